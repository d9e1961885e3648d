package org.jalvovia.cas.state.offline.dao.complaint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {
	
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
    /**
     * Fills the assign/reassign DTO from t_complaint_enquiry_info for the logged-in user's
     * language. Every result row writes the same DTO fields, so the last row read wins.
     */
    private void getAssignReassign(ComplaintBaseDTO complaintBaseDTO, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(6, " Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        PreparedStatement psmt1 = null;
        ResultSet rs1 = null;
        String query = "";
        int count = 0;
        int countForAssignAction = 0;

        // Counts only rows in the logged-in user's language. With more than one such row, the
        // previous/new officer query is used.
        String query1 = "Select count(*) countRow from t_complaint_enquiry_info where compl_reg_num = ? and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        PreparedStatement psmt = con.prepareStatement(query1);

        psmt.setString(1, complaintBaseDTO.getComplaintNumber());
        ResultSet rs = psmt.executeQuery();
        
        // Entries already reassigned or whose officer no longer belongs to the current police station
        String queryForCount = "select count(*) rowCounts from t_complaint_enquiry_info where ((ENQ_REP_STATUS = 'R' and (REASSIGN_REASON is null or REASSIGN_REASON='NA'))  or EO_CD not in (select ps_staff_cd from m_ps_staff_info where office_cd='"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+"' and record_status <> 'D')) "
        		+ " and compl_reg_num=? and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        psmt1 = con.prepareStatement(queryForCount);
        psmt1.setString(1, complaintBaseDTO.getComplaintNumber());
        rs1 = psmt1.executeQuery();
        while (rs1.next()) {
        	countForAssignAction = rs1.getInt("rowCounts");
        }
        
        while (rs.next()) {
            count = rs.getInt("countRow");
            // queryForCount rows are subtracted from the total. For example, 3 enquiry rows with 1
            // of them counted by queryForCount gives 2, which later yields action "R". A count(*)
            // query always returns exactly one row, so this loop runs once and psmt is always
            // replaced before line 86.
            countForAssignAction = count - countForAssignAction;
            if (count > 1) {
            	// limit 1,1 skips the newest serial number and takes the second newest. tc2 is
            	// that earlier entry, read as the previous officer (M). tc1 is each newer entry in
            	// the same language, read as the new officer (M1). Rows are read newest first.
            	query="select tc1.COMPL_EO_SRNO,tc2.ASSIGN_ACTION,tc1.ASSIGN_EO_CD,tc2.REASSIGN_REASON,tc1.ASSIGN_REMARKS, tc1.enq_rep_status,M.person_full_name,tc2.reassign_eo_cd"
            			+ " as reassign_eo_cd, M1.person_full_name, FN_GET_DATE_INFO(tc1.REASSIGN_SLA_DT) as REASSIGN_SLA_DT "
            			+ ",IFNULL(tc2.REASSIGN_REMARKS,'') as REASSIGN_REMARKS ,m.rank_cd,m_officer.officer_rank,m1.rank_cd,M.BELTNO, M1.BELTNO,m_officer1.officer_rank,tc1.assign_dt, IFNULL(t_per_info.telephone,'') as preveophone, IFNULL(pi.telephone,'') as neweophone, IFNULL(t_per_info.mobile_1,'') as preveomob1,IFNULL(t_per_info.mobile_2,'') as preveomob2, IFNULL(pi.mobile_1,'') as neweomob1,IFNULL(pi.mobile_2,'') as neweomob2 "+
					" from t_complaint_enquiry_info tc1 "
                + "inner join "+
                " (select * from t_complaint_enquiry_info t1 where t1.compl_eo_srno = (select compl_eo_srno from t_complaint_enquiry_info t2 where t2.compl_reg_num=? order by t2.compl_eo_srno desc limit 1,1)) " +
                " tc2 on tc1.compl_eo_srno > tc2.compl_eo_srno and tc1.lang_cd = tc2.lang_cd" +
                " LEFT JOIN m_ps_staff_info M1 on tc1.eo_cd=M1.ps_staff_cd and M1.lang_cd=99 left JOIN m_ps_staff_info M on tc2.eo_cd=M.ps_staff_cd and M.lang_cd=99 join t_complaint_reg_info t_compl_reg on "
                + " t_compl_reg.compl_reg_num=tc1.COMPL_REG_NUM and  t_compl_reg.lang_cd=tc1.lang_cd   "  
                +" left join "
                + " t_person_info pi on "
                + " pi.person_code=M1.person_code and pi.lang_cd=M1.lang_cd left join t_person_info t_per_info on "
                + " t_per_info.person_code=M.person_code and t_per_info.lang_cd=M.lang_cd left join "
                + " m_officer_rank m_officer on m_officer.officer_rank_cd = m.rank_cd and m_officer.lang_cd = tc2.lang_cd left join "
                + " m_officer_rank m_officer1 on m_officer1.officer_rank_cd = M1.rank_cd and m_officer1.lang_cd = tc1.lang_cd where tc1.compl_reg_num=? and tc1.lang_cd="
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "  order by tc1.COMPL_EO_SRNO desc";

                psmt = con.prepareStatement(query);
                psmt.setString(1, complaintBaseDTO.getComplaintNumber());
                psmt.setString(2, complaintBaseDTO.getComplaintNumber());
            } else {
                // With at most one enquiry row, only the newest row is read. REASSIGN_SLA_DT is
                // taken from the newest row of the complaint in any language. The inner joins drop
                // the row when the officer has no person, staff or rank record, and then only the
                // action below is set.
                query = "select A.reassign_eo_cd,A.enq_rep_status,A.assign_eo_cd,M1.person_full_name,M1.BELTNO,a.reassign_eo_cd,A.assign_action,M1.rank_cd,m_officer1.officer_rank,A.assign_dt, "
                        + "IFNULL(A.ASSIGN_REMARKS,'') as ASSIGN_REMARKS, IFNULL(A.REASSIGN_REASON,'') as REASSIGN_REASON,FN_GET_DATE_INFO((select REASSIGN_SLA_DT from t_complaint_enquiry_info where compl_reg_num = ? order by compl_eo_srno desc limit 1)) as REASSIGN_SLA_DT,IFNULL(A.REASSIGN_REMARKS,'') as REASSIGN_REMARKS, IFNULL(t_per_info.telephone,'') as neweophone,IFNULL(t_per_info.mobile_1,'') as neweomob1,IFNULL(t_per_info.mobile_2,'') as neweomob2  " 
                    	+" from t_complaint_enquiry_info A JOIN m_ps_staff_info M1 on A.assign_eo_cd=M1.ps_staff_cd and M1.lang_cd=99 " 
                    	+" join t_complaint_reg_info t_compl_reg on "
                    	+" t_compl_reg.compl_reg_num=A.COMPL_REG_NUM and t_compl_reg.lang_cd=A.lang_cd  "
                    	+" join t_person_info t_per_info on "
                        + " t_per_info.person_code=M1.person_code and t_per_info.lang_cd=M1.lang_cd"
                        + " join m_officer_rank m_officer1 on m_officer1.officer_rank_cd = M1.rank_cd "
                        + " and m_officer1.lang_cd=A.lang_cd "
                        + " where a.compl_reg_num =? and A.lang_cd = "+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
                        + " order by a.compl_eo_srno desc limit 0,1"; 

                psmt = con.prepareStatement(query);
                psmt.setString(1, complaintBaseDTO.getComplaintNumber());
                psmt.setString(2, complaintBaseDTO.getComplaintNumber());
            }
        }
        rs = psmt.executeQuery();
        while (rs.next()) {
            // The else branch reads previous-officer columns such as M.person_full_name, m.BELTNO
            // and preveomob1. Only the count > 1 query selects these columns.
            if (countForAssignAction <= 1 && (rs.getString("reassign_eo_cd")==null || "".equals(rs.getString("reassign_eo_cd")) || rs.getString("REASSIGN_REASON")==null ||"".equalsIgnoreCase(rs.getString("REASSIGN_REASON"))|| "NA".equalsIgnoreCase(rs.getString("REASSIGN_REASON")))) {
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction(rs.getString("assign_action"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerName(rs.getString("M1.person_full_name"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerCode(rs.getString("m_officer1.officer_rank"));
                // The belt number is written only when present, so a value already in the DTO
                // survives a null column.
                if (rs.getString("m1.BELTNO") != null) {
                    complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerRankCode(rs.getString("m1.BELTNO"));
                }
                complaintBaseDTO.getComplaintAssignReassignDTO().setDateAssignReassign(rs.getString("assign_dt"));
                // Both mobile columns are wrapped in IFNULL in the query, so this concatenation
                // never produces the text "null". For example, "" + "" gives "".
                complaintBaseDTO.getComplaintAssignReassignDTO().setEnquiryofficerMobile(rs.getString("neweomob1")+rs.getString("neweomob2"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setEqnuiryOfficerTelephone(rs.getString("neweophone"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssignRemarks(rs.getString("ASSIGN_REMARKS"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReasonReassignment(rs.getString("REASSIGN_REASON"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setLastDateEnquirySubmission(rs.getString("REASSIGN_SLA_DT"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReassignRemarks(rs.getString("REASSIGN_REMARKS"));
            } else {
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction(rs.getString("assign_action"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setPrevEnquiryOfficerName(rs.getString("M.person_full_name"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setPrevEnquiryOfficeCode(rs.getString("m_officer.officer_rank"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setPrevEnquiryOfficerRankCode(rs.getString("m.BELTNO"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerName(rs.getString("M1.person_full_name"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerCode(rs.getString("m_officer1.officer_rank"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerRankCode(rs.getString("m1.BELTNO"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setDateAssignReassign(rs.getString("assign_dt"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setEnquiryofficerMobile(rs.getString("preveomob1")+rs.getString("preveomob2"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setEqnuiryOfficerTelephone(rs.getString("preveophone"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerMobNo(rs.getString("neweomob1")+rs.getString("neweomob2"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerTelephone(rs.getString("neweophone"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssignRemarks(rs.getString("ASSIGN_REMARKS"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReasonReassignment(rs.getString("REASSIGN_REASON"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setLastDateEnquirySubmission(rs.getString("REASSIGN_SLA_DT"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReassignRemarks(rs.getString("REASSIGN_REMARKS"));
            }
        }
        // This overrides any assign_action copied in the loop. The stored action depends only on
        // countForAssignAction: above 1 gives "R", anything else gives "A". That includes a
        // complaint with no enquiry rows, where 0 - 0 = 0.
        if (countForAssignAction > 1){
        	 complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction("R");
        }else{
        	 complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction("A");
        }

    }

    /**
     * Reads every enquiry row of the complaint in every language, with no language filter. Each
     * row overwrites the same DTO fields, so the last row returned wins.
     */
    private void getEnquiryOfficer(ComplaintBaseDTO complaintBaseDTO, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(6, " Inside getEnquiryOfficer(ComplaintDto complaintDto, Connection con)");
        PreparedStatement psmt = null;
        String Query = "select FN_GET_DATE_INFO(ENQ_START_DT) as ENQ_START_DT,FN_GET_DATE_INFO(ENQ_REPORT_DT) as ENQ_REPORT_DT,enq_details,ENQ_REMARKS from t_complaint_enquiry_info where COMPL_REG_NUM =?";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintBaseDTO.getComplaintNumber());
        ResultSet rs = psmt.executeQuery();
        while (rs.next()) {
            // Falls back to the report date when the start date is null or empty.
            if (rs.getString("ENQ_START_DT") != null && !rs.getString("ENQ_START_DT").isEmpty()) {
                complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintEnquiryDate(rs.getString("ENQ_START_DT"));
            } else {
                complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintEnquiryDate(rs.getString("ENQ_REPORT_DT"));
            }
            complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintDetails(rs.getString("enq_details"));
            complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintRemarks(rs.getString("ENQ_REMARKS"));
        }

    }

    /**
     * Only files attached by the enquiry officer are read. The DTO holds one file, so with several
     * rows the last one read is kept.
     */
    private void getEnquiryOfficerFileUploaded(ComplaintBaseDTO complaintBaseDTO, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(6, " Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        PreparedStatement psmt = null;
        String Query = "select file_name,complaint_file_srno, file_desc,complaint_reg_num from t_complaint_files file where COMPLAINT_REG_NUM =? and file_belongs_to = 'EnquiryOfficer'";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintBaseDTO.getComplaintNumber());
        ResultSet rs = psmt.executeQuery();
        while (rs.next()) {
            complaintBaseDTO.getComplaintAssignReassignDTO().setFileName(rs.getString("file_name"));
            complaintBaseDTO.getComplaintAssignReassignDTO().setFileDescription(rs.getString("file_desc"));
            complaintBaseDTO.getComplaintAssignReassignDTO().setFileNumber(rs.getString("complaint_file_srno"));
        }
    }

    /**
     * Loads national ID, passport and nationality details for the person code in the logged-in
     * user's language into the complaint's other-info DTOs.
     */
    private void getComplainantOtherDetails(ComplaintDto complaintDto, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(6, " Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String idQuery = "select pn.NATIONALITY_CD,pn.National_id_num, FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT)"
                    + " as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE,id.NATIONAL_ID_TYPE_CD, mn.nationality"
                    + " from t_person_info pi left join"
                    + " t_person_nationality pn on pi.person_code=pn.person_code and pi.lang_cd=pn.lang_cd left join "
                    + "m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD=id.LANG_CD "
                    + "left join m_nationality mn on mn.nationality_cd=pi.nationality_cd and mn.lang_cd=pi.lang_cd where "
                    + "pi.PERSON_CODE=? and pi.lang_cd=?";

            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, complaintDto.getPersonCode());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // Only rows with a national ID type add entries. Each such row adds the same values to
            // both lists, which keeps the two lists the same length and order. Nationality is set
            // on every row, so the last row's value remains.
            while (rs.next()) {
                if (rs.getString("NATIONAL_ID_TYPE") != null) {
                    TableModelDto tableModelDto = new TableModelDto();
                    TPersonInfo tPersonInfoDto = new TPersonInfo();
                    tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
                    tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                    tPersonInfoDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tPersonInfoDto.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
                    tPersonInfoDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));

                    // The column is checked through getString first, so a null date never
                    // overwrites a value already set.
                    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                        complaintDto.getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                    }
                    // A null or empty place leaves any earlier place unchanged.
                    if (rs.getString("PASSPORT_ISSUE_PLC") != null && !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
                        complaintDto.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                    }
                    complaintDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
                    complaintDto.getCoreInfoDto().getOtherInfoDtoList().add(tPersonInfoDto);
                }
                complaintDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("nationality"));
            }
        } catch (SQLException ex) {
        	jalvoviaLogger.log(3, ex);
        } finally {
            // The connection passed in is handed to releaseJDBCResources along with the result set
            // and statement. Callers should not run further work on con after this method.
            releaseJDBCResources(con, rs, psmt);
        }

    }

}
