/*
 * Reads a registered NCR's witnesses, property items and acts/sections from the database into one
 * NcrBaseDto held by the DAO instance. Each public getter opens its own connection from the base
 * class and runs one parameterized query filtered by registration number and language code. It
 * then appends each row to a list inside that shared dto, releases the JDBC resources in finally,
 * and returns the same dto. Because the dto is created once per DAO and never reset, repeated
 * calls on one instance add rows to the lists already there. Witness loading opens a second
 * connection per row to fetch mobile numbers, while the witness address method fills a CoreInfoDto
 * passed in by the caller instead of the shared dto.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;

public class NcrRegistrationDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared result object for getNCRWitnessInformation, getNcrPoiInformation and
	 * getNcrActsandSectionInformation; each appends to one of its lists and returns this same
	 * reference, so results from several calls collect in one object.
	 */
	NcrBaseDto ncrBaseDto = new NcrBaseDto();
	

    /**
     * This method is to get witness information and add it to the witness list of ncrBaseDto
     * @param ncrNumber NCR registration number
     * @param langCd language code
     * @return ncrBaseDto holding the witness list
     * @throws SQLException on a database error
     * @throws Exception on any other error
     */
    public NcrBaseDto getNCRWitnessInformation(String ncrNumber,int langCd) throws SQLException, Exception {
		logger.log(6,"getNCRWitnessInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		// Inner joins on district, state, police station, witness info, person and address
		// nationality mean a witness lacking any of those rows is left out, while the left joins
		// only leave relation, marital status, gender, occupation, nationality and evidence
		// columns null. The addr_type='2' filter keeps one address type per witness, and IFNULL
		// turns missing names and address lines into empty strings.
		String personalQuery = "SELECT  nat.nationality,IFNULL(EVIDENCE_TENDERED,'') as EVIDENCE_TENDERED,cmp_info.witn_statement,person.person_code ,person.uid_num,person.AGE,person.MOBILE_1,person.MOBILE_2,is_perm_addr_same, mstat.state as state_cd, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd,tper.lang_cd,tper.district_cd ) as District_cd, mps.ps ,"+
		" tper.addr_type, tper.address_cd ,tper.person_code, tper.is_perm_addr_same, IFNULL(person.first_name,'') as first_name ,IFNULL(person.last_name,'') as last_name,IFNULL(person.middle_name,'') as middle_name,IFNULL(tper.ADDRESS_LINE_1,'') as ADDRESS_LINE_1,IFNULL(tper.ADDRESS_LINE_2,'') as ADDRESS_LINE_2,"+
		" IFNULL(tper.ADDRESS_LINE_3,'') as ADDRESS_LINE_3,IFNULL(tper.village,'') as village,tper.PINCODE, IFNULL(tper.tehsil,'') as tehsil,tper.Addr_type, person.YOB,FN_GET_DATE_INFO(person.DOB)as DOB,"+
		" PERSON.AGE_MONTHS,PERSON.AGE_FROM_YRS,PERSON.AGE_TO_YRS,person.ALIAS1,gen.gender,mar.marital_status,"+
		" mrel.relation_type,person.RELATIVE_NAME,person.EMAIL,mo.OCCUPATION,person.other_occupation,mn.NATIONALITY as CountryNationality,person.TELEPHONE FROM m_district mdis join t_person_address tper on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd  "+ 
		"	join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=mdis.lang_cd" +
		"	join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd"+ 
		"	join t_ncr_witness_info cmp_info on tper.person_code=cmp_info.person_code and cmp_info.lang_cd=mdis.lang_cd "+
		"	join t_person_info person  on cmp_info.person_code =person.person_code and person.lang_cd=mdis.lang_cd" +		
		"	left join m_relation_type  mrel on person.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=person.lang_cd"+
		"	left join m_marital_status mar on person.marital_status_cd=mar.marital_status_cd and mar.lang_cd=person.lang_cd "+
		"	 left join m_gender gen on person.gender_cd=gen.gender_cd  and gen.lang_cd=person.lang_cd"+
		"    left join m_nationality mn on person.NATIONALITY_CD = mn.NATIONALITY_CD and person.lang_cd = mn.lang_cd "+		
		"    left join m_occupation mo on person.OCCUPATION_CD = mo.OCCUPATION_CD and person.lang_cd = mo.lang_cd  "+		
		"    join m_nationality nat on nat.nationality_cd=tper.country_cd and nat.lang_cd=mdis.lang_cd"+
		"	left join m_evidence_tendered evi on evi.EVIDENCE_TENDERED_CD=cmp_info.witn_evid_type_cd and evi.lang_cd=cmp_info.lang_cd"+
		"	where ncr_reg_num=? and addr_type='2' and mdis.lang_cd=? ";
	
		try {
			con = getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			resultSet = pstmt.executeQuery();	
			// Each result row becomes its own CoreInfoDto, so one witness matching several rows
			// would be added more than once.
			while (resultSet.next()) {
				CoreInfoDto coreInfoDto = new CoreInfoDto();
				coreInfoDto.setPersonCode(resultSet.getString("person_code"));
				coreInfoDto.getPersonalInfoDto().setUID(resultSet.getString("uid_num"));
				coreInfoDto.getPersonalInfoDto().setStatement(resultSet.getString("witn_statement"));
				coreInfoDto.getPersonalInfoDto().setEvidenceType(resultSet.getString("EVIDENCE_TENDERED"));
				coreInfoDto.getPersonalInfoDto().setFirstName(resultSet.getString("first_name"));
				coreInfoDto.getPersonalInfoDto().setLastName(resultSet.getString("last_name"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(resultSet.getString("middle_name"));
				// The text is parsed as BigInteger because a ten-digit number such as 9000000000
				// is larger than the int maximum of 2147483647; non-numeric text throws
				// NumberFormatException, which the generic catch below wraps and rethrows.
				if(resultSet.getString("MOBILE_1") != null && !resultSet.getString("MOBILE_1").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(resultSet.getString("MOBILE_1")));
				}
				if(resultSet.getString("MOBILE_2") != null && !resultSet.getString("MOBILE_2").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(resultSet.getString("MOBILE_2")));
				}
				// An age of "0" is treated as not recorded and leaves the age unset; any other
				// non-numeric text makes Integer.valueOf throw.
				if(resultSet.getString("AGE")!=null && !resultSet.getString("AGE").equalsIgnoreCase("0")){
					coreInfoDto.getPersonalInfoDto().setAge(Integer.valueOf(resultSet.getString("AGE")));	
				}	
				//Address
				coreInfoDto.getAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
				coreInfoDto.getAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
				coreInfoDto.getAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
				coreInfoDto.getAddressDto().setVillageTownCity(resultSet.getString("village"));
				coreInfoDto.getAddressDto().setTehsilBlockMandal(resultSet.getString("tehsil"));
				coreInfoDto.getAddressDto().setCountryName(resultSet.getString("nationality"));
				// Despite the alias, state_cd and District_cd carry the state name from m_state
				// and the district name returned by the database function, not codes.
				coreInfoDto.getAddressDto().setStateName(resultSet.getString("state_cd"));
				coreInfoDto.getAddressDto().setDistrict(resultSet.getString("District_cd"));
				// getInt returns 0 when PINCODE is SQL NULL, so a missing pin code and a zero pin
				// code look the same.
				coreInfoDto.getAddressDto().setPinCode(resultSet.getInt("PINCODE"));
				// A null station or the placeholder "default_value" (in any letter case) is stored
				// as a single space rather than left unset.
				if(resultSet.getString("ps")!=null && !resultSet.getString("ps").equalsIgnoreCase("default_value")){
					coreInfoDto.getAddressDto().setPoliceStation(resultSet.getString("ps"));	
				}else{
					coreInfoDto.getAddressDto().setPoliceStation(" ");	
				}

				//Personal Info	
				coreInfoDto.getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS")); 			
				coreInfoDto.getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));	
				coreInfoDto.getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				if(resultSet.getString("ALIAS1")!=null && !resultSet.getString("ALIAS1").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setAlias(resultSet.getString("ALIAS1"));
				}
				if(resultSet.getString("gender") != null && !resultSet.getString("gender").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setGender(resultSet.getString("gender"));}
				if(resultSet.getString("marital_status") != null  && !resultSet.getString("marital_status").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setMaritalStatus(resultSet.getString("marital_status"));}
				// Relation type, occupation, other occupation, nationality and telephone fall back
				// to an empty string when missing, while alias, gender, marital status, relative
				// name and email are only set when present.
				if(resultSet.getString("relation_type") != null  && !resultSet.getString("relation_type").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setRelationType(resultSet.getString("relation_type"));
				}else{coreInfoDto.getPersonalInfoDto().setRelationType("");}
				if(resultSet.getString("RELATIVE_NAME") != null && !resultSet.getString("RELATIVE_NAME").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setRelativeName(resultSet.getString("RELATIVE_NAME"));}
				if(resultSet.getString("EMAIL") != null && !resultSet.getString("EMAIL").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setEmailId(resultSet.getString("EMAIL"));}
				if(resultSet.getString("OCCUPATION") != null && !resultSet.getString("OCCUPATION").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setOccupation(resultSet.getString("OCCUPATION"));
				}else{coreInfoDto.getPersonalInfoDto().setOccupation("");}
				if(resultSet.getString("other_occupation") != null  && !resultSet.getString("other_occupation").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setOthersOccupationDetails(resultSet.getString("other_occupation"));					
				}else{coreInfoDto.getPersonalInfoDto().setOthersOccupationDetails("");}

				if(resultSet.getString("CountryNationality") != null  && !resultSet.getString("CountryNationality").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setNationality(resultSet.getString("CountryNationality"));
				}else{coreInfoDto.getPersonalInfoDto().setNationality("");}	

				//Contact Info	
				if(resultSet.getString("TELEPHONE") != null  && !resultSet.getString("TELEPHONE").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setLandlineNumber(resultSet.getString("TELEPHONE"));
				}else{ coreInfoDto.getPersonalInfoDto().setLandlineNumber("");}
				// Called while this method's own connection and result set are still open, so each
				// witness briefly holds a second connection; a failure inside the helper is logged
				// there and yields a partial or empty list instead of aborting this loop.
				List<TableModelDto> mobList=loadMultipleMobileNumbers(resultSet.getString("person_code"),langCd);
				coreInfoDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(mobList);
				ncrBaseDto.getWitnessInformationDtoList().add(coreInfoDto);
			}
			
		}catch (SQLException e) {
			// Wrapping keeps the original as the cause; the finally block still releases the
			// connection before the exception leaves the method.
			throw new SQLException(e);
		} catch(Exception e){
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		
		
		
		return ncrBaseDto;
    }
    
    
    /**
     * Returns the STD code and number pairs for one person in the given language, one
     * TableModelDto per row, with IFNULL turning nulls into empty strings. Errors are logged and
     * swallowed, so callers receive whatever rows were read before the failure, or an empty list.
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode,int lang_cd)throws SQLException, Exception {
		logger.log(6," Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, personCode);
			psmt.setInt(2, lang_cd);
			rs = psmt.executeQuery();
			//STD code in column one, mobile number in column two
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}
		}catch(SQLException e){
			logger.log(3,e);
			// Returning here still runs the finally block, so resources are released on the error
			// path too.
			return mobileList;
		}catch(Exception e){
			logger.log(3,e);
			return mobileList;
		}finally	{
			releaseJDBCResources(con, rs, psmt );
		}
		return mobileList;
	}
    
    /** 
     * This method is to get the witness address details
     * @param coreInfoDto
     * @param loginDTO
     */
	public void getWitnessAddressDetails(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO) {

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		logger.log(6,"getWitnessAddressDetails(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO)");
		// No address-type filter is applied, so every address of the person is returned; all joins
		// are inner, so an address whose state, district, station or country has no row in the
		// given language is dropped.
		String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) as district, m_police.ps "
	    	 	+ "from t_person_address t_addr "
	    	 	+ "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
    	 		+ "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
	    	 	+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd  " 
	    	 	+ "join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd   "
	    	 	+ "where t_addr.person_code=? and t_addr.lang_cd=?";

		try {
			smt = null;
			rs = null;
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1,coreInfoDto.getPersonCode());
			smt.setInt(2,loginDTO.getLanguageId());
			rs = smt.executeQuery();

			// The list is cleared only after the query succeeds, so a failure before this point
			// leaves the caller's previous addresses intact, while a failure inside the loop
			// leaves a partly refilled list.
			coreInfoDto.getAddressDtoList().clear();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				
				// Integer.parseInt throws on a null or non-numeric ADDR_TYPE; the catch below logs
				// it and returns, stopping at that row.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				
					addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// The placeholder check is case-insensitive and a null value also passes it, so
				// state, district and station are set to null when the column is null and skipped
				// only for "DEFAULT_VALUE".
				if(!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE")))
				addressDto.setStateName(rs.getString("STATE"));
				if(!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT")))
				addressDto.setDistrict(rs.getString("DISTRICT"));
				if(!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps")))
				addressDto.setPoliceStation(rs.getString("ps"));
				// A null pin code leaves the dto's default in place, but a non-numeric one throws
				// and ends the load at this row.
				if(rs.getString("PINCODE")!=null)
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				// Only "y" or "Y" sets the flag; any other value, including null, leaves it at
				// whatever the new AddressDto starts with.
				if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
				addressDto.setIsSameForPermanent(true);
				
				coreInfoDto.getAddressDtoList().add(addressDto);
			}
		}
		catch(Exception e) {
			// Every failure is logged and swallowed, so callers cannot tell a failed lookup from a
			// person with no addresses.
			logger.log(3,e);
			return;
		}
		finally
		{
			releaseJDBCResources(con, rs, smt );				
		}
		
	}
	
	
	

	 /**
     * method to get the poi(property of category) related info of the NCR from database and add it to the
     * property list of ncrBaseDto.
     * @param ncrNumber NCR registration number
     * @param langCd language code
     * @return NcrBaseDto
     * @throws SQLException on a database error
     * @throws Exception on any other error
     */
    public NcrBaseDto getNcrPoiInformation(String ncrNumber,int langCd) throws SQLException,
	    Exception {
		logger.log(6, "getNcrPoiInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Takes the shared dto's list by reference, so rows added below appear in ncrBaseDto
		// without a setter call.
		List<PropertyOfCategoryDto> poiDtoList = ncrBaseDto.getPropertyOfCategoryDtoList();
		// Only property types whose parent code has MAJOR_PROPERTY = 1 in the same language are
		// returned, because the inner join and filter drop all others.
		String query = "select p.CODE_TYPE,tt.PROP_TYPE_CD,tt.PROP_DESC,tt.PROP_VALUE from "
				+ "	t_ncr_prop_details tt "
				+ " Inner join m_parentcode p on p.PARENT_CD = tt.PROP_TYPE_CD and p.LANG_CD = tt.LANG_CD "
				+ " where p.MAJOR_PROPERTY = 1 and tt.NCR_REG_NUM = ? and tt.LANG_CD = ? ";


		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				PropertyOfCategoryDto poiDto = new PropertyOfCategoryDto();
				poiDto.setPropertyValue(rs.getString("PROP_VALUE"));
				// The category is the CODE_TYPE of the matching parent code, and the type text
				// comes from the NCR row's own description.
				poiDto.setPropertyCategory(rs.getString("CODE_TYPE"));
				poiDto.setPropertyType(rs.getString("PROP_DESC"));
				poiDtoList.add(poiDto);
			}
		}catch (SQLException e) {
			throw new SQLException(e);
		} catch(Exception e){
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		
		
		return ncrBaseDto;
	}

    
    /**
     * Appends one ActsAndSectionDto per distinct act/section row of the NCR to the shared dto's
     * acts list and returns the dto, wrapping any failure in a new exception after the resources
     * are released.
     */
    public NcrBaseDto getNcrActsandSectionInformation(String ncrNumber,int langCd) throws SQLException, Exception {
		Connection con = null;
		logger.log(6, "getNcrActsandSectionInformation(String ncrNumber)");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Left joins keep sections whose act or section master row is missing in the given
		// language, with those text columns null; section_title is a constant empty string, and
		// DISTINCT removes repeated act/section rows.
		String query = "select distinct actsect.SECTION_CD,sect.section as seceng, "
				+ "'' as section_title , act.act_long as actnm from  "
				+ "t_ncr_act_section actsect left join m_act act on actsect.act_cd =act.act_cd and act.lang_cd=actsect.lang_cd "
				+ "left join  m_section sect on sect.section_code=actsect.section_cd and sect.lang_cd=actsect.lang_cd "+
				"left join m_section_title title on sect.section_title_cd = title.section_title_cd and title.lang_cd=actsect.lang_cd "
				+ "where actsect.NCR_REG_NUM=? And  actsect.lang_cd=? ";
		
		
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				ActsAndSectionDto presentAddressObj = new ActsAndSectionDto();
				// The act-name field receives the section text, a space and the empty title, so
				// section "420" is stored as "420 ", and a null section becomes "null " through
				// string concatenation; the section-name field receives the act's long name.
				presentAddressObj.setActName(rs.getString("seceng")	+ " "+ rs.getString("section_title"));
				presentAddressObj.setSectionname(rs.getString("actnm"));
				ncrBaseDto.getActsAndSectionDto()
					.getActsSectionDtoList().add(presentAddressObj);
			}
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch(Exception e){
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		
		
		
		return ncrBaseDto;
    }
    
    
}
