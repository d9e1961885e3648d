/*
 * Builds a victim summary for one person by running a fixed sequence of queries on a single
 * connection. The steps are: the person and victim record, then uploaded files, then the present
 * address, the permanent address and the nationality/ID rows, and finally the mobile numbers from
 * loadMultipleMobileNumbers. Each step fills DTOs that were created before the try block. If an
 * Exception is thrown, the remaining steps are skipped and the summary is returned with only what
 * was filled so far. The finally block then releases each statement and result set pair.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.BooleanStringEnum;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access class for crime victim lookups. It opens connections through getConnection and frees
 * them through releaseJDBCResources, so every query result here must be handed to that release
 * call in the finally block.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	
	/**
	 * A single logger instance is shared by every instance of this DAO, because the field is
	 * static.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/*
	 * Gathers the victim's personal, address, nationality and identity details
	 * and fills in the victim summary.
	 */
	public VictimSummeryDto getVictimDetails(String personcode, String crm_detail_srno,LoggedInUserDto loggedInUserDto ) {
		// Takes the person code and the language id of the logged-in user. The language id limits
		// every lookup table to the user's language.
		logger.log(6,"Inside victim details");
		String str = "";
		 // Left joins keep the person row even when a code has no matching master row or there is
		 // no t_crime_victim row; the joined columns then come back as SQL NULL. IFNULL turns a
		 // missing middle name, last name, age proof or accident flag into an empty string. The
		 // age-proof and intimate-relation lookups match on the victim row's language instead of
		 // the person's.
		 str ="select p.first_name,IFNULL(p.middle_name,'') as middle_name,IFNULL(p.last_name,'') as last_name,p.alias1,gen.GENDER,"
				+ "mar.MARITAL_STATUS,mrel.RELATION_TYPE,p.nationality_cd,nat.nationality,p.AGE_FROM_YRS,p.AGE_TO_YRS , "
				+ "religion.religion,category.category,income.income_group,edu.edu_qual,IFNULL(age_proof.AGE_PROOF_TYPE,'') AGE_PROOF_TYPE,occupation.occupation,p.other_occupation, "
				+ "p.relative_name,p.age,p.mobile_1,p.mobile_2,p.YOB,p.AGE_MONTHS,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as DOB, p.uid_num,mrel.relation_type,p.person_code, "
				+ "phy_cond.PHYSICAL_CONDITION,crime.PHYSICAL_CONDITION_CD, crime.VICTIM_RECOVERED, mar.marital_status,gen.gender, crime.med_examin_req  , crime.is_juvenile ,crime.victim_statement,crime.victim_injury_means, phy_cond.PHYSICAL_CONDITION ,  "
				+ "victim_type.TYPE,  IFNULL(crime.VICTIM_FROM_ACCIDENT,'') as VICTIM_FROM_ACCIDENT,mr.relation_type from  t_person_info  p "
				+ "left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd "
				+ "left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd "
				+ "left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd "
				+ "left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd  "
				+ "left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
				+ "left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd  "
				+ "left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd    "
				+ "left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd    "
				+ "left join t_crime_victim crime  on p.person_code=crime.person_code  and crime.lang_cd=p.lang_cd   "
				+ "left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd  "
				+ "left join m_victim_phy_condition phy_cond  on  phy_cond.PHYSICAL_CONDITION_CD=crime.PHYSICAL_CONDITION_CD  and phy_cond.lang_cd=p.lang_cd "
				+ "left join m_victim_type victim_type  on  victim_type.TYPE_CD=crime.VICTIM_RECOVERED  and victim_type.lang_cd=p.lang_cd  "
				+ "left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=crime.AGE_ASSESSMENT_PROOF and  age_proof.lang_cd=crime.lang_cd "
				+ "left join m_relation_type mr on mr.relation_type_cd=crime.INTIMATE_REL_TYPE_CD and mr.lang_cd=crime.lang_cd   "
				+ "where p.person_code=? and  p.lang_cd= ? "; 
		
		// All statements and result sets are declared outside the try block so that the finally
		// block can release whichever ones were actually opened before a failure.
		PreparedStatement stm = null;
		PreparedStatement	stmt = null;
		PreparedStatement presentStm = null;
		PreparedStatement permanentStm = null;
		PreparedStatement nationalStm = null;
		ResultSet rt = null;
		ResultSet file = null;
		ResultSet addrPresent = null;
		ResultSet addrPermanent=null;
		ResultSet national = null;
		// The DTOs are created before any query runs, so the method returns a non-null summary
		// even when no rows match or a query fails.
		final VictimSummeryDto victimSummeryDto=new VictimSummeryDto();
		final GeneralDto generalDto=new GeneralDto();
		final StatementDto statmentdto=new StatementDto();
		final OtherInfoDto otherInfoDto=new OtherInfoDto();
		final List<OtherInfoDto> otherinfos = new ArrayList<>();
		
		Connection con = null;
		
		try {
			con = getConnection();
			stm = con.prepareStatement(str);
			stm.setString(1, personcode);
			stm.setInt(2, loggedInUserDto.getLanguageId());
			rt = stm.executeQuery();
			// Each matching row overwrites the same DTO fields, so if the victim join returns
			// several rows, the last row wins. If no row matches, the DTOs keep their default
			// values.
			while(rt.next())
			{
				generalDto.setFirstName(rt.getString("p.first_name"));
				generalDto.setMidName(rt.getString("middle_name"));
				generalDto.setLastName(rt.getString("last_name"));
				// JDBC getInt returns 0 for SQL NULL, so an unknown age shows as 0. The age range,
				// year of birth and months fields below behave the same way.
				generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				generalDto.setAlias(rt.getString("p.alias1"));
				generalDto.getPersonalInfoDto().setDateOfBirth(rt.getDate("DOB"));
				generalDto.setEmailId(rt.getString("p.email"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				generalDto.setLandlineNo(rt.getString("p.telephone"));
				generalDto.setMaritalStatus(rt.getString("mar.marital_status"));
				generalDto.setGender(rt.getString("gen.gender"));
				
				generalDto.setMobileNo(rt.getString("p.mobile_1"));
				generalDto.setMobileNumerTwo(rt.getString("p.mobile_2"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
			
				generalDto.setRelativeName(rt.getString("p.relative_name"));
				generalDto.setRelationType(rt.getString("mrel.relation_type"));
				
				otherInfoDto.setNationality(rt.getString("nat.nationality"));
				otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
				
				otherInfoDto.setCategory(rt.getString("category.category"));
				otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
				otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
				otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
				otherInfoDto.setOccupationOtherDetail(rt.getString("p.other_occupation"));
				otherInfoDto.setReligion(rt.getString("religion.religion"));
				
				generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
				generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
				
				generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
				generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
				
			
				
				victimSummeryDto.setUid(rt.getString("p.uid_num"));
				
				// med starts as an empty string so that a NULL column never reaches
				// equalsIgnoreCase. "1" or "Y" sets the flag true and "0" or "N" sets it false.
				// Any other value, including NULL, leaves the flag as it was.
				String med="";
				 if(rt.getString("med_examin_req")!=null){
					 med = rt.getString("med_examin_req");
				 }
		            if( med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")){
		            	
		            	victimSummeryDto.setMedicalExamAge(true);
		            	
		            }
		            else if ( med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N"))
	            {
	            	
	            	victimSummeryDto.setMedicalExamAge(false);
	            }
			
		            // Same tri-state handling as the medical flag. For example, "y" gives true
		            // because the comparison ignores case, while "X" or NULL leaves the juvenile
		            // flag unchanged.
		            String juv="";
		             if(rt.getString("is_juvenile")!=null){
		            	  juv = rt.getString("is_juvenile");
		             }
			            if(juv.equalsIgnoreCase("1")  ||  juv.equalsIgnoreCase("Y"))
			            {
			            	victimSummeryDto.setVictimJuvenile(true);
			            }
			            else if(juv.equalsIgnoreCase("0") ||juv.equalsIgnoreCase("N"))
			            {
			            	victimSummeryDto.setVictimJuvenile(false);
			            }
		            
		            // The age proof label is empty rather than null when the victim has no proof
		            // type or the code has no match, because of the IFNULL in the query.
		            victimSummeryDto.setAgeAssessmentProof(rt.getString("AGE_PROOF_TYPE"));
		            statmentdto.setVictimStatement(rt.getString("victim_statement"));
		            statmentdto.setCausingInjury(rt.getString("victim_injury_means"));
		         
		            generalDto.setPhysicalConditionStr(rt.getString("PHYSICAL_CONDITION"));
		            generalDto.setPhysicalConditionCd(rt.getString("PHYSICAL_CONDITION_CD"));
		            
		            
		            generalDto.setVictimRecoveredStr(rt.getString("TYPE"));
		            generalDto.setVictimRecoveredCd(rt.getString("VICTIM_RECOVERED"));
		            generalDto.setRelationWithAccused(rt.getString("mr.relation_type"));
		            // The query's IFNULL makes sure isTrue receives an empty string, not null,
		            // when the accident flag is missing.
		            victimSummeryDto.setRoadAccident(BooleanStringEnum.isTrue(rt.getString("VICTIM_FROM_ACCIDENT")));
	
			}
			// The sub-DTOs are attached after the loop, so they are present even when the person
			// query returns no rows.
			victimSummeryDto.setGeneralDtoObj(generalDto);
			victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
			victimSummeryDto.setStatementDtoObj(statmentdto);
			
				 // Uploaded files are matched by comparing file_belongs_to_srno with the person
				 // code, in the user's language.
				 String filedetails= " select crime_file_srno ,file_desc,uploaded_file ,File_name,FILE_TYPE "
						 			+",file_belongs_to_srno from  t_crime_file_uploads where file_belongs_to_srno=?  and lang_cd=?";
				 stmt = con.prepareStatement(filedetails);
				 stmt.setString(1, personcode);
				 stmt.setInt(2, loggedInUserDto.getLanguageId());
				 file = stmt.executeQuery();
				while(file.next())
				{
					
					// The literal is placed first so that a NULL FILE_TYPE simply fails the match.
					// A juvenile proof file fills the juvenile file holder and continue skips the
					// statement check. Later files of the same type overwrite earlier ones, and
					// files of any other type are ignored.
					if(("Victim_Juvenile_Proof").equalsIgnoreCase(file.getString("FILE_TYPE")))
					{
						victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("File_name"));
						victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
						victimSummeryDto.getFiledtoJuvenile().setFileSerialNumber(file.getString("crime_file_srno"));
						continue;
					}

					
					
					// A victim statement file fills the general file holder in the same way, using
					// the file's name, description and serial number.
					if(("Victim_Statement").equalsIgnoreCase(file.getString("FILE_TYPE")))
					{
						victimSummeryDto.getFiledto().setFileName(file.getString("File_name"));
						victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
						victimSummeryDto.getFiledto().setFileSerialNumber(file.getString("crime_file_srno"));
						continue;
					}
					
				}
				// Rows with addr_type 1 become the present address. The comma joins are inner
				// joins, so a row appears only if its country, state, district and police station
				// all have master rows in the language of CCTNSAPP's logged-in user. "limit 0,1"
				// returns at most the first row. District name and code come from database
				// functions that take the police station and district codes.
				String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,IFNULL(p.village,'') as village,p.tehsil,p.pincode,p.is_perm_addr_same,IFNULL(nat.nationality,'') as nationality,IFNULL(stat.state,'') as state, IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.ps_cd,p.LANG_CD,p.district_cd),'') as district, pol.ps, p.country_cd, p.state_cd, EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd , p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
						+ "where p.person_code=?"+" and p.addr_type="+1
						+ " and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd  "
						+ "and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd "
		 				+ "and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
		 				+ "and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd and  p.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()
		 				+" limit 0,1";
				
				// Only the person code is bound as a parameter. The address type and language id
				// are already part of the SQL text.
				presentStm = con.prepareStatement(addressqueryPresent);
				presentStm.setString(1, personcode);
				addrPresent =presentStm.executeQuery();
				System.out.println("addressqueryPresent = "+stm);
				// The present address object exists even when no row is found; in that case it
				// stays empty and is still attached below.
				AddressDto presentAddressObj=new AddressDto();
				while(addrPresent.next())
				{
					
					
					presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
					presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
					presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
					presentAddressObj.setVillageTownCity(addrPresent.getString("village"));
					presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
					
					// The same-as-permanent flag is set only for "Y" or "N", ignoring case. Any
					// other value leaves the flag at its default.
					if("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
						presentAddressObj.setIsSameForPermanent(true);
					else if("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
						presentAddressObj.setIsSameForPermanent(false);
					
					presentAddressObj.setCountryName(addrPresent.getString("nationality"));
					presentAddressObj.setStateName(addrPresent.getString("state"));
					presentAddressObj.setDistrict(addrPresent.getString("district"));
					presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
					// A NULL pincode is read as 0 by getInt.
					presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
					presentAddressObj.setAddressType(1);
					
					presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
					presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
					presentAddressObj.setDistrictId(addrPresent.getInt("district_cd"));
					presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
					
				}
				
				// Rows with addr_type 2 become the permanent address. Unlike the present-address
				// query, this one has no IFNULL, so missing village, nationality or state values
				// arrive as null. It also has no limit, so if several rows match, the last one
				// fills the object.
				String addressqueryPermanent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,"
						 + "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.ps_cd,p.LANG_CD,p.district_cd) as district , pol.ps, p.country_cd,p.state_cd, EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd , p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
						 + "where p.person_code=?"+" and p.addr_type="+2
						 + " and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
						 + " and p.state_cd=stat.state_cd  and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
						 + " and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
						 + " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and  p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
				 
						permanentStm = con.prepareStatement(addressqueryPermanent);
						permanentStm.setString(1, personcode);
						addrPermanent =permanentStm.executeQuery();
					    // Like the present address, this object is created whether or not any row
					    // exists.
					    AddressDto permanentAddressObj=new AddressDto();
					while(addrPermanent.next())
					{
						
						
						permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
						permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
						permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
						permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
						permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
						
						if("Y".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same")))
							permanentAddressObj.setIsSameForPermanent(true);
						else if("N".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same")))
							permanentAddressObj.setIsSameForPermanent(false);
						
						permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
						permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
						permanentAddressObj.setDistrict(addrPermanent.getString("district"));
						permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
						permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
						// The address type is fixed to 2 so that callers can tell this object
						// apart from the present address, which is fixed to 1.
						permanentAddressObj.setAddressType(2);
						
						permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
						permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
						permanentAddressObj.setDistrictId(addrPermanent.getInt("district_cd"));
						permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
					}
					
					
					// Both address objects are attached unconditionally, so callers always find
					// both slots filled, though possibly with empty objects.
					victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
					victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
					
				//Other info details start 
				
					String nationaldetails = " select idnum.nationality_cd,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,idnum.national_id_num,idnum.national_id_type,"
							+ "idtype.national_id_type,nat.nationality,idnum.passport_issue_dt,idnum.passport_issue_plc "
							+ "from  t_person_nationality  idnum left join"
							+ " m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd  and idtype.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
							+ " left join m_nationality nat"
							+ " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
							" where idnum.person_code=?"+" and idnum.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

					// Left joins keep every nationality/ID row for the person even when the ID
					// document type or nationality has no lookup row in the user's language.
					nationalStm = con.prepareStatement(nationaldetails);
					nationalStm.setString(1, personcode);
					national   = nationalStm.executeQuery();
					
					while(national.next()){
						
						// A new OtherInfoDto is created for each nationality row and appended to
						// otherinfos, so the list has one entry per returned row, in result-set
						// order.
						final OtherInfoDto dtotablemodel=new OtherInfoDto();
						
						dtotablemodel.setNationality(national.getString("nat.nationality"));
						dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
						
						dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
		
						dtotablemodel.setPassportIssueDate(national.getDate("idnum.passport_issue_dt"));
						dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc")); 
						otherinfos.add(dtotablemodel);
					//table models
						
						if(national.getString("NATIONAL_ID_TP") !=null && national.getString("NATIONAL_ID_TYPE") !=null)
					{
						
						// A table row is added only when the ID type column is non-null. The ID
						// type code becomes the first column's key, and the ID number is both the
						// second column's key and its displayed name. Issue place and issue date
						// go into columns three and four, with the date read as a string.
						final TableModelDto tableModelDto = new TableModelDto();
						tableModelDto.setColumnOneName(national.getString("idtype.national_id_type"));
						tableModelDto.setColumnTwoName(national.getString("national_id_num"));
						
						tableModelDto.setColumnTwoKey(national.getString("national_id_num"));
						tableModelDto.setColumnOneKey(national.getString("NATIONAL_ID_TP"));
						
						tableModelDto.setColumnThreeName(national.getString("passport_issue_plc"));
						tableModelDto.setColumnFourName(national.getString("passport_issue_dt"));
											
						//store this table model dto in the other info dto's list
						victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tableModelDto);
						}
					}
					// The list is set even when it is empty, so the summary never holds a null
					// list from this step.
					victimSummeryDto.setOtherinfosTablemodel(otherinfos);
					
		// loading mobile  numbers values for display into table 
					List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode,loggedInUserDto);
					// The mobile numbers come from a separate lookup that runs after all the other
					// queries. They are stored on the general DTO that was attached earlier.
					victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
		} catch (Exception er) {
			// Any Exception ends the remaining steps. It is printed and logged, and the partly
			// filled summary is still returned.
			er.printStackTrace();
			logger.log(3, er);
		}
		finally{
			// Releasing all the resources here
			releaseJDBCResources(con, rt, stm);
			// Each statement and result set pair is released with the same connection object, in
			// the order the queries were opened.
			releaseJDBCResources(con, file, stmt);
			releaseJDBCResources(con, addrPresent, presentStm);
			releaseJDBCResources(con, addrPermanent, permanentStm);
			releaseJDBCResources(con, national, nationalStm);
		}
		
		// Returned whether the queries succeeded or not. An empty result leaves the fields at
		// their defaults.
		return victimSummeryDto;
		
	}

	
	
}
