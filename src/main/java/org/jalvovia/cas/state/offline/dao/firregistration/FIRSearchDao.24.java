/*
 * Loads the accused people recorded against one FIR and maps each into an AccusedDetailsDto. It
 * reads either the interim tmp_ tables or the final t_ tables, depending on a flag. A first query
 * lists accused serial numbers for the FIR number and the user's language. For each serial, a
 * second query joins the accused row with language-matched lookup tables, and inherited helpers
 * then fill in the rest of the DTO. The instance fields accusedInfo1 and isKnown carry the current
 * serial and known flag between steps, so an instance holds per-call state. Errors are logged
 * rather than thrown, and the list built so far is returned.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;

/**
 * Takes its connections from the inherited getConnection and hands each one back through
 * releaseJDBCResources in a finally block.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/** The logger. */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * for knowing , the accused name is known or not.
	 *
	 */
	String isKnown;

	/** The t fir accused info. */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

	

	/**
	 * Gets the accused details of an FIR, from the interim tables when
	 * isForInterimSave is set, otherwise from the final tables.
	 *
	 * @param firRegNum
	 *            the fir reg num
	 * @return the accused details of the FIR
	 */
	public List<AccusedDetailsDto> getAccusedInterimDetails(String firRegNum, LoggedInUserDto loginDto, boolean isForInterimSave, String firNum, String seqNum) {
		// Only firNum binds the serial lookup, while firRegNum is passed on to the helper calls.
		// In interim mode, seqNum limits both queries to one saved revision.
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		String sql1 = "";
		String TableName = " t_fir_accused_info ";
		String interimCondition = "";
		// interimCondition is spliced into the detail query later, so its single placeholder must
		// be matched by the extra setString made under the same flag.
		if (isForInterimSave) {
			TableName = " tmp_fir_accused_info ";
			interimCondition = " and t.rec_seq_num = ? ";
			sql1 = "select t.accused_srno from tmp_fir_accused_info t where t.FIR_REG_NUM=? " + " and t.rec_seq_num = ? and  t.lang_cd =? ";
		} else {
			sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=?" + " and  " + "t.lang_cd =? ";
		}

		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;
		// Created before the try so that either catch path can return the DTOs gathered so far.
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<>();
		try {
			con1 = this.getConnection();
			smt1 = con1.prepareStatement(sql1);

			// Binding order follows the placeholders: interim mode binds 1 firNum, 2 seqNum, 3
			// language id; final mode binds 1 firNum, 2 language id.
			int paramIndex1 = 1;
			smt1.setString(paramIndex1++, firNum);
			if (isForInterimSave) {
				smt1.setString(paramIndex1++, seqNum);
			}
			smt1.setInt(paramIndex1, loginDto.getLanguageId());
			rs1 = smt1.executeQuery();
			// One pass per accused serial. Each serial runs its own detail query on a separate
			// connection while this outer result set stays open.
			while (rs1.next()) {
				// The serial is stored in the shared field accusedInfo1 and read back from there
				// later in this iteration, so it must be set before the detail query is bound.
				accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));
				// TableName switches the main table, while every lookup is a LEFT JOIN that also
				// matches lang_cd, so a missing code yields NULL labels instead of dropping the
				// accused. The tmp_fir_registration join keeps only the highest REC_SEQ_NUM for
				// the FIR, even in final mode, to supply ACCUSED_MORE_THAN.
				String sql = "select  ft.FIR_LINKED_TO " + ",jv.AGE_PROOF_TYPE,is_poxpitted,t.HEIGHT_FROM_CM," + "t.OCCUPATION_CD,t.OTHER_OCCUPATION,t.MARITAL_STATUS_CD,t.CATEGORY_CD,t.HEIGHT_TO_CM," + "sat.MARITAL_STATUS,t.ALIAS1,t.ALIAS2,t.ACCUSED_KNOWN,"
						+ "t.GENDER_CD,t.BLOOD_GROUP_CD,t.ACC_POLICE_CD,t.UID_NUM,t.NPR_NUM," + "IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,'') as LAST_NAME ,"
						+ "t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,t.AGE,"
						+ "gen.GENDER,t.gender_cd,ifnull(cate.category,'')as CATEGORY, t.MOBILE_2, occ.OCCUPATION," + "t.MOBILE_1,t.TELEPHONE,t.EMAIL,bg.BLOOD_GRP," + "t.AGE_PROOF_TYPE_CD,t.OTH_IDENTIFICATION_MARKS,t.IS_MED_EXAM_REQ,t.AGE_FROM_YRS," + "n.NATIONALITY,t.AGE_TO_YRS,t.IS_JUVENILE," + "t.AGE_PROOF_REQ,FN_GET_DATE_INFO(t.DOB) as DOB," + "t.YOB,t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD,t.MOBILE_2 ,t.NATIONALITY_CD ,"
						+ "t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM,t.OTHER_PS_POLICE_DET, mps.PERSON_FULL_NAME, " + " t.is_accused_police,fir.ACCUSED_MORE_THAN" + " FROM" + TableName + " t" + " LEFT JOIN " + "m_relation_type r " + " ON  " + " r.RELATION_TYPE_CD"
						+ "=t.RELATION_TYPE_CD" + " and r.LANG_CD=t.LANG_CD " + " LEFT JOIN m_gender gen   " + "  ON " + " gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD  " + " LEFT JOIN  m_category"
						+ " cate    " + "  ON " + " cate.category_cd=t.category_cd and cate.LANG_CD=t.LANG_CD  " + " LEFT JOIN M_OCCUPATION occ  " + " ON " + " " + " occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD"
						+ " left join m_marital_status sat " + " on " + " sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD " + "LEFT JOIN " + " M_BLOOD_GROUP bg " + " ON " + " bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD  and bg.lang_cd=t.lang_cd "
						+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd " + " left join " + " m_juv_age_proof"
						+ " jv " + " on " + " jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd " + " left join m_nationality n " + " on " + " n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
						+ " left join m_ps_staff_info mps on mps.PS_STAFF_CD = t.ACC_POLICE_CD and mps.lang_cd = t.lang_cd " + " left join tmp_fir_registration fir on fir.fir_reg_num = t.fir_reg_num and fir.lang_cd = t.lang_cd "
						+ " " + "and fir.REC_SEQ_NUM in (select MAX(REC_SEQ_NUM) from tmp_fir_registration where fir_reg_num=t.fir_reg_num)" + "  WHERE  " + "  t.accused_srno = ? " + interimCondition + " and t.lang_cd = ? ";

				PreparedStatement smt = null;
				Connection con = null;
				ResultSet rs = null;
				try {
					con = this.getConnection();
					smt = con.prepareStatement(sql);

					// In interim mode the serial goes to index 1, seqNum to 2 and the language id
					// to 3; without the flag the language id lands at index 2.
					int paramIndex = 1;
					smt.setString(paramIndex++, accusedInfo1.getAccusedNumber());
					if (isForInterimSave) {
						smt.setString(paramIndex++, seqNum);
					}
					smt.setInt(paramIndex, loginDto.getLanguageId());

					rs = smt.executeQuery();

					// Each row read becomes its own DTO.
					while (rs.next()) {
						AccusedDetailsDto accusedInfo = new AccusedDetailsDto();

						// Only the exact value "Y" marks the accused as known; null, "N" or
						// lower-case "y" all become unknown.
						isKnown = rs.getString("accused_known");
						if ("Y".equals(isKnown)) {
							accusedInfo.setAccusedKnownUnknown(true);
						} else {
							accusedInfo.setAccusedKnownUnknown(false);
						}
						
						
						accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
						accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
						accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
						accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
						accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
						accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
						// The name columns are wrapped in IFNULL in the query, so nulls arrive as
						// empty strings. For example, first "A", middle "" and last "B" give "A
						// B" with two spaces.
						accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
						accusedInfo.setOfficerId(rs.getString("ACC_POLICE_CD"));
						accusedInfo.setUid(rs.getString("UID_NUM"));
						accusedInfo.getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
						accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
						
						accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
						accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
						// The same RELATION_TYPE_CD column is kept both as a string and as an int;
						// getInt yields 0 for a NULL code.
						accusedInfo.getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
						
						accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
						accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
						accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
						accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
						accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
						accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
						accusedInfo.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
						accusedInfo.getPersonalInfoDto().setCategoryId(rs.getString("CATEGORY_CD"));
						accusedInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
						accusedInfo.getPersonalInfoDto().setOccupationId(rs.getInt("t.OCCUPATION_CD"));
						accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
						accusedInfo.getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
						accusedInfo.getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
						accusedInfo.getPersonalInfoDto().setMaritalStatusId(rs.getInt("t.MARITAL_STATUS_CD"));
						accusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
						
						accusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
						accusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
						accusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("t.BLOOD_GROUP_CD"));

						// Null and empty marks are both normalised to "".
						if (rs.getString("OTH_IDENTIFICATION_MARKS") != null && !rs.getString("OTH_IDENTIFICATION_MARKS").equals("")) {
							accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
						} else {
							accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
						}

						accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
						accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

						// getInt returns 0 for SQL NULL, so a NULL or zero year, and likewise zero
						// months below, leaves the DTO's default untouched.
						if (rs.getInt("YOB") != 0) {
							accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
						}

						if (rs.getInt("AGE_MONTHS") != 0) {
							accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
						}
						accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
						accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
						accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
						// DOB is the value returned by the database function FN_GET_DATE_INFO,
						// read back as a SQL date.
						accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
						// A null or "0" mobile becomes an empty string and the numeric form is
						// left unset. Otherwise the text is also parsed into a BigInteger, which
						// throws for non-digit text; control then jumps to the inner catch and
						// this row's DTO is not added.
						if (rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0")) {
							accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
							accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
						} else {
							accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
						}
						if (rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0")) {
							accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
							accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
						} else {
							accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
						}
						accusedInfo.getAccusedPhysicalInfomation().setPoxpitted(rs.getInt("is_poxpitted"));
						accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
						
						accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
						
						// The other-occupation text is copied only when it is non-empty, leaving
						// the default otherwise.
						if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION"))){
						accusedInfo.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));
						}
						
						// "M" sets male and "F" sets female; any other value, including null, sets
						// neither flag.
						if (rs.getString("IS_DRESS_FOR_M_F") != null && "M".equals(rs.getString("IS_DRESS_FOR_M_F"))) {
							accusedInfo.getAccusedPhysicalInfomation().setMale(true);
						} else if (rs.getString("IS_DRESS_FOR_M_F") != null && rs.getString("IS_DRESS_FOR_M_F").equals("F")) {
							accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
						}
						
						
						accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
						// Comes from the latest interim registration revision joined in the query;
						// getInt gives 0 when no such revision matched.
						accusedInfo.getPersonalInfoDto().setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
						
						accusedInfo.setOfficerName(rs.getString("PERSON_FULL_NAME"));
						// These helpers receive the partly filled DTO and firRegNum, not firNum,
						// and run before the DTO is added to the list.
						getOtherInfo(firRegNum, loginDto, accusedInfo, isForInterimSave, seqNum);
						getPhysicalDescEdit(accusedInfo, firRegNum, isForInterimSave, seqNum);

						if (isForInterimSave) {
							
							// Age-proof documents are loaded only in interim mode, keyed by the
							// serial held in accusedInfo1.
							getAccusedAgeProofDocmentInterinSave(accusedInfo1.getAccusedNumber(), accusedInfo, seqNum);
						}
						// The alias lookup reuses the still-open detail connection and reads
						// tmp_fir_accused_alias in either mode.
						accusedInfo.getPersonalInfoDto().setAliasList(getAccusedMultipleAlias(seqNum, con, accusedInfo1.getAccusedNumber(), "tmp_fir_accused_alias"));
						accusedIfoList.add(accusedInfo);
					}

				}

				catch (Exception er) {
					// A failure here is logged and abandons only the current serial's remaining
					// rows; the outer loop moves on to the next serial.
					logger.log(3, er);
				} finally {
					this.releaseJDBCResources(con, rs, smt);
				}
			}

		}

		catch (Exception ex) {
			logger.log(3, ex);
			// An error in the serial lookup returns the DTOs collected before it, and the finally
			// block still releases the outer resources.
			return accusedIfoList;
		} finally {
			this.releaseJDBCResources(con1, rs1, smt1);
		}
		return accusedIfoList;
	}

}
