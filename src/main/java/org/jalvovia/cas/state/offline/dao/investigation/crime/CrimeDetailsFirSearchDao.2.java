/*
 * Reads crime-investigation records through JDBC, keyed by an FIR or NCR registration number, and
 * returns them either by filling a CrimeDetailsDto or as lists. Several lookups first find the
 * latest crime detail serial number, the highest CRM_DETAIL_SRNO recorded for that number, and use
 * it to decide what to load. getSearchActSection uses it to choose between the FIR and NCR
 * act/section queries. getSearchAccusedInfoById stores it in the static latestCrimeSrno before
 * reading accused rows. Each query method opens its own connection and releases it in finally;
 * errors are logged at level 3 and not rethrown, so callers get empty or partly filled results
 * instead of exceptions.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Lookups that fetch crime detail, act/section, major/minor head and accused
 * records by FIR or NCR number.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements
		JalvoviaConstants {

	/**
	 * Instance-wide result set shared by getFIRMajorMinor and getSearchActSectionByIdNCR. Each
	 * resets it to null before querying and releases it in its finally block.
	 */
	ResultSet rs;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so every instance and caller sees the same value. It is overwritten on each
	 * getSearchAccusedInfoById call and is empty when that call skipped the serial lookup or found
	 * no crime detail.
	 */
	public static String latestCrimeSrno;
	
	/** This method is getting the major and minor heads of the latest crime detail.
	 * It is fetching the values from t_crime_major_minor_heads table for the latest
	 * Crime_detail_Srno matching the given column value
	 * @param crimDetailsDto, colName, colValue
	 * @return NA
	 *            The information is set to the Dto
	 */
	private void getFIRMajorMinor(CrimeDetailsDto crimDetailsDto, String colName,String colValue) {
		logger.log(6,
				"Inside getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO)");
		
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		List<TableModelDto> majorMinorList = new ArrayList<TableModelDto>();
		try {
			con = getConnection();
			// The subquery picks the maximum crm_detail_srno for the given column value, so only
			// heads of the newest crime detail come back. The left joins keep a head row even when
			// no master name exists in that language; the name columns are then null. A null
			// alter_status counts as 'C', so only rows explicitly marked 'D' are dropped. colName
			// is spliced in as text and only colValue is bound, so colName must be a column name
			// of t_crime_major_minor_heads.
			String query = "Select distinct major.MAJOR_HEAD,major.MAJOR_HEAD_CODE,"
					+ "minor.MINOR_HEAD ,minor.MINOR_HEAD_CD ,IFNULL(t_crime_major.IS_FROM_FIR,'N') as IS_FROM_FIR "
					+ " from  t_crime_major_minor_heads t_crime_major "	
					+ " left join m_major_head major on "
					+ " t_crime_major.MAJOR_HEAD_CD=major.MAJOR_HEAD_CODE  and "
					+ " major.lang_cd=t_crime_major.LANG_CD  "
					+ "  left join  "
					+ "  m_minor_head minor on "
					+ "  t_crime_major.MINOR_HEAD_CD=minor.MINOR_HEAD_CD and "
					+ " minor.LANG_CD=t_crime_major.LANG_CD  "
					+ "  where "
					+ " t_crime_major.crm_detail_srno=(select max(crm_detail_srno) from t_crime_major_minor_heads where "+colName+"=? ) and "
					+ " " + " " + " t_crime_major.LANG_CD =? and IFNULL(t_crime_major.alter_status,'C')<>'D'";
			smt = con.prepareStatement(query);
			smt.setString(1, colValue);
			// Uses the language of the user held in the dto, not the application-wide logged-in
			// user.
			smt.setInt(2, crimDetailsDto.getLoggedInUserDto().getLanguageId());
			
			rs = smt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs
						.getString("MAJOR_HEAD"));
				tableModelDto.setColumnOneKey(rs
						.getString("MAJOR_HEAD_CODE"));
				tableModelDto.setColumnTwoName(rs
						.getString("MINOR_HEAD"));
				tableModelDto.setColumnTwoKey(rs
						.getString("MINOR_HEAD_CD"));
				tableModelDto.setIsFromFIR(rs.getString("IS_FROM_FIR"));
				majorMinorList.add(tableModelDto);

			}
			// Runs only when the query succeeds. A query with no rows sets an empty list, while an
			// SQLException leaves the dto's earlier list untouched.
			crimDetailsDto.setMajorAndMinorHeadTableList(majorMinorList);

		} catch (SQLException ex) {
			logger.log(3,ex);
			
		} finally {
			releaseJDBCResources(con, rs, smt);

		}

	}

	/**
	 * This method is used to find the acts and sections by FIR or NCR number
	 * @param crimeDetailsDto,loginDTO
	 * @return NA
	 */
	public void getSearchActSection(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
		// Stays empty when neither number is filled in, which sends control to the NCR query
		// below.
		String crm_srno = "";
		String columnName = "";
		
		// An FIR number takes priority: the NCR number is only looked at when the FIR number is
		// null or empty.
		if(crimeDetailsDto.getFirNumber()!=null && !crimeDetailsDto.getFirNumber().equals("")) {
			columnName = "fir_reg_num";
			// The lookup reads t_crime_detail through a separate instance. It returns "" when no
			// crime detail row matches, because of the IFNULL around max.
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(crimeDetailsDto.getFirNumber(),columnName);
		} else if(crimeDetailsDto.getNcrNumber() !=null && !crimeDetailsDto.getNcrNumber().equals("")) {
			columnName = "ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(crimeDetailsDto.getNcrNumber(),columnName);
		}
		
		// An empty serial means no crime detail exists for the number, so the NCR act/section
		// table is read instead. That query always binds the dto's NCR number, whichever number
		// was searched.
		if(crm_srno.equals("")) {
			getSearchActSectionByIdNCR(crimeDetailsDto, loginDTO);
		} else {
			getSearchActSectionById(crimeDetailsDto, loginDTO);
			// The old serial number is recorded only on the crime-detail path, so the NCR path
			// leaves the dto's previous value in place.
			crimeDetailsDto.setOldCrimeDetailSrno(crm_srno);
		}
	}

	/**
	 * This method is used to find the acts and sections of an NCR
	 * @param crimeDetailsDto,loginDTO
	 * @return NA
	 *            The information is set to the Dto
	 */
	public void getSearchActSectionByIdNCR(CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getSearchActSectionById(String ncrRegNum)");
		// The inner joins drop any act/section row that lacks an act, section or section-title
		// master row in the user's language. section_title is selected as a literal empty string,
		// so the joined title table only filters rows and adds no text.
		String query = "Select ncr_act.ACT_CD,"
				+ " act.ACT_LONG,sec.SECTION,"
				+ "ncr_act.SECTION_CD, '' as section_title  from  "
				+ "t_ncr_act_section ncr_act  "
				+ " inner join m_act act  on act.ACT_CD=ncr_act.ACT_CD   and "
				+ "act.LANG_CD=ncr_act.LANG_CD  "
				+ "  inner join m_section sec  on sec.SECTION_CODE=ncr_act.SECTION_CD   and "
				+ "sec.LANG_CD=ncr_act.LANG_CD"
				+ "  inner join  "
				+ "m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd   and sect_title.LANG_CD=ncr_act.LANG_CD "
				+ " where ncr_act.NCR_REG_NUM=?   And ncr_act.LANG_CD =? ";
				
		PreparedStatement pst = null;
		Connection con = null;
		rs = null;
		List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
		try {
			con = JalvoviaBaseDao.getConnection();
			pst = con.prepareStatement(query);
			pst.setString(1, crimeDetailsDto.getNcrNumber());
			pst.setInt(2, loginDTO.getLanguageId());

			rs = pst.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
				// With SECTION "379" and the empty literal title, this yields "379 " with a
				// trailing space.
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "
						+ rs.getString("section_title"));
				tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
				actSectionList.add(tableModelDto);
			}

			crimeDetailsDto.setActsAndSectionTableList(actSectionList);

		} catch (Exception error) {
			logger.log(3,error);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}

	}

	

	/**
	 * This method is used to get action taken code For fir
	 * @param firRegNum
	 * @return action_taken code, 0 if none is found
	 */
	public int getActionTakenCode(String firRegNum){
		logger.log(6,"Inside getActionTakenCode(String firRegNum)");
				
		// Returned unchanged when no row matches or the query fails, so 0 means both "not found"
		// and "error".
		int  actionTakenCode = 0;
		
		PreparedStatement stm = null;
		ResultSet  rs = null;
		Connection con =null;
		String sql = "select action_taken_cd from t_fir_registration where fir_reg_num = ?";
		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			rs = stm.executeQuery();
			
			// If several registration rows share the number, the last one read wins.
			while(rs.next()) {
				actionTakenCode = rs.getInt("action_taken_cd");
			}
			
		}catch(Exception er){
			logger.log(3,er);
			
		}finally{
			releaseJDBCResources(con , rs , stm);
		}
   return actionTakenCode;
	}
	
	/**
	 * This method is used to get action taken details For fir
	 * @param code,firRegNum
	 * @return action_taken details
	 */
	public List getActionTakenListForFirNumber(int code , String firRegNum){
		logger.log(6,"Inside getActionTakenListForFirNumber(int code, String firRegNum)");
		String sql = null;
		PreparedStatement stm = null;
		ResultSet  rs = null;
		List actionTakenList = new ArrayList();
		Connection con =null;
		// The code argument selects one of four queries. For codes 1 through 4 the FIR number is
		// bound, while the language id comes from CCTNSAPP's logged-in user and is written into
		// the SQL text. Codes 1 and 4 join the staff table on the fixed lang_cd 99.
		if(code == 1){
			sql = "select distinct m.person_full_name,a.action_taken,f.is_fir_secret,f.fir_secret_dt,m.pis_code,r.officer_rank from t_fir_registration f,m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m "+
			" where f.action_taken_cd=a.action_taken_cd"+
			" and f.assigned_io_cd=m.ps_staff_cd "+
			" and m.rank_cd=r.officer_rank_cd"+
			" and f.fir_reg_num = ? and m.lang_cd=99 and a.lang_cd=f.lang_cd and r.lang_cd=f.lang_cd and f.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";
		}
	  // Code 2 reads the transfer target: district name, state and police station. The district
	  // name comes from a database function given the transfer station, language and district.
	  if(code == 2){
		  sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt, "
		  +"EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(f.transfer_ps,o.lang_cd,f.transfer_dstrict) AS district,s.state,o.ps "
		  +"from t_fir_registration f,m_fir_action_taken a,m_state s,m_district d,m_police_station o "
		  +"where f.action_taken_cd=a.action_taken_cd "
		  +"and o.ps_cd=f.transfer_ps "
		  +"and s.state_cd=f.transfer_state and d.district_cd=f.transfer_dstrict "  	
	      +"  and f.fir_reg_num = ? and o.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and f.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
		  +" and a.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and s.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	  }
	  // Code 3 adds the refused section code and the refusal reason.
	  if(code == 3){
		  sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt,f.refused_section_cd, f.refusal_reason from t_fir_registration f,m_fir_action_taken a "+
		  "where f.action_taken_cd=a.action_taken_cd "+
 	      " and f.fir_reg_num = ? and f.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and a.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	  }
	  // Code 4 repeats the code 1 officer columns and adds action_taken_reason. Here the language
	  // filter is chained from f through a to r.
	  if(code == 4){
		  sql = "select distinct m.person_full_name,a.action_taken,f.is_fir_secret,f.fir_secret_dt,m.pis_code,r.officer_rank,f.action_taken_reason from t_fir_registration f,m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m "+
		  "where f.action_taken_cd=a.action_taken_cd"+
		  " and f.assigned_io_cd=m.ps_staff_cd"+
		  " and m.rank_cd=r.officer_rank_cd"+
		  " and f.fir_reg_num = ? and m.lang_cd=99 and f.lang_cd=a.lang_cd and a.lang_cd=r.lang_cd and r.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";
	  }
		  try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			rs = stm.executeQuery();
			
			// Results come back as one flat list, with no per-row objects. Each row appends
			// action_taken, is_fir_secret and fir_secret_dt, then the columns for its code: six
			// values per row for codes 1 and 2, five for code 3 and seven for code 4. Several rows
			// are simply concatenated, so callers must read the list by position.
			while(rs.next()) {
				actionTakenList.add(rs.getString("a.action_taken"));
				actionTakenList.add(rs.getString("f.is_fir_secret"));
				actionTakenList.add(rs.getDate("f.fir_secret_dt"));
				
				// Code 4 shares the officer columns with code 1 here and then adds its reason
				// below, which keeps the order name, pis_code, rank, reason.
				if(code ==1 || code == 4){
					actionTakenList.add(rs.getString("m.person_full_name"));
					actionTakenList.add(rs.getString("m.pis_code"));
					actionTakenList.add(rs.getString("r.officer_rank"));
				}
				if(code == 2){
					actionTakenList.add(rs.getString("district"));
					actionTakenList.add(rs.getString("s.state"));
					actionTakenList.add(rs.getString("o.ps"));
				}
				if(code == 3){
					actionTakenList.add(rs.getString("f.refused_section_cd"));
					actionTakenList.add(rs.getString("f.refusal_reason"));
				}
				if(code == 4){
					actionTakenList.add(rs.getString("f.action_taken_reason"));
				}
				
			}
			
		}catch(Exception er){
			logger.log(3,er);
			
		}finally{
			releaseJDBCResources(con , rs , stm);
		}
   return actionTakenList;
	}

	
	/** This method getting the latest crime serial number by passing FIR or NCR number
	 * fetching crime detail serial no from t_crime_detail table based on the given column
	 * @param firRegNum,firNCRColumn
	 * @return String  
	 *            The latest crime detail serial no, empty if none is found
	 */
	public String fetchLatestCrimeDetailSerialNo(String firRegNum,String firNCRColumn) {

		
		// An aggregate with no GROUP BY always yields exactly one row, so the loop runs once. crno
		// is '' when nothing matches. CRIME_DETAIL_PREP_DT is selected but not read. firNCRColumn
		// is spliced into the SQL and must be a column of t_crime_detail, such as fir_reg_num or
		// ncr_reg_num.
		String query = "select IFNULL(max(CRM_DETAIL_SRNO),'')" +
				"  as   crno ,max(CRIME_DETAIL_PREP_DT) as CRIME_DETAIL_PREP_DT from t_crime_detail where "+firNCRColumn+"=?  ";
		PreparedStatement stm = null;
		ResultSet crimeSrno = null;
		Connection con = null;
		String crimesrNo = "";
		// The connection is obtained before the try, so a failure here propagates to the caller
		// instead of being logged.
		con = JalvoviaBaseDao.getConnection();
		try { 
			stm = con.prepareStatement(query);
			stm.setString(1, firRegNum);
			
			crimeSrno = stm.executeQuery();
			while (crimeSrno.next()) {
				crimesrNo= crimeSrno.getString("crno");

			}
		} catch (SQLException e) {
			logger.log(3,e);
		} catch (Exception er) {
			logger.log(3,er);
		}finally{
			releaseJDBCResources(con, crimeSrno, stm);
		}

		return crimesrNo;
	}

	/**
	 * This method is used to get the latest crime detail serial no from t_crime_witness. 
	 * @param ncrRegNum,firNCRColumn
	 * @return String 
	 */
	public String fetchLatestCrimeDetailSerialNoForNCR(String ncrRegNum,String firNCRColumn) {
		// Same single-row max pattern as fetchLatestCrimeDetailSerialNo, but over t_crime_witness,
		// with '' when no witness row matches.
		String query = "select IFNULL(max(CRM_DETAIL_SRNO),'') as   crno  from t_crime_witness where "+firNCRColumn+"=? ";
		PreparedStatement stm = null;
		ResultSet crimeSrno = null;
		Connection con = null;
		String crimesrNo = "";
		con = JalvoviaBaseDao.getConnection();
		try { 
			stm = con.prepareStatement(query);
			stm.setString(1, ncrRegNum);
			
			crimeSrno = stm.executeQuery();
			while (crimeSrno.next()) {
				crimesrNo= crimeSrno.getString("crno");
			}
		} catch (SQLException e) {
			logger.log(3,e);
		} catch (Exception er) {
			logger.log(3,er);
		}finally{
			releaseJDBCResources(con, crimeSrno, stm);
		}
		return crimesrNo;
	}

	/** This method is getting information of Accused Info By FIR ID
	 * Fetching accused info from t_accused_info table based on FIR_REG_NUM
	 * @param firRegNum, loginDto,isCrimeTabSelectorSelected,bundle
	 * @return List<AccusedDetailsDto>  
	 */
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum,
			LoggedInUserDto loginDto, boolean isCrimeTabSelectorSelected,ResourceBundle bundle) {
		logger.log(6,
				"Inside getSearchAccusedInfoById(String firRegNum)");
		String crimeSrNO = "";
		// When the flag is false, the serial stays "" and the query below is never executed, so an
		// empty list is returned.
		if (isCrimeTabSelectorSelected) {
			crimeSrNO = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
		}
		
		// Written before the query runs, so the static value is updated even if the accused query
		// later fails.
		latestCrimeSrno = crimeSrNO;

		String accusedFromCrime = "select IFNULL(a.accused_known,'') as accused_known ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob,a.arrest_surrend,a.accused_srno,"
				+ "IFNULL(a.first_name,'') as first_name ,IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.IS_INTERIM_SAVED,a.ACCUSED_UNIQ_NUM from "
				+ "t_accused_info a where fir_reg_num = ? and a.lang_cd = ? and CRM_DETAIL_SRNO = ? and record_status <> 'D'";
		
		PreparedStatement stm = null;
		ResultSet accusedrs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(accusedFromCrime);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, crimeSrNO);
			// The statement is prepared and bound in every case, but it is only executed for a
			// non-empty serial. Accused rows are therefore always tied to one specific crime
			// detail.
			if(crimeSrNO.length()>0){
			accusedrs = stm.executeQuery();
			while (accusedrs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				
				String isKnown = accusedrs.getString("accused_known");
				// "Y" or "1" maps to the known label and "N" or "0" to the unknown label from the
				// bundle. Any other value, including the "" produced by IFNULL, leaves
				// accusedKnown unset.
				if (isKnown.equalsIgnoreCase("Y")
						|| isKnown.equalsIgnoreCase("1")) {
					accusedInfo
					
							.setAccusedKnown(bundle.getString("Crime_Accuse_Known"));
				} else if(isKnown.equalsIgnoreCase("N")
						|| isKnown.equalsIgnoreCase("0")) {
					accusedInfo
							.setAccusedKnown(bundle.getString("Crime_Accuse_Unknown"));
				}
				// The name parts are IFNULL'd to "", so they never print as "null". A missing
				// middle name leaves a double space, for example first "A", middle "" and last "B"
				// give "A  B".
				accusedInfo.setFullName(accusedrs.getString("first_name") + " "
						+ accusedrs.getString("middle_name") + " "
						+ accusedrs.getString("last_name"));
				accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
				accusedInfo.setUniqueAccusedSrNo(accusedrs.getString("ACCUSED_UNIQ_NUM"));
				// Each accused carries the serial used for the lookup, so later saves can target
				// the same crime detail.
				accusedInfo.setCrimedetailSrno(crimeSrNO);
				// JDBC getInt returns 0 for SQL NULL, so unrecorded ages, months or year of birth
				// read as 0 rather than absent.
				accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
				accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
				accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
				accusedInfo.getPersonalInfoDto().setFullName(accusedrs.getString("first_name") + " "
						+ accusedrs.getString("middle_name") + " "
						+ accusedrs.getString("last_name"));
				// Rows loaded from the database start as not marked for deletion; the query itself
				// already excludes records with status 'D'.
				accusedInfo.setDeleteFlag(false);
				
				// Only non-null values are copied, so a null column keeps whatever default the dto
				// holds.
				if (accusedrs.getString("IS_INTERIM_SAVED") != null)
					accusedInfo.setIsInterimSaved(accusedrs.getString("IS_INTERIM_SAVED"));
				/** Set whether the accused was arrested or surrendered **/
				if(accusedrs.getString("arrest_surrend")!=null){
					accusedInfo.setIsArrestedSurrendered(accusedrs.getString("arrest_surrend"));
				}
				accusedIfoList.add(accusedInfo);
			}
			}

		} catch (Exception er) {
			// Any failure stops the loop and returns the accused rows read so far.
			logger.log(3,er);
			
		} finally{
			releaseJDBCResources(con, accusedrs, stm);
		}
		return accusedIfoList;
	}

	
}
