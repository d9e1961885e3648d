/*
 * Approves or rejects a complaint's enquiry report in one JDBC transaction, and hands new
 * complaints to the inherited registerComplaint. saveApproveRejectComplaint first updates the
 * latest enquiry row and the complaint registration row, then reads back that row's officer and
 * pending-office values. On rejection it inserts a fresh enquiry row that reassigns the complaint;
 * on approval it calls insertIntoEnquiryRemarks on the same connection. It then builds the
 * SMS/email alert, records sync and audit entries, and commits. An exception in either phase
 * attempts a rollback and yields false. The logged-in user from CCTNSAPP supplies language id,
 * user name and staff code throughout.
 */
package org.jalvovia.cas.state.offline.dao.complaint;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {

	/**
	 * Shared by all instances; the first argument to log is a level code passed through as is.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Writes the sync lookup and audit trail entries recorded after each approve/reject.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	/**
	 * @param: saveComplaintDto
	 * @return: Boolean
	 * @description: This method will approve or reject the Complaint.
	 */
	public Boolean saveApproveRejectComplaint(ComplaintDto saveComplaintDto) {
		// Stays false unless the second phase reaches commit, so every failure path returns false.
		boolean flag = false;
		String columnName ="";
		int serialNo=0;
		String COMPLEOSRNO="";
		// The optional SET fragment decides how many placeholders the update has: approval adds
		// the approver code (placeholder 7) and, with a non-empty supervisor office, the pending
		// office (placeholder 8). Rejection adds no placeholder and only marks ASSIGN_ACTION 'R'.
		if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())) {
			columnName = "t.ENQ_REP_STATUS_DT=now(),t.ENQ_APPRVR_CD=?,";
			if(saveComplaintDto.getSupervisorOfficeCd() != null && !saveComplaintDto.getSupervisorOfficeCd().isEmpty()) {
				columnName+="t.REMARK_PEND_OFFICE_CD=?,";
			}
		}else {
			columnName = "t.ASSIGN_ACTION='R',";
		}
		// Joins the row whose compl_eo_srno is the highest for the complaint (aliased t1) and,
		// through the final WHERE, updates only that row. Its first placeholder is the complaint
		// number inside the subquery, so status, end action, remarks, user and language follow as
		// placeholders 2 to 6. Clearing the three sync columns marks the row as changed for later
		// sync.
		String query= "update t_complaint_enquiry_info t ,(select   EO_NAME ,compl_eo_srno , EO_RANK , EO_BELT_NUM ,EO_CD, " + 
				" ASSIGN_ACTION ,ASSIGN_EO_CD , ASSIGN_DT ,REASSIGN_EO_CD  , REASSIGN_REASON ,REASSIGN_DT ," + 
				"REASSIGN_SLA_DT ,REASSIGN_REMARKS ,  ENQ_START_DT ,ENQ_DETAILS ,  ENQ_REMARKS ,"+
				"ENQ_REPORT_DT ,  ENQ_REP_STATUS ,ENQ_REP_STATUS_DT  ,ENQ_APPRVR_CD ,END_ACTION ,  END_REMARKS ,"+
				"ORIGINAL_RECORD ,  ASSIGN_REMARKS ,  REMARK_PEND_OFFICE_CD from t_complaint_enquiry_info cei  "
				+ "where   compl_eo_Srno = (select max(compl_eo_srno) from t_complaint_enquiry_info where compl_reg_num =?)) t1 "+
				"set t.ENQ_REP_STATUS = ? ,t.END_ACTION=?,t.END_REMARKS=?, t.RECORD_UPDATED_ON=Now() ,t.RECORD_UPDATED_BY=? ,t.LANG_CD=?, "+
				"t.EO_NAME = t1.EO_NAME, t.EO_RANK = t1.EO_RANK, t.EO_BELT_NUM = t1.EO_BELT_NUM,t.EO_CD = t1.EO_CD, "+
				" t.ASSIGN_ACTION = t1.ASSIGN_ACTION,t.ASSIGN_EO_CD = t1.ASSIGN_EO_CD,t.ASSIGN_DT = t1.ASSIGN_DT,t.REASSIGN_EO_CD = t1.REASSIGN_EO_CD, "+
				" t.REASSIGN_REASON= t1.REASSIGN_REASON,t.REASSIGN_DT = t1.REASSIGN_DT,t.REASSIGN_SLA_DT = t1.REASSIGN_SLA_DT,t.REASSIGN_REMARKS = t1.REASSIGN_REMARKS, "+
				" t.ENQ_START_DT = t1.ENQ_START_DT,t.ENQ_DETAILS = t1.ENQ_DETAILS,t.ENQ_REMARKS = t1.ENQ_REMARKS,t.ENQ_REPORT_DT = t1.ENQ_REPORT_DT, "+
				" t.ENQ_REP_STATUS_DT = t1.ENQ_REP_STATUS_DT,t.ENQ_APPRVR_CD = t1.ENQ_APPRVR_CD, "+
				" t.ORIGINAL_RECORD = t1.ORIGINAL_RECORD,t.ASSIGN_REMARKS = t1.ASSIGN_REMARKS, "+
				" t.REMARK_PEND_OFFICE_CD = t1.REMARK_PEND_OFFICE_CD,"
				+ "t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null, t.RECORD_SYNC_ON = null,"+columnName+" t.REMARK_PEND_SINCE_DT=now() where t.compl_eo_srno=t1.compl_eo_srno";

		// Clears the sync columns of the registration row for this complaint and language and
		// stores the new request status.
		String query1 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null,"
				+ "t.RECORD_SYNC_ON = null, REQUEST_STATUS=?, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where "+ 
				"t.compl_reg_num = ? and t.lang_cd = ?";

		// Yields one row even when the complaint has no enquiry rows, in which case the value is
		// null.
		String query2 = "select max(compl_eo_srno) from t_complaint_enquiry_info  where compl_reg_num =? ";


		Connection con = getConnection();
		PreparedStatement pst=null;
		PreparedStatement pst1=null;
		PreparedStatement pst2 = null;
		String eocd = "";
		String CompEoSno="";
		String remarksPendOfficeCD = "";
		String remarksPendSinceDate = "";
		ResultSet rs = null;
		try {
			// Auto-commit is switched off so the updates and inserts across both try blocks commit
			// or roll back together.
			con.setAutoCommit(false);
			pst=con.prepareStatement(query);
			pst1 = con.prepareStatement(query1);
			pst2 = con.prepareStatement(query2);

			// Bind order must follow the placeholder order described above the query; the
			// complaint number comes first because the subquery precedes the SET list.
			pst.setString(1, saveComplaintDto.getComplaintNumber());
			pst.setString(2, saveComplaintDto.getEnqReptStatApproveReject());
			// An action code of "0" is stored as SQL NULL instead of the text "0"; any other
			// value, including null, is bound as a string.
			if(saveComplaintDto.getComplActionTakenCode() != null && "0".equals(saveComplaintDto.getComplActionTakenCode()))
				pst.setNull(3,Types.INTEGER);
			else
				pst.setString(3, saveComplaintDto.getComplActionTakenCode());
			pst.setString(4, saveComplaintDto.getReasonForRejection());
			pst.setString(5, saveComplaintDto.getLoggedInUserDto().getUserName()); 
			pst.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId()); 
			// Must mirror the condition that built columnName, otherwise placeholders 7 and 8
			// would be left unbound or out of range.
			if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())) {
				pst.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				if(saveComplaintDto.getSupervisorOfficeCd() != null && !saveComplaintDto.getSupervisorOfficeCd().isEmpty())
					pst.setString(8, saveComplaintDto.getSupervisorOfficeCd());
			}
			pst1.setString(1, saveComplaintDto.getComplaintStatus());
			pst1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName()); 
			pst1.setString(3, saveComplaintDto.getComplaintNumber()); 
			pst1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId()); 
			pst2.setString(1, saveComplaintDto.getComplaintNumber());
			// The update runs before the serial number is read, and both use the same maximum, so
			// CompEoSno names the row just updated.
			pst.executeUpdate();
			pst1.executeUpdate();
			rs = pst2.executeQuery();
			// Only the last row is kept; the aggregate query returns a single row.
			while (rs.next()) {
				CompEoSno = rs.getString(1);
			}

			// Reads back from the row just updated the officer code and pending-office values that
			// the rejection insert reuses. If no row matches, all three remain "".
			String getEOCD = "select EO_CD,REMARK_PEND_OFFICE_CD,REMARK_PEND_SINCE_DT from t_complaint_enquiry_info  "
					+ "where compl_eo_srno = "
					+ "(select max(compl_eo_srno) "
					+ "from t_complaint_enquiry_info   "
					+ "where compl_reg_num = ? )";
			pst = con.prepareStatement(getEOCD);
			// Bound as a BigDecimal, so a non-numeric complaint number throws
			// NumberFormatException, which is caught by the generic handler below.
			pst.setBigDecimal(1, new BigDecimal(saveComplaintDto.getComplaintNumber()));
			ResultSet rsEO = pst.executeQuery();
			while(rsEO.next()) {
				eocd =rsEO.getString("EO_CD");
				remarksPendOfficeCD = rsEO.getString("REMARK_PEND_OFFICE_CD");
				remarksPendSinceDate = rsEO.getString("REMARK_PEND_SINCE_DT");
			}

		} catch (SQLException sqlEx) {
			jalvoviaLogger.log(6, "Error while updating in t_complaint_enquiry_info");
			try {
				con.rollback();
				flag = false;
			} catch (Exception ex) {
				jalvoviaLogger.log(3, ex);
			}
			// Returns here, so the alert, sync and commit steps below never run after a
			// first-phase failure.
			releaseJDBCResources(con, null, pst);
			return false;
		} catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
			try {
				con.rollback();
			} catch (Exception rbEx) {
				jalvoviaLogger.log(3, rbEx);
			}
			releaseJDBCResources(con, null, pst);
			return false;
		} 
		// Both catches above roll back and return, so this block runs only after the first
		// block has completed.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		try {
			// Rejection opens a new enquiry row assigned to getAssignedEoIoCd, carrying over the
			// previous officer code and pending office, with ASSIGN_ACTION 'A' and
			// RECORD_SYNC_FROM 'PS'.
			if("R".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())){
				String queryInsert = "insert into t_complaint_enquiry_info(compl_eo_srno,lang_cd,compl_reg_num,"
						+ "EO_cd,assign_eo_cd,original_record,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, "
						+ "ASSIGN_ACTION, assign_remarks,ASSIGN_DT,REMARK_PEND_OFFICE_CD,REMARK_PEND_SINCE_DT,EO_NAME,EO_RANK,EO_BELT_NUM)"
						+ " values(?,?,?,?,?,?,sysdate(),?,'PS','A',?,now(),?,now(),?,?,?)";

				pst = con.prepareStatement(queryInsert);
				// The new key is the complaint number followed by the incremented serial,
				// left-padded to two digits. Example: complaint "12345" and serial 3 give 4,
				// padded to "04", so the key is "1234504".
				serialNo = getMaxCOMPLEOSRNO(con, saveComplaintDto.getComplaintNumber());
				COMPLEOSRNO = saveComplaintDto.getComplaintNumber()+ StringPadding.leftPad(String.valueOf(++serialNo),2,"0");
				pst.setBigDecimal(1, new BigDecimal(COMPLEOSRNO));
				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setBigDecimal(3, new BigDecimal(saveComplaintDto.getComplaintNumber()));
				pst.setString(4,  eocd);
				pst.setString(5, saveComplaintDto.getAssignedEoIoCd());
				pst.setInt(6, 1);
				pst.setString(7, saveComplaintDto.getLoggedInUserDto().getUserName());
				pst.setString(8, saveComplaintDto.getAssignRemarks());
				pst.setString(9, remarksPendOfficeCD);
				// Elements 0 to 2 of the returned array fill EO_NAME, EO_RANK and EO_BELT_NUM in
				// that order.
				String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(eocd);
				pst.setString(10, officerDetails[0]);
				pst.setString(11, officerDetails[1]);
				pst.setString(12, officerDetails[2]);
				pst.executeUpdate();
				genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", COMPLEOSRNO, "COMPL_EO_SRNO", "I");
			}

			// Approval records a remark row using the same connection, so it commits or rolls back
			// with this transaction.
			if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())){
				insertIntoEnquiryRemarks(saveComplaintDto, con);
			}

			//For Sending SMS/Email to user
			ComplaintBaseDTO complaintBaseDTO = new ComplaintBaseDTO();
			// The alert DTO carries only what the mail and SMS senders need: the complainant's
			// email and first name, complaint number, mobiles, status text and action-taken text.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setEmailId(saveComplaintDto.getComplainantPeronalEmailId());	
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(saveComplaintDto.getComplainantPeronalFirstName());
			complaintBaseDTO.setComplaintNumber(saveComplaintDto.getComplaintNumber());
			complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			// Mobile numbers are parsed only when present; a non-numeric value throws
			// NumberFormatException, which the generic catch below turns into a rollback.
			if(saveComplaintDto.getComplaintAssignReassignMobile1() != null && ! saveComplaintDto.getComplaintAssignReassignMobile1().isEmpty())
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(saveComplaintDto.getComplaintAssignReassignMobile1()));
			if(saveComplaintDto.getComplaintAssignReassignMobile2() != null && ! saveComplaintDto.getComplaintAssignReassignMobile2().isEmpty())
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(saveComplaintDto.getComplaintAssignReassignMobile2()));

			// Any status other than "A", case-insensitive, is reported as rejected.
			if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())) {
				complaintBaseDTO.setComplaintStatus(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_APPROVED"));
			}else {
				complaintBaseDTO.setComplaintStatus(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REJECTED"));
			}
			// Action codes 1, 2 and 3 select alert texts from the common properties; any other
			// code, including "0" or null, sends an empty action text.
			if("1".equalsIgnoreCase(saveComplaintDto.getComplActionTakenCode())) {
				complaintBaseDTO.setComplaintActionTaken(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REGISTER_FIR"));
			} else if ("2".equalsIgnoreCase(saveComplaintDto.getComplActionTakenCode())) {
				complaintBaseDTO.setComplaintActionTaken(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REGISTER_NCR"));
			}else if ("3".equalsIgnoreCase(saveComplaintDto.getComplActionTakenCode())) {
				complaintBaseDTO.setComplaintActionTaken(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REGISTER_CLOSED"));
			} else {
				complaintBaseDTO.setComplaintActionTaken("");
			}

			updateEnquiryOfficerFields(saveComplaintDto.getComplaintNumber());

			sendEMail(complaintBaseDTO,6,null,con);
			sendSMS(complaintBaseDTO,6,con);

			// The update sync entry uses the serial read after the first update, not the key of
			// any row inserted on rejection, which gets its own insert entry above.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", CompEoSno, "COMPL_EO_SRNO", "U");
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintBaseDTO.getComplaintNumber(), "COMPL_REG_NUM", "U");
			// The audit entry is keyed as the last four digits of the complaint number, then "/",
			// then JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable("Complaint Enquiry Reviewed",JalvoviaFormatUtils.getLastFourDigit(complaintBaseDTO.getComplaintNumber())+"/"+JalvoviaFormatUtils.YEAR);

			// Commit happens only after alerts, sync and audit calls succeed; an exception from
			// any of them reaches the catches below and rolls everything back.
			con.commit();
			flag = true;
		} catch (SQLException sqlEx) {
			jalvoviaLogger.log(6, "Error while inserting in t_complaint_enquiry_info");
			try {
				con.rollback();
				flag = false;
			} catch (Exception ex) {
				jalvoviaLogger.log(3, ex);
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
			try {
				con.rollback();
			} catch (Exception rbEx) {
				jalvoviaLogger.log(3, rbEx);
			}
		} finally {
			// Runs on success and failure alike, after the commit or rollback.
			releaseJDBCResources(con, null, pst);
		}
		return flag;
	}
	/**
	 * @param: saveComplaintDto, con
	 * @return: void
	 * @description: This method will insert the Complaint Enquiry Remarks.
	 */
	public void insertIntoEnquiryRemarks(ComplaintDto saveComplaintDto, Connection con) {
		// Inserts one remark row for the approval. REMARKS_OFFICE_CD is the logged-in user's
		// police station id and OFFICE_TYPE_CD is 7. The rejection reason fills both END_REMARKS
		// and ENQ_REMARKS.
		String query = "insert into t_complaint_enquiry_remarks(ENQ_REMARK_SRNO,LANG_CD,COMPL_REG_NUM,COMPL_EO_SRNO,"
					+ "EO_CD,REMARKS_GIVEN_BY,REMARKS_OFFICE_CD,OFFICE_TYPE_CD,ENQ_REP_STATUS,END_REMARKS,original_record,"
					+ "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ENQ_REMARKS,ENQ_REMARKS_DT) values(?,?,?,?,?,?,?,?,?,?,?,now(),?,'PS',?,now())";
		PreparedStatement pst = null;
		int serialNo = 0;
		String COMPLEOSRNO = "";
		try {
			pst = con.prepareStatement(query);
			// Unlike the rejection insert, the serial is not incremented, so the remark key is the
			// complaint number plus the padded serial as returned. Example: complaint "12345" with
			// serial 3 gives "1234503".
			serialNo = getMaxCOMPLEOSRNO(con, saveComplaintDto.getComplaintNumber());
			COMPLEOSRNO = saveComplaintDto.getComplaintNumber()+ StringPadding.leftPad(String.valueOf(serialNo),2,"0");
			pst.setBigDecimal(1, new BigDecimal(COMPLEOSRNO));
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setBigDecimal(3, new BigDecimal(saveComplaintDto.getComplaintNumber()));
			// The enquiry serial comes from the DTO, not from the CompEoSno read by the caller.
			pst.setString(4,  saveComplaintDto.getComplaintEnquirySrno());
			pst.setString(5, saveComplaintDto.getEnquiryOfficerCode());
			pst.setString(6, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setInt(8, 7);
			pst.setString(9, saveComplaintDto.getEnqReptStatApproveReject());
			pst.setString(10, saveComplaintDto.getReasonForRejection());
			pst.setInt(11, 1);
			pst.setString(12, CCTNSAPP.getLoggedInUserDto().getUserName());
			pst.setString(13,saveComplaintDto.getReasonForRejection());
			pst.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_remarks", COMPLEOSRNO, "ENQ_REMARK_SRNO", "I");
		
		} catch (Exception sqlEx) {
			sqlEx.printStackTrace();
			throw new RuntimeException(sqlEx);
		}finally {
			releaseJDBCResources(con, null, pst);
		}
	}
	
	/**
	 * Logs the call and returns registerComplaint's result unchanged.
	 */
	public boolean saveComplaint(ComplaintBaseDTO complaintBaseDTO) {
		jalvoviaLogger.log(6,"saveComplaint(ComplaintBaseDTO complaintBaseDTO)");
		boolean flag = false;
		flag=registerComplaint(complaintBaseDTO);
		return flag; 
	}
	
}
