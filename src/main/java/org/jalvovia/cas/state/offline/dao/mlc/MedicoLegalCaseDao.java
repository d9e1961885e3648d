/*
 * Stores and reads MLC records over JDBC, and most queries are keyed by registration number and
 * the user's language code. registerMlc runs one transaction on one connection. It draws the
 * registration number, inserts the injured person and address rows and writes their generated
 * codes back into the MLCBaseDto, then inserts the t_mlc_reg row that reads them, followed by
 * injurers, injury and checklist rows, files, and sync and audit entries. saveReport later updates
 * that row and continues its serials. The other methods rebuild MLCBaseDto objects for lists,
 * views and FIR-based prefilling. The bundles loaded at construction and the personCount counter
 * persist across calls.
 */
package org.jalvovia.cas.state.offline.dao.mlc;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import java.util.Iterator;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

/**
 * Connections come from getConnection and statements are released through releaseJDBCResources,
 * both inherited from JalvoviaBaseDao. Top-level methods open their own connection. The save
 * helpers instead receive the connection of registerMlc or saveReport, so their statements run on
 * that connection while auto-commit is off. personCount and the bundles live on the instance. Two
 * registrations made through one instance therefore share the injurer counter, while each new
 * instance starts it at 1.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

	/**
	 * A single logger shared by all instances, used for entry messages and most save-path errors.
	 * The per-instance logger below is named after this class and serves most of the read methods'
	 * error handlers.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());

	/**
	 * Loaded for the user's locale in the constructor. Queries bind type codes from it under
	 * MLC_InjuredPersonCode, MLC_InjurerPersonCode, MLC_PresentAddressCode and
	 * MLC_OtherAddressCode. isValidFIRNum takes its dialog text from MLC_Valid_FIR. If the locale
	 * bundle lacks one of these keys, getString throws MissingResourceException, and none of the
	 * read methods' SQLException handlers catch it.
	 */
	ResourceBundle resourceBundal;
	/**
	 * Common bundle. It is loaded with the fixed English locale declared below, whatever the
	 * user's own locale is.
	 */
	ResourceBundle commonResource;
	Locale locale = new Locale("en");
	/**
	 * Counter that saveInjurer reads and increments to build injurer serial suffixes. It starts at
	 * 1 when the DAO is constructed, and no method here resets it. Every injurer saved through the
	 * same instance therefore continues the sequence: if the first registration stored two
	 * injurers, the next one starts at 3.
	 */
	int personCount = 1;
	/**
	 * Writes the sync lookup and audit trail rows after inserts and updates. Its calls here take
	 * no connection argument, unlike the insert helpers of this class, which all receive the
	 * caller's connection.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Reads CCTNSAPP's logged-in user during construction, so that user must be set before the DAO
	 * is created. Both bundles are loaded here, so a missing bundle makes construction fail with
	 * MissingResourceException.
	 */
	public MedicoLegalCaseDao() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MedicoLegalCaseDao()");
		// The bundle base name is the prefix properties.MLCProperties_ followed by the text form
		// of the user's locale. The same locale is also passed as the lookup locale.
		resourceBundal = ResourceBundle.getBundle("properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		commonResource = ResourceBundle.getBundle("properties.CommonProperties_en", locale);
	}

	/**
	 * Registers a new MLC in one transaction and returns true only when the commit returns. Any
	 * exception ends in the catch below: SQL errors, a non-numeric code in a BigDecimal or
	 * BigInteger conversion, a missing attachment file or a short officer array. That path rolls
	 * the connection back and returns false. The steps must stay in this order, because later
	 * inserts read codes that earlier steps store into mlcBaseDto.
	 */
	public boolean registerMlc(MLCBaseDto mlcBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside registerMlc(MLCBaseDto mlcBaseDto)");
		Connection con = null;
		boolean work = false;
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		PreparedStatement psmt = null;
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Columns and values do not line up one to one. RECORD_CREATED_ON takes sysdate(), and
		// RECORD_SYNC_FROM 'PS' and IS_MLC_REP_PENDING 'Y' are literals, so from bind index 29 on
		// each index trails its column position. Index 29 is INJURED_OTHER_DETAIL, the 30th
		// column. Index 31 is INJURED_PERSON_CD, the 33rd. Index 39 is INJURY_DT, the 42nd and
		// last.
		String mlc_query = "insert into t_mlc_reg(MLC_REG_NUM,MLC_SRNO,MLC_TYPE_CD,MLC_GD_NUM,TRAIN_ACCIDENT_TYPE,HOSPITAL_CD,BROUGHT_TO_HOSP_BY,SPL_REQUISITIONS,IS_XRAY_REQD,IS_DNA_TEST_REQD,INCIDENT_BRIEF_DESC,IS_OCC_PLC_KNOWN,OCC_PLC_DIRECTION_PS,OCC_PLC_DISTANCE_PS,REPORTING_DT,LANG_CD,ORIGINAL_RECORD,GD_DT,LINKED_FIR_NUM,POL_OFFICER_CD,MLC_PERSON_CODE,INJURER_PERSON_CD, REG_YEAR,STATE_CD, DISTRICT_CD, PS_CD, OCC_PLC_ADDR_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, INJURED_OTHER_DETAIL, INJURER_OTHER_DETAIL,RECORD_SYNC_FROM, INJURED_PERSON_CD,IS_MLC_REP_PENDING,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,OTHER_MLC_TYPE,OTHER_SPL_REQUISITIONS,MLC_UNIQ_CODE,REASSIGN_EO_CD,INJURY_DT"
				+ " ) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,'Y',?,?,?,?,?,?,?,?)";
		try {
			con = getConnection();
			// With auto-commit off, nothing executed on this connection is committed until
			// con.commit() at the end. The rollback in the catch discards whatever was executed
			// before a failure.
			con.setAutoCommit(false);

			String mlcNumber = null;
			// The registration number is drawn for the user's police station on this same
			// connection. new BigInteger below rejects a non-numeric result with
			// NumberFormatException, which leads to the rollback path.
			mlcNumber = new JALVOVIANumberGeneratorBo().getMLCCode(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			BigInteger regNum = new BigInteger(mlcNumber);
			// Set on the DTO before any helper runs, because the file, injury and checklist
			// serials below are all built from getMlcRegNum().
			mlcBaseDto.setMlcRegNum(regNum);
			// Must run before the t_mlc_reg insert. It stores the generated injured person code on
			// the DTO. Indexes 21 and 31 read that code, and so does saveInjuredInfoAddressCode's
			// PERSON_CODE column.
			saveInjuredInfoPersonCode(mlcBaseDto, con);
			// Runs after the person insert because its address row carries the injured person's
			// code. It also writes the newly drawn address code into the injured address DTO.
			saveInjuredInfoAddressCode(mlcBaseDto, con);
			// Stores the place-of-occurrence address code on the DTO. Index 27 converts that code
			// to BigDecimal for OCC_PLC_ADDR_CD, which is how getPlaceOfOccurrenceDetails finds
			// the address later.
			savePlaceOfOccuranceAddressCode(mlcBaseDto, con);
			smt = con.prepareStatement(mlc_query);
			smt.setBigDecimal(1, new BigDecimal(mlcBaseDto.getMlcRegNum()));// MLC_REG_NUM
			// MLC_SRNO is Integer.parseInt of JalvoviaFormatUtils.getLastFourDigit applied to the
			// generated number. parseInt drops leading zeros, so a result of 0042 is stored as 42.
			// Text that is not numeric throws and rolls the registration back.
			smt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getLastFourDigit(mlcNumber)));// MLC_SRNO
			smt.setInt(3, mlcBaseDto.getGeneralInformationDto().getTypeOfMLC());// MLC_TYPE_CD
			// The GD number text goes through new BigDecimal, so a blank or non-numeric GD number
			// throws NumberFormatException and the whole registration rolls back.
			// updateGDEntryTable later binds the same value as a string.
			smt.setBigDecimal(4, new BigDecimal(mlcBaseDto.getGeneralInformationDto().getGDNo()));// MLC_GD_NUM
			smt.setInt(5, mlcBaseDto.getGeneralInformationDto().getTrainAccidentTypeId());// TRAIN_ACCIDENT_TYPE
			smt.setString(6, mlcBaseDto.getGeneralInformationDto().getNameOfHospital());// HOSPITAL_CD
			smt.setInt(7, mlcBaseDto.getGeneralInformationDto().getInjuredPersonBroughtToHospitalBy());// BROUGHT_TO_HOSP_BY
			smt.setInt(8, mlcBaseDto.getGeneralInformationDto().getSpecialRequisitionId());// SPL_REQUISITIONS
			// The X-ray and DNA flags are stored as Y or N.
			// getGeneralInformationRegisteredMLCDetails maps them back to booleans when the case
			// is viewed.
			if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()) {
				smt.setString(9, "Y");
			} else if (!mlcBaseDto.getGeneralInformationDto().isxRayRequired()) {
				smt.setString(9, "N");
			}
			if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()) {
				smt.setString(10, "Y");
			} else if (!mlcBaseDto.getGeneralInformationDto().isDnaRequired()) {
				smt.setString(10, "N");
			} else {
				smt.setString(10, null);
			}
			smt.setString(11, mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());// INCIDENT_BRIEF_DESC
			// Stored as Y or N. Rows written here therefore never hold NULL in IS_OCC_PLC_KNOWN,
			// which getPlaceOfOccurrenceDetails reads with equalsIgnoreCase.
			if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
				smt.setString(12, "Y");
			} else {
				smt.setString(12, "N");
			} // IS_OCC_PLC_KNOWN
			smt.setInt(13, mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStationId());// OCC_PLC_DIRECTION_PS
			smt.setString(14, mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());// OCC_PLC_DISTANCE_PS
			// REPORTING_DT is bound as a java.sql.Date. GD_DT at index 18 and INJURY_DT at index
			// 39 are bound as strings taken from the DTO's view fields, and the database converts
			// them to its date type.
			smt.setDate(15, mlcBaseDto.getGeneralInformationDto().getDateOfReporting());// REPORTING_DT
			smt.setInt(16, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());// LANG_CD
			smt.setInt(17, mlcBaseDto.getOriginalRecord());// ORIGINAL_RECORD
			smt.setString(18, mlcBaseDto.getGeneralInformationDto().getViewGDDate());// GD_DT
			// LINKED_FIR_NUM also goes through new BigDecimal, so the FIR number held in general
			// information must be numeric text, or the registration rolls back.
			smt.setBigDecimal(19, new BigDecimal(mlcBaseDto.getGeneralInformationDto().getFirNumber()));// LINKED_FIR_NUM
			smt.setString(20, mlcBaseDto.getGeneralInformationDto().getEoId());// POL_OFFICER_CD
			smt.setBigDecimal(21, new BigDecimal(mlcBaseDto.getInjuredInformationDto().getPersonCode()));// MLC_PERSON_CODE
			// INJURER_PERSON_CD is left NULL on the registration row. Injurers are instead written
			// as separate t_mlc_injurer rows by saveInjurerDetails, each with its own person code.
			smt.setBigDecimal(22, null);// INJURER_PERSON_CD
			// REG_YEAR is the current year from the local clock at insert time, not the year of
			// the reporting date.
			smt.setInt(23, Calendar.getInstance().get(Calendar.YEAR));// REG_YEAR
			// State, district and police station come from the DTO's own LoggedInUserDto. The
			// language, the generated numbers and several helpers read CCTNSAPP's logged-in user
			// instead.
			smt.setInt(24, mlcBaseDto.getLoggedInUserDto().getLoggedInUserStateId());// STATE_CD
			smt.setInt(25, mlcBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());// DISTRICT_CD
			smt.setInt(26, mlcBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());// PS_CD
			smt.setBigDecimal(27, new BigDecimal(mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getAddressCode()));// OCC_PLC_ADDR_CD
			smt.setString(28, mlcBaseDto.getLoggedInUserDto().getUserName());// RECORD_CREATED_BY
			smt.setString(29, mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());// INJURED_OTHER_DETAIL
			smt.setString(30, mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson());// INJURER_OTHER_DETAIL
			// Index 31 fills INJURED_PERSON_CD with the same code as MLC_PERSON_CODE at index 21.
			// getGeneralInformationHospitalAddress joins on INJURED_PERSON_CD, while the
			// injured-person readers join on MLC_PERSON_CODE.
			smt.setBigDecimal(31, new BigDecimal(mlcBaseDto.getInjuredInformationDto().getPersonCode()));

			// The officer-in-charge lookup returns an array that is read at positions 0, 1 and 2
			// for name, rank and number. An array with fewer than three elements throws
			// ArrayIndexOutOfBoundsException, and the registration rolls back.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
			smt.setString(32, officerDetails[0]);// OFFICE_INCHARGE_NAME
			smt.setString(33, officerDetails[1]);// OFFICE_INCHARGE_RANK
			smt.setString(34, officerDetails[2]);// OFFICE_INCHARGE_NUM

			// A null or empty "other" MLC type is stored as SQL NULL rather than an empty string.
			// The same rule applies to the other special requisitions text at index 36.
			if (mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails() != null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails())) {
				smt.setString(35, mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());// OTHER_MLC_TYPE
			} else {
				smt.setString(35, null);
			}
			if (mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails() != null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails())) {
				smt.setString(36, mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());// OTHER_SPL_REQUISITIONS
			} else {
				smt.setString(36, null);
			}
			smt.setString(37, mlcBaseDto.getUnicode());// MLC_UNIQ_CODE
			// REASSIGN_EO_CD starts equal to POL_OFFICER_CD. The role-filtered lists and
			// getPendingMLC select cases on this column, and updateEnquiryOfficerInMLC overwrites
			// it. A new case is therefore first visible to the officer recorded at index 20.
			smt.setString(38, mlcBaseDto.getGeneralInformationDto().getEoId());// REASSIGN_EO_CD

			// A null or empty injury date is bound as SQL NULL of type DATE. Any other text is
			// passed through unchanged for the database to convert.
			if (mlcBaseDto.getGeneralInformationDto().getDateofSustainingInjury() != null && !mlcBaseDto.getGeneralInformationDto().getDateofSustainingInjury().isEmpty()) {
				smt.setString(39, mlcBaseDto.getGeneralInformationDto().getDateofSustainingInjury());
			} else {
				smt.setNull(39, Types.DATE);
			}
			// The child rows are written only after the parent row exists. Injurers, the GD flag
			// and the attachments all refer to the registration number set above.
			smt.executeUpdate();

			// mlcNumber is passed in its string form. saveInjurer builds each injurer serial by
			// appending a three-character suffix to it.
			saveInjurerDetails(mlcBaseDto, con, mlcNumber);
			// Marks the GD entry that the case was registered against as used. It binds the GD
			// number as a string, even though the insert above converted it to BigDecimal.
			updateGDEntryTable(mlcBaseDto, con);
			uploadedFileListForMLC(mlcBaseDto, con);

			// Injury rows written at registration carry REC_FOR_REPORT 'N', and
			// getInjuryDetailsList reads only these. saveReport later appends 'Y' rows that
			// continue the same serial series.
			String mlc_query2 = "insert into t_mlc_injury_info(LANG_CD,MLC_INJURY_SRNO,MLC_REG_NUM,INJURY_PLACE_CD,INJURY_DESC,ORIGINAL_RECORD, RECORD_CREATED_BY,RECORD_CREATED_ON,REC_FOR_REPORT,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,SYSDATE(),?,'PS')";
			int count = 1;
			String SerialNumber;
			smt1 = con.prepareStatement(mlc_query2);
			List<TableModelDto> placeOfInjuryList = mlcBaseDto.getInjuryDetailsDto().getPlaceOfInjuryList();
			for (TableModelDto tableModelDto : placeOfInjuryList) {
				// Each serial is the registration number followed by the 1-based count passed
				// through StringPadding.leftPad to width 4 with "0". If leftPad fills with leading
				// zeros, registration 100 gives the third row 1000003.
				// getLastInjuryDetailsSeqNumber reads the last four characters of these serials.
				String injurySrNo=mlcBaseDto.getMlcRegNum().toString()+StringPadding.leftPad(String.valueOf(count), 4,"0");
				SerialNumber = injurySrNo;
				smt1.setInt(1, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
				smt1.setString(2, SerialNumber);
				smt1.setBigDecimal(3, new BigDecimal(mlcBaseDto.getMlcRegNum()));
				smt1.setString(4, tableModelDto.getColumnOneName());
				smt1.setString(5, tableModelDto.getColumnTwoName());
				smt1.setInt(6, mlcBaseDto.getOriginalRecord());
				smt1.setString(7, mlcBaseDto.getLoggedInUserDto().getUserName());
				smt1.setString(8, "N");
				smt1.addBatch();
				count++;
			}
			// The batch is executed once after the loop. With an empty place-of-injury list
			// nothing is sent, and the case has no registration injury rows.
			smt1.executeBatch();

			String mlc_checklist_query = "insert into t_mlc_reg_checklist(LANG_CD, MLC_CHECKLIST_SRNO,MLC_REG_NUM, MLC_TYPE_CD, MLC_CHECKLIST_CD, ADD_QUESTIONS, ORIGINAL_RECORD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,?,sysdate(),'PS')";
			psmt = con.prepareStatement(mlc_checklist_query);
			List<TableModelDto> addQuestionList = mlcBaseDto.getGeneralInformationDto().getAddQuestionList();
			// The checklist prefix is the registration number followed by leftPad("1", 3, "0"),
			// and each row appends serialNo as decimal text. If leftPad gives 001, registration
			// 100 has prefix 100001, and its rows get 1000010, 1000011 and so on. The eleventh row
			// gets 10000110.
			String mlcRegNum = mlcBaseDto.getMlcRegNum().toString() + StringPadding.leftPad("1", 3, "0");
			int serialNo = 0;
			String mlc_reg_no = mlcBaseDto.getMlcRegNum().toString();
			// One checklist row is written per additional question, each stamped with the case's
			// MLC type. getAddQuestionsListForGeneralInformationTab joins on that type, so only
			// rows whose type equals the registration's MLC_TYPE_CD are read back.
			for (TableModelDto tableModelDto : addQuestionList) {
				psmt.setInt(1, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(2, new BigDecimal(mlcRegNum + serialNo));// MLC_CHECKLIST_SRNO
				psmt.setBigDecimal(3, new BigDecimal(mlcBaseDto.getMlcRegNum()));// MLC_REG_NUM
				psmt.setInt(4, mlcBaseDto.getGeneralInformationDto().getTypeOfMLC());// MLC_TYPE_CD
				psmt.setString(5, tableModelDto.getColumnOneKey());// MLC_CHECKLIST_CD
				psmt.setString(6, tableModelDto.getColumnOneName());// ADD_QUESTIONS
				psmt.setInt(7, mlcBaseDto.getOriginalRecord());
				psmt.setString(8, mlcBaseDto.getLoggedInUserDto().getUserName());// RECORD_CREATED_BY
				psmt.addBatch();

				serialNo++;
			}
			psmt.executeBatch();
			// The sync and audit entries come after every insert has run. They are recorded only
			// when no earlier step threw, and the commit follows them directly.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_reg", mlc_reg_no, "MLC_REG_NUM", "I");
			// The audit text is the last four digits of the registration number, a slash and
			// JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable("MLC Submitted", JalvoviaFormatUtils.getLastFourDigit(mlc_reg_no) + "/" + JalvoviaFormatUtils.YEAR);
			con.commit();
			// work becomes true only after commit returns. Every exception path leaves it false,
			// so the caller can rely on the boolean.
			work = true;
		} catch (Exception e) {
			work = false;
			try {
				con.rollback();
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
				e.printStackTrace();
			} catch (SQLException e1) {
				e1.printStackTrace();
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, smt);
			releaseJDBCResources(con, null, smt1);
		}
		return work;
	}

	/**
	 * Sets IS_GD_NUM_USED to Y on the t_gd_entry row with the case's GD number in the user's
	 * language, and stamps the updater. It also clears PS_RECORD_SYNC_ON, RECORD_SYNC_TO and
	 * RECORD_SYNC_ON, the same columns that saveReport and updateEnquiryOfficerInMLC clear on
	 * t_mlc_reg. If no row matches, zero rows are updated and no error is raised. SQL errors are
	 * logged and rethrown so that registerMlc rolls back.
	 */
	private int updateGDEntryTable(MLCBaseDto mLCBaseDto, Connection con) throws Exception {
		PreparedStatement psmt = null;
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=? and lang_cd = ?";
		try {
			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getInstance().getLoggedInUserDto().getUserName());
			psmt.setString(2, mLCBaseDto.getGeneralInformationDto().getGDNo());
			psmt.setInt(3, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
			psmt.executeUpdate();
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating table t_gd_entry");
			throw e;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		// The result is always 0, and registerMlc ignores it.
		return 0;
	}

	/**
	 * Draws a person code of type 17 on the caller's connection, writes the code and type 17 into
	 * the injured DTO, then inserts the t_person_info row. The same DTO is returned. registerMlc
	 * ignores the return value and relies on the changes made in place. Code generation runs
	 * before the try, so a generator failure propagates without the log message below.
	 */
	public MLCBaseDto saveInjuredInfoPersonCode(MLCBaseDto mlcBaseDto, Connection con) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveInjuredInfoPersonCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		String injuredInfoPersonCd = new JALVOVIANumberGeneratorBo().getPersonCode(17, CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
		mlcBaseDto.getInjuredInformationDto().setPersonCode(injuredInfoPersonCd);
		mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(17);

		// As in the registration insert, sysdate() and 'PS' take value slots. Bind index 19
		// therefore fills UID_NUM, the 21st column, and index 26 fills OTHER_OCCUPATION, the 28th.
		String mlc_query_injured_info = "insert into t_person_info(PERSON_CODE, LANG_CD,PERSON_TYPE_CD, FIRST_NAME, MIDDLE_NAME, LAST_NAME, RELATION_TYPE_CD,RELATIVE_NAME, AGE, DOB, GENDER_CD, NATIONALITY_CD, ORIGINAL_RECORD, REG_YEAR, PS_ID, STATE_CD, DISTRICT_CD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,CATEGORY_CD,OCCUPATION_CD,OTHER_OCCUPATION) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(mlc_query_injured_info);
			psmt.setBigDecimal(1, new BigDecimal(mlcBaseDto.getInjuredInformationDto().getPersonCode()));
			psmt.setInt(2, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
			// Reads back the type 17 that was just set, so the stored type and the DTO's type
			// always agree.
			psmt.setInt(3, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
			psmt.setString(4, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			psmt.setString(5, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			psmt.setString(6, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			psmt.setInt(7, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			psmt.setString(8, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			// Zero in an age field is treated as not entered and stored as NULL. This covers age,
			// year of birth, months, age from and age to. getInjuredInformationDetails reads these
			// back with getInt, which returns 0 for NULL, so a blank field comes back as 0.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge() == 0) {
				psmt.setNull(9, Types.INTEGER);
			} else {
				psmt.setInt(9, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
			}
			psmt.setDate(10, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			psmt.setInt(11, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender_cd());
			psmt.setInt(12, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationalityId());
			psmt.setInt(13, mlcBaseDto.getOriginalRecord());
			psmt.setInt(14, Calendar.getInstance().get(Calendar.YEAR));
			psmt.setInt(15, mlcBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(16, mlcBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(17, mlcBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setString(18, mlcBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(19, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());

			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
				psmt.setNull(20, Types.INTEGER);
			} else {
				psmt.setInt(20, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
			}

			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
				psmt.setNull(21, Types.INTEGER);
			} else {
				psmt.setInt(21, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
			}

			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
				psmt.setNull(22, Types.INTEGER);
			} else {
				psmt.setInt(22, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			}

			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
				psmt.setNull(23, Types.INTEGER);
			} else {
				psmt.setInt(23, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
			}

			// Unlike the age fields, a zero category or occupation code is written as 0, not NULL.
			// getInjuredInformationDetails inner-joins these codes to m_category and m_occupation.
			// The stored code, 0 included, must therefore exist there for the injured details to
			// be read back.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategorycd() != 0) {
				psmt.setInt(24, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategorycd());
			} else {
				psmt.setInt(24, 0);
			}

			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccuCd() != 0) {
				psmt.setInt(25, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccuCd());
			} else {
				psmt.setInt(25, 0);
			}

			// A null or empty other-occupation text is stored as SQL NULL.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())) {
				psmt.setString(26, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			} else {
				psmt.setString(26, null);
			}
			psmt.executeUpdate();
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_person_info");
			throw e;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}


	/**
	 * Saves every injurer in the injurer table list, in order. Each pass draws a person code of
	 * type 19 and records it on the outer DTO's injurer details, where the last drawn code stays.
	 * It then writes the t_mlc_injurer link row, the t_person_info row and the t_person_address
	 * row for that element. The list elements are MLCBaseDto objects whose own injurer details
	 * supply the data. An empty list saves nothing.
	 */
	public void saveInjurerDetails(MLCBaseDto mlcBaseDto, Connection con,
			String mlcRegNum) throws SQLException, Exception {

		int counter = 0;

		// The iterator only counts the passes. Elements are fetched by index with get(counter),
		// and itr.next() at the end of each pass advances the iterator in step with counter.
		for (Iterator itr = (mlcBaseDto.getInjurerDetailsDto()
				.getInjurerDtoTableList()).iterator(); itr.hasNext();) {
			// generateCommonPersonCode logs generator errors and returns an empty string instead
			// of throwing. That empty code then fails in new BigDecimal inside
			// saveInjurerDetailsPersonCode, which throws, and registerMlc rolls back.
			String injurerPersonCd = generateCommonPersonCode(mlcBaseDto, 19,
					con);
			mlcBaseDto.getInjurerDetailsDto().setPersonCd(injurerPersonCd);

			saveInjurer(
					mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
							.get(counter), con,
					injurerPersonCd, mlcRegNum);

			saveInjurerDetailsPersonCode(mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDtoTableList().get(counter), con, injurerPersonCd);

			saveInjurerDetailsAddressCode(
					mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
							.get(counter), con, injurerPersonCd);

			counter++;
			itr.next();
		}
	}
	/**
	 * Inserts one t_mlc_injurer row that links an injurer's person code to the registration. The
	 * serial is the registration number plus a suffix taken from the shared personCount field. The
	 * other-details text comes from the list element passed in as mlcBaseDto.
	 */
	public void saveInjurer(MLCBaseDto mlcBaseDto, Connection con,
			String personCode, String mlcRegNum) throws Exception {
		PreparedStatement psmt = null;
		String personInfoQuery = "insert into t_mlc_injurer "
				+ "(MLC_INJURER_SRNO, LANG_CD, MLC_REG_NUM, INJURER_PERSON_CD, RECORD_CREATED_BY,"
				+ "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM,INJURER_OTHER_DETAIL) "
				+ "values(?,?,?,?,?,?,sysdate(),'PS',?)";

		String num = "";

		try {
			psmt = con.prepareStatement(personInfoQuery);
			// Suffix rule: personCount 1 to 9 gives 00n, so 1 becomes 001, and 10 to 99 gives 0nn,
			// so 12 becomes 012. From 100 upward no branch applies, the suffix stays empty, and
			// the serial equals the registration number itself.
			if (personCount >= 0 && personCount < 10) {
				num = "00" + String.valueOf(personCount);
			} else if (personCount >= 10 && personCount < 100) {
				num = "0" + String.valueOf(personCount);
			}

			// The counter moves on before the insert executes. An insert that then fails has still
			// used up its number.
			personCount++;
			psmt.setString(1, mlcRegNum + num);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, mlcRegNum);
			psmt.setString(4, personCode);
			psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
			// ORIGINAL_RECORD is fixed at 1 here and bound with setFloat. The injured-person
			// inserts take this value from getOriginalRecord() instead.
			psmt.setFloat(6, 1);
			psmt.setString(7, mlcBaseDto.getInjurerDetailsDto()
					.getOtherParticularsofInjurerPerson());

			psmt.execute();

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_mlc_injurer");
			throw e;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}
	/**
	 * Inserts the t_person_info row for one injurer with the given person code and person type 19.
	 * Names, ages, gender, nationality, UID and NPR come from the element's injurer personal info,
	 * and ORIGINAL_RECORD is fixed at 1. Location and user columns come from CCTNSAPP's user.
	 * RELATION_TYPE_CD and RELATIVE_NAME are not in this column list, so injurer rows carry no
	 * relation data.
	 */
	public MLCBaseDto saveInjurerDetailsPersonCode(MLCBaseDto mlcBaseDto,
			Connection con, String injurerPersonCd) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveInjurerDetailsPersonCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		// sysdate() and 'PS' take the 17th and 18th value slots. Bind index 17 therefore fills
		// UID_NUM, the 19th column, and index 23 fills NPR_NUM, the 25th.
		String mlc_query_injurer_details = "insert into t_person_info(PERSON_CODE, LANG_CD,"
				+ "PERSON_TYPE_CD, FIRST_NAME, MIDDLE_NAME, LAST_NAME,AGE, DOB, GENDER_CD, NATIONALITY_CD, ORIGINAL_RECORD, REG_YEAR, PS_ID, STATE_CD, DISTRICT_CD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,CATEGORY_CD,NPR_NUM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?,?,?,?,?,?,?)";

		try {

			psmt = con.prepareStatement(mlc_query_injurer_details);
			psmt.setBigDecimal(1, new BigDecimal(injurerPersonCd));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Type 19 is fixed here. getInjurerInformationDetails filters on the type stored in
			// the MLC_InjurerPersonCode bundle key, so that key must hold the same value for these
			// rows to be listed.
			psmt.setInt(3, 19);
			psmt.setString(
					4,
					mlcBaseDto.getInjurerDetailsDto()
							.getInjurerDetailsPersonalInfoDto().getFirstName());
			psmt.setString(5, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getMiddleName());
			psmt.setString(6, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getLastName());
			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getAge() != 0) {
				psmt.setInt(
						7,
						mlcBaseDto.getInjurerDetailsDto()
								.getInjurerDetailsPersonalInfoDto().getAge());
			} else {
				psmt.setNull(7, Types.INTEGER);
			}
			psmt.setDate(
					8,
					mlcBaseDto.getInjurerDetailsDto()
							.getInjurerDetailsPersonalInfoDto().getDateOfBirth());
			psmt.setInt(9, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getGender_cd());
			psmt.setInt(10, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getNationalityId());
			psmt.setInt(11, 1);
			psmt.setInt(12, Calendar.getInstance().get(Calendar.YEAR));
			psmt.setInt(13, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			psmt.setInt(14, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserStateId());
			psmt.setInt(15, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			psmt.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(17, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getUID());
			// Year of birth and the age fields come from the injurer's data. A zero value is
			// stored as NULL.
			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getYearOfBirth() == 0) {
				psmt.setNull(18, Types.INTEGER);
			} else {
				psmt.setInt(
						18,
						mlcBaseDto.getInjurerDetailsDto()
								.getInjurerDetailsPersonalInfoDto().getYearOfBirth());
			}

			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getAgeInMonths() == 0) {
				psmt.setNull(19, Types.INTEGER);
			} else {
				psmt.setInt(
						19,
						mlcBaseDto.getInjurerDetailsDto()
								.getInjurerDetailsPersonalInfoDto().getAgeInMonths());
			}

			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getAgeFrom() == 0) {
				psmt.setNull(20, Types.INTEGER);
			} else {
				psmt.setInt(
						20,
						mlcBaseDto.getInjurerDetailsDto()
								.getInjurerDetailsPersonalInfoDto().getAgeFrom());
			}

			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getAgeTo() == 0) {
				psmt.setNull(21, Types.INTEGER);
			} else {
				psmt.setInt(
						21,
						mlcBaseDto.getInjurerDetailsDto()
								.getInjurerDetailsPersonalInfoDto().getAgeTo());
			}

			// A zero category becomes NULL here, whereas the injured person's insert stores 0.
			// getInjurerList joins m_category with a left join, so a NULL here just leaves
			// CATEGORY empty.
			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getCategorycd() != 0) {
				psmt.setInt(22, mlcBaseDto.getInjurerDetailsDto()
						.getInjurerDetailsPersonalInfoDto().getCategorycd());
			} else {
				psmt.setNull(22, Types.INTEGER);
			}

			psmt.setString(23, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getNPR());

			System.out.println("injurer insert ---- " + psmt);
			psmt.executeUpdate();

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_person_info");
			throw e;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}

		return mlcBaseDto;
	}
	/**
	 * Inserts a general-information address row using the address code and type already held on
	 * the DTO. It draws no code of its own and sets no PERSON_CODE. Every exception is logged at
	 * DEBUG and swallowed, so the caller gets the DTO back whether or not the row was written.
	 */
	public MLCBaseDto saveGeneralInfoAddressCode(MLCBaseDto mlcBaseDto,
			Connection con) {
		jalvoviaLogger.log(
				JalvoviaLogger.INFO,
				"Inside saveGeneralInfoAddressCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		String mlc_query1 = "insert into t_person_address(ADDRESS_CD, LANG_CD,"
				+ "ADDR_TYPE, ADDRESS_LINE_1, ADDRESS_LINE_2,"
				+ "ADDRESS_LINE_3, VILLAGE, TEHSIL, COUNTRY_CD, STATE_CD, DISTRICT_CD, PS_CD, PINCODE, ORIGINAL_RECORD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";

		try {

			psmt = con.prepareStatement(mlc_query1);
			psmt.setBigDecimal(
					1,
					new BigDecimal(mlcBaseDto.getGeneralInformationDto()
							.getGeneralInfoAddressDto().getAddressCode()));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getAddressType());
			psmt.setString(4, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getHouseNumber());
			psmt.setString(5, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getStreetName());
			psmt.setString(6, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getColonyLocalityArea());
			psmt.setString(7, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getVillageTownCity());
			psmt.setString(8, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getTehsilBlockMandal());
			psmt.setInt(9, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getCountryNameId());
			psmt.setInt(10, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getStateId());
			psmt.setInt(11, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getDistrictId());
			psmt.setInt(12, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getPoliceStationId());
			psmt.setInt(13, mlcBaseDto.getGeneralInformationDto()
					.getGeneralInfoAddressDto().getPinCode());
			psmt.setInt(14, mlcBaseDto.getOriginalRecord());
			psmt.setString(15, mlcBaseDto.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}
	/**
	 * Draws an address code for the injured person on the caller's connection and stores it on the
	 * injured address DTO. It then inserts the t_person_address row with ADDR_TYPE 1, whose
	 * PERSON_CODE is the injured person's code, so this must run after saveInjuredInfoPersonCode.
	 * SQL errors are logged and rethrown. Any other exception rolls the connection back here and
	 * is only logged, so the method returns normally and registerMlc goes on with its next steps.
	 */
	public MLCBaseDto saveInjuredInfoAddressCode(MLCBaseDto mlcBaseDto,
			Connection con) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveInjuredInfoAddressCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		// The literal 01 is the int 1 and is passed to the generator as the address type.
		// Generation runs before the try, so a generator error propagates straight to the caller.
		String injuredInfoAddressCode = new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 01, con);
		mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
				.setAddressCode(injuredInfoAddressCode);
		String mlc_query3 = "insert into t_person_address(ADDRESS_CD, LANG_CD,"
				+ "ADDR_TYPE, ADDRESS_LINE_1, ADDRESS_LINE_2,"
				+ "ADDRESS_LINE_3, VILLAGE, TEHSIL, COUNTRY_CD, STATE_CD, DISTRICT_CD, PS_CD, PINCODE, ORIGINAL_RECORD, PERSON_CODE, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";

		try {

			psmt = con.prepareStatement(mlc_query3);
			psmt.setBigDecimal(
					1,
					new BigDecimal(mlcBaseDto.getInjuredInformationDto()
							.getCoreInfoDto().getAddressDto().getAddressCode()));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// ADDR_TYPE is fixed at 1. getInjuredPersonAddress finds this row by the type in
			// MLC_PresentAddressCode, so that bundle value must match for the address to be shown.
			psmt.setInt(3, 1);
			psmt.setString(4, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getHouseNumber());
			psmt.setString(5, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getStreetName());
			psmt.setString(6, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getColonyLocalityArea());
			psmt.setString(7, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getVillageTownCity());
			psmt.setString(8, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
			psmt.setInt(9, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getCountryNameId());
			psmt.setInt(10, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getStateId());
			psmt.setInt(11, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getDistrictId());
			psmt.setInt(12, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getPoliceStationId());
			psmt.setInt(13, mlcBaseDto.getInjuredInformationDto()
					.getCoreInfoDto().getAddressDto().getPinCode());
			psmt.setInt(14, mlcBaseDto.getOriginalRecord());
			psmt.setBigDecimal(
					15,
					new BigDecimal(mlcBaseDto.getInjuredInformationDto()
							.getPersonCode()));
			psmt.setString(16, mlcBaseDto.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, "Error while inserting in table t_person_address");
			throw e;

		} catch (Exception e) {
			try {
				con.rollback();
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

		return mlcBaseDto;
	}
	/**
	 * Draws an address code of type 1 for one injurer and stores it on that element's address DTO.
	 * It then inserts the t_person_address row with ADDR_TYPE 1 and PERSON_CODE set to the
	 * injurer's person code. getInjurerList's left join on person_code finds the address through
	 * that code. SQL errors are logged and rethrown.
	 */
	public MLCBaseDto saveInjurerDetailsAddressCode(MLCBaseDto mlcBaseDto,
			Connection con, String injurerPersonCd) throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside saveInjurerDetailsAddressCode(MLCBaseDto mlcBaseDto)");
		String injurerDetailsAddressCode = new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 01, con);
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto()
				.setAddressCode(injurerDetailsAddressCode);
		PreparedStatement psmt = null;
		String mlc_query5 = "insert into t_person_address(ADDRESS_CD, LANG_CD,"
				+ "ADDR_TYPE, ADDRESS_LINE_1, ADDRESS_LINE_2,"
				+ "ADDRESS_LINE_3, VILLAGE, TEHSIL, COUNTRY_CD, STATE_CD, DISTRICT_CD, PS_CD, PINCODE, ORIGINAL_RECORD, PERSON_CODE, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";

		try {

			psmt = con.prepareStatement(mlc_query5);
			psmt.setBigDecimal(
					1,
					new BigDecimal(mlcBaseDto.getInjurerDetailsDto()
							.getInjurerDetailsAddressDto().getAddressCode()));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, 1);
			psmt.setString(4, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getHouseNumber());
			psmt.setString(5, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getStreetName());
			psmt.setString(6, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getColonyLocalityArea());
			psmt.setString(7, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getVillageTownCity());
			psmt.setString(8, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getTehsilBlockMandal());
			psmt.setInt(9, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getCountryNameId());
			psmt.setInt(10, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getStateId());
			psmt.setInt(11, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getDistrictId());
			psmt.setInt(12, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getPoliceStationId());
			psmt.setInt(13, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsAddressDto().getPinCode());
			psmt.setInt(14, mlcBaseDto.getOriginalRecord());
			psmt.setBigDecimal(15, new BigDecimal(injurerPersonCd));
			psmt.setString(16, mlcBaseDto.getLoggedInUserDto().getUserName());

			psmt.executeUpdate();

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_person_address");
			throw e;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}

	/**
	 * This method is used to insert place Of Occurrence address in t_person_address
	 * table
	 * 
	 * @param mlcBaseDto
	 * @param con
	 * @throws Exception
	 */
	public MLCBaseDto savePlaceOfOccuranceAddressCode(MLCBaseDto mlcBaseDto, Connection con) throws Exception {
		// Draws an address code of type 4 for the place of occurrence and stores it on the DTO
		// before inserting. registerMlc then binds that code into OCC_PLC_ADDR_CD. The row has
		// ADDR_TYPE 4 and PERSON_CODE 0, so it belongs to no person. getPlaceOfOccurrenceDetails
		// filters on the type in MLC_OtherAddressCode, which must equal 4 for the place to be read
		// back.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePlaceOfOccuranceAddressCode(MLCBaseDto mlcBaseDto)");
		String placeOfOccurenceAddressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
				4, con);
		PreparedStatement psmt = null;

		mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setAddressCode(placeOfOccurenceAddressCode);
		// PERSON_CODE follows the two literal values, so it takes bind index 16 although it is the
		// 18th column.
		String mlc_query4 = "insert into t_person_address(ADDRESS_CD, "
				+ "LANG_CD,ADDR_TYPE, ADDRESS_LINE_1, ADDRESS_LINE_2," + "ADDRESS_LINE_3, VILLAGE, TEHSIL, COUNTRY_CD,"
				+ " STATE_CD, DISTRICT_CD, PS_CD, PINCODE, ORIGINAL_RECORD, RECORD_CREATED_BY, RECORD_CREATED_ON,"
				+ "RECORD_SYNC_FROM,PERSON_CODE) " + "VALUES"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?)";
		try {
			psmt = con.prepareStatement(mlc_query4);
			psmt.setBigDecimal(1, new BigDecimal(
					mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getAddressCode()));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.setInt(3, 4);
			psmt.setString(4, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getHouseNumber());
			psmt.setString(5, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getStreetName());
			psmt.setString(6,
					mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getColonyLocalityArea());
			psmt.setString(7, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getVillageTownCity());
			psmt.setString(8,
					mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getTehsilBlockMandal());
			psmt.setInt(9, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getCountryNameId());
			psmt.setInt(10, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getStateId());
			psmt.setInt(11, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getDistrictId());
			psmt.setInt(12, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getPoliceStationId());
			psmt.setInt(13, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getPinCode());
			psmt.setInt(14, mlcBaseDto.getOriginalRecord());
			psmt.setString(15, mlcBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(16, 0);
			psmt.executeUpdate();
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_person_address");
			throw e;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}
	/**
	 * This Method is Used For Showing MLC Search Details
	 */
	public List<MLCBaseDto> getMLCSearchDetails() {
		// Lists registered MLCs in the user's language, newest registration first, each with the
		// injured person's name and a status key for display. SQL errors are logged, and the rows
		// read before the failure are still returned. A MissingResourceException from the bundle
		// lookup is not caught here.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMLCSearchDetails()");
		Connection con = null;

		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		MLCBaseDto mlcBaseDto = null;

		String query1 = "";
		try {
			con = getConnection();
			// Users holding neither role code 7 nor role code 2 see only cases whose
			// REASSIGN_EO_CD equals their own staff code. Holders of either role see every case in
			// the language.
			if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
					&& !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
				query1 = " and m.REASSIGN_EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' ";
			}

			// DISTINCT applies to the whole selected row, not only to MLC_REG_NUM; the parentheses
			// do not change that. IFNULL turns missing name parts into empty strings, so the
			// joined name never contains the text null. An empty middle name still leaves two
			// spaces between first and last name.
			String query = "Select distinct(m.MLC_REG_NUM),FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,m.reg_year,m.RECORD_CREATED_ON,m.IS_MLC_REP_PENDING, "
					+ "IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(p.LAST_NAME,'') as LAST_NAME"
					+ " from t_mlc_reg m,t_person_info p where m.MLC_PERSON_CODE=p.PERSON_CODE "
					+ "And p.Person_Type_CD=? And m.LANG_CD=p.LANG_CD  and m.lang_cd =? " + query1
					+ " ORDER BY m.RECORD_CREATED_ON DESC ";
			psmt = con.prepareStatement(query);
			// The person type is bound as a string from the MLC_InjuredPersonCode bundle key.
			// saveInjuredInfoPersonCode stores injured persons as type 17, so the bundle must hold
			// that value for cases to be listed.
			psmt.setString(1, resourceBundal.getString("MLC_InjuredPersonCode"));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
				mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
				mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rs.getDate("REPORTING_DT"));
				mlcBaseDto.setInjuredPersonName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME"));

				// Runs one extra query per listed case on the same connection, passing
				// registration type 3.
				String linkedToFirNo = isRegistrationModuleLinkedTOFIR(mlcBaseDto.getMlcRegistrationNumber(),
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, mlcBaseDto,
						3);
				// Status precedence: a FIR link found through t_fir_link_other_case wins.
				// Otherwise IS_MLC_REP_PENDING equal to N, in any case, marks the report as
				// submitted. Every other value, including the Y written at registration and NULL,
				// counts as assigned.
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
					mlcBaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
					mlcBaseDto.setLinkedRegNo(linkedToFirNo);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_MLC_REP_PENDING"))) {
					mlcBaseDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				} else {
					mlcBaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				}
				mLCBaseDtoList.add(mlcBaseDto);
			}

		}

		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return mLCBaseDtoList;
	}
	/**
	 * Looks up t_fir_link_other_case for the registration and returns fir_reg_num from the last
	 * matching row, or null when none matches. Every matching row also overwrites the DTO's linked
	 * date, so the date and number come from the same final row. Registration types outside the
	 * mapped ones query type code 0.
	 */
	private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, MLCBaseDto mlcBaseDto,
			int registrationType) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
		String fir_num = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int regLinkedToCd = 0;
		// maps the registration type to the other-case type code used in t_fir_link_other_case
		if (registrationType == 3) {
			regLinkedToCd = 1;
		} else if (registrationType == 11) {
			regLinkedToCd = 8;
		} else if (registrationType == 15) {
			regLinkedToCd = 5;
		} else if (registrationType == 7) {
			regLinkedToCd = 9;
		} else if (registrationType == 13) {
			regLinkedToCd = 6;
		}
		// The mapped type code is concatenated into the SQL as an int; only the registration
		// number and the language are bound.
		String query = "select fir_reg_num,record_created_on from t_fir_link_other_case "
				+ " where other_case_num=? and other_case_type_cd=" + regLinkedToCd + " and lang_cd=?";
		psmt = con.prepareStatement(query);
		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();
		while (rs.next()) {
			fir_num = rs.getString("fir_reg_num");
			mlcBaseDto.setLinkedDate(rs.getString("record_created_on"));
		}
		return fir_num;

	}
	/***
	 * Searches registered MLCs by the given filters
	 * 
	 * @param mlcRegNum
	 * @param fromDate
	 * @param toDate
	 * @param injuredPersonFirstName
	 * @param injuredPersonMiddleName
	 * @param injuredPersonLastName
	 */
	public List<MLCBaseDto> getRegisteredMLCDetailsFromSearch(String mlcRegNum, String fromDate, String toDate,
			String injuredPersonFirstName, String injuredPersonMiddleName, String injuredPersonLastName) {
		// A filtered version of getMLCSearchDetails with the same role filter and status logic.
		// Each non-empty argument adds one AND clause, and an empty string means no filter on that
		// field. A null argument throws NullPointerException at equals, which escapes the method
		// because only SQLException is caught. SQL errors return the rows collected so far.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredMLCDetailsFromSearch()");
		MLCBaseDto mlcbaseDto = null;
		PreparedStatement smt = null;
		ResultSet rst = null;
		Connection con = null;
		// Both dates are converted before the try, even when empty. The converted values are used
		// only when the matching argument is non-empty.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		List<String> searchParams = new ArrayList<String>();
		String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,m.IS_MLC_REP_PENDING,"
				+ " ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME," + "ifnull(p.LAST_NAME,'') as LAST_NAME from t_mlc_reg m,t_person_info p "
				+ "where m.MLC_PERSON_CODE=p.PERSON_CODE and m.lang_cd = p.lang_cd  ";

		try {
			con = getConnection();
			if (!mlcRegNum.equals("")) {
				// The registration filter looks only at the last four characters of MLC_REG_NUM
				// and wraps the input in %. Input 42 matches a number ending in 0042 and also one
				// ending in 4207.
				query = query + " AND substr(m.MLC_REG_NUM,length(m.MLC_REG_NUM)-3,4) like ?";
				searchParams.add("%" + mlcRegNum + "%");
			}
			if (!fromDate.equals("")) {
				// Date bounds are inclusive and compare date(REPORTING_DT), so the time of day is
				// ignored. The java.sql.Date is written in its yyyy-mm-dd text form inside quotes.
				query = query + " AND date(m.REPORTING_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query = query + " AND date(m.REPORTING_DT) <='" + toDateSearch + "'";
			}
			if (!injuredPersonFirstName.equals("")) {
				// searchParams records the like values in the same order as their placeholders are
				// appended. The binding loop below depends on that order.
				query = query + " AND FIRST_NAME like ?";
				searchParams.add("%" + injuredPersonFirstName + "%");
			}
			if (!injuredPersonMiddleName.equals("")) {
				query = query + " AND MIDDLE_NAME like ?";
				searchParams.add("%" + injuredPersonMiddleName + "%");
			}
			if (!injuredPersonLastName.equals("")) {
				query = query + " AND LAST_NAME like ?";
				searchParams.add("%" + injuredPersonLastName + "%");
			}
			// Same visibility rule as getMLCSearchDetails: users without role code 7 or 2 see only
			// cases reassigned to their staff code.
			if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
					&& !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
				query = query + " and m.REASSIGN_EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' ";
			}

			// Person type 17 and the language are appended as literals here, whereas
			// getMLCSearchDetails binds the type from the bundle.
			query = query + " And p.PERSON_TYPE_CD=" + "'17'" + " and m.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ORDER BY m.REPORTING_DT DESC";
			smt = con.prepareStatement(query);
			// Placeholders are numbered from 1 in the order they were appended. With a
			// registration filter and a last-name filter, index 1 gets %reg% and index 2 gets
			// %last%.
			for (int i = 0; i < searchParams.size(); i++) {
				smt.setString(i + 1, searchParams.get(i));
			}
			System.out.println("mlc query" + smt.toString());
			rst = smt.executeQuery();
			System.out.println("mlc query" + smt.toString());
			while (rst.next()) {
				mlcbaseDto = new MLCBaseDto();
				mlcbaseDto.setMlcRegistrationNumber(rst.getString("MLC_REG_NUM"));
				mlcbaseDto.setMlcRegYear(rst.getString("reg_year"));
				mlcbaseDto.getGeneralInformationDto().setDateOfReporting(rst.getDate("REPORTING_DT"));
				mlcbaseDto.setInjuredPersonName(rst.getString("FIRST_NAME") + " " + rst.getString("MIDDLE_NAME") + " "
						+ rst.getString("LAST_NAME"));
				String linkedToFirNo = isRegistrationModuleLinkedTOFIR(mlcbaseDto.getMlcRegistrationNumber(),
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, mlcbaseDto, 3);
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
					mlcbaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
					mlcbaseDto.setLinkedRegNo(linkedToFirNo);
				} else if ("N".equalsIgnoreCase(rst.getString("IS_MLC_REP_PENDING"))) {
					mlcbaseDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				} else {
					mlcbaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				}
				mLCBaseDtoList.add(mlcbaseDto);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			ex.printStackTrace();
		} finally {
			try {
				if (smt != null) {
					smt.close();
				}
				if (rst != null) {
					rst.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return mLCBaseDtoList;
	}
	/**
	 * Reads the general-information tab of one registration into a fresh DTO, turning codes into
	 * display text through master-table joins. Hospital, MLC type and brought-by use inner joins,
	 * so a registration lacking a match for any of them returns no row and the DTO keeps its
	 * defaults. SQL errors are logged, and the DTO is returned as far as it was filled.
	 */
	public MLCBaseDto getGeneralInformationRegisteredMLCDetails(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGeneralInformationRegisteredMLCDetails(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		String firNo = "";
		String query = "";
		String fir;

		try {
			con = getConnection();
			// The checklist left join yields one row per checklist entry. The loop overwrites
			// every field on each row, so the text of the last checklist row read is what remains
			// in the view checklist field.
			query = "SELECT distinct fir.reg_year as fir_reg_year, n.MLC_TYPE,m.OTHER_MLC_TYPE,m.OTHER_SPL_REQUISITIONS "
					+ ",m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT, "
					+ " m.MLC_GD_NUM,FN_GET_DATE_INFO(m.GD_DT) as GD_DT,m.LINKED_FIR_NUM, "
					+ " ms.HOSPITAL_NAME,ms.HOSPITAL_ADDRESS, "
					+ " h.MLC_TO_HOSPITAL,c.MLC_CHECKLIST,m.IS_XRAY_REQD,m.IS_DNA_TEST_REQD, "
					+ "m.INCIDENT_BRIEF_DESC,t.TRAIN_ACCIDENT_TYPE,r.MLC_SPL_REQ,m.INJURY_DT "
					+ " from t_mlc_reg m " + " inner join M_HOSPITAL ms "
					+ "on m.HOSPITAL_CD = ms.HOSPITAL_CD and m.LANG_CD = ms.LANG_CD "
					+ " inner join m_mlc_type n on m.MLC_TYPE_CD=n.MLC_TYPE_CD and m.LANG_CD=n.LANG_CD "
					+ " left join m_train_accident_type t on  t.TRAIN_ACCIDENT_TYPE_CD=m.TRAIN_ACCIDENT_TYPE and t.LANG_CD = m.LANG_CD "
					+ " inner join m_mlc_to_hospital h on m.BROUGHT_TO_HOSP_BY=h.MLC_TO_HOSPITAL_CD and  m.lang_cd=h.lang_cd "
					+ " left join t_mlc_reg_checklist ch on ch.mlc_reg_num=m.mlc_reg_num "
					+ " and ch.lang_cd=m.lang_cd "
					+ " left join  m_mlc_checklist c on ch.MLC_CHECKLIST_CD=c.MLC_CHECKLIST_CD and ch.LANG_CD = c.LANG_CD "
					+ " left join m_mlc_spl_requisition r on r.MLC_SPL_REQ_CD=m.SPL_REQUISITIONS and r.LANG_CD = m.LANG_CD "
					+ " left join t_fir_registration fir on m.linked_fir_num=fir.fir_reg_num and m.lang_cd=fir.lang_cd "
					+ " where m.MLC_REG_NUM= ? and m.LANG_CD = ? ";

			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			System.out.println("query -- " + psmt.toString());
			rs = psmt.executeQuery();
			while (rs.next()) {
				mlcBaseDto.getGeneralInformationDto().setViewTypeOfMLC(rs.getString("MLC_TYPE"));
				mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
				mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
				mlcBaseDto.getGeneralInformationDto().setViewDateOfReporting(rs.getString("REPORTING_DT"));
				mlcBaseDto.getGeneralInformationDto().setGDNo(rs.getString("MLC_GD_NUM"));
				mlcBaseDto.getGeneralInformationDto().setViewGDDate(rs.getString("GD_DT"));
				// LINKED_FIR_NUM is copied only when it is not null, so a case without a linked
				// FIR keeps the DTO's default FIR number.
				fir = rs.getString("LINKED_FIR_NUM");
				if (fir != null) {
					firNo = fir;
					mlcBaseDto.getGeneralInformationDto().setFirNumber(firNo);
				}
				mlcBaseDto.setFirRegYear(rs.getString("fir_reg_year"));
				mlcBaseDto.getGeneralInformationDto().setTrainAccidentType(rs.getString("TRAIN_ACCIDENT_TYPE"));
				mlcBaseDto.getGeneralInformationDto().setNameOfHospital(rs.getString("HOSPITAL_NAME"));
				mlcBaseDto.getGeneralInformationDto().setHospital_address(rs.getString("HOSPITAL_ADDRESS"));
				mlcBaseDto.getGeneralInformationDto()
						.setViewInjuredPersonBroughtToHospitalBy(rs.getString("MLC_TO_HOSPITAL"));
				mlcBaseDto.getGeneralInformationDto().setViewChecklist(rs.getString("MLC_CHECKLIST"));
				mlcBaseDto.getGeneralInformationDto().setSpecialRequisition(rs.getString("MLC_SPL_REQ"));
				// X-ray: Y sets true, N sets false, and any other value leaves the default. The
				// DNA test below ignores case, and a NULL also counts as false.
				String isXrayRequired = rs.getString("IS_XRAY_REQD");
				if ("Y".equals(isXrayRequired)) {
					mlcBaseDto.getGeneralInformationDto().setxRayRequired(true);
				}
				if ("N".equals(isXrayRequired)) {
					mlcBaseDto.getGeneralInformationDto().setxRayRequired(false);
				}
				String isDnaRequired = rs.getString("IS_DNA_TEST_REQD");
				if ("Y".equalsIgnoreCase(isDnaRequired)) {
					mlcBaseDto.getGeneralInformationDto().setDnaRequired(true);
				}
				if ("N".equalsIgnoreCase(isDnaRequired) || isDnaRequired == null) {
					mlcBaseDto.getGeneralInformationDto().setDnaRequired(false);
				}
				mlcBaseDto.getGeneralInformationDto().setBriefDescriptionofIncident(rs.getString("INCIDENT_BRIEF_DESC"));
				mlcBaseDto.getGeneralInformationDto().setMLC_TypeofMLCOthersDetails(rs.getString("OTHER_MLC_TYPE"));
				mlcBaseDto.getGeneralInformationDto()
						.setMLC_SpecialRequisitionsOthersDetails(rs.getString("OTHER_SPL_REQUISITIONS"));
				mlcBaseDto.getGeneralInformationDto().setViewDateOfSustainingInjury(rs.getString("INJURY_DT"));
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return mlcBaseDto;
	}

	/**
	 * Returns a DTO holding the full name of the staff member whose code is REASSIGN_EO_CD, that
	 * is, the officer the case is currently assigned to. The staff table is read with LANG_CD 99
	 * whatever the user's language, while the registration row is matched in the user's language.
	 * When no row matches, the name stays unset.
	 */
	public MLCBaseDto getGeneralInformationEOIOName(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGeneralInformationEOIOName(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try {
			con = getConnection();
			String query = "Select pst.PERSON_FULL_NAME from t_mlc_reg m,m_ps_staff_info pst Where m.MLC_REG_NUM=? And m.REASSIGN_EO_CD=pst.PS_STAFF_CD And m.LANG_CD=? And pst.LANG_CD=99 ";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();
			while (rs.next()) {
				mlcBaseDto.getGeneralInformationDto().setNameOfEOIO(rs.getNString("PERSON_FULL_NAME"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return mlcBaseDto;

	}
	/**
	 * Reads the t_person_address row whose PERSON_CODE equals the registration's
	 * INJURED_PERSON_CD, with no ADDR_TYPE filter, into the general-information core address DTO.
	 * Nationality, state, district and police station are inner joins in the address language, so
	 * an address lacking any of those matches returns nothing. When several addresses match, the
	 * last one read fills the DTO.
	 */
	public MLCBaseDto getGeneralInformationHospitalAddress(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGeneralInformationHospitalAddress(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try {
			con = getConnection();
			String query = "SELECT p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,p.STATE_CD,s.STATE,d.DISTRICT,ps.PS,p.PINCODE FROM t_mlc_reg m,t_person_address p,m_nationality n,m_state s,m_district d,m_police_station ps Where m.MLC_REG_NUM=?  And m.INJURED_PERSON_CD =p.PERSON_CODE And p.COUNTRY_CD=n.NATIONALITY_CD AND p.STATE_CD=s.STATE_CD And p.DISTRICT_CD=d.DISTRICT_CD And p.PS_CD=ps.PS_CD  and p.LANG_CD=n.LANG_CD  AND p.LANG_CD=s.LANG_CD And p.LANG_CD=d.LANG_CD And p.LANG_CD=ps.LANG_CD  and m.lang_cd = ?";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			System.out.println("query ===== " + psmt.toString());
			rs = psmt.executeQuery();
			while (rs.next()) {
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setCountryName(rs.getString("NATIONALITY"));
				// The state name is set only for a non-zero STATE_CD. A police station whose text
				// is DEFAULT_VALUE, in any case, is not copied. The other address readers repeat
				// this pattern, except getPlaceOfOccurrenceDetails and getComplaintInfo, which
				// copy PS unconditionally.
				if (rs.getInt("STATE_CD") != (0))
					mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
							.setStateName(rs.getString("State"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setDistrict(rs.getString("District"));
				if (rs.getString("PS") != null && !rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE"))
					mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
							.setPoliceStation(rs.getString("PS"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setPinCode(rs.getInt("PINCODE"));

			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return mlcBaseDto;

	}
	/**
	 * Returns one DTO per checklist row of the registration with only ADD_QUESTIONS filled. Rows
	 * are matched on the registration's current MLC_TYPE_CD as well as its number. The list is
	 * empty when there are no rows or on an SQL error.
	 */
	public List<MLCBaseDto> getAddQuestionsListForGeneralInformationTab(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getAddQuestionsListForGeneralInformationTab(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		try {
			con = getConnection();
			String query = "Select c.ADD_QUESTIONS from t_mlc_reg m,t_mlc_reg_checklist c Where m.MLC_REG_NUM=? And m.MLC_REG_NUM=c.MLC_REG_NUM  And m.MLC_TYPE_CD=c.MLC_TYPE_CD And m.LANG_CD=? And c.LANG_CD=? ";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MLCBaseDto mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.getGeneralInformationDto().setAddQuestion((rs.getString("ADD_QUESTIONS")));
				mLCBaseDtoList.add(mlcBaseDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return mLCBaseDtoList;

	}
	/**
	 * Returns the injury rows recorded at registration, where REC_FOR_REPORT is 'N', one DTO per
	 * row holding the place code and the description. Report rows added by saveReport carry 'Y',
	 * so this method never returns them; getReports lists those.
	 */
	public List<MLCBaseDto> getInjuryDetailsList(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getInjuryDetailsList(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		try {
			con = getConnection();
			String query = "Select i.INJURY_PLACE_CD,i.INJURY_DESC from t_mlc_injury_info i where i.MLC_REG_NUM=? And i.REC_FOR_REPORT='N'  And i.LANG_CD=? ";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MLCBaseDto mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.getInjuryDetailsDto().setPlaceOfInjury((rs.getString("INJURY_PLACE_CD")));
				mlcBaseDto.getInjuryDetailsDto().setInjuryDescription((rs.getString("INJURY_DESC")));
				mLCBaseDtoList.add(mlcBaseDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return mLCBaseDtoList;

	}
	/**
	 * Reads the injured person's personal details for one registration. m_relation_type r is in
	 * the FROM list with only a language condition, so each person row repeats once per relation
	 * type in that language, and DISTINCT collapses the copies. If that table has no rows in the
	 * language, the query returns nothing. The relation text itself comes from the correlated
	 * subquery.
	 */
	public MLCBaseDto getInjuredInformationDetails(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getInjuredInformationDetails(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try {
			con = getConnection();
			// Bind order follows the text. Index 1 is the subquery's language, ahead of the
			// registration number at 2 and the person type from the bundle at 3. Indexes 4 to 8
			// are the remaining language conditions.
			String query = "Select distinct p.FIRST_NAME,p.UID_NUM,p.MIDDLE_NAME,p.LAST_NAME,mcat.CATEGORY,mo.OCCUPATION,p.RELATIVE_NAME,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,s.GENDER,n.NATIONALITY,p.OTHER_OCCUPATION,p.OCCUPATION_CD,m.INJURED_OTHER_DETAIL,(Select relation_type from m_relation_type Where RELATION_TYPE_CD=p.RELATION_TYPE_CD And LANG_CD=?) as RELATION_TYPE, p.yob, p.AGE_MONTHS, p.AGE_TO_YRS, p.AGE_FROM_YRS from t_mlc_reg m,t_person_info p,m_relation_type r,m_gender s,m_nationality n ,m_category mcat ,m_occupation mo Where m.MLC_REG_NUM= ? And m.MLC_PERSON_CODE=p.PERSON_CODE And p.PERSON_TYPE_CD=? And p.GENDER_CD=s.GENDER_CD And p.NATIONALITY_CD=n.NATIONALITY_CD AND mcat.category_cd=ifnull(p.category_cd,'0')  and mcat.lang_cd=p.lang_cd AND mo.OCCUPATION_CD=ifnull(p.OCCUPATION_CD,'0') and mo.lang_cd=p.lang_cd And m.LANG_CD=? And p.LANG_CD=? And r.LANG_CD=? And s.LANG_CD=? And n.LANG_CD=? ";			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, mlcRegNum);
			psmt.setString(3, resourceBundal.getString("MLC_InjuredPersonCode"));
			psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			while (rs.next()) {
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setCategory(rs.getString("CATEGORY"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("OCCUPATION"));
				// Other-occupation text is copied only when it is non-empty; otherwise the DTO's
				// default stays.
				if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION"))) {
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setOthersOccupationDetails(rs.getString("OTHER_OCCUPATION"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(rs.getInt("AGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setNationality(rs.getString("NATIONALITY"));
				mlcBaseDto.getInjuredInformationDto()
						.setOtherParticularsofInjuredPerson(rs.getString("INJURED_OTHER_DETAIL"));
				// Age fields stored as NULL come back from getInt as 0, matching the zero that
				// saveInjuredInfoPersonCode treated as blank.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

			}
		}

		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}

			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return mlcBaseDto;

	}

	/**
	 * Reads the injured person's present address: the t_person_address row of MLC_PERSON_CODE
	 * whose ADDR_TYPE equals the MLC_PresentAddressCode bundle value. Every master table is
	 * inner-joined, each filtered to the user's language. When several rows match, the last one
	 * read fills the DTO. SQL errors are logged and the DTO is returned as filled.
	 */
	public MLCBaseDto getInjuredPersonAddress(String mlcRegNum)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getInjuredPersonAddress(String mlcRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try{
			con = getConnection();
			String query = "Select p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE,d.DISTRICT,ps.PS,p.PINCODE,p.STATE_CD from t_mlc_reg m,t_person_address p,m_nationality n,m_state s,m_district d,m_police_station ps Where m.MLC_REG_NUM=? And m.MLC_PERSON_CODE=p.PERSON_CODE And p.ADDR_TYPE=? And p.COUNTRY_CD=n.NATIONALITY_CD And p.STATE_CD=s.STATE_CD And p.DISTRICT_CD=d.DISTRICT_CD And p.PS_CD=ps.PS_CD And m.LANG_CD=? And p.LANG_CD=? And n.LANG_CD=? And s.LANG_CD=? And d.LANG_CD=? And ps.LANG_CD=? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setString(2, resourceBundal.getString("MLC_PresentAddressCode"));
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("NATIONALITY"));
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("State"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("District"));
				if (rs.getString("PS")!=null && !(rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE"))) {
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
			}
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}//finally
		return mlcBaseDto ;
	}
	/**
	 * Same address shape as getInjuredPersonAddress, but it joins on t_mlc_reg.INJURER_PERSON_CD
	 * and fills the injurer's core address DTO. Only the registration row is filtered by the bound
	 * language; the masters are tied to the address's language. Addresses of injurers stored as
	 * t_mlc_injurer rows are read by getInjurerList.
	 */
	public MLCBaseDto getInjurerPersonAddress(String mlcRegNum)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getInjurerPersonAddress(String mlcRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try{
			con = getConnection();
			String query = "Select p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3,p.VILLAGE,"
					+ "p.TEHSIL, p.STATE_CD, n.NATIONALITY,s.STATE,d.DISTRICT,ps.PS,p.PINCODE" + " " +
					"from t_mlc_reg m,t_person_address p,m_nationality n,m_state s,m_district d,m_police_station ps " +
					"Where m.MLC_REG_NUM=? And m.INJURER_PERSON_CD=p.PERSON_CODE And p.ADDR_TYPE=? And p.COUNTRY_CD=n.NATIONALITY_CD " +
					"And p.STATE_CD=s.STATE_CD And p.DISTRICT_CD=d.DISTRICT_CD And p.PS_CD=ps.PS_CD " +
					"And p.LANG_CD=n.LANG_CD And p.LANG_CD=s.LANG_CD  And p.LANG_CD=d.LANG_CD And p.LANG_CD=ps.LANG_CD And  m.LANG_CD=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setString(2, resourceBundal.getString("MLC_PresentAddressCode"));
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("NATIONALITY"));
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("State"));
				}
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("District"));
				if (rs.getString("PS")!=null && !(rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE"))) {
					mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				}
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
			}
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}//finally
		return mlcBaseDto ;
	}
	/**
	 * Reads the place-of-occurrence data of one registration. The address is inner-joined through
	 * OCC_PLC_ADDR_CD with the MLC_OtherAddressCode type, while the masters and direction use left
	 * joins. A missing master code therefore gives null text instead of dropping the row, but a
	 * missing address returns nothing.
	 */
	public MLCBaseDto getPlaceOfOccurrenceDetails(String mlcRegNum)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPlaceOfOccurrenceDetails(String mlcRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try{
			con = getConnection();
			String query ="Select m.IS_OCC_PLC_KNOWN,dir.DIRECTION,ifnull(m.OCC_PLC_DISTANCE_PS,'') as OCC_PLC_DISTANCE_PS ,"
					+ "p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3, "
					+ " p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE,d.DISTRICT,ps.PS,p.PINCODE,p.state_cd "
					+ " from t_mlc_reg m  "
					+ "inner join t_person_address p on m.OCC_PLC_ADDR_CD=p.ADDRESS_CD And p.ADDR_TYPE=? and m.lang_cd = p.lang_cd "
					+ " left join m_nationality n on p.COUNTRY_CD=n.NATIONALITY_CD and p.lang_cd = n.lang_cd  "
					+ "left join m_state s on p.STATE_CD=s.STATE_CD and p.lang_cd = s.lang_cd  "
					+ "left join m_district d on p.DISTRICT_CD=d.DISTRICT_CD and p.lang_cd = d.lang_cd "
					+ " left join m_police_station ps on p.PS_CD=ps.PS_CD and p.lang_cd = ps.lang_cd  left join m_directions dir on"
					+ " m.OCC_PLC_DIRECTION_PS=dir.DIRECTION_CD and m.lang_cd = dir.lang_cd"
					+ "  where m.MLC_REG_NUM=? and m.lang_cd = ?";
		 
			psmt = con.prepareStatement(query);
			// The bind order follows the query text: the address type in the join comes before the
			// registration number and language in WHERE.
			psmt.setString(1, resourceBundal.getString("MLC_OtherAddressCode"));
			psmt.setString(2, mlcRegNum);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			System.out.println("getPlaceOfOccurrenceDetails"+psmt.toString());
			rs=psmt.executeQuery();
			while(rs.next()){
				String isPlaceKnown=rs.getString("IS_OCC_PLC_KNOWN");
				
		
				// IS_OCC_PLC_KNOWN must not be NULL. A NULL throws NullPointerException here,
				// which the SQLException handler does not catch, so it leaves the method. Values
				// other than Y or N leave the flag at its default.
				if (isPlaceKnown.equalsIgnoreCase("Y")) {
					mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(true);
				}
				if (isPlaceKnown.equalsIgnoreCase("N")) {	
					mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(false);
				}
				mlcBaseDto.getPlaceOfOccurenceDto().setDirectionfromPoliceStation(rs.getString("DIRECTION"));
				mlcBaseDto.getPlaceOfOccurenceDto().setDistancefromPoliceStation(rs.getString("OCC_PLC_DISTANCE_PS"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("NATIONALITY"));
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("State"));
				}
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("District"));
				// Unlike the injured and injurer address readers, this copies PS even when its
				// text is DEFAULT_VALUE.
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
			}
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}//finally
		return mlcBaseDto;
	}
	/**
	 * Lists the registration's files labelled 'Injured Person' in FILE_BELONGS_TO, the label that
	 * uploadedFileListForMLC writes. File type and subtype are inner joins, so a file whose codes
	 * have no master row in its language is left out. Each file becomes its own DTO with the data
	 * held in the place-of-occurrence fields. Report files use another label and are read by
	 * getReportUploadedFile.
	 */
	public List<MLCBaseDto> getUploadedFileListForMLC(String mlcRegNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement  psmt = null;
		ResultSet  rs = null;
		Connection con = null;
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		 
		try {
			con=getConnection();
			
			String query = "Select f.FILE_NAME,f.FILE_DESC,f.FILE_UPLOAD_SRNO,mft.file_type,"
					+ "mfst.file_sub_type from t_mlc_reg m,t_mlc_files f inner join m_upload_file_type mft on"
					+ " f.file_type_cd=mft.file_type_cd and f.lang_cd=mft.lang_cd inner join m_upload_file_sub_type mfst"
					+ " on f.file_subtype_cd=mfst.file_sub_type_cd and f.lang_cd=mfst.lang_cd Where m.MLC_REG_NUM=?"
					+ " and f.FILE_BELONGS_TO = 'Injured Person' And m.MLC_REG_NUM=f.MLC_REG_NUM And"
					+ " m.LANG_CD=? And f.LANG_CD=? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				MLCBaseDto mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.getPlaceOfOccurenceDto().setFileName(rs.getString("FILE_NAME"));
				mlcBaseDto.getPlaceOfOccurenceDto().setFileDescription(rs.getString("FILE_DESC"));
				mlcBaseDto.getPlaceOfOccurenceDto().setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				mlcBaseDto.getPlaceOfOccurenceDto().setFileType(rs.getString("file_type"));
				mlcBaseDto.getPlaceOfOccurenceDto().setSubFileType(rs.getString("file_sub_type"));
				mLCBaseDtoList.add(mlcBaseDto);
			}
			
		} catch (SQLException  ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}//finally
		return mLCBaseDtoList;
	}
	/**
	 * Returns the next sequence number of the user's police station for the registration type
	 * whose description is 'Medico Legal Case (MLC)'. SQL lpad pads it to four characters with
	 * zeros, so 7 becomes 0007, and a longer value is cut to its first four characters. reg_year
	 * is selected but not returned. The result is null when no row exists, and the last row read
	 * wins when several do. Errors are wrapped and rethrown.
	 */
	public String getLastMLCCaseSeqNumberAndYear(MLCBaseDto mlcBaseDto) throws SQLException,Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastMLCCaseSeqNumberAndYear(MLCBaseDto mlcBaseDto)");
		
	ResultSet result = null;
	Connection  con = null;
	String lastSeqNumberInDb =null;
	int psCode =mlcBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId();
	PreparedStatement psmt =null;
	String sqlQuery = "SELECT lpad(reg_next_seq_srno,4,0), reg_year "
			+ "FROM m_registration_seq_num seq "
			+ "INNER JOIN m_registration_types reg ON "
			+ "seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = 'Medico Legal Case (MLC)'"
			+ " AND PS_CD = ?";

	try{ 
		con = getConnection();
		psmt =con.prepareStatement(sqlQuery);
		psmt.setInt(1, psCode );
		result = psmt.executeQuery();
		while(result.next())
		{
			lastSeqNumberInDb = result.getString(1);
		}
	}
	catch(SQLException e){
		throw new SQLException(e);
	}
	catch(Exception e){
		throw new Exception(e);
	}
	finally{
		releaseJDBCResources(con, result, psmt);
	}
	return lastSeqNumberInDb;
}
	/**
	 * Checks that a t_gd_entry row exists with the given serial and date, counting matches across
	 * all languages. GdSno is parsed before the try, so non-numeric input throws
	 * NumberFormatException to the caller.
	 */
	public MLCBaseDto isValidGDNum(String GdSno, java.sql.Date GDDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidGDNum(String GdSno, Date GDDate)");
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		int gdSrlNum = Integer.parseInt(GdSno);
		try{
			con = getConnection();
			// The serial and date are concatenated into the SQL. The date uses java.sql.Date's
			// yyyy-mm-dd text and is compared with the date part of GD_DT.
			String query = "Select * from t_gd_entry "
					+ " Where GD_SRNO="+gdSrlNum+" And date(GD_DT)='" +GDDate+ "'";
		 
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			System.out.println(query);
			int c = 0;
			while(rs.next()){
				c++;
			}
			// When nothing matches, the flag is set false and a modal Swing message dialog without
			// a parent window is shown. The call blocks until the user closes the dialog, so this
			// method must run where a dialog can be displayed.
			if(c>0){
				mlcBaseDto.getGeneralInformationDto().setIsValidGDNum(true);
			}else{
				mlcBaseDto.getGeneralInformationDto().setIsValidGDNum(false);
				JOptionPane.showMessageDialog(null, "GD Number entered in General Information does not exist.");
			}
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			try {
				if(smt !=null){
					smt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}//finally
		return mlcBaseDto;
	}

    /**
     * Sets the DTO's FIR-number flag true when any FIR in the user's language ends with the
     * entered text within its last four characters. Otherwise it sets the flag false and shows a
     * blocking dialog with the MLC_Valid_FIR bundle text. Empty input becomes the pattern %, which
     * matches every FIR whose number is not NULL.
     */
    public MLCBaseDto isValidFIRNum(String firNumber) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidFIRNum(String firNumber)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        MLCBaseDto mlcBaseDto=new MLCBaseDto();
        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
        try {
            con = getConnection();

            // The substr takes the last four characters of FIR_REG_NUM, and the LIKE puts a
            // wildcard before the input. With a registration number ending "0042", an input of
            // "42" or "0042" matches, but "004" does not.
            String query = "Select FIR_REG_NUM from t_fir_registration where lang_cd = " + lang_cd + " and substr(fir_reg_num,length(fir_reg_num)-3,4) like ?";
            smt = con.prepareStatement(query);
            smt.setString(1, "%" + firNumber);
            System.out.println("FIR Query : "+smt.toString());
            rs = smt.executeQuery();

            int c = 0;
            while (rs.next()) {
                c++;
            }

            if (c > 0) {
                mlcBaseDto.getGeneralInformationDto().setIsValidFirNum(true);
            } else {
                mlcBaseDto.getGeneralInformationDto().setIsValidFirNum(false);
                JOptionPane.showMessageDialog(null,resourceBundal.getString("MLC_Valid_FIR"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if(rs!=null)
                    rs.close();
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
            
        return mlcBaseDto;    
    }
    /**
     * Returns the highest FILE_UPLOAD_SRNO in t_mlc_files across all registrations and languages,
     * as a string. The value is read by the column label max(FILE_UPLOAD_SRNO). An empty table
     * yields one row holding NULL, so the result is null. The connection is obtained before the
     * try, so a failure there is not handled here.
     */
    public String getMaxMlcFileID() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMaxMlcFileID()");
        String lastComplaintFile_CODE = null;
        PreparedStatement pd = null;
        Connection con = getConnection();
        ResultSet rs=null;
        try {

            String maxSql = "select max(FILE_UPLOAD_SRNO) from t_mlc_files";
            pd = con.prepareStatement(maxSql);

            rs = pd.executeQuery();
            while (rs.next()) {
                lastComplaintFile_CODE = rs.getString("max(FILE_UPLOAD_SRNO)");
            }

        } catch (SQLException ex) {
            Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if(rs!=null)
                    rs.close();
                if (pd != null) {
                    pd.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return lastComplaintFile_CODE;
    }
    /**
     * Inserts the injured person's attachments from the place-of-occurrence file list on the
     * caller's connection. The i-th file, counting from 1, gets FILE_SRNO i and FILE_UPLOAD_SRNO
     * equal to the registration number followed by leftPad(i, 2, "0"). If leftPad fills with
     * leading zeros, registration 100 gives 10001 for the first file. An empty list inserts
     * nothing.
     */
    public void uploadedFileListForMLC(MLCBaseDto mlcBaseDto,Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside UploadedFileListForMLC(MLCBaseDto mlcBaseDto)");

        PreparedStatement psmt = null;
        try {
            String mlc_query_uploadFiles = "Insert into t_mlc_files(LANG_CD,FILE_UPLOAD_SRNO,MLC_REG_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,RECORD_SYNC_FROM,FILE_SUBTYPE_CD) Values(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,sysdate() ,? ,?,?,'PS',?)";
            int i = 1;
            psmt = con.prepareStatement(mlc_query_uploadFiles);
            for (FileUploadDto uploadFileDto : mlcBaseDto.getPlaceOfOccurenceDto().getFileUploadDtoList()) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(2, new BigDecimal((mlcBaseDto.getMlcRegNum().toString() + StringPadding.leftPad(String.valueOf(i), 2, "0"))));
                psmt.setBigDecimal(3, new BigDecimal(mlcBaseDto.getMlcRegNum()));
                psmt.setInt(4, i);
                // The content is read from getFileCurrentDirectory() combined with the file's
                // name, while FILE_PATH at index 7 stores getFile().getPath(). A missing file
                // throws FileNotFoundException. That is not an SQLException, so it skips the log
                // message below and reaches registerMlc, which rolls back.
                File file = new File(uploadFileDto.getFileCurrentDirectory(), uploadFileDto.getFile().getName());
                FileInputStream file1 = new FileInputStream(file);
                // The file length is cast to int for both the stream length and FILE_SIZE. A file
                // over Integer.MAX_VALUE bytes wraps to a wrong, possibly negative, size.
                psmt.setBinaryStream(5, file1, (int) uploadFileDto.getFile().length());
                psmt.setString(6, uploadFileDto.getFileName());
                psmt.setString(7, uploadFileDto.getFile().getPath());
                psmt.setString(8, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(9, (int) uploadFileDto.getFile().length());
                // getUploadedFileListForMLC filters on the 'Injured Person' label written here.
                // RECORD_CREATED_BY is a fixed string rather than the user name, and
                // ORIGINAL_RECORD is fixed at 1.
                psmt.setString(10, "Injured Person");
                psmt.setString(11, "jalvovia");
                psmt.setInt(12, 1);
                psmt.setInt(13, uploadFileDto.getFileTypeCode());
                psmt.setInt(14, uploadFileDto.getFileSubTypeCode());
                psmt.addBatch();

                // A sync lookup entry is written for each file as soon as it is queued, before
                // executeBatch runs. It uses the same serial text that is bound at index 2.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_files", mlcBaseDto.getMlcRegNum().toString() + StringPadding.leftPad(String.valueOf(i), 2, "0"), "FILE_UPLOAD_SRNO", "I");
                i++;
            }

            // All rows are sent in one batch after the loop. With an empty file list nothing is
            // inserted. A SQLException is logged and rethrown to the caller.
            psmt.executeBatch();

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_mlc_files");
            throw e;
        }
        finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Returns the last four characters of value, so 123456 gives 3456. null and the empty string
     * come back unchanged. A value of one to three characters makes the start index negative, and
     * substring throws StringIndexOutOfBoundsException.
     */
    public String getLastFourDigit(String value) {
        if (value == null || "".equals(value)) {
            return value;
        }
        int lastIndex = value.length();
        int startIndex = lastIndex - 4;
        return value.substring(startIndex, lastIndex);
    }
    /**
     * This method load the injury item 
     */
    public Map<String, String> loadInjuryLocationComboItems(int lang_cd) {
        // Maps each injury location code to its text for the given language, skipping code '0'.
        // The map is a HashMap, whose iteration order does not follow insertion order. A repeated
        // code keeps the last text read. SQL errors are logged at DEBUG and an empty or partial
        // map is returned.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadInjuryLocationComboItems()");
        Map<String, String> injuryLocationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String injuryLocationComboItemQuery = "select INJURY_LOC_CD, INJURY_LOCATION from m_injury_location WHERE lang_cd=? and INJURY_LOC_CD<>'0' ORDER BY INJURY_LOCATION ";
            smt = con.prepareStatement(injuryLocationComboItemQuery);
            smt.setInt(1,lang_cd);
            rs = smt.executeQuery();
            while (rs.next()) {
                injuryLocationComboItems.put(rs.getString("INJURY_LOC_CD"), rs.getString("INJURY_LOCATION"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally {
            releaseJDBCResources(con, rs, smt);
        }
        return injuryLocationComboItems;
    }
    /**
     * This method load the Action Taken item 
     */
    public Map<String, String> loadActionTakenComboItems(int lang_code) {
        // Maps each MLC action code to its text for the given language, skipping code 0. As in the
        // injury location loader, the HashMap does not keep the ORDER BY sequence, and errors
        // leave the map empty or partial. viewMLCReportDetails reads the same m_mlc_action table
        // to show the chosen action.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionTakenComboItems()");
        Map<String, String> actionTakenComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();

            String actionTakenComboItemQuery = "select mlc_action_cd,mlc_action from m_mlc_action where mlc_action_cd <> 0 and lang_cd=? order by mlc_action";
            smt = con.prepareStatement(actionTakenComboItemQuery);
            smt.setInt(1, lang_code);
            rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("mlc_action_cd"), rs.getString("mlc_action"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally {
            releaseJDBCResources(con, rs, smt);
        }
        return actionTakenComboItems;
    }
    /**
     * Lists the MLCs still awaiting a report for one officer, newest registration first.
     * IS_MLC_REP_PENDING must differ from N, and IFNULL makes a NULL count as pending.
     * REASSIGN_EO_CD must equal the given user's staff code. The language comes from CCTNSAPP's
     * user and the staff code from the argument. saveReport sets the flag to N, which removes a
     * case from this list.
     */
    public List<MLCBaseDto> getPendingMLC(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMLCSearchDetails()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
        try {

            con = getConnection();
            String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,FN_GET_DATE_INFO(m.RECORD_CREATED_ON) as RECORD_CREATED_ON,IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(p.LAST_NAME,'') as  LAST_NAME from t_mlc_reg m,t_person_info p where m.MLC_PERSON_CODE=p.PERSON_CODE And p.Person_Type_CD=? And IFNULL(m.IS_MLC_REP_PENDING,'') <> 'N' And m.LANG_CD=? And p.LANG_CD=? And m.REASSIGN_EO_CD=? ORDER BY m.RECORD_CREATED_ON DESC ";
            psmt = con.prepareStatement(query);
            psmt.setString(1,resourceBundal.getString("MLC_InjuredPersonCode"));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(4, loggedInUserDto.getPsStaffCd());
            
            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
                mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
                mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rs.getDate("REPORTING_DT"));
                mlcBaseDto.setInjuredPersonName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                mLCBaseDtoList.add(mlcBaseDto);

            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
        finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mLCBaseDtoList;
    }   
    /**
     * Public entry point for saving a report. All of the work, the transaction and the error
     * handling are in saveReport.
     */
    public boolean addMedicoLegalCaseReport(MLCBaseDto mlcBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "addMedicoLegalCaseReport(MLCBaseDto mlcBaseDto)");
        return saveReport(mlcBaseDto);
    }
    /**
     * This method update the status of Medico Legal Case and insert the injury details.
     */
    private boolean saveReport(MLCBaseDto mlcBaseDto) {  
        // Saves the report of an existing MLC in one transaction. It updates the t_mlc_reg row,
        // stores the optional report file, appends the report injury rows, writes sync and audit
        // entries, then commits. The case is identified by getMlcRegistrationNumber(), its string
        // form. An SQL failure rolls back and shows an error dialog. Any other exception rolls
        // back without a dialog. The result is true only after commit.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveReport(MLCBaseDto mlcBaseDto)");
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        // The update sets IS_MLC_REP_PENDING to N, which getPendingMLC and the status keys of the
        // search lists read. It also clears the three sync columns on the row.
        String mlcReportQuery = "update t_mlc_reg set HOSP_ARRIVAL_DT=?, MED_INSPECTION_DT=?,DOCTOR_NAME=?,DOCTOR_DESGN=?,DOCTOR_LANDLINE=?, DOCTOR_MOBILE=?,DOCTOR_EMAIL=?,DOCTOR_OPINION=?,ANY_DYING_DECLARE=?,EXHIBITS_COLLECTED=?,ACTION_TAKEN_CD=?,OTHER_DETAILS=?,IS_MLC_REP_PENDING = 'N' , RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, MED_OFFICER_CD = ?, MED_OFFICER_DESG = ?, MLC_REP_GENERATE_DT = ?, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where MLC_REG_NUM=? and lang_cd = ? ";
        
        con = getConnection();
        try {
            con.setAutoCommit(false);
            pst = con.prepareStatement(mlcReportQuery);
            // The arrival, inspection and preparation date-times are bound as strings, and the
            // database converts them.
            pst.setString(1, mlcBaseDto.getMlcReportDto().getDatetimeArrivalOfInjuredPerson());
            pst.setString(2, mlcBaseDto.getMlcReportDto().getDatetimeMedicalInspection());
            pst.setString(3, mlcBaseDto.getMlcReportDto().getMedicalOfficerName());
            pst.setString(4, mlcBaseDto.getMlcReportDto().getMedicalOfficerDesignation());
            pst.setString(5, mlcBaseDto.getMlcReportDto().getLandlineNumber());
            // A null or empty mobile number is stored as the number 0 rather than NULL.
            if (mlcBaseDto.getMlcReportDto().getMobileNumer() != null && !"".equals(mlcBaseDto.getMlcReportDto().getMobileNumer())) {
                pst.setString(6, mlcBaseDto.getMlcReportDto().getMobileNumer().toString());
            } else {
                pst.setBigDecimal(6, new BigDecimal(0));
            }

            pst.setString(7, mlcBaseDto.getMlcReportDto().getEmailId());
            pst.setString(8, mlcBaseDto.getMlcReportDto().getDoctorsOpinion());
            pst.setString(9, mlcBaseDto.getMlcReportDto().getDyingDeclaration());           
            pst.setString(10, mlcBaseDto.getMlcReportDto().getExhibitsCollected());
            pst.setInt(11, mlcBaseDto.getMlcReportDto().getActionTakenId());
            pst.setString(12, mlcBaseDto.getMlcReportDto().getOthers());
            // Indexes 13 and 14 repeat the officer name and designation bound at 3 and 4, filling
            // MED_OFFICER_CD and MED_OFFICER_DESG with the same text.
            pst.setString(13, mlcBaseDto.getMlcReportDto().getMedicalOfficerName());
            pst.setString(14, mlcBaseDto.getMlcReportDto().getMedicalOfficerDesignation());
            pst.setString(15, mlcBaseDto.getMlcReportDto().getDateofMLCPrepration());
            pst.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(17, mlcBaseDto.getMlcRegistrationNumber());
            pst.setInt(18, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.executeUpdate();

            if (mlcBaseDto.getMlcReportDto().getFileUploadDTO() != null) {
               // The report file's serial continues after the highest existing one. If
               // getLastFileSeqNumber returns 2, the report file gets 3, and with no files it gets
               // 1.
               int lastSeqNum = getLastFileSeqNumber(mlcBaseDto, con);
                uploadedFileForReport(con, mlcBaseDto, lastSeqNum + 1);
            }
            
            // Report injury rows continue the four-character serial series. If registration stored
            // suffixes 0001 to 0003, getLastInjuryDetailsSeqNumber returns 3 and the first report
            // row gets suffix 4.
            int injuryDetailsLastSeqNum=getLastInjuryDetailsSeqNumber(mlcBaseDto, con);
            
            saveInjuryDetailsReport(con, mlcBaseDto, injuryDetailsLastSeqNum+1);

            // A sync entry of type U marks the registration as updated. The audit label is built
            // the same way as at registration.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_reg", mlcBaseDto.getMlcRegistrationNumber(), "MLC_REG_NUM", "U");
             // The audit entry is labelled with the last four characters of the registration
             // number, a slash, and JalvoviaFormatUtils.YEAR.
             genericRegistrationDao.insertIntoAuditTrailTable("MLC Report Added", JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();
            saved = true;
            
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();

            } catch (SQLException e1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
            }
            ShowError.show(CCTNSAPP.getInstance(), e);
            saved = false;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            con.rollback();
            saved = false;
        } finally {
            releaseJDBCResources(con, null, pst);
            // returning here swallows any failure of the rollback above
            return saved;
        }
    }
    /**
     * This method reads the last file sequence number.
     */
    private int getLastFileSeqNumber(MLCBaseDto mlcBaseDto,Connection con) throws SQLException,Exception
    {
        // Returns the largest file serial suffix of the registration as an int.
        // substr(FILE_UPLOAD_SRNO,14,15) takes up to 15 characters starting at the 14th, which is
        // the appended suffix only when the registration number fills exactly the first 13
        // characters. MAX compares text, so suffixes of equal width order numerically.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getLastFileSeqNumber(MLCBaseDto mlcBaseDto, Connection con) ");
        PreparedStatement pst = null;
        ResultSet result = null;
         int lastSeqNum=1;
          String lastSeqNumQuery="select max(substr(FILE_UPLOAD_SRNO,14,15)) from t_mlc_files where MLC_REG_NUM=? and lang_cd = ?";
            pst=con.prepareStatement(lastSeqNumQuery);
            pst.setString(1,mlcBaseDto.getMlcRegistrationNumber());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            
            result=pst.executeQuery();
           while(result.next())
           {
                // An aggregate without GROUP BY returns exactly one row, so the initial 1 is
                // always replaced. For a registration without files MAX is NULL, getInt turns it
                // into 0, and the caller numbers the next file 1.
                lastSeqNum = result.getInt(1); 
           }
           if(result!=null)
            result.close();
           if(pst!=null)
            pst.close();
           return lastSeqNum;
     
    }
    /**
     * This method stores the file attached to the Medico Legal Case report.
     */
    public void uploadedFileForReport(Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum) throws SQLException,
            FileNotFoundException, Exception {
        // Stores the single report attachment on the caller's connection with FILE_SRNO lastSeqNum
        // and a serial made of the registration number followed by leftPad(lastSeqNum, 2, "0").
        // FILE_BELONGS_TO is 'Medico Legal Case Report', the label getReportUploadedFile filters
        // on. FILE_TYPE_CD is fixed at 3, and no subtype column is written. A sync lookup entry
        // follows the insert.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uploadedFileForReport( Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum)");
        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_mlc_files(LANG_CD,FILE_UPLOAD_SRNO,MLC_REG_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,RECORD_SYNC_FROM)Values(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,'PS' )";
        int i = lastSeqNum;
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.setString(2, mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 2, "0"));
        psmt.setString(3, mlcBaseDto.getMlcRegistrationNumber());
        psmt.setInt(4, i);
        // The stream is opened from getFileUrl(), while the length and FILE_PATH come from
        // getFile(). Both must describe the same file for the stored size to match the content. A
        // missing file throws FileNotFoundException, and saveReport rolls back.
        File file = new File(mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFileUrl());
        FileInputStream file1 = new FileInputStream(file);
        psmt.setBinaryStream(5, file1, (int) mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFile().length());
        psmt.setString(6, mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFileName());
        psmt.setString(7, mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFile().getPath());
        psmt.setString(8, mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFileUploadedDescription());
        psmt.setInt(9, (int) mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFile().length());
        psmt.setString(10, "Medico Legal Case Report");
        psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setInt(12, 1);
        psmt.setInt(13, 3);
        psmt.executeUpdate();
        genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_files",
                mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 2, "0"),
                "FILE_UPLOAD_SRNO", "I");
        if (psmt != null) {
            psmt.close();
        }
    }

        /**
         * Returns the largest last-four-character suffix of MLC_INJURY_SRNO for the registration
         * as an int; rows ending in 0001 to 0003 give 3. A registration without injury rows gets
         * one NULL row, which getInt reads as 0, so the first report row is numbered 1. The text
         * maximum equals the numeric one only while every suffix is four characters wide.
         */
        private int getLastInjuryDetailsSeqNumber(MLCBaseDto mlcBaseDto, Connection con) throws SQLException, Exception {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "getLastInjuryDetailsSeqNumber(MLCBaseDto mlcBaseDto, Connection con) ");
                PreparedStatement pst = null;

                ResultSet result = null;
                int lastSeqNum = 1;
                String lastSeqNumQuery = "select max(RIGHT(MLC_INJURY_SRNO,4)) from t_mlc_injury_info where MLC_REG_NUM=? and lang_cd = ?";
                pst = con.prepareStatement(lastSeqNumQuery);
                pst.setString(1, mlcBaseDto.getMlcRegistrationNumber());
                pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                result = pst.executeQuery();
                while (result.next()) {
                        lastSeqNum = result.getInt(1);
                }
                if (pst != null) {
                        pst.close();
                }
                if (result != null) {
                        result.close();
                }
                return lastSeqNum;
        }
        /**
         * Batch-inserts the report's injury rows on the caller's connection, numbered upward from
         * lastSeqNum with the registration number plus leftPad(i, 4, "0"), and marks them
         * REC_FOR_REPORT 'Y'. Column one holds the nature, column two's key the location code,
         * column four the cause, column five the age and column six the doctor's opinion. SQL
         * errors are logged and rethrown, and other exceptions propagate unlogged.
         */
        public void saveInjuryDetailsReport(Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum) throws FileNotFoundException, Exception {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveInjuryDetailsReport(Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum)");
                PreparedStatement psmt = null;
                String injuryDetailsQuery = "insert into t_mlc_injury_info(LANG_CD,MLC_INJURY_SRNO,MLC_REG_NUM,INJURY_NATURE,INJURY_LOCATION,INJURY_CAUSED_BY,"
                        + "INJURY_AGE,ORIGINAL_RECORD, RECORD_CREATED_BY,RECORD_CREATED_ON,REC_FOR_REPORT,RECORD_SYNC_FROM,INJURY_LENGTH,"
                        + "INJURY_LENGTH_UNITS,INJURY_BREADTH,INJURY_BREADTH_UNITS,INJURY_DEPTH,INJURY_DEPTHS_UNITS,DOCTOR_OPINION) VALUES(?,?,?,?,?,?,?,?,?,SYSDATE(),?,'PS',?,?,?,?,?,?,?)";
                int i = lastSeqNum;

                try {
                        psmt = con.prepareStatement(injuryDetailsQuery);

                        List<TableModelDto> injuryDetailsList = mlcBaseDto.getMlcReportDto().getInjuryDetailsList();
                        for (TableModelDto tableModelDto : injuryDetailsList) {
                                String lengVal = null;
                                String lengUnit = null;
                                String widthVal = null;
                                String widUnit = null;
                                String depthVal = null;
                                String depUnit = null;
                                // Column three holds three measurements separated by ~. Each is a
                                // value and a unit joined by a space or a hyphen, so 5 cm~2 cm~1
                                // cm gives length 5 with unit text cm, and so on. Fewer than three
                                // parts, or a part without a separator, throws
                                // ArrayIndexOutOfBoundsException, which saveReport turns into a
                                // rollback. An empty column three leaves all six measurement
                                // columns NULL.
                                if (tableModelDto.getColumnThreeName() != null && !tableModelDto.getColumnThreeName().isEmpty()) {
                                        Map measurementHeightMap = new JalvoviaGenericUtilityBo().loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
                                        String[] value = tableModelDto.getColumnThreeName().split("~");
                                        String length = value[0];
                                        String width = value[1];
                                        String depth = value[2];
                                        String[] lengthUnit = length.replace(" ", "-").split("-");
                                        String[] widthUnit = width.replace(" ", "-").split("-");
                                        String[] depthUnit = depth.replace(" ", "-").split("-");

                                        lengVal = lengthUnit[0];
                                        // Each unit text is looked up through
                                        // JALVOVIAUtil.getKeyFromValue against the unit map that
                                        // is reloaded for every row with measurements.
                                        // String.valueOf of the result is stored, so a null result
                                        // would be stored as the text null.
                                        lengUnit = String.valueOf(JALVOVIAUtil.getKeyFromValue(measurementHeightMap, lengthUnit[1]));

                                        widthVal = widthUnit[0];
                                        widUnit = String.valueOf(JALVOVIAUtil.getKeyFromValue(measurementHeightMap, widthUnit[1]));

                                        depthVal = depthUnit[0];
                                        depUnit = String.valueOf(JALVOVIAUtil.getKeyFromValue(measurementHeightMap, depthUnit[1]));
                                }

                                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                                psmt.setString(2, mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 4, "0"));
                                psmt.setString(3, mlcBaseDto.getMlcRegistrationNumber());
                                psmt.setString(4, tableModelDto.getColumnOneName());
                                psmt.setString(5, tableModelDto.getColumnTwoKey());
                                psmt.setString(6, tableModelDto.getColumnFourName());
                                psmt.setString(7, tableModelDto.getColumnFiveName());
                                psmt.setInt(8, 1);
                                psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                                // 'Y' separates report rows from registration rows.
                                // getInjuryDetailsList reads only the 'N' rows, while getReports
                                // reads both kinds.
                                psmt.setString(10, "Y");
                                psmt.setString(11, lengVal);
                                psmt.setString(12, lengUnit);
                                psmt.setString(13, widthVal);
                                psmt.setString(14, widUnit);
                                psmt.setString(15, depthVal);
                                psmt.setString(16, depUnit);
                                psmt.setString(17, tableModelDto.getColumnSixName());
                                psmt.addBatch();
                                 // A sync lookup entry is written for each row as it is queued,
                                 // before executeBatch sends the batch, using the same serial
                                 // bound at index 2.
                                 genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_injury_info",mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 4, "0"), "MLC_INJURY_SRNO", "I");
                                i++;
                System.out.println("check junk characters  " +psmt);

                        }
                        psmt.executeBatch();

                } catch (SQLException e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_mlc_injury_info");
                        throw e;
                } finally {
                        releaseJDBCResources(con, null, psmt);
                }
        }
   /**
    * Draws a person code of the given type for the DTO's police station on the caller's
    * connection. Any exception is logged and an empty string is returned in its place, which the
    * caller must handle.
    */
   public String generateCommonPersonCode(MLCBaseDto mlcBaseDto, int personTypeCode,Connection con) {
    String num="";
     
        try {
            LoggedInUserDto loggedInUserDto = mlcBaseDto.getLoggedInUserDto();
            
            int personTypeCd = personTypeCode;
            num = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCd, loggedInUserDto.getLoggedInUserPoliceStationId(),con);
            
        } catch (Exception ex) {
            Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return num;
    }
         /**
          * Draws an address code of the given type for the DTO's police station on a connection
          * this method obtains itself from getConnection. Failures are logged and yield an empty
          * string.
          */
         public String generateCommonAddressCode(MLCBaseDto mlcBaseDto, int addressType) {
    String num="";
        try {
            LoggedInUserDto loggedInUserDto = mlcBaseDto.getLoggedInUserDto();
            int addressTypeNo =addressType;
            Connection con = getConnection();
            num = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(loggedInUserDto.getLoggedInUserPoliceStationId(),addressTypeNo,con);
        } catch (Exception ex) {
            Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return num;
    }
      /**
       * Lists the FIRs in the user's language that an MLC can link to, latest registration date
       * first. FIR_STATUS 2 and 103 are excluded, as are FIRs that appear as fir_reg_num_2 in an
       * active ('A') t_fir_link row. Secret FIRs are excluded unless their secret date has passed.
       * Each row carries the officer from the 'C' reassignment record, joined to staff info in
       * language 99.
       */
      public List<MLCBaseDto> getFIRLinkingRegistrationNumber(List firList,LoggedInUserDto loggedInUserDto){      
         ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<MLCBaseDto> firLinkingList = new ArrayList<MLCBaseDto>();
        String query="select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,fir_reg.REG_DT, fir_reassign.Assign_IO_CD,m.ps_staff_cd,r.officer_rank,m.PERSON_FULL_NAME,"
              + "m.pis_code "
                    + " from t_fir_registration fir_reg "
                    + " left join  t_fir_re_assign fir_reassign "
                + " on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num "
                + " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd"
                + " left join m_ps_staff_info m "
                    + " on m.ps_staff_cd=fir_reassign.Assign_IO_CD and m.lang_cd=99 left join m_officer_rank r"
                + " on r.officer_rank_cd=m.rank_cd and r.lang_cd=fir_reg.LANG_CD where "
                    + "fir_reg.lang_cd='"+loggedInUserDto.getLanguageId()+"' and fir_reg.FIR_STATUS not in(2,103) "
              + " and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
              + " and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) ";
               
                    // firList must hold at least three entries: the FIR number, the from date and
                    // the to date, each an empty string when unused. The number is compared with
                    // the last three characters of FIR_REG_NUM as a parsed integer, so 42 and 042
                    // build the same clause. This code runs before the try, so non-numeric text or
                    // a shorter list throws to the caller.
                    if(!(firList.get(0).equals(""))){                        
            query+= " and substr(fir_reg.FIR_REG_NUM,length(fir_reg.FIR_REG_NUM)-2,3) = "+Integer.parseInt(firList.get(0).toString());
            }
            List<String> dateParams = new ArrayList<String>();
             if(!(firList.get(1).equals(""))){
            // Date bounds are bound as yyyy-mm-dd strings made from java.sql.Date, in the same
            // order they are appended to the query.
            query+=	" and date(fir_reg.REG_DT) >= ?";
            dateParams.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(firList.get(1).toString())));
            }
            if(!(firList.get(2).equals(""))){
            query+=" and date(fir_reg.REG_DT) <= ?" ;
            dateParams.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(firList.get(2).toString())));
            }
            query+=" order by fir_reg.REG_DT desc";
           try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            for (int idx = 0; idx < dateParams.size(); idx++) {
                psmt.setString(idx + 1, dateParams.get(idx));
            }

            rs = psmt.executeQuery();
            while (rs.next()) {
               boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loggedInUserDto);
               // users with role 2 do not see FIRs of the special cell
               if(!loggedInUserDto.getRoleCodeList().contains(2) || (!isSpecialCellOfficer && loggedInUserDto.getRoleCodeList().contains(2))){
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.getGeneralInformationDto().setFirNumber(rs.getString("FIR_REG_NUM"));
                mlcBaseDto.getGeneralInformationDto().setRegistrationDate(rs.getString("REG_DT"));
                mlcBaseDto.getGeneralInformationDto().setRegistrationYear(rs.getString("REG_YEAR"));
                mlcBaseDto.getGeneralInformationDto().setEoId(rs.getString("ps_staff_cd"));
                // Rank, name and PIS code are concatenated without separators. When the
                // reassignment or staff join finds nothing, each null part appears as the text
                // null, giving nullnullnull.
                mlcBaseDto.getGeneralInformationDto().setNameOfEOIO(rs.getString("officer_rank") +rs.getString("PERSON_FULL_NAME")+rs.getString("pis_code"));
                firLinkingList.add(mlcBaseDto);
               }
            }          
          
               
       } catch (SQLException ex) {
           ex.printStackTrace();
           logger.log(JalvoviaLogger.ERROR, ex);           
        } catch (Exception ex) {
              ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        }finally
        {
           releaseJDBCResources(con, null, psmt);
        }
                   return firLinkingList;   
      
      }
       /**
        * Collects candidate persons from one FIR for prefilling a case. Known accused ('Y') come
        * first, then victims from getVictimInfo and the complainant from getComplaintInfo, all in
        * one list. Each entry is tagged through setNameKnUn with a label from the supplied bundle.
        * An exception in the accused query is logged, the victim and complainant lookups are
        * skipped, and the partial list is returned.
        */
       public List<MLCBaseDto> getAccusedInfo(MLCBaseDto mlcBaseDto, String firRegNum, LoggedInUserDto loginDto, ResourceBundle resourceBundle) {

        logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<MLCBaseDto> accusedIfoList = new ArrayList<MLCBaseDto>();

        String sql = "select "
                + "  t.ACCUSED_KNOWN,t.accused_srno, t.UID_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME , "
                + "IFNULL(t.LAST_NAME,'') as LAST_NAME ,     "
                + "IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,'')"
                + " as RELATIVE_NAME, t.AGE,gen.GENDER,n.NATIONALITY, FN_GET_DATE_INFO(t.DOB) as " 
               + " DOB,t.YOB,t.AGE_FROM_YRS,t.AGE_TO_YRS,t.AGE_MONTHS,t.GENDER_CD,t.RELATION_TYPE_CD,t.NATIONALITY_CD,"
                + "  a.address_line_1,"
                + "  a.address_line_2,"
                + "  a.address_line_3,"
                + "  a.village,"
                + "  a.tehsil,"
                + "  ps.PS,"
                + "  state.STATE,"
                + "  dist.DISTRICT,"
                + "  a.PINCODE,"
                + "  na.nationality,"
                + "  a.STATE_CD "
                + "FROM "
                + "  t_fir_accused_info t LEFT JOIN  "
                + "  m_relation_type r  ON r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD LEFT JOIN m_gender gen "
                + "ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD left join  "
                + "  m_nationality n on n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD left join  "
                + "  t_fir_accused_addresses a on a.ACCUSED_SRNO=t.ACCUSED_SRNO "
                + " And a.ADDRESS_TYPE='1'"
                + " left join m_police_station ps on ps.PS_CD=a.PS_CD  "
                + " And ps.LANG_CD=a.LANG_CD"
                + " left join m_nationality na on na.nationality_cd=a.country_cd and na.lang_cd=a.lang_cd"
                + "  left join m_state state on state.STATE_CD=a.STATE_CD "
                + " And state.LANG_CD=a.LANG_CD"
                + " left join m_district dist on dist.DISTRICT_CD=a.DISTRCT_CD "
                + " And dist.LANG_CD=a.LANG_CD"
                + " WHERE "
                + "  t.fir_reg_num =? "
                + " and t.lang_cd =? "
                + "  and t.accused_known='Y'";

        try {
            con = getConnection();

            psmt = con.prepareStatement(sql);
            psmt.setString(1, firRegNum);
            psmt.setInt(2, loginDto.getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDtoNew = new MLCBaseDto();
                // Only accused entries are flagged as coming from the FIR. The victim and
                // complainant entries added later do not call setIsFromFIR.
                mlcBaseDtoNew.setIsFromFIR(true);

                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("Last_name"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));

                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
                //// address information part               

                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("address_line_1"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("address_line_2"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("address_line_3"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("village"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("tehsil"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("na.nationality"));
                
                if(rs.getInt("STATE_CD") !=0)
                {
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("STATE"));
                }
                
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("DISTRICT"));
                
                if (rs.getString("PS") != null && !rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE") ){
                
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));               
                }
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
                // The address just filled is also passed to the injurer details, so the person's
                // address is available whichever section the entry is later used for.
                mlcBaseDtoNew.getInjurerDetailsDto().setInjurerDetailsAddressDto(mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto());                
                mlcBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_Known"));
                accusedIfoList.add(mlcBaseDtoNew);
            }

            // Both helpers open their own connections and append to accusedIfoList, so the final
            // order is accused, then victims, then complainant.
            getVictimInfo(mlcBaseDto, firRegNum, loginDto, resourceBundle, accusedIfoList);
            getComplaintInfo(mlcBaseDto, firRegNum, loginDto, resourceBundle, accusedIfoList);

        } 
        catch (Exception er) {
            er.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, er);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return accusedIfoList;
    } 

	// Fetches the victim / injured person details linked to the FIR.
	public void getVictimInfo(MLCBaseDto mlcBaseDto, String firRegNum, LoggedInUserDto loginDto, ResourceBundle resourceBundle, List<MLCBaseDto> accusedIfoList) {
		// Appends one entry per victim person code of the FIR in the given language, keeping
		// victims whose IS_VICTIM_KNOWN is Y, NULL or empty. Person and address are left joins, so
		// victims without a t_person_info row all fall into a single NULL group under GROUP BY
		// p.person_code. That group becomes one entry with empty names. Errors are logged, and the
		// list keeps what was already appended.
		logger.log(JalvoviaLogger.INFO,"Inside getSearchAccusedInfoById(String firRegNum)");
		ResultSet ls=null;
		Connection con=null;
		PreparedStatement psmt=null;
		String sql = "select  p.person_code,IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME , " + 
				"IFNULL(p.LAST_NAME,'') as LAST_NAME , IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE," + 
				"IFNULL(p.RELATIVE_NAME,'') as RELATIVE_NAME, p.AGE,gen.GENDER,p.UID_NUM,p.STATE_CD, FN_GET_DATE_INFO(p.DOB) as  DOB," + 
				"mm.NATIONALITY, p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS, a.address_line_1,a.address_line_2,  a.address_line_3," + 
				"a.village,a.tehsil,ps.PS,state.STATE,dist.DISTRICT,a.PINCODE,na.nationality, v.IS_VICTIM_KNOWN  from t_fir_victim_info v left join "
				+ "  t_person_info p  on p.PERSON_CODE=v.PERSON_CODE left join  t_person_address a on a.PERSON_CODE=v.PERSON_CODE And a.ADDR_TYPE='1' left join "
				+ "   m_relation_type r  on r.relation_type_cd=p.relation_type_cd and r.lang_cd=p.lang_cd LEFT JOIN m_gender gen ON  gen.GENDER_CD = p.GENDER_CD and gen.LANG_CD=p.LANG_CD left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd left join m_police_station ps on ps.PS_CD=a.PS_CD "
				+ "  And ps.LANG_CD=a.LANG_CD left join m_nationality na on na.nationality_cd=a.country_cd and na.lang_cd=a.lang_cd left join m_state state on state.STATE_CD=a.STATE_CD And state.LANG_CD=a.LANG_CD left join m_district dist on dist.DISTRICT_CD=a.DISTRICT_CD And dist.LANG_CD=a.LANG_CD where  v.fir_reg_num =? and v.LANG_CD=? and (IFNULL(IS_VICTIM_KNOWN,'Y')='Y' or IS_VICTIM_KNOWN = '') group by p.person_code";
		try {
			con=getConnection();
			psmt = con.prepareStatement(sql);
			psmt.setString(1, firRegNum);
			psmt.setInt(2, loginDto.getLanguageId());
			ls=psmt.executeQuery();

			while(ls.next()) {
				MLCBaseDto mlcBaseDtoNew = new MLCBaseDto();
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(ls.getString("FIRST_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(ls.getString("UID_NUM"));

				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(ls.getString("MIDDLE_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(ls.getString("LAST_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFullName(ls.getString("first_name")+" "+ls.getString("MIDDLE_NAME")+" "+ls.getString("Last_name"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(ls.getString("RELATION_TYPE"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(ls.getString("RELATIVE_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(ls.getDate("DOB"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(ls.getInt("AGE"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(ls.getInt("YOB"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(ls.getInt("AGE_FROM_YRS"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(ls.getInt("AGE_TO_YRS"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(ls.getInt("AGE_MONTHS"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(ls.getString("GENDER"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(ls.getString("NATIONALITY"));

				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(ls.getString("address_line_1"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(ls.getString("address_line_2"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(ls.getString("address_line_3"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(ls.getString("village"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(ls.getString("tehsil"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(ls.getString("na.nationality"));
				if(ls.getInt("STATE_CD")!=0){
					mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(ls.getString("STATE"));
				}
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(ls.getString("DISTRICT"));
				if(ls.getString("PS")!=null && !ls.getString("PS").equalsIgnoreCase("DEFAULT_VALUE")){
					mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(ls.getString("PS"));
				}
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(ls.getInt("PINCODE"));
				mlcBaseDtoNew.getInjurerDetailsDto().setInjurerDetailsAddressDto(mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto());
				// Each victim entry is tagged with the FIR_Victim_Known bundle text, which lets
				// the caller tell victims from accused and complainant entries in the combined
				// list.
				mlcBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Victim_Known"));
				accusedIfoList.add(mlcBaseDtoNew);
			}
		} catch (Exception er) {
			er.printStackTrace();

			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, ls, psmt);
		}
		return ;
	}
	// Fetches the complainant details linked to the FIR.
	public void getComplaintInfo(MLCBaseDto mlcBaseDto, String firRegNum, LoggedInUserDto loginDto, ResourceBundle resourceBundle, List<MLCBaseDto> accusedIfoList) {
		// Fills the caller's own mlcBaseDto, not a new one, with the complainant's details and
		// appends that same object to the list. LIMIT 1 means at most one complainant is used.
		// Complainant, person, address and masters are inner joins restricted to address type 1,
		// so a complainant missing any of them adds nothing. Binds 1 to 4 are the subquery
		// languages, 5 the FIR number and 6 the address language.
		logger.log(JalvoviaLogger.INFO,"Inside getSearchAccusedInfoById(String firRegNum)");
		ResultSet ls=null;
		Connection con=null;
		PreparedStatement psmt=null;
		String sql ="select  distinct pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME, pi.RELATIVE_NAME,pi.AGE," + 
				"FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS, pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, " + 
				"pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE,pa.STATE_CD, di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same, " + 
				"(Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS, " + 
				"(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= ? ) as RELATION_TYPE, " + 
				"(Select NATIONALITY from m_nationality ms where ms.nationality_cd=pi.nationality_cd And ms.LANG_CD=? ) as PERSON_NATIONALITY, " + 
				"(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=? ) as GENDER " + 
				"from t_fir_complainant_info com,t_person_info pi,t_person_address pa,m_nationality na,m_district di,m_state st " + 
				"where com.FIR_REG_NUM=?  And com.PERSON_CODE=pi.PERSON_CODE And com.PERSON_CODE=pa.PERSON_CODE " + 
				"And pa.COUNTRY_CD=na.NATIONALITY_CD And pa.STATE_CD=st.STATE_CD And pa.DISTRICT_CD=di.DISTRICT_CD " + 
				"And pa.LANG_CD=  com.LANG_CD And na.LANG_CD= di.LANG_CD And st.LANG_CD= na.LANG_CD and st.LANG_CD=com.LANG_CD " + 
				" and pa.LANG_CD=? And pa.ADDR_TYPE=1 limit 1";

		try {
			con=getConnection();
			psmt = con.prepareStatement(sql);

			psmt.setInt(1, loginDto.getLanguageId());
			psmt.setInt(2, loginDto.getLanguageId());
			psmt.setInt(3, loginDto.getLanguageId());
			psmt.setInt(4, loginDto.getLanguageId());
			psmt.setString(5, firRegNum);
			psmt.setInt(6, loginDto.getLanguageId());

			ls=psmt.executeQuery();
			while(ls.next()) {
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(ls.getString("FIRST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(ls.getString("UID_NUM"));

				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(ls.getString("MIDDLE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(ls.getString("LAST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFullName(ls.getString("first_name")+" "+ls.getString("MIDDLE_NAME")+" "+ls.getString("Last_name"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(ls.getString("RELATION_TYPE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(ls.getString("RELATIVE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(ls.getDate("DOB"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(ls.getInt("AGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(ls.getInt("YOB"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(ls.getInt("AGE_FROM_YRS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(ls.getInt("AGE_TO_YRS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(ls.getInt("AGE_MONTHS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(ls.getString("GENDER"));
				// The person's nationality comes from the PERSON_NATIONALITY subquery, while
				// NATIONALITY is na.NATIONALITY from the address country.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(ls.getString("PERSON_NATIONALITY"));

				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(ls.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(ls.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(ls.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(ls.getString("VILLAGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(ls.getString("TEHSIL"));
				// The address country comes from na.NATIONALITY, while the person's own
				// nationality above uses the PERSON_NATIONALITY subquery. PS here is copied even
				// when its text is DEFAULT_VALUE.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(ls.getString("NATIONALITY"));
				if(ls.getInt("STATE_CD")!=0){
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(ls.getString("STATE"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(ls.getString("DISTRICT"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(ls.getString("PS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(ls.getInt("PINCODE"));
				mlcBaseDto.getInjurerDetailsDto().setInjurerDetailsAddressDto(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto());
				mlcBaseDto.setNameKnUn(resourceBundle.getString("FIR_Complaint"));
				accusedIfoList.add(mlcBaseDto);
			}
		} catch (Exception er) {
			er.printStackTrace();

			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, ls, psmt);
		}
		return ;
	}
	// Fetches place-of-occurrence details for the given FIR.
	public MLCBaseDto getOccuranceDetailFromFir(MLCBaseDto mlcBaseDto, LoggedInUserDto loginDto) {
		// Copies one place-of-occurrence row of the DTO's FIR number into the place-of-occurrence
		// section and returns the same DTO. LIMIT 1 without ORDER BY leaves the choice of row to
		// the database when several exist. CITY fills the village or town field. SQL errors are
		// logged and the DTO is returned as filled.
		logger.log(JalvoviaLogger.INFO,"Inside getSearchOccuranceById(String firRegNum) ");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            String sql = "Select  op.CITY,op.TEHSIL,op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3,op.IS_OCC_DT_KNOWN ,op.PINCODE," +
            			"   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,state.STATE, dist.DISTRICT,state.STATE_CD  from t_fir_occurance_place op left join m_police_station ps "
            			+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD  left join m_directions direction "
            			+ "     on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD left join m_state state "
            			+ "     on state.STATE_CD=op.OUTSIDE_STATE_CD And state.LANG_CD= op.LANG_CD left join m_district dist "
            			+ "      on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD where  op.FIR_REG_NUM=? and op.LANG_CD=? limit 1 ";

            con = getConnection();
            smt = con.prepareStatement(sql);
            smt.setString(1, mlcBaseDto.getGeneralInformationDto().getFirNumber());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while(rs.next()) {
            	mlcBaseDto.getPlaceOfOccurenceDto().setDirectionfromPoliceStation(rs.getString("DIRECTION"));
				mlcBaseDto.getPlaceOfOccurenceDto().setDistancefromPoliceStation(rs.getString("DISTANCE_FROM_PS"));


				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("CITY"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("STATE"));
				}
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("DISTRICT"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));

				// IS_OCC_DT_KNOWN equal to Y, in any case, sets the place-known flag to true. Any
				// other value leaves the flag as it was, so an earlier true value is kept.
				if("Y".equalsIgnoreCase(rs.getString("IS_OCC_DT_KNOWN"))){
					mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(true);
				}
            }
        }catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return mlcBaseDto;

}

    /**
     * Lists every t_mlc_injurer row of a registration with person and address details, newest
     * first, in the user's language. All joins are left joins, so an injurer without a person or
     * address row still appears with nulls. No address type is filtered, so an injurer with
     * several addresses appears once per address. On an SQL error the rows read so far are
     * returned.
     */
    public List<MLCBaseDto> getInjurerList(String mlcRegNum, LoggedInUserDto loginDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<MLCBaseDto> injurerList = new ArrayList<>();

        String query = "select mlc.MLC_INJURER_SRNO,"
                + "mlc.INJURER_PERSON_CD,"
                + "person.FIRST_NAME,"
                + "person.MIDDLE_NAME,"
                + "person.LAST_NAME,"
                + "mg.GENDER, "
                + "mcat.CATEGORY,"
                + "n.NATIONALITY,"
                + "FN_GET_DATE_INFO(person.DOB) as DOB,"
                + "person.AGE,"
                + "mlc.INJURER_OTHER_DETAIL,"
                + "person.UID_NUM,"
                + "pa.ADDRESS_LINE_1, "
                + "pa.ADDRESS_LINE_2,"
                + "pa.ADDRESS_LINE_3, "
                + "pa.VILLAGE,"
                + "pa.TEHSIL, "
                + "pa.STATE_CD, "
                + "na.NATIONALITY,"
                + "s.STATE, "
                + "d.DISTRICT," + "ps.PS,"
                + "pa.PINCODE,  "
                + "person.yob, person.AGE_FROM_YRS, person.AGE_TO_YRS, person.AGE_MONTHS,"
                + "person.NPR_NUM  "
                + "from t_mlc_injurer mlc "
                + "left join t_person_info person on person.person_code=mlc.injurer_person_cd and person.lang_cd=mlc.lang_cd "
                + "left join m_gender mg on  mg.GENDER_CD=person.GENDER_CD and mg.lang_cd=person.lang_cd "
                + "left join m_nationality n on  n.NATIONALITY_CD=person.NATIONALITY_CD and  n.lang_cd=person.lang_cd "
                + "left join t_mlc_reg m on m.mlc_reg_num=mlc.mlc_reg_num and m.lang_cd=mlc.lang_cd "
                + "left join t_person_address pa on pa.person_code=mlc.injurer_person_cd and pa.lang_cd=mlc.lang_cd  "
                + "left join m_nationality na on  pa.COUNTRY_CD=na.NATIONALITY_CD And pa.LANG_CD=na.LANG_CD "
                + "left join m_state s on  pa.STATE_CD=s.STATE_CD And pa.LANG_CD=s.LANG_CD "
                + "left join m_district d on pa.DISTRICT_CD=d.DISTRICT_CD And pa.LANG_CD=d.LANG_CD "
                + "left join m_police_station ps on pa.PS_CD=ps.PS_CD And pa.LANG_CD=ps.LANG_CD "
                + "left join m_category mcat on mcat.category_cd=person.category_cd and mcat.lang_cd=person.lang_cd "
                + "where mlc.MLC_REG_NUM=?  "
                + "AND  mlc.LANG_CD=?  "
                + "order by mlc.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();

                mlcBaseDto.getInjurerDetailsDto().setInjurerSRNO(rs.getString("MLC_INJURER_SRNO"));
                mlcBaseDto.getInjurerDetailsDto().setPersonCd(rs.getString("INJURER_PERSON_CD"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                // joinNames skips null or blank parts, so the full name has no stray spaces or
                // null text, unlike the search lists that concatenate the three parts with fixed
                // spaces.
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFullName(joinNames(rs.getString("FIRST_NAME"), rs.getString("MIDDLE_NAME"), rs.getString("LAST_NAME")));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                mlcBaseDto.getInjurerDetailsDto().setOtherParticularsofInjurerPerson(rs.getString("INJURER_OTHER_DETAIL"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("na.NATIONALITY"));
                if (rs.getInt("STATE_CD") != 0) {
                    mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("STATE"));
                }
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("DISTRICT"));

                // the placeholder police station is not shown
                if (rs.getString("PS") != null && !rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE")) {
                    mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
                }
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));

                // The DTO is added before its age fields are set. The list holds the same
                // reference, so the setters below still show in the returned entry.
                injurerList.add(mlcBaseDto);

                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
            return injurerList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return injurerList;
    }

    /**
     * Joins the non-null, non-blank parts with single spaces: (A, null, B) and (A, " ", B) both
     * give A B. Parts are appended untrimmed, and an input with no usable part gives an empty
     * string.
     */
    private static String joinNames(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
    /**
     * Lists the injurers of a registration with basic personal data. The person type is bound from
     * MLC_InjurerPersonCode, and gender and nationality are inner joins. Injurers stored with
     * another type, or without matching gender or nationality rows, are left out.
     * saveInjurerDetailsPersonCode writes type 19, so the bundle key must hold that value.
     */
    public List<MLCBaseDto> getInjurerInformationDetails(String mlcRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getInjurerInformationDetails(String mlcRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<MLCBaseDto> injurerList = new ArrayList<MLCBaseDto>();
        try {
            con = getConnection();
            String query = "Select p.FIRST_NAME,p.UID_NUM,p.MIDDLE_NAME,"
                    + "p.NPR_NUM,"
                    + "p.LAST_NAME,p.AGE,FN_GET_DATE_INFO(p.DOB) as DOB,"
                    + "s.GENDER, "
                    + "n.NATIONALITY,"
                    + "m.INJURER_OTHER_DETAIL "
                    + "from t_mlc_injurer m,t_person_info p,"
                    + "m_gender s,m_nationality n Where m.MLC_REG_NUM=?  "
                    + "And m.INJURER_PERSON_CD=p.PERSON_CODE "
                    + "And p.PERSON_TYPE_CD=? "
                    + "And p.GENDER_CD=s.GENDER_CD "
                    + "And p.NATIONALITY_CD=n.NATIONALITY_CD "
                    + "And m.LANG_CD=? "
                    + "And p.LANG_CD=? "
                    + "And s.LANG_CD=? "
                    + "And n.LANG_cd=?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setString(2, resourceBundal.getString("MLC_InjurerPersonCode"));
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                mlcBaseDto.getInjurerDetailsDto().setOtherParticularsofInjurerPerson(rs.getString("INJURER_OTHER_DETAIL"));
                injurerList.add(mlcBaseDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return injurerList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return injurerList;
    }
    /**
     * Reads the report columns that saveReport wrote back into the report DTO for viewing. The
     * action text comes from a left join, so an unmatched code leaves the text null while the
     * numeric code is still set. Date-times come back as strings, and no matching row leaves the
     * DTO empty.
     */
    public MLCBaseDto viewMLCReportDetails(String mlcRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGeneralInformationRegisteredMLCDetails(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        MLCBaseDto mlcBaseDto = new MLCBaseDto();
        try {
            con = getConnection();
            String query = "select   t.HOSP_ARRIVAL_DT,t.MED_INSPECTION_DT,"
                    + "t.DOCTOR_NAME,t.DOCTOR_DESGN,"
                    + "t.DOCTOR_LANDLINE,"
                    + "t.DOCTOR_MOBILE,  "
                    + "t.DOCTOR_EMAIL,t.DOCTOR_OPINION,"
                    + "t.ANY_DYING_DECLARE,t.EXHIBITS_COLLECTED,t.ACTION_TAKEN_CD,"
                    + "t.OTHER_DETAILS,  t.IS_MLC_REP_PENDING,m.MLC_ACTION,t.ACTION_TAKEN_CD,t.MLC_REP_GENERATE_DT from t_mlc_reg t "
                    + "left join m_mlc_action m on m.MLC_ACTION_CD = t.ACTION_TAKEN_CD and m.LANG_CD = t.LANG_CD "
                    + " where t.MLC_REG_NUM = ? and t.lang_cd =?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            System.out.println("query -- " + psmt.toString());
            rs = psmt.executeQuery();
            while (rs.next()) {
                mlcBaseDto.getMlcReportDto().setDatetimeArrivalOfInjuredPerson(rs.getString("HOSP_ARRIVAL_DT"));
                mlcBaseDto.getMlcReportDto().setDatetimeMedicalInspection(rs.getString("MED_INSPECTION_DT"));
                mlcBaseDto.getMlcReportDto().setMedicalOfficerName(rs.getString("DOCTOR_NAME"));
                mlcBaseDto.getMlcReportDto().setMedicalOfficerDesignation(rs.getString("DOCTOR_DESGN"));
                mlcBaseDto.getMlcReportDto().setLandlineNumber(rs.getString("DOCTOR_LANDLINE"));
                mlcBaseDto.getMlcReportDto().setMobileNumber(rs.getString("DOCTOR_MOBILE"));
                mlcBaseDto.getMlcReportDto().setEmailId(rs.getString("DOCTOR_EMAIL"));
                mlcBaseDto.getMlcReportDto().setDoctorsOpinion(rs.getString("DOCTOR_OPINION"));
                mlcBaseDto.getMlcReportDto().setDyingDeclaration(rs.getString("ANY_DYING_DECLARE"));
                mlcBaseDto.getMlcReportDto().setExhibitsCollected(rs.getString("EXHIBITS_COLLECTED"));
                mlcBaseDto.getMlcReportDto().setActionTaken(rs.getString("MLC_ACTION"));
                mlcBaseDto.getMlcReportDto().setActionTakenId(rs.getInt("ACTION_TAKEN_CD"));
                mlcBaseDto.getMlcReportDto().setOthers(rs.getString("OTHER_DETAILS"));
                mlcBaseDto.getMlcReportDto().setMlcReportPending(rs.getString("IS_MLC_REP_PENDING"));
                mlcBaseDto.getMlcReportDto().setDateofMLCPrepration(rs.getString("MLC_REP_GENERATE_DT"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return mlcBaseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mlcBaseDto;
    }
    /**
     * Lists the injury rows of a registration with location and unit texts from left joins. The
     * query returns both registration and report rows, but a row is kept only when INJURY_NATURE
     * is non-empty. registerMlc's injury insert does not include that column.
     */
    public List<MLCBaseDto> getReports(String mlcRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getInjuryDetailsList(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
        try {
            con = getConnection();
            String query = "select t.MEASURE_UNIT,s.MEASURE_UNIT,d.MEASURE_UNIT,r.DOCTOR_OPINION,r.INJURY_AGE,r.MLC_REG_NUM,loc.INJURY_LOCATION,r.INJURY_NATURE,r.INJURY_CAUSED_BY, "
                    + " r.INJURY_LENGTH,r.INJURY_BREADTH,r.INJURY_DEPTH,r.INJURY_LENGTH_UNITS,r.INJURY_BREADTH_UNITS, r.INJURY_DEPTHS_UNITS from  t_mlc_injury_info r "
                    + " left join m_injury_location loc on loc.INJURY_LOC_CD = r.INJURY_LOCATION and loc.LANG_CD = r.LANG_CD "
                    + " left join m_measure_unit t on t.MEASURE_UNIT_CD = r.INJURY_LENGTH_UNITS and t.LANG_CD = r.LANG_CD "
                    + " left join m_measure_unit s on s.MEASURE_UNIT_CD = r.INJURY_BREADTH_UNITS and s.LANG_CD = r.LANG_CD "
                    + " left join m_measure_unit d on d.MEASURE_UNIT_CD = r.INJURY_DEPTHS_UNITS and d.LANG_CD = r.LANG_CD "
                    + "  where r.MLC_REG_NUM = ? and r.lang_cd =? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.getMlcReportDto().setNatureOfInjury(rs.getString("INJURY_NATURE"));
                mlcBaseDto.getMlcReportDto().setLocationOfInjury(rs.getString("INJURY_LOCATION"));
                mlcBaseDto.getMlcReportDto().setInjuryCausedBy(rs.getString("INJURY_CAUSED_BY"));
                // Length and breadth get a trailing hyphen, so 5 becomes 5-, while depth is copied
                // without one. Null values become empty strings, and so do null unit texts.
                if (rs.getString("INJURY_LENGTH") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryLength(rs.getString("INJURY_LENGTH") + "-" + "");
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryLength("");
                }
                if (rs.getString("INJURY_BREADTH") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadth(rs.getString("INJURY_BREADTH") + "-" + "");
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadth("");
                }
                if (rs.getString("t.MEASURE_UNIT") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryLengthUnit(rs.getString("t.MEASURE_UNIT"));
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryLengthUnit("");
                }
                if (rs.getString("s.MEASURE_UNIT") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadthUnit(rs.getString("s.MEASURE_UNIT"));
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadthUnit("");
                }
                if (rs.getString("d.MEASURE_UNIT") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryDepthUnit(rs.getString("d.MEASURE_UNIT"));

                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryDepthUnit("");
                }
                if (rs.getString("INJURY_DEPTH") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryDepth(rs.getString("INJURY_DEPTH"));
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryDepth("");
                }
                mlcBaseDto.getMlcReportDto().setInjuryAge(rs.getString("INJURY_AGE"));
                mlcBaseDto.getMlcReportDto().setInjuryDocOpenion(rs.getString("DOCTOR_OPINION"));

                // only rows that name the nature of the injury are listed
                if (rs.getString("INJURY_NATURE") != null && !rs.getString("INJURY_NATURE").isEmpty()) {
                    mLCBaseDtoList.add(mlcBaseDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return mLCBaseDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mLCBaseDtoList;
    }
    /**
     * Returns the metadata of the report attachment, the rows labelled 'Medico Legal Case Report',
     * in the place-of-occurrence file fields. With several such rows, the last one read overwrites
     * the earlier ones. The uploaded_file content is selected but not read.
     */
    public MLCBaseDto getReportUploadedFile(String mlcRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUploadedFileListForMLC(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        MLCBaseDto mlcBaseDto = new MLCBaseDto();
        try {
            con = getConnection();
            String query = "select d.FILE_NAME,d.FILE_DESC,d.uploaded_file,d.FILE_UPLOAD_SRNO from t_mlc_files d  where d.FILE_BELONGS_TO = 'Medico Legal Case Report' and d.MLC_REG_NUM = ? and d.lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                mlcBaseDto.getPlaceOfOccurenceDto().setFileName(rs.getString("FILE_NAME"));
                mlcBaseDto.getPlaceOfOccurenceDto().setFileDescription(rs.getString("FILE_DESC"));
                mlcBaseDto.getPlaceOfOccurenceDto().setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return mlcBaseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mlcBaseDto;
    }

    /**
     * @param mlcRegNum mlcRegistration Number whose report pending status is
     *                  to be fetched
     */
    public String getAddMlcStatus(String mlcRegNum) {

        // Returns IS_MLC_REP_PENDING for the registration: Y as written at registration, N after
        // saveReport. It returns null when no row matches or on an SQL error.
        String add_Mlc_Pending = null;

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUploadedFileListForMLC(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            con = this.getConnection();

            String query = "select is_mlc_rep_pending from t_mlc_reg where MLC_REG_NUM = ? and lang_cd = ?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                add_Mlc_Pending = rs.getString("is_mlc_rep_pending");
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return add_Mlc_Pending;
    }
    /**
     * Method to check linked MLC present or not
     */
    public boolean chkMLCLinkedToFIR(String regNO) {
        // Returns true only when the registration exists in the user's language, its
        // LINKED_FIR_NUM is NULL or 0, and it does not appear as other_case_num with type 1 in
        // t_fir_link_other_case. Type 1 is the code isRegistrationModuleLinkedTOFIR uses for
        // registration type 3, which the MLC lists pass. Any exception leaves the result false,
        // the same answer as for a linked case.
        logger.log(JalvoviaLogger.INFO, "chkMLCLinkedToFIR(String regNO)");
        boolean flag = false;
        String sql = "select MLC_REG_NUM from t_mlc_reg  where MLC_REG_NUM =? and lang_cd=? and (IFNULL(LINKED_FIR_NUM ,0)=0) " +
                "and MLC_REG_NUM not in (" + "SELECT other_case_num FROM t_fir_link_other_case  " +
                "where other_case_type_cd=1 group by other_case_num)";

        PreparedStatement stm = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            stm = con.prepareStatement(sql);
            stm.setString(1, regNO);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                if (rs.getString("MLC_REG_NUM") != null && !rs.getString("MLC_REG_NUM").isEmpty()) {
                    flag = true;
                }
            }
        } catch (Exception error) {
            logger.log(JalvoviaLogger.ERROR, error);
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return flag;
    }
    /**
     * Lists every registered MLC in the user's language, newest first, with the injured person's
     * name. Unlike getMLCSearchDetails it applies no role filter and sets no status key.
     */
    public List<MLCBaseDto> getRegisteredMLCForChangeEnquiry(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside getRegisteredMLCForChangeEnquiry(LoggedInUserDto loggedInUserDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();

        try {
            con = this.getConnection();

            String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT," +

                    "FN_GET_DATE_INFO(m.RECORD_CREATED_ON) as RECORD_CREATED_ON," +

                    "IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME," +
                    "IFNULL(p.LAST_NAME,'') as  LAST_NAME" +
                    " from t_mlc_reg m,t_person_info p" +
                    " where m.MLC_PERSON_CODE=p.PERSON_CODE And p.Person_Type_CD=?" +
                    " And m.LANG_CD=? And p.LANG_CD=? ORDER BY m.RECORD_CREATED_ON DESC ";
            psmt = con.prepareStatement(query);

            psmt.setString(1, resourceBundal.getString("MLC_InjuredPersonCode"));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();

                mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
                mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
                mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rs.getDate("REPORTING_DT"));

                mlcBaseDto.setInjuredPersonName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " +
                        rs.getString("LAST_NAME"));

                mLCBaseDtoList.add(mlcBaseDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return mLCBaseDtoList;
    }
    /**
     * Filters like getRegisteredMLCDetailsFromSearch, including the NullPointerException on a null
     * argument and the last-four-characters rule for the registration number. It has no role
     * filter and sets no status key, and the language is bound as the final parameter.
     */
    public List<MLCBaseDto> getRegisteredMLCForChangeEnquiryAdvanceSearch(String mlcRegNum, String fromDate, String toDate, String injuredPersonFirstName, String injuredPersonMiddleName, String injuredPersonLastName) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredMLCForChangeEnquiryAdvanceSearch()");
        PreparedStatement smt = null;
        ResultSet rst = null;
        Connection con = null;

        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();

        // values bound to the "like ?" placeholders, in query order
        List<String> likeParams = new ArrayList<String>();

        try {
            con = this.getConnection();

            String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,m.IS_MLC_REP_PENDING, ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME" +
                    " from t_mlc_reg m,t_person_info p " +
                    "where m.MLC_PERSON_CODE=p.PERSON_CODE and m.lang_cd = p.lang_cd  ";

            if (!mlcRegNum.equals("")) {
                query = query + " AND substr(m.MLC_REG_NUM,length(m.MLC_REG_NUM)-3,4) like ?";
                likeParams.add("%" + mlcRegNum + "%");
            }
            if (!fromDate.equals("")) {
                query = query + " AND date(m.REPORTING_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query = query + " AND date(m.REPORTING_DT) <='" + toDateSearch + "'";
            }
            if (!injuredPersonFirstName.equals("")) {
                query = query + " AND FIRST_NAME like ?";
                likeParams.add("%" + injuredPersonFirstName + "%");
            }
            if (!injuredPersonMiddleName.equals("")) {
                query = query + " AND MIDDLE_NAME like ?";
                likeParams.add("%" + injuredPersonMiddleName + "%");
            }
            if (!injuredPersonLastName.equals("")) {
                query = query + " AND LAST_NAME like ?";
                likeParams.add("%" + injuredPersonLastName + "%");
            }

            query = query + " and m.lang_cd = ? and p.PERSON_TYPE_CD='17' ORDER BY m.REPORTING_DT DESC";

            smt = con.prepareStatement(query);
            int paramIndex = 1;
            for (String likeParam : likeParams) {
                smt.setString(paramIndex++, likeParam);
            }
            // The language placeholder comes after all the like placeholders. With two name
            // filters it is index 3; with no filters it is index 1.
            smt.setInt(paramIndex, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rst = smt.executeQuery();

            while (rst.next()) {

                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.setMlcRegistrationNumber(rst.getString("MLC_REG_NUM"));
                mlcBaseDto.setMlcRegYear(rst.getString("reg_year"));
                mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rst.getDate("REPORTING_DT"));
                mlcBaseDto.setInjuredPersonName(rst.getString("FIRST_NAME") + " " + rst.getString("MIDDLE_NAME") + " " + rst.getString("LAST_NAME"));
                mLCBaseDtoList.add(mlcBaseDto);
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            ex.printStackTrace();
        } finally {
            releaseJDBCResources(con, rst, smt);
        }
        return mLCBaseDtoList;
    }
    /**
     * @param mlcRegNum mlcRegistration Number for which Current IO name is to
     *                  be fetched
     */
    public String getCurrentIODetails(String mlcRegNum) {

        // Returns REASSIGN_EO_CD, the staff code the case is assigned to. From registration it
        // equals POL_OFFICER_CD until updateEnquiryOfficerInMLC changes it. The result is null
        // when no row matches or on an SQL error.
        String currentIO = null;

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUploadedFileListForMLC(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            con = this.getConnection();

            String query = "select REASSIGN_EO_CD from t_mlc_reg where MLC_REG_NUM = ? and lang_cd = ?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                currentIO = rs.getString("REASSIGN_EO_CD");
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return currentIO;
    }
    /**
     * This method will update enquiry officer in mlc registration table
     *
     * @param mlcRegNum MLC registration number to update
     * @param mlcDto    holds the reassigned enquiry officer details
     * @return true if the update went through
     * @throws SQLException
     */
    public boolean updateEnquiryOfficerInMLC(String mlcRegNum, MLCBaseDto mlcDto) throws SQLException, Exception {
        // Reassigns the case to another officer. It stores the reason and the new officer's code,
        // name, rank and belt number on t_mlc_reg, stamps the updater and clears the sync columns.
        // It then writes a type U sync entry and an audit entry and commits. The result is true
        // only after commit; any exception is logged and false is returned. Afterwards the
        // role-filtered lists and getPendingMLC select the case by the new code.
        logger.log(JalvoviaLogger.INFO, "updateEnquiryOfficerInMLC(String mlcRegNum, MLCBaseDto mlcDto)");
        boolean changeEOSaved = false;
        PreparedStatement psmt = null;
        Connection con = null;

        try {

            String changeEOquery = "update t_mlc_reg set REASSIGN_REASON=?,REASSIGN_EO_CD=?, REASSIGN_EO_NAME=?,REASSIGN_EO_RANK=?,REASSIGN_EO_BELT_NUM=?, " +
                    " RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON = now(), RECORD_UPDATED_BY = ? where MLC_REG_NUM=? and LANG_CD = ?";

            con = this.getConnection();
            con.setAutoCommit(false);

            psmt = con.prepareStatement(changeEOquery);
            psmt.setString(1, mlcDto.getReasonForReassigningEO());
            psmt.setString(2, mlcDto.getReassignedEnquiryOfficerID());
            psmt.setString(3, mlcDto.getReassignedEnquiryOfficerName());
            psmt.setString(4, mlcDto.getReassignedEnquiryOfficerRank());
            psmt.setString(5, mlcDto.getReassignedEnquiryOfficerBeltNumber());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(7, mlcRegNum);
            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            // The update is not checked for a matching row. The sync and audit entries are written
            // even when the registration number matched nothing.
            psmt.executeUpdate();

            //add entry for record sync
            genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_reg",
                    mlcRegNum, "MLC_REG_NUM", "U");

            //add entry for Auditing
            genericRegistrationDao.insertIntoAuditTrailTable("MLC Enquiry Officer Changed",
                    JalvoviaFormatUtils.getLastFourDigit(mlcRegNum) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();
            changeEOSaved = true;

        } catch (Exception error) {
            logger.log(JalvoviaLogger.ERROR, error);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

        return changeEOSaved;
    }
}
