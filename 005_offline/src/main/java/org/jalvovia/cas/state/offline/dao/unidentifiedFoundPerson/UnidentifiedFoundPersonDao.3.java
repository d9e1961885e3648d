/*
 * Writes a newly found, unidentified person's case into the offline database through a
 * caller-supplied JDBC connection. UnidentifiedPersonDetails obtains a registration number,
 * inserts one t_unidentified_person row from the DTO's general-info, informant and other-details
 * parts plus the logged-in user's location, then calls updateGDEntryTable on the same connection.
 * savePeronalInfo and savepersonalAddress insert single t_person_info and t_person_address rows
 * for person and address codes the caller already holds. The main insert binds these codes as
 * person and address references, so those rows are presumably written first.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Set on each UnidentifiedPersonDetails call and read again later in that call to derive the
	 * serial number, so one instance should not run that method concurrently.
	 */
	private String unidentifiedFoundPersonSrialNoString;

	/**
	 * Bound as PERSON_TYPE_CD in every t_person_info row this class writes.
	 */
	private int personTypeCode = 32;
	/**
	 * Returns the same DTO it received, now carrying the generated registration number as both FIR
	 * number and registration number. Informant, found-person and under-custody codes must already
	 * be set on it.
	 */
	public UnidentifiedFoundPersonDto UnidentifiedPersonDetails(Connection con, UnidentifiedFoundPersonDto baseDao) throws Exception {
		logger.log(6,
				"In UnidentifiedPersonDetails(Connection con ,UnidentifiedFoundPersonDto baseDao)");
		PreparedStatement psmt = null;

		Calendar c1 = Calendar.getInstance();

		Date d1 = null;
		// Throws ParseException, before any statement is prepared, if the GD date text does not
		// begin with a date in dd/MM/yyyy form.
		d1 = df.parse(baseDao.getGeneralInfoUnIdentifiedDto().getGdDate());
		c1.setTime(d1);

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
		// Binds 44 placeholders; RECORD_CREATED_ON and RECORD_SYNC_FROM are filled by sysdate()
		// and the literal 'PS' in the SQL, so OTHER_INFORMATION is placeholder 31 and
		// OTHER_UNIDENTIFIED_REASON is 32.
		try {
			psmt = con.prepareStatement(unidentifiedFoundSql);

			// The one generated number feeds UNIDENT_REG_NUM, the DTO's FIR and registration
			// numbers, and the UNIDENTIFIED_SRNO derived below. It must be all digits or the
			// BigDecimal conversion fails.
			unidentifiedFoundPersonSrialNoString = getUnidentifiedFoundPersonRegNumber(con);

			// setting system generated unidentifiedFoundPersonNumber to app
			baseDao.setFirNumber(unidentifiedFoundPersonSrialNoString);
			baseDao.setFirNumber(unidentifiedFoundPersonSrialNoString);

			baseDao.setRegistrationNumber(unidentifiedFoundPersonSrialNoString);
			psmt.setBigDecimal(1, new BigDecimal(unidentifiedFoundPersonSrialNoString));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, 1);
			psmt.setBigDecimal(4, new BigDecimal(baseDao.getGeneralInfoUnIdentifiedDto().getGdNo()));

			psmt.setString(5, baseDao.getGeneralInfoUnIdentifiedDto().getGdDateTime());

			// A complaint time that is null or a single character is stored as SQL null instead of
			// being formatted.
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
			psmt.setString(9, baseDao.getGeneralInfoUnIdentifiedDto().getModeOfInfoId());
			psmt.setString(10, baseDao.getGeneralInfoUnIdentifiedDto().getDetailsOfInfo());

			// String concatenation turns the reason id into text whatever its declared type.
			psmt.setString(11, baseDao.getGeneralInfoUnIdentifiedDto().getReasonForNotIdentifiedId() + "");
			psmt.setString(12, JalvoviaFormatUtils
					.getStringSqlDateTime(baseDao.getGeneralInfoUnIdentifiedDto().getFoundDateTime()));

			psmt.setString(13, baseDao.getGeneralInfoUnIdentifiedDto().getFoundPlace());
			// The informant's brought-by-police flag becomes the single character Y or N.
			psmt.setString(14, baseDao.getInformantInfoPersonalDto().isBroughtBypolice() ? "Y" : "N");

			psmt.setInt(15, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getFoundConditionCode());
			psmt.setString(16, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getSafeCustodyWherePersonPlace());

			psmt.setString(17, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getIsReligionSymbolFound());
			psmt.setString(18, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getReligionSymbolDetails());

			psmt.setString(19, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getIsOtherArticlesFound());
			psmt.setString(20, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getOtherArticlesDetails());

			psmt.setString(21, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getIsFingerPrintTaken());
			psmt.setString(22, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getFingerPrintDetails());

			psmt.setString(23, baseDao.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());

			// A null informant person or address code is stored as 0. An empty string would still
			// throw NumberFormatException.
			psmt.setBigDecimal(24,
					new BigDecimal(baseDao.getInformantPersonCd() != null ? baseDao.getInformantPersonCd() : "0"));
			psmt.setBigDecimal(25, new BigDecimal(baseDao.getInformantPersonAddresCD() != null
					? baseDao.getInformantPersonAddresCD() : "0"));
			// No null default here: both codes must be non-null numeric strings, or building the
			// BigDecimal throws before the insert runs.
			psmt.setBigDecimal(26, new BigDecimal(baseDao.getUnidentifyPersonCd()));
			psmt.setBigDecimal(27, new BigDecimal(baseDao.getUnderCustodyAddrCd()));
			psmt.setString(28,
					baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getNameOfOrganization());
			psmt.setString(29, baseDao.getInformantInfoPersonalDto().getOfficerId());
			psmt.setString(30, baseDao.getUnderCustodyPersonCd());
			psmt.setString(31, baseDao.getOtherDetailsOfUnidentifiedFoundPerson().getRemarks());
			psmt.setString(32, baseDao.getGeneralInfoUnIdentifiedDto().getOtherReason());
			psmt.setInt(33, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(34, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(35, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			// REG_YEAR comes from a shared constant, which must parse as an integer.
			psmt.setInt(36, Integer.valueOf(JalvoviaFormatUtils.YEAR));

			// Integer.parseInt drops leading zeros, so a last-five-digit part of "00042" is stored
			// as 42. Any non-digit character throws NumberFormatException.
			int srno = Integer.parseInt(JALVOVIAUtil.getLastNDigit(unidentifiedFoundPersonSrialNoString, 5));
			psmt.setInt(37, srno);
			psmt.setString(38, CCTNSAPP.getLoggedInUserDto().getUserName());
			// officer in charge and enquiry officer details stored alongside the record
			String[] officerDetails = jalvoviaGenericUtilityBo
					.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
			psmt.setString(39, officerDetails[0]);
			psmt.setString(40, officerDetails[1]);
			psmt.setString(41, officerDetails[2]);

			// Same three-entry lookup, this time for the enquiry officer picked in the general
			// info.
			String[] enquiryOfficer = jalvoviaGenericUtilityBo
					.getRankAndOfficerName(baseDao.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
			psmt.setString(42, enquiryOfficer[0]);
			psmt.setString(43, enquiryOfficer[1]);
			psmt.setString(44, enquiryOfficer[2]);
			psmt.executeUpdate();
			
			// Runs only after the insert succeeds and uses the same connection, so whatever
			// transaction con holds spans both writes.
			updateGDEntryTable(baseDao, con);

		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_unidentified_person ");
			throw ex;

		}
		return baseDao;
	}

	/**
	 * Inserts one t_person_info row under the caller-supplied code. Passport and national-id
	 * columns come from otherDto, and a null otherDto stores 0 and nulls in their place.
	 */
	public void savePeronalInfo(Connection con, String personCode, PersonalInfoDto pdto, OtherInfoDto otherDto)
			throws Exception {
		logger.log(6, "In savePeronalInfo (String personCode, PersonalInfoDto pdto, OtherInfoDto otherDto)");
		String savePersonalInfo = null;
		savePersonalInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,ORIGINAL_RECORD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,EMAIL,NATIONALITY_CD,RELATION_TYPE_CD,RELATIVE_NAME,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM,MOBILE_2,STATE_CD,PS_ID,DISTRICT_CD) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		PreparedStatement psmt = null;

		try {
			psmt = con.prepareStatement(savePersonalInfo);
			// Nationality defaults to 80 when otherDto is null; otherwise the value comes from
			// pdto.
			int nationId = 80;
			if (otherDto != null) {
				nationId = pdto.getNationalityId();
			}
			// personCode must be a numeric string for the BigDecimal conversion.
			psmt.setBigDecimal(1, new BigDecimal(personCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.setInt(3, 1);
			psmt.setInt(4, personTypeCode);
			psmt.setString(5, pdto.getFirstName());

			psmt.setString(6, pdto.getMiddleName());
			psmt.setString(7, pdto.getLastName());
			psmt.setString(8, pdto.getLandlineNumber());
			// Both mobile getters must return non-null text. An empty string stores SQL null, and
			// anything else must parse as a number.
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
			psmt.setString(18, pdto.getUID());

			if (!pdto.getMobileNumberSecond().equals("")) {
				psmt.setBigDecimal(19, new BigDecimal(pdto.getMobileNumberSecond()));
			} else {
				psmt.setNull(19, Types.BIGINT);
			}
			// JDBC binds by index, so setting 21 before 20 and 22 is harmless, as long as all 22
			// placeholders are set before executeUpdate.
			psmt.setInt(21, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

			psmt.setInt(20, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(22, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());

			psmt.executeUpdate();

		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_person_info ");
			throw ex;
		}
	}

	/**
	 * Inserts one t_person_address row linking addressCode to personCode. addressType goes into
	 * ADDR_TYPE and isSameAsPresent into IS_PERM_ADDR_SAME.
	 */
	public void savepersonalAddress(Connection con, String personCode, String addressCode, AddressDto addressDto,
			int addressType, boolean isSameAsPresent) throws Exception {
		logger.log(6,
				"In savepersonalAddress(String personCode, String addressCode, AddressDto addressDto,int addressType)");
		PreparedStatement psm = null;
		// RECORD_CREATED_ON is filled by SYSDATE() in the SQL, so ORIGINAL_RECORD and
		// IS_PERM_ADDR_SAME are placeholders 16 and 17.
		String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";

		try {
			psm = con.prepareStatement(savePersonalInfo);
			// Passing through BigInteger requires whole-number codes: "12.5" throws
			// NumberFormatException, while "0012" binds as 12.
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

			psm.setInt(10, addressDto.getCountryNameId());
			psm.setInt(11, addressDto.getStateId());
			psm.setInt(12, addressDto.getDistrictId());
			psm.setInt(13, addressDto.getPoliceStationId());
			// The pin code is bound as an int, so a leading zero in the entered code is not kept.
			psm.setInt(14, addressDto.getPinCode());
			psm.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());

			psm.setInt(16, 1);
			// Maps the flag to the Y/N text stored in IS_PERM_ADDR_SAME.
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

}
