/*
 * Searches registered FIRs for an advanced search screen by building a filtered SQL query from a
 * positional criteria list and turning each result row into a FirBaseDto with a status. The query
 * text and its bind values are grown side by side, so each placeholder appended must be matched by
 * one value added in the same order. For each FIR kept, a query over type 1 links in t_fir_link
 * decides a duplicate status, and getFIRStatus is called only when no link matches. If the first
 * search adds no FIR to the result, a second search runs with the same filters but a different
 * join to the creating staff member.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;

/**
 * Data access for FIR searches.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * fetch information of fir for advanced search
     *
     * @param searclList search criteria: FIR number, from date, to date, police station,
     *                   name, act and section
     *
     * @return the matching FIRs
     *
     * @throws Exception
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<FirBaseDto>getFIRDetailsForAdvanceSearch(final List searclList, LoggedInUserDto loginDto) throws Exception {
        // The searclList entries are read by position: 0 is part of the FIR number, 1 and 2 the
        // from and to dates, 3 a police station code, 4 a name, 5 an act code and 6 a section
        // code. Entries 0, 1, 2 and 4 mean no filter when empty, and entries 3, 5 and 6 when "0".
        // Each entry is compared with equals, so the list needs at least seven non-null entries;
        // otherwise the exception is caught below and an empty list is returned.
        logger.log(6, "Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs = null;
        ResultSet rs1 = null;
        Connection con = null;
        // psmt and rs are reused by the second search, while psmt1 and rs1 are reassigned for each
        // FIR's link query.
        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;

        String sqlQuery = null;
        String query1 = null;
        String sqlJAVAQuery = null;
        // Filled in result-set order, newest registration date first, and returned even when an
        // exception ends the search early, so a caller may get a partial list.
        List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
        FirBaseDto firBaseDto;
        // Bind values in placeholder order; setObject later uses index i + 1, so value i goes to
        // the (i+1)-th placeholder of the final SQL.
        List<Object> arrParams = new ArrayList<Object>();
        // Stays true until the first search adds an FIR; rows skipped by the role check do not
        // clear it, so a first search whose rows are all skipped still triggers the second search.
        boolean flagForJava = true;
        try {
            // The two fixed placeholders here are tui.PS_CD in the join and f.lang_cd in the WHERE
            // clause, which is why the station id and the language id are the first two bind
            // values. FIRs that appear as fir_reg_num_2 in a type 2 link with status 'A' are
            // excluded.
            sqlQuery = "select distinct f.FIR_REG_NUM,f.REG_YEAR,f.REG_DT,f.fir_contents,mpsi.PERSON_FULL_NAME,f.accused_more_than,"
                    + "f.ACTION_TAKEN_REASON "
                    + "  from t_fir_registration f "
                    + " inner join t_fir_complainant_info cmp on cmp.fir_reg_num=f.fir_reg_num and cmp.lang_cd= f.lang_cd"
                    + " inner join t_person_info p on p.person_code=cmp.PERSON_CODE and p.lang_cd=f.lang_cd "
                    + " left join t_fir_act_section a on  a.FIR_REG_NUM=f.fir_reg_num and   a.lang_cd= f.lang_cd "
                    + " left join t_user_info tui on tui.LOGIN_ID=f.RECORD_CREATED_BY and tui.RECORD_STATUS='C'  and tui.PS_CD=? left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=tui.PS_STAFF_CD and mpsi.RECORD_STATUS='C'"
                    + " left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = f.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=f.lang_cd "
                    + " left join t_fir_associate_io tfai on tfai.FIR_REG_NUM=f.FIR_REG_NUM and tfai.LANG_CD=f.LANG_CD and tfai.RECORD_STATUS='C' where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A' and link_type_cd = 2)";
            // Users without role code 2 do not see FIRs marked secret unless the secret date is
            // before today. This clause has no placeholder, so the bind list is unchanged.
            // Example: a FIR_SECRET_DT of yesterday gives datediff 1 > 0 and the FIR is shown,
            // while today gives 0 and it is hidden.
            if (!loginDto.getRoleCodeList().contains(2)) {
                sqlQuery += " and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
            }
            arrParams.add(Integer.valueOf(loginDto.getLoggedInUserPoliceStationId()));
            arrParams.add(loginDto.getLanguageId());

           // Two near-identical filter sets follow. When an act code is chosen (entry 5 not "0"),
           // the act and section filters are added and only role code 2 lifts the assigned-officer
           // restriction. Otherwise act and section are ignored, and either role code 2 or role
           // code 8 lifts it.
           if (!searclList.get(5).equals("0")) {
                if (!searclList.get(0).equals("")) {
                    // Only the last four characters of the FIR number are matched, with "%" on
                    // both sides. Example: an entry "23" matches a number ending in "1234" or
                    // "0023", while an entry of five or more plain characters matches nothing.
                    sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                    String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                    arrParams.add(likeStr);
                }
                if (!searclList.get(1).equals("")) {
                    // Comparing date(f.REG_DT) drops the time of day, so both bounds are inclusive
                    // whole days. The entry string is converted by JalvoviaFormatUtils.getSqlDate.
                    sqlQuery += " and date(f.REG_DT) >= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                }
                if (!searclList.get(2).equals("")) {
                    sqlQuery += " and date(f.REG_DT) <= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                }
                if (!searclList.get(3).equals("0")) {
                    sqlQuery += " and p.PS_CD =? ";
                    arrParams.add(searclList.get(3));
                }

                if (!searclList.get(4).equals("")) {
                    // The same pattern is bound four times, once per name column, so one name
                    // entry adds four values. The subquery over T_PERSON_INFO is not filtered by
                    // language.
                    sqlQuery += new StringBuilder().append(" and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                            .append(" WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                    String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                }

                // Inside this branch entry 5 is already known not to be "0", so this filter is
                // always added here.
                if (!searclList.get(5).equals("0")) {
                    sqlQuery += " and a.act_cd= ? ";
                    arrParams.add(searclList.get(5));
                }
                // Both a.act_cd and a.section_cd are tested on the same joined row of
                // t_fir_act_section, so the FIR needs one row with both codes.
                if (!searclList.get(6).equals("0")) {
                    sqlQuery += " and a.section_cd= ? ";
                    arrParams.add(searclList.get(6));
                }
                // Without role code 2, only FIRs whose current reassignment or associate-officer
                // record names the user's staff code are kept. The staff code is bound twice, once
                // per join.
                if (!loginDto.getRoleCodeList().contains(2)) {
                    sqlQuery += " and (fir_reassign.ASSIGN_IO_CD=? or tfai.ASSIGN_IO_CD=?) ";
                    arrParams.add(loginDto.getPsStaffCd());
                    arrParams.add(loginDto.getPsStaffCd());
                }
                // Newest registration date first; the else branch and the second search use the
                // same order.
                sqlQuery += " order by f.REG_DT desc ";
            } else {
                // These are the same filters as above minus act and section. Entry 6 is not read
                // on this path, so a section chosen without an act has no effect.
                if (!searclList.get(0).equals("")) {
                    sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                    String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                    arrParams.add(likeStr);
                }
                if (!searclList.get(1).equals("")) {
                    sqlQuery += " and date(f.REG_DT) >= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                }
                if (!searclList.get(2).equals("")) {
                    sqlQuery += " and date(f.REG_DT) <= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                }
                if (!searclList.get(3).equals("0")) {
                    sqlQuery += " and p.PS_CD =? ";
                    arrParams.add(searclList.get(3));
                }

                if (!searclList.get(4).equals("")) {
                    sqlQuery += new StringBuilder().append(" and cmp.PERSON_CODE in")
                            .append("(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                            .append("WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                    String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                }
                // Here holders of role code 2 or role code 8 also see FIRs not assigned to them,
                // unlike the act branch, where only role code 2 does.
                if (!loginDto.getRoleCodeList().contains(2) && !loginDto.getRoleCodeList().contains(8)) {
                    sqlQuery += " and (fir_reassign.ASSIGN_IO_CD= ? or tfai.ASSIGN_IO_CD= ?) ";
                    arrParams.add(loginDto.getPsStaffCd());
                    arrParams.add(loginDto.getPsStaffCd());
                }
                sqlQuery += "  order by f.REG_DT desc";
            }
            // Bind values are set in the order they were added. Adding a clause without its value,
            // or in a different order, shifts every later placeholder.
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject(i + 1, arrParams.get(i));
            }
            System.out.println("search psmt = " +psmt.toString());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // isSpecialCellOfficer is computed for each row. The condition below skips a row
                // only when the user has role code 2 and that call returns true, because the
                // second half of the OR cannot hold once role code 2 is present.
                boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                System.out.println("loginDto.getRoleCodeList() = " +loginDto.getRoleCodeList());
                System.out.println("loginDto.getRoleCodeList() = " +isSpecialCellOfficer);
                if(loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer||!loginDto.getRoleCodeList().contains(2)))
                continue;
                else
                {
                      // Cleared before the FIR is built, so once any row reaches here the second
                      // search does not run.
                      flagForJava = false;
                      firBaseDto = new FirBaseDto();
                      firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                      firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                      firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
                      // new StringBuffer throws on a null fir_contents. That ends the whole search
                      // through the catch below, returning the rows collected so far.
                      firBaseDto.getFirContentsDto().setFirContent(new StringBuffer(rs.getString("fir_contents")));
                       // FIRs without a creator name that came from SCRB are shown as registered by the SCRB user
                      if((rs.getString("PERSON_FULL_NAME")!=null && !rs.getString("PERSON_FULL_NAME").isEmpty()) || rs.getString("ACTION_TAKEN_REASON") == null || !rs.getString("ACTION_TAKEN_REASON").contains("eFIR from SCRB")){
                      firBaseDto.setRegisteredPersonName(rs.getString("PERSON_FULL_NAME"));
                      }else{
                       firBaseDto.setRegisteredPersonName("SCRB USER");
                      }
                      // JDBC matches column labels without regard to case, so this reads the
                      // selected accused_more_than. getInt gives 0 for SQL NULL.
                      firBaseDto.setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
                      boolean flag = false;
                      // The link query runs again for every FIR kept. It reads all type 1 links
                      // for the language, and those rows are then matched in Java against this FIR
                      // number.
                      query1 = "select distinct fir_reg_num_1, fir_reg_num_2, fir_link_status from t_fir_link where link_type_cd = 1 and lang_cd = ?";
                      psmt1 = con.prepareStatement(query1);
                      psmt1.setInt(1, loginDto.getLanguageId());
                      System.out.println("link status psmt1 = " +psmt1.toString());
                      rs1 = psmt1.executeQuery();
                      // Every link row is scanned, and a later match overwrites an earlier status.
                      // A match as fir_reg_num_1 counts as in progress. A match as fir_reg_num_2
                      // depends on the link status: null, "P" or "R" give in progress with the
                      // registration date as submit date, "A" gives duplicate status, and any
                      // other value leaves flag false.
                      while (rs1.next()) {
                          String primaryFIRNum = rs1.getString("fir_reg_num_1");
                          String secondaryFIRNum = rs1.getString("fir_reg_num_2");
                          String linkStatus = rs1.getString("fir_link_status");
                          if (primaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                              flag = true;
                              firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                              firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                          } else if (secondaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                              if (linkStatus == null || "P".equalsIgnoreCase(linkStatus) || "R".equalsIgnoreCase(linkStatus)) {
                                  flag = true;
                                  firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                                  firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                              } else if ("A".equalsIgnoreCase(linkStatus)) {
                                  flag = true;
                                  firBaseDto.setStatusKey("FIR_Duplicate_Status");
                              }
                          }
                      }
                      // Only FIRs with no matching type 1 link get their status from getFIRStatus,
                      // which is handed the same open connection.
                      if (!flag) {
                          getFIRStatus(con, loginDto, firBaseDto, rs.getString("FIR_REG_NUM"));
                      }
                      firBaseDtoList.add(firBaseDto);
                }
            }
            if(flagForJava){
                // Nothing listed by the first query: search again, matching the creating staff member
                // by staff code or GPF number
                sqlJAVAQuery = "select distinct f.FIR_REG_NUM,f.REG_YEAR,f.REG_DT,f.fir_contents,mpsi.PERSON_FULL_NAME,f.accused_more_than "
                    + " from t_fir_registration f  "
                    + "inner join t_fir_complainant_info cmp on cmp.fir_reg_num=f.fir_reg_num and cmp.lang_cd= f.lang_cd "
                    + "inner join t_person_info p on p.person_code=cmp.PERSON_CODE and p.lang_cd=f.lang_cd  "
                    + "left join t_fir_act_section a on  a.FIR_REG_NUM=f.fir_reg_num and   a.lang_cd= f.lang_cd  "
                    + "left join m_ps_staff_info mpsi on (mpsi.PS_STAFF_CD=f.RECORD_CREATED_BY or mpsi.gpf_no = f.record_created_by) and mpsi.RECORD_STATUS<>'D' and mpsi.PS_CD=? "
                    + "left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = f.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=f.lang_cd  "
                    + "left join t_fir_associate_io tfai on tfai.FIR_REG_NUM=f.FIR_REG_NUM and tfai.LANG_CD=f.LANG_CD and tfai.RECORD_STATUS='C' "
                    + "where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A' and link_type_cd = 2)";
                if (!loginDto.getRoleCodeList().contains(2)) {
                    sqlJAVAQuery += " and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
                }
                // The bind list is rebuilt from scratch. The station id comes first, now bound to
                // mpsi.PS_CD, and the language id second, keeping the first search's positional
                // layout.
                arrParams.clear();
                arrParams.add(Integer.valueOf(loginDto.getLoggedInUserPoliceStationId()));
                arrParams.add(loginDto.getLanguageId());
                // This repeats the first search's two-branch filter logic. A change to one filter
                // there needs the matching change here for both searches to apply the same
                // criteria.
                if (!searclList.get(5).equals("0")) {
                    if (!searclList.get(0).equals("")) {
                        sqlJAVAQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                        String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                        arrParams.add(likeStr);
                    }
                    if (!searclList.get(1).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) >= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                    }
                    if (!searclList.get(2).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) <= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                    }
                    if (!searclList.get(3).equals("0")) {
                        sqlJAVAQuery += " and p.PS_CD =? ";
                        arrParams.add(searclList.get(3));
                    }

                    if (!searclList.get(4).equals("")) {
                        sqlJAVAQuery += new StringBuilder().append(" and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                                .append(" WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                        String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                    }

                    if (!searclList.get(5).equals("0")) {
                        sqlJAVAQuery += " and a.act_cd= ? ";
                        arrParams.add(searclList.get(5));
                    }
                    if (!searclList.get(6).equals("0")) {
                        sqlJAVAQuery += " and a.section_cd= ? ";
                        arrParams.add(searclList.get(6));
                    }
                    if (!loginDto.getRoleCodeList().contains(2)) {

                        sqlJAVAQuery += " and (fir_reassign.ASSIGN_IO_CD=? or tfai.ASSIGN_IO_CD=?) ";
                        arrParams.add(loginDto.getPsStaffCd());
                        arrParams.add(loginDto.getPsStaffCd());
                    }
                    sqlJAVAQuery += " order by f.REG_DT desc ";
                    System.out.println("DevUser"+sqlJAVAQuery);
                } else {
                    if (!searclList.get(0).equals("")) {
                        sqlJAVAQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                        String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                        arrParams.add(likeStr);
                    }
                    if (!searclList.get(1).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) >= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                    }
                    if (!searclList.get(2).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) <= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                    }
                    if (!searclList.get(3).equals("0")) {
                        sqlJAVAQuery += " and p.PS_CD =? ";
                        arrParams.add(searclList.get(3));
                    }

                    if (!searclList.get(4).equals("")) {
                        sqlJAVAQuery += new StringBuilder().append(" and cmp.PERSON_CODE in")
                                .append("(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                                .append("WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                        String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                    }
                    if (!loginDto.getRoleCodeList().contains(2) && !loginDto.getRoleCodeList().contains(8)) {
                        sqlJAVAQuery += " and (fir_reassign.ASSIGN_IO_CD= ? or tfai.ASSIGN_IO_CD= ?) ";
                        arrParams.add(loginDto.getPsStaffCd());
                        arrParams.add(loginDto.getPsStaffCd());
                    }
                    sqlJAVAQuery += "  order by f.REG_DT desc";
                }
                // The first statement, result set and connection are released, and a new
                // connection is opened, before the second query runs.
                releaseJDBCResources(con, rs, psmt);
                con = getConnection();
                psmt = con.prepareStatement(sqlJAVAQuery);
                for (int i = 0; i < arrParams.size(); i++) {
                    psmt.setObject(i + 1, arrParams.get(i));
                }
                System.out.println("accussed more than psmt = " +psmt.toString());
                rs = psmt.executeQuery();
                while (rs.next()) {
                    // Same skip rule as the first search: a row is dropped only when the user has
                    // role code 2 and isSpecialCellOfficer returns true.
                    boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                    if (loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer||!loginDto.getRoleCodeList().contains(2)))
                        continue;
                    else {
                          firBaseDto = new FirBaseDto();
                          firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                          firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                          firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
                          firBaseDto.getFirContentsDto().setFirContent(new StringBuffer(rs.getString("fir_contents")));
                          // There is no SCRB substitution on this path, so a missing creator name
                          // stays null.
                          firBaseDto.setRegisteredPersonName(rs.getString("PERSON_FULL_NAME"));
                          firBaseDto.setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
                          boolean flag = false;
                          // Same per-row link check as in the first search, rerun for each FIR on
                          // the current connection.
                          query1 = "select distinct fir_reg_num_1, fir_reg_num_2, fir_link_status from t_fir_link where link_type_cd = 1 and lang_cd = ?";
                          psmt1 = con.prepareStatement(query1);
                          psmt1.setInt(1, loginDto.getLanguageId());
                          rs1 = psmt1.executeQuery();
                          while (rs1.next()) {
                              String primaryFIRNum = rs1.getString("fir_reg_num_1");
                              String secondaryFIRNum = rs1.getString("fir_reg_num_2");
                              String linkStatus = rs1.getString("fir_link_status");
                              if (primaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                                  flag = true;
                                  firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                                  firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                              } else if (secondaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                                  if (linkStatus == null || "P".equalsIgnoreCase(linkStatus) || "R".equalsIgnoreCase(linkStatus)) {
                                      flag = true;
                                      firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                                      firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                                  } else if ("A".equalsIgnoreCase(linkStatus)) {
                                      flag = true;
                                      firBaseDto.setStatusKey("FIR_Duplicate_Status");
                                  }
                              }
                          }
                          // As in the first search, getFIRStatus sets the status only when no link
                          // matched.
                          if (!flag) {
                              getFIRStatus(con, loginDto, firBaseDto, rs.getString("FIR_REG_NUM"));
                          }
                          firBaseDtoList.add(firBaseDto);
                    }

                }
            }

        } catch (SQLException e) {
            // Errors are logged and not rethrown. An empty result can therefore mean either no
            // match or a failure before any FIR was added.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            // Both statement and result-set pairs are released here, and the same connection is
            // passed to releaseJDBCResources both times.
            releaseJDBCResources(con, rs, psmt);
            releaseJDBCResources(con, rs1, psmt1);
        }
        // The list holds the first search's FIRs, or the second search's when the first added
        // none.
        return firBaseDtoList;

    }

}
