/*
 * Loads the accused persons recorded against an FIR, in the logged-in user's language, into
 * AccusedDetailsDto objects. getSearchAccusedInfoById first lists the accused serial numbers for
 * the FIR. For each one it runs a wide joined query, maps the row onto the DTO and its nested
 * personal, physical and other-info parts, then calls getOtherInfo, getPhysicalDesc and
 * getAccusedMultipleAlias to add national IDs, physical description and aliases. The current
 * serial number passes between these methods through the accusedInfo1 field, so getOtherInfo
 * depends on that field being set first. isAccusedFromComplaint separately flags an accused who
 * appears on the complaint linked to the FIR.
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
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao  extends JalvoviaBaseDao  implements JalvoviaConstants {


	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Instance field overwritten for every detail row read, so it only holds the known flag of the
	 * last row mapped.
	 */
	String isKnown;
	
	/**
	 * Carries the accused serial number currently being loaded from the outer loop into the detail
	 * query and into getOtherInfo; because it is instance state, a later call on the same DAO
	 * replaces the value an earlier call left.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

	/**
	 * To get fir accused information
	 * 
	 * @param firRegNum
	 * @return list of accused details of the FIR
	 */
	
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum,
			LoggedInUserDto loginDto,boolean isForInterimSave,String firNum) {
		
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		// Outer query: one row per accused serial number registered on the FIR in the user's
		// language; each row drives one pass of the detail query below.
		String sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=?"
				+ " and  t.lang_cd =?";
		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
				try {
					con1 = getConnection();
					smt1 = con1.prepareStatement(sql1);
					smt1.setString(1, firRegNum);
					smt1.setInt(2, loginDto.getLanguageId());
					System.out.println("getSearchAccusedInfoById = "+smt1);
					rs1 = smt1.executeQuery();
					while (rs1.next()) {
						// Stores this serial so the detail query, getOtherInfo and the alias
						// lookup all read the same accused.
						accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));

		// Every lookup table is left-joined on the accused row's language, so a missing code or
		// translation gives null names but still returns the accused; staff details are joined at
		// lang_cd 99 while rank and person name use the accused's language.
		String sql = "select concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, m.pis_code,m.beltno, mor.officer_rank, jv.AGE_PROOF_TYPE,"
				+ "t.is_poxpitted,t.HEIGHT_FROM_CM,t.OCCUPATION_CD,t.MARITAL_STATUS_CD,t.HEIGHT_TO_CM,sat.MARITAL_STATUS,t.ALIAS1,t.ALIAS2,"
				+ "t.ACCUSED_KNOWN,t.GENDER_CD,t.BLOOD_GROUP_CD,t.is_accused_police,t.OTHER_PS_POLICE_DET,"
				+ " t.ACC_POLICE_CD,t.UID_NUM,t.NPR_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME,"
				+ "IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,'') as LAST_NAME ,"
				+ "t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,"
				+ "t.AGE,gen.GENDER,t.gender_cd,t.category_cd,ifnull(cate.category,'')as CATEGORY, t.MOBILE_2, occ.OCCUPATION,"
				+ "t.MOBILE_1,t.TELEPHONE,t.EMAIL,bg.BLOOD_GRP,t.AGE_PROOF_TYPE_CD,"
				+ "t.OTH_IDENTIFICATION_MARKS,"
				+ "t.IS_MED_EXAM_REQ,t.AGE_FROM_YRS,n.NATIONALITY,t.AGE_TO_YRS,t.IS_JUVENILE,t.AGE_PROOF_REQ,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB," +
				"t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD,t.MOBILE_2 ,t.NATIONALITY_CD ,"
				+ "t.OTHER_OCCUPATION,t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM ,ft.FIR_LINKED_TO,"
				+ "t.OTHER_PS_POLICE_DET,fir.ACCUSED_MORE_THAN  FROM t_fir_accused_info t "
				+ "LEFT JOIN m_relation_type r  ON   r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN m_gender gen     ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
				+ "  LEFT JOIN m_category cate  ON  cate.category_cd=t.category_cd and cate.lang_cd=t.lang_cd "
				+ " LEFT JOIN M_OCCUPATION occ   ON   occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
		+ " left join m_marital_status sat  on  sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD "
			+ " LEFT JOIN  M_BLOOD_GROUP bg  ON  bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD "
				+ " and bg.lang_cd=t.lang_cd"
				
			+ " left join  m_juv_age_proof jv  on  jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd "
				+ " left join   m_nationality n  on  n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
				
								+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd "
				
				
				+ " left join m_ps_staff_info m on m.ps_staff_cd=t.ACC_POLICE_CD and m.lang_cd=99 "
				+ " left join m_officer_rank mor on mor.officer_rank_cd=m.rank_cd and mor.lang_cd=t.lang_cd "
				+ " left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=t.lang_cd "
				+ " left join t_fir_registration fir on fir.fir_reg_num=t.fir_reg_num and fir.lang_cd=t.lang_cd "
	+ " WHERE    t.accused_srno = ?  and t.lang_cd = ? ";
		

		
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		
		
			// Each accused gets its own connection and try block, so a failure while mapping one
			// accused is logged at the inner catch and the outer loop moves on to the next serial.
			try {
				con = getConnection();
				smt = con.prepareStatement(sql);
				smt.setString(1, accusedInfo1.getAccusedNumber());
				smt.setInt(2, loginDto.getLanguageId());
				rs = smt.executeQuery();
				while (rs.next()) {
                    AccusedDetailsDto accusedInfo=new AccusedDetailsDto();
					
					// Only the exact value "Y" marks the accused as known; null or any other
					// value, including lowercase "y", gives unknown.
					isKnown=rs.getString("accused_known");
					if("Y".equals(isKnown))
					{
						accusedInfo.setAccusedKnownUnknown(true);
					}
					else{
						accusedInfo.setAccusedKnownUnknown(false);
					}
					accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
					accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
					accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
					accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
					accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
					// Name parts come back as empty strings rather than null because of IFNULL, so
					// a missing middle name gives a double space, e.g. "Ram", "" and "Das" become
					// "Ram  Das".
					accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name")+" "+rs.getString("MIDDLE_NAME")+" "+rs.getString("Last_name"));
					// Code "9999" is stored as the officer id unchanged; any other non-null code
					// is shown as "rank / full name / belt no / PIS code" from the staff joins,
					// and a null code leaves the officer id unset.
					if ("9999".equalsIgnoreCase(rs.getString("ACC_POLICE_CD")))
					{
						accusedInfo.setOfficerId( rs.getString("ACC_POLICE_CD"));
					}
					else if (rs.getString("ACC_POLICE_CD") != null)
					{
						accusedInfo.setOfficerId(rs.getString("officer_rank")+" / "+ rs.getString("person_full_name") + " / "
	        														+ rs.getString("beltno") + " / "+ rs.getString("pis_code"));
					}
				
					accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
					accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
					accusedInfo.setUid(rs.getString("UID_NUM"));
					accusedInfo.getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
					accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
					accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
					accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
					accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
					accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
					accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
					accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
					accusedInfo.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
					accusedInfo.getPersonalInfoDto().setCategoryId(rs.getString("category_cd"));
					accusedInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
					// The qualified label picks the accused table's column, since the query also
					// selects OCCUPATION_CD in lowercase and from other tables.
					accusedInfo.getPersonalInfoDto().setOccupationId(rs.getInt("t.OCCUPATION_CD"));
					accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));						
					accusedInfo.getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
					accusedInfo.getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
					accusedInfo.getPersonalInfoDto().setMaritalStatusId(rs.getInt("t.MARITAL_STATUS_CD"));
					
					accusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
					accusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
					accusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
					accusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("t.BLOOD_GROUP_CD"));
					// Null and empty identification marks are both stored as an empty string, so
					// the DTO never holds null here.
					if (rs.getString("OTH_IDENTIFICATION_MARKS") != null
							&& !rs.getString("OTH_IDENTIFICATION_MARKS").equals("")) {
						accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
					} else
						accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
					accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
					accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
					accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
					accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
					
					// DOB is the result of FN_GET_DATE_INFO, read as a java.sql.Date.
					accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
					// getInt returns 0 for SQL NULL, so a zero or missing year of birth leaves the
					// DTO value unset; months below follow the same rule.
					if(rs.getInt("YOB")!=0)
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
					if(rs.getInt("AGE_MONTHS")!=0)
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
					// A null or "0" second mobile yields an empty display string and no numeric
					// value; otherwise the text is also parsed as a BigInteger, and a non-numeric
					// value throws NumberFormatException, which drops this accused at the inner
					// catch.
					if(rs.getString("MOBILE_2")!=null && !rs.getString("MOBILE_2").equals("0"))
					{
						accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
						accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
					}
					else
					{
						accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");	
					}
					// Same handling as the second mobile, applied to the first.
					if(rs.getString("MOBILE_1")!=null && !rs.getString("MOBILE_1").equals("0"))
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
					// Other occupation details are set only when non-empty, so the DTO keeps its
					// default otherwise.
					if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION")))
							{
							accusedInfo.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails( rs
								.getString("OTHER_OCCUPATION"));																										
							}
					// "M" sets only the male dress flag and "F" only the female one; null or any
					// other value sets neither.
					if((rs.getString("IS_DRESS_FOR_M_F")!=null) &&("M".equals(rs.getString("IS_DRESS_FOR_M_F"))))
					{
						accusedInfo.getAccusedPhysicalInfomation().setMale(true);
					}
					else if((rs.getString("IS_DRESS_FOR_M_F")!=null) && (rs.getString("IS_DRESS_FOR_M_F").equals("F")) )  {
						accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
					}
					
					accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
					accusedInfo.getPersonalInfoDto().setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));				 
					// seqNum is null here; the interim flag is passed through, which switches
					// getOtherInfo to the temporary national-id table.
					getOtherInfo(firRegNum,loginDto,accusedInfo,isForInterimSave,null);
					getPhysicalDesc(accusedInfo, firRegNum,isForInterimSave);
					// Reuses this accused's open connection and reads aliases from
					// t_fir_accused_alias by the serial in accusedInfo1.
					accusedInfo.getPersonalInfoDto().setAliasList(getAccusedMultipleAlias(null, con,accusedInfo1.getAccusedNumber(),"t_fir_accused_alias"));
					
					accusedIfoList.add(accusedInfo);
				}
			
			} catch (Exception er) {
				logger.log(3, er);
			
			}
			finally{
				releaseJDBCResources(con, rs, smt);
			}
			
			}
				}catch (Exception ex) {
					// A failure in the serial query or its connection handling returns the accused
					// collected so far rather than propagating.
					logger.log(3, ex);
					return accusedIfoList;
				}
					finally{
						releaseJDBCResources(con1, rs1, smt1);
					}
					 return accusedIfoList;
	}
	
	
	public void isAccusedFromComplaint(AccusedDetailsDto accusedInfo, String firno,Connection con,String accusedSrno){
		
		PreparedStatement smt=null;
		ResultSet rs=null;
		
		// Finds the accused person code on a complaint whose registration number is tied, through
		// tmp_fir_registration, to the given FIR number.
		String query="select accused_person_cd from t_complaint_reg_info cr left join tmp_fir_registration fr on fr.compl_reg_num=cr.compl_reg_num and fr.lang_cd=cr.lang_cd where cr.lang_cd=? and fr.fir_reg_num=? and cr.accused_person_cd=?";
		try {
		smt =   con.prepareStatement(query);
		// Language comes from the application's logged-in user, not from a parameter as in the
		// other methods.
		smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		smt.setString(2, firno);
		smt.setString(3, accusedSrno);
		
		rs=smt.executeQuery();
		// Any matching row sets the flag to true; no match leaves whatever value the DTO already
		// had, since it is never set to false here.
		while(rs.next())
		{
			
			accusedInfo.setAccusedFromComplaint(true);
		}
		}
		catch (Exception ex) {
			// Errors are printed to the console and not rethrown, so the caller cannot tell a
			// failed lookup from a non-match.
			ex.printStackTrace();
		}
		finally{
					releaseJDBCResources(con, rs, smt);
				}
	}
	 
	public void getOtherInfo(String firRegNum,LoggedInUserDto loginDto,AccusedDetailsDto tFirAccusedInfo,
			boolean isForInterimSave, String seqNum) {
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		
		// Interim mode reads the temporary national-id table and narrows it by REC_SEQ_NUM, which
		// becomes a third bind parameter.
		String nationIDTableName="t_fir_accused_national_id";
		String interimCondition="";
		
		if(isForInterimSave){
			nationIDTableName="tmp_fir_accused_national_id";
			interimCondition=" and REC_SEQ_NUM=? ";
		}
		
		// Inner join on nationality means an ID row with no nationality match in the same language
		// is skipped; the ID type name is a left join and may be null.
		String sql = "select distinct t.FIR_REG_NUM,t.ACCUSED_SRNO,t.NATIONAL_ID_TYPE,n.NATIONALITY,id.NATIONAL_ID_TYPE,t.NATIONAL_ID_NUM," +
				"FN_GET_DATE_INFO(t.PASSPORT_ISSUE_DT) As PASSPORT_ISSUE_DT,IFNULL(t.PASSPORT_ISSUE_PLC,'') as PASSPORT_ISSUE_PLC  "
				+" from "
				+nationIDTableName+" t "
				+ " inner join   m_nationality n "
				+ " on "
				+ " n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
				
				+ " left join  m_national_id_doc_type id "
				+ " on "
				+ " id.NATIONAL_ID_TYPE_CD=t.NATIONAL_ID_TYPE and id.LANG_CD=t.LANG_CD "
				+ " where   "
				+ " t.accused_srno = ? and t.lang_cd = ?  "+interimCondition;
		
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
	
			try {
				con = getConnection();
				smt = con.prepareStatement(sql);
				// Filters by the serial held in accusedInfo1 rather than by firRegNum, so that
				// field must already hold the accused being loaded.
				smt.setString(1, accusedInfo1.getAccusedNumber());
				smt.setInt(2, loginDto.getLanguageId());
				if(isForInterimSave){
					smt.setString(3, seqNum);
				}
				rs = smt.executeQuery();
				while (rs.next()) {
					TableModelDto tableModelDto=new TableModelDto();
					// Both the code and the type name are labelled NATIONAL_ID_TYPE, so the table
					// prefix picks which one is read.
					tableModelDto.setColumnOneKey(rs.getString("t.NATIONAL_ID_TYPE"));
					tableModelDto.setColumnOneName(rs.getString("id.NATIONAL_ID_TYPE"));
					tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM")); 
					// id type 1 carries passport issue date and place
					if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
						if(rs.getString("PASSPORT_ISSUE_DT")!=null){
						// The issue date is formatted by java.sql.Date.toString as yyyy-mm-dd, and
						// is left unset when null.
						tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());}
						
						tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
					}
					// Rows are appended to the list already on the DTO, so calling this twice for
					// the same DTO adds duplicates.
					tFirAccusedInfo.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
				}
			} catch (Exception er) {
				logger.log(3, er);
		} finally{
				releaseJDBCResources(con, rs, smt);
			}
			
	}
	
}
