/*
 * Writes the identifier of an unidentified dead body into the person tables. The identifier's
 * personal details go to t_person_info as one row, and the present and permanent addresses go to
 * t_person_address as two batched rows. Both methods share the caller's Connection. The person
 * code that insertIdentifierPersonalInfo generates and stores on the DTO is read back by
 * insertIdentifierAddressInfo as PERSON_CODE, so the personal insert must run first. Each method
 * logs, rethrows any SQLException and releases its statement in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao, which supplies releaseJDBCResources used by both inserts.
 */
public class DeadAnimalDao extends JalvoviaBaseDao{
	
	
	/**
	 * Logger named after this class; every message here is logged at level 6.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
	
	
	
	
	/**THis method is used to insert Identifier Peronal Information
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return
	 * @throws Exception
	 */
	private int insertIdentifierPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws Exception {
		jalvoviaLogger
				.log(6,
						" Inside insertIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");

		// Starts as null so the finally block can run even when prepareStatement throws.
		PreparedStatement pst = null;
		// Has eighteen placeholders; RECORD_CREATED_ON comes from sysdate() and RECORD_SYNC_FROM
		// is fixed to 'PS', so neither is bound.
		String identifierPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
				+ "RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";
		try {
			pst = con.prepareStatement(identifierPersonalQuery);

			// The fixed type code is written onto the DTO and also passed to the code generator,
			// so the bound PERSON_TYPE_CD and the generated code agree.
			int personTypeCode = 65;

			unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonTypeCode(personTypeCode);
			// The code is generated on the same connection from the logged-in user's police
			// station, then stored on the DTO for the address insert to reuse.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
					personTypeCode, CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
			unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonCode(personCode);
			// The code string is parsed into a BigDecimal; text that is not numeric throws
			// NumberFormatException, which the SQLException catch skips, though finally still
			// runs.
			pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));
			pst.setInt(2,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getPersonTypeCode());
			pst.setString(3, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getUID());
			pst.setString(
					4,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getFirstName());
			pst.setString(
					5,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getMiddleName());
			pst.setString(
					6,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getLastName());
			pst.setInt(7, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			pst.setString(
					8,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getRelativeName());

			// The mobile value is turned into a String so that a null value and an empty value can
			// both be detected before parsing.
			String mobileOne = null;

			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
				mobileOne = unidentifiedDeadBodyBaseDto
						.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerOne().toString();
			}
			// A non-empty value such as "9876543210" becomes BigInteger 9876543210 and then an
			// exact BigDecimal; null or empty binds a zero value instead.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("0000000"));
			}

			String mobileTwo = null;
			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
				mobileTwo = unidentifiedDeadBodyBaseDto
						.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerTwo().toString();
			}
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(10, bigDec);
			} else {
			pst.setBigDecimal(10, new BigDecimal("000000000"));
			}

			pst.setString(
					11,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getLandlineNumber());
			pst.setInt(12, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			// ORIGINAL_RECORD is always bound as 1.
			pst.setInt(13, 1);
			// Binds the current calendar year; the round trip through String gives back the same
			// int.
			pst.setInt(14, Integer.parseInt(String.valueOf(Calendar
					.getInstance().get(Calendar.YEAR))));
			pst.setInt(15, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			pst.setInt(16, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			pst.setInt(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			pst.setString(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getUserName());
			// Runs as one insert; the DTO already holds the person code even if this statement
			// fails.
			pst.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_info ");
			// Logs which table failed, then rethrows the same exception for the caller.
			throw ex;
		} finally {
			// Runs on success and failure alike, handing both the shared connection and the
			// statement to the base-class helper.
			releaseJDBCResources(con, null, pst);
		}

		// Returns 0 on every successful path, so callers learn of failure only through exceptions.
		return 0;
	}
	
	
	
	
	/**THis method is used to insert Identifier Address Information
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return
	 * @throws Exception
	 */
	
	private int insertIdentifierAddressInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws Exception {
		jalvoviaLogger
				.log(6,
						" Inside insertIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");

		String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

		// Prepared before the try, so an exception here skips the catch logging and the finally
		// release.
		PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);

		AddressDto addressDto = null;

		try {
			// 1 = present address, 2 = permanent address
			for (int i = 1; i < 3; i++) {

				// A fresh address code is drawn for each pass; i, the address kind, is passed to
				// the generator along with the station id.
				String addressCode = new JALVOVIANumberGeneratorBo()
						.getUpdatePersonAddressCode(CCTNSAPP
								.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), i, con);
				if (i == 1) {
					addressDto = unidentifiedDeadBodyBaseDto
							.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().getPresentAddressDto();

				} else if (i == 2) {
					addressDto = unidentifiedDeadBodyBaseDto
							.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto()
							.getPermanentAddressDto();
				}
				// Writing the code back lets the caller see the keys given to both addresses.
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
						.getLanguageId());
				// Depends on insertIdentifierPersonalInfo having already set the person code;
				// otherwise BigDecimal receives no usable string.
				psmt.setBigDecimal(
						3,
						new BigDecimal(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getPersonCode()));
				// ADDR_TYPE is the loop counter itself: 1 for present, 2 for permanent.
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

				// The boolean is stored as "Y" or "N".
				psmt.setString(15, ((addressDto.isIsSameForPermanent()) ? "Y"
						: "N"));

				psmt.setInt(16, 1);
				psmt.setString(17, unidentifiedDeadBodyBaseDto
						.getLoggedInUserDto().getUserName());
				
				// Queues the bound row; the next pass rebinds every parameter before queuing
				// again.
				psmt.addBatch();
				
			}
			// Both queued rows, present then permanent, are sent in one batch.
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

		// Returns 0 like the personal insert; failures surface only as exceptions.
		return 0;

	}

}
