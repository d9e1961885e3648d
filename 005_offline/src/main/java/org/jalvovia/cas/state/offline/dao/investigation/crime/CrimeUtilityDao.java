package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each loader opens its own connection and closes it in finally. A SQLException is logged and not
 * rethrown, so callers get whatever rows were read before the failure, possibly none.
 */
public class CrimeUtilityDao extends JalvoviaBaseDao {

	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JALVOVIAUtil jalvoviaUtil= new JALVOVIAUtil();

	public Map<String, String> loadDirection() {
		jalvoviaLogger.log(6, "Inside loadDirection()");
		// Keyed by direction code. A repeated code keeps the label from the last row read.
		Map<String, String> directionCutComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = getConnection();
			String query1 = "select direction_cd,direction from m_directions ";
			stmt = con.prepareStatement(query1);
			ResultSet rs = stmt.executeQuery();
			while (rs.next())
				directionCutComboItems.put(rs.getString("direction_cd"), rs.getString("direction"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				stmt.close();
				con.close();
			} catch (SQLException ex) {
				Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(directionCutComboItems);
	}

	public Map<String, String> loadNatureOfComplaintComboItems() {
		jalvoviaLogger.log(6, "Inside loadNatureOfComplaintComboItems()");
		// Keyed by label with the code as value, the reverse of most loaders here. Natures sharing
		// a label collapse into one entry holding the code from the last row read.
		Map<String, String> languageCombo = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadLanguageQuery = "select complaint_nature_cd,complaint_nature from m_complaint_nature";
			PreparedStatement smt = con.prepareStatement(loadLanguageQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				languageCombo.put(rs.getString("complaint_nature"), rs.getString("complaint_nature_cd"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}
	public Map<String, String> loadHollDistrictComboItem() {
		jalvoviaLogger.log(6, "Inside loadHollDistrictComboItem()");
		// Keyed by district name, not code, unlike loadDistrictComboItems. Same-named districts in
		// different states collapse into one entry holding the last row's code.
		Map<String, String> districtComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			// IFNULL keeps rows whose RECORD_STATUS is null. A bare RECORD_STATUS <> 'D' would
			// drop them, because a comparison with NULL is never true.
			String loadDistrictComboItemsQuery = "select district_cd,district from m_district where IFNULL(RECORD_STATUS,'') <> 'D' ";
			PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				districtComboItems.put(rs.getString("DISTRICT"), rs.getString("district_cd"));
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
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}

	public List<OfficeTypeBean> loadHollOfficeTypeComboItem(String psName) {
		jalvoviaLogger.log(6, "Inside loadHollOfficeTypeComboItem(String psName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<>();
		Connection con = null;
		try {
			con = getConnection();
			// The subquery must match at most one station with this name. No match gives an empty
			// list. More than one match makes the query fail, and the catch also leaves the list
			// empty.
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name "
					+ "from m_office_types "
					+ "where PS_CD=(select PS_CD from  m_police_station where ps =?)";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			smt.setString(1, psName);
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
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return officeTypeList;
	}
	

	public Map<String, String> loadSourceOfComplaintComboItems() {
		jalvoviaLogger.log(6, "Inside loadSourceOfComplaintComboItems()");
		Map<String, String> complainSrcCombo = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadSourceOfComplaintQuery = "select information_source_cd,information_source from m_information_source;";
			PreparedStatement smt = con.prepareStatement(loadSourceOfComplaintQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				complainSrcCombo.put(rs.getString("information_source_cd"), rs.getString("information_source"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(complainSrcCombo);
	}

	public Map<String, String> loadActsComboItems() {
		jalvoviaLogger.log(6, "Inside loadActsComboItems()");
		Map<String, String> actsComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			String loadActsComboItemsQuery = "select act_cd,act_long from  m_act"
					+ " where IFNULL(RECORD_STATUS,'') <> 'D' and lang_cd = ?";
			smt = con.prepareStatement(loadActsComboItemsQuery);
			// Needs a logged-in user, and lists only acts in that user's language.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(actsComboItems);
	}

	public Map<String, String> loadSectionComboItems(String actCd) {
		jalvoviaLogger.log(6, "Inside loadSectionComboItems(String str)");
		Map<String, String> sectionComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			// Rows are put into a HashMap, so the ORDER BY does not survive. The returned order is
			// whatever sortHashMap produces.
			String loadSectionComboItemsQuery = "select ms.section,ms.section_code from m_section ms,m_act ma "
					+ "where ma.act_cd = ms.act_sec_cd  and ma.act_cd=? order by ms.section";
			smt = con.prepareStatement(loadSectionComboItemsQuery);
			smt.setString(1, actCd);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				sectionComboItems.put(rs.getString("section_code"), rs.getString("section"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(sectionComboItems);
	}

	public Map<String, String> loadLanguageComboItems() {
		jalvoviaLogger.log(6, "Inside loadLanguageComboItems()");
		Map<String, String> languageCombo = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadLanguageQuery = "select LANG_DIALECT_CD,LANG_DIALECT from m_language_dialect;";
			PreparedStatement smt = con.prepareStatement(loadLanguageQuery);
			ResultSet rs = smt.executeQuery();
			// A null LANG_DIALECT is stored as "", so no entry in this map has a null label.
			while (rs.next())
				languageCombo.put(rs.getString("LANG_DIALECT_CD"),
						rs.getString("LANG_DIALECT") == null ? "" : rs.getString("LANG_DIALECT"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}

	public Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId) {
		jalvoviaLogger.log(6, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
		Map<String, String> majorHeadComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			// The joins can return a major head more than once. The map keyed by major_head_code
			// keeps one entry per code either way.
			String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head"
					+ " from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma"
					+ " where mmh.major_head_code = masm.major_head_code and masm.section_code = ms.section_code "
					+ "and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? ";
			smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
			smt.setString(1, sectionCode);
			smt.setString(2, actId);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(majorHeadComboItems);
	}

	
	/**
	 * An unknown or null major head code yields an empty map.
	 */
	public Map<String, String> loadMinorHeadComboItems(String majorHeadCode) {
		jalvoviaLogger.log(6, "Inside loadMinorHeadComboItems(String majorHeadCode)");
		Map<String, String> minorHeadComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			String loadMinorHeadComboItemsQuery = "select minor_head_cd,minor_head from m_minor_head where major_head_code= ?";
			smt = con.prepareStatement(loadMinorHeadComboItemsQuery);
			smt.setString(1, majorHeadCode);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				minorHeadComboItems.put(rs.getString("minor_head_cd"), rs.getString("minor_head"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(minorHeadComboItems);
	}

	public Map<String, String> loadStateComboItems() {
		jalvoviaLogger.log(6, "Inside loadStateComboItems()");
		Map<String, String> stateComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			// Limited to live states in the logged-in user's language. A null STATE label is
			// stored as "".
			String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd=? and "
					+ "IFNULL(RECORD_STATUS,'') <> 'D' order by state";
			smt = con.prepareStatement(loadStateComboItemsQuery);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				stateComboItems.put(rs.getString("state_cd"), rs.getString("STATE") == null ? "" : rs.getString("STATE"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(stateComboItems);
	}
	
	public Map<String, String> loadDistrictComboItems(String stateCd) {
		jalvoviaLogger.log(6, "Inside loadDistrictComboItems(String str)");
		Map<String, String> districtComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadDistrictComboItemsQuery = "select district_cd,district from m_district where state_cd =? "
					+ "and IFNULL(RECORD_STATUS,'') <> 'D' order by district";
			PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
			smt.setString(1, stateCd);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT") == null ? "" : rs.getString("DISTRICT"));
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
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}

	public Map<String, String> loadDistrictComboItem(String stateName) {
		jalvoviaLogger.log(6, "Inside loadDistrictComboItem(String str)");
		Map<String, String> districtComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			// The state is matched by name only among rows in the same language as the district
			// rows, which are limited to the user's language. A name from another language finds
			// nothing. More than one live match makes the subquery fail, leaving the map empty.
			String loadDistrictComboItemsQuery = "select d.DISTRICT_CD,d.DISTRICT from m_district d "
					+ "where d.STATE_CD =( select s.STATE_CD from m_state s where s.STATE = ? and"
					+ " IFNULL(s.RECORD_STATUS,'') <> 'D' and s.lang_cd = d.lang_cd)  "
					+ "and IFNULL(d.RECORD_STATUS,'') <> 'D' and d.lang_cd = ? order by d.DISTRICT";
			PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
			smt.setString(1, stateName);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT") == null ? "" : rs.getString("DISTRICT"));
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
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}
	
	public Map<String, String> loadPoliceStationComboItem(String districtName) {
		jalvoviaLogger.log(6, "Inside loadPoliceStationComboItem(String districtName)");
		Map<String, String> policeStationComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadpoliceStationComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station  where district_cd =? and IFNULL(RECORD_STATUS,'') <> 'D' order by ps";
			PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
			// The value is compared with district_cd, so callers pass a district code whatever the
			// parameter is called.
			smt.setString(1, districtName);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("PS") == null ? "" : rs.getString("PS"));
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
		return jalvoviaUtil.sortHashMap(policeStationComboItems);
	}

}
