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
import java.math.BigInteger;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import java.util.ArrayList;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import java.sql.Timestamp;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import java.util.Date;
import java.util.Map;
import java.io.InputStream;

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

        logger.log(JalvoviaLogger.INFO, "Inside saveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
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
            FirRegistrationDao.logger.log(JalvoviaLogger.DEBUG, e);
            e.printStackTrace();
            try {
                con.rollback();
                saved = false;
            } catch (SQLException e1) {
                FirRegistrationDao.logger.log(JalvoviaLogger.DEBUG, e1);
                saved = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, e);
            }
            FirRegistrationDao.logger.log(JalvoviaLogger.DEBUG, e);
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
        logger.log(JalvoviaLogger.INFO, "Inside interimSaveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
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

	/**
	 * Whenever it returns, it returns true; every failure is logged and rethrown. The caller owns
	 * con, including commit, rollback and closing it.
	 */
	public boolean interimSave(FirBaseDto firBaseDto, Connection con, ResourceBundle resourceBundle)
			throws SQLException, Exception {

		logger.log(JalvoviaLogger.INFO,"Inside interimSave(FirBaseDto firBaseDto, Connection con, ResourceBundle resourceBundle)");
		
		boolean saved = false;
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			
			// This is a SQL fragment, either the literal Now() or a quoted date-time, passed to
			// the sequence lookup rather than bound as a parameter.
			String originalDate = "Now()";
			if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
				originalDate = "'"
						+ JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto()
								.getFirOrgnlRegDateandTm())
						+ "'";
			}
			// Placeholder indexes follow the column list, with Now(), 1, 'PS' and 'C' inlined, so
			// 57 are bound. Adding or moving a column shifts every later index.
			String query = "INSERT INTO tmp_fir_registration(FIR_REG_NUM,STATE_CD,DISTRICT_CD,PS_CD,FIR_SRNO,REG_DT,GD_NUM,COMPL_REG_NUM,COMPL_SRC,INFORM_TYPE,SUO_OFFICER_CD, "
					+ " PERSONS_DEAD_COUNT, SERIOUSLY_HURT_COUNT,SIMPLY_HURT_COUNT,NON_INJURED_COUNT,DECEASED_PERSON_COUNT,MEANS_OF_INJURY,DOCS_UPLOADED_DESC,"
					+ "IS_FIR_LINKED,ACTION_TAKEN_CD,ACTION_TAKEN_REASON, ASSIGNED_IO_CD, IS_FIR_SECRET, FIR_SECRET_DT, FIR_REG_OFFICER_ID, REFUSED_SECTION_CD, "
					+ "REFUSAL_REASON, TRANSFER_STATE, TRANSFER_DSTRICT, TRANSFER_PS, fir_contents, RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD, "
					+ " ANY_PROP_OF_INTEREST, LANG_CD,FIR_STATUS,SRC_COURT_TYPE_CD,SRC_COURT_NAME, SRC_COURT_ORDER_NO,RECORD_SYNC_FROM,LINKED_TO_OTHER_CASE,"
					+ "LINKED_TO_CASE_NUM,REC_SEQ_NUM, RECORD_STATUS,GD_ENTRY_DT,INJURY_DETAILS,IS_VIDEO_AVAILABLE,OTHER_PS_POLICE_COGNZ, "
					+ "VICINITY_TYPE_CD, APPROVAL_DETAILS, OFFICE_INCHARGE_NAME, OFFICE_INCHARGE_RANK, OFFICE_INCHARGE_NUM,"
					+ "REG_YEAR,DELAY_REASON_POL,IS_FIR_HEINOUS,IS_FIR_SENSITIVE,OTHER_COMPL_SRC,ACCUSED_MORE_THAN,DUMMY_COLUMN_2 ) "
					+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,1,?,?,?,?,?,?,'PS',?,?,?,'C',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			String record_Seq_Num = null;
			if ("REVIEW".equalsIgnoreCase(firBaseDto.getFIRSubmittedStatus())) {
				record_Seq_Num = jalvoviaGenericUtilityBo.getRecordSequenceNumberFromAudit(CCTNSAPP.getLoggedInUserDto(),
						1, firBaseDto.getFirNumber(), "R", originalDate, con, "0");
			} else {
				record_Seq_Num = jalvoviaGenericUtilityBo.getRecordSequenceNumberFromAudit(CCTNSAPP.getLoggedInUserDto(),
						1, firBaseDto.getFirNumber(), "N", originalDate, con, "0");
			}
			// Stored on the DTO before binding, because parameter 41 and saveLinkedFir's
			// REC_SEQ_NUM both read it back from there.
			firBaseDto.setRecordSequenceNumber(record_Seq_Num);
			psmt = con.prepareStatement(query);

			psmt.setBigDecimal(1, new BigDecimal(firBaseDto.getFirNumber()));
			psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// FIR_SRNO is the last four characters of the FIR number as an int, e.g. "...0012"
			// gives 12. A number shorter than four characters, or one that is not numeric, throws
			// here or at the BigDecimal above.
			psmt.setInt(5, Integer.valueOf(firBaseDto.getFirNumber()
					.substring(firBaseDto.getFirNumber().length() - 4, firBaseDto.getFirNumber().length())));
			if(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null)
				psmt.setString(6, JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()));
			else
				psmt.setNull(6, Types.DATE);
			// A blank GD number is stored as NULL rather than parsed.
			if(firBaseDto.getActAndSectionDto().getGdNumber()!=null && !"".equals(firBaseDto.getActAndSectionDto().getGdNumber()))
				psmt.setBigDecimal(7, new BigDecimal(firBaseDto.getActAndSectionDto().getGdNumber()));
			else
				psmt.setNull(7, Types.BIGINT);

			psmt.setString(8, firBaseDto.getActAndSectionDto().getComplaintNumber());
			psmt.setInt(9, firBaseDto.getActAndSectionDto().getSourceOfComplaintId());
			psmt.setInt(10, firBaseDto.getActAndSectionDto().getTypeOfInformation());
			psmt.setString(11, firBaseDto.getActAndSectionDto().getOfficerID());
			psmt.setInt(12, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
			psmt.setInt(13, firBaseDto.getHurtCaseDto().getSeriouslyHurt());
			psmt.setInt(14, firBaseDto.getHurtCaseDto().getSimplyHurt());
			psmt.setInt(15, firBaseDto.getHurtCaseDto().getNonInjured());
			psmt.setInt(16, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
			psmt.setString(17, firBaseDto.getHurtCaseDto().getMeansOfCausingInjury());
			psmt.setString(18, firBaseDto.getHurtCaseDto().getHurtCaseDescription());
			psmt.setString(19, firBaseDto.getHurtCaseDto().isFirLinking() ? "Y" : "N");
			if(firBaseDto.getActionTakenDto().getActionTakenNameId() != null && !"".equals(firBaseDto.getActionTakenDto().getActionTakenNameId()))
				psmt.setString(20, firBaseDto.getActionTakenDto().getActionTakenNameId());
			else
				psmt.setNull(20, Types.INTEGER);

			// A missing reason is stored as an empty string, not NULL; the same holds for 27 and
			// 31.
			if (firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null) {

				psmt.setString(21, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());

			} else
				psmt.setString(21, "");

			if (firBaseDto.getActionTakenDto().getNameOfIo() != null
					&& !firBaseDto.getActionTakenDto().getNameOfIo().equals(""))
				psmt.setString(22, firBaseDto.getActionTakenDto().getNameOfIo());
			else
				psmt.setString(22, null);

			psmt.setString(23, firBaseDto.getActionTakenDto().isKeepFirSecret() ? "Y" : "N");
			psmt.setDate(24, firBaseDto.getActionTakenDto().getDurationToKeepFirSecret());

			psmt.setString(25, firBaseDto.getActionTakenDto().getIoId());

			if (firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused() != null)
				psmt.setString(26, firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused());
			else
				psmt.setNull(26, Types.INTEGER);

			if (firBaseDto.getActionTakenDto().getResonForActionTaken() != null) {
				psmt.setString(27, firBaseDto.getActionTakenDto().getResonForActionTaken().toString());
			} else
				psmt.setString(27, "");
			psmt.setInt(28, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationStateId());
			psmt.setInt(29, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationDistrictId());
			psmt.setInt(30, firBaseDto.getActionTakenDto().getPoliceStationInfo().getNameOfPoliceStationId());

			if (firBaseDto.getFirContentsDto().getFirContent() != null) {
				psmt.setString(31, firBaseDto.getFirContentsDto().getFirContent().toString());
			} else
				psmt.setString(31, "");

			psmt.setString(32, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(33, "Y");
			psmt.setInt(34, firBaseDto.getLoggedInUserDto().getLanguageId());

			// FIR_STATUS is derived only under the same condition that sets ACTION_TAKEN_CD at
			// index 20; otherwise both are NULL.
			if (firBaseDto.getActionTakenDto().getActionTakenNameId() != null
					&& !"".equals(firBaseDto.getActionTakenDto().getActionTakenNameId())) {
				int firStatus = getStatusOfFirBasedOnActionTaken(firBaseDto);
				psmt.setInt(35, firStatus);
			} else {
				psmt.setNull(35, Types.INTEGER);
			}
			

			psmt.setInt(36, firBaseDto.getActAndSectionDto().getCourtTypeId());
			psmt.setString(37, firBaseDto.getActAndSectionDto().getNameOfCourt());
			psmt.setString(38, firBaseDto.getActAndSectionDto().getCourtOrderNumber());

			psmt.setString(39, null);
			psmt.setNull(40, Types.BIGINT);
			psmt.setString(41, firBaseDto.getRecordSequenceNumber());
			psmt.setString(42, firBaseDto.getActAndSectionDto().getGdDateTime());
			psmt.setString(43, firBaseDto.getHurtCaseDto().getInjuryDetailsField());

			psmt.setString(44, firBaseDto.getHurtCaseDto().getVideoFootagebutton());
			psmt.setString(45, firBaseDto.getActAndSectionDto().getSuoOfficerName());
			psmt.setString(46, firBaseDto.getActionTakenDto().getVicinityOfCase());
			psmt.setString(47, firBaseDto.getActionTakenDto().getDetailsOfApproval());
			// The result must hold at least three entries, or indexes 48 to 50 throw.
			String[] officerDetails = jalvoviaGenericUtilityBo
					.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setString(48, officerDetails[0]);
			psmt.setString(49, officerDetails[1]);
			psmt.setString(50, officerDetails[2]);

			// With a temporary registration number, the year is looked up once and cached on the
			// DTO. Otherwise the database's current year is used and also cached.
			if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
				
				if(firBaseDto.getFirRegYear() == null){
					String regYear = jalvoviaGenericUtilityBo.getInterimSaveFirRegYear(CCTNSAPP.getLoggedInUserDto(),
							firBaseDto.getTempRegistrationNumber());
					firBaseDto.setFirRegYear(regYear);
				}

				psmt.setInt(51, Integer.valueOf(firBaseDto.getFirRegYear()));
			} else {
				rs = con.prepareStatement("Select YEAR(now())").executeQuery();
				rs.next();
				psmt.setInt(51, Integer.valueOf(rs.getString(1)));
				firBaseDto.setFirRegYear(rs.getString(1));
			}

			psmt.setString(52, firBaseDto.getActAndSectionDto().getFirOrgnlDtandTmRemarks());
			if (firBaseDto.isHeinous()) {
				psmt.setString(53, "Y");
			} else {
				psmt.setString(53, "N");
			}
			if (firBaseDto.isSensitive()) {
				psmt.setString(54, "Y");
			} else {
				psmt.setString(54, "N");
			}
			if (firBaseDto.getActAndSectionDto().getOthersDetail() != null
					&& !"".equals(firBaseDto.getActAndSectionDto().getOthersDetail())) {
				psmt.setString(55, firBaseDto.getActAndSectionDto().getOthersDetail());
			} else {
				psmt.setString(55, null);
			}
			
			// Zero is stored as NULL, so a count of 0 cannot be distinguished from unset.
			if (firBaseDto.getAccusedMoreThan() != 0) {
				psmt.setInt(56, firBaseDto.getAccusedMoreThan());
			} else {
				psmt.setNull(56, Types.INTEGER);
			}
			
			if(firBaseDto.getAccusedDetailsDto().isAccusedKnownUnknown()){
				psmt.setString(57, "Y");
			}else if(!firBaseDto.getAccusedDetailsDto().isAccusedKnownUnknown()){
				psmt.setString(57, "N");
			} else {
				psmt.setString(57, null);
			}
				
			// The header row is inserted before any child row, all on con. If a child save throws,
			// the header has already executed, and what persists then depends on the caller's
			// commit handling.
			psmt.executeUpdate();

			interimSaveAllChildObjects(firBaseDto, con, commonCode, resourceBundle);

			// Inserting records in SyncLookup Table
			genericRegistrationDao.insertIntoInterimSyncLookUpTable("tmp_fir_registration",
					firBaseDto.getFirNumber(), "FIR_REG_NUM", "I", record_Seq_Num);

			genericRegistrationDao.insertIntoAuditTrailTable("FIR Saved", JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + "/" + JalvoviaFormatUtils.YEAR);
			
			saved =  true;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
			saved =  false;
			throw e;
		} catch (Exception e1) {
			e1.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e1);
			saved =  false;
			throw e1;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}
		return saved;
	}
	/**
	 * Child saves run in this fixed order, and an exception in one skips all later ones. The same
	 * DTO instance is returned.
	 */
	private FirBaseDto interimSaveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode,
			ResourceBundle resourceBundle) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,"Inside interimSaveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode, ResourceBundle resourceBundle)");
		interimSaveActsSectionMajor(firBaseDto, con);
		personalInfoInterimSave(firBaseDto, con);
		interimSavePersonIdData(firBaseDto, con);
		interimSaveComplainantAddess(firBaseDto, con);
		interimSaveOccurenceInformation(firBaseDto, con);
		interimVictimPersonalInfoSubmit(firBaseDto, con);
		saveFIRAccusedInfo(firBaseDto, con);
		saveInterinPropertyInfoTable(firBaseDto, con, commonCode);
		interimSaveAssignedIODetails(firBaseDto, con);
		saveInterimFiles(firBaseDto, con, resourceBundle);
		saveLinkedFir(firBaseDto, con);

		return firBaseDto;
	}
	/**
	 * Before submit, rows go to the tmp table with REC_SEQ_NUM appended as raw SQL text. After
	 * submit, they go to t_fir_link_other_case without it.
	 */
	private void saveLinkedFir(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		
		logger.log(JalvoviaLogger.INFO,"Inside saveLinkedFir(FirBaseDto firBaseDto, Connection con)");
		
		String tableName = " t_fir_link_other_case ";
		String columnName = " ";
		String columnValue = " ";
		if (!firBaseDto.isFIRSubmitFired()) {
			tableName = " tmp_fir_link_other_case ";
			columnName = " ,REC_SEQ_NUM ";
			columnValue = "," + firBaseDto.getRecordSequenceNumber();
		}
		PreparedStatement pst = null;
		String query = new StringBuilder().append("insert into ").append(tableName).append(" (FIR_LINK_SRNO,")
				.append("LANG_CD,FIR_REG_NUM,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM, ")
				.append(" ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, ")
				.append(" RECORD_SYNC_FROM,RECORD_STATUS ").append(columnName).append(",OTHER_CASE_REG_DT)values")
				.append("(?,?,?,?,?,?,now(),?,'PS','C'").append(columnValue).append(",? )").toString();
		pst = con.prepareStatement(query);
		List<FirLinkingDto> firLinkingDtoList = firBaseDto.getFirLinkingDtoList();
		int serialNumber = 0;
		// Link serials are the FIR number followed by "001", plus the loop index. For example, FIR
		// 12345 gives 12345001, then 12345002. The three-digit suffix holds up to 999 links.
		String generated_fir_link_srno = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
		try {
			// An empty list inserts nothing. A null list throws here, and pst is still closed in
			// finally.
			for (final FirLinkingDto firLinkingDto : firLinkingDtoList) {
				BigInteger fir_link_srno = new BigInteger(generated_fir_link_srno)
						.add(new BigInteger(String.valueOf(serialNumber)));
				pst.setBigDecimal(1, new BigDecimal(fir_link_srno));
				pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
				pst.setString(3, firBaseDto.getFirNumber());
				// The text "null" is treated the same as a missing value.
				if (firLinkingDto.getOtherCaseTypeCD() != null && !firLinkingDto.getOtherCaseTypeCD().isEmpty()
						&& !"null".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
					pst.setString(4, firLinkingDto.getOtherCaseTypeCD());
				} else {
					pst.setNull(4, Types.INTEGER);
				}
				if (firLinkingDto.getRegNum() != null && !firLinkingDto.getRegNum().isEmpty()
						&& !"null".equalsIgnoreCase(firLinkingDto.getRegNum())) {
					pst.setString(5, firLinkingDto.getRegNum());
				} else {
					pst.setNull(5, Types.BIGINT);
				}

				pst.setInt(6, 1);
				pst.setString(7, firBaseDto.getLoggedInUserDto().getUserName());
				pst.setDate(8, JalvoviaFormatUtils.getSqlDate(firLinkingDto.getRegDate()));
				pst.executeUpdate();
				serialNumber++;
			}

		} catch (SQLException ex) {
			// Only SQL errors are logged here; other exceptions propagate unlogged.
			logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : " + tableName);
			throw ex;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}

	}
	/**
	 * Returns some fir_reg_num saved for the user's language, or null when there is none. Errors
	 * are logged and also give null. The query has no ordering, so with several rows, which one is
	 * returned is not fixed.
	 */
	public String isFirSaved() {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String query = "select fir_reg_num from tmp_fir_registration where lang_cd = ?";
		String fir_reg_num = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				fir_reg_num = rs.getString("fir_reg_num");
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return fir_reg_num;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return fir_reg_num;
	}
	/**
	 * Returns the sum of both insert counts. Acts and sections are saved before major and minor
	 * heads.
	 */
	private int interimSaveActsSectionMajor(FirBaseDto firBaseDto, Connection conn) throws SQLException, Exception {
		int i = interimSaveActAndSection(firBaseDto, conn);
		int j = interimSaveAMajotHeadMinorHead(firBaseDto, conn);
		return i + j;
	}

	/**
	 * Batch-inserts one tmp_fir_act_section row per act/section entry and returns the number of
	 * batched statements, not the summed update counts.
	 */
	private int interimSaveActAndSection(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;

		int[] updateCounts = null;
		int numberOfRecords = 0;
		String act_srno_column_name = "";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedSerialNumber = "";
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_act_section");
		for (String tableName : tableList) {
			String sqlQuery = "";
			int serialNumber = 0;
			if (tableName.equalsIgnoreCase("tmp_fir_act_section")) {
				act_srno_column_name = "FIR_ACT_SRNO";
				// The serial is the FIR number followed by "001", and each row adds its index. FIR
				// number 1234 gives 1234001, 1234002 and so on. The three-digit suffix leaves room
				// for 999 rows before the sum carries into the FIR number's digits.
				generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
			} else {
				act_srno_column_name = "CRIME_ACT_SRNO";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				crime_detail_srno = ", '" + crimeDetailSrNo + " '";
				generatedSerialNumber = crimeDetailSrNo + StringPadding.leftPad("1", 2, "0");
			}

			// Blank column and value fragments keep the SQL well formed when no crime-detail
			// column is added. Placeholders 1 to 10 follow the column order, with Now(), 'PS' and
			// 'C' filled in as literals.
			sqlQuery = "INSERT INTO " + tableName
					+ " ( " + act_srno_column_name + "   ,LANG_CD, "
					+ "FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,"
					+ "RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS" + crime_detail_srno_column_name
					+ ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM " + ")"
					+ "VALUES(?,?,?,?,?,?,Now(),?,'PS', ?, 'C' " + crime_detail_srno + ",?,?"
					+ " )";

			// This is prepared outside the try, so a failure here propagates without the
			// table-specific log line.
			psmt = con.prepareStatement(sqlQuery);
			List<ActsAndSectionDto> actSectionList = firBaseDto.getActAndSectionDto().getActsSectionDtoList();
			try {

				for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
					// The serial is built as a BigInteger, so a FIR number of any length plus its
					// suffix cannot overflow. A FIR number that is not purely digits throws
					// NumberFormatException.
					BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber)
							.add(new BigInteger(String.valueOf(serialNumber)));

					// Setting acts and section serial number.
					psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));

					psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());

					psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));

					// Setting act code.
					psmt.setString(4, actsAndSectionDto.getAct_code());

					// Setting act section code.
					psmt.setString(5, actsAndSectionDto.getSectionId());

					psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
					psmt.setInt(7, 1);
					psmt.setString(8, firBaseDto.getRecordSequenceNumber());

					// A null, empty or literal "null" (any case) link type is stored as SQL NULL
					// instead of as text.
					if (actsAndSectionDto.getLinkOtherCaseTypeCD() != null
							&& !actsAndSectionDto.getLinkOtherCaseTypeCD().isEmpty()
							&& !actsAndSectionDto.getLinkOtherCaseTypeCD().equalsIgnoreCase("null")) {
						psmt.setString(9, actsAndSectionDto.getLinkOtherCaseTypeCD());
					} else {
						psmt.setNull(9, java.sql.Types.INTEGER);
					}

					// The linked case number gets the same null, empty and "null" text treatment.
					if (actsAndSectionDto.getLinkOtherCaseNum() == null || actsAndSectionDto.getLinkOtherCaseNum().isEmpty()
							|| "null".equalsIgnoreCase(actsAndSectionDto.getLinkOtherCaseNum())) {
						psmt.setNull(10, java.sql.Types.BIGINT);
					} else {

						psmt.setString(10, actsAndSectionDto.getLinkOtherCaseNum());
					}
					serialNumber++;

					psmt.addBatch();
				}
				// An empty act/section list still runs an empty batch, and the method then returns
				// 0.
				updateCounts = psmt.executeBatch();
				if (updateCounts != null) {
					numberOfRecords = updateCounts.length;
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : " + tableName);
				throw ex;
			} finally {
				// A failure on close is only logged, so it never masks the SQLException being
				// rethrown from the catch.
				if (psmt != null) {
					try {
						psmt.close();
					} catch (SQLException e) {
						logger.log(JalvoviaLogger.INFO, e);
					}
				}
			}
		}
		return numberOfRecords;
	}
	/**
	 * Batch-inserts the major/minor head table rows with the same serial scheme as the act/section
	 * rows. It returns how many statements were batched.
	 */
	private int interimSaveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		int[] updateCounts = null;
		String major_head_col_name = "";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedMajMinorSerialNumber = "";
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_major_minor_heads");
		for (String tableName : tableList) {
			int serialNumber = 0;
			if (tableName.equalsIgnoreCase("tmp_fir_major_minor_heads")) {
				major_head_col_name = "MAJOR_HEAD_CODE";
				// The FIR number plus "001" forms the base serial. FIR number 1234 gives 1234001
				// for the first head pair and 1234002 for the second.
				generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
			} else {
				major_head_col_name = "MAJOR_HEAD_CD";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
				crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
				generatedMajMinorSerialNumber = crimeDetailSrNo + "01";
			}

			// sysdate() is used here where the other inserts use Now(). Parameter 7 is
			// ORIGINAL_RECORD, which is always set to 1.
			String sqlQuery = "INSERT INTO " + tableName
					+ "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name + " ,MINOR_HEAD_CD, "
					+ "RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,"
					+ "RECORD_SYNC_FROM, REC_SEQ_NUM, RECORD_STATUS" + crime_detail_srno_column_name
					+ ")"
					+ "VALUES(?,?,?,?,?, sysdate(),?,?,'PS', ?, 'C' " + crime_detail_srno + " )";
			psmt = con.prepareStatement(sqlQuery);
			List<TableModelDto> majorAndMinorHeadTablST = firBaseDto.getActAndSectionDto()
					.getMajorAndMinorHeadTableList();

			try {
				for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {
					BigInteger majMinSerialNumber = new BigInteger(generatedMajMinorSerialNumber)
							.add(new BigInteger(String.valueOf(serialNumber)));
					psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());

					// Setting major and minor head serial number.
					psmt.setBigDecimal(2, new BigDecimal(majMinSerialNumber));
					psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));

					// Setting major head code.
					psmt.setString(4, tableModelDto.getColumnOneKey());

					// Setting minor head code.
					psmt.setString(5, tableModelDto.getColumnTwoKey());
					psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
					psmt.setInt(7, 1);
					psmt.setString(8, firBaseDto.getRecordSequenceNumber());
					serialNumber++;
					psmt.addBatch();
				}
				updateCounts = psmt.executeBatch();
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : " + tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (SQLException e) {
						logger.log(JalvoviaLogger.INFO, e);
					}
				}
			}
		}
		// executeBatch either returns an array or throws, so updateCounts is set whenever this
		// line is reached.
		return updateCounts.length;
	}
	/**
	 * Inserts the single assigned-IO row. Its serial is the FIR number plus "01", so FIR 1234
	 * gives 123401.
	 */
	private void interimSaveAssignedIODetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		String assignQuery = "Insert into tmp_fir_re_assign (ASSIGN_IO_SRNO,LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,RECORD_CREATED_BY,"
				+ "ORIGINAL_RECORD,RECORD_STATUS,REC_SEQ_NUM,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM)"
				+ " values(?,?,?,?,Now(),Now(),?,1,'C',?,?,?,?)";

		PreparedStatement psmt = null;

		try {
			psmt = con.prepareStatement(assignQuery);
			psmt.setString(1, firBaseDto.getFirNumber() + "01");
			psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, firBaseDto.getFirNumber());

			// Setting assigned I.O code.
			psmt.setString(4, firBaseDto.getActionTakenDto().getNameOfIo());

			psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(6, firBaseDto.getRecordSequenceNumber());

			// The returned array must hold at least three entries, taken in order as name, rank
			// and number for placeholders 7 to 9.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
			psmt.setString(7, officerDetails[0]);
			psmt.setString(8, officerDetails[1]);
			psmt.setString(9, officerDetails[2]);

			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}
	}
	/**
	 * Inserts the complainant into tmp_person_info, then saves the aliases and the complaint info
	 * on the same connection. Any SQLException from those later saves is also logged under the
	 * tmp_person_info message.
	 */
	private int personalInfoInterimSave(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		int numOfRowsInserted = 0;
		PreparedStatement pst = null;
		String save_personInfo = "insert into tmp_person_info(" + "PERSON_CODE," + "FIRST_NAME," + "MIDDLE_NAME,"
				+ "LAST_NAME," + "ALIAS1," + "RELATION_TYPE_CD," + "RELATIVE_NAME," + "RELATIVE_ALIAS,"
				+ "GENDER_CD," + "AGE," + "DOB," + "MOBILE_1," + "MOBILE_2," + "TELEPHONE," + "EMAIL,"
				+ "NATIONALITY_CD," + "NATIONAL_ID_TYPE_CD," + "NATIONAL_ID_NUM," + "OCCUPATION_CD,"
				+ "ORIGINAL_RECORD, " + "RECORD_CREATED_ON, " + "RECORD_CREATED_BY, " + "PERSON_TYPE_CD, " + "LANG_CD,"
				+ "UID_NUM,"
				+ "STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM,MARITAL_STATUS_CD,ALIAS2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,OTHER_OCCUPATION"
				+ ")" + "values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "1, " + "Now(), "
				+ "?, "	+ "?, " + "?,?,?,?,?,'PS'," + "'C',?,?,?,?,?,?,?,?" + ")";
		pst = con.prepareStatement(save_personInfo);
		int personTypeCode = 2;
		try {
			// Setting person code.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			// The generated code is written back to the DTO before the insert because
			// saveMultipleAlias below reads it from there. Moving this line after that call would
			// pass a stale code.
			firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
			pst.setBigDecimal(1, new BigDecimal(personCode));

			// Setting first name of complainant.
			pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());

			// Setting middle name of complainant.
			pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());

			// Setting last name of complainant.
			pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());

			// Setting complainant alias.
			pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias());

			// Setting complainant relation type.
			if (Integer.parseInt(
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()) > 0) {
				pst.setInt(6, Integer.parseInt(
						firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
			} else {
				pst.setString(6, null);
			}

			// Setting relative name.
			pst.setString(7, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
			pst.setString(8, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());

			// Setting complainants gender.
			if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()) > 0) {
				pst.setInt(9,
						Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
			} else {
				pst.setString(9, null);
			}

			// Setting complainants age.
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0) {
				pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());
			} else {
				pst.setNull(10, java.sql.Types.INTEGER);
			}

			// Setting complainants date of birth.
			pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());

			// Setting complainants primary mobile number.
			String mobileOne = null;
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne() != null) {
	                    mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne()
			                .toString();
			}
			// The mobile text must be all digits, or BigInteger throws. A missing or empty number
			// is stored as zero, because "000000000" parses to 0, and never as NULL.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(12, bigDec);
			} else {
				pst.setBigDecimal(12, new BigDecimal("000000000"));
			}

			// Setting complainants secondary mobile number.
			String mobileTwo = null;
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo() != null) {
	                    mobileTwo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo()
			                .toString();
			}

			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(13, bigDec);
			} else {
				pst.setBigDecimal(13, new BigDecimal("000000000"));
			}

			// Setting land line number.
	                pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());

			// Setting complainants email id.
	                pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());

			// Setting complainants nationality.
	                if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() > 0) {
	                        pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
			} else {
				pst.setString(16, null);
			}

			// Setting complainants national id type.
	                if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() > 0) {
	                        pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
			} else {
				pst.setString(17, null);
			}

			// Setting complainants national id number.
	                pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());

			// Setting complainants occupation.
	                if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId() > 0) {
	                        pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
			} else {
				pst.setString(19, null);
			}

			// Setting record created by.
			pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());

			// Setting person type code.
			// 2 for complainant.
			pst.setInt(21, personTypeCode);

			pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
	                pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
			pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(27, firBaseDto.getRecordSequenceNumber());
			if (Integer.parseInt(
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()) > 0) {
				pst.setInt(28, Integer.parseInt(
						firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()));
			} else {
				pst.setString(28, null);
			}

			pst.setString(29, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias2());

			// setting Year of Birth
			int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
			if (0 != yob) {
				pst.setInt(30, yob);
			} else {
				pst.setNull(30, java.sql.Types.INTEGER);
			}

			// setting age in months
			int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
			if (0 != ageInMonths) {
				pst.setInt(31, ageInMonths);
			} else {
				pst.setNull(31, java.sql.Types.INTEGER);
			}

			// setting age from
			int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
			if (0 != ageFrom) {
				pst.setInt(32, ageFrom);
			} else {
				pst.setNull(32, java.sql.Types.INTEGER);
			}

			// setting age to
			int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
			if (0 != ageTo) {
				pst.setInt(33, ageTo);
			} else {
				pst.setNull(33, java.sql.Types.INTEGER);
			}

			// setting other occupation details
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
					.getOtherOccupationDetails() != null
					&& !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
							.getOtherOccupationDetails())) {
				pst.setString(34, firBaseDto.getComplainantDto().getCoreInfoDto()
						.getOtherInfoDto().getOtherOccupationDetails());
			} else {
				pst.setString(34, null);
			}

			// The alias and complaint saves run only after this row exists, so a failed insert
			// skips both.
			numOfRowsInserted = pst.executeUpdate();

			saveMultipleAlias(firBaseDto, con,
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(),
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(),"tmp_person_alias");
			
			interimSaveComplaintInfo(firBaseDto, con);

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : tmp_person_info");
			throw ex;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}

		return numOfRowsInserted;
	}

	/**
	 * Save person own-alias name of FIR queries defitnions.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private void saveMultipleAlias(FirBaseDto firBaseDto, Connection con,
			List<String> aliasList, String personCode, String tableName) throws SQLException, Exception{

		PreparedStatement psmt = null;
		String queryPart1 = ""; String queryPart2 = "";
		// temporary tables also carry the record sequence number
		if("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
			queryPart1 =  "(REC_SEQ_NUM,";
			// The sequence number is written into the SQL text, so both branches keep five
			// placeholders and the parameter indexes below stay the same. tableName needs at least
			// three characters, or substring throws.
			queryPart2 = " values("+(firBaseDto.getRecordSequenceNumber())
					   + ",?,?,?,?,'C',now(),?,'PS',1)";
		} else {
			queryPart1 =  "(";
			queryPart2 = " values(?,?,?,?,'C',now(),?,'PS',1)";
		}
		String query = new StringBuilder().append("insert into ").append(tableName)
				.append(queryPart1)
				.append("PERSON_ALIAS_SRNO,LANG_CD,PERSON_CODE,ALIAS,")
				.append(" RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) ")
				.append(queryPart2).toString();
		psmt = con.prepareStatement(query);

		int aliasCount = 1;
		for(String alias :aliasList){
			// alias serial number: person code followed by a two-digit counter
			String personAliasSrNo = "";
			// Example: person code "1234" gives "123401" for the first alias and "123410" for the
			// tenth. Counts of 10 and above are appended without padding.
			if(aliasCount < 10){
				personAliasSrNo = personCode + "0" + aliasCount;
			} else{
				personAliasSrNo = personCode + aliasCount;
			}
			aliasCount++;
			psmt.setString(1,personAliasSrNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// personCode must be numeric text, since it is parsed into a BigDecimal here.
			psmt.setBigDecimal(3, new BigDecimal(personCode));
			psmt.setString(4, alias);
			psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.addBatch();
		}
		try {
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : "+tableName);
			throw ex;
		}
	}
	/**
	 * Save Accused Multiple Alias Name of FIR queries definitions.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private void saveAccusedMultipleAlias(FirBaseDto firBaseDto, Connection con,
			List<String> aliasList, String accusedSrNo, String tableName) throws SQLException, Exception{

		PreparedStatement psmt = null;
		String queryPart1 = ""; String queryPart2 = "";
		if("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
			queryPart1 =  "(REC_SEQ_NUM,";
			// Same scheme as the person alias insert: six placeholders in both branches, with
			// indexes unchanged.
			queryPart2 = " values("+(firBaseDto.getRecordSequenceNumber())
					   + ",?,?,?,?,?,'C',now(),?,'PS',1)";
		} else {
			queryPart1 =  "(";
			queryPart2 = " values(?,?,?,?,?,'C',now(),?,'PS',1)";
		}
		String query = new StringBuilder().append("insert into ").append(tableName)
				.append(queryPart1)
				.append("ALIAS_SRNO,LANG_CD,ACCUSED_SRNO,ALIAS_NAME,FIR_REG_NUM,")
				.append(" RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) ")
				.append(queryPart2).toString();
		psmt = con.prepareStatement(query);
		int aliasCount = 1;
		for(String alias :aliasList){
			String personAliasSrNo = "";
			// Example: accused serial "987" gives "98701", then "98702", and so on.
			if(aliasCount < 10){
				personAliasSrNo = accusedSrNo + "0" + aliasCount;
			} else{
				personAliasSrNo = accusedSrNo + aliasCount;
			}
			aliasCount++;
			psmt.setString(1, personAliasSrNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// accusedSrNo must be numeric text, as it is stored both as a number here and as a
			// string prefix in column 1.
			psmt.setBigDecimal(3, new BigDecimal(accusedSrNo));
			psmt.setString(4, alias);
			psmt.setString(5, firBaseDto.getFirNumber());
			psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.addBatch();
		}
		try {
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : "+tableName);
			throw ex;
		}
	}
	/**
	 * Saves the complainant information of the FIR.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private void interimSaveComplaintInfo(FirBaseDto firBaseDto,Connection con)throws SQLException,Exception{
		logger.log(JalvoviaLogger.INFO,"Inside interimSaveComplaintInfo(FirBaseDto firBaseDto, Connection con)");
		PreparedStatement psmt=null;
		String compl_srno="";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedSerialNumber="";
		// The list holds only the temporary table, so the loop body runs once and takes the first
		// branch.
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_complainant_info");
		for(String tableName:tableList){
			if(tableName.equalsIgnoreCase("tmp_fir_complainant_info")){
				compl_srno="COMPL_SRNO";
				// Example: FIR number "12345" gives complainant serial "12345001".
				generatedSerialNumber = (firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3,"0"));
			} else{
				compl_srno="CRM_COMPL_SRNO";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				crime_detail_srno = ", '"+crimeDetailSrNo+"'";
				generatedSerialNumber = crimeDetailSrNo+"01";
			}
			String firNumber = firBaseDto.getFirNumber();
			String query = new StringBuilder()
			.append("INSERT INTO ")
			.append(tableName)
			.append(" ( ")
			.append(compl_srno)
			.append(" ,FIR_REG_NUM,PERSON_CODE,ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM")
			.append(crime_detail_srno_column_name)
			.append(" ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY)")
			.append("VALUES(?,?,?,1,?,'PS','C',? ")
			.append(crime_detail_srno)
			.append(",?,?,Now(),? )").toString();
			// Throws NumberFormatException if the FIR number is not numeric. This happens before
			// the statement is prepared.
			BigInteger compSerialNumber=new BigInteger(generatedSerialNumber);
			psmt=con.prepareStatement(query);
			try{
				psmt.setBigDecimal(1,new BigDecimal(compSerialNumber));
				psmt.setBigDecimal(2,new BigDecimal(firNumber));
				psmt.setBigDecimal(3,new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
				psmt.setInt( 4,firBaseDto.getLoggedInUserDto().getLanguageId() );
				psmt.setString(5,firBaseDto.getRecordSequenceNumber());
				String otherCaseTypeCd = firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD();
				String otherCaseTypeNum = firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
				// Null, empty and the literal text "null" are all treated as no linked case, and
				// SQL NULL is stored.
				if(otherCaseTypeCd != null && !otherCaseTypeCd.isEmpty()&& !"null".equalsIgnoreCase(otherCaseTypeCd)){
					psmt.setString(6,otherCaseTypeCd);
				}else{
					psmt.setNull(6, Types.INTEGER);
				}
				if(otherCaseTypeNum != null && !otherCaseTypeNum.isEmpty()&& !"null".equalsIgnoreCase(otherCaseTypeNum)){
					psmt.setString(7, otherCaseTypeNum);
				}else{
					psmt.setNull(7, Types.BIGINT);
				}
				psmt.setString(8, firBaseDto.getLoggedInUserDto().getUserName());
				psmt.executeUpdate();
			}catch(SQLException ex){
				logger.log(JalvoviaLogger.DEBUG,"FIR: Error while inserting data in table : "+tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (final SQLException e) {
						logger.log(JalvoviaLogger.INFO,e);
					}
				}
			}
		}
	}
	/**
	 * Saves the identity documents of the complainant.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @return true if the batch was executed
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private boolean interimSavePersonIdData(FirBaseDto firBaseDto,
			Connection con)throws SQLException,Exception{
		boolean savedChild=false;
		int[] numberOfRowsInserted = null;
		PreparedStatement psmt = null;
		// Base serial is the person code followed by "01". For example, person code "5678" gives
		// "567801".
		String generatedPersonalSerialNumber = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()+StringPadding.leftPad("1", 2,"0");
		int serialNumber = 0;
		String savePersonIdInfo = "INSERT INTO tmp_person_nationality"
				+"(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,  "
				+" NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT, "
				+" PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)  values(?,?,?,?,?,?,?,?,Now(),?,1,'PS','C',?)";
		psmt = con.prepareStatement(savePersonIdInfo);

		List<TableModelDto> personIdInfoList = firBaseDto.getComplainantDto().getOtherInfoDto().getTableModelDtoList();
		try {
		for(TableModelDto personIdInfo: personIdInfoList){
			// Rows are numbered by arithmetic addition, not by concatenation. Row 1 is 567801 and
			// row 2 is 567802, while row 100 would be 567900.
			BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
			psmt.setBigDecimal(1,new BigDecimal(peridSerialNumber));
			psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3,new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
			// Every row gets the complainant's single nationality, whatever the ID type.
			psmt.setInt(4,firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
			psmt.setString(5,personIdInfo.getColumnOneKey());
			psmt.setString(6,personIdInfo.getColumnTwoKey());

			// issue date and place are only kept for ID type "1"
			if((personIdInfo.getColumnOneKey() !=null) && personIdInfo.getColumnOneKey().equals("1")){
				if(((personIdInfo.getColumnFourName() !=null)) && !"".equals(personIdInfo.getColumnFourName())){
					psmt.setDate(7,JalvoviaFormatUtils.getSqlDate(personIdInfo.getColumnFourName()));
				} else{
					psmt.setNull(7, Types.DATE);
				}
				psmt.setString(8,personIdInfo.getColumnThreeName());
			}else{
				psmt.setNull(7, Types.DATE);
				// Other ID types store an empty place string rather than NULL.
				psmt.setString(8,"");
			}
			psmt.setString(9,firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(10,firBaseDto.getRecordSequenceNumber());
			serialNumber = serialNumber+1;
			psmt.addBatch();
		}
		// An empty list still runs an empty batch. Any completed executeBatch returns an array, so
		// the method returns true unless an exception is thrown.
		numberOfRowsInserted = psmt.executeBatch();
		if(numberOfRowsInserted != null){
			savedChild = true;
		}
		}catch(SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG,"FIR: Error while inserting data in table :  tmp_person_nationality");
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (final SQLException e) {
					logger.log(JalvoviaLogger.INFO,e);
				}
			}
		}
		return savedChild;
	}
	/**
	 * Save the Complainant Address.
	 *
	 * @param firBaseDto firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - the SQL exception
	 */
	private boolean interimSaveComplainantAddess(FirBaseDto firBaseDto,Connection con)throws SQLException,Exception{
		PreparedStatement psmt=null;
		String addressCode="";
		boolean dataSaved=false;
		final String save_Complainant_AddressQuery="insert into tmp_person_address"
			+ "(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,"
			+"ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,"
			+"PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
			+"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?)";
		psmt=con.prepareStatement(save_Complainant_AddressQuery);
		List<AddressDto> addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		try {
			// With no addresses, nothing is batched or executed.
			if(addressList.size()>0){
				for(AddressDto addressDto:addressList){
					// A new address code is drawn for each address on the same connection, so the
					// number generator shares the caller's transaction.
					addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
					// Only the last address's code is left on the DTO after the loop.
					firBaseDto.setAddressCode(addressCode);
					psmt.setBigDecimal(1, new BigDecimal(addressCode));
					psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
					psmt.setInt(4, addressDto.getAddressType());
					psmt.setString(5, addressDto.getHouseNumber());
					psmt.setString(6, addressDto.getStreetName());
					psmt.setString(7, addressDto.getColonyLocalityArea());
					psmt.setString(8, addressDto.getVillageTownCity());
					psmt.setString(9, addressDto.getTehsilBlockMandal());
					psmt.setInt(10, addressDto.getCountryNameId());
					psmt.setInt(11,addressDto.getStateId());
					psmt.setInt(12,addressDto.getDistrictId());
					psmt.setInt(13,addressDto.getPoliceStationId());
					psmt.setInt(14,addressDto.getPinCode());
					psmt.setString(15,addressDto.isSameForPresent());
					// ORIGINAL_RECORD is bound to 1, matching the literal used by the other
					// inserts.
					psmt.setInt(16,1);
					psmt.setString(17,firBaseDto.getRecordSequenceNumber());
					psmt.addBatch();
				}
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG,"FIR: Error while inserting data in table :  tmp_person_address");
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (final SQLException e) {
					logger.log(JalvoviaLogger.INFO,e);
				}
			}
		}
		return dataSaved;
	}

    /**
     * Inserts one tmp_person_info row per victim, then its addresses, nationality IDs, aliases and
     * tmp_fir_victim_info row, all on con.
     */
    public boolean interimVictimPersonalInfoSubmit(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        boolean savedChild2 = false;
        PreparedStatement pst = null;
        int serialNumber = 0;
        try {
            String firNo = firBaseDto.getFirNumber();
            if (firNo == null) {
                // When no FIR number was supplied, one is generated for the logged-in user's
                // police station and written back, so every victim row carries it.
                firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            }
            firBaseDto.setFirNumber(firNo);
            // The base victim number is the FIR number with "1" left-padded to two places
            // appended. For example, 5001 becomes 500101.
            String generatedVictimSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 2, "0");
            // The Now(), 'PS' and 'C' literals sit between placeholders, so parameter indexes
            // differ from column positions: UID_NUM is 17, MOBILE_2 is 25 and NATIONALITY_CD is
            // 27. There are 33 parameters in all.
            final String save_VictimPersonInfo = "INSERT INTO tmp_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,"
                        + "GENDER_CD,RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,EMAIL,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,"
                        + "ORIGINAL_RECORD,AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,"
                        + "OCCUPATION_CD,RECORD_STATUS,NATIONALITY_CD,REC_SEQ_NUM,ALIAS2,YOB,AGE_MONTHS,CATEGORY_CD,OTHER_OCCUPATION) "
                        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,'PS',?,?,'C',?,?,?,?,?,?,?)";
            // Autocommit is switched off so every row written for every victim, including those
            // from the helper methods, joins one transaction on con. This method neither commits
            // nor rolls back.
            con.setAutoCommit(false);
            pst = con.prepareStatement(save_VictimPersonInfo);
            List<VictimInformationDto> victimInformationDtoLst = firBaseDto.getVictimInformationDtoLst();
            for (VictimInformationDto victimInfoDto : victimInformationDtoLst) {
                victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
                victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
                
                // Each victim adds its zero-based loop index to the base, so the first gets 500101
                // and the second 500102.
                BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                victimInfoDto.setVictimNumber(victimSerialNumber.toString());
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                victimInfoDto.setPersonCode(personCode);
                pst.setBigDecimal(1, new BigDecimal(personCode));
                pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, 1);
                pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());
                pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());
                pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());
                pst.setString(7, victimInfoDto.getPersonalInfoDto().getAlias()); 
                // Gender code 4 is the fallback when the id is empty or null or no gender text is
                // set. A non-numeric id makes parseInt throw NumberFormatException.
                if((!"".equals(victimInfoDto.getPersonalInfoDto().getGenderId())) && (victimInfoDto.getPersonalInfoDto().getGenderId()!=null )&& (victimInfoDto.getPersonalInfoDto().getGender()!= null )){
                    pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));
                }
                else pst.setInt(8,4);
                pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());
                pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());
                if (victimInfoDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
                    pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());
                } else {
                    pst.setNull(11, java.sql.Types.INTEGER);
                }
                pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());
                pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId());
                // Zero means "not entered" here and in the age, year-of-birth and months checks
                // below, so a real value of 0 is stored as NULL.
                if (victimInfoDto.getPersonalInfoDto().getAgeFrom() != 0) {
                    pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());
                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeTo() != 0) {
                    pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());
                } else {
                    pst.setNull(15, java.sql.Types.INTEGER);
                }
                pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());
                pst.setString(17, victimInfoDto.getPersonalInfoDto().getUid());
                pst.setInt(18, 1);
                if (victimInfoDto.getPersonalInfoDto().getAge() != 0) {
                    pst.setInt(19, victimInfoDto.getPersonalInfoDto().getAge());
                } else {
                    pst.setNull(19, java.sql.Types.INTEGER);
                }
                pst.setDate(20, victimInfoDto.getPersonalInfoDto().getDateOfBirth());
                pst.setInt(21, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                if (victimInfoDto.getPersonalInfoDto().getRelationType() != null) {
                    // Only null falls back to NULL; an empty or non-numeric relation type makes
                    // parseInt throw.
                    pst.setInt(24, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
                } else {
                    pst.setNull(24, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null) {
                    pst.setString(25, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());
                } else {
                    pst.setNull(25, java.sql.Types.INTEGER);
                }
                pst.setInt(26, victimInfoDto.getPersonalInfoDto().getOccupationId());
                pst.setInt(27, victimInfoDto.getPersonalInfoDto().getNationalityId());
                pst.setString(28, firBaseDto.getRecordSequenceNumber());
                pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());
                if (victimInfoDto.getPersonalInfoDto().getYearOfBirth() != 0) {
                    pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());
                } else {
                    pst.setNull(30, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeInMonths() != 0) {
                    pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());
                } else {
                    pst.setNull(31, java.sql.Types.INTEGER);
                }if((!"".equals(victimInfoDto.getPersonalInfoDto().getCategoryId())) && (victimInfoDto.getPersonalInfoDto().getCategoryId()!=null ) && (victimInfoDto.getPersonalInfoDto().getCategory()!= null )){
                    pst.setInt(32, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getCategoryId()));
                }
                else pst.setInt(32,4); 
                
                if (victimInfoDto.getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(victimInfoDto.getOtherInfoDto().getOtherOccupationDetails())) {
                    // Empty other-occupation text is stored as NULL, the same as a missing value.
                    pst.setString(33, victimInfoDto.getOtherInfoDto().getOtherOccupationDetails());
                } else {
                    pst.setString(33,null);
                }
                
                // The person row is written first. The address, nationality, alias and victim
                // writes below all reuse the person code stored on the DTO above.
                pst.executeUpdate();
                insertPersonAddressInfo(victimInfoDto, con, firBaseDto);
                interimSaveOtherInformation(con, victimInfoDto, firBaseDto);
                // This string is only spliced into SQL by the branch of interimVictimInfoSubmit
                // that the current table list never reaches.
                String crime_detail_srno = ", '" + crimeDetailSrNo + " '";
                saveMultipleAlias(firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(),victimInfoDto.getPersonCode(), "tmp_person_alias");
                interimVictimInfoSubmit(con, victimInfoDto, crime_detail_srno, firBaseDto); 
                serialNumber++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            throw e;
        } finally {
            releaseJDBCResources(null, null, pst);
        }
        // Reached only when every insert succeeded. Any failure is logged and rethrown, so the
        // method returns true or throws, never false.
        savedChild2 = true;
        return savedChild2;
    } 
    private int insertPersonAddressInfo(VictimInformationDto victimDto, Connection con, FirBaseDto firBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, " Inside insertPersonAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");

        PreparedStatement psmt = null;
        String addressCode = "";
        final String vic_address_query = "insert into tmp_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,"
                + "REC_SEQ_NUM,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?,now())";
        psmt = con.prepareStatement(vic_address_query);
        List<AddressDto> addressList = victimDto.getAddressDtoList();
        try {
            // An empty list writes nothing and skips the batch. Otherwise all addresses for this
            // person go in one executeBatch call.
            if (addressList.size() > 0) {
                for (AddressDto addressDto : addressList) {
                    addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
                    // This is overwritten for each address, so the DTO keeps only the last
                    // generated code.
                    firBaseDto.setAddressCode(addressCode);
                    psmt.setBigDecimal(1, new BigDecimal(addressCode));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(victimDto.getPersonCode()));
                    psmt.setInt(4, addressDto.getAddressType());
                    psmt.setString(5, addressDto.getHouseNumber());
                    psmt.setString(6, addressDto.getStreetName());
                    psmt.setString(7, addressDto.getColonyLocalityArea());
                    psmt.setString(8, addressDto.getVillageTownCity());
                    psmt.setString(9, addressDto.getTehsilBlockMandal());
                    psmt.setInt(10, addressDto.getCountryNameId());
                    psmt.setInt(11, addressDto.getStateId());
                    psmt.setInt(12, addressDto.getDistrictId());
                    psmt.setInt(13, addressDto.getPoliceStationId());
                    psmt.setInt(14, addressDto.getPinCode());
                    psmt.setString(15, addressDto.isSameForPresent());
                    psmt.setInt(16, 1);
                    psmt.setString(17, firBaseDto.getRecordSequenceNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table Victim:  tmp_person_address");
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }

        }
        // This always returns 0; failures surface only as exceptions.
        return 0;
    }
    private int interimSaveOtherInformation(Connection con, VictimInformationDto victimInfoDto, FirBaseDto firBaseDto) throws SQLException, Exception {
        int savedChild7 = 0;
        PreparedStatement psm = null;
        List<TableModelDto> victimOtherInformationDtoLst;
        // Nationality serials are the person code with "1" left-padded to two places, plus the row
        // index. For example, person 7001 gives 700101, then 700102.
        String generatedPersonalSerialNumber = victimInfoDto.getPersonCode() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
        
        victimOtherInformationDtoLst= victimInfoDto.getOtherInfoDto().getTableModelDtoList();
        try {
            for(TableModelDto tableModelDto : victimOtherInformationDtoLst) {
                final String save_victimOtherInfo = "INSERT INTO tmp_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"
                        + "NATIONAL_ID_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_STATUS,REC_SEQ_NUM) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?,'C',?)";
                psm = con.prepareStatement(save_victimOtherInfo);
                BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                String personCode = victimInfoDto.getPersonCode();
                psm.setBigDecimal(1, new BigDecimal(peridSerialNumber));
                CCTNSAPP.getInstance();
                psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psm.setBigDecimal(3, new BigDecimal(personCode));
                psm.setInt(4, victimInfoDto.getOtherInfoDto().getNationalityId());
                psm.setString(5, tableModelDto.getColumnOneKey());
                psm.setString(6, tableModelDto.getColumnTwoKey());
                psm.setString(7, victimInfoDto.getLoggedInUserDto().getUserName());
                psm.setDate(8, victimInfoDto.getRecordCreatedOn());
                psm.setInt(9, 1);
                // Only ID type "1" gets an issue date, parsed from column four; other types store
                // NULL. Column three is stored as the issue place for every type, and a null type
                // key throws NullPointerException.
                if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
                    psm.setDate(10, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
                    psm.setString(11, tableModelDto.getColumnThreeName());
                } else {
                    psm.setDate(10, null);
                    psm.setString(11, tableModelDto.getColumnThreeName());
                }
                psm.setString(12, firBaseDto.getRecordSequenceNumber());
                serialNumber++;
                // The method returns the row count of the last insert only, or 0 when the list is
                // empty.
                savedChild7 = psm.executeUpdate();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table Victim:  tmp_person_nationality");
            throw ex;
        } finally {
            if (psm != null) {
                try {
                    psm.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
        return savedChild7;
    }
    private int interimVictimInfoSubmit(Connection con, VictimInformationDto victimDto, String crime_srno, FirBaseDto firBaseDto) throws SQLException, Exception {
        PreparedStatement psm = null;
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        String victim_statment = " ";
        String victim_link_Column = " ";
        String victim_link_Column_value = " ";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_victim_info");

        // tableList only ever holds tmp_fir_victim_info, so only the first branch runs. The else
        // branch, the crime_srno argument and the field n go unused here, and the returned n is
        // not changed by this loop.
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                victim_statment = "FIR_VICTIM_STATEMENT";
                victim_link_Column = " , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,IS_VICTIM_COMPLAINANT ";
                //if statement to bifurcate blank values
                if (victimDto.getLinkToOtherCaseTypeCd() != null && !victimDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
                    // A "?" is placed only for a real value; null, empty text or the word "null"
                    // becomes SQL NULL. The bind step further down repeats exactly these tests, so
                    // both must change together or the parameter count will not match.
                    victim_link_Column_value = " ," + "?";
                } else {
                    victim_link_Column_value = " ," + "NULL";
                }
                if (victimDto.getLinkToOtherCaseNum() != null && !victimDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
                    victim_link_Column_value = victim_link_Column_value + " ," + "?";
                } else {
                    victim_link_Column_value = victim_link_Column_value + " ," + "NULL";
                }
                if (victimDto.isComplainantSameAsVictim()) {
                    victim_link_Column_value = victim_link_Column_value + " ," + "'Y'";
                } else {
                    victim_link_Column_value = victim_link_Column_value + " ," + "'N'";
                }
            } else {
                victim_statment = "VICTIM_STATEMENT ";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = crime_srno;
                generatedSerialNumber = crimeDetailSrNo + "01";
                victim_link_Column = " ";
                victim_link_Column_value = " ";
            }
            // The placeholder order must match the binds below. Eleven parameters come before the
            // 'PS' and 'C' literals, then IS_MANDATORY_CHKD is 12, REC_SEQ_NUM 13 and
            // IS_VICTIM_KNOWN 14, so the optional link parameters start at 15. Adding a column
            // earlier shifts every later index.
            String save_victim = "INSERT INTO " + tableName + " (LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,PERSON_CODE,VICTIM_TYPE_CD," + victim_statment + ",IS_JUVENILE,MED_EXAMIN_REQ,RECORD_CREATED_BY,"
                + "RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,IS_MANDATORY_CHKD " + crime_detail_srno_column_name + ",REC_SEQ_NUM,IS_VICTIM_KNOWN " + victim_link_Column + " )"
                + "values(?,?,?,?,?,?,?,?,?,?,?,'PS','C',?" + crime_detail_srno + ",?,?" + victim_link_Column_value + ")";
            psm = con.prepareStatement(save_victim);
            try {
                String personCode = victimDto.getPersonCode();
                psm.setInt(1, victimDto.getLoggedInUserDto().getLanguageId());
                if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                    // The victim number is parsed as a long, so it must be numeric and fit in 64
                    // bits.
                    psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
                } else {
                    BigDecimal actSecSerialNumber = new BigDecimal(generatedSerialNumber).add(new BigDecimal(String.valueOf(n)));
                    psm.setBigDecimal(2, actSecSerialNumber);
                    n++;
                }
                psm.setBigDecimal(3, new BigDecimal(victimDto.getFirNumber()));
                psm.setBigDecimal(4, new BigDecimal(personCode));
                psm.setInt(5, victimDto.getVictimTypeId());
                // The statement object must not be null, because toString is called on it.
                psm.setString(6,victimDto.getOtherInfoDto().getVictimStatement().toString());
                // 1 maps to Y and 2 to N; anything else is stored as an empty string.
                if (victimDto.getVictimJuvenile() == 1) {
                    psm.setString(7, "Y");
                } else if (victimDto.getVictimJuvenile() == 2) {
                    psm.setString(7, "N");
                } else {
                    psm.setString(7, "");
                }
                if (victimDto.isMedicalExaminationRequired()) {
                    psm.setString(8, "Y");
                } else if (!(victimDto.isMedicalExaminationRequired())) {
                    psm.setString(8, "N");
                } else {
                    psm.setString(8, "");
                }
                psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
                psm.setDate(10, victimDto.getRecordCreatedOn());
                psm.setInt(11, 1);
                if (victimDto.isIsMandatoryFieldCompleted()) {
                    psm.setString(12, "Y");
                } else {
                    psm.setString(12, "N");
                }
                psm.setString(13, firBaseDto.getRecordSequenceNumber());
                // Anything other than Y in any case, including null, is stored as N.
                if ("Y".equalsIgnoreCase(victimDto.getIsKnown())) {
                    psm.setString(14, "Y");
                } else {
                    psm.setString(14, "N");
                }
                // bind the link-to-other-case values that were placed as parameters
                int linkParamIndex = 15;
                if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                    if (victimDto.getLinkToOtherCaseTypeCd() != null && !victimDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
                        psm.setString(linkParamIndex++, victimDto.getLinkToOtherCaseTypeCd());
                    }
                    if (victimDto.getLinkToOtherCaseNum() != null && !victimDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
                        // linkParamIndex advances only when the type code was bound. The case
                        // number therefore lands on 15 when no type placeholder exists and on 16
                        // otherwise, matching the "?" marks built above.
                        psm.setString(linkParamIndex, victimDto.getLinkToOtherCaseNum());
                    }
                }
                psm.executeUpdate();
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (psm != null) {
                    try {
                        psm.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
        return n;
    }

    /**
     * Saves Accused other identity marks details in SQLConnection
     *
     */
    private void interimSaveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        String acc_id_srno = "";
        String accIdSerialNum = "";
        PreparedStatement psmt = null;
        // The serial column name and the accused serial both depend on the table name. Each table
        // in this list gets its own statement.
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_id_marks");
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
            } else {
                acc_id_srno = "IDENTIY_MARKS_SRNO";
            }
            // REC_SEQ_NUM comes from the table itself as max + 1, or 1 on an empty table. For
            // example, if the highest value is 41, the next row gets 42.
            String sqlQuery = new StringBuilder().append("INSERT INTO ").append(tableName).append(" ( ").append(acc_id_srno).append(" ,ACCUSED_SRNO,").append("PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,").append("PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON,").append("RECORD_CREATED_BY,ORIGINAL_RECORD,PLACE_BLACKMARK,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "VALUES(?,?,?,?,?,?,?,?,Now(),?,1,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_id_marks t))").toString();
            psmt = con.prepareStatement(sqlQuery);
            // The suffix counter starts at 1 once per table and is not reset between accused, so
            // numbering runs on across them. For example, accused A with two marks gets suffixes
            // 01 and 02, and accused B's first mark then gets 03.
            String num = "01";
            int count = 1;
            List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();
            try {
                if (!accusedDetailsDtoList.isEmpty()) {
                    for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        List<MultipleIdentificationDto> multipleIdentificationMarkList = accusedDetailsDto.getMultipleIdentificationMarkList();
                        for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentificationMarkList) {
                            // Pads the counter to two digits, so 7 becomes "07" and 12 stays "12".
                            // From 100 on, the suffix grows to three digits, and the serial grows
                            // by one character.
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else {
                                num = String.valueOf(count);
                            }
                            // The mark serial is the accused serial followed by the two-digit
                            // suffix. For example, accused serial "A1" and count 3 give "A103".
                            psmt.setString(1, accIdSerialNum + num);
                            psmt.setString(2, accIdSerialNum);
                            psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
                            psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
                            psmt.setInt(5, multipleIdentificationDto.getMoles());
                            psmt.setInt(6, multipleIdentificationDto.getScarMarks());
                            psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
                            // Language and user name come from the application's logged-in user
                            // here, not from the DTO.
                            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                            psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                            psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
                            // Rows are executed one at a time, so each REC_SEQ_NUM subquery runs
                            // after the previous row is already in the table.
                            psmt.executeUpdate();
                            count++;
                        }
                    }
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
    }
    /**
     * Saves Accused national Identity crimes details in SQLConnection
     *
     * @param firBaseDto
     * @param con
     * @return boolean
     * @throws SQLException,Exception
     */
    private boolean interimSaveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        PreparedStatement psmt = null;
        boolean saved = false;
        String accIdSerialNum = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_national_id");
        for (String tableName : tableList) {
            // The counter is reset per table but not per accused, so suffixes continue across all
            // accused of this FIR.
            int count = 1;
            String num = "";
            String sqlQuery = new StringBuilder().append("INSERT INTO ").append(tableName).append(" (lang_cd,NATIONAL_ID_SRNO,").append("ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,").append("PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,").append("RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)")
                    .append("VALUES(?,?,?,?,").append("?,?,?,?,Now(),?,?,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_national_id t))").toString();
            psmt = con.prepareStatement(sqlQuery);
            List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
            try {
                for (AccusedDetailsDto accusedDetailsDto : accusedList) {
                    List<TableModelDto> idTypeList = accusedDetailsDto.getOtherInfoDto().getTableModelDtoList();
                    // Accused with no ID rows are skipped, and no statement is executed for them.
                    if (!idTypeList.isEmpty() && idTypeList.size() > 0) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_national_id")) {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        for (TableModelDto tableModelDto : idTypeList) {
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else {
                                num = String.valueOf(count);
                            }
                            String SerialNumber = accIdSerialNum + num;
                            psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                            psmt.setString(2, SerialNumber);
                            psmt.setString(3, accIdSerialNum);
                            // A nationality of 0 is stored as SQL NULL instead of the value 0.
                            if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0) {
                                psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
                            } else {
                                psmt.setNull(4, java.sql.Types.INTEGER);
                            }
                            psmt.setString(5, tableModelDto.getColumnOneKey());
                            psmt.setString(6, tableModelDto.getColumnTwoKey());
                            // The ID type key must parse as an integer, or NumberFormatException
                            // is thrown. Only type 1 carries the passport issue date and place;
                            // every other type stores a null date and an empty place.
                            if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
                                psmt.setDate(7, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
                                psmt.setString(8, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
                            } else {
                                psmt.setDate(7, null);
                                psmt.setString(8, "");
                            }
                            psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
                            // Each row is flagged as an original record with the value 1.
                            psmt.setInt(10, 1);
                            psmt.setString(11, firBaseDto.getFirNumber());
                            psmt.addBatch();
                            count++;
                        }
                        // The batch is sent once per accused, after all of that accused's ID rows
                        // have been added.
                        psmt.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
        // Returns true whenever no exception was thrown, including when no accused has any ID
        // rows.
        saved = true;
        return saved;
    }
    /**
     * Saves file upload details of Accused in SQLConnection
     *
     * @param con
     * @param firBaseDto
     * @throws SQLException,FileNotFoundException,Exception
     */
    private void firAccusedFileUploadedInterimSave(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception {
        PreparedStatement pst = null;
        ArrayList<String> tableList = new ArrayList<String>();
        String fileNumber = "";
        tableList.add("tmp_fir_accused_files");
        for (String tableName : tableList) {
            String SqlAddress = new StringBuilder().append("INSERT into ").append(tableName).append("  (").append("ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO ,FILE_SRNO,").append("FILE_TYPE_CD ,UPLOADED_FILE ,FILE_NAME  ,FILE_DESC ,").append("FILE_PATH  ,FILE_SIZE  ,RECORD_CREATED_ON ,").append("RECORD_CREATED_BY ,ORIGINAL_RECORD,FILE_SUBTYPE_CD,").append("RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)")
                    .append("values(?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS','C',?)").toString();
            // The counter runs across all accused of the FIR and is not reset per accused. Null
            // entries are skipped before the counter is used, so they do not consume a number.
            int count = 1;
            String num = "";
            pst = con.prepareStatement(SqlAddress);
            List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
            try {
                for (AccusedDetailsDto accusedDetailsDto : accusedList) {
                    List<FileUploadDto> fileList = accusedDetailsDto.getAccusedFileUploadDtoList();
                    if (!fileList.isEmpty() && fileList.size() > 0) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_files")) {
                            fileNumber = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            fileNumber = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        for (FileUploadDto fileUploadDto : fileList) {
                            // Null entries in the file list are skipped.
                            if (fileUploadDto == null) {
                                continue;
                            }
                            // The suffix is assigned only for counts 1 to 99. Otherwise num keeps
                            // its previous value.
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else if (count >= 10 && count < 100) {
                                num = String.valueOf(count);
                            }
                            String SerialNumber = fileNumber + num;
                            pst.setString(1, SerialNumber);
                            pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                            pst.setString(3, fileNumber);
                            // FILE_SRNO stores the same suffix as a number, so "03" becomes 3.
                            pst.setInt(4, Integer.parseInt(num));
                            pst.setInt(5, 2);
                            // When a File is present, its bytes are streamed from the file current
                            // directory using the file's name, and its length is cast to int.
                            // Without a File, the blob already held on the DTO is used instead.
                            if (fileUploadDto.getFile() != null) {
                                File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
                                FileInputStream fin = new FileInputStream(file);
                                pst.setBinaryStream(6, fin, (int) fileUploadDto.getFile().length());
                            } else {
                                pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
                            }
                            pst.setString(7, fileUploadDto.getFileName());
                            pst.setString(8, fileUploadDto.getFileUploadedDescription());
                            pst.setString(9, fileUploadDto.getFileUrl());
                            // The stored size is 0 whenever the content came from the blob, not
                            // from a File.
                            if (fileUploadDto.getFile() != null) {
                                pst.setInt(10, (int) fileUploadDto.getFile().length());
                            } else {
                                pst.setInt(10, 0);
                            }
                            pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
                            pst.setInt(12, 1);
                            pst.setInt(13, 1);
                            // Every row in this batch gets the same record sequence number, taken
                            // from the DTO. It is not computed from the table.
                            pst.setString(14, firBaseDto.getRecordSequenceNumber());
                            pst.addBatch();
                            count++;
                        }
                        // The batch is sent once per accused that has files. Accused with an empty
                        // list send nothing.
                        pst.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (pst != null) {
                    try {
                        pst.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
    }
    /**
     * Saves occurrence details in the data base
     *
     * @param firBaseDto
     * @param con
     * @return boolean
     * @throws SQLException
     */
    public boolean interimSaveOccurenceInformation(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement fir_psmt = null;
        String firNo = firBaseDto.getFirNumber();
        // A FIR number is generated from the logged-in user's police station only when none is set
        // yet. It is stored back on the DTO so the serials and every later step use the same
        // number.
        if (firNo == null) {
            firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        }
        firBaseDto.setFirNumber(firNo);

        int updateCounts[] = null;
        // for generation of serial number
        String generatedOccSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
        int serialNumber = 0;
        String fir_occ_Query = "INSERT "
                + "INTO tmp_fir_occurance_place (LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,"
                + "FROM_DT,TO_DT,OCC_BEAT_CD ,LOCALITY,ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, "
                + "CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,OUTSIDE_PS_CD,PINCODE,"
                + "DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,"
                + "DELAY_REASON_COMPL,DELAY_REASON_POLICE,PS_RECV_INFORM_DT,RECORD_STATUS,IS_MANDATORY_CHKD,TEHSIL,REC_SEQ_NUM,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,"
                + "OTHER_CASE_NUM,IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION,IS_TRANSNATIONAL_CRIME)"
                + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?,?,'C',?,?,?,?,?,?,?,?,?,?,?)";
        try {
            fir_psmt = con.prepareStatement(fir_occ_Query);
            List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
            //Loading Values in a single for loop
            for (OccurenceDto occurenceDto : occurenceDtoLst) {
                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                // The occurrence serial and the FIR number are bound as BigDecimal, so digit
                // strings longer than a long can hold still bind.
                fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
                fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
                // A null or empty date string is stored as SQL NULL. Otherwise the string is
                // passed as is and left for the database to convert.
                if (occurenceDto.getOccurenceFromDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) {
                    fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
                } else {
                    fir_psmt.setNull(5, java.sql.Types.DATE);
                }
                if (occurenceDto.getOccurenceToDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) {
                    fir_psmt.setString(6, occurenceDto.getOccurenceToDateTime());
                } else {
                    fir_psmt.setNull(6, java.sql.Types.DATE);
                }
                fir_psmt.setInt(7, occurenceDto.getBeatNumber());
                fir_psmt.setString(8, occurenceDto.getAddressDto().getColonyLocalityArea());
                fir_psmt.setString(9, occurenceDto.getAddressDto().getHouseNumber());
                fir_psmt.setString(10, occurenceDto.getAddressDto().getStreetName());
                fir_psmt.setString(11, occurenceDto.getAddressDto().getColonyLocalityArea());
                fir_psmt.setString(12, occurenceDto.getAddressDto().getVillageTownCity());
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId()))) {
                    fir_psmt.setInt(13, occurenceDto.getAddressDto().getStateId());
                } else {
                    fir_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId()))) {
                    fir_psmt.setInt(14, occurenceDto.getAddressDto().getDistrictId());
                } else {
                    fir_psmt.setNull(14, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId()))) {
                    fir_psmt.setInt(15, occurenceDto.getAddressDto().getPoliceStationId());
                } else {
                    fir_psmt.setNull(15, java.sql.Types.INTEGER);
                }
                fir_psmt.setInt(16, occurenceDto.getAddressDto().getPinCode());
                fir_psmt.setString(17, occurenceDto.getDistancefromPs());
                fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());
                fir_psmt.setString(19, firBaseDto.getLoggedInUserDto().getUserName());
                fir_psmt.setInt(20, 1);//Original Record
                fir_psmt.setInt(21, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                fir_psmt.setInt(22, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                fir_psmt.setInt(23, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());
                fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());
                if (occurenceDto.getInformationReceivedAtPsDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) {
                    fir_psmt.setString(26, occurenceDto.getInformationReceivedAtPsDateTime());
                } else {
                    fir_psmt.setNull(26, java.sql.Types.DATE);
                }

                // The mandatory-fields flag is stored as "Y" or "N".
                if (occurenceDto.isMandatoryFieldCompleted()) {
                    fir_psmt.setString(27, "Y");
                } else {
                    fir_psmt.setString(27, "N");
                }
                fir_psmt.setString(28, occurenceDto.getAddressDto().getTehsilBlockMandal());
                fir_psmt.setString(29, firBaseDto.getRecordSequenceNumber());
                fir_psmt.setString(30, occurenceDto.getOutSidePSOrganizedCrime());
                // Null, empty, or the literal text "null" in any case all become SQL NULL for the
                // linked case type.
                if (occurenceDto.getLinkToOtherCaseTypeCd() == null || occurenceDto.getLinkToOtherCaseTypeCd().isEmpty() || "null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd())) {
                    fir_psmt.setNull(31, java.sql.Types.INTEGER);
                } else {
                    fir_psmt.setString(31, occurenceDto.getLinkToOtherCaseTypeCd());
                }
                // The linked case number follows the same rule: null, empty, or "null" is stored
                // as NULL BIGINT.
                if (occurenceDto.getLinkToOtherCaseNum() == null || occurenceDto.getLinkToOtherCaseNum().isEmpty() || "null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum())) {
                    fir_psmt.setNull(32, java.sql.Types.BIGINT);
                } else {
                    fir_psmt.setString(32, occurenceDto.getLinkToOtherCaseNum());
                }
                fir_psmt.setString(33, occurenceDto.getAreaOfCrimeInForest());
                fir_psmt.setString(34, occurenceDto.getNameOfForest());
                fir_psmt.setString(35, occurenceDto.getRange());
                fir_psmt.setString(36, occurenceDto.getGpsLocation());
                fir_psmt.setString(37, occurenceDto.getOccTransOrgCrime());

                fir_psmt.addBatch();
                serialNumber++;
            }
            // All occurrences go to the database in one batch after the loop. An empty occurrence
            // list sends an empty batch.
            updateCounts = fir_psmt.executeBatch();
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
            throw e;
        } finally {
            releaseJDBCResources(null, null, fir_psmt);
        }
        // The result is true whenever executeBatch returned. The individual update counts are not
        // inspected.
        boolean uCount = false;
        if (updateCounts != null) {
            uCount = true;
        } else {
            uCount = false;
        }
        return uCount;
    }
    /**
     * This method is implemented for mapping the action taken with the status.
     *
     * @param firBaseDto
     *
     * @return int
     */
    private int getStatusOfFirBasedOnActionTaken(FirBaseDto firBaseDto) {
        // Action ids map to status codes: 1 and 4 give 1, 2 gives 2, and 3 gives 15. Any other id
        // gives 0.
        int firActionTaken = Integer.valueOf(firBaseDto.getActionTakenDto().getActionTakenNameId());
        int statusOfFir = 0;
        switch (firActionTaken) {
            case 1:
                statusOfFir = 1;
                break;
            case 2:
                statusOfFir = 2;
                break;
            case 3:
                statusOfFir = 15;
                break;
            case 4:
                statusOfFir = 1;
                break;
            default:
                statusOfFir = 0;
                break;
        }
        return statusOfFir;
    }

   /**
     * save All child objects for FIR
     *
     * @param firBaseDto
     * @param con
     * @param commonCode
     * @param resourceBundle
     * @throws SQLException
     */
    private FirBaseDto saveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode, ResourceBundle resourceBundle) throws SQLException, Exception {
        // Steps run in this order on one connection, and any exception stops the rest.
        // personalInfoSave stores the generated complainant person code back into the DTO, so
        // steps after it can read that code.
        saveActsSectionMajor(firBaseDto, con);
        personalInfoSave(firBaseDto, con);
        savePersonIdData(firBaseDto, con);
        saveComplainantAddess(firBaseDto, con);
        saveOccurenceInformation(firBaseDto, con);
        victimPersonalInfoSubmit(firBaseDto, con);
        saveFIRAccusedInfo(firBaseDto, con);
        savePropertyInfoTable(firBaseDto, con, commonCode);
        saveAssignedIODetails(firBaseDto, con);
        saveFiles(firBaseDto, con, resourceBundle);
        saveLinkedFir(firBaseDto, con);
        return firBaseDto;
    }
    /**
     * Insert Fir acts and sections and major/minor head information
     *
     * @param firBaseDto
     * @param conn
     */
    private int saveActsSectionMajor(FirBaseDto firBaseDto, Connection conn) throws SQLException, Exception {
        int i = saveActAndSection(firBaseDto, conn);
        int j = saveAMajotHeadMinorHead(firBaseDto, conn);
        // The sum of the two helpers' return values, not a total count of inserted rows.
        return i + j;

    }
    /**
     * insert acts and sections into the FIR and crime tables
     *
     * @param firBaseDto
     * @param con
     * @return
     * @throws SQLException
     */
    private int saveActAndSection(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        int updateCounts = 1, numberOfRecords = 0;
        String act_srno_column_name = "", sqlQuery;
        String linking_col = " ",linking_col_value = " ";
        String crime_detail_srno_column_name = " ", crime_detail_srno = " ",generatedSerialNumber ="";
        // the rows go to both the FIR table and the crime table
        ArrayList<String> tableList = new ArrayList<String>();
        // The FIR table must stay first. crime_detail_srno_column_name and crime_detail_srno are
        // filled only in the crime branch, but the FIR query also concatenates them. They are
        // still blank only on the first pass.
        tableList.add("t_fir_act_section");
        tableList.add("t_crime_act_section");

        for (String  tableName: tableList) {
            sqlQuery ="";
            // Reset per table, so both tables number their rows from the same starting suffix.
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                act_srno_column_name = "FIR_ACT_SRNO";
                linking_col=" ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
               // The padded suffix is appended as text to the FIR number, and the row index is
               // then added numerically. So rows get consecutive serials under one FIR-number
               // prefix. Once the index passes what the suffix width can hold, the sum carries
               // into the prefix digits.
               generatedSerialNumber = firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3, "0");
            } else {
                act_srno_column_name = "CRIME_ACT_SRNO";
                crime_detail_srno_column_name =", CRM_DETAIL_SRNO,IS_FROM_FIR ";
                crime_detail_srno = ", '"+ crimeDetailSrNo + " ','Y'" ;
                generatedSerialNumber = crimeDetailSrNo+StringPadding.leftPad("1", 2, "0");
            }
            List<ActsAndSectionDto> actSectionList = firBaseDto.getActAndSectionDto().getActsSectionDtoList();

            for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
                try {
                    String linkOtherCaseTypeCd = null;
                    String linkOtherCaseNum = null;
                    if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                        // A missing value, an empty string or the literal text "null" (any case)
                        // is stored as SQL NULL.
                        if (actsAndSectionDto.getLinkOtherCaseTypeCD()!=null && !actsAndSectionDto.getLinkOtherCaseTypeCD().isEmpty() && !"null".equalsIgnoreCase(actsAndSectionDto.getLinkOtherCaseTypeCD())) {
                            linkOtherCaseTypeCd = actsAndSectionDto.getLinkOtherCaseTypeCD();
                        }
                        if (actsAndSectionDto.getLinkOtherCaseNum() != null && !actsAndSectionDto.getLinkOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(actsAndSectionDto.getLinkOtherCaseNum())) {
                            linkOtherCaseNum = actsAndSectionDto.getLinkOtherCaseNum();
                        }
                        // linked case values are bound as parameters 8 and 9
                        linking_col_value = ", ? , ?";
                //   Query for Fir acts and section
                    sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM "+crime_detail_srno_column_name+linking_col+" )VALUES(?,?,?,?,?,?,sysdate(),?,'PS' "+ crime_detail_srno +linking_col_value+" )";

                    // A statement is prepared and closed for every row, because the SQL differs
                    // per table and is rebuilt inside the loop.
                    psmt = con.prepareStatement(sqlQuery);

                    } else {
                        //   Query for crime acts and section
                        sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM "+crime_detail_srno_column_name+" )VALUES(?,?,?,?,?,?,sysdate(),?,'PS' "+crime_detail_srno+" )";
                        psmt = con.prepareStatement(sqlQuery);
                    }

                    // Example: with generatedSerialNumber 4501 the rows get 4501, 4502, 4503.
                    // generatedSerialNumber must contain only digits, or BigInteger throws
                    // NumberFormatException, which the SQLException handler below does not log.
                    BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, actsAndSectionDto.getAct_code());
                    psmt.setString(5, actsAndSectionDto.getSectionId());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    // Only the FIR query has placeholders 8 and 9. Binding them for the crime
                    // query would exceed its parameter count.
                    if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                        psmt.setString(8, linkOtherCaseTypeCd);
                        psmt.setString(9, linkOtherCaseNum);
                    }
                    serialNumber++;
                    psmt.executeUpdate();
                } catch (SQLException ex) {
                    // Logs only the table name and rethrows, so the caller sees the original
                    // SQLException.
                    logger.log(JalvoviaLogger.DEBUG, "Error while inserting data in table: " + tableName);
                    throw ex;
                } finally {
                    if (psmt != null) {
                        try {
                            psmt.close();
                        } catch (SQLException e) {
                            logger.log(JalvoviaLogger.INFO, e);
                        }
                    }
                }
            }
            if (updateCounts != 0) {
                numberOfRecords = updateCounts;
            }
        }

        return numberOfRecords;
    }
    /**
     * insert major head minor field
     *
     * @param firBaseDto
     * @param con
     * @return
     * @throws SQLException
     */
    private int saveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        int[] updateCounts = null;
        String sqlQuery, major_head_col_name = "";
        String crime_detail_srno_column_name = " ", crime_detail_srno = " ",generatedMajMinorSerialNumber ="";
        // the rows go to both the FIR table and the crime table
        ArrayList<String> tableList = new ArrayList<String>();
        // The FIR table must be first, for the same reason as in saveActAndSection. The crime-only
        // column text is spliced into the shared query string.
        tableList.add("t_fir_major_minor_heads");
        tableList.add("t_crime_major_minor_heads");

        for (String  tableName: tableList) {

            int serialNumber = 0;
             if (tableName.equalsIgnoreCase("t_fir_major_minor_heads")) {
                major_head_col_name = "MAJOR_HEAD_CODE";
               generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                major_head_col_name = "MAJOR_HEAD_CD";
                crime_detail_srno_column_name =", CRM_DETAIL_SRNO,IS_FROM_FIR";
                crime_detail_srno = ", '"+ crimeDetailSrNo+"','Y' ";
                // Fixed two-digit suffix. Example: crimeDetailSrNo 4501 gives 450101, 450102, and
                // so on. The 100th row gives 450101 + 99 = 450200, which changes the prefix
                // digits.
                generatedMajMinorSerialNumber = crimeDetailSrNo +"01";
            }

            // sysdate() fills RECORD_CREATED_ON, so placeholder 6 is RECORD_CREATED_BY and 7 is
            // ORIGINAL_RECORD.
            sqlQuery = "INSERT INTO " + tableName + "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name + " ,MINOR_HEAD_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM" + crime_detail_srno_column_name + ")VALUES(?,?,?,?,?, sysdate(),?,?,'PS' " + crime_detail_srno + " )";
            // Prepared outside the try block. A failure here is not logged by the handler below.
            psmt = con.prepareStatement(sqlQuery);
            try {
                List<TableModelDto> majorAndMinorHeadTablST = firBaseDto.getActAndSectionDto().getMajorAndMinorHeadTableList();
                for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {

                    BigInteger majMinSerialNumber = new BigInteger(generatedMajMinorSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(2, new BigDecimal(majMinSerialNumber));
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    serialNumber++;
                    psmt.addBatch();
                }

                // One batch per table. An empty head list sends an empty batch and gives a
                // zero-length result.
                updateCounts = psmt.executeBatch();


            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while inserting data in table: " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
        // The length of the last batch only, which is the crime-table row count. updateCounts is
        // overwritten on each pass.
        return updateCounts.length;
    }
    /**
     * save complainant personal info
     *
     * @param firBaseDto
     * @param con
     * @throws SQLException
     */
    private int personalInfoSave(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        int numOfRowsInserted = 0;
        PreparedStatement pst = null;

        try {
            // ORIGINAL_RECORD, RECORD_CREATED_ON and RECORD_SYNC_FROM are written as literals. The
            // placeholders run 1-19, then 20-26 (created by through police station), then 27-34
            // (marital status through full name).
            String save_personInfo = "insert into t_person_info(PERSON_CODE,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
                    + "ALIAS1,RELATION_TYPE_CD,RELATIVE_NAME,RELATIVE_ALIAS,GENDER_CD,AGE,DOB,MOBILE_1,MOBILE_2,"
                    + "TELEPHONE,EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,OCCUPATION_CD, ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, PERSON_TYPE_CD, LANG_CD,UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,MARITAL_STATUS_CD,ALIAS2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,OTHER_OCCUPATION,FULL_NAME)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1, sysdate(), ?, ?, ?,?,?,?,?,'PS',?,?,?,?,?,?,?,?)";

            pst = con.prepareStatement(save_personInfo);
            int personTypeCode = 2;
            // Person type 2 is passed to the generator and bound again as PERSON_TYPE_CD
            // (parameter 21). The code it returns must be numeric, because it is bound as a
            // BigDecimal.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);

            // Stored back into the DTO before the insert. saveMultipleAlias below reads the code
            // from the DTO, not from this local.
            firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);

            pst.setBigDecimal(1, new BigDecimal(personCode));
            pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());
            pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());
            pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());
            // ALIAS1 takes the first alias and ALIAS2 (parameter 28) the second. A null or empty
            // entry, or a missing entry, becomes SQL NULL. All aliases are written to
            // t_person_alias afterwards as well.
            int size = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().size();

                    if (size == 0) {
                    pst.setNull(5, java.sql.Types.VARCHAR);
                }
                    if (size>=1) {
                if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0) != null && !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0))) {
                   pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0));
                } else {
                  pst.setNull(5, java.sql.Types.VARCHAR);
                }
                    }

            // The relation type must be a numeric string, or parseInt throws. A value of 0 or
            // below means not chosen and is stored as NULL. Gender follows the same rule.
            if(Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType())>0){
                pst.setInt(6, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
            }else{
                pst.setString(6, null);
            }
            pst.setString(7,firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
            pst.setString(8,firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());
            if(Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender())> 0){
                pst.setInt(9, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
            }else{
                pst.setString(9, null);
            }
            // An age of 0 is treated as unknown and stored as NULL, so a true zero cannot be
            // stored. The year of birth, age in months, and age from/to fields follow the same
            // rule.
            if(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0){
                pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());
            }else{
                pst.setNull(10, Types.INTEGER);
            }
            pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());

            String mobileOne = null;
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne() != null) {
                mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne().toString();
            }

            // Mobile numbers are bound as numbers, so any non-digit character throws
            // NumberFormatException. A blank number is stored as 0.
            if (mobileOne != null && !"".equals(mobileOne)) {
                BigInteger bigOne = new BigInteger(mobileOne);
                BigDecimal bigDec = new BigDecimal(bigOne);

                pst.setBigDecimal(12, bigDec);
            } else {
                pst.setBigDecimal(12, new BigDecimal("000000000"));
            }

            String mobileTwo = null;
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo() != null) {
                mobileTwo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo().toString();
            }
            if (mobileTwo != null && !"".equals(mobileTwo)) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(13, bigDec);
            } else {
                pst.setBigDecimal(13, new BigDecimal("000000000"));
            }
            
            pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());
            pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());
            // Lookup ids of 0 or below mean not chosen and are stored as NULL.
            if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() >0){
                 pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            }else{
                pst.setString(16, null);
            }
           if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() >0){
               pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
            }else{
               pst.setString(17, null);
            }
            pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
            if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId()>0){
                 pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
            }else{
                 pst.setString(19, null);
            }
            pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(21, personTypeCode);
            pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
            pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(27, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus());
            if (size == 0) {
                pst.setNull(28, java.sql.Types.VARCHAR);
            }
                if (size == 1) {
                    pst.setNull(28, java.sql.Types.VARCHAR);
                    }
                if (size >= 2) {
                    if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1) != null && !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1))) {
                        pst.setString(28, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1));
                    } else {
                        pst.setNull(28, java.sql.Types.VARCHAR);
                    }
                }                                 
            int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
            if(0 != yob){
                pst.setInt(29, yob);
            }else{
                pst.setNull(29, Types.INTEGER);
            }
             int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
            if(0 != ageInMonths){
                pst.setInt(30, ageInMonths);
            }else{
                pst.setNull(30, Types.INTEGER);
            }
            int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
            if(0 != ageFrom){
                pst.setInt(31, ageFrom);
            }else{
                pst.setNull(31, Types.INTEGER);
            }
            int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
            if(0 != ageTo){
                pst.setInt(32, ageTo);
            }else{
                pst.setNull(32, Types.INTEGER);
            }
             if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())){
                 pst.setString(33, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
             }else{
                 pst.setNull(33, Types.INTEGER);
             }
             pst.setString(34, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFullName());


            numOfRowsInserted = pst.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table: t_person_info");
            throw ex;
        } finally {
            if (pst != null) {
                try {
                    pst.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }

        // Runs only after the t_person_info insert succeeded, because an SQLException above is
        // rethrown. It depends on the person code set into the DTO earlier.
        saveMultipleAlias(firBaseDto, con, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(), firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(), "t_person_alias");

        // The complaint and witness rows are saved after the complainant's person row exists.
        saveComplaintInfo(firBaseDto, con);
        saveCompainantAsWitness(firBaseDto, con);
        return numOfRowsInserted;
    }

    static {
        logger = JalvoviaLogger.getInstance();
    }
    /**
     * Writes one row to t_fir_occurance_place and one to t_crime_occurance_place for each
     * occurrence, both in a single batch per table. The crimeDetailSrNo field must already hold a
     * numeric string, or building the crime serial throws NumberFormatException. Commit and
     * rollback are left to the owner of con.
     */
    private int  saveOccurenceInformation(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement fir_psmt = null, crime_psmt = null;
        int[] updateCounts = null ;
        // FIR number followed by "001", so FIR 12345 gives base 12345001 and the occurrences get
        // 12345001, 12345002 and so on. The three padded digits hold up to 999 occurrences; a
        // 1000th would give 12346000 and run into the FIR digits.
        String generatedOccSerialNumber  = firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3, "0");
        // The crime-side serial pads to two digits, so detail number 77 gives base 7701 and the
        // occurrences get 7701, 7702 and so on.
        String occSerialNumberForCrime  =  crimeDetailSrNo +StringPadding.leftPad("1", 2, "0");
        int serialNumber =0;
        String fir_occ_Query = "INSERT INTO t_fir_occurance_place (LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,FROM_DT,TO_DT,OCC_BEAT_CD ,LOCALITY,"
                + "ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,OUTSIDE_PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,"
                + "RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,DELAY_REASON_COMPL,DELAY_REASON_POLICE,PS_RECV_INFORM_DT,"
                + "TEHSIL,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION,IS_TRANSNATIONAL_CRIME)values "
                + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        String crime_occ_Query = "INSERT INTO t_crime_occurance_place (LANG_CD, OCC_SRNO,FIR_REG_NUM,OCC_DT_KNOWN ,FROM_DT,TO_DT,BEAT_CD ,LOCALITY, CITY,STATE_CD,DISTRICT_CD,"
                + "PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO,"
                + "IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION)values "
                + "(?,?,?,?,?,?,? ,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?)";
        fir_psmt = con.prepareStatement(fir_occ_Query);
        crime_psmt = con.prepareStatement(crime_occ_Query);
        // An empty list leaves both batches empty, so nothing is inserted and the method returns
        // 0.
        List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
        try {
            for (OccurenceDto occurenceDto : occurenceDtoLst) {
                // serialNumber is the zero-based position in the list. It is shared by both
                // tables, so the nth occurrence gets offset n-1 in each.
                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));//OCC_SRNO
                fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));//FIR_REG_NUM
                fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());//IS_OCC_DT_KNOWN
                //FROM_DT
                if (occurenceDto.getOccurenceFromDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) {
                    fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
                } else {
                    // A null or empty text is stored as SQL NULL. Any other value is sent as text
                    // for the database to convert.
                    fir_psmt.setNull(5, java.sql.Types.DATE);
                }
                //TO_DT
                if (occurenceDto.getOccurenceToDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) {
                    fir_psmt.setString(6, occurenceDto.getOccurenceToDateTime());
                } else {
                    fir_psmt.setNull(6, java.sql.Types.DATE);
                }
                fir_psmt.setInt(7, occurenceDto.getBeatNumber());//OCC_BEAT_CD
                fir_psmt.setString(8, occurenceDto.getAddressDto().getColonyLocalityArea());//LOCALITY
                fir_psmt.setString(9, occurenceDto.getAddressDto().getHouseNumber());//ADD_1
                fir_psmt.setString(10, occurenceDto.getAddressDto().getStreetName());//ADD_2
                fir_psmt.setString(11, occurenceDto.getAddressDto().getColonyLocalityArea());//ADD_3
                fir_psmt.setString(12, occurenceDto.getAddressDto().getVillageTownCity());//CITY
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId()))) {
                    fir_psmt.setInt(13, occurenceDto.getAddressDto().getStateId());//OUTSIDE_STATE_CD
                } else {
                    fir_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId()))) {
                    fir_psmt.setInt(14, occurenceDto.getAddressDto().getDistrictId());//OUTSIDE_DISTRICT_CD
                } else {
                    fir_psmt.setNull(14, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId()))) {
                    fir_psmt.setInt(15, occurenceDto.getAddressDto().getPoliceStationId());//OUTSIDE_PS_CD
                } else {
                    fir_psmt.setNull(15, java.sql.Types.INTEGER);
                }
                // Unlike the crime table below, a pin code of 0 is stored here as 0, not NULL.
                fir_psmt.setInt(16, occurenceDto.getAddressDto().getPinCode());//PINCODE
                fir_psmt.setString(17, occurenceDto.getDistancefromPs());//DISTANCE_FROM_PS
                fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());//DIRECTION_FROM_PS
                fir_psmt.setString(19, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
                // ORIGINAL_RECORD is always 1 for rows written here.
                fir_psmt.setInt(20, 1);
                fir_psmt.setInt(21, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());//STATE_CD
                fir_psmt.setInt(22, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                fir_psmt.setInt(23, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());//DELAY_REASON_COMPL
                fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());//DELAY_REASON_POLICE
                if (occurenceDto.getInformationReceivedAtPsDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) {
                    fir_psmt.setString(26, occurenceDto.getInformationReceivedAtPsDateTime());
                } else {
                    fir_psmt.setNull(26, java.sql.Types.DATE);
                }
                //TEHSIL
                fir_psmt.setString(27, occurenceDto.getAddressDto().getTehsilBlockMandal());
                //IS_ORGANISED_CRIME
                fir_psmt.setString(28, occurenceDto.getOutSidePSOrganizedCrime());
                //OTHER_CASE_TYPE_CD;OTHER_CASE_NUM
                if (occurenceDto.getLinkToOtherCaseTypeCd() != null && !occurenceDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd())) {
                    fir_psmt.setString(29, occurenceDto.getLinkToOtherCaseTypeCd());
                } else {
                    fir_psmt.setNull(29, java.sql.Types.INTEGER);
                }
                if (occurenceDto.getLinkToOtherCaseNum() != null && !occurenceDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum())) {
                    fir_psmt.setString(30, occurenceDto.getLinkToOtherCaseNum());
                } else {
                    fir_psmt.setNull(30, java.sql.Types.BIGINT);
                }
                //Forest location
                fir_psmt.setString(31, occurenceDto.getAreaOfCrimeInForest());
                fir_psmt.setString(32, occurenceDto.getNameOfForest());
                fir_psmt.setString(33, occurenceDto.getRange());
                fir_psmt.setString(34, occurenceDto.getGpsLocation());
                fir_psmt.setString(35, occurenceDto.getOccTransOrgCrime());
                // The FIR row is queued before the crime row for the same occurrence. Both batches
                // hold the same number of statements.
                fir_psmt.addBatch();
                //Crime occurrence place
                crime_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                // Reuses occSerialNumber for the crime-side value built from the two-digit base.
                occSerialNumber = new BigInteger(occSerialNumberForCrime).add(new BigInteger(String.valueOf(serialNumber)));
                crime_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));//OCC_SRNO
                crime_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));//FIR_REG_NUM
                crime_psmt.setString(4, occurenceDto.getIsOccTimeKnown());//OCC_DT_KNOWN
                if (occurenceDto.getOccurenceFrom()  != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFrom().toString())) {
                    crime_psmt.setDate(5, occurenceDto.getOccurenceFrom());
                } else {
                    crime_psmt.setNull(5, java.sql.Types.DATE);
                }
                if (occurenceDto.getOccurenceTo() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceTo().toString())) {
                    crime_psmt.setDate(6, occurenceDto.getOccurenceTo());
                } else {
                    crime_psmt.setNull(6, java.sql.Types.DATE);
                }
                crime_psmt.setInt(7, occurenceDto.getBeatNumber());//BEAT_CD
                // LOCALITY here joins house number, street and colony with single spaces. The FIR
                // table keeps them in separate columns.
                crime_psmt.setString(8, occurenceDto.getAddressDto().getHouseNumber() + " " + occurenceDto.getAddressDto().getStreetName() + " " + occurenceDto.getAddressDto().getColonyLocalityArea());//LOCALITY
                crime_psmt.setString(9, occurenceDto.getAddressDto().getVillageTownCity());//CITY
                crime_psmt.setInt(10, occurenceDto.getAddressDto().getStateId());//STATE_CD
                crime_psmt.setInt(11, occurenceDto.getAddressDto().getDistrictId());//DISTRICT_CD
                crime_psmt.setInt(12, occurenceDto.getAddressDto().getPoliceStationId());//PS_CD
                // A pin code of 0 means none and is stored as NULL in this table.
                if (occurenceDto.getAddressDto().getPinCode() != 0) {
                    crime_psmt.setInt(13, occurenceDto.getAddressDto().getPinCode());//PINCODE
                } else {
                    crime_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                crime_psmt.setString(14, occurenceDto.getDistancefromPs());//DISTANCE_FROM_PS
                crime_psmt.setInt(15, occurenceDto.getDirectionsFromPsId());//DIRECTION_FROM_PS
                crime_psmt.setString(16, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
                crime_psmt.setInt(17, 1);
                // CRM_DETAIL_SRNO takes the same detail number that prefixes OCC_SRNO for this
                // row.
                crime_psmt.setString(18, this.crimeDetailSrNo);
                crime_psmt.setString(19, occurenceDto.getAreaOfCrimeInForest());
                crime_psmt.setString(20, occurenceDto.getNameOfForest());
                crime_psmt.setString(21, occurenceDto.getRange());
                crime_psmt.setString(22, occurenceDto.getGpsLocation());
                crime_psmt.addBatch();
                // Incremented only after both rows are queued, so both tables get the same offset.
                serialNumber++;
            }//end of for each
            // The FIR batch runs first. If it throws, the crime batch never runs.
            updateCounts = fir_psmt.executeBatch();
            crime_psmt.executeBatch();
        }//try ends
        catch (SQLException ex) {
            // Logs and rethrows. Rows already written on con stay until the caller commits or
            // rolls back.
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table: t_fir_occurance_place / t_crime_occurance_place");
            throw ex;
        }
        finally {
            if (fir_psmt != null) {
                try {
                    fir_psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
            if (crime_psmt != null) {
                try {
                    crime_psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
        // Returns the number of statements in the FIR batch, taken from the length of the count
        // array. Crime-table counts are not included.
        int uCount = 0;
        if (updateCounts != null) {
            uCount = updateCounts.length;
        } else {
            uCount = 0;
        }
        return uCount; //fetch total inserted values

    }
    /**
     * This method Will save Accused Personal Info
     *
     * @param firBaseDto
     * @param con
     * @throws SQLException
     * @throws Exception
     */
    public void saveFIRAccusedPersonalInfo1(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        // ACCUSED_SRNO is bound to the FIR number itself, not a padded serial. IS_ACCUSED_POLICE,
        // ORIGINAL_RECORD and RECORD_SYNC_FROM are fixed in the SQL.
        PreparedStatement psmt = null;
        String getSaveQuery = "insert into t_fir_accused_info " +
                "(ACCUSED_KNOWN,ACCUSED_SRNO,FIRST_NAME,FIR_REG_NUM,IS_ACCUSED_POLICE,LANG_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM) " +
                "VALUES (?,?,?,?,'Y',?,1,'PS')";
        try {
            psmt = con.prepareStatement(getSaveQuery);
            psmt.setString(1, firBaseDto.getAccType());
            psmt.setBigDecimal(2, new BigDecimal(firBaseDto.getFirNumber())); //ACCUSED_SRNO
            psmt.setString(3, firBaseDto.getAccName());
            psmt.setBigDecimal(4, new BigDecimal(firBaseDto.getFirNumber())); //FIR_REG_NUM
            psmt.setInt(5, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
        }//try
        catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        }//catch
        finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * For Victim Information save in database
     *
     * @param firBaseDto
     * @param con
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public boolean victimPersonalInfoSubmit(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        // Inserts one t_person_info row per victim, then that victim's address, other information,
        // victim details and aliases. Errors surface only as exceptions, because the returned flag
        // is never set and is always false.
        String save_VictimPersonInfo = "";
        // FIR number followed by "01", so FIR 12345 gives victim numbers 1234501, 1234502 and so
        // on. Only two digits are reserved per victim.
        String generatedVictimSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
        PreparedStatement pst;
        boolean savedChild2 = false;
        save_VictimPersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,"
                + "PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,GENDER_CD,"
                + "RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,EMAIL,AGE_FROM_YRS,"
                + "AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,ORIGINAL_RECORD,"
                + "AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,"
                + "RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,OCCUPATION_CD,NATIONALITY_CD,"
                + "ALIAS2,YOB,AGE_MONTHS,CATEGORY_CD,OTHER_OCCUPATION)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?,?)";

        // RECORD_SYNC_FROM is a literal 'PS' in the SQL. Placeholders 26 onward therefore bind
        // MOBILE_2 onward, not RECORD_SYNC_FROM.
        pst = con.prepareStatement(save_VictimPersonInfo);
        List<VictimInformationDto> victimInformationDtoLst = firBaseDto.getVictimInformationDtoLst();
        try {
            for (VictimInformationDto victimInfoDto : victimInformationDtoLst) {
                // The DTO is filled in here because the helper methods called after the insert
                // read the user, FIR number, victim number, creation date and person code from it.
                victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
                victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
                BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                victimInfoDto.setVictimNumber(victimSerialNumber.toString());
                victimInfoDto.setRecordCreatedOn(firBaseDto.getRecordCreatedOn());
                // A new person code is drawn for every victim on the same connection. The police
                // station comes from CCTNSAPP's logged-in user, not from firBaseDto.
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                victimInfoDto.setPersonCode(personCode);
                pst.setBigDecimal(1, new BigDecimal(personCode));//PERSON_CODE
                pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                pst.setInt(3, 1);
                pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());//FIRST_NAME
                pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());//MIDDLE_NAME
                pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());//LAST_NAME
                // The alias list must be non-null. Only its first entry goes into ALIAS1; the
                // whole list is saved later by saveMultipleAlias.
                int size = victimInfoDto.getPersonalInfoDto().getAliasList().size();
                if (size == 0) {
                    pst.setNull(7, java.sql.Types.VARCHAR);//ALIAS1
                }
                if (size >= 1) {
                    if (victimInfoDto.getPersonalInfoDto().getAliasList().get(0) != null && !"".equals(victimInfoDto.getPersonalInfoDto().getAliasList().get(0))) {
                        pst.setString(7, victimInfoDto.getPersonalInfoDto().getAliasList().get(0));//ALIAS1
                    } else {
                        pst.setNull(7, java.sql.Types.VARCHAR);//ALIAS1
                    }
                }
                // Gender must be a numeric string. Otherwise parseInt throws
                // NumberFormatException, which bypasses the SQLException log but still reaches the
                // finally block.
                pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));//GENDER_CD
                pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());//RELATIVE_NAME
                pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());//RELATIVE_ALIAS
                if (victimInfoDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
                    pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());//MOBILE_1
                } else {
                    pst.setNull(11, java.sql.Types.INTEGER);
                }
                pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());//TELEPHONE
                pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId()); //EMAIL
                // Here 0 means unknown and is stored as NULL. The same applies to AGE, YOB and
                // AGE_MONTHS below.
                if (victimInfoDto.getPersonalInfoDto().getAgeFrom() != 0) {
                    pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());//AGE_FROM_YRS
                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeTo() != 0) {
                    pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());//AGE_TO_YRS
                } else {
                    pst.setNull(15, java.sql.Types.INTEGER);
                }
                pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
                pst.setDate(17, firBaseDto.getRecordCreatedOn());//RECORD_CREATED_ON
                pst.setString(18, victimInfoDto.getPersonalInfoDto().getUid());//UID_NUM
                pst.setInt(19, 1);//ORIGINAL_RECORD
                if (victimInfoDto.getPersonalInfoDto().getAge() != 0) {
                    pst.setInt(20, victimInfoDto.getPersonalInfoDto().getAge());//AGE
                } else {
                    pst.setNull(20, java.sql.Types.INTEGER);
                }
                pst.setDate(21, victimInfoDto.getPersonalInfoDto().getDateOfBirth());//DOB
                pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());//STATE_CD
                pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());//DISTRICT_CD
                pst.setInt(24, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());//PS_ID
                // A relation type of 0 or less is stored as NULL. A non-numeric value throws
                // NumberFormatException.
                if (victimInfoDto.getPersonalInfoDto().getRelationType() != null && Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()) > 0) {
                    pst.setInt(25, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
                } else {
                    pst.setNull(25, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null) {
                    pst.setString(26, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());
                } else {
                    pst.setNull(26, java.sql.Types.INTEGER);
                }
                pst.setInt(27, victimInfoDto.getPersonalInfoDto().getOccupationId());//OCCUPATION_CD
                pst.setInt(28, victimInfoDto.getPersonalInfoDto().getNationalityId());//NATIONALITY_CD
                // ALIAS2 is taken from getAlias1, separately from the alias list used for ALIAS1.
                pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());//ALIAS2
                if (victimInfoDto.getPersonalInfoDto().getYearOfBirth() != 0) {
                    pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());//YOB
                } else {
                    pst.setNull(30, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeInMonths() != 0) {
                    pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());//AGE_MONTHS
                } else {
                    pst.setNull(31, java.sql.Types.INTEGER);
                }
                //CATEGORY_CD
                if (victimInfoDto.getPersonalInfoDto().getCategoryId() != null && !"".equals(victimInfoDto.getPersonalInfoDto().getCategoryId())) {
                    pst.setInt(32, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getCategoryId()));
                } else {
                    pst.setNull(32, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(victimInfoDto.getOtherInfoDto().getOtherOccupationDetails())) {
                    pst.setString(33, victimInfoDto.getOtherInfoDto().getOtherOccupationDetails());
                } else {
                    pst.setNull(33, java.sql.Types.VARCHAR);
                }
                // Each victim is written immediately, not batched, so its person row exists before
                // the helper methods below run for the same person code.
                pst.executeUpdate();
                insertVictimAddress(victimInfoDto, con, firBaseDto);
                saveOtherInformation(con, victimInfoDto);
                String crime_detail_srno = ", '" + this.crimeDetailSrNo + " '";
                victimInfoSubmit(con, victimInfoDto, crime_detail_srno);
                //insert multiple alias in database
                saveMultipleAlias(firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(), victimInfoDto.getPersonCode(), "t_person_alias");
                // Advanced last, so a failure part way through leaves earlier victims' rows on con
                // for the caller to commit or roll back.
                serialNumber++;
            }
        }//try ends
        catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "Error while inserting data in table: t_person_info");
            throw ex;
        }
        finally {
            if (pst != null) {
                try {
                    pst.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
        return savedChild2;
    }

    /**
     * Returns parent_id for the given code_type as text, or "0" when no row matches or the query
     * fails.
     */
    public String getPOICategoryID(
            String category) {
        PreparedStatement psmt = null;
        Connection con=null;
        ResultSet result = null;
        int categoryId=0;
        String query = "select parent_id from m_parentcode where code_type=?";
        try {
            con=getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, category);
            result = psmt.executeQuery();
            // With several matching rows, the last one read wins.
            while(result.next()){
                categoryId=result.getInt(1);
            }
        }catch(Exception e){
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
           releaseJDBCResources(con,result,psmt);
        }
        return String.valueOf(categoryId);
    }
    /**
     * Inserts one row into t_fir_property_info and one into t_crime_property for a single
     * property. It uses the caller's connection, leaves it open, and logs exceptions before
     * rethrowing them.
     */
    private void insertIntoFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode,
            int firSerialNoCount, int propertyTypeCode, String otherCaseTypeCd, String otherCaseNum) throws SQLException,
	       Exception{
        PreparedStatement psmt1 = null;
        String crime_srno = "";
        String column_name = "";
        String column_value = "";
        // These start as single spaces so that the first table's SQL gets blanks in their place.
        // Only the t_crime_property branch sets them and nothing resets them, so
        // t_fir_property_info must stay first in the list.
        String crime_detail_srno_column_name=" ",crime_detail_srno=" ";
        String serialNo = "";
        ArrayList<String> tableList=new ArrayList<String>();
        // The leading spaces are part of the names, and the equalsIgnoreCase checks below compare
        // against these exact strings.
        tableList.add(" t_fir_property_info");
        tableList.add(" t_crime_property");
        try {
            for(String table_name : tableList){
                if(table_name.equalsIgnoreCase(" t_fir_property_info"))
                {
                    crime_srno="FIR_PROP_SRNO ";
                    column_name = ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
                    column_value = ",?,?";
                }
                else if(table_name.equalsIgnoreCase(" t_crime_property"))
                {
                    crime_srno=" CRM_PROP_SRNO";
                    crime_detail_srno_column_name=", CRM_DETAIL_SRNO," +
                    		"IS_FROM_FIR ";
                    crime_detail_srno=", '"+crimeDetailSrNo+"','Y' ";
                    column_name = "";
                    column_value = "";
                }
            // Placeholders 1-6 are shared by both tables. Placeholders 7 and 8 exist only in the
            // t_fir_property_info form, which is why they are bound only for that table.
            String propQuery = "insert into "+table_name+" ("+crime_srno+" ,LANG_CD,PROP_REG_NUM, "
                    + "PROP_TYPE_CD, "
                    + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM "+crime_detail_srno_column_name+column_name+" ) "
                    + "values(?,?,?,?,NOW(),?,1,'PS',?"+crime_detail_srno+column_value+")";
            psmt1 = con.prepareStatement(propQuery);
            if(table_name.equalsIgnoreCase(" t_fir_property_info"))
            {
                // Serial is the FIR number followed by the two-digit property count, e.g. FIR
                // "12345" and count 3 give "1234503".
                serialNo = firBaseDto.getFirNumber()+StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
            }
            else if(table_name.equalsIgnoreCase(" t_crime_property")){
                // Same count, but prefixed with the crime detail serial, so both tables number a
                // property the same way.
                serialNo = crimeDetailSrNo+StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
            }
            psmt1.setString(1, serialNo);
            psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt1.setString(3, commonCode);
            psmt1.setInt(4, propertyTypeCode);
            psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
            psmt1.setString(6, firBaseDto.getFirNumber());
            if(table_name.equalsIgnoreCase(" t_fir_property_info"))
            {
                // A null, an empty string or the text "null" stores SQL NULL instead of a value.
                if(otherCaseTypeCd == null || otherCaseTypeCd.isEmpty() || "null".equals(otherCaseTypeCd)){
                	psmt1.setNull(7, Types.INTEGER);
                }else{
                	psmt1.setString(7, otherCaseTypeCd);
                }
                if(otherCaseNum == null || otherCaseNum.isEmpty() || "null".equals(otherCaseNum)){
                	psmt1.setNull(8, Types.BIGINT);
                }else{
                	psmt1.setString(8, otherCaseNum);
                }
            }
            psmt1.executeUpdate();
             }
        }catch(Exception e){
               logger.log(JalvoviaLogger.ERROR, e);
               throw e;
        }finally{
            if(psmt1!=null){
                try {
                    psmt1.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * Interim counterpart: one row in tmp_fir_property_info, tagged with the DTO's record sequence
     * number and RECORD_STATUS 'C'.
     */
    private void insertIntoInterinFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode,
            int firSerialNoCount, int propertyTypeCode, String otherCaseTypeCD, String otherCaseNum)
                    throws SQLException,Exception{
        PreparedStatement psmt1 = null;
        String serialNo = "";
        ArrayList<String> tableList=new ArrayList<String>();
        tableList.add(" tmp_fir_property_info");
        try {
            for(String table_name : tableList){
                String propQuery = "insert into "+table_name+" ("+"FIR_PROP_SRNO "+" ,LANG_CD,PROP_REG_NUM, "
                        + "PROP_TYPE_CD, "
                        + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM,REC_SEQ_NUM,RECORD_STATUS " +
                        		",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM) "
                        + "values(?,?,?,?,NOW(),?,1,'PS',?,"+firBaseDto.getRecordSequenceNumber()+",'C',?,?)";
                psmt1 = con.prepareStatement(propQuery);
                if(table_name.equalsIgnoreCase(" tmp_fir_property_info"))
                {
                    serialNo = firBaseDto.getFirNumber()+StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
                }
                psmt1.setString(1, serialNo);
                psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt1.setString(3, commonCode);
                psmt1.setInt(4, propertyTypeCode);
                psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
                psmt1.setString(6, firBaseDto.getFirNumber());
                if(otherCaseTypeCD == null || otherCaseTypeCD.isEmpty() || "null".equals(otherCaseTypeCD) ){
                	psmt1.setNull(7, Types.INTEGER);
                }else{
                	psmt1.setString(7, otherCaseTypeCD);
                }
                // Unlike the case type above, only null or empty maps to SQL NULL here.
                if(otherCaseNum == null || otherCaseNum.isEmpty() ){
                	psmt1.setNull(8, Types.BIGINT);
                }else{
                	psmt1.setString(8, otherCaseNum);
                }
                psmt1.executeUpdate();
                 }
            }catch(Exception e){
                   logger.log(JalvoviaLogger.ERROR, e);
                   throw e;
            }finally{
             if(psmt1!=null){
                 try {
                     psmt1.close();
                 } catch (SQLException e) {
                     logger.log(JalvoviaLogger.INFO, e);
                 }
            }
        }
    }
    /**
     * For each property, generates a registration code, inserts it into t_property_info, then
     * writes the per-FIR rows. The commonCode argument is replaced by the generated code on every
     * iteration.
     */
    private void savePropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
	       Exception{
        String propertyInfoQuery = "insert into t_property_info"
                + "(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,"
                + "PROP_SUBTYPE_CD,VALUE,RECORD_SYNC_FROM,property_desc) values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(propertyInfoQuery);
        // Starts at 1 and advances once per property, so child serials run 01, 02, 03 in list
        // order.
        int firSerialNoCount = 1;
        try {
            if (firBaseDto.getPropertyDtoList() != null
                    && firBaseDto.getPropertyDtoList().size() != 0) {
                List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
                for (PropertyDto propertyDto : propertyDtoList) {
                    // Throws NumberFormatException for a null, empty or non-numeric category. That
                    // exception passes the SQLException handler below without being logged.
                    int propertyTypeCode = Integer.valueOf(propertyDto.getPropertyCategoryId());
                    commonCode =  new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
                            .getLoggedInUserPoliceStationId(),propertyTypeCode, con);
			// Written back so the caller's DTO carries the code that was stored.
			propertyDto.setSerialNum(commonCode);
                    psmt.setString(1, commonCode);
                    // JalvoviaFormatUtils.YEAR must parse as an int.
                    psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                    psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
                    java.util.Date javaDate = new java.util.Date();
                    Timestamp sqlDate = new java.sql.Timestamp(javaDate.getTime());
                    psmt.setTimestamp(4, sqlDate);
                    psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(6, 1);
                    psmt.setInt(7, propertyTypeCode);
                    psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                    psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                    psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    // The FIR number must be numeric text, or BigDecimal throws
                    // NumberFormatException.
                    psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(12, propertyDto.getPropertyTypeId());
                    psmt.setString(13, propertyDto.getValue());
                    psmt.setString(14, propertyDto.getDescription());
                    psmt.executeUpdate();
                    insertIntoFirPropertyTable(con,firBaseDto,commonCode,firSerialNoCount,propertyTypeCode,
                    		propertyDto.getOtherCaseTypeCd(),propertyDto.getOtherCaseNum());
                    firSerialNoCount++;
                }
            }
        } catch (SQLException ex) {
             // Only SQLException is logged here before rethrowing; other exceptions propagate
             // unlogged by this method.
             logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table: t_property_info");
            throw ex;
        } finally {
             if (psmt!= null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * Interim counterpart writing tmp_property_info. Properties with a null or empty category are
     * skipped and do not consume a serial number.
     */
    private void saveInterinPropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
	       Exception{
        // The record sequence number and status 'C' are fixed into the SQL text, so one statement
        // serves all properties in the call.
        String propertyInfoQuery = "insert into tmp_property_info"
                + "(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,"
                + "PROP_SUBTYPE_CD,VALUE,RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS,property_desc) values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',"+firBaseDto.getRecordSequenceNumber()+",'C',?)";
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(propertyInfoQuery);
            int firSerialNoCount = 1;
            if (firBaseDto.getPropertyDtoList() != null
                    && firBaseDto.getPropertyDtoList().size() != 0) {
                List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
                for (PropertyDto propertyDto : propertyDtoList) {
                	if(propertyDto.getPropertyCategoryId() != null && !propertyDto.getPropertyCategoryId().isEmpty()){
                		String propertyTypeCode = propertyDto.getPropertyCategoryId();
                		commonCode =  new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
                				.getLoggedInUserPoliceStationId(),Integer.valueOf(propertyTypeCode), con);
                		propertyDto.setSerialNum(commonCode);
                		psmt.setString(1, commonCode);
                		psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                		psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
                		java.util.Date javaDate = new java.util.Date();
                		Timestamp sqlDate = new java.sql.Timestamp(javaDate.getTime());
                		psmt.setTimestamp(4, sqlDate);
                		psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
                		psmt.setInt(6, 1);
                		if(propertyTypeCode == null || propertyTypeCode.isEmpty()){
                			psmt.setNull(7, Types.INTEGER);
                		}else{
                			psmt.setString(7, propertyTypeCode);
                		}
                		psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                		psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                		psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                		psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
                		psmt.setString(12, propertyDto.getPropertyTypeId());
                		psmt.setString(13, propertyDto.getValue());
                		psmt.setString(14, propertyDto.getDescription());
                		psmt.executeUpdate();
                		insertIntoInterinFirPropertyTable(con,firBaseDto,commonCode,firSerialNoCount,Integer.valueOf(propertyTypeCode),propertyDto.getOtherCaseTypeCd(),
                        		propertyDto.getOtherCaseNum());
                		firSerialNoCount++;
                	}
                }
            }
         }catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
            throw e;
        } finally {
              if (psmt!= null) {
                 try {
                   psmt.close();
                 } catch (SQLException e) {
                  logger.log(JalvoviaLogger.INFO, e);
                 }
            }
        }
    }

	/**
	 * Insert accused related information of FIR registration into database.
	 * 
	 * @param firBaseDto
	 * @param con
	 * @return 1
	 * @throws SQLException
	 * @throws Exception 
	 */
	private int saveFIRAccusedInfo(final FirBaseDto firBaseDto,
			final Connection con) throws SQLException,Exception {

		// Writes each accused once per target table, then saves addresses, identity marks,
		// national IDs and uploaded files. Returns 1 in every case, including an empty accused
		// list, where nothing is written. The accused list and each alias list must be non-null
		// because isEmpty and size are called on them. All work uses the given connection, and
		// this method itself neither commits nor rolls back.
		PreparedStatement psmt = null;
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";

		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		String other_ps_col_name = " ";
		String other_ps_col_value = " ";
		String link_col_name = " ";
		String link_col_value = " ";
		ArrayList<String> tableList = new ArrayList<String>();

		/** table addition on FIR form and update **/
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_info");
			// t_accused_info must stay last in this list. While processing it, the loop sets the
			// crime detail column fragments and clears the link and other-PS fragments on shared
			// variables, and it never restores them. Any table added after it would inherit that
			// shape.
			tableList.add("t_accused_info");

			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			
			other_ps_col_name = "," + "OTHER_PS_POLICE_DET";
			
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_info");
			tmp_col_name = ","
					+ "IS_MANDATORY_CHKD";
			tmp_col_rec_seq = "," + "REC_SEQ_NUM";
			// The record sequence number is inlined unquoted into the VALUES list rather than
			// bound.
			tmp_col_rec_seq_val = ","
					+ firBaseDto.getRecordSequenceNumber();
			
			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			
			other_ps_col_name = "," + "OTHER_PS_POLICE_DET";
		}

		String sqlQuery;
		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto
				.getAccusedDetailsDtoList();

		if (!accusedDetailsDtoList.isEmpty()) {
			for (String tableName : tableList) {
				if (tableName.equalsIgnoreCase("t_accused_info")) {
					crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
					crime_detail_srno = ", '"+ crimeDetailSrNo + " ','Y' ";

				}
				BigInteger accSecSerialNumber = null;
				// Restarts at zero for each table, so the n-th accused gets the same offset in
				// every table.
				int serialNumber = 0;
				String firNum = firBaseDto.getFirNumber();

				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
					try {
						String uniqueColName;
						String uniqueColVal;
						String linkCaseTypeCd = null;
						String linkCaseNum = null;
						String otherPsPoliceDetail = null;
						if (!tableName.equalsIgnoreCase("t_accused_info")) {
							// Link case fields count as absent when null, empty or the text "null"
							// in any letter case. Absent values are bound as SQL NULL further
							// down.
							if ((accusedDetailsDto.getLinkToOtherCaseTypeCD() != null
									&& !accusedDetailsDto
											.getLinkToOtherCaseTypeCD()
											.isEmpty() && (!"null"
									.equalsIgnoreCase(accusedDetailsDto
											.getLinkToOtherCaseTypeCD())))) {
								linkCaseTypeCd = accusedDetailsDto
										.getLinkToOtherCaseTypeCD();
							}
							if ((accusedDetailsDto.getLinkToOtherCaseNum() != null
									&& !accusedDetailsDto
											.getLinkToOtherCaseNum().isEmpty()
									&& (!"null".equalsIgnoreCase(accusedDetailsDto
											.getLinkToOtherCaseNum())))) {
								linkCaseNum = accusedDetailsDto
										.getLinkToOtherCaseNum();
							}
							link_col_value = " , ?, ?";
							
							if (accusedDetailsDto.getOtherPSPoliceDetail() != null
									&& !"".equals(accusedDetailsDto.getOtherPSPoliceDetail())) {
								otherPsPoliceDetail = accusedDetailsDto
										.getOtherPSPoliceDetail();
							}
							other_ps_col_value = ", ?";

							uniqueColName = "";
							uniqueColVal = "";
						} else {
							// For t_accused_info the link and other-PS columns are dropped, and
							// ACCUSED_UNIQ_NUM takes parameter 97 instead.
							link_col_name = " ";
							link_col_value = " ";
							other_ps_col_name = " ";
							other_ps_col_value = " ";
							uniqueColName = ","
									+ "ACCUSED_UNIQ_NUM";
							uniqueColVal =",?";
						}

						// IS_MANDATORY_CHKD is written as a literal 'Y' or 'N' only on interim
						// saves. On submit, both its column and its value fragment stay empty.
						if (accusedDetailsDto.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'Y'";
						} else if (!accusedDetailsDto
								.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'N'";
						}

						// Parameters 1 to 96 are the same for every table. Now(), 1, 'PS' and 'C'
						// fill RECORD_CREATED_ON, ORIGINAL_RECORD, RECORD_SYNC_FROM and
						// RECORD_STATUS without placeholders. The tail then adds one placeholder
						// for t_accused_info (97, ACCUSED_UNIQ_NUM) or three for the other tables
						// (97 to 99: other PS detail, link case type, link case number). The value
						// fragments follow the same order as the column fragments, so both lists
						// must be changed together.
						sqlQuery = "INSERT INTO "+ tableName + " ("
								+ "ACCUSED_SRNO,"
								+ "FIR_REG_NUM,ACCUSED_KNOWN,ACCUSED_SUSPECT,FIRST_NAME,"
								+ "MIDDLE_NAME,"
								+ "LAST_NAME,ALIAS1,GENDER_CD,DOB,AGE,AGE_FROM_YRS,AGE_TO_YRS,IS_JUVENILE,"
								+ "AGE_PROOF_REQ,ACC_POLICE_CD,BUILD_TYPE,"
								+ "COMPLEXION_TYPE,FACE_TYPE,FOREHEAD_TYPE,"
								+ "CHEEK_TYPE,CHIN_TYPE,LIPS_TYPE,NOSE_TYPE,MOUSTACHES_TYPE,"
								+ "BEARD_TYPE,TEETH_TYPE,IS_POXPITTED,HAIR_TYPE,IS_USING_WIG,"
								+ "HAIR_LENGTH,HAIR_STRAIGHTNESS,HAIR_COLOR,"
								+ "HAIR_DYE,HAIR_CUT,HAIR_STYLE,EYE_TYPE,EYE_BLIND,EYE_COLOR,"
								+ "EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS,"
								+ "EYE_BROW_SHAPE,EYE_BLINKING,EYE_SQUINT,HEIGHT_FROM_CM,"
								+ "HEIGHT_TO_CM,HABITS_CD,VOICE,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA,"
								+ "EARS_MISSING,EARS_DEFORMED,FINGER_MISSING,HUNCH_BACK,"
								+ "LEGS_MISSING,TOE_EXTRA,TOE_MISSING,LIMPING,"
								+ "BOW_LEG,KNOCK_KNEE,EAR_LOBES,IS_GOITRE,LANG_CD,"
								+ "RELATIVE_NAME,YOB,MOBILE_1,TELEPHONE,EMAIL,"
								+ "IS_MED_EXAM_REQ,AGE_PROOF_TYPE_CD,RECORD_CREATED_BY,"
								+ "RECORD_CREATED_ON,ORIGINAL_RECORD,IS_ACCUSED_POLICE,"
								+ "FULL_NAME,RELATION_TYPE_CD,UID_NUM,MARITAL_STATUS_CD,"
								+ "OCCUPATION_CD,BLOOD_GROUP_CD,NATIONALITY_CD,DRESS_OUTER_TOP_CD,"
								+ "DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,"
								+ "DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,"
								+ "RECORD_SYNC_FROM,MOBILE_2,OTH_IDENTIFICATION_MARKS,IS_DRESS_FOR_M_F ,RECORD_STATUS,ALIAS2 "
								+crime_detail_srno_column_name
								+tmp_col_name
								+tmp_col_rec_seq
								+ ","
								+"AGE_MONTHS,CATEGORY_CD,NPR_NUM,"
								+"OTHER_OCCUPATION"
								+ uniqueColName
								+other_ps_col_name
								+link_col_name
								+ ") VALUES("

								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),1,"
								+"?,?,?,"
								+"?,?,?,?,?,?,?,?,?,?,"
								+"?,?,'PS',"
								+ "?,?,?,'C',? "
								+crime_detail_srno
								+ tmp_col_value
								+tmp_col_rec_seq_val
								+ ",?,?,?,?"
								+uniqueColVal
								+ other_ps_col_value
								+ link_col_value
								+ ")";

						psmt = con.prepareStatement(sqlQuery);
				
						if (tableName.equalsIgnoreCase("t_accused_info")) {
							// t_accused_info takes its serial from the number generator, keyed by
							// the logged-in user's police station and using the same connection.
							// The serial is kept apart from AccusedSerialNum and is later bound as
							// ACCUSED_UNIQ_NUM and used for t_accused_alias.
							String generatedSerialNumber = new JALVOVIANumberGeneratorBo()
									.getAccusedSerialNumber(CCTNSAPP
											.getLoggedInUserDto()
											.getLoggedInUserPoliceStationId(),
											con);
							accSecSerialNumber = new BigInteger(
									generatedSerialNumber);
							accusedDetailsDto
									.setAccusedSerialNumForCrimeDetail(accSecSerialNumber
											.toString());
						} else {
							// FIR and interim tables build the serial from the FIR number: the
							// padded "1" is appended, then the accused index is added. If the
							// padding gives "001", FIR number 12345 yields 12345001 for the first
							// accused and 12345002 for the second. The FIR number must be a
							// decimal integer, or BigInteger throws NumberFormatException, which
							// the SQLException handler below does not log.
							String generatedSerialNumber = firBaseDto.getFirNumber()
									+ StringPadding.leftPad("1", 3, "0");
							accSecSerialNumber = new BigInteger(
									generatedSerialNumber)
									.add(new BigInteger(String
											.valueOf(serialNumber)));
							accusedDetailsDto.setAccusedSerialNum(accSecSerialNumber
									.toString());
						}

						psmt.setBigDecimal(1,
								new BigDecimal(accSecSerialNumber));
						psmt.setString(2, firNum);
						psmt.setString(3, accusedDetailsDto
								.isAccusedKnownUnknown() ? "Y" : "N");
						psmt.setString(4, "Y");
						psmt.setString(5, accusedDetailsDto
								.getPersonalInfoDto().getFirstName());
						psmt.setString(6, accusedDetailsDto
								.getPersonalInfoDto().getMiddleName());
						psmt.setString(7, accusedDetailsDto
								.getPersonalInfoDto().getLastName());
						
						
						// ALIAS1 holds the first alias and ALIAS2 (parameter 92) the second. Null
						// or empty entries become NULL, and the full list is also written to an
						// alias table after the insert.
						int size = accusedDetailsDto.getPersonalInfoDto().getAliasList().size();
						
						if(size==0){
							psmt.setNull(8,java.sql.Types.VARCHAR);
						}
						if(size>=1){
							if(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0)!=null
									&&!"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0))){
								psmt.setString(8, accusedDetailsDto
										.getPersonalInfoDto().getAliasList().get(0));
							}
							else
								psmt.setNull(8,java.sql.Types.VARCHAR);
						}
						
						// Gender and category ids arrive as strings. Null, empty or "0" means not
						// given and becomes NULL; anything else must parse as an int.
						if (accusedDetailsDto.getPersonalInfoDto()
								.getGenderId() != null
								&& !accusedDetailsDto.getPersonalInfoDto()
										.getGenderId().equals("")
								&& !"0".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto()
										.getGenderId()
								
								)) {
							psmt.setInt(9, Integer.parseInt(accusedDetailsDto
									.getPersonalInfoDto().getGenderId()));
						} else
							psmt.setNull(9,java.sql.Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto()
								.getDateOfBirth() != null) {

							psmt.setDate(10, accusedDetailsDto
									.getPersonalInfoDto().getDateOfBirth());
						} else {
							
							psmt.setDate(10,null);
						}
						// For age, age range, year of birth and the code fields that follow, 0
						// means not given and is stored as NULL.
						if (accusedDetailsDto.getPersonalInfoDto().getAge() != 0) {
							psmt.setInt(11, accusedDetailsDto
									.getPersonalInfoDto().getAge());
						} else
							psmt.setNull(11,java.sql.Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeFrom() != 0) {
							psmt.setInt(12, accusedDetailsDto
									.getPersonalInfoDto().getAgeFrom());
						} else
							psmt.setNull(12,java.sql.Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeTo() != 0) {
							psmt.setInt(13, accusedDetailsDto
									.getPersonalInfoDto().getAgeTo());
						} else
							psmt.setNull(13,java.sql.Types.INTEGER);
						psmt.setString(14, accusedDetailsDto
								.getPersonalInfoDto().isAccusedIsJuvenile());
						psmt.setString(15, "Y");
						psmt.setString(16,
								accusedDetailsDto.getOfficerId());

						// Physical description codes are bound as they are, so 0 is stored as 0,
						// not NULL.
						psmt.setInt(17,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBodyBuildType());
						psmt.setInt(18,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBodyComplexionType());
						psmt.setInt(19,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getFaceType());
						psmt.setInt(20,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getForehead());
						psmt.setInt(21,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getCheek());
						psmt.setInt(22,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getChin());
						psmt.setInt(23,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getLips());
						psmt.setInt(24,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getNose());
						psmt.setInt(25,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getMoustaches());
						psmt.setInt(26,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBeard());
						psmt.setInt(27,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getTheeth());
						psmt.setInt(28,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getPoxpitted());
						psmt.setInt(29,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairType());
						psmt.setInt(30,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getUsingWig());
						psmt.setInt(31,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairLength());
						psmt.setInt(32,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairStraightness());
						psmt.setInt(33,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairColor());
						psmt.setInt(34,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairDye());
						psmt.setInt(35,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairCut());
						psmt.setInt(36,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairStyle());
						psmt.setInt(37,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyesType());
						psmt.setInt(38,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBlind());
						psmt.setInt(39,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyesColor());
						psmt.setInt(40,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getUsingSpecs());
						psmt.setInt(41,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getSpecsType());
						psmt.setInt(42,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyebrowThickness());
						psmt.setInt(43,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyebrowShape());
						psmt.setInt(44,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBlinking());
						psmt.setInt(45,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getSquint());

						psmt.setString(46, accusedDetailsDto
								.getAccusedPhysicalInfomation()
								.getHeightRangeFromCms());
						psmt.setString(47, accusedDetailsDto
								.getAccusedPhysicalInfomation()
								.getHeightRangeToCms());

						psmt.setInt(48,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHabit());
						psmt.setInt(49,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getSpeech());
						psmt.setInt(50,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getDeafOrDumb());
						psmt.setInt(51,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getArms());
						psmt.setInt(52,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getFingerExtra());
						psmt.setInt(53,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEarsMissing());
						psmt.setInt(54,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEarsDeformed());
						psmt.setInt(55,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getFingerMissing());
						psmt.setInt(56,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHunchOrStoopingBack());
						psmt.setInt(57,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getLegs());
						psmt.setInt(58,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getToeExtra());
						psmt.setInt(59,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getToeMissing());
						psmt.setInt(60,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getLimping());
						psmt.setInt(61,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBowLeg());
						psmt.setInt(62,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getKnockKnee());
						psmt.setInt(63,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEarLobes());
						psmt.setInt(64,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getGoitre());
						psmt.setInt(65, firBaseDto.getLoggedInUserDto()
								.getLanguageId());

						psmt.setString(66, accusedDetailsDto
								.getPersonalInfoDto().getRelativeName());
						
						if(accusedDetailsDto.getPersonalInfoDto().getYearOfBirth()!=0)
							psmt.setInt(67, accusedDetailsDto.getPersonalInfoDto().getYearOfBirth());
						else
							psmt.setNull(67,java.sql.Types.INTEGER);
						
						
						// Mobile numbers go through BigDecimal, so a non-null value must be
						// numeric; an empty string throws NumberFormatException.
						if(accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne()!=null)
							psmt.setBigDecimal(68,new BigDecimal(accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne()));
						else
							psmt.setNull(68,java.sql.Types.INTEGER);
					
							
						if(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber()!=null
								&&!"".equals(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber())){
							psmt.setString(69, accusedDetailsDto.getPersonalInfoDto().getLandlineNumber());
						}
						else
							psmt.setNull(69,java.sql.Types.INTEGER);
						
						psmt.setString(70, accusedDetailsDto.getPersonalInfoDto().getEmailId());
						psmt.setString(71, accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired());
						
						
						if(accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode()!= 0)
						psmt.setInt(72, accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode());
						else{
						psmt.setNull(72,java.sql.Types.INTEGER);	
						}
						
						
						//record created by
						psmt.setString(73, firBaseDto.getLoggedInUserDto().getUserName());
						//end of record created by

						psmt.setString(74, accusedDetailsDto
								.isCaseAgainstPolicePersonnel());

						
						// FULL_NAME joins first, middle and last name in that order with single
						// spaces.
						psmt.setString(75,accusedDetailsDto.getPersonalInfoDto().getFirstName()+" "+accusedDetailsDto
								.getPersonalInfoDto().getMiddleName()+" "+accusedDetailsDto
								.getPersonalInfoDto().getLastName());
						
						// A non-empty relation type must parse as an int.
						if(accusedDetailsDto.getPersonalInfoDto().getRelationType()!=null&&!accusedDetailsDto.getPersonalInfoDto().getRelationType().equals(""))
							psmt.setInt(76, Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getRelationType()));
						else
							psmt.setNull(76,java.sql.Types.INTEGER);
						
						psmt.setString(77, accusedDetailsDto.getUid());
						
						if(accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId()!=0)
						psmt.setInt(78, accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId());
						else{
						psmt.setNull(78,java.sql.Types.INTEGER);	
						}
						
						
						if(accusedDetailsDto.getPersonalInfoDto().getOccupationId()!=0)
							psmt.setInt(79, accusedDetailsDto.getPersonalInfoDto().getOccupationId());
							else{
							psmt.setNull(79,java.sql.Types.INTEGER);	
							}
							
						
						if(accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup()!=0)
							psmt.setInt(80, accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup());
							else{
							psmt.setNull(80,java.sql.Types.INTEGER);	
							}
						
					
						if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId()!=0)
							psmt.setInt(81, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
							else{
							psmt.setNull(81,java.sql.Types.INTEGER);	
							}
						
						psmt.setInt(82, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterTop());
						psmt.setInt(83, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterBottom());
						psmt.setInt(84, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerTop());
						psmt.setInt(85, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerBottom());
						psmt.setInt(86, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesTop());
						psmt.setInt(87, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesBottom());
						psmt.setInt(88, accusedDetailsDto.getAccusedPhysicalInfomation().getFootwear());	
						
						if(accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo()!=null)
							psmt.setBigDecimal(89,new BigDecimal(accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo()));
						else
							psmt.setNull(89,java.sql.Types.INTEGER);
						
						
						if(accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny()!=null)
						psmt.setString(90, accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny().toString());
						else
						psmt.setNull(90, java.sql.Types.INTEGER);	
						
						// Male wins when both flags are set. With neither set, an empty string is
						// stored rather than NULL.
						if(accusedDetailsDto.getAccusedPhysicalInfomation().isMale())
						{
							psmt.setString(91, "M");
						}
						else if(accusedDetailsDto.getAccusedPhysicalInfomation().isFemale())
						{
							psmt.setString(91, "F");
						}
						else
						{
							psmt.setString(91, "");
						}
						
						if(size==0){
							
							psmt.setNull(92,java.sql.Types.VARCHAR);
						}
						if(size==1){
							
							psmt.setNull(92,java.sql.Types.VARCHAR);
						}
						if (size>= 2) {
							if (accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1) != null
									&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1))) {
								psmt.setString(92, accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1));
							} else
								psmt.setNull(92, java.sql.Types.VARCHAR);
						}

						if(accusedDetailsDto.getPersonalInfoDto().getAgeInMonths()!=0)
							psmt.setInt(93, accusedDetailsDto.getPersonalInfoDto().getAgeInMonths());
							else{
							psmt.setNull(93,java.sql.Types.INTEGER);	
							}
						
						if (accusedDetailsDto.getPersonalInfoDto()
								.getCategoryId() != null
								&& !accusedDetailsDto.getPersonalInfoDto()
										.getCategoryId().equals("")
								&& !"0".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto()
										.getCategoryId()
								
								)) {
							psmt.setInt(94, Integer.parseInt(accusedDetailsDto
									.getPersonalInfoDto().getCategoryId()));
						} else
							psmt.setNull(94,java.sql.Types.INTEGER);
						
						
						psmt.setString(95, accusedDetailsDto.getPersonalInfoDto().getNPR());
						
						
						if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
								.getOtherOccupationDetails() != null
								&& !""
										.equals(accusedDetailsDto
												.getCoreInfoDto().getOtherInfoDto()
												.getOtherOccupationDetails())) {
							psmt.setString(
									96,
									accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
											.getOtherOccupationDetails());
						}else
							psmt.setNull(96,java.sql.Types.VARCHAR);
						
						// Parameter 97 depends on the table: the crime detail serial for
						// ACCUSED_UNIQ_NUM, or the other police station detail for the other
						// tables.
						if (tableName.equalsIgnoreCase("t_accused_info")) {
							psmt.setString(97,
									accusedDetailsDto
											.getAccusedSerialNumForCrimeDetail());
						} else {
							if (otherPsPoliceDetail != null)
								psmt.setString(97, otherPsPoliceDetail);
							else
								psmt.setNull(97, java.sql.Types.VARCHAR);
							if (linkCaseTypeCd != null)
								psmt.setString(98, linkCaseTypeCd);
							else
								psmt.setNull(98, java.sql.Types.VARCHAR);
							if (linkCaseNum != null)
								psmt.setString(99, linkCaseNum);
							else
								psmt.setNull(99, java.sql.Types.VARCHAR);
						}
						psmt.executeUpdate();
						// Aliases are saved under the same serial as this table's row, into the
						// alias table paired with it.
						if ("t_accused_info".equalsIgnoreCase(tableName)) {
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto()
											.getAliasList(),accusedDetailsDto
											.getAccusedSerialNumForCrimeDetail(),
									"t_accused_alias");
						} else if ("t_fir_accused_info"
								.equalsIgnoreCase(tableName)) {
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto()
											.getAliasList(),accusedDetailsDto
											.getAccusedSerialNum(),
									"t_fir_accused_alias");
						} else {
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto()
											.getAliasList(), accusedDetailsDto
											.getAccusedSerialNum(),
									"tmp_fir_accused_alias");
						}
						// Only advances after a successful insert and alias save; any failure
						// leaves the method by throwing.
						serialNumber++;
					} catch (SQLException ex) {
						// The table name is logged and the same exception is rethrown, so the
						// caller still sees the failure.
						logger.log(JalvoviaLogger.DEBUG,
								"FIR: Error while inserting data in table: "
										+ tableName);
						throw ex;
					} finally {
						// Each accused gets its own statement, closed here even on failure. A
						// failure to close is only logged, so it cannot replace the exception
						// already in flight.
						if (psmt != null) {
							try {
								psmt.close();
							} catch (SQLException e) {
								logger.log(JalvoviaLogger.INFO, e);
							}
						}
					}
				}
			}
			// Runs once, after every accused row exists in all target tables.
			saveAccusedAddress(firBaseDto, con);
			saveAccusedOtherIdentityMarks(firBaseDto, con);
			// Exactly one of the two file-save calls runs, picked by the same submit flag that
			// chose the target tables.
			if (!firBaseDto.isFIRSubmitFired()) {
				firAccusedFileUploadedInterimSave(con, firBaseDto);
			}
			saveAccusedNationalIDDetails(firBaseDto, con); 
			if (firBaseDto.isFIRSubmitFired()) {
				/**
				 * This service finally saves files to DB.
				 */			
				firAccusedFileUploadedSave(con, firBaseDto);
			}

		}
		return 1;
	}

	/**
	 * Inserts every address of every accused. On submit, rows go to both the FIR and the
	 * crime-detail address tables; otherwise they go only to the temporary table. The temporary
	 * table also gets the mandatory flag and the record sequence number.
	 */
	private void saveAccusedAddress(FirBaseDto firBaseDto, Connection con)
			throws SQLException, Exception {
		PreparedStatement psmt = null;
		String addressCode = "";
		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		String link_col_name=" ";
		ArrayList<String> tableList = new ArrayList<>();
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_addresses");
			tableList.add("t_accused_addresses");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_addresses");
			tmp_col_name = ",IS_MANDATORY_CHKD";
			tmp_col_rec_seq = ",REC_SEQ_NUM";
			// The sequence number is appended to the SQL text rather than bound, so it must
			// already be valid SQL literal text.
			tmp_col_rec_seq_val = ","+firBaseDto.getRecordSequenceNumber();
		}

		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto
				.getAccusedDetailsDtoList();
		if(!accusedDetailsDtoList.isEmpty()){
			// link_col_name is chosen per table before the accused loop, because the two kinds of
			// address table use different link columns.
			for (String tableName : tableList) {
				if(tableName.equalsIgnoreCase("t_accused_addresses")){
					link_col_name=" ,ACC_ADDR_SRNO ";
				}
				if(tableName.equalsIgnoreCase("t_fir_accused_addresses")||tableName.equalsIgnoreCase("tmp_fir_accused_addresses")){
					link_col_name=" ,FIR_ACC_ADDR_SRNO ";
				}
				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
					int count = 0;
					// The mandatory flag is only set for the temporary table; on submit,
					// tmp_col_value stays empty, so no extra value is appended.
					if (accusedDetailsDto.isMandatoryFieldCompleted()
							&& !firBaseDto.isFIRSubmitFired()) {
						tmp_col_value = ",'Y'";
					} else if (!accusedDetailsDto.isMandatoryFieldCompleted()
							&& !firBaseDto.isFIRSubmitFired()) {
						tmp_col_value = ",'N'";
					}
					// There are 15 bound columns, then the fixed 'PS' and 'C', then the optional
					// temporary values, and finally the link code as parameter 16.
					String addressQuery = "insert into "+tableName+"("
							+ "LANG_CD,ACCUSED_SRNO,ADDRESS_TYPE,ADDRESS_LINE_1,"
							+ "ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
							+ "COUNTRY_CD,STATE_CD,DISTRCT_CD," + "PS_CD,PINCODE,IS_PERM_ADDR_SAME,"
							+ "ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS"
							+ tmp_col_name + tmp_col_rec_seq
							+ link_col_name
							+ ")"
							+ "values(?,?,?,?,"
							+ "?,?,?,?,"
							+ "?,?,?,?,"
							+ "?,?,?,'PS','C'"
							+ tmp_col_value + tmp_col_rec_seq_val + ",?" + ")";

					psmt = con.prepareStatement(addressQuery);

					List<AddressDto> addressList = accusedDetailsDto
							.getAddressDtoList();

					try {

						if (addressList.size() > 0) {
							for (AddressDto addressDto : addressList) {
								psmt.setInt(1, firBaseDto.getLoggedInUserDto()
										.getLanguageId());

								// The crime-detail table keys on the crime-detail serial; the FIR
								// and temporary tables key on the FIR accused serial.
								if(!tableName.equalsIgnoreCase("t_accused_addresses")){
								psmt.setBigDecimal(2,
										new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
								}
								else {
									psmt.setBigDecimal(2,
											new BigDecimal(accusedDetailsDto.getAccusedSerialNumForCrimeDetail()));									
								}
								psmt.setInt(3, addressDto.getAddressType());
								psmt.setString(4, addressDto.getHouseNumber());
								psmt.setString(5, addressDto.getStreetName());
								psmt.setString(6,addressDto.getColonyLocalityArea());
								psmt.setString(7, addressDto.getVillageTownCity());
								psmt.setString(8,addressDto.getTehsilBlockMandal());
								psmt.setInt(9, addressDto.getCountryNameId());
								psmt.setInt(10, addressDto.getStateId());
								psmt.setInt(11, addressDto.getDistrictId());
								psmt.setInt(12,addressDto.getPoliceStationId());
								psmt.setInt(13,addressDto.getPinCode());
								psmt.setString(14, addressDto.isSameForPresent());
								psmt.setInt(15, 1);
								if(!tableName.equalsIgnoreCase("t_accused_addresses")){
								// The link code is the accused serial plus a two-digit position
								// that restarts for each accused. For example, serial "1234" and
								// its second address give "123402".
								addressCode=accusedDetailsDto.getAccusedSerialNum()+StringPadding.leftPad((""+(++count)), 2, "0");
									}
								else {
								addressCode=accusedDetailsDto.getAccusedSerialNumForCrimeDetail()+StringPadding.leftPad((""+(++count)), 2, "0");	
								}
								
								// Only the code of the last address written stays on the DTO.
								firBaseDto.setAddressCode(addressCode);
								psmt.setString(16, addressCode);

								psmt.addBatch();
							

							}
							// One batch is run per accused per table. An accused without addresses
							// sends nothing.
							psmt.executeBatch();
						}
					
						}catch (SQLException ex) {
						logger.log(JalvoviaLogger.DEBUG,
								"FIR: Error while inserting data in table :  t_accused_addresses");
						throw ex;
					} finally {
						if (psmt != null) {
							try {
								psmt.close();
							} catch (SQLException e) {

								logger.log(JalvoviaLogger.INFO, e);
							}
						}
					}
				
				}
			}
		}
	}
	/**
	 * Inserts the identity marks of each accused into the same table set as the addresses. The row
	 * key is the accused serial plus a two-digit position.
	 */
	private void saveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException,
	Exception {
		String acc_id_srno="";
		String accIdSerialNum = "";
		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		PreparedStatement psmt = null;
		ArrayList<String> tableList=new ArrayList<>();
		if(firBaseDto.isFIRSubmitFired())
		{
			tableList.add("t_fir_accused_id_marks");
			tableList.add("t_accused_identity_marks");
		}
		else
		{
			tableList.add("tmp_fir_accused_id_marks");
		}

		for(String tableName :tableList){
			if(tableName.equalsIgnoreCase("t_fir_accused_id_marks"))
			{
				// The FIR and temporary tables name their key column differently from the
				// crime-detail table.
				acc_id_srno="FIR_ACC_ID_MARKS_SRNO";
			}
			else if(tableName.equalsIgnoreCase("tmp_fir_accused_id_marks"))
			{
				acc_id_srno="FIR_ACC_ID_MARKS_SRNO";
				tmp_col_name=",IS_MANDATORY_CHKD";
				tmp_col_rec_seq = ",REC_SEQ_NUM";
				tmp_col_rec_seq_val = ", "+firBaseDto.getRecordSequenceNumber();
			}
			else
			{
				acc_id_srno="IDENTIY_MARKS_SRNO";
			}

			String num = "01";
			int count=1;
			List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

			try {
				if (!accusedDetailsDtoList.isEmpty()
						&& accusedDetailsDtoList.size() > 0)
					for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
						if (accusedDetailsDto.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'Y'";
						} else if (!accusedDetailsDto
								.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'N'";
						}
						String sqlQuery="INSERT INTO "+tableName+" ( "
								+ acc_id_srno
								+" ,ACCUSED_SRNO,"
								+ "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,"
								+ "PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON,"
								+ "RECORD_CREATED_BY,ORIGINAL_RECORD," 
								+"PLACE_BLACKMARK,RECORD_SYNC_FROM,RECORD_STATUS "
								+ tmp_col_name + tmp_col_rec_seq
								+ " )"
								+ "VALUES(?,?,?,?,?,?,?,?,Now(),?,1,?,'PS','C'"
								+ tmp_col_value + tmp_col_rec_seq_val + " )";
						

						
						psmt = con.prepareStatement(sqlQuery);


						if(tableName.equalsIgnoreCase("t_fir_accused_id_marks")||tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")){
							accIdSerialNum=accusedDetailsDto.getAccusedSerialNum();
						}
						else{
							accIdSerialNum=accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
						}

						List<MultipleIdentificationDto> multipleIdentificationMarkList=accusedDetailsDto.getMultipleIdentificationMarkList();
						for(MultipleIdentificationDto multipleIdentificationDto:multipleIdentificationMarkList){

							// Positions below 10 get a leading zero, for example 3 becomes "03";
							// from 10 up the number is used as is.
							if(count >=0 && count < 10){
								num = "0"+String.valueOf(count);
							}
							else{
								num = String.valueOf(count);
							}

							psmt.setString(1, accIdSerialNum+num);
							psmt.setString(2, accIdSerialNum);
							psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
							psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
							psmt.setInt(5, multipleIdentificationDto.getMoles());
							psmt.setInt(6, multipleIdentificationDto.getScarMarks());
							psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
							// Language and user come from the application-wide logged-in user
							// here, not from firBaseDto.
							psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
							psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
							psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
							psmt.executeUpdate();
							count++;
							if(tableName=="t_accused_identity_marks"){
								break;
							}
						}
					}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.DEBUG,
						"FIR: Error while inserting data in table:: "+tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (SQLException e) {
						logger.log(JalvoviaLogger.INFO, e);
					}
				}
			}
		}
	}
	/**
	 * Inserts one row per national ID of each accused. Returns true whenever no exception escapes,
	 * including when there are no accused or no IDs.
	 */
	private boolean saveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		boolean saved = false;
		String accIdSerialNum = "";
		String tmp_col_value = "";
		String tmp_col_name="";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		ArrayList<String> tableList=new ArrayList<>();
		if(firBaseDto.isFIRSubmitFired())
		{
			tableList.add("t_fir_accused_national_id");
			tableList.add("t_accused_national_id");
		}
		else if(!firBaseDto.isFIRSubmitFired())
		{
			tableList.add("tmp_fir_accused_national_id");
			tmp_col_name=",IS_MANDATORY_CHKD";
			tmp_col_rec_seq = ",REC_SEQ_NUM";
			tmp_col_rec_seq_val = ","+firBaseDto.getRecordSequenceNumber();
		}



		for(String tableName :tableList){
			int count = 0;
			List<AccusedDetailsDto> accusedList=firBaseDto.getAccusedDetailsDtoList();
			for(AccusedDetailsDto accusedDetailsDto:accusedList){

				if (accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'Y'";
				} else if (!accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'N'";
				}
				String sqlQuery= "INSERT INTO "+tableName+" (lang_cd,NATIONAL_ID_SRNO," +
						"ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM," +
						"PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON," +
						"RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS "
						+tmp_col_name+tmp_col_rec_seq+")"+
						"VALUES(?,?,?,?,"+
						"?,?,?,?,Now(),?,?,?,'PS','C'"+tmp_col_value+ tmp_col_rec_seq_val+" )";

				psmt = con.prepareStatement(sqlQuery);

				List<TableModelDto> idTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
				if(!idTypeList.isEmpty() && idTypeList.size() > 0)
				{		
					if(tableName.equalsIgnoreCase("t_fir_accused_national_id")||tableName.equalsIgnoreCase("tmp_fir_accused_national_id")){
						accIdSerialNum=accusedDetailsDto.getAccusedSerialNum();
					}
					else{
						accIdSerialNum=accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
					}
					try {
						for(TableModelDto tableModelDto : idTypeList)
						{
							String generatedSerialNumber=accIdSerialNum+StringPadding.leftPad("1", 2, "0");

							// NATIONAL_ID_SRNO is the accused serial with "01" appended, read as a
							// number, plus count. For example, serial "1234" gives 123401, and the
							// third ID (count 2) gives 123403. count is reset per table, not per
							// accused.
							BigDecimal SerialNumber=new BigDecimal(generatedSerialNumber).add(new BigDecimal(String.valueOf(count)));

							psmt.setInt(1,firBaseDto.getLoggedInUserDto().getLanguageId());
							psmt.setBigDecimal(2,SerialNumber);  //NATIONAL_ID_SRNO
							psmt.setString(3, accIdSerialNum);
							// A nationality id of 0 is stored as NULL.
							if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId()!= 0)
							{
								psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
							}
							else 
							{
								psmt.setNull(4, Types.INTEGER);
							}

							psmt.setString(5, tableModelDto.getColumnOneKey());
							psmt.setString(6, tableModelDto.getColumnTwoKey());
							// The key is parsed as an integer, so a non-numeric key throws
							// NumberFormatException. Only key 1 carries an issue date and place;
							// every other type stores a null date and an empty place.
							if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
								psmt.setDate(7, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
								psmt.setString(8, tableModelDto.getColumnThreeName());
							}else{
								psmt.setDate(7, null);
								psmt.setString(8, "");
							}
							psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
							psmt.setInt(10, 1);
							psmt.setString(11, firBaseDto.getFirNumber());
							psmt.executeUpdate();

							count++;
						}
					} catch (SQLException ex) {
						logger.log(JalvoviaLogger.DEBUG,
								"FIR: Error while inserting data in table: "+tableName);
						throw ex;
					} finally {
						if (psmt != null) {
							try {
								psmt.close();
							} catch (SQLException e) {
								logger.log(JalvoviaLogger.INFO,e);
							}
						}
					}
				}
			}
		}
		saved = true;	
		return saved;

	}
	/**
	 * Saves the uploaded files of each accused. On submit, they go to both file tables; otherwise
	 * only to the temporary table, which gets the mandatory flag but no record sequence or status
	 * columns.
	 */
	private void firAccusedFileUploadedSave(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {
		PreparedStatement pst = null;
		ArrayList<String> tableList = new ArrayList<>();
		String fileNumber = "";
		String tmp_col_value = "";
		String tmp_col_name = "";
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_files");
			tableList.add("t_accused_files");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_files");
			tmp_col_name = ",IS_MANDATORY_CHKD";
		}
		for (String tableName : tableList) {

			List<AccusedDetailsDto> accusedList = firBaseDto
					.getAccusedDetailsDtoList();

			for (AccusedDetailsDto accusedDetailsDto : accusedList) {
				int count = 1;
				String num = "";
				if (accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'Y'";
				} else if (!accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'N'";
				}

				String SqlAddress = "INSERT into " + tableName + "  ("
						+ "ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO ,FILE_SRNO,"
						+ "FILE_TYPE_CD ,UPLOADED_FILE ,FILE_NAME  ,FILE_DESC ,"
						+ "FILE_PATH  ,FILE_SIZE  ,RECORD_CREATED_ON ,"
						+ "RECORD_CREATED_BY ,ORIGINAL_RECORD,FILE_SUBTYPE_CD,FILE_BELONGS_TO,RECORD_SYNC_FROM"
						+ tmp_col_name + " )" + "values(?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,'PS'"
						+ tmp_col_value + ")";
				
				List<FileInputStream> streams = new ArrayList<>();
				pst = con.prepareStatement(SqlAddress);
				try {
				List<FileUploadDto> fileList = accusedDetailsDto
						.getAccusedFileUploadDtoList();
				
					if (!fileList.isEmpty() && fileList.size() > 0) {
						// Only the FIR file table uses the FIR accused serial; the temporary and
						// crime-detail tables both use the crime-detail serial.
						if (tableName.equalsIgnoreCase("t_fir_accused_files")) {
							fileNumber = accusedDetailsDto.getAccusedSerialNum();
						} else {
							fileNumber = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
						}
						
						for (FileUploadDto fileUploadDto : fileList) {
							// Null entries are skipped before count is used, so they take no
							// position in the numbering.
							if(fileUploadDto == null){
								continue;
							}

							// Counts 1 to 9 become "01" to "09", and 10 to 99 are used as is. The
							// same text fills the FILE_SRNO column and is appended to the accused
							// serial.
							if (count >=0 && count < 10) {
								num = "0"+String.valueOf(count);
								
							} else if (count >= 10 && count < 100) {
								num = String.valueOf(count);
							} 

							String SerialNumber = fileNumber + num;

							pst.setString(1, SerialNumber);
							pst.setInt(2, firBaseDto.getLoggedInUserDto()
									.getLanguageId());
							pst.setString(3, fileNumber);
							pst.setInt(4, Integer.parseInt(num));
							// Every row is stored with file type 2, the AGE_ASSESMENT subtype and
							// FILE_BELONGS_TO 1.
							pst.setInt(5, 2);

							// A file chosen in this session is streamed from its current
							// directory, and its length is cast to int for the stream and
							// FILE_SIZE. Otherwise the blob already held on the DTO is stored, and
							// the size is 0.
							if (fileUploadDto.getFile() != null) {
								File file = new File(fileUploadDto
										.getFileCurrentDirectory(),
										fileUploadDto.getFile().getName());
								FileInputStream fin = new FileInputStream(file);
								streams.add(fin);
								pst.setBinaryStream(6, fin, (int) fileUploadDto
										.getFile().length());
							} else {
								pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
							}

							pst.setString(7, fileUploadDto.getFileName());
							pst.setString(8, fileUploadDto.getFileUploadedDescription());

							pst.setString(9, fileUploadDto.getFileUrl());
							if (fileUploadDto.getFile() != null) {
								pst.setInt(10, (int) fileUploadDto.getFile().length());
							} else {
								pst.setInt(10, 0);
							}

							pst.setString(11, firBaseDto.getLoggedInUserDto()
									.getUserName());
							pst.setInt(12, 1);
							pst. setInt(13, 1);
							pst. setString(14,"AGE_ASSESMENT");
							pst.addBatch();
							count++;
						}
						pst.executeBatch();
					}
				} finally {
					try {
						pst.close();
					} finally {
						for (FileInputStream in : streams) {
							in.close();
						}
					}
				}
				
			}
		}
	}

	/**
	 * Inserts one victim into t_fir_victim_info and then t_crime_victim on the caller's
	 * connection, without committing or closing it.
	 */
	private int victimInfoSubmit(Connection con, final VictimInformationDto victimDto, final String crime_srno)
			throws Exception {

		logger.log(JalvoviaLogger.INFO,
				"Inside " + "victimInfoSubmit(Connection con, " + "VictimInformationDto victimDto, String crime_srno)");

		PreparedStatement psm = null;
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedSerialNumber = ("");
		String isFromFIRColName = " ";
		String isFIRColValue = " ";
		String victim_statment = " ";
		String victim_link_Column = " ";
		String victim_link_Column_value = " ";
		String linkCaseTypeCd = null;
		String linkCaseNum = null;
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("t_fir_victim_info");
		tableList.add("t_crime_victim");

		// The FIR table is written first. The crime detail column and IS_FROM_FIR parts stay blank
		// for it because only the second pass sets them. A SQLException on the first table stops
		// the loop before the crime table is written.
		for (String tableName : tableList) {

			if (tableName.equalsIgnoreCase("t_fir_victim_info")) {
				victim_statment = "FIR_VICTIM_STATEMENT";
				victim_link_Column = " , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,IS_VICTIM_COMPLAINANT ";
				// Null, empty and the literal text "null" in any case all become SQL NULL.
				if ((victimDto.getLinkToOtherCaseTypeCd() == null) || victimDto.getLinkToOtherCaseTypeCd().isEmpty()
						|| "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
					linkCaseTypeCd = null;
				} else {
					linkCaseTypeCd = victimDto.getLinkToOtherCaseTypeCd();
				}
				victim_link_Column_value = " ," + "?";
				if ((victimDto.getLinkToOtherCaseNum() == null) || victimDto.getLinkToOtherCaseNum().isEmpty()
						|| "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
					linkCaseNum = null;
				} else {
					linkCaseNum = victimDto.getLinkToOtherCaseNum();
				}
				victim_link_Column_value = victim_link_Column_value + " ," + "?";

				if (victimDto.isComplainantSameAsVictim()) {
					victim_link_Column_value = victim_link_Column_value + " ," + "'Y'";
				} else {
					victim_link_Column_value = victim_link_Column_value + " ," + "'N'";
				}

			} else {
				victim_statment = "VICTIM_STATEMENT ";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				// crime_srno is appended verbatim after the last placeholder of the VALUES list.
				// It must carry its own leading comma and any SQL quoting, and it must not add a
				// placeholder.
				crime_detail_srno = crime_srno;
				// With crimeDetailSrNo "4507" the base is "450701", and adding n gives 450701 for
				// the first victim and 450702 for the next. A null or non-numeric crimeDetailSrNo
				// makes the BigDecimal parse throw NumberFormatException.
				generatedSerialNumber = (crimeDetailSrNo + "01");
				isFromFIRColName = " ,IS_FROM_FIR";
				isFIRColValue = ",'Y'";
				victim_link_Column = " ";
				victim_link_Column_value = " ";
			}
			// Placeholders 1 to 12 are shared by both tables, and the literal 'PS' for
			// RECORD_SYNC_FROM sits between 11 and 12. Only the FIR table adds 13 and 14 for the
			// linked case. IS_VICTIM_COMPLAINANT and the crime table's extra values are inline
			// literals.
			String save_victim = "INSERT INTO " + tableName + " " + "(LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,"
					+ "PERSON_CODE,VICTIM_TYPE_CD,"
					+ victim_statment
					+ ",IS_JUVENILE,MED_EXAMIN_REQ,"
					+ "RECORD_CREATED_BY,RECORD_CREATED_ON,"
					+ "ORIGINAL_RECORD,RECORD_SYNC_FROM,IS_VICTIM_KNOWN "
					+ crime_detail_srno_column_name
					+ isFromFIRColName
					+ victim_link_Column + " )" + "values(?,?,?,?,?,?,?,?,?,?,?,'PS',?" + crime_detail_srno
					+ isFIRColValue
					+ victim_link_Column_value + ")";
			psm = con.prepareStatement(save_victim);

			String personCode = victimDto.getPersonCode();
			try {
				psm.setInt(1, victimDto.getLoggedInUserDto().getLanguageId());
				if (tableName.equalsIgnoreCase("t_fir_victim_info")) {
					// getVictimNumber must parse as a long, or Long.valueOf throws
					// NumberFormatException.
					psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
				} else {
					// Crime victim serial numbers continue from the crime detail number
					BigDecimal actSecSerialNumber = (new BigDecimal(generatedSerialNumber))
							.add(new BigDecimal(String.valueOf(n)));
					psm.setBigDecimal(2, actSecSerialNumber);
					n++;
				}

				psm.setBigDecimal(3, new BigDecimal(victimDto.getFirNumber()));
				psm.setBigDecimal(4, new BigDecimal(personCode));
				psm.setInt(5, victimDto.getVictimTypeId());
				psm.setString(6, victimDto.getOtherInfoDto().getVictimStatement().toString());

				// 1 stores "Y", 2 stores "N", and any other value stores an empty string.
				if (victimDto.getVictimJuvenile() == 1) {
					psm.setString(7, "Y");
				} else if (victimDto.getVictimJuvenile() == 2) {
					psm.setString(7, "N");
				} else {
					psm.setString(7, "");
				}

				if (victimDto.isMedicalExaminationRequired()) {
					psm.setString(8, "Y");
				} else if (!victimDto.isMedicalExaminationRequired()) {
					psm.setString(8, "N");
				} else {
					psm.setString(8, "");
				}
				psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
				psm.setDate(10, victimDto.getRecordCreatedOn());

				psm.setInt(11, 1);
				if ("Y".equalsIgnoreCase(victimDto.getIsKnown())) {
					psm.setString(12, "Y");
				} else {
					psm.setString(12, "N");
				}
				if (tableName.equalsIgnoreCase("t_fir_victim_info")) {
					if (linkCaseTypeCd == null) {
						psm.setNull(13, Types.VARCHAR);
					} else {
						psm.setString(13, linkCaseTypeCd);
					}
					if (linkCaseNum == null) {
						psm.setNull(14, Types.VARCHAR);
					} else {
						psm.setString(14, linkCaseNum);
					}
				}
				psm.executeUpdate();
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table: : " + tableName);
				throw ex;
			} finally {
				if (psm != null) {
					try {
						psm.close();
					} catch (SQLException e) {
						logger.log(JalvoviaLogger.INFO, e);
					}
				}
			}
		}
		// This is n after the increment: the number of crime victim rows written through this
		// instance so far, not just by this call.
		return n;
	}
	/**
	 * Save the other personal information of person like which governmental id of
	 * person is provided
	 *
	 * @param con
	 *            {@link java.sql.Connection}
	 * @param victimInfoDto
	 *            victim whose identity documents are saved
	 * @return int
	 * @throws java.sql.SQLException
	 */
	private int saveOtherInformation(Connection con, VictimInformationDto victimInfoDto)
			throws SQLException, Exception {
		int savedCount = 0;
		// Serials are the person code followed by "01", plus the row index. Person code 5001 gives
		// 500101, then 500102, and so on.
		String generatedPersonalSerialNumber = (victimInfoDto.getPersonCode() + StringPadding.leftPad("1", 2, "0"));

		int serialNumber = 0;

		PreparedStatement psm = null;

		List<TableModelDto> victimOtherInformationDtoLst = victimInfoDto.getOtherInfoDto().getTableModelDtoList();
		try {
			for (TableModelDto tableModelDto : victimOtherInformationDtoLst) {

				String save_victimOtherInfo = "INSERT INTO t_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,"
						+ "NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
						+ "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,"
						+ "RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC)"
						+ " VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?)";

				psm = con.prepareStatement(save_victimOtherInfo);

				BigInteger peridSerialNumber = (new BigInteger(generatedPersonalSerialNumber))
						.add((new BigInteger(String.valueOf(serialNumber))));
				String personCode = victimInfoDto.getPersonCode();

				psm.setBigDecimal(1, new BigDecimal(peridSerialNumber));
				CCTNSAPP.getInstance();
				psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setBigDecimal(3, new BigDecimal(personCode));
				psm.setInt(4, victimInfoDto.getOtherInfoDto().getNationalityId());
				psm.setString(5, tableModelDto.getColumnOneKey());
				psm.setString(6, tableModelDto.getColumnTwoKey());
				psm.setString(7, victimInfoDto.getLoggedInUserDto().getUserName());
				psm.setDate(8, victimInfoDto.getRecordCreatedOn());

				psm.setInt(9, 1);
				// ID type key "1" carries a passport issue date taken from column four, and every
				// other type stores a null date. getColumnOneKey must not be null.
				if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
					psm.setDate(10, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
					psm.setString(11, tableModelDto.getColumnThreeName());
				} else {
					psm.setDate(10, null);
					psm.setString(11, tableModelDto.getColumnThreeName());
				}
				serialNumber++;
				savedCount = psm.executeUpdate();
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table: t_person_nationality");
			throw ex;
		} finally {
			if (psm != null) {
				try {
					psm.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}
		// This is the update count of the last insert only, and an empty list returns 0.
		return savedCount;
	}
	/**
	 * Save the files uploaded with the FIR contents and the hurt case into the FIR
	 * and crime file upload tables.
	 *
	 * @param con
	 *            {@link java.sql.Connection}
	 * @param firBaseDto
	 *            FIR whose files are saved
	 * @throws java.sql.SQLException
	 * @throws FileNotFoundException
	 */
	private void saveFIRFiles(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {

		String srno = "";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("t_fir_file_uploads");
		tableList.add("t_crime_file_uploads");

		List<FileUploadDto> fileList = new ArrayList<>();
		// The FIR contents list must not be null, while the hurt case list may be. Null FIR
		// contents entries are skipped, but hurt case entries must be non-null here.
		if (!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList()) {
				if (fileUploadDto == null) {
					continue;
				}
				fileUploadDto.setFileType("FIR_Contents");
				fileList.add(fileUploadDto);
			}
		}

		if (firBaseDto.getHurtCaseDto().getFileUploadDtoList() != null
				&& !firBaseDto.getHurtCaseDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getHurtCaseDto().getFileUploadDtoList()) {
				// Hurt case entries with neither a file nor a stored blob are dropped here.
				if (fileUploadDto.getFile() != null) {
					fileUploadDto.setFileType("HURT_CASE");
					fileList.add(fileUploadDto);
				} else if (fileUploadDto.getUploadedFileBlob() != null) {
					fileUploadDto.setFileType("HURT_CASE");
					fileList.add(fileUploadDto);
				}
			}
		}

		// The same file list is written to both tables, and count restarts at 1 for each.
		for (String tableName : tableList) {
			if (tableName.equalsIgnoreCase("t_fir_file_uploads")) {
				srno = "FIR_FILE_SRNO";
			} else {

				srno = "CRIME_FILE_SRNO";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				// crimeDetailSrNo is quoted straight into the SQL text rather than bound.
				crime_detail_srno = ", '" + crimeDetailSrNo + "'";

			}

			StringBuffer SqlAddress = new StringBuffer();
			SqlAddress.append("INSERT into " + tableName);
			SqlAddress.append("(" + srno);
			SqlAddress.append(",LANG_CD");
			SqlAddress.append(",UPLOADED_FILE");
			SqlAddress.append(",FIR_REG_NUM");
			SqlAddress.append(",FILE_SRNO");
			SqlAddress.append(",FILE_NAME");
			SqlAddress.append(",FILE_DESC");
			SqlAddress.append(",FILE_PATH");
			SqlAddress.append(",FILE_SIZE");
			SqlAddress.append(",RECORD_CREATED_ON");
			SqlAddress.append(",RECORD_CREATED_BY");
			SqlAddress.append(",ORIGINAL_RECORD");
			SqlAddress.append(",FILE_TYPE");
			SqlAddress.append(",FILE_BELONGS_TO");
			SqlAddress.append(",FILE_TYPE_CD");
			SqlAddress.append(",FILE_SUBTYPE_CD");
			SqlAddress.append(",RECORD_SYNC_FROM " + crime_detail_srno_column_name + " )");
			SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS'" + crime_detail_srno + " )");
			int count = 1;
			String regNumber = "";
			PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
			try {
				if (!fileList.isEmpty()) {
					if (fileList.size() > 0) {

						if (tableName.equals("t_fir_file_uploads")) {
							regNumber = firBaseDto.getFirNumber();
						} else {
							regNumber = crimeDetailSrNo;

						}
						for (FileUploadDto fileUploadDto : fileList) {
							if (fileUploadDto != null) {
								// Entries with neither a file nor a blob are skipped and do not
								// use up a count.
								if (fileUploadDto.getFile() != null || fileUploadDto.getUploadedFileBlob() != null) {
									// The serial is regNumber as text followed by count. FIR 1001
									// gives "10011" and "10012", and at the tenth file "100110".
									String SerialNumber = regNumber + String.valueOf(count);
									pst.setString(1, SerialNumber);
									pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
									if (fileUploadDto.getFile() != null) {
										File file = fileUploadDto.getFile();
										FileInputStream fin = new FileInputStream(file);
										pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
									} else {
										pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
									}

									pst.setString(4, firBaseDto.getFirNumber());
									pst.setInt(5, count);
									pst.setString(6, fileUploadDto.getFileName());
									pst.setString(7, fileUploadDto.getFileUploadedDescription());
									pst.setString(8, fileUploadDto.getFileUrl());
									if (fileUploadDto.getFile() != null) {
										pst.setInt(9, (int) fileUploadDto.getFile().length());
									} else {
										// Blob-backed uploads record a size of 0.
										pst.setInt(9, 0);
									}
									pst.setString(10, firBaseDto.getLoggedInUserDto().getUserName());
									pst.setInt(11, 1);
									pst.setString(12, fileUploadDto.getFileType());
									pst.setString(13, fileUploadDto.getFileBelongsTo());

									// Codes of zero or less are stored as NULL.
									if (fileUploadDto.getFileTypeCode() > 0) {
										pst.setInt(14, fileUploadDto.getFileTypeCode());
									} else {
										pst.setNull(14, Types.INTEGER);
									}

									if (fileUploadDto.getFileSubTypeCode() > 0) {
										pst.setInt(15, fileUploadDto.getFileSubTypeCode());
									} else {
										pst.setNull(15, Types.INTEGER);
									}

									pst.addBatch();
									count++;
								}

							}

						}
						// One batch runs per table. If no entry qualified, the batch is empty and
						// no row is written.
						pst.executeBatch();
					}
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : " + tableName);
				throw ex;
			} finally
			{
				if (pst != null) {
					try {
						pst.close();
					} catch (SQLException e) {
						logger.log(JalvoviaLogger.INFO, e);
					}
				}
			}
		}

	}
	/**
	 * Save the files uploaded with an interim FIR into the temporary file upload
	 * table.
	 *
	 * @param con
	 *            {@link java.sql.Connection}
	 * @param firBaseDto
	 *            interim FIR whose files are saved
	 * @throws java.sql.SQLException
	 * @throws FileNotFoundException
	 */
	private void saveInterimFIRFiles(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {
		PreparedStatement pst = null;
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_file_uploads");

		List<FileUploadDto> fileList = new ArrayList<>();
		if (!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList()) {
				if (fileUploadDto == null) {
					continue;
				}
				fileUploadDto.setFileType("FIR_CONTENTS");
				fileList.add(fileUploadDto);
			}
		}

		if (firBaseDto.getHurtCaseDto().getFileUploadDtoList() != null
				&& !firBaseDto.getHurtCaseDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getHurtCaseDto().getFileUploadDtoList()) {
				if(fileUploadDto != null) {
					if (fileUploadDto.getFile() != null) {
						fileUploadDto.setFileType("HURT_CASE");
						fileList.add(fileUploadDto);
					} else if (fileUploadDto.getUploadedFileBlob() != null) {
						fileUploadDto.setFileType("HURT_CASE");
						fileList.add(fileUploadDto);
					}
				}
			}
		}


		try {

			for (String tableName : tableList) {

				StringBuffer SqlAddress = new StringBuffer();
				SqlAddress.append("INSERT into " + tableName);
				SqlAddress.append("(FIR_FILE_SRNO");
				SqlAddress.append(",LANG_CD");
				SqlAddress.append(",UPLOADED_FILE");
				SqlAddress.append(",FIR_REG_NUM");
				SqlAddress.append(",FILE_SRNO");
				SqlAddress.append(",FILE_NAME");
				SqlAddress.append(",FILE_DESC");
				SqlAddress.append(",FILE_PATH");
				SqlAddress.append(",FILE_SIZE");
				SqlAddress.append(",RECORD_CREATED_ON");
				SqlAddress.append(",RECORD_CREATED_BY");
				SqlAddress.append(",ORIGINAL_RECORD");
				SqlAddress.append(",FILE_TYPE");
				SqlAddress.append(",RECORD_SYNC_FROM");
				SqlAddress.append(",REC_SEQ_NUM");
				SqlAddress.append(",FILE_BELONGS_TO");
				SqlAddress.append(",FILE_TYPE_CD");
				SqlAddress.append(",FILE_SUBTYPE_CD");
				SqlAddress.append(",OTHER_CASE_NUM");
				SqlAddress.append(",OTHER_CASE_TYPE_CD");
				SqlAddress.append(",record_status )");
				// Like saveFIRFiles but with one temporary table. Each row also records the FIR's
				// record sequence number and the file's linked case, and every row gets record
				// status 'C'.
				SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS',?,?,?,?,?,?,'C')");
				int count = 1;
				String regNumber = "";
				pst = con.prepareStatement(SqlAddress.toString());
				if (!fileList.isEmpty()) {
					if (fileList.size() > 0) {
						if (tableName.equals("tmp_fir_file_uploads")) {
							regNumber = firBaseDto.getFirNumber();
						}

						// Null entries are skipped without using up a count, and serials are the
						// FIR number followed by count, as in saveFIRFiles.
						for (FileUploadDto fileUploadDto : fileList) {
							if(fileUploadDto == null){
								continue;
							}
							String SerialNumber = regNumber + String.valueOf(count);
							pst.setString(1, SerialNumber);
							pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
							if(fileUploadDto.getFile() != null) {
								File file = fileUploadDto.getFile();
								FileInputStream fin = new FileInputStream(file);
								pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
							} else {
								pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
							}
							pst.setString(4, firBaseDto.getFirNumber());
							pst.setInt(5, count);
							pst.setString(6, fileUploadDto.getFileName());
							pst.setString(7, fileUploadDto.getFileUploadedDescription());
							pst.setString(8, fileUploadDto.getFileUrl());
							if(fileUploadDto.getFile()!=null) {
								pst.setInt(9, (int) fileUploadDto.getFile().length());
							}
							else{
								pst.setInt(9,0);
							}
							pst.setString(10, firBaseDto.getLoggedInUserDto().getUserName());
							pst.setInt(11, 1);
							pst.setString(12, fileUploadDto.getFileType());
							pst.setString(13, firBaseDto.getRecordSequenceNumber());
							pst.setString(14, fileUploadDto.getFileBelongsTo());

							if (fileUploadDto.getFileTypeCode() > 0) {
								pst.setInt(15, fileUploadDto.getFileTypeCode());
							} else {
								pst.setNull(15, Types.INTEGER);
							}

							if (fileUploadDto.getFileSubTypeCode() > 0) {
								pst.setInt(16, fileUploadDto.getFileSubTypeCode());
							} else {
								pst.setNull(16, Types.INTEGER);
							}

							pst.setString(17, fileUploadDto.getLinkToOtherCaseNum());
							pst.setString(18, fileUploadDto.getLinkToOtherCaseTypeCD());
							pst.addBatch();
							count++;

						}
						pst.executeBatch();
					}
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			throw ex;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}
	}
	/**
	 * Returns the highest FIR_REG_NUM, or null when the table is empty or the query fails. A
	 * SQLException is logged and not rethrown.
	 */
	public String getMaxFIRNumber() {

		String lastFIRCode = null;
		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;

		try {
			String maxSql = "Select max(FIR_REG_NUM) from t_fir_registration;";
			pd = con.prepareStatement(maxSql);
			rs = pd.executeQuery();

			while (rs.next()) {

				// The value is read by the label "max(FIR_REG_NUM)", which relies on the driver
				// naming the unaliased aggregate after its expression.
				lastFIRCode = rs.getString("max(FIR_REG_NUM)");
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, pd);

		}

		return lastFIRCode;

	}

    private boolean savePersonIdData(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        boolean savedChild = false;
        int[] numberOfRowsInserted = null;
        PreparedStatement psmt = null;
        // Person id serials are the person code plus a two-digit suffix, raised by one per row.
        // Person code 12345 gives 1234501, 1234502 and so on. The addition is numeric, so past 99
        // rows the suffix carries into the person code digits.
        String generatedPersonalSerialNumber =
            firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()
            + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;

        try {
            String savePersonIdInfo =
                "INSERT INTO t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,   NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT,  PASSPORT_ISSUE_PLC, "
                + "RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM)  values(?,?,?,?,?,?,?,?,sysdate(),?,1,'PS')";
            psmt = con.prepareStatement(savePersonIdInfo);
            List<TableModelDto> personIdInfoList =
                firBaseDto.getComplainantDto().getOtherInfoDto()
                          .getTableModelDtoList();

            for (TableModelDto personIdInfo : personIdInfoList) {
                BigInteger peridSerialNumber =
                    new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(
                                serialNumber)));
                psmt.setBigDecimal(1, new BigDecimal(peridSerialNumber));
                psmt.setInt(2,
                    firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3,
                    new BigDecimal(
                        firBaseDto.getComplainantDto().getCoreInfoDto()
                                  .getPersonCode()));
                psmt.setInt(4,
                    firBaseDto.getComplainantDto().getCoreInfoDto()
                              .getOtherInfoDto().getNationalityId());
                psmt.setString(5, personIdInfo.getColumnOneKey());
                psmt.setString(6, personIdInfo.getColumnTwoKey());

                // Only id type "1" fills the passport issue date and place. Every other type
                // stores a NULL date and an empty place. A blank date string under type "1" also
                // stores NULL.
                if ((personIdInfo.getColumnOneKey() != null) &&
                        personIdInfo.getColumnOneKey().equals("1")) {
                    if ((personIdInfo.getColumnFourName() != null) &&
                            !"".equals(personIdInfo.getColumnFourName())) {
                        psmt.setDate(7,
                            JalvoviaFormatUtils.getSqlDate(
                                personIdInfo.getColumnFourName()));
                    } else {
                        psmt.setNull(7, Types.DATE);
                    }

                    psmt.setString(8, personIdInfo.getColumnThreeName());
                } else {
                    psmt.setNull(7, Types.DATE);
                    psmt.setString(8, "");
                }

                psmt.setString(9,
                    firBaseDto.getLoggedInUserDto().getUserName());
                serialNumber++;
                psmt.addBatch();
            }

            numberOfRowsInserted = psmt.executeBatch();

            // Row counts are not inspected. Any array returned by executeBatch counts as saved.
            if (numberOfRowsInserted != null) {
                savedChild = true;
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG,
                "FIR: Error while inserting data in table: t_person_nationality");
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }

        return savedChild;
    }
    private boolean saveComplainantAddess(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside saveComplainantAddess(FirBaseDto firBaseDto, Connection con)");

        PreparedStatement psmt = null;
        String addressCode = "";
        boolean dataSaved = false;

        String save_Complainant_AddressQuery =
            "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,"
            + "ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM"
            + ")values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

        psmt = con.prepareStatement(save_Complainant_AddressQuery);

        List<AddressDto> addressList =
            firBaseDto.getComplainantDto().getCoreInfoDto()
                      .getAddressDtoList();

        try {
            for (AddressDto addressDto : addressList) {
                // A new address code is generated for each address on the caller's connection.
                // firBaseDto keeps only the code of the last address.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
                                                             .getLoggedInUserPoliceStationId(),
                        addressDto.getAddressType(), con);
                // Overwritten on each pass of the loop.
                firBaseDto.setAddressCode(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2,
                    firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3,
                    new BigDecimal(
                        firBaseDto.getComplainantDto().getCoreInfoDto()
                                  .getPersonCode()));
                psmt.setInt(4, addressDto.getAddressType());
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, addressDto.isSameForPresent());
                psmt.setInt(16, new Integer("1"));

                psmt.addBatch();
            }

            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG,
                "FIR: Error while inserting data in table : t_person_address");
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }

        return dataSaved;
    }
    private void saveFiles(FirBaseDto firBaseDto, Connection con,
        ResourceBundle resourceBundle) throws SQLException, Exception,
        FileNotFoundException {
        // Both save variants store the attached signature after their FIR files.
        saveFIRFiles(con, firBaseDto);
        storeAttachedSignature(firBaseDto);
    }
    private void saveInterimFiles(FirBaseDto firBaseDto, Connection con,
        ResourceBundle resourceBundle) throws SQLException, Exception,
        FileNotFoundException {
        saveInterimFIRFiles(con, firBaseDto);
        storeAttachedSignature(firBaseDto);
    }
    private void saveCompainantAsWitness(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside saveCompainantAsWitness(FirBaseDto firBaseDto, Connection con)");

        PreparedStatement psmt = null;

        // The serial counts rows with record status 'C' and no ncr_reg_num, which is the shape
        // this insert writes. Each call therefore takes the next number after the previous
        // complainant-as-witness row.
        String generatedNo = getlatestWitnessSrno(1,firBaseDto.getFirNumber());

        String insertCompAsWitn =
            "insert into t_fir_witness_info(WITNESS_SRNO, LANG_CD, FIR_REG_NUM,PERSON_CODE, WITN_EVID_TENDER_CD, RECORD_STATUS,ORIGINAL_RECORD,DUMMY_COLUMN_1) "
            + "values(?,?,?,?,24,'C',1,'Complainant');";
        String firRegNumber = firBaseDto.getFirNumber();

        try {
            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            psmt.setInt(2,
                CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4,
                firBaseDto.getComplainantDto().getCoreInfoDto()
                          .getPersonCode());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    private void saveComplaintInfo(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside saveComplaintInfo(FirBaseDto firBaseDto, Connection con)");

        PreparedStatement psmt = null;
        String compl_srno = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        String query = "";

        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("t_fir_complainant_info");
        tableList.add("t_crime_complainant");
        String link_col_name = " ";
        String link_col_value = " ";

        // Keep t_fir_complainant_info first in tableList. crime_detail_srno_column_name and
        // crime_detail_srno are set only in the t_crime_complainant branch and never reset, so a
        // table processed after it would also get the CRM_DETAIL_SRNO column.
        for (String tableName : tableList) {
            // linked case values are bound as parameters, not written into the SQL
            String linkCaseTypeCd = null;
            String linkCaseNum = null;

            if (tableName.equalsIgnoreCase("t_fir_complainant_info")) {
                compl_srno = "COMPL_SRNO";
                // FIR number 10001 gives complainant serial 10001001.
                generatedSerialNumber =
                    firBaseDto.getFirNumber()
                    + StringPadding.leftPad("1", 3, "0");
                link_col_name = " ," + "OTHER_CASE_TYPE_CD" + "," +
                    "OTHER_CASE_NUM" + " ";

                // A link value is bound only when it is non-null, non-empty and not the text
                // "null" in any case. Otherwise the column gets a literal NULL and no placeholder.
                if ((firBaseDto.getComplainantDto()
                                   .getLinkToOtherCaseTypeCD() != null) &&
                        !firBaseDto.getComplainantDto()
                                       .getLinkToOtherCaseTypeCD().isEmpty() &&
                        !("null".equalsIgnoreCase(
                                firBaseDto.getComplainantDto()
                                              .getLinkToOtherCaseTypeCD()))) {
                    linkCaseTypeCd =
                        firBaseDto.getComplainantDto()
                                      .getLinkToOtherCaseTypeCD();
                    link_col_value = " ," + "?";
                } else {
                    link_col_value = " ," + "NULL";
                }

                if ((firBaseDto.getComplainantDto().getLinkToOtherCaseNum() != null) &&
                        !firBaseDto.getComplainantDto().getLinkToOtherCaseNum()
                                       .isEmpty() &&
                        !("null".equalsIgnoreCase(
                                firBaseDto.getComplainantDto()
                                              .getLinkToOtherCaseNum()))) {
                    linkCaseNum =
                        firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
                    link_col_value = link_col_value + " ," + "?";
                } else {
                    link_col_value = link_col_value + " ," + "NULL";
                }
            } else {
                compl_srno = "CRM_COMPL_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = ", '" + crimeDetailSrNo + "'";
                // crimeDetailSrNo must hold digits by now. If it is still null this becomes
                // "null01", and the BigInteger below throws NumberFormatException. A crime detail
                // serial of 4500 gives complainant serial 450001.
                generatedSerialNumber = crimeDetailSrNo + "01";
                link_col_name = " ";
                link_col_value = " ";
            }

            String firNumber = firBaseDto.getFirNumber();

            try {
                query =
                    "INSERT INTO " + tableName + " ( " + compl_srno +
                    " ," + "FIR_REG_NUM" + "," + "PERSON_CODE" +
                    "," + "ORIGINAL_RECORD" + "," + "LANG_CD" + ","+"RECORD_SYNC_FROM" +
                    crime_detail_srno_column_name + link_col_name + " )" +
                    "VALUES(?,?,?,1,?," + "'PS' " + crime_detail_srno +
                    link_col_value + " )";
                BigInteger compSerialNumber =
                    new BigInteger(generatedSerialNumber);
                psmt = con.prepareStatement(query);
                psmt.setBigDecimal(1, new BigDecimal(compSerialNumber));
                psmt.setBigDecimal(2, new BigDecimal(firNumber));
                psmt.setBigDecimal(3,
                    new BigDecimal(
                        firBaseDto.getComplainantDto().getCoreInfoDto()
                                  .getPersonCode()));
                psmt.setInt(4,
                    firBaseDto.getLoggedInUserDto().getLanguageId());

                // Placeholders 5 and 6 exist only for link values that passed the checks above.
                // The index advances only after the type code is bound, so a case number without a
                // type code is still bound at 5.
                int parameterIndex = 5;
                if (linkCaseTypeCd != null) {
                    psmt.setString(parameterIndex++, linkCaseTypeCd);
                }
                if (linkCaseNum != null) {
                    psmt.setString(parameterIndex, linkCaseNum);
                }

                psmt.executeUpdate();
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG,
                    "FIR: Error while inserting data in table: " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
    }
    private int updateGDEntryTable(FirBaseDto firBaseDto, Connection con,
        ResourceBundle resourceBundle) throws SQLException, Exception {
        PreparedStatement psmt = null;
        // The subject is the bundle text, the last four digits of the FIR number and
        // JalvoviaFormatUtils.YEAR. An FIR number ending 0042 gives the message, then "0042 / ", then
        // the year.
        String gd_subject =resourceBundle
                               .getString("GD_Update_Msg") + " " +
            JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) +
            " / " + JalvoviaFormatUtils.YEAR;
        // Clears the three sync columns together with the update stamp. linkFir applies the same
        // reset to t_fir_link and t_fir_registration.
        String updateGDEntryDetails =
				"update t_gd_entry set GD_SUBJECT=?"
				+ " ,PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
				+ " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where gd_num=? ";

        try {
            psmt = con.prepareStatement(updateGDEntryDetails);
            psmt.setString(1, gd_subject);
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(3,
                firBaseDto.getActAndSectionDto().getGdNumber());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }

        // Always returns 0. The affected row count is not passed back.
        return 0;
    }
    private void updateComplaintNumber(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        PreparedStatement psmt = null;
        String updateComplaintDetails =
            "update t_complaint_reg_info set is_complaint_used = 'Y' where compl_reg_num = ?";

        try {
            psmt = con.prepareStatement(updateComplaintDetails);
            // police station id + two-digit year + complaint number
            psmt.setString(1,
                CCTNSAPP.getLoggedInUserDto()
                           .getLoggedInUserPoliceStationId() +
                ((new Date().getYear()) + "").substring(1) +
                firBaseDto.getActAndSectionDto().getComplaintNumber());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * Links firReg2 to firReg1 with status 'P' and marks the registration row of firReg1 as
     * updated. Returns true only after the commit succeeds.
     */
    public boolean linkFir(String firReg1, String firReg2, int linkCode)
        throws SQLException {
        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;
        boolean saved = false;
        Connection con = getConnection();
        // updateSerialNumber returns null if its query fails. new BigDecimal(null) then throws
        // NullPointerException inside the try, so the link is rolled back and false is returned.
        String generatedSerialNumber = updateSerialNumber(firReg1);

        String query =
            "insert into t_fir_link(FIR_LINK_SRNO, LANG_CD, FIR_REG_NUM_1,FIR_REG_NUM_2,"
            +
            " ORIGINAL_RECORD, LINK_TYPE_CD, FIR_LINK_DT,FIR_LINK_STATUS) values(?,?,?,?,?,?,Now(),'P')";
        String query1 =
            "update t_fir_link set RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null "
			+ " where fir_reg_num_1 = ? and fir_reg_num_2 = ? and lang_cd = ?";
        String query2 =
            "update t_fir_registration set RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null,"
		    + " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where fir_reg_num = ? and lang_cd = ?";

        try {
            // The three statements and both sync lookup entries share one commit. Any exception
            // rolls back con, and the method reports false instead of throwing. Only a failing
            // rollback escapes as SQLException.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setBigDecimal(1, new BigDecimal(generatedSerialNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(firReg1));
            psmt.setBigDecimal(4, new BigDecimal(firReg2));
            psmt.setInt(5, 1);
            psmt.setInt(6, linkCode);

            psmt1 = con.prepareStatement(query1);
            psmt1.setBigDecimal(1, new BigDecimal(firReg1));
            psmt1.setBigDecimal(2, new BigDecimal(firReg2));
            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt2 = con.prepareStatement(query2);
            
            psmt2.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt2.setBigDecimal(2, new BigDecimal(firReg1));
            psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();
            psmt1.executeUpdate();
            psmt2.executeUpdate();

            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_link",
                				generatedSerialNumber, "FIR_LINK_SRNO","I");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_registration", firReg1,"FIR_REG_NUM","U");
            
            con.commit();
            saved = true;
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);

            if (con != null) {
                con.rollback();
            }

            saved = false;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }

            if (psmt1 != null) {
                try {
                    psmt1.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }

            if (psmt2 != null) {
                try {
                    psmt2.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }

            if (con != null) {
                try {
                    con.setAutoCommit(true);
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }

        return saved;
    }
    /**
     * Returns the next link serial for fir_reg1: the FIR number plus a three-digit suffix. Returns
     * null when the query fails, since errors are only logged.
     */
    public String updateSerialNumber(String fir_reg1) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String query = "";
        String generatedNumber = null;
        // Adds one to the highest existing link serial and keeps its last three digits. For FIR 500
        // with highest serial 500003 this yields 500004. With no link rows for the FIR, the result
        // is NULL and the serial starts at 001.
        query =
            "select RIGHT(max(fir_link_srno)+1,3) as srno from t_fir_link where fir_reg_num_1=? ";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, fir_reg1);
            rs = psmt.executeQuery();

            while (rs.next()) {
                if (rs.getString(1) == null) {
                    generatedNumber = fir_reg1 +
                        StringPadding.leftPad("1", 3, "0");
                } else {
                    generatedNumber = fir_reg1 +
                        StringPadding.leftPad(rs.getString(1), 3, "0");
                }
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return generatedNumber;
    }
    /**
     * Returns the FIR number plus a four-digit witness suffix, or null when the query fails.
     */
    public String getlatestWitnessSrno(int counter, String fir_reg1) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String generatedNumber = null;
        String generatedWitnessSrno = null;
        String query = "";
        // Adds one to the highest matching witness serial as a number and keeps its last three
        // digits. ifnull starts at 1 when no row matches.
        query =
                "select RIGHT(ifnull(max(WITNESS_SRNO)+1,1),3) as Next_No from t_fir_witness_info t where fir_reg_num=? and ncr_reg_num is null and record_status = 'C'";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, fir_reg1);
            rs = psmt.executeQuery();

            // A Next_No of "000" reads as 0 and becomes 1. For FIR 700 with highest witness serial
            // 7000004, Next_No is "005" and the result is 7000005.
            while (rs.next()) {
                if (rs.getInt(1) == 0) {
                    generatedNumber = "1";
                } else {
                    generatedNumber = String.valueOf(rs.getInt(1));
                }
            }

            generatedWitnessSrno = fir_reg1 +
                StringPadding.leftPad(generatedNumber, 4, "0");
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return generatedWitnessSrno;
    }

    /**
     * Fetching person code of a police station staff member
     *
     * @param PS_STAFF_CD
     */
    public String getPersonCodeForPsStaffCd(String PS_STAFF_CD) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String person_code = null;
        String query = "select person_code from m_ps_staff_info where ps_staff_cd = ? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, PS_STAFF_CD);
            rs = psmt.executeQuery();
            while (rs.next()) {
                person_code = rs.getString(1);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return person_code;
    }
    /**
     * Sets the link status and reason on every t_fir_link row of this FIR and touches the FIR
     * itself. The FIR number must be numeric, otherwise building the BigDecimal throws, everything
     * is rolled back and false is returned.
     */
    public boolean approveRejectLinking(FirBaseDto firBaseDto, char status, String remarks) {
        String query = "";
        String query1 = "";
        String query0 = "";
        String FirLnSrno = null;
        PreparedStatement psmt = null, psmt1 = null, psm = null;
        boolean saved = false;
        Connection con = getConnection();
        ResultSet rs = null;
        try {
            String fir_reg = firBaseDto.getFirNumber();
            // Clearing the RECORD_SYNC_* columns on both tables makes the changed rows pending
            // again, and the sync lookup entries below record them as updates ("U").
            query = "update t_fir_link set FIR_LINK_STATUS = ?,LINKING_REASON=?"
                    + ", RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null where FIR_REG_NUM_1 = ?"
                    + " and lang_cd = ?";
            query0 = "select FIR_LINK_SRNO from t_fir_link where FIR_REG_NUM_1 = ? and lang_cd = ?";
            query1 = "update t_fir_registration t set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where t.fir_reg_num = ? and t.lang_cd = ?";
            // Both updates and the lookup and audit inserts commit together at line 93, so on any
            // exception the rollback leaves both tables unchanged.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt1 = con.prepareStatement(query1);
            psm = con.prepareStatement(query0);
            // The char status is stored as a one-character string.
            psmt.setString(1, String.valueOf(status));
            psmt.setString(2, remarks);
            psmt.setBigDecimal(3, new BigDecimal(fir_reg));
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.setBigDecimal(2, new BigDecimal(fir_reg));
            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            psmt1.executeUpdate();
            psm.setBigDecimal(1, new BigDecimal(fir_reg));
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psm.executeQuery();
            // One sync lookup entry per link row of this FIR, keyed by its FIR_LINK_SRNO.
            while (rs.next()) {
                FirLnSrno = (rs.getString("FIR_LINK_SRNO"));
                genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_link", FirLnSrno, "FIR_LINK_SRNO", "U");
            }
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_registration", fir_reg, "FIR_REG_NUM", "U");
            // The audit reference is the last four digits of the FIR number plus "/" and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("FIR Link Request Approved", JalvoviaFormatUtils.getLastFourDigit(fir_reg) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
            saved = false;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
            if (psmt1 != null) {
                try {
                    psmt1.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
            releaseJDBCResources(con, rs, psm);
        }
        return saved;
    }
    /**
     * Inserts the re-assign row for the IO named in the action-taken data, then records that IO as
     * a witness on the same connection.
     */
    private void saveAssignedIODetails(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        String assignQuery = "Insert into t_fir_re_assign (ASSIGN_IO_SRNO,"
                + "LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,IO_PIS_CD,ASSIGN_IO_NAME,"
                + "ASSIGN_IO_RANK,ASSIGN_IO_NUM,BASE_OFFICE_CD,BASE_OFFICE_NAME,BASE_OFFICE_TYPE_CD"
                + ") values(?,?,?,?,Now(),"
                + "Now(),?,1,'PS',?,?,?,?,?,?,?)";
        PreparedStatement psmt = null;
        String[] officerDetails;
        // Must run before the insert: it fills the base office code, name and type that are bound
        // as parameters 10 to 12.
        getBaseOfficeDetails(firBaseDto, con);
        try {
            psmt = con.prepareStatement(assignQuery);
            // The assign serial is the FIR number with "01" appended, e.g. "12345" gives
            // "1234501".
            psmt.setString(1, (firBaseDto.getFirNumber() + "01"));
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4, firBaseDto.getActionTakenDto().getNameOfIo());
            psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            // By column order, element 0 goes to ASSIGN_IO_NAME, 1 to ASSIGN_IO_RANK and 2 to
            // ASSIGN_IO_NUM. At least three elements are required.
            officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
            psmt.setString(7, officerDetails[0]);
            psmt.setString(8, officerDetails[1]);
            psmt.setString(9, officerDetails[2]);
            psmt.setString(10, firBaseDto.getActionTakenDto().getBaseOfficeCode());
            psmt.setString(11, firBaseDto.getActionTakenDto().getBaseOfficeName());
            psmt.setInt(12, firBaseDto.getActionTakenDto().getBaseOfficeTypeCode());
            psmt.executeUpdate();
            saveAssignedIoAsWitness(firBaseDto, con);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : t_fir_re_assign");
            throw ex;
        } finally {
            // Only the statement is released here; the connection stays with the caller.
            releaseJDBCResources(null, null, psmt);
        }

    }
    /**
     * Fetching base office details
     *
     * @param firBaseDto
     * @param con
     */
    private void getBaseOfficeDetails(FirBaseDto firBaseDto, Connection con) {
        String query = " select"
                + " office.office_cd,office.office_name, office.office_type_cd"
                + " from"
                + " t_fir_re_assign fir_reassign"
                + " left join m_ps_staff_info mps on fir_reassign.assign_io_cd = mps.ps_staff_cd"
                + " left join m_office_types office on mps.office_cd = office.office_cd where"
                + " fir_reassign.ASSIGN_IO_CD = ? and fir_reassign.lang_cd = ?";
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, firBaseDto.getActionTakenDto().getNameOfIo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                firBaseDto.getActionTakenDto().setBaseOfficeCode(rs.getString("office_cd"));
                firBaseDto.getActionTakenDto().setBaseOfficeName(rs.getString("office_name"));
                firBaseDto.getActionTakenDto().setBaseOfficeTypeCode(rs.getInt("office_type_cd"));
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table : t_fir_re_assign");
        }

    }
    /**
     * Saving Assigned IO as witness
     *
     * @param firBaseDto
     * @param con
     */
    public void saveAssignedIoAsWitness(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        PreparedStatement psmt = null;
        // The person code comes from the staff table through a separate getConnection call. If the
        // staff code is unknown it is inserted as null.
        String generatedNo = getlatestWitnessSrno(2, firBaseDto.getFirNumber());
        String person_Code = getPersonCodeForPsStaffCd(firBaseDto.getActionTakenDto().getNameOfIo());
        String insertCompAsWitn = "insert into t_fir_witness_info"
                + "(WITNESS_SRNO, LANG_CD, FIR_REG_NUM,PERSON_CODE, WITN_EVID_TENDER_CD, "
                + "RECORD_STATUS,ORIGINAL_RECORD,DUMMY_COLUMN_1) values(?,?,?,?,23,'C',1,'MainIO');";
        firBaseDto.getFirNumber();
        try {

            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4, person_Code);
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            // Rethrown after logging so saveAssignedIODetails and its caller see the failure.
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * SQL errors are only logged, so a failed procedure call is not visible to the caller.
     */
    public void updateLastRecord(Connection con, String regNum) throws SQLException, Exception {
        PreparedStatement psmt = null;
        String query = "Call PR_UPDATE_FIR_TEMP_RECORD(?)";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    public void deleteAllRecord(Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        String query = "Call PR_DS_DELETE_TEMP_FIR(?)";
        try {
            psmt = con.prepareStatement(query);
            // Temporary FIR rows are removed for the logged-in user's police station only.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, null, psmt);
        }
    }
    /**
     * detailsList must hold at least three entries: [0] serial number, [1] from date, [2] to date.
     * An empty string skips that filter. Errors are logged and yield an empty or partial list.
     */
    public List<FirLinkingDto> getMLCLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            String query = "select "
                    + "mlc.MLC_REG_NUM,DATE_FORMAT(mlc.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,mlc.injured_person_cd "
                    + "from t_mlc_reg mlc "
                    + "left join t_person_info pi on pi.person_code=mlc.injured_person_cd and mlc.lang_cd=pi.lang_cd "
                    + "where mlc.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";
            if (!detailsList.get(0).equals("")) {
                // Compares the last three characters of the registration number with the parsed
                // integer, so "45" and "045" both match a number ending in "045". A non-numeric
                // value throws before the query runs.
                query = query + " and substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                // The date bounds are inclusive and compare only the date part of the timestamp.
                query = query + " and date(mlc.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
            }
            if (!detailsList.get(2).equals("")) {
                query = query + " and date(mlc.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
            }
            query = query + " order by mlc.RECORD_CREATED_ON desc";

            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("MLC_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String injuredName = null;
                // Table-qualified labels (pi.) are used to read the name columns. In
                // getMPLinkingDetails they keep pi and pij apart, since both joins return
                // first_name, middle_name and last_name.
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    injuredName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    injuredName = injuredName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    injuredName = injuredName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setVictimOrInjured(injuredName);
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mlc.injured_person_cd"));
                firLinkingDto.setRegistrationType("MLC");
                // The type code "1" marks MLC entries, and getMPLinkingDetails uses "2" for
                // missing-person entries.
                firLinkingDto.setOtherCaseTypeCD("1");
                firLinkingDtoList.add(firLinkingDto);

                // Fills accused names into the DTO already added to the list, reusing the open
                // connection before it is released.
                getMLCAccusedNames(firLinkingDto, con);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return firLinkingDtoList;
    }
    /**
     * Same detailsList rules as getMLCLinkingDetails, filtering on the registration date instead.
     */
    public List<FirLinkingDto> getMPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            String query = "select "
                    + "mp.MPERSON_REG_NUM,DATE_FORMAT(mp.MPERS_REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,"
                    + "pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINANT_CD,mp.MISSING_PERSON_CD "
                    + "from t_missing_person_registration mp "
                    + "inner join t_missing_person_enquiry en on mp.MPERSON_REG_NUM = en.MPERSON_REG_NUM and mp.lang_cd = en.lang_cd "
                    + "left join t_person_info pi on pi.person_code=mp.COMPLAINANT_CD and mp.lang_cd=pi.lang_cd "
                    + "left join t_person_info pij on pij.person_code=mp.MISSING_PERSON_CD and mp.lang_cd=pij.lang_cd "
                    + "where en.ACTION_TAKEN_CD = 'A' and mp.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";
            if (!detailsList.get(0).equals("")) {
                query = query + " and substr(mp.MPERSON_REG_NUM,length(mp.MPERSON_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                query = query + " and date(mp.MPERS_REG_DT) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
            }
            if (!detailsList.get(2).equals("")) {
                query = query + " and date(mp.MPERS_REG_DT) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
            }
            // Grouping by registration number collapses multiple enquiry rows to one entry per
            // registration.
            query = query + " group by mp.MPERSON_REG_NUM  order by mp.MPERS_REG_DT desc";

            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("MPERSON_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINANT_CD"));
                String victimName = null;
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    victimName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setVictimOrInjured(victimName);
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.MISSING_PERSON_CD"));
                firLinkingDto.setRegistrationType("Missing Person");
                firLinkingDto.setOtherCaseTypeCD("2");
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return firLinkingDtoList;
    }
    /**
     * Failures are only printed, so callers cannot tell whether the delete happened.
     */
    public void deleteAllLinkedFirRecord(String regNum,String regTypeCd) {
        PreparedStatement psmt = null;
        Connection con = null;
        String query = "Call PR_DEL_SAVE_FIR_OTHER_CASE(?,?)";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setString(2, regTypeCd);
            psmt.executeUpdate();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * this method will provide the UIDB (UIDB table records) records whose
     * latest enquiry ended with action code 1
     *
     * @param detailsList : data to be searched upon
     * @param loggedInUserDto : current user information
     * @return : list of UIDbs(UIDB table records)
     */
    public List<FirLinkingDto> getUIDBLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // The subquery keeps only the enquiry with the highest UIDB_EO_SRNO for the inquest
            // number, so an earlier enquiry that ended with action 1 does not count. Because the
            // WHERE clause tests dbe.ENQ_END_ACTION_CD, registrations with no enquiry at all are
            // left out even though the join is a left join.
            String query = "select distinct mp.DB_INQUEST_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE," +
                           "dc.DB_Action_Taken as actionTaken,  " +
                           " pi.first_name,pi.middle_name,pi.last_name,pij.first_name,pij.middle_name, " +
                           " pij.last_name,mp.INFORMER_PERSON_CD,mp.PERSON_CODE from t_dead_body_registration mp " +
                           " left join t_person_info pi on pi.person_code=mp.PERSON_CODE and mp.lang_cd=pi.lang_cd  " +
                           " left join t_person_info pij on pij.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pij.lang_cd  " +
                           " left join t_dead_body_enquiry dbe on dbe.db_inquest_num=mp.db_inquest_num and mp.lang_cd=dbe.lang_cd and" +
                           " dbe.UIDB_EO_SRNO=  (select max(be.UIDB_EO_SRNO) from  t_dead_body_enquiry be where be.db_inquest_num=dbe.db_inquest_num and" +
                           " be.lang_cd=dbe.lang_cd) " +
                           " left join m_deadbody_action dc on dc.db_action_cd=dbe.ENQ_END_ACTION_CD and dbe.lang_cd=dc.lang_cd " +
                           "  where mp.lang_cd=?  and dbe.ENQ_END_ACTION_CD=1 ";
            // Bind values must be added in the same order as the ? marks appear in the final query
            // text: language first, then from date, then to date.
            List<String> params = new ArrayList<String>();
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            // A missing index or a null element throws inside the try block, so the caller gets an
            // empty list rather than an exception.
            if (!detailsList.get(0).equals("")) {
                // Only the last three characters of the inquest number are compared, and MySQL
                // compares them as a number. Input "45" or "045" parses to 45 and matches a number
                // ending in "045". Non-numeric input throws before any query runs, so the result
                // is empty.
                query += " and substr(mp.DB_INQUEST_NUM,length(mp.DB_INQUEST_NUM)-2,3) = "
                        + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                // date() drops the time part, so both bounds include whole days. A record created
                // late in the evening of the to-date still matches.
                query += " and date(mp.RECORD_CREATED_ON) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(mp.RECORD_CREATED_ON) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            query += " order by mp.RECORD_CREATED_ON desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            // The table alias in each column label tells the two first_name, middle_name and
            // last_name sets apart. Here pij is the informer and pi is the dead person.
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("DB_INQUEST_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = null;
                // Null or empty name parts are skipped, and the rest are joined with single
                // spaces. First "A", empty middle and last "B" gives "A B".
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    complainantName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));

                String victimName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    victimName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setVictimOrInjured(victimName);
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.PERSON_CODE"));

                firLinkingDto.setRegistrationType("Dead Body");
                firLinkingDto.setOtherCaseTypeCD("3");//Uidb
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return (firLinkingDtoList);
    }
    /**
     * this method will provide the complaint (COMPLAINT_REG_INFO table records)
     * records whose enquiry ended with end action 1
     *
     * @param detailsList : data to be searched upon
     * @param loggedInUserDto : current user information
     * @return : list of complaints (COMPLAINT_REG_INFO table records)
     */
    public List<FirLinkingDto> getComplaintLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // The inner join keeps only complaints that have an enquiry with end_action '1'. The
            // language is bound twice: once in that join and once in the WHERE clause.
            String query = "select mp.ACCUSED_PERSON_CD, mp.COMPL_REG_NUM,DATE_FORMAT(mp.COMPL_REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name," +
                           "pi.last_name,pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINT_PERSON_CD,mp.ACCUSED_PERSON_CD from t_complaint_reg_info mp " +
                            " inner join t_complaint_enquiry_info enq on enq.COMPL_REG_NUM = mp.COMPL_REG_NUM and enq.lang_cd = mp.lang_cd and enq.end_action = '1'" +
                            " and enq.lang_cd = ? left join t_person_info pi on pi.person_code=mp.COMPLAINT_PERSON_CD " +
                           "and mp.lang_cd=pi.lang_cd left join t_person_info pij on pij.person_code=mp.ACCUSED_PERSON_CD and mp.lang_cd=pij.lang_cd " +
                           "where mp.lang_cd=? ";
            List<String> params = new ArrayList<String>();
            // Two language values are added because the query has two ? marks before any date
            // filter.
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            // Unlike the other searches, this one compares the whole complaint number rather than
            // its last three characters. "0012" parses to 12.
            if (!detailsList.get(0).equals("")) {
                // parsed as a number so that no raw input reaches the query
                query += " and mp.COMPL_REG_NUM = " + Long.parseLong(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                query += " and date(mp.COMPL_REG_DT) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(mp.COMPL_REG_DT) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            query += " order by mp.COMPL_REG_DT desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("COMPL_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // In this query pi is the complainant and pij is the accused, which is the reverse
                // of their roles in the dead body search.
                String accusedName = "";
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setAccusedOrInjurer(accusedName);
                firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));

                // Name parts start from an empty string here, so a complaint with no names gives
                // "" rather than null.
                String complainantName = "";
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINT_PERSON_CD"));
                firLinkingDto.setComplaintAccusedPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));

                firLinkingDto.setRegistrationType("COMPLAINT");
                firLinkingDto.setOtherCaseTypeCD("4");//Complaint
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return (firLinkingDtoList);
    }
    /**
     * this method will reset the temporary fir content data with the given fir
     * reg number, only for the record having record status 'C'
     *
     * @param firRegNum : fir reg number for which temporary fir content data removed
     */
    public void resetTempFirContentData(String firRegNum){
        Connection con = null;
        PreparedStatement psmt = null;
        // Only rows with record_status 'C' are cleared. If no row matches, nothing changes and no
        // error is raised.
        String query="UPDATE tmp_fir_registration SET fir_contents=NULL WHERE fir_reg_num=? and record_status='C'";

        try {
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, firRegNum);
            psmt.executeUpdate();
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // There is no result set to release for an update.
            this.releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * this method will provide the UIP records(UNIDENTIFIED_PERSON table records)
     * whose latest enquiry action is 'A', marked with case type CD 5 i.e. UIFP
     *
     * @param detailsList : list of parameters which is used for search purpose
     * @param loggedInUserDto : current user information
     * @return : list of UIP records
     */
    public List<FirLinkingDto> getUIFPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "inside getUIFPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) ");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // The subquery picks the highest UIFP_EO_SRNO for the registration, so only the latest
            // enquiry's ACTION_TAKEN_CD is tested against 'A'. Since that test is in the WHERE
            // clause, registrations without any enquiry are excluded.
            String query = "select mp.UNIDENT_REG_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,"
                    + "pi.first_name,pi.middle_name,pi.last_name, "
                    + "mp.INFORMER_PERSON_CD from t_unidentified_person mp "
                    + "left join t_unidentified_person_enquiry en on en.UNIDENT_REG_NUM=mp.UNIDENT_REG_NUM and mp.lang_cd=en.lang_cd "
                    + "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO) FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = mp.UNIDENT_REG_NUM)"
                    + "left join t_person_info pi on pi.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pi.lang_cd "
                    + " where en.ACTION_TAKEN_CD = 'A' and mp.lang_cd=? ";
            List<String> params = new ArrayList<String>();
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            if (!detailsList.get(0).equals("")) {
                // As with the dead body search, the last three characters are matched numerically,
                // so "7" matches a number ending in "007".
                query += " and substr(mp.UNIDENT_REG_NUM,length(mp.UNIDENT_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                query += " and date(mp.RECORD_CREATED_ON) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(mp.RECORD_CREATED_ON) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            // Grouping by registration number gives at most one row per unidentified person
            // registration, even if the joins produce several.
            query += " group by mp.UNIDENT_REG_NUM order by mp.RECORD_CREATED_ON desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("UNIDENT_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // Only the informer's name is shown for this registration type. No accused or
                // victim is filled in.
                String complainantName = "";
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));
                firLinkingDto.setRegistrationType("UIFP");
                firLinkingDto.setOtherCaseTypeCD("5");//UIP
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return (firLinkingDtoList);
    }
    /**
     * this method will provide the NCR records (NCR table records) marked with
     * case type cd as 7 i.e. NCR
     *
     * @param detailsList : this is the list of parameters which is used for search purpose
     * @param loggedInUserDto : current user information
     * @return : list of NCR records
     */
    public List<FirLinkingDto> getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // Each pairing of a complainant row with a non-complainant row gives its own result
            // row. A registration with two of each appears four times.
            String query = "select ncr.NCR_REG_NUM,DATE_FORMAT(ncr.REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name," +
                           "pi.last_name,pij.first_name,pij.middle_name,pij.last_name,ncni.person_code,nci.person_code from t_ncr_registration ncr " +
                           " left join t_ncr_complainant_info nci on nci.ncr_reg_num=ncr.ncr_reg_num and nci.lang_cd=ncr.lang_cd " +
                           " left join t_ncr_noncomplainant_info ncni on ncni.ncr_reg_num=ncr.ncr_reg_num and ncni.lang_cd=ncr.lang_cd " +
                           "left join t_person_info pi on pi.person_code=nci.person_code and nci.lang_cd=pi.lang_cd " +
                           "left join t_person_info pij on pij.person_code=ncni.person_code and ncni.lang_cd=pij.lang_cd " +
                           "where ncr.lang_cd=? ";
            List<String> params = new ArrayList<String>();
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            // The NCR number is matched on its last three characters, compared as a number, in the
            // same way as the dead body search.
            if (!detailsList.get(0).equals("")) {
                query += " and substr(ncr.NCR_REG_NUM,length(ncr.NCR_REG_NUM)-2,3) = "
                        + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                query += " and date(ncr.REG_DT) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(ncr.REG_DT) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            query += " order by ncr.REG_DT desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("NCR_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // pi comes from the complainant info and pij from the non-complainant info, which
                // is stored as the accused.
                String complainantName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("nci.person_code"));
                String accusedName = null;
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setAccusedOrInjurer(accusedName);
                firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("ncni.person_code"));
                firLinkingDto.setRegistrationType("NCR");
                firLinkingDto.setOtherCaseTypeCD("7");//Ncr
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return (firLinkingDtoList);
    }

    /**
     * Gets cases for fir linking from t_missing_cattle_registration table
     */
    public List<FirLinkingDto> getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto){
        logger.log(JalvoviaLogger.INFO, "getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList=new ArrayList<FirLinkingDto>();
        try{
            String query = "select pc.code_type,mcr.is_fir_register,mcr.CATTLE_REG_NUM,mcr.CATTLE_VALUE,mcr.CATTLE_CD,mc.cattle_type,IFNULL(mcr.LANDLINE_NO,'') as " +
                    "LANDLINE_NO,mcr.OWNER_PERM_ADDR_CD,mcr.OWNER_PRES_ADDR_CD,DATE_FORMAT(mcr.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE," +
                    " IFNULL(mcr.OWNER_NAME,'') as OWNER_NAME from t_missing_cattle_registration mcr " +
                    " left join m_cattle mc on mc.cattle_cd=mcr.CATTLE_CD and mc.lang_cd=mcr.lang_cd " +
                    " left join m_parentcode pc on pc.parent_cd=0 and pc.lang_cd =mcr.lang_cd " +
                    " left join t_missing_cattle_enquiry mce on mce.CATTLE_REG_NUM=mcr.CATTLE_REG_NUM and mce.lang_cd =mcr.lang_cd " +
                    " where mce.ACTION_TAKEN_CD='A' and mcr.lang_cd='"+loggedInUserDto.getLanguageId()+"' ";

           // detailsList must hold at least three entries in this order: number suffix, from date,
           // to date. An empty string turns its filter off. A null entry throws and yields an
           // empty list.
           if(!detailsList.get(0).equals("")){
               // The last three characters of the registration number are compared with the parsed
               // integer, so MySQL compares them as numbers. Input "42" or "042" matches a number
               // ending in "042". A non-numeric value throws before the query runs, and the method
               // returns an empty list.
               query = query + " and substr(mcr.CATTLE_REG_NUM,length(mcr.CATTLE_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
           }
           if(!detailsList.get(1).equals("")){
               // date() drops the time part, so each bound covers the whole day.
               query = query + " and date(mcr.RECORD_CREATED_ON) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
           }
           if(!detailsList.get(2).equals("")){
               query = query + " and date(mcr.RECORD_CREATED_ON) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
           }

            // Only the newest enquiry per registration, the one with the largest cattle_eo_srno,
            // is kept. So ACTION_TAKEN_CD='A' is tested against the latest enquiry only. The
            // condition on mce in the where clause also drops registrations that have no enquiry.
            // This clause goes after the optional filters because order by must close the
            // statement.
            query = query + " and mcr.is_fir_register='Y' and mce.cattle_eo_srno in (select max(cattle_eo_srno) from t_missing_cattle_enquiry " +
                    "group by cattle_reg_num) order by mcr.RECORD_CREATED_ON desc";

           con = getConnection();
           // The statement has no parameters, because every filter value is already in the query
           // text.
           psmt = con.prepareStatement(query);
           rs = psmt.executeQuery();
           FirLinkingDto firLinkingDto;
           while (rs.next()) {
               firLinkingDto = new FirLinkingDto();
               firLinkingDto.setRegNum(rs.getString("CATTLE_REG_NUM"));
               firLinkingDto.setRegDate(rs.getString("REG_DATE"));
               firLinkingDto.setComplainantOrInformant(rs.getString("OWNER_NAME"));
               // These person-code fields carry the owner's permanent address code, the owner's
               // present address code and the landline number.
               firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("OWNER_PERM_ADDR_CD"));
               firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("OWNER_PRES_ADDR_CD"));
               firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("LANDLINE_NO"));
               firLinkingDto.setMissingCattleCd(rs.getString("CATTLE_CD"));
               firLinkingDto.setMissingCattleType(rs.getString("cattle_type"));
               firLinkingDto.setMissingCattleValue(rs.getString("CATTLE_VALUE"));
               firLinkingDto.setRegistrationType("Missing Cattle");
               // Each source tags its rows with its own case type code: 8 here, 6 for fire
               // incidents and 9 for lost property.
               firLinkingDto.setOtherCaseTypeCD("8");
               firLinkingDto.setPropertyType(rs.getString("code_type"));
               firLinkingDtoList.add(firLinkingDto);
           }
           return firLinkingDtoList;
       }catch (SQLException sqlEx) {
           logger.log(JalvoviaLogger.ERROR, sqlEx);
           // Errors are logged and the rows read so far are returned. A caller cannot tell a
           // failure from fewer matches.
           return firLinkingDtoList;
       } catch (Exception ex) {
           logger.log(JalvoviaLogger.ERROR, ex);
           return firLinkingDtoList;
       } finally {
           // finally runs after each return, so con, rs and psmt are released on every path.
           releaseJDBCResources(con, rs, psmt);
       }
    }
    /**
     * Gets cases for fir linking from t_fire_incident table
     */
    public List<FirLinkingDto> getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto){
        logger.log(JalvoviaLogger.INFO, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList=new ArrayList<FirLinkingDto>();
        try{
            String query = "select fi.FIRE_INCIDENT_NUM,DATE_FORMAT(fi.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name," +
                    "fi.COMPLAINANT_CD from t_fire_incident fi" +
                    " left join t_person_info pi on pi.person_code=fi.COMPLAINANT_CD and fi.lang_cd=pi.lang_cd" +
                    " where fi.lang_cd='"+loggedInUserDto.getLanguageId()+"'  and fi.action_taken = 1";

            if(!detailsList.get(0).equals("")){
                // The same last-three-characters numeric match is applied to fire incident
                // numbers.
                query = query + " and substr(fi.FIRE_INCIDENT_NUM,length(fi.FIRE_INCIDENT_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
            }
            if(!detailsList.get(1).equals("")){
                query = query + " and date(fi.RECORD_CREATED_ON) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
            }
            if(!detailsList.get(2).equals("")){
                query = query + " and date(fi.RECORD_CREATED_ON) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
            }

            query = query + " order by fi.RECORD_CREATED_ON desc";


            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            FirLinkingDto firLinkingDto;
            while (rs.next()) {
                firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("FIRE_INCIDENT_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = "";
                // Name parts are joined with single spaces and blank parts are skipped. With no
                // matching person row the name is "". A missing first name leaves a leading space,
                // as in " B".
                if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("fi.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Fire Incident");
                firLinkingDto.setOtherCaseTypeCD("6");
                firLinkingDtoList.add(firLinkingDto);
                // This runs once per row while rs is still open. It fills the accused fields of
                // the DTO already added to the list.
                getFireIncidentAccusedNames(firLinkingDto,con);
            }
            return firLinkingDtoList;
        }catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            return firLinkingDtoList;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return firLinkingDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Get accused name for fire incident
     */
    public void getFireIncidentAccusedNames(FirLinkingDto firLinkingDto,Connection con){
        logger.log(JalvoviaLogger.INFO, "getFireIncidentAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        // The left joins start from t_fire_incident, so an incident with no accused still returns
        // one row with a null code and null names. That row adds a null to the code list and a
        // bare "\n" to the name text.
        String query = "select fia.ACC_PERSON_CODE,pij.first_name,pij.middle_name,pij.last_name from t_fire_incident fi " +
                "left join t_fire_incident_accused fia on fia.FIRE_INCIDENT_NUM=fi.FIRE_INCIDENT_NUM and fia.lang_cd=fi.lang_cd " +
                "left join t_person_info pij on pij.person_code in (fia.ACC_PERSON_CODE) and fi.lang_cd=pij.lang_cd " +
                "where fi.lang_cd=? and fi.FIRE_INCIDENT_NUM=?";

        try{
            // The con argument is replaced here by getConnection(), and finally releases that new
            // connection. The connection passed in is never used by this query.
            con = getConnection();
            psmt = con.prepareStatement(query);
            // The language comes from the application's logged-in user, not from any caller
            // argument.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());
            rs = psmt.executeQuery();
            String allAccusedName = "";
            int count =1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                accusedPersonCdList.add(rs.getString("ACC_PERSON_CODE"));
                String accusedName = "";
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    // The "count- " prefix is attached only with a first name, but count rises for
                    // every row. Accused "A B" and "C" give " 1- A B\n 2- C\n".
                    accusedName = " " + count+"-"+" "+rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                accusedName = accusedName+"\n";
                allAccusedName = allAccusedName+accusedName;
                count++;
            }
            // This is reached only when the query succeeds. On error the DTO's accused fields keep
            // their earlier values.
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        }catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Gets cases for fir linking from t_lost_property_registration table
     */
    public List<FirLinkingDto> getLostPropertyLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto){
        logger.log(JalvoviaLogger.INFO, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList=new ArrayList<FirLinkingDto>();
        try{
            String query = "select lp.LOST_PROP_REG_NUM,DATE_FORMAT(lp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name," +
                    "pi.last_name,lp.COMPLAINANT_CD from t_lost_property_registration lp" +
                    " left join t_person_info pi on pi.person_code=lp.COMPLAINANT_CD and lp.lang_cd=pi.lang_cd" +
                    " where lp.lang_cd='"+loggedInUserDto.getLanguageId()+"' ";

            if(!detailsList.get(0).equals("")){
                query = query + " and substr(lp.LOST_PROP_REG_NUM,length(lp.LOST_PROP_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
            }
            if(!detailsList.get(1).equals("")){
                query = query + " and date(lp.RECORD_CREATED_ON) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
            }
            if(!detailsList.get(2).equals("")){
                query = query + " and date(lp.RECORD_CREATED_ON) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
            }

            query = query + " order by lp.RECORD_CREATED_ON desc";


            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            FirLinkingDto firLinkingDto;
            while (rs.next()) {
                firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("LOST_PROP_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = "";
                if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("lp.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Lost Property");
                firLinkingDto.setOtherCaseTypeCD("9");
                firLinkingDtoList.add(firLinkingDto);
            }
            return firLinkingDtoList;
        }catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            return firLinkingDtoList;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return firLinkingDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Get accused names for mlc
     */
    public void getMLCAccusedNames(FirLinkingDto firLinkingDto,Connection con){
        logger.log(JalvoviaLogger.INFO, "getMLCAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        // This has the same row shape as the fire incident lookup. An MLC with no injurer still
        // gives one row with null values.
        String query = "select inj.INJURER_PERSON_CD,pij.first_name,pij.middle_name,pij.last_name from t_mlc_reg mlc " +
                "left join t_mlc_injurer inj on inj.MLC_REG_NUM=mlc.MLC_REG_NUM and inj.lang_cd=mlc.lang_cd " +
                "left join t_person_info pij on pij.person_code in (inj.INJURER_PERSON_CD) and mlc.lang_cd=pij.lang_cd " +
                "where mlc.lang_cd=? and mlc.MLC_REG_NUM=?";

        try{
            // As in the fire incident lookup, the passed connection is replaced, and the new one
            // is released in finally.
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());
            rs = psmt.executeQuery();
            String allAccusedName = "";
            int count =1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                accusedPersonCdList.add(rs.getString("INJURER_PERSON_CD"));
                String accusedName = "";
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = " " + count+"-"+" "+rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                accusedName = accusedName+"\n";
                allAccusedName = allAccusedName+accusedName;
                count++;
            }
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        }catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Inserts Address for victim
     */
    private int insertVictimAddress(VictimInformationDto victimDto, Connection con, FirBaseDto firBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, " Inside insertVictimAddress(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
        PreparedStatement psmt = null;
        String addressCode="";
        // One t_person_address row is inserted per victim address, with ORIGINAL_RECORD set to 1,
        // RECORD_SYNC_FROM 'PS' and RECORD_STATUS 'C'.
        String vic_address_query = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,"
                + "ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
                + "COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,"
                + "RECORD_SYNC_FROM,RECORD_STATUS)"
                +"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C')";

        psmt = con.prepareStatement(vic_address_query);
        // A null address list throws NullPointerException out of the method. An empty list inserts
        // nothing.
        List<AddressDto> addressList = victimDto.getAddressDtoList();

        try{
            if(addressList.size() > 0){
                for (AddressDto addressDto : addressList) {
                    // A new address code is generated for every address on con, the same
                    // connection the batch runs on.
                    addressCode= new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
                            CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                            addressDto.getAddressType(), con);
                    // This is overwritten on each pass, so firBaseDto ends with the last address's
                    // code.
                    firBaseDto.setAddressCode(addressCode);
                    // addressCode and the victim's person code must be numeric strings, or new
                    // BigDecimal throws NumberFormatException.
                    psmt.setBigDecimal(1,new BigDecimal(addressCode));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(victimDto.getPersonCode()));
                    psmt.setInt(4, addressDto.getAddressType());
                    psmt.setString(5, addressDto.getHouseNumber());
                    psmt.setString(6, addressDto.getStreetName());
                    psmt.setString(7, addressDto.getColonyLocalityArea());
                    psmt.setString(8, addressDto.getVillageTownCity());
                    psmt.setString(9, addressDto.getTehsilBlockMandal());
                    psmt.setInt(10, addressDto.getCountryNameId());
                    psmt.setInt(11, addressDto.getStateId());
                    psmt.setInt(12, addressDto.getDistrictId());
                    psmt.setInt(13, addressDto.getPoliceStationId());
                    psmt.setInt(14, addressDto.getPinCode());
                    psmt.setString(15,addressDto.isSameForPresent());
                    psmt.setInt(16, 1);
                    psmt.addBatch();
                }
                // All rows go in one batch after the loop, so nothing is written until every
                // address has been bound.
                psmt.executeBatch();
            }


        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table: t_person_address");
            // The exception is rethrown after logging so the failure reaches the caller.
            throw ex;
        } finally {
            // Only the statement is closed here. The connection stays with the caller.
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
        // The method returns 0 whatever number of rows was inserted.
        return 0;
    }

    /**
     * detailsList must hold at least three entries: the last three digits of the inquest number,
     * the from date and the to date. An empty string disables that filter. On any exception, the
     * rows collected so far are returned.
     */
    public List<FirLinkingDto> getDeadAnimalDetailsForLinkingInFir(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "getDeadAnimalDetailsForLinkingInFir(List detailsList, LoggedInUserDto loggedInUserDto)");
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
            logger.log(JalvoviaLogger.ERROR, ex);
            return firLinkingDtoList;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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
        logger.log(JalvoviaLogger.INFO, "Inside saveAssignAssociateIOData(FirBaseDto firBaseDto)");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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
        logger.log(JalvoviaLogger.INFO, "Inside updateFirTableSyncFlags(String firRegNum,Connection con)");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(null, rs, psmt);
        }
        return success;
    }
    /**
     * "A" entries get a new witness row and "R" entries have their current witness row marked
     * deleted. "T" entries are left unchanged. Errors are rethrown so the caller rolls back.
     */
    private boolean saveAssociateIOAsWitnessDetails(Map<String, String> updatedAssociateIOMap, String firRegNum, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside saveAssociateIOAsWitnessDetails(Map<String,String> updatedAssociateIOMap,String firRegNum,Connection con)");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(null, null, psmt);
        }
        return success;
    }
    private boolean insertAssociateIOAsWitness(String firRegNum, String personCode, String witnessSrNo,Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside insertAssociateIOAsWitness(String firRegNum, String personCode, String witnessSrNo,Connection con)");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(null, null, psmt);
        }
        return success;
    }
    /**
     * This marks the person's current witness rows on this FIR as deleted. The serial logged to
     * the sync lookup is the last one returned for the whole FIR, not filtered by person, and it
     * may be null when the FIR has no witness rows.
     */
    private boolean updateAssociateIOAsWitness(String firRegNum, String personCode,Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside updateAssociateIOAsWitness(String firRegNum,String personCode,Connection con)");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(null, null, psmt);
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
        boolean autoCommit = con.getAutoCommit();
        try {
           con.setAutoCommit(false);
           if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()!=null) {
                originalDate = "'"+JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm())+"'";
           } else {
               originalDate = "Now()";
           }
           jalvoviaGenericUtilityBo.getRecordSequenceNumberFromAudit(loggedInUserDto, 1, firBaseDto.getDraftFIRNumber(), "D", originalDate, con, "0");
           deleteAllRecord(con);
           con.commit();
        } catch(Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            // The shared connection goes back to the commit mode it came in with.
            con.setAutoCommit(autoCommit);
            releaseJDBCResources(con, null, null);
        }
        
    }
    /**
     * Returns IS_FIR_NUM_MANUAL for the logged-in user's police station and language. It returns
     * "" when no row is found or the query fails. If several rows match, the last one wins.
     */
    public String getManualFlag() {
        logger.log(JalvoviaLogger.INFO, "Inside getManualFlag");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch(Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        return manualFlag;
    }
    /**
     * True only if a submitted FIR (reg_type_cd 1) with this number exists for the user's language
     * and police station. False on any error.
     */
    public boolean isFIRAlreadyPresent(String manualFIRNmber) {
        logger.log(JalvoviaLogger.INFO, "Inside getManualFlag");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch(Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        return status;
    }
    /**
     * Copies the number and year of the highest reg_num among submitted FIRs, across all stations
     * and languages. The year is null when there is no matching t_fir_registration row. The DTO is
     * returned unchanged when nothing is found.
     */
    public FirBaseDto getPreviousFIRNumber(FirBaseDto firBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getManualFlag");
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
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch(Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        return firBaseDto;
    }

	// Compares the next FIR sequence number with the last submitted FIR number to detect skipped numbers
	public boolean isFirSkipped(){
		logger.log(JalvoviaLogger.INFO, " Inside isFirSkipped()");
		boolean skipped = false;
		int regNoFromSeq = 0;
		int regYearFromSeq = 0;
		int regNoFromAudit = 0;
		int regYearFromAudit = 0;
		try{
			Connection con = getConnection();
			String queryForRegSeqNumTable = "select REG_NEXT_SEQ_SRNO,REG_YEAR from m_registration_seq_num where reg_type_cd=?  and PS_CD=?";
			PreparedStatement psmt = con.prepareStatement(queryForRegSeqNumTable);
			psmt.setInt(1, 1);//FIR registration type
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			ResultSet rs = psmt.executeQuery();
			// If several rows match, the last one read wins; with none, both values stay 0.
			while (rs.next()) {
				regNoFromSeq = rs.getInt("REG_NEXT_SEQ_SRNO");
				regYearFromSeq = rs.getInt("REG_YEAR");
			}
			// The number is taken from the last four characters of the lexicographically largest
			// REG_NUM, e.g. a number ending in 0014 gives 14. With no submitted rows the
			// aggregates are NULL and getInt yields 0 for both.
			String queryForAuditTrailTable = "select SUBSTRING(MAX(REG_NUM),LENGTH(MAX(REG_NUM))-3) as REG_NUM,YEAR(MAX(RECORD_CREATED_ON)) as REG_YEAR from h_interim_save_audit_trail where reg_type_cd=? and PS_CD=? and is_submitted='Y'";
			psmt = con.prepareStatement(queryForAuditTrailTable);
			psmt.setInt(1, 1);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				regNoFromAudit = rs.getInt("REG_NUM");
				regYearFromAudit = rs.getInt("REG_YEAR");
			}
			// Within one year REG_NEXT_SEQ_SRNO should be exactly one past the last submitted
			// number, e.g. next 15 and last 14 gives 1 (no skip), next 15 and last 13 gives 2
			// (skip).
			if(regYearFromSeq == regYearFromAudit && ((regNoFromSeq-regNoFromAudit)>1)){
				skipped = true;
			}
			else if((regYearFromSeq > regYearFromAudit) && (regNoFromSeq!=1)){
					skipped=true;
			}else{
				skipped=false;
			}
		}
		catch (SQLException sqlEx) {
			logger.log(JalvoviaLogger.INFO, "FIR: Error while Comparing Fir's For skipping issue");
		}catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, "FIR: Error while Comparing Fir's For skipping issue");
		} 
		// Any failure leaves the result false, so errors never report a skip.
		return skipped;
	}
	public void storeAttachedSignature(FirBaseDto firBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside storeAttachedSignature() for FIR");
		Connection con = getConnection();
		PreparedStatement pst = null;
		FileInputStream is = null;
		String tableName = "";
		try {
			if (firBaseDto.isIsInterimSave()) {
				tableName = "tmp_fir_file_uploads ";
			} else {
				tableName = "t_fir_file_uploads ";
			}

			StringBuffer SqlAddress = new StringBuffer();
			SqlAddress.append("INSERT into " + tableName);

			//for t_fir_file_uploads and tmp_fir_file_uploads - Start
			SqlAddress.append("(FIR_FILE_SRNO");
			SqlAddress.append(",LANG_CD");
			SqlAddress.append(",UPLOADED_FILE");
			SqlAddress.append(",FIR_REG_NUM");
			SqlAddress.append(",FILE_SRNO");
			SqlAddress.append(",FILE_NAME");
			SqlAddress.append(",FILE_DESC");
			SqlAddress.append(",FILE_PATH");
			SqlAddress.append(",FILE_SIZE");
			SqlAddress.append(",RECORD_CREATED_ON");
			SqlAddress.append(",RECORD_CREATED_BY");
			SqlAddress.append(",ORIGINAL_RECORD");
			SqlAddress.append(",FILE_TYPE");
			SqlAddress.append(",FILE_BELONGS_TO");
			SqlAddress.append(",FILE_TYPE_CD");
			SqlAddress.append(",FILE_SUBTYPE_CD");
			//for t_fir_file_uploads and tmp_fir_file_uploads - End	
			
			SqlAddress.append(",RECORD_SYNC_FROM  ");

			// The trailing space in the table name is part of this comparison and must match the
			// assignments above.
			if (tableName.equalsIgnoreCase("tmp_fir_file_uploads ")) {
				SqlAddress.append(",REC_SEQ_NUM");		
			}
			SqlAddress.append(",record_status ");
			SqlAddress.append(")");

			
			// The temporary table takes one extra placeholder for REC_SEQ_NUM, 16 in all against
			// 15 for the final table.
			if (tableName.equalsIgnoreCase("tmp_fir_file_uploads ")) {
				SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS',?,'C')");
			}
			else {
			SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS','C')");
			}
			
			String serialNumber = firBaseDto.getFirNumber();
			pst = con.prepareStatement(SqlAddress.toString());

				// With no signature stream, nothing is inserted.
				if (firBaseDto.getEpenFileInputStream() != null) {

					pst.setString(1, serialNumber); //FIR_FILE_SRNO
					pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
					pst.setBinaryStream(3, firBaseDto.getEpenFileInputStream());//UPLOADED_FILE
					pst.setString(4, firBaseDto.getFirNumber());//FIR_REG_NUM 
					pst.setInt(5, 1);//FILE_SRNO
					pst.setString(6, "");//FILE_NAME
					pst.setString(7, "");//FILE_DESC
					pst.setString(8, "");//FILE_PATH
					pst.setInt(9, 0);//FILE_SIZE
					pst.setString(10, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
					pst.setInt(11, 1);//ORIGINAL_RECORD
					pst.setString(12,"FIR Signature"); //FILE_TYPE
					pst.setString(13,"Signature"); //FILE_BELONGS_TO
					pst.setInt(14,0); //FILE_TYPE_CD
					pst.setInt(15,0); //FILE_SUBTYPE_CD
					if(tableName.equalsIgnoreCase("tmp_fir_file_uploads ")){
						pst.setString(16, firBaseDto.getRecordSequenceNumber());// REC_SEQ_NUM for tmp_fir_file_uploads
			}
					pst.executeUpdate(); 
				}
		} catch (SQLException sqlEx) {
			sqlEx.printStackTrace();
			logger.log(JalvoviaLogger.INFO, " SQL Exception in  storeAttachedSignature() for FIR");
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.INFO, " Exception in  storeAttachedSignature() for FIR");
		}
		
	}
		public void getSignatureImage(FirBaseDto firBaseDto, String firRegNum){
		
		logger.log(JalvoviaLogger.INFO, "Inside storeAttachedSignature() for FIR");
		Connection con = getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "";
		try {
			// A non-null temporary registration number selects the temporary table even when not
			// an interim save.
			if(firBaseDto.isIsInterimSave() || firBaseDto.getTempRegistrationNumber()!=null){
				tableName="tmp_fir_file_uploads ";
			}
			else{
				tableName="t_fir_file_uploads ";
			}
			
			String query = "select ifnull(file_upload.uploaded_file,'')as UPLOADED_FILE from "+ tableName +" file_upload "
							+ "WHERE file_upload.FIR_REG_NUM=? AND file_upload.LANG_CD=? and FILE_TYPE='FIR Signature'";
			
			psmt = con.prepareStatement(query);
			psmt.setString(1,firRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			 rs = psmt.executeQuery();

			// If several signatures match, the last row's stream is kept; with none, the DTO's
			// stream is left unchanged.
			while (rs.next()) {

				InputStream is = rs.getBinaryStream("UPLOADED_FILE");
				firBaseDto.setEpenFileInputStream(is);
			}
		}catch (SQLException sqlEx) {
			sqlEx.printStackTrace();
			logger.log(JalvoviaLogger.INFO, " SQL Exception in  storeAttachedSignature() for FIR");
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.INFO, " Exception in  storeAttachedSignature() for FIR");
		}
		
}
		public int getVersion(){
		int count=0;

		Connection con = getConnection();
		String query = "SELECT FN_CHECK_COUNT_FIR_VERSION()";
		
		PreparedStatement cs = null;
		ResultSet rs = null;

		try {
			cs = con.prepareStatement(query);
			rs = cs.executeQuery();

			// Returns 0 when the function yields no row or the query fails.
			while (rs.next()) {
				count = rs.getInt(1);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		
		return count;
	}
}
