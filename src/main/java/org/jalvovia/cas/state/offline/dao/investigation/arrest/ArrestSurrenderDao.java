/*
 * Reads and writes arrest and surrender memos for FIR, petty case and GD accused, together with
 * the accused lists, accused details, witnesses, uploaded files and intimation addresses that the
 * memo screens show. Each read opens its own connection, binds its parameters in placeholder
 * order, logs any SQLException and returns whatever it gathered, which may be an empty list or
 * null. Each write method takes one connection, turns auto-commit off and passes that connection
 * to the private insert helpers, so the whole save commits or rolls back together. The FIR path
 * and the petty case path are chosen by the "kal" marker on the DTOs. The logged-in user held by
 * CCTNSAPP supplies the language, police station, staff code and user name that the queries filter
 * on and the rows are stamped with.
 */
package org.jalvovia.cas.state.offline.dao.investigation.arrest;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dao.investigation.loc.LOCDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.PersonInfo;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Arrest / surrender memos. A memo is one t_arrest_memo row keyed by ARR_SURR_SRNO; the accused
 * of an FIR is t_accused_info (ARR_SURR_SRNO, ARREST_SURR_DT, ARREST_SURR_PS_CD and ARREST_SURREND
 * 'A' or 'S' record the arrest there), the accused of a petty case is T_KALANDRA_ACCUSED with
 * its person in T_PERSON_INFO (the memo keeps the person code in KALANDRA_ACC_PERS_CD). Witnesses
 * are T_PERSON_INFO persons listed in t_arrest_witness, uploaded files t_accused_files.
 * <p>
 * An interim save writes the memo to tmp_arrest_memo under a record sequence number (REC_SEQ_NUM)
 * and marks the accused IS_INTERIM_SAVED = 'Y' with that number; the submit writes t_arrest_memo,
 * drops the interim row and clears the mark. The memo number is taken at the first save, so the
 * witnesses saved with an interim memo already hang on its number.
 */
public class ArrestSurrenderDao extends JalvoviaBaseDao {

	/**
	 * Shared by every method; read failures are logged here and swallowed rather than thrown to
	 * the caller.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Used only by the submit path, after its commit, to add the sync look-up row and the audit
	 * trail entry for the new memo.
	 */
	private GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/** Person type of a witness in T_PERSON_INFO. */
	private static final int WITNESS_PERSON_TYPE = 5;

	// ------------------------------------------------------------------ searches

