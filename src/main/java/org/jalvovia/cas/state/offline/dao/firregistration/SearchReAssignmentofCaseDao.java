/*
 * Reads and writes case re-assignment records for FIR and NCR registrations over JDBC, taking
 * connections from the inherited getConnection. searchReAssignment first checks through
 * getUserDetailsValidation that the logged-in staff member holds role 2 at the station, then
 * builds a filtered query over T_FIR_RE_ASSIGN. The populate methods each load one code-to-label
 * map for screen combo boxes, and findActionTaken and findIoDetails each return one display
 * string. save drives the write path: get loads the chosen officer's details, update runs a stored
 * procedure, getReAssignNexSequence issues the new serial number, the row is inserted, sync lookup
 * rows are written and updateWitnessTableDetails runs a second procedure. Several methods read the
 * language and user from CCTNSAPP.getLoggedInUserDto() rather than from their arguments.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.ReAssignmentofCaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.SearchReAssignmentofCaseDto;

public class SearchReAssignmentofCaseDao extends JalvoviaBaseDao{
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Reassigned to a fresh object for every result row in searchReAssignment; it holds only the
	 * last row built.
	 */
	SearchReAssignmentofCaseDto reAssignmentDto;
	/**
	 * Replaced with a new list at the start of each searchReAssignment call and returned to the
	 * caller, so a later call on the same instance replaces this field without touching the list
	 * already returned.
	 */
	List<SearchReAssignmentofCaseDto> reAssignmentDtoList;
	/**
	 * Used only for sortHashMap, which every combo loader applies to its map before returning it.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * save writes its sync lookup rows through this object, not through this class's own
     * insertIntoSyncLookUpTable.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	
	/**
	 * searclList is read by position: index 0 chooses the FIR query when it equals "FIR" and the
	 * NCR query otherwise, index 1 is a registration number fragment, and indexes 2 and 3 are the
	 * from and to registration dates as strings. An empty string at index 1, 2 or 3 drops that
	 * filter. The list must hold at least four elements, and index 1 to 3 must not be null because
	 * equals is called on them.
	 */
	public List<SearchReAssignmentofCaseDto> searchReAssignment(List searclList,LoggedInUserDto loginDto){
		logger.log(JalvoviaLogger.INFO, "searchReAssignment(List searclList, LoggedInUserDto loginDto) in SearchReAssignmentofCaseDao");
		 reAssignmentDtoList = new ArrayList<SearchReAssignmentofCaseDto>();		
		 CCTNSAPP.getLoggedInUserDto().getLanguageId();
		 List<Object> arrParams = new ArrayList<Object>();
		 ResultSet rs = null;
		 Connection con=null;
		 PreparedStatement psmt = null;
		 String sqlQuery = null;
		 con = getConnection();
		 boolean flag = false;
		 // If the user lacks the role this check looks for, no query runs and the caller gets an
		 // empty list; the connection is still closed below.
		 flag = getUserDetailsValidation(loginDto,con);
		 if(flag){
			 if ("FIR".equals(searclList.get(0))) {
			 try {
				    
				    // ORG_NUMBER is the last four characters of the registration number, a slash,
				    // then REG_YEAR. Only re-assignment rows with RECORD_STATUS 'C' and
				    // registrations whose ACTION_TAKEN_CD is not 2 or 3 are listed.
				    sqlQuery = "SELECT DISTINCT REASSIGN.FIR_REG_NUM AS SRNO,REG.REG_DT , "
				                    + "concat(RIGHT(REG.FIR_REG_NUM,4), '/', REG.REG_YEAR)AS ORG_NUMBER,REASSIGN.ASSIGN_IO_CD,"
				                    + "REASSIGN.RECORD_STATUS, "
				                    + " FNGETFIRBLOCKSTATUS(REASSIGN.FIR_REG_NUM,'FIR') AS IS_FIR_BLOCK "
				                    + " FROM T_FIR_RE_ASSIGN REASSIGN "
				                    + " INNER JOIN T_FIR_REGISTRATION REG ON REASSIGN.FIR_REG_NUM=REG.FIR_REG_NUM AND REG.ACTION_TAKEN_CD NOT IN (2,3) "
				                    + " WHERE REASSIGN.RECORD_STATUS='C' ";
				    				   
				   
				   if (!searclList.get(1).equals("")) 
						{
					      // Each clause added here pushes its value onto arrParams in the same
					      // order, so placeholder i+1 always lines up with arrParams.get(i) in the
					      // binding loop.
					      sqlQuery = sqlQuery + " AND REASSIGN.FIR_REG_NUM LIKE ? ";

					      // The leading wildcard makes this a suffix match: entering "0045" finds
					      // every registration number ending in 0045.
					      String likeStr = "%"+searclList.get(1) + "";
					      arrParams.add(likeStr);
						}
					if (!searclList.get(2).equals("")) {
						sqlQuery = sqlQuery + " and date(REG.REG_DT) >= ? ";

						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
					if (!searclList.get(3).equals("")) {
						sqlQuery = sqlQuery + " and date(REG.REG_DT) <= ? ";

						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
					}
					
					sqlQuery = sqlQuery + " ORDER BY REASSIGN.FIR_REG_NUM DESC ;";	
					psmt = con.prepareStatement(sqlQuery);
					// JDBC parameter indexes start at 1, hence i+1.
					for (int i = 0; i < arrParams.size(); i++) {
						psmt.setObject(i+1, arrParams.get(i));
					}
				
					System.out.println("psmt = " + psmt);	
				 rs = psmt.executeQuery();
				 // Only four columns are copied into each result object; RECORD_STATUS and
				 // IS_FIR_BLOCK are selected but not read.
				 while(rs.next())
						{
					    reAssignmentDto = new SearchReAssignmentofCaseDto();
				    	reAssignmentDto.setFirNcrNumber(rs.getString("ORG_NUMBER"));
				    	reAssignmentDto.setRegDate(rs.getString("REG_DT"));
				    	reAssignmentDto.setRegNumber(rs.getString("SRNO"));
				    	reAssignmentDto.setIoDetails(rs.getString("ASSIGN_IO_CD"));
						reAssignmentDtoList.add(reAssignmentDto);
						}
			 } catch (SQLException ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
			 }else {
			       try {
					    
					    // Same shape as the FIR query but joined to T_NCR_REGISTRATION, using
					    // NCR_YEAR for the year part and keeping every row whose RECORD_STATUS is
					    // not 'D'.
					    sqlQuery = "SELECT DISTINCT (REASSIGN.NCR_REG_NUM) AS SRNO,REG.REG_DT  , "
					                    + "concat(RIGHT(REG.NCR_REG_NUM,4), '/', REG.NCR_YEAR) AS ORG_NUMBER ,REASSIGN.ASSIGN_IO_CD,"
					                    + "REASSIGN.RECORD_STATUS, "
					                    + "FNGETFIRBLOCKSTATUS(REASSIGN.NCR_REG_NUM,'NCR') AS IS_FIR_BLOCK "
					                    + " FROM T_FIR_RE_ASSIGN REASSIGN "
						                + " INNER JOIN T_NCR_REGISTRATION REG ON REASSIGN.NCR_REG_NUM=REG.NCR_REG_NUM "
						                + " WHERE REASSIGN.RECORD_STATUS<>'D' ";
					    				   
					   
					   if (!searclList.get(1).equals("")) 
							{
						      // As in the FIR branch, the leading "%" turns the entered text into
						      // a suffix match on the NCR number.
						      sqlQuery = sqlQuery + " AND REASSIGN.NCR_REG_NUM LIKE ? ";

						      String likeStr = "%"+searclList.get(1) + "";
						      arrParams.add(likeStr);
							}
						if (!searclList.get(2).equals("")) {
							sqlQuery = sqlQuery + " and date(REG.REG_DT) >= ? ";

							arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
						}
						if (!searclList.get(3).equals("")) {
							sqlQuery = sqlQuery + " and date(REG.REG_DT) <= ? ";

							arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
						}
						
						
						// These two filters are always applied in this branch, binding the
						// caller's language and police station after the optional filters so the
						// placeholder order still matches arrParams.
						sqlQuery = sqlQuery + " AND REASSIGN.LANG_CD = ? ";
						arrParams.add(loginDto.getLanguageId());
						
						sqlQuery = sqlQuery + " AND REG.PS_CD = ? ";
						
						arrParams.add(loginDto.getLoggedInUserPoliceStationId());
						
						// SRNO is the alias of REASSIGN.NCR_REG_NUM from the select list.
						sqlQuery = sqlQuery + " ORDER BY SRNO DESC ;";
						
						
						psmt = con.prepareStatement(sqlQuery);
						for (int i = 0; i < arrParams.size(); i++) {
							psmt.setObject(i+1, arrParams.get(i));
						}
						
						System.out.println("psmt = " + psmt);
					 rs = psmt.executeQuery();
					 while(rs.next())
							{
						    reAssignmentDto = new SearchReAssignmentofCaseDto();
					    	reAssignmentDto.setFirNcrNumber(rs.getString("ORG_NUMBER"));
					    	reAssignmentDto.setRegDate(rs.getString("REG_DT"));
					    	reAssignmentDto.setRegNumber(rs.getString("SRNO"));
					    	reAssignmentDto.setIoDetails(rs.getString("ASSIGN_IO_CD"));
							reAssignmentDtoList.add(reAssignmentDto);
							}
				 } catch (SQLException ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
			       
			       }}
		 closeJdbcQuietly(con, rs, psmt);
		 return reAssignmentDtoList;}
	
	/**
	 * Counts role-2 rows for the given staff code at the given office where the user row and the
	 * role row both have RECORD_STATUS 'C' and ACT_STATUS is 1. Returns true only for a positive
	 * count; no row, a zero count or any SQLException gives false. It uses the caller's
	 * connection, which the caller closes.
	 */
	public boolean getUserDetailsValidation(LoggedInUserDto loginDto,Connection con) {
		logger
				.log(
						6,
						"getUserDetailsValidation(LoggedInUserDto loginDto, Connection con) in SearchReAssignmentofCaseDao");
		boolean flag = false;
		int i = 0;
		try {
			PreparedStatement psmt = null;
			String sqlQuery = null;
			ResultSet rs = null;
			String sql = "SELECT  COUNT(a.role_cd) AS COUT FROM t_user_role a  "
					+ "INNER JOIN t_user_info b ON a.USER_SRNO = b.USER_SRNO  "
					+ "INNER JOIN m_ps_staff_info c ON c.PS_STAFF_CD = b.PS_STAFF_CD  "
					+ "WHERE  b.OFFICE_CD= ? AND ROLE_CD IN (2) AND  c.PS_STAFF_CD =? "
					+ "AND b.RECORD_STATUS = 'C' AND a.RECORD_STATUS = 'C'  AND b.ACT_STATUS = 1 ";
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
			psmt.setString(2, loginDto.getPsStaffCd());
			 rs = psmt.executeQuery();
			// COUNT without GROUP BY yields exactly one row, so the loop runs once and i takes
			// that count.
			while (rs.next()) {
				i = rs.getInt("COUT");
				
			}
			if(i>0){flag = true;}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		return flag;
	}
	
	
	/**
	 * Returns the action-taken label for one FIR in the user's language. With no matching row it
	 * returns null; on a SQLException it returns "NA". If several rows match, the last one read
	 * wins.
	 */
	public String findActionTaken(LoggedInUserDto loginDto,String firRegNum){
		
		PreparedStatement psmt = null;
		String sqlQuery = null;
		Connection con = null;
    	ResultSet rs = null;
    	String name=null;
    	con=getConnection();
    	try{
    		sqlQuery=" SELECT AC.ACTION_TAKEN FROM T_FIR_REGISTRATION TF "+ 
    				" INNER JOIN M_FIR_ACTION_TAKEN AC ON AC.ACTION_TAKEN_CD=TF.ACTION_TAKEN_CD AND AC.LANG_CD=TF.LANG_CD"+
    				" WHERE FIR_REG_NUM=? AND TF.LANG_CD=?";
    		psmt = con.prepareStatement(sqlQuery);
    		psmt.setString(1, firRegNum);
    		psmt.setInt(2, loginDto.getLanguageId());
    		rs=psmt.executeQuery();
    		while(rs.next()){name=rs.getString("ACTION_TAKEN");}
    	}catch (SQLException ex) {logger.log(JalvoviaLogger.ERROR, ex);name="NA";}finally{closeJdbcQuietly(con, rs, psmt);}
    	return name;
	}
	
	/**
	 * Builds an officer label "FULL NAME (RANK )PIS" for the staff code passed as pisCode, which
	 * is matched against m.PS_STAFF_CD. Example: first name "RAM", no middle name, last name
	 * "LAL", rank "SI" and pis code "77" give "RAM  LAL (SI )77", with two spaces where the middle
	 * name is missing. Returns null when nothing matches and "NOT AVAILABLE" on a SQLException.
	 */
	public String findIoDetails(LoggedInUserDto loginDto,String pisCode){
		logger.log(JalvoviaLogger.INFO, "findIoDetails(LoggedInUserDto loginDto, String pisCode) in SearchReAssignmentofCaseDao");
		
		PreparedStatement psmt = null;
		String sqlQuery = null;
		Connection con = null;
    	ResultSet rs = null;
    	String name=null;
    	con=getConnection();
    	try{
    		// The user must have role 3, a user row with lang_cd 99, and user, password and act
    		// status that each trim and uppercase to 'Y' or '1'.
    		sqlQuery="select distinct m.ps_staff_cd, UPPER(CONCAT(person.FIRST_NAME,' ',ifnull(person.MIDDLE_NAME,''),' ',ifnull(person.LAST_NAME,''))) as PERSON_FULL_NAME , m.person_code,m.pis_code,r.officer_rank  " +  
    				" from t_user_info ui  " +
    				" inner join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd " + 
    				" inner join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=?  " +  
    				" inner join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd  " + 
    				" inner join t_person_info person on person.Person_code=m.Person_code and person.lang_cd=ui.lang_cd  " +  
    				" where ur.ROLE_CD in (3) and ui.lang_cd=99 and m.PS_STAFF_CD =? and  "
    				+ "(TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1')"
    				+ " AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
    		
    		psmt = con.prepareStatement(sqlQuery);
    		psmt.setInt(1, loginDto.getLanguageId());
    		psmt.setString(2, pisCode);
    		rs=psmt.executeQuery();
    		// A null rank or pis code from the database is concatenated as the text "null".
    		while(rs.next()){name=rs.getString("PERSON_FULL_NAME")+" ("+rs.getString("officer_rank")+" )"+rs.getString("pis_code");}
    	}catch (SQLException ex) {logger.log(JalvoviaLogger.ERROR, ex);name="NOT AVAILABLE";}finally{closeJdbcQuietly(con, rs, psmt);}
    	return name;
	}
	
	/**
	 * Maps each staff code to a label for the officer combo box, covering active, non-deleted
	 * users with role 3. Errors are logged at DEBUG level and whatever was loaded is still
	 * returned.
	 */
	public final Map<String, String> populateIONameComboItem(LoggedInUserDto loginDto) {
    	logger.log(JalvoviaLogger.INFO, "Inside populateIONameComboItem()");
    	Map<String, String> ioNameComboItems = new HashMap<String, String>();
    	Connection con = null;
        PreparedStatement smt = null;
        try
        {
        	con = getConnection();
        	// Each name part carries its own trailing separator inside IFNULL, so missing parts
        	// vanish: first "RAM", no middle name, last "LAL" gives "RAM LAL (". With no last name
        	// the "(" is dropped as well.
        	String loadIONameComboItemQuery="select distinct m.ps_staff_cd, concat(IFNULL(CONCAT(person.FIRST_NAME,' '),'')," +
        			"IFNULL(CONCAT(person.MIDDLE_NAME,' '),''), " +
        			"IFNULL(CONCAT(person.LAST_NAME,' ('),'')) PERSON_FULL_NAME, m.person_code,m.pis_code,r.officer_rank " +
        			"from t_user_info ui " +
        			"left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd " +
        			"left join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=? " +
        			"left join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd " +
        			"left join t_person_info person on person.Person_code=m.Person_code and person.lang_cd=ui.lang_cd " +
        			"where    ur.ROLE_CD in (3) and ui.lang_cd=99 and ui.RECORD_STATUS<> 'D' and (TRIM(UPPER(ui.user_status))in " +
        			"('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') " +
                    "AND TRIM(UPPER(ui.act_status))in ('Y','1'))"; 
        	smt = con.prepareStatement(loadIONameComboItemQuery);
        	smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            
            while(rs.next()){
        	   
            	// Continuing the example with rank "SI" and pis code "77", the value becomes "RAM
            	// LAL ( SI ) - 77". A staff code that appears on several rows keeps only the last
            	// label put into the map.
            	ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME")+" "+rs.getString("r.officer_rank")+" ) - "+rs.getString("m.pis_code"));     	   
           
            }
            
        }catch(SQLException ex)
        {
           logger.log(JalvoviaLogger.DEBUG, ex);
        }finally
        {
           try
           {
              smt.close();
           }catch(SQLException ex)
           {
              logger.log(JalvoviaLogger.ERROR, ex);
           }
        }
        // The HashMap has no order of its own, so sortHashMap decides the order the caller sees.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

	/**
	 * Maps special cell codes to names in the user's language for a combo box; returns an empty
	 * map if the query fails.
	 */
	public final Map<String, String> populateSpecialCellComboItem(LoggedInUserDto loginDto) {
    	logger.log(JalvoviaLogger.INFO, "Inside populateSpecialCellComboItem(LoggedInUserDto loginDto)");
    	Map<String, String> ioNameComboItems = new HashMap<String, String>();
    	Connection con = null;
        PreparedStatement smt = null;
        try
        {
        	con = getConnection();
        	// The descending ORDER BY is lost once rows go into the HashMap; the order returned
        	// comes from sortHashMap.
        	String loadSpecialCellComboItemQuery="select SPECIAL_CELL_CD ,sp.SPECIAL_CELL_NAME from m_special_cell sp "
        			+ "where sp.LANG_CD=? order by SPECIAL_CELL_CD desc"; 
        	
        	
        	smt = con.prepareStatement(loadSpecialCellComboItemQuery);
        	smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
         
            while(rs.next()){

            	ioNameComboItems.put(rs.getString("SPECIAL_CELL_CD"), rs.getString("SPECIAL_CELL_NAME"));     	   
            }
            
        }catch(SQLException ex)
        {
           logger.log(JalvoviaLogger.DEBUG, ex);
        }finally
        {
           try
           {
              smt.close();
           }catch(SQLException ex)
           {
              logger.log(JalvoviaLogger.ERROR, ex);
           }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
	/**
	 * Loads re-assignment types in the user's language; the IN (1) filter means only type code 1
	 * can ever appear in the map.
	 */
	public final Map<String, String> populateReAssignTypeComboItem(LoggedInUserDto loginDto) {
    	logger.log(JalvoviaLogger.INFO, "Inside populateReAssignTypeComboItem(LoggedInUserDto loginDto)");
    	Map<String, String> ioNameComboItems = new HashMap<String, String>();
    	Connection con = null;
        PreparedStatement smt = null;
        try
        {
        	con = getConnection();
        	String loadReAssignTypeComboItemQuery="select sp.REASSIGN_TYPE_CD ,sp.REASSIGN_TYPE from m_re_assign_type sp where "
        			+ "sp.LANG_CD=? and sp.REASSIGN_TYPE_CD in (1)  order by REASSIGN_TYPE_CD desc;"; 
        	
        	
        	smt = con.prepareStatement(loadReAssignTypeComboItemQuery);
        	smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            
            while(rs.next()){
        	   
            	ioNameComboItems.put(rs.getString("REASSIGN_TYPE_CD"), rs.getString("REASSIGN_TYPE"));     	   
            }
            
        }catch(SQLException ex)
        {
        	ex.printStackTrace();
           logger.log(JalvoviaLogger.DEBUG, ex);
        }finally
        {
           try
           {
              smt.close();
           }catch(SQLException ex)
           {ex.printStackTrace();
              logger.log(JalvoviaLogger.ERROR, ex);
           }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
	/**
	 * Maps re-assignment agency codes to agency type names in the user's language; failures leave
	 * the map empty or partly filled and are logged.
	 */
	public final Map<String, String> populateReAssignAgencyTypeComboItem(LoggedInUserDto loginDto) {
    	logger.log(JalvoviaLogger.INFO, "Inside populateReAssignAgencyTypeComboItem(LoggedInUserDto loginDto)");
    	Map<String, String> ioNameComboItems = new HashMap<String, String>();
    	Connection con = null;
        PreparedStatement smt = null;
        try
        {
        	con = getConnection();
        	String loadReAssignAgencyComboItemQuery="select sp.REASSIGN_AGENCY_CD ,sp.REASSIGN_AGENCY_TYPE from m_re_assign_agency sp"
        			+ " where sp.LANG_CD=? order by REASSIGN_AGENCY_CD desc"; 
        	
        	
        	smt = con.prepareStatement(loadReAssignAgencyComboItemQuery);
        	smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            
            while(rs.next()){

            	ioNameComboItems.put(rs.getString("REASSIGN_AGENCY_CD"), rs.getString("REASSIGN_AGENCY_TYPE"));     	   
            }
            
        }catch(SQLException ex)
        {
        	ex.printStackTrace();
           logger.log(JalvoviaLogger.DEBUG, ex);
        }finally
        {
           try
           {
              smt.close();
           }catch(SQLException ex)
           {ex.printStackTrace();
              logger.log(JalvoviaLogger.ERROR, ex);
           }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
	// Returns the assigned IO's name, rank, base office code and base office name, in that order
	public List<String> get(ReAssignmentofCaseDto assignDto){
		 // Rows are appended in groups of four, so save reading indexes 0 to 3 uses only the first
		 // row when several match.
		 List<String> list =new ArrayList<String>();
		 Connection con=null;
		 ResultSet rs = null;
		 PreparedStatement pmst = null;
		con=getConnection();
		try{
			// All joins are left joins, so a user row with lang_cd 99 and the given staff code is
			// enough for a result row; missing details come back as null strings.
			String assignQuery="select distinct m.ps_staff_cd, concat(IFNULL(CONCAT(person.FIRST_NAME,' '),''),IFNULL(CONCAT(person.MIDDLE_NAME,' '),''), \n"+ 
					" IFNULL(CONCAT(person.LAST_NAME,''),'')) ASSIGN_IO_NAME, \n" +
					" m.person_code,m.pis_code,r.officer_rank ,\n"+
                    " ps.ps_cd as BASE_OFFICE_CD, ps.ps as BASE_OFFICE_NAME\n"+
					" from t_user_info ui \n" +
					" left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd \n" +
					" left join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=6 \n" +
					" left join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd \n" +
					" left join t_person_info person on person.Person_code=m.Person_code and person.lang_cd=ui.lang_cd \n"+
	        	    " left JOIN m_police_station ps ON m.OFFICE_CD = ps.ps_cd and ps.lang_cd=ui.lang_cd  \n" +
					" where   ui.ps_staff_cd=? and ui.lang_cd=99 ;";
			pmst = con.prepareStatement(assignQuery);
			// The investigating officer value is the staff code the user picked, as keyed in
			// populateIONameComboItem.
			pmst.setString(1, assignDto.getInvestigatingOfficer());
			rs=pmst.executeQuery();
			while(rs.next()){
				list.add(rs.getString("ASSIGN_IO_NAME"));
				list.add(rs.getString("officer_rank"));
				list.add(rs.getString("BASE_OFFICE_CD"));
				list.add(rs.getString("BASE_OFFICE_NAME"));
			}
		}catch(SQLException ex){logger.log(JalvoviaLogger.ERROR, ex);}finally{closeJdbcQuietly(con, rs, pmst);}
		return list;
	}
	/**
	 * Returns true only when the insert affects one row and the last sync lookup insert succeeds.
	 * Order matters: get runs first, then update must succeed before anything is inserted. If get
	 * found no officer, lst.get(0) throws IndexOutOfBoundsException, which the general catch logs,
	 * so false is returned even though the procedure in update has already run.
	 */
	public boolean save(ReAssignmentofCaseDto assignDto){
		logger.log(JalvoviaLogger.INFO, "Inside save(LoggedInUserDto loginDto)");
		boolean saved = false;
		 Connection con=null;
		 String srno=null;
		 PreparedStatement psmt = null;
		 List<String> lst=get(assignDto);
		 if(update(assignDto)){
		 // The statement has 21 placeholders; REASSIGN_DT, ASSIGN_IO_DT and RECORD_CREATED_ON take
		 // the database time, ORIGINAL_RECORD is fixed at 1 and RECORD_SYNC_FROM at 'PS'.
		 String assignQuery="INSERT INTO T_FIR_RE_ASSIGN (ASSIGN_IO_SRNO,LANG_CD,FIR_REG_NUM,NCR_REG_NUM,ASSIGN_IO_CD,REASSIGN_TYPE_CD,REASSIGN_STATE_CD,\n"+
		 "REASSIGN_DISTRICT_CD,REASSIGN_PS_CD,REASSIGN_SPL_CELL_CD,REASSIGN_AGENCY_NAME,REASSIGN_DT,\n"+
		 "REASSIGN_ORDER_DT,REASSIGN_ORDER_BY,TRANSFER_DT,TRANSFER_REASON,ASSIGN_IO_DT,\n"+
		 "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,IO_PIS_CD,ASSIGN_IO_NAME,ASSIGN_IO_RANK,BASE_OFFICE_CD,BASE_OFFICE_NAME) \n"+
		 "VALUES(?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,NOW(),NOW(),?,1,'PS',?,?,?,?,?)";
		 try{
			  // A second connection is opened here; update and get have already opened and closed
			  // their own.
			  con=getConnection();
			  psmt=con.prepareStatement(assignQuery);
			 // The serial number comes from the database function on this same connection; if the
			 // type is neither "FIR" nor "NCR", srno stays null.
			 if("FIR".equals(assignDto.getIsFirOrNcr())){
				 srno=getReAssignNexSequence(assignDto.getFirNcrRegNum(),assignDto.getIsFirOrNcr(),con);
			  }
			if("NCR".equals(assignDto.getIsFirOrNcr())){
				 srno=getReAssignNexSequence(assignDto.getFirNcrRegNum(),assignDto.getIsFirOrNcr(),con);
			}
			  psmt.setString(1, srno);
			  psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			  // Exactly one of FIR_REG_NUM and NCR_REG_NUM carries the registration number and the
			  // other is set to SQL NULL; for any other type both are NULL.
			  if("FIR".equals(assignDto.getIsFirOrNcr())){psmt.setString(3, assignDto.getFirNcrRegNum());}else{psmt.setNull(3, Types.VARCHAR);}
			  if("NCR".equals(assignDto.getIsFirOrNcr())){psmt.setString(4,  assignDto.getFirNcrRegNum());}else{psmt.setNull(4, Types.VARCHAR);}
			  psmt.setString(5, assignDto.getInvestigatingOfficer());
			  psmt.setInt(6, assignDto.getReassignTypeCd());
			  psmt.setString(7, assignDto.getStateCd());
			  psmt.setString(8, assignDto.getDistrictCd());
			  psmt.setInt(9, assignDto.getReassignPsCd());
			  psmt.setString(10, assignDto.getSpecialCellCd());
			  psmt.setString(11, assignDto.getAgencyName());
			  // Order and transfer dates are converted to SQL date-time strings before binding.
			  psmt.setString(12, JalvoviaFormatUtils.getStringSqlDateTime(assignDto.getOrderDate()));
			  psmt.setString(13, assignDto.getOrderedBy());
			  psmt.setString(14, JalvoviaFormatUtils.getStringSqlDateTime(assignDto.getDateOfTransfer()));
			  psmt.setString(15, assignDto.getReasonForTransfer());
			  psmt.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
			  psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			  // Positions 0 to 3 of the list from get are the officer's name, rank, base office
			  // code and base office name.
			  psmt.setString(18, lst.get(0));
			  psmt.setString(19, lst.get(1));
			  psmt.setString(20, lst.get(2));
			  psmt.setString(21, lst.get(3));
			
			  int i=psmt.executeUpdate();
			  // Both the new re-assignment row and the parent registration row are queued for
			  // sync, marked "I" and "U" respectively. saved keeps only the result of the second
			  // call, so the first result is overwritten.
			  if(i==1){
				  if("FIR".equals(assignDto.getIsFirOrNcr())){
					saved = genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_re_assign", srno,"ASSIGN_IO_SRNO", "I");
				  	saved = genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_registration", assignDto.getFirNcrRegNum(), "FIR_REG_NUM", "U");
				  	logger.log(JalvoviaLogger.INFO, "FIR REG NUM : "+assignDto.getFirNcrRegNum());
				  }
				  if("NCR".equals(assignDto.getIsFirOrNcr())){
					saved = genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_re_assign", srno,"ASSIGN_IO_SRNO","I");
				  	saved = genericRegistrationDao.insertIntoSyncLookUpTable("t_ncr_registration", assignDto.getFirNcrRegNum(), "NCR_REG_NUM", "U");
				  	logger.log(JalvoviaLogger.INFO, "NCR REG NUM : "+assignDto.getFirNcrRegNum());
				  }
				  // Runs only after a successful insert; its own errors are logged inside it and
				  // do not change saved.
				  updateWitnessTableDetails(assignDto);
				  logger.log(JalvoviaLogger.INFO, "Successfully submitted re-assignment of case.");
			  }
		 }catch (SQLException ex) {
		 // Reached after the insert statement fails; nothing is rolled back, so the work done by
		 // update stays in the database.
		 logger.log(JalvoviaLogger.DEBUG,"FIR: Error while inserting data in table : t_fir_re_assign "+ex);
		 saved=false;
		 }catch (Exception ex) {
		 logger.log(JalvoviaLogger.DEBUG,"FIR: Error while inserting data in table : t_fir_re_assign "+ex);}	
		 finally{closeJdbcQuietly(con, null, psmt);}
		 }
		 return saved;
		 }
	
	/**
	 * Records one row in sync_trans_lookup naming the table, its primary key column and value, and
	 * the insert or update flag, stamped with the logged-in user's language and police station.
	 * Unlike the other methods here, errors are logged and rethrown, so it returns true or throws.
	 */
	public boolean insertIntoSyncLookUpTable(String table_Name,String PK_Value, String PK_Name, String INS_UPD_Flag) throws SQLException, Exception {
	 		
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertIntoSyncLookUpTable(String table_Name,String PK_Value, String PK_Name, String INS_UPD_Flag)");
			boolean success=false;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			Connection con = null;
			try { 
				con = getConnection();
				String insertIntoLookUpQuery="insert into sync_trans_lookup(PK_COLUMN_NAME,PK_VALUE,LANG_CD,PS_CD,TABLE_NAME,INS_UPD_FLAG) "
						+"values(?,?,?,?,?,?)";
				psmt = con.prepareStatement(insertIntoLookUpQuery);
				psmt.setString(1, PK_Name);
				psmt.setString(2, PK_Value);
				psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				psmt.setString(5, table_Name);
				psmt.setString(6, INS_UPD_Flag);
				psmt.executeUpdate();
				success = true;
			}
			catch(SQLException sqlEx) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG,sqlEx);
				throw sqlEx;
			}catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
				throw ex;
			}finally
			{
				releaseJDBCResources(con, rs, psmt);
			}
			
			return success;
		}
	/**
	 * Runs the re-assignment procedure with the registration number, the new officer, the
	 * logged-in user name, the FIR or NCR type and the logged-in language. Any exception is logged
	 * and turned into false, which makes save skip the insert.
	 */
	public boolean update(ReAssignmentofCaseDto assignDto){
		logger.log(JalvoviaLogger.INFO, "Inside update(LoggedInUserDto loginDto)");
	boolean update=false;
	Connection con=null;
	CallableStatement cs = null;
	try{
	con=getConnection();
	cs = con.prepareCall("{ call PR_DS_UPDATE_REASSIN_IO_NTL(?,?,?,?,?) }");
	cs.setString(1, assignDto.getFirNcrRegNum());
    cs.setString(2, assignDto.getInvestigatingOfficer());
    cs.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
    cs.setString(4, assignDto.getIsFirOrNcr());
    cs.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	cs.executeUpdate();
	update=true;
	}catch (Exception ex) {
	logger.log(JalvoviaLogger.ERROR,ex);
	update=false;
	}finally{closeJdbcQuietly(con, null, cs);}
	return update;
	}
	/**
	 * Runs the witness re-assignment procedure with the same arguments as update, except that the
	 * language comes from assignDto.getLangCd(). It returns nothing and logs any exception, so
	 * callers cannot see a failure.
	 */
	public void updateWitnessTableDetails(ReAssignmentofCaseDto assignDto){
		logger.log(JalvoviaLogger.INFO, "updateWitnessTableDetails(ReAssignmentofCaseDto assignDto)");
		Connection con=null;
		CallableStatement cs = null;
		try{
		con=getConnection();
		cs = con.prepareCall("{ call PR_DS_UPDATE_WITNESS_REASSIGN_NTL(?,?,?,?,?) }");
		cs.setString(1, assignDto.getFirNcrRegNum());
	    cs.setString(2, assignDto.getInvestigatingOfficer());
	    cs.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
	    cs.setString(4, assignDto.getIsFirOrNcr());
	    cs.setInt(5, assignDto.getLangCd());
		cs.executeUpdate();
		}catch (Exception ex) {
		logger.log(JalvoviaLogger.ERROR,ex);
		}finally{closeJdbcQuietly(con, null, cs);}
		}
	/**
	 * Asks FN_REASSIGN_SRNO_NTL for the next serial number of a re-assignment row for this
	 * registration and type. Returns null when no row comes back or the query fails. The
	 * connection belongs to the caller, so it is not closed here.
	 */
	public String getReAssignNexSequence(String firNcrRegNum,String isFirOrNcr, Connection con) {
		logger.log(JalvoviaLogger.INFO, "getReAssignNexSequence(String firNcrRegNum, String isFirOrNcr, Connection con)");
		String gdNumber = null;
		String query = "SELECT FN_REASSIGN_SRNO_NTL(?,?)";
       try {			
	       PreparedStatement cs = null;
	       cs = con.prepareStatement(query);		
	       cs.setString(1, firNcrRegNum);
	       cs.setString(2, isFirOrNcr);
	       ResultSet rs = cs.executeQuery();
			while (rs.next()) {
			   gdNumber = rs.getString(1);
			}
		} catch (SQLException ex) {ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
	} 
	return gdNumber;
}
	/**
	 * Wraps releaseJDBCResources so cleanup in finally blocks never throws; a CallableStatement
	 * can be passed because it extends PreparedStatement, and null is passed where there is no
	 * ResultSet.
	 */
	private void closeJdbcQuietly(Connection con, ResultSet rs, PreparedStatement psmt) {
		try {
			releaseJDBCResources(con, rs, psmt);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}
}
