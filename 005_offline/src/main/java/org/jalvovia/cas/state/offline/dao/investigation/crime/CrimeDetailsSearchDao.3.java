/*
 * Reads the records tied to one crime registration from the local database and maps them into
 * display objects. It returns the places of occurrence with the person who showed each place, the
 * accused names with a localized known or unknown label, the uploaded file entries, and, for an
 * NCR registration, the act and section pairs. Each public method gets its own connection from the
 * base DAO and binds the registration number. It also filters by a language code, so only rows in
 * the user's language come back. It then maps the rows in a loop. Any exception is logged at level
 * 3 and the method still returns what it has built so far, so callers can get a partial or empty
 * result instead of an exception.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * This is resolved once, when the DAO instance is created, from the locale of the user logged
	 * in at that moment. An existing instance keeps that locale for its accused labels.
	 */
	ResourceBundle commonResource = ResourceBundle.getBundle("properties." + "CrimeDetailsProperties",
			CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Filters on CRM_DETAIL_SRNO and builds one DTO per matching place row. Every join is a left
	 * join, so a place with no shown-by person still produces a row. In that case the name columns
	 * are '' because of IFNULL, and the other person fields are null.
	 */
	public List<PlaceOccurranceDto> getOccurencePlaceByFir(String crimeRegNum, LoggedInUserDto loginUserDto) {
		List<PlaceOccurranceDto> occList = new ArrayList<PlaceOccurranceDto>();

		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			con = getConnection();
			
			// Every lookup join matches on the place row's LANG_CD, so relation, gender, marital
			// status, beat and place labels come back in the same language as the place. The minor
			// place code place_type is also selected under the alias place_type_cd for the mapping
			// below.
			sql = "SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,IFNULL(tp.LAST_NAME,'')LAST_NAME,"  
					+ "tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE ,tp.MOBILE_1,tp.MOBILE_2,tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD\n" + 
					"FROM t_crime_occurance_place tc left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n" + 
					"AND tc.LANG_CD=tp.LANG_CD left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n" + 
					"m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n" + 
					" left join m_marital_status mari on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd "
                    		+ " left join t_crime_detail tcd on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd "
                    		+ " left join m_ps_beat beat on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD "
                    		+ " left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2 and major.LANG_CD=tc.LANG_CD "
                    		+ " left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD "+
					" WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD=?\n";
			pst = con.prepareStatement(sql);
			pst.setString(1, crimeRegNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo((resultSet.getString("UID_NUM")));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(resultSet.getString("FIRST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(resultSet.getString("MIDDLE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(resultSet.getString("LAST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(resultSet.getString("ALIAS1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationType(resultSet.getString("RELATION_TYPE"));
				// getInt returns 0 for SQL NULL, so a missing relation or gender code reaches the
				// DTO as 0 rather than null.
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationTypeId(resultSet.getInt("RELATION_TYPE_CD"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelativeName(resultSet.getString("RELATIVE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGender(resultSet.getString("GENDER"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(resultSet.getInt("GENDER_CD"));				
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatus(resultSet.getString("marital_status"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(resultSet.getString("TELEPHONE"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(resultSet.getString("MOBILE_1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(resultSet.getString("MOBILE_2"));							
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAge(resultSet.getInt("age"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
				// getInt returns 0 for both NULL and a stored 0, and either case skips the setter
				// and leaves the DTO's own default. A YOB of 1980 is set, but a NULL YOB is not.
				// The same rule applies to the three age fields below.
				if(resultSet.getInt("YOB") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
				if(resultSet.getInt("AGE_FROM_YRS") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				if(resultSet.getInt("AGE_TO_YRS") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				if(resultSet.getInt("AGE_MONTHS") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(resultSet.getString("EMAIL"));	
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setPersonCode(resultSet.getString("PLACE_SHOWN_BY_CD"));								
				placeOccurranceDto.setLongitude(resultSet.getString("LONGITUDE"));
				placeOccurranceDto.setLatitude(resultSet.getString("LATITUDE"));
				// The visit date is passed on as the driver's string form of the column, with no
				// date conversion here.
				placeOccurranceDto.setFromDt(resultSet.getString("PLACE_VISIT_DT"));
				placeOccurranceDto.setPlaceDesc(resultSet.getString("PLACE_DESC"));
				placeOccurranceDto.setGist(resultSet.getString("case_gist"));	
				placeOccurranceDto.setBeatID(resultSet.getInt("BEAT_CD"));
				placeOccurranceDto.setBeatName(resultSet.getString("BEAT_NAME"));	
				placeOccurranceDto.setMajorPlaceOfOccId(resultSet.getInt("MAJOR_PLACE_TYPE_CD"));
				placeOccurranceDto.setMajorPlaceOfOcc(resultSet.getString("CODE_TYPE"));	
				placeOccurranceDto.setMinorPlaceOfOccId(resultSet.getInt("place_type_cd"));
				placeOccurranceDto.setMinorPlaceOfOcc(resultSet.getString("OCCUR_PLACE"));	
				placeOccurranceDto.setDetailsOfPhysicalEvid(resultSet.getString("PHY_EVIDENCE_DETAIL"));				
				// Runs two extra lookups per row, keyed by the shown-by person code. The address
				// lookup gets the same open connection while this result set is still being read.
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"),loginUserDto);
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
				AddressInformationDto addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"), con, loginUserDto);
				placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);
				occList.add(placeOccurranceDto);
			}

		} catch (Exception error) {
			// An exception in the middle of the loop stops the mapping, and the places already
			// added are still returned.
			logger.log(3, error);
		} finally {
			// Under JDBC rules, closing the statement also closes the result set it produced.
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return occList;
	}		

	/**
	 * Takes its language from the globally logged-in user rather than from a parameter. It returns
	 * one result object that the loop fills through addAccused.
	 */
	public AccusedSearchResultdto getAccusedPersonsByFir(String crmRegNum) {
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		AccusedSearchResultdto accusedSearchResultdto = new AccusedSearchResultdto();

		try {
			con = getConnection();
			// Only address_type=1 addresses are joined, so an accused with several such address
			// rows is added once per row. IFNULL on IS_FROM_FIR makes NULL compare as '' <> 'A',
			// so accused with no flag are kept rather than dropped by a NULL comparison.
			sql = "SELECT ta.accused_srno ,ta.FIRST_NAME,ta.MIDDLE_NAME,ta.LAST_NAME,IFNULL(ta.ACCUSED_KNOWN,'') as ACCUSED_KNOWN,tadd.ADDRESS_LINE_1,tadd.ADDRESS_LINE_2,tadd.ADDRESS_LINE_3,tadd.VILLAGE,tadd.TEHSIL,mn.NATIONALITY,md.DISTRICT,ms.STATE,mps.PS,tadd.PINCODE\n"
					+ "FROM t_accused_info ta left join t_accused_addresses tadd on tadd.ACCUSED_SRNO = ta.ACCUSED_SRNO AND tadd.LANG_CD=ta.LANG_CD and tadd.address_type=1\n"
					+ "left join m_district md on md.DISTRICT_CD=tadd.DISTRCT_CD AND md.LANG_CD=ta.LANG_CD\n"
					+ "left join m_state ms on ms.STATE_CD=tadd.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
					+ "left join m_nationality mn on mn.NATIONALITY_CD=tadd.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
					+ "left join m_police_station mps on mps.PS_CD=tadd.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
					+ "where ta.CRM_DETAIL_SRNO=? AND ta.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(ta.IS_FROM_FIR ,'') <> 'A'";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			resultSet = pst.executeQuery();

			while (resultSet.next()) {
				// Each name part that is present is appended after a space, and a null part is
				// skipped. For example, first "A", middle null and last "B" gives "A B". First
				// null with last "B" gives " B", with a leading space.
				String name = "", type = "";
				if (resultSet.getString("FIRST_NAME") != null)
				name = resultSet.getString("FIRST_NAME");
				
				if (resultSet.getString("MIDDLE_NAME") != null)
				 name = name + " " +resultSet.getString("MIDDLE_NAME");
				
				if (resultSet.getString("LAST_NAME") != null)
			    name = name + " " +resultSet.getString("LAST_NAME");	
				
				// ACCUSED_KNOWN is IFNULL'd to '' in the query, so type is never null here. "Y" or
				// "1", in any case, maps to the known label. Any other value, including '', maps
				// to the unknown label.
				type = resultSet.getString("ACCUSED_KNOWN");
				if ((type.equalsIgnoreCase("Y")) || (type.equalsIgnoreCase("1")))
					type = commonResource.getString("Crime_Accuse_Known");
				else
					type = commonResource.getString("Crime_Accuse_Unknown");
				// The accused serial number is passed as text, and the loop adds the accused in
				// result-set order.
				accusedSearchResultdto.addAccused(name, type, resultSet.getString("accused_srno"));
			}

		} catch (Exception error) {
			logger.log(3, error);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}

		return accusedSearchResultdto;
	}
	
	/**
	 * Lists the files uploaded against the crime in the language given by loginDTO. Unlike the
	 * first two methods, it releases the connection, result set and statement together through the
	 * base DAO.
	 */
	public OthersSearchResultdto getOtherDetailsByFir(String crmRegNum, LoggedInUserDto loginDTO) {
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();

		try {
			con = getConnection();
			// The type and sub-type tables are left-joined, so a file whose code has no lookup row
			// is still listed, with FILE_TYPE '' and FILE_SUB_TYPE null.
			String file = " select IFNULL(crime_file.file_path,'') as file_path ,IFNULL(crime_file.file_desc,'') as file_desc,IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,fst.FILE_SUB_TYPE,IFNULL(crime_file.uploaded_file,'') as uploaded_file ,crime_file.file_name,crime_file.crime_file_srno  from  t_crime_file_uploads crime_file  left join m_upload_file_type file_type on file_type.file_type_cd=crime_file.file_type_cd and file_type.lang_cd=crime_file.lang_cd left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = crime_file.FILE_SUBTYPE_CD and fst.LANG_CD = crime_file.LANG_CD where crm_detail_srno=?  and crime_file.lang_cd=?";
			pst = con.prepareStatement(file);
			pst.setString(1, crmRegNum);
			pst.setInt(2, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				// JDBC column labels are matched without regard to case, so "FILE_NAME" reads the
				// file_name column. The literal "crime_file_srno" is passed as the key name that
				// goes with the serial value after it.
				othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"),"crime_file_srno",
						resultSet.getString("crime_file_srno"),resultSet.getString("FILE_TYPE"),resultSet.getString("FILE_SUB_TYPE"));
			}

		} catch (Exception error) {
			logger.log(3, error);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return othersSearchResultdto;
	}
	/**
	 * Uses inner joins, so an act-section row is dropped when its act, section or section title
	 * has no row in the same language. The language comes from the globally logged-in user.
	 */
	public List<TFirActSection> getSearchActSectionByIdNCR(String ncrRegNum)	{
		// Level 6 is used here for a trace message, while failures in this file use level 3.
		logger.log(6, "Inside getSearchActSectionById(String ncrRegNum)");
		// section_title is selected as an empty literal, so the title table only acts as a filter
		// on which sections are returned.
		String query="Select ncr_act.ACT_CD, act.ACT_LONG,sec.SECTION,ncr_act.SECTION_CD, '' as section_title " +
		" from  t_ncr_act_section ncr_act  " +
		" inner join m_act act  on act.ACT_CD=ncr_act.ACT_CD  "+
		" and act.LANG_CD=ncr_act.LANG_CD   " +
		" inner join m_section sec  on sec.SECTION_CODE=ncr_act.SECTION_CD  "+
		" and sec.LANG_CD=ncr_act.LANG_CD " +
		" inner join  m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd "+
		"  and sect_title.LANG_CD=ncr_act.LANG_CD "+
		" where ncr_act.NCR_REG_NUM=?  "+
		" And ncr_act.LANG_CD =? ";

		PreparedStatement pst=null;
		Connection con=null;
		ResultSet rs=null;
		List<TFirActSection> actSectionList=new ArrayList<TFirActSection>();

		try{
			con = getConnection();
			pst=con.prepareStatement(query);
			pst.setString(1, ncrRegNum);
			pst.setInt(2,(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs=pst.executeQuery();
			while(rs.next()){

				TFirActSection firActSection=new TFirActSection();

				firActSection.setActName(rs.getString("ACT_LONG"));
				// Because section_title is always '', each section name ends with one trailing
				// space, so "S" becomes "S ".
				firActSection.setSecName(rs.getString("SECTION")+" "+rs.getString("section_title"));
				actSectionList.add(firActSection);
			}
		}catch(Exception error){
			// After a failure, the caller gets only the act sections read before the error.
			logger.log(3, error);
		}finally{
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException ex) {
					logger.log(3, ex);
				}
			}
		}
		return actSectionList;
	}

}
