/*
 * Reads FIR records from either the interim tables (tmp_ prefix) or the registered tables (t_
 * prefix). getintrimproperty reports whether an interim FIR registration row carries the
 * property-of-interest flag. getAccusedInterimDetails works in two stages: it first lists the
 * accused serial numbers for an FIR, then runs one large lookup query per serial number and builds
 * an AccusedDetailsDto for each row, which helper methods fill in further. The current serial
 * number passes from the outer loop to the inner query and helpers through the instance field
 * accusedInfo1. SQL errors are logged rather than thrown, so callers get false or a partial list
 * instead of an exception.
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
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/** The logger. */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Holds the accused serial number of the current outer-loop row in getAccusedInterimDetails;
	 * the inner query and the age-proof and alias helpers read it back from here, so it is shared
	 * by every call made on the same DAO instance.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();
	/**
	 * Last accused_known value read; only used to choose the known or unknown flag for the current
	 * row.
	 */
	String isKnown;
	
	
	/**
	 * Checks whether the interim FIR has any property of interest.
	 *
	 * @param firRegNum
	 * @param loginDto
	 * @param regSeqNum
	 * @return boolean
	 */
	public boolean getintrimproperty(String firRegNum,LoggedInUserDto loginDto,String regSeqNum){
			
			logger.log(6, "Inside getLinkedFirCount()");
		
			// Stays false when no row matches or when an SQLException is caught, so callers cannot
			// tell "no property" apart from a failed query.
			boolean flag=false;
			ResultSet rs = null;
			Connection con = null;		
			PreparedStatement smt=null;
			String sqlQuery = null;
			// Parameters bind in order: FIR registration number, record sequence number, then
			// language code.
			sqlQuery = "select any_prop_of_interest from tmp_fir_registration where fir_reg_num=? and rec_seq_num=? and lang_cd=?";
			
			try {
				con = getConnection();
				
				smt = con.prepareStatement(sqlQuery);
				smt.setString(1, firRegNum);
				smt.setString(2, regSeqNum);
				// lang_cd is bound as an int taken from the logged-in user's language id.
				smt.setInt(3, loginDto.getLanguageId());
							
				rs=smt.executeQuery();
	
				// The flag becomes true if any matching row holds exactly "Y"; null, "N" or other
				// values leave it unchanged, and it is never reset to false once set.
				while(rs.next()){
					FirBaseDto	firbasedto1= new FirBaseDto();
				 if("Y".equals(rs.getString("any_prop_of_interest"))){
					 firbasedto1.setAnyPropOfInterest("Y");
					flag=true;
				}else {
					firbasedto1.setAnyPropOfInterest("N");
				}	
				}
							
				}catch(SQLException e){
					logger.log(3, e);
				}finally{
					try {
						if (rs != null) rs.close();
						if (smt != null) smt.close();
					} catch (SQLException e) {
						logger.log(3, e);
					}
				}
			return flag;
			}
	
	
	/**
	 * Gets the accused details of an FIR, read from the interim tables when isForInterimSave is set.
	 *
	 * @param firRegNum the fir reg num
	 * @param loginDto the login dto
	 * @param isForInterimSave the is for interim save
	 * @param firNum the fir num used to find the accused serial numbers
	 * @param seqNum the seq num
	 * @return the accused details list
	 */
	public List<AccusedDetailsDto> getAccusedInterimDetails(String firRegNum, LoggedInUserDto loginDto, boolean isForInterimSave,String firNum,String seqNum) {
		
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		String sql1 = "";
		// table and sq are spliced into the per-accused query below; in interim mode sq adds a
		// rec_seq_num predicate, which shifts the language parameter from index 2 to index 3.
		String table = " t_fir_accused_info ";
		String sq="";
		if (isForInterimSave) {
			table = " tmp_fir_accused_info ";
			sq = " and t.rec_seq_num = ? ";
			// Interim mode adds the sequence-number filter so only accused rows from that interim
			// save are listed.
			sql1 = "select t.accused_srno from tmp_fir_accused_info t where t.FIR_REG_NUM=? "+ " and t.rec_seq_num = ? and  t.lang_cd =? ";

		} else {
			sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=? and  "+ "t.lang_cd =? ";
			
		}
		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;
		List<AccusedDetailsDto> accusedIfoList=new ArrayList<AccusedDetailsDto>();
		try {
			con1 = getConnection();
			smt1 = con1.prepareStatement(sql1);
			// Trace: interim mode binds firNum at 1, seqNum at 2 and language at 3; otherwise
			// firNum at 1 and language at 2, because paramIndex only advances past the sequence
			// slot when isForInterimSave is set.
			int paramIndex = 1;
			smt1.setString(paramIndex++, firNum);
			if (isForInterimSave) {
				smt1.setString(paramIndex++, seqNum);
			}
			smt1.setInt(paramIndex, loginDto.getLanguageId());
			rs1 = smt1.executeQuery();
			// Runs one detail query per serial number, so the list follows the order in which the
			// database returns serial numbers, since sql1 has no ORDER BY.
			while(rs1.next()){
		accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));
		
		
		// Every lookup table is LEFT JOINed on both its code and lang_cd, so a missing or
		// untranslated lookup row yields null descriptions while the t.* code columns are still
		// returned.
		String sql="select  ft.FIR_LINKED_TO ,jv.AGE_PROOF_TYPE,is_poxpitted,t.HEIGHT_FROM_CM,"
				+ "t.OCCUPATION_CD,t.MARITAL_STATUS_CD,t.HEIGHT_TO_CM,sat.MARITAL_STATUS,t.ALIAS1,"
				+ "t.ALIAS2,t.ACCUSED_KNOWN,t.GENDER_CD,t.BLOOD_GROUP_CD,t.ACC_POLICE_CD,t.UID_NUM,"
				+ "IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,"
				+ "IFNULL(t.LAST_NAME,'') as LAST_NAME ,t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,"
				+ "IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,t.AGE,gen.GENDER,t.gender_cd, "
				+ "t.MOBILE_2, occ.OCCUPATION,t.MOBILE_1,t.TELEPHONE,t.EMAIL,"
				+ "bg.BLOOD_GRP,t.AGE_PROOF_TYPE_CD,t.OTH_IDENTIFICATION_MARKS,t.IS_MED_EXAM_REQ,"
				+ "t.AGE_FROM_YRS,n.NATIONALITY,t.AGE_TO_YRS,t.IS_JUVENILE,t.AGE_PROOF_REQ,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB,t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD,t.MOBILE_2 ,"
				+ "t.NATIONALITY_CD ,t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM,t.OTHER_PS_POLICE_DET, "
				+ "mps.PERSON_FULL_NAME,  t.is_accused_police FROM "
				+ table
				+ " t"
				+ " LEFT JOIN m_relation_type r "
				+ " ON  "
				+ " r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN m_gender gen   "
				+ "  ON "
				+ " gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD  "
				+ " LEFT JOIN M_OCCUPATION occ  "
				+ " ON "
				+ "  occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
				+ " left join m_marital_status sat "
				+ " on "
				+ " sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD "
				+ "LEFT JOIN "
				+ " M_BLOOD_GROUP bg "
				+ " ON "
				+ " bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD  and bg.lang_cd=t.lang_cd "
				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd "
				+ " left join  m_juv_age_proof jv "
				+ " on "
				+ " jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd "
				+ " left join m_nationality n "
				+ " on "
				+ " n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
				+ " left join m_ps_staff_info mps on mps.PS_STAFF_CD = t.ACC_POLICE_CD and mps.lang_cd = t.lang_cd "
				+ "  WHERE  " + "  t.accused_srno = ? " +sq+ " and t.lang_cd = ? ";
		
		
		
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, accusedInfo1.getAccusedNumber());
			// Same index shift as the first query: serial number at 1, then either language at 2,
			// or seqNum at 2 and language at 3.
			int langIndex = 2;
			if (isForInterimSave) {
				smt.setString(2, seqNum);
				langIndex = 3;
			}
			smt.setInt(langIndex, loginDto.getLanguageId());
			rs = smt.executeQuery();
					
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();

				// Only the exact value "Y" marks the accused as known; null or any other value
				// sets unknown.
				isKnown =rs.getString("accused_known");
				if("Y".equals(isKnown)){
					accusedInfo.setAccusedKnownUnknown(true);
				}else {
					accusedInfo.setAccusedKnownUnknown(false);
				}
				accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
				// Names come through IFNULL as empty strings, so an empty middle name gives a
				// double space, e.g. "A", "" and "B" become "A  B".
				accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name")+" "+rs.getString("MIDDLE_NAME")+" "+
				rs.getString("Last_name"));
				accusedInfo.setOfficerId(rs.getString("ACC_POLICE_CD"));
				accusedInfo.setUid(rs.getString("UID_NUM"));
				accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
				accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
				accusedInfo.getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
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
				// A null or empty identification-marks column is normalised to "" so the physical
				// info never holds null here.
				if((rs.getString("OTH_IDENTIFICATION_MARKS")!=null) && !(rs.getString("OTH_IDENTIFICATION_MARKS").equals("")))
				{
					accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				}
				else
				{
					accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
				}
				accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
				accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				// getInt returns 0 for SQL NULL, so a null or zero YOB or AGE_MONTHS leaves the
				// DTO's existing value untouched.
				if(rs.getInt("YOB")!=0){
				accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_MONTHS")!=0){
				accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
				accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
				accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				// A null or "0" mobile number is stored as "" and its BigInteger field is not set;
				// any other value is parsed, and a non-numeric value throws NumberFormatException,
				// which the inner catch logs, ending this serial number's rows.
				if((rs.getString("MOBILE_2")!= null) && (!rs.getString("MOBILE_2").equals("0")))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
					accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
				}
				
				if((rs.getString("MOBILE_1")!= null) && (!rs.getString("MOBILE_1").equals("0")))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
					accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
				}
				accusedInfo.getAccusedPhysicalInfomation().setPoxpitted(rs.getInt("is_poxpitted"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				// Only "M" sets male and only "F" sets female; null or any other value sets
				// neither flag.
				if(rs.getString("IS_DRESS_FOR_M_F")!= null && "M".equals(rs.getString("IS_DRESS_FOR_M_F"))){
					accusedInfo.getAccusedPhysicalInfomation().setMale(true);
				}else if(rs.getString("IS_DRESS_FOR_M_F")!= null && rs.getString("IS_DRESS_FOR_M_F").equals("F")){
					accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
				}
				accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
				accusedInfo.setOfficerName(rs.getString("PERSON_FULL_NAME"));
				// The helpers fill the same DTO in place in this order: other info, then physical
				// description, then age-proof documents (interim mode only), then the alias list.
				this.getOtherInfo(firRegNum, loginDto, accusedInfo,isForInterimSave,seqNum);
				this.getPhysicalDescEdit(accusedInfo, firRegNum, isForInterimSave, seqNum);
				if(isForInterimSave){
					this.getAccusedAgeProofDocmentInterinSave(accusedInfo1.getAccusedNumber(), accusedInfo, seqNum);
				}
				
				// Passes the still-open connection con and the tmp_fir_accused_alias table name,
				// with the serial number held in accusedInfo1.
				accusedInfo.getPersonalInfoDto().setAliasList(this.getAccusedMultipleAlias(seqNum,con, accusedInfo1.getAccusedNumber(), "tmp_fir_accused_alias"));
				accusedIfoList.add(accusedInfo);
				
			}
		}catch (Exception er) {
			logger.log(3, er);
		}
		finally {
			try{
				smt.close();
			}catch(SQLException ex){
				logger.log(3, ex);
			}
		}
		}
	}catch (Exception ex) {
		logger.log(3, ex);
	}finally {
		try {
			if (rs1 != null) rs1.close();
			if (smt1 != null) smt1.close();
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
	}

		// Never null; empty when no accused rows are found or the first query fails.
		return accusedIfoList;
	}
	
	
	
}
