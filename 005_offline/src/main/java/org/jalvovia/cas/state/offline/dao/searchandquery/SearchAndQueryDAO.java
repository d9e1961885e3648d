/*
 * Looks up registrations of one chosen type and reports each one as a SearchAndQueryDTO holding
 * its number, date, year, type description, officer names and a status key.
 * getStatusOfRegistrationList turns the type code into an int, opens one non-transactional
 * connection and hands it, with a shared result list, to at most one per-type method. Each
 * per-type method builds its SQL text from a fixed base plus optional number and date filters,
 * binds the user's language id and the number pattern, and runs each row through an if/else chain
 * that picks the status key. Several of them call helpers on that same connection for FIR links or
 * enquiry counts, while the staff-name map is read through a connection from getConnection. Any
 * exception stops the search, and the rows added so far are returned.
 */
package org.jalvovia.cas.state.offline.dao.searchandquery;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.searchandquery.SearchAndQueryDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getNonTransactionConnection, getConnection and closeConnection from JalvoviaBaseDao and
 * holds no state besides its logger, so every call builds its own queries and result list.
 */
public class SearchAndQueryDAO extends JalvoviaBaseDao 
{	
	/**
	 * Shared by all methods: entry traces are logged at level 6 and caught exceptions at level 7.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchAndQueryDAO.class.getName());
	
	/**
	 * Returns the status rows for one registration type and never returns null. regTypeCD must be
	 * the decimal text of a type code. regNo must not be null, because every per-type method calls
	 * equals on it; an empty regNo means no number filter. A null fromDate or toDate leaves that
	 * side of the date range open. For example, regTypeCD "6" with regNo "" and both dates null
	 * lists every NCR row in the user's language.
	 */
	public List<SearchAndQueryDTO> getStatusOfRegistrationList(String regTypeCD, String regNo, Date fromDate, Date toDate, LoggedInUserDto loggedInUserDto)
	{
		jalvoviaLogger.log(6, "Inside getStatusOfRegistrationList(String regTypeCD, String regNo, Date fromDate, Date toDate, LoggedInUserDto loggedInUserDto)");
		List<SearchAndQueryDTO> searchQueryDTOList = new ArrayList<SearchAndQueryDTO>();
		Connection con  = null;
		try
		{
			// The one connection opened here goes to the chosen method and its helpers, and
			// finally closes it whichever way the switch ends.
			con = this.getNonTransactionConnection();
			// Integer.valueOf throws NumberFormatException on null or non-numeric text, such as "6
			// " with a trailing space; the catch below turns that into an empty list.
			int regTypeCode = Integer.valueOf(regTypeCD);
			// Codes not listed fall to default and yield an empty list. The methods that take
			// regTypeCode bind it as reg_type_cd and pass it to the FIR link lookup, so the code
			// passed must be one that lookup maps. The other methods write their type code
			// straight into their SQL.
			switch (regTypeCode) 
			{	
			case 1 :
				this.getFIRStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;
			case 6:
				this.getNCRStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;
			case 4:
				this.getUidbStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;
			case 2 :
				this.getMissingPersonStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;
			case 3 :
				this.getMLCStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;
			case 7:
				this.getLostPropertyStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;
			case 15:
				this.getUIFPStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;
			case 11:
				this.getMissingCattleStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;
			case 16:
				this.getStrangerRollStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;
			case 13:
				this.getFireIncidentStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,regTypeCode);
				break;	
			case 9:
				this.getComplaintStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;
			case 10:
				this.getUAPStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;
			default:
				break;
			}				
		}
		catch (Exception e)
		{
			// Anything thrown by a per-type method or its helpers lands here. A failure on the
			// fifth row, for instance, returns the four DTOs already appended rather than an empty
			// list.
			e.printStackTrace();
			this.closeConnection(con);
			jalvoviaLogger.log(7, e);		
			return searchQueryDTOList;
		}
		finally
		{
			this.closeConnection(con);
		}
		// Empty when the type code is unknown or when no row matched the filters.
		return searchQueryDTOList;
	}
	
	/**
	 * Complaint status (type 9), one row per complaint through grouping on COMPL_REG_NUM. The
	 * status is chosen mostly from the latest enquiry row, while the rejection and reassignment
	 * tests read the enquiry row one serial below it. Some branches run a second query on the same
	 * connection to name the previous enquiry officer.
	 */
	private void getComplaintStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate,
			Date toDate) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getComplaintStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;		
		PreparedStatement previousEOPsmt  = null;
		ResultSet rs  = null;
		ResultSet previousEORs  = null;		
		// The left join keeps only the enquiry row with the highest COMPL_EO_SRNO for the
		// complaint in its own language, so a complaint with no enquiry still appears, with null
		// enquiry columns. The enq_rep_status and reassign_reason subqueries read serial max-1,
		// and the selected COMPL_EO_SRNO is also the latest serial minus one. With serials 1, 2
		// and 3, the status flags come from row 3 while these three values describe row 2. Staff
		// names always come from language 99.
		String complaintStatusQuery = "SELECT compl_reg.TRANSFER_FLAG,"
				+ "compl_reg.TRANSFER_STATE_CD,"
				+ "(select enq_rep_status from t_complaint_enquiry_info "
				+ "where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1 from t_complaint_enquiry_info "
				+ " where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM "
				+ " and lang_cd= compl_reg.lang_Cd ) and COMPL_REG_NUM = compl_reg.COMPL_REG_NUM and lang_cd = compl_reg.lang_Cd) as enq_rep_status, "
				+ "(select reassign_reason from t_complaint_enquiry_info "
				+ "where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1 "
				+ " from t_complaint_enquiry_info "
				+ " where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM "
				+ " and lang_cd= compl_reg.lang_Cd ) and COMPL_REG_NUM = compl_reg.COMPL_REG_NUM and lang_cd = compl_reg.lang_Cd) as reassign_reason, "
				+ "compl_reg.COMPL_REG_NUM,"
				+ "IFNULL(compl_enq.REMARK_PEND_OFFICE_CD,'') as REMARK_PEND_OFFICE_CD,"
				+ "compl_enq.COMPL_EO_SRNO-1 as COMPL_EO_SRNO,"
				+ "compl_enq.RECORD_CREATED_ON,"
				+ "compl_enq.RECORD_UPDATED_ON,compl_reg.COMPL_YEAR,"
				+ "reg_type.reg_type_description,"
				+ "compl_reg.COMPL_REG_DT,"
				+ "ps_staff_info.PERSON_FULL_NAME as ASSIGNED_IO,"
				+ "compl_enq.ENQ_REP_STATUS,"
				+ "compl_enq.ASSIGN_Action,"
				+ "compl_enq.ASSIGN_EO_CD ,"
				+ "compl_enq.IS_ENQ_REP_SUBMIT,"
				+ "compl_enq.END_ACTION,"
				+ "linking.COMPL_REG_NUM_2,"
				+ "compl_reg.LINKED_FLAG ,"
				+ "GROUP_CONCAT(linking.COMPL_REG_NUM_2),"
				+ "compl_reg.LINKED_FLAG,"
				+ "linking.RECORD_STATUS,"
				+ "compl_reg.LINKED_COMPL_NUM"
				+ "  FROM t_complaint_reg_info compl_reg "
				+ "left join t_complaint_enquiry_info compl_enq on compl_enq.COMPL_REG_NUM=compl_reg.COMPL_REG_NUM "
				+ "and compl_enq.COMPL_EO_SRNO =(select max(COMPL_EO_SRNO) from t_complaint_enquiry_info where COMPL_REG_NUM=compl_reg.COMPL_REG_NUM and lang_cd=compl_reg.lang_cd) and compl_enq.lang_cd=compl_reg.lang_cd "
				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.EO_CD and ps_staff_info.lang_cd=99 "
				+ "left join t_complaint_linking linking on linking.COMPL_REG_NUM_1=compl_reg.COMPL_REG_NUM and linking.lang_cd=compl_reg.lang_cd "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=compl_reg.lang_cd and reg_type.reg_type_cd=9 "
				+ " where compl_reg.lang_cd=? ";;	
		
		
	// Matches the number after leading zeros are stripped from the bound value, with no wildcards
	// added. A regNo of "00457" is therefore compared as '457' against the whole COMPL_REG_NUM,
	// unlike the other types, which match a fragment of the last four characters.
	if(!regNo.equals("")){
	 complaintStatusQuery = complaintStatusQuery +" AND compl_reg.COMPL_REG_NUM like trim(leading '0' from ?)";
	}
	// The bounds are written into the SQL text in java.sql.Date's yyyy-mm-dd form and compared
	// with the date part of COMPL_REG_DT. Both ends are inclusive, so a complaint registered on
	// toDate itself is kept.
	if(fromDate != null)
	{
		complaintStatusQuery = complaintStatusQuery + " AND Date (compl_reg.COMPL_REG_DT) >='" + fromDate + "'";
	}
	if(toDate != null)
	{
		complaintStatusQuery = complaintStatusQuery + " AND Date (compl_reg.COMPL_REG_DT) <='" + toDate + "'";
	}
	
	// The group by must be appended after every filter so that the filters stay inside the WHERE
	// clause.
	complaintStatusQuery = complaintStatusQuery + " group by compl_reg.COMPL_REG_NUM";
	psmt = con.prepareStatement(complaintStatusQuery);
	// Parameter 1 is always the language id, and parameter 2 exists only when regNo is non-empty.
	// The dates are part of the SQL text and take no index, so a new bound filter placed before
	// the number filter would shift this numbering.
	psmt.setInt(1, loggedInUserDto.getLanguageId());
	if(!regNo.equals("")){
		psmt.setString(2, regNo);
	}
	rs = psmt.executeQuery();	
