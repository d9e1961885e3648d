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
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.dto.firregistration.ActionTakenDto;
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import java.util.Calendar;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import java.util.ResourceBundle;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.common.dto.UserPasswordForgetDto;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.Date;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import java.sql.CallableStatement;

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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDirection()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Resources are released in finally so the connection is freed on both success and
            // failure. All three may still be null if getConnection or prepareStatement failed.
            releaseJDBCResources(con, rs, stmt);
        }
        return (jalvoviaUtil.sortHashMap(directionCutComboItems));
    }

	//natureOfComplaint
    public final Map<String, String> loadNatureOfComplaintComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNatureOfComplaintComboItems()");
        Connection con = null;
        Map<String, String> languageCombo = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadNatureOfComplaintQuery = "select complaint_nature_cd,complaint_nature from m_complaint_nature where LANG_CD=? ";
            smt = con.prepareStatement(loadNatureOfComplaintQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated complaint_nature_cd keeps only the last description read.
                languageCombo.put(rs.getString("complaint_nature_cd"), rs.getString("complaint_nature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(languageCombo);
    }

    // keyed by district name, valued by district code
    public final Map<String, String> loadHollDistrictComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollDistrictComboItem()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollOfficeTypeComboItem(String psName)");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileVariantComboItem(String mv_type_id)");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSourceOfComplaintComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFIRRequestTypeComboItems()");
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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(requestTypeCombo));
    }

	//loading hair cut details
    public final Map<String, String> loadHairCutComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairCutComboItem()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    public final Map<String, String> loadActsComboItemsForMissingPerson(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    public final Map<String, String> loadActsComboItemsForUnclaimedProperty(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }

    public final Map<String, String> loadActsComboItemsForNCR(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }
    
    public final Map<String, String> loadActsComboItemsForSeizureWithGd(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");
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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActsComboItems()");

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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return (jalvoviaUtil.sortHashMap(actsComboItems));
    }


	/**
	 * Loads the sections of one act, optionally narrowed by section name and description
	 * substrings. On an SQLException the error is only logged and the list holds the rows read so
	 * far.
	 */
	public final List<ActsAndSectionDto> loadSectionandDescription(String actCode, String secShort, String secDescShort,
			LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActandDescription()");
		PreparedStatement smt = null;
		Connection con = null;
		try {
			// Keep the both-filters branch first, because each single-filter test below would also
			// be true when both are given. An empty string counts as absent, but whitespace does
			// not.
			if (secShort != null && !"".equalsIgnoreCase(secShort) && secDescShort != null && !"".equalsIgnoreCase(secDescShort)) {
				listOfSections = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				String loadSectionsQuery = "select SECTION_CD, SECTION_CODE,SECTION,SECTION_DESC,RECORD_STATUS "
						+ " from m_section" + " where  LANG_CD=? and RECORD_STATUS<>'D'  AND ACT_SEC_CD = ? "
						+ "AND SECTION  LIKE ? AND SECTION_DESC LIKE  ? ";
				smt = con.prepareStatement(loadSectionsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setString(2, actCode);
				// Wrapping in % makes this a substring match, so "302" becomes "%302%" and also
				// matches "3021" or "A302".
				smt.setString(3, "%" + secShort + "%");
				smt.setString(4, "%" + secDescShort + "%");
				ResultSet rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setSectionId(rs.getString("section_code"));
					bean.setSectionname(rs.getString("section"));
					bean.setSectionDescription(rs.getString("SECTION_DESC"));
					listOfSections.add(bean);
				}
				// The shared DTO is pointed at the same list that is returned, not a copy.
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
				ResultSet rs = smt.executeQuery();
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
				ResultSet rs = smt.executeQuery();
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
				ResultSet rs = smt.executeQuery();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, null, smt);
		}

		return listOfSections;
	}
	/**
	 * Loads acts matching the short name, the long name, or both as substrings. When both filters
	 * are null or empty no query runs and the list built by the previous call on this instance is
	 * returned, or null if there was none.
	 */
	public final List<ActsAndSectionDto> loadActandDescription(String actShort, String descShort,
			LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActandDescription()");
		PreparedStatement smt = null;
		Connection con = null;
		try {
			if (actShort != null && !"".equalsIgnoreCase(actShort) && descShort != null
					&& !"".equalsIgnoreCase(descShort)) {
				listOfActs = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				// Only acts whose RECORD_UPDATED_ON is on or after that of act 1 in the same
				// language are listed, so the language id is bound twice. If act 1 has no row in
				// that language, the comparison is against NULL and no act matches.
				String loadActsQuery = "select ACT_CD,ACT_SHORT,ACT_LONG,RECORD_STATUS from  m_act "
						+ "where LANG_CD = ? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) "
						+ " and RECORD_STATUS<>'D'  AND ACT_SHORT LIKE ? AND ACT_LONG like ?";
				smt = con.prepareStatement(loadActsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setInt(2, loginDto.getLanguageId());
				smt.setString(3, "%" + actShort + "%");
				smt.setString(4, "%" + descShort + "%");
				ResultSet rs = smt.executeQuery();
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
				ResultSet rs = smt.executeQuery();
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
				ResultSet rs = smt.executeQuery();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			// no statement is opened when neither filter is given
			if (smt != null) {
				try {
					smt.close();
				} catch (SQLException ex) {
					jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
				}
			}
		}

		return listOfActs;
	}
	public final Map<String, String> loadSectionComboItems(String actCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSectionComboItems(String str)");
		Map<String, String> sectionComboItems = new HashMap<String, String>();
		Connection con = null;
		String loadSectionComboItemsQuery = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
				// Rows with a null code or name are skipped. A repeated section code keeps the
				// last name read.
				if (rs.getString("section_code") != null && rs.getString("section") != null)
					sectionComboItems.put(rs.getString("section_code"), rs.getString("section"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// The map goes through jalvoviaUtil.sortHashMap before it is returned, and the same is done
		// in the other combo loaders.
		return jalvoviaUtil.sortHashMap(sectionComboItems);
	}
	public final String getGDDateForValidGDNumber(String GdSno, String gdType) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGDDateForValidGDNumber(String GdSno)");
		String gdDateTime = null;
		Connection con = null;
		String query = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			query = "SELECT GD_DT FROM t_gd_entry "
					+ "WHERE gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE()) AND gd_type_cd=? AND IS_GD_NUM_USED ='N' ";
			smt = con.prepareStatement(query);
			// A null or non-numeric serial or type throws NumberFormatException, which the
			// SQLException handler does not catch.
			smt.setInt(1, Integer.valueOf(GdSno));
			smt.setInt(2, Integer.valueOf(gdType));
			rs = smt.executeQuery();
			while (rs.next()) {
				gdDateTime = rs.getString("GD_DT");

			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return gdDateTime;
	}
	public final Map<String, String> loadLanguageComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLanguageComboItems()");
		Map<String, String> languageCombo = new HashMap<String, String>();
		Connection con = null;
		String loadLanguageQuery = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			loadLanguageQuery = "select LANG_DIALECT_CD,LANG_DIALECT from m_language_dialect where"
					+ " LANG_CD=?  and lang_dialect_cd<> 0;";
			smt = con.prepareStatement(loadLanguageQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				languageCombo.put(rs.getString("LANG_DIALECT_CD"), rs.getString("LANG_DIALECT"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}
	/**
	 * The result is a flat list of pairs: one row gives [rank, belt number] and two rows give four
	 * entries. It is empty when the staff code has no match.
	 */
	public final List<String> loadIORank(String psStaffCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIORank(String psStaffCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		String query;
		List<String> ioDetailList = new ArrayList<String>();
		String rank = "";
		String rankNo = "";
		ResultSet rs = null;
		try {
			con = getConnection();
			// DISTINCT covers the phone columns too, so a staff member with several person rows
			// can repeat the same rank and belt pair.
			query = "select distinct m_staff.rank_cd,m_officer.officer_rank,t_person.mobile_1, t_person.telephone,m_staff.BELTNO "
					+ "from m_ps_staff_info m_staff join m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd and m_officer.lang_cd=? "
					+ "join t_person_info t_person on  t_person.PERSON_CODE=m_staff.PERSON_CODE and t_person.lang_cd=99 "
					+ " where m_staff.ps_staff_cd=? ";

			psmt = con.prepareStatement(query);
			psmt.setInt(1, loginDto.getLanguageId());
			psmt.setString(2, psStaffCode);
			rs = psmt.executeQuery();
			while (rs.next()) {
				rank = rs.getString("officer_rank");
				rankNo = rs.getString("BELTNO");
				ioDetailList.add(rank);
				ioDetailList.add(rankNo);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return ioDetailList;
	}
	public final Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId,
			LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
		Map<String, String> majorHeadComboItems = new HashMap<String, String>();
		Connection con = null;
		String loadMajorHeadComboItemsQuery;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Major heads linked to the given act and section through the mapping table, in the
			// user's language. A repeated head code keeps the last name read.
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
				majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return jalvoviaUtil.sortHashMap(majorHeadComboItems);

	}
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
			// Any exception, not only SQLException, is logged here, and whatever rows were read
			// before it are returned.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, er);

		} finally {
			releaseJDBCResources(con, rs, smt);

		}

		return majorHeadList;

	}
	public final Map<String, String> loadMinorHeadComboItems(String majorHeadCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMinorHeadComboItems(String majorHeadCode)");
		Map<String, String> minorHeadComboItems = new HashMap<String, String>();
		Connection con = null;
		String loadMinorHeadComboItemsQuery;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(minorHeadComboItems);
	}

    public final Map<String, String> loadStateComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadStateComboItems()");
        // HashMap keeps neither the ORDER BY order nor duplicate codes. A repeated state_cd keeps
        // only the last row's name, and the final order is whatever sortHashMapWithKeyZero
        // produces.
        Map<String, String> stateComboItems = new HashMap<String, String>(); //The item which will store the key value i:e State Code and value i:e State Name of Combo Item
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // IFNULL turns a NULL status into '', which differs from 'D'. Rows with no status are
            // therefore listed, and only 'D' rows are left out.
            String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd=? and IFNULL(RECORD_STATUS,'') <> 'D'"
                    + " order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            // A null loginDto throws here and is caught by the Exception handler below. The caller
            // then gets the sorted result of an empty map instead of an exception.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();                                        //Executing Query for getting Combo Items.
            while (rs.next()) {
                stateComboItems.put(rs.getString("state_cd"), rs.getString("State")); //Storing Data in Map.
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        // Runs after finally, so a failed query still returns a map, possibly partial or empty.
        return jalvoviaUtil.sortHashMapWithKeyZero(stateComboItems);
    }
    public void getRankAndOfficerName(ActionTakenDto actionTaken, String ioNameCD) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRankAndOfficerName(ActionTakenDto actionTaken,String ioNameCD)");

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Each name part becomes empty when NULL, but the separating spaces remain. First "A",
            // middle NULL, last "B" gives "A  B" with two spaces. When the left join finds no
            // person row, the name is two spaces, not NULL. The staff language is fixed in the
            // query text, so the caller's login language is not used here.
            String rankAndOfficerNameQuery = "select rank.OFFICER_RANK,ps_staff.rank_cd,ps_staff.BELTNO,"
                    + "ps_staff.PIS_CODE,concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,'')) person_full_name "
                    + "from  m_ps_staff_info ps_staff "
                    + "left join t_person_info person on person.PERSON_CODE=ps_staff.PERSON_CODE  and person.lang_cd=ps_staff.lang_cd "
                    + "left join m_officer_rank rank on rank.officer_rank_cd = ps_staff.rank_cd and rank.lang_cd = ps_staff.lang_cd "
                    + "where  ps_staff_cd = ? and ps_staff.lang_cd =" + 99;
            smt = con.prepareStatement(rankAndOfficerNameQuery);
            smt.setString(1, ioNameCD);

            rs = smt.executeQuery();
            // actionTaken is filled in place. With no matching row it is left untouched, and with
            // several rows the last row's values win.
            while (rs.next()) {
                // Integer.valueOf throws NumberFormatException when rank_cd is null or not
                // numeric. That exception is not caught here, so it reaches the caller after
                // finally runs. Any setters already called before it stay applied.
                actionTaken.setRank(Integer.valueOf(rs.getString("rank_cd")));
                // The rank designation field receives the person's full name, not a rank value.
                actionTaken.setRankDesignation(rs.getString("person_full_name"));
                actionTaken.setBeltNo(rs.getString("BELTNO"));
                actionTaken.setRankName(rs.getString("OFFICER_RANK"));
                actionTaken.setPisCode(rs.getString("PIS_CODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Returns a three-element array that is all nulls when no row matches. It returns null when
     * the connection or query fails before the array is created. With several rows, the last row's
     * values win.
     */
    public String[] getRankAndOfficerName(String ioNameCD) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRankAndOfficerName(String ioNameCD)");

        Connection con = null;
        PreparedStatement smt = null;
        String[] officerDetails = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The staff language is fixed in the query text rather than bound, so the officer's
            // details come back in that language whatever the caller uses.
            String rankAndOfficerNameQuery = "select rank.OFFICER_RANK, ps_staff.rank_cd, ps_staff.PIS_CODE,IFNULL(ps_staff.BELTNO,'') BELT_NO,  ps_staff.person_full_name "
                    + "from  m_ps_staff_info ps_staff "
                    + "left join t_person_info person on person.PERSON_CODE=ps_staff.PERSON_CODE  and person.lang_cd=ps_staff.lang_cd "
                    + "left join m_officer_rank rank on rank.officer_rank_cd = ps_staff.rank_cd and rank.lang_cd = ps_staff.lang_cd where  ps_staff_cd = ? "
                    + "and ps_staff.lang_cd =" + 99;
            smt = con.prepareStatement(rankAndOfficerNameQuery);
            smt.setString(1, ioNameCD);

            rs = smt.executeQuery();
            // [0] full name, [1] rank, [2] belt number
            officerDetails = new String[3];
            while (rs.next()) {
                officerDetails[0] = rs.getString("person_full_name");
                officerDetails[1] = rs.getString("OFFICER_RANK");
                // IFNULL makes the belt number an empty string instead of NULL whenever a row
                // exists. OFFICER_RANK can still be NULL through the left join.
                officerDetails[2] = rs.getString("BELT_NO");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return officerDetails;
    }
    /* This method is used to load the District combo items of a state*/
    public final Map<String, String> loadDistrictComboItem(String stateCd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictComboItem(String str)");
        Map<String, String> districtComboItems = new HashMap<String, String>();
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;
        try {

            con = getConnection();

            // Only 'C' rows are listed. IFNULL maps a NULL status to '', which is not 'C', so rows
            // with no status are left out here, unlike the state list.
            String loadDistrictComboItemsQuery = "select DISTRICT_CD,DISTRICT from m_district where STATE_CD = ? and lang_cd=? and IFNULL(RECORD_STATUS,'')"
                    + " = 'C' order by DISTRICT";
            smt = con.prepareStatement(loadDistrictComboItemsQuery);
            // stateCd is bound as a string. A null stateCd matches no row and yields an empty map.
            smt.setString(1, stateCd);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
    }
    /**
     * Returns police station codes mapped to station names for one district. The local map's name
     * says district, but it holds stations.
     */
    public final Map<String, String> loadPoliceStationInDistrictComboItems(String districtCd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStationInDistrictComboItems(String str)");

        Map<String, String> districtComboItems = new HashMap<String, String>();
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Only 'C' rows are listed. As with districts, a NULL status is excluded.
            String loadDistrictComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station  where district_cd =? And LANG_CD=? "
                    + "and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
            smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, districtCd);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems.put(rs.getString("ps_cd"), rs.getString("PS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
    }
    public final Map<String, String> loadIdTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIdTypeComboItems()");

        Map<String, String> IdTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // No status filter and no ORDER BY, so every row for the language is returned.
            // Ordering comes only from sortHashMap.
            String loadIdTypeComboItemsQuery = "SELECT NATIONAL_ID_TYPE_CD,NATIONAL_ID_TYPE FROM  m_national_id_doc_type where lang_cd=?";
            smt = con.prepareStatement(loadIdTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                IdTypeComboItems.put(rs.getString("NATIONAL_ID_TYPE_CD"), rs.getString("NATIONAL_ID_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        // Sorted with sortHashMap, not sortHashMapWithKeyZero as in the state, district and
        // station lists.
        return jalvoviaUtil.sortHashMap(IdTypeComboItems);
    }
    public final Map<String, String> loadOfficeName(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadOfficeName()");

        Map<String, String> officeName = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // ps_cd is bound to a single station id and is also the map key, so every row lands on
            // the same key. The result therefore has at most one entry, and the last row read
            // wins.
            String loadOfficeNameQuery = "select p.ps,p.ps_cd from m_police_station p "
                    + "where p.ps_cd = ? and p.lang_cd=? group by p.ps";
            smt = con.prepareStatement(loadOfficeNameQuery);
            // The station id comes from the login details and is bound as an int, like the
            // language.
            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                officeName.put(rs.getString("ps_cd"), rs.getString("ps"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(officeName);
    }
    /**
     * The language id is read from the application-wide logged-in user held by CCTNSAPP, not from
     * a parameter. It is written into the query text, so no parameter is bound before
     * executeQuery.
     */
    public final Map<String, String> loadIDComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIDComboItems()");

        Map<String, String> iDComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIDComboItemsQuery = "select id_type_code, id_type from m_id_type "
                    + "where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C'"
                    + " order by id_type";
            smt = con.prepareStatement(loadIDComboItemsQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                iDComboItems.put(rs.getString("id_type_code"), rs.getString("id_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(iDComboItems);
    }
    public final Map<String, String> loadRelationTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRelationTypeComboItems()");

        Map<String, String> relationTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=? "
                    + "and record_status='C' and relation_type_cd in(5,6,7,8,9) order by relation_type";
            smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(relationTypeComboItems);
    }
    /**
     * Same as loadRelationTypeComboItems but without the code restriction, so every 'C' relation
     * type for the language is returned.
     */
    public final Map<String, String> loadRelationTypeComboItemsForArrest(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRelationTypeComboItems()");

        Map<String, String> relationTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=? "
                    + " and record_status='C' order by relation_type";
            smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(relationTypeComboItems);
    }
    /* This method is used to load the Nationality combo items*/
    public final Map<String, String> loadNationalityComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNationalityComboItems()");

        Map<String, String> nationalityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where LANG_CD=? and record_status='C'"
                    + " order by nationality";
            smt = con.prepareStatement(loadNationalityComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                nationalityComboItems.put(rs.getString("nationality_cd"), rs.getString("nationality"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nationalityComboItems);
    }
    /* This method is used to load the Religion combo items*/
    public final Map<String, String> loadReligionComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadReligionComboItems()");

        Map<String, String> religionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // No status filter, so every religion row in the language is listed.
            String loadReligionComboItemsQuery = "select RELIGION_CD,RELIGION from m_religion "
                    + " where LANG_CD=? order  by RELIGION;";
            smt = con.prepareStatement(loadReligionComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                religionComboItems.put(rs.getString("RELIGION_CD"), rs.getString("RELIGION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(religionComboItems);
    }
    /* This method is used to load the Category combo items*/
    public final Map<String, String> loadCastComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCastComboItems()");

        Map<String, String> castComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // No status filter and no ORDER BY. Every category row for the language is returned,
            // and ordering is left to sortHashMap.
            String loadCastComboItemsQuery = "select category_cd,category from m_category "
                    + "where LANG_CD=? ";
            smt = con.prepareStatement(loadCastComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                castComboItems.put(rs.getString("category_cd"), rs.getString("category"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(castComboItems);
    }
    public final Map<String, String> loadTribeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTribeComboItems()");

        Map<String, String> tribeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String loadTribeComboItemsQuery = "select caste_tribe_cd,caste_tribe from m_caste_tribe "
                    + "where lang_cd=? and record_status='C' order by caste_tribe_cd";
            smt = con.prepareStatement(loadTribeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                tribeComboItems.put(rs.getString("caste_tribe_cd"), rs.getString("caste_tribe"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(tribeComboItems);
    }
    public final Map<String, String> loadEducationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEducationComboItems()");

        Map<String, String> educationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadEducationComboItemsQuery = "select edu_qual_cd,edu_qual from m_educational_qualification "
                    + "where lang_cd=? and record_status='C' order by edu_qual ";
            smt = con.prepareStatement(loadEducationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                educationComboItems.put(rs.getString("edu_qual_cd"), rs.getString("edu_qual"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(educationComboItems);
    }
    public final Map<String, String> loadIncomeGroupComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIncomeGroupComboItems()");
        Map<String, String> incomeGroupComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group "
                    + "where lang_cd=? and record_status='C' order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
    }
    public final Map<String, String> loadOccupationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadOccupationComboItems()");

        Map<String, String> occupationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadOccupationComboItemsQuery = "select occupation_cd,occupation from  m_occupation where LANG_CD=? "
                    + " and record_status='C' order by occupation";
            smt = con.prepareStatement(loadOccupationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                occupationComboItems.put(rs.getString("occupation_cd"), rs.getString("occupation"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(occupationComboItems);
    }
    /* This method is used to load the Gender combo items*/
    public final Map<String, String> loadGenderComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGenderComboItem()");

        Map<String, String> genderComboItems = new HashMap<String, String>(); // The item which will store the key value i:e Gender Code and value i:e Gender Name of Combo Item
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String genderListComboQuery = "select gender_cd,gender from m_gender where lang_cd=? and record_status='C'"
                    + " order by gender";
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();                                        // Executing Query for getting Combo Items.
            while (rs.next()) {
                genderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));    //Storing Data in Map.
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
    /* This method is used to load the ActionTaken combo items*/
    public final Map<String, String> loadActionTakenItemComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenItemComboItem()");

        Map<String, String> actionTakenComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select action_taken_cd,action_taken from m_fir_action_taken "
                    + "where LANG_CD=? and record_status='C' order by action_taken";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("action_taken_cd"), rs.getString("action_taken"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }
    /* This method is used to load the Marital Status combo items*/
    public final Map<String, String> loadMaritalStatusComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMaritalStatusComboItem()");

        Map<String, String> maritalStatusComboItems = new HashMap<String, String>(); //The item which will store the key value i:e Marital Code and value i:e Marital Name of Combo Item
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // No status filter, so every marital status row for the language is listed.
            String loadMaritalStatusComboItemQuery = "select MARITAL_STATUS_CD,marital_status from m_marital_status "
                    + "where LANG_CD=?";
            smt = con.prepareStatement(loadMaritalStatusComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();                                        // Executing Query for getting Combo Items.
            while (rs.next()) {
                maritalStatusComboItems.put(rs.getString("MARITAL_STATUS_CD"), rs.getString("marital_status"));     //Storing Data in Map.
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(maritalStatusComboItems);
    }

    /**
     * Returns physical_feature_cd mapped to physical_feature for pcode group 47, in the language
     * of the logged-in user.
     */
    public final Map<String, String> loadLimping(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  loadLimping()");

        Map<String, String> limpingComboItems = new HashMap<>();

        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Unlike the other loaders, this query filters on language in both tables with two
            // separate placeholders, not with a.LANG_CD=b.LANG_CD. Both parameters below must be
            // bound to the same value.
            String query1 = "select physical_feature,physical_feature_cd from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=47 And a.LANG_CD=? And b.LANG_CD=? ";
            stmt = con.prepareStatement(query1);
            // The placeholders are positional: index 1 matches a.LANG_CD and index 2 matches
            // b.LANG_CD. Reordering the WHERE clause means renumbering these calls.
            stmt.setInt(1, loginDto.getLanguageId());
            stmt.setInt(2, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {

                // Codes are the map keys. If two rows share a physical_feature_cd, the later row's
                // description replaces the earlier one and only one item remains.
                limpingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));

            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown. The method then returns whatever rows were
            // read before the failure, possibly none, so callers cannot tell a failed query from
            // an empty group.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // This runs on every exit. That includes a NullPointerException from a null loginDto,
            // which is raised after the connection is obtained and is not caught by the
            // SQLException handler.
            releaseJDBCResources(con, rs, stmt);
        }
        // The result goes through sortHashMap. The loaders from loadTeethComboItem onward skip
        // this step and return the raw HashMap.
        return jalvoviaUtil.sortHashMap(limpingComboItems);
    }
    /**
     * Loads pcode group 48 in the user's language. The language is bound once, and the second
     * table is matched through a.lang_cd=b.lang_cd.
     */
    public final Map<String, String> loadBowLeg(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBowLeg()");

        Map<String, String> bowLegComboItems = new HashMap<>();

        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // There is only one placeholder here, so any added condition with a parameter needs a
            // matching set call after prepareStatement.
            String query1 = "select physical_feature,physical_feature_cd "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=48 and "
                    + "a.lang_cd=b.lang_cd And a.lang_cd=?";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());

            rs = stmt.executeQuery();
            while (rs.next()) {

                bowLegComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);

        }
        return jalvoviaUtil.sortHashMap(bowLegComboItems);
    }
    /**
     * Loads pcode group 4 from m_physical_features alone, without the join to
     * m_physical_feat_pcode that the other loaders use. Its rows are returned even when that group
     * has no m_physical_feat_pcode row in the user's language.
     */
    public final Map<String, String> loadForeHeadComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadForeHeadComboItem()");

        Map<String, String> foreHeadComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String loadForeHeadComboItemQuery = "select physical_feature_cd,physical_feature from m_physical_features "
                    + " where physical_pcode_cd=?  and lang_cd=?";

            smt = con.prepareStatement(loadForeHeadComboItemQuery);
            // The pcode is bound as a string while the query compares it with physical_pcode_cd,
            // so any conversion is left to the database.
            smt.setString(1, "4");
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                foreHeadComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(foreHeadComboItems);
    }
    /**
     * Loads pcode group 5, joined with m_physical_feat_pcode on both code and language. Nothing is
     * returned if that table has no row for the group in the user's language.
     */
    public final Map<String, String> loadCheekComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCheekComboItem()");

        Map<String, String> cheekComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        // From here on, the joined loaders share the same query text. They differ only in this
        // pcode value and in whether the result is sorted, so changing the value changes which
        // feature group the combo box lists.
        String physical_feat_pcode = "5";
        ResultSet rs = null;
        try {
            con = getConnection();

            String loadCheekComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadCheekComboItemQuery);
            // Parameter 1 is the pcode and parameter 2 is the language, matching the order of the
            // placeholders in the query.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                cheekComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(cheekComboItems);
    }
    /**
     * Loads pcode group 6 with the same joined query and error handling as loadCheekComboItem; the
     * result is sorted.
     */
    public final Map<String, String> loadChinComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadChinComboItem()");

        Map<String, String> chinComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "6";

            String loadChinComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadChinComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                chinComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(chinComboItems);
    }
    /**
     * Loads pcode group 8 with the same joined query; the result is sorted.
     */
    public final Map<String, String> loadLipsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLipsComboItem()");

        Map<String, String> lipsComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "8";
            String loadLipsComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadLipsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                lipsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(lipsComboItems);
    }
    /**
     * Loads pcode group 9 with the same joined query. This is the last loader whose result is
     * sorted.
     */
    public final Map<String, String> loadNoseComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNoseComboItem()");

        Map<String, String> noseComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "9";
            String loadNoseComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadNoseComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                noseComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(noseComboItems);
    }
    /**
     * Loads pcode group 10 with the same joined query. Unlike the loaders above, it returns the
     * map without sortHashMap.
     */
    public final Map<String, String> loadTeethComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTeethComboItem()");

        Map<String, String> teethComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "10";
            String loadTeethComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadTeethComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                teethComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // This map is not passed through sortHashMap, and HashMap iteration order is unspecified,
        // so this method does not fix the order of the items.
        return teethComboItems;
    }
    /**
     * Loads pcode group 11 and returns it unsorted, like loadTeethComboItem.
     */
    public final Map<String, String> loadBeardComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBeardComboItem()");

        Map<String, String> beardComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "11";
            String loadBeardComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadBeardComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                beardComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return beardComboItems;
    }
    /**
     * Loads pcode group 12 and returns it unsorted.
     */
    public final Map<String, String> loadMoustachesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMoustachesComboItem()");

        Map<String, String> moustachesComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "12";
            String loadMoustachesComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadMoustachesComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                moustachesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return moustachesComboItems;
    }
    /**
     * Loads pcode group 13 and returns it unsorted.
     */
    public final Map<String, String> loadEyeTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEyeTypeComboItem()");

        Map<String, String> eyeTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "13";
            String loadEyeTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                eyeTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeTypeComboItems;
    }
    /**
     * Loads pcode group 3 and returns it unsorted. The pcode is not in sequence with the loaders
     * around it, so the method order here says nothing about the codes.
     */
    public final Map<String, String> loadFaceTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFaceTypeComboItem()");

        Map<String, String> faceTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "3";
            String loadFaceTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadFaceTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                faceTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return faceTypeComboItems;
    }
    /**
     * Loads pcode group 14 and returns it unsorted.
     */
    public final Map<String, String> loadBlindTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBlindTypeComboItem()");

        Map<String, String> blindTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "14";
            String loadBlindTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadBlindTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                blindTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return blindTypeComboItems;
    }
    /**
     * Loads pcode group 15 and returns it unsorted.
     */
    public final Map<String, String> loadEyeColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEyeColorComboItem()");

        Map<String, String> eyeColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "15";
            String loadEyeColorComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeColorComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                eyeColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeColorComboItems;
    }
    /**
     * Loads pcode group 16 and returns it unsorted.
     */
    public final Map<String, String> loadUsingSpecsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUsingSpecsComboItem()");

        Map<String, String> usingSpecsComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "16";
            String loadUsingSpecsComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadUsingSpecsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                usingSpecsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return usingSpecsComboItems;
    }
    /**
     * Loads pcode group 17 and returns it unsorted.
     */
    public final Map<String, String> loadSpecsTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSpecsTypeComboItem()");

        Map<String, String> specsTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "17";
            String loadSpecsTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadSpecsTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                specsTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return specsTypeComboItems;
    }
    /**
     * Loads pcode group 18 and returns it unsorted.
     */
    public final Map<String, String> loadEyeBrowThicknessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEyeBrowThicknessComboItem()");

        Map<String, String> eyeBrowThicknessComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "18";
            String loadEyeBrowThicknessComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowThicknessComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                eyeBrowThicknessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeBrowThicknessComboItems;
    }
    /**
     * Loads pcode group 19 and returns it unsorted. As in every loader, a SQLException leaves an
     * empty or partly filled map.
     */
    public final Map<String, String> loadEyeBrowShapeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEyeBrowShapeComboItem()");

        Map<String, String> eyeBrowShapeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "19";
            String loadEyeBrowShapeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowShapeComboItemQuery);
            smt.setString(1, physical_feat_pcode);

            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {

                eyeBrowShapeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeBrowShapeComboItems;
    }

    /**
     * Every loader in this class follows the same pattern. One join query selects the features of
     * a single pcode group in the user's language and returns them as code-to-description pairs.
     * The method is final, so subclasses cannot replace it. The returned map is never null; it is
     * empty when no rows match.
     */
    public final Map<String, String> loadEyeBlinkingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEyeBlinkingComboItem()");
        Map<String, String> eyeBlinkingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The group code is bound as text through setString even though it holds only digits.
            // The value 20 is the only thing that separates this loader's query from the others.
            String physical_feat_pcode = "20";
            // The a.LANG_CD=b.LANG_CD condition keeps both tables on one language. Without it,
            // each feature row would pair with every language row of its group in
            // m_physical_feat_pcode and come back once per pairing.
            String loadEyeBlinkingComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEyeBlinkingComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            // A null loginDto fails here with a NullPointerException, which the catch below does
            // not handle. The finally block still releases whatever was opened so far.
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // There is no ORDER BY and the result goes into a HashMap, so combo order follows hash
            // order, not row order. A code that repeats keeps the description from its last row. A
            // null code becomes the map's single null key.
            while (rs.next()) {
                eyeBlinkingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeBlinkingComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 21.
     */
    public final Map<String, String> loadSquintComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSquintComboItem()");
        Map<String, String> squintComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Changing this literal moves the combo to a different feature group; no other line
            // ties the method to its group.
            String physical_feat_pcode = "21";
            String squintComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(squintComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                squintComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return squintComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 37.
     */
    public final Map<String, String> loadEarMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEarMissingComboItem()");
        Map<String, String> earMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "37";
            String loadEarMissingItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earMissingComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 38.
     */
    public final Map<String, String> loadEarDeformedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEarDeformedComboItem()");
        Map<String, String> earDeformedComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "38";
            String loadEarDeformedItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeformedItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earDeformedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earDeformedComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 39.
     */
    public final Map<String, String> loadEarDeafComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEarDeafComboItem()");
        Map<String, String> earDeafComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "39";
            String loadEarDeafItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeafItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earDeafComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earDeafComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 40.
     */
    public final Map<String, String> loadArmMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadArmMissingComboItem()");
        Map<String, String> armMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "40";
            String loadArmMissingItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadArmMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                armMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return armMissingComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 41.
     */
    public final Map<String, String> loadHandWithExtraFingerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHandWithExtraFingerComboItem()");
        Map<String, String> handWithExtraFingerComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "41";
            String loadHandWithExtraFingerItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadHandWithExtraFingerItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                handWithExtraFingerComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return handWithExtraFingerComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 42.
     */
    public final Map<String, String> loadFingerMissingHandComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFingerMissingHandComboItem()");
        Map<String, String> fingerMissingHandComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "42";
            String loadFingerMissingHandItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadFingerMissingHandItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fingerMissingHandComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return fingerMissingHandComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 43.
     */
    public final Map<String, String> loadHunchComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHunchComboItem()");
        Map<String, String> hunchComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "43";
            // The SQL text matches the other loaders; only where the string is split differs, so
            // the query sent is the same apart from the bound code.
            String loadHunchItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHunchItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hunchComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return hunchComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 44.
     */
    public final Map<String, String> loadLegMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLegMissingComboItem()");
        Map<String, String> legMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "44";
            String loadLegMissingItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            // The loop fills the map in the same way as the other loaders; each row adds or
            // overwrites one entry keyed by physical_feature_cd.
            while (rs.next()) {
                legMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return legMissingComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 45.
     */
    public final Map<String, String> loadLegWithExtraToeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLegWithExtraToeComboItem()");
        Map<String, String> legWithExtraToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "45";
            String loadLegWithExtraToeItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithExtraToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                legWithExtraToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return legWithExtraToeComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 46.
     */
    public final Map<String, String> loadLegWithMissingToeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLegWithMissingToeComboItem()");
        Map<String, String> legWithMissingToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "46";
            String loadLegWithMissingToeItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithMissingToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                legWithMissingToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return legWithMissingToeComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 49. Group codes in this class are
     * not consecutive, so each literal has to be checked on its own against the table.
     */
    public final Map<String, String> loadKnockKneeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadKnockKneeComboItem()");
        Map<String, String> knockKneeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "49";
            String loadKnockKneeItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadKnockKneeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                knockKneeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return knockKneeComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 50.
     */
    public final Map<String, String> loadEarLobesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEarLobesComboItem()");
        Map<String, String> earLobesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "50";
            String loadEarLobesItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarLobesItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earLobesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earLobesComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 51.
     */
    public final Map<String, String> loadGoitreComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGoitreComboItem()");
        Map<String, String> goitreComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "51";
            String loadGoitreItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadGoitreItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                goitreComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return goitreComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 23. The methods are not ordered by
     * group code, so search for the literal rather than relying on position in the file.
     */
    public final Map<String, String> loadHairTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairTypeComboItem()");
        Map<String, String> hairTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "23";
            String loadHairTypeComboItemsItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairTypeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hairTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return hairTypeComboItems;
    }
    /**
     * Same pattern as loadEyeBlinkingComboItem, for pcode group 24.
     */
    public final Map<String, String> loadWigComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadWigComboItem()");
        Map<String, String> wigComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "24";
            String loadWigComboItemsItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadWigComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wigComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return wigComboItems;
    }

    /**
     * Returns a map from feature code to description for hair length in the user's language. The
     * result is never null; it is empty when no rows match or when an SQLException occurs before
     * the first row. The method is final, so subclasses cannot replace the query or the group
     * code.
     */
    public final Map<String, String> loadHairLengthComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairLengthComboItem()");
        Map<String, String> hairLengthComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "25"; // For Hair Length
            // A row is returned only when its group code also has a row in m_physical_feat_pcode
            // with the same LANG_CD. A group with no entry for the user's language gives an empty
            // map; no other language is used instead. Every loader below runs this same query
            // text, and only the bound group code differs.
            String loadHairLengthComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairLengthComboItemsItemQuery);
            // The group code is bound as a string and the language id as an int, in the order the
            // two placeholders appear in the query.
            smt.setString(1, physical_feat_pcode);
            // loginDto must not be null. A NullPointerException here is not caught by the
            // SQLException handler, though the finally block still runs.
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Keys come from physical_feature_cd, so if the result holds the same code twice,
                // only the description from the last row read is kept. A HashMap keeps no row
                // order, so a caller that needs the combo in a fixed order has to sort the entries
                // itself.
                hairLengthComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            // The SQLException is logged and not rethrown. A failure part way through the loop
            // therefore returns the entries read so far, and the caller cannot tell a failed load
            // from an empty group.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // This runs on success and on failure. If getConnection or prepareStatement threw, the
            // result set and statement passed here are still null, and so is the connection if
            // getConnection itself failed.
            releaseJDBCResources(con, rs, smt);
        }

        return hairLengthComboItems;
    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for the hair straitness group
     * (code 26).
     */
    public final Map<String, String> loadHairStraitnessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairStraitnessComboItem()");
        Map<String, String> hairStraitnessComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "26"; // For Hair Straitness
            String loadHairStraitnessComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStraitnessComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                hairStraitnessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairStraitnessComboItems;
    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for the hair colour group (code
     * 27).
     */
    public final Map<String, String> loadHairColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairColorComboItem()");
        Map<String, String> hairColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "27"; // For Hair Color
            String loadHairColorComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairColorComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hairColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairColorComboItems;
    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for the hair dye group (code
     * 28).
     */
    public final Map<String, String> loadHairDyeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairDyeComboItem()");
        Map<String, String> hairDyeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "28"; // For Hair Dye
            String loadHairDyeComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairDyeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                hairDyeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairDyeComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for the hair style group (code
     * 30).
     */
    public final Map<String, String> loadHairStyleComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHairStyleComboItem()");
        Map<String, String> hairStyleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "30"; // For Hair Style
            String loadHairStyleComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStyleComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hairStyleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairStyleComboItems;
    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 52.
     */
    public final Map<String, String> loadHabbitComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHabbitComboItem()");
        Map<String, String> habbitComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "52"; // For Habbit
            String loadHabbitComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHabbitComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                habbitComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return habbitComboItems;
    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 53.
     */
    public final Map<String, String> loadSpeechedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSpeechedComboItem()");
        Map<String, String> speechedComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "53"; // For Speech
            String loadSpeechedComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSpeechedComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                speechedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return speechedComboItems;
    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 54. From here on
     * the group codes carry no label, so the method name is the only place the pairing is stated.
     */
    public final Map<String, String> loadTopOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTopOuterClothsMaleCmboItem()");
        Map<String, String> topOuterClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "54";
            String loadTopOuterClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return topOuterClothsMaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 55.
     */
    public final Map<String, String> loadBottomOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBottomOuterClothsMaleCmboItem()");
        Map<String, String> bottomOuterClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "55";
            String loadBottomOuterClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBottomOuterClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

        } finally {

            releaseJDBCResources(con, rs, smt);
        }

        return bottomOuterClothsMaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 56.
     */
    public final Map<String, String> loadTopInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTopInnerClothsMaleCmboItem()");
        Map<String, String> topInnerClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "56";
            String loadTopInnerClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return topInnerClothsMaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 57.
     */
    public final Map<String, String> loadBottomInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBottomInnerClothsMaleCmboItem()");
        Map<String, String> bottomInnerClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "57";
            String loadbottomInnerClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadbottomInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return bottomInnerClothsMaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 61.
     */
    public final Map<String, String> loadTopOuterClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTopOuterClothsFemaleCmboItem()");
        Map<String, String> topOuterClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "61";
            String loadTopOuterClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topOuterClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);

        }

        return topOuterClothsFemaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 63.
     */
    public final Map<String, String> loadTopInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTopInnerClothsFemaleCmboItem()");
        Map<String, String> topInnerClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "63";
            String loadTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return topInnerClothsFemaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 62.
     */
    public final Map<String, String> loadBottomInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBottomInnerClothsFemaleCmboItem()");
        Map<String, String> bottomInnerClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // This loader uses 62 while loadTopInnerClothsFemaleCmboItem uses 63. Each method is
            // tied to its own code, not to where it sits in the file, so keep the pairing when
            // moving methods.
            String physical_feat_pcode = "62";
            String bottomTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(bottomTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return bottomInnerClothsFemaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 58.
     */
    public final Map<String, String> loadSeasonalTopClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSeasonalTopClothsMaleCmboItem()");
        Map<String, String> seasonalTopClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "58";
            String loadSeasonalTopClothsMaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsMaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return seasonalTopClothsMaleComboItems;

    }
    /**
     * Same steps and failure handling as loadHairLengthComboItem, for group code 65.
     */
    public final Map<String, String> loadSeasonalTopClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSeasonalTopClothsFemaleCmboItem()");
        Map<String, String> seasonalTopClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "65";
            String loadSeasonalTopClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return seasonalTopClothsFemaleComboItems;

    }

	public final Map<String, String> loadSeasonalBottomClothsMaleCmboItem(LoggedInUserDto loginDto) {

		// Returns physical feature code to label for pcode 59 in the user's language.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSeasonalBottomClothsMaleCmboItem()");
		Map<String, String> seasonalBottomClothsMaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// This is bound with setString, so the pcode reaches the query as text. The sibling
			// loaders differ from this one only in this value.
			String physical_feat_pcode="59";
			// The join on LANG_CD means a feature is listed only when its pcode row also exists in
			// the same language as the feature row.
			String loadSeasonalBottomClothsMaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadSeasonalBottomClothsMaleComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			// A null loginDto throws a NullPointerException here. It is not caught, but the
			// finally block still releases the connection that was already opened.
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();			
			// Keys come from physical_feature_cd. If two rows share a code, the later row's label
			// replaces the earlier one.
			while (rs.next()) {
				seasonalBottomClothsMaleComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			// Only SQLException is caught, and it is logged and swallowed. Callers then get an
			// empty or partly filled map, never null, with whatever rows were added before the
			// failure.
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			// This runs on success, on SQLException and on any unchecked exception, so the
			// connection, statement and result set are released in every case.
			releaseJDBCResources(con, rs, smt);
		}

		// HashMap iteration order is unspecified, so these combo entries come back in no defined
		// order.
		return seasonalBottomClothsMaleComboItems;
	}
	public final Map<String, String> loadSeasonalBottomClothsFemaleCmboItem(LoggedInUserDto loginDto) {

		// Same query as the male loader, with pcode 66.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadSeasonalBottomClothsFemaleCmboItem()");
		Map<String, String> seasonalBottomClothsFemaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return seasonalBottomClothsFemaleComboItems;
	}
	public final Map<String, String> loadFootWearMaleCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 60.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFootWearMaleCmboItem()");
		Map<String, String> footWearMaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return footWearMaleComboItems;
	}
	public final Map<String, String> loadFootWearFemaleCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 67.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFootWearFemaleCmboItem()");
		Map<String, String> footWearFemaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return footWearFemaleComboItems;
	}
	public final Map<String, String> loadMoleMarkCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 31.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMoleMarkCmboItem()");
		Map<String, String> moleMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return moleMarkComboItems;
	}
	public final Map<String, String> loadBlackMarkCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 32.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBlackMarkCmboItem()");
		Map<String, String> blackMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return blackMarkComboItems;
	}
	public final Map<String, String> loadScarMarkCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 33.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadScarMarkCmboItem()");
		Map<String, String> scarMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return scarMarkComboItems;
	}
	public final Map<String, String> loadBurnMarkCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 34.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBurnMarkCmboItem()");
		Map<String, String> burnMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return burnMarkComboItems;
	}
	public final Map<String, String> loadLeucodMarkCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 35.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLeucodMarkCmboItem()");
		Map<String, String> leucodMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return leucodMarkComboItems;
	}
	/* blood group cmb item */
	public final Map<String, String> loadBloodGroupCmboItem(LoggedInUserDto loginDto) {

		// Blood group codes and labels, limited to rows with record_status 'C' in the user's
		// language.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBloodGroupCmboItem()");
		Map<String, String> bloodGroupComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The ORDER BY is lost once rows go into the HashMap. The order the caller sees is
			// whatever sortHashMap produces.
			String bloodGroupComboItemsQuery = "select blood_group_cd,blood_grp from m_blood_group where LANG_CD=? and "
					+ "record_status='C' order by blood_grp";
			smt = con.prepareStatement(bloodGroupComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				bloodGroupComboItems.put(rs.getString("blood_group_cd"), rs.getString("blood_grp"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		// The caller receives the result of sortHashMap, not the HashMap filled above.
		return jalvoviaUtil.sortHashMap(bloodGroupComboItems);
	}
	/**
	 * Blast type codes and labels, limited to rows with record_status 'C' in the user's language.
	 */
	public final Map<String, String> loadBlastTypeItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBloodGroupCmboItem()");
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
				// The query lists blast before blast_cd, but columns are read by name, so the key
				// is still blast_cd and the value the label.
				blastTypeComboItems.put(rs.getString("blast_cd"), rs.getString("blast"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return jalvoviaUtil.sortHashMap(blastTypeComboItems);
	}
	public final Map<String, String> loadTattoMarkCmboItem(LoggedInUserDto loginDto) {

		// Same query pattern, with pcode 36. Unlike the blood group list, this map is returned
		// without passing through sortHashMap.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTattoMarkCmboItem()");
		Map<String, String> tattoMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return tattoMarkComboItems;
	}
	/* Body Fat cmb item */
	public final Map<String, String> loadBodyFatCmboItem(LoggedInUserDto loginDto) {

		// Body fat options are picked by feature code (1 and 2) rather than by pcode. The join
		// still requires a pcode row in the same language.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBodyFatCmboItem()");
		Map<String, String> bodyFatComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Feature codes are bound as strings, like the pcodes in the other loaders.
			String physical_feature_id1="1";
			String physical_feature_id2="2";
			String loadBodyFatComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?) and a.LANG_CD=b.lang_cd and a.lang_cd=? " ;
			smt = con.prepareStatement(loadBodyFatComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				bodyFatComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return bodyFatComboItems;
	}
	/* Medium Body cmb item */
	public final Map<String, String> loadMediumBodyCmboItem(LoggedInUserDto loginDto) {

		// Feature codes 3, 4 and 5, picked by code rather than by pcode. The same language join
		// applies.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMediumBodyCmboItem()");
		Map<String, String> mediumBodyComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String physical_feature_id1="3";
			String physical_feature_id2="4";
			String physical_feature_id3="5";
			String loadMediumBodyComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?,?) and a.LANG_CD=b.lang_cd and a.lang_cd=?" ;
			smt = con.prepareStatement(loadMediumBodyComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setString(3, physical_feature_id3);
			smt.setInt(4, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				mediumBodyComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return mediumBodyComboItems;
	}
	/**
	 * Feature codes 6 and 7, picked by code rather than by pcode. The same language join applies.
	 */
	public final Map<String, String> loadThinBodyCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadThinBodyCmboItem()");
		Map<String, String> thinBodyComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return thinBodyComboItems;
	}
	/**
	 * This combines the body fat (1, 2), medium (3, 4, 5) and thin (6, 7) codes into one map. Here
	 * the codes are written into the SQL text, and only the language is bound.
	 */
	public final Map<String, String> loadBodyBuildTypeItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadThinBodyCmboItem()");
		Map<String, String> thinBodyComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadThinBodyComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd"
					+ " and physical_feature_cd in(1,2,3,4,5,6,7) and a.lang_cd = b.lang_cd and a.lang_cd=?;"; 	  
			smt = con.prepareStatement(loadThinBodyComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				thinBodyComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return thinBodyComboItems;
	}
	/* Fair Complexion cmb item */
	public final Map<String, String> loadFairComplexionCmboItem(LoggedInUserDto loginDto) {

		// Feature codes 8, 9 and 10, picked by code rather than by pcode. The same language join
		// applies.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFairComplexionCmboItem()");
		Map<String, String> fairComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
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
			rs = smt.executeQuery();
			
			while (rs.next()) {
				fairComplexionComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return fairComplexionComboItems;
	}

	public final Map<String, String> loadWheatishComplexionCmboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadWheatishComplexionCmboItem()");
		Map<String, String> wheatishComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String physical_feature_id1 = "11";
			String physical_feature_id2 = "12";

			String loadWheatishComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

			smt = con.prepareStatement(loadWheatishComplexionComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				wheatishComplexionComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return wheatishComplexionComboItems;
	}
	public final Map<String, String> loadDarkComplexionCmboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDarkComplexionCmboItem()");
		Map<String, String> darkComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String physical_feature_id1 = "13";
			String physical_feature_id2 = "14";
			String physical_feature_id3 = "15";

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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return darkComplexionComboItems;
	}
	/**
	 * Retrieving Physical features (codes 8 to 15) for Body Complexion Combo Item
	 * 
	 * @param loginDto
	 * 
	 * @return Map
	 */
	public final Map<String, String> loadbodyComplexionCmboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDarkComplexionCmboItem()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return darkComplexionComboItems;
	}
	public final LoggedInUserDto loadUserInformation(LoggedInUserDto loggedInUserDto) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadUserDetailsQuery = "SELECT usr.user_srno,state.state_cd,district.district_cd, ps.ps_cd,usr.ps_staff_cd, state.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ps.ps_cd,district.lang_cd,district.district_cd) as district,  ps.ps, usr.user_status,usr.password_status,usr.act_status,(   CASE WHEN  TRIM(UPPER(usr.user_status))='Y' AND  TRIM(UPPER(usr.password_status))='Y' AND TRIM(UPPER(usr.act_status))='Y' THEN 1   WHEN TRIM(UPPER(usr.user_status))='1' AND  TRIM(UPPER(usr.password_status))='1' AND TRIM(UPPER(usr.act_status))='1' THEN 1    ELSE 0 END ) AS login_allowed  FROM t_user_info usr   INNER JOIN m_registration_seq_num seq ON usr.office_cd = seq.ps_cd and seq.reg_type_cd=1  INNER JOIN m_police_station ps ON seq.ps_cd = ps.ps_cd AND ps.lang_cd = ?  INNER JOIN m_district district ON district.district_cd = ps.district_cd  AND district.lang_cd = ? INNER JOIN m_state state ON state.state_cd = district.state_cd AND state.lang_cd = ? WHERE usr.lang_cd=99 AND  UPPER(usr.login_id) = ? AND login_password =?  and IFNULL(usr.RECORD_STATUS,'') ='C' order by usr.user_srno desc  limit 1";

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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loggedInUserDto;
	}
	private void getPersonNameByPSCode(LoggedInUserDto loggedInUserDto, Connection con) throws Exception {

		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = "SELECT distinct concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,'')) person_full_name "
				+ ",IFNULL(ps_info.rank_cd,'') as rank_cd, off_rank.officer_rank "
				+ ",IFNULL(ps_info.beltno,'') as beltno,person.mobile_1,person.mobile_2,person.telephone "
				+ "FROM m_ps_staff_info ps_info " + " left join t_person_info person"
				+ " on person.PERSON_CODE=ps_info.PERSON_CODE   and person.lang_cd=99" +
				" left join m_officer_rank off_rank on off_rank.officer_rank_cd=ps_info.rank_cd and off_rank.lang_cd=? "
				+ "where ps_info.PS_STAFF_CD=?";

		try {
			smt = con.prepareStatement(query);
			smt.setInt(1, (loggedInUserDto.getLanguageId()));
			smt.setString(2, loggedInUserDto.getPsStaffCd());
			rs = smt.executeQuery();
			while (rs.next()) {

				loggedInUserDto.setPsStaffName(rs.getString("person_full_name"));
				loggedInUserDto.setRankNO(rs.getString("rank_cd"));
				loggedInUserDto.setRankName(rs.getString("officer_rank"));
				loggedInUserDto.setBeltNo(rs.getString("beltno"));

				String mobNo = "";
				if (rs.getString("person.mobile_1") != null && !rs.getString("person.mobile_1").isEmpty()
						&& !rs.getString("person.mobile_1").equals("0")) {
					mobNo = rs.getString("person.mobile_1");
				}

				if (rs.getString("person.mobile_2") != null && !rs.getString("person.mobile_2").isEmpty()
						&& !rs.getString("person.mobile_2").equals("0")) {
					mobNo += rs.getString("person.mobile_2");
				}

				loggedInUserDto.setMobileNO(mobNo);

				if (rs.getString("person.telephone") != null && !rs.getString("person.telephone").isEmpty()
						&& !rs.getString("person.telephone").equals("0")) {
					loggedInUserDto.setLandLineNo(rs.getString("person.telephone"));
				}

			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	/**
	 * Retrieving user role information
	 * 
	 * @param loggedInUserDto
	 * @param con
	 */
	private void getUserRoleInfo(LoggedInUserDto loggedInUserDto, Connection con) throws SQLException, Exception {
		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = "";
		List<Integer> role_cd_list = new ArrayList<Integer>();
		List<String> role_name_list = new ArrayList<String>();
		query = "Select distinct ur.ROLE_CD,ui.record_status,role.role from t_user_info ui  "
				+ "inner join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ui.lang_cd = ur.lang_cd and ur.record_status = 'C'  "
				+ "inner join m_roles role on role.role_cd = ur.role_cd  "
				+ "where ui.PS_STAFF_CD=? and ui.record_status = 'C' and ui.ps_cd = ? and role.lang_cd = ? order by ROLE_CD";

		try {
			smt = con.prepareStatement(query);
			smt.setString(1, loggedInUserDto.getPsStaffCd());
			smt.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
			smt.setInt(3, loggedInUserDto.getLanguageId());
			loggedInUserDto.setUserRoleCd(0);
			rs = smt.executeQuery();
			while (rs.next()) {
				role_cd_list.add(rs.getInt("ROLE_CD"));
				role_name_list.add(rs.getString("ROLE"));
				if (loggedInUserDto.getUserRoleCd() == 0) {
					loggedInUserDto.setUserRoleCd(rs.getInt("ROLE_CD"));
					loggedInUserDto.setUserRoleName(rs.getString("ROLE"));
				}

			}
			loggedInUserDto.setRoleCodeList(role_cd_list);
			loggedInUserDto.setRoleNameList(role_name_list);

		} finally {
			releaseJDBCResources(con, rs, smt);
		}

	}
	public final Map<String, String> loadAutomobileTypeComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileTypeComboItem()");
		Map<String, String> automobileTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadAutomobileTypeComboQuery = "select mv_type_cd,mv_type from m_mv_type where  LANG_CD=? and mv_type_cd<>0 and record_status='C' order by mv_type";
			smt = con.prepareStatement(loadAutomobileTypeComboQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileTypeComboItems.put(rs.getString("mv_type_cd"), rs.getString("mv_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileTypeComboItems);
	}
	public final Map<String, String> loadAutomobileMakeBrandComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileMakeBrandComboItem(String mv_type_id)");
		Map<String, String> automobileMakeBrandComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadAutomobileMakeBrandComboItemQuery = "select mv_make_cd,mv_make from m_mv_make where mv_type_cd=? and LANG_CD=? and record_status='C' order by mv_make";
			smt = con.prepareStatement(loadAutomobileMakeBrandComboItemQuery);
			smt.setString(1, mv_type_id);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileMakeBrandComboItems.put(rs.getString("mv_make_cd"), rs.getString("mv_make"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileMakeBrandComboItems);
	}
	public final Map<String, String> loadAutomobileUtilityComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileUtilityComboItem(String mv_type_id)");
		Map<String, String> automobileUtilityComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadAutomobileUtilityComboItemQuery = "select mv_utility_cd,mv_utility from m_mv_utility where LANG_CD=? ";
			smt = con.prepareStatement(loadAutomobileUtilityComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileUtilityComboItems.put(rs.getString("mv_utility_cd"), rs.getString("mv_utility"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileUtilityComboItems);
	}
	public final Map<String, String> loadAutomobileColorTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileColorTypeComboItem(String mv_type_id)");
		Map<String, String> automobileColorTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadAutomobileColorTypeComboItemQuery = "select mv_color_type_cd,mv_color_type from  m_mv_color_type where mv_color_type_cd<>0 and record_status='C' and LANG_CD=?";
			smt = con.prepareStatement(loadAutomobileColorTypeComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileColorTypeComboItems.put(rs.getString("mv_color_type_cd"), rs.getString("mv_color_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobileColorTypeComboItems;
	}
	public final Map<String, String> loadAutomobileColorComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileColorComboItem(String mv_type_id)");
		Map<String, String> automobileColorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color where mv_color_cd<>0 and record_status='C' and LANG_CD=? ";

			smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobileColorComboItems;
	}
	/**
	 * Retrieving Automobile Color Combo Item filtered by color type
	 * (color type 0 when mv_type_id is null)
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */
	public final Map<String, String> loadUAPAutomobileColorComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileColorComboItem(String mv_type_id)");
		Map<String, String> automobileColorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color where mv_color_type_cd=? and mv_color_cd<>0 and record_status='C' and LANG_CD=? ";

			smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
			if (mv_type_id != null) {
				smt.setInt(1, Integer.parseInt(mv_type_id));
			} else {
				smt.setInt(1, 0);
			}
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobileColorComboItems;
	}
	public final Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileFuelTypeComboItem(String mv_type_id)");
		Map<String, String> automobileFuelTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadAutomobileFuelTypeComboItemQuery = "select mv_fuel_cd,mv_fuel from  m_mv_fuel where LANG_CD=? ";

			smt = con.prepareStatement(loadAutomobileFuelTypeComboItemQuery);

			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileFuelTypeComboItems.put(rs.getString("mv_fuel_cd"), rs.getString("mv_fuel"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileFuelTypeComboItems);
	}
	public final Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
		Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=?  and  LANG_CD=? and record_status='C' order by mv_model";
			smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
			smt.setString(1, mv_type_id);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
	}
	public final Map<String, String> loadAutomobileVehicleCategoryComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileVehicleCategoryComboItem()");
		Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadAutomobileVehicleCategoryComboItemQuery = "select mv_category_cd,mv_category from m_mv_category where LANG_CD=? and record_status='C' order by mv_category";
			smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileVehicleCategoryComboItems.put(rs.getString("mv_category_cd"), rs.getString("mv_category"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
	}

    /**
     * Maps vehicle class code to vehicle class for loginDto's language, current rows ('C') only.
     */
    public final Map<String, String> loadAutomobileVehicleClassificationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleClassificationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileVehicleCategoryComboItemQuery = "select vehicle_class_cd,vehicle_class from m_mv_classification where LANG_CD=? and record_status='C' order by vehicle_class";
            ps = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // A repeated code overwrites the earlier label, so only the last row read for a
                // code is kept.
                automobileVehicleClassificationComboItems.put(rs.getString("vehicle_class_cd"), rs.getString("vehicle_class"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        // The HashMap discards the query's ORDER BY, so the order of the returned map comes only
        // from sortHashMap.
        return jalvoviaUtil.sortHashMap(automobileVehicleClassificationComboItems);
    }
    /**
     * Maps licence class code to licence class for loginDto's language, current rows only.
     * mv_type_id is not bound into the query.
     */
    public final Map<String, String> loadAutomobileLicComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileLicenceClassComboItemQuery = "select mv_license_class_cd,mv_license_class from m_mv_license_class "
                    + " where LANG_CD=?  and record_status='C' order by mv_license_class";
            ps = con.prepareStatement(loadAutomobileLicenceClassComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_license_class_cd"), rs.getString("mv_license_class"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    public final Map<String, String> loadIODesignationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIODesignationComboItem()");
        Map<String, String> loadIODesignationComboItem = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Rows are filtered by language only. Record status is not checked here.
            String loadIODesignationComboItemQuery = "SELECT officer_rank,officer_rank_cd FROM m_officer_rank where LANG_CD=? ";
            ps = con.prepareStatement(loadIODesignationComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                loadIODesignationComboItem.put(rs.getString("officer_rank_cd"), rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(loadIODesignationComboItem);
    }
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // This lists staff of the logged-in user's police station. User, staff and person rows
            // are always read in language 99, while the rank label uses the user's language. Each
            // status column is trimmed and uppercased, and all three must be 'Y' or '1'.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank,m.beltno "
                    + "from t_user_info ui "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "  left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where  ui.ps_cd=? and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            // The first placeholder is the rank language and the second is the police station.
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Java string concatenation turns a null column into the text "null", so a missing
                // belt number shows as "SI/RamKumar/null/123".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + "/" + rs.getString("PERSON_FULL_NAME") + "/" + rs.getString("m.beltno") + "/" + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadChangeIONameComboItem(LoggedInUserDto loginDto,String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The statement excludes the officer named in ASSIGN_EO_CD on the newest enquiry row
            // for inquestNum. If no enquiry row matches, the subquery yields NULL, the != test is
            // never true, and the map comes back empty.
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd, "
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, "
                    + "m.person_code,m.pis_code,r.officer_rank  from t_user_info ui "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "inner join t_user_role mur on ui.user_srno=mur.user_srno and mur.role_cd in (3,4) "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "     and ui.ps_staff_cd != (select ASSIGN_EO_CD from t_dead_body_enquiry where DB_INQUEST_NUM=? and lang_cd=? order by record_created_on desc limit 1) "
                    + "and ui.RECORD_STATUS = 'C' and (ui.ACT_STATUS ='1' or ui.user_status = 'Y')  "
                    + " group by m.ps_staff_cd";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            // Bind order must follow the placeholders: rank language, station, inquest number,
            // enquiry language.
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ps.setString(3, inquestNum);
            ps.setInt(4, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // The parts are joined with no separator, as in "SIRamKumar123".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")+rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadIONameForUIDBComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // This lists staff in offices of type 5 or 6 other than the one whose code equals the
            // logged-in user's police station id. ps_cd is not filtered.
            String loadIONameComboItemQuery = "select m.ps_staff_cd, " +
                    " concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, " +
                    " m.person_code,m.pis_code,r.officer_rank  from t_user_info ui " +
                    " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD  and m.lang_cd=ui.lang_cd " +
                    " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? " +
                    " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd " +
                    " inner join m_office_types ofc on ui.office_cd = ofc.office_cd  and ofc.office_type_cd in (5,6) " +
                    " where ui.office_cd != ?  and ui.lang_cd=99 and   ui.record_status = 'C' ";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            // The police station id is bound against ui.office_cd.
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")+rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadEOIOSHONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The WHERE test on ur.role_cd drops every user without a matching role row, so this
            // left join acts as an inner join. A user holding several of roles 2, 3 and 4 yields
            // several rows, which collapse into one map entry because the key is the staff code.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank,m.beltno "
                    + "from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "and ur.role_cd in (2,3,4) and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // The first separator has two spaces after the slash, as in "SI /  RamKumar / 77 /
                // 123".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + " /  " + rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("m.beltno") + " / " + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadEOIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Only users of the station holding role 3 or 4 with a current role row qualify, and
            // all three status columns must pass.
            String loadIONameComboItemQuery = " select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank "
                    + "from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "and ur.role_cd in (3,4) and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                 // The label format follows the language of CCTNSAPP's logged-in user, not
                 // loginDto. For 99 the rank is bare, as in "RamKumar / SI / 123". Otherwise it
                 // sits in parentheses, as in "RamKumar / (SI) / 123".
                 if(CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99){
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("r.officer_rank") + " / " + rs.getString("m.pis_code"));
                }else{
                       ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + " / (" + rs.getString("r.officer_rank") + ") / " + rs.getString("m.pis_code"));
                }
                }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Returns the belt number of the language-99 staff row for staffCode. It returns null when no
     * row matches or an exception is logged. If several rows match, the last one read wins.
     */
    public String getBeltNo(String staffCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFileName In MissingCattleDao");
        String fileName = null;
        Connection con=getConnection();
        java.sql.PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            String query = "select BELTNO from m_ps_staff_info where ps_staff_cd=? and lang_cd = 99";
            statement = con.prepareStatement(query);
            statement.setString(1, staffCode);
            rs = statement.executeQuery();
            while (rs.next()) {
                fileName = rs.getString("BELTNO");
            }
        } catch (Exception exception) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, exception);
        } finally {
            releaseJDBCResources(con, rs, statement);
        }
        return fileName;
    }
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Role 4 only. Any user record_status other than 'D' is accepted, and the role row
            // must be current.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where "
                    + "ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    public final Map<String, String> loadEOIONameComboItemForMissingPerson(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            // DISTINCT removes exact duplicate rows from several matching role rows. Either
            // ACT_STATUS '1' or user_status 'Y' is enough, and only current user and role rows
            // count.
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank "
                    + "from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where "
                    + "ui.record_status = 'C' and ui.ps_cd=? and ui.lang_cd=99 "
                    + "and ur.role_cd in (3, 4) and ur.record_status = 'C' and  (ui.ACT_STATUS ='1' or ui.user_status = 'Y') ";

            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // the statement is released here; the shared connection stays open
            // Under JDBC, closing the statement also closes the result set it produced.
            releaseJDBCResources(con, null, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Builds staff code to rank+name+PIS entries for the logged-in user's station, limited to
     * users holding role 3 or 4.
     */
    public final Map<String, String> loadEOIONameComboItemForUIFP(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEOIONameComboItemForUIFP(LoggedInUserDto loginDto)");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // User, role, staff and person rows are matched on lang_cd 99. Only rank names follow
            // the session language. The concat inserts empty strings, so name parts run together:
            // "Ab", null, "Cd" gives "AbCd". A user counts as active if either ACT_STATUS is '1'
            // or user_status is 'Y'.
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where ui.record_status = 'C' and ui.ps_cd=? and ui.lang_cd=99"
                    + " and ur.role_cd in (3, 4) and ur.record_status = 'C' and  (ui.ACT_STATUS ='1' or ui.user_status = 'Y') ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // The map is keyed by ps_staff_cd, so a repeated staff code keeps only the last
                // row read. Rank, name and PIS code are joined with no separator, and a null
                // column shows up as the text "null" through Java string concatenation.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            // The exception is only logged. The caller gets the rows read before the failure,
            // possibly none, and cannot tell a failure from an empty result.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Builds staff code to "rank/name/belt / PIS" entries for the station's role 4 users whose
     * user, password and activity statuses all qualify.
     */
    public final Map<String, String> loadEONameComboItemForIncident(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Unlike the FIR list, deleted users are excluded by record_status <> 'D' rather than
            // by requiring 'C'. All three status columns must trim and uppercase to 'Y' or '1'.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank,m.beltno from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99"
                    + " and ur.role_cd in (4) and ur.record_status = 'C' and "
                    + "(TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                    + " TRIM(UPPER(ui.password_status))in ('Y','1') AND "
                    + "TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());

            rs = smt.executeQuery();
            while (rs.next()) {
                // The value reads rank/name/belt / PIS. The last separator has spaces around it
                // and the others do not.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + "/" + rs.getString("PERSON_FULL_NAME") + "/"
                        + rs.getString("m.beltno") + " / "
                        + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Lists role 4 officers of the station for assigning a complaint. Whether the current enquiry
     * officer is included depends on the complaint's latest enquiry status.
     */
    public final Map<String, String> loadEONameComboItemForComplaintAssign(LoggedInUserDto loginDto, String compl_reg_num) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null, smt1 = null;

        ResultSet rs1 = null, rs = null;
        // The subquery picks the highest compl_eo_srno for the complaint, so only the latest
        // enquiry row is read. Both placeholders take the same complaint number.
        String query = "SELECT  ENQ_REP_STATUS  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno =  (select max(compl_eo_srno) from t_complaint_enquiry_info tce where  tce.compl_reg_num = ? )";
        String enquiry_status = null;
        String loadIONameComboItemQuery = "";
        try {
            con = getConnection();
            smt1 = con.prepareStatement(query);
            smt1.setString(1, compl_reg_num);
            smt1.setString(2, compl_reg_num);
            rs1 = smt1.executeQuery();
            // If several rows come back, the last one read sets the status. With no rows it stays
            // null, which is not "R", so the exclusion query is used.
            while (rs1.next()) {
                enquiry_status = rs1.getString("ENQ_REP_STATUS");
            }
            // Status "R", in any case, lists every qualifying role 4 officer of the station. Any
            // other status, including no enquiry row, leaves out the officer recorded on the
            // latest enquiry row.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                        + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                        + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                        + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                        + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                        + "where "
                        + " ui.ps_cd=? and ui.lang_cd=99"
                        + " and ur.role_cd in (4"
                        + ") and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                        + " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            } else {
                // officers other than the current enquiry officer of the complaint
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                        + "left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and  m.lang_cd=ui.lang_cd   "
                        + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd  and  r.lang_cd=? "
                        + "     left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                        + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                        + " where ui.ps_cd=? and "
                        + " m.ps_staff_cd not in (SELECT  eo_cd  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno = (select max(compl_eo_srno) from t_complaint_enquiry_info tce where tce.compl_reg_num = ?)) "
                        + "and ui.lang_cd=99"
                        + " "
                        + " and ur.role_cd = '4"
                        + "' and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                        + " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            }
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // The two queries have different placeholder counts: the "R" query takes only the
            // language and station ids, the other also takes the complaint number twice for its
            // exclusion subquery. The binding branch must test the same condition as the query
            // choice above, or execution fails on an unbound or out-of-range parameter.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            } else {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
                smt.setString(3, compl_reg_num);
                smt.setString(4, compl_reg_num);

            }
            rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
            // Each statement and result set pair is handed to releaseJDBCResources, with the
            // connection passed both times.
            releaseJDBCResources(con, rs1, smt1);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Lists the station's qualifying role 4 officers whose stored full name differs from the given
     * name.
     */
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto, String officerName) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // Null is turned into an empty string so trim() below cannot throw.
        if (officerName == null) {
            officerName = "";
        }
        try {
            con = getConnection();
            // The filter compares against m.PERSON_FULL_NAME, not the concatenated alias. Under
            // SQL comparison rules, staff whose stored full name is NULL never satisfy <> and are
            // dropped.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99"
                    + " and m.PERSON_FULL_NAME <> ? and ur.role_cd in (4"
                    + ") and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                    + " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setString(3, officerName.trim());
            rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Maps hospital code to name for the user's state and the given district, in the session
     * language.
     */
    public final Map<String, String> loadHospitalName(LoggedInUserDto loginDto, int districtCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHospitalName()");
        Map<String, String> hospitalName = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // NOT IN ('') drops empty names, and by SQL null logic it also drops rows whose
            // HOSPITAL_NAME is NULL.
            String query = "SELECT HOSPITAL_CD,HOSPITAL_NAME FROM M_HOSPITAL where HOSPITAL_NAME  not in('') "
                    + "and lang_cd=? and state_cd= ? and district_cd = ?";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserStateId());
            smt.setInt(3, districtCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                hospitalName.put(rs.getString("HOSPITAL_CD"), rs.getString("HOSPITAL_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(hospitalName);
    }
    /**
     * Unlike the other loaders, the map is returned as built, without sortHashMap. The inner join
     * yields an empty map when the staff member's rank code has no m_officer_rank row. The rank
     * table is not filtered by language, so several rank rows for one code collapse to whichever
     * is read last.
     */
    public Map<String, String> loadRankComboItem(String psStaffCode, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRankComboItem(String str)");
        Map<String, String> loadRankComboItems;
        loadRankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m_staff.rank_cd,m_officer.officer_rank from m_ps_staff_info m_staff join "
                    + "m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd "
                    + "where m_staff.ps_staff_cd=? And  m_staff.LANG_CD=? ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setString(1, psStaffCode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                loadRankComboItems.put(rs.getString("rank_cd"), rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loadRankComboItems;
    }
    /**
     * Maps district code to district name for one state, in the session language, keeping only
     * rows with record_status 'C'.
     */
    public final Map<String, String> loadAutomobileDistricComboItem(int state, LoggedInUserDto loginDto) throws SQLException {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileDistricComboItem(String state)");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;

        try {

            con = getConnection();

            // The state code is placed in the SQL text as a quoted literal, and only the language
            // id is bound.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd='" + state + "'"
                    + " and LANG_CD=? and record_status='C' order by district";

            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            // Filling a HashMap loses the ORDER BY order, so the returned order comes only from
            // sortHashMap.
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

        } finally {

            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    /**
     * Maps state code to state name for rows with record_status 'C' in the session language.
     */
    public final Map<String, String> loadAutomobileStateComboItem(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileStateComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileStateComboItemQuery = "select STATE_CD, STATE from m_state "
                    + "where LANG_CD=? and record_status='C' order by STATE";

            smt = con.prepareStatement(loadAutomobileStateComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("STATE_CD"), rs.getString("STATE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    public final Map<String, String> loadCurrencyTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyTypeComboItem()");
        Map<String, String> currencyTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyTypeComboItemQuery = "select currency_type_cd,currency_type from m_currency_type "
                    + "where LANG_CD=? ";
            smt = con.prepareStatement(loadCurrencyTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyTypeComboItems.put(rs.getString("currency_type_cd"), rs.getString("currency_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(currencyTypeComboItems);
    }
    public final Map<String, String> loadCurrencyQualityComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyQualityComboItem()");
        Map<String, String> currencyQualityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The backticks quote the column name in MySQL syntax. The value is still read by the
            // plain label QUALITY.
            String loadCurrencyQualityComboItemQuery = "select quality_cd,`QUALITY"
                    + "` from m_currency_quality where LANG_CD=? ";
            smt = con.prepareStatement(loadCurrencyQualityComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyQualityComboItems.put(rs.getString("quality_cd"), rs.getString("QUALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(currencyQualityComboItems);
    }
    public final Map<String, String> loadCurrencyDesignTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyDesignTypeComboItem()");
        Map<String, String> currencyDesignTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyDesignComboItemQuery = "select DESIGN_TYPE_CD,`DESIGN_TYPE"
                    + "` from m_currency_design_type where LANG_CD=? ";
            smt = con.prepareStatement(loadCurrencyDesignComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyDesignTypeComboItems.put(rs.getString("DESIGN_TYPE_CD"), rs.getString("DESIGN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(currencyDesignTypeComboItems);
    }
    /**
     * Reads property types with parent_cd 14 in the session language, keyed by PROPERTY_CD.
     */
    public final Map<String, String> loadExplosiveTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadExplosiveTypeComboItem()");
        Map<String, String> explosiveTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Columns are read by name, so the select order of PROPERTY and PROPERTY_CD does not
            // matter.
            String loadExplosiveTypeComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 14"
                    + " and lang_cd = ?";
            smt = con.prepareStatement(loadExplosiveTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveTypeComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(explosiveTypeComboItems);
    }
    public final Map<String, String> loadExplosiveMaterialComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadExplosiveMaterialComboItem()");
        Map<String, String> explosiveMaterialComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadExplosiveMaterialComboItemQuery = "select EXPLOSIVE_MATERIAL_CD,`"
                    + "EXPLOSIVE_MATERIAL` from m_explosive_material where lang_cd=?";
            smt = con.prepareStatement(loadExplosiveMaterialComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveMaterialComboItems.put(rs.getString("EXPLOSIVE_MATERIAL_CD"), rs.getString("EXPLOSIVE_MATERIAL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(explosiveMaterialComboItems);
    }

    /**
     *
     * This method name is loadGeneralFireCategoryComboItem populates all the
     * general fire category items into combo-box
     *
     * @return map with key as a general fire category id and value as a name of
     * general fire category
     */
    public final Map<String, String> loadGeneralFireCategoryComboItem(LoggedInUserDto loginDto) {
        // The connection is taken before the try block in this method. Every path that reaches the
        // try releases the connection, statement and result set in finally.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> generalFireCategoryComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            final String loadGeneralFireCategoryComboItemQuery = "select ARMS_CATEGORY_CD,`ARMS_CATEGORY` from m_firearms_category where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadGeneralFireCategoryComboItemQuery);
            // A null loginDto throws NullPointerException here. It is not caught, and it
            // propagates after the finally block has run.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A later row with the same code replaces an earlier one, so each code appears
                // once. On SQLException the error is only logged and the rows read so far are
                // returned, possibly none, so a caller cannot tell a failure from an empty table.
                // The same holds for every loader in this class.
                generalFireCategoryComboItems.put(rs.getString("ARMS_CATEGORY_CD"),
                        rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // A HashMap keeps no order of its own, so the order callers see comes only from
        // sortHashMap.
        return jalvoviaUtil.sortHashMap(generalFireCategoryComboItems);
    }
    /**
     *
     * This method name is loadFireArmTypeComboItem(final String mv_type_id)
     * populates all the fire arm type items into combo-box based
     * on given fire arm category id
     *
     * @param mv_type_id This method parameter is firearm category id
     * @return map with key as a fire arm id and value as a fire arm
     * type name
     */
    public final Map<String, String> loadFireArmTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFireArmTypeComboItem(String mv_type_id)");
        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The ORDER BY is lost when rows go into the HashMap. Any order in the result comes
            // from sortHashMap. An unknown category id matches no rows and gives an empty map.
            final String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type where ARMS_CATEGORY_CD=? and LANG_CD=?  and record_status='C' order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"),
                        rs.getString("FIRE_ARMS"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // The same sortHashMap step decides order here as in the other loaders, despite the ORDER
        // BY above.
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }
    /**
     *
     * This method name is loadGeneralFireMadeComboItem populates all the
     * general fire made items into combo-box
     *
     * @return map with key as a general fire made id and value as a
     * corresponding fire made name
     */
    public final Map<String, String> loadGeneralFireMadeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireMadeComboItem()");
        Map<String, String> fireArmMadeComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Unlike the category and type queries, this one has no record_status filter, so rows
            // of any status in the user's language are loaded.
            final String loadFireArmTypeComboItemQuery = "select ARMS_MADE_CD,`ARMS_MADE` from m_firearms_made where lang_cd=?";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMadeComboItems.put(rs.getString("ARMS_MADE_CD"),
                        rs.getString("ARMS_MADE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmMadeComboItems);
    }
    /**
     *
     * This method name is loadGeneralFireMakerComboItem populates all the fire
     * arm maker items into combo-box
     *
     * @return map with key as a general fire maker id and value as a
     * corresponding fire maker name
     */
    public final Map<String, String> loadGeneralFireMakerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireMakerComboItem()");
        Map<String, String> fireArmMakerComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // As with the made list, there is no record_status filter, so rows of every status are
            // offered.
            final String loadFireArmMakerComboItemQuery = "select ARMS_MAKER_CD,`ARMS_MAKER` from m_firearms_maker where lang_cd=?";
            smt = con.prepareStatement(loadFireArmMakerComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMakerComboItems.put(rs.getString("ARMS_MAKER_CD"),
                        rs.getString("ARMS_MAKER"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmMakerComboItems);
    }
    /**
     *
     * This method name is loadDrugsComboItem populates all the drugs type items
     * into combo-box
     *
     * populate only the value from m_property_type where parent_cd = 12
     *
     * @return map with key as a property code and value as a name of property
     */
    public final Map<String, String> loadDrugsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDrugsComboItem()");
        Map<String, String> drugsComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The connection is taken inside the try block here. If getConnection throws, con is
            // still null when the finally block runs.
            con = this.getConnection();
            // Columns are read by name below, so their order in the select list does not matter.
            // Only rows with parent_cd 12 in the user's language are loaded.
            final String loadDrugsComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and lang_cd = ?";
            smt = con.prepareStatement(loadDrugsComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                drugsComboItems.put(rs.getString("PROPERTY_CD"),
                        rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(drugsComboItems);
    }
    /**
     *
     * This method name is loadWildlifePropertyCategoryComboItem populates all the
     * wildlife species type items into combo-box
     *
     * @return map with key as a species type code and value as a name of
     * species type
     */
    public final Map<String, String> loadWildlifePropertyCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> wildlifeCategoryComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            final String wildlifeCategoryComboItemQuery = "select SPECIES_TYPE_CD,SPECIES_TYPE from m_wildlife_species where lang_cd= ? and record_status='C'";
            smt = con.prepareStatement(wildlifeCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wildlifeCategoryComboItems.put(rs.getString("SPECIES_TYPE_CD"),
                        rs.getString("SPECIES_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(wildlifeCategoryComboItems);
    }
    /**
     *
     * This method name is loadMLCTypeComboItem populates all the MLC Type items into
     * combo-box
     *
     * @return map with key as mlc type:Id and value as a name of mlc type.
     */
    public final Map<String, String> loadMLCTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCTypeComboItem()");
        Map<String, String> MLCTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCTypeComboItemQuery = "select mlc_type_cd,mlc_type from m_mlc_type where LANG_CD=? and record_status='C' order by mlc_type";
            smt = con.prepareStatement(loadMLCTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCTypeComboItems.put(rs.getString("mlc_type_cd"), rs.getString("mlc_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCTypeComboItems);
    }
    /**
     *
     * This method name is loadMLCTrainAccidentTypeComboItem populates all the Train Accident Type items
     * into combo-box
     *
     * @return map with key as Train Accident Type:Id and value as a name of Train Accident Type.
     */
    public final Map<String, String> loadMLCTrainAccidentTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCTrainAccidentTypeComboItem()");
        Map<String, String> MLCTrainAccidentTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCTrainAccidentTypeComboItemQuery = "select train_accident_type_cd,train_accident_type from m_train_accident_type where LANG_CD=? and record_status='C'  order by train_accident_type";
            smt = con.prepareStatement(loadMLCTrainAccidentTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCTrainAccidentTypeComboItems.put(rs.getString("train_accident_type_cd"), rs.getString("train_accident_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCTrainAccidentTypeComboItems);
    }
    /**
     *
     * This method name is loadMLCInjuredPersonBroughtHospitalComboItem populates all the InjuredPersonBroughtHospital items
     * into combo-box
     *
     * @return map with key as a InjuredPersonBroughtHospital:Id and value as a
     * name of InjuredPersonBroughtHospital.
     */
    public final Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCInjuredPersonBroughtHospitalComboItem()");
        Map<String, String> MLCInjuredPersonBroughtHospitalComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCInjuredPersonBroughtHospitalComboItemQuery = "select mlc_to_hospital_cd,mlc_to_hospital from m_mlc_to_hospital where LANG_CD=? and record_status='C' order by mlc_to_hospital";
            smt = con.prepareStatement(loadMLCInjuredPersonBroughtHospitalComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCInjuredPersonBroughtHospitalComboItems.put(rs.getString("mlc_to_hospital_cd"), rs.getString("mlc_to_hospital"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCInjuredPersonBroughtHospitalComboItems);
    }
    /**
     *
     * This method name is loadMLCChecklistComboItem populates all the Checklist items
     * of the given mlc type into combo-box
     *
     * @return map with key as a Checklist:Id and value as a name of Checklist type.
     */
    public final Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCChecklistComboItem(String mlc_type_cd)");
        Map<String, String> MLCChecklistComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCChecklistComboItemQuery = "select mlc_checklist_cd,mlc_checklist from m_mlc_checklist where LANG_CD=? and  mlc_type_cd =? and record_status='C' order by mlc_checklist";
            smt = con.prepareStatement(loadMLCChecklistComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The checklist depends on the MLC type. A type code with no rows in the user's
            // language gives an empty map.
            smt.setString(2, mlc_type_cd);
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCChecklistComboItems.put(rs.getString("mlc_checklist_cd"), rs.getString("mlc_checklist"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCChecklistComboItems);
    }
    /**
     *
     * This method name is loadMLCSpecialRequisitionComboItem populates all the Special Requisition
     * items into combo-box
     *
     * @return map with key as a Special Requisition:Id and value as a name of Special Requisition type.
     */
    public final Map<String, String> loadMLCSpecialRequisitionComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMLCSpecialRequisitionComboItem()");
        Map<String, String> MLCSpecialRequisitionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCSpecialRequisitionComboItemQuery = "select mlc_spl_req_cd,mlc_spl_req from m_mlc_spl_requisition where LANG_CD=? and record_status='C' order by mlc_spl_req";
            smt = con.prepareStatement(loadMLCSpecialRequisitionComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCSpecialRequisitionComboItems.put(rs.getString("mlc_spl_req_cd"), rs.getString("mlc_spl_req"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCSpecialRequisitionComboItems);
    }
    /**
     *
     * This method name is ListAnFIR to get fir registration numbers from DB
     *
     * @return List of lists, each holding a fir registration number and its registration date
     */
    public final List listAnFIR() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ListAnFIR()");
        List FIRList = new ArrayList();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        List Local = null;
        try {
            con = this.getConnection();
            // There is no language or status filter and no ORDER BY, so every registration row
            // comes back in whatever order the database returns.
            final String query = "select t.fir_reg_num,t.reg_dt,t.fir_contents from t_fir_registration t ";
            smt = con.prepareStatement(query);
            rs = smt.executeQuery();
            while (rs.next()) {
                // Each inner list holds three strings: the registration number at index 0, the
                // registration date at index 1 (in the text form the driver produces) and the FIR
                // brief at index 2, one for each column of the transfer screen's table.
                Local = new ArrayList();
                Local.add(rs.getString("fir_reg_num"));
                Local.add(rs.getString("reg_dt"));
                Local.add(rs.getString("fir_contents"));
                FIRList.add(Local);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            // The finally block still runs before this return, so resources are released first.
            // The list may hold only the rows read before the error.
            return FIRList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return FIRList;
    }
    /*
     * This method name is loadPoliceStationComboItems populates all the Police Station items
     * into combo-box
     *
     */
    public final Map<String, String> loadPoliceStationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPoliceStationComboItems()");
        Map<String, String> policeStationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // There is no record_status filter here, so stations of any status in the user's
            // language are loaded.
            final String loadpoliceStationComboItemsQuery = "select ps_cd,ps from m_police_station where LANG_CD=? ";
            smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"),
                        rs.getString("ps"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            // Unlike the other combo loaders, this map is returned without sortHashMap, so its
            // order is whatever HashMap iteration gives.
            return policeStationComboItems;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return policeStationComboItems;
    }
    /**
     *
     * This method name is loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems populates all the General Dairy Type items
     * into combo-box; type 40 is only offered to the office in-charge
     *
     * @return map with key as a General Dairy Type Code and value as a name of
     * Dairy Type.
     */
    public final Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems()");
        Map<String, String> genaralDiaryTypeCombo = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String officeInchargeCd = null;
            final String oicQuery = "select OFFICE_INCHARGE_CD from m_office_types mot where mot.OFFICE_CD=?";
            smt = con.prepareStatement(oicQuery);
            // The office code is bound as text, built with String.valueOf from the logged-in
            // user's police station id.
            smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
            rs = smt.executeQuery();
            while (rs.next()) {
                // Only the last row read is kept. When the station has no office-type row,
                // officeInchargeCd stays null, and the staff check below is then false for
                // everyone, because equalsIgnoreCase(null) returns false.
                officeInchargeCd = rs.getString("OFFICE_INCHARGE_CD");
            }
            // There is no record_status filter, so entry types of every status in the user's
            // language are read before the filter below.
            final String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type where lang_cd=? ";
            smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Role and staff code come from the application-wide logged-in user, while the
                // language comes from loginDto. The test does not depend on the row, so every row
                // gets the same answer. A user holding role 2 whose staff code equals the office
                // in-charge code sees every type, including 40.
                if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)
                        && CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(officeInchargeCd)) {
                    genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"),
                            rs.getString("GD_TYPE"));
                    continue;
                }
                // Every other user gets all types except 40. The code is compared as text, so only
                // a stored value of exactly "40" is left out.
                if (!"40".equalsIgnoreCase(rs.getString("GD_TYPE_CD"))) {
                    genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"),
                            rs.getString("GD_TYPE"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(genaralDiaryTypeCombo);
    }
    /**
     *
     * This method name is loadGD_GeneralInformationTab_CaseTypeComboItems populates all the Case Type items
     * into combo-box
     *
     * @return map with key as a Case Type Code and value as a name of Case Type.
     */
    public final Map<String, String> loadGD_GeneralInformationTab_CaseTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGD_GeneralInformationTab_CaseTypeComboItems()");
        Map<String, String> caseTypeCombo = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // There is no record_status filter, so accused types of every status in the user's
            // language are loaded.
            final String caseTypeQuery = "select GD_ACC_TYPE_CD,GD_ACC_TYPE from m_gd_accused_type where lang_cd=? ";
            smt = con.prepareStatement(caseTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseTypeCombo.put(rs.getString("GD_ACC_TYPE_CD"),
                        rs.getString("GD_ACC_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(caseTypeCombo);
    }
    /**
     *
     * Loads the General Diary types, leaving out types 6, 7, 9, 38 and 40.
     *
     * @return map with key as a General Diary Type Code and value as a name of the type.
     */
    public final Map<String, String> loadMultipleGDTypeValues() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMultipleGDTypeValues");
        Map<String, String> generalDiaryType = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // Types 6, 7, 9, 38 and 40 are left out by the database, for every user. There is no
            // in-charge exception as in the general information loader. The language comes from
            // the application's logged-in user because this method takes no loginDto.
            final String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type where GD_TYPE_CD not in (6,7,9,38,40) and lang_cd=? ";
            smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                generalDiaryType.put(rs.getString("GD_TYPE_CD"),
                        rs.getString("GD_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(generalDiaryType);

    }
    /**
     *
     * This method name is loadNCRActionTakenCmbItms populates all the NCR Action items
     * into combo-box
     *
     * @return map with key as a NCR Action Code and value as a name of NCR Action.
     */
    public final Map<String, String> loadNCRActionTakenCmbItms(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNCRActionTakenCmbItms()");
        Map<String, String> loadNCRActionTakenCmbItms = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // There is no record_status filter, so actions of every status in the user's language
            // are loaded.
            final String loadNCRActionTakenCmbItmsQuery = "SELECT ncr_action_cd , ncr_action FROM m_ncr_action m where LANG_CD=? ";
            smt = con.prepareStatement(loadNCRActionTakenCmbItmsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                loadNCRActionTakenCmbItms.put(rs.getString("ncr_action_cd"),
                        rs.getString("ncr_action"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(loadNCRActionTakenCmbItms);

    }
    /**
     *
     * This method name is loadEvidenceTenderedCmbItem populates all the Evidence Tendered items,
     * except codes 23 and 24, into combo-box
     *
     * @return map with key as a Evidence Tendered Code and value as a name of Evidence Tendered.
     */
    public final Map<String, String> loadEvidenceTenderedCmbItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEvidenceTenderedCmbItem()");
        Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            final String loadEvidenceTenderedCmbItemQuery = "SELECT evidence_tendered_cd,evidence_tendered FROM m_evidence_tendered m where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Codes 23 and 24 are dropped here in Java, after the query, and they must match
                // exactly as strings. A row with a null code passes this test and is stored under
                // a null key, which HashMap allows.
                if (!"23".equals(rs.getString("evidence_tendered_cd")) && !"24".equals(rs.getString("evidence_tendered_cd"))) {
                    loadEvidenceTenderedCmbItem.put(rs.getString("evidence_tendered_cd"),
                            rs.getString("evidence_tendered"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);

    }

	/**
	 * Maps court type code to court type for the user's language. A duplicate code keeps the last
	 * row.
	 */
	public final Map<String, String> loadmethodOfCourtNameComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmethodOfCourtNameComboItem()");
		Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadCourtNameCmbItemQuery = "SELECT COURT_TYPE_CD,COURT_TYPE FROM m_court_type where LANG_CD=? ";
			smt = con.prepareStatement(loadCourtNameCmbItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadEvidenceTenderedCmbItem.put(rs.getString("COURT_TYPE_CD"),
						rs.getString("COURT_TYPE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);
	}
	/**
	 * Maps staff code to full name for the user's language. The map is returned unsorted, so entry
	 * order is not defined.
	 */
	public final Map<String, String> loadmethodOfNameofEnquiryOfficer(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmethodOfNameofEnquiryOfficer()");
		Map<String, String> loadInvestigationOfficerNameCmbItem = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadEnquiryOfficerNameQuery = "SELECT ps_staff_cd,person_full_name FROM m_ps_staff_info where LANG_CD=?  ";
			smt = con.prepareStatement(loadEnquiryOfficerNameQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadInvestigationOfficerNameCmbItem.put(
						rs.getString("ps_Staff_cd"),
						rs.getString("person_full_name"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadInvestigationOfficerNameCmbItem;

	}
	/**
	 * Maps parent code to category name for current major-property categories. The query's ORDER
	 * BY is lost in the HashMap, and this map is not sorted afterwards.
	 */
	public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, ("Inside loadPOICategoriesComboItem()"));
		Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();

		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=?  and major_property=1 and record_status='C' order by CODE_TYPE";
			smt = con.prepareStatement(loadPOICategoriesComboQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobilePOICategoriesComboItems.put(
						rs.getString("PARENT_CD"),
						rs.getString("CODE_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		}  finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobilePOICategoriesComboItems;
	}
	/**
	 * Uses the same filter as loadPOICategoriesComboItem, but leaves out the three parent codes
	 * listed in the query.
	 */
	public final Map<String, String> loadPropertyNotInArmsDrugsExplosivesComboItem(LoggedInUserDto loginDto) throws
			SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, ("Inside loadPOICategoriesComboItem()"));
		Map<String, String> propertyNotInArmsDrugsExplosivesComboItem = new HashMap<String, String>();

		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=? and parent_cd not in (4,12,14) and major_property=1 and record_status='C' order by CODE_TYPE";
			smt = con.prepareStatement(loadPOICategoriesComboQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propertyNotInArmsDrugsExplosivesComboItem
						.put(rs.getString("PARENT_CD"),
								rs.getString("CODE_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		}  finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNotInArmsDrugsExplosivesComboItem;
	}
	/**
	 * The address type is joined into the SQL text as a quoted literal instead of being bound as a
	 * parameter.
	 */
	public final ResultSet getLastRowOfAddressCodeLostProp(int addressType) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowOfAddressCodeLostProp(int addressType)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String rowQuery = "select right(max(address_cd),7) from t_person_address where addr_type='"
					+ addressType + "'";

			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			if (rs == null) {
				releaseJDBCResources(con, rs, smt);
			}
		}
		return rs;

	}
	/**
	 * Counts addresses of one address type. A count query returns exactly one row, so the loop
	 * sets row once.
	 */
	public final int getRowCount(int addressType, Connection con) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getRowCount(int addressType, Connection con)");
		int row = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		String rowCountQuery = "select count(address_cd) addresscnt from t_person_address where addr_type='"
				+ addressType + "'";

		try {

			smt = con.prepareStatement(rowCountQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				row = Integer.parseInt(rs.getString("addresscnt"));
			}
		} finally {
			// Releases the caller's connection as well as this method's own resources.
			releaseJDBCResources(con, rs, smt);
		}
		return row;
	}
	/**
	 * Holds the rank or ranks of one staff member, in the user's language. An unknown staff code
	 * gives an empty map.
	 */
	public final Map<String, String> loadRankCombo(String staffCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  loadRankCombo(String str)");
		Map<String, String> RankComboItems = new HashMap();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadEOComboItemsQuery = "select ps.rank_cd,r.officer_rank from m_ps_staff_info ps,m_officer_rank r where r.officer_rank_cd=ps.rank_CD AND PS_STAFF_CD=? And  r.LANG_CD=?  ";
			smt = con.prepareStatement(loadEOComboItemsQuery);
			smt.setString(1, staffCode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				String rank_id = rs.getString("rank_cd");
				String values = rs.getString("officer_rank");

				RankComboItems.put(rank_id, values);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(RankComboItems);
	}
	/**
	 * Maps firearm code to firearm name for one arms category and the user's language, counting
	 * current records only.
	 */
	public final Map<String, String> loadFireArmTypeComboItem(LoggedInUserDto loginDto, String code) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, ("Inside  loadFireArmTypeComboItem()"));

		Map<String, String> fireArmTypeComboItems = new HashMap();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type where LANG_CD=? and arms_category_cd = ? and record_status='C' order by FIRE_ARMS";
			smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			smt.setString(2, code);
			rs = smt.executeQuery();
			while (rs.next()) {
				fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
	}
	/**
	 * Returns 0 when no row matches or the query fails. If several rows match, the last one read
	 * wins.
	 */
	public final int getPersonTypeCode(String personType) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getPersonTypeCode(String personType)");
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		int personTypeCode = 0;
		try {
			con = getConnection();

			String loadActsComboItemsQuery = "Select Person_Type_CD from m_person_types where person_type=? ";
			smt = con.prepareStatement(loadActsComboItemsQuery);
			smt.setString(1, personType);
			rs = smt.executeQuery();
			while (rs.next()) {
				personTypeCode = rs.getInt("Person_Type_CD");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return personTypeCode;
	}
	/**
	 * Returns the open ResultSet. The caller owns it, its statement and the connection. The value
	 * is the last seven characters of the highest address_cd whose text, minus its final nine
	 * characters, equals districtCode. For "DST123456789", the prefix is "DST" and the value is
	 * "3456789". The comparison is on strings, so MAX is the lexical maximum.
	 */
	public final ResultSet getLastRowOfAddressCode(int addressType, Connection con, String districtCode) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
		PreparedStatement smt = null;
		ResultSet rs = null;

		String rowQuery = "SELECT RIGHT(MAX(address_cd),7) AS address_cd FROM t_person_address WHERE addr_type = ? AND  SUBSTRING(address_cd,1,(LENGTH(address_cd)-9))  = ?";

		smt = con.prepareStatement(rowQuery);
		smt.setInt(1, addressType);
		smt.setString(2, districtCode);
		rs = smt.executeQuery();

		return rs;
	}
	public final ResultSet getLastRowOfAddressCodeAccused(int addressType, Connection con, String districtCode) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
		PreparedStatement smt = null;
		ResultSet rs = null;

		// HAVING drops the single NULL row that MAX would return on an empty table. In that case
		// the caller gets no row at all instead of a NULL "nio".
		String rowQuery = "select max(ACC_ADDR_SRNO)+1  as nio from  t_accused_addresses having nio is not null";

		smt = con.prepareStatement(rowQuery);
		rs = smt.executeQuery();

		return rs;
	}
	/**
	 * Returns the last two characters of the highest complainant serial for this NCR number as an
	 * int. For example, a maximum of "202400512" gives "12", which is 12. With no rows, MAX yields
	 * NULL and the result is 0. The NCR number must parse as a BigDecimal. A stored maximum
	 * shorter than two characters makes substring throw.
	 */
	public final int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		String maxCode = "";
		ResultSet rs = null;
		String rowQuery = "select max(NCR_COMPL_SRNO) from t_ncr_complainant_info where ncr_reg_num=?";
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
			rs = smt.executeQuery();

			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode
							.length());
				}
			}
		} finally {
			// This releases the caller's connection, so the caller must not use it after this
			// call. The same holds in the two methods that follow.
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	/**
	 * Works the same way as getLastComplainantRow, but reads the non-complainant serials.
	 */
	public final int getLastNonComplainantRow(Connection con,NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		String maxCode = "";
		ResultSet rs = null;
		String rowQuery = "select max(ncr_noncompl_srno) from t_ncr_noncomplainant_info where ncr_reg_num=?";
		try {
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
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	/**
	 * Works the same way as getLastComplainantRow, but reads the witness serials.
	 */
	public final int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(ncr_witn_srno) from t_ncr_witness_info where ncr_reg_num=?";
		try {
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

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	/**
	 * Keeps the last four characters of the highest NCR number for the user's state, district,
	 * station and year. For example, "1234560042" gives 42. With no row it returns 0.
	 */
	public final int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(ncr_reg_num) from t_ncr_registration where state_cd=? and district_cd=? and ps_cd=? and ncr_year=?";
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setInt(1, ncrBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			smt.setInt(2, ncrBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			smt.setInt(3, ncrBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			smt.setInt(4, year);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// A maximum shorter than four characters makes substring throw.
					maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
				}
			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	/**
	 * Counts properties in one category. The query always returns a single count row, so the
	 * result is 0 when none match.
	 */
	public final int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getPOIRowcount(String poiCategoryCode)");
		int row = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String rowCountQuery = "select count(prop_reg_num) ncrProp_reg_numcount from t_property_info where property_type_cd=?";
		try {

			smt = con.prepareStatement(rowCountQuery);
			smt.setString(1, poiCategoryCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				row = Integer.parseInt(rs.getString("ncrProp_reg_numcount"));
			}
		} finally {
			releaseJDBCResources(con, rs, smt);

		}
		return row;
	}
	/**
	 * Maps driver-side code to label for the user's language, sorted through sortHashMap.
	 */
	public final Map<String, String> loadAutomobileDriverSideComboItem(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, ("Inside loadAutomobileDriverSideComboItem()"));

		Map<String, String> automobileDriverSideComboItems = new HashMap();

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String loadAutomobileDriverSideComboItemQuery = "select driver_side_cd,driver_side from m_mv_driver_side where LANG_CD=? ";
			smt = con.prepareStatement(loadAutomobileDriverSideComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileDriverSideComboItems.put(rs.getString("driver_side_cd"),
						rs.getString("driver_side"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileDriverSideComboItems);
	}
	public final ResultSet getLastSeqNumber(Connection con, String regType, int psCode, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastSeqNumber(Connection con, String regType, int psCode, int year)");
		ResultSet result = null;
		PreparedStatement psmt = null;
		
		// The registration type is matched by its description, not by its code. This differs from
		// updateSeqNumber, which takes the code.
		String sqlQuery = "SELECT reg_next_seq_srno, reg_year,seq.lang_cd,seq.reg_year FROM m_registration_seq_num seq INNER JOIN m_registration_types reg ON seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = ? AND reg_year = ? AND PS_CD = ?";

		try {
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, regType);
			psmt.setInt(2, year);
			psmt.setInt(3, psCode);
			result = psmt.executeQuery();
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			if (result == null) {
				releaseJDBCResources(con, result, psmt);
			}
		}
		return result;
	}
	/**
	 * Stores lastSeqNumber + 1 as the next serial for the given type, year and station. For
	 * example, "41" becomes 42. lastSeqNumber must parse as an int, or NumberFormatException is
	 * wrapped and rethrown as Exception.
	 */
	public void updateSeqNumber(Connection con, String lastSeqNumber, int regType, int psCode, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, ("Inside updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year)"));
		PreparedStatement psmt = null;

		String updateSeqNumberQuery = "UPDATE m_registration_seq_num seq INNER JOIN m_registration_types reg  ON seq.reg_type_cd = reg.reg_type_cd SET reg_next_seq_srno = ? WHERE reg.reg_type_cd = ? AND  reg_year = ? AND seq.ps_cd = ?";

		try {
			psmt = con.prepareStatement(updateSeqNumberQuery);
			psmt.setInt(1, Integer.parseInt(lastSeqNumber) + 1);
			psmt.setInt(2, regType);
			psmt.setInt(3, year);
			psmt.setInt(4, psCode);
			psmt.executeUpdate();
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			// The passed connection is released here, together with the statement.
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * The map is keyed by state name and holds the code as its value, the reverse of the other
	 * combos. Two states with the same name keep only the last code.
	 */
	public final Map<String, String> loadState() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadState()");
		Map<String, String> stateComboItems = new HashMap();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// ORDER BY has no effect on the result, because the HashMap drops row order. The order
			// comes from sortHashMap.
			String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
			smt = con.prepareStatement(loadStateComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(stateComboItems);
	}
	/**
	 * districtName is not read. The body is the same as loadState().
	 */
	public final Map<String, String> loadState(String districtName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadState(String districtName)");
		Map<String, String> stateComboItems = new HashMap();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
			smt = con.prepareStatement(loadStateComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(stateComboItems);
	}
	/**
	 * The subquery must match at most one state. A name shared by two states makes the query fail,
	 * which is logged, and the list comes back empty. An unknown name gives no rows.
	 */
	public final List<OfficeTypeBean> loadHollStateOfficeAddress(String StateName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollStateOfficeAddress(String StateName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<>();  
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where state_cd=(select state_cd from m_state  where state =?)";
			smt = con.prepareStatement(officeSQL);
			smt.setString(1, StateName);
			rs = smt.executeQuery();
			while (rs.next()) {
				OfficeTypeBean bean= new OfficeTypeBean();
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
			releaseJDBCResources(con, rs, smt);
		}
		return officeTypeList;
	}

    /**
     * @param districtName
     * @return List
     */
    public final List<OfficeTypeBean> loadHollDistrictOfficeAddress(String districtName)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollDistrictOfficeAddress(String districtName)");
        List<OfficeTypeBean> officeTypeList=new ArrayList<OfficeTypeBean>();
        PreparedStatement smt =null;
        Connection con =null;
        ResultSet rs =null;
        try
        {
            con = getConnection();
            // If districtName matches no district, the subquery yields NULL, no office matches and
            // the list is empty. A name matching several districts makes the subquery fail, and
            // that error is logged below.
            String officeSQL="select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where district_cd=(select district_cd from m_district where district=?)";
            smt = con.prepareStatement(officeSQL);
            smt.setString(1, districtName);
            rs = smt.executeQuery();
            while(rs.next()){
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        }
        catch (SQLException ex)
        {
            // A failed query is only logged, and whatever was read so far is returned. Callers
            // cannot tell a failure from a district with no offices.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally {
            releaseJDBCResources(con,rs,smt);
        }
        return officeTypeList;
    }
	  /**
     * @return List
     */
    public final List<OfficeTypeBean> loadHollOffice()
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHollOffice()");
        List<OfficeTypeBean> officeTypeList=new ArrayList<OfficeTypeBean>();
        PreparedStatement smt =null;
        Connection con =null;
        ResultSet rs =null;
        try
        {
            con = getConnection();
            String officeSQL="select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types";
            smt = con.prepareStatement(officeSQL);
            rs = smt.executeQuery(officeSQL);
            while(rs.next()){
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        }
        catch (SQLException ex)
        {
            // As above, a failure leaves an empty or partial list rather than an exception.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally {
            releaseJDBCResources(con,rs,smt);
        }
        return officeTypeList;
    }
    /**
     * @return address code
     * @throws SQLException
     * @throws Exception
     */
    public final String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowOfAddressCode(Connection con, AddressDto addressDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        // HAVING drops the single aggregate row when no address of this type exists, so rs.next()
        // is false and "0" is returned. The null branch below covers a row that still carries a
        // null maximum.
        String rowQuery = "select max(address_cd) as address_cd from t_person_address where  addr_Type=? having address_cd is not null";
        try
        {
            smt = con.prepareStatement(rowQuery);
            smt.setInt(1, addressDto.getAddressType());
            rs = smt.executeQuery();
            if (rs.next())
            {
            	maxCode = rs.getString(1);
	             if(maxCode!=null)
	             {
	                // Keeps the last seven characters, so "10001200000123" gives "0000123". The
	                // result is a string and keeps its leading zeros.
	                maxCode = maxCode.substring(maxCode.length()-7,maxCode.length());
	             }
	             else
	             {
	            	 maxCode="0";
	             }
            }
        }
        finally
        {
            // The connection here comes from the caller, yet it is still handed to
            // releaseJDBCResources together with the statement and result set.
            releaseJDBCResources(con, rs, smt);
        }
        return maxCode;
    }
    /**
     * Gets the last row of person info code.
     * @param con
     *            the con
     * @param loggedInUserDto
     *            the logged in user dto
     * @param personTypeCode
     *            the person type code
     * @return the last row of person info code
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException,
            Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        // HAVING removes the aggregate row when no person of this type exists. In that case
        // rs.next() is false and "0" is returned, so the substring below only ever sees a non-null
        // maximum.
        String rowQuery = "select max(person_code) as person_code from t_person_info where person_type_cd=? having person_code is not null;";
        try
        {
            smt = con.prepareStatement(rowQuery);
            smt.setInt(1, personTypeCode);
            
            rs = smt.executeQuery();
            if (rs.next())
            {
                maxCode = rs.getString(1);
                // Keeps the last five characters, so "10001202400042" gives "00042". A maximum
                // shorter than five characters makes substring throw
                // StringIndexOutOfBoundsException, which reaches the caller.
                maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return maxCode;
    }
    /**
     * Gets the last row of accused info code.
     * @param con
     *            the con
     * @param loggedInUserDto
     *            the logged in user dto
     * @param personTypeCode
     *            the person type code
     * @return the last row of accused info code
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final String getLastRowOfAccusedInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException,
            Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        // The query already adds one to the highest serial, so the value is the next serial rather
        // than the last one. HAVING drops the aggregate row on an empty table, which leaves
        // maxCode at "0".
        String rowQuery = "select max(accused_srno)+1  as code from t_accused_info having code is not null;";
        
        try
        {
            smt = con.prepareStatement(rowQuery);
            
            rs = smt.executeQuery();
            if (rs.next())
            {
                maxCode = rs.getString(1);
                // Keeps the last five characters. For example, a maximum of 1234567 becomes
                // 1234568 and yields "34568".
                maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return maxCode;
    }
    /**
     * Gets the generate ncr file content serial no last row.
     * @param con
     *            the con
     * @param ncrBaseDto
     *            the ncr base dto
     * @return the generate ncr file content serial no last row
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final int getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(ncr_file_srno) as ncr_file_srno from t_ncr_file_uploads where ncr_reg_num=? having ncr_file_srno is not null;";
        try
        {
            smt = con.prepareStatement(rowQuery);
            // ncrNumber must be a numeric string. new BigDecimal throws NumberFormatException
            // otherwise, before the query runs.
            smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
            rs = smt.executeQuery();
            while (rs.next())
            {
                // keep only the trailing serial digits of the stored code
                maxCode = rs.getString(1);
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());

            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // Returns 0 when no file row exists for the NCR number, since HAVING leaves no row and
        // maxCode keeps its initial "0". Otherwise the trailing two characters are parsed, so
        // "1203" gives parseInt("03") = 3.
        return Integer.parseInt(maxCode);
    }
    /**
     * @param con
     * @param ncrBaseDto
     * @return maxcode
     * @throws SQLException
     * @throws Exception
     */
    public final int getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside  getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(ncr_act_srno) as ncr_act_srno from t_ncr_act_section where ncr_reg_num= ? having ncr_act_srno is not null;";
        try
        {
            smt = con.prepareStatement(rowQuery);
            // Here the NCR number is bound as a string, whereas
            // getgenerateNcrFileContentSerialNoLastRow binds it as a BigDecimal.
            smt.setString(1, ncrBaseDto.getNcrNumber());
            rs = smt.executeQuery();
            if (rs.next())
            {
                maxCode = rs.getString(1);
                if (maxCode == null)
                {
                    maxCode = "0";
                }
                else
                {
                    // Keeps the last two characters. For example, "202403" gives "03", which
                    // Integer.valueOf below turns into 3.
                    maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());

                }
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }
    /**
     * Gets the fire arm sub type combo item.
     * @param fireArmCode
     *            the fire arm code
     * @param loginDto
     *            the login dto
     * @return the fire arm sub type combo item
     * @throws SQLException
     *             the SQL exception
     */
    public final Map<String, String> loadFireArmSubTypeComboItem(final String fireArmCode, LoggedInUserDto loginDto) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
        Map<String, String> fireArmSubTypeComboItems = new HashMap<String, String>();
        ResultSet rslt = null;
        Connection con = null;
        PreparedStatement smt = null;
        try
        {
            con = getConnection();
            String loadFireArmSubType = "select ARMS_SUBTYPE_CD,ARMS_SUBTYPE from m_firearms_subtype  where ARMS_TYPE_CD=? and LANG_CD=?  ";
            smt = con.prepareStatement(loadFireArmSubType);
            smt.setString(1, fireArmCode);
            smt.setInt(2, loginDto.getLanguageId());
            rslt = smt.executeQuery();

            while (rslt.next())
            {
                // A repeated subtype code overwrites the earlier description, so each code appears
                // once in the map.
                fireArmSubTypeComboItems.put(rslt.getString("ARMS_SUBTYPE_CD"), rslt.getString("ARMS_SUBTYPE"));
            }
        }
        catch (SQLException ex)
        {
            // Errors are logged and not rethrown despite the throws clause. A failed query
            // therefore returns an empty or partly filled map.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        catch (Exception x)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, x);
        }
        finally
        {
            releaseJDBCResources(con, rslt, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
    }
    /**
     * Gets the fire arm type combo items for FIR.
     * @param loginDto
     *            the login dto
     * @return the fire arm type combo items
     * @throws SQLException
     *             the SQL exception
     */
    public final Map<String, String> loadFireArmSubTypeComboItemForFIR(LoggedInUserDto loginDto) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
        Map<String, String> fireArmSubTypeComboItems = new HashMap<String, String>();
        ResultSet rslt = null;
        Connection con = null;
        PreparedStatement smt = null;
        try
        {
            con = getConnection();
            String loadFireArmSubType = "select FIRE_ARMS_CD,FIRE_ARMS from m_fire_arms_type where lang_cd=?  ";
            smt = con.prepareStatement(loadFireArmSubType);
            smt.setInt(1, loginDto.getLanguageId());
            rslt = smt.executeQuery();

            while (rslt.next())
            {
                // A repeated code overwrites the earlier description in the map.
                fireArmSubTypeComboItems.put(rslt.getString("FIRE_ARMS_CD"), rslt.getString("FIRE_ARMS"));
            }
        }
        catch (SQLException ex)
        {
            // Errors are logged, not rethrown, so the caller gets an empty or partial map on
            // failure.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        catch (Exception x)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, x);
        }
        finally
        {
            releaseJDBCResources(con, rslt, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
    }
    /**
     * Gets the POI rowcount.
     * @param con
     *            the con
     * @param poiCategoryCode
     *            the POI category code
     * @param psID
     *            the PS id
     * @return the POI rowcount
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final int getPOIRowcount(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPOIRowcount(Connection con, String poiCategoryCode, String psID)");
        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? " +
                "and PS_CD=? and REG_YEAR=?";
        try
        {
            smt = con.prepareStatement(rowCountQuery);
            smt.setString(1, poiCategoryCode);
            smt.setString(2, psID);
            // The year comes from the JVM's default time zone and clock at call time. Only
            // properties registered in the current calendar year count, so the first call after
            // New Year returns 0 again.
            smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
            rs = smt.executeQuery();

            while (rs.next())
            {
                String maxNo = rs.getString("Prop_reg_numcount");
                // A null maximum, or one of four characters or fewer, leaves max at 0. A longer
                // value yields its last four digits, so "1100120240057" gives 57.
                if (maxNo != null && maxNo.length() > 4)
                {
                    maxNo = maxNo.substring(maxNo.length() - 4, maxNo.length());
                    max = Integer.valueOf(maxNo);
                }
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return max;
    }
    /**
     * Gets the POI rowcount lost.
     * @param con
     *            the con
     * @param poiCategoryCode
     *            the POI category code
     * @param psID
     *            the PS id
     * @return the POI rowcount lost
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final int getPOIRowcountLost(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPOIRowcountLost(Connection con, String poiCategoryCode, String psID)");
        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // Same query and parsing as getPOIRowcount, so both methods return the same number for the
        // same arguments.
        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? " +
                "and PS_CD=? and REG_YEAR=?";

        try
        {
            smt = con.prepareStatement(rowCountQuery);
            smt.setString(1, poiCategoryCode);
            smt.setString(2, psID);
            smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
            rs = smt.executeQuery();
            while (rs.next())
            {

                String maxNo = rs.getString("Prop_reg_numcount");
                if (maxNo != null && maxNo.length() > 4)
                {
                    maxNo = maxNo.substring(maxNo.length() - 4, maxNo.length());
                    max = Integer.valueOf(maxNo);
                }

            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return max;
    }
    /**
     * @return methodOfConcealmentComboItems
     */
    public final Map<String, String> loadmethodOfConcealmentComboItem(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmethodOfConcealmentComboItem()");
        Map<String, String> methodOfConcealmentComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            String loadMethodTypeComboItemsQuery = "select conceal_type_cd, conceal_type from m_drug_concealment_type "
                    + "where LANG_CD=? and record_status='C' order by conceal_type";
            smt = con.prepareStatement(loadMethodTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                // A repeated concealment code keeps only the last description read.
                methodOfConcealmentComboItems.put(rs.getString("conceal_type_cd"), rs.getString("conceal_type"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // The ORDER BY in the query does not survive insertion into the HashMap. The order seen by
        // callers is whatever sortHashMap produces.
        return jalvoviaUtil.sortHashMap(methodOfConcealmentComboItems);
    }
    /**
     * @param addressType
     * @return number of persons of the given type
     * @throws SQLException
     */
    public final int getPersonInfoRowcount(int addressType, Connection con) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPersonInfoRowcount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // The int addressType is concatenated into the SQL text as a quoted literal and compared
        // with person_type_cd. COUNT always returns one row, so a type with no persons gives 0.
        String rowCountQuery = "SELECT count(person_code)  person_count FROM t_person_info  where person_type_cd='"
                + addressType + "'";
        try
        {
            smt = con.prepareStatement(rowCountQuery);
            rs = smt.executeQuery();
            while (rs.next())
            {
                row = Integer.parseInt(rs.getString("person_count"));
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return row;
    }
    /**
     * @param personType
     * @param con
     * @return result set holding the last person code
     * @throws SQLException
     */
    public final ResultSet getLastRowOfPersonInfoCode(int personType, Connection con, String policeStationCode) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        // Keeps only codes whose part before the last nine characters equals policeStationCode.
        // RIGHT(...,5) then returns the trailing five characters of the highest such code. For
        // example, "10001202400042" has prefix "10001" and yields "00042".
        String query = "SELECT  RIGHT(MAX(person_code),5) AS person_code FROM t_person_info WHERE person_type_cd = ? AND  SUBSTRING(person_code,1,(LENGTH(person_code)-9))  = ?";
        try
        {
            smt = con.prepareStatement(query);
            smt.setInt(1, personType);
            smt.setString(2, policeStationCode);

            rs = smt.executeQuery();
        }
        catch (SQLException ex)
        {
            releaseJDBCResources(con, rs, smt);
            throw ex;
        }
        return rs;
    }
    public final ResultSet getLastRowOfAccusedInfoCode(int personType, Connection con, String policeStationCode) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String query = "SELECT  RIGHT(MAX(accused_srno),5) AS code FROM t_accused_info "
        		+ "  where SUBSTRING(accused_srno,1,(LENGTH(accused_srno)-9))  = ?";
        try
        {
            smt = con.prepareStatement(query);
            smt.setString(1, policeStationCode);

            rs = smt.executeQuery();
        }
        catch (SQLException ex)
        {
            releaseJDBCResources(con, rs, smt);
            throw ex;
        }
        return rs;
    }
  public final boolean isValidGDNumForToday(String  GdSno)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidGDNumForToday(String GdSno)");
        boolean isGDValid = false;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection(); 
            // DATE(SYSDATE()) is evaluated by the database server, so "today" is the server's
            // date, not the client's.
            String query = "SELECT gd_num FROM t_gd_entry WHERE gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE())";
            smt = con.prepareStatement(query);
            // Only SQLException is caught below. A GdSno that is null or not an integer makes
            // Integer.valueOf throw NumberFormatException, which reaches the caller.
            smt.setInt(1,Integer.valueOf(GdSno));           
            rs = smt.executeQuery();         
            while(rs.next())
            { 
            	// Any matching row marks the number valid. A serial not entered today returns
            	// false, and so does a query that fails with SQLException.
            	isGDValid = true;
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return isGDValid;
    }
    /**
     * @return CategoryComboItems
     */
    public final Map<String, String> loadCategoryComboItems(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCategoryComboItems()");
        Map<String, String> categoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            String loadTribeComboItemsQuery = "SELECT category_cd,category FROM m_category where LANG_CD=? and record_status='C' order by category";
            smt = con.prepareStatement(loadTribeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                categoryComboItems.put(rs.getString("category_cd"), rs.getString("category"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // The ORDER BY on category is lost in the HashMap, so display order comes from
        // sortHashMap.
        return jalvoviaUtil.sortHashMap(categoryComboItems);
    }
    /**
     * @return ComboItems
     */
    public final Map<String, String> loadJewelry(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadJewelry()");
        Map<String, String> ComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            String loadjewelryComboItemsQuery = "select property,property_cd from m_property_type where parent_cd = 17 And LANG_CD=? ";
            smt = con.prepareStatement(loadjewelryComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                ComboItems.put(rs.getString("property_cd"), rs.getString("property"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }
    /**
     * @return ComboItems
     */
    public final Map<String, String> loadCyberPropertyCategory(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCyberPropertyCategory()");
        Map<String, String> ComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            String loadCyberCategoryComboItemsQuery = "select PROPERTY_TYPE, CYBER_PROP_CD from m_cyber_property"
                    + " where LANG_CD = ? and RECORD_STATUS = 'C' and CATEGORY_TYPE_CD = '1' order by CYBER_PROP_CD";
            smt = con.prepareStatement(loadCyberCategoryComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                // Keys are CYBER_PROP_CD and values PROPERTY_TYPE, the reverse of the column order
                // in the SELECT.
                ComboItems.put(rs.getString("CYBER_PROP_CD"), rs.getString("PROPERTY_TYPE"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }
    /**
     * @return cyber property items of the given category type
     */
    public final Map<String, String> loadCyberPropertyCategory(int cat_cd)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadContentTypeCombo()");
        Map<String, String> ComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            String loadCyberCategoryComboItemsQuery = "select PROPERTY_TYPE, CYBER_PROP_CD from m_cyber_property"
                    + " where LANG_CD = ? and RECORD_STATUS = 'C' and CATEGORY_TYPE_CD = ?" + " order by CYBER_PROP_CD";
            smt = con.prepareStatement(loadCyberCategoryComboItemsQuery);
            // The language is read from CCTNSAPP.getLoggedInUserDto() rather than from an
            // argument, unlike the overload above that takes a LoggedInUserDto.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(2, cat_cd);
            rs = smt.executeQuery();
            while (rs.next())
            {
                ComboItems.put(rs.getString("CYBER_PROP_CD"), rs.getString("PROPERTY_TYPE"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }
    /**
     * @return automobilePOICategoriesComboItems
     * @throws SQLException
     */
    public final Map<String, String> loadPOICategoriesComboItemLost(LoggedInUserDto loginDto) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPOICategoriesComboItemLost()");
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

       
        try
        {
            con = getConnection();
           
            // Only the listed parent codes that also have major_property=1 are offered.
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode"
                    + " where LANG_CD=? and major_property=1 and parent_cd in(10,0,13,8,17,11)";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }

        }
        catch (SQLException ex)
        {

            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // Unlike the other combo loaders, this map is returned without sortHashMap, so its
        // iteration order is whatever HashMap gives.
        return automobilePOICategoriesComboItems;
    }

	public final Map<String, String> materialCulturalProperty(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside nomenClatureCulturalProperty()");
		Map<String, String> materialMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Leaves out code 0 and any row whose record_status is not 'C'.
			String material = "select cult_prop_mat_cd,cult_prop_mat from"
					+ " "
					+ " m_cultural_property_material where lang_cd = '"+loginDto.getLanguageId()+"' and cult_prop_mat_cd <> 0 and record_status='C'"
					+ " order by cult_prop_mat";
			smt = con.prepareStatement(material);
			rs = smt.executeQuery();
			while (rs.next()) {
				// Keys are codes read as strings, and a repeated code overwrites the earlier
				// label. The ORDER BY is lost in the HashMap, so the returned order is whatever
				// sortHashMap produces.
				materialMap.put(rs
						.getString("cult_prop_mat_cd"),
						rs.getString("cult_prop_mat"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(materialMap);
	}
	public final Map<String, String> nomenClatureCulturalProperty(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside nomenClatureCulturalProperty()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}
	public final Map<String, String> loadHeightBreadthDepth(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHeightBreadthDepth()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(hbd);
	}
	public final Map<String, String> loadWeightForNarcotics(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadWeightForNarcotics()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(weight);
	}
	/**
	 * Loads measure units whose unit_type_cd is in the comma-separated typeCD list, for the user's
	 * language, with one bound parameter per element. Elements are bound as strings and are not
	 * trimmed, so "3, 7" binds " 7".
	 */
	public final Map<String, String> loadMeasureUnits(LoggedInUserDto loginDto,String typeCD) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadWeightUnits()");
		Map<String, String> weightMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// split drops trailing empty strings, so "3,7," yields the same two types as "3,7".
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
			// Drops the trailing comma from the placeholder list. For typeCD "3,7" the loop builds
			// "?,?," and this leaves "?,? ". An empty typeCD still splits into one empty element,
			// so a single placeholder is bound to "".
			argument=argument.substring(0,argument.length()-1)+" ";
			String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m where m.unit_type_cd in("+argument+") and m.lang_cd = ? ";
			smt = con.prepareStatement(query);
			int i=1;
			if(unitType!=null && unitType.length>0)
			{
				for(String type:unitType)
				{
					smt.setString(i, type);
					i++;
				}
			}
			// After the loop, i is one past the last type placeholder, so with two types the
			// language id goes to parameter 3. It must stay the final bind because lang_cd follows
			// the IN list in the query.
			smt.setInt(i, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				weightMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(weightMap);
	}
	// property type
	public final Map<String, String> loadItemElectricalComobo(LoggedInUserDto loginDto) throws SQLException {
		// Reads the same rows as propertyIdTypeCombo, parent_cd 13 in m_property_type, in the
		// user's language.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside nomenClatureCulturalProperty()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(item);
	}
	public final Map<String, String> loadQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadQuantityMeasurementUnit()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(quantityMap);
	}
	public final Map<String, String> loadMeasurementUnitForMLC(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadQuantityMeasurementUnit()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(quantityMap);
	}
	public final Map<String, String> loadDocumentType(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside nomenClatureCulturalProperty()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(docType);
	}
	public final Map<String, String> specialFeature(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside specialFeature()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}
	public final Map<String, String> propertyIdTypeCombo(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside specialFeature()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}
	public final Map<String, String> culturalPropertyName(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culturalPropertyName()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}
	/**
	 * True when an FIR with this serial number and registration year exists in the logged-in
	 * user's language. The language comes from CCTNSAPP, not from a parameter, and any
	 * SQLException leaves the result false.
	 */
	public final boolean isValidFIRUIDB(String firSno,String year) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidFIR(String firSno)");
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

			// Any returned row marks the FIR as found; the row contents are not read.
			while (rs.next()) {
				isFIRValid = true;
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isFIRValid;
	}
	// Case Diary
	public final boolean isValidCaseDiary(String caseDiarySno,String firRegNum,CrimeDetailsDto crimeDetailsDto) {
		// Checks for a case diary under firRegNum whose main or supplementary number equals
		// caseDiarySno, and copies the matched number into crimeDetailsDto as a side effect.
		// caseDiarySno must not be null.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidFIR(String firSno)");
		boolean isCaseDiaryValid = false;
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		String number =null;
		try {
			con = getConnection();
			// A leading "CD" is stripped before matching, so "CD12" is compared as "12". Input of
			// exactly "CD" leaves number null, and String.valueOf then binds the text "null".
			if(caseDiarySno.startsWith("CD")){
				if(caseDiarySno.length()>2){
					number =caseDiarySno.substring(2);
				}
			}else{
				number = caseDiarySno;
			}
			
			// IFNULL turns a NULL column into '', so the same number is matched against either the
			// main or the supplementary case diary number.
			String query = "SELECT case_diary_num FROM t_case_diary WHERE FIR_REG_NUM = ? and (IFNULL(case_diary_num,'') = ? or IFNULL(CASE_DIARY_SUPP_NUM,'') = ?)";
			smt = con.prepareStatement(query);
			smt.setString(1, firRegNum);
			smt.setString(2, String.valueOf(number));
			smt.setString(3, String.valueOf(number));
			rs = smt.executeQuery();

			while (rs.next()) {
				isCaseDiaryValid = true;
				// Each matching row overwrites the case diary number on the bail detail, so the
				// last row read wins. getBailDetailDto() must not return null once a row matches.
				crimeDetailsDto.getBailDetailDto().setCaseDairyNo(rs.getString(1));
				
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isCaseDiaryValid;
	}
	public final Map<String, String> loadActionTakenCombo(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenCombo()");
		Map<String, String> actionTakenComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenComboItemsQuery = "select missing_person_action_cd,missing_person_action"
					+" from m_missing_person_action where lang_cd=? and Record_status='C' order by missing_person_action";
			smt = con.prepareStatement(loadActionTakenComboItemsQuery);
			// The language id is bound as an int parameter here, as in the other methods that use
			// placeholders.
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenComboItems.put(rs.getString("missing_person_action_cd"),rs.getString("missing_person_action"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// The ORDER BY on the label is dropped by the HashMap; sortHashMap sets the final order.
		return jalvoviaUtil.sortHashMap(actionTakenComboItems);
	}
	public final Map<String, String> loadRescuedCombo(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRescuedCombo()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(rescuedComboItems);
	}
	public final Map<String, String> loadActionTakenComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenComboItems()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(actionTakenCombo);
	}
	public final Map<String, String> loadEvidenceTypeComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadEvidenceTypeComboItems()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(evidenceTypeCombo);
	}
	public final Map<String, String> loadMajorTaskDetailsComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMajorTaskDetailsComboItems()");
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(majorTaskDetailsCombo);
	}
	/**
	 * Returns a three-element array. [0] is "true" if t_case_diary has any row and "false"
	 * otherwise, and [1] and [2] hold the case diary number and creation time of the last row
	 * read. With no rows, [1] and [2] stay null.
	 */
	public final String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastCaseDiaryNumberAndDate(Connection con)");
		String[] lastCaseDiaryNumberAndDate = new String[3];
		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = "Select CASE_DIARY_NUM,RECORD_CREATED_ON from t_case_diary order by RECORD_CREATED_ON ";
		try {
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			lastCaseDiaryNumberAndDate[0] = "false";
			while (rs.next()) {
				lastCaseDiaryNumberAndDate[0] = "true";
				lastCaseDiaryNumberAndDate[1] = rs.getString("CASE_DIARY_NUM");
				lastCaseDiaryNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
			}
		}finally{
			// This also releases the caller's connection, so the caller must not use con after
			// this returns. Unlike the lookup methods, a SQLException is not caught here and
			// reaches the caller.
			releaseJDBCResources(con, rs, smt);
		}
		return lastCaseDiaryNumberAndDate;
	}
	public final ArrayList<CountryDto> loadCountryList(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCountryList()");
		ArrayList<CountryDto> countryComboItemsList = new ArrayList<CountryDto>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			String loadQuery = "select nationality_cd,`NATIONALITY` from m_nationality WHERE NATIONALITY<>'INDIA' and LANG_CD=? and record_status='C' ORDER BY NATIONALITY";
			smt = con.prepareStatement(loadQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			// INDIA is added first under code "80" and the query excludes it, so it heads the list
			// exactly once. The remaining countries keep the ORDER BY order because this is a
			// list, unlike the maps returned elsewhere.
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
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return countryComboItemsList;
	}

    /* To load Country List */
    public final ArrayList<CountryDto> loadCountryList(LoggedInUserDto loginDto, ResourceBundle resourceBundle) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCountryList()");
        final ArrayList<CountryDto> countryComboItemsList = new ArrayList<>();
        Connection con;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            // India is left out of the query and added by hand as the first entry, so it always
            // heads the list and never appears twice. The other countries follow sorted by name.
            String loadQuery = "select nationality_cd,`NATIONALITY` from m_nationality WHERE NATIONALITY<>'INDIA' and LANG_CD=? and record_status='C' ORDER BY NATIONALITY";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            CountryDto countryDto = new CountryDto();
            // Code "80" is the country code that every state from loadStateList and
            // getLoggedInUserStateName carries, so the two lists stay linked.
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
            // On a failed query the error is only logged and the list goes back partly filled or
            // empty.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return countryComboItemsList;
    }
    /* To load State List */
    public final ArrayList<StateDto> loadStateList(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadStateList()");
        final ArrayList<StateDto> stateComboItemsList = new ArrayList<>();
        Connection con;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            // state_cd 0 is left out, and IFNULL makes a null status fail the 'C' test, so only
            // current states are listed.
            String loadQuery = "select state_cd,state from m_state where LANG_CD=?  and state_cd <> 0 and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            StateDto stateDto;
            while (rs.next()) {
                stateDto = new StateDto();
                stateDto.setCountryCd("80");
                stateDto.setStateCd(rs.getString(1));
                stateDto.setStateName(rs.getString(2));
                stateComboItemsList.add(stateDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return stateComboItemsList;
    }
    /* To load the logged-in user's State name */
    public final ArrayList<StateDto> getLoggedInUserStateName(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadStateList()");
        final ArrayList<StateDto> stateComboItemsList = new ArrayList<>();
        Connection con;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            // The state id goes into the SQL text and only the language is bound. The result is a
            // list holding no state, or the one state in the user's language.
            String loadQuery = "select state from m_state where LANG_CD=? and state_cd = '"
                    + loginDto.getLoggedInUserStateId() + "' "
                    + "and state_cd <> 0 and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                StateDto stateDto = new StateDto();
                stateDto.setCountryCd("80");
                stateDto.setStateName(rs.getString("state"));
                stateComboItemsList.add(stateDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return stateComboItemsList;
    }
    /* To load the logged-in user's District name */
    public final ArrayList<DistrictDto> getLoggedInUserDistrictName(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictList()");
        final ArrayList<DistrictDto> districtComboItemsList = new ArrayList<>();
        Connection con;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            // Both ids come from loginDto and go into the SQL text. The result is a list with the
            // district name, or an empty list when nothing matches.
            String loadQuery = "select district from m_district where LANG_CD=? "
                    + "and district_cd <> 0 and state_cd = '" + loginDto.getLoggedInUserStateId() + "' "
                    + "and district_cd = '" + loginDto.getLoggedInUserDistrictId() + "' "
                    + "and record_status='C' order by  state_cd,district";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                DistrictDto districtDto = new DistrictDto();
                districtDto.setDistrictName(rs.getString("district"));
                districtComboItemsList.add(districtDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return districtComboItemsList;
    }
    /* To load District List */
    public final ArrayList<DistrictDto> loadDistrictList(LoggedInUserDto loginDto, String stateCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictList()");
        final ArrayList<DistrictDto> districtComboItemsList = new ArrayList<>();
        Connection con;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            String loadQuery = "select state_cd,district_cd,district from m_district where LANG_CD=? and district_cd <> 0 and state_cd = ? and record_status='C' order by  state_cd,district";
            smt = con.prepareStatement(loadQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, stateCode);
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
            releaseJDBCResources(con, rs, smt);
        }
        return districtComboItemsList;
    }
    /* To load Ps List */
    public final ArrayList<PsDto> loadPsList(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPsList()");
        final ArrayList<PsDto> pSComboItemsList = new ArrayList<>();
        Connection con;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            String loadQuery = "select district_cd,ps_cd,ps from m_police_station where LANG_CD=? "
                    + " and ps_cd <>0 and record_status='C' order by district_cd,ps";
            smt = con.prepareStatement(loadQuery);
            // The language is read from CCTNSAPP.getLoggedInUserDto() rather than from loginDto,
            // so the two must refer to the same user. The list covers every district's stations
            // ordered by district, and callers filter by district themselves.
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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return pSComboItemsList;
    }
    /* To load Beat Name Based On PS */
    public final Map<String, String> loadBeatCombo(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBeatCombo()");
        final Map<String, String> beatComboItems = new HashMap<>();
        Connection con;
        con = getConnection();
        ResultSet rs = null;
        PreparedStatement smt = null;
        try {
            // Unlike the other lookups there is no record_status filter, and the police station id
            // comes from loginDto. A repeated BEAT_CD keeps only the last name read.
            String loadBeatComboItemsQuery = "Select BEAT_CD,BEAT_NAME from m_ps_beat where LANG_CD=? "
                    + " and ps_cd=?";
            smt = con.prepareStatement(loadBeatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                beatComboItems.put(rs.getString("BEAT_CD"), rs.getString("BEAT_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // A HashMap keeps no order, so the order callers see is whatever jalvoviaUtil.sortHashMap
        // returns.
        return jalvoviaUtil.sortHashMap(beatComboItems);
    }
    /**
     * Looks up the missing_person text for a code. If several rows match, the last one wins; it
     * returns null when none match or the query fails.
     */
    public final String getValueForKey(String rescueKey) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getValueForKey(String rescueKey)");
        String rescueValue = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String ItemQuery = "select missing_person from m_missing_person_alive_status where missing_person_cd =?";
            smt = con.prepareStatement(ItemQuery);
            smt.setString(1, rescueKey);
            rs = smt.executeQuery();
            while (rs.next()) {
                rescueValue = rs.getString("missing_person");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return rescueValue;
    }
    /* To load Cause of Death Combo values */
    public final Map<String, String> loadCauseOfDeathCombo(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCauseOfDeathCombo()");
        // Rows go into a HashMap, so the ORDER BY in the query does not set the order callers
        // iterate in. Keys are codes and values are display text.
        final Map<String, String> causeOfDeathComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        con = getConnection();
        try {
            String loadCauseOfDeathComboItemsQuery = "select death_cause_cd,death_cause from m_death_cause where LANG_CD=? "
                    + "and record_status='C' order by death_cause ";

            smt = con.prepareStatement(loadCauseOfDeathComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                causeOfDeathComboItems.put(rs.getString("death_cause_cd"), rs.getString("death_cause"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return causeOfDeathComboItems;
    }
    /* To load Stain Type Combo values */
    public final Map<String, String> loadStainTypeComboItem(LoggedInUserDto loginDto) throws SQLException {
        // The SQLException is caught and logged inside, so callers get an empty or partial map on
        // failure rather than an exception.
        final Map<String, String> stainComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadStainTypeComboQuery = "select STAIN_TYPE_CD,STAIN_TYPE from m_stain_type m  "
                    + " where m.LANG_CD=? and record_status='C' order by STAIN_TYPE";
            smt = con.prepareStatement(loadStainTypeComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                stainComboItems.put(rs.getString("STAIN_TYPE_CD"), rs.getString("STAIN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(stainComboItems);
    }
    /* To load Inner Top cloth female Combo values */
    public final Map<String, String> loadDressFemaleInnerTopComboItem(LoggedInUserDto loginDto) {
        final Map<String, String> dressFemaleInnerTopComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The pcode picks the feature group. The join keeps only features whose pcode row
            // exists in the same language as the feature.
            String physical_feat_pcode = "63";
            String TopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(TopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                dressFemaleInnerTopComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return dressFemaleInnerTopComboItems;
    }
    /* To load Inner Bottom cloth female Combo values */
    public final Map<String, String> loadDressFemaleInnerBottomComboItem(LoggedInUserDto loginDto) {
        final Map<String, String> dressFemaleInnerBottomComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            // Same query as the inner top list with a different group code. A repeated feature
            // code keeps only the last description.
            String physical_feat_pcode = "64";
            String bottomInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(bottomInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                dressFemaleInnerBottomComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return dressFemaleInnerBottomComboItems;

    }
    /* To load dead body Case Type Combo values */
    public final Map<String, String> loadCaseTypeComboItem(LoggedInUserDto loginDto) throws SQLException {
        final Map<String, String> caseTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCaseTypeComboQuery = "select DEADBODY_TYPE_CD,DEADBODY_TYPE "
                    + "from m_deadbody_type where LANG_CD=? and record_status='C' order by DEADBODY_TYPE";
            smt = con.prepareStatement(loadCaseTypeComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseTypeComboItems.put(rs.getString("DEADBODY_TYPE_CD"), rs.getString("DEADBODY_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return caseTypeComboItems;
    }
    /**
     * Returns today's GD date for this number at the logged-in user's police station, or null when
     * there is no such entry or the query fails.
     */
    public final String getGDDateForValidGDNumber(String GdSno) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGDDateForValidGDNumber(String GdSno)");
        String gdDateTime = null;
        Connection con = null;
        PreparedStatement smt = null;
        int dgSno = 0;

        ResultSet rs = null;
        // An empty number is looked up as 0. A null GdSno throws NullPointerException here, and
        // non-numeric text throws NumberFormatException from Integer.valueOf; neither is caught.
        if (GdSno.equals("")) {
            dgSno = 0;
        } else {
            dgSno = Integer.valueOf(GdSno);
        }
        try {
            con = getConnection();
            String query = "SELECT GD_DT FROM t_gd_entry WHERE GD_SRNO = ?  AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            // Turns auto-commit off and commits after the read, so the connection is not left with
            // an open transaction when it is released.
            con.setAutoCommit(false);
            smt = con.prepareStatement(query);
            smt.setInt(1, dgSno);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            // If several rows match, the date from the last row is returned.
            while (rs.next()) {
                gdDateTime = rs.getString("GD_DT");
            }
            con.commit();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return gdDateTime;
    }
    /**
     * Checks whether today's GD entry with the given number at the logged-in
     * user's police station is already marked as used.
     *
     * @param gdNumber
     * @return true if IS_GD_NUM_USED is "Y"
     */
    public boolean isgdUsedByOtherprocess(String gdNumber) {

        String Sql = "Select is_gd_num_used from t_gd_entry "
                + "where GD_SRNO=?  AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String isused = "";
        Connection con = getConnection();
        try {
            con.setAutoCommit(false);
            psmt = con.prepareStatement(Sql);
            // A non-numeric gdNumber throws NumberFormatException before the query runs, and it is
            // not caught.
            psmt.setInt(1, Integer.valueOf(gdNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();

            if (rs.next()) {
                isused = rs.getString(1);
            }
            con.commit();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        if (isused == null || !isused.equalsIgnoreCase("Y")) {
            return false;
        } else {

            return true;
        }

    }
    /**
     * Marks today's entry with this number at the logged-in station as used, records the user name
     * and update time, and clears the sync fields. The statement runs on the caller's connection
     * and nothing here commits, so whether the update persists follows that connection's
     * auto-commit setting.
     */
    public void updateGDTable(Connection con, String ghNumber) {
        PreparedStatement psmt = null;
        try {
            String Sql = "update t_gd_entry set is_gd_num_used='Y' , PS_RECORD_SYNC_ON= null ,"
                    + " RECORD_SYNC_TO = null,"
                    + " RECORD_UPDATED_ON= now(), RECORD_SYNC_ON = null,"
                    + " RECORD_UPDATED_BY=? "
                    + " where GD_SRNO=? AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            psmt = con.prepareStatement(Sql);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            // Integer.valueOf throws NumberFormatException for a null or non-numeric number, and
            // it is not caught here.
            psmt.setInt(2, Integer.valueOf(ghNumber));
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.execute();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // The caller's connection goes to releaseJDBCResources together with the statement.
            releaseJDBCResources(con, null, psmt);
        }
    }
    public final String getGDDateForValidGDNumber(String GdSno, String gdType, ResourceBundle resourceBundle, String label) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGDDateForValidGDNumber(String GdSno)");
        String gdDateTime = null;
        int gdTypeCode = 0;
        String isGNumUsed = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Matches today's entries by number and language only, not by police station, unlike
            // the other GD queries here. IFNULL turns a missing flag into 'N', so an unset entry
            // counts as unused.
            String query = "SELECT GD_DT,IFNULL(IS_GD_NUM_USED,'N') as IS_GD_NUM_USED,GD_TYPE_CD "
                    + "FROM t_gd_entry WHERE gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE()) AND LANG_CD = ? ";
            smt = con.prepareStatement(query);
            smt.setInt(1, Integer.valueOf(GdSno));
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            int count = 0;
            // With several matching rows, the last row's date, type and flag win, and count only
            // tells whether any row matched.
            while (rs.next()) {
                gdDateTime = rs.getString("GD_DT");
                gdTypeCode = rs.getInt("GD_TYPE_CD");
                isGNumUsed = rs.getString("IS_GD_NUM_USED");
                count++;
            }
            if (count > 0) {
                // A used number returns its date whatever its type and whatever gdType is, so the
                // type check below applies only to unused entries. A flag other than Y or N skips
                // both branches and reaches the final return with the date.
                if (isGNumUsed.equalsIgnoreCase("Y")) {

                    return gdDateTime;
                } else {
                    // a gdType of -1 accepts any GD type
                    if (isGNumUsed.equalsIgnoreCase("N") && gdTypeCode == Integer.parseInt(gdType) || (isGNumUsed.equalsIgnoreCase("N") && Integer.parseInt(gdType) == -1)) {
                        return gdDateTime;
                    } else if (isGNumUsed.equalsIgnoreCase("N") && gdTypeCode != Integer.parseInt(gdType)) {
                        // Shows a modal dialog from the DAO and returns null, so callers get null
                        // both here and when no entry exists.
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("MSG_GD_TypeInvalid") + " " + label, "", JOptionPane.ERROR_MESSAGE);
                        gdDateTime = null;
                        return null;

                    }
                }

            } else {

                JOptionPane.showMessageDialog(null, resourceBundle.getString("MSG_GD_DoesNotExist"), "", JOptionPane.ERROR_MESSAGE);
                gdDateTime = null;
                return null;
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return gdDateTime;
    }
    public final Map<String, String> loadUIDBActionTaken(int lang_cd) {
        Map<String, String> actionTakenCombo = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Rows with empty action text are skipped. The map goes from DB_ACTION_CD to the text,
            // which is the reverse of the select order.
            String loadActionTaken = "select DB_ACTION_TAKEN,DB_ACTION_CD FROM  m_deadbody_action WHERE "
                    + "DB_ACTION_TAKEN <> ''  and lang_cd=? and record_status='C' order by DB_ACTION_TAKEN";
            smt = con.prepareStatement(loadActionTaken);
                smt.setInt(1, lang_cd);
                rs = smt.executeQuery();
                while (rs.next()) {
                    actionTakenCombo.put(rs.getString("DB_ACTION_CD"), rs.getString("DB_ACTION_TAKEN"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return actionTakenCombo;
    }

	public final Map<String, String> loadCattleTypeComboItem() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCattleTypeComboItem()");
		Map<String, String> cattleTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadCattleTypeComboItemsQuery = "select CATTLE_CD,CATTLE_TYPE,CATTLE_NAME from m_cattle ";
			psmt = con.prepareStatement(loadCattleTypeComboItemsQuery);
			rs = psmt.executeQuery();
			while (rs.next()) {
				// The display name is the key and the code is the value, the reverse of the other
				// loaders. Rows with duplicate names overwrite each other, and the last one wins.
				cattleTypeComboItems.put(rs.getString("CATTLE_NAME"), rs.getString("CATTLE_CD"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return jalvoviaUtil.sortHashMap(cattleTypeComboItems);
	}
	public int getLastRowFireNumber(Connection con, FireIncidentDto fireIncidentDto, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowFireNumber(Connection con, IncidentDto incidentDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		// Takes the maximum over the whole table, with no filter on station or year.
		String rowQuery = "select max(fire_incident_num) from t_fire_incident ";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps only the last seven characters, so prefixes are dropped. For example,
					// "12345670000123" becomes "0000123", which parses to 123. A stored value
					// shorter than seven characters throws StringIndexOutOfBoundsException.
					maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
				}

			}
		} finally {
			// The caller's connection is passed to releaseJDBCResources along with the statement
			// and result set.
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.parseInt(maxCode);
	}
	public int getFireIncidentUploadDocumentSerialNoLastRow(Connection con, IncidentDto incidentDto) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFireIncidentUploadDocumentSerialNoLastRow(Connection con, IncidentDto incidentDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "SELECT max(file_upload_srno) FROM t_fire_incident_files t where fire_incident_num = ?";
		try {
			smt = con.prepareStatement(rowQuery);
			// firNumber must be a numeric string, or the BigDecimal constructor throws
			// NumberFormatException before the query runs.
			smt.setBigDecimal(1,new BigDecimal(incidentDto.getFirNumber()));
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Only the last two characters are kept, so the serial always falls between 0
					// and 99. For example, "107" gives 7.
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	public final int getLastUnidentifiedPersonNumber(Connection con, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getLastUnidentifiedPersonNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(unident_reg_num) from t_unidentified_person ";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps the last four characters. For example, "1230045" gives 45. Values
					// shorter than four characters throw StringIndexOutOfBoundsException.
					maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return Integer.valueOf(maxCode);
	}
	public final int getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "SELECT max(FILE_UPLOAD_SRNO) FROM t_unidentified_person_files t where UNIDENT_REG_NUM = ?";
		try {
			smt = con.prepareStatement(rowQuery);
			// The serial number string must be numeric to build the BigDecimal.
			smt.setBigDecimal(1,new BigDecimal(dto.getUnidentifiedFoundPersonSrialNoString()));
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps the last two characters, giving a result between 0 and 99.
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(CASE_DIARY_SRNO) from t_case_diary;";
        try {
            smt = con.prepareStatement(rowQuery);
            rs = smt.executeQuery();
            if (rs.next()) {
                maxCode = rs.getString(1);
                // The full maximum is parsed without trimming. A value above Integer.MAX_VALUE
                // throws NumberFormatException.
                if (maxCode == null) {
                    maxCode = "0";
                }
            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }
	// Counts case diaries with the given number for the FIR (or NCR when no FIR is given) on the preparation date
	public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo, String firNo, String preparationDate,
			String ncrNo) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		int count = 0;
		try {
			// The same rule applies here: firNo decides the branch, and ncrNo is used only when
			// firNo is null.
			if(firNo != null)
			{
				String rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and fir_reg_num = ?"
						+ " and date(case_diary_prep_dt) = date(?)";
				smt = con.prepareStatement(rowQuery);
				smt.setString(1, caseDiaryNo);
				smt.setString(2, firNo);
				// Only the date part is compared, so any time of day on the same date counts.
				smt.setString(3, JalvoviaFormatUtils.getStringSqlDateTime(preparationDate));
			}
			else
			{
				String rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and ncr_reg_num = ?"
						+ " and date(case_diary_prep_dt) = date(?)";
				smt = con.prepareStatement(rowQuery);
				smt.setString(1, caseDiaryNo);
				smt.setString(2, ncrNo);
				smt.setString(3, JalvoviaFormatUtils.getStringSqlDateTime(preparationDate));
			}
			rs = smt.executeQuery();
			if (rs.next()) {
				count = rs.getInt(1);
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return count;
	}
	// Returns the case diary number already used on the preparation date, or the next free one
	public int getLastCaseDiaryNumber(Connection con, String firNo,String ncrNo, String preparationDate) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String max = "0";
		String rowQuery="";
		
		try {
			// A non-null FIR number takes priority, and the NCR number is ignored. The NCR columns
			// are used only when firNo is null.
			if(firNo != null)
			{
				 // The aggregate query always returns one row. If diaries already exist for this
				 // FIR on that date, it returns their case_diary_num. Otherwise it returns the
				 // FIR's highest number plus one. For example, with diaries 1, 2 and 3 and none on
				 // the date, it returns 4.
				 rowQuery="select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.FIR_REG_NUM = ?) ,case_diary_num)"
				 		+ " from t_case_diary where FIR_REG_NUM= ? and date(case_diary_prep_dt) = date(?)";
			
				 smt = con.prepareStatement(rowQuery);
				 smt.setBigDecimal(1, new BigDecimal(firNo));
				 smt.setBigDecimal(2, new BigDecimal(firNo));
				 // The date is bound as given, unlike getCaseDiaryNumberCount, which converts it
				 // first. It must already be in a form that date() accepts.
				 smt.setString(3, preparationDate);

			}
			else
			{
			
			 rowQuery="select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.NCR_REG_NUM = ?) ,case_diary_num)"
				 		+ " from t_case_diary where NCR_REG_NUM= ? and date(case_diary_prep_dt) = date(?)";
			
				 smt = con.prepareStatement(rowQuery);
				 // A null NCR number is bound as SQL NULL. It matches no rows, so the result falls
				 // through to 1.
				 BigDecimal ncrNum = ncrNo == null ? null : new BigDecimal(ncrNo);
				 smt.setBigDecimal(1, ncrNum);
				 smt.setBigDecimal(2, ncrNum);
				 smt.setString(3, preparationDate);
			}
		    	
			rs = smt.executeQuery();
			System.out.println("CASE_DIARY_NUM [ "+smt+" ]");
			if (rs.next()) {
				max = rs.getString(1);
			}
			// Null means the FIR or NCR has no diaries at all, because max() gives null and null +
			// 1 stays null. Numbering then starts at 1.
			if(max == null)
			{
				max = "1";
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return Integer.valueOf(max);
	}
	public int getLastMajorTaskPerformedSrNo(Connection con, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(INV_MAJOR_TASK_SRNO) from t_investigation_major_tasks;";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				// A null maximum means the table is empty, so the method returns 0.
				if (maxCode == null) {
					maxCode = "0";
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	public int getLastEvidenceDetailsNumber(Connection con, int year) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(CD_EVIDENCE_SRNO) from t_case_diary_evidence;";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				// A null maximum means the table is empty, so the method returns 0.
				if (maxCode == null) {
					maxCode = "0";
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	public final Map<String, String> loadUnidentifiedReasonComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUnidentifiedReasonComboItems()");
		Map<String, String> unidentifiedReasonComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Code 0 is excluded. Rows are restricted to the user's language.
			String loadUnidentifiedReasonComboItemsQuery = "SELECT reason_cd,reason_type FROM m_unidentified_reason  where reason_cd <> 0 and lang_cd=?";
			smt = con.prepareStatement(loadUnidentifiedReasonComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The map runs from code to label.
				unidentifiedReasonComboItems.put(rs.getString("reason_cd"), rs.getString("reason_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(unidentifiedReasonComboItems);
	}
	public final Map<String, String> loadFoundConditionComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFoundConditionComboItems()");
		Map<String, String> foundConditionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadFoundConditionComboItemsQuery = "SELECT UIFP_CONDITION_CD,UIFP_CONDITION "
					+ "FROM m_unident_found_condition where LANG_CD=? ";
			smt = con.prepareStatement(loadFoundConditionComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The map runs from code to label, for the user's language.
				foundConditionComboItems.put(rs.getString("UIFP_CONDITION_CD"), rs.getString("UIFP_CONDITION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(foundConditionComboItems);
	}
	public int getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto, int year)
			throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		// The query is limited to the logged-in user's police station, which is read from the
		// application's global session, not from the dto.
		String rowQuery = "select max(SEIZURE_NUM) from t_seizure_memo where ps_cd = ?";
		
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps the last three characters. For example, "5001042" gives 42.
					maxCode = maxCode.substring(maxCode.length() - 3, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.parseInt(maxCode);
	}
	public final Map<String, String> loadPropertyNature(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd <> 0 and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// A HashMap keeps no order, so the ORDER BY in the query does not reach the
				// caller. Only current records (status 'C') with a non-zero code are loaded.
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNatureCombo;
	}
	public final Map<String, String> loadPropertyNatureForCrime(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Restricted to natures 2, 3, 7 and 9.
			String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd IN (2,3,7,9) and property_nature_cd <> 0 and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNatureCombo;
	} 
	// Property nature for seizure memo
	public final Map<String, String> loadPropertyNatureForSeizureMemo(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Restricted to natures 7 and 9.
			String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd <> 0 and property_nature_cd  in (7,9) and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNatureCombo;
	} 
	public Map<String, String> loadPropertyBelong(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFoundConditionComboItems()");
		Map<String, String> propBelong = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Only current records with a non-zero code are loaded. Entries are keyed by code.
			String query = "SELECT BELONGS_TO_CD,BELONGS_TO FROM M_PROPERTY_BELONGS_TO WHERE LANG_CD = ? and belongs_to_cd <> 0 and record_status='C' ORDER BY BELONGS_TO";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propBelong.put(rs.getString("BELONGS_TO_CD"), rs.getString("BELONGS_TO"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propBelong;
	} 
	public String getNationalityCodeForCountryName(int langCD, String countryName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getNationalityCodeForCountryName()");
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Only the parameter is uppercased, so only stored values in upper case can match. The
			// method returns an empty string when nothing matches or the query fails.
			String query = "SELECT nationality_cd from m_nationality where lang_cd = ? and nationality = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2,countryName);
			rs = smt.executeQuery();
			if(rs.next())
			{
				retCode = rs.getString("nationality_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return retCode;
	}
	public String getStateCodeForStateName(int langCD, String countryCode, String stateName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStateCodeForStateName()");
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The match is on the state name and language only; countryCode plays no part. The
			// method returns an empty string when nothing matches or on SQLException.
			String query = "select state_cd from m_state where lang_cd = ? and state  = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2,stateName);
			rs = smt.executeQuery();
			if(rs.next())
			{
				retCode = rs.getString("state_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return retCode;
	}

	/**
	 * Returns the district code for a district name, or "" when nothing matches or the query
	 * fails. stateCode must parse as an int; otherwise NumberFormatException leaves the method,
	 * though the finally block still runs.
	 */
	public String getDistrictCodeForDistrictName(int langCD, String stateCode, String districtName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDistrictCodeForDistrictName()");
		String retCode = "";

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// The name is upper-cased before the comparison, so only rows stored in upper case can
			// match. Only the first matching row's code is returned.
			String query = "select district_cd from m_district where lang_cd = ? and state_cd = ? and district = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setInt(2, Integer.parseInt(stateCode));
			smt.setString(3, districtName);

			rs = smt.executeQuery();
			if (rs.next()) {
				retCode = rs.getString("district_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			// Runs on every path, including parse failures, so release is always attempted.
			this.releaseJDBCResources(con, rs, smt);
		}

		return retCode;
	}
	/**
	 * Same contract for police stations; both stateCode and districtCode must be numeric or
	 * NumberFormatException propagates.
	 */
	public String getPSCodeForPSName(int langCD, String stateCode, String districtCode, String psName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPSCodeForPSName()");
		String retCode = "";

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			String query = "SELECT ps_cd FROM m_police_station where lang_cd = ? and state_cd = ? and district_cd = ? and ps = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setInt(2, Integer.parseInt(stateCode));
			smt.setInt(3, Integer.parseInt(districtCode));
			smt.setString(4, psName);

			rs = smt.executeQuery();
			if (rs.next()) {
				retCode = rs.getString("ps_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}

		return retCode;
	}
	/**
	 * Maps district code to district name for one state.
	 */
	public Map<String, String> loadDistrictComboItems(String stateCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDistrictComboItems(String str)");
		Map<String, String> districtComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();
			// Only rows with RECORD_STATUS 'C' are listed; a null status never matches. The
			// language id comes from the logged-in user.
			String loadDistrictComboItemsQuery = "select district_cd,district from m_district where state_cd =? and lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by district";
			smt = con.prepareStatement(loadDistrictComboItemsQuery);
			smt.setString(1, stateCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				// A null name becomes "" so the combo box never holds a null text.
				districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT") == null ? ""
						: rs.getString("DISTRICT"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		// The ORDER BY is lost once rows go into the HashMap; the order the caller sees comes from
		// sortHashMap. On SQLException, rows read before the failure are still returned.
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}
	/**
	 * Maps police station code to name for one district, with the same status and language filters
	 * as the district loader.
	 */
	public Map<String, String> loadPSComboItems(String districtCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPSComboItems(String str)");
		Map<String, String> psComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();
			String loadPSComboItemsQuery = "select ps_cd,ps from m_police_station where district_cd =? and lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
			smt = con.prepareStatement(loadPSComboItemsQuery);
			smt.setString(1, districtCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				psComboItems.put(rs.getString("ps_cd"), rs.getString("PS") == null ? ""
						: rs.getString("PS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(psComboItems);
	}
	public Map<String, String> loadNationalityComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadNationalityComboItems()");
		Map<String, String> nationalityComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by nationality";
			smt = con.prepareStatement(loadNationalityComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				nationalityComboItems.put(rs.getString("nationality_cd"), rs.getString("nationality") == null ? "" : rs.getString("nationality"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nationalityComboItems);
	}
	public Map<String, String> loadGenderComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadGenderComboItems()");
		Map<String, String> GenderComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadGenderComboItemQuery = "select gender_cd,gender from m_gender where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by gender_cd ";
			smt = con.prepareStatement(loadGenderComboItemQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				// Unlike the district and nationality loaders, a null name is stored as null here.
				GenderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(GenderComboItems);
	}
	public Map<String, String> loadPhysicalConditionComboItems() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPhysicalConditionComboItems()");
		Map<String, String> PhysicalConditionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadPhysicalConditionComboItemsQuery = "select PHYSICAL_CONDITION_CD,PHYSICAL_CONDITION from m_victim_phy_condition where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by PHYSICAL_CONDITION";
			smt = con.prepareStatement(loadPhysicalConditionComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				PhysicalConditionComboItems.put(rs.getString("PHYSICAL_CONDITION_CD"), rs.getString("PHYSICAL_CONDITION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(PhysicalConditionComboItems);
	}
	public Map<String, String> loadFileTypeComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFileTypeComboItemsForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// FILE_TYPE_CD 7 is never offered. Any exception, not only SQLException, is caught and
			// logged here, so a failure yields a partial or empty map.
			String loadFileTypeComboQuery = "select FILE_TYPE_CD, FILE_TYPE from m_upload_file_type  WHERE LANG_CD=? and FILE_TYPE_CD not in (7)";
			smt = con.prepareStatement(loadFileTypeComboQuery);
			smt.setInt(1, langCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				returnComboItems.put(rs.getString("FILE_TYPE_CD"), rs.getString("FILE_TYPE"));
			}
		} catch (SQLException sqlex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlex);
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}
	public Map<String, String> loadActionTakenComboItemForArrestSurrender(int langCD) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenComboItemForArrestSurrender()");
		Map<String, String> actionTakenComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select ARREST_ACTION_CD,ARREST_ACTION from m_arrest_action where LANG_CD=? and record_status='C' order by ARREST_ACTION";

			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			smt.setInt(1, langCD);
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenComboItems.put(rs.getString("ARREST_ACTION_CD"),
						rs.getString("ARREST_ACTION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return actionTakenComboItems;
	}
	public Map<String, String> loadActionTakenComboItemForArrestSurrender(int langCD, String actionTaken) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenComboItemForArrestSurrender()");
		Map<String, String> actionTakenComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Rows are further narrowed to those whose DUMMY_COLUMN_1 equals actionTaken exactly.
			String loadActionTakenItemComboQuery = "select ARREST_ACTION_CD,ARREST_ACTION from m_arrest_action where LANG_CD=? and DUMMY_COLUMN_1 = ? and RECORD_STATUS = 'C'  order by ARREST_ACTION";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			smt.setInt(1, langCD);
			smt.setString(2, actionTaken);
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenComboItems.put(rs.getString("ARREST_ACTION_CD"),
						rs.getString("ARREST_ACTION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(actionTakenComboItems);
	}
	public Map<String, String> loadBeatNoComboItemForArrestSurrender(String psCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBeatNoComboItemForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadBeatNoComboQuery = "select BEAT_CD,BEAT_NAME from m_ps_beat where PS_CD=? AND LANG_CD=? and record_status='C' order by BEAT_NAME";
			smt = con.prepareStatement(loadBeatNoComboQuery);
			smt.setString(1, psCode);
			// The language comes from the logged-in user, not from a parameter.
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {

				returnComboItems.put(rs.getString("BEAT_CD"), rs.getString("BEAT_NAME"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}
	public Map<String, String> loadIntimationModeComboItemForArrestSurrender(int langCD) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIntimationModeComboItemForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadIntimationModeComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE from m_reception_mode where LANG_CD=? and record_status='C' order by RECEPTION_MODE";
			smt = con.prepareStatement(loadIntimationModeComboQuery);

			smt.setInt(1, langCD);
			rs = smt.executeQuery();
			while (rs.next()) {
				returnComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs
						.getString("RECEPTION_MODE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}
	public Map<String, String> loadLivingStatusComboItemForArrestSurrender(int langCD) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLivingStatusComboItemForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadLivingStatusComboQuery = "select LIVING_STATUS_CD,LIVING_STATUS from m_living_status where LANG_CD=? and record_status='C' order by LIVING_STATUS";
			smt = con.prepareStatement(loadLivingStatusComboQuery);

			smt.setInt(1, langCD);
			rs = smt.executeQuery();
			while (rs.next()) {
				// A row is kept only if both code and text are non-null; other rows are dropped
				// without notice.
				if (rs.getString("LIVING_STATUS_CD") != null && rs.getString("LIVING_STATUS") != null) {
					returnComboItems.put(rs.getString("LIVING_STATUS_CD"), rs.getString(
							"LIVING_STATUS"));
				}
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}
	/**
	 * Builds the arrested-by choices: station staff keyed by PS_STAFF_CD plus three fixed entries.
	 */
	public Map<String, String> loadArrestedByComboItemsForArrestSurrender(int langCode, ResourceBundle resBundle) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadArrestedByComboItemsForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();
		StringBuilder staffDisplayName = new StringBuilder();

		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();

			// Only staff whose user record is in the logged-in user's police station and has the
			// same record status are listed, and rows with status 'D' are left out. LANG_CD is
			// fixed at 99 here, so the langCode parameter does not change the rows.
			String loadArrestedByComboQuery =
					"SELECT M.PS_STAFF_CD AS PS_STAFF_CD, T.FIRST_NAME AS FIRST_NAME, r.officer_rank,T.MIDDLE_NAME AS MIDDLE_NAME, T.LAST_NAME AS LAST_NAME,m.pis_code FROM M_PS_STAFF_INFO M "
							+ "INNER JOIN T_USER_INFO TUI On TUI.PS_STAFF_CD = M.PS_STAFF_CD and TUI.RECORD_STATUS=M.RECORD_STATUS "
							+ "INNER JOIN T_PERSON_INFO T ON M.PERSON_CODE = T.PERSON_CODE AND M.LANG_CD = T.LANG_CD "
							+ "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=M.LANG_CD "
							+ "WHERE TUI.PS_CD = '" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
							+ "' and M.LANG_CD=" + 99 + " and M.record_status<>'D' ";
			smt = con.prepareStatement(loadArrestedByComboQuery);
			rs = smt.executeQuery();

			while (rs.next()) {
				// The builder is reused across rows, so it must be emptied first or each row's
				// text would carry the previous one.
				staffDisplayName.delete(0, staffDisplayName.length());

				String firstName = rs.getString("FIRST_NAME");
				firstName = ((firstName == null) ? "" : firstName.trim());
				String middleName = rs.getString("MIDDLE_NAME");
				middleName = ((middleName == null) ? "" : middleName.trim());
				String lastName = rs.getString("LAST_NAME");
				lastName = ((lastName == null) ? "" : lastName.trim());
				String rank = rs.getString("officer_rank");
				rank = ((rank == null) ? "" : rank.trim());
				String pis_Code=rs.getString("pis_code");
				pis_Code=((pis_Code==null)?"":pis_Code.trim());

				// Display text: "rank /first middle last/pis code"
				staffDisplayName.append(rank);
				staffDisplayName.append(" /");
				staffDisplayName.append(firstName);
				staffDisplayName.append(" ");
				staffDisplayName.append(middleName);
				staffDisplayName.append(" ");
				staffDisplayName.append(lastName);
				staffDisplayName.append("/");
				staffDisplayName.append(pis_Code);
				staffDisplayName.append(" ");

				// With rank null, names "A", null, "B" and pis code "P1", the text is " /A  B/P1 "
				// and trims to "/A  B/P1"; an empty middle name leaves two spaces. A repeated
				// PS_STAFF_CD keeps the last row's text.
				returnComboItems.put(rs.getString("PS_STAFF_CD"), staffDisplayName.toString().trim());
				// These fixed choices are put inside the loop, so they appear only when the query
				// returns at least one staff row. Repeated puts keep one entry each. getString
				// throws MissingResourceException if a key is absent from the bundle.
				returnComboItems.put("O", resBundle.getString("Others"));

				returnComboItems.put("CrPc43", resBundle.getString("Public_Person"));
				returnComboItems.put("CrPc44", resBundle.getString("Magistrate"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}
	/**
	 * No query runs; the result is always the single entry "1" to "Not available", and langCode is
	 * not used.
	 */
	public Map<String, String> loadJumpBailComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadJumpBailComboItemsForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		returnComboItems.put("1", "Not available");
		return returnComboItems;
	}
	/**
	 * Same fixed single-entry result as loadJumpBailComboItemsForArrestSurrender.
	 */
	public Map<String, String> loadKnownCriminalComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadKnownCriminalComboItemsForArrestSurrender()");

		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		returnComboItems.put("1", "Not available");
		return returnComboItems;
	}
	/**
	 * Same fixed single-entry result as loadJumpBailComboItemsForArrestSurrender.
	 */
	public Map<String, String> loadWantedOtherComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadWantedOtherComboItemsForArrestSurrender()");

		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		returnComboItems.put("1", "Not available");
		return returnComboItems;
	}

    /**
     * Unlike most loaders here, the language comes from the argument, not from the logged-in user.
     * Only current ('C') rows of the custody category are read. A failed query is logged and gives
     * an empty or partial map.
     */
    public Map<String, String> loadCustodyOfJclComboItemsForArrestSurrender(int langCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCustodyOfJclComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCustodyOfJclComboQuery = "select JCL_MASTER_CD,JCL_DESCRIPTION from m_jcl_master_info where LANG_CD=? and record_status='C' and  jcl_category_type='CUSTODY TYPE OF JCL'";
            smt = con.prepareStatement(loadCustodyOfJclComboQuery);
            smt.setInt(1, langCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                returnComboItems.put(rs.getString("JCL_MASTER_CD"), rs.getString("JCL_DESCRIPTION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(returnComboItems);
    }
    public Map<String, String> loadAutomobileDistricComboItemArrest(String state) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileDistricComboItem(String state)");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            // The state name is bound, but the language id is pasted into the SQL text as a quoted
            // literal. IFNULL turns a NULL RECORD_STATUS into '', so those rows drop out. If
            // m_state holds the same name twice, the subquery returns more than one row and the
            // query fails. The caught SQLException then leaves an empty map.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd=(select state_cd from m_state where state=?) and IFNULL(RECORD_STATUS,'') = 'C' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by district";
            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setString(1, state);
            rs = smt.executeQuery();

            while (rs.next()) {
                // HashMap keeps no row order, so the ORDER BY does not decide the order of the
                // map. Only sortHashMap's result sets the final order.
                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    /**
     * Returns the numeric tail of the highest prop_reg_num for one property type, read as the last
     * four characters. For example, a max of "PR000123" gives "0123", which is 123. With no rows,
     * MAX yields one NULL row, so the result is 0. A max shorter than four characters throws
     * StringIndexOutOfBoundsException, and a non-digit tail throws NumberFormatException. The
     * caller's connection is passed to releaseJDBCResources here, just as the other methods pass
     * the connections they open themselves.
     */
    public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        PreparedStatement smt = null;
        ResultSet rs = null;

        String maxCode = "";
        // MAX is taken over whatever type the column holds, and only the last four characters of
        // that value are used.
        String rowQuery = "select max(prop_reg_num)  from t_property_info where property_type_cd=?";
        try {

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
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }
    public Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
        Map<String, String> majorHeadComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Rows are keyed by major_head_code alone, so if a code comes back with more than one
            // description, the last row read overwrites the others. Both lang_cd filters use the
            // logged-in user's language id pasted into the SQL text.
            String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from "
                    + "m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma where mmh.major_head_code = masm.major_head_code and masm.section_code = ms.section_code and masm.act_cd = ma.act_cd and "
                    + "masm.section_code =? and ma.act_cd=? and masm.lang_cd=mmh.lang_cd and ms.lang_cd= ma.lang_cd and masm.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and ms.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
            smt.setString(1, sectionCode);
            smt.setString(2, actId);

            rs = smt.executeQuery();
            while (rs.next()) {
                majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(majorHeadComboItems);
    }
    public Map<String, String> loadJuvenileAgeProof() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadJuvenileAgeProof()");
        Map<String, String> ageProofComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The language id is concatenated into the SQL, so there is no bind parameter.
            // CCTNSAPP must already hold a logged-in user, or this throws before the query runs.
            String query1 = "select AGE_PROOF_TYPE_CD,AGE_PROOF_TYPE from m_juv_age_proof where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
            stmt = con.prepareStatement(query1);
            rs = stmt.executeQuery();
            while (rs.next()) {
                ageProofComboItems.put(rs.getString("AGE_PROOF_TYPE_CD"), rs.getString("AGE_PROOF_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);
        }
        return jalvoviaUtil.sortHashMap(ageProofComboItems);
    }
    public Map<String, String> loadCountryComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCountryComboItems()");
        Map<String, String> countryComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCountryComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd=?";
            smt = con.prepareStatement(loadCountryComboItemsQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                // A NULL nationality is stored as "" so the combo never shows a null label. The
                // same rule applies to denominations and firearm bores, but the other loaders may
                // store null values.
                countryComboItems.put(rs.getString("nationality_cd"), rs.getString("NATIONALITY") == null ? "" : rs.getString("NATIONALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }
    /**
     * Returns the witness serial tail for one seizure, read as the last two characters of the
     * highest WITNS_SRNO. For example, "0507" gives "07", which is 7, and "123" gives "23", which
     * is 23. No witnesses gives 0, and a value under two characters throws
     * StringIndexOutOfBoundsException. As in getLastRowPOICode, the caller's connection goes to
     * releaseJDBCResources.
     */
    public final int getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        String maxCode = "";
        String rowQuery = "select max(WITNS_SRNO) from t_property_seize_witness where SEIZURE_NUM=?";
        try {

            smt = con.prepareStatement(rowQuery);
            smt.setString(1, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
            rs = smt.executeQuery();
            if (rs.next()) {
                maxCode = rs.getString(1);
                if (maxCode == null) {
                    maxCode = "0";
                } else {
                    maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
                }

            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }
    /**
     * Body build options are the m_physical_features rows with physical_pcode_cd 1. A null
     * loginDto throws NullPointerException inside the try. Only SQLException is caught, so that
     * exception reaches the caller after the finally block releases the resources.
     */
    public final Map<String, String> loadBodyBuildCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBodyBuildCmboItem()");
        Map<String, String> bodyFatComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=1 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bodyFatComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(bodyFatComboItems);
    }
    /**
     * Complexion options use the same table as body build, but with physical_pcode_cd 2.
     */
    public final Map<String, String> loadComplextionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadBodyBuildCmboItem()");
        Map<String, String> complexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=2 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                complexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(complexionComboItems);
    }
    /**
     * Denominations are not filtered by record_status, unlike the reception modes and file types.
     */
    public final Map<String, String> loadCurrencyDiniminationCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCurrencyDiniminationCmboItem()");
        Map<String, String> diniminationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyDiniminationCmboItemsQuery = "SELECT DENOMINATION_CD,DENOMINATION FROM m_denomination m WHERE LANG_CD=?";
            smt = con.prepareStatement(loadCurrencyDiniminationCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                diniminationComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION") == null ? "" : rs.getString("DENOMINATION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(diniminationComboItems);
    }
    public final Map<String, String> loadFireArmsBoreCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFireArmsBoreCmboItem()");
        Map<String, String> loadFireArmsBoreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmsBoreCmboItemsQuery = "SELECT ARMS_BORE_CD,ARMS_BORE FROM m_firearms_bore WHERE LANG_CD=?";
            smt = con.prepareStatement(loadFireArmsBoreCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                loadFireArmsBoreComboItems.put(rs.getString("ARMS_BORE_CD"), rs.getString("ARMS_BORE") == null ? "" : rs.getString("ARMS_BORE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(loadFireArmsBoreComboItems);
    }
    /**
     * Returns the address of the last matching row. It returns null if nothing matches or an
     * SQLException is logged.
     */
    public String getHospitalAddress(String hospital_cd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getHospitalAddress()");
        String hospital_address = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "SELECT HOSPITAL_ADDRESS FROM m_hospital WHERE HOSPITAL_CD = ? and LANG_CD=?";
            smt = con.prepareStatement(query);
            smt.setString(1, hospital_cd);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hospital_address = rs.getString("HOSPITAL_ADDRESS");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return hospital_address;
    }
    /**
     * File type 7 is always left out, and only current ('C') types are listed. getFileType applies
     * the same exclusion but has no record_status filter.
     */
    public final Map<String, String> loadFileTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFileTypeComboItems()");
        Map<String, String> fileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFileTypeComboItemsQuery = "select file_type_cd,file_type from m_upload_file_type where LANG_CD=? and record_status='C' and file_type_cd not in (7) order by file_type";
            smt = con.prepareStatement(loadFileTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fileTypeComboItems.put(rs.getString("file_type_cd"), rs.getString("file_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fileTypeComboItems);
    }
    /**
     * Sub-types of one file type. The type code is bound as a string, and only current rows are
     * returned.
     */
    public final Map<String, String> loadFileSubTypeComboItem(String str, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFileSubTypeComboItem(String str)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where file_type_cd = ? and lang_cd=? and record_status='C' order by file_sub_type";
            smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setString(1, str);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
    }
    /**
     * Every current sub-type, whatever its file type. This overload also catches any other
     * Exception, so a missing user DTO gives an empty map instead of an exception.
     */
    public final Map<String, String> loadFileSubTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFileSubTypeComboItem(LoggedInUserDto loginDto)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where lang_cd=? and record_status='C' order by file_sub_type";
            smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
    }
    /**
     * Rows with spl_feature_cd 0 are excluded. The language id is inlined as a quoted literal. The
     * method declares SQLException, but SQL errors inside the try are logged, not thrown.
     */
    public final Map<String, String> specialFeatureForCrime(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside specialFeature()");
        Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String nomenClature = "select spl_feature_cd,spl_feature from m_special_feature where lang_cd = '" + loginDto.getLanguageId() + "'  and spl_feature_cd <>0";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("spl_feature_cd"), rs.getString("spl_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
    /**
     * Only current reception modes are read. The ORDER BY affects the row order only, not the map
     * order.
     */
    public final Map<String, String> loadModeOfReciptComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadModeOfReciptComboItem()");
        Map<String, String> modeOfReciptComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String receptionListComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE  FROM M_RECEPTION_MODE WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                modeOfReciptComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs.getString("RECEPTION_MODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(modeOfReciptComboItems);
    }
    /**
     * Returns FIR_REG_NUM for the serial number and year. It returns null when no row matches or
     * an SQLException is logged, and the last row read wins if several match.
     */
    public final String isValidFIR(String firSno, String year) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidFIR(String firSno,String year)");
        String firNum = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "SELECT FIR_REG_NUM, FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=?";
            smt = con.prepareStatement(query);
            smt.setString(1, firSno);
            // A null or non-numeric year throws NumberFormatException, which is not caught here
            // and reaches the caller. The finally block still releases the statement and
            // connection.
            smt.setInt(2, Integer.parseInt(year));
            rs = smt.executeQuery();
            while (rs.next()) {
                firNum = rs.getString("FIR_REG_NUM");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firNum;
    }
    /**
     * File types for the logged-in user's language, without type 7 and without a record_status
     * filter. Any exception goes to java.util.logging instead of jalvoviaLogger, and the method then
     * returns what was read so far.
     */
    public Map<String, String> getFileType() {
        PreparedStatement pst = null;
        String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and FILE_TYPE_CD not in (7)";
        ResultSet rs = null;
        Map<String, String> fileTypes = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(query);
            rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }

            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }

    public Map<String, String> getFileTypeForProperties() {

        String query;
        PreparedStatement pst = null;
         // The language code comes from the logged-in user. A repeated file_type_cd keeps the row
         // read last.
         query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        ResultSet rs = null;
        Map<String, String> fileTypes = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(query);
            rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }

        } catch (SQLException ex) {
            // The error is only logged, so the caller gets an empty or partial map with no sign
            // that the query failed.
            java.util.logging.Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }
    public Map<String, String> getMissingPersonPhotoFileType() {

        String query;
        PreparedStatement pst = null;
        // Limited to file type codes 0 and 1, in the logged-in user's language.
        query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where file_type_cd in (0,1) and lang_cd= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        ResultSet rs = null;
        Map<String, String> fileTypes = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(query);
            rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }

        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }
    public void getGDActsSectionDetails(String gdNo, GeneralDiaryDto generalDiaryDto) {
        ResultSet rs = null;

        Connection con = null;
        PreparedStatement psmt = null;

        List<ActsAndSectionDto> actList = new ArrayList<ActsAndSectionDto>();
        // section_title is a blank literal, yet the join to m_section_title still drops any
        // section that has no title row in the same language.
        String sqlQueryStr4 = "select g.gd_num,g.gd_act_srno,a.act_cd,a.act_short, a.act_long,c.section_code, '' as section_title,  c.section "
                + "from t_gd_act_section g,m_act a,m_section c,m_section_title title "
                + " where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd "
                + "and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.gd_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, gdNo);
            rs = psmt.executeQuery();
            while (rs.next()) {
                ActsAndSectionDto bean = new ActsAndSectionDto();
                bean.setActName(rs.getString("a.act_long"));
                bean.setAct_short(rs.getString("a.act_short"));
                bean.setAct_code(rs.getString("a.act_cd"));
                bean.setSectionId(rs.getString("c.section_code"));
                bean.setSectionname(rs.getString("c.section"));
                // A null serial or GD number makes BigDecimal throw. The catch below then skips
                // the setter, so generalDiaryDto keeps whatever list it had before.
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.gd_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.gd_num")));
                actList.add(bean);
            }
            generalDiaryDto.setActsSectionDtoList(actList);
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Returns the function's single value from the last row read. Returns null when no row comes
     * back or when an SQL error has been logged.
     */
    public String isLoggedinLangMatched(LoggedInUserDto loggedInUserDto, String draftFIRNumber) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "SELECT FN_CHK_FIR_INTR_SAVE(?,?)";
        try {

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            // A null or empty draft number goes to the function as SQL NULL, so both cases reach
            // the database the same way.
            if (draftFIRNumber != null && !draftFIRNumber.isEmpty()) {
                cs.setString(2, draftFIRNumber);
            } else {
                cs.setString(2, null);
            }
            rs = cs.executeQuery();
            while (rs.next()) {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }
    public void insertIntoInvstigationForManualFIR(LoggedInUserDto loggedInUserDto, String manualFIRNumber) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertIntoInvstigationForManualFIR(LoggedInUserDto loggedInUserDto)");

        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "SELECT FN_INSERT_FOR_MANUAL_FIR(?,?)";
        try {

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setString(2, manualFIRNumber);
            // Only the function's side effect is used; the returned row is never read.
            rs = cs.executeQuery();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
    }
    /**
     * Runs on the connection the caller passes in and hands it to releaseJDBCResources when done.
     * SQL errors are logged and rethrown. Returns the first column of the last row, or null when
     * the function returns no row.
     */
    public String getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con, String parentRegNum) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
        String recordSequenceNum = null;
        ResultSet rs = null;
        PreparedStatement cs = null;
        String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?,?)";
        try {

            // "Now()" is resolved to the database's current time; other dates are stripped of quotes
            if ("Now()".equalsIgnoreCase(firRegDate)) {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            } else {
                firRegDate = firRegDate.replace("'", "");
            }

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            cs.setString(9, parentRegNum);
            rs = cs.executeQuery();
            while (rs.next()) {
                recordSequenceNum = rs.getString(1);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return recordSequenceNum;
    }
    /**
     * Calls the same stored function as getRecordSequenceNumberFromAudit but discards its result.
     * The ninth argument is the draft FIR number, where the other method passes the parent
     * registration number.
     */
    public void insertIntoAuditTableAfterFirSubmit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con,String draftFIRNumber) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
         String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?,?)";
        PreparedStatement cs = null;
        try {
            
            // "Now()" is resolved to the database's current time; other dates are stripped of quotes
            if ("Now()".equalsIgnoreCase(firRegDate)) {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            } else {
                firRegDate = firRegDate.replace("'", "");
            }

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            cs.setString(9, draftFIRNumber);
            cs.executeQuery();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            throw ex;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, e);
            throw e;
        } finally {
            releaseJDBCResources(con, null, cs);
        }

    }
    /**
     * True only when some row matching both the registration and the sequence number has a
     * non-empty fir_reg_num. Errors are logged and give false.
     */
    public boolean isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto) {
        boolean flag = false;
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto)");
        String query = "select fr.fir_reg_num ,fr.rec_seq_num from tmp_fir_registration fr where fr.fir_reg_num=? and fr.rec_seq_num=? ";
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        try {
            cs = con.prepareStatement(query);

            cs.setString(1,firBaseDto.getTempRegistrationNumber());
            cs.setString(2,firBaseDto.getTempSequenceNumber());
            rs = cs.executeQuery();
            while (rs.next()) {
                if(!"".equals(rs.getString("fir_reg_num"))){
                   flag = true;
               }
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return flag;
    }
    /**
     * Every row carries the same link-to-other-case type and number passed in. The result is empty
     * when nothing matches or the first row fails.
     */
    public List<ActsAndSectionDto> getMissingPersonActsSectionDetails(String missingPersonRegNum, String otherCaseTypeCD, String otherCaseNum) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<ActsAndSectionDto> actList = new ArrayList<ActsAndSectionDto>();
        String sqlQueryStr4 = "select g.mperson_reg_num,g.mpers_act_srno,a.act_cd, a.act_long,c.section_code, title.section_title,"
                + "c.section, a.act_short "
                + "from t_missing_person_act g,m_act a,m_section c,m_section_title title"
                + " where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd "
                + "and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.mperson_reg_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, missingPersonRegNum);
            rs = psmt.executeQuery();
            while (rs.next()) {
                ActsAndSectionDto bean = new ActsAndSectionDto();
                // trim on a null act name or section throws. It is caught below, and the method
                // returns the rows gathered so far.
                bean.setActName(rs.getString("a.act_long").trim());
                bean.setAct_code(rs.getString("a.act_cd"));
                bean.setSectionId(rs.getString("c.section_code"));
                bean.setSectionname(rs.getString("c.section").trim());
                // The GD setters are reused for the missing person serial and registration number,
                // so both must be numeric text for BigDecimal.
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.mpers_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.mperson_reg_num")));
                bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                bean.setLinkToOtherCaseNum(otherCaseNum);
                 bean.setAct_short(rs.getString("a.act_short"));
                actList.add(bean);
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return actList;
    }
    public List<String> getMissingPersonDetails(String missingPersonRegNum) {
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
                // Each row inserts at index 0 and then 1, so later rows push earlier ones back.
                // With two rows the list becomes [c2, m2, c1, m1], and the first two entries
                // always hold the last row read. No row, or a failure, leaves the list empty.
                details.add(0, rs.getString("complainant_cd"));
                details.add(1, rs.getString("missing_person_cd"));
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    public List<String> getUIDBDetails(String dbRegNum) {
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
                // Same insert-at-front pattern as the missing person lookup: indexes 0 and 1 hold
                // the last row's person and informer codes, and earlier rows shift to the end.
                details.add(0, rs.getString("person_code"));
                details.add(1, rs.getString("informer_person_cd"));
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    public List<String> getMLCDetails(String mlcRegNum) {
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
                // Indexes 0 and 1 end up holding the last row's injured and injurer codes, with
                // earlier rows shifted behind them. The list is empty when nothing matches.
                details.add(0, rs.getString("injured_person_cd"));
                details.add(1, rs.getString("injurer_person_cd"));
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    public final Map<String, String> loadEONameWithoutRankComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The language is fixed at 99 and the role at 4, not the user's language. A user must
            // have all three status flags equal to Y or 1 after trim and upper-casing.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code from t_user_info ui left join t_user_role ur " +
            "on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd left join m_ps_staff_info m " +
            " on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd  left join t_person_info person " +
            "on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where  ui.ps_cd=? and ui.lang_cd=99  " +
            "and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  " +
            "TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Name parts are joined with no separator and pis_code is appended directly, so a
                // null pis_code adds the text "null". A repeated staff code keeps the last row.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);

    }
    public final Map<String, String> loadAutomobileModelTypeComboItem1(String mv_type_id, String mv_make_cd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The ORDER BY is lost once rows go into the HashMap. The returned order is whatever
            // sortHashMap produces.
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=? and mv_make_cd=? and  LANG_CD=? and record_status='C' order by mv_model";
            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            smt.setString(2, mv_make_cd);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }
    public final Map<String, String> loadPasswordSecurityComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside load Password Security ComboItems()");
        Map<String, String> passwordSecurityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques "
                    + "WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? "
                    + "AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC ;";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);
            // The language is fixed at 99 here, not taken from the logged-in user.
            smt.setInt(1, 99);
            rs = smt.executeQuery();
            while (rs.next()) {
                passwordSecurityComboItems.put(rs.getString("PASSWORD_SEC_CD"), rs.getString("PASSWORD_SEC"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(passwordSecurityComboItems);
    }

    public UserPasswordForgetDto loadUserSecurityInformation(UserPasswordForgetDto userPasswordForgetDto) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and SECURITY_QUES_CD1=? and SECURITY_ANSWER1=? and SECURITY_QUES_CD2=? and SECURITY_ANSWER2=? and lang_cd='99' ";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, userPasswordForgetDto.getLoginId());
            smt.setInt(2, userPasswordForgetDto.getSecurityQuestion3Cd());
            smt.setString(3, userPasswordForgetDto.getSecurityAnswer1());
            smt.setInt(4, userPasswordForgetDto.getSecurityQuestion4Cd());
            smt.setString(5, userPasswordForgetDto.getSecurityAnswer2());
            rs = smt.executeQuery();

            while (rs.next()) {
                userPasswordForgetDto.setLoginId(rs.getString("LOGIN_ID"));
                userPasswordForgetDto.setSecurityQuestion3Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD1")));
                userPasswordForgetDto.setSecurityAnswer1(rs.getString("SECURITY_ANSWER1"));
                userPasswordForgetDto.setSecurityQuestion4Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD2")));
                userPasswordForgetDto.setSecurityAnswer2(rs.getString("SECURITY_ANSWER2"));
                userPasswordForgetDto.setLoginPassed(true);

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            return userPasswordForgetDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return userPasswordForgetDto;

    }
    public UserPasswordForgetDto loadPasswordSecurityUserID(UserPasswordForgetDto userPasswordForgetDto) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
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
                if(rs.getString("SECURITY_QUES_CD1")!=null){ 
              userPasswordForgetDto.setSecurityQuestion1Cd(getSecurityQuesType(rs.getString("SECURITY_QUES_CD1"), con));  
                }
                if(rs.getString("SECURITY_QUES_CD2")!=null){
                userPasswordForgetDto.setSecurityQuestion2Cd(getSecurityQuesType(rs.getString("SECURITY_QUES_CD2"), con));
                }
                userPasswordForgetDto.setLoginPassed(true);

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            return userPasswordForgetDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return userPasswordForgetDto;

    }
    public String getSecurityQuesType(String quesID, Connection conn)
    {
          String SecurityQuesType=null;
          PreparedStatement psm =null;
          ResultSet rs = null;
          try{
          String query = "Select PASSWORD_SEC from m_password_security_ques where PASSWORD_SEC_CD=? AND LANG_CD=99 ";
          
          psm= conn.prepareStatement(query);
          psm.setString(1, quesID);
          rs =   psm.executeQuery();
          while(rs.next()){
          SecurityQuesType = rs.getString(1);
          }
          }
          catch (Exception ex)
          {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
          }
          finally
          {
            releaseJDBCResources(conn,rs,psm);
          }
          return SecurityQuesType;
    }
    public UserPasswordForgetDto updateUserPasswordSecurityInformation(UserPasswordForgetDto updateUserPasswordDto) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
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
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            return updateUserPasswordDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return updateUserPasswordDto;

    }
    public boolean updatePasswordSave(UserPasswordForgetDto updateUserPasswordDto) throws SQLException, Exception {
       PreparedStatement pst = null;
       PreparedStatement psmt = null;
       Connection con = getConnection();
       con.setAutoCommit(false);
        String updatePasswordQuery = "UPDATE T_USER_INFO set LOGIN_PASSWORD=?  WHERE LOGIN_ID=? ";
        String updatePasswordFlag = "UPDATE m_ps_staff_info set RECORD_SYNC_TO = null, "
                    + "PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?, RECORD_SYNC_ON =null "
                    + "where PS_STAFF_CD in (select PS_STAFF_CD from t_user_info where LOGIN_ID = ? and lang_cd = 99) "
                    + "and lang_cd = 99";
        Boolean boolSaved = false;
        
        try {
           pst = con.prepareStatement(updatePasswordQuery);
           psmt = con.prepareStatement(updatePasswordFlag);
           pst.setString(1, updateUserPasswordDto.getLoginPwdNew());
           pst.setString(2, updateUserPasswordDto.getLoginId());
           psmt.setString(1, updateUserPasswordDto.getLoginId());
           psmt.setString(2, updateUserPasswordDto.getLoginId());
           pst.execute();
           psmt.execute();
           con.commit();
           boolSaved = true;
            
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            boolSaved = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }finally {
            releaseJDBCResources(con, null, pst);
            releaseJDBCResources(con, null, psmt);
        }
        return boolSaved;
    }
 public final List<String> passwordSecurityComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside load Password Security ComboItems()");
        List<String> list = new ArrayList<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);
            smt.setInt(1, 99);
            rs = smt.executeQuery();
            while (rs.next()) {
                list.add(rs.getString("PASSWORD_SEC"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return list;
    }
 // Returns true when the new password is not among the user's last five passwords.
 public boolean updatePasswordLastFive(UserPasswordForgetDto updateUserPasswordDto) throws SQLException, Exception {
       PreparedStatement pst = null;
       ResultSet rs = null;
       Connection con = getConnection();
       con.setAutoCommit(false);
       int val=0;
       String updatePasswordQuery = "SELECT SUM(CASE WHEN a.login_pwd_old=? THEN 1 ELSE 0 END) AS val FROM (SELECT login_id,login_pwd_old FROM t_user_password WHERE login_id=? ORDER BY record_created_on DESC LIMIT 5)a ";
       Boolean boolSaved = false;
       
        try {
           pst = con.prepareStatement(updatePasswordQuery);
           pst.setString(1, updateUserPasswordDto.getLoginPwdNew());
           pst.setString(2, updateUserPasswordDto.getLoginId());
           rs = pst.executeQuery();
           if(rs.next())
           {
               val = rs.getInt("val");
           }
           if(val==0)
           {
               boolSaved = true;
           }
          
          con.commit();
            
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            boolSaved = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }finally {
            releaseJDBCResources(con, rs, pst);
            
        }
        return boolSaved;
    }
 public String openHelpFileOnKeyPress(String menu_code){
    
     PreparedStatement psmt = null;
     Connection con = getConnection();
     ResultSet rs = null;
     String url = null;
   String query = "Select HELP_FILE_URL from m_menu where MENU_CD = ? and LANG_CD = ?";  
   
   
    try {
    con.setAutoCommit(false);
    psmt =        con.prepareStatement(query);
           psmt.setString(1, CCTNSAPP.useCaseName);
           psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId()); 
                  rs = psmt.executeQuery();
                  while(rs.next())
                  {
                   url = rs.getString("HELP_FILE_URL");              
                  }
                  con.commit();
                  
            }  catch (Exception e) {
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            jalvoviaLogger.log(JalvoviaLogger.INFO,e);
            }
           finally {
            releaseJDBCResources(con, rs, psmt);
        }
   
       return url;     
 }
  public final Map<String,String> otherTypePropertyName(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culturalPropertyName()");
        Map<String,String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String nomenClature="Select PARENT_CD,CODE_TYPE from m_parentcode where MAJOR_PROPERTY=0 and LANG_CD = ? and record_status='C' order by PARENT_CD ";
            smt = con.prepareStatement(nomenClature);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
                nomen.put(rs.getString("PARENT_CD"),rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
   
           ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
   public final Map<String,String> otherTypeMinorCategory(LoggedInUserDto loginDto, String parentCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside otherTypeMinorCategory(LoggedInUserDto loginDto, int parentCode)");
        Map<String,String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            String nomenClature="Select PROPERTY_CD,PROPERTY from m_property_type where PARENT_CD = ? and LANG_CD = ? and record_status='C' order by PROPERTY_CD";
            smt = con.prepareStatement(nomenClature);
            smt.setString(1, parentCode);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
                nomen.put(rs.getString("PROPERTY_CD"),rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
    public final Map<String,String> loadTypeOfPlaceComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadModeOfReciptComboItem()");
        Map<String,String> typeOfPlcComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String placeTypeListComboQuery = "select place_type_cd,place_type  FROM m_place_type WHERE lang_cd=? and record_status='C' ORDER BY place_type";
            smt = con.prepareStatement(placeTypeListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
                typeOfPlcComboItems.put(rs.getString("place_type_cd"),rs.getString("place_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
       return jalvoviaUtil.sortHashMap(typeOfPlcComboItems);
      
    }
     public String getGDTypeName(LoggedInUserDto loginDto,String gdTypeCd) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGDTypeName()");
        String gdType = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
             con = getConnection();
             String query ="select GD_TYPE  from m_gd_entry_type where GD_TYPE_CD= ?"
                             + " and  lang_cd = "
                             + loginDto.getLanguageId();
            smt = con.prepareStatement(query);
            smt.setString(1, gdTypeCd);
            rs = smt.executeQuery();
            while(rs.next())
            {
              gdType = rs.getString("GD_TYPE");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return gdType;
    }
 public List<ActsAndSectionDto> getNCRActsSectionDetails(String ncrRegNum, String otherCaseTypeCD, String otherCaseNum) {
            ResultSet rs = null;
            Connection con = null;
            PreparedStatement psmt=null;
            List<ActsAndSectionDto> actList = new ArrayList<>();
        
            String sqlQueryStr4 = "select g.NCR_REG_NUM,g.NCR_ACT_SRNO,a.act_cd, a.act_long,c.section_code, title.section_title,c.section, a.act_short from t_ncr_act_section g,m_act a,m_section c,m_section_title title where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd and c.lang_cd =g.lang_cd and g.NCR_REG_NUM =?";

            try {
                    con = getConnection();
                    psmt = con.prepareStatement(sqlQueryStr4);
                    psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(2, ncrRegNum);
                    rs = psmt.executeQuery();
                    while (rs.next()) {

                            ActsAndSectionDto bean = new ActsAndSectionDto();
                            bean.setActName(rs.getString("a.act_long").trim());
                            bean.setAct_code(rs.getString("a.act_cd"));
                            bean.setSectionId(rs.getString("c.section_code"));
                            bean.setSectionname(rs.getString("c.section").trim());
                            bean.setGD_act_srno(new BigDecimal(rs.getString("g.NCR_ACT_SRNO")));
                            bean.setGd_num(new BigDecimal(rs.getString("g.NCR_REG_NUM")));
                            bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                            bean.setLinkToOtherCaseNum(otherCaseNum);
                            bean.setAct_short(rs.getString("a.act_short"));
                            actList.add(bean);
                    }
            } catch (SQLException e) {
                    Logger.getLogger(
                                JalvoviaGenericUtilityDao.class.getName()).log(
                                Level.SEVERE, null, e);
            }
            catch(Exception e)
            {
                Logger.getLogger(
                                JalvoviaGenericUtilityDao.class.getName()).log(
                                Level.SEVERE, null, e);
            }
            finally {
                    releaseJDBCResources(con, rs, psmt);
            }
            return actList;
    }
     public final Map<String,String> loadmodeOfInformationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadmodeOfInformationComboItem()");
        Map<String,String> modeComboItems = new HashMap<String,String>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String receptionListComboQuery ="select RECEPTION_MODE,RECEPTION_MODE_CD from m_reception_mode WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
               modeComboItems.put(rs.getString("RECEPTION_MODE_CD"),rs.getString("RECEPTION_MODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
          return jalvoviaUtil.sortHashMap(modeComboItems);
    }
     public String getLanguageName(LoggedInUserDto loginDto,String langCd){
         jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLanguageName()");
        String langName = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
             con = getConnection();
             String query ="select official_language  from m_official_language where Lang_cd= ?";
            smt = con.prepareStatement(query);
            smt.setString(1, langCd);
            rs = smt.executeQuery();
            while(rs.next())
            {
              langName = rs.getString("official_language");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return langName; 
         
     }
    public String getLangLocale(int langCD) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLangLocale(int langCD)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "SELECT FN_GET_LANG_LOCALE(?)";
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, langCD);    
            rs = cs.executeQuery();  
            while(rs.next())
            {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        }finally { 
          releaseJDBCResources(con, rs, cs);
        }
        return details;
  
    }
    public final Map<String,String> loadLoginLangCombo() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLoginLangCombo()");
        Map<String,String> loginLangComboItems = new HashMap<String,String>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            String loginLangComboItemsQuery ="select lang_cd,official_language  from m_official_language ;";
            smt = con.prepareStatement(loginLangComboItemsQuery);
            rs = smt.executeQuery();
            while(rs.next())
            {
             loginLangComboItems.put(rs.getString("lang_cd"),rs.getString("official_language"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }

          return jalvoviaUtil.sortHashMap(loginLangComboItems);
    }

	/**
	 * Loads income group codes and names from m_income_group for the user's language, current
	 * records only (record_status 'C'). A duplicate code overwrites the earlier name. A
	 * SQLException is logged and swallowed, so the caller gets whatever rows were read, possibly
	 * none.
	 */
	public final Map<String, String> loadAccentComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadAccentComboItems()");
		Map<String, String> incomeGroupComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group where lang_cd=? and record_status='C' order by income_group";
			smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			
			rs = smt.executeQuery();
			while (rs.next()) {
				incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// A HashMap keeps no order, so the ORDER BY in the query does not survive. The order the
		// caller sees is the one sortHashMap produces.
		return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
	}
	/**
	 * Loads current doctor designations for the user's language. Errors are handled as in the
	 * income group loader.
	 */
	public final Map<String, String> loadDoctorDesignationComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadAccentComboItems()");
		Map<String, String> designationComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			String loadDesignationComboItemsQuery = "select doctor_designation_cd,doctor_designation from m_doctor_designation where lang_cd=? and record_status='C' order by doctor_designation";
			smt = con.prepareStatement(loadDesignationComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			
			rs = smt.executeQuery();
			while (rs.next()) {
				designationComboItems.put(rs.getString("doctor_designation_cd"), rs.getString("doctor_designation"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(designationComboItems);
	}
	/**
	 * Purpose   : To load fetch major type of place of occurrence.
	 * @return   : Map
	 * 
	 */
	public final Map<String, String> loadMajorPlaceOfOccComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadMajorPlaceOfOccComboItems()");
		
		Map<String, String> majorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			String loadMajorComboItemsQuery = "select PARENT_CD, CODE_TYPE from m_parentcode where MAJOR_PROPERTY=2 and lang_cd=?";
			smt = con.prepareStatement(loadMajorComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				majorComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(majorComboItems);
	}
	/**
	 * Purpose  : To load minor type of place of occurrence based on the selection from major place of occurrence type.
	 * @return  : Map
	 * 
	 */
	public final Map<String, String> loadMinorPlaceOfOccComboItems(
			LoggedInUserDto loginDto, String majorPlaceOfOccCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadAccentComboItems()");
		
		Map<String, String> minorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			String loadMinorComboItemsQuery = "select OCCUR_PLACE_CD,OCCUR_PLACE from m_occurrence_place where lang_cd=? and OCCUR_PLACE_PCODE =?";
			smt = con.prepareStatement(loadMinorComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			smt.setString(2, majorPlaceOfOccCode);
			
			rs = smt.executeQuery();
			while (rs.next()) {
				minorComboItems.put(rs.getString("OCCUR_PLACE_CD"), rs.getString("OCCUR_PLACE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(minorComboItems);
	}
	/**
	 * Purpose   : To load the photographs file type from the File Type master.
	 * @return   : Map
	 */
	public Map<String, String> getFileTypeFORPhotographs() {
		PreparedStatement pst = null;

		// The file type code is fixed at 1, so the map holds at most one entry. The language comes
		// from CCTNSAPP's logged-in user when the query is built, before the try block.
		String query = "SELECT file_type_cd,lang_cd,file_type "
				+ "FROM m_upload_file_type where "
				+ "lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' and file_type_cd=1";
		ResultSet rs = null;
		Map<String, String> fileTypes = new HashMap<String, String>();
		Connection con = null;

		try {
			con = getConnection();
			pst = con.prepareStatement(query);
			rs = pst.executeQuery();

			if (rs != null) {
				while (rs.next()) {

					fileTypes.put(rs.getString("file_type_cd"),
							rs.getString("file_type"));

				}
			}

		} catch (SQLException ex) {
			// Failures here go to java.util.logging at SEVERE, not to jalvoviaLogger. The map is then
			// returned empty or partly filled.
			Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(
					Level.SEVERE, null, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}

		return jalvoviaUtil.sortHashMap(fileTypes);

	}
	/**
	 * Purpose   : To load the dead body file type from the File Type master.
	 * @return  : Map
	 */
	public Map<String, String> getFileTypeForDeadBody() {
		PreparedStatement pst = null;

		// Same as the photographs query, but with file type code 2.
		String query = "SELECT file_type_cd,lang_cd,file_type "
				+ "FROM m_upload_file_type where "
				+ "lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' and file_type_cd=2";
		ResultSet rs = null;
		Map<String, String> fileTypes = new HashMap<String, String>();
		Connection con = null;

		try {
			con = getConnection();
			pst = con.prepareStatement(query);
			rs = pst.executeQuery();

			if (rs != null) {
				while (rs.next()) {

					fileTypes.put(rs.getString("file_type_cd"),
							rs.getString("file_type"));

				}
			}

		} catch (SQLException ex) {
			Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(
					Level.SEVERE, null, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}

		return jalvoviaUtil.sortHashMap(fileTypes);

	}
	public final Map<String, String> loadFileSubTypeForDeadBody(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadFileSubTypeComboItem(String str)");
		Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The sub-type code is fixed at 24, so the map holds at most one entry.
			String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where file_sub_type_cd = 24 and lang_cd=? and record_status='C' order by file_sub_type";
			smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
	}
	/**
	 * Returns the PS_STAFF_CD of the officer in charge of the logged-in user's station, or null
	 * when no row matches or the query fails. A staff row qualifies if its code belongs to the
	 * user whose user_srno equals the office's office_incharge_cd, or if its code equals
	 * office_incharge_cd itself. Both branches need the station id, so it is bound twice. Only the
	 * first branch filters m_office_types on lang_cd 99, so its "= (SELECT ...)" subquery yields
	 * at most one row per office; the second branch takes every matching row with "in".
	 */
	public String getOfficerInchargeCode() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getOfficerInchargeCode()");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection conn = null;

		String query = "select PS_STAFF_CD from m_ps_staff_info "
				+ "where ps_staff_cd in (select ps_staff_cd from t_user_info where user_srno = "
				+ "(SELECT office_incharge_cd FROM m_office_types m "
				+ "where office_cd = ? and record_status = 'C' and "
				+ "lang_cd = 99"
				+ ") "
				+ " or ps_staff_cd in (select ps_staff_cd from m_ps_staff_info "
				+ "where ps_staff_cd in "
				+ " (SELECT office_incharge_cd FROM m_office_types m "
				+ "where office_cd = ? and record_status = 'C'))) and "
				+ "lang_cd = 99 ";

		String ps_staff_cd = null;

		try {
			conn = getConnection();
			psmt = conn.prepareStatement(query);

			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

			rs = psmt.executeQuery();

			// With several matching rows, the last one read wins.
			while (rs.next()) {
				ps_staff_cd = rs.getString("PS_STAFF_CD");
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		} finally {
			releaseJDBCResources(conn, rs, psmt);

		}

		return ps_staff_cd;

	}
	/**
	 * Purpose : To load Elec id Type from the m_electric_id_type master.
	 * @return : Map
	 */
	public final Map<String, String> loadElectricalIDTypeComobo(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadElectricalIDTypeComobo()");
		Map<String, String> item = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			String itemQuery = "select ELEC_ID_TYPE,ELEC_ID_TYPE_CD "
					+ "from m_electric_id_type where lang_cd  = '"
					+ loginDto.getLanguageId()
					+ "'";

			smt = con.prepareStatement(itemQuery);

			rs = smt.executeQuery();
			while (rs.next()) {
				item.put(rs.getString("ELEC_ID_TYPE_CD"), rs.getString("ELEC_ID_TYPE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(item);	
	}
	/**
	 * Reads every measure unit in the user's language, whatever its record_status. It uses the
	 * same table as loadJewelryQuantityMeasurementUnit.
	 */
	public final Map<String, String> loadculturalWeightMeasureProperty(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadculturalWeightMeasureProperty()");
		Map<String, String> culWeightComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			String Query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd=?";
			smt = con.prepareStatement(Query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				culWeightComboItems.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(culWeightComboItems);
	}
	/**
	 * Purpose : To load Quantity measurment units in the logged-in user's language.
	 * @return : Map
	 */
	public final Map<String, String> loadJewelryQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadQuantityMeasurementUnit()");
		Map<String, String> quantityMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			String query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd = '"
					+ loginDto.getLanguageId() + "'";

			smt = con.prepareStatement(query);

			rs = smt.executeQuery();

			while (rs.next()) {
				quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(quantityMap);
	}
	public final Map<String, String> loadPrepareNoticeRequestType(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPrepareNoticeRequestType()");
		// TreeMap orders the String keys lexically, so codes "1", "2", "10" come out as "1", "10",
		// "2".
		Map<String, String> loadPrepareNoticeRequestType = new TreeMap<String, String>();
		// The connection is taken before the try block, so the finally block releases it even if
		// preparing the statement fails.
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeRequestTypeItemQuery = "select EOW_MASTER_CD,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='1' and record_status='C' ";
			smt = con.prepareStatement(loadPrepareNoticeRequestTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeRequestType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeRequestType;
	}
	public final Map<Integer, String> loadPrepareNoticeAgencyType(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPrepareNoticeRequestType()");
		// The Integer keys sort numerically, so 2 comes before 10. getInt reads a NULL code as 0.
		Map<Integer, String> loadPrepareNoticeAgencyType = new TreeMap<Integer, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='2' and record_status='C' order by EOW_MASTER_CD asc ";
			smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The key is read with getInt, unlike the sibling loaders that key by String, so
				// callers look entries up by Integer.
				loadPrepareNoticeAgencyType.put(rs.getInt("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	public final Map<String, String> loadPrepareNoticeActionInformation(LoggedInUserDto loginDto, int key) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPrepareNoticeRequestType()");
		// LinkedHashMap keeps the rows in the order the database returns them. This query has no
		// ORDER BY.
		Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeActionInformationQuery = "";
			// Key to eow_parent_cd: 4→3, 5→5, 6→7, 7→8, 8→9, 9→10, 10→11. Parent codes 1, 2, 4 and
			// 6 are loaded by the other loadPrepareNotice methods. Only keys 4 to 10 select a
			// parent code.
			if (key == 4)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='3' and record_status='C' ";

			if (key == 5)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='5' and record_status='C' ";

			if (key == 6)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='7' and record_status='C' ";

			if (key == 7)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='8' and record_status='C' ";

			if (key == 8)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='9' and record_status='C' ";

			if (key == 9)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='10' and record_status='C' ";

			if (key == 10)
				loadPrepareNoticeActionInformationQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='11' and record_status='C' ";

			smt = con.prepareStatement(loadPrepareNoticeActionInformationQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	/**
	 * Parent code 4. Rows are kept in database order.
	 */
	public final Map<String, String> loadPrepareNoticeNatureOfPolicy(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPrepareNoticeRequestType()");
		Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeNatureOfPolicyQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='4' and record_status='C' ";
			smt = con.prepareStatement(loadPrepareNoticeNatureOfPolicyQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	/**
	 * Parent code 6. Rows are kept in database order.
	 */
	public final Map<String, String> loadPrepareNoticeTypeOfProperty(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPrepareNoticeRequestType()");
		Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeTypeOfPropertyQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='6' and record_status='C' ";
			smt = con.prepareStatement(loadPrepareNoticeTypeOfPropertyQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	/**
	 * The language comes from CCTNSAPP's logged-in user, since this method takes no parameter.
	 */
	public Map<String, String> loadAnimalSpecieType() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAnimalSpecieType()");
		Map<String, String> specieTypeMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			String loadSpecieTypeQuery = "select SPECIES_TYPE_CD,SPECIES_TYPE from m_wildlife_species where lang_cd=? and record_status='C'";
			pstmt = con.prepareStatement(loadSpecieTypeQuery);
			pstmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				specieTypeMap.put(rs.getString("SPECIES_TYPE_CD"), rs.getString("SPECIES_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return jalvoviaUtil.sortHashMap(specieTypeMap);
	}
	public Map<String, String> loadAnimalSubSpecieType() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAnimalSubSpecieType()");
		Map<String, String> specieSubTypeMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			// Only sub-species of species type 1 are loaded, whatever species the caller has
			// chosen.
			String loadSpecieTypeQuery = "select SPECIES_SUBTYPE_CD,SPECIES_SUBTYPE from m_wildlife_sub_species where species_type_cd=1 and lang_cd = ?  and record_status='C' ";
			pstmt = con.prepareStatement(loadSpecieTypeQuery);
			pstmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				specieSubTypeMap.put(rs.getString("SPECIES_SUBTYPE_CD"), rs.getString("SPECIES_SUBTYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return jalvoviaUtil.sortHashMap(specieSubTypeMap);
	}

	/**
	 * The category id must be integer text. A NumberFormatException is not caught here and reaches
	 * the caller, but the connection is still released.
	 */
	public Map<String, String> loadDataFromDeadAnimalMaster(String categoryId) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDataFromDeadAnimalMaster(String categoryId)");
		Map<String, String> keyValueMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			String query = "select ANIMAL_MASTER_CD,CATEGORY_DESC from m_dead_animal_masters where lang_cd=? and record_status='C' and CATEGORY_CD=?";
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pstmt.setInt(2, Integer.parseInt(categoryId));
			rs = pstmt.executeQuery();

			while (rs.next()) {
				keyValueMap.put(rs.getString("ANIMAL_MASTER_CD"), rs.getString("CATEGORY_DESC"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt)  ;
			
		}

		return jalvoviaUtil.sortHashMap(keyValueMap);
	}
	public Map<String, String> loadAnimalBodyPart(String specieTypeId) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAnimalBodyPart(String specieTypeId)");
		Map<String, String> animalBodyPartMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt=null;
		ResultSet rs=null;

		try {
			String query = "select BODYPART_TYPE_CD,BODYPART_TYPE  from m_wildlife_bodyparts where species_type_cd=? and lang_cd=?";
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, Integer.parseInt(specieTypeId));
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();

			while (rs.next()) {
				animalBodyPartMap.put(rs.getString("BODYPART_TYPE_CD"), rs.getString("BODYPART_TYPE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt)  ;
		}

		return jalvoviaUtil.sortHashMap(animalBodyPartMap);

	}
	/**
	 * Returns the creation year of the first audit entry (rec_seq_num 1) for the user's police
	 * station, or null when none exists.
	 */
	public String getInterimSaveFirRegYear(LoggedInUserDto loggedInUserDto,String firNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
		String regYear=null;
		PreparedStatement cs=null;
		ResultSet rs=null;
	    Connection con =getConnection();
	    String query="select year(record_created_on) from h_interim_save_audit_trail where reg_num=? and ps_cd =?  and rec_seq_num=?";
		try {
			cs=con.prepareStatement(query);
			cs.setString(1, firNumber);
			cs.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
			cs.setInt(3, 1);
			rs=cs.executeQuery();
			while(rs.next()){
				regYear=rs.getString(1);
			     
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}finally{
			releaseJDBCResources(con,rs,cs);
		}
		return regYear;
	}
	/**
	 * SQL errors are caught and logged here, so the declared SQLException is not thrown by this
	 * body.
	 */
	public final Map<String, String> loadCyberPropertyTimeZone() throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPOICategoriesComboItemLost()");

		Map<String, String> cyberPropertyTimeZone = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();

			String query = "select time_zone_cd, time_zone from m_time_zones where " + "lang_cd=? and record_status='C' order by time_zone";
			smt = con.prepareStatement(query);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = smt.executeQuery();
			while (rs.next()) {
				cyberPropertyTimeZone.put(rs.getString("time_zone_cd"), rs.getString("time_zone"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(cyberPropertyTimeZone);
	}
	/**
	 * The language code is fixed at 99 rather than taken from the user, and hospitals with an
	 * empty name are left out.
	 */
	public final Map<String, String> loadVeternityHospitalName(LoggedInUserDto loginDto, int districtCode) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadVeternityHospitalName()");

		Map<String, String> hospitalName = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			String query = "SELECT VET_HOSPITAL_CD,VET_HOSPITAL_NAME FROM m_veterinary_hospital where VET_HOSPITAL_NAME  not in('') and lang_cd=? and state_cd= ? and district_cd = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, 99);
			smt.setInt(2, loginDto.getLoggedInUserStateId());
			smt.setInt(3, districtCode);

			rs = smt.executeQuery();
			while (rs.next()) {
				hospitalName.put(rs.getString("VET_HOSPITAL_CD"), rs.getString("VET_HOSPITAL_NAME"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(hospitalName);
	}
	/**
	 * Returns two entries: the rank code list stored for the user's state, and the matching rank
	 * names joined by group_concat. Both may be null when no row is found.
	 */
	public List<String> getITActRanks() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getITActRanks()");
		List<String> iTActRankList = new ArrayList<>();
		String iTActRanks = null;
		String iTActRankName = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String query = " select cyber_crime_ranks from m_state where state_cd=? and lang_cd=?";
		try {
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				iTActRanks = rs.getString(1);
			}
			iTActRankList.add(iTActRanks);

			// The stored codes are placed directly inside IN ( ), so they must be a
			// comma-separated list of codes.
			String query1 = " select group_concat(officer_rank) from m_officer_rank where officer_rank_cd in ( " + iTActRanks + " ) and lang_cd=? ";
			psmt = con.prepareStatement(query1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				iTActRankName = rs.getString(1);
			}
			iTActRankList.add(iTActRankName);

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return iTActRankList;
	}
	/**
	 * Maps each staff code to its rank code, skipping staff code '0'. The language code is fixed
	 * at 99, and the map is returned unsorted.
	 */
	public Map<String, String> getPSIORank() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPSIORank()");
		Map<String, String> iORankMap = new HashMap<>();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String query = " select ps_staff_cd,rank_cd from m_ps_staff_info where ps_staff_cd<>'0' and lang_cd=99 ";
		try {
			psmt = con.prepareStatement(query);
			rs = psmt.executeQuery();
			while (rs.next()) {
				iORankMap.put(rs.getString("ps_staff_cd"), rs.getString("rank_cd"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return iORankMap;

	}
			 /**
			  * Unlike the other lookups, the result is returned without sortHashMap, in HashMap
			  * order.
			  */
			 public final Map<String, String> loadActShort() {
				 jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadActsComboItems()");
			        	 		
			        	 Map<String, String> actShort = new HashMap<String, String>();  	 		 	
			        	 Connection con= null;
			        	 PreparedStatement smt=null;
			        	 ResultSet  rs = null;	  
			        	try{
							con= getConnection();
			        		
							String loadActsComboItemsQuery="select act_cd,act_short from  m_act where LANG_CD=? and RECORD_STATUS = 'C' ";
							smt = con.prepareStatement(loadActsComboItemsQuery);
							smt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
							
							rs = smt.executeQuery();	
														
						while (rs.next()) {			 		 				
							actShort.put(rs.getString("act_cd"), rs.getString("act_short"));
						}
											
						}	catch(SQLException ex)	{
								jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
						} finally {
						releaseJDBCResources(con,rs,smt);
						}
						return actShort ;
					}
		/**
		 * Search fields are read by position: 0 registration number, 1 from date, 2 to date, 3
		 * first name, 4 middle name, 5 last name, 6 relation type code, 7 relative name. Index 7
		 * is read only when index 6 is non-empty. An empty string means the filter is not applied.
		 */
		public List<AccusedDto> getSearchForAccused(List searchFields, Boolean isFIR, Boolean isNCR, LoggedInUserDto loginDto, boolean soundexSearch) 
														{

		 jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchForAccused(List searchFields, Boolean isFIR, LoggedInUserDto loginDto)");
			String accusedFromCrime=" Select distinct a.accused_srno,a.FIR_REG_NUM,a.NCR_REG_NUM,a.UID_NUM,IFNULL(a.first_name,'') as first_name ," +
					"IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.relative_name,a.IS_INTERIM_SAVED ," +
					"mr.relation_type,mr.RELATION_TYPE_CD, a.AGE," +
					"gen.GENDER,  occ.OCCUPATION,a.GENDER_CD,a.OCCUPATION_CD, a.YOB, a.DOB, a.AGE_FROM_YRS, a.AGE_TO_YRS, a.AGE_MONTHS" +
					" from t_accused_info a"+
				            " left join m_relation_type mr "
							+ "on mr.relation_type_cd=a.relation_type_cd and mr.lang_cd=a.lang_cd  "+

					" LEFT JOIN m_gender gen " +
					"    ON   gen.GENDER_CD = a.GENDER_CD and gen.LANG_CD=a.LANG_CD " +
					"   LEFT JOIN M_OCCUPATION occ " +
					"   ON   occ.OCCUPATION_CD=a.OCCUPATION_CD and occ.LANG_CD=a.LANG_CD " +
					  " where a.lang_cd = ? and a.record_status <> 'D'";

			// values bound after the language code, in the order their placeholders are appended
			List<String> searchParams = new ArrayList<>();

			// If both isFIR and isNCR are true, both conditions are added and the registration
			// number is bound twice.
			if(isFIR) {
				if(!searchFields.get(0).equals("")){
					// This compares only the last four characters of the number. For a
					// 12-character number, substring(n, 9, 4) takes characters 9 to 12. The search
					// text can match anywhere inside those four.
					accusedFromCrime+=" and substring(a.FIR_REG_NUM,length(a.FIR_REG_NUM)-3,4) like ?";
					searchParams.add("%"+searchFields.get(0)+"%");

				} else {
					accusedFromCrime+=" and a.FIR_REG_NUM is not null";
				}

				
			}
			if(isNCR) {
				if(!searchFields.get(0).equals("")){
					accusedFromCrime+=" and substring(a.NCR_REG_NUM,length(a.NCR_REG_NUM)-3,4) like ?";
					searchParams.add("%"+searchFields.get(0)+"%");

				} else {
					accusedFromCrime+=" and a.NCR_REG_NUM is not null";
				}
			}
			if(!searchFields.get(1).equals("")){
				JalvoviaFormatUtils jalvoviaFormatUtils=new JalvoviaFormatUtils();
				Date fromDate=jalvoviaFormatUtils.getSqlDate(searchFields.get(1).toString());
				accusedFromCrime+=	" and date(a.RECORD_CREATED_ON) >= ?";
				// The date is bound as the text of the Date's string form, so the comparison
				// relies on the database converting that text back to a date.
				searchParams.add(String.valueOf(fromDate));
			}
			
			if(!searchFields.get(2).equals("")){
				JalvoviaFormatUtils jalvoviaFormatUtils=new JalvoviaFormatUtils();
				Date ToDate=jalvoviaFormatUtils.getSqlDate(searchFields.get(2).toString());
				accusedFromCrime+=" and date(a.RECORD_CREATED_ON) <= ?";
				searchParams.add(String.valueOf(ToDate));
			}

			if(!searchFields.get(3).equals("")){
				// Soundex mode matches names that sound alike. Otherwise the entered text must be
				// a prefix, for example "Ra" matches "Ravi".
				if(soundexSearch) {
					accusedFromCrime+=" and soundex(a.FIRST_NAME) = soundex(?)";
					searchParams.add(String.valueOf(searchFields.get(3)));
				}else {
					accusedFromCrime+=" and a.FIRST_NAME like ?";
					searchParams.add(searchFields.get(3)+"%");
				}
			}

			if(!searchFields.get(4).equals("")){
				
					if(soundexSearch) {
						accusedFromCrime+=" and soundex(a.MIDDLE_NAME) = soundex(?)";
						searchParams.add(String.valueOf(searchFields.get(4)));
					}else {
						accusedFromCrime+=" and a.MIDDLE_NAME like ?";
						searchParams.add(searchFields.get(4)+"%");
					}
				}
			

			if(!searchFields.get(5).equals("")){
				
					if(soundexSearch) {
						accusedFromCrime+=" and soundex(a.LAST_NAME) = soundex(?)";
						searchParams.add(String.valueOf(searchFields.get(5)));
					}else {
						accusedFromCrime+=" and a.LAST_NAME like ?";
						searchParams.add(searchFields.get(5)+"%");
					}
			}
			
			// The relation filter applies only when both the type and the relative name are given.
			// Either one alone is ignored.
			if(!searchFields.get(6).equals("") && !searchFields.get(7).equals("")){
				if(soundexSearch) {
					accusedFromCrime+=" and a.RELATION_TYPE_CD = ? and soundex(a.RELATIVE_NAME) = soundex(?)";
					searchParams.add(String.valueOf(searchFields.get(6)));
					searchParams.add(String.valueOf(searchFields.get(7)));
				} else {
					accusedFromCrime+=" and a.RELATION_TYPE_CD = ? and a.RELATIVE_NAME like ?";
					searchParams.add(String.valueOf(searchFields.get(6)));
					searchParams.add(searchFields.get(7)+"%");
				}
			}
			accusedFromCrime=accusedFromCrime+" "+ " order by a.RECORD_CREATED_ON desc";

			PreparedStatement stm=null;
			ResultSet rs = null;
			List<AccusedDto> accusedIfoList=new ArrayList<>();
			Connection con=null;
			int langCd=loginDto.getLanguageId();

			try	{

				con= JalvoviaBaseDao.getConnection();
				stm = con .prepareStatement(accusedFromCrime);
				stm.setInt(1,langCd);
				// Placeholder 1 is always the language code, so the collected values start at
				// index 2. Each value must be added to searchParams in the same order its "?" is
				// appended to the query.
				for(int i=0;i<searchParams.size();i++) {
					stm.setString(i+2, searchParams.get(i));
				}
				rs=stm.executeQuery();

				while(rs.next())	{

					AccusedDto accusedDto=new AccusedDto();

					accusedDto.getCoreInfoDto().setPersonCode(rs.getString("accused_srno"));
					
					// A FIR number takes precedence. The NCR number is used only when the FIR
					// number is null or empty. Each row costs one extra query for its registration
					// year.
					if(rs.getString("FIR_REG_NUM") != null && !rs.getString("FIR_REG_NUM").isEmpty()) {
					     accusedDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					     accusedDto.setRegistrationYear(getRegYear("FIR", accusedDto.getFirNumber()));
					}else if(rs.getString("NCR_REG_NUM") != null && !rs.getString("NCR_REG_NUM").isEmpty()) {
						 accusedDto.setFirNcrNumber(rs.getString("NCR_REG_NUM"));
						accusedDto.setRegistrationYear(getRegYear("NCR", accusedDto.getFirNcrNumber()));
					}                        
				   String firstName="";
				   String middleName="";
				   String lastName="";
				   
				 // The full name joins the non-empty parts with single spaces, so "first", "" and
				 // "last" give "first last". The query already turns NULL names into empty
				 // strings.
				 if(rs.getString("FIRST_NAME") != null && !"".equalsIgnoreCase(rs.getString("FIRST_NAME"))){
					  firstName = rs.getString("FIRST_NAME")+" ";
				   }
					
				 if(rs.getString("MIDDLE_NAME") != null && !"".equalsIgnoreCase(rs.getString("MIDDLE_NAME"))){
					  middleName = rs.getString("MIDDLE_NAME")+" ";
				   }
					
				 if(rs.getString("LAST_NAME") != null && !"".equalsIgnoreCase(rs.getString("LAST_NAME"))){
						lastName = rs.getString("LAST_NAME");
				   }
				 
					accusedDto.getCoreInfoDto().setUid(rs.getString("UID_NUM"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
					// For SQL NULL, getInt returns 0, for example when the left joins find no
					// relation, gender or occupation row.
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					
					// Non-numeric age text throws here. The catch below then ends the loop, and
					// the rows read before it are still returned.
					if(rs.getString("AGE") != null) {
						accusedDto.getCoreInfoDto().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
					 }
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setGender_cd(rs.getInt("GENDER_CD"));

					accusedDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setFullName(firstName+middleName+lastName);
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

					 
					getAccusedPersonAddress(accusedDto);
					accusedIfoList.add(accusedDto);
				}

			}catch(Exception er) {

				jalvoviaLogger.log(JalvoviaLogger.ERROR,er);


			} finally {

				releaseJDBCResources(con,rs,stm);
			}
			return  accusedIfoList;

		}
		/**
		 * The caller passes only "FIR" or "NCR". The result is an empty string when no row
		 * matches; when several match, the last row read wins.
		 */
		private String getRegYear(String moduleName, String firNcrRegNum) {
			String regYear="";
			String query = "";
			if("FIR".equalsIgnoreCase(moduleName)) {
				query = "select REG_YEAR as registration_year from t_fir_registration where fir_reg_num = ?";
			}else if("NCR".equalsIgnoreCase(moduleName)) {
				query = "select NCR_YEAR as registration_year from t_ncr_registration where ncr_reg_num = ?";
			}
			PreparedStatement stm=null;
    		ResultSet rs = null;
    		Connection con=null;
			try {
				con= JalvoviaBaseDao.getConnection();

				stm = con.prepareStatement(query);
				stm.setString(1, firNcrRegNum);
				rs=stm.executeQuery();

				while(rs.next())        {
					regYear = rs.getString("registration_year");
				}
				
			}catch(Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
			}finally {
				releaseJDBCResources(con,rs,stm);
          }
			return regYear;
		}

	/**
	 * Loads one accused, by serial number, in the logged-in user's language. It gathers personal,
	 * physical, other, national id, file and mobile number details into a single AccusedDto. When
	 * no row matches, the DTO keeps its defaults. On any exception the partly filled DTO is
	 * returned, so callers cannot tell a failure from missing data.
	 */
	public AccusedDto getAccusedDetailsInfo(final String accusedSrno,
			final LoggedInUserDto loginDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getAccusedDetailsInfo(String accusedSrno, LoggedInUserDto loginDTO)");
		// Every lookup is a left join on both the code and p.lang_cd. A missing or untranslated
		// master row gives a null description and never drops the accused row. Columns are later
		// read as "alias.column", because dozens of them share the name physical_feature. mobile_1
		// and mobile_2 come back as "" when null, empty or 0, so the Java side tests only for "".
		// IS_DRESS_FOR_M_F and is_from_fir get non-null defaults in the same way.
		final String tAccuseddetailsFromCrime = " select p.NPR_NUM,p.fir_reg_num,p.ncr_reg_num,p.IS_ACCUSED_POLICE,p.first_name,p.middle_name,p.ACC_POLICE_CD,p.nationality_cd,"
				+ "IFNULL(p.IS_DRESS_FOR_M_F,'') as IS_DRESS_FOR_M_F,p.last_name,p.arms_missing,p.build_type,p.complexion_type,p.alias1,p.alias2,p.relative_name,p.age,"
				+ "FN_GET_DATE_INFO(p.dob) as dob,"
				+ " If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1, If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS,"
				+ " p.telephone,p.email,p.uid_num,p.accused_known,p.IS_MED_EXAM_REQ,p.IS_JUVENILE,p.AGE_PROOF_TYPE_CD,age_proof.AGE_PROOF_TYPE, p.is_poxpitted ,"
				+ "phy.physical_feature build,comp.physical_feature complexion,teeth.physical_feature teeth,face.physical_feature face,p.gender_cd , forhead.physical_feature forhead,"
				+ "cheek.physical_feature cheek,chin.physical_feature   chin,nat.nationality, lips.physical_feature,nose.physical_feature,moustache.physical_feature,p.arrest_surrend,p.category_cd, "
				+ " beard.physical_feature,hair.physical_feature,wig.physical_feature,hairlength.physical_feature, "
				+ "hairstraightness.physical_feature,haircolor.physical_feature,hairdye.physical_feature, "
				+ "haircut.physical_feature,hairstyle.physical_feature,eyetype.physical_feature,eyeblind.physical_feature,eyecolor.physical_feature, "
				+ "usingspecs.physical_feature,specstype.physical_feature,eyebrowthickness.physical_feature,eyebrowshape.physical_feature, "
				+ "eyeblinking.physical_feature,eyesquint.physical_feature,deaf.physical_feature,armmis.physical_feature,finxtra.physical_feature, "
				+ "earmisin.physical_feature,earsdeform.physical_feature,finmisin.physical_feature, "
				+ "hunch.physical_feature,legsmisin.physical_feature,toextra.physical_feature,toemisin.physical_feature,limp.physical_feature, "
				+ "bowleg.physical_feature,knock.physical_feature,earlobes.physical_feature, "
				+ "isgoitre.physical_feature,voice.physical_feature,habits.physical_feature,dresshabits.physical_feature,blood.blood_grp, "
				+ "gen.gender, marital.marital_status, relation.relation_type,religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.RELATION_TYPE_CD, "
				+ "p.build_type,p.complexion_type,p.teeth_type,p.face_type,p.forehead_type,p.cheek_type,p.chin_type,p.lips_type,p.nose_type,p.moustaches_type,p.beard_type,p.hair_type , "
				+ "p.is_using_wig,p.hair_length,p.hair_straightness,p.hair_color,p.hair_dye,p.hair_cut,p.hair_style,p.eye_type, "
				+ " p.eye_blind,p.eye_color,p.eye_using_specs,p.eye_specs_type,p.eye_brow_thickness,p.eye_brow_shape ,"
				+ "p.eye_blinking,p.eye_squint,p.deaf_dumb,p.arms_missing,p.finger_extra,p.ears_missing, "
				+ "p.ears_deformed,p.finger_missing,p.hunch_back,p.legs_missing,p.toe_extra,p.toe_missing, "
				+ "p.limping,p.bow_leg,p.knock_knee,p.ear_lobes,p.is_goitre,p.voice,p.habits_cd, "
				+ " p.dress_habits,p.blood_group_cd,p.gender_cd,p.marital_status_cd,p.relation_type_cd,p.religion_cd, "
				+ "p.category_cd,p.income_group_cd,p.edu_qual_cd,p.occupation_cd, "
				+ "mps.PERSON_FULL_NAME, "
				+ " p.height_from_cm,p.height_to_cm,IFNULL(p.is_from_fir,'N') as is_from_fir ,lang.LANG_DIALECT ,p.ACCENT,p.LANG_DIALECT_CD,"
				+ " p.is_interim_saved,p.CHRGSHT_OR_NOT ,p.ARREST_SURR_DT ,p.MLC_REG_NUM "
				+ "from t_accused_info p "
				+ " left join m_physical_features phy  on  p.build_type=phy.physical_feature_cd  and phy.lang_cd=p.lang_cd "
				+ " left join m_physical_features comp  on  p.complexion_type=comp.physical_feature_cd  and comp.lang_cd=p.lang_cd"
				+ " left join m_physical_features teeth  on  p.teeth_type=teeth.physical_feature_cd  and teeth.lang_cd=p.lang_cd"
				+ " left join m_physical_features face  on  p.face_type=face.physical_feature_cd  and face.lang_cd=p.lang_cd"
				+ " left join m_physical_features forhead  on  p.forehead_type=forhead.physical_feature_cd  and forhead.lang_cd=p.lang_cd "
				+ " left join m_physical_features cheek  on  p.cheek_type=cheek.physical_feature_cd  and cheek.lang_cd=p.lang_cd"
				+ " left join m_physical_features chin  on  p.chin_type=chin.physical_feature_cd  and chin.lang_cd=p.lang_cd"
				+ " left join m_physical_features lips  on  p.lips_type=lips.physical_feature_cd  and lips.lang_cd=p.lang_cd"
				+ " left join m_physical_features nose  on  p.nose_type=nose.physical_feature_cd and nose.lang_cd=p.lang_cd"
				+ " left join m_physical_features moustache  on  p.moustaches_type=moustache.physical_feature_cd and moustache.lang_cd=p.lang_cd "
				+ " left join m_physical_features beard  on  p.beard_type=beard.physical_feature_cd  and beard.lang_cd=p.lang_cd"
				+ " left join m_physical_features hair  on  p.hair_type=hair.physical_feature_cd  and hair.lang_cd=p.lang_cd"
				+ " left join m_physical_features wig  on  p.is_using_wig=wig.physical_feature_cd  and wig.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairlength  on  p.hair_length=hairlength.physical_feature_cd  and hairlength.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstraightness  on  p.hair_straightness=hairstraightness.physical_feature_cd  and hairstraightness.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircolor  on  p.hair_color=haircolor.physical_feature_cd  and haircolor.lang_cd=p.lang_cd "
				+ " left join m_physical_features hairdye  on  p.hair_dye=hairdye.physical_feature_cd  and hairdye.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircut  on  p.hair_cut=haircut.physical_feature_cd  and haircut.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstyle on  p.hair_style=hairstyle.physical_feature_cd  and hairstyle.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyetype  on  p.eye_type=eyetype.physical_feature_cd  and eyetype.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyeblind  on  p.eye_blind=eyeblind.physical_feature_cd  and eyeblind.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyecolor  on  p.eye_color=eyecolor.physical_feature_cd  and eyecolor.lang_cd=p.lang_cd"
				+ " left join m_physical_features usingspecs  on  p.eye_using_specs=usingspecs.physical_feature_cd  and usingspecs.lang_cd=p.lang_cd "
				+ " left join m_physical_features specstype  on  p.eye_specs_type=specstype.physical_feature_cd  and specstype.lang_cd=p.lang_cd "
				+ " left join m_physical_features eyebrowthickness  on  p.eye_brow_thickness=eyebrowthickness.physical_feature_cd and eyebrowthickness.lang_cd=p.lang_cd "
				+ "  left join m_physical_features eyebrowshape  on  p.eye_brow_shape=eyebrowshape.physical_feature_cd  and eyebrowshape.lang_cd=p.lang_cd "
				+ "    left join m_physical_features eyeblinking  on  p.eye_blinking=eyeblinking.physical_feature_cd  and eyeblinking.lang_cd=p.lang_cd "
				+ "   left join m_physical_features eyesquint  on  p.eye_squint=eyesquint.physical_feature_cd  and eyesquint.lang_cd=p.lang_cd "
				+ "     left join m_physical_features deaf  on  p.deaf_dumb=deaf.physical_feature_cd  and deaf.lang_cd=p.lang_cd "
				+ "    left join m_physical_features armmis  on  p.arms_missing=armmis.physical_feature_cd  and armmis.lang_cd=p.lang_cd "
				+ "    left join m_physical_features finxtra  on  p.finger_extra=finxtra.physical_feature_cd  and finxtra.lang_cd=p.lang_cd "
				+ "     left join m_physical_features earmisin  on  p.ears_missing=earmisin.physical_feature_cd  and earmisin.lang_cd=p.lang_cd "
				+ "   left join m_physical_features earsdeform  on  p.ears_deformed=earsdeform.physical_feature_cd and earsdeform.lang_cd=p.lang_cd "
				+ "     left join m_physical_features finmisin  on  p.finger_missing=finmisin.physical_feature_cd  and finmisin.lang_cd=p.lang_cd "
				+ "    left join m_physical_features hunch  on  p.hunch_back=hunch.physical_feature_cd  and hunch.lang_cd=p.lang_cd "
				+ "    left join m_physical_features legsmisin  on  p.legs_missing=legsmisin.physical_feature_cd and legsmisin.lang_cd=p.lang_cd "
				+ "    left join m_physical_features toextra  on  p.toe_extra=toextra.physical_feature_cd  and toextra.lang_cd=p.lang_cd "
				+ "    left join m_physical_features toemisin  on  p.toe_missing=toemisin.physical_feature_cd and toemisin.lang_cd=p.lang_cd "
				+ "    left join m_physical_features limp  on  p.limping=limp.physical_feature_cd  and limp.lang_cd=p.lang_cd "
				+ "    left join m_physical_features bowleg  on  p.bow_leg=bowleg.physical_feature_cd and bowleg.lang_cd=p.lang_cd "
				+ "     left join m_physical_features knock  on  p.knock_knee=knock.physical_feature_cd  and knock.lang_cd=p.lang_cd "
				+ "   left join m_physical_features earlobes  on  p.ear_lobes=earlobes.physical_feature_cd  and earlobes.lang_cd=p.lang_cd "
				+ "    left join m_physical_features isgoitre  on  p.is_goitre=isgoitre.physical_feature_cd  and isgoitre.lang_cd=p.lang_cd "
				+ "   left join m_physical_features voice  on  p.voice=voice.physical_feature_cd  and voice.lang_cd=p.lang_cd "
				+ "   left join m_physical_features habits  on  p.habits_cd=habits.physical_feature_cd  and habits.lang_cd=p.lang_cd "
				+ "   left join m_physical_features dresshabits  on  p.dress_habits=dresshabits.physical_feature_cd and dresshabits.lang_cd=p.lang_cd "
				+ "    left join m_blood_group blood  on  p.blood_group_cd=blood.blood_group_cd  and blood.lang_cd=p.lang_cd "
				+ "   left join m_gender   gen  on  p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd "
				+ "    left join m_marital_status   marital  on  p.marital_status_cd=marital.marital_status_cd  and marital.lang_cd=p.lang_cd "
				+ "    left join m_relation_type relation  on  p.relation_type_cd=relation.relation_type_cd  and relation.lang_cd=p.lang_cd "
				+ "     left join m_religion  religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd "
				+ "     left join m_category  category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
				+ "     left join m_income_group  income  on  p.income_group_cd=income.income_group_cd  and income.lang_cd=p.lang_cd "
				+ "     left join m_educational_qualification  edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd "
				+ "     left join m_occupation  occupation   on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd "
				+ "    left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
				+ "   left join m_juv_age_proof  age_proof  on  p.AGE_PROOF_TYPE_CD=age_proof.AGE_PROOF_TYPE_CD  and age_proof.lang_cd=p.lang_cd "
				+ "    left join m_ps_staff_info mps on mps.PS_STAFF_CD = p.ACC_POLICE_CD and mps.lang_cd = p.lang_cd "
				+ "  left join m_language_dialect  lang  on  p.LANG_DIALECT_CD=lang.LANG_DIALECT_CD  and lang.lang_cd=p.lang_cd "
				+ "    where p.accused_srno = ? and  p.lang_cd = ?";

		// Dress codes and their names come from the same accused row as the first query. The join
		// language is the logged-in user's language id at the moment this string is built. The
		// bind parameter for p.lang_cd comes from the same source.
		final String tAccuseddetails2FromCrime = "select p.DRESS_OUTER_TOP_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_INNER_BOT_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_INNER_TOP_CD,"
				+ "outTop.physical_feature,outBot.physical_feature,inerTop.physical_feature,inerBot.physical_feature,footwear.physical_feature,accessTop.physical_feature,accessBot.physical_feature, p.dress_habits,"
				+ "p.OTH_IDENTIFICATION_MARKS,build.physical_feature,complex.physical_feature from t_accused_info p   "
				+ "left join m_physical_features  outTop   on  p.DRESS_OUTER_TOP_CD=outTop.physical_feature_cd  and outTop.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  outBot  "
				+ " on  p.DRESS_OUTER_BOT_CD=outBot.physical_feature_cd  and outBot.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  accessTop  "
				+ " on  p.DRESS_ACCESSRY_TOP_CD=accessTop.physical_feature_cd  and accessTop.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  inerBot  "
				+ " on  p.DRESS_INNER_BOT_CD=inerBot.physical_feature_cd  and inerBot.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  footwear  "
				+ " on  p.DRESS_FOOTWEAR_CD=footwear.physical_feature_cd  and footwear.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  accessBot  "
				+ " on  p.DRESS_ACCESSORY_BOT_CD=accessBot.physical_feature_cd  and accessBot.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  inerTop  "
				+ " on  p.DRESS_INNER_TOP_CD=inerTop.physical_feature_cd  and inerTop.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  build  "
				+ " on  p.BUILD_TYPE=build.physical_feature_cd  and build.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  complex  "
				+ " on  p.COMPLEXION_TYPE=complex.physical_feature_cd  and complex.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ " where p.accused_srno = ? "
				+ "and p.lang_cd = ?";

		// limit 1 keeps a single identity-marks row even when the join to t_accused_files matches
		// several files. The loop below therefore runs at most once, and the identification mark
		// list gains at most one entry.
		final String otherdetailsFromCrime = " select tid.place_burnmark,tid.place_mole,tid.place_blackmark,tid.place_scar,tid.place_leucoderma,tid.place_tattoo, burn.physical_feature,moles.physical_feature,blackmarks.physical_feature,"
				+ " scarmarks.physical_feature,leucoderma.physical_feature,tatto.physical_feature,"
				+ " filepath.file_path from t_accused_identity_marks tid left join m_physical_features  burn on tid.place_burnmark=burn.physical_feature_cd and burn.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  moles"
				+ " on tid.place_mole=moles.physical_feature_cd and moles.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  blackmarks"
				+ " on tid.place_blackmark=blackmarks.physical_feature_cd and blackmarks.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  scarmarks"
				+ " on tid.place_scar=scarmarks.physical_feature_cd and scarmarks.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  leucoderma"
				+ " on tid.place_leucoderma=leucoderma.physical_feature_cd and leucoderma.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features tatto"
				+ " on tid.place_tattoo=tatto.physical_feature_cd and tatto.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join t_accused_files filepath"
				+ " on tid.accused_srno=filepath.accused_srno and filepath.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " where tid.accused_srno = ? and tid.lang_cd = ? limit 1";

		// The id type code is aliased NATIONAL_ID_TP. That keeps it apart from the type name in
		// idtype.national_id_type, which has the same column name.
		final String nationaliddetailsFromCrime = " select idnum.national_id_num,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,FN_GET_DATE_INFO(idnum.passport_issue_dt) as passport_issue_dt,"
				+ "idnum.passport_issue_plc,idtype.national_id_type,nat.nationality,idnum.national_id_type,IFNULL(idnum.nationality_cd,'') as nationality_cd "
				+ " from  t_accused_national_id  idnum"
				+ " left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd and idtype.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'"
				+ " left join m_nationality nat"
				+ " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'"
				+ " where idnum.accused_srno = ?"
				+ " and idnum.lang_cd = ?";

		PreparedStatement stm = null, stm2 = null;
		ResultSet rt = null, rt2 = null, rtOther = null, nationaldetails = null, fileResultSet = null;
		PreparedStatement psmt = null;
		final boolean proceed1 = true;
		final boolean proceed2 = true;
		final boolean proceed3 = true;
		// The DTOs are created before the try block, so the catch path can return whatever was
		// filled in.
		final AccusedDto accusedInformationDto = new AccusedDto();
		final PersonalInfoDto generalDto = new PersonalInfoDto();
		final OtherInfoDto otherInfoDto = new OtherInfoDto();
		final List<TableModelDto> listtablemodel = new ArrayList<TableModelDto>();
		final PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
		Connection con=null;
		try {
			con=getConnection();
			stm = con.prepareStatement(tAccuseddetailsFromCrime);
			stm.setString(1, accusedSrno);
			// The language bound here comes from CCTNSAPP's logged-in user, not from the loginDTO
			// argument.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (proceed1) {
				rt = stm.executeQuery();
				// Serial number plus language is expected to pick one row. If more match, each row
				// overwrites the DTO fields set by the one before, and the alias list is loaded
				// again.
				while (rt.next()) {
					accusedInformationDto.getCoreInfoDto().setPersonCode(
							accusedSrno);
					// Only "Y", in any case, marks the accused as known. "N", null or any other
					// value marks them unknown.
					if ("Y".equalsIgnoreCase(rt.getString("p.accused_known"))) {
						accusedInformationDto.setAccusedKnownUnknown(true);
						
					} else {
						accusedInformationDto.setAccusedKnownUnknown(false);
						
					}

					// A null MLC_REG_NUM is stored explicitly as null, so no earlier link
					// survives.
					if (rt.getString("p.MLC_REG_NUM") != null) {						
						accusedInformationDto.setLinkToOtherCaseNum(rt
								.getString("p.MLC_REG_NUM"));
						
					} else {						
						accusedInformationDto.setLinkToOtherCaseNum(null);
						
					}

					// The case type code is always "1", whatever the row holds.
					accusedInformationDto.setLinkToOtherCaseTypeCD("1");
					
					// A null arrest_surrend leaves the DTO's current value in place.
					if (rt.getString("arrest_surrend") != null) {
						accusedInformationDto.setIsArrestedSurrendered(rt
								.getString("arrest_surrend"));
						
					}
					
					// The FIR number wins. The NCR number is stored, through a different setter,
					// only when the FIR number is null or empty.
					if (rt.getString("p.fir_reg_num") != null
							&& !(rt.getString("p.fir_reg_num").isEmpty())) {
						accusedInformationDto.setFirNumber(rt
								.getString("p.fir_reg_num"));						
					} else if (rt.getString("p.ncr_reg_num") != null
							&& !(rt.getString("p.ncr_reg_num").isEmpty())) {
						accusedInformationDto.setFirNcrNumber(rt
								.getString("p.ncr_reg_num"));
						
					}

					accusedInformationDto.setIsFromFIR(rt
							.getString("IS_FROM_FIR"));
					
					accusedInformationDto.setIsAccusedChargesheeted(rt
							.getString("p.CHRGSHT_OR_NOT"));
					
					// Each present name part except the last carries a trailing space, so the
					// parts join with single spaces. Example: "Ram", null, "Singh" gives "Ram
					// Singh". With no last name, "Ram Kumar" keeps a trailing space. The null test
					// comes after equalsIgnoreCase, which is safe because
					// "".equalsIgnoreCase(null) is false.
					String firstName = "";
					String lastName = "";
					String middleName = "";

					if (!("".equalsIgnoreCase(rt.getString("p.first_name")))
							&& rt.getString("p.first_name") != null) {
						firstName = rt.getString("p.first_name") + " ";
					}
					if (!("".equalsIgnoreCase(rt.getString("p.middle_name")))
							&& rt.getString("p.middle_name") != null) {
						middleName = rt.getString("p.middle_name") + " ";
					}
					if (!("".equalsIgnoreCase(rt.getString("p.last_name")))
							&& rt.getString("p.last_name") != null) {
						lastName = rt.getString("p.last_name");
					}

					generalDto.setUID(rt.getString("p.uid_num"));
					generalDto.setNPR(rt.getString("p.NPR_NUM"));
					generalDto.setFirstName(firstName);
					generalDto.setMiddleName(middleName);
					generalDto.setLastName(lastName);
					
					generalDto.setFullName(firstName + middleName + lastName);

					generalDto.setRelationTypeEng(rt
							.getString("relation.relation_type"));

					generalDto.setRelationType(rt
							.getString("p.RELATION_TYPE_CD"));

					// JDBC getInt returns 0 for SQL NULL, so a missing code shows up as 0 in every
					// int setter below. The matching getString calls still return null.
					generalDto.setRelationTypeId(rt
							.getInt("p.RELATION_TYPE_CD"));

					generalDto
							.setRelativeName(rt.getString("p.relative_name"));

					generalDto.setAlias(rt.getString("p.alias1"));
					generalDto.setAlias1(rt.getString("p.alias2"));

					generalDto.setAge(rt.getInt("age"));
					
					generalDto.setDateOfBirth(rt.getDate("dob"));					
					
					generalDto.setAgeFrom(rt.getInt("AGE_FROM_YRS"));
					generalDto.setAgeTo(rt.getInt("AGE_TO_YRS"));
					generalDto.setAgeInMonths(rt.getInt("AGE_MONTHS"));
					generalDto.setYearOfBirth(rt.getInt("YOB"));

					// "Y" stores the age proof code and its name. "N" resets the proof code to 0.
					// Any other value, null included, leaves both untouched.
					if ("Y".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {
						generalDto.setAccusedIsJuvenile("Y");
						generalDto.setAgeProofDocCode(rt
								.getInt("AGE_PROOF_TYPE_CD"));
						
						generalDto.setAgeAssessementProof(rt
								.getString("AGE_PROOF_TYPE"));
						
					} else if ("N".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {
						generalDto.setAccusedIsJuvenile("N");
						generalDto.setAgeProofDocCode(0);
						
					}

					// Only "Y" or "N", in any case, are copied. Anything else leaves the flag at
					// its default.
					if ("Y".equalsIgnoreCase(rt.getString("IS_MED_EXAM_REQ"))) {
						generalDto.setMedicalExaminationRequired("Y");
						
					} else if ("N".equalsIgnoreCase(rt
							.getString("IS_MED_EXAM_REQ"))) {
						generalDto.setMedicalExaminationRequired("N");
						
					}

					// The SQL guarantees a non-null value here, so equals is safe. A value that is
					// not all digits makes the BigInteger constructor throw. The method then
					// returns through the catch block with the DTO only partly filled.
					if (!(rt.getString("mobile_1").equals("")))
					{
						generalDto.setMobileNumerOne(new BigInteger(rt
								.getString("mobile_1")));
						generalDto.setMobileNumerfirst((rt
								.getString("mobile_1")));
					}


					if (!(rt.getString("mobile_2").equals(""))) {
						generalDto.setMobileNumerTwo(new BigInteger(rt
								.getString("mobile_2")));
						generalDto.setMobileNumerSecond((rt
								.getString("mobile_2")));
					}

					generalDto.setEmailId(rt.getString("p.email"));
					generalDto.setLandlineNumber(rt.getString("p.telephone"));

					generalDto.setMaritalStatus(rt
							.getString("marital.marital_status"));
					generalDto.setMaritalStatusId(rt
							.getInt("p.marital_status_cd"));

					generalDto.setGender(rt.getString("gen.gender"));
					generalDto.setGender_cd(rt.getInt("p.gender_cd"));
					
					// The gender code is kept twice: as an int in setGender_cd and as a string
					// here.
					generalDto.setGenderId(rt.getString("p.gender_cd"));

					 generalDto.setCategory(rt.getString("category.category"));					 
					 generalDto.setCategoryId(rt.getString("p.category_cd"));

					generalDto.setOccupation(rt
							.getString("occupation.occupation"));
					generalDto.setOccupationId(rt.getInt("p.occupation_cd"));
					// The aliases are read on the same connection, within the row loop.
					generalDto.setAliasList(getAccusedMultipleAlias(con,accusedSrno));

					accusedInformationDto.setUid(rt.getString("p.uid_num"));
					accusedInformationDto.setCaseAgainstPolicePersonnel(rt
							.getString("p.IS_ACCUSED_POLICE"));
					accusedInformationDto.setOfficerId(rt
							.getString("p.ACC_POLICE_CD"));
					accusedInformationDto.setOfficerName(rt
							.getString("mps.PERSON_FULL_NAME"));

					accusedInformationDto
							.setPersonalInfoDto(generalDto);

					physicalInformationDto.setSarms(rt
							.getString("armmis.physical_feature"));
					
					// build, complexion, teeth, face, forhead, cheek and chin are aliased in the
					// select, so they are read by the bare alias.
					physicalInformationDto.setSfaceType(rt.getString("face"));
					physicalInformationDto.setSbeard(rt
							.getString("beard.physical_feature"));
					physicalInformationDto.setSforehead(rt
							.getString("forhead"));
					physicalInformationDto.setScheek(rt.getString("cheek"));
					physicalInformationDto.setSchin(rt.getString("chin"));
					physicalInformationDto.setSlips(rt
							.getString("lips.physical_feature"));
					physicalInformationDto.setSnose(rt
							.getString("nose.physical_feature"));
					physicalInformationDto.setStheeth(rt
							.getString("teeth"));
					physicalInformationDto.setSmoustaches(rt
							.getString("moustache.physical_feature"));

					physicalInformationDto
							.setSeyesType(rt
									.getString("eyetype.physical_feature"));
					physicalInformationDto.setSblind(rt
							.getString("eyeblind.physical_feature"));
					physicalInformationDto.setSeyesColor(rt
							.getString("eyecolor.physical_feature"));
					physicalInformationDto
							.setSusingSpecs(rt
									.getString("usingspecs.physical_feature"));
					physicalInformationDto.setSspecsType(rt
							.getString("specstype.physical_feature"));
					physicalInformationDto
							.setSeyebrowThickness(rt
									.getString("eyebrowthickness.physical_feature"));
					physicalInformationDto.setSeyebrowShape(rt
							.getString("eyebrowshape.physical_feature"));
					physicalInformationDto.setSsquint(rt
							.getString("eyesquint.physical_feature"));
					physicalInformationDto.setSblinking(rt
							.getString("eyeblinking.physical_feature"));
					physicalInformationDto.setSearsMissing(rt
							.getString("earmisin.physical_feature"));
					physicalInformationDto.setSearsDeformed(rt
							.getString("earsdeform.physical_feature"));
					physicalInformationDto.setSdeafOrDumb(rt
							.getString("deaf.physical_feature"));

					physicalInformationDto.setSarms(rt
							.getString("armmis.physical_feature"));
					physicalInformationDto
							.setSfingerExtra(rt
									.getString("finxtra.physical_feature"));
					physicalInformationDto.setSfingerMissing(rt
							.getString("finmisin.physical_feature"));
					physicalInformationDto.setShunchOrStoopingBack(rt
							.getString("hunch.physical_feature"));
					physicalInformationDto.setSlegs(rt
							.getString("legsmisin.physical_feature"));
					physicalInformationDto.setStoeExtra(rt
							.getString("toextra.physical_feature"));
					physicalInformationDto.setStoeMissing(rt
							.getString("toemisin.physical_feature"));
					physicalInformationDto.setSlimping(rt
							.getString("limp.physical_feature"));
					physicalInformationDto.setSbowLeg(rt
							.getString("bowleg.physical_feature"));
					physicalInformationDto.setSknockKnee(rt
							.getString("knock.physical_feature"));
					physicalInformationDto.setSearLobes(rt
							.getString("earlobes.physical_feature"));
					physicalInformationDto.setSgoitre(rt
							.getString("isgoitre.physical_feature"));
					physicalInformationDto.setShairType(rt
							.getString("hair.physical_feature"));
					physicalInformationDto.setSusingWig(rt
							.getString("wig.physical_feature"));
					physicalInformationDto.setShairLength(rt
							.getString("hairlength.physical_feature"));
					physicalInformationDto.setShairStraightness(rt
							.getString("hairstraightness.physical_feature"));
					physicalInformationDto.setShairColor(rt
							.getString("haircolor.physical_feature"));
					physicalInformationDto.setShairDye(rt
							.getString("hairdye.physical_feature"));
					physicalInformationDto.setShairCut(rt
							.getString("haircut.physical_feature"));
					physicalInformationDto.setShairStyle(rt
							.getString("hairstyle.physical_feature"));

					physicalInformationDto.setShabit(rt
							.getString("habits.physical_feature"));
					physicalInformationDto.setSspeech(rt
							.getString("voice.physical_feature"));
					physicalInformationDto.setSbloodGroup(rt
							.getString("blood.blood_grp"));

					physicalInformationDto.setBodyBuildType(rt
							.getInt("p.build_type"));
					physicalInformationDto.setBodyComplexionType(rt
							.getInt("p.complexion_type"));
					physicalInformationDto.setFaceType(rt
							.getInt("p.face_type"));
					physicalInformationDto.setForehead(rt
							.getInt("p.forehead_type"));
					physicalInformationDto
							.setCheek(rt.getInt("p.cheek_type"));
					physicalInformationDto.setChin(rt.getInt("p.chin_type"));
					physicalInformationDto
							.setLips(rt.getInt("p.lips_type"));
					physicalInformationDto.setNose(rt.getInt("p.nose_type"));
					physicalInformationDto.setMoustaches(rt
							.getInt("p.moustaches_type"));
					physicalInformationDto
							.setBeard(rt.getInt("p.beard_type"));
					physicalInformationDto
							.setTheeth(rt.getInt("p.teeth_type"));
					physicalInformationDto.setPoxpitted(rt
							.getInt("p.is_poxpitted"));

					physicalInformationDto.setHairType(rt
							.getInt("p.hair_type"));
					physicalInformationDto.setUsingWig(rt
							.getInt("p.is_using_wig"));
					physicalInformationDto.setHairLength(rt
							.getInt("p.hair_length"));
					physicalInformationDto
							.setHairStraightness(rt
									.getInt("p.hair_straightness"));
					physicalInformationDto.setHairColor(rt
							.getInt("p.hair_color"));
					physicalInformationDto.setHairDye(rt
							.getInt("p.hair_dye"));
					physicalInformationDto.setHairCut(rt
							.getInt("p.hair_cut"));
					physicalInformationDto.setHairStyle(rt
							.getInt("p.hair_style"));

					physicalInformationDto.setEyesType(rt
							.getInt("p.eye_type"));
					physicalInformationDto.setBlind(rt
							.getInt("p.eye_blind"));
					physicalInformationDto.setEyesColor(rt
							.getInt("p.eye_color"));
					physicalInformationDto.setUsingSpecs(rt
							.getInt("p.eye_using_specs"));
					physicalInformationDto.setSpecsType(rt
							.getInt("p.eye_specs_type"));
					physicalInformationDto
							.setEyebrowThickness(rt
									.getInt("p.eye_brow_thickness"));
					physicalInformationDto.setEyebrowShape(rt
							.getInt("p.eye_brow_shape"));
					physicalInformationDto.setBlinking(rt
							.getInt("p.eye_blinking"));
					physicalInformationDto
							.setSquint(rt.getInt("p.eye_squint"));

					// Heights are read as strings, so a missing height stays null instead of
					// becoming 0 as the int fields do.
					physicalInformationDto.setHeightRangeFromCms(rt.getString("p.height_from_cm"));
					physicalInformationDto.setHeightRangeToCms(rt.getString("p.height_to_cm"));
					
					physicalInformationDto.setHabit(rt
							.getInt("p.habits_cd"));
					physicalInformationDto
							.setSpeech(rt.getInt("p.voice"));
					physicalInformationDto
							.setDeafOrDumb(rt.getInt("p.deaf_dumb"));

					physicalInformationDto.setArms(rt
							.getInt("p.arms_missing"));
					physicalInformationDto
							.setFingerExtra(rt.getInt("p.finger_extra"));
					physicalInformationDto
							.setEarsMissing(rt.getInt("p.ears_missing"));
					physicalInformationDto.setEarsDeformed(rt
							.getInt("p.ears_deformed"));
					physicalInformationDto.setFingerMissing(rt
							.getInt("p.finger_missing"));
					physicalInformationDto.setHunchOrStoopingBack(rt
							.getInt("p.hunch_back"));
					physicalInformationDto.setLegs(rt
							.getInt("p.legs_missing"));
					physicalInformationDto
							.setToeExtra(rt.getInt("p.toe_extra"));
					physicalInformationDto.setToeMissing(rt
							.getInt("p.toe_missing"));
					physicalInformationDto.setLimping(rt
							.getInt("p.limping"));
					physicalInformationDto
							.setBowLeg(rt.getInt("p.bow_leg"));
					physicalInformationDto.setKnockKnee(rt
							.getInt("p.knock_knee"));
					physicalInformationDto.setEarLobes(rt
							.getInt("p.ear_lobes"));
					physicalInformationDto.setGoitre(rt
							.getInt("p.is_goitre"));

					physicalInformationDto.setBloodGroup(rt
							.getInt("p.blood_group_cd"));

					physicalInformationDto.setBloodGroupName(rt.getString("blood.blood_grp"));

					// The SQL default of "" keeps this equals from meeting null. Only an exact
					// uppercase "M" or "F" sets a flag, and neither flag is ever cleared.
					if ((rt.getString("IS_DRESS_FOR_M_F"))
							.equals("M")) {

						physicalInformationDto.setMale(true);
						
					} else if ((rt.getString("IS_DRESS_FOR_M_F")).equals("F")) {
						physicalInformationDto.setFemale(true);
						
					}

					otherInfoDto.setReligionId(rt.getInt("p.religion_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));
					otherInfoDto.setIncomeGroupId(rt
							.getInt("p.income_group_cd"));
					otherInfoDto.setEducationId(rt.getInt("p.edu_qual_cd"));
					otherInfoDto
							.setOccupationId(rt.getInt("p.occupation_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));

					otherInfoDto.setLangDialectID(rt.getInt("LANG_DIALECT_CD"));
					otherInfoDto.setLangDialectName(rt.getString("LANG_DIALECT"));
					otherInfoDto.setAccent(rt.getString("ACCENT"));

					otherInfoDto.setReligion(rt.getString("religion.religion"));
					otherInfoDto.setCategory(rt.getString("category.category"));
					otherInfoDto.setIncomeGroup(rt
							.getString("income.income_group"));
					otherInfoDto.setEducation(rt
							.getString("edu.edu_qual"));
					otherInfoDto.setOccupation(rt
							.getString("occupation.occupation"));
					otherInfoDto
							.setNationalityId(rt.getInt("p.nationality_cd"));
					
					otherInfoDto.setNationality(rt
							.getString("nat.nationality"));
				}
				// Runs once, after the main row loop, even when the main query returned no rows.
				// In that case the dress fields may still be filled.
				stm2 = con.prepareStatement(tAccuseddetails2FromCrime);
				stm2.setString(1, accusedSrno);
				stm2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rt2 = stm2.executeQuery();
				while (rt2.next()) {

					physicalInformationDto
							.setDressInnerBottom(rt2
									.getString("inerBot.physical_feature"));
					physicalInformationDto
							.setDressInnerTop(rt2
									.getString("inerTop.physical_feature"));
					physicalInformationDto
							.setDressOuterBottom(rt2
									.getString("outBot.physical_feature"));
					physicalInformationDto.setDressOuterTop(rt2
							.getString("outTop.physical_feature"));
					physicalInformationDto
							.setDressSeasonalBottom(rt2
									.getString("accessBot.physical_feature"));
					physicalInformationDto.setDressSeasonalTop(rt2
							.getString("accessTop.physical_feature"));
					physicalInformationDto.setFootware(rt2
							.getString("footwear.physical_feature"));
					physicalInformationDto.setInnerBottom(rt2
							.getInt("p.DRESS_INNER_BOT_CD"));
					physicalInformationDto.setInnerTop(rt2
							.getInt("p.DRESS_INNER_TOP_CD"));
					physicalInformationDto.setOuterTop(rt2
							.getInt("p.DRESS_OUTER_TOP_CD"));
					physicalInformationDto.setOuterBottom(rt2
							.getInt("p.DRESS_OUTER_BOT_CD"));
					physicalInformationDto.setSeasonalBottom(rt2
							.getInt("p.DRESS_ACCESSORY_BOT_CD"));
					physicalInformationDto.setSeasonalTop(rt2
							.getInt("p.DRESS_ACCESSRY_TOP_CD"));
					physicalInformationDto.setFootwear(rt2
							.getInt("p.DRESS_FOOTWEAR_CD"));
					// These read the same two columns as the seasonal setters above. The same
					// codes end up in both the seasonal and the accessory fields.
					physicalInformationDto.setAccessoriesBottom(rt2
							.getInt("DRESS_ACCESSORY_BOT_CD"));
					physicalInformationDto.setAccessoriesTop(rt2
							.getInt("DRESS_ACCESSRY_TOP_CD"));
					physicalInformationDto.setOtherIfAny(rt2.getString("p.OTH_IDENTIFICATION_MARKS"));
					physicalInformationDto.setSbodyBuildType(rt2.getString("build.physical_feature"));
					physicalInformationDto.setsBodyComplexionType(rt2.getString("complex.physical_feature"));
				}
			}
			if (proceed2) {
				stm = con.prepareStatement(otherdetailsFromCrime);
				stm.setString(1, accusedSrno);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rtOther = stm.executeQuery();
				// With limit 1 above, this loop runs at most once.
				while (rtOther.next()) {
					physicalInformationDto.setSblackMarks(rtOther
							.getString("blackmarks.physical_feature"));
					physicalInformationDto.setSburnMarks(rtOther
							.getString("burn.physical_feature"));
					physicalInformationDto.setSscarMarks(rtOther
							.getString("scarmarks.physical_feature"));
					physicalInformationDto.setSmoles(rtOther
							.getString("moles.physical_feature"));
					physicalInformationDto.setSleucoderma(rtOther
							.getString("leucoderma.physical_feature"));
					physicalInformationDto.setStattoMarks(rtOther
							.getString("tatto.physical_feature"));

					physicalInformationDto.setFileupload(rtOther.getString("filepath.file_path"));

					physicalInformationDto.setBurnMarks(rtOther.getInt("tid.place_burnmark"));
					physicalInformationDto.setLeucoderma(rtOther.getInt("tid.place_leucoderma"));
					physicalInformationDto.setMoles(rtOther.getInt("tid.place_mole"));
					physicalInformationDto.setTattoMarks(rtOther.getInt("tid.place_tattoo"));
					physicalInformationDto.setScarMarks(rtOther.getInt("tid.place_scar"));
					physicalInformationDto.setBlackMarks(rtOther.getInt("tid.place_blackmark"));
					
					final MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
					
					multipleIdentificationDto.setSblackMarks(rtOther.getString("blackmarks.physical_feature"));
					multipleIdentificationDto.setSburnMarks(rtOther.getString("burn.physical_feature"));
					multipleIdentificationDto.setSleucoderma(rtOther.getString("leucoderma.physical_feature"));
					multipleIdentificationDto.setSmoles(rtOther.getString("moles.physical_feature"));
					multipleIdentificationDto.setSscarMarks(rtOther.getString("scarmarks.physical_feature"));
					multipleIdentificationDto.setStattoMarks(rtOther.getString("tatto.physical_feature"));		
					
					accusedInformationDto.getMultipleIdentificationMarkList()
							.add(multipleIdentificationDto);
					}

			}
			// The physical info is attached before the file loop, which reaches it through
			// getAccusedPhysicalInfomation().
			accusedInformationDto
					.setAccusedPhysicalInfomation(physicalInformationDto);

			if (proceed3) {
				stm = con.prepareStatement(nationaliddetailsFromCrime);
				stm.setString(1, accusedSrno);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				nationaldetails = stm.executeQuery();
				while (nationaldetails.next()) {
					// Rows with no id type code are skipped, so only typed ids reach the table.
					if (nationaldetails.getString("NATIONAL_ID_TP") != null
							&& nationaldetails.getString("NATIONAL_ID_TYPE") != null) {

						final TableModelDto tableModelDto = new TableModelDto();
						tableModelDto.setColumnOneName(nationaldetails
								.getString("idtype.national_id_type"));
						tableModelDto.setColumnTwoName(nationaldetails
								.getString("idnum.national_id_num"));
						tableModelDto.setColumnTwoKey(nationaldetails
								.getString("idnum.national_id_num"));

						tableModelDto.setColumnOneKey(nationaldetails
								.getString("NATIONAL_ID_TP"));
						tableModelDto.setColumnThreeName(nationaldetails
								.getString("idnum.passport_issue_plc"));
						
						tableModelDto.setColumnFourName(nationaldetails
								.getString("passport_issue_dt"));
						
						listtablemodel.add(tableModelDto);
					}
				}
			}
			// The same OtherInfoDto instance is attached to the accused DTO and to its core info
			// list.
			otherInfoDto.setTableModelDtoList(listtablemodel);
			accusedInformationDto.setOtherInfoDto(otherInfoDto);
			accusedInformationDto.getCoreInfoDtoList().setOtherInfoDto(
					otherInfoDto);
			getAccusedPersonAddress(accusedInformationDto);

			// Unlike the queries above, this one takes its language from loginDTO and not from
			// CCTNSAPP's logged-in user, so the two sources must agree. IFNULL turns null
			// FILE_NAME, FILE_DESC and FILE_BELONGS_TO into "", so the equalsIgnoreCase calls
			// below never see null.
			final String accFileQyery = "Select IFNULL(FILE_NAME,'') as FILE_NAME ,UPLOADED_FILE,"
					+ "FILE_PATH,IFNULL(FILE_DESC,'') as FILE_DESC,IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO, ACCUSED_FILE_SRNO "
					+ "from t_accused_files accused_file "
					+ " where accused_file.accused_srno=?  And accused_file.LANG_CD=? ";
			psmt = con.prepareStatement(accFileQyery);
			psmt.setString(1, accusedSrno);
			psmt.setInt(2, loginDTO.getLanguageId());
			fileResultSet = psmt.executeQuery();
			while (fileResultSet.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(fileResultSet.getString("FILE_NAME"));
				fileUploadDto.setFileSerialNumber(fileResultSet
						.getString("ACCUSED_FILE_SRNO"));
				fileUploadDto.setUploadedFileBlob(fileResultSet
						.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(fileResultSet.getString("FILE_PATH"));
				fileUploadDto.setFileUploadedDescription(fileResultSet
						.getString("FILE_DESC"));
				fileUploadDto.setFileBelongsTo(fileResultSet
						.getString("FILE_BELONGS_TO"));
				// Only two file kinds are used, spelled exactly "PHYSICAL_DESCRIPTION" and
				// "AGE_ASSESMENT" in any case. Other kinds are read but dropped. If several files
				// share a kind, each later row replaces the earlier one in the single-valued
				// setters.
				if (fileResultSet.getString("FILE_BELONGS_TO")
						.equalsIgnoreCase("PHYSICAL_DESCRIPTION")) {
					accusedInformationDto.getAccusedPhysicalInfomation()
							.setFileUploadDTO(fileUploadDto);
				}else if(fileResultSet.getString("FILE_BELONGS_TO")
						.equalsIgnoreCase("AGE_ASSESMENT")) {
					accusedInformationDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
					accusedInformationDto.setAccusedFileUploadDtoList(fileUploadDto);
				}
			}
			 // A fallback row is added only when both numbers are present. With one number and an
			 // empty list, the list stays empty. In the fallback row the first number goes to
			 // column one and the second to column two.
			 List<TableModelDto> mobileList = loadMultipleMobileNumbers(accusedSrno, loginDTO,true);			
			 // Without stored mobile numbers, fall back to the two numbers on the accused record
			 if(mobileList.isEmpty() && accusedInformationDto.getPersonalInfoDto().
					 getMobileNumerOne()!=null && accusedInformationDto.getPersonalInfoDto().
					 	getMobileNumerTwo()!=null) {
				 TableModelDto tableModelDto = new TableModelDto();
				 tableModelDto.setColumnOneKey(accusedInformationDto.getPersonalInfoDto().
						 	getMobileNumerOne().toString());
				 tableModelDto.setColumnTwoKey(accusedInformationDto.getPersonalInfoDto().
							getMobileNumerTwo().toString());
				 mobileList.add(tableModelDto);
			 }
			accusedInformationDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
		} catch (final Exception er) {
			er.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
			return accusedInformationDto;
		} finally {
			// Runs on both the normal and the exception path. Each result set is handed over once,
			// and con is passed with every call.
			releaseJDBCResources(con, rt, stm);
			releaseJDBCResources(con, rt2, stm2);
			releaseJDBCResources(con, rtOther, psmt);
			releaseJDBCResources(con, nationaldetails, null);
			releaseJDBCResources(con, fileResultSet, null);
		}

		return accusedInformationDto;

	}

    /*
     * To load multiple alias data against
     * the selected accusedSrNo from t_accused_alias
     */
    private ArrayList<String> getAccusedMultipleAlias(Connection con, String accusedSrNo) {
        // The list stays empty when there are no aliases or the query fails. Callers never get
        // null.
        ArrayList<String> aliasList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String query = "select ALIAS_NAME from t_accused_alias where ACCUSED_SRNO = ? and LANG_CD = ? ";
            // The connection belongs to the caller and is not closed here.
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrNo);
            // Only aliases stored in the logged-in user's language are returned.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
        return aliasList;
    }
    /**
     * @param accusedDetailsDto
     * @Desc: To fetch accused Address.
     */
    private void getAccusedPersonAddress(AccusedDto accusedDetailsDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "getAccusedPersonAddress(AccusedDetailsDto accusedDetailsDto)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet addrPresent = null;
        ResultSet addrPermanent = null;

        // Both DTOs exist before the queries, so the address information always gets a non-null
        // present and permanent DTO, even when no row matches. If several rows match, the last
        // row's values win.
        AddressDto addressDtoPresent = new AddressDto();
        AddressDto addressDtoPermanent = new AddressDto();
        try {

            con = getConnection();
            // The comma joins are inner joins. If any code has no master row in the user's
            // language, the whole address row is dropped and the DTO stays empty. Address type 2
            // is read as permanent, 1 as present.
            String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.accused_srno = ? and p.address_type=2" + " and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " + " and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " + " and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " + " and p.ps_cd=pol.ps_cd and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.accused_srno = ? and p.address_type=1" + " and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.ps_cd=pol.ps_cd and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            stm = con.prepareStatement(addressPresentAccused);
            stm.setString(1, accusedDetailsDto.getCoreInfoDto().getPersonCode());
            addrPresent = stm.executeQuery();

            while (addrPresent.next()) {

                addressDtoPresent.setHouseNumber(addrPresent.getString("p.address_line_1"));
                addressDtoPresent.setStreetName(addrPresent.getString("p.address_line_2"));
                addressDtoPresent.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
                addressDtoPresent.setVillageTownCity(addrPresent.getString("p.village"));
                addressDtoPresent.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
                addressDtoPresent.setCountryName(addrPresent.getString("nat.nationality"));
                addressDtoPresent.setStateName(addrPresent.getString("stat.state"));
                addressDtoPresent.setDistrict(addrPresent.getString("dis.district"));
                addressDtoPresent.setPoliceStation(addrPresent.getString("pol.ps"));
                addressDtoPresent.setPinCode(addrPresent.getInt("p.pincode"));

                // Only "Y" or "N", in any case, changes the flag. Null or any other value leaves
                // the DTO's default.
                if ("Y".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPresent.setIsSameForPermanent(true);

                } else if ("N".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPresent.setIsSameForPermanent(false);
                }

                addressDtoPresent.setCountryNameId(addrPresent.getInt("p.COUNTRY_CD"));
                addressDtoPresent.setStateId(addrPresent.getInt("p.STATE_CD"));
                addressDtoPresent.setDistrictId(addrPresent.getInt("p.DISTRCT_CD"));
                addressDtoPresent.setPoliceStationId(addrPresent.getInt("p.PS_CD"));
                // The type is set only when a row was read. The check below relies on this to tell
                // a found address from an empty DTO.
                addressDtoPresent.setAddressType(1);
                addressDtoPresent.setSameForPresent(addrPresent.getString("p.IS_PERM_ADDR_SAME"));
            }

            //setting address dto
            accusedDetailsDto.getAddressInformationDto().setPresentAddressDto(addressDtoPresent);
            stm = con.prepareStatement(addressPermanentAccused);
            stm.setString(1, accusedDetailsDto.getCoreInfoDto().getPersonCode());
            addrPermanent = stm.executeQuery();
            while (addrPermanent.next()) {

                addressDtoPermanent.setHouseNumber(addrPermanent.getString("p.address_line_1"));
                addressDtoPermanent.setStreetName(addrPermanent.getString("p.address_line_2"));
                addressDtoPermanent.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
                addressDtoPermanent.setVillageTownCity(addrPermanent.getString("p.village"));
                addressDtoPermanent.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));

                if ("Y".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPermanent.setIsSameForPermanent(true);

                } else if ("N".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPermanent.setIsSameForPermanent(false);
                }

                addressDtoPermanent.setCountryName(addrPermanent.getString("nat.nationality"));
                addressDtoPermanent.setStateName(addrPermanent.getString("stat.state"));
                addressDtoPermanent.setDistrict(addrPermanent.getString("dis.district"));
                addressDtoPermanent.setPoliceStation(addrPermanent.getString("pol.ps"));
                addressDtoPermanent.setPinCode(addrPermanent.getInt("p.pincode"));
                addressDtoPermanent.setCountryNameId(addrPermanent.getInt("p.COUNTRY_CD"));
                addressDtoPermanent.setStateId(addrPermanent.getInt("p.STATE_CD"));
                addressDtoPermanent.setDistrictId(addrPermanent.getInt("p.DISTRCT_CD"));
                addressDtoPermanent.setPoliceStationId(addrPermanent.getInt("p.PS_CD"));
                // As with the present address, type 2 marks that a permanent-address row was
                // actually read.
                addressDtoPermanent.setAddressType(2);
                addressDtoPermanent.setSameForPresent(addrPermanent.getString("p.IS_PERM_ADDR_SAME"));
            }

            //setting address dto
            accusedDetailsDto.getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);

            // The loop above sets type 1, so this branch runs only when a present-address row was
            // read, provided AddressDto does not start out with type 1. Without a row, the address
            // lists stay untouched.
            if (addressDtoPresent != null && addressDtoPresent.getAddressType() == 1) {
                accusedDetailsDto.getCoreInfoDto().setAddressDtoList(addressDtoPresent);
                accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDtoPresent);

                accusedDetailsDto.getAddressDtoList().add(addressDtoPresent);

            }
            // Runs only when a permanent-address row was read, so an empty DTO is never added to
            // the lists.
            if (addressDtoPermanent != null && addressDtoPermanent.getAddressType() == 2) {
                accusedDetailsDto.getCoreInfoDto().setAddressDtoList(addressDtoPermanent);
                accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);
                accusedDetailsDto.getAddressDtoList().add(addressDtoPermanent);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, addrPresent, stm);
            releaseJDBCResources(con, addrPermanent, stm);

        }

    }
    /**
     * Loads the mobile numbers of an accused (by accused serial number) or of a person (by person code).
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
        String sqlQuery = "";
        // The same personCode value is bound either way. The flag only picks whether it is matched
        // against ACCUSED_SRNO or PERSON_CODE.
        if (isAccused) {
            // IFNULL turns null numbers and STD codes into empty strings, so the table model never
            // holds null. The STD code goes to column one and the number to column two.
            sqlQuery = "" + " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from "
                    + " t_person_mobile "
                    + " where ACCUSED_SRNO=?  and lang_cd=?";

        } else {
            sqlQuery = "" + " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from "
                    + " t_person_mobile "
                    + " where PERSON_CODE=?  and lang_cd=?";

        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        // SQL errors are logged and swallowed despite the throws clause. Callers get the rows read
        // so far, or an empty list.
        return mobileList;
    }
    /**
     * Checks the office type of the IO the FIR is assigned to; office type 7 gives false,
     * any other gives true.
     *
     * @param firNumber
     * @param loggedInUserDto
     * @return boolean
     * @throws SQLException
     * @throws Exception
     */
    public boolean isSpecialCellOfficer(String firNumber, LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSpecialCellOfficer(String firNumber, LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String sqlQuery = "";
        // Starts at 0, and getInt also gives 0 for a null office type from the left joins. So a
        // FIR with no IO (transferred or refused at registration), no staff match or no office
        // match is no special cell officer's FIR. With several rows, the last one decides.
        int office_type_cd = 0;
        boolean isSpecialCellOfficer = false;
        sqlQuery = "" + " select office.office_type_cd from t_fir_re_assign fir_reassign"
                + " left join m_ps_staff_info mps on fir_reassign.assign_io_cd = mps.ps_staff_cd"
                + " left join m_office_types office on mps.office_cd = office.office_cd"
                + " where fir_reassign.fir_reg_num = ? and fir_reassign.lang_cd = ?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, firNumber);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                office_type_cd = rs.getInt("office_type_cd");
            }
            if (office_type_cd == 7 || office_type_cd == 0) {
                isSpecialCellOfficer = false;
            } else {
                isSpecialCellOfficer = true;
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return isSpecialCellOfficer;
    }
    /*
     * To fetch the OIC code
     */
    public String officeInchargeCode() {
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String officeInchargeCd = null;
        try {
            // The police station id is written into the query text inside quotes. The result is
            // null when no row matches or the query fails, and the last row wins if several match.
            String oicQuery = "select OFFICE_INCHARGE_CD from m_office_types mot where mot.OFFICE_CD='" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + "'";
            smt = con.prepareStatement(oicQuery);
            rs = smt.executeQuery();

            while (rs.next()) {
                officeInchargeCd = rs.getString("OFFICE_INCHARGE_CD");
            }
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return officeInchargeCd;
    }
    /*
     * Method to fetch combo items
     */
    public final Map<String, String> loadantecedentRelatedCombos(LoggedInUserDto loginDto, int key) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPrepareNoticeRequestType()");
        Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The language code is fixed at 99 here, not taken from the logged-in user. Because
            // key is an int, only digits reach the query text. Only records with status 'C' are
            // listed.
            String loadantecedentRelatedCombos = "select JCL_MASTER_CD ,JCL_DESCRIPTION from m_jcl_master_info where lang_cd=99 and jcl_category_cd=" + key + " and record_status='C' ";
            smt = con.prepareStatement(loadantecedentRelatedCombos);
            rs = smt.executeQuery();
            while (rs.next()) {
                // LinkedHashMap keeps the query's row order for the combo. A repeated code
                // replaces the earlier description but keeps its first position.
                loadPrepareNoticeAgencyType.put(rs.getString("JCL_MASTER_CD"), rs.getString("JCL_DESCRIPTION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loadPrepareNoticeAgencyType;
    }
    /**
     * @return Map of victim type codes to names, without type code "0"
     */
    public Map<String, String> loadVictimRecoveredComboItems() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadVictimRecoveredComboItems()");
        Map<String, String> loadVictimRecoveredType = new LinkedHashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadVictimRecoveredCombos = "select TYPE_CD,TYPE from m_victim_type where lang_cd=? and record_status='C'";
            smt = con.prepareStatement(loadVictimRecoveredCombos);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                if (!"0".equalsIgnoreCase(rs.getString("TYPE_CD"))) {
                    // A null TYPE_CD does not equal "0", so it would be put in as a null key.
                    loadVictimRecoveredType.put(rs.getString("TYPE_CD"), rs.getString("TYPE"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loadVictimRecoveredType;
    }
    /**
     * @param loginDto
     *
     * @return true when FN_CHECK_PS_TIME reports 1 for the police station
     */
    public boolean isSystemDateIssue(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSystemDateIssue(LoggedInUserDto loginDto)");
        boolean isSystemDateWrong = false;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "Select FN_CHECK_PS_TIME(?)";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            // The function is expected to return one row. The last row read decides, and no row or
            // an SQL error leaves false.
            while (rs.next()) {
                if (rs.getInt(1) == 1) {
                    isSystemDateWrong = true;
                } else {
                    isSystemDateWrong = false;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return isSystemDateWrong;
    }
    /**
     * @param loginDto
     *
     * @return the login status, or "C" when the check does not apply or fails
     */
    public String isSyncUpdationComplete(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSyncUpdationComplete(LoggedInUserDto loginDto)");
        Connection con = null;
        String result = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        int psCd = loginDto.getLoggedInUserPoliceStationId();
        // Only an explicit FUNC_STATUS of "C" enables the login-status lookup. getLoginApply gives
        // null when no row exists and "D" on a database error, and both lead to "C" here.
        if ("C".equals(getLoginApply(psCd))) {
            try {
                con = getConnection();
                // LIMIT 1 means the loop reads at most one row.
                String query = "SELECT LOGIN_STATUS FROM T_CHECK_LOGIN_SYNC_NTL WHERE PS_CD=? LIMIT 1 ;";
                smt = con.prepareStatement(query);
                smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
                rs = smt.executeQuery();
                while (rs.next()) {
                    // If the table has no row for the police station, result stays null, so
                    // callers can get null as well as a status.
                    result = rs.getString("LOGIN_STATUS");
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                result = "C";
            } finally {
                releaseJDBCResources(con, rs, smt);
            }
        } else {
            result = "C";
        }
        return result;
    }
    /**
     * Calls PR_DS_T_CHECK_LOGIN_SYNC_NTL.
     */
    public void insertFirstRowInTable() {
        Connection con = getConnection();
        try {
            CallableStatement cs = null;
            // The stored procedure takes no arguments. SQL errors are logged at level 7, and a
            // failure to close the statement is only printed to standard error.
            cs = con.prepareCall("{ call PR_DS_T_CHECK_LOGIN_SYNC_NTL() }");
            cs.executeUpdate();
            try {
                if (cs != null) {
                    cs.close();
                }
            } catch (Exception e) {
                System.err.println(e);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
    }
    /**
     * @param psCd
     *
     * @return String the FUNC_STATUS of the police station, or "D" on a database error
     */
    public String getLoginApply(int psCd) {
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        con = getConnection();
        String query = "SELECT FUNC_STATUS  FROM T_CHECK_LOGIN_SYNC_NTL WHERE PS_CD=? LIMIT 1 ;";
        String result = null;

        try {
            stmt = con.prepareStatement(query);
            stmt.setInt(1, psCd);
            rs = stmt.executeQuery();
            while (rs.next()) {
                result = rs.getString("FUNC_STATUS");
            }
        } catch (SQLException ex) {

            // A "D" here makes isSyncUpdationComplete skip its lookup and report "C".
            result = "D";
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                // A failure while closing also yields "D", even after FUNC_STATUS was read
                // successfully.
                result = "D";
            }
        }
        return result;

    }

	/**
	 * Returns the section of the other act that the mapping table links to secShort; only act
	 * codes "43" and "4375" are handled.
	 */
	public ActsAndSectionDto fetchCounterpartAct(String secShort, String secDesc, Integer langCd, String actCd) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fetchCounterpartAct()");
		// Reset on each call so rows from an earlier lookup never reach this result.
		listOfSections = new ArrayList<>();
        Connection con = null;
        PreparedStatement smt = null;
        con = getConnection();
        try {
        	
        	if(actCd.equals("43")) {
        		
        		// Spaces are stripped from the mapped new code so it still matches
        		// ms.SECTION_CODE; filtering on mnl columns in the where clause drops sections
        		// with no mapping row.
        		String loadSectionsQuery = "select ms.ACT_SEC_CD as selectedSetcionCd, ms.SECTION as sectionDescEng, ms.SECTION_DESC as section from m_section ms  INNER JOIN m_section_title mst on ms.SECTION_TITLE_CD = mst.SECTION_TITLE_CD and ms.LANG_CD=mst.LANG_CD LEFT JOIN m_new_laws_mapping mnl on ms.SECTION_CODE = replace(mnl.NEW_SECTION_CODE,' ','') where ms.ACT_SEC_CD= ? and mnl.OLD_ACT_CD= ? and ms.LANG_CD = ? and mnl.OLD_SECTION_CODE= ?";
        		smt = con.prepareStatement(loadSectionsQuery);
                smt.setString(1, "4375");
                smt.setString(2, actCd);
                smt.setInt(3, langCd);
                smt.setString(4, secShort);
                ResultSet rs2 = smt.executeQuery();
                while (rs2.next()) {
                    ActsAndSectionDto bean = new ActsAndSectionDto();
                    bean.setSectionname(rs2.getString("sectionDescEng"));
                    bean.setSectionDescription(rs2.getString("section"));
                    bean.setActName("THE BHARATIYA NYAYA SANHITA (BNS), 2023");
                    listOfSections.add(bean);
                }
        	}else if(actCd.equals("4375")) {
        		// This is the reverse direction: secShort is compared to the new code with spaces
        		// removed, so it must be passed without spaces.
        		String loadSectionsQuery = "select ms.ACT_SEC_CD as selectedSetcionCd, ms.SECTION as sectionDescEng, ms.SECTION_DESC as section from m_section ms  INNER JOIN m_section_title mst on ms.SECTION_TITLE_CD = mst.SECTION_TITLE_CD and ms.LANG_CD=mst.LANG_CD LEFT JOIN m_new_laws_mapping mnl on ms.SECTION_CODE = mnl.old_section_code where ms.ACT_SEC_CD= ? and mnl.NEW_ACT_CD= ? and ms.LANG_CD = ? and replace(mnl.new_section_code,' ','')= ? ";
        		smt = con.prepareStatement(loadSectionsQuery);
                smt.setString(1, "43");
                smt.setString(2, actCd);
                smt.setInt(3, langCd);
                smt.setString(4, secShort);
                ResultSet rs2 = smt.executeQuery();
                while (rs2.next()) {
                    ActsAndSectionDto bean = new ActsAndSectionDto();
                    bean.setSectionname(rs2.getString("sectionDescEng"));
                    bean.setSectionDescription(rs2.getString("section"));
                    bean.setActName("IPC 1860");
                    listOfSections.add(bean);
                }
        	}

        } catch (Exception ex) {
        	// Failures are only logged, so the caller then receives an empty DTO.
        	jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex.getMessage());
        } finally {
            try {
                smt.close();
            } catch (Exception ex) {
            	jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex.getMessage());
            }
        }

        // Only the first match is returned and any others are ignored; with no match the result is
        // an empty DTO, never null.
        if (listOfSections.size() > 0)
            return listOfSections.get(0);

        return new ActsAndSectionDto();
    }
}
