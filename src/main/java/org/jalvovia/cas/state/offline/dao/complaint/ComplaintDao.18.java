/*
 * Reads complaint registration, enquiry, transfer and attached-file rows through JDBC and writes
 * the results into complaint DTOs. It also sends templated e-mail and SMS notices to the
 * complainant. Some public methods open their own connection with getConnection and hand it back
 * through releaseJDBCResources. The private helpers and the notification methods use a Connection
 * the caller supplies and leave it open. Most queries filter on the logged-in user's language
 * code, so each complaint is read in one language. The logged-in user comes either from the global
 * CCTNSAPP user or from the DTO's own user.
 */
package org.jalvovia.cas.state.offline.dao.complaint;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for complaint records; connection handling comes from JalvoviaBaseDao.
 */
public class ComplaintDao extends JalvoviaBaseDao {

	/**
	 * Shared by all instances; level 6 traces method entry and level 3 records caught exceptions.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Supplies the FILE_BELONGS_TO value for the 'Complaint_Content' key, which decides which
	 * attached file rows complaintDescriptionUnlimited joins.
	 */
	private ResourceBundle resourceBundleComp;
	

	
	/**
	 * Fills four fields of complaintDto for one complaint: the subsequent-remarks flag, the
	 * supervisor office, the enquiry serial and the enquiry officer code. Because the joins are
	 * left joins, a complaint with no enquiry row still returns a row, with null serial and
	 * officer code. Exceptions are logged and swallowed, so on failure the DTO keeps whatever
	 * values it had.
	 */
	public void get_IS_SUBSQNT_REMARKS_REQD(String compRegNum, ComplaintDto complaintDto) {
		jalvoviaLogger.log(6, "Inside get_IS_SUBSQNT_REMARKS_REQD(String compRegNum)");
		// The hierarchy join is bound to the logged-in user's station rather than to the
		// complaint, so the supervisor office belongs to that station; IFNULL turns a missing
		// hierarchy row into an empty string.
		String query = "select ei.COMPL_EO_SRNO,ei.EO_CD,cr.IS_SUBSQNT_REMARKS_REQD, IFNULL(oh.SUPERVISOR_OFFICE_CD,'') as SUPERVISOR_OFFICE_CD "
				+ " from t_complaint_reg_info  cr left join m_office_hierarchy oh on oh.OFFICE_CD=? "
				+ " left join t_complaint_enquiry_info ei on ei.COMPL_REG_NUM=cr.COMPL_REG_NUM and ei.lang_cd=cr.lang_cd "
				+ "  where cr.COMPL_REG_NUM=? and cr.lang_cd=?";
		Connection con;
		PreparedStatement pst = null;
		ResultSet rs = null;

		con = this.getConnection();
		try {
			pst = con.prepareStatement(query);
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(2, compRegNum);
			pst.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pst.executeQuery();

			// Each row overwrites the same DTO fields, so with several enquiry rows the last row
			// returned wins.
			while (rs.next()) {
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSupervisorOfficeCd(rs.getString("SUPERVISOR_OFFICE_CD"));
				complaintDto.setComplaintEnquirySrno(rs.getString("COMPL_EO_SRNO"));
				complaintDto.setEnquiryOfficerCode(rs.getString("EO_CD"));
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			// Runs in finally so the connection is handed back even when the query throws.
			this.releaseJDBCResources(con, rs, pst);
		}
	}
	
	

	/**
	 * Copies the transfer origin, origin type and reason into the DTO. Only rows with a non-null
	 * TRANSFER_FLAG match, so a complaint that was never transferred leaves these fields
	 * untouched. The caller owns con; SQL errors propagate to the caller.
	 */
	private void getTransferDetails(ComplaintBaseDTO complaintBaseDTO, Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(6, "getTransferDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;

		// When the transfer-from station does not resolve, IFNULL makes ps_cd 0 and the office
		// name is used instead; e.g. a null TRANSFER_FROM_PS_CD with a matching
		// TRANSFER_FROM_OFFICE_CD yields that office's name.
		String query = "select IFNULL(com.TRANSFER_REASON,'') as TRANSFER_REASON,com.TRANSFER_FLAG, IF(IFNULL(ps.ps_cd,0)=0,ot.office_name,ps.PS) as FROMPSOFFICE, IF(IFNULL(ps.ps_cd,0)=0,ot.office_cd, ps.PS_CD) as FROMPSOFFICECD,"
				+ " IF(IFNULL(ot.office_type_desc,'')='', '',ot.office_type_desc) as FROMOFFICETYPE from t_complaint_reg_info com left join m_police_Station ps on com.TRANSFER_FROM_PS_CD=ps.ps_cd and com.lang_cd=ps.lang_cd"
				+ " left join m_office_types ot  on ot.office_cd=com.TRANSFER_FROM_OFFICE_CD where com.COMPL_REG_NUM=? and com.lang_cd=? and com.TRANSFER_FLAG is not null";
		try {

			psmt = con.prepareStatement(query);
			psmt.setString(1, complaintBaseDTO.getComplaintNumber());
			psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				complaintBaseDTO.setComplaintTransferFromPs(rs.getString("FROMPSOFFICE"));
				complaintBaseDTO.setComplaintTransferFromPsType(rs.getString("FROMOFFICETYPE"));
				complaintBaseDTO.setComplaintTransferReason(rs.getString("TRANSFER_REASON"));
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}

		}
		
	}
	
	
	/**
	 * Loads the remarks flag, complaint nature, submitting office and submitting station for
	 * complaintDto's number. It uses the language of the passed loggedInUserDto rather than the
	 * global user. Errors are logged and swallowed.
	 */
	public void checkForActionTakenCombo(ComplaintDto complaintDto, LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(6,
				"inside checkForActionTakenCombo(ComplaintDto complaintDto, LoggedInUserDto loggedInUserDto) ");
		ResultSet rs = null;
		PreparedStatement psmt = null;
		String query = " select IS_SUBSQNT_REMARKS_REQD,COMPLAINT_NATURE_CD,SUBMIT_OFFICE_CD,SUBMIT_PS_CD "
				+ " from t_complaint_reg_info  where compl_reg_num=? and lang_cd=?";
		Connection con = this.getConnection();
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, complaintDto.getComplaintNumber());
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSubmitOfficeCD(rs.getString("SUBMIT_OFFICE_CD"));
				// getInt yields 0 when COMPLAINT_NATURE_CD is SQL NULL.
				complaintDto.setComplaintNatureCd(rs.getInt("COMPLAINT_NATURE_CD"));
				complaintDto.setCsdPoliceStation(rs.getString("SUBMIT_PS_CD"));
			}

		} catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
			if (con != null)
				try {
					con.close();
				} catch (Exception ex) {
					jalvoviaLogger.log(3, ex);
				}

		}

	}
	
	
	
	/**
	 * E-mails the complainant only when an address is present and non-empty; otherwise the method
	 * does nothing. getEmailType returns the subject name at index 0 and the body at index 1.
	 * Placeholders are filled only for types 5 and 6, and every other type is sent as stored.
	 * Comparing the Integer with an int unboxes it, so a null emailType throws
	 * NullPointerException.
	 */
	public void sendEMail(ComplaintBaseDTO complaintBaseDTO, Integer emailType, String ccMail, Connection con) {
		jalvoviaLogger.log(6,
				"inside sendEMail(ComplaintBaseDTO complaintBaseDTO, Integer emailType, String ccMail, Connection con)");
		String email = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId();
		String firstName = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getFirstName();

		if (email != null && !"".equals(email)) {
			GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
			List<String> emailDetailsList = genericRegistrationBo.getEmailType(emailType, con);

			String emailName = emailDetailsList.get(0);
			String emailDesc = emailDetailsList.get(1);

			if (emailType == 5) {
				// String.replace substitutes every occurrence; e.g. "Dear $User, complaint
				// $complaintNo" becomes "Dear Ravi, complaint C-12" for first name Ravi and
				// complaint number C-12.
				emailDesc = emailDesc.replace("$User", firstName);
				emailDesc = emailDesc.replace("$complaintNo", complaintBaseDTO.getComplaintNumber());
			}
			if (emailType == 6) {
				emailDesc = emailDesc.replace("$status1", complaintBaseDTO.getComplaintStatus());
				emailDesc = emailDesc.replace("$status2", complaintBaseDTO.getComplaintActionTaken());
			}

			// The mail goes out on the caller's connection, with the DTO's logged-in user passed
			// along.
			genericRegistrationBo.mailService(emailType, null, email, ccMail, emailName, emailDesc, con,
					complaintBaseDTO.getLoggedInUserDto());
		}

	}
	
	
	/**
	 * SMS counterpart of sendEMail: it reads the template the same way and does the same
	 * placeholder substitution for types 5 and 6.
	 */
	public void sendSMS(ComplaintBaseDTO complaintBaseDTO, Integer smsType, Connection con) {
		jalvoviaLogger.log(6,
				"inside sendSMS(ComplaintBaseDTO complaintBaseDTO, Integer smsType, Connection con)");
		String mobileOne=null;
		String mobileTwo=null;
		String mobNO= null;
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumerOne()!=null){
			mobileOne = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerOne().toString();
		}
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumerTwo()!=null){
			mobileTwo = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerTwo().toString();
		}
		
		// mobNO is only set when both mobile fields are non-null; if either is missing, the check
		// below skips sending.
		if(mobileOne!=null && mobileTwo!=null){
			mobNO= mobileOne+mobileTwo;
		}
		
		String firstName = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getFirstName();

		if (mobNO != null && !"".equals(mobNO)) {
			GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
			// getSMSType uses the same layout as the e-mail lookup: name at index 0 and message
			// text at index 1.
			List<String> emailDetailsList = genericRegistrationBo.getSMSType(smsType, con);

			String smsName = emailDetailsList.get(0);
			String smsDesc = emailDetailsList.get(1);

			if (smsType == 5) {
				smsDesc = smsDesc.replace("$User", firstName);
				smsDesc = smsDesc.replace("$complaintNo", complaintBaseDTO.getComplaintNumber());
			}
			if (smsType == 6) {
				smsDesc = smsDesc.replace("$status1", complaintBaseDTO.getComplaintStatus());
				smsDesc = smsDesc.replace("$status2", complaintBaseDTO.getComplaintActionTaken());
			}

			genericRegistrationBo.smsService(smsType, null, mobNO, smsName, smsDesc, con,
					complaintBaseDTO.getLoggedInUserDto());
		}

	}

	/**
	 * Builds one ComplaintBaseDTO per enquiry serial whose details are non-empty, ordered by
	 * serial, and stores the list on complaintBaseDTO. GROUP BY on the serial collapses several
	 * officer files to a single row per enquiry. Staff names are read at lang_cd 99, and the
	 * assigning officer is the in-charge of the logged-in user's office.
	 */
	private void getComplaintMultipleEnquiryDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)
			throws SQLException, Exception {
		jalvoviaLogger.log(6, "inside getComplaintMultipleEnquiryDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		String query = " select cmp_file.COMPL_EO_SRNO,mp.PERSON_FULL_NAME,FN_GET_DATE_INFO(enq_info.ENQ_START_DT) as ENQ_START_DT,FN_GET_DATE_INFO(enq_info.ENQ_REPORT_DT) as ENQ_REPORT_DT,enq_info.enq_details,"
				+ " enq_info.ENQ_REMARKS,cmp_file.file_name,cmp_file.complaint_file_srno,"
				+ " cmp_file.file_desc,mp1.PERSON_FULL_NAME as Assigning_Officer from t_complaint_enquiry_info enq_info"
				+ " LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=enq_info.EO_CD and mp.lang_cd = 99"
				+ " LEFT JOIN m_office_types mot ON mot.OFFICE_CD=? and mot.RECORD_STATUS='C'"
				+ " LEFT JOIN m_ps_staff_info mp1 on  mp1.ps_staff_cd=mot.OFFICE_INCHARGE_CD and mp1.lang_cd = 99"
				+ " LEFT JOIN t_complaint_files cmp_file on cmp_file.compl_eo_srno=enq_info.compl_eo_srno and cmp_file.file_belongs_to = 'EnquiryOfficer' and cmp_file.lang_cd=enq_info.lang_cd"
				+ " where enq_info.COMPL_REG_NUM =? and IFNULL(enq_info.enq_details,'')<>'' and enq_info.lang_cd=? group by enq_info.COMPL_eo_srno order by  enq_info.compl_eo_srno ";

		PreparedStatement psmt = con.prepareStatement(query);
		psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		psmt.setString(2, complaintBaseDTO.getComplaintNumber());
		psmt.setInt(3, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
		ResultSet rs = psmt.executeQuery();
		List<ComplaintBaseDTO> enqDetailsList = new ArrayList<>();
		while (rs.next()) {
			ComplaintBaseDTO complaintBaseDTO1 = new ComplaintBaseDTO();
			// Falls back to the report date when the start date is null or empty, so the enquiry
			// date shows whichever date exists.
			if (rs.getString("ENQ_START_DT") != null && !rs.getString("ENQ_START_DT").isEmpty()) {
				complaintBaseDTO1.getComplaintAssignReassignDTO().setComplaintEnquiryDate(rs.getString("ENQ_START_DT"));
			} else {
				complaintBaseDTO1.getComplaintAssignReassignDTO()
						.setComplaintEnquiryDate(rs.getString("ENQ_REPORT_DT"));
			}
			complaintBaseDTO1.getComplaintAssignReassignDTO().setEnquiryOfficerName(rs.getString("PERSON_FULL_NAME"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setEquiryOfficerDesgn(rs.getString("Assigning_Officer"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setComplaintDetails(rs.getString("enq_details"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setComplaintRemarks(rs.getString("ENQ_REMARKS"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setFileName(rs.getString("file_name"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setFileDescription(rs.getString("file_desc"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setFileNumber(rs.getString("complaint_file_srno"));
			complaintBaseDTO1.setComplEOSRNO(rs.getString("COMPL_EO_SRNO"));
			enqDetailsList.add(complaintBaseDTO1);

		}
		// Replaces any earlier list rather than appending; no matching rows gives an empty list.
		complaintBaseDTO.setEnquiryDetailList(enqDetailsList);

	}


	
	/**
	 * The statement takes the enquiry officer name, rank and belt number from the derived row
	 * carrying the complaint's highest enquiry serial and matches target rows by that serial.
	 */
	public void updateEnquiryOfficerFields(String comp_reg_num) {
		Connection con = getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = "update t_complaint_enquiry_info t, (select max(compl_eo_srno) as compl_eo_srno, EO_NAME, EO_RANK, EO_BELT_NUM from t_complaint_enquiry_info  where compl_reg_num = ?) t1 "
				+ "set t.EO_NAME = t1.EO_NAME, t.EO_RANK = t1.EO_RANK, t.EO_BELT_NUM = t1.EO_BELT_NUM "
				+ "where t.compl_eo_srno = t1.compl_eo_srno";
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, comp_reg_num);
		} catch (SQLException ex) {
			// A preparation failure rolls the connection back before the finally block releases
			// it.
			Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				jalvoviaLogger.log(3, e);
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}
	
	
	
	
	
	/**
	 * Adds every file uploaded by the enquiry officer for the given enquiry serial to
	 * complaintBaseDTO's file list. Files of the complaint itself and of any complaint linked to
	 * it with LINKED_FLAG 'Y' are included. The same complaint number is bound twice, once for
	 * each branch of the OR.
	 */
	public List<FileUploadDto> viewFileUploadForsubmissionOfEnquiry(ComplaintBaseDTO complaintBaseDTO, String complNum,String complEoSrno) {
		jalvoviaLogger.log(6, "Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<FileUploadDto> fileUploadList = new ArrayList<>();
		try {
			con = this.getConnection();
			// The type and subtype names come from left joins, so an unknown code gives a null
			// name while its code still reads back as the stored number.
			String query = "Select f.UPLOADED_FILE,f.FILE_TYPE_CD,f.FILE_SUB_TYPE_CD,f.FILE_NAME,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_files f "
					+ "left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where (f.COMPLAINT_REG_NUM = ?  or f.COMPLAINT_REG_NUM in (select t.compl_reg_num from t_complaint_reg_info t where t.LINKED_COMPL_NUM = ? and t.LINKED_FLAG = 'Y' and t.lang_cd = f.lang_cd)) And f.LANG_CD=? and f.FILE_BELONGS_TO='EnquiryOfficer' and f.COMPL_EO_SRNO=? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, complNum);
			psmt.setString(2, complNum);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(4, complEoSrno);
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				// Keeps the JDBC Blob handle rather than copying its bytes.
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("SUB_TYPE"));
				complaintBaseDTO.getFileUploadDtoList().add(fileUploadDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);

		} finally {
			// Closes the statement before the result set; the connection is not released here.
			try {
				psmt.close();
				rs.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
		}
		return fileUploadList;

	}

	
	/**
	 * Returns the complaint description, with the text of an attached content file appended after
	 * a space when one exists. For example, "Theft reported" plus a file containing "details"
	 * gives "Theft reported details". It returns "" when no row matches or an error occurs.
	 */
	public String complaintDescriptionUnlimited(String compl_reg_num) {
		String ComplDescUnlimited = "";
		String compl_contents = "";
		String compl_txt_contents ="";
		jalvoviaLogger.log(6, "Inside complaintDescContentUnlimited");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = "select fu.file_name,fu.uploaded_file as uploaded_file,comp.compl_desc from t_complaint_reg_info comp " 
		+ " left join t_complaint_files fu on comp.compl_reg_num=fu.complaint_reg_num and comp.lang_cd=fu.lang_cd and fu.FILE_BELONGS_TO=? "
		+ " where comp.compl_reg_num=? "
		+ " and comp.lang_cd=?";
		try{
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, this.resourceBundleComp.getString("Complaint_Content"));
			stm.setString(2, compl_reg_num);
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			// With several attached content files, each row overwrites the result, so only the
			// last file's text is kept.
			while(rs.next()){
				byte[] uploadedFileBlob = rs.getBytes("uploaded_file"); 
				compl_contents = rs.getString("compl_desc");
				if(uploadedFileBlob == null)
					ComplDescUnlimited = compl_contents;
				else {
					// new String(byte[]) decodes the bytes with the platform default charset.
					compl_txt_contents =new String(uploadedFileBlob);
					ComplDescUnlimited = compl_contents+" "+compl_txt_contents;
				}
			}
		}
		catch(Exception ex){
			jalvoviaLogger.log(3, ex);
		}
		finally{
			try
			{
				stm.close();
				rs.close();
			}
			catch(SQLException ex)
			{
				jalvoviaLogger.log(3, ex);
			}
		}
		return ComplDescUnlimited;
		
	}
	
	
	

	
}
