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

/**
 * Data access for registering a medico-legal case (MLC). One registration writes the case row, the
 * injured person, the injury places, the checklist answers and the linked GD entry, all on one
 * connection.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());

	ResourceBundle resourceBundal;
	ResourceBundle commonResource;
	Locale locale = new Locale("en");
	int personCount = 1;
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Needs a logged-in user. The MLC bundle name and locale come from that user's locale, while
	 * the common bundle is always English.
	 */
	public MedicoLegalCaseDao() {
		jalvoviaLogger.log(6, "Inside MedicoLegalCaseDao()");
		resourceBundal = ResourceBundle.getBundle("properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		commonResource = ResourceBundle.getBundle("properties.CommonProperties_en", locale);
	}

	/**
	 * Runs every insert in one transaction with auto-commit off. Any exception rolls everything
	 * back and returns false instead of propagating.
	 */
	public boolean registerMlc(MLCBaseDto mlcBaseDto) {
		jalvoviaLogger.log(6, "Inside registerMlc(MLCBaseDto mlcBaseDto)");
		Connection con = null;
		boolean work = false;
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		PreparedStatement psmt = null;
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		String mlc_query = "insert into t_mlc_reg(MLC_REG_NUM,MLC_SRNO,MLC_TYPE_CD,MLC_GD_NUM,TRAIN_ACCIDENT_TYPE,HOSPITAL_CD,BROUGHT_TO_HOSP_BY,SPL_REQUISITIONS,IS_XRAY_REQD,IS_DNA_TEST_REQD,INCIDENT_BRIEF_DESC,IS_OCC_PLC_KNOWN,OCC_PLC_DIRECTION_PS,OCC_PLC_DISTANCE_PS,REPORTING_DT,LANG_CD,ORIGINAL_RECORD,GD_DT,LINKED_FIR_NUM,POL_OFFICER_CD,MLC_PERSON_CODE,INJURER_PERSON_CD, REG_YEAR,STATE_CD, DISTRICT_CD, PS_CD, OCC_PLC_ADDR_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, INJURED_OTHER_DETAIL, INJURER_OTHER_DETAIL,RECORD_SYNC_FROM, INJURED_PERSON_CD,IS_MLC_REP_PENDING,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,OTHER_MLC_TYPE,OTHER_SPL_REQUISITIONS,MLC_UNIQ_CODE,REASSIGN_EO_CD,INJURY_DT"
				+ " ) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,'Y',?,?,?,?,?,?,?,?)";
		try {
			con = getConnection();
			con.setAutoCommit(false);

			String mlcNumber = null;
			// The number is drawn on the same connection as the inserts. Every later row (person,
			// injuries, checklist, sync and audit entries) is keyed on it, so it must come first.
			mlcNumber = new JALVOVIANumberGeneratorBo().getMLCCode(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			BigInteger regNum = new BigInteger(mlcNumber);
			mlcBaseDto.setMlcRegNum(regNum);
			// These helpers must run before the main insert. They store the generated person code
			// and address codes in the DTO, and parameters 21, 27 and 31 read them back.
			saveInjuredInfoPersonCode(mlcBaseDto, con);
			saveInjuredInfoAddressCode(mlcBaseDto, con);
			savePlaceOfOccuranceAddressCode(mlcBaseDto, con);
			smt = con.prepareStatement(mlc_query);
			smt.setBigDecimal(1, new BigDecimal(mlcBaseDto.getMlcRegNum()));// MLC_REG_NUM
			// MLC_SRNO is the last four digits of the generated number as an int. For example, a
			// number ending in 0042 gives 42.
			smt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getLastFourDigit(mlcNumber)));// MLC_SRNO
			smt.setInt(3, mlcBaseDto.getGeneralInformationDto().getTypeOfMLC());// MLC_TYPE_CD
			smt.setBigDecimal(4, new BigDecimal(mlcBaseDto.getGeneralInformationDto().getGDNo()));// MLC_GD_NUM
			smt.setInt(5, mlcBaseDto.getGeneralInformationDto().getTrainAccidentTypeId());// TRAIN_ACCIDENT_TYPE
			smt.setString(6, mlcBaseDto.getGeneralInformationDto().getNameOfHospital());// HOSPITAL_CD
			smt.setInt(7, mlcBaseDto.getGeneralInformationDto().getInjuredPersonBroughtToHospitalBy());// BROUGHT_TO_HOSP_BY
			smt.setInt(8, mlcBaseDto.getGeneralInformationDto().getSpecialRequisitionId());// SPL_REQUISITIONS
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
			// Placeholder indices differ from column positions after this point.
			// RECORD_CREATED_ON, RECORD_SYNC_FROM and IS_MLC_REP_PENDING are literals in VALUES,
			// so the query has 39 parameters for 42 columns.
			smt.setString(11, mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());// INCIDENT_BRIEF_DESC
			if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
				smt.setString(12, "Y");
			} else {
				smt.setString(12, "N");
			} // IS_OCC_PLC_KNOWN
			smt.setInt(13, mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStationId());// OCC_PLC_DIRECTION_PS
			smt.setString(14, mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());// OCC_PLC_DISTANCE_PS
			smt.setDate(15, mlcBaseDto.getGeneralInformationDto().getDateOfReporting());// REPORTING_DT
			smt.setInt(16, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());// LANG_CD
			smt.setInt(17, mlcBaseDto.getOriginalRecord());// ORIGINAL_RECORD
			// GD_DT is bound as a string, so the database does the conversion to a date.
			smt.setString(18, mlcBaseDto.getGeneralInformationDto().getViewGDDate());// GD_DT
			smt.setBigDecimal(19, new BigDecimal(mlcBaseDto.getGeneralInformationDto().getFirNumber()));// LINKED_FIR_NUM
			smt.setString(20, mlcBaseDto.getGeneralInformationDto().getEoId());// POL_OFFICER_CD
			smt.setBigDecimal(21, new BigDecimal(mlcBaseDto.getInjuredInformationDto().getPersonCode()));// MLC_PERSON_CODE
			// The injurer is not linked here. Injurer details are written afterwards by
			// saveInjurerDetails.
			smt.setBigDecimal(22, null);// INJURER_PERSON_CD
			// REG_YEAR is the current calendar year on this machine, not the reporting date's
			// year.
			smt.setInt(23, Calendar.getInstance().get(Calendar.YEAR));// REG_YEAR
			smt.setInt(24, mlcBaseDto.getLoggedInUserDto().getLoggedInUserStateId());// STATE_CD
			smt.setInt(25, mlcBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());// DISTRICT_CD
			smt.setInt(26, mlcBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());// PS_CD
			smt.setBigDecimal(27, new BigDecimal(mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getAddressCode()));// OCC_PLC_ADDR_CD
			smt.setString(28, mlcBaseDto.getLoggedInUserDto().getUserName());// RECORD_CREATED_BY
			smt.setString(29, mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());// INJURED_OTHER_DETAIL
			smt.setString(30, mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson());// INJURER_OTHER_DETAIL
			// Parameter 31 fills INJURED_PERSON_CD, because of the literal after
			// INJURER_OTHER_DETAIL. It uses the same person code as MLC_PERSON_CODE.
			smt.setBigDecimal(31, new BigDecimal(mlcBaseDto.getInjuredInformationDto().getPersonCode()));

			// Elements 0, 1 and 2 are read as name, rank and number, so the array must have at
			// least three entries.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
			smt.setString(32, officerDetails[0]);// OFFICE_INCHARGE_NAME
			smt.setString(33, officerDetails[1]);// OFFICE_INCHARGE_RANK
			smt.setString(34, officerDetails[2]);// OFFICE_INCHARGE_NUM

			// A null or empty "other" text is stored as SQL NULL rather than an empty string.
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
			smt.setString(38, mlcBaseDto.getGeneralInformationDto().getEoId());// REASSIGN_EO_CD

			// A null or empty injury date is stored as a typed NULL. Otherwise the string is
			// passed through for the database to convert.
			if (mlcBaseDto.getGeneralInformationDto().getDateofSustainingInjury() != null && !mlcBaseDto.getGeneralInformationDto().getDateofSustainingInjury().isEmpty()) {
				smt.setString(39, mlcBaseDto.getGeneralInformationDto().getDateofSustainingInjury());
			} else {
				smt.setNull(39, Types.DATE);
			}
			smt.executeUpdate();

			// These run after the main insert and on the same connection, so a failure in any of
			// them rolls back the case row too.
			saveInjurerDetails(mlcBaseDto, con, mlcNumber);
			updateGDEntryTable(mlcBaseDto, con);
			uploadedFileListForMLC(mlcBaseDto, con);

			String mlc_query2 = "insert into t_mlc_injury_info(LANG_CD,MLC_INJURY_SRNO,MLC_REG_NUM,INJURY_PLACE_CD,INJURY_DESC,ORIGINAL_RECORD, RECORD_CREATED_BY,RECORD_CREATED_ON,REC_FOR_REPORT,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,SYSDATE(),?,'PS')";
			int count = 1;
			String SerialNumber;
			smt1 = con.prepareStatement(mlc_query2);
			List<TableModelDto> placeOfInjuryList = mlcBaseDto.getInjuryDetailsDto().getPlaceOfInjuryList();
			// Each injury place gets a serial made of the registration number plus a 4-digit,
			// zero-padded counter starting at 1. For example, registration 123 gives "1230001",
			// "1230002" and so on. An empty list adds no batch entries.
			for (TableModelDto tableModelDto : placeOfInjuryList) {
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
			smt1.executeBatch();

			String mlc_checklist_query = "insert into t_mlc_reg_checklist(LANG_CD, MLC_CHECKLIST_SRNO,MLC_REG_NUM, MLC_TYPE_CD, MLC_CHECKLIST_CD, ADD_QUESTIONS, ORIGINAL_RECORD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM) VALUES(?,?,?,?,?,?,?,?,sysdate(),'PS')";
			psmt = con.prepareStatement(mlc_checklist_query);
			List<TableModelDto> addQuestionList = mlcBaseDto.getGeneralInformationDto().getAddQuestionList();
			// The checklist serial is built by string concatenation, not arithmetic. The
			// registration number, then "001", then a counter from 0 are joined as text. For
			// example, registration 123 gives 1230010, 1230011, …, and the eleventh entry gives
			// 12300110.
			String mlcRegNum = mlcBaseDto.getMlcRegNum().toString() + StringPadding.leftPad("1", 3, "0");
			int serialNo = 0;
			String mlc_reg_no = mlcBaseDto.getMlcRegNum().toString();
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
			genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_reg", mlc_reg_no, "MLC_REG_NUM", "I");
			// The audit text is the last four digits of the registration number, a slash and
			// JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable("MLC Submitted", JalvoviaFormatUtils.getLastFourDigit(mlc_reg_no) + "/" + JalvoviaFormatUtils.YEAR);
			// The commit comes only after the sync-lookup and audit calls, so a failure there also
			// returns false.
			con.commit();
			work = true;
		} catch (Exception e) {
			work = false;
			try {
				con.rollback();
				jalvoviaLogger.log(7, e);
				e.printStackTrace();
			} catch (SQLException e1) {
				e1.printStackTrace();
				jalvoviaLogger.log(7, e);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, smt);
			releaseJDBCResources(con, null, smt1);
		}
		return work;
	}

	/**
	 * Marks the GD number used by this MLC and clears its sync columns. SQL errors are logged and
	 * rethrown so the caller's transaction rolls back. The return value is always 0.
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
			jalvoviaLogger.log(6, "Error while updating table t_gd_entry");
			throw e;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}

	/**
	 * Inserts the injured person as person type 17 and writes the new person code into the DTO.
	 * registerMlc later reads that code for the case row. SQL errors are logged and rethrown so
	 * the caller rolls back.
	 */
	public MLCBaseDto saveInjuredInfoPersonCode(MLCBaseDto mlcBaseDto, Connection con) throws Exception {
		jalvoviaLogger.log(6, "Inside saveInjuredInfoPersonCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		// The same type code 17 is used to generate the code and is stored as PERSON_TYPE_CD, so
		// the two stay consistent.
		String injuredInfoPersonCd = new JALVOVIANumberGeneratorBo().getPersonCode(17, CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
		mlcBaseDto.getInjuredInformationDto().setPersonCode(injuredInfoPersonCd);
		mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(17);

		String mlc_query_injured_info = "insert into t_person_info(PERSON_CODE, LANG_CD,PERSON_TYPE_CD, FIRST_NAME, MIDDLE_NAME, LAST_NAME, RELATION_TYPE_CD,RELATIVE_NAME, AGE, DOB, GENDER_CD, NATIONALITY_CD, ORIGINAL_RECORD, REG_YEAR, PS_ID, STATE_CD, DISTRICT_CD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,CATEGORY_CD,OCCUPATION_CD,OTHER_OCCUPATION) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(mlc_query_injured_info);
			psmt.setBigDecimal(1, new BigDecimal(mlcBaseDto.getInjuredInformationDto().getPersonCode()));
			psmt.setInt(2, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
			psmt.setString(4, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			psmt.setString(5, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			psmt.setString(6, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			psmt.setInt(7, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			psmt.setString(8, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			// For age, year of birth, age in months and the age range, a value of 0 means "not
			// given" and is stored as NULL.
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

			// Unlike the age fields, category and occupation store 0 as 0, not NULL. Both branches
			// bind the same value.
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

			// A null or empty other-occupation text is stored as NULL.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())) {
				psmt.setString(26, mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			} else {
				psmt.setString(26, null);
			}
			psmt.executeUpdate();
		} catch (SQLException e) {
			jalvoviaLogger.log(6, "Error while inserting in table t_person_info");
			throw e;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}

}
