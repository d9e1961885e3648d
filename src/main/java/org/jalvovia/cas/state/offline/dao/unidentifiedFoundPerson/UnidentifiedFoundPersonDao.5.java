/*
 * Reads unidentified found person registrations for three search screens over JDBC, building SQL
 * text from the search inputs and from the logged-in user held by CCTNSAPP. The main search runs
 * one query and then, for each row, calls private helpers on the same connection in a fixed order
 * to pick a status key: FIR link first, then a reviewed report, a changed officer and a submitted
 * report, and otherwise assigned. The pending list and the change-officer list return rows without
 * a status. Each public method opens its own connection, catches and logs any exception raised in
 * its try block, and returns the rows collected so far after releasing the connection, result set
 * and statement in finally.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao for getConnection and releaseJDBCResources and keeps no state besides
 * the static logger, so calls share nothing through the instance.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

  /**
   * dao logger.
   */
  private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
  
  /**
   * searches registered unidentified found persons and sets the status of each one found.
   * @param uifpNumber - registration number part to search for, "00000" lists all.
   * @param fromDt - lower bound of the registration date, may be empty.
   * @param toDt - upper bound of the registration date, may be empty.
   * @return list of matching registrations
   */
  public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String uifpNumber, String fromDt, String toDt) {
    logger.log(6,"getUnidentifiedFoundPersonDetails(String uifpNumber, String fromDt, String toDt)");
    PreparedStatement psmt = null;
    ResultSet result = null;
    String query = null;
    String query1 = "";
    String uifpLike = null;
    // Both dates are converted up front even when empty, but each converted value is only used
    // where its matching string is non-empty.
    Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
    Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
    Connection con = null;
    ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
    // A null uifpNumber throws NullPointerException here, before the try block, so it reaches the
    // caller instead of being logged. The value "00000" skips the number and date filters and
    // lists every registration in the user's language.
    if (uifpNumber.equalsIgnoreCase("00000")) {
      // Users whose role list holds neither 7 nor 2 only see registrations whose latest enquiry
      // row carries their staff code as ASSIGN_EO_CD; holders of either role see all.
      if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
           && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
        query1 = " and up_enquiry.ASSIGN_EO_CD='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
      }
      // The MAX subquery in the join condition matches each registration only against its enquiry
      // with the highest uifp_eo_srno in the same language, so earlier enquiries do not add rows.
      query = "SELECT u.RECORD_CREATED_ON," + "u.UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT "
          + "FROM t_unidentified_person u " + 
          "left join  t_unidentified_person_enquiry up_enquiry on u.unident_reg_num=up_enquiry.unident_reg_num  " + 
          "AND up_enquiry.uifp_eo_srno IN " + 
          "(SELECT MAX(uifp_eo_srno)  " + 
          "FROM t_unidentified_person_enquiry WHERE unident_reg_num =  u.unident_reg_num) " + 
          " and u.lang_cd=up_enquiry.lang_cd  " + 
          "where u.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "+query1+" order by UNIDENT_REG_NUM desc";
    } else {
      // Same query as the list-all branch. Filters are appended after the language condition, and
      // ORDER BY is added last so that every filter stays inside the WHERE clause.
      query = "SELECT u.RECORD_CREATED_ON,"
          + "u.UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT FROM t_unidentified_person u " + 
          "left join  t_unidentified_person_enquiry up_enquiry on u.unident_reg_num=up_enquiry.unident_reg_num  " + 
          "AND up_enquiry.uifp_eo_srno IN " + 
          "(SELECT MAX(uifp_eo_srno)  " + 
          "FROM t_unidentified_person_enquiry WHERE unident_reg_num =  u.unident_reg_num) " + 
          " and u.lang_cd=up_enquiry.lang_cd  where " + 
          "u.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
      if (!uifpNumber.equals("")) {
        // Matches the search text against the last five characters of the registration number. For
        // a 12-character number, length-4 gives start 8, and 5 characters cover positions 8 to 12.
        // The % wrapping lets "23" match any tail containing 23.
        query += " AND substr(u.UNIDENT_REG_NUM,length(u.UNIDENT_REG_NUM)-4, 5) like ?";
        uifpLike = "%" + uifpNumber + "%";
      }
      // Date bounds are inclusive, compare only the date part of RECORD_CREATED_ON, and are
      // written into the SQL text, so they add no placeholders.
      if (!fromDt.equals("")) {
        query += " AND date(u.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
      }
      if (!toDt.equals("")) {
        query += " AND date(u.RECORD_CREATED_ON) <='" + toDateSearch + "'";
      }
      // Same role rule as the list-all branch, appended after the filters.
      if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
          && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
        query = query +" and up_enquiry.ASSIGN_EO_CD='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
      }
      query += "  order by u.UNIDENT_REG_NUM desc";
    }
    try {
      con = JalvoviaBaseDao.getConnection();
      // Only the number pattern is bound. It is always parameter 1 because every other value is
      // written into the SQL text.
      psmt = con.prepareStatement(query);
      if (uifpLike != null) {
        psmt.setString(1, uifpLike);
      }
      result = psmt.executeQuery();
      while (result.next()) {
        GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
        generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
        generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
        generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
        // Registration type 15 maps to other case type 5 in the FIR link table. When a link is
        // found, the helper also fills the linked date on this DTO.
        String linkedToFirNo = isRegistrationModuleLinkedTOFIR(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con,generalInfoUnIdentifiedDto,15);
        // A FIR link outranks every enquiry status, so the enquiry checks run only for unlinked
        // registrations.
        if (linkedToFirNo!=null && !linkedToFirNo.isEmpty()) {
          generalInfoUnIdentifiedDto.setStatusKey("UIFP_FIR_STATUS_LINKED");
          generalInfoUnIdentifiedDto.setLinkedRegNo(linkedToFirNo);
        } else {
          // isEnquiryReviewed writes the approved or rejected key itself, so this branch only
          // logs. Checking it first gives a review precedence over a reassignment or a submitted
          // report.
          if(isEnquiryReviewed(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con,generalInfoUnIdentifiedDto)) {
            logger.log(6,"Enquiry report reviewed status is shown in search and view");
          } else if(isEnquiryOfficerChanged(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con)) {
            generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_ER_OFFICER_REASSIGNED");
          } else if(isEnquiryReportSubmitted(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con)) {
            generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
          } else {
            // Fallback when no check matched, including a registration with no enquiry rows, for
            // which every helper returns false.
            generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
          }
        }
        arrayList.add(generalInfoUnIdentifiedDto);
      }
    } catch (Exception e) {
      logger.log(3, e);
    } finally {
      // The connection is shared with the helpers for every row, so it is released only here,
      // after the loop.
      releaseJDBCResources(con, result, psmt);
    }
    return arrayList;
  }
  
  /**
   * Returns true when the latest enquiry (highest UIFP_EO_SRNO) has enquiry details but no action
   * code. count(*) yields a single row, so 0 gives false and any other count gives true.
   */
  private boolean isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con) throws SQLException {
    boolean flag = false;
    logger.log(6,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
    PreparedStatement psmt = null;
    ResultSet rs = null;
    String query = "select count(*) from t_unidentified_person_enquiry en left join t_unidentified_person up " + 
        "on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd " + 
        "where en.UNIDENT_REG_NUM=? and en.lang_cd=? " + 
        "and en.enq_details is not null and en.action_taken_cd is null AND en.UIFP_EO_SRNO IN " + 
        "(SELECT MAX(UIFP_EO_SRNO) " + 
        " FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) ";
    psmt = con.prepareStatement(query);
    psmt.setString(1,regNum);
    psmt.setInt(2,lang_cd);
    rs = psmt.executeQuery();
    while (rs.next()) {
      if(rs.getInt(1) == 0) {
        flag = false;
      } else {
        flag = true;
      }
    }
    return flag;
  }
  
  /**
   * Considers the latest enquiry only if it has an action code. On a match it returns true and, as
   * a side effect, sets the status key on the passed DTO; with no row, the flag stays false and
   * the DTO is untouched.
   */
  private boolean isEnquiryReviewed(String regNum, int lang_cd, Connection con,GeneralInfoUnIdentifiedDto generalUIFPDto) throws SQLException {
    boolean flag = false;
    logger.log(6,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
    PreparedStatement psmt = null;
    ResultSet rs = null;
    String query = "select en.action_taken_cd from t_unidentified_person_enquiry en left join t_unidentified_person up " + 
        "on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd " + 
        "where en.UNIDENT_REG_NUM=? and en.lang_cd=? and en.action_taken_cd is not null " + 
        "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO)  FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) ";
    psmt = con.prepareStatement(query);
    psmt.setString(1,regNum);
    psmt.setInt(2,lang_cd);
    rs = psmt.executeQuery();
    while (rs.next()) {
      // An empty action code is treated like null and leaves the flag false.
      if(rs.getString("action_taken_cd") != null && !rs.getString("action_taken_cd").isEmpty()) {
        flag = true;
        // "A" marks an approved enquiry report, any other action a rejected one
        if("A".equalsIgnoreCase(rs.getString("action_taken_cd"))) {
          generalUIFPDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_APPROVED");
        } else {
          generalUIFPDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_REJECTED");
        }
      }
    }
    return flag;
  }
  
  /**
   * Compares the officer code on the enquiry with the highest UIFP_EO_SRNO against the one ranked
   * second by record_created_on; MySQL LIMIT 1,1 skips one row and takes the next. With a single
   * enquiry the second join finds nothing, so the result is false.
   */
  private boolean isEnquiryOfficerChanged(String regNum, int lang_cd, Connection con) throws SQLException {
    boolean flag = false;
    logger.log(6,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
    PreparedStatement psmt = null;
    ResultSet rs = null;
    String query = "select en1.assign_eo_cd as assign_eo_cd, en2.assign_eo_cd as reassign_eo_cd "
        + "from t_unidentified_person up " + "left join  t_unidentified_person_enquiry en1 "
        + "on en1.LANG_CD=up.LANG_CD and en1.UIFP_EO_SRNO=(select max(UIFP_EO_SRNO) from t_unidentified_person_enquiry where "
        + "UNIDENT_REG_NUM=up.UNIDENT_REG_NUM) "
        + "left join t_unidentified_person_enquiry en2 on en2.LANG_CD=up.LANG_CD and en2.UIFP_EO_SRNO=(select UIFP_EO_SRNO from "
        + "t_unidentified_person_enquiry where UNIDENT_REG_NUM=up.UNIDENT_REG_NUM order by record_created_on desc limit 1,1) "
        + "where up.UNIDENT_REG_NUM=? and up.lang_cd=? ";
    psmt = con.prepareStatement(query);
    psmt.setString(1, regNum);
    psmt.setInt(2, lang_cd);
    rs = psmt.executeQuery();
    // Any row that meets the test sets the flag, and it is never reset to false; both codes must
    // be present, non-empty and differ ignoring case.
    while (rs.next()) {
      if (rs.getString("assign_eo_cd") != null
          && rs.getString("reassign_eo_cd") != null
          && !rs.getString("assign_eo_cd").isEmpty()
          && !rs.getString("reassign_eo_cd").isEmpty()
          && !rs.getString("assign_eo_cd").equalsIgnoreCase(rs.getString("reassign_eo_cd"))) {
        flag = true;
      }
    }
    return flag;
  }
  

  /**
   * Maps registrationType to an other case type code: 3→1, 11→8, 15→5, 7→9, 13→6, and any other
   * type keeps 0. Returns null when no link row exists. With several rows, the last one read
   * supplies both the FIR number and the linked date written to the DTO.
   */
  private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con,GeneralInfoUnIdentifiedDto generalUIDBDto,int registrationType) throws SQLException {
    logger.log(6,"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
    String fir_num = null;
    PreparedStatement psmt = null;
    ResultSet rs = null;
    int regLinkedToCd = 0;
      // maps the registration module type to the other case type code of the FIR link table
      if(registrationType == 3) {
        regLinkedToCd = 1;
      } else if(registrationType == 11) {
        regLinkedToCd = 8;
      } else if(registrationType == 15) {
        regLinkedToCd = 5;
      } else if(registrationType == 7) {
        regLinkedToCd = 9;
      } else if(registrationType == 13) {
        regLinkedToCd = 6;
      }
      // The mapped code is an int written into the text, so the number and language remain
      // parameters 1 and 2.
      String query = "select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd="+regLinkedToCd+" and lang_cd=?";
      psmt = con.prepareStatement(query);
      psmt.setString(1,regNum);
      psmt.setInt(2,lang_cd);
      rs = psmt.executeQuery();
      while (rs.next()) {
        fir_num = rs.getString("fir_reg_num");
        generalUIDBDto.setLinkedDate(rs.getString("record_created_on"));
      }
    return fir_num;
  }
  
  
  /**
   * Lists registrations awaiting action by the logged-in officer: the latest enquiry is not
   * reassigned, has action code R or none, and is assigned to the user's staff code. Rows carry no
   * status key.
   */
  public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt) {
    logger.log(6,"getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
     PreparedStatement psmt = null;
     ResultSet result = null;
     String query = null;
     String uifpLike = null;
     Connection con = null;
     Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
     Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
     ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
     // Enquiry rows that are not the latest find no matching registration, and the up.lang_cd
     // condition in WHERE then drops them, so only each registration's latest enquiry is tested.
     query = "SELECT up.UNIDENT_REG_NUM,FN_GET_DATE_INFO(up.REG_GD_DT) as REG_GD_DT,FN_GET_DATE_INFO(up.RECORD_CREATED_ON) as RECORD_CREATED_ON FROM "
       +"t_unidentified_person_enquiry en left join t_unidentified_person up on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd "
       + "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO) "
       + " FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) " 
       + "where up.lang_cd =? and en.REASSIGN_EO_CD is null and (en.ACTION_TAKEN_CD = 'R' || en.ACTION_TAKEN_CD is null)";
       // With "00000" the number and date filters are skipped, but unlike the main search the
       // officer restriction still applies.
       if("00000".equalsIgnoreCase(uifpNumber)) {
         query = query +" and en.ASSIGN_EO_CD=? order by UNIDENT_REG_NUM desc";        
       } else {
        if(!"".equalsIgnoreCase(uifpNumber)) {
          // Here the pattern is matched against the last four characters (start at length-3, take
          // 4), not the last five as in the main search.
          query = query + " AND substr(up.UNIDENT_REG_NUM,length(up.UNIDENT_REG_NUM)-3,4) like ?";
          uifpLike = "%" + uifpNumber + "%";
        }
        if(!"".equalsIgnoreCase(fromDt)) {
          query = query + " AND date(up.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
        }
        if(!"".equalsIgnoreCase(toDt)) {
          query = query + " AND date(up.RECORD_CREATED_ON) <='" + toDateSearch + "'";
        }
        // The staff code placeholder always comes last, so its index depends on whether the number
        // pattern was added.
        query = query +" and en.ASSIGN_EO_CD=? order by UNIDENT_REG_NUM desc";
      }
     try {
       con = JalvoviaBaseDao.getConnection();
       psmt = con.prepareStatement(query);
       psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
       // Placeholders are filled in SQL order. For a search on "12", the language, %12% and the
       // staff code go to 1, 2 and 3; without a number, the staff code takes index 2.
       int paramIndex = 2;
       if (uifpLike != null) {
         psmt.setString(paramIndex++, uifpLike);
       }
       psmt.setString(paramIndex, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
       result = psmt.executeQuery();
       while (result.next()) {
         GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
         generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
         generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
         generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
         arrayList.add(generalInfoUnIdentifiedDto);
       }
     } catch (Exception e) {
       logger.log(3, e);
     } finally {
       releaseJDBCResources(con, result, psmt);
     }
     return arrayList;
  }
  
  /**
   * Lists registrations for the change-officer screen, filtered by language, number tail and
   * creation dates, without any enquiry join.
   */
  public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForChangeOfficer(String uifpNumber, String fromDt, String toDt) {
    logger.log(6,"getUIFPListForChangeOfficer(String uifpNumber, String fromDt, String toDt)");
     PreparedStatement psmt = null;
     ResultSet result = null;
     String query = null;
     String uifpLike = null;
     Connection con = null;
     Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
     Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
     ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
     // Language is always parameter 1, and the number pattern, when present, is parameter 2.
     query = "SELECT UNIDENT_REG_NUM, FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON FROM t_unidentified_person where lang_cd =? ";
        if(!"".equalsIgnoreCase(uifpNumber)) {
          query = query + " AND substr(UNIDENT_REG_NUM,length(UNIDENT_REG_NUM)-3,4) like ?";
          uifpLike = "%" + uifpNumber + "%";
        }
        if(!"".equalsIgnoreCase(fromDt)) {
          query = query + " AND date(RECORD_CREATED_ON) >='" + fromDateSearch + "'";
        }
        if(!"".equalsIgnoreCase(toDt)) {
          query = query + " AND date(RECORD_CREATED_ON) <='" + toDateSearch + "'";
        }
        query = query + " order by UNIDENT_REG_NUM desc";
     try {
       con = JalvoviaBaseDao.getConnection();
       psmt = con.prepareStatement(query);
       psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
       if (uifpLike != null) {
         psmt.setString(2, uifpLike);
       }
       result = psmt.executeQuery();
       // The officer in charge code is fetched once per call, after the query runs and before any
       // row is read.
       String officeInchargeCd = new JalvoviaGenericUtilityDao().getOfficerInchargeCode();
       while (result.next()) {
         // The test depends only on the logged-in user, not on the row. A user with role 2 whose
         // staff code matches the officer in charge gets every row; anyone else gets an empty
         // list, although the query still runs.
         if(CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2) && CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(officeInchargeCd)  ){
            GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
            generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
            generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
            arrayList.add(generalInfoUnIdentifiedDto);
        }
           
       }
     } catch (Exception e) {
       logger.log(3, e);
     } finally {
       releaseJDBCResources(con, result, psmt);
     }
     return arrayList;
  }
}
