/*
 * Finds registrations of one chosen kind and turns each matching row into a SearchAndQueryDTO.
 * Each DTO carries a status key or status text, the officers involved and any linked number.
 * getStatusOfRegistrationList opens one connection and uses the numeric registration type to pick
 * a single get...StatusList method, which appends to a list shared with the caller. Each list
 * method starts from a base query, adds optional filters for the number and the from and to dates,
 * and binds the language id of the logged-in user. It then walks the rows and calls the is...
 * helpers on the same connection to settle a status. Within each method, the order of the if/else
 * branches fixes which status wins when several conditions hold.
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.searchandquery.SearchAndQueryDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Relies on helpers inherited from JalvoviaBaseDao: getNonTransactionConnection, getConnection,
 * closeConnection and releaseJDBCResources. Its only own field is the logger.
 */
public class SearchAndQueryDAO extends JalvoviaBaseDao {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchAndQueryDAO.class.getName());

	/**
	 * Method is used to get status of registration
	 * 
	 * @param regTypeCD
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param loggedInUserDto
	 * @return
	 */
	public List<SearchAndQueryDTO> getStatusOfRegistrationList(String regTypeCD, String regNo, Date fromDate,
			Date toDate, LoggedInUserDto loggedInUserDto) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStatusOfRegistrationList(String regTypeCD, String regNo, Date fromDate, Date toDate, LoggedInUserDto loggedInUserDto)");

		// The list is created before the try block, so the caller still gets a list when a lookup
		// throws. That list is empty, or holds only the rows added before the failure.
		List<SearchAndQueryDTO> searchQueryDTOList = new ArrayList<>();

		Connection con = null;

		try {

			// This one connection is passed down to the chosen list method and to every helper
			// that method calls.
			con = getNonTransactionConnection();
			// Integer.valueOf throws NumberFormatException for a null or non-numeric code. The
			// catch below absorbs it, so such input returns an empty list.
			int regTypeCode = Integer.valueOf(regTypeCD);

			// Only the listed codes have a lookup. Any other value, for example 5, 8 or 12,
			// reaches default and yields an empty list.
			switch (regTypeCode) {

			case 1:
				getFIRStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;

			case 2:
				getMissingPersonStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;

			case 3:
				// Some methods also receive regTypeCode. They bind it to the reg_type join and,
				// where used, pass it to isRegistrationModuleLinkedTOFIR to choose the
				// other_case_type_cd. Here it is 3.
				getMLCStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate, regTypeCode);
				break;

			case 4:
				// The UIDB lookup takes no regTypeCode, because its query fixes reg_type_cd=4
				// inside the SQL.
				getUidbStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;

			case 6:
				getNCRStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate, regTypeCode);
				break;

			case 7:
				getLostPropertyStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,
						regTypeCode);
				break;

			case 9:
				// Complaints take no regTypeCode; their query fixes reg_type_cd=9.
				getComplaintStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;

			case 10:
				// The UAP lookup fixes reg_type_cd=10 in its SQL and filters on
				// PROPERTY_RELATED_TO.
				getUAPStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;

			case 11:
				getMissingCattleStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,
						regTypeCode);
				break;

			case 13:
				getFireIncidentStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,
						regTypeCode);
				break;

			case 15:
				getUIFPStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate, regTypeCode);
				break;

			case 16:
				getStrangerRollStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate,
						regTypeCode);
				break;

			case 84:
				// The dead animal lookup fixes reg_type_cd=84 in its SQL.
				getDeadAnimalCaseStatusList(con, searchQueryDTOList, loggedInUserDto, regNo, fromDate, toDate);
				break;

			default:
				// nothing to do
				break;
			}

		} catch (Exception e) {
			// Any exception from a list method ends the switch here. The partly filled list is
			// still returned below.
			e.printStackTrace();
			closeConnection(con);
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} finally {
			// The finally block closes the connection on every path, including after the catch.
			closeConnection(con);
		}

		return searchQueryDTOList;

	}

	/**
	 * Method to get complaint status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getComplaintStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate) throws SQLException, Exception {

		// Complaint rows are matched by a suffix of the registration number. Each row's status
		// comes from the latest enquiry, the enquiry one serial below it, linking data and
		// transfer flags.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getComplaintStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		PreparedStatement previousEOPsmt = null;

		ResultSet rs = null;

		ResultSet previousEORs = null;

		// compl_enq is the enquiry with the highest COMPL_EO_SRNO for the complaint and language.
		// The two correlated subselects read enq_rep_status and reassign_reason from the row at
		// max(COMPL_EO_SRNO)-1. COMPL_EO_SRNO is itself returned reduced by one. Officer names
		// come from m_ps_staff_info rows with lang_cd 99. Linked complaint numbers are joined
		// through t_complaint_linking.
		String complaintStatusQuery = "SELECT " + "compl_reg.TRANSFER_FLAG," + "compl_reg.TRANSFER_STATE_CD,"
				+ "(select enq_rep_status from t_complaint_enquiry_info "
				+ "where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1 " + "from t_complaint_enquiry_info "
				+ " where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM " + " and lang_cd= compl_reg.lang_Cd ) and COMPL_REG_NUM = compl_reg.COMPL_REG_NUM and lang_cd = compl_reg.lang_Cd) as enq_rep_status,"

				+ "(select reassign_reason from t_complaint_enquiry_info " + "where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1 "
				+ " from t_complaint_enquiry_info " + " where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM "
				+ " and lang_cd= compl_reg.lang_Cd ) and COMPL_REG_NUM = compl_reg.COMPL_REG_NUM and lang_cd = compl_reg.lang_Cd) as reassign_reason,"

				+ " compl_reg.COMPL_REG_NUM,IFNULL(compl_enq.REMARK_PEND_OFFICE_CD,'') as REMARK_PEND_OFFICE_CD,compl_enq.COMPL_EO_SRNO-1 as COMPL_EO_SRNO,compl_enq.RECORD_CREATED_ON,"
				+ "compl_enq.RECORD_UPDATED_ON,compl_reg.COMPL_YEAR,reg_type.reg_type_description,compl_reg.COMPL_REG_DT,ps_staff_info.PERSON_FULL_NAME as ASSIGNED_IO,"

				+ "compl_enq.ENQ_REP_STATUS,compl_enq.ASSIGN_Action,compl_enq.ASSIGN_EO_CD ,compl_enq.IS_ENQ_REP_SUBMIT,compl_enq.END_ACTION,linking.COMPL_REG_NUM_2,compl_reg.LINKED_FLAG "
				+ ",GROUP_CONCAT(linking.COMPL_REG_NUM_2),compl_reg.LINKED_FLAG,linking.RECORD_STATUS,compl_reg.LINKED_COMPL_NUM "

				+ " FROM t_complaint_reg_info compl_reg "

				+ "left join t_complaint_enquiry_info compl_enq "
				+ "on compl_enq.COMPL_REG_NUM=compl_reg.COMPL_REG_NUM "
				+ "and compl_enq.COMPL_EO_SRNO =(select max(COMPL_EO_SRNO)  from t_complaint_enquiry_info where COMPL_REG_NUM=compl_reg.COMPL_REG_NUM and lang_cd=compl_reg.lang_cd) "
				+ "and compl_enq.lang_cd=compl_reg.lang_cd "

				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.EO_CD and ps_staff_info.lang_cd=99 "
				+ "left join t_complaint_linking linking on linking.COMPL_REG_NUM_1=compl_reg.COMPL_REG_NUM and linking.lang_cd=compl_reg.lang_cd "

				+ "left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=compl_reg.lang_cd and reg_type.reg_type_cd=9 "

				+ " where compl_reg.lang_cd=? ";

		// Leading zeros are stripped before matching, at most two. For example "0045" becomes "45"
		// and "0123" becomes "123". Only the "00" branch removes two, so "00012" becomes "012".
		if (!regNo.equals("")) {
			if (regNo.startsWith("00")) {
				regNo = regNo.substring(2);
			}
			else if (regNo.startsWith("0")) {
				regNo = regNo.substring(1);
			}

			// Unlike the other lookups, the number is matched as a suffix of the whole
			// COMPL_REG_NUM. The value bound below is "%" + regNo, so "45" matches any number
			// ending in 45.
			complaintStatusQuery = complaintStatusQuery + " AND compl_reg.COMPL_REG_NUM like ?";
		}
		if (fromDate != null) {
			// fromDate is added as a quoted literal in java.sql.Date's yyyy-mm-dd form. Both
			// bounds are inclusive on the date part of COMPL_REG_DT.
			complaintStatusQuery = complaintStatusQuery + " AND Date (compl_reg.COMPL_REG_DT) >='" + fromDate + "'";
		}
		if (toDate != null) {
			complaintStatusQuery = complaintStatusQuery + " AND Date (compl_reg.COMPL_REG_DT) <='" + toDate + "'";
		}

		// Grouping gives one row per complaint number. This also collapses the several rows that
		// the linking join can produce.
		complaintStatusQuery = complaintStatusQuery + " group by compl_reg.COMPL_REG_NUM";

		psmt = con.prepareStatement(complaintStatusQuery);

		// Placeholder 1 is always the language. Placeholder 2 exists only when a number filter was
		// appended, so the two regNo checks must stay in step.
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(2, "%" + regNo);
		}
		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("COMPL_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("COMPL_REG_DT"));
			searchAndQueryDTO.setRegYear(rs.getString("COMPL_YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("reg_type_description"));

			// Precedence is END_ACTION 1, 2, 3 first, then the linked flag, then no ASSIGN_Action,
			// then a submitted report, rejection, reassignment and plain assignment. getInt
			// returns 0 for SQL NULL, so a missing END_ACTION matches none of 1, 2 or 3.
			if (rs.getInt("END_ACTION") == 1) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_REGISTER_FIR");
			} else if (rs.getInt("END_ACTION") == 2) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_REGISTER_NCR");
			} else if (rs.getInt("END_ACTION") == 3) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_CLOSED");
			} else if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG"))) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(rs.getString("LINKED_COMPL_NUM"));
			}

			else if (rs.getString("ASSIGN_Action") == null) {
				// A transfer is reported only when TRANSFER_FLAG is Y or T, case-insensitive, and
				// TRANSFER_STATE_CD is exactly "0".
				if (("Y".equalsIgnoreCase(rs.getString("TRANSFER_FLAG"))
								|| "T".equalsIgnoreCase(rs.getString("TRANSFER_FLAG")))
								&& "0".equalsIgnoreCase(rs.getString("TRANSFER_STATE_CD"))) {
					searchAndQueryDTO.setStatusKey("Complaint_Transferred");
				}

				else if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG"))) {
					searchAndQueryDTO.setStatusKey("COMPL_STATUS_LINKED");
					searchAndQueryDTO.setLinkedRegNo(rs.getString("LINKED_COMPL_NUM"));
				} else {
					// With no ASSIGN_Action, no qualifying transfer and no link, the key
					// FIR_FINAL_FORM_SUBMITTED is used.
					searchAndQueryDTO.setStatusKey("FIR_FINAL_FORM_SUBMITTED");
				}
			} else if ("Y".equalsIgnoreCase(rs.getString("IS_ENQ_REP_SUBMIT")) && rs.getInt("END_ACTION") != 3
					&& rs.getInt("END_ACTION") != 1 && rs.getInt("END_ACTION") != 2) {

				searchAndQueryDTO.setStatusKey("COMPL_STATUS_ER_SUBMITTED");
				// For a submitted report, the shown date is RECORD_UPDATED_ON and the current
				// officer is the name joined from EO_CD of the latest enquiry.
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));

				// The previous officer is read from the enquiry row whose serial equals
				// COMPL_EO_SRNO, already reduced by one in the main query. The name is joined
				// through that row's ASSIGN_EO_CD.
				String previousEO = "select compl_enq.RECORD_CREATED_ON ,ps_staff_info.PERSON_FULL_NAME as Previous_EO "
						+ "from t_complaint_enquiry_info compl_enq "
						+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.ASSIGN_EO_CD and ps_staff_info.lang_cd=99 "
						+ "where compl_enq.COMPL_EO_SRNO=? and compl_enq.lang_cd=?";

				previousEOPsmt = con.prepareStatement(previousEO);
				previousEOPsmt.setString(1, rs.getString("COMPL_EO_SRNO"));
				previousEOPsmt.setInt(2, loggedInUserDto.getLanguageId());

				previousEORs = previousEOPsmt.executeQuery();
				// If several rows match the serial and language, each overwrites previousIOEO, so
				// the last row read wins.
				while (previousEORs.next()) {

					searchAndQueryDTO.setPreviousIOEO(previousEORs.getString("Previous_EO"));
				}

			}

			else if ("R".equalsIgnoreCase(rs.getString("enq_rep_status"))) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_REPORT_REJECTED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
				searchAndQueryDTO.setRejectionDate(rs.getString("RECORD_CREATED_ON"));
			} else if (rs.getString("reassign_reason") != null) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_EO_REASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));

				// This lookup differs from the one above in joining the staff name on EO_CD
				// instead of ASSIGN_EO_CD.
				String previousEO = "select compl_enq.RECORD_CREATED_ON ,ps_staff_info.PERSON_FULL_NAME  as Previous_EO "
						+ "from t_complaint_enquiry_info compl_enq "
						+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.EO_CD and ps_staff_info.lang_cd=99 "
						+ "where compl_enq.COMPL_EO_SRNO=? and compl_enq.lang_cd=?";

				previousEOPsmt = con.prepareStatement(previousEO);
				previousEOPsmt.setString(1, rs.getString("COMPL_EO_SRNO"));
				previousEOPsmt.setInt(2, loggedInUserDto.getLanguageId());

				previousEORs = previousEOPsmt.executeQuery();
				while (previousEORs.next()) {
					searchAndQueryDTO.setPreviousIOEO(previousEORs.getString("Previous_EO"));
				}

			} else if (rs.getString("IS_ENQ_REP_SUBMIT") == null && rs.getString("reassign_reason") == null) {
				searchAndQueryDTO.setStatusKey("COMPL_STATUS_EO_ASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGNED_IO"));
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
			}

			// Every fetched complaint row is added, whether or not a status key was found.
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);
	}

	/**
	 * Method to get missing person status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getMissingPersonStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate) throws SQLException, Exception {

		// Missing person status comes from the registration's ENQ_CLOSURE_ACTION, how many
		// reassignments exist, and two helper lookups on the latest enquiry.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMissingPersonStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		PreparedStatement previousEOPsmt = null;

		ResultSet rs = null;

		ResultSet previousEORs = null;

		// enq is the enquiry with the highest MPERSON_ENQ_SRNO. enq1 joins every enquiry that has
		// a REASSIGN_EO_CD, and the group by turns those rows into reassign_count. m_action
		// supplies the closure action text. currentEO is the name joined from the latest enquiry's
		// EO_CD.
		String missingStatusQuery = "select reg.MPERSON_REG_NUM,reg.REG_YEAR,reg.MPERS_REG_DT,reg_type.reg_type_description ,"
				+ "reg.ENQ_CLOSURE_ACTION,enq.enq_details,ps_staff_info.PERSON_FULL_NAME as currentEO,m_action.MISSING_PERSON_ACTION,count(enq1.MPERSON_REG_NUM) "
				+ "as reassign_count,enq.RECORD_CREATED_ON  from t_missing_person_registration reg "
				+ "left join t_missing_person_enquiry enq on enq.MPERSON_REG_NUM=reg.MPERSON_REG_NUM and enq.MPERSON_ENQ_SRNO=(select max(MPERSON_ENQ_SRNO) "
				+ "from t_missing_person_enquiry where MPERSON_REG_NUM=reg.MPERSON_REG_NUM) and enq.LANG_CD=reg.LANG_CD "
				+ "left join m_missing_person_action m_action on m_action.MISSING_PERSON_ACTION_CD=reg.ENQ_CLOSURE_ACTION and m_action.LANG_CD=reg.LANG_CD "
				+ "left join t_missing_person_enquiry enq1 on enq1.MPERSON_REG_NUM=reg.MPERSON_REG_NUM and enq1.REASSIGN_EO_CD "
				+ "is  not null and enq1.LANG_CD=reg.LANG_CD "
				+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=enq.EO_CD and ps_staff_info.lang_cd=99 "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=reg.lang_cd and reg_type.reg_type_cd=2 "
				+ "where reg.LANG_CD=? ";

		if (!regNo.equals("")) {

			// The filter looks only at the last four characters of the number. For "MP20190123"
			// that is "0123", and a search for "12" matches because the bound pattern below is
			// "%12%".
			missingStatusQuery = missingStatusQuery
					+ " AND  substr(reg.MPERSON_REG_NUM,length(reg.MPERSON_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			missingStatusQuery = missingStatusQuery + " AND Date (reg.MPERS_REG_DT) >='" + fromDate + "'";
		}
		if (toDate != null) {
			missingStatusQuery = missingStatusQuery + " AND Date (reg.MPERS_REG_DT) <='" + toDate + "'";
		}
		missingStatusQuery = missingStatusQuery + " group by  reg.MPERSON_REG_NUM";

		psmt = con.prepareStatement(missingStatusQuery);

		// Placeholder 1 is the language. Placeholder 2 is bound only when the number filter was
		// added.
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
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

			// A registration counts as registered only when nothing was reassigned, the closure
			// action is 1 and the latest enquiry has no details. With action 1 and enquiry details
			// present, control falls through to the helper checks further down.
			if (rs.getInt("reassign_count") == 0 && rs.getInt("enq_closure_action") == 1
					&& rs.getString("enq.enq_details") == null) {

				searchAndQueryDTO.setStatusKey("MISSING_PERS_REGISTERED");

				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("MPERS_REG_DT"));

				searchAndQueryDTO.setCurrentIOEO(rs.getString("currentEO"));

			}

			else if (rs.getInt("reassign_count") > 0 && rs.getInt("enq_closure_action") == 1) {

				searchAndQueryDTO.setStatusKey("MISSING_PERS_REASSIGNED");

				searchAndQueryDTO.setCurrentIOEO(rs.getString("currentEO"));
			}

			else if (rs.getInt("enq_closure_action") == 2) {

				searchAndQueryDTO.setStatusKey("MISSING_PERS_CLOSED_UNTRACED");

				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
			} else if (rs.getInt("enq_closure_action") == 3) {
				searchAndQueryDTO.setStatusKey("MISSING_PERS_CLOSED_Found");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("RECORD_CREATED_ON"));
			}
			else if (isMPEnquiryReportSubmitted(searchAndQueryDTO.getRegNo(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, searchAndQueryDTO))
			{
				searchAndQueryDTO.setStatusKey("MISSING_PERS_ENQ_SUBMITTED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("currentEO"));
			} else if (isMPEnquiryReviewed(searchAndQueryDTO.getRegNo(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, searchAndQueryDTO)) {
				// isMPEnquiryReviewed has already written the approved or rejected key into the
				// DTO. Only a log entry is needed here.
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Enquiry report reviewed status is shown");
			}

			// if the enquiry officer was reassigned, show the previous officer and the
			// reassignment date
			if (rs.getInt("reassign_count") > 0) {

				// This picks the highest-serial enquiry that carries a REASSIGN_EO_CD for this
				// number. Its officer name and REASSIGN_EO_DT replace any date set above.
				String previousEO = "select ps_staff_info.PERSON_FULL_NAME as Previous_EO,enq.REASSIGN_EO_DT  "
						+ "from t_missing_person_enquiry enq "
						+ "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=enq.EO_CD and ps_staff_info.lang_cd=99 "
						+ "where enq.MPERSON_ENQ_SRNO=(select max(MPERSON_ENQ_SRNO) from  t_missing_person_enquiry " + " where REASSIGN_EO_CD is not null and  MPERSON_REG_NUM=?"
						+ ") and enq.LANG_CD=?";

				previousEOPsmt = con.prepareStatement(previousEO);
				previousEOPsmt.setString(1, rs.getString("MPERSON_REG_NUM"));
				previousEOPsmt.setInt(2, loggedInUserDto.getLanguageId());

				previousEORs = previousEOPsmt.executeQuery();
				// If several rows come back, the last one read sets both the previous officer and
				// the date.
				while (previousEORs.next()) {
					searchAndQueryDTO.setPreviousIOEO(previousEORs.getString("Previous_EO"));
					searchAndQueryDTO.setAssignedSubmitDate(previousEORs.getString("REASSIGN_EO_DT"));
				}
			}

			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);
	}

	/**
	 * Method to get UIDB status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getUidbStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate) throws SQLException, Exception {

		// UIDB status is built as comma-separated text from m_fir_status entries, not as a single
		// key. It joins FIR linking, enquiry action, reassignment, panchnama, postmortem and
		// waiver fragments.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUidbStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		// This loads the status texts of the user's language, keyed by fir_status_cd, excluding
		// code 0. The fragments below read it by code.
		String statusQuery = "select fir_status_cd, fir_status_type from m_fir_status where lang_cd = '"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and fir_status_cd <> '0'";
		PreparedStatement psmt1 = con.prepareStatement(statusQuery);
		ResultSet rs1 = psmt1.executeQuery();

		Map<Integer, String> statusMap = new HashMap<>();

		while (rs1.next()) {

			// HashMap.put means a repeated fir_status_cd keeps the text of the last row read.
			statusMap.put(rs1.getInt("fir_status_cd"), rs1.getString("fir_status_type"));
		}

		// dbe2 is the enquiry with the highest UIDB_EO_SRNO, and dbe1 is the second newest by
		// record_created_on, because LIMIT 1,1 skips the newest. tpost is the postmortem with the
		// highest DB_PM_SRNO. IS_UPDATED is Y when RECORD_UPDATED_ON is set. IS_ENQUIRY_RELATED is
		// N when not updated, or when the latest enquiry predates the update and has no end
		// action; otherwise it is Y.
		String uidbStatusQuery = "select reg_type.REG_TYPE_DESCRIPTION, d.DB_INQUEST_NUM, "
				+ "d.INQUEST_DT, d.REG_YEAR as UIDB_YEAR, d.IS_PM_WAIVER_REQUEST,d.PM_WAIVER_ACTION,d.LINKED_FIR_NUM,d.RECORD_CREATED_ON,"
				+ "d.RECORD_UPDATED_ON, d.IS_PANCHNAMA_ADDED, tpost.IS_SENT_FOR_PM, tpost.PM_REP_NUM, "

				+ "if(d.RECORD_UPDATED_ON is null,'N','Y') as IS_UPDATED, "
				+ "if(d.RECORD_UPDATED_ON is null,'N',if((dbe2.RECORD_CREATED_ON < d.RECORD_UPDATED_ON) AND dbe2.ENQ_END_ACTION_CD is null,'N','Y')) as IS_ENQUIRY_RELATED, "

				+ "mps1.PERSON_FULL_NAME as ASSIGN_EO_CD," + "dbe2.ENQ_END_ACTION_CD," + "mps2.PERSON_FULL_NAME as REASSIGN_EO_CD,"
				+ "dbe1.ENQ_DETAILS," + "mda.db_action_taken," + "fir.REG_YEAR as FIR_REG_YEAR "

				+ "from " + "t_dead_body_registration d " + "left join " + " t_dead_body_enquiry dbe2 "
				+ "on dbe2.LANG_CD=d.LANG_CD " + "and dbe2.UIDB_EO_SRNO=(select max(UIDB_EO_SRNO) from "
				+ "t_dead_body_enquiry where DB_INQUEST_NUM=d.DB_INQUEST_NUM)" + "left join t_dead_body_enquiry dbe1 "
				+ "on dbe1.LANG_CD=d.LANG_CD " + "and dbe1.UIDB_EO_SRNO=(select UIDB_EO_SRNO from "
				+ "t_dead_body_enquiry where DB_INQUEST_NUM=d.DB_INQUEST_NUM order by record_created_on desc limit 1,1)" + " "
				+ "left join t_dead_body_postmortem tpost "
				+ "on tpost.DB_INQUEST_NUM =d.DB_INQUEST_NUM " + "and tpost.lang_cd=d.Lang_cd "
				+ "and  tpost.DB_PM_SRNO =((select max(DB_PM_SRNO) from t_dead_body_postmortem tp where tp.DB_INQUEST_NUM = d.DB_INQUEST_NUM)) "
				+ "LEFT JOIN m_deadbody_action mda on mda.db_action_cd= dbe2.ENQ_END_ACTION_CD and mda.lang_cd=dbe2.lang_cd "
				+ "left join t_fir_registration fir on fir.fir_reg_num = d.LINKED_FIR_NUM and fir.lang_cd = d.lang_cd "

				+ "left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=d.lang_cd " + "and reg_type.reg_type_cd=4 "

				+ "left join m_ps_staff_info mps1 " + "on mps1.PS_STAFF_CD=dbe2.ASSIGN_EO_CD and mps1.LANG_CD=99 "
				+ "left join m_ps_staff_info mps2 " + "on mps2.PS_STAFF_CD=dbe1.ASSIGN_EO_CD "
				+ "and mps2.LANG_CD=99 " + "where " + "d.LANG_CD=?";

		if (!regNo.equals("")) {
			// As in the other lookups, the number filter looks only at the last four characters of
			// DB_INQUEST_NUM.
			uidbStatusQuery = uidbStatusQuery + " AND substring(d.DB_INQUEST_NUM,length(d.DB_INQUEST_NUM)-3,4) like ?";
		}

		if (fromDate != null) {
			uidbStatusQuery = uidbStatusQuery + " AND Date (d.INQUEST_DT) >='" + fromDate + "'";
		}
		if (toDate != null) {
			uidbStatusQuery = uidbStatusQuery + " AND Date (d.INQUEST_DT) <='" + toDate + "'";
		}

		uidbStatusQuery = uidbStatusQuery + " group by d.DB_INQUEST_NUM";

		PreparedStatement psmt = con.prepareStatement(uidbStatusQuery);

		// Placeholder 1 is the language. Placeholder 2 exists only with the number filter.
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(2, "%" + regNo + "%");
		}

		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("DB_INQUEST_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("INQUEST_DT"));

			searchAndQueryDTO.setRegYear(rs.getString("UIDB_YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			// ASSIGN_EO_CD is an alias for the officer name of the latest enquiry, not a code.
			searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGN_EO_CD"));

			// Each fragment is appended with " ," after it, and the trailing comma is trimmed once
			// at the end.
			StringBuilder status = new StringBuilder();

			// isFirLinked suppresses the enquiry-action fragments and the non-linked defaults.
			// isActionTaken suppresses everything after an end action 1 or 2.
			boolean isFirLinked = false;
			boolean isActionTaken = false;

			// add FIR linking message to status
			if (rs.getString("LINKED_FIR_NUM") != null) {

				String FIR_linking_msg = statusMap.get(97);

				String fir_reg_num = JALVOVIAUtil.getLastNDigit(rs.getString("LINKED_FIR_NUM"), 4) + " / " + rs.getString("UIDB_YEAR");

				// replaceAll treats its first argument as a regex and the replacement text as a
				// pattern, so a '$' or '\' in fir_reg_num would be interpreted rather than copied.
				// The replacement is JALVOVIAUtil.getLastNDigit of LINKED_FIR_NUM with 4, then " / ",
				// then UIDB_YEAR of this record.
				FIR_linking_msg = FIR_linking_msg.replaceAll("@FIR_REG_NUM", fir_reg_num);

				status.append(FIR_linking_msg).append(" ,");
				isFirLinked = true;
			}

			// check if the registration has been updated after it was created
			if ("Y".equalsIgnoreCase(rs.getString("IS_UPDATED"))) {

				// related status of enquiry to status variable if any enquiry step in done
				if ("Y".equalsIgnoreCase(rs.getString("IS_ENQUIRY_RELATED")) && !isFirLinked) {

					// End action "1" appends the text for code 94 and "2" appends code 95. Either
					// one marks the action as taken, so no reassignment, panchnama, postmortem or
					// waiver text follows.
					if ("1".equals(rs.getString("ENQ_END_ACTION_CD"))) {
						status.append(statusMap.get(94)).append(" ,");
						isActionTaken = true;

					} else if ("2".equals(rs.getString("ENQ_END_ACTION_CD"))) {
						status.append(statusMap.get(95)).append(" ,");
						isActionTaken = true;
					}
				}

				if (!isActionTaken) {

					// add to status if the dead body case is reassigned to another enquiry officer
					if (rs.getString("REASSIGN_EO_CD") != null
							&& !rs.getString("REASSIGN_EO_CD").equalsIgnoreCase(rs.getString("ASSIGN_EO_CD"))
							&& "Y".equalsIgnoreCase(rs.getString("IS_ENQUIRY_RELATED"))) {

						status.append(statusMap.get(96)).append(" ,");
						searchAndQueryDTO.setPreviousIOEO(rs.getString("REASSIGN_EO_CD"));
					}

					// Pancha nama details added
					if (rs.getString("RECORD_UPDATED_ON") != null
							&& "Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))) {
						status.append(statusMap.get(90)).append(" ,");
					}

					// postmortem report received, otherwise sent for postmortem
					if (rs.getString("PM_REP_NUM") != null) {
						status.append(statusMap.get(92)).append(" ,");
					} else if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM"))) {
						status.append(statusMap.get(91)).append(" ,");
					}
				}
			}

			// When no action was taken, the rules are: not linked with a waiver requested and no
			// waiver action gives code 89. Not linked otherwise gives code 59. Linked with a
			// pending waiver gives code 93. Linked otherwise adds nothing more.
			if (!isActionTaken) {
				// PM Waiver requested
				if ("Y".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST"))
						&& rs.getString("PM_WAIVER_ACTION") == null && !isFirLinked) {
					status.append(statusMap.get(89)).append(" ,");
				} else if (!isFirLinked) {
					status.append(statusMap.get(59)).append(" ,");
				} else if ("Y".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST"))
						&& rs.getString("PM_WAIVER_ACTION") == null) {
					status.append(statusMap.get(93)).append(" ,");
				}

			}

			// The text is never empty here. A linked row has the linking fragment, an action row
			// has 94 or 95, and any other row gets 89 or 59. Only the last comma is removed, so "A
			// ,B ," becomes "A ,B " with the space kept.
			status.deleteCharAt(status.length() - 1);
			searchAndQueryDTO.setStatus(status.toString());
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}

	/**
	 * This opens its own connection through getConnection, separate from the caller's. It maps
	 * PS_STAFF_CD to PERSON_FULL_NAME from lang_cd 99 rows. On SQLException it logs and returns
	 * whatever was read, possibly nothing, after JALVOVIAUtil.sortHashMap.
	 */
	private Map<String, String> getPSStaffMap() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRegistrationType()");
		Map<String, String> psStaffMap = new HashMap<>();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement smt = null;

		try {
			con = getConnection();
			String comboItemQuery = "SELECT PS_STAFF_CD,PERSON_FULL_NAME FROM m_ps_staff_info where lang_cd=99  ";

			smt = con.prepareStatement(comboItemQuery);
			rs = smt.executeQuery();

			while (rs.next()) {
				// A repeated PS_STAFF_CD keeps the name from the last row read.
				psStaffMap.put(rs.getString("PS_STAFF_CD"), rs.getString("PERSON_FULL_NAME"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return new JALVOVIAUtil().sortHashMap(psStaffMap);
	}

	/**
	 * Method to get FIR Status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getFIRStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate) throws SQLException, Exception {

		// FIR status is decided from a timeline column that ranks the newest of final report,
		// crime detail, reassignment and link, plus special FIR status values.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUidbStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// The staff map is loaded once per call. IO codes from each row become names through a
		// lookup, and an unknown code yields null.
		Map<String, String> psStaffMap = getPSStaffMap();

		// F_C_R_L says which event is newest: 0 for the final report, 1 for crime detail, 2 for
		// reassignment, 3 for link. A missing final report, reassignment or link date counts as
		// 1900-01-01, so it never wins. Every comparison is strict, and crime detail is used
		// without a default. A tie, or no crime detail row, can therefore leave F_C_R_L null.
		String firStatusQuery = "select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,reg_type.REG_TYPE_DESCRIPTION,"
				+ "fir_reg.REG_DT , fir_reassign.ASSIGN_IO_CD,fir_reassign.REASSIGN_IO_CD,fir_reassign.REASSIGN_DT,GROUP_CONCAT(distinct fir_link.FIR_REG_NUM_2) "
				+ "as linked,fir_link.FIR_LINK_DT,fir_link.FIR_LINK_STATUS, RIGHT(max(crm_detail.CRM_DETAIL_SRNO),2) as invetsigation ,max(crm_detail.RECORD_CREATED_ON) "
				+ "as CRIME_DT,RIGHT(final_rep.FINAL_REP_SRNO,2) as final_form ,"
				+ "max(final_rep.RECORD_CREATED_ON) as FINAL_FORM_DT ,final_rep.INVTG_STATUS_CD , fir_reg.fir_status, "
				+ "case when (IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>max(crm_detail.RECORD_CREATED_ON) && IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> "
				+ "IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') &&  IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> "
				+ "IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 0 "
				+ " when (max(crm_detail.RECORD_CREATED_ON)>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  && max(crm_detail.RECORD_CREATED_ON)> "
				+ "IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 1 "
				+ "when (IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  &&  "
				+ "IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON) && "
				+ "IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')) then 2"
				+" when (IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  &&  "
				+ "IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON) && "
				+ "IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(fir_reassign.REASSIGN_DT),'1900-01-01 00:00:00')) then 3 "
				+ " end as F_C_R_L"

				+ " from t_fir_registration  fir_reg"

				+ " left join t_fir_re_assign fir_reassign on fir_reassign.ASSIGN_IO_SRNO=(select IF(RIGHT(max(ASSIGN_IO_SRNO)-1,2)='00',max(ASSIGN_IO_SRNO),max(ASSIGN_IO_SRNO)-1)from t_fir_re_assign where FIR_REG_NUM=fir_reg.FIR_REG_NUM) and fir_reassign.LANG_CD=fir_reg.LANG_CD "

				+ "left join t_fir_link  fir_link " + "on fir_link.FIR_REG_NUM_1=fir_reg.FIR_REG_NUM "
				+ "and fir_link.LANG_CD=fir_reg.LANG_CD "

				+ " left join t_final_report final_rep " + "on final_rep.FINAL_REP_SRNO=(select max(FINAL_REP_SRNO) from "
				+ " t_final_report where FIR_REG_NUM=fir_reg.FIR_REG_NUM ) " + " and final_rep.FIR_REG_NUM=fir_reg.FIR_REG_NUM "
				+ "and final_rep.LANG_CD=fir_reg.LANG_CD "

				+ " left join t_crime_detail crm_detail " + "on  crm_detail.FIR_REG_NUM=fir_reg.FIR_REG_NUM "
				+ " and crm_detail.LANG_CD=fir_reg.LANG_CD "

				+ " left join m_registration_types reg_type " + "on reg_type.lang_cd=fir_reg.lang_cd "
				+ " and reg_type.reg_type_cd=1 " + "where fir_reg.LANG_CD=? " + "and  fir_reg.FIR_STATUS != 2 "

				// exclude FIRs with an approved link of type 2
				+ "and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from "
				+ "t_fir_link where ifnull(fir_link_status,'') = 'A' and link_type_cd = 2)  "

				// do not show secret FIR status
				 + "and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0)";

		// Only the last four characters of FIR_REG_NUM are searched, with the pattern "%" + regNo
		// + "%".
		if (!regNo.equals("")) {
			firStatusQuery = firStatusQuery
					+ " AND substring(fir_reg.FIR_REG_NUM,length(fir_reg.FIR_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			firStatusQuery = firStatusQuery + " AND Date (fir_reg.REG_DT) >='" + fromDate + "'";
		}
		if (toDate != null) {
			firStatusQuery = firStatusQuery + " AND Date (fir_reg.REG_DT) <='" + toDate + "'";
		}
		// Grouping per FIR lets max() collapse the crime detail and final report rows.
		// invetsigation and final_form hold the last two characters of the highest crime detail
		// serial and of the final report serial, so "00" stands for a serial ending in 00.
		firStatusQuery = firStatusQuery + " group by fir_reg.FIR_REG_NUM";

		psmt = con.prepareStatement(firStatusQuery);

		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(2, "%" + regNo + "%");
		}

		// Each FIR row then passes the role filter below before a DTO is created.
		rs = psmt.executeQuery();

		while (rs.next()) {

			// users with role 2 skip FIRs for which isSpecialCellOfficer holds
			boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loggedInUserDto);

			if (loggedInUserDto.getRoleCodeList().contains(2)
					&& (isSpecialCellOfficer || !loggedInUserDto.getRoleCodeList().contains(2))) {
				continue;
			}

			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("FIR_REG_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("REG_DT"));

			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			// ASSIGN_IO_CD comes from the re-assign row chosen by the join. That row is
			// max(ASSIGN_IO_SRNO)-1, unless that value ends in 00, in which case it is max itself.
			// For example, a max of 105 picks 104, and a max of 101 picks 101.
			searchAndQueryDTO.setCurrentIOEO(psStaffMap.get(rs.getString("ASSIGN_IO_CD")));

			// fir_status 103 and 104 are checked before the timeline, so they override any other
			// state.
			if ("103".equalsIgnoreCase(rs.getString("fir_status"))) {
				searchAndQueryDTO.setStatusKey("FIR_Withdrawn_By_Government");
			} else if ("104".equalsIgnoreCase(rs.getString("fir_status"))) {
				searchAndQueryDTO.setStatusKey("FIR_Duplicate_Status");
			} else if ("0".equals(rs.getString("F_C_R_L")) && (rs.getString("final_form") != null)
					&& !rs.getString("final_form").equals("00")) {

				if (rs.getInt("INVTG_STATUS_CD") == 1) {
					searchAndQueryDTO.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_SUBMITTED");
				} else if (rs.getInt("INVTG_STATUS_CD") == 2) {
					searchAndQueryDTO.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_UNDER_INVEST");
				}

			} else if ("1".equals(rs.getString("F_C_R_L")) && !"00".equals(rs.getString("invetsigation"))) {
				searchAndQueryDTO.setStatusKey("FIR_UNDER_INVEST");

			} else if (("3".equals(rs.getString("F_C_R_L"))) && (rs.getString("linked") != null)
					&& "R".equalsIgnoreCase(rs.getString("FIR_LINK_STATUS"))) {
				searchAndQueryDTO.setStatusKey("FIR_LINK_R");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
				searchAndQueryDTO.setLinkedRegNo(rs.getString("linked"));
				searchAndQueryDTO.setLinkedDate(rs.getString("REG_DT"));
			} else if (("3".equals(rs.getString("F_C_R_L"))) && rs.getString("linked") != null) {
				searchAndQueryDTO.setStatusKey("FIR_LINK");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
				searchAndQueryDTO.setLinkedRegNo(rs.getString("linked"));
			} else if (("2".equals(rs.getString("F_C_R_L"))) && (rs.getString("REASSIGN_IO_CD") != null)) {
				searchAndQueryDTO.setStatusKey("FIR_REASSIGNED");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("REASSIGN_DT"));
				searchAndQueryDTO.setCurrentIOEO(psStaffMap.get(rs.getString("REASSIGN_IO_CD")));
				searchAndQueryDTO.setPreviousIOEO(psStaffMap.get(rs.getString("ASSIGN_IO_CD")));
			} else {
				searchAndQueryDTO.setStatusKey("FIR_REGISTERED");
				searchAndQueryDTO.setAssignedSubmitDate(rs.getString("REG_DT"));
			}

			searchQueryDTOList.add(searchAndQueryDTO);

		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}

	/**
	 * Method to get UIFP status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getUIFPStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {

		// UIFP status comes mainly from helper lookups on the latest enquiry; only the
		// registration's own number, year, date and eo_cd are read here.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUIFPStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// reg_type_cd is a placeholder bound to regTypeCode, which is 15 when called from the
		// dispatcher.
		String uifpStatusQuery = "select uif.UNIDENT_REG_NUM,uif.eo_cd,uif.REG_YEAR,uif.RECORD_CREATED_ON,reg_type.REG_TYPE_DESCRIPTION " + " from "
				+ " t_unidentified_person uif " + " left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=uif.lang_cd " + "and reg_type.reg_type_cd=? " + "where uif.LANG_CD=?";
		if (!regNo.equals("")) {
			uifpStatusQuery = uifpStatusQuery
					+ " AND  substr(uif.UNIDENT_REG_NUM,length(uif.UNIDENT_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			uifpStatusQuery = uifpStatusQuery + " AND Date (uif.RECORD_CREATED_ON) >='" + fromDate + "'";
		}
		if (toDate != null) {
			uifpStatusQuery = uifpStatusQuery + " AND Date (uif.RECORD_CREATED_ON) <='" + toDate + "'";
		}

		// There is no group by, so each registration row yields one DTO, newest number first.
		uifpStatusQuery = uifpStatusQuery + " order by uif.UNIDENT_REG_NUM desc ";

		psmt = con.prepareStatement(uifpStatusQuery);

		// The placeholders are ordered as registration type, language, then the number pattern
		// when it is present.
		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}
		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("UNIDENT_REG_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("RECORD_CREATED_ON"));

			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			String linkedToFirNo = isRegistrationModuleLinkedTOFIR(searchAndQueryDTO.getRegNo(),
					loggedInUserDto.getLanguageId(), con, searchAndQueryDTO, regTypeCode);

			// Precedence is FIR link, reviewed enquiry, changed officer, submitted report, then
			// plain assignment. The reviewed and changed helpers set the officer values
			// themselves.
			if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
				searchAndQueryDTO.setStatusKey("UIFP_FIR_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			}

			else if (isEnquiryReviewed(searchAndQueryDTO.getRegNo(), CCTNSAPP.getLoggedInUserDto().getLanguageId(),
					con, searchAndQueryDTO)) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Enquiry report reviewed status is shown");
			}

			else if (isEnquiryOfficerChanged(searchAndQueryDTO.getRegNo(), CCTNSAPP.getLoggedInUserDto().getLanguageId(),
					con, searchAndQueryDTO)) {
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_OFFICER_REASSIGNED");
			}

			else if (isEnquiryReportSubmitted(searchAndQueryDTO.getRegNo(), CCTNSAPP.getLoggedInUserDto().getLanguageId(),
					con, searchAndQueryDTO)) {
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
			}

			else {
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				// In the default branch the current officer is the raw eo_cd value of the
				// registration, not a name.
				searchAndQueryDTO.setCurrentIOEO(rs.getString("eo_cd"));
			}
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);
	}

	/**
	 * Method to check if enquiry report is submittted or not
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return flag
	 * @throws SQLException
	 */
	private boolean isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// This matches only the enquiry with the highest UIFP_EO_SRNO that has details but no
		// action_taken_cd.
		String query = "select en.assign_eo_cd from t_unidentified_person_enquiry en left join t_unidentified_person up "
				+ "on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd "
				+ "where en.UNIDENT_REG_NUM=? and en.lang_cd=? and en.enq_details is not null and en.action_taken_cd is null "
				+ "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO)  FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);

		rs = psmt.executeQuery();

		while (rs.next()) {
			// A non-empty assign_eo_cd makes the result true and is stored as the current officer.
			// With several rows, the last qualifying one wins.
			if (rs.getString("assign_eo_cd") != null && !rs.getString("assign_eo_cd").isEmpty()) {
				flag = true;
				searchAndQueryDto.setCurrentIOEO(rs.getString("assign_eo_cd"));
			}
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

		return flag;
	}

	

	/**
	 * Method is used to check  is enquiry report submitted or not for missing person
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return flag
	 * @throws SQLException
	 */
	private boolean isMPEnquiryReportSubmitted(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// regNum and lang_cd are each bound twice, at positions 1 and 3 and at 2 and 4, because
		// the subquery restricts the max serial to the same number and language.
		String query ="select enq.enq_details , enq.action_taken_cd from t_missing_person_enquiry enq "
				+" where MPERSON_REG_NUM = ? and  lang_cd = ? "
				+" and MPERSON_ENQ_SRNO = (SELECT max(MPERSON_ENQ_SRNO) from t_missing_person_enquiry"
				+" where MPERSON_REG_NUM = ? and lang_cd = ?)";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		psmt.setString(3, regNum);
		psmt.setInt(4, lang_cd);
		rs = psmt.executeQuery();

		while (rs.next()) {
			// The result is true when the latest enquiry has non-empty details and no
			// action_taken_cd. The DTO is not changed here.
			if (rs.getString("enq_details") != null && !rs.getString("enq_details").isEmpty()&&
					rs.getString("action_taken_cd") ==null) {
				flag = true;
			}
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

		return flag;
	}

	

	/**
	 * Method is used to reviewed or not for missing person
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return flag
	 * @throws SQLException
	 */
	private boolean isMPEnquiryReviewed(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryReviewed(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDto)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// This uses the same latest-serial selection as isMPEnquiryReportSubmitted, with four
		// placeholders.
		String query = "select ACTION_TAKEN_CD from t_missing_person_enquiry  "
				+ "where MPERSON_REG_NUM = ? "
				+ "and lang_cd = ? "
				+ "and  MPERSON_ENQ_SRNO = (SELECT max(MPERSON_ENQ_SRNO)"
				+ " from t_missing_person_enquiry"
				+ " where MPERSON_REG_NUM = ? "
				+ " and lang_cd = ?)";
		

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		psmt.setString(3, regNum);
		psmt.setInt(4, lang_cd);
		rs = psmt.executeQuery();

		while (rs.next()) {
			// Any non-empty ACTION_TAKEN_CD counts as reviewed. "A", in any case, gives the
			// approved key; every other value gives the rejected key.
			if (rs.getString("ACTION_TAKEN_CD") != null && !rs.getString("ACTION_TAKEN_CD").isEmpty()) {
				flag = true;
				if ("A".equalsIgnoreCase(rs.getString("action_taken_cd"))) {
					searchAndQueryDto.setStatusKey("MISSING_PERS_STATUS_ER_REVIEWED_APPROVED");
					
				 } 
				else {
					searchAndQueryDto.setStatusKey("MISSING_PERS_STATUS_ER_REVIEWED_REJECTED");
				}
			}
		}

		return flag;
	}
	
	/**
	 * Method to check if enquiry is reviewed or not
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return flag
	 * @throws SQLException
	 */
	private boolean isEnquiryReviewed(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryReviewed(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDto)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// This matches the highest-serial enquiry whose action_taken_cd is not null.
		String query = "select en.assign_eo_cd, en.action_taken_cd from t_unidentified_person_enquiry en left join "
				+ "t_unidentified_person up on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd "
				+ "where en.UNIDENT_REG_NUM=? and en.lang_cd=? and en.action_taken_cd is not null "
				+ "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO)  FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();

		while (rs.next()) {
			// Both the officer code and the action must be non-empty. The officer code becomes the
			// current officer, and "A" selects approved while anything else selects rejected.
			if (rs.getString("assign_eo_cd") != null && !rs.getString("assign_eo_cd").isEmpty() && rs.getString("action_taken_cd") != null
					&& !rs.getString("action_taken_cd").isEmpty()) {
				flag = true;
				searchAndQueryDto.setCurrentIOEO(rs.getString("assign_eo_cd"));
				if ("A".equalsIgnoreCase(rs.getString("action_taken_cd"))) {
					searchAndQueryDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_APPROVED");
				} else {
					searchAndQueryDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_REJECTED");
				}
			}
		}

		return flag;
	}

	/**
	 * Method to get is enquiry officer changed or not
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return flag
	 * @throws SQLException
	 */
	private boolean isEnquiryOfficerChanged(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryOfficerChanged(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDto)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// en1 is the enquiry with the highest UIFP_EO_SRNO. en2 is the second newest by
		// record_created_on, because LIMIT 1,1 skips the first. Their assign_eo_cd values are
		// compared below.
		String query = "select en1.assign_eo_cd as assign_eo_cd, en2.assign_eo_cd as reassign_eo_cd "
				+ "from t_unidentified_person up "
				+ "left join  t_unidentified_person_enquiry en1 on en1.LANG_CD=up.LANG_CD "
				+ "and en1.UIFP_EO_SRNO=(select max(UIFP_EO_SRNO) from t_unidentified_person_enquiry where UNIDENT_REG_NUM=up.UNIDENT_REG_NUM) "
				+ "left join t_unidentified_person_enquiry en2 on en2.LANG_CD=up.LANG_CD "
				+ "and en2.UIFP_EO_SRNO=(select UIFP_EO_SRNO from "
				+ "t_unidentified_person_enquiry where UNIDENT_REG_NUM=up.UNIDENT_REG_NUM order by record_created_on desc limit 1,1) "
				+ "where up.UNIDENT_REG_NUM=? and up.lang_cd=? ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();

		while (rs.next()) {
			// A change is reported only when both codes are non-empty and differ ignoring case.
			// For example, "A12" against "a12" counts as no change. The newer code becomes current
			// and the older one previous.
			if (rs.getString("assign_eo_cd") != null && rs.getString("reassign_eo_cd") != null
					&& !rs.getString("assign_eo_cd").isEmpty() && !rs.getString("reassign_eo_cd").isEmpty()
					&& !rs.getString("assign_eo_cd").equalsIgnoreCase(rs.getString("reassign_eo_cd"))) {
				flag = true;
				searchAndQueryDto.setCurrentIOEO(rs.getString("assign_eo_cd"));
				searchAndQueryDto.setPreviousIOEO(rs.getString("reassign_eo_cd"));
			}
		}

		return flag;
	}

	/**
	 * Method to get lost property status list
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getLostPropertyStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {

		// Lost property status uses the FIR link check and the registration's own enquiry columns,
		// without separate enquiry lookups.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLostPropertyStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// The officer name is joined from lp.eo_cd through staff rows with lang_cd 99.
		String lostPropertyStatusQuery = "select lp.LOST_PROP_REG_NUM,ps_staff_info.person_full_name,lp.REG_YEAR,lp.Lost_DT,reg_type.REG_TYPE_DESCRIPTION, "
				+ "lp.ENQ_REP_STATUS,lp.ENQ_DETAILS  " + " from " + " t_lost_property_registration lp "
				+ " left join m_registration_types reg_type " + "on reg_type.lang_cd=lp.lang_cd "
				+ "and reg_type.reg_type_cd=? " + " left join m_ps_staff_info ps_staff_info "
				+ " on ps_staff_info.PS_STAFF_CD=lp.eo_cd  " + " and ps_staff_info.lang_cd=99 "
				+ "where lp.LANG_CD=?";

		if (!regNo.equals("")) {
			lostPropertyStatusQuery = lostPropertyStatusQuery
					+ " AND  substr(lp.LOST_PROP_REG_NUM,length(lp.LOST_PROP_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			lostPropertyStatusQuery = lostPropertyStatusQuery + " AND Date (lp.Lost_DT) >='" + fromDate + "'";
		}
		if (toDate != null) {
			lostPropertyStatusQuery = lostPropertyStatusQuery + " AND Date (lp.Lost_DT) <='" + toDate + "'";
		}
		lostPropertyStatusQuery = lostPropertyStatusQuery + " order by lp.LOST_PROP_REG_NUM desc ";

		psmt = con.prepareStatement(lostPropertyStatusQuery);

		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}

		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("LOST_PROP_REG_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("Lost_DT"));

			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			// regTypeCode 7 maps to other_case_type_cd 9 inside the link check.
			String linkedToFirNo = isRegistrationModuleLinkedTOFIR(searchAndQueryDTO.getRegNo(),
					loggedInUserDto.getLanguageId(), con, searchAndQueryDTO, regTypeCode);

			if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
				searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			}

			else if (rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()) {
				if ("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))) {
					searchAndQueryDTO.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
				} else if ("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))) {
					searchAndQueryDTO.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
				}
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else {
				// The fallback reuses the UIFP assigned key.
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);
	}

	/**
	 * Method to get MLC status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getMLCStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {

		// MLC status is decided from the FIR link, ACTION_TAKEN_CD and IS_MLC_REP_PENDING.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMLCStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// The officer name is joined from REASSIGN_EO_CD with the MLC row's own language, not
		// lang_cd 99. m_mlc_action supplies the action text, which is read but not used below.
		String mlcStatusQuery = "select mlc.MLC_REG_NUM,mlc.IS_MLC_REP_PENDING,ps_staff_info.person_full_name,mlc.REG_YEAR,mlc.record_created_on,reg_type.REG_TYPE_DESCRIPTION, "
				+ " mlc.ACTION_TAKEN_CD,m.mlc_action from " + " t_mlc_reg mlc " + " left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=mlc.lang_cd " + "and reg_type.reg_type_cd=? " + " left join m_ps_staff_info ps_staff_info "
				+ " on ps_staff_info.PS_STAFF_CD=mlc.REASSIGN_EO_CD " + " and ps_staff_info.lang_cd= mlc.LANG_CD "
				+ " left join m_mlc_action m on m.MLC_ACTION_CD = mlc.ACTION_TAKEN_CD and m.LANG_CD = mlc.LANG_CD "
				+ "where mlc.LANG_CD=?";

		if (!regNo.equals("")) {
			mlcStatusQuery = mlcStatusQuery
					+ " AND  substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			mlcStatusQuery = mlcStatusQuery + " AND Date (mlc.record_created_on) >='" + fromDate + "'";
		}
		if (toDate != null) {
			mlcStatusQuery = mlcStatusQuery + " AND Date (mlc.record_created_on) <='" + toDate + "'";
		}
		mlcStatusQuery = mlcStatusQuery + " order by mlc.MLC_REG_NUM desc ";

		psmt = con.prepareStatement(mlcStatusQuery);

		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}

		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("MLC_REG_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));

			searchAndQueryDTO.setRegYear(rs.getString("REG_YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			String linkedToFirNo = isRegistrationModuleLinkedTOFIR(searchAndQueryDTO.getRegNo(),
					loggedInUserDto.getLanguageId(), con, searchAndQueryDTO, regTypeCode);

			if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {

				// A linked MLC reuses the lost-property linked key.
				searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");

				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			} else if (rs.getInt("action_taken_cd") == 1) {
				searchAndQueryDTO.setStatusKey("MLC_Register_FIR");

				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else if ("N".equalsIgnoreCase(rs.getString("IS_MLC_REP_PENDING"))) {

				searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_SUBMITTED");

				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}

			else {
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			}
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);
	}

	/**
	 * Method to check if registration module is linked to FIR
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDTO
	 * @param registrationType
	 * @return
	 * @throws SQLException
	 */
	private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDTO, int registrationType) throws SQLException {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");

		String fir_num = null;
		PreparedStatement psmt = null;

		ResultSet rs = null;

		// The registration type is mapped to the other_case_type_cd used in t_fir_link_other_case:
		// 3→1, 11→8, 15→5, 7→9, 13→6. Any other type stays 0.
		int regLinkedToCd = 0;

		if (registrationType == 3) { // for MLC
			regLinkedToCd = 1;
		} else if (registrationType == 11) { // for Missing Cattle
			regLinkedToCd = 8;
		} else if (registrationType == 15) { // for UIFP
			regLinkedToCd = 5;
		} else if (registrationType == 7) { // for lost property
			regLinkedToCd = 9;
		} else if (registrationType == 13) { // for fire incident
			regLinkedToCd = 6;
		}

		// The mapped code is an int, so it is written straight into the SQL. Number and language
		// use placeholders 1 and 2.
		String query = "select fir_reg_num,record_created_on from t_fir_link_other_case  "
				+ "where other_case_num=? and other_case_type_cd=" + regLinkedToCd
				+ "  and lang_cd=? ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();

		// Each row overwrites both the FIR number and the linked date, so with several links the
		// last row read wins. The linked date is set even when the caller ignores the link.
		while (rs.next()) {
			fir_num = rs.getString("fir_reg_num");
			searchAndQueryDTO.setLinkedDate(rs.getString("record_created_on"));
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

		// The result is null when no link row exists. Callers also treat an empty string as not
		// linked.
		return fir_num;
	}

	/**
	 * Method to get missing cattle status
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getMissingCattleStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {
		// Missing cattle follows the UIFP pattern: a FIR link first, then helper checks on the
		// cattle enquiry table.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMissingCattleStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		String missingCattleStatusQuery = "select mc.CATTLE_REG_NUM,mc.ENQ_DETAILS,mc.ENQ_OFFICER_ID,mc.YEAR,mc.CATTLE_REG_DT,mc.IS_FIR_REGISTER,reg_type.REG_TYPE_DESCRIPTION" + " from "
				+ " t_missing_cattle_registration mc " + " left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=mc.lang_cd " + "and reg_type.reg_type_cd=? " + "where mc.LANG_CD=?";

		if (!regNo.equals("")) {
			missingCattleStatusQuery = missingCattleStatusQuery
					+ " AND  substr(mc.CATTLE_REG_NUM,length(mc.CATTLE_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			missingCattleStatusQuery = missingCattleStatusQuery + " AND Date (mc.CATTLE_REG_DT) >='" + fromDate + "'";
		}
		if (toDate != null) {
			missingCattleStatusQuery = missingCattleStatusQuery + " AND Date (mc.CATTLE_REG_DT) <='" + toDate + "'";
		}

		missingCattleStatusQuery = missingCattleStatusQuery + " order by mc.CATTLE_REG_NUM desc ";

		psmt = con.prepareStatement(missingCattleStatusQuery);

		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}

		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("CATTLE_REG_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("CATTLE_REG_DT"));

			searchAndQueryDTO.setRegYear(rs.getString("YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			String linkedToFirNo = isRegistrationModuleLinkedTOFIR(searchAndQueryDTO.getRegNo(),
					loggedInUserDto.getLanguageId(), con, searchAndQueryDTO, regTypeCode);

			// Precedence is link, reviewed, officer changed, report submitted, then assigned. The
			// reviewed and changed helpers set the officers and keys themselves.
			if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
				searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			}

			else if (isEnquiryReviewedForMissingCattle(searchAndQueryDTO.getRegNo(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, searchAndQueryDTO)) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Enquiry report reviewed status is shown in search and view");
			}

			else if (isEnquiryOfficerChangedForMissingCattle(searchAndQueryDTO.getRegNo(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, searchAndQueryDTO)) {
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_OFFICER_REASSIGNED");
			}

			else if (isEnquiryReportSubmittedForMissingCattle(searchAndQueryDTO.getRegNo(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, searchAndQueryDTO)) {
				// A submitted report with IS_FIR_REGISTER Y reuses the complaint key for FIR
				// registration; otherwise the UIFP submitted key is used.
				if (rs.getString("IS_FIR_REGISTER") != null && !rs.getString("IS_FIR_REGISTER").isEmpty()
						&& "Y".equalsIgnoreCase(rs.getString("IS_FIR_REGISTER"))) {
					searchAndQueryDTO.setStatusKey("COMPL_STATUS_REGISTER_FIR");
				}

				else {
					searchAndQueryDTO.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				}

			}

			else {
				searchAndQueryDTO.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				// The default branch shows ENQ_OFFICER_ID as stored, not a joined name.
				searchAndQueryDTO.setCurrentIOEO(rs.getString("ENQ_OFFICER_ID"));
			}

			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}

	/**
	 * Method to check if enquiry report is submitted for missing cattle
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return
	 * @throws SQLException
	 */
	private boolean isEnquiryReportSubmittedForMissingCattle(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// This matches only the enquiry with the highest CATTLE_EO_SRNO that has details and no
		// action_taken_cd.
		String query = "select en.assign_eo_cd from t_missing_cattle_enquiry en left join t_missing_cattle_registration mcr "
				+ "on en.CATTLE_REG_NUM=mcr.CATTLE_REG_NUM and mcr.lang_cd=en.lang_cd "
				+ "where en.CATTLE_REG_NUM=? and en.lang_cd=? and en.enq_details is not null and en.action_taken_cd is null "
				+ "AND en.CATTLE_EO_SRNO IN (SELECT MAX(CATTLE_EO_SRNO)  FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = mcr.CATTLE_REG_NUM) ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);

		rs = psmt.executeQuery();

		while (rs.next()) {
			// A non-empty assign_eo_cd makes the result true and becomes the current officer. The
			// last qualifying row wins.
			if (rs.getString("assign_eo_cd") != null && !rs.getString("assign_eo_cd").isEmpty()) {
				flag = true;
				searchAndQueryDto.setCurrentIOEO(rs.getString("assign_eo_cd"));
			}
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

		return flag;
	}

	/**
	 * Method to check is enquiry is revieweed
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return
	 * @throws SQLException
	 */
	private boolean isEnquiryReviewedForMissingCattle(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryReviewed(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDto)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// This matches the highest-serial cattle enquiry whose action_taken_cd is set.
		String query = "select en.assign_eo_cd, en.action_taken_cd from t_missing_cattle_enquiry en left join "
				+ "t_missing_cattle_registration mcr on en.CATTLE_REG_NUM=mcr.CATTLE_REG_NUM and mcr.lang_cd=en.lang_cd "
				+ "where en.CATTLE_REG_NUM=? and en.lang_cd=? and en.action_taken_cd is not null "
				+ "AND en.CATTLE_EO_SRNO IN (SELECT MAX(CATTLE_EO_SRNO)  FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = mcr.CATTLE_REG_NUM) ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();

		while (rs.next()) {
			// "A", in any case, gives the approved key; any other non-empty action gives the
			// rejected key.
			if (rs.getString("assign_eo_cd") != null && !rs.getString("assign_eo_cd").isEmpty() && rs.getString("action_taken_cd") != null
					&& !rs.getString("action_taken_cd").isEmpty()) {
				flag = true;
				searchAndQueryDto.setCurrentIOEO(rs.getString("assign_eo_cd"));
				if ("A".equalsIgnoreCase(rs.getString("action_taken_cd"))) {
					searchAndQueryDto.setStatusKey("MISSING_CATTLE_STATUS_ER_REVIEWED_APPROVED");
				} else {
					searchAndQueryDto.setStatusKey("MISSING_CATTLE_ER_REVIEWED_REJECTED");
				}
			}
		}

		return flag;
	}

	/**
	 * Method to get is enquiry officer changed
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param searchAndQueryDto
	 * @return
	 * @throws SQLException
	 */
	private boolean isEnquiryOfficerChangedForMissingCattle(String regNum, int lang_cd, Connection con,
			SearchAndQueryDTO searchAndQueryDto) throws SQLException {

		boolean flag = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "insised isEnquiryOfficerChanged(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDto)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// en1 is the highest-serial enquiry and en2 the second newest by record_created_on, as in
		// isEnquiryOfficerChanged.
		String query = "select en1.assign_eo_cd as assign_eo_cd, en2.assign_eo_cd as reassign_eo_cd "
				+ "from t_missing_cattle_registration mcr "
				+ "left join  t_missing_cattle_enquiry en1 on en1.LANG_CD=mcr.LANG_CD "
				+ "and en1.CATTLE_EO_SRNO=(select max(CATTLE_EO_SRNO) from t_missing_cattle_enquiry where CATTLE_REG_NUM=mcr.CATTLE_REG_NUM) "
				+ "left join t_missing_cattle_enquiry en2 on en2.LANG_CD=mcr.LANG_CD "
				+ "and en2.CATTLE_EO_SRNO=(select CATTLE_EO_SRNO from "
				+ "t_missing_cattle_enquiry where CATTLE_REG_NUM=mcr.CATTLE_REG_NUM order by record_created_on desc limit 1,1) "
				+ "where mcr.CATTLE_REG_NUM=? and mcr.lang_cd=? ";

		psmt = con.prepareStatement(query);

		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();

		while (rs.next()) {
			// A change needs two non-empty codes that differ ignoring case. The newer code is
			// current and the older one previous.
			if (rs.getString("assign_eo_cd") != null && rs.getString("reassign_eo_cd") != null
					&& !rs.getString("assign_eo_cd").isEmpty() && !rs.getString("reassign_eo_cd").isEmpty()
					&& !rs.getString("assign_eo_cd").equalsIgnoreCase(rs.getString("reassign_eo_cd"))) {
				flag = true;
				searchAndQueryDto.setCurrentIOEO(rs.getString("assign_eo_cd"));
				searchAndQueryDto.setPreviousIOEO(rs.getString("reassign_eo_cd"));
			}
		}

		return flag;
	}

	/**
	 * Method to get Stranger Roll Status list
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {
		// Stranger roll status comes from verification, SHO remarks, the latest enquiry details
		// and the assigned officer, in that order.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// enq2 is a derived table that keeps, per stranger_num, the enquiry row with the highest
		// strang_eo_srno. The left join therefore adds at most the latest details. DISTINCT
		// removes repeated rows.
		String strangerRollStatusQuery = "select distinct sr.STRANGER_NUM,sr.IS_VERIFIED,ps_staff_info.person_full_name,sr.YEAR,sr.record_created_on,reg_type.REG_TYPE_DESCRIPTION, "
				+ " sr.REMARKS_BY_SHO,enq2.enq_details, sr.ENQ_OFFICER_ID " + " from "
				+ " t_stranger_roll sr left join (select enq.stranger_num,enq.enq_details from t_stranger_roll_enquiry enq "
				+ " inner join(select max(strang_eo_srno) as strang_eo_srno, stranger_num "
				+ "from t_stranger_roll_enquiry group by stranger_num ) enq1 on  enq.stranger_num = enq1.stranger_num "
				+ "and enq.strang_eo_srno = enq1.strang_eo_srno) as enq2 " + " on sr.stranger_num = enq2.stranger_num "

				+ " left join m_registration_types reg_type" + " on reg_type.lang_cd=sr.lang_cd"
				+ " and reg_type.reg_type_cd=?" + " left join m_ps_staff_info ps_staff_info"
				+ " on ps_staff_info.PS_STAFF_CD=sr.ENQ_OFFICER_ID and ps_staff_info.lang_cd=sr.LANG_CD" + " where "
				+ "sr.LANG_CD=? ";

		if (!regNo.equals("")) {
			strangerRollStatusQuery = strangerRollStatusQuery
					+ " AND  substr(sr.STRANGER_NUM,length(sr.STRANGER_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			strangerRollStatusQuery = strangerRollStatusQuery + " AND Date(sr.record_created_on) >='" + fromDate + "'";
		}
		if (toDate != null) {
			strangerRollStatusQuery = strangerRollStatusQuery + " AND Date (sr.record_created_on) <='" + toDate + "'";
		}
		strangerRollStatusQuery = strangerRollStatusQuery + " order by sr.STRANGER_NUM desc ";

		psmt = con.prepareStatement(strangerRollStatusQuery);

		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}

		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("STRANGER_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
			searchAndQueryDTO.setRegYear(rs.getString("YEAR"));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			// IS_VERIFIED Y or N decides first. Only when it is neither are the remarks, enquiry
			// details and officer checked in turn.
			if ("Y".equalsIgnoreCase(rs.getString("IS_VERIFIED"))) {
				searchAndQueryDTO.setStatusKey("SROLL_VERIFIED_1");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else if ("N".equalsIgnoreCase(rs.getString("IS_VERIFIED"))) {
				searchAndQueryDTO.setStatusKey("SROLL_VERIFIED_2");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else if (rs.getString("REMARKS_BY_SHO") != null && !rs.getString("REMARKS_BY_SHO").isEmpty()) {
				searchAndQueryDTO.setStatusKey("SROLL_SHO_COMMENT");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else if (rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()) {
				searchAndQueryDTO.setStatusKey("SROLL_EQY_SUBMITTED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else if (rs.getString("ENQ_OFFICER_ID") != null && !rs.getString("ENQ_OFFICER_ID").isEmpty()) {
				searchAndQueryDTO.setStatusKey("SROLL_EO_ASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else {
				// With no verification, remarks, details or officer, the submitted key is used and
				// no officer is set.
				searchAndQueryDTO.setStatusKey("SROLL_SUBMITTED");
			}

			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}

	/**
	 * Method to get Fire incident status list
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getFireIncidentStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {
		// Fire incident status is decided from the FIR link, then review remarks matched against
		// action names from the common properties, then enquiry details and the officer.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// The officer name is joined from ENQ_OFFICER_ID using the incident's own language, not
		// lang_cd 99.
		String fireIncidentStatusQuery = "select fi.FIRE_INCIDENT_NUM,ps_staff_info.person_full_name,fi.record_created_on,reg_type.REG_TYPE_DESCRIPTION, "
				+ "fi.ENQ_OFFICER_ID,fi.REMARKS,fi.ACTION_TAKEN,fi.ENQ_DETAILS " + " from " + " t_fire_incident fi "
				+ " left join m_registration_types reg_type " + "on reg_type.lang_cd=fi.lang_cd "
				+ "and reg_type.reg_type_cd=? " + " left join m_ps_staff_info ps_staff_info "
				+ " on ps_staff_info.PS_STAFF_CD=fi.ENQ_OFFICER_ID " + " and ps_staff_info.lang_cd=fi.LANG_CD "
				+ " where fi.LANG_CD=?";

		if (!regNo.equals("")) {
			fireIncidentStatusQuery = fireIncidentStatusQuery
					+ " AND  substr(fi.FIRE_INCIDENT_NUM,length(fi.FIRE_INCIDENT_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			fireIncidentStatusQuery = fireIncidentStatusQuery + " AND Date(fi.record_created_on) >='" + fromDate + "'";
		}
		if (toDate != null) {
			fireIncidentStatusQuery = fireIncidentStatusQuery + " AND Date (fi.record_created_on) <='" + toDate + "'";
		}
		fireIncidentStatusQuery = fireIncidentStatusQuery + " order by fi.FIRE_INCIDENT_NUM desc ";

		psmt = con.prepareStatement(fireIncidentStatusQuery);

		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}

		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("FIRE_INCIDENT_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));

			// The year is the first four characters of record_created_on's text, e.g. "yyyy" from
			// a "yyyy-mm-dd hh:mm:ss" value.
			searchAndQueryDTO.setRegYear(rs.getString("record_created_on").substring(0, 4));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));

			String linkedToFirNo = isRegistrationModuleLinkedTOFIR(searchAndQueryDTO.getRegNo(),
					loggedInUserDto.getLanguageId(), con, searchAndQueryDTO, regTypeCode);

			// Each review branch needs non-empty REMARKS. The Register_FIR, Register_NCR and
			// Close_the_complaint property values are compared with ACTION_TAKEN ignoring case, in
			// that order.
			if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
				searchAndQueryDTO.setStatusKey("LP_FIR_STATUS_LINKED");
				searchAndQueryDTO.setLinkedRegNo(linkedToFirNo);
			}

			else if (rs.getString("REMARKS") != null && !rs.getString("REMARKS").isEmpty()
					&& CCTNSAPP.getCommonProperties().getProperty("Register_FIR")
							.equalsIgnoreCase(rs.getString("ACTION_TAKEN"))) {
				searchAndQueryDTO.setStatusKey("FIR_INCIDENT_REVIEW_1");
			}

			else if (rs.getString("REMARKS") != null && !rs.getString("REMARKS").isEmpty()
					&& CCTNSAPP.getCommonProperties().getProperty("Register_NCR")
							.equalsIgnoreCase(rs.getString("ACTION_TAKEN"))) {
				searchAndQueryDTO.setStatusKey("FIR_INCIDENT_REVIEW_2");
			}

			else if (rs.getString("REMARKS") != null && !rs.getString("REMARKS").isEmpty()
					&& CCTNSAPP.getCommonProperties().getProperty("Close_the_complaint")
							.equalsIgnoreCase(rs.getString("ACTION_TAKEN"))) {
				searchAndQueryDTO.setStatusKey("FIR_INCIDENT_REVIEW_3");
			}

			else if (rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()
					&& (rs.getString("REMARKS") == null || rs.getString("REMARKS").isEmpty())) {
				// Enquiry details count only when REMARKS is null or empty, so remarks whose
				// action matched none of the three properties skip this branch.
				searchAndQueryDTO.setStatusKey("FIR_INCIDENT_ENQ");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else if (rs.getString("ENQ_OFFICER_ID") != null && !rs.getString("ENQ_OFFICER_ID").isEmpty()) {
				searchAndQueryDTO.setStatusKey("FIR_INCIDENT_OFFICER_ASSIGNED");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else {
				// The fallback reuses the stranger roll submitted key.
				searchAndQueryDTO.setStatusKey("SROLL_SUBMITTED");
			}
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}

	/**
	 * Method to get NCR status list
	 * 
	 * @param con
	 * @param searchQueryDTOList
	 * @param loggedInUserDto
	 * @param regNo
	 * @param fromDate
	 * @param toDate
	 * @param regTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getNCRStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate, int regTypeCode)
			throws SQLException, Exception {
		// NCR status depends on whether a final report exists, then whether an officer is set.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// IFNULL turns a missing final report serial or officer code into an empty string, so the
		// checks below compare against "" rather than testing for null.
		String ncrStatusQuery = "select ncr.NCR_REG_NUM,ps_staff_info.person_full_name,IFNULL(fr.FINAL_REP_SRNO,'') FINAL_REP_SRNO,ncr.record_created_on,reg_type.REG_TYPE_DESCRIPTION,IFNULL(ncr.EO_CD,'') EO_CD,ncr.ENQ_STATUS "
				+ " from " + " t_ncr_registration ncr " + " left join m_registration_types reg_type "
				+ "on reg_type.lang_cd=ncr.lang_cd " + "and reg_type.reg_type_cd=? "
				+ "left join m_ps_staff_info ps_staff_info " + " on ps_staff_info.PS_STAFF_CD=ncr.EO_CD 	"
				+ " and ps_staff_info.lang_cd=99 "
				+ " left join t_final_report fr on fr.NCR_REG_NUM=ncr.NCR_REG_NUM and fr.LANG_CD=ncr.LANG_CD"
				+ " where ncr.LANG_CD=? ";

		if (!regNo.equals("")) {
			ncrStatusQuery = ncrStatusQuery + " AND  substr(ncr.NCR_REG_NUM,length(ncr.NCR_REG_NUM)-3,4) like ?";
		}
		if (fromDate != null) {
			ncrStatusQuery = ncrStatusQuery + " AND Date(ncr.record_created_on) >='" + fromDate + "'";
		}
		if (toDate != null) {
			ncrStatusQuery = ncrStatusQuery + " AND Date (ncr.record_created_on) <='" + toDate + "'";
		}
		ncrStatusQuery = ncrStatusQuery + " order by ncr.NCR_REG_NUM desc ";

		psmt = con.prepareStatement(ncrStatusQuery);

		psmt.setInt(1, regTypeCode);
		psmt.setInt(2, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
			psmt.setString(3, "%" + regNo + "%");
		}

		rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO = new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("NCR_REG_NUM"));
			searchAndQueryDTO.setRegDate(rs.getString("record_created_on"));
			// The year is the first four characters of record_created_on, as for fire incidents.
			searchAndQueryDTO.setRegYear(rs.getString("record_created_on").substring(0, 4));
			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			// A final report takes precedence. Otherwise a non-empty EO_CD means under
			// investigation, with the officer name shown; with neither, the NCR is registered.
			if (!"".equals(rs.getString("FINAL_REP_SRNO"))) {
				searchAndQueryDTO.setStatusKey("NCR_FINAL_REP_SUB");
			} else if (!"".equals(rs.getString("EO_CD"))) {
				searchAndQueryDTO.setStatusKey("NCR_UNDER_INVESTIGATION");
				searchAndQueryDTO.setCurrentIOEO(rs.getString("person_full_name"));
			} else {
				searchAndQueryDTO.setStatusKey("NCR_REGISTERED");
			}

			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}

	/**
	 * Lists UAP property seizures. Every row gets the same registered key, with the creating user
	 * shown as the current officer.
	 */
	private void getUAPStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList,
			LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate) throws SQLException, Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStrangerRollStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

		PreparedStatement psmt = null;

		ResultSet rs = null;

		// Rows are limited to t_property_info entries whose PROPERTY_RELATED_TO is UAP. The
		// registration type is fixed at 10.
		String uapStatusQuery = "select p.malkhana_srno,p.seizure_num,p.record_created_on,p.record_created_by,reg_type.reg_type_description from t_property_info p "
				+ "left join m_registration_types reg_type on reg_type.lang_cd=p.lang_cd "
				+ "and reg_type.reg_type_cd=10 " + " where p.lang_cd = ? and p.PROPERTY_RELATED_TO = 'UAP' ";

		if (!regNo.equals("")) {
			// The number filter matches the last four characters of seizure_num.
			uapStatusQuery = uapStatusQuery + " AND  substr(p.seizure_num,length(p.seizure_num)-3,4) like ?";
		}

		if (fromDate != null) {
			uapStatusQuery = uapStatusQuery + " AND Date(p.record_created_on) >='" + fromDate + "'";
		}

		if (toDate != null) {
			uapStatusQuery = uapStatusQuery + " AND Date (p.record_created_on) <='" + toDate + "'";
		}

		// Grouping by seizure_num gives one DTO per seizure, in ascending order.
		uapStatusQuery = uapStatusQuery + " group by seizure_num order by seizure_num ";

		psmt = con.prepareStatement(uapStatusQuery);

		// Placeholder 1 is the language. Placeholder 2 exists only with the number filter.
		psmt.setInt(1, loggedInUserDto.getLanguageId());
		if (!regNo.equals("")) {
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

			// The current officer field holds record_created_by as stored.
			searchAndQueryDTO.setCurrentIOEO(rs.getString("record_created_by"));

			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);

	}
	
	
	/**
	 * Lists dead animal registrations. The status text comes straight from DUMMY_COLUMN_2, and the
	 * previous officer is set only when the enquiry officer changed.
	 */
	private void getDeadAnimalCaseStatusList(Connection con,
			List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto,
			String regNo, Date fromDate,Date toDate) throws SQLException, Exception {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalCaseStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");

	
// dbe2 is the highest-serial enquiry and dbe1 the second newest by record_created_on.
// IS_ENQUIRY_RELATED follows the same rule as in the UIDB query. The EO columns are aliases for
// officer names joined with lang_cd 99.
String deadAnimalStatusQuery = "select reg_type.REG_TYPE_DESCRIPTION, "
			+ "d.ANIMAL_INQUEST_NUM,  "
			+ " d.RECORD_CREATED_ON, "
			+ "d.REG_YEAR as UIDB_YEAR, "
			+ "d.DUMMY_COLUMN_2,"						      
			+ "if(d.RECORD_UPDATED_ON is null,'N',if((dbe2.RECORD_CREATED_ON < d.RECORD_UPDATED_ON)"
			+ " AND dbe2.ENQ_END_ACTION_CD is null,'N','Y')) as IS_ENQUIRY_RELATED, "
			+ "mps1.PERSON_FULL_NAME as ASSIGN_EO_CD, "	         
			+ "mps2.PERSON_FULL_NAME as REASSIGN_EO_CD,"
			+ "dbe2.ENQ_END_ACTION_CD "             
			+ "from t_dead_animal_registration d "
			+ "left join  t_dead_animal_enquiry dbe2 on dbe2.LANG_CD=d.LANG_CD "
			+ "and"
			+ " dbe2.DB_EO_SRNO=(select max(DB_EO_SRNO)"
			+ " from t_dead_animal_enquiry where ANIMAL_INQUEST_NUM=d.ANIMAL_INQUEST_NUM)"
			+ " left join t_dead_animal_enquiry dbe1 on dbe1.LANG_CD=d.LANG_CD "
			+ "and "
			+ "dbe1.DB_EO_SRNO=(select DB_EO_SRNO from t_dead_animal_enquiry where "
			+ "ANIMAL_INQUEST_NUM=d.ANIMAL_INQUEST_NUM order by record_created_on "
			+ "desc limit 1,1)"
			+ " left join m_registration_types reg_type "
			+ "on reg_type.lang_cd=d.lang_cd and "
			+ "reg_type.reg_type_cd=84 "
			+ "left join m_ps_staff_info mps1 "
			+ "on mps1.PS_STAFF_CD=dbe2.ASSIGN_EO_CD and mps1.LANG_CD=99 "
			+ "left join m_ps_staff_info mps2 "
			+ "on mps2.PS_STAFF_CD=dbe1.ASSIGN_EO_CD and mps2.LANG_CD=99 "
			+ "where d.LANG_CD=?";

	// The number filter matches the last four characters of ANIMAL_INQUEST_NUM, and the dates
	// filter on RECORD_CREATED_ON.
	if(!regNo.equals("")){
			deadAnimalStatusQuery=deadAnimalStatusQuery+" AND substring(d."
					+ "ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
		}
		if(fromDate!=null){
			deadAnimalStatusQuery=deadAnimalStatusQuery+" AND Date (d.RECORD_CREATED_ON) >='"+fromDate+"'";
		}
		if(toDate!=null){
			deadAnimalStatusQuery=deadAnimalStatusQuery+" AND Date (d.RECORD_CREATED_ON) <='"+toDate+"'";
		}


		// Grouping gives one row per inquest number.
		deadAnimalStatusQuery=deadAnimalStatusQuery+" group by d.ANIMAL_INQUEST_NUM";

		PreparedStatement psmt = con.prepareStatement(deadAnimalStatusQuery);

		psmt.setInt(1,loggedInUserDto.getLanguageId());
		if(!regNo.equals("")){
			psmt.setString(2, "%" + regNo + "%");
		}

		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {
			SearchAndQueryDTO searchAndQueryDTO =new SearchAndQueryDTO();

			searchAndQueryDTO.setRegNo(rs.getString("ANIMAL_INQUEST_NUM"));

			searchAndQueryDTO.setRegDate(rs.getString("RECORD_CREATED_ON"));

			searchAndQueryDTO.setRegYear(rs.getString("UIDB_YEAR"));

			searchAndQueryDTO.setRegType(rs.getString("REG_TYPE_DESCRIPTION"));

			searchAndQueryDTO.setCurrentIOEO(rs.getString("ASSIGN_EO_CD"));
			
			// The status is copied as stored. No status key or status text is built for this type.
			searchAndQueryDTO.setStatus(rs.getString("DUMMY_COLUMN_2"));

			// enquiry related update without an end action: record the previous officer
			// when the officer was changed
			if ("Y".equalsIgnoreCase(rs.getString("IS_ENQUIRY_RELATED"))){
				
				if(!"1".equals(rs.getString("ENQ_END_ACTION_CD"))
					&&
					!"2".equals(rs.getString("ENQ_END_ACTION_CD"))){
					
					// The previous officer is set only when the latest name exists and differs,
					// ignoring case, from the second-newest name. For example, names "X" and "Y"
					// set "Y" as previous; "X" and "x" set nothing.
					if(rs.getString("ASSIGN_EO_CD")!=null &&
						!rs.getString("ASSIGN_EO_CD")
							.equalsIgnoreCase(rs.getString("REASSIGN_EO_CD"))) 
							{
							searchAndQueryDTO.setPreviousIOEO(rs.getString("REASSIGN_EO_CD"));
							}
				}
			}
			// Every fetched row is added, with or without a previous officer.
			searchQueryDTOList.add(searchAndQueryDTO);
		}

		if (psmt != null)
			releaseJDBCResources(con, rs, psmt);
	}
}
