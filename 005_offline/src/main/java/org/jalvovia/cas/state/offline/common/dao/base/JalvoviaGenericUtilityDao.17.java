/*
 * Runs JDBC queries against the local database for offline screens. It checks a general diary
 * number against today's entries, loads code/label maps for combo boxes, and reads the highest
 * stored serial numbers so callers can work out the next one. The combo and validation methods
 * open their own connection with getConnection, release it in finally, log any SQLException and
 * return what they gathered. The serial-number methods instead use the caller's Connection and
 * leave it open, close only their statement, and let SQLException propagate. Language and police
 * station come from CCTNSAPP.getLoggedInUserDto(), so a user must be logged in before these calls.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Shared logger for the whole class: methods pass 6 with their entry message and 7 with a
     * caught exception.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Used for its sortHashMap, which is applied to several combo maps before they are returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Returns the GD_DT of a general diary entry with serial GdSno dated today in the user's
     * language, or null with an error dialog when the entry is missing or its type does not match
     * gdType. GdSno and gdType must parse as ints; a NumberFormatException is not caught here.
     * typeOfEntry is only appended to the mismatch message. On SQLException the method logs and
     * returns whatever date was read before the failure, null if none.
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
            // IFNULL turns a missing IS_GD_NUM_USED into 'N', so the flag is not null whenever a
            // row was found.
            String query = "SELECT GD_DT,IFNULL(IS_GD_NUM_USED,'N') as IS_GD_NUM_USED,GD_TYPE_CD FROM t_gd_entry WHERE gd_srno =? "
                    + "AND DATE(gd_dt)=DATE(SYSDATE()) AND LANG_CD = ? ";
            smt = con.prepareStatement(query);
            smt.setInt(1, Integer.valueOf(GdSno));
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            int count = 0;
            // If several rows match, the values from the last row read are the ones checked.
            while (rs.next()) {
                gdDateTime = rs.getString("GD_DT");
                gdTypeCode = rs.getInt("GD_TYPE_CD");
                isGNumUsed = rs.getString("IS_GD_NUM_USED");
                count++;
            }
            if (count > 0) {
                // A number already marked used is accepted whatever its type code.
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
                // No row for this serial today in this language: dialog and null.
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

    /**
     * Builds a map from DB_ACTION_CD to DB_ACTION_TAKEN for language lang_cd, current records only
     * ('C'), skipping empty labels. A failure is logged rather than thrown, so the caller receives
     * the rows read so far or an empty map.
     */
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
                // Duplicate codes keep the last label read.
                actionTakenCombo.put(rs.getString("DB_ACTION_CD"), rs.getString("DB_ACTION_TAKEN"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return actionTakenCombo;
    }

    /**
     * Unlike the other combo loaders, this maps name to code (CATTLE_NAME to CATTLE_CD), reads
     * every row with no language or status filter, and returns the map through sortHashMap. Rows
     * with the same name overwrite one another.
     */
    public final Map<String, String> loadCattleTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadCattleTypeComboItem()");
        Map<String, String> cattleTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadDistrictComboItemsQuery = "select CATTLE_CD,CATTLE_TYPE,CATTLE_NAME from m_cattle ";
            psmt = con.prepareStatement(loadDistrictComboItemsQuery);
            rs = psmt.executeQuery();
            while (rs.next()) {
                cattleTypeComboItems.put(rs.getString("CATTLE_NAME"), rs.getString("CATTLE_CD"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return jalvoviaUtil.sortHashMap(cattleTypeComboItems);
    }

    /**
     * Reads the highest fire_incident_num in the whole table and returns its last seven characters
     * as an int; the DTO and year are not used in the query. For example, a stored maximum ending
     * in "0000123" gives 123, and an empty table gives 0. A non-null stored value must be at least
     * seven characters long and end in digits.
     */
    public int getLastRowFireNumber(Connection con, FireIncidentDto fireIncidentDto, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowFireNumber(Connection con, IncidentDto incidentDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        rowQuery = "select max(fire_incident_num) from t_fire_incident ";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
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
        // getFirNumber must be a numeric string, or the BigDecimal constructor throws
        // NumberFormatException.
        smt.setBigDecimal(1, new BigDecimal(incidentDto.getFirNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Only the last two characters are the per-incident file counter: a maximum ending
                // in "01" gives 1; no files gives 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Highest unident_reg_num across the table, reduced to its last four characters; e.g. a value
     * ending in "0042" gives 42, and an empty table gives 0. A non-null value shorter than four
     * characters would make substring throw.
     */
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
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Per-person counterpart of the fire incident file counter: the last two characters of the
     * highest FILE_UPLOAD_SRNO for the registration number, or 0 when none. The DTO's serial
     * string must be numeric for BigDecimal.
     */
    public final int getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto) throws SQLException, Exception {
        // Last uploaded document serial number for the person's registration number
        jalvoviaLogger.log(6, "Inside getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
        rowQuery = "SELECT max(FILE_UPLOAD_SRNO) FROM t_unidentified_person_files t where UNIDENT_REG_NUM = ?";
        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(dto.getUnidentifiedFoundPersonSrialNoString()));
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
     * Returns the whole highest CASE_DIARY_SRNO with no trimming, or 0 for an empty table; the
     * year argument is not used.
     */
    public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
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

    /**
     * Counts case diary rows that have number caseDiaryNo and the given preparation date, matched
     * on fir_reg_num when firNo is non-null and otherwise on ncr_reg_num with ncrNo. Returns 0 if
     * no row comes back.
     */
    public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo, String firNo, String preparationDate, String ncrNo) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        int count = 0;
        String rowQuery;
        if (firNo != null) {
            rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and fir_reg_num = ? and date(case_diary_prep_dt) = date(?)";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, caseDiaryNo);
            smt.setString(2, firNo);
            // The date string goes through getStringSqlDateTime before MySQL's date() compares
            // only the day part.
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

    /**
     * Returns the diary number already used for this FIR (or NCR when firNo is null) on
     * preparationDate. If none exists for that day, it returns the FIR's highest number plus one,
     * or 1 when the FIR has no diaries at all. Example: diaries 1 and 2 exist, with 2 on this
     * date: returns 2; same diaries, a new date: returns 3. preparationDate is bound as given,
     * without the formatting used in getCaseDiaryNumberCount.
     */
    public int getLastCaseDiaryNumber(Connection con, String firNo, String ncrNo, String preparationDate) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String max = "0";
        String rowQuery = "";
        if (firNo != null) {
            // With no matching rows, count(*) is 0 and the subquery supplies max+1; with matches,
            // the if returns case_diary_num taken from one matching row.
            rowQuery = "select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.FIR_REG_NUM = "
                    + "?) ,case_diary_num)"
                    + " from t_case_diary where FIR_REG_NUM= ? and date(case_diary_prep_dt) = "
                    + "date(?)";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, firNo);
            smt.setString(2, firNo);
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
        // A null result means the subquery found no diaries, since NULL plus one stays NULL in
        // SQL, so numbering starts at 1.
        if (max == null) {
            max = "1";
        }
        smt.close();
        return Integer.valueOf(max);
    }

    /**
     * Table-wide highest INV_MAJOR_TASK_SRNO as a plain int, 0 when empty; year is not used.
     */
    public int getLastMajorTaskPerformedSrNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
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

    /**
     * Same pattern for CD_EVIDENCE_SRNO in t_case_diary_evidence: the full maximum, or 0 when the
     * table is empty.
     */
    public int getLastEvidenceDetailsNumber(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery;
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

    /**
     * Maps reason_cd to reason_type for the login's language, excluding code 0, then sorts through
     * sortHashMap. The ResultSet is local and is passed to releaseJDBCResources as null; failures
     * are logged and leave a partial or empty map.
     */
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
            releaseJDBCResources(con, null, smt);
        }
        return jalvoviaUtil.sortHashMap(unidentifiedReasonComboItems);
    }

    /**
     * Maps UIFP_CONDITION_CD to UIFP_CONDITION for the login's language with no status filter,
     * returning it sorted; SQL errors are logged, not thrown.
     */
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
            releaseJDBCResources(con, null, smt);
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
        // Scoped to the logged-in user's police station rather than the table; the DTO and year
        // are not used.
        rowQuery = "select max(SEIZURE_NUM) from t_seizure_memo where ps_cd = ?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Keeps the last three characters: a maximum ending in "045" gives 45, and no
                // seizures for the station gives 0.
                maxCode = maxCode.substring(maxCode.length() - 3, maxCode.length());
            }
        }
        smt.close();
        return Integer.parseInt(maxCode);
    }

    /**
     * Maps PROPERTY_NATURE_CD to PROPERTY_NATURE for the login's language, current records only,
     * excluding code 0. The map is not passed through sortHashMap.
     */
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
            // Returning inside try still runs the finally block, so the connection is released on
            // both this path and the exception path, which returns the rows read before the
            // failure.
            return propertyNatureCombo;
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return propertyNatureCombo;
    }

}
