package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    String commonCode = null;
    /**
     * Set on each final save. It is instance state, shared by all calls on the same DAO object.
     */
    String crimeDetailSrNo = null;
    int n = 0;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Saves the FIR and its related records in one transaction.
     * @param firBaseDto FirBaseDto object containing all the FIR related
     * details.
     * @return true if saved, else false.
     */
    public boolean saveFir(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        return saveFirBaseDto(firBaseDto, resourceBundle);
    }

    public boolean interimSaveFir(FirBaseDto firBaseDto) {
        return interimSaveFirBaseDto(firBaseDto);
    }

    private boolean saveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        boolean saved = false;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // REG_DT uses the database clock unless an original registration date is given. That date
        // is spliced into the SQL as a quoted literal, not bound. The same text ("Now()" or the
        // quoted date) is also passed to the audit insert.
        String originalDate = "Now()";
        if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
            originalDate = "'" + JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()) + "'";
        }
        // The SQL has 48 "?" markers. REG_DT, RECORD_CREATED_ON, ORIGINAL_RECORD and
        // RECORD_SYNC_FROM are written into the text, so the bind index after GD_NUM is one lower
        // than the column position. Any added column must keep the two lists aligned.
        String save_fir = "INSERT INTO t_fir_registration(FIR_REG_NUM,STATE_CD,DISTRICT_CD,PS_CD,FIR_SRNO,REG_DT,GD_NUM,COMPL_REG_NUM,COMPL_SRC,INFORM_TYPE,SUO_OFFICER_CD, "
                + " PERSONS_DEAD_COUNT, SERIOUSLY_HURT_COUNT,SIMPLY_HURT_COUNT,NON_INJURED_COUNT,DECEASED_PERSON_COUNT,MEANS_OF_INJURY,DOCS_UPLOADED_DESC,IS_FIR_LINKED,ACTION_TAKEN_CD,ACTION_TAKEN_REASON, "
                + "ASSIGNED_IO_CD, IS_FIR_SECRET, FIR_SECRET_DT, FIR_REG_OFFICER_ID, REFUSED_SECTION_CD, REFUSAL_REASON, TRANSFER_STATE, TRANSFER_DSTRICT, TRANSFER_PS, fir_contents, RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD, "
                + " ANY_PROP_OF_INTEREST, LANG_CD,FIR_STATUS,SRC_COURT_TYPE_CD,SRC_COURT_NAME, SRC_COURT_ORDER_NO,RECORD_SYNC_FROM,LINKED_TO_OTHER_CASE,LINKED_TO_CASE_NUM,GD_ENTRY_DT,INJURY_DETAILS,IS_VIDEO_AVAILABLE, "
                + "OTHER_PS_POLICE_COGNZ,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,REG_YEAR,DELAY_REASON_POL"
                + ")  "
                + "values(?,?,?,?,?," + originalDate
                + ",?,?,?,?,?" + ",?,?,?,?,?" + ",?,?,?,?,?" + ",?,?,?,?,?" + ",?,?,?,?,?"
                + ",sysdate(),?,1,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?,?,?,?,?)";
        try {
            // All inserts, child records, the complaint and GD updates and the audit row share
            // this transaction. Nothing is committed until line 180.
            con.setAutoCommit(false);
            String firNo = null;
            // A temporary number from an interim save is reused, so the final FIR keeps that
            // number. Otherwise a new number is generated for the logged-in user's police station.
            if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
                firBaseDto.setFirNumber(firBaseDto.getTempRegistrationNumber());
            } else {
                firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                firBaseDto.setFirNumber(firNo);
            }
            psmt = con.prepareStatement(save_fir);
            // The FIR number must be all digits. Otherwise BigDecimal throws
            // NumberFormatException, which the generic catch turns into a rollback and a false
            // result.
            psmt.setBigDecimal(1, new BigDecimal(firBaseDto.getFirNumber()));
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // FIR_SRNO is the last four characters of the FIR number, read as an int. For example,
            // a number ending "0057" stores 57. A number shorter than four characters throws, and
            // the save rolls back.
            psmt.setInt(5, Integer.valueOf(firBaseDto.getFirNumber().substring(firBaseDto.getFirNumber().length() - 4, firBaseDto.getFirNumber().length())));
            psmt.setBigDecimal(6, new BigDecimal(firBaseDto.getActAndSectionDto().getGdNumber()));
            psmt.setString(7, firBaseDto.getActAndSectionDto().getComplaintNumber());
            psmt.setInt(8, firBaseDto.getActAndSectionDto().getSourceOfComplaintId());
            psmt.setInt(9, firBaseDto.getActAndSectionDto().getTypeOfInformation());
            psmt.setString(10, firBaseDto.getActAndSectionDto().getOfficerID());
            /* SUO Officer Information end here */
            psmt.setInt(11, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
            psmt.setInt(12, firBaseDto.getHurtCaseDto().getSeriouslyHurt());
            psmt.setInt(13, firBaseDto.getHurtCaseDto().getSimplyHurt());
            psmt.setInt(14, firBaseDto.getHurtCaseDto().getNonInjured());
            // DECEASED_PERSON_COUNT takes the same value as PERSONS_DEAD_COUNT.
            psmt.setInt(15, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
            psmt.setString(16, firBaseDto.getHurtCaseDto().getMeansOfCausingInjury());
            psmt.setString(17, firBaseDto.getHurtCaseDto().getHurtCaseDescription());
            psmt.setString(18, firBaseDto.getHurtCaseDto().isFirLinking() ? "Y" : "N");
            psmt.setString(19, firBaseDto.getActionTakenDto().getActionTakenNameId());
            // A missing reason is stored as an empty string, not NULL.
            if (firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null) {
                psmt.setString(20, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());
            } else {
                psmt.setString(20, "");
            }
            // An empty or null IO name is stored as NULL.
            if (firBaseDto.getActionTakenDto().getNameOfIo() != null && !firBaseDto.getActionTakenDto().getNameOfIo().equals("")) {
                psmt.setString(21, firBaseDto.getActionTakenDto().getNameOfIo());
            } else {
                psmt.setString(21, null);
            }
            psmt.setString(22, firBaseDto.getActionTakenDto().isKeepFirSecret() ? "Y" : "N");
            psmt.setDate(23, firBaseDto.getActionTakenDto().getDurationToKeepFirSecret());
            psmt.setString(24, firBaseDto.getActionTakenDto().getIoId());
            // A missing refused section is bound as an SQL INTEGER null.
            if (firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused() != null) {
                psmt.setString(25, firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused());
            } else {
                psmt.setNull(25, Types.INTEGER);
            }
            if (firBaseDto.getActionTakenDto().getResonForActionTaken() != null) {
                psmt.setString(26, firBaseDto.getActionTakenDto().getResonForActionTaken().toString());
            } else {
                psmt.setString(26, "");
            }
            psmt.setInt(27, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationStateId());
            psmt.setInt(28, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationDistrictId());
            psmt.setInt(29, firBaseDto.getActionTakenDto().getPoliceStationInfo().getNameOfPoliceStationId());
            if (firBaseDto.getFirContentsDto().getFirContent() != null) {
                psmt.setString(30, firBaseDto.getFirContentsDto().getFirContent().toString());
            } else {
                psmt.setString(30, "");
            }
            psmt.setString(31, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(32, "Y");
            psmt.setInt(33, firBaseDto.getLoggedInUserDto().getLanguageId());
            int firStatus = getStatusOfFirBasedOnActionTaken(firBaseDto);
            psmt.setInt(34, firStatus);
            psmt.setInt(35, firBaseDto.getActAndSectionDto().getCourtTypeId());
            psmt.setString(36, firBaseDto.getActAndSectionDto().getNameOfCourt());
            psmt.setString(37, firBaseDto.getActAndSectionDto().getCourtOrderNumber());
            // Link columns are filled only for a linked FIR. Otherwise both are stored as NULL.
            if (firBaseDto.getHurtCaseDto().isFirLinking()) {
                psmt.setString(38, firBaseDto.getActAndSectionDto().getFirLinkOtherTypeCd());
                psmt.setString(39, firBaseDto.getActAndSectionDto().getFirLinkRegNum());
            } else {
                psmt.setString(38, null);
                psmt.setNull(39, Types.BIGINT);
            }
            psmt.setString(40, firBaseDto.getActAndSectionDto().getGdDateTime());
            psmt.setString(41, firBaseDto.getHurtCaseDto().getInjuryDetailsField());
            psmt.setString(42, firBaseDto.getFirContentsDto().getVideoFootagebutton());
            psmt.setString(43, firBaseDto.getActAndSectionDto().getSuoOfficerName());
            // Entries 0, 1 and 2 go to the in-charge name, rank and number columns. An array with
            // fewer than three entries throws and rolls back.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.setString(44, officerDetails[0]);
            psmt.setString(45, officerDetails[1]);
            psmt.setString(46, officerDetails[2]);
            // An interim-saved FIR keeps its stored registration year. A freshly numbered one
            // takes the year from the database clock and writes it back to the DTO.
            if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
                psmt.setInt(47, Integer.valueOf(firBaseDto.getFirRegYear()));
            } else {
                rs = con.prepareStatement("Select YEAR(now())").executeQuery();
                rs.next();
                psmt.setInt(47, Integer.valueOf(rs.getString(1)));
                firBaseDto.setFirRegYear(rs.getString(1));
            }
            psmt.setString(48, firBaseDto.getActAndSectionDto().getFirOrgnlDtandTmRemarks());
            psmt.executeUpdate();

            //***********Fir Insert End's here********************
            String crime_insert = "Insert into t_crime_detail (CRM_DETAIL_SRNO,LANG_CD,FIR_REG_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,"
                    + "CRIME_DETAIL_PREP_DT,RECORD_SYNC_FROM,IO_RANK,IO_NAME,IO_PIS_NUM) values (?,?,?,?,Now(),1,Now(),'PS',?,?,?)";
            psmt = con.prepareStatement(crime_insert);
            // The crime detail serial is the FIR number with "000" appended. For example, "12345"
            // becomes "12345000".
            crimeDetailSrNo = firBaseDto.getFirNumber() + "000";

            psmt.setString(1, crimeDetailSrNo);
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(5, firBaseDto.getActionTakenDto().getRankName());
            psmt.setString(6, firBaseDto.getActionTakenDto().getRankDesignation());
            psmt.setString(7, firBaseDto.getActionTakenDto().getBeltNo());
            // This runs on the same connection with auto-commit off, so its effect commits or
            // rolls back together with the FIR.
            deleteAllRecord(con);
            psmt.executeUpdate();

            //*************Crime Detail Insert ends here
            saveAllChildObjects(firBaseDto, con, commonCode);
            updateComplaintNumber(firBaseDto, con);
            // The GD entry table is touched only when a new GD was created for this FIR.
            if (firBaseDto.isIsNewGDCreated()) {
                updateGDEntryTable(firBaseDto, con, resourceBundle);
            }
            // The audit row uses the same connection, so it is part of the same commit.
            jalvoviaGenericUtilityBo.insertIntoAuditTableAfterFirSubmit(firBaseDto.getLoggedInUserDto(), 1, firBaseDto.getFirNumber(), "Y", originalDate, con);
            con.commit();
            saved = true;
        } catch (SQLException e) {
            // On an SQL error the transaction is rolled back and false is returned. A failed
            // rollback is only logged.
            logger.log(7, e);
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                logger.log(7, e1);
            }
            saved = false;
        } catch (Exception e) {
            // Any other exception, such as a bad number format or a missing DTO part, is also
            // rolled back and returns false.
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (SQLException e1) {
                logger.log(3, e);
            }
            logger.log(7, e);
            saved = false;
        }
        return saved;
    }

    private boolean interimSaveFirBaseDto(FirBaseDto firBaseDto) {
        JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
        boolean saved = false;
        String firNo = null;
        String interimSaveDetails = jalvoviaGenericUtilityDao.isLoggedinLangMatched(firBaseDto.getLoggedInUserDto());
        // A result longer than one character must be of the form "sequence%registrationNumber".
        // Part 0 becomes the temporary sequence and part 1 the temporary registration number.
        if (interimSaveDetails != null && interimSaveDetails.length() > 1) {
            String[] arrResult = interimSaveDetails.split("%");
            firBaseDto.setTempSequenceNumber(arrResult[0]);
            firBaseDto.setTempRegistrationNumber(arrResult[1]);
        }
        // The same number rule as the final save applies, so a later final save keeps this number.
        if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
            firBaseDto.setFirNumber(firBaseDto.getTempRegistrationNumber());
        } else {
            firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            firBaseDto.setFirNumber(firNo);

        }
        // Failures are logged and reported as false. No exception reaches the caller.
        try {
            saved = interimSave(firBaseDto);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return saved;
    }

    /**
     * Temporary data is deleted only when at least one tmp_fir_registration row has a number other
     * than the given one. With no such row, nothing happens.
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
                try {
                    deleteAllRecord(con);
                    con.close();
                } catch (Exception ex) {
                    Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);

                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
