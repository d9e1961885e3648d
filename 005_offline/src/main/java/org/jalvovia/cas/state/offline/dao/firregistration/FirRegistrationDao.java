/*
 * Saves FIR registrations for a police station in two modes and finds other registrations an FIR
 * can be linked to. The final save writes the t_ registration, crime-detail and child tables in
 * one transaction. The interim save writes the same data into tmp_ tables, tagged with a record
 * sequence number, so an unfinished FIR can be saved and resumed. Both saves write the
 * registration row first and then call child writers in a fixed order; each writer builds its row
 * serials by appending a counter to the FIR number, the crime-detail serial, or a person or
 * accused serial generated earlier in the call and stored back on the DTOs. The instance fields
 * crimeDetailSrNo and n carry state between writers, so the writers depend on the order in which
 * the save methods call them. The remaining methods link FIRs to each other and list MLC, missing
 * person, dead body, complaint, UIFP, NCR, missing cattle, fire incident and lost property
 * registrations as link candidates, each tagged with its own type code.
 */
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
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import java.sql.Date;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

public class FirRegistrationDao extends JalvoviaBaseDao {

    /**
     * One logger shared by all instances of this DAO; calls pass the numeric level values exactly
     * as written.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * The final and interim saves pass this field into the property writers as the starting
     * commonCode. Those writers assign each generated property code to their own parameter, not to
     * this field.
     */
    String commonCode = null;
    /**
     * Crime-detail serial of the FIR being saved, set by saveFirBaseDto to the FIR number followed
     * by "000". Every crime_ table writer reads it for CRM_DETAIL_SRNO and as the base of its own
     * serials, so it must be set before saveAllChildObjects runs. It keeps the last FIR's value on
     * this instance afterwards.
     */
    String crimeDetailSrNo = null;
    /**
     * Running offset for crime-table victim serials: it is added to crimeDetailSrNo + "01" and
     * increments after each crime victim row. As an instance field it keeps its value across
     * victims and across saves on the same object; starting at 0, two victims of crime serial C
     * get C01 and C02.
     */
    int n = 0;
    /**
     * Helper for officer rank and name lookups, audit rows, record sequence numbers and interim
     * registration years; each DAO object holds one.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Saves the FIR and its related records in one transaction.
     * @param firBaseDto FirBaseDto object containing all the FIR related
     * details.
     * @return true if saved, else false.
     */
    public boolean saveFir(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        // Entry point for the final save. The resource bundle is read only when a new GD entry was
        // created, to build the GD subject text in updateGDEntryTable.
        return saveFirBaseDto(firBaseDto, resourceBundle);
    }

    /**
     * Entry point for the interim save. The FIR number is resolved from any pending temporary
     * registration before the tmp_ tables are written, and failure is reported as false instead of
     * an exception.
     */
    public boolean interimSaveFir(FirBaseDto firBaseDto) {
        return interimSaveFirBaseDto(firBaseDto);
    }

