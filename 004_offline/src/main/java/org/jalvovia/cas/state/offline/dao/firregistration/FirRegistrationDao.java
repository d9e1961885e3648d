package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Writes FIR registration data. A permanent save and a draft save each run in a single transaction
 * on a connection taken for that call. crimeDetailSrNo is instance state that is overwritten on
 * every permanent save.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    String commonCode = null;
    String crimeDetailSrNo = null;
    int n = 0;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    private ViewUtils viewUtils = new ViewUtils();

    /**
     * Returns true only when the permanent save committed. It returns false both on failure and
     * when the FIR is skipped.
     */
    public boolean saveFir(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        return saveFirBaseDto(firBaseDto, resourceBundle);
    }

    public boolean interimSaveFir(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        return interimSaveFirBaseDto(firBaseDto, resourceBundle);
    }
/***********************************************************************************
 *                      SAVE FIR(PERMANENT DATA)
/***********************************************************************************/

    private boolean saveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {

        logger.log(6, "Inside saveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
        boolean saved = false;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        closeConnectionForFir();
        // The skip check runs only when the manual flag is not "Y", compared case-insensitively. A
        // skipped FIR writes nothing and returns false, so callers must read isFirSkipped to tell
        // a skip from a failure.
        if (!(("Y").equalsIgnoreCase(getManualFlag()))) {
            if (isFirSkipped()) {        //here skipping is allowed
                firBaseDto.setFirSkipped(true);
                return false;
            }
        } else {
            firBaseDto.setFirSkipped(false);
        }

        try {
            // REG_DT is written into the SQL text instead of being bound. It is either the
            // database's Now() or a quoted literal of the original registration time. The same
            // string later goes to the audit insert.
            String originalDate = "Now()";

            if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
                originalDate = "'" + JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()) + "'";
            }

            String save_fir = "INSERT INTO t_fir_registration(FIR_REG_NUM,STATE_CD,DISTRICT_CD,PS_CD,FIR_SRNO,REG_DT,GD_NUM,COMPL_REG_NUM,COMPL_SRC,INFORM_TYPE,SUO_OFFICER_CD,  PERSONS_DEAD_COUNT, SERIOUSLY_HURT_COUNT,SIMPLY_HURT_COUNT,NON_INJURED_COUNT,DECEASED_PERSON_COUNT,MEANS_OF_INJURY,DOCS_UPLOADED_DESC,IS_FIR_LINKED,ACTION_TAKEN_CD,ACTION_TAKEN_REASON, ASSIGNED_IO_CD, IS_FIR_SECRET, FIR_SECRET_DT, FIR_REG_OFFICER_ID, REFUSED_SECTION_CD, REFUSAL_REASON, TRANSFER_STATE, TRANSFER_DSTRICT, TRANSFER_PS, fir_contents, RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,  ANY_PROP_OF_INTEREST, LANG_CD,FIR_STATUS,SRC_COURT_TYPE_CD,SRC_COURT_NAME, SRC_COURT_ORDER_NO,RECORD_SYNC_FROM,LINKED_TO_OTHER_CASE,LINKED_TO_CASE_NUM,GD_ENTRY_DT,INJURY_DETAILS,IS_VIDEO_AVAILABLE, OTHER_PS_POLICE_COGNZ,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,REG_YEAR,VICINITY_TYPE_CD, APPROVAL_DETAILS,DELAY_REASON_POL,ZERO_FIR_NUM,IS_FIR_HEINOUS,IS_FIR_SENSITIVE,OTHER_COMPL_SRC,FIR_UNIQ_CODE,MIGRATION_SRC,FOR_JUVENILE,ACCUSED_MORE_THAN,IS_PUBLISHED,PUBLISHED_BY ,PUBLISHED_ON ,PUBL_REMARKS )  values"
                    + "(?,?,?,?,?," + originalDate + ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                    + "sysdate(),?,1,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'Y',?,sysdate(),?)";

            con = getConnection();
            // Autocommit is off, so every write made through con is committed together at the end
            // or rolled back on any exception. That covers both inserts, the child objects, the
            // complaint and GD updates and the submit audit.
            con.setAutoCommit(false);
            String firNo = null;
            String firDraftNo = null;

            if (firBaseDto.getTempRegistrationNumber() != null && !"".equalsIgnoreCase(firBaseDto.getTempRegistrationNumber())) {
                firDraftNo = firBaseDto.getTempRegistrationNumber();
            } else {
                // "0" marks that no draft existed. It is passed to the submit audit as the draft
                // number.
                firDraftNo = "0";
            }

            if (firBaseDto.getManualFIRNumber() != null && !"".equalsIgnoreCase(firBaseDto.getManualFIRNumber())) {
                firNo = firBaseDto.getManualFIRNumber();
                //Insertion in the T_INVESTIGATION Table for the same
                jalvoviaGenericUtilityBo.insertIntoInvstigationForManualFIR(firBaseDto.getLoggedInUserDto(), firNo);
            } else {
                firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            }

            firBaseDto.setFirNumber(firNo);

            psmt = con.prepareStatement(save_fir);
            // The FIR number must be all digits, because FIR_REG_NUM is bound as a BigDecimal
            // parsed from it. A manual number with any other character fails here, and nothing is
            // committed.
            psmt.setBigDecimal(1, new BigDecimal((firBaseDto.getFirNumber())));
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // FIR_SRNO is the last four characters of the FIR number read as an int, so a number
            // ending in "0042" gives 42. A number shorter than four characters throws, and the
            // whole save rolls back and returns false.
            psmt.setInt(5, Integer.valueOf(firBaseDto.getFirNumber().substring((firBaseDto.getFirNumber().length()) - 4, firBaseDto.getFirNumber().length())));
            // The GD number must be a numeric string. A null or non-numeric value throws here and
            // the save rolls back.
            psmt.setBigDecimal(6, new BigDecimal(firBaseDto.getActAndSectionDto().getGdNumber()));
            psmt.setString(7, firBaseDto.getActAndSectionDto().getComplaintNumber());
            psmt.setInt(8, firBaseDto.getActAndSectionDto().getSourceOfComplaintId());
            psmt.setInt(9, firBaseDto.getActAndSectionDto().getTypeOfInformation());
            psmt.setString(10, (firBaseDto.getActAndSectionDto().getOfficerID()));     //SuoOfficerCd

            psmt.setInt(11, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
            psmt.setInt(12, firBaseDto.getHurtCaseDto().getSeriouslyHurt());
            psmt.setInt(13, firBaseDto.getHurtCaseDto().getSimplyHurt());
            psmt.setInt(14, firBaseDto.getHurtCaseDto().getNonInjured());
            psmt.setInt(15, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
            psmt.setString(16, firBaseDto.getHurtCaseDto().getMeansOfCausingInjury());
            psmt.setString(17, firBaseDto.getHurtCaseDto().getHurtCaseDescription());
            psmt.setString(18, firBaseDto.getHurtCaseDto().isFirLinking() ? "Y" : "N");

            psmt.setString(19, firBaseDto.getActionTakenDto().getActionTakenNameId());

            if (firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null) {
                psmt.setString(20, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());
            } else {
                psmt.setString(20, "");
            }

            //ASSIGNED_IO_CD
            //------------Updating Name Of IO as null when the field is not selected.
            if (firBaseDto.getActionTakenDto().getNameOfIo() != null && !firBaseDto.getActionTakenDto().getNameOfIo().equals("")) {
                psmt.setString(21, firBaseDto.getActionTakenDto().getNameOfIo());
            } else {
                psmt.setString(21, null);
            }

            //IS_FIR_SECRET,KeepFirSecret
            psmt.setString(22, firBaseDto.getActionTakenDto().isKeepFirSecret() ? "Y" : "N");

            //FIR_SECRET_DT,getDurationToKeepFirSecret
            //23	
            psmt.setDate(23, firBaseDto.getActionTakenDto().getDurationToKeepFirSecret());

            //FIR_REG_OFFICER_ID,getIoId
            //	24
            psmt.setString(24, firBaseDto.getActionTakenDto().getIoId());

            //REFUSED_SECTION_CD,Section under which Investigation was refused
            //25
            if (firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused() != null) {
                psmt.setString(25, firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused());
            } else {
                psmt.setNull(25, java.sql.Types.INTEGER);
            }

            //REFUSAL_REASON,Refusal reason of case
            //26
            if (firBaseDto.getActionTakenDto().getResonForActionTaken() != null) {
                psmt.setString(26, firBaseDto.getActionTakenDto().getResonForActionTaken().toString());
            } else {
                psmt.setString(26, "");
            }

            //TRANSFER_STATE,getPoliceStationStateId
            //27
            psmt.setInt(27, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationStateId());

            //TRANSFER_DSTRICT,getPoliceStationDistrictId
            //28
            psmt.setInt(28, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationDistrictId());

            //	TRANSFER_PS,getNameOfPoliceStationId
            //29
            psmt.setInt(29, firBaseDto.getActionTakenDto().getPoliceStationInfo().getNameOfPoliceStationId());

            //FIR_CONTENTS,getFirContent
            //30
            if (firBaseDto.getFirContentsDto().getFirContent() != null) {
                psmt.setString(30, firBaseDto.getFirContentsDto().getFirContent().toString());
            } else {
                psmt.setString(30, "");
            }
            //RECORD_CREATED_BY
            psmt.setString(31, firBaseDto.getLoggedInUserDto().getUserName());
            //ANY_PROP_OF_INTEREST
            psmt.setString(32, "Y");
            //LANG_CD
            psmt.setInt(33, (firBaseDto.getLoggedInUserDto().getLanguageId()));
            // FIR_STATUS is derived from the action taken. Status 2 is also what makes
            // ZERO_FIR_NUM non-null.
            int firStatus = getStatusOfFirBasedOnActionTaken(firBaseDto);
            psmt.setInt(34, firStatus);

            psmt.setInt(35, firBaseDto.getActAndSectionDto().getCourtTypeId());
            psmt.setString(36, firBaseDto.getActAndSectionDto().getNameOfCourt());
            psmt.setString(37, firBaseDto.getActAndSectionDto().getCourtOrderNumber());
            //If there are no other cases to be linked with, store nulls
            if (firBaseDto.getHurtCaseDto().isFirLinking()) {
                psmt.setString(38, (firBaseDto.getActAndSectionDto().getFirLinkOtherTypeCd()));
                psmt.setString(39, (firBaseDto.getActAndSectionDto().getFirLinkRegNum()));

            } else {
                psmt.setString(38, null);
                psmt.setNull(39, java.sql.Types.BIGINT);
            }
            //40
            psmt.setString(40, firBaseDto.getActAndSectionDto().getGdDateTime());
            //41
            psmt.setString(41, firBaseDto.getHurtCaseDto().getInjuryDetailsField());
            //42
            psmt.setString(42, firBaseDto.getHurtCaseDto().getVideoFootagebutton());
            //43
            psmt.setString(43, firBaseDto.getActAndSectionDto().getSuoOfficerName());
            // The result must hold at least three entries, in this order: name, rank and number of
            // the officer in charge.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            //44
            psmt.setString(44, officerDetails[0]);                                               //OFFICE_INCHARGE_NAME
            psmt.setString(45, officerDetails[1]);                                           //OFFICE_INCHARGE_RANK
            psmt.setString(46, officerDetails[2]);                                              //OFFICE_INCHARGE_NUM
            //47	REG_YEAR
            if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
                psmt.setInt(47, Integer.valueOf(firBaseDto.getFirRegYear()));
            } else {
                rs = con.prepareStatement("Select YEAR(now())").executeQuery();
                rs.next();
                psmt.setInt(47, Integer.valueOf(rs.getString(1)));
                firBaseDto.setFirRegYear(rs.getString(1));
            }
            //Advance Details
            psmt.setString(48, firBaseDto.getActionTakenDto().getVicinityOfCase());
            psmt.setString(49, firBaseDto.getActionTakenDto().getDetailsOfApproval());
            psmt.setString(50, firBaseDto.getActAndSectionDto().getFirOrgnlDtandTmRemarks());

            if (firStatus == 2) {
                // ZERO_FIR_NUM is the FIR number with "000" appended, so "…0042" becomes
                // "…0042000". The crime detail serial below uses the same suffix, so the two
                // values are equal.
                String zeroFIRNum = firBaseDto.getFirNumber() + "000";
                psmt.setBigDecimal(51, new BigDecimal(zeroFIRNum));
            } else {
                psmt.setNull(51, java.sql.Types.BIGINT);
            }
            //52,53-->Heinous Crime and Sensitive Flg
            if (firBaseDto.isHeinous()) {
                psmt.setString(52, "Y");
            } else {
                psmt.setString(52, "N");
            }
            if (firBaseDto.isSensitive()) {
                psmt.setString(53, "Y");
            } else {
                psmt.setString(53, "N");
            }

            psmt.setInt(8, (firBaseDto.getActAndSectionDto().getSourceOfComplaintId()));
            if (firBaseDto.getActAndSectionDto().getOthersDetail() != null && !"".equals(firBaseDto.getActAndSectionDto().getOthersDetail())) {
                psmt.setString(54, (firBaseDto.getActAndSectionDto().getOthersDetail()));
            } else {
                psmt.setString(54, null);
            }
            psmt.setString(55, firBaseDto.getUniqueCode());
            psmt.setString(56, firBaseDto.getManualFIRNumber()); 
            psmt.setInt(57, firBaseDto.getCaseType());
            // Zero means no count was entered, so NULL is stored.
            if (firBaseDto.getAccusedMoreThan() != 0) {
                psmt.setInt(58, (firBaseDto.getAccusedMoreThan()));
            } else {
                psmt.setNull(58, java.sql.Types.INTEGER);
            }
            // FIR AUTO PUBLISHED 
            psmt.setString(59,firBaseDto.getLoggedInUserDto().getUserName());
            // IS_PUBLISHED is the literal 'Y' and PUBLISHED_ON is sysdate() in the SQL, so every
            // permanent FIR is inserted already published. Parameters 59 and 60 fill in the
            // publisher and the remark.
            psmt.setString(60,"FIR Auto Published with the Approval of ADG-TS Under RFC-192");
            psmt.executeUpdate();

            String crime_insert = "Insert into t_crime_detail (CRM_DETAIL_SRNO,LANG_CD,FIR_REG_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,CRIME_DETAIL_PREP_DT,RECORD_SYNC_FROM,IO_RANK,IO_NAME,IO_PIS_NUM,IS_FIR_HEINOUS,IS_FIR_SENSITIVE,CRM_UNIQ_CODE) values (?,?,?,?,Now(),1,Now(),'PS',?,?,?,?,?,?)";

            psmt = con.prepareStatement(crime_insert);
            // The serial is kept in a field because the sync lookup entry for t_crime_detail below
            // reuses it.
            crimeDetailSrNo = (firBaseDto.getFirNumber()) + "000";
            psmt.setString(1, crimeDetailSrNo);                                    //CRM_DETAIL_SRNO
            psmt.setInt(2, (firBaseDto.getLoggedInUserDto().getLanguageId()));    // LANG_CD
            psmt.setString(3, (firBaseDto.getFirNumber()));                       //FIR_REG_NUM
            psmt.setString(4, (firBaseDto.getLoggedInUserDto().getUserName()));                 //RECORD_CREATED_BY
            psmt.setString(5, firBaseDto.getActionTakenDto().getRankName());
            psmt.setString(6, firBaseDto.getActionTakenDto().getRankDesignation());
            psmt.setString(7, firBaseDto.getActionTakenDto().getBeltNo());
            if (firBaseDto.isHeinous()) {
                psmt.setString(8, "Y");
            } else {
                psmt.setString(8, "N");
            }
            if (firBaseDto.isSensitive()) {
                psmt.setString(9, "Y");
            } else {
                psmt.setString(9, "N");
            }
            psmt.setString(10, firBaseDto.getUniqueCode());
            // deleteAllRecord runs on con inside the open transaction. It runs after the
            // registration row is inserted and before the crime detail row.
            deleteAllRecord(con);
            psmt.executeUpdate();

            saveAllChildObjects(firBaseDto, con, commonCode, resourceBundle);
            //updating complaint number
            updateComplaintNumber(firBaseDto, con);

            //------Update Gd Enrty table only if it is a new Gd
            if (firBaseDto.isIsNewGDCreated()) {
                updateGDEntryTable(firBaseDto, con, resourceBundle);
            }

            //On FIR Submit 
            jalvoviaGenericUtilityBo.insertIntoAuditTableAfterFirSubmit(firBaseDto.getLoggedInUserDto(), 1,
                    firBaseDto.getFirNumber(), "Y", originalDate, con, firDraftNo);

            //On save FIR
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_registration", firBaseDto.getFirNumber(), "FIR_REG_NUM", "I");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_detail", crimeDetailSrNo, "CRM_DETAIL_SRNO", "I");

            // The audit text is the last four digits of the FIR number, then "/", then
            // JalvoviaFormatUtils.YEAR, not the REG_YEAR stored above.
            genericRegistrationDao.insertIntoAuditTrailTable("FIR Submitted", JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();
            saved = true;
        } catch (SQLException e) {
            FirRegistrationDao.logger.log(7, e);
            e.printStackTrace();
            try {
                con.rollback();
                saved = false;
            } catch (SQLException e1) {
                FirRegistrationDao.logger.log(7, e1);
                saved = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (SQLException ex) {
                logger.log(3, e);
            }
            FirRegistrationDao.logger.log(7, e);
            saved = false;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return saved;

    }

    /**
     * Draft save: it reuses the temporary registration number if one exists and otherwise
     * generates a draft number for the logged-in user's police station and language. All
     * interimSave writes commit together or roll back together. Returns false on any exception.
     */
    private boolean interimSaveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        logger.log(6, "Inside interimSaveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
        boolean saved = false;
        String firNo = null;
        Connection con = null;

        closeConnectionForFir();
        try {
            con = getConnection();
            con.setAutoCommit(false);

            // reuse the draft number if there is one, otherwise generate a new draft number
            if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
                // The draft number becomes the dto's FIR number. A later permanent save replaces
                // it, and the draft number stays in the temporary registration number field.
                firBaseDto.setFirNumber(firBaseDto.getTempRegistrationNumber());
            } else {
                LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
                firNo = new JALVOVIANumberGeneratorBo().getDraftFIRNumber(loginDto.getLoggedInUserPoliceStationId(), loginDto.getLanguageId());
                firBaseDto.setFirNumber(firNo);
            }

            // interimSave operation is performed on transaction level
            interimSave(firBaseDto, con, resourceBundle);
            con.commit();
            saved = true;
        } catch (java.sql.SQLException ex) {
            Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
            saved = false;
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
            saved = false;
        }
        return saved;
    }

    /**
     * Clears the temporary FIR data when rows other than the given registration number exist.
     */
    public void removeUnwatedTempData(String registrationNumber) {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        String query = "select fir_reg_num from tmp_fir_registration where fir_reg_num<> ?";
        try {
            con = getConnection();
            int count = 0;
            psmt = con.prepareStatement(query);
            psmt.setString(1, registrationNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                count++;
            }
            if (count > 0) {
                // A failure while deleting is only logged. The method returns normally and gives
                // the caller no signal.
                try {
                    deleteAllRecord(con);
                } catch (Exception ex) {
                    Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
}
