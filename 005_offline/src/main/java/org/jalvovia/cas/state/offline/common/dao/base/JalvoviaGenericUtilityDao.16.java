/*
 * Reads reference lists from the database for combo boxes, and checks and marks general-duty (GD)
 * serial numbers for the logged-in police station. Each lookup borrows a connection from the
 * inherited getConnection, binds the language id and sometimes state, district or station ids,
 * copies the rows into DTOs or a code-to-name map, and hands the connection, result set and
 * statement to releaseJDBCResources in a finally block. Any SQLException is logged and swallowed,
 * so callers get whatever rows were read before the failure, or an empty result. The GD methods
 * share one rule: a serial number only matches rows dated today for the station of the user held
 * by CCTNSAPP, so isgdUsedByOtherprocess and updateGDTable act on the same row for the same number
 * on the same day.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Database lookups for combo-box lists, keyed values and general-duty (GD) entry checks.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance; the first argument passed to log is a level number that
     * this class uses as 6 for method entry and 7 for exceptions.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper whose sortHashMap reorders the maps returned by loadBeatCombo and
     * loadStainTypeComboItem.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Builds the nationality list with a fixed first entry, code "80" named "INDIA", followed by
     * every current row in the user's language except INDIA, in name order. The query excludes
     * INDIA so it is not listed twice, and on a failed query the list still holds that first
     * entry.
     */
    public final ArrayList<CountryDto> loadCountryList(final LoggedInUserDto loginDto) {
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
            // The fixed entry is added before the loop so it always sits at index 0, ahead of the
            // alphabetically ordered rows.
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
     * Same list as the one-argument overload, but the fixed first entry's name comes from the
     * bundle key "INDIA", so the label follows the caller's locale. A bundle without that key
     * makes getString throw MissingResourceException, which is not caught here.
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
     * Lists every current state in the user's language, ordered by name. State code 0 is left out,
     * and rows whose RECORD_STATUS is NULL drop out because IFNULL turns them into '' rather than
     * 'C'. Every DTO gets country code "80", whatever the row holds.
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
     * Returns the name of the logged-in user's own state as a list, usually of zero or one
     * element. Only the name and country code "80" are set, so getStateCd on the result gives back
     * whatever StateDto defaults to.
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
            // The numeric state id is bound as text, for example 27 becomes "27", so the database
            // compares it against state_cd after conversion.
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
     * Looks up the name of the logged-in user's district within the user's state and language; the
     * result holds only district names, with state and district codes unset.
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
     * Lists current districts of one state in the user's language, ordered by name, skipping
     * district code 0. stateCode is bound as text through String.valueOf, so a null argument is
     * sent as the word "null" and matches no numeric code.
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
     * Lists every current police station in the language of the user held by CCTNSAPP, grouped by
     * district code and then by station name. The loginDto argument is not read: the language
     * comes from the application-wide logged-in user.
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
     * Maps a code to its text in m_missing_person_alive_status, with no language filter. If
     * several rows match, the loop leaves the last one's value; with no match or a failed query
     * the result is null.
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
            // String.valueOf on a null key binds the four-letter text "null" rather than SQL NULL.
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
     * Returns current causes of death in the user's language as code to name. The map is a
     * HashMap, so its iteration order does not follow the ORDER BY, and a repeated code keeps only
     * the last row's name.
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
     * Lists the beats of the logged-in user's police station in the user's language, as code to
     * name. There is no record_status filter, so every row for that station is returned. The map
     * goes through sortHashMap before it is returned.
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
        return jalvoviaUtil.sortHashMap(beatComboItems);
    }

    /**
     * Returns current stain types in the user's language as code to name, passed through
     * sortHashMap. SQLException is declared on the signature, but the body catches and logs it, so
     * callers get an empty or partial map instead.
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

    /**
     * Returns features from group code "63" of m_physical_features as code to name. The join
     * requires the feature and its group row to share physical_pcode_cd and language, so a feature
     * whose group has no row in the user's language is left out.
     */
    public final Map<String, String> loadDressFemaleInnerTopComboItem(final LoggedInUserDto loginDto) {
        Map<String, String> dressFemaleInnerTopComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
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
        return dressFemaleInnerTopComboItems;
    }

    /**
     * Same join as the group "63" lookup but for group code "64"; only the bound group code
     * differs. No ORDER BY is used and the result is a plain HashMap, so the order of the entries
     * is unspecified.
     */
    public final Map<String, String> loadDressFemaleInnerBottomComboItem(final LoggedInUserDto loginDto) {
        Map<String, String> dressFemaleInnerBottomComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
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
     * Returns current m_deadbody_type rows in the user's language as code to name. As in the stain
     * lookup, the declared SQLException is caught inside and only logged.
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
     * Returns the GD_DT text of today's GD entry with this serial number at the logged-in user's
     * station, or null when none matches. An empty string is turned into serial 0. Any other text
     * that is not an integer throws NumberFormatException, and a null argument throws
     * NullPointerException; both are thrown before the try block, so no connection is opened.
     */
    public final String getGDDateForValidGDNumber(final String GdSno) {
        jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
        String gdDateTime = null;
        Connection con = null;
        PreparedStatement smt = null;
        int dgSno = 0;
        ResultSet rs = null;
        if (GdSno.equals("")) {
            dgSno = 0;
        } else {
            // For example "15" parses to 15, while " 15" or "15a" throws here, outside the catch.
            dgSno = Integer.valueOf(GdSno);
        }

        try {
            con = getConnection();
            // DATE(gd_dt)=DATE(SYSDATE()) keeps only entries dated on the database server's
            // current day, so the same serial number from an earlier day is ignored.
            String query = "SELECT GD_DT FROM t_gd_entry WHERE GD_SRNO = ? " + " AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            // Auto-commit is switched off and then committed after the read, so the lookup runs as
            // one explicit transaction on this connection.
            con.setAutoCommit(false);
            smt = con.prepareStatement(query);

            smt.setInt(1, dgSno);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            // If several rows match, the value from the last one read is returned.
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
     * Reports whether today's GD entry with this serial number at the logged-in user's station is
     * flagged as used. Only the first matching row is read. The result is true only for "Y" in any
     * case; NULL, any other value, no matching row or a failed query all give false.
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
            // Integer.valueOf throws NumberFormatException for non-numeric or empty input. That is
            // not a SQLException, so it is not caught here; the finally block still releases the
            // resources before it propagates.
            psmt.setInt(1, Integer.valueOf(gdNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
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
        // The null check matters because getString gives back null for a NULL column, which would
        // otherwise make equalsIgnoreCase throw.
        return (isused != null && isused.equalsIgnoreCase("Y"));
    }

    /**
     * Marks today's GD entry with this serial number at the logged-in user's station as used,
     * records the user name and update time, sets RECORD_SYNC_FROM to 'PS' and clears
     * PS_RECORD_SYNC_ON and RECORD_SYNC_TO. It runs on the caller's connection and neither commits
     * nor closes it, so the caller owns the transaction and must commit for the change to persist.
     * A SQLException is only logged, so the caller cannot tell whether the row changed. Once
     * committed, isgdUsedByOtherprocess returns true for the same number at the same station on
     * that day.
     */
    public void updateGDTable(final Connection con, final String ghNumber) {
        try {
            String Sql = "update t_gd_entry set is_gd_num_used='Y' , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?" + "  where GD_SRNO=? AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            PreparedStatement psmt = null;
            psmt = con.prepareStatement(Sql);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            // A non-numeric ghNumber throws NumberFormatException here. It is not caught by the
            // SQLException handler and reaches the caller.
            psmt.setInt(2, Integer.valueOf(ghNumber));
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.execute();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
    }
}
