/*
 * Stores and reads dead animal inquest records in the local database. Several methods update the
 * panchnama fields of a registration row and insert a witness's person row, two address rows and a
 * witness link row. One works out the next serial suffix, and one lists registrations still
 * waiting for a postmortem. Each write method prepares a statement on the caller's connection and
 * binds values from the DTOs and from the logged-in user held by CCTNSAPP. It then executes the
 * statement and logs the changed key through genericRegistrationDao.insertIntoSyncLookUpTable with
 * "I" or "U". The address and witness inserts read the person code that
 * savePanchnamaWitnessPersonalDetails writes into the DTO, so that method has to run first.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class DeadAnimalDao extends JalvoviaBaseDao{

	
	/** logger. */
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(DeadAnimalDao.class.getName());

	/**
	 * One shared instance that every write method uses to log the table, key value, key column and
	 * change type of each row it touches.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	
	/***
	 * To update details for Panchnama in t_dead_animal_registration table
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	private boolean updateDeadAnimalDetailsForPanchnama(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger
				.log(6,
						"Inside updateDeadAnimalDetailsForPanchnama(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		boolean flag = false;
		PreparedStatement psmt = null;
		try {
			// IS_PANCHNAMA_DONE is forced to 'Y' and the three sync columns are set to null, so
			// the row counts as changed since the last sync. DUMMY_COLUMN_2 takes the general info
			// status. Only the row matching both the inquest number and the user's language code
			// is updated.
			String inquestQuery = "update t_dead_animal_registration"
					+ " set MAGISTRATE_NAME=?, PANCHNAMA_DT=?,PANCHNAMA_DONE_BY=?, "
					+ "PANCHNAMA_OPINION=?,IS_PANCHNAMA_DONE = 'Y', RECORD_SYNC_TO = null, "
					+ "PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,RECORD_UPDATED_ON=Now(),"
					+ "RECORD_UPDATED_BY=?,DUMMY_COLUMN_2=? where "
					+ "ANIMAL_INQUEST_NUM=? and LANG_CD =?";

			psmt = con.prepareStatement(inquestQuery);

			psmt.setString(1, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getNameOfMagistrate());
			psmt.setString(2, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getDateOfPanchanama());
			psmt.setString(3, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getNameOfPoliceOfficerWhoConductedPanchanama());
			// toString is called on the opinion directly, so a null opinion throws
			// NullPointerException before the update runs.
			psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getOpinionOfPiliceOfficer().toString());
			psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(6, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
			psmt.setString(7, unidentifiedDeadBodyBaseDto
					.getDeadBodyRegistrationNum());
			psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.executeUpdate();
			
			// The update is logged with type "U", keyed by ANIMAL_INQUEST_NUM.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration",
					unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), "ANIMAL_INQUEST_NUM", "U");
	
			// The flag only shows that executeUpdate did not throw. The affected row count is not
			// checked, so an inquest number that matches no row still returns true.
			flag = true;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return flag;
	}
	
	/**
	 * To save the details of witness in PAnchnama details in t_person_info
	 * table.
	 * 
	 * @param witnessDetailsDTO
	 * @param con
	 * @return
	 * @throws Exception
	 */
	private boolean savePanchnamaWitnessPersonalDetails(
			CoreInfoDto witnessDetailsDTO, Connection con) throws Exception {

		jalvoviaLogger
				.log(6,
						"Inside savePanchnamaWitnessPersonalDetails(CoreInfoDto witnessDetailsDTO,Connection con)");
		boolean saved = false;
		PreparedStatement pst = null;

		String deceasedPersDetailsQuery = "insert into "
				+ "t_person_info(PERSON_CODE,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
				+ "GENDER_CD,AGE,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,LANG_CD,ORIGINAL_RECORD,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,YOB,DOB,AGE_FROM_YRS,AGE_TO_YRS,"
				+ "AGE_MONTHS,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR)" + "values"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,now(),'PS',?,?,?,?,?,?,?,?,?,?)";

		try {

			pst = con.prepareStatement(deceasedPersDetailsQuery);
			// The fixed type code is written into the DTO and also passed to the generator, so the
			// generated person code and the stored PERSON_TYPE_CD come from the same value.
			int personTypeCode = 69;

			witnessDetailsDTO.getPersonalInfoDto()
					.setPersonTypeCode(personTypeCode);

			// A new person code is generated for the user's police station on the same connection.
			// It is stored back in the DTO because the address and witness inserts read it from
			// there.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
					personTypeCode, CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);

			witnessDetailsDTO.getPersonalInfoDto().setPersonCode(personCode);

			// The person code must be a plain numeric string, or the BigDecimal constructor throws
			// NumberFormatException.
			pst.setBigDecimal(1, new BigDecimal(witnessDetailsDTO
					.getPersonalInfoDto().getPersonCode()));
			pst.setInt(2, witnessDetailsDTO.getPersonalInfoDto()
					.getPersonTypeCode());
			pst.setString(3, witnessDetailsDTO.getPersonalInfoDto()
					.getFirstName());
			pst.setString(4, witnessDetailsDTO.getPersonalInfoDto()
					.getMiddleName());
			pst.setString(5, witnessDetailsDTO.getPersonalInfoDto()
					.getLastName());
			pst.setInt(6, witnessDetailsDTO.getPersonalInfoDto().getGender_cd());
			// Age, year of birth, age range and age in months all use 0 to mean unknown, and each
			// of them is stored as SQL NULL instead of 0.
			if (witnessDetailsDTO.getPersonalInfoDto().getAge() != 0) {
				pst.setInt(7, witnessDetailsDTO.getPersonalInfoDto().getAge());
			} else {
				pst.setNull(7, java.sql.Types.INTEGER);
			}
			String mobileOne = null;
			if (witnessDetailsDTO.getPersonalInfoDto().getMobileNumerOne() != null) {
				mobileOne = witnessDetailsDTO.getPersonalInfoDto()
						.getMobileNumerOne().toString();
			}
			// A mobile number is parsed through BigInteger, so any non-digit character throws
			// NumberFormatException. A null or empty number is stored as BigDecimal "0000000",
			// which is numerically 0.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(8, bigDec);
			} else {
				pst.setBigDecimal(8, new BigDecimal("0000000"));
			}

			String mobileTwo = null;
			if (witnessDetailsDTO.getPersonalInfoDto().getMobileNumerTwo() != null) {
				mobileTwo = witnessDetailsDTO.getPersonalInfoDto()
						.getMobileNumerTwo().toString();
			}
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("000000000"));
			}
			pst.setString(10, witnessDetailsDTO.getPersonalInfoDto()
					.getLandlineNumber());
			pst.setString(11, witnessDetailsDTO.getPersonalInfoDto()
					.getEmailId());
			pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// ORIGINAL_RECORD is always 1 for rows created here. RECORD_SYNC_FROM is fixed to 'PS'
			// in the SQL.
			pst.setInt(13, 1);
			pst.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
			pst.setString(15, witnessDetailsDTO.getPersonalInfoDto().getUID());
			if (witnessDetailsDTO.getPersonalInfoDto().getYearOfBirth() != 0) {
				pst.setInt(16, witnessDetailsDTO.getPersonalInfoDto()
						.getYearOfBirth());
			} else {
				pst.setNull(16, java.sql.Types.INTEGER);
			}

			pst.setDate(17, witnessDetailsDTO.getPersonalInfoDto()
					.getDateOfBirth());
			if (witnessDetailsDTO.getPersonalInfoDto().getAgeFrom() != 0) {
				pst.setInt(18, witnessDetailsDTO.getPersonalInfoDto()
						.getAgeFrom());
			} else {
				pst.setNull(18, java.sql.Types.INTEGER);
			}
			if (witnessDetailsDTO.getPersonalInfoDto().getAgeTo() != 0) {
				pst.setInt(19, witnessDetailsDTO.getPersonalInfoDto().getAgeTo());
			} else {
				pst.setNull(19, java.sql.Types.INTEGER);
			}
			if (witnessDetailsDTO.getPersonalInfoDto().getAgeInMonths() != 0) {
				pst.setInt(20, witnessDetailsDTO.getPersonalInfoDto()
						.getAgeInMonths());
			} else {
				pst.setNull(20, java.sql.Types.INTEGER);
			}
			pst.setInt(21, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserStateId());
			pst.setInt(22, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			pst.setInt(23, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			// REG_YEAR is the current year from the default calendar. The round trip through
			// String leaves the int unchanged, so for example 2023 stays 2023.
			pst.setInt(24, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			pst.executeUpdate();
			
			// The new person row is logged with type "I", keyed by PERSON_CODE.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_person_info",
					witnessDetailsDTO.getPersonalInfoDto().getPersonCode(), "PERSON_CODE", "I");
			
			saved = true;

		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_info ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return saved;
	}
	
	/**
	 * To save the details of witness in PAnchnama details in t_person_address
	 * table.
	 * 
	 * @param witnessDetailsDTO
	 * @param con
	 * @return
	 * @throws Exception
	 */
	private boolean savePanchnamaWitnessAddressDetails(
			CoreInfoDto witnessDetailsDTO, Connection con) throws Exception {

		jalvoviaLogger
				.log(6,
						"Inside savePanchnamaWitnessAddressDetails(CoreInfoDto witnessDetailsDTO,Connection con)");
		boolean saved = false;
		PreparedStatement psmt = null;

		String witnessAddressInfo = "insert into "
				+ "t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
				+ "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,"
				+ "TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
				+ "IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

		try {

			psmt = con.prepareStatement(witnessAddressInfo);

			AddressDto addressDto = null;

			// address type 1 is the present address, 2 the permanent one
			for (int i = 1; i < 3; i++) {
				// The loop index doubles as the address type, so the generator is asked for a code
				// for type 1 and then for type 2.
				String addressCode = new JALVOVIANumberGeneratorBo()
						.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), i, con);
				// The present and permanent address DTOs must both be non-null. Otherwise
				// setAddressCode below throws NullPointerException.
				if (i == 1) {
					addressDto = witnessDetailsDTO.getAddressInformationDto()
							.getPresentAddressDto();
				} else if (i == 2) {
					addressDto = witnessDetailsDTO.getAddressInformationDto()
							.getPermanentAddressDto();
				}

				// The generated code is stored back in the DTO so the caller can see which
				// ADDRESS_CD each address got.
				addressDto.setAddressCode(addressCode);

				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// This reuses the person code that the personal-details insert put into the DTO.
				// If that code is still null, the constructor throws.
				psmt.setBigDecimal(3, new BigDecimal(witnessDetailsDTO
						.getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, i);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				// A pin code of 0 or less is stored as NULL.
				if (addressDto.getPinCode() > 0) {
					psmt.setInt(14, addressDto.getPinCode());
				} else {
					psmt.setNull(14, java.sql.Types.INTEGER);
				}
				psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
				psmt.setInt(16, 1);
				psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.addBatch();
				psmt.executeUpdate();
				// Each address row is logged with type "I", keyed by ADDRESS_CD. That gives two
				// lookup entries per witness.
				genericRegistrationDao.insertIntoSyncLookUpTable("t_person_address",
						addressCode, "ADDRESS_CD", "I");
				// The flag becomes true after the first address. Any failure on either address
				// throws, so the method returns false only if neither iteration runs, which the
				// fixed loop bounds rule out.
				saved = true;
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return saved;
	}
	
	
	/**
	 * To save the witness details of a dead animal inquest in t_dead_animal_witness
	 * table.
	 * 
	 * @param witnessDetailsDTO
	 * @param con
	 * @param dbInquestNum
	 * @param srNoLastDigits
	 * @return
	 * @throws Exception
	 */
	private boolean saveDeadAnimalWitnessInformation(
			CoreInfoDto witnessDetailsDTO, Connection con, String dbInquestNum,
			Integer srNoLastDigits) throws Exception {

		jalvoviaLogger
				.log(6,
						"Inside saveDeadAnimalWitnessInformation(CoreInfoDto witnessDetailsDTO,Connection con, String dbInquestNum, Integer srNoLastDigits)");

		boolean saved = false;
		PreparedStatement pst = null;

		String deceasedPersDetailsQuery = "insert into "
				+ "t_dead_animal_witness(LANG_CD,ANIMAL_WITN_SRNO,"
				+ "ANIMAL_INQUEST_NUM,WITNESS_PERSON_CD,WITNESS_STATEMENT,"
				+ "ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,now(),'PS')";

		try {

			pst = con.prepareStatement(deceasedPersDetailsQuery);
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The witness serial number is the inquest number followed by srNoLastDigits padded
			// through StringPadding.leftPad with width 2 and "0". The same concatenation is
			// repeated for the sync lookup key below, so the two must be changed together.
			pst.setBigDecimal(2, new BigDecimal(dbInquestNum
					+ StringPadding.leftPad(String.valueOf(srNoLastDigits), 2, "0")));
			pst.setBigDecimal(3, new BigDecimal(dbInquestNum));

			// The witness is linked to the person row through the person code already set on the
			// DTO.
			pst.setBigDecimal(4, new BigDecimal(witnessDetailsDTO
					.getPersonalInfoDto().getPersonCode()));

			pst.setString(5, witnessDetailsDTO.getOtherInfoDto()
					.getWitnessStatement());
			pst.setInt(6, 1);
			pst.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());

			pst.executeUpdate();
			
			// The lookup entry uses ANIMAL_WITN_SRNO as its key column and must hold exactly the
			// serial value inserted above.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_witness",
					dbInquestNum + StringPadding.leftPad(String.valueOf(srNoLastDigits), 2, "0"), "ANIMAL_WITN_SRNO", "I");
			
			saved = true;

		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_dead_animal_witness ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);

		}
		return saved;
	}
	
	/**
	 * To get Last Digits Of Serial Number in same table & column.
	 * 
	 * @param tableName
	 * @param colName
	 * @param inquestNum
	 * @param numOfLastDigits
	 * @param con
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	private int getLastDigitsOfSerialNumber(String tableName, String colName, String inquestNum, int numOfLastDigits,Connection con)
			throws SQLException, Exception {
		jalvoviaLogger
				.log(6,
						"Inside getLastDigitsOfSerialNumber(String tableName, String colName, String inquestNum, Connection con) ");
		// The query uses MAX, so it always returns one row. If no row matches, MAX is NULL and
		// getInt returns 0, so the method returns 0 and this starting value of 1 is always
		// overwritten.
		int lastSeqNum = 1;

		// The table and column names are concatenated into the SQL, and only the inquest number is
		// bound. SUBSTR starts at LENGTH minus (numOfLastDigits - 1) and runs to the end. For
		// example, a max value of 1234503 with numOfLastDigits 2 has length 7, starts at position
		// 6, yields "03", and getInt returns 3.
		String lastSeqNumQuery = new StringBuilder().append("select substr(max(").append(colName).
				append("),LENGTH(max(").append(colName).append("))-").append(numOfLastDigits-1).append(",").append("LENGTH(max(").append(colName).append("))) from ")
				.append(tableName).append(" where ANIMAL_INQUEST_NUM=?").toString();

		PreparedStatement pst = con.prepareStatement(lastSeqNumQuery);

		pst.setString(1, inquestNum);
		ResultSet result = pst.executeQuery();
		// Because of the aggregate, this loop runs exactly once.
		while (result.next()) {
			lastSeqNum = result.getInt(1);
		}
		// The statement is released here on the normal path only.
		if (pst != null) {
			releaseJDBCResources(con, null, pst);
		}
		return lastSeqNum;
	}
	
	/**
	 * Lists registrations in the user's language that have no postmortem sent date and whose
	 * latest enquiry is assigned to the logged-in staff code. Rows whose enquiry end action is 1
	 * or 2 are left out. It returns a list that can be empty.
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForPreprPstMrtm() {
		jalvoviaLogger
				.log(6," Inside getDeadAnimalRecordsForPreprPstMrtm()");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
		try {
			// Unlike the private helpers, this method opens its own connection and releases it in
			// the finally block.
			con = getConnection();
			// The enquiry join keeps only the row with the highest DB_EO_SRNO for each inquest.
			// Because ASSIGN_EO_CD is filtered in the WHERE clause, registrations with no enquiry
			// drop out despite the left join. ifnull keeps rows with a null end action, since NULL
			// NOT IN would never match. GROUP BY leaves one row per inquest number.
			String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, "
					+ "FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS "
					  + "from t_dead_animal_registration d "
			          + "left join t_dead_animal_enquiry de "
			          + "on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd "
			          + "and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 "
			          + "where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) "
			          + "left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd "
			          + "where d.lang_cd=?  and d.pm_sent_dt is null  and de.ASSIGN_EO_CD=? "
			          + "AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) "
			          + "group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";

			psmt = con.prepareStatement(query);

			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

			rs = psmt.executeQuery();
			while (rs.next()) {
				GeneralInfoDto generalInfoDto = new GeneralInfoDto();
				generalInfoDto.setInquestNo(rs
						.getString("ANIMAL_INQUEST_NUM"));
				generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
				generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
				generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
				generalInfoDto.setDeadPersonAddress(rs
						.getString("ANIMAL_ADDRESS"));
				// Only the first character of BODY_TYPE is kept. A null or empty value throws an
				// unchecked exception that the SQLException handler below does not catch.
				generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE")
						.charAt(0));
				deadAnimalSearchList.add(generalInfoDto);
			}

		} catch (SQLException ex) {
			// A database error is logged at level 3, and whatever rows were read so far are
			// returned. Callers therefore cannot tell a failure from a short or empty result.
			jalvoviaLogger.log(3, ex);
		}

		finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return deadAnimalSearchList;
	}
}
