/*
 * Inserts the accused persons of a FIR into the database, in a data-access class that extends a
 * shared base class. saveFIRAccusedInfo picks the target tables by mode: on a final submit it
 * writes t_fir_accused_info and then t_accused_info, and on a draft save it writes
 * tmp_fir_accused_info. For each table it builds one INSERT per accused, splicing optional columns
 * in as string fragments, and binds up to 99 parameters. After each row it hands the alias list to
 * the alias saver. Once all tables are written it calls the address, identity-mark, national-ID
 * and file-upload savers in a fixed order, and the instance field crimeDetailSrNo is read while
 * the t_accused_info rows are built.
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
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * FIR registration data access class. Saves the accused persons of a FIR,
 * writing their details, aliases and related records to the relevant tables.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by all instances; the method below logs SQL insert failures at level 7 and
	 * statement-close failures at level 6.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Read only when writing t_accused_info, where its current value is inlined as a quoted
	 * literal into CRM_DETAIL_SRNO; the shown code never assigns it, and if it is still null,
	 * string concatenation writes the text null followed by a space.
	 */
	String crimeDetailSrNo = null;

	/**
	 * Insert accused related information of FIR registration into database.
	 * 
	 * @param firBaseDto
	 * @param con
	 * @return 1
	 * @throws SQLException
	 * @throws Exception 
	 */
	private int saveFIRAccusedInfo(final FirBaseDto firBaseDto,
			final Connection con) throws SQLException,Exception {

		// One statement variable is reused by every insert; the finally block closes it after each
		// accused, so statements do not accumulate on the connection.
		PreparedStatement psmt = null;
		// These fragments start as a single space so they can always be concatenated into the SQL;
		// they only become real columns once the loop reaches t_accused_info.
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";

		// Draft-only fragments stay empty on a final submit, so the INSERT then has no
		// IS_MANDATORY_CHKD or REC_SEQ_NUM column.
		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		String other_ps_col_name = " ";
		String other_ps_col_value = " ";
		// The link and other-police-station fragments are set for both modes below, but the
		// t_accused_info branch inside the loop blanks them and never restores them, so
		// t_accused_info must stay last in tableList.
		String link_col_name = " ";
		String link_col_value = " ";
		// Holds the tables to write, in the order they are written.
		ArrayList<String> tableList = new ArrayList<String>();

		/** table addition on FIR form and update **/
		if (firBaseDto.isFIRSubmitFired()) {
			// The FIR-level table comes first; the second table needs the CRM_DETAIL_SRNO
			// fragments that are set when its turn comes and needs the link columns blanked after
			// the first pass.
			tableList.add("t_fir_accused_info");
			tableList.add("t_accused_info");

			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			
			other_ps_col_name = "," + "OTHER_PS_POLICE_DET";
			
		} else if (!firBaseDto.isFIRSubmitFired()) {
			// Draft save writes only the temporary table; because this condition is the negation
			// of the first one, exactly one branch runs. The record sequence number is inlined as
			// literal SQL text, not bound as a parameter.
			tableList.add("tmp_fir_accused_info");
			tmp_col_name = ","
					+ "IS_MANDATORY_CHKD";
			tmp_col_rec_seq = "," + "REC_SEQ_NUM";
			tmp_col_rec_seq_val = ","
					+ firBaseDto.getRecordSequenceNumber();
			
			link_col_name = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			
			other_ps_col_name = "," + "OTHER_PS_POLICE_DET";
		}

		String sqlQuery;
		// A null list would throw NullPointerException at isEmpty; an empty list skips every
		// insert and every follow-up saver, and the method still returns 1.
		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto
				.getAccusedDetailsDtoList();

		if (!accusedDetailsDtoList.isEmpty()) {
			// The outer loop is over tables and the inner loop over accused, so on a final submit
			// every accused goes into t_fir_accused_info before any goes into t_accused_info.
			for (String tableName : tableList) {
				if (tableName.equalsIgnoreCase("t_accused_info")) {
					// Set once and kept for the rest of the loop; adds the crime-detail number,
					// inlined as text, and the fixed flag Y for IS_FROM_FIR.
					crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
					crime_detail_srno = ", '"+ crimeDetailSrNo + " ','Y' ";

				}
				// Declared inside the table loop, so the position counter restarts at 0 for each
				// table.
				BigInteger accSecSerialNumber = null;
				int serialNumber = 0;
				// The same FIR number is bound as FIR_REG_NUM for every row of this table.
				String firNum = firBaseDto.getFirNumber();

				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
					try {
						String uniqueColName;
						String uniqueColVal;
						String linkCaseTypeCd = null;
						String linkCaseNum = null;
						String otherPsPoliceDetail = null;
						// For the FIR-level and draft tables, other-station and link-case values
						// are bound as parameters 97 to 99; for t_accused_info those columns are
						// dropped and parameter 97 carries ACCUSED_UNIQ_NUM instead.
						if (!tableName.equalsIgnoreCase("t_accused_info")) {
							// A link code counts as absent when it is null, empty or the literal
							// text null in any letter case, and is then stored as SQL NULL.
							if ((accusedDetailsDto.getLinkToOtherCaseTypeCD() != null
									&& !accusedDetailsDto
											.getLinkToOtherCaseTypeCD()
											.isEmpty() && (!"null"
									.equalsIgnoreCase(accusedDetailsDto
											.getLinkToOtherCaseTypeCD())))) {
								linkCaseTypeCd = accusedDetailsDto
										.getLinkToOtherCaseTypeCD();
							}
							if ((accusedDetailsDto.getLinkToOtherCaseNum() != null
									&& !accusedDetailsDto
											.getLinkToOtherCaseNum().isEmpty()
									&& (!"null".equalsIgnoreCase(accusedDetailsDto
											.getLinkToOtherCaseNum())))) {
								linkCaseNum = accusedDetailsDto
										.getLinkToOtherCaseNum();
							}
							link_col_value = " , ?, ?";
							
							// Unlike the link fields, only null and empty are treated as absent
							// here, so the text null would be stored as is.
							if (accusedDetailsDto.getOtherPSPoliceDetail() != null
									&& !"".equals(accusedDetailsDto.getOtherPSPoliceDetail())) {
								otherPsPoliceDetail = accusedDetailsDto
										.getOtherPSPoliceDetail();
							}
							other_ps_col_value = ", ?";

							uniqueColName = "";
							uniqueColVal = "";
						} else {
							link_col_name = " ";
							link_col_value = " ";
							other_ps_col_name = " ";
							other_ps_col_value = " ";
							uniqueColName = ","
									+ "ACCUSED_UNIQ_NUM";
							uniqueColVal =",?";
						}

						// IS_MANDATORY_CHKD is inlined as Y or N in draft mode only; on a final
						// submit neither branch runs and tmp_col_value stays empty, matching the
						// absent column.
						if (accusedDetailsDto.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'Y'";
						} else if (!accusedDetailsDto
								.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'N'";
						}

						// Columns and values are assembled in matching order: 73 placeholders,
						// then Now() and 1 for RECORD_CREATED_ON and ORIGINAL_RECORD, then
						// placeholders 74 to 92 with PS and C inlined for RECORD_SYNC_FROM and
						// RECORD_STATUS. The inlined optional literals follow, then placeholders
						// 93 to 96, and finally either 97 alone for t_accused_info or 97 to 99 for
						// the other tables. A new column needs a value in the same position and
						// renumbered setters below.
						sqlQuery = "INSERT INTO "+ tableName + " ("
								+ "ACCUSED_SRNO,"
								+ "FIR_REG_NUM,ACCUSED_KNOWN,ACCUSED_SUSPECT,FIRST_NAME,"
								+ "MIDDLE_NAME,"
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
								+ "RECORD_SYNC_FROM,MOBILE_2,OTH_IDENTIFICATION_MARKS,IS_DRESS_FOR_M_F ,RECORD_STATUS,ALIAS2 "
								+crime_detail_srno_column_name
								+tmp_col_name
								+tmp_col_rec_seq
								+ ","
								+"AGE_MONTHS,CATEGORY_CD,NPR_NUM,"
								+"OTHER_OCCUPATION"
								+ uniqueColName
								+other_ps_col_name
								+link_col_name
								+ ") VALUES("

								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),1,"
								+"?,?,?,"
								+"?,?,?,?,?,?,?,?,?,?,"
								+"?,?,'PS',"
								+ "?,?,?,'C',? "
								+crime_detail_srno
								+ tmp_col_value
								+tmp_col_rec_seq_val
								+ ",?,?,?,?"
								+uniqueColVal
								+ other_ps_col_value
								+ link_col_value
								+ ")";

						// The SQL text differs by table and by draft or submit mode, so it is
						// prepared again for every accused.
						psmt = con.prepareStatement(sqlQuery);
				
						// For t_accused_info, a number is drawn from the generator for the
						// logged-in user's police station and stored on the DTO as the
						// crime-detail serial; for the other tables the number is derived from the
						// FIR number.
						if (tableName.equalsIgnoreCase("t_accused_info")) {
							String generatedSerialNumber = new JALVOVIANumberGeneratorBo()
									.getAccusedSerialNumber(CCTNSAPP
											.getLoggedInUserDto()
											.getLoggedInUserPoliceStationId(),
											con);
							accSecSerialNumber = new BigInteger(
									generatedSerialNumber);
							accusedDetailsDto
									.setAccusedSerialNumForCrimeDetail(accSecSerialNumber
											.toString());
						} else {
							// The FIR number with the padded suffix appended is read as an
							// integer, and the zero-based position is added to it. For example, if
							// the FIR number is 12345 and the suffix comes out as 001, the first
							// accused gets 12345001 and the third gets 12345003. A FIR number with
							// non-digit characters makes BigInteger throw NumberFormatException.
							String generatedSerialNumber = firBaseDto.getFirNumber()
									+ StringPadding.leftPad("1", 3, "0");
							accSecSerialNumber = new BigInteger(
									generatedSerialNumber)
									.add(new BigInteger(String
											.valueOf(serialNumber)));
							accusedDetailsDto.setAccusedSerialNum(accSecSerialNumber
									.toString());
						}

						// Parameter 1, ACCUSED_SRNO, is the serial computed above, converted to
						// BigDecimal for the numeric column.
						psmt.setBigDecimal(1,
								new BigDecimal(accSecSerialNumber));
						psmt.setString(2, firNum);
						// ACCUSED_KNOWN follows the DTO flag, while ACCUSED_SUSPECT is always Y.
						psmt.setString(3, accusedDetailsDto
								.isAccusedKnownUnknown() ? "Y" : "N");
						psmt.setString(4, "Y");
						psmt.setString(5, accusedDetailsDto
								.getPersonalInfoDto().getFirstName());
						psmt.setString(6, accusedDetailsDto
								.getPersonalInfoDto().getMiddleName());
						psmt.setString(7, accusedDetailsDto
								.getPersonalInfoDto().getLastName());
						
						
						// Only the first two aliases go into ALIAS1 and ALIAS2, and the whole list
						// goes to the alias table after the insert; an alias that is null or empty
						// becomes SQL NULL.
						int size = accusedDetailsDto.getPersonalInfoDto().getAliasList().size();
						
						if(size==0){
							psmt.setNull(8,java.sql.Types.VARCHAR);
						}
						if(size>=1){
							if(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0)!=null
									&&!"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(0))){
								psmt.setString(8, (String) accusedDetailsDto
										.getPersonalInfoDto().getAliasList().get(0));
							}
							else
								psmt.setNull(8,java.sql.Types.VARCHAR);
						}
						
						// The gender id arrives as text. Null, empty and 0 mean not chosen and
						// give NULL; any other value must parse as an integer, or
						// NumberFormatException aborts the save.
						if (accusedDetailsDto.getPersonalInfoDto()
								.getGenderId() != null
								&& !accusedDetailsDto.getPersonalInfoDto()
										.getGenderId().equals("")
								&& !"0".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto()
										.getGenderId()
								
								)) {
							psmt.setInt(9, Integer.parseInt(accusedDetailsDto
									.getPersonalInfoDto().getGenderId()));
						} else
							psmt.setNull(9,java.sql.Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto()
								.getDateOfBirth() != null) {

							psmt.setDate(10, accusedDetailsDto
									.getPersonalInfoDto().getDateOfBirth());
						} else {
							
							psmt.setDate(10,null);
						}
						// Zero means not entered for these numeric fields, so a 0 is stored as
						// NULL rather than as an age of 0.
						if (accusedDetailsDto.getPersonalInfoDto().getAge() != 0) {
							psmt.setInt(11, accusedDetailsDto
									.getPersonalInfoDto().getAge());
						} else
							psmt.setNull(11,java.sql.Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeFrom() != 0) {
							psmt.setInt(12, accusedDetailsDto
									.getPersonalInfoDto().getAgeFrom());
						} else
							psmt.setNull(12,java.sql.Types.INTEGER);
						if (accusedDetailsDto.getPersonalInfoDto().getAgeTo() != 0) {
							psmt.setInt(13, accusedDetailsDto
									.getPersonalInfoDto().getAgeTo());
						} else
							psmt.setNull(13,java.sql.Types.INTEGER);
						psmt.setString(14, accusedDetailsDto
								.getPersonalInfoDto().isAccusedIsJuvenile());
						// AGE_PROOF_REQ is fixed to Y whatever the input.
						psmt.setString(15, "Y");
						psmt.setString(16,
								accusedDetailsDto.getOfficerId());

						// Physical-description codes 17 to 64 are bound as plain ints with no
						// zero-to-NULL mapping, so a 0 is stored as 0.
						psmt.setInt(17,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBodyBuildType());
						psmt.setInt(18,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBodyComplexionType());
						psmt.setInt(19,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getFaceType());
						psmt.setInt(20,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getForehead());
						psmt.setInt(21,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getCheek());
						psmt.setInt(22,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getChin());
						psmt.setInt(23,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getLips());
						psmt.setInt(24,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getNose());
						psmt.setInt(25,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getMoustaches());
						psmt.setInt(26,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBeard());
						psmt.setInt(27,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getTheeth());
						psmt.setInt(28,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getPoxpitted());
						psmt.setInt(29,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairType());
						psmt.setInt(30,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getUsingWig());
						psmt.setInt(31,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairLength());
						psmt.setInt(32,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairStraightness());
						psmt.setInt(33,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairColor());
						psmt.setInt(34,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairDye());
						psmt.setInt(35,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairCut());
						psmt.setInt(36,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHairStyle());
						psmt.setInt(37,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyesType());
						psmt.setInt(38,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBlind());
						psmt.setInt(39,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyesColor());
						psmt.setInt(40,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getUsingSpecs());
						psmt.setInt(41,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getSpecsType());
						psmt.setInt(42,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyebrowThickness());
						psmt.setInt(43,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEyebrowShape());
						psmt.setInt(44,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBlinking());
						psmt.setInt(45,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getSquint());

						// The height range values are bound as strings, unlike the neighbouring
						// codes.
						psmt.setString(46, accusedDetailsDto
								.getAccusedPhysicalInfomation()
								.getHeightRangeFromCms());
						psmt.setString(47, accusedDetailsDto
								.getAccusedPhysicalInfomation()
								.getHeightRangeToCms());

						psmt.setInt(48,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHabit());
						psmt.setInt(49,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getSpeech());
						psmt.setInt(50,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getDeafOrDumb());
						psmt.setInt(51,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getArms());
						psmt.setInt(52,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getFingerExtra());
						psmt.setInt(53,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEarsMissing());
						psmt.setInt(54,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEarsDeformed());
						psmt.setInt(55,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getFingerMissing());
						psmt.setInt(56,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getHunchOrStoopingBack());
						psmt.setInt(57,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getLegs());
						psmt.setInt(58,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getToeExtra());
						psmt.setInt(59,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getToeMissing());
						psmt.setInt(60,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getLimping());
						psmt.setInt(61,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getBowLeg());
						psmt.setInt(62,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getKnockKnee());
						psmt.setInt(63,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getEarLobes());
						psmt.setInt(64,
								accusedDetailsDto
										.getAccusedPhysicalInfomation()
										.getGoitre());
						// LANG_CD comes from the logged-in user on the FIR DTO, not from the
						// accused.
						psmt.setInt(65, firBaseDto.getLoggedInUserDto()
								.getLanguageId());

						psmt.setString(66, accusedDetailsDto
								.getPersonalInfoDto().getRelativeName());
						
						if(accusedDetailsDto.getPersonalInfoDto().getYearOfBirth()!=0)
							psmt.setInt(67, accusedDetailsDto.getPersonalInfoDto().getYearOfBirth());
						else
							psmt.setNull(67,java.sql.Types.INTEGER);
						
						
						// Mobile numbers are converted with new BigDecimal, so an empty or
						// non-numeric string throws NumberFormatException; only null gives NULL.
						if(accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne()!=null)
							psmt.setBigDecimal(68,new BigDecimal(accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne()));
						else
							psmt.setNull(68,java.sql.Types.INTEGER);
					
							
						// The landline number is kept as text, and both null and empty give NULL.
						if(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber()!=null
								&&!"".equals(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber())){
							psmt.setString(69, accusedDetailsDto.getPersonalInfoDto().getLandlineNumber());
						}
						else
							psmt.setNull(69,java.sql.Types.INTEGER);
						
						psmt.setString(70, accusedDetailsDto.getPersonalInfoDto().getEmailId());
						psmt.setString(71, accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired());
						
						
						if(accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode()!= 0)
						psmt.setInt(72, accusedDetailsDto.getPersonalInfoDto().getAgeProofDocCode());
						else{
						psmt.setNull(72,java.sql.Types.INTEGER);	
						}
						
						
						//record created by
						psmt.setString(73, firBaseDto.getLoggedInUserDto().getUserName());
						//end of record created by

						psmt.setString(74, accusedDetailsDto
								.isCaseAgainstPolicePersonnel());

						
						// FULL_NAME joins the first, middle and last names with single spaces.
						// String concatenation turns a null part into the text null, and an empty
						// middle name leaves a double space.
						psmt.setString(75,accusedDetailsDto.getPersonalInfoDto().getFirstName()+" "+accusedDetailsDto
								.getPersonalInfoDto().getMiddleName()+" "+accusedDetailsDto
								.getPersonalInfoDto().getLastName());
						
						// A non-empty relation type must parse as an integer; null and empty give
						// NULL.
						if(accusedDetailsDto.getPersonalInfoDto().getRelationType()!=null&&!accusedDetailsDto.getPersonalInfoDto().getRelationType().equals(""))
							psmt.setInt(76, Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getRelationType()));
						else
							psmt.setNull(76,java.sql.Types.INTEGER);
						
						psmt.setString(77, accusedDetailsDto.getUid());
						
						// Marital status, occupation, blood group and nationality use 0 for not
						// set and store NULL for it.
						if(accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId()!=0)
						psmt.setInt(78, accusedDetailsDto.getPersonalInfoDto().getMaritalStatusId());
						else{
						psmt.setNull(78,java.sql.Types.INTEGER);	
						}
						
						
						if(accusedDetailsDto.getPersonalInfoDto().getOccupationId()!=0)
							psmt.setInt(79, accusedDetailsDto.getPersonalInfoDto().getOccupationId());
							else{
							psmt.setNull(79,java.sql.Types.INTEGER);	
							}
							
						
						if(accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup()!=0)
							psmt.setInt(80, accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroup());
							else{
							psmt.setNull(80,java.sql.Types.INTEGER);	
							}
						
					
						if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId()!=0)
							psmt.setInt(81, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
							else{
							psmt.setNull(81,java.sql.Types.INTEGER);	
							}
						
						// Dress codes are bound as they are, 0 included.
						psmt.setInt(82, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterTop());
						psmt.setInt(83, accusedDetailsDto.getAccusedPhysicalInfomation().getOuterBottom());
						psmt.setInt(84, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerTop());
						psmt.setInt(85, accusedDetailsDto.getAccusedPhysicalInfomation().getInnerBottom());
						psmt.setInt(86, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesTop());
						psmt.setInt(87, accusedDetailsDto.getAccusedPhysicalInfomation().getAccessoriesBottom());
						psmt.setInt(88, accusedDetailsDto.getAccusedPhysicalInfomation().getFootwear());	
						
						if(accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo()!=null)
							psmt.setBigDecimal(89,new BigDecimal(accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo()));
						else
							psmt.setNull(89,java.sql.Types.INTEGER);
						
						
						// Other identification marks are stored through toString when present.
						if(accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny()!=null)
						psmt.setString(90, accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny().toString());
						else
						psmt.setNull(90, java.sql.Types.INTEGER);	
						
						// M is stored whenever the male flag is set, even if the female flag is
						// also set; F is stored only for female alone, and an empty string when
						// neither flag is set.
						if(accusedDetailsDto.getAccusedPhysicalInfomation().isMale())
						{
							psmt.setString(91, "M");
						}
						else if(accusedDetailsDto.getAccusedPhysicalInfomation().isFemale())
						{
							psmt.setString(91, "F");
						}
						else
						{
							psmt.setString(91, "");
						}
						
						// ALIAS2 is NULL unless the list has a second entry that is not empty.
						if(size==0){
							
							psmt.setNull(92,java.sql.Types.VARCHAR);
						}
						if(size==1){
							
							psmt.setNull(92,java.sql.Types.VARCHAR);
						}
						if (size>= 2) {
							if (accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1) != null
									&& !"".equals(accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1))) {
								psmt.setString(92, (String) accusedDetailsDto.getPersonalInfoDto().getAliasList().get(1));
							} else
								psmt.setNull(92, java.sql.Types.VARCHAR);
						}

						if(accusedDetailsDto.getPersonalInfoDto().getAgeInMonths()!=0)
							psmt.setInt(93, accusedDetailsDto.getPersonalInfoDto().getAgeInMonths());
							else{
							psmt.setNull(93,java.sql.Types.INTEGER);	
							}
						
						// Category follows the same rule as gender: null, empty or 0 give NULL,
						// and anything else must parse as an integer.
						if (accusedDetailsDto.getPersonalInfoDto()
								.getCategoryId() != null
								&& !accusedDetailsDto.getPersonalInfoDto()
										.getCategoryId().equals("")
								&& !"0".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto()
										.getCategoryId()
								
								)) {
							psmt.setInt(94, Integer.parseInt(accusedDetailsDto
									.getPersonalInfoDto().getCategoryId()));
						} else
							psmt.setNull(94,java.sql.Types.INTEGER);
						
						
						psmt.setString(95, accusedDetailsDto.getPersonalInfoDto().getNPR());
						
						
						// Free-text other-occupation details are stored as given, and empty
						// becomes NULL.
						if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
								.getOtherOccupationDetails() != null
								&& !""
										.equals(accusedDetailsDto
												.getCoreInfoDto().getOtherInfoDto()
												.getOtherOccupationDetails())) {
							psmt.setString(
									96,
									accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
											.getOtherOccupationDetails());
						}else
							psmt.setNull(96,java.sql.Types.VARCHAR);
						
						// Parameter 97 fills different columns by table. For t_accused_info it is
						// ACCUSED_UNIQ_NUM, holding the same generated number as ACCUSED_SRNO; for
						// the other tables it is OTHER_PS_POLICE_DET, followed by the link type
						// and number at 98 and 99.
						if (tableName.equalsIgnoreCase("t_accused_info")) {
							psmt.setString(97,
									accusedDetailsDto
											.getAccusedSerialNumForCrimeDetail());
						} else {
							if (otherPsPoliceDetail != null)
								psmt.setString(97, otherPsPoliceDetail);
							else
								psmt.setNull(97, java.sql.Types.VARCHAR);
							if (linkCaseTypeCd != null)
								psmt.setString(98, linkCaseTypeCd);
							else
								psmt.setNull(98, java.sql.Types.VARCHAR);
							if (linkCaseNum != null)
								psmt.setString(99, linkCaseNum);
							else
								psmt.setNull(99, java.sql.Types.VARCHAR);
						}
						// The row is inserted before its aliases so that the alias saver gets the
						// serial just stored. Each table has its own alias table and key: the
						// generated crime-detail serial for t_accused_info and the FIR-derived
						// serial for the other two tables.
						psmt.executeUpdate();
						if ("t_accused_info".equalsIgnoreCase(tableName)) {
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto()
											.getAliasList(),accusedDetailsDto
											.getAccusedSerialNumForCrimeDetail(),
									"t_accused_alias");
						} else if ("t_fir_accused_info"
								.equalsIgnoreCase(tableName)) {
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto()
											.getAliasList(),accusedDetailsDto
											.getAccusedSerialNum(),
									"t_fir_accused_alias");
						} else {
							saveAccusedMultipleAlias(firBaseDto, con,
									accusedDetailsDto.getPersonalInfoDto()
											.getAliasList(), accusedDetailsDto
											.getAccusedSerialNum(),
									"tmp_fir_accused_alias");
						}
						// The counter advances only after a successful insert, so the next accused
						// gets the next FIR-derived serial.
						serialNumber++;
					} catch (SQLException ex) {
						// SQL failures are logged with the table name and rethrown, which stops
						// the whole save; other exceptions, such as NumberFormatException,
						// propagate without this log entry. Whether rows already inserted persist
						// depends on the connection's transaction handling, which this method
						// leaves alone.
						logger.log(7,
								"FIR: Error while inserting data in table: "
										+ tableName);
						throw ex;
					} finally {
						// Runs for every accused whether or not the insert succeeded; a failure
						// while closing is only logged, so it cannot replace the exception already
						// in flight.
						if (psmt != null) {
							try {
								psmt.close();
							} catch (SQLException e) {
								logger.log(6, e);
							}
						}
					}
				}
			}
			// The follow-up savers run once for the whole FIR, after all accused rows and serial
			// numbers exist, and only when the accused list was non-empty. In draft mode the
			// interim file save runs between the identity marks and the national ID; on a final
			// submit the final file save runs last.
			saveAccusedAddress(firBaseDto, con);
			saveAccusedOtherIdentityMarks(firBaseDto, con);
			if (!firBaseDto.isFIRSubmitFired()) {
				firAccusedFileUploadedInterimSave(con, firBaseDto);
			}
			saveAccusedNationalIDDetails(firBaseDto, con); 
			if (firBaseDto.isFIRSubmitFired()) {
				/**
				 * This service finally saves files to DB.
				 */			
				firAccusedFileUploadedSave(con, firBaseDto);
			}

		}
		// Always 1; failures are reported only through exceptions.
		return 1;
	}
}
