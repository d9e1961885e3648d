/*
 * Looks up case registration records for search and edit screens. Two methods read the
 * interim-save tables (tmp_*), keyed by the logged-in user's language, a temporary sequence number
 * and the registration number. The others read the committed tables. The advance search builds its
 * WHERE clause and a matching positional parameter list from the caller's filters, runs it, and
 * then calls getFIRStatus on the same open connection for each row to fill in the status key. Each
 * public lookup gets its own connection from the base DAO. On failure the lookups log the error
 * and return an empty list or 0.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Returns the act and section rows saved for an interim registration. Left joins to the master
     * act, section and title tables mean that a row whose codes have no master entry still
     * appears, with null names. The section_title column is selected as a constant, so the joined
     * title table adds nothing to the result.
     */
    public List<TFirActSection> getSearchActInterinSaveSectionById(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchActSectionById(String firRegNum)");
        String sql = "Select tas.OTHER_CASE_TYPE_CD,tas.OTHER_CASE_NUM,act.act_cd,act.ACT_LONG,";
        sql += "sec.SECTION,sec.section_code, '' as section_title";
        sql += " from tmp_fir_act_section tas left join m_act act on tas.ACT_CD=act.ACT_CD  and tas.LANG_CD = act.LANG_CD";
        sql += " left join m_section sec on tas.SECTION_CD=sec.SECTION_CODE and tas.LANG_CD = sec.LANG_CD  left join m_section_title st on sec.section_title_cd = st.section_title_cd and sec.LANG_CD = st.LANG_CD " +
               " where tas.LANG_CD = ? and tas.rec_seq_num = ? and tas.FIR_REG_NUM = ? ";
        PreparedStatement stm = null;
        Connection con = null;
        List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();
        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            // The language comes from the static logged-in user held by CCTNSAPP, not from
            // firBaseDto, so a user must be logged in before this runs.
            stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // rec_seq_num is bound as text, so the temporary sequence number is turned into its
            // string form.
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);

            ResultSet rs = stm.executeQuery();
            while (rs.next()) {
                TFirActSection firActSection = new TFirActSection();
                firActSection.setActName(rs.getString("ACT_LONG"));
                // When the section join finds nothing, getString returns null and Java string
                // concatenation puts the text "null" into the name.
                firActSection.setSecName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                // JDBC getInt yields 0 for SQL NULL, so an act code with no match reads as 0.
                firActSection.setActCd(rs.getInt("act_cd"));
                firActSection.setSectionCd(rs.getString("section_code"));
                firActSection.setLinkOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                firActSection.setLinkOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                actSectionList.add(firActSection);
            }
        } catch (Exception error) {
            logger.log(3, error);
            // The dialog has no parent window. The method still returns the rows it read before
            // the failure.
            JOptionPane.showMessageDialog(null, error, " ", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actSectionList;
    }
    /**
     * Filters are read by position: 0 is a partial registration number, 1 and 2 are from and to
     * dates, 3 is a station code, 4 is a complainant first name, 5 is an act code and 6 is a
     * section code. Text filters are skipped when they equal "" and code filters when they equal
     * "0". Index 5 is always read, so the list needs at least six entries, and seven when index 5
     * is not "0".
     */
    public List<FirBaseDto> getFIRDetailsForAdvanceSearch(List searclList,LoggedInUserDto loginDto) throws Exception {
        logger.log(6, "Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs=null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery = null;
        List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
      // Values are added in the same order their placeholders are appended to sqlQuery. The
      // binding loop relies on that order.
      List<Object> arrParams = new ArrayList<Object>();

          // distinct is needed because the left joins to complainants, act sections and
          // reassignments can repeat one registration many times. The subquery drops any
          // registration that is the second side of a link with status 'A'.
          sqlQuery = "select distinct f.FIR_REG_NUM,f.REG_YEAR,f.REG_DT,f.fir_contents  from t_fir_registration f " +
            
            " left join t_fir_complainant_info cmp on cmp.fir_reg_num=f.fir_reg_num " +
            " and  cmp.lang_cd= f.lang_cd " +
            " left join t_person_info p on p.person_code=cmp.person_code and p.lang_cd=f.lang_cd " +
            " left join t_fir_act_section a on " +
            " a.FIR_REG_NUM=f.fir_reg_num and   a.lang_cd= f.lang_cd " +
            " left join  t_fir_re_assign fir_reassign " +
            " on fir_reassign.FIR_REG_NUM = f.fir_reg_num " +
           " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=f.lang_cd " +
            " where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A')";
        // contains(2) boxes 2 to an Integer, so it matches only Integer elements of the role list.
        if(!loginDto.getRoleCodeList().contains(2)){
        // secret FIRs stay hidden until their secret date has passed
        sqlQuery+=" and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
        }
        // The language fills the first placeholder in the base query, ahead of every optional
        // filter.
        arrParams.add(loginDto.getLanguageId());
        // A chosen act code selects this branch, which also applies the act and section filters.
        // The other branch ignores index 6 entirely.
        if (!searclList.get(5).equals("0")) {
            if (!searclList.get(0).equals("")) {
                // substr with start length-3 and length 4 takes the last four characters. For
                // example, for a number ending "0123", the input "12" becomes "%12%" and matches.
                sqlQuery = sqlQuery + " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                String likeStr = "%" + searclList.get(0) + "%";
                arrParams.add(likeStr);

            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) >= ? ";
                // date() drops the time part of REG_DT, so both bounds include the whole named
                // day.
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("0")) {
                // The station filter applies to the complainant's person row, so only
                // registrations with a complainant whose person record carries that code remain.
                sqlQuery = sqlQuery + " and p.PS_CD =? ";
                arrParams.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("")) {
                // The first-name subquery has no language condition and needs an exact match.
                sqlQuery = sqlQuery + " and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO " +
                        "WHERE FIRST_NAME = ? )";
                arrParams.add(searclList.get(4));
            }
            if (!searclList.get(5).equals("0")) {
                sqlQuery = sqlQuery + " and a.act_cd= ? ";
                arrParams.add(searclList.get(5));
            }
            if (!searclList.get(6).equals("0")) {
                sqlQuery = sqlQuery + " and a.section_cd= ? ";
                arrParams.add(searclList.get(6));
            }
             // Users without role 2 see only registrations whose current ('C') reassignment names
             // their staff code. A registration with no such row drops out, because the joined
             // column is then null.
             if (!loginDto.getRoleCodeList().contains(2)) {
                sqlQuery = sqlQuery + " and fir_reassign.ASSIGN_IO_CD=? ";
                arrParams.add(loginDto.getPsStaffCd());
                
             }
            
            sqlQuery = sqlQuery + " order by f.REG_DT desc ";
        } else {
            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                String likeStr = "%"+searclList.get(0)+"%";
                arrParams.add(likeStr);
            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("0")) {
                sqlQuery = sqlQuery + " and p.PS_CD =? ";
                arrParams.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO " +
                        "WHERE FIRST_NAME =? )";
                arrParams.add(searclList.get(4));
            }
             // In this branch, holders of role 8 are spared the assignment filter as well as
             // holders of role 2.
             if (!loginDto.getRoleCodeList().contains(2) && !loginDto.getRoleCodeList().contains(8)) {
                sqlQuery = sqlQuery + " and fir_reassign.ASSIGN_IO_CD= ? ";
               arrParams.add(loginDto.getPsStaffCd());
            }
            sqlQuery = sqlQuery + "  order by f.REG_DT desc";
        }
        
        try {
            con = getConnection();            
            psmt = con.prepareStatement(sqlQuery);    
            // JDBC parameters are numbered from 1, so list index i goes to position i+1.
            for(int i=0;i<arrParams.size();i++){
                psmt.setObject(i+1, arrParams.get(i));
            }
            rs=psmt.executeQuery();
            int i=0;
            while (rs.next()) {
                FirBaseDto firBaseDto = new FirBaseDto();
                firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                System.out.println(i+"  "+firBaseDto.getFirNumber());
                firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
                // If fir_contents is null, new StringBuffer(null) throws a NullPointerException.
                // That is not a SQLException, so it leaves this method after the finally block
                // runs.
                firBaseDto.getFirContentsDto().setFirContent(new StringBuffer(rs.getString("fir_contents")));
                // The status query runs as a second statement on the same connection while this
                // result set is still open.
                getFIRStatus(con,loginDto,firBaseDto, rs.getString("FIR_REG_NUM"));
                firBaseDtoList.add(firBaseDto);
                i++;
            }
         }catch (SQLException e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
         }
       return firBaseDtoList;
    }
      /**
       * Sets the status key, and for some statuses a date and linked numbers, on firBaseDto for
       * one registration. The caller must supply an open connection.
       */
      public void getFIRStatus(Connection con, LoggedInUserDto loginDto, FirBaseDto firBaseDto, String regNum) throws SQLException, Exception {
           
           PreparedStatement psmt = null;
           ResultSet rs = null;
           // F_C_R_L tells which event came last: 0 final report, 1 crime detail, 2 reassignment, 3 link
            String firStatusQuery = "select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,reg_type.REG_TYPE_DESCRIPTION,fir_reg.REG_DT , " +
            "fir_reassign.ASSIGN_IO_CD,fir_reassign.REASSIGN_IO_CD,fir_reassign.REASSIGN_DT,GROUP_CONCAT(distinct " +
            "fir_link.FIR_REG_NUM_2) as linked,fir_link.FIR_LINK_DT,fir_link.FIR_LINK_STATUS, " +
            "RIGHT(max(crm_detail.CRM_DETAIL_SRNO),2) as invetsigation ,max(crm_detail.RECORD_CREATED_ON) as CRIME_DT," +
            "RIGHT(final_rep.FINAL_REP_SRNO,2) as final_form ,max(final_rep.RECORD_CREATED_ON) as FINAL_FORM_DT " +
            ",final_rep.INVTG_STATUS_CD , fir_reg.fir_status, " +
            "case when (IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>max(crm_detail.RECORD_CREATED_ON)"+
    " && IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')"+
    " &&  IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 0 "+
   
    " when (max(crm_detail.RECORD_CREATED_ON)>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00') "+
    " && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')"+
    " && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 1 "+
   
    "when (IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00') "+
    " &&  IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON)" +
    " && IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')) then 2 "+
   
    "when (IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00') "+
    " &&  IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON)" +
    " && IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(fir_reassign.REASSIGN_DT),'1900-01-01 00:00:00')) " +
    "then 3  end as F_C_R_L" +
    
    
            " from t_fir_registration  fir_reg " +
            " left join t_fir_re_assign fir_reassign" +
            " on fir_reassign.ASSIGN_IO_SRNO=(select IF(RIGHT(max(ASSIGN_IO_SRNO)-1,2)='00',max(ASSIGN_IO_SRNO),max(ASSIGN_IO_SRNO)-1)from t_fir_re_assign where FIR_REG_NUM=fir_reg.FIR_REG_NUM) and fir_reassign.LANG_CD=fir_reg.LANG_CD" +
            " left join t_fir_link  fir_link on fir_link.FIR_REG_NUM_1=fir_reg.FIR_REG_NUM" +
            " and fir_link.LANG_CD=fir_reg.LANG_CD "+
            " left join t_final_report final_rep on final_rep.FINAL_REP_SRNO=(select max(FINAL_REP_SRNO) from  t_final_report where FIR_REG_NUM=fir_reg.FIR_REG_NUM )  and final_rep.FIR_REG_NUM=fir_reg.FIR_REG_NUM and final_rep.LANG_CD=fir_reg.LANG_CD "+
            " left join t_crime_detail crm_detail on  crm_detail.FIR_REG_NUM=fir_reg.FIR_REG_NUM " +
            " and crm_detail.LANG_CD=fir_reg.LANG_CD " +
            " left join m_registration_types reg_type on reg_type.lang_cd=fir_reg.lang_cd " +
            " and reg_type.reg_type_cd=1" +
            " where fir_reg.LANG_CD=? AND fir_reg.FIR_REG_NUM= ?";

            // The reassignment join picks a serial from the largest one: if the largest minus 1
            // ends in "00", the largest itself is used, otherwise the one before it. For example,
            // a largest serial ending 01 gives one ending 00, so the largest is kept; a largest
            // ending 05 uses the one ending 04. IFNULL replaces missing event dates with a fixed
            // early timestamp, so an absent event loses every comparison in the CASE.
            psmt = con.prepareStatement(firStatusQuery);           
            psmt.setInt(1, loginDto.getLanguageId());
            psmt.setString(2, regNum);
            rs = psmt.executeQuery();
            // The aggregates without GROUP BY make this query return one row, so the loop sets the
            // status at most once.
            while (rs.next()) {
// Transfer and refusal, read from fir_status, are tested first, so they take precedence over the
// most recent event.
if ("2".equalsIgnoreCase(rs.getString("fir_status"))) {
                        firBaseDto.setStatusKey("FIR_TRANSFERRED");
                    } else if ("15".equalsIgnoreCase(rs.getString("fir_status"))) {
                        firBaseDto.setStatusKey("FIR_REFUSED");
                    }else if("0".equals(rs.getString("F_C_R_L")) && rs.getString("final_form") != null && !rs.getString("final_form").equals("00") ){
                        
                        // Only investigation status codes 1 and 2 set a key here. Any other code
                        // leaves the status key as it was, because the else chain has already been
                        // chosen.
                        if (rs.getInt("INVTG_STATUS_CD") == 1) {
                            firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_SUBMITTED");
                        } else if (rs.getInt("INVTG_STATUS_CD") == 2) {
                            firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_UNDER_INVEST");
                        }
                    }else if("1".equals(rs.getString("F_C_R_L")) && !"00".equals(rs.getString("invetsigation"))){
                     firBaseDto.setStatusKey("FIR_UNDER_INVEST");
                    }else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked") != null && "R".equalsIgnoreCase(rs.getString("FIR_LINK_STATUS"))){
                    firBaseDto.setStatusKey("FIR_LINK_R");
                    firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
                    firBaseDto.setLinkedRegNo(rs.getString("linked"));
                    firBaseDto.setLinkedDate(rs.getString("REG_DT"));
                } else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked") != null){
                    firBaseDto.setStatusKey("FIR_LINK_");
                    firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
                    firBaseDto.setLinkedRegNo(rs.getString("linked"));
                   
                }else if("2".equals(rs.getString("F_C_R_L")) && rs.getString("REASSIGN_IO_CD") != null ){
                    firBaseDto.setStatusKey("FIR_REASSIGNED");
                    firBaseDto.setAssignedSubmitDate(rs.getString("REASSIGN_DT"));
                    
                }else {
                    // The fallback also covers a null F_C_R_L, which happens when none of the CASE
                    // conditions hold.
                    firBaseDto.setStatusKey("FIR_REGISTERED");
                firBaseDto.setAssignedSubmitDate(rs.getString("REG_DT"));
                
                }
            }
       }

    /**
     * Reads the action code from the committed registration table. It returns 0 when no row
     * matches, when the column is NULL or on any error. If several rows match, the last one read
     * wins.
     */
    public int getActionTakenCode(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getActionTakenCode(String firRegNum)");

        int actionTakenCode = 0;
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;
        String sql = "select action_taken_cd from t_fir_registration where fir_reg_num=? and lang_cd=?";
        try {
            con = getConnection();

            stm = con.prepareStatement(sql);
            stm.setString(1, firRegNum);
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenCode = rs.getInt("action_taken_cd");
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actionTakenCode;
    }

     /**
      * This is the interim-save version of getActionTakenCode. It reads tmp_fir_registration by
      * language, rec_seq_num and registration number, and takes the language from CCTNSAPP's
      * logged-in user rather than from a parameter.
      */
     public int getActionTakenCodeInterinSave(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getActionTakenCode(String firRegNum)");

        int actionTakenCode = 0;
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;
        String sql = "select action_taken_cd from tmp_fir_registration where  lang_cd=? and rec_seq_num = ? and FIR_REG_NUM = ?";
        try {
            con = getConnection();

            stm = con.prepareStatement(sql);
            stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenCode = rs.getInt("action_taken_cd");
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actionTakenCode;
    }    
    /**
     * Returns a property type code (held in actionTakenCode) for the registration. There is no
     * language or ORDER BY condition, so with several property rows the value is whichever row the
     * database returns last. It is 0 when there is no row or on error.
     */
    public int getPropertyCategoryCodeForFirNumber(String firRegNum) {
        logger.log(6, "Inside getPropertyCategoryCodeForFirNumber(String firRegNum)");

        int actionTakenCode = 0;
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;
        String sql = "select prop_type_cd from t_fir_property_info where fir_reg_num = ?";
        
        try {
            con = getConnection();

            stm = con.prepareStatement(sql);

            stm.setString(1, firRegNum);
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenCode = rs.getInt("prop_type_cd");
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actionTakenCode;
    }




}
