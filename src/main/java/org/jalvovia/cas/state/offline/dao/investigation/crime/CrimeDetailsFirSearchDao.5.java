/*
 * Loads everything an edit screen needs for one victim into a single VictimSummeryDto by running a
 * fixed series of queries on one connection: person details, the victim statement row, nationality
 * and ID documents, mobile numbers, uploaded files, and then the present and permanent addresses.
 * Each step fills its own part of the DTO. Some later steps overwrite values set earlier, such as
 * the medical-exam flag and the nationality. Most queries take the language code from CCTNSAPP's
 * logged-in user; only the file query and the mobile-number helper use the loginDTO argument. Any
 * exception is logged and the partly filled DTO is returned.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Read-only data access for the victim part of a crime record; all work happens inside
 * getvictimdetailsgeneralEditInfo, with connections and cleanup coming from JalvoviaBaseDao.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One shared logger instance for the class, obtained through JalvoviaLogger's static accessor.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	Statement smt;

	/**
	 * Builds the victim summary for personcode by running six queries in order on the same
	 * connection, plus two helper calls, each feeding a different sub-object of the result; always
	 * returns a DTO, possibly only partly filled.
	 */
	public VictimSummeryDto getvictimdetailsgeneralEditInfo(String personcode, String firregnum, LoggedInUserDto loginDTO) {
		logger.log(6, "Inside victim details");
		
		
		// Left joins keep the person row even when a lookup row is missing, and every lookup is
		// matched on p.lang_cd so labels come in the person's language. A null or 0 mobile number
		// becomes '' so later checks can compare against the empty string. The alias join keeps
		// only the alias with the lowest PERSON_ALIAS_SRNO.
		String generalquery = "select p.first_name,p.middle_name,p.last_name,p.alias1,p.GENDER_CD,p.MARITAL_STATUS_CD,p.RELATION_TYPE_CD,p.INCOME_GROUP_CD,p.EDU_QUAL_CD,p.OCCUPATION_CD,p.RELIGION_CD,p.CATEGORY_CD,p.AGE_FROM_YRS,p.AGE_TO_YRS " +
				" , religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.other_occupation, " +
				" p.relative_name,p.age,If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1,p.YOB,p.AGE_MONTHS,victim.is_from_fir,pal.alias,If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.telephone,p.email,FN_GET_DATE_INFO(p.dob)  as dob,nat.nationality,p.nationality_cd, p.uid_num,mrel.relation_type, " +
				" p.person_code,mar.marital_status,gen.gender, victim.med_examin_req  vicmed,victim.is_juvenile  vicjuv ,victim.MLC_REG_NUM   " +
				" from  t_person_info  p left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd " +
				" left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd  left join m_gender gen  " +
				" on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd  " +
				" left join t_crime_victim  victim  on victim.person_code=p.person_code  and victim.lang_cd=p.lang_cd  " +
				" left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd " +
				" left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd  " +
				" left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd  " +
				" left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd  " +
				" left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd  " +
				" left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd " +
				" left join t_person_alias pal on pal.PERSON_CODE=p.PERSON_CODE and pal.lang_cd=p.lang_cd and pal.PERSON_ALIAS_SRNO=(select min(PERSON_ALIAS_SRNO) from t_person_alias where PERSON_CODE=p.PERSON_CODE) " +
				" where p.person_code = ? " +
				"and p.lang_cd = ? ";

		PreparedStatement stm = null;
		ResultSet rt = null;
		ResultSet stat = null;
		ResultSet file = null;
		ResultSet addrPresent = null;
		ResultSet addrPermanent = null;
		 ResultSet national = null;
		// The DTOs are created before the try block so the catch block can still return a non-null
		// object.
		VictimSummeryDto victimSummeryDto = new VictimSummeryDto();
		GeneralDto generalDto = new GeneralDto();
		StatementDto statmentdto = new StatementDto();
		OtherInfoDto otherInfoDto=new OtherInfoDto();
		List<OtherInfoDto> otherinfos = new ArrayList<OtherInfoDto>();

		 Connection con = null;

		try {
			 con = getConnection();
			stm = con.prepareStatement(generalquery);
			stm.setString(1, personcode);
			// The language parameter comes from the static logged-in user, not from loginDTO.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = stm.executeQuery();
			// The same DTO instances are refilled for each row, so if the victim join returns
			// several rows, the last row's values are the ones kept.
			while (rt.next()) {
				generalDto.setFirstName(rt.getString("p.first_name"));
				generalDto.setMidName(rt.getString("p.middle_name"));
				generalDto.setLastName(rt.getString("p.last_name"));
				generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				
				// The victim count is fetched again for every row. The alias comes from
				// t_person_alias only when the victim came from the FIR and the count is exactly
				// 1. For example, is_from_fir "Y" with a count of 2 falls back to p.alias1.
				int count=getCountforVictim(personcode);
				
				// Writing the constant first means a null is_from_fir simply counts as not "Y"
				// instead of throwing.
				if("Y".equalsIgnoreCase(rt.getString("is_from_fir")) && count==1)
					generalDto.setAlias(rt.getString("alias"));
				else
					generalDto.setAlias(rt.getString("p.alias1"));
				
				generalDto.getPersonalInfoDto().setDateOfBirth(rt.getDate("dob"));
				
				generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
				generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
				
				
				generalDto.setEmailId(rt.getString("p.email"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				generalDto.setLandlineNo(rt.getString("p.telephone"));
				generalDto.setMaritalStatus(rt.getString("mar.marital_status"));
				generalDto.setGender(rt.getString("gen.gender"));
				generalDto.setMobileNo(rt.getString("mobile_1"));
				generalDto.setMobileNumerTwo(rt.getString("mobile_2"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				
				generalDto.setGenderId(rt.getInt("p.GENDER_CD"));
				
				generalDto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
				generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
				
				generalDto.setRelativeName(rt.getString("p.relative_name"));
				generalDto.setRelationType(rt.getString("mrel.relation_type"));
				
				otherInfoDto.setCategory(rt.getString("category.category"));
				otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
				otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
				otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
				
				otherInfoDto.setOccupationOtherDetail(rt.getString("p.other_occupation"));
				
				
				otherInfoDto.setReligion(rt.getString("religion.religion"));
				
				otherInfoDto.setIncomeGroupId(rt.getInt("p.INCOME_GROUP_CD"));
				otherInfoDto.setReligionId(rt.getInt("p.RELIGION_CD"));
				otherInfoDto.setCategoryId(rt.getInt("p.CATEGORY_CD"));
				
				otherInfoDto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				otherInfoDto.setEducationId(rt.getInt("p.EDU_QUAL_CD"));
				
				
				
				// These sub-DTOs are attached only when at least one person row exists.
				victimSummeryDto.setGeneralDtoObj(generalDto);
				victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
				
				victimSummeryDto.setIsVictimFromFIR(rt.getString("victim.is_from_fir"));
				
				generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
				generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
				
				victimSummeryDto.setUid(rt.getString("p.uid_num"));
				victimSummeryDto.getOtherInfoDtoObj().setNationality(rt.getString("nat.nationality"));
				victimSummeryDto.getOtherInfoDtoObj().setNationalityId(rt.getInt("p.nationality_cd"));
				
				// A non-null MLC number links the victim to another case of type "1"; otherwise
				// both link fields are cleared to null.
				if (rt.getString("victim.MLC_REG_NUM") != null) {
					victimSummeryDto.setLinkToOtherCaseNum(rt.getString("victim.MLC_REG_NUM"));
					victimSummeryDto.setLinkToOtherCaseTypeCD("1");
				}
				else {
					victimSummeryDto.setLinkToOtherCaseNum(null);
					victimSummeryDto.setLinkToOtherCaseTypeCD(null);
				}
				
				// A null column becomes "" so the comparisons below cannot throw. "1" or "Y" sets
				// the flag to true, "0" or "N" sets it to false, and any other value leaves the
				// flag as it was.
				String med="";
				if (rt.getString("vicmed") != null){
					med=rt.getString("vicmed");
				}
				
				if (med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")){
					victimSummeryDto.setMedicalExamAge(true);
				}
				else if (med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N")){
					victimSummeryDto.setMedicalExamAge(false);
				}
				
				// Same mapping as the medical flag: 1/Y means juvenile, 0/N means not juvenile,
				// anything else leaves the field untouched.
				String juv="";
				if (rt.getString("vicjuv") != null){
					juv=rt.getString("vicjuv");
				}
				if (juv.equalsIgnoreCase("1") || juv.equalsIgnoreCase("Y")){
					victimSummeryDto.setVictimJuvenile(true);
				}
				else if (juv.equalsIgnoreCase("0") || juv.equalsIgnoreCase("N")){
					victimSummeryDto.setVictimJuvenile(false);
				}
				
			}
			
			 // IFNULL turns a missing MED_EXAMIN_REQ into '', so the equalsIgnoreCase calls on it
			 // further down never see null.
			 String statementCrimeQuery="select victim.victim_statement,victim.victim_injury_means " +
			 							",victim.PHYSICAL_CONDITION_CD,age_proof.AGE_PROOF_TYPE,victim.AGE_ASSESSMENT_PROOF,victim.VICTIM_FROM_ACCIDENT " +
			 							",IFNULL(victim.MED_EXAMIN_REQ,'') as MED_EXAMIN_REQ,IFNULL(victim.IS_JUVENILE,'') as  IS_JUVENILE " +
			 							",victim.AGE_ASSESSMENT_PROOF,victim.INTIMATE_REL_TYPE_CD,victim.VICTIM_RECOVERED from t_crime_victim victim " +
			 							"left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=victim.AGE_ASSESSMENT_PROOF  " +
			 							"and age_proof.lang_cd=victim.lang_cd " +
			 							" where victim.person_code = ? and victim.lang_cd = ?";
			 
			 

			 stm = con.prepareStatement(statementCrimeQuery);
			 stm.setString(1, personcode);
			 stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			 stat = stm.executeQuery();
			 // These values go onto the GeneralDto taken from the summary, which was attached in
			 // the person loop.
			 while (stat.next()) {
				 statmentdto.setVictimStatement(stat.getString("victim.victim_statement"));
				 statmentdto.setCausingInjury(stat.getString("victim.victim_injury_means"));
				 victimSummeryDto.getGeneralDtoObj().setPhysicalConditionCd(stat.getString("victim.PHYSICAL_CONDITION_CD"));
				 victimSummeryDto.getGeneralDtoObj().setRelationWithAccused_CD(stat.getString("victim.INTIMATE_REL_TYPE_CD"));
				 victimSummeryDto.getGeneralDtoObj().setVictimRecoveredCd(stat.getString("victim.VICTIM_RECOVERED"));
				 
				 // The road-accident flag is set only for Y or N; null or any other value leaves
				 // it unchanged.
				 if(stat.getString("victim.VICTIM_FROM_ACCIDENT") !=null &&  stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("Y")){
					 victimSummeryDto.setRoadAccident(true);
				 
				 	}
				 else if(stat.getString("victim.VICTIM_FROM_ACCIDENT") !=null &&  stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("N")){
					 victimSummeryDto.setRoadAccident(false);
				 	}
				 
				 // The medical flag is applied again from t_crime_victim with the same 1/Y and 0/N
				 // rule, so this value replaces the one set in the person loop.
				 if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("1")||stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("Y")) {
					 victimSummeryDto.setMedicalExamAge(true); 
				 }
				 if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("0")||stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("N")) {
					 victimSummeryDto.setMedicalExamAge(false); 
				 }
				 
				 victimSummeryDto.setAgeAssessmentProof(stat.getString("age_proof.AGE_PROOF_TYPE"));
				 victimSummeryDto.setAgeAssessmentProofID(stat.getInt("victim.AGE_ASSESSMENT_PROOF"));
			 }

			 
			
			// Only the person code is a bound parameter. The language id is written into the SQL
			// as quoted text for the ID-type, nationality and person-nationality tables. The
			// ID-type and nationality lookups are left joins, so a row is kept even when no label
			// exists.
			String nationaldetails = new StringBuilder().append(" select idnum.nationality_cd,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,idnum.national_id_num")
					.append(",idnum.national_id_type,idtype.national_id_type,nat.nationality,FN_GET_DATE_INFO(idnum.passport_issue_dt) " )
					.append(" as passport_issue_dt,idnum.passport_issue_plc")
							.append(" from  t_person_nationality  idnum left join m_national_id_doc_type idtype")
							.append(" on idnum.national_id_type=idtype.national_id_type_cd ")
							.append(" and idtype.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
							.append(" left join m_nationality nat")
							.append(" on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").append(" where idnum.person_code = ?")
							.append(" and idnum.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").toString();
			 
			 // A single OtherInfoDto is created before the loop, so each row overwrites its fields
			 // and adds the same instance to otherinfos again. Three rows give three references to
			 // one object holding the last row's values.
			 OtherInfoDto dtotablemodel=new OtherInfoDto();
			 stm = con.prepareStatement(nationaldetails);
			 stm.setString(1, personcode);
			 national = stm.executeQuery();
			 while (national.next()) {
				 
				 dtotablemodel.setNationality(national.getString("nat.nationality"));
				 dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
				 dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
				 // Passport date and place are assigned only when present, so a null in a later
				 // row does not clear a value set by an earlier row.
				 if(national.getDate("passport_issue_dt")!=null)
				 dtotablemodel.setPassportIssueDate(national.getDate("passport_issue_dt"));  
				 if(national.getString("idnum.passport_issue_plc")!=null)
					 dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc"));
				 otherinfos.add(dtotablemodel);
				 
				 // A table row is added only when both ID-type columns are non-null. It holds:
				 // column one, the ID type label with its code as key; column two, the ID number
				 // as both name and key; column three, the issue place; column four, the issue
				 // date as text.
				 if(national.getString("NATIONAL_ID_TP")!=null  && (national.getString("NATIONAL_ID_TYPE")!=null))
					{
								TableModelDto tabledto = new TableModelDto();
								tabledto.setColumnOneName(national.getString("idtype.national_id_type"));
								tabledto.setColumnTwoName(national.getString("national_id_num"));
								tabledto.setColumnTwoKey(national.getString("national_id_num"));
								tabledto.setColumnOneKey(national.getString("NATIONAL_ID_TP"));
								tabledto.setColumnThreeName(national.getString("passport_issue_plc"));
								tabledto.setColumnFourName(national.getString("passport_issue_dt"));
								victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tabledto);
						}
				 
				 
				 // Each ID row replaces the nationality set from the person query, so the last
				 // nationality row decides the value.
				 victimSummeryDto.getOtherInfoDtoObj().setNationality(national.getString("nat.nationality"));
				 victimSummeryDto.getOtherInfoDtoObj().setNationalityId(national.getInt("idnum.nationality_cd"));
				 
			}
			 victimSummeryDto.setOtherinfosTablemodel(otherinfos);

			// Mobile numbers are loaded by a separate helper using loginDTO.
			List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode,loginDTO,false);
			
			
			// The fallback row is built only when the helper returns an empty list and neither
			// number equals "". Because the person query maps 0 or null to '', a victim whose
			// mobile_1 is 0 gets no fallback row.
			if(mobileList.isEmpty() && ! "".equals(victimSummeryDto.getGeneralDtoObj().getMobileNo()) && ! "".equals(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo()))
			{
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(victimSummeryDto.getGeneralDtoObj().getMobileNo());
				tableModelDto.setColumnTwoKey(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo());
				mobileList.add(tableModelDto);
			}
			
			victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
			
			
			// Uploaded files are matched on file_belongs_to_srno equal to the person code. Missing
			// path, description or content is replaced by ''.
			String filedetails = " select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') " +
				 					"as uploaded_file ,FILE_NAME  from  t_crime_file_uploads where file_belongs_to_srno= ? and lang_cd=?" ;
				
				 // This local statement hides the field of the same name, and its result set is
				 // what the finally block releases as file.
				 PreparedStatement smt = con.prepareStatement(filedetails);
				 smt.setString(1, personcode);
				 smt.setInt(2, loginDTO.getLanguageId());
				 file = smt.executeQuery();
				 
				 while (file.next()) {
					 // Rows with a null FILE_TYPE are skipped. Only two types are recognised,
					 // compared without regard to case; any other type is ignored.
					 if(file.getString("FILE_TYPE")!=null){
						 
						 // The juvenile-proof file reuses the summary's single juvenile file DTO
						 // and appends it to vicFileList, so two proof rows would add the same
						 // object twice, holding the second row's data.
						 if(file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Juvenile_Proof")){					 
		 					victimSummeryDto.getFiledtoJuvenile().setFileUrl(file.getString("file_path"));
		 					victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("FILE_NAME"));
		 					victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
		 					victimSummeryDto.getFiledtoJuvenile().setFileType(file.getString("FILE_TYPE"));
		 					victimSummeryDto.getFiledtoJuvenile().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
		 					victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledtoJuvenile());
						 }//end if juvenile proof  
						 
						 // Victim statement files go through the summary's main file DTO in the
						 // same way as the juvenile proof.
						 if(file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Statement")){							 						
		 					victimSummeryDto.getFiledto().setFileUrl(file.getString("file_path"));
		 					victimSummeryDto.getFiledto().setFileName(file.getString("FILE_NAME"));
		 					victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
		 					victimSummeryDto.getFiledto().setFileType(file.getString("FILE_TYPE"));
		 					victimSummeryDto.getFiledto().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
							 victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledto());
						 }//end if victim statement file
					 }
				 }
				 
				 // The statement DTO filled from t_crime_victim is attached only after the file
				 // rows are processed.
				 victimSummeryDto.setStatementDtoObj(statmentdto);
			 
				
				
				// Address type 1 is the present address. The comma joins are inner joins, so no
				// row comes back unless country, state, district and police station all match in
				// the same language. LIMIT 0,1 returns at most one row. District name and code
				// come from the two database functions, which take the police-station and district
				// codes.
				String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same"
					+",nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district"
					+", pol.ps,p.country_cd,p.state_cd, EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd "
					+", p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=1 and p.country_cd=nat.nationality_cd "
					+"and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd  and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
					+"and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd and p.lang_cd = ? limit 0,1";

			AddressDto presentAddressObj = new AddressDto();
			stm = con.prepareStatement(addressqueryPresent);
			stm.setString(1, personcode);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			System.out.println("presentAddressObj = " + stm);

			addrPresent = stm.executeQuery();
			while (addrPresent.next()) {
				presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
				presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
				presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
				presentAddressObj.setVillageTownCity(addrPresent.getString("p.village"));
				presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));

				// The flag is set only for Y or N; any other value leaves the DTO's own default.
				if("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(true);
				else if("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(false);
				presentAddressObj.setCountryName(addrPresent.getString("nat.nationality"));
				presentAddressObj.setStateName(addrPresent.getString("stat.state"));

				presentAddressObj.setDistrict(addrPresent.getString("district"));
				presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
				presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
				// The type is written explicitly so callers can tell the two AddressDto objects
				// apart (1 for present, 2 for permanent).
				presentAddressObj.setAddressType(1);
				presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
				presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
				presentAddressObj.setDistrictId(addrPresent.getInt("district_cd"));
				presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
			}
			
			
			// Address type 2 is the permanent address. It uses the same inner joins, but the
			// language is written in as quoted text and there is no LIMIT, so with several
			// matching rows the last one wins.
			String addressqueryPermanent = new StringBuilder().append("select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode"
								+",p.is_perm_addr_same,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district, pol.ps,p.country_cd,p.state_cd "
								+", EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd  , p.ps_cd   from t_person_address p,m_nationality nat"
								+",m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").append(" and p.state_cd=stat.state_cd  and stat.lang_cd='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
					.append(" and p.district_cd=dis.district_cd and dis.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
					.append(" and p.ps_cd=pol.ps_cd and pol.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' and  p.lang_cd='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").toString();

			stm = con.prepareStatement(addressqueryPermanent);
			stm.setString(1, personcode);
			System.out.println("addressqueryPermanent = " + stm);
			addrPermanent = stm.executeQuery();
			AddressDto permanentAddressObj = new AddressDto();
			while (addrPermanent.next()) {

				permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
				permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
				permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
				permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
				permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));

				// The same-as-permanent flag is copied from the present address, not read from
				// this row's own is_perm_addr_same column.
				permanentAddressObj.setIsSameForPermanent(presentAddressObj.isIsSameForPermanent());
				permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
				permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
				permanentAddressObj.setDistrict(addrPermanent.getString("district"));
				permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
				permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
				permanentAddressObj.setAddressType(2);
				permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
				permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
				permanentAddressObj.setDistrictId(addrPermanent.getInt("district_cd"));
				permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
			}

			// Both address objects are attached even when their queries returned no rows, so
			// callers receive empty AddressDto objects rather than null.
			victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);

		} catch (Exception er) {
			// After logging, the partly filled summary is returned; the finally block still runs
			// before the method exits.
			logger.log(3, er);
			return victimSummeryDto;
		} finally {

			// Each result set is handed to the base-class release helper. Only the first call also
			// passes the statement variable, which by now refers to the last statement prepared
			// through stm.
			releaseJDBCResources(con, rt, stm);
			releaseJDBCResources(con, stat, null); 
			releaseJDBCResources(con, file, null);
			releaseJDBCResources(con, addrPresent, null);
			releaseJDBCResources(con, addrPermanent, null);
			releaseJDBCResources(con, national, null);
		}

		
		// Reached only on success, returning the fully assembled summary.
		return victimSummeryDto;

	}
	

}
