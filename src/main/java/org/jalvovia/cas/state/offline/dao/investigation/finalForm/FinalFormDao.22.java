/*
 * Reads and writes final-report data for FIR and NCR cases through JDBC. It inserts seizure-number
 * and previous-conviction rows under a final report serial number, loads the officers linked to a
 * case, and checks counts, types and status flags in t_final_report, t_accused_info and
 * t_fir_registration. Methods that take a Connection work on the caller's connection; the rest
 * open one with getConnection and release it in a finally block. Child serial numbers are built by
 * appending a zero-padded two-digit counter to a parent serial. Most readers log exceptions and
 * return a default (false, 0, null or an empty string), while the insert methods rethrow
 * SQLException.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets getConnection and releaseJDBCResources from JalvoviaBaseDao; every method here routes its
 * cleanup through releaseJDBCResources.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * One logger instance obtained from JalvoviaLogger.getInstance() and shared by all methods of
     * this DAO.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Uses the caller's connection and adds one t_final_report_seizure row per seizure number.
     * RECORD_STATUS 'C', RECORD_SYNC_FROM 'PS' and ORIGINAL_RECORD 1 are fixed literals in the
     * SQL, and Now() stamps the creation time.
     */
    public void insertPropertySeizureNo(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {

        jalvoviaLogger.log(6, "inside insertPropertySeizureNo(FinalFormBaseDto finalFormBaseDto, Connection con) ");

        PreparedStatement psmt = null;

        // The counter advances only for rows actually inserted, so skipped "0" entries leave no
        // gaps. For example, report serial "123" with list ["S1","0","S2"] yields keys "12301" and
        // "12302".
        int count = 1;
        String query = "insert into t_final_report_seizure (SEIZURE_FINAL_SRNO,LANG_CD,SEIZURE_NO,FIR_REG_NUM,FINAL_REP_SRNO,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD)values(?,?,?,?,?,'C',Now(),?,'PS',1)";

        try {
            psmt = con.prepareStatement(query);
            List<String> seizureNoList = finalFormBaseDto.getSeizureNoList();
            // A null seizure list throws NullPointerException here, and a null entry throws at the
            // equalsIgnoreCase check below.
            for (String seizureNo : seizureNoList) {
                // Entries equal to "0" are skipped without being inserted.
                if (!(seizureNo.equalsIgnoreCase("0"))) {
                    // The row key is the final report serial string followed by the counter,
                    // left-padded with "0" to two characters by StringPadding.leftPad.
                    psmt.setString(1, (finalFormBaseDto.getFinalReportSRNO()) + StringPadding.leftPad(String.valueOf(count),2,"0"));
                    psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, seizureNo);
                    psmt.setString(4, finalFormBaseDto.getFirNCRNumber());
                    psmt.setString(5, finalFormBaseDto.getFinalReportSRNO());
                    psmt.setString(6, finalFormBaseDto.getLoggedInUserDto().getUserName());
                    // Each row is written with its own executeUpdate call rather than as a batch,
                    // so a failure part-way leaves the earlier rows executed on the caller's
                    // connection.
                    psmt.executeUpdate();
                    count++;
                }

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(6, "Error while inserting in t_final_report_seizure ");
            jalvoviaLogger.log(7, ex);
            // Only SQLException is caught, logged and rethrown; any other exception propagates
            // without being logged here.
            throw ex;
        } finally {
            // Runs on both success and failure, so the statement is released even when the loop
            // throws.
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Calls stored procedure PR_DS_DEL_TEMP_FINAL_FORM for the logged-in user's police station.
     * There is no catch block, so any failure reaches the caller.
     */
    public void deleteAllRecordFromTemp(Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;

        String query = "Call PR_DS_DEL_TEMP_FINAL_FORM(?)";
        try {
            psmt = con.prepareStatement(query);
            // The station id comes from the application-wide CCTNSAPP logged-in user, not from a
            // parameter.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.executeUpdate();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Loads the officers assigned to the FIR through t_fir_re_assign and stores them on the DTO
     * via setIoList instead of returning them. If any exception occurs, setIoList is never reached
     * and the DTO keeps its previous list.
     */
    public void getIOList(FinalFormBaseDto finalFormBaseDto) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        List<IoEoDetailsDto> ioList = new ArrayList<IoEoDetailsDto>();
        // The connection is opened before the try block, and the same connection is passed to
        // getIODetailsForPreview for each row.
        con = getConnection();
        // IFNULL turns missing name parts and belt number into '' so the name concatenation never
        // yields "null". Staff rows are matched at lang_cd 99, rank, station and district use the
        // requested language, and the district name comes from the database function
        // EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME.
        String ioQuery = "select distinct IFNULL(person.first_name,'') as FIRST_NAME,IFNULL(ps_staff.BELTNO,'') as BELTNO,"
                + " IFNULL(person.middle_name,'') as MIDDLE_NAME ,person.person_code, IFNULL(person.last_name,'') as "
                + " LAST_NAME ,rank.officer_rank, ifnull(mps.ps,'') as police_station, "
                + " ifnull(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ps_staff.ps_cd,ps_staff.LANG_CD,ps_staff.district_cd),'') as district "
                + "from t_fir_re_assign reAssign inner join m_ps_staff_info ps_staff on reAssign.Assign_IO_CD=ps_staff.ps_staff_cd and ps_staff.lang_cd=99 inner join m_officer_rank rank on ps_staff.rank_cd=rank.officer_rank_cd and rank.lang_cd=reAssign.lang_cd "
                + "inner join t_person_info person on person.person_code=ps_staff.person_code and person.lang_cd=ps_staff.lang_cd "
                + "left join m_police_station as mps on mps.ps_cd=ps_staff.ps_cd and mps.lang_cd=reAssign.lang_cd  left join m_district as dis on dis.district_cd=ps_staff.district_cd and dis.lang_cd=reAssign.lang_cd "
                + "where reAssign.fir_reg_num=? and reAssign.lang_cd=?";

        IoEoDetailsDto ioEoDetailsDto = null;
        try {
            psmt = con.prepareStatement(ioQuery);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {

                ioEoDetailsDto = new IoEoDetailsDto();
                // Name parts are joined with single spaces. An empty middle name therefore leaves
                // two spaces, for example "Ravi  Kumar".
                ioEoDetailsDto.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                ioEoDetailsDto.setRank(rs.getString("officer_rank"));
                ioEoDetailsDto.setBeltNo(rs.getString("BELTNO"));
                ioEoDetailsDto.setPoliceStation(rs.getString("police_station"));
                ioEoDetailsDto.setDistrict(rs.getString("district"));
                // Only the FIR variant reads the person code, and it is set before the
                // preview-details call below.
                ioEoDetailsDto.setPersonCode(rs.getString("person.person_code"));
                // Called while the result set is still open and on the same connection, once for
                // each officer row.
                getIODetailsForPreview(ioEoDetailsDto, con);
                ioList.add(ioEoDetailsDto);
            }
            // An empty list is stored when no reassignment rows match.
            finalFormBaseDto.setIoList(ioList);

        } catch (SQLException e) {
            // Both catch branches only log the error, so callers cannot tell a failed load from an
            // unchanged DTO.
            jalvoviaLogger.log(7, e);
        } catch (Exception e) {
            jalvoviaLogger.log(7, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }

    /**
     * Works like getIOList but reads the officer from t_ncr_registration.EO_CD matched on
     * ncr_reg_num. It sets no person code, makes no preview-details call, and stores the result
     * through setIoListForNCR.
     */
    public void getIOListForNCR(FinalFormBaseDto finalFormBaseDto) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        List<IoEoDetailsDto> ioList = new ArrayList<IoEoDetailsDto>();
        con = getConnection();
        String ioQuery = "select distinct IFNULL(person.first_name,'') as FIRST_NAME,IFNULL(ps_staff.BELTNO,'') as BELTNO, "
                + "  IFNULL(person.middle_name,'') as MIDDLE_NAME , "
                + "  IFNULL(person.last_name,'') as  LAST_NAME ,rank.officer_rank, ifnull(mps.ps,'') as police_station, "
                + " ifnull(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ps_staff.ps_cd,ps_staff.LANG_CD,ps_staff.district_cd),'') as district "
                + " from t_ncr_registration reAssign "
                + "  inner join m_ps_staff_info ps_staff  on reAssign.EO_CD=ps_staff.ps_staff_cd and ps_staff.lang_cd=99 "
                + "  inner join m_officer_rank rank on ps_staff.rank_cd=rank.officer_rank_cd   "
                + "  and rank.lang_cd=reAssign.lang_cd   "
                + "  inner join t_person_info person on person.person_code=ps_staff.person_code    "
                + "  and person.lang_cd=ps_staff.lang_cd "
                + " left join m_police_station as mps on mps.ps_cd=ps_staff.ps_cd and mps.lang_cd=reAssign.lang_cd "
                + " left join m_district as dis on dis.district_cd=ps_staff.district_cd and dis.lang_cd=reAssign.lang_cd "
                + " where reAssign.ncr_reg_num=? and reAssign.lang_cd=?";

        IoEoDetailsDto ioEoDetailsDto = null;
        try {
            psmt = con.prepareStatement(ioQuery);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {

                ioEoDetailsDto = new IoEoDetailsDto();
                ioEoDetailsDto.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                ioEoDetailsDto.setRank(rs.getString("officer_rank"));
                ioEoDetailsDto.setBeltNo(rs.getString("BELTNO"));
                ioEoDetailsDto.setPoliceStation(rs.getString("police_station"));
                ioEoDetailsDto.setDistrict(rs.getString("district"));
                ioList.add(ioEoDetailsDto);
            }
            // Reached only when the query succeeds; on an exception the NCR list on the DTO is
            // left untouched.
            finalFormBaseDto.setIoListForNCR(ioList);

        } catch (SQLException e) {
            jalvoviaLogger.log(7, e);
        } catch (Exception e) {
            jalvoviaLogger.log(7, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Returns the next act sequence number of the accused, or 1 when none exists.
     */
    private int getAccusedSeqNumber(Connection con, FinalFormBaseDto finalFormBaseDto, AccusedDetailsDto accusedDetailsDto)
            throws SQLException, Exception {

        int count = 1;
        // RIGHT(...,2)+1 takes the last two characters of the highest FR_ACT_SRNO and adds one, so
        // max "4500103" gives 4. With no rows, max is NULL and so is seq.
        String query = "select RIGHT(max(FR_ACT_SRNO),2)+1  as seq from t_chargesheet_acts where accused_srno =?  and fir_reg_num=? and lang_cd=?";
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, accusedDetailsDto.getAccusedSerialNum());
            pst.setString(2, finalFormBaseDto.getFirNCRNumber());
            pst.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

            rs = pst.executeQuery();
            while (rs.next()) {
                // getInt returns 0 for SQL NULL, so the default of 1 survives when the accused has
                // no acts yet.
                if (rs.getInt("seq") > 0) {
                    count = rs.getInt("seq");
                }
            }

        } finally {
            // Uses the caller's connection; exceptions are not caught and reach the caller after
            // cleanup.
            releaseJDBCResources(con, rs, pst);
        }
        return count;
    }

    /**
     * Invokes database function FN_DS_DEL_SAVE_FINAL_FORM_SEQ_NO with the report serial and case
     * number inside its own transaction. On any exception it attempts a rollback and returns
     * false.
     */
    public boolean clearStatus(FinalFormBaseDto finalFormBaseDto) {
        boolean flag = false;
        jalvoviaLogger.log(6, "inside clearStatus(FinalFormBaseDto finalFormBaseDto)");
        String query = "Select FN_DS_DEL_SAVE_FINAL_FORM_SEQ_NO(?,?)";
        PreparedStatement psmt = null;
        Connection con = null;

        try {
            con = getConnection();
            // Autocommit is turned off so the function's changes are applied only by the explicit
            // commit or undone by the rollback below.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, finalFormBaseDto.getFinalReportSRNO());
            psmt.setString(2, finalFormBaseDto.getFirNCRNumber());

            // The function is run through a SELECT, so executeQuery is used and its result is
            // ignored.
            psmt.executeQuery();

            flag = true;
            con.commit();
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                jalvoviaLogger.log(7, ex1);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return flag;
    }

    /**
     * Counts t_final_report rows for the case number with no language filter. Returns 0 when the
     * query fails.
     */
    public int getCountForFinalInformationType(FinalFormBaseDto finalFormBaseDto) {
        int i = 0;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        String query = "select count(*) as count from t_final_report where fir_reg_num = ?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            rst = psmt.executeQuery();

            // count(*) yields exactly one row, so the loop reads it once.
            while (rst.next()) {
                i = rst.getInt("count");
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return i;
    }

    /**
     * Reads CHRGSHT_OR_NOT for one accused, matching on fir_reg_num when isIsFir() is true and on
     * ncr_reg_num otherwise. Returns null when nothing matches or an error occurs.
     */
    public String getAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto, String accuedSrno) {
        String chargesheetd = null;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;

        String ColumnName = " ncr_reg_num ";
        if (finalFormBaseDto.isIsFir()) {
            ColumnName = " fir_reg_num ";
        }

        // Only one of two fixed column literals is concatenated into the SQL; all values are bound
        // as parameters.
        String query = "select CHRGSHT_OR_NOT from t_accused_info where  " + ColumnName + "=? and accused_srno=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setString(2, accuedSrno);
            psmt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rst = psmt.executeQuery();

            // If several rows match, the value from the last row read wins.
            while (rst.next()) {
                chargesheetd = rst.getString("CHRGSHT_OR_NOT");
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return chargesheetd;
    }

    /**
     * Returns true when at least one final report of the given type code exists for the case in
     * the logged-in user's language. Returns false on error as well as when none exists.
     */
    public boolean isAlreadyFinalFormPrepared(String firNcrNumber, String finalReportTypeCD, boolean isFIR) {
        boolean flag = false;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        int count = 0;

        String ColumnName = " ncr_reg_num ";
        if (isFIR) {
            ColumnName = " fir_reg_num ";
        }
        StringBuilder query = new StringBuilder();
        query.append("select count(*) as count from t_final_report  where ").append(ColumnName).append("=? and lang_cd=? ").append("and FR_TYPE_CD=?");

        try {
            con = getConnection();
            psmt = con.prepareStatement(query.toString());

            psmt.setString(1, firNcrNumber);
            // The language comes from the CCTNSAPP logged-in user rather than from a DTO.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, finalReportTypeCD);

            rst = psmt.executeQuery();

            while (rst.next()) {
                count = rst.getInt("count");
            }
            if (count != 0) {
                flag = true;
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return flag;
    }

    /**
     * Returns true only when the case has no final report yet in the DTO user's language. A query
     * failure also returns false, the same as "a report exists".
     */
    public boolean getFinalReportTpyeForPreview(FinalFormBaseDto finalFormBaseDto) {
        boolean flag = false;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        int count = 0;

        String ColumnName = " ncr_reg_num ";
        if (finalFormBaseDto.isIsFir()) {
            ColumnName = " fir_reg_num ";
        }
        String query = "select count(1) as count from t_final_report  where " + ColumnName + "=? and lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

            rst = psmt.executeQuery();

            while (rst.next()) {
                count = rst.getInt("count");
            }
            if (count == 0) {
                flag = true;
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return flag;
    }

    /**
     * Finds chargesheet_num values in tmp_final_report for temporary reports not yet copied into
     * t_final_report, and returns the last two characters of the last group read. For example,
     * "CS0012" gives "12".
     */
    public String getFRSerialNoForPreview(FinalFormBaseDto finalFormBaseDto) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        String counttmp = "";
        int count = 0;
        String frReportSlNo = "";
        try {
            // The NOT IN subquery always filters on fir_reg_num, whatever kind of case number is
            // passed.
            String query = " select tmp.chargesheet_num as chargesheet_num from tmp_final_report as tmp where tmp.fir_reg_num =? and " + " tmp.lang_cd=?" + " and tmp.final_rep_srno not in (select final_rep_srno from t_final_report where " + " fir_reg_num=? and lang_cd=?) group by tmp.chargesheet_num ";
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(4, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rst = psmt.executeQuery();
            while (rst.next()) {
                counttmp = rst.getString("chargesheet_num");
            }
            // A null chargesheet_num passes this test and then fails at length(), and a
            // one-character value makes substring throw. Both end in the catch block, and the
            // method returns "".
            if (!"".equalsIgnoreCase(counttmp)) {
                frReportSlNo = counttmp.substring(counttmp.length() - 2);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return frReportSlNo;
    }

    /**
     * Looks at the newest final report only (highest final_rep_srno). It returns 1 when FR_TYPE_CD
     * is 0 or 1 with INVTG_STATUS_CD 1, returns 10 when FR_TYPE_CD is 10, and returns 0 otherwise,
     * when no report exists, or on error.
     */
    public int isAlreadyFinalFormPrepared(String firNcrNumber, boolean isFIR) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        String query = null;
        int count = 0;

        String ColumnName = " ncr_reg_num ";
        if (isFIR) {
            ColumnName = " fir_reg_num ";
        }

        query = "select FR_TYPE_CD ,INVTG_STATUS_CD  from t_final_report where " + ColumnName + "=? and lang_cd=? order by final_rep_srno desc limit 1 ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, firNcrNumber);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rst = psmt.executeQuery();

            while (rst.next()) {
                // The status check runs first. FR_TYPE_CD 10 with status 1 still returns 10, while
                // FR_TYPE_CD 1 with status 2 returns 0.
                if ((rst.getInt("FR_TYPE_CD") == 1 && rst.getInt("INVTG_STATUS_CD") == 1)
                        || (rst.getInt("FR_TYPE_CD") == 0 && rst.getInt("INVTG_STATUS_CD") == 1)) {
                    count = 1;
                } else if (rst.getInt("FR_TYPE_CD") == 10) {
                    count = 10;
                }
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return count;
    }

    /**
     * Returns true only when t_fir_registration marks the FIR with IS_CASE_REOPENED equal to "Y"
     * in any case. A null flag, no row or an error gives false.
     */
    public boolean isCaseReopened(String firNcrNum) {
        String reopenQuery = "SELECT IS_CASE_REOPENED FROM t_fir_registration WHERE fir_reg_num = ?";
        PreparedStatement pst = null;
        boolean isCaseReopened = false;
        Connection con = null;
        ResultSet rst = null;

        try {
            con = getConnection();
            pst = con.prepareStatement(reopenQuery);
            pst.setString(1, firNcrNum);

            rst = pst.executeQuery();

            while (rst.next()) {
                if ("Y".equalsIgnoreCase(rst.getString("IS_CASE_REOPENED"))) {
                    isCaseReopened = true;
                }
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
        return isCaseReopened;
    }

    /**
     * Saves the selected previous convictions of each accused in
     * t_chargesheet_convictions.
     */
    private void saveAccusedConvictionData(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {

        /* query to insert data in t_chargesheet_convictions table */
        String insertQuery = "insert into t_chargesheet_convictions " + " (ACC_CONVICT_SRNO, LANG_CD, FIR_REG_NUM,   "
                + " FINAL_REP_SRNO, CHARGESHEET_SRNO, CONVICT_CASE_SRNO, INTERRO_SRNO, ACCUSED_SRNO, "
                + " RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD)"
                + "values(?,?,? ,?,?,?, ?,?,'C',Now(),?,1)";
        // Uses the caller's connection and writes one t_chargesheet_convictions row per selected
        // previous conviction of each accused.
        PreparedStatement pst = null;

        pst = con.prepareStatement(insertQuery);
        try {
            for (AccusedDetailsDto accusedDetailsDto : finalFormBaseDto.getAccusedList()) {

                // Each accused gets its own starting counter from getConvictSeqNo, so numbering
                // restarts per accused.
                int count = getConvictSeqNo(con, finalFormBaseDto, accusedDetailsDto, false);
                for (PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()) {
                    // The key is the accused serial followed by the two-character padded counter,
                    // parsed as BigDecimal; for example, serial "7" with counter 3 gives 703. A
                    // non-numeric serial or report serial throws NumberFormatException, which the
                    // SQLException catch does not handle.
                    if (previousConvictionDetails.isIsConvictionSelected()) {

                        /* generating ACC_CONVICT_SRNO*/
                        pst.setBigDecimal(1, new BigDecimal(accusedDetailsDto.getAccusedSerialNum() + StringPadding.leftPad(String.valueOf(count),2,"0")));
                        pst.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                        /* setting FIR_REG_NUM */
                        pst.setString(3, finalFormBaseDto.getFirNCRNumber());
                        /* setting FINAL_REP_SRNO */
                        pst.setBigDecimal(4, new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
                        /* setting CHARGESHEET_SRNO */
                        pst.setString(5, accusedDetailsDto.getChargeSheetSrno());
                        /* setting CONVICT_CASE_SRNO */
                        pst.setString(6, previousConvictionDetails.getConvictCaseSrno());
                        /* setting INTERRO_SRNO */
                        pst.setString(7, previousConvictionDetails.getInterroSrno());
                        /* setting ACCUSED_SRNO */
                        pst.setString(8, accusedDetailsDto.getAccusedSerialNum());
                        /* setting RECORD_CREATED_BY */
                        pst.setString(9, finalFormBaseDto.getLoggedInUserDto().getUserName());
                        pst.executeUpdate();
                        // Only selected convictions advance the counter, so keys stay contiguous
                        // within one accused.
                        count++;
                    }
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_chargesheet_convictions ");
            // The failure is logged and rethrown so the caller sees it; the statement is still
            // released in finally.
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }

    }

}
