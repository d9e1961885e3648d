/*
 * Writes the rows for a medico-legal case into the person tables through a caller-supplied JDBC
 * connection. saveInjurerDetails drives the injurer path: for each injurer entry it gets a new
 * person code and passes that code to saveInjurer, saveInjurerDetailsPersonCode and
 * saveInjurerDetailsAddressCode, so the link row, person row and address row all share it. The two
 * other address savers write general-information and injured-person addresses on their own. The
 * instance counter personCount gives later link rows a higher suffix, so numbering depends on how
 * many injurers this object has already saved. Each method passes the connection to
 * releaseJDBCResources when it finishes.
 */
package org.jalvovia.cas.state.offline.dao.mlc;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.Iterator;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Saves injurer, injured person and address records for a medico-legal case.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by all instances; the methods below log at levels 6 and 7.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Suffix counter for MLC_INJURER_SRNO. It starts at 1 and only rises, so a reused instance
	 * continues numbering from where the previous case stopped.
	 */
	int personCount = 1;

	/**
	 * Walks the injurer list in order and saves each entry. A call with an empty list writes
	 * nothing.
	 */
	public void saveInjurerDetails(MLCBaseDto mlcBaseDto, Connection con,
			String mlcRegNum) throws SQLException, Exception {

		// The iterator only controls how many passes run; the entry itself is fetched with
		// get(counter), so counter must move in step with the iterator.
		int counter = 0;

		for (Iterator itr = (mlcBaseDto.getInjurerDetailsDto()
				.getInjurerDtoTableList()).iterator(); itr.hasNext();) {
			// Person type 19 is the same value saveInjurerDetailsPersonCode writes as
			// PERSON_TYPE_CD. A new code is requested on every pass.
			String injurerPersonCd = generateCommonPersonCode(mlcBaseDto, 19,
					con);
			// Overwritten on each pass, so after the loop the parent DTO holds the last injurer's
			// code.
			mlcBaseDto.getInjurerDetailsDto().setPersonCd(injurerPersonCd);

			// The list entry, not the parent DTO, is passed on, so each save reads that entry's
			// own injurer details.
			saveInjurer(
					(MLCBaseDto) mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
							.get(counter), con,
					injurerPersonCd, mlcRegNum);

			saveInjurerDetailsPersonCode((MLCBaseDto) mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDtoTableList().get(counter), con, injurerPersonCd);

			saveInjurerDetailsAddressCode(
					(MLCBaseDto) (mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
							.get(counter)), con, injurerPersonCd);

			counter++;
			// Advances the iterator only after the saves. If a save throws, the loop ends and the
			// entries after it are not written.
			itr.next();
		}
	}

	/**
	 * Inserts the t_mlc_injurer row that links the person code to the case registration number.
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
			// Zero-pads the counter to three digits: 7 becomes "007" and 42 becomes "042". From
			// 100 upward neither branch matches and num stays "", so the serial number is just
			// mlcRegNum.
			if (personCount >= 0 && personCount < 10) {
				num = "00" + String.valueOf(personCount);
			} else if (personCount >= 10 && personCount < 100) {
				num = "0" + String.valueOf(personCount);
			}

			// Incremented before the insert runs, so a failed insert still uses up its number.
			personCount++;
			// With mlcRegNum "R" and personCount 3, the serial number is "R003".
			psmt.setString(1, mlcRegNum + num);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, mlcRegNum);
			psmt.setString(4, personCode);
			psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
			// ORIGINAL_RECORD is always 1 here, bound as a float.
			psmt.setFloat(6, 1);
			psmt.setString(7, mlcBaseDto.getInjurerDetailsDto()
					.getOtherParticularsofInjurerPerson());

			psmt.execute();

		} catch (SQLException e) {
			jalvoviaLogger.log(6, "Error while inserting in table t_mlc_injurer");
			// Logs the failure and rethrows it, so saveInjurerDetails stops its loop.
			throw e;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}

	/**
	 * Inserts the injurer's t_person_info row under the given person code and returns the same
	 * DTO.
	 */
	public MLCBaseDto saveInjurerDetailsPersonCode(MLCBaseDto mlcBaseDto,
			Connection con, String injurerPersonCd) throws Exception {
		jalvoviaLogger.log(6,
				"Inside saveInjurerDetailsPersonCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		String mlc_query_injurer_details = "insert into t_person_info(PERSON_CODE, LANG_CD,"
				+ "PERSON_TYPE_CD, FIRST_NAME, MIDDLE_NAME, LAST_NAME,AGE, DOB, GENDER_CD, NATIONALITY_CD, ORIGINAL_RECORD, REG_YEAR, PS_ID, STATE_CD, DISTRICT_CD, RECORD_CREATED_BY, RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,CATEGORY_CD,NPR_NUM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?,?,?,?,?,?,?)";

		try {

			psmt = con.prepareStatement(mlc_query_injurer_details);
			// The person code must be a numeric string, or BigDecimal throws NumberFormatException
			// before any insert.
			psmt.setBigDecimal(1, new BigDecimal(injurerPersonCd));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, 19);
			psmt.setString(
					4,
					mlcBaseDto.getInjurerDetailsDto()
							.getInjurerDetailsPersonalInfoDto().getFirstName());
			psmt.setString(5, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getMiddleName());
			psmt.setString(6, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getLastName());
			// An age of 0 is treated as not entered and stored as NULL.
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
			// REG_YEAR is the current calendar year at save time, not a year taken from the case.
			psmt.setInt(12, Calendar.getInstance().get(Calendar.YEAR));
			// Police station, state and district all come from the logged-in user, not from the
			// DTO.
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

			// A category code of 0 is stored as NULL, the same as the age fields.
			if (mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getCategorycd() != 0) {
				psmt.setInt(22, mlcBaseDto.getInjurerDetailsDto()
						.getInjurerDetailsPersonalInfoDto().getCategorycd());
			} else {
				psmt.setNull(22, Types.INTEGER);
			}

			psmt.setString(23, mlcBaseDto.getInjurerDetailsDto()
					.getInjurerDetailsPersonalInfoDto().getNPR());

			// Prints the statement to standard output. What it shows depends on the driver's
			// toString.
			System.out.println("injurer insert ---- " + psmt);
			psmt.executeUpdate();

		} catch (SQLException e) {
			jalvoviaLogger.log(6, "Error while inserting in table t_person_info");
			// SQL failures are logged and rethrown. Other exceptions pass up without this log
			// line.
			throw e;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}

		return mlcBaseDto;
	}

	/**
	 * Inserts the general-information address using the address code already set in the DTO. No
	 * code is generated here, and no PERSON_CODE is written.
	 */
	public MLCBaseDto saveGeneralInfoAddressCode(MLCBaseDto mlcBaseDto,
			Connection con) {
		jalvoviaLogger.log(
				6,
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
			// The creating user comes from the DTO's own logged-in user, not from CCTNSAPP as
			// LANG_CD does.
			psmt.setString(15, mlcBaseDto.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}

	/**
	 * Generates a new address code, stores it in the injured person's address DTO, then inserts
	 * that address linked to the injured person's code.
	 */
	public MLCBaseDto saveInjuredInfoAddressCode(MLCBaseDto mlcBaseDto,
			Connection con) throws Exception {
		jalvoviaLogger.log(6,
				"Inside saveInjuredInfoAddressCode(MLCBaseDto mlcBaseDto)");
		PreparedStatement psmt = null;
		// Called outside the try, so a failure from the generator reaches the caller without the
		// rollback below.
		String injuredInfoAddressCode = new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 01, con);
		// Stored before the insert, so the DTO keeps the new code even if the insert fails.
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
			// ADDR_TYPE is fixed at 1 here, while saveGeneralInfoAddressCode takes it from the
			// DTO.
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
			// The injured person's code must already be set in the DTO as a numeric string.
			psmt.setBigDecimal(
					15,
					new BigDecimal(mlcBaseDto.getInjuredInformationDto()
							.getPersonCode()));
			psmt.setString(16, mlcBaseDto.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();

		} catch (SQLException e) {
			jalvoviaLogger.log(7, "Error while inserting in table t_person_address");
			throw e;

		} catch (Exception e) {
			try {
				con.rollback();
				jalvoviaLogger.log(7, e);
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

		return mlcBaseDto;
	}

	/**
	 * Generates an address code for one injurer, stores it in that injurer's DTO and inserts the
	 * address under the person code that saveInjurerDetails passed in.
	 */
	public MLCBaseDto saveInjurerDetailsAddressCode(MLCBaseDto mlcBaseDto,
			Connection con, String injurerPersonCd) throws Exception {

		jalvoviaLogger.log(6,
				"Inside saveInjurerDetailsAddressCode(MLCBaseDto mlcBaseDto)");
		// Same generator call and arguments as for the injured address, made outside the try.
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
			// Uses the parameter rather than a code read from the DTO, so this row matches the
			// t_mlc_injurer and t_person_info rows from the same pass.
			psmt.setBigDecimal(15, new BigDecimal(injurerPersonCd));
			psmt.setString(16, mlcBaseDto.getLoggedInUserDto().getUserName());

			psmt.executeUpdate();

		} catch (SQLException e) {
			jalvoviaLogger.log(6, "Error while inserting in table t_person_address");
			throw e;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}

}
