/*
 * Reads the accused and suspects recorded against an FIR, and their addresses, from the offline
 * database into report DTOs. getAccusedList chooses one of two queries, binds the FIR number and
 * the logged-in user's language id, maps each row into an AccusedSuspectDetailsDto and stores the
 * list on the report DTO. getAccusedAddressDetails needs an accused DTO whose serial number is
 * already set, as getAccusedList does, and adds that accused's addresses to it. Both methods take
 * a connection from the inherited getConnection and hand it back through releaseJDBCResources.
 * Both log exceptions instead of rethrowing them, so a caller gets an untouched or partly filled
 * DTO on failure.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class CaseProgressReportDao extends  JalvoviaGenericUtilityDao implements FIRInterface
{
 /**
  * One logger per DAO instance, used for the entry trace and for exceptions caught in both
  * methods.
  */
 JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());
 
 /**
	 * Retrieves the list of accused and suspects of the FIR from the database and
	 * stores it in the given report dto. Outside registration the identification
	 * parade and wound details of the case progress entry are loaded as well.
	 */
	public void getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto, boolean isFromRegistration){
		
		logger.log(6, "Inside getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		
		String query = "";
		
		if(isFromRegistration){
			
			// Only accused rows of the highest crm_detail_srno for the FIR are read, in the user's
			// language, leaving out rows whose record_status is 'D'. The lookups are left joins,
			// so an accused with a missing gender, marital status, category or relation code is
			// still returned. IFNULL turns missing names into '' so they can be joined without
			// nulls.
			query = 
					"select IFNULL(cv.first_name,'') as first_name ,IFNULL(cv.middle_name,'') as middle_name,IFNULL(cv.last_name,'') as last_name,cv.relative_name,cv.accused_srno,cv.uid_num,cv.ACCUSED_SUSPECT,cv.ARREST_SURREND,FN_GET_DATE_INFO(cv.ARREST_SURR_DT) as ARREST_SURR_DT ,"+
					"IFNULL(cv.ALIAS1,'') as ALIAS1,IFNULL(cv.ALIAS2,'') as ALIAS2,cv.NPR_NUM, " +
			 " IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(cv.DOB) as DOB,cv.AGE,cv.AGE_FROM_YRS,cv.AGE_TO_YRS,cv.YOB,cv.AGE_MONTHS,"+
			 " cv.RELATIVE_NAME,cv.TELEPHONE,cv.MOBILE_1,cv.MOBILE_2,cv.EMAIL,rt.RELATION_TYPE,ifnull(cate.category,'')as CATEGORY " +   
			 " from t_accused_info cv "+
			 " left join m_gender mg on cv.GENDER_CD=mg.GENDER_CD and cv.lang_cd=mg.lang_cd "+
			 " left join m_marital_status ms on cv.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and cv.lang_cd=ms.lang_cd "+
			 " left join m_category cate on cate.category_cd=cv.category_cd and cate.lang_cd=cv.lang_cd "+
			 " left join m_relation_type rt on cv.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and cv.lang_cd=rt.lang_cd "+
			 " where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info "+ 
			 " where fir_reg_num=?)"+
			 " and cv.lang_cd=?" +
			 " and cv.record_status <> 'D' ";
			
					
		}else{
			
			
		// Same row set as the registration query, plus a left join to the case progress entry. Its
		// placeholder comes first, before the FIR number and the language. An accused with no
		// entry for this case progress still appears, with the progress columns empty.
		query = 	  "select IFNULL(acp.IDENT_PARADE_RESULT,'') as IDENT_PARADE_RESULT,FN_GET_DATE_INFO(acp.IDENT_PARADE_DT) as IDENT_PARADE_DT, " +
					  " IFNULL(acp.WOUND_REASON_DETAILS,'') as WOUND_REASON_DETAILS,IFNULL(acp.EVIDENCE_DETAILS,'') as EVIDENCE_DETAILS, "
					+ "IFNULL(cv.first_name,'') as first_name ,IFNULL(cv.middle_name,'') as middle_name,IFNULL(cv.last_name,'') as last_name,cv.relative_name,cv.accused_srno,cv.uid_num,cv.NPR_NUM,cv.ACCUSED_SUSPECT,cv.ARREST_SURREND,"+
					"FN_GET_DATE_INFO(cv.ARREST_SURR_DT) as ARREST_SURR_DT ,IFNULL(cv.ALIAS1,'') as ALIAS1,IFNULL(cv.ALIAS2,'') as ALIAS2, " +
			 " IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(cv.DOB) as DOB,cv.AGE,cv.AGE_FROM_YRS,cv.AGE_TO_YRS,cv.YOB,cv.AGE_MONTHS,"+
			 " cv.RELATIVE_NAME,cv.TELEPHONE,cv.MOBILE_1,cv.MOBILE_2,cv.EMAIL,rt.RELATION_TYPE,ifnull(cate.category,'')as CATEGORY " +   
			 " from t_accused_info cv "+
			 " left join m_gender mg on cv.GENDER_CD=mg.GENDER_CD and cv.lang_cd=mg.lang_cd "+
			 " left join m_marital_status ms on cv.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and cv.lang_cd=ms.lang_cd "+
			 " left join m_category cate on cate.category_cd=cv.category_cd and cate.lang_cd=cv.lang_cd "+
			 " left join m_relation_type rt on cv.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and cv.lang_cd=rt.lang_cd "+
			 " left join t_accused_case_progress acp on acp.CASE_PROG_SRNO=?" +
			 " and acp.ACCUSED_SRNO=cv.ACCUSED_SRNO and acp.lang_cd=cv.lang_cd " +
			 " where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info "+ 
			 " where fir_reg_num=?)"+
			 " and cv.lang_cd=?" +
			 " and cv.record_status <> 'D' ";
		}
			
			List<AccusedSuspectDetailsDto> accusedList = new ArrayList<AccusedSuspectDetailsDto>();
			
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			try {
			  con = getConnection();
				smt = con.prepareStatement(query);

				// Parameter positions differ per branch because the case progress placeholder in
				// the join comes before the where clause, e.g. the FIR number is parameter 1 in
				// one query and 2 in the other.
				if(isFromRegistration){
					smt.setString(1, String.valueOf(caseProgressReportBaseDto.getFirNumber()));
					smt.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
				}else{
					smt.setString(1, String.valueOf(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()));
					smt.setString(2, String.valueOf(caseProgressReportBaseDto.getFirNumber()));
					smt.setInt(3, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
				}

			rs = smt.executeQuery();
			
			while (rs.next()) {
				
				AccusedSuspectDetailsDto accusedSuspectDetailsDto = new AccusedSuspectDetailsDto();
				
				accusedSuspectDetailsDto.setAccusedSerialNumber(rs.getString("accused_srno"));
				// The name parts are joined with single spaces. A missing middle name comes back
				// as '', so "A", '' and "B" give "A  B" with two spaces.
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("first_name")+" "+rs.getString("middle_name")+" "+rs.getString("last_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
				accusedSuspectDetailsDto.setArrestStatusOfSuspect(rs.getString("ARREST_SURREND"));
				accusedSuspectDetailsDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				// getInt returns 0 for SQL NULL, so an unknown age, age range, year of birth or
				// month count reaches the DTO as 0.
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				// A null mobile number or the value "0" is stored as an empty string, so neither
				// is shown as a number.
				if(rs.getString("MOBILE_2")!=null && !rs.getString("MOBILE_2").equals("0"))
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));	
				else
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond("");
				if(rs.getString("MOBILE_1")!=null && !rs.getString("MOBILE_1").equals("0"))
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				else
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst("");
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
				
				// These columns exist only in the non-registration query; the flag keeps
				// registration mode from reading them.
				if(!isFromRegistration){
					accusedSuspectDetailsDto.setIdentificationParadeResult(rs.getString("IDENT_PARADE_RESULT"));
					// The date is formatted only when present. Otherwise the setter is not called
					// and the DTO keeps whatever default it holds.
					if(rs.getString("IDENT_PARADE_DT")!=null && !rs.getString("IDENT_PARADE_DT").isEmpty())
					accusedSuspectDetailsDto.setIdentificationParadeDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(rs.getString("IDENT_PARADE_DT")));
					accusedSuspectDetailsDto.setReasonForWoundForAccusedBody(rs.getString("WOUND_REASON_DETAILS"));
				}
				
				accusedList.add(accusedSuspectDetailsDto);
			}
			// The list is set only after every row is mapped, and a query with no rows sets an
			// empty list. If an exception is thrown first, the report DTO keeps its earlier
			// accused list.
			caseProgressReportBaseDto.setAccusedList(accusedList);
				
			} 
			catch (Exception e) {
				// The exception is logged and not passed on, so the caller cannot tell a failure
				// from a result with no accused.
				logger.log(3, e);
			} 
			finally {
				// Runs on success and on failure, so the connection, result set and statement are
				// always handed back.
				releaseJDBCResources(con, rs, smt);
			}

	}
	
	
