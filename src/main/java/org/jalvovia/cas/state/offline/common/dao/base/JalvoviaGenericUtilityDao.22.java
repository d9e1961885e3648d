/*
 * Reads lookup lists and accused-person search results from a relational database over JDBC for
 * the desktop client. Most methods follow one pattern: take a connection from the base DAO, bind
 * the language code (from CCTNSAPP's logged-in user, a passed LoggedInUserDto, or the fixed 99)
 * plus any filters, fill a map from code column to text column, log and swallow the exception,
 * release resources in finally, and return the result. Because of this, callers get an empty or
 * partial result, or null, instead of an exception. The accused search builds its WHERE clause
 * step by step from a positional list of fields, then enriches each row through getRegYear and
 * getAccusedPersonAddress.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Instance helper whose sortHashMap is applied to the results of most of the map loaders
	 * below.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * Maps ANIMAL_MASTER_CD to CATEGORY_DESC for current ('C') rows of one category in the user's
	 * language. categoryId must be numeric text; a null or non-numeric value makes
	 * Integer.parseInt throw NumberFormatException, which escapes the SQLException handler, though
	 * finally still releases the connection.
	 */
	public Map<String, String> loadDataFromDeadAnimalMaster(String categoryId) {

		jalvoviaLogger.log(6, "Inside loadDataFromDeadAnimalMaster(String categoryId)");
		Map<String, String> keyValueMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			String query = "select ANIMAL_MASTER_CD,CATEGORY_DESC from m_dead_animal_masters where lang_cd=? and record_status='C' and CATEGORY_CD=?";
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pstmt.setInt(2, Integer.parseInt(categoryId));
			rs = pstmt.executeQuery();

			while (rs.next()) {
				// HashMap.put means a repeated code keeps the description from the last row read.
				keyValueMap.put(rs.getString("ANIMAL_MASTER_CD"), rs.getString("CATEGORY_DESC"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt)  ;
			
		}

		// Even after a logged failure, the map built so far, possibly empty, still goes through
		// sortHashMap.
		return jalvoviaUtil.sortHashMap(keyValueMap);
	}

	/**
	 * Maps body-part type codes to names for one species type in the user's language; unlike the
	 * other loaders, the query has no record_status filter. The species code binds first and the
	 * language second, matching the placeholder order.
	 */
	public Map<String, String> loadAnimalBodyPart(String specieTypeId) {

		jalvoviaLogger.log(6, "Inside loadAnimalBodyPart(String specieTypeId)");
		Map<String, String> animalBodyPartMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt=null;
		ResultSet rs=null;

		try {
			String query = "select BODYPART_TYPE_CD,BODYPART_TYPE  from m_wildlife_bodyparts where species_type_cd=? and lang_cd=?";
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, Integer.parseInt(specieTypeId));
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();

			while (rs.next()) {
				animalBodyPartMap.put(rs.getString("BODYPART_TYPE_CD"), rs.getString("BODYPART_TYPE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt)  ;
		}

		return jalvoviaUtil.sortHashMap(animalBodyPartMap);

	}

	/**
	 * Returns, as text, the year in which the first audit record (rec_seq_num 1) was created for
	 * this registration number at the user's police station. It returns null when no row matches
	 * or the query fails; if several rows match, the last one read wins.
	 */
	public String getInterimSaveFirRegYear(LoggedInUserDto loggedInUserDto,String firNumber) {
		jalvoviaLogger.log(6, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
		String regYear=null;
		PreparedStatement cs=null;
		ResultSet rs=null;
	    Connection con =getConnection();
	    String query="select year(record_created_on) from h_interim_save_audit_trail where reg_num=? and ps_cd =?  and rec_seq_num=?";
		try {
			cs=con.prepareStatement(query);
			cs.setString(1, firNumber);
			cs.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
			cs.setInt(3, 1);
			rs=cs.executeQuery();
			while(rs.next()){
				regYear=rs.getString(1);
			     
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, ex);
		}finally{
			releaseJDBCResources(con,rs,cs);
		}
		return regYear;
	}

	/**
	 * Although it declares SQLException, any SQLException raised inside the try, including from
	 * getConnection, is logged and an empty or partial map is returned. The SQL ORDER BY is lost
	 * in the HashMap, so the returned order comes only from sortHashMap.
	 */
	public final Map<String, String> loadCyberPropertyTimeZone() throws SQLException {
		jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItemLost()");

		Map<String, String> cyberPropertyTimeZone = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();

			String query = "select time_zone_cd, time_zone from m_time_zones where " + "lang_cd=? and record_status='C' order by time_zone";
			smt = con.prepareStatement(query);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = smt.executeQuery();
			while (rs.next()) {
				cyberPropertyTimeZone.put(rs.getString("time_zone_cd"), rs.getString("time_zone"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(cyberPropertyTimeZone);
	}

	/**
	 * Lists veterinary hospitals for the user's state and the given district, leaving out rows
	 * whose name is the empty string. It binds the fixed language code 99 rather than the user's
	 * language.
	 */
	public final Map<String, String> loadVeternityHospitalName(LoggedInUserDto loginDto, int districtCode) {
		jalvoviaLogger.log(6, "Inside loadVeternityHospitalName()");

		Map<String, String> hospitalName = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			String query = "SELECT VET_HOSPITAL_CD,VET_HOSPITAL_NAME FROM m_veterinary_hospital where VET_HOSPITAL_NAME  not in('') and lang_cd=? and state_cd= ? and district_cd = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, 99);
			smt.setInt(2, loginDto.getLoggedInUserStateId());
			smt.setInt(3, districtCode);

			rs = smt.executeQuery();
			while (rs.next()) {
				hospitalName.put(rs.getString("VET_HOSPITAL_CD"), rs.getString("VET_HOSPITAL_NAME"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(hospitalName);
	}

	/**
	 * Returns a list whose index 0 holds the raw cyber_crime_ranks value for the user's state and
	 * language, and whose index 1 holds the matching rank names joined by group_concat. If a query
	 * fails, the list may hold zero or one entries.
	 */
	public List<String> getITActRanks() {

		jalvoviaLogger.log(6, "Inside getITActRanks()");
		List<String> iTActRankList = new ArrayList<>();
		String iTActRanks = null;
		String iTActRankName = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String query = " select cyber_crime_ranks from m_state where state_cd=? and lang_cd=?";
		try {
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				// If several rows match, only the last value is kept; if none match, null is added
				// below.
				iTActRanks = rs.getString(1);
			}
			iTActRankList.add(iTActRanks);

			// The first query's value is spliced into the IN list as text, so it must be a
			// comma-separated list of codes; for example, "3,5" produces "officer_rank_cd in ( 3,5
			// )".
			String query1 = " select group_concat(officer_rank) from m_officer_rank where officer_rank_cd in ( " + iTActRanks + " ) and lang_cd=? ";
			psmt = con.prepareStatement(query1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				iTActRankName = rs.getString(1);
			}
			iTActRankList.add(iTActRankName);

		} catch (SQLException ex) {
			jalvoviaLogger.log(6, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return iTActRankList;
	}

	/**
	 * Maps each police-station staff code, except '0', to its rank code with the fixed language
	 * 99. The map is returned unsorted, and a repeated staff code keeps its last row.
	 */
	public Map<String, String> getPSIORank() {

		jalvoviaLogger.log(6, "Inside getPSIORank()");
		Map<String, String> iORankMap = new HashMap<>();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String query = " select ps_staff_cd,rank_cd from m_ps_staff_info where ps_staff_cd<>'0' and lang_cd=99 ";
		try {
			psmt = con.prepareStatement(query);
			rs = psmt.executeQuery();
			while (rs.next()) {
				iORankMap.put(rs.getString("ps_staff_cd"), rs.getString("rank_cd"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(6, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return iORankMap;

	}
			 /**
			  * Maps act codes to their short names for current records in the user's language;
			  * unlike most loaders here, the map is returned without sortHashMap.
			  */
			 public final Map<String, String> loadActShort() {
				 jalvoviaLogger.log(6,"Inside loadActsComboItems()");
			        	 		
			        	 Map<String, String> actShort = new HashMap<String, String>();  	 		 	
			        	 Connection con= null;
			        	 PreparedStatement smt=null;
			        	 ResultSet  rs = null;	  
			        	try{
							con= getConnection();
			        		
							String loadActsComboItemsQuery="select act_cd,act_short from  m_act where LANG_CD=? and RECORD_STATUS = 'C' ";
							smt = con.prepareStatement(loadActsComboItemsQuery);
							smt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
							
							rs = smt.executeQuery();	
														
						while (rs.next()) {			 		 				
							actShort.put(rs.getString("act_cd"), rs.getString("act_short"));
						}
											
						}	catch(SQLException ex)	{
								jalvoviaLogger.log(7,ex);
						} finally {
						releaseJDBCResources(con,rs,smt);
						}
						return actShort ;
					}
			 
		/**
		 * searchFields is positional: 0 is the registration number fragment, 1 the from date, 2
		 * the to date, 3 to 5 the first, middle and last names, 6 the relation type code and 7 the
		 * relative name; an empty string skips that filter. The list needs at least eight entries,
		 * and isFIR and isNCR must be non-null, since both are read outside the try.
		 */
		public List<AccusedDto> getSearchForAccused(List searchFields, Boolean isFIR, Boolean isNCR, LoggedInUserDto loginDto, boolean soundexSearch) 
														{

		 jalvoviaLogger.log(6, "Inside getSearchForAccused(List searchFields, Boolean isFIR, LoggedInUserDto loginDto)");
			// The left joins match lookups on the accused row's language, so a missing lookup
			// yields null columns rather than dropping the row. IFNULL turns null names into empty
			// strings, and rows with status 'D' are excluded.
			String accusedFromCrime=" Select distinct a.accused_srno,a.FIR_REG_NUM,a.NCR_REG_NUM,a.UID_NUM,IFNULL(a.first_name,'') as first_name ," +
					"IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.relative_name,a.IS_INTERIM_SAVED ," +
					"mr.relation_type,mr.RELATION_TYPE_CD, a.AGE," +
					"gen.GENDER,  occ.OCCUPATION,a.GENDER_CD,a.OCCUPATION_CD, a.YOB, a.DOB, a.AGE_FROM_YRS, a.AGE_TO_YRS, a.AGE_MONTHS" +
					" from t_accused_info a"+
				            " left join m_relation_type mr "
							+ "on mr.relation_type_cd=a.relation_type_cd and mr.lang_cd=a.lang_cd  "+

					" LEFT JOIN m_gender gen " +
					"    ON   gen.GENDER_CD = a.GENDER_CD and gen.LANG_CD=a.LANG_CD " +
					"   LEFT JOIN M_OCCUPATION occ " +
					"   ON   occ.OCCUPATION_CD=a.OCCUPATION_CD and occ.LANG_CD=a.LANG_CD " +
					  " where a.lang_cd = ? and a.record_status <> 'D'";

			// values bound after the language code, in the order their placeholders are appended
			List<String> searchParams = new ArrayList<>();

			if(isFIR) {
				if(!searchFields.get(0).equals("")){
					// Matches only the last four characters of the number: for a 15-character
					// number, substring starts at 12 and takes characters 12 to 15. A search of
					// "23" becomes "%23%" and matches anywhere within those four.
					accusedFromCrime+=" and substring(a.FIR_REG_NUM,length(a.FIR_REG_NUM)-3,4) like ?";
					searchParams.add("%"+searchFields.get(0)+"%");

				} else {
					accusedFromCrime+=" and a.FIR_REG_NUM is not null";
				}

				
			}
			// If both flags are true, the same fragment condition is added a second time with its
			// own bound value, or both "is not null" checks are added.
			if(isNCR) {
				if(!searchFields.get(0).equals("")){
					accusedFromCrime+=" and substring(a.NCR_REG_NUM,length(a.NCR_REG_NUM)-3,4) like ?";
					searchParams.add("%"+searchFields.get(0)+"%");

				} else {
					accusedFromCrime+=" and a.NCR_REG_NUM is not null";
				}
			}
			if(!searchFields.get(1).equals("")){
				JalvoviaFormatUtils jalvoviaFormatUtils=new JalvoviaFormatUtils();
				// Both date bounds are inclusive and compare only the calendar date of
				// RECORD_CREATED_ON; the converted date is bound as its string form.
				Date fromDate=jalvoviaFormatUtils.getSqlDate(searchFields.get(1).toString());
				accusedFromCrime+=	" and date(a.RECORD_CREATED_ON) >= ?";
				searchParams.add(String.valueOf(fromDate));
			}
			
			if(!searchFields.get(2).equals("")){
				JalvoviaFormatUtils jalvoviaFormatUtils=new JalvoviaFormatUtils();
				Date ToDate=jalvoviaFormatUtils.getSqlDate(searchFields.get(2).toString());
				accusedFromCrime+=" and date(a.RECORD_CREATED_ON) <= ?";
				searchParams.add(String.valueOf(ToDate));
			}

			if(!searchFields.get(3).equals("")){
				// Soundex compares phonetic codes of the whole name, while the plain branch is a
				// prefix match; for example, "Ram" becomes "Ram%".
				if(soundexSearch) {
					accusedFromCrime+=" and soundex(a.FIRST_NAME) = soundex(?)";
					searchParams.add(String.valueOf(searchFields.get(3)));
				}else {
					accusedFromCrime+=" and a.FIRST_NAME like ?";
					searchParams.add(searchFields.get(3)+"%");
				}
			}

			if(!searchFields.get(4).equals("")){
				
					if(soundexSearch) {
						accusedFromCrime+=" and soundex(a.MIDDLE_NAME) = soundex(?)";
						searchParams.add(String.valueOf(searchFields.get(4)));
					}else {
						accusedFromCrime+=" and a.MIDDLE_NAME like ?";
						searchParams.add(searchFields.get(4)+"%");
					}
				}
			

			if(!searchFields.get(5).equals("")){
				
					if(soundexSearch) {
						accusedFromCrime+=" and soundex(a.LAST_NAME) = soundex(?)";
						searchParams.add(String.valueOf(searchFields.get(5)));
					}else {
						accusedFromCrime+=" and a.LAST_NAME like ?";
						searchParams.add(searchFields.get(5)+"%");
					}
			}
			
			// The relative filter applies only when both the relation code and the name are given;
			// either one alone is ignored.
			if(!searchFields.get(6).equals("") && !searchFields.get(7).equals("")){
				if(soundexSearch) {
					accusedFromCrime+=" and a.RELATION_TYPE_CD = ? and soundex(a.RELATIVE_NAME) = soundex(?)";
					searchParams.add(String.valueOf(searchFields.get(6)));
					searchParams.add(String.valueOf(searchFields.get(7)));
				} else {
					accusedFromCrime+=" and a.RELATION_TYPE_CD = ? and a.RELATIVE_NAME like ?";
					searchParams.add(String.valueOf(searchFields.get(6)));
					searchParams.add(searchFields.get(7)+"%");
				}
			}
			// Newest records come first.
			accusedFromCrime=accusedFromCrime+" "+ " order by a.RECORD_CREATED_ON desc";

			PreparedStatement stm=null;
			ResultSet rs = null;
			List<AccusedDto> accusedIfoList=new ArrayList<>();
			Connection con=null;
			int langCd=loginDto.getLanguageId();

			try	{

				con= JalvoviaBaseDao.getConnection();
				stm = con .prepareStatement(accusedFromCrime);
				stm.setInt(1,langCd);
				// Placeholder 1 is always the language code, so the collected values bind from
				// index 2 in the order they were appended; every value, including the relation
				// code, is bound as a string.
				for(int i=0;i<searchParams.size();i++) {
					stm.setString(i+2, searchParams.get(i));
				}
				rs=stm.executeQuery();

				while(rs.next())	{

					AccusedDto accusedDto=new AccusedDto();

					accusedDto.getCoreInfoDto().setPersonCode(rs.getString("accused_srno"));
					
					// FIR numbers take precedence over NCR numbers, and each row costs one extra
					// getRegYear query on its own connection.
					if(rs.getString("FIR_REG_NUM") != null && !rs.getString("FIR_REG_NUM").isEmpty()) {
					     accusedDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					     accusedDto.setRegistrationYear(getRegYear("FIR", accusedDto.getFirNumber()));
					}else if(rs.getString("NCR_REG_NUM") != null && !rs.getString("NCR_REG_NUM").isEmpty()) {
						 accusedDto.setFirNcrNumber(rs.getString("NCR_REG_NUM"));
						accusedDto.setRegistrationYear(getRegYear("NCR", accusedDto.getFirNcrNumber()));
					}                        
				   // Each non-empty first or middle part carries a trailing space, so a first name
				   // X with an empty middle name and last name Y gives "X Y".
				   String firstName="";
				   String middleName="";
				   String lastName="";
				   
				 if(rs.getString("FIRST_NAME") != null && !"".equalsIgnoreCase(rs.getString("FIRST_NAME"))){
					  firstName = rs.getString("FIRST_NAME")+" ";
				   }
					
				 if(rs.getString("MIDDLE_NAME") != null && !"".equalsIgnoreCase(rs.getString("MIDDLE_NAME"))){
					  middleName = rs.getString("MIDDLE_NAME")+" ";
				   }
					
				 if(rs.getString("LAST_NAME") != null && !"".equalsIgnoreCase(rs.getString("LAST_NAME"))){
						lastName = rs.getString("LAST_NAME");
				   }
				 
					accusedDto.getCoreInfoDto().setUid(rs.getString("UID_NUM"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					
					// AGE is parsed from text; a non-numeric value throws NumberFormatException,
					// which the catch below turns into an early end of the whole scan.
					if(rs.getString("AGE") != null) {
						accusedDto.getCoreInfoDto().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
					 }
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setGender_cd(rs.getInt("GENDER_CD"));

					accusedDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setFullName(firstName+middleName+lastName);
					// For SQL NULL, getInt returns 0, so an unknown year of birth, age range or
					// occupation code reads as 0.
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
					accusedDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

					 
					// Each DTO goes through getAccusedPersonAddress before it is added to the
					// result.
					getAccusedPersonAddress(accusedDto);
					accusedIfoList.add(accusedDto);
				}

			}catch(Exception er) {

				// Any exception, including one from a single bad row, stops the scan; the list
				// returned holds only the rows built before it.
				jalvoviaLogger.log(3,er);


			} finally {

				releaseJDBCResources(con,rs,stm);
			}
			return  accusedIfoList;

		}
		/**
		 * Returns the registration year of an FIR or NCR number; moduleName is matched
		 * case-insensitively against "FIR" and "NCR" to choose the table. It returns "" when no
		 * row matches or an exception is logged.
		 */
		private String getRegYear(String moduleName, String firNcrRegNum) {
			String regYear="";
			String query = "";
			if("FIR".equalsIgnoreCase(moduleName)) {
				query = "select REG_YEAR as registration_year from t_fir_registration where fir_reg_num = ?";
			}else if("NCR".equalsIgnoreCase(moduleName)) {
				query = "select NCR_YEAR as registration_year from t_ncr_registration where ncr_reg_num = ?";
			}
			PreparedStatement stm=null;
    		ResultSet rs = null;
    		Connection con=null;
			try {
				con= JalvoviaBaseDao.getConnection();

				stm = con.prepareStatement(query);
				stm.setString(1, firNcrRegNum);
				rs=stm.executeQuery();

				// If several rows match, the last one read sets the year.
				while(rs.next())        {
					regYear = rs.getString("registration_year");
				}
				
			}catch(Exception ex) {
				jalvoviaLogger.log(3,ex);
			}finally {
				releaseJDBCResources(con,rs,stm);
          }
			return regYear;
		}
}