while (rs.next()) 
{
	SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
	searchAndQueryDTO.setRegNo(rs.getString("COMPL_REG_NUM"));
	searchAndQueryDTO.setRegDate(rs.getString("COMPL_REG_DT"));
	searchAndQueryDTO.setRegYear(rs.getString("COMPL_YEAR"));
	searchAndQueryDTO.setRegType(rs.getString("reg_type_description"));
	
	// Branches are tested in order and the first match wins: a final end action (1, 2 or 3) beats
	// the linked flag, which beats the assignment tests. getInt returns 0 for SQL NULL, so a
	// complaint without an enquiry row never matches these three tests and moves on.
	if(rs.getInt("END_ACTION") == 1)
	{
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_REGISTER_FIR");
	}
	else if(rs.getInt("END_ACTION") == 2)
	{
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_REGISTER_NCR");
	}
	else if(rs.getInt("END_ACTION") == 3)
	{
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_CLOSED");
	}
	else if ( rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG") ))
	{
		// A linked complaint reports the number it was linked to, taken from LINKED_COMPL_NUM
		// rather than from the grouped linking rows.
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_LINKED");
		searchAndQueryDTO.setLinkedRegNo(rs.getString("LINKED_COMPL_NUM"));
	}
	else if (rs.getString("ASSIGN_Action") == null )
	{
		// ASSIGN_Action is also null when the complaint has no enquiry row at all. A transfer flag
		// of Y or T counts as a transfer only when TRANSFER_STATE_CD is exactly "0"; every other
		// row here ends with the FIR_FINAL_FORM_SUBMITTED key.
		if (("Y".equalsIgnoreCase(rs.getString("TRANSFER_FLAG")) || "T".equalsIgnoreCase(rs.getString("TRANSFER_FLAG"))) && "0".equalsIgnoreCase(rs.getString("TRANSFER_STATE_CD")))
		{
			searchAndQueryDTO.setStatusKey("Complaint_Transferred");
		}
		else
		{
			if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG") ))
			{

				searchAndQueryDTO.setStatusKey("COMPL_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(rs.getString("LINKED_COMPL_NUM"));
			}
			else{
				searchAndQueryDTO.setStatusKey("FIR_FINAL_FORM_SUBMITTED");
			}
		}
	}
	else if ("Y".equalsIgnoreCase(rs.getString("IS_ENQ_REP_SUBMIT")) && rs.getInt("END_ACTION") != 3 && rs.getInt("END_ACTION") != 1 && rs.getInt("END_ACTION") != 2)
	{
		// Records the last update time of the latest enquiry and its officer. The nested query
		// then looks up the enquiry row whose serial equals the selected COMPL_EO_SRNO (the latest
		// minus one) and names the officer in its ASSIGN_EO_CD.
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_ER_SUBMITTED");
		searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
		searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
		// When this query returns more than one row, each row overwrites previousIOEO, so the name
		// from the last row read is kept.
		String previousEO = "select compl_enq.RECORD_CREATED_ON "
							+ ",ps_staff_info.PERSON_FULL_NAME as Previous_EO "
							+ "from t_complaint_enquiry_info compl_enq "
							+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.ASSIGN_EO_CD "
							+ "and ps_staff_info.lang_cd=99 "
							+ "where compl_enq.COMPL_EO_SRNO=? "
							+ "and compl_enq.lang_cd=?";
		previousEOPsmt = con.prepareStatement(previousEO);
		previousEOPsmt.setString(1, rs.getString("COMPL_EO_SRNO"));
		previousEOPsmt.setInt(2,loggedInUserDto.getLanguageId());
		previousEORs = previousEOPsmt.executeQuery();
		while(previousEORs.next())
		{
		 searchAndQueryDTO.setPreviousIOEO(previousEORs.getString("Previous_EO"));
		}
	}
	else if ("R".equalsIgnoreCase(rs.getString("enq_rep_status")))
	{
		// Rejection is judged from enq_rep_status of the enquiry row before the latest, and
		// RECORD_CREATED_ON of the latest row serves as the rejection date.
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_REPORT_REJECTED");
		searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
		searchAndQueryDTO.setRejectionDate(rs.getString("RECORD_CREATED_ON"));
	}
	else if (rs.getString("reassign_reason") != null)
	{
		// Reassignment is likewise read from the previous enquiry row. Here the previous officer
		// comes from that row's EO_CD, whereas the report-submitted branch above uses
		// ASSIGN_EO_CD.
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_EO_REASSIGNED");
		searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
		searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
		String previousEO = "select compl_enq.RECORD_CREATED_ON "
							+ ",ps_staff_info.PERSON_FULL_NAME  as Previous_EO "
							+ "from t_complaint_enquiry_info compl_enq "
							+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.EO_CD "
							+ "and ps_staff_info.lang_cd=99 "
							+ "where compl_enq.COMPL_EO_SRNO=? "
							+ "and compl_enq.lang_cd=?";
		previousEOPsmt = con.prepareStatement(previousEO);
		previousEOPsmt.setString(1, rs.getString("COMPL_EO_SRNO"));
		previousEOPsmt.setInt(2,loggedInUserDto.getLanguageId());
		previousEORs = previousEOPsmt.executeQuery();
		while(previousEORs.next())
		{
		 searchAndQueryDTO.setPreviousIOEO(previousEORs.getString("Previous_EO"));
		}
	}
	else if (rs.getString("IS_ENQ_REP_SUBMIT") == null && rs.getString("reassign_reason") == null)
	{
		// Reached when no report flag and no reassign reason are set. A row that fails every
		// branch, for example one with IS_ENQ_REP_SUBMIT set to N and nothing else set, is still
		// added below but with no status key.
		searchAndQueryDTO.setStatusKey("COMPL_STATUS_EO_ASSIGNED");
		searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
		searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
	}
	searchQueryDTOList.add(searchAndQueryDTO);
}
		
	}

	/**
	 * Missing person status (type 2), one row per registration through group by. reassign_count
	 * counts the enquiry rows that carry a REASSIGN_EO_CD; together with ENQ_CLOSURE_ACTION it
	 * selects the status. When that count is above zero, a second query names the previous
	 * officer.
	 */
	private void getMissingPersonStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate,
			Date toDate) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getMissingPersonStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		
		PreparedStatement psmt  = null;		  
		PreparedStatement previousEOPsmt  = null;
		ResultSet rs  = null;
		ResultSet previousEORs  = null;	
		
		// The enq join takes the enquiry with the highest MPERSON_ENQ_SRNO for the registration,
		// to name the current officer and supply RECORD_CREATED_ON. enq1 is joined separately and
		// only counted, and the count is per registration because of the group by appended below.
		String missingStatusQuery = "select reg.MPERSON_REG_NUM,"
		+ "reg.REG_YEAR,reg.MPERS_REG_DT,"
		+ "reg_type.reg_type_description ,reg.ENQ_CLOSURE_ACTION,"
		+ "ps_staff_info.PERSON_FULL_NAME as currentEO,"
		+ "m_action.MISSING_PERSON_ACTION,"
		+ "count(enq1.MPERSON_REG_NUM) as reassign_count,"
		+ "enq.RECORD_CREATED_ON  "
		+ "from t_missing_person_registration reg "
		+ "left join t_missing_person_enquiry enq "
		+ "on enq.MPERSON_REG_NUM=reg.MPERSON_REG_NUM and enq.MPERSON_ENQ_SRNO=(select max(MPERSON_ENQ_SRNO) "
		+ "from t_missing_person_enquiry "
		+ "where MPERSON_REG_NUM=reg.MPERSON_REG_NUM) and enq.LANG_CD=reg.LANG_CD "
		+ "left join m_missing_person_action m_action "
		+ "on m_action.MISSING_PERSON_ACTION_CD=reg.ENQ_CLOSURE_ACTION "
		+ "and m_action.LANG_CD=reg.LANG_CD "
		+ "left join t_missing_person_enquiry enq1 "
		+ "on enq1.MPERSON_REG_NUM=reg.MPERSON_REG_NUM "
		+ "and enq1.REASSIGN_EO_CD is  not null and enq1.LANG_CD=reg.LANG_CD "
		+ "left join m_ps_staff_info ps_staff_info "
		+ "on ps_staff_info.PS_STAFF_CD=enq.EO_CD "
		+ "and ps_staff_info.lang_cd=99 "
		+ "left join m_registration_types reg_type "
		+ "on reg_type.lang_cd=reg.lang_cd "
		+ "and reg_type.reg_type_cd=2 "
		+ "where reg.LANG_CD=? ";
		
		if(!regNo.equals("")){
		// substr(x, length(x)-3, 4) is the last four characters of the number, and the bound value
		// is wrapped in % signs. A number ending in 0457 matches regNo "45" or "0457", while a
		// regNo longer than four plain characters cannot match.
		missingStatusQuery = missingStatusQuery +" AND  substr(reg.MPERSON_REG_NUM,length(reg.MPERSON_REG_NUM)-3,4) like ?";
		}
		if(fromDate != null){
			missingStatusQuery = missingStatusQuery +" AND Date (reg.MPERS_REG_DT) >='"+ fromDate +"'";
			}
		if(toDate != null){
				missingStatusQuery = missingStatusQuery +" AND Date (reg.MPERS_REG_DT) <='"+ toDate +"'";
			}

		missingStatusQuery = missingStatusQuery + " group by  reg.MPERSON_REG_NUM";
		psmt = con.prepareStatement(missingStatusQuery);
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(2, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("MPERSON_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("MPERS_REG_DT"));
			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("reg_type_description"));
			searchAndQueryDTO.setCurrentIOEO(rs.getString("currentEO"));

			// Lookups use the alias enq_closure_action in lower case; JDBC matches column labels
			// without regard to case, so this still reads ENQ_CLOSURE_ACTION. A null closure
			// action reads as 0 and, like any value other than 1, 2 or 3, leaves the status key
			// unset.
			if (rs.getInt("reassign_count")==0 && rs.getInt("enq_closure_action") == 1) {
				searchAndQueryDTO.setStatusKey("MISSING_PERS_REGISTERED");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("MPERS_REG_DT"));
				searchAndQueryDTO.setCurrentIOEO(rs.getString("currentEO"));
			} else if (rs.getInt("reassign_count") >0 && rs.getInt("enq_closure_action") == 1) {
				// Still open but reassigned at least once; the reassignment date is filled in by
				// the lookup below.
				searchAndQueryDTO.setStatusKey("MISSING_PERS_REASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("currentEO"));
			} else if (rs.getInt("enq_closure_action") == 2) {
				// Closed registrations take the creation time of the latest enquiry as their date.
				searchAndQueryDTO.setStatusKey("MISSING_PERS_CLOSED_UNTRACED");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
			} else if (rs.getInt("enq_closure_action") == 3) {
				searchAndQueryDTO.setStatusKey("MISSING_PERS_CLOSED_Found");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
			} 
			// Runs for any reassigned registration, closed or not, and overwrites
			// assignedSubmitDate with the reassignment date. A row with closure action 3 and
			// reassign_count 1, for example, shows REASSIGN_EO_DT instead of the enquiry creation
			// time set above.
			if(rs.getInt("reassign_count")>0)
			{
				// Finds the latest enquiry row that carries a REASSIGN_EO_CD for this registration
				// and names the officer in its EO_CD; if several rows match that serial, the last
				// one read wins.
				String previousEO = "select ps_staff_info.PERSON_FULL_NAME as Previous_EO,enq.REASSIGN_EO_DT  from t_missing_person_enquiry enq left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=enq.EO_CD and ps_staff_info.lang_cd=99 where enq.MPERSON_ENQ_SRNO=(select max(MPERSON_ENQ_SRNO) from  t_missing_person_enquiry  where REASSIGN_EO_CD is not null and  MPERSON_REG_NUM=?) and enq.LANG_CD=?";	
				previousEOPsmt = con.prepareStatement(previousEO);			
				previousEOPsmt.setString(1, rs.getString("MPERSON_REG_NUM"));
				previousEOPsmt.setInt(2,loggedInUserDto.getLanguageId());
				previousEORs = previousEOPsmt.executeQuery();
			while(previousEORs.next())
			{
			 searchAndQueryDTO.setPreviousIOEO(previousEORs.getString("Previous_EO"));
			 searchAndQueryDTO.setAssignedSubmitDate(previousEORs.getString("REASSIGN_EO_DT"));
			}
			}			
			searchQueryDTOList.add(searchAndQueryDTO);
		}
	}

	/**
	 * Unidentified dead body status (type 4), one row per inquest number. Officer codes come back
	 * from the SQL and are turned into names through the staff map loaded at the start of each
	 * call. REG_OR_ENQ decides whether the registration-side or the enquiry-side status rules
	 * apply.
	 */
	private void getUidbStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate,
			Date toDate) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getUidbStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		// The whole map is read on every call, through its own connection, before the main query
		// runs.
		Map<String, String>  psStaffMap= this.getPSStaffMap();
		// EO1 and EO2 come from the registration row when no enquiry row joined (count 0), and
		// from the latest enquiry otherwise. changeEnqDone is the enquiry's update time, or the
		// registration's update time when an officer was reassigned before any enquiry existed.
		// REG_OR_ENQ is 'fir' or 'closed' for end actions 1 and 2, 'enq' once there is an enquiry
		// or such a reassignment, and 'reg' before that.
		String uidbStatusQuery = "SELECT reg_type.REG_TYPE_DESCRIPTION,"
				+ "if(count(dbe.UIDB_EO_SRNO)=0,dbr.ENQ_OFFICER_CD,dbe.ASSIGN_EO_CD) EO1, "
				+ "if(count(dbe.UIDB_EO_SRNO)=0,dbr.REASSIGN_EO_CD,dbe.REASSIGN_EO_CD) EO2,"
				+ "dbr.DB_INQUEST_NUM,dbr.INQUEST_DT,dbr.REG_YEAR,dbr.RECORD_UPDATED_ON, "
				+ "case when dbe.RECORD_UPDATED_ON is not null  then dbe.RECORD_UPDATED_ON "
				+ "when dbr.REASSIGN_EO_CD is not null "
				+ " and dbe.RECORD_CREATED_ON is  null "
				+ " then dbr.RECORD_UPDATED_ON  END as changeEnqDone,"
				+ "IFNULL(dbe.UIDB_EO_SRNO,'') as UIDB_EO_SRNO,"
				+ "dbr.IS_PANCHNAMA_ADDED, dbr.PANCHNAMA_DT,dbr.IS_PM_WAIVER_REQUEST,"
				+ "dbe.ENQ_REP_SUBM_DT,dbr.PM_WAIVER_ACTION ,dbr.IS_SENT_FOR_PM ,"
				+ "dbe.ENQ_END_ACTION_CD,IFNULL(dbe.ENQ_DETAILS,'') as ENQ_DETAILS,dbe.ENQ_REP_SUBM_DT, "
				+ "dbr.PM_SENT_DT,dbr.IS_PM_REP_UPLOAD  ,if(dbr.RECORD_UPDATED_ON>dbe.RECORD_CREATED_ON,'P','E') as P_OR_E, "
				+ " case  when dbr.ENQ_END_ACTION_CD = 1 then 'fir'  when dbr.ENQ_END_ACTION_CD = 2 "
				+ "then 'closed'  when dbr.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null "
				+ " then 'enq'  when dbe.RECORD_CREATED_ON is not null then 'enq' else 'reg'  END AS REG_OR_ENQ "
				+ "FROM t_dead_body_registration  dbr "
				+ "left join  t_dead_body_enquiry dbe on  "  
				+ " dbe.LANG_CD=dbr.LANG_CD and dbe.UIDB_EO_SRNO=(select max(UIDB_EO_SRNO) from t_dead_body_enquiry where DB_INQUEST_NUM=dbr.DB_INQUEST_NUM) "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=dbr.lang_cd and reg_type.reg_type_cd=4 "
				+ "where  dbr.LANG_CD=? ";

		// Uses the same last-four-characters match as the other types, here on DB_INQUEST_NUM.
		if(!regNo.equals("")){
			uidbStatusQuery = uidbStatusQuery +" AND substring(dbr.DB_INQUEST_NUM,length(dbr.DB_INQUEST_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
				uidbStatusQuery = uidbStatusQuery + " AND Date (dbr.INQUEST_DT) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			uidbStatusQuery = uidbStatusQuery + " AND Date (dbr.INQUEST_DT) <='" + toDate + "'";
		}
		
		uidbStatusQuery = uidbStatusQuery + " group by dbr.DB_INQUEST_NUM";
		psmt = con.prepareStatement(uidbStatusQuery);
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(2, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("DB_INQUEST_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("INQUEST_DT"));
			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			// The reassigned officer in EO2 takes precedence over EO1. A code that is not in the
			// staff map gives a null name.
			if(rs.getString("EO2") == null)
			{
				searchAndQueryDTO.setCurrentIOEO(psStaffMap.get(rs.getString("EO1")));				
			}
			else if(rs.getString("EO2") != null)
			{
				searchAndQueryDTO.setCurrentIOEO(psStaffMap.get(rs.getString("EO2")));			}
			
			// The SQL yields lower-case 'reg', 'enq', 'fir' and 'closed', and equalsIgnoreCase is
			// what lets "Reg" and "Enq" match them.
			if("Reg".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
				// Registration-side checks run in this order: post-mortem report uploaded,
				// post-mortem requested, a decided waiver, panchnama added, and finally plain
				// registration. The waiver test applies only when IS_PM_WAIVER_REQUEST and
				// IS_SENT_FOR_PM are both N. A PM_WAIVER_ACTION other than Y or N then leaves the
				// status unset.
				if("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && "Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD")) ) 
				{
					searchAndQueryDTO.setStatusKey("UIDB_PM_REP_FORM_SUBMITTED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				}
				else if("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM"))) 
				{
					searchAndQueryDTO.setStatusKey("UIDB_PM_REQ_FORM_SUBMITTED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				} 
				else if("N".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST")) && "N".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && rs.getString("PM_WAIVER_ACTION") != null)
				{	
					if("Y".equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))) 
					{
						searchAndQueryDTO.setStatusKey("UIDB_WAIVE_TO_PM_APPROVED");
						searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
					} 
					else if("N".equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))) 
					{
						searchAndQueryDTO.setStatusKey("UIDB_WAIVE_TO_PM_REJECTED");	
						searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
					}
				}
				else if("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))) 
				{
					searchAndQueryDTO.setStatusKey("UIDB_PANCHNAMA_ADDED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("PANCHNAMA_DT"));
				}
				else
				{
					searchAndQueryDTO.setStatusKey("UIDB_REGISTERED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("INQUEST_DT"));	
				}
			} 
			else if("Enq".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) 
			{
				// IFNULL in the SQL returns UIDB_EO_SRNO and ENQ_DETAILS as '' instead of null,
				// which lets equals be called on them directly. Details count as submitted only
				// when no officer change is recorded.
				if(rs.getString("changeEnqDone") == null && !rs.getString("UIDB_EO_SRNO").equals("") && !rs.getString("ENQ_DETAILS").equals("")) 
				{
					searchAndQueryDTO.setStatusKey("UIDB_ENQ_DETAILS_SUBMITTED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("ENQ_REP_SUBM_DT"));	
				} 
				else if(rs.getString("changeEnqDone") != null) 
				{
					// changeEnqDone is non-null whenever the latest enquiry has been updated, or
					// an officer was reassigned before any enquiry; EO1 names the officer held
					// before the change.
					searchAndQueryDTO.setStatusKey("UIDB_NEW_ENQ_OFCR_APPOINTED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("changeEnqDone"));
					searchAndQueryDTO.setPreviousIOEO(psStaffMap.get(rs.getString("EO1")));
				}
				else 
				{
					searchAndQueryDTO.setStatusKey("UIDB_REGISTERED");
					searchAndQueryDTO.setAssignedSubmitDate(rs.getString("INQUEST_DT"));	
				}
			} 
			else if("fir".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) 
			{
				// End actions record no date; only the current officer set above is shown.
				searchAndQueryDTO.setStatusKey("UIDB_REGISTER_FIR");
			}
			else if("closed".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) 
			{
				searchAndQueryDTO.setStatusKey("UIDB_CLOSED");
			}	
			
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	}
	
	/**
	 * Returns the police station staff names keyed by staff code.
	 */
	
	private Map<String, String> getPSStaffMap()
	{
		// Reads every staff row for language 99, the language the complaint, missing person and
		// NCR queries also use when joining staff names.
		jalvoviaLogger.log(6, "Inside loadRegistrationType()");
		Map<String, String> psStaffMap = new HashMap<String, String>();
		
		try
		{
			// Uses getConnection rather than the caller's connection. On an SQLException the names
			// read so far are kept, so callers can get a partial or empty map and then show null
			// officer names.
			Connection con = this.getConnection();			
			String comboItemQuery = "SELECT PS_STAFF_CD,PERSON_FULL_NAME FROM m_ps_staff_info where lang_cd=99  ";
			PreparedStatement smt = con.prepareStatement(comboItemQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {				
				psStaffMap.put(rs.getString("PS_STAFF_CD"), rs.getString("PERSON_FULL_NAME"));									
			}
			
		} 
		catch (SQLException ex)
		{			
			jalvoviaLogger.log(7, ex);			
		}				
		// The result goes through JALVOVIAUtil.sortHashMap; the callers in this class only read it
		// with get.
		return new  JALVOVIAUtil().sortHashMap(psStaffMap);
	}

	/**
	 * FIR status (type 1), one row per FIR through group by. Officer codes are resolved through
	 * the staff map. F_C_R_L is computed in SQL from the latest final report, crime detail,
	 * reassignment and link timestamps, and it chooses the status branch.
	 */
	private void getFIRStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, 
			Date toDate) throws SQLException, Exception 
	{
		jalvoviaLogger.log(6, "Inside getUidbStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		// The reassignment join picks serial max-1 unless max-1 ends in '00', in which case it
		// keeps max. Serials up to 1003 give row 1002, while a single row 1001 gives 1001 because
		// 1000 ends in 00. Missing timestamps in F_C_R_L are replaced by a fixed early sentinel.
		// max(crm_detail.RECORD_CREATED_ON) is compared without IFNULL, so an FIR with no crime
		// detail rows gets a null F_C_R_L and ends as FIR_REGISTERED.
		Map<String, String>  psStaffMap= this.getPSStaffMap();		
		
		// F_C_R_L tells which event is latest: final report (0), crime detail (1), reassignment (2) or link (3)
		String firStatusQuery ="select fir_reg.FIR_REG_NUM,"
				+ "fir_reg.REG_YEAR,"
				+ "reg_type.REG_TYPE_DESCRIPTION,"
				+ "fir_reg.REG_DT , "
				+ "fir_reassign.ASSIGN_IO_CD,"
				+ "fir_reassign.REASSIGN_IO_CD,"
				+ "fir_reassign.REASSIGN_DT,"
				+ "GROUP_CONCAT(distinct fir_link.FIR_REG_NUM_2) as linked,"
				+ "fir_link.FIR_LINK_DT,"
				+ "fir_link.FIR_LINK_STATUS, "				
			    + "RIGHT(max(crm_detail.CRM_DETAIL_SRNO),2) as invetsigation ,"
				+ "max(crm_detail.RECORD_CREATED_ON) as CRIME_DT,"
				+ "RIGHT(final_rep.FINAL_REP_SRNO,2) as final_form ,"
				+ "max(final_rep.RECORD_CREATED_ON) as FINAL_FORM_DT ,"
				+ "final_rep.INVTG_STATUS_CD , "
				+ "case when (IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>max(crm_detail.RECORD_CREATED_ON) "
				+ "&& IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') "
				+ "&&  IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 0  "
				+ "when (max(crm_detail.RECORD_CREATED_ON)>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  "
				+ "&& max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') "
				+ "&& max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 1 "
				+ "when (IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  "
				+ "&&  IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON) "
				+ "&& IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')) "
				+ "then 2 when (IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  "
				+ "&&  IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON) "
				+ "&& IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(fir_reassign.REASSIGN_DT),'1900-01-01 00:00:00')) "
				+ "then 3  end as F_C_R_L "
				+ "from t_fir_registration  fir_reg  "
				+ "left join t_fir_re_assign fir_reassign "
				+ "on fir_reassign.ASSIGN_IO_SRNO=(select IF(RIGHT(max(ASSIGN_IO_SRNO)-1,2)='00',max(ASSIGN_IO_SRNO),max(ASSIGN_IO_SRNO)-1)"
				+ "from t_fir_re_assign where FIR_REG_NUM=fir_reg.FIR_REG_NUM) "
				+ "and fir_reassign.LANG_CD=fir_reg.LANG_CD "
				
				+ "left join t_fir_link  fir_link on fir_link.FIR_REG_NUM_1=fir_reg.FIR_REG_NUM "
				+ "and fir_link.LANG_CD=fir_reg.LANG_CD  "
				
				+ "left join t_final_report final_rep on final_rep.FINAL_REP_SRNO=(select max(FINAL_REP_SRNO) from  t_final_report where FIR_REG_NUM=fir_reg.FIR_REG_NUM )  "
				+ "and final_rep.FIR_REG_NUM=fir_reg.FIR_REG_NUM and final_rep.LANG_CD=fir_reg.LANG_CD  "
				
				+ "left join t_crime_detail crm_detail on  crm_detail.FIR_REG_NUM=fir_reg.FIR_REG_NUM  and crm_detail.LANG_CD=fir_reg.LANG_CD  "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=fir_reg.lang_cd  and reg_type.reg_type_cd=1 "
				
				+ "where fir_reg.LANG_CD=? and  fir_reg.FIR_STATUS != 2  "
						+ "and fir_reg.FIR_REG_NUM not in "
						+ "(select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A')   "
						+ "and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) ";

		// These filters extend a WHERE clause that already drops three groups: FIRs with
		// FIR_STATUS 2, FIRs that appear as FIR_REG_NUM_2 of a link with status 'A', and secret
		// FIRs until the day after FIR_SECRET_DT. The number match then uses the last four
		// characters, as elsewhere.
		if(!regNo.equals("")){
			firStatusQuery = firStatusQuery +" AND substring(fir_reg.FIR_REG_NUM,length(fir_reg.FIR_REG_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
				firStatusQuery = firStatusQuery + " AND Date (fir_reg.REG_DT) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			firStatusQuery = firStatusQuery + " AND Date (fir_reg.REG_DT) <='" + toDate + "'";
		}
		
		firStatusQuery = firStatusQuery + " group by fir_reg.FIR_REG_NUM";
		psmt = con.prepareStatement(firStatusQuery);
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(2, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("FIR_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("REG_DT"));
			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			// Sets the current officer to ASSIGN_IO_CD of the chosen reassignment row; only the
			// reassignment branch replaces it.
			searchAndQueryDTO.setCurrentIOEO(psStaffMap.get(rs.getString("ASSIGN_IO_CD")));
			
			// final_form is the last two characters of the latest final report serial. A serial
			// ending in 00 therefore does not count as a submitted final form and drops to the
			// other checks. With F_C_R_L 0 and a real form, INVTG_STATUS_CD 1 or 2 picks the key,
			// and any other code leaves it unset.
			if("0".equals(rs.getString("F_C_R_L")) && rs.getString("final_form") != null && !rs.getString("final_form").equals("00")) 
			{
			if(rs.getInt("INVTG_STATUS_CD") == 1)
			{
				searchAndQueryDTO.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_SUBMITTED");
			}
			else if(rs.getInt("INVTG_STATUS_CD") == 2)
			{
				searchAndQueryDTO.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_UNDER_INVEST");	
			}
			}
			else
			{
				// invetsigation is likewise the last two characters of the highest crime detail
				// serial; a value of "00" is not taken as investigation under way.
				if("1".equals(rs.getString("F_C_R_L")) && !"00".equals(rs.getString("invetsigation")))
				{
					searchAndQueryDTO.setStatusKey("FIR_UNDER_INVEST");
				}
				else 
				{
					// linked is a comma-separated GROUP_CONCAT of the distinct linked FIR numbers,
					// stored as one string. For link status R, the FIR's own registration date is
					// also recorded as linkedDate.
					if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked") != null && "R".equalsIgnoreCase(rs.getString("FIR_LINK_STATUS")))
					{
						searchAndQueryDTO.setStatusKey("FIR_LINK_R");
						searchAndQueryDTO.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
						searchAndQueryDTO.setLinkedRegNo(rs.getString("linked"));
						searchAndQueryDTO.setLinkedDate(rs.getString("REG_DT"));
					}
					else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked") != null)
					{
						searchAndQueryDTO.setStatusKey("FIR_LINK");
						searchAndQueryDTO.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
						searchAndQueryDTO.setLinkedRegNo(rs.getString("linked"));
					}
					else if("2".equals(rs.getString("F_C_R_L")) && rs.getString("REASSIGN_IO_CD") != null)
					{
						// Only this branch swaps officers: the reassigned IO becomes current and
						// the originally assigned IO becomes previous.
						searchAndQueryDTO.setStatusKey("FIR_REASSIGNED");
						searchAndQueryDTO.setAssignedSubmitDate(rs.getString("REASSIGN_DT"));
						searchAndQueryDTO.setCurrentIOEO(psStaffMap.get(rs.getString("REASSIGN_IO_CD")));
						searchAndQueryDTO.setPreviousIOEO(psStaffMap.get(rs.getString("ASSIGN_IO_CD")));
					}
					else 
					{
						// Covers a null F_C_R_L and any case whose supporting column is missing,
						// such as F_C_R_L 2 with no REASSIGN_IO_CD.
						searchAndQueryDTO.setStatusKey("FIR_REGISTERED");
						searchAndQueryDTO.setAssignedSubmitDate(rs.getString("REG_DT"));
					}
				}
			}	
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	}
	/**
	 * Unidentified person status (type 15 from the dispatcher). regTypeCode is bound as
	 * reg_type_cd and also passed to the FIR link lookup, which maps 15 to other case type 5. No
	 * group by is used, and rows come in descending number order.
	 */
	private void getUIFPStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo,Date fromDate,Date toDate, int regTypeCode) throws SQLException, Exception 
	{
		jalvoviaLogger.log(6, "Inside getUIFPStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, "
				+ "LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		
		// Staff names are joined in the row's own language rather than language 99, and
		// RECORD_CREATED_ON serves as both the registration date and the date filtered on.
		String complaintStatusQuery = "select uif.UNIDENT_REG_NUM,"
				+ "ps_staff_info.person_full_name,"
				+ "uif.REG_YEAR,"
				+ "uif.RECORD_CREATED_ON,"
				+ "reg_type.REG_TYPE_DESCRIPTION  "
				+ "from  t_unidentified_person uif  "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=uif.lang_cd "
				+ "and reg_type.reg_type_cd=?  "
				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=uif.eo_cd "
				+ "and ps_staff_info.lang_cd= uif.LANG_CD "
				+ "where uif.LANG_CD=?";
		;	
		
		if(!regNo.equals("")){
			 complaintStatusQuery = complaintStatusQuery +" AND  substr(uif.UNIDENT_REG_NUM,length(uif.UNIDENT_REG_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
				complaintStatusQuery = complaintStatusQuery + " AND Date (uif.RECORD_CREATED_ON) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			complaintStatusQuery = complaintStatusQuery + " AND Date (uif.RECORD_CREATED_ON) <='" + toDate + "'";
		}
		
		complaintStatusQuery = complaintStatusQuery + " order by uif.UNIDENT_REG_NUM desc ";
		psmt = con.prepareStatement(complaintStatusQuery);
		// Parameter order follows the SQL text: reg_type_cd first, then language, then the
		// optional number pattern at index 3.
		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(3, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("UNIDENT_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("RECORD_CREATED_ON"));
			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			
			// Besides returning the linked FIR number, the lookup writes the link creation time
			// into the DTO's linkedDate, so the DTO must exist before the call. A link beats a
			// submitted enquiry, and the enquiry count query runs only when no link exists.
			String linkedToFirNo = this.isRegistrationModuleLinkedTOFIR( searchAndQueryDTO.getRegNo(), loggedInUserDto.getLanguageId(), con, searchAndQueryDTO,regTypeCode);		
			if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
			{
				searchAndQueryDTO.setStatusKey("UIFP_FIR_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			}
			else if(this.isEnquiryReportSubmitted(searchAndQueryDTO.getRegNo(), loggedInUserDto.getLanguageId(), con))
			{
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}
			else
			{
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}	
			
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	}	
	
		/**
		 * count(*) always returns one row, so the loop runs once. The result is true when at least
		 * one enquiry row exists for the number in that language; a count of 2 gives true.
		 */
		private boolean isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)throws SQLException {
			boolean flag=false;
			jalvoviaLogger.log(6, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
			PreparedStatement psmt  = null;
			ResultSet rs = null;	
			String query = "select count(*) from t_unidentified_person_enquiry "
					+ " where UNIDENT_REG_NUM=? and lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			psmt.setInt(2, lang_cd);
			
			rs=psmt.executeQuery();
			while (rs.next()) {
				if(rs.getInt(1)==0){flag=false;}
				else{flag=true;}
			}
			
			return flag;
		}
	/**
	 * Lost property status (type 7). A FIR link decides first, then ENQ_DETAILS and ENQ_REP_STATUS
	 * on the registration row itself. The fallback reuses the UIFP_STATUS_REG_ASSIGNED key.
	 */
	private void getLostPropertyStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo,Date fromDate,Date toDate, int regTypeCode) throws SQLException, Exception 
	{
		
		jalvoviaLogger.log(6, "Inside getLostPropertyStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, "
				+ "LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		// Lost_DT serves as both the displayed registration date and the column the date range
		// filters on.
		String complaintStatusQuery = "select lp.LOST_PROP_REG_NUM,"
				+ "ps_staff_info.person_full_name,"
				+ "lp.REG_YEAR,"
				+ "lp.Lost_DT,"
				+ "reg_type.REG_TYPE_DESCRIPTION, "
				+ "lp.ENQ_REP_STATUS,"
				+ "lp.ENQ_DETAILS  "
				+ "from  t_lost_property_registration lp  "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=lp.lang_cd "
				+ "and reg_type.reg_type_cd=?  "
				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=lp.eo_cd "
				+ "and ps_staff_info.lang_cd= lp.LANG_CD "
				+ "where lp.LANG_CD=?";	
		
		if(!regNo.equals("")){
			 complaintStatusQuery = complaintStatusQuery +" AND  substr(lp.LOST_PROP_REG_NUM,length(lp.LOST_PROP_REG_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
				complaintStatusQuery = complaintStatusQuery + " AND Date (lp.Lost_DT) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			complaintStatusQuery = complaintStatusQuery + " AND Date (lp.Lost_DT) <='" + toDate + "'";
		}
		
		complaintStatusQuery = complaintStatusQuery + " order by lp.LOST_PROP_REG_NUM desc ";
		psmt = con.prepareStatement(complaintStatusQuery);
		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(3, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("LOST_PROP_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("Lost_DT"));
			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			
			 String linkedToFirNo = this.isRegistrationModuleLinkedTOFIR( searchAndQueryDTO.getRegNo(), loggedInUserDto.getLanguageId(), con, searchAndQueryDTO,regTypeCode);		
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
				{
					searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
					searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
				}
				else if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty())
				{
					// With enquiry details present, an ENQ_REP_STATUS of Y or N picks one of two
					// keys. Any other value leaves the key unset but still records the officer.
					if ("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS") )) {
						searchAndQueryDTO.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
					}
					else if ("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS") )) {
						searchAndQueryDTO.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
						}
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}
				else
				{
					searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}		
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	}
	/**
	 * MLC status (type 3, mapped to other case type 1 in the link lookup). It reuses the LP_ and
	 * UIFP_ status keys: a linked FIR first, then IS_MLC_REP_PENDING equal to N, otherwise
	 * assigned.
	 */
	private void getMLCStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo,Date fromDate,Date toDate, int regTypeCode) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getMLCStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		// The officer is joined on POL_OFFICER_CD, and record_created_on doubles as the
		// registration date and the date-filter column.
		String complaintStatusQuery = "select mlc.MLC_REG_NUM,"
				+ "mlc.IS_MLC_REP_PENDING,"
				+ "ps_staff_info.person_full_name,"
				+ "mlc.REG_YEAR,"
				+ "mlc.record_created_on,"
				+ "reg_type.REG_TYPE_DESCRIPTION  "
				+ "from  t_mlc_reg mlc  "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=mlc.lang_cd "
				+ "and reg_type.reg_type_cd=?  "
				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=mlc.POL_OFFICER_CD "
				+ "and ps_staff_info.lang_cd= mlc.LANG_CD "
				+ "where mlc.LANG_CD=?";
		
			
			
			if(!regNo.equals("")){
				complaintStatusQuery = complaintStatusQuery +" AND  substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-3,4) like ?";
				}
			if(fromDate != null)
				{
				complaintStatusQuery = complaintStatusQuery + " AND Date (mlc.record_created_on) >='" + fromDate + "'";
				}
			if(toDate != null)
			{
				complaintStatusQuery = complaintStatusQuery + " AND Date (mlc.record_created_on) <='" + toDate + "'";
			}
			
			complaintStatusQuery = complaintStatusQuery + " order by mlc.MLC_REG_NUM desc ";
			psmt = con.prepareStatement(complaintStatusQuery);
			psmt.setInt(1, regTypeCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			if(!regNo.equals("")){
				psmt.setString(3, "%" + regNo + "%");
			}
			rs = psmt.executeQuery();	
			while (rs.next()) {
				SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
				searchAndQueryDTO.setRegNo(rs.getString("MLC_REG_NUM"));
				searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
				searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));
				searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
				
				 String linkedToFirNo = this.isRegistrationModuleLinkedTOFIR( searchAndQueryDTO.getRegNo(), loggedInUserDto.getLanguageId(), con, searchAndQueryDTO,regTypeCode);		
					if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
					{
						searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
						searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
					}
					else if("N".equalsIgnoreCase(rs.getString("IS_MLC_REP_PENDING")))
					{
						searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
						searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
					}
					else
					{
						// Any IS_MLC_REP_PENDING value other than N, including null, ends here.
						searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
						searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
					}		
				
				searchQueryDTOList.add(searchAndQueryDTO);			
			}		
		
	}
	
	/**
	 * Returns the FIR number linked to another registration, or null when t_fir_link_other_case
	 * has no matching row. When several rows match, each overwrites both the returned number and
	 * the DTO's linkedDate, so the last row read decides both.
	 */
	private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO, int registrationType)throws SQLException {
		jalvoviaLogger.log(6, "insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
		String fir_num = null;
		PreparedStatement psmt  = null;
		ResultSet rs = null;	
		
		// map the registration type to the other case type code used in t_fir_link_other_case
		int regLinkedToCd =0;
		// The mapping is 3 to 1, 11 to 8, 15 to 5, 7 to 9 and 13 to 6; any other type keeps 0.
		if(registrationType == 3)
		{
			regLinkedToCd =1;
		}
		else if(registrationType == 11)
		{
			regLinkedToCd =8;
		}
		else if(registrationType == 15)
		{
			regLinkedToCd =5;
		}
		else if(registrationType == 7)
		{
			regLinkedToCd =9;
		}
		else if(registrationType == 13)
		{
			regLinkedToCd =6;
		}
		
		// The mapped code is written into the SQL as a plain integer, while the number and the
		// language are bound as parameters.
		String query = "select fir_reg_num,record_created_on from t_fir_link_other_case "
				+ " where other_case_num=? and other_case_type_cd="+regLinkedToCd+" and lang_cd=?";
		psmt = con.prepareStatement(query);
		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		
		rs=psmt.executeQuery();
		while (rs.next()) {
			fir_num = rs.getString("fir_reg_num");
			searchAndQueryDTO.setLinkedDate(rs.getString("record_created_on"));
			
		}
		
		return fir_num;
	}
	/**
	 * Missing cattle status (type 11, other case type 8 for links). The officer is joined on
	 * ENQ_OFFICER_ID in the row's language, and CATTLE_REG_DT is the date filtered on. The status
	 * follows the linked, then details, then assigned pattern with the shared LP_ and UIFP_ keys.
	 */
	private void getMissingCattleStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int registrationType) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getMissingCattleStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		String complaintStatusQuery = "select mc.CATTLE_REG_NUM,"
				+ "mc.ENQ_DETAILS,"
				+ "ps_staff_info.person_full_name,"
				+ "mc.YEAR,"
				+ "mc.CATTLE_REG_DT,"
				+ "reg_type.REG_TYPE_DESCRIPTION  "
				+ "from  t_missing_cattle_registration mc  "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=mc.lang_cd "
				+ "and reg_type.reg_type_cd=?  "
				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=mc.ENQ_OFFICER_ID "
				+ "and ps_staff_info.lang_cd= mc.LANG_CD  "
				+ "where mc.LANG_CD=?";
		
		if(!regNo.equals("")){
			complaintStatusQuery = complaintStatusQuery +" AND  substr(mc.CATTLE_REG_NUM,length(mc.CATTLE_REG_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
			complaintStatusQuery = complaintStatusQuery + " AND Date (mc.CATTLE_REG_DT) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			complaintStatusQuery = complaintStatusQuery + " AND Date (mc.CATTLE_REG_DT) <='" + toDate + "'";
		}
		
		complaintStatusQuery = complaintStatusQuery + " order by mc.CATTLE_REG_NUM desc ";
		psmt = con.prepareStatement(complaintStatusQuery);
		psmt.setInt(1, registrationType);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(3, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("CATTLE_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("CATTLE_REG_DT"));
			searchAndQueryDTO.setRegYear(rs.getString("YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			
			String linkedToFirNo = this.isRegistrationModuleLinkedTOFIR( searchAndQueryDTO.getRegNo(), loggedInUserDto.getLanguageId(), con, searchAndQueryDTO,registrationType);		
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
				{
					searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
					searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
				}
				else if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty())
				{
					// Any non-empty ENQ_DETAILS counts as a submitted enquiry; this type has no
					// separate report status column.
					searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}
				else
				{
					searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}		
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	
		
	}
	/**
	 * Stranger roll status (type 16), with no FIR link lookup. Verification on the roll entry
	 * decides first, then SHO remarks, then the latest enquiry's details, then whether an officer
	 * is set.
	 */
	private void getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int registrationType) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		// For each stranger_num, enq2 holds only the enquiry row with the highest strang_eo_srno,
		// found by joining the enquiry table to its per-number maximum. distinct removes repeated
		// result rows.
		String complaintStatusQuery = "select distinct sr.STRANGER_NUM,"
				+ "sr.IS_VERIFIED,"
				+ "ps_staff_info.person_full_name,"
				+ "sr.YEAR,"
				+ "sr.record_created_on,"
				+ "reg_type.REG_TYPE_DESCRIPTION, "
				+ " sr.REMARKS_BY_SHO,enq2.enq_details, sr.ENQ_OFFICER_ID  "
				+ "from  t_stranger_roll sr "
				
				+ "left join (select enq.stranger_num,"
				+ "enq.enq_details from t_stranger_roll_enquiry enq  inner join"
				+ "(select max(strang_eo_srno) as strang_eo_srno, "
				+ "stranger_num from t_stranger_roll_enquiry group by stranger_num ) enq1 on  enq.stranger_num = enq1.stranger_num "
				+ "and enq.strang_eo_srno = enq1.strang_eo_srno) as enq2  "
				+ "on sr.stranger_num = enq2.stranger_num  "
				
				+ "left join m_registration_types reg_type on reg_type.lang_cd=sr.lang_cd and reg_type.reg_type_cd=?  "
				+ "left join m_ps_staff_info ps_staff_info "
				+ "on ps_staff_info.PS_STAFF_CD=sr.ENQ_OFFICER_ID and ps_staff_info.lang_cd=sr.LANG_CD  "
				+ "where sr.LANG_CD=? ";
		
		if(!regNo.equals("")){
			complaintStatusQuery = complaintStatusQuery +" AND  substr(sr.STRANGER_NUM,length(sr.STRANGER_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
			complaintStatusQuery = complaintStatusQuery + " AND Date(sr.record_created_on) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			complaintStatusQuery = complaintStatusQuery + " AND Date (sr.record_created_on) <='" + toDate + "'";
		}
		
		complaintStatusQuery = complaintStatusQuery + " order by sr.STRANGER_NUM desc ";
		psmt = con.prepareStatement(complaintStatusQuery);
		psmt.setInt(1, registrationType);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(3, "%" + regNo + "%");
		}
		
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("STRANGER_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
			searchAndQueryDTO.setRegYear(rs.getString("YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			
			// An IS_VERIFIED of Y or N overrides every other column, so a verified entry reports
			// no officer name.
			if("Y".equalsIgnoreCase(rs.getString("IS_VERIFIED") ))
			{
				searchAndQueryDTO.setStatusKey("SROLL_VERIFIED_1");
			}
			else if("N".equalsIgnoreCase(rs.getString("IS_VERIFIED") ))
			{
				searchAndQueryDTO.setStatusKey("SROLL_VERIFIED_2");
			}
			else if(rs.getString("REMARKS_BY_SHO") != null && !rs.getString("REMARKS_BY_SHO").isEmpty()){
				// REMARKS_BY_SHO, ENQ_DETAILS and ENQ_OFFICER_ID count only when non-null and
				// non-empty; a null in any of them moves on to the next test.
				searchAndQueryDTO.setStatusKey("SROLL_SHO_COMMENT");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}
				else if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty())
				{
					searchAndQueryDTO.setStatusKey("SROLL_EQY_SUBMITTED");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}
				else if(rs.getString("ENQ_OFFICER_ID") != null && !rs.getString("ENQ_OFFICER_ID").isEmpty())
				{
					searchAndQueryDTO.setStatusKey("SROLL_EO_ASSIGNED");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}
				else
				{
					// Entries with none of these columns set get the generic submitted key, which
					// the fire incident fallback reuses.
					searchAndQueryDTO.setStatusKey("SROLL_SUBMITTED");
				}
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	
	}
	
/**
 * Fire incident status (type 13, other case type 6 for links). A FIR link wins. Otherwise,
 * non-empty REMARKS with ACTION_TAKEN equal to one of the common property values Register_FIR,
 * Register_NCR or Close_the_complaint picks a review key. Failing that, enquiry details decide,
 * then an assigned officer.
 */
private void getFireIncidentStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
		LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int registrationType) throws SQLException, Exception {
	jalvoviaLogger.log(6, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
	PreparedStatement psmt  = null;
	ResultSet rs  = null;
		String complaintStatusQuery ="select fi.FIRE_INCIDENT_NUM,"
				+ "ps_staff_info.person_full_name,"
				+ "fi.record_created_on,"
				+ "reg_type.REG_TYPE_DESCRIPTION, "
			    + "fi.ENQ_OFFICER_ID,"
				+ "fi.REMARKS,"
				+ "fi.ACTION_TAKEN,"
				+ "fi.ENQ_DETAILS   "
				+ "from  t_fire_incident fi  "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=fi.lang_cd "
				+ "and reg_type.reg_type_cd=?  "
				+ "left join m_ps_staff_info ps_staff_info "
				+ "on ps_staff_info.PS_STAFF_CD=fi.ENQ_OFFICER_ID "
				+ "and ps_staff_info.lang_cd=fi.LANG_CD  "
				+ "where fi.LANG_CD=?";
		
		if(!regNo.equals("")){
			complaintStatusQuery = complaintStatusQuery +" AND  substr(fi.FIRE_INCIDENT_NUM,length(fi.FIRE_INCIDENT_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
			complaintStatusQuery = complaintStatusQuery + " AND Date(fi.record_created_on) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			complaintStatusQuery = complaintStatusQuery + " AND Date (fi.record_created_on) <='" + toDate + "'";
		}
		
		complaintStatusQuery = complaintStatusQuery + " order by fi.FIRE_INCIDENT_NUM desc ";
		psmt = con.prepareStatement(complaintStatusQuery);
		psmt.setInt(1, registrationType);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(3, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("FIRE_INCIDENT_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
			// The year is the first four characters of record_created_on's text, so the column
			// must be non-null and begin with a four-digit year.
			searchAndQueryDTO.setRegYear(rs.getString("record_created_on").substring(0, 4));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			String linkedToFirNo = this.isRegistrationModuleLinkedTOFIR( searchAndQueryDTO.getRegNo(), loggedInUserDto.getLanguageId(), con, searchAndQueryDTO,registrationType);		
			if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
			{
				searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			}
				else if(rs.getString("REMARKS") != null && !rs.getString("REMARKS").isEmpty() && CCTNSAPP.getCommonProperties().getProperty("Register_FIR").equalsIgnoreCase(rs.getString("ACTION_TAKEN")) )
				{
					// When REMARKS is non-empty, ACTION_TAKEN is compared case-insensitively with
					// the value stored under each property key. Each key must be present in the
					// common properties, because equalsIgnoreCase is called on that value.
					searchAndQueryDTO.setStatusKey("FIR_INCIDENT_REVIEW_1");
			   }
				else if(rs.getString("REMARKS") != null && !rs.getString("REMARKS").isEmpty() && CCTNSAPP.getCommonProperties().getProperty("Register_NCR").equalsIgnoreCase(rs.getString("ACTION_TAKEN")) )
				{
					searchAndQueryDTO.setStatusKey("FIR_INCIDENT_REVIEW_2");
				}
				else if(rs.getString("REMARKS") != null && !rs.getString("REMARKS").isEmpty() && CCTNSAPP.getCommonProperties().getProperty("Close_the_complaint").equalsIgnoreCase(rs.getString("ACTION_TAKEN")) )
				{
					searchAndQueryDTO.setStatusKey("FIR_INCIDENT_REVIEW_3");
				}
				else if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty() && (rs.getString("REMARKS") == null || rs.getString("REMARKS").isEmpty()) )
				{
					// Reached when REMARKS is empty or null, or when REMARKS is set but
					// ACTION_TAKEN matches none of the three values; only the first case reports
					// enquiry details.
					searchAndQueryDTO.setStatusKey("FIR_INCIDENT_ENQ");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}
				else if(rs.getString("ENQ_OFFICER_ID") != null && !rs.getString("ENQ_OFFICER_ID").isEmpty())
				{
					searchAndQueryDTO.setStatusKey("FIR_INCIDENT_OFFICER_ASSIGNED");
					searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
				}
				else
				{
					// Reuses the stranger roll key SROLL_SUBMITTED when nothing else applies.
					searchAndQueryDTO.setStatusKey("SROLL_SUBMITTED");
				}		
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	
	}
/**
 * NCR status (type 6). The dispatcher passes 6 for the reg_type_cd parameter; this method does not
 * call the FIR link lookup.
 */
private void getNCRStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
		LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode ) throws SQLException, Exception {
	jalvoviaLogger.log(6, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
	PreparedStatement psmt  = null;
	ResultSet rs  = null;
		// IFNULL turns a missing final report or officer into '', which the "".equals tests below
		// rely on. The final report join has no group by, so an NCR with several t_final_report
		// rows yields one DTO per row.
		String ncrStatusQuery = "select ncr.NCR_REG_NUM,"
				+ "ps_staff_info.person_full_name,"
				+ "IFNULL(fr.FINAL_REP_SRNO,'') FINAL_REP_SRNO,"
				+ "ncr.record_created_on,"
				+ "reg_type.REG_TYPE_DESCRIPTION,"
				+ "IFNULL(ncr.EO_CD,'') EO_CD,ncr.ENQ_STATUS  "
				+ "from  t_ncr_registration ncr "
				+ "left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=ncr.lang_cd and reg_type.reg_type_cd=? "
				+ "left join m_ps_staff_info ps_staff_info "
				+ "on ps_staff_info.PS_STAFF_CD=ncr.EO_CD " 
				+ " and ps_staff_info.lang_cd=99 " 
				+ " left join t_final_report fr on fr.NCR_REG_NUM=ncr.NCR_REG_NUM and fr.LANG_CD=ncr.LANG_CD "
				+ "where ncr.LANG_CD=? ";
		
		if(!regNo.equals("")){
			ncrStatusQuery = ncrStatusQuery +" AND  substr(ncr.NCR_REG_NUM,length(ncr.NCR_REG_NUM)-3,4) like ?";
			}
		if(fromDate != null)
			{
			ncrStatusQuery = ncrStatusQuery + " AND Date(ncr.record_created_on) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			ncrStatusQuery = ncrStatusQuery + " AND Date (ncr.record_created_on) <='" + toDate + "'";
		}
		
		ncrStatusQuery = ncrStatusQuery + " order by ncr.NCR_REG_NUM desc ";
		psmt = con.prepareStatement(ncrStatusQuery);
		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(3, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("NCR_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
			// As for fire incidents, the year is cut from the first four characters of
			// record_created_on.
			searchAndQueryDTO.setRegYear(rs.getString("record_created_on").substring(0, 4));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			// A final report outranks an assigned officer, and only the under-investigation key
			// records the officer name.
			if(!"".equals(rs.getString("FINAL_REP_SRNO"))) {
				searchAndQueryDTO.setStatusKey("NCR_FINAL_REP_SUB");
			}else if(!"".equals(rs.getString("EO_CD"))){
				searchAndQueryDTO.setStatusKey("NCR_UNDER_INVESTIGATION");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}else{
				searchAndQueryDTO.setStatusKey("NCR_REGISTERED");
			}
			searchQueryDTOList.add(searchAndQueryDTO);			
		}		
	
		
	}
	/**
	 * UAP listing (type 10): t_property_info rows with PROPERTY_RELATED_TO 'UAP', one per seizure
	 * number, all reported with the single UAP_Registered key.
	 */
	private void getUAPStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo,Date fromDate,Date toDate) throws SQLException, Exception 
	{
		jalvoviaLogger.log(6, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
		PreparedStatement psmt  = null;
		ResultSet rs  = null;
		// The type code 10 is written into the SQL, so only the language (index 1) and the
		// optional number pattern (index 2) are bound. The number filter works on the last four
		// characters of seizure_num.
		String ncrStatusQuery ="select p.malkhana_srno,p.seizure_num,p.record_created_on,p.record_created_by,reg_type.reg_type_description from t_property_info p "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=p.lang_cd and reg_type.reg_type_cd=10 "
				+ " where p.lang_cd = ? and p.PROPERTY_RELATED_TO = 'UAP' ";
		
		if(!regNo.equals("")){
			ncrStatusQuery = ncrStatusQuery +" AND  substr(p.seizure_num,length(p.seizure_num)-3,4) like ?";
			}
		if(fromDate != null)
			{
			ncrStatusQuery = ncrStatusQuery + " AND Date(p.record_created_on) >='" + fromDate + "'";
			}
		if(toDate != null)
		{
			ncrStatusQuery = ncrStatusQuery + " AND Date (p.record_created_on) <='" + toDate + "'";
		}
		
		// Grouping by seizure_num collapses the property rows of one seizure, so each seizure
		// appears once in the result.
		ncrStatusQuery = ncrStatusQuery + " group by seizure_num order by seizure_num ";
		psmt = con.prepareStatement(ncrStatusQuery);
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(2, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();	
		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();
			searchAndQueryDTO.setRegNo(rs.getString("seizure_num"));
			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
			searchAndQueryDTO.setRegYear(rs.getString("record_created_on").substring(0, 4));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));
			searchAndQueryDTO.setStatusKey("UAP_Registered");
			// record_created_by fills the current officer slot, because this query selects no
			// officer column.
			searchAndQueryDTO.setCurrentIOEO(rs.getString("record_created_by"));
			
			searchQueryDTOList.add(searchAndQueryDTO);			
		}
	}
	
}
