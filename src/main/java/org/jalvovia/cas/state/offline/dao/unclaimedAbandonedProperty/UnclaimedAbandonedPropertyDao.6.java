/*
 * Writes person rows into t_person_info through a connection supplied by the caller, and looks up
 * a GD entry's type by its number through a connection taken from the base DAO. Both insert
 * methods follow the same path: bind values from a PersonInfoDto and from the logged-in user's
 * state, district, police station, user name and language, then execute once. The witness variant
 * also writes nationality and phone columns. Both inserts read the personTypeCode field, so
 * whatever it holds at call time is stored.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao {

/**
 * Package-private with no initializer, so it is 0 until something assigns it; both inserts bind
 * its current value as PERSON_TYPE_CD.
 */
int personTypeCode;

 private JalvoviaLogger logger = JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());
 
 /**
  * The connection comes from the caller but is passed to releaseJDBCResources in the finally
  * block, whether or not the insert succeeds.
  */
 public void savePersonInfoTab(PersonInfoDto personInfoDto,Connection con, String personCode) throws Exception {

  PreparedStatement psmt = null;
  // The list names 24 columns but has only 23 placeholders, because RECORD_CREATED_ON takes the
  // database's Now(). So UID_NUM is parameter 14 and RECORD_CREATED_BY is parameter 15.
  String personInfoQuery = "insert into t_person_info("
    + "PERSON_CODE,"
    + "STATE_CD,"
    + "DISTRICT_CD,"
    + "PS_ID,"
    + "FIRST_NAME,"
    + "MIDDLE_NAME,"
    + "LAST_NAME,"
    + "RELATION_TYPE_CD,"
    + "RELATIVE_NAME,"
    + "GENDER_CD,"
    + "AGE,"
    + "OCCUPATION_CD,"
    + "PERSON_TYPE_CD,"
    + "UID_NUM,"
    + "RECORD_CREATED_ON,"
    + " RECORD_CREATED_BY,"
    + "ORIGINAL_RECORD,"
    + "LANG_CD,"
    +"yob,"
    +"AGE_FROM_YRS,"
    +"AGE_TO_YRS,"
    +"AGE_MONTHS,"
    +"dob,"
    +"OTHER_OCCUPATION)"
    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?)";
  try {

   psmt = con.prepareStatement(personInfoQuery);
   psmt.setString(1, personCode);
   // State, district and police station codes come from the logged-in user, not from the DTO.
   psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
   psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
   psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
   psmt.setString(5, personInfoDto.getFirstName());
   psmt.setString(6, personInfoDto.getMiddleName());
   psmt.setString(7, personInfoDto.getLastName());
   psmt.setInt(8, personInfoDto.getRelationTypeCd());
   psmt.setString(9, personInfoDto.getRelativeName());
   psmt.setInt(10, personInfoDto.getGenderCd());
   psmt.setInt(11, personInfoDto.getAge());
   psmt.setInt(12, personInfoDto.getOccupationCd());
   psmt.setInt(13, personTypeCode);
   psmt.setString(14, personInfoDto.getUid());
   psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
   // ORIGINAL_RECORD is always written as 1 by this method.
   psmt.setFloat(16, 1);
   psmt.setInt(17,CCTNSAPP.getLoggedInUserDto().getLanguageId());
   psmt.setInt(18, personInfoDto.getYearOfBirth());
   psmt.setInt(19, personInfoDto.getAgeFrom());
   psmt.setInt(20, personInfoDto.getAgeTo());
   psmt.setInt(21, personInfoDto.getAgeInMonths());
   psmt.setDate(22, personInfoDto.getDateOfBirth());
   psmt.setString(23, personInfoDto.getOccupationDetails());
   psmt.execute();
   

  } catch (SQLException ex) {
   // Only a SQLException is logged before being rethrown; any other exception leaves without a log
   // entry but still passes through the finally block.
   logger.log(6, "Error while inserting in t_person_info");
   throw ex;
  } finally {
   releaseJDBCResources(con, null, psmt);
  }

 }
 
 /**
  * Runs the same insert as savePersonInfoTab, adding nationality, telephone and two mobile
  * columns; OCCUPATION_CD moves from parameter 12 to parameter 21.
  */
 public void savePersonInfoWitnessTab(PersonInfoDto personInfoDto,Connection con, String personCode) throws Exception {

  PreparedStatement psmt = null;
  // The list names 28 columns but has 27 placeholders, so from RECORD_CREATED_BY onward each
  // parameter number is one below the column's position in the list.
  String personInfoWitnessQuery = "insert into t_person_info("
    + "PERSON_CODE,"
    + "STATE_CD,"
    + "DISTRICT_CD,"
    + "PS_ID,"
    + "FIRST_NAME,"
    + "MIDDLE_NAME,"
    + "LAST_NAME,"
    + "RELATION_TYPE_CD,"
    + "RELATIVE_NAME,"
    + "GENDER_CD,"
    + "AGE,"
    + "NATIONALITY_CD,"
    + "PERSON_TYPE_CD,"
    + "UID_NUM,"
    + "RECORD_CREATED_ON,"
    + " RECORD_CREATED_BY,"
    + "ORIGINAL_RECORD,"
    + "LANG_CD,"
    + "TELEPHONE,"
    + "MOBILE_1,"
    + "MOBILE_2,"
    + "OCCUPATION_CD,"              
    + "yob,"
    + "AGE_FROM_YRS,"
    + "AGE_TO_YRS,"
    + "AGE_MONTHS,"
    + "dob,"
    + "OTHER_OCCUPATION)"
    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  try {

   psmt = con.prepareStatement(personInfoWitnessQuery);
   psmt.setString(1, personCode);
   psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
   psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
   psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
   psmt.setString(5, personInfoDto.getFirstName());
   psmt.setString(6, personInfoDto.getMiddleName());
   psmt.setString(7, personInfoDto.getLastName());
   psmt.setInt(8, personInfoDto.getRelationTypeCd());
   psmt.setString(9, personInfoDto.getRelativeName());
   psmt.setInt(10, personInfoDto.getGenderCd());
   psmt.setInt(11, personInfoDto.getAge());
   psmt.setInt(12, personInfoDto.getNationalityCd());
   psmt.setInt(13, personTypeCode);
   psmt.setString(14, personInfoDto.getUid());
   psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
   psmt.setFloat(16, 1);
   psmt.setInt(17,CCTNSAPP.getLoggedInUserDto().getLanguageId());
   psmt.setString(18, personInfoDto.getLandlineNumber());
   // A null or empty string binds SQL NULL typed as BIGINT rather than an empty string. By the
   // column list, parameter 19 is MOBILE_1 and parameter 20 is MOBILE_2, so an empty stdCodeMobile
   // leaves MOBILE_1 NULL.
   if (personInfoDto.getStdCodeMobile() != null && !personInfoDto.getStdCodeMobile().equals(""))
    psmt.setString(19, personInfoDto.getStdCodeMobile() );
   else
    psmt.setNull(19, Types.BIGINT);
   if (personInfoDto.getMobileNumber() != null && !personInfoDto.getMobileNumber().equals("") )
    psmt.setString(20, personInfoDto.getMobileNumber());
   else
    psmt.setNull(20, Types.BIGINT);
   psmt.setInt(21, personInfoDto.getOccupationCd());
   psmt.setInt(22, personInfoDto.getYearOfBirth());
   psmt.setInt(23, personInfoDto.getAgeFrom());
   psmt.setInt(24, personInfoDto.getAgeTo());
   psmt.setInt(25, personInfoDto.getAgeInMonths());
   psmt.setDate(26, personInfoDto.getDateOfBirth());
   psmt.setString(27, personInfoDto.getOccupationDetails());
   psmt.execute();
  } catch (SQLException ex) {
   logger.log(6, "Error while inserting in t_person_info");
   throw ex;
  } finally {
   releaseJDBCResources(con, null, psmt);
  }

 }
    
    // Returns true when the entry's type code is 6 or 7, or when the lookup fails.
    public boolean gdNoTypeNotToBeUsed(String gdNo) {
 
  ResultSet rs = null;
  Connection con = null;
  PreparedStatement psmt = null;
  String gdTypeCd = null;
  String gdNoExistsQuery = "select gd_type_cd from t_gd_entry where gd_num = ?"; 
 
 // Starts false, so a number with no matching row returns false.
 boolean retu_true_false = false;
  
  
  try {
   // Unlike the inserts, this method gets its own connection from the base DAO.
   con = getConnection();
   psmt = con.prepareStatement(gdNoExistsQuery);
   psmt.setString(1, gdNo);
  
  
   rs = psmt.executeQuery();
   // Only the first matching row is examined.
   if (rs.next()) {
   
   gdTypeCd = rs.getString("gd_type_cd");
   // If gd_type_cd is SQL NULL, getString returns null and equals throws a NullPointerException,
   // which the Exception branch turns into true.
   if(gdTypeCd.equals("6") ||gdTypeCd.equals("7"))
    retu_true_false = true;
   }
   
  } catch (SQLException e) {
   logger.log(3, e);
   retu_true_false = true;
  } catch (Exception e) {
   logger.log(3, e);
   retu_true_false = true;
  } finally {
   releaseJDBCResources(con, null, psmt);
  }
  return retu_true_false;

 }
    
}
