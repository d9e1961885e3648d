/*
 * Reads and writes case diaries over JDBC. Each public method takes its own connection from the
 * base DAO and hands it back in a finally block. Reads take the language, and for station-wide
 * lists the police station, from the logged-in user in CCTNSAPP. They collect optional filters as
 * placeholders with a matching parameter list, then map rows onto CaseDiaryBaseDto and the dtos
 * nested in it. saveCaseDiary is the only public method that writes. With autocommit off, it
 * numbers the diary on one connection and inserts the diary, its evidence, its tasks and its files
 * through private helpers that share that connection, then commits or rolls everything back. Reads
 * log SQL errors instead of throwing them, and the save reports failure only through its boolean.
 */
package org.jalvovia.cas.state.offline.dao.caseDiary;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.ActionTakenDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.EvidenceDetailsDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.GeneralInformationDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.MajorTaskPerformedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Case diaries of FIRs and NCRs. A diary is a row of t_case_diary (general information and the
 * action taken) with its evidence (t_case_diary_evidence), its major tasks performed
 * (t_investigation_major_tasks, a witness statement task also holding the witness) and its files
 * (t_case_diary_files: the action-taken uploads and the file of a task). Diaries are numbered per
 * FIR or NCR and day: the first diary of a day takes the next case diary number, a later one of
 * the same day is a supplementary diary of that number. Reads are in the logged-in user's
 * language; lists are empty when nothing matches or an error is logged.
 */
