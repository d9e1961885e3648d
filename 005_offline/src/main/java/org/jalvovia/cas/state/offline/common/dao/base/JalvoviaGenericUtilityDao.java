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
import org.jalvovia.cas.state.offline.dto.firregistration.ActionTakenDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import java.util.Calendar;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.common.dto.UserPasswordForgetDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GDActsSectionsDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;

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


  public final Map<String, String> loadStateComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadStateComboItems()");
    // HashMap drops the ORDER BY of the query, so the map is re-sorted before returning. A
    // duplicate code keeps the label of the last row read.
    Map<String, String> stateComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // IFNULL turns a null RECORD_STATUS into '', so rows with no status are kept here. Only rows
      // marked 'D' are left out.
      String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd=? and IFNULL(RECORD_STATUS,'') <> 'D' order by state";
      smt = con.prepareStatement(loadStateComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        stateComboItems.put(rs.getString("state_cd"), rs.getString("State"));
      }
    } catch (SQLException ex) {
      // On failure the map holds whatever rows were read before the error.
      jalvoviaLogger.log(7, ex);
    }
    return this.jalvoviaUtil.sortHashMapWithKeyZero(stateComboItems);
  }
  /**
   * Copies rank, name, belt number and PIS code of one staff member into actionTaken. If no row
   * matches, actionTaken is left as it was. If several rows match, the last one wins.
   */
  public void getRankAndOfficerName(ActionTakenDto actionTaken, String ioNameCD) {
    jalvoviaLogger.log(6, "Inside getRankAndOfficerName(ActionTakenDto actionTaken,String ioNameCD)");
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // The language is fixed at 99 rather than taken from the logged-in user. The left joins keep
      // the staff row even when no person or rank row matches; OFFICER_RANK and the name parts
      // then come back null.
      String loadStateComboItemsQuery = "select rank.OFFICER_RANK," +
              "ps_staff.rank_cd,ps_staff.BELTNO,ps_staff.PIS_CODE," +
              "concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,''))" +
              " person_full_name from " +
              " m_ps_staff_info ps_staff left join t_person_info person " +
              "on person.PERSON_CODE=ps_staff.PERSON_CODE " +
              " and person.lang_cd=ps_staff.lang_cd left join m_officer_rank " +
              "rank on rank.officer_rank_cd = ps_staff.rank_cd" +
              " and rank.lang_cd = ps_staff.lang_cd where " +
              " ps_staff_cd = ? and ps_staff.lang_cd =99";

      smt = con.prepareStatement(loadStateComboItemsQuery);
      smt.setString(1, ioNameCD);
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        // rank_cd must hold a decimal integer. A null or non-numeric value throws
        // NumberFormatException, which the SQLException handler below does not catch.
        actionTaken.setRank(Integer.valueOf(rs.getString("rank_cd")));
        // Receives the person's full name, not a rank. Each missing name part becomes an empty
        // string between single spaces. For example, first name "A", no middle name and last name
        // "B" gives "A  B" with two spaces.
        actionTaken.setRankDesignation(rs.getString("person_full_name"));
        actionTaken.setBeltNo(rs.getString("BELTNO"));
        actionTaken.setRankName(rs.getString("OFFICER_RANK"));
        // for PIS number for action taken IO
        actionTaken.setPisCode(rs.getString("PIS_CODE"));

      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
  }
  /**
   * Returns {full name, officer rank, belt number}. The result is null if the query could not run,
   * and three nulls if no staff row matches.
   */
  public String[] getRankAndOfficerName(String ioNameCD) {
    jalvoviaLogger.log(6, "Inside getRankAndOfficerName(String ioNameCD)");
    Connection con = null;
    PreparedStatement smt = null;
    String[] officerDetails = null;
    try {
      con = getConnection();
      // The name comes from ps_staff.person_full_name, not from the person table. BELTNO is mapped
      // to '' when null, so index 2 is never null once a row is read.
      String loadStateComboItemsQuery = "select rank.OFFICER_RANK, ps_staff.rank_cd," +
              " ps_staff.PIS_CODE,IFNULL(ps_staff.BELTNO,'') BELT_NO,  ps_staff.person_full_name" +
              " from " +
              " m_ps_staff_info ps_staff left join t_person_info person on person.PERSON_CODE=ps_staff.PERSON_CODE " +
              " and person.lang_cd=ps_staff.lang_cd left join m_officer_rank rank on rank.officer_rank_cd = ps_staff.rank_cd" +
              " and rank.lang_cd = ps_staff.lang_cd where  ps_staff_cd = ? and ps_staff.lang_cd =99";

      smt = con.prepareStatement(loadStateComboItemsQuery);
      smt.setString(1, ioNameCD);
      ResultSet rs = smt.executeQuery();
      // The array is created only after the query has executed, which is why a failed query yields
      // null rather than an empty array.
      officerDetails = new String[3];
      while (rs.next()) {
        officerDetails[0] = rs.getString("person_full_name");
        officerDetails[1] = rs.getString("OFFICER_RANK");
        officerDetails[2] = rs.getString("BELT_NO");

      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    return officerDetails;
  }
  public final Map<String, String> loadDistrictComboItem(String stateCode, LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadDistrictComboItem(String str)");
    Map<String, String> districtComboItems = new HashMap();
    Connection con = null;
    try {
      con = getConnection();
      // Only status 'C' is accepted here, so unlike the state list, rows with a null RECORD_STATUS
      // are excluded.
      String loadDistrictComboItemsQuery = "select DISTRICT_CD,DISTRICT from m_district where STATE_CD = ? and lang_cd=? and IFNULL(RECORD_STATUS,'') = 'C' order by DISTRICT";
      PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
      smt.setString(1, stateCode);
      smt.setInt(2, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    return this.jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
  }
  public final Map<String, String> loadPoliceStationInDistrictComboItems(String districtCode, LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadPoliceStationInDistrictComboItems(String str)");
    Map<String, String> districtComboItems = new HashMap();
    Connection con = null;
    try {
      con = getConnection();
      // Keyed by PS_CD; district_cd is selected but not read.
      String loadDistrictComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station  where district_cd =? And LANG_CD=? and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
      PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
      smt.setString(1, districtCode);
      smt.setInt(2, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        districtComboItems.put(rs.getString("ps_cd"), rs.getString("PS"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    return this.jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
  }
  public final Map<String, String> loadIdTypeComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadIdTypeComboItems()");
    Map<String, String> IdTypeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadIdTypeComboItemsQuery = "SELECT NATIONAL_ID_TYPE_CD,NATIONAL_ID_TYPE FROM  m_national_id_doc_type where lang_cd=?";
      smt = con.prepareStatement(loadIdTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        IdTypeComboItems.put(rs.getString("NATIONAL_ID_TYPE_CD"), rs.getString("NATIONAL_ID_TYPE"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    } finally {
      // Closing the statement also closes its ResultSet under JDBC.
      try {
        smt.close();
      } catch (SQLException ex) {
        jalvoviaLogger.log(7, ex);
      }
    }
    // This uses sortHashMap, while the state, district and police station lists use
    // sortHashMapWithKeyZero.
    return this.jalvoviaUtil.sortHashMap(IdTypeComboItems);
  }
  public final Map<String, String> loadOfficeName(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadOfficeName()");
    Map<String, String> officeName = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // ps_cd is fixed by the first parameter, so the map holds the names of the user's own police
      // station only. GROUP BY ps gives one entry per distinct name.
      String loadIdTypeComboItemsQuery = "select p.ps,p.ps_cd from m_police_station p where p.ps_cd = ? and p.lang_cd=? group by p.ps";
      smt = con.prepareStatement(loadIdTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
      smt.setInt(2, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        officeName.put(rs.getString("ps_cd"), rs.getString("ps"));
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
    return this.jalvoviaUtil.sortHashMap(officeName);
  }
  public final Map<String, String> loadIDComboItems() {
    jalvoviaLogger.log(6, "Inside loadIDComboItems()");
    Map<String, String> iDComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // The language comes from the application-wide logged-in user held by CCTNSAPP, not from a
      // parameter, and is placed in the SQL as a quoted literal.
      String loadIDComboItemsQuery = "select id_type_code, id_type from m_id_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and record_status='C' order by id_type";
      smt = con.prepareStatement(loadIDComboItemsQuery);
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        iDComboItems.put(rs.getString("id_type_code"), rs.getString("id_type"));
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
    return this.jalvoviaUtil.sortHashMap(iDComboItems);
  }
  public final Map<String, String> loadRelationTypeComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");
    Map<String, String> relationTypeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // Only relation type codes 5 to 9 are offered here. The arrest variant below offers every
      // current relation type.
      String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=? and record_status='C' and relation_type_cd in(5,6,7,8,9) order by relation_type";
      smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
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
    return this.jalvoviaUtil.sortHashMap(relationTypeComboItems);
  }
  public final Map<String, String> loadRelationTypeComboItemsForArrest(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");
    Map<String, String> relationTypeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=?  and record_status='C' order by relation_type";
      smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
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
    return this.jalvoviaUtil.sortHashMap(relationTypeComboItems);
  }
  public final Map<String, String> loadNationalityComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadNationalityComboItems()");
    Map<String, String> nationalityComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where LANG_CD=? and record_status='C' order by nationality";
      smt = con.prepareStatement(loadNationalityComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        nationalityComboItems.put(rs.getString("nationality_cd"), rs.getString("nationality"));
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
    return this.jalvoviaUtil.sortHashMap(nationalityComboItems);
  }
  public final Map<String, String> loadReligionComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadReligionComboItems()");
    Map<String, String> religionComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadReligionComboItemsQuery = "select RELIGION_CD,RELIGION from m_religion  where LANG_CD=? order  by RELIGION;";
      smt = con.prepareStatement(loadReligionComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        religionComboItems.put(rs.getString("RELIGION_CD"), rs.getString("RELIGION"));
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
    return this.jalvoviaUtil.sortHashMap(religionComboItems);
  }
  public final Map<String, String> loadCastComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadCastComboItems()");
    Map<String, String> castComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // No status filter and no ORDER BY, so every category row for the language is returned, and
      // the order comes only from sortHashMap.
      String loadCastComboItemsQuery = "select category_cd,category from m_category where LANG_CD=? ";
      smt = con.prepareStatement(loadCastComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        castComboItems.put(rs.getString("category_cd"), rs.getString("category"));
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
    return this.jalvoviaUtil.sortHashMap(castComboItems);
  }
  public final Map<String, String> loadTribeComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadTribeComboItems()");
    Map<String, String> tribeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // The query orders by code rather than by label, but the result is re-sorted by sortHashMap
      // anyway.
      String loadTribeComboItemsQuery = "select caste_tribe_cd,caste_tribe from m_caste_tribe where lang_cd=? and record_status='C' order by caste_tribe_cd";
      smt = con.prepareStatement(loadTribeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        tribeComboItems.put(rs.getString("caste_tribe_cd"), rs.getString("caste_tribe"));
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
    return this.jalvoviaUtil.sortHashMap(tribeComboItems);
  }
  public final Map<String, String> loadEducationComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadEducationComboItems()");
    Map<String, String> educationComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadEducationComboItemsQuery = "select edu_qual_cd,edu_qual from m_educational_qualification where lang_cd=? and record_status='C' order by edu_qual ";
      smt = con.prepareStatement(loadEducationComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        educationComboItems.put(rs.getString("edu_qual_cd"), rs.getString("edu_qual"));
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
    return this.jalvoviaUtil.sortHashMap(educationComboItems);
  }

    /**
     * Returns income group codes mapped to labels for the user's language, limited to rows whose
     * record_status is 'C'.
     */
    public final Map<String, String> loadIncomeGroupComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIncomeGroupComboItems()");
        Map<String, String> incomeGroupComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group "
                    + "from m_income_group where lang_cd=? and record_status='C' order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            // A null loginDto throws NullPointerException here. That is not a SQLException, so it
            // escapes the catch, although the finally block still closes the statement.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // HashMap keeps one entry per code. If two rows share an income_group_cd, the
                // later row's label replaces the earlier one. The SQL order by is lost here as
                // well, because HashMap does not iterate in insertion order. Only the sortHashMap
                // call below decides the order callers see.
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
            }
        } catch (SQLException ex) {
            // The error is logged and swallowed, so the method still returns whatever entries were
            // collected before the failure.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    // Closing the statement also closes the ResultSet it produced, which is why rs
                    // is never closed on its own.
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // The map is created before the try, so a failed query returns an empty map, or the rows
        // read before the failure, and never null. Callers cannot tell a failure from an empty
        // table.
        return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
    }
    /**
     * Returns occupation codes mapped to labels for the user's language, limited to rows whose
     * record_status is 'C'.
     */
    public final Map<String, String> loadOccupationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadOccupationComboItems()");
        Map<String, String> occupationComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadOccupationComboItemsQuery = "select occupation_cd,occupation "
                    + "from  m_occupation where LANG_CD=? and record_status='C' order by occupation";
            smt = con.prepareStatement(loadOccupationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                occupationComboItems.put(rs.getString("occupation_cd"), rs.getString("occupation"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(occupationComboItems);
    }
    /**
     * Returns gender codes mapped to labels for the user's language, limited to rows whose
     * record_status is 'C'.
     */
    public final Map<String, String> loadGenderComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGenderComboItem()");
        Map<String, String> genderComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery = "select gender_cd,gender from m_gender where lang_cd=? and record_status='C' order by gender";
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // rs.getString returns null for an SQL NULL, and HashMap accepts null keys and
                // values. A row with a null code therefore becomes a single null-keyed entry.
                genderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
    /**
     * Returns action-taken codes from m_fir_action_taken mapped to labels for the user's language,
     * limited to rows whose record_status is 'C'.
     */
    public final Map<String, String> loadActionTakenItemComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActionTakenItemComboItem()");
        Map<String, String> actionTakenComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select action_taken_cd,action_taken "
                    + "from m_fir_action_taken where LANG_CD=? and record_status='C' order by action_taken";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("action_taken_cd"), rs.getString("action_taken"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }
    public final Map<String, String> loadMaritalStatusComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMaritalStatusComboItem()");
        Map<String, String> maritalStatusComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadMaritalStatusComboItemQuery = "select MARITAL_STATUS_CD,marital_status "
                    + "from m_marital_status where LANG_CD=?";
            smt = con.prepareStatement(loadMaritalStatusComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                maritalStatusComboItems.put(rs.getString("MARITAL_STATUS_CD"), rs.getString("marital_status"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(maritalStatusComboItems);
    }
    /**
     * Returns physical features with category code 47 for the user's language. Only categories
     * that also exist in m_physical_feat_pcode for that language are included.
     */
    public final Map<String, String> loadLimping(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside  loadLimping()");
        Map<String, String> limpingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            String query1 = "select physical_feature,physical_feature_cd "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=47 "
                    + "And a.LANG_CD=? And b.LANG_CD=? ";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            stmt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Keys are physical_feature_cd values, so duplicate codes across the joined rows
                // collapse into one entry, with the last label read winning.
                limpingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(limpingComboItems);
    }
    /**
     * Returns physical features with category code 48, keyed by physical_feature_cd, for the
     * user's language.
     */
    public final Map<String, String> loadBowLeg(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBowLeg()");
        Map<String, String> bowLegComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            String query1 = "select physical_feature,physical_feature_cd from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=48 and "
                    + "a.lang_cd=b.lang_cd And a.lang_cd=?";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bowLegComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(bowLegComboItems);
    }
    /**
     * Returns physical features with category code "4", keyed by physical_feature_cd, for the
     * user's language.
     */
    public final Map<String, String> loadForeHeadComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadForeHeadComboItem()");
        Map<String, String> foreHeadComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadForeHeadComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features  where physical_pcode_cd=?  and lang_cd=?";
            smt = con.prepareStatement(loadForeHeadComboItemQuery);
            // The category code is bound with setString, while the language id is bound with
            // setInt.
            smt.setString(1, "4");
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                foreHeadComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(foreHeadComboItems);
    }
    /**
     * This and the feature loaders below share one query and differ only in the category code
     * bound as parameter 1.
     */
    public final Map<String, String> loadCheekComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCheekComboItem()");
        Map<String, String> cheekComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "5";
        try {
            con = getConnection();
            String loadCheekComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadCheekComboItemQuery);
            // The code is bound as a string here and in the loaders below, unlike the inline
            // numbers in loadLimping and loadBowLeg.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                cheekComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(cheekComboItems);
    }
    public final Map<String, String> loadChinComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadChinComboItem()");
        Map<String, String> chinComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "6";
            String loadChinComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadChinComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                chinComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(chinComboItems);
    }
    public final Map<String, String> loadLipsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLipsComboItem()");
        Map<String, String> lipsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "8";
            String loadLipsComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLipsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                lipsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(lipsComboItems);
    }
    public final Map<String, String> loadNoseComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNoseComboItem()");
        Map<String, String> noseComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "9";
            String loadNoseComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadNoseComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                noseComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(noseComboItems);
    }
    public final Map<String, String> loadTeethComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTeethComboItem()");
        Map<String, String> teethComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "10";
            String loadTeethComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadTeethComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                teethComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // Unlike the lookups above, this map is returned without sortHashMap. Callers get HashMap
        // iteration order, which is unspecified and can change as entries are added.
        return teethComboItems;
    }
    public final Map<String, String> loadBeardComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBeardComboItem()");
        Map<String, String> beardComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "11";
            String loadBeardComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBeardComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                beardComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // Returned unsorted, as in loadTeethComboItem, so callers must not rely on entry order.
        return beardComboItems;
    }
    public final Map<String, String> loadMoustachesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMoustachesComboItem()");
        Map<String, String> moustachesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "12";
            String loadMoustachesComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadMoustachesComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                moustachesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // Returned unsorted, as in loadTeethComboItem, so callers must not rely on entry order.
        return moustachesComboItems;
    }
    public final Map<String, String> loadEyeTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeTypeComboItem()");
        Map<String, String> eyeTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "13";
            String loadEyeTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEyeTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // Returned unsorted, as in loadTeethComboItem, so callers must not rely on entry order.
        return eyeTypeComboItems;
    }
    public final Map<String, String> loadFaceTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFaceTypeComboItem()");
        Map<String, String> faceTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "3";
            String loadFaceTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFaceTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                faceTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // Returned unsorted, as in loadTeethComboItem, so callers must not rely on entry order.
        return faceTypeComboItems;
    }

    /**
     * Loads items for blind type combo box based on language
     *
     * @param loginDto
     * @return items for blind type combo
     */
    public final Map<String, String> loadBlindTypeComboItem(LoggedInUserDto loginDto) {
        // Entry is logged before any database work, so the call is traced even when the query
        // fails.
        jalvoviaLogger.log(6, "Inside loadBlindTypeComboItem()");
        // A fresh map is built on every call, so two callers never share entries.
        Map<String, String> blindTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This literal is the only value that changes between the loaders. It picks which
            // physical_pcode_cd group of m_physical_features fills the combo.
            String physical_feat_pcode = "14";

            // The join matches on both the group code and LANG_CD. An item is listed only when
            // both tables hold a row for the user's language. A language with no rows yields an
            // empty map, with no fallback to another language.
            String loadBlindTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadBlindTypeComboItemQuery);
            // The group code is bound as a string and the language as an int, in the same order as
            // the two placeholders. Swapping the indexes would filter each column by the other's
            // value.
            smt.setString(1, physical_feat_pcode);
            // A null loginDto fails on this call with a NullPointerException. The SQLException
            // handler does not catch it, so it reaches the caller.
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keys are physical_feature_cd and values are physical_feature, so a code that
                // comes back twice keeps only the last row read. HashMap keeps no order, so a
                // caller that needs a fixed combo order must sort the result itself.
                blindTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // Only SQLException is caught here. Rows added before the failure stay in the map and
            // are returned, so an empty or short map can mean either no data or a failed query.
            jalvoviaLogger.log(7, ex);
        }

        return blindTypeComboItems;
    }
    /**
     * Loads items for eye color combo box based on language
     *
     * @param loginDto
     * @return items for eye color combo box
     */
    public final Map<String, String> loadEyeColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeColorComboItem()");
        Map<String, String> eyeColorComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "15";
            String loadEyeColorComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEyeColorComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return eyeColorComboItems;
    }
    /**
     * Loads items for using specs combo box based on language
     *
     * @param loginDto
     * @return items for using specs combo box
     */
    public final Map<String, String> loadUsingSpecsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadUsingSpecsComboItem()");
        Map<String, String> usingSpecsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "16";
            String loadUsingSpecsComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadUsingSpecsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                usingSpecsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return usingSpecsComboItems;
    }
    /**
     * Loads items for specs type combo box based on language
     *
     * @param loginDto
     * @return items for specs type combo box
     */
    public final Map<String, String> loadSpecsTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSpecsTypeComboItem()");
        Map<String, String> specsTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "17";
            String loadSpecsTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadSpecsTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                specsTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return specsTypeComboItems;
    }
    /**
     * Loads items for eye brow thickness combo box based on language
     *
     * @param loginDto
     * @return items for eye brow thickness combo box
     */
    public final Map<String, String> loadEyeBrowThicknessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeBrowThicknessComboItem()");
        Map<String, String> eyeBrowThicknessComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "18";
            String loadEyeBrowThicknessComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowThicknessComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeBrowThicknessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return eyeBrowThicknessComboItems;
    }
    /**
     * Loads items for eye brow shape combo box based on language
     *
     * @param loginDto
     * @return items for eye brow shape combo box
     */
    public final Map<String, String> loadEyeBrowShapeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeBrowShapeComboItem()");
        Map<String, String> eyeBrowShapeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "19";
            String loadEyeBrowShapeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowShapeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeBrowShapeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return eyeBrowShapeComboItems;
    }
    /**
     * Loads items for eye blinking combo box based on language
     *
     * @param loginDto
     * @return items for eye blinking combo box
     */
    public final Map<String, String> loadEyeBlinkingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeBlinkingComboItem()");
        Map<String, String> eyeBlinkingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "20";
            String loadEyeBlinkingComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBlinkingComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeBlinkingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return eyeBlinkingComboItems;
    }
    /**
     * Loads items for squint combo box based on language
     *
     * @param loginDto
     * @return items for squint combo box
     */
    public final Map<String, String> loadSquintComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSquintComboItem()");
        Map<String, String> squintComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "21";
            String squintComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(squintComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                squintComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return squintComboItems;
    }
    /**
     * Loads items for ear missing combo box based on language
     *
     * @param loginDto
     * @return items for ear missing combo box
     */
    public final Map<String, String> loadEarMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarMissingComboItem()");
        Map<String, String> earMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "37";
            String loadEarMissingItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                earMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return earMissingComboItems;
    }
    /**
     * Loads items for ear deformed combo box based on language
     *
     * @param loginDto
     * @return items for ear deformed combo box
     */
    public final Map<String, String> loadEarDeformedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarDeformedComboItem()");
        Map<String, String> earDeformedComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "38";
            // The leading space sits before "from" here instead of after the column list; either
            // way the concatenated SQL keeps a space between the two words.
            String loadEarDeformedItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeformedItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                earDeformedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return earDeformedComboItems;
    }
    /**
     * Loads items for ear deaf combo box based on language
     *
     * @param loginDto
     * @return items for ear deaf combo box
     */
    public final Map<String, String> loadEarDeafComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarDeafComboItem()");
        Map<String, String> earDeafComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "39";
            String loadEarDeafItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeafItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                earDeafComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return earDeafComboItems;
    }
    /**
     * Loads items for arm missing combo box based on language
     *
     * @param loginDto
     * @return items for arm missing combo box
     */
    public final Map<String, String> loadArmMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadArmMissingComboItem()");
        Map<String, String> armMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "40";
            String loadArmMissingItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadArmMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                armMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return armMissingComboItems;
    }
    /**
     * Loads items for hand with extra finger combo box based on language
     *
     * @param loginDto
     * @return items for hand with extra finger combo box
     */
    public final Map<String, String> loadHandWithExtraFingerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHandWithExtraFingerComboItem()");
        Map<String, String> handWithExtraFingerComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "41";
            String loadHandWithExtraFingerItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHandWithExtraFingerItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                handWithExtraFingerComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return handWithExtraFingerComboItems;
    }
    /**
     * Loads items for finger missing hand combo box based on language
     *
     * @param loginDto
     * @return items for finger missing hand combo box
     */
    public final Map<String, String> loadFingerMissingHandComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFingerMissingHandComboItem()");
        Map<String, String> fingerMissingHandComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "42";
            String loadFingerMissingHandItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFingerMissingHandItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fingerMissingHandComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return fingerMissingHandComboItems;
    }
    /**
     * Loads items for hunch combo box based on language
     *
     * @param loginDto
     * @return items for hunch combo box
     */
    public final Map<String, String> loadHunchComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHunchComboItem()");
        Map<String, String> hunchComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "43";
            String loadHunchItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHunchItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                hunchComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return hunchComboItems;
    }
    /**
     * Loads items for leg missing combo box based on language
     *
     * @param loginDto
     * @return items for leg missing combo box
     */
    public final Map<String, String> loadLegMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLegMissingComboItem()");
        Map<String, String> legMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "44";
            String loadLegMissingItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                legMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return legMissingComboItems;
    }
    /**
     * Loads items for leg with extra toe combo box based on language
     *
     * @param loginDto
     * @return items for leg with extra toe combo box
     */
    public final Map<String, String> loadLegWithExtraToeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLegWithExtraToeComboItem()");
        Map<String, String> legWithExtraToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "45";
            String loadLegWithExtraToeItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithExtraToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                legWithExtraToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return legWithExtraToeComboItems;
    }
    /**
     * Loads items for leg with missing toe combo box based on language
     *
     * @param loginDto
     * @return items for leg with missing toe combo box
     */
    public final Map<String, String> loadLegWithMissingToeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLegWithMissingToeComboItem()");
        Map<String, String> legWithMissingToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This is the only value that differs from loadBlindTypeComboItem; the same key,
            // language and error rules apply.
            String physical_feat_pcode = "46";
            String loadLegWithMissingToeItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithMissingToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                legWithMissingToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return legWithMissingToeComboItems;
    }

    /**
     * Maps each feature code to its label in the user's language for group "49". The result is a
     * HashMap, so entries come back in no fixed order, and a caller that shows a sorted list must
     * sort it itself. An SQLException is logged, and the caller gets the rows read before it,
     * often none, never null.
     */
    public final Map<String, String> loadKnockKneeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadKnockKneeComboItem()");
        java.util.Map<String, String> knockKneeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        // The group code is bound as a string, so it must equal physical_pcode_cd as stored.
        // Changing this value changes the whole list the method returns.
        String physical_feat_pcode = "49";
        try {
            con = getConnection();
            // The LANG_CD join keeps the group row in the same language as the feature row.
            // Without it, each feature would also be joined to the group's rows in every other
            // language.
            String loadKnockKneeItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadKnockKneeItemQuery);
            smt.setString(1, physical_feat_pcode);
            // The language comes from the logged-in user, so one group yields different labels per
            // user, and a language with no rows gives an empty map. A null loginDto fails here
            // with an exception that is not an SQLException, so it is not caught and reaches the
            // caller.
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // When two rows share a physical_feature_cd, the later row's label replaces the
                // earlier one, so the map can hold fewer entries than the result set has rows.
                knockKneeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            // The exception is logged and swallowed so the screen still gets a map rather than an
            // error. Callers cannot tell a failed query from an empty group.
            jalvoviaLogger.log(7, ex);
        }
        return knockKneeComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "50".
     */
    public final Map<String, String> loadEarLobesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarLobesComboItem()");
        java.util.Map<String, String> earLobesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "50";
        try {
            con = getConnection();
            String loadEarLobesItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarLobesItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                earLobesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return earLobesComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "51".
     */
    public final Map<String, String> loadGoitreComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGoitreComboItem()");
        java.util.Map<String, String> goitreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "51";
        try {
            con = getConnection();
            String loadGoitreItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadGoitreItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                goitreComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return goitreComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "23".
     */
    public final Map<String, String> loadHairTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairTypeComboItem()");
        java.util.Map<String, String> hairTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "23";
        try {
            con = getConnection();
            String loadHairTypeComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairTypeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return hairTypeComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "24". From here on, each loader also
     * closes its statement in a finally block.
     */
    public final Map<String, String> loadWigComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadWigComboItem()");
        java.util.Map<String, String> wigComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "24";
        try {
            con = getConnection();
            String loadWigComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadWigComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                wigComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // The close runs after the map is filled. A close failure is only logged, and the
            // collected entries are still returned.
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return wigComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "25".
     */
    public final Map<String, String> loadHairLengthComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairLengthComboItem()");
        java.util.Map<String, String> hairLengthComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "25";
        try {
            con = getConnection();
            String loadHairLengthComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairLengthComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairLengthComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                // A close failure here goes to java.util.logging at SEVERE rather than to
                // jalvoviaLogger, so it appears in a different log from the query failure above.
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairLengthComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "26".
     */
    public final Map<String, String> loadHairStraitnessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairStraitnessComboItem()");
        java.util.Map<String, String> hairStraitnessComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "26";
        try {
            con = getConnection();
            String loadHairStraitnessComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStraitnessComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairStraitnessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairStraitnessComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "27".
     */
    public final Map<String, String> loadHairColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairColorComboItem()");
        java.util.Map<String, String> hairColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "27";
        try {
            con = getConnection();
            String loadHairColorComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadHairColorComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairColorComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "28".
     */
    public final Map<String, String> loadHairDyeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairDyeComboItem()");
        java.util.Map<String, String> hairDyeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "28";
        try {
            con = getConnection();
            String loadHairDyeComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadHairDyeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairDyeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairDyeComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "30".
     */
    public final Map<String, String> loadHairStyleComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairStyleComboItem()");
        java.util.Map<String, String> hairStyleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "30";
        try {
            con = getConnection();
            String loadHairStyleComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStyleComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairStyleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairStyleComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "52".
     */
    public final Map<String, String> loadHabbitComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHabbitComboItem()");
        java.util.Map<String, String> habbitComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "52";
        try {
            con = getConnection();
            String loadHabbitComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHabbitComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                habbitComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return habbitComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "53".
     */
    public final Map<String, String> loadSpeechedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSpeechedComboItem()");
        java.util.Map<String, String> speechedComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "53";
        try {
            con = getConnection();
            String loadSpeechedComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSpeechedComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                speechedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return speechedComboItems;
    }
    /**
     * Same contract as loadKnockKneeComboItem, for group "54". Only the group code ties this list
     * to its combo, so the method name must stay in step with that value.
     */
    public final Map<String, String> loadTopOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopOuterClothsMaleCmboItem()");
        java.util.Map<String, String> topOuterClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "54";
        try {
            con = getConnection();
            String loadTopOuterClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                topOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return topOuterClothsMaleComboItems;
    }

    /**
     * Returns a map from feature code to feature text for category "55", in the language of
     * loginDto. A new map is built on every call, with nothing cached.
     */
    public final Map<String, String> loadBottomOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomOuterClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        // This map is created before the try, so the method returns a map that is not null even
        // when the query fails or matches no rows.
        Map<String, String> bottomOuterClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            // This category code is the only value that differs between the loaders in this class.
            // Pointing a loader at another category means changing just this string.
            String physical_feat_pcode = "55";
            // Both tables are matched on category and on language. A feature is listed only when
            // its category also has a row in the user's language, and the displayed text is taken
            // from m_physical_features.
            String loadBottomOuterClothsComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd"
                    + " and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadBottomOuterClothsComboItemsQuery);
            // The placeholders are positional. If the query's conditions are reordered, these set
            // calls must be reordered to match. The category code is bound as a string.
            smt.setString(1, physical_feat_pcode);
            // The user's language is bound as an int. It filters both the features and their
            // category row.
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keys are physical_feature_cd values. If two rows share a code, the later row's
                // text replaces the earlier one. HashMap keeps no row order, so a caller that
                // needs the combo items in a set order must sort them itself.
                bottomOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown. The caller gets whatever was put before
            // the failure, often an empty map, and cannot tell a failed query from a category that
            // has no features.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Under JDBC, closing the statement also closes the ResultSet it produced, so rs
                // needs no separate close here.
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return bottomOuterClothsMaleComboItems;
    }
    /**
     * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "56". The map, its ordering
     * and its failure handling follow the same rules.
     */
    public final Map<String, String> loadTopInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopInnerClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> topInnerClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            // Category code for this loader. The rest of the query and the bindings match the
            // other loaders.
            String physical_feat_pcode = "56";
            String loadTopInnerClothsComboItemsQuery = "select physical_feature_cd"
                    + ",physical_feature from m_physical_features a,m_physical_feat_pcode b"
                    + " where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return topInnerClothsMaleComboItems;
    }
     /**
      * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "57". On a query failure it
      * returns the partly filled or empty map.
      */
     public final Map<String, String> loadBottomInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomInnerClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> bottomInnerClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "57";
            String  loadbottomInnerClothsComboItemsQuery ="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b " +
"where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=?" +
" and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadbottomInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return bottomInnerClothsMaleComboItems;
    }
    /**
     * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "61". The result is keyed by
     * feature code with no guaranteed order.
     */
    public final Map<String, String> loadTopOuterClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopOuterClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> topOuterClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "61";
            String loadTopOuterClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd"
                    + " and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topOuterClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return topOuterClothsFemaleComboItems;
    }
    /**
     * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "63". A duplicate feature
     * code keeps only the last row's text.
     */
    public final Map<String, String> loadTopInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopInnerClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> topInnerClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            // This code is "63" while the next loader uses "62". Each method binds its own
            // literal, so the method order gives no clue to the code.
            String physical_feat_pcode = "63";
            String loadTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return topInnerClothsFemaleComboItems;
    }
    /**
     * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "62". The query variable's
     * name differs from the others, but the SQL text is the same.
     */
    public final Map<String, String> loadBottomInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomInnerClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> bottomInnerClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "62";
            String bottomTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b"
                    + " where a.physical_pcode_cd=b.physical_pcode_cd"
                    + " and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(bottomTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return bottomInnerClothsFemaleComboItems;
    }
     /**
      * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "58". A new map is returned
      * per call, empty when nothing matches.
      */
     public final Map<String, String> loadSeasonalTopClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalTopClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalTopClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "58";
            String loadSeasonalTopClothsMaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsMaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return seasonalTopClothsMaleComboItems;
    }
     /**
      * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "65". Results depend on the
      * user's language id as well as the category.
      */
     public final Map<String, String> loadSeasonalTopClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalTopClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalTopClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "65";
            String loadSeasonalTopClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return seasonalTopClothsFemaleComboItems;
    }
      /**
       * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "59". On a query failure it
       * logs the error and returns what was collected.
       */
      public final Map<String, String> loadSeasonalBottomClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalBottomClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalBottomClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "59";
            String loadSeasonalBottomClothsMaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalBottomClothsMaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalBottomClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return seasonalBottomClothsMaleComboItems;
    }
       /**
        * Same lookup as loadBottomOuterClothsMaleCmboItem, for category "66". The map is keyed by
        * feature code, and a later duplicate row overwrites an earlier one.
        */
       public final Map<String, String> loadSeasonalBottomClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalBottomClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalBottomClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "66";
            String loadSeasonalBottomClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalBottomClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalBottomClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return seasonalBottomClothsFemaleComboItems;
    }

    /**
     * Returns footwear entries from physical feature group "60", keyed by physical_feature_cd. A
     * null loginDto throws NullPointerException, which is not caught here because only
     * SQLException is handled.
     */
    public final Map<String, String> loadFootWearMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFootWearMaleCmboItem()");
        Map<String, String> footWearMaleComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs;
        try {
            con = getConnection();
            // This is bound to the first placeholder. Changing it changes which feature group the
            // combo shows.
            String physical_feat_pcode = "60";
            String loadFootWearMaleComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFootWearMaleComboItemsQuery);
            // Placeholder order matters. Index 1 is the group code and index 2 is the language,
            // matching the order of the ? marks in the query.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Rows with the same physical_feature_cd overwrite each other, so the last row read
            // wins. The HashMap keeps no row order.
            while (rs.next()) {
                footWearMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // A failure while closing the statement is logged through java.util.logging and does
            // not replace the map being returned.
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return footWearMaleComboItems;
    }
    /**
     * Same as the male footwear loader, but for group "67", with the same placeholder order.
     */
    public final Map<String, String> loadFootWearFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFootWearFemaleCmboItem()");
        Map<String, String> footWearFemaleComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs;
        try {
            con = getConnection();
            String physical_feat_pcode = "67";
            String loadFootWearFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFootWearFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                footWearFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return footWearFemaleComboItems;
    }
    /**
     * Same pattern for group "31". Here the finally block hands the connection, result set and
     * statement to releaseJDBCResources together.
     */
    public final Map<String, String> loadMoleMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMoleMarkCmboItem()");
        Map<String, String> moleMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "31";
            String loadMoleMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadMoleMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                moleMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // This runs even when getConnection or the query fails, so any of the three variables
            // may still be null when passed in.
            releaseJDBCResources(con, rs, smt);
        }
        return moleMarkComboItems;
    }
    /**
     * Same pattern for group "32".
     */
    public final Map<String, String> loadBlackMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBlackMarkCmboItem()");
        Map<String, String> blackMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "32";
            String loadBlackMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBlackMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                blackMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return blackMarkComboItems;
    }
    /**
     * Same pattern for group "33".
     */
    public final Map<String, String> loadScarMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadScarMarkCmboItem()");
        Map<String, String> scarMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "33";
            String loadScarMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadScarMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                scarMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return scarMarkComboItems;
    }
    /**
     * Same pattern for group "34".
     */
    public final Map<String, String> loadBurnMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBurnMarkCmboItem()");
        Map<String, String> burnMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "34";
            String loadBurnMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBurnMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                burnMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return burnMarkComboItems;
    }
    /**
     * Same pattern for group "35".
     */
    public final Map<String, String> loadLeucodMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLeucodMarkCmboItem()");
        Map<String, String> leucodMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "35";
            String loadLeucodMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLeucodMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                leucodMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return leucodMarkComboItems;
    }
    /**
     * This method gives comboItem for Blood Group.
     *
     * @param loginDto LoggedInUserDto
     * @return Map of (blood group code, blood group)
     */
    public final Map<String, String> loadBloodGroupCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBloodGroupCmboItem()");
        Map<String, String> bloodGroupComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Only rows with record_status 'C' are offered. The ORDER BY is not kept once rows go
            // into the HashMap, so the caller sees whatever order sortHashMap gives the returned
            // map.
            String bloodGroupComboItemsQuery = "select blood_group_cd,blood_grp from m_blood_group where LANG_CD=?"
                    + " and record_status='C' order by blood_grp";
            smt = con.prepareStatement(bloodGroupComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bloodGroupComboItems.put(rs.getString("blood_group_cd"), rs.getString("blood_grp"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(bloodGroupComboItems);
    }
    /**
     * Returns blast types in the user's language, keyed by blast_cd, with only record_status 'C'
     * rows.
     */
    public final Map<String, String> loadBlastTypeItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBloodGroupCmboItem()");
        Map<String, String> blastTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "select blast,blast_cd from m_blast_type where LANG_CD=?"
                    + " and record_status='C' order by blast";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Columns are read by name, so listing blast before blast_cd in the select does not
            // swap key and label.
            while (rs.next()) {
                blastTypeComboItems.put(rs.getString("blast_cd"), rs.getString("blast"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(blastTypeComboItems);
    }
    /**
     * Same pattern for group "36".
     */
    public final Map<String, String> loadTattoMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTattoMarkCmboItem()");
        Map<String, String> tattoMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "36";
            String loadTattoMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTattoMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                tattoMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return tattoMarkComboItems;
    }
    /**
     * This method gives comboItem for Body Fat.
     *
     * @param loginDto LoggedInUserDto
     * @return Map of (physical_feature_cd, physical_feature)
     */
    public final Map<String, String> loadBodyFatCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyFatCmboItem()");
        Map<String, String> bodyFatComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "1";
            String physical_feature_id2 = "2";
            // This filters on physical_feature_cd, not on the group code. Only features "1" and
            // "2" are returned, and only when their group has a row in the same language.
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?) "
                    + "and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            // The two feature codes take indexes 1 and 2, and the language takes index 3.
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bodyFatComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return bodyFatComboItems;
    }
    /**
     * Medium build uses features "3", "4" and "5". Matching is by feature code as in the body fat
     * loader.
     */
    public final Map<String, String> loadMediumBodyCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMediumBodyCmboItem()");
        Map<String, String> mediumBodyComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "3";
            String physical_feature_id2 = "4";
            String physical_feature_id3 = "5";
            String loadMediumBodyComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?,?) "
                    + "and a.LANG_CD=b.lang_cd and a.lang_cd=?";
            smt = con.prepareStatement(loadMediumBodyComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setString(3, physical_feature_id3);
            // The language moves to index 4 because three feature codes come first.
            smt.setInt(4, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                mediumBodyComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return mediumBodyComboItems;
    }
    /**
     * Thin build uses features "6" and "7". The language is at index 3.
     */
    public final Map<String, String> loadThinBodyCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadThinBodyCmboItem()");
        Map<String, String> thinBodyComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "6";
            String physical_feature_id2 = "7";
            String loadThinBodyComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?) "
                    + "and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
            smt = con.prepareStatement(loadThinBodyComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                thinBodyComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return thinBodyComboItems;
    }
    /**
     * Returns every build entry in one map. Codes 1 to 7 are the union of body fat (1, 2), medium
     * (3, 4, 5) and thin (6, 7). For the same language, the result holds the same entries as those
     * three maps merged.
     */
    public final Map<String, String> loadBodyBuildTypeItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadThinBodyCmboItem()");
        Map<String, String> thinBodyComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadThinBodyComboItemsQuery = "select "
                    + "physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and physical_feature_cd in(1,2,3,4,5,6,7) "
                    + "and a.lang_cd = b.lang_cd and a.lang_cd=?;";

            smt = con.prepareStatement(loadThinBodyComboItemsQuery);
            // The feature codes are written into the SQL, so the language is the only placeholder
            // and sits at index 1.
            smt.setInt(1,loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                thinBodyComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return thinBodyComboItems;
    }
    /**
     * Fair complexion uses features "8", "9" and "10". Matching is by feature code, and the
     * language goes to index 4 after the three codes.
     */
    public final Map<String, String> loadFairComplexionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFairComplexionCmboItem()");
        Map<String, String> fairComplexionComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "8";
            String physical_feature_id2 = "9";
            String physical_feature_id3 = "10";
            String loadFairComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?,?) "
                    + " and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

            smt = con.prepareStatement(loadFairComplexionComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setString(3, physical_feature_id3);
            smt.setInt(4, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fairComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return fairComplexionComboItems;
    }

    /**
     * Load Wheatish Complexion Combo Items.
     * 
     * @return Map<String, String> combo items.
     */
    public final Map<String, String> loadWheatishComplexionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadWheatishComplexionCmboItem()");
        Map<String, String> wheatishComplexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 ="11";
            String physical_feature_id2 ="12"; 
            String loadWheatishComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
            smt = con.prepareStatement(loadWheatishComplexionComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wheatishComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return wheatishComplexionComboItems;
    }
     /**
     * Load Dark Complexion Combo Items.
     * 
     * @return Map<String, String> combo items.
     */
    public final Map<String, String> loadDarkComplexionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDarkComplexionCmboItem()");
        Map<String, String> darkComplexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feature_id1="13";
            String physical_feature_id2="14";
            String physical_feature_id3="15"; 
            String loadDarkComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?,?)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
            smt = con.prepareStatement(loadDarkComplexionComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setString(3, physical_feature_id3);
            smt.setInt(4, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                darkComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return darkComplexionComboItems;
    }
      public final Map<String, String> loadbodyComplexionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDarkComplexionCmboItem()");
        Map<String, String> darkComplexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadDarkComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(8,9,10,11,12,13,14,15)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
            smt = con.prepareStatement(loadDarkComplexionComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                darkComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return darkComplexionComboItems;
    }
    public final LoggedInUserDto loadUserInformation(LoggedInUserDto loggedInUserDto) throws Exception {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadUserDetailsQuery = "SELECT usr.user_srno,state.state_cd,district.district_cd, " +
                    "ps.ps_cd,usr.ps_staff_cd, state.state,district.district, ps.ps, " +
                    "usr.user_status,usr.password_status,usr.act_status," +
                    "(   CASE WHEN  TRIM(UPPER(usr.user_status))='Y' AND  TRIM(UPPER(usr.password_status))='Y' " +
                    "AND TRIM(UPPER(usr.act_status))='Y' THEN 1    WHEN TRIM(UPPER(usr.user_status))='1' AND  " +
                    "TRIM(UPPER(usr.password_status))='1' AND TRIM(UPPER(usr.act_status))='1' THEN 1      ELSE 0 END " +
                    ") AS login_allowed  FROM t_user_info usr  INNER JOIN m_registration_seq_num seq ON  " +
                    "usr.office_cd = seq.ps_cd and seq.reg_type_cd=1 INNER JOIN m_police_station ps ON seq.ps_cd = ps.ps_cd AND ps.lang_cd = ?  " +
                    "INNER JOIN m_district district ON district.district_cd = ps.district_cd  AND district.lang_cd = ? " +
                    "INNER JOIN m_state state ON state.state_cd = district.state_cd AND state.lang_cd = ? " +
                    "WHERE usr.lang_cd=99 AND  UPPER(usr.login_id) = ? AND login_password =?  " +
                    "and IFNULL(usr.RECORD_STATUS,'') ='C' order by usr.user_srno desc  limit 1";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setInt(1, loggedInUserDto.getLanguageId());
            smt.setInt(2, loggedInUserDto.getLanguageId());
            smt.setInt(3, loggedInUserDto.getLanguageId());
            smt.setString(4, loggedInUserDto.getUserName());
            smt.setString(5, loggedInUserDto.getPassword());
            rs = smt.executeQuery();
            loggedInUserDto.setUserLoginStatus("I");
            while (rs.next()) {
                loggedInUserDto.setLoggedInUserStateId(Integer.valueOf(rs.getString("state_cd")));
                loggedInUserDto.setLoggedInUserStateName(rs.getString("state"));

                loggedInUserDto.setLoggedInUserDistrictId(Integer.valueOf(rs.getString("district_cd")));
                loggedInUserDto.setLoggedInUserDistrictName(rs.getString("district"));

                loggedInUserDto.setLoggedInUserPoliceStationId(Integer.valueOf(rs.getString("ps_cd")));
                loggedInUserDto.setLoggedInUserPoliceStationName(rs.getString("ps"));
                loggedInUserDto.setPsStaffCd(rs.getString("ps_staff_cd"));

                loggedInUserDto.setUserInfoSrno(rs.getString("user_srno"));

                if (rs.getInt("login_allowed") == 1) {
                    loggedInUserDto.setUserLoginStatus("A");
                } else {
                    loggedInUserDto.setUserLoginStatus("B");
                }



            }
            getUserRoleInfo(loggedInUserDto, con);
            getPersonNameByPSCode(loggedInUserDto, con);
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loggedInUserDto;
    }
    private void getPersonNameByPSCode(LoggedInUserDto loggedInUserDto, Connection con) throws Exception {
        PreparedStatement smt = null;
        ResultSet rs = null;
        String query = "SELECT distinct concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,'')) person_full_name"
                + " ,IFNULL(ps_info.rank_cd,'') as rank_cd, off_rank.officer_rank ,IFNULL(ps_info.beltno,'') as beltno,person.mobile_1,person.mobile_2,person.telephone FROM m_ps_staff_info ps_info "
                + " left join t_person_info person on person.PERSON_CODE=ps_info.PERSON_CODE "
                + "  and person.lang_cd=99 left join m_officer_rank off_rank on off_rank.officer_rank_cd=ps_info.rank_cd and off_rank.lang_cd=? where ps_info.PS_STAFF_CD=?";
        smt = con.prepareStatement(query);
        smt.setInt(1, loggedInUserDto.getLanguageId()); //Language code
        smt.setString(2, loggedInUserDto.getPsStaffCd()); //PS_staff_cd
        rs = smt.executeQuery();
        while (rs.next()) {
            loggedInUserDto.setPsStaffName(rs.getString("person_full_name"));
            loggedInUserDto.setRankNO(rs.getString("rank_cd"));
            loggedInUserDto.setRankName(rs.getString("officer_rank"));
            loggedInUserDto.setBeltNo(rs.getString("beltno"));

            String mobNo = "";
            if (rs.getString("person.mobile_1") != null && !rs.getString("person.mobile_1").isEmpty() && !rs.getString("person.mobile_1").equals("0")) {
                mobNo = rs.getString("person.mobile_1");
            }
            if (rs.getString("person.mobile_2") != null && !rs.getString("person.mobile_2").isEmpty() && !rs.getString("person.mobile_2").equals("0")) {
                mobNo = mobNo + rs.getString("person.mobile_2");
            }
            loggedInUserDto.setMobileNO(mobNo);
            if (rs.getString("person.telephone") != null && !rs.getString("person.telephone").isEmpty() && !rs.getString("person.telephone").equals("0")) {
                loggedInUserDto.setLandLineNo(rs.getString("person.telephone"));
            }
        }
    }
    private void getUserRoleInfo(LoggedInUserDto loggedInUserDto, Connection con) throws SQLException, Exception {
        PreparedStatement smt = null;
        ResultSet rs = null;
        String query = "";
        List<Integer> role_cd_list = new ArrayList<Integer>();
        List<String> role_name_list = new ArrayList<String>();
        query = "Select distinct ur.ROLE_CD,ui.record_status,role.role from t_user_info ui "
                + " inner join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ui.lang_cd = ur.lang_cd and ur.record_status = 'C' "
                + " inner join m_roles role on role.role_cd = ur.role_cd "
                + " where ui.PS_STAFF_CD=? and ui.record_status = 'C' and ui.ps_cd = ? and role.lang_cd = ? order by ROLE_CD";
        smt = con.prepareStatement(query);
        smt.setString(1, loggedInUserDto.getPsStaffCd());
        smt.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
        smt.setInt(3, loggedInUserDto.getLanguageId());

        loggedInUserDto.setUserRoleCd(0);
        rs = smt.executeQuery();
        while (rs.next()) {
            role_cd_list.add(rs.getInt("ROLE_CD"));
            role_name_list.add(rs.getString("ROLE"));
            // The first role (lowest code) becomes the user's primary role
            if (loggedInUserDto.getUserRoleCd() == 0) {
                loggedInUserDto.setUserRoleCd(rs.getInt("ROLE_CD"));
                loggedInUserDto.setUserRoleName(rs.getString("ROLE"));
            }
        }
        loggedInUserDto.setRoleCodeList(role_cd_list);
        loggedInUserDto.setRoleNameList(role_name_list);
    }
    /**
     * Populate Automobile Type combo items.
     * 
     * @return Map<String, String> combo items.
     */
    public final Map<String, String> loadAutomobileTypeComboItem( LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileTypeComboItem()");
        Map<String, String> automobileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileTypeComboQuery = "select mv_type_cd,mv_type from m_mv_type where  LANG_CD=? and mv_type_cd<>0 and record_status='C' order by mv_type";
            smt = con.prepareStatement(loadAutomobileTypeComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileTypeComboItems.put(rs.getString("mv_type_cd"), rs.getString("mv_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return  jalvoviaUtil.sortHashMap(automobileTypeComboItems);
    }
    /**
     * Populate Automobile Make Brand combo items.
     * 
     * @return Map<String, String> combo items.
     */
     public final Map<String, String> loadAutomobileMakeBrandComboItem(String mv_type_id,LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileMakeBrandComboItem(String mv_type_id)");
        Map<String, String> automobileMakeBrandComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileMakeBrandComboItemQuery = "select mv_make_cd,mv_make from m_mv_make where mv_type_cd=? and LANG_CD=? and record_status='C' order by mv_make";
            smt = con.prepareStatement(loadAutomobileMakeBrandComboItemQuery);
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileMakeBrandComboItems.put(rs.getString("mv_make_cd"), rs.getString("mv_make"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileMakeBrandComboItems);
    }
    /**
     * Populate Automobile Utility combo items.
     * 
     * @return Map<String, String> combo items.
     */
     public final Map<String, String> loadAutomobileUtilityComboItem(String mv_type_id,LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileUtilityComboItem(String mv_type_id)");
        Map<String, String> automobileUtilityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileUtilityComboItemQuery = "select mv_utility_cd,mv_utility from m_mv_utility where LANG_CD=? and record_status='C' ";
            smt = con.prepareStatement(loadAutomobileUtilityComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileUtilityComboItems.put(rs.getString("mv_utility_cd"), rs.getString("mv_utility"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileUtilityComboItems);
    }
    /**
     * Populate Automobile Color Type combo items.
     * 
     * @return Map<String, String> combo items.
     */
    public final Map<String, String> loadAutomobileColorTypeComboItem(String mv_type_id,LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileColorTypeComboItem(String mv_type_id)");
        Map<String, String> automobileColorTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileColorTypeComboItemQuery = "select mv_color_type_cd,mv_color_type from "
                    + " m_mv_color_type where mv_color_type_cd<>0 and record_status='C' and LANG_CD=?";
            smt = con.prepareStatement(loadAutomobileColorTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileColorTypeComboItems.put(rs.getString("mv_color_type_cd"), rs.getString("mv_color_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return automobileColorTypeComboItems;
    }
    /**
     * Populate Automobile Color combo items.
     * 
     * @return Map<String, String> combo items.
     */
    public final Map<String, String> loadAutomobileColorComboItem(String mv_type_id,LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileColorComboItem(String mv_type_id)");
        Map<String, String> automobileColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from "
                    + " m_mv_color where mv_color_cd<>0 and record_status='C' and LANG_CD=? ";
            smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return automobileColorComboItems;
    }

    //<editor-fold defaultstate="collapsed" desc="Vehicle Color ComboItem">
    public final Map<String, String> loadUAPAutomobileColorComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileColorComboItem(String mv_type_id)");

        Map<String, String> automobileColorComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color where mv_color_type_cd=? and mv_color_cd<>0 and record_status='C' and LANG_CD=? ";
            smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
            // A null type binds 0. Any other value must parse as a decimal int. Otherwise
            // NumberFormatException escapes, because it is not caught as an SQLException.
            if (mv_type_id != null) {
                smt.setInt(1, Integer.parseInt(mv_type_id));
            } else {
                smt.setInt(1, 0);
            }
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Codes are read as strings and used as keys. A repeated code keeps only the last
                // row's label.
                automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));


            }


        } catch (SQLException ex) {
            // The loop may have stopped part way, so the map can hold only the rows read so far.
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                // Closing the statement also closes the ResultSet it produced.
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        // This map is returned as built, in HashMap order, without passing through sortHashMap
        // like the other lists.
        return automobileColorComboItems;
    }
    //<editor-fold defaultstate="collapsed" desc="Vehicle Fuel Type ComboItem">
    public final Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileFuelTypeComboItem(String mv_type_id)");

        Map<String, String> automobileFuelTypeComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            String loadAutomobileFuelTypeComboItemQuery = "select mv_fuel_cd,mv_fuel from  m_mv_fuel where LANG_CD=? and record_status='C' ";

            smt = con.prepareStatement(loadAutomobileFuelTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileFuelTypeComboItems.put(rs.getString("mv_fuel_cd"), rs.getString("mv_fuel"));


            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileFuelTypeComboItems);
    }
    //<editor-fold defaultstate="collapsed" desc="Vehicle Model ComboItem">
    public final Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");

        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();

            // The SQL order by does not survive: HashMap keeps no insertion order, so the final
            // order is whatever sortHashMap produces.
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=?  and  LANG_CD=? and record_status='C' order by mv_model";

            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
            // The type is bound as a string here, while the colour query parses it to an int.
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Model codes are keys, so a code repeated across rows keeps the last label read.
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));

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
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }
    //<editor-fold defaultstate="collapsed" desc="Vehicle Category ComboItem">
    public final Map<String, String> loadAutomobileVehicleCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_category_cd,mv_category from m_mv_category where LANG_CD=? and record_status='C' order by mv_category";

            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_category_cd"), rs.getString("mv_category"));


            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    //<editor-fold defaultstate="collapsed" desc="Vehicle Classification/Type ComboItem">
    public final Map<String, String> loadAutomobileVehicleClassificationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");

        Map<String, String> automobileVehicleClassificationComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileVehicleCategoryComboItemQuery = "select vehicle_class_cd,vehicle_class from m_mv_classification where LANG_CD=? and record_status='C' order by vehicle_class";

            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleClassificationComboItems.put(rs.getString("vehicle_class_cd"), rs.getString("vehicle_class"));

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileVehicleClassificationComboItems);
    }
    //<editor-fold defaultstate="collapsed" desc="Vehicle License Type ComboItem">
    public final Map<String, String> loadAutomobileLicComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_license_class_cd,mv_license_class from m_mv_license_class  where LANG_CD=? and record_status='C' order by mv_license_class";

            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_license_class_cd"), rs.getString("mv_license_class"));


            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    //<editor-fold defaultstate="collapsed" desc="IO Designation Combo Item">
    public final Map<String, String> loadIODesignationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIODesignationComboItem()");

        Map<String, String> loadIODesignationComboItem = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            // The columns come back as name then code, but the map is still keyed by code.
            String loadIODesignationComboItemQuery = "SELECT officer_rank,officer_rank_cd FROM m_officer_rank where LANG_CD=? ";

            smt = con.prepareStatement(loadIODesignationComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                loadIODesignationComboItem.put(rs.getString("officer_rank_cd"), rs.getString("officer_rank"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }

        return jalvoviaUtil.sortHashMap(loadIODesignationComboItem);
    }
    //<editor-fold defaultstate="collapsed" desc="IO Name Combo Item">
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            // User, staff and person rows are matched only at lang_cd 99, since the staff and
            // person joins follow ui.lang_cd. Only the rank name follows the user's language. All
            // three status columns are trimmed and upper-cased before comparing, so 'y', ' Y' and
            // '1' all pass.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd   left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where  ui.ps_cd=? and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {

                // The label joins rank, full name and pis code with no separator. The SQL also
                // joins name parts with '', so they run together. Any part missing from a left
                // join becomes the text "null" through Java string concatenation. The key can be
                // null too, and all such rows share one entry, last row wins.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    //</editor-fold>
    public final Map<String, String> loadChangeIONameComboItem(LoggedInUserDto loginDto, String inquestNum) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Officers of the station other than the one currently assigned to the inquest
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd, concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, m.person_code,m.pis_code,r.officer_rank "
                    + " from t_user_info ui left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd inner join t_user_role mur on ui.user_srno=mur.user_srno and mur.role_cd in (3,4) "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "     and ui.ps_staff_cd != (select ifnull(reassign_eo_cd,enq_officer_cd) from t_dead_body_registration where db_inquest_num=? and lang_cd=?) and ui.RECORD_STATUS = 'C' and (ui.ACT_STATUS ='1' or ui.user_status = 'Y') "
                    + "  group by m.ps_staff_cd";
            // Placeholders bind in this order: rank language, station, inquest number, inquest
            // language. Both language slots take the user's language, while ui.lang_cd stays fixed
            // at 99.
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setString(3, inquestNum);
            smt.setInt(4, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Same label format as the station list: rank, name and pis code, with no
                // separator.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadIONameForUIDBComboItem(LoggedInUserDto loginDto) {
        
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            // Lists staff of offices whose type is 5 or 6, excluding the user's own office. The
            // station id is compared against office_cd. Unlike the other officer lists, no status
            // or role filter is applied beyond record_status 'C'.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "  concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, "
                    + " m.person_code,m.pis_code,r.officer_rank "
                    + " from t_user_info ui "
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD "
                    + " and m.lang_cd=ui.lang_cd "
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd"
                    + " and r.lang_cd=? "
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE "
                    + " and person.lang_cd=ui.lang_cd "
                    + " inner join m_office_types ofc on ui.office_cd = ofc.office_cd "
                    + " and ofc.office_type_cd in (5,6) "
                    + " where ui.office_cd != ? "
                    + " and ui.lang_cd=99 and "
                    + "  ui.record_status = 'C' ";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The station id doubles as the office code to exclude.
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {

                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Lists users of the station holding role 2, 3 or 4 with all three status flags set to 'Y' or
     * '1'.
     */
    public final Map<String, String> loadEOIOSHONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // The name parts are concatenated with empty separators, so no spaces are inserted;
            // "Ram", no middle name and "Kumar" give "RamKumar". User, staff, role and person rows
            // are always read with lang_cd 99. Only the rank text follows the caller's language.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where  ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (2,3,4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // The first placeholder is the rank language and the second is the station code, in
            // the order they appear in the query text.
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Entries are keyed by ps_staff_cd, so a user who matches on several role rows
                // keeps only the last value read. Parts are joined with no separator, and a null
                // part from a left join becomes the text "null". For example, rank "SI", name
                // "RamKumar" and pis code "123" give "SIRamKumar123".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            // The failure is only logged, so the caller gets whatever entries were read before it,
            // possibly none.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        // The collected map is handed to sortHashMap even when it is empty after a failure.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Same selection as loadEOIOSHONameComboItem but limited to roles 3 and 4, with the rank
     * wrapped in parentheses for languages other than 99.
     */
    public final Map<String, String> loadEOIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = " select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where  ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (3,4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The format is chosen from the application-wide logged-in user, not from
                // loginDto, while the rank text is still fetched in loginDto's language. Language
                // 99 gives "SIRamKumar123", and any other language gives "(SI)RamKumar123".
                if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                    ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                            + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
                    continue;
                }
                // other languages show the rank in parentheses
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), "(" + rs.getString("r.officer_rank") + ")"
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /*
     * Name :- getBeltNo
     *
     * Method Description : getting Data from m_ps_staff_info to get BELTNO
     *
     * Input Parameters  :    String
     * Output Parameters :    String
     */
    public String getBeltNo(String psstaffcode) {
        jalvoviaLogger.log(6, "Inside getFileName In MissingCattleDao");
        String sdt = null;
        Connection con = this.getConnection();
        try {

            // The belt number is always read from the lang_cd 99 row, whatever the caller's
            // language.
            String q1 = "select BELTNO from " + "m_ps_staff_info" + " where ps_staff_cd=?" + " and lang_cd = 99";

            PreparedStatement psm1 = con.prepareStatement(q1);
            psm1.setString(1, psstaffcode);
            ResultSet rs2 = psm1.executeQuery();

            // If several staff rows match, the last one read supplies the result. With no match,
            // or on any exception, which is only logged, null is returned.
            while (rs2.next()) {
                sdt = rs2.getString("BELTNO");
            }

        } catch (Exception exception) {
            jalvoviaLogger.log(3, exception);
        }
        return sdt;
    }
    /**
     * Lists only role 4 users of the station whose record is not marked 'D'.
     */
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadEOIONameComboItemForMissingPerson(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Unlike the other lists, a user qualifies here when either ACT_STATUS is '1' or
            // user_status is 'Y'. password_status is not checked, and ui.record_status must be
            // exactly 'C'. distinct collapses identical rows that arise when a user holds both
            // roles 3 and 4.
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where ui.record_status = 'C' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (3, 4) and ur.record_status = 'C' and  (ui.ACT_STATUS ='1' or ui.user_status = 'Y') ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadEONameComboItemForIncident(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank,m.beltno from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Items are shown as rank/name/belt no / pis code. For example, "SI/RamKumar/45 /
                // 123". A missing belt number appears as "null".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + "/" + rs.getString("PERSON_FULL_NAME") + "/" + rs.getString("m.beltno") + " / " + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Lists role 4 users of the station for assigning a complaint, first checking the status of
     * the complaint's latest enquiry.
     */
    public final Map<String, String> loadEONameComboItemForComplaintAssign(LoggedInUserDto loginDto, String compl_reg_num) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        PreparedStatement smt1 = null;
        // Reads the enquiry report status of the latest enquiry, meaning the highest compl_eo_srno
        // for this complaint. With no enquiry rows, enquiry_status stays null and the second list
        // query is used. If several rows share the maximum serial number, the last row read wins.
        String query = "SELECT  ENQ_REP_STATUS  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno =  (select max(compl_eo_srno) from t_complaint_enquiry_info tce where  tce.compl_reg_num = ? )";
        String enquiry_status = null;
        String loadIONameComboItemQuery = "";
        try {
            con = this.getConnection();
            smt1 = con.prepareStatement(query);
            smt1.setString(1, compl_reg_num);
            smt1.setString(2, compl_reg_num);
            ResultSet rs1 = smt1.executeQuery();
            while (rs1.next()) {
                enquiry_status = rs1.getString("ENQ_REP_STATUS");
            }
            // Only a status of "R", in any letter case, selects the query without the exclusion. A
            // null or any other status excludes the officer on the latest enquiry.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                        + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                        + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                        + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd"
                        + " and r.lang_cd=?"
                        + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                        + " where  ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            } else {
                // exclude the officer holding the latest enquiry for this complaint
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                        + " left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and  m.lang_cd=ui.lang_cd  "
                        + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd  and  r.lang_cd=? "
                        + "     left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                        + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                        + " where ui.ps_cd=? and  m.ps_staff_cd not in (SELECT  eo_cd  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno = (select max(compl_eo_srno) from t_complaint_enquiry_info tce where tce.compl_reg_num = ?)) and ui.lang_cd=99 " + " and ur.role_cd = '4' and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            }
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // The bind calls must match the query chosen above. The "R" query has two
            // placeholders: the rank language, then the station. The other query has two more, the
            // complaint number for the outer and for the inner enquiry subquery.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            } else {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
                smt.setString(3, compl_reg_num);
                smt.setString(4, compl_reg_num);
            }
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto, String officerName) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        
        // A null name becomes "" so the trim() on the bound value cannot throw. With "", the
        // filter drops staff whose PERSON_FULL_NAME is empty. Rows where it is NULL never match <>
        // in SQL either way.
        officerName = officerName == null ? "" : officerName;

        try {
            con = getConnection();
            // Lists users at the user's police station who hold role 4 with a current ('C') role
            // record and all three status flags set. The flags are trimmed and upper-cased before
            // matching, so ' y ' and '1' pass while 'N' or '0' do not. User, staff and person rows
            // are matched at lang_cd 99; only the rank label follows the caller's language.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                   + "concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank"
                    + " from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE "
                    + " and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 and m.PERSON_FULL_NAME <> ? and ur.role_cd in (4)"
                    + " and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  "
                    + "TRIM(UPPER(ui.password_status))in ('Y','1') AND "
                    + "TRIM(UPPER(ui.act_status))in ('Y','1'))";
            
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // Parameter 1 is the rank join's language, not the user table's, which is fixed at 99
            // in the query text.
            smt.setInt(1, loginDto.getLanguageId());           
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setString(3, officerName.trim());
            
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                
                 // Key is the staff code. The label joins rank, full name and PIS code with no
                 // separator. The full name is itself first, middle and last concatenated with no
                 // spaces, and missing parts become ''. For example, rank "SI", name parts "A",
                 // "", "B" and code "7" give "SIAB7". A repeated staff code keeps the last row
                 // read.
                 ioNameComboItems.put(rs.getString("m.ps_staff_cd"),
                         rs.getString("r.officer_rank")+rs.getString("PERSON_FULL_NAME")+rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }


        // HashMap iteration order is unspecified, so the display order comes from sortHashMap, not
        // from the query.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadHospitalName(LoggedInUserDto loginDto, int districtCode) {
        jalvoviaLogger.log(6, "Inside loadHospitalName()");

        Map<String, String> hospitalName = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;

        try {

            con = getConnection();
            // NOT IN ('') drops hospitals with an empty name, and a NULL name also fails the test
            // in SQL. The state comes from the login; only the district is chosen by the caller.
            String query = "SELECT HOSPITAL_CD,HOSPITAL_NAME FROM M_HOSPITAL where HOSPITAL_NAME"
                    + "  not in('') and lang_cd=? and state_cd= ? and district_cd = ?";

            smt = con.prepareStatement(query);

            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserStateId());
            smt.setInt(3, districtCode);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                // Hospital codes are map keys, so a repeated code keeps only the last row read.
                hospitalName.put(rs.getString("HOSPITAL_CD"), rs.getString("HOSPITAL_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(hospitalName);
    }
        /**
         * The rank table join is not restricted by language, so one staff code can yield several
         * rows with the same rank_cd. The map then keeps one entry per rank code, whichever row
         * came last.
         */
        public Map<String, String> loadRankComboItem(String psStaffCode, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadRankComboItem(String str)");

        Map<String, String> loadRankComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m_staff.rank_cd,m_officer.officer_rank from m_ps_staff_info "
                    + "m_staff join m_officer_rank m_officer on "
                    + " m_officer.officer_rank_cd =m_staff.rank_cd where m_staff.ps_staff_cd=? And "
                    + " m_staff.LANG_CD=? ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setString(1, psStaffCode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                loadRankComboItems.put(rs.getString("rank_cd"), rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }


        // This result is not passed through sortHashMap, so its iteration order is whatever
        // HashMap gives.
        return loadRankComboItems;
    }
    /**
     * A failing query is caught and logged, but the closes in finally are not wrapped. A close
     * failure therefore reaches the caller as SQLException.
     */
    public final Map<String, String> loadAutomobileDistricComboItem(int state, LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();

        PreparedStatement smt = null;
        ResultSet rs = null;



        try {
            Connection con = getConnection();
            // The ORDER BY does not survive insertion into the HashMap; the final order is set by
            // sortHashMap. Only districts with record_status 'C' in the given state are listed.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district"
                    + " from m_district where state_cd='" + state + "' and LANG_CD=? and record_status='C'"
                    + " order by district";

            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            rs.close();
        }


        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    public final Map<String, String> loadAutomobileStateComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileStateComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Only states with record_status 'C' are listed. The SQL ordering is lost in the
            // HashMap, as with districts.
            String loadAutomobileStateComboItemQuery = "select STATE_CD, STATE"
                    + " from m_state where LANG_CD=? and record_status='C' order by STATE";

            smt = con.prepareStatement(loadAutomobileStateComboItemQuery);

            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                automobileVehicleCategoryComboItems.put(rs.getString("STATE_CD"), rs.getString("STATE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    public final Map<String, String> loadCurrencyTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyTypeComboItem()");

        Map<String, String> currencyTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The currency lookups carry no record_status filter, so every row in the caller's
            // language is listed.
            String loadCurrencyTypeComboItemQuery = "select currency_type_cd,currency_type"
                    + " from m_currency_type where LANG_CD=? ";

            smt = con.prepareStatement(loadCurrencyTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                currencyTypeComboItems.put(rs.getString("currency_type_cd"), rs.getString("currency_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(currencyTypeComboItems);
    }
    public final Map<String, String> loadCurrencyQualityComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyQualityComboItem()");

        Map<String, String> currencyQualityComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Backticks are MySQL identifier quotes, and IFNULL above is also MySQL syntax, so
            // these queries depend on that dialect.
            String loadCurrencyQualityComboItemQuery = "select quality_cd,`QUALITY` from m_currency_quality "
                    + "where LANG_CD=? ";

            smt = con.prepareStatement(loadCurrencyQualityComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                currencyQualityComboItems.put(rs.getString("quality_cd"), rs.getString("QUALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(currencyQualityComboItems);
    }
    public final Map<String, String> loadCurrencyDesignTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyDesignTypeComboItem()");

        Map<String, String> currencyDesignTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadCurrencyDesignComboItemQuery = "select DESIGN_TYPE_CD,`DESIGN_TYPE` from "
                    + "m_currency_design_type where LANG_CD=? ";

            smt = con.prepareStatement(loadCurrencyDesignComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                currencyDesignTypeComboItems.put(rs.getString("DESIGN_TYPE_CD"), rs.getString("DESIGN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(currencyDesignTypeComboItems);
    }
    public final Map<String, String> loadExplosiveTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadExplosiveTypeComboItem()");

        Map<String, String> explosiveTypeComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {



            // Only property types whose parent_cd is 14 are listed. The select order of the
            // columns does not matter because both are read by name.
            String loadExplosiveTypeComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type"
                    + " where parent_cd = 14 and lang_cd = ?";

            smt = con.prepareStatement(loadExplosiveTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                explosiveTypeComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveTypeComboItems);
    }
    public final Map<String, String> loadExplosiveMaterialComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadExplosiveMaterialComboItem()");

        Map<String, String> explosiveMaterialComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {


            String loadExplosiveMaterialComboItemQuery = "select EXPLOSIVE_MATERIAL_CD,`EXPLOSIVE_MATERIAL`"
                    + " from m_explosive_material where lang_cd=?";

            smt = con.prepareStatement(loadExplosiveMaterialComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                explosiveMaterialComboItems.put(rs.getString("EXPLOSIVE_MATERIAL_CD"), rs.getString("EXPLOSIVE_MATERIAL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveMaterialComboItems);
    }
    public final Map<String, String> loadGeneralFireCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");

        Map<String, String> generalFireCategoryComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {


            // Only current ('C') firearm categories are listed. Their ARMS_CATEGORY_CD keys are
            // the values that loadFireArmTypeComboItem matches against.
            String loadGeneralFireCategoryComboItemQuery = "select ARMS_CATEGORY_CD,`ARMS_CATEGORY` from m_firearms_category"
                    + " where lang_cd=? and record_status='C' ";

            smt = con.prepareStatement(loadGeneralFireCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                generalFireCategoryComboItems.put(rs.getString("ARMS_CATEGORY_CD"), rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(generalFireCategoryComboItems);
    }
    /**
     * mv_type_id is bound as a string against ARMS_CATEGORY_CD, so it should be a category code
     * key. An unknown or null code yields an empty map.
     */
    public final Map<String, String> loadFireArmTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFireArmTypeComboItem(String mv_type_id)");

        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {            
            // Only current ('C') firearm types in the category are listed. The ORDER BY is again
            // superseded by the HashMap and sortHashMap.
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type"
                    + " where ARMS_CATEGORY_CD=? and LANG_CD=? and record_status='C' order by FIRE_ARMS";

            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
           
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {

                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }

    /**
     * It Load All GeneralFireArm Made Name From m_firearms_made Table.
     */
    public final Map<String, String> loadGeneralFireMadeComboItem(LoggedInUserDto loginDto) {
        // Level 6 marks method entry. Query failures below are logged at level 7 and close
        // failures at level 3.
        jalvoviaLogger.log(6, "Inside loadGeneralFireMadeComboItem()");
        Map<String, String> fireArmMadeComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The backticks quote ARMS_MADE as an identifier. The query returns rows of every
            // record status for the user's language.
            String loadFireArmTypeComboItemQuery = "select ARMS_MADE_CD,`ARMS_MADE` from m_firearms_made where lang_cd=?";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated code in the table overwrites the earlier label, so each code appears
                // once and the last row read wins.
                fireArmMadeComboItems.put(rs.getString("ARMS_MADE_CD"), rs.getString("ARMS_MADE"));
            }
        } catch (SQLException ex) {
            // A failed query is only logged. The rows read before the failure are still returned,
            // so callers get an empty or partial map rather than an exception.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Under JDBC, closing the statement also closes its open result set, so the
                // rs.close() that follows acts on an already closed result set and has no effect.
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmMadeComboItems);

    }
    /**
     * It Load All GeneralFireMaker Name From m_firearms_maker Table.
     */
    public final Map<String, String> loadGeneralFireMakerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMakerComboItem()");
        Map<String, String> fireArmMakerComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadFireArmMakerComboItemQuery = "select ARMS_MAKER_CD,`ARMS_MAKER` from m_firearms_maker where lang_cd=?";
            smt = con.prepareStatement(loadFireArmMakerComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMakerComboItems.put(rs.getString("ARMS_MAKER_CD"), rs.getString("ARMS_MAKER"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmMakerComboItems);

    }
    /**
     * It Load All Drugs Name and its code From m_property_type Table.
     */
    public final Map<String, String> loadDrugsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDrugsComboItem()");
        Map<String, String> drugsComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // Only rows whose parent_cd is 12 are returned. That value is fixed in the query, and
            // only the language comes from loginDto.
            String loadDrugsComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and lang_cd = ?";
            smt = con.prepareStatement(loadDrugsComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                drugsComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // The connection is passed for release along with the result set and statement. The
            // firearm loaders above close only smt and rs.
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(drugsComboItems);
    }
    /**
     * It Load All Wildlife Property Category Name and its code From m_wildlife_species Table.
     */
    public final Map<String, String> loadWildlifePropertyCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> wildlifeCategoryComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Only rows with record_status 'C' are offered. The firearm, drug, police station,
            // diary type, NCR action, court type and staff loaders apply no status filter and
            // return rows of every status.
            String wildlifeCategoryComboItemQuery = "select SPECIES_TYPE_CD,SPECIES_TYPE from m_wildlife_species where lang_cd= ? and record_status='C'";
            smt = con.prepareStatement(wildlifeCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wildlifeCategoryComboItems.put(rs.getString("SPECIES_TYPE_CD"), rs.getString("SPECIES_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(wildlifeCategoryComboItems);
    }
    /**
     * It Load All MLC type Name and its code From m_mlc_type Table.
     */
    public final Map<String, String> loadMLCTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCTypeComboItem()");
        Map<String, String> MLCTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            // The ORDER BY does not carry into the HashMap, whose iteration order is not insertion
            // order. Any order in the returned map comes from sortHashMap alone.
            String loadMLCTypeComboItemQuery = "select mlc_type_cd,mlc_type from m_mlc_type where LANG_CD=? and record_status='C' order by mlc_type";
            PreparedStatement smt = con.prepareStatement(loadMLCTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCTypeComboItems.put(rs.getString("mlc_type_cd"), rs.getString("mlc_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCTypeComboItems);
    }
    /**
     * It Load All train accident type Name and its code From m_train_accident_type Table.
     */
    public final Map<String, String> loadMLCTrainAccidentTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCTrainAccidentTypeComboItem()");
        Map<String, String> MLCTrainAccidentTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadMLCTrainAccidentTypeComboItemQuery = "select train_accident_type_cd,train_accident_type from m_train_accident_type where LANG_CD=? and record_status='C' order by train_accident_type";
            PreparedStatement smt = con.prepareStatement(loadMLCTrainAccidentTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCTrainAccidentTypeComboItems.put(rs.getString("train_accident_type_cd"), rs.getString("train_accident_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCTrainAccidentTypeComboItems);
    }
    /**
     * It Load All MLC to hospital Name and its code From m_mlc_to_hospital Table.
     */
    public final Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCInjuredPersonBroughtHospitalComboItem()");
        Map<String, String> MLCInjuredPersonBroughtHospitalComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadMLCInjuredPersonBroughtHospitalComboItemQuery = "select mlc_to_hospital_cd,mlc_to_hospital from m_mlc_to_hospital where LANG_CD=? and record_status='C' order by mlc_to_hospital";
            PreparedStatement smt = con.prepareStatement(loadMLCInjuredPersonBroughtHospitalComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCInjuredPersonBroughtHospitalComboItems.put(rs.getString("mlc_to_hospital_cd"), rs.getString("mlc_to_hospital"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCInjuredPersonBroughtHospitalComboItems);
    }
    /**
     * It Load All m_mlc_checklist Name and its code From m_mlc_checklist Table.
     */
    public final Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd,LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCChecklistComboItem(String mlc_type_cd)");
        Map<String, String> MLCChecklistComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadMLCChecklistComboItemQuery = "select mlc_checklist_cd,mlc_checklist from m_mlc_checklist where LANG_CD=? and  mlc_type_cd =? and record_status='C' order by mlc_checklist";
            PreparedStatement smt = con.prepareStatement(loadMLCChecklistComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // A null mlc_type_cd binds SQL NULL, and "mlc_type_cd = NULL" matches no row, so the
            // result is an empty map.
            smt.setString(2,mlc_type_cd);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCChecklistComboItems.put(rs.getString("mlc_checklist_cd"), rs.getString("mlc_checklist"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCChecklistComboItems);
    }
    /**
     * It Load All m_mlc_spl_requisition Name and its code From m_mlc_spl_requisition Table.
     */
    public final Map<String, String> loadMLCSpecialRequisitionComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCSpecialRequisitionComboItem()");
        Map<String, String> MLCSpecialRequisitionComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadMLCSpecialRequisitionComboItemQuery = "select mlc_spl_req_cd,mlc_spl_req from m_mlc_spl_requisition where LANG_CD=? and record_status='C' order by mlc_spl_req";
            PreparedStatement smt = con.prepareStatement(loadMLCSpecialRequisitionComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCSpecialRequisitionComboItems.put(rs.getString("mlc_spl_req_cd"), rs.getString("mlc_spl_req"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCSpecialRequisitionComboItems);
    }
    /**
     * It Load All FIR registration numbers and registration dates From t_fir_registration Table,
     * each as a two-element list.
     */
    public final List listAnFIR() {
        jalvoviaLogger.log(6, "Inside ListAnFIR()");
        List FIRList = new ArrayList();
        try {
            Connection con = this.getConnection();
            // No language or status filter applies, and there is no ORDER BY, so every
            // registration row is listed in the order the database returns it.
            String query = "select t.fir_reg_num,t.reg_dt from t_fir_registration t ";
            PreparedStatement smt = con.prepareStatement(query);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Each element is a two-item list: index 0 holds fir_reg_num and index 1 holds
                // reg_dt. reg_dt is read with getString, so it arrives in the driver's text form
                // of the date, not as a date object.
                List Local = new ArrayList();
                Local.add(rs.getString("fir_reg_num"));
                Local.add(rs.getString("reg_dt"));
                FIRList.add(Local);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return FIRList;
    }
    /**
     * It get All PoliceStationComboItems name From database and put name in hashmap using police station code as key.
     */
    public final Map<String, String> loadPoliceStationComboItems(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(6, "Inside loadPoliceStationComboItems()");
        Map<String, String> policeStationComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadpoliceStationComboItemsQuery = "select ps_cd,ps from m_police_station where LANG_CD=? ";
            PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("ps"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // This map is returned without sortHashMap, so its iteration order is whatever the HashMap
        // gives.
        return policeStationComboItems;
    }
    /**
     * It loads All GeneralDiaryType Name From m_gd_entry_type Table.
     * Entry type 40 is only offered to users with role code 2.
     */
    public final Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems()");
        Map<String, String> genaralDiaryTypeCombo = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type where lang_cd=? ";
            PreparedStatement smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The role is read from the application-wide logged-in user on every row, not from
                // loginDto. Only the language comes from the parameter, so a loginDto for a
                // different user still gets the current user's role filter.
                if(CCTNSAPP.getLoggedInUserDto().getUserRoleCd() == 2){
                    // Keys are GD_TYPE_CD and values are GD_TYPE, the same as in the other branch,
                    // so both roles see the same label for a given code.
                    genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));//Role 2 gets every entry type
                }else{
                    // The literal comes first, so a null GD_TYPE_CD does not throw here. It counts
                    // as different from 40 and is kept.
                    if (!"40".equalsIgnoreCase(rs.getString("GD_TYPE_CD"))) {//Other roles get every type except 40
                        genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));
                    }
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(genaralDiaryTypeCombo);
    }
    /**
     * It Load All NCR Action Taken Cmb Items Name and its code From m_ncr_action Table.
     */
    public final Map<String, String> loadNCRActionTakenCmbItms(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNCRActionTakenCmbItms()");
        Map<String, String> loadNCRActionTakenCmbItms = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            String loadNCRActionTakenCmbItmsQuery = "SELECT ncr_action_cd , ncr_action FROM m_ncr_action m where LANG_CD=? ";
            smt = con.prepareStatement(loadNCRActionTakenCmbItmsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadNCRActionTakenCmbItms.put(rs.getString("ncr_action_cd"), rs.getString("ncr_action"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                // Closing the statement also closes the result set opened from it. That result set
                // is local to the try block and cannot be reached here.
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadNCRActionTakenCmbItms);
    }
    /**
     * It Load All EvidenceTendered Name and its code From m_evidence_tendered Table.
     */
    public final Map<String, String> loadEvidenceTenderedCmbItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEvidenceTenderedCmbItem()");
        Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            String loadEvidenceTenderedCmbItemQuery = "SELECT evidence_tendered_cd,evidence_tendered FROM m_evidence_tendered m where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadEvidenceTenderedCmbItem.put(rs.getString("evidence_tendered_cd"), rs.getString("evidence_tendered"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);
    }
    /**
     * It Load All Court Type Name and its code From m_court_type Table.
     */
    public final Map<String, String> loadmethodOfCourtNameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadmethodOfCourtNameComboItem()");
        Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            String loadEvidenceTenderedCmbItemQuery = "SELECT COURT_TYPE_CD,COURT_TYPE FROM m_court_type where LANG_CD=? ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadEvidenceTenderedCmbItem.put(rs.getString("COURT_TYPE_CD"), rs.getString("COURT_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);
    }
    /**
     * It Load All staff codes and full names From m_ps_staff_info Table.
     */
    public final Map<String, String> loadmethodOfNameofEnquiryOfficer(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadmethodOfNameofEnquiryOfficer()");
        Map<String, String> loadInvestigationOfficerNameCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            String loadEvidenceTenderedCmbItemQuery = "SELECT ps_staff_cd,person_full_name FROM m_ps_staff_info where LANG_CD=?  ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The label differs in case from the selected column ps_staff_cd. It still
                // resolves because JDBC matches column labels without regard to case.
                loadInvestigationOfficerNameCmbItem.put(rs.getString("ps_Staff_cd"), rs.getString("person_full_name"));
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
        // Returned without sortHashMap, unlike most loaders in this class, so callers see HashMap
        // iteration order.
        return loadInvestigationOfficerNameCmbItem;
    }

    /**
     * loadPOICategoriesComboItem.<br>
     * <p/>
     * Method used for loading POI Categories Combo Item with ParentCode type
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItem()");
        // Keys are PARENT_CD and values CODE_TYPE. A duplicate code keeps only the last
        // description read.
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=? and record_status='C' and major_property=1 order by CODE_TYPE";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            // A query failure is logged, not rethrown. The caller then gets whatever entries were
            // read, possibly an empty map.
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return automobilePOICategoriesComboItems;
    }
    /**
     * loadPropertyNotInArmsDrugsExplosivesComboItem.<br>
     * <p/>
     * Method used for loading POI Categories Combo Item with ParentCode type
     * for property not in arms drugs and explosives
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadPropertyNotInArmsDrugsExplosivesComboItem(LoggedInUserDto loginDto)
            throws SQLException {
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItem()");
        Map<String, String> propertyNotInArmsDrugsExplosivesComboItem = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            // This is the same list as loadPOICategoriesComboItem, except that parent codes 4, 12
            // and 14 are left out.
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=? and parent_cd not in (4,12,14) and major_property=1 and record_status='C' order by CODE_TYPE";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                propertyNotInArmsDrugsExplosivesComboItem.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return propertyNotInArmsDrugsExplosivesComboItem;
    }
    /**
     * getLastRowOfAddressCodeLostProp.<br>
     * <p/>
     * Method used for to getting ResultSet of last Address Code
     *
     * @return ResultSet
     */
    final public ResultSet getLastRowOfAddressCodeLostProp(int addressType) {
        jalvoviaLogger.log(6, "Inside getLastRowOfAddressCodeLostProp(int addressType)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            Connection con = getConnection();
            // This takes the highest code of the type without any district filter and keeps its
            // last 7 characters as the serial.
            String rowQuery = "select right(max(address_cd),7) from t_person_address where addr_type='" + addressType + "'";
            smt = con.prepareStatement(rowQuery);
            rs = smt.executeQuery();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }
        }
        return rs;
    }
    /**
     * The count runs on the caller's connection, and the connection is not closed here. COUNT
     * always returns exactly one row, so the result is 0 when no address of that type exists.
     */
    final public int getRowCount(int addressType, Connection con) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getRowCount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        // This counts every address of the type across all districts, unlike
        // getLastRowOfAddressCode, which filters by district prefix.
        String rowCountQuery = "select count(address_cd) addresscnt from t_person_address where addr_type='" + addressType + "'";
        smt = con.prepareStatement(rowCountQuery);
        rs = smt.executeQuery();
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("addresscnt"));
        }
        return row;
    }
    /**
     * loadRankCombo.<br>
     * <p/>
     * Method used for loading Rank Items Combo based on psStaff Code
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadRankCombo(String psStaffCode, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside  loadRankCombo(String str)");
        Map<String, String> RankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Only ranks whose names exist in the user's language are listed. A staff code with no
            // rank row yields an empty map.
            String loadEOComboItemsQuery = "select ps.rank_cd,r.officer_rank from m_ps_staff_info ps,m_officer_rank r where r.officer_rank_cd=ps.rank_CD AND PS_STAFF_CD=? And  r.LANG_CD=?  ";
            smt = con.prepareStatement(loadEOComboItemsQuery);
            smt.setString(1, psStaffCode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                String rank_id = rs.getString("rank_cd");
                String values = rs.getString("officer_rank");
                RankComboItems.put(rank_id, values);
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
        return jalvoviaUtil.sortHashMap(RankComboItems);
    }
    public final Map<String, String> loadFireArmTypeComboItem(LoggedInUserDto loginDto, String code) throws SQLException {
        jalvoviaLogger.log(6, "Inside  loadFireArmTypeComboItem()");
        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // The list is limited to fire-arm types of the given arms category. The category is
            // bound as a string.
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type where LANG_CD=? and record_status='C' and arms_category_cd = ? order by FIRE_ARMS";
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
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }
    /**
     * Returns the person type code for the given person type, or 0 if none is found.
     *
     * @param personType
     * @return int
     */
    public final int getPersonTypeCode(String personType) {
        jalvoviaLogger.log(6, "Inside  getPersonTypeCode(String personType)");
        Connection con = null;
        PreparedStatement smt = null;
        int personTypeCode = 0;
        try {
            con = this.getConnection();
            // If several rows share a person type, the last one read wins. With no match, the
            // initial 0 is returned.
            String loadActsComboItemsQuery = "Select Person_Type_CD from m_person_types where person_type=? ";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setString(1, personType);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                personTypeCode = rs.getInt("Person_Type_CD");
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
        return personTypeCode;
    }
    /**
     * this method is used to fetch max address code for the given address type and district
     *
     * @param addressType
     * @param con
     * @param districtCode
     * @return
     * @throws SQLException
     */
    public final ResultSet getLastRowOfAddressCode(int addressType, Connection con, String districtCode) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        // address_cd is the district code followed by 9 more characters, and the last 7 of those
        // are the serial. For example, with district "12" and a code of "12XY0001234", stripping 9
        // characters leaves "12" and RIGHT(...,7) gives "0001234". MAX compares strings, so the
        // serial order holds only while codes of one district keep the same length.
        String rowQuery = "SELECT RIGHT(MAX(address_cd),7) AS address_cd FROM t_person_address WHERE addr_type = ? AND  SUBSTRING(address_cd,1,(LENGTH(address_cd)-9))  = ?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, addressType);
        smt.setString(2, districtCode);
        rs = smt.executeQuery();
        // The statement is left open because closing it would also close the returned ResultSet.
        // The caller reads the row and then closes both.
        return rs;
    }
    /**
     * this method fetches the next serial no for accused addresses
     *
     * @param addressType
     * @param con
     * @param districtCode
     * @return
     * @throws SQLException
     */
    public final ResultSet getLastRowOfAddressCodeAccused(int addressType, Connection con, String districtCode) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        // HAVING turns the single NULL row of an empty table into no row at all. The caller then
        // sees rs.next() return false instead of a null value. Otherwise the value is the highest
        // serial plus one.
        String rowQuery = "select max(ACC_ADDR_SRNO)+1  as nio from  t_accused_addresses having nio is not null";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        return rs;
    }
    public final int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        int lastComplainantRow;
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        String rowQuery = "select max(NCR_COMPL_SRNO) from t_ncr_complainant_info where ncr_reg_num=?";

        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // only the last two digits hold the row number
                maxCode = maxCode.substring((maxCode.length() - 2), (maxCode.length()));
            }
        }
        smt.close();
        // MAX always returns one row, and it is NULL when the registration has no complainants
        // yet, which maps to 0. For example, a max of "5501230007" keeps "07", giving 7. A stored
        // value shorter than two characters makes substring throw.
        lastComplainantRow = Integer.valueOf(maxCode);
        return lastComplainantRow;

    }
    public final int getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        int lastNonComplainantRow;
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        String rowQuery = "select max(ncr_noncompl_srno) from t_ncr_noncomplainant_info where ncr_reg_num=?";

        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // As for complainants, only the last two digits are kept, so "5501230012" gives
                // 12.
                maxCode = maxCode.substring((maxCode.length() - 2), (maxCode.length()));
            }
        }
        smt.close();
        lastNonComplainantRow = Integer.valueOf(maxCode);
        return lastNonComplainantRow;
    }
    public final int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
        int lastWitnessRow;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_witn_srno) from t_ncr_witness_info where ncr_reg_num=?";

        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // As for complainants, only the last two digits are kept. NULL means no witnesses
                // yet and gives 0.
                maxCode = maxCode.substring((maxCode.length() - 2), (maxCode.length()));
            }
        }
        smt.close();
        lastWitnessRow = Integer.valueOf(maxCode);
        return lastWitnessRow;
    }
    public final int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        int row;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        // The search is scoped to the logged-in user's state, district and police station and to
        // the given year. The running number therefore restarts for each station and year.
        String rowQuery = "select max(ncr_reg_num) from t_ncr_registration where state_cd=? and district_cd=? and ps_cd=? and ncr_year=?";

        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
        smt.setInt(2, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
        smt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        smt.setInt(4, year);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // only the last four digits hold the running number
                maxCode = maxCode.substring((maxCode.length() - 4), (maxCode.length()));
            }
        }
        smt.close();
        // For example, a max of "5501230045" keeps "0045", giving 45. NULL, meaning no
        // registration yet for that scope, gives 0.
        row = Integer.valueOf(maxCode);
        return row;
    }
    public final int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getPOIRowcount(String poiCategoryCode)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // This counts registered properties of the given category, with the category code bound as
        // a string.
        String rowCountQuery = "select count(prop_reg_num) ncrProp_reg_numcount from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        while (rs.next()) {
            // COUNT returns one row, so the loop runs exactly once.
            row = Integer.parseInt(rs.getString("ncrProp_reg_numcount"));
        }
        return row;
    }
    /**
     * loadAutomobileDriverSideComboItem.<br>
     * <p/>
     * Method used for loading DriverSide Combo Items
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadAutomobileDriverSideComboItem(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDriverSideComboItem()");
        Map<String, String> automobileDriverSideComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // Unlike the other lists, this one has no record_status filter, so every row in the
            // user's language is listed.
            String loadAutomobileDriverSideComboItemQuery = "select driver_side_cd,driver_side from m_mv_driver_side where LANG_CD=? ";
            smt = con.prepareStatement(loadAutomobileDriverSideComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileDriverSideComboItems.put(rs.getString("driver_side_cd"), rs.getString("driver_side"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(automobileDriverSideComboItems);
    }
    /**
     * get last registration sequence number from table
     *
     * @param con
     * @param regType
     * @param psCode
     * @param year
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public final ResultSet getLastSeqNumber(Connection con, String regType, int psCode, int year)
            throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastSeqNumber(Connection con, String regType, int psCode, int year)");
        PreparedStatement psmt = null;
        // The registration type is matched by its description text. updateSeqNumber matches by the
        // numeric type code, so callers pass the matching code when storing the next value.
        String sqlQuery = "SELECT reg_next_seq_srno, reg_year,seq.lang_cd,seq.reg_year FROM m_registration_seq_num seq INNER JOIN m_registration_types reg ON seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = ? AND reg_year = ? AND PS_CD = ?";
        try {
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, regType);
            psmt.setInt(2, year);
            psmt.setInt(3, psCode);
            // The statement stays open so the result can still be read. The caller closes it after
            // reading reg_next_seq_srno.
            ResultSet result = psmt.executeQuery();
            return result;
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
    /**
     * Stores lastSeqNumber + 1 as the next registration sequence number.
     *
     * @param con
     * @param lastSeqNumber
     * @param regType
     * @param psCode
     * @param year
     * @throws SQLException
     * @throws Exception
     */
    public void updateSeqNumber(Connection con, String lastSeqNumber, int regType, int psCode, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year)");
        PreparedStatement psmt = null;
        String updateSeqNumberQuery = "UPDATE m_registration_seq_num seq INNER JOIN m_registration_types reg  ON seq.reg_type_cd = reg.reg_type_cd SET reg_next_seq_srno = ? WHERE reg.reg_type_cd = ? AND  reg_year = ? AND seq.ps_cd = ?";
        try {
            psmt = con.prepareStatement(updateSeqNumberQuery);
            // The stored value is the next one to hand out. For example, lastSeqNumber "41" stores
            // 42. A non-numeric string throws NumberFormatException, which the generic catch wraps
            // and rethrows.
            psmt.setInt(1, Integer.parseInt(lastSeqNumber) + 1);
            psmt.setInt(2, regType);
            psmt.setInt(3, year);
            psmt.setInt(4, psCode);
            // Nothing is committed here. The change becomes durable under the caller's connection
            // and transaction settings.
            psmt.executeUpdate();
            psmt.close();
        } catch (SQLException e) {
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
    }
    /**
     * this method loads state names mapped to state codes for the combo box
     *
     * @return
     */
    final public Map<String, String> loadState() {
        jalvoviaLogger.log(6, "Inside loadState()");
        Map<String, String> stateComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = this.getConnection();
            // The language comes from the globally logged-in user, not from a parameter. The map
            // is keyed by state name with the code as value, the reverse of the other combo maps.
            String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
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
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }
    final public Map<String, String> loadState(String districtName) {
        jalvoviaLogger.log(6, "Inside loadState(String districtName)");
        Map<String, String> stateComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // This runs the same query as loadState() and builds the same map.
            String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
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
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }
    final public List<OfficeTypeBean> loadHollStateOfficeAddress(String StateName) {
        jalvoviaLogger.log(6, "Inside loadHollStateOfficeAddress(String StateName)");
        List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean>();
        try {
            Connection con = this.getConnection();
            // The subquery uses "=", so the state name has to match at most one m_state row. More
            // matches make the query fail, which is logged, and the list comes back empty.
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where state_cd=" +
                    "(select state_cd from m_state  where state =?)";
            PreparedStatement smt = con.prepareStatement(officeSQL);
            smt.setString(1, StateName);
            ResultSet rs = smt.executeQuery();
            // One bean is built per office row, in the order the database returns them. No sort is
            // applied.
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
	 * @return List<OfficeTypeBean>
	 * @description This method is used to load Holl Office for district
	 */
	public final List<OfficeTypeBean> loadHollDistrictOfficeAddress(String districtName) {
		jalvoviaLogger.log(6, "Inside loadHollDistrictOfficeAddress(String districtName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean>();
		try {
			Connection con = this.getConnection();
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,"
					+ "office_name from m_office_types where district_cd=(select district_cd from m_district where district=?)";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			smt.setString(1, districtName);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				OfficeTypeBean bean = new OfficeTypeBean();
				bean.setDistrict_cd(rs.getString("district_cd"));
				bean.setOffice_cd(rs.getString("Office_cd"));
				bean.setOffice_type_cd(rs.getString("Office_cd"));
				bean.setOffice_name(rs.getString("office_name"));
				bean.setOffice_type_desc(rs.getString("Office_type_desc"));
				bean.setPs_cd(rs.getString("ps_cd"));
				officeTypeList.add(bean);
			}
		} catch (SQLException ex) {
			// Failures are only logged. Callers get an empty or partial list and cannot tell an
			// error from having no rows.
			jalvoviaLogger.log(7, ex);
		}
		return officeTypeList;
	}
	/**
	 * @return List<OfficeTypeBean>
	 * @description This method is used to load Holl Office
	 */
	public final List<OfficeTypeBean> loadHollOffice() {
		jalvoviaLogger.log(6, "Inside loadHollOffice()");
		List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean>();
		try {
			Connection con = this.getConnection();
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,"
					+ "office_name from m_office_types";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			ResultSet rs = smt.executeQuery(officeSQL);
			while (rs.next()) {
				OfficeTypeBean bean = new OfficeTypeBean();
				bean.setDistrict_cd(rs.getString("district_cd"));
				bean.setOffice_cd(rs.getString("Office_cd"));
				bean.setOffice_type_cd(rs.getString("Office_cd"));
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
	 * @return String
	 * @description This method returns the last seven characters of the highest
	 * 				address code for the given address type, or "0" if there is none
	 */
	public final String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception {
	    jalvoviaLogger.log(6, "Inside getLastRowOfAddressCode(Connection con, AddressDto addressDto)");
	    PreparedStatement smt = null;
	    ResultSet rs = null;
	    String maxCode = "0";
	    
	    // MAX over no matching rows still yields one row holding null. The HAVING clause drops
	    // that row, so rs.next() is false and "0" is returned.
	    String rowQuery = "select max(address_cd) as address_cd from t_person_address where  "
	                    + "addr_Type=? having address_cd is not null";
	    smt = con.prepareStatement(rowQuery);
	    smt.setInt(1, addressDto.getAddressType());
	    rs = smt.executeQuery();
	    
	    if (rs.next()) {
	        maxCode = rs.getString(1);
	        if (maxCode != null)
	            maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
	        else
	            maxCode = "0";
	    }
	    
	    return maxCode;
	}
	// Returns the last five characters of the highest person code for the given person type
	public final String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto,int personTypeCode) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "0";
		String rowQuery = "select max(person_code) as person_code from t_person_info where person_type_cd=? "
				+ "having person_code is not null;";
		
		smt = con.prepareStatement(rowQuery);
		smt.setInt(1, personTypeCode);
		rs = smt.executeQuery();
		
		if (rs.next()) {
			maxCode = rs.getString(1);
			// Unlike the address lookup there is no null check. The HAVING clause is what keeps a
			// null maximum from reaching substring.
			maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
		}
		return maxCode;
	}
	// Returns the last five characters of the next accused serial number
		public final String getLastRowOfAccusedInfoCode(Connection con, LoggedInUserDto loggedInUserDto,int personTypeCode) throws SQLException, Exception {
			jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
			PreparedStatement smt = null;
			ResultSet rs = null;
			String maxCode = "0";
			// Adds one in SQL, so the value returned is the next serial rather than the highest
			// existing one. The result needs at least five digits before the last five are taken.
			String rowQuery = "select max(accused_srno)+1  as code from t_accused_info having code is not null;";
			
			smt = con.prepareStatement(rowQuery);						
			rs = smt.executeQuery();
			
			if (rs.next()) {
				maxCode = rs.getString(1);
				maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
			}
			return maxCode;
		}
	/**
	 * @return int
	 * @description This method returns the last two digits of the highest
	 * 				file serial number uploaded for the given NCR
	 */
	public final int getgenerateNcrFileContentSerialNoLastRow(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6,"Inside getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "0";
		String rowQuery = "select max(ncr_file_srno) as ncr_file_srno "
				+ "from t_ncr_file_uploads where "
				+ "ncr_reg_num=? having ncr_file_srno "
				+ "is not null;";
		
		smt = con.prepareStatement(rowQuery);
		// The NCR number is bound as a BigDecimal here, so it must be a numeric string. A
		// non-numeric value throws NumberFormatException before the query runs.
		smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
		
		rs = smt.executeQuery();
		
		// An aggregate query returns at most one row, so this loop runs once or not at all. With
		// no row the method returns 0.
		while(rs.next()){
			maxCode = rs.getString(1);
			// A 7-character value "1234507" gives "07", which parses to 7. The stored serial must
			// have at least two characters.
			maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
		}
		smt.close();
		return Integer.parseInt(maxCode);
	}
	/**
	 * @return int
	 * @description This method returns the last two digits of the highest
	 * 				act section serial number for the given NCR
	 */
	public final int getLastRowActSectionCode(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6,"Inside  getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "0";
		String rowQuery = "select max(ncr_act_srno) as ncr_act_srno "
				+ "from t_ncr_act_section where "
				+ "ncr_reg_num= ? having ncr_act_srno "
				+ "is not null;";
		
		smt = con.prepareStatement(rowQuery);
		// Unlike the file-upload lookup, the NCR number is bound as a string here.
		smt.setString(1, ncrBaseDto.getNcrNumber());
		
		rs = smt.executeQuery();
		
		if(rs.next()){
			maxCode = rs.getString(1);
			if(maxCode==null){
				maxCode = "0";
			}else{
				maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
			}
		}
		smt.close();
		return Integer.valueOf(maxCode);
	}	
	/**
	 * @return Map<String,String>
	 * @description This method is used to load fire arms sub type combo values
	 */
	public final Map<String,String> loadFireArmSubTypeComboItem(final String fireArmCode,LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
		Map<String,String> fireArmSubTypeComboItems = new HashMap<String, String>();
		PreparedStatement smt;
		ResultSet rslt = null;
		try {
			Connection con = this.getConnection();
			String loadFireArmSubType = "select ARMS_SUBTYPE_CD,ARMS_SUBTYPE from "
					+ "m_firearms_subtype  where ARMS_TYPE_CD=? and LANG_CD=?  ";

			smt = con.prepareStatement(loadFireArmSubType);
			smt.setString(1, fireArmCode);
			smt.setInt(2, loginDto.getLanguageId());
			rslt = smt.executeQuery();
			while(rslt.next()){
				// When codes repeat, the later row overwrites the earlier one in the map.
				fireArmSubTypeComboItems.put(rslt.getString("ARMS_SUBTYPE_CD"), rslt.getString("ARMS_SUBTYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} catch (Exception x) {
			jalvoviaLogger.log(7, x);
		} finally{
			rslt.close();
		}
		// HashMap iteration has no defined order, so any ordering comes only from sortHashMap.
		return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
	}
	/**
	 * @return Map<String,String>
	 * @description This method is used to load fire arms type combo values
	 */
	public final Map<String,String> loadFireArmSubTypeComboItemForFIR(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
		Map<String,String> fireArmSubTypeComboItems = new HashMap<String, String>();
		PreparedStatement smt;
		ResultSet rslt = null;
		try {
			Connection con = this.getConnection();
			String loadFireArmSubType = "select FIRE_ARMS_CD,FIRE_ARMS from "
					+ "m_fire_arms_type where lang_cd=?  ";

			smt = con.prepareStatement(loadFireArmSubType);
			smt.setInt(1, loginDto.getLanguageId());
			rslt = smt.executeQuery();
			while(rslt.next()){
				fireArmSubTypeComboItems.put(rslt.getString("FIRE_ARMS_CD"), rslt.getString("FIRE_ARMS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} catch (Exception x) {
			jalvoviaLogger.log(7, x);
		} finally{
			rslt.close();
		}
		return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
	}
	/**
	 * Despite the name, this returns the last four digits of the highest property registration
	 * number for the category, station and current year, or 0 if there is none.
	 */
	public final int getPOIRowcount(final Connection con,final String poiCategoryCode,final String psID)
			throws SQLException,Exception{
		jalvoviaLogger.log(6,"Inside getPOIRowcount(Connection con, String poiCategoryCode, String psID)");
		int max = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		String rowCountQuery = "select max(prop_reg_num) "
				+ "Prop_reg_numcount from t_property_info where "
				+ "property_type_cd=? " +
				"and PS_CD=? and REG_YEAR=?";
				
		smt = con.prepareStatement(rowCountQuery);
		smt.setString(1,poiCategoryCode);
		smt.setString(2,psID);
		// The year comes from the JVM clock and default time zone at call time, so only this
		// year's registrations are considered.
		smt.setInt(3,Calendar.getInstance().get(Calendar.YEAR));
		
		rs = smt.executeQuery();
		
		while (rs.next()) {
			String maxNo=rs.getString("Prop_reg_numcount");
			if(maxNo != null 
				&& maxNo.length()>4 ){
				max = Integer.valueOf(maxNo.substring(maxNo.length()-4,maxNo.length()));
			}
		}
		
		return max;
	}
	/**
	 * The query and parsing match getPOIRowcount exactly, so both return the same value for the
	 * same arguments.
	 */
	public final int getPOIRowcountLost(final Connection con,
			final String poiCategoryCode,final String psID) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getPOIRowcountLost(Connection con, String poiCategoryCode, String psID)");
		int max = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		String rowCountQuery = "select max(prop_reg_num) "
				+ "Prop_reg_numcount from t_property_info where "
				+ "property_type_cd=? " +
				"and PS_CD=? and REG_YEAR=?";
				
		smt = con.prepareStatement(rowCountQuery);
		smt.setString(1,poiCategoryCode);
		smt.setString(2,psID);
		smt.setInt(3,Calendar.getInstance().get(Calendar.YEAR));
		
		rs = smt.executeQuery();
		
		while (rs.next()) {
			String maxNo=rs.getString("Prop_reg_numcount");
			if(maxNo != null 
				&& maxNo.length()>4 ){
				max = Integer.valueOf(maxNo.substring(maxNo.length()-4,maxNo.length()));
			}
		}
		
		return max;
	}
	/**
	 * @return Map<String,String>
	 * @description This method is used to load method of concealment combo values
	 */
	public final Map<String,String> loadmethodOfConcealmentComboItem(LoggedInUserDto loginDto){
		jalvoviaLogger.log(6, "Inside loadmethodOfConcealmentComboItem()");
		Map<String,String> methodOfConcealmentComboItems = new HashMap<String, String>();
		PreparedStatement smt = null;
		Connection con = null;
		try{
			con = this.getConnection();
			String loadMethodTypeComboItemsQuery = "select conceal_type_cd, conceal_type from m_drug_concealment_type where LANG_CD=? and "
					+ "record_status='C' order by conceal_type";

			smt = con.prepareStatement(loadMethodTypeComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				methodOfConcealmentComboItems.put(rs.getString("conceal_type_cd"),
					rs.getString("conceal_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		}finally{
			try {
				smt.close();
			} catch (SQLException e) {
				jalvoviaLogger.log(7, e);
			}
		}
		
		return  jalvoviaUtil.sortHashMap(methodOfConcealmentComboItems);
	}
		public final int getPersonInfoRowcount(final int addressType,final Connection con) throws SQLException{
			jalvoviaLogger.log(6,"Inside getPersonInfoRowcount(int addressType, Connection con)");
			int row = 0;
			PreparedStatement smt;
			ResultSet rs;
			String rowCountQuery = "SELECT count(person_code)  person_count FROM "
					+"t_person_info "
					+ " where person_type_cd='"+ addressType +"'";
			smt = con.prepareStatement(rowCountQuery);
			rs = smt.executeQuery();
			while(rs.next()) {
				// COUNT always returns exactly one row, so row is 0 when no person of this type
				// exists.
				row = Integer.parseInt(rs.getString("person_count"));
			}	
			return row;
		}
		/**
		 * Returns the open ResultSet, and the statement behind it is not closed here. The caller
		 * reads it and owns closing it. With no match it still holds one row whose value is null.
		 */
		public final ResultSet getLastRowOfPersonInfoCode(final int personType, final Connection con,String policeStationCode)
				throws SQLException {
			jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
			PreparedStatement smt = null;
			ResultSet rs = null;
			
			// The prefix is everything but the last nine characters of person_code, and it must
			// equal the station code. For a 15-character code, the first 6 characters are
			// compared. RIGHT(...,5) then gives the last five characters of the highest match.
			String query = "SELECT  RIGHT(MAX(person_code),5) AS person_code FROM "
					+ "t_person_info WHERE person_type_cd = ? AND  "
							+ "SUBSTRING(person_code,1,(LENGTH(person_code)-9)) "
									+ " = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, personType);
			smt.setString(2,policeStationCode);
			rs = smt.executeQuery();
			
			return rs;

		}
		public final ResultSet getLastRowOfAccusedInfoCode(final int personType, final Connection con,String policeStationCode)
				throws SQLException {
			jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
			PreparedStatement smt = null;
			ResultSet rs = null;
			
			String query = "SELECT  RIGHT(MAX(accused_srno),5) AS code FROM "
					+ "t_accused_info   where "
							+ "SUBSTRING(code,1,(LENGTH(code)-9)) "
									+ " = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, personType);
			smt.setString(2,policeStationCode);
			rs = smt.executeQuery();
			
			return rs;

		}
		public final boolean isValidGDNumForToday(String GdSno){
			jalvoviaLogger.log(6,"Inside isValidGDNumForToday(String GdSno)");
			boolean isGDValid = false;
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = null;
			try {
				con=this.getConnection();
				String query = "SELECT gd_num FROM t_gd_entry WHERE "
						+ "gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE())";
				smt = con.prepareStatement(query);
				// A GdSno that is not an integer throws NumberFormatException, which is not caught
				// here. The finally block still closes the statement.
				smt.setInt(1, Integer.valueOf(GdSno));
				rs = smt.executeQuery();
					
				// Any matching row marks the entry valid. Several rows give the same result.
				while(rs.next()){
					isGDValid = true;
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7,ex);
			}finally{
				try {
					smt.close();
				} catch (SQLException e) {
					jalvoviaLogger.log(7, e);
				}
			}
			return isGDValid;
		}
		/**
		 * @return Map<String,String>
		 * @description This method is used to load category combo values
		 */
		public final Map<String,String> loadCategoryComboItems(LoggedInUserDto loginDto){
			jalvoviaLogger.log(6,"Inside loadCategoryComboItems()");
			Map<String,String> categoryComboItems = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			try {
				con=this.getConnection();
				String loadTribeComboItemsQuery = "SELECT category_cd,category FROM m_category"
						+ " where LANG_CD=? and record_status='C' order by category";
				smt = con.prepareStatement(loadTribeComboItemsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				ResultSet rs = smt.executeQuery();
				
				while (rs.next()) {
					categoryComboItems.put(rs.getString("category_cd"), rs.getString("category"));
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}finally{
				try {
					smt.close();
				} catch (SQLException e) {
					jalvoviaLogger.log(7, e);
				}
			}
			return jalvoviaUtil.sortHashMap(categoryComboItems);
		}
		// Loads jewelry items (property types under parent code 17)
		public final Map<String,String> loadJewelry(LoggedInUserDto loginDto){
			jalvoviaLogger.log(6,"Inside loadJewelry()");
			Map<String,String> ComboItems = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			try {
				con=this.getConnection();
				String loadjewelryComboItemsQuery = " select property,property_cd from "
						+ " m_property_type  where parent_cd = 17 And  LANG_CD=? ";
				smt = con.prepareStatement(loadjewelryComboItemsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				ResultSet rs = smt.executeQuery();
				
				while (rs.next()) {
					ComboItems.put(rs.getString("property_cd"), rs.getString("property"));
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}finally{
				try {
					smt.close();
				} catch (SQLException e) {
					jalvoviaLogger.log(7, e);
				}
			}
			return jalvoviaUtil.sortHashMap(ComboItems);
		}
		public final Map<String,String> loadPOICategoriesComboItemLost(LoggedInUserDto loginDto) throws SQLException{
			jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItemLost()");
			Map<String,String> automobilePOICategoriesComboItems = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			try{
				con = this.getConnection();
				String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where LANG_CD=? and "
						+ "major_property=1 and parent_cd in(10,0,13,8,17,11)";

				smt = con.prepareStatement(loadPOICategoriesComboQuery);
				smt.setInt(1, loginDto.getLanguageId());			
				rs = smt.executeQuery();
				
				while (rs.next()) {
					automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
				}
			}catch(SQLException ex){
				jalvoviaLogger.log(7,ex);
			}finally{
				smt.close();
			}
			
			// Unlike the other combo loaders, this map is returned without sortHashMap, so its
			// iteration order is undefined.
			return automobilePOICategoriesComboItems;
		}
		public final Map<String,String> materialCulturalProperty(final LoggedInUserDto loginDto) throws SQLException{
			jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
			Map<String,String> materialMap = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			
			try{
				con = this.getConnection();
				String material = "select cult_prop_mat_cd,cult_prop_mat from "
						+ " m_cultural_property_material where lang_cd = '"+loginDto.getLanguageId()+"'"
								+ " and cult_prop_mat_cd <> 0 and record_status='C' order by cult_prop_mat";
				smt = con.prepareStatement(material);
				rs = smt.executeQuery();
				
				while(rs.next()){
					materialMap.put(rs.getString("cult_prop_mat_cd"), rs.getString("cult_prop_mat"));
				}
				
			}catch(SQLException ex){
				jalvoviaLogger.log(7, ex);
			}finally{
				smt.close();
			}
			
			return jalvoviaUtil.sortHashMap(materialMap);
		}		

	public final Map<String, String> nomenClatureCulturalProperty(final LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
        final Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            final String nomenClature = "select cultural_prop_name_cd,cultural_prop_name "
                    + "from m_cultural_property_name " + "where lang_cd = '" + loginDto.getLanguageId() + "'";

            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {

                // Codes are map keys, so if a code repeats the later row's label replaces the
                // earlier one.
                nomen.put(rs.getString("cultural_prop_name_cd"), rs.getString("cultural_prop_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
	 public final Map<String, String> loadHeightBreadthDepth(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadHeightBreadthDepth()");
	        final Map<String, String> hbd = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            // Only the units with codes 7, 13, 20 and 21 and unit type code 2 are offered
	            // here.
	            final String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m "
	                    + "where m.unit_type_cd = 2 and measure_unit_cd in(7,13,20,21) " + "and m.lang_cd = '"
	                    + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(query);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                hbd.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(hbd);
	    }
	 public final Map<String, String> loadMeasureUnits(final LoggedInUserDto loginDto, final String typeCD) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadWeightUnits()");
	        final Map<String, String> weightMap = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            // String.split never returns null, so the null checks below always pass. Each
	            // element is bound as a string, one per placeholder, in split order.
	            final String unitType[] = typeCD.split(",");
	            String argument = "";
	            if (unitType != null && unitType.length > 0) {
	                for (String type : unitType) {
	                    argument += "?,";
	                }
	            }
	            // Strips the trailing comma and leaves one placeholder per element, so "1,2" gives
	            // "?,? ". typeCD needs at least one non-comma value: a string of only commas
	            // splits to no elements, argument stays empty and substring(0, -1) throws
	            // StringIndexOutOfBoundsException.
	            argument = argument.substring(0, (argument.length() - 1)) + " ";
	            final String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m "
	                    + "where m.unit_type_cd in(" + argument + ") and m.lang_cd = ? ";

	            smt = con.prepareStatement(query);
	            int i = 1;
	            if (unitType != null && unitType.length > 0) {
	                for (String type : unitType) {
	                    smt.setString(i++, type);
	                }
	            }
	            // After the loop i is one past the last unit type, so the language goes in the
	            // final placeholder. For "1,2" the types are bound at 1 and 2 and the language at
	            // 3.
	            smt.setInt(i, loginDto.getLanguageId());
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                weightMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(weightMap);
	    }
	 public final Map<String, String> loadItemElectricalComobo(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
	        final Map<String, String> item = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            // Property types under parent code 13. propertyIdTypeCombo reads the same rows.
	            final String itemQuery = "select property,property_cd from m_property_type "
	                    + "where parent_cd = 13 and lang_cd  = '" + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(itemQuery);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                item.put(rs.getString("property_cd"), rs.getString("property"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(item);
	    }
	 public final Map<String, String> loadQuantityMeasurementUnit(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
	        final Map<String, String> quantityMap = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            final String query = "select measure_unit_cd,measure_unit from m_measure_unit " + "where lang_cd = '"
	                    + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(query);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(quantityMap);
	    }
	 public final Map<String, String> loadMeasurementUnitForMLC(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
	        final Map<String, String> quantityMap = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            // Narrower than loadQuantityMeasurementUnit: only unit codes 20 and 21 are
	            // included.
	            final String query = "select measure_unit_cd,measure_unit from m_measure_unit where measure_unit_cd in (20,21) and lang_cd = '"
	                    + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(query);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(quantityMap);
	    }
	 public final Map<String, String> loadDocumentType(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
	        final Map<String, String> docType = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            // Property types under parent code 11.
	            final String queryDocType = "select property_cd,property " + "from m_property_type "
	                    + "where parent_cd = 11 and lang_cd = '" + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(queryDocType);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                docType.put(rs.getString("property_cd"), rs.getString("property"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(docType);
	    }
	 public final Map<String, String> specialFeature(final LoggedInUserDto loginDto) throws SQLException {
		 jalvoviaLogger.log(6, "Inside specialFeature()");
			        final Map<String, String> nomen = new HashMap<String, String>();
			        Connection con = null;
			        PreparedStatement smt = null;
			        ResultSet rs = null;
			        try {
			            con = getConnection();
			            final String nomenClature = "select cultural_prop_feature_cd,cultural_prop_feat "
			                    + "from m_cult_prop_spl_feature " + "where lang_cd = '" + loginDto.getLanguageId() + "'" +" "+" and cultural_prop_feature_cd <>0";

			            smt = con.prepareStatement(nomenClature);
			            rs = smt.executeQuery();
			            while (rs.next()) {

			                nomen.put(rs.getString("cultural_prop_feature_cd"), rs.getString("cultural_prop_feat"));
			            }
			        } catch (SQLException ex) {
			            jalvoviaLogger.log(7, ex);

			        } finally {
			            smt.close();
			        }
			        return jalvoviaUtil.sortHashMap(nomen);
			    }
      public final Map<String, String> propertyIdTypeCombo(final LoggedInUserDto loginDto) throws SQLException {
    	  jalvoviaLogger.log(6, "Inside specialFeature()");
      	final Map<String, String> nomen = new HashMap<String, String>();
      	Connection con = null;
      	PreparedStatement smt = null;
      	ResultSet rs = null;
      	try {
      		con = getConnection();
      		final String nomenClature = "select property,property_cd from m_property_type where lang_cd =  '"+ loginDto.getLanguageId() + "'"+" and parent_cd = 13";
      		smt = con.prepareStatement(nomenClature);
      		rs = smt.executeQuery();
      		while (rs.next()) {
      			nomen.put(rs.getString("property_cd"), rs.getString("property"));
      		}
      	} catch (SQLException ex) {
      		jalvoviaLogger.log(7, ex);
      	} finally {
      		smt.close();
      	}
      	return jalvoviaUtil.sortHashMap(nomen);
      }				
      public final Map<String, String> culturalPropertyName(final LoggedInUserDto loginDto) throws SQLException {
  		jalvoviaLogger.log(6, "Inside culturalPropertyName()");
  		final Map<String, String> nomen = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		ResultSet rs = null;
  		try {
  			con = getConnection();
  			// Property types under parent code 10.
  			final String nomenClature = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 10 and lang_cd = '" + loginDto.getLanguageId() + "'";
  			smt = con.prepareStatement(nomenClature);
  			rs = smt.executeQuery();
  			while (rs.next()) {
  				nomen.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			smt.close();
  		}
  		return jalvoviaUtil.sortHashMap(nomen);
  	}
      /**
       * True when at least one FIR row has this serial number and year in the language of the
       * application's logged-in user. The loginDto of the other loaders is not used here. SQL
       * errors are logged and give false.
       */
      public final boolean isValidFIRUIDB(final String firSno,final String year) {
  		jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
  		boolean isFIRValid = false;
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			final String query = "SELECT FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO =" + " ? " + " And reg_year=? and lang_cd=? ";
  			smt = con.prepareStatement(query);
  			smt.setString(1, firSno);
  			smt.setString(2, year);
  			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				isFIRValid = true;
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
  		return isFIRValid;
  	}
      public final boolean isValidCaseDiary(String caseDiarySno, final String firRegNum, CrimeDetailsDto crimeDetailsDto) {

  		jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
  		boolean isCaseDiaryValid = false;
  		Connection con = null;
  		PreparedStatement smt = null;
  		String number = null;
  		try {
  			con = getConnection();
  			// A leading "CD" is stripped so "CD12" and "12" look up the same diary. "CD" on its
  			// own leaves number null, and comparing with a NULL parameter is never true in SQL, so
  			// that input matches no row.
  			if (caseDiarySno.startsWith("CD")) {
  				if (caseDiarySno.length() > 2) {
  					number = caseDiarySno.substring(2);
  				}
  			} else {
  				number = caseDiarySno;
  			}
  			// IFNULL turns NULL columns into '' so either column can match, whether it is the main
  			// or the supplementary diary number.
  			final String query = "SELECT case_diary_num FROM t_case_diary WHERE FIR_REG_NUM = ? and (IFNULL(case_diary_num,'') = ? or IFNULL(CASE_DIARY_SUPP_NUM,'') = ?)";
  			smt = con.prepareStatement(query);
  			smt.setString(1, firRegNum);
  			smt.setString(2, number);
  			smt.setString(3, number);
  			final ResultSet rs = smt.executeQuery();
  			// Every matching row overwrites the diary number on the bail detail, so the last row
  			// returned is the one kept. The result is true when at least one row matched.
  			while (rs.next()) {
  				isCaseDiaryValid = true;
  				crimeDetailsDto.getBailDetailDto().setCaseDairyNo(rs.getString(1));
  			}
  		} catch (SQLException ex) {
  			ex.printStackTrace();
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				ex.printStackTrace();
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return isCaseDiaryValid;
  	}
      public final Map<String, String> loadActionTakenCombo(LoggedInUserDto loginDto) {
  		jalvoviaLogger.log(6, "Inside loadActionTakenCombo()");
  		final Map<String, String> actionTakenComboItems = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			// Only records with status 'C' are listed. The ORDER BY fixes the order rows arrive
  			// in, before the map is passed to sortHashMap.
  			String loadActionTakenComboItemsQuery ="select missing_person_action_cd,missing_person_action from m_missing_person_action where lang_cd=? and Record_status='C' order by missing_person_action";
  			smt = con.prepareStatement(loadActionTakenComboItemsQuery);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				actionTakenComboItems.put(rs.getString("missing_person_action_cd"), rs.getString("missing_person_action"));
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
  		return jalvoviaUtil.sortHashMap(actionTakenComboItems);
  	}
      public final Map<String, String> loadRescuedCombo(LoggedInUserDto loginDto) {

  		jalvoviaLogger.log(6, "Inside loadRescuedCombo()");
  		final Map<String, String> rescuedComboItems = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			// Only records with status 'C' are listed, read in label order.
  			String loadRescuedComboItemsQuery ="select missing_person_cd,missing_person from m_missing_person_alive_status where LANG_CD=? and record_status='C'  order by missing_person";
  			smt = con.prepareStatement(loadRescuedComboItemsQuery);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				rescuedComboItems.put(rs.getString("missing_person_cd"), rs.getString("missing_person"));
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
  		return jalvoviaUtil.sortHashMap(rescuedComboItems);
  	}
      public final Map<String, String> loadActionTakenComboItems(LoggedInUserDto loginDto) {
  		jalvoviaLogger.log(6, "Inside loadActionTakenComboItems()");
  		final Map<String, String> actionTakenCombo = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String Query = "Select CASE_DIARY_ACTION_CD,CASE_DIARY_ACTION from m_case_diary_action where LANG_CD=? ";
  			smt = con.prepareStatement(Query);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				actionTakenCombo.put(rs.getString("CASE_DIARY_ACTION_CD"), rs.getString("CASE_DIARY_ACTION"));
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
  		return jalvoviaUtil.sortHashMap(actionTakenCombo);
  	}
      public final Map<String, String> loadEvidenceTypeComboItems(LoggedInUserDto loginDto) {

  		jalvoviaLogger.log(6, "Inside loadEvidenceTypeComboItems()");
  		final Map<String, String> evidenceTypeCombo = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String Query = "Select EVIDENCE_TYPE_CD,EVIDENCE_TYPE from m_evidence_type where LANG_CD=?";
  			smt = con.prepareStatement(Query);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				evidenceTypeCombo.put(rs.getString("EVIDENCE_TYPE_CD"), rs.getString("EVIDENCE_TYPE"));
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
  		return jalvoviaUtil.sortHashMap(evidenceTypeCombo);
  	}
      public final Map<String, String> loadMajorTaskDetailsComboItems(LoggedInUserDto loginDto) {
  		jalvoviaLogger.log(6, "Inside loadMajorTaskDetailsComboItems()");
  		final Map<String, String> majorTaskDetailsCombo = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String Query = "Select MAJOR_TASK_CD,MAJOR_TASK_PERF from m_major_task_performed where LANG_CD=?  ";
  			smt = con.prepareStatement(Query);
  			smt.setInt(1,  loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				majorTaskDetailsCombo.put(rs.getString("MAJOR_TASK_CD"), rs.getString("MAJOR_TASK_PERF"));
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
  		return jalvoviaUtil.sortHashMap(majorTaskDetailsCombo);
  	}
      /**
       * The caller owns the connection and it is left open. SQL errors propagate instead of being
       * logged here.
       */
      public final String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
  		jalvoviaLogger.log(6, "Inside getLastCaseDiaryNumberAndDate(Connection con)");
  		final String[] lastCaseDiaryNumberAndDate = new String[3];
  		PreparedStatement smt = null;
  		// With no ORDER BY and no filter, the values kept are those of whatever row the database
  		// returns last.
  		final String query = "Select CASE_DIARY_NUM,RECORD_CREATED_ON from t_case_diary ";
  		smt = con.prepareStatement(query);
  		final ResultSet rs = smt.executeQuery();
  		// Slot 0 is the text "true" or "false", not a boolean. Slots 1 and 2 stay null when the
  		// table is empty.
  		lastCaseDiaryNumberAndDate[0] = "false";
  		while (rs.next()) {
  			lastCaseDiaryNumberAndDate[0] = "true";
  			lastCaseDiaryNumberAndDate[1] = rs.getString("CASE_DIARY_NUM");
  			lastCaseDiaryNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
  		}
  		smt.close();
  		return lastCaseDiaryNumberAndDate;
  	}

    /**
     * Builds the nationality combo list with a fixed entry, code "80" named "INDIA", always first,
     * followed by the table rows in name order. On a SQL error the list is returned with whatever
     * was read, at least the fixed entry.
     */
    public final ArrayList<CountryDto> loadCountryList(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCountryList()");
        ArrayList<CountryDto> countryComboItemsList = new ArrayList<CountryDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Rows named 'INDIA' are left out so the fixed first entry is not repeated.
            String loadQuery = "select nationality_cd,`NATIONALITY` from m_nationality WHERE NATIONALITY<>'INDIA' and LANG_CD=? and record_status='C' ORDER BY NATIONALITY";

            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            CountryDto countryDto = new CountryDto();
            countryDto.setCountryCd("80");
            countryDto.setCountryName("INDIA");
            countryComboItemsList.add(countryDto);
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
    /**
     * Same list as the one-argument form, but the fixed entry's display name comes from the bundle
     * key "INDIA". A missing key throws MissingResourceException out of this method; the finally
     * block still releases the JDBC resources.
     */
    public final ArrayList<CountryDto> loadCountryList(final LoggedInUserDto loginDto,final ResourceBundle resourceBundle) {
        jalvoviaLogger.log(6, "Inside loadCountryList()");
        ArrayList<CountryDto> countryComboItemsList = new ArrayList<CountryDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadQuery = "select nationality_cd,`NATIONALITY` from m_nationality WHERE NATIONALITY<>'INDIA' and LANG_CD=? and record_status='C' ORDER BY NATIONALITY";

            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            CountryDto countryDto = new CountryDto();
            countryDto.setCountryCd("80");
            countryDto.setCountryName(resourceBundle.getString("INDIA"));
            countryComboItemsList.add(countryDto);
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
    /**
     * Every state gets country code "80"; the code is not read from the table. Code 0 and rows
     * whose status is null or not 'C' are excluded.
     */
    public final ArrayList<StateDto> loadStateList(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadStateList()");
        ArrayList<StateDto> stateComboItemsList = new ArrayList<StateDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadQuery = "select state_cd,state from m_state where LANG_CD=?  and state_cd <> 0 and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                StateDto stateDto = new StateDto();
                stateDto.setCountryCd("80");
                stateDto.setStateCd(rs.getString(1));
                stateDto.setStateName(rs.getString(2));
                stateComboItemsList.add(stateDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return stateComboItemsList;
    }
    /**
     * Returns zero or one name for the logged-in user's state. Only the name and country code are
     * set; state code is left unset. A user state id of 0 yields an empty list because of the
     * state_cd <> 0 filter.
     */
    public final ArrayList<StateDto> getLoggedInUserStateName(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadStateList()");
        ArrayList<StateDto> stateComboItemsList = new ArrayList<StateDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadQuery = "select state from m_state where LANG_CD=? and state_cd = ? and state_cd <> 0 and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The numeric id is bound as text.
            smt.setString(2, String.valueOf(loginDto.getLoggedInUserStateId()));
            rs = smt.executeQuery();
            while (rs.next()) {
                StateDto stateDto = new StateDto();
                stateDto.setCountryCd("80");
                stateDto.setStateName(rs.getString("state"));
                stateComboItemsList.add(stateDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return stateComboItemsList;
    }
    /**
     * Returns zero or one name for the logged-in user's district. State and district must both
     * match, and district code 0 is never returned. Only the name is set.
     */
    public final ArrayList<DistrictDto> getLoggedInUserDistrictName(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDistrictList()");
        ArrayList<DistrictDto> districtComboItemsList = new ArrayList<DistrictDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadQuery = "select district from m_district where LANG_CD=? and district_cd <> 0 and state_cd = ? and district_cd = ? and record_status='C'  order by  state_cd,district";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, String.valueOf(loginDto.getLoggedInUserStateId()));
            smt.setString(3, String.valueOf(loginDto.getLoggedInUserDistrictId()));
            rs = smt.executeQuery();
            while (rs.next()) {
                DistrictDto districtDto = new DistrictDto();
                districtDto.setDistrictName(rs.getString("district"));
                districtComboItemsList.add(districtDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return districtComboItemsList;
    }
    /**
     * Districts of one state, excluding code 0, ordered by name. A null stateCode is bound as the
     * text "null" by String.valueOf, not as SQL NULL.
     */
    public final ArrayList<DistrictDto> loadDistrictList(final LoggedInUserDto loginDto, final String stateCode) {
        jalvoviaLogger.log(6, "Inside loadDistrictList()");
        ArrayList<DistrictDto> districtComboItemsList = new ArrayList<DistrictDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadQuery = "select state_cd,district_cd,district from m_district where LANG_CD=? and district_cd <> 0 and state_cd = ? and record_status='C' order by  state_cd,district";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, String.valueOf(stateCode));
            rs = smt.executeQuery();
            while (rs.next()) {
                DistrictDto districtDto = new DistrictDto();
                districtDto.setStateCd(rs.getString(1));
                districtDto.setDistrictCd(rs.getString(2));
                districtDto.setDistrictName(rs.getString(3));
                districtComboItemsList.add(districtDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return districtComboItemsList;
    }
    /**
     * Lists stations of every district, grouped by district code and then by name, so callers can
     * filter by district.
     */
    public final ArrayList<PsDto> loadPsList(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPsList()");
        ArrayList<PsDto> pSComboItemsList = new ArrayList<PsDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadQuery = "select district_cd,ps_cd,ps from m_police_station where LANG_CD=?  and ps_cd <>0 and record_status='C' order by district_cd,ps";
            smt = con.prepareStatement(loadQuery);
            // The language id comes from CCTNSAPP's logged-in user, not from loginDto.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                PsDto psDto = new PsDto();
                psDto.setDistrictCd(rs.getString(1));
                psDto.setPsCd(rs.getString(2));
                psDto.setPsName(rs.getString(3));
                pSComboItemsList.add(psDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return pSComboItemsList;
    }
    /**
     * Returns the missing_person text for the given code, or null when no row matches or the query
     * fails. If several rows match, the last one read wins.
     */
    public final String getValueForKey(final String rescueKey) {
        jalvoviaLogger.log(6, "Inside getValueForKey(String rescueKey)");
        String rescueValue = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String ItemQuery = "select missing_person from m_missing_person_alive_status where missing_person_cd =?";
            smt = con.prepareStatement(ItemQuery);
            smt.setString(1, String.valueOf(rescueKey));
            rs = smt.executeQuery();
            while (rs.next()) {
                rescueValue = rs.getString("missing_person");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return rescueValue;
    }
    /**
     * Keys are codes and values are names. The HashMap drops the SQL ordering, and a repeated code
     * keeps the last name read.
     */
    public final Map<String, String> loadCauseOfDeathCombo(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCauseOfDeathCombo()");
        Map<String, String> causeOfDeathComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            String loadCauseOfDeathComboItemsQuery = "select death_cause_cd,death_cause from m_death_cause where LANG_CD=? and record_status='C' order by death_cause ";
            smt = con.prepareStatement(loadCauseOfDeathComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                causeOfDeathComboItems.put(rs.getString("death_cause_cd"), rs.getString("death_cause"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return causeOfDeathComboItems;
    }
    /**
     * Beats of the logged-in user's station. Unlike the other lists, no record_status filter is
     * applied.
     */
    public final Map<String, String> loadBeatCombo(final LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBeatCombo()");
        Map<String, String> beatComboItems = new HashMap<String, String>();		
        Connection con = null;
        con = getConnection();
        ResultSet rs = null;
        PreparedStatement smt = null;
        try {
            String loadBeatComboItemsQuery = "Select BEAT_CD,BEAT_NAME from m_ps_beat where LANG_CD=?  and ps_cd=?";
            smt = con.prepareStatement(loadBeatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                beatComboItems.put(rs.getString("BEAT_CD"), rs.getString("BEAT_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // The map is passed through sortHashMap before it is returned.
        return jalvoviaUtil.sortHashMap(beatComboItems);
    }
    /**
     * Declares SQLException but catches it internally and logs it. On failure it returns what was
     * read so far.
     */
    public final Map<String, String> loadStainTypeComboItem(final LoggedInUserDto loginDto) throws SQLException {
        Map<String, String> stainComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCompexionTypeComboQuery = "select STAIN_TYPE_CD,STAIN_TYPE from m_stain_type m  where m.LANG_CD=? and record_status='C' order by STAIN_TYPE";
            smt = con.prepareStatement(loadCompexionTypeComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                stainComboItems.put(rs.getString("STAIN_TYPE_CD"), rs.getString("STAIN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(stainComboItems);
    }
    public final Map<String, String> loadDressFemaleInnerTopComboItem(final LoggedInUserDto loginDto) {
        Map<String, String> dressFemaleInnerTopComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Fixed physical-feature parent code for this combo. The join also requires both
            // tables to share the language id.
            String physical_feat_pcode = "63";
            String TopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(TopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                dressFemaleInnerTopComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // Returned unsorted, so iteration follows HashMap order.
        return dressFemaleInnerTopComboItems;
    }
    public final Map<String, String> loadDressFemaleInnerBottomComboItem(final LoggedInUserDto loginDto) {
        Map<String, String> dressFemaleInnerBottomComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Fixed parent code for this combo. The query is otherwise the same as the inner-top
            // list.
            String physical_feat_pcode = "64";
            String bottomInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(bottomInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                dressFemaleInnerBottomComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return dressFemaleInnerBottomComboItems;
    }
    /**
     * The HashMap drops the ORDER BY; callers needing name order must sort themselves.
     */
    public final Map<String, String> loadCaseTypeComboItem(final LoggedInUserDto loginDto) throws SQLException {
        Map<String, String> caseTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPOICategoriesComboQuery = "select DEADBODY_TYPE_CD,DEADBODY_TYPE from m_deadbody_type where LANG_CD=? and record_status='C' order by DEADBODY_TYPE";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseTypeComboItems.put(rs.getString("DEADBODY_TYPE_CD"), rs.getString("DEADBODY_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return caseTypeComboItems;
    }
    /**
     * Returns GD_DT for the given serial number, but only for today's entries at the logged-in
     * user's station. Returns null when none matches or the query fails.
     */
    public final String getGDDateForValidGDNumber(final String GdSno) {
        jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
        String gdDateTime = null;
        Connection con = null;
        PreparedStatement smt = null;
        int dgSno = 0;
        ResultSet rs = null;
        // An empty serial is looked up as 0. A null argument throws NullPointerException here, and
        // a non-numeric one throws NumberFormatException below. Both happen before any connection
        // is taken.
        if (GdSno.equals("")) {
            dgSno = 0;
        } else {
            dgSno = Integer.valueOf(GdSno);
        }

        try {
            con = getConnection();
            String query = "SELECT GD_DT FROM t_gd_entry WHERE GD_SRNO = ? " + " AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            // Manual commit is turned on so the commit below ends the read as one transaction.
            con.setAutoCommit(false);
            smt = con.prepareStatement(query);

            smt.setInt(1, dgSno);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            // If more than one row matches, the last one read is returned.
            while (rs.next()) {
                gdDateTime = rs.getString("GD_DT");
            }
            con.commit();
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return gdDateTime;
    }
    /**
     * True only when today's entry with this serial at the logged-in user's station has
     * is_gd_num_used equal to "Y", ignoring case. No row, a null column or a SQL error gives
     * false.
     */
    public boolean isgdUsedByOtherprocess(final String gdNumber) {
        String Sql = "Select is_gd_num_used from t_gd_entry where GD_SRNO=?  AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String isused = "";
        Connection con = getConnection();
        try {
            con.setAutoCommit(false);
            psmt = con.prepareStatement(Sql);
            // A non-numeric gdNumber throws NumberFormatException, which is not caught here. The
            // finally block still releases the connection.
            psmt.setInt(1, Integer.valueOf(gdNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            // Only the first matching row is consulted.
            if (rs.next()) {
                isused = rs.getString(1);
            }
            con.commit();
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return (isused != null && isused.equalsIgnoreCase("Y"));
    }
    /**
     * Runs on the caller's connection and neither commits nor closes it. The caller owns the
     * transaction and must commit for the flag to persist.
     */
    public void updateGDTable(final Connection con, final String ghNumber) {
        try {
            // Marks today's entry at the user's station as used, clears the sync timestamp and
            // target, marks the record as coming from 'PS' and stamps the updater and time.
            String Sql = "update t_gd_entry set is_gd_num_used='Y' , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?" + "  where GD_SRNO=? AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            PreparedStatement psmt = null;
            psmt = con.prepareStatement(Sql);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setInt(2, Integer.valueOf(ghNumber));
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.execute();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
    }

    /**
     * Returns the date-time of today's GD entry for GdSno. Returns null after an error dialog when
     * no entry exists, or when the entry is unused and its type differs from gdType. After a
     * logged SQLException, the value read so far is returned, or null if none was read.
     */
    public final String getGDDateForValidGDNumber(String GdSno, String gdType, ResourceBundle bundle, String typeOfEntry) {
        jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
        String gdDateTime = null;
        int gdTypeCode = 0;
        String isGNumUsed = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Only entries dated today in the logged-in user's language count, and a null
            // IS_GD_NUM_USED reads as 'N'. When several rows match, the last one read decides the
            // result.
            String query = "SELECT GD_DT,IFNULL(IS_GD_NUM_USED,'N') as IS_GD_NUM_USED,GD_TYPE_CD FROM t_gd_entry WHERE gd_srno =? "
                    + "AND DATE(gd_dt)=DATE(SYSDATE()) AND LANG_CD = ? ";
            smt = con.prepareStatement(query);
            // A non-numeric GdSno throws NumberFormatException, which is not caught here.
            smt.setInt(1, Integer.valueOf(GdSno));
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            int count = 0;
            while (rs.next()) {
                gdDateTime = rs.getString("GD_DT");
                gdTypeCode = rs.getInt("GD_TYPE_CD");
                isGNumUsed = rs.getString("IS_GD_NUM_USED");
                count++;
            }
            if (count > 0) {
                // A number already marked used returns its date whatever its type.
                if (isGNumUsed.equalsIgnoreCase("Y")) {
                    return gdDateTime;
                } else if (isGNumUsed.equalsIgnoreCase("N") && gdTypeCode == Integer.parseInt(gdType) || (isGNumUsed.equalsIgnoreCase("N") && Integer.parseInt(gdType) == -1)) {
                    return gdDateTime;
                } else if (isGNumUsed.equalsIgnoreCase("N") && (gdTypeCode != Integer.parseInt(gdType))) {
                    JOptionPane.showMessageDialog(null, bundle.getString("MSG_GD_TypeInvalid")
                            + " " + typeOfEntry, "", JOptionPane.ERROR_MESSAGE);
                    gdDateTime = null;
                    return null;
                } else {
                    return gdDateTime;
                }
            } else {
                JOptionPane.showMessageDialog(null, bundle.getString("MSG_GD_DoesNotExist"), "", JOptionPane.ERROR_MESSAGE);
                gdDateTime = null;
                return null;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return gdDateTime;
    }
    public final Map<String, String> loadUIDBActionTaken(int lang_cd) throws SQLException {

        Map<String, String> actionTakenCombo = new HashMap<>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadActionTaken;

        try {
            con = getConnection();
            loadActionTaken = "select DB_ACTION_TAKEN,DB_ACTION_CD FROM  m_deadbody_action WHERE DB_ACTION_TAKEN <> ''"
                    + "  and lang_cd=? and record_status='C' order by DB_ACTION_TAKEN";

            smt = con.prepareStatement(loadActionTaken);
            smt.setInt(1, lang_cd);
            rs = smt.executeQuery();
            while (rs.next()) {
                // The map is keyed by code, so a repeated code keeps the last text read.
                actionTakenCombo.put(rs.getString("DB_ACTION_CD"), rs.getString("DB_ACTION_TAKEN"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return actionTakenCombo;
    }
    public final Map<String, String> loadCattleTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadCattleTypeComboItem()");
        Map<String, String> cattleTypeComboItems = new HashMap<>();
        try {
            Connection con = getConnection();
            String loadDistrictComboItemsQuery = "select CATTLE_CD,CATTLE_TYPE,CATTLE_NAME from m_cattle ";
            PreparedStatement psmt = con.prepareStatement(loadDistrictComboItemsQuery);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                // The map is keyed by name, with the code as value, which is the reverse of the
                // other combo loaders. Cattle that share a name keep only the last code read.
                cattleTypeComboItems.put(rs.getString("CATTLE_NAME"), rs.getString("CATTLE_CD"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(cattleTypeComboItems);
    }
    public int getLastRowFireNumber(Connection con, FireIncidentDto fireIncidentDto, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowFireNumber(Connection con, IncidentDto incidentDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        // The maximum covers the whole table. The caller's connection stays open, and only the
        // statement is closed here.
        rowQuery = "select max(fire_incident_num) from t_fire_incident ";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Only the last seven characters are the running number, e.g. a maximum of
                // "2100000042" gives "0000042", or 42. A value shorter than seven characters
                // throws StringIndexOutOfBoundsException. The suffix comes from the largest full
                // number, not from the largest suffix.
                maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
            }
        }
        smt.close();
        return Integer.parseInt(maxCode);
    }
    public int getFireIncidentUploadDocumentSerialNoLastRow(Connection con, IncidentDto incidentDto) throws SQLException, Exception {
        // Last uploaded document serial number for the incident's number
        jalvoviaLogger.log(6, "Inside getFireIncidentUploadDocumentSerialNoLastRow(Connection con, IncidentDto incidentDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        rowQuery = "SELECT max(file_upload_srno) FROM t_fire_incident_files t where fire_incident_num = ?";
        smt = con.prepareStatement(rowQuery);
        // getFirNumber must hold a numeric string, or the BigDecimal constructor throws
        // NumberFormatException.
        smt.setBigDecimal(1, new BigDecimal(incidentDto.getFirNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // The last two characters are the file serial, e.g. "1234507" gives 7. An incident
                // with no files yields a null maximum, read as 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    public final int getLastUnidentifiedPersonNumber(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastUnidentifiedPersonNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        rowQuery = "select max(unident_reg_num) from t_unidentified_person ";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // The last four characters are the running number, e.g. "1230015" gives 15.
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    public final int getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto) throws SQLException, Exception {
        // Last uploaded document serial number for the person's registration number
        jalvoviaLogger.log(6, "Inside getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        rowQuery = "SELECT max(FILE_UPLOAD_SRNO) FROM t_unidentified_person_files t where UNIDENT_REG_NUM = ?";
        smt = con.prepareStatement(rowQuery);
        // The serial number string must be numeric, or the BigDecimal constructor throws
        // NumberFormatException.
        smt.setBigDecimal(1, new BigDecimal(dto.getUnidentifiedFoundPersonSrialNoString()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // The last two characters are the file serial, e.g. "5550003" gives 3. A person
                // with no files is read as 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        // The whole value is the serial number, with no suffix cut off, so it must fit in an int.
        rowQuery = "select max(CASE_DIARY_SRNO) from t_case_diary;";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo, String firNo, String preparationDate, String ncrNo) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        int count = 0;
        String rowQuery;
        // A non-null firNo selects the FIR query. Otherwise ncrNo is used, even if it is null.
        if (firNo != null) {
            // Only the day part is compared, so any time on the preparation date matches.
            rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and fir_reg_num = ? and date(case_diary_prep_dt) = date(?)";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, caseDiaryNo);
            smt.setString(2, firNo);
            smt.setString(3, JalvoviaFormatUtils.getStringSqlDateTime(preparationDate));
        } else {
            rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and ncr_reg_num = ? and date(case_diary_prep_dt) = date(?)";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, caseDiaryNo);
            smt.setString(2, ncrNo);
            smt.setString(3, JalvoviaFormatUtils.getStringSqlDateTime(preparationDate));
        }
        rs = smt.executeQuery();
        if (rs.next()) {
            count = rs.getInt(1);
        }
        smt.close();
        return count;
    }
    public int getLastCaseDiaryNumber(Connection con, String firNo, String ncrNo, String preparationDate) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String max = "0";
        String rowQuery = "";
        if (firNo != null) {
            // With no diary for this FIR on the given day, this yields one past the FIR's highest
            // diary number. Otherwise it yields the number of a diary already prepared that day.
            // An FIR with no diaries at all gives null.
            rowQuery = "select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.FIR_REG_NUM = "
                    + "?) ,case_diary_num)"
                    + " from t_case_diary where FIR_REG_NUM= ? and date(case_diary_prep_dt) = "
                    + "date(?)";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, firNo);
            smt.setString(2, firNo);
            // preparationDate goes in as given, so it must already be in a form date() accepts.
            // getCaseDiaryNumberCount converts it first.
            smt.setString(3, preparationDate);
        } else {
            rowQuery = "select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.NCR_REG_NUM = "
                    + "?) ,case_diary_num)"
                    + " from t_case_diary where NCR_REG_NUM= ? and date(case_diary_prep_dt) = "
                    + "date(?)";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, ncrNo);
            smt.setString(2, ncrNo);
            smt.setString(3, preparationDate);
        }
        rs = smt.executeQuery();
        if (rs.next()) {
            max = rs.getString(1);
        }
        // A null comes back when the FIR or NCR has no diary yet, so numbering starts at 1.
        if (max == null) {
            max = "1";
        }
        smt.close();
        return Integer.valueOf(max);
    }
    public int getLastMajorTaskPerformedSrNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        // The whole value is the serial number and must fit in an int. An empty table gives 0.
        rowQuery = "select max(INV_MAJOR_TASK_SRNO) from t_investigation_major_tasks;";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    public int getLastEvidenceDetailsNumber(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        // The whole value is the serial number and must fit in an int. An empty table gives 0.
        rowQuery = "select max(CD_EVIDENCE_SRNO) from t_case_diary_evidence;";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    public final Map<String, String> loadUnidentifiedReasonComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadUnidentifiedReasonComboItems()");
        Map<String, String> unidentifiedReasonComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {

            con = getConnection();
            String loadUnidentifiedReasonComboItemsQuery = "SELECT reason_cd,reason_type FROM m_unidentified_reason "
                    + " where reason_cd <> 0 and lang_cd=?";
            smt = con.prepareStatement(loadUnidentifiedReasonComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                unidentifiedReasonComboItems.put(rs.getString("reason_cd"), rs.getString("reason_type"));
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
        return jalvoviaUtil.sortHashMap(unidentifiedReasonComboItems);
    }
    public final Map<String, String> loadFoundConditionComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
        Map<String, String> foundConditionComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {

            con = getConnection();
            String loadFoundConditionComboItemsQuery = "SELECT UIFP_CONDITION_CD,UIFP_CONDITION "
                    + "FROM m_unident_found_condition where LANG_CD=? ";
            smt = con.prepareStatement(loadFoundConditionComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                foundConditionComboItems.put(rs.getString("UIFP_CONDITION_CD"),
                        rs.getString("UIFP_CONDITION"));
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
        return jalvoviaUtil.sortHashMap(foundConditionComboItems);
    }
    public int getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto, int year) throws SQLException, Exception {
        /*Get the Max unclaimed reg Number*/
        jalvoviaLogger.log(6, "Inside getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        // The maximum is taken only over the logged-in user's police station.
        rowQuery = "select max(SEIZURE_NUM) from t_seizure_memo where ps_cd = ?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // The last three characters are the running number, e.g. "45012" gives 12. A value
                // shorter than three characters throws StringIndexOutOfBoundsException.
                maxCode = maxCode.substring(maxCode.length() - 3, maxCode.length());
            }
        }
        smt.close();
        return Integer.parseInt(maxCode);
    }
    public final Map<String, String> loadPropertyNature(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
        Map<String, String> propertyNatureCombo = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {

            con = getConnection();
            String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? "
                    + "and property_nature_cd <> 0 and record_status='C' "
                    + "ORDER BY PROPERTY_NATURE";

            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
            }
            // The finally block still closes the statement on this return.
            return propertyNatureCombo;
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

	public final Map<String, String> loadPropertyNatureForCrime(LoggedInUserDto loginDto) {
		 jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		String query = "";
		try {
			con = getConnection();
			// The IN list limits crime property natures to codes 2, 3, 7 and 9. Only rows with
			// record status 'C' in the caller's language are read.
			query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd IN (2,3,7,9) and property_nature_cd <> 0 and record_status='C' ORDER BY PROPERTY_NATURE";

			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// A HashMap keeps no order, so the ORDER BY sort is lost for callers. A repeated
				// code keeps the last row read.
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
	public final Map<String, String> loadPropertyNatureForSeizureMemo(LoggedInUserDto loginDto) {
		 jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		String query = "";
		try {
			con = getConnection();
			// The seizure memo offers only natures 7 and 9, a subset of the crime list above.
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
	public Map<String, String> loadPropertyBelong(LoggedInUserDto loginDto) {
		 jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propBelong = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		String query = "";
		try {
			con = getConnection();
			// Code 0 is left out of the belongs-to list, as it is for property nature.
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
	public String getNationalityCodeForCountryName(int langCD, String countryName) {
		jalvoviaLogger.log(6, "Inside getNationalityCodeForCountryName()");
		String retCode = "";
		String query = "";
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// The input is upper-cased but the column is not. A match happens only when the stored
			// nationality is already upper case.
			query = "SELECT nationality_cd from m_nationality where lang_cd = ? and nationality = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2, countryName);
			ResultSet rs = smt.executeQuery();
			
			// Only the first matching row is used. With no match the empty string is returned, so
			// callers cannot tell "not found" from a failed query.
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
		jalvoviaLogger.log(6, "Inside getStateCodeForStateName()");
		String query = "";
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// The state is looked up by name and language alone; countryCode plays no part in the
			// query.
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
			// stateCode must be a numeric string. A null or non-numeric value throws
			// NumberFormatException, which the SQLException handler does not catch.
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
			// stateCode and districtCode must both parse as int, as in the district lookup.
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
	public Map<String, String> loadDistrictComboItems(String str) {
		jalvoviaLogger.log (6,"Inside loadDistrictComboItems(String str)");
		Map<String,String> districtComboItems= new HashMap<String, String>();
		Connection con = null;
		 try
		    {
		      con = getConnection();
		      // The language comes from the logged-in user held by CCTNSAPP, not from an argument,
		      // so a user must be logged in before this runs. IFNULL also drops rows whose record
		      // status is null.
		      String loadDistrictComboItemsQuery = "select district_cd,district from m_district where state_cd =? and lang_cd='"
		    		  +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and IFNULL(RECORD_STATUS,'') = 'C' order by district";
		      PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
		      smt.setString(1,str);
		      ResultSet rs = smt.executeQuery();
		      while(rs.next()){
			     // A null district name is stored as "", so the map never holds null values.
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
		        // Here the connection is closed, not the statement. Under JDBC, closing a
		        // connection also releases its statements and result sets.
		        con.close();
		      }
		      catch (SQLException ex)
		      {
		    	  jalvoviaLogger.log (7, ex);
		      }
		    } 
		    // The HashMap is passed to sortHashMap because it does not keep the query order.
		    return jalvoviaUtil.sortHashMap(districtComboItems);
	}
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
			      // A null station name becomes "", as it does for district names.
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
	public Map<String, String> loadNationalityComboItems() {
		jalvoviaLogger.log(6, "Inside loadNationalityComboItems()");
		Map<String, String> nationalityComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			// This reads every nationality with record status 'C' for the user's language. No code
			// is filtered out.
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
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(nationalityComboItems);
	}
	public Map<String, String> loadGenderComboItems() {
		jalvoviaLogger.log(6, "Inside loadGenderComboItems()");
		Map<String, String> GenderComboItems = new HashMap<String, String>();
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
		public Map<String, String> loadFileTypeComboItemsForArrestSurrender(int langCode) {
			jalvoviaLogger.log(6, "Inside loadFileTypeComboItemsForArrestSurrender()");
			Map<String, String> returnComboItems = new HashMap<String, String>();
			Connection con=null;
			PreparedStatement smt=null;
			try {
				con=getConnection();
				// No record-status filter is applied, so every file type in the language is
				// listed. Any other exception is also logged, and the map built so far is
				// returned.
				String loadActionTakenItemComboQuery = "select FILE_TYPE_CD, FILE_TYPE from m_upload_file_type  WHERE LANG_CD=?";
				smt = con.prepareStatement(loadActionTakenItemComboQuery);
				smt.setInt(1, langCode);
				ResultSet rs = smt.executeQuery();
				while (rs.next()) {
					returnComboItems.put(rs.getString("FILE_TYPE_CD"), rs.getString("FILE_TYPE"));
				}
				rs.close();
			} catch (SQLException sqlex) {
				jalvoviaLogger.log(7, sqlex);
			}catch(Exception ex) {
				jalvoviaLogger.log(7, ex);
			}
			return jalvoviaUtil.sortHashMap(returnComboItems);
		}

    /**
     * Returns the raw HashMap without passing it through sortHashMap. Callers get HashMap
     * iteration order rather than the query's ORDER BY on ARREST_ACTION.
     */
    public Map<String, String> loadActionTakenComboItemForArrestSurrender(int langCD) {
        jalvoviaLogger.log(6, "Inside loadActionTakenComboItemForArrestSurrender()");
        Map<String, String> actionTakenComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select ARREST_ACTION_CD,ARREST_ACTION from m_arrest_action where LANG_CD=? and record_status='C' order by ARREST_ACTION";

            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, langCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Codes act as map keys, so if a code appears twice, the later row's label
                // replaces the earlier one.
                actionTakenComboItems.put(rs.getString("ARREST_ACTION_CD"), rs.getString("ARREST_ACTION"));
            }
            rs.close();
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }
        return actionTakenComboItems;

    }
    /**
     * Same as the single-argument loader, but also matches DUMMY_COLUMN_1 against actionTaken.
     */
    public Map<String, String> loadActionTakenComboItemForArrestSurrender(int langCD, String actionTaken) {
        jalvoviaLogger.log(6, "Inside loadActionTakenComboItemForArrestSurrender()");
        Map<String, String> actionTakenComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select ARREST_ACTION_CD,ARREST_ACTION from m_arrest_action where LANG_CD=? and DUMMY_COLUMN_1 = ? and RECORD_STATUS = 'C'  order by ARREST_ACTION";

            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, langCD);
            smt.setString(2, actionTaken);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("ARREST_ACTION_CD"), rs.getString("ARREST_ACTION"));
            }
            rs.close();
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);

    }
    /**
     * Beats are limited to the logged-in user's police station, so a logged-in user DTO must be
     * present before this is called.
     */
    public Map<String, String> loadBeatNoComboItemForArrestSurrender(int langCD) {
        jalvoviaLogger.log(6, "Inside loadBeatNoComboItemForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select BEAT_CD,BEAT_NAME from m_ps_beat where PS_CD=? AND LANG_CD=? and record_status='C' order by BEAT_NAME";

            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            smt.setInt(2, langCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                returnComboItems.put(rs.getString("BEAT_CD"), rs.getString("BEAT_NAME"));
            }
            rs.close();
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(returnComboItems);
    }
    public Map<String, String> loadIntimationModeComboItemForArrestSurrender(int langCD) {
        jalvoviaLogger.log(6, "Inside loadIntimationModeComboItemForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE from m_reception_mode where LANG_CD=? and record_status='C' order by RECEPTION_MODE";

            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, langCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                returnComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs.getString("RECEPTION_MODE"));
            }
            rs.close();
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(returnComboItems);
    }
    public Map<String, String> loadLivingStatusComboItemForArrestSurrender(int langCD) {
        jalvoviaLogger.log(6, "Inside loadLivingStatusComboItemForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select LIVING_STATUS_CD,LIVING_STATUS from m_living_status where LANG_CD=? and record_status='C' order by LIVING_STATUS";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, langCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Rows with a null code or a null label are skipped, so neither a null key nor a
                // null label reaches the combo.
                if (rs.getString("LIVING_STATUS_CD") != null && rs.getString("LIVING_STATUS") != null) {
                    returnComboItems.put(rs.getString("LIVING_STATUS_CD"), rs.getString("LIVING_STATUS"));
                }
            }
            rs.close();
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(returnComboItems);
    }
    /**
     * Staff are read with M.LANG_CD fixed at 99 and with every record status except 'D'. The
     * station comes from the logged-in user.
     */
    public Map<String, String> loadArrestedByComboItemsForArrestSurrender(int langCode, ResourceBundle resBundle) {
        jalvoviaLogger.log(6, "Inside loadArrestedByComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        StringBuilder tmp = new StringBuilder();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "SELECT M.PS_STAFF_CD AS PS_STAFF_CD, "
                    + "T.FIRST_NAME AS FIRST_NAME, "
                    + "T.MIDDLE_NAME AS MIDDLE_NAME, T.LAST_NAME AS LAST_NAME "
                    + "FROM M_PS_STAFF_INFO M INNER JOIN T_PERSON_INFO T ON M.PERSON_CODE = T.PERSON_CODE AND M.LANG_CD = T.LANG_CD "
                    + "WHERE M.PS_CD = '" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + "' and M.LANG_CD=99 "
                    + "and M.record_status<>'D' ";

            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The builder is reused for each row, so it is emptied before each name is built.
                tmp.delete(0, tmp.length());
                String firstName = rs.getString("FIRST_NAME");
                firstName = firstName == null ? "" : firstName.trim();
                String middleName = rs.getString("MIDDLE_NAME");
                middleName = middleName == null ? "" : middleName.trim();
                String lastName = rs.getString("LAST_NAME");
                lastName = lastName == null ? "" : lastName.trim();

                // Null name parts become empty strings, and the parts are joined with single
                // spaces before the whole is trimmed. A missing middle name leaves a double space
                // inside the name. For example, "Ram", null and "Singh" give "Ram  Singh".
                tmp.append(firstName);
                tmp.append(" ");
                tmp.append(middleName);
                tmp.append(" ");
                tmp.append(lastName);
                tmp.append(" ");
                returnComboItems.put(rs.getString("PS_STAFF_CD"), tmp.toString().trim());
                // These three fixed entries are added inside the loop. If the station has no staff
                // rows, the map comes back empty and these entries are missing too. Their labels
                // come from resBundle, so the bundle must define the keys Others, Public_Person
                // and Magistrate.
                returnComboItems.put("O", resBundle.getString("Others"));
                returnComboItems.put("CrPc43", resBundle.getString("Public_Person"));
                returnComboItems.put("CrPc44", resBundle.getString("Magistrate"));
            }
            rs.close();
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(returnComboItems);
    }
    /**
     * No database access takes place here. The map always holds the single entry "1" -> "Not
     * available", whatever langCode is.
     */
    public Map<String, String> loadJumpBailComboItemsForArrestSurrender(int langCode) {
        jalvoviaLogger.log(6, "Inside loadJumpBailComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;

        returnComboItems.put("1", "Not available");
        return returnComboItems;

    }
    public Map<String, String> loadKnownCriminalComboItemsForArrestSurrender(int langCode) {
        jalvoviaLogger.log(6, "Inside loadKnownCriminalComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;

        returnComboItems.put("1", "Not available");
        return returnComboItems;
    }
    public Map<String, String> loadWantedOtherComboItemsForArrestSurrender(int langCode) {
        jalvoviaLogger.log(6, "Inside loadWantedOtherComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;

        returnComboItems.put("1", "Not available");
        return returnComboItems;
    }
    /**
     * Districts are looked up through the state name passed in, and the language comes from the
     * logged-in user. SQLExceptions from the query are logged, but a failure while closing is
     * thrown to the caller.
     */
    public Map<String, String> loadAutomobileDistricComboItemArrest(String state) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd=(select state_cd from m_state where "
                    + "state=?) and IFNULL(RECORD_STATUS,'') = 'C' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + "and IFNULL(RECORD_STATUS,'')  'C' order by district";
            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setString(1, state);
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));
            }
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            if (smt != null) {
                smt.close();
            }
            if (rs != null) {
                rs.close();
            }
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    /**
     * Returns the running number of the highest prop_reg_num for the given property type. The
     * caller owns the connection; only the statement is closed here.
     */
    public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        // max() is applied to prop_reg_num as a stored value, and the numeric part is taken from
        // its last four characters afterwards.
        String rowQuery = "select max(prop_reg_num)  from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            // With no property of this type yet, max() yields null and the running number starts
            // from 0.
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // the last four characters hold the running number
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }

        }
        smt.close();
        // For a max value ending in "0123", this returns 123. A max value shorter than four
        // characters makes substring throw. A tail that is not digits makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(maxCode);
    }
    /**
     * Major heads are found through the act, section and major-head mapping for one section and
     * act, in the logged-in user's language. Unlike the other loaders here, this one also closes
     * its connection.
     */
    public Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId) {
        jalvoviaLogger.log(6, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
        Map<String, String> majorHeadComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The DISTINCT covers section_code as well, but only major_head_code is used as the
            // key. Rows that repeat a code therefore collapse into a single entry.
            String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma where mmh.major_head_code = "
                    + "masm.major_head_code and masm.section_code = ms.section_code and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? "
                    + "and masm.lang_cd=mmh.lang_cd and ms.lang_cd= ma.lang_cd and masm.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and ms.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
            smt.setString(1, sectionCode);
            smt.setString(2, actId);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
            }
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(majorHeadComboItems);
    }
    /**
     * Reads every row for the logged-in user's language with no record_status filter.
     */
    public Map<String, String> loadJuvenileAgeProof() {
        jalvoviaLogger.log(6, "Inside loadJuvenileAgeProof()");

        Map<String, String> ageProofComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;

        try {
            con = getConnection();
            String query1 = "select AGE_PROOF_TYPE_CD,AGE_PROOF_TYPE from m_juv_age_proof where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
            stmt = con.prepareStatement(query1);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                ageProofComboItems.put(rs.getString("AGE_PROOF_TYPE_CD"), rs.getString("AGE_PROOF_TYPE"));
            }
        } catch (SQLException ex) {
            JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                stmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ageProofComboItems);
    }

    /**
     * On SQLException the error is logged and whatever rows were read so far are returned,
     * possibly an empty map. The language comes from the logged-in user held by CCTNSAPP.
     */
    public Map<String, String> loadCountryComboItems() {
        jalvoviaLogger.log(6, "Inside loadCountryComboItems()");
        Map<String, String> countryComboItems = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            String loadCountryComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd=?";
            PreparedStatement smt = con.prepareStatement(loadCountryComboItemsQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The map is keyed by code, so a repeated nationality_cd keeps only the last row
                // read. A null name is stored as "" so the combo never holds null values.
                countryComboItems.put(rs.getString("nationality_cd"), rs.getString("NATIONALITY") == null ? "" : rs.getString("NATIONALITY"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // HashMap keeps no order, so the returned order comes only from sortHashMap.
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }
    /**
     * This method is used for get the last unclaimed witness row number.
     *
     * @param con
     * @param unclaimedBaseDto
     */
    public final int getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        // MAX is taken over WITNS_SRNO as the database compares it, so the row number is read from
        // the highest serial rather than counted. The connection belongs to the caller and stays
        // open here.
        String rowQuery = "select max(WITNS_SRNO) from t_property_seize_witness where SEIZURE_NUM=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            // MAX over no matching rows still returns one row holding null, so a seizure with no
            // witnesses yet yields 0.
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // the last two characters hold the row number
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        // Integer.valueOf throws NumberFormatException if the last two characters are not digits;
        // it is not caught here.
        return Integer.valueOf(maxCode);
    }
    /**
     * This method is used for get the combo item of the body build
     */
    public final Map<String, String> loadBodyBuildCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyBuildCmboItem()");
        Map<String, String> bodyFatComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This loader and the complexion loader differ only in the physical_pcode_cd value, 1
            // here and 2 there. Both use the caller's language.
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=1 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Names are stored as read, so a null PHYSICAL_FEATURE stays null in the map,
                // unlike the nationality and denomination loaders.
                bodyFatComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(bodyFatComboItems);
    }
    /**
     * This method is used for get the complexion
     */
    public final Map<String, String> loadComplextionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyBuildCmboItem()");
        Map<String, String> complexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Same table as the body build loader, but the physical_pcode_cd value is 2.
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=2 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                complexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(complexionComboItems);
    }
    /**
     * This method is used for get the combo item of the currency denomination
     */
    public final Map<String, String> loadCurrencyDiniminationCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyDiniminationCmboItem()");
        Map<String, String> diniminationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadCurrencyDiniminationCmboItemsQuery = "SELECT DENOMINATION_CD,DENOMINATION FROM m_denomination m WHERE LANG_CD=?";
            smt = con.prepareStatement(loadCurrencyDiniminationCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A null denomination is stored as "" so the combo shows a blank entry.
                diniminationComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION") == null ? "" : rs.getString("DENOMINATION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(diniminationComboItems);
    }
    /**
     * This method is used for get the combo item of the firearms bore
     */
    public final Map<String, String> loadFireArmsBoreCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFireArmsBoreCmboItem()");
        Map<String, String> loadFireArmsBoreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadFireArmsBoreCmboItemsQuery = "SELECT ARMS_BORE_CD,ARMS_BORE FROM m_firearms_bore WHERE LANG_CD=?";
            smt = con.prepareStatement(loadFireArmsBoreCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A null bore name is stored as "" like the denomination loader.
                loadFireArmsBoreComboItems.put(rs.getString("ARMS_BORE_CD"), rs.getString("ARMS_BORE") == null ? "" : rs.getString("ARMS_BORE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadFireArmsBoreComboItems);
    }
    public String getHospitalAddress(String hospital_cd) {
        jalvoviaLogger.log(6, "Inside getHospitalAddress()");
        String hospital_address = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String query = "SELECT HOSPITAL_ADDRESS FROM m_hospital WHERE HOSPITAL_CD = ? and LANG_CD=?";
            smt = con.prepareStatement(query);
            smt.setString(1, hospital_cd);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            // When several rows match, the last one read wins. The result is null when no row
            // matches or the query fails.
            while (rs.next()) {
                hospital_address = rs.getString("HOSPITAL_ADDRESS");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hospital_address;
    }
    /**
     * This method is used for get the combo item of the file type
     */
    public final Map<String, String> loadFileTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileTypeComboItems()");
        Map<String, String> fileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The ORDER BY does not survive the HashMap. Only rows with record_status 'C' are
            // offered.
            String loadFileTypeComboItemsQuery = "select file_type_cd,file_type from m_upload_file_type where LANG_CD=?  and record_status='C' order by file_type";
            smt = con.prepareStatement(loadFileTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileTypeComboItems.put(rs.getString("file_type_cd"), rs.getString("file_type"));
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
        return jalvoviaUtil.sortHashMap(fileTypeComboItems);
    }
    //file upload
    public final Map<String, String> loadFileSubTypeComboItem(String str, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileSubTypeComboItem(String str)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where file_type_cd = ? and lang_cd=? and record_status='C' order by file_sub_type";
            PreparedStatement smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setString(1, str);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);

    }
    /**
     * method for load subtype of file
     */
    public final Map<String, String> loadFileSubTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileSubTypeComboItem(LoggedInUserDto loginDto)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where lang_cd=? and record_status='C' order by file_sub_type";
            PreparedStatement smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);

    }
    /**
     * This Method is Used For Special Feature For Crime
     *
     * @throws SQLException
     */
    public final Map<String, String> specialFeatureForCrime(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside specialFeature()");
        Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Code 0 is left out of the special feature list.
            String nomenClature = "select spl_feature_cd,spl_feature from m_special_feature where lang_cd = '" + loginDto.getLanguageId() + "'  and spl_feature_cd <>0";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("spl_feature_cd"), rs.getString("spl_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
    /**
     * This method is used for mode of recipt
     */
    public final Map<String, String> loadModeOfReciptComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadModeOfReciptComboItem()");
        Map<String, String> modeOfReciptComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Only reception modes with record_status 'C' are listed. The ORDER BY is lost once
            // rows go into the HashMap.
            String receptionListComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE  FROM M_RECEPTION_MODE WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                modeOfReciptComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs.getString("RECEPTION_MODE"));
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
        return jalvoviaUtil.sortHashMap(modeOfReciptComboItems);
    }
    /**
     * is valid FIR no
     *
     * @param firSno
     * @param year
     * @return the FIR registration number, or null when none is found
     */
    public final String isValidFIR(String firSno, String year) {
        jalvoviaLogger.log(6, "Inside isValidFIR(String firSno,String year)");
        String firNum = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String query = "SELECT FIR_REG_NUM, FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=?";
            smt = con.prepareStatement(query);
            smt.setString(1, firSno);
            // The year must be numeric text. Integer.parseInt throws NumberFormatException
            // otherwise, and that is not caught here.
            smt.setInt(2, Integer.parseInt(year));
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                firNum = rs.getString("FIR_REG_NUM");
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
        return firNum;
    }
    /**
     * method for get all file types
     */
    public Map<String, String> getFileType() {
        // Lists every file type for the logged-in user's language without the record_status filter
        // used by loadFileTypeComboItems.
        String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        Map<String, String> fileTypes = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query);
            ResultSet rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }
    /**
     * method for Missing Persons get photo file types
     */
    public Map<String, String> getMissingPersonPhotoFileType() {
        // Limited to file type codes 0 and 1 for missing person photos, in the logged-in user's
        // language.
        String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where file_type_cd in (0,1) and lang_cd= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        Map<String, String> fileTypes = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query);
            ResultSet rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }

    /**
     * Fills the DTO's acts-and-sections list for one GD number in the logged-in user's language.
     * section_title is always selected as an empty string here.
     */
    public void getGDActsSectionDetails(String gdNo, GeneralDiaryDto generalDiaryDto) {                   //getting GDActSection Details
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GDActsSectionsDto> actList = new ArrayList<GDActsSectionsDto>();
        String sqlQueryStr4 = "select g.gd_num,g.gd_act_srno,a.act_cd, a.act_long,c.section_code, '' as section_title,  c.section from t_gd_act_section g,m_act a,m_section c,m_section_title title "
                + " where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd"
                + " and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.gd_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            // The language comes from the logged-in user held by CCTNSAPP, so this must run only
            // after a login has set that user.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, gdNo);
            rs = psmt.executeQuery();

            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                bean.setActName(rs.getString("a.act_long"));
                bean.setAct_code(rs.getInt("a.act_cd"));
                bean.setSectionCode(rs.getString("c.section_code"));
                bean.setSectionName(rs.getString("c.section"));
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.gd_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.gd_num")));
                actList.add(bean);
            }
            // The list is stored on the DTO only after every row has been read. A failure part
            // way, including a null serial or GD number reaching the BigDecimal constructor,
            // leaves the DTO's earlier list unchanged.
            generalDiaryDto.setGdActsSectionsDtoList(actList);
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Returns the function's single text result for the user's police station, or null when no row
     * comes back or the query fails.
     */
    public String isLoggedinLangMatched(LoggedInUserDto loggedInUserDto) {                                  //calls FN_CHK_FIR_INTR_SAVE for the logged in police station
        jalvoviaLogger.log(6, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = this.getConnection();
        String query = "SELECT FN_CHK_FIR_INTR_SAVE(?)";
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            rs = cs.executeQuery();

            while (rs.next()) {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            this.releaseJDBCResources(con, rs, cs);
        }
        return details;
    }
    /**
     * Asks FN_INSERT_FIR_SAVE_SEQ_NO for a record sequence number using the caller's connection
     * and returns its text result.
     */
    public String getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con) throws SQLException {                    //getting Record Sequence Number from Audit
        jalvoviaLogger.log(6, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
        String recordSequenceNum = null;
        ResultSet rs = null;
        PreparedStatement cs = null;
        String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?)";
        try {
            // A null firRegDate is replaced by the database's own now(), so the stored date
            // follows the server clock rather than the client's. Any other value has its single
            // quotes removed before it is bound, so a quoted value such as "'x'" is sent as x.
            if(firRegDate == null)
            {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            }
            else
           firRegDate=firRegDate.replace("'", "");
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            // The seventh argument is always the fixed text "PS" for calls from this class.
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            rs = cs.executeQuery();

            // If the function returns several rows, the last one wins; with none, null is
            // returned.
            while (rs.next()) {
                recordSequenceNum = rs.getString(1);
            }
        } catch (SQLException ex) {

            jalvoviaLogger.log(6, ex);
            // Unlike the other lookups, an SQL failure is logged and then rethrown, so the caller
            // sees it and no null sequence number is returned silently.
            throw ex;
        } finally {
            this.releaseJDBCResources(con, rs, cs);
        }
        return recordSequenceNum;

    }
    /**
     * Runs the same sequence function as getRecordSequenceNumberFromAudit for its side effect
     * after an FIR is submitted.
     */
    public void insertIntoAuditTableAfterFirSubmit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con) throws SQLException {                    //insert into audit table after Fir Submitted
        jalvoviaLogger.log(6, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
        String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?)";
        try {
               // A null firRegDate is not accepted here. The literal "Now()" in any letter case is
               // replaced by the database's current time; any other value has its single quotes
               // stripped, so "'x'" is passed as "x".
               if("Now()".equalsIgnoreCase(firRegDate))
            {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            }
             else
                   firRegDate=firRegDate.replace("'", "");
            PreparedStatement cs = null;
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            // The function's result is not read; only the insert it performs is wanted here.
            cs.executeQuery();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
            throw ex;
        }

    }
    public boolean isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto) {                               //checking audit data present or not in Temporary Fir Table
        boolean flag = false;
        jalvoviaLogger.log(6, "Inside isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto)");
        String query = "select fr.fir_reg_num ,fr.rec_seq_num from tmp_fir_registration fr where fr.fir_reg_num=? and fr.rec_seq_num=? ";
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = this.getConnection();
        try {
            cs = con.prepareStatement(query);
            cs.setString(1, firBaseDto.getTempRegistrationNumber());
            cs.setString(2, firBaseDto.getTempSequenceNumber());
            rs = cs.executeQuery();

            while (rs.next()) {
                // A matching row with a null fir_reg_num also sets the flag, since only the empty
                // string is rejected. The result is false when no row matches or the query fails.
                if (!"".equals(rs.getString("fir_reg_num"))) {
                    flag = true;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            this.releaseJDBCResources(con, rs, cs);
        }
        return flag;
    }
    /**
     * Each row carries the given link-to-other-case type and number, copied unchanged onto every
     * entry.
     */
    public List<GDActsSectionsDto> getMissingPersonActsSectionDetails(String missingPersonRegNum, String otherCaseTypeCD, String otherCaseNum) {                                    //getting Missing Person Acts Section Details
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GDActsSectionsDto> actList = new ArrayList<GDActsSectionsDto>();
        String sqlQueryStr4 = "select g.mperson_reg_num,g.mpers_act_srno,a.act_cd, a.act_long,c.section_code, title.section_title,c.section from t_missing_person_act g,m_act a,m_section c,m_section_title title "
                + "where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd "
                + "and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.mperson_reg_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, missingPersonRegNum);
            rs = psmt.executeQuery();

            // The list is returned even after an exception, so a null act name or section that
            // fails trim() yields the rows read before it rather than an empty list.
            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                bean.setActName(rs.getString("a.act_long").trim());
                bean.setAct_code(rs.getInt("a.act_cd"));
                bean.setSectionCode(rs.getString("c.section_code"));
                bean.setSectionName(rs.getString("c.section").trim());
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.mpers_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.mperson_reg_num")));
                bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                bean.setLinkToOtherCaseNum(otherCaseNum);
                actList.add(bean);
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return actList;
    }
    public List<String> getMissingPersonDetails(String missingPersonRegNum) {                              //getting Missing Person Details
        List<String> details = new ArrayList<String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select complainant_cd,missing_person_cd from t_missing_person_registration where mperson_reg_num=? and lang_cd=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, missingPersonRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                // Each row inserts its two values at the front, so with two rows the list becomes
                // [complainant2, person2, complainant1, person1]. With no row the list stays empty
                // and callers get no index 0.
                details.add(0, rs.getString("complainant_cd"));
                details.add(1, rs.getString("missing_person_cd"));
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    /**
     * Returns [person_code, informer_person_cd] for one dead-body inquest number in the user's
     * language.
     */
    public List<String> getUIDBDetails(String dbRegNum) {                                                  //getting Unidentified Body Details
        List<String> details = new ArrayList<String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select person_code,informer_person_cd from t_dead_body_registration where db_inquest_num=? and lang_cd=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, dbRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                details.add(0, rs.getString("person_code"));
                details.add(1, rs.getString("informer_person_cd"));
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    /**
     * Returns [injured_person_cd, injurer_person_cd] for one MLC number, built with the same
     * front-insert rule as the missing-person lookup.
     */
    public List<String> getMLCDetails(String mlcRegNum) {                                                 //getting MLC Details
        List<String> details = new ArrayList<String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select injured_person_cd,injurer_person_cd from  t_mlc_reg where mlc_reg_num=? and lang_cd=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {

                details.add(0, rs.getString("injured_person_cd"));
                details.add(1, rs.getString("injurer_person_cd"));
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    /**
     * Maps staff code to display text for users of the given station who hold role 4 with a
     * current role record and all three status flags set to Y or 1.
     */
    public final Map<String, String> loadEONameWithoutRankComboItem(LoggedInUserDto loginDto) {                            //loading EO Name without Rank Combo item 

        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd  "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99  "
                    + "and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);

            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The value is the joined first, middle and last name followed directly by
                // pis_code, with no separator. Missing name parts become empty through IFNULL, but
                // a null pis_code is appended by Java as the text "null". A repeated ps_staff_cd
                // keeps only the last row.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadAutomobileModelTypeComboItem1(String mv_type_id, String mv_make_cd, LoggedInUserDto loginDto) {                     //loading Automobile Model Type combo item with respect to Masters
        jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // The ORDER BY is lost once rows go into the HashMap; the returned order comes from
            // sortHashMap.
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=? and mv_make_cd=? and  LANG_CD=? and record_status='C' order by mv_model";
            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);

            smt.setString(1, mv_type_id);
            smt.setString(2, mv_make_cd);
            smt.setInt(3, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }
    public final Map<String, String> loadPasswordSecurityComboItems() {                               //loading Password Security Combo Items with respect to Masters

        jalvoviaLogger.log(6, "Inside load Password Security ComboItems()");
        Map<String, String> passwordSecurityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Code 0 is left out, and rows whose record_status is null count as active alongside
            // any status other than 'D'.
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques"
                    + " WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);
            smt.setInt(1, 99);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                passwordSecurityComboItems.put(rs.getString("PASSWORD_SEC_CD"), rs.getString("PASSWORD_SEC"));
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
        return jalvoviaUtil.sortHashMap(passwordSecurityComboItems);
    }
    public UserPasswordForgetDto loadUserSecurityInformation(UserPasswordForgetDto userPasswordForgetDto) throws Exception {      //loading User Security information details
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // A row comes back only when the login id and both question codes and answers all
            // match exactly. On no match the DTO is returned as passed in, and loginPassed is left
            // untouched by this method.
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and SECURITY_QUES_CD1=? and SECURITY_ANSWER1=? and SECURITY_QUES_CD2=? and SECURITY_ANSWER2=? and lang_cd='99' ";

            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, userPasswordForgetDto.getLoginId());
            // Question3Cd is bound to SECURITY_QUES_CD1 and Question4Cd to SECURITY_QUES_CD2; the
            // same pairing is used when reading the row back.
            smt.setInt(2, userPasswordForgetDto.getSecurityQuestion3Cd());
            smt.setString(3, userPasswordForgetDto.getSecurityAnswer1());
            smt.setInt(4, userPasswordForgetDto.getSecurityQuestion4Cd());
            smt.setString(5, userPasswordForgetDto.getSecurityAnswer2());
            rs = smt.executeQuery();
            while (rs.next()) {
                userPasswordForgetDto.setLoginId(rs.getString("LOGIN_ID"));
                // A null code column makes Integer.valueOf throw NumberFormatException, which is
                // not caught here and leaves the method through its throws clause.
                userPasswordForgetDto.setSecurityQuestion3Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD1")));
                userPasswordForgetDto.setSecurityAnswer1(rs.getString("SECURITY_ANSWER1"));
                userPasswordForgetDto.setSecurityQuestion4Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD2")));
                userPasswordForgetDto.setSecurityAnswer2(rs.getString("SECURITY_ANSWER2"));
                userPasswordForgetDto.setLoginPassed(true);

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return userPasswordForgetDto;
    }

// user password forget for ps
    public UserPasswordForgetDto loadPasswordSecurityUserID(UserPasswordForgetDto userPasswordForgetDto) throws Exception {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and  lang_cd='99' ";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, userPasswordForgetDto.getLoginId());
            rs = smt.executeQuery();
            while (rs.next()) {
                userPasswordForgetDto.setLoginId(rs.getString("LOGIN_ID"));

                if (rs.getString("SECURITY_QUES_CD1") != null) {
                    userPasswordForgetDto.setSecurityQuestion1Cd(getSecurityQuesType(rs.getString("SECURITY_QUES_CD1"), con));
                }
                if (rs.getString("SECURITY_QUES_CD2") != null) {
                    userPasswordForgetDto.setSecurityQuestion2Cd(getSecurityQuesType(rs.getString("SECURITY_QUES_CD2"), con));
                }
                userPasswordForgetDto.setLoginPassed(true);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            return userPasswordForgetDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return userPasswordForgetDto;
    }
    public String getSecurityQuesType(String quesID, Connection conn) {

        String SecurityQuesType = null;
        try {
            String query = "Select PASSWORD_SEC from m_password_security_ques where PASSWORD_SEC_CD=? AND LANG_CD=99 ";
            PreparedStatement psm = conn.prepareStatement(query);
            psm.setString(1, quesID);
            ResultSet rs = psm.executeQuery();
            while (rs.next()) {
                SecurityQuesType = rs.getString(1);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        }
        return SecurityQuesType;
    }
    public UserPasswordForgetDto updateUserPasswordSecurityInformation(UserPasswordForgetDto updateUserPasswordDto) throws Exception {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and SECURITY_QUES_CD1=? and SECURITY_ANSWER1=? and SECURITY_QUES_CD2=? and SECURITY_ANSWER2=? and lang_cd='99' ";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, updateUserPasswordDto.getLoginId());
            smt.setInt(2, updateUserPasswordDto.getSecurityQuestion3Cd());
            smt.setString(3, updateUserPasswordDto.getSecurityAnswer1());
            smt.setInt(4, updateUserPasswordDto.getSecurityQuestion4Cd());
            smt.setString(5, updateUserPasswordDto.getSecurityAnswer2());
            rs = smt.executeQuery();
            while (rs.next()) {
                updateUserPasswordDto.setLoginId(rs.getString("LOGIN_ID"));
                updateUserPasswordDto.setSecurityQuestion3Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD1")));
                updateUserPasswordDto.setSecurityAnswer1(rs.getString("SECURITY_ANSWER1"));
                updateUserPasswordDto.setSecurityQuestion4Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD2")));
                updateUserPasswordDto.setSecurityAnswer2(rs.getString("SECURITY_ANSWER2"));

                updateUserPasswordDto.setLoginPassed(true);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            return updateUserPasswordDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return updateUserPasswordDto;
    }
    public boolean updatePasswordSave(UserPasswordForgetDto updateUserPasswordDto) throws SQLException, Exception {

        PreparedStatement pst = null, psmt = null;
        Connection con = getConnection();

        con.setAutoCommit(false);
        String updatePasswordQuery = "UPDATE T_USER_INFO set LOGIN_PASSWORD=?  WHERE LOGIN_ID=? ";
        String updatePasswordFlag = "UPDATE m_ps_staff_info set RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where PS_STAFF_CD in (select PS_STAFF_CD from t_user_info where LOGIN_ID = ? and lang_cd = 99) and lang_cd = 99";
        Boolean boolSaved = false;

        try {
            pst = con.prepareStatement(updatePasswordQuery);
            psmt = con.prepareStatement(updatePasswordFlag);
            pst.setString(1, updateUserPasswordDto.getLoginPwdNew());
            pst.setString(2, updateUserPasswordDto.getLoginId());
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, updateUserPasswordDto.getLoginId());

            pst.execute();
            psmt.execute();

            con.commit();
            boolSaved = true;
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(3, e);
            boolSaved = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return boolSaved;
    }
    public final List<String> passwordSecurityComboItems() {
        jalvoviaLogger.log(6, "Inside load Password Security ComboItems()");

        List<String> list = new ArrayList<String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);

            smt.setInt(1, 99);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                list.add(rs.getString("PASSWORD_SEC"));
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
        return list;
    }
    public boolean updatePasswordLastFive(UserPasswordForgetDto updateUserPasswordDto) throws SQLException, Exception {

        PreparedStatement pst = null;
        Connection con = getConnection();
        con.setAutoCommit(false);
        int val = 0;
        String updatePasswordQuery = "SELECT SUM(CASE WHEN a.login_pwd_old=? THEN 1 ELSE 0 END) AS val FROM (SELECT login_id,login_pwd_old FROM t_user_password WHERE login_id=? ORDER BY record_created_on DESC LIMIT 5)a ";
        Boolean boolSaved = false;
        try {
            pst = con.prepareStatement(updatePasswordQuery);

            pst.setString(1, updateUserPasswordDto.getLoginPwdNew());
            pst.setString(2, updateUserPasswordDto.getLoginId());

            pst.execute();
            // number of matches of the new password among the last five old ones
            ResultSet rs = pst.getResultSet();
            if (rs != null && rs.next()) {
                val = rs.getInt("val");
            }

            if (val == 0) {
                boolSaved = true;
            }
            con.commit();
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(3, e);
            boolSaved = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return boolSaved;
    }
    public String openHelpFileOnKeyPress(String menu_code) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String url = null;
        String query = "Select HELP_FILE_URL from m_menu where MENU_CD = ? and LANG_CD = ?";
        try {
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, CCTNSAPP.useCaseName);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                url = rs.getString("HELP_FILE_URL");
            }
            con.commit();
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
            jalvoviaLogger.log(6, e);
        }
        return url;
    }
    public final Map<String, String> otherTypePropertyName(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside culturalPropertyName()");
        Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String nomenClature = null;
        try {
            con = getConnection();
            nomenClature = "Select PARENT_CD,CODE_TYPE from m_parentcode where MAJOR_PROPERTY=0 and LANG_CD = ? and record_status='C' order by PARENT_CD ";
            smt = con.prepareStatement(nomenClature);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
    public final Map<String, String> otherTypeMinorCategory(LoggedInUserDto loginDto, String parentCode) {
        jalvoviaLogger.log(6, "Inside otherTypeMinorCategory(LoggedInUserDto loginDto, int parentCode)");
        Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String nomenClature = null;
        try {
            con = getConnection();
            nomenClature = "Select PROPERTY_CD,PROPERTY from m_property_type where PARENT_CD = ? and LANG_CD = ? and record_status='C' order by PROPERTY_CD";
            smt = con.prepareStatement(nomenClature);
            smt.setString(1, parentCode);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {

            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
    public final Map<String, String> loadTypeOfPlaceComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadModeOfReciptComboItem()");
        Connection con = null;
        Map<String, String> typeOfPlcComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String receptionListComboQuery = "select place_type_cd,place_type  FROM m_place_type WHERE lang_cd=? and record_status='C' ORDER BY place_type";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                typeOfPlcComboItems.put(rs.getString("place_type_cd"), rs.getString("place_type"));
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
        return jalvoviaUtil.sortHashMap(typeOfPlcComboItems);
    }
    /**
     * This method getting gd type name based on code
     *
     * @param loginDto
     * @param gdTypeCd
     * @return gdType
     */
    public String getGDTypeName(LoggedInUserDto loginDto, String gdTypeCd) throws SQLException {
        jalvoviaLogger.log(6, "Inside getGDTypeName()");
        String gdType = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String query = null;
        try {
            con = getConnection();
            query = "select GD_TYPE  from m_gd_entry_type where GD_TYPE_CD= ? " + "and  lang_cd = ?";
            smt = con.prepareStatement(query);
            smt.setString(1, gdTypeCd);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                gdType = rs.getString("GD_TYPE");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return gdType;
    }
    public List<GDActsSectionsDto> getNCRActsSectionDetails(String ncrRegNum, String otherCaseTypeCD, String otherCaseNum) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GDActsSectionsDto> actList = new ArrayList<>();
        String sqlQueryStr4 = "select g.NCR_REG_NUM,g.NCR_ACT_SRNO,a.act_cd, a.act_long,c.section_code, title.section_title,c.section from t_ncr_act_section g,m_act a,m_section c,m_section_title title where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd and c.lang_cd =g.lang_cd and g.NCR_REG_NUM =?";

        try {

            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, ncrRegNum);
            rs = psmt.executeQuery();
            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                bean.setActName(rs.getString("a.act_long").trim());
                bean.setAct_code(rs.getInt("a.act_cd"));
                bean.setSectionCode(rs.getString("c.section_code"));
                bean.setSectionName(rs.getString("c.section").trim());
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.NCR_ACT_SRNO")));
                bean.setGd_num(new BigDecimal(rs.getString("g.NCR_REG_NUM")));
                bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                bean.setLinkToOtherCaseNum(otherCaseNum);
                actList.add(bean);
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
            return actList;
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
            return actList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return actList;
    }
    /**
     * This method loads Mode Information Combo Items
     *
     * @param loginDto
     * @return modeComboItems
     */
    public final Map<String, String> loadmodeOfInformationComboItem(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(6, "Inside loadmodeOfInformationComboItem()");
        Connection con = null;

        Map<String, String> modeComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;

        try {

            con = getConnection();

            String receptionListComboQuery = "select RECEPTION_MODE,RECEPTION_MODE_CD "
                    + "from m_reception_mode WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                modeComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs.getString("RECEPTION_MODE"));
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
        return jalvoviaUtil.sortHashMap(modeComboItems);

    }
    /**
     * This method gets language name based on code
     *
     * @param loginDto
     * @param langCd
     * @return langName
     */
    public String getLanguageName(LoggedInUserDto loginDto, String langCd) {
        jalvoviaLogger.log(6, "Inside getLanguageName()");
        String langName = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String query = null;
        try {
            con = getConnection();
            query = "select official_language  from m_official_language where Lang_cd= ?";
            smt = con.prepareStatement(query);
            smt.setString(1, langCd);
            rs = smt.executeQuery();
            while (rs.next()) {
                langName = rs.getString("official_language");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    jalvoviaLogger.log(3, ex);
                }
            }
            if (smt != null) {
                try {
                    smt.close();
                } catch (SQLException ex) {
                    jalvoviaLogger.log(3, ex);
                }
            }
        }
        return langName;
    }
    public String getLangLocale(int langCD){
        jalvoviaLogger.log(6, "Inside getLangLocale(int langCD)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "SELECT FN_GET_LANG_LOCALE(?)";
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, langCD);
            rs = cs.executeQuery();
            while (rs.next()) {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }

    /**
     * Unlike the other loaders, this one has no language filter, so every official language is
     * listed, keyed by lang_cd.
     */
    public final Map<String, String> loadLoginLangCombo() {
        jalvoviaLogger.log(6, "Inside loadLoginLangCombo()");
        Map<String, String> loginLangComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loginLangComboItemsQuery = "select lang_cd,official_language  from m_official_language ";
            smt = con.prepareStatement(loginLangComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A code repeated in the result overwrites the label stored for it earlier.
                loginLangComboItems.put(rs.getString("lang_cd"), rs.getString("official_language"));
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
        return jalvoviaUtil.sortHashMap(loginLangComboItems);
    }
    public final Map<String, String> loadAccentComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAccentComboItems()");
        Map<String, String> incomeGroupComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The ORDER BY is lost once rows go into a HashMap, so the returned order depends only
            // on sortHashMap.
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group where lang_cd=? and record_status='C' order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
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
        return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
    }
    public final Map<String, String> loadDoctorDesignationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAccentComboItems()");
        Map<String, String> designationComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadDesignationComboItemsQuery = "select doctor_designation_cd,doctor_designation from m_doctor_designation where lang_cd=? and record_status='C' order by doctor_designation";
            smt = con.prepareStatement(loadDesignationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                designationComboItems.put(rs.getString("doctor_designation_cd"), rs.getString("doctor_designation"));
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
        return jalvoviaUtil.sortHashMap(designationComboItems);
    }
    public final Map<String, String> loadMajorPlaceOfOccComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMajorPlaceOfOccComboItems()");
        Map<String, String> majorComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // There is no record_status filter here, unlike the income group and designation
            // loaders.
            String loadMajorComboItemsQuery = "select PARENT_CD, CODE_TYPE from m_parentcode where MAJOR_PROPERTY=2 and lang_cd=?";
            smt = con.prepareStatement(loadMajorComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                majorComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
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
        return jalvoviaUtil.sortHashMap(majorComboItems);
    }
    /**
     * Minor places are filtered by the parent code of the chosen major place as well as by the
     * user's language.
     */
    public final Map<String, String> loadMinorPlaceOfOccComboItems(LoggedInUserDto loginDto, String majorPlaceOfOccCode) {
        jalvoviaLogger.log(6, "Inside loadAccentComboItems()");
        Map<String, String> minorComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // A null major code binds SQL NULL, and "= NULL" matches no row, so the map comes back
            // empty.
            String loadMinorComboItemsQuery = "select OCCUR_PLACE_CD,OCCUR_PLACE from m_occurrence_place where lang_cd=? and OCCUR_PLACE_PCODE =?";
            smt = con.prepareStatement(loadMinorComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, majorPlaceOfOccCode);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                minorComboItems.put(rs.getString("OCCUR_PLACE_CD"), rs.getString("OCCUR_PLACE"));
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
        return jalvoviaUtil.sortHashMap(minorComboItems);
    }
    public Map<String, String> getFileTypeFORPhotographs() {
        // The language comes from the application-wide logged-in user rather than a parameter, and
        // is written into the query text as a quoted literal. lang_cd is selected but never put
        // into the map.
        String query1 = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and file_type_cd=1";

        Map<String, String> fileTypes = new HashMap<>();

        try {
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query1);
            ResultSet rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {

                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return jalvoviaUtil.sortHashMap(fileTypes);
    }
    public String getOfficerInchargeCode() {
        jalvoviaLogger.log(6, "getOfficerInchargeCode()");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection conn = null;
        // The staff code is matched in two ways. One is through the user record whose serial
        // number equals the office's in-charge code. The other is directly, when the in-charge
        // code is itself a staff code. Only rows with lang_cd 99 come back from the outer table.
        String query = "select PS_STAFF_CD from m_ps_staff_info where ps_staff_cd in (select ps_staff_cd from t_user_info where user_srno = (SELECT office_incharge_cd FROM m_office_types m where office_cd = ? and record_status = 'C' and lang_cd = 99)  or ps_staff_cd in (select ps_staff_cd from m_ps_staff_info where ps_staff_cd =  (SELECT office_incharge_cd FROM m_office_types m where office_cd = ? and record_status = 'C'))) and lang_cd = 99 ";

        String ps_staff_cd = null;
        try {
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            // Both placeholders take the same police station id, one for each subquery that looks
            // up that office's in-charge code.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            // With several matching rows the last one read is kept. With none, or after an
            // SQLException, null is returned.
            while (rs.next()) {

                ps_staff_cd = rs.getString("PS_STAFF_CD");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(6, ex);
        } finally {
            try {
                psmt.close();
                releaseJDBCResources(conn, rs, psmt);
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return ps_staff_cd;
    }
    /**
     * Query failures are logged and not rethrown, so the declared SQLException can only come from
     * closing the statement.
     */
    public final Map<String, String> loadElectricalIDTypeComobo(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadElectricalIDTypeComobo()");
        Map<String, String> item = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String itemQuery = "select ELEC_ID_TYPE,ELEC_ID_TYPE_CD from m_electric_id_type where lang_cd  = '" + loginDto.getLanguageId() + "'";
            smt = con.prepareStatement(itemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                item.put(rs.getString("ELEC_ID_TYPE_CD"), rs.getString("ELEC_ID_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(item);
    }
    public final Map<String, String> loadculturalWeightMeasureProperty(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadculturalWeightMeasureProperty()");
        Map<String, String> culWeightComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String Query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd=?";
            smt = con.prepareStatement(Query);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                culWeightComboItems.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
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
        return jalvoviaUtil.sortHashMap(culWeightComboItems);
    }
     /**
      * This reads the same table and columns as loadculturalWeightMeasureProperty, but the
      * language id is written into the query text as a quoted literal instead of being bound.
      */
     public final Map<String, String> loadJewelryQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
        Map<String, String> quantityMap = new HashMap<>();
        Connection con = null;        
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();  
            String query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd = '" + loginDto.getLanguageId() + "'";
            smt = con.prepareStatement(query);            
            rs = smt.executeQuery();
            while(rs.next()){
                quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7,ex);
        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(quantityMap);
    }
    public final Map<String, String> loadPrepareNoticeRequestType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
        Map<String, String> loadPrepareNoticeRequestType = new HashMap<>();
        // getConnection is called before the try block, so anything it throws is neither caught
        // nor logged here.
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            // The backticks are MySQL identifier quoting, so this query text depends on that
            // dialect.
            String loadPrepareNoticeRequestTypeItemQuery = "select ARMS_CATEGORY_CD,`ARMS_CATEGORY` from m_firearms_category where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadPrepareNoticeRequestTypeItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                loadPrepareNoticeRequestType.put(rs.getString("ARMS_CATEGORY_CD"), rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Under JDBC, closing the statement also closes its result set, and closing an
                // already-closed result set has no effect.
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadPrepareNoticeRequestType);
    }
    public final Map<String, String> loadPrepareNoticeAgencyType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
        Map<String, String> loadPrepareNoticeAgencyType = new HashMap<>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            String loadPrepareNoticeAgencyTypeItemQuery = "select AGENCY_CD,`AGENCY_NAME` from m_external_agency where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                loadPrepareNoticeAgencyType.put(rs.getString("AGENCY_CD"), rs.getString("AGENCY_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadPrepareNoticeAgencyType);
    }
    // Registration year is taken from the first audit-trail record of the interim-saved FIR.
     public String getInterimSaveFirRegYear(LoggedInUserDto loggedInUserDto, String firNumber) {
        jalvoviaLogger.log(6, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
        String regYear = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // year() is computed in the database and read back as a string.
        String query = "select year(record_created_on) from h_interim_save_audit_trail where reg_num=? and ps_cd =?  and rec_seq_num=?";
        try {
            cs = con.prepareStatement(query);
            cs.setString(1, firNumber);
            cs.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(3, 1);
            rs = cs.executeQuery();
            while (rs.next()) {
                // null is returned when no record with sequence number 1 exists for this FIR and
                // station, or when the query fails.
                regYear = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return regYear;
    }
}
