/*
 * Reads reference (m_*) and transaction (t_*) tables for the crime, NCR, general diary, case
 * diary, missing person and property screens, and mostly turns each table into a code-to-label map
 * for a combo box. Most loaders open a connection through getConnection from JalvoviaBaseDao, run
 * one prepared query, fill a HashMap row by row and return it through jalvoviaUtil.sortHashMap.
 * When a SQLException occurs, it is logged and the rows read so far are returned. A second group
 * takes the caller's Connection and returns the highest existing serial, often cut to its trailing
 * characters, so the caller can number the next row inside its own transaction; updateSeqNumber
 * writes a next sequence value back. Some loaders filter on the language id of the user from
 * CCTNSAPP.getLoggedInUserDto(), so that user must be set before they run.
 */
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
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import java.sql.DatabaseMetaData;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import java.util.Date;
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import java.util.Calendar;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;

/**
 * Each public method builds and runs its own statement, and the instance fields hold only helper
 * objects. No method reads results left in a field by another method. Ordering between calls
 * matters only through the logged-in user in CCTNSAPP and through a Connection that a caller
 * passes in.
 */
public class CrimeUtilityDao extends JalvoviaBaseDao {

	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	/**
	 * Shared by every instance. The static block near the end of the class assigns it again from
	 * the same JalvoviaLogger.getInstance() call, after this initializer has already run.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Most map loaders hand their HashMap to this helper's sortHashMap before returning. A few
	 * return the raw HashMap instead, so those callers see HashMap iteration order, which is
	 * undefined.
	 */
	JALVOVIAUtil jalvoviaUtil= new JALVOVIAUtil();