public class CaseDiaryDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by every instance; each public method logs its entry at INFO and each
	 * caught error at ERROR.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(CaseDiaryDao.class.getName());

	/** Files uploaded on the action taken tab. */
	private static final String FILE_OF_ACTION_TAKEN = "A";

	/** File uploaded with a major task. */
	private static final String FILE_OF_MAJOR_TASK = "T";

	/** Columns of a case diary read by the list methods, with its FIR or NCR registration. */
	private static final String CASE_DIARY_COLUMNS = "select cd.CASE_DIARY_SRNO,cd.FIR_REG_NUM,cd.NCR_REG_NUM,cd.CASE_DIARY_NUM,"
			+ "cd.CASE_DIARY_SUPP_NUM,cd.SUPP_NUM,cd.IS_SUPPLEMENTARY,cd.CASE_DIARY_PREP_DT,cd.INV_START_TIME,cd.INV_END_TIME,"
			+ "cd.PLACES_VISITED,cd.INV_BRIEF,cd.CASE_DIARY_ACTION_CD,act.CASE_DIARY_ACTION,cd.ACTION_TAKEN_OTHER,"
			+ "cd.ACTION_TAKEN_REMARKS,cd.OTHER_INV_INFO,cd.ACTION_DT,cd.ACTION_DT_REMARKS,cd.IS_WITHDRAWN_FROM_GOVT,"
			+ "staff.PERSON_FULL_NAME,fir.REG_DT as FIR_REG_DT,fir.REG_YEAR,ncr.REG_DT as NCR_REG_DT "
			+ "from t_case_diary cd "
			+ "left join m_case_diary_action act on act.CASE_DIARY_ACTION_CD = cd.CASE_DIARY_ACTION_CD and act.LANG_CD = cd.LANG_CD "
			+ "left join m_ps_staff_info staff on staff.PS_STAFF_CD = cd.PREPARED_BY and staff.LANG_CD = cd.LANG_CD "
			+ "left join t_fir_registration fir on fir.FIR_REG_NUM = cd.FIR_REG_NUM and fir.LANG_CD = cd.LANG_CD "
			+ "left join t_ncr_registration ncr on ncr.NCR_REG_NUM = cd.NCR_REG_NUM and ncr.LANG_CD = cd.LANG_CD "
			+ "where cd.LANG_CD = ? and IFNULL(cd.RECORD_STATUS,'') <> 'D' ";

	/**
	 * FIRs of the logged-in user's police station to write a case diary for. firRegNum matches the
	 * end of the FIR number; the dates (dd/MM/yyyy, "" for none) bound the registration date.
	 */
	public List<CaseDiaryBaseDto> getRegisteredFIR(String firRegNum, String fromDate, String toDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredFIR(String firRegNum, String fromDate, String toDate)");
		// Both registration queries alias the number as REG_NUM and the year as REG_YEAR, so
		// getRegistrations reads them by one set of names whatever the table.
		return getRegistrations("select FIR_REG_NUM as REG_NUM,REG_DT,REG_YEAR from t_fir_registration where LANG_CD = ? and PS_CD = ?",
				"FIR_REG_NUM", firRegNum, fromDate, toDate, true);
	}

	/** NCRs of the logged-in user's police station to write a case diary for, as getRegisteredFIR. */
	public List<CaseDiaryBaseDto> getRegisteredNCR(String ncrRegNum, String fromDate, String toDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredNCR(String ncrRegNum, String fromDate, String toDate)");
		// The NCR year is aliased REG_YEAR, so getRegistrations stores it through setFirRegYear,
		// the same setter it uses for an FIR year.
		return getRegistrations("select NCR_REG_NUM as REG_NUM,REG_DT,NCR_YEAR as REG_YEAR from t_ncr_registration where LANG_CD = ? and PS_CD = ?",
				"NCR_REG_NUM", ncrRegNum, fromDate, toDate, false);
	}

	/**
	 * Placeholders are appended in the same order as params, so bind can number them by list
	 * position: language, police station, the optional number pattern, then the optional from and
	 * to dates. The isFir flag only picks which registration setters receive the number and date.
	 */
	private List<CaseDiaryBaseDto> getRegistrations(String query, String numberColumn, String regNum, String fromDate,
			String toDate, boolean isFir) {
		List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
		List<Object> params = new ArrayList<Object>();
		params.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
		params.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		StringBuilder sql = new StringBuilder(query);
		// A blank or null number adds no filter. Otherwise the leading % makes this a suffix
		// match, so "12" finds every number ending in 12.
		if (regNum != null && !regNum.trim().isEmpty()) {
			sql.append(" and ").append(numberColumn).append(" like ?");
			params.add("%" + regNum.trim());
		}
		// Runs after the number filter so the date parameters follow the pattern in params,
		// matching the placeholder order.
		appendDateRange(sql, params, "REG_DT", fromDate, toDate);
		// Newest registration first, unlike the diary lists, which run by serial number.
		sql.append(" order by REG_DT desc");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(sql.toString());
			bind(psmt, params);
			rs = psmt.executeQuery();
			while (rs.next()) {
				CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
				if (isFir) {
					caseDiaryBaseDto.setFirRegistrationNumber(rs.getString("REG_NUM"));
					caseDiaryBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
				} else {
					caseDiaryBaseDto.setNcrRegistrationnumber(rs.getString("REG_NUM"));
					caseDiaryBaseDto.setNcrRegistrationDate(rs.getString("REG_DT"));
				}
				caseDiaryBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
				caseDiaryBaseDtoList.add(caseDiaryBaseDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			// Runs on success and on error, so the connection, result set and statement are handed
			// back either way.
			releaseJDBCResources(con, rs, psmt);
		}
		return caseDiaryBaseDtoList;
	}

	/** The case diaries of one FIR, in the order they were written. */
	public List<CaseDiaryBaseDto> getCaseDiaryByFir(String firRegistrationNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCaseDiaryByFir(String firRegistrationNumber)");
		List<Object> params = new ArrayList<Object>();
		params.add(firRegistrationNumber);
		// The condition starts with " and" because CASE_DIARY_COLUMNS already ends in a where
		// clause on language and record status.
		return getCaseDiaries(" and cd.FIR_REG_NUM = ?", params);
	}

	/** The case diaries of one NCR, in the order they were written. */
	public List<CaseDiaryBaseDto> getCaseDiaryByNcr(String ncrRegistrationNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCaseDiaryByNcr(String ncrRegistrationNumber)");
		List<Object> params = new ArrayList<Object>();
		params.add(ncrRegistrationNumber);
		return getCaseDiaries(" and cd.NCR_REG_NUM = ?", params);
	}

	/**
	 * Case diaries of the FIRs of the logged-in user's police station: firRegNum matches the end of
	 * the FIR number, the dates (dd/MM/yyyy, "" for none) bound the date of preparation.
	 */
	public List<CaseDiaryBaseDto> getAllCaseDiaryByFir(String firRegNum, String fromDate, String toDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getAllCaseDiaryByFir(String firRegNum, String fromDate, String toDate)");
		return getAllCaseDiaries("cd.FIR_REG_NUM", firRegNum, fromDate, toDate);
	}

	/** Case diaries of the NCRs of the logged-in user's police station, as getAllCaseDiaryByFir. */
	public List<CaseDiaryBaseDto> getAllCaseDiaryByNcr(String ncrRegNum, String fromDate, String toDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getAllCaseDiaryByNcr(String ncrRegNum, String fromDate, String toDate)");
		return getAllCaseDiaries("cd.NCR_REG_NUM", ncrRegNum, fromDate, toDate);
	}

	private List<CaseDiaryBaseDto> getAllCaseDiaries(String numberColumn, String regNum, String fromDate, String toDate) {
		List<Object> params = new ArrayList<Object>();
		// The "is not null" test on the number column keeps NCR diaries out of the FIR list and
		// FIR diaries out of the NCR list, since the rest of the filter is only the station.
		StringBuilder condition = new StringBuilder(" and cd.PS_CD = ? and ").append(numberColumn).append(" is not null");
		// The station is the first condition parameter; getCaseDiaries puts the language in front
		// of it to match the placeholder in CASE_DIARY_COLUMNS.
		params.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		if (regNum != null && !regNum.trim().isEmpty()) {
			condition.append(" and ").append(numberColumn).append(" like ?");
			params.add("%" + regNum.trim());
		}
		// Here the range bounds the diary's date of preparation, not the registration date that
		// getRegistrations filters on.
		appendDateRange(condition, params, "cd.CASE_DIARY_PREP_DT", fromDate, toDate);
		return getCaseDiaries(condition.toString(), params);
	}

	/**
	 * CASE_DIARY_COLUMNS has exactly one placeholder (cd.LANG_CD), so the language goes first and
	 * the caller's condition parameters follow in their own order.
	 */
	private List<CaseDiaryBaseDto> getCaseDiaries(String condition, List<Object> conditionParams) {
		List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
		List<Object> params = new ArrayList<Object>();
		params.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
		params.addAll(conditionParams);
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Ascending CASE_DIARY_SRNO gives the diaries in the order their serial numbers were
			// assigned.
			psmt = con.prepareStatement(CASE_DIARY_COLUMNS + condition + " order by cd.CASE_DIARY_SRNO");
			bind(psmt, params);
			rs = psmt.executeQuery();
			while (rs.next()) {
				caseDiaryBaseDtoList.add(getCaseDiary(rs));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return caseDiaryBaseDtoList;
	}

	/**
	 * Maps one row of CASE_DIARY_COLUMNS. The FIR and NCR dates come from the aliases FIR_REG_DT
	 * and NCR_REG_DT, and a diary has only one registration, so the other side's fields read back
	 * null from its left join.
	 */
	private CaseDiaryBaseDto getCaseDiary(ResultSet rs) throws SQLException {
		CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
		caseDiaryBaseDto.setCaseDiarySerialNo(rs.getString("CASE_DIARY_SRNO"));
		caseDiaryBaseDto.setFirRegistrationNumber(rs.getString("FIR_REG_NUM"));
		caseDiaryBaseDto.setFirRegistrationDate(rs.getString("FIR_REG_DT"));
		caseDiaryBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
		caseDiaryBaseDto.setNcrRegistrationnumber(rs.getString("NCR_REG_NUM"));
		caseDiaryBaseDto.setNcrRegistrationDate(rs.getString("NCR_REG_DT"));
		caseDiaryBaseDto.setCaseDiaryNo(rs.getString("CASE_DIARY_NUM"));
		caseDiaryBaseDto.setCaseDiarySuppNo(rs.getString("CASE_DIARY_SUPP_NUM"));
		caseDiaryBaseDto.setSuppNum(rs.getString("SUPP_NUM"));
		// Only "Y" in any case counts as supplementary; null or any other value makes the diary
		// original, so exactly one of the two flags is true.
		boolean isSupplementary = "Y".equalsIgnoreCase(rs.getString("IS_SUPPLEMENTARY"));
		caseDiaryBaseDto.setIsCaseDiarySupplementary(isSupplementary);
		caseDiaryBaseDto.setIsCaseDiaryOriginal(!isSupplementary);
		caseDiaryBaseDto.setWithdrawnFromGovt("Y".equalsIgnoreCase(rs.getString("IS_WITHDRAWN_FROM_GOVT")));
		caseDiaryBaseDto.setCaseDiaryPrepBy(rs.getString("PERSON_FULL_NAME"));

		// Fills the general information and action taken objects the dto already holds rather than
		// creating new ones.
		GeneralInformationDto generalInformationDto = caseDiaryBaseDto.getGeneralInformationDto();
		generalInformationDto.setDateOfPreparingCaseDiary(rs.getString("CASE_DIARY_PREP_DT"));
		generalInformationDto.setInvestigationStartTime(rs.getString("INV_START_TIME"));
		generalInformationDto.setInvestigationEndTime(rs.getString("INV_END_TIME"));
		generalInformationDto.setPlacedVisited(rs.getString("PLACES_VISITED"));
		generalInformationDto.setInvestigationBrief(rs.getString("INV_BRIEF"));

		// The action taken is read back by its name, the text its combo shows.
		ActionTakenDto actionTakenDto = caseDiaryBaseDto.getActionTakenDto();
		actionTakenDto.setActionTaken(rs.getString("CASE_DIARY_ACTION"));
		actionTakenDto.setActionTakenOtherField(rs.getString("ACTION_TAKEN_OTHER"));
		actionTakenDto.setActionTakenRemarks(rs.getString("ACTION_TAKEN_REMARKS"));
		actionTakenDto.setOtherInformationOnInvestigation(rs.getString("OTHER_INV_INFO"));
		actionTakenDto.setDateOfAction(rs.getString("ACTION_DT"));
		actionTakenDto.setRemarks(rs.getString("ACTION_DT_REMARKS"));
		return caseDiaryBaseDto;
	}

	/** Fills the evidence list of the case diary with the serial number the dto carries. */
	public void getEvidenceDetailsByCaseDiaryNo(CaseDiaryBaseDto caseDiaryBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getEvidenceDetailsByCaseDiaryNo(CaseDiaryBaseDto caseDiaryBaseDto)");
		ArrayList<EvidenceDetailsDto> evidenceDetailsList = new ArrayList<EvidenceDetailsDto>();
		String query = "select CD_EVIDENCE_SRNO,EVIDENCE_TYPE_CD,PROP_RECOVERED_DET,EVIDENCE_DET,COLLECTED_ON,COLLECTED_AT,COLLECTED_BY "
				+ "from t_case_diary_evidence where CASE_DIARY_SRNO = ? and LANG_CD = ? and IFNULL(RECORD_STATUS,'') <> 'D' "
				+ "order by CD_EVIDENCE_SRNO";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			// The serial number is bound as text, as the dto keeps it.
			psmt.setString(1, caseDiaryBaseDto.getCaseDiarySerialNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				EvidenceDetailsDto evidenceDetailsDto = new EvidenceDetailsDto();
				evidenceDetailsDto.setEvidenceSerialNumber(rs.getString("CD_EVIDENCE_SRNO"));
				// The evidence type is kept as the stored code, not a name, and is bound back to
				// EVIDENCE_TYPE_CD unchanged when saving.
				evidenceDetailsDto.setEvidenceType(rs.getString("EVIDENCE_TYPE_CD"));
				evidenceDetailsDto.setPropertyRecoveredDetail(rs.getString("PROP_RECOVERED_DET"));
				evidenceDetailsDto.setEvidenceDetail(rs.getString("EVIDENCE_DET"));
				evidenceDetailsDto.setCollectedOn(rs.getString("COLLECTED_ON"));
				evidenceDetailsDto.setCollectedAt(rs.getString("COLLECTED_AT"));
				evidenceDetailsDto.setCollectedBy(rs.getString("COLLECTED_BY"));
				evidenceDetailsList.add(evidenceDetailsDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		caseDiaryBaseDto.setEvidenceDetailsList(evidenceDetailsList);
	}

	/**
	 * Fills the major task list of the case diary with the serial number the dto carries: the
	 * task code and text, the file uploaded with it and, for a witness statement, the witness with
	 * the names of the country, state and district of the address.
	 */
	public void getMajorTasksPerformedByCaseDiaryNo(CaseDiaryBaseDto caseDiaryBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMajorTasksPerformedByCaseDiaryNo(CaseDiaryBaseDto caseDiaryBaseDto)");
		ArrayList<MajorTaskPerformedDto> majorTaskPerformedList = new ArrayList<MajorTaskPerformedDto>();
		String query = "select mt.INV_MAJOR_TASK_SRNO,mt.MAJOR_TASK_CD,mt.MAJOR_TASK_OTHER,mt.MAJOR_TASK_DESC,mt.WITNESS_NAME,"
				+ "mt.RELATIVE_NAME,mt.AGE,mt.HOUSE_NUM,mt.STREET_NAME,mt.COLONY,mt.VILLAGE,mt.TEHSIL,mt.PINCODE,"
				+ "nat.NATIONALITY,st.STATE,dist.DISTRICT,f.CD_FILE_SRNO,f.FILE_NAME,f.FILE_DESC "
				+ "from t_investigation_major_tasks mt "
				+ "left join m_nationality nat on nat.NATIONALITY_CD = mt.COUNTRY_CD and nat.LANG_CD = mt.LANG_CD "
				+ "left join m_state st on st.STATE_CD = mt.STATE_CD and st.LANG_CD = mt.LANG_CD "
				+ "left join m_district dist on dist.DISTRICT_CD = mt.DISTRICT_CD and dist.LANG_CD = mt.LANG_CD "
				+ "left join t_case_diary_files f on f.CD_FILE_SRNO = mt.CD_FILE_SRNO and f.LANG_CD = mt.LANG_CD "
				+ "where mt.CASE_DIARY_SRNO = ? and mt.LANG_CD = ? and IFNULL(mt.RECORD_STATUS,'') <> 'D' "
				+ "order by mt.INV_MAJOR_TASK_SRNO";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, caseDiaryBaseDto.getCaseDiarySerialNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MajorTaskPerformedDto majorTaskPerformedDto = new MajorTaskPerformedDto();
				majorTaskPerformedDto.setMajorTaskSrNo(rs.getString("INV_MAJOR_TASK_SRNO"));
				// The task details field receives MAJOR_TASK_CD, the code, and
				// saveMajorTasksPerformed writes it back to that column.
				majorTaskPerformedDto.setTaskDetails(rs.getString("MAJOR_TASK_CD"));
				majorTaskPerformedDto.setTaskOtherDetails(rs.getString("MAJOR_TASK_OTHER"));
				majorTaskPerformedDto.setTaskDescription(rs.getString("MAJOR_TASK_DESC"));
				majorTaskPerformedDto.setWitnessName(rs.getString("WITNESS_NAME"));
				majorTaskPerformedDto.setRelativeName(rs.getString("RELATIVE_NAME"));
				majorTaskPerformedDto.setAge(rs.getString("AGE"));
				majorTaskPerformedDto.setHouseNo(rs.getString("HOUSE_NUM"));
				majorTaskPerformedDto.setAddressLine2(rs.getString("STREET_NAME"));
				majorTaskPerformedDto.setAddressLine3(rs.getString("COLONY"));
				majorTaskPerformedDto.setVillage(rs.getString("VILLAGE"));
				majorTaskPerformedDto.setTehsil(rs.getString("TEHSIL"));
				majorTaskPerformedDto.setCountry(rs.getString("NATIONALITY"));
				majorTaskPerformedDto.setState(rs.getString("STATE"));
				majorTaskPerformedDto.setDistrict(rs.getString("DISTRICT"));
				majorTaskPerformedDto.setPincode(rs.getString("PINCODE"));
				// A FileUploadDto is attached only when the file join found a row, so a task
				// without a file keeps whatever file the new dto starts with.
				if (rs.getString("CD_FILE_SRNO") != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFileSerialNumber(rs.getString("CD_FILE_SRNO"));
					fileUploadDto.setFileName(rs.getString("FILE_NAME"));
					fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					majorTaskPerformedDto.setFileUpload(fileUploadDto);
				}
				majorTaskPerformedList.add(majorTaskPerformedDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		caseDiaryBaseDto.setMajorTaskPerformedArrayList(majorTaskPerformedList);
	}

	/** Fills the action-taken file list of the case diary with the serial number the dto carries. */
	public void getFileUploadsForActionTaken(CaseDiaryBaseDto caseDiaryBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFileUploadsForActionTaken(CaseDiaryBaseDto caseDiaryBaseDto)");
		String query = "select f.CD_FILE_SRNO,f.FILE_NAME,f.FILE_DESC,f.FILE_PATH,f.FILE_TYPE_CD,f.FILE_SUBTYPE_CD,ft.FILE_TYPE,fst.FILE_SUB_TYPE "
				+ "from t_case_diary_files f "
				+ "left join m_upload_file_type ft on ft.FILE_TYPE_CD = f.FILE_TYPE_CD and ft.LANG_CD = f.LANG_CD "
				+ "left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = f.FILE_SUBTYPE_CD and fst.LANG_CD = f.LANG_CD "
				+ "where f.CASE_DIARY_SRNO = ? and f.LANG_CD = ? and f.FILE_BELONGS_TO = ? and IFNULL(f.RECORD_STATUS,'') <> 'D' "
				+ "order by f.CD_FILE_SRNO";
		List<FileUploadDto> fileUploadDtoList = caseDiaryBaseDto.getActionTakenDto().getFileUploadDtoList();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, caseDiaryBaseDto.getCaseDiarySerialNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, FILE_OF_ACTION_TAKEN);
			rs = psmt.executeQuery();
			// The clear comes after the query runs, so an error while preparing or executing
			// leaves the old entries in the list untouched.
			fileUploadDtoList.clear();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileSerialNumber(rs.getString("CD_FILE_SRNO"));
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				// JDBC getInt gives 0 for an SQL NULL, so a file without a type or subtype code
				// reads back as code 0.
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileUploadDtoList.add(fileUploadDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/** The full text of a major task, by its serial number; null when there is none. */
	public String caseDiaryDescriptionUnlimited(String majorTaskSrNo) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside caseDiaryDescriptionUnlimited(String majorTaskSrNo)");
		String description = null;
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement("select MAJOR_TASK_DESC from t_investigation_major_tasks where INV_MAJOR_TASK_SRNO = ? and LANG_CD = ?");
			psmt.setString(1, majorTaskSrNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				description = rs.getString("MAJOR_TASK_DESC");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return description;
	}

	/** The last digit characters of value, as JALVOVIAUtil.getLastNDigit gives them. */
	public String getLastNDigit(String value, int digit) {
		return JALVOVIAUtil.getLastNDigit(value, digit);
	}

	/**
	 * Sets on caseDiary whether its FIR (or, without one, its NCR) already has case diaries: the
	 * IS_SUPPLEMENTARY flag ("Y"/"N") of its first diary, or null when it has none yet.
	 */
	public void getCheckCaseDiaryOriginal(CaseDiaryBaseDto caseDiary, String firRegistrationNumber, String ncrRegistrationNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCheckCaseDiaryOriginal(CaseDiaryBaseDto caseDiary, String firRegistrationNumber, String ncrRegistrationNumber)");
		String numberColumn = firRegistrationNumber != null ? "FIR_REG_NUM" : "NCR_REG_NUM";
		// IFNULL reports a diary with no flag as "N". Only the lowest serial number is read, so
		// the answer describes the first diary, not the latest.
		String query = "select IFNULL(IS_SUPPLEMENTARY,'N') from t_case_diary where " + numberColumn
				+ " = ? and LANG_CD = ? and IFNULL(RECORD_STATUS,'') <> 'D' order by CASE_DIARY_SRNO limit 1";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String checkCaseDiaryOriginal = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, firRegistrationNumber != null ? firRegistrationNumber : ncrRegistrationNumber);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				checkCaseDiaryOriginal = rs.getString(1);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		// Always set, even after an SQL error, when it stays null just as for a registration with
		// no diaries.
		caseDiary.setCheckCaseDiaryOriginal(checkCaseDiaryOriginal);
	}

	/** Comments recorded on the case diary with the serial number the dto carries, oldest first. */
	public List<CaseDiaryBaseDto> getCommentsGeneralTab(CaseDiaryBaseDto caseDiaryBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCommentsGeneralTab(CaseDiaryBaseDto caseDiaryBaseDto)");
		List<CaseDiaryBaseDto> commentList = new ArrayList<CaseDiaryBaseDto>();
		String query = "select COMMENTED_BY,COMMENTS,COMMENT_DT,OFFICE_TYPE,OFFICE_NAME,OFFICER_RANK from t_case_diary_comments "
				+ "where CASE_DIARY_SRNO = ? and LANG_CD = ? and IFNULL(RECORD_STATUS,'') <> 'D' order by COMMENT_DT";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, caseDiaryBaseDto.getCaseDiarySerialNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				CaseDiaryBaseDto commentDto = new CaseDiaryBaseDto();
				commentDto.setCaseDiarySerialNo(caseDiaryBaseDto.getCaseDiarySerialNo());
				commentDto.setCommented_By(rs.getString("COMMENTED_BY"));
				commentDto.setComment(rs.getString("COMMENTS"));
				commentDto.setComment_Date(rs.getString("COMMENT_DT"));
				commentDto.setOffice_Type(rs.getString("OFFICE_TYPE"));
				commentDto.setOffice_Name(rs.getString("OFFICE_NAME"));
				commentDto.setOfficer_Rank(rs.getString("OFFICER_RANK"));
				commentList.add(commentDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return commentList;
	}

	/**
	 * Saves a new case diary of the dto's FIR (or, without one, its NCR) in one transaction: the
	 * diary, its evidence, its major tasks with their files and its action-taken files. The first
	 * diary of the day of preparation takes the next case diary number; a later one of the same day
	 * is a supplementary diary of that number. The serial number, the case diary number and, for a
	 * supplementary diary, the supplementary number are set on the dto. False when nothing was saved.
	 */
	public boolean saveCaseDiary(CaseDiaryBaseDto caseDiaryBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveCaseDiary(CaseDiaryBaseDto caseDiaryBaseDto)");
		boolean saved = false;
		String firNo = caseDiaryBaseDto.getFirRegistrationNumber();
		// The NCR number is kept only when there is no FIR number, so at most one of the two
		// registration columns is filled.
		String ncrNo = firNo == null ? caseDiaryBaseDto.getNcrRegistrationnumber() : null;
		GeneralInformationDto generalInformationDto = caseDiaryBaseDto.getGeneralInformationDto();
		ActionTakenDto actionTakenDto = caseDiaryBaseDto.getActionTakenDto();
		String preparationDate = generalInformationDto.getDateOfPreparingCaseDiary();
		// The converted date drives numbering, the stored date and the investigation times, while
		// the same-day count below is given the text as entered.
		String sqlPreparationDate = JalvoviaFormatUtils.getStringSqlDate(preparationDate);
		String query = "insert into t_case_diary(CASE_DIARY_SRNO,LANG_CD,PS_CD,FIR_REG_NUM,NCR_REG_NUM,CASE_DIARY_NUM,"
				+ "CASE_DIARY_SUPP_NUM,SUPP_NUM,IS_SUPPLEMENTARY,CASE_DIARY_PREP_DT,INV_START_TIME,INV_END_TIME,PLACES_VISITED,"
				+ "INV_BRIEF,CASE_DIARY_ACTION_CD,ACTION_TAKEN_OTHER,ACTION_TAKEN_REMARKS,OTHER_INV_INFO,ACTION_DT,ACTION_DT_REMARKS,"
				+ "IS_WITHDRAWN_FROM_GOVT,PREPARED_BY,CD_UNIQ_CODE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,"
				+ "ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?,'PS',1)";
		Connection con = null;
		PreparedStatement psmt = null;
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		try {
			con = getConnection();
			con.setAutoCommit(false);
			// The numbers are worked out on the transaction's own connection before the insert.
			String caseDiarySerialNo = String.valueOf(jalvoviaGenericUtilityBo.getLastCaseDiarySlNo(con, 0) + 1);
			String caseDiaryNo = String.valueOf(jalvoviaGenericUtilityBo.getLastCaseDiaryNumber(con, firNo, ncrNo, sqlPreparationDate));
			// Diaries already written on this day under the same number make this one a
			// supplementary diary: the first supplementary of number 3 is 3.1.
			int sameDayCount = jalvoviaGenericUtilityBo.getCaseDiaryNumberCount(con, caseDiaryNo, firNo, preparationDate + " 00:00", ncrNo);
			// A count of 0 makes an original diary with both supplementary fields null. A count of
			// 2 under number 3 makes SUPP_NUM "2" and CASE_DIARY_SUPP_NUM "3.2".
			boolean isSupplementary = sameDayCount > 0;
			// The dto is updated before anything is inserted and is not reset on rollback, so
			// after a failed save it still holds these numbers.
			caseDiaryBaseDto.setCaseDiarySerialNo(caseDiarySerialNo);
			caseDiaryBaseDto.setCaseDiaryNo(caseDiaryNo);
			caseDiaryBaseDto.setIsCaseDiarySupplementary(isSupplementary);
			caseDiaryBaseDto.setIsCaseDiaryOriginal(!isSupplementary);
			caseDiaryBaseDto.setSuppNum(isSupplementary ? String.valueOf(sameDayCount) : null);
			caseDiaryBaseDto.setCaseDiarySuppNo(isSupplementary ? caseDiaryNo + "." + sameDayCount : null);

			// The statement has 24 placeholders; RECORD_STATUS 'C', the creation time, the sync
			// source 'PS' and ORIGINAL_RECORD 1 are written as literals.
			psmt = con.prepareStatement(query);
			psmt.setString(1, caseDiarySerialNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setString(4, firNo);
			psmt.setString(5, ncrNo);
			psmt.setString(6, caseDiaryNo);
			psmt.setString(7, caseDiaryBaseDto.getCaseDiarySuppNo());
			psmt.setString(8, caseDiaryBaseDto.getSuppNum());
			psmt.setString(9, isSupplementary ? "Y" : "N");
			// A blank or unreadable preparation date is stored as NULL rather than as the
			// converter's marker text.
			psmt.setString(10, sqlOrNull(sqlPreparationDate));
			// Start and end times are joined to the date of preparation unless they already carry
			// their own date.
			psmt.setString(11, getSqlDateTime(sqlPreparationDate, generalInformationDto.getInvestigationStartTime()));
			psmt.setString(12, getSqlDateTime(sqlPreparationDate, generalInformationDto.getInvestigationEndTime()));
			psmt.setString(13, generalInformationDto.getPlacedVisited());
			psmt.setString(14, generalInformationDto.getInvestigationBrief());
			psmt.setString(15, actionTakenDto.getActionTaken());
			psmt.setString(16, actionTakenDto.getActionTakenOtherField());
			psmt.setString(17, actionTakenDto.getActionTakenRemarks());
			psmt.setString(18, actionTakenDto.getOtherInformationOnInvestigation());
			psmt.setString(19, sqlOrNull(actionTakenDto.getDateOfAction()));
			psmt.setString(20, actionTakenDto.getRemarks());
			// The withdrawn flag and IS_SUPPLEMENTARY are both stored as "Y" or "N", the values
			// getCaseDiary reads back.
			psmt.setString(21, caseDiaryBaseDto.isWithdrawnFromGovt() ? "Y" : "N");
			psmt.setString(22, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setString(23, caseDiaryBaseDto.getUnicode());
			psmt.setString(24, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();

			// The helpers run after the diary row exists and on the same connection, so a failure
			// in any of them rolls back the diary too.
			saveEvidenceDetails(con, caseDiaryBaseDto, firNo, ncrNo);
			saveMajorTasksPerformed(con, caseDiaryBaseDto, firNo, ncrNo);
			// These files are stored with FILE_OF_ACTION_TAKEN so getFileUploadsForActionTaken can
			// tell them from task files.
			for (FileUploadDto fileUploadDto : actionTakenDto.getFileUploadDtoList()) {
				saveFile(con, caseDiarySerialNo, fileUploadDto, FILE_OF_ACTION_TAKEN);
			}
			// Records the new diary for sync before the commit; the call is not given this
			// connection.
			new GenericRegistrationDao().insertIntoSyncLookUpTable("t_case_diary", caseDiarySerialNo, "CASE_DIARY_SRNO", "I");
			con.commit();
			saved = true;
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			try {
				if (con != null) {
					con.rollback();
				}
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
			try {
				if (con != null) {
					con.setAutoCommit(true);
				}
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			}
		}
		return saved;
	}

	/**
	 * A null evidence list saves nothing; otherwise each entry gets a new serial number, asked for
	 * on the shared connection just before its insert.
	 */
	private void saveEvidenceDetails(Connection con, CaseDiaryBaseDto caseDiaryBaseDto, String firNo, String ncrNo) throws Exception {
		if (caseDiaryBaseDto.getEvidenceDetailsList() == null) {
			return;
		}
		String query = "insert into t_case_diary_evidence(CD_EVIDENCE_SRNO,CASE_DIARY_SRNO,LANG_CD,FIR_REG_NUM,NCR_REG_NUM,"
				+ "EVIDENCE_TYPE_CD,PROP_RECOVERED_DET,EVIDENCE_DET,COLLECTED_ON,COLLECTED_AT,COLLECTED_BY,RECORD_STATUS,"
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY) values(?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?)";
		PreparedStatement psmt = null;
		try {
			for (EvidenceDetailsDto evidenceDetailsDto : caseDiaryBaseDto.getEvidenceDetailsList()) {
				String evidenceSerialNo = String.valueOf(new JalvoviaGenericUtilityBo().getLastEvidenceDetailsNumber(con, 0) + 1);
				psmt = con.prepareStatement(query);
				psmt.setString(1, evidenceSerialNo);
				psmt.setString(2, caseDiaryBaseDto.getCaseDiarySerialNo());
				psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setString(4, firNo);
				psmt.setString(5, ncrNo);
				psmt.setString(6, evidenceDetailsDto.getEvidenceType());
				psmt.setString(7, evidenceDetailsDto.getPropertyRecoveredDetail());
				psmt.setString(8, evidenceDetailsDto.getEvidenceDetail());
				psmt.setString(9, sqlOrNull(JalvoviaFormatUtils.getStringSqlDate(evidenceDetailsDto.getCollectedOn())));
				psmt.setString(10, evidenceDetailsDto.getCollectedAt());
				psmt.setString(11, evidenceDetailsDto.getCollectedBy());
				psmt.setString(12, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.executeUpdate();
				// A new statement is prepared for each row, so each one is closed before the next;
				// the finally covers the statement of a row whose insert threw.
				psmt.close();
				// The serial number is written back to the dto only after its row is inserted.
				evidenceDetailsDto.setEvidenceSerialNumber(evidenceSerialNo);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * A null task list saves nothing. For each task its file, if any, is stored first so the
	 * file's serial number can go into CD_FILE_SRNO.
	 */
	private void saveMajorTasksPerformed(Connection con, CaseDiaryBaseDto caseDiaryBaseDto, String firNo, String ncrNo) throws Exception {
		if (caseDiaryBaseDto.getMajorTaskPerformedArrayList() == null) {
			return;
		}
		String query = "insert into t_investigation_major_tasks(INV_MAJOR_TASK_SRNO,CASE_DIARY_SRNO,LANG_CD,FIR_REG_NUM,NCR_REG_NUM,"
				+ "MAJOR_TASK_CD,MAJOR_TASK_OTHER,MAJOR_TASK_DESC,CD_FILE_SRNO,WITNESS_NAME,RELATIVE_NAME,AGE,CASTE_CD,HOUSE_NUM,"
				+ "STREET_NAME,COLONY,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,WITNESS_PS_CD,PINCODE,RECORD_STATUS,"
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?)";
		PreparedStatement psmt = null;
		try {
			for (MajorTaskPerformedDto majorTaskPerformedDto : caseDiaryBaseDto.getMajorTaskPerformedArrayList()) {
				String majorTaskSerialNo = String.valueOf(new JalvoviaGenericUtilityBo().getLastMajorTaskPerformedSrNo(con, 0) + 1);
				String fileSerialNo = null;
				if (majorTaskPerformedDto.getFileUpload() != null) {
					fileSerialNo = saveFile(con, caseDiaryBaseDto.getCaseDiarySerialNo(), majorTaskPerformedDto.getFileUpload(), FILE_OF_MAJOR_TASK);
				}
				psmt = con.prepareStatement(query);
				psmt.setString(1, majorTaskSerialNo);
				psmt.setString(2, caseDiaryBaseDto.getCaseDiarySerialNo());
				psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setString(4, firNo);
				psmt.setString(5, ncrNo);
				psmt.setString(6, majorTaskPerformedDto.getTaskDetails());
				psmt.setString(7, majorTaskPerformedDto.getTaskOtherDetails());
				psmt.setString(8, majorTaskPerformedDto.getTaskDescription());
				psmt.setString(9, fileSerialNo);
				CoreInfoDto witnessDto = majorTaskPerformedDto.getWitnessDto();
				// Without a witness, columns 10 to 23 (witness, caste, address, country, state,
				// district, station and pin code) are all bound as NULL.
				if (witnessDto != null) {
					PersonalInfoDto personalInfoDto = witnessDto.getPersonalInfoDto();
					AddressDto addressDto = witnessDto.getAddressDto();
					psmt.setString(10, personalInfoDto.getFullName());
					psmt.setString(11, personalInfoDto.getRelativeName());
					// Age and the location codes are bound with setInt, so an unset value is
					// stored as whatever int the dto returns, not as NULL.
					psmt.setInt(12, personalInfoDto.getAge());
					psmt.setString(13, personalInfoDto.getCaste());
					psmt.setString(14, addressDto.getHouseNumber());
					psmt.setString(15, addressDto.getStreetName());
					psmt.setString(16, addressDto.getColonyLocalityArea());
					psmt.setString(17, addressDto.getVillageTownCity());
					psmt.setString(18, addressDto.getTehsilBlockMandal());
					psmt.setInt(19, addressDto.getCountryNameId());
					psmt.setInt(20, addressDto.getStateId());
					psmt.setInt(21, addressDto.getDistrictId());
					psmt.setInt(22, addressDto.getPoliceStationId());
					// A pin code of 0 is stored as NULL; any other value is stored as its decimal
					// text.
					psmt.setString(23, addressDto.getPinCode() == 0 ? null : String.valueOf(addressDto.getPinCode()));
				} else {
					for (int column = 10; column <= 23; column++) {
						psmt.setString(column, null);
					}
				}
				psmt.setString(24, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.executeUpdate();
				psmt.close();
				majorTaskPerformedDto.setMajorTaskSrNo(majorTaskSerialNo);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/** Stores one file of the case diary and returns its serial number; null for a null entry. */
	private String saveFile(Connection con, String caseDiarySerialNo, FileUploadDto fileUploadDto, String belongsTo) throws Exception {
		if (fileUploadDto == null) {
			return null;
		}
		String fileSerialNo = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		FileInputStream fin = null;
		try {
			psmt = con.prepareStatement("select IFNULL(max(CD_FILE_SRNO),0) + 1 from t_case_diary_files");
			rs = psmt.executeQuery();
			if (rs.next()) {
				fileSerialNo = rs.getString(1);
			}
			// The first statement and result set are released before psmt is reused, and rs is set
			// to null so the finally does not release it a second time.
			releaseJDBCResources(con, rs, psmt);
			rs = null;
			psmt = con.prepareStatement("insert into t_case_diary_files(CD_FILE_SRNO,CASE_DIARY_SRNO,LANG_CD,FILE_BELONGS_TO,FILE_TYPE_CD,"
					+ "FILE_SUBTYPE_CD,FILE_NAME,FILE_PATH,FILE_DESC,UPLOADED_FILE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY) "
					+ "values(?,?,?,?,?,?,?,?,?,?,'C',NOW(),?)");
			psmt.setString(1, fileSerialNo);
			psmt.setString(2, caseDiarySerialNo);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(4, belongsTo);
			psmt.setInt(5, fileUploadDto.getFileTypeCode());
			psmt.setInt(6, fileUploadDto.getFileSubTypeCode());
			psmt.setString(7, fileUploadDto.getFileName());
			psmt.setString(8, fileUploadDto.getFileUrl());
			psmt.setString(9, fileUploadDto.getFileUploadedDescription());
			// A file on disk is streamed with its length cast to int; without one, the blob the
			// dto already holds is stored.
			File file = fileUploadDto.getFile();
			if (file != null) {
				fin = new FileInputStream(file);
				psmt.setBinaryStream(10, fin, (int) file.length());
			} else {
				psmt.setBlob(10, fileUploadDto.getUploadedFileBlob());
			}
			psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
			fileUploadDto.setFileSerialNumber(fileSerialNo);
		} finally {
			// The file stream is closed before the statement is released, whether or not the
			// insert succeeded.
			if (fin != null) {
				fin.close();
			}
			releaseJDBCResources(con, rs, psmt);
		}
		return fileSerialNo;
	}

	/** Adds the bounds of a dd/MM/yyyy date range ("" for an open end) on the date of column. */
	private void appendDateRange(StringBuilder sql, List<Object> params, String column, String fromDate, String toDate) {
		if (fromDate != null && !fromDate.trim().isEmpty()) {
			sql.append(" and date(").append(column).append(") >= ?");
			params.add(JalvoviaFormatUtils.getSqlDate(fromDate));
		}
		if (toDate != null && !toDate.trim().isEmpty()) {
			sql.append(" and date(").append(column).append(") <= ?");
			params.add(JalvoviaFormatUtils.getSqlDate(toDate));
		}
	}

	/**
	 * Binds with setObject in list order from index 1, so callers must append parameters in the
	 * same order as their placeholders.
	 */
	private void bind(PreparedStatement psmt, List<Object> params) throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			psmt.setObject(i + 1, params.get(i));
		}
	}

	/** A converted date is blank (" ") or "Invalid Date" when its text was empty or unreadable. */
	private String sqlOrNull(String sqlDate) {
		if (sqlDate == null || sqlDate.trim().isEmpty() || "Invalid Date".equals(sqlDate)) {
			return null;
		}
		return sqlDate;
	}

	/**
	 * A time of the day of preparation ("HH:mm") as a date and time of that day; a full date and
	 * time (dd/MM/yyyy HH:mm) as it is; null when there is none.
	 */
	private String getSqlDateTime(String sqlPreparationDate, String time) {
		if (time == null || time.trim().isEmpty()) {
			return null;
		}
		if (time.trim().length() > 5) {
			return sqlOrNull(JalvoviaFormatUtils.getStringSqlDateTimeTT(time.trim()));
		}
		String date = sqlOrNull(sqlPreparationDate);
		return date == null ? null : date.substring(0, 10) + " " + time.trim() + ":00";
	}
}
