/*
 * Builds code-to-label maps for selection lists, mainly for an arrest and surrender form, from
 * master tables filtered by language and status. Several lookups also read the logged-in user's
 * police station or language from CCTNSAPP.getLoggedInUserDto() when they are called. Each
 * database lookup gets a connection from the inherited getConnection, runs one prepared query and
 * fills a HashMap keyed by the code column. Most of them catch SQLException, log it and return
 * whatever they collected. getLastRowPOICode instead works on a connection supplied by the caller,
 * returns a number, and lets its exceptions propagate.
 */
package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance. It records a trace line on entry to most lookups and
     * every SQLException they catch; the numeric first argument is passed through as given.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Per-instance helper. Every lookup that returns a map passes it through sortHashMap, except
     * the one-argument action-taken lookup and the three fixed "Not available" lookups.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Lists arrest actions for one language code, keeping only rows whose record_status is 'C'.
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
                // HashMap.put overwrites, so if two rows share an ARREST_ACTION_CD, the label from
                // the later row wins.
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
        // The HashMap is returned without sortHashMap, and a HashMap keeps no iteration order, so
        // the ORDER BY ARREST_ACTION order does not reach the caller.
        return actionTakenComboItems;

    }

    /**
     * Same lookup as the one-argument overload, but it also requires DUMMY_COLUMN_1 to equal
     * actionTaken. Under standard SQL, a null actionTaken compares as unknown and matches no rows,
     * giving an empty map.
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
     * Lists beats of the logged-in user's police station in the given language. The station id is
     * read at call time, so a user must already be set in CCTNSAPP.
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

    /**
     * Lists reception modes, keyed by RECEPTION_MODE_CD, with the same language and 'C' status
     * filter as the action lookup.
     */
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
                // A row is skipped when either its code or its label is null, so the map never
                // holds a null key or value from this table.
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
     * Builds the "arrested by" choices: every staff member of the logged-in user's police station,
     * shown by full name, plus three fixed entries whose labels come from resBundle.
     */
    public Map<String, String> loadArrestedByComboItemsForArrestSurrender(int langCode, ResourceBundle resBundle) {
        jalvoviaLogger.log(6, "Inside loadArrestedByComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        StringBuilder tmp = new StringBuilder();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The station id is placed into the SQL as a quoted literal, and the language is fixed
            // at 99 in the text rather than taken from langCode. Any record_status other than 'D'
            // is kept.
            String loadActionTakenItemComboQuery = "SELECT M.PS_STAFF_CD AS PS_STAFF_CD, "
                    + "T.FIRST_NAME AS FIRST_NAME, "
                    + "T.MIDDLE_NAME AS MIDDLE_NAME, T.LAST_NAME AS LAST_NAME "
                    + "FROM M_PS_STAFF_INFO M INNER JOIN T_PERSON_INFO T ON M.PERSON_CODE = T.PERSON_CODE AND M.LANG_CD = T.LANG_CD "
                    + "WHERE M.PS_CD = '" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + "' and M.LANG_CD=99 "
                    + "and M.record_status<>'D' ";

            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // One StringBuilder is reused across rows and emptied here, so a name never
                // carries text from the previous row.
                tmp.delete(0, tmp.length());
                String firstName = rs.getString("FIRST_NAME");
                firstName = firstName == null ? "" : firstName.trim();
                String middleName = rs.getString("MIDDLE_NAME");
                middleName = middleName == null ? "" : middleName.trim();
                String lastName = rs.getString("LAST_NAME");
                lastName = lastName == null ? "" : lastName.trim();

                // Nulls become "" before joining, and only the outer ends are trimmed. For
                // example, first "X", middle null and last "Y" give "X  Y " and then "X  Y", with
                // two inner spaces kept.
                tmp.append(firstName);
                tmp.append(" ");
                tmp.append(middleName);
                tmp.append(" ");
                tmp.append(lastName);
                tmp.append(" ");
                returnComboItems.put(rs.getString("PS_STAFF_CD"), tmp.toString().trim());
                // These puts run inside the loop, so the three fixed entries appear only when at
                // least one staff row is returned. A staff code equal to "O", "CrPc43" or "CrPc44"
                // would have its name replaced by the bundle label.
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

    public Map<String, String> loadJumpBailComboItemsForArrestSurrender(int langCode) {
        jalvoviaLogger.log(6, "Inside loadJumpBailComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;

        // Returns a fixed one-entry map without touching the database. The two sibling lookups
        // below do the same.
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
     * Lists districts of the state whose name equals state, in the logged-in user's language. The
     * state is matched by name through a subquery on m_state.
     */
    public Map<String, String> loadAutomobileDistricComboItemArrest(String state) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // IFNULL turns a null RECORD_STATUS into an empty string, so such rows fail the 'C'
            // test and are left out.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd=(select state_cd from m_state where "
                    + "state=?) and IFNULL(RECORD_STATUS,'') = 'C' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + "and IFNULL(RECORD_STATUS,'') = 'C' order by district";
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
     * Reads the largest prop_reg_num for one property type and returns the number held in its last
     * four characters. It returns 0 when no value exists yet.
     */
    public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(prop_reg_num)  from t_property_info where property_type_cd=?";
        // The statement comes from the caller's connection; this method neither opens nor closes
        // that connection.
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            // max over no rows yields SQL NULL, which is mapped to "0" so the result is 0 for a
            // property type with no records yet.
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // the last four characters hold the running number
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }

        }
        // Only the statement is closed; an exception before this point propagates without reaching
        // it.
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Lists the major heads linked to one section code and act id through m_act_sec_mjrhd,
     * restricted to the logged-in user's language on both the mapping and the section tables.
     */
    public Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId) {
        jalvoviaLogger.log(6, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
        Map<String, String> majorHeadComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // DISTINCT applies to section code, major head code and major head together, and the
            // map is keyed by major_head_code alone. Rows that differ only in label therefore
            // collapse to the last label read.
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
                // This lookup also closes the connection it obtained. If smt.close throws,
                // con.close is skipped and the error is only logged.
                smt.close();
                con.close();
            } catch (SQLException ex) {
                JalvoviaGenericUtilityDao.jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(majorHeadComboItems);
    }

    /**
     * Lists juvenile age-proof types in the logged-in user's language, keyed by AGE_PROOF_TYPE_CD.
     */
    public Map<String, String> loadJuvenileAgeProof() {
        jalvoviaLogger.log(6, "Inside loadJuvenileAgeProof()");

        Map<String, String> ageProofComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;

        try {
            con = getConnection();
            // Unlike the other master-table lookups, this query has no record_status filter and no
            // ORDER BY, so every row for the language is returned.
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
                // A failure to close the statement goes to java.util.logging at SEVERE rather than
                // to jalvoviaLogger.
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ageProofComboItems);
    }

}
