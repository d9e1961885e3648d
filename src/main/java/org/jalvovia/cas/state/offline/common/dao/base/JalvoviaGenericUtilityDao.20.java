/*
 * Runs JDBC queries against the user, password-history and master tables, both for the
 * password-recovery flow and for combo-box lookups. Each public method gets its own connection
 * from getConnection, binds its parameters and reads rows into a DTO, list, map or string. It then
 * hands the connection, result set and statement to releaseJDBCResources in a finally block. The
 * recovery methods fill in the same UserPasswordForgetDto the caller passes in.
 * updatePasswordLastFive only checks a candidate password against recent history, and
 * updatePasswordSave only writes it, so the history check applies only when a caller runs it
 * first. Several methods read the language or user from CCTNSAPP's logged-in user, so that user
 * must be set before they are called.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.UserPasswordForgetDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * DAO of generic password, security, and combo-list lookups.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Static, so one logger serves every instance of this DAO.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Each map loader passes its HashMap through this helper's sortHashMap before returning it. A
     * HashMap keeps no order, so the ORDER BY in a query does not survive, and callers see
     * whatever order sortHashMap produces.
     */
    JALVOVIAUtil jalvoviaUtil=new JALVOVIAUtil();
    /**
     * Succeeds only when the login id, both question codes and both answers all match one
     * t_user_info row with lang_cd '99'. On a match the row is copied back into the DTO and
     * loginPassed is set to true. With no match, every field is left as the caller set it,
     * including loginPassed. The codes are bound from the question-3 and question-4 fields, which
     * also receive the stored codes back.
     */
    public UserPasswordForgetDto loadUserSecurityInformation(UserPasswordForgetDto userPasswordForgetDto) throws Exception {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and SECURITY_QUES_CD1=? and SECURITY_ANSWER1=? and SECURITY_QUES_CD2=? and SECURITY_ANSWER2=? and lang_cd='99' ";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, userPasswordForgetDto.getLoginId());
            smt.setInt(2, userPasswordForgetDto.getSecurityQuestion3Cd());
            smt.setString(3, userPasswordForgetDto.getSecurityAnswer1());
            smt.setInt(4, userPasswordForgetDto.getSecurityQuestion4Cd());
            smt.setString(5, userPasswordForgetDto.getSecurityAnswer2());
            rs = smt.executeQuery();

            while (rs.next()) {
                userPasswordForgetDto.setLoginId(rs.getString("LOGIN_ID"));
                // Integer.valueOf throws NumberFormatException on a NULL code column. That is not
                // a SQLException, so it escapes the catch and reaches the caller, and the finally
                // block still releases the resources.
                userPasswordForgetDto.setSecurityQuestion3Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD1")));
                userPasswordForgetDto.setSecurityAnswer1(rs.getString("SECURITY_ANSWER1"));
                userPasswordForgetDto.setSecurityQuestion4Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD2")));
                userPasswordForgetDto.setSecurityAnswer2(rs.getString("SECURITY_ANSWER2"));
                userPasswordForgetDto.setLoginPassed(true);

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            // Returning from the catch still runs the finally block, so a failed query does not
            // leave the connection open. The DTO comes back unchanged or partly filled.
            return userPasswordForgetDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return userPasswordForgetDto;

    }

    /**
     * Looks the user up by login id alone. Each stored question code is turned into its question
     * text by getSecurityQuesType, and the text goes into the question-1 and question-2 fields. An
     * unknown login leaves the DTO untouched, and loginPassed keeps the caller's value.
     */
    public UserPasswordForgetDto loadPasswordSecurityUserID(UserPasswordForgetDto userPasswordForgetDto) throws Exception {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and  lang_cd='99' ";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, userPasswordForgetDto.getLoginId());
            rs = smt.executeQuery();

            while (rs.next()) {
                userPasswordForgetDto.setLoginId(rs.getString("LOGIN_ID"));
                // A NULL code skips the lookup, so that field keeps whatever value the DTO already
                // held.
                if(rs.getString("SECURITY_QUES_CD1")!=null){ 
              // The lookup reuses this open connection, so it has to happen inside the loop,
              // before the finally block releases the connection. getSecurityQuesType closes only
              // its own statement and result set.
              userPasswordForgetDto.setSecurityQuestion1Cd(getSecurityQuesType(rs.getString("SECURITY_QUES_CD1"), con));  
                }
                if(rs.getString("SECURITY_QUES_CD2")!=null){
                userPasswordForgetDto.setSecurityQuestion2Cd(getSecurityQuesType(rs.getString("SECURITY_QUES_CD2"), con));
                }
                userPasswordForgetDto.setLoginPassed(true);

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            return userPasswordForgetDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return userPasswordForgetDto;

    }
    /**
     * Returns the question text for quesID in language 99. It returns null when no row matches or
     * when any exception occurs. The caller owns conn, so this method never closes it.
     */
    public String getSecurityQuesType(String quesID, Connection conn)
    {
          String SecurityQuesType=null;
          PreparedStatement psm =null;
          ResultSet rs = null;
          try{
          String query = "Select PASSWORD_SEC from m_password_security_ques where PASSWORD_SEC_CD=? AND LANG_CD=99 ";
          
          psm= conn.prepareStatement(query);
          psm.setString(1, quesID);
          rs =   psm.executeQuery();
          // If several rows match, the last one read is returned.
          while(rs.next()){
          SecurityQuesType = rs.getString(1);
          }
          }
          catch (Exception ex)
          {
            jalvoviaLogger.log(3, ex);
          }
          finally
          {
            // The two closes are in separate try blocks, so a failure closing the result set does
            // not stop the statement from being closed.
            try {
              if (rs != null) rs.close();
            } catch (SQLException ex) {
              jalvoviaLogger.log(3, ex);
            }
            try {
              if (psm != null) psm.close();
            } catch (SQLException ex) {
              jalvoviaLogger.log(3, ex);
            }
          }
          return SecurityQuesType;
    }
    /**
     * Runs the same read-only match as loadUserSecurityInformation and fills the DTO the same way.
     * No UPDATE statement runs in this method.
     */
    public UserPasswordForgetDto updateUserPasswordSecurityInformation(UserPasswordForgetDto updateUserPasswordDto) throws Exception {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and SECURITY_QUES_CD1=? and SECURITY_ANSWER1=? and SECURITY_QUES_CD2=? and SECURITY_ANSWER2=? and lang_cd='99' ";
            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, updateUserPasswordDto.getLoginId());
            smt.setInt(2, updateUserPasswordDto.getSecurityQuestion3Cd());
            smt.setString(3, updateUserPasswordDto.getSecurityAnswer1());
            smt.setInt(4, updateUserPasswordDto.getSecurityQuestion4Cd());
            smt.setString(5, updateUserPasswordDto.getSecurityAnswer2());
            rs = smt.executeQuery();

            while (rs.next()) {
                updateUserPasswordDto.setLoginId(rs.getString("LOGIN_ID"));
                updateUserPasswordDto.setSecurityQuestion3Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD1")));
                updateUserPasswordDto.setSecurityAnswer1(rs.getString("SECURITY_ANSWER1"));
                updateUserPasswordDto.setSecurityQuestion4Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD2")));
                updateUserPasswordDto.setSecurityAnswer2(rs.getString("SECURITY_ANSWER2"));
                updateUserPasswordDto.setLoginPassed(true);

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            return updateUserPasswordDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return updateUserPasswordDto;

    }

    /**
     * Saves the new password on t_user_info. It also clears the sync columns and stamps the update
     * time and updater on the m_ps_staff_info rows linked to that login. The method returns true
     * only after both statements have been committed.
     */
    public boolean updatePasswordSave(UserPasswordForgetDto updateUserPasswordDto) throws SQLException, Exception {
       PreparedStatement pst = null;
       PreparedStatement psmt = null;
       // The connection is taken outside the try, so a failure in getConnection or setAutoCommit
       // goes straight to the caller, with no rollback and no release.
       Connection con = getConnection();
       con.setAutoCommit(false);
        String updatePasswordQuery = "UPDATE T_USER_INFO set LOGIN_PASSWORD=?  WHERE LOGIN_ID=? ";
        // The subquery links the staff row to the user through PS_STAFF_CD on the t_user_info row
        // with this login and lang_cd 99.
        String updatePasswordFlag = "UPDATE m_ps_staff_info set RECORD_SYNC_TO = null, "
                    + "PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?, RECORD_SYNC_ON =null "
                    + "where PS_STAFF_CD in (select PS_STAFF_CD from t_user_info where LOGIN_ID = ? and lang_cd = 99) "
                    + "and lang_cd = 99";
        Boolean boolSaved = false;
        
        try {
           pst = con.prepareStatement(updatePasswordQuery);
           psmt = con.prepareStatement(updatePasswordFlag);
           pst.setString(1, updateUserPasswordDto.getLoginPwdNew());
           pst.setString(2, updateUserPasswordDto.getLoginId());
           // RECORD_UPDATED_BY is set to the logged-in user in CCTNSAPP, not to the login whose
           // password is being changed.
           psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
           psmt.setString(2, updateUserPasswordDto.getLoginId());
           pst.execute();
           psmt.execute();
           con.commit();
           boolSaved = true;
            
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(3, e);
            boolSaved = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }finally {
            releaseJDBCResources(con, null, pst);
            releaseJDBCResources(con, null, psmt);
        }
        return boolSaved;
    }
   
 /**
  * Returns only the question texts, sorted by text. Code 0 is left out, and so are rows whose
  * record_status is 'D'; rows with a NULL status are kept. Because the codes are not returned, a
  * list position is the only link back to a row. On a SQL failure the list comes back empty or
  * partly filled.
  */
 public final List<String> passwordSecurityComboItems() {
        jalvoviaLogger.log(6, "Inside load Password Security ComboItems()");
        List<String> list = new ArrayList<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);
            smt.setInt(1, 99);
            rs = smt.executeQuery();
            while (rs.next()) {
                list.add(rs.getString("PASSWORD_SEC"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return list;
    }
 
 // Returns true when the new password is not among the user's last five passwords.
 public boolean updatePasswordLastFive(UserPasswordForgetDto updateUserPasswordDto) throws SQLException, Exception {
       PreparedStatement pst = null;
       ResultSet rs = null;
       Connection con = getConnection();
       con.setAutoCommit(false);
       int val=0;
       // The inner query takes the five newest t_user_password rows for this login by
       // record_created_on, and the outer SUM counts how many of them equal the candidate. For
       // example, if the candidate matches the third-newest entry, val is 1 and the method returns
       // false. With fewer than five rows, only those rows are checked.
       String updatePasswordQuery = "SELECT SUM(CASE WHEN a.login_pwd_old=? THEN 1 ELSE 0 END) AS val FROM (SELECT login_id,login_pwd_old FROM t_user_password WHERE login_id=? ORDER BY record_created_on DESC LIMIT 5)a ";
       Boolean boolSaved = false;
       
        try {
           pst = con.prepareStatement(updatePasswordQuery);
           pst.setString(1, updateUserPasswordDto.getLoginPwdNew());
           pst.setString(2, updateUserPasswordDto.getLoginId());
           rs = pst.executeQuery();
           if(rs.next())
           {
               // With no history rows, SUM yields NULL, and getInt reads NULL as 0, so the
               // password is accepted.
               val = rs.getInt("val");
           }
           if(val==0)
           {
               boolSaved = true;
           }
          
          con.commit();
            
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(3, e);
            // A SQL failure reports false, the same result as a reused password.
            boolSaved = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }finally {
            releaseJDBCResources(con, rs, pst);
            
        }
        return boolSaved;
    }
 
 /**
  * Looks up the help file URL for the current screen. MENU_CD is bound from CCTNSAPP.useCaseName,
  * and the language from the logged-in user. Returns null when no row matches.
  */
 public String openHelpFileOnKeyPress(String menu_code){
    
     PreparedStatement psmt = null;
     // The connection is taken outside the try, so a failure here reaches the caller instead of
     // the catch.
     Connection con = getConnection();
     ResultSet rs = null;
     String url = null;
   String query = "Select HELP_FILE_URL from m_menu where MENU_CD = ? and LANG_CD = ?";  
   
   
    try {
    con.setAutoCommit(false);
    psmt =        con.prepareStatement(query);
           psmt.setString(1, CCTNSAPP.useCaseName);
           psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId()); 
                  rs = psmt.executeQuery();
                  // If several rows match, the last URL read wins.
                  while(rs.next())
                  {
                   url = rs.getString("HELP_FILE_URL");              
                  }
                  con.commit();
                  
            }  catch (Exception e) {
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            jalvoviaLogger.log(6,e);
            }
           finally {
            releaseJDBCResources(con, rs, psmt);
        }
   
       return url;     
 }
 
  /**
   * Maps PARENT_CD to CODE_TYPE for current m_parentcode rows with MAJOR_PROPERTY 0. The language
   * comes from CCTNSAPP's logged-in user. The SQLException is caught here, so callers receive an
   * empty or partial map instead of an exception.
   */
  public final Map<String,String> otherTypePropertyName(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside culturalPropertyName()");
        Map<String,String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String nomenClature="Select PARENT_CD,CODE_TYPE from m_parentcode where MAJOR_PROPERTY=0 and LANG_CD = ? and record_status='C' order by PARENT_CD ";
            smt = con.prepareStatement(nomenClature);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
                nomen.put(rs.getString("PARENT_CD"),rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
   
           ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
   /**
    * Maps PROPERTY_CD to PROPERTY for the current m_property_type rows under parentCode. The
    * language comes from CCTNSAPP's logged-in user.
    */
   public final Map<String,String> otherTypeMinorCategory(LoggedInUserDto loginDto, String parentCode) {
        jalvoviaLogger.log(6, "Inside otherTypeMinorCategory(LoggedInUserDto loginDto, int parentCode)");
        Map<String,String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            String nomenClature="Select PROPERTY_CD,PROPERTY from m_property_type where PARENT_CD = ? and LANG_CD = ? and record_status='C' order by PROPERTY_CD";
            smt = con.prepareStatement(nomenClature);
            smt.setString(1, parentCode);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
                nomen.put(rs.getString("PROPERTY_CD"),rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
  
    /**
     * Maps place type code to name for current rows, in the language of loginDto. A duplicate code
     * overwrites the earlier name.
     */
    public final Map<String,String> loadTypeOfPlaceComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadModeOfReciptComboItem()");
        Map<String,String> typeOfPlcComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String receptionListComboQuery = "select place_type_cd,place_type  FROM m_place_type WHERE lang_cd=? and record_status='C' ORDER BY place_type";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
                typeOfPlcComboItems.put(rs.getString("place_type_cd"),rs.getString("place_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
       return jalvoviaUtil.sortHashMap(typeOfPlcComboItems);
      
    }
    
     /**
      * Returns an empty string, not null, when no row matches or the query fails. If several rows
      * match, the last one read wins.
      */
     public String getGDTypeName(LoggedInUserDto loginDto,String gdTypeCd) throws SQLException {
        jalvoviaLogger.log(6, "Inside getGDTypeName()");
        String gdType = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
             con = getConnection();
             // The language id is appended into the SQL text, while the type code is bound as a
             // parameter.
             String query ="select GD_TYPE  from m_gd_entry_type where GD_TYPE_CD= ?"
                             + " and  lang_cd = "
                             + loginDto.getLanguageId();
            smt = con.prepareStatement(query);
            smt.setString(1, gdTypeCd);
            rs = smt.executeQuery();
            while(rs.next())
            {
              gdType = rs.getString("GD_TYPE");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return gdType;
    }

 /**
  * Builds one ActsAndSectionDto per act and section row linked to ncrRegNum in the logged-in
  * user's language. The join pairs the acts, sections and section titles by code and language.
  * otherCaseTypeCD and otherCaseNum are only copied onto each bean.
  */
 public List<ActsAndSectionDto> getNCRActsSectionDetails(String ncrRegNum, String otherCaseTypeCD, String otherCaseNum) {
            ResultSet rs = null;
            Connection con = null;
            PreparedStatement psmt=null;
            List<ActsAndSectionDto> actList = new ArrayList<>();
        
            String sqlQueryStr4 = "select g.NCR_REG_NUM,g.NCR_ACT_SRNO,a.act_cd, a.act_long,c.section_code, title.section_title,c.section, a.act_short from t_ncr_act_section g,m_act a,m_section c,m_section_title title where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd and c.lang_cd =g.lang_cd and g.NCR_REG_NUM =?";

            try {
                    con = getConnection();
                    psmt = con.prepareStatement(sqlQueryStr4);
                    psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(2, ncrRegNum);
                    rs = psmt.executeQuery();
                    while (rs.next()) {

                            ActsAndSectionDto bean = new ActsAndSectionDto();
                            // trim on a NULL act or section name throws NullPointerException. A
                            // NULL or non-numeric serial or registration number makes BigDecimal
                            // throw. The second catch handles these, and the method returns the
                            // beans built before the bad row.
                            bean.setActName(rs.getString("a.act_long").trim());
                            bean.setAct_code(rs.getString("a.act_cd"));
                            bean.setSectionId(rs.getString("c.section_code"));
                            bean.setSectionname(rs.getString("c.section").trim());
                            bean.setGD_act_srno(new BigDecimal(rs.getString("g.NCR_ACT_SRNO")));
                            bean.setGd_num(new BigDecimal(rs.getString("g.NCR_REG_NUM")));
                            bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                            bean.setLinkToOtherCaseNum(otherCaseNum);
                            bean.setAct_short(rs.getString("a.act_short"));
                            actList.add(bean);
                    }
            } catch (SQLException e) {
                    // These failures go to java.util.logging at SEVERE, not to jalvoviaLogger.
                    Logger.getLogger(
                                JalvoviaGenericUtilityDao.class.getName()).log(
                                Level.SEVERE, null, e);
            }
            catch(Exception e)
            {
                Logger.getLogger(
                                JalvoviaGenericUtilityDao.class.getName()).log(
                                Level.SEVERE, null, e);
            }
            finally {
                    releaseJDBCResources(con, rs, psmt);
            }
            return actList;
    }
    
    
     /**
      * The map is keyed by RECEPTION_MODE_CD and holds the RECEPTION_MODE names, in the reverse
      * order of the SELECT columns.
      */
     public final Map<String,String> loadmodeOfInformationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadmodeOfInformationComboItem()");
        Map<String,String> modeComboItems = new HashMap<String,String>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String receptionListComboQuery ="select RECEPTION_MODE,RECEPTION_MODE_CD from m_reception_mode WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();  
            while(rs.next())
            {
               modeComboItems.put(rs.getString("RECEPTION_MODE_CD"),rs.getString("RECEPTION_MODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
          return jalvoviaUtil.sortHashMap(modeComboItems);
    }
     /**
      * Returns the official language name for langCd, or an empty string when no row matches or
      * the query fails.
      */
     public String getLanguageName(LoggedInUserDto loginDto,String langCd){
         jalvoviaLogger.log(6, "Inside getLanguageName()");
        String langName = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
             con = getConnection();
             String query ="select official_language  from m_official_language where Lang_cd= ?";
            smt = con.prepareStatement(query);
            smt.setString(1, langCd);
            rs = smt.executeQuery();
            while(rs.next())
            {
              langName = rs.getString("official_language");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        return langName; 
         
     }
  
    /**
     * Gets the locale string from the database function FN_GET_LANG_LOCALE. Returns null when the
     * call yields nothing or throws a SQLException.
     */
    public String getLangLocale(int langCD) {
        jalvoviaLogger.log(6, "Inside getLangLocale(int langCD)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        // The connection is taken outside the try, so a failure in getConnection reaches the
        // caller.
        Connection con = getConnection();
        String query = "SELECT FN_GET_LANG_LOCALE(?)";
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, langCD);    
            rs = cs.executeQuery();  
            while(rs.next())
            {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        }finally { 
          releaseJDBCResources(con, rs, cs);
        }
        return details;
  
    }
   
    /**
     * Loads every row of m_official_language, with no language or status filter. It reads nothing
     * from CCTNSAPP, so it does not depend on a logged-in user.
     */
    public final Map<String,String> loadLoginLangCombo() {
        jalvoviaLogger.log(6, "Inside loadLoginLangCombo()");
        Map<String,String> loginLangComboItems = new HashMap<String,String>();
        Connection con = null;
        PreparedStatement  smt = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            String loginLangComboItemsQuery ="select lang_cd,official_language  from m_official_language ;";
            smt = con.prepareStatement(loginLangComboItemsQuery);
            rs = smt.executeQuery();
            while(rs.next())
            {
             loginLangComboItems.put(rs.getString("lang_cd"),rs.getString("official_language"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }

          return jalvoviaUtil.sortHashMap(loginLangComboItems);
    }
   
}
