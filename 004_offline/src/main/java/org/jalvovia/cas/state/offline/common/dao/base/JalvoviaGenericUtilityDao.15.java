package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /* To load Country List */
    public final ArrayList<CountryDto> loadCountryList(LoggedInUserDto loginDto, ResourceBundle resourceBundle) {
        jalvoviaLogger.log(6, "Inside loadCountryList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return countryComboItemsList;
    }

    /* To load State List */
    public final ArrayList<StateDto> loadStateList(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadStateList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return stateComboItemsList;
    }

    /* To load the logged-in user's State name */
    public final ArrayList<StateDto> getLoggedInUserStateName(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadStateList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return stateComboItemsList;
    }

    /* To load the logged-in user's District name */
    public final ArrayList<DistrictDto> getLoggedInUserDistrictName(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDistrictList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return districtComboItemsList;
    }

    /* To load District List */
    public final ArrayList<DistrictDto> loadDistrictList(LoggedInUserDto loginDto, String stateCode) {
        jalvoviaLogger.log(6, "Inside loadDistrictList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return districtComboItemsList;
    }

    /* To load Ps List */
    public final ArrayList<PsDto> loadPsList(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPsList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return pSComboItemsList;
    }

    /* To load Beat Name Based On PS */
    public final Map<String, String> loadBeatCombo(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBeatCombo()");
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
            jalvoviaLogger.log(7, ex);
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

        jalvoviaLogger.log(6, "Inside getValueForKey(String rescueKey)");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return rescueValue;
    }

    /* To load Cause of Death Combo values */
    public final Map<String, String> loadCauseOfDeathCombo(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCauseOfDeathCombo()");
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
            jalvoviaLogger.log(7, ex);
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
            String loadCompexionTypeComboQuery = "select STAIN_TYPE_CD,STAIN_TYPE from m_stain_type m  "
                    + " where m.LANG_CD=? and record_status='C' order by STAIN_TYPE";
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
            jalvoviaLogger.log(7, ex);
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
            jalvoviaLogger.log(7, ex);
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
            String loadPOICategoriesComboQuery = "select DEADBODY_TYPE_CD,DEADBODY_TYPE "
                    + "from m_deadbody_type where LANG_CD=? and record_status='C' order by DEADBODY_TYPE";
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
     * Returns today's GD date for this number at the logged-in user's police station, or null when
     * there is no such entry or the query fails.
     */
    public final String getGDDateForValidGDNumber(String GdSno) {
        jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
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
            jalvoviaLogger.log(7, ex);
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
            jalvoviaLogger.log(7, ex);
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
            jalvoviaLogger.log(7, ex);
        } finally {
            // The caller's connection goes to releaseJDBCResources together with the statement.
            releaseJDBCResources(con, null, psmt);
        }
    }

    public final String getGDDateForValidGDNumber(String GdSno, String gdType, ResourceBundle resourceBundle, String label) {
        jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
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
            jalvoviaLogger.log(7, ex);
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
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return actionTakenCombo;
    }
}