    /**
     * Writes t_fir_registration, t_crime_detail and every child table on one connection with
     * auto-commit off. It then marks the complaint used, updates the GD entry if one was created,
     * adds the audit row and commits. Any exception rolls the whole set back and the method
     * returns false.
     */
    private boolean saveFirBaseDto(FirBaseDto firBaseDto, ResourceBundle resourceBundle) {
        boolean saved = false;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // REG_DT is spliced into the SQL text rather than bound. It is the database's Now() unless
        // the user gave an original registration date, which is formatted and quoted as a literal.
        // The same text is passed to the audit insert at the end.
        String originalDate = "Now()";
        if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
            originalDate = "'" + JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()) + "'";
        }
        // Parameters 1-5 come before the spliced REG_DT, 6-30 cover GD_NUM through fir_contents,
        // and 31-48 fill the columns after the fixed sysdate(), 1 and 'PS' values. A column added
        // to this list needs its own index shifted into the bindings below.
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
            // With auto-commit off, the registration, crime detail, child rows, complaint and GD
            // updates and the audit row form one unit that the commit or a rollback below ends.
            con.setAutoCommit(false);
            String firNo = null;
            // A non-blank temporary registration number means an interim save already used a
            // number for this FIR, so that number is kept. Otherwise the station's FIR number
            // generator supplies a new one.
            if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
                firBaseDto.setFirNumber(firBaseDto.getTempRegistrationNumber());
            } else {
                firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                firBaseDto.setFirNumber(firNo);
            }
            psmt = con.prepareStatement(save_fir);
            // The FIR number must be all digits. BigDecimal rejects anything else with an
            // exception, which sends the save into rollback.
            psmt.setBigDecimal(1, new BigDecimal(firBaseDto.getFirNumber()));
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // FIR_SRNO is the last four characters of the FIR number read as an int; a number
            // ending in 0057 binds 57. A number shorter than four characters throws
            // StringIndexOutOfBoundsException and the save rolls back.
            psmt.setInt(5, Integer.valueOf(firBaseDto.getFirNumber().substring(firBaseDto.getFirNumber().length() - 4, firBaseDto.getFirNumber().length())));
            // The GD number must be a numeric string in the final save. A null or empty value
            // makes the BigDecimal constructor throw, whereas interimSave writes NULL for it.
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
            psmt.setInt(15, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
            psmt.setString(16, firBaseDto.getHurtCaseDto().getMeansOfCausingInjury());
            psmt.setString(17, firBaseDto.getHurtCaseDto().getHurtCaseDescription());
            // IS_FIR_LINKED stores Y or N from the hurt-case linking flag. The same flag decides
            // below whether parameters 38 and 39 receive the linked case values.
            psmt.setString(18, firBaseDto.getHurtCaseDto().isFirLinking() ? "Y" : "N");
            psmt.setString(19, firBaseDto.getActionTakenDto().getActionTakenNameId());
            // A null self-investigation reason is stored as an empty string rather than SQL NULL.
            // The refusal reason and the FIR contents below follow the same rule.
            if (firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null) {
                psmt.setString(20, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());
            } else {
                psmt.setString(20, "");
            }
            // A null or empty IO name is stored as NULL in ASSIGNED_IO_CD.
            if (firBaseDto.getActionTakenDto().getNameOfIo() != null && !firBaseDto.getActionTakenDto().getNameOfIo().equals("")) {
                psmt.setString(21, firBaseDto.getActionTakenDto().getNameOfIo());
            } else {
                psmt.setString(21, null);
            }
            // IS_FIR_SECRET is Y or N from the secrecy flag; the secrecy duration date is bound as
            // is and may be null.
            psmt.setString(22, firBaseDto.getActionTakenDto().isKeepFirSecret() ? "Y" : "N");
            psmt.setDate(23, firBaseDto.getActionTakenDto().getDurationToKeepFirSecret());
            psmt.setString(24, firBaseDto.getActionTakenDto().getIoId());
            // With no refused section, an INTEGER-typed NULL is written; otherwise the section is
            // bound as text.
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
            // Transfer state, district and station ids come from the police station info of the
            // action-taken DTO, which must be non-null.
            psmt.setInt(27, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationStateId());
            psmt.setInt(28, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationDistrictId());
            psmt.setInt(29, firBaseDto.getActionTakenDto().getPoliceStationInfo().getNameOfPoliceStationId());
            if (firBaseDto.getFirContentsDto().getFirContent() != null) {
                psmt.setString(30, firBaseDto.getFirContentsDto().getFirContent().toString());
            } else {
                psmt.setString(30, "");
            }
            psmt.setString(31, firBaseDto.getLoggedInUserDto().getUserName());
            // ANY_PROP_OF_INTEREST is written as Y on every final save.
            psmt.setString(32, "Y");
            psmt.setInt(33, firBaseDto.getLoggedInUserDto().getLanguageId());
            // FIR_STATUS is derived from the action-taken id through
            // getStatusOfFirBasedOnActionTaken. The id must parse as an integer here, while the
            // interim path writes NULL for an empty id.
            int firStatus = getStatusOfFirBasedOnActionTaken(firBaseDto);
            psmt.setInt(34, firStatus);
            psmt.setInt(35, firBaseDto.getActAndSectionDto().getCourtTypeId());
            psmt.setString(36, firBaseDto.getActAndSectionDto().getNameOfCourt());
            psmt.setString(37, firBaseDto.getActAndSectionDto().getCourtOrderNumber());
            // For a linked FIR, the link type code and registration number fill
            // LINKED_TO_OTHER_CASE and LINKED_TO_CASE_NUM. Otherwise both are NULL, the number as
            // a BIGINT NULL.
            if (firBaseDto.getHurtCaseDto().isFirLinking()) {
                psmt.setString(38, firBaseDto.getActAndSectionDto().getFirLinkOtherTypeCd());
                psmt.setString(39, firBaseDto.getActAndSectionDto().getFirLinkRegNum());
            } else {
                psmt.setString(38, null);
                psmt.setNull(39, Types.BIGINT);
            }
            // The GD entry date-time is bound as the DTO's string, and the database converts it.
            psmt.setString(40, firBaseDto.getActAndSectionDto().getGdDateTime());
            psmt.setString(41, firBaseDto.getHurtCaseDto().getInjuryDetailsField());
            psmt.setString(42, firBaseDto.getFirContentsDto().getVideoFootagebutton());
            psmt.setString(43, firBaseDto.getActAndSectionDto().getSuoOfficerName());
            // Looks up the officer details of the logged-in staff member. The returned array must
            // have at least three entries; they fill OFFICE_INCHARGE_NAME, OFFICE_INCHARGE_RANK
            // and OFFICE_INCHARGE_NUM in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.setString(44, officerDetails[0]);
            psmt.setString(45, officerDetails[1]);
            psmt.setString(46, officerDetails[2]);
            // REG_YEAR keeps the year recorded by the interim save when one exists, and that
            // string must be numeric. Otherwise the year comes from YEAR(now()) on the same
            // connection and is also stored on the DTO, so later steps use the same year.
            if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
                psmt.setInt(47, Integer.valueOf(firBaseDto.getFirRegYear()));
            } else {
                rs = con.prepareStatement("Select YEAR(now())").executeQuery();
                rs.next();
                psmt.setInt(47, Integer.valueOf(rs.getString(1)));
                firBaseDto.setFirRegYear(rs.getString(1));
            }
            psmt.setString(48, firBaseDto.getActAndSectionDto().getFirOrgnlDtandTmRemarks());
            // The registration row is inserted before any child row, so it exists first within the
            // transaction.
            psmt.executeUpdate();

            //***********Fir Insert End's here********************
            String crime_insert = "Insert into t_crime_detail (CRM_DETAIL_SRNO,LANG_CD,FIR_REG_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,"
                    + "CRIME_DETAIL_PREP_DT,RECORD_SYNC_FROM,IO_RANK,IO_NAME,IO_PIS_NUM) values (?,?,?,?,Now(),1,Now(),'PS',?,?,?)";
            // psmt is reused for the crime-detail insert. IO rank, name and number come from the
            // action-taken DTO, and both timestamps are the database's Now().
            psmt = con.prepareStatement(crime_insert);
            // The crime-detail serial is the FIR number with "000" appended; FIR number F gives
            // F000. It is held on the instance because the crime_ table writers called later read
            // it.
            crimeDetailSrNo = firBaseDto.getFirNumber() + "000";

            psmt.setString(1, crimeDetailSrNo);
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(5, firBaseDto.getActionTakenDto().getRankName());
            psmt.setString(6, firBaseDto.getActionTakenDto().getRankDesignation());
            psmt.setString(7, firBaseDto.getActionTakenDto().getBeltNo());
            // Clears the logged-in station's temporary FIR rows through the stored procedure on
            // this same connection, so the deletion commits or rolls back together with the final
            // save.
            deleteAllRecord(con);
            psmt.executeUpdate();

            //*************Crime Detail Insert ends here
            saveAllChildObjects(firBaseDto, con, commonCode);
            // Marks the source complaint as used. The registration number it matches is rebuilt
            // from the station id, a year suffix and the complaint number.
            updateComplaintNumber(firBaseDto, con);
            // The GD subject is rewritten only when this FIR created a new GD entry.
            if (firBaseDto.isIsNewGDCreated()) {
                updateGDEntryTable(firBaseDto, con, resourceBundle);
            }
            // The audit row is inserted before commit on the same connection, so a failed audit
            // insert also undoes the FIR.
            jalvoviaGenericUtilityBo.insertIntoAuditTableAfterFirSubmit(firBaseDto.getLoggedInUserDto(), 1, firBaseDto.getFirNumber(), "Y", originalDate, con);
            con.commit();
            saved = true;
        } catch (SQLException e) {
            logger.log(7, e);
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                logger.log(7, e1);
            }
            saved = false;
        } catch (Exception e) {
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

    /**
     * Resolves the FIR number for an interim save and delegates to interimSave; any exception
     * becomes a false result.
     */
    private boolean interimSaveFirBaseDto(FirBaseDto firBaseDto) {
        JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
        boolean saved = false;
        String firNo = null;
        // isLoggedinLangMatched reports a pending interim save as "sequence%registration". A value
        // longer than one character is split on % and both parts are copied to the DTO, so "3%F"
        // gives temp sequence 3 and temp registration number F.
        String interimSaveDetails = jalvoviaGenericUtilityDao.isLoggedinLangMatched(firBaseDto.getLoggedInUserDto());
        if (interimSaveDetails != null && interimSaveDetails.length() > 1) {
            String[] arrResult = interimSaveDetails.split("%");
            firBaseDto.setTempSequenceNumber(arrResult[0]);
            firBaseDto.setTempRegistrationNumber(arrResult[1]);
        }
        // A pending temporary registration number is reused, so repeated interim saves keep one
        // FIR number; without one, the station's generator supplies a new number.
        if (firBaseDto.getTempRegistrationNumber() != null && !firBaseDto.getTempRegistrationNumber().equals("")) {
            firBaseDto.setFirNumber(firBaseDto.getTempRegistrationNumber());
        } else {
            firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            firBaseDto.setFirNumber(firNo);

        }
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
     * Checks whether tmp_fir_registration holds any FIR other than registrationNumber. If it does,
     * the temporary delete procedure is run on a new connection, which is then closed.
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
            // Rows are only counted; a single row with a different number is enough to trigger the
            // delete.
            while (rs.next()) {
                count++;
            }
            if (count > 0) {
                try {
                    // The delete procedure receives the logged-in station id, not
                    // registrationNumber, and runs in whatever auto-commit mode getConnection
                    // returned.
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


	/**
	 * Writes the tmp_fir_registration row and every tmp_ child table in one transaction, all
	 * tagged with a record sequence number from the audit helper. Unlike the final save, a blank
	 * GD number, action-taken id or original date is accepted and stored as NULL.
	 */
	public boolean interimSave(FirBaseDto firBaseDto) throws SQLException,
			Exception {
		boolean saved = false;
		PreparedStatement psmt = null;
		Connection con = null;
        ResultSet rs = null;

		// Without an original date this stays null, and string concatenation writes the word null
		// into the VALUES list. REG_DT therefore becomes SQL NULL, not the current time used by
		// the final save.
		String originalDate = null;
		if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
			originalDate = "'"
					+ JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto
							.getActAndSectionDto().getFirOrgnlRegDateandTm())
					+ "'";
		}
		// Same layout as the final insert, plus REC_SEQ_NUM at parameter 40 and a fixed 'C'
		// RECORD_STATUS after it. GD_ENTRY_DT through DELAY_REASON_POL therefore move to
		// parameters 41-49.
		String query = "INSERT INTO tmp_fir_registration"
				+ "(FIR_REG_NUM,STATE_CD,DISTRICT_CD,PS_CD,FIR_SRNO,REG_DT,GD_NUM,COMPL_REG_NUM,COMPL_SRC,INFORM_TYPE,SUO_OFFICER_CD, "
				+ " PERSONS_DEAD_COUNT, SERIOUSLY_HURT_COUNT,SIMPLY_HURT_COUNT,NON_INJURED_COUNT,DECEASED_PERSON_COUNT,MEANS_OF_INJURY,DOCS_UPLOADED_DESC,IS_FIR_LINKED,ACTION_TAKEN_CD,ACTION_TAKEN_REASON, ASSIGNED_IO_CD, IS_FIR_SECRET, FIR_SECRET_DT, FIR_REG_OFFICER_ID, REFUSED_SECTION_CD, REFUSAL_REASON, TRANSFER_STATE, TRANSFER_DSTRICT, TRANSFER_PS, fir_contents, RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD, "
				+ " ANY_PROP_OF_INTEREST, LANG_CD,FIR_STATUS,SRC_COURT_TYPE_CD,SRC_COURT_NAME, SRC_COURT_ORDER_NO,RECORD_SYNC_FROM,LINKED_TO_OTHER_CASE,LINKED_TO_CASE_NUM,REC_SEQ_NUM, RECORD_STATUS,GD_ENTRY_DT,INJURY_DETAILS,IS_VIDEO_AVAILABLE,OTHER_PS_POLICE_COGNZ, OFFICE_INCHARGE_NAME, OFFICE_INCHARGE_RANK, OFFICE_INCHARGE_NUM,REG_YEAR,DELAY_REASON_POL) "
				+ " values"
				+ "(?,?,?,?,?,"
				+ originalDate
				+ ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,1,?,?,?,?,?,?,'PS',?,?,?,'C',?,?,?,?,?,?,?,?,?)";
		try {
			// closeConnectionForFir from the base DAO runs before this save takes its connection.
			closeConnectionForFir();
			con = getConnection();
			con.setAutoCommit(false);

            // Get record sequence number for FIR
			String record_Seq_Num = jalvoviaGenericUtilityBo
					.getRecordSequenceNumberFromAudit(CCTNSAPP.getLoggedInUserDto(),
							1,
							firBaseDto.getFirNumber(), "N", originalDate, con);
			// The sequence number is stored on the DTO because every tmp_ child writer reads
			// getRecordSequenceNumber for REC_SEQ_NUM. The "N" flag and originalDate are passed
			// through as they are.
			firBaseDto.setRecordSequenceNumber(record_Seq_Num);
			
			psmt = con.prepareStatement(query);
			psmt.setBigDecimal(1, new BigDecimal(firBaseDto.getFirNumber()));
			psmt.setInt(2, firBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			psmt.setInt(3, firBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			psmt.setInt(4, firBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			psmt.setInt(
					5,
					Integer.valueOf(firBaseDto
							.getFirNumber()
							.substring(firBaseDto.getFirNumber().length() - 4,
									firBaseDto.getFirNumber().length())));
			// A blank GD number is written as a BIGINT NULL, so an interim FIR can be saved before
			// a GD entry exists.
			if(firBaseDto.getActAndSectionDto().getGdNumber() != null && !("").equals(firBaseDto.getActAndSectionDto().getGdNumber())){
				psmt.setBigDecimal(6, new BigDecimal(firBaseDto.getActAndSectionDto().getGdNumber()));
			}else{
				psmt.setNull(6, Types.BIGINT);
			}
			
			psmt.setString(7, firBaseDto.getActAndSectionDto()
					.getComplaintNumber());

			psmt.setInt(8, firBaseDto.getActAndSectionDto()
					.getSourceOfComplaintId());
			psmt.setInt(9, firBaseDto.getActAndSectionDto()
					.getTypeOfInformation());

			psmt.setString(10, firBaseDto.getActAndSectionDto().getOfficerID());
			
			psmt.setInt(11, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
			
			psmt.setInt(12, firBaseDto.getHurtCaseDto().getSeriouslyHurt());
			psmt.setInt(13, firBaseDto.getHurtCaseDto().getSimplyHurt());
			psmt.setInt(14, firBaseDto.getHurtCaseDto().getNonInjured());
			psmt.setInt(15, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
			
			psmt.setString(16, firBaseDto.getHurtCaseDto().getMeansOfCausingInjury());
			psmt.setString(17, firBaseDto.getHurtCaseDto().getHurtCaseDescription());
			psmt.setString(18, firBaseDto.getHurtCaseDto().isFirLinking() ? "Y" : "N");
			// An empty action-taken id is written as NULL here. It also makes FIR_STATUS NULL
			// below, because the status mapping needs a parsable id.
			if(firBaseDto.getActionTakenDto().getActionTakenNameId() != null && !("").equals(firBaseDto.getActionTakenDto().getActionTakenNameId())){
				psmt.setString(19, firBaseDto.getActionTakenDto().getActionTakenNameId());
			}else{
				psmt.setNull(19, Types.INTEGER);
			}

			// Null reasons and FIR contents become empty strings, as in the final save.
			if(firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null){
				psmt.setString(20, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());
			} else {
				psmt.setString(20, "");
			}

			if (firBaseDto.getActionTakenDto().getNameOfIo() != null && !firBaseDto.getActionTakenDto().getNameOfIo().equals("")) {
				psmt.setString(21, firBaseDto.getActionTakenDto().getNameOfIo());
			}else{
				psmt.setString(21, null);
			}
			
			psmt.setString(22, firBaseDto.getActionTakenDto().isKeepFirSecret() ? "Y" : "N");
			psmt.setDate(23, firBaseDto.getActionTakenDto().getDurationToKeepFirSecret());
			psmt.setString(24, firBaseDto.getActionTakenDto().getIoId());
			// A missing refused section is an INTEGER-typed NULL.
			if(firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused() != null){
				psmt.setString(25, firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused());
			}else{
				psmt.setNull(25, Types.INTEGER);
			}
			if(firBaseDto.getActionTakenDto().getResonForActionTaken() != null){
				psmt.setString(26, firBaseDto.getActionTakenDto().getResonForActionTaken().toString());
			}else{
				psmt.setString(26, "");
			}
			psmt.setInt(27, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationStateId());
			psmt.setInt(28, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationDistrictId());
			psmt.setInt(29, firBaseDto.getActionTakenDto().getPoliceStationInfo().getNameOfPoliceStationId());
			if(firBaseDto.getFirContentsDto().getFirContent() != null){
				psmt.setString(30, firBaseDto.getFirContentsDto().getFirContent().toString());
			}else{
			psmt.setString(30, "");
			}
			psmt.setString(31, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(32,"Y");
			psmt.setInt(33, firBaseDto.getLoggedInUserDto().getLanguageId());
			// The status is computed only for a non-empty id; getStatusOfFirBasedOnActionTaken
			// would throw on an empty one.
			if(firBaseDto.getActionTakenDto().getActionTakenNameId() != null && !("").equals(firBaseDto.getActionTakenDto().getActionTakenNameId())){
				int firStatus = this.getStatusOfFirBasedOnActionTaken(firBaseDto);
				psmt.setInt(34, firStatus);
			}else{
				psmt.setNull(34, Types.INTEGER);
			}
			psmt.setInt(35, firBaseDto.getActAndSectionDto().getCourtTypeId());
			psmt.setString(36, firBaseDto.getActAndSectionDto().getNameOfCourt());
			psmt.setString(37, firBaseDto.getActAndSectionDto()
					.getCourtOrderNumber());
			// Link columns are always NULL in the interim registration row; linked cases go to
			// tmp_fir_link_other_case through saveLinkedFir.
			psmt.setString(38, null);
			psmt.setNull(39, Types.BIGINT);
            psmt.setString(40, firBaseDto.getRecordSequenceNumber());
            psmt.setString(41, firBaseDto.getActAndSectionDto().getGdDateTime());
            psmt.setString(42, firBaseDto.getHurtCaseDto().getInjuryDetailsField());
            psmt.setString(43, firBaseDto.getFirContentsDto().getVideoFootagebutton());

			// SUO officer name, then the officer in charge details of the logged in staff
			psmt.setString(44, firBaseDto.getActAndSectionDto().getSuoOfficerName());
			
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setString(45, officerDetails[0]);
			psmt.setString(46, officerDetails[1]);
			psmt.setString(47, officerDetails[2]);
			
			// With a pending temporary registration, the year comes from the DTO or, if that is
			// missing, from getInterimSaveFirRegYear. A fresh FIR takes YEAR(now()) from the
			// database and keeps it on the DTO.
			if (firBaseDto.getTempRegistrationNumber() != null
					&& !(firBaseDto.getTempRegistrationNumber()).equals("")) {
				if(firBaseDto.getFirRegYear() == null){
					String regYear = jalvoviaGenericUtilityBo.getInterimSaveFirRegYear(CCTNSAPP.getLoggedInUserDto(),firBaseDto.getTempRegistrationNumber());
					firBaseDto.setFirRegYear(regYear);
				}
				psmt.setInt(48, Integer.valueOf(firBaseDto.getFirRegYear()));
			} else {
				rs = con.prepareStatement("Select YEAR(now())").executeQuery();
				rs.next();
				psmt.setInt(48, Integer.valueOf(rs.getString(1)));
				firBaseDto.setFirRegYear(rs.getString(1));
			}
			psmt.setString(49, firBaseDto.getActAndSectionDto().getFirOrgnlDtandTmRemarks());
			psmt.executeUpdate();

			// commonCode is the instance field, passed as the starting value for the property
			// writers.
			interimSaveAllChildObjects(firBaseDto, con, commonCode);
			con.commit();
			saved = true;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(7, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(7, e1);
			}
			saved = false;

		} catch (Exception e) {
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
	/**
	 * Runs the tmp_ writers in a fixed order: the complainant person info creates the person code
	 * used by the nationality, address and complaint rows, and the accused writer creates the
	 * accused serials its own sub-writers use. saveFIRAccusedInfo and saveLinkedFir are shared
	 * with the final save and choose tmp_ tables because the submit flag is not set.
	 */
	private FirBaseDto interimSaveAllChildObjects(FirBaseDto firBaseDto,
			Connection con, String commonCode) throws SQLException, Exception {
		interimSaveActsSectionMajor(firBaseDto, con);
		personalInfoInterimSave(firBaseDto, con);
		interimSavePersonIdData(firBaseDto, con);
		interimSaveComplainantAddess(firBaseDto, con);
		interimSaveOccurenceInformation(firBaseDto, con);
		interimVictimPersonalInfoSubmit(firBaseDto, con);
		saveFIRAccusedInfo(firBaseDto, con);
		saveInterinPropertyInfoTable(firBaseDto, con, commonCode);
		interimSaveAssignedIODetails(firBaseDto, con);
		saveInterimFiles(firBaseDto, con);
		saveLinkedFir(firBaseDto,con);
		return firBaseDto;
	}
    /**
     * Writes one row per linked case of the FIR; the submit flag chooses the table. In interim
     * mode REC_SEQ_NUM is added, with the sequence number spliced in as a literal.
     */
    private void saveLinkedFir(FirBaseDto firBaseDto,Connection con) throws SQLException, Exception {
        String tableName = " t_fir_link_other_case ";
        String columnName = " ";
        String columnValue = " ";

        if(!firBaseDto.isFIRSubmitFired()){
            tableName = " tmp_fir_link_other_case ";
            columnName = " ,REC_SEQ_NUM ";
            columnValue = "," +firBaseDto.getRecordSequenceNumber();
        }

        PreparedStatement pst = null;
        // Parameters: 1 serial, 2 language, 3 FIR number, 4 other case type, 5 other case number,
        // 6 original-record flag, 7 creator, 8 other case registration date. now(), 'PS', 'C' and
        // the optional sequence value are fixed text.
        String query = "insert into "+tableName+" (FIR_LINK_SRNO,"
                         + "LANG_CD,FIR_REG_NUM,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM, "
                         + " ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, "
                         + " RECORD_SYNC_FROM,RECORD_STATUS "+ columnName +",OTHER_CASE_REG_DT)values"
                         + "(?,?,?,?,?,?,now(),?,'PS','C'"+columnValue+",? )";

        pst = con.prepareStatement(query);
        List<FirLinkingDto> firLinkingDtoList = firBaseDto.getFirLinkingDtoList();
        int serialNumber = 0;
        // Serials start at the FIR number with "001" appended and grow by adding the list index as
        // a BigInteger; three links of FIR number F get F001, F002 and F003.
        String generated_fir_link_srno = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
        try {
            for (FirLinkingDto firLinkingDto : firLinkingDtoList) {
                BigInteger fir_link_srno = new BigInteger(generated_fir_link_srno).add(new BigInteger(String.valueOf(serialNumber)));
                pst.setBigDecimal(1, new BigDecimal(fir_link_srno));
                pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setString(3, firBaseDto.getFirNumber());

                // Blank values and the text "null" are written as typed NULLs, so the link columns
                // never hold the literal word.
                if(firLinkingDto.getOtherCaseTypeCD() != null && !firLinkingDto.getOtherCaseTypeCD().isEmpty()
                        && !"null".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())){
                    pst.setString(4, firLinkingDto.getOtherCaseTypeCD());
                } else {
                    pst.setNull(4, Types.INTEGER);
                }

                if(firLinkingDto.getRegNum() != null && !firLinkingDto.getRegNum().isEmpty()
                        && !"null".equalsIgnoreCase(firLinkingDto.getRegNum())){
                    pst.setString(5, firLinkingDto.getRegNum());
                } else {
                    pst.setNull(5, Types.BIGINT);
                }

                pst.setInt(6, 1);
                pst.setString(7, firBaseDto.getLoggedInUserDto().getUserName());
                // The registration date string is converted with JalvoviaFormatUtils.getSqlDate
                // before binding.
                pst.setDate(8, JalvoviaFormatUtils.getSqlDate(firLinkingDto.getRegDate()));
                pst.executeUpdate();
                serialNumber++;
            }
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : "+tableName);
            throw ex;
        }
    }
    /**
     * Returns the registration number of a tmp_fir_registration row in the logged-in language, or
     * null when there is none or the query fails, so callers can detect a pending interim FIR.
     * When there are several rows, only the first one returned is reported.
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
			logger.log(3, e);
		} finally {
            try {
				if (psmt != null) {
					psmt.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
        }
		return fir_reg_num;
	}
    /**
     * Adds the batch sizes returned by the interim act/section writer and the major/minor head
     * writer.
     */
    private int interimSaveActsSectionMajor(FirBaseDto firBaseDto,
    		Connection conn) throws SQLException, Exception {
    	int i = interimSaveActAndSection(firBaseDto, conn);
    	int j = interimSaveAMajotHeadMinorHead(firBaseDto, conn);
    	return i + j;
    }
	/**
	 * Batches one tmp_fir_act_section row for each act and section pair in the act table model,
	 * all under the FIR number and record sequence number.
	 */
	private int interimSaveActAndSection(FirBaseDto firBaseDto, Connection con)
			throws SQLException, Exception {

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
                // Serials are the FIR number plus "001", increased by the row index as a
                // BigInteger, so FIR number F gives F001, F002 and so on.
                generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                act_srno_column_name = "CRIME_ACT_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = ", '"+crimeDetailSrNo + " '";
                generatedSerialNumber = crimeDetailSrNo + StringPadding.leftPad("1",2,"0");
            }
            // Parameters: 1 serial, 2 language, 3 FIR number, 4 act code, 5 section code, 6
            // creator, 7 original-record flag, 8 record sequence, 9 other case type, 10 other case
            // number.
            sqlQuery = "INSERT INTO "
                    + tableName
                    + " ( "
                    + act_srno_column_name
                    + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS"
                    + crime_detail_srno_column_name
                    + ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM )VALUES(?,?,?,?,?,?,Now(),?,'PS', ?, 'C' "
                    + crime_detail_srno + ",?,? )";

            psmt = con.prepareStatement(sqlQuery);
            List<TableModelDto> actSectionList = firBaseDto.getActAndSectionDto().getActsAndSectionTableList();
            try {
                for (TableModelDto tableModelDto : actSectionList) {
                    BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    // Act and section codes come from the first and second key columns of each
                    // table model row.
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    psmt.setString(8, firBaseDto.getRecordSequenceNumber());

                    // Blank link values and the text "null" are stored as typed NULLs.
                    if(tableModelDto.getOtherCaseTypeCD() != null && !tableModelDto.getOtherCaseTypeCD().isEmpty()
                            && !tableModelDto.getOtherCaseTypeCD().equalsIgnoreCase("null")){
                        psmt.setString(9, tableModelDto.getOtherCaseTypeCD());
                    } else {
                        psmt.setNull(9, Types.INTEGER);
                    }

                    if(tableModelDto.getOtherCaseNum() != null && !tableModelDto.getOtherCaseNum().isEmpty()
                            && !"null".equalsIgnoreCase(tableModelDto.getOtherCaseNum())){
                        psmt.setString(10, tableModelDto.getOtherCaseNum());
                    } else {
                        psmt.setNull(10, Types.BIGINT);
                    }

                    serialNumber++;
                    psmt.addBatch();
                }

                // The result counts the statements in the batch, not the rows affected; an empty
                // act list gives 0.
                updateCounts = psmt.executeBatch();
                if (updateCounts != null) {
                    numberOfRecords = updateCounts.length;
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table : " + tableName);
                throw ex;
            }
        }
        return numberOfRecords;
    }

    /**
     * Batches tmp_fir_major_minor_heads rows, one per major and minor head pair, with serials FIR
     * number plus "001" plus the row index, and returns the batch size.
     */
    private int interimSaveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException,
            Exception {

        PreparedStatement psmt = null;
        int[] updateCounts = null;
        String major_head_col_name = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedMajMinorSerialNumber = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_major_minor_heads");
        for (String tableName : tableList) {
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("tmp_fir_major_minor_heads")) {
                major_head_col_name = "MAJOR_HEAD_CODE";
                generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                major_head_col_name = "MAJOR_HEAD_CD";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
                crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
                generatedMajMinorSerialNumber = crimeDetailSrNo + "01";
            }
            // Parameters: 1 language, 2 serial, 3 FIR number, 4 major head, 5 minor head, 6
            // creator, 7 original-record flag, 8 record sequence. The creation time, 'PS' and 'C'
            // are fixed.
            String sqlQuery = "INSERT INTO " + tableName
                    + "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name
                    + " ,MINOR_HEAD_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM, REC_SEQ_NUM, RECORD_STATUS"
                    + crime_detail_srno_column_name + ")" + "VALUES(?,?,?,?,?, sysdate(),?,?,'PS', ?, 'C' " + crime_detail_srno + " )";

            psmt = con.prepareStatement(sqlQuery);
            List<TableModelDto> majorAndMinorHeadTablST =
                    firBaseDto.getActAndSectionDto().getMajorAndMinorHeadTableList();
            try {
                for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {
                    BigInteger majMinSerialNumber =
                            new BigInteger(generatedMajMinorSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(2, new BigDecimal(majMinSerialNumber));
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    psmt.setString(8, firBaseDto.getRecordSequenceNumber());
                    serialNumber++;
                    psmt.addBatch();
                }
                updateCounts = psmt.executeBatch();
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table : " + tableName);
                throw (ex);
            }
        }
        return updateCounts.length;
    }
    /**
     * Writes the single assigned-IO row of an interim FIR, with ASSIGN_IO_DT and the creation time
     * both set to the database's Now().
     */
    private void interimSaveAssignedIODetails(FirBaseDto firBaseDto,
            Connection con) throws SQLException, Exception {
        String assignQuery =
                "Insert into tmp_fir_re_assign (ASSIGN_IO_SRNO,"
                + "LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_STATUS,REC_SEQ_NUM,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM) "
                + "values(?,?,?,?,Now(),Now(),?,1,'C',?,?,?,?)";

        PreparedStatement psmt = null;
        psmt = con.prepareStatement(assignQuery);
        // There is one row per FIR, so the serial suffix is fixed: FIR number F gives F01.
        psmt.setString(1, (firBaseDto.getFirNumber()) + "01");
        psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
        psmt.setString(3, firBaseDto.getFirNumber());
        psmt.setString(4, firBaseDto.getActionTakenDto().getNameOfIo());
        psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
        psmt.setString(6, firBaseDto.getRecordSequenceNumber());
        // The IO value is passed to the officer lookup, whose array must have at least three
        // entries for name, rank and number.
        String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
        psmt.setString(7, officerDetails[0]);
        psmt.setString(8, officerDetails[1]);
        psmt.setString(9, officerDetails[2]);
        psmt.executeUpdate();
    }
    /**
     * Inserts the complainant into tmp_person_info with person type 2, then the alias rows and the
     * tmp_fir_complainant_info row that links the person to the FIR.
     */
    private int personalInfoInterimSave(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        int numOfRowsInserted = 0;
        PreparedStatement pst = null;
        String save_personInfo =
                "insert into tmp_person_info(PERSON_CODE,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,RELATION_TYPE_CD,RELATIVE_NAME,"
                + "RELATIVE_ALIAS,GENDER_CD,AGE,DOB,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,"
                + "NATIONAL_ID_NUM,OCCUPATION_CD,"
                + "ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, PERSON_TYPE_CD, LANG_CD,UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM,"
                + "MARITAL_STATUS_CD,ALIAS2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1, Now(), ?, ?, ?,?,?,?,?,'PS','C',?,?,?,?,?,?,?)";

        pst = con.prepareStatement(save_personInfo);
        // Complainant PERSON_TYPE_CD=2
        int personTypeCode = 2;// Because Complainant.
        try {
            // Generate the complainant's unique person code
            String personCode =
                    new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            // The generated person code is stored on the DTO before any other insert, because the
            // nationality, address, alias and complaint writers read it from there.
            firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
            pst.setBigDecimal(1, new BigDecimal(personCode));
            pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());
            pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());
            pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());
            pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias());
            // Relation type, gender and marital status arrive as strings and must parse as
            // integers; zero or negative values are written as NULL.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()) > 0) {
                pst.setInt(6, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
            } else {
                pst.setString(6, null);
            }
            pst.setString(7, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
            pst.setString(8, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()) > 0) {
                pst.setInt(9, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
            } else {
                pst.setString(9, null);
            }
            //Age
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0) {
                pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());

            } else {
                pst.setNull(10, java.sql.Types.INTEGER);
            }
            pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());
            // Mobile numbers pass through BigInteger, so they must be digits only. A null or empty
            // number is stored as zero rather than NULL.
            String mobileOne = null;
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne() != null) {
                mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne().toString();
            }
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
            // Nationality, ID type and occupation ids of zero or less are written as NULL.
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() > 0) {
                pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            } else {
                pst.setString(16, null);
            }
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() > 0) {
                pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
            } else {
                pst.setString(17, null);
            }
            pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId() > 0) {
                pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
            } else {
                pst.setString(19, null);
            }
            pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(21, personTypeCode);
            pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
            pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(27, firBaseDto.getRecordSequenceNumber());
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()) > 0) {
                pst.setInt(28, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()));
            } else {
                pst.setString(28, null);
            }
                  
            pst.setString(29, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias2());
             
            // Year of birth, age in months and the age range treat 0 as not given and write NULL.
            int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
            if (0 != yob) {
                pst.setInt(30, yob);
            } else {
                pst.setNull(30, java.sql.Types.INTEGER);
            }   
            
           int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
            if (0 != ageInMonths) {
                pst.setInt(31, ageInMonths);
            } else {
                pst.setNull(31, java.sql.Types.INTEGER);
            }

            
            int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
            if (0 != ageFrom) {
                pst.setInt(32, ageFrom);
            } else {
                pst.setNull(32, java.sql.Types.INTEGER);
            }  

            
            int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
            if (0 != ageTo) {
                pst.setInt(33, ageTo);
            } else {
                pst.setNull(33, java.sql.Types.INTEGER);
            }
               
            
            numOfRowsInserted = pst.executeUpdate();
            // The alias list goes to tmp_person_alias separately, even though ALIAS1 and ALIAS2
            // above come from the single alias fields of the personal info.
            saveMultipleAlias(firBaseDto, con, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(), 
                    firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(),"tmp_person_alias");
            interimSaveComplaintInfo(firBaseDto, con);
            return numOfRowsInserted;
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : tmp_person_info");
            throw (ex);
        }
    }
    /**
     * Batches one alias row per list entry for a person. A table name starting with tmp adds
     * REC_SEQ_NUM, with the record sequence number spliced in as a literal.
     */
    private void saveMultipleAlias(FirBaseDto firBaseDto, Connection con, List<String> aliasList,
            String personCode,String tableName) throws SQLException, Exception {

        PreparedStatement psmt = null;
        String queryPart1 = "";
        String queryPart2 = "";
        // The prefix check reads the first three characters, so tableName must have at least
        // three.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart1 = "(REC_SEQ_NUM,";
            queryPart2 = " values(" + firBaseDto.getRecordSequenceNumber() + ",?,?,?,?,'C',now(),?,'PS',1)";
        } else {
            queryPart1 = "(";
            queryPart2 = " values(?,?,?,?,'C',now(),?,'PS',1)";
        }
        String query = "insert into " + tableName + queryPart1 + "PERSON_ALIAS_SRNO,LANG_CD,PERSON_CODE,ALIAS,"
                + " RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) " + queryPart2;
        psmt = con.prepareStatement(query);
        int aliasCount = 1;
        // Serials append the 1-based alias index to the person code, padded to two digits below
        // 10: for person code P, aliases 1, 2 and 10 get P01, P02 and P10.
        for (String alias : aliasList) {
            String personAliasSrNo = "";
            if (aliasCount < 10) {
                personAliasSrNo = personCode + "0" + (aliasCount);
            } else {
                personAliasSrNo = personCode + aliasCount;
            }
            
            aliasCount++;
            psmt.setString(1, personAliasSrNo);
            // The language comes from the logged-in user held by CCTNSAPP, not from the FIR DTO.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(personCode));           
            psmt.setString(4, alias);
            psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.addBatch();

        }

        // An empty alias list still runs an empty batch.
        try {
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : " + tableName);
            throw (ex);
        }
    }
    /**
     * Accused counterpart of saveMultipleAlias: the serial base is the accused serial, and each
     * row also records the FIR number.
     */
    private void saveAccusedMultipleAlias(FirBaseDto firBaseDto, Connection con, List<String> aliasList,
            String accusedSrNo,String tableName) throws SQLException, Exception {

        PreparedStatement psmt = null;
        String queryPart1="";
        String queryPart2="";
        if("tmp".equalsIgnoreCase(tableName.substring(0, 3))){
            queryPart1="(REC_SEQ_NUM,";          
            queryPart2=" values("+firBaseDto.getRecordSequenceNumber()+",?,?,?,?,?,'C',now(),?,'PS',1)";
        }else{
            queryPart1="(";          
            queryPart2=" values(?,?,?,?,?,'C',now(),?,'PS',1)";
        }        
        // Parameters: 1 alias serial, 2 language, 3 accused serial, 4 alias, 5 FIR number, 6
        // creator.
        String query = "insert into "+tableName+queryPart1+"ALIAS_SRNO,LANG_CD,ACCUSED_SRNO,ALIAS_NAME,FIR_REG_NUM,"
                + " RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) " + queryPart2;
        psmt = con.prepareStatement(query);
        int aliasCount = 1;
        for (String alias : aliasList) {
            String personAliasSrNo = "";
            // Same padding rule as person aliases: accused serial A gives A01 to A09, then A10 and
            // up.
            if (aliasCount < 10) {
                personAliasSrNo = accusedSrNo + "0" + (aliasCount);
            } else {
                personAliasSrNo = accusedSrNo + aliasCount;
            }
            aliasCount++;
            psmt.setString(1, personAliasSrNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(accusedSrNo));           
            psmt.setString(4, alias);
            psmt.setString(5, firBaseDto.getFirNumber());
            psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());           
            psmt.addBatch();

        }

        try {
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : " + tableName);
            throw (ex);
        }
    }
    /**
     * Links the interim complainant person to the FIR with one tmp_fir_complainant_info row whose
     * serial is the FIR number plus "001".
     */
    private void interimSaveComplaintInfo(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        PreparedStatement psmt = null;
        String compl_srno = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_complainant_info");
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_complainant_info")) {
                compl_srno = "COMPL_SRNO";
                generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                compl_srno = "CRM_COMPL_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = ", '" + crimeDetailSrNo + "'";
                generatedSerialNumber = crimeDetailSrNo + "01";
            }
            String firNumber = firBaseDto.getFirNumber();
            // Parameters: 1 serial, 2 FIR number, 3 person code, 4 language, 5 record sequence, 6
            // other case type, 7 other case number, 8 creator.
            String query = "INSERT INTO " + tableName + " ( " + compl_srno
                    + " ,FIR_REG_NUM,PERSON_CODE,ORIGINAL_RECORD"
                    + ",LANG_CD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM" + crime_detail_srno_column_name + " ,"
                    + "OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY)" + "VALUES(?,?,?,1,?,'PS','C',? "
                    + crime_detail_srno + ",?,?,Now(),? )";
            BigInteger compSerialNumber = new BigInteger(generatedSerialNumber);
            psmt = con.prepareStatement(query);

            try {
                psmt.setBigDecimal(1, new BigDecimal(compSerialNumber));
                psmt.setBigDecimal(2, new BigDecimal(firNumber));
                // Requires personalInfoInterimSave to have stored the complainant's person code.
                psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
                psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setString(5, firBaseDto.getRecordSequenceNumber());
                String otherCaseTypeCd = firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD();
                String otherCaseTypeNum = firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
                // Blank link values and the text "null" become typed NULLs.
                if (otherCaseTypeCd == null || otherCaseTypeCd.isEmpty() || "null".equalsIgnoreCase(otherCaseTypeCd)) {
                    psmt.setNull(6, java.sql.Types.INTEGER);
                } else {
                    psmt.setString(6, otherCaseTypeCd);
                }
                if (otherCaseTypeNum == null || otherCaseTypeNum.isEmpty() || "null".equalsIgnoreCase(otherCaseTypeNum)) {
                    psmt.setNull(7, java.sql.Types.BIGINT);
                } else {
                    psmt.setString(7, otherCaseTypeNum);
                }             
                psmt.setString(8, firBaseDto.getLoggedInUserDto().getUserName());
                psmt.executeUpdate();
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table : " + tableName);
                throw (ex);
            }
        }
    }

	/**
	 * Batches one tmp_person_nationality row per ID document of the complainant. Serials are the
	 * person code plus "01", increased by the index, so person code P gives P01 and P02. Every row
	 * takes the nationality from the complainant's single other-info record.
	 */
	private boolean interimSavePersonIdData(FirBaseDto firBaseDto,Connection con ) throws SQLException, Exception{
		boolean savedChild	= false;
		int[] numberOfRowsInserted	=	null;
		PreparedStatement	psmt	=	null;
		String generatedPersonalSerialNumber	=	firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()+StringPadding.leftPad("1", 2, "0");//"01","02",......
		int serialNumber	=	0;
		String savePersonIdInfo	=	"INSERT INTO tmp_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,   NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT,  PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)  values(?,?,?,?,?,?,?,?,Now(),?,1,'PS','C',?)";
		psmt	=	con.prepareStatement(savePersonIdInfo);
		List<TPersonInfo> personIdInfoList	=	firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList();
		try {
		for (TPersonInfo personIdInfo : personIdInfoList) {
			BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
			psmt.setBigDecimal(1, new BigDecimal(peridSerialNumber));//peridSerialNumber
			psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
			psmt.setInt(4, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
			psmt.setString(5, personIdInfo.getColumnOneKey());
			psmt.setString(6, personIdInfo.getColumnTwoKey());
			// Only ID type "1" carries a passport issue date and place; the date is bound as text
			// from the fourth column, and a blank date becomes NULL. Other types get a NULL date
			// and an empty place.
			if(null != personIdInfo.getColumnOneKey() && personIdInfo.getColumnOneKey().equals("1")) {
				if(null != personIdInfo.getColumnFourName() && !"".equals(personIdInfo.getColumnFourName())){
					psmt.setString(7, personIdInfo.getColumnFourName());
				}else{
					psmt.setNull(7, Types.DATE);
				}psmt.setString(8, personIdInfo.getColumnThreeName());
			} else {
					psmt.setNull(7, Types.DATE);
					psmt.setString(8, "");	
				}
			psmt.setString(9,firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(10, firBaseDto.getRecordSequenceNumber());
			serialNumber++;
			psmt.addBatch();
			
		}
			// executeBatch returns an array whenever it does not throw, so success gives true even
			// for an empty list.
			numberOfRowsInserted	=	psmt.executeBatch();
		if(numberOfRowsInserted!=null){
		savedChild	= true;
		}
		
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table :  tmp_person_nationality");
			throw ex;
		}	
	
		return savedChild;
}
	/**
	 * Batches one tmp_person_address row per complainant address, each with a new address code
	 * from the generator for the station and address type.
	 */
	private  boolean interimSaveComplainantAddess(FirBaseDto firBaseDto,Connection con ) throws SQLException, Exception{
		
		PreparedStatement psmt = null;
		String addressCode = "";
		boolean dataSaved					=	false;
		
		String save_Complainant_AddressQuery	=
				"insert into tmp_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?)";

		psmt=con.prepareStatement(save_Complainant_AddressQuery);
		
		List<AddressDto> addressList 	= 		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		
		try{
		
		// An empty address list skips the batch entirely.
		if(addressList.size() > 0){
			for(AddressDto addressDto : addressList){
				// The generator is called on this connection for every address, and the last code
				// drawn is also left on the FIR DTO.
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
				firBaseDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD,
				psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
				psmt.setInt(4, addressDto.getAddressType());///4 addrtype
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());//9 tehsil
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				psmt.setString(15, addressDto.isSameForPresent());
				psmt.setInt(16,1);//original record
				psmt.setString(17, firBaseDto.getRecordSequenceNumber());
				psmt.addBatch();
			}
				psmt.executeBatch();
		}
			
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table :  tmp_person_address");
			throw ex;
		}
	
		// The returned flag keeps its initial false value; the caller learns of failures only
		// through exceptions.
		return dataSaved;
}
	/**
	 * For each victim, inserts a tmp_person_info row with a new person code, then writes the
	 * victim's addresses, ID documents, aliases and tmp_fir_victim_info row. Returns true whenever
	 * it finishes without an exception, because the finally block sets the flag.
	 */
	public  boolean interimVictimPersonalInfoSubmit(FirBaseDto firBaseDto,Connection con )throws SQLException,Exception{
		
		PreparedStatement pst = null;
		int serialNumber	=	0;
		String firNo 		= 		null;

		firNo 				= 		firBaseDto.getFirNumber();

		// A FIR number is drawn only if the DTO has none, so the victims can still be numbered.
		if( firNo == null ){
		firNo  = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		}
		
		firBaseDto.setFirNumber(firNo);
		String generatedVictimSerialNumber	=	firBaseDto.getFirNumber()+StringPadding.leftPad("1", 2, "0");//"01","02",......
		boolean savedChild2	=	false;
		// Parameters 1-16 run from PERSON_CODE to RECORD_CREATED_BY. After Now() come 17 UID
		// through 24 relation type, then 25 MOBILE_2 and 26 occupation on either side of 'PS', and
		// 27 nationality through 31 age in months after 'C'.
		String save_VictimPersonInfo 	=	"INSERT INTO tmp_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,GENDER_CD,RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,EMAIL,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,ORIGINAL_RECORD,AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,OCCUPATION_CD,RECORD_STATUS,NATIONALITY_CD,REC_SEQ_NUM,ALIAS2,YOB,AGE_MONTHS) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,'PS',?,?,'C',?,?,?,?,?)";
		try {
			// Auto-commit is switched off again on the shared connection; the caller's commit or
			// rollback still decides the outcome.
			con.setAutoCommit(false);
		
				pst = con.prepareStatement(save_VictimPersonInfo);
				List<VictimInformationDto> victimInformationDtoLst=firBaseDto.getVictimInformationDtoLst();
		for(VictimInformationDto victimInfoDto : victimInformationDtoLst){
			victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
			victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
			// Victim numbers append "01" to the FIR number and add the loop index, so FIR F gives
			// F01 and F02. The number is stored on the victim DTO for the victim-info row.
			BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
			victimInfoDto.setVictimNumber(victimSerialNumber.toString());
			// Person type 1 is passed to the generator and also written to PERSON_TYPE_CD.
			String personCode 		=  		new JALVOVIANumberGeneratorBo().getPersonCode(1,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
			victimInfoDto.setPersonCode(personCode);
			pst.setBigDecimal(1, new BigDecimal(personCode));
			pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
			pst.setInt(3, 1);//PERSON_TYPE_CD
			pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());
			pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());
			pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());
			pst.setString(7, victimInfoDto.getPersonalInfoDto().getAlias());//ALIAS
			// The gender id is used only when it is non-empty and both it and the gender value are
			// present; otherwise 4 is written.
			if(!"".equals(victimInfoDto.getPersonalInfoDto().getGenderId()) && victimInfoDto.getPersonalInfoDto().getGenderId()!=null && victimInfoDto.getPersonalInfoDto().getGender()!=null){
			pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));
			} else {
			pst.setInt(8, 4);
			}
			pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());
			pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());
			if(victimInfoDto.getPersonalInfoDto().getMobileNumerfirst()!=null)
				{pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());}
			else {pst.setNull(11, Types.INTEGER);}
			pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());
			pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId());
		if(victimInfoDto.getPersonalInfoDto().getAgeFrom()!=0){
			pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());
		   }
		else{ pst.setNull(14, Types.INTEGER);  }
		if(victimInfoDto.getPersonalInfoDto().getAgeTo()!=0){
			pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());
		}
		else{  pst.setNull(15, Types.INTEGER);   }
			pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());//1 for added by
			pst.setString(17, victimInfoDto.getPersonalInfoDto().getUid());
			pst.setInt(18, 1);//1 for original record
	  if(victimInfoDto.getPersonalInfoDto().getAge()!=0){
			pst.setInt(19, victimInfoDto.getPersonalInfoDto().getAge());
		}
	  else{  pst.setNull(19, Types.INTEGER);  }
			pst.setDate(20, victimInfoDto.getPersonalInfoDto().getDateOfBirth());//dob 
			pst.setInt(21, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
	// A non-null relation type must parse as an integer.
	if(victimInfoDto.getPersonalInfoDto().getRelationType()!=null)  {
			pst.setInt(24, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
			}
	else {	pst.setNull(24, Types.INTEGER);}
	
		if(victimInfoDto.getPersonalInfoDto().getMobileNumberSecond()!=null)
		{pst.setString(25, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());}
	else {pst.setNull(25, Types.INTEGER);}
		// Occupation and nationality ids are written as given, including 0.
		pst.setInt(26, victimInfoDto.getPersonalInfoDto().getOccupationId());
		pst.setInt(27, victimInfoDto.getPersonalInfoDto().getNationalityId());
		pst.setString(28, firBaseDto.getRecordSequenceNumber());
		pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());
		if(victimInfoDto.getPersonalInfoDto().getYearOfBirth()!=0){
		pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());
			}else{ pst.setNull(30, Types.INTEGER);  }
		if(victimInfoDto.getPersonalInfoDto().getAgeInMonths()!=0){pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());
	}else{pst.setNull(31, Types.INTEGER);}
		pst.executeUpdate();
	
		// Dependent rows are written after the person row so they can use the person code just set
		// on the victim DTO.
		insertPersonAddressInfo(victimInfoDto,con,firBaseDto);
		interimSaveOtherInformation(con,victimInfoDto,firBaseDto);
		
		String crime_detail_srno="";
		crime_detail_srno = ", " + "'" + crimeDetailSrNo+" '";
		
		// for saving alias
		saveMultipleAlias( firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(), victimInfoDto.getPersonCode(), "tmp_person_alias" );	
		
		// Writes the victim row that ties the person to the FIR.
		interimVictimInfoSubmit( con, victimInfoDto, crime_detail_srno,  firBaseDto);
			serialNumber++;
		}
		
		
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3,e);
			throw e;
		}
		finally{
			try{
				
				savedChild2	=	true;
				pst.close();
			}catch(Exception ex){
				logger.log(3,ex);
			}
		}
		
		return savedChild2;
	}	
	/**
	 * Batches one tmp_person_address row per victim address, stamped with now() and tagged with
	 * the record sequence, and returns 0.
	 */
	private int insertPersonAddressInfo(VictimInformationDto victimDto,Connection con,FirBaseDto firBaseDto) throws SQLException,
											Exception {
	logger.log(6, " Inside insertPersonAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		
		PreparedStatement psmt=null;
		String addressCode = "";
		
		String vic_address_query = "insert into tmp_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?,now())";
		psmt=con.prepareStatement(vic_address_query);
		List<AddressDto> addressList 	= 		victimDto.getAddressDtoList();
		
		try{
		
		if(addressList.size() > 0){
			for(AddressDto addressDto : addressList){
				// Each address gets its own generated code for the station and address type; the
				// last code stays on the FIR DTO.
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
				firBaseDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD,
				psmt.setBigDecimal(3, new BigDecimal(victimDto.getPersonCode()));
				psmt.setInt(4, addressDto.getAddressType());///4 addrtype
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());//9 tehsil
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
			
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				psmt.setString(15, addressDto.isSameForPresent());
				psmt.setInt(16,1);//original record
				psmt.setString(17, firBaseDto.getRecordSequenceNumber());
				psmt.addBatch();
			}
				psmt.executeBatch();
		}
		
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table Victim:  tmp_person_address");
			throw ex;
		}
		return 0;
	}
	/**
	 * Inserts one tmp_person_nationality row per ID document of the victim, preparing a new
	 * statement for each row. Returns the update count of the last row, or 0 when the list is
	 * empty.
	 */
	private int interimSaveOtherInformation(Connection con,VictimInformationDto victimInfoDto,FirBaseDto firBaseDto)throws SQLException,Exception{	
		int savedChild7=0;
				
		// The serial base is the victim's person code plus "01", increased by the row index, so
		// person code P gives P01 and P02.
		String generatedPersonalSerialNumber=victimInfoDto.getPersonCode()+StringPadding.leftPad("1", 2, "0");//"01","02",......
		int serialNumber=0;
		List<TableModelDto>  victimOtherInformationDtoLst=null;
						
		
		victimOtherInformationDtoLst=victimInfoDto.getOtherInfoDto().getTableModelDtoList();
			try {
			for (TableModelDto tableModelDto : victimOtherInformationDtoLst) {
				String save_victimOtherInfo			=	"INSERT INTO tmp_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_STATUS,REC_SEQ_NUM) VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?,'C',?)";		
				PreparedStatement  psm 				= con.prepareStatement(save_victimOtherInfo);
				BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
				String personCode = victimInfoDto.getPersonCode();
				psm.setBigDecimal( 1, new BigDecimal(peridSerialNumber) ); 	//NATIONAL_ID_SRNO
				CCTNSAPP.getInstance();
				psm.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() ); 	//LANG_CD
				psm.setBigDecimal( 3, new BigDecimal(personCode) );						//PERSON_CODE
				psm.setInt(4, victimInfoDto.getOtherInfoDto().getNationalityId());
				psm.setString( 5, tableModelDto.getColumnOneKey() );			//national_id_type
				psm.setString( 6, tableModelDto.getColumnTwoKey() );			//national_id_num
				psm.setString( 7, victimInfoDto.getLoggedInUserDto().getUserName() );
				// RECORD_CREATED_ON is bound from the recordCreatedOn value of the victim DTO.
				psm.setDate( 8, victimInfoDto.getRecordCreatedOn() );
				psm.setInt(9, 1);
				// ID type "1" adds the passport issue date; every type gets the passport place. A
				// null type key throws here.
				if(tableModelDto.getColumnOneKey().equalsIgnoreCase("1")){    
					psm.setDate(10,victimInfoDto.getOtherInfoDto().getPassportIssueDate());	
					psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
				}else{
					psm.setDate(10,null);
					psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
				}		 
				psm.setString( 12, firBaseDto.getRecordSequenceNumber());
				serialNumber++;
				savedChild7=psm.executeUpdate();				      	        
			}
			
			} catch (SQLException ex) {
				logger.log(7,"FIR: Error while inserting data in table Victim:  tmp_person_nationality");
				throw ex;
			}	
						
		return savedChild7;
}

    /**
     * Builds and runs the tmp_fir_victim_info insert for one victim, and returns the instance
     * counter n.
     */
    private int interimVictimInfoSubmit(Connection con, VictimInformationDto victimDto, String crime_srno, FirBaseDto firBaseDto) throws SQLException, Exception {
        PreparedStatement psm = null;
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        String victim_statment = " ";
        String victim_link_Column = " ";
        String victim_link_Column_value = " ";
        // values bound to the "?" placeholders of the linked case columns
        ArrayList<String> victimLinkValues = new ArrayList<String>();
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_victim_info");
        for (String tableName : tableList) {
            victimLinkValues.clear();
            if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                // If FIR then save victim statement in this column
                victim_statment = "FIR_VICTIM_STATEMENT";
                victim_link_Column = " , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
                // Each non-blank link value adds a placeholder and is queued in victimLinkValues;
                // a blank value or the text "null" becomes a literal NULL. With a type code and no
                // case number the tail reads " ,? ,NULL", so only the type is bound.
                if (victimDto.getLinkToOtherCaseTypeCd() != null && !victimDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
                    // type code of the linked other case
                    victim_link_Column_value = " ,?";
                    victimLinkValues.add(victimDto.getLinkToOtherCaseTypeCd());
                } else {
                    victim_link_Column_value = " ," + "NULL";
                }
                if (victimDto.getLinkToOtherCaseNum() != null && !victimDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
                    // number of the linked other case
                    victim_link_Column_value = victim_link_Column_value + " ,?";
                    victimLinkValues.add(victimDto.getLinkToOtherCaseNum());
                } else {
                    victim_link_Column_value = victim_link_Column_value + " ," + "NULL";
                }
            } else {
                // If Crime Detail then save victim statement in this column
                victim_statment = "VICTIM_STATEMENT ";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = crime_srno;
                generatedSerialNumber = crimeDetailSrNo + "01";
                victim_link_Column = " ";
                victim_link_Column_value = " ";
            }
            // Parameters 1-11 end at ORIGINAL_RECORD. After the fixed 'PS' and 'C' come 12 the
            // mandatory flag, 13 the record sequence and 14 the known flag, and the queued link
            // values start at 15.
            String save_victim = "INSERT INTO " + tableName + " (LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,PERSON_CODE,VICTIM_TYPE_CD," + victim_statment + ",IS_JUVENILE,MED_EXAMIN_REQ,RECORD_CREATED_BY,"
                    + "RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,IS_MANDATORY_CHKD " + crime_detail_srno_column_name + ",REC_SEQ_NUM,IS_VICTIM_KNOWN " + victim_link_Column + " )" + "values(?,?,?,?,?,?,?,?,?,?,?,'PS','C',?" + crime_detail_srno + ",?,?" + victim_link_Column_value + ")";
            psm = con.prepareStatement(save_victim);
            try {
                String personCode = victimDto.getPersonCode();
                psm.setInt(1, (victimDto.getLoggedInUserDto().getLanguageId()));
                if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                    // The victim number set by interimVictimPersonalInfoSubmit must be numeric.
                    psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
                } else {
                    BigDecimal actSecSerialNumber = new BigDecimal(generatedSerialNumber).add(new BigDecimal(String.valueOf(n)));
                    psm.setBigDecimal(2, actSecSerialNumber);
                    n++;
                }
                psm.setBigDecimal(3, new BigDecimal(victimDto.getFirNumber()));
                psm.setBigDecimal(4, new BigDecimal(personCode));
                psm.setInt(5, victimDto.getVictimTypeId());
                // The victim statement must be non-null, because toString is called on it.
                psm.setString(6, victimDto.getOtherInfoDto().getVictimStatement().toString());
                // Juvenile code 1 writes Y, 2 writes N, and any other value an empty string.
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
                if (victimDto.isIsMandatoryFieldCompleted()) {
                    psm.setString(12, "Y");
                } else {
                    psm.setString(12, "N");
                }
                psm.setString(13, firBaseDto.getRecordSequenceNumber());
                if ("Y".equalsIgnoreCase(victimDto.getIsKnown())) {
                    psm.setString(14, "Y");
                } else {
                    psm.setString(14, "N");
                }
                // Link values are bound in the order they were queued, which matches the
                // placeholder order in the SQL.
                int linkIndex = 15;
                for (String linkValue : victimLinkValues) {
                    psm.setString(linkIndex++, linkValue);
                }
                psm.executeUpdate();
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
        return n;
    }
    /**
     * Writes identity-mark rows for every accused into tmp_fir_accused_id_marks, one executed
     * insert per mark.
     */
    private void interimSaveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        String acc_id_srno = "";
        String accIdSerialNum = "";
        PreparedStatement psmt = null;
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_id_marks");
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
            } else {
                acc_id_srno = "IDENTIY_MARKS_SRNO";
            }
            // REC_SEQ_NUM is computed inside the insert as the table's highest REC_SEQ_NUM plus
            // one, or 1 for an empty table, instead of using the FIR's record sequence.
            String sqlQuery = "INSERT INTO " + tableName + " ( " + acc_id_srno + " ,ACCUSED_SRNO,"
                    + "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,"
                    + "PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON,"
                    + "RECORD_CREATED_BY,ORIGINAL_RECORD,PLACE_BLACKMARK,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "VALUES(?,?,?,?,?,?,?,?,Now(),?,1,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_id_marks t))";
            psmt = con.prepareStatement(sqlQuery);
            String num = "01";
            // count is not reset between accused, so suffixes keep running: accused A with two
            // marks and accused B with one give A01, A02 and B03.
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
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else {
                                num = String.valueOf(count);
                            }
                            psmt.setString(1, accIdSerialNum + num);
                            psmt.setString(2, accIdSerialNum);
                            psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
                            psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
                            psmt.setInt(5, multipleIdentificationDto.getMoles());
                            psmt.setInt(6, multipleIdentificationDto.getScarMarks());
                            psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
                            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                            psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                            psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
                            psmt.executeUpdate();
                            count++;
                        }
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
    }
    /**
     * Batches each accused's ID documents into tmp_fir_accused_national_id, with serials made of
     * the accused serial and a two-digit running count.
     */
    private boolean interimSaveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        boolean saved = false;
        String accIdSerialNum = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_national_id");
        for (String tableName : tableList) {
            int count = 1;
            String num = "";
            // REC_SEQ_NUM again comes from the table's highest value plus one, computed in the
            // insert.
            String sqlQuery = "INSERT INTO " + tableName + " (lang_cd,NATIONAL_ID_SRNO,"
                    + "ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
                    + "PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,"
                    + "RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "VALUES(?,?,?,?,"
                    + "?,?,?,?,Now(),?,?,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_national_id t))";
            psmt = con.prepareStatement(sqlQuery);
            List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
            try {
                for (AccusedDetailsDto accusedDetailsDto : accusedList) {
                    List<TableModelDto> idTypeList = accusedDetailsDto.getOtherInfoDto().getTableModelDtoList();
                    if (!idTypeList.isEmpty() && idTypeList.size() > 0) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_national_id")) {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        for (TableModelDto tableModelDto : idTypeList) {
                            // count runs across all accused, so the second accused continues where
                            // the first one stopped.
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else {
                                num = String.valueOf(count);
                            }
                            String SerialNumber = accIdSerialNum + num;
                            psmt.setInt(1, (firBaseDto.getLoggedInUserDto().getLanguageId()));
                            psmt.setString(2, SerialNumber);
                            psmt.setString(3, accIdSerialNum);
                            if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0) {
                                psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
                            } else {
                                psmt.setNull(4, Types.INTEGER);
                            }
                            psmt.setString(5, tableModelDto.getColumnOneKey());
                            psmt.setString(6, tableModelDto.getColumnTwoKey());
                            // The type key must parse as an integer. Type 1 adds the passport date
                            // and place; other types get a NULL date and an empty place.
                            if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
                                psmt.setDate(7, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
                                psmt.setString(8, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
                            } else {
                                psmt.setDate(7, null);
                                psmt.setString(8, "");
                            }
                            psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(10, 1);
                            psmt.setString(11, firBaseDto.getFirNumber());
                            psmt.addBatch();
                            count++;
                        }
                        psmt.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
        saved = true;
        return saved;
    }
    /**
     * Batches each accused's uploaded files into tmp_fir_accused_files. File contents are read
     * from disk when a file is attached and taken from the stored blob otherwise.
     */
    private void firAccusedFileUploadedInterimSave(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception {
        ArrayList<String> tableList = new ArrayList<String>();
        String fileNumber = "";
        tableList.add("tmp_fir_accused_files");
        for (String tableName : tableList) {
            // Parameters: 1 file serial, 2 language, 3 accused serial, 4 file number, 5 file type
            // code, 6 contents, 7 name, 8 description, 9 path, 10 size, 11 creator, 12 original
            // flag, 13 subtype, 14 record sequence.
            String SqlAddress = "INSERT into " + tableName + "  ("
                    + "ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO ,FILE_SRNO,"
                    + "FILE_TYPE_CD ,UPLOADED_FILE ,FILE_NAME  ,FILE_DESC ,"
                    + "FILE_PATH  ,FILE_SIZE  ,RECORD_CREATED_ON ,"
                    + "RECORD_CREATED_BY ,ORIGINAL_RECORD,FILE_SUBTYPE_CD,"
                    + "RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "values(?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS','C',?)";
            int count = 1;
            String num = "";
            PreparedStatement pst = con.prepareStatement(SqlAddress);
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
                            // Null entries are skipped and do not use up a number.
                            if (fileUploadDto == null) {
                                continue;
                            }
                            // The file number is the running count, padded to two digits below 10.
                            // It forms both the serial suffix and FILE_SRNO, so the third file of
                            // accused A gets A03 and FILE_SRNO 3.
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else if (count >= 10 && count < 100) {
                                num = String.valueOf(count);
                            }
                            String SerialNumber = fileNumber + num;
                            pst.setString(1, SerialNumber);
                            pst.setInt(2, (firBaseDto.getLoggedInUserDto().getLanguageId()));
                            pst.setString(3, fileNumber);
                            pst.setInt(4, Integer.parseInt(num));
                            // FILE_TYPE_CD is 2 for every accused file written here.
                            pst.setInt(5, 2);
                            if (fileUploadDto.getFile() != null) {
                                // The file is reopened from its recorded current directory and
                                // name. Its length is cast to int for both the stream length and
                                // FILE_SIZE.
                                File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
                                FileInputStream fin = new FileInputStream(file);
                                pst.setBinaryStream(6, fin, (int) (fileUploadDto.getFile()).length());
                            } else {
                                pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
                            }
                            pst.setString(7, fileUploadDto.getFileName());
                            pst.setString(8, fileUploadDto.getFileUploadedDescription());
                            pst.setString(9, fileUploadDto.getFileUrl());
                            if (fileUploadDto.getFile() != null) {
                                pst.setInt(10, (int) (fileUploadDto.getFile()).length());
                            } else {
                                pst.setInt(10, 0);
                            }
                            pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
                            pst.setInt(12, 1);
                            pst.setInt(13, 1);
                            pst.setString(14, firBaseDto.getRecordSequenceNumber());
                            pst.addBatch();
                            count++;
                        }
                        pst.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
    }

    /**
     * Batches one tmp_fir_occurance_place row per occurrence of the FIR and returns true once the
     * batch has run. Errors are logged and rethrown, and the statement is closed in every case.
     */
    public boolean interimSaveOccurenceInformation(FirBaseDto firBaseDto, Connection con)	throws SQLException, Exception 
	{
		PreparedStatement fir_psmt = null;
		String firNo =firBaseDto.getFirNumber();
		// Only the number generation depends on the null check; the setFirNumber call on the next
		// line runs every time.
		if(firNo==null)
		 firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		 firBaseDto.setFirNumber(firNo);
        int[] updateCounts = null;
        // occurrence serial numbers are the FIR number followed by a three digit counter starting at 001
        String generatedOccSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
		
		int serialNumber = 0;
		// Parameters 1-18 cover LANG_CD through DIRECTION_FROM_PS. After Now() come 19 creator and
		// 20 original flag, then 21-26 state through PS_RECV_INFORM_DT after 'PS', and 27-32
		// mandatory flag through OTHER_CASE_NUM after 'C'.
		String  fir_occ_Query="INSERT INTO tmp_fir_occurance_place (LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,FROM_DT,TO_DT,OCC_BEAT_CD ,LOCALITY,ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,OUTSIDE_PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,DELAY_REASON_COMPL,DELAY_REASON_POLICE,PS_RECV_INFORM_DT,RECORD_STATUS,IS_MANDATORY_CHKD,TEHSIL,REC_SEQ_NUM,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM)"+
		                                          "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?,?,'C',?,?,?,?,?,?)";
		
		try {
			fir_psmt = con.prepareStatement(fir_occ_Query);
			
			List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
			
			for(OccurenceDto occurenceDto : occurenceDtoLst) {
                                // Occurrence serials are the FIR number plus "001" plus the index,
                                // so FIR F gives F001 and F002.
                                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
				fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
				fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
				fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
				fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
				
				// Null or empty from and to date-times are written as DATE NULLs; other values are
				// bound as text for the database to convert.
				if(occurenceDto.getOccurenceFromDateTime()!=null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime()))
				{
					fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
				}
				else
					fir_psmt.setNull(5, java.sql.Types.DATE);
				
				if(occurenceDto.getOccurenceToDateTime()!=null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime()))
				{
					fir_psmt.setString(6, (occurenceDto.getOccurenceToDateTime()));
				}
				else
					fir_psmt.setNull(6, java.sql.Types.DATE);
				
				fir_psmt.setInt(7, occurenceDto.getBeatNumber());
				fir_psmt.setString(8,occurenceDto.getAddressDto().getColonyLocalityArea());
				fir_psmt.setString(9,occurenceDto.getAddressDto().getHouseNumber());
				fir_psmt.setString(10,occurenceDto.getAddressDto().getStreetName());
				fir_psmt.setString(11,occurenceDto.getAddressDto().getColonyLocalityArea());				
				fir_psmt.setString(12,occurenceDto.getAddressDto().getVillageTownCity());				
				// String.valueOf of an int id is never empty, so the state, district and police
				// station ids are always bound, including 0.
				if(!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId())))
					fir_psmt.setInt(13,occurenceDto.getAddressDto().getStateId());
				else
					fir_psmt.setNull(13, java.sql.Types.INTEGER);
				if(!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId())))
				    fir_psmt.setInt(14,occurenceDto.getAddressDto().getDistrictId());
				else
				    fir_psmt.setNull(14,java.sql.Types.INTEGER);
				if(!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId())))
				  fir_psmt.setInt(15,occurenceDto.getAddressDto().getPoliceStationId());
				else
				  fir_psmt.setNull(15,java.sql.Types.INTEGER);
				// A zero PIN code is stored as NULL.
				if(occurenceDto.getAddressDto().getPinCode()!= 0)
				  fir_psmt.setInt(16,occurenceDto.getAddressDto().getPinCode());
				else
				  fir_psmt.setNull(16,java.sql.Types.INTEGER);
				fir_psmt.setString(17, occurenceDto.getDistancefromPs());
				fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());				
				fir_psmt.setString(19,firBaseDto.getLoggedInUserDto().getUserName());
				fir_psmt.setInt(20, 1);
				fir_psmt.setInt(21,firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
				fir_psmt.setInt(22,firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
				fir_psmt.setInt(23,firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());
				fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());
				
				if(occurenceDto.getInformationReceivedAtPsDateTime()!=null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime()))

					fir_psmt.setString(26, (occurenceDto.getInformationReceivedAtPsDateTime()));
				else
					fir_psmt.setNull(26, java.sql.Types.DATE);
				if(occurenceDto.isMandatoryFieldCompleted())
				   fir_psmt.setString(27, "Y");
				else
				   fir_psmt.setString(27, "N");
				fir_psmt.setString(28, occurenceDto.getAddressDto().getTehsilBlockMandal());
				fir_psmt.setString(29, firBaseDto.getRecordSequenceNumber());
			       
			         fir_psmt.setString(30, occurenceDto.getOutSidePSOrganizedCrime());
	                if (occurenceDto.getLinkToOtherCaseTypeCd() != null && !occurenceDto
	                        .getLinkToOtherCaseTypeCd().isEmpty() 
	                      && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd())) {
	                    fir_psmt.setString(31, occurenceDto.getLinkToOtherCaseTypeCd());
	                } else {
	                    fir_psmt.setNull(31, java.sql.Types.INTEGER);
	                }
	                
	                if (occurenceDto.getLinkToOtherCaseNum() != null && !occurenceDto
	                        .getLinkToOtherCaseNum().isEmpty()
	                       && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum())) {
	                    fir_psmt.setString(32, occurenceDto.getLinkToOtherCaseNum());
	                } else {
	                    fir_psmt.setNull(32, java.sql.Types.BIGINT);
	                }
			       
			    fir_psmt.addBatch();
				
				serialNumber++;
			}
			
			updateCounts = fir_psmt.executeBatch();
			
			
		} catch (Exception e) {
			logger.log(3, e);
			throw e;
		} finally {
			try {
		          fir_psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		boolean uCount = false;
		if(updateCounts!=null)
			uCount=true;
		else
			uCount=false;
		return uCount;
    }
    /**
     * Maps the action-taken id to FIR_STATUS: 1 and 4 give 1, 2 gives 2, 3 gives 15, and any other
     * value gives 0. Integer.valueOf parses the id, so a null, empty or non-numeric id throws
     * NumberFormatException.
     */
    private int getStatusOfFirBasedOnActionTaken(FirBaseDto firBaseDto){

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

        }
        return statusOfFir;

    }
    /**
     * Runs the final-save writers in dependency order: personalInfoSave creates the complainant
     * person code before savePersonIdData and saveComplainantAddess use it. Every crime_ table row
     * relies on crimeDetailSrNo, which saveFirBaseDto sets before this call.
     */
    private FirBaseDto saveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
            Exception {
        saveActsSectionMajor(firBaseDto, con);
        personalInfoSave(firBaseDto, con);
        savePersonIdData(firBaseDto, con);
        saveComplainantAddess(firBaseDto, con);
        saveOccurenceInformation(firBaseDto, con);
        victimPersonalInfoSubmit(firBaseDto, con);
        saveFIRAccusedInfo(firBaseDto, con);
        savePropertyInfoTable(firBaseDto, con, commonCode);
        saveAssignedIODetails(firBaseDto, con);
        saveFiles(firBaseDto, con);
        saveLinkedFir(firBaseDto, con);
        return firBaseDto;

    }
   /**
    * Inserts the complainant into t_person_info with person type 2, then writes the alias rows and
    * the FIR and crime complainant links.
    */
   private int personalInfoSave(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {


        int numOfRowsInserted = 0;
        PreparedStatement pst = null;
        try {
            // Parameters 1-19 run from PERSON_CODE to OCCUPATION_CD. After the fixed original flag
            // and sysdate() come 20-26 creator through PS_ID, and after 'PS' come 27-32 marital
            // status through AGE_TO_YRS.
            String save_personInfo = "insert into t_person_info("
                    + "PERSON_CODE,"
                    + "FIRST_NAME,"
                    + "MIDDLE_NAME,"
                    + "LAST_NAME,"
                    + "ALIAS1,"
                    + "RELATION_TYPE_CD,"
                    + "RELATIVE_NAME,"
                    + "RELATIVE_ALIAS,"
                    + "GENDER_CD,"
                    + "AGE,"
                    + "DOB,"
                    + "MOBILE_1,"
                    + "MOBILE_2,"
                    + "TELEPHONE,"
                    + "EMAIL,"
                    + "NATIONALITY_CD,"
                    + "NATIONAL_ID_TYPE_CD,"
                    + "NATIONAL_ID_NUM,"
                    + "OCCUPATION_CD, "
                    + "ORIGINAL_RECORD, "
                    + "RECORD_CREATED_ON, "
                    + "RECORD_CREATED_BY, "
                    + "PERSON_TYPE_CD, "
                    + "LANG_CD,"
                    + "UID_NUM,"
                    + "STATE_CD,"
                    + "DISTRICT_CD,"
                    + "PS_ID,"
                    + "RECORD_SYNC_FROM,"
                    + "MARITAL_STATUS_CD,"
                    + "ALIAS2,"
                    + "YOB,"
                    + "AGE_MONTHS,"
                    + "AGE_FROM_YRS,"
                    + "AGE_TO_YRS)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1, sysdate(), ?, ?, ?,?,?,?,?,'PS',?,?,?,?,?,?)";

            pst = con.prepareStatement(save_personInfo);

            int personTypeCode = 2;

            // The person code is stored on the DTO so the nationality, address, alias and
            // complaint writers below can use it.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
            pst.setBigDecimal(1, new BigDecimal(personCode));
            pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());
            pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());
            pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());
            // the first alias goes to ALIAS1, the second to ALIAS2
            int size = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().size();
            // With aliases ["A","B","C"], ALIAS1 gets A and ALIAS2 gets B, and all three also go
            // to t_person_alias. A null or empty first entry leaves ALIAS1 NULL.
            if (size == 0) {
                pst.setNull(5, java.sql.Types.VARCHAR);
            }
            if (size >= 1) {

                if (!(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0) == null || "".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0)))) {
                    pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0));
                } else {
                    pst.setNull(5, java.sql.Types.VARCHAR);
                }
            }

            // Relation type and gender strings must parse as integers; values of zero or less
            // become NULL.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()) > 0) {
                pst.setInt(6, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
            } else {
                pst.setString(6, null);
            }
            pst.setString(7, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
            pst.setString(8, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()) > 0) {
                pst.setInt(9, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
            } else {
                pst.setString(9, null);
            }
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0) {
                pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());
            } else {
                pst.setNull(10, java.sql.Types.INTEGER);
            }
            pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());
            String mobileOne = null;
            if ((firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne()) != null) {
                mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne().toString();
            }

            // Mobile numbers must be digit strings; a missing number is stored as zero.
            if (!(mobileOne == null || "".equals(mobileOne))) {
                BigInteger bigOne = new BigInteger(mobileOne);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(12, bigDec);
            } else {
                pst.setBigDecimal(12, new BigDecimal("000000000"));
            }

            String mobileTwo = null;
            if ((firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo()) != null) {
                mobileTwo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo().toString();
            }

            if (!(mobileTwo == null || "".equals(mobileTwo))) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(13, bigDec);
            } else {
                pst.setBigDecimal(13, new BigDecimal("000000000"));
            }
            pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());
            pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());

            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() > 0) {
                pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            } else {
                pst.setString(16, null);
            }
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() > 0) {
                pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
            } else {
                pst.setString(17, null);
            }
            pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId() > 0) {
                pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
            } else {
                pst.setString(19, null);
            }
            pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(21, personTypeCode);
            pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
            pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // Marital status is bound as the raw string here, while the interim insert parses it
            // and writes NULL for zero.
            pst.setString(27, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus());
            int aliasSize = 2;
            if (size == 0) {
                pst.setNull(28, java.sql.Types.VARCHAR);
            }
            // With a single alias, ALIAS2 stays NULL; the second entry is used only when the list
            // has two or more.
            if (size == aliasSize - 1) {
                pst.setNull(28, java.sql.Types.VARCHAR);
            }
            if (size >= aliasSize) {
                if (!(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1) == null || "".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1)))) {
                    pst.setString(28, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1));
                } else {
                    pst.setNull(28, java.sql.Types.VARCHAR);
                }
            }

            int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
            if (0 != yob) {
                pst.setInt(29, yob);
            } else {
                pst.setNull(29, java.sql.Types.INTEGER);
            }

            int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
            if (0 != ageInMonths) {
                pst.setInt(30, ageInMonths);
            } else {
                pst.setNull(30, java.sql.Types.INTEGER);
            }

            int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
            if (0 != ageFrom) {
                pst.setInt(31, ageFrom);
            } else {
                pst.setNull(31, java.sql.Types.INTEGER);
            }

            int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
            if (0 != ageTo) {
                pst.setInt(32, ageTo);
            } else {
                pst.setNull(32, java.sql.Types.INTEGER);
            }

            numOfRowsInserted = pst.executeUpdate();

        } catch (SQLException ex) {

            logger.log(7, "FIR: Error while inserting data in table: t_person_address");
            throw ex;

        }
        // Aliases and complainant links are written after the person row, so the person code
        // already exists.
        saveMultipleAlias(firBaseDto, con, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(), firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(), "t_person_alias");
        saveComplaintInfo(firBaseDto, con);
        return numOfRowsInserted;

    }
    /**
     * Adds the results of the act/section and major/minor head writers for the final save.
     */
    private int saveActsSectionMajor(FirBaseDto firBaseDto, Connection conn) throws SQLException, Exception {
        int i = saveActAndSection(firBaseDto, conn);
        int j = saveAMajotHeadMinorHead(firBaseDto, conn);
        return i + j;

    }

    /**
     * Writes each act and section pair to t_fir_act_section and then to t_crime_act_section. A new
     * statement is prepared for each row, because the FIR table's link columns switch between
     * placeholders and NULL from row to row.
     */
    private int saveActAndSection(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        int updateCounts = 1;
        int numberOfRecords = 0;

        String act_srno_column_name = "";
        String linking_col = " ";
        String linking_col_value = " ";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";

        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("t_fir_act_section");
        tableList.add("t_crime_act_section");

        for (String tableName : tableList) {
            String sqlQuery = "";

            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                act_srno_column_name = "FIR_ACT_SRNO";
                linking_col = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
                // FIR rows use the FIR number plus "001", and crime rows use crimeDetailSrNo plus
                // "01", with CRM_DETAIL_SRNO and IS_FROM_FIR 'Y' spliced in. For FIR number F the
                // first pair gets F001 and F00001.
                generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                act_srno_column_name = "CRIME_ACT_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
                crime_detail_srno = ", '" + crimeDetailSrNo + " ','Y'";
                generatedSerialNumber = crimeDetailSrNo + StringPadding.leftPad("1", 2, "0");
            }

            List<TableModelDto> actSectionList = firBaseDto.getActAndSectionDto().getActsAndSectionTableList();

            for (TableModelDto tableModelDto : actSectionList) {

                try {
                    String otherCaseTypeCd = null;
                    String otherCaseNum = null;
                    if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                        // In the FIR table, each present link value adds a placeholder after
                        // parameter 7, and a blank value or the text "null" inlines NULL. A type
                        // code with no case number gives ", ? , NULL" and binds the type at 8.
                        if (tableModelDto.getOtherCaseTypeCD() != null && !tableModelDto.getOtherCaseTypeCD().isEmpty() && !("null".equalsIgnoreCase(tableModelDto.getOtherCaseTypeCD()))) {
                            linking_col_value = ", ?";
                            otherCaseTypeCd = tableModelDto.getOtherCaseTypeCD();
                        } else {
                            linking_col_value = ", NULL";
                        }
                        if (tableModelDto.getOtherCaseNum() != null && !tableModelDto.getOtherCaseNum().isEmpty() && !("null".equalsIgnoreCase(tableModelDto.getOtherCaseNum()))) {
                            linking_col_value = linking_col_value + " , ?";
                            otherCaseNum = tableModelDto.getOtherCaseNum();
                        } else {
                            linking_col_value = linking_col_value + " , " + "NULL";
                        }
                        sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM " + crime_detail_srno_column_name + linking_col + " )" + "VALUES(?,?,?,?,?,?,sysdate(),?,'PS' " + crime_detail_srno + linking_col_value + " )";
                        psmt = con.prepareStatement(sqlQuery);
                    } else {
                        sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM " + crime_detail_srno_column_name + " )" + "VALUES(?,?,?,?,?,?,sysdate(),?,'PS' " + crime_detail_srno + " )";
                        psmt = con.prepareStatement(sqlQuery);
                    }
                    BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    // Bind the linked case values that were added as placeholders
                    int linkParamIndex = 8;
                    if (otherCaseTypeCd != null) {
                        psmt.setString(linkParamIndex++, otherCaseTypeCd);
                    }
                    if (otherCaseNum != null) {
                        psmt.setString(linkParamIndex, otherCaseNum);
                    }
                    serialNumber++;
                    psmt.executeUpdate();
                } catch (SQLException ex) {
                    logger.log(7, "Error while inserting data in table: " + tableName);
                    throw ex;
                }
            }
            if (updateCounts != 0) {
                numberOfRecords = updateCounts;
            }
        }
        return numberOfRecords;

    }
    /**
     * Batches the major and minor head pairs into t_fir_major_minor_heads and then
     * t_crime_major_minor_heads, and returns the batch size of the last table.
     */
    private int saveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        int[] updateCounts = null;

        String major_head_col_name = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedMajMinorSerialNumber = "";

        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("t_fir_major_minor_heads");
        tableList.add("t_crime_major_minor_heads");

        for (String tableName : tableList) {
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("t_fir_major_minor_heads")) {
                major_head_col_name = "MAJOR_HEAD_CODE";
                generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                major_head_col_name = "MAJOR_HEAD_CD";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR";
                crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
                // Crime serials start at crimeDetailSrNo plus "01" and add the row index; FIR
                // serials start at the FIR number plus "001".
                generatedMajMinorSerialNumber = crimeDetailSrNo + "01";
            }
            String sqlQuery = "INSERT INTO " + tableName + "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name + " ,MINOR_HEAD_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM" + crime_detail_srno_column_name + ")" + "VALUES(?,?,?,?,?, sysdate(),?,?,'PS' " + crime_detail_srno + " )";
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

                updateCounts = psmt.executeBatch();
            } catch (SQLException ex) {
                logger.log(7, "Error while inserting data in table: " + tableName);
                throw ex;
            }
        }
        return updateCounts.length;
    }
    /**
     * Batches each occurrence into t_fir_occurance_place and t_crime_occurance_place in step. The
     * FIR batch runs before the crime batch, and the method returns the FIR batch size.
     */
    private int saveOccurenceInformation(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        PreparedStatement fir_psmt = null;
        PreparedStatement crime_psmt = null;
        int[] updateCounts = null;

        String generatedOccSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
        // Crime occurrence serials are crimeDetailSrNo plus "01" plus the index, running alongside
        // the FIR serials, which are the FIR number plus "001" plus the index.
        String occSerialNumberForCrime = crimeDetailSrNo + StringPadding.leftPad("1", 2, "0");

        int serialNumber = 0;

        // Parameters 1-18 end at DIRECTION_FROM_PS. After sysdate() come 19 creator and 20
        // original flag, and after 'PS' come 21-30 state through OTHER_CASE_NUM.
        String fir_occ_Query = "INSERT INTO t_fir_occurance_place "
                + "(LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,FROM_DT,TO_DT,OCC_BEAT_CD "
                + ",LOCALITY,ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,"
                + "OUTSIDE_PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, "
                + "ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,DELAY_REASON_COMPL,DELAY_REASON_POLICE,"
                + "PS_RECV_INFORM_DT,TEHSIL,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM)"
                + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?,?,?,?,?,?)";

        // Crime parameters 1-15 end at DIRECTION_FROM_PS, followed by 16 creator, 17 original flag
        // and 18 crime-detail serial around the fixed Now() and 'PS'.
        String crime_occ_Query = "INSERT INTO t_crime_occurance_place "
                + "(LANG_CD, OCC_SRNO,FIR_REG_NUM,OCC_DT_KNOWN ,FROM_DT,TO_DT,BEAT_CD "
                + ",LOCALITY, CITY,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,DISTANCE_FROM_PS, "
                + "DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO)"
                + "values (?,?,?,?,?,?,? ,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?)";

        fir_psmt = con.prepareStatement(fir_occ_Query);
        crime_psmt = con.prepareStatement(crime_occ_Query);
        List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
        try {
            for (OccurenceDto occurenceDto : occurenceDtoLst) {
                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));

                // For FIR Occurance Place
                fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
                fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
                if (occurenceDto.getOccurenceFromDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) {
                    fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
                } else {
                    fir_psmt.setNull(5, Types.DATE);
                }

                if (occurenceDto.getOccurenceToDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) {
                    fir_psmt.setString(6, occurenceDto.getOccurenceToDateTime());
                } else {
                    fir_psmt.setNull(6, Types.DATE);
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
                    fir_psmt.setNull(13, Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId()))) {
                    fir_psmt.setInt(14, occurenceDto.getAddressDto().getDistrictId());
                } else {
                    fir_psmt.setNull(14, Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId()))) {
                    fir_psmt.setInt(15, occurenceDto.getAddressDto().getPoliceStationId());
                } else {
                    fir_psmt.setNull(15, Types.INTEGER);
                }

                if (occurenceDto.getAddressDto().getPinCode() != 0) {
                    fir_psmt.setInt(16, occurenceDto.getAddressDto().getPinCode());
                } else {
                    fir_psmt.setNull(16, java.sql.Types.INTEGER);
                }

                fir_psmt.setString(17, occurenceDto.getDistancefromPs());
                fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());
                fir_psmt.setString(19, firBaseDto.getLoggedInUserDto().getUserName());
                fir_psmt.setInt(20, 1);
                fir_psmt.setInt(21, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                fir_psmt.setInt(22, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                fir_psmt.setInt(23, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());
                fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());
                if (occurenceDto.getInformationReceivedAtPsDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) {
                    fir_psmt.setString(26, occurenceDto.getInformationReceivedAtPsDateTime());
                } else {
                    fir_psmt.setNull(26, Types.DATE);
                }
                fir_psmt.setString(27, occurenceDto.getAddressDto().getTehsilBlockMandal());

                fir_psmt.setString(28, occurenceDto.getOutSidePSOrganizedCrime());

                if (occurenceDto.getLinkToOtherCaseTypeCd() != null && !occurenceDto.getLinkToOtherCaseTypeCd().isEmpty() && !("null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd()))) {
                    fir_psmt.setString(29, occurenceDto.getLinkToOtherCaseTypeCd());
                } else {
                    fir_psmt.setNull(29, Types.INTEGER);
                }
                if (occurenceDto.getLinkToOtherCaseNum() != null && !occurenceDto.getLinkToOtherCaseNum().isEmpty() && !("null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum()))) {
                    fir_psmt.setString(30, occurenceDto.getLinkToOtherCaseNum());
                } else {
                    fir_psmt.setNull(30, Types.BIGINT);
                }
                fir_psmt.addBatch();

                // For Crime Occurance Place
                crime_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                // occSerialNumber is reassigned for the crime row after the FIR row has already
                // been bound.
                occSerialNumber = new BigInteger(occSerialNumberForCrime).add(new BigInteger(String.valueOf(serialNumber)));
                crime_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
                crime_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                crime_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
                // Crime dates come from the java.sql.Date getters, while the FIR row uses the
                // string date-times.
                if (occurenceDto.getOccurenceFrom() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFrom().toString())) {
                    crime_psmt.setDate(5, occurenceDto.getOccurenceFrom());
                } else {
                    crime_psmt.setNull(5, Types.DATE);
                }

                if (occurenceDto.getOccurenceTo() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceTo().toString())) {
                    crime_psmt.setDate(6, occurenceDto.getOccurenceTo());
                } else {
                    crime_psmt.setNull(6, Types.DATE);
                }
                crime_psmt.setInt(7, occurenceDto.getBeatNumber());
                // The crime LOCALITY joins house number, street and locality with single spaces.
                crime_psmt.setString(8, occurenceDto.getAddressDto().getHouseNumber() + " " + occurenceDto.getAddressDto().getStreetName() + " " + occurenceDto.getAddressDto().getColonyLocalityArea());
                crime_psmt.setString(9, occurenceDto.getAddressDto().getVillageTownCity());
                // Crime state, district and police station ids are bound as given, with no NULL
                // case.
                crime_psmt.setInt(10, occurenceDto.getAddressDto().getStateId());
                crime_psmt.setInt(11, occurenceDto.getAddressDto().getDistrictId());
                crime_psmt.setInt(12, occurenceDto.getAddressDto().getPoliceStationId());
                if (occurenceDto.getAddressDto().getPinCode() != 0) {
                    crime_psmt.setInt(13, occurenceDto.getAddressDto().getPinCode());
                } else {
                    crime_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                crime_psmt.setString(14, occurenceDto.getDistancefromPs());
                crime_psmt.setInt(15, occurenceDto.getDirectionsFromPsId());
                crime_psmt.setString(16, firBaseDto.getLoggedInUserDto().getUserName());
                crime_psmt.setInt(17, 1);
                crime_psmt.setString(18, crimeDetailSrNo);
                crime_psmt.addBatch();

                serialNumber++;
            }
            updateCounts = fir_psmt.executeBatch();
            crime_psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table: " + "t_fir_occurance_place" + " / " + "t_crime_occurance_place");
            throw ex;
        }
        int uCount = 0;
        if (updateCounts != null) {
            uCount = updateCounts.length;
        } else {
            uCount = 0;
        }
        return uCount;
    }
    /**
     * Writes a single t_fir_accused_info row that uses the FIR number as both accused serial and
     * FIR number. The name and known flag come from the FIR DTO, and IS_ACCUSED_POLICE is fixed at
     * Y.
     */
    public void saveFIRAccusedPersonalInfo1(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        String getSaveQuery = "insert into t_fir_accused_info (ACCUSED_KNOWN,ACCUSED_SRNO,FIRST_NAME,FIR_REG_NUM,IS_ACCUSED_POLICE,LANG_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM) VALUES (?,?,?,?,'Y',?,1,'PS')";
        PreparedStatement psmt = con.prepareStatement(getSaveQuery);
        psmt.setString(1, firBaseDto.getAccType());
        psmt.setBigDecimal(2, new BigDecimal(firBaseDto.getFirNumber()));
        psmt.setString(3, firBaseDto.getAccName());
        psmt.setBigDecimal(4, new BigDecimal(firBaseDto.getFirNumber()));
        psmt.setInt(5, firBaseDto.getLoggedInUserDto().getLanguageId());
        psmt.executeUpdate();
    }

  /**
   * victimPersonalInfoSubmit method calls functions to save victim personal information.
   *
   * @param firBaseDto - FirBaseDto object.
   * @param con - Connection Object.
   */
  public boolean victimPersonalInfoSubmit(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
    // Victim numbers are the FIR number plus "01" plus the loop index, so FIR F numbers its
    // victims F01 and F02.
    String generatedVictimSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 2, "0");
    int serialNumber = 0;
    // The flag is returned without being set, so the result is false; failures arrive as
    // SQLException.
    boolean flag = false;

    // Parameters 1-25 run from PERSON_CODE to RELATION_TYPE_CD, with 17 binding RECORD_CREATED_ON;
    // after 'PS' come 26 MOBILE_2 through 31 AGE_MONTHS.
    String save_VictimPersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,"
        + "LAST_NAME,ALIAS1,GENDER_CD,RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,"
        + "EMAIL,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,ORIGINAL_RECORD,"
        + "AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,OCCUPATION_CD,NATIONALITY_CD,ALIAS2,YOB,AGE_MONTHS) "
        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?)";

    PreparedStatement pst = con.prepareStatement(save_VictimPersonInfo);
    List<VictimInformationDto> victimInformationDtoLst = firBaseDto.getVictimInformationDtoLst();

    try {
      for (VictimInformationDto victimInfoDto : victimInformationDtoLst) {

        victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
        victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
        BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
        victimInfoDto.setVictimNumber(victimSerialNumber.toString());
        // The FIR's creation date is copied onto each victim because victimInfoSubmit and
        // saveOtherInformation bind it as RECORD_CREATED_ON.
        victimInfoDto.setRecordCreatedOn(firBaseDto.getRecordCreatedOn());
        // generate person code
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(1, CCTNSAPP.getLoggedInUserDto()
            .getLoggedInUserPoliceStationId(), con);
        // Stored on the victim so the address, nationality, victim-info and alias writers can use
        // it.
        victimInfoDto.setPersonCode(personCode);

        pst.setBigDecimal(1, new BigDecimal(personCode));
        pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
        // person type code
        pst.setInt(3, 1);
        pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());
        pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());
        pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());

        int size = victimInfoDto.getPersonalInfoDto().getAliasList().size();

        // Set Null in case there are no aliases
        if (size == 0) {
          pst.setNull(7, Types.VARCHAR);
        }

        // Set Primary Alias value as Alias 1
        if (size >= 1) {
          if (victimInfoDto.getPersonalInfoDto().getAliasList().get(0) != null
              && !"".equals(victimInfoDto.getPersonalInfoDto().getAliasList().get(0))) {
            pst.setString(7, victimInfoDto.getPersonalInfoDto().getAliasList().get(0));
          } else {
            pst.setNull(7, Types.VARCHAR);
          }
        }

        // The gender id must be a numeric string here; there is no default like the interim path's
        // 4.
        pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));
        pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());
        pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());
        if (victimInfoDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
          pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());
        } else {
          pst.setNull(11, Types.INTEGER);
        }
        pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());
        pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId());

        if (victimInfoDto.getPersonalInfoDto().getAgeFrom() != 0) {
          pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());
        } else {
          pst.setNull(14, Types.INTEGER);
        }
        if (victimInfoDto.getPersonalInfoDto().getAgeTo() != 0) {
          pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());
        } else {
          pst.setNull(15, Types.INTEGER);
        }
        pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());
        pst.setDate(17, firBaseDto.getRecordCreatedOn());
        pst.setString(18, victimInfoDto.getPersonalInfoDto().getUid());
        pst.setInt(19, 1);
        if (victimInfoDto.getPersonalInfoDto().getAge() != 0) {
          pst.setInt(20, victimInfoDto.getPersonalInfoDto().getAge());
        } else {
          pst.setNull(20, Types.INTEGER);
        }
        pst.setDate(21, victimInfoDto.getPersonalInfoDto().getDateOfBirth());
        pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());
        pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());
        pst.setInt(24, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

        // A relation type is written only when present and greater than zero.
        if (victimInfoDto.getPersonalInfoDto().getRelationType() != null
            && Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()) > 0) {
          pst.setInt(25, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
        } else {
          pst.setNull(25, Types.INTEGER);
        }

        // mobile number2

        if (victimInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null) {
          pst.setString(26, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());
        } else {
          pst.setNull(26, Types.INTEGER);
        }
        // occupation code
        pst.setInt(27, victimInfoDto.getPersonalInfoDto().getOccupationId());
        // nationality code
        pst.setInt(28, victimInfoDto.getPersonalInfoDto().getNationalityId());
        // ALIAS2 column
        pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());

        if (victimInfoDto.getPersonalInfoDto().getYearOfBirth() != 0) {
          pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());
        } else {
          pst.setNull(30, Types.INTEGER);
        }

        // Age in months
        if (victimInfoDto.getPersonalInfoDto().getAgeInMonths() != 0) {
          pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());
        } else {
          pst.setNull(31, Types.INTEGER);
        }

        pst.executeUpdate();

        // Order for each victim: person row, addresses, ID documents, FIR and crime victim rows,
        // then aliases.
        insertVictimAddress(victimInfoDto, con, firBaseDto);
        saveOtherInformation(con, victimInfoDto);
        // The crime-detail serial is passed as a ready SQL fragment with a leading comma and
        // quotes.
        String crime_detail_srno = ", '" + crimeDetailSrNo + " '";
        victimInfoSubmit(con, victimInfoDto, crime_detail_srno);

        // for saving multiple aliases for victim
        saveMultipleAlias(firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(), victimInfoDto
            .getPersonCode(), "t_person_alias");
        serialNumber++;
      }
    } catch (SQLException ex) {
      logger.log(7, "Error while inserting data in table: t_person_info");
      throw ex;
    }
    return flag;
  }
  /**
   * getPOICategoryID method is for getting The POI category ID.
   * 
   * @param category - category.
   */
  public String getPOICategoryID(String category) {
    // Returns the parent_id of the last row whose code_type matches, as a string; no match or an
    // error gives "0".
    int categoryId = 0;
    String query = "select parent_id from m_parentcode where code_type=?";
    try {

      Connection con = this.getConnection();
      PreparedStatement psmt = con.prepareStatement(query);
      psmt.setString(1, category);
      ResultSet result = psmt.executeQuery();
      while (result.next()) {
        categoryId = result.getInt(1);
      }
    } catch (Exception e) {
      logger.log(3, e);
    }
    return String.valueOf(categoryId);
  }
  /**
   * This function will save property items against each PropertyInfo record
   * It will insert data in both the tables t_fir_property_info & t_crime_property
   * 
   * @param con - Connection Object.
   * @param firBaseDto - FirBaseDto object
   * @param commonCode -common code
   * @param firSerialNoCount - Serial Number
   * @param propertyTypeCode - Property Type Code
   */
  private void insertIntoFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode, int firSerialNoCount,
      int propertyTypeCode, String otherCaseTypeCd, String otherCaseNum) throws SQLException, Exception {
    // Writes one property link row to t_fir_property_info and one to t_crime_property for a
    // property already saved under commonCode.
    PreparedStatement psmt1 = null;
    String crime_srno = "";
    // The leading spaces in table names are matched as written below.
    String column_name = "";
    String column_value = "";
    String crime_detail_srno_column_name = " ";
    String crime_detail_srno = " ";
    String serialNo = "";
    ArrayList<String> tableList = new ArrayList<String>();
    tableList.add(" t_fir_property_info");
    tableList.add(" t_crime_property");

    for (String tableName : tableList) {
      if (tableName.equalsIgnoreCase(" t_fir_property_info")) {
        crime_srno = "FIR_PROP_SRNO ";
        column_name = ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
        column_value = ",?,?";
      } else if (tableName.equalsIgnoreCase(" t_crime_property")) {
        crime_srno = " CRM_PROP_SRNO";
        crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
        crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
        column_name = "";
        column_value = "";
      }
      // Parameters: 1 serial, 2 language, 3 property registration code, 4 property type, 5
      // creator, 6 FIR number, and, for the FIR table only, 7 and 8 the link values. The crime
      // table splices in CRM_DETAIL_SRNO and IS_FROM_FIR 'Y' instead.
      String propQuery = new StringBuilder().append("insert into ").append(tableName).append(" (").append(crime_srno)
          .append(" ,LANG_CD,PROP_REG_NUM, ").append("PROP_TYPE_CD, ")
          .append("RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM ")
          .append(crime_detail_srno_column_name).append(column_name).append(" ) ")
          .append("values(?,?,?,?,NOW(),?,1,'PS',?").append(crime_detail_srno).append(column_value).append(")").toString();

      psmt1 = con.prepareStatement(propQuery);

      if (tableName.equalsIgnoreCase(" t_fir_property_info")) {
        // Serials append the property's 1-based position padded to two digits, so the third
        // property of FIR F gets F03 and crime serial F00003.
        serialNo = firBaseDto.getFirNumber() + StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
      } else if (tableName.equalsIgnoreCase(" t_crime_property")) {
        serialNo = crimeDetailSrNo + StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
      }
      psmt1.setString(1, serialNo);
      psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
      psmt1.setString(3, commonCode);
      psmt1.setInt(4, propertyTypeCode);
      psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
      psmt1.setString(6, firBaseDto.getFirNumber());
      if (tableName.equalsIgnoreCase(" t_fir_property_info")) {
        // Blank link values and the text "null" are stored as typed NULLs.
        if (otherCaseTypeCd == null || otherCaseTypeCd.isEmpty() || "null".equals(otherCaseTypeCd)) {
          psmt1.setNull(7, Types.INTEGER);
        } else {
          psmt1.setString(7, otherCaseTypeCd);
        }
        if (otherCaseNum == null || otherCaseNum.isEmpty() || "null".equals(otherCaseNum)) {
          psmt1.setNull(8, Types.BIGINT);
        } else {
          psmt1.setString(8, otherCaseNum);
        }
      }
      psmt1.executeUpdate();
    }

  }
  /**
   * This function will save property items against each PropertyInfo record for count of property
   * 
   * It will insert data in table tmp_fir_property_info
   * 
   * @param con - Connection Object.
   * @param firBaseDto - FirBaseDto object
   * @param commonCode -common code
   * @param firSerialNoCount - Serial Number
   * @param propertyTypeCode - Property Type Code
   */
  private void insertIntoInterinFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode,
      int firSerialNoCount, int propertyTypeCode, String otherCaseTypeCD, String otherCaseNum) throws SQLException, Exception {
    // Interim counterpart that writes one tmp_fir_property_info row, with the record sequence
    // spliced in and the link columns always present.
    PreparedStatement psmt1 = null;
    String serialNo = "";
    ArrayList<String> tableList = new ArrayList<String>();
    tableList.add(" tmp_fir_property_info");

    for (String tableName : tableList) {

      String propQuery = new StringBuilder().append("insert into ").append(tableName).append(" (").append("FIR_PROP_SRNO ")
          .append(" ,LANG_CD,PROP_REG_NUM, ").append("PROP_TYPE_CD, ")
          .append("RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM,REC_SEQ_NUM,RECORD_STATUS ")
          .append(",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM) ").append("values(?,?,?,?,NOW(),?,1,'PS',?,")
          .append(firBaseDto.getRecordSequenceNumber()).append(",'C',?,?)").toString();

      psmt1 = con.prepareStatement(propQuery);

      if (tableName.equalsIgnoreCase(" tmp_fir_property_info")) {
        serialNo = firBaseDto.getFirNumber() + StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
      }
      psmt1.setString(1, serialNo);
      psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
      psmt1.setString(3, commonCode);
      psmt1.setInt(4, propertyTypeCode);
      psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
      psmt1.setString(6, firBaseDto.getFirNumber());
      // The type code treats the text "null" as absent; the case number is checked only for null
      // or empty.
      if (otherCaseTypeCD == null || otherCaseTypeCD.isEmpty() || "null".equals(otherCaseTypeCD)) {
        psmt1.setNull(7, Types.INTEGER);
      } else {
        psmt1.setString(7, otherCaseTypeCD);
      }
      if (otherCaseNum == null || otherCaseNum.isEmpty()) {
        psmt1.setNull(8, Types.BIGINT);
      } else {
        psmt1.setString(8, otherCaseNum);
      }
      psmt1.executeUpdate();
    }

  }
  /**
   * For each property, draws a property registration code, inserts t_property_info, and then
   * writes the FIR and crime link rows. Nothing is written for a null or empty list.
   */
  private void savePropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException, Exception {

    String propertyInfoQuery = "insert into t_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,"
        + "ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,PROP_SUBTYPE_CD,"
        + "VALUE,RECORD_SYNC_FROM,property_desc) values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
    PreparedStatement psmt = null;

    psmt = con.prepareStatement(propertyInfoQuery);
    int firSerialNoCount = 1;

    try {
      if (firBaseDto.getPropertyDtoList() != null && firBaseDto.getPropertyDtoList().size() != 0) {
        List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
        for (PropertyDto propertyDto : propertyDtoList) {

          // The category id must be numeric; it is both the generator input and PROPERTY_TYPE_CD.
          int propertyTypeCode = Integer.valueOf(propertyDto.getPropertyCategoryId());
          // Generate the property registration code used as serial number
          commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
              .getLoggedInUserPoliceStationId(), propertyTypeCode, con);

          // The generated code is stored on the property DTO and reused as PROP_REG_NUM in the
          // link rows.
          propertyDto.setSerialNum(commonCode);

          psmt.setString(1, commonCode);
          // JalvoviaFormatUtils.YEAR must hold a numeric string or parseInt throws.
          psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
          psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
          // RECORD_CREATED_ON takes the current date from the JVM clock, not from the database.
          java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
          psmt.setDate(4, sqlDate);
          psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
          psmt.setInt(6, 1);
          psmt.setInt(7, propertyTypeCode);
          psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
          psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
          psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
          psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
          psmt.setString(12, propertyDto.getPropertyTypeId());
          psmt.setString(13, propertyDto.getValue());
          psmt.setString(14, propertyDto.getDescription());

          psmt.executeUpdate();
          insertIntoFirPropertyTable(con, firBaseDto, commonCode, firSerialNoCount, propertyTypeCode, propertyDto
              .getOtherCaseTypeCd(), propertyDto.getOtherCaseNum());
          // The position counter advances only after both inserts for this property succeed.
          firSerialNoCount++;
        }
        psmt.close();
      }

    } catch (SQLException ex) {
      logger.log(7, "FIR: Error while inserting data in table: t_property_info");
      throw ex;
    }

  }
  /**
   * Interim version that writes tmp_property_info and tmp_fir_property_info. Properties with a
   * null or empty category id are skipped without advancing the position counter, so categories
   * "5", "" and "7" get positions 01 and 02.
   */
  private void saveInterinPropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
      Exception {

    String propertyInfoQuery = "insert into tmp_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,"
        + "RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, "
        + "FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS,property_desc) "
        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS'," + firBaseDto.getRecordSequenceNumber() + ",'C',?)";
    PreparedStatement psmt = null;

    psmt = con.prepareStatement(propertyInfoQuery);
    int firSerialNoCount = 1;
    if (firBaseDto.getPropertyDtoList() != null && firBaseDto.getPropertyDtoList().size() != 0) {
      List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
      for (PropertyDto propertyDto : propertyDtoList) {
        if (propertyDto.getPropertyCategoryId() == null || propertyDto.getPropertyCategoryId().isEmpty()) {
        } else {

          String propertyTypeCode = propertyDto.getPropertyCategoryId();
          // Generate the property registration code used as serial number
          commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
              .getLoggedInUserPoliceStationId(), Integer.valueOf(propertyTypeCode), con);

          propertyDto.setSerialNum(commonCode);

          psmt.setString(1, commonCode);
          psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
          psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
          java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
          psmt.setDate(4, sqlDate);
          psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
          psmt.setInt(6, 1);
          if (propertyTypeCode == null || propertyTypeCode.isEmpty()) {
            psmt.setNull(7, Types.INTEGER);
          } else {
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
          insertIntoInterinFirPropertyTable(con, firBaseDto, commonCode, firSerialNoCount, Integer.valueOf(propertyTypeCode),
              propertyDto.getOtherCaseTypeCd(), propertyDto.getOtherCaseNum());

          firSerialNoCount++;
        }
      }
      psmt.close();
    }

  }

	/**
	 * Inserts each accused into the accused tables for the current mode and stores the generated
	 * serials on the accused DTOs. It then runs the address, identity-mark, file and ID-document
	 * writers that depend on those serials. Returns 1, and does nothing for an empty accused list.
	 */
	private int saveFIRAccusedInfo(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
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
		// Submit mode writes t_fir_accused_info and then t_accused_info. Interim mode writes only
		// tmp_fir_accused_info, with the mandatory flag and record sequence columns added.
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_info");
			tableList.add("t_accused_info");
			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			other_ps_col_name = ",OTHER_PS_POLICE_DET";
		}

		else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_info");
			tmp_col_name = ",IS_MANDATORY_CHKD";
			tmp_col_rec_seq = ",REC_SEQ_NUM";
			tmp_col_rec_seq_val = "," + firBaseDto.getRecordSequenceNumber();
			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			other_ps_col_name = ",OTHER_PS_POLICE_DET";
		}

		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

		if (!accusedDetailsDtoList.isEmpty()) {

			for (String tableName : tableList) {
				// Only the crime table gets CRM_DETAIL_SRNO and IS_FROM_FIR 'Y'; these fragments
				// stay set for any table that follows in the list.
				if (tableName.equalsIgnoreCase("t_accused_info")) {
					crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
					crime_detail_srno = ", '" + crimeDetailSrNo + " ','Y' ";

				}
				BigInteger accSecSerialNumber = null;
				int serialNumber = 0;
				String firNum = firBaseDto.getFirNumber();

				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
					try {
						boolean linkCaseTypeBound = false;
						boolean linkCaseNumBound = false;
						// For non-crime tables, the link and other-station values add placeholders
						// when present and NULL otherwise, worked out again for each accused. The
						// crime table drops those columns by blanking their name and value
						// fragments.
						if (!tableName.equalsIgnoreCase("t_accused_info")) {
							if (accusedDetailsDto.getLinkToOtherCaseTypeCD() != null
									&& !accusedDetailsDto.getLinkToOtherCaseTypeCD().isEmpty()
									&& !"null".equalsIgnoreCase(accusedDetailsDto.getLinkToOtherCaseTypeCD())) {
								link_col_value = " , ?";
								linkCaseTypeBound = true;
							} else
								link_col_value = " , NULL";
							if (accusedDetailsDto.getLinkToOtherCaseNum() != null
									&& !accusedDetailsDto.getLinkToOtherCaseNum().isEmpty()
									&& !"null".equalsIgnoreCase(accusedDetailsDto.getLinkToOtherCaseNum())) {
								link_col_value = link_col_value + " , ?";
								linkCaseNumBound = true;
							} else
								link_col_value = link_col_value + " ," + "NULL";
							if (accusedDetailsDto.getOtherPSPoliceDetail() != null
									&& !"".equals(accusedDetailsDto.getOtherPSPoliceDetail())) {
								other_ps_col_value = ", ?";
							} else {
								other_ps_col_value = ",NULL";
							}
						} else {
							link_col_name = " ";
							link_col_value = " ";
							other_ps_col_name = " ";
							other_ps_col_value = " ";
						}
						// In interim mode, IS_MANDATORY_CHKD is spliced in as 'Y' or 'N' from the
						// accused's completion flag.
						if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'Y'";
						} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'N'";
						}

						// Parameters 1-73 run from ACCUSED_SRNO to RECORD_CREATED_BY, and 74-88
						// from IS_ACCUSED_POLICE to DRESS_FOOTWEAR_CD after the fixed Now() and 1.
						// Then 89-91 follow 'PS' and 92 ALIAS2 follows 'C'; optional placeholders
						// start at 93, and AGE_MONTHS is always last.
						String sqlQuery = "INSERT INTO " + tableName + " (ACCUSED_SRNO,"
								+ "FIR_REG_NUM,ACCUSED_KNOWN,ACCUSED_SUSPECT,FIRST_NAME," + "MIDDLE_NAME,"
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
								+ "RECORD_SYNC_FROM,MOBILE_2,OTH_IDENTIFICATION_MARKS,IS_DRESS_FOR_M_F "
								+ ",RECORD_STATUS" + ",ALIAS2 " + crime_detail_srno_column_name + tmp_col_name
								+ tmp_col_rec_seq + other_ps_col_name + link_col_name + ",AGE_MONTHS"
								+ ") VALUES(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,Now(),1,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,'PS'" + ",?,?,?,'C',? "
								+ crime_detail_srno + tmp_col_value + tmp_col_rec_seq_val + other_ps_col_value
								+ link_col_value + ",?)";

						psmt = con.prepareStatement(sqlQuery);
						// Crime-table accused get a serial from the station's accused serial
						// generator, one per accused per call. FIR and tmp rows use the FIR number
						// plus "001" plus the index, such as F001 and F002. Each serial is kept on
						// the DTO for the sub-writers.
						if (tableName.equalsIgnoreCase("t_accused_info")) {
							String generatedSerialNumber = new JALVOVIANumberGeneratorBo()
									.getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto()
											.getLoggedInUserPoliceStationId(), con);
							accSecSerialNumber = new BigInteger(generatedSerialNumber);

							accusedDetailsDto.setAccusedSerialNumForCrimeDetail(accSecSerialNumber.toString());
						} else {
							String generatedSerialNumber = firBaseDto.getFirNumber()
									+ StringPadding.leftPad("1", 3, "0");
							accSecSerialNumber = new BigInteger(generatedSerialNumber)
									.add(new BigInteger(String.valueOf(serialNumber)));
							accusedDetailsDto.setAccusedSerialNum(accSecSerialNumber.toString());
						}

						psmt.setBigDecimal(1, new BigDecimal(accSecSerialNumber));
						psmt.setString(2, firNum);
						// ACCUSED_SUSPECT is always Y, and AGE_PROOF_REQ at 15 is always Y as
						// well.
						psmt.setString(3, accusedDetailsDto.isAccusedKnownUnknown() ? "Y" : "N");
						psmt.setString(4, "Y");
						psmt.setString(5, accusedDetailsDto.getPersonalInfoDto().getFirstName());
						psmt.setString(6, accusedDetailsDto.getPersonalInfoDto().getMiddleName());
						psmt.setString(7, accusedDetailsDto.getPersonalInfoDto().getLastName());
						int size = accusedDetailsDto.getPersonalInfoDto().getAliasList().size();
						if (size == 0)
							psmt.setNull(8, java.sql.Types.VARCHAR);
						if (size >= 1) {
							if (accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0) != null
									&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0)))
								psmt.setString(8, accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0));
							else
								psmt.setNull(8, java.sql.Types.VARCHAR);
						}
						// A null, empty or "0" gender id is stored as NULL; any other value must
						// parse as an integer.
						if (accusedDetailsDto.getPersonalInfoDto().getGenderId() != null
								&& !accusedDetailsDto.getPersonalInfoDto().getGenderId().equals("")
								&& !"0".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto().getGenderId()))
							psmt.setInt(9, Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getGenderId()));
						else
							psmt.setNull(9, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getDateOfBirth() != null)
							psmt.setDate(10, accusedDetailsDto.getPersonalInfoDto().getDateOfBirth());
						else
							psmt.setDate(10, null);
						if (accusedDetailsDto.getPersonalInfoDto().getAge() != 0)
							psmt.setInt(11, accusedDetailsDto.getPersonalInfoDto().getAge());
						else
							psmt.setNull(11, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeFrom() != 0)
							psmt.setInt(12, accusedDetailsDto.getPersonalInfoDto().getAgeFrom());
						else
							psmt.setNull(12, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeTo() != 0)
							psmt.setInt(13, accusedDetailsDto.getPersonalInfoDto().getAgeTo());
						else
							psmt.setNull(13, Types.INTEGER);
						psmt.setString(14, accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile());
						psmt.setString(15, "Y");
						psmt.setString(16, accusedDetailsDto.getOfficerId());
						psmt.setInt(17, accusedDetailsDto.getAccusedPhysicalInfomation().getBodyBuildType());
						psmt.setInt(18, accusedDetailsDto.getAccusedPhysicalInfomation().getBodyComplexionType());
						psmt.setInt(19, accusedDetailsDto.getAccusedPhysicalInfomation().getFaceType());
						psmt.setInt(20, accusedDetailsDto.getAccusedPhysicalInfomation().getForehead());
						psmt.setInt(21, accusedDetailsDto.getAccusedPhysicalInfomation().getCheek());
						psmt.setInt(22, accusedDetailsDto.getAccusedPhysicalInfomation().getChin());
						psmt.setInt(23, accusedDetailsDto.getAccusedPhysicalInfomation().getLips());
						psmt.setInt(24, accusedDetailsDto.getAccusedPhysicalInfomation().getNose());
						psmt.setInt(25, accusedDetailsDto.getAccusedPhysicalInfomation().getMoustaches());
						psmt.setInt(26, accusedDetailsDto.getAccusedPhysicalInfomation().getBeard());
						psmt.setInt(27, accusedDetailsDto.getAccusedPhysicalInfomation().getTheeth());
						psmt.setInt(28, accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted());
						psmt.setInt(29, accusedDetailsDto.getAccusedPhysicalInfomation().getHairType());
						psmt.setInt(30, accusedDetailsDto.getAccusedPhysicalInfomation().getUsingWig());
						psmt.setInt(31, accusedDetailsDto.getAccusedPhysicalInfomation().getHairLength());
						// SETTING HAIR STRAIGHTNESS
						psmt.setInt(32, accusedDetailsDto.getAccusedPhysicalInfomation().getHairStraightness());

						// HAIR COLOR
						psmt.setInt(33, accusedDetailsDto.getAccusedPhysicalInfomation().getHairColor());

						// HAIR DYE
						psmt.setInt(34, accusedDetailsDto.getAccusedPhysicalInfomation().getHairDye());
						// HAIR CUT
						psmt.setInt(35, accusedDetailsDto.getAccusedPhysicalInfomation().getHairCut());
						// HAIR STYLE
						psmt.setInt(36, accusedDetailsDto.getAccusedPhysicalInfomation().getHairStyle());

						psmt.setInt(37, accusedDetailsDto.getAccusedPhysicalInfomation().getEyesType());
						psmt.setInt(38, accusedDetailsDto.getAccusedPhysicalInfomation().getBlind());
						psmt.setInt(39, accusedDetailsDto.getAccusedPhysicalInfomation().getEyesColor());
						psmt.setInt(40, accusedDetailsDto.getAccusedPhysicalInfomation().getUsingSpecs());
						psmt.setInt(41, accusedDetailsDto.getAccusedPhysicalInfomation().getSpecsType());
						psmt.setInt(42, accusedDetailsDto.getAccusedPhysicalInfomation().getEyebrowThickness());
						psmt.setInt(43, accusedDetailsDto.getAccusedPhysicalInfomation().getEyebrowShape());
						psmt.setInt(44, accusedDetailsDto.getAccusedPhysicalInfomation().getBlinking());
						psmt.setInt(45, accusedDetailsDto.getAccusedPhysicalInfomation().getSquint());
						psmt.setString(46, accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeFromCms());
						psmt.setString(47, accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeToCms());
						psmt.setInt(48, accusedDetailsDto.getAccusedPhysicalInfomation().getHabit());
						psmt.setInt(49, accusedDetailsDto.getAccusedPhysicalInfomation().getSpeech());
						psmt.setInt(50, accusedDetailsDto.getAccusedPhysicalInfomation().getDeafOrDumb());
						psmt.setInt(51, accusedDetailsDto.getAccusedPhysicalInfomation().getArms());
						psmt.setInt(52, accusedDetailsDto.getAccusedPhysicalInfomation().getFingerExtra());
						psmt.setInt(53, accusedDetailsDto.getAccusedPhysicalInfomation().getEarsMissing());
						psmt.setInt(54, accusedDetailsDto.getAccusedPhysicalInfomation().getEarsDeformed());
						psmt.setInt(55, accusedDetailsDto.getAccusedPhysicalInfomation().getFingerMissing());
						psmt.setInt(56, accusedDetailsDto.getAccusedPhysicalInfomation().getHunchOrStoopingBack());
						psmt.setInt(57, accusedDetailsDto.getAccusedPhysicalInfomation().getLegs());
						psmt.setInt(58, accusedDetailsDto.getAccusedPhysicalInfomation().getToeExtra());
						psmt.setInt(59, accusedDetailsDto.getAccusedPhysicalInfomation().getToeMissing());
						psmt.setInt(60, accusedDetailsDto.getAccusedPhysicalInfomation().getLimping());
						psmt.setInt(61, accusedDetailsDto.getAccusedPhysicalInfomation().getBowLeg());
						psmt.setInt(62, accusedDetailsDto.getAccusedPhysicalInfomation().getKnockKnee());
						psmt.setInt(63, accusedDetailsDto.getAccusedPhysicalInfomation().getEarLobes());
						psmt.setInt(64, accusedDetailsDto.getAccusedPhysicalInfomation().getGoitre());
						psmt.setInt(65, firBaseDto.getLoggedInUserDto().getLanguageId());
						psmt.setString(66, accusedDetailsDto.getPersonalInfoDto().getRelativeName());
						if (accusedDetailsDto.getPersonalInfoDto().getYearOfBirth() != 0)
							psmt.setInt(67, accusedDetailsDto.getPersonalInfoDto().getYearOfBirth());
						else
							psmt.setNull(67, Types.INTEGER);
						// Mobile numbers are converted with BigDecimal, so they must be numeric
						// strings.
						if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne() != null)
							psmt.setBigDecimal(68, new BigDecimal(
									accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne()));
						else
							psmt.setNull(68, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getLandlineNumber() != null
								&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber()))
							psmt.setString(69, accusedDetailsDto.getPersonalInfoDto().getLandlineNumber());
						else
							psmt.setNull(69, Types.INTEGER);
						psmt.setString(70, accusedDetailsDto.getPersonalInfoDto().getEmailId());
						psmt.setString(71, accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired());
						if (accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode() != 0)
							psmt.setInt(72, accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode());
						else
							psmt.setNull(72, Types.INTEGER);
						psmt.setString(73, firBaseDto.getLoggedInUserDto().getUserName());
						psmt.setString(74, accusedDetailsDto.isCaseAgainstPolicePersonnel());

						// FULL_NAME joins the first, middle and last names with single spaces.
						psmt.setString(75,
								accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
										+ accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
										+ accusedDetailsDto.getPersonalInfoDto().getLastName());
						if (accusedDetailsDto.getPersonalInfoDto().getRelationType() != null
								&& !accusedDetailsDto.getPersonalInfoDto().getRelationType().equals(""))
							psmt.setInt(76, Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getRelationType()));
						else
							psmt.setNull(76, Types.INTEGER);
						psmt.setString(77, accusedDetailsDto.getUid());
						if (accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId() != 0)
							psmt.setInt(78, accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId());
						else
							psmt.setNull(78, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getOccupationId() != 0)
							psmt.setInt(79, accusedDetailsDto.getPersonalInfoDto().getOccupationId());
						else
							psmt.setNull(79, Types.INTEGER);
						if (accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup() != 0)
							psmt.setInt(80, accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup());
						else
							psmt.setNull(80, Types.INTEGER);

						if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0)
							psmt.setInt(81, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
						else
							psmt.setNull(81, Types.INTEGER);

						psmt.setInt(82, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterTop());
						psmt.setInt(83, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterBottom());

						psmt.setInt(84, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerTop());
						psmt.setInt(85, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerBottom());

						psmt.setInt(86, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesTop());
						psmt.setInt(87, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesBottom());

						psmt.setInt(88, accusedDetailsDto.getAccusedPhysicalInfomation().getFootwear());
						if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo() != null)
							psmt.setBigDecimal(89, new BigDecimal(
									accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo()));
						else
							psmt.setNull(89, Types.INTEGER);
						if (accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny() != null)
							psmt.setString(90, accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny()
									.toString());
						else
							psmt.setNull(90, Types.INTEGER);
						// IS_DRESS_FOR_M_F is M for male, F for female, and empty otherwise.
						if (accusedDetailsDto.getAccusedPhysicalInfomation().isMale()) {
							psmt.setString(91, "M");
						} else if (accusedDetailsDto.getAccusedPhysicalInfomation().isFemale()) {
							psmt.setString(91, "F");
						} else {
							psmt.setString(91, "");
						}
						// ALIAS2 uses the second alias only when the list has two or more entries.
						if (size == 0)
							psmt.setNull(92, java.sql.Types.VARCHAR);
						if (size == 1) {
							psmt.setNull(92, java.sql.Types.VARCHAR);
						}
						if (size >= 2) {
							if (accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1) != null
									&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1)))
								psmt.setString(92, accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1));
							else
								psmt.setNull(92, java.sql.Types.VARCHAR);
						}
						// the other police station detail and the linked case values, when bound, come before AGE_MONTHS
						int ageMonthsIndex = 93;
						// Example: with an other-station detail and a link type but no case
						// number, the tail reads ", ? , ? ,NULL,?", so the detail binds at 93, the
						// type at 94 and AGE_MONTHS at 95.
						if (", ?".equals(other_ps_col_value)) {
							psmt.setString(ageMonthsIndex++, accusedDetailsDto.getOtherPSPoliceDetail());
						}
						if (linkCaseTypeBound) {
							psmt.setString(ageMonthsIndex++, accusedDetailsDto.getLinkToOtherCaseTypeCD());
						}
						if (linkCaseNumBound) {
							psmt.setString(ageMonthsIndex++, accusedDetailsDto.getLinkToOtherCaseNum());
						}
						if (accusedDetailsDto.getPersonalInfoDto().getAgeInMonths() != 0)
							psmt.setInt(ageMonthsIndex, accusedDetailsDto.getPersonalInfoDto().getAgeInMonths());
						else
							psmt.setNull(ageMonthsIndex, Types.INTEGER);

						psmt.executeUpdate();
						// Aliases go to the alias table that matches the row just written, keyed
						// by the serial that table uses.
						if ("t_accused_info".equalsIgnoreCase(tableName))
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto().getAliasList(),
									accusedDetailsDto.getAccusedSerialNumForCrimeDetail(), "t_accused_alias");
						else if ("t_fir_accused_info".equalsIgnoreCase(tableName))
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto().getAliasList(),
									accusedDetailsDto.getAccusedSerialNum(), "t_fir_accused_alias");
						else
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto().getAliasList(),
									accusedDetailsDto.getAccusedSerialNum(), "tmp_fir_accused_alias");

						serialNumber++;

					} catch (SQLException ex) {
						logger.log(7, "FIR: Error while inserting data in table: " + tableName);
						throw ex;
					}

				}
			}
			// These writers run once, after all accused rows exist, so every DTO already carries
			// its serials.
			saveAccusedAddress(firBaseDto, con);
			saveAccusedOtherIdentityMarks(firBaseDto, con);
			// Accused files go to the tmp_ table in interim mode and to the final tables on
			// submit.
			if (!firBaseDto.isFIRSubmitFired())
				firAccusedFileUploadedInterimSave(con, firBaseDto);
			saveAccusedNationalIDDetails(firBaseDto, con);
			if (firBaseDto.isFIRSubmitFired())
				firAccusedFileUploadedSave(con, firBaseDto);
		}
		return 1;
	}

	/**
	 * Batches each accused's addresses into the address tables for the current mode, numbering
	 * them from the accused serial.
	 */
	private void saveAccusedAddress(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;
		String addressCode = "";

		/*
		 * Note : t_accused_addresses is inserted only when the FIR is
		 * submitted. The address serial number is the accused serial number
		 * followed by a 01,02,03 sequence.
		 */

		String tmp_col_name = "";
		String tmp_col_value = "";
		final String tmp_comma = ",";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		String link_col_name = " ";

		ArrayList<String> tableList = new ArrayList<String>();

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_addresses");
			tableList.add("t_accused_addresses");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_addresses");
			tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
			tmp_col_rec_seq = tmp_comma + "REC_SEQ_NUM";
			tmp_col_rec_seq_val = tmp_comma + firBaseDto.getRecordSequenceNumber();
		}

		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

		if (!accusedDetailsDtoList.isEmpty()) {

			for (String tableName : tableList) {

				// The serial column name is chosen per table, and the last placeholder fills it.
				if (tableName.equalsIgnoreCase("t_accused_addresses")) {
					link_col_name = " " + tmp_comma + "ACC_ADDR_SRNO" + " ";
				}
				if (tableName.equalsIgnoreCase("t_fir_accused_addresses")
						|| tableName.equalsIgnoreCase("tmp_fir_accused_addresses")) {
					link_col_name = " " + tmp_comma + "FIR_ACC_ADDR_SRNO" + " ";
				}

				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {

					// count restarts for each accused, so accused serial S with two addresses
					// gives S01 and S02.
					int count = 0;
					if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

						tmp_col_value = tmp_comma + "'Y'";

					} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

						tmp_col_value = tmp_comma + "'N'";

					}

					// Parameters 1-15 run from LANG_CD to ORIGINAL_RECORD. 'PS', 'C' and any
					// interim flag and sequence literals follow, and 16 binds the address serial.
					String addressQuery = "insert into " + tableName
							+ "(LANG_CD,ACCUSED_SRNO,ADDRESS_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
							+ "COUNTRY_CD,STATE_CD,DISTRCT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS"
							+ tmp_col_name + tmp_col_rec_seq + link_col_name + ")" + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
							+ "'" + "PS" + "'," + "'" + "C" + "'" + tmp_col_value
							+ tmp_col_rec_seq_val + ",?)";

					psmt = con.prepareStatement(addressQuery);
					List<AddressDto> addressList = accusedDetailsDto.getAddressDtoList();

					try {
						if (addressList.size() > 0) {

							for (AddressDto addressDto : addressList) {
								psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId()); // langcd
								// The crime table keys addresses by the crime-detail accused
								// serial; the FIR and tmp tables key them by the FIR accused
								// serial.
								if (!tableName.equalsIgnoreCase("t_accused_addresses")) {
									psmt.setBigDecimal(2, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
								} else {
									psmt.setBigDecimal(2, new BigDecimal(accusedDetailsDto.getAccusedSerialNumForCrimeDetail()));
								}

								psmt.setInt(3, addressDto.getAddressType());
								psmt.setString(4, addressDto.getHouseNumber());
								psmt.setString(5, addressDto.getStreetName());
								psmt.setString(6, addressDto.getColonyLocalityArea());
								psmt.setString(7, addressDto.getVillageTownCity());
								psmt.setString(8, addressDto.getTehsilBlockMandal());
								psmt.setInt(9, addressDto.getCountryNameId());
								psmt.setInt(10, addressDto.getStateId());
								psmt.setInt(11, addressDto.getDistrictId());
								psmt.setInt(12, addressDto.getPoliceStationId());
								psmt.setInt(13, addressDto.getPinCode());
								psmt.setString(14, addressDto.isSameForPresent());
								psmt.setInt(15, 1);
								if (!tableName.equalsIgnoreCase("t_accused_addresses")) {
									addressCode = accusedDetailsDto.getAccusedSerialNum()
											+ StringPadding.leftPad("" + ++count, 2, "0");
								} else {
									addressCode = accusedDetailsDto.getAccusedSerialNumForCrimeDetail()
											+ StringPadding.leftPad("" + ++count, 2, "0");
								}

								firBaseDto.setAddressCode(addressCode);
								psmt.setString(16, addressCode);
								psmt.addBatch();

							}
							psmt.executeBatch();
						}

					} catch (SQLException ex) {
						logger.log(7, "FIR: Error while inserting data in table :  "
								+ "t_accused_addresses");

						throw ex;
					}
				}
			}
		}
	}
	/**
	 * Writes each identity mark of every accused to the identity-mark tables for the current mode,
	 * one executed insert per row.
	 */
	private void saveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		String acc_id_srno = "";
		String accIdSerialNum = "";
		/*
		 * Note : the identity mark serial number is the accused serial number
		 * followed by a 01,02 sequence value.
		 */

		String tmp_col_name = "";
		String tmp_col_value = "";
		final String tmp_comma = ",";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";

		PreparedStatement psmt = null;
		ArrayList<String> tableList = new ArrayList<String>();

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_id_marks");
			tableList.add("t_accused_identity_marks");
		} else {
			tableList.add("tmp_fir_accused_id_marks");
		}

		for (String tableName : tableList) {

			if (tableName.equalsIgnoreCase("t_fir_accused_id_marks")) {
				acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
			} else if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
				acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
				tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
				tmp_col_rec_seq = tmp_comma + "REC_SEQ_NUM";
				tmp_col_rec_seq_val = tmp_comma + " " + firBaseDto.getRecordSequenceNumber();
			} else {
				acc_id_srno = "IDENTIY_MARKS_SRNO";

			}

			String num = "01";
			// count restarts for each table but runs across accused within it, so accused A with
			// two marks and B with one give A01, A02 and B03.
			int count = 1;
			List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

			try {

				if (!accusedDetailsDtoList.isEmpty() && accusedDetailsDtoList.size() > 0) {

					for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {

						if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

							tmp_col_value = tmp_comma + "'Y'";

						} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

							tmp_col_value = tmp_comma + "'N'";

						}

						String sqlQuery = "INSERT INTO " + tableName + " ( " + acc_id_srno + " ,ACCUSED_SRNO," + "PLACE_BURNMARK,"
								+ "PLACE_LEUCODERMA," + "PLACE_MOLE," + "PLACE_SCAR,"
								+ "PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON," + "RECORD_CREATED_BY,ORIGINAL_RECORD,"
								+ "PLACE_BLACKMARK" + ",RECORD_SYNC_FROM,RECORD_STATUS " + tmp_col_name + tmp_col_rec_seq
								+ " )" + "VALUES(?,?,?,?,?," + "?,?,?,Now(),?,1,?," + "'" + "PS" + "'," + "'"
								+ "C" + "'" + tmp_col_value + tmp_col_rec_seq_val + " )";

						psmt = con.prepareStatement(sqlQuery);

						if (tableName.equalsIgnoreCase("t_fir_accused_id_marks")
								|| tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
							accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
						} else {
							accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
						}

						List<MultipleIdentificationDto> multipleIdentificationMarkList = accusedDetailsDto.getMultipleIdentificationMarkList();
						for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentificationMarkList) {

							if ((count >= 0) && (count < 10)) {
								num = "0" + String.valueOf(count);
							} else {
								num = String.valueOf(count);
							}
							psmt.setString(1, accIdSerialNum + num);
							psmt.setString(2, accIdSerialNum);
							psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
							psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
							psmt.setInt(5, multipleIdentificationDto.getMoles());
							psmt.setInt(6, multipleIdentificationDto.getScarMarks());
							psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
							psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
							psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
							psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
							psmt.executeUpdate();
							count++;
							// The table name and this literal are the same string constant, so for
							// t_accused_identity_marks the loop stops after one mark per accused,
							// while the FIR tables receive every mark.
							if (tableName == "t_accused_identity_marks") {
								break;
							}
						}
					}
				}

			} catch (SQLException ex) {
				logger.log(7, "FIR: Error while inserting data in table:: " + tableName);

				throw ex;

			}
		}

	}
	/**
	 * Writes each accused's ID documents to the national-ID tables for the current mode, one
	 * executeUpdate per row.
	 */
	private boolean saveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;
		boolean saved = false;
		String accIdSerialNum = "";
		String tmp_col_value = "";
		String tmp_col_name = "";
		final String tmp_comma = ",";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";

		ArrayList<String> tableList = new ArrayList<String>();

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_national_id");
			tableList.add("t_accused_national_id");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_national_id");
			tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
			tmp_col_rec_seq = tmp_comma + "REC_SEQ_NUM";
			tmp_col_rec_seq_val = tmp_comma + firBaseDto.getRecordSequenceNumber();
		}

		for (String tableName : tableList) {
			int count = 0;
			List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
			for (AccusedDetailsDto accusedDetailsDto : accusedList) {

				if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'Y'";

				} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'N'";

				}

				String sqlQuery = "INSERT INTO " + tableName
						+ " (lang_cd,NATIONAL_ID_SRNO,"
						+ "ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
						+ "PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,"
						+ "RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS "
						+ tmp_col_name + tmp_col_rec_seq + ")" + "VALUES(?,?,?,?,"
						+ "?,?,?,?,Now(),?,?,?,'" + "PS" + "','" + "C" + "'"
						+ tmp_col_value + tmp_col_rec_seq_val + " )";

				psmt = con.prepareStatement(sqlQuery);
				List<TableModelDto> idTypeList = accusedDetailsDto.getOtherInfoDto().getTableModelDtoList();
				if (!idTypeList.isEmpty() && idTypeList.size() > 0) {

					if (tableName.equalsIgnoreCase("t_fir_accused_national_id")
							|| tableName.equalsIgnoreCase("tmp_fir_accused_national_id")) {
						accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
					} else {
						accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
					}

					try {
						for (TableModelDto tableModelDto : idTypeList) {
							// Serials add count to the accused serial plus "01", and count runs
							// across accused within a table: accused A with two documents and B
							// with one give A01, A02 and B03.
							String generatedSerialNumber = accIdSerialNum + StringPadding.leftPad("1", 2, "0");
							BigDecimal SerialNumber = new BigDecimal(generatedSerialNumber)
									.add(new BigDecimal(String.valueOf(count)));
							psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());

							psmt.setBigDecimal(2, SerialNumber);
							psmt.setString(3, accIdSerialNum);
							if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0) {
								psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
							} else {
								psmt.setNull(4, Types.INTEGER);
							}
							psmt.setString(5, tableModelDto.getColumnOneKey());
							psmt.setString(6, tableModelDto.getColumnTwoKey());
							if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
								psmt.setDate(7, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
								psmt.setString(8, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
							} else {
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
						logger.log(7, "FIR: Error while inserting data in table: " + tableName);

						throw ex;
					}
				}
			}
		}
		saved = true;
		return saved;
	}
	/**
	 * Submit-mode file writer for accused: each accused's files go to t_fir_accused_files and
	 * t_accused_files, numbered separately for each accused.
	 */
	private void firAccusedFileUploadedSave(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {

		ArrayList<String> tableList = new ArrayList<String>();
		String fileNumber = "";
		String tmp_col_value = "";
		String tmp_col_name = "";
		final String tmp_comma = ",";

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_files");
			tableList.add("t_accused_files");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_files");
			tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
		}

		for (String tableName : tableList) {
			List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
			for (AccusedDetailsDto accusedDetailsDto : accusedList) {

				// count restarts for each accused here, unlike the interim accused file writer.
				int count = 1;
				String num = "";

				if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'Y'";

				} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'N'";

				}

				String SqlAddress = "INSERT into " + tableName + "  (" + "ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO "
						+ ",FILE_SRNO," + "FILE_TYPE_CD " + ",UPLOADED_FILE " + ",FILE_NAME  " + ",FILE_DESC " + ","
						+ "FILE_PATH  " + ",FILE_SIZE  " + ",RECORD_CREATED_ON " + "," + "RECORD_CREATED_BY "
						+ ",ORIGINAL_RECORD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM" + tmp_col_name + " )"
						+ "values(?,?,?,?,?,?," + "?,?,?,?,Now(),?,?,?," + "'" + "PS" + "'" + tmp_col_value + ")";

				PreparedStatement pst = con.prepareStatement(SqlAddress);
				List<FileUploadDto> fileList = accusedDetailsDto.getAccusedFileUploadDtoList();
				if (!fileList.isEmpty() && fileList.size() > 0) {
					// The FIR table uses the FIR accused serial as the file number base, and the
					// crime table uses the crime-detail accused serial.
					if (tableName.equalsIgnoreCase("t_fir_accused_files")) {
						fileNumber = accusedDetailsDto.getAccusedSerialNum();
					} else {
						fileNumber = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
					}
					for (FileUploadDto fileUploadDto : fileList) {
						if (fileUploadDto == null) {
							continue;
						}
						if ((count >= 0) && (count < 10)) {
							num = "0" + String.valueOf(count);
						} else if ((count >= 10) && (count < 100)) {
							num = String.valueOf(count);
						}
						String SerialNumber = fileNumber + num;

						pst.setString(1, SerialNumber);
						pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
						pst.setString(3, fileNumber);
						pst.setInt(4, Integer.parseInt(num));
						pst.setInt(5, 2);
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
						if (fileUploadDto.getFile() != null) {
							pst.setInt(10, (int) fileUploadDto.getFile().length());
						} else {
							pst.setInt(10, 0);
						}
						pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
						pst.setInt(12, 1);
						pst.setInt(13, 1);

						pst.addBatch();
						count++;
					}
					pst.executeBatch();
				}
			}
		}

	}

    // The same victim row is written to the FIR table and to the crime table.
    private int victimInfoSubmit(Connection con,VictimInformationDto victimDto, String crime_srno) throws Exception 
    {
        PreparedStatement psm = null;
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String SerialNumber = "";
        String isFromFIRColName = " ",isFIRColValue=" ";
         String victim_statment=" ";
        String victim_link_Column=" ",victim_link_Column_value=" ";
         ArrayList<String>tableList =new ArrayList();
         tableList.add("t_fir_victim_info");
         tableList.add("t_crime_victim");
         String tableName;
       
        // FIR rows use the victim number as serial. Crime rows use crimeDetailSrNo plus "01" plus
        // the instance counter n, which increments per crime row and is returned.
        for(int i=0;i<tableList.size();i++)
        {
         tableName = tableList.get(i);
         // Only the FIR table carries the two link columns; the crime table instead adds
         // CRM_DETAIL_SRNO from crime_srno and IS_FROM_FIR 'Y'.
         if(tableName.equalsIgnoreCase("t_fir_victim_info"))
         {
             victim_statment="FIR_VICTIM_STATEMENT";
            victim_link_Column=" , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
            victim_link_Column_value=" ,?,?";
         }
         else{
        victim_statment="VICTIM_STATEMENT " ;
        crime_detail_srno_column_name=", CRM_DETAIL_SRNO";
        crime_detail_srno=crime_srno;
        SerialNumber =crimeDetailSrNo+"01";
        isFromFIRColName=" ,IS_FROM_FIR";
        isFIRColValue=",'Y'";
        victim_link_Column=" ";
			victim_link_Column_value=" ";
         }
         // Parameters: 1 language, 2 serial, 3 FIR number, 4 person code, 5 victim type, 6
         // statement, 7 juvenile, 8 medical exam, 9 creator, 10 created on, 11 original flag, 12
         // known flag after 'PS', and 13-14 the link values for the FIR table.
         String save_victim = "INSERT INTO "+tableName+" (LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,PERSON_CODE,VICTIM_TYPE_CD,"+victim_statment+",IS_JUVENILE,MED_EXAMIN_REQ,RECORD_CREATED_BY,"
                      + "RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,IS_VICTIM_KNOWN "+crime_detail_srno_column_name+isFromFIRColName+victim_link_Column+" )"
                              +"values(?,?,?,?,?,?,?,?,?,?,?,'PS',?"+crime_detail_srno+isFIRColValue+victim_link_Column_value+")";
         psm = con.prepareStatement(save_victim);
         String personCode = victimDto.getPersonCode();
         try{
         psm.setInt(1, victimDto.getLoggedInUserDto().getLanguageId());
         if(tableName.equalsIgnoreCase("t_fir_victim_info"))
         {
         psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
         }
         else{
          BigDecimal actSecSerialNumber = (new BigDecimal(SerialNumber)).add(new BigDecimal(String.valueOf(n)));
          psm.setBigDecimal(2, actSecSerialNumber);
           n++;
         }
        
         psm.setBigDecimal(3,new BigDecimal(victimDto.getFirNumber()));
         psm.setBigDecimal(4, new BigDecimal(personCode));
         psm.setInt(5,victimDto.getVictimTypeId());
         psm.setString(6, victimDto.getOtherInfoDto().getVictimStatement().toString());
        if(victimDto.getVictimJuvenile()==1)
        {
            psm.setString(7,"Y");
        }else if(victimDto.getVictimJuvenile()==2){
            psm.setString(7,"N");
        }else{
        psm.setString(7,"");
        }
         
        if(victimDto.isMedicalExaminationRequired())
        {
            psm.setString(8,"Y");
        }
        else if(!victimDto.isMedicalExaminationRequired())
        {
         psm.setString(8,"N");
        }
         else{
        psm.setString(8,"");
        }
         psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
         psm.setDate(10, victimDto.getRecordCreatedOn());
         psm.setInt(11,1);
         if("Y".equalsIgnoreCase(victimDto.getIsKnown())){
                psm.setString(12,"Y");
            }
            else{
                psm.setString(12,"N");
            }
         if(tableName.equalsIgnoreCase("t_fir_victim_info"))
         {
           // Blank link values and the text "null" are bound as VARCHAR NULLs.
           if(victimDto.getLinkToOtherCaseTypeCd()==null ||victimDto.getLinkToOtherCaseTypeCd().isEmpty() || "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())){
              psm.setNull(13, Types.VARCHAR);
           }
           else{
            psm.setString(13, victimDto.getLinkToOtherCaseTypeCd());
           }
          
           if(victimDto.getLinkToOtherCaseNum()==null || victimDto.getLinkToOtherCaseNum().isEmpty() || "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())){
              psm.setNull(14, Types.VARCHAR);
           }
           else{
            psm.setString(14, victimDto.getLinkToOtherCaseNum());
           }
         }
         psm.executeUpdate(); 
          
         
        }catch(SQLException ex)
        {
          logger.log(7,"FIR: Error while inserting data in table: : "+tableName);
          throw(ex);  
        }
    }
       
    return n;
   
    }
     /**
      * Final counterpart of interimSaveOtherInformation, writing t_person_nationality rows without
      * status or sequence columns. Returns the last update count, or 0 for an empty list.
      */
     private int saveOtherInformation(Connection con,VictimInformationDto victimInfoDto) throws SQLException, Exception
    {
        int savedChild7 = 0;
        String generatedPersonalSerialNumber = victimInfoDto.getPersonCode() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
       
        List<TableModelDto> victimOtherInformationDtoLst = victimInfoDto.getOtherInfoDto().getTableModelDtoList();
         try
        {
        for(TableModelDto tableModelDto : victimOtherInformationDtoLst)
           {
        String save_victimOtherInfo ="INSERT INTO t_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC) "
                + "VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?)";
        PreparedStatement psm = con.prepareStatement(save_victimOtherInfo);
        BigInteger peridSerialNumber =(new BigInteger(generatedPersonalSerialNumber)).add(new BigInteger(String.valueOf(serialNumber)));
        String personCode =  victimInfoDto.getPersonCode();
        psm.setBigDecimal(1, new BigDecimal(peridSerialNumber));
        CCTNSAPP.getInstance();
        psm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psm.setBigDecimal(3,new BigDecimal(personCode));
        psm.setInt(4,victimInfoDto.getOtherInfoDto().getNationalityId());
        psm.setString(5, tableModelDto.getColumnOneKey());
        psm.setString(6, tableModelDto.getColumnTwoKey());
        psm.setString(7,victimInfoDto.getLoggedInUserDto().getUserName());
        psm.setDate(8, victimInfoDto.getRecordCreatedOn());
        psm.setInt(9,1);
        if(tableModelDto.getColumnOneKey().equalsIgnoreCase("1")){
        psm.setDate(10, victimInfoDto.getOtherInfoDto().getPassportIssueDate());
        psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
        } 
        else{
        psm.setDate(10, null);
        psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
        }
        serialNumber++;
        savedChild7 = psm.executeUpdate();   
    }
          return savedChild7;
        }catch(SQLException ex)
        {
          logger.log(7,"FIR: Error while inserting data in table: t_person_nationality");
          throw(ex);  
        }
    }
    /**
     * Collects the FIR content uploads and the hurt-case upload into one list, then writes that
     * list to t_fir_file_uploads and to t_crime_file_uploads.
     */
    private void saveFIRFiles(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception
    {
  
      String srno = "";
      String crime_detail_srno_column_name = " ";
      String crime_detail_srno = " ";
      ArrayList<String>tableList = new ArrayList();
      String tableName;
      tableList.add("t_fir_file_uploads");
      tableList.add("t_crime_file_uploads");
      List<FileUploadDto> fileList = new ArrayList<>();
      if(!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty())
        {
        for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList())
        {
            if(fileUploadDto==null){
                continue;
            }
            else{
             fileUploadDto.setFileType("FIR_CONTENT");
            fileList.add(fileUploadDto);
            }
        }
        }
      // The hurt-case upload DTO must exist here; it is added when it has a file or a blob.
      if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getFile()!=null)
        {
            firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
            fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
        }
        else if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getUploadedFileBlob()!=null)
        {
            firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
            fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
        }
     
        
     for(int i=0;i<tableList.size();i++)
    {
        tableName =tableList.get(i);
        if(tableName.equalsIgnoreCase("t_fir_file_uploads"))
        {
         srno ="FIR_FILE_SRNO";
        }
        else{
        srno ="CRIME_FILE_SRNO";
        crime_detail_srno_column_name=", CRM_DETAIL_SRNO";
        crime_detail_srno=", '"+crimeDetailSrNo+"'";
        }    
    StringBuffer SqlAddress = new StringBuffer();
    SqlAddress.append("INSERT into "+tableName);
    SqlAddress.append("("+srno);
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
    SqlAddress.append(",RECORD_SYNC_FROM "+ crime_detail_srno_column_name +" )");
    // Parameters 1-9 end at FILE_SIZE, followed by 10 creator, 11 original flag, 12 FILE_TYPE, 13
    // FILE_BELONGS_TO, 14 type code and 15 subtype around the fixed Now() and 'PS'.
    SqlAddress.append( "values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS'" + crime_detail_srno +" )");
    
    int count =1;
    String regNumber="";
    PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
    try{ 
    if (!fileList.isEmpty() && fileList.size() > 0)
    {
       if(tableName.equals("t_fir_file_uploads"))
       {
         regNumber =firBaseDto.getFirNumber();
       }
       else{
        regNumber = crimeDetailSrNo;
       }
       for (FileUploadDto fileUploadDto : fileList)
       { 
         // Entries with neither a file nor a blob are skipped without using up a number.
         if((fileUploadDto==null ) || (fileUploadDto.getFile()==null && fileUploadDto.getUploadedFileBlob()==null))
         {
               continue;
         }
          // The serial is the base number followed by the unpadded count, so FIR F gives F1 and
          // F2; the crime table uses the crime-detail serial with the same counts.
          String SerialNumber = regNumber+ String.valueOf(count);
          pst.setString(1, SerialNumber);
          pst.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());


          if (fileUploadDto.getFile() != null) 
          {
                File file = fileUploadDto.getFile();
                FileInputStream fin = new FileInputStream(file);
                pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
          }else {
                pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
          }
                // FIR_REG_NUM is the FIR number for both tables.
                pst.setString(4, firBaseDto.getFirNumber());
                pst.setInt(5, count); 
                pst.setString(6, fileUploadDto.getFileName());  
                pst.setString(7, fileUploadDto.getFileUploadedDescription()); 
                pst.setString(8, fileUploadDto.getFileUrl());  
             if(fileUploadDto.getFile()!=null)
               {
                  pst.setInt(9,(int) fileUploadDto.getFile().length());
               }else{
                  pst.setInt(9, 0);
               }
                pst.setString(10,firBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(11, 1);
                // The tag set above, FIR_CONTENT or HURT_CASE, fills both FILE_TYPE and
                // FILE_BELONGS_TO.
                pst.setString(12,fileUploadDto.getFileType());
                pst.setString(13,fileUploadDto.getFileType()); 
                pst.setInt(14,fileUploadDto.getFileTypeCode());  
                pst.setInt(15,fileUploadDto.getFileSubTypeCode());  
                pst.addBatch();
                count++;
          }
             pst.executeBatch();
     }
    }catch(SQLException ex)
    {
      logger.log(7,"FIR: Error while inserting data in table : "+tableName);
      throw(ex);  
    }
    }
        
    
    }
     /**
      * Interim file writer for tmp_fir_file_uploads. It accepts a missing hurt-case upload DTO and
      * also records each upload's link values.
      */
     private void saveInterimFIRFiles(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException,Exception
    {

      ArrayList<String>tableList = new ArrayList();
      String tableName;
      tableList.add("tmp_fir_file_uploads");
      List<FileUploadDto> fileList = new ArrayList<>();
      if(!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty())
        {
        for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList())
        {
            if(fileUploadDto==null){
                continue;
            }
            else{
             fileUploadDto.setFileType("FIR_CONTENT");
            fileList.add(fileUploadDto);
            }
        }
        }
        if(firBaseDto.getHurtCaseDto().getFileUploadDTO() !=null)
        {
        if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getFile()!=null)
            {
                firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
                fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
            }
            else if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getUploadedFileBlob()!=null)
            {
                firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
                fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
            }
        }
        
     for(int i=0;i<tableList.size();i++)
    {
    tableName =tableList.get(i);
    StringBuffer SqlAddress = new StringBuffer();
    SqlAddress.append("INSERT into "+tableName);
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
    // Parameters 1-9 end at FILE_SIZE, followed by 10 creator, 11 original flag, 12 FILE_TYPE, 13
    // record sequence after 'PS', 14 FILE_BELONGS_TO, 15 type code, 16 subtype, 17 other case
    // number and 18 other case type.
    SqlAddress.append( "values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS',?,?,?,?,?,?,'C')");
    
    int count =1;
    String regNumber="";
    PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
       if (!fileList.isEmpty() && fileList.size() > 0)
       {
                if(tableName.equals("tmp_fir_file_uploads"))
                {
                regNumber =firBaseDto.getFirNumber();
                }
                for (FileUploadDto fileUploadDto : fileList)
                {   
                   // Only null entries are skipped here; an upload with neither file nor blob is
                   // written with its blob value.
                   if(fileUploadDto==null)
                   {
                       continue;
                   }
                   String SerialNumber = regNumber+ String.valueOf(count);
                   pst.setString(1, SerialNumber);
                  pst.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
                  if (fileUploadDto.getFile() != null) 
                  {
                    File file = fileUploadDto.getFile();
                    FileInputStream fin = new FileInputStream(file);
                    pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                  }else {
                    pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                  }
                  pst.setString(4, firBaseDto.getFirNumber());
                  pst.setInt(5, count); 
                  pst.setString(6, fileUploadDto.getFileName());  
                  pst.setString(7, fileUploadDto.getFileUploadedDescription());  
                  pst.setString(8, fileUploadDto.getFileUrl());  
                  if(fileUploadDto.getFile()!=null)
                  {
                  pst.setInt(9,(int) fileUploadDto.getFile().length());
                  }else{
                  pst.setInt(9, 0);
                  }
                  pst.setString(10,firBaseDto.getLoggedInUserDto().getUserName());
                  pst.setInt(11, 1);
                  pst.setString(12,fileUploadDto.getFileType());
                  pst.setString(13,firBaseDto.getRecordSequenceNumber());
                  pst.setString(14,fileUploadDto.getFileType());   
                  pst.setInt(15,fileUploadDto.getFileTypeCode()); 
                  pst.setInt(16,fileUploadDto.getFileSubTypeCode()); 
                  pst.setString(17,fileUploadDto.getLinkToOtherCaseNum() ); 
                  pst.setString(18,fileUploadDto.getLinkToOtherCaseTypeCD() ); 
                  pst.addBatch();
                  count++;
                }
             pst.executeBatch();
      }
   }
   }
    /**
     * Returns the highest FIR_REG_NUM in t_fir_registration as a string, or null for an empty
     * table or a failed query. The column is read by the label max(FIR_REG_NUM) because the query
     * gives it no alias.
     */
    public String getMaxFIRNumber()
    {
        String lastFIRCode = null;
        Connection con = getConnection();
        ResultSet rs = null;
        try {
            String maxSql = "Select max(FIR_REG_NUM) from t_fir_registration;";
            PreparedStatement pd = con.prepareStatement(maxSql);
            rs = pd.executeQuery();
            while (rs.next()) {
                lastFIRCode = rs.getString("max(FIR_REG_NUM)");
            }
        } catch (SQLException ex) {
            logger.log(3,ex);
        }
        return lastFIRCode;
    }
    /**
     * Final counterpart of interimSavePersonIdData for t_person_nationality, with the same serials
     * and passport rule; returns true once the batch runs.
     */
    private boolean savePersonIdData(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        boolean savedChild = false;
        int numberOfRowsInserted[] = null;
        PreparedStatement psmt =null;
        String generatedPersonalSerialNumber = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
       
        try {
            String savePersonIdInfo = "INSERT INTO t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,   NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT,  PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM)  values(?,?,?,?,?,?,?,?,sysdate(),?,1,'PS')";
            psmt = con.prepareStatement(savePersonIdInfo);
            List<TPersonInfo> personIdInfoList = firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList();
            for (TPersonInfo personIdInfo : personIdInfoList) {
                BigInteger peridSerialNumber =(new BigInteger(generatedPersonalSerialNumber)).add(new BigInteger(String.valueOf(serialNumber)));
                psmt.setBigDecimal(1, new BigDecimal(peridSerialNumber));
                psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
                psmt.setInt(4, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
                psmt.setString(5, personIdInfo.getColumnOneKey());
                psmt.setString(6, personIdInfo.getColumnTwoKey()); 
                if(personIdInfo.getColumnOneKey() !=null && personIdInfo.getColumnOneKey().equals("1")){
                 if(personIdInfo.getColumnFourName() !=null && !"".equals(personIdInfo.getColumnFourName()))
                     {
                         psmt.setString(7, personIdInfo.getColumnFourName());   
                     }else{
                       
                         psmt.setNull(7,Types.DATE);  
                     }
                     psmt.setString(8, personIdInfo.getColumnThreeName());
                }else{
                     psmt.setNull(7,Types.DATE);  
                     psmt.setString(8, "");
                }
                psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
                serialNumber++;
                psmt.addBatch();
               
            }
           numberOfRowsInserted= psmt.executeBatch();
            if(numberOfRowsInserted !=null){
                savedChild = true;
            }
             return savedChild;
        }catch(SQLException ex)
        {
          logger.log(7,"FIR: Error while inserting data in table: t_person_nationality");
          throw(ex);  
        }
        
    }

	/**
	 * Final counterpart of interimSaveComplainantAddess. An empty address list runs an empty
	 * batch, and the returned flag keeps its initial false value.
	 */
	private boolean saveComplainantAddess(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception{

		PreparedStatement psmt=null;
		String addressCode = "";
		boolean dataSaved=false;

		String save_Complainant_AddressQuery = "insert into t_person_address"
				+"(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

		psmt=con.prepareStatement(save_Complainant_AddressQuery);

		List<AddressDto> addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		try{	
			for (AddressDto addressDto : addressList) {
				JALVOVIANumberGeneratorBo jalvoviaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
				addressCode = jalvoviaNumberGeneratorBo.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),addressDto.getAddressType(),con);
				firBaseDto.setAddressCode(addressCode);

				psmt.setBigDecimal(1, new BigDecimal(addressCode));

				psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());

				psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
				psmt.setInt(4,addressDto.getAddressType());
				psmt.setString(5,addressDto.getHouseNumber());
				psmt.setString(6,addressDto.getStreetName());
				psmt.setString(7,addressDto.getColonyLocalityArea());
				psmt.setString(8,addressDto.getVillageTownCity());
				psmt.setString(9,addressDto.getTehsilBlockMandal());
				psmt.setInt(10,addressDto.getCountryNameId());
				psmt.setInt(11,addressDto.getStateId());
				psmt.setInt(12,addressDto.getDistrictId());
				psmt.setInt(13,addressDto.getPoliceStationId());
				psmt.setInt(14,addressDto.getPinCode());
				psmt.setString(15,addressDto.isSameForPresent());
				psmt.setInt(16,1);

				psmt.addBatch();
			}
			
			psmt.executeBatch();
			
		}catch(SQLException ex){
			logger.log(7,"FIR: Error while inserting data in table : t_person_address");
			throw ex;
		}
		
		return dataSaved;
	}
	/**
	 * Delegates to saveFIRFiles, passing the arguments in that method's order.
	 */
	private void saveFiles(FirBaseDto firBaseDto, Connection con) throws SQLException,Exception,FileNotFoundException {
			saveFIRFiles(con, firBaseDto);
	}
        private void saveInterimFiles(FirBaseDto firBaseDto, Connection con) throws SQLException,Exception,FileNotFoundException {
			saveInterimFIRFiles(con, firBaseDto);
	} 
	/**
	 * Writes the complainant link to t_fir_complainant_info with serial FIR number plus "001" and
	 * the link values, then to t_crime_complainant with serial crimeDetailSrNo plus "01".
	 */
	private void saveComplaintInfo(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception  {

		PreparedStatement psmt=null;
		//saving only one complainant details
		String compl_srno="";
		String crime_detail_srno_column_name= " ";
		String crime_detail_srno= " ";
		String generatedSerialNumber = "";
		ArrayList<String> tableList = new ArrayList<String>();
		tableList.add("t_fir_complainant_info");
		tableList.add("t_crime_complainant");
		
		String link_col_name=" ";
		String link_col_value=" ";
		String linkCaseTypeCd = null;
		String linkCaseNum = null;
		boolean bindLinkColumns = false;
				
	  for(String tableName:tableList){
		  if(tableName.equalsIgnoreCase("t_fir_complainant_info")){  
			  compl_srno ="COMPL_SRNO"; 
			  generatedSerialNumber = firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3, "0");
			  link_col_name=" ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			  link_col_value=" ,? ,?";
			  bindLinkColumns = true;
			  if(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD()==null || firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD().isEmpty() || "null".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD())){
				  linkCaseTypeCd = null;
			  }else{
				  linkCaseTypeCd = firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD();
			  }
			  if(firBaseDto.getComplainantDto().getLinkToOtherCaseNum()==null || firBaseDto.getComplainantDto().getLinkToOtherCaseNum().isEmpty() || "null".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseNum())){
				  linkCaseNum = null;
			  }else{
				  linkCaseNum = firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
			  }
		  }else{
			  bindLinkColumns = false;
			  compl_srno ="CRM_COMPL_SRNO"; 
			  crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
			  crime_detail_srno = ", '"+ crimeDetailSrNo +"'";
			  generatedSerialNumber = crimeDetailSrNo+"01";
			  link_col_name=" ";
			  link_col_value=" ";
		  }
		  
		  String firNumber = firBaseDto.getFirNumber();
		  
		try{
			
			// Parameters: 1 serial, 2 FIR number, 3 person code, 4 language, and, for the FIR
			// table only, 5 and 6 the link values. The crime table splices in CRM_DETAIL_SRNO
			// instead.
			String query=  "INSERT INTO "+tableName+" ( "+compl_srno+" ,FIR_REG_NUM,PERSON_CODE,ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM"
					+ crime_detail_srno_column_name
						+ link_col_name
					       +" )"+
					"VALUES("+
								   "?,"+
								   "?,"+
								   "?,"+
								   "1,"+
								   "?,"+
								   "'PS' "
								   +crime_detail_srno
								   +link_col_value
								   +" )";
			
			BigInteger compSerialNumber = new BigInteger(generatedSerialNumber);
			psmt=con.prepareStatement(query);
			
			psmt.setBigDecimal(1,new BigDecimal(compSerialNumber));
			psmt.setBigDecimal(2,new BigDecimal(firNumber));
			psmt.setBigDecimal(3,new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()) );
			psmt.setInt(4,firBaseDto.getLoggedInUserDto().getLanguageId());
			if(bindLinkColumns){
				if(linkCaseTypeCd == null){
					psmt.setNull(5, Types.VARCHAR);
				}else{
					psmt.setString(5, linkCaseTypeCd);
				}
				if(linkCaseNum == null){
					psmt.setNull(6, Types.VARCHAR);
				}else{
					psmt.setString(6, linkCaseNum);
				}
			}
			
			psmt.executeUpdate();
		}catch(SQLException ex){
			logger.log(7,"FIR: Error while inserting data in table: "+tableName);
			throw ex;
		}
	  }	
	}
	/**
	 * Rewrites the subject of the GD entry with the FIR's GD number and clears its sync markers so
	 * that entry is picked up again; returns 0.
	 */
	private int updateGDEntryTable(FirBaseDto firBaseDto,Connection con, ResourceBundle resourceBundle) throws SQLException,Exception{
		PreparedStatement psmt=null;
		// The subject is the bundle's GD_Update_Msg text, a space, the value getLastFourDigit
		// returns for the FIR number, " / " and JalvoviaFormatUtils.YEAR, spliced into the SQL as
		// a quoted literal.
		String gd_subject = resourceBundle.getString("GD_Update_Msg")+ " "+ JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber())
				+ " / " +JalvoviaFormatUtils.YEAR;
		String updateGDEntryDetails = "update t_gd_entry set " +
				"GD_SUBJECT='"+gd_subject+"' " +
						",PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, "
						+" RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "+
				" where gd_num=? ";
		psmt = con.prepareStatement(updateGDEntryDetails);
		psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.setString(2, firBaseDto.getActAndSectionDto().getGdNumber());
		psmt.executeUpdate();
		return 0;
	}
	/**
	 * Sets is_complaint_used to Y on the complaint whose registration number is the station id, a
	 * year suffix and the complaint number joined together.
	 */
	private void updateComplaintNumber(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception{
		PreparedStatement psmt=null;
		String updateComplaintDetails = "update t_complaint_reg_info set is_complaint_used = 'Y'" +
				" where compl_reg_num = ?";
		
		psmt = con.prepareStatement(updateComplaintDetails);
		// Date.getYear returns the year minus 1900, and substring(1) drops its first digit: a
		// getYear of 124 gives "24", so station 101 and complaint 0007 match 101240007.
		psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() +
				(new java.util.Date().getYear()+"").substring(1) +firBaseDto.getActAndSectionDto().getComplaintNumber());
		psmt.executeUpdate();
	}
	/**
	 * Creates a pending link between two FIRs and marks both the link row and the first FIR for
	 * sync, all in one transaction. On failure it rolls back and returns false; an exception
	 * thrown by the rollback itself propagates.
	 */
	public boolean linkFir(String firReg1, String firReg2) throws SQLException {
		PreparedStatement psmt=null;
		PreparedStatement psmt1=null;
		PreparedStatement psmt2=null;
		boolean saved = false;
		
		Connection con = getConnection();
		
		// The serial is computed before the transaction starts, through updateSerialNumber.
		String generatedSerialNumber = updateSerialNumber(firReg1);
		// The link row starts with status 'P' and the current time as FIR_LINK_DT.
		String query="insert into t_fir_link(FIR_LINK_SRNO, LANG_CD, FIR_REG_NUM_1,FIR_REG_NUM_2, ORIGINAL_RECORD, FIR_LINK_DT,FIR_LINK_STATUS) values(?,?,?,?,?,Now(),'P')";
		String query1 = "update t_fir_link set RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null  where fir_reg_num_1 = ? and fir_reg_num_2 = ? and lang_cd = ?";
		String query2 = "update t_fir_registration set RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where fir_reg_num = ? and lang_cd = ?";
		
		try{
			con.setAutoCommit(false);
			psmt=con.prepareStatement(query);
			psmt.setBigDecimal(1,new BigDecimal(generatedSerialNumber));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3,new BigDecimal(firReg1));
			psmt.setBigDecimal(4,new BigDecimal(firReg2));
			psmt.setInt(5,1);
			
			psmt1 = con.prepareStatement(query1);
			
			psmt1.setBigDecimal(1,new BigDecimal(firReg1));
			psmt1.setBigDecimal(2,new BigDecimal(firReg2));
			psmt1.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt2 = con.prepareStatement(query2);
			psmt2.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setBigDecimal(2,new BigDecimal(firReg1));
			psmt2.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt.executeUpdate();
			psmt1.executeUpdate();
			psmt2.executeUpdate();
			con.commit();
			saved = true;
			
		}catch(Exception e){
			logger.log(3,e);
			con.rollback();
			saved = false;
		}
	
		return saved;
		
	}
	/**
	 * Returns the next link serial for a FIR: the FIR number followed by a three-digit counter one
	 * higher than the last three characters of its highest existing serial, or 001 when it has no
	 * links.
	 */
	public String updateSerialNumber(String fir_reg1) {
		PreparedStatement psmt=null;
		Connection con = getConnection();
		ResultSet rs = null;
		String query = "select substring(max(fir_link_srno),length(max(fir_link_srno))-2,3)+1 as srno from t_fir_link where fir_reg_num_1=? ";
		String generatedNumber = null;
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, fir_reg1);
			rs = psmt.executeQuery();
			while(rs.next()){
				// The aggregate query returns one row even when no link exists; a null value there
				// means the counter starts at 001.
				if(rs.getString(1) == null){
					generatedNumber = fir_reg1+StringPadding.leftPad("1", 3, "0");
					continue;
				}else{
					generatedNumber = fir_reg1+StringPadding.leftPad(rs.getString(1), 3, "0");
				}
			}
			
		} catch (SQLException e) {
			logger.log(3,e);
		} finally{
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3,e);
			}
		}
		// null is returned if the query fails.
		return generatedNumber;
	}
	/**
	 * Sets the status of every link whose first FIR is this FIR to the given character, stores the
	 * remarks as the linking reason, and marks the links and the registration for sync, all in one
	 * transaction. Rollback failures are only logged.
	 */
	public boolean approveRejectLinking(FirBaseDto firBaseDto, char status, String remarks){
		
		PreparedStatement psmt=null;
		PreparedStatement psmt1 = null;
		
		boolean saved = false;
		Connection con = getConnection();
String fir_reg = firBaseDto.getFirNumber();
		// The status character is spliced into the SQL text; the remarks, FIR number and language
		// are bound.
		String query = "update t_fir_link set FIR_LINK_STATUS = '"+status+"',LINKING_REASON=?" +
						", RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null"+
					" where FIR_REG_NUM_1 = ?"+" and lang_cd = ?";
		String query1 = "update t_fir_registration t set t.RECORD_SYNC_FROM = 'PS', t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null,RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? " +
				" where t.fir_reg_num = ?"+
						" and t.lang_cd = ?";

		try{
			con.setAutoCommit(false);
			psmt=con.prepareStatement(query);
			psmt1 = con.prepareStatement(query1);
			
			psmt.setString(1,remarks);
			psmt.setBigDecimal(2,new BigDecimal(fir_reg));
			psmt.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt1.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt1.setBigDecimal(2,new BigDecimal(fir_reg));
			psmt1.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt.executeUpdate();
			psmt1.executeUpdate();
			con.commit();
			saved = true;
			
		}catch(Exception e){
			e.printStackTrace();
			logger.log(3,e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3,e1);
			}
			saved = false;
		}
		
		return saved;
	}
	/**
	 * Final assigned-IO row: serial FIR number plus "01", the logged-in user's staff code as
	 * IO_PIS_CD, and the officer details of the chosen IO, whose lookup must return at least three
	 * entries.
	 */
	private void saveAssignedIODetails(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception {
		String assignQuery = "Insert into t_fir_re_assign (ASSIGN_IO_SRNO,LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,IO_PIS_CD,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM) values(?,?,?,?,Now(),Now(),?,1,'PS',?,?,?,?)";
		
		PreparedStatement psmt = null;
		
		try{
			psmt=con.prepareStatement(assignQuery);
			psmt.setString(1,firBaseDto.getFirNumber()+"01");
			psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3,firBaseDto.getFirNumber());  
			psmt.setString(4,firBaseDto.getActionTakenDto().getNameOfIo());  
			psmt.setString(5,firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(6,CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			String []officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
			psmt.setString(7,officerDetails[0]);
			psmt.setString(8,officerDetails[1]);
			psmt.setString(9,officerDetails[2]);
			psmt.executeUpdate();
		}catch(SQLException ex){
			logger.log(7,"FIR: Error while inserting data in table : t_fir_re_assign");
			throw ex;
		}
	}
	/**
	 * Calls PR_UPDATE_FIR_TEMP_RECORD with the registration number on the caller's connection and
	 * transaction.
	 */
	public void updateLastRecord(Connection con, String regNum) throws SQLException,Exception{
		PreparedStatement psmt = null;
		String query = "Call PR_UPDATE_FIR_TEMP_RECORD(?)";
		psmt = con.prepareStatement(query);
		psmt.setString(1, regNum);
		psmt.executeUpdate();
	
	}
	/**
	 * Calls PR_DS_DELETE_TEMP_FIR with the logged-in station id on the caller's connection, so the
	 * deletion is part of the caller's transaction.
	 */
	public void deleteAllRecord(Connection con) throws SQLException,Exception{
		PreparedStatement psmt = null;
		String query = "Call PR_DS_DELETE_TEMP_FIR(?)";
		psmt = con.prepareStatement(query);
		psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		psmt.executeUpdate();
	
	}
	/**
	 * Lists MLC registrations in the user's language as link candidates, newest first, each with
	 * its injured person and injurers; every candidate carries other case type "1".
	 */
	public List<FirLinkingDto> getMLCLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		
		String query = " select mlc.MLC_REG_NUM,DATE_FORMAT(mlc.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,mlc.injured_person_cd from " +
						" t_mlc_reg mlc left join t_person_info pi " +
						" on pi.person_code=mlc.injured_person_cd and mlc.lang_cd=pi.lang_cd " +
						" where mlc.lang_cd="+"'"+loggedInUserDto.getLanguageId()+"'"+
								" ";
		// detailsList must have at least three entries: 0 a serial number, 1 a from date, 2 a to
		// date. An empty string skips that filter.
		if(!detailsList.get(0).equals("")){
			// The serial filter compares the last three characters of the registration number with
			// the parsed integer, so "57" matches a number ending in 057.
			query = query + " and substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
		}
		if(!detailsList.get(1).equals("")){
			// Dates are converted with getSqlDate and spliced in as quoted literals; only the date
			// part of RECORD_CREATED_ON is compared, and both bounds are inclusive.
			query = query + " and date(mlc.RECORD_CREATED_ON) >= " + "'"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
		}
		if(!detailsList.get(2).equals("")){
			query = query + " and date(mlc.RECORD_CREATED_ON) <= " + "'"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
		}
		query = query + " order by mlc.RECORD_CREATED_ON desc";
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			rs = psmt.executeQuery();
			while(rs.next()){
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				
				firLinkingDto.setRegNum(rs.getString("MLC_REG_NUM"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				String injuredName = null;
				// The name joins first, middle and last names with spaces, skipping null or empty
				// parts.
				if(rs.getString("pi.first_name")!= null && !rs.getString("pi.first_name").isEmpty()){
					injuredName = rs.getString("pi.first_name");
				}
				if(rs.getString("pi.middle_name")!= null && !rs.getString("pi.middle_name").isEmpty()){
					injuredName = injuredName + " " + rs.getString("pi.middle_name");
				}
				if(rs.getString("pi.last_name")!= null && !rs.getString("pi.last_name").isEmpty()){
					injuredName = injuredName + " " + rs.getString("pi.last_name");
				}
				firLinkingDto.setVictimOrInjured(injuredName);
				firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mlc.injured_person_cd"));
				firLinkingDto.setRegistrationType("MLC");
				firLinkingDto.setOtherCaseTypeCD("1");
				firLinkingDtoList.add(firLinkingDto);
				// Fills in the injurer names and codes for this candidate.
				getMLCAccusedNames(firLinkingDto,con);
			}
		} catch (SQLException ex) {
			logger.log(3,ex);
		}
		return firLinkingDtoList;
		
	}

	/**
	 * Lists missing person registrations as link candidates tagged "2", with the complainant and
	 * the missing person. Language and dates are bound as parameters in the order they were added.
	 */
	public List<FirLinkingDto> getMPLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		String q = "select mp.MPERSON_REG_NUM,DATE_FORMAT(mp.MPERS_REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,"
				+"pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINANT_CD,mp.MISSING_PERSON_CD from t_missing_person_registration mp "
				+"left join t_person_info pi on pi.person_code=mp.COMPLAINANT_CD and mp.lang_cd=pi.lang_cd "
				+ "left join t_person_info pij on pij.person_code=mp.MISSING_PERSON_CD and mp.lang_cd=pij.lang_cd "
				+"where mp.lang_cd=? ";
			// params is filled in placeholder order; the serial filter is inlined as an integer
			// and adds no parameter.
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			if(!detailsList.get(0).equals("")){
				q=q+" and substr(mp.MPERSON_REG_NUM,length(mp.MPERSON_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
			}
			if(!detailsList.get(1).equals("")){
				q=q+" and date(mp.MPERS_REG_DT) >= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
			}
			if(!detailsList.get(2).equals("")){
				q=q+" and date(mp.MPERS_REG_DT) <= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
			}
			q=q+" order by mp.MPERS_REG_DT desc";
        try {
        	con= this.getConnection();
        	psmt = con.prepareStatement(q);
        	for (int i = 0; i < params.size(); i++) {
        		psmt.setString(i + 1, params.get(i));
        	}
        	rs = psmt.executeQuery();
			while (rs.next()) {
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				firLinkingDto.setRegNum(rs.getString("MPERSON_REG_NUM"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				String compName=null;
				if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
					compName=rs.getString("pi.first_name");
				}
				if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
					compName=compName+" "+rs.getString("pi.middle_name");
				}
				
				if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
					compName=compName+" "+rs.getString("pi.last_name");
				}
				firLinkingDto.setComplainantOrInformant(compName);
				firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINANT_CD"));
				String accName=null;
				if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
					accName=rs.getString("pij.first_name");
				}
				if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
					accName=accName+" "+rs.getString("pij.middle_name");
				}
				
				if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
					accName=accName+" "+rs.getString("pij.last_name");
				}
				firLinkingDto.setVictimOrInjured(accName);
				
				firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.MISSING_PERSON_CD"));
				firLinkingDto.setRegistrationType("Missing Person");
				firLinkingDto.setOtherCaseTypeCD("2");
				firLinkingDtoList.add(firLinkingDto);
			}
		} catch (SQLException ex ) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con,rs,psmt);
		}
		
		return firLinkingDtoList;
	}
	/**
	 * Deletes all FIR links of the given registration.
	 * 
	 * @param regNum
	 * @param regTypeCd
	 */
	public void deleteAllLinkedFirRecord(String regNum,
			String regTypeCd) {
		PreparedStatement pstmtObj = null;
		Connection connObj = null;
		String query = "Call PR_DEL_SAVE_FIR_OTHER_CASE(?,?)";

		try {
			connObj = this.getConnection();
			pstmtObj = connObj.prepareStatement(query);
			pstmtObj.setString(1,regNum);
			pstmtObj.setString(2,regTypeCd);
			// Runs on a connection from getConnection, which finally releases; failures are only
			// printed.
			pstmtObj.executeUpdate();

		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			this.releaseJDBCResources(connObj, null, pstmtObj);
			
		}
	}
	/**
	 * Lists dead body registrations as link candidates tagged "3". Only the latest enquiry of each
	 * inquest is used, and only those whose end action code is 1 are kept; the informer becomes
	 * the complainant and the body's person the victim.
	 */
	public List<FirLinkingDto> getUIDBLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		
		// The subquery picks the enquiry with the highest UIDB_EO_SRNO for each inquest and
		// language, and distinct removes duplicate rows produced by the joins.
		String q = "select distinct mp.DB_INQUEST_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,dc.DB_Action_Taken as actionTaken, "
		+"  pi.first_name,pi.middle_name,pi.last_name,pij.first_name,pij.middle_name,"
		+"  pij.last_name,mp.INFORMER_PERSON_CD,mp.PERSON_CODE from t_dead_body_registration mp "
		+" left join t_person_info pi on pi.person_code=mp.PERSON_CODE and mp.lang_cd=pi.lang_cd  "
		+" left join t_person_info pij on pij.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pij.lang_cd  "
		+" left join t_dead_body_enquiry dbe on dbe.db_inquest_num=mp.db_inquest_num and mp.lang_cd=dbe.lang_cd and dbe.UIDB_EO_SRNO= "
		+" (select max(be.UIDB_EO_SRNO) from  t_dead_body_enquiry be where be.db_inquest_num=dbe.db_inquest_num and be.lang_cd=dbe.lang_cd) "
		+" left join m_deadbody_action dc on dc.db_action_cd=dbe.ENQ_END_ACTION_CD and dbe.lang_cd=dc.lang_cd  "
		+" where mp.lang_cd=?  and dbe.ENQ_END_ACTION_CD=1 ";
		List<String> params = new ArrayList<String>();
		params.add(String.valueOf(loggedInUserDto.getLanguageId()));
		
		if(!detailsList.get(0).equals("")){
			q=q+" and substr(mp.DB_INQUEST_NUM,length(mp.DB_INQUEST_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
		}
		if(!detailsList.get(1).equals("")){
			q=q+" and date(mp.RECORD_CREATED_ON) >= ?";
			params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
		}
		if(!detailsList.get(2).equals("")){
			q=q+" and date(mp.RECORD_CREATED_ON) <= ?";
			params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
		}
		q=q+" order by mp.RECORD_CREATED_ON desc";
	try {
	    con= this.getConnection();
	    psmt = con.prepareStatement(q);
	    for (int i = 0; i < params.size(); i++) {
	    	psmt.setString(i + 1, params.get(i));
	    }
	    rs = psmt.executeQuery();
			while (rs.next()) {
					FirLinkingDto firLinkingDto = new FirLinkingDto();
					firLinkingDto.setRegNum(rs.getString("DB_INQUEST_NUM"));
					firLinkingDto.setRegDate(rs.getString("REG_DATE"));
					String compName=null;
					if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
						compName=rs.getString("pij.first_name");
					}
					if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
						compName=compName+" "+rs.getString("pij.middle_name");
					}
					if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
						compName=compName+" "+rs.getString("pij.last_name");
					}
					firLinkingDto.setComplainantOrInformant(compName);
					firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));
					String accName=null;
					if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
						accName=rs.getString("pi.first_name");
					}
					if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
						accName=accName+" "+rs.getString("pi.middle_name");
					}
					if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
						accName=accName+" "+rs.getString("pi.last_name");
					}
					firLinkingDto.setVictimOrInjured(accName);
					firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.PERSON_CODE"));
					firLinkingDto.setRegistrationType("Dead Body");
					firLinkingDto.setOtherCaseTypeCD("3");
					firLinkingDtoList.add(firLinkingDto);
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			} finally {
				this.releaseJDBCResources(con,rs,psmt);
			}
		    return firLinkingDtoList;
	}
	/**
	 * Lists complaints whose enquiry ended with end_action '1' as link candidates tagged "4", with
	 * the names and codes of complainant and accused.
	 */
	public List<FirLinkingDto> getComplaintLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		String q = "select mp.ACCUSED_PERSON_CD, mp.COMPL_REG_NUM,DATE_FORMAT(mp.COMPL_REG_DT,'%d/%m/%Y') as REG_DATE,"
				+"pi.first_name,pi.middle_name,pi.last_name,"
				+"pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINT_PERSON_CD,mp.ACCUSED_PERSON_CD from t_complaint_reg_info mp  "
				+"inner join t_complaint_enquiry_info enq on enq.COMPL_REG_NUM = mp.COMPL_REG_NUM and enq.lang_cd = mp.lang_cd and enq.end_action = '1' and enq.lang_cd = ? "
				+"left join t_person_info pi on pi.person_code=mp.COMPLAINT_PERSON_CD and mp.lang_cd=pi.lang_cd "
				+"left join t_person_info pij on pij.person_code=mp.ACCUSED_PERSON_CD and mp.lang_cd=pij.lang_cd "
				+"where mp.lang_cd=? ";
			// The language is bound twice, once for the enquiry join and once for the WHERE
			// clause.
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			// the registration number is bound as a parameter, not spliced into the query
			if(!detailsList.get(0).equals("")){
				params.add(detailsList.get(0).toString());
				q=q+" and mp.COMPL_REG_NUM = ?";
			}
			if(!detailsList.get(1).equals("")){
				q=q+" and date(mp.COMPL_REG_DT) >= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
			}
			if(!detailsList.get(2).equals("")){
				q=q+" and date(mp.COMPL_REG_DT) <= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
			}
			q=q+" order by mp.COMPL_REG_DT desc";
	try {
		con= this.getConnection();
	    psmt = con.prepareStatement(q);
	    for (int i = 0; i < params.size(); i++) {
	    	psmt.setString(i + 1, params.get(i));
	    }
	    rs = psmt.executeQuery();
			while (rs.next()) {
					FirLinkingDto firLinkingDto = new FirLinkingDto();
					firLinkingDto.setRegNum(rs.getString("COMPL_REG_NUM"));
					firLinkingDto.setRegDate(rs.getString("REG_DATE"));
					
					// Names start from an empty string here, so missing names give "" rather than
					// null.
					String accName="";
					if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
						accName=rs.getString("pij.first_name");
					}
					if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
						accName=accName+" "+rs.getString("pij.middle_name");
					}
					if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
						accName=accName+" "+rs.getString("pij.last_name");
					}
					firLinkingDto.setAccusedOrInjurer(accName);
					firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));
					String compName="";
					if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
						compName=rs.getString("pi.first_name");
					}
					if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
						compName=compName+" "+rs.getString("pi.middle_name");
					}
					if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
						compName=compName+" "+rs.getString("pi.last_name");
					}
					firLinkingDto.setComplainantOrInformant(compName);
					firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINT_PERSON_CD"));
					firLinkingDto.setComplaintAccusedPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));
					firLinkingDto.setRegistrationType("COMPLAINT");
					firLinkingDto.setOtherCaseTypeCD("4");
					firLinkingDtoList.add(firLinkingDto);
			}
		} catch (SQLException ex ) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con,rs,psmt);
		}
	    return firLinkingDtoList;
	}
	 /**
	  * Clears fir_contents of the temporary FIR row whose record status is 'C'; errors are only
	  * logged.
	  */
	 public void resetTempFirContentData(String firRegNum) {
    	Connection con = null;
        PreparedStatement pstmt = null;
    	String query = null;
         try {
    	        
        		query = "UPDATE tmp_fir_registration"
						+ " SET fir_contents=NULL WHERE fir_reg_num=? and " 
						+ "record_status='C'";
    	        	con = this.getConnection();
    	            pstmt = con.prepareStatement(query);
    	            pstmt.setString(1, firRegNum);
    	            pstmt.executeUpdate();
    	        	   } catch (Exception e) {
    	            logger.log(3, e);
    	                               } finally {
    	            this.releaseJDBCResources(con, null, pstmt);
    	        }

    }
		/**
		 * Lists UIFP registrations as candidates tagged "5", with the informer as complainant.
		 */
		public List<FirLinkingDto> getUIFPLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
			logger.log(6,"inside getUIFPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) ");
			ResultSet rs = null;
			Connection con=null;
			PreparedStatement psmt=null;
			List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
			String q = "select mp.UNIDENT_REG_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name, mp.INFORMER_PERSON_CD "
					+"from t_unidentified_person mp "
					+"left join t_person_info pi on pi.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pi.lang_cd "
					+" where mp.lang_cd=? ";
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			
				if(!detailsList.get(0).equals("")){
					q=q+" and substr(mp.UNIDENT_REG_NUM,length(mp.UNIDENT_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
				}
				if(!detailsList.get(1).equals("")){
					q=q+" and date(mp.RECORD_CREATED_ON) >= ?";
					params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
				}
				if(!detailsList.get(2).equals("")){
					q=q+" and date(mp.RECORD_CREATED_ON) <= ?";
					params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
				}
				q=q+" order by mp.RECORD_CREATED_ON desc";
		try {
			con= this.getConnection();
		    psmt = con.prepareStatement(q);
		    for (int i = 0; i < params.size(); i++) {
		    	psmt.setString(i + 1, params.get(i));
		    }
		    rs = psmt.executeQuery();
				while (rs.next()) {
						FirLinkingDto firLinkingDto = new FirLinkingDto();
						firLinkingDto.setRegNum(rs.getString("UNIDENT_REG_NUM"));
						firLinkingDto.setRegDate(rs.getString("REG_DATE"));
						
						String name = "";
						if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
							name=rs.getString("pi.first_name");
						}
						if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
							name=name+" "+rs.getString("pi.middle_name");
						}
						if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
							name=name+" "+rs.getString("pi.last_name");
						}
						firLinkingDto.setComplainantOrInformant(name);
						
						firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));
						firLinkingDto.setRegistrationType("UIFP");
						firLinkingDto.setOtherCaseTypeCD("5");
						firLinkingDtoList.add(firLinkingDto);
					}
				} catch (SQLException ex) {
				     logger.log(3, ex);
				} finally {
					this.releaseJDBCResources(con,rs,psmt);
				}
			return firLinkingDtoList;
		}
		/**
		 * Lists NCR registrations as candidates tagged "7". The left joins give one row per
		 * complainant and non-complainant pair of a registration, and the non-complainant fills
		 * the accused slot.
		 */
		public List<FirLinkingDto> getNCRLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
			logger.log(6,"getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
			ResultSet rs = null;
			Connection con=null;
			PreparedStatement psmt=null;
			List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
			String q = "select ncr.NCR_REG_NUM,DATE_FORMAT(ncr.REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,"
					+"pij.first_name,pij.middle_name,pij.last_name,ncni.person_code,nci.person_code from t_ncr_registration ncr "
			+" left join t_ncr_complainant_info nci on nci.ncr_reg_num=ncr.ncr_reg_num and nci.lang_cd=ncr.lang_cd "
			+" left join t_ncr_noncomplainant_info ncni on ncni.ncr_reg_num=ncr.ncr_reg_num and ncni.lang_cd=ncr.lang_cd"
			+" left join t_person_info pi on pi.person_code=nci.person_code and nci.lang_cd=pi.lang_cd"
			+" left join t_person_info pij on pij.person_code=ncni.person_code and ncni.lang_cd=pij.lang_cd"
			+" where ncr.lang_cd=? ";
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			if(!detailsList.get(0).equals("")){
				q=q+" and substr(ncr.NCR_REG_NUM,length(ncr.NCR_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
			}
			if(!detailsList.get(1).equals("")){
				q=q+" and date(ncr.REG_DT) >= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
			}
			if(!detailsList.get(2).equals("")){
				q=q+" and date(ncr.REG_DT) <= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
			}
			q=q+" order by ncr.REG_DT desc";
	try {
		con= this.getConnection();
	    psmt = con.prepareStatement(q);
	    for (int i = 0; i < params.size(); i++) {
	    	psmt.setString(i + 1, params.get(i));
	    }
	    rs = psmt.executeQuery();
				while (rs.next()) {
						FirLinkingDto firLinkingDto = new FirLinkingDto();
						firLinkingDto.setRegNum(rs.getString("NCR_REG_NUM"));
						firLinkingDto.setRegDate(rs.getString("REG_DATE"));
						String compName=null;
						if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
							compName=rs.getString("pi.first_name");
						}
						if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
							compName=compName+" "+rs.getString("pi.middle_name");
						}
						if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
							compName=compName+" "+rs.getString("pi.last_name");
						}
						firLinkingDto.setComplainantOrInformant(compName);
						
						firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("nci.person_code"));
						
						String accName=null;
						if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
							accName=rs.getString("pij.first_name");
						}
						if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
							accName=accName+" "+rs.getString("pij.middle_name");
						}
						if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
							accName=accName+" "+rs.getString("pij.last_name");
						}
						firLinkingDto.setAccusedOrInjurer(accName);
						
						firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("ncni.person_code"));
						firLinkingDto.setRegistrationType("NCR");
						firLinkingDto.setOtherCaseTypeCD("7");
						firLinkingDtoList.add(firLinkingDto);
					}
				} 
			        catch (SQLException ex) {
				     logger.log(3, ex);
				
				} finally {
					this.releaseJDBCResources(con,rs,psmt);
				}
				
			return firLinkingDtoList;
		}

    /**
     * Lists missing cattle registrations marked for FIR registration as candidates tagged "8",
     * with owner and cattle details.
     */
    public List<FirLinkingDto> getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");

        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();

        // The join to m_parentcode matches every row with parent_cd 0 in the language, so each
        // registration appears once per such row, carrying that row's code_type as its property
        // type.
        String query = "select pc.code_type,mcr.is_fir_register,mcr.CATTLE_REG_NUM,mcr.CATTLE_VALUE,mcr.CATTLE_CD,mc.cattle_type,"
                + "IFNULL(mcr.LANDLINE_NO,'') as LANDLINE_NO,mcr.OWNER_PERM_ADDR_CD,mcr.OWNER_PRES_ADDR_CD,"
                + "DATE_FORMAT(mcr.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE, IFNULL(mcr.OWNER_NAME,'') as OWNER_NAME " +
                "from t_missing_cattle_registration mcr " +
                " left join m_cattle mc on mc.cattle_cd=mcr.CATTLE_CD and mc.lang_cd=mcr.lang_cd " +
                " left join m_parentcode pc on pc.parent_cd=0 and pc.lang_cd =mcr.lang_cd " +
                " where mcr.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";

        if (!detailsList.get(0).equals("")) {
            query += " and substr(mcr.CATTLE_REG_NUM,length(mcr.CATTLE_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
        }

        // Dates are spliced in as quoted literals after getSqlDate, as in the MLC search.
        if (!detailsList.get(1).equals("")) {
            query += " and date(mcr.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
        }
        if (!detailsList.get(2).equals("")) {
            query += " and date(mcr.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
        }

        query += " and mcr.is_fir_register='Y' order by mcr.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();

            while (rs.next()) {

                FirLinkingDto firLinkingDto = new FirLinkingDto();

                firLinkingDto.setRegNum(rs.getString("CATTLE_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                firLinkingDto.setComplainantOrInformant(rs.getString("OWNER_NAME"));
                // The DTO's person code slots hold the owner's permanent and present address codes
                // and the landline number.
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("OWNER_PERM_ADDR_CD"));
                firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("OWNER_PRES_ADDR_CD"));
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("LANDLINE_NO"));
                firLinkingDto.setMissingCattleCd(rs.getString("CATTLE_CD"));
                firLinkingDto.setMissingCattleType(rs.getString("cattle_type"));
                firLinkingDto.setMissingCattleValue(rs.getString("CATTLE_VALUE"));
                firLinkingDto.setRegistrationType("Missing Cattle");
                firLinkingDto.setOtherCaseTypeCD("8");

                firLinkingDto.setPropertyType(rs.getString("code_type"));

                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return firLinkingDtoList;
    }
    /**
     * Lists fire incidents with action_taken 1 as candidates tagged "6", then loads the accused of
     * each incident.
     */
    public List<FirLinkingDto> getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");

        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();

        String query = "select fi.FIRE_INCIDENT_NUM,DATE_FORMAT(fi.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,fi.COMPLAINANT_CD" +
                " from t_fire_incident fi" +
                " left join t_person_info pi on pi.person_code=fi.COMPLAINANT_CD and fi.lang_cd=pi.lang_cd" +
                " where fi.lang_cd='" + loggedInUserDto.getLanguageId() + "'  and fi.action_taken = 1";

        if (!detailsList.get(0).equals("")) {
            query += " and substr(fi.FIRE_INCIDENT_NUM,length(fi.FIRE_INCIDENT_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
        }

        if (!detailsList.get(1).equals("")) {
            query += " and date(fi.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
        }
        if (!detailsList.get(2).equals("")) {
            query += " and date(fi.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
        }

        query += " order by fi.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();

            while (rs.next()) {

                FirLinkingDto firLinkingDto = new FirLinkingDto();

                firLinkingDto.setRegNum(rs.getString("FIRE_INCIDENT_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));

                String complainantName = "";

                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }

                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.middle_name");
                }

                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.last_name");
                }

                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("fi.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Fire Incident");
                firLinkingDto.setOtherCaseTypeCD("6");

                firLinkingDtoList.add(firLinkingDto);
                getFireIncidentAccusedNames(firLinkingDto, con);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return firLinkingDtoList;
    }
    /**
     * Collects the accused codes of a fire incident and a numbered, newline-separated list of
     * their names, such as " 1- A B\n 2- C\n". An incident with no accused still returns one row
     * from the left join, adding a null code and a name that is just a newline.
     */
    public void getFireIncidentAccusedNames(FirLinkingDto firLinkingDto, Connection con) {
        logger.log(6, "getFireIncidentAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "select fia.ACC_PERSON_CODE,pij.first_name,pij.middle_name,pij.last_name from t_fire_incident fi " +
                "left join t_fire_incident_accused fia on fia.FIRE_INCIDENT_NUM=fi.FIRE_INCIDENT_NUM and fia.lang_cd=fi.lang_cd " +
                "left join t_person_info pij on pij.person_code in (fia.ACC_PERSON_CODE) and fi.lang_cd=pij.lang_cd " +
                "where fi.lang_cd=? and fi.FIRE_INCIDENT_NUM=?";
        try {
            // The con argument is replaced by a new connection from getConnection, which the
            // finally block releases.
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());

            rs = psmt.executeQuery();

            String allAccusedName = "";
            int count = 1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                accusedPersonCdList.add(rs.getString("ACC_PERSON_CODE"));
                String accusedName = "";

                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = " " + count + "-" + " " + rs.getString("pij.first_name");
                }

                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.middle_name");
                }

                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.last_name");
                }
                accusedName += "\n";
                allAccusedName += accusedName;
                count++;
            }
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Lists lost property registrations as candidates tagged "9", with the complainant's name and
     * code.
     */
    public List<FirLinkingDto> getLostPropertyLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");

        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();

        String query = "select lp.LOST_PROP_REG_NUM,DATE_FORMAT(lp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,lp.COMPLAINANT_CD" +
                " from t_lost_property_registration lp" +
                " left join t_person_info pi on pi.person_code=lp.COMPLAINANT_CD and lp.lang_cd=pi.lang_cd" +
                " where lp.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";

        if (!detailsList.get(0).equals("")) {
            query += " and substr(lp.LOST_PROP_REG_NUM,length(lp.LOST_PROP_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
        }

        if (!detailsList.get(1).equals("")) {
            query += " and date(lp.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
        }
        if (!detailsList.get(2).equals("")) {
            query += " and date(lp.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
        }

        query += " order by lp.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();

            while (rs.next()) {

                FirLinkingDto firLinkingDto = new FirLinkingDto();

                firLinkingDto.setRegNum(rs.getString("LOST_PROP_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));

                String complainantName = "";

                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }

                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.middle_name");
                }

                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("lp.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Lost Property");
                firLinkingDto.setOtherCaseTypeCD("9");

                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return firLinkingDtoList;
    }
    /**
     * Works like getFireIncidentAccusedNames, for the injurers of an MLC registration.
     */
    public void getMLCAccusedNames(FirLinkingDto firLinkingDto, Connection con) {
        logger.log(6, "getMLCAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "select inj.INJURER_PERSON_CD,pij.first_name,pij.middle_name,pij.last_name from t_mlc_reg mlc " +
                "left join t_mlc_injurer inj on inj.MLC_REG_NUM=mlc.MLC_REG_NUM and inj.lang_cd=mlc.lang_cd " +
                "left join t_person_info pij on pij.person_code in (inj.INJURER_PERSON_CD) and mlc.lang_cd=pij.lang_cd " +
                "where mlc.lang_cd=? and mlc.MLC_REG_NUM=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());

            rs = psmt.executeQuery();

            String allAccusedName = "";
            int count = 1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                accusedPersonCdList.add(rs.getString("INJURER_PERSON_CD"));
                String accusedName = "";

                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = " " + count + "-" + " " + rs.getString("pij.first_name");
                }

                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.middle_name");
                }

                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.last_name");
                }
                accusedName += "\n";
                allAccusedName += accusedName;
                count++;
            }
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * This method inserts address records for victims of an FIR.
     *
     * @param victimDto contains the victim info with address details
     * @return always 0
     * @throws java.sql.SQLException
     * @throws java.lang.Exception
     */
    private int insertVictimAddress(VictimInformationDto victimDto, Connection con, FirBaseDto firBaseDto) throws SQLException, Exception {
        // Each victim address gets a generated code for the station and address type, and
        // RECORD_STATUS is fixed at 'C' even in this final table.
        logger.log(6, " Inside insertVictimAddress(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
        PreparedStatement psmt = null;

        String addressCode = "";

        String vic_address_query = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
                + "COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C')";

        psmt = con.prepareStatement(vic_address_query);

        List<AddressDto> addressList = victimDto.getAddressDtoList();
        try {
            if (addressList.size() > 0) {
                for (AddressDto addressDto : addressList) {
                    addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode((CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()), addressDto.getAddressType(), con);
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
                    psmt.setInt(16, 1); //Original Record
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table: t_person_address");
            throw ex;
        }
        return 0;
    }
}
