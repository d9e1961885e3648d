/*
 * Reads and writes the case progress report of an FIR. Two methods batch-insert child rows for a
 * new progress entry, and four fill a CaseProgressReportBaseDto from stored progress, court trial
 * and court disposal rows. The insert methods use a connection the caller passes in and build
 * their keys from the DTO's case progress registration number, so that number and the FIR number
 * must be set before they run. The read methods open their own connection and either write scalar
 * fields into the DTO's investigation progress object or replace its trial and disposal lists.
 * Read failures are only logged, while insert failures are logged and rethrown.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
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
 * The read methods obtain connections from the inherited getConnection; the insert methods never
 * call it and work only on the connection they are given.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    /**
     * Adds one t_accused_case_progress row per entry of the DTO's accused list in a single batch.
     * The connection is neither committed nor closed here, so the caller decides when the rows
     * become permanent. An empty list adds nothing to the batch. On SQLException the message is
     * logged and the exception rethrown, so the caller still sees the failure.
     */
    public void insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(6, "Inside  insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con)");
        PreparedStatement pst = null;
        // RECORD_STATUS 'C', the creation time, the sync source 'PS' and ORIGINAL_RECORD 1 are
        // fixed in the SQL text, so only ten placeholders are bound per row.
        String query = "insert into t_accused_case_progress(ACC_PROGRESS_SRNO,LANG_CD,FIR_REG_NUM,CASE_PROG_SRNO,ACCUSED_SRNO,IDENT_PARADE_RESULT,IDENT_PARADE_DT,WOUND_REASON_DETAILS, EVIDENCE_DETAILS,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,'C',now(),?,'PS',1)";
        try {
            pst = con.prepareStatement(query);
            List<AccusedSuspectDetailsDto> accusedList = caseProgressReportBaseDto.getAccusedList();
            // Base for the row keys is the registration number followed by the suffix
            // StringPadding builds from "1". If that suffix is "01", registration 1205 gives base
            // 120501.
            String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber() + StringPadding.leftPad("1", 2, "0");
            int serialNo = 0;
            for (AccusedSuspectDetailsDto accusedSuspectDetailsDto : accusedList) {
                // Keys are computed by addition, so the n-th accused (counting from zero) gets
                // base plus n: with base 120501, three accused get 120501, 120502 and 120503. The
                // registration number must be all digits, or BigInteger throws
                // NumberFormatException, which is not a SQLException and so bypasses the log
                // below.
                BigInteger accused_progress_srno = new BigInteger(caseProgRegNum).add(new BigInteger(String.valueOf(serialNo)));
                pst.setBigDecimal(1, new BigDecimal(accused_progress_srno));
                pst.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setString(3, caseProgressReportBaseDto.getFirNumber());
                pst.setString(4, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                pst.setString(5, accusedSuspectDetailsDto.getAccusedSerialNumber());
                pst.setString(6, accusedSuspectDetailsDto.getIdentificationParadeResult());
                // The parade date is stored only when a date and a non-empty result are both
                // present; a date without a result is written as SQL NULL.
                if (accusedSuspectDetailsDto.getIdentificationParadeDate() != null && accusedSuspectDetailsDto.getIdentificationParadeResult() != null && !accusedSuspectDetailsDto.getIdentificationParadeResult().isEmpty()) {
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
            // All batched rows are sent to the database in this one call; nothing is sent while
            // the loop runs.
            pst.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_case_progress ");
            throw ex;
        }
    }

    /**
     * Batch-inserts one t_investigation_pending_tasks row per entry of the pending-work list, on
     * the caller's connection and without a commit. Failures are handled as in
     * insertAccusedDetails: they are logged and rethrown.
     */
    public void pendingWorkInvest(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(6, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement pst = null;
        String pendingQuery = "insert into t_investigation_pending_tasks(INV_PENDING_TASK_SRNO,FIR_REG_NUM,CASE_PROG_SRNO,INV_PEND_TASK_TYPE_CD,INV_PEND_TASK_TYPE_OTH,  ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?)";
        try {
            pst = con.prepareStatement(pendingQuery);
            List<TableModelDto> pendingList = caseProgressReportBaseDto.getPendingWorkInvestDtoList();
            String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber().toString() + StringPadding.leftPad("1", 2, "0");
            int serialNo = 0;
            for (TableModelDto tableModelDto : pendingList) {
                // Unlike the accused keys, this key is built by string concatenation, not
                // addition. With base 120501 the rows get 1205010 and 1205011, and the eleventh
                // row gets 12050110, so the key grows by one character once serialNo reaches 10.
                pst.setString(1, caseProgRegNum + serialNo);
                pst.setString(2, caseProgressReportBaseDto.getFirNumber());
                pst.setString(3, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                // A non-empty free-text name sets the type code to the fixed "17" and keeps the
                // text in INV_PEND_TASK_TYPE_OTH. Otherwise the selected key is stored as the
                // code, and column 5 gets the name as it is, whether null or empty.
                if (tableModelDto.getColumnOneName() != null && !tableModelDto.getColumnOneName().isEmpty()) {
                    pst.setString(4, "17");
                } else {
                    pst.setString(4, tableModelDto.getColumnOneKey());
                }
                pst.setString(5, tableModelDto.getColumnOneName());
                pst.setInt(6, 1);
                // The language comes from CCTNSAPP's logged-in user here, not from the DTO's user
                // as in insertAccusedDetails.
                pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                pst.setString(8, "PS");
                pst.addBatch();
                serialNo++;
            }
            pst.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_investigation_pending_tasks ");
            throw ex;
        }
    }

    /**
     * Copies the supervisor remarks and SDPO clarification from the FIR's progress row with the
     * highest case_prog_srno in the user's language into the investigation progress DTO. Because
     * of LIMIT 1 the loop runs at most once. When no row matches, or on any exception (which is
     * only logged), the DTO keeps its previous values.
     */
    public void getCommentInstruction(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        String query = "select t.FIR_REG_NUM,t.SUPERVISOR_REMARKS,t.SDPO_CLARIFICATION from t_case_progress t  where t.FIR_REG_NUM = ?  and t.LANG_CD = ?   order by case_prog_Srno desc limit 1";
        try {
            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;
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
        }
    }

    /**
     * Loads the progress row whose case_prog_srno equals the DTO's registration number into the
     * investigation progress DTO, along with the lookup texts for its pending-work and action
     * codes in the same language. Any exception, including a non-numeric registration number, is
     * logged and swallowed, which leaves the DTO unchanged.
     */
    public void getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        // The left joins keep the progress row when a code has no lookup entry. IFNULL then turns
        // a missing pending type, action text or supervisor remark into an empty string, while the
        // other columns may come back null.
        String query = "select FN_GET_DATE_INFO(cp.IDENTIFICATION_PARADE_DT) as IDENTIFICATION_PARADE_DT,cp.IDENTIFICATION_PARADE_RESULT,cp.DELAY_FSL_REASON,IFNULL(ipw.INVST_PENDING_TYPE,'') as INVST_PENDING_TYPE,cp.OTHER_PENDING_INVESTIGATION,IFNULL(cp.SUPERVISOR_REMARKS,'') as SUPERVISOR_REMARKS,IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION,cp.CASE_PROG_ACTION_OTH,cp.ACC_INJURY_DETAILS,cp.SDPO_CLARIFICATION FROM t_case_progress cp left join m_invstig_pending_work ipw on ipw.INVST_PENDING_TYPE_CD=cp.PENDING_INVESTIGATION and ipw.lang_cd=cp.lang_cd left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=cp.CASE_PROG_ACTION_CD and cpa.lang_cd=cp.lang_cd  left join t_case_progress cp1 on cp1.FIR_REG_NUM=cp.FIR_REG_NUM and cp1.lang_cd=cp.lang_cd and cp1.case_prog_srno=? where cp.case_prog_srno=? and cp.lang_cd=?";
        try {
            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;
            con = getConnection();
            smt = con.prepareStatement(query);
            // The first parameter, the registration number minus one, goes to the self-join on
            // cp1. Registration 1205 therefore joins row 1204 of the same FIR and language, while
            // the WHERE clause binds 1205 itself.
            BigDecimal srno = new BigDecimal(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()).subtract(new BigDecimal(1));
            smt.setBigDecimal(1, srno);
            smt.setString(2, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
            smt.setInt(3, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // Each row overwrites every field set before it, so if the joins yield more than one
            // row, the last row's values are kept.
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
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    /**
     * Rebuilds the DTO's court trial list from the FIR's t_court_trial rows and turns each null or
     * empty column into "", so the entries hold no nulls in these fields. The list is set even
     * when it is empty. On SQLException it is not set, and the DTO keeps its earlier list.
     */
    public void getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtTrialDto> trialList = new ArrayList<>();
        try {
            con = getConnection();
            // The language id from CCTNSAPP is written into the SQL text as a quoted literal,
            // while the FIR number is bound as a parameter.
            String query = "select courtcase_num,trial_dt,case_pend_reas,case_pending,next_hearing_dt from t_court_trial  where fir_reg_num = ? and  lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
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
            caseProgressReportBaseDto.setCourtTrialDtoList(trialList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }

    /**
     * Rebuilds the DTO's court disposal list with one entry per t_accused_disposal row of the FIR
     * in the user's language. Each entry adds the accused's name, the disposal type text and the
     * judgement date through left joins. As in getCourtTrial, an SQLException is only logged and
     * leaves the previous list in place.
     */
    public void getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtDisposalDto> disposalList = new ArrayList<>();
        try {
            con = getConnection();
            // Because every join is a left join, a disposal row is kept even without matching
            // accused info, court disposal or type entry. The name parts then come back as empty
            // strings through ifnull, and the type and judgement date come back as null.
            String query = "select tad.ACCUSED_SRNO,mad.DISPOSAL_TYPE, tad.COURTCASE_NUM,  ifnull(tai.FIRST_NAME,'') as FIRST_NAME,ifnull(tai.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(tai.LAST_NAME,'') as LAST_NAME,  tcd.JUDGEMENT_DT from t_accused_disposal tad  left join  t_accused_info tai on tai.accused_srno=tad.accused_srno  left join t_court_disposal tcd on tcd.DISPOSAL_SRNO=tad.DISPOSAL_SRNO  left join m_accused_disposal_type mad on mad.DISPOSAL_TYPE_CD=tad.DISPOSAL_TYPE_CD and mad.LANG_CD=tad.LANG_CD  WHERE tad.FIR_REG_NUM=? AND tad.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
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
                // A missing type text, whether null or empty, is stored as "" rather than null.
                if (rs.getString("DISPOSAL_TYPE") != null && !rs.getString("DISPOSAL_TYPE").isEmpty()) {
                    courtDisposalDto.setDisposalType(rs.getString("DISPOSAL_TYPE"));
                } else {
                    courtDisposalDto.setDisposalType("");
                }
                // The name parts are joined with single spaces and never trimmed. First name "X",
                // an empty middle name and last name "Y" give "X  Y" with two spaces, and a row
                // with no accused info gives just two spaces.
                courtDisposalDto.setAccusedFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                // Unlike the columns above, the judgement date is stored exactly as the driver
                // returns it, and it may be null.
                courtDisposalDto.setDisposalDate(rs.getString("JUDGEMENT_DT"));
                disposalList.add(courtDisposalDto);
            }
            caseProgressReportBaseDto.setCourtDisposalDtoList(disposalList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }
}
