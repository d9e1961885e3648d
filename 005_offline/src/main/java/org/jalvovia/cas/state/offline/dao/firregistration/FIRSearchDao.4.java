/*
 * Reads FIR registration data for display: injury and hurt counts from the registered or the
 * interim (temporary) FIR tables, full accused records, and whether an accused was carried over
 * from a complaint. Each query method opens a connection from the base DAO, binds the FIR number
 * and a language code, and maps each result row into a bean or DTO. SQL errors are logged and the
 * list built so far is returned, so callers get an empty or partial list rather than an exception.
 * The accused search runs one outer query for serial numbers and then one detail query per serial.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Single logger shared by every instance; each method logs at level 6 on entry and at level 3
	 * when an exception is caught.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Holds the ACCUSED_KNOWN value of the accused row most recently read by
	 * getSearchAccusedInfoById; it is an instance field, so it keeps that value after the call
	 * returns.
	 */
	String isKnown;
	/**
	 * Carries the current accused serial number from the outer loop of getSearchAccusedInfoById to
	 * its detail query and alias lookup; it is one object reused for every serial, not one per
	 * accused.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

	/**
	 * Maps each t_fir_registration row for this FIR number and the user's language to a
	 * TFirRegistration holding the death, serious-hurt, simple-hurt and non-injured counts, means
	 * and details of injury, and the linked flag. Count columns that are SQL NULL come back as 0
	 * from getInt. Normally one row matches, but every match is added to the list.
	 */
	public List<TFirRegistration> getHurtCaseDetails(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(6, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		Connection con = null;
		TFirRegistration hurtCaseDetails = null;
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			String query = "Select fr.IS_FIR_LINKED," +
					"fr.LINKED_TO_OTHER_CASE," +
					"fr.DECEASED_PERSON_COUNT," +
					"fr.SERIOUSLY_HURT_COUNT," +
					"fr.SIMPLY_HURT_COUNT," +
					"fr.LINKED_TO_CASE_NUM ," +
					"fr.NON_INJURED_COUNT," +
					"fr.MEANS_OF_INJURY ," +
					"fr.INJURY_DETAILS," +
					"(select FIR_LINKED_TO from m_fir_linked_to where FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE And LANG_CD=fr.lang_cd) as LINKED_CASE_TYPE" +
					" from t_fir_registration fr " + "where fr.FIR_REG_NUM=? " + " and fr.lang_cd=? ";
			smt = con.prepareStatement(query);
			smt.setString(1, firRegNum);
			// The language comes from the passed LoggedInUserDto, so the same FIR number returns
			// the row recorded in that language only.
			smt.setInt(2, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				hurtCaseDetails = new TFirRegistration();
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException ex) {
			// A failed query is only logged; the caller receives whatever rows were added before
			// the failure, often an empty list.
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return hurtCaseDetailsList;
	}

	/**
	 * Does the same mapping as getHurtCaseDetails but reads the interim copy in
	 * tmp_fir_registration. Rows are picked by language, the temporary sequence number held in
	 * firBaseDto, and the FIR number, so one FIR can have several interim records and only the one
	 * for this sequence is read.
	 */
	public List<TFirRegistration> getHurtCaseDetailsInterinSave(String firNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		Connection con = null;
		TFirRegistration hurtCaseDetails = null;
		String tableName="";
		String regColumnName="";
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			String query = " Select " + 
					"fr.IS_FIR_LINKED," + 
					"fr.LINKED_TO_OTHER_CASE," + 
					"fr.DECEASED_PERSON_COUNT,  " + 
					"fr.SERIOUSLY_HURT_COUNT,"+
					"fr.SIMPLY_HURT_COUNT,"+
					"fr.LINKED_TO_CASE_NUM ,  " + 
					"fr.NON_INJURED_COUNT," + 
					"fr.MEANS_OF_INJURY ," + 
					"fr.INJURY_DETAILS,"+
					"t.FIR_LINKED_TO as LINKED_CASE_TYPE  " +
					" from  tmp_fir_registration fr  " +
					"  left join m_fir_linked_to t on t.FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE and t.LANG_CD = fr.LANG_CD " + 
					 "  where fr.lang_cd=? and fr.rec_seq_num = ? and fr.FIR_REG_NUM = ?";

			smt = con.prepareStatement(query);
			// The language is read from the application-wide logged-in user held by CCTNSAPP, not
			// from a parameter.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The temporary sequence number is bound as its string form, e.g. 42 is sent as "42",
			// to compare against rec_seq_num.
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				hurtCaseDetails = new TFirRegistration();
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
				if(smt1!=null)
				smt1.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return hurtCaseDetailsList;
	}

	/**
	 * Builds one AccusedDetailsDto per accused recorded against the FIR in the user's language.
	 * The outer query lists accused serial numbers; for each serial a second query on a new
	 * connection joins the accused row to lookup tables for relation, gender, occupation, marital
	 * status, blood group, age-proof type, nationality, linked-case type and police staff. Each
	 * DTO is then completed by getOtherInfo, getPhysicalDesc and an alias lookup before it is
	 * added to the result.
	 */
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum, LoggedInUserDto loginDto,
			boolean isForInterimSave, String firNum) {
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		String sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=?"
				+ " and  t.lang_cd =?";
		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;

		AccusedDetailsDto accusedInfo = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		try {
			con1 = getConnection();
			smt1 = con1.prepareStatement(sql1);
			smt1.setString(1, firRegNum);
			smt1.setInt(2, loginDto.getLanguageId());
			rs1 = smt1.executeQuery();
			while (rs1.next()) {
				// Stores the serial in the shared accusedInfo1 so that the detail query and the
				// alias lookup below both use the same value.
				accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));
				// person_full_name joins the staff member's name parts with no separator, e.g.
				// first "A", middle NULL, last "B" gives "AB". The staff join always uses language
				// code 99, whatever the language of the accused row.
				String sql = "select concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, m.pis_code,m.beltno, mor.officer_rank, jv.AGE_PROOF_TYPE,t.is_poxpitted,t.HEIGHT_FROM_CM,t.OCCUPATION_CD,t.MARITAL_STATUS_CD,t.HEIGHT_TO_CM,sat.MARITAL_STATUS,t.ALIAS1,t.ALIAS2,t.ACCUSED_KNOWN,t.GENDER_CD,t.BLOOD_GROUP_CD,t.is_accused_police,t.OTHER_PS_POLICE_DET,  t.ACC_POLICE_CD,"
						+ "t.UID_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,'') as LAST_NAME "
						+ ",t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE," + "IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,"
						+ "t.AGE,gen.GENDER,t.gender_cd, t.MOBILE_2, occ.OCCUPATION,t.MOBILE_1,t.TELEPHONE,t.EMAIL,bg.BLOOD_GRP,"
						+ "t.AGE_PROOF_TYPE_CD,t.OTH_IDENTIFICATION_MARKS,t.IS_MED_EXAM_REQ,t.AGE_FROM_YRS,n.NATIONALITY,t.AGE_TO_YRS,"
						+ "t.IS_JUVENILE,t.AGE_PROOF_REQ,FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB,t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD"
						+ ",t.MOBILE_2 ,t.NATIONALITY_CD ,t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM "
						+ ",ft.FIR_LINKED_TO,t.OTHER_PS_POLICE_DET " +
						
						" FROM t_fir_accused_info t LEFT JOIN m_relation_type r " +

						"  ON   r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD  LEFT JOIN m_gender gen "
						+ "    ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD   LEFT JOIN M_OCCUPATION occ "
						+ "  ON   occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD  left join m_marital_status sat "
						+ " on  sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD "
						+ "LEFT JOIN  M_BLOOD_GROUP bg  ON  bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD  and bg.lang_cd=t.lang_cd "
						+ "left join  m_juv_age_proof jv  on  jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd  "
						+ "left join   m_nationality n  on  n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD  " +
						" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd "+
						" left join m_ps_staff_info m on m.ps_staff_cd=t.ACC_POLICE_CD and m.lang_cd=99 "+
						"  left join m_officer_rank mor on mor.officer_rank_cd=m.rank_cd and mor.lang_cd=t.lang_cd " +
						"  left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=t.lang_cd " +

						" WHERE    t.accused_srno = ?  and t.lang_cd = ? ";
				PreparedStatement smt = null;
				Connection con = null;
				ResultSet rs = null;
				// Errors for one serial are caught here, so the loop moves on to the next accused;
				// that accused is left out of the list unless the failure came after it was added.
				try {
					con = getConnection();
					smt = con.prepareStatement(sql);
					smt.setString(1, accusedInfo1.getAccusedNumber());
					smt.setInt(2, loginDto.getLanguageId());
					rs = smt.executeQuery();
					while (rs.next()) {
						accusedInfo = new AccusedDetailsDto();
						isKnown = rs.getString("accused_known");
						// Only the exact value "Y" marks the accused as known; NULL or any other
						// value marks them as unknown.
						if ("Y".equals(isKnown)) {
							accusedInfo.setAccusedKnownUnknown(true);
						} else {
							accusedInfo.setAccusedKnownUnknown(false);
						}
						accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
						accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
						accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
						accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
						accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
						accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
						// The name columns were turned from NULL into empty strings in SQL, so a
						// missing middle name gives "A  B" with two spaces rather than "A null B".
						accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name") + " "
								+ rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
						
							// The code 9999 is copied through unchanged as the officer id; any
							// other non-null code is shown as "rank / full name / belt no / PIS
							// code". A NULL code leaves the officer id unset.
							if("9999".equalsIgnoreCase(rs.getString("ACC_POLICE_CD"))) {
								accusedInfo.setOfficerId(rs.getString("ACC_POLICE_CD"));
							}else {
								 if(rs.getString("ACC_POLICE_CD")!=null) {
									accusedInfo.setOfficerId(rs.getString("officer_rank") + " / " +rs.getString("person_full_name") + " / " +rs.getString("beltno") + " / " + rs.getString("pis_code"));
								}
							}
						 
						accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
						accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
						accusedInfo.setUid(rs.getString("UID_NUM"));
						accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
						accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
						accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
						accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
						accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
						accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
						accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
						accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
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
						// An empty or NULL identification-marks value is stored as "" so the DTO
						// never holds null for it.
						if (rs.getString("OTH_IDENTIFICATION_MARKS") != null
								&& !rs.getString("OTH_IDENTIFICATION_MARKS").equals("")) {
							accusedInfo.getAccusedPhysicalInfomation()
									.setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
						} else {
							accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
						}
						accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
						accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
						accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
						accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
						accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
						accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
						// getInt returns 0 for SQL NULL, so a NULL or 0 year of birth and a NULL
						// or 0 age in months both leave the DTO's current value untouched.
						if (rs.getInt("YOB") != 0)
							accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
						if (rs.getInt("AGE_MONTHS") != 0)
							accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
						// "0" is treated as no mobile number and stored as "". Any other value is
						// also parsed as a BigInteger; a non-numeric value throws, which the catch
						// below logs, and that accused is skipped.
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
						// "M" sets only the male dress flag and "F" sets only the female one; NULL
						// or any other value sets neither.
						if (rs.getString("IS_DRESS_FOR_M_F") != null
								&& "M".equals(rs.getString("IS_DRESS_FOR_M_F"))) {
							accusedInfo.getAccusedPhysicalInfomation().setMale(true);
						} else if (rs.getString("IS_DRESS_FOR_M_F") != null
								&& rs.getString("IS_DRESS_FOR_M_F").equals("F")) {
							accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
						}
						accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
						// The other-info and physical-description lookups are given the registered
						// FIR number and the interim flag, so they can choose between the
						// registered and temporary tables.
						getOtherInfo(firRegNum, loginDto, accusedInfo, isForInterimSave, null);
						getPhysicalDesc(accusedInfo, firRegNum, isForInterimSave);
						// Aliases are read on the connection already open for this accused, using
						// the serial stored in accusedInfo1 and the table t_fir_accused_alias.
						accusedInfo.getPersonalInfoDto().setAliasList(getAccusedMultipleAlias(null,con,accusedInfo1.getAccusedNumber(),"t_fir_accused_alias"));
						accusedIfoList.add(accusedInfo);
					}
				} catch (Exception er) {
					logger.log(3, er);
				} finally {
					try {
						smt.close();
					} catch (SQLException ex) {
						logger.log(3, ex);
					}
				}

			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			// Only the outer result set and statement are closed here; each detail statement was
			// closed in its own finally block.
			try {
				if (rs1 != null)
					rs1.close();
				if (smt1 != null)
					smt1.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

		return accusedIfoList;
	}

	/**
	 * Sets the accused-from-complaint flag to true when the complaint linked to this interim FIR
	 * names accusedSrno as its accused person. The flag is never set back to false, so a DTO that
	 * already holds true stays true when nothing matches. The caller owns the connection, and it
	 * stays open.
	 */
	public void isAccusedFromComplaint(AccusedDetailsDto accusedInfo,String firno,Connection con,String accusedSrno) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		// Although the join is a left join, the WHERE test on fr.fir_reg_num drops complaint rows
		// with no matching interim FIR, so only complaints tied to this FIR are counted.
		String query = "select accused_person_cd from t_complaint_reg_info cr "
				+ "left join tmp_fir_registration fr on fr.compl_reg_num=cr.compl_reg_num and fr.lang_cd=cr.lang_cd "
				+ "where cr.lang_cd=? and fr.fir_reg_num=? and cr.accused_person_cd=?";
		try {
			smt=con.prepareStatement(query);
			smt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2,firno);
			smt.setString(3,accusedSrno);
			rs = smt.executeQuery();
			while(rs.next()) {
					accusedInfo.setAccusedFromComplaint(true);
			}
		}catch(Exception ex) {
			// Failures here are printed to standard error, not sent to the class logger, and the
			// flag keeps its current value.
			ex.printStackTrace();
		} finally {
			// Only the statement and result set opened by this method are closed; the connection
			// passed in stays open for the caller.
			try {
				if (rs != null)
					rs.close();
				if (smt != null)
					smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		
	}

}
