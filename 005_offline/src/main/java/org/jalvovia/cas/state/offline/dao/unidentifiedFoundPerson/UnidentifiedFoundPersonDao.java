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

/**
 * DAO for the registration of unidentified found persons: saving informant and
 * custody person details, their addresses and identity records, and reading
 * identity records back.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private String unidentifiedFoundPersonSrialNoString;

	/**
	 * The same person type is used for both the informant and the custody person codes.
	 */
	private int personTypeCode = 32;
	private int seqNo = 1;
	/**
	 * Read once when the DAO is built, which needs a logged-in user at that point. A later change
	 * of user is not seen by this instance.
	 */
	private int policeStationCode = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();

	public String saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto) {
		logger.log(6, "saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto)");
		Connection con = getConnection();
		try {

			// All saves run as one transaction and are committed only after every step succeeds.
			// Any exception rolls them all back.
			con.setAutoCommit(false);
			saveInformantDetails(con, baseDto);
			saveWhomUnderUnidentifiedPersonKept(con, baseDto);
			savcUnidentifireFoundPersonDescribtion(con, baseDto);
			// baseDto is replaced by the returned DTO, and the FIR number used below and returned
			// comes from it.
			baseDto = UnidentifiedPersonDetails(con, baseDto);

			baseDto.getPersonPhysicalInfomation().setFirNumber(baseDto.getFirNumber());
			// seqNo is an instance field, so it is reset before the uploads and again after them.
			// That way the next registration on this instance starts from 1.
			seqNo = 1;
			seqNo = saveFileUplode(con, null, baseDto.getPersonPhysicalInfomation(), "1");
			saveFileUplode(con, baseDto, null, "2");

			seqNo = 1;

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
		} catch (Exception e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3, e);
			}
			logger.log(3, e);
		}

		// This is returned even after a rollback, so a non-null value alone does not show that the
		// registration was committed.
		return baseDto.getFirNumber();
	}

	private String getPersonCode(Connection con, int personType, int psCode) throws SQLException {
		String personCode = jalvoViaNumberGeneratorBo.getPersonCode(personType, psCode, con);
		return personCode;
	}

	public String getAddressCode(Connection con, int addressType) throws SQLException {
		String addressCode = jalvoViaNumberGeneratorBo.getUpdatePersonAddressCode(policeStationCode, addressType, con);
		return addressCode;
	}

	public String getUnidentifiedFoundPersonRegNumber(Connection con) throws SQLException, Exception {
		String unidentifiedFoundPersonRegNo = jalvoViaNumberGeneratorBo
				.getUnidentifiedFoundPersonRegNo(policeStationCode, con);
		return unidentifiedFoundPersonRegNo;

	}

	public void saveInformantDetails(Connection con, UnidentifiedFoundPersonDto dto) throws Exception {
		logger.log(6, "saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");
		// Relation values come from the temp personal info. In the police branch they are copied
		// onto a different personal info object.
		int relationTypeId = dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelationTypeId();
		String relationName = dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelativeName();

		if (!dto.getInformantInfoPersonalDto().isBroughtBypolice()) {
			AddressDto addPre = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto()
					.getPresentAddressDto();

			boolean isSameAsPresent = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto()
					.isIsSameAsPermanentAddress();

			String personCode = getPersonCode(con, personTypeCode, policeStationCode);
			dto.setInformantPersonCd(personCode);
			OtherInfoDto othrrdto = dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();

			String nameOfPerson = dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getFirstName();

			dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelationTypeId(relationTypeId);
			dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelativeName(relationName);
			dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setFirstName(nameOfPerson);

			savePeronalInfo(con, personCode,
					dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto(),
					othrrdto);

			OtherInfoDto otherDto = dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();

			saveUnidentifiedPersonIDTypeAndIDNum(otherDto, personCode, con);

			addPre.setAddressType(1);
			savepersonalAddress(con, personCode,
					dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto(),
					isSameAsPresent, dto);

		} else {

			// Informant brought by police: a single address is stored as type 1
			PersonalInfoDto pinfo = dto.getInformantInfoPersonalDto().getPersonalInfoDto();
			OtherInfoDto othrrdto = dto.getInformantInfoPersonalDto().getOtherInfoDto();
			AddressDto addPer = dto.getInformantInfoPersonalDto().getAddressInformationDto().getPermanentAddressDto();
			// With a police-brought informant, only the permanent address is saved, as type 1.
			boolean isSameAsPresent = true;
			String personCode = getPersonCode(con, personTypeCode, policeStationCode);
			String addressCode = getAddressCode(con, 1);

			pinfo.setRelationTypeId(relationTypeId);
			pinfo.setRelativeName(relationName);

			dto.setInformantPersonCd(personCode);
			dto.setInformantPersonAddresCD(addressCode);
			savePeronalInfo(con, personCode, pinfo, othrrdto);
			savepersonalAddress(con, personCode, addressCode, addPer, 1, isSameAsPresent);

		}

	}

	public void saveWhomUnderUnidentifiedPersonKept(Connection con, UnidentifiedFoundPersonDto dto) throws Exception {
		logger.log(6, "saveWhomUnderUnidentifiedPersonKept(Connection con ,UnidentifiedFoundPersonDto dto)");
		logger.log(6, "saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");

		AddressDto addPer = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto()
				.getPermanentAddressDto();
		AddressDto addPre = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto()
				.getPresentAddressDto();

		boolean isSameAsPresent = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto()
				.isIsSameAsPermanentAddress();

		String personCode = getPersonCode(con, personTypeCode, policeStationCode);
		savePeronalInfo(con, personCode, dto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto(), null);

		dto.setUnderCustodyPersonCd(personCode);

		// The present address is stored twice under two new codes. The custody address code kept
		// on the DTO is the type 2 one.
		if (isSameAsPresent) {
			// Present address is saved both as permanent (2) and present (1)
			String addressCode = getAddressCode(con, 2);
			savepersonalAddress(con, personCode, addressCode, addPre, 2, isSameAsPresent);
			dto.setUnderCustodyAddrCd(addressCode);
			addressCode = getAddressCode(con, 1);
			savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);

		} else {

			// A missing address is skipped and uses no address code.
			if (addPer != null) {
				String addressCode = getAddressCode(con, 2);
				addPer.setAddressType(2);
				savepersonalAddress(con, personCode, addressCode, addPer, 2, isSameAsPresent);
			}
			// The custody address code is set only when a present address exists.
			if (addPre != null) {
				String addressCode = getAddressCode(con, 1);
				addPre.setAddressType(1);
				dto.setUnderCustodyAddrCd(addressCode);
				savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);
			}

		}

	}

	private int saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto, String personcode, Connection con)

			throws Exception {
		logger.log(6, "saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto,String personcode,Connection con)");
		PreparedStatement psmt = null;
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
				// Builds the serial as the person code plus a two-digit counter starting at 1. For
				// example, person code 4501 gives 450101 for the first ID and 450102 for the
				// second. This holds for counters 1 to 99.
				if ((count >= 0) && (count < 10)) {
					num = "0" + String.valueOf(count);
				} else if ((count >= 10) && (count < 100)) {
					num = String.valueOf(count);
				}
				idSerialNumber = idSerialNumber + num;
				// The person code and serial must be numeric strings, or BigDecimal throws
				// NumberFormatException.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setBigDecimal(3, new BigDecimal(personcode));
				psmt.setInt(4, otherInfoDto.getNationalityId());
				psmt.setString(5, tableModelDto.getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// ID type 1 carries passport issue date and place
				if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
					psmt.setDate(7, otherInfoDto.getPassportIssueDate());
					psmt.setString(8, otherInfoDto.getPassportIssuePlace());
				} else {

					psmt.setDate(7, null);
					// Non-passport types store a null date and an empty place.
					psmt.setString(8, "");
				}

				psmt.setString(9, otherInfoDto.getLoggedInUserDto().getUserName());
				psmt.setInt(10, 1);
				psmt.executeUpdate();
				count++;
			}

			// Returns one more than the number of rows inserted. Two IDs give 3, and an empty list
			// gives 1.
			return count;
		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_person_nationality ");
			throw ex;
		}

	}

	private OtherInfoDto getUnidentifiedPersonIDTypeAndIDNum(String personcode, Connection con)

	throws SQLException,

	Exception {
		logger.log(6, "In getUnidentifiedPersonIDTypeAndIDNum(String personcode,Connection con)");
		PreparedStatement psmt = null, psmt1 = null;
		ResultSet rs = null, rs1 = null;
		// FN_GET_DATE_INFO formats the passport issue date in the database
		String sqlQuery = "SELECT NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
				+ "FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC FROM t_person_nationality where PERSON_CODE=? and lang_cd=? ";
		// The caller's connection is replaced by a new one from getConnection, so this read runs
		// outside the caller's transaction.
		con = getConnection();
		psmt = con.prepareStatement(sqlQuery);
		psmt.setBigDecimal(1, new BigDecimal(personcode));
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs = psmt.executeQuery();
		OtherInfoDto otherInfoDto = new OtherInfoDto();

		List<TableModelDto> ModelDtoList = new ArrayList<TableModelDto>();
		TableModelDto tableModelDto = null;
		int nationalIdType = 0;
		while (rs.next()) {

			tableModelDto = new TableModelDto();
			// Nationality and passport fields are overwritten on each row, so the returned values
			// come from the last row.
			otherInfoDto.setNationalityId(rs.getInt(1));

			nationalIdType = rs.getInt(2);

			tableModelDto.setColumnOneKey(rs.getString(2));
			tableModelDto.setColumnTwoKey(rs.getString(3));
			if (nationalIdType == 1) {
				otherInfoDto.setPassportIssueDate(rs.getDate(4));
				otherInfoDto.setPassportIssuePlace(rs.getString(5));
				// Guards toString against a null passport issue date.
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

			// If no type name is found, the column keeps the numeric type code.
			if (rs1.next()) {

				tableModelDto.setColumnOneKey(rs1.getString(1));

			}
			ModelDtoList.add(tableModelDto);

		}

		// A person with no ID rows gets an empty list, not null.
		otherInfoDto.setTableModelDtoList(ModelDtoList);
		return otherInfoDto;

	}

}
