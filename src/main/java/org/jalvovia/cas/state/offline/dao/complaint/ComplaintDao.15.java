/*
 * Reads complaint search results for the logged-in user's police station and language through
 * JDBC, using connections from JalvoviaBaseDao. Each public method takes a positional list of
 * search values. For each non-empty value it appends one SQL condition and one bound parameter,
 * then runs the query and maps each row into a new DTO. The station id and language come from
 * CCTNSAPP.getLoggedInUserDto() at call time, so a user must be logged in before any method is
 * called. Each method opens its own connection and releases it in a finally block; the static
 * logger is the only state shared between calls.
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
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no per-instance state, so one instance can serve several callers; every query method
 * builds its own SQL, parameters and JDBC resources locally.
 */
public class ComplaintDao extends JalvoviaBaseDao{

    /**
     * Shared by all instances and used only by getComplaintLinkDetails; the other two methods log
     * through java.util.logging.
     */
    private static JalvoviaLogger jalvoviaLogger;
    static {
        // Set once when the class loads, so the field is ready before any method can run.
        jalvoviaLogger = JalvoviaLogger.getInstance();
    }

    /**
     * Lists complaints still open for enquiry assignment: the latest enquiry record per complaint,
     * no end action 1, 2 or 3, no submitted enquiry report, not linked, and either not of nature 3
     * or flagged T or Y for transfer. The list needs at least six entries in this order: complaint
     * number, first, middle and last name, from date and to date. An empty string skips that
     * filter. Rows come back newest registration first.
     */
    public List<ComplaintDto> submitAssigneeAdvanceSearchValue(List searclList) {
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String likeStr = null;
        String sqlQuery1 = "";
        String sqlQuery2 = "";
        Date fromDate, toDate;

        List<ComplaintDto> complaintDtoSerachList = new ArrayList<>();
        // Values are bound in the order they are added, so each filter must add its value in the
        // same order as its placeholder appears in the SQL.
        List<Object> arrParams = new ArrayList<>();

        // Items 0 to 5 must not be null, since equals is called on them; fewer than six items
        // throws IndexOutOfBoundsException before any connection is opened.
        if (!searclList.get(0).equals("")) {
            sqlQuery1 = " and c.COMPL_REG_NUM like ? ";
            // Leading wildcard only, so the number matches by its ending: "123" becomes "%123" and
            // finds numbers ending in 123. A value made only of spaces passes the empty check,
            // trims to "%", and matches every number.
            likeStr = "%" + searclList.get(0).toString().trim();
            arrParams.add(likeStr);
        }
        if (!searclList.get(1).equals("")) {
            sqlQuery1 = sqlQuery1 + " and first_name like ? ";
            // Names match by their start: "Ra" becomes "Ra%". The same prefix rule applies to the
            // middle and last names below.
            likeStr = searclList.get(1).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(2).equals("")) {
            sqlQuery1 = sqlQuery1 + " and middle_name like ? ";
            likeStr = searclList.get(2).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(3).equals("")) {
            sqlQuery1 = sqlQuery1 + " and last_name like ? ";
            likeStr = searclList.get(3).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(4).equals("")) {
            // date() drops the time part, so both bounds are inclusive whole days; equal from and
            // to dates return every complaint registered on that day.
            fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            sqlQuery1 = sqlQuery1 + " and date(COMPL_REG_DT) >= ? ";
            arrParams.add(fromDate);
        }
        if (!searclList.get(5).equals("")) {
            toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
            sqlQuery1 = sqlQuery1 + " and date(COMPL_REG_DT) <= ? ";
            arrParams.add(toDate);
        }

        // The filters in sqlQuery1 land inside the ON clause of the inner join on the enquiry
        // table, where they restrict rows just as a WHERE condition would. The MAX(compl_eo_srno)
        // subquery keeps only the newest enquiry row per complaint. The station id is written into
        // the text rather than bound, so it adds no entry to arrParams.
        sqlQuery1 = "select c.COMPL_REG_NUM,c.COMPL_YEAR,FN_GET_DATE_INFO(c.COMPL_REG_DT) as COMPL_REG_DT,c.COMPL_DESC , ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name," +
                "ifnull(t.last_name,'') as last_name,t_compl_enquiry.ASSIGN_EO_CD," +
                "t_compl_enquiry.REASSIGN_EO_CD  from t_complaint_reg_info as c join t_person_info  t on  " +
                "c.COMPLAINT_PERSON_CD=t.PERSON_CODE and c.lang_cd = t.lang_cd " +
                "join t_complaint_enquiry_info t_compl_enquiry on  t_compl_enquiry.COMPL_REG_NUM=c.COMPL_REG_NUM and  t_compl_enquiry.lang_cd = c.lang_cd "
                + sqlQuery1 + " "
                + " AND t_compl_enquiry.compl_eo_srno IN (SELECT MAX(compl_eo_srno) "
                + " FROM t_complaint_enquiry_info WHERE compl_reg_num = c.compl_reg_num)"
                + "  where  c.LINKED_FLAG IS NULL and   (IFNULL(c.complaint_nature_cd,0) <> 3 or IFNULL(c.transfer_flag,'')='T' or IFNULL(c.transfer_flag,'')='Y') "
                + "       and  IFNULL(t_compl_enquiry.end_action,'') NOT IN(3,2,1) "
                + "      and  (t_compl_enquiry.IS_ENQ_REP_SUBMIT <> 'Y' OR t_compl_enquiry.IS_ENQ_REP_SUBMIT is null) "
                + " and (c.TRANSFER_PS_CD is null or  IFNULL(c.TRANSFER_PS_CD,'') =   '"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+"' )" +"  ";
        // The language placeholder is last in the text, matching the language value added last to
        // arrParams.
        sqlQuery2 = sqlQuery1+" and  c.lang_cd = ?  order by COMPL_REG_DT desc";
        arrParams.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery2);