	/**
	 * Builds a map from direction code to direction name over all of m_directions. On a
	 * SQLException the error is logged at DEBUG level, and the map holds whatever rows were read
	 * before the failure, possibly none. A caller therefore cannot tell an empty table from a
	 * failed query.
	 */
	public Map<String, String> loadDirection() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDirection()");
		Map<String, String> directionCutComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = getConnection();
			String query1 = "select direction_cd,direction from m_directions ";
			stmt = con.prepareStatement(query1);
			ResultSet rs = stmt.executeQuery();
			// HashMap.put keeps one entry per key, so when two rows share a direction_cd, the
			// label of the row read last is the one kept.
			while (rs.next())
				directionCutComboItems.put(rs.getString("direction_cd"), rs.getString("direction"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				// The statement is closed before the connection that created it. A failure while
				// closing is logged through java.util.logging at SEVERE rather than through
				// jalvoviaLogger, so it lands in a different log from query errors.
				stmt.close();
				con.close();
			} catch (SQLException ex) {
				Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		// The HashMap has no iteration order of its own; whatever order the combo shows comes from
		// jalvoviaUtil.sortHashMap.
		return jalvoviaUtil.sortHashMap(directionCutComboItems);
	}

	/**
	 * Builds the complaint-nature combo with the orientation reversed compared with most loaders
	 * here. The key is the nature text and the value is its code, so a caller maps the label the
	 * user picked back to the code it stores.
	 */
	public Map<String, String> loadNatureOfComplaintComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNatureOfComplaintComboItems()");
		Map<String, String> complaintNatureCombo = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadComplaintNatureQuery = "select complaint_nature_cd,complaint_nature from m_complaint_nature";
			PreparedStatement smt = con.prepareStatement(loadComplaintNatureQuery);
			ResultSet rs = smt.executeQuery();
			// Two natures with identical text collapse into one entry holding the code of the row
			// read last. A null nature text becomes a null key, which HashMap accepts as a single
			// entry.
			while (rs.next())
				complaintNatureCombo.put(rs.getString("complaint_nature"), rs.getString("complaint_nature_cd"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(complaintNatureCombo);
	}
	/**
	 * Returns every district not marked deleted, keyed by district name with the code as value.
	 * The query has no state or language condition, so districts of all states and languages are
	 * mixed together.
	 */
	public Map<String, String> loadHollDistrictComboItem() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollDistrictComboItem()");
		Map<String, String> districtComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			// IFNULL turns a null RECORD_STATUS into an empty string before the comparison. A
			// plain <> 'D' would evaluate to unknown for a null status and drop that row, so with
			// IFNULL only rows explicitly marked 'D' are excluded.
			String loadDistrictComboItemsQuery = "select district_cd,district from m_district where IFNULL(RECORD_STATUS,'') <> 'D' ";
			PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// Keying by name means two districts with the same name, in different states or
				// languages, collapse into the one read last.
				districtComboItems.put(rs.getString("DISTRICT"), rs.getString("district_cd"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}

	/**
	 * Returns the offices attached to the police station whose name is psName, as OfficeTypeBeans
	 * in the order the database yields them. The list is not sorted.
	 */
	public List<OfficeTypeBean> loadHollOfficeTypeComboItem(String psName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollOfficeTypeComboItem(String psName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<>();
		Connection con = null;
		try {
			con = getConnection();
			// The inner SELECT must yield at most one PS_CD. When several stations share the name,
			// the database rejects the scalar subquery, the SQLException is logged and an empty
			// list comes back. When no station matches, PS_CD = NULL is never true, and the list
			// is again empty.
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name "
					+ "from m_office_types "
					+ "where PS_CD=(select PS_CD from  m_police_station where ps =?)";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			smt.setString(1, psName);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// A new bean is made for each row, and all six selected columns are copied as
				// strings. Callers therefore receive numeric codes such as ps_cd and district_cd
				// in text form.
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return officeTypeList;
	}
	

	/**
	 * Maps information_source_cd to information_source for the complaint-source combo. There is no
	 * filter, so every row of m_information_source is offered.
	 */
	public Map<String, String> loadSourceOfComplaintComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSourceOfComplaintComboItems()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(complainSrcCombo);
	}

	/**
	 * Loads acts that are not marked deleted and are in the logged-in user's language. Each act is
	 * keyed by act_cd with the long act name as its label.
	 */
	public Map<String, String> loadActsComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");
		Map<String, String> actsComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			String loadActsComboItemsQuery = "select act_cd,act_long from  m_act"
					+ " where IFNULL(RECORD_STATUS,'') <> 'D' and lang_cd = ?";
			smt = con.prepareStatement(loadActsComboItemsQuery);
			// The language id comes from the user held by CCTNSAPP, so this must run after login
			// has set that user. getLanguageId returns an int, which matches the setInt binding of
			// lang_cd.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				smt.close();
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(actsComboItems);
	}

	/**
	 * Lists the sections of one act, keyed by section_code with the section text as label. actCd
	 * must be the act code itself, not its name, because it is compared with ma.act_cd.
	 */
	public Map<String, String> loadSectionComboItems(String actCd) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSectionComboItems(String str)");
		Map<String, String> sectionComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			// The join to m_act keeps only sections whose act_sec_cd points at an existing act
			// with that code. ORDER BY section is lost once rows go into the HashMap, because
			// HashMap keeps no insertion order.
			String loadSectionComboItemsQuery = "select ms.section,ms.section_code from m_section ms,m_act ma "
					+ "where ma.act_cd = ms.act_sec_cd  and ma.act_cd=? order by ms.section";
			smt = con.prepareStatement(loadSectionComboItemsQuery);
			smt.setString(1, actCd);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				sectionComboItems.put(rs.getString("section_code"), rs.getString("section"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				smt.close();
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(sectionComboItems);
	}

	/**
	 * Maps language/dialect code to its name for the language combo. A null name is stored as an
	 * empty string, so the combo never shows a null label.
	 */
	public Map<String, String> loadLanguageComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLanguageComboItems()");
		Map<String, String> languageCombo = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadLanguageQuery = "select LANG_DIALECT_CD,LANG_DIALECT from m_language_dialect;";
			PreparedStatement smt = con.prepareStatement(loadLanguageQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				languageCombo.put(rs.getString("LANG_DIALECT_CD"),
						rs.getString("LANG_DIALECT") == null ? "" : rs.getString("LANG_DIALECT"));

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}

	/**
	 * Returns the major heads linked to one act and section pair through the m_act_sec_mjrhd
	 * mapping table, keyed by major_head_code with major_head as label.
	 */
	public Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
		Map<String, String> majorHeadComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			// The four-table join also requires the mapping row's section and act to exist in
			// m_section and m_act. masm.section_code is fixed by the first parameter, so DISTINCT
			// leaves one row per major head code and text.
			String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head"
					+ " from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma"
					+ " where mmh.major_head_code = masm.major_head_code and masm.section_code = ms.section_code "
					+ "and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? ";
			smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
			// Binding follows the placeholders: the section code goes first and the act code
			// second. Swapping the two arguments does not raise an error; it just returns an empty
			// map.
			smt.setString(1, sectionCode);
			smt.setString(2, actId);
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				smt.close();
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(majorHeadComboItems);
	}

	
	/**
	 * Lists the minor heads under one major head code, keyed by minor_head_cd. An unknown or null
	 * code yields an empty map.
	 */
	public Map<String, String> loadMinorHeadComboItems(String majorHeadCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMinorHeadComboItems(String majorHeadCode)");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(minorHeadComboItems);
	}

	/**
	 * Returns states that are not marked deleted and are in the logged-in user's language, keyed
	 * by state_cd, with null names stored as empty strings. The SQL ORDER BY does not survive the
	 * HashMap.
	 */
	public Map<String, String> loadStateComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadStateComboItems()");
		Map<String, String> stateComboItems = new HashMap<>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd=? and "
					+ "IFNULL(RECORD_STATUS,'') <> 'D' order by state";
			smt = con.prepareStatement(loadStateComboItemsQuery);
			// Needs the user set in CCTNSAPP. Its int language id selects which language's state
			// rows are returned.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next())
				stateComboItems.put(rs.getString("state_cd"), rs.getString("STATE") == null ? "" : rs.getString("STATE"));
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(stateComboItems);
	}
	
	/**
	 * Returns the districts of one state, given by its code, excluding deleted ones. There is no
	 * language condition, so each district_cd present in any language appears once, with the label
	 * of the last row read for it.
	 */
	public Map<String, String> loadDistrictComboItems(String stateCd) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictComboItems(String str)");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}

	/**
	 * Builds the same district combo as loadDistrictComboItems, but the state is given by name,
	 * and both the state and district rows are restricted to the user's language.
	 */
	public Map<String, String> loadDistrictComboItem(String stateName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictComboItem(String str)");
		Map<String, String> districtComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			// s.lang_cd = d.lang_cd ties the subquery to each district row, so the state name is
			// looked up in the same language as the district; the outer d.lang_cd = ? then picks
			// the user's language. The name must match one non-deleted state row of that language.
			// Otherwise the scalar subquery fails, the error is logged and the map stays empty.
			String loadDistrictComboItemsQuery = "select d.DISTRICT_CD,d.DISTRICT from m_district d "
					+ "where d.STATE_CD =( select s.STATE_CD from m_state s where s.STATE = ? and"
					+ " IFNULL(s.RECORD_STATUS,'') <> 'D' and s.lang_cd = d.lang_cd)  "
					+ "and IFNULL(d.RECORD_STATUS,'') <> 'D' and d.lang_cd = ? order by d.DISTRICT";
			PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
			smt.setString(1, stateName);
			// Parameter order matters here. Placeholder 1 is the state name inside the subquery,
			// and placeholder 2 is the language id in the outer WHERE.
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT") == null ? "" : rs.getString("DISTRICT"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}
	
	/**
	 * Despite the parameter name, the value is bound to district_cd, so callers pass a district
	 * code. The query and mapping are the same as in loadPoliceStationInDistrictComboItems.
	 */
	public Map<String, String> loadPoliceStationComboItem(String districtName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStationComboItem(String districtName)");
		Map<String, String> policeStationComboItems = new HashMap<>();
		Connection con = null;
		try {
			con = getConnection();
			String loadpoliceStationComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station  where district_cd =? and IFNULL(RECORD_STATUS,'') <> 'D' order by ps";
			PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
			smt.setString(1, districtName);
			ResultSet rs = smt.executeQuery();
			// Keyed by ps_cd with the station name as label. A null station name becomes an empty
			// string.
			while (rs.next()) {
				policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("PS") == null ? "" : rs.getString("PS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			try {
				con.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(policeStationComboItems);
	}


    /**
     * Returns the police stations of one district code, excluding rows marked deleted, keyed by
     * ps_cd.
     */
    public Map<String, String> loadPoliceStationInDistrictComboItems(String districtCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStationInDistrictComboItems(String str)");
        Map<String, String> policeStationComboItems = new HashMap<>();
        Connection con = null;       
        try {
            con = getConnection();
            String loadPoliceStationComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station "
                    + " where district_cd =? and IFNULL(RECORD_STATUS,'') <> 'D' order by ps";
            PreparedStatement smt = con.prepareStatement(loadPoliceStationComboItemsQuery);
          
            smt.setString(1, districtCode);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("PS") == null ? "" : rs.getString("PS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(policeStationComboItems);
    }
    /**
     * Finds police stations by state name and a district value rather than by codes. Each station
     * is keyed by PS_CD with its name as label, and null names become empty strings.
     */
    public Map<String, String> loadPoliceStationForDistrictComboItems(String strState, String strDist) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStationForDistrictComboItems(String strState, String strDist)");
        Map<String, String> policeStationComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;        
        try {
            con = getConnection();                       
            // The joins are written as LEFT JOINs, but the WHERE conditions on S.STATE and D.DSTRC
            // discard any station whose district or state row is absent, because those columns
            // would be null and fail the equality. The district argument is compared with the
            // DSTRC column, not with DISTRICT.
            String loadPoliceStationForDistrictComboItemsQuery = "SELECT ps.PS_CD,PS.PS FROM m_police_station PS "+
                                                                  " LEFT JOIN m_district D ON PS.DISTRICT_CD=D.DISTRICT_CD "+
                                                                  " LEFT JOIN m_state S ON S.STATE_CD=D.STATE_CD "+
                                                                  " WHERE S.STATE=? AND D.DSTRC= ? ORDER BY PS.PS";
            smt = con.prepareStatement(loadPoliceStationForDistrictComboItemsQuery);
            // strState is bound to S.STATE and strDist to D.DSTRC, in that order.
            smt.setString(1, strState);
            smt.setString(2, strDist);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("PS")==null?"":rs.getString("PS"));
            }
           

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(policeStationComboItems);
    }
    /**
     * Maps national ID document type codes from m_national_id_doc_type to their names, with null
     * names stored as empty strings.
     */
    public Map<String, String> loadIdTypeComboItems()  {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIdTypeComboItems()");
        Map<String, String> IdTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;
        
        try {
            con = getConnection();
            
            String loadIdTypeComboItemsQuery = "SELECT NATIONAL_ID_TYPE_CD,NATIONAL_ID_TYPE FROM "
                                    + " m_national_id_doc_type";
            smt = con.prepareStatement(loadIdTypeComboItemsQuery);
                     
            ResultSet rs = smt.executeQuery();
            

            while (rs.next()) {
 
                IdTypeComboItems.put(rs.getString("NATIONAL_ID_TYPE_CD"), rs.getString("NATIONAL_ID_TYPE") == null ? ""
                        : rs.getString("NATIONAL_ID_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        
        return jalvoviaUtil.sortHashMap(IdTypeComboItems);
    }
    /**
     * Maps id_type_code to id_type from m_id_type. The SQL ORDER BY is discarded by the HashMap,
     * so whatever order callers see comes from sortHashMap.
     */
    public Map<String, String> loadIDComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIDComboItems()");
        Map<String, String> iDComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIDComboItemsQuery = "select id_type_code, id_type from m_id_type order by id_type";
            smt = con.prepareStatement(loadIDComboItemsQuery);

            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                iDComboItems.put(rs.getString("id_type_code"), rs.getString("id_type"));

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        
        return jalvoviaUtil.sortHashMap(iDComboItems);
    }
   /**
    * Relation types keyed by relation_type_cd. loadRelationType reads the same table with keys and
    * values swapped and returns it unsorted.
    */
   public Map<String, String> loadRelationTypeComboItems() {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRelationTypeComboItems()");
    Map<String, String> relationTypeComboItems = new HashMap<>();
    Connection con = null;
    PreparedStatement smt =null;    
    try {
       con = getConnection();
        String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type order by relation_type";
        smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
        ResultSet rs = smt.executeQuery();

        while (rs.next()) {
            
            relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
            
        }

        
    } catch (SQLException ex) {
        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
    } finally {
        try {
            smt.close();
            con.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
    }
    
    return jalvoviaUtil.sortHashMap(relationTypeComboItems);
    }
   /**
    * Religions are filtered by the fixed language literal bound below, not by the logged-in user's
    * language as loadActsComboItems does. Null religion names become empty strings.
    */
   public Map<String, String> loadReligionComboItems() {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadReligionComboItems()");        
    Map<String, String> religionComboItems = new HashMap<>();
    Connection con = null;
    PreparedStatement smt =null;   

    try {
       con = getConnection();
        String loadReligionComboItemsQuery = "select RELIGION_CD,RELIGION from m_religion "
                                            + " where LANG_CD=? order  by RELIGION;";
        smt = con.prepareStatement(loadReligionComboItemsQuery);        
        // This is a fixed literal language code; getPersonTypeCode binds the same literal.
        // Changing it changes which language's religion rows appear.
        smt.setInt(1, 99);
        ResultSet rs = smt.executeQuery();
        while (rs.next()) {
            religionComboItems.put(rs.getString("RELIGION_CD"), rs.getString("RELIGION") == null ? ""
                    : rs.getString("RELIGION"));
        }

        
    } catch (SQLException ex) {
        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
    } finally {
        try {
            smt.close();
            con.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
    }
    
    return jalvoviaUtil.sortHashMap(religionComboItems);
    }   
 /**
  * Reads m_category keyed by category_cd, with null labels stored as empty strings.
  * loadCategoryComboItems reads the same table but drops rows with a null code or label instead.
  */
 public Map<String, String> loadCastComboItems()  {            
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCastComboItems()");
    Map<String, String> castComboItems = new HashMap<>();
    Connection con = null;
    PreparedStatement smt =null;
    try {
        con = getConnection();
        
        String loadCastComboItemsQuery = "select category_cd,category from m_category ";
        smt = con.prepareStatement(loadCastComboItemsQuery);
        
        ResultSet rs = smt.executeQuery();
        

        while (rs.next()) {
 
            castComboItems.put(rs.getString("category_cd"), rs.getString("category") == null ? ""
                    : rs.getString("category"));
        }

    } catch (SQLException ex) {
        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
    } finally {
        try {
            smt.close();
            con.close();  
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
    }
    
    return jalvoviaUtil.sortHashMap(castComboItems);
    } 
    /**
     * Maps caste/tribe codes from m_caste_tribe to their names, with null names stored as empty
     * strings.
     */
    public Map<String, String> loadTribeComboItems()
   {
       jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTribeComboItems()");
       Map<String, String> tribeComboItems = new HashMap<>();
       Connection con = null;
       PreparedStatement smt =null;
     try {
         con = getConnection();
         String loadTribeComboItemsQuery = "select caste_tribe_cd,caste_tribe from m_caste_tribe order by caste_tribe_cd";
         smt = con.prepareStatement(loadTribeComboItemsQuery);         
         ResultSet rs = smt.executeQuery();
         while (rs.next()) {
             tribeComboItems.put(rs.getString("caste_tribe_cd"), rs.getString("caste_tribe") == null ? "" : rs.getString("caste_tribe"));
         }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
           try {
               smt.close();
               con.close();
            } catch (SQLException ex) {
              jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
             }
         }
     return jalvoviaUtil.sortHashMap(tribeComboItems);
   }
 /**
  * Educational qualifications keyed by edu_qual_cd. Unlike most loaders here, a row is skipped
  * entirely when either its code or its label is null, so neither a null key nor a null label
  * reaches the combo.
  */
 public Map<String, String> loadEducationComboItems()
   {
       jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEducationComboItems()");
       Map<String, String> educationComboItems = new HashMap<>();
       Connection con = null;
       PreparedStatement smt =null;
     try {
         con = getConnection();
         String loadEducationComboItemsQuery = "select edu_qual_cd,edu_qual from m_educational_qualification order by edu_qual";
         smt = con.prepareStatement(loadEducationComboItemsQuery);
         ResultSet rs = smt.executeQuery();       
         while (rs.next()) {
             if (rs.getString("edu_qual_cd") != null && rs.getString("edu_qual")!= null) {
                 educationComboItems.put((rs.getString("edu_qual_cd")), rs.getString("edu_qual"));
             }
         }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
           try {
               smt.close();
               con.close();
            } catch (SQLException ex) {
              jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
             }
         }
     return jalvoviaUtil.sortHashMap(educationComboItems);
   }
 /**
  * Income groups keyed by income_group_cd, with null labels stored as empty strings.
  */
 public Map<String, String> loadIncomeGroupComboItems()
   {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIncomeGroupComboItems()");
      Map<String, String> incomeGroupComboItems = new HashMap<>();
      Connection con = null;
      PreparedStatement smt =null;
      
        try {
            con = getConnection();
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group") == null ? ""
                        : rs.getString("income_group"));
            }
            
            
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
           try {
               smt.close();
               con.close();
           } catch (SQLException ex) {
              jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
          }
        }
               
         return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
   }
 /**
  * Maps gender codes to labels, with null labels stored as empty strings.
  */
 public Map<String, String> loadGenderComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGenderComboItem()");
        Map<String, String> genderComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;
        try {
            con = getConnection();
            String genderListComboQuery = "select gender_cd,gender from m_gender order by gender";
            smt = con.prepareStatement(genderListComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("gender_cd"), rs.getString("gender") == null ? "" : rs.getString("gender"));
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
           try {
               smt.close();
               con.close();
           } catch (SQLException ex) {
              jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
          }
        }
       
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
    /**
     * Maps FIR action-taken codes from m_fir_action_taken to labels. loadNCRActionTakenCmbItms,
     * loadActionTakenCombo and loadActionTakenComboItems read other tables for NCR, missing person
     * and case diary actions.
     */
    public Map<String, String> loadActionTakenItemComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenItemComboItem()");
        Map<String, String> actionTakenComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select action_taken_cd,action_taken from m_fir_action_taken order by action_taken";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("action_taken_cd"), rs.getString("action_taken") == null ? "" : rs.getString("action_taken"));
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
           try {
               smt.close();
               con.close();
           } catch (SQLException ex) {
              jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
          }
        }
       
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }
    /**
     * Fills the given DTO in place with the state, district and police station of the user whose
     * login id and password match, and returns that same object. Only SQLException is caught, so a
     * NumberFormatException from Integer.valueOf leaves this method and reaches the caller.
     */
    public LoggedInUserDto loadUserInformation(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        try {
            con = getConnection();
           
            // With inner joins, a user row counts only when its police station, that station's
            // district and that district's state all exist. Otherwise no row comes back and the
            // DTO is left as it was, including its previous loginPassed value.
            String loadUserDetailsQuery = "SELECT state.state_cd,district.district_cd, ps.ps_cd, state.state,district.district, ps.ps "
                    + "FROM t_user_info usr "
                    + "INNER JOIN m_police_station ps ON usr.ps_cd = ps.ps_cd  "
                    + "INNER JOIN m_district district ON district.district_cd = ps.district_cd "
                    + "INNER JOIN m_state state ON state.state_cd = district.state_cd "
                    + "WHERE  usr.login_id = ? AND login_password = ?";
            
            PreparedStatement smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, loggedInUserDto.getUserName());
            smt.setString(2, loggedInUserDto.getPassword());
            
            ResultSet rs = smt.executeQuery();
            // Each matching row overwrites the six fields and sets loginPassed to true. With
            // several matches, the last row read decides the stored ids and names.
            while (rs.next()) {
                // Codes are read as strings and turned into Integer; for example, a state_cd of
                // "12" becomes 12. A null code makes Integer.valueOf throw NumberFormatException.
                loggedInUserDto.setLoggedInUserStateId(Integer.valueOf(rs.getString("state_cd")));
                loggedInUserDto.setLoggedInUserStateName(rs.getString("state"));
                loggedInUserDto.setLoggedInUserDistrictId(Integer.valueOf(rs.getString("district_cd")));
                loggedInUserDto.setLoggedInUserDistrictName(rs.getString("district"));
                loggedInUserDto.setLoggedInUserPoliceStationId(Integer.valueOf(rs.getString("ps_cd")));
                loggedInUserDto.setLoggedInUserPoliceStationName(rs.getString("ps"));
                loggedInUserDto.setLoginPassed(true);
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
           try {
               con.close();
           } catch (SQLException ex) {
               Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
          }
        }
      return loggedInUserDto;
    }
    /**
     * Victim types keyed by type_id. Null labels are kept as null here rather than turned into
     * empty strings.
     */
    public Map<String, String> loadVictimTypeComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadVictimTypeComboItems()");
        Map<String, String> victimTypeComboItemMap = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;      
        try {
            con = getConnection();
             String loadVictimTypeQuery = "select type_id,type from m_victim_type order by  type";
             smt = con.prepareStatement(loadVictimTypeQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                victimTypeComboItemMap.put(rs.getString("type_id"), rs.getString("type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
       
        return jalvoviaUtil.sortHashMap(victimTypeComboItemMap);
    }

    /**
     * Motor vehicle types keyed by mv_type_cd. These codes are what
     * loadAutomobileMakeBrandComboItem and loadAutomobileModelTypeComboItem filter on.
     */
    public Map<String, String> loadAutomobileTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileTypeComboItem()");
        Map<String, String> automobileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileTypeComboQuery = "select mv_type_cd,mv_type from m_mv_type order by mv_type";
            smt = con.prepareStatement(loadAutomobileTypeComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileTypeComboItems.put(rs.getString("mv_type_cd"), rs.getString("mv_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {

            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileTypeComboItems);
    }
    /**
     * Returns the makes for one vehicle type code, keyed by mv_make_cd. An unknown type yields an
     * empty map.
     */
    public Map<String, String> loadAutomobileMakeBrandComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileMakeBrandComboItem(String mv_type_id)");
        Map<String, String> automobileMakeBrandComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileMakeBrandComboItemQuery = "select mv_make_cd,mv_make from m_mv_make where mv_type_cd=? order by mv_make";
            smt = con.prepareStatement(loadAutomobileMakeBrandComboItemQuery);
            smt.setString(1, mv_type_id);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileMakeBrandComboItems.put(rs.getString("mv_make_cd"), rs.getString("mv_make"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileMakeBrandComboItems);
    }
    /**
     * Returns all rows of m_mv_utility, keyed by mv_utility_cd with mv_utility as label.
     */
    public Map<String, String> loadAutomobileUtilityComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileUtilityComboItem(String mv_type_id)");
        Map<String, String> automobileUtilityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileUtilityComboItemQuery = "select mv_utility_cd,mv_utility from m_mv_utility";
            smt = con.prepareStatement(loadAutomobileUtilityComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileUtilityComboItems.put(rs.getString("mv_utility_cd"), rs.getString("mv_utility"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileUtilityComboItems);
    }
    /**
     * Returns all rows of m_mv_color, keyed by mv_color_cd with mv_color as label.
     */
    public Map<String, String> loadAutomobileColorComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileColorComboItem(String mv_type_id)");
        Map<String, String> automobileColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color";
            smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileColorComboItems);

    }
    /**
     * Returns all rows of m_mv_fuel, keyed by mv_fuel_cd with mv_fuel as label.
     */
    public Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileFuelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileFuelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileFuelTypeComboItemQuery = "select mv_fuel_cd,mv_fuel from  m_mv_fuel";
            smt = con.prepareStatement(loadAutomobileFuelTypeComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileFuelTypeComboItems.put(rs.getString("mv_fuel_cd"), rs.getString("mv_fuel"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileFuelTypeComboItems);
    }
    /**
     * Returns the models for one vehicle type code, keyed by mv_model_cd. The SQL ordering by
     * model name is lost in the HashMap.
     */
    public Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=? order by mv_model";
            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }
    /**
     * Vehicle categories from m_mv_category, keyed by mv_category_cd.
     */
    public Map<String, String> loadAutomobileVehicleCategoryComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_category_cd,mv_category from m_mv_category order by mv_category";
            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_category_cd"), rs.getString("mv_category"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);

    }
    /**
     * Returns all licence classes from m_mv_license_class, keyed by mv_license_class_cd.
     */
    public Map<String, String> loadAutomobileLicComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileLicenseClassComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileLicenseClassComboItemQuery = "select mv_license_class_cd,mv_license_class from m_mv_license_class order by mv_license_class";
            smt = con.prepareStatement(loadAutomobileLicenseClassComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileLicenseClassComboItems.put(rs.getString("mv_license_class_cd"), rs.getString("mv_license_class"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileLicenseClassComboItems);

    }
    /**
     * Builds the investigating officer combo from staff rows joined to their rank, keyed by
     * ps_staff_cd. The comma join with m.rank_cd=r.officer_rank_cd keeps only staff whose rank
     * code exists in m_officer_rank.
     */
    public Map<String, String> loadIONameComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,m.PERSON_FULL_NAME,m.person_code,m.pis_code,r.officer_rank "
                    + "from m_officer_rank r,m_ps_staff_info m where m.rank_cd=r.officer_rank_cd";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The label joins full name, rank and PIS code with no separator; for example
                // "NAME" + "RANK" + "1234" gives "NAMERANK1234". A null part appears as the text
                // "null", as Java string concatenation does.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("m.PERSON_FULL_NAME") + rs.getString("r.officer_rank") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Maps rank_cd to designation for the staff rows with the given person_code. When a person has
     * several staff rows with the same rank_cd, only the last designation read is kept.
     */
    public Map<String, String> loadRankComboItem(String personCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRankComboItem(String str)");
        Map<String, String> loadRankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadRankComboItemQuery = "select rank_cd,designation from m_ps_staff_info where person_code =?";
            smt = con.prepareStatement(loadRankComboItemQuery);
            smt.setString(1, personCode);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadRankComboItems.put(rs.getString("rank_cd"), rs.getString("designation"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

            }
        }
        return jalvoviaUtil.sortHashMap(loadRankComboItems);
    }
    /**
     * Returns the largest value of the primary key column of tabName as a string. It returns null
     * when the table is empty or a SQLException occurs.
     */
    public String getLastInsertedPrimaryKeyValue(String tabName) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastInsertedPrimaryKeyValue(String tabName)");
        ResultSet rs = null;
        String columnName = null;
        String lastInsertedValue = null;
        Connection con = null;
        PreparedStatement psmt = null;
        try {
            con = getConnection();
            DatabaseMetaData meta = con.getMetaData();
            // getPrimaryKeys yields one row per key column. The loop keeps only the last
            // COLUMN_NAME, so for a composite key only that one column goes into the max() query.
            rs = meta.getPrimaryKeys(null, null, tabName);
            while (rs.next()) {
                columnName = rs.getString("COLUMN_NAME");
            }
            // JDBC parameters can bind values but not identifiers, so the table and column names
            // are written into the SQL text. If no key column was found, the text contains the
            // word null in place of a column name.
            String sqlStr = "SELECT max( " + columnName + ") FROM " + tabName;
            psmt = con.prepareStatement(sqlStr);
            rs = psmt.executeQuery();
            // max() without GROUP BY always returns exactly one row, which holds null when the
            // table is empty.
            while (rs.next()) {
                lastInsertedValue = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return lastInsertedValue;
    }
    /**
     * Returns {found flag, GD_NUM, RECORD_CREATED_ON} for the t_gd_entry row with the latest
     * creation time. It runs on the caller's connection and closes only its own statement, so it
     * takes part in the caller's transaction.
     */
    public String[] getLastGDNumberAndDate(Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastGDNumberAndDate(Connection con)");
        String[] lastGDNumberAndDate = new String[3];
        PreparedStatement smt = null;
        String lastGDNumberAndDateQuery = "select GD_NUM,RECORD_CREATED_ON from t_gd_entry order by RECORD_CREATED_ON";
        // Nothing is caught in this method, so a failing query reaches the caller as the
        // SQLException it declares.
        smt = con.prepareStatement(lastGDNumberAndDateQuery);
        ResultSet rs = smt.executeQuery();
        // Slot 0 stays "false", and slots 1 and 2 stay null, when the table has no rows.
        lastGDNumberAndDate[0] = "false";
        
        // Rows are ordered by RECORD_CREATED_ON, so the "last" entry is the final row returned,
        // and every earlier row is overwritten.
        while (rs.next()) {
            lastGDNumberAndDate[0] = "true";
            
            lastGDNumberAndDate[1] = rs.getString("GD_NUM");
            lastGDNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
        }
        smt.close();
        return lastGDNumberAndDate;
    }
    /**
     * Returns the districts of the state with the given name, keyed by district_cd. Unlike
     * loadDistrictComboItem, it has no RECORD_STATUS or language condition.
     */
    public Map<String, String> loadAutomobileDistricComboItem(String state) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileDistricComboItem(String state)");
        Map<String, String> automobileDistrictComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // The state name must match a single m_state row. When several rows carry the name,
            // the scalar subquery fails, and the logged error leaves the map empty.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd=(select state_cd from m_state where state=?) order by district";
            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setString(1, state);
            rs = smt.executeQuery();
            while (rs.next()) {
                  automobileDistrictComboItems.put(rs.getString("district_cd"), rs.getString("district"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Closing here can throw SQLException, which this method declares and passes on to the
            // caller.
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(automobileDistrictComboItems);
    }
    /**
     * Returns all states, including those marked deleted and those in every language, keyed by
     * STATE_CD with null names as empty strings.
     */
    public Map<String, String> loadAutomobileStateComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileStateComboItem()");
        Map<String, String> automobileStateComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileStateComboItemQuery = "select STATE_CD, STATE from m_state order by STATE";
            smt = con.prepareStatement(loadAutomobileStateComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileStateComboItems.put(rs.getString("STATE_CD"), rs.getString("STATE")==null?"":rs.getString("STATE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileStateComboItems);
    }

    /**
     * Currency types keyed by currency_type_cd. The finally block closes the statement and the
     * result set only when they were created.
     */
    public Map<String, String> loadCurrencyTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyTypeComboItem()");
        Map<String, String> currencyTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyTypeComboItemQuery = "select currency_type_cd,currency_type from m_currency_type";
            smt = con.prepareStatement(loadCurrencyTypeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyTypeComboItems.put(rs.getString("currency_type_cd"), rs.getString("currency_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(currencyTypeComboItems);
    }
    /**
     * Currency qualities from m_currency_quality, keyed by quality_cd.
     */
    public Map<String, String> loadCurrencyQualityComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyQualityComboItem()");
        Map<String, String> currencyQualityComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyQualityComboItemQuery = "select quality_cd,QUALITY from m_currency_quality";
            smt = con.prepareStatement(loadCurrencyQualityComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyQualityComboItems.put(rs.getString("quality_cd"), rs.getString("QUALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(currencyQualityComboItems);
    }
    /**
     * Currency design types keyed by DESIGN_TYPE_CD.
     */
    public Map<String, String> loadCurrencyDesignTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyDesignTypeComboItem()");
        Map<String, String> currencyDesignTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyDesignComboItemQuery = "select DESIGN_TYPE_CD,DESIGN_TYPE from m_currency_design_type";
            smt = con.prepareStatement(loadCurrencyDesignComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyDesignTypeComboItems.put(rs.getString("DESIGN_TYPE_CD"), rs.getString("DESIGN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(currencyDesignTypeComboItems);
    }
    /**
     * Reads one group of m_property_type selected by a fixed parent_cd literal.
     * loadDrugsComboItem, loadJewelry and culturalPropertyName read other groups of the same
     * table. PROPERTY is selected first, but the map is still keyed by PROPERTY_CD.
     */
    public Map<String, String> loadExplosiveTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadExplosiveTypeComboItem()");
        Map<String, String> explosiveTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadExplosiveTypeComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 14";
            smt = con.prepareStatement(loadExplosiveTypeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveTypeComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveTypeComboItems);
    }
    /**
     * Nationalities keyed by nationality_cd, with null names as empty strings. loadCountry reads
     * the same table with the name as key and the code as value.
     */
    public Map<String, String> loadCountryComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCountryComboItem()");
        Map<String, String> countryComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCountryComboItemQuery = "select nationality_cd,NATIONALITY from m_nationality";
            smt = con.prepareStatement(loadCountryComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                countryComboItems.put(rs.getString("nationality_cd"), rs.getString("NATIONALITY")==null?"":rs.getString("NATIONALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }
    /**
     * Explosive materials keyed by EXPLOSIVE_MATERIAL_CD.
     */
    public Map<String, String> loadExplosiveMaterialComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadExplosiveMaterialComboItem()");
        Map<String, String> explosiveMaterialComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadExplosiveMaterialComboItemQuery = "select EXPLOSIVE_MATERIAL_CD,EXPLOSIVE_MATERIAL from m_explosive_material";
            smt = con.prepareStatement(loadExplosiveMaterialComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveMaterialComboItems.put(rs.getString("EXPLOSIVE_MATERIAL_CD"), rs.getString("EXPLOSIVE_MATERIAL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveMaterialComboItems);
    }
    /**
     * Firearm categories keyed by ARMS_CATEGORY_CD. These codes are what
     * loadFireArmTypeComboItem(String) filters on.
     */
    public Map<String, String> loadGeneralFireCategoryComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> generalFireCategoryComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadGeneralFireCategoryComboItemQuery = "select ARMS_CATEGORY_CD,ARMS_CATEGORY from m_firearms_category";
            smt = con.prepareStatement(loadGeneralFireCategoryComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                generalFireCategoryComboItems.put(rs.getString("ARMS_CATEGORY_CD"), rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(generalFireCategoryComboItems);
    }
    /**
     * Returns the firearm types within one category: the argument, whatever its name, is bound to
     * ARMS_CATEGORY_CD. The no-argument overload returns every type.
     */
    public Map<String, String> loadFireArmTypeComboItem(String mv_type_id) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFireArmTypeComboItem(String mv_type_id)");
        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,FIRE_ARMS from m_fire_arms_type where ARMS_CATEGORY_CD=? order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }
    /**
     * Firearm origins from m_firearms_made, keyed by ARMS_MADE_CD.
     */
    public Map<String, String> loadGeneralFireMadeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireMadeComboItem()");
        Map<String, String> fireArmMadeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmMadeComboItemQuery = "select ARMS_MADE_CD,ARMS_MADE from m_firearms_made";
            smt = con.prepareStatement(loadFireArmMadeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMadeComboItems.put(rs.getString("ARMS_MADE_CD"), rs.getString("ARMS_MADE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmMadeComboItems);
    }
    /**
     * Firearm makers from m_firearms_maker, keyed by ARMS_MAKER_CD.
     */
    public Map<String, String> loadGeneralFireMakerComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireMakerComboItem()");
        Map<String, String> fireArmMakerComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmMakerComboItemQuery = "select ARMS_MAKER_CD,ARMS_MAKER from m_firearms_maker";
            smt = con.prepareStatement(loadFireArmMakerComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMakerComboItems.put(rs.getString("ARMS_MAKER_CD"), rs.getString("ARMS_MAKER"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmMakerComboItems);
    }
    /**
     * Reads another fixed parent_cd group of m_property_type, keyed by PROPERTY_CD with PROPERTY
     * as label.
     */
    public Map<String, String> loadDrugsComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDrugsComboItem()");
        Map<String, String> drugsComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadDrugsComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12";
            smt = con.prepareStatement(loadDrugsComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                drugsComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(drugsComboItems);
    }
    /**
     * Inserts one row into DataFiles whose id and name are the fixed values below and whose body
     * is the content of fileName.txt, resolved against the process's working directory. It returns
     * the count reported by executeUpdate, 1 for the single row inserted.
     */
    public int saveUploadedFileToDb(FirBaseDto firBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveUploadedFileToDb(FirBaseDto firBaseDto)");
        String id = "001";
        String fileName = "fileName.txt";
        int updatedRows = 0;
        FileInputStream fis = null;
        PreparedStatement pstmt = null;
        Connection conn = null;
        try {
            conn = getConnection();
            // Auto-commit is turned off, so the insert becomes permanent only at the explicit
            // commit below.
            conn.setAutoCommit(false);
            File file = new File(fileName);
            // FileInputStream throws FileNotFoundException when the file does not exist, before
            // any statement is prepared.
            fis = new FileInputStream(file);
            pstmt = conn.prepareStatement("insert into DataFiles(id, fileName, fileBody) values (?, ?, ?)");
            pstmt.setString(1, id);
            pstmt.setString(2, fileName);
            // The body is sent as an ASCII stream whose length is File.length() cast to int.
            pstmt.setAsciiStream(3, fis, (int) file.length());
            updatedRows = pstmt.executeUpdate();
            conn.commit();
        } catch (Exception e) {
            // Catching Exception covers both file errors and SQL errors. updatedRows stays 0 when
            // the failure happens before executeUpdate returns.
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            try {
                pstmt.close();
                fis.close();
                conn.close();
            } catch (IOException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return updatedRows;
    }
    /**
     * MLC types keyed by mlc_type_cd. The same codes are what loadMLCChecklistComboItem filters
     * on.
     */
    public Map<String, String> loadMLCTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCTypeComboItem()");
        Map<String, String> MLCTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String loadMLCTypeComboItemQuery = "select mlc_type_cd,mlc_type from m_mlc_type order by mlc_type";
            PreparedStatement smt = con.prepareStatement(loadMLCTypeComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCTypeComboItems.put(rs.getString("mlc_type_cd"), rs.getString("mlc_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCTypeComboItems);
    }

    /**
     * This method is used to load Type of Train Accident Type combo box from
     * m_train_accident_type table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCTrainAccidentTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCTrainAccidentTypeComboItem()");
        Map<String, String> MLCTrainAccidentTypeComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCTrainAccidentTypeComboItemQuery = "select train_accident_type_cd,train_accident_type from m_train_accident_type order by train_accident_type";

            PreparedStatement smt = con.prepareStatement(loadMLCTrainAccidentTypeComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                MLCTrainAccidentTypeComboItems.put(rs.getString("train_accident_type_cd"), rs.getString("train_accident_type"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCTrainAccidentTypeComboItems);
    }
    /**
     * This method is used to load MLCNameofEO combo box from
     * m_ps_staff_info table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCNameofEOComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCNameofEOComboItem()");
        Map<String, String> MLCNameofEOComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCNameofEOComboItemQuery = "select pis_code,office_name from m_ps_staff_info order by office_name";

            PreparedStatement smt = con.prepareStatement(loadMLCNameofEOComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Keyed by pis_code, so staff rows sharing a pis_code, or all rows with a null
                // pis_code, collapse into one entry.
                MLCNameofEOComboItems.put(rs.getString("pis_code"), rs.getString("office_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCNameofEOComboItems);
    }
    /**
     * Maps PS_STAFF_CD to PERSON_FULL_NAME for every staff row. loadEOCombo and
     * loadmethodOfNameofEnquiryOfficer build the same mapping from the same table.
     */
    public Map<String, String> loadNameOfEOTypeComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNameOfEOTypeComboItems()");
        Map<String, String> eoNameCombo = new HashMap();
        Connection con = null;
        try {
            con = getConnection();

            String loadEONameQuery = "select PS_STAFF_CD, PERSON_FULL_NAME from m_ps_staff_info";

            PreparedStatement smt = con.prepareStatement(loadEONameQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                eoNameCombo.put(rs.getString("PS_STAFF_CD"), rs.getString("PERSON_FULL_NAME"));
            }
            smt.close();
        } catch (SQLException ex) {

            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return jalvoviaUtil.sortHashMap(eoNameCombo);
    }
    /**
     * This method is used to load MLCInjuredPersonBroughtHospital combo box from
     * m_mlc_to_hospital table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCInjuredPersonBroughtHospitalComboItem()");
        Map<String, String> MLCInjuredPersonBroughtHospitalComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCInjuredPersonBroughtHospitalComboItemQuery = "select mlc_to_hospital_cd,mlc_to_hospital from m_mlc_to_hospital order by mlc_to_hospital";

            PreparedStatement smt = con.prepareStatement(loadMLCInjuredPersonBroughtHospitalComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                MLCInjuredPersonBroughtHospitalComboItems.put(rs.getString("mlc_to_hospital_cd"), rs.getString("mlc_to_hospital"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCInjuredPersonBroughtHospitalComboItems);
    }
    /**
     * This method is used to load the MLC checklist combo box for the given
     * MLC type from m_mlc_checklist table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCChecklistComboItem(String mlc_type_cd)");
        Map<String, String> MLCChecklistComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCChecklistComboItemQuery = "select mlc_checklist_cd,mlc_checklist from m_mlc_checklist where mlc_type_cd =? order by mlc_checklist";

            PreparedStatement smt = con.prepareStatement(loadMLCChecklistComboItemQuery);
            // The argument must be an mlc_type_cd as returned by loadMLCTypeComboItem. An unknown
            // type gives an empty map.
            smt.setString(1, mlc_type_cd);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                MLCChecklistComboItems.put(rs.getString("mlc_checklist_cd"), rs.getString("mlc_checklist"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCChecklistComboItems);
    }
    /**
     * This method is used to load MLCSpecialRequisition combo box from
     * m_mlc_spl_requisition table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCSpecialRequisitionComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCSpecialRequisitionComboItem()");
        Map<String, String> MLCSpecialRequisitionComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCSpecialRequisitionComboItemQuery = "select mlc_spl_req_cd,mlc_spl_req from m_mlc_spl_requisition order by mlc_spl_req";

            PreparedStatement smt = con.prepareStatement(loadMLCSpecialRequisitionComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                MLCSpecialRequisitionComboItems.put(rs.getString("mlc_spl_req_cd"), rs.getString("mlc_spl_req"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCSpecialRequisitionComboItems);
    }
    /**
     * Returns one two-element list per FIR row, [fir_reg_num, reg_dt], both as strings, in the
     * order the database yields them. The raw List types mean callers must cast each element.
     */
    public List ListAnFIR() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ListAnFIR()");
        List FIRList = new ArrayList();
        try {

            Connection con = getConnection();
            String query = "select t.fir_reg_num,t.reg_dt from t_fir_registration t ";
            PreparedStatement smt = con.prepareStatement(query);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A fresh inner list is made for each row, so entries do not share a list.
                List Local = new ArrayList();
                Local.add(rs.getString("fir_reg_num"));
                Local.add(rs.getString("reg_dt"));
                FIRList.add(Local);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return FIRList;
    }
/**
     * This method is used to load Police Station combo items from
     * m_police_station table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadPoliceStationComboItems() {
        // Returns every police station, including those marked deleted, keyed by ps_cd with ps as
        // label.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStationComboItems()");
        Map<String, String> policeStationComboItems = new HashMap();
        try {
            Connection con = getConnection();
            String loadpoliceStationComboItemsQuery = "select ps_cd,ps from m_police_station";
            PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("ps"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return jalvoviaUtil.sortHashMap(policeStationComboItems);
    }
    /**
     * This method is used to load General Diary Type combo items from
     * m_gd_entry_type table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems() {
        // Reads the same table and columns as loadGD_TypeOfGDEntryComboItems and builds the same
        // GD_TYPE_CD to GD_TYPE map.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems()");
        Map<String, String> genaralDiaryTypeCombo = new HashMap();
        try {

            Connection con = getConnection();
            String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type;";
            PreparedStatement smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return jalvoviaUtil.sortHashMap(genaralDiaryTypeCombo);
    }
    /**
     * This method is used to load Name of the Officer for Whom Entry is made
     * Combo items from
     * t_person_info table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadGD_GeneralInformationTab_NameOfTheOfficerForWhomEntryIsMadeComboItems(String policeStationStaffCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGD_GeneralInformationTab_NameOfTheOfficerForWhomEntryIsMadeComboItems(String policeStationStaffCode)");
        Map<String, String> officerNameComboItems = new HashMap();
        try {

            Connection con = getConnection();
            String loadOfficerNameComboItemsQuery = "select FIRST_NAME, PERSON_CODE from t_person_info where PERSON_CODE = (select PERSON_CODE FROM m_ps_staff_info where PS_STAFF_CD=?)";
            PreparedStatement smt = con.prepareStatement(loadOfficerNameComboItemsQuery);
            smt.setString(1, policeStationStaffCode);
            ResultSet rs = smt.executeQuery();
            // Keyed by FIRST_NAME with PERSON_CODE as value, and returned without sortHashMap. The
            // subquery must yield one PERSON_CODE for the staff code; otherwise the SQLException
            // is logged and the map is empty.
            while (rs.next()) {
                officerNameComboItems.put(rs.getString("FIRST_NAME"), rs.getString("PERSON_CODE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return officerNameComboItems;
    }
    /**
     * This method is used to load Type of GD Entry combo items from
     * m_gd_entry_type table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadGD_TypeOfGDEntryComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGD_TypeOfGDEntryComboItems()");
        Map<String, String> GD_TypeOfGDEntryComboItems = new HashMap();
        try {

            Connection con = getConnection();
            String loadGD_TypeOfGDEntryComboItemsQuery = "select GD_TYPE_CD, GD_TYPE FROM m_gd_entry_type";
            PreparedStatement smt = con.prepareStatement(loadGD_TypeOfGDEntryComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                GD_TypeOfGDEntryComboItems.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return jalvoviaUtil.sortHashMap(GD_TypeOfGDEntryComboItems);
    }
    /**
     * Opens and closes its own connection, unlike getLastGDNumberAndDate, which works on the
     * caller's connection.
     */
    public String[] getLastVictimNumberAndDate() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastVictimNumberAndDate()");
        String[] lastVictimNumberAndDate = new String[3];
        Connection con = null;
        PreparedStatement smt = null;

        try {

            con = getConnection();
            String lastVictimNumberAndDateQuery = "select FIR_VICTIM_SRNO,RECORD_CREATED_ON from t_fir_victim_info";
            smt = con.prepareStatement(lastVictimNumberAndDateQuery);
            ResultSet rs = smt.executeQuery();
            lastVictimNumberAndDate[0] = "false";
            while (rs.next()) {
                lastVictimNumberAndDate[0] = "true";
                lastVictimNumberAndDate[0] = rs.getString("FIR_VICTIM_SRNO");
                lastVictimNumberAndDate[1] = rs.getString("RECORD_CREATED_ON");

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
            // Returning here also discards any unchecked exception from the query
            return lastVictimNumberAndDate;
        }
    }
    /**
     * This method is used to load Action Taken of the crime combo items from
     * m_ncr_action table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadNCRActionTakenCmbItms(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNCRActionTakenCmbItms()");
        Map<String,String> loadNCRActionTakenCmbItms = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Maps NCR action codes from m_ncr_action to labels. The alias m is not used elsewhere
            // in the query.
            String loadNCRActionTakenCmbItmsQuery = "SELECT ncr_action_cd , ncr_action FROM m_ncr_action m";
            smt = con.prepareStatement(loadNCRActionTakenCmbItmsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadNCRActionTakenCmbItms.put(rs.getString("ncr_action_cd"),rs.getString("ncr_action"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadNCRActionTakenCmbItms); 
    }
    /**
     * This method is used to load Evidence Tendered combo items from
     * m_evidence_tendered table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadEvidenceTenderedCmbItem(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEvidenceTenderedCmbItem()");
        Map<String,String> loadEvidenceTenderedCmbItem = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Maps evidence-tendered codes to labels over the whole of m_evidence_tendered.
            String loadEvidenceTenderedCmbItemQuery = "SELECT evidence_tendered_cd,evidence_tendered FROM m_evidence_tendered m";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            ResultSet rs = smt.executeQuery();
            while(rs.next()){
                loadEvidenceTenderedCmbItem.put(rs.getString("evidence_tendered_cd"), rs.getString("evidence_tendered"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);        
    }
    public Map<String, String> loadmethodOfCourtNameComboItem(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmethodOfCourtNameComboItem()");
        Map<String,String> courtNameCmbItem = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Returns every court in m_court, keyed by court_cd with the court name as label.
            String loadCourtNameCmbItemQuery = "SELECT court_cd,court FROM m_court";
            smt = con.prepareStatement(loadCourtNameCmbItemQuery);
            ResultSet rs = smt.executeQuery();
            while(rs.next()){
                courtNameCmbItem.put(rs.getString("court_cd"), rs.getString("court"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(courtNameCmbItem);        
    }
    /**
     * Maps ps_staff_cd to person_full_name for every staff row.
     */
    public Map<String, String> loadmethodOfNameofEnquiryOfficer(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmethodOfNameofEnquiryOfficer()");
        Map<String,String> loadInvestigationOfficerNameCmbItem = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadEnquiryOfficerCmbItemQuery = "SELECT ps_staff_cd,person_full_name FROM m_ps_staff_info  ";
            smt = con.prepareStatement(loadEnquiryOfficerCmbItemQuery);
            ResultSet rs = smt.executeQuery();
            while(rs.next()){
                // JDBC treats column labels passed to getters as case-insensitive, so the
                // mixed-case "ps_Staff_cd" still reads the ps_staff_cd column.
                loadInvestigationOfficerNameCmbItem.put(rs.getString("ps_Staff_cd"), rs.getString("person_full_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadInvestigationOfficerNameCmbItem);        
    }
    /**
     * This method is used to gather the NCR entries (registration number,
     * registration date and brief description) from t_ncr_registration table.
     *
     * @return list of NCR entries, each a list of its values
     */
     public List LoadMostRecentNCR() throws SQLException {
        // Each entry is a list of [ncr_reg_num as String, reg_dt as the Date from
        // JalvoviaFormatUtils.getSqlDate, ncr_brief_desc as String]. Every NCR row is returned, in
        // the order the database yields them.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LoadMostRecentNCR()");

        List loadRecentNCR = new ArrayList();
        PreparedStatement smt = null;
        ResultSet rs = null;

      try {
            Connection con = getConnection();
            String loadMostRecentNCRQuery = "select ncr_reg_num,reg_dt,ncr_brief_desc from t_ncr_registration";
            smt = con.prepareStatement(loadMostRecentNCRQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                List locList = new ArrayList();
                locList.add(rs.getString("ncr_reg_num"));
                // reg_dt goes through its string form and is converted by
                // JalvoviaFormatUtils.getSqlDate. A null reg_dt in any row stops the method with a
                // NullPointerException instead of a logged SQLException.
                Date fromDate = JalvoviaFormatUtils.getSqlDate(rs.getString("reg_dt").toString());
                locList.add(fromDate);
                locList.add(rs.getString("ncr_brief_desc"));

                // Each row's inner list is added whole, so callers read the three values by
                // position 0, 1 and 2.
                loadRecentNCR.add(locList);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Closing here can throw SQLException, which the method declares and passes on to its
            // caller.
            smt.close();
            rs.close();
        }
        return loadRecentNCR;
    }
          /**
     * This method is used to load Place of Incidence Category combo items from
     * m_parentcode table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadPOICategoriesComboItem() throws SQLException {
        // Returns the categories in m_parentcode flagged major_property=1, leaving out one fixed
        // parent_cd, keyed by PARENT_CD with CODE_TYPE as label.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPOICategoriesComboItem()");
       Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

             try {
            con = getConnection();
          String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where major_property=1 and parent_cd <> 8 order by CODE_TYPE ";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
                   rs = smt.executeQuery();
                        while (rs.next()) {
                        automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
                                 }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Closing can throw SQLException, which this method declares and passes on.
            smt.close();
            con.close();
        }
       return jalvoviaUtil.sortHashMap(automobilePOICategoriesComboItems);

    }
     /**
     * This method is used to count the rows of t_person_address table;
     * addressType is not used by the query.
     * @return count of address rows
     * 
     */
    public int getRowCount(int addressType, Connection con) throws SQLException {
        // Uses the caller's connection and leaves it open. count() always returns one row, so the
        // loop runs once and Integer.parseInt turns the count text into an int.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getRowCount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
       
       String sql="";
         sql="select count(address_cd) addresscnt from t_person_address";
            smt = con.prepareStatement(sql);
                   rs = smt.executeQuery();
                        while (rs.next()) {
        row = Integer.parseInt(rs.getString("addresscnt"));
      }
         return row;
    }
     /** This Method is for Load Rank Combo..
     * @param str police station staff code
     * @return rank combo items return type Map
     */
     public Map<String, String> loadRankCombo(String str){
        
        // Maps the rank code of the staff member with the given PS_STAFF_CD to its rank name, so
        // the map normally holds zero or one entry.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  loadRankCombo(String str)");

       Map<String, String> RankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadRankComboItemsQuery = "select ps.rank_cd,r.officer_rank from m_ps_staff_info ps,m_officer_rank r where r.officer_rank_cd=ps.rank_cd AND PS_STAFF_CD=?";
            smt = con.prepareStatement(loadRankComboItemsQuery);
            smt.setString(1,str);
                ResultSet rs =smt.executeQuery();
                while (rs.next()) {
                String rank_id = rs.getString("rank_cd");
                String values = rs.getString("officer_rank");
                RankComboItems.put(rank_id, values);
            }
        } catch (SQLException ex) {
             jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                 // Close failures here go to java.util.logging at SEVERE, not to jalvoviaLogger, so
                 // they show up in a different log from the query errors.
                 Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(RankComboItems);
    }

    /**
     * This method is use to get EOcatalog items and return HashMap
     *
     * @return
     */
    public Map<String, String> loadEOCombo() {
        // Maps PS_STAFF_CD to PERSON_FULL_NAME for all staff, the same mapping as
        // loadNameOfEOTypeComboItems, with closing handled in finally.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  loadEOCombo()");
        Map<String, String> EOComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadEOComboItemsQuery = "select PERSON_FULL_NAME,PS_STAFF_CD FROM m_ps_staff_info";
            smt = con.prepareStatement(loadEOComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                String staffCode = rs.getString("PS_STAFF_CD");
                String values = rs.getString("PERSON_FULL_NAME");
                EOComboItems.put(staffCode, values);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(EOComboItems);
    }
    /**
     * This method is used to get FiremArmType catalog items
     *
     * @return Map for Firearm tYpe Items
     * @throws SQLException
     */
    public Map<String, String> loadFireArmTypeComboItem() throws SQLException {
        // Returns every firearm type regardless of category, keyed by FIRE_ARMS_CD. The overload
        // that takes a category narrows the same query.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  loadFireArmTypeComboItem()");
        Map<String, String> fireArmTypeComboItems = new HashMap<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,FIRE_ARMS from m_fire_arms_type order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Closing can throw SQLException, which is declared and passes to the caller.
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }
    /**
     * This method is use to get the person type code for a person type
     *
     * @return person type code, 0 if none is found
     */
    public int getPersonTypeCode(String personType) {

        // Looks up the numeric code for a person type name in a fixed language. It returns 0 when
        // no row matches or the query fails, and the last row's code when several match.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getPersonTypeCode(String personType)");
        Connection con = null;
        PreparedStatement smt = null;
        int personTypeCode = 0;
        try {

            con = getConnection();
            String personTypeCodeQuery = "Select Person_Type_CD from m_person_types where person_type=? and lang_cd=?";
            smt = con.prepareStatement(personTypeCodeQuery);
            smt.setString(1, personType);
            // This is the same fixed literal language code that loadReligionComboItems binds.
            smt.setInt(2, 99);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                personTypeCode = rs.getInt("Person_Type_CD");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return personTypeCode;
    }
    /**
     * This method is used to get the Complainant row last count
     *
     * @return last ComplainantRow number used
     * @throws SQLException
     * @throws Exception
     */
    public int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Works on the caller's connection and closes only its statement. The serial it returns is
        // used per NCR, so two callers numbering the same NCR at once read the same maximum unless
        // their transactions serialise them.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        String rowQuery = "select max(NCR_COMPL_SRNO) from t_ncr_complainant_info where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        // The NCR number must be a numeric string. new BigDecimal throws NumberFormatException for
        // text and NullPointerException for null, and either reaches the caller.
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));

        rs = smt.executeQuery();

        // max() without GROUP BY always yields one row, so this branch runs. A null value means
        // the NCR has no complainant yet.
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Keeps only the last two characters of the serial; for example, "20240001500103"
                // keeps "03". A value shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        // Integer.valueOf drops a leading zero from the kept text, so "03" becomes 3 and no
        // complainant at all becomes 0.
        return Integer.valueOf(maxCode);
    }
    /**
     * This method is used to get the NonComplainant row count.
     *
     * @return number of NonComplainant rows
     */
    public int getNonComplainantRowCount() {

        // Counts the non-complainant rows across all NCRs, not per NCR, using a connection it
        // opens itself.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getNonComplainantRowCount()");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            Connection con = getConnection();
            String rowCountQuery = "select count(ncr_noncompl_srno) ncrNonCompl_Count from t_ncr_noncomplainant_info";

            smt = con.prepareStatement(rowCountQuery);
            rs = smt.executeQuery();

            while (rs.next()) {

                // count() returns a single row, so row ends up as the total.
                row = Integer.parseInt(rs.getString("ncrNonCompl_Count"));

            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return row;
    }
    /**
     * This method is used to get last NonComplainantRow count.
     *
     * @return last NonComplainantRow NO.
     * @throws SQLException
     * @throws Exception
     */
    public int getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Follows the same pattern as getLastComplainantRow, on t_ncr_noncomplainant_info. A null
        // max becomes 0; otherwise the last two characters are parsed, so for example "...07"
        // gives 7.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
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
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);

    }
    /**
     * This method is use to get last Witness Row Number used
     *
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Applies the same two-character rule to t_ncr_witness_info for one NCR, returning 0 when
        // the NCR has no witness. For example, a max ending "12" returns 12.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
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
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * Returns the highest witness serial in t_crime_witness over rows matching either the FIR
     * number or the NCR number. Both DTO numbers must parse as BigDecimal, so a null or
     * non-numeric value throws before the query runs.
     */
    public int getLastCrimeWitnessRow(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(witness_srno) from t_crime_witness where fir_reg_num=? or ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getFirNumber()));
        smt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Two trailing characters are kept, as in the NCR witness lookup; for example,
                // "...0105" gives 5.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * Returns the last four characters of the highest NCR registration number for the user's
     * state, district, police station and the given year, as an int. For example, a max of
     * "...20240057" gives 57, and a year with no NCR gives 0.
     */
    public int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_reg_num) from t_ncr_registration where state_cd=? and district_cd=? and ps_cd=? and ncr_year=?";
        smt = con.prepareStatement(rowQuery);
        // All three location ids come from the logged-in user DTO held by ncrBaseDto, so they must
        // be set on that DTO before this call.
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
                // Four trailing characters are kept here, against two in the party serial lookups;
                // for example, "...0100" parses to 100.
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * This method is use to get POI item code and generate row count
     *
     * @param poiCategoryCode
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
        // Counts the property rows of one category across all stations and years, on a fresh
        // connection. getPOIRowcount(Connection, String, String) returns a per-station, per-year
        // maximum instead.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getPOIRowcount(String poiCategoryCode)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String rowCountQuery = "select count(prop_reg_num) ncrProp_reg_numcount from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("ncrProp_reg_numcount"));
        }
        smt.close();
        return row;
    }
    /**
     * This method is use to get automobile driver side Items
     *
     * @return Map for automobile driver side items
     * @throws SQLException
     */
    public Map<String, String> loadAutomobileDriverSideComboItem() throws SQLException {
        // Maps driver-side codes from m_mv_driver_side to labels, keyed by driver_side_cd.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileDriverSideComboItem()");
        Map<String, String> automobileDriverSideComboItems = new HashMap<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            String loadAutomobileDriverSideComboItemQuery = "select driver_side_cd,driver_side from m_mv_driver_side";
            smt = con.prepareStatement(loadAutomobileDriverSideComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileDriverSideComboItems.put(rs.getString("driver_side_cd"), rs.getString("driver_side"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(automobileDriverSideComboItems);
    }
    /**
     * This method is use to get Country Items values
     *
     * @return
     */
    public Map<String, String> loadCountry() {
        // Returns a name-to-code map of nationalities, the reverse of loadCountryComboItem. The
        // backticks quote the column name as an identifier.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCountry()");
        Map<String, String> countryComboItems = new HashMap<>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCountryComboItemQuery = "select nationality_cd,`NATIONALITY` from m_nationality";
            smt = con.prepareStatement(loadCountryComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                // Nationalities with the same name collapse to the code of the row read last, and
                // a null name becomes a single null key.
                countryComboItems.put(rs.getString("NATIONALITY"), rs.getString("nationality_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }
    /**
     * Sets reg_next_seq_srno to lastSeqNumber + 1 on the m_registration_seq_num row matching the
     * registration type description, year and police station. It runs on the caller's connection
     * and calls no commit itself, so the caller's transaction settings decide when the change
     * becomes permanent.
     */
    public void updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year) throws SQLException, Exception {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year)");
        PreparedStatement psmt = null;
        // A multi-table UPDATE: the join to m_registration_types lets the row be chosen by the
        // type's description text rather than by its code.
        String updateSeqNumberQuery = "UPDATE m_registration_seq_num seq "
                + "INNER JOIN m_registration_types reg  ON seq.reg_type_cd = reg.reg_type_cd "
                + "SET reg_next_seq_srno = ? "
                + "WHERE reg.reg_type_description = ? "
                + "AND  reg_year = ? AND seq.ps_cd = ?";

        try {
            psmt = con.prepareStatement(updateSeqNumberQuery);
            // lastSeqNumber must be a decimal integer string; for example, "41" stores 42 as the
            // next serial. A non-numeric value raises NumberFormatException, which the generic
            // catch wraps and rethrows.
            psmt.setInt(1, Integer.parseInt(lastSeqNumber) + 1);
            psmt.setString(2, regType);
            psmt.setInt(3, year);
            psmt.setInt(4, psCode);
            // The returned row count is not read, so when no row matches the description, year and
            // station, nothing changes and no error follows.
            psmt.executeUpdate();
            psmt.close();
        } catch (SQLException e) {
            // Both catch blocks close the statement and rethrow a wrapper, so the original
            // exception is available from getCause.
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
    }
    /**
     * This method is use to get State Combo Items from catalog
     *
     * @return
     */
    public Map<String, String> loadState() {
        // Returns the non-deleted states of all languages, keyed by state name with the code as
        // value.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadState()");
        Map<String, String> stateComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadStateComboItemsQuery = "select state_cd,state from m_state where IFNULL(RECORD_STATUS,'') <> 'D' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }
    /**
     * This method is use to get State Combo Items from catalog
     *
     * @return
     */
    public Map<String, String> loadState(String districtName) {
        // Runs the same query as loadState(). A null state_cd is stored as an empty string.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadState(String districtName)");
        Map<String, String> stateComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadStateComboItemsQuery = "select state_cd,state from m_state where IFNULL(RECORD_STATUS,'') <> 'D' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd") == null ? "" : rs.getString("state_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }
    /**
     * This method is use to get District Items
     *
     * @param stateName
     * @return
     */
    public Map<String, String> loadDistrict(String stateName) {
        // Returns a name-to-code map of the districts of the named state in the user's language,
        // unsorted. loadDistrictComboItem, by contrast, keys by code and sorts.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrict(String str)");
        Map<String, String> districtComboItems = new HashMap<>();
        try {
            Connection con = getConnection();
            String loadDistrictComboItemsQuery = "select d.district_cd,d.district from m_district d where d.state_cd =(select s.state_cd from m_state s where s.state=? and IFNULL(s.RECORD_STATUS,'') <> 'D' and s.lang_cd = d.lang_cd) and IFNULL(d.RECORD_STATUS,'') <> 'D' and d.lang_cd = ?";
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, stateName);
            // The user's language id goes to both the outer filter and, through s.lang_cd =
            // d.lang_cd, the state lookup.
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems.put(rs.getString("district"), rs.getString("district_cd"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return districtComboItems;
    }
    /**
     * This method is use to get Police Station item
     *
     * @param districtName
     * @return
     */
    public Map<String, String> loadPoliceStation(String districtName) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStation(String districtName)");
        Map<String, String> policeStationComboItems = new HashMap<>();
        try {
            Connection con = getConnection();
            // The district is found by name; a name shared by several districts makes the scalar
            // subquery fail, and the map stays empty. The result is keyed by station name and is
            // not sorted.
            String loadpoliceStationComboItemsQuery = "select  PS_CD,ps from  m_police_station where district_cd= (select district_cd from m_district where district=?)";
            PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setString(1, districtName);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps"), rs.getString("ps_cd"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return policeStationComboItems;
    }
    /**
     * This method is use to get Relation Type items
     *
     * @return
     */
    public Map<String, String> loadRelationType() {
        // Returns a name-to-code map of relation types, the reverse of loadRelationTypeComboItems,
        // unsorted.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRelationType()");
        Map<String, String> relationTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type order by relation_type";
            smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                relationTypeComboItems.put(rs.getString("relation_type"), rs.getString("relation_type_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }

        }
        return relationTypeComboItems;
    }
    /**
     * This method is used to get the Office Catalog Items for Hall
     *
     * @param StateName
     * @return
     */
    public List<OfficeTypeBean> loadHollStateOfficeAddress(String StateName) {
        // Returns the offices whose state_cd is that of the named state. The subquery has no
        // status or language condition, so the name must match exactly one m_state row.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollStateOfficeAddress(String StateName)");
        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        try {
            Connection con = getConnection();
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where state_cd=(select state_cd from m_state  where state =?)";
            PreparedStatement smt = con.prepareStatement(officeSQL);
            smt.setString(1, StateName);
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
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return officeTypeList;
    }

    /**
     * Method to Load the office type based on the district name.\n
     * This is used for Holl Distirct for finding the office address..
     *
     * @param districtName
     * @return ArrayList
     */
    public List<OfficeTypeBean> loadHollDistrictOfficeAddress(String districtName) {
        // Returns the offices of the named district, using the same bean mapping as
        // loadHollOfficeTypeComboItem, in database order.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollDistrictOfficeAddress(String districtName)");
        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        try {
            Connection con = getConnection();
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where district_cd=(select district_cd from m_district where district=?)";
            PreparedStatement smt = con.prepareStatement(officeSQL);
            smt.setString(1, districtName);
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
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return officeTypeList;
    }
    /**
     * Method to Load all the office type .\n
     * This is used for Holl Distirct for finding the office address..
     *
     * @return ArrayList
     */
    public List<OfficeTypeBean> loadHollOffice() {
        // Returns every office row as an OfficeTypeBean, unfiltered and in the order the database
        // yields them.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollOffice()");
        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        try {
            Connection con = getConnection();
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types";
            PreparedStatement smt = con.prepareStatement(officeSQL);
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
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return officeTypeList;
    }
    /**
     * Method to get the last row of the address code
     *
     * @param con
     * @param addressDto
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception {
        // Returns the last seven characters of the highest address_cd for the address type, kept
        // as a string so that leading zeros survive. For example, "...0000123" gives "0000123". It
        // returns "0" when no address of that type exists.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowOfAddressCode(Connection con, AddressDto addressDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(address_cd) from t_person_address where  addr_Type=?";

        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, addressDto.getAddressType());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode != null) {
                maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
            } else {
                maxCode = "0";
            }
        }
        return maxCode;
    }
    /**
     * Method to get the last row of the person code.
     *
     * @param con
     * @param loggedInUserDto
     * @param personTypeCode
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException, Exception {
        // Returns the last five characters of the highest person_code for the person type, as a
        // string; for example, "...00042" gives "00042", and "0" means the type has no persons.
        // The code is chosen by person type alone, across all stations.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(person_code) from t_person_info where person_type_cd=?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, personTypeCode);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode != null) {
                maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
            } else {
                maxCode = "0";
            }
        }
        return maxCode;
    }
    /**
     * Method to get the last row of the getgenerateNcrFileContentSerialNoLastRow
     *
     * @param con
     * @param ncrBaseDto
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Returns the last two characters of the highest file serial for the NCR, as an int; for
        // example, "...03" gives 3. It returns 0 when the NCR has no upload.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_file_srno) from t_ncr_file_uploads where ncr_reg_num=?";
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
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * Method to get the last row of the act section code
     *
     * @param con
     * @param ncrBaseDto
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_act_srno) from t_ncr_act_section where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        // The NCR number is bound as a string here, so no BigDecimal parse happens before the
        // query. The result follows the same two-character rule as the other NCR serial lookups.
        smt.setString(1, ncrBaseDto.getNcrNumber());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * Method to get the last row of poi code
     *
     * @param con
     * @param ncrBaseDto
     * @param poiCategoryCode
     * @return
     * @throws SQLException
     * @throws Exception
     *
     */
    public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        // Returns the last four characters of the highest prop_reg_num for the category over all
        // stations and years, as an int; for example, "...0019" gives 19. It returns 0 when the
        // category has no property.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(prop_reg_num)  from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        if (rs.next()) {

            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * Method to load the fire arm subtype combo items
     *
     * @param fireArmCode
     * @return
     * @throws SQLException
     */
    public Map<String, String> loadFireArmSubTypeComboItem(final String fireArmCode) throws SQLException {
        // Returns the firearm subtypes under one firearm type code, keyed by ARMS_SUBTYPE_CD. Any
        // exception in the body is logged, while the closes in finally can throw SQLException to
        // the caller.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
        Map<String, String> fireArmSubTypeComboItems = new HashMap<>();
        String loadFireArmSubType;
        PreparedStatement psmt = null;
        ResultSet rslt = null;
        try {
            Connection con = getConnection();
            loadFireArmSubType = "select ARMS_SUBTYPE_CD,ARMS_SUBTYPE from m_firearms_subtype  where ARMS_TYPE_CD=? ";
            psmt = con.prepareStatement(loadFireArmSubType);
            psmt.setString(1, fireArmCode);
            rslt = psmt.executeQuery();
            while (rslt.next()) {
                fireArmSubTypeComboItems.put(rslt.getString("ARMS_SUBTYPE_CD"), rslt.getString("ARMS_SUBTYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception x) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, x);
        } finally {
            rslt.close();
            psmt.close();
        }
        return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
    }
    /**
     * Method to get the row count to insert into poi registration
     *
     * @param con
     * @param poiCategoryCode
     * @param psID
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getPOIRowcount(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception {
        // Returns the highest property registration number for the category, police station and
        // current calendar year, reduced to its last four characters as an int, or 0 when there is
        // none.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPOIRowcount(Connection con, String poiCategoryCode, String psID)");
        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? and PS_CD=? and REG_YEAR=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        smt.setString(2, psID);
        // The year comes from Calendar in the JVM's default time zone, not from the database
        // clock.
        smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
        rs = smt.executeQuery();
        while (rs.next()) {
            String maxNo = rs.getString("Prop_reg_numcount");
            // Values of four characters or fewer are skipped and leave max at 0. For example,
            // "12345670023" yields 23, while "23" yields 0.
            if (maxNo != null && maxNo.length() > 4) {

                max = Integer.valueOf(maxNo.substring(maxNo.length() - 4, maxNo.length()));
            }
        }
        return max;

    }
    /**
     * Method to get the row count to insert into poi registration lost property
     *
     * @param con
     * @param poiCategoryCode
     * @param psID
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getPOIRowcountLost(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception {
        // Runs the same query and trimming as getPOIRowcount(Connection, String, String): the
        // current-year maximum for the category and station, cut to its last four characters, or 0
        // when none exists or the value has four characters or fewer.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPOIRowcountLost(Connection con, String poiCategoryCode, String psID)");

        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? and PS_CD=? and REG_YEAR=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        smt.setString(2, psID);
        smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
        rs = smt.executeQuery();
        while (rs.next()) {
            String maxNo = rs.getString("Prop_reg_numcount");
            if (maxNo != null && maxNo.length() > 4) {

                max = Integer.valueOf(maxNo.substring(maxNo.length() - 4, maxNo.length()));
            }
        }
        return max;
    }
    /**
     * Method to load the method of concealment combo items
     *
     * @return
     */
    public Map<String, String> loadmethodOfConcealmentComboItem() {
        // Maps drug concealment types to labels, keyed by conceal_type_cd.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmethodOfConcealmentComboItem()");
        Map<String, String> methodOfConcealmentComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            final String loadMethodTypeComboItemsQuery = "select conceal_type_cd, conceal_type from m_drug_concealment_type order by conceal_type";
            smt = con.prepareStatement(loadMethodTypeComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                methodOfConcealmentComboItems.put(rs.getString("conceal_type_cd"), rs.getString("conceal_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(methodOfConcealmentComboItems);
    }
    /**
     * Method to get the row count to insert into person info table
     *
     * @param addressType
     * @param con
     * @return
     * @throws SQLException
     */
    public int getPersonInfoRowcount(int addressType, Connection con) throws SQLException {
        // Returns the person count plus one, with the addition done in SQL; for example, 41 rows
        // give 42 and an empty table gives 1. It uses the caller's connection and leaves it open.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPersonInfoRowcount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String rowCountQuery = "SELECT count(person_code)+1  person_count FROM t_person_info  ";
        smt = con.prepareStatement(rowCountQuery);
        rs = smt.executeQuery();
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("person_count"));
        }
        return row;
    }
    /**
     * Method to retrieve the categories from the property combo
     *
     * @return
     */
    public Map<String, String> loadCategoryComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCategoryComboItems()");
        Map<String, String> categoryComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            final String loadCategoryComboItemsQuery = "SELECT category_cd,category FROM m_category order by category";
            smt = con.prepareStatement(loadCategoryComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Rows with a null code or a null label are skipped, so the combo holds no null
                // entries.
                if (null != rs.getString("category_cd") && null != rs.getString("category")) {
                    categoryComboItems.put(rs.getString("category_cd"), rs.getString("category"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(categoryComboItems);
    }
    /**
     * Method to load jewelry
     *
     * @return
     */
    public Map<String, String> loadJewelry() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadJewelry()");
        Map<String, String> ComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Reads another fixed parent_cd group of m_property_type, keyed by property_cd with
            // property as label.
            final String loadjewelryComboItemsQuery = " select property,property_cd from  m_property_type  where parent_cd = 17 ";

            smt = con.prepareStatement(loadjewelryComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ComboItems.put(rs.getString("property_cd"), rs.getString("property"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }
    /**
     * Method to load the poi categories combo items lost property
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> loadPOICategoriesComboItemLost() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPOICategoriesComboItemLost()");
        Map<String, String> automobilePOICategoriesComboItems;
        automobilePOICategoriesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Restricts the major categories to a fixed list of parent codes. None of them is the
            // code that loadPOICategoriesComboItem leaves out, so the result is a subset of that
            // loader's result.
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where major_property=1 and parent_cd in(10,0,13,17,11)";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(automobilePOICategoriesComboItems);
    }
    /**
     * Method to retrieve the Material from the Material Culture Property table
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> materialCulturalProperty() throws SQLException {
        // Returns cultural property materials keyed by cult_prop_mat_cd, as the raw HashMap
        // without sortHashMap.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside materialCulturalProperty()");
        Map<String, String> materialCult = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String matQuery = "select cult_prop_mat_cd,cult_prop_mat from  m_cultural_property_material order by cult_prop_mat";
            smt = con.prepareStatement(matQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                materialCult.put(rs.getString("cult_prop_mat_cd"), rs.getString("cult_prop_mat"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            smt.close();
            con.close();
        }
        return materialCult;

    }
    /**
     * Method to get the nomenclature cultural property
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> nomenClatureCulturalProperty() throws SQLException {
        // Returns cultural property names from m_cultural_property_name, keyed by
        // cultural_prop_name_cd.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside nomenClatureCulturalProperty()");
        Map<String, String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String nomenClature = "select cultural_prop_name_cd,cultural_prop_name from m_cultural_property_name order by  cultural_prop_name";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("cultural_prop_name_cd"), rs.getString("cultural_prop_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);

    }
    /**
     * Method to get the special feature from nomenclature cultural property
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> specialFeature() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside specialFeature()");
        Map<String, String> specialFeatures = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String specialFeatureQuery = "select cultural_prop_feature_cd,cultural_prop_feat from m_cult_prop_spl_feature order by cultural_prop_feat";
            smt = con.prepareStatement(specialFeatureQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                // A null feature text becomes an empty string.
                specialFeatures.put(rs.getString("cultural_prop_feature_cd"), rs.getString("cultural_prop_feat") == null ? "" : rs.getString("cultural_prop_feat"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(specialFeatures);

    }
    /**
     * Method to get the combo items for cultural property name
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> culturalPropertyName() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culturalPropertyName()");
        Map<String, String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Reads a fixed parent_cd group of M_PROPERTY_TYPE, not m_cultural_property_name as
            // nomenClatureCulturalProperty does. Null names become empty strings.
            String nomenClature = "SELECT PROPERTY,PROPERTY_CD FROM M_PROPERTY_TYPE WHERE PARENT_CD = 10";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY") == null ? "" : rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
    /**
     * Method to validate GD number with the given date.
     *
     * @param GdSno
     * @param date
     * @return
     */
    public boolean isValidGDNumForGivenDate(String GdSno, String date) {
        // Returns true when some t_gd_entry row on the given day carries the given serial at
        // characters 16 to 18 of gd_num. It returns false when none does or the query fails.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidGDNumForGivenDate(String GdSno, String date)");
        boolean isGDValid = false;
        Connection con = null;
        PreparedStatement smt = null;
        // The serial goes through StringPadding.leftPad with width 3 and "0", and the date through
        // JalvoviaFormatUtils.getStringSqlDate. The serial is then compared as three characters,
        // and the date as the text that getStringSqlDate produces.
        String gdNum = StringPadding.leftPad(GdSno, 3, "0");
        String gdDate = JalvoviaFormatUtils.getStringSqlDate(date);
        try {
            con = getConnection();
            // SQL substring is 1-based, so substring(gd_num,16,3) takes characters 16, 17 and 18.
            // Date() on both sides compares calendar days and ignores any time part.
            String query = "SELECT * FROM t_gd_entry WHERE substring(gd_num,16,3) = ? AND Date(gd_dt)=Date(?)";
            smt = con.prepareStatement(query);
            smt.setString(1, gdNum);
            smt.setString(2, gdDate);
            ResultSet rs = smt.executeQuery();
            // Any matching row sets the flag; the loop still reads every row, though one would be
            // enough.
            while (rs.next()) {
                isGDValid = true;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return isGDValid;
    }
    /**
     * Method to validate whether is FIR is valid or not for the current year.
     *
     * @param firSno
     * @return
     */
    public boolean isValidFIR(String firSno) {
        // Returns true when an FIR with this serial is registered in the database's current year;
        // year(Now()) uses the database clock. It returns false when none exists or the query
        // fails.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidFIR(String firSno)");
        boolean isFIRValid = false;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String query = "SELECT * FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=year(Now())";
            smt = con.prepareStatement(query);
            smt.setString(1, firSno);

            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                isFIRValid = true;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return isFIRValid;
    }

    static {
        // Assigns the logger again from the same getInstance call. Static initializers run in
        // source order, so the field initializer above has already run.
        jalvoviaLogger = JalvoviaLogger.getInstance();
    }
    /**
     * Maps missing person action codes to labels, keyed by missing_person_action_cd.
     */
    public Map<String, String> loadActionTakenCombo() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenCombo()");
        Map<String, String> actionTakenComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenComboItemsQuery = "select missing_person_action_cd,missing_person_action from m_missing_person_action";
            smt = con.prepareStatement(loadActionTakenComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("missing_person_action_cd"), rs.getString("missing_person_action"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }
    /**
     * Maps missing person status codes to labels. getValueForKey reads a single label from the
     * same table.
     */
    public Map<String, String> loadRescuedCombo() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRescuedCombo()");
        Map<String, String> rescuedComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadRescuedComboItemsQuery = "select missing_person_cd,missing_person from m_missing_person_alive_status";
            smt = con.prepareStatement(loadRescuedComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                rescuedComboItems.put(rs.getString("missing_person_cd"), rs.getString("missing_person"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(rescuedComboItems);
    }
    /**
     * Maps case diary action codes to labels, keyed by CASE_DIARY_ACTION_CD.
     */
    public Map<String, String> loadActionTakenComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenComboItems()");
        Map<String, String> actionTakenCombo = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String Query = "Select CASE_DIARY_ACTION_CD,CASE_DIARY_ACTION from m_case_diary_action ";
            smt = con.prepareStatement(Query);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenCombo.put(rs.getString("CASE_DIARY_ACTION_CD"), rs.getString("CASE_DIARY_ACTION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenCombo);
    }
    /**
     * Maps evidence type codes to labels, keyed by EVIDENCE_TYPE_CD.
     */
    public Map<String, String> loadEvidenceTypeComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEvidenceTypeComboItems()");
        Map<String, String> evidenceTypeCombo = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String Query = "Select EVIDENCE_TYPE_CD,EVIDENCE_TYPE from m_evidence_type ";
            smt = con.prepareStatement(Query);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                evidenceTypeCombo.put(rs.getString("EVIDENCE_TYPE_CD"), rs.getString("EVIDENCE_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(evidenceTypeCombo);
    }
    // Returns a found flag and the number and creation date of the last case diary row read
    public String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastCaseDiaryNumberAndDate(Connection con)");
        String lastCaseDiaryNumberAndDate[] = new String[3];
        PreparedStatement smt = null;
        String query = "Select CASE_DIARY_NUM,RECORD_CREATED_ON from t_case_diary order by RECORD_CREATED_ON ";
        // Works on the caller's connection and closes only its statement. Query errors propagate,
        // because nothing is caught here.
        smt = con.prepareStatement(query);
        ResultSet rs = smt.executeQuery();
        lastCaseDiaryNumberAndDate[0] = "false";
        // Each row overwrites the previous one, so the result holds the latest created row.
        while (rs.next()) {
            lastCaseDiaryNumberAndDate[0] = "true";
            lastCaseDiaryNumberAndDate[1] = rs.getString("CASE_DIARY_NUM");
            lastCaseDiaryNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
        }
        smt.close();
        return lastCaseDiaryNumberAndDate;
    }
    /**
     * Builds the nationality list with a fixed first entry created in code, followed by every
     * other nationality in name order. The query excludes that entry's name, so it is not listed
     * twice.
     */
    public ArrayList<CountryDto> loadCountryList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCountryList()");
        ArrayList<CountryDto> countryComboItemsList = new ArrayList<CountryDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {

            loadQuery = "select nationality_cd,NATIONALITY from m_nationality WHERE NATIONALITY<>'INDIA' ORDER BY NATIONALITY";
            smt = con.prepareStatement(loadQuery);
            rs = smt.executeQuery();
            CountryDto countryDto = new CountryDto();
            countryDto.setCountryCd("80");
            countryDto.setCountryName("INDIA");
            countryComboItemsList.add(countryDto);
            // The list keeps the ORDER BY order, because an ArrayList keeps insertion order.
            while (rs.next()) {
                countryDto = new CountryDto();
                countryDto.setCountryCd(rs.getString(1));
                countryDto.setCountryName(rs.getString(2));
                countryComboItemsList.add(countryDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return countryComboItemsList;
    }
    /**
     * Returns the states not marked deleted, in name order.
     */
    public ArrayList<StateDto> loadStateList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadStateList()");
        ArrayList<StateDto> stateComboItemsList = new ArrayList<StateDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {
            loadQuery = "select state_cd,state from m_state where IFNULL(RECORD_STATUS,'') <> 'D' order by state";
            smt = con.prepareStatement(loadQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                StateDto stateDto = new StateDto();
                // Every StateDto gets the same country code string as the fixed first entry of
                // loadCountryList.
                stateDto.setCountryCd("80");
                stateDto.setStateCd(rs.getString(1));
                stateDto.setStateName(rs.getString(2));
                stateComboItemsList.add(stateDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return stateComboItemsList;
    }
    /**
     * Returns all districts, including deleted ones and those in every language, ordered by state
     * code and then name; the list keeps that order.
     */
    public ArrayList<DistrictDto> loadDistrictList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictList()");
        ArrayList<DistrictDto> districtComboItemsList = new ArrayList<DistrictDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {
            loadQuery = "select state_cd,district_cd,district from m_district order by  state_cd,district";
            smt = con.prepareStatement(loadQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                DistrictDto districtDto = new DistrictDto();
                districtDto.setStateCd(rs.getString(1));
                districtDto.setDistrictCd(rs.getString(2));
                districtDto.setDistrictName(rs.getString(3));
                districtComboItemsList.add(districtDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return districtComboItemsList;
    }
    /**
     * Returns all police stations, ordered by district code and then name, as PsDto entries that
     * keep that order.
     */
    public ArrayList<PsDto> loadPsList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPsList()");
        ArrayList<PsDto> pSComboItemsList = new ArrayList<PsDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {
            loadQuery = "select district_cd,ps_cd,ps from m_police_station order by district_cd,ps";
            smt = con.prepareStatement(loadQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                PsDto psDto = new PsDto();
                psDto.setDistrictCd(rs.getString(1));
                psDto.setPsCd(rs.getString(2));
                psDto.setPsName(rs.getString(3));
                pSComboItemsList.add(psDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            }
        }
        return pSComboItemsList;
    }
    /**
     * Returns the missing_person label for a code. It returns null when no row matches or the
     * query fails, and the last row read when several match.
     */
    public String getValueForKey(String rescueKey) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getValueForKey(String rescueKey)");
        String rescueValue = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String ItemQuery = "select missing_person from m_missing_person_alive_status where missing_person_cd =?";
            smt = con.prepareStatement(ItemQuery);
            smt.setString(1, rescueKey);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                rescueValue = rs.getString("missing_person");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rescueValue;
    }
    /**
     * Returns death causes keyed by death_cause_cd, as the raw HashMap without sortHashMap.
     */
    public Map<String, String> loadCauseOfDeathCombo() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCauseOfDeathCombo()");
        Map<String, String> causeOfDeathComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadCauseOfDeathComboItemsQuery = "select death_cause_cd,death_cause from m_death_cause";
            smt = con.prepareStatement(loadCauseOfDeathComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                causeOfDeathComboItems.put(rs.getString("death_cause_cd"), rs.getString("death_cause"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return causeOfDeathComboItems;
    }
    /**
     * This method is used to get the last two digits of the highest evidence
     * serial number recorded for the FIR.
     *
     * @param con as Connection.
     * @param caseDiaryBaseDto as CaseDiaryBaseDto.
     * @return as int.
     * @throws SQLException
     * @throws Exception
     */
    public int getLastRowEvidenceDetailsCode(Connection con, CaseDiaryBaseDto caseDiaryBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastRowEvidenceDetailsCode(Connection con, CaseDiaryBaseDto caseDiaryBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(CD_EVIDENCE_SRNO) from t_case_diary_evidence where FIR_REG_NUM=?";
        smt = con.prepareStatement(rowQuery);
        // The FIR number is bound as a string, so no numeric parse happens before the query.
        smt.setString(1, caseDiaryBaseDto.getFirNumber());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // For example, a max of "2024000123404" keeps "04" and returns 4. An FIR with no
                // evidence returns 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    /**
     * Returns the highest CASE_DIARY_SRNO over the whole t_case_diary table, untrimmed.
     * Integer.valueOf needs that value to be a plain integer string, and an empty table gives 0.
     */
    public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(CASE_DIARY_SRNO) from t_case_diary;";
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
    /**
     * Counts the case diary rows that carry exactly this number; 0 means no row carries it.
     * COUNT(*) always returns one row.
     */
    public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        int count = 0;
        String rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, caseDiaryNo);
        rs = smt.executeQuery();
        if (rs.next()) {
            count = rs.getInt(1);

        }
        smt.close();
        return count;
    }
    /**
     * Uses the FIR filter when firNo is non-null and the NCR filter otherwise, counting only
     * entries with IS_SUPPLEMENTARY='N'. substr(CASE_DIARY_NUM,14) takes the number from its 14th
     * character to the end, and Integer.valueOf must be able to parse that text. For example, a
     * tail of "3" returns 3, and no entries gives 0.
     */
    public int getLastCaseDiaryNumber(Connection con, String firNo, String ncrNo) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String max = "0";
        String rowQuery = "";
        if (firNo != null) {
            rowQuery = "SELECT max(substr(CASE_DIARY_NUM,14)) FROM t_case_diary t where FIR_REG_NUM=? and IS_SUPPLEMENTARY='N'";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, firNo);
        } else {
            rowQuery = "SELECT max(substr(CASE_DIARY_NUM,14)) FROM t_case_diary t where NCR_REG_NUM=? and IS_SUPPLEMENTARY='N'";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, ncrNo);
        }
        rs = smt.executeQuery();
        if (rs.next()) {
            max = rs.getString(1);

            if (max == null) {
                max = "0";
            }
        }
        smt.close();
        return Integer.valueOf(max);
    }
    /**
     * Returns the highest CD_EVIDENCE_SRNO across all of t_case_diary_evidence, untrimmed, or 0
     * when the table is empty. getLastRowEvidenceDetailsCode, by contrast, works per FIR and keeps
     * two characters.
     */
    public int getLastEvidenceDetailsNumber(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        String maxCode = "";
        String rowQuery = "select max(CD_EVIDENCE_SRNO) from t_case_diary_evidence;";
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
    /**
     * Returns the highest INV_MAJOR_TASK_SRNO across t_investigation_major_tasks, untrimmed, or 0
     * when the table is empty.
     */
    public int getLastMajorTaskPerformedSrNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(INV_MAJOR_TASK_SRNO) from t_investigation_major_tasks;";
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
    /**
     * This method is used to get the count of accused addresses of the given
     * type from the t_accused_addresses table.
     *
     * @param addressType as int.
     * @param con as Connection.
     * @return the number of addresses of that type.
     * @throws SQLException
     */
    public int getRowCountForArrestAddNewAccused(int addressType, Connection con) throws SQLException {
        // Uses the caller's connection and leaves it open. count() yields one row, so row becomes
        // the number of accused addresses of the given type.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getRowCount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // addressType is an int written into the SQL text as a quoted literal; for example, 2
        // gives address_type='2'.
        String rowCountQuery = "select count(ACC_ADDR_SRNO) addresscnt from t_accused_addresses where address_type='" + addressType + "'";
        smt = con.prepareStatement(rowCountQuery);
        rs = smt.executeQuery();
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("addresscnt"));
        }

        return row;
    }
}
