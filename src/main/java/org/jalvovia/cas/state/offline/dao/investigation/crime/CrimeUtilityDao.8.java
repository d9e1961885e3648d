/*
 * Reads lookup tables and investigation tables over JDBC for a crime case-diary module. The combo
 * loaders get their own connection from the inherited getConnection, turn each row into a
 * code-to-label map entry or a DTO, and return it; on SQLException they log it and return whatever
 * rows were read, so an empty result may mean a failed query. The serial-number helpers take a
 * connection owned by the caller, close only their statement, and pass exceptions up. They report
 * the highest serial, number or count already stored, for the caller to build the next value from.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;

public class CrimeUtilityDao extends JalvoviaBaseDao {

    /**
     * Shared by every instance and set once when the class loads, so all methods log through the
     * same JalvoviaLogger; level 6 marks method entry and level 7 marks exceptions.
     */
    private static JalvoviaLogger jalvoviaLogger;

    static {
        jalvoviaLogger = JalvoviaLogger.getInstance();
    }

    /**
     * Per-instance helper whose sortHashMap is applied to most code-to-label maps before they are
     * returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Maps each missing-person action code to its label. Because the map is keyed by code, a code
     * appearing twice keeps the label of the row read last.
     */
    public Map<String, String> loadActionTakenCombo() {
        jalvoviaLogger.log(6, "Inside loadActionTakenCombo()");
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
            // The SQLException is only logged, so the caller still gets the map holding the rows
            // read before the failure, which may be empty.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                // Failures while closing go to java.util.logging at SEVERE instead of the shared
                // logger, so they appear in a different log.
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }

    /**
     * Same pattern as loadActionTakenCombo, but reads the alive-status codes and labels that
     * getValueForKey looks up one at a time.
     */
    public Map<String, String> loadRescuedCombo() {
        jalvoviaLogger.log(6, "Inside loadRescuedCombo()");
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
            jalvoviaLogger.log(7, ex);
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
     * Builds the case-diary action code-to-label map from m_case_diary_action. Unlike the two
     * loaders above, it logs close failures through the shared logger.
     */
    public Map<String, String> loadActionTakenComboItems() {
        jalvoviaLogger.log(6, "Inside loadActionTakenComboItems()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenCombo);
    }

    /**
     * Builds the evidence type code-to-label map. The query has no ordering, so any order in the
     * result comes only from sortHashMap.
     */
    public Map<String, String> loadEvidenceTypeComboItems() {
        jalvoviaLogger.log(6, "Inside loadEvidenceTypeComboItems()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(evidenceTypeCombo);
    }

    // Returns a found flag and the number and creation date of the last case diary row read
    public String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastCaseDiaryNumberAndDate(Connection con)");
        String lastCaseDiaryNumberAndDate[] = new String[3];
        PreparedStatement smt = null;
        String query = "Select CASE_DIARY_NUM,RECORD_CREATED_ON from t_case_diary ";
        smt = con.prepareStatement(query);
        ResultSet rs = smt.executeQuery();
        // Index 0 starts as "false" and stays so when the table is empty; in that case indexes 1
        // and 2 remain null.
        lastCaseDiaryNumberAndDate[0] = "false";
        // There is no ORDER BY, so each row overwrites indexes 1 and 2 and the pair returned is
        // whatever row the database returns last. For example, with rows A then B the result is
        // {"true", B's number, B's date}.
        while (rs.next()) {
            lastCaseDiaryNumberAndDate[0] = "true";
            lastCaseDiaryNumberAndDate[1] = rs.getString("CASE_DIARY_NUM");
            lastCaseDiaryNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
        }
        // Only the statement is closed; the connection belongs to the caller and stays open for
        // its further work.
        smt.close();
        return lastCaseDiaryNumberAndDate;
    }

    /**
     * Returns countries as DTOs with INDIA always first under code "80", followed by every other
     * nationality in alphabetical order. For rows FRANCE and NEPAL the list is INDIA, FRANCE,
     * NEPAL.
     */
    public ArrayList<CountryDto> loadCountryList() {
        jalvoviaLogger.log(6, "Inside loadCountryList()");
        ArrayList<CountryDto> countryComboItemsList = new ArrayList<CountryDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {

            // INDIA is filtered out here because it is added by hand below; without the filter it
            // would appear twice.
            loadQuery = "select nationality_cd,NATIONALITY from m_nationality WHERE NATIONALITY<>'INDIA' ORDER BY NATIONALITY";
            smt = con.prepareStatement(loadQuery);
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
            // On failure the list still holds the INDIA entry, so a caller never gets an empty
            // list from this path.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return countryComboItemsList;
    }

    /**
     * Every state is tagged with country code "80", the same code loadCountryList gives INDIA,
     * which links the two lists.
     */
    public ArrayList<StateDto> loadStateList() {
        jalvoviaLogger.log(6, "Inside loadStateList()");
        ArrayList<StateDto> stateComboItemsList = new ArrayList<StateDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {
            // IFNULL turns a null RECORD_STATUS into an empty string, so rows with no status are
            // kept and only rows marked 'D' are dropped.
            loadQuery = "select state_cd,state from m_state where IFNULL(RECORD_STATUS,'') <> 'D' order by state";
            smt = con.prepareStatement(loadQuery);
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
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return stateComboItemsList;
    }

    /**
     * Each district carries its state code and the list is ordered by state code, then by name, so
     * districts of one state come together.
     */
    public ArrayList<DistrictDto> loadDistrictList() {
        jalvoviaLogger.log(6, "Inside loadDistrictList()");
        ArrayList<DistrictDto> districtComboItemsList = new ArrayList<DistrictDto>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String loadQuery;
        try {
            // The order is by state_cd, not state name, so district groups follow the code order
            // rather than the order of loadStateList.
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
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return districtComboItemsList;
    }

    /**
     * Police stations are returned grouped by district code and sorted by name within each
     * district; each DTO keeps its district code to link it to the district list.
     */
    public ArrayList<PsDto> loadPsList() {
        jalvoviaLogger.log(6, "Inside loadPsList()");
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
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return pSComboItemsList;
    }

    /**
     * Returns the alive-status label for one code. It returns null when no row matches or the
     * query fails; if several rows match, the last one read wins.
     */
    public String getValueForKey(String rescueKey) {
        jalvoviaLogger.log(6, "Inside getValueForKey(String rescueKey)");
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
            jalvoviaLogger.log(7, ex);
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
     * Same pattern as the other code-to-label loaders, but the HashMap is returned without
     * sortHashMap, so its iteration order follows neither code nor label.
     */
    public Map<String, String> loadCauseOfDeathCombo() {
        jalvoviaLogger.log(6, "Inside loadCauseOfDeathCombo()");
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
            jalvoviaLogger.log(7, ex);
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
        jalvoviaLogger.log(6, "Inside  getLastRowEvidenceDetailsCode(Connection con, CaseDiaryBaseDto caseDiaryBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(CD_EVIDENCE_SRNO) from t_case_diary_evidence where FIR_REG_NUM=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, caseDiaryBaseDto.getFirNumber());
        rs = smt.executeQuery();
        // MAX always yields exactly one row, so the null check below covers a FIR that has no
        // evidence rows yet.
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Keeps only the last two characters of the highest serial. For example, "A0107"
                // becomes "07", which Integer.valueOf turns into 7.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Returns the highest CASE_DIARY_SRNO over the whole t_case_diary table, or 0 when the table
     * is empty. Integer.valueOf throws NumberFormatException if the stored value is not a plain
     * integer.
     */
    public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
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
     * Counts diary rows carrying exactly this number. A result of 0 means the number is not stored
     * yet, and a value above 1 means it is stored more than once.
     */
    public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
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
     * Picks the FIR query whenever firNo is non-null and uses ncrNo only otherwise. It returns the
     * largest numeric tail of the non-supplementary diary numbers for that registration, or 0 if
     * there are none.
     */
    public int getLastCaseDiaryNumber(Connection con, String firNo, String ncrNo) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String max = "0";
        String rowQuery = "";
        if (firNo != null) {
            // SQL substr is 1-based, so substr(CASE_DIARY_NUM,14) drops the first 13 characters
            // and keeps the rest. A number whose text from position 14 onward is "3" contributes 3
            // to the result.
            rowQuery = "SELECT max(substr(CASE_DIARY_NUM,14)) FROM t_case_diary t where FIR_REG_NUM=? and IS_SUPPLEMENTARY='N'";
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, firNo);
        } else {
            // Same as the FIR query but keyed on NCR_REG_NUM. Supplementary diaries are excluded
            // here too, so only regular diaries set the running number.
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
     * Unlike getLastRowEvidenceDetailsCode, this returns the full highest CD_EVIDENCE_SRNO across
     * all FIRs, not just its last two characters, or 0 when the table is empty.
     */
    public int getLastEvidenceDetailsNumber(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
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
     * Returns the highest INV_MAJOR_TASK_SRNO in t_investigation_major_tasks, or 0 when no task
     * rows exist. The value must parse as an int for Integer.valueOf to succeed.
     */
    public int getLastMajorTaskPerformedSrNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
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
        jalvoviaLogger.log(6, "Inside  getRowCount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // The int is placed in the SQL text as a quoted literal. For example, addressType 2 gives
        // address_type='2', compared as a string against the column.
        String rowCountQuery = "select count(ACC_ADDR_SRNO) addresscnt from t_accused_addresses where address_type='" + addressType + "'";
        smt = con.prepareStatement(rowCountQuery);
        rs = smt.executeQuery();
        // COUNT returns a single row, so the loop assigns row once. The count of non-null
        // ACC_ADDR_SRNO values is read as text and parsed into an int.
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("addresscnt"));
        }

        return row;
    }

}
