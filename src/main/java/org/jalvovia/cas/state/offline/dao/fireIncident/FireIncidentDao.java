/*
 * Records fire incidents in a local database and reads them back for the enquiry workflow screens.
 * A save runs on one connection with auto-commit off. It generates the incident number, writes the
 * complainant and each accused person with their addresses, stores uploaded files, inserts the
 * incident row, marks the GD entry used and links the accused. It then attaches the files and
 * commits, or rolls everything back. Later updates set the enquiry officer, then the enquiry
 * report, then the review, each clearing the sync columns. The list queries select incidents by
 * which of those columns are still null. Language, station and user name come from the logged-in
 * user held by CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.fireIncident;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryReportDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireBaseDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * FireIncidentDao class does database operations
 * 
 * 
 */
public class FireIncidentDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by every instance; all log calls in this class go through it.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	ResultSet rs;
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Written as PERSON_TYPE_CD on every t_person_info row that savePeronalInfo inserts, for
	 * complainant and accused alike; the person-type values passed to getPersonCode are separate
	 * from it.
	 */
	private int personTypeCode = 35;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
	/**
	 * Read once, when the DAO is constructed, so the DAO must be created after a user has logged
	 * in. Incident numbers and person codes use this captured value, while getAddressCode asks the
	 * logged-in user again on each call.
	 */
	private int policeStationCode = CCTNSAPP.getLoggedInUserDto()
			.getLoggedInUserPoliceStationId();
	/**
	 * Scratch strings that the read methods fill while building date-and-time text; each read
	 * overwrites them, so they carry nothing useful from one call to the next.
	 */
	String time;
	String timeT;
	String timeTT;
	String timeTTT;
	/**
	 * Writes the sync-lookup and audit-trail rows that follow each insert or update of an incident
	 * or its files.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Method To Insert A Fire Complaint In DB
	 * 
	 * @param FireIncidentDto
	 *            object
	 */
	public String saveFireIncident(FireIncidentDto fireIncidentDto) {
		// Entry point for a new incident; returns the generated incident number, or null when
		// saveMain or the file-linking step throws before the number is read back from the DTO.
		logger.log(JalvoviaLogger.INFO,
				"saveFireIncident(FireIncidentDto fireIncidentDto)");
		// Only one connection is used: saveMain and the file update both receive it, so their
		// inserts and updates are committed or rolled back as a unit.
		Connection con = getConnection();
		String fireIncidentNum = null;
		try {

			// With auto-commit off, nothing written through con is visible until the commit below,
			// and a rollback in either catch block discards all of it.
			con.setAutoCommit(false);
			// saveMain returns the FILE_UPLOAD_SRNO values of the file rows it inserted; they are
			// needed to link those rows to the incident afterwards.
			List<String> list = saveMain(con, fireIncidentDto);
			// The incident DTO's number is the one saveMain copied from the generated number, so
			// the file rows and the incident row get the same FIRE_INCIDENT_NUM.
			updatefireIncidentTablewithuploadedDoc(con, list,
					fireIncidentDto.getIncidentDto().getFirNumber());
			fireIncidentNum = fireIncidentDto.getFirNumber();
			// Flags the new incident row for sync with operation I; the linked file rows were
			// already flagged U inside the update method.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_fire_incident",
					fireIncidentNum, "FIRE_INCIDENT_NUM", "I");
			// The audit text is the value from JalvoviaFormatUtils.getLastFourDigit for the
			// number, then a slash, then JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable(
					"Fire Incident Submitted",
					JalvoviaFormatUtils.getLastFourDigit(fireIncidentNum) + "/"
							+ JalvoviaFormatUtils.YEAR);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.INFO, e.getStackTrace());
			try {
				con.rollback();
			} catch (Exception ex) {
				ex.printStackTrace();
				logger.log(JalvoviaLogger.INFO, ex.getStackTrace());
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (Exception ex) {
				ex.printStackTrace();
				logger.log(JalvoviaLogger.INFO, ex);
			}

			logger.log(JalvoviaLogger.INFO, e.getStackTrace());
		}
		return fireIncidentNum;
	}

	/**
	 * Points each uploaded file row at the incident number and clears its sync columns, then
	 * clears the incident row's sync columns and stamps the updater. It works on the caller's
	 * connection and does not commit; SQL errors are logged and rethrown so the caller can roll
	 * back.
	 */
	public void updatefireIncidentTablewithuploadedDoc(Connection con,
			List<String> list, String fireIncidentNumber) throws Exception {

		PreparedStatement pst = null;
		PreparedStatement pst1 = null;
		String sqlStr = "Update t_fire_incident_files set FIRE_INCIDENT_NUM = ? , "
				+ "PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where FILE_UPLOAD_SRNO = ? ";

		// The lang_cd condition limits the incident update to the row in the logged-in user's
		// language.
		String query = "update t_fire_incident set RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where FIRE_INCIDENT_NUM = ? and lang_cd = ?";
		try {

			// An empty list skips the loop, so only the incident row update runs.
			for (String docRegNum : list) {
				pst = con.prepareStatement(sqlStr);
				// Both numbers are bound as BigDecimal, so each must parse as a decimal; a
				// NumberFormatException here is not caught by the SQLException handler and reaches
				// the caller directly.
				pst.setBigDecimal(1, new BigDecimal(fireIncidentNumber));
				pst.setBigDecimal(2, new BigDecimal(docRegNum));
				pst.executeUpdate();
				// Each linked file row is flagged for sync with operation U, keyed on its own
				// serial number.
				genericRegistrationDao.insertIntoSyncLookUpTable(
						"t_fire_incident_files", docRegNum,
						"FILE_UPLOAD_SRNO", "U");

			}
			pst1 = con.prepareStatement(query);
			pst1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			pst1.setBigDecimal(2, new BigDecimal(fireIncidentNumber));
			pst1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst1.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,
					"Error while updating table t_fire_incident_files");
			throw ex;
		} finally {
			// Each statement is closed in its own try, so a failure closing one does not stop the
			// other being closed.
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}

			if (pst1 != null) {
				try {
					pst1.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}

		}

	}

	/**
	 * Method to get fire incident registration number
	 * 
	 * @param con
	 *            , connection object
	 * @return String , fire incident registration number
	 * @throws Exception
	 * @throws SQLException
	 */
	public String getFireIncedentNumber(Connection con) throws SQLException,
			Exception {

		// Passes the caller's connection so the number is generated on the same connection as the
		// rest of the save, using the station code captured when the DAO was built.
		String fireIncedentNumber = jalvoViaNumberGeneratorBo
				.getFireIncidentRegNo(policeStationCode, con);
		return fireIncedentNumber;
	}

	/**
	 * Method to get person code
	 * 
	 * @param person_type
	 *            , police station code
	 * @return String , person code
	 * 
	 */

	private String getPersonCode(Connection con, int personType, int psCode)
			throws SQLException {
		CCTNSAPP.getLoggedInUserDto();
		// The person-type argument is chosen by the caller: complainants use 41 and accused
		// persons use 54.
		String personCode = jalvoViaNumberGeneratorBo.getPersonCode(personType,
				psCode, con);
		return personCode;
	}

	/**
	 * Method To Get Address Code
	 * 
	 * @param addressType
	 * @return address code
	 * @throws SQLException
	 */
	public String getAddressCode(Connection con, int addressType)
			throws SQLException {
		// Callers pass 1 for a present address and 2 for a permanent one; the station id is read
		// from the logged-in user on every call.
		String addressCode = jalvoViaNumberGeneratorBo
				.getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), addressType,
						con);
		return addressCode;
	}

	/**
	 * Method to get complaint information and saving in DB
	 * 
	 * @param con
	 *            , connection object
	 * @param FireIncidentDto
	 *            object
	 * @throws Exception
	 * @throws SQLException
	 */
	public void savaFireComplainant(Connection con,
			FireIncidentDto fireIncidentDto) throws SQLException, Exception {
		// Saves the complainant's personal details and addresses under one new person code. It
		// stores that person code and the present (type 1) address code on the DTO, where saveMain
		// reads them for the incident row.
		logger.log(JalvoviaLogger.INFO,
				"In ssavaFireComplainant(Connection con, FireIncidentDto fireIncidentDto)");

		String addressCode = "";
		String personCode = "";
		// Both addresses are read before branching; a null complainant or address-information
		// object fails here with a NullPointerException.
		AddressDto presentAddressInfo = fireIncidentDto
				.getComplainantOrAccusedDto().getAddressInformationDto()
				.getPresentAddressDto();
		AddressDto permanentAddressInfo = fireIncidentDto
				.getComplainantOrAccusedDto().getAddressInformationDto()
				.getPermanentAddressDto();

		// The person code is generated first so the personal-info row and every address row share
		// it.
		personCode = getPersonCode(con, 41, policeStationCode);
		savePeronalInfo(con, fireIncidentDto.getComplainantOrAccusedDto()
				.getComplainantOrAccusedPersonalDetailInfoDto(), personCode);
		// storing the complainant person code
		fireIncidentDto.setComplaintPersonCode(personCode);

		boolean isSameAsParmanent = fireIncidentDto
				.getComplainantOrAccusedDto().getAddressInformationDto()
				.isIsSameAsPermanentAddress();
		// When the permanent address is marked as the same, the present address data is saved
		// twice. One row is type 1 and one is type 2, each with its own address code, so a
		// permanent row always exists.
		if (isSameAsParmanent) {
			addressCode = getAddressCode(con, 1);
			savepersonalAddress(con, presentAddressInfo, addressCode,
					personCode, 1, isSameAsParmanent);

			// The DTO keeps the type-1 code; the type-2 code generated next only replaces the
			// local variable.
			fireIncidentDto.setComplaintAddressCode(addressCode);

			addressCode = getAddressCode(con, 2);
			savepersonalAddress(con, presentAddressInfo, addressCode,
					personCode, 2, isSameAsParmanent);
		} else {

			// When the addresses differ, each one is saved only if it was supplied.
			if (presentAddressInfo != null) {
				addressCode = getAddressCode(con, 1);
				presentAddressInfo.setAddressType(1);
				savepersonalAddress(con, presentAddressInfo, addressCode,
						personCode, 1, isSameAsParmanent);

				// The complainant address code on the DTO is set only from the present address;
				// saveMain converts it with new BigDecimal for COMPL_ADDR_CD.
				fireIncidentDto.setComplaintAddressCode(addressCode);
			}

			if (permanentAddressInfo != null) {
				addressCode = getAddressCode(con, 2);
				presentAddressInfo.setAddressType(2);
				// The ADDR_TYPE column is taken from the int argument, not from any address DTO's
				// type field.
				savepersonalAddress(con, permanentAddressInfo, addressCode,
						personCode, 2, isSameAsParmanent);
			}

		}

	}

	/**
	 * Method to get accused information and saving in DB
	 * 
	 * @param Connection
	 *            con
	 * @param FireIncidentDto
	 *            object
	 * 
	 * @throws Exception
	 * @throws SQLException
	 */
	public ArrayList<String> saveFireAccused(Connection con,
			FireIncidentDto fireIncidentDto) throws SQLException, Exception {
		// Saves every accused person with their addresses and returns their person codes in list
		// order for saveAccuseList. The DTO's single accused person and address codes end up
		// holding the last accused's values, which saveMain writes into the incident row.
		logger.log(JalvoviaLogger.INFO,
				"In saveFireAccused(Connection con, FireIncidentDto fireIncidentDto)");
		AddressDto peraddrDto = null;
		AddressDto preaddrDto = null;
		String addressCode = "";
		String personCode = "";
		// The order of this list decides the serial numbers that saveAccuseList assigns.
		ArrayList<String> accusPerSonList = new ArrayList<String>();

		ArrayList<ComplainantOrAccusedDto> AccuseDto = fireIncidentDto
				.getComplainantOrAccusedDtoList();
		// An empty list returns an empty result and leaves the accused codes on the DTO unset, so
		// saveMain binds NULL for them.
		for (ComplainantOrAccusedDto accusedDto : AccuseDto) {

			peraddrDto = accusedDto.getAddressInformationDto()
					.getPermanentAddressDto();
			preaddrDto = accusedDto.getAddressInformationDto()
					.getPresentAddressDto();
			boolean isSameAsPresent = accusedDto.getAddressInformationDto()
					.isIsSameAsPermanentAddress();

			personCode = getPersonCode(con, 54, policeStationCode);
			accusPerSonList.add(personCode);
			// Overwritten on each pass, so only the last accused's code reaches ACCUSED_PERS_CD;
			// the full set goes to t_fire_incident_accused.
			fireIncidentDto.setAccusedPersoncode(personCode);
			savePeronalInfo(con, accusedDto
					.getComplainantOrAccusedPersonalDetailInfoDto(), personCode);
			// In the same-address case the permanent address is saved first (type 2) and then the
			// present one (type 1). Both DTOs are used without a null check.
			if (isSameAsPresent) {
				addressCode = getAddressCode(con, 2);
				peraddrDto.setAddressType(2);
				savepersonalAddress(con, peraddrDto, addressCode, personCode,
						2, isSameAsPresent);
				addressCode = getAddressCode(con, 1);
				preaddrDto.setAddressType(1);
				savepersonalAddress(con, preaddrDto, addressCode, personCode,
						1, isSameAsPresent);

				// The accused address code kept on the DTO is always the present (type 1) code,
				// because it is generated last.
				fireIncidentDto.setaccuseAddressCode(addressCode);
			} else {
				// When the addresses differ, each is saved only if supplied, and the DTO's accused
				// address code changes only when a present address exists.
				if (peraddrDto != null) {
					addressCode = getAddressCode(con, 2);
					peraddrDto.setAddressType(2);
					savepersonalAddress(con, peraddrDto, addressCode,
							personCode, 2, isSameAsPresent);
				}

				if (preaddrDto != null) {
					addressCode = getAddressCode(con, 1);
					preaddrDto.setAddressType(1);
					savepersonalAddress(con, preaddrDto, addressCode,
							personCode, 1, isSameAsPresent);

					fireIncidentDto.setaccuseAddressCode(addressCode);
				}

			}
		}
		return accusPerSonList;

	}

	/**
	 * Method to save accused list in db
	 * 
	 * @param Connection
	 *            con
	 * @param accused
	 *            person code
	 * @param fireIncidentNumber
	 * @throws Exception
	 * 
	 */

	public void saveAccuseList(Connection con,
			ArrayList<String> personcodelist, String fireIncidentNum)
			throws Exception {

		// Inserts one t_fire_incident_accused row per person code, reusing a single prepared
		// statement for every row.
		String saveAccuseLst = "INSERT INTO t_fire_incident_accused(FIRE_ACCUSED_SRNO,LANG_CD,"
				+ "ORIGINAL_RECORD,FIRE_INCIDENT_NUM,ACC_PERSON_CODE,RECORD_CREATED_ON,RECORD_CREATED_BY) VALUES "
				+ "(?,?,?,?,?,sysdate(),?)";
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(saveAccuseLst);
			int serialNumber = 0;
			BigInteger accSecSerialNumber = null;
			String generatedSerialNumber = null;
			for (String personcode : personcodelist) {
				// The base serial is the incident number with StringPadding.leftPad("1", 3, "0")
				// appended as text. The zero-based loop index is then added arithmetically, so
				// accused persons get consecutive serials from that base. If the padding gives 001
				// and the number is 5, the serials are 5001, 5002, and so on; past 999 persons the
				// sum carries into the incident-number digits.
				generatedSerialNumber = fireIncidentNum
						+ StringPadding.leftPad("1", 3, "0");
				accSecSerialNumber = new BigInteger(generatedSerialNumber)
						.add(new BigInteger(String.valueOf(serialNumber)));
				psmt.setBigDecimal(1, new BigDecimal(accSecSerialNumber));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setString(3, "1");
				// The incident number is bound here as a string, unlike the BigDecimal binding
				// used for the serial.
				psmt.setString(4, fireIncidentNum);
				psmt.setString(5, personcode);
				psmt.setString(6, CCTNSAPP.getLoggedInUserDto()
						.getUserName());
				psmt.executeUpdate();
				// Incremented only after a successful insert; any SQL failure is logged and
				// rethrown before the next pass.
				serialNumber++;
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in table t_fire_incident_accused");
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
	 * Method To Save Person information
	 * 
	 * @param personalInfoDto
	 *            object
	 */

	public void savePeronalInfo(Connection con,
			PersonalInfoDto personalInfoDto, String personCode)
			throws Exception {
		// Looks up the gender code and then inserts one t_person_info row. The language and the
		// fixed person type are concatenated into the SQL text; every other value is bound as a
		// parameter.
		logger.log(JalvoviaLogger.INFO,
				"In savePeronalInfo(Connection con, PersonalInfoDto personalInfoDto, String personCode)");
		PreparedStatement psmt = null;
		// The gender text is matched against m_gender in the user's language; when no row matches,
		// gender stays 0 and 0 is stored as GENDER_CD.
		String gender1 = personalInfoDto.getGender();
		ResultSet rs = null;
		String genderCd = "SELECT GENDER_CD FROM  m_gender WHERE GENDER=? and lang_cd=?";
		int gender = 0;

		String savePersonalInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,ORIGINAL_RECORD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,GENDER_CD,UID_NUM,MOBILE_2,CATEGORY_CD,NPR_NUM) VALUES"
				+ "(?,"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ ",1,"
				+ personTypeCode + ",?,?,?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(genderCd);
			psmt.setString(1, gender1);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				gender = rs.getInt(1);

			}

			psmt = con.prepareStatement(savePersonalInfo);
			psmt.setBigDecimal(1, new BigDecimal(personCode));
			psmt.setString(2, personalInfoDto.getFirstName());
			psmt.setString(3, personalInfoDto.getMiddleName());
			psmt.setString(4, personalInfoDto.getLastName());
			psmt.setString(5, personalInfoDto.getLandlineNumber());
			// A null or empty first mobile number is stored as SQL NULL typed BIGINT instead of an
			// empty string; the second mobile number below is handled the same way.
			if (personalInfoDto.getMobileNumerfirst() != null
					&& !personalInfoDto.getMobileNumerfirst().equals("")) {
				psmt.setString(6, personalInfoDto.getMobileNumerfirst());
			} else {
				psmt.setNull(6, Types.BIGINT);
			}
			psmt.setInt(7, gender);
			psmt.setString(8, personalInfoDto.getUID());
			if (personalInfoDto.getMobileNumberSecond() != null
					&& !personalInfoDto.getMobileNumberSecond().equals("")) {
				psmt.setString(9, personalInfoDto.getMobileNumberSecond());
			} else {
				psmt.setNull(9, Types.BIGINT);
			}
			// getCategorycd is bound as a primitive int, so a person with no category set stores
			// whatever default the DTO supplies.
			psmt.setInt(10, personalInfoDto.getCategorycd());
			psmt.setString(11, personalInfoDto.getNPR());
			// Logs the statement text with its bound values at INFO level before running it.
			logger.log(JalvoviaLogger.INFO, psmt.toString());
			psmt.executeUpdate();

		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in table t_person_info");
			throw e;
		} finally {

			releaseJDBCResources(con, rs, psmt);

		}

	}

	/**
	 * Method To Insert Address Information In Address Table
	 * 
	 * @param addressDto
	 * @param addressType
	 *            code
	 * @param addressCode
	 * @param personCode
	 * @throws SQLException
	 */
	public void savepersonalAddress(Connection con, AddressDto addressDto,
			String addressCode, String personCode, int addressType,
			boolean isSameAsParmanent) throws Exception {
		// Inserts one t_person_address row for the given person and address code on the caller's
		// connection, with ORIGINAL_RECORD 1 and the creation time taken from SYSDATE() in the
		// database. SQL errors are logged and rethrown.
		logger.log(
						JalvoviaLogger.INFO,
						"In savepersonalAddress(Connection con, AddressDto addressDto, String addressCode, String personCode, int addressType)");
		PreparedStatement psm = null;

		String saveAddressInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,"
				+ "PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
				+ "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME)"
				+ " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";

		try {
			psm = con.prepareStatement(saveAddressInfo);
			psm.setBigDecimal(1, new BigDecimal(addressCode));
			psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setBigDecimal(3, new BigDecimal(personCode));
			psm.setInt(4, addressType);
			psm.setString(5, addressDto.getHouseNumber());
			psm.setString(6, addressDto.getStreetName());
			psm.setString(7, addressDto.getColonyLocalityArea());
			psm.setString(8, addressDto.getVillageTownCity());
			psm.setString(9, addressDto.getTehsilBlockMandal());
			// Country, state, district, station and pin code are bound as ints, so the DTO must
			// supply numeric ids, not names.
			psm.setInt(10, addressDto.getCountryNameId());
			psm.setInt(11, addressDto.getStateId());
			psm.setInt(12, addressDto.getDistrictId());
			psm.setInt(13, addressDto.getPoliceStationId());
			psm.setInt(14, addressDto.getPinCode());
			// The creating user name comes from the address DTO's own logged-in-user object, not
			// from CCTNSAPP as in the other inserts.
			psm.setString(15, addressDto.getLoggedInUserDto().getUserName());
			psm.setInt(16, 1);
			// Stored as Y or N; getAddressInfo reads this column back to decide whether the
			// permanent address is the same as the present one.
			if (isSameAsParmanent) {
				psm.setString(17, "Y");
			} else {
				psm.setString(17, "N");
			}
			psm.executeUpdate();

		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in table t_person_address");
			throw e;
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

	/**
	 * Method to store enquiry report details in DB
	 * 
	 * @param enquiryReportDto
	 *            object
	 */

	public void enquiryReportSave(String fireNumber,
			EnquiryReportDto enquiryReportDto) {
		// Stores the enquiry details and cognizance flag on an incident. Filling these columns
		// moves the incident out of getEnquiryReport's selection and into
		// getReviewEnquiryReport's. It uses its own connection and reports SQL errors to the user
		// through ShowError instead of throwing.
		logger.log(JalvoviaLogger.INFO,
				"In enquiryReportSave(String fireNumber,EnquiryReportDto enquiryReportDto))");

		PreparedStatement psm = null;
		Connection con = getConnection();

		String enquiryReportSavSqle = "UPDATE t_fire_incident SET ENQ_DETAILS= ?,IS_COGNIZABLE=? , PS_RECORD_SYNC_ON= null , "
				+ "RECORD_SYNC_TO = null, RECORD_SYNC_ON = null,  RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
				+ "WHERE FIRE_INCIDENT_NUM = ?";
		String conG = null;
		// The boolean is stored as Y or N in IS_COGNIZABLE.
		if (enquiryReportDto.isCognizance()) {
			conG = "Y";
		} else {
			conG = "N";
		}
		try {
			// Auto-commit stays off for the update and the sync and audit calls. Switching it back
			// on below commits the pending update, as JDBC requires when the mode changes during a
			// transaction.
			con.setAutoCommit(false);
			psm = con.prepareStatement(enquiryReportSavSqle);
			psm.setString(1, enquiryReportDto.getEnqDetails());
			psm.setString(2, conG);
			psm.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
			// fireNumber must be numeric; otherwise the NumberFormatException is caught only by
			// the general handler below.
			psm.setBigDecimal(4, new BigDecimal(fireNumber));
			psm.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable(
					"t_fire_incident", fireNumber, "FIRE_INCIDENT_NUM", "U");
			genericRegistrationDao.insertIntoAuditTrailTable(
					"Fire Incident Enquiry  Submitted",
					JalvoviaFormatUtils.getLastFourDigit(fireNumber) + "/"
							+ JalvoviaFormatUtils.YEAR);
			con.setAutoCommit(true);
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO, e.getStackTrace());
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.INFO, e1.getStackTrace());
			}
			ShowError.show(CCTNSAPP.getInstance(), e);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			if (psm != null) {
				try {
					psm.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e.getStackTrace());
				}
			}

		}

	}

	/**
	 * Method to store review enquiry report details in db
	 * 
	 * @param enquiryReportDto
	 *            object
	 */
	public boolean reviewEnquiryReportSave(String fireNumber,
			EnquiryReportDto enquiryReportDto) {
		// Stores the reviewer's action and remarks. It returns true only when the update, sync
		// flag and audit entry all completed and auto-commit was switched back on, which commits
		// the update. ACTION_TAKEN is later joined to COMPLAINT_ACTION_CD in
		// getReviewOfEnquiryDetails, so it is expected to hold an action code such as the one
		// getActionCD returns.
		logger.log(JalvoviaLogger.INFO,
				"In reviewEnquiryReport(String fireNumber,EnquiryReportDto enquiryReportDto))");
		boolean flag = false;

		PreparedStatement psm = null;
		Connection con = getConnection();
		String enquiryReportSavSqle = "UPDATE t_fire_incident SET  ACTION_TAKEN= ?,REMARKS=? , "
				+ "PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null ,"
				+ "RECORD_UPDATED_ON= now(),  RECORD_UPDATED_BY=? " + "WHERE FIRE_INCIDENT_NUM = ?";

		try {
			con.setAutoCommit(false);
			psm = con.prepareStatement(enquiryReportSavSqle);
			psm.setString(1, enquiryReportDto.getActionTaken());
			psm.setString(2, enquiryReportDto.getRemarks());
			psm.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setBigDecimal(4, new BigDecimal(fireNumber));
			psm.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable(
					"t_fire_incident", fireNumber, "FIRE_INCIDENT_NUM", "U");
			genericRegistrationDao.insertIntoAuditTrailTable(
					"Fire Incident Enquiry Reviewed",
					JalvoviaFormatUtils.getLastFourDigit(fireNumber) + "/"
							+ JalvoviaFormatUtils.YEAR);
			con.setAutoCommit(true);
			flag = true;

		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.INFO, e1);
			}
			// The error dialog is shown after the rollback, and the method then returns false.
			ShowError.show(CCTNSAPP.getInstance(), e);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			if (psm != null) {
				try {
					psm.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e.getStackTrace());
				}
			}
		}
		return flag;

	}

	/**
	 * Method to store enquiry officer details in db
	 * 
	 * @param enquiryOfficerDto
	 *            object
	 */

	public void enquiryOfficerDetailsSave(String fireNumber,
			EnquiryOfficerDto enquiryOfficerDto) {
		// Assigns the enquiry officer by staff id. That takes the incident out of
		// getAssigningEnquiryOfficerBYSHO's list (ENQ_OFFICER_ID IS NULL) and into
		// getPendingEnquiryReport for the officer whose staff code matches. Unlike the two enquiry
		// saves, it commits explicitly and leaves auto-commit off on the connection.
		logger.log(JalvoviaLogger.INFO,
				"IenquiryOfficerDetailsSave(String fireNumber, EnquiryOfficerDto enquiryOfficerDto)");
		PreparedStatement psm = null;
		Connection con = getConnection();

		String saveEnqOfficrDtl = "UPDATE t_fire_incident SET ENQ_OFFICER_ID= ? , "
				+ "PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null,  "
				+ "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
				+ "WHERE  FIRE_INCIDENT_NUM = ?";

		try {
			con.setAutoCommit(false);
			psm = con.prepareStatement(saveEnqOfficrDtl);
			psm.setString(1, enquiryOfficerDto.getIdNo());
			psm.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setBigDecimal(3, new BigDecimal(fireNumber));
			psm.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable(
					"t_fire_incident", fireNumber, "FIRE_INCIDENT_NUM", "U");
			genericRegistrationDao.insertIntoAuditTrailTable(
					"Fire Incident Enquiry Officer Assigned",
					JalvoviaFormatUtils.getLastFourDigit(fireNumber) + "/"
							+ JalvoviaFormatUtils.YEAR);
			con.commit();
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO, e.getStackTrace());
			logger.log(JalvoviaLogger.DEBUG, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.INFO, e1.getStackTrace());
			}

			ShowError.show(CCTNSAPP.getInstance(), e);

		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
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

	/**
	 * Method to save main table
	 * 
	 * @param con
	 */
	public List<String> saveMain(Connection con, FireIncidentDto fireIncidentDto)
			throws Exception {
		// Writes everything for a new incident on the caller's connection, in a fixed order:
		// number, complainant, accused, files, incident row, GD entry, accused links. The incident
		// insert needs the person and address codes that the earlier steps put on the DTO. It
		// returns the file serials so the caller can link those file rows.
		logger.log(JalvoviaLogger.INFO,
				"In saveMain(Connection con, FireIncidentDto fireIncidentDto)");
		Integer.valueOf(JalvoviaFormatUtils.YEAR);

		// Every later row is keyed on this number, so it must be generated before anything else is
		// written.
		String fireNumber = getFireIncedentNumber(con);
		fireIncidentDto.setFirNumber(fireNumber);
		// saving complainant info in db
		savaFireComplainant(con, fireIncidentDto);

		// saving accused info in db and returning accused person code

		ArrayList<String> accuseList = saveFireAccused(con, fireIncidentDto);

		IncidentDto incidentDto = fireIncidentDto.getIncidentDto();
		incidentDto.setFirNumber(fireIncidentDto.getFirNumber());

		String isUpoaded = null;
		// Files are inserted before the incident row; IS_DOCUMENT_UPLOAD becomes Y when at least
		// one file row was written.
		List<String> fireIncidentUploadDocSerialNo = saveFileUplode(con,
				fireIncidentDto);
		if (fireIncidentUploadDocSerialNo.size() > 0) {
			isUpoaded = "Y";
		} else {
			isUpoaded = "N";
		}
		PreparedStatement psmt = null;
		String Save_Incident = "INSERT INTO t_fire_incident(FIRE_INCIDENT_NUM,LANG_CD,"
				+ "ORIGINAL_RECORD,INCIDENT_DT,INCIDENT_REPORT_DT,INCIDENT_PLACE_CD,"
				+ "INCIDENT_ADDR_CD,INCIDENT_DETAILS, COMPLAINANT_CD,COMPL_ADDR_CD,"
				+ "ACCUSED_PERS_CD,ACCUSED_ADDR_CD,IS_DOCUMENT_UPLOAD,RECORD_CREATED_ON,GD_NUM,GD_DT,RECORD_SYNC_FROM,"
				+ "STATE_CD,DISTRICT_CD,PS_CD,INCIDENT_TIME,INCIDENT_REPORT_TIME,OTHER_INCIDENT_PLACE,FIRE_I_UNIQ_CODE,RECORD_CREATED_BY,INCIDENT_YEAR) values(?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?,?,?,?,?)";

		try {
			psmt = con.prepareStatement(Save_Incident);

			psmt.setBigDecimal(1, new BigDecimal(fireIncidentDto
					.getFirNumber()));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, 1);
			// The time is cut from character positions 11 to 15 of the entered text, which gives
			// HH:mm when the text starts with a ten-character date and a space, as in a value with
			// 14:30 at index 11. Text shorter than 16 characters throws
			// StringIndexOutOfBoundsException, which rolls back the whole save.
			String tm = incidentDto.getDateAndTimeOfIncident();
			String incidentTime = tm.substring(11, 16);
			// The date part is the first ten characters of the text from getStringSqlDateTime,
			// stored in INCIDENT_DT separately from the time column.
			String dt = JalvoviaFormatUtils
					.getStringSqlDateTime(incidentDto
							.getDateAndTimeOfIncident());
			String incidentDate = dt.substring(0, 10);
			psmt.setString(4, incidentDate);
			// The reporting date and time are split the same way as the incident date and time and
			// go to INCIDENT_REPORT_DT and INCIDENT_REPORT_TIME.
			String rptTm = incidentDto.getDateAndTimeOfReporting();
			String tmm = rptTm.substring(11, 16);
			String rptdt = JalvoviaFormatUtils.getStringSqlDateTime(incidentDto
					.getDateAndTimeOfReporting());
			String reportingDate = rptdt.substring(0, 10);
			psmt.setString(5, reportingDate);
			psmt.setInt(6, incidentDto.getTypeOfLocationId());
			psmt.setString(7, incidentDto.getLocationOfIncident());
			psmt.setString(8, incidentDto.getIndidentDescription());
			psmt.setBigDecimal(9, new BigDecimal(fireIncidentDto
					.getComplaintPersonCode()));
			psmt.setBigDecimal(10, new BigDecimal(fireIncidentDto
					.getComplaintAddressCode()));
			// A missing accused code, which happens when no accused persons were entered, is bound
			// as NULL.
			if (fireIncidentDto.getAccusedPersoncode() != null) {
				psmt.setBigDecimal(11, new BigDecimal(fireIncidentDto
						.getAccusedPersoncode()));
			} else {
				psmt.setString(11, null);
			}
			if (fireIncidentDto.getaccuseAddressCode() != null) {
				psmt.setBigDecimal(12, new BigDecimal(fireIncidentDto
						.getaccuseAddressCode()));
			} else {
				psmt.setString(12, null);
			}

			psmt.setString(13, isUpoaded);
			// The GD number is used twice: it is stored here and also selects the t_gd_entry row
			// that updateGDEntryTable marks as used.
			psmt.setString(14, fireIncidentDto.getIncidentDto().getGdNumber());
			psmt.setString(15, fireIncidentDto.getIncidentDto()
					.getGdDdSdTime());
			// State, district and station ids are bound as their decimal text.
			psmt.setString(
					16,
					""
							+ CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserStateId());
			psmt.setString(
					17,
					""
							+ CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
			psmt.setString(
					18,
					""
							+ CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
			psmt.setString(19, incidentTime);
			psmt.setString(20, tmm);
			// An empty other-place detail is stored as a VARCHAR NULL rather than an empty string.
			if (incidentDto.getOtherDetail() != null
					&& !"".equals(incidentDto.getOtherDetail())) {
				psmt.setString(21, incidentDto.getOtherDetail());
			} else {
				psmt.setNull(21, Types.VARCHAR);
			}

			psmt.setString(22, fireIncidentDto.getUniCode());// gen uniq code

			psmt.setString(23, CCTNSAPP.getLoggedInUserDto().getUserName());
			// INCIDENT_YEAR is the current value of JalvoviaFormatUtils.YEAR, not a year taken
			// from the incident date.
			psmt.setString(24, JalvoviaFormatUtils.YEAR);
			psmt.executeUpdate();

			// UPDATE GD ENTRY TABLE

			updateGDEntryTable(fireIncidentDto, con);
			// save accusedlist into DB
			saveAccuseList(con, accuseList, fireIncidentDto.getFirNumber());

		} catch (SQLException ex) {
			// SQL errors are logged and rethrown; other exceptions leave without this log line,
			// but still reach the caller.
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in table t_fire_incident");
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
		return fireIncidentUploadDocSerialNo;

	}

	/**
	 * Method to save file uploaded details in db
	 * 
	 * @param con
	 * @param FireIncidentDto
	 *            object
	 * @return List<String> , inserted serial numbers
	 * @throws Exception
	 */
	public List<String> saveFileUplode(Connection con, FireIncidentDto fireIncidentDto)
			throws Exception {
		// Inserts one t_fire_incident_files row per uploaded file, storing the file's bytes, name,
		// description, local path and size. It returns the generated serial numbers in list order.
		// The rows are first written without an incident link;
		// updatefireIncidentTablewithuploadedDoc fills that in afterwards.
		IncidentDto incidentDto = fireIncidentDto.getIncidentDto();
		PreparedStatement pst = null;
		StringBuffer SqlAddress = new StringBuffer();
		Integer.valueOf(JalvoviaFormatUtils.YEAR);
		SqlAddress.append("INSERT into t_fire_incident_files");
		SqlAddress.append("(FILE_UPLOAD_SRNO");
		SqlAddress.append(",LANG_CD");
		SqlAddress.append(",ORIGINAL_RECORD");
		SqlAddress.append(",FILE_SRNO");
		SqlAddress.append(",UPLOADED_FILE");
		SqlAddress.append(",FILE_NAME");
		SqlAddress.append(",FILE_DESC");
		SqlAddress.append(",FILE_PATH");
		SqlAddress.append(",FILE_SIZE");
		SqlAddress.append(",RECORD_CREATED_ON");
		SqlAddress.append(",FILE_TYPE_CD");
		SqlAddress.append(",FILE_SUBTYPE_CD");
		SqlAddress.append(",RECORD_CREATED_BY)");
		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,sysdate(),?,?,?)");

		List<FileUploadDto> fileUploadListDto = incidentDto
				.getFileUploadDtoList();
		List<String> fireIncidentUploadDocSerialNo = new ArrayList<String>();
		// The counter starts at 1 and becomes both FILE_SRNO and, left-padded to four characters
		// with zeros, the suffix appended to the incident number to form FILE_UPLOAD_SRNO.
		int cnt = 1;
		String firIncedentNo = fireIncidentDto.getFirNumber();
		String fileUploadSlNo = null;
		try {
			// An empty file list returns an empty result, which makes saveMain store N for
			// IS_DOCUMENT_UPLOAD.
			for (FileUploadDto fileUploadDto : fileUploadListDto) {

				pst = con.prepareStatement(SqlAddress.toString());

				fileUploadSlNo = firIncedentNo
						+ StringPadding.leftPad(String.valueOf(cnt), 4, "0");
				pst.setString(1, fileUploadSlNo);
				fireIncidentUploadDocSerialNo.add(fileUploadSlNo);

				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(3, 1);

				pst.setInt(4, cnt);

				File file = fileUploadDto.getFile();
				// A missing file throws FileNotFoundException, which is not an SQLException and
				// makes saveFireIncident roll back the whole save.
				FileInputStream fin = new FileInputStream(file);
				// The file length is cast to int, and that same value is used for the stream
				// length and for FILE_SIZE.
				pst.setBinaryStream(5, fin,
						(int) fileUploadDto.getFile().length());

				pst.setString(6, fileUploadDto.getFile().getName());

				pst.setString(7, fileUploadDto.getFileUploadedDescription());

				pst.setString(8, fileUploadDto.getFile().getPath());

				pst.setInt(9, (int) fileUploadDto.getFile().length());

				pst.setInt(10, fileUploadDto.getFileTypeCode());

				pst.setInt(11, fileUploadDto.getFileSubTypeCode());

				pst.setString(12, CCTNSAPP.getLoggedInUserDto()
						.getUserName());

				pst.executeUpdate();
				cnt++;
			}

		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in table t_fire_incident_files");
			throw e;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO, e);
				}
			}
		}

		return fireIncidentUploadDocSerialNo;

	}

	/**
	 * Method to get pending enquiry report data
	 * 
	 * @return List<FireIncidentDto>
	 */
	public List<FireIncidentDto> getPendingEnquiryReport() {
		// Lists the incidents assigned to the logged-in officer (ENQ_OFFICER_ID equals the user's
		// staff code) that have no ACTION_TAKEN yet, newest number first. Incidents that already
		// have an enquiry report but are not yet reviewed still appear.
		logger.log(JalvoviaLogger.INFO, "In getPendingEnquiryReport()");
		ArrayList<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
		String brifAllsql = "SELECT fire_incident_num,FN_GET_DATE_INFO(incident_report_dt) as incident_dt,incident_report_time,incident_details from t_fire_incident "
				+ "Where ACTION_TAKEN IS NULL AND  ENQ_OFFICER_ID IS NOT NULL and ENQ_OFFICER_ID =? "
				+ "and lang_cd=? "
				+ " order by fire_incident_num  desc";

		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;
		try {

			pd = con.prepareStatement(brifAllsql);
			pd.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			pd.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pd.executeQuery();
			while (rs.next()) {

				FireIncidentDto fireIncidentDto = new FireIncidentDto();

				fireIncidentDto.getIncidentDto().setFirNumber(
						rs.getBigDecimal(1).toString());
				String dt = rs.getString(2);
				// Only the first ten characters of the formatted reporting date are kept, and a
				// missing reporting time becomes 00:00:00.
				String incidentDtt = dt.substring(0, 10);
				if (rs.getString(3) != null) {
					timeT = rs.getString(3);
				} else {
					timeT = "00:00:00";
				}

				fireIncidentDto.getIncidentDto().setDateAndTimeOfReporting(
						incidentDtt + " " + timeT);
				fireIncidentDto.getIncidentDto().setIndidentDescription(
						rs.getString(4));

				fireIncidentDtoList.add(fireIncidentDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			logger.log(JalvoviaLogger.INFO, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO, e);
			}

		} finally {

			releaseJDBCResources(con, rs, pd);
		}
		return fireIncidentDtoList;
	}

	/**
	 * Method to get the enquiry report data of one fire incident
	 * 
	 * @return FireIncidentDto
	 */
	public FireIncidentDto getEnquiryReport(String number) {
		// Loads one incident that is assigned to the logged-in officer and still has no enquiry
		// details or cognizance. Unlike the list queries, it uses the incident date and time
		// rather than the reporting ones. When nothing matches, it returns an empty DTO rather
		// than null.
		logger.log(JalvoviaLogger.INFO, "In getPendingEnquiryReport()");
		FireIncidentDto fireIncidentDto = new FireIncidentDto();
		ArrayList<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
		String brifAllsql = "SELECT fire_incident_num,FN_GET_DATE_INFO(incident_dt) as incident_dt,incident_time,incident_details from t_fire_incident Where "
				+ "ENQ_DETAILS IS NULL AND IS_COGNIZABLE IS NULL AND ENQ_OFFICER_ID IS NOT NULL and ENQ_OFFICER_ID =? "
				+ "and lang_cd=? and fire_incident_num = ?"
				+ " order by fire_incident_num  desc";

		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;
		try {

			pd = con.prepareStatement(brifAllsql);
			pd.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			pd.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The incident number is bound as a string here, while the save methods bind it as
			// BigDecimal.
			pd.setString(3, number);
			rs = pd.executeQuery();
			while (rs.next()) {

				fireIncidentDto.getIncidentDto().setFirNumber(
						rs.getBigDecimal(1).toString());
				String dt = rs.getString(2);
				String incidentDtt = dt.substring(0, 10);
				if (rs.getString(3) != null) {
					timeT = rs.getString(3);
				} else {
					timeT = "00:00:00";
				}
				fireIncidentDto.getIncidentDto().setDateAndTimeOfIncident(
						incidentDtt + " " + timeT);
				fireIncidentDto.getIncidentDto().setIndidentDescription(
						rs.getString(4));

				fireIncidentDtoList.add(fireIncidentDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			logger.log(JalvoviaLogger.INFO, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO, e);
			}

		} finally {

			releaseJDBCResources(con, rs, pd);
		}
		return fireIncidentDto;
	}

	/**
	 * Method to get pending enquiry officer data
	 * 
	 * @return List<FireIncidentDto>
	 */
	public List<FireIncidentDto> getAssigningEnquiryOfficerBYSHO() {
		// Lists every incident in the user's language that has no enquiry officer yet, newest
		// number first, with no filter on station.
		logger.log(JalvoviaLogger.INFO, "In getAssigningEnquiryOfficerBYSHO()");
		ArrayList<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
		String brifAllsql = "select fire_incident_num,FN_GET_DATE_INFO(incident_report_dt) as incident_dt,incident_report_time,incident_details from t_fire_incident Where ENQ_OFFICER_ID IS NULL and lang_cd=?"
				+ " order by fire_incident_num   desc";

		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;
		try {

			pd = con.prepareStatement(brifAllsql);
			pd.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pd.executeQuery();
			while (rs.next()) {

				FireIncidentDto fireIncidentDto = new FireIncidentDto();

				fireIncidentDto.getIncidentDto().setFirNumber(
						rs.getBigDecimal(1).toString());
				String dt = rs.getString(2);
				String incidentDtt = dt.substring(0, 10);
				// There is no default for a missing reporting time, so a null time is appended as
				// the text "null".
				fireIncidentDto.getIncidentDto().setDateAndTimeOfReporting(
						incidentDtt + " " + rs.getString(3));
				fireIncidentDto.getIncidentDto().setIndidentDescription(
						rs.getString(4));

				fireIncidentDtoList.add(fireIncidentDto);
			}
		} catch (SQLException ex) {

			logger.log(JalvoviaLogger.ERROR, ex);
			logger.log(JalvoviaLogger.INFO, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO, e);
			}

		} finally {

			releaseJDBCResources(con, rs, pd);

		}
		return fireIncidentDtoList;
	}

	/**
	 * Method to get review enquiry report data
	 * 
	 * @return List<FireIncidentDto>
	 */
	public List<FireIncidentDto> getReviewEnquiryReport() {
		// Lists incidents whose enquiry details and cognizance are filled in but that have no
		// action or remarks yet, which is the state enquiryReportSave leaves behind. The list is
		// not limited to any one officer.
		logger.log(JalvoviaLogger.INFO, "In getReviewEnquiryReport()");
		ArrayList<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
		String brifAllsql = "SELECT fire_incident_num,FN_GET_DATE_INFO(incident_report_dt) as incident_dt,incident_report_time,incident_details from t_fire_incident Where "
				+ " ACTION_TAKEN IS NULL AND REMARKS IS NULL AND ENQ_OFFICER_ID IS NOT NULL AND "
				+ "ENQ_DETAILS IS NOT NULL AND IS_COGNIZABLE IS NOT NULL and lang_cd=?"
				+ " order by fire_incident_num  desc";

		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;
		try {

			pd = con.prepareStatement(brifAllsql);
			pd.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pd.executeQuery();
			while (rs.next()) {

				FireIncidentDto fireIncidentDto = new FireIncidentDto();

				fireIncidentDto.getIncidentDto().setFirNumber(
						rs.getBigDecimal(1).toString());
				String dt = rs.getString(2);
				String incidentDtt = dt.substring(0, 10);
				if (rs.getString(3) != null) {
					timeTT = rs.getString(3);
				} else {
					timeTT = "00:00:00";
				}

				fireIncidentDto.getIncidentDto().setDateAndTimeOfReporting(
						incidentDtt + " " + timeTT);
				fireIncidentDto.getIncidentDto().setIndidentDescription(
						rs.getString(4));

				fireIncidentDtoList.add(fireIncidentDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO, e);
			}

		} finally {

			releaseJDBCResources(con, rs, pd);
		}
		return fireIncidentDtoList;
	}

	/**
	 * Method to get review enquiry report data of one fire incident
	 * 
	 * @return FireIncidentDto
	 */
	public FireIncidentDto reviewEnquiryReport(String number) {
		// Loads one incident awaiting review, using the incident date and time; returns null when
		// no row matches, and if several rows match, the last one read wins.
		logger.log(JalvoviaLogger.INFO, "In reviewEnquiryReport()");
		FireIncidentDto fireIncidentDto = null;
		String brifAllsql = "SELECT fire_incident_num,FN_GET_DATE_INFO(incident_dt) as incident_dt,incident_time,incident_details from t_fire_incident Where "
				+ " ACTION_TAKEN IS NULL AND REMARKS IS NULL AND ENQ_OFFICER_ID IS NOT NULL AND "
				+ "ENQ_DETAILS IS NOT NULL AND IS_COGNIZABLE IS NOT NULL and lang_cd=? and fire_incident_num = ?"
				+ " order by fire_incident_num  desc";

		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;
		try {

			pd = con.prepareStatement(brifAllsql);
			pd.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pd.setString(2, number);
			rs = pd.executeQuery();
			while (rs.next()) {

				fireIncidentDto = new FireIncidentDto();

				fireIncidentDto.getIncidentDto().setFirNumber(
						rs.getBigDecimal(1).toString());
				String dt = rs.getString(2);
				String incidentDtt = dt.substring(0, 10);
				if (rs.getString(3) != null) {
					timeTT = rs.getString(3);
				} else {
					timeTT = "00:00:00";
				}

				fireIncidentDto.getIncidentDto().setDateAndTimeOfIncident(
						incidentDtt + " " + timeTT);
				fireIncidentDto.getIncidentDto().setIndidentDescription(
						rs.getString(4));

			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO, e);
			}

		} finally {

			releaseJDBCResources(con, rs, pd);
		}
		return fireIncidentDto;
	}

	/**
	 * Method to get fire incident information for displaying
	 * 
	 * @param fireNumber
	 * 
	 * @return FireIncidentDto
	 * 
	 */
	public FireIncidentDto getFireIncidentInfo(String fireNumber) {
		// Wraps getComplainantOrAccuseDetails and returns null, after logging, when it throws an
		// SQLException.
		logger.log(JalvoviaLogger.INFO,
				"In getFireIncidentInfo(String fireNumber)");

		FireIncidentDto fireIncidentDto = null;
		try {
			fireIncidentDto = getComplainantOrAccuseDetails(fireNumber);

		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO, e);
		}

		return fireIncidentDto;
	}

	/**
	 * Method to get complainant information for displaying
	 * 
	 * @param fireNumber
	 * 
	 * @return FireIncidentDto
	 * @throws SQLException
	 */
	public FireIncidentDto getComplainantOrAccuseDetails(String fireNumber)
			throws SQLException {

		// Builds the full view of one incident. A join reads the incident fields together with the
		// complainant's type-1 address code. After that result set is released, it loads the
		// complainant's personal details, the address pair and the accused list. When no row
		// matches, the DTO carries only the incident number, but the accused list is still loaded.
		logger.log(JalvoviaLogger.INFO,
				"In getComplainantOrAccuseDetails(String fireNumber)");

		FireIncidentDto fireIncidentDto = new FireIncidentDto();
		ComplainantOrAccusedDto complainantOrAccusedDto = new ComplainantOrAccusedDto();
		IncidentDto incidentDto = new IncidentDto();
		fireIncidentDto.setIncidentDto(incidentDto);
		incidentDto.setFirNumber(fireNumber);
		BigDecimal compCd = null;
		BigDecimal compAddrCD = null;
		// The join requires a type-1 address for the complainant and a location-type row in the
		// user's language; an incident missing either is not found by this query.
		String complainantOrAccusedSql = "SELECT C.COMPLAINANT_CD,P.address_cd,C.ACCUSED_PERS_CD,C.ACCUSED_ADDR_CD, FN_GET_DATE_INFO(C.INCIDENT_DT) as INCIDENT_DT,FN_GET_DATE_INFO(C.INCIDENT_REPORT_DT) as INCIDENT_REPORT_DT,C.INCIDENT_PLACE_CD,"
				+ "C.INCIDENT_ADDR_CD,C.INCIDENT_DETAILS,C.GD_NUM,FN_GET_DATE_INFO(GD_DT) as GD_DT,M.LOCATION,C.INCIDENT_TIME,C.INCIDENT_REPORT_TIME,"
				+ "C.OTHER_INCIDENT_PLACE"
				+ " from t_fire_incident C, t_person_address P, m_location_type M where "
				+ "P.person_code=C.complainant_cd and C.INCIDENT_PLACE_CD = M.LOCATION_CD AND addr_type = 1 "
				+ "and C.fire_incident_num = ? and C.lang_cd=? and M.lang_cd=?";

		PreparedStatement psmt = null;
		Connection con = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(complainantOrAccusedSql);
			psmt.setBigDecimal(1, new BigDecimal(fireNumber));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				compCd = rs.getBigDecimal(1);
				compAddrCD = rs.getBigDecimal(2);

				String dt = rs.getString(5);
				String incidentDtt = dt.substring(0, 10);

				// Missing incident or reporting times default to 00:00:00 before they are joined
				// to the first ten characters of their formatted dates.
				if (rs.getString(13) != null) {
					time = rs.getString(13);
				} else {
					time = "00:00:00";
				}

				if (rs.getString(14) != null) {
					timeTTT = rs.getString(14);
				} else {
					timeTTT = "00:00:00";
				}

				String s1 = incidentDtt + " " + time;

				String dtt = rs.getString(6);

				String incidentDttt = dtt.substring(0, 10);

				String s2 = incidentDttt + " " + timeTTT;

				String s3 = rs.getString(7);
				incidentDto.setIncidentPlaceCd(s3);
				String s4 = rs.getString(8);
				String s5 = rs.getString(9);
				// A non-empty GD number is passed through JALVOVIAUtil.getLastNDigit with 2 before
				// it is stored for display.
				if (rs.getString(10) != null
						&& !"".equalsIgnoreCase(rs.getString(10))) {
					incidentDto.setGdNumber(JALVOVIAUtil.getLastNDigit(
							rs.getString(10), 2));

				}
				if (rs.getString(11) != null && !rs.getString(11).isEmpty()) {
					incidentDto.setGdDdSdTime(JalvoviaFormatUtils
							.getDateForDisplayInGD(rs.getString(11)));
				}

				incidentDto.setDateAndTimeOfIncident(s1);
				incidentDto.setDateAndTimeOfReporting(s2);
				// The type of location is first set to the place code and then replaced by the
				// location name from column 12; the code itself stays in incidentPlaceCd.
				incidentDto.setTypeOfLocation(s3);
				incidentDto.setLocationOfIncident(s4);
				incidentDto.setIndidentDescription(s5);// for
														// incident_details

				incidentDto.setTypeOfLocation(rs.getString(12));
				incidentDto.setOtherDetail(rs.getString("OTHER_INCIDENT_PLACE"));

			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO, e);
			}

		} finally {

			releaseJDBCResources(con, rs, psmt);

		}
		if (compCd != null) {
			complainantOrAccusedDto
					.setComplainantOrAccusedPersonalDetailInfoDto(
							getPersonDetails(compCd));
		}
		if (compAddrCD != null) {
			// The address lookup and the accused list below reuse con after the main query's
			// resources were released.
			complainantOrAccusedDto.setAddressInformationDto(getAddressInformationDto(con, compAddrCD + ""));
		}
		fireIncidentDto.setComplainantOrAccusedDto(complainantOrAccusedDto);
		ArrayList<PersonalInfoDto> accuseList = getAccuseList(con, fireNumber);
		fireIncidentDto.setPersonalInfoDtoDtoList(accuseList);
		return fireIncidentDto;
	}

	/**
	 * Method to get accused list based on
	 * fire registration number from DB
	 * 
	 * @param con
	 * @param fireRegNum
	 * @return list of accused person details
	 * @throws SQLException
	 */
	public ArrayList<PersonalInfoDto> getAccuseList(Connection con,
			String fireRegNum) throws SQLException {
		// Returns one personal-details entry per accused code linked to the incident, in the order
		// the database returns them. getPersonDetails opens its own connection for each code. A
		// code with no t_person_info row in the user's language adds a null entry.
		logger.log(JalvoviaLogger.INFO,
				"getAccuseList(String fireRegNum)");
		ArrayList<PersonalInfoDto> personalInfoDtoList = new ArrayList<PersonalInfoDto>();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String personCodeSql = "SELECT ACC_PERSON_CODE FROM t_fire_incident_accused WHERE FIRE_INCIDENT_NUM = ? and lang_cd=?";
		try {

			psmt = con.prepareStatement(personCodeSql);
			psmt.setString(1, fireRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				personalInfoDtoList.add(getPersonDetails(rs.getBigDecimal(1)));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return personalInfoDtoList;

	}
	
	/**
	 * Same query as getAccuseList, but it opens its own connection and returns only the accused
	 * person codes as decimal strings.
	 */
	public List<String> getAccusedList(String fireRegNum) throws SQLException {
		logger.log(JalvoviaLogger.INFO,
				"getAccuseList(String fireRegNum)");
		List<String> regNum = new ArrayList<>();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String personCodeSql = "SELECT ACC_PERSON_CODE FROM t_fire_incident_accused WHERE FIRE_INCIDENT_NUM = ? and lang_cd=?";
		try {

			psmt = con.prepareStatement(personCodeSql);
			psmt.setString(1, fireRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				regNum.add(rs.getBigDecimal(1).toString());
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return regNum;

	}

	/**
	 * Method to get person information based on person code
	 * 
	 * @param personCD
	 * @return person details, or null if not found
	 */

	public PersonalInfoDto getPersonDetails(BigDecimal personCD) {
		// Reads one person in the user's language; returns null when no row matches. The left
		// joins keep a person whose gender or category has no master row, leaving those texts
		// null.
		logger.log(JalvoviaLogger.INFO,
				"In getPersonDetails(BigDecimal personCD)");
		String personDtlSql = "select t.FIRST_NAME,t.MIDDLE_NAME,t.LAST_NAME,t.NPR_NUM,t.TELEPHONE,t.MOBILE_1,m.GENDER,t.UID_NUM,t.MOBILE_2,cate.CATEGORY from t_person_info t  left join m_gender m on m.GENDER_CD = t.GENDER_CD and m.lang_Cd = t.lang_Cd   left join m_category cate on cate.category_cd=t.category_cd  and cate.lang_cd=t.lang_cd  where person_code = ? and t.lang_cd=?";
		PersonalInfoDto personalInfoDto = null;

		PreparedStatement psmt = null;
		Connection con = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			psmt = con.prepareStatement(personDtlSql);
			psmt.setBigDecimal(1, personCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto = new PersonalInfoDto();
				personalInfoDto.setFirstName(rs.getString("FIRST_NAME"));
				personalInfoDto.setMiddleName(rs.getString("MIDDLE_NAME"));
				personalInfoDto.setLastName(rs.getString("LAST_NAME"));
				personalInfoDto.setLandlineNumber(rs.getString("TELEPHONE"));
				personalInfoDto.setMobileNumerfirst(rs.getString("MOBILE_1"));
				personalInfoDto.setGender(rs.getString("GENDER"));
				personalInfoDto.setUID(rs.getString("UID_NUM"));
				personalInfoDto.setMobileNumberSecond(rs.getString("MOBILE_2"));
				personalInfoDto.setCategory(rs.getString("CATEGORY"));
				personalInfoDto.setNPR(rs.getString("NPR_NUM"));
				// The person code is stored in the DTO's FirNumber field, which is where callers
				// of this method find it.
				personalInfoDto.setFirNumber(personCD.toString());
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e);
			}

		} finally {

			releaseJDBCResources(con, rs, psmt);
		}
		return personalInfoDto;
	}

	/**
	 * Method to get address information based on address code
	 * 
	 * @param addressCode
	 * @param con
	 * @return address details
	 */
	public AddressDto getAddressInfo(String addressCode, Connection con) {

		// Always returns a DTO, even when no row matches or an error occurs; then its fields keep
		// their defaults. The state, district, police station and country names are resolved by
		// subqueries in the same language as the address row.
		AddressDto addressDto = new AddressDto();

		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD,  (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,  DISTRICT_CD, (SELECT  EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(TP.PS_CD,TP.LANG_CD,TP.DISTRICT_CD) AS DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,  PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,  COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,  IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? and TP.LANG_CD=? ";

		PreparedStatement psmt = null;
		ResultSet result = null;
		try {
			psmt = con.prepareStatement(sql_query);
			psmt.setString(1, addressCode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			System.out.println("result = " + psmt);
			result = psmt.executeQuery();
			// If several rows matched, the last one read decides the values.
			while (result.next()) {

				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto
						.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto
						.setVillageTownCity(result.getString("VILLAGE"));
				addressDto
						.setTehsilBlockMandal(result.getString("TEHSIL"));
				// A NULL pin code reads as 0 through getInt.
				addressDto.setPinCode(result.getInt("PINCODE"));
				addressDto.setStateName(result.getString("STATE_NAME"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Anything other than Y, including NULL, means the permanent address is treated as
				// different.
				if ("Y".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}

			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);

		} finally {
			releaseJDBCResources(con, result, psmt);

		}
		return addressDto;
	}

	/**
	 * This method gets the present and permanent address corresponding to
	 * an address code
	 * 
	 * @param con
	 *            , addressCode
	 * @return AddressinformationDto
	 * @throws SQLException
	 */

	public AddressInformationDto getAddressInformationDto(Connection con,
			String addressCode) throws SQLException {
		// Uses the given code as the present address. If its flag says the permanent address is
		// the same, the same code is read again for the permanent one. Otherwise the person's
		// other address is found through getPermanentAddresscode.
		AddressInformationDto addressInformationDto = new AddressInformationDto();

		AddressDto addressDto = getAddressInfo(addressCode, con);
		addressInformationDto.setPresentAddressDto(addressDto);
		addressInformationDto.setIsSameAsPermanentAddress(addressDto
				.isIsSameForPermanent());
		if (addressDto.isIsSameForPermanent()) {
			addressInformationDto.setPermanentAddressDto(getAddressInfo(
					addressCode, con));
		} else {
			addressInformationDto.setPermanentAddressDto(getAddressInfo(
					getPermanentAddresscode(addressCode, con), con));
		}
		return addressInformationDto;

	}

	/**
	 * method to get address information from person code
	 * 
	 * @param personCode
	 * @param rowSelected
	 * @return
	 */
	public AddressInformationDto getAddressInformationFromPersonCode(
			String personCode, int rowSelected) {
		// Only the first address code found for the person is used. When there is none,
		// addressList.get(0) throws IndexOutOfBoundsException, which the SQLException handler here
		// does not catch.
		Connection con = getConnection();
		AddressInformationDto addressInformationDto = new AddressInformationDto();
		ArrayList<String> addressList = getAddressCodeFromPersonCode(
				personCode, con);
		try {
			addressInformationDto = getAddressInformationDto(con,
					addressList.get(0));
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}

		return addressInformationDto;

	}

	/**
	 * Gets the addressCodes correspponding to aperson code
	 * 
	 * @param personCode
	 * @param con
	 * @return
	 */
	public ArrayList<String> getAddressCodeFromPersonCode(String personCode,
			Connection con) {
		// Adds at most one code, whichever row the database returns first, since there is no ORDER
		// BY; the query also has no language filter.
		ArrayList<String> addressList = new ArrayList<String>();
		PreparedStatement psmt = null;
		ResultSet result = null;
		String sqlgetAddresscode = "select address_cd  from t_person_address where person_code=?";
		try {
			psmt = con.prepareStatement(sqlgetAddresscode);
			psmt.setBigDecimal(1, new BigDecimal(personCode));
			result = psmt.executeQuery();
			if (result.next()) {
				addressList.add(result.getString(1));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return addressList;

	}

	/**
	 * This method finds the permanent address code for a person 
	 * using the provided 
	 * present address code
	 * 
	 * @param presentAddressCode
	 * @return <String>
	 */
	public String getPermanentAddresscode(String presentAddressCode,
			Connection con) throws SQLException {
		// Finds the permanent address in two steps. It first gets the person who owns the present
		// address code, then any other address code of that person in the same language. Returns
		// null when the person has no second address. If the first query finds nothing, new
		// BigDecimal(null) throws a NullPointerException, which the SQLException handler does not
		// catch.
		logger.log(JalvoviaLogger.INFO,
				"In getPermanentAddresscode(String presentAddressCode,Connection con)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String personcode = null;
		String addParresscode = null;
		String sqlgetPersoncode = "SELECT PERSON_CODE FROM t_person_address where address_cd=? and lang_cd=?";
		try {
			psmt = con.prepareStatement(sqlgetPersoncode);
			psmt.setBigDecimal(1, new BigDecimal(presentAddressCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				personcode = result.getString(1);
			}
			String perAddrSql = "SELECT address_cd  FROM t_person_address where person_code=? and address_cd != ? and lang_cd=?";
			psmt = con.prepareStatement(perAddrSql);
			psmt.setBigDecimal(1, new BigDecimal(personcode));
			psmt.setBigDecimal(2, new BigDecimal(presentAddressCode));
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				addParresscode = result.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return addParresscode;

	}

	/**
	 * Method to get uploaded files for a fire incident based on fire
	 * registration number
	 * 
	 * @param fireRegNum
	 * @return
	 */
	public List<FireBaseDto> getUploadedFileListForFIRE(String fireRegNum) {
		// Lists the file metadata for an incident in the user's language; the file bytes are not
		// read. The left joins keep files whose type or subtype has no master row, with null type
		// names. Each row's values go into the PlaceOfOccurenceDto of a new FireBaseDto.
		logger.log(JalvoviaLogger.INFO,
				"Inside getUploadedFileListForFIRE(String fireRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<FireBaseDto> fireBaseDtoList = new ArrayList<FireBaseDto>();
		try {
			con = getConnection();
			String query = "Select f.FILE_NAME,f.FILE_DESC,f.FILE_UPLOAD_SRNO,m1.FILE_TYPE,m2.file_sub_type from t_fire_incident_files f " + 
					" left join t_fire_incident m on m.fire_incident_num=f.fire_incident_num and m.LANG_CD = f.LANG_CD " + 
					" left join  m_upload_file_type m1 on f.file_type_cd=m1.file_type_cd and f.LANG_CD = m1.LANG_CD " + 
					" left join  m_upload_file_sub_type m2 on f.file_subtype_cd=m2.file_sub_type_cd and f.LANG_CD = m2.LANG_CD " + 
					" where f.fire_incident_num=? and f.LANG_CD = ?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, fireRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				FireBaseDto fireBaseDto = new FireBaseDto();
				fireBaseDto.getPlaceOfOccurenceDto().setFileName(
						rs.getString("FILE_NAME"));
				fireBaseDto.getPlaceOfOccurenceDto().setFileDescription(
						rs.getString("FILE_DESC"));
				fireBaseDto.getPlaceOfOccurenceDto().setFileSerialNumber(
						rs.getString("FILE_UPLOAD_SRNO"));

				fireBaseDto.getPlaceOfOccurenceDto().setFileType(
						rs.getString("FILE_TYPE"));
				fireBaseDto.getPlaceOfOccurenceDto().setSubFileType(
						rs.getString("file_sub_type"));

				fireBaseDtoList.add(fireBaseDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return fireBaseDtoList;
	}
	/**
	 * Loads the complaint-action master list in the user's language, skipping code 0, as code and
	 * text pairs for the review screen.
	 */
	public List<FireBaseDto> getActionTaken() {
		logger.log(JalvoviaLogger.INFO,
				"Inside getActionTaken()");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<FireBaseDto> actionTakenList = new ArrayList<FireBaseDto>();
		try {
			con = getConnection();
			String query = "select COMPLAINT_ACTION_CD,COMPLAINT_ACTION_TAKEN from m_complaint_action mca where mca.lang_cd=? and mca.COMPLAINT_ACTION_CD <>0 ";
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				FireBaseDto fireBaseDto = new FireBaseDto();
				fireBaseDto.setAction_cd(rs.getString("COMPLAINT_ACTION_CD"));
				fireBaseDto.setAction_taken(rs.getString("COMPLAINT_ACTION_TAKEN"));
				actionTakenList.add(fireBaseDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return actionTakenList;
	}
	
	/**
	 * Reverse lookup from action text to code in the user's language; returns null when nothing
	 * matches, and if several rows match, the last one read wins.
	 */
	public String getActionCD(String complaintActionTaken) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getActionCD())");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String action_cd = null;
		try {
			con = getConnection();
			String query = "select COMPLAINT_ACTION_CD from m_complaint_action mca where mca.lang_cd=? and mca.COMPLAINT_ACTION_TAKEN=? ";
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, complaintActionTaken);
			rs = psmt.executeQuery();
			while (rs.next()) {
				action_cd = rs.getString("COMPLAINT_ACTION_CD");
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return action_cd;
	}
	
	/**
	 * Appends ENQ_DETAILS and then IS_COGNIZABLE (stored as Y or N) to the caller's list. There is
	 * no language filter, so each language row of the incident adds another pair; no row adds
	 * nothing.
	 */
	public void getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)
	{
		logger.log(JalvoviaLogger.INFO,
				"Inside getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)");
	PreparedStatement psm= null;
	Connection con = getConnection();
	ResultSet rst = null;
	try {
	
	String query="select ENQ_DETAILS,IS_COGNIZABLE from t_fire_incident where FIRE_INCIDENT_NUM=? ";
	psm=con.prepareStatement(query);
	psm.setString(1, registrationNmuber);
	rst=psm.executeQuery();
	while(rst.next())
	{
		arrayList.add(rst.getString("ENQ_DETAILS"));
		arrayList.add(rst.getString("IS_COGNIZABLE"));
	}
	
	} catch (SQLException ex) {
		logger.log(JalvoviaLogger.ERROR, ex);
	} finally {
		releaseJDBCResources(con, rst, psm);
	}
	
	}
	
	/**
	 * Marks the GD entry named by the incident's GD number as used, on the caller's connection and
	 * inside its transaction. Matching no row is not an error, and the return value is always 0.
	 */
	private int updateGDEntryTable(FireIncidentDto fireIncidentDto, Connection con)
			throws Exception {
		PreparedStatement psmt = null;
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=? and lang_cd = ?";
		try {

			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2, fireIncidentDto.getIncidentDto().getGdNumber());	
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,
					"Error while updating table t_gd_entry");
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
		return 0;
	}
	
	/**
	 * Method to get search and view fire incident no with date
	 * 
	 * @return List<FireIncidentDto>
	 */
	public List<FireIncidentDto> getFireIncidentAdvSrchForSearchAndView(
			String fireIncidentNo, String fromDate, String toDate) {
		// Searches incidents in the user's language, newest first, filtering on any non-empty
		// arguments: number digits and an inclusive creation-date range. Passing null instead of
		// an empty string throws a NullPointerException at the equals checks.
		logger.log(JalvoviaLogger.INFO,
				"Inside getFireIncidentAdvSrchForSearchAndView(String fireIncidentNo, String fromDate, String toDate");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		ArrayList<FireIncidentDto> fireIncidentDtoList = new ArrayList<FireIncidentDto>();
		try {
			con = getConnection();
			String query = "select fire_incident_num,FN_GET_DATE_INFO(incident_report_dt) as incident_dt, incident_report_time,incident_details"
					+ "  from t_fire_incident Where  FIRE_INCIDENT_NUM!= '' ";
			if (!fireIncidentNo.equals("")) {
				// Matches against the last four characters of the number. For a twelve-character
				// number, substr starts at 9 and takes 9 to 12, so searching 42 matches numbers
				// ending 0042 and also those ending 4201.
				query += " AND substr(FIRE_INCIDENT_NUM,length(FIRE_INCIDENT_NUM)-3,4) like ?";
			}
			if (!fromDate.equals("")) {
				// The dates are written into the SQL text as literals; the number filter is the
				// only bound parameter, which is why it is always at index 1.
				query += " AND date(RECORD_CREATED_ON) >='" + fromDateSearch
						+ "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(RECORD_CREATED_ON) <='" + toDateSearch
						+ "'";
			}
			query += " and lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' order by FIRE_INCIDENT_NUM desc";

			psmt = con.prepareStatement(query);
			if (!fireIncidentNo.equals("")) {
				psmt.setString(1, "%" + fireIncidentNo + "%");
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FireIncidentDto fireIncidentDto = new FireIncidentDto();
				fireIncidentDto.getIncidentDto().setFirNumber(
						rs.getBigDecimal(1).toString());
				String dt = rs.getString(2);
				String incidentDtt = dt.substring(0, 10);
				fireIncidentDto.getIncidentDto().setDateAndTimeOfReporting(
						incidentDtt + " " + rs.getString(3));
				fireIncidentDto.getIncidentDto().setIndidentDescription(
						rs.getString(4));
				fireIncidentDtoList.add(fireIncidentDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return fireIncidentDtoList;
	}
	/**
	 * Appends the assigned officer's PIS code and rank to the caller's list. IFNULL turns a
	 * missing officer or rank into empty strings, and the staff join is fixed to lang_cd 99 rather
	 * than the incident's language.
	 */
	public void getEnquiryOfficerDetails(ArrayList<String> arrayList,String registrationNmuber)
	{
		logger.log(JalvoviaLogger.INFO,
				"Inside getEnquiryOfficerDetails(ArrayList<String> arrayList,String registrationNmuber)");
	PreparedStatement psm= null;
	Connection con = getConnection();
	ResultSet rst = null;
	try {
	
	String query1="select IFNULL(staff.PIS_CODE,'')AS ENQ_OFFICER_NAME,ifnull(mor.officer_rank,'')as RANK from t_fire_incident fire "
			+ " left join m_ps_staff_info staff on  staff.ps_staff_cd=fire.enq_officer_ID and staff.lang_cd=99 "
			+ " left join M_OFFICER_RANK mor on mor.OFFICER_RANK_CD=staff.RANK_CD and mor.lang_cd=fire.lang_cd "
			+ " where FIRE_INCIDENT_NUM=? ";
	psm=con.prepareStatement(query1);
	psm.setString(1, registrationNmuber);
	rst=psm.executeQuery();
	while(rst.next())
	{
		arrayList.add(rst.getString("ENQ_OFFICER_NAME"));
		arrayList.add(rst.getString("RANK"));
	}
	
	} catch (SQLException ex) {
		logger.log(JalvoviaLogger.ERROR, ex);
	} finally {
		releaseJDBCResources(con, rst, psm);
	}
	
	}
	/**
	 * Appends the action text and then the remarks to the caller's list. The action text comes
	 * from joining the stored ACTION_TAKEN code to m_complaint_action in the incident's language,
	 * so an unknown code gives null text.
	 */
	public void getReviewOfEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)
	{
		logger.log(JalvoviaLogger.INFO,
				"Inside getReviewOfEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)");
	PreparedStatement psm= null;
	Connection con = getConnection();
	ResultSet rst = null;
	try {
	
	String query1="select ACTION_TAKEN,fire.REMARKS,comp_act.COMPLAINT_ACTION_TAKEN from t_fire_incident fire "
			+ " left join m_complaint_action comp_act on comp_act.COMPLAINT_ACTION_CD=fire.action_taken and comp_act.lang_cd=fire.lang_cd "
			+ " where FIRE_INCIDENT_NUM=? ";
	psm=con.prepareStatement(query1);
	psm.setString(1, registrationNmuber);
	rst=psm.executeQuery();
	while(rst.next())
	{
		arrayList.add(rst.getString("comp_act.COMPLAINT_ACTION_TAKEN"));
		arrayList.add(rst.getString("fire.REMARKS"));
	}
	} catch (SQLException ex) {
		logger.log(JalvoviaLogger.ERROR, ex);
	} finally {
		releaseJDBCResources(con, rst, psm);
	}
	
	}
}
