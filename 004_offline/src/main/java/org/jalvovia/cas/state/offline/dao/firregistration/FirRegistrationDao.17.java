package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FirRegistrationDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
    private ViewUtils viewUtils = new ViewUtils();

    /**
     * detailsList must hold at least three entries: the last three digits of the inquest number,
     * the from date and the to date. An empty string disables that filter. On any exception, the
     * rows collected so far are returned.
     */
    public List<FirLinkingDto> getDeadAnimalDetailsForLinkingInFir(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getDeadAnimalDetailsForLinkingInFir(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();
        try {
            List<Object> params = new ArrayList<>();
            // The subquery keeps only the enquiry with the highest DB_EO_SRNO per inquest and
            // language. The WHERE test on that enquiry drops any registration that has no enquiry,
            // even though the join is a left join.
            String query = "select tdam.ANIMAL_INQUEST_NUM,DATE_FORMAT(tdam.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE, "
                    + "tpi.first_name,tpi.middle_name,tpi.last_name,tdam.INFORMER_PERSON_CD from t_dead_animal_registration tdam "
                    + "left join t_person_info tpi on tpi.PERSON_CODE = tdam.INFORMER_PERSON_CD  and tpi.LANG_CD = tdam.LANG_CD "
                    + "left join t_dead_animal_enquiry tdae on tdae.ANIMAL_INQUEST_NUM=tdam.ANIMAL_INQUEST_NUM and tdae.lang_cd=tdam.lang_cd and tdae.DB_EO_SRNO= "
                    + "(select max(tdae1.DB_EO_SRNO) from  t_dead_animal_enquiry tdae1 where tdae1.ANIMAL_INQUEST_NUM=tdae.ANIMAL_INQUEST_NUM and tdae1.lang_cd=tdae.lang_cd) "
                    + "where tdae.ENQ_END_ACTION_CD=1 and tdam.LANG_CD = ? ";
            params.add(loggedInUserDto.getLanguageId());
            if (!detailsList.get(0).equals("")) {
                // This compares the last three characters of the inquest number with the bound
                // integer. MySQL compares them numerically, so a value of 7 matches a number
                // ending in "007". A non-numeric filter throws in parseInt and is caught below.
                query = query+" and substr(tdam.ANIMAL_INQUEST_NUM,length(tdam.ANIMAL_INQUEST_NUM)-2,3) = ?";
                params.add(Integer.parseInt(detailsList.get(0).toString()));
            }
            if (!detailsList.get(1).equals("")) {
                query = query+" and date(tdam.RECORD_CREATED_ON) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query = query+" and date(tdam.RECORD_CREATED_ON) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            query = query+" order by tdam.RECORD_CREATED_ON desc";
            con = getConnection();
            psmt = con.prepareStatement(query);
            // Parameters bind in the order they were appended. Only Integer and String values are
            // expected here.
            for (int i = 0; i < params.size(); i++) {
                Object param = params.get(i);
                if (param instanceof Integer) {
                    psmt.setInt(i + 1, (Integer) param);
                } else {
                    psmt.setString(i + 1, (String) param);
                }
            }
            rs = psmt.executeQuery();
            while(rs.next()){
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("ANIMAL_INQUEST_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = "";
                // Empty or null name parts are skipped. When the first name is missing, the result
                // starts with a space.
                if (rs.getString("tpi.first_name") != null && !rs.getString("tpi.first_name").isEmpty()) {
                    complainantName = rs.getString("tpi.first_name");
                }
                if (rs.getString("tpi.middle_name") != null && !rs.getString("tpi.middle_name").isEmpty()) {
                    complainantName = complainantName+" "+rs.getString("tpi.middle_name");
                }
                if (rs.getString("tpi.last_name") != null && !rs.getString("tpi.last_name").isEmpty()) {
                    complainantName = complainantName+" "+rs.getString("tpi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("tdam.INFORMER_PERSON_CD"));
                firLinkingDto.setRegistrationType("Dead Animal");
                firLinkingDto.setOtherCaseTypeCD("10");
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            return firLinkingDtoList;
        } catch (Exception ex) {
            logger.log(3, ex);
            return firLinkingDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return firLinkingDtoList;
    }

    /**
     * Within one transaction, this replaces the FIR's associate IO set, mirrors the changes into
     * the witness table and flags the FIR row for sync. It returns true only after the commit
     * succeeds, and rolls back on any exception.
     */
    public boolean saveAssignAssociateIOData(FirBaseDto firBaseDto) {
        logger.log(6, "Inside saveAssignAssociateIOData(FirBaseDto firBaseDto)");
        boolean success = false;
        int maxIOSrNo = 0;
        String firRegNum = firBaseDto.getRegistrationNumber();
        Map<String, String> ioStaffCdAndPrsnCodeMap = firBaseDto.getActionTakenDto().getAssociateIOwithPersonCodeMap();
        Map<String, String> updatedAssociateIOMap = firBaseDto.getActionTakenDto().getUpdatedAssociatedIOMap();
        Connection con = null;
        PreparedStatement psmt = null, psm = null;
        ResultSet rs = null, rs1 = null;
        String AssocSrno = null;
        try {
            con = getConnection();
            con.setAutoCommit(false);
            // ASSOC_IO_SRNO is the FIR number followed by a two-digit suffix, so this reads the
            // last two characters of the highest serial. For example, a highest serial of FIR
            // number + "03" yields 3, and the next new row gets suffix 04.
            String maxIOSrNoQuery = "select substr(max(ASSOC_IO_SRNO),LENGTH(max(ASSOC_IO_SRNO))-1, LENGTH(max(ASSOC_IO_SRNO))) as maxIOSrNo from t_fir_associate_io where FIR_REG_NUM=?";
            psmt = con.prepareStatement(maxIOSrNoQuery);
            psmt.setString(1, firRegNum);
            rs = psmt.executeQuery();
            while (rs.next()) {
                if (rs.getString("maxIOSrNo") != null) {
                    maxIOSrNo = Integer.parseInt(rs.getString("maxIOSrNo"));
                }
            }
            //Update previous records in table as Deleted
            String updtPrvsRecordQuery = "update t_fir_associate_io set RECORD_STATUS='D',RECORD_UPDATED_ON=now(),RECORD_SYNC_ON=null,RECORD_UPDATED_BY=? where FIR_REG_NUM=?";
            String query = "select ASSOC_IO_SRNO from t_fir_associate_io where FIR_REG_NUM=? ";
            psmt = con.prepareStatement(updtPrvsRecordQuery);
            psm = con.prepareStatement(query);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, firRegNum);
            psmt.executeUpdate();
            
            psm.setString(1, firRegNum);
            rs1 = psm.executeQuery();
            // Only the serial from the last returned row is kept, so at most one key is logged to
            // the sync lookup as updated.
            while(rs1.next()){
               AssocSrno = rs1.getString("ASSOC_IO_SRNO"); 
            }
            if(AssocSrno!=null)
                genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_associate_io", AssocSrno, "ASSOC_IO_SRNO", "U");
            
            
            //Insert new Associate IO as Actively Assign
            String insertQuery = "insert into t_fir_associate_io(ASSOC_IO_SRNO,LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_STATUS,RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,now(),'C',now(),?,'PS',1)";
            psmt = con.prepareStatement(insertQuery);
            // Pre-increment so the first inserted row gets max + 1. When the FIR had no rows, max
            // stays 0 and the first suffix is 01.
            maxIOSrNo++;
            for (String associateIOPersnCode : updatedAssociateIOMap.keySet()) {
                // Only "A" and "T" entries are inserted again. "R" and any other code stay deleted
                // from the step above. Serials follow the map's key iteration order.
                if ("A".equals(updatedAssociateIOMap.get(associateIOPersnCode)) || "T".equals(updatedAssociateIOMap.get(associateIOPersnCode))) {
                    psmt.setString(1, firRegNum + StringPadding.leftPad(String.valueOf(maxIOSrNo), 2, "0"));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, firRegNum);
                    // Reverse lookup: ASSIGN_IO_CD gets the key of the map entry whose value is
                    // this person code.
                    psmt.setString(4, viewUtils.getKeyForValue(ioStaffCdAndPrsnCodeMap, associateIOPersnCode));
                    psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.addBatch();
                    //for insert into sync_lookup table
                    genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_associate_io", firRegNum + StringPadding.leftPad(String.valueOf(maxIOSrNo), 2, "0"), "ASSOC_IO_SRNO", "I");
                    maxIOSrNo++;
                }
            }
            psmt.executeBatch();
            // The witness changes and the FIR row update use the same connection, so they fall
            // inside this transaction and are committed or rolled back together with the associate
            // IO rows.
            saveAssociateIOAsWitnessDetails(updatedAssociateIOMap, firRegNum, con);
            updateFirTableSyncFlags(firRegNum, con);
            // The audit label is the last four digits of the FIR number, then "/", then
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Assigned Associate IO", JalvoviaFormatUtils.getLastFourDigit(firRegNum) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            success = true;
        } catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (Exception ex) {
            logger.log(3, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return success;
    }

    /**
     * Touches the FIR registration row and clears RECORD_SYNC_ON so the row is picked up for sync
     * again. Errors are rethrown so the caller rolls back.
     */
    private boolean updateFirTableSyncFlags(String firRegNum, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside updateFirTableSyncFlags(String firRegNum,Connection con)");
        boolean success = false;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String mainTableUpdateQuery = "update t_fir_registration set RECORD_UPDATED_ON=now(), RECORD_UPDATED_BY=?,RECORD_SYNC_ON=null where FIR_REG_NUM=?";
            psmt = con.prepareStatement(mainTableUpdateQuery);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, firRegNum);
            psmt.executeUpdate();
            success = true;
        } catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return success;
    }

    /**
     * "A" entries get a new witness row and "R" entries have their current witness row marked
     * deleted. "T" entries are left unchanged. Errors are rethrown so the caller rolls back.
     */
    private boolean saveAssociateIOAsWitnessDetails(Map<String, String> updatedAssociateIOMap, String firRegNum, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside saveAssociateIOAsWitnessDetails(Map<String,String> updatedAssociateIOMap,String firRegNum,Connection con)");
        boolean success = false;
        int maxWitnessSrNo = 0;
        PreparedStatement psmt = null;
        try {
            for (String ioPersonCode : updatedAssociateIOMap.keySet()) {
                if ("A".equals(updatedAssociateIOMap.get(ioPersonCode))) {
                    // The highest witness serial is queried once, at the first "A" entry. After
                    // that the counter is at least 1, so later entries just increment it.
                    if (maxWitnessSrNo < 1) {
                        // WITNESS_SRNO uses a three-digit suffix after the FIR number, so this
                        // reads the last three characters of the highest serial. For example,
                        // suffix "012" yields 12, and the next witness gets 013.
                        String maxWitnessSrNoQuery = "select substr(max(WITNESS_SRNO),LENGTH(max(WITNESS_SRNO))-2, LENGTH(max(WITNESS_SRNO))) as maxWitnessSrNo from t_fir_witness_info where fir_reg_num=?";
                        psmt = con.prepareStatement(maxWitnessSrNoQuery);
                        psmt.setString(1, firRegNum);
                        ResultSet rs = psmt.executeQuery();
                        while (rs.next()) {
                            if (rs.getString("maxWitnessSrNo") != null) {
                                maxWitnessSrNo = Integer.parseInt(rs.getString("maxWitnessSrNo"));
                            }
                        }
                    }
                    maxWitnessSrNo++;
                    insertAssociateIOAsWitness(firRegNum, ioPersonCode, firRegNum + StringPadding.leftPad(String.valueOf(maxWitnessSrNo), 3, "0"), con);
                } else if ("R".equals(updatedAssociateIOMap.get(ioPersonCode))) {
                    updateAssociateIOAsWitness(firRegNum, ioPersonCode, con);
                }
            }
        } catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return success;
    }

    private boolean insertAssociateIOAsWitness(String firRegNum, String personCode, String witnessSrNo,Connection con) throws SQLException, Exception {
        logger.log(6, "Inside insertAssociateIOAsWitness(String firRegNum, String personCode, String witnessSrNo,Connection con)");
        boolean success = false;
        PreparedStatement psmt = null;
        try {
            String insertQuery = "insert into t_fir_witness_info(WITNESS_SRNO,LANG_CD,FIR_REG_NUM,PERSON_CODE,WITN_EVID_TENDER_CD,RECORD_STATUS,RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,23,'C',now(),?,'PS',1)";
            psmt = con.prepareStatement(insertQuery);
            psmt.setString(1, witnessSrNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firRegNum);
            psmt.setString(4, personCode);
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.executeUpdate();
            //for insert into sync_lookup table
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_witness_info", witnessSrNo, "WITNESS_SRNO", "I");
            success = true;
        } catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return success;
    }

    /**
     * This marks the person's current witness rows on this FIR as deleted. The serial logged to
     * the sync lookup is the last one returned for the whole FIR, not filtered by person, and it
     * may be null when the FIR has no witness rows.
     */
    private boolean updateAssociateIOAsWitness(String firRegNum, String personCode,Connection con) throws SQLException, Exception {
        logger.log(6, "Inside updateAssociateIOAsWitness(String firRegNum,String personCode,Connection con)");
        boolean success = false;
        PreparedStatement psmt = null, psm1 = null;
        ResultSet result = null;
        String witnesssrno = null;
        try {
            String insertQuery = "update t_fir_witness_info set RECORD_STATUS='D',RECORD_SYNC_ON=null,RECORD_UPDATED_ON=now(),RECORD_UPDATED_BY=?  where PERSON_CODE=? and RECORD_STATUS='C' and FIR_REG_NUM=?";
            String selectQuery1 = "select WITNESS_SRNO from t_fir_witness_info where FIR_REG_NUM=?";
            psmt = con.prepareStatement(insertQuery);
            psm1 = con.prepareStatement(selectQuery1);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, personCode);
            psmt.setString(3, firRegNum);
            psmt.executeUpdate();
            
            psm1.setString(1, firRegNum);
            result = psm1.executeQuery();
            while (result.next()) {
                witnesssrno = result.getString(1);
            }
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_witness_info", witnesssrno, "WITNESS_SRNO", "U");
            success = true;
        } catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return success;
    }

    /**
     * originalDate is passed as SQL text, so a stored date is wrapped in quotes while the fallback
     * is the Now() expression. The audit entry is written before deleteAllRecord runs, and both
     * are committed together.
     */
    public void addDataInTableWhenDeleted(LoggedInUserDto loggedInUserDto, FirBaseDto firBaseDto) throws SQLException, Exception {
        Connection con = getConnection();
        String originalDate = null;
        try {
           if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()!=null) {
                originalDate = "'"+JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm())+"'";
           } else {
               originalDate = "Now()";
           }
           jalvoviaGenericUtilityBo.getRecordSequenceNumberFromAudit(loggedInUserDto, 1, firBaseDto.getDraftFIRNumber(), "D", originalDate, con, "0");
           deleteAllRecord(con);
           con.commit();
        } catch(Exception ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, null);
        }
        
    }
    
    /**
     * Returns IS_FIR_NUM_MANUAL for the logged-in user's police station and language. It returns
     * "" when no row is found or the query fails. If several rows match, the last one wins.
     */
    public String getManualFlag() {
        logger.log(6, "Inside getManualFlag");
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        String manualFlag = "";
        String query = "Select ms.IS_FIR_NUM_MANUAL from m_state ms left join  m_police_station mp on mp.STATE_CD=ms.STATE_CD and mp.LANG_CD=ms.LANG_CD  where  mp.PS_CD=? and mp.LANG_CD=? ";
        try{
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while(rs.next()){
                manualFlag = rs.getString("IS_FIR_NUM_MANUAL");
            }
        } catch(SQLException sqlEx) {
            logger.log(3, sqlEx);
        } catch(Exception ex) {
            logger.log(3, ex);
        }
        return manualFlag;
    }
    
    /**
     * True only if a submitted FIR (reg_type_cd 1) with this number exists for the user's language
     * and police station. False on any error.
     */
    public boolean isFIRAlreadyPresent(String manualFIRNmber) {
        logger.log(6, "Inside getManualFlag");
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        boolean status = false;
        String query = "Select REG_NUM from h_interim_save_audit_trail where reg_type_cd = 1 and "
                + " IS_SUBMITTED = 'Y' and REG_NUM=? and LANG_CD=? and PS_CD=?";
        try{
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, manualFIRNmber);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            while(rs.next()){
                status = true;
            }
        } catch(SQLException sqlEx) {
            logger.log(3, sqlEx);
        } catch(Exception ex) {
            logger.log(3, ex);
        }
        return status;
    }
    
    /**
     * Copies the number and year of the highest reg_num among submitted FIRs, across all stations
     * and languages. The year is null when there is no matching t_fir_registration row. The DTO is
     * returned unchanged when nothing is found.
     */
    public FirBaseDto getPreviousFIRNumber(FirBaseDto firBaseDto) {
        logger.log(6, "Inside getManualFlag");
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        String query = "select t.reg_num, f.reg_year "
                + "from h_interim_save_audit_trail t "
                + "left join t_fir_registration f on f.FIR_REG_NUM=t.REG_NUM and f.LANG_CD=t.LANG_CD where reg_type_cd = 1 and is_submitted = 'Y' order by reg_num desc limit 1";
        try{
            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while(rs.next()){
                firBaseDto.setPreviousFIRNumber(rs.getString("reg_num"));
                firBaseDto.setPreviousFIRYear(rs.getString("reg_year"));
            }
        } catch(SQLException sqlEx) {
            logger.log(3, sqlEx);
        } catch(Exception ex) {
            logger.log(3, ex);
        }
        return firBaseDto;
    }
}