/**
 * Loads the addresses of the accused and fills the present, permanent and full address lists.
 */
public void getAccusedAddressDetails(AccusedSuspectDetailsDto accusedSuspectDetailsDto,LoggedInUserDto loginDTO){
		

		logger.log(6, "getAccusedAddressDetails(AccusedSuspectDetailsDto accusedSuspectDetailsDto,LoggedInUserDto loginDTO)");
		    	
			// The master tables are joined with inner joins. An address is left out when its
			// country, state, district or police station code has no master row in the same
			// language. The district name comes from a database function given the police station,
			// language and district codes.
			String query="select t_addr.is_perm_addr_same,t_addr.ADDRESS_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,"+
			  			 "m_nation.nationality, m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.distrct_cd) AS district, m_police.ps "+
			             "from t_accused_addresses t_addr " +
			             "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "+
	  			         "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "+
				         "join m_district m_dist on m_dist.district_cd=t_addr.distrct_cd And m_dist.lang_cd=t_addr.lang_cd "+ 
				         "  join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd   "+
			 				 " where t_addr.accused_srno=? and t_addr.lang_cd=?";
			
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = null;
			try{
				 con = getConnection();
				 smt = con.prepareStatement(query);
				
				
				// The accused serial number must already be set on the DTO, e.g. by
				// getAccusedList.
				smt.setString(1, accusedSuspectDetailsDto.getAccusedSerialNumber());
				smt.setInt(2,loginDTO.getLanguageId());
				
				rs = smt.executeQuery();
				
				while (rs.next()) {
					
					AddressDto addressDto = new AddressDto();
					
					// ADDRESS_TYPE is parsed with Integer.parseInt, which throws on a null or
					// non-numeric value. The catch below then ends the loop, but addresses already
					// added to the DTO stay there.
					addressDto.setAddressType( Integer.parseInt(rs.getString("ADDRESS_TYPE")));
					addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
					addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
					addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
					addressDto.setVillageTownCity(rs.getString("VILLAGE"));
					addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
					addressDto.setCountryName(rs.getString("NATIONALITY"));
					// A value of "DEFAULT_VALUE" is skipped, leaving the field unset. The column
					// is expected to be non-null here because equalsIgnoreCase is called on it;
					// the same holds for district and police station below.
					if(! rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
				    addressDto.setStateName(rs.getString("STATE"));
					
					if(! rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setDistrict(rs.getString("DISTRICT"));
					
					if(! rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setPoliceStation(rs.getString("ps"));
					
					// The pin code is parsed only when non-null, so an address without one keeps
					// the DTO's default pin code.
					if(rs.getString("PINCODE")!=null)
					  addressDto.setPinCode( Integer.parseInt(rs.getString("PINCODE")));
					// Only "y" in either case marks the permanent address as the same. Null or any
					// other value gives false.
					if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					  addressDto.setIsSameForPermanent(true);
					else
						  addressDto.setIsSameForPermanent(false);
							  						 
					  // Type 1 becomes the present address and type 2 the permanent address. When
					  // several rows share a type, the last one read wins. Rows of any other type
					  // go only into the full list.
					  if(rs.getInt("ADDRESS_TYPE")==1)
					  {
						  accusedSuspectDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
					  }
						else if(rs.getInt("ADDRESS_TYPE")==2)
						{
							accusedSuspectDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
						}
					
					  // Every row is appended to the existing list without clearing it first, so
					  // calling the method twice for the same DTO adds each address twice.
					  accusedSuspectDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
				}
		}catch(Exception exec){
			// The exception is logged and not passed on. The DTO keeps whatever addresses were set
			// before the failure.
			logger.log(3, exec);	
		}finally{
			// Runs whether or not the query succeeded, so the JDBC resources are always handed
			// back.
			releaseJDBCResources(con, rs, smt);
		}
		
}
}
