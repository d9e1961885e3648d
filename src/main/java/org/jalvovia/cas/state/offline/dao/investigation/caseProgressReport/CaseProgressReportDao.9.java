/*
 * Stores case progress reports for a FIR and reads report, court trial and court disposal details
 * back into a shared base DTO. Saving runs as one transaction on a single connection. A report
 * number is generated and the main row inserted, then pending investigation tasks and per-accused
 * rows are batched with keys derived from that number. Commit happens only after all of these
 * steps succeed. Each reading method opens its own connection, runs one query keyed by FIR number
 * or report number plus the language code, and fills the passed-in DTO in place instead of
 * returning a value. Database errors during reads are logged rather than thrown.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtDisposalDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtTrialDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Inherits getConnection and releaseJDBCResources, which every method here uses to open and free
 * its JDBC objects.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    /**
     * Returns true only when the commit succeeds; any failure rolls back and returns false. Before
     * calling, the caller must fill the FIR number, investigation progress DTO, unique code,
     * pending-work list and accused list, because they are read without null checks and a null one
     * ends in the rollback branch.
     */
    public boolean saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto) {

        logger.log(6, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        // Placeholders 1 to 12 fill the columns up to SDPO_CLARIFICATION and 13 to 16 fill the
        // remaining ones, while creation time, original-record flag 1 and sync source 'PS' are
        // fixed in the SQL text, giving 16 parameters in all.
        String propertySeizureQuery = "INSERT INTO T_CASE_PROGRESS (CASE_PROG_SRNO,LANG_CD,FIR_REG_NUM,IDENTIFICATION_PARADE_DT,IDENTIFICATION_PARADE_RESULT, "
                + " DELAY_FSL_REASON,PENDING_INVESTIGATION,OTHER_PENDING_INVESTIGATION, "
                + " SUPERVISOR_REMARKS,CASE_PROG_ACTION_CD,CASE_PROG_ACTION_OTH, "
                + " SDPO_CLARIFICATION,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,ACC_INJURY_DETAILS,IS_SPECIAL_REPORT,CP_UNIQ_CODE)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,now(),?,1,'PS',?,?,?)";

        try {
            con = getConnection();
            // With auto-commit off, the main row, pending tasks and accused rows written on this
            // connection become visible together at the commit below, or are discarded together by
            // rollback.
            con.setAutoCommit(false);
            pst = con.prepareStatement(propertySeizureQuery);

            // The serial is generated from the logged-in user's police station and the FIR number,
            // using this same connection. It is stored back on the DTO because the helper methods
            // and the sync and audit entries read it from there.
            String caseProgNum = new JALVOVIANumberGeneratorBo().getCaseReportSRNO(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), caseProgressReportBaseDto.getFirNumber(), con);

            caseProgressReportBaseDto.setCaseProgressRegistrationNumber(caseProgNum);

            pst.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(3, caseProgressReportBaseDto.getFirNumber());
            // The parade date is kept on the DTO as a string and converted to a SQL DATE for the
            // column.
            java.sql.Date tt = JalvoviaFormatUtils.getSqlDate(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate());
            pst.setDate(4, tt);
            pst.setString(5, caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeResult());
            pst.setString(6, caseProgressReportBaseDto.getInvestigationProgressDto().getReasonForDelayInSendingSampleToFSL());
            pst.setString(7, caseProgressReportBaseDto.getInvestigationProgressDto().getPendingWorkInInvestigation());
            pst.setString(8, caseProgressReportBaseDto.getInvestigationProgressDto().getPendingWorkOthers());
            // A null or empty supervisor comment is written as SQL NULL rather than an empty
            // string; getInvestigationProgressDetails turns that NULL back into '' through IFNULL.
            if (caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor() != null && !caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor().isEmpty()) {
                pst.setString(9, caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor());
            } else {
                pst.setNull(9, 0);
            }
            pst.setString(10, caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());
            pst.setString(11, caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());
            pst.setString(12, caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());
            pst.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(14, caseProgressReportBaseDto.getInvestigationProgressDto().getBriefaccusedWound());
            pst.setString(15, caseProgressReportBaseDto.getInvestigationProgressDto().getIs_SPECIALREPORT());
            pst.setString(16, caseProgressReportBaseDto.getUniqueCode());
            // The child inserts below must run after the main row exists and on the same
            // connection; they rethrow instead of catching, so a failure in any of them reaches
            // the catch blocks here and rolls back the whole report.
            pst.executeUpdate();

            // Registers the new report number as an inserted ('I') row of T_CASE_PROGRESS, keyed
            // by CASE_PROG_SRNO, in the sync lookup table.
            new GenericRegistrationDao().insertIntoSyncLookUpTable("T_CASE_PROGRESS", caseProgressReportBaseDto.getCaseProgressRegistrationNumber(), "CASE_PROG_SRNO", "I");

            pendingWorkInvest(caseProgressReportBaseDto, con);

            insertAccusedDetails(caseProgressReportBaseDto, con);
            // The audit text is tagged with the last four digits of the report number, a slash and
            // the YEAR value, so a number ending 0042 gives "0042/" followed by that year.
            new GenericRegistrationDao().insertIntoAuditTrailTable("Case Progress Report Submitted", JalvoviaFormatUtils.getLastFourDigit(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();
            // saved becomes true only after commit returns, so a failing commit leaves it false.
            saved = true;

        } catch (SQLException e) {
            // SQL failures roll back and leave saved false without telling the user; any other
            // exception also opens an error dialog.
            logger.log(6, "Error while inserting in T_CASE_PROGRESS ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                logger.log(7, ex);
            }

        } catch (Exception ex) {
            logger.log(6, "Error while inserting in T_CASE_PROGRESS ");
            logger.log(7, ex);
            con.rollback();

            ShowError.show(CCTNSAPP.getInstance(), ex);
            saved = false;
        } finally {
            // Resources are released on every path, and the method returns whatever saved holds at
            // this point.
            releaseJDBCResources(con, null, pst);
            // returning here also swallows anything thrown while rolling back
            return saved;
        }
    }

    /**
     * Adds one t_accused_case_progress row per entry in the accused list as a single batch on the
     * caller's connection, so the rows join the caller's transaction. Each row links the FIR, the
     * parent report number and the accused serial, with status 'C', sync 'PS' and original-record
     * 1 fixed in the SQL. An empty list sends an empty batch. A SQLException is logged and
     * rethrown for the caller to roll back.
     */
    public void insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(6, "Inside  insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con)");

        PreparedStatement pst = null;
        String query = "insert into t_accused_case_progress(ACC_PROGRESS_SRNO,LANG_CD,FIR_REG_NUM,CASE_PROG_SRNO,ACCUSED_SRNO,IDENT_PARADE_RESULT,IDENT_PARADE_DT,WOUND_REASON_DETAILS, "
                + "EVIDENCE_DETAILS,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,'C',now(),?,'PS',1)";

        try {
            pst = con.prepareStatement(query);

            List<AccusedSuspectDetailsDto> accusedList = caseProgressReportBaseDto.getAccusedList();
            // accused progress numbers are the report number with a two-digit suffix, counted up per accused
            String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber() + StringPadding.leftPad("1", 2, "0");
            BigInteger accused_progress_srno = null;
            int serialNo = 0;
            for (AccusedSuspectDetailsDto accusedSuspectDetailsDto : accusedList) {

                // With report number 1234 the base is 123401, so serialNo 0, 1 and 2 give 123401,
                // 123402 and 123403. Because the suffix is added arithmetically, the hundredth
                // accused (serialNo 99) gives 123500.
                accused_progress_srno = (new BigInteger(caseProgRegNum)).add(new BigInteger(String.valueOf(serialNo)));
                // The key is sent as a BigDecimal built from the BigInteger, so every digit is
                // kept whatever the length of the report number.
                pst.setBigDecimal(1, new BigDecimal(accused_progress_srno));
                pst.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setString(3, caseProgressReportBaseDto.getFirNumber());
                pst.setString(4, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                pst.setString(5, accusedSuspectDetailsDto.getAccusedSerialNumber());
                pst.setString(6, accusedSuspectDetailsDto.getIdentificationParadeResult());
                // The date is written only when it is non-null and the parade result is non-empty;
                // otherwise the column gets a typed DATE NULL. The result must therefore be
                // non-null whenever a date is present, since isEmpty is called on it.
                if (accusedSuspectDetailsDto.getIdentificationParadeDate() != null && !accusedSuspectDetailsDto.getIdentificationParadeResult().isEmpty()) {
                    pst.setDate(7, JalvoviaFormatUtils.getSqlDate(accusedSuspectDetailsDto.getIdentificationParadeDate()));
                } else {
                    pst.setNull(7, Types.DATE);
                }
                pst.setString(8, accusedSuspectDetailsDto.getReasonForWoundForAccusedBody());
                pst.setString(9, accusedSuspectDetailsDto.getEvidenceDetails());
                pst.setString(10, caseProgressReportBaseDto.getLoggedInUserDto().getUserName());
                pst.addBatch();
                serialNo++;

            }
            // All queued rows reach the database in this one executeBatch call after the loop.
            pst.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_case_progress ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }

    /**
     * Writes one t_investigation_pending_tasks row per entry of the pending-work list, as one
     * batch on the caller's connection. Each row's key is the report number followed by a
     * two-digit serial starting at 01, so report 1234 gives 123401, 123402 and so on. A
     * SQLException is logged and rethrown.
     */
    public void pendingWorkInvest(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(6, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement pst = null;
        String pendingQuery = "insert into t_investigation_pending_tasks(INV_PENDING_TASK_SRNO,FIR_REG_NUM,CASE_PROG_SRNO,INV_PEND_TASK_TYPE_CD,INV_PEND_TASK_TYPE_OTH, "
                + " ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?)";

        try {
            pst = con.prepareStatement(pendingQuery);

            List<TableModelDto> pendingList = caseProgressReportBaseDto.getPendingWorkInvestDtoList();
            int serialNo = 1;
            for (TableModelDto tableModelDto : pendingList) {
                // Unlike insertAccusedDetails, the key is built by string concatenation, and the
                // serial starts at 1 rather than being added to a base ending in 01.
                String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber() + StringPadding.leftPad(java.lang.String.valueOf(serialNo), 2, "0");
                pst.setString(1, caseProgRegNum);
                pst.setString(2, caseProgressReportBaseDto.getFirNumber());
                pst.setString(3, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                // a free-text entry is stored under task type "17"
                if (tableModelDto.getColumnOneName() != null && !tableModelDto.getColumnOneName().isEmpty()) {
                    pst.setString(4, "17");
                } else {
                    // Otherwise the selected entry's key becomes the task type code, and column
                    // five receives the name as it is, null or empty.
                    pst.setString(4, tableModelDto.getColumnOneKey());
                }
                pst.setString(5, tableModelDto.getColumnOneName());
                // The original-record flag 1, the user's language and sync source "PS" are bound
                // as parameters here, while the other inserts write such values into the SQL text.
                pst.setInt(6, 1);
                pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                pst.setString(8, "PS");
                pst.addBatch();
                serialNo++;


            }
            pst.executeBatch();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_investigation_pending_tasks ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }

    /**
     * Copies the supervisor remarks and SDPO clarification from the first report row of the FIR,
     * ordered by case_prog_Srno descending, into the DTO's investigation progress. The query
     * returns at most one row, so the loop runs at most once. If no report exists the DTO is left
     * unchanged, and any exception is logged and swallowed.
     */
    public void getCommentInstruction(CaseProgressReportBaseDto caseProgressReportBaseDto) {

        logger.log(6, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        String query = "select t.FIR_REG_NUM,t.SUPERVISOR_REMARKS,t.SDPO_CLARIFICATION from t_case_progress t "
                + " where t.FIR_REG_NUM = ?  and t.LANG_CD = ?   order by case_prog_Srno desc limit 1";
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseProgressReportBaseDto.getInvestigationProgressDto().setCommentOfSupervisor(rs.getString("SUPERVISOR_REMARKS"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setClarificationbySDPO(rs.getString("SDPO_CLARIFICATION"));
            }
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

    }

    /**
     * Loads the single report matching the registration number and language into the investigation
     * progress DTO. Pending-work and action codes are replaced by their text from the master
     * tables through left joins, and IFNULL makes these '' when there is no match. The parade date
     * comes back as a string formatted by the database function FN_GET_DATE_INFO. If no report
     * matches, the DTO is left as it was.
     */
    public void getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        String query = "select FN_GET_DATE_INFO(cp.IDENTIFICATION_PARADE_DT) as IDENTIFICATION_PARADE_DT,cp.IDENTIFICATION_PARADE_RESULT,cp.DELAY_FSL_REASON,IFNULL(ipw.INVST_PENDING_TYPE,'') as INVST_PENDING_TYPE,"
                + "cp.OTHER_PENDING_INVESTIGATION,IFNULL(cp.SUPERVISOR_REMARKS,'') as SUPERVISOR_REMARKS,IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION,"
                + "cp.CASE_PROG_ACTION_OTH,cp.ACC_INJURY_DETAILS,cp.SDPO_CLARIFICATION, cp.IS_SPECIAL_REPORT "
                + "FROM t_case_progress cp"
                + " left join m_invstig_pending_work ipw on ipw.INVST_PENDING_TYPE_CD=cp.PENDING_INVESTIGATION and ipw.lang_cd=cp.lang_cd"
                + " left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=cp.CASE_PROG_ACTION_CD and cpa.lang_cd=cp.lang_cd "
                + " left join t_case_progress cp1 on cp1.FIR_REG_NUM=cp.FIR_REG_NUM and cp1.lang_cd=cp.lang_cd and cp1.case_prog_srno=?"
                + " where cp.case_prog_srno=? and cp.lang_cd=?";
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The registration number must parse as a number. The first parameter is that number
            // minus one (1234 gives 1233) and fills the cp1 join condition. A non-numeric value
            // throws NumberFormatException, which the catch below logs.
            java.math.BigDecimal srno = new java.math.BigDecimal(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()).subtract(new java.math.BigDecimal(1));
            smt.setBigDecimal(1, srno);
            smt.setString(2, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
            smt.setInt(3, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseProgressReportBaseDto.getInvestigationProgressDto().setIdentificationParadeDate(rs.getString("IDENTIFICATION_PARADE_DT"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setIdentificationParadeResult(rs.getString("IDENTIFICATION_PARADE_RESULT"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setReasonForDelayInSendingSampleToFSL(rs.getString("DELAY_FSL_REASON"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setPendingWorkInInvestigation(rs.getString("INVST_PENDING_TYPE"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setPendingWorkOthers(rs.getString("OTHER_PENDING_INVESTIGATION"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setCommentOfSupervisor(rs.getString("SUPERVISOR_REMARKS"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOnInstruction(rs.getString("CASE_PROG_ACTION"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOthers(rs.getString("CASE_PROG_ACTION_OTH"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setClarificationbySDPO(rs.getString("SDPO_CLARIFICATION"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setBriefaccusedWound(rs.getString("ACC_INJURY_DETAILS"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setIs_SPECIALREPORT(rs.getString("IS_SPECIAL_REPORT"));
            }


        } catch (Exception e) {
            // Exceptions are logged and not thrown, so callers cannot tell a failed read from a
            // missing report.
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Replaces the DTO's court trial list with one CourtTrialDto per t_court_trial row for the FIR
     * in the user's language. Null or empty values in the four copied columns become "", so those
     * fields never hold null. No rows gives an empty list.
     */
    public void getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtTrialDto> trialList = new ArrayList<CourtTrialDto>();
        try {
            con = getConnection();

            String query = "select courtcase_num,trial_dt,case_pend_reas,case_pending,next_hearing_dt from t_court_trial "
                    + " where fir_reg_num = ? and  lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();
            while (rs.next()) {

                CourtTrialDto courtTrialDto = new CourtTrialDto();
                if (rs.getString("courtcase_num") != null && !rs.getString("courtcase_num").isEmpty()) {
                    courtTrialDto.setCourtCaseNum(rs.getString("courtcase_num"));
                } else {
                    courtTrialDto.setCourtCaseNum("");
                }

                if (rs.getString("trial_dt") != null && !rs.getString("trial_dt").isEmpty()) {
                    courtTrialDto.setTrialDate(rs.getString("trial_dt"));
                } else {
                    courtTrialDto.setTrialDate("");
                }

                if (rs.getString("case_pending") != null && !rs.getString("case_pending").isEmpty()) {
                    courtTrialDto.setTrialPending(rs.getString("case_pending"));
                } else {
                    courtTrialDto.setTrialPending("");
                }

                if (rs.getString("next_hearing_dt") != null && !rs.getString("next_hearing_dt").isEmpty()) {
                    courtTrialDto.setNextTrialDate(rs.getString("next_hearing_dt"));
                } else {
                    courtTrialDto.setNextTrialDate("");
                }

                trialList.add(courtTrialDto);
            }
            // The list is set only after every row has been read, so a SQLException leaves the
            // DTO's previous list in place.
            caseProgressReportBaseDto.setCourtTrialDtoList(trialList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }

    /**
     * Builds one CourtDisposalDto per t_accused_disposal row of the FIR, adding the disposal type
     * text, the accused's name parts and the judgement date from the linked court disposal. Left
     * joins keep a disposal row even when accused info, court disposal or type is missing. The
     * list reaches the DTO only if the whole query succeeds; a SQLException is logged.
     */
    public void getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtDisposalDto> disposalList = new ArrayList<CourtDisposalDto>();
        try {
            con = getConnection();

            String query = "select tad.ACCUSED_SRNO,mad.DISPOSAL_TYPE, tad.COURTCASE_NUM,  ifnull(tai.FIRST_NAME,'') as FIRST_NAME,"
                    + "ifnull(tai.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(tai.LAST_NAME,'') as LAST_NAME,  "
                    + "tcd.JUDGEMENT_DT from t_accused_disposal tad  "
                    + "left join  t_accused_info tai on tai.accused_srno=tad.accused_srno  "
                    + "left join t_court_disposal tcd on tcd.DISPOSAL_SRNO=tad.DISPOSAL_SRNO  "
                    + "left join m_accused_disposal_type mad on mad.DISPOSAL_TYPE_CD=tad.DISPOSAL_TYPE_CD "
                    + "and mad.LANG_CD=tad.LANG_CD  WHERE tad.FIR_REG_NUM=? AND tad.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";

            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();

            while (rs.next()) {

                CourtDisposalDto courtDisposalDto = new CourtDisposalDto();

                if (rs.getString("COURTCASE_NUM") != null && !rs.getString("COURTCASE_NUM").isEmpty()) {
                    courtDisposalDto.setCourtCaseNum(rs.getString("COURTCASE_NUM"));
                } else {
                    courtDisposalDto.setCourtCaseNum("");
                }

                if (rs.getString("DISPOSAL_TYPE") != null && !rs.getString("DISPOSAL_TYPE").isEmpty()) {
                    courtDisposalDto.setDisposalType(rs.getString("DISPOSAL_TYPE"));
                } else {
                    courtDisposalDto.setDisposalType("");
                }

                // IFNULL in the query turns missing name parts into '', so a missing middle name
                // gives "first  last" with two spaces, and an accused with no info row gives just
                // two spaces.
                courtDisposalDto.setAccusedFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                // Unlike the other fields, the judgement date is stored as read and can be null
                // when no court disposal row matches.
                courtDisposalDto.setDisposalDate(rs.getString("JUDGEMENT_DT"));
                disposalList.add(courtDisposalDto);

            }
            caseProgressReportBaseDto.setCourtDisposalDtoList(disposalList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }


}
