package org.jalvovia.cas.state.offline.dao.uidb;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

	/**
	 * Inserts the identifier's personal information into t_person_info and
	 * stores the generated person code on the dto.
	 */
	private int insertIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {

		jalvoviaLogger.log(6,
				" Inside insertIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement pst = null;
		String identifierPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,"
				+ "LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,LANG_CD,"
				+ "ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";
		try {
			pst = con.prepareStatement(identifierPersonalQuery);
			// This type code goes both onto the dto and into the code generator, so the stored
			// type and the generated code agree.
			int personTypeCode = 15;
			unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.setPersonTypeCode(personTypeCode);
			// The person code is generated on the caller's connection and stored on the dto before
			// any binding, because insertIdentifierAddressInfo later reads it from the dto as
			// PERSON_CODE for both address rows. This method must therefore run before the address
			// insert.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.setPersonCode(personCode);

			// The person code must be all digits; otherwise BigDecimal throws before the insert
			// runs.
			pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));// PERSON_CODE

			pst.setInt(2, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getPersonTypeCode());// PERSON_TYPE_CD

			pst.setString(3,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());// uid

			pst.setString(4, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getFirstName());// FIRST_NAME

			pst.setString(5, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getMiddleName());// MIDDLE_NAME

			pst.setString(6, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getLastName());// LAST_NAME

			pst.setInt(7, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getRelationTypeId());// RELATION_TYPE_CD
			pst.setString(8, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getRelativeName());// RELATIVE_NAME

			String mobileOne = null;
			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerOne() != null) {
				mobileOne = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerOne().toString();
			}
			// A null or empty mobile number binds zero. The literal's leading zeros are not kept,
			// so the column gets the value 0. Non-digit text makes BigInteger throw
			// NumberFormatException, which is not a SQLException and so skips the log below.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("0000000"));
			}

			String mobileTwo = null;
			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerTwo() != null) {
				mobileTwo = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerTwo().toString();
			}
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(10, bigDec);
			} else {
				pst.setBigDecimal(10, new BigDecimal("000000000"));
			}
			pst.setString(11,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
							.getLandlineNumber());// TELEPHONE
			pst.setString(12, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getEmailId());// EMAIL
			pst.setNull(13, Types.INTEGER);// NATIONALITY_CD
			pst.setNull(14, Types.INTEGER);// NATIONAL_ID_TYPE_CD
			pst.setString(15, "");// NATIONAL_ID_NUM
			pst.setString(16, "");// PASSPORT_ISSUE_PLC
			pst.setNull(17, Types.DATE);// PASSPORT_ISSUE_DT
			pst.setInt(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());// LANG_CD
			pst.setInt(19, 1);// ORIGINAL_RECORD
			// REG_YEAR is the current year from the JVM's default calendar, not the database clock
			// used for RECORD_CREATED_ON.
			pst.setInt(20, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));// REG_YEAR
			pst.setInt(21, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());// STATE_CD
			pst.setInt(22, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());// DISTRICT_CD
			pst.setInt(23, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());// PS_ID
			pst.setString(24, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());// RECORD_CREATED_BY
			pst.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_info ");
			// The exception is rethrown after logging so the failure reaches the caller.
			throw ex;
		}
		// This method always returns 0. Failure is signalled only by an exception.
		return 0;
	}

	/**
	 * Loads the identifier's personal information and relation with the dead
	 * body for the given inquest number.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBIdentifierPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(6, "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		ResultSet rs1 = null;
		try {
			con = getConnection();
			// This uses inner joins, so no row comes back when the person's relation type has no
			// entry in the same language. The dto then keeps its previous values. If several rows
			// match, the last one wins.
			String query = "select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATION_TYPE, "
					+ "RELATIVE_NAME,MOBILE_1,MOBILE_2, " + "TELEPHONE,EMAIL  from t_person_info p,"
					+ "m_relation_type r, t_dead_body_registration d " + "where p.RELATION_TYPE_CD=r.RELATION_TYPE_CD "
					+ "and p.PERSON_CODE = d.identifier_pers_cd AND d.DB_INQUEST_NUM = ? "
					+ "and p.lang_cd=r.lang_cd " + "and p.lang_cd=d.lang_cd "
					+ "and d.lang_cd = ?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			// The language id is bound as a string, and the database compares it against the
			// numeric lang_cd.
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			// The left join still returns the registration row when relationship_with_db has no
			// matching relation type. In that case RELATION_TYPE is null.
			String qry = "select RELATION_TYPE from t_dead_body_registration db "
					+ "left join m_relation_type rt on rt.RELATION_TYPE_CD=db.relationship_with_db "
					+ "and rt.lang_cd=db.lang_cd where db.db_inquest_num=? and db.lang_cd=?";
			psmt1 = con.prepareStatement(qry);
			psmt1.setString(1, inquestNum);
			psmt1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			ResultSet rs = psmt.executeQuery();
			rs1 = psmt1.executeQuery();
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationTypeEng(rs.getString("RELATION_TYPE"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumerfirst(rs.getString("MOBILE_1"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumberSecond(rs.getString("MOBILE_2"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setLandlineNumber(rs.getString("TELEPHONE"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setEmailId(rs.getString("EMAIL"));

			}
			while (rs1.next()) {
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().setRalationWithDeadBody(rs1.getString("RELATION_TYPE"));
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
		} finally {
			try {
				psmt.close();
				psmt1.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
				jalvoviaLogger.log(3, ex);
			}
		}
		return unidentifiedDeadBodyBaseDto;
	}

	/**
	 * Inserts the identifier's present (type 1) and permanent (type 2)
	 * addresses into t_person_address as one batch.
	 */
	private int insertIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {

		jalvoviaLogger.log(6,
				" Inside insertIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
				+ "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,"
				+ "PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		// The statement is prepared outside the try, so a failure here propagates without the log
		// message below.
		PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);
		AddressDto addressDto = null;
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList();
		try {
			// The loop index is both the argument to the address-code generator and the ADDR_TYPE
			// value: 1 is the present address and 2 the permanent one. getUIDBIdentifierAddress
			// maps these same two values back.
			for (int i = 1; i < 3; i++) {
				// Both address codes are drawn before the batch runs, so they are consumed even if
				// executeBatch later fails.
				String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
				if (i == 1) {
					addressDto = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().getPresentAddressDto();
				} else if (i == 2) {
					addressDto = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().getPermanentAddressDto();
				}

				// The generated code is written back to the dto before the insert, so the dto
				// holds it even when the batch fails.
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3,
						new BigDecimal(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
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
				psmt.setInt(14, addressDto.getPinCode());
				// This stores "Y" or "N". The reader compares case-insensitively and leaves the
				// flag untouched for any other value.
				psmt.setString(15, (addressDto.isIsSameForPermanent() ? "Y" : "N"));
				psmt.setInt(16, 1);
				psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
				psmt.addBatch();
			}
			// Both address rows go to the database in a single batch.
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
			throw ex;
		}
		return 0;
	}

	/**
	 * Loads the identifier's addresses for the given inquest number.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBIdentifierAddress(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(6,
				"getUIDBIdentifierAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Nationality, state and district are inner-joined, so an address whose code has no
			// lookup entry in the same language is omitted. The police station is left-joined, so
			// PS may be null.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, "
					+ "p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,  "
					+ "s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE " + "FROM  "
					+ "t_dead_body_registration l  " + "INNER JOIN  t_person_address p "
					+ "ON  l.identifier_pers_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD  "
					+ "INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  "
					+ "INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  "
					+ "INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  "
					+ "LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
					+ "WHERE l.DB_INQUEST_NUM=? "
					+ "AND l.LANG_CD = ?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE is parsed from its string form. A null value throws
				// NumberFormatException, which the SQLException handler does not catch.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// A null PINCODE leaves the dto's default pin code unchanged.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Rows with a type other than 1 or 2 are not set as present or permanent. They
				// only reach setAddressDtoList below.
				if (rs.getInt("ADDR_TYPE") == 1) {
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto()
							.setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}
				// setAddressDtoList is called once for every row read.
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().setAddressDtoList(addressDto);

			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
			// On an SQL error the dto is returned as far as it was filled, and finally still
			// releases the connection, result set and statement.
			return unidentifiedDeadBodyBaseDto;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}

}
