/*
 * Saves and loads the final investigation report ("final form") for an FIR or NCR case through
 * JDBC, using both interim storage (tmp_ tables) and final storage (t_ tables). An interim save
 * and a final submit each run as one transaction on a single connection. Each first makes sure the
 * DTO has a final-report serial number. Each then registers a save sequence number through the
 * FN_DS_INSERT_FR_SAVE_SEQ_NO database function, resolves the charge-sheet number, writes the
 * report and adds audit-trail entries. The lookup methods read the latest interim-save state back
 * into the FinalFormBaseDto. That DTO is the shared carrier of numbers between steps.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Shared result set that interimSaveFinalReportData and submitFinalReportData assign and then
     * release in their finally blocks; the other methods use a local ResultSet of the same name.
     */
    ResultSet rs;

    /**
     * Writes the audit-trail and sync-lookup entries after a save or submit.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();




    /**
     * Batch-inserts one row per witness in the DTO's witness list. With a null list nothing is
     * inserted.
     */
    private void saveWitnessDetails(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {

        final String witnessQuery;
        // Interim saves go to the temp table and tag each row with the DTO's new record sequence
        // number. On submit these two extra column and value fragments become empty.
        String tableName = "tmp_final_report_witness";
        String tmp_Col_Name = ",REC_SEQ_NUM";
        String tmp_Col_Val = "," + finalFormBaseDto.getNewRecordSeqNum();
        if (finalFormBaseDto.isIsSubmitBtnClicked()) {

            tableName = "t_final_report_witness";
            tmp_Col_Name = "";
            tmp_Col_Val = "";
        }
        // RECORD_CREATED_ON, ORIGINAL_RECORD and RECORD_STATUS are fixed in the SQL (Now(), 1,
        // 'C'), so only nine parameters are bound per row. The sequence number is appended as a
        // literal, not as a parameter.
        witnessQuery = "insert into " + tableName + " (WITNESS_FROM, FR_WITNS_SRNO, LANG_CD, "
                + "FINAL_REP_SRNO, PERSON_CODE,  WITNESS_STATEMENT, WITN_EVID_TENDER_CD,RECORD_CREATED_ON, "
                + "RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_STATUS,WITNESS_FROM_SRNO " + tmp_Col_Name + ") "
                + "values(?,?,?,?,?,?,?,Now(),?,1,'C',?" + tmp_Col_Val + ")";

        PreparedStatement insertPST = null;
        insertPST = con.prepareStatement(witnessQuery);

        if (finalFormBaseDto.getWitnessList() != null) {

            int count = 1;
            try {
                for (CoreInfoDto coreInfoDto : finalFormBaseDto.getWitnessList()) {

                    insertPST.setString(1, coreInfoDto.getWitnessFrom()); //witness_from
                    // The witness serial is the report serial followed by the 1-based position
                    // padded to two digits. For example, report "FR10" gives "FR1001" for the
                    // first witness and "FR1002" for the second.
                    insertPST.setString(2, finalFormBaseDto.getFinalReportSRNO() + StringPadding.leftPad(String.valueOf(count), 2, "0")); //WITNESSSRNO
                    insertPST.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                    insertPST.setString(4, finalFormBaseDto.getFinalReportSRNO());//finalreportSRNO
                    insertPST.setString(5, coreInfoDto.getPersonalInfoDto().getPersonCode());//person_code
                    insertPST.setString(6, coreInfoDto.getPersonalInfoDto().getStatement());//statement

                    insertPST.setInt(7, coreInfoDto.getPersonalInfoDto().getEvidenceTypeCode());//tendered_evidence
                    insertPST.setString(8, finalFormBaseDto.getLoggedInUserDto().getUserName());//recordcreatedby
                    insertPST.setString(9, coreInfoDto.getWitnessFromSrNo());   //WITNESS_FROM_SRNO
                    insertPST.addBatch();
                    count++;

                }
                // The whole batch runs once after every row is added. A failure is logged with the
                // target table name and rethrown to the caller.
                insertPST.executeBatch();
            } catch (SQLException ex) {
                jalvoviaLogger.log(6, "Error while inserting in " + tableName);
                throw ex;
            } finally {

                releaseJDBCResources(con, null, insertPST);
            }

        }

    }

    /**
     * Asks the FN_DS_CHK_FR database function about the FIR number for the user's police station.
     * It returns the function's text, or null when there is no row or any exception occurs.
     */
    public String isFirInInterimSave(String firNumber, LoggedInUserDto loggedInUserDto) {

        jalvoviaLogger.log(6, "inside isFirInInterimSave(String firNumber)");
        String interimSaveStatus = null;
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "SELECT FN_DS_CHK_FR(?,?)";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, firNumber);
            psmt.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            // If more than one row came back, the last one wins.
            while (rs.next()) {

                interimSaveStatus = rs.getString(1);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
            return interimSaveStatus;

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return interimSaveStatus;

    }

    /**
     * Fills the DTO with the latest interim-save state for its FIR/NCR number and with a two-digit
     * display number for the final report.
     */
    public void getFinalFormInterimSaveDetails(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(6, "inside getFinalFormInterimSaveDetails(FinalFormBaseDto finalFormBaseDto)");

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        String supValue = "";
        try {

            con = getConnection();
            // Takes the highest reg_num saved under this parent number with reg_type_cd 5. It then
            // picks that report's row with the highest rec_seq_num. IFNULL turns a missing
            // IS_SUBMITTED into an empty string.
            String query = "select audit2.reg_num, audit2.reg_type_cd,IFNULL(audit2.is_submitted,'') as IS_SUBMITTED from h_interim_save_audit_trail audit2 where rec_seq_num = (select max(rec_seq_num) from h_interim_save_audit_trail audit1 where reg_num = (select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5) and audit1.reg_type_cd = 5) and reg_num = (select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5) and audit2.parent_reg_num = ? and audit2.reg_type_cd = 5";
            pst = con.prepareStatement(query);
            pst.setString(1, finalFormBaseDto.getFirNCRNumber());
            pst.setString(2, finalFormBaseDto.getFirNCRNumber());
            pst.setString(3, finalFormBaseDto.getFirNCRNumber());

            resultSet = pst.executeQuery();
            // Cleared first, so a case with no matching row ends up with a null interim flag.
            finalFormBaseDto.setIsInterimSaved(null);

            while (resultSet.next()) {

                // A row counts only when IS_SUBMITTED is "N" in either case. Any other value,
                // including the empty string from IFNULL, is skipped, so the flag and report
                // serial stay untouched.
                if (resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("D") &&
                        resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("Y") ||
                        resultSet.getString("IS_SUBMITTED") == null ||
                        !resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("N"))
                    continue;

                finalFormBaseDto.setIsInterimSaved("Y");
                finalFormBaseDto.setFinalReportSRNO(resultSet.getString("REG_NUM"));

            }
            // The count is left-padded to two digits, so 3 becomes "03". If an exception occurs
            // earlier, the method returns before this point and the display number is not set.
            int count = getChargesheetNoForFIR(finalFormBaseDto.getFirNCRNumber());
            String chargesheetNoForView = StringUtils.leftPad(String.valueOf(count), 2, "0");
            finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
            return;

        } finally {
            releaseJDBCResources(con, resultSet, pst);

        }

    }

    /**
     * Looks up the temp-table record that an interim save left for the DTO's final-report serial
     * and stores it as the old record sequence number.
     */
    public String chkDataInTemp(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(6, "inside chkDataInTemp(FinalFormBaseDto finalFormBaseDto)");
        String record = null;
        String maxRecord = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // The first lookup matches the temp row whose REC_SEQ_NUM equals the newest sequence
        // number in the audit trail for this report.
        String query = "Select REC_SEQ_NUM from tmp_final_report where REC_SEQ_NUM =(SELECT max(REC_SEQ_NUM) from h_interim_save_audit_trail where REG_NUM=?) and FINAL_REP_SRNO=?";
        try {
            cs = con.prepareStatement(query);
            cs.setString(1, finalFormBaseDto.getFinalReportSRNO());
            cs.setString(2, finalFormBaseDto.getFinalReportSRNO());
            rs = cs.executeQuery();
            while (rs.next()) {

                if (rs.getString(1) != null && !rs.getString(1).equals("")) {
                    record = rs.getString(1);
                    finalFormBaseDto.setOldRecordSeqNum(record);
                }

            }

            // Fallback: takes the highest temp-table sequence number for the report. This sets
            // oldRecordSeqNum but leaves the return value null. A non-null result therefore means
            // only that the audit-trail match was found.
            if (record == null) {
                String queryMax = "select max(tmp.REC_SEQ_NUM) from tmp_final_report tmp where tmp.FINAL_REP_SRNO=?";
                cs = con.prepareStatement(queryMax);
                cs.setString(1, finalFormBaseDto.getFinalReportSRNO());
                rs = cs.executeQuery();
                while (rs.next()) {
                    if (rs.getString(1) != null && !rs.getString(1).equals("")) {
                        maxRecord = rs.getString(1);
                        finalFormBaseDto.setOldRecordSeqNum(maxRecord);
                    }
                }
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
            return record;

        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return record;
    }



    /**
     * Interim save, all on one connection with auto-commit off. It returns true only after the
     * commit succeeds; any exception rolls back and yields false.
     */
    public boolean interimSaveFinalReportData(FinalFormBaseDto finalFormBaseDto) {
        boolean isSaved = false;
        PreparedStatement cs = null;
        Connection con = null;
        con = getConnection();
        try {
            con.setAutoCommit(false);

            // A serial number is generated only when the DTO has none yet. Later saves of the same
            // form reuse it.
            if (finalFormBaseDto.getFinalReportSRNO() == null
                    || "".equals(finalFormBaseDto.getFinalReportSRNO())) {
                String finalFormSRNumber;
                if (finalFormBaseDto.isIsFir()) {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                } else {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                }
                finalFormBaseDto.setFinalReportSRNO(finalFormSRNumber);
            }
            int isOrgOrSup = getIsOrgOrSup(finalFormBaseDto, con);
            // The bound values are: police station, report serial, language, the 0/1 flag from
            // getIsOrgOrSup, FIR/NCR number, user name and crime-detail serial. The literal 5 is
            // the same registration-type code that getFinalFormInterimSaveDetails filters by, and
            // 'N' marks the save as not submitted.
            String recQuery = "Select FN_DS_INSERT_FR_SAVE_SEQ_NO(?,5,?,?,?,?,'N',?,'PS',?)";
            cs = con.prepareStatement(recQuery);
            cs.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.setString(2, finalFormBaseDto.getFinalReportSRNO());
            cs.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            cs.setInt(4, isOrgOrSup);
            cs.setString(5, finalFormBaseDto.getFirNCRNumber());
            cs.setString(6, finalFormBaseDto.getLoggedInUserDto().getUserName());
            cs.setString(7, finalFormBaseDto.getCrmeDetailSerialNum());
            rs = cs.executeQuery();
            // The function's result is stored as the new record sequence number, which
            // saveWitnessDetails writes into temp-table rows. It is therefore fetched before the
            // save step.
            while (rs.next()) {
                finalFormBaseDto.setNewRecordSeqNum(rs.getString(1));
            }
            String chargeSheetNo = null;
            chargeSheetNo = getChargeSheetNumfromMainTable(finalFormBaseDto, con);


            // A charge-sheet number already in the main table takes priority. Only when none is
            // found is one derived by getChargeSheetNum.
            if (chargeSheetNo != null && !chargeSheetNo.isEmpty()) {

                finalFormBaseDto.setChargeSheetNum(chargeSheetNo);
            } else getChargeSheetNum(finalFormBaseDto, con);
            saveFinalReportData(finalFormBaseDto, con);
            // The audit text is the display number through getLastNDigit with 2, then " / " and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Final Form Saved",
                    JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR);

            // Committing last keeps the serial, sequence number, report data and audit entry in
            // one unit.
            con.commit();
            isSaved = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(7, e);
            e.printStackTrace();
            try {

                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                jalvoviaLogger.log(7, e);
                isSaved = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(7, e);
            try {
                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                jalvoviaLogger.log(7, e1);
                isSaved = false;

            }
        } finally {

            // Auto-commit is switched back on before the connection is released, whatever the
            // outcome.
            try {
                con.setAutoCommit(true);
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }

            releaseJDBCResources(con, rs, cs);
        }

        return isSaved;
    }

    /**
     * Returns 1 when t_final_report already holds at least one row for the DTO's FIR or NCR
     * number, and 0 when it holds none or the query fails.
     */
    public int getIsOrgOrSup(FinalFormBaseDto finalFormBaseDto, Connection con){
        int result = 0;
        PreparedStatement smt = null;
        ResultSet rst = null;
        try{
            // The key column is FIR_REG_NUM for FIR cases and NCR_REG_NUM otherwise.
            String FIR_or_NCR_Col_Name = "FIR_REG_NUM";
            if(!finalFormBaseDto.isIsFir()){
                FIR_or_NCR_Col_Name = "NCR_REG_NUM";
            }
            String query = "select ifnull(lang_cd,'') as cnt from t_final_report " +
                    " where "+FIR_or_NCR_Col_Name+"= ? ";
            smt = con.prepareStatement(query);
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            rst = smt.executeQuery();
            // Only the presence of a first row is tested, so three matching rows still give 1.
            if(rst.next()){
                result++;
            }
            if (result > 0){
                result = 1;
            }else {
                result = 0;
            }
        }catch(SQLException ex){
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally {
            releaseJDBCResources(con, rst, smt);
        }
        return result;
    }

    /**
     * Sets the DTO's charge-sheet number to the smallest final-report serial stored for the case.
     * The temp table is used for interim saves and t_final_report once submit is clicked.
     */
    public void getChargeSheetNum(FinalFormBaseDto finalFormBaseDto, Connection con) {
        jalvoviaLogger.log(6, "inside getChargeSheetNum(FinalFormBaseDto finalFormBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rst = null;
        String columnName = null;
        String tableName = " tmp_final_report ";
        try {
            if (finalFormBaseDto.isIsFir()) {
                columnName = "fir_reg_num ";
            } else {
                columnName = "ncr_reg_num ";
            }

            if (finalFormBaseDto.isIsSubmitBtnClicked()) {

                tableName = " t_final_report ";

            }

            // When no row exists, MIN yields null, so the number becomes the FIR/NCR number with
            // "01" appended, cast to unsigned. For example, "12345" gives 1234501. Leading zeros
            // are lost in the cast.
            String query = "select IF(IFNULL(min(fr.final_rep_srno),'')='',cast(concat(?,'01') as unsigned),min(final_rep_srno))  as fr_srno from " + tableName + " fr where fr." + columnName + "=?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
            rst = psmt.executeQuery();
            // The aggregate query returns one row, so the setter is called once.
            while (rst.next()) {
                finalFormBaseDto.setChargeSheetNum(rst.getString("fr_srno"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
            return;
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
    }

    /**
     * Reads the charge-sheet number already stored in t_final_report for the case. It returns null
     * when there is no row or the query fails; with several distinct values the last one read is
     * returned.
     */
    public String getChargeSheetNumfromMainTable(FinalFormBaseDto finalFormBaseDto, Connection con) {
        jalvoviaLogger.log(6, "getChargeSheetNumfromMainTable(FinalFormBaseDto finalFormBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rst = null;
        String columnName = null;
        String chargeSheetNum = null;
        try {
            if (finalFormBaseDto.isIsFir()) {
                columnName = "fir_reg_num ";
            } else {
                columnName = "ncr_reg_num ";
            }


            String query = "select distinct chargesheet_num from t_final_report where " + columnName + "=?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());

            rst = psmt.executeQuery();
            while (rst.next()) {
                chargeSheetNum = rst.getString("chargesheet_num");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
            return chargeSheetNum;
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return chargeSheetNum;
    }


    /**
     * Final submit, done as one transaction. It returns true only after the commit; any exception
     * rolls back and yields false.
     */
    public boolean submitFinalReportData(FinalFormBaseDto finalFormBaseDto) {
        boolean isSaved = false;
        PreparedStatement cs = null;
        Connection con = null;
        con = getConnection();
        try {
            con.setAutoCommit(false);
            if (finalFormBaseDto.getFinalReportSRNO() == null
                    || "".equals(finalFormBaseDto.getFinalReportSRNO())) {
                String finalFormSRNumber;
                if (finalFormBaseDto.isIsFir()) {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                } else {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                }
                finalFormBaseDto.setFinalReportSRNO(finalFormSRNumber);
            }
            // Evaluated before the report is saved, so the flag reflects only t_final_report rows
            // that existed before this submission.
            int isOrgOrSup = getIsOrgOrSup(finalFormBaseDto, con);
            // Unlike the interim save, this always recomputes the charge-sheet number and does not
            // check the main table first.
            getChargeSheetNum(finalFormBaseDto, con);

            saveFinalReportData(finalFormBaseDto, con);
            insertPropertySeizureNo(finalFormBaseDto,con);
            if (finalFormBaseDto.isIsFir()) {
                updateFIRTable(finalFormBaseDto, con);

                // An investigation status ID of 1 also sets the case-reopened flag on the FIR. NCR
                // cases skip both FIR updates.
                if (finalFormBaseDto.getFinalReportInformation().getInvestigationStatusID() == 1) {

                    updateFIRTableCaseReopenedFlag(finalFormBaseDto.getFirNCRNumber(), con);
                }
            }



            // Same call as in the interim save, but with 'Y' marking the record as submitted.
            String recQuery = "Select FN_DS_INSERT_FR_SAVE_SEQ_NO(?,5,?,?,?,?,'Y',?,'PS',?)";
            cs = con.prepareStatement(recQuery);
            cs.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.setString(2, finalFormBaseDto.getFinalReportSRNO());
            cs.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            cs.setInt(4, isOrgOrSup);
            cs.setString(5, finalFormBaseDto.getFirNCRNumber());
            cs.setString(6, finalFormBaseDto.getLoggedInUserDto().getUserName());
            cs.setString(7, finalFormBaseDto.getCrmeDetailSerialNum());
            rs = cs.executeQuery();
            // Temp-table records are removed once the submitted data is written, inside the same
            // transaction.
            deleteAllRecordFromTemp(con);


            // Queues the new report as an insert and the registration row, keyed by the FIR/NCR
            // number, as an update for syncing.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_final_report", finalFormBaseDto.getFinalReportSRNO(), "FINAL_REP_SRNO", "I");
            genericRegistrationDao.insertIntoSyncLookUpTable("T_FIR_REGISTRATION", finalFormBaseDto.getFirNCRNumber(), "FIR_REG_NUM", "U");
            // The audit label differs for FIR and NCR; the number text is built the same way as in
            // the interim save.
            if (finalFormBaseDto.isIsFir()) {
                genericRegistrationDao.insertIntoAuditTrailTable("FIR Final Form Submitted",
                        JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR);
            } else {
                genericRegistrationDao.insertIntoAuditTrailTable("NCR Final Form Submitted",
                        JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR);

            }
            con.commit();
            isSaved = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(7, e);
            e.printStackTrace();
            try {
                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                e1.printStackTrace();
                jalvoviaLogger.log(7, e);
                isSaved = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(7, e);
            try {
                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                jalvoviaLogger.log(7, e1);
                isSaved = false;

            }
        } finally {

            releaseJDBCResources(con, rs, cs);
        }

        return isSaved;



    }


}