	/**
	 * FIRs assigned to the logged-in officer for which crime details are made, newest first,
	 * with their latest crime detail serial number. Empty dates or number turn that filter off;
	 * the number is matched against the last four characters of the FIR number.
	 */
	public List<ArrestMemoDto> findFirDetailsForArrestMemo(String strFromDate, String strToDate, String strFirNumber,
			LoggedInUserDto loggedIndto) {
		logger.log(JalvoviaLogger.INFO, "Inside findFirDetailsForArrestMemo()");
		// The correlated max() keeps only the latest crime detail of each FIR, so each FIR gives
		// one row. The reassignment join with REASSIGN_IO_CD null keeps only the FIR's current
		// assignment to this officer. FIRs with FIR_STATUS 2 are left out, and so are FIRs that
		// appear as fir_reg_num_2 in a link whose status is 'A'.
		StringBuilder query = new StringBuilder()
				.append("select distinct t_fir_reg.FIR_REG_NUM, t_fir_reg.REG_DT, t_fir_reg.FIR_STATUS, t_crime.CRM_DETAIL_SRNO ")
				.append("from t_crime_detail t_crime ")
				.append("join t_fir_registration t_fir_reg on t_fir_reg.FIR_REG_NUM = t_crime.FIR_REG_NUM and t_fir_reg.LANG_CD = t_crime.LANG_CD ")
				.append("inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD ")
				.append("where t_crime.LANG_CD = ? ")
				.append("and t_crime.CRM_DETAIL_SRNO = (select max(crm.CRM_DETAIL_SRNO) from t_crime_detail crm where crm.FIR_REG_NUM = t_crime.FIR_REG_NUM) ")
				.append("and reass.ASSIGN_IO_CD = ? and reass.REASSIGN_IO_CD is null and t_fir_reg.FIR_STATUS != 2 ")
				.append("and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ");
		// The order here must follow the placeholders: language first, then staff code.
		// appendNumberAndDates then adds its own values after these two.
		List<Object> params = new ArrayList<Object>();
		params.add(loggedIndto.getLanguageId());
		params.add(loggedIndto.getPsStaffCd());
		// The optional filters begin with "and" and go after the fixed where clause and before the
		// order by, so they must be appended exactly at this point.
		appendNumberAndDates(query, params, "t_fir_reg.FIR_REG_NUM", "t_fir_reg.REG_DT", strFirNumber, strFromDate, strToDate);
		query.append("order by t_fir_reg.REG_DT desc");

		List<ArrestMemoDto> list = new ArrayList<ArrestMemoDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query.toString());
			bind(psmt, params);
			rs = psmt.executeQuery();
			while (rs.next()) {
				ArrestMemoDto arrestMemoDto = new ArrestMemoDto();
				arrestMemoDto.setStrFirNumber(rs.getString("FIR_REG_NUM"));
				arrestMemoDto.setStrFirDate(rs.getString("REG_DT"));
				arrestMemoDto.setStrCrimeDetailSlNo(rs.getString("CRM_DETAIL_SRNO"));
				arrestMemoDto.setFir_status(rs.getString("FIR_STATUS"));
				list.add(arrestMemoDto);
			}
		} catch (SQLException ex) {
			// The rows read before a failure stay in the list, so on an error the caller may get a
			// partial result rather than an empty one.
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	/**
	 * Petty cases of the logged-in police station that have an accused not deleted, newest first.
	 */
	public List<ArrestMemoDto> findPettyCaseDetailsForArrestMemo(String strFromDate, String strToDate,
			String strFirNumber, LoggedInUserDto loggedIndto) {
		logger.log(JalvoviaLogger.INFO, "Inside findPettyCaseDetailsForArrestMemo()");
		return findPettyCases(strFromDate, strToDate, strFirNumber, loggedIndto, false);
	}

	/**
	 * Petty cases of the logged-in police station with at least one arrest memo, newest first.
	 */
	public List<ArrestMemoDto> findPettyCaseDetailsSearchForArrestMemo(String strFromDate, String strToDate,
			String strFirNumber, LoggedInUserDto loggedIndto) {
		logger.log(JalvoviaLogger.INFO, "Inside findPettyCaseDetailsSearchForArrestMemo()");
		return findPettyCases(strFromDate, strToDate, strFirNumber, loggedIndto, true);
	}

	/**
	 * Shared body of both petty case searches; onlyArrested adds an inner join to the memo table,
	 * so only cases with at least one memo for a live accused remain.
	 */
	private List<ArrestMemoDto> findPettyCases(String strFromDate, String strToDate, String strNumber,
			LoggedInUserDto loggedIndto, boolean onlyArrested) {
		// The distinct collapses several accused, or several memos of the same case, into one row
		// per case and date. RECORD_STATUS null counts as 'C', so only rows marked 'D' are
		// dropped.
		StringBuilder query = new StringBuilder()
				.append("select distinct tk.PETTY_CASE_NUM, tk.REG_DT from T_KALANDRA tk ")
				.append("inner join T_KALANDRA_ACCUSED tka on tka.PETTY_CASE_NUM = tk.PETTY_CASE_NUM and tka.LANG_CD = tk.LANG_CD ")
				.append("and ifnull(tka.RECORD_STATUS,'C') <> 'D' ");
		if (onlyArrested) {
			query.append("inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM = tka.PETTY_CASE_NUM ")
					.append("and arr.KALANDRA_ACC_PERS_CD = tka.ACCUSED_PERSON_CD and arr.LANG_CD = tka.LANG_CD ");
		}
		// Petty cases are limited to the officer's police station, not to an assignment as FIRs
		// are.
		query.append("where tk.LANG_CD = ? and tk.PS_ID = ? ");
		List<Object> params = new ArrayList<Object>();
		params.add(loggedIndto.getLanguageId());
		params.add(loggedIndto.getLoggedInUserPoliceStationId());
		appendNumberAndDates(query, params, "tk.PETTY_CASE_NUM", "tk.REG_DT", strNumber, strFromDate, strToDate);
		query.append("order by tk.REG_DT desc");

		List<ArrestMemoDto> list = new ArrayList<ArrestMemoDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query.toString());
			bind(psmt, params);
			rs = psmt.executeQuery();
			while (rs.next()) {
				ArrestMemoDto arrestMemoDto = new ArrestMemoDto();
				arrestMemoDto.setPettyCaseNum(rs.getString("PETTY_CASE_NUM"));
				arrestMemoDto.setStrFirDate(rs.getString("REG_DT"));
				// The "kal" marker tells the later methods of this class that the row is a petty
				// case, so they take the petty case tables instead of t_accused_info.
				arrestMemoDto.setKalandra("kal");
				list.add(arrestMemoDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	/**
	 * FIRs with crime details made that have an arrest memo of the logged-in police station.
	 */
	public List<ArrestMemoDto> findArrestedFirDetails(String strFromDate, String strToDate, String strFirNumber,
			int strLangCd) {
		logger.log(JalvoviaLogger.INFO, "Inside findArrestedFirDetails()");
		return findArrestedFirs(strFromDate, strToDate, strFirNumber, strLangCd,
				"and exists (select 1 from t_crime_detail crm where crm.FIR_REG_NUM = f.FIR_REG_NUM) ");
	}

	/**
	 * FIRs without crime details that have an arrest memo of the logged-in police station.
	 */
	public List<ArrestMemoDto> findArrestedFirDetailsWhenCrimeNotMade(String strFromDate, String strToDate,
			String strFirNumber, int strLangCd) {
		logger.log(JalvoviaLogger.INFO, "Inside findArrestedFirDetailsWhenCrimeNotMade()");
		return findArrestedFirs(strFromDate, strToDate, strFirNumber, strLangCd,
				"and not exists (select 1 from t_crime_detail crm where crm.FIR_REG_NUM = f.FIR_REG_NUM) ");
	}

	/**
	 * Shared body of the two arrested-FIR searches. crimeCondition is raw SQL that goes after the
	 * two placeholders, so the bound order stays language then police station.
	 */
	private List<ArrestMemoDto> findArrestedFirs(String strFromDate, String strToDate, String strFirNumber,
			int langCd, String crimeCondition) {
		StringBuilder query = new StringBuilder()
				.append("select distinct f.FIR_REG_NUM, f.REG_DT, f.FIR_STATUS from t_arrest_memo am ")
				.append("inner join t_fir_registration f on f.FIR_REG_NUM = am.FIR_REG_NUM and f.LANG_CD = am.LANG_CD ")
				.append("where am.LANG_CD = ? and am.PS_CD = ? ").append(crimeCondition);
		List<Object> params = new ArrayList<Object>();
		params.add(langCd);
		// The police station comes from the logged-in user, not from the caller, so only memos
		// registered at this station are found.
		params.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		appendNumberAndDates(query, params, "f.FIR_REG_NUM", "f.REG_DT", strFirNumber, strFromDate, strToDate);
		query.append("order by f.REG_DT desc");

		List<ArrestMemoDto> list = new ArrayList<ArrestMemoDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query.toString());
			bind(psmt, params);
			rs = psmt.executeQuery();
			while (rs.next()) {
				ArrestMemoDto arrestMemoDto = new ArrestMemoDto();
				arrestMemoDto.setStrFirNumber(rs.getString("FIR_REG_NUM"));
				arrestMemoDto.setStrFirDate(rs.getString("REG_DT"));
				arrestMemoDto.setFir_status(rs.getString("FIR_STATUS"));
				// "F" marks these rows as FIRs so the screens can tell them from the NCR rows,
				// which are marked "N".
				arrestMemoDto.setStrFirOrNcrSelected("F");
				list.add(arrestMemoDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	/**
	 * NCRs that have an arrest memo of the logged-in police station.
	 */
	public List<ArrestMemoDto> findArrestedNcrDetails(String strFromDate, String strToDate, String strNcrNumber) {
		logger.log(JalvoviaLogger.INFO, "Inside findArrestedNcrDetails()");
		// Only memos that carry an NCR number are found. The memo insert in this class always
		// writes NCR_REG_NUM as null, so only memos stored by other means can match.
		StringBuilder query = new StringBuilder()
				.append("select distinct ncr.NCR_REG_NUM, ncr.REG_DT from t_arrest_memo am ")
				.append("inner join t_ncr_registration ncr on ncr.NCR_REG_NUM = am.NCR_REG_NUM and ncr.LANG_CD = am.LANG_CD ")
				.append("where am.LANG_CD = ? and am.PS_CD = ? ");
		List<Object> params = new ArrayList<Object>();
		params.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
		params.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		appendNumberAndDates(query, params, "ncr.NCR_REG_NUM", "ncr.REG_DT", strNcrNumber, strFromDate, strToDate);
		query.append("order by ncr.REG_DT desc");

		List<ArrestMemoDto> list = new ArrayList<ArrestMemoDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query.toString());
			bind(psmt, params);
			rs = psmt.executeQuery();
			while (rs.next()) {
				ArrestMemoDto arrestMemoDto = new ArrestMemoDto();
				// The NCR number is put in the FIR number field, and the "N" marker set below is
				// what tells the two apart.
				arrestMemoDto.setStrFirNumber(rs.getString("NCR_REG_NUM"));
				arrestMemoDto.setStrFirDate(rs.getString("REG_DT"));
				arrestMemoDto.setStrFirOrNcrSelected("N");
				list.add(arrestMemoDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	// ------------------------------------------------------------------ acts and sections

	/**
	 * Acts and sections of the FIR's latest crime detail that are not altered away; the act name
	 * goes to strActCd and the section to strSectionCd, as the grids show them.
	 */
	public List<ActSectionDto> findActSectionForFirSearch(String strFirNumber, LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside findActSectionForFirSearch()");
		// The FIR number is bound twice: once for the row filter and once for the subquery that
		// picks its latest crime detail. ALTER_STATUS null counts as kept, so only rows marked 'D'
		// drop out.
		String query = "select tas.CRIME_ACT_SRNO, tas.FIR_REG_NUM, tas.ACT_CD, tas.SECTION_CD, act.ACT_LONG, sec.SECTION "
				+ "from t_crime_act_section tas "
				+ "inner join m_act act on act.ACT_CD = tas.ACT_CD and act.LANG_CD = tas.LANG_CD "
				+ "inner join m_section sec on sec.SECTION_CODE = tas.SECTION_CD and sec.LANG_CD = tas.LANG_CD "
				+ "where tas.FIR_REG_NUM = ? and tas.LANG_CD = ? and ifnull(tas.ALTER_STATUS,'C') <> 'D' "
				+ "and tas.CRM_DETAIL_SRNO = (select max(crm.CRM_DETAIL_SRNO) from t_crime_detail crm where crm.FIR_REG_NUM = ?)";
		return readActSections(query, strFirNumber, loggedInUserDto.getLanguageId(), strFirNumber);
	}

	/**
	 * Acts and sections of the NCR (or of the number given in its place).
	 */
	public List<ActSectionDto> findActSectionForNcrSearch(String strNcrNumber, LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside findActSectionForNcrSearch()");
		// CRIME_ACT_SRNO is selected as an empty string and the NCR number is aliased FIR_REG_NUM,
		// so readActSections can read this result with the same column names as the FIR query.
		String query = "select '' as CRIME_ACT_SRNO, ncr_act.NCR_REG_NUM as FIR_REG_NUM, ncr_act.ACT_CD, ncr_act.SECTION_CD, act.ACT_LONG, sec.SECTION "
				+ "from t_ncr_act_section ncr_act "
				+ "inner join m_act act on act.ACT_CD = ncr_act.ACT_CD and act.LANG_CD = ncr_act.LANG_CD "
				+ "inner join m_section sec on sec.SECTION_CODE = ncr_act.SECTION_CD and sec.LANG_CD = ncr_act.LANG_CD "
				+ "where ncr_act.NCR_REG_NUM = ? and ncr_act.LANG_CD = ?";
		return readActSections(query, strNcrNumber, loggedInUserDto.getLanguageId());
	}

	/**
	 * Major and minor heads of the FIR's latest crime detail: the major head in strActCd, the
	 * minor head in strSectionCd.
	 */
	public List<ActSectionDto> findMajorMinorForArrestFIR(String strFirNumber, LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside findMajorMinorForArrestFIR()");
		// The major and minor heads are aliased to the act and section columns so readActSections
		// maps them unchanged. The language placeholder comes first because it sits in the left
		// join. The left joins keep heads that have no master name, leaving the name null. The
		// latest crime detail is taken from the heads table itself rather than from
		// t_crime_detail.
		String query = "select '' as CRIME_ACT_SRNO, t_crime_major.FIR_REG_NUM, t_crime_major.MAJOR_HEAD_CD as ACT_CD, "
				+ "t_crime_major.MINOR_HEAD_CD as SECTION_CD, major.MAJOR_HEAD as ACT_LONG, minor.MINOR_HEAD as SECTION "
				+ "from t_crime_major_minor_heads t_crime_major "
				+ "left join m_major_head major on t_crime_major.MAJOR_HEAD_CD = major.MAJOR_HEAD_CODE and major.LANG_CD = ? "
				+ "left join m_minor_head minor on t_crime_major.MINOR_HEAD_CD = minor.MINOR_HEAD_CD and minor.LANG_CD = major.LANG_CD "
				+ "where t_crime_major.CRM_DETAIL_SRNO = (select max(CRM_DETAIL_SRNO) from t_crime_major_minor_heads where FIR_REG_NUM = ?) "
				+ "and ifnull(t_crime_major.ALTER_STATUS,'C') <> 'D'";
		return readActSections(query, loggedInUserDto.getLanguageId(), strFirNumber);
	}

	/**
	 * Acts and sections under which the accused of the memo was arrested: those of the crime
	 * detail recorded on the memo.
	 */
	public List<ActSectionDto> viewActSectionSearch(String arrSurrSrno, LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside viewActSectionSearch()");
		// When the memo carries no crime detail number, ifnull falls back to the FIR's latest
		// crime detail, so older memos still list sections.
		String query = "select tas.CRIME_ACT_SRNO, tas.FIR_REG_NUM, tas.ACT_CD, tas.SECTION_CD, act.ACT_LONG, sec.SECTION "
				+ "from t_arrest_memo am "
				+ "inner join t_crime_act_section tas on tas.FIR_REG_NUM = am.FIR_REG_NUM and tas.LANG_CD = am.LANG_CD "
				+ "and tas.CRM_DETAIL_SRNO = ifnull(am.CRM_DETAIL_SRNO, (select max(crm.CRM_DETAIL_SRNO) from t_crime_detail crm where crm.FIR_REG_NUM = am.FIR_REG_NUM)) "
				+ "inner join m_act act on act.ACT_CD = tas.ACT_CD and act.LANG_CD = tas.LANG_CD "
				+ "inner join m_section sec on sec.SECTION_CODE = tas.SECTION_CD and sec.LANG_CD = tas.LANG_CD "
				+ "where am.ARR_SURR_SRNO = ? and am.LANG_CD = ? and ifnull(tas.ALTER_STATUS,'C') <> 'D'";
		return readActSections(query, arrSurrSrno, loggedInUserDto.getLanguageId());
	}

	/**
	 * Binds the values with setObject in the order given, so callers must pass them in the order
	 * of their placeholders. Every query fed here must select the six aliased columns read below.
	 */
	private List<ActSectionDto> readActSections(String query, Object... params) {
		List<ActSectionDto> list = new ArrayList<ActSectionDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				ActSectionDto actSectionDto = new ActSectionDto();
				actSectionDto.setStrFirActSlNo(rs.getString("CRIME_ACT_SRNO"));
				actSectionDto.setStrFirRegistrationNo(rs.getString("FIR_REG_NUM"));
				actSectionDto.setStrActCdKey(rs.getString("ACT_CD"));
				actSectionDto.setStrSecCdKey(rs.getString("SECTION_CD"));
				actSectionDto.setStrActCd(rs.getString("ACT_LONG"));
				actSectionDto.setStrSectionCd(rs.getString("SECTION"));
				list.add(actSectionDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	// ------------------------------------------------------------------ accused lists

	/**
	 * The accused (known and unknown, not deleted) of the FIR, with their arrest and interim-save
	 * state, who added them and who holds an interim save on them.
	 */
	public List<AccusedSuspectIDto> findAccusedSuspectInfoForFirSearchWhenCrimeMade(String strFirNumber,
			String strCrimeDetailsSlNo, LoggedInUserDto loginDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside findAccusedSuspectInfoForFirSearchWhenCrimeMade()");
		// The accused are recorded anew under every crime detail of the case; the rows of the
		// crime detail in hand are the ones listed.
		boolean byCrimeDetail = strCrimeDetailsSlNo != null && !strCrimeDetailsSlNo.trim().isEmpty();
		String query = ACCUSED_SELECT + "where acc.FIR_REG_NUM = ? and acc.LANG_CD = ? and ifnull(acc.RECORD_STATUS,'C') <> 'D' "
				+ (byCrimeDetail ? "and acc.CRM_DETAIL_SRNO = ? " : "") + "order by acc.ACCUSED_SRNO";
		List<AccusedSuspectIDto> list = byCrimeDetail
				? readAccused(query, strFirNumber, loginDTO.getLanguageId(), strCrimeDetailsSlNo.trim())
				: readAccused(query, strFirNumber, loginDTO.getLanguageId());
		// Each row gets the crime detail number exactly as passed in, blank or null included,
		// along with the login, for the screens that follow.
		for (AccusedSuspectIDto accusedSuspectIDto : list) {
			accusedSuspectIDto.setStrCrimeDetailsSlNo(strCrimeDetailsSlNo);
			accusedSuspectIDto.setLoggedInUserDto(loginDTO);
		}
		return list;
	}

	/**
	 * The accused of the FIR that have an arrest or surrender memo, one row per memo.
	 */
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(String strFirNumber,
			int strlangCd) {
		logger.log(JalvoviaLogger.INFO, "Inside findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade()");
		// The inner join gives one row per memo, so an accused with two memos of the FIR appears
		// twice. readArrestedAccused prefixes the memo columns, which rely on the alias am.
		String query = ACCUSED_SELECT
				+ "inner join t_arrest_memo am on am.ACCUSED_SRNO = acc.ACCUSED_SRNO and am.LANG_CD = acc.LANG_CD "
				+ "where am.FIR_REG_NUM = ? and am.LANG_CD = ? order by am.ARR_SURR_SRNO";
		return readArrestedAccused(query, strFirNumber, strlangCd);
	}

	/**
	 * The accused arrested through a GD entry (no FIR), filtered by the last characters of the GD
	 * number and by the arrest date.
	 */
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForGD(String gdNumber, String strFromDate,
			String strToDate, int strLangCd) {
		logger.log(JalvoviaLogger.INFO, "Inside findArrestedAccusedSuspectInfoForGD()");
		// A GD arrest is a memo that has a GD number but neither an FIR number nor a petty case
		// number.
		StringBuilder query = new StringBuilder(ACCUSED_SELECT)
				.append("inner join t_arrest_memo am on am.ACCUSED_SRNO = acc.ACCUSED_SRNO and am.LANG_CD = acc.LANG_CD ")
				.append("where am.GD_NUM is not null and am.FIR_REG_NUM is null and am.PETTY_CASE_NUM is null ")
				.append("and am.LANG_CD = ? and am.PS_CD = ? ");
		List<Object> params = new ArrayList<Object>();
		params.add(strLangCd);
		params.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		// The number filter looks at the last four characters of GD_NUM, and the date filter looks
		// at the arrest date, not at a GD date.
		appendNumberAndDates(query, params, "am.GD_NUM", "am.ARREST_SURRENDER_DT", gdNumber, strFromDate, strToDate);
		query.append("order by am.ARREST_SURRENDER_DT desc");
		// The list is turned into an array so it fills the varargs of readArrestedAccused in the
		// order of its placeholders.
		return readArrestedAccused(query.toString(), params.toArray());
	}

	/**
	 * Holds only the select list, the from clause and left joins, with no where clause, so callers
	 * append their own joins and conditions. concat_ws with nullif skips empty name parts: first
	 * "A", middle "" and last "B" give "A B". The "added" columns resolve RECORD_CREATED_BY
	 * through the user table to a staff member and rank, and the "saved" columns do the same for
	 * RECORD_UPDATED_BY. The interim save stamps RECORD_UPDATED_BY, which is how it is shown as
	 * the holder.
	 */
	private static final String ACCUSED_SELECT = "select acc.ACCUSED_SRNO, acc.FIR_REG_NUM, acc.CRM_DETAIL_SRNO, "
			+ "concat_ws(' ', nullif(acc.FIRST_NAME,''), nullif(acc.MIDDLE_NAME,''), nullif(acc.LAST_NAME,'')) as ACC_NAME, "
			+ "acc.RELATIVE_NAME, rel.RELATION_TYPE, acc.ACCUSED_KNOWN, acc.ARREST_SURREND, acc.ARR_SURR_SRNO as ACC_ARR_SURR_SRNO, "
			+ "acc.ARREST_SURR_DT, acc.IS_INTERIM_SAVED, acc.REC_SEQ_NUM, ifnull(acc.IS_FROM_FIR,'N') as IS_FROM_FIR, "
			+ "acc.ACCUSED_UNIQ_NUM, acc.BG_REPORT_SRNO, acc.MLC_REG_NUM, acc.PERSON_CODE, f.REG_DT as FIR_REG_DT, "
			+ "addedBy.PS_STAFF_CD as ADDED_STAFF_CD, addedBy.PERSON_FULL_NAME as ADDED_STAFF_NAME, addedRank.OFFICER_RANK as ADDED_STAFF_RANK, "
			+ "savedBy.PS_STAFF_CD as SAVED_STAFF_CD, savedBy.PERSON_FULL_NAME as SAVED_STAFF_NAME, savedRank.OFFICER_RANK as SAVED_STAFF_RANK "
			+ "from t_accused_info acc "
			+ "left join m_relation_type rel on rel.RELATION_TYPE_CD = acc.RELATION_TYPE_CD and rel.LANG_CD = acc.LANG_CD "
			+ "left join t_fir_registration f on f.FIR_REG_NUM = acc.FIR_REG_NUM and f.LANG_CD = acc.LANG_CD "
			+ "left join t_user_info addedUser on addedUser.LOGIN_ID = acc.RECORD_CREATED_BY and addedUser.LANG_CD = acc.LANG_CD "
			+ "left join m_ps_staff_info addedBy on addedBy.PS_STAFF_CD = addedUser.PS_STAFF_CD and addedBy.LANG_CD = acc.LANG_CD "
			+ "left join m_officer_rank addedRank on addedRank.OFFICER_RANK_CD = addedBy.RANK_CD and addedRank.LANG_CD = acc.LANG_CD "
			+ "left join t_user_info savedUser on savedUser.LOGIN_ID = acc.RECORD_UPDATED_BY and savedUser.LANG_CD = acc.LANG_CD "
			+ "left join m_ps_staff_info savedBy on savedBy.PS_STAFF_CD = savedUser.PS_STAFF_CD and savedBy.LANG_CD = acc.LANG_CD "
			+ "left join m_officer_rank savedRank on savedRank.OFFICER_RANK_CD = savedBy.RANK_CD and savedRank.LANG_CD = acc.LANG_CD ";

	/**
	 * Opens its own connection for each call and maps every row through accusedFromRow.
	 */
	private List<AccusedSuspectIDto> readAccused(String query, Object... params) {
		List<AccusedSuspectIDto> list = new ArrayList<AccusedSuspectIDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				list.add(accusedFromRow(rs));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	private List<AccusedSuspectIDto> readArrestedAccused(String query, Object... params) {
		List<AccusedSuspectIDto> list = new ArrayList<AccusedSuspectIDto>();
		// replaceFirst puts the memo number, date and status at the front of the select list. It
		// works only because each query passed here begins with lowercase "select " and joins
		// t_arrest_memo as am. The memo values then overwrite the accused-row arrest fields that
		// accusedFromRow set.
		String selectQuery = query.replaceFirst("^select ", "select am.ARR_SURR_SRNO as MEMO_SRNO, am.ARREST_SURRENDER_DT as MEMO_DT, am.IS_ARRESTED_SURRENDER as MEMO_STATUS, ");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(selectQuery);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				AccusedSuspectIDto accusedSuspectIDto = accusedFromRow(rs);
				accusedSuspectIDto.setStrArrestSurrenderSlNo(rs.getString("MEMO_SRNO"));
				accusedSuspectIDto.setArrestDate(rs.getString("MEMO_DT"));
				accusedSuspectIDto.setArrestSurrStatus(rs.getString("MEMO_STATUS"));
				// These rows come only from FIR or GD memos, never from petty cases, so they are
				// all marked as FIR rows.
				accusedSuspectIDto.setStrFirOrNcr("F");
				accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
				list.add(accusedSuspectIDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	private AccusedSuspectIDto accusedFromRow(ResultSet rs) throws SQLException {
		AccusedSuspectIDto accusedSuspectIDto = new AccusedSuspectIDto();
		accusedSuspectIDto.setStrAccusedSerialNo(rs.getString("ACCUSED_SRNO"));
		// Null text columns become empty strings for the grid, while the code and status columns
		// further down stay null.
		accusedSuspectIDto.setStrFirNcrRegnNo(rs.getString("FIR_REG_NUM") == null ? "" : rs.getString("FIR_REG_NUM"));
		accusedSuspectIDto.setStrFirRegDate(rs.getString("FIR_REG_DT") == null ? "" : rs.getString("FIR_REG_DT"));
		accusedSuspectIDto.setStrAccusedSuspectName(rs.getString("ACC_NAME") == null ? "" : rs.getString("ACC_NAME"));
		accusedSuspectIDto.setStrRelativeName(rs.getString("RELATIVE_NAME") == null ? "" : rs.getString("RELATIVE_NAME"));
		accusedSuspectIDto.setStrRelativeType(rs.getString("RELATION_TYPE") == null ? "" : rs.getString("RELATION_TYPE"));
		accusedSuspectIDto.setIsAccusedSuspectKnown(rs.getString("ACCUSED_KNOWN"));
		String arrested = rs.getString("ARREST_SURREND");
		accusedSuspectIDto.setHasAccArrestedOrSurrendered(arrested);
		// Only 'A' or 'S' in any case counts as arrested or surrendered (1). Null or any other
		// value gives 0.
		accusedSuspectIDto.setIsArrestedOrSurrender("A".equalsIgnoreCase(arrested) || "S".equalsIgnoreCase(arrested) ? 1 : 0);
		accusedSuspectIDto.setStrArrestSurrenderSlNo(rs.getString("ACC_ARR_SURR_SRNO") == null ? "" : rs.getString("ACC_ARR_SURR_SRNO"));
		accusedSuspectIDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
		accusedSuspectIDto.setIsInterimSaved(rs.getString("IS_INTERIM_SAVED"));
		accusedSuspectIDto.setRecordSeqNum(rs.getString("REC_SEQ_NUM"));
		accusedSuspectIDto.getAccusedDetailsDto().setIsFromFIR(rs.getString("IS_FROM_FIR"));
		// Only "Y" counts as known, so a null ACCUSED_KNOWN reads as unknown here.
		accusedSuspectIDto.getAccusedDetailsDto().setAccusedKnownUnknown("Y".equalsIgnoreCase(rs.getString("ACCUSED_KNOWN")));
		accusedSuspectIDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
		accusedSuspectIDto.setBackgroundReortSrno(rs.getString("BG_REPORT_SRNO"));
		accusedSuspectIDto.setMlc_Reg_Num(rs.getString("MLC_REG_NUM"));
		accusedSuspectIDto.setPersonCode(rs.getString("PERSON_CODE"));
		accusedSuspectIDto.setAccusdAddedByStaffCd(rs.getString("ADDED_STAFF_CD"));
		accusedSuspectIDto.setAccusdAddedByStaffName(rs.getString("ADDED_STAFF_NAME"));
		accusedSuspectIDto.setAccusdAddedByStaffRank(rs.getString("ADDED_STAFF_RANK"));
		accusedSuspectIDto.setArrestedByStaffCd(rs.getString("SAVED_STAFF_CD"));
		accusedSuspectIDto.setArrestedByStaffName(rs.getString("SAVED_STAFF_NAME"));
		accusedSuspectIDto.setArrestedByStaffRank(rs.getString("SAVED_STAFF_RANK"));
		return accusedSuspectIDto;
	}

	/**
	 * The accused of the petty case (not deleted), with the memo of those already arrested.
	 */
	public List<AccusedSuspectIDto> findAccusedSuspectInfoForPettyCaseSearch(String pettyCaseNum,
			LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside findAccusedSuspectInfoForPettyCaseSearch()");
		// The left join keeps accused who have no memo, with null memo columns. An accused with
		// several memos in the case appears once per memo.
		String query = PETTY_ACCUSED_SELECT
				+ "left join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM = tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD = tka.ACCUSED_PERSON_CD and arr.LANG_CD = tka.LANG_CD "
				+ "where tka.PETTY_CASE_NUM = ? and tka.LANG_CD = ? and ifnull(tka.RECORD_STATUS,'C') <> 'D' order by tka.KALNDRA_ACC_SRNO";
		return readPettyAccused(query, pettyCaseNum, loggedInUserDto.getLanguageId());
	}

	/**
	 * The accused of the petty case that have an arrest or surrender memo.
	 */
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForPettyCaseSearch(String strNcrNumber,
			int strLangCd) {
		logger.log(JalvoviaLogger.INFO, "Inside findArrestedAccusedSuspectInfoForPettyCaseSearch()");
		// The inner join keeps only accused who have a memo, ordered by memo number. Unlike the
		// list above, deleted accused are not filtered out.
		String query = PETTY_ACCUSED_SELECT
				+ "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM = tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD = tka.ACCUSED_PERSON_CD and arr.LANG_CD = tka.LANG_CD "
				+ "where tka.PETTY_CASE_NUM = ? and tka.LANG_CD = ? order by arr.ARR_SURR_SRNO";
		return readPettyAccused(query, strNcrNumber, strLangCd);
	}

	/**
	 * The select list names the alias arr, which is not defined here, so every caller must append
	 * a join of T_ARREST_MEMO as arr. The scalar subquery gives the highest interim number held
	 * for this case and person, or null when none exists.
	 */
	private static final String PETTY_ACCUSED_SELECT = "select tka.KALNDRA_ACC_SRNO, tka.PETTY_CASE_NUM, tka.ACCUSED_PERSON_CD, tk.REG_DT, "
			+ "concat_ws(' ', nullif(p.FIRST_NAME,''), nullif(p.MIDDLE_NAME,''), nullif(p.LAST_NAME,'')) as ACC_NAME, "
			+ "p.RELATIVE_NAME, rel.RELATION_TYPE, arr.ARR_SURR_SRNO, arr.ARREST_SURRENDER_DT, arr.IS_ARRESTED_SURRENDER, "
			+ "(select max(tmp.REC_SEQ_NUM) from tmp_arrest_memo tmp where tmp.PETTY_CASE_NUM = tka.PETTY_CASE_NUM "
			+ "and tmp.KALANDRA_ACC_PERS_CD = tka.ACCUSED_PERSON_CD) as REC_SEQ_NUM "
			+ "from T_KALANDRA_ACCUSED tka "
			+ "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM = tka.PETTY_CASE_NUM and tk.LANG_CD = tka.LANG_CD "
			+ "inner join T_PERSON_INFO p on p.PERSON_CODE = tka.ACCUSED_PERSON_CD and p.LANG_CD = tka.LANG_CD "
			+ "left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD ";

	/**
	 * Maps petty case rows. The arrest and interim state is worked out from the memo and interim
	 * columns, because T_KALANDRA_ACCUSED keeps no such marks.
	 */
	private List<AccusedSuspectIDto> readPettyAccused(String query, Object... params) {
		List<AccusedSuspectIDto> list = new ArrayList<AccusedSuspectIDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				AccusedSuspectIDto accusedSuspectIDto = new AccusedSuspectIDto();
				accusedSuspectIDto.setKalandra("kal");
				accusedSuspectIDto.setStrAccusedSerialNo(rs.getString("KALNDRA_ACC_SRNO"));
				accusedSuspectIDto.setPettyCaseNum(rs.getString("PETTY_CASE_NUM"));
				accusedSuspectIDto.setPettyCaseDate(rs.getString("REG_DT"));
				accusedSuspectIDto.setPersonCode(rs.getString("ACCUSED_PERSON_CD"));
				accusedSuspectIDto.setStrAccusedSuspectName(rs.getString("ACC_NAME") == null ? "" : rs.getString("ACC_NAME"));
				accusedSuspectIDto.setStrRelativeName(rs.getString("RELATIVE_NAME") == null ? "" : rs.getString("RELATIVE_NAME"));
				accusedSuspectIDto.setStrRelativeType(rs.getString("RELATION_TYPE") == null ? "" : rs.getString("RELATION_TYPE"));
				// Petty case accused are always named persons, so they are marked as known.
				accusedSuspectIDto.setIsAccusedSuspectKnown("Y");
				accusedSuspectIDto.getAccusedDetailsDto().setAccusedKnownUnknown(true);
				String memo = rs.getString("ARR_SURR_SRNO");
				accusedSuspectIDto.setStrArrestSurrenderSlNo(memo == null ? "" : memo);
				accusedSuspectIDto.setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
				accusedSuspectIDto.setHasAccArrestedOrSurrendered(rs.getString("IS_ARRESTED_SURRENDER"));
				// The arrested flag depends only on whether a memo row joined, not on the memo's
				// status column.
				accusedSuspectIDto.setIsArrestedOrSurrender(memo != null ? 1 : 0);
				accusedSuspectIDto.setRecordSeqNum(rs.getString("REC_SEQ_NUM"));
				// The interim mark is "Y" only when there is no memo and an interim row exists.
				// For example, no memo and REC_SEQ_NUM 12 gives "Y", while a submitted memo gives
				// "N" even if an interim row remains.
				accusedSuspectIDto.setIsInterimSaved(memo == null && rs.getString("REC_SEQ_NUM") != null ? "Y" : "N");
				accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
				list.add(accusedSuspectIDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	// ------------------------------------------------------------------ accused details

	/**
	 * Personal details and physical description of the FIR accused.
	 */
	public AccusedDetailsDto getAccusedDetails(AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedDetails(AccusedSuspectIDto accusedSuspectIDto)");
		// The FIR accused is loaded by FIR number and accused serial number; the rest of the
		// accused row is ignored.
		return loadAccused(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrAccusedSerialNo());
	}

	/**
	 * All details of the accused of the memo (personal, physical, addresses, identity documents),
	 * for the print.
	 */
	public org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto getAccusedDetails(String arrSurrSrno,
			String firRegNum, LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedDetails(String arrSurrSrno, String firRegNum)");
		// Stays null when no memo of that number exists in this language, and is then passed on as
		// null.
		String accusedSrno = null;
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Only the accused number is taken from the memo; the full details are built by the
			// crime-detail search.
			psmt = con.prepareStatement("select ACCUSED_SRNO from t_arrest_memo where ARR_SURR_SRNO = ? and LANG_CD = ?");
			psmt.setString(1, arrSurrSrno);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				accusedSrno = rs.getString("ACCUSED_SRNO");
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return new CrimeDetailsFirSearchDao().getAccusedDetailsInfo(accusedSrno, loggedInUserDto);
	}

	private AccusedDetailsDto loadAccused(String firRegNum, String accusedSrno) {
		// The personal query and the physical description (which reads the accused number the
		// personal query left on the instance) are those of the look out circular.
		LOCDao locDao = new LOCDao();
		AccusedDetailsDto accusedDetailsDto = locDao.getSearchAccusedInfoById(firRegNum, accusedSrno,
				CCTNSAPP.getLoggedInUserDto());
		accusedDetailsDto = locDao.getPhysicalDescEdit(accusedDetailsDto, firRegNum);
		// The numbers are set again on the returned object so that the later tab readers and the
		// saves find them in place.
		accusedDetailsDto.setAccusedSerialNum(accusedSrno);
		accusedDetailsDto.setFirNumber(firRegNum);

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Adds columns to the look out circular result, and overwrites the fields below when
			// the row is found. When the row is not found, the look out circular values stay as
			// they were.
			psmt = con.prepareStatement("select acc.ALIAS2, acc.MARITAL_STATUS_CD, mar.MARITAL_STATUS, acc.MOBILE_1, acc.MOBILE_2, "
					+ "acc.TELEPHONE, acc.EMAIL, acc.RELATION_TYPE_CD, rel.RELATION_TYPE, acc.OTHER_OCCUPATION, acc.ARR_SURR_SRNO, "
					+ "ifnull(acc.IS_FROM_FIR,'N') as IS_FROM_FIR, acc.ACCUSED_UNIQ_NUM, acc.BG_REPORT_SRNO, acc.MLC_REG_NUM, "
					+ "acc.RELIGION_CD, rlg.RELIGION, acc.CATEGORY_CD, cat.CATEGORY, acc.EDU_QUAL_CD, acc.INCOME_GROUP_CD "
					+ "from t_accused_info acc "
					+ "left join m_marital_status mar on mar.MARITAL_STATUS_CD = acc.MARITAL_STATUS_CD and mar.LANG_CD = acc.LANG_CD "
					+ "left join m_relation_type rel on rel.RELATION_TYPE_CD = acc.RELATION_TYPE_CD and rel.LANG_CD = acc.LANG_CD "
					+ "left join m_religion rlg on rlg.RELIGION_CD = acc.RELIGION_CD and rlg.LANG_CD = acc.LANG_CD "
					+ "left join m_category cat on cat.CATEGORY_CD = acc.CATEGORY_CD and cat.LANG_CD = acc.LANG_CD "
					+ "where acc.ACCUSED_SRNO = ? and acc.LANG_CD = ?");
			psmt.setString(1, accusedSrno);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				PersonalInfoDto personalInfoDto = accusedDetailsDto.getPersonalInfoDto();
				personalInfoDto.setAlias2(rs.getString("ALIAS2"));
				// getInt returns 0 for a NULL code, so an unset marital status, relation,
				// religion, category, education or income group shows as 0.
				personalInfoDto.setMaritalStatusId(rs.getInt("MARITAL_STATUS_CD"));
				personalInfoDto.setMaritalStatus(rs.getString("MARITAL_STATUS"));
				personalInfoDto.setMobileNumerfirst(rs.getString("MOBILE_1"));
				personalInfoDto.setMobileNumerSecond(rs.getString("MOBILE_2"));
				personalInfoDto.setLandlineNumber(rs.getString("TELEPHONE"));
				personalInfoDto.setEmailId(rs.getString("EMAIL"));
				personalInfoDto.setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				// The relation name is only replaced when the master row exists, so a missing
				// master keeps whatever the look out circular query set.
				if (rs.getString("RELATION_TYPE") != null) {
					personalInfoDto.setRelationType(rs.getString("RELATION_TYPE"));
				}
				personalInfoDto.setOthersOccupationDetails(rs.getString("OTHER_OCCUPATION"));
				accusedDetailsDto.setArrSurrSno(rs.getString("ARR_SURR_SRNO"));
				accusedDetailsDto.setIsFromFIR(rs.getString("IS_FROM_FIR"));
				accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
				accusedDetailsDto.setBackgroundReortSrno(rs.getString("BG_REPORT_SRNO"));
				accusedDetailsDto.setMlc_Reg_Num(rs.getString("MLC_REG_NUM"));
				accusedDetailsDto.getOtherInfoDto().setReligionId(rs.getInt("RELIGION_CD"));
				accusedDetailsDto.getOtherInfoDto().setCategoryId(rs.getInt("CATEGORY_CD"));
				accusedDetailsDto.getOtherInfoDto().setReligion(rs.getString("RELIGION"));
				accusedDetailsDto.getOtherInfoDto().setCategory(rs.getString("CATEGORY"));
				accusedDetailsDto.getOtherInfoDto().setEducationId(rs.getInt("EDU_QUAL_CD"));
				accusedDetailsDto.getOtherInfoDto().setIncomeGroupId(rs.getInt("INCOME_GROUP_CD"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return accusedDetailsDto;
	}

	/**
	 * The national identity documents of the FIR accused, as the rows of the other-information
	 * grid.
	 */
	public void getAccusedOtherTabDetails(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedOtherTabDetails()");
		// The document grid rows come straight from the look out circular DAO and replace any list
		// already on the other-information DTO.
		accusedDetailsDTO.getOtherInfoDto().setTableModelDtoList(new LOCDao().getOtherDetails(
				accusedSuspectIDto.getStrFirNcrRegnNo(), CCTNSAPP.getLoggedInUserDto(),
				accusedSuspectIDto.getStrAccusedSerialNo()));
	}

	/**
	 * The identity marks (burn mark, leucoderma, mole, scar, tattoo, black mark) of the FIR
	 * accused, codes and names, into its physical description.
	 */
	public void getAccusedIdentityMarks(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedIdentityMarks()");
		// The joins refer to the alias p, so the from clause placed between the two constants must
		// alias its table as p.
		String query = IDENTITY_MARKS_SELECT + "from t_accused_identity_marks p " + IDENTITY_MARKS_JOINS
				+ "where p.ACCUSED_SRNO = ? and p.LANG_CD = ?";
		readIdentityMarks(accusedDetailsDTO, query, accusedSuspectIDto.getStrAccusedSerialNo());
	}

	/**
	 * The present and permanent addresses of the FIR accused.
	 */
	public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedAddress()");
		getAccusedAddress(accusedDetailsDTO, accusedSuspectIDto.getStrAccusedSerialNo());
	}

	/**
	 * The FIR number is passed as null, so the addresses are found by accused number alone. The
	 * same address object goes on both the core info and the top-level DTO. The list holds the
	 * permanent address first, then the present one, and skips whichever is missing.
	 */
	private void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String accusedSrno) {
		AddressInformationDto addressInformationDto = new LOCDao().getAccusedAddress(null, accusedSrno,
				CCTNSAPP.getLoggedInUserDto());
		accusedDetailsDTO.getCoreInfoDto().setAddressInformationDto(addressInformationDto);
		accusedDetailsDTO.setAddressInformationDto(addressInformationDto);
		List<AddressDto> addressDtoList = new ArrayList<AddressDto>();
		if (addressInformationDto.getPermanentAddressDto() != null) {
			addressDtoList.add(addressInformationDto.getPermanentAddressDto());
		}
		if (addressInformationDto.getPresentAddressDto() != null) {
			addressDtoList.add(addressInformationDto.getPresentAddressDto());
		}
		accusedDetailsDTO.setAddressDtoList(addressDtoList);
	}

	/**
	 * Personal details of the petty case accused, read from its person record.
	 */
	public AccusedDetailsDto getPettyCaseDetailsDetails(AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getPettyCaseDetailsDetails()");
		AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
		// Petty case accused are always named persons, so the DTO starts as known.
		accusedDetailsDto.setAccusedKnownUnknown(true);
		// The name parts are turned from NULL into empty strings, so the full name built below
		// never contains the text "null".
		String query = "select p.PERSON_CODE, p.UID_NUM, ifnull(p.FIRST_NAME,'') as FIRST_NAME, ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME, "
				+ "ifnull(p.LAST_NAME,'') as LAST_NAME, p.ALIAS1, p.ALIAS2, p.RELATION_TYPE_CD, rel.RELATION_TYPE, p.RELATIVE_NAME, "
				+ "p.GENDER_CD, gen.GENDER, p.AGE, FN_GET_DATE_INFO(p.DOB) as DOB, p.YOB, p.AGE_FROM_YRS, p.AGE_TO_YRS, p.AGE_MONTHS, "
				+ "p.MARITAL_STATUS_CD, mar.MARITAL_STATUS, p.MOBILE_1, p.MOBILE_2, p.TELEPHONE, p.EMAIL, "
				+ "p.NATIONALITY_CD, nat.NATIONALITY, p.OCCUPATION_CD, occ.OCCUPATION "
				+ "from T_PERSON_INFO p "
				+ "left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
				+ "left join m_gender gen on gen.GENDER_CD = p.GENDER_CD and gen.LANG_CD = p.LANG_CD "
				+ "left join m_marital_status mar on mar.MARITAL_STATUS_CD = p.MARITAL_STATUS_CD and mar.LANG_CD = p.LANG_CD "
				+ "left join m_nationality nat on nat.NATIONALITY_CD = p.NATIONALITY_CD and nat.LANG_CD = p.LANG_CD "
				+ "left join M_OCCUPATION occ on occ.OCCUPATION_CD = p.OCCUPATION_CD and occ.LANG_CD = p.LANG_CD "
				+ "where p.PERSON_CODE = ? and p.LANG_CD = ?";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, accusedSuspectIDto.getPersonCode());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				PersonalInfoDto personalInfoDto = accusedDetailsDto.getPersonalInfoDto();
				personalInfoDto.setPersonCode(rs.getString("PERSON_CODE"));
				personalInfoDto.setUID(rs.getString("UID_NUM"));
				personalInfoDto.setFirstName(rs.getString("FIRST_NAME"));
				personalInfoDto.setMiddleName(rs.getString("MIDDLE_NAME"));
				personalInfoDto.setLastName(rs.getString("LAST_NAME"));
				personalInfoDto.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
				personalInfoDto.setAlias(rs.getString("ALIAS1"));
				personalInfoDto.setAlias2(rs.getString("ALIAS2"));
				// The relation code goes into the relation-type field as text, and the relation
				// name goes into the English field below.
				personalInfoDto.setRelationType(rs.getString("RELATION_TYPE_CD"));
				personalInfoDto.setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				personalInfoDto.setRelationTypeEng(rs.getString("RELATION_TYPE"));
				personalInfoDto.setRelativeName(rs.getString("RELATIVE_NAME"));
				personalInfoDto.setGenderId(rs.getString("GENDER_CD"));
				personalInfoDto.setGender(rs.getString("GENDER"));
				personalInfoDto.setAge(rs.getInt("AGE"));
				personalInfoDto.setDateOfBirth(rs.getDate("DOB"));
				personalInfoDto.setYearOfBirth(rs.getInt("YOB"));
				personalInfoDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				personalInfoDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
				personalInfoDto.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				personalInfoDto.setMaritalStatusId(rs.getInt("MARITAL_STATUS_CD"));
				personalInfoDto.setMaritalStatus(rs.getString("MARITAL_STATUS"));
				personalInfoDto.setMobileNumerfirst(rs.getString("MOBILE_1"));
				personalInfoDto.setMobileNumerSecond(rs.getString("MOBILE_2"));
				personalInfoDto.setLandlineNumber(rs.getString("TELEPHONE"));
				personalInfoDto.setEmailId(rs.getString("EMAIL"));
				personalInfoDto.setOccupation(rs.getString("OCCUPATION"));
				personalInfoDto.setOccupationId(rs.getInt("OCCUPATION_CD"));
				// Nationality is written to both the core-info and the top-level other-information
				// DTOs, because different tabs read it from different places.
				accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
				accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				accusedDetailsDto.getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
				accusedDetailsDto.getOtherInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		// The serial number is set even when the person row is missing, leaving the other fields
		// at their defaults.
		accusedDetailsDto.setAccusedSerialNum(accusedSuspectIDto.getStrAccusedSerialNo());
		return accusedDetailsDto;
	}

	/**
	 * The national identity documents of the petty case accused's person, as grid rows.
	 */
	public void getPettyOtherTabDetails(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getPettyOtherTabDetails()");
		// The code is aliased NATIONAL_ID_TP so that both the master name and the stored code can
		// be read. The distinct drops repeated type and number pairs, and rows without a type are
		// skipped.
		String query = "select distinct id.NATIONAL_ID_TYPE, pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP, pn.NATIONAL_ID_NUM "
				+ "from t_person_nationality pn "
				+ "left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD = pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
				+ "where pn.PERSON_CODE = ? and pn.LANG_CD = ? and pn.NATIONAL_ID_TYPE is not null";
		List<TableModelDto> list = new ArrayList<TableModelDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, accusedSuspectIDto.getPersonCode());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				// Column one carries the document type name with its code as key; column two
				// carries the document number as both name and key.
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				list.add(tableModelDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		accusedDetailsDTO.getOtherInfoDto().setTableModelDtoList(list);
	}

	/**
	 * The identity marks of the petty case accused's person.
	 */
	public void getPettyIdentityMarks(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getPettyIdentityMarks()");
		// Petty marks are keyed by person code in the person table, whereas FIR marks are keyed by
		// accused number.
		String query = IDENTITY_MARKS_SELECT + "from t_person_identity_marks p " + IDENTITY_MARKS_JOINS
				+ "where p.PERSON_CODE = ? and p.LANG_CD = ?";
		readIdentityMarks(accusedDetailsDTO, query, accusedSuspectIDto.getPersonCode());
	}

	/**
	 * The present (type 1) and permanent (type 2) addresses of the petty case accused's person.
	 */
	public void getPettyCaseAddress(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getPettyCaseAddress()");
		String query = "select p.ADDRESS_CD, p.ADDR_TYPE, p.ADDRESS_LINE_1, p.ADDRESS_LINE_2, p.ADDRESS_LINE_3, p.VILLAGE, p.TEHSIL, "
				+ "p.COUNTRY_CD, nat.NATIONALITY, p.STATE_CD, st.STATE, p.DISTRICT_CD, dis.DISTRICT, p.PS_CD, ps.PS, p.PINCODE, p.IS_PERM_ADDR_SAME "
				+ ADDRESS_JOINS + "where p.PERSON_CODE = ? and p.LANG_CD = ? order by p.ADDRESS_CD";
		AddressInformationDto addressInformationDto = new AddressInformationDto();
		List<AddressDto> addressDtoList = readAddresses(query, accusedSuspectIDto.getPersonCode(),
				CCTNSAPP.getLoggedInUserDto().getLanguageId());
		// Type 1 is taken as the present address and any other type as permanent. When several
		// rows share a type, the last one in address-code order wins, while the list keeps all of
		// them.
		for (AddressDto addressDto : addressDtoList) {
			if (addressDto.getAddressType() == 1) {
				addressInformationDto.setPresentAddressDto(addressDto);
			} else {
				addressInformationDto.setPermanentAddressDto(addressDto);
			}
		}
		accusedDetailsDTO.getCoreInfoDto().setAddressInformationDto(addressInformationDto);
		accusedDetailsDTO.setAddressInformationDto(addressInformationDto);
		accusedDetailsDTO.setAddressDtoList(addressDtoList);
	}

	/**
	 * Six mark code columns followed by six looked-up names, aliased so that readIdentityMarks
	 * reads them whatever the source table.
	 */
	private static final String IDENTITY_MARKS_SELECT = "select p.PLACE_BURNMARK, p.PLACE_LEUCODERMA, p.PLACE_MOLE, p.PLACE_SCAR, p.PLACE_TATTOO, p.PLACE_BLACKMARK, "
			+ "burnMark.PHYSICAL_FEATURE as BURN, leuco.PHYSICAL_FEATURE as LEUCO, mole.PHYSICAL_FEATURE as MOLE, "
			+ "scar.PHYSICAL_FEATURE as SCAR, tattoo.PHYSICAL_FEATURE as TATTOO, blackMark.PHYSICAL_FEATURE as BLACK ";

	/**
	 * Each mark code gets its own join to the feature master, so a missing master row leaves only
	 * that one name null.
	 */
	private static final String IDENTITY_MARKS_JOINS = "left join m_physical_features burnMark on burnMark.PHYSICAL_FEATURE_CD = p.PLACE_BURNMARK and burnMark.LANG_CD = p.LANG_CD "
			+ "left join m_physical_features leuco on leuco.PHYSICAL_FEATURE_CD = p.PLACE_LEUCODERMA and leuco.LANG_CD = p.LANG_CD "
			+ "left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = p.PLACE_MOLE and mole.LANG_CD = p.LANG_CD "
			+ "left join m_physical_features scar on scar.PHYSICAL_FEATURE_CD = p.PLACE_SCAR and scar.LANG_CD = p.LANG_CD "
			+ "left join m_physical_features tattoo on tattoo.PHYSICAL_FEATURE_CD = p.PLACE_TATTOO and tattoo.LANG_CD = p.LANG_CD "
			+ "left join m_physical_features blackMark on blackMark.PHYSICAL_FEATURE_CD = p.PLACE_BLACKMARK and blackMark.LANG_CD = p.LANG_CD ";

	/**
	 * The key is bound first and the language second, so each query must place its key placeholder
	 * before the language placeholder. When several rows match, the last row's values are the ones
	 * kept.
	 */
	private void readIdentityMarks(AccusedDetailsDto accusedDetailsDTO, String query, String key) {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, key);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				accusedDetailsDTO.getAccusedPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setSburnMarks(rs.getString("BURN"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setSleucoderma(rs.getString("LEUCO"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setSmoles(rs.getString("MOLE"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setSscarMarks(rs.getString("SCAR"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setStattoMarks(rs.getString("TATTOO"));
				accusedDetailsDTO.getAccusedPhysicalInfomation().setSblackMarks(rs.getString("BLACK"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Starts with the from clause on t_person_address aliased p. The country name comes from the
	 * nationality master, joined on COUNTRY_CD.
	 */
	private static final String ADDRESS_JOINS = "from t_person_address p "
			+ "left join m_nationality nat on nat.NATIONALITY_CD = p.COUNTRY_CD and nat.LANG_CD = p.LANG_CD "
			+ "left join m_state st on st.STATE_CD = p.STATE_CD and st.LANG_CD = p.LANG_CD "
			+ "left join m_district dis on dis.DISTRICT_CD = p.DISTRICT_CD and dis.LANG_CD = p.LANG_CD "
			+ "left join m_police_station ps on ps.PS_CD = p.PS_CD and ps.LANG_CD = p.LANG_CD ";

	/**
	 * Every query given here must select the address columns read below, in any order, with the
	 * same names.
	 */
	private List<AddressDto> readAddresses(String query, Object... params) {
		List<AddressDto> list = new ArrayList<AddressDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// A code of 0, which is also what getInt returns for NULL, shows the common
				// "select" prompt text from the properties in place of a name. The state, district
				// and police station below follow the same rule.
				addressDto.setCountryName(rs.getInt("COUNTRY_CD") == 0
						? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") : rs.getString("NATIONALITY"));
				addressDto.setStateId(rs.getInt("STATE_CD"));
				addressDto.setStateName(rs.getInt("STATE_CD") == 0
						? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") : rs.getString("STATE"));
				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
				addressDto.setDistrict(rs.getInt("DISTRICT_CD") == 0
						? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") : rs.getString("DISTRICT"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPoliceStation(rs.getInt("PS_CD") == 0
						? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") : rs.getString("PS"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				// The same column is kept both as a boolean, true only for "Y", and as its raw
				// text.
				addressDto.setIsSameForPermanent("Y".equals(rs.getString("IS_PERM_ADDR_SAME")));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				list.add(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	// ------------------------------------------------------------------ interim state

	/**
	 * Reads the arrest and interim-save state of the accused into the given object: arrested or
	 * surrendered, the memo number, the interim mark with its record sequence number and the
	 * officer who holds that interim save.
	 */
	public void getAccusedInterimSaveDetails(AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedInterimSaveDetails()");
		// Petty case accused take their state from the memo and interim tables. FIR accused take
		// it from the marks on t_accused_info.
		if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
			// The left join keeps an accused who has no memo. When several rows come back, the
			// last one's values are the ones kept.
			for (AccusedSuspectIDto row : readPettyAccused(PETTY_ACCUSED_SELECT
					+ "left join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM = tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD = tka.ACCUSED_PERSON_CD and arr.LANG_CD = tka.LANG_CD "
					+ "where tka.PETTY_CASE_NUM = ? and tka.ACCUSED_PERSON_CD = ? and tka.LANG_CD = ?",
					accusedSuspectIDto.getPettyCaseNum(), accusedSuspectIDto.getPersonCode(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId())) {
				accusedSuspectIDto.setIsArrestedOrSurrender(row.getIsArrestedOrSurrender());
				accusedSuspectIDto.setHasAccArrestedOrSurrendered(row.getHasAccArrestedOrSurrendered());
				accusedSuspectIDto.setStrArrestSurrenderSlNo(row.getStrArrestSurrenderSlNo());
				accusedSuspectIDto.setIsInterimSaved(row.getIsInterimSaved());
				accusedSuspectIDto.setRecordSeqNum(row.getRecordSeqNum());
			}
			if ("Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved())) {
				// The petty case accused keeps no interim mark of its own; the interim memo
				// records who saved it.
				readInterimSaver(accusedSuspectIDto);
			}
			// Returns here so the FIR branch below never runs for a petty case accused.
			return;
		}
		// The holder of an interim save is the accused row's last updater, which
		// interimSaveArrestData sets to the officer who saved.
		List<AccusedSuspectIDto> rows = readAccused(ACCUSED_SELECT + "where acc.ACCUSED_SRNO = ? and acc.LANG_CD = ?",
				accusedSuspectIDto.getStrAccusedSerialNo(), CCTNSAPP.getLoggedInUserDto().getLanguageId());
		for (AccusedSuspectIDto row : rows) {
			accusedSuspectIDto.setIsArrestedOrSurrender(row.getIsArrestedOrSurrender());
			accusedSuspectIDto.setHasAccArrestedOrSurrendered(row.getHasAccArrestedOrSurrendered());
			accusedSuspectIDto.setStrArrestSurrenderSlNo(row.getStrArrestSurrenderSlNo());
			accusedSuspectIDto.setIsInterimSaved(row.getIsInterimSaved());
			accusedSuspectIDto.setRecordSeqNum(row.getRecordSeqNum());
			accusedSuspectIDto.setArrestedByStaffCd(row.getArrestedByStaffCd());
			accusedSuspectIDto.setArrestedByStaffName(row.getArrestedByStaffName());
			accusedSuspectIDto.setArrestedByStaffRank(row.getArrestedByStaffRank());
		}
	}

	/**
	 * Looks up the interim row by its sequence number alone, without language. The holder is the
	 * row's creator. The interim memo's number also replaces the memo number on the DTO.
	 */
	private void readInterimSaver(AccusedSuspectIDto accusedSuspectIDto) {
		String query = "select staff.PS_STAFF_CD, staff.PERSON_FULL_NAME, rnk.OFFICER_RANK, tmp.ARR_SURR_SRNO from tmp_arrest_memo tmp "
				+ "left join t_user_info ui on ui.LOGIN_ID = tmp.RECORD_CREATED_BY and ui.LANG_CD = tmp.LANG_CD "
				+ "left join m_ps_staff_info staff on staff.PS_STAFF_CD = ui.PS_STAFF_CD and staff.LANG_CD = tmp.LANG_CD "
				+ "left join m_officer_rank rnk on rnk.OFFICER_RANK_CD = staff.RANK_CD and rnk.LANG_CD = tmp.LANG_CD "
				+ "where tmp.REC_SEQ_NUM = ?";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, accusedSuspectIDto.getRecordSeqNum());
			rs = psmt.executeQuery();
			if (rs.next()) {
				accusedSuspectIDto.setArrestedByStaffCd(rs.getString("PS_STAFF_CD"));
				accusedSuspectIDto.setArrestedByStaffName(rs.getString("PERSON_FULL_NAME"));
				accusedSuspectIDto.setArrestedByStaffRank(rs.getString("OFFICER_RANK"));
				accusedSuspectIDto.setStrArrestSurrenderSlNo(rs.getString("ARR_SURR_SRNO"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * The record sequence number of the interim memo held for the accused, or null when the
	 * interim data is not on this machine.
	 */
	public String chkDataInTemp(AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside chkDataInTemp()");
		String query;
		Object[] params;
		if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
			// An aggregate without group by always returns one row, so a missing interim memo
			// shows as a NULL max and is returned as null.
			query = "select max(REC_SEQ_NUM) from tmp_arrest_memo where PETTY_CASE_NUM = ? and KALANDRA_ACC_PERS_CD = ?";
			params = new Object[] { accusedSuspectIDto.getPettyCaseNum(), accusedSuspectIDto.getPersonCode() };
		} else {
			query = "select max(REC_SEQ_NUM) from tmp_arrest_memo where ACCUSED_SRNO = ?";
			params = new Object[] { accusedSuspectIDto.getStrAccusedSerialNo() };
		}
		String recSeqNum = null;
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			if (rs.next()) {
				recSeqNum = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return recSeqNum;
	}

	/**
	 * Drops the interim memo of the accused (with the witnesses saved on its number, when no
	 * submitted memo has that number) and clears the interim mark.
	 */
	public boolean clearStatus(AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside clearStatus()");
		boolean kal = "kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra());
		// The connection is taken outside the try, so a failure to get one is not handled by the
		// rollback below.
		Connection con = getConnection();
		PreparedStatement psmt = null;
		try {
			con.setAutoCommit(false);
			String interimKey = kal ? "PETTY_CASE_NUM = ? and KALANDRA_ACC_PERS_CD = ?" : "ACCUSED_SRNO = ?";
			// This delete must run before the interim rows are removed, because it finds the memo
			// numbers through them. Witnesses of a number that already has a submitted memo are
			// kept.
			psmt = con.prepareStatement("delete from t_arrest_witness where ARR_SURR_SRNO in "
					+ "(select ARR_SURR_SRNO from tmp_arrest_memo where " + interimKey + ") "
					+ "and ARR_SURR_SRNO not in (select ARR_SURR_SRNO from t_arrest_memo)");
			bindInterimKey(psmt, accusedSuspectIDto, kal);
			psmt.executeUpdate();
			releaseJDBCPrepStatement(psmt);
			psmt = con.prepareStatement("delete from tmp_arrest_memo where " + interimKey);
			bindInterimKey(psmt, accusedSuspectIDto, kal);
			psmt.executeUpdate();
			// A petty case accused has no interim mark of its own to clear, so only the interim
			// rows are deleted for it.
			if (!kal) {
				releaseJDBCPrepStatement(psmt);
				psmt = con.prepareStatement("update t_accused_info set IS_INTERIM_SAVED = null, REC_SEQ_NUM = null, "
						+ "RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() where ACCUSED_SRNO = ? and LANG_CD = ?");
				psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.setString(2, accusedSuspectIDto.getStrAccusedSerialNo());
				psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.executeUpdate();
			}
			// The DTO is reset only after the commit. On failure it keeps its interim mark and
			// number, matching the rolled-back database.
			con.commit();
			accusedSuspectIDto.setIsInterimSaved(null);
			accusedSuspectIDto.setRecordSeqNum(null);
			return true;
		} catch (SQLException ex) {
			rollback(con);
			logger.log(JalvoviaLogger.ERROR, ex);
			return false;
		} finally {
			resetAutoCommit(con);
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * The values go in the same order as the placeholders of the interim key: petty case number
	 * then person code, or just the accused serial number.
	 */
	private void bindInterimKey(PreparedStatement psmt, AccusedSuspectIDto accusedSuspectIDto, boolean kal)
			throws SQLException {
		if (kal) {
			psmt.setString(1, accusedSuspectIDto.getPettyCaseNum());
			psmt.setString(2, accusedSuspectIDto.getPersonCode());
		} else {
			psmt.setString(1, accusedSuspectIDto.getStrAccusedSerialNo());
		}
	}

	/**
	 * A message when another officer has already submitted a memo for the accused, or holds an
	 * interim save of one; null when the accused is free for this officer.
	 */
	public String getOtherUserSaveOrSubmittedAccused(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto,
			ResourceBundle resourceBundle) {
		logger.log(JalvoviaLogger.INFO, "Inside getOtherUserSaveOrSubmittedAccused()");
		// Only FIR accused are checked, because this reads t_accused_info by serial number; a
		// petty case accused finds no row and gets null.
		List<AccusedSuspectIDto> rows = readAccused(ACCUSED_SELECT + "where acc.ACCUSED_SRNO = ? and acc.LANG_CD = ?",
				arrestSurrenderDetailsDto.getStrAccusedSerialNo(), CCTNSAPP.getLoggedInUserDto().getLanguageId());
		String myStaffCd = CCTNSAPP.getLoggedInUserDto().getPsStaffCd();
		for (AccusedSuspectIDto row : rows) {
			// Any arrest or surrender on the accused blocks the form, even one made by the current
			// officer.
			if (row.getIsArrestedOrSurrender() != 0) {
				return resourceBundle.getString("Arrest_Already_Submitted_Msg");
			}
			// The holder's staff code is compared with the current officer's, ignoring case. A
			// holder that cannot be resolved (null) does not block.
			if ("Y".equalsIgnoreCase(row.getIsInterimSaved()) && row.getArrestedByStaffCd() != null
					&& !row.getArrestedByStaffCd().equalsIgnoreCase(myStaffCd)) {
				// The message is built from two bundle texts with the holder's name and rank
				// between them.
				return resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg1") + " "
						+ row.getArrestedByStaffName() + " (" + row.getArrestedByStaffRank() + ") "
						+ resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg2");
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ saves

	/**
	 * Submits the memo of an FIR or petty case accused: the memo row, its witnesses, files and
	 * intimation addresses, and on the FIR accused the arrest record and the accused details
	 * edited on the memo. The interim memo of the accused is dropped. The new number and the
	 * limitation period land on the DTO.
	 */
	public boolean saveArrestMemo(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "Inside saveArrestMemo()");
		return submit(arrestSurrenderDetailsDto, false);
	}

	/**
	 * Submits the memo of an accused arrested on a GD entry, without FIR: the accused is recorded
	 * as a new accused on the memo.
	 */
	public boolean saveArrestMemoViaGD(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "Inside saveArrestMemoViaGD()");
		return submit(arrestSurrenderDetailsDto, true);
	}

	private boolean submit(ArrestSurrenderDetailsDto dto, boolean viaGD) {
		LoggedInUserDto login = CCTNSAPP.getLoggedInUserDto();
		boolean kal = "kal".equalsIgnoreCase(dto.getKalandra());
		Connection con = getConnection();
		PreparedStatement psmt = null;
		try {
			// Everything up to the commit runs in one transaction, so a failure in the witnesses,
			// files or accused update undoes the memo row too.
			con.setAutoCommit(false);
			// A memo number already on the DTO, such as one taken at an interim save, is reused.
			// Otherwise a new one is generated on this connection.
			if (isBlank(dto.getArrSurrSrno())) {
				dto.setArrSurrSrno(new JALVOVIANumberGeneratorBo().getArrestSurrenderSerialNumber(
						login.getLoggedInUserPoliceStationId(), con));
			}
			// A GD arrest has no accused row yet, so one is inserted with source "G" and no FIR or
			// crime detail, carrying the memo number. Its new serial number is copied to the DTO
			// so the memo and its files point to it.
			if (viaGD) {
				AccusedDetailsDto accused = dto.getAccusedDetailsDto();
				accused.setArrSurrSno(dto.getArrSurrSrno());
				insertAccused(con, accused, null, null, "G", login);
				dto.setStrAccusedSerialNo(accused.getAccusedSerialNumForCrimeDetail());
			}
			// Set before memoColumns, because memoColumns writes this flag into
			// IS_ARREST_MEMO_SUBMITTED.
			dto.setIsArrestMemoSubmitted(true);
			// memoColumns also inserts the intimation addresses, so their codes exist before the
			// memo row refers to them.
			Map<String, Object> columns = memoColumns(con, dto, login, viaGD);
			// Deleting any memo row with this number first lets a memo be submitted again without
			// a duplicate row.
			psmt = con.prepareStatement("delete from t_arrest_memo where ARR_SURR_SRNO = ? and LANG_CD = ?");
			psmt.setString(1, dto.getArrSurrSrno());
			psmt.setInt(2, login.getLanguageId());
			psmt.executeUpdate();
			releaseJDBCPrepStatement(psmt);
			psmt = null;
			insertRow(con, "t_arrest_memo", columns);

			saveWitnesses(con, dto, login);
			saveFiles(con, dto, login);
			// Only an FIR accused records the arrest on t_accused_info. For a GD accused the row
			// was just inserted above, and the petty case tables keep no such marks.
			if (!kal && !viaGD) {
				updateArrestedAccused(con, dto, login);
			}
			// The interim memo is dropped in the same transaction, so a failed submit leaves it in
			// place.
			psmt = kal ? con.prepareStatement("delete from tmp_arrest_memo where PETTY_CASE_NUM = ? and KALANDRA_ACC_PERS_CD = ?")
					: con.prepareStatement("delete from tmp_arrest_memo where ACCUSED_SRNO = ?");
			if (kal) {
				psmt.setString(1, dto.getPettyCaseNum());
				psmt.setString(2, dto.getPersonCode());
			} else {
				psmt.setString(1, dto.getStrAccusedSerialNo());
			}
			psmt.executeUpdate();

			// The limitation period applies only to FIR memos and is read on this connection.
			// Petty case and GD memos get 0.
			dto.setLimitationPeriod(kal || viaGD ? 0 : limitationPeriod(con, dto.getFirRegNum(), login));
			con.commit();
			// Auto-commit is restored before the sync look-up and audit entries, which are written
			// only after the commit succeeded.
			resetAutoCommit(con);
			genericRegistrationDao.insertIntoSyncLookUpTable("t_arrest_memo", dto.getArrSurrSrno(), "ARR_SURR_SRNO", "I");
			genericRegistrationDao.insertIntoAuditTrailTable("Arrest Memo Submitted",
					JalvoviaFormatUtils.getLastFourDigit(dto.getArrSurrSrno()) + " / " + JalvoviaFormatUtils.YEAR);
			return true;
		} catch (Exception ex) {
			rollback(con);
			logger.log(JalvoviaLogger.ERROR, ex);
			return false;
		} finally {
			resetAutoCommit(con);
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Saves the memo as it stands without submitting it: the interim memo row under a new record
	 * sequence number (replacing the accused's earlier one), its witnesses and files on the memo
	 * number, the details of the accused tab and the interim mark on the accused.
	 */
	public boolean interimSaveArrestData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto,
			AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside interimSaveArrestData()");
		LoggedInUserDto login = CCTNSAPP.getLoggedInUserDto();
		ArrestSurrenderDetailsDto dto = arrestSurrenderDetailsDto;
		// The memo is treated as a petty case when either object says so. The case and person then
		// come from the accused row, because the memo DTO may not carry them yet.
		boolean kal = "kal".equalsIgnoreCase(dto.getKalandra()) || "kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra());
		if (kal) {
			dto.setKalandra("kal");
			dto.setPettyCaseNum(accusedSuspectIDto.getPettyCaseNum());
			dto.setPersonCode(accusedSuspectIDto.getPersonCode());
		}
		Connection con = getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con.setAutoCommit(false);
			// The memo number is chosen in this order: the DTO's own, then the one the accused
			// already holds from an earlier interim save, then a new one. So repeated interim
			// saves of the same accused keep the same memo number.
			if (isBlank(dto.getArrSurrSrno()) && !isBlank(accusedSuspectIDto.getStrArrestSurrenderSlNo())) {
				dto.setArrSurrSrno(accusedSuspectIDto.getStrArrestSurrenderSlNo());
			}
			if (isBlank(dto.getArrSurrSrno())) {
				dto.setArrSurrSrno(new JALVOVIANumberGeneratorBo().getArrestSurrenderSerialNumber(
						login.getLoggedInUserPoliceStationId(), con));
			}
			// The next sequence number is one above the highest in the whole interim table: with
			// rows 1 to 7 it is 8, and an empty table gives ifnull(NULL,0)+1 = 1. It is read
			// before the delete, so the new number is always above the one being replaced.
			psmt = con.prepareStatement("select ifnull(max(REC_SEQ_NUM),0) + 1 from tmp_arrest_memo");
			rs = psmt.executeQuery();
			String recSeqNum = rs.next() ? rs.getString(1) : "1";
			// Only the result set and statement are released here; the connection stays open for
			// the rest of the transaction.
			releaseJDBCResources(null, rs, psmt);
			rs = null;

			// Each accused holds at most one interim memo, because the earlier one is deleted
			// before the new row is inserted.
			psmt = kal ? con.prepareStatement("delete from tmp_arrest_memo where PETTY_CASE_NUM = ? and KALANDRA_ACC_PERS_CD = ?")
					: con.prepareStatement("delete from tmp_arrest_memo where ACCUSED_SRNO = ?");
			bindInterimKey(psmt, accusedSuspectIDto, kal);
			psmt.executeUpdate();
			releaseJDBCPrepStatement(psmt);
			psmt = null;

			dto.setIsArrestMemoSubmitted(false);
			// The via-GD flag comes from the DTO here, whereas the submit path takes it from which
			// public method was called.
			Map<String, Object> columns = memoColumns(con, dto, login, dto.isIsArrestViaGD());
			// Added last, so it is the final column of the insert. Only the interim table gets
			// this column.
			columns.put("REC_SEQ_NUM", recSeqNum);
			insertRow(con, "tmp_arrest_memo", columns);
			saveWitnesses(con, dto, login);
			saveFiles(con, dto, login);

			if (!kal) {
				updateAccusedDetails(con, dto, login);
				// Stamping RECORD_UPDATED_BY with the saver is what ACCUSED_SELECT later reports
				// as the holder of the interim save.
				psmt = con.prepareStatement("update t_accused_info set IS_INTERIM_SAVED = 'Y', REC_SEQ_NUM = ?, "
						+ "RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() where ACCUSED_SRNO = ? and LANG_CD = ?");
				psmt.setString(1, recSeqNum);
				psmt.setString(2, login.getUserName());
				psmt.setString(3, dto.getStrAccusedSerialNo());
				psmt.setInt(4, login.getLanguageId());
				psmt.executeUpdate();
			}
			con.commit();
			// The accused row and the DTO get the new number and memo number only after the
			// commit, so on failure they keep their earlier state.
			accusedSuspectIDto.setIsInterimSaved("Y");
			accusedSuspectIDto.setRecordSeqNum(recSeqNum);
			accusedSuspectIDto.setStrArrestSurrenderSlNo(dto.getArrSurrSrno());
			dto.setTempRecordSeqNum(recSeqNum);
			return true;
		} catch (Exception ex) {
			rollback(con);
			logger.log(JalvoviaLogger.ERROR, ex);
			return false;
		} finally {
			resetAutoCommit(con);
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Adds an accused to the FIR from the arrest screens (IS_FROM_FIR 'A'); the new serial
	 * numbers and the adding officer land on the DTO.
	 */
	public boolean savAccusedDetails(AccusedDetailsDto accusedDetailsDto, String crimeDetailSRNO,
			LoggedInUserDto loggedInUserDto, ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "Inside savAccusedDetails()");
		Connection con = getConnection();
		try {
			con.setAutoCommit(false);
			// The source defaults to "A" when the DTO carries none. The new serial numbers are set
			// on the DTO inside insertAccused.
			insertAccused(con, accusedDetailsDto, accusedDetailsDto.getFirNumber(), crimeDetailSRNO,
					accusedDetailsDto.getIsFromFIR() == null ? "A" : accusedDetailsDto.getIsFromFIR(), loggedInUserDto);
			con.commit();
			// The adding officer is taken from the login, and its user name is used as the
			// officer's name.
			accusedDetailsDto.setOfficerCodeAddedAccused(loggedInUserDto.getPsStaffCd());
			accusedDetailsDto.setOfficerNameAddedAccused(loggedInUserDto.getUserName());
			accusedDetailsDto.setOfficerRankAddedAccused(loggedInUserDto.getRankName());
			return true;
		} catch (Exception ex) {
			rollback(con);
			logger.log(JalvoviaLogger.ERROR, ex);
			return false;
		} finally {
			resetAutoCommit(con);
			releaseJDBCResources(con, null, null);
		}
	}

	/**
	 * Marks deleted an accused that was added from the arrest screens; returns the rows changed.
	 */
	public int updateDeletedAccusedFromArrest(String arrestSurrSrNo) {
		// The value passed in is matched against ACCUSED_SRNO. Only accused added from the arrest
		// screens ('A') and not yet arrested or surrendered are marked deleted. Runs without a
		// transaction and returns 0 on no match or on error.
		logger.log(JalvoviaLogger.INFO, "Inside updateDeletedAccusedFromArrest()");
		Connection con = null;
		PreparedStatement psmt = null;
		int count = 0;
		try {
			con = getConnection();
			psmt = con.prepareStatement("update t_accused_info set RECORD_STATUS = 'D', RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() "
					+ "where ACCUSED_SRNO = ? and LANG_CD = ? and IS_FROM_FIR = 'A' and ifnull(ARREST_SURREND,'') not in ('A','S')");
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2, arrestSurrSrNo);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			count = psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return count;
	}

	// ------------------------------------------------------------------ memo reads

	/**
	 * The memo being prepared for the accused: its interim memo when the accused is interim
	 * saved, otherwise the submitted memo of the given number; with witnesses, files and
	 * intimation addresses. Never null.
	 */
	public ArrestSurrenderDetailsDto getAllArrestSurrenderDetailsByFir(String firRegNum, String strArrestSurrenderSlNo,
			String strFirOrNcr, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAllArrestSurrenderDetailsByFir()");
		ArrestSurrenderDetailsDto dto = new ArrestSurrenderDetailsDto();
		boolean found;
		// The interim memo is read only when the accused has both the mark and a sequence number;
		// otherwise the submitted memo of the given number is read.
		if ("Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved()) && !isBlank(accusedSuspectIDto.getRecordSeqNum())) {
			// The interim row is found by sequence number alone, so no language value is bound.
			found = readMemo(dto, "select * from tmp_arrest_memo where REC_SEQ_NUM = ?", accusedSuspectIDto.getRecordSeqNum());
		} else {
			found = readMemo(dto, "select * from t_arrest_memo where ARR_SURR_SRNO = ? and LANG_CD = ?",
					strArrestSurrenderSlNo, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		}
		// When no memo is found, an empty DTO is returned with only the FIR date set.
		if (found) {
			readMemoParts(dto);
		}
		dto.setStrFirRegDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(getFirRegDate(firRegNum)));
		return dto;
	}

	/**
	 * The submitted memo with its names for display, witnesses, files, intimation addresses and
	 * the investigating officer.
	 */
	public ArrestSurrenderDetailsDto getAllArrestSurrenderDetailsByFirForView(String firRegNum,
			String strArrestSurrenderSlNo, String strFirOrNcr, AccusedSuspectIDto accusedSuspectIDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getAllArrestSurrenderDetailsByFirForView()");
		ArrestSurrenderDetailsDto dto = new ArrestSurrenderDetailsDto();
		// Unlike the method above, the view reads only submitted memos and returns null when there
		// is none.
		if (!readMemo(dto, "select * from t_arrest_memo where ARR_SURR_SRNO = ? and LANG_CD = ?", strArrestSurrenderSlNo,
				CCTNSAPP.getLoggedInUserDto().getLanguageId())) {
			return null;
		}
		readMemoParts(dto);
		readMemoNames(dto);
		// A petty case takes its date from the accused row, because getFirRegDate looks only at
		// t_fir_registration.
		if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
			dto.setStrFirRegDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(accusedSuspectIDto.getPettyCaseDate()));
		} else {
			dto.setStrFirRegDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(getFirRegDate(firRegNum)));
			// The investigating officer is only looked up when the memo has an FIR number.
			if (!isBlank(dto.getFirRegNum())) {
				getIODetails(dto.getFirRegNum(), CCTNSAPP.getLoggedInUserDto(), dto);
			}
		}
		return dto;
	}

	/**
	 * The officer the FIR is now assigned to: code, name, belt number and rank.
	 */
	public void getIODetails(String firRegNum, LoggedInUserDto loggedInUserDto,
			ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getIODetails()");
		// Only the current assignment (REASSIGN_IO_CD null) is read. The belt number goes into the
		// rank-number field, and if several rows match the last one wins.
		String query = "select staff.PS_STAFF_CD, staff.PERSON_FULL_NAME, staff.BELTNO, rnk.OFFICER_RANK "
				+ "from t_fir_re_assign reass "
				+ "inner join m_ps_staff_info staff on staff.PS_STAFF_CD = reass.ASSIGN_IO_CD and staff.LANG_CD = reass.LANG_CD "
				+ "left join m_officer_rank rnk on rnk.OFFICER_RANK_CD = staff.RANK_CD and rnk.LANG_CD = staff.LANG_CD "
				+ "where reass.FIR_REG_NUM = ? and reass.LANG_CD = ? and reass.REASSIGN_IO_CD is null";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, firRegNum);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				arrestSurrenderDetailsDto.setIoCd(rs.getString("PS_STAFF_CD"));
				arrestSurrenderDetailsDto.setIoFullName(rs.getString("PERSON_FULL_NAME"));
				arrestSurrenderDetailsDto.setIoRankNo(rs.getString("BELTNO"));
				arrestSurrenderDetailsDto.setIoRankName(rs.getString("OFFICER_RANK"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/** The registration date and time of the FIR. */
	public String getFirRegDate(String firRegNum) {
		logger.log(JalvoviaLogger.INFO, "Inside getFirRegDate()");
		// Null when the FIR is not found in this language or the read fails.
		return readString("select REG_DT from t_fir_registration where FIR_REG_NUM = ? and LANG_CD = ?", firRegNum,
				CCTNSAPP.getLoggedInUserDto().getLanguageId());
	}

	/** The date and time of the GD entry. */
	public String getGDDateTime(String gdDate) {
		logger.log(JalvoviaLogger.INFO, "Inside getGDDateTime()");
		// The value passed in is used as the GD number.
		return readString("select GD_DT from t_gd_entry where GD_NUM = ? and LANG_CD = ?", gdDate,
				CCTNSAPP.getLoggedInUserDto().getLanguageId());
	}

	/**
	 * True when the arrest date (dd/MM/yyyy, with or without HH:mm) is not before the
	 * registration of the FIR.
	 */
	public boolean validateArrestDate(String firNumber, String txtArrestDate) {
		logger.log(JalvoviaLogger.INFO, "Inside validateArrestDate()");
		// A blank date converts to null and fails the check.
		String arrestDate = toSqlDateTime(txtArrestDate);
		if (arrestDate == null) {
			return false;
		}
		String count = readString("select count(*) from t_fir_registration where FIR_REG_NUM = ? and LANG_CD = ? and REG_DT <= ?",
				firNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId(),
				arrestDate.length() > 10 ? arrestDate : arrestDate + " 23:59");
		// The count comes back as text. "0" (no such FIR, or an FIR registered later) and null
		// (read failure) both give false.
		return count != null && !"0".equals(count);
	}

	/**
	 * Reads the first row of select * from either memo table, so every column read below must
	 * exist in both tables. Returns whether a row was found.
	 */
	private boolean readMemo(ArrestSurrenderDetailsDto dto, String query, Object... params) {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		boolean found = false;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			if (rs.next()) {
				found = true;
				dto.setArrSurrSrno(rs.getString("ARR_SURR_SRNO"));
				dto.setLangCd(rs.getString("LANG_CD"));
				dto.setArrestYear(rs.getString("ARREST_YEAR"));
				dto.setFirRegNum(rs.getString("FIR_REG_NUM"));
				dto.setNcrRegNum(rs.getString("NCR_REG_NUM"));
				dto.setPettyCaseNum(rs.getString("PETTY_CASE_NUM"));
				// The petty case person code fills both fields, and the "kal" marker is set only
				// when the memo has a petty case number.
				dto.setPersonCode(rs.getString("KALANDRA_ACC_PERS_CD"));
				dto.setPettyAccSrNo(rs.getString("KALANDRA_ACC_PERS_CD"));
				dto.setKalandra(rs.getString("PETTY_CASE_NUM") != null ? "kal" : null);
				dto.setAccusedSrno(rs.getString("ACCUSED_SRNO"));
				dto.setStrAccusedSerialNo(rs.getString("ACCUSED_SRNO"));
				dto.setCrmDetailSrno(rs.getString("CRM_DETAIL_SRNO"));
				dto.setIsArrestedSurrender(rs.getString("IS_ARRESTED_SURRENDER"));
				dto.setArrestAlphanum(rs.getString("ARREST_ALPHANUM"));
				dto.setGdNum(rs.getString("GD_NUM"));
				dto.setArrestSurrenderDt(rs.getString("ARREST_SURRENDER_DT"));
				dto.setArrestedByOthers(rs.getString("ARRESTED_BY_OTHERS"));
				dto.setArrestedByPisCd(rs.getString("ARRESTED_BY_PIS_CD"));
				dto.setArrSurrStateCd(rs.getString("ARR_SURR_STATE_CD"));
				dto.setArrSurrDistrictCd(rs.getString("ARR_SURR_DISTRICT_CD"));
				dto.setArrSurrPsCd(rs.getString("ARR_SURR_PS_CD"));
				// The place of arrest is copied into the plain state, district and police station
				// fields as well, which memoColumns and updateArrestedAccused read as fallbacks.
				dto.setStateCd(rs.getString("ARR_SURR_STATE_CD"));
				dto.setDistrictCd(rs.getString("ARR_SURR_DISTRICT_CD"));
				dto.setPsCd(rs.getString("ARR_SURR_PS_CD"));
				dto.setArrestBeatNumber(rs.getString("ARREST_BEAT_NUMBER"));
				dto.setArrestedPoliceCd(rs.getString("ARRESTED_POLICE_CD"));
				dto.setSurrendInCourtCd(rs.getString("SURREND_IN_COURT_CD"));
				dto.setSurrendInCourtName(rs.getString("SURREND_IN_COURT_NAME"));
				dto.setCourtName(rs.getString("COURT_NAME"));
				dto.setSurrendMagistrate(rs.getString("SURREND_MAGISTRATE"));
				dto.setArrestActionTakenCd(rs.getString("ARREST_ACTION_TAKEN_CD"));
				dto.setCustodyActionOther(rs.getString("CUSTODY_ACTION_OTHER"));
				dto.setArrestPhotoTaken(rs.getString("ARREST_PHOTO_TAKEN"));
				dto.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				dto.setIsMedExamReq(rs.getString("IS_MED_EXAM_REQ"));
				dto.setIoCd(rs.getString("IO_CD"));
				dto.setIntimateRelTypeCd(rs.getString("INTIMATE_REL_TYPE_CD"));
				dto.setIntimateRelName(rs.getString("INTIMATE_REL_NAME"));
				dto.setIntimateDt(rs.getString("INTIMATE_DT"));
				dto.setIntimateModeCd(rs.getString("INTIMATE_MODE_CD"));
				dto.setIntimationGivenTo(rs.getString("INTIMATION_GIVEN_TO"));
				dto.setIntimationPermanentAdd_CD(rs.getString("INTIMATION_PERMANENT_ADD_CD"));
				dto.setIntimationPresentAdd_CD(rs.getString("INTIMATION_PRESENT_ADD_CD"));
				dto.setSurrPsIntimateDt(rs.getString("SURR_PS_INTIMATE_DT"));
				dto.setIsFpTaken(rs.getString("IS_FP_TAKEN"));
				dto.setIsPhotoTaken(rs.getString("IS_PHOTO_TAKEN"));
				dto.setIsDangerous(rs.getString("IS_DANGEROUS"));
				dto.setHasPrevJumpBail(rs.getString("HAS_PREV_JUMP_BAIL"));
				dto.setPrevJumpBailDetails(rs.getString("PREV_JUMP_BAIL_DETAILS"));
				dto.setGenerallyArmed(rs.getString("GENERALLY_ARMED"));
				dto.setOperatesWithAccomplish(rs.getString("OPERATES_WITH_ACCOMPLISH"));
				dto.setIsKnownCriminal(rs.getString("IS_KNOWN_CRIMINAL"));
				dto.setKnownCriminalDetails(rs.getString("KNOWN_CRIMINAL_DETAILS"));
				dto.setIsRecidivist(rs.getString("IS_RECIDIVIST"));
				dto.setLikelyJumpsBail(rs.getString("LIKELY_JUMPS_BAIL"));
				dto.setAfterBailCommitsCrime(rs.getString("AFTER_BAIL_COMMITS_CRIME"));
				dto.setWantedOtherCase(rs.getString("WANTED_OTHER_CASE"));
				dto.setWantedCaseDetails(rs.getString("WANTED_CASE_DETAILS"));
				dto.setPrevConvictionDetail(rs.getString("PREV_CONVICTION_DETAIL"));
				dto.setProclaimedOffender(rs.getString("PROCLAIMED_OFFENDER"));
				dto.setLivingStatus(rs.getString("LIVING_STATUS"));
				dto.setLivingstatusOtherDetail(rs.getString("LIVINGSTATUS_OTHER_DETAIL"));
				dto.setOccupation(rs.getString("OCCUPATION"));
				dto.setEduQual(rs.getString("EDU_QUAL"));
				dto.setIncomeGroup(rs.getString("INCOME_GROUP"));
				dto.setPlaceOfArrest(rs.getString("PLACE_OF_ARREST"));
				dto.setReasonOfApprehension(rs.getString("REASON_OF_APPREHENSION"));
				dto.setName(rs.getString("NAME"));
				dto.setCopyGivenTo(rs.getString("COPY_GIVEN_TO"));
				dto.setNameOfJcl(rs.getString("NAME_OF_JCL"));
				dto.setCustodyOfJcl(rs.getInt("CUSTODY_OF_JCL"));
				dto.setDummyColumn2(rs.getString("DUMMY_COLUMN2"));
				dto.setIsArrestViaGD("Y".equalsIgnoreCase(rs.getString("IS_ARREST_VIA_GD")));
				dto.setIsArrestMemoSubmitted("Y".equalsIgnoreCase(rs.getString("IS_ARREST_MEMO_SUBMITTED")));
				dto.setRecordCreatedBy(rs.getString("RECORD_CREATED_BY"));
				dto.setStrArrestSurrenderSlNo(rs.getString("ARR_SURR_SRNO"));
				dto.getAccusedDetailsDto().getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION_DETAILS"));
				// Education and occupation are stored as text and copied as numeric ids only when
				// not blank, leaving the ids at their defaults otherwise.
				if (!isBlank(rs.getString("EDU_QUAL"))) {
					dto.getAccusedDetailsDto().getOtherInfoDto().setEducationId(rs.getInt("EDU_QUAL"));
				}
				if (!isBlank(rs.getString("OCCUPATION"))) {
					dto.getAccusedDetailsDto().getOtherInfoDto().setOccupationId(rs.getInt("OCCUPATION"));
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return found;
	}

	private void readMemoParts(ArrestSurrenderDetailsDto dto) {
		// Witnesses are read by memo number, so an interim memo shows the witnesses already saved
		// under the number it shares with the submitted memo.
		dto.setWitnessList(readWitnesses(dto.getArrSurrSrno()));
		// The selected list starts as a full copy, so saving unchanged writes back every witness
		// read.
		dto.setSelectedWitnessList(new ArrayList<ArrestSurrenderDetailsWitnessDto>(dto.getWitnessList()));
		dto.setFileUploadDtoList(readFiles(dto));
		// The list is cleared and refilled from the two stored codes, the permanent one first and
		// then the present one.
		dto.getIntimationAddressList().clear();
		for (String addressCode : new String[] { dto.getIntimationPermanentAdd_CD(), dto.getIntimationPresentAdd_CD() }) {
			if (!isBlank(addressCode)) {
				dto.getIntimationAddressList().addAll(readAddresses("select p.ADDRESS_CD, p.ADDR_TYPE, p.ADDRESS_LINE_1, p.ADDRESS_LINE_2, "
						+ "p.ADDRESS_LINE_3, p.VILLAGE, p.TEHSIL, p.COUNTRY_CD, nat.NATIONALITY, p.STATE_CD, st.STATE, p.DISTRICT_CD, "
						+ "dis.DISTRICT, p.PS_CD, ps.PS, p.PINCODE, p.IS_PERM_ADDR_SAME " + ADDRESS_JOINS
						+ "where p.ADDRESS_CD = ? and p.LANG_CD = ?", addressCode, CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			}
		}
	}

	private void readMemoNames(ArrestSurrenderDetailsDto dto) {
		int langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// A null code matches no master row, so the name is then null.
		dto.setArrestActionTakenName(readString("select ARREST_ACTION from m_arrest_action where ARREST_ACTION_CD = ? and LANG_CD = ?",
				dto.getArrestActionTakenCd(), langCd));
		dto.setPs(readString("select PS from m_police_station where PS_CD = ? and LANG_CD = ?", dto.getArrSurrPsCd(), langCd));
		dto.setDistrict(readString("select DISTRICT from m_district where DISTRICT_CD = ? and LANG_CD = ?",
				dto.getArrSurrDistrictCd(), langCd));
	}

	/**
	 * Works in two passes. The first reads the person rows on one connection; the second, after
	 * that connection is released, reads mobiles and addresses per witness on connections of their
	 * own. The person code is carried between the passes in the witness's address object.
	 */
	private List<ArrestSurrenderDetailsWitnessDto> readWitnesses(String arrSurrSrno) {
		List<ArrestSurrenderDetailsWitnessDto> list = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
		String query = "select wit.PERSON_CODE, wit.WITN_EVID_TENDER_CD, ev.EVIDENCE_TENDERED, wit.WITNESS_STATEMENT, "
				+ "ifnull(t.FIRST_NAME,'') as FIRST_NAME, ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME, ifnull(t.LAST_NAME,'') as LAST_NAME, "
				+ "t.ALIAS1, t.UID_NUM, t.GENDER_CD, gen.GENDER, t.RELATION_TYPE_CD, rel.RELATION_TYPE, t.RELATIVE_NAME, "
				+ "t.MARITAL_STATUS_CD, t.NATIONALITY_CD, nat.NATIONALITY, t.OCCUPATION_CD, occ.OCCUPATION, t.OTHER_OCCUPATION, "
				+ "t.EMAIL, t.TELEPHONE "
				+ "from t_arrest_witness wit "
				+ "inner join T_PERSON_INFO t on t.PERSON_CODE = wit.PERSON_CODE and t.LANG_CD = wit.LANG_CD "
				+ "left join m_evidence_tendered ev on ev.EVIDENCE_TENDERED_CD = wit.WITN_EVID_TENDER_CD and ev.LANG_CD = wit.LANG_CD "
				+ "left join m_gender gen on gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD = t.LANG_CD "
				+ "left join m_relation_type rel on rel.RELATION_TYPE_CD = t.RELATION_TYPE_CD and rel.LANG_CD = t.LANG_CD "
				+ "left join m_nationality nat on nat.NATIONALITY_CD = t.NATIONALITY_CD and nat.LANG_CD = t.LANG_CD "
				+ "left join M_OCCUPATION occ on occ.OCCUPATION_CD = t.OCCUPATION_CD and occ.LANG_CD = t.LANG_CD "
				+ "where wit.ARR_SURR_SRNO = ? and wit.LANG_CD = ? order by wit.ARR_WITNS_SRNO";
		int langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, arrSurrSrno);
			psmt.setInt(2, langCd);
			rs = psmt.executeQuery();
			while (rs.next()) {
				ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
				PersonInfo personInfo = witness.getPersonInfo();
				String personCode = rs.getString("PERSON_CODE");
				personInfo.setStrFirstName(rs.getString("FIRST_NAME"));
				personInfo.setStrMiddleName(rs.getString("MIDDLE_NAME"));
				personInfo.setStrLastName(rs.getString("LAST_NAME"));
				personInfo.setAlias(rs.getString("ALIAS1"));
				personInfo.setUid(rs.getString("UID_NUM"));
				personInfo.setGenderId(rs.getInt("GENDER_CD"));
				personInfo.setGender(rs.getString("GENDER"));
				personInfo.setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				personInfo.setRelationType(rs.getString("RELATION_TYPE"));
				personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
				personInfo.setMaritalStatusId(rs.getInt("MARITAL_STATUS_CD"));
				personInfo.setNationalityId(rs.getInt("NATIONALITY_CD"));
				personInfo.setNationality(rs.getString("NATIONALITY"));
				personInfo.setOccupationId(rs.getInt("OCCUPATION_CD"));
				personInfo.setOccupation(rs.getString("OCCUPATION"));
				personInfo.setOtherOccupation(rs.getString("OTHER_OCCUPATION"));
				personInfo.setEvidenceTypeID(rs.getInt("WITN_EVID_TENDER_CD"));
				personInfo.setEvidenceType(rs.getString("EVIDENCE_TENDERED"));
				personInfo.setEmailId(rs.getString("EMAIL"));
				personInfo.setLandlineNo(rs.getString("TELEPHONE"));
				witness.setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
				// Witnesses read back are marked complete, so the screens do not flag them as
				// missing mandatory fields.
				witness.setIsMandatoryFieldCompleted("Y");
				witness.getPersonAddress().setStrPersonCode(personCode);
				list.add(witness);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		for (ArrestSurrenderDetailsWitnessDto witness : list) {
			String personCode = witness.getPersonAddress().getStrPersonCode();
			witness.getPersonInfo().setMobileNumberTableModelDtoList(readMobiles(personCode, langCd));
			AddressInformationDto addressInformationDto = new AddressInformationDto();
			for (AddressDto addressDto : readAddresses("select p.ADDRESS_CD, p.ADDR_TYPE, p.ADDRESS_LINE_1, p.ADDRESS_LINE_2, "
					+ "p.ADDRESS_LINE_3, p.VILLAGE, p.TEHSIL, p.COUNTRY_CD, nat.NATIONALITY, p.STATE_CD, st.STATE, p.DISTRICT_CD, "
					+ "dis.DISTRICT, p.PS_CD, ps.PS, p.PINCODE, p.IS_PERM_ADDR_SAME " + ADDRESS_JOINS
					+ "where p.PERSON_CODE = ? and p.LANG_CD = ? order by p.ADDRESS_CD", personCode, langCd)) {
				// Type 1 is the present address and any other type the permanent one; when several
				// rows share a type, the last in address-code order wins.
				if (addressDto.getAddressType() == 1) {
					addressInformationDto.setPresentAddressDto(addressDto);
				} else {
					addressInformationDto.setPermanentAddressDto(addressDto);
				}
			}
			// The same-as-permanent flag is taken from the permanent address's own flag, and is
			// false when there is no permanent address.
			addressInformationDto.setIsSameAsPermanentAddress(addressInformationDto.getPermanentAddressDto() != null
					&& addressInformationDto.getPermanentAddressDto().isIsSameForPermanent());
			witness.setAddressInformationDto(addressInformationDto);
		}
		return list;
	}

	private List<TableModelDto> readMobiles(String personCode, int langCd) {
		List<TableModelDto> list = new ArrayList<TableModelDto>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Nulls are turned into empty strings. The order follows PERSON_MOBILE_SRNO, which
			// saveWitnesses numbers in list order.
			psmt = con.prepareStatement("select ifnull(MOBILE_STD_CD,'') as MOBILE_STD_CD, ifnull(MOBILE_NUM,'') as MOBILE_NUM "
					+ "from t_person_mobile where PERSON_CODE = ? and LANG_CD = ? order by PERSON_MOBILE_SRNO");
			psmt.setString(1, personCode);
			psmt.setInt(2, langCd);
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnOneName(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				tableModelDto.setColumnTwoName(rs.getString("MOBILE_NUM"));
				list.add(tableModelDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	private List<FileUploadDto> readFiles(ArrestSurrenderDetailsDto dto) {
		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		// Files are found by memo number and language; the accused column is not part of the
		// filter.
		String query = "select t.ACCUSED_FILE_SRNO, t.FILE_NAME, t.FILE_DESC, t.FILE_PATH, t.FILE_TYPE_CD, ft.FILE_TYPE, "
				+ "t.FILE_SUBTYPE_CD, fst.FILE_SUB_TYPE, t.UPLOADED_FILE from t_accused_files t "
				+ "left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
				+ "left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
				+ "where t.ARR_SURR_SRNO = ? and t.LANG_CD = ? order by t.ACCUSED_FILE_SRNO";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, dto.getArrSurrSrno());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				// Only the blob handle is kept; its content is read later through it.
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				list.add(fileUploadDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	// ------------------------------------------------------------------ writes

	/**
	 * The columns of t_arrest_memo (and tmp_arrest_memo) from the DTO. The registering police
	 * station is the logged-in one; the place of arrest is kept apart in the ARR_SURR columns.
	 * Dates typed as dd/MM/yyyy HH:mm are stored as date and time. The intimation addresses are
	 * written first and referred to by their address codes.
	 */
	private Map<String, Object> memoColumns(Connection con, ArrestSurrenderDetailsDto d, LoggedInUserDto login,
			boolean viaGD) throws SQLException {
		boolean kal = "kal".equalsIgnoreCase(d.getKalandra());
		// Must run before the map is built, because it replaces the two intimation address codes
		// on the DTO that the map copies below.
		saveIntimationAddresses(con, d, login);
		// Keeps the columns in the order they are put, and insertRow walks the keys and values of
		// this same map to build and bind the insert.
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("ARR_SURR_SRNO", d.getArrSurrSrno());
		m.put("LANG_CD", login.getLanguageId());
		m.put("STATE_CD", login.getLoggedInUserStateId());
		m.put("DISTRICT_CD", login.getLoggedInUserDistrictId());
		m.put("PS_CD", login.getLoggedInUserPoliceStationId());
		// The arrest year is the year at the time of saving, not the year of the arrest date.
		m.put("ARREST_YEAR", Calendar.getInstance().get(Calendar.YEAR));
		// The FIR and crime detail columns are filled only for a plain FIR memo; petty case and GD
		// memos store null there.
		m.put("FIR_REG_NUM", kal || viaGD ? null : blankToNull(d.getFirRegNum()));
		// Always null, so memos written here never match the NCR search.
		m.put("NCR_REG_NUM", null);
		m.put("PETTY_CASE_NUM", kal ? blankToNull(d.getPettyCaseNum()) : null);
		m.put("KALANDRA_ACC_PERS_CD", kal ? blankToNull(d.getPersonCode()) : null);
		// The accused serial is stored for FIR and GD memos, while a petty case memo keeps the
		// person code in KALANDRA_ACC_PERS_CD instead.
		m.put("ACCUSED_SRNO", kal ? null : blankToNull(d.getStrAccusedSerialNo()));
		m.put("CRM_DETAIL_SRNO", kal || viaGD ? null : blankToNull(d.getCrmDetailSrno()));
		m.put("IS_ARRESTED_SURRENDER", blankToNull(d.getIsArrestedSurrender()));
		m.put("ARREST_ALPHANUM", blankToNull(d.getArrestAlphanum()));
		m.put("GD_NUM", blankToNull(d.getGdNum()));
		m.put("ARREST_SURRENDER_DT", toSqlDateTime(d.getArrestSurrenderDt()));
		m.put("ARRESTED_BY_OTHERS", blankToNull(d.getArrestedByOthers()));
		m.put("ARRESTED_BY_PIS_CD", blankToNull(d.getArrestedByPisCd()));
		// The place-of-arrest code is used when present, otherwise the plain code; either way a
		// blank one becomes null.
		m.put("ARR_SURR_STATE_CD", blankToNull(d.getArrSurrStateCd() != null ? d.getArrSurrStateCd() : d.getStateCd()));
		m.put("ARR_SURR_DISTRICT_CD", blankToNull(d.getArrSurrDistrictCd() != null ? d.getArrSurrDistrictCd() : d.getDistrictCd()));
		m.put("ARR_SURR_PS_CD", blankToNull(d.getArrSurrPsCd() != null ? d.getArrSurrPsCd() : d.getPsCd()));
		m.put("ARREST_BEAT_NUMBER", blankToNull(d.getArrestBeatNumber()));
		m.put("ARRESTED_POLICE_CD", blankToNull(d.getArrestedPoliceCd()));
		m.put("SURREND_IN_COURT_CD", blankToNull(d.getSurrendInCourtCd()));
		m.put("SURREND_IN_COURT_NAME", blankToNull(d.getSurrendInCourtName()));
		m.put("COURT_NAME", blankToNull(d.getCourtName()));
		m.put("SURREND_MAGISTRATE", blankToNull(d.getSurrendMagistrate()));
		m.put("ARREST_ACTION_TAKEN_CD", blankToNull(d.getArrestActionTakenCd()));
		m.put("CUSTODY_ACTION_OTHER", blankToNull(d.getCustodyActionOther()));
		m.put("ARREST_PHOTO_TAKEN", blankToNull(d.getArrestPhotoTaken()));
		m.put("INJURY_DETAILS", blankToNull(d.getInjuryDetails()));
		m.put("IS_MED_EXAM_REQ", blankToNull(d.getIsMedExamReq()));
		// The investigating officer stored is always the officer who saves, not a value from the
		// DTO.
		m.put("IO_CD", login.getPsStaffCd());
		m.put("INTIMATE_REL_TYPE_CD", blankToNull(d.getIntimateRelTypeCd()));
		m.put("INTIMATE_REL_NAME", blankToNull(d.getIntimateRelName()));
		m.put("INTIMATE_DT", toSqlDateTime(d.getIntimateDt()));
		m.put("INTIMATE_MODE_CD", blankToNull(d.getIntimateModeCd()));
		m.put("INTIMATION_GIVEN_TO", blankToNull(d.getIntimationGivenTo()));
		m.put("INTIMATION_PERMANENT_ADD_CD", blankToNull(d.getIntimationPermanentAdd_CD()));
		m.put("INTIMATION_PRESENT_ADD_CD", blankToNull(d.getIntimationPresentAdd_CD()));
		m.put("SURR_PS_INTIMATE_DT", toSqlDateTime(d.getSurrPsIntimateDt()));
		m.put("IS_FP_TAKEN", blankToNull(d.getIsFpTaken()));
		m.put("IS_PHOTO_TAKEN", blankToNull(d.getIsPhotoTaken()));
		m.put("IS_DANGEROUS", blankToNull(d.getIsDangerous()));
		m.put("HAS_PREV_JUMP_BAIL", blankToNull(d.getHasPrevJumpBail()));
		m.put("PREV_JUMP_BAIL_DETAILS", blankToNull(d.getPrevJumpBailDetails()));
		m.put("GENERALLY_ARMED", blankToNull(d.getGenerallyArmed()));
		m.put("OPERATES_WITH_ACCOMPLISH", blankToNull(d.getOperatesWithAccomplish()));
		m.put("IS_KNOWN_CRIMINAL", blankToNull(d.getIsKnownCriminal()));
		m.put("KNOWN_CRIMINAL_DETAILS", blankToNull(d.getKnownCriminalDetails()));
		m.put("IS_RECIDIVIST", blankToNull(d.getIsRecidivist()));
		m.put("LIKELY_JUMPS_BAIL", blankToNull(d.getLikelyJumpsBail()));
		m.put("AFTER_BAIL_COMMITS_CRIME", blankToNull(d.getAfterBailCommitsCrime()));
		m.put("WANTED_OTHER_CASE", blankToNull(d.getWantedOtherCase()));
		m.put("WANTED_CASE_DETAILS", blankToNull(d.getWantedCaseDetails()));
		m.put("PREV_CONVICTION_DETAIL", blankToNull(d.getPrevConvictionDetail()));
		m.put("PROCLAIMED_OFFENDER", blankToNull(d.getProclaimedOffender()));
		m.put("LIVING_STATUS", blankToNull(d.getLivingStatus()));
		m.put("LIVINGSTATUS_OTHER_DETAIL", blankToNull(d.getLivingstatusOtherDetail()));
		m.put("OCCUPATION", blankToNull(d.getOccupation()));
		m.put("OTHER_OCCUPATION_DETAILS", d.getAccusedDetailsDto() == null ? null
				: blankToNull(d.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails()));
		m.put("EDU_QUAL", blankToNull(d.getEduQual()));
		m.put("INCOME_GROUP", blankToNull(d.getIncomeGroup()));
		m.put("PLACE_OF_ARREST", blankToNull(d.getPlaceOfArrest()));
		m.put("REASON_OF_APPREHENSION", blankToNull(d.getReasonOfApprehension()));
		m.put("NAME", blankToNull(d.getName()));
		m.put("COPY_GIVEN_TO", blankToNull(d.getCopyGivenTo()));
		m.put("NAME_OF_JCL", blankToNull(d.getNameOfJcl()));
		// A custody value of 0 or less is stored as NULL.
		m.put("CUSTODY_OF_JCL", d.getCustodyOfJcl() > 0 ? Integer.valueOf(d.getCustodyOfJcl()) : null);
		m.put("DUMMY_COLUMN2", blankToNull(d.getDummyColumn2()));
		m.put("IS_ARREST_VIA_GD", viaGD ? "Y" : "N");
		m.put("IS_ARREST_MEMO_SUBMITTED", d.getIsArrestMemoSubmitted() ? "Y" : "N");
		m.put("RECORD_STATUS", "C");
		m.put("RECORD_CREATED_BY", login.getUserName());
		m.put("RECORD_SYNC_FROM", "PS");
		m.put("ORIGINAL_RECORD", 1);
		return m;
	}

	/**
	 * Writes the intimated person's permanent (type 2) and present (type 1) addresses as new
	 * address rows and keeps their codes on the DTO.
	 */
	private void saveIntimationAddresses(Connection con, ArrestSurrenderDetailsDto d, LoggedInUserDto login)
			throws SQLException {
		// Both codes are cleared first, so an address removed from the list no longer links to the
		// memo. Each save inserts fresh address rows and leaves the earlier rows in place.
		d.setIntimationPermanentAdd_CD(null);
		d.setIntimationPresentAdd_CD(null);
		for (AddressDto addressDto : d.getIntimationAddressList()) {
			// Null entries and entries with no lines, state, district, police station or pin code
			// are skipped; a country alone does not count.
			if (addressDto == null || isEmptyAddress(addressDto)) {
				continue;
			}
			// Only type 1 is treated as present; any other value, 0 included, is stored as
			// permanent (2). Two entries of the same type leave the later one's code.
			int type = addressDto.getAddressType() == 1 ? 1 : 2;
			String addressCode = insertPersonAddress(con, null, addressDto, type, login);
			if (type == 1) {
				d.setIntimationPresentAdd_CD(addressCode);
			} else {
				d.setIntimationPermanentAdd_CD(addressCode);
			}
		}
	}

	private boolean isEmptyAddress(AddressDto addressDto) {
		return isBlank(addressDto.getHouseNumber()) && isBlank(addressDto.getStreetName())
				&& isBlank(addressDto.getColonyLocalityArea()) && isBlank(addressDto.getVillageTownCity())
				&& isBlank(addressDto.getTehsilBlockMandal()) && addressDto.getStateId() == 0
				&& addressDto.getDistrictId() == 0 && addressDto.getPoliceStationId() == 0 && addressDto.getPinCode() == 0;
	}

	private String insertPersonAddress(Connection con, String personCode, AddressDto addressDto, int type,
			LoggedInUserDto login) throws SQLException {
		// The code is generated on this connection for the station and address type, and must be
		// numeric, because it is stored as a BigDecimal.
		String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
				login.getLoggedInUserPoliceStationId(), type, con);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("ADDRESS_CD", new BigDecimal(addressCode));
		m.put("LANG_CD", login.getLanguageId());
		// Intimation addresses are stored with no person code; witness addresses carry the
		// witness's code.
		m.put("PERSON_CODE", personCode == null ? null : new BigDecimal(personCode));
		m.put("ADDR_TYPE", type);
		m.put("ADDRESS_LINE_1", addressDto.getHouseNumber());
		m.put("ADDRESS_LINE_2", addressDto.getStreetName());
		m.put("ADDRESS_LINE_3", addressDto.getColonyLocalityArea());
		m.put("VILLAGE", addressDto.getVillageTownCity());
		m.put("TEHSIL", addressDto.getTehsilBlockMandal());
		m.put("COUNTRY_CD", addressDto.getCountryNameId());
		m.put("STATE_CD", addressDto.getStateId());
		m.put("DISTRICT_CD", addressDto.getDistrictId());
		m.put("PS_CD", addressDto.getPoliceStationId());
		m.put("PINCODE", addressDto.getPinCode());
		m.put("IS_PERM_ADDR_SAME", addressDto.isIsSameForPermanent() ? "Y" : "N");
		m.put("RECORD_CREATED_BY", login.getUserName());
		m.put("ORIGINAL_RECORD", 1);
		insertRow(con, "t_person_address", m);
		return addressCode;
	}

	/**
	 * Replaces the witnesses of the memo: the ones selected on the memo, or all of them when none
	 * is marked. Each is a new T_PERSON_INFO person with its addresses and mobile numbers.
	 */
	private void saveWitnesses(Connection con, ArrestSurrenderDetailsDto d, LoggedInUserDto login)
			throws SQLException {
		// Only the links of this memo are deleted; the person rows of earlier witnesses stay in
		// T_PERSON_INFO.
		PreparedStatement psmt = con.prepareStatement("delete from t_arrest_witness where ARR_SURR_SRNO = ? and LANG_CD = ?");
		try {
			psmt.setString(1, d.getArrSurrSrno());
			psmt.setInt(2, login.getLanguageId());
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
		// The selected witnesses are written when any are marked; otherwise the full list is used.
		// With neither list, the memo is left with no witnesses.
		List<ArrestSurrenderDetailsWitnessDto> witnesses = d.getSelectedWitnessList() != null
				&& !d.getSelectedWitnessList().isEmpty() ? d.getSelectedWitnessList() : d.getWitnessList();
		if (witnesses == null) {
			return;
		}
		int count = 1;
		for (ArrestSurrenderDetailsWitnessDto witness : witnesses) {
			PersonInfo personInfo = witness.getPersonInfo();
			// A new person code is generated for each witness on every save, so saving again
			// creates new person rows rather than updating the old ones.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(WITNESS_PERSON_TYPE,
					login.getLoggedInUserPoliceStationId(), con);
			List<TableModelDto> mobiles = personInfo.getMobileNumberTableModelDtoList();
			Map<String, Object> person = new LinkedHashMap<String, Object>();
			person.put("PERSON_CODE", new BigDecimal(personCode));
			person.put("LANG_CD", login.getLanguageId());
			person.put("PERSON_TYPE_CD", WITNESS_PERSON_TYPE);
			person.put("STATE_CD", login.getLoggedInUserStateId());
			person.put("DISTRICT_CD", login.getLoggedInUserDistrictId());
			person.put("PS_ID", login.getLoggedInUserPoliceStationId());
			person.put("REG_YEAR", Calendar.getInstance().get(Calendar.YEAR));
			person.put("UID_NUM", blankToNull(personInfo.getUid()));
			person.put("FIRST_NAME", personInfo.getStrFirstName());
			person.put("MIDDLE_NAME", personInfo.getStrMiddleName());
			person.put("LAST_NAME", personInfo.getStrLastName());
			person.put("FULL_NAME", fullName(personInfo.getStrFirstName(), personInfo.getStrMiddleName(), personInfo.getStrLastName()));
			person.put("ALIAS1", blankToNull(personInfo.getAlias()));
			person.put("GENDER_CD", personInfo.getGenderId() != 0 ? Integer.valueOf(personInfo.getGenderId()) : null);
			person.put("RELATION_TYPE_CD", personInfo.getRelationTypeId() != 0 ? Integer.valueOf(personInfo.getRelationTypeId()) : null);
			person.put("RELATIVE_NAME", blankToNull(personInfo.getRelativeName()));
			person.put("MARITAL_STATUS_CD", personInfo.getMaritalStatusId() != 0 ? Integer.valueOf(personInfo.getMaritalStatusId()) : null);
			person.put("NATIONALITY_CD", personInfo.getNationalityId() != 0 ? Integer.valueOf(personInfo.getNationalityId()) : null);
			person.put("OCCUPATION_CD", personInfo.getOccupationId() != 0 ? Integer.valueOf(personInfo.getOccupationId()) : null);
			person.put("OTHER_OCCUPATION", blankToNull(personInfo.getOtherOccupation()));
			person.put("EMAIL", blankToNull(personInfo.getEmailId()));
			person.put("TELEPHONE", blankToNull(personInfo.getLandlineNo()));
			// The first two mobile numbers are also copied into the person row's two mobile
			// columns.
			person.put("MOBILE_1", mobiles != null && mobiles.size() > 0 ? blankToNull(mobiles.get(0).getColumnTwoKey()) : null);
			person.put("MOBILE_2", mobiles != null && mobiles.size() > 1 ? blankToNull(mobiles.get(1).getColumnTwoKey()) : null);
			person.put("RECORD_CREATED_BY", login.getUserName());
			person.put("RECORD_SYNC_FROM", "PS");
			person.put("ORIGINAL_RECORD", 1);
			insertRow(con, "t_person_info", person);

			AddressInformationDto addressInformationDto = witness.getAddressInformationDto();
			if (addressInformationDto != null) {
				if (addressInformationDto.getPermanentAddressDto() != null) {
					// The permanent address is inserted as type 2 and the present one as type 1,
					// each with its own newly generated address code.
					insertPersonAddress(con, personCode, addressInformationDto.getPermanentAddressDto(), 2, login);
				}
				if (addressInformationDto.getPresentAddressDto() != null) {
					insertPersonAddress(con, personCode, addressInformationDto.getPresentAddressDto(), 1, login);
				}
			}
			if (mobiles != null) {
				int mobileCount = 1;
				for (TableModelDto mobile : mobiles) {
					if (isBlank(mobile.getColumnTwoKey())) {
						continue;
					}
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					// Mobile numbers are keyed as person code plus a two-digit counter. A blank
					// entry is skipped without using a number: for person 123 with numbers blank,
					// a, b the keys are 12301 and 12302.
					row.put("PERSON_MOBILE_SRNO", new BigDecimal(personCode + StringPadding.leftPad(String.valueOf(mobileCount++), 2, "0")));
					row.put("LANG_CD", login.getLanguageId());
					row.put("PERSON_CODE", personCode);
					row.put("MOBILE_NUM", mobile.getColumnTwoKey());
					row.put("MOBILE_STD_CD", blankToNull(mobile.getColumnOneKey()));
					row.put("RECORD_CREATED_BY", login.getUserName());
					row.put("RECORD_SYNC_FROM", "PS");
					row.put("ORIGINAL_RECORD", 1);
					insertRow(con, "t_person_mobile", row);
				}
			}

			Map<String, Object> row = new LinkedHashMap<String, Object>();
			// Witness numbers are the memo number plus the two-digit position in the written list,
			// so the third witness of memo N is N03.
			row.put("ARR_WITNS_SRNO", d.getArrSurrSrno() + StringPadding.leftPad(String.valueOf(count++), 2, "0"));
			row.put("LANG_CD", login.getLanguageId());
			row.put("ARR_SURR_SRNO", d.getArrSurrSrno());
			row.put("PERSON_CODE", new BigDecimal(personCode));
			row.put("WITN_EVID_TENDER_CD", personInfo.getEvidenceTypeID() != 0 ? Integer.valueOf(personInfo.getEvidenceTypeID()) : null);
			row.put("WITNESS_STATEMENT", blankToNull(witness.getWitnessStatement()));
			row.put("RECORD_STATUS", "C");
			row.put("RECORD_CREATED_BY", login.getUserName());
			row.put("RECORD_SYNC_FROM", "PS");
			row.put("ORIGINAL_RECORD", 1);
			insertRow(con, "t_arrest_witness", row);
		}
	}

	/**
	 * Stores the files uploaded on the memo that are not stored yet, against the accused and the
	 * memo.
	 */
	private void saveFiles(Connection con, ArrestSurrenderDetailsDto d, LoggedInUserDto login) throws Exception {
		List<FileUploadDto> files = d.getFileUploadDtoList();
		if (files == null) {
			return;
		}
		int fileSrno = 1;
		for (FileUploadDto fileUploadDto : files) {
			// Files that already carry a serial number are stored and skipped. A new file gets its
			// key set after the insert, so saving again does not store it twice.
			if (!isBlank(fileUploadDto.getFileSerialNumber())) {
				continue;
			}
			String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, login.getLanguageId());
			// As the other accused files: the first file of all is the memo number and 01, each
			// later one the next number after the highest.
			String key = "1".equals(seq) ? d.getArrSurrSrno() + StringPadding.leftPad(seq, 2, "0") : seq;
			// The file comes from the DTO's File object when present, otherwise from its stored
			// path.
			File file = fileUploadDto.getFile() != null ? fileUploadDto.getFile()
					: (fileUploadDto.getFileUrl() != null ? new File(fileUploadDto.getFileUrl()) : null);
			PreparedStatement psmt = con.prepareStatement("insert into t_accused_files(ACCUSED_FILE_SRNO, LANG_CD, ACCUSED_SRNO, "
					+ "ARR_SURR_SRNO, FILE_SRNO, FILE_TYPE_CD, FILE_SUBTYPE_CD, FILE_NAME, FILE_DESC, FILE_PATH, ORIGINAL_RECORD, "
					+ "RECORD_CREATED_ON, RECORD_CREATED_BY, UPLOADED_FILE) values(?,?,?,?,?,?,?,?,?,?,1,now(),?,?)");
			FileInputStream fis = null;
			try {
				psmt.setBigDecimal(1, new BigDecimal(key));
				psmt.setInt(2, login.getLanguageId());
				// The accused column holds the person code for a petty case and the accused serial
				// otherwise.
				psmt.setString(3, "kal".equalsIgnoreCase(d.getKalandra()) ? d.getPersonCode() : d.getStrAccusedSerialNo());
				psmt.setString(4, d.getArrSurrSrno());
				// Counts only the files inserted in this call, so the first new file gets 1 even
				// when stored files come before it.
				psmt.setInt(5, fileSrno++);
				psmt.setInt(6, fileUploadDto.getFileTypeCode());
				psmt.setInt(7, fileUploadDto.getFileSubTypeCode());
				psmt.setString(8, fileUploadDto.getFileName());
				psmt.setString(9, fileUploadDto.getFileUploadedDescription());
				psmt.setString(10, file == null ? null : file.getPath());
				psmt.setString(11, login.getUserName());
				// The content is read only when the path names an existing regular file. Otherwise
				// the path is still stored and the blob is NULL.
				if (file != null && file.isFile()) {
					fis = new FileInputStream(file);
					psmt.setBinaryStream(12, fis, (int) file.length());
				} else {
					psmt.setNull(12, Types.BLOB);
				}
				psmt.executeUpdate();
				fileUploadDto.setFileSerialNumber(key);
			} finally {
				if (fis != null) {
					// The stream is closed before the statement is released, and both happen even
					// when the insert fails.
					fis.close();
				}
				releaseJDBCPrepStatement(psmt);
			}
		}
	}

	/**
	 * Records the arrest on the FIR accused and the accused details edited on the memo: names,
	 * relation, age, contacts and, when given, the addresses.
	 */
	private void updateArrestedAccused(Connection con, ArrestSurrenderDetailsDto d, LoggedInUserDto login)
			throws SQLException {
		// The arrest is recorded and the interim mark cleared in one statement, so a submitted
		// accused never keeps its interim state.
		PreparedStatement psmt = con.prepareStatement("update t_accused_info set ARR_SURR_SRNO = ?, ARREST_SURR_DT = ?, "
				+ "ARREST_SURR_PS_CD = ?, ARREST_SURREND = ?, IS_INTERIM_SAVED = null, REC_SEQ_NUM = null, "
				+ "RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() where ACCUSED_SRNO = ? and LANG_CD = ?");
		try {
			psmt.setString(1, d.getArrSurrSrno());
			psmt.setString(2, toSqlDateTime(d.getArrestSurrenderDt()));
			// The police station of arrest falls back to the plain police station code, the same
			// rule memoColumns uses.
			psmt.setString(3, blankToNull(d.getArrSurrPsCd() != null ? d.getArrSurrPsCd() : d.getPsCd()));
			psmt.setString(4, d.getIsArrestedSurrender());
			psmt.setString(5, login.getUserName());
			psmt.setString(6, d.getStrAccusedSerialNo());
			psmt.setInt(7, login.getLanguageId());
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
		// Runs only after the arrest fields are set, and may itself do nothing when the accused
		// tab holds no first name.
		updateAccusedDetails(con, d, login);
	}

	/**
	 * The details of the accused as the memo's accused tab holds them (personal, other
	 * information, addresses); nothing when the tab holds no first name.
	 */
	private void updateAccusedDetails(Connection con, ArrestSurrenderDetailsDto d, LoggedInUserDto login)
			throws SQLException {
		AccusedDetailsDto accused = d.getAccusedDetailsDto();
		PreparedStatement psmt;
		// Without a first name the accused tab counts as unfilled, and neither the accused row nor
		// its addresses are touched.
		if (accused == null || accused.getPersonalInfoDto() == null || isBlank(accused.getPersonalInfoDto().getFirstName())) {
			return;
		}
		PersonalInfoDto p = accused.getPersonalInfoDto();
		// Each description key becomes one extra "column = ?" piece after the fixed columns. Its
		// values are bound from position 23 in the same order, so with n description columns the
		// accused serial sits at 23+n and the language at 24+n.
		Map<String, Object> description = accusedDescription(accused);
		StringBuilder columns = new StringBuilder();
		for (String column : description.keySet()) {
			columns.append(", ").append(column).append(" = ?");
		}
		psmt = con.prepareStatement("update t_accused_info set FIRST_NAME = ?, MIDDLE_NAME = ?, LAST_NAME = ?, ALIAS1 = ?, "
				+ "ALIAS2 = ?, RELATION_TYPE_CD = ?, RELATIVE_NAME = ?, GENDER_CD = ?, AGE = ?, YOB = ?, AGE_FROM_YRS = ?, "
				+ "AGE_TO_YRS = ?, MOBILE_1 = ?, MOBILE_2 = ?, TELEPHONE = ?, EMAIL = ?, UID_NUM = ?, NPR_NUM = ?, "
				+ "EDU_QUAL_CD = ?, OCCUPATION_CD = ?, OTHER_OCCUPATION = ?, INCOME_GROUP_CD = ?" + columns + " where ACCUSED_SRNO = ? and LANG_CD = ?");
		try {
			psmt.setString(1, p.getFirstName());
			psmt.setString(2, p.getMiddleName());
			psmt.setString(3, p.getLastName());
			psmt.setString(4, blankToNull(p.getAlias()));
			psmt.setString(5, blankToNull(p.getAlias2()));
			psmt.setObject(6, p.getRelationTypeId() != 0 ? Integer.valueOf(p.getRelationTypeId()) : null);
			psmt.setString(7, blankToNull(p.getRelativeName()));
			psmt.setObject(8, blankToNull(p.getGenderId()));
			// The age is bound even when it is 0, unlike the birth year and age range, which
			// become NULL at 0.
			psmt.setInt(9, p.getAge());
			psmt.setObject(10, p.getYearOfBirth() != 0 ? Integer.valueOf(p.getYearOfBirth()) : null);
			psmt.setObject(11, p.getAgeFrom() != 0 ? Integer.valueOf(p.getAgeFrom()) : null);
			psmt.setObject(12, p.getAgeTo() != 0 ? Integer.valueOf(p.getAgeTo()) : null);
			psmt.setString(13, blankToNull(p.getMobileNumerfirst()));
			psmt.setString(14, blankToNull(p.getMobileNumerSecond()));
			psmt.setString(15, blankToNull(p.getLandlineNumber()));
			psmt.setString(16, blankToNull(p.getEmailId()));
			psmt.setString(17, blankToNull(accused.getUid() != null ? accused.getUid() : p.getUID()));
			psmt.setString(18, blankToNull(p.getNPR()));
			// Education, occupation and income group come from the memo's own fields, not from the
			// accused tab.
			psmt.setObject(19, blankToNull(d.getEduQual()));
			psmt.setObject(20, blankToNull(d.getOccupation()));
			psmt.setString(21, blankToNull(accused.getOtherInfoDto().getOtherOccupationDetails()));
			psmt.setObject(22, blankToNull(d.getIncomeGroup()));
			int i = 23;
			for (Object value : description.values()) {
				psmt.setObject(i++, value);
			}
			psmt.setString(i++, d.getStrAccusedSerialNo());
			psmt.setInt(i, login.getLanguageId());
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
		// Addresses are replaced only when the core info holds at least one of the two; otherwise
		// the stored ones stay.
		AddressInformationDto addresses = accused.getCoreInfoDto().getAddressInformationDto();
		if (addresses != null && (addresses.getPresentAddressDto() != null || addresses.getPermanentAddressDto() != null)) {
			saveAccusedAddresses(con, d.getStrAccusedSerialNo(), addresses, login);
		}
	}

	/**
	 * A new accused: its t_accused_info row (with a new accused number) and its addresses. The
	 * new number lands on the DTO as its serial number for the crime detail.
	 */
	private void insertAccused(Connection con, AccusedDetailsDto accused, String firRegNum, String crimeDetailSrno,
			String isFromFir, LoggedInUserDto login) throws SQLException {
		// The new serial number also becomes ACCUSED_UNIQ_NUM and the key of the accused's address
		// rows.
		String accusedSrno = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(login.getLoggedInUserPoliceStationId(), con);
		PersonalInfoDto p = accused.getPersonalInfoDto();
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("ACCUSED_SRNO", accusedSrno);
		m.put("LANG_CD", login.getLanguageId());
		m.put("FIR_REG_NUM", blankToNull(firRegNum));
		m.put("CRM_DETAIL_SRNO", blankToNull(crimeDetailSrno));
		m.put("ACCUSED_KNOWN", accused.isAccusedKnownUnknown() ? "Y" : "N");
		m.put("FIRST_NAME", p.getFirstName());
		m.put("MIDDLE_NAME", p.getMiddleName());
		m.put("LAST_NAME", p.getLastName());
		m.put("FULL_NAME", fullName(p.getFirstName(), p.getMiddleName(), p.getLastName()));
		m.put("ALIAS1", blankToNull(p.getAlias()));
		m.put("ALIAS2", blankToNull(p.getAlias2()));
		m.put("RELATION_TYPE_CD", p.getRelationTypeId() != 0 ? Integer.valueOf(p.getRelationTypeId()) : null);
		m.put("RELATIVE_NAME", blankToNull(p.getRelativeName()));
		m.put("GENDER_CD", blankToNull(p.getGenderId()));
		m.put("AGE", p.getAge());
		m.put("YOB", p.getYearOfBirth() != 0 ? Integer.valueOf(p.getYearOfBirth()) : null);
		m.put("DOB", p.getDateOfBirth());
		m.put("AGE_FROM_YRS", p.getAgeFrom() != 0 ? Integer.valueOf(p.getAgeFrom()) : null);
		m.put("AGE_TO_YRS", p.getAgeTo() != 0 ? Integer.valueOf(p.getAgeTo()) : null);
		m.put("AGE_MONTHS", p.getAgeInMonths() != 0 ? Integer.valueOf(p.getAgeInMonths()) : null);
		// The description columns are merged in the middle of the map, so the insert lists them in
		// that position.
		m.putAll(accusedDescription(accused));
		m.put("MOBILE_1", blankToNull(p.getMobileNumerfirst()));
		m.put("MOBILE_2", blankToNull(p.getMobileNumerSecond()));
		m.put("TELEPHONE", blankToNull(p.getLandlineNumber()));
		m.put("EMAIL", blankToNull(p.getEmailId()));
		m.put("UID_NUM", blankToNull(accused.getUid() != null ? accused.getUid() : p.getUID()));
		m.put("NPR_NUM", blankToNull(p.getNPR()));
		// Nationality and occupation come from the core info; occupation falls back to the
		// personal info when the core info has 0.
		int nationality = accused.getCoreInfoDto().getOtherInfoDto().getNationalityId();
		m.put("NATIONALITY_CD", nationality != 0 ? Integer.valueOf(nationality) : null);
		int occupation = accused.getCoreInfoDto().getOtherInfoDto().getOccupationId() != 0
				? accused.getCoreInfoDto().getOtherInfoDto().getOccupationId() : p.getOccupationId();
		m.put("OCCUPATION_CD", occupation != 0 ? Integer.valueOf(occupation) : null);
		m.put("OTHER_OCCUPATION", blankToNull(p.getOthersOccupationDetails()));
		m.put("IS_FROM_FIR", isFromFir);
		m.put("ARR_SURR_SRNO", blankToNull(accused.getArrSurrSno()));
		m.put("ACCUSED_UNIQ_NUM", accusedSrno);
		m.put("RECORD_STATUS", "C");
		m.put("RECORD_CREATED_BY", login.getUserName());
		m.put("RECORD_SYNC_FROM", "PS");
		m.put("ORIGINAL_RECORD", 1);
		insertRow(con, "t_accused_info", m);

		// Falls back to the top-level address object when the core info holds no address, so
		// either place on the DTO may supply them.
		AddressInformationDto addresses = accused.getCoreInfoDto().getAddressInformationDto();
		if (addresses == null || (addresses.getPresentAddressDto() == null && addresses.getPermanentAddressDto() == null)) {
			addresses = accused.getAddressInformationDto();
		}
		if (addresses != null) {
			saveAccusedAddresses(con, accusedSrno, addresses, login);
		}
		// The same number is set on three fields, because different screens read different ones.
		accused.setAccusedSerialNumForCrimeDetail(accusedSrno);
		accused.setAccusedSerialNum(accusedSrno);
		accused.setUniqueAccusedSrNo(accusedSrno);
	}

	/**
	 * The marital status, religion, category and physical description of the accused, by their
	 * t_accused_info columns, from the getters the FIR's accused insert writes to them; a code of
	 * 0 (nothing chosen) is NULL.
	 */
	private static Map<String, Object> accusedDescription(AccusedDetailsDto accused) {
		// The map's key order is fixed by the order of the puts here, and updateAccusedDetails
		// relies on that order to bind its values.
		PhysicalInformationDto f = accused.getAccusedPhysicalInfomation();
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("MARITAL_STATUS_CD", zeroToNull(accused.getPersonalInfoDto().getMaritalStatusId()));
		m.put("RELIGION_CD", zeroToNull(accused.getOtherInfoDto().getReligionId()));
		m.put("CATEGORY_CD", zeroToNull(accused.getOtherInfoDto().getCategoryId()));
		m.put("BUILD_TYPE", zeroToNull(f.getBodyBuildType()));
		m.put("COMPLEXION_TYPE", zeroToNull(f.getBodyComplexionType()));
		m.put("FACE_TYPE", zeroToNull(f.getFaceType()));
		m.put("FOREHEAD_TYPE", zeroToNull(f.getForehead()));
		m.put("CHEEK_TYPE", zeroToNull(f.getCheek()));
		m.put("CHIN_TYPE", zeroToNull(f.getChin()));
		m.put("LIPS_TYPE", zeroToNull(f.getLips()));
		m.put("NOSE_TYPE", zeroToNull(f.getNose()));
		m.put("MOUSTACHES_TYPE", zeroToNull(f.getMoustaches()));
		m.put("BEARD_TYPE", zeroToNull(f.getBeard()));
		m.put("TEETH_TYPE", zeroToNull(f.getTheeth()));
		m.put("HAIR_TYPE", zeroToNull(f.getHairType()));
		m.put("IS_USING_WIG", zeroToNull(f.getUsingWig()));
		m.put("HAIR_LENGTH", zeroToNull(f.getHairLength()));
		m.put("HAIR_STRAIGHTNESS", zeroToNull(f.getHairStraightness()));
		m.put("HAIR_COLOR", zeroToNull(f.getHairColor()));
		m.put("HAIR_DYE", zeroToNull(f.getHairDye()));
		m.put("HAIR_CUT", zeroToNull(f.getHairCut()));
		m.put("HAIR_STYLE", zeroToNull(f.getHairStyle()));
		m.put("EYE_TYPE", zeroToNull(f.getEyesType()));
		m.put("EYE_BLIND", zeroToNull(f.getBlind()));
		m.put("EYE_COLOR", zeroToNull(f.getEyesColor()));
		m.put("EYE_USING_SPECS", zeroToNull(f.getUsingSpecs()));
		m.put("EYE_SPECS_TYPE", zeroToNull(f.getSpecsType()));
		m.put("EYE_BROW_THICKNESS", zeroToNull(f.getEyebrowThickness()));
		m.put("EYE_BROW_SHAPE", zeroToNull(f.getEyebrowShape()));
		m.put("EYE_BLINKING", zeroToNull(f.getBlinking()));
		m.put("EYE_SQUINT", zeroToNull(f.getSquint()));
		m.put("HABITS_CD", zeroToNull(f.getHabit()));
		m.put("VOICE", zeroToNull(f.getSpeech()));
		m.put("DEAF_DUMB", zeroToNull(f.getDeafOrDumb()));
		m.put("ARMS_MISSING", zeroToNull(f.getArms()));
		m.put("FINGER_EXTRA", zeroToNull(f.getFingerExtra()));
		m.put("EARS_MISSING", zeroToNull(f.getEarsMissing()));
		m.put("EARS_DEFORMED", zeroToNull(f.getEarsDeformed()));
		m.put("FINGER_MISSING", zeroToNull(f.getFingerMissing()));
		m.put("HUNCH_BACK", zeroToNull(f.getHunchOrStoopingBack()));
		m.put("LEGS_MISSING", zeroToNull(f.getLegs()));
		m.put("TOE_EXTRA", zeroToNull(f.getToeExtra()));
		m.put("TOE_MISSING", zeroToNull(f.getToeMissing()));
		m.put("LIMPING", zeroToNull(f.getLimping()));
		m.put("BOW_LEG", zeroToNull(f.getBowLeg()));
		m.put("KNOCK_KNEE", zeroToNull(f.getKnockKnee()));
		m.put("EAR_LOBES", zeroToNull(f.getEarLobes()));
		m.put("IS_GOITRE", zeroToNull(f.getGoitre()));
		m.put("BLOOD_GROUP_CD", zeroToNull(f.getBloodGroup()));
		m.put("DRESS_OUTER_TOP_CD", zeroToNull(f.getOuterTop()));
		m.put("DRESS_OUTER_BOT_CD", zeroToNull(f.getOuterBottom()));
		m.put("DRESS_INNER_TOP_CD", zeroToNull(f.getInnerTop()));
		m.put("DRESS_INNER_BOT_CD", zeroToNull(f.getInnerBottom()));
		m.put("DRESS_ACCESSRY_TOP_CD", zeroToNull(f.getAccessoriesTop()));
		m.put("DRESS_ACCESSORY_BOT_CD", zeroToNull(f.getAccessoriesBottom()));
		m.put("DRESS_FOOTWEAR_CD", zeroToNull(f.getFootwear()));
		// Stored as text of whatever value the getter returns, so unlike the codes above, 0 is
		// stored as "0" and not as NULL.
		m.put("IS_POXPITTED", String.valueOf(f.getPoxpitted()));
		m.put("HEIGHT_FROM_CM", blankToNull(f.getHeightRangeFromCms()));
		m.put("HEIGHT_TO_CM", blankToNull(f.getHeightRangeToCms()));
		m.put("OTH_IDENTIFICATION_MARKS", blankToNull(f.getOtherIfAny()));
		// "M" when the male flag is set, otherwise "F" when the female flag is set, otherwise
		// NULL; male wins if both are set.
		m.put("IS_DRESS_FOR_M_F", f.isMale() ? "M" : f.isFemale() ? "F" : null);
		return m;
	}

	/**
	 * Replaces the present (type 1) and permanent (type 2) addresses of the accused.
	 */
	private void saveAccusedAddresses(Connection con, String accusedSrno, AddressInformationDto addresses,
			LoggedInUserDto login) throws SQLException {
		// All address rows of the accused are deleted first, so a missing present or permanent
		// address in the DTO removes the stored one.
		PreparedStatement psmt = con.prepareStatement("delete from t_accused_addresses where ACCUSED_SRNO = ? and LANG_CD = ?");
		try {
			psmt.setString(1, accusedSrno);
			psmt.setInt(2, login.getLanguageId());
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
		AddressDto[] both = { addresses.getPresentAddressDto(), addresses.getPermanentAddressDto() };
		// Position 1 is the present address and position 2 the permanent one; the position is both
		// the address type and the key suffix.
		for (int c = 1; c <= 2; c++) {
			AddressDto addressDto = both[c - 1];
			if (addressDto == null) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			// The key is the accused number plus a two-digit type: accused 45 gets 4501 for
			// present and 4502 for permanent.
			m.put("ACC_ADDR_SRNO", new BigDecimal(accusedSrno + StringPadding.leftPad(String.valueOf(c), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("ACCUSED_SRNO", accusedSrno);
			m.put("ADDRESS_TYPE", c);
			m.put("ADDRESS_LINE_1", addressDto.getHouseNumber());
			m.put("ADDRESS_LINE_2", addressDto.getStreetName());
			m.put("ADDRESS_LINE_3", addressDto.getColonyLocalityArea());
			m.put("VILLAGE", addressDto.getVillageTownCity());
			m.put("TEHSIL", addressDto.getTehsilBlockMandal());
			m.put("COUNTRY_CD", addressDto.getCountryNameId());
			m.put("STATE_CD", addressDto.getStateId());
			m.put("DISTRCT_CD", addressDto.getDistrictId());
			m.put("PS_CD", addressDto.getPoliceStationId());
			m.put("PINCODE", addressDto.getPinCode());
			m.put("IS_PERM_ADDR_SAME", addressDto.isIsSameForPermanent() ? "Y" : "N");
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_accused_addresses", m);
		}
	}

	/**
	 * The limitation period (days) the FIR's gravest live section gives: a prioritisation code of
	 * 1 to 7 gives 90, 8 to 19 gives 60, anything else 0.
	 */
	private int limitationPeriod(Connection con, String firRegNum, LoggedInUserDto login) throws SQLException {
		// Codes 1 to 7 give 90, codes 8 to 19 give 60, and anything else gives 0. The descending
		// order with limit 1 keeps the largest: sections coded 5 and 12 give 90 and 60, so 90.
		// With no live section the result is 0.
		String query = "select if(masm.priortization_cd > 0 and masm.priortization_cd < 8, 90, "
				+ "if(masm.priortization_cd > 7 and masm.priortization_cd < 20, 60, 0)) as Limitation_Period "
				+ "from t_crime_act_section t_crime_act inner join m_act_sec_mjrhd masm on t_crime_act.SECTION_CD = masm.section_code "
				+ "where t_crime_act.CRM_DETAIL_SRNO = (select max(CRM_DETAIL_SRNO) from t_crime_act_section where FIR_REG_NUM = ?) "
				+ "and t_crime_act.LANG_CD = ? and ifnull(t_crime_act.ALTER_STATUS,'C') <> 'D' order by Limitation_Period desc limit 1";
		// Runs on the caller's connection, so it sees the caller's uncommitted changes; its result
		// set and statement are released, but the connection is not.
		PreparedStatement psmt = con.prepareStatement(query);
		ResultSet rs = null;
		try {
			psmt.setString(1, firRegNum);
			psmt.setInt(2, login.getLanguageId());
			rs = psmt.executeQuery();
			return rs.next() ? rs.getInt("Limitation_Period") : 0;
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
	}

	// ------------------------------------------------------------------ helpers

	private void insertRow(Connection con, String table, Map<String, Object> columns) throws SQLException {
		// Builds "insert into T(c1,...,cn,RECORD_CREATED_ON) values(?,...,?,now())". The trailing
		// comma after each list is closed by the timestamp column, so an empty map still forms a
		// valid insert. Table and column names are concatenated into the SQL text, while the
		// values are bound.
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (String column : columns.keySet()) {
			names.append(column).append(',');
			marks.append("?,");
		}
		String query = "insert into " + table + "(" + names + "RECORD_CREATED_ON) values(" + marks + "now())";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			int i = 1;
			for (Object value : columns.values()) {
				psmt.setObject(i++, value);
			}
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
	}

	/**
	 * The number is matched with LIKE '%n%' against the last four characters of the column:
	 * substr(col, length(col)-3, 4). For example, a number ending "0123" and input "12" match. The
	 * two dates are inclusive bounds on date(column). Each filter starts with "and" and adds its
	 * own value in placeholder order.
	 */
	private void appendNumberAndDates(StringBuilder query, List<Object> params, String numberColumn, String dateColumn,
			String number, String fromDate, String toDate) {
		if (!isBlank(number)) {
			query.append("and substr(").append(numberColumn).append(", length(").append(numberColumn)
					.append(") - 3, 4) like ? ");
			params.add("%" + number.trim() + "%");
		}
		if (!isBlank(fromDate)) {
			query.append("and date(").append(dateColumn).append(") >= ? ");
			params.add(fromDate);
		}
		if (!isBlank(toDate)) {
			query.append("and date(").append(dateColumn).append(") <= ? ");
			params.add(toDate);
		}
	}

	/**
	 * Binds the list in order from position 1, so it must match the order in which the query text
	 * was built.
	 */
	private void bind(PreparedStatement psmt, List<Object> params) throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			psmt.setObject(i + 1, params.get(i));
		}
	}

	/**
	 * Returns the first column of the first row as text, or null when there is no row or the read
	 * fails.
	 */
	private String readString(String query, Object... params) {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String value = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			if (rs.next()) {
				value = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return value;
	}

	/**
	 * A date typed as dd/MM/yyyy (optionally with HH:mm) as yyyy-MM-dd[ HH:mm]; a value already
	 * in that form is kept; empty gives null.
	 */
	private static String toSqlDateTime(String value) {
		// Blank gives null, and a value without a slash is returned trimmed and unchanged.
		// Anything longer than ten characters, such as "dd/MM/yyyy HH:mm" at sixteen, is converted
		// as a date and time; otherwise it is converted as a date only.
		if (isBlank(value)) {
			return null;
		}
		String trimmed = value.trim();
		if (trimmed.indexOf('/') < 0) {
			return trimmed;
		}
		return trimmed.length() > 10 ? JalvoviaFormatUtils.getSqlDateTime(trimmed)
				: JalvoviaFormatUtils.getSqlDateinString(trimmed);
	}

	/**
	 * Blank parts are skipped and the rest joined by single spaces: ("A", " ", "B") gives "A B",
	 * and all blank gives an empty string.
	 */
	private static String fullName(String first, String middle, String last) {
		StringBuilder name = new StringBuilder();
		for (String part : new String[] { first, middle, last }) {
			if (!isBlank(part)) {
				if (name.length() > 0) {
					name.append(' ');
				}
				name.append(part.trim());
			}
		}
		return name.toString();
	}

	private static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	private static String blankToNull(String value) {
		return isBlank(value) ? null : value;
	}

	/**
	 * Turns a 0 code, which stands for nothing chosen, into NULL for the insert and update maps.
	 */
	private static Integer zeroToNull(int value) {
		return value != 0 ? Integer.valueOf(value) : null;
	}

	/**
	 * A failed rollback is only logged, so the callers' catch blocks can still return false.
	 */
	private void rollback(Connection con) {
		try {
			if (con != null) {
				con.rollback();
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Only switches auto-commit back on when it is off. Every write method calls it in finally, so
	 * the connection is released in auto-commit mode.
	 */
	private void resetAutoCommit(Connection con) {
		try {
			if (con != null && !con.getAutoCommit()) {
				con.setAutoCommit(true);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
}
