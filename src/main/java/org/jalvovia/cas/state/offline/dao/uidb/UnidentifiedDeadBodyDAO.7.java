/*
 * Stores and reads dead body registration records in t_dead_body_registration. The private insert
 * works on a connection the caller supplies and neither commits nor closes it. It first draws a
 * new registration number and looks up the waiver officer's display name, then binds 73 parameters
 * taken from the nested DTOs and from the officer in-charge's details. The public read opens its
 * own connection from the base class and copies six unnatural-death columns for an inquest number
 * back into a DTO. Both depend on the logged-in user for language and police station. They read it
 * from the DTO and from CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets its connection handling from JalvoviaBaseDao: getConnection opens a connection and
 * releaseJDBCResources frees it. The same instance-level logger and utility object serve every
 * call.
 */
public class UnidentifiedDeadBodyDAO  extends JalvoviaBaseDao {
        
 private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());    
/**
 * One utility instance per DAO, used only to resolve the officer in-charge code and that officer's
 * rank and name details during the insert.
 */
JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();

/**
 * Inserts one registration row and returns 0 when it succeeds, so a failure shows only as an
 * exception. The order of steps matters. The registration number must be generated and stored on
 * the DTO before parameters 2 and 7 read it. getWaverByName must run before parameter 68 reads the
 * waiver name. A null anywhere in the nested DTO chains (general info, informant, dead body
 * details, identifier details) throws a NullPointerException before the insert runs.
 */
private int saveIdentifiedUnidentifiedDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
         jalvoviaLogger.log(6, "Inside saveIdentifiedUnidentifiedDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        
        PreparedStatement pst = null;
        // Lists 76 columns but only 73 placeholders. Up to parameter 64, each parameter index
        // equals its column position. IS_PANCHNAMA_ADDED and IS_SENT_FOR_PM are fixed at 'N' and
        // RECORD_SYNC_FROM at 'PS'. Parameter 65 therefore lands on BLOOD_STAIN_MARKS (column 67),
        // and parameters 66 to 73 fill the last eight columns, two positions later.
        String deadBodyQuery = "insert into t_dead_body_registration  "
                + " (LANG_CD, DB_INQUEST_NUM, STATE_CD, DISTRICT_CD, PS_CD, REG_YEAR, DB_SRNO, PERSON_CODE,"
                + " INQUEST_BY, INQUEST_DT, INQUEST_DONE_BY_CD, GD_NUM, GD_DT, LINKED_FIR_NUM, IS_DB_IDENTIFIED,"
                + " INFORMATION_SRC_CD,INFORMATION_MODE_CD,   INFORM_RECV_DT, IS_DEATH_NATURAL, DEATH_DT,"
                + " OTHER_INFORMATION, DB_FOUND_DT,    FOUND_PLC, DB_FOUND_DISTANCE_PS, DB_FOUND_DIRECTION_PS,"
                + "   IS_PM_WAIVER_REQUEST,       INFORMER_PERSON_CD,  IDENTIFIER_PERS_CD, PM_WAIVER_APPRV_BY, "
                + "  DB_CONDITIONS, INJURY_MARKS, BLOOD_ON_BODY, WEAPON_USE, ANY_STRANGLE_MARK,  "
                + "  ANY_ARTICLE_STRANGLED, ARTICLE_USED_STRANGLE,       STAIN_TYPE_CD, STAIN_DETAILS, UNIDENT_DB_PHOTO,"
                + "  LIMBS_POSITION, EYES_POSITION,"
                + "   MOUTH_POSITION, FACE_EXPRESSION, ARTICLE_FOUND_ON_BODY, HAS_KILLED_SELF,"
                + "  IS_POSTMORTEM_DONE,  POSTMORTEM_DETAILS,    IS_DOCS_UPLOADED,      ENQ_OFFICER_CD, "
                + "   RECORD_CREATED_ON, RECORD_CREATED_BY,     ORIGINAL_RECORD,  AGE_RANGE_FROM, PM_RELEASE_RELAT_PERSON_CD, "
                + " IS_CUSTODIAL_DEATH,    HISTOPATH_TIME_SINCE,    REPORT_RECV_DETAIL, DISPOSAL_DT, HISTOPATH_GENDER,"
                + " HISTOPATH_AGE,  IS_REPORT_RECV, AGE_RANGE_TO, DB_CASE_TYPE_CD,DEATH_CAUSE,IS_PANCHNAMA_ADDED,IS_SENT_FOR_PM,"
                + "BLOOD_STAIN_MARKS, RECORD_SYNC_FROM,RELATIONSHIP_WITH_DB,OTHER_EVIDENCE,PM_WAIVER_BY_NAME,DOCS_UPLOAD_DESC,INFORMATION_SRC,INFORMATION_MODE,HISTOPATH_CAUSE,PM_WAIVER_REQUEST_BY)"
                + " values "
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?,'N','N',?,'PS',"
                + "        ?, ?, ?, ?, ?, ?, ?, ?) ";
        try {
            pst = con.prepareStatement(deadBodyQuery);
           
            // The number is generated from the police station held by CCTNSAPP's logged-in user,
            // while the station, state and district columns are bound from the DTO's own logged-in
            // user. This call uses the caller's connection.
            String regNum=new JALVOVIANumberGeneratorBo().getUIDBCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
            // Runs the lookup on the same connection. Its SQL errors are logged inside and never
            // reach this method.
            getWaverByName(unidentifiedDeadBodyBaseDto, con);
            unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(regNum);
            pst.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            pst.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(4, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(5, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // REG_YEAR is parsed from the YEAR constant, so a non-numeric value throws
            // NumberFormatException before anything is written.
            pst.setInt(6, Integer.valueOf(JalvoviaFormatUtils.YEAR));
            // serial number is the last four characters of the registration number
            pst.setString(7, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum().substring(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum().length() - 4, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum().length()));
            pst.setString(8, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            pst.setString(9, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
            // INQUEST_DT, and RECORD_CREATED_ON at parameter 50, take the date string from
            // getDateFromDatabase rather than any date entered on the form.
            pst.setString(10, JalvoviaFormatUtils.getDateFromDatabase());
            pst.setString(11,"" );
            pst.setString(12, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
            pst.setString(13, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime());
            
            // A null FIR number throws here, and a non-numeric one makes BigDecimal throw
            // NumberFormatException. For example "123" is bound as 123, while "" leaves
            // LINKED_FIR_NUM null.
            if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().equals("")) {
                pst.setBigDecimal(14, new BigDecimal(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber()));
            } else {
                pst.setBigDecimal(14, null);
            }

            pst.setString(15, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody() ? "Y" : "N");
             pst.setString(16, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation_code());
              pst.setString(17, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation_code());
            // An information date that is null or empty is stored as SQL NULL rather than as an
            // empty string.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation().equals("")) {
               pst.setString(18, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation());
            } else {
          pst.setNull(18, Types.DATE);}

          pst.setString(19, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath() ? "Y" : "N");
          pst.setString(20, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath());
          pst.setString(21, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
          // Only null becomes SQL NULL here. An empty found date is passed through as "".
          if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()!= null) {
              pst.setString(22, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound());
            } else {
            pst.setNull(22, Types.DATE);  
            } 
           
           
          pst.setString(23, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
            pst.setString(24, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
            pst.setInt(25, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPS());
            pst.setString(26, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsRequestToWaivePostMortemFromRelatives() ? "Y" : "N");
            pst.setString(27, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            
            // The identifier's person code is bound only for an identified body; otherwise
            // IDENTIFIER_PERS_CD is NULL. Parameters 54 and 66 still read the identifier details
            // DTO in both cases.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
                pst.setString(28, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            } else {
                pst.setNull(28, Types.BIGINT);
            }
            
            // A null or empty approving officer is stored as NULL. The same value was already used
            // as the staff code in getWaverByName.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer()!=null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer().equalsIgnoreCase("")) {
                pst.setString(29, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
            } else {
               
                pst.setString(29, null);
            } 
            
            
            pst.setString(30, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
            pst.setString(31, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
            pst.setString(32, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
            pst.setString(33, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
            pst.setString(34, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
            pst.setString(35, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes());
            pst.setString(36, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation());
            pst.setInt(37, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStainId());
            pst.setString(38, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
            // UNIDENT_DB_PHOTO is always written as an empty string. Parameters 11, 48, 57 and 61
            // are also bound to fixed empty strings.
            pst.setString(39,"");

            pst.setString(40, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
            pst.setString(41, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
            pst.setString(42, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
            pst.setString(43, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
            pst.setString(44, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
            pst.setString(45, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
            pst.setString(46, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone());
            pst.setString(47, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
            pst.setString(48,"" );
            pst.setString(49, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code());
            pst.setString(50, JalvoviaFormatUtils.getDateFromDatabase()); 
            pst.setString(51, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            // ORIGINAL_RECORD is always 1 for rows created here.
            pst.setInt(52, 1);
            pst.setInt(53, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAgeFrom());
            pst.setInt(54, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRelationWithDeadBodyRelationIDType());
            pst.setString(55, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getIsItCustodialDeathDowryDeath());
            pst.setString(56, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
pst.setString(57, "");

            // A disposal date that is null or empty becomes SQL NULL, matching the handling of
            // parameter 18.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate() != null && !unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate().equalsIgnoreCase("")) {
                pst.setString(58, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate());
            } else {
                pst.setNull(58, Types.DATE);
            } 
            pst.setInt(59, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYes());
            pst.setInt(60, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes());
pst.setString(61, "");
            pst.setInt(62, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAgeTo());
            pst.setInt(63,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseType());
            // A probable cause of death that is null or empty is stored as NULL.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath()!=null && !"".equals(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath())) {
                pst.setString(64, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
            } else {
                pst.setString(64, null);
            }
           
            pst.setString(65, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
            // Reads the same relation getter as parameter 54, so PM_RELEASE_RELAT_PERSON_CD and
            // RELATIONSHIP_WITH_DB receive the same number.
            pst.setInt(66, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRelationWithDeadBodyRelationIDType());
            pst.setString(67, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
            // Holds whatever getWaverByName left on the DTO. It is null or an earlier value if the
            // lookup found no row or failed.
            pst.setString(68, unidentifiedDeadBodyBaseDto.getPm_waiver_Name());
            // The returned array must have at least three elements. Elements 1, 0 and 2, in that
            // order, fill parameters 69 to 71.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
            pst.setString(69, officerDetails[1]);
            pst.setString(70, officerDetails[0]);
            pst.setString(71, officerDetails[2]);
            pst.setString(72, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
            pst.setString(73,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
            pst.executeUpdate();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_body_registration ");
            throw ex;
        }
        return 0;

    }
 /**
  * Builds the display name of the officer whose staff code is the approving officer and stores it
  * as the waiver name on the DTO. The left joins keep the staff row even without a matching person
  * or rank. Because the language filter sits in the rank join condition, a rank in another
  * language gives a null rank rather than dropping the row. The loop overwrites the name on each
  * row, so with several distinct rows the last one wins; with none the DTO is left unchanged.
  */
 private void getWaverByName( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto ,Connection con){
        jalvoviaLogger.log(6, "inside getWaverByName(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con) ");
         // IFNULL turns missing name parts into empty strings, but in MySQL CONCAT returns NULL if
         // the rank or GPF number is NULL. For first name F, no middle name, last name L, rank R
         // and GPF number G the result is "F  L (R ) -G", with two spaces where the middle name
         // would go.
         String query = "select distinct pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME , CONCAT(IFNULL(pi.FIRST_NAME,''),' ',IFNULL(pi.MIDDLE_NAME,''),' ',IFNULL(pi.LAST_NAME,''),' (',ra.OFFICER_RANK,' ) -',ps.GPF_NO) as NAME from m_ps_staff_info ps "
                 + "left join t_person_info pi on pi.PERSON_CODE=ps.PERSON_CODE "
                 + "left join m_officer_rank ra on ra.OFFICER_RANK_CD=ps.RANK_CD "
                 + " AND ra.LANG_CD =? where ps.PS_STAFF_CD=? ";
             PreparedStatement pst = null;
             ResultSet rst = null;
             try {
            pst =con .prepareStatement(query);
             pst.setInt(1,unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId()) ;
             pst.setString(2,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer()) ;
            rst=pst.executeQuery();
             while (rst.next()) {
                 unidentifiedDeadBodyBaseDto.setPm_waiver_Name(rst.getString("NAME")) ;
             }
            } 
            catch (SQLException ex) {
            jalvoviaLogger.log(3,  ex);
           
         } 
    }
  
    /**
     * Fills the unnatural-death part of the given DTO from the registration matching the inquest
     * number and the logged-in user's language, and returns that same DTO. When no row matches or
     * a SQL error occurs, the fields keep their previous values and the caller gets no error. If
     * several rows match, the last one's values remain.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBUnNaturalDeathDetail(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(6, "getUIDBUnNaturalDeathDetail(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            // Unlike the insert, this method owns its connection, and the finally block returns it
            // together with the statement and result set.
            con = getConnection();
            String query="select t.LIMBS_POSITION,t.EYES_POSITION,t.MOUTH_POSITION,t.FACE_EXPRESSION,t.ARTICLE_FOUND_ON_BODY,t.HAS_KILLED_SELF from t_dead_body_registration t where t.DB_INQUEST_NUM  = ? and t.lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            // The language id is bound as a string even though it is an int. The database has to
            // convert it for the comparison with lang_cd.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            System.out.println("getUIDBUnNaturalDeathDetail"+psmt.toString());
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(rs.getString("LIMBS_POSITION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(rs.getString("EYES_POSITION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(rs.getString("MOUTH_POSITION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(rs.getString("FACE_EXPRESSION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(rs.getString("ARTICLE_FOUND_ON_BODY"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(rs.getString("HAS_KILLED_SELF"));
            }
        } catch (SQLException ex) {
            // The error is logged and not rethrown, so callers cannot tell a failed read from a
            // missing record.
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }   
}
