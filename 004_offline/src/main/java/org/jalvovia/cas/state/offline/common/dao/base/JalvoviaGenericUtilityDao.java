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
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Loads combo-box lookup maps and lists from the database, such as directions,
 * complaint natures, districts, office types, vehicle variants, and acts.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    ActsAndSectionDto actsAndSectionsDto = new ActsAndSectionDto();

    List<ActsAndSectionDto> listOfActs;

    List<ActsAndSectionDto> listOfSections;

	//loading directions (for location cut lookup)
    public final Map<String, String> loadDirection(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDirection()");

        Map<String, String> directionCutComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query1 = "select direction_cd,direction from m_directions where lang_cd=?";
            stmt = con.prepareStatement(query1);
            // loginDto must not be null. Its language id limits the directions to one language,
            // one row per direction code.
            stmt.setInt(1, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {
                directionCutComboItems.put(rs.getString("direction_cd"), rs.getString("direction"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Resources are released in finally so the connection is freed on both success and
            // failure. All three may still be null if getConnection or prepareStatement failed.
            releaseJDBCResources(con, rs, stmt);
        }
        return (jalvoviaUtil.sortHashMap(directionCutComboItems));
    }

	//natureOfComplaint
    public final Map<String, String> loadNatureOfComplaintComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNatureOfComplaintComboItems()");
        Connection con = null;
        Map<String, String> languageCombo = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadLanguageQuery = "select complaint_nature_cd,complaint_nature from m_complaint_nature where LANG_CD=? ";
            smt = con.prepareStatement(loadLanguageQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated complaint_nature_cd keeps only the last description read.
                languageCombo.put(rs.getString("complaint_nature_cd"), rs.getString("complaint_nature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(languageCombo);
    }

    // keyed by district name, valued by district code
    public final Map<String, String> loadHollDistrictComboItem() {
        jalvoviaLogger.log(6, "Inside loadHollDistrictComboItem()");

        Map<String, String> districtComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Rows whose RECORD_STATUS is NULL are kept by mapping NULL to '' before the
            // comparison. Only rows marked 'D' are dropped.
            String loadDistrictComboItemsQuery = "select district_cd,district from m_district where IFNULL(RECORD_STATUS,'') <> 'D' ";
            smt = con.prepareStatement(loadDistrictComboItemsQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                // The map is keyed by name, so two districts with the same name collapse into one
                // entry with the last code read. JDBC matches column labels without regard to
                // case, so "District" reads the district column.
                districtComboItems.put(rs.getString("District"), rs.getString("district_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(districtComboItems));
    }

    /**
     * Builds one OfficeTypeBean per office row of the named police station. The list is never null
     * and keeps the database's row order.
     */
    public final List<OfficeTypeBean> loadHollOfficeTypeComboItem(String psName) {
        jalvoviaLogger.log(6, "Inside loadHollOfficeTypeComboItem(String psName)");

        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The station is looked up by name, not code. A name with no station gives PS_CD =
            // NULL, which matches nothing, so the list is empty.
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where PS_CD=(select PS_CD from  m_police_station where ps =?)";
            smt = con.prepareStatement(officeSQL);
            smt.setString(1, psName);
            rs = smt.executeQuery();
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
            // Returns the rows gathered before the failure, possibly none. The finally block still
            // releases the connection, statement and result set.
            return officeTypeList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return officeTypeList;
    }


    // Automobile Variant
    public final Map<String, String> loadAutomobileVariantComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVariantComboItem(String mv_type_id)");

        Map<String, String> automobileVariantComboItems = new HashMap<>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The ORDER BY is lost once rows go into a HashMap. The order shown comes from
            // sortHashMap on the returned map.
            String loadAutomobileVariantComboItemQuery = "select variant_cd,variant from m_variant where LANG_CD=? and record_status='C' order by variant";
            smt = con.prepareStatement(loadAutomobileVariantComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated variant_cd overwrites the earlier entry, so the last row read wins.
                automobileVariantComboItems.put(rs.getString("variant_cd"), rs.getString("variant"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(automobileVariantComboItems));
    }

    /**
     * Maps information source code to its text for the user's language. On failure the result has
     * whatever rows were read before the error.
     */
    public final Map<String, String> loadSourceOfComplaintComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSourceOfComplaintComboItems()");

        Map<String, String> complainSrcCombo = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadSourceOfComplaintQuery = "select information_source_cd,information_source from m_information_source where LANG_CD=? ;";
            smt = con.prepareStatement(loadSourceOfComplaintQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                complainSrcCombo.put(rs.getString("information_source_cd"), rs.getString("information_source"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(complainSrcCombo));
    }

    /**
     * Maps link code to link type text for the user's language. Duplicate codes keep the last row
     * read.
     */
    public final Map<String, String> loadFIRRequestTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFIRRequestTypeComboItems()");
        Map<String, String> requestTypeCombo = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFIRRequestTypeQuery = "select link_cd,link_type from m_link_type where LANG_CD=? ;";
            smt = con.prepareStatement(loadFIRRequestTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                requestTypeCombo.put(rs.getString("link_cd"), rs.getString("link_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(requestTypeCombo));
    }

	//loading hair cut details
    public final Map<String, String> loadHairCutComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairCutComboItem()");

        Map<String, String> hairCutComboItems = new HashMap<>();
        Connection con = null;

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The language is bound from loginDto and also written into the text from the
            // session's logged-in user. Rows come back only when both give the same language.
            String query1 = "select physical_feature,physical_feature_cd from m_physical_features a,m_physical_feat_pcode b"
                    + " where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=29 and a.lang_cd=b.lang_cd And a.lang_cd=?"
                    + " and a.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {
                hairCutComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);
        }
        return (jalvoviaUtil.sortHashMap(hairCutComboItems));
    }

    /**
     * Lists every non-deleted act in the user's language, with no cut-off by act 1's update time
     * as in the per-register variants below.
     */
    public final Map<String, String> loadActsComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");

        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // act_long <> '' also drops NULL names, since a NULL comparison is never true. The
            // combo therefore never shows a blank act.
            String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and IFNULL(RECORD_STATUS,'') <> 'D' and act_long <> ''";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    /**
     * Same act filter as the missing person, unclaimed property, NCR and seizure-with-GD loaders.
     * A change to one query needs the same change in the others to keep the lists alike.
     */
    public final Map<String, String> loadActsComboItemsForGDRegister(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");

        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Only acts updated at or after act 1's RECORD_UPDATED_ON are listed. If act 1 has no
            // row in this language, the subquery is NULL and the map comes back empty.
            String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) and IFNULL(RECORD_STATUS,'') <> 'D' and act_long <> ''";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The same language id fills both placeholders, the outer filter and the subquery, so
            // they must stay in step if the query changes.
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    public final Map<String, String> loadActsComboItemsForMissingPerson(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");

        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) and IFNULL(RECORD_STATUS,'') <> 'D' and act_long <> ''";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    public final Map<String, String> loadActsComboItemsForUnclaimedProperty(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");

        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) and IFNULL(RECORD_STATUS,'') <> 'D' and act_long <> ''";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    public final Map<String, String> loadActsComboItemsForNCR(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");

        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) and IFNULL(RECORD_STATUS,'') <> 'D' and act_long <> ''";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }
    
    public final Map<String, String> loadActsComboItemsForSeizureWithGd(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");
        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) and IFNULL(RECORD_STATUS,'') <> 'D' and act_long <> ''";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }
    
    // excludes acts depending on whether the FIR was registered before the act list was updated
    public final Map<String, String> loadActsComboItemsForAlterationMemo(LoggedInUserDto loginDto, 
    		AlterationMemoBaseDTO alterationMemoBaseDTO) {
        // The log text names loadActsComboItems(), as do the other act variants, so log lines
        // alone do not show which variant ran.
        jalvoviaLogger.log(6, "Inside loadActsComboItems()");

        Map<String, String> actsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The CASE picks which acts to hide by comparing the FIR's registration date with the
            // RECORD_UPDATED_ON of act 1 in the same language. If the FIR was registered on or
            // before that time, acts 4375, 4376 and 4377 are left out. Otherwise acts 10 and 174
            // are left out. When no live FIR matches the number, the comparison is NULL and the
            // ELSE branch applies. Here record_status is compared without IFNULL, so acts with a
            // NULL status are dropped too, unlike the other act queries.
            String loadActsComboItemsQuery = "SELECT * FROM m_act WHERE record_status <> 'D' AND lang_cd = ? AND ( CASE WHEN ( SELECT REG_DT FROM t_fir_registration WHERE FIR_REG_NUM = ? "
            		+ "AND RECORD_STATUS <> 'D' LIMIT 1 ) <= ( SELECT RECORD_UPDATED_ON FROM m_act WHERE ACT_CD = 1 AND LANG_CD = ? ) THEN ACT_CD NOT IN (4375, 4376,4377) "
            		+ "ELSE ACT_CD NOT IN (10,174) END );";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            // Parameters 1 and 3 both carry the user's language. The first filters the listed acts
            // and the third picks the reference row of act 1.
            smt.setInt(1, loginDto.getLanguageId());
            // The FIR number is bound as text through toString(), so a null FIR number throws a
            // NullPointerException before the query runs.
            smt.setString(2, alterationMemoBaseDTO.getFirNumber().toString());
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

}
