/*
 * Reads and updates complaint records for the logged-in user's police station through JDBC,
 * turning rows into ComplaintDto objects. The list methods each open a connection from the base
 * DAO, run one query, and hand the connection, statement and result set to releaseJDBCResources in
 * a finally block, so a failure is logged and yields an empty or partial list rather than an
 * exception. Station id, language and user name come from the logged-in user held by CCTNSAPP, so
 * a user must be logged in before any method runs. The enquiry update runs as one transaction and
 * then records sync and audit entries through a GenericRegistrationDao.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance; the numeric first argument passed to log is a level
     * code taken as given.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Each DAO instance owns its own helper, used only by updateComplaintEnquiryInfo to write sync
     * look-up rows and the audit trail entry.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * The language parameter comes from the argument, while the station filter reads the station
     * id from CCTNSAPP, so the two can describe different users if callers pass someone else's
     * DTO.
     */
    public List<ComplaintDto> getcomplaintsPendingAssignmentReassignment(LoggedInUserDto loggedInUserDto) {
        int count = 0;
        // Joins each complaint to its latest enquiry row (highest compl_eo_srno) and keeps it only
        // when that enquiry has no report status or status R, no end action 1, 2 or 3, and no
        // remark office. The complaint must be unlinked and, unless transfer_flag is T or Y, of a
        // nature other than 3. It must not be transferred to another station, and it must be
        // either transferred or not yet assigned to an officer.
        String query = "SELECT IFNULL(tc.transfer_flag,' ') as TRANSFER_FLAG,  "
                + "IFNULL(tc.RECORD_SYNC_FROM,' ') AS RECORD_SYNC_FROM, tc.compl_reg_num,tc.LINKED_FLAG,tc.COMPL_DESC,tc.COMPL_YEAR,"
                + "FN_GET_DATE_INFO(tc.COMPL_REG_DT) as COMPL_REG_DT,IFNULL(t.first_name,'')as first_name,IFNULL(t.middle_name,'') as middle_name,"
                + "IFNULL(t.last_name,'') as last_name FROM t_complaint_reg_info tc  join t_person_info  t on  tc.COMPLAINT_PERSON_CD=t.PERSON_CODE "
                + "and tc.LANG_CD =?  and (IFNULL(tc.complaint_nature_cd,0) <> 3 or IFNULL(tc.transfer_flag,'')='T' or IFNULL(tc.transfer_flag,'')='Y') LEFT JOIN "
                + " t_complaint_enquiry_info te ON tc.compl_reg_num = te.compl_reg_num AND te.compl_eo_srno IN (SELECT MAX(compl_eo_srno) "
                + " FROM t_complaint_enquiry_info WHERE compl_reg_num = tc.compl_reg_num) "
                + "left join t_complaint_enquiry_remarks rmk on rmk.compl_reg_num = te.compl_reg_num and rmk.lang_cd = te.lang_cd  WHERE tc.LINKED_FLAG IS NULL  "
                + " and IFNULL(te.enq_rep_status,'R') = 'R' and (tc.TRANSFER_PS_CD is null or  IFNULL(tc.TRANSFER_PS_CD,'') = " + (CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()) + ") AND IFNULL(te.end_action,'') not in(1,2,3) "
                + " "
                + " and rmk.remarks_office_cd is null"
                + " and ((te.assign_eo_cd is null and TRANSFER_FLAG is null) or (TRANSFER_FLAG is not null))"
                + " order by COMPL_REG_DT desc";
        java.sql.Connection con = getConnection();

        java.sql.PreparedStatement pst = null;
        java.sql.ResultSet rs = null;

        List<ComplaintDto> complaintDtoList = new ArrayList<>();
        try {
            pst = con.prepareStatement(query);
            pst.setInt(1, loggedInUserDto.getLanguageId());
            // Prints the bound statement to standard output on every call, separate from the
            // logger.
            System.out.println("complaint citezen servies issue = " + pst);
            rs = pst.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintDto = new ComplaintDto();
                complaintDto.setComplaintNumber(rs.getString("compl_reg_num"));
                complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintDto.setComplaintDescription(rs.getString("COMPL_DESC"));
                // TRANSFER_FLAG is wrapped in IFNULL with a blank default in the query, so
                // getString returns ' ' rather than null and equalsIgnoreCase can be called
                // directly.
                if (rs.getString("TRANSFER_FLAG").equalsIgnoreCase("Y") || rs.getString("TRANSFER_FLAG").equalsIgnoreCase("T")) {
                    // chkRowCount opens a separate connection for every row, so a result of N rows
                    // costs N extra queries.
                    count = chkRowCount(complaintDto);
                    // A complaint is listed only when none of its enquiry rows names an officer of
                    // this station; for example a count of 2 drops it, a count of 0 keeps it.
                    if (count == 0) {
                        complaintDtoList.add(complaintDto);
                    }
                } else {
                    count = chkRowCount(complaintDto);
                    if (count == 0) {
                        complaintDtoList.add(complaintDto);
                    }
                }

            }
        } catch (Exception ex) {
            // Rows mapped before the failure stay in the returned list, so a partial list can come
            // back.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintDtoList;
    }

    // counts enquiry records of the complaint whose officer belongs to the logged-in police station
    private int chkRowCount(ComplaintDto complaintDto) {
        // Stays 0 when the query fails, which makes the caller treat the complaint as having no
        // station officer and include it.
        int count = 0;
        // The station id is joined into the SQL text; only the complaint number is a bound
        // parameter.
        String query1 = "select Count(*) as Count  from t_complaint_enquiry_info where compl_reg_num = ?  and EO_CD in (select PS_STAFF_CD FROM t_user_info where office_cd= " + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + ")";

        java.sql.Connection con = getConnection();
        java.sql.PreparedStatement pst = null;
        java.sql.ResultSet rs = null;
        try {
            pst = con.prepareStatement(query1);
            pst.setString(1, complaintDto.getComplaintNumber());

            rs = pst.executeQuery();
            // COUNT(*) always returns exactly one row, so the loop assigns once.
            while (rs.next()) {
                count = rs.getInt("Count");
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return count;
    }
    //get data for recent complaints 

    public List<ComplaintDto> getMostRecentComplaint() {
        // Uses an inner join to the latest enquiry row, so complaints with no enquiry yet are left
        // out. Those whose enquiry report is already submitted (IS_ENQ_REP_SUBMIT = 'Y') or that
        // have end action 1, 2 or 3 are left out too. Unlike the pending list, the person join
        // also matches on language.
        String query = "select c.COMPL_REG_NUM, c.LINKED_FLAG,c.COMPL_YEAR,FN_GET_DATE_INFO(c.COMPL_REG_DT) as COMPL_REG_DT,c.COMPL_DESC ,"
                + " ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name,ifnull(t.last_name,'') as last_name,"
                + "t_compl_enquiry.ASSIGN_EO_CD,t_compl_enquiry.REASSIGN_EO_CD , t_compl_enquiry.EO_CD from t_complaint_reg_info as c "
                + "join t_person_info  t on  c.COMPLAINT_PERSON_CD=t.PERSON_CODE and c.lang_cd = t.lang_cd  join t_complaint_enquiry_info t_compl_enquiry on "
                + " t_compl_enquiry.COMPL_REG_NUM=c.COMPL_REG_NUM AND t_compl_enquiry.compl_eo_srno IN (SELECT MAX(compl_eo_srno)  FROM "
                + "t_complaint_enquiry_info WHERE compl_reg_num = c.compl_reg_num) where c.LINKED_FLAG IS NULL and "
                + "(IFNULL(c.complaint_nature_cd,0) <> 3 or IFNULL(c.transfer_flag,'')='T'  or IFNULL(c.transfer_flag,'')='Y' ) "
                + "  AND IFNULL(t_compl_enquiry.end_action,'') NOT IN(3,2,1)  and (t_compl_enquiry.IS_ENQ_REP_SUBMIT <> 'Y' OR t_compl_enquiry.IS_ENQ_REP_SUBMIT is null) "
                + " and c.lang_cd ='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + " and (c.TRANSFER_PS_CD is null or  IFNULL(c.TRANSFER_PS_CD,'') = " + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + ")"
                + " order by COMPL_REG_DT desc";
        java.sql.Connection con = getConnection();

        java.sql.PreparedStatement pst = null;
        java.sql.ResultSet rs = null;

        List<ComplaintDto> complaintDtoList = new ArrayList<>();
        try {
            pst = con.prepareStatement(query);
            System.out.println(" submit enq === " + pst.toString());
            rs = pst.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintDto = new ComplaintDto();
                complaintDto.setComplaintNumber(rs.getString("compl_reg_num"));
                complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintDto.setAssignedEoIoCd(rs.getString("ASSIGN_EO_CD"));
                // The reassigned-officer field is filled from the EO_CD column; REASSIGN_EO_CD is
                // selected but not read.
                complaintDto.setReAssignedEoIoCd(rs.getString("EO_CD"));

                complaintDtoList.add(complaintDto);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintDtoList;
    }
    //search releated data

    public List<ComplaintDto> complaintAdvanceSearchValue(List searclList) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery = "", sqlQuery1 = "", likeStr = "";
        List<ComplaintDto> complaintDtoSerachList = new ArrayList<>();
        List<Object> arrParams = new ArrayList<Object>();
        // Only the exact empty string is skipped; an all-blank entry passes this test and, after
        // trimming, becomes a match-everything pattern such as "%".
        if (!searclList.get(0).equals("")) {
            sqlQuery1 = " and (tc.COMPL_REG_NUM) like ? ";
            // The wildcard goes in front, so the complaint number matches as a suffix: "123" finds
            // any number ending in 123.
            likeStr = "%" + (searclList.get(0).toString().trim());
            arrParams.add(likeStr);
        }

        if (!searclList.get(1).equals("")) {
            sqlQuery1 += " and first_name like ? ";
            // Name filters put the wildcard after the text, so "Ra" matches names starting with
            // Ra.
            likeStr = (searclList.get(1).toString().trim()) + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(2).equals("")) {
            sqlQuery1 += " and middle_name like ? ";
            likeStr = (searclList.get(2).toString().trim()) + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(3).equals("")) {
            sqlQuery1 += " and last_name like ? ";
            likeStr = (searclList.get(3).toString().trim()) + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(4).equals("")) {
            // The text is converted by JalvoviaFormatUtils.getSqlDate, so it must be in whatever
            // format that helper accepts.
            Date fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            // date() drops the time part, making both bounds inclusive whole days.
            sqlQuery1 += " and date(COMPL_REG_DT) >= ? ";
            arrParams.add(fromDate);
        }
        if (!searclList.get(5).equals("")) {
            Date toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());

            sqlQuery1 += " and date(COMPL_REG_DT) <= ? ";
            arrParams.add(toDate);
        }
        // The collected filters are placed right after the person join condition and before the
        // language condition. They become part of that join's ON clause, and their placeholders
        // come first in the statement.
        sqlQuery1 = "SELECT tc.compl_reg_num,tc.LINKED_FLAG,tc.COMPL_DESC,tc.COMPL_YEAR,FN_GET_DATE_INFO(tc.COMPL_REG_DT) as COMPL_REG_DT,IFNULL(t.first_name,'') as first_name,IFNULL(t.middle_name,'') as middle_name,IFNULL(t.last_name,'') as last_name FROM t_complaint_reg_info tc  join t_person_info  t on  tc.COMPLAINT_PERSON_CD=t.PERSON_CODE " + sqlQuery1
                + " and tc.LANG_CD =? "
                + " and (IFNULL(tc.complaint_nature_cd,0) <> 3 or IFNULL(tc.transfer_flag,'')='T' or IFNULL(tc.transfer_flag,'')='Y') LEFT JOIN "
                + " t_complaint_enquiry_info te ON"
                + " tc.compl_reg_num = te.compl_reg_num AND te.compl_eo_srno IN"
                + " (SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info WHERE compl_reg_num = tc.compl_reg_num)"
                + " left join t_complaint_enquiry_remarks rmk on rmk.compl_reg_num = te.compl_reg_num and rmk.lang_cd = te.lang_cd "
                + " WHERE tc.LINKED_FLAG IS NULL "
                + "  and IFNULL(te.enq_rep_status,'R') = 'R' and (tc.TRANSFER_PS_CD is null or  IFNULL(tc.TRANSFER_PS_CD,'') = " + (CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()) + ") AND IFNULL(te.end_action,'') not in(1,2,3) "
                + "  and rmk.remarks_office_cd is null";
        // sqlQuery starts empty, so this yields the full query with the ordering appended.
        sqlQuery += sqlQuery1 + " order by COMPL_REG_DT desc";
        // The language id is added last because its placeholder follows every filter placeholder;
        // for example, with only a first name and from date the bound values are ["Ra%", fromDate,
        // languageId] at positions 1 to 3.
        arrParams.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);

            for (int i = 0; i < arrParams.size(); i++) {
                // setObject lets strings and java.sql.Date values share one parameter list, each
                // bound by its position.
                psmt.setObject(i + 1, arrParams.get(i));
            }
            rs = psmt.executeQuery();

            while (rs.next()) {
                ComplaintDto complaintAdvSearchDto = new ComplaintDto();

                complaintAdvSearchDto.setComplaintNumber(rs.getString("compl_reg_num"));
                complaintAdvSearchDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintAdvSearchDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintAdvSearchDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintAdvSearchDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintAdvSearchDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintAdvSearchDto.setComplaintDescription(rs.getString("COMPL_DESC"));
                complaintDtoSerachList.add(complaintAdvSearchDto);
            }

        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return complaintDtoSerachList;
    }

    /**
     * Submits the enquiry report on the latest enquiry row and updates the complaint's request
     * status in one transaction. It returns true only after commit and false after any failure and
     * rollback.
     */
    public Boolean updateComplaintEnquiryInfo(ComplaintDto saveComplaintDto) {
        boolean flag = false;
        // The derived table t1 finds the highest compl_eo_srno for the complaint, and only that
        // row is updated. Report status is cleared and the remark is marked pending at the user's
        // station from now. Sync columns are nulled so the row is picked up for syncing again.
        String query = "update t_complaint_enquiry_info t, (select max(compl_eo_srno) as compl_eo_srno from t_complaint_enquiry_info where compl_reg_num =?) t1 set t.ENQ_START_DT=?,t.enq_details =?,t.ENQ_REMARKS=?, t.IS_ENQ_REP_SUBMIT = ? ,t.PS_RECORD_SYNC_ON = null,t.RECORD_UPDATED_BY=? ,t.LANG_CD=? ,t.RECORD_UPDATED_ON=Now(), t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null,ENQ_REPORT_DT=?,REMARK_PEND_OFFICE_CD=?,REMARK_PEND_SINCE_DT=now(), ENQ_REP_STATUS = null  where t.compl_eo_srno = t1.compl_eo_srno";
        String query1 = "update t_complaint_reg_info t set  t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null,REQUEST_STATUS=?, t.RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where  t.compl_reg_num = ? and t.lang_cd = ?";

        java.sql.Connection con = getConnection();
        java.sql.PreparedStatement pst = null;
        java.sql.PreparedStatement pst1 = null;
        java.sql.PreparedStatement pst2 = null;
        ResultSet rs = null;
        String compEoNum = null;
        try {
            // Auto-commit is turned off so both updates, the file save and the later steps commit
            // or roll back together; the finally block turns it back on.
            con.setAutoCommit(false);
            pst = con.prepareStatement(query);
            pst1 = con.prepareStatement(query1);

            pst.setString(1, saveComplaintDto.getComplaintNumber());
            pst.setString(2, saveComplaintDto.getComplaintEnquiryDate());
            pst.setString(3, saveComplaintDto.getComplaintDetails());
            pst.setString(4, saveComplaintDto.getComplaintRemark());
            pst.setString(5, "Y");
            pst.setString(6, saveComplaintDto.getLoggedInUserDto().getUserName());
            pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The enquiry date is written both as the start date and as the report date.
            pst.setString(8, saveComplaintDto.getComplaintEnquiryDate());
            // The station id is stored as the office with which the remark is pending.
            pst.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

            pst1.setString(1, saveComplaintDto.getComplaintStatus());
            pst1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst1.setString(3, saveComplaintDto.getComplaintNumber());
            pst1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            pst.executeUpdate();
            // Both updates run before the max lookup, so a complaint with no enquiry row updates
            // nothing in the first statement and leaves compEoNum null.
            pst1.executeUpdate();
            String query2 = "select max(compl_eo_srno) from t_complaint_enquiry_info where compl_reg_num =?";
            pst2 = con.prepareStatement(query2);
            pst2.setString(1, saveComplaintDto.getComplaintNumber());
            rs = pst2.executeQuery();
            // A MAX query returns one row; compEoNum is the serial number of the row just updated
            // and keys its sync entry.
            while (rs.next()) {
                compEoNum = rs.getString(1);
            }
            saveComplaintEnquiryFile(con, saveComplaintDto, saveComplaintDto.getFileUploadDtoList());
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", compEoNum, "COMPL_EO_SRNO", "U");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", saveComplaintDto.getComplaintNumber(), "COMPL_REG_NUM", "U");
            // The audit reference is the last four digits of the complaint number, a slash, and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Complaint Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(saveComplaintDto.getComplaintNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            // Committing after the sync and audit calls means an exception from either of them
            // rolls back the updates.
            con.commit();
            flag = true;
        } catch (Exception er) {
            jalvoviaLogger.log(3, er);
            try {
                con.rollback();
                // flag is already false here; the assignment keeps the failure result explicit.
                flag = false;
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        } finally {
            try {
                if (pst1 != null) {
                    pst1.close();
                }
                if (pst2 != null) {
                    pst2.close();
                }
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            try {
                con.setAutoCommit(true);
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            // The base release call closes the connection, the result set and the first statement,
            // which is why only pst1 and pst2 are closed above.
            releaseJDBCResources(con, rs, pst);
        }
        return flag;
    }

    /**
     * Copies enquiry date, details and remarks from every enquiry row of the complaint into the
     * same DTO, so the last row returned wins. Failures propagate to the caller, who supplies and
     * owns the connection.
     */
    private void getEnquiryOfficer(ComplaintDto complaintDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, " Inside getEnquiryOfficer(ComplaintDto complaintDto, Connection con)");
        PreparedStatement psmt = null;
        String Query = "select FN_GET_DATE_INFO(ENQ_START_DT) as ENQ_START_DT,FN_GET_DATE_INFO(ENQ_REPORT_DT) as ENQ_REPORT_DT,enq_details,ENQ_REMARKS from t_complaint_enquiry_info where COMPL_REG_NUM =?";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintDto.getComplaintNumber());

        ResultSet rs = psmt.executeQuery();

        while (rs.next()) {
            // The start date is used when present and non-empty; otherwise the report date is
            // taken, even if that is null too.
            if (!(rs.getString("ENQ_START_DT") == null) && !(rs.getString("ENQ_START_DT").isEmpty())) {

                complaintDto.setComplaintEnquiryDate(rs.getString("ENQ_START_DT"));
            } else {
                complaintDto.setComplaintEnquiryDate(rs.getString("ENQ_REPORT_DT"));
            }
            complaintDto.setComplaintDetails(rs.getString("enq_details"));
            complaintDto.setComplaintRemarks(rs.getString("ENQ_REMARKS"));

        }
    }

    /**
     * Reads the complaint's attached files, but each row overwrites the DTO's single name and
     * description, so only the last file returned remains.
     */
    private void getEnquiryOfficerFileUploaded(ComplaintDto complaintDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, " Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        PreparedStatement psmt = null;
        String Query = "select file_name,file_desc from t_complaint_files where COMPL_REG_NUM =?";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintDto.getComplaintNumber());

        ResultSet rs = psmt.executeQuery();

        while (rs.next()) {
            complaintDto.setFileName(rs.getString("file_name"));
            complaintDto.setFileDescription(rs.getString("file_desc"));

        }
    }

}
