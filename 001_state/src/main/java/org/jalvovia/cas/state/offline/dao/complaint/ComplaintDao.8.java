package org.jalvovia.cas.state.offline.dao.complaint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	
	/**
	 * Each non-null file becomes a row in t_complaint_files. The row is linked to the enquiry row
	 * with the highest serial at insert time, so it follows the assignment insert.
	 */
	public void saveComplaintEnquiryFile(Connection con,ComplaintDto saveComplaintDto,
		    List<FileUploadDto> fileList) throws SQLException, FileNotFoundException,
		    Exception {
		final String query = "insert into"
			+ " t_complaint_files (complaint_file_srno,lang_cd,COMPLaint_REG_NUM,original_record,file_name,file_desc,file_sub_type_cd,UPLOADED_FILE,RECORD_CREATED_BY,RECORD_UPDATED_ON,RECORD_SYNC_FROM,file_belongs_to,COMPL_REG_NUM,compl_eo_srno,record_created_on,FILE_TYPE_CD)"
			+ " values (?,?,?,?,?,?,?,?,?,Now(),'PS','EnquiryOfficer',?,(select max(compl_eo_srno) as compl_eo_srno from "
			+ "t_complaint_enquiry_info where compl_reg_num =?),now(),?)";
		PreparedStatement pst = null;
		int count = 1;
		pst = con.prepareStatement(query);  
		// The list argument is replaced by the list held in the DTO.
		fileList = saveComplaintDto.getFileUploadDtoList();
		String tt = getMaxComplaintFileID(saveComplaintDto.getComplaintNumber());
		if (!fileList.isEmpty() && (fileList.size() > 0)) {
		    for (FileUploadDto fileUploadDto : fileList) {
				if (fileUploadDto != null) {
				    pst = con.prepareStatement(query);	
				    // A non-empty value from getMaxComplaintFileID is used as the serial for every
				    // file. Otherwise the serial is the complaint number plus a running count, for
				    // example "5001" then "50011", "50012".
				    if (tt != null && !"".equals(tt)) {
					pst.setString(1, tt);
				    } else {
					pst.setString(1, saveComplaintDto.getComplaintNumber()+ count);
				    }


				    pst.setInt(2, CCTNSAPP.getLoggedInUserDto()
					    .getLanguageId());
				    pst.setBigDecimal(3,new BigDecimal(saveComplaintDto.getComplaintNumber()));
				    pst.setInt(4, 1);
				    pst.setString(5, fileUploadDto.getFileName());
				    pst.setString(6,fileUploadDto.getFileUploadedDescription());
				    pst.setInt(7, fileUploadDto.getFileSubTypeCode());		    
				    // The file content is bound only when a file object is present. Its length is
				    // narrowed to int for the stream.
				    if (fileUploadDto.getFile() != null) {
				    	File file = fileUploadDto.getFile();
						FileInputStream fin = new FileInputStream(file);
						pst.setBinaryStream(8, fin,(int) fileUploadDto.getFile().length());
				    }
				    pst.setString(9, saveComplaintDto
					    .getLoggedInUserDto().getUserName());
				    pst.setBigDecimal(10,new BigDecimal(saveComplaintDto.getComplaintNumber()));
				    pst.setString(11, saveComplaintDto.getComplaintNumber());
				    pst.setInt(12,fileUploadDto.getFileTypeCode());
				    pst.executeUpdate();
				    // The sync key is always complaint number plus count, even when the serial
				    // came from getMaxComplaintFileID.
				    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_files", saveComplaintDto.getComplaintNumber() + count,
				    		"complaint_file_srno", "I");
				    
				    // Null entries are skipped without advancing the count.
				    count++;

				}
		    }
		}
    }
	
	
	public Boolean saveAssingEo(ComplaintDto saveComplaintDto) {

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		boolean flag = false;
		// ASSIGN_DT is bound as parameter 18 only when a date is supplied; otherwise the database
		// fills in today's date at midnight. The number of placeholders therefore depends on this
		// check.
		String assignDate = ",?";
		if (saveComplaintDto.getDateAssignReassign() == null) {
			assignDate = ",timestamp(date(now()))";
		}

		final String query = "insert into t_complaint_enquiry_info(compl_eo_srno,lang_cd,compl_reg_num,EO_cd,ASSIGN_ACTION,assign_eo_cd,"
			+ "REASSIGN_SLA_DT,ASSIGN_REMARKS,original_record,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,EO_NAME,EO_RANK,"
			+ "EO_BELT_NUM,REASSIGN_REASON,REASSIGN_DT,REASSIGN_REMARKS,REASSIGN_EO_CD,ASSIGN_DT) values(?,?,?,?,?,?,?,?,?,sysdate(),?,'PS',?,?,?,?,?,?,?"
			+ assignDate + ")";

		Connection con = this.getConnection();
		PreparedStatement pst = null;
		try {
		    con.setAutoCommit(false);
		    pst = con.prepareStatement(query);
		    // The serial is the complaint number plus the next suffix, left-padded to two digits.
		    // For example, complaint "5001" with a stored max of "500107" gives "500108". A first
		    // assignment gives "500101".
		    int serialNo = getMaxCOMPLEOSRNO(con,saveComplaintDto.getComplaintNumber());
		    String COMPLEOSRNO = saveComplaintDto.getComplaintNumber()
			    + (StringPadding.leftPad(String.valueOf(++serialNo), 2, "0"));

		    pst.setBigDecimal(1, new BigDecimal(COMPLEOSRNO));
		    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    pst.setBigDecimal(3,
			    new BigDecimal(saveComplaintDto.getComplaintNumber()));
		    pst.setString(4, saveComplaintDto.getNewEnquiryOfficerCode());
		    pst.setString(5, "A");

		    /* For Assign and Reassign */
		    if ("A"
			    .equalsIgnoreCase(saveComplaintDto
				    .getAssignReassignAction())) {
			// Parameter 6 (assign_eo_cd) is the new officer for action "A". Otherwise it is the
			// re-assigned officer when that officer differs from the new one, and failing that the
			// previously assigned officer.
			pst.setString(6,
				saveComplaintDto.getNewEnquiryOfficerCode());
		    } else if (saveComplaintDto.getReAssignedEoIoCd() != null
			    && !saveComplaintDto
				    .getNewEnquiryOfficerCode()
				    .equalsIgnoreCase(
					    saveComplaintDto
						    .getReAssignedEoIoCd())) {
			pst.setString(6, saveComplaintDto.getReAssignedEoIoCd());
		    } else {
			pst.setString(6, saveComplaintDto.getAssignedEoIoCd());
		    }

		    pst.setString(7, saveComplaintDto.getLastDateEnquirySubmission());
		    pst.setString(8, saveComplaintDto.getComplaintRemarks());

		    pst.setInt(9, 1);
		    pst.setString(10, saveComplaintDto.getLoggedInUserDto()
			    .getUserName());

		    String[] officerDetails = jalvoviaGenericUtilityBo
			    .getRankAndOfficerName(saveComplaintDto
				    .getNewEnquiryOfficerCode());
		    pst.setString(11, officerDetails[0]); // EO_NAME
		    pst.setString(12, officerDetails[1]); // EO_RANK
		    pst.setString(13, officerDetails[2]); // EO_BELT_NUM

		    pst.setString(14, saveComplaintDto.getComplaintDetails()); 													
		    pst.setNull(15, Types.DATE);
		    pst.setString(16, saveComplaintDto.getComplaintRemark()); 													
		    if (!"A"
			    .equalsIgnoreCase(saveComplaintDto
				    .getAssignReassignAction())) {
			// REASSIGN_EO_CD is filled only for non-"A" actions. ASSIGN_ACTION itself is always
			// written as "A" for a new row.
			pst.setString(17, saveComplaintDto.getNewEnquiryOfficerCode()); 
		    } else {
		    	pst.setString(17, null);
		    }
		    if (saveComplaintDto.getDateAssignReassign() != null) {
		    	pst.setString(18, saveComplaintDto.getDateAssignReassign());
		    }
		    // The insert, sync lookup entry and audit trail are committed together. The parent
		    // status update runs after the commit and logs its own failures, so it never changes
		    // the returned flag.
		    int num = pst.executeUpdate();
		    if (num > 0) {
		    	flag = true;
		    }

		    // Inserting into Synch LookUp Table
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", COMPLEOSRNO,
		    		"COMPL_EO_SRNO", "I");

		    
		    /** insert into t_audit_trail */
		    genericRegistrationDao.insertIntoAuditTrailTable("Complaint Enquiry Officer Assigned", JalvoviaFormatUtils.getLastFourDigit(saveComplaintDto.getComplaintNumber())+ "/"+ JalvoviaFormatUtils.YEAR);
		    // commit the transaction
		    con.commit();
		    
		    //update in parent table
		    updateParentTable(saveComplaintDto);

		} catch (SQLException sqlEx) {
		    jalvoviaLogger.log(6,
			    "Error while inserting in t_complaint_enquiry_info");
		    try {
			con.rollback();
			flag = false;
		    } catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
		    }
		}
		catch(Exception e)
		{
			jalvoviaLogger.log(3, e);
		}
	
		return flag;
	    }
	
	/**
	 * Sets the complaint status and clears its sync timestamps. The change and its "U" sync lookup
	 * entry are committed together.
	 */
	@SuppressWarnings("resource")
	public void updateParentTable(ComplaintDto saveComplaintDto)
	{
		final String query = "update t_complaint_reg_info set RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, REQUEST_STATUS=?, " +
				" RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where COMPL_REG_NUM = ? and lang_cd = ?";
		Connection con = this.getConnection();
		PreparedStatement pst = null;
		 try {
		    con.setAutoCommit(false);
		    pst = con.prepareStatement(query);
		    pst.setString(1, saveComplaintDto.getComplaintStatus());
		    pst.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
		    pst.setString(3, saveComplaintDto.getComplaintNumber());
		    pst.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    pst.executeUpdate();
		    
		 // Inserting into Synch LookUp Table
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", saveComplaintDto.getComplaintNumber(),
		    		"COMPL_REG_NUM", "U");
		    
		    // commit the transaction
		    con.commit();
		 }catch (SQLException sqlEx) {
		    jalvoviaLogger.log(3, sqlEx);
		    try { con.rollback();} catch (Exception ex) {
		    	jalvoviaLogger.log(3, ex);
		    }
		 }
		 
		 catch(Exception e)
			{jalvoviaLogger.log(3, e);}
	}
	
	
		
	/**
	 * Returns the two-digit per-complaint suffix of the highest existing COMPL_EO_SRNO, or 0 when
	 * the complaint has no enquiry row yet. Callers add one and append it to the complaint number.
	 */
	public int getMaxCOMPLEOSRNO(Connection con,String complaintNumber) throws SQLException, Exception {
		PreparedStatement smt = null;
		ResultSet rs = null;
	
		String maxCode = "";
		String rowQuery = "select max(COMPL_EO_SRNO) from t_complaint_enquiry_info where Compl_reg_num=?";
		smt = con.prepareStatement(rowQuery);
		smt.setString(1, complaintNumber);
		rs = smt.executeQuery();
		if (rs.next()) {
		    maxCode = rs.getString(1);
		    // MAX over no rows gives a single NULL row, so a complaint with no enquiry rows maps
		    // to 0.
		    if(maxCode == null){
		    	maxCode = "0";
		    }else{
		    	// Only the last two characters are parsed. For example, a max of "500107" yields
		    	// 7.
		    	maxCode = maxCode.substring(maxCode.length() - 2,maxCode.length());
		    }
		}
		smt.close();

		return Integer.valueOf(maxCode);
    }

	/**
	 * Loads the latest enquiry row of the complaint into the DTO. The row must be for an officer
	 * of the logged-in user's police station whose staff record is not marked 'D'. The flag stays
	 * false when there is no such row.
	 */
	public ComplaintDto checkAssignReassignComplaintNumber(
		    ComplaintDto complaintDto) {
		complaintDto.setIs_Assign_Reassign(false);
		// Staff details come from the language-99 rows of m_ps_staff_info. The rank name follows
		// the enquiry row's language.
		final String query = "select t_compl_enq.eo_cd,"
			+ "t_compl_enq.assign_eo_cd,"
			+ "t_compl_enq.REASSIGN_EO_CD,"
			+ "t_compl_enq.REASSIGN_REASON,"
			+ "t_compl_enq.REASSIGN_DT,"
			+ "t_compl_enq.REASSIGN_SLA_DT, "
			+ " t_compl_enq.REASSIGN_REMARKS,"
			+ "t_compl_enq.EO_NAME,"
			+ "t_compl_enq.EO_RANK,"
			+ "IFNULL(t_compl_enq.EO_BELT_NUM,'') BELT_NUM,"
			+ "t_compl_enq.compl_eo_srno,"
			+ "assign_action,"
			+ "m_staff.rank_cd,"
			+ "m_staff.person_full_name,"
			+ "m_officer.officer_rank,"
			+ "IFNULL(m_staff.BELTNO,'') BELTNO "
			+ " from t_complaint_enquiry_info t_compl_enq join t_complaint_reg_info t_coml_reg on  t_coml_reg.compl_reg_num = t_compl_enq.compl_reg_num and t_coml_reg.lang_cd=t_compl_enq.lang_cd "
			+ " join m_ps_staff_info m_staff on  m_staff.ps_staff_cd = t_compl_enq.eo_cd "
		+" and m_staff.lang_cd=99 "
			+ " join m_officer_rank m_officer on m_officer.officer_rank_cd =m_staff.rank_cd and m_officer.lang_cd=t_compl_enq.lang_cd"
			+ " where t_coml_reg.compl_reg_num=?   "
			  + " and t_compl_enq.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "+
			 " AND t_compl_enq.eo_cd IN (select PS_STAFF_CD from m_ps_staff_info WHERE OFFICE_CD=? and record_status <> 'D')" +			
		" order by t_compl_enq.compl_eo_srno desc limit 0,1 ";

		PreparedStatement pst = null;
		Connection con = null;
		ResultSet rs = null;

		try {
		    con = this.getConnection();
		    pst = con.prepareStatement(query);
		    pst.setBigDecimal(1, new BigDecimal(complaintDto.getComplaintNumber()));
		    pst.setInt(2,
			    CCTNSAPP.getLoggedInUserDto()
				    .getLoggedInUserPoliceStationId());
		   

		    rs = pst.executeQuery();

		    // Order desc with limit 0,1 returns at most one row, the highest compl_eo_srno.
		    while (rs.next()) {
				complaintDto.setIs_Assign_Reassign(true);
				complaintDto.setPrevEnquiryOfficerName(rs.getString("person_full_name"));
				// The office-code setter receives the rank name and the rank-code setter receives
				// the belt number.
				complaintDto.setPrevEnquiryOfficeCode(rs.getString("officer_rank"));
				complaintDto.setPrevEnquiryOfficerRankCode(rs.getString("BELTNO"));
				complaintDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setReasonReassignment(rs.getString("REASSIGN_REASON"));
				complaintDto.setAssignedEoIoCd(rs.getString("assign_eo_cd"));
				complaintDto.setReassignDate(rs.getString("REASSIGN_DT"));
				complaintDto.setSlaDate(rs.getString("REASSIGN_SLA_DT"));
				complaintDto.setReassignRemarks(rs.getString("REASSIGN_REMARKS"));
				// REASSIGN_DT, REASSIGN_REASON and REASSIGN_REMARKS are copied into the fields
				// that saveAssingEo writes back as parameters 18, 14 and 16.
				complaintDto.setDateAssignReassign(rs.getString("REASSIGN_DT"));
				complaintDto.setComplaintDetails(rs.getString("REASSIGN_REASON"));
				complaintDto.setComplaintRemark(rs.getString("REASSIGN_REMARKS"));
		    }
		    
		} catch (Exception ex) {
		    jalvoviaLogger.log(3, ex);
		} finally {
		    this.releaseJDBCResources(con, rs, pst);
		}
		return complaintDto;
    }

	/**
	 * Returns an empty DTO when the staff code has no matching row. If several rows match, the
	 * last one read wins.
	 */
	public ComplaintDto getEOInformation(String psStaffcode)
	{
		final String query="select IFNULL(m_staff.rank_cd,'') as rank_cd," +
				"IFNULL(m_officer.officer_rank,'') as officer_rank,"+ 
				" IFNULL(t_person.mobile_1,'') as mobile_1," +
				" IFNULL(t_person.mobile_2,'') as mobile_2," +
				" IFNULL(t_person.telephone,'') as telephone," +
				"IFNULL(m_staff.BELTNO,'') as BELTNO "+
				" from m_ps_staff_info m_staff join m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd "
				 +" join t_person_info t_person on  t_person.PERSON_CODE=m_staff.PERSON_CODE and t_person.lang_cd= m_staff.lang_cd where m_staff.ps_staff_cd=? and"
				 +  "  m_staff.lang_cd=99 and m_officer.lang_cd = '"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' ";
		PreparedStatement pst = null;
		Connection con =null;
		ResultSet rs=null;
		ComplaintDto complaintEODTO= new ComplaintDto();
		try
		{
			con=this.getConnection();
			pst=con.prepareStatement(query);
			pst.setString(1, psStaffcode);
			
			rs = pst.executeQuery();
			while(rs.next())
			{
				complaintEODTO.setEquiryOfficerDesgn(rs.getString("officer_rank"));
				
				complaintEODTO.setEnquiryOfficerNo(rs.getString("BELTNO"));
				// Both numbers are joined with no separator. IFNULL turns a missing number into an
				// empty string rather than "null".
				complaintEODTO.setEnquiryofficerMobile(rs.getString("mobile_1")+rs.getString("mobile_2"));
				complaintEODTO.setEqnuiryOfficerTelephone(rs.getString("telephone"));
				
				
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, pst);
		}
		return complaintEODTO;
	}
	
	/**
	 * Re-assign EO
	 */
	@SuppressWarnings("resource")
	public Boolean saveReAssingEo(ComplaintDto saveComplaintDto) {
		boolean flag = false;
		final String reasssignDate;
		String CompEoSno="";
		ResultSet rs=null;

		// Same pattern as in saveAssingEo: parameter 7 exists only when a reassign date is
		// supplied.
		if (saveComplaintDto.getDateAssignReassign() == null) {
			reasssignDate = "timestamp(date(now()))";
		} else {
			reasssignDate = "?";
		}
		
		// The join with the max-serial subquery limits the update to the latest enquiry row of the
		// complaint. Older rows keep their values.
		final String query = "update t_complaint_enquiry_info "
				+ " t,(select max(compl_eo_srno) as compl_eo_srno from t_complaint_enquiry_info where compl_reg_num =?) t1"
				+ " set t.REASSIGN_EO_CD=?,t.REASSIGN_REASON=?,t.REASSIGN_REMARKS=?,t.RECORD_UPDATED_ON=Now() ,t.RECORD_UPDATED_BY=? ,t.LANG_CD=?,"
				+ "t.ASSIGN_ACTION='R',"
				+ "  RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
				+ "t.REASSIGN_DT="+ reasssignDate 
				+ " where t.compl_eo_srno=t1.compl_eo_srno";
		
		final String query1 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null,"
				+ " t.PS_RECORD_SYNC_ON = null,"
				+ " RECORD_UPDATED_ON= now(),"
				+ " t.RECORD_SYNC_ON = null, RECORD_UPDATED_BY=? where t.compl_reg_num = ? and t.lang_cd = ?";

		Connection con = this.getConnection();
		PreparedStatement pst = null;
		PreparedStatement pst1 = null;
		PreparedStatement pst2 = null;
		try {
		    con.setAutoCommit(false);
		    pst = con.prepareStatement(query);
		    pst1 = con.prepareStatement(query1);
		    pst.setString(1,saveComplaintDto.getComplaintNumber());
		    pst.setString(2, saveComplaintDto.getNewEnquiryOfficerCode());
		    pst.setString(3, saveComplaintDto.getComplaintDetails());
		    pst.setString(4, saveComplaintDto.getComplaintRemark());
		    pst.setString(5, saveComplaintDto.getLoggedInUserDto().getUserName());
		    pst.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    
		    if (saveComplaintDto.getDateAssignReassign() != null
				&& !saveComplaintDto.getDateAssignReassign()
					.equals(" ")) {
		    	pst.setString(7, saveComplaintDto.getDateAssignReassign());
		    }
		    
		   
		    pst1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
		    pst1.setString(2, saveComplaintDto.getComplaintNumber());
		    pst1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		  
		    pst.executeUpdate();	    
		    pst1.executeUpdate();
		    // Latest enquiry serial number, needed for the sync lookup entry
		    String query2 ="select max(compl_eo_srno)  from t_complaint_enquiry_info  where compl_reg_num =? ";
		    pst2 = con.prepareStatement(query2);
		    pst2.setString(1, saveComplaintDto.getComplaintNumber());
		    rs = pst2.executeQuery();
		    // Read before saveAssingEo adds a new row, so the sync entry names the row that was
		    // just updated.
		    while(rs.next())
		    {
		    	CompEoSno=rs.getString(1);
		    }
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", CompEoSno,
		    		"COMPL_EO_SRNO", "U");
		    
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", saveComplaintDto.getComplaintNumber(),
		    		"COMPL_REG_NUM", "U");
		    
		    
		    
		    con.commit();
		    // After the latest row is marked 'R', a new enquiry row is inserted for the new
		    // officer under the next serial. Its result does not affect the returned flag.
		    saveAssingEo(saveComplaintDto); 
		    flag = true;
		} catch (Exception er) {
		    jalvoviaLogger.log(3, er);
		    try {
				con.rollback();
				flag = false;
		    } catch (Exception ex) {
		    	jalvoviaLogger.log(3, ex);
		    }
		}
		return flag;
    }
}
