/*
 * Saves bail details for an accused person in two parallel flows: a regular-case flow writing
 * t_accused_bail_details and a petty-case flow writing t_kalandra_accused_bail. Each public save
 * method first looks up an existing bail row by accused serial number and the logged-in user's
 * language. A null key leads to an insert and a non-null key to an update of that row. The column
 * list grows according to which resource-bundle label the bailer property type matches, and the
 * finished statement text goes to a setter method that binds the values. After a petty-case
 * insert, one act/section row per table entry is written to t_fir_act_section_bail_ntl, numbered
 * from a database function.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * The base DAO supplies releaseJDBCResources, which every method here calls in its finally block
 * with the connection it was given.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * The lookup methods log their errors through java.util.logging instead of this logger.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

    /**
     * Builds either an INSERT or an UPDATE for the regular-case bail table, then hands the text to
     * a setter that binds every placeholder. The setter's bind count must match the placeholders
     * each branch below produces.
     */
    public void saveBaseBailDetail(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws Exception {
        logger.log(6, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String Query = null;
        // Holds the existing BAILER_SRNO, or null. checkBailerEntry also returns null when its
        // query fails, so a failed lookup sends control down the insert path.
        String status = checkBailerEntry(con, crimeDetailsDto);


        if (status == null) {
            // These 14 base columns are shared by every property-type branch; each branch appends
            // its own extra columns, the closing parenthesis and the VALUES list.
            Query = "insert into t_accused_bail_details(BAILER_SRNO,LANG_CD,ACCUSED_SRNO,FIR_REG_NUM,BAIL_GRANT_DT,"
                    + "BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM,BAIL_COURT_NAME,SURETY_PERSON_CD,SURETY_AMOUNT ";
            // House adds two bound columns, so the statement has 14 + 2 = 16 placeholders; 'PS',
            // 'Yes' and NOW() are literals, not parameters.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,SURETY_PROP_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";

            }
            // Plot and Land share one layout with three extra bound columns, giving 14 + 3 = 17
            // placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE,PLOT_SURVEY_NUM,SURVEY_LAND_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW()) ";
            }
            // Other adds only the property type, giving 14 + 1 = 15 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // The Select label adds no surety property columns, leaving the 14 base placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // send query to deleget values in it at place of placeholder(?)
            setValuesForInsert(crimeDetailsDto, psmt, con, Query);
        } else {
            // The update sets 13 base columns; BAILER_SRNO is not among them because it identifies
            // the row in the WHERE clause.
            Query = "update t_accused_bail_details set "
                    + "LANG_CD = ?,ACCUSED_SRNO = ?,FIR_REG_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,"
                    + "BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,BAIL_COURT_NAME=?, SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";
            // House: 13 + 2 = 15 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,SURETY_PROP_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            // Plot or Land: 13 + 3 = 16 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE = ?,PLOT_SURVEY_NUM = ?,SURVEY_LAND_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            // Other: 13 + 1 = 14 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,BAIL_STATUS = 'Yes' ";
            }

            // Select: only BAIL_STATUS changes, leaving 13 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",BAIL_STATUS = 'Yes' ";
            }
            // The key found by the lookup is written into the SQL as a quoted literal rather than
            // bound, so it does not count toward the placeholders the setter fills.
            Query += " where BAILER_SRNO = '" + status + "'";


            // send query to deleget values in it at place of placeholder(?)
            setValuesForUpdate(crimeDetailsDto, psmt, con, Query);
        }
    }

    /**
     * Asks the database function FN_GET_FIR_ACT_SRNO_NTL for the next act/section sequence number
     * for the given case number.
     */
    public int getActSectionBailsSrNo(String fir_re_num, Connection conn) {
        // Stays 1 when the function returns no row or the query throws a SQLException, which is
        // logged and not rethrown.
        int srNo = 1;
        String query = "SELECT FN_GET_FIR_ACT_SRNO_NTL(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setString(1, fir_re_num);
            rs = cs.executeQuery();

            // If several rows come back, the last value read wins.
            while (rs.next()) {
                srNo = rs.getInt(1);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }

        return srNo;
    }

    /**
     * Inserts one t_fir_act_section_bail_ntl row per entry in the acts-and-sections table, linked
     * to a regular case through FIR_REG_NUM and ACCUSED_SRNO. All rows share one prepared
     * statement with 8 placeholders; the remaining columns are literal nulls, 'C', 'PS', 1 or
     * NOW().
     */
    private void saveActAndSectionForFIR(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {

        logger.log(6, "saveActAndSectionForFIR(Connection con, CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String sqlQuery = " insert into t_fir_act_section_bail_ntl(FIR_ACT_SRNO,LANG_CD,FIR_REG_NUM,ACT_CD,SECTION_CD,FIR_ALTER_STATUS,BAILER_SRNO,ACCUSED_SRNO,PETTY_CASE_NUM,"
                + "KALNDRA_ACC_SRNO,IS_MESSAGE_SENT,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "RECORD_UPDATED_ON,RECORD_UPDATED_BY,RECORD_SYNC_FROM,RECORD_SYNC_TO,RECORD_SYNC_ON,"
                + "RECORD_UPDATED_FROM,DUMMY_COLUMN_1, DUMMY_COLUMN_2,ORIGINAL_RECORD,IS_FIRST_SYNC_DONE,PS_RECORD_SYNC_ON,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM)  values (?,?,?,?,?,null,?,?,null,null,null,'C',NOW(),?,null,null,'PS',null,null,null,null,null,1,null,null,null,null);";

        psmt = con.prepareStatement(sqlQuery);

        /* get list */
        List<TableModelDto> actSectionList = crimeDetailsDto.getActsAndSectionDto().getActsAndSectionTableList();
        // The starting sequence is fetched once before the loop and then counted up locally, so
        // the database function is not called per row.
        int c = getActSectionBailsSrNo(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

        try {
            for (TableModelDto tableModelDto : actSectionList) {
                // For case number "1234" and counter 3 the padded sequence is "03", so the serial
                // below becomes 123403; counter 12 gives 123412.
                String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");

                String bailActSectionSerialNumber = crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + actSectionSequenceNumber;

                // new BigDecimal throws NumberFormatException if the case number or serial
                // contains a non-digit; that is not a SQLException, so it passes the catch below
                // and propagates to the caller.
                psmt.setBigDecimal(1, new BigDecimal(bailActSectionSerialNumber)); /* FIR_ACT_SRNO */
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());              /* LANG_CD      */
                psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));  /* FIR_REG_NUM  */
                psmt.setString(4, tableModelDto.getColumnOneKey());                        /* ACT_CD       */
                psmt.setString(5, tableModelDto.getColumnTwoKey());                        /* SECTION_CD   */
                psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerSRNO());               /* BAILER_SRNO  */
                psmt.setString(7, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());              /* ACCUSED_SRNO */
                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());             /* RECORD_CREATED_BY	 */

                psmt.executeUpdate();
                // Advancing the counter after each insert gives every row from this call a
                // distinct FIR_ACT_SRNO.
                c++;

            }

        } catch (SQLException ex) {
            // The error is logged and rethrown so the caller still sees the failure; rows inserted
            // earlier in the loop are not undone here.
            logger.log(6, "Error while inserting in t_fir_act_section_bail_ntl ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Same row-per-entry insert as the FIR variant, but for a petty case: FIR_REG_NUM and
     * ACCUSED_SRNO are literal nulls, and the case number and accused serial go into
     * PETTY_CASE_NUM and KALNDRA_ACC_SRNO.
     */
    private void saveActAndSectionForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {

        logger.log(6, "saveActAndSectionForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        // The bound positions differ from the FIR insert: after BAILER_SRNO at 5 come
        // PETTY_CASE_NUM at 6, KALNDRA_ACC_SRNO at 7 and RECORD_CREATED_BY at 8, still 8
        // placeholders in total.
        String sqlQuery = " insert into t_fir_act_section_bail_ntl(FIR_ACT_SRNO,LANG_CD,FIR_REG_NUM,ACT_CD,SECTION_CD,FIR_ALTER_STATUS,BAILER_SRNO,ACCUSED_SRNO,PETTY_CASE_NUM,"
                + "KALNDRA_ACC_SRNO,IS_MESSAGE_SENT,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "RECORD_UPDATED_ON,RECORD_UPDATED_BY,RECORD_SYNC_FROM,RECORD_SYNC_TO,RECORD_SYNC_ON,"
                + "RECORD_UPDATED_FROM,DUMMY_COLUMN_1,DUMMY_COLUMN_2,ORIGINAL_RECORD,IS_FIRST_SYNC_DONE,PS_RECORD_SYNC_ON,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM) \n"
                + "values (?,?,null,?,?,null,?,null,?,?,null,'C',NOW(),?,null,null,'PS',null,null,null,null,null,1,null,null,null,null);";

        psmt = con.prepareStatement(sqlQuery);

        /* get list */
        List<TableModelDto> actSectionList = crimeDetailsDto.getActsAndSectionDto().getActsAndSectionTableList();
        // The FIR variant's numbering applies here too, with the same function taking the petty
        // case number.
        int c = getActSectionBailsSrNo(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

        try {
            for (TableModelDto tableModelDto : actSectionList) {
                String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");

                String bailActSectionSerialNumber = crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + actSectionSequenceNumber;

                // Serial is the case number followed by the two-digit padded counter, as in the
                // FIR variant.
                psmt.setBigDecimal(1, new BigDecimal(bailActSectionSerialNumber)); /* FIR_ACT_SRNO      */

                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());               /* LANG_CD           */

                psmt.setString(3, tableModelDto.getColumnOneKey());                         /* ACT_CD            */

                psmt.setString(4, tableModelDto.getColumnTwoKey());                         /* SECTION_CD        */

                psmt.setString(5, crimeDetailsDto.getBailDetailDto().getBailerSRNO());                /* BAILER_SRNO       */

                psmt.setBigDecimal(6, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));  /* PETTY_CASE_NUM    */

                psmt.setString(7, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());              /* KALNDRA_ACC_SRNO  */

                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());              /* RECORD_CREATED_BY	 */

                psmt.executeUpdate();
                c++;

            }

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_fir_act_section_bail_ntl ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Petty-case counterpart of saveBaseBailDetail, writing t_kalandra_accused_bail with the same
     * branch layout and placeholder counts. Only a first-time insert also writes the act/section
     * rows.
     */
    public void saveBaseBailDetailForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws SQLException, Exception {
        logger.log(6, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String Query = null;

        // The insert-or-update choice for the petty-case table is made from the
        // t_kalandra_accused_bail lookup keyed on accused serial and language.
        String status = checkPettyCaseBailerEntry(con, crimeDetailsDto);

        if (status == null) {
            // The same 14 base columns as the regular table, keyed by KAL_ACC_BAIL_SRNO and
            // KALNDRA_ACC_SRNO instead.
            Query = "insert into t_kalandra_accused_bail(KAL_ACC_BAIL_SRNO,LANG_CD,KALNDRA_ACC_SRNO,PETTY_CASE_NUM,BAIL_GRANT_DT,"
                    + "BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM, BAIL_COURT_NAME, SURETY_PERSON_CD,SURETY_AMOUNT ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,SURETY_PROP_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";

            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE,PLOT_SURVEY_NUM,SURVEY_LAND_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW()) ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // send query to deleget values in it at place of placeholder(?)
            setValuesForInsertPettyCase(crimeDetailsDto, psmt, con, Query);

            // Runs after the bail row is inserted and reuses the same connection; any exception it
            // raises propagates out of this method.
            saveActAndSectionForPettyCase(con, crimeDetailsDto);


        } else {
            // The update path leaves existing act/section rows untouched and writes none.
            Query = "update t_kalandra_accused_bail set "
                    + "LANG_CD = ?,KALNDRA_ACC_SRNO = ?,PETTY_CASE_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,"
                    + "BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,BAIL_COURT_NAME=?,SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,SURETY_PROP_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE = ?,PLOT_SURVEY_NUM = ?,SURVEY_LAND_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,BAIL_STATUS = 'Yes' ";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",BAIL_STATUS = 'Yes' ";
            }
            // As in the regular update, the found key is embedded as a literal rather than bound.
            Query += " where KAL_ACC_BAIL_SRNO = '" + status + "'";


            // send query to deleget values in it at place of placeholder(?)
            setValuesForUpdatePettyCase(crimeDetailsDto, psmt, con, Query);
        }
    }

    /**
     * Returns the KAL_ACC_BAIL_SRNO of a petty-case bail row for this accused and language, or
     * null when none exists.
     */
    private String checkPettyCaseBailerEntry(Connection con, CrimeDetailsDto crimeDetailsDto) {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String flag = null;
        try {
            psmt = con.prepareStatement("Select KAL_ACC_BAIL_SRNO from t_kalandra_accused_bail where KALNDRA_ACC_SRNO = ?  and lang_cd = ?");
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // With duplicate rows, the last one read is returned.
            while (rs.next()) {
                flag = rs.getString("KAL_ACC_BAIL_SRNO");
            }
        } catch (Exception ex) {
            // Every exception is swallowed and the method returns null, which the caller treats as
            // "no existing row".
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return flag;
    }

    /**
     * Regular-case lookup: returns the BAILER_SRNO of a row matching the accused serial and the
     * logged-in language, or null.
     */
    public String checkBailerEntry(Connection con, CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, "checkBailerEntry(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String flag = null;
        String accusedSrno = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
        String query = "Select BAILER_SRNO from t_accused_bail_details where ACCUSED_SRNO = ?  and lang_cd = ?";
        ResultSet rs = null;
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // If the accused has several rows for this language, only the last one read decides
            // which row is updated.
            while (rs.next()) {
                flag = rs.getString("BAILER_SRNO");
            }
        } catch (SQLException ex) {
            // SQL and other failures are both logged and yield null rather than an exception.
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return flag;
    }

}
