/*
 * Stores and reloads registrations of unidentified found persons through JDBC, scoping rows and
 * lookups by the logged-in user's language and station as reported by CCTNSAPP. A registration
 * save runs on one connection with auto-commit off. The informant, custodian and found-person
 * rows, with their addresses, ID records and identity marks, come first; then the
 * t_unidentified_person row that references their codes, the GD entry update and the uploaded
 * files, all under a single commit or rollback. Other writers add enquiries and match records,
 * each committing on the connection it obtains. The readers rebuild UnidentifiedFoundPersonDto
 * objects, resolve stored codes to text through master tables, list registrations with a status,
 * supply code-to-name maps for dress combo boxes, and search dead-body, found-person and
 * missing-person records that share any one criterion with a given person.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;
import java.math.BigInteger;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import java.io.File;
import java.io.FileInputStream;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquirDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import java.util.ResourceBundle;

/**
 * DAO for the registration of unidentified found persons: saving informant and
 * custody person details, their addresses and identity records, and reading
 * identity records back.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	/**
	 * Shared by every instance. Messages logged with level 6 mark method entry and progress;
	 * caught exceptions are mostly logged with 3, and a few with 7.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Used only to parse the GD date in UnidentifiedPersonDetails. SimpleDateFormat keeps mutable
	 * parse state, so this per-instance formatter must not be used from two threads at once. Text
	 * that does not match dd/MM/yyyy makes parse throw ParseException, which ends the save with a
	 * rollback.
	 */
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Supplies the officer-in-charge code and the rank, name and number triples that
	 * UnidentifiedPersonDetails writes into the registration row.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Registration number drawn by the latest call of UnidentifiedPersonDetails. Each call
	 * overwrites it, and the same value is copied into the DTO as FIR number and registration
	 * number.
	 */
	private String unidentifiedFoundPersonSrialNoString;

	/**
	 * Written as PERSON_TYPE_CD for every person row this class inserts (informant, custodian and
	 * found person). It is also passed to the number generator whenever a person code is drawn.
	 */
	private int personTypeCode = 32;
	/**
	 * Running file serial shared by the two saveFileUplode calls of one registration. Description
	 * files take the first numbers and other-details files continue from there. Because it is an
	 * instance field, two saves on one instance at the same time would interleave the numbering.
	 */
	private int seqNo = 1;
	/**
	 * Read once, when the DAO is constructed. A DAO created before the logged-in user changes
	 * keeps using the earlier station for person, address and registration codes.
	 */
	private int policeStationCode = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();
	/**
	 * Issues the person, address and registration codes. Each call receives the caller's
	 * connection.
	 */
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();

	/**
	 * Registers one found person as a single transaction and returns the new registration number,
	 * or null after a rollback. The order matters. The informant, custodian and description steps
	 * store person and address codes in baseDto. UnidentifiedPersonDetails reads those codes when
	 * it inserts the t_unidentified_person row and marks the GD entry used. Files are saved last
	 * because their keys start with the registration number generated there.
	 */
	public String saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto) {
		logger.log(6, "saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto)");
		// Every helper below receives this connection, so all their inserts share one transaction.
		Connection con = getConnection();
		try {

			// With auto-commit off, nothing becomes visible until the commit below. An exception
			// in any step leads to a rollback in one of the catch blocks.
			con.setAutoCommit(false);
			saveInformantDetails(con, baseDto);
			saveWhomUnderUnidentifiedPersonKept(con, baseDto);
			savcUnidentifireFoundPersonDescribtion(con, baseDto);
			// The returned DTO is the same object, now holding the generated registration number
			// in firNumber and registrationNumber. The file steps and the return value both need
			// that number.
			baseDto = UnidentifiedPersonDetails(con, baseDto);

			// When a PhysicalInformationDto is passed, saveFileUplode takes the registration
			// number from it, so the number must be copied there before the call.
			baseDto.getPersonPhysicalInfomation().setFirNumber(baseDto.getFirNumber());
			seqNo = 1;
			// Description files are numbered from 1, and the call returns the counter after its
			// last file. Example: two description files get serials 1 and 2, the call returns 3,
			// and the other-details files then start at 3.
			seqNo = saveFileUplode(con, null, baseDto.getPersonPhysicalInfomation(), "1");
			// Passing the DTO and a null PhysicalInformationDto selects the other-details file
			// list. File type "2" stores those rows with FILE_BELONGS_TO 'OtherDetails'.
			saveFileUplode(con, baseDto, null, "2");

			// Reset so the next registration saved through this instance numbers its files from 1
			// again.
			seqNo = 1;

			// Only here do the person, address, identity, registration, GD and file rows become
			// permanent, all together.
			con.commit();
			if (con != null)
				con.close();
		} catch (SQLException e) {
			logger.log(3, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3, e);
			}
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3, e);
			}
			logger.log(3, e);
			return null;
		}

		// Returned only after the commit; a failed registration returns null.
		return baseDto.getFirNumber();
	}

	/**
	 * Draws a new person code for the given person type and station from the number generator, on
	 * the caller's connection. Each saved person (informant, custodian, found person) gets its own
	 * code through this method.
	 */
	private String getPersonCode(Connection con, int personType, int psCode) throws SQLException {
		String personCode = jalvoViaNumberGeneratorBo.getPersonCode(personType, psCode, con);
		return personCode;
	}

	/**
	 * Draws a new address code for this DAO's police station. addressType is 1 for a present
	 * address and 2 for a permanent one, the same values that end up in ADDR_TYPE.
	 */
	public String getAddressCode(Connection con, int addressType) throws SQLException {
		String addressCode = jalvoViaNumberGeneratorBo.getUpdatePersonAddressCode(policeStationCode, addressType, con);
		return addressCode;
	}

	/**
	 * Draws the next registration number for this DAO's police station. UnidentifiedPersonDetails
	 * stores it as UNIDENT_REG_NUM and derives the registration serial and the file keys from it.
	 */
	public String getUnidentifiedFoundPersonRegNumber(Connection con) throws SQLException, Exception {
		String unidentifiedFoundPersonRegNo = jalvoViaNumberGeneratorBo
				.getUnidentifiedFoundPersonRegNo(policeStationCode, con);
		return unidentifiedFoundPersonRegNo;

	}

	/**
	 * Saves the informant as a person with addresses and stores the generated codes in dto for the
	 * registration row. If the informant was not brought by police, the data comes from the temp
	 * DTO, ID records go to t_person_nationality and both addresses are saved. If brought by
	 * police, the informant's own personal info and a single address are saved, and no ID records
	 * are written.
	 */
	public void saveInformantDetails(Connection con, UnidentifiedFoundPersonDto dto) throws Exception {
		logger.log(6, "saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");
		// Relation type and relative name are read from the temp DTO before branching, because the
		// police branch copies them onto a different PersonalInfoDto.
		int relationTypeId = dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelationTypeId();
		String relationName = dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelativeName();

		// This is the flag that UnidentifiedPersonDetails later stores as IS_POLICE_INFORMER, and
		// that getUnidentifiedPersonDetails reads back to choose how the informant is loaded.
		if (!dto.getInformantInfoPersonalDto().isBroughtBypolice()) {
			AddressDto addPre = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto()
					.getPresentAddressDto();

			// Saved as IS_PERM_ADDR_SAME, 'Y' or 'N', on both address rows of this informant.
			boolean isSameAsPresent = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto()
					.isIsSameAsPermanentAddress();

			// Stored in dto so that UnidentifiedPersonDetails writes it as INFORMER_PERSON_CD, and
			// so that later reads can find this person's addresses and ID records by code.
			String personCode = getPersonCode(con, personTypeCode, policeStationCode);
			dto.setInformantPersonCd(personCode);
			OtherInfoDto othrrdto = dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();

			String nameOfPerson = dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getFirstName();

			dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelationTypeId(relationTypeId);
			dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelativeName(relationName);
			dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setFirstName(nameOfPerson);

			// Because an OtherInfoDto is passed, the person row takes its nationality from the
			// personal info and its national ID type, number and passport data from this
			// OtherInfoDto.
			savePeronalInfo(con, personCode,
					dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto(),
					othrrdto);

			OtherInfoDto otherDto = dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();

			// Writes one t_person_nationality row per entry of the ID type table in the
			// OtherInfoDto, keyed by this person code. Its serial counter starts again at 1 for
			// each person.
			saveUnidentifiedPersonIDTypeAndIDNum(otherDto, personCode, con);

			// The saved ADDR_TYPE comes from the loop counter in the overload below, not from this
			// setter.
			addPre.setAddressType(1);
			// This overload saves the present address as type 1 and the permanent address as type
			// 2, each with a fresh address code. It also sets dto's informant address code to the
			// type-1 code.
			savepersonalAddress(con, personCode,
					dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto(),
					isSameAsPresent, dto);

		} else {

			// Informant brought by police: a single address is stored as type 1
			PersonalInfoDto pinfo = dto.getInformantInfoPersonalDto().getPersonalInfoDto();
			OtherInfoDto othrrdto = dto.getInformantInfoPersonalDto().getOtherInfoDto();
			AddressDto addPer = dto.getInformantInfoPersonalDto().getAddressInformationDto().getPermanentAddressDto();
			// Fixed to true, so the single address row is stored with IS_PERM_ADDR_SAME 'Y'.
			// Reading it back through getAddressInformationDto then fills both the present and the
			// permanent address from this one row.
			boolean isSameAsPresent = true;
			String personCode = getPersonCode(con, personTypeCode, policeStationCode);
			// Only one type-1 address code is drawn; no type-2 row is written for an informant
			// brought by police.
			String addressCode = getAddressCode(con, 1);

			pinfo.setRelationTypeId(relationTypeId);
			pinfo.setRelativeName(relationName);

			dto.setInformantPersonCd(personCode);
			// Stored for the INFORMER_ADDR_CD column. The non-police branch sets the same field
			// inside the address loop instead.
			dto.setInformantPersonAddresCD(addressCode);
			// Passing the OtherInfoDto means nationality comes from pinfo and the ID columns come
			// from othrrdto.
			savePeronalInfo(con, personCode, pinfo, othrrdto);
			savepersonalAddress(con, personCode, addressCode, addPer, 1, isSameAsPresent);

		}

	}

	/**
	 * Saves the person in whose custody the found person is kept, with no ID records, and stores
	 * the person code and one address code in dto for the registration row. If the present address
	 * is marked the same as the permanent one, it is saved twice, as type 2 and type 1 with
	 * separate codes. Otherwise each non-null address is saved once under its own type.
	 */
	public void saveWhomUnderUnidentifiedPersonKept(Connection con, UnidentifiedFoundPersonDto dto) throws Exception {
		logger.log(6, "saveWhomUnderUnidentifiedPersonKept(Connection con ,UnidentifiedFoundPersonDto dto)");
		logger.log(6, "saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");

		// Both addresses are read up front; either may be null, and the branches below check that
		// before saving.
		AddressDto addPer = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto()
				.getPermanentAddressDto();
		AddressDto addPre = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto()
				.getPresentAddressDto();

		boolean isSameAsPresent = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto()
				.isIsSameAsPermanentAddress();

		String personCode = getPersonCode(con, personTypeCode, policeStationCode);
		// With a null OtherInfoDto, savePeronalInfo writes nationality 80, national ID type 0, and
		// null ID number and passport fields for the custodian.
		savePeronalInfo(con, personCode, dto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto(), null);

		// Later written as UNDER_CUSTODY_PERSON_CD. getUnidentifiedPersonDetails uses it to find
		// the custodian's type-1 address when the stored custody address code is missing.
		dto.setUnderCustodyPersonCd(personCode);

		if (isSameAsPresent) {
			// Present address is saved both as permanent (2) and present (1)
			String addressCode = getAddressCode(con, 2);
			// Both rows carry IS_PERM_ADDR_SAME 'Y'. In this branch, the custody address code kept
			// in dto is the code of the type-2 row, not the type-1 row drawn next.
			savepersonalAddress(con, personCode, addressCode, addPre, 2, isSameAsPresent);
			dto.setUnderCustodyAddrCd(addressCode);
			addressCode = getAddressCode(con, 1);
			savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);

		} else {

			// A null permanent address simply writes no type-2 row.
			if (addPer != null) {
				String addressCode = getAddressCode(con, 2);
				addPer.setAddressType(2);
				savepersonalAddress(con, personCode, addressCode, addPer, 2, isSameAsPresent);
			}
			// In this branch, the type-1 code becomes the custody address code. If addPre is null,
			// no type-1 row is written and dto's custody address code is not set here.
			if (addPre != null) {
				String addressCode = getAddressCode(con, 1);
				addPre.setAddressType(1);
				dto.setUnderCustodyAddrCd(addressCode);
				savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);
			}

		}

	}

	/**
	 * Inserts a person's national ID records and returns the number of rows plus one. Each row's
	 * serial is the person code followed by a two-digit counter. Example: person code 5001 gives
	 * 500101 for the first row and 500103 for the third. From the hundredth row on, neither branch
	 * assigns num, so it keeps the previous "99". Language, nationality and created-by are the
	 * same for every row; only ID type, ID number and the passport columns vary.
	 */
	private int saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto, String personcode, Connection con)

			throws Exception {
		logger.log(6, "saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto,String personcode,Connection con)");
		PreparedStatement psmt = null;
		// Starts at 1 so the first row's suffix is "01".
		int count = 1;
		String num = "";
		String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,"
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD)VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?)";
		try {
			psmt = con.prepareStatement(sqlQuery);
			List<TableModelDto> idTypeList = otherInfoDto.getTableModelDtoList();
			for (TableModelDto tableModelDto : idTypeList) {
				psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// Serial number is the person code followed by a two-digit counter
				String idSerialNumber = personcode;
				if ((count >= 0) && (count < 10)) {
					num = "0" + String.valueOf(count);
				} else if ((count >= 10) && (count < 100)) {
					num = String.valueOf(count);
				}
				idSerialNumber = idSerialNumber + num;
				// The concatenated serial and the person code must contain only digits. Otherwise
				// BigDecimal throws NumberFormatException, which reaches the caller as a plain
				// exception rather than through the SQLException handler, and still ends the save
				// with a rollback.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setBigDecimal(3, new BigDecimal(personcode));
				psmt.setInt(4, otherInfoDto.getNationalityId());
				// The first table column holds the numeric ID type code and the second holds the
				// ID number. The code is parsed just below, so a non-numeric key also throws
				// NumberFormatException.
				psmt.setString(5, tableModelDto.getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// ID type 1 carries passport issue date and place
				if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
					// Passport date and place come from the shared OtherInfoDto, so every type-1
					// row in the list gets the same values.
					psmt.setDate(7, otherInfoDto.getPassportIssueDate());
					psmt.setString(8, otherInfoDto.getPassportIssuePlace());
				} else {

					// Rows of any other ID type store a null issue date and an empty place string.
					psmt.setDate(7, null);
					psmt.setString(8, "");
				}

				// Created-by comes from the OtherInfoDto's own logged-in user, not from CCTNSAPP
				// as in the other inserts of this class.
				psmt.setString(9, otherInfoDto.getLoggedInUserDto().getUserName());
				psmt.setInt(10, 1);
				psmt.executeUpdate();
				count++;
			}

			return count;
		} catch (SQLException ex) {
			// Logged and rethrown so the enclosing save rolls back.
			logger.log(6, "Error while inserting in t_person_nationality ");
			throw ex;
		}

	}

	/**
	 * Reads a person's ID records in the user's language into a new OtherInfoDto and turns each
	 * record into a table row whose first column shows the ID type name. Nationality and passport
	 * fields are set row by row, so the last row decides them. Example: ID types 1 then 3 end with
	 * a null passport date and place, while 3 then 1 keep the passport values.
	 */
	private OtherInfoDto getUnidentifiedPersonIDTypeAndIDNum(String personcode, Connection con)

	throws SQLException,

	Exception {
		logger.log(6, "In getUnidentifiedPersonIDTypeAndIDNum(String personcode,Connection con)");
		PreparedStatement psmt = null, psmt1 = null;
		ResultSet rs = null, rs1 = null;
		// FN_GET_DATE_INFO formats the passport issue date in the database
		String sqlQuery = "SELECT NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
				+ "FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC FROM t_person_nationality where PERSON_CODE=? and lang_cd=? ";
		con = getConnection();
		try {
		psmt = con.prepareStatement(sqlQuery);
		psmt.setBigDecimal(1, new BigDecimal(personcode));
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs = psmt.executeQuery();
		OtherInfoDto otherInfoDto = new OtherInfoDto();

		List<TableModelDto> ModelDtoList = new ArrayList<TableModelDto>();
		TableModelDto tableModelDto = null;
		int nationalIdType = 0;
		// Each record becomes one TableModelDto; an empty result gives an empty list, not null.
		while (rs.next()) {

			tableModelDto = new TableModelDto();
			otherInfoDto.setNationalityId(rs.getInt(1));

			// Kept as an int for the passport check and the name lookup. The string form goes into
			// column one until the lookup below replaces it.
			nationalIdType = rs.getInt(2);

			tableModelDto.setColumnOneKey(rs.getString(2));
			tableModelDto.setColumnTwoKey(rs.getString(3));
			// Only type-1 rows fill the passport columns four and five and set column six to the
			// type code; other rows leave those columns unset.
			if (nationalIdType == 1) {
				otherInfoDto.setPassportIssueDate(rs.getDate(4));
				otherInfoDto.setPassportIssuePlace(rs.getString(5));
				if (rs.getDate(4) != null) {
					tableModelDto.setColumnFourName(rs.getDate(4).toString());
				}

				tableModelDto.setColumnFiveName(rs.getString(5));
				tableModelDto.setColumnSixKey(String.valueOf(nationalIdType));
			} else {

				otherInfoDto.setPassportIssueDate(null);
				otherInfoDto.setPassportIssuePlace(null);

			}
			// Replace the ID type code with its name for display
			String idType = "SELECT NATIONAL_ID_TYPE FROM  m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? and lang_cd=?";
			psmt1 = con.prepareStatement(idType);
			psmt1.setInt(1, nationalIdType);
			psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt1.executeQuery();

			// The lookup runs once per record. When no name exists in the user's language, column
			// one keeps the numeric code read from the record.
			if (rs1.next()) {

				tableModelDto.setColumnOneKey(rs1.getString(1));

			}
			ModelDtoList.add(tableModelDto);

		}

		otherInfoDto.setTableModelDtoList(ModelDtoList);
		return otherInfoDto;
		} finally {
			// Releases the connection together with the main result set and statement.
			releaseJDBCResources(con, rs, psmt);
		}

	}


	/**
	 * Loads one registration with its files, informant, custodian, enquiry officer and physical
	 * description into a new DTO. Files are read before the main row, so a registration number
	 * with no row in the user's language still returns a DTO holding the file lists. If the row
	 * has no custody address code (null or "0"), the method first writes one into
	 * t_unidentified_person from the custodian's type-1 address. SQL errors are logged, a rollback
	 * is attempted and the partly filled DTO is returned.
	 */
	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber){
	logger.log(6,"In getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		ResultSet rs = null;
		ResultSet rs1 = null;
		String eo_name = null;
		String eo_rank = null;
		String enquiryOfficerID = null;
		String informerPoliceCode = null;
		
		UnidentifiedFoundPersonDto baseDao = new UnidentifiedFoundPersonDto();
		int resonFoeNotidentify = 0;
		
		String unidentifiedPersonSql = "SELECT REG_GD_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,"
				+ "FN_GET_DATE_INFO(COMPLAINT_DT) as COMPLAINT_DT,INFORMATION_SOURCE,"
				+ "FN_GET_DATE_INFO(INFORMATION_RECV_DT) as INFORMATION_RECV_DT, im.RECEPTION_MODE as RECEPTION_MODE,INFORMATION_DETAIL,NOT_IDENTIFIED_REASON,"
				+ "FN_GET_DATE_INFO(FOUND_DT) as FOUND_DT,FOUND_PLC,IS_POLICE_INFORMER,"
				+ "FOUND_CONDITION_CD,SAFE_CUSTODY_PLACE,ANY_RELIGIOUS_ATTIRE,RELIGIOUS_ATTIRE_DESC,"
				+ "ANY_ARTICLE_FOUND,ARTICLE_FOUND_DESC,HAS_FP_TAKEN,FINGER_PRINT_DETAILS,"
				+ "EO_CD,INFORMER_PERSON_CD,INFORMER_ADDR_CD,UNDER_CUSTODY_ADDR_CD,"
				+ "FOUND_PERSON_CD,INFORMER_ORGANIZATION,INFORMER_POL_CD,UNDER_CUSTODY_PERSON_CD,"
				+ "OTHER_INFORMATION,OTHER_UNIDENTIFIED_REASON,EO_NAME,EO_RANK FROM t_unidentified_person uf "				
				+" LEFT JOIN m_reception_mode im on im.RECEPTION_MODE_CD= uf.INFORMATION_MODE_CD and im.lang_cd=uf.lang_cd "
        		+"  WHERE uf.UNIDENT_REG_NUM = ?  and uf.lang_cd=?";
		
		
		try{
			con = getConnection();
			// Both file readers use this connection, log their own errors, and return empty
			// containers when nothing matches.
			FileUploadDto fileUploadDto = getDescriptionFileUpload(unidentifiedPersonRegNumber,con);
			FileUploadListDto fileUploadListDto =  getOtherDetailsPanelFiles(unidentifiedPersonRegNumber, con);
			baseDao.setFileUploadListDto(fileUploadListDto);
			baseDao.setFileUploadDto(fileUploadDto);
			psmt = con.prepareStatement(unidentifiedPersonSql);
			// The registration number must be numeric. Otherwise the BigDecimal constructor throws
			// NumberFormatException, which the SQLException handler does not catch.
			psmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				// The stored GD number passes through JALVOVIAUtil.getLastNDigit with 3 before it
				// is shown.
				baseDao.getGeneralInfoUnIdentifiedDto().setGdNo(JALVOVIAUtil.getLastNDigit(rs.getString(1),3));
				baseDao.getGeneralInfoUnIdentifiedDto().setGdDate(rs.getString(2));
				baseDao.getGeneralInfoUnIdentifiedDto().setDateTimeOfComplaint(rs.getString(3));
				baseDao.getGeneralInfoUnIdentifiedDto().setSourceOfInformation(rs.getString(4));
				baseDao.getGeneralInfoUnIdentifiedDto().setDateTimeOfInfo(rs.getString(5));
				baseDao.getGeneralInfoUnIdentifiedDto().setModeOfInfo(rs.getString(6));
				baseDao.getGeneralInfoUnIdentifiedDto().setDetailsOfInfo(rs.getString(7));
				// Kept as a code and turned into its text by the reason lookup further down.
				resonFoeNotidentify = rs.getInt(8);
				baseDao.getGeneralInfoUnIdentifiedDto().setFoundDateTime(rs.getString(9));
				baseDao.getGeneralInfoUnIdentifiedDto().setFoundPlace(rs.getString(10));
				// UnidentifiedPersonDetails writes this column as 'Y' or 'N'. Either case of 'y'
				// selects the police branch. The column must not be null here, because equals is
				// called on the value read.
				if(rs.getString(11).equals("y") || rs.getString(11).equals("Y"))
					baseDao.getInformantInfoPersonalDto().setBroughtBypolice(true);
				else
					baseDao.getInformantInfoPersonalDto().setBroughtBypolice(false);
				// Found condition code, turned into its text by the condition lookup further down.
				int foundConditionId = rs.getInt(12);
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setSafeCustodyWherePersonPlace(rs.getString(13));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsReligionSymbolFound(rs.getString(14));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setReligionSymbolDetails(rs.getString(15));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsOtherArticlesFound(rs.getString(16));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setOtherArticlesDetails(rs.getString(17));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsFingerPrintTaken(rs.getString(18));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setFingerPrintDetails(rs.getString(19));
				// These codes are kept in locals for the later steps: the enquiry officer lookup,
				// the informant's person and address, and the custody address.
				enquiryOfficerID = rs.getString(20);
				String informantPersonCd = rs.getString(21);
				String informantAddressCd = rs.getString(22);
				String UnderCustodyAddrCd = rs.getString(23);
				// Column 24, FOUND_PERSON_CD, is not read here. The physical description is found
				// later through the registration number instead.
				baseDao.getInformantInfoPersonalDto().setNameofOrgination(rs.getString(25));
				informerPoliceCode = rs.getString(26);
				baseDao.getInformantInfoPersonalDto().setOfficerId(informerPoliceCode);
				
				// Code of the custodian person. It is used for the custody address fill-in and to
				// load the custodian's personal data at the end.
				String underpersoncustodyCD  = rs.getString(27);
				eo_name = rs.getString("EO_NAME");
				eo_rank = rs.getString("EO_RANK");
				
				// Fill in the missing custody address code from the custodian's address
				if(UnderCustodyAddrCd == null || UnderCustodyAddrCd.equals("0")){
					// The subquery picks the custodian's type-1 address code. If the custodian has
					// no type-1 address, the read below finds no row, the code stays null or "0",
					// and the custody address is not loaded at the end.
					String updateAddressquery = "update t_unidentified_person set under_custody_addr_cd = (select address_cd from t_person_address where person_code =  ?"+
							" and addr_type = 1) where UNIDENT_REG_NUM =? and lang_cd=? ";
					
					  psmt1 = con.prepareStatement(updateAddressquery);
					  psmt1.setString(1, underpersoncustodyCD);
					  psmt1.setString(2, unidentifiedPersonRegNumber);
					  psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					  psmt1.executeUpdate();
					  
					  // Reads the code again with the language filter, so the DTO and the local
					  // variable hold the value the update just wrote.
					  String getaddrssCode = "select address_cd from t_person_address where person_code = ? and addr_type = 1  and lang_cd=?";
					  
					  psmt2 = con.prepareStatement(getaddrssCode);
					  psmt2.setString(1, underpersoncustodyCD);
					  psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					  rs1 = psmt2.executeQuery();
					  if(rs1.next()){
						  baseDao.setAddressCode(rs1.getString("address_cd"));
						  UnderCustodyAddrCd = baseDao.getAddressCode();
					  }
				}
				
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setRemarks(rs.getString(28));
				baseDao.getGeneralInfoUnIdentifiedDto().setOtherReason(rs.getString(29));
				
				// Staff names are read with the fixed staff language code 99 and ranks with the
				// user's language. The officer is matched by the EO_CD read above.
				String enquiryOfficerSql = "select m.pis_code,m.ps_staff_cd,m.PERSON_FULL_NAME,r.officer_rank from m_officer_rank r,m_ps_staff_info m where m.rank_cd=r.officer_rank_cd and m.ps_staff_cd=? and m.lang_cd=99 and r.lang_cd=?";
				psmt = con.prepareStatement(enquiryOfficerSql);
				psmt.setString(1, enquiryOfficerID);
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				
				rs = psmt.executeQuery();
				if (rs.next()) {
					// Rank, name and staff PIS code are concatenated with no separator; rank "R",
					// name "N" and code "7" give "RN7". The same text is stored as the informant's
					// enquiry details.
					baseDao.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(eo_rank+eo_name+rs.getString("m.pis_code"));
					baseDao.getGeneralInfoUnIdentifiedDto().setRankOfEnquiryOfficer(eo_rank);	
					baseDao.getInformantInfoPersonalDto().setEnquiryDetails(eo_rank+eo_name+rs.getString("m.pis_code"));
				}
				
				
			// Despite its indentation, this lookup and every step down to the custody address
			// still run only when the main row was found.
			String foundcondSql = "SELECT UIFP_CONDITION FROM  m_unident_found_condition where UIFP_CONDITION_CD = ? and lang_cd=?";
			psmt = con.prepareStatement(foundcondSql);
			psmt.setInt(1, foundConditionId);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// An unknown condition code leaves the found condition empty.
			if (rs.next())
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setFoundCondition(rs.getString(1));
			
			// An unknown reason code leaves the reason text unset.
			String reasonforNotFound = "SELECT reason_type FROM m_unidentified_reason  where reason_cd = ? and lang_cd=?";
			psmt = con.prepareStatement(reasonforNotFound);
			psmt.setInt(1, resonFoeNotidentify);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next())
					baseDao.getGeneralInfoUnIdentifiedDto().setReasonForNotIdentified(rs.getString(1));
			
			// Non-police informant: addresses are read by person code, so both present and
			// permanent rows come back, and the ID table is read from t_person_nationality.
			if(!baseDao.getInformantInfoPersonalDto().isBroughtBypolice()){
				baseDao.getInformantInfoPersonalDto().getTempDto().setAddressInformationDto(getAddressInformationDto(informantPersonCd,con)); 
				// getPersonDetails opens its own connection. informantPersonCd must be numeric
				// here, or the BigDecimal conversion fails.
				PersonalInfoDto pinfoDto = getPersonDetails(new BigDecimal(informantPersonCd));
				String personName= pinfoDto.getFirstName();
				baseDao.getInformantInfoPersonalDto().setNameOfPerson(personName);
				baseDao.getInformantInfoPersonalDto().getTempDto().setPersonalInfoDto(pinfoDto);
				baseDao.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
				baseDao.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());
				// A failure while reading the ID records is only logged, so the rest of the
				// registration still loads.
				try {
					OtherInfoDto otherInfoDto = this.getUnidentifiedPersonIDTypeAndIDNum(informantPersonCd,con);
					baseDao.getInformantInfoPersonalDto().getTempDto().setOtherInfoDto(otherInfoDto);
				}catch (Exception e) {
					logger.log(3, e);
				}
				
			}  else if(informantPersonCd!=null){
				PersonalInfoDto pinfoDto = getPersonDetails(new BigDecimal(informantPersonCd));
				baseDao.getInformantInfoPersonalDto().setPersonalInfoDto(pinfoDto);
				// Type 2 selects the lookup by address code, not by person code.
				baseDao.getInformantInfoPersonalDto().setAddressInformationDto(getAddressInformationDto(informantAddressCd,con,2));
				baseDao.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
				baseDao.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());						
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setNationality(pinfoDto.getOtherInfoDto().getNationality());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());
			}
			
			try {
				// The description query runs on a connection it obtains itself. Its failures are
				// logged, and the DTO keeps what was loaded so far.
				baseDao = getPhysicalDescription(unidentifiedPersonRegNumber,baseDao);
			} catch (Exception e) {
				e.printStackTrace();
				logger.log(3, e);
			}
			
			// The custodian's personal data is loaded by code; the address is loaded only when a
			// usable custody address code exists.
			baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setPersonalInfoDto(getPersonDetails(new BigDecimal(underpersoncustodyCD)));
			if(UnderCustodyAddrCd != null && !"0".equals(UnderCustodyAddrCd)){
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setAddressInformationDto(getAddressInformationDto(UnderCustodyAddrCd,con,2));				
			}
			}
			
		} catch (SQLException ex) {
			// The partly filled DTO is still returned after the failure is logged.
			ex.printStackTrace();
			logger.log(3, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				e.printStackTrace();
				logger.log(3, e);
			}

		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return baseDao;
	}

	/**
	 * Inserts the t_unidentified_person row for baseDto and marks its GD number used, on the
	 * caller's connection. It draws the registration number first and stores it in baseDto as FIR
	 * and registration number, so the caller can key the uploaded files. The informant,
	 * found-person and custody codes must already have been set by the earlier save steps. A GD
	 * date not in dd/MM/yyyy form throws ParseException before anything is inserted.
	 */
	public UnidentifiedFoundPersonDto UnidentifiedPersonDetails(Connection con, UnidentifiedFoundPersonDto baseDao) throws Exception {
		logger.log(6,
				"In UnidentifiedPersonDetails(Connection con ,UnidentifiedFoundPersonDto baseDao)");
		PreparedStatement psmt = null;

		Calendar c1 = Calendar.getInstance();

		Date d1 = null;
		// Parsing checks the GD date's format. The value stored as REG_GD_DT is the separate GD
		// date-time text bound further down.
		d1 = df.parse(baseDao.getGeneralInfoUnIdentifiedDto().getGdDate());
		c1.setTime(d1);

		// 44 placeholders: 30 before RECORD_CREATED_ON, one for OTHER_INFORMATION, then 13 after
		// the literal 'PS' written to RECORD_SYNC_FROM.
		String unidentifiedFoundSql = "INSERT INTO t_unidentified_person("
				+ "UNIDENT_REG_NUM,LANG_CD,ORIGINAL_RECORD,REG_GD_NUM,REG_GD_DT,"
				+ "COMPLAINT_DT,INFORMATION_SOURCE,INFORMATION_RECV_DT,INFORMATION_MODE_CD,"
				+ "INFORMATION_DETAIL,NOT_IDENTIFIED_REASON,FOUND_DT,FOUND_PLC,IS_POLICE_INFORMER,"
				+ "FOUND_CONDITION_CD,SAFE_CUSTODY_PLACE,ANY_RELIGIOUS_ATTIRE,RELIGIOUS_ATTIRE_DESC,"
				+ "ANY_ARTICLE_FOUND,ARTICLE_FOUND_DESC,HAS_FP_TAKEN,FINGER_PRINT_DETAILS,EO_CD,"
				+ "INFORMER_PERSON_CD,INFORMER_ADDR_CD,FOUND_PERSON_CD,UNDER_CUSTODY_ADDR_CD,"
				+ "INFORMER_ORGANIZATION,INFORMER_POL_CD,UNDER_CUSTODY_PERSON_CD,RECORD_CREATED_ON,OTHER_INFORMATION,"
				+ "RECORD_SYNC_FROM,OTHER_UNIDENTIFIED_REASON,PS_CD,STATE_CD,DISTRICT_CD,REG_YEAR,UNIDENTIFIED_SRNO,RECORD_CREATED_BY,"
				+ "OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,EO_NAME,EO_RANK,EO_BELT_NUM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "sysdate(),?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(unidentifiedFoundSql);

			// Drawn on the same connection as the insert that uses it.
			unidentifiedFoundPersonSrialNoString = getUnidentifiedFoundPersonRegNumber(con);

			// setting system generated unidentifiedFoundPersonNumber to app
			baseDao.setFirNumber(unidentifiedFoundPersonSrialNoString);
			baseDao.setFirNumber(unidentifiedFoundPersonSrialNoString);

			baseDao.setRegistrationNumber(unidentifiedFoundPersonSrialNoString);
			psmt.setBigDecimal(1, new BigDecimal(unidentifiedFoundPersonSrialNoString));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, 1);
			// REG_GD_NUM must be numeric text. A non-numeric GD number throws
			// NumberFormatException, and the save rolls back.
			psmt.setBigDecimal(4, new BigDecimal(baseDao.getGeneralInfoUnIdentifiedDto().getGdNo()));

			psmt.setString(5, baseDao.getGeneralInfoUnIdentifiedDto().getGdDateTime());

			// An empty or one-character complaint time is stored as NULL; other values are
			// converted by getStringSqlDateTime. The received and found times below are converted
			// without this check.
			if (baseDao.getGeneralInfoUnIdentifiedDto().getDateTimeOfComplaint() != null
					&& baseDao.getGeneralInfoUnIdentifiedDto().getDateTimeOfComplaint().length() > 1) {
				psmt.setString(6, JalvoviaFormatUtils
						.getStringSqlDateTime(baseDao.getGeneralInfoUnIdentifiedDto().getDateTimeOfComplaint()));
			} else {
				psmt.setString(6, null);
			}
			psmt.setString(7, baseDao.getGeneralInfoUnIdentifiedDto().getSourceOfInformation());
			psmt.setString(8, JalvoviaFormatUtils
					.getStringSqlDateTime(baseDao.getGeneralInfoUnIdentifiedDto().getDateTimeOfInfo()));
			// The mode of information is stored by id. getUnidentifiedPersonDetails shows the mode
			// text through its join on RECEPTION_MODE_CD.
			psmt.setString(9, baseDao.getGeneralInfoUnIdentifiedDto().getModeOfInfoId());
			psmt.setString(10, baseDao.getGeneralInfoUnIdentifiedDto().getDetailsOfInfo());

			// The reason id becomes a string by appending an empty string; 4 becomes "4".
			psmt.setString(11, baseDao.getGeneralInfoUnIdentifiedDto().getReasonForNotIdentifiedId() + "");
			psmt.setString(12, JalvoviaFormatUtils
					.getStringSqlDateTime(baseDao.getGeneralInfoUnIdentifiedDto().getFoundDateTime()));

			psmt.setString(13, baseDao.getGeneralInfoUnIdentifiedDto().getFoundPlace());
			// Stored as 'Y' or 'N'; getUnidentifiedPersonDetails reads it back to choose the
			// informant branch.
			psmt.setString(14, baseDao.getInformantInfoPersonalDto().isBroughtBypolice() ? "Y" : "N");

			psmt.setInt(15, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getFoundConditionCode());
			psmt.setString(16, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getSafeCustodyWherePersonPlace());

			psmt.setString(17, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getIsReligionSymbolFound());
			psmt.setString(18, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getReligionSymbolDetails());

			psmt.setString(19, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getIsOtherArticlesFound());
			psmt.setString(20, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getOtherArticlesDetails());

			psmt.setString(21, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getIsFingerPrintTaken());
			psmt.setString(22, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getFingerPrintDetails());

			// The enquiry officer id is stored here and is also resolved below into the rank, name
			// and number columns.
			psmt.setString(23, baseDao.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());

			// Missing informant person or address codes are stored as 0 rather than NULL.
			psmt.setBigDecimal(24,
					new BigDecimal(baseDao.getInformantPersonCd() != null ? baseDao.getInformantPersonCd() : "0"));
			psmt.setBigDecimal(25, new BigDecimal(baseDao.getInformantPersonAddresCD() != null
					? baseDao.getInformantPersonAddresCD() : "0"));
			// The found-person and custody address codes have no fallback. They must have been set
			// by the description and custody steps, or the BigDecimal conversion fails and the
			// save rolls back.
			psmt.setBigDecimal(26, new BigDecimal(baseDao.getUnidentifyPersonCd()));
			psmt.setBigDecimal(27, new BigDecimal(baseDao.getUnderCustodyAddrCd()));
			psmt.setString(28,
					baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getNameOfOrganization());
			psmt.setString(29, baseDao.getInformantInfoPersonalDto().getOfficerId());
			// The custodian code is bound as text, unlike the other person codes, which are bound
			// as BigDecimal.
			psmt.setString(30, baseDao.getUnderCustodyPersonCd());
			psmt.setString(31, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getRemarks());
			psmt.setString(32, baseDao.getGeneralInfoUnIdentifiedDto().getOtherReason());
			// Police station, state and district come from the logged-in user, not from the DAO's
			// cached station code.
			psmt.setInt(33, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(34, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(35, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			// REG_YEAR is parsed from the JalvoviaFormatUtils.YEAR string.
			psmt.setInt(36, Integer.valueOf(JalvoviaFormatUtils.YEAR));

			// UNIDENTIFIED_SRNO is the numeric value of the last five digits of the registration
			// number; a number ending in 00042 gives 42.
			int srno = Integer.parseInt(JALVOVIAUtil.getLastNDigit(unidentifiedFoundPersonSrialNoString, 5));
			psmt.setInt(37, srno);
			psmt.setString(38, CCTNSAPP.getLoggedInUserDto().getUserName());
			// officer in charge and enquiry officer details stored alongside the record
			String[] officerDetails = jalvoviaGenericUtilityBo
					.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
			// Elements 0, 1 and 2 of the returned array go to the NAME, RANK and NUM columns, in
			// that order. The enquiry officer columns below use the same mapping.
			psmt.setString(39, officerDetails[0]);
			psmt.setString(40, officerDetails[1]);
			psmt.setString(41, officerDetails[2]);

			String[] enquiryOfficer = jalvoviaGenericUtilityBo
					.getRankAndOfficerName(baseDao.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
			psmt.setString(42, enquiryOfficer[0]);
			psmt.setString(43, enquiryOfficer[1]);
			psmt.setString(44, enquiryOfficer[2]);
			psmt.executeUpdate();
			
			// Runs on the same connection, so the GD entry is marked used only if the whole
			// registration commits.
			updateGDEntryTable(baseDao, con);

		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_unidentified_person ");
			throw ex;

		}
		return baseDao;
	}
	/**
	 * Inserts one t_person_info row with the DAO's person type code. With an OtherInfoDto, the
	 * nationality comes from pdto and the ID columns from otherDto. Without one, the nationality
	 * is fixed at 80 and the ID columns are 0 or NULL. Both mobile numbers must be non-null: an
	 * empty string stores NULL, and any other value must be numeric.
	 */
	public void savePeronalInfo(Connection con, String personCode, PersonalInfoDto pdto, OtherInfoDto otherDto)
			throws Exception {
		logger.log(6, "In savePeronalInfo (String personCode, PersonalInfoDto pdto, OtherInfoDto otherDto)");
		String savePersonalInfo = null;
		savePersonalInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,ORIGINAL_RECORD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,EMAIL,NATIONALITY_CD,RELATION_TYPE_CD,RELATIVE_NAME,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM,MOBILE_2,STATE_CD,PS_ID,DISTRICT_CD) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		PreparedStatement psmt = null;

		try {
			psmt = con.prepareStatement(savePersonalInfo);
			int nationId = 80;
			if (otherDto != null) {
				nationId = pdto.getNationalityId();
			}
			psmt.setBigDecimal(1, new BigDecimal(personCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.setInt(3, 1);
			psmt.setInt(4, personTypeCode);
			psmt.setString(5, pdto.getFirstName());

			psmt.setString(6, pdto.getMiddleName());
			psmt.setString(7, pdto.getLastName());
			psmt.setString(8, pdto.getLandlineNumber());
			// equals is called on the mobile number, so null throws. A value with spaces or
			// symbols fails the BigDecimal conversion.
			if (!pdto.getMobileNumerfirst().equals("")) {
				psmt.setBigDecimal(9, new BigDecimal(pdto.getMobileNumerfirst()));
			} else {
				psmt.setNull(9, Types.BIGINT);
			}
			psmt.setString(10, pdto.getEmailId());
			psmt.setInt(11, nationId);
			psmt.setInt(12, pdto.getRelationTypeId());
			psmt.setString(13, pdto.getRelativeName());

			if (otherDto != null) {
				psmt.setInt(14, otherDto.getNationalityIdType());
				psmt.setString(15, otherDto.getNationalIDNum());
				psmt.setString(16, otherDto.getPassportIssuePlace());
				psmt.setDate(17, otherDto.getPassportIssueDate());
			} else {
				psmt.setInt(14, 0);
				psmt.setString(15, null);
				psmt.setString(16, null);
				psmt.setDate(17, null);
			}
			// The UID number is stored as given, including null.
			psmt.setString(18, pdto.getUID());

			if (!pdto.getMobileNumberSecond().equals("")) {
				psmt.setBigDecimal(19, new BigDecimal(pdto.getMobileNumberSecond()));
			} else {
				psmt.setNull(19, Types.BIGINT);
			}
			// Parameters are set by position, not in order: 20 is STATE_CD, 21 is PS_ID and 22 is
			// DISTRICT_CD, as in the column list.
			psmt.setInt(21, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

			psmt.setInt(20, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(22, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());

			psmt.executeUpdate();

		} catch (SQLException ex) {
			// Logged and rethrown so the enclosing transaction can roll back.
			logger.log(6, "Error while inserting in t_person_info ");
			throw ex;
		}
	}
	/**
	 * Inserts one address row with an address code and type chosen by the caller.
	 * IS_PERM_ADDR_SAME is 'Y' when isSameAsPresent is true, else 'N'. Used for custodians and for
	 * informants brought by police.
	 */
	public void savepersonalAddress(Connection con, String personCode, String addressCode, AddressDto addressDto,
			int addressType, boolean isSameAsPresent) throws Exception {
		logger.log(6,
				"In savepersonalAddress(String personCode, String addressCode, AddressDto addressDto,int addressType)");
		PreparedStatement psm = null;
		String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";

		try {
			psm = con.prepareStatement(savePersonalInfo);
			// Person and address codes go through BigInteger, which rejects anything but an
			// optional sign and digits with NumberFormatException before any parameter is sent.
			BigInteger newpersonCode = new BigInteger(personCode);
			BigInteger newAddresscode = new BigInteger(addressCode);

			psm.setBigDecimal(1, new BigDecimal(newAddresscode));
			psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setBigDecimal(3, new BigDecimal(newpersonCode));
			psm.setInt(4, addressType);
			psm.setString(5, addressDto.getHouseNumber());

			psm.setString(6, addressDto.getStreetName());
			psm.setString(7, addressDto.getColonyLocalityArea());
			psm.setString(8, addressDto.getVillageTownCity());
			psm.setString(9, addressDto.getTehsilBlockMandal());

			// Country, state, district, station and PIN are ints taken straight from the
			// AddressDto.
			psm.setInt(10, addressDto.getCountryNameId());
			psm.setInt(11, addressDto.getStateId());
			psm.setInt(12, addressDto.getDistrictId());
			psm.setInt(13, addressDto.getPoliceStationId());
			psm.setInt(14, addressDto.getPinCode());
			psm.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());

			psm.setInt(16, 1);
			if (isSameAsPresent) {
				psm.setString(17, "Y");
			} else {
				psm.setString(17, "N");
			}
			psm.executeUpdate();

		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_person_address ");
			throw ex;
		}

	}

	/**
	 * Saves the present address as type 1 and the permanent address as type 2 with one reused
	 * statement. It draws a new address code per type and stores the type-1 code in dto as the
	 * informant address code. Both AddressDto objects must be non-null, since their getters are
	 * called directly.
	 */
	public void savepersonalAddress(Connection con,String personCode,AddressInformationDto addressInformationDto,boolean isSameAsPresent,UnidentifiedFoundPersonDto dto)throws SQLException {
		logger.log(6,"In savepersonalAddress(String personCode, String addressCode, AddressDto addressDto,int addressType)");
		PreparedStatement psm = null;
		// This placeholder object is replaced on each pass by the present or the permanent
		// address.
		AddressDto addressDto = new AddressDto();
		String savePersonalInfo = "INSERT INTO t_person_address("
				+ "ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,"
				+ "ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,"
				+ "PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME) "
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";
		// The statement is prepared once, and its parameters are overwritten on each pass.
		psm = con.prepareStatement(savePersonalInfo);
		BigInteger newpersonCode = new BigInteger(personCode);
		// address type 1 is the present address, 2 the permanent one
		for (int i = 1; i < 3; i++) {
			// A separate code is drawn on each pass. i doubles as the address type passed to the
			// generator and written to ADDR_TYPE.
			String addressCode = getAddressCode(con,i);
			BigInteger newAddresscode = new BigInteger(addressCode);

			if (i == 1) {
				addressDto = addressInformationDto.getPresentAddressDto();
				dto.setInformantPersonAddresCD(addressCode);
			} 
			if (i==2) {
				addressDto = addressInformationDto.getPermanentAddressDto();
			}
			psm.setBigDecimal(1, new BigDecimal(newAddresscode));
			psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setBigDecimal(3, new BigDecimal(newpersonCode));
			psm.setInt(4, i);
			psm.setString(5, addressDto.getHouseNumber());
			psm.setString(6, addressDto.getStreetName());
			psm.setString(7, addressDto.getColonyLocalityArea());
			psm.setString(8, addressDto.getVillageTownCity());
			psm.setString(9, addressDto.getTehsilBlockMandal());
			psm.setInt(10, addressDto.getCountryNameId());
			psm.setInt(11, addressDto.getStateId());
			psm.setInt(12, addressDto.getDistrictId());
			psm.setInt(13, addressDto.getPoliceStationId());
			psm.setInt(14, addressDto.getPinCode());
			psm.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setInt(16, 1);// ORIGINAL_RECORD
			if (isSameAsPresent) {
				psm.setString(17, "Y"); // IS_PERM_ADDR_SAME
			} else {
				psm.setString(17, "N"); // IS_PERM_ADDR_SAME
			}
			// save the address for person
			psm.executeUpdate();

		}

	}
	/**
	 * Inserts one t_unidentified_person_files row per file and returns the counter after the last
	 * file. The file list and registration number come from dto's other details when dto is given,
	 * and from phyDto when phyDto is given. With both, phyDto wins; with neither, the list is null
	 * and the loop throws. Keys continue the seqNo field, so the caller sets seqNo before the
	 * first call.
	 */
	public int saveFileUplode(Connection con, UnidentifiedFoundPersonDto dto, PhysicalInformationDto phyDto,String file_type_cd) throws Exception{

		logger.log(6,
				"In saveFileUplode(Connection con,UnidentifiedFoundPersonDto dto)");
		// save file for person
		StringBuilder SqlAddress = new StringBuilder();
		List<FileUploadDto> fileUploadListDto = null;

		SqlAddress.append("INSERT into t_unidentified_person_files");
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
		SqlAddress.append(",RECORD_CREATED_BY");
		SqlAddress.append(",UNIDENT_REG_NUM");
		SqlAddress.append(",file_type_cd");
		SqlAddress.append(",FILE_BELONGS_TO)");

		// 13 placeholders: nine before RECORD_CREATED_ON and four after it.
		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,?)");
		
		String unidenfityPerRegNo = null;
		if (dto != null) {
			// Other-details files are held in the DTO's other-details section.
			fileUploadListDto = dto.getOtherDetailsOfUnidentifiedFoundPerson().getFileUploadListDto().getFileUploadDtoList();
			unidenfityPerRegNo = dto.getFirNumber();
		}
		if(phyDto != null){
			fileUploadListDto = phyDto.getFileUploadListDto().getFileUploadDtoList();
			unidenfityPerRegNo = phyDto.getFirNumber();
			}
		
		try {
			// An empty list inserts nothing and returns seqNo unchanged.
			for (FileUploadDto fileUploadDto : fileUploadListDto) {
				// A new statement is prepared for each file.
				PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
				// FILE_UPLOAD_SRNO is the registration number followed by seqNo padded to two
				// places. With number 12345, seqNo 3 gives key 1234503 and seqNo 12 gives 1234512.
				pst.setString(1, unidenfityPerRegNo + StringPadding.leftPad(String.valueOf(seqNo), 2, "0"));
				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(3, 1);
				pst.setInt(4, seqNo);
				File file = fileUploadDto.getFile();
				// The whole file is streamed into UPLOADED_FILE. A missing file throws
				// FileNotFoundException, which is not an SQLException and passes straight to the
				// caller.
				FileInputStream fin = new FileInputStream(file);
				// The file length is narrowed to int, both for the stream and for FILE_SIZE.
				pst.setBinaryStream(5, fin, (int) fileUploadDto.getFile().length());
				pst.setString(6, fileUploadDto.getFile().getName());
				pst.setString(7, fileUploadDto.getFileUploadedDescription());
				pst.setString(8, fileUploadDto.getFile().getPath());
				pst.setInt(9, (int) fileUploadDto.getFile().length());
				pst.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
				// UNIDENT_REG_NUM of the file row is the plain registration number; the file
				// readers select by it.
				pst.setString(11, unidenfityPerRegNo);
				pst.setString(12, file_type_cd);
				// File type "1" files the row under the person description; any other value files
				// it under other details. The readers select by these FILE_BELONGS_TO strings.
				if("1".equals(file_type_cd)){
					pst.setString(13,"PersonDescription");
				}else{
					pst.setString(13,"OtherDetails");
				}
				pst.executeUpdate();
				// Advanced once per file, so the next file, in this call or the following one,
				// gets the next serial.
				seqNo++;
			}
		} catch (SQLException ex) {
			logger.log(6,"Error while inserting in t_unidentified_person_files ");
			throw ex;
		} 
		return seqNo;
	}
	/**
	 * Adds one enquiry for a registration and, before the insert executes, refreshes the
	 * registration's sync and update columns. Database errors are rolled back and shown through
	 * ShowError.show, so the caller receives neither an exception nor a result.
	 */
	public void saveEnquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto) {
		logger.log(6,
				"In enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)");
		PreparedStatement psm = null;
		// the serial number is the registration number followed by "01" for the first enquiry, else the last one plus 1
		String equiryDetailsSqle = "insert into t_unidentified_person_enquiry(UIFP_EO_SRNO, LANG_CD, "
				+ "UNIDENT_REG_NUM, ASSIGN_EO_CD, ENQ_START_DT, ENQ_DETAILS, "
				+ "ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) "
				+ "values ((Select IF(IFNULL(max(enq.UIFP_EO_SRNO),'')='',"
				+ "cast(concat(?,'01') as unsigned) ,"
				+ "max(enq.UIFP_EO_SRNO)+1) "
				+ "from t_unidentified_person_enquiry enq "
				+ "where enq.UNIDENT_REG_NUM =?),?,?,?,?,?,?,?,now(),'PS')";

		Connection con = getConnection();
		try {			
			con.setAutoCommit(false);
						
			psm = con.prepareStatement(equiryDetailsSqle);

			// Parameters 1 and 2 feed the serial subquery (prefix and filter), and 4 is the
			// UNIDENT_REG_NUM column; all three are the same registration number. Example:
			// registration 12345 with no enquiries gets serial 1234501, and the next enquiry gets
			// 1234502.
			psm.setString(1, enquirDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setString(2, enquirDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setString(4, enquirDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setString(5, enquirDetailsDto.getEnquityOfficerID());
			// The enquiry date text is converted by getStringSqlDateTime before it is stored.
			psm.setString(6, JalvoviaFormatUtils.getStringSqlDateTime(enquirDetailsDto.getEnquiryDate()));
			psm.setString(7, enquirDetailsDto.getEnquiryDetails());
			psm.setInt(8, 1);
			psm.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
			// Called before the insert executes. It obtains a connection through its own
			// getConnection call and commits there.
			updateEnquiryDetailsOfUnidentifiedFoundPerson(enquirDetailsDto);
			psm.executeUpdate();
						
			con.commit();
			
		} catch (SQLException e) {
			logger.log(6,"Error while inserting in t_unidentified_person_enquiry ");
			logger.log(7, e);
			try {
				con.rollback();
				
			} catch (SQLException e1) {
				logger.log(3, e1);
			}
			// ShowError.show is given the application instance and the exception.
			ShowError.show(CCTNSAPP.getInstance(), e);
		}
	}
	/**
	 * Marks a registration as changed at the police station: sync target and sync times are
	 * cleared, RECORD_SYNC_FROM becomes 'PS', and updated-on and updated-by are stamped. The
	 * registration number must be numeric. Errors are rolled back and shown, not thrown.
	 */
	public void updateEnquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto) {

		logger.log(6,
				"In enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)");
		PreparedStatement psm = null;

		String equiryDetailsSqle = "Update t_unidentified_person set  "
				+ "PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , "
				+ "RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), "
				+ "RECORD_UPDATED_BY=?  WHERE UNIDENT_REG_NUM = ?  and  lang_cd=?";
		
		Connection con = getConnection();
		try {			
			con.setAutoCommit(false);
			psm = con.prepareStatement(equiryDetailsSqle);
			psm.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setBigDecimal(2, new BigDecimal(enquirDetailsDto.getUnidentifiPersonregistrationNo()));
			psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.executeUpdate();		
			con.commit();
			
		} catch (SQLException e) {
			logger.log(7, e);
			try {
				con.rollback();
				
			} catch (SQLException e1) {
				logger.log(3, e1);
			}
			ShowError.show(CCTNSAPP.getInstance(), e);
		}
	
	}
	/**
	 * Lists registrations in the user's language, newest number first, each with a status key. The
	 * number "00000" returns all rows. Otherwise an empty argument skips its filter, a number
	 * matches anywhere in the last five characters of UNIDENT_REG_NUM, and the dates limit the
	 * creation date. None of the three arguments may be null. Errors are logged, and the rows read
	 * so far are returned.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String uifpNumber,
			String fromDt, String toDt) {
		logger.log(6, "getUnidentifiedFoundPersonDetails(String uifpNumber, String fromDt, String toDt)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String query = null;
		String uifpPattern = null;
		// Converted up front, but used only when the matching argument is non-empty.
		java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
		java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
		Connection con = null;
		ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
		// "00000" lists every registration without filters
		if (uifpNumber.equalsIgnoreCase("00000")) {
			// In this branch only the language filter applies, and no parameter is bound.
			query = "SELECT RECORD_CREATED_ON,UNIDENT_REG_NUM," +
					"FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT " +
					"FROM t_unidentified_person where lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
					+ " order by UNIDENT_REG_NUM desc";
		} else {
			query = "SELECT RECORD_CREATED_ON,UNIDENT_REG_NUM," +
					"FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT " +
					"FROM t_unidentified_person where lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();

			if (!uifpNumber.equals("")) {
				// substr from length-4 for 5 characters keeps the last five. For number 1234500042
				// and search "42", the pattern "%42%" matches "00042".
				query = query + " AND substr(UNIDENT_REG_NUM,length(UNIDENT_REG_NUM)-4, 5) like ?";
				uifpPattern = "%" + uifpNumber + "%";
			}
			if (!fromDt.equals("")) {
				// Both dates are appended as quoted literals in java.sql.Date's yyyy-mm-dd text
				// form.
				query = query + " AND date(RECORD_CREATED_ON) >='" + fromDateSearch + "'";
			}
			if (!toDt.equals("")) {
				query = query + " AND date(RECORD_CREATED_ON) <='" + toDateSearch + "'";
			}
			query = query + "  order by UNIDENT_REG_NUM desc";
		}

		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(query);
			// Only the number filter uses a placeholder, so it is the sole parameter when present.
			if (uifpPattern != null) {
				psmt.setString(1, uifpPattern);
			}
			result = psmt.executeQuery();
			while (result.next()) {
				GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
				generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
				generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
				generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
				// For displaying "Linked to fir" list
				String linkedToFirNo = isRegistrationModuleLinkedTOFIR(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con ,generalInfoUnIdentifiedDto,15);
				// Status precedence: a linked FIR first, then a submitted enquiry report, then the
				// assigned status. Type 15 passed above is mapped to other case type 5 by the link
				// lookup.
				if(linkedToFirNo != null && !linkedToFirNo.isEmpty()){
					generalInfoUnIdentifiedDto.setStatusKey("UIFP_FIR_STATUS_LINKED");
					generalInfoUnIdentifiedDto.setLinkedRegNo(linkedToFirNo);
				}else if(isEnquiryReportSubmitted(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con)){
					generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				}
				else {
					generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				}
				
				arrayList.add(generalInfoUnIdentifiedDto);
			}
			return arrayList;
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return arrayList;
	}
	/**
	 * Returns true when at least one enquiry row exists for the registration in the given
	 * language. count(*) yields exactly one row, so the loop runs once.
	 */
	private boolean isEnquiryReportSubmitted(String regNum,int lang_cd,Connection con) throws SQLException{
		boolean flag=false;
		logger.log(6,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = "select count(*) from t_unidentified_person_enquiry  where UNIDENT_REG_NUM=? and lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1,regNum);
			psmt.setInt(2,lang_cd);
			rs = psmt.executeQuery();
			while(rs.next()){
				if(rs.getInt(1)==0){
					flag=false;
				}else{
					flag=true;
				}
			}
		return flag;	
	}
	/**
	 * Returns the FIR number linked to a registration, or null, and stores the link's creation
	 * time in generalUIDBDto. The registration type maps to an other case type code: 3 to 1, 11 to
	 * 8, 15 to 5, 7 to 9, 13 to 6, and any other value to 0. With several links, the last row read
	 * supplies both values.
	 */
	private String isRegistrationModuleLinkedTOFIR(String regNum,int lang_cd,Connection con,GeneralInfoUnIdentifiedDto generalUIDBDto,int registrationType) throws SQLException{
		logger.log(6,"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
		String fir_num=null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int regLinkedToCd=0;
		
		// maps the registration module to its other case type code
		if(registrationType==3){
			regLinkedToCd=1;
		}
		else if(registrationType==11){
			regLinkedToCd=8;
		}
		else if(registrationType==15){
			regLinkedToCd=5;
		}
		else if(registrationType==7){
			regLinkedToCd=9;
		}
		else if(registrationType==13){
			regLinkedToCd=6;
		}
		
		// The mapped code is appended into the SQL text; it is always one of the fixed ints above.
		String query = "select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd="+regLinkedToCd+" and lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1,regNum);
			psmt.setInt(2,lang_cd);
			rs = psmt.executeQuery();
			while(rs.next()){
				fir_num=rs.getString("fir_reg_num");
				generalUIDBDto.setLinkedDate(rs.getString("record_created_on"));
				
			}
		return fir_num;	
	}

	/**
	 * Lists registrations assigned to the logged-in officer (eo_cd equal to the user's staff code)
	 * that have no enquiry detail yet, newest first. "00000" skips the other filters. Otherwise
	 * the number matches within the last four characters of UNIDENT_REG_NUM, and empty arguments
	 * skip their filter. Errors are logged, and the rows read so far are returned.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt,
			String toDt) {
		logger.log(6, "getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String query = null;
		Connection con = null;
		String uifpNumberPattern = null;
		java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
		java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
		ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
		// "00000" lists every pending record of the logged-in officer without further filters
		if (uifpNumber.equalsIgnoreCase("00000")) {
			// In this branch the staff code is the first and only parameter.
			query = "SELECT UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON  FROM t_unidentified_person t  where eo_cd=? "
					+ " and    enq_detail is NULL and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ " order by UNIDENT_REG_NUM desc";
		} else {
			query = "SELECT UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON FROM t_unidentified_person where lang_cd ="
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + " and enq_detail is NULL";
			if (!uifpNumber.equals("")) {
				// Here the substring starts at length-3 and takes 4 characters. For 1234500042,
				// searching "42" checks "0042".
				query = query + " AND substr(UNIDENT_REG_NUM,length(UNIDENT_REG_NUM)-3,4) like ?";
				uifpNumberPattern = "%" + uifpNumber + "%";
			}
			if (!fromDt.equals("")) {
				query = query + " AND date(RECORD_CREATED_ON) >='" + fromDateSearch + "'";
			}
			if (!toDt.equals("")) {
				query = query + " AND date(RECORD_CREATED_ON) <='" + toDateSearch + "'";
			}
			// The staff code placeholder comes last, so its index depends on whether the number
			// filter added a placeholder before it.
			query = query + " and eo_cd=? order by UNIDENT_REG_NUM desc";
		}
		try {
			con = UnidentifiedFoundPersonDao.getConnection();
			psmt = con.prepareStatement(query);
			int staffParamIndex = 1;
			if (uifpNumberPattern != null) {
				psmt.setString(1, uifpNumberPattern);
				staffParamIndex = 2;
			}
			psmt.setString(staffParamIndex, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			result = psmt.executeQuery();
			while (result.next()) {
				GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
				generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
				generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
				generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
				arrayList.add(generalInfoUnIdentifiedDto);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return arrayList;
	}
	/**
	 * Returns a registration's enquiries that have a start date, newest first, each in its own DTO
	 * with serial, number, start date and the assigned officer's name. The officer join uses staff
	 * language 99; when no staff row matches, the name is null. Errors are logged, and an empty or
	 * partial list is returned.
	 */
	public ArrayList<UnidentifiedFoundPersonDto> getUnidentifiedFoundPersonEnquiryList(String uifpNumber) {
		logger.log(6, "getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String query = null;
		ArrayList<UnidentifiedFoundPersonDto> arrayList = new ArrayList<>();
		Connection con = null;
		// The language id is quoted into the text; the registration number is the only
		// placeholder.
		query = "SELECT uifp_enq.UIFP_EO_SRNO,uifp_enq.unident_reg_num,uifp_enq.enq_start_dt,mp.PERSON_FULL_NAME FROM t_unidentified_person_enquiry"
				+ " uifp_enq LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD and mp.lang_cd = "+99+" where  uifp_enq.enq_start_dt  is  not  null "
				+ "and uifp_enq.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' " + "and  uifp_enq.unident_reg_num=? " + "ORDER BY uifp_enq.enq_start_dt DESC";

		try {
			con = UnidentifiedFoundPersonDao.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, uifpNumber);
			result = psmt.executeQuery();
			while (result.next()) {
				UnidentifiedFoundPersonDto generalInfoUnIdentifiedDto = new UnidentifiedFoundPersonDto();
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpSrno(result.getString("UIFP_EO_SRNO"));
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpNo(result.getString("unident_reg_num"));
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryDate(result.getString("enq_start_dt"));
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(result.getString("PERSON_FULL_NAME"));
				arrayList.add(generalInfoUnIdentifiedDto);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return arrayList;
	}
	/**
	 * Reads one person in the user's language and resolves the relation, gender, ID type and
	 * nationality codes to text. It also reads the organization from a registration where this
	 * person is the informer. It opens its own connection. With no person row, the codes stay 0
	 * and the DTO gets only what the lookups find for code 0. On an SQL error a rollback is
	 * attempted and the partial DTO is returned.
	 */
	public PersonalInfoDto getPersonDetails(BigDecimal personCD) {
		logger.log(6, "In getPersonDetails(int personCD)");
		String personDtlSql = "select FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,GENDER_CD,RELATION_TYPE_CD,RELATIVE_NAME,EMAIL,"
				+ "NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT ,UID_NUM,MOBILE_2 from t_person_info where person_code = ? and lang_cd=?";

		PersonalInfoDto personalInfoDto = null;
		int genderCD = 0;
		int relationCD = 0;
		int nationalId = 0;
		int nationalIDType = 0;
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(personDtlSql);
			psmt.setBigDecimal(1, personCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			personalInfoDto = new PersonalInfoDto();
			// The codes are held in locals because each needs its own master-table lookup below.
			if (rs.next()) {
				personalInfoDto.setFirstName(rs.getString(1));
				personalInfoDto.setMiddleName(rs.getString(2));
				personalInfoDto.setLastName(rs.getString(3));
				personalInfoDto.setLandlineNumber(rs.getString(4));
				personalInfoDto.setMobileNumerfirst(rs.getString(5));
				genderCD = rs.getInt(6);
				relationCD = rs.getInt(7);
				personalInfoDto.setRelativeName(rs.getString(8));
				personalInfoDto.setEmailId(rs.getString(9));
				nationalId = rs.getInt(10);
				nationalIDType = rs.getInt(11);
				personalInfoDto.setNationalityId(nationalId);
				personalInfoDto.getOtherInfoDto().setNationalIDNum(rs.getString(12));
				personalInfoDto.getOtherInfoDto().setPassportIssuePlace(rs.getString(13));
				personalInfoDto.getOtherInfoDto().setPassportIssueDate(rs.getDate(14));
				personalInfoDto.setUID(rs.getString(15));
				personalInfoDto.setMobileNumberSecond(rs.getString(16));

			}
			String relationSql = "SELECT RELATION_TYPE FROM m_relation_type where RELATION_TYPE_CD=? and lang_cd=?";
			psmt = con.prepareStatement(relationSql);
			psmt.setInt(1, relationCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.setRelationType(rs.getString(1));
			}

			String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
			psmt = con.prepareStatement(genderEng);
			psmt.setInt(1, genderCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.setGender(rs.getString(1));
			}
			String idType = "SELECT NATIONAL_ID_TYPE FROM  m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? and lang_cd=?";
			psmt = con.prepareStatement(idType);
			psmt.setInt(1, nationalIDType);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.getOtherInfoDto().setIdTypeName(rs.getString(1));
			}
			String countrySql = "SELECT nationality FROM m_nationality WHERE nationality_CD=? and lang_cd=?";
			psmt = con.prepareStatement(countrySql);
			psmt.setInt(1, nationalId);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.setNationality(rs.getString(1));
			}
			// If the person informed several registrations, the first row returned supplies the
			// organization.
			String nameOfOrgnization = "SELECT INFORMER_ORGANIZATION FROM t_unidentified_person WHERE informer_person_cd=? and lang_cd=?";
			psmt1 = con.prepareStatement(nameOfOrgnization);
			psmt1.setBigDecimal(1, personCD);
			psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt1.executeQuery();
			if (rs.next()) {
				personalInfoDto.setNameOfOrganization(rs.getString(1));
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(3, e);
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, rs, psmt1);
		}
		return personalInfoDto;
	}
	/**
	 * Reads every address row of a person into an AddressInformationDto. Rows of any language
	 * match, since only the person code filters. Type 1 becomes the present address and type 2 the
	 * permanent one; other types are dropped, and a later row of the same type replaces an earlier
	 * one. Errors are logged, and the DTO filled so far is returned.
	 */
	public AddressInformationDto getAddressInfoForInformant(String personCode, Connection con) throws SQLException {
		logger.log(6, "In getAddressInfo(String addressCode)");
		AddressInformationDto addressInformationDto = new AddressInformationDto();
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,"
				+ "TP.STATE_CD, TP.ADDR_TYPE,  (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,"
				+ "  DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,"
				+ "  PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,"
				+ "  COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,"
				+ "  IS_PERM_ADDR_SAME from t_person_address TP where TP.person_code=? ";
		try {
			PreparedStatement psmt = con.prepareStatement(sql_query);
			psmt.setString(1, personCode);
			ResultSet result = psmt.executeQuery();
			while (result.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				addressDto.setPinCode(result.getInt("PINCODE"));
				if (result.getString("STATE_NAME") != null) {
					// A state name containing the marker DEFAULT_VALUE has the marker removed
					// before display.
					addressDto.setStateName((result.getString("STATE_NAME")).replace("DEFAULT_VALUE", ""));
				}
				addressDto.setAddressType(result.getInt("ADDR_TYPE"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Here only 'N' means different; null or any other value counts as the same. In
				// getAddressInfo, by contrast, only 'Y' counts as the same.
				if ("N".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				} else {
					addressDto.setIsSameForPermanent(true);
				}
				if (result.getInt("ADDR_TYPE") == 1) {
					addressInformationDto.setPresentAddressDto(addressDto);
				} else if (result.getInt("ADDR_TYPE") == 2) {
					addressInformationDto.setPermanentAddressDto(addressDto);
				}

			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		return addressInformationDto;
	}
	/**
	 * Reads one address by its code into a new AddressDto. If several rows share the code, for
	 * example in different languages, the last one read wins; no row gives an empty DTO. The DTO
	 * gets no address type. Errors are logged, not thrown.
	 */
	public AddressDto getAddressInfo(String addressCode, Connection con) throws SQLException {
		logger.log(6, "In getAddressInfo(String addressCode)");
		AddressDto addressDto = new AddressDto();
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "
				+ " (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,  DISTRICT_CD,"
				+ " (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,"
				+ "  PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,"
				+ "  COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,"
				+ "  IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";
		try {
			PreparedStatement psmt = con.prepareStatement(sql_query);
			psmt.setString(1, addressCode);
			ResultSet result = psmt.executeQuery();
			while (result.next()) {
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				addressDto.setPinCode(result.getInt("PINCODE"));
				if (result.getString("STATE_NAME") != null) {
					addressDto.setStateName((result.getString("STATE_NAME")).replace("DEFAULT_VALUE", ""));
				}
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Only 'Y' counts as the same address here; null gives false.
				if ("Y".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		return addressDto;
	}

  /**
   * Builds present and permanent addresses from one address code. The present address is read by
   * code. If it is flagged the same as permanent, the permanent address is that row read again;
   * otherwise it is the person's other address, found by getPermanentAddresscode. The callers in
   * this class pass type 2.
   */
  public AddressInformationDto getAddressInformationDto(String addressCode, Connection con, int addressType) throws SQLException {
        logger.log(6, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        AddressDto addressDto = null;
        if (addressType == 1) {
            addressInformationDto = getAddressInfoForInformant(addressCode, con);
        } else {
            addressDto = getAddressInfo(addressCode, con);
        }
        addressInformationDto.setPresentAddressDto(addressDto);
        addressInformationDto.setIsSameAsPermanentAddress(addressDto.isIsSameForPermanent());
        if (addressDto.isIsSameForPermanent()) {
            addressInformationDto.setPermanentAddressDto(getAddressInfo(addressCode, con));
        } else {
            addressInformationDto.setPermanentAddressDto(getAddressInfo(getPermanentAddresscode(addressCode, con), con));
        }
        return addressInformationDto;
    }
    /**
     * Reads all of a person's addresses by person code; each row's type decides which slot it
     * fills.
     */
    public AddressInformationDto getAddressInformationDto(String personCode, Connection con) throws SQLException {
        logger.log(6, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        addressInformationDto = getAddressInfoForInformant(personCode, con);
        return addressInformationDto;
    }
    /**
     * Finds the person who owns presentAddressCode, then returns another address code of that
     * person in the user's language, or null if there is none. With more than two addresses, the
     * first other code returned by the database is used.
     */
    public String getPermanentAddresscode(String presentAddressCode, Connection con) throws SQLException {
        logger.log(6, "In getPermanentAddresscode(String presentAddressCode,Connection con)");
        PreparedStatement psmt = null;
        String addParresscode = null;
        String personcode = null;
        ResultSet result = null;
        String sqlgetPersoncode = "SELECT PERSON_CODE FROM t_person_address where address_cd=? and lang_cd=?";
        psmt = con.prepareStatement(sqlgetPersoncode);
        psmt.setString(1, presentAddressCode);
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            personcode = result.getString(1);
        }
        // address_cd != ? excludes the present address itself from the result.
        String perAddrSql = "SELECT address_cd  FROM t_person_address where person_code=? and address_cd != ? and lang_cd=?";
        psmt = con.prepareStatement(perAddrSql);
        psmt.setString(1, personcode);
        psmt.setString(2, presentAddressCode);
        psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            addParresscode = result.getString(1);
        }

        return addParresscode;
    }
    /**
     * Function to return DressStyleMap
     *
     * @param isMale
     * @return Map
     */
    public final Map<String, String> outerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Returns a map from feature code to feature name for outer-top dress items in the user's
        // language. Items come from feature group 61, with one fixed code list for male and
        // another for female. A HashMap gives no ordering. SQL errors are logged, and an empty or
        // partial map is returned.
        logger.log(6, "Inside outerTopClothWorn()");

        Map<String, String> outerTopClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String outerTopforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(458,463,464) and  a.LANG_CD=?";
        String outerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(457,459,460,461,462,465) and  a.LANG_CD=?;";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(outerTopforMale);
            } else {
                smt = con.prepareStatement(outerTopforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Codes and names are both read as strings; a repeated code keeps the last name
                // read.
                outerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return outerTopClothWornComboItems;
    }
    /**
     * Same pattern for outer-bottom items from feature group 62, with separate fixed code lists
     * for male and female; returns code to name, and an empty or partial map on error.
     */
    public final Map<String, String> outerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside OuterBottomClothWorn()");

        Map<String, String> outerBottomClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String OuterBottomforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(467,468,469,471,474) and  a.LANG_CD=?";
        String OuterBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(466,470,472,473) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(OuterBottomforMale);
            } else {
                smt = con.prepareStatement(OuterBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                outerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return outerBottomClothWornComboItems;
    }
    /**
     * Function to return DressStyleMap
     *
     * @param loginDto
     * @param isMale
     * @return Map
     */
    public final Map<String, String> innerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Male and female inner-top items come from different feature groups, 56 and 63, each
        // limited to a single code. Returns code to name, and an empty or partial map on error.
        logger.log(6, "Inside innerTopClothWorn()");

        Map<String, String> innerTopClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String innerTopforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=56 and physical_feature_cd in(442) and  a.LANG_CD=?";
        String innerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=63 and physical_feature_cd in(475) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerTopforMale);
            } else {
                smt = con.prepareStatement(innerTopforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                innerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return innerTopClothWornComboItems;
    }
    /**
     * Inner-bottom items: group 57 with one code for male, group 64 with two codes for female.
     * Returns code to name, and an empty or partial map on error.
     */
    public final Map<String, String> innerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside innerBottomClothWorn()");

        Map<String, String> innerBottomClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String innerBottomforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=57 and physical_feature_cd in(443) and  a.LANG_CD=?";
        String innerBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=64 and physical_feature_cd in(476,477) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerBottomforMale);
            } else {
                smt = con.prepareStatement(innerBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                innerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return innerBottomClothWornComboItems;
    }
    /**
     * Top seasonal accessories from group 65. Codes 480, 481 and 485 appear in both the male and
     * the female lists. Returns code to name, and an empty or partial map on error.
     */
    public final Map<String, String> topSeasonalAccessories(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside topSeasonalAccessories()");

        Map<String, String> topSeasonalAccessoriesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String topSeasonalAccessoriesforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(480,481,482,483,485) and  a.LANG_CD=?";
        String topSeasonalAccessoriesfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(478,479,480,481,484,486,485) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(topSeasonalAccessoriesforMale);
            } else {
                smt = con.prepareStatement(topSeasonalAccessoriesfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return topSeasonalAccessoriesComboItems;
    }

    /**
     * @param loginDto supplies the language of the items
     * @param isMale selects the male or the female set of items
     * @return bottomSeasonalAccessories is used to display item in the combo box
     * .It will display all bottomSeasonalAccessories
     */
    public final Map<String, String> bottomSeasonalAccessories(LoggedInUserDto loginDto,boolean isMale) {
        // The female query applies no code list, so it returns every item of group 66 in the
        // user's language; the male query returns only code 487.
        logger.log(6, "Inside bottomSeasonalAccessories()");
        Map<String, String> bottomSeasonalAccessoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String bottomSeasonalAccessoriesforMale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
         + "and a.physical_pcode_cd=66" + " and physical_feature_cd in(487)" + " and  a.LANG_CD=?";
     String bottomSeasonalAccessoriesforfemale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
         + "and a.physical_pcode_cd=66" +  "  and  a.LANG_CD=?";
        try {
            con = getConnection();
            if(isMale) {
              smt = con.prepareStatement(bottomSeasonalAccessoriesforMale);
            } else {
                 smt = con.prepareStatement(bottomSeasonalAccessoriesforfemale);
            }

            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                bottomSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"),
                        rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);

            }
        }
        return bottomSeasonalAccessoriesComboItems;
    }
    /**
     * @param loginDto supplies the language of the items
     * @param isMale selects the male or the female set of items
     * @return footwear is used to display item in the combo box .It will
     * display all footwear
     */
    public final Map<String, String> getFootwear(LoggedInUserDto loginDto,boolean isMale) {
        // Footwear from group 67; codes 490 and 491 appear in both lists. A null statement is
        // skipped when closing.
        logger.log(6, "Inside getFootwear()");
        Map<String, String> footwearComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String footwearforMale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
        + "and a.physical_pcode_cd=67" +  " and physical_feature_cd in(488,489,490,491)" + " and  a.LANG_CD=?";
        String footwearforfemale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
        + "and a.physical_pcode_cd=67" +  " and physical_feature_cd in(492,490,491,455)" + " and  a.LANG_CD=?";
        try {
            con = getConnection();
           if(isMale) {
               smt = con.prepareStatement(footwearforMale);
           } else {
              smt = con.prepareStatement(footwearforfemale);
           }


            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                footwearComboItems.put(rs.getString("physical_feature_cd"),
                        rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);

            }
        }
        return footwearComboItems;
    }
    /**
     * Saves the physical description of the person in t_person_info under a new
     * person code, then saves the identification marks.
     *
     * @param con
     *            the connection to use
     * @param baseDto
     *            the person whose description is saved; receives the new person code
     * @throws Exception
     */
    public void savcUnidentifireFoundPersonDescribtion(Connection con, UnidentifiedFoundPersonDto baseDto) throws Exception {
        // Creates the found person's t_person_info row from the physical description and stores
        // the new person code in baseDto, where it becomes FOUND_PERSON_CD. The identity marks row
        // follows on the same connection. Feature codes are written as ints straight from the DTO,
        // and heights are written as strings.
        logger.log(6, "In savcUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");
        PhysicalInformationDto phyinfonDto = baseDto.getPersonPhysicalInfomation();
        String physicalDescribtionSql = "INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,FACE_TYPE,FOREHEAD_TYPE , CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE , NOSE_TYPE,TEETH_TYPE, BEARD_TYPE ,MOUSTACHES_TYPE, EYE_TYPE  , EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE, EYE_BLINKING ,EYE_SQUINT, EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA, FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,TOE_EXTRA,TOE_MISSING, LIMPING,BOW_LEG,KNOCK_KNEE, EAR_LOBES,IS_GOITRE, HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, HAIR_DYE,HAIR_CUT, HAIR_STYLE ,HABITS,VOICE, GENDER_CD,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,BLOOD_GROUP_CD ,OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,IS_DRESS_FOR_M_F,AGE_FROM_YRS,AGE_TO_YRS,lang_dialect_cd,AGE,DOB,YOB,AGE_MONTHS) VALUES(?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement psmt = null;
        try {
            String personCode = getPersonCode(con, personTypeCode, policeStationCode);
            baseDto.setUnidentifyPersonCd(personCode);
            psmt = con.prepareStatement(physicalDescribtionSql);
            psmt.setBigDecimal(1, new BigDecimal(personCode));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, personTypeCode);
            psmt.setInt(4, 1);
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setInt(6, phyinfonDto.getFaceType());
            psmt.setInt(7, phyinfonDto.getForehead());
            psmt.setInt(8, phyinfonDto.getCheek());
            psmt.setInt(9, phyinfonDto.getChin());
            psmt.setInt(10, phyinfonDto.getPoxpitted());
            psmt.setInt(11, phyinfonDto.getLips());
            psmt.setInt(12, phyinfonDto.getNose());
            psmt.setInt(13, phyinfonDto.getTheeth());
            psmt.setInt(14, phyinfonDto.getBeard());
            psmt.setInt(15, phyinfonDto.getMoustaches());
            psmt.setInt(16, phyinfonDto.getEyesType());
            psmt.setInt(17, phyinfonDto.getBlind());
            psmt.setInt(18, phyinfonDto.getEyesColor());
            psmt.setInt(19, phyinfonDto.getUsingSpecs());
            psmt.setInt(20, phyinfonDto.getSpecsType());
            psmt.setInt(21, phyinfonDto.getEyebrowThickness());
            psmt.setInt(22, phyinfonDto.getEyebrowShape());
            psmt.setInt(23, phyinfonDto.getBlinking());
            psmt.setInt(24, phyinfonDto.getSquint());
            psmt.setInt(25, phyinfonDto.getEarsMissing());
            psmt.setInt(26, phyinfonDto.getEarsDeformed());
            psmt.setInt(27, phyinfonDto.getDeafOrDumb());
            psmt.setInt(28, phyinfonDto.getArms());
            psmt.setInt(29, phyinfonDto.getFingerExtra());
            psmt.setInt(30, phyinfonDto.getFingerMissing());
            psmt.setInt(31, phyinfonDto.getHunchOrStoopingBack());
            psmt.setInt(32, phyinfonDto.getLegs());
            psmt.setInt(33, phyinfonDto.getToeExtra());
            psmt.setInt(34, phyinfonDto.getToeMissing());
            psmt.setInt(35, phyinfonDto.getLimping());
            psmt.setInt(36, phyinfonDto.getBowLeg());
            psmt.setInt(37, phyinfonDto.getKnockKnee());
            psmt.setInt(38, phyinfonDto.getEarLobes());
            psmt.setInt(39, phyinfonDto.getGoitre());
            psmt.setInt(40, phyinfonDto.getHairType());
            psmt.setInt(41, phyinfonDto.getUsingWig());
            psmt.setInt(42, phyinfonDto.getHairLength());
            psmt.setInt(43, phyinfonDto.getHairStraightness());
            psmt.setInt(44, phyinfonDto.getHairColor());
            psmt.setInt(45, phyinfonDto.getHairDye());
            psmt.setInt(46, phyinfonDto.getHairCut());
            psmt.setInt(47, phyinfonDto.getHairStyle());
            psmt.setInt(48, phyinfonDto.getHabit());
            psmt.setInt(49, phyinfonDto.getSpeech());
            psmt.setInt(50, phyinfonDto.getGenderType());
            psmt.setInt(51, phyinfonDto.getOuterTop());
            psmt.setInt(52, phyinfonDto.getOuterBottom());
            psmt.setInt(53, phyinfonDto.getInnerTop());
            psmt.setInt(54, phyinfonDto.getInnerBottom());
            psmt.setInt(55, phyinfonDto.getSeasonalTop());
            psmt.setInt(56, phyinfonDto.getSeasonalBottom());
            psmt.setInt(57, phyinfonDto.getFootwear());
            psmt.setInt(58, phyinfonDto.getBloodGroup());
            psmt.setString(59, phyinfonDto.getOtherIfAny());
            psmt.setInt(60, phyinfonDto.getBodyComplexionType());
            psmt.setInt(61, phyinfonDto.getBodyBuildType());
            psmt.setString(62, phyinfonDto.getHeightFromStr());
            psmt.setString(63, phyinfonDto.getHeightToStr());
            // IS_DRESS_FOR_M_F becomes 'M', 'F' or empty. getPhysicalDescription reads it back to
            // set the male or female flag.
            if (phyinfonDto.isMale()) {
                psmt.setString(64, "M");
            } else if (phyinfonDto.isFemale()) {
                psmt.setString(64, "F");
            } else {
                psmt.setString(64, "");
            }
            // Age range bounds are written as given, 0 included. Age, year of birth and age in
            // months store NULL when they are 0.
            psmt.setInt(65, phyinfonDto.getPersonalInfoDto().getAgeFrom());
            psmt.setInt(66, phyinfonDto.getPersonalInfoDto().getAgeTo());
            psmt.setInt(67, phyinfonDto.getLanguageDialects());
            if (phyinfonDto.getPersonalInfoDto().getAge() != 0) {
                psmt.setInt(68, phyinfonDto.getPersonalInfoDto().getAge());
            } else {
                psmt.setNull(68, java.sql.Types.INTEGER);
            }
            // A null date of birth is bound as NULL.
            psmt.setDate(69, phyinfonDto.getPersonalInfoDto().getDateOfBirth());
            if (phyinfonDto.getPersonalInfoDto().getYearOfBirth() != 0) {
                psmt.setInt(70, phyinfonDto.getPersonalInfoDto().getYearOfBirth());
            } else {
                psmt.setNull(70, java.sql.Types.INTEGER);
            }
            if (phyinfonDto.getPersonalInfoDto().getAgeInMonths() != 0) {
                psmt.setInt(71, phyinfonDto.getPersonalInfoDto().getAgeInMonths());
            } else {
                psmt.setNull(71, java.sql.Types.INTEGER);
            }

            psmt.executeUpdate();
            // Runs after the person row exists and uses the same person code, so both rows commit
            // or roll back together.
            saveDeceasedPersIdentificationMarksDto(phyinfonDto, con, personCode);

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        }

    }
    /**
     * @param dto holds the identification marks of the person
     * @param con is the Connection object
     * @param personcode the person the marks belong to
     * @return the serial counter after the insert
     * @throws SQLException
     * @throws Exception
     */
    private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con, String personcode) throws SQLException, Exception {
        // Only one marks row is written per person, so the counter is always 1. The serial is the
        // person code plus "01" (5001 gives 500101), and the method returns 2.
        logger.log(6, " Inside saveDeceasedPersIdentificationMarksDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        int count = 1;
        String num = "";
        String save_IdentificationMarks = "INSERT INTO t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE"
                + ",PLACE_TATTOO,PLACE_SCAR,PLACE_BLACKMARK,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON)"
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,Now())";
        PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);
        String identificationNumber = null;
        try {
            // the serial number is the person code followed by a two-digit counter
            if (count >= 0 && count < 10) {
                num = "0" + String.valueOf(count);
            }
            identificationNumber = personcode + num;
            psm.setBigDecimal(1, new BigDecimal(identificationNumber));
            psm.setBigDecimal(2, new BigDecimal(personcode));
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setInt(4, dto.getBurnMarks());
            psm.setInt(5, dto.getLeucoderma());
            psm.setInt(6, dto.getMoles());
            psm.setInt(7, dto.getTattoMarks());
            psm.setInt(8, dto.getScarMarks());
            psm.setInt(9, dto.getBlackMarks());
            psm.setInt(10, 1);
            psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.executeUpdate();
            count++;
            return count;
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_identity_marks ");
            throw ex;
        }

    }

	/**
	 * Fills the description's feature map, plus dress, blood group, dialect and other fields, for
	 * a registration through the given connection. The map gets one entry per feature code that
	 * equals any of the person's feature or dress columns; the identity marks are then added to
	 * the same map. Any exception is logged, and the DTO is returned as filled so far.
	 */
	public UnidentifiedFoundPersonDto getUnidentifireFoundPersonDescribtion(Connection conn, String unidentifedRegNum,
			UnidentifiedFoundPersonDto basedto) {
		logger.log(6,
				"In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");

		Map<String, String> physicalDescMap = new HashMap<String, String>();
		PreparedStatement psmt = null;
		try {
			String physicalDescribtionSql = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_unidentified_person d,"
					+ "  m_physical_features phy where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd"
					+ " and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE, p.CHIN_TYPE, "
					+ "p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND,  p.EYE_COLOR,  p.EYE_USING_SPECS,"
					+ "p.EYE_SPECS_TYPE, p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, "
					+ "p.DEAF_DUMB, p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, "
					+ "p.TOE_EXTRA, p.TOE_MISSING,  p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, "
					+ "p.HAIR_TYPE, p.IS_USING_WIG ,  p.HAIR_LENGTH,  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE "
					+ ", p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD,"
					+ "  p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD"
					+ " )";
			psmt = conn.prepareStatement(physicalDescribtionSql);
			// The registration number must be numeric for the BigDecimal conversion.
			psmt.setBigDecimal(1,new BigDecimal(unidentifedRegNum));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());

			ResultSet result = psmt.executeQuery();
			while (result.next()) {
				physicalDescMap.put(result.getString("PHYSICAL_FEATURE_CD"), result.getString("PHYSICAL_FEATURE"));
			}
			basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);

			String dressSql = "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, "
					+ "p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, p.DRESS_FOOTWEAR_CD, "
					+ "p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,"
					+ "p.HEIGHT_TO_CM ,p.IS_POXPITTED,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F "
					+ "FROM t_person_info p,t_unidentified_person d where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

			String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";

			String langdialectcd = "select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";

			psmt = conn.prepareStatement(dressSql);
			psmt.setBigDecimal(1,new BigDecimal(unidentifedRegNum));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();

			// Code columns 1 to 10 are kept by column index for the lookups below
			int arr[] = new int[result.getMetaData().getColumnCount()];

			int i = 0;
			// next() is not checked; with no row, the reads that follow fail, and the catch logs
			// the error, leaving only the map set. arr has 17 slots for the 17 columns. Slot 1
			// holds GENDER_CD, 9 holds BLOOD_GROUP_CD and 10 holds LANG_DIALECT_CD, the three
			// codes used in the lookups below.
			result.next();
			for (i = 1; i <= arr.length; i++) {
				if (i <= 9) {
					arr[i] = result.getInt(i);
				} else if (i == 10) {
					arr[i] = result.getInt(i);
				} else if (i == 11) {
					// Columns 11 to 17 are copied straight into the DTO: other marks, height from
					// and to, poxpitted, age range from and to, and the M/F dress flag.
					basedto.getPersonPhysicalInfomation().setOtherIfAny(result.getString(i));

				}
				if (i == 12) {
					basedto.getPersonPhysicalInfomation().setHeightFromStr(result.getString(i));

				}
				if (i == 13) {
					basedto.getPersonPhysicalInfomation().setHeightToStr(result.getString(i));

				}
				if (i == 14) {
					basedto.getPersonPhysicalInfomation().setPoxpitted(result.getInt(i));
				}

				if (i == 15) {
					basedto.getPersonPhysicalInfomation().setAgeRangeFrom(result.getInt(i));
				}

				if (i == 16) {
					basedto.getPersonPhysicalInfomation().setAgeRangeTo(result.getInt(i));
				}

				if (i == 17) {
					basedto.getPersonPhysicalInfomation().setPersonSex(result.getString(i));
				}

			}

			String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";

			psmt = conn.prepareStatement(genderEng);
			psmt.setInt(1, arr[1]);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				basedto.getPersonPhysicalInfomation().setGenderTypeName(result.getString(1));
			}

			psmt = conn.prepareStatement(bloodGrpSql);
			psmt.setInt(1, arr[9]);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				basedto.getPersonPhysicalInfomation().setBloodGroupName(result.getString(1));
			}
			psmt = conn.prepareStatement(langdialectcd);
			psmt.setInt(1, arr[10]);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				basedto.getPersonPhysicalInfomation().setLanguageDialectName(result.getString(1));
			}
			// The marks query runs on a connection it obtains itself and adds to physicalDescMap,
			// so features and marks end up in one map.
			basedto = getDeceasedOtherIDentityMarks(basedto, unidentifedRegNum, physicalDescMap);
		} catch (Exception ex) {
			logger.log(3, ex);
		}
		return basedto;
	}
	/**
	 * Adds the identity mark features of the found person to physicalDescMap
	 * and stores the map in basedto.
	 */
	private UnidentifiedFoundPersonDto getDeceasedOtherIDentityMarks(UnidentifiedFoundPersonDto basedto,
			String inquestNum, Map physicalDescMap) {
		// Keys are feature codes, so a mark whose code is already in the map overwrites that entry
		// with the same feature's text. All joined tables are tied to the user's language.
		// Failures are logged, and the DTO is returned.
		logger.log(6,
				" getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String phyQuery = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE " +
        " from t_person_identity_marks p , t_person_info f," +
        "t_unidentified_person  r, m_physical_features phy" +
        " where p.person_code = f.person_code " +
        "and r.FOUND_PERSON_CD = f.person_code and r.UNIDENT_REG_NUM=?" +
				" and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE," +
				" p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK)" +
				" and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?";

		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, inquestNum);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
			}
			basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return basedto;
	}
	/**
	 * Returns the person description file uploaded for the given registration number.
	 */
	public FileUploadDto getDescriptionFileUpload(String regNo, Connection conn) {
		// Reads the person-description file of a registration. With several such files, the last
		// row read fills the DTO; with none, the DTO stays empty. Prefixing "" turns a null name,
		// description or serial into the text "null". No language filter applies. Errors are
		// logged.
		FileUploadDto fileUploadDto = new FileUploadDto();
		try {
			String q = "select * from t_unidentified_person_files where UNIDENT_REG_NUM=?"
					+ " and FILE_BELONGS_TO='PersonDescription'";
			PreparedStatement psmt = conn.prepareStatement(q);
			psmt.setString(1, regNo);
			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {
			
				fileUploadDto.setFileName("" + rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription("" + rs.getString("FILE_DESC"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				fileUploadDto.setFileSerialNumber("" + rs.getString("FILE_UPLOAD_SRNO"));
				
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		}
		return fileUploadDto;
	}
	/**
	 * Returns the other details files uploaded for the given registration number.
	 */
	public FileUploadListDto getOtherDetailsPanelFiles(String regNo, Connection conn) {
		// Reads the other-details files of a registration and passes one FileUploadDto per row to
		// setFileUploadDtoList. Unlike the description reader, null values stay null. Errors are
		// logged, and whatever was read is returned.
		FileUploadListDto fileUploadDto = new FileUploadListDto();
		try {
			String q = "select * from t_unidentified_person_files where UNIDENT_REG_NUM=?"
					+ " and  FILE_BELONGS_TO='OtherDetails'";
			PreparedStatement psmt = conn.prepareStatement(q);
			psmt.setString(1, regNo);
			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {
				FileUploadDto fileDto = new FileUploadDto();
				fileDto.setFileName(rs.getString("FILE_NAME"));
				fileDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				fileUploadDto.setFileUploadDtoList(fileDto);
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		}
		return fileUploadDto;
	}
	/**
	 * Marks the registration's GD number as used and clears its sync fields so the entry is sent
	 * again from the police station. The GD number is bound as text. The return value is always 0.
	 * Failures are rethrown so the registration insert rolls back with it.
	 */
	private int updateGDEntryTable(UnidentifiedFoundPersonDto unidentifiedBaseDto, Connection con) throws Exception {

		PreparedStatement psmt = null;
		int value = 0;

		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , "
				+ "PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), "
				+ "RECORD_UPDATED_BY=? where gd_num=? and lang_cd = ?";

		try {
			psmt = con.prepareStatement(updateGDEntryDetails);
			
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			
			psmt.setString(2, unidentifiedBaseDto.getGeneralInfoUnIdentifiedDto().getGdNo());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(6, "Error while updating in t_gd_entry ");
			throw ex;
		}

		return value;
	}
	/**
	 * Returns the registered enquiry details for the given serial number and
	 * registration number.
	 */
	public UnidentifiedFoundPersonDto getRegisteredEnquiryDetailsForUifpRegNumber(String serialNum, String uifpRegNumber,
			LoggedInUserDto loginDTO) {
		// Returns one enquiry of a registration, chosen by its serial. Serial and number are
		// copied from the arguments only when a row is found. If several rows match, the last one
		// read fills the DTO. SQL errors are logged, and an empty DTO is returned.
		logger.log(6, "Inside getEnquiryDetailsForMPRegNumber(String regNumber)");
		Connection con = null;
		PreparedStatement psmt = null;

		ResultSet rs;
		UnidentifiedFoundPersonDto addUifpEnquiryDetailDTO = new UnidentifiedFoundPersonDto();
		try {
			con = getConnection();
			String query = "SELECT uifp_enq.uifp_eo_srno,uifp_enq.unident_reg_num,"
					+ "uifp_enq.enq_start_dt,mp.PERSON_FULL_NAME,uifp_enq.enq_details "
					+ "FROM t_unidentified_person_enquiry uifp_enq "
					+ "LEFT JOIN m_ps_staff_info mp on  "
					+ "mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD and mp.lang_cd = 99 "
					+ "where  uifp_enq.enq_start_dt  is  not  null and uifp_enq.lang_cd=? and "
					+ " uifp_enq.unident_reg_num=? and uifp_enq.uifp_eo_srno =? "
					+ " ORDER BY uifp_enq.enq_start_dt DESC";

			psmt = con.prepareStatement(query);
			psmt.setInt(1, loginDTO.getLanguageId());
			psmt.setString(2, uifpRegNumber);
			psmt.setString(3, serialNum);
			rs = psmt.executeQuery();
			while (rs.next()) {
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpSrno(serialNum);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpNo(uifpRegNumber);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto()
						.setEnquiryOfficer((rs.getString("PERSON_FULL_NAME")));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto()
						.setEnquiryDate(rs.getString("enq_start_dt"));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setDetailsOfEnquiry(rs.getString("enq_details"));

			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			try {
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addUifpEnquiryDetailDTO;
	}

	// then fills in the stranger identity marks.
	public UnidentifiedFoundPersonDto getPhysicalDescription(
			String unidentifiedPersonRegNum, UnidentifiedFoundPersonDto baseDto) {
		// Loads the found person's description with one query. Every feature code is left-joined
		// to its text in the same language, so an unset code gives a null text instead of dropping
		// the row. Both codes and texts are stored, and only the first row is used. Identity marks
		// are then loaded by getStrangerIdentityMarks. The method obtains its own connection, and
		// SQL errors are logged.
		logger.log(6,
				"In getPhysicalDescription(String unidentifiedPersonRegNum, PreparationStrangerRollDto basedto)");

		Connection con = null;
		PreparedStatement pstmt = null;

		ResultSet rs = null;

		String strSql = "";
		try {

			strSql = "select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,tai.mobile_1,tai.mobile_2,"
					+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear,"
					+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
					+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
					+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
					+ "tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME,tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB,tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,tai.AGE_MONTHS,tai.AGE_PROOF_REQ,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD,tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,tai.UID_NUM "
					+ ",mg.gender "
					+ ",mrt.relation_type as relation,mstat.marital_status as maritalStatus , faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,cheekType.physical_feature as cheekType,"
					+ "chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,teethType.physical_feature as teethType,beardType.physical_feature as beardType,"
					+ "moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,"
					+ "usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,"
					+ "eyeblinking.physical_feature as eyeblinking,eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,"
					+ "deafDumb.physical_feature as deafDumb,armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,fingerMissing.physical_feature as fingerMissing,"
					+ "hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,"
					+ "build.physical_feature as buildType,complexion.physical_feature as complex, limpDesc.physical_feature as limpDesc,bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,"
					+ "earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,"
					+ "hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTHER_IDENTIFY_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,"
					+ "habit.physical_feature as habit,spch.physical_feature as speech, " + " hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED "
					+ ",tai.BLOOD_GROUP_CD,"
					+ "tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"
					+ "tai.DRESS_INNER_BOT_CD,"
					+ "tai.DRESS_INNER_TOP_CD,"
					+ "tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD, tai.IS_DRESS_FOR_M_F, tai.LANG_DIALECT_CD, lang.LANG_DIALECT ";

			strSql += "  from t_person_info tai\n";

			strSql += "  left join m_physical_features dressAccBot on "
					+ " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "
					+ " left join  m_physical_features dressAccTop on "
					+ " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features  dressFootWear on "
					+ " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "
					+ " left join  m_physical_features dressInnerBot on "
					+ " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressInnerTop on "
					+ " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressLowerCD on "
					+ " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressOuterBot on "
					+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressOuterTop on "
					+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressUpperColor on "
					+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "
					+ " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  tai.lang_cd=mg.lang_cd "
					+ " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
					+ " left join m_relation_type mrt on  tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "
					+ " left join m_marital_status mstat on  tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "
					+ " left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "
					+ " left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"
					+ " left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "
					+ " left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "
					+ " left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "
					+ " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "
					+ " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "
					+ " left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "
					+ " left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "
					+ " left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "
					+ " left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"
					+ " left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "
					+ " left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "
					+ " left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "
					+ " left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "
					+ " left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "
					+ " left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "
					+ " left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "
					+ " left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "
					+ " left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "
					+ " left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "
					+ " left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "
					+ " left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "
					+ " left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "
					+ " left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "
					+ " left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "
					+ " left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "
					+ " left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "
					+ " left join m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "
					+ " left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "
					+ " left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "
					+ " left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "
					+ " left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "
					+ " left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "
					+ " left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "
					+ " left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "
					+ " left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "
					+ " left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "
					+ " left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "
					+ " left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"
					+ " left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "
					+ " left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "
					+ " left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "
					+ " left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "
					+ " left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "
					+ " left join m_language_dialect lang on tai.LANG_DIALECT_CD=lang.LANG_DIALECT_CD and tai.lang_cd=lang.lang_cd ";
			// The person is the FOUND_PERSON_CD of the registration in the same language; here the
			// registration number is bound as text.
			strSql += "where tai.PERSON_CODE in (select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = tai.lang_cd) and tai.lang_cd = ?";

			con = getConnection();
			pstmt = con.prepareStatement(strSql);
			pstmt.setString(1, unidentifiedPersonRegNum);
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			rs = pstmt.executeQuery();
			if (rs.next()) {
				if (rs.getString("buildType") != null) {
					baseDto.getPersonPhysicalInfomation()
							.setSbodyBuildType(rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					baseDto.getPersonPhysicalInfomation()
							.setsBodyComplexionType(rs.getString("complex"));
				}
				baseDto.getPersonPhysicalInfomation().setLanguageDialectName(
						rs.getString("LANG_DIALECT"));
				baseDto.getPersonPhysicalInfomation()
						.setGenderTypeName(rs.getString("gender"));
				baseDto.getPersonPhysicalInfomation()
						.setSfaceType(rs.getString("faceType"));
				baseDto.getPersonPhysicalInfomation().setFaceType(
						rs.getInt("FACE_TYPE"));
				baseDto.getPersonPhysicalInfomation().setSforehead(
						rs.getString("foreHeaType"));
				baseDto.getPersonPhysicalInfomation().setScheek(
						rs.getString("cheekType"));
				baseDto.getPersonPhysicalInfomation().setSchin(
						rs.getString("chinType"));
				baseDto.getPersonPhysicalInfomation().setSlips(
						rs.getString("lipsType"));
				baseDto.getPersonPhysicalInfomation().setSnose(
						rs.getString("noseType"));
				baseDto.getPersonPhysicalInfomation().setStheeth(
						rs.getString("teethType"));
				baseDto.getPersonPhysicalInfomation().setSbeard(
						rs.getString("beardType"));
				baseDto.getPersonPhysicalInfomation().setSmoustaches(
						rs.getString("moustachesType"));
				baseDto.getPersonPhysicalInfomation().setSeyesType(
						rs.getString("eyesType"));
				baseDto.getPersonPhysicalInfomation().setSblind(
						rs.getString("eyeblindType"));
				baseDto.getPersonPhysicalInfomation().setSeyesColor(
						rs.getString("eyecolorType"));
				baseDto.getPersonPhysicalInfomation().setSusingSpecs(
						rs.getString("usingSpecs"));
				baseDto.getPersonPhysicalInfomation().setSspecsType(
						rs.getString("eyespecsType"));
				baseDto.getPersonPhysicalInfomation().setSeyebrowThickness(
						rs.getString("eyebrowThickness"));
				baseDto.getPersonPhysicalInfomation().setSeyebrowShape(
						rs.getString("eyebrowShape"));
				baseDto.getPersonPhysicalInfomation().setSblinking(
						rs.getString("eyeblinking"));
				baseDto.getPersonPhysicalInfomation().setSsquint(
						rs.getString("eyeSquint"));
				baseDto.getPersonPhysicalInfomation().setSearsMissing(
						rs.getString("earMissing"));
				baseDto.getPersonPhysicalInfomation().setSearsDeformed(
						rs.getString("earsDeformed"));
				baseDto.getPersonPhysicalInfomation().setSdeafOrDumb(
						rs.getString("deafDumb"));
				baseDto.getPersonPhysicalInfomation().setSarms(
						rs.getString("armsMissing"));
				baseDto.getPersonPhysicalInfomation().setSfingerExtra(
						rs.getString("fingerExtra"));
				baseDto.getPersonPhysicalInfomation().setSfingerMissing(
						rs.getString("fingerMissing"));
				baseDto.getPersonPhysicalInfomation().setShunchOrStoopingBack(
						rs.getString("hunchBack"));
				baseDto.getPersonPhysicalInfomation().setSlegs(
						rs.getString("legsMissing"));
				baseDto.getPersonPhysicalInfomation().setStoeExtra(
						rs.getString("toeExtra"));
				baseDto.getPersonPhysicalInfomation().setStoeMissing(
						rs.getString("toeMissing"));
				baseDto.getPersonPhysicalInfomation().setSlimping(
						rs.getString("limpDesc"));
				baseDto.getPersonPhysicalInfomation()
						.setSbowLeg(rs.getString("bowleg"));
				baseDto.getPersonPhysicalInfomation().setSknockKnee(
						rs.getString("knockKnee"));
				baseDto.getPersonPhysicalInfomation().setSearLobes(
						rs.getString("earLobes"));
				baseDto.getPersonPhysicalInfomation().setSgoitre(
						rs.getString("goitre"));
				baseDto.getPersonPhysicalInfomation().setShairType(
						rs.getString("hairType"));
				baseDto.getPersonPhysicalInfomation().setSusingWig(
						rs.getString("usingWig"));
				baseDto.getPersonPhysicalInfomation().setShairLength(
						rs.getString("hairLength"));
				baseDto.getPersonPhysicalInfomation().setShairStraightness(
						rs.getString("hairStraightness"));
				baseDto.getPersonPhysicalInfomation().setShairColor(
						rs.getString("hairColor"));
				baseDto.getPersonPhysicalInfomation().setShairDye(
						rs.getString("hairDye"));
				baseDto.getPersonPhysicalInfomation().setShairCut(
						rs.getString("hairCut"));
				baseDto.getPersonPhysicalInfomation().setShairStyle(
						rs.getString("hairStyle"));
				baseDto.getPersonPhysicalInfomation().setShabit(
						rs.getString("habit"));
				baseDto.getPersonPhysicalInfomation().setSspeech(
						rs.getString("speech"));
				// Height texts replace the DTO values only when they are present and non-empty.
				if (rs.getString("HEIGHT_FROM_CM") != null
						&& !"".equals(rs.getString("HEIGHT_FROM_CM"))) {
					baseDto.getPersonPhysicalInfomation().setHeightFromStr(
							rs.getString("HEIGHT_FROM_CM"));
				}

				if (rs.getString("HEIGHT_TO_CM") != null
						&& !"".equals(rs.getString("HEIGHT_TO_CM"))) {
					baseDto.getPersonPhysicalInfomation().setHeightToStr(
							rs.getString("HEIGHT_TO_CM"));
				}

				baseDto.getPersonPhysicalInfomation().setBloodGroupName(
						rs.getString("BLOOD_GRP"));
				baseDto.getPersonPhysicalInfomation().setOtherIfAny(
						rs.getString("OTHER_IDENTIFY_MARKS"));
				baseDto.getPersonPhysicalInfomation().setAccessoriesBottomStr(
						rs.getString("dressAcctBot"));
				baseDto.getPersonPhysicalInfomation().setAccessoriesTopStr(
						rs.getString("dressAccTop"));
				baseDto.getPersonPhysicalInfomation().setFootware(
						rs.getString("footWear"));
				baseDto.getPersonPhysicalInfomation().setDressInnerBottom(
						rs.getString("dressInnerBot"));
				baseDto.getPersonPhysicalInfomation().setDressInnerTop(
						rs.getString("dressInnerTop"));
				baseDto.getPersonPhysicalInfomation().setDressOuterBottom(
						rs.getString("dressOuterBot"));
				baseDto.getPersonPhysicalInfomation().setDressOuterTop(
						rs.getString("dressOuterTop"));
				baseDto.getPersonPhysicalInfomation().setForehead(
						rs.getInt("FOREHEAD_TYPE"));
				baseDto.getPersonPhysicalInfomation().setCheek(
						rs.getInt("CHEEK_TYPE"));
				baseDto.getPersonPhysicalInfomation().setChin(
						rs.getInt("CHIN_TYPE"));
				baseDto.getPersonPhysicalInfomation().setLips(
						rs.getInt("LIPS_TYPE"));
				baseDto.getPersonPhysicalInfomation().setNose(
						rs.getInt("NOSE_TYPE"));
				baseDto.getPersonPhysicalInfomation().setTheeth(
						rs.getInt("TEETH_TYPE"));
				baseDto.getPersonPhysicalInfomation().setBeard(
						rs.getInt("BEARD_TYPE"));
				baseDto.getPersonPhysicalInfomation().setMoustaches(
						rs.getInt("MOUSTACHES_TYPE"));
				baseDto.getPersonPhysicalInfomation().setEyesType(
						rs.getInt("EYE_TYPE"));
				baseDto.getPersonPhysicalInfomation().setBlind(
						rs.getInt("EYE_BLIND"));
				baseDto.getPersonPhysicalInfomation().setEyesColor(
						rs.getInt("EYE_COLOR"));
				baseDto.getPersonPhysicalInfomation().setUsingSpecs(
						rs.getInt("EYE_USING_SPECS"));
				baseDto.getPersonPhysicalInfomation().setSpecsType(
						rs.getInt("EYE_SPECS_TYPE"));
				baseDto.getPersonPhysicalInfomation().setEyebrowThickness(
						rs.getInt("EYE_BROW_THICKNESS"));
				baseDto.getPersonPhysicalInfomation().setEyebrowShape(
						rs.getInt("EYE_BROW_SHAPE"));
				baseDto.getPersonPhysicalInfomation().setBlinking(
						rs.getInt("EYE_BLINKING"));
				baseDto.getPersonPhysicalInfomation().setSquint(
						rs.getInt("EYE_SQUINT"));
				baseDto.getPersonPhysicalInfomation().setEarsMissing(
						rs.getInt("EARS_MISSING"));
				baseDto.getPersonPhysicalInfomation().setEarsDeformed(
						rs.getInt("EARS_DEFORMED"));
				baseDto.getPersonPhysicalInfomation().setDeafOrDumb(
						rs.getInt("DEAF_DUMB"));
				baseDto.getPersonPhysicalInfomation().setArms(
						rs.getInt("ARMS_MISSING"));
				baseDto.getPersonPhysicalInfomation().setFingerExtra(
						rs.getInt("FINGER_EXTRA"));
				baseDto.getPersonPhysicalInfomation().setFingerMissing(
						rs.getInt("FINGER_MISSING"));
				baseDto.getPersonPhysicalInfomation().setHunchOrStoopingBack(
						rs.getInt("HUNCH_BACK"));
				baseDto.getPersonPhysicalInfomation()
						.setLegs(rs.getInt("LEGS_MISSING"));
				baseDto.getPersonPhysicalInfomation().setToeExtra(
						rs.getInt("TOE_EXTRA"));
				baseDto.getPersonPhysicalInfomation().setToeMissing(
						rs.getInt("TOE_MISSING"));
				baseDto.getPersonPhysicalInfomation().setLimping(
						rs.getInt("LIMPING"));
				baseDto.getPersonPhysicalInfomation()
						.setBowLeg(rs.getInt("BOW_LEG"));
				baseDto.getPersonPhysicalInfomation().setKnockKnee(
						rs.getInt("KNOCK_KNEE"));
				baseDto.getPersonPhysicalInfomation().setEarLobes(
						rs.getInt("EAR_LOBES"));
				baseDto.getPersonPhysicalInfomation().setGoitre(
						rs.getInt("IS_GOITRE"));
				baseDto.getPersonPhysicalInfomation().setHairType(
						rs.getInt("HAIR_TYPE"));
				baseDto.getPersonPhysicalInfomation().setUsingWig(
						rs.getInt("IS_USING_WIG"));
				baseDto.getPersonPhysicalInfomation().setHairLength(
						rs.getInt("HAIR_LENGTH"));
				baseDto.getPersonPhysicalInfomation().setHairStraightness(
						rs.getInt("HAIR_STRAIGHTNESS"));
				baseDto.getPersonPhysicalInfomation().setHairColor(
						rs.getInt("HAIR_COLOR"));
				baseDto.getPersonPhysicalInfomation().setHairDye(
						rs.getInt("HAIR_DYE"));
				baseDto.getPersonPhysicalInfomation().setHairCut(
						rs.getInt("HAIR_CUT"));
				baseDto.getPersonPhysicalInfomation().setHairStyle(
						rs.getInt("HAIR_STYLE"));
				baseDto.getPersonPhysicalInfomation().setHabit(
						rs.getInt("HABITS"));
				baseDto.getPersonPhysicalInfomation().setSpeech(
						rs.getInt("VOICE"));
				baseDto.getPersonPhysicalInfomation().setBloodGroup(
						rs.getInt("BLOOD_GROUP_CD"));

				// set dress dtls
				baseDto.getPersonPhysicalInfomation().setAccessoriesBottom(
						rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				baseDto.getPersonPhysicalInfomation().setAccessoriesTop(
						rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				baseDto.getPersonPhysicalInfomation().setFootwear(
						rs.getInt("DRESS_FOOTWEAR_CD"));
				baseDto.getPersonPhysicalInfomation().setInnerTop(
						rs.getInt("DRESS_INNER_TOP_CD"));
				baseDto.getPersonPhysicalInfomation().setInnerBottom(
						rs.getInt("DRESS_INNER_BOT_CD"));
				baseDto.getPersonPhysicalInfomation().setOuterBottom(
						rs.getInt("DRESS_OUTER_BOT_CD"));
				baseDto.getPersonPhysicalInfomation().setOuterTop(
						rs.getInt("DRESS_OUTER_TOP_CD"));

				baseDto.getPersonPhysicalInfomation().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				baseDto.getPersonPhysicalInfomation().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));

				baseDto.getPersonPhysicalInfomation().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				// A zero year of birth, age or age in months leaves the DTO's existing value.
				if (rs.getInt("YOB") != 0) {

					baseDto.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setYearOfBirth(rs.getInt("YOB"));
				}

				if (rs.getInt("AGE") != 0) {
					baseDto.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAge(rs.getInt("AGE"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					baseDto.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}

				baseDto.getPersonPhysicalInfomation().setPoxpitted(
						rs.getInt("IS_POXPITTED"));
				// 'M' sets the male flag and 'F' the female flag, in either case. Any other value
				// leaves both flags as they were.
				if (rs.getString("IS_DRESS_FOR_M_F") != null
						&& !"".equals(rs.getString("IS_DRESS_FOR_M_F"))
						&& "M".equalsIgnoreCase(rs
								.getString("IS_DRESS_FOR_M_F"))) {

					baseDto.getPersonPhysicalInfomation().setMale(true);
				} else if (rs.getString("IS_DRESS_FOR_M_F") != null
						&& !"".equals(rs.getString("IS_DRESS_FOR_M_F"))
						&& "F".equalsIgnoreCase(rs
								.getString("IS_DRESS_FOR_M_F"))) {
					baseDto.getPersonPhysicalInfomation().setFemale(true);
				}
				// Runs only after a description row was found, and uses a connection of its own.
				baseDto = getStrangerIdentityMarks(baseDto,
						unidentifiedPersonRegNum);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			ex.printStackTrace();

		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return baseDto;

	}

	/**
	 * Loads the physical identity marks (burn marks, leucoderma, moles, scars,
	 * tattoos and black marks) of the person with the given registration number
	 * into the given DTO.
	 */
	public UnidentifiedFoundPersonDto getStrangerIdentityMarks(UnidentifiedFoundPersonDto baseDto,
			String unidentifiedPersonRegNum) {
		// Resolves each identity mark code to its feature text in the same language. If the person
		// has several mark rows, the last one read fills the DTO. Any exception is logged, and the
		// DTO is returned as filled so far.
		logger.log(6,
				"In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String phyQuery = ("select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,"
				+ "burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE "
				+ " from t_person_identity_marks p "
				+ " left join m_physical_features burnMark on "
				+ " burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK "
				+ "    and  burnMark.lang_cd=p.lang_cd "
				+ "  left join m_physical_features leuco on "
				+ " leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA "
				+ "    and  leuco.lang_cd=p.lang_cd "
				+ "  left join m_physical_features mole on "
				+ " mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE "
				+ "    and  mole.lang_cd=p.lang_cd "
				+ "  left join m_physical_features scar on "
				+ " scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR "
				+ "    and  scar.lang_cd=p.lang_cd "
				+ "  left join m_physical_features tattoo on "
				+ " tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO "
				+ "    and  tattoo.lang_cd=p.lang_cd "
				+ "  left join m_physical_features blackMark on "
				+ " blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK "
				+ "    and  blackMark.lang_cd=p.lang_cd "
				+ "  where p.PERSON_CODE in "
				+ "(select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = p.lang_cd) and p.lang_cd=? ");

		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, unidentifiedPersonRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();
			while (rs.next()) {
				baseDto.getPersonPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
				baseDto.getPersonPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
				baseDto.getPersonPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
				baseDto.getPersonPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
				baseDto.getPersonPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
				baseDto.getPersonPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));

				baseDto.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return baseDto;
	}

	/**
	 * Finds unidentified dead-body registrations that share at least one criterion with the given
	 * person, one row per person code, then appends missing-person matches through
	 * getMissingPersonSearchMatchForMP. The terms are joined with OR, so one equal column is
	 * enough. A criterion of 0 matches any record whose column holds 0, and a null text or date
	 * matches nothing under SQL comparison rules. SQL errors are logged, and the list built so far
	 * is returned.
	 */
	public List<UnidentifiedFoundPersonDto> getMissingPersonSearchMatch(
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, String regNum) {
		logger.log(6, "getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<UnidentifiedFoundPersonDto> uidbList = new ArrayList<UnidentifiedFoundPersonDto>();

		try {
			con = getConnection();
			
			String query = "select t.IS_DB_IDENTIFIED,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye,  " +
					"chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  " +
					"mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  " +
					"dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  " +
					"spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, " +
					"p.UID_NUM,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME,p.DOB,p." +
					"AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE, p.RELATIVE_NAME,t.DB_INQUEST_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.PERSON_CODE,t.INQUEST_DT,t.LANG_CD, " +
					"p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS  " +
					"from t_dead_body_registration t  " +
					"left join t_person_identity_marks idm on idm.PERSON_CODE = t.PERSON_CODE and idm.LANG_CD = t.LANG_CD  " +
					"left join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD  " +
					"inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD  " +
					"inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD  " +
					"inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD  " +
					"left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD  " +
					"left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD  " +
					"left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD  " +
					"left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD  " +
					"left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD  " +
					"left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD  ";
			// The language id is quoted into the SQL text; all criteria are placeholders.
			String whereClause = "where t.lang_cd = "
					+ "'"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' "
					+ " and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR  "
					+ "p.FACE_TYPE = ? OR p.EYE_COLOR = ? "
					+ " OR p.HAIR_COLOR = ? OR "
					+ "idm.PLACE_BURNMARK = ? OR "
					+ "idm.PLACE_LEUCODERMA = ?  OR "
					+ "idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? "
					+ " OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ?   "
					+ "OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
					+ "   OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?) group by t.PERSON_CODE";
			query = query + whereClause;
			
			// There are 25 placeholders in total: 14 integer criteria, 2 heights, 3 names, a date,
			// and 5 age values.
			psmt = con.prepareStatement(query);
			
			// Parameters 1 to 14 are the int codes of features and marks, in the order their
			// columns appear in the WHERE clause.
			psmt.setInt(1, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getGenderType());
			psmt.setInt(2, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getBodyComplexionType());
			psmt.setInt(3, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getBodyBuildType());
			psmt.setInt(4, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getFaceType());
			psmt.setInt(5, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getEyesColor());
			psmt.setInt(6, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getHairColor());
			psmt.setInt(7, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getBurnMarks());
			psmt.setInt(8, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getLeucoderma());
			psmt.setInt(9, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getMoles());
			psmt.setInt(10, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getMoustaches());
			psmt.setInt(11, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getBeard());
			psmt.setInt(12, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getHabit());
			psmt.setInt(13, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getSpeech());
			psmt.setInt(14, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getTattoMarks());
			psmt.setString(15, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getHeightToStr());
			// Name criteria come from the other-details personal info, while the date and age
			// criteria come from the physical-info personal info.
			psmt.setString(17, unidentifiedFoundPersonDto
					.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getFirstName());
			psmt.setString(18, unidentifiedFoundPersonDto
					.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getMiddleName());
			psmt.setString(19, unidentifiedFoundPersonDto
					.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getLastName());
			psmt.setDate(20, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getDateOfBirth());
			psmt.setInt(21, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getAge());
			psmt.setInt(22, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getYearOfBirth());
			psmt.setInt(23, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getAgeFrom());
			psmt.setInt(24, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getAgeTo());
			psmt.setInt(25, unidentifiedFoundPersonDto
					.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getAgeInMonths());
			rs = psmt.executeQuery();

			while (rs.next()) {
				UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();

				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setsBodyComplexionType(rs.getString("complexion"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSbodyBuildType(rs.getString("build"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSfaceType(rs.getString("face"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSeyesColor(rs.getString("colorEye"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setShairColor(rs.getString("colorHair"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSburnMarks(rs.getString("burnMark"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSleucoderma(rs.getString("lecuid"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSmoles(rs.getString("mole"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSmoustaches(rs.getString("moustic"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSbeard(rs.getString("beard"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setDressUpper(rs.getString("dressUpper"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setDressLower(rs.getString("dressLower"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setShabit(rs.getString("habit"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setSspecsType(rs.getString("speech"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.setStattoMarks(rs.getString("tatto"));

				unidentifiedFoundPersonDtoNew
						.getOtherDetailsOfUnidentifiedFoundPerson()
						.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));

				// A null or empty name becomes an empty string, so the result carries no null
				// names.
				if ((rs.getString("FIRST_NAME") != null)
						&& (!rs.getString("FIRST_NAME").isEmpty()))
					unidentifiedFoundPersonDtoNew
							.getOtherDetailsOfUnidentifiedFoundPerson()
							.getPersonalInfoDto()
							.setFirstName(rs.getString("FIRST_NAME"));
				else {
					unidentifiedFoundPersonDtoNew
							.getOtherDetailsOfUnidentifiedFoundPerson()
							.getPersonalInfoDto().setFirstName("");
				}
				if ((rs.getString("MIDDLE_NAME") != null)
						&& (!rs.getString("MIDDLE_NAME").isEmpty())) {
					unidentifiedFoundPersonDtoNew
							.getOtherDetailsOfUnidentifiedFoundPerson()
							.getPersonalInfoDto()
							.setMiddleName(rs.getString("MIDDLE_NAME"));
				} else {
					unidentifiedFoundPersonDtoNew
							.getOtherDetailsOfUnidentifiedFoundPerson()
							.getPersonalInfoDto().setMiddleName("");
				}
				if ((rs.getString("LAST_NAME") != null)
						&& (!rs.getString("LAST_NAME").isEmpty())) {
					unidentifiedFoundPersonDtoNew
							.getOtherDetailsOfUnidentifiedFoundPerson()
							.getPersonalInfoDto()
							.setLastName(rs.getString("LAST_NAME"));
				} else {
					unidentifiedFoundPersonDtoNew
							.getOtherDetailsOfUnidentifiedFoundPerson()
							.getPersonalInfoDto().setLastName("");
				}
				unidentifiedFoundPersonDtoNew
						.getOtherDetailsOfUnidentifiedFoundPerson()
						.getPersonalInfoDto().setDob(rs.getString("DOB"));
				unidentifiedFoundPersonDtoNew
						.getOtherDetailsOfUnidentifiedFoundPerson()
						.getPersonalInfoDto().setGender(rs.getString("GENDER"));

				unidentifiedFoundPersonDtoNew
						.getOtherDetailsOfUnidentifiedFoundPerson()
						.getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
				unidentifiedFoundPersonDtoNew
						.getOtherDetailsOfUnidentifiedFoundPerson()
						.getPersonalInfoDto().setRelationType(
								rs.getString("RELATION_TYPE"));
				unidentifiedFoundPersonDtoNew
						.getOtherDetailsOfUnidentifiedFoundPerson()
						.getPersonalInfoDto().setRelativeName(
								rs.getString("RELATIVE_NAME"));
				// DB_INQUEST_NUM serves as the registration number of a dead-body match, and
				// INQUEST_DT below as its registration date.
				unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs
						.getString("DB_INQUEST_NUM"));
				unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
				unidentifiedFoundPersonDtoNew.setDistrict(rs
						.getString("DISTRICT"));
				unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
				unidentifiedFoundPersonDtoNew.setRegistrationYear(rs
						.getString("REG_YEAR"));
				unidentifiedFoundPersonDtoNew.setPersonCode(rs
						.getString("PERSON_CODE"));
				unidentifiedFoundPersonDtoNew.setRegistrationDate(rs
						.getString("INQUEST_DT"));
				// IS_DB_IDENTIFIED 'Y', in either case, chooses the FIR_Known label; anything
				// else, null included, chooses FIR_Accused_UnKnown.
				if ("Y".equalsIgnoreCase(rs.getString("IS_DB_IDENTIFIED"))) {
					unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle
							.getString("FIR_Known"));
				} else {
					unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle
							.getString("FIR_Accused_UnKnown"));
				}
				// Person type and registration type both receive the same bundle text.
				unidentifiedFoundPersonDtoNew
						.setPersonType(resourceBundle
								.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
				unidentifiedFoundPersonDtoNew
						.setRegistrationType(resourceBundle
								.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));

				// The DTO is already in the list; the age fields set below still show through the
				// same object.
				uidbList.add(unidentifiedFoundPersonDtoNew);

				// Zero age values leave the DTO's defaults.
				if (rs.getInt("AGE") != 0)
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
							.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
						.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				if (rs.getInt("YOB") != 0)
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
							.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				if (rs.getInt("AGE_FROM_YRS") != 0)
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
							.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				if (rs.getInt("AGE_TO_YRS") != 0)
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
							.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				if (rs.getInt("AGE_MONTHS") != 0)
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation()
							.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
			}

			// Missing-person matches are appended to the same list, after the dead-body matches.
			getMissingPersonSearchMatchForMP(unidentifiedFoundPersonDto,
					resourceBundle, uidbList, regNum);

		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return uidbList;
	}

    /**
     * Searches unidentified found person records that match a given set of physical and personal
     * details and adds the matching records, except the one with the given registration number,
     * to the list.
     */
    public void getMissingPersonSearchMatchForUIFP(
            UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
            ResourceBundle resourceBundle, List<UnidentifiedFoundPersonDto> uidbList, String regNum) {
        // Runs the same OR search against unidentified found person registrations, with the 19
        // feature, height and name criteria but without the date and age terms. The record whose
        // number equals regNum is skipped, so a registration does not match itself; regNum must
        // not be null. Each match gets the found-person labels from resourceBundle. SQL errors are
        // logged.
        logger.log(6, "getMissingPersonSearchMatchForUIFP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        if (uidbList == null) {
            uidbList = new ArrayList<>();
        }
        try {
            con = getConnection();
            StringBuilder sb = new StringBuilder();
            sb.append("select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,"
                    + "compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,"
                    + "ceye.PHYSICAL_FEATURE as colorEye, chair.PHYSICAL_FEATURE as colorHair,"
                    + "bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid, "
                    + " mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard, "
                    + " dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower, "
                    + " spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, "
                    + " p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE, "
                    + " p.RELATIVE_NAME,t.UNIDENT_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.FOUND_PERSON_CD,t.COMPLAINT_DT,t.LANG_CD "
                    + " from t_unidentified_person t "
                    + " left join t_person_identity_marks idm on idm.PERSON_CODE = t.FOUND_PERSON_CD and idm.LANG_CD = t.LANG_CD "
                    + " left join t_person_info p on p.PERSON_CODE = t.FOUND_PERSON_CD and p.LANG_CD = t.LANG_CD "
                    + " inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD "
                    + " inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD "
                    + " inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD "
                    + " left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD "
                    + " left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD "
                    + " left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD "
                    + " left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD "
                    + " left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD "
                    + " where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ? "
                    + " OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? "
                    + "  OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
                    + " OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ?) group by t.FOUND_PERSON_CD");
            psmt = con.prepareStatement(sb.toString());
            psmt.setInt(1, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
            psmt.setInt(2, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
            psmt.setInt(3, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
            psmt.setInt(4, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
            psmt.setInt(5, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
            psmt.setInt(6, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
            psmt.setInt(7, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
            psmt.setInt(8, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
            psmt.setInt(9, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
            psmt.setInt(10, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
            psmt.setInt(11, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
            psmt.setInt(12, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
            psmt.setInt(13, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
            psmt.setInt(14, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
            psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
            psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
            psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
            psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
            psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // The comparison is by exact string, so regNum must be in the same text form the
                // database returns for UNIDENT_REG_NUM.
                if (!regNum.equals(rs.getString("UNIDENT_REG_NUM"))) {
                    UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complexion"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("build"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSfaceType(rs.getString("face"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSeyesColor(rs.getString("colorEye"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShairColor(rs.getString("colorHair"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSleucoderma(rs.getString("lecuid"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoles(rs.getString("mole"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustic"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbeard(rs.getString("beard"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressUpper(rs.getString("dressUpper"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressLower(rs.getString("dressLower"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSspecsType(rs.getString("speech"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tatto"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                    if (rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty()) {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                    } else {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
                    }
                    if (rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty()) {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                    } else {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
                    }
                    if (rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty()) {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                    } else {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
                    }
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                    unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("UNIDENT_REG_NUM"));
                    unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
                    unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
                    unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
                    unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
                    unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("FOUND_PERSON_CD"));
                    // COMPLAINT_DT serves as the registration date of a found-person match.
                    unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("COMPLAINT_DT"));
                    unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
                    unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("Unidentified_Found_Person"));
                    unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("Unidentified_Found_Person"));
                    uidbList.add(unidentifiedFoundPersonDtoNew);
                }
            }
        } catch (SQLException sqLException) {
            sqLException.printStackTrace();
            logger.log(3, sqLException);
        } finally {
            try {
                psmt.close();
            } catch (SQLException sqle) {
                sqle.printStackTrace();
                logger.log(3, sqle);
            }
        }
    }

	// given found person and adds each match to uidbList.
	public void getMissingPersonSearchMatchForMP(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, ResourceBundle rb,
			List<UnidentifiedFoundPersonDto> uidbList, String regNum) {
		
		// Runs the same OR search against missing person registrations with all 25 criteria, one
		// row per missing person code. Each match is added to uidbList with the missing-person
		// labels from rb. SQL errors are logged, and the statement is closed if it was created.
		logger.log(6, "getMissingPersonSearchMatchForMP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			
			con = getConnection();
			StringBuilder queryFetchMissing = new StringBuilder();
			queryFetchMissing
			.append("select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,")
			.append("face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye, chair.PHYSICAL_FEATURE as colorHair,")
			.append("bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  mole.PHYSICAL_FEATURE as mole,")
			.append("moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  dress.PHYSICAL_FEATURE as dressUpper,")
			.append("habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  spch.PHYSICAL_FEATURE as speech,")
			.append("tatto.PHYSICAL_FEATURE as tatto,  p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,")
			.append("rel.RELATION_TYPE,  p.RELATIVE_NAME,t.MPERSON_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.MISSING_PERSON_CD,")
			.append("t.MPERS_REG_DT,t.LANG_CD, p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS ")
			.append(" from t_missing_person_registration t ")
			.append(" left join t_person_identity_marks idm on idm.PERSON_CODE = t.MISSING_PERSON_CD and idm.LANG_CD = t.LANG_CD ")
			.append(" left join t_person_info p on p.PERSON_CODE = t.MISSING_PERSON_CD and p.LANG_CD = t.LANG_CD ")
			.append(" inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD ")
			.append(" inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD ")
			.append(" inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD ")
			.append(" left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD ")
			.append(" left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD ")
			.append(" left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD ")
			.append(" left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD ")
			.append(" left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD ")
			.append(" where t.lang_cd = '")
			.append(CCTNSAPP.getLoggedInUserDto().getLanguageId())
			.append("' ")
			.append(" and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ?")
			.append(" OR idm.PLACE_LEUCODERMA = ?  OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? ")
			.append("OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ?  OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?) group by t.MISSING_PERSON_CD");
		psmt = con.prepareStatement(queryFetchMissing.toString());
			
			psmt.setInt(1,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
			psmt.setInt(2,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
			psmt.setInt(3,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
			psmt.setInt(4,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
			psmt.setInt(5,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
			psmt.setInt(6,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
			psmt.setInt(7,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
			psmt.setInt(8,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
			psmt.setInt(9,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
			psmt.setInt(10,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
			psmt.setInt(11,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
			psmt.setInt(12,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
			psmt.setInt(13,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
			psmt.setInt(14,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
			
			// Parameters 15 and 16 are compared with p.HEIGHT_FROM_CM and p.HEIGHT_TO_CM.
			psmt.setString(15,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
			psmt.setString(17,unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
			psmt.setString(18,unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
			psmt.setString(19,unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
			psmt.setDate(20,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getDateOfBirth());
			psmt.setInt(21,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAge());
			psmt.setInt(22,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getYearOfBirth());
			psmt.setInt(23,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(24,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeTo());
			psmt.setInt(25,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeInMonths());
		rs = psmt.executeQuery();
		while (rs.next()) {
			
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
			
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
			
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complexion"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("build"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSfaceType(rs.getString("face"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSeyesColor(rs.getString("colorEye"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShairColor(rs.getString("colorHair"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSleucoderma(rs.getString("lecuid"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoles(rs.getString("mole"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustic"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbeard(rs.getString("beard"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressUpper(rs.getString("dressUpper"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressLower(rs.getString("dressLower"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSspecsType(rs.getString("speech"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tatto"));
			
			
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
			
			if(rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty())
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
			else
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
			if(rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty())
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
			else
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
			if(rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty())
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
			else
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
		
			// MPERSON_REG_NUM and MPERS_REG_DT serve as the number and date of a missing-person
			// match.
			unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("MPERSON_REG_NUM"));
			unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
			unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
			unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
			unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
			unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("MISSING_PERSON_CD"));
			unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("MPERS_REG_DT"));
			
			unidentifiedFoundPersonDtoNew.setNameKnUn(rb.getString("FIR_Accused_UnKnown"));
			unidentifiedFoundPersonDtoNew.setPersonType(rb.getString("FIR_Missing_Person"));
			unidentifiedFoundPersonDtoNew.setRegistrationType(rb.getString("Missing"));
			
			// Zero age values leave the DTO's defaults, as in the dead-body search.
			if(rs.getInt("AGE")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAge(rs.getInt("AGE"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
			if(rs.getInt("YOB")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
			if(rs.getInt("AGE_FROM_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
			if(rs.getInt("AGE_TO_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
			if(rs.getInt("AGE_MONTHS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
			
			uidbList.add(unidentifiedFoundPersonDtoNew);
			
		}
		

		} catch (SQLException ex)
		 {
		ex.printStackTrace();
		logger.log(3, ex);
		 } 
		finally
		{

		      try
		       {
			
			if (psmt != null)
			psmt.close();
			
		       } catch (SQLException ex)
		       {
			ex.printStackTrace();
			logger.log(3, ex);
		       }
		  }
		  
	 }

	/**
	 * Lists the files of a dead-body record by the DTO's registration number in the user's
	 * language, each with the file type name from the left join, which is null when the type is
	 * unknown. Errors are logged, and the list read so far is returned.
	 */
	public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(6,
				" uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		FileUploadDto fileUploadDto;
		String idQuery = "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t" + " "
				+ " left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD" + " "
				+ " where t.DB_INQUEST_NUM=? and t.LANG_CD = ?" + " ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			// The registration number is bound as text against DB_INQUEST_NUM.
			psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				fileUploadDto = new FileUploadDto();

				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));

				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}
		return list;
	}
	/**
	 * Same listing for a missing person registration, keyed by MPERSON_REG_NUM, with the serial
	 * taken from MPERSON_FILE_SRNO.
	 */
	public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(6,
				" mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		FileUploadDto fileUploadDto;
		String idQuery = "select r.FILE_NAME,r.FILE_DESC,r.MPERSON_FILE_SRNO,m.FILE_TYPE"
				+ " from t_missing_person_file_uploads r" + " "
				+ " left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD" + " "
				+ " where r.MPERSON_REG_NUM = ? and r.LANG_CD = ?" + " ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				fileUploadDto = new FileUploadDto();

				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));

				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}
		return list;
	}
	/**
	 * Same listing for an unidentified found person registration from t_unidentified_person_files,
	 * covering both description and other-details files.
	 */
	public List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(6,
				" unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		FileUploadDto fileUploadDto;
		String idQuery = "select und.FILE_NAME,und.FILE_DESC,und.FILE_UPLOAD_SRNO,m.FILE_TYPE"
				+ " from t_unidentified_person_files und" + " "
				+ " left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD" + " "
				+ " where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ?" + " ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				fileUploadDto = new FileUploadDto();

				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));

				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}
		return list;
	}
	/**
	 * Delegates to saveMatchFoundDetails and returns its result; exceptions pass through
	 * unchanged.
	 */
	public boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum, int currState, int currDistrict, int currPS,
			String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		logger.log(6,
				"registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
		boolean flag = false;
		flag = saveMatchFoundDetails(unidentifiedFoundPersonDto, currRegNum, currState, currDistrict, currPS, currPcode, resourceBundle);
		return flag;
	}
	/**
	 * Records one match pair in app_match_person_search and commits it on the connection obtained
	 * here. The current registration is stored with person-type code "1" and the matched record
	 * with "0", and both sides get the same registration-type label from the bundle. Returns true
	 * after the commit. On an SQL error it rolls back and rethrows, so it never returns false.
	 */
	public boolean saveMatchFoundDetails(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum, int currState, int currDistrict, int currPS, String currPcode,
			ResourceBundle resourceBundle) throws Exception {

		logger.log(6,
				" saveMatchFoundDetails(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum,"
				+ " int currState, int currDistrict,  int currPS, String currPcode, ResourceBundle resourceBundle)");
		PreparedStatement psmt = null;
		boolean saved = false;
		Connection con = null;
		String sqlQuery = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM,"
				+ " CURR_LANG_CD,CURR_PER_TYPE_CD,CURR_REG_TYPE,CURR_PERSON_CODE,"
				+ " MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE,"
				+ " RECORD_CREATED_ON,RECORD_CREATED_BY) values"
				+ " (?,?,?,?,?,?,?,?,?,?,?,?,?,now(),?)";
		try {
			con = getConnection();

			// Auto-commit is off, so the insert becomes visible only with the commit below.
			con.setAutoCommit(false);
			psmt = con.prepareStatement(sqlQuery);

			// Registration(for incoming details)
			psmt.setInt(1, currState);
			psmt.setInt(2, currDistrict);
			psmt.setInt(3, currPS);
			psmt.setString(4, currRegNum);

			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(6, "1");
			// CURR_REG_TYPE and MAT_REG_TYPE both receive this same bundle text.
			psmt.setString(7, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
			psmt.setString(8, currPcode);

			// Dead Body(for searched details)
			psmt.setString(9, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(11, "0");
			psmt.setString(12, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
			// The matched side's person code and registration number are the values the search
			// methods stored in the chosen result DTO.
			psmt.setString(13, unidentifiedFoundPersonDto.getPersonCode());
			psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
			con.commit();
			saved = true;
		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in app_match_person_search ");
			try {
				if (con != null) {
					con.rollback();
				}
			} catch (SQLException e1) {
				logger.log(3, e1);
			}
			throw ex;
		}
		return saved;
	}
}
