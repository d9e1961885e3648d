/*
 * Saves the witnesses attached to a property seizure. insertWitnessPersonalInMainTable walks the
 * seizure DTO's selected witnesses. An existing witness whose evidence-tender code is 23 or 24
 * only has its statement and tender code updated in t_fir_witness_info. Every other witness gets a
 * fresh person code and a t_person_info row built from its personal-info DTO, followed by
 * mobile-number, address and, for newly added witnesses, main witness-record writes. All of these
 * writes use the caller's connection and that person code, and SQL errors are logged and rethrown.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
		JalvoviaConstants {
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Appended after the VALUES placeholders; the insert method resets it to empty before building
	 * its query, so it adds nothing there.
	 */
	String record_seq_num_value;

	/**
	 * The selected-witness list must not be null, because isEmpty is called on it directly; the
	 * connection must stay open for the whole loop since every helper reuses it.
	 */
	private void insertWitnessPersonalInMainTable(
			PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
			throws SQLException, Exception {
		logger.log(6," Inside insertWitnessPersonalInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		/* Insert Personal Info*/
		PreparedStatement pst = null;
		int counter = 0;
		List<WitnessDetailsDto> witnessDetailsDtosList = propertySeizureBaseDto.getSelectedWitnessInfoDtoList();
		String tableName = "";
		String record_status_column="";
		String record_status_value="";
		String record_seq_num="";
		record_seq_num_value="";
		// The target table is named only when the seizure submit flag is set; otherwise tableName
		// stays empty.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_person_info";
		}

		// There are 32 columns but 31 placeholders: NOW() fills RECORD_CREATED_ON in the 16th
		// slot, so parameter 16 binds GENDER_CD and parameter 31 binds other_occupation. The
		// status and sequence fragments are all empty here.
		String personPersonalQuery = new StringBuilder().append("insert into ")
				.append(tableName)
				.append("(")
				.append("PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,")
				.append("LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,")
				.append("LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,")
				.append("DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,")
				.append("GENDER_CD,AGE,OCCUPATION_CD,NATIONALITY_CD,MOBILE_1,TELEPHONE,MOBILE_2,YOB,DOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,ALIAS1,EMAIL,MARITAL_STATUS_CD,other_occupation")
				.append(record_status_column)
				.append(record_seq_num)
				.append(")")
				.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?")
				.append(record_status_value)
				.append(record_seq_num_value)
				.append(")").toString();

		// One statement serves every witness; each iteration overwrites all 31 parameters before
		// executing, and the outer finally releases it.
		pst = con.prepareStatement(personPersonalQuery);

		// person type code of a witness
		int personTypeCode = 5;

		try {
			// With an empty list nothing is written, and the prepared statement is still released
			// in the finally block.
			if (!witnessDetailsDtosList.isEmpty()) {
				for (WitnessDetailsDto witnessDetailsDto : witnessDetailsDtosList) {
					// Once the first test passes, isNewlyAddedWitness() is false, so the condition
					// reduces to an existing witness with tender code 23 or 24. For example, an
					// existing witness with code 23 takes this branch, while an existing witness
					// with code 7 falls through to the insert path.
					if(witnessDetailsDto.isNewlyAddedWitness()==false &&
							(witnessDetailsDto.isNewlyAddedWitness() ||
							  (witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 23 ||
							  witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 24)))
					{
						PreparedStatement psmt1 = null;
						int rowsUpdated=0;
						PreparedStatement updatePsmt1 = null;
						// Keyed by the witness's current person code, which is parsed into a
						// BigDecimal, so a non-numeric code fails here. RECORD_SYNC_ON is cleared
						// along with the statement change.
						String witnessUpdateQuery="update t_fir_witness_info set WITNESS_STATEMENT = ? , RECORD_SYNC_ON = null, WITN_EVID_TENDER_CD = ?  where PERSON_CODE = ? ";
						try {
							psmt1 = con.prepareStatement(witnessUpdateQuery);
							psmt1.setString(1,witnessDetailsDto.getWitnessStatement());
							psmt1.setInt(2,witnessDetailsDto.getTypeOfEvidenceToBeTenderedId());
							psmt1.setBigDecimal(3, new BigDecimal(witnessDetailsDto.getCoreInfoDto().getPersonCode()));
							rowsUpdated = psmt1.executeUpdate();
						} catch (SQLException ex) {
							logger.log(6,"Error while inserting in t_fir_witness_info");
							throw ex;
						} finally {
							releaseJDBCResources(con, null, psmt1);
							releaseJDBCResources(con, null, updatePsmt1);
						}
						// Skips code generation, the counter and all inserts, so this witness
						// keeps its existing person code.
						continue;
					}                                                 
					// Counts only witnesses that reach the insert path. For the list [existing
					// code 23, new, new], the two new witnesses get 1 and 2, and those values go
					// to insertWitnessInMainTable.
					counter = counter + 1; 
					// generate and set person code
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setPersonTypeCode(personTypeCode);

					// A new code is drawn for each witness from type 5 and the police station of
					// the logged-in user held by CCTNSAPP, on the same connection.
					String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
							personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
					// An existing witness outside codes 23/24 is first updated through
					// updateWitnessInMainTable with the newly generated code, then inserted like a
					// new one.
					if(!witnessDetailsDto.isNewlyAddedWitness()) {
						updateWitnessInMainTable(con, witnessDetailsDto, personCode);
					}
					// Storing the code on the DTO lets parameter 1 read it back and leaves the new
					// code visible to later callers.
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setPersonCode(personCode);

					// person Personal Info Values
					pst.setBigDecimal(
							1,
							new BigDecimal(witnessDetailsDto.getCoreInfoDto()
									.getPersonalInfoDto().getPersonCode()));
					// Reads back the type 5 set above. Parameters 9 to 15 come from the seizure
					// DTO's logged-in user (language, state, district, station, user name), plus
					// the fixed ORIGINAL_RECORD 1 and the current calendar year.
					pst.setInt(2, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getPersonTypeCode());
					pst.setString(3, witnessDetailsDto.getCoreInfoDto()
							.getUid());
					pst.setString(4, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getFirstName());
					pst.setString(5, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getMiddleName());
					pst.setString(6, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getLastName());

					// if and all the below field is blank and not mandatory all
					// are null constraint
					// RELATION_TYPE_CD
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getRelationTypeId() != 0) {
						// Optional integer codes follow one rule: 0 means "not entered" and is
						// stored as NULL. The same rule applies to gender, age, occupation,
						// nationality, year of birth, age range, age in months and marital status.
						pst.setInt(7, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getRelationTypeId());
					} else {
						pst.setNull(7, Types.INTEGER);
					}

					// RELATIVE_NAME
					pst.setString(8, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getRelativeName());

					// LANG_CD
					pst.setInt(9, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					// ORIGINAL_RECORD
					pst.setInt(10, 1);

					// REG_YEAR
					pst.setInt(11, Integer.parseInt(String.valueOf(Calendar
							.getInstance().get(Calendar.YEAR))));

					// STATE_CD
					pst.setInt(12, propertySeizureBaseDto.getLoggedInUserDto()
							.getLoggedInUserStateId());

					// DISTRICT_CD
					pst.setInt(13, propertySeizureBaseDto.getLoggedInUserDto()
							.getLoggedInUserDistrictId());

					// PS_ID
					pst.setInt(14, propertySeizureBaseDto.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId());

					// RECORD_CREATED_BY
					pst.setString(15, propertySeizureBaseDto.getLoggedInUserDto()
							.getUserName());

					// RECORD_CREATED_ON
					// value set in query = now()

					// GENDER_CD
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getGender_cd() != 0) {
						pst.setInt(16, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getGender_cd());
					} else {
						pst.setNull(16, Types.INTEGER);
					}

					// AGE
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getAge() != 0) {
						pst.setInt(17, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getAge());
					} else {
						pst.setNull(17, Types.INTEGER);
					}

					// OCCUPATION_CD
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getOccupationId() != 0) {
						pst.setInt(18, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getOccupationId());
					} else {
						pst.setNull(18, Types.INTEGER);
					}
					// NATIONALITY_CD
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getNationalityId() != 0) {
						pst.setInt(19, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getNationalityId());
					} else {
						pst.setNull(19, Types.INTEGER);
					}

					// MOBILE_1
					String mobileOne = "";
					String mobileTwo = "";
					// A null mobile becomes "" and is stored as a BIGINT NULL. Any other value is
					// parsed with new BigDecimal, whose NumberFormatException is not an
					// SQLException, so the outer catch does not log it, though the finally still
					// releases the statement.
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
						mobileOne = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
					}
						
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
						mobileTwo = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
					}
					if (!mobileOne.equals("")) {
						pst.setBigDecimal(20,
								new BigDecimal(mobileOne));
					} else {
						pst.setNull(20, Types.BIGINT);
					}

					// TELEPHONE
					pst.setString(21, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getLandlineNumber());
					// MOBILE_2
					if (!mobileTwo.equals("")) {
						pst.setBigDecimal(22,
								new BigDecimal(mobileTwo));
					} else {
						pst.setNull(22, Types.BIGINT);
					}

					// YOB
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getYearOfBirth() == 0) {
						pst.setNull(23, Types.INTEGER);
					} else {
						pst.setInt(23, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getYearOfBirth());
					}

					// DOB
					pst.setDate(24, witnessDetailsDto.getCoreInfoDto()
							.getPersonalInfoDto().getDateOfBirth());

					// AGE_FROM_YRS
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getAgeFrom() == 0) {
						pst.setNull(25, Types.INTEGER);
					} else {
						pst.setInt(25, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getAgeFrom());
					}

					// AGE_TO_YRS
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getAgeTo() == 0) {
						pst.setNull(26, Types.INTEGER);
					} else {
						pst.setInt(26, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getAgeTo());
					}

					// AGE_MONTHS
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getAgeInMonths() == 0) {
						pst.setNull(27, Types.INTEGER);
					} else {
						pst.setInt(27, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getAgeInMonths());
					}

					// ALIAS1
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getAlias() != "") {
						pst.setString(
								28,
								witnessDetailsDto.getCoreInfoDto()
										.getPersonalInfoDto().getAlias());
					} else {
						pst.setNull(28, Types.VARCHAR);
					}

					// EMAIL
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getEmailId() != "") {
						pst.setString(
								29,
								witnessDetailsDto.getCoreInfoDto()
										.getPersonalInfoDto().getEmailId());

					} else {
						pst.setNull(29, Types.VARCHAR);
					}

					// MARITAL_STATUS_CD
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getMaritalStatusId() == 0) {
						pst.setNull(30, Types.INTEGER);
					} else {
						pst.setInt(30, witnessDetailsDto.getCoreInfoDto()
								.getPersonalInfoDto().getMaritalStatusId());
					}
					// OCCUPATION OTHER
					if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.getOccupation_other() == null) {
						// Only null is stored as NULL; an empty string is written as is.
						pst.setNull(31, Types.VARCHAR);
					} else {
						pst.setString(
								31,
								witnessDetailsDto.getCoreInfoDto()
										.getPersonalInfoDto()
										.getOccupation_other());
					}
					// The person row is inserted before the mobile, address and witness writes,
					// which all refer to personCode.
					pst.executeUpdate();
					saveMultipleMobileNumbers(propertySeizureBaseDto,con,personCode, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList());
					insertWitnessAddressInfo(propertySeizureBaseDto,witnessDetailsDto,propertySeizureBaseDto.getLoggedInUserDto(),con);
					// Call the method to To insert the personal infom detail in main personal info table for person type : 5
					if(witnessDetailsDto.isNewlyAddedWitness()){
						// Only newly added witnesses get a main witness record here; existing ones
						// were already updated through updateWitnessInMainTable.
						insertWitnessInMainTable(counter,propertySeizureBaseDto,witnessDetailsDto,personCode,con);
					}
				}
			}
		} catch (SQLException ex) {
			// The log names the table, which may be empty when the submit flag was off, and the
			// original exception is rethrown unchanged.
			logger.log(7,"Property Seizure: Error while inserting data in table : "+ tableName);
			throw ex;
		} finally {
			// Runs after success and after any exception, so the shared statement is released in
			// both cases.
			releaseJDBCResources(con, null, pst);
		}
	}

}
