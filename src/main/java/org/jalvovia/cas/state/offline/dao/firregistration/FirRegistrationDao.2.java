/*
 * Writes a First Information Report as an interim (temporary) record: one header row goes into
 * tmp_fir_registration, and then each child section and any linked cases are saved on the same
 * caller-supplied connection. interimSave gets a record sequence number from the audit helper and
 * stores it on the DTO before anything else is written. The child savers read that number back
 * from the DTO, so it must be set first. After the children, the method adds a sync-lookup entry
 * and an audit-trail entry. isFirSaved opens its own connection to look up an interim FIR number
 * for the current user's language.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by every instance; the numeric first argument is the level passed through
	 * to it.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	String commonCode = null;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Returns true only when every step succeeds, because each failure is logged and rethrown
	 * instead of returned. The connection is neither closed nor committed here, so the caller owns
	 * it and any transaction.
	 */
	public boolean interimSave(FirBaseDto firBaseDto, Connection con, ResourceBundle resourceBundle)
			throws SQLException, Exception {

		logger.log(6,"Inside interimSave(FirBaseDto firBaseDto, Connection con, ResourceBundle resourceBundle)");
		
		boolean saved = false;
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			
			// SQL text given to the audit helper: a quoted date-time literal when an original
			// registration date exists, otherwise the expression Now().
			String originalDate = "Now()";
			if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
				originalDate = "'"
						+ JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto()
								.getFirOrgnlRegDateandTm())
						+ "'";
			}
			// Four values are literals rather than placeholders: Now() for RECORD_CREATED_ON, 1
			// for ORIGINAL_RECORD, 'PS' for RECORD_SYNC_FROM and 'C' for RECORD_STATUS. As a
			// result, 61 columns take 57 parameters, and from RECORD_CREATED_BY on each parameter
			// index trails its column position (parameter 32 is column 33).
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
			// A null status does not throw, because equalsIgnoreCase is called on the constant; it
			// takes the "N" branch like any status other than REVIEW.
			if ("REVIEW".equalsIgnoreCase(firBaseDto.getFIRSubmittedStatus())) {
				record_Seq_Num = jalvoviaGenericUtilityBo.getRecordSequenceNumberFromAudit(CCTNSAPP.getLoggedInUserDto(),
						1, firBaseDto.getFirNumber(), "R", originalDate, con, "0");
			} else {
				record_Seq_Num = jalvoviaGenericUtilityBo.getRecordSequenceNumberFromAudit(CCTNSAPP.getLoggedInUserDto(),
						1, firBaseDto.getFirNumber(), "N", originalDate, con, "0");
			}
			// Must run before the child saves, since saveLinkedFir and the sync-lookup call read
			// this same number from the DTO.
			firBaseDto.setRecordSequenceNumber(record_Seq_Num);
			psmt = con.prepareStatement(query);

			// The FIR number must be a numeric string; otherwise BigDecimal throws
			// NumberFormatException before anything is inserted.
			psmt.setBigDecimal(1, new BigDecimal(firBaseDto.getFirNumber()));
			psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// FIR_SRNO is the last four characters parsed as an int, so a number ending in "0042"
			// gives 42. Fewer than four characters throws StringIndexOutOfBoundsException.
			psmt.setInt(5, Integer.valueOf(firBaseDto.getFirNumber()
					.substring(firBaseDto.getFirNumber().length() - 4, firBaseDto.getFirNumber().length())));
			// REG_DT is bound as formatted text, or NULL when absent. The audit call above falls
			// back to Now() in the same case.
			if(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null)
				psmt.setString(6, JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm()));
			else
				psmt.setNull(6, Types.DATE);
			// A null or empty GD number becomes SQL NULL; any other value must parse as a number.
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

			// A missing reason is stored as an empty string, not NULL, and the same holds for the
			// refusal reason and FIR contents below.
			if (firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null) {

				psmt.setString(21, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());

			} else
				psmt.setString(21, "");

			// A null or empty IO name is stored as NULL.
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

			// FIR_STATUS is derived only when an action-taken code was chosen; otherwise it is
			// NULL, matching ACTION_TAKEN_CD above.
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

			// The header row's link columns are always written empty here; linked cases are stored
			// as separate rows by saveLinkedFir.
			psmt.setString(39, null);
			psmt.setNull(40, Types.BIGINT);
			psmt.setString(41, firBaseDto.getRecordSequenceNumber());
			psmt.setString(42, firBaseDto.getActAndSectionDto().getGdDateTime());
			psmt.setString(43, firBaseDto.getHurtCaseDto().getInjuryDetailsField());

			psmt.setString(44, firBaseDto.getHurtCaseDto().getVideoFootagebutton());
			psmt.setString(45, firBaseDto.getActAndSectionDto().getSuoOfficerName());
			psmt.setString(46, firBaseDto.getActionTakenDto().getVicinityOfCase());
			psmt.setString(47, firBaseDto.getActionTakenDto().getDetailsOfApproval());
			// The array needs at least three entries, used in order for incharge name, rank and
			// number.
			String[] officerDetails = jalvoviaGenericUtilityBo
					.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setString(48, officerDetails[0]);
			psmt.setString(49, officerDetails[1]);
			psmt.setString(50, officerDetails[2]);

			// A form that already has a temporary registration number reuses its stored year,
			// fetching it once when the DTO lacks it. A new form takes the current year from the
			// database, so the value follows the database clock that also fills RECORD_CREATED_ON.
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
				// The year is kept on the DTO so that later saves of the same form reuse it.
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
			
			// Zero is treated as "not given" and stored as NULL, so an explicit count of 0 cannot
			// be recorded.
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
				
			// The header row is inserted before the child rows and the sync and audit entries that
			// follow.
			psmt.executeUpdate();

			// All child writes use the same connection, so they take part in whatever transaction
			// the caller holds on it.
			interimSaveAllChildObjects(firBaseDto, con, commonCode, resourceBundle);

			// Inserting records in SyncLookup Table
			genericRegistrationDao.insertIntoInterimSyncLookUpTable("tmp_fir_registration",
					firBaseDto.getFirNumber(), "FIR_REG_NUM", "I", record_Seq_Num);

			// The audit text is the FIR's last four digits, a slash, and the YEAR constant from
			// the format utilities.
			genericRegistrationDao.insertIntoAuditTrailTable("FIR Saved", JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) + "/" + JalvoviaFormatUtils.YEAR);
			
			saved =  true;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(3, e);
			saved =  false;
			throw e;
		} catch (Exception e1) {
			e1.printStackTrace();
			logger.log(3, e1);
			saved =  false;
			throw e1;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}
		return saved;
	}

	/**
	 * Runs the section savers in a fixed order on one connection and returns the same DTO it was
	 * given. An exception from any saver stops the rest and propagates to interimSave.
	 */
	private FirBaseDto interimSaveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode,
			ResourceBundle resourceBundle) throws SQLException, Exception {
		logger.log(6,"Inside interimSaveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode, ResourceBundle resourceBundle)");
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

	private void saveLinkedFir(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		
		logger.log(6,"Inside saveLinkedFir(FirBaseDto firBaseDto, Connection con)");
		
		// Writes straight to the final link table once submit has fired. Otherwise it writes to
		// the interim table and also fills REC_SEQ_NUM.
		String tableName = " t_fir_link_other_case ";
		String columnName = " ";
		String columnValue = " ";
		if (!firBaseDto.isFIRSubmitFired()) {
			tableName = " tmp_fir_link_other_case ";
			columnName = " ,REC_SEQ_NUM ";
			// The record sequence number is spliced into the VALUES text rather than bound, so
			// parameter 8 stays OTHER_CASE_REG_DT in both variants.
			columnValue = "," + firBaseDto.getRecordSequenceNumber();
		}
		PreparedStatement pst = null;
		String query = new StringBuilder().append("insert into ").append(tableName).append(" (FIR_LINK_SRNO,")
				.append("LANG_CD,FIR_REG_NUM,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM, ")
				.append(" ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, ")
				.append(" RECORD_SYNC_FROM,RECORD_STATUS ").append(columnName).append(",OTHER_CASE_REG_DT)values")
				.append("(?,?,?,?,?,?,now(),?,'PS','C'").append(columnValue).append(",? )").toString();
		// The statement is prepared once, before the loop, and reused for every link row. An empty
		// list prepares it and inserts nothing.
		pst = con.prepareStatement(query);
		List<FirLinkingDto> firLinkingDtoList = firBaseDto.getFirLinkingDtoList();
		int serialNumber = 0;
		// Link serials are the FIR number with "001" appended, plus the loop index. For FIR number
		// 12345, the rows get 12345001, 12345002 and so on.
		String generated_fir_link_srno = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
		try {
			for (final FirLinkingDto firLinkingDto : firLinkingDtoList) {
				BigInteger fir_link_srno = new BigInteger(generated_fir_link_srno)
						.add(new BigInteger(String.valueOf(serialNumber)));
				pst.setBigDecimal(1, new BigDecimal(fir_link_srno));
				pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
				pst.setString(3, firBaseDto.getFirNumber());
				// A null value, an empty value, or the literal text "null" in any case is stored
				// as SQL NULL; the same rule applies to the case number below.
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
				// Advanced only after a successful insert. Because any failure leaves the method,
				// serials stay consecutive for the rows written.
				serialNumber++;
			}

		} catch (SQLException ex) {
			// Only SQLExceptions are logged here before rethrowing; other exceptions propagate
			// without a log entry. The finally block closes the statement in both cases.
			logger.log(7, "FIR: Error while inserting data in table : " + tableName);
			throw ex;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}

	}

	/**
	 * Returns the first interim FIR number stored for the logged-in user's language, or null when
	 * there is none. With several matching rows, the query has no ordering, so which one is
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
			logger.log(3, e);
			return fir_reg_num;
		} finally {
			// Releases the connection, result set and statement this method opened, because unlike
			// the save methods it obtains its own connection.
			releaseJDBCResources(con, rs, psmt);
		}
		return fir_reg_num;
	}

	/**
	 * Saves acts and sections first, then major and minor heads, on the same connection, and
	 * returns the sum of the two results.
	 */
	private int interimSaveActsSectionMajor(FirBaseDto firBaseDto, Connection conn) throws SQLException, Exception {
		int i = interimSaveActAndSection(firBaseDto, conn);
		int j = interimSaveAMajotHeadMinorHead(firBaseDto, conn);
		return i + j;
	}

}
