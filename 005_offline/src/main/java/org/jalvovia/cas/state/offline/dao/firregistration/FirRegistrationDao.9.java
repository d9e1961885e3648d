/*
 * Writes each accused person on an FIR as one INSERT per target table: the interim table while the
 * FIR is a draft, or the FIR table and then the master accused table once it is submitted. For
 * every row it derives a serial number, binds over ninety values from the accused, personal and
 * physical DTOs, and passes the alias list to the alias table paired with that row's table. The
 * address, identity mark, file and national ID saves run only after every accused has been written
 * to every table, all on the caller's connection, when each accused DTO already holds the serial
 * numbers just stored on it.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// This file is an excerpt of the FirRegistrationDao class. It covers the saving of accused
// persons for an FIR: their core records, physical details and aliases, and the follow-up
// saves for addresses, identity marks, files and national ID details.
// Members used here but declared elsewhere in the class:
//   private void saveAccusedMultipleAlias(FirBaseDto firBaseDto, Connection con, List<String> aliasList, String accusedSrNo, String tableName) throws SQLException, Exception
//   private void firAccusedFileUploadedInterimSave(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception
//   private void saveAccusedAddress(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception
//   private void saveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception
//   private boolean saveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception
//   private void firAccusedFileUploadedSave(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception
public class FirRegistrationDao extends JalvoviaBaseDao {

	/**
	 * Shared by every instance; used here only to record which table an insert failed on before
	 * the SQLException is rethrown.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Read but not assigned in the method below: for t_accused_info rows its text is placed inside
	 * quotes, followed by a space, directly into the SQL as CRM_DETAIL_SRNO, so it must hold the
	 * intended value before the save runs.
	 */
	String crimeDetailSrNo = null;

	/**
	 * Returns 1 whenever it finishes, including when the accused list is empty; in that case
	 * nothing is inserted and none of the follow-up saves run. An SQLException from an insert is
	 * logged and rethrown, and nothing here commits or rolls back. The accused list must not be
	 * null.
	 */
	private int saveFIRAccusedInfo(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		// The column-name and value fragments below are appended to the fixed INSERT in matching
		// order; a blank fragment adds nothing, which is how optional columns are left out for a
		// given table.
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		String other_ps_col_name = " ";
		String other_ps_col_value = " ";
		String link_col_name = " ";
		String link_col_value = " ";

		// On submit, t_fir_accused_info is written before t_accused_info, and the order matters:
		// the t_accused_info pass blanks the link and other police station fragments and sets the
		// crime detail fragments, and none of these are reset for any later table.
		ArrayList<String> tableList = new ArrayList<String>();
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_info");
			tableList.add("t_accused_info");
			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			other_ps_col_name = ",OTHER_PS_POLICE_DET";
		}

		else if (!firBaseDto.isFIRSubmitFired()) {
			// A draft goes only to the interim table, which adds IS_MANDATORY_CHKD and
			// REC_SEQ_NUM; the sequence number is written into the SQL as a literal rather than
			// bound.
			tableList.add("tmp_fir_accused_info");
			tmp_col_name = ",IS_MANDATORY_CHKD";
			tmp_col_rec_seq = ",REC_SEQ_NUM";
			tmp_col_rec_seq_val = "," + firBaseDto.getRecordSequenceNumber();
			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			other_ps_col_name = ",OTHER_PS_POLICE_DET";
		}

		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

		// With no accused, the insert loop and every follow-up save below are skipped.
		if (!accusedDetailsDtoList.isEmpty()) {

			for (String tableName : tableList) {
				if (tableName.equalsIgnoreCase("t_accused_info")) {
					// The master table also gets the crime detail serial and IS_FROM_FIR fixed to
					// Y, both as literals in the SQL.
					crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
					crime_detail_srno = ", '" + crimeDetailSrNo + " ','Y' ";

				}
				BigInteger accSecSerialNumber = null;
				// serialNumber restarts at zero for each table and counts only accused inserted
				// successfully there, so the nth accused gets offset n-1 in the FIR-based serial.
				int serialNumber = 0;
				String firNum = firBaseDto.getFirNumber();

				// Each accused becomes one row per table, and an exception on any accused ends
				// both loops.
				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
					try {
						// These flags record which optional link placeholders were added, so the
						// binding further down uses exactly as many indexes as the SQL has
						// question marks.
						boolean linkCaseTypeBound = false;
						boolean linkCaseNumBound = false;
						if (!tableName.equalsIgnoreCase("t_accused_info")) {
							// A case type code is bound only when it is present, non-empty and not
							// the text null in any letter case; otherwise the literal NULL goes
							// into the SQL and no index is used.
							if (accusedDetailsDto.getLinkToOtherCaseTypeCD() != null
									&& !accusedDetailsDto.getLinkToOtherCaseTypeCD().isEmpty()
									&& !"null".equalsIgnoreCase(accusedDetailsDto.getLinkToOtherCaseTypeCD())) {
								link_col_value = " , ?";
								linkCaseTypeBound = true;
							} else
								link_col_value = " , NULL";
							if (accusedDetailsDto.getLinkToOtherCaseNum() != null
									&& !accusedDetailsDto.getLinkToOtherCaseNum().isEmpty()
									&& !"null".equalsIgnoreCase(accusedDetailsDto.getLinkToOtherCaseNum())) {
								link_col_value = link_col_value + " , ?";
								linkCaseNumBound = true;
							} else
								link_col_value = link_col_value + " ," + "NULL";
							// Unlike the link values, the other police station detail only has to
							// be non-null and non-empty; the binding step later detects it by
							// comparing this fragment with ", ?".
							if (accusedDetailsDto.getOtherPSPoliceDetail() != null
									&& !"".equals(accusedDetailsDto.getOtherPSPoliceDetail())) {
								other_ps_col_value = ", ?";
							} else {
								other_ps_col_value = ",NULL";
							}
						} else {
							// The master table gets neither the link nor the other police station
							// columns, so both the name and value fragments are blanked.
							link_col_name = " ";
							link_col_value = " ";
							other_ps_col_name = " ";
							other_ps_col_value = " ";
						}
						// Only drafts get the Y or N flag from the mandatory-field check; on
						// submit tmp_col_value stays empty, matching the empty tmp_col_name.
						if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'Y'";
						} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'N'";
						}

						// Placeholders 1 to 92 follow the column list, skipping four literal
						// values: Now() for RECORD_CREATED_ON, 1 for ORIGINAL_RECORD, 'PS' for
						// RECORD_SYNC_FROM and 'C' for RECORD_STATUS. The appended fragments
						// follow in the same order as their column names; only the other police
						// station and link values add placeholders, and AGE_MONTHS is always the
						// last one.
						String sqlQuery = "INSERT INTO " + tableName + " (ACCUSED_SRNO,"
								+ "FIR_REG_NUM,ACCUSED_KNOWN,ACCUSED_SUSPECT,FIRST_NAME," + "MIDDLE_NAME,"
								+ "LAST_NAME,ALIAS1,GENDER_CD,DOB,AGE,AGE_FROM_YRS,AGE_TO_YRS,IS_JUVENILE,"
								+ "AGE_PROOF_REQ,ACC_POLICE_CD,BUILD_TYPE,"
								+ "COMPLEXION_TYPE,FACE_TYPE,FOREHEAD_TYPE,"
								+ "CHEEK_TYPE,CHIN_TYPE,LIPS_TYPE,NOSE_TYPE,MOUSTACHES_TYPE,"
								+ "BEARD_TYPE,TEETH_TYPE,IS_POXPITTED,HAIR_TYPE,IS_USING_WIG,"
								+ "HAIR_LENGTH,HAIR_STRAIGHTNESS,HAIR_COLOR,"
								+ "HAIR_DYE,HAIR_CUT,HAIR_STYLE,EYE_TYPE,EYE_BLIND,EYE_COLOR,"
								+ "EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS,"
								+ "EYE_BROW_SHAPE,EYE_BLINKING,EYE_SQUINT,HEIGHT_FROM_CM,"
								+ "HEIGHT_TO_CM,HABITS_CD,VOICE,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA,"
								+ "EARS_MISSING,EARS_DEFORMED,FINGER_MISSING,HUNCH_BACK,"
								+ "LEGS_MISSING,TOE_EXTRA,TOE_MISSING,LIMPING,"
								+ "BOW_LEG,KNOCK_KNEE,EAR_LOBES,IS_GOITRE,LANG_CD,"
								+ "RELATIVE_NAME,YOB,MOBILE_1,TELEPHONE,EMAIL,"
								+ "IS_MED_EXAM_REQ,AGE_PROOF_TYPE_CD,RECORD_CREATED_BY,"
								+ "RECORD_CREATED_ON,ORIGINAL_RECORD,IS_ACCUSED_POLICE,"
								+ "FULL_NAME,RELATION_TYPE_CD,UID_NUM,MARITAL_STATUS_CD,"
								+ "OCCUPATION_CD,BLOOD_GROUP_CD,NATIONALITY_CD,DRESS_OUTER_TOP_CD,"
								+ "DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,"
								+ "DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,"
								+ "RECORD_SYNC_FROM,MOBILE_2,OTH_IDENTIFICATION_MARKS,IS_DRESS_FOR_M_F "
								+ ",RECORD_STATUS" + ",ALIAS2 " + crime_detail_srno_column_name + tmp_col_name
								+ tmp_col_rec_seq + other_ps_col_name + link_col_name + ",AGE_MONTHS"
								+ ") VALUES(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,Now(),1,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?," + "?,?,'PS'" + ",?,?,?,'C',? "
								+ crime_detail_srno + tmp_col_value + tmp_col_rec_seq_val + other_ps_col_value
								+ link_col_value + ",?)";

						// A fresh statement is prepared for each accused, because the optional
						// placeholders can differ from one accused to the next.
						psmt = con.prepareStatement(sqlQuery);
						if (tableName.equalsIgnoreCase("t_accused_info")) {
							// Master rows take a number from the generator for the logged-in
							// user's police station, drawn on this same connection, and keep it in
							// a separate DTO field from the FIR-based serial.
							String generatedSerialNumber = new JALVOVIANumberGeneratorBo()
									.getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto()
											.getLoggedInUserPoliceStationId(), con);
							accSecSerialNumber = new BigInteger(generatedSerialNumber);

							accusedDetailsDto.setAccusedSerialNumForCrimeDetail(accSecSerialNumber.toString());
						} else {
							// Other tables derive the serial from the FIR number: with FIR number
							// 12345 and the padded 1 as 001, the base is 12345001, and the third
							// accused gets 12345001 + 2 = 12345003. The FIR number must be all
							// digits or BigInteger throws.
							String generatedSerialNumber = firBaseDto.getFirNumber()
									+ StringPadding.leftPad("1", 3, "0");
							accSecSerialNumber = new BigInteger(generatedSerialNumber)
									.add(new BigInteger(String.valueOf(serialNumber)));
							accusedDetailsDto.setAccusedSerialNum(accSecSerialNumber.toString());
						}

						psmt.setBigDecimal(1, new BigDecimal(accSecSerialNumber));
						psmt.setString(2, firNum);
						psmt.setString(3, accusedDetailsDto.isAccusedKnownUnknown() ? "Y" : "N");
						// ACCUSED_SUSPECT here and AGE_PROOF_REQ at index 15 are always written as
						// Y.
						psmt.setString(4, "Y");
						psmt.setString(5, accusedDetailsDto.getPersonalInfoDto().getFirstName());
						psmt.setString(6, accusedDetailsDto.getPersonalInfoDto().getMiddleName());
						psmt.setString(7, accusedDetailsDto.getPersonalInfoDto().getLastName());
						// size also decides ALIAS2 further down; the first alias fills ALIAS1, and
						// a null or empty entry becomes SQL NULL. The alias list itself must be
						// non-null.
						int size = accusedDetailsDto.getPersonalInfoDto().getAliasList().size();
						if (size == 0)
							psmt.setNull(8, java.sql.Types.VARCHAR);
						if (size >= 1) {
							if (accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0) != null
									&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0)))
								psmt.setString(8, accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0));
							else
								psmt.setNull(8, java.sql.Types.VARCHAR);
						}
						// Gender is NULL when missing, empty or 0; any other value must parse as
						// an integer, and a NumberFormatException is not an SQLException, so it
						// bypasses the logging catch below.
						if (accusedDetailsDto.getPersonalInfoDto().getGenderId() != null
								&& !accusedDetailsDto.getPersonalInfoDto().getGenderId().equals("")
								&& !"0".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto().getGenderId()))
							psmt.setInt(9, Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getGenderId()));
						else
							psmt.setNull(9, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getDateOfBirth() != null)
							psmt.setDate(10, accusedDetailsDto.getPersonalInfoDto().getDateOfBirth());
						else
							psmt.setDate(10, null);
						// For age, age range, year of birth, age proof code, marital status,
						// occupation, blood group, nationality and age in months, 0 means not
						// given and is stored as NULL.
						if (accusedDetailsDto.getPersonalInfoDto().getAge() != 0)
							psmt.setInt(11, accusedDetailsDto.getPersonalInfoDto().getAge());
						else
							psmt.setNull(11, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeFrom() != 0)
							psmt.setInt(12, accusedDetailsDto.getPersonalInfoDto().getAgeFrom());
						else
							psmt.setNull(12, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeTo() != 0)
							psmt.setInt(13, accusedDetailsDto.getPersonalInfoDto().getAgeTo());
						else
							psmt.setNull(13, Types.INTEGER);
						psmt.setString(14, accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile());
						psmt.setString(15, "Y");
						psmt.setString(16, accusedDetailsDto.getOfficerId());
						// The physical and dress attributes are bound as plain ints, so a 0 here
						// is stored as 0, not NULL.
						psmt.setInt(17, accusedDetailsDto.getAccusedPhysicalInfomation().getBodyBuildType());
						psmt.setInt(18, accusedDetailsDto.getAccusedPhysicalInfomation().getBodyComplexionType());
						psmt.setInt(19, accusedDetailsDto.getAccusedPhysicalInfomation().getFaceType());
						psmt.setInt(20, accusedDetailsDto.getAccusedPhysicalInfomation().getForehead());
						psmt.setInt(21, accusedDetailsDto.getAccusedPhysicalInfomation().getCheek());
						psmt.setInt(22, accusedDetailsDto.getAccusedPhysicalInfomation().getChin());
						psmt.setInt(23, accusedDetailsDto.getAccusedPhysicalInfomation().getLips());
						psmt.setInt(24, accusedDetailsDto.getAccusedPhysicalInfomation().getNose());
						psmt.setInt(25, accusedDetailsDto.getAccusedPhysicalInfomation().getMoustaches());
						psmt.setInt(26, accusedDetailsDto.getAccusedPhysicalInfomation().getBeard());
						psmt.setInt(27, accusedDetailsDto.getAccusedPhysicalInfomation().getTheeth());
						psmt.setInt(28, accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted());
						psmt.setInt(29, accusedDetailsDto.getAccusedPhysicalInfomation().getHairType());
						psmt.setInt(30, accusedDetailsDto.getAccusedPhysicalInfomation().getUsingWig());
						psmt.setInt(31, accusedDetailsDto.getAccusedPhysicalInfomation().getHairLength());
						// SETTING HAIR STRAIGHTNESS
						psmt.setInt(32, accusedDetailsDto.getAccusedPhysicalInfomation().getHairStraightness());

						// HAIR COLOR
						psmt.setInt(33, accusedDetailsDto.getAccusedPhysicalInfomation().getHairColor());

						// HAIR DYE
						psmt.setInt(34, accusedDetailsDto.getAccusedPhysicalInfomation().getHairDye());
						// HAIR CUT
						psmt.setInt(35, accusedDetailsDto.getAccusedPhysicalInfomation().getHairCut());
						// HAIR STYLE
						psmt.setInt(36, accusedDetailsDto.getAccusedPhysicalInfomation().getHairStyle());

						psmt.setInt(37, accusedDetailsDto.getAccusedPhysicalInfomation().getEyesType());
						psmt.setInt(38, accusedDetailsDto.getAccusedPhysicalInfomation().getBlind());
						psmt.setInt(39, accusedDetailsDto.getAccusedPhysicalInfomation().getEyesColor());
						psmt.setInt(40, accusedDetailsDto.getAccusedPhysicalInfomation().getUsingSpecs());
						psmt.setInt(41, accusedDetailsDto.getAccusedPhysicalInfomation().getSpecsType());
						psmt.setInt(42, accusedDetailsDto.getAccusedPhysicalInfomation().getEyebrowThickness());
						psmt.setInt(43, accusedDetailsDto.getAccusedPhysicalInfomation().getEyebrowShape());
						psmt.setInt(44, accusedDetailsDto.getAccusedPhysicalInfomation().getBlinking());
						psmt.setInt(45, accusedDetailsDto.getAccusedPhysicalInfomation().getSquint());
						psmt.setString(46, accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeFromCms());
						psmt.setString(47, accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeToCms());
						psmt.setInt(48, accusedDetailsDto.getAccusedPhysicalInfomation().getHabit());
						psmt.setInt(49, accusedDetailsDto.getAccusedPhysicalInfomation().getSpeech());
						psmt.setInt(50, accusedDetailsDto.getAccusedPhysicalInfomation().getDeafOrDumb());
						psmt.setInt(51, accusedDetailsDto.getAccusedPhysicalInfomation().getArms());
						psmt.setInt(52, accusedDetailsDto.getAccusedPhysicalInfomation().getFingerExtra());
						psmt.setInt(53, accusedDetailsDto.getAccusedPhysicalInfomation().getEarsMissing());
						psmt.setInt(54, accusedDetailsDto.getAccusedPhysicalInfomation().getEarsDeformed());
						psmt.setInt(55, accusedDetailsDto.getAccusedPhysicalInfomation().getFingerMissing());
						psmt.setInt(56, accusedDetailsDto.getAccusedPhysicalInfomation().getHunchOrStoopingBack());
						psmt.setInt(57, accusedDetailsDto.getAccusedPhysicalInfomation().getLegs());
						psmt.setInt(58, accusedDetailsDto.getAccusedPhysicalInfomation().getToeExtra());
						psmt.setInt(59, accusedDetailsDto.getAccusedPhysicalInfomation().getToeMissing());
						psmt.setInt(60, accusedDetailsDto.getAccusedPhysicalInfomation().getLimping());
						psmt.setInt(61, accusedDetailsDto.getAccusedPhysicalInfomation().getBowLeg());
						psmt.setInt(62, accusedDetailsDto.getAccusedPhysicalInfomation().getKnockKnee());
						psmt.setInt(63, accusedDetailsDto.getAccusedPhysicalInfomation().getEarLobes());
						psmt.setInt(64, accusedDetailsDto.getAccusedPhysicalInfomation().getGoitre());
						// Language comes from the logged-in user on the FIR DTO, not from the
						// accused.
						psmt.setInt(65, firBaseDto.getLoggedInUserDto().getLanguageId());
						psmt.setString(66, accusedDetailsDto.getPersonalInfoDto().getRelativeName());
						if (accusedDetailsDto.getPersonalInfoDto().getYearOfBirth() != 0)
							psmt.setInt(67, accusedDetailsDto.getPersonalInfoDto().getYearOfBirth());
						else
							psmt.setNull(67, Types.INTEGER);
						// A non-null mobile number must be numeric text, since it is converted to
						// BigDecimal; an empty string would throw NumberFormatException.
						if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne() != null)
							psmt.setBigDecimal(68, new BigDecimal(
									accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne()));
						else
							psmt.setNull(68, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getLandlineNumber() != null
								&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber()))
							psmt.setString(69, accusedDetailsDto.getPersonalInfoDto().getLandlineNumber());
						else
							psmt.setNull(69, Types.INTEGER);
						psmt.setString(70, accusedDetailsDto.getPersonalInfoDto().getEmailId());
						psmt.setString(71, accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired());
						if (accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode() != 0)
							psmt.setInt(72, accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode());
						else
							psmt.setNull(72, Types.INTEGER);
						psmt.setString(73, firBaseDto.getLoggedInUserDto().getUserName());
						psmt.setString(74, accusedDetailsDto.isCaseAgainstPolicePersonnel());

						// FULL_NAME joins the three parts with single spaces, so an empty middle
						// name leaves two spaces: first A, middle empty and last B give "A  B".
						psmt.setString(75,
								accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
										+ accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
										+ accusedDetailsDto.getPersonalInfoDto().getLastName());
						if (accusedDetailsDto.getPersonalInfoDto().getRelationType() != null
								&& !accusedDetailsDto.getPersonalInfoDto().getRelationType().equals(""))
							psmt.setInt(76, Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getRelationType()));
						else
							psmt.setNull(76, Types.INTEGER);
						psmt.setString(77, accusedDetailsDto.getUid());
						if (accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId() != 0)
							psmt.setInt(78, accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId());
						else
							psmt.setNull(78, Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getOccupationId() != 0)
							psmt.setInt(79, accusedDetailsDto.getPersonalInfoDto().getOccupationId());
						else
							psmt.setNull(79, Types.INTEGER);
						if (accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup() != 0)
							psmt.setInt(80, accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup());
						else
							psmt.setNull(80, Types.INTEGER);

						if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0)
							psmt.setInt(81, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
						else
							psmt.setNull(81, Types.INTEGER);

						psmt.setInt(82, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterTop());
						psmt.setInt(83, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterBottom());

						psmt.setInt(84, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerTop());
						psmt.setInt(85, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerBottom());

						psmt.setInt(86, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesTop());
						psmt.setInt(87, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesBottom());

						psmt.setInt(88, accusedDetailsDto.getAccusedPhysicalInfomation().getFootwear());
						if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo() != null)
							psmt.setBigDecimal(89, new BigDecimal(
									accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo()));
						else
							psmt.setNull(89, Types.INTEGER);
						if (accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny() != null)
							psmt.setString(90, accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny()
									.toString());
						else
							psmt.setNull(90, Types.INTEGER);
						// Male is checked first, so if both flags are set the row gets M; with
						// neither it gets an empty string.
						if (accusedDetailsDto.getAccusedPhysicalInfomation().isMale()) {
							psmt.setString(91, "M");
						} else if (accusedDetailsDto.getAccusedPhysicalInfomation().isFemale()) {
							psmt.setString(91, "F");
						} else {
							psmt.setString(91, "");
						}
						// ALIAS2 takes the second alias only when there are at least two; with
						// none or one it is NULL.
						if (size == 0)
							psmt.setNull(92, java.sql.Types.VARCHAR);
						if (size == 1) {
							psmt.setNull(92, java.sql.Types.VARCHAR);
						}
						if (size >= 2) {
							if (accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1) != null
									&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1)))
								psmt.setString(92, accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1));
							else
								psmt.setNull(92, java.sql.Types.VARCHAR);
						}
						// the other police station detail and the linked case values, when bound, come before AGE_MONTHS
						int ageMonthsIndex = 93;
						// Bind order must match the fragment order in the SQL: other police
						// station, case type, case number, then AGE_MONTHS. With only the case
						// number present, it takes 93 and AGE_MONTHS takes 94; for the master
						// table nothing is bound here and AGE_MONTHS takes 93.
						if (", ?".equals(other_ps_col_value)) {
							psmt.setString(ageMonthsIndex++, accusedDetailsDto.getOtherPSPoliceDetail());
						}
						if (linkCaseTypeBound) {
							psmt.setString(ageMonthsIndex++, accusedDetailsDto.getLinkToOtherCaseTypeCD());
						}
						if (linkCaseNumBound) {
							psmt.setString(ageMonthsIndex++, accusedDetailsDto.getLinkToOtherCaseNum());
						}
						if (accusedDetailsDto.getPersonalInfoDto().getAgeInMonths() != 0)
							psmt.setInt(ageMonthsIndex, accusedDetailsDto.getPersonalInfoDto().getAgeInMonths());
						else
							psmt.setNull(ageMonthsIndex, Types.INTEGER);

						psmt.executeUpdate();
						// Aliases go to the alias table paired with this row's table, keyed by the
						// serial just stored for it: the generator number for the master table and
						// the FIR-based number for the others.
						if ("t_accused_info".equalsIgnoreCase(tableName))
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto().getAliasList(),
									accusedDetailsDto.getAccusedSerialNumForCrimeDetail(), "t_accused_alias");
						else if ("t_fir_accused_info".equalsIgnoreCase(tableName))
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto().getAliasList(),
									accusedDetailsDto.getAccusedSerialNum(), "t_fir_accused_alias");
						else
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto().getAliasList(),
									accusedDetailsDto.getAccusedSerialNum(), "tmp_fir_accused_alias");

						// Incremented only after the insert and alias save succeed; any exception
						// leaves the loop before reaching it.
						serialNumber++;

					} catch (SQLException ex) {
						// Only SQLExceptions are logged, at level 7 with the table name, then
						// rethrown unchanged, which ends the whole save.
						logger.log(7, "FIR: Error while inserting data in table: " + tableName);
						throw ex;
					}

				}
			}
			// These run once for all accused after every table is written. The interim file save
			// runs only for drafts and the final file save only on submit, both after the identity
			// marks.
			saveAccusedAddress(firBaseDto, con);
			saveAccusedOtherIdentityMarks(firBaseDto, con);
			if (!firBaseDto.isFIRSubmitFired())
				firAccusedFileUploadedInterimSave(con, firBaseDto);
			saveAccusedNationalIDDetails(firBaseDto, con);
			if (firBaseDto.isFIRSubmitFired())
				firAccusedFileUploadedSave(con, firBaseDto);
		}
		// The result is fixed at 1; failures surface only as exceptions.
		return 1;
	}

}
