/*
 * Builds an editable summary of one victim for the offline crime-investigation screens, reading by
 * person code over a single connection. The one method runs its queries in a fixed order: person
 * details with lookup names, victim statement and flags, national identity documents, mobile
 * numbers, uploaded files, then present and permanent addresses. Each result set is copied into a
 * VictimSummeryDto and its nested DTOs. Later queries overwrite some fields set by earlier ones,
 * so the order decides which value wins. Any exception is logged and the partly filled summary is
 * still returned.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * In the file-loading step a local PreparedStatement has the same name and shadows this field,
	 * so that step leaves the field unchanged.
	 */
	Statement smt;
	/**
	 * Shared static logger; the method below logs through it with the numeric levels 6 and 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Loads the victim's general, statement, nationality, mobile, file and address information.
	 */
	public VictimSummeryDto getvictimdetailsgeneralEditInfo(String personcode, String firregnum,
			LoggedInUserDto loginDTO)
	{
		// personcode is bound into every query. Most queries take the language from CCTNSAPP's
		// logged-in user, but the file query takes it from loginDTO, so both must carry the same
		// language id for the pieces to line up.
		logger.log(6, "Inside victim details");

		// Every lookup is a left join on the person's lang_cd, so an unknown code gives a null
		// name instead of dropping the person row. The mobile columns come back as '' when they
		// are null or 0. The alias join keeps only the lowest PERSON_ALIAS_SRNO, so it adds at
		// most one alias. The t_crime_victim join still yields one row per matching victim row.
		String generalquery = "select p.first_name,p.middle_name,p.last_name,p.alias1,p.GENDER_CD,p.MARITAL_STATUS_CD,p.RELATION_TYPE_CD,p.INCOME_GROUP_CD,p.EDU_QUAL_CD,p.OCCUPATION_CD,p.RELIGION_CD,p.CATEGORY_CD,"
		+"p.AGE_FROM_YRS,p.AGE_TO_YRS , religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation, p.relative_name,p.age,"
		+"If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1,p.YOB,p.AGE_MONTHS,victim.is_from_fir,pal.alias,If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.telephone,p.email,"
		+"FN_GET_DATE_INFO(p.dob)  as dob,nat.nationality,p.nationality_cd, p.uid_num,mrel.relation_type,"
		+"p.person_code,mar.marital_status,gen.gender, victim.med_examin_req  vicmed,victim.is_juvenile  vicjuv  "
		+"from  t_person_info  p "
		+"left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd "
		+"left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd  "
		+"left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd  "
		+"left join t_crime_victim  victim  on victim.person_code=p.person_code  and victim.lang_cd=p.lang_cd   "
		+"left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd  "
		+"left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
		+"left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd "
		+"left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd  "
		+"left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd   "
		+"left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd  left join t_person_alias pal on pal.PERSON_CODE=p.PERSON_CODE and pal.lang_cd=p.lang_cd "
		+"and pal.PERSON_ALIAS_SRNO=(select min(PERSON_ALIAS_SRNO) from t_person_alias where PERSON_CODE=p.PERSON_CODE)  where p.person_code = ? "
		+"and p.lang_cd = ?";

		PreparedStatement stm = null;
		ResultSet rt = null, stat = null, file = null, addrPresent = null, addrPermanent = null,national=null;
		// Created before the try so the method returns a non-null summary even after a failure.
		VictimSummeryDto victimSummeryDto = new VictimSummeryDto();
		GeneralDto generalDto = new GeneralDto();
		StatementDto statmentdto = new StatementDto();
		OtherInfoDto otherInfoDto=new OtherInfoDto();
		List<OtherInfoDto> otherinfos=new ArrayList<OtherInfoDto>();
		Connection con = null;		
		try 
		{
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(generalquery);
			stm.setString(1, personcode);
			// The language comes from the static logged-in user in CCTNSAPP, not from the loginDTO
			// parameter.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = stm.executeQuery();
			// Each row writes into the same DTO objects, so with several rows the last one wins.
			// With no row, generalDto and otherInfoDto are never attached to the summary.
			while (rt.next())
			{
				generalDto.setFirstName(rt.getString("p.first_name"));
				generalDto.setMidName(rt.getString("p.middle_name"));
				generalDto.setLastName(rt.getString("p.last_name"));
				generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				// Runs once per row as a separate call. The t_person_alias alias is used only when
				// the victim row has is_from_fir 'Y' and this count is exactly 1; otherwise the
				// person's own alias1 is used. For example, 'Y' with a count of 2 gives alias1.
				int count = getCountforVictim(personcode);
							   
				if ("Y".equalsIgnoreCase(rt.getString("is_from_fir")) && count==1) {
					generalDto.setAlias(rt.getString("alias"));
				} else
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
				otherInfoDto.setReligion(rt.getString("religion.religion"));
				otherInfoDto.setIncomeGroupId(rt.getInt("p.INCOME_GROUP_CD"));
				otherInfoDto.setReligionId(rt.getInt("p.RELIGION_CD"));
				otherInfoDto.setCategoryId(rt.getInt("p.CATEGORY_CD"));
				otherInfoDto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				otherInfoDto.setEducationId(rt.getInt("p.EDU_QUAL_CD"));
				victimSummeryDto.setGeneralDtoObj(generalDto);
				victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
				generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
				generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
				victimSummeryDto.setUid(rt.getString("p.uid_num"));
				victimSummeryDto.getOtherInfoDtoObj().setNationality(rt.getString("nat.nationality"));
				victimSummeryDto.getOtherInfoDtoObj().setNationalityId(rt.getInt("p.nationality_cd"));
				// A vicmed of '1' or 'Y' sets true and '0' or 'N' sets false. Null becomes '',
				// which, like any other value, leaves the flag at whatever the DTO already held.
				// The statement query below can set this flag again.
				String med="";
				if(rt.getString("vicmed")!=null){
					med=rt.getString("vicmed");
				}if(med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")){
					victimSummeryDto.setMedicalExamAge(true);
				}
				else if(med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N")){
					victimSummeryDto.setMedicalExamAge(false);
				}
				// Same mapping as the medical flag. No later query sets the juvenile flag, so this
				// value stays.
				String juv="";
				if(rt.getString("vicjuv")!=null){
					juv=rt.getString("vicjuv");
				}
				if(juv.equalsIgnoreCase("1") || juv.equalsIgnoreCase("Y")){
					victimSummeryDto.setVictimJuvenile(true);
				}
				else if(juv.equalsIgnoreCase("0") || juv.equalsIgnoreCase("N")){
					victimSummeryDto.setVictimJuvenile(false);
				}
			}
			
			// IFNULL turns null flag columns into '', so the equalsIgnoreCase calls below always
			// receive a string. The left join to m_juv_age_proof supplies the proof label in the
			// same language as the victim row.
			String statementCrimeQuery = "select victim.victim_statement,victim.victim_injury_means ,victim.PHYSICAL_CONDITION_CD,age_proof.AGE_PROOF_TYPE,victim.AGE_ASSESSMENT_PROOF,"
					+"victim.VICTIM_FROM_ACCIDENT ,IFNULL(victim.MED_EXAMIN_REQ,'') as MED_EXAMIN_REQ,IFNULL(victim.IS_JUVENILE,'') as  IS_JUVENILE ,victim.AGE_ASSESSMENT_PROOF from "
					+"t_crime_victim victim "
					+"left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=victim.AGE_ASSESSMENT_PROOF  and age_proof.lang_cd=victim.lang_cd "
					+"where  victim.person_code = ? and victim.lang_cd = ?";

			stm = con.prepareStatement(statementCrimeQuery);
			stm.setString(1, personcode);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stat = stm.executeQuery();
			while (stat.next()) {
				statmentdto.setVictimStatement(stat.getString("victim.victim_statement"));
				statmentdto.setCausingInjury(stat.getString("victim.victim_injury_means"));
				// getGeneralDtoObj() returns the generalDto set above only when the person query
				// found a row.
				victimSummeryDto.getGeneralDtoObj().setPhysicalConditionCd((stat.getString("victim.PHYSICAL_CONDITION_CD")));
				// 'Y' and 'N' set the road-accident flag; null or any other value leaves it
				// unchanged.
				if(stat.getString("victim.VICTIM_FROM_ACCIDENT") != null && (stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("Y"))){
					victimSummeryDto.setRoadAccident(true);
				}else if(stat.getString("victim.VICTIM_FROM_ACCIDENT") != null && (stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("N"))){
					victimSummeryDto.setRoadAccident(false);
					}
					// Overrides the flag derived from vicmed in the person query. An empty string
					// from IFNULL matches neither test and keeps the earlier value.
					if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("1") || stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("Y")){
						victimSummeryDto.setMedicalExamAge(true);
					}
					   if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("0") || stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("N")){
						victimSummeryDto.setMedicalExamAge(false);
					}
					   victimSummeryDto.setAgeAssessmentProof(stat.getString("age_proof.AGE_PROOF_TYPE"));
				// getInt returns 0 for SQL NULL, so a victim with no proof gets ID 0 and a null
				// label.
				victimSummeryDto.setAgeAssessmentProofID(stat.getInt("victim.AGE_ASSESSMENT_PROOF"));
			}
	    	
	    	// Unlike the earlier queries, the language id is concatenated into the SQL text as a
	    	// quoted literal, and only the person code is bound as a parameter.
	    	String nationaldetails =" select idnum.nationality_cd,idnum.national_id_num,idnum.national_id_type,idtype.national_id_type,nat.nationality,FN_GET_DATE_INFO(idnum.passport_issue_dt)  as passport_issue_dt,idnum.passport_issue_plc from  t_person_nationality  idnum "
	    			+" left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd  and idtype.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
	    			+" left join m_nationality nat"
	    			+" on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
	    			+" where idnum.person_code = ? and idnum.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
	    	stm = con.prepareStatement(nationaldetails);
	    	stm.setString(1,personcode);
	    	national = stm.executeQuery();
	    	// Each identity row adds one OtherInfoDto to otherinfos and one TableModelDto to the
	    	// summary's other-info table list. The nationality on the summary is overwritten on
	    	// every row, so the last document's nationality replaces the one taken from the person
	    	// record.
	    	while (national.next())
	    	{
	    		OtherInfoDto dtotablemodel=new OtherInfoDto();
	    		dtotablemodel.setNationality(national.getString("nat.nationality"));
	    		dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
				dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
				// The passport date and place are copied only when non-null, leaving the new DTO's
				// defaults otherwise.
				if(national.getDate("passport_issue_dt") !=null)
				{
				dtotablemodel.setPassportIssueDate(national.getDate("passport_issue_dt"));
				}
				if(national.getString("idnum.passport_issue_plc")!=null)
				{
					dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc"));
				}
				otherinfos.add(dtotablemodel);
				
				TableModelDto tabledto = new TableModelDto();
				
				tabledto.setColumnTwoKey(national.getString("idnum.national_id_type"));
				tabledto.setColumnTwoName(national.getString("idtype.national_id_type"));
				tabledto.setColumnThreeName(national.getString("idnum.national_id_num"));
				// Only rows whose raw national_id_type key is "1" fill columns four and five.
				// Column four holds the date as the string produced by FN_GET_DATE_INFO, not as a
				// Date.
				if(tabledto.getColumnTwoKey()!=null && tabledto.getColumnTwoKey().equals("1")){
				tabledto.setColumnFourName(national.getString("passport_issue_dt")); // Passport issued date
				tabledto.setColumnFiveName(national.getString("idnum.passport_issue_plc")); // Passport issued place
				}
			victimSummeryDto.getOtherInfoDtoObj().setNationality(national.getString("nat.nationality"));
			victimSummeryDto.getOtherInfoDtoObj().setNationalityId(national.getInt("idnum.nationality_cd"));
			victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tabledto);
	    	}
			
			// Attached even when no identity rows exist, so callers get a list rather than
			// whatever the DTO held before.
			victimSummeryDto.setOtherinfosTablemodel(otherinfos);
			

			// The fallback row needs both stored numbers to differ from ''. A person with only
			// mobile_1 gets '' for mobile_2 from the SQL and so gets no fallback row. Null values
			// pass these tests, because !"".equals(null) is true.
			List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode, loginDTO, false);
			// Fall back to the mobile numbers stored on the person record
	        if (mobileList.isEmpty() && !"".equals(victimSummeryDto.getGeneralDtoObj().getMobileNo()) && !"".equals(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo())) {
	            TableModelDto tableModelDto = new TableModelDto();
	            tableModelDto.setColumnOneKey(victimSummeryDto.getGeneralDtoObj().getMobileNo());
	            tableModelDto.setColumnTwoKey(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo());
	            mobileList.add(tableModelDto);

	        }
	        victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
		
			 // Uploads are matched by comparing file_belongs_to_srno with the person code, in
			 // loginDTO's language.
			 String filedetails = " select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file ,FILE_NAME  from " + " t_crime_file_uploads "
		     			+" where file_belongs_to_srno= ? and lang_cd=?";
		     	PreparedStatement smt = con.prepareStatement(filedetails);
		     	smt.setString(1,personcode);
		     	smt.setInt(2,loginDTO.getLanguageId());
		     file = smt.executeQuery();					    	
		     
		     while (file.next())
		     {
		    	 // Rows with a null FILE_TYPE are skipped. Only the two types below are handled,
		    	 // case-insensitively, and any other type is ignored. Each match is appended to
		    	 // getVicFileList.
		    	 if(file.getString("FILE_TYPE")!=null){
		    	 if (file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Juvenile_Proof")) {
		    		 victimSummeryDto.getFiledtoJuvenile().setFileUrl(file.getString("file_path"));
		    		 victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("FILE_NAME"));
		    		 victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
		    		 victimSummeryDto.getFiledtoJuvenile().setFileType(file.getString("FILE_TYPE"));
		    		 // The blob is read as UPLOADED_FILE. JDBC column labels are matched
		    		 // case-insensitively, so this finds the uploaded_file alias.
		    		 victimSummeryDto.getFiledtoJuvenile().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
		    		 victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledtoJuvenile());
		    	}
		    	if (file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Statement")) {
		    		victimSummeryDto.getFiledto().setFileUrl(file.getString("file_path"));
		    		victimSummeryDto.getFiledto().setFileName(file.getString("FILE_NAME"));
		    		victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
		    		victimSummeryDto.getFiledto().setFileType(file.getString("FILE_TYPE"));
		    		victimSummeryDto.getFiledto().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
		    		victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledto());
		     	}
		    }
		    }
			 // The statement DTO is attached after the file loop, whether or not the statement
			 // query returned a row.
			 victimSummeryDto.setStatementDtoObj(statmentdto);
			// The lookups here are inner joins, so an address row comes back only when its
			// country, state, district and police station all resolve in the person's language.
			// addr_type 1 selects the present address, and limit 0,1 keeps at most one row.
			String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,"
					+"p.country_cd,p.state_cd,p.district_cd,p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=1"
					+" and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
					+" and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd  and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd="
					+" p.lang_cd and p.lang_cd = ? limit 0,1";
			
			
			// Created before the query, so an empty AddressDto is attached when no row matches.
			AddressDto presentAddressObj = new AddressDto();
			stm = con.prepareStatement(addressqueryPresent);
			stm.setString(1, personcode);
			stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			addrPresent = stm.executeQuery();
			while (addrPresent.next())
			{
				presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
				presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
				presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
				presentAddressObj.setVillageTownCity(addrPresent.getString("p.village"));
				presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
				// 'Y' and 'N' set the same-as-permanent flag; null or any other value leaves it
				// unchanged.
				if("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(true);
				else if ("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(false);
				presentAddressObj.setCountryName(addrPresent.getString("nat.nationality"));
				presentAddressObj.setStateName(addrPresent.getString("stat.state"));
				presentAddressObj.setDistrict(addrPresent.getString("dis.district"));
				presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
				presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
				presentAddressObj.setAddressType(1);
				presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
				presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
				presentAddressObj.setDistrictId(addrPresent.getInt("p.district_cd"));
				presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
			}
			
			// addr_type 2 selects the permanent address. There is no limit, so with several rows
			// the last one wins. The language id is concatenated as a literal, and only the person
			// code is bound.
			String addressqueryPermanent ="select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,"
					+"p.country_cd,p.state_cd,p.district_cd,p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=2"
					+" and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
					+" and p.state_cd=stat.state_cd  and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.ps_cd=pol.ps_cd "
					+" and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and "
					+" p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
					stm = con.prepareStatement(addressqueryPermanent);
			stm.setString(1, personcode);
			addrPermanent = stm.executeQuery();
			AddressDto permanentAddressObj = new AddressDto();
			
			while (addrPermanent.next())
			{
				permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
				permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
				permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
				permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
				permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
				// The flag is copied from the present address, not read from this row's
				// is_perm_addr_same. This only works because the present-address query has already
				// run.
				permanentAddressObj.setIsSameForPermanent(presentAddressObj.isIsSameForPermanent());
				permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
				permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
				permanentAddressObj.setDistrict(addrPermanent.getString("dis.district"));
				permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
				permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
				permanentAddressObj.setAddressType(2);
				permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
				permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
				permanentAddressObj.setDistrictId(addrPermanent.getInt("p.district_cd"));
				permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
			}


			// Both addresses are attached even when their queries returned nothing, so the callers
			// see empty AddressDto objects.
			victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				stm.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return victimSummeryDto;
	}
	
	
	
}
