/*
 * Writes an FIR draft into temporary tables over a connection the caller passes in: acts and
 * sections, major and minor heads, the assigned IO and the complainant's personal details. Each
 * method builds an INSERT, binds values from the FirBaseDto and its logged-in user, runs it (as a
 * batch when the data is a list), logs and rethrows any SQLException, and closes its statement in
 * a finally block. No method here commits, rolls back or closes the connection, so the caller
 * decides the transaction boundaries and what happens after a failure. The complainant insert
 * creates a person code and writes it back into the DTO, and the alias and complaint saves that
 * follow on the same connection depend on that code. Row serial numbers are built from the FIR
 * number plus a suffix.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Read only when a table other than the temporary ones is chosen, where it prefixes the serial
	 * and fills CRM_DETAIL_SRNO. As a field it is shared by every call on the same DAO instance.
	 */
	String crimeDetailSrNo = null;
	/**
	 * Used by the IO save to split the selected officer value into the name, rank and number
	 * columns.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Batch-inserts one row per act/section entry and returns the number of batched statements,
	 * not the sum of the per-row update counts.
	 */
	private int interimSaveActAndSection(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;

		int[] updateCounts = null;
		int numberOfRecords = 0;
		String act_srno_column_name = "";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedSerialNumber = "";
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_act_section");
		// The list holds one table, so the loop runs once and the tmp_fir_act_section branch sets
		// the serial prefix. The statement is prepared and closed once for each table.
		for (String tableName : tableList) {
			String sqlQuery = "";
			int serialNumber = 0;
			if (tableName.equalsIgnoreCase("tmp_fir_act_section")) {
				act_srno_column_name = "FIR_ACT_SRNO";
				// The serial base is the FIR number string with the padded "1" appended. For
				// example, if the FIR number is 12345 and the padded suffix is 001, the base is
				// 12345001.
				generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
			} else {
				act_srno_column_name = "CRIME_ACT_SRNO";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				// On this branch the crime detail serial goes into the SQL as a quoted literal
				// rather than a bound parameter.
				crime_detail_srno = ", '" + crimeDetailSrNo + " '";
				generatedSerialNumber = crimeDetailSrNo + StringPadding.leftPad("1", 2, "0");
			}

			// Binds ten parameters: positions 1 to 6 in column order, RECORD_CREATED_ON from
			// Now(), 7 for ORIGINAL_RECORD, the literal 'PS', 8 for REC_SEQ_NUM, the literal 'C',
			// then 9 and 10 for the linked other case type and number.
			sqlQuery = "INSERT INTO " + tableName
					+ " ( " + act_srno_column_name + "   ,LANG_CD, "
					+ "FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,"
					+ "RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS" + crime_detail_srno_column_name
					+ ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM " + ")"
					+ "VALUES(?,?,?,?,?,?,Now(),?,'PS', ?, 'C' " + crime_detail_srno + ",?,?"
					+ " )";

			psmt = con.prepareStatement(sqlQuery);
			List<ActsAndSectionDto> actSectionList = firBaseDto.getActAndSectionDto().getActsSectionDtoList();
			try {

				for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
					// Adds the row's zero-based position to the base, so with a base of 12345001
					// the first three rows get 12345001, 12345002 and 12345003. Both the base and
					// the FIR number must be numeric strings, or BigInteger/BigDecimal throws
					// NumberFormatException.
					BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber)
							.add(new BigInteger(String.valueOf(serialNumber)));

					// Setting acts and section serial number.
					psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));

					psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());

					psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));

					// Setting act code.
					psmt.setString(4, actsAndSectionDto.getAct_code());

					// Setting act section code.
					psmt.setString(5, actsAndSectionDto.getSectionId());

					psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
					psmt.setInt(7, 1);
					psmt.setString(8, firBaseDto.getRecordSequenceNumber());

					// A null value, an empty string or the literal text "null" in any letter case
					// is treated as no linked case and bound as SQL NULL.
					if (actsAndSectionDto.getLinkOtherCaseTypeCD() != null
							&& !actsAndSectionDto.getLinkOtherCaseTypeCD().isEmpty()
							&& !actsAndSectionDto.getLinkOtherCaseTypeCD().equalsIgnoreCase("null")) {
						psmt.setString(9, actsAndSectionDto.getLinkOtherCaseTypeCD());
					} else {
						psmt.setNull(9, java.sql.Types.INTEGER);
					}

					if (actsAndSectionDto.getLinkOtherCaseNum() == null || actsAndSectionDto.getLinkOtherCaseNum().isEmpty()
							|| "null".equalsIgnoreCase(actsAndSectionDto.getLinkOtherCaseNum())) {
						psmt.setNull(10, java.sql.Types.BIGINT);
					} else {

						psmt.setString(10, actsAndSectionDto.getLinkOtherCaseNum());
					}
					// Incremented only after all parameters are bound, so the current row uses the
					// value from before the increment.
					serialNumber++;

					psmt.addBatch();
				}
				// numberOfRecords is set to the length of the count array, which has one entry for
				// each batched row.
				updateCounts = psmt.executeBatch();
				if (updateCounts != null) {
					numberOfRecords = updateCounts.length;
				}

			} catch (SQLException ex) {
				// The message names only the table. The exception is rethrown unchanged, and the
				// finally block still closes the statement.
				logger.log(7, "FIR: Error while inserting data in table : " + tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (SQLException e) {
						logger.log(6, e);
					}
				}
			}
		}
		return numberOfRecords;
	}

	/**
	 * Works like the act/section save but for major/minor head rows. It returns the update-count
	 * length of the last table processed.
	 */
	private int interimSaveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		int[] updateCounts = null;
		String major_head_col_name = "";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedMajMinorSerialNumber = "";
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_major_minor_heads");
		for (String tableName : tableList) {
			int serialNumber = 0;
			if (tableName.equalsIgnoreCase("tmp_fir_major_minor_heads")) {
				major_head_col_name = "MAJOR_HEAD_CODE";
				// Builds the same serial scheme as the act rows: the FIR number followed by the
				// padded "1", plus the row's position.
				generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
			} else {
				major_head_col_name = "MAJOR_HEAD_CD";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
				crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
				generatedMajMinorSerialNumber = crimeDetailSrNo + "01";
			}

			// Binds eight parameters. RECORD_CREATED_ON uses MySQL sysdate(), 'PS' and 'C' are
			// literals, and parameter 8 fills REC_SEQ_NUM.
			String sqlQuery = "INSERT INTO " + tableName
					+ "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name + " ,MINOR_HEAD_CD, "
					+ "RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,"
					+ "RECORD_SYNC_FROM, REC_SEQ_NUM, RECORD_STATUS" + crime_detail_srno_column_name
					+ ")"
					+ "VALUES(?,?,?,?,?, sysdate(),?,?,'PS', ?, 'C' " + crime_detail_srno + " )";
			psmt = con.prepareStatement(sqlQuery);
			List<TableModelDto> majorAndMinorHeadTablST = firBaseDto.getActAndSectionDto()
					.getMajorAndMinorHeadTableList();

			try {
				for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {
					BigInteger majMinSerialNumber = new BigInteger(generatedMajMinorSerialNumber)
							.add(new BigInteger(String.valueOf(serialNumber)));
					psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());

					// Setting major and minor head serial number.
					psmt.setBigDecimal(2, new BigDecimal(majMinSerialNumber));
					psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));

					// Setting major head code.
					psmt.setString(4, tableModelDto.getColumnOneKey());

					// Setting minor head code.
					psmt.setString(5, tableModelDto.getColumnTwoKey());
					psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
					psmt.setInt(7, 1);
					psmt.setString(8, firBaseDto.getRecordSequenceNumber());
					serialNumber++;
					psmt.addBatch();
				}
				updateCounts = psmt.executeBatch();
			} catch (SQLException ex) {
				logger.log(7, "FIR: Error while inserting data in table : " + tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (SQLException e) {
						logger.log(6, e);
					}
				}
			}
		}
		// updateCounts is assigned only when the batch runs. If executeBatch throws, the exception
		// is rethrown before this line is reached.
		return updateCounts.length;
	}

	/**
	 * Inserts a single assignment row for the investigating officer. Both ASSIGN_IO_DT and
	 * RECORD_CREATED_ON are set to Now(), and ORIGINAL_RECORD is fixed at 1.
	 */
	private void interimSaveAssignedIODetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		String assignQuery = "Insert into tmp_fir_re_assign (ASSIGN_IO_SRNO,LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,RECORD_CREATED_BY,"
				+ "ORIGINAL_RECORD,RECORD_STATUS,REC_SEQ_NUM,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM)"
				+ " values(?,?,?,?,Now(),Now(),?,1,'C',?,?,?,?)";

		PreparedStatement psmt = null;

		try {
			psmt = con.prepareStatement(assignQuery);
			// The serial is the FIR number string with "01" appended, so 12345 becomes 1234501.
			// Here the FIR number itself is bound as a string, not as a BigDecimal.
			psmt.setString(1, firBaseDto.getFirNumber() + "01");
			psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, firBaseDto.getFirNumber());

			// Setting assigned I.O code.
			psmt.setString(4, firBaseDto.getActionTakenDto().getNameOfIo());

			psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(6, firBaseDto.getRecordSequenceNumber());

			// Elements 0, 1 and 2 go to ASSIGN_IO_NAME, ASSIGN_IO_RANK and ASSIGN_IO_NUM,
			// following the column list. The returned array must have at least three elements, or
			// indexing it throws ArrayIndexOutOfBoundsException.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
			psmt.setString(7, officerDetails[0]);
			psmt.setString(8, officerDetails[1]);
			psmt.setString(9, officerDetails[2]);

			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(3, ex);
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}
	}

	/**
	 * Inserts the complainant's person row, then saves aliases and complaint info on the same
	 * connection. It returns only the row count of the person insert.
	 */
	private int personalInfoInterimSave(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		int numOfRowsInserted = 0;
		PreparedStatement pst = null;
		// Binds 34 parameters. Positions 1 to 19 come first, ORIGINAL_RECORD is the literal 1,
		// RECORD_CREATED_ON is Now(), 20 to 26 cover created-by through PS_ID, 'PS' and 'C' are
		// literals, and 27 to 34 cover REC_SEQ_NUM through OTHER_OCCUPATION.
		String save_personInfo = "insert into tmp_person_info(" + "PERSON_CODE," + "FIRST_NAME," + "MIDDLE_NAME,"
				+ "LAST_NAME," + "ALIAS1," + "RELATION_TYPE_CD," + "RELATIVE_NAME," + "RELATIVE_ALIAS,"
				+ "GENDER_CD," + "AGE," + "DOB," + "MOBILE_1," + "MOBILE_2," + "TELEPHONE," + "EMAIL,"
				+ "NATIONALITY_CD," + "NATIONAL_ID_TYPE_CD," + "NATIONAL_ID_NUM," + "OCCUPATION_CD,"
				+ "ORIGINAL_RECORD, " + "RECORD_CREATED_ON, " + "RECORD_CREATED_BY, " + "PERSON_TYPE_CD, " + "LANG_CD,"
				+ "UID_NUM,"
				+ "STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM,MARITAL_STATUS_CD,ALIAS2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,OTHER_OCCUPATION"
				+ ")" + "values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "1, " + "Now(), "
				+ "?, "	+ "?, " + "?,?,?,?,?,'PS'," + "'C',?,?,?,?,?,?,?,?" + ")";
		// The statement is prepared before the try block, so a failure here is neither logged by
		// the catch nor closed by the finally.
		pst = con.prepareStatement(save_personInfo);
		// The same type code is passed to the person-code generator and bound to PERSON_TYPE_CD,
		// so the generated code and the stored type agree.
		int personTypeCode = 2;
		try {
			// Setting person code.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			// Stores the code in the DTO before anything uses it, because the alias save below
			// reads it back from getCoreInfoDto().getPersonCode().
			firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
			pst.setBigDecimal(1, new BigDecimal(personCode));

			// Setting first name of complainant.
			pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());

			// Setting middle name of complainant.
			pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());

			// Setting last name of complainant.
			pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());

			// Setting complainant alias.
			pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias());

			// Setting complainant relation type.
			if (Integer.parseInt(
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()) > 0) {
				pst.setInt(6, Integer.parseInt(
						firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
			} else {
				pst.setString(6, null);
			}

			// Setting relative name.
			pst.setString(7, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
			pst.setString(8, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());

			// Setting complainants gender.
			if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()) > 0) {
				pst.setInt(9,
						Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
			} else {
				pst.setString(9, null);
			}

			// Setting complainants age.
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0) {
				pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());
			} else {
				pst.setNull(10, java.sql.Types.INTEGER);
			}

			// Setting complainants date of birth.
			pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());

			// Setting complainants primary mobile number.
			String mobileOne = null;
			// The mobile value is turned into a string first so that null can be told apart from
			// an empty value.
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne() != null) {
	                    mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne()
			                .toString();
			}
			// A non-empty value must contain only digits, since it goes through BigInteger. A
			// missing value is stored as zero, written as "000000000", rather than as NULL.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(12, bigDec);
			} else {
				pst.setBigDecimal(12, new BigDecimal("000000000"));
			}

			// Setting complainants secondary mobile number.
			String mobileTwo = null;
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo() != null) {
	                    mobileTwo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo()
			                .toString();
			}

			// Follows the same rule as the primary number: a blank value is stored as zero and a
			// non-numeric one throws.
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(13, bigDec);
			} else {
				pst.setBigDecimal(13, new BigDecimal("000000000"));
			}

			// Setting land line number.
	                pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());

			// Setting complainants email id.
	                pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());

			// Setting complainants nationality.
	                if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() > 0) {
	                        pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
			} else {
				pst.setString(16, null);
			}

			// Setting complainants national id type.
	                if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() > 0) {
	                        pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
			} else {
				pst.setString(17, null);
			}

			// Setting complainants national id number.
	                pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());

			// Setting complainants occupation.
	                if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId() > 0) {
	                        pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
			} else {
				pst.setString(19, null);
			}

			// Setting record created by.
			pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());

			// Setting person type code.
			// 2 for complainant.
			pst.setInt(21, personTypeCode);

			pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
	                pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
			pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(27, firBaseDto.getRecordSequenceNumber());
			// The marital status follows the same parse-then-check rule as the relation type, so
			// it also needs an integer string.
			if (Integer.parseInt(
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()) > 0) {
				pst.setInt(28, Integer.parseInt(
						firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()));
			} else {
				pst.setString(28, null);
			}

			pst.setString(29, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias2());

			// setting Year of Birth
			int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
			// For year of birth, months of age and the age range, 0 means not entered and is
			// stored as NULL.
			if (0 != yob) {
				pst.setInt(30, yob);
			} else {
				pst.setNull(30, java.sql.Types.INTEGER);
			}

			// setting age in months
			int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
			if (0 != ageInMonths) {
				pst.setInt(31, ageInMonths);
			} else {
				pst.setNull(31, java.sql.Types.INTEGER);
			}

			// setting age from
			int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
			if (0 != ageFrom) {
				pst.setInt(32, ageFrom);
			} else {
				pst.setNull(32, java.sql.Types.INTEGER);
			}

			// setting age to
			int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
			if (0 != ageTo) {
				pst.setInt(33, ageTo);
			} else {
				pst.setNull(33, java.sql.Types.INTEGER);
			}

			// setting other occupation details
			if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
					.getOtherOccupationDetails() != null
					&& !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
							.getOtherOccupationDetails())) {
				pst.setString(34, firBaseDto.getComplainantDto().getCoreInfoDto()
						.getOtherInfoDto().getOtherOccupationDetails());
			} else {
				pst.setString(34, null);
			}

			numOfRowsInserted = pst.executeUpdate();

			// Runs after the person row exists, so the alias rows in tmp_person_alias can refer to
			// the new person code.
			saveMultipleAlias(firBaseDto, con,
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(),
					firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(),"tmp_person_alias");
			
			// Runs inside the same try block, so a SQLException from the complaint save also logs
			// the tmp_person_info message before it is rethrown.
			interimSaveComplaintInfo(firBaseDto, con);

		} catch (SQLException ex) {
			logger.log(7, "FIR: Error while inserting data in table : tmp_person_info");
			throw ex;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}

		// When the method returns normally, this is the count from the single-row person insert.
		return numOfRowsInserted;
	}

	
}
