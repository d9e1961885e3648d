/*
 * Reads and writes the records of an unidentified dead body with plain JDBC, on tables keyed by
 * person code and language code. The two public readers look up rows by inquest number. Each opens
 * and releases its own connection, logs any SQLException and returns the same DTO it was given,
 * filled in place. The three private writers take the caller's connection and insert the deceased
 * person's ID numbers, the identification marks and the informant's personal details. They rethrow
 * SQL failures to the caller and never close that connection; the informant writer first generates
 * a person code and stores it back on the DTO.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets getConnection and releaseJDBCResources from JalvoviaBaseDao; only the two public readers
 * use them, while the private writers work on a connection passed in by the caller.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

	/**
	 * One logger per class; methods log an entry trace at level 6 and log caught exceptions at
	 * level 3 or 6.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(UnidentifiedDeadBodyDAO.class.getName());

	/**
	 * This method is used to fetch UnidentifiedDeadBody Deceased Address details
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 *            ,inquestNum
	 * @return unidentifiedDeadBodyBaseDto
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBDeceasedAddress(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		jalvoviaLogger
				.log(6,
						"getUIDBDeceasedAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// Registration rows are joined to the address rows of the same person and language.
			// The nationality, state and district joins are inner joins, so an address missing any
			// of those codes yields no row, while the police station is a left join and may come
			// back null. The inquest number is bound as a parameter; the language filter is
			// concatenated from the logged-in user's language id.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY, "
					+ " s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM  t_dead_body_registration l "
					+ " INNER JOIN  t_person_address p ON  l.person_code=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD "
					+ " INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD "
					+ " INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD "
					+ " INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD "
					+ " LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
					+ "WHERE l.DB_INQUEST_NUM=?"
					+ " AND l.LANG_CD = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// Each matching row builds a new AddressDto, so a person with both a present and a
			// permanent address produces two DTOs.
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();

				// ADDR_TYPE is parsed from its string form. A null or non-numeric value throws
				// NumberFormatException, which the SQLException handler does not catch; finally
				// still releases the resources.
				addressDto.setAddressType(Integer.parseInt(rs
						.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// getting state
				addressDto.setStateName(rs.getString("STATE"));

				// Setting District name
				addressDto.setDistrict(rs.getString("DISTRICT"));
				// setting police station name
				addressDto.setPoliceStation(rs.getString("ps"));		
				// "Y" or "N" in any case sets the flag to true or false; any other value,
				// including null, leaves the DTO's existing value untouched.
				if("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(true);
				}else if("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(false);
				}
				// The pincode is parsed only when the column is non-null, so a missing pincode
				// leaves the field at its default.
				if(rs.getString("PINCODE")!=null){	
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Type 1 fills the present-address slot and type 2 the permanent one. Any other
				// type is only passed to setAddressDtoList below.
				if (rs.getInt("ADDR_TYPE") == 1) {
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().
					getAddressInformationDto().setPresentAddressDto(addressDto);

				} else if (rs.getInt("ADDR_TYPE") == 2) {
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().
					getAddressInformationDto().setPermanentAddressDto(addressDto);

				}

				// Runs for every row whatever its address type, after the type-specific slot above
				// has been set.
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().
				setAddressDtoList(addressDto);
			}
		} catch (SQLException ex) {
			// On a SQL failure the DTO is still returned, holding whatever rows were mapped before
			// the error.
			jalvoviaLogger.log(3, ex);
		} finally {
			// Runs on success and on exception, so the connection, result set and statement are
			// released in both cases.
			this.releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	
	/**
	 * This method inserts the national ID types and numbers of the deceased person
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return int
	 * @throws Exception
	 */
	private int insertDeceasedPersonIDTypeAndIDNum(
			final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			final Connection con) throws Exception
			{
		jalvoviaLogger
		.log(6,
				" Inside insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement psmt = null;
		// Starts at 1 and counts the ID rows, forming the last digits of each NATIONAL_ID_SRNO.
		int count = 1;
		String num = "";
		String sqlQuery = "INSERT INTO "
				+ " t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"
				+ "NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,?,Now(),?,?,'PS')";

		try {
			psmt = con.prepareStatement(sqlQuery);

			final List<TableModelDto> idTypeList = unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getOtherInfoDto().getTableModelDtoList();

			// Adds one batched insert per TableModelDto. Column one key holds the ID type code and
			// column two key the ID number. An empty list adds nothing to the batch.
			for (TableModelDto tableModelDto : idTypeList) {
				psmt.setInt(1, unidentifiedDeadBodyBaseDto
						.getLoggedInUserDto().getLanguageId());
				// Reset to the bare person code on every pass so the suffixes do not pile up.
				String idSerialNumber = unidentifiedDeadBodyBaseDto
						.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode();

				// For counts 1 to 99 the suffix is "0" plus the count. With person code 123, the
				// first row gets 12301, the ninth 12309 and the tenth 123010.
				if (count >= 0 && count < 100) {
					num = "0" + String.valueOf(count);
				}
				idSerialNumber = idSerialNumber + num;
				// BigDecimal needs a numeric person code; any other text throws
				// NumberFormatException before the batch is sent.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto
						.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, unidentifiedDeadBodyBaseDto
						.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getOtherInfoDto().getNationalityId());
				psmt.setString(5, tableModelDto.getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// ID type 1 carries the passport issue date and place; every other type stores a
				// null date and an empty place. A non-numeric type key throws
				// NumberFormatException here.
				if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {

					psmt.setDate(7, unidentifiedDeadBodyBaseDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto()
							.getOtherInfoDto().getPassportIssueDate());
					psmt.setString(8, unidentifiedDeadBodyBaseDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto()
							.getOtherInfoDto().getPassportIssuePlace());

				} else {

					psmt.setDate(7, null);
					psmt.setString(8, "");
				}
				psmt.setString(9, unidentifiedDeadBodyBaseDto
						.getLoggedInUserDto().getUserName());
				// ORIGINAL_RECORD is written as 1 on every row, the same as in the other two
				// writers.
				psmt.setInt(10, 1);
				

				psmt.addBatch();
				count++;
			}
			// All rows go to the database in one batch after the loop. The method returns 0
			// whatever the batch result.
			psmt.executeBatch();
		} catch (final SQLException ex) {
			jalvoviaLogger.log(6,
			"Error while inserting in t_person_nationality ");
			// Logged at level 6 and rethrown, leaving the caller to deal with the connection and
			// any partial writes.
			throw ex;
		} 
		return 0;
	}
			
	/**
	 * This method saves the identification Marks details of deceased person
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return int
	 * @throws SQLException,Exception
	 */
	private int saveDeceasedPersIdentificationMarksDto(
			final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			final Connection con) throws Exception {
		jalvoviaLogger
		.log(6,
				" Inside saveDeceasedPersIdentificationMarksDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		// Only one marks row is written per call, so the serial always ends in "01": person code
		// 123 gives IDENTITY_SRNO 12301.
		int count = 1;
		String num = "";
		final String save_IdentificationMarks = "INSERT INTO "
				+ "t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,"
				+ "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,"
				+ "PLACE_TATTOO,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,"
				+ "PLACE_BLACKMARK,RECORD_SYNC_FROM)" + "VALUES(?,?,?,?,?,?,?,?,?,?,Now(),?,'PS')";

		// Prepared outside the try block, so a failure here reaches the caller without the log
		// line below.
		final PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);

		String identificationNumber = unidentifiedDeadBodyBaseDto
				.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getPersonCode();

		try {

			if (count >= 0 && count < 100) {
				num = "0" + String.valueOf(count);
			}
			identificationNumber = identificationNumber + num;
			psm.setBigDecimal(1, new BigDecimal(identificationNumber));
			psm.setBigDecimal(2, new BigDecimal(unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));
			psm.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			// Placeholders 4 to 8 take the burn-mark, leucoderma, mole, scar and tattoo values
			// from the physical description, in that column order.
			psm.setInt(4, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getBurnMarks());
			psm.setInt(5, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getLeucoderma());
			psm.setInt(6, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getMoles());
			psm.setInt(7, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getScarMarks());
			psm.setInt(8, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getTattoMarks());
			
			// Placeholder 9 is ORIGINAL_RECORD and 10 is RECORD_CREATED_BY. RECORD_CREATED_ON is
			// filled by Now() in the SQL, so PLACE_BLACKMARK takes placeholder 11.
			psm.setInt(9, 1);
			psm.setString(10, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getUserName());
			psm.setInt(11, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getBlackMarks());
			psm.executeUpdate();
			count++;
		} catch (final SQLException ex) {
			jalvoviaLogger.log(6,
			"Error while inserting in t_person_identity_marks ");
			throw ex;
		}
		return 0;
	}
	/**
	 * This method saves the informant personal details through a prepared
	 * JDBC statement
	 * 
	 * @param con
	 * @return int
	 * @throws SQLException,Exception
	 */
	private int insertInformantPersonalInfo(
			final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws SQLException,
			Exception {
		jalvoviaLogger
		.log(6,
				" Inside insertInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement pst = null;
		final String informantPersonalQuery = "insert into t_person_info"
				+ "(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,"
				+ "MIDDLE_NAME,LAST_NAME,RELATION_TYPE_CD,"
				+ "RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,NATIONALITY_CD,"
				+ "NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,"
				+ "LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";

		try {
			pst = con.prepareStatement(informantPersonalQuery);
			// The fixed type code 32 is set on the DTO and passed to the generator, so the stored
			// type and the generated code use the same value.
			int personTypeCode = 32;
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonTypeCode(personTypeCode);
			// The code comes from the type code and the police station id of CCTNSAPP's logged-in
			// user, on the same connection. It is written into the DTO before binding, because
			// placeholder 1 reads it back from there.
			final String personCode = new JALVOVIANumberGeneratorBo()
					.getPersonCode(personTypeCode, CCTNSAPP
							.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonCode(personCode);

			pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto
					.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));
			pst.setInt(2, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
			pst.setString(3, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getUID());
			pst.setString(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			pst.setString(5, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			pst.setString(6, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getLastName());
			pst.setInt(7, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			pst.setString(8, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

			
			// The mobile value is turned into a string and then parsed as a BigInteger, so any
			// non-digit character throws NumberFormatException.
			String mobileOne = null;
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
				mobileOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerOne().toString();
			}

			if ((mobileOne != null) && !("".equals(mobileOne))) {
				final BigInteger bigOne = new BigInteger(mobileOne);

				final BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				// A missing or empty first mobile is stored as BigDecimal "0000000", which is
				// numerically zero.
				pst.setBigDecimal(9, new BigDecimal("0000000"));

			}

			
			String mobileTwo = null;
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
				mobileTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerTwo().toString();
			}

			if ((mobileTwo != null) && !("".equals(mobileTwo))) {

				final BigInteger bigOne = new BigInteger(mobileTwo);

				final BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(10, bigDec);
			} else {
				// The second mobile falls back the same way; "000000000" is also zero.
				pst.setBigDecimal(10, new BigDecimal("000000000"));

			}
			pst.setString(11, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			pst.setString(12, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getEmailId());
			pst.setInt(13, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getNationalityId());

			// An ID type of 0 counts as not given and is stored as SQL NULL rather than 0.
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getNationalityIdType() != 0) {
				pst.setInt(14,
						unidentifiedDeadBodyBaseDto.getInformantInfoDto()
								.getCoreInfoDto().getOtherInfoDto()
								.getNationalityIdType());
			} else {
				pst.setNull(14, java.sql.Types.INTEGER);
			}

			pst.setString(15, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
			// The passport issue place is always a single space, while the issue date still comes
			// from the DTO and may be null.
			pst.setString(16, " ");
			pst.setDate(17, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());

			pst.setInt(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			pst.setInt(19, 1);
			// REG_YEAR is the current calendar year in the default time zone; the string round
			// trip yields the same int.
			pst.setInt(20, Integer.parseInt(String.valueOf(Calendar
					.getInstance().get(Calendar.YEAR))));
			// State, district and police station come from the DTO's logged-in user, while the
			// person code above used CCTNSAPP's logged-in user.
			pst.setInt(21, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			pst.setInt(22, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			pst.setInt(23, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			pst.setString(24, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getUserName());

			// Inserts one row, with RECORD_CREATED_ON set by sysdate() in the SQL.
			pst.executeUpdate();
		} catch (final SQLException ex) {
			jalvoviaLogger.log(6,
			"Error while inserting in  t_person_info ");
			throw ex;
		} 
		return 0;
	}
	
/**
 * This method is used to fetch UnidentifiedDeadBody Informent Personal details
 * @param unidentifiedDeadBodyBaseDto,inquestNum
 * @return unidentifiedDeadBodyBaseDto
 */
public UnidentifiedDeadBodyBaseDto getUIDBInformentPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger
				.log(6,
						"getUIDBInformentPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// Implicit joins connect the informant to the registration through informer_person_cd
			// and to the relation type in the same language. An informant whose relation type code
			// has no row in that language returns nothing. The inquest number is bound; the
			// language is concatenated.
			String query="select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATION_TYPE, "
					+ "RELATIVE_NAME,MOBILE_1,MOBILE_2, TELEPHONE,EMAIL " +
					" from t_person_info p,m_relation_type r, t_dead_body_registration d "
					+"where p.RELATION_TYPE_CD=r.RELATION_TYPE_CD and p.PERSON_CODE = d.informer_person_cd"+
					" AND d.DB_INQUEST_NUM = ? and p.lang_cd=r.lang_cd and p.lang_cd=d.lang_cd and d.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			
			// Each row overwrites the same informant fields, so with several matches the last one
			// wins. With no match the DTO comes back unchanged.
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
			}
		} catch (SQLException ex) {
			// As in the address reader, the failure is logged at level 3 and the partly filled DTO
			// is still returned.
			jalvoviaLogger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
}