            // JDBC parameter indexes start at 1, hence i + 1.
            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject((i + 1), arrParams.get(i));
            }
            rs = psmt.executeQuery();
            // Names come back as empty strings rather than null because of the IFNULL calls in the
            // select.
            while (rs.next()) {
                ComplaintDto complaintAdvSearchDto = new ComplaintDto();
                complaintAdvSearchDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintAdvSearchDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintAdvSearchDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintAdvSearchDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintAdvSearchDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintAdvSearchDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintAdvSearchDto.setAssignedEoIoCd(rs.getString("ASSIGN_EO_CD"));
                complaintAdvSearchDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
                complaintDtoSerachList.add(complaintAdvSearchDto);
            }
        } catch (SQLException ex) {
            // Errors are logged, not rethrown, and the rows read so far are returned; callers
            // cannot tell a failed search from one with no matches.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs on success and failure alike, so the connection, result set and statement are
            // released even when the loop throws.
            releaseJDBCResources(con, rs, psmt);
        }
        return complaintDtoSerachList;
    }
    
    /**
     * Lists complaints whose enquiry report was submitted (IS_ENQ_REP_SUBMIT 'Y') and has no
     * report status yet, limited to enquiries held by staff of the user's station. It takes the
     * same six-item search list as submitAssigneeAdvanceSearchValue. Results are ordered by
     * complaint number, highest first, and include the complaint description.
     */
    public List<ComplaintDto> approvaRejectAdvanceSearch(List searclList) {
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String likeStr = null;
        String sqlQuery3 = "";
        String sqlQuery1 = "";
        Date fromDate, toDate;

        List<ComplaintDto> complaintDtoSerachList = new ArrayList<>();
        List<Object> arrParams = new ArrayList<>();

        if (!searclList.get(0).equals("")) {
            sqlQuery3 = " and t_compl_reg.COMPL_REG_NUM like ? ";
            // Same suffix match as the assignee search: "45" becomes "%45".
            likeStr = "%" + searclList.get(0).toString().trim();
            arrParams.add(likeStr);
        }
        if (!searclList.get(1).equals("")) {
            sqlQuery3 = sqlQuery3 + " and first_name like ? ";
            likeStr = searclList.get(1).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(2).equals("")) {
            sqlQuery3 = sqlQuery3 + " and middle_name like ? ";
            likeStr = searclList.get(2).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(3).equals("")) {
            sqlQuery3 = sqlQuery3 + " and last_name like ? ";
            likeStr = searclList.get(3).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(4).equals("")) {
            fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            sqlQuery3 = sqlQuery3 + " and date(compl_reg_dt) >= ? ";
            arrParams.add(fromDate);
        }
        if (!searclList.get(5).equals("")) {
            toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
            sqlQuery3 = sqlQuery3 + " and date(compl_reg_dt) <= ? ";
            arrParams.add(toDate);
        }

        // Language and station id are concatenated into the text, so only the filters in sqlQuery3
        // use placeholders. The EO_CD subquery keeps only enquiries whose officer is a staff
        // member of the user's own office. Unlike the assignee search, the enquiry join does not
        // compare language codes.
        sqlQuery1 = "SELECT t_compl_enq.assign_eo_cd,t_compl_reg.COMPL_YEAR,t_compl_enq.REASSIGN_EO_CD,t_compl_enq.REASSIGN_EO_CD," +
                "t_compl_enq.Assign_action,t_compl_enq.REASSIGN_REASON, t_compl_enq.ASSIGN_DT," +
                "t_compl_enq.assign_remarks,t_compl_enq.reassign_remarks,t_compl_enq.reassign_sla_dt, " +
                "t_compl_enq.reassign_dt,t_compl_reg.compl_reg_num,t_compl_reg.IS_SUBSQNT_REMARKS_REQD," +
                "t_compl_reg.SUBMIT_OFFICE_CD, t_compl_reg.LINKED_FLAG,t_compl_reg.TRANSFER_FLAG,t_compl_reg.compl_year," +
                "FN_GET_DATE_INFO(t_compl_reg.compl_reg_dt) as compl_reg_dt, t_compl_reg.compl_desc," +
                "ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name," +
                "ifnull(t.last_name,'') as last_name " +
                " FROM t_complaint_reg_info t_compl_reg join t_person_info  t on  " +
                "t_compl_reg.COMPLAINT_PERSON_CD=t.PERSON_CODE and t_compl_reg.lang_cd = t.lang_cd " +
                "JOIN  t_complaint_enquiry_info  t_compl_enq ON " +
                "t_compl_enq.compl_reg_num =t_compl_reg.compl_reg_num " +
                "AND t_compl_enq.compl_eo_srno IN " +
                "(SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info  " +
                "WHERE compl_reg_num = t_compl_reg.compl_reg_num)   " +
                "WHERE t_compl_reg.LINKED_FLAG IS NULL and IFNULL(t_compl_enq.IS_ENQ_REP_SUBMIT,'')='Y' " +
                "AND  IFNULL(end_action,'') not in(1,2,3)  and (IFNULL(t_compl_reg.complaint_nature_cd,0) <> 3 " +
                "or IFNULL(t_compl_reg.transfer_flag,'')='T' or IFNULL(t_compl_reg.transfer_flag,'')='Y')  " +
                "and t_compl_reg.lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() +"' " +
                " AND enq_rep_status IS NULL "+
                " and (t_compl_reg.TRANSFER_PS_CD is null or  IFNULL(t_compl_reg.TRANSFER_PS_CD,'') = "
                + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+") "+
                " and t_compl_enq.EO_CD in (select PS_STAFF_CD FROM t_user_info where office_cd= "
                + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+")" +"" ;
        // The filters follow the fixed WHERE clause, so each begins with "and"; with no filters
        // the query runs with no parameters at all.
        String sqlQuery2 = sqlQuery1+ " " + sqlQuery3 + "  "
                + " order by t_compl_reg.COMPL_REG_NUM desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery2);
            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject((i + 1), arrParams.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintAdvSearchDto = new ComplaintDto();
                complaintAdvSearchDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintAdvSearchDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintAdvSearchDto.setCompalintDateOfComplaint(rs.getString("compl_reg_dt"));
                complaintAdvSearchDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintAdvSearchDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintAdvSearchDto.setComplainantPeronalLastName(rs.getString("last_name"));
                // Only this search fills the description; the assignee search leaves it unset.
                complaintAdvSearchDto.setComplaintDescription(rs.getString("compl_desc"));
                complaintAdvSearchDto.setAssignedEoIoCd(rs.getString("ASSIGN_EO_CD"));
                complaintAdvSearchDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
                complaintDtoSerachList.add(complaintAdvSearchDto);

            }

        } catch (SQLException ex) {
            // As in the assignee search, a failure yields the rows read so far, possibly none.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return complaintDtoSerachList;
    }


    /**
     * <p>
     * Searches the complaints that can still be linked, filtered by the given criteria
     * </p>
     *
     * @param searclList
     * @param loginDto
     * @return List
     */
    public List<ComplaintBaseDTO> getComplaintLinkDetails(List searclList,
                                                          LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside getComplaintLinkDetails(List searclList)");
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement smt = null;
        String sqlQuery = null;

        List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
        List<Object> arrParams = new ArrayList<Object>();
        // The language id is read once and bound twice below: once for the linking subquery and
        // once for the complaint table.
        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
        // Excludes complaints of nature 3, and any complaint already recorded as the second number
        // of a linking row with status C, so such a complaint is not offered for linking again.
        sqlQuery = "Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC,FN_GET_DATE_INFO(cp.INCIDENT_FROM_DT) as INCIDENT_FROM_DT, FN_GET_DATE_INFO(cp.INCIDENT_TO_DT) as INCIDENT_TO_DT,IFNULL(t.first_name,'') as FIRST_NAME,IFNULL(t.middle_name,'') as MIDDLE_NAME ,IFNULL(t.last_name,'') as LAST_NAME  from t_complaint_reg_info cp, t_person_info t where IFNULL(cp.complaint_nature_cd,0) <> 3 and cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and cp.LANG_CD = t.LANG_CD  and (cp.TRANSFER_PS_CD is null or  IFNULL(cp.TRANSFER_PS_CD,'') = ? )"
                + "AND COMPL_REG_NUM NOT IN (SELECT COMPL_REG_NUM_2 FROM t_complaint_linking WHERE LANG_CD = ? AND RECORD_STATUS = 'C') "
                + " and cp.LANG_CD = ? ";

        // These three values fill the three fixed placeholders in the order they appear: station
        // id, linking language, complaint language.
        arrParams.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        arrParams.add(lang_cd);
        arrParams.add(lang_cd);

        // This list uses its own layout: 0 complaint number, 1 and 2 the registration date range,
        // 3 the incident-from lower bound, 4 the incident-to upper bound, 5 the receipt mode. Both
        // branches add the same filters; only the branch taken when item 0 equals "0" appends an
        // ordering. In that branch item 0 is still non-empty, so the number filter becomes "%0%".
        if (!searclList.get(0).equals("0")) {
            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and cp.compl_reg_num  like ? ";
                // Wildcards on both sides: "12" becomes "%12%" and matches any number containing
                // 12.
                String likeStr = "%" + searclList.get(0) + "%";
                arrParams.add(likeStr);
            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }
            // Item 5 is the only one that may be null; items 0 to 4 have equals called on them
            // directly.
            if (null != searclList.get(5) && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }

        } else {
            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and cp.compl_reg_num  like ? ";
                String likeStr = "%" + searclList.get(0) + "%";
                arrParams.add(likeStr);
            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }
            if (null != searclList.get(5) && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }
            // ORDER BY must come last, after every appended filter, so it is added only once all
            // conditions are in place.
            sqlQuery = sqlQuery + " order by cp.COMPL_REG_DT desc";

        }

        try {
            conn = getConnection();
            smt = conn.prepareStatement(sqlQuery);
            // Both branches bind every collected parameter in order and execute the same
            // statement, so the value of item 2 does not change the result.
            if (!searclList.get(2).equals("0")) {
                for (int i = 0; i < arrParams.size(); i++) {
                    smt.setObject((i + 1), arrParams.get(i));
                }
                rs = smt.executeQuery();

            } else {
                for (int i = 0; i < arrParams.size(); i++) {
                    smt.setObject((i + 1), arrParams.get(i));
                }
                rs = smt.executeQuery();
            }

            // The nested DTOs returned by the getters are filled in place, so a new
            // ComplaintBaseDTO must already hold non-null complaint details and complainant
            // objects.
            while (rs.next()) {
                // 1. Create Dto Object
                ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();

                // 2. Set DTO Complaint Number
                complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
                // 3. Assign Complaint Details DTO
                complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));

                //4.Assign Complaint Complainant DTO
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto()
                        .getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto()
                        .getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto()
                        .getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));

                complaintBaseDtoList.add(complaintBaseDto);

            }
        } catch (SQLException e) {
            // Only SQLException is caught here; any other exception propagates to the caller after
            // the finally block releases resources.
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(conn, rs, smt);
        }

        // Holds the rows read before any SQL error, or none.
        return complaintBaseDtoList;

    }
}
