/*
 * Loads the data shown on an investigation final form into a FinalFormBaseDto: act and section
 * rows, complainant name fields, and the accused list with each accused's latest chargesheet
 * details. Every query is filtered by the logged-in user's language id. The private helpers run on
 * a Connection the caller passes in. getAccusedList opens its own connection with getConnection
 * and reuses it for each follow-up call per accused row. The statement and result set fields are
 * reused by several methods, and each method ends by handing its connection, result set and
 * statement to releaseJDBCResources in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants{
    
    /**
     * Receives level-6 trace messages on entry to each method.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Statement field shared by every method that doesn't declare its own local statement.
     */
    PreparedStatement smt;
    /**
     * Result set field shared the same way; getAccusedList and getContinuedChargeSheetDetails
     * declare locals that hide it.
     */
    ResultSet rs;
    
    /**
     * Fills actsSectionList from t_final_report_acts for one final report. The left joins keep a
     * report row even when no act or section master row matches. The inner join on m_section_title
     * maps a null section_title_cd to '0', so a row is dropped when no title row with that code
     * exists in the same language. section_title is selected as a literal empty string, so column
     * two is the section text plus a trailing space, for example "302 ".
     */
    private void getSearchActsSectionList(FinalFormBaseDto finalFormBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getActsSectionList(LoggedInUserDto loginDTO,String regNum,Connection con)");
        String query = "";
        List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
        query = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title "
                + " from  t_final_report_acts t_final_act "
                + " left join  m_act act on  t_final_act.act_cd=act.act_cd "
                + " and act.LANG_CD = t_final_act.Lang_cd "
                + "   left join    m_section sect on  t_final_act.section_cd=sect.section_code and sect.LANG_CD=t_final_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect_title.section_title_cd = IFNULL(sect.section_title_cd,'0')"
                + " and sect_title.LANG_CD=t_final_act.LANG_CD"
                + " where  t_final_act.FINAL_REP_SRNO=? and "
                + "   t_final_act.LANG_CD =?  ";
       
        try {
            smt = con.prepareStatement(query);
            // The final report serial number is bound as a string. The language id is bound as an
            // int and must match both the report rows and the joined master rows.
            smt.setString(1, finalFormBaseDto.getFinalReportSRNO());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();                 
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));                 
                actsSectionList.add(tableModelDto);
            }
            // An empty ArrayList is still set when no rows match, replacing any earlier list on
            // the DTO.
            finalFormBaseDto.setActsSectionList(actsSectionList);
        }  finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    
    /**
     * Reads the complainant from the FIR table, or from the NCR table when ncrNum is non-null.
     * Only the nullness of ncrNum matters, because the bound key is always getFirNCRNumber(). The
     * table and column names are concatenated into the SQL because identifiers cannot be bound
     * parameters, and here they come only from the four literals in this method.
     */
    private void getSearchComplainantDetails(FinalFormBaseDto finalFormBaseDto, Connection con,String ncrNum) throws SQLException, Exception {
         String tableName="t_fir_complainant_info";
         String colName="FIR_REG_NUM";
        jalvoviaLogger.log(6, "Inside getComplainantDetails(LoggedInUserDto loginDTO,String regNum,Connection con)");
          if(ncrNum!=null){
              tableName="t_ncr_complainant_info";
              colName="NCR_REG_NUM";
          }
        String complQuery = "select person_info.FIRST_NAME,IFNULL(person_info.MIDDLE_NAME,'') as MIDDLE_NAME,"
                + "IFNULL(person_info.LAST_NAME,'') as LAST_NAME,IFNULL(person_info.RELATIVE_NAME,'') as RELATIVE_NAME,relation_type.RELATION_TYPE FROM "
                + " " + tableName + "  " + " fir_compl inner join  t_person_info person_info "
                + "on person_info.PERSON_CODE=fir_compl.PERSON_CODE "
                + " left join m_relation_type relation_type "
                + "on relation_type.RELATION_TYPE_CD= person_info.RELATION_TYPE_CD and "
                + "relation_type.LANG_CD=fir_compl.LANG_CD"
                + " where fir_compl."+colName+" =? "
                + "and fir_compl.LANG_CD=?";
       
        try {
            smt = con.prepareStatement(complQuery);
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // Each row overwrites the same PersonalInfoDto, so with several complainants the last
            // row read is the one kept. With no rows, the DTO is left unchanged.
            while (rs.next()) {
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    
    /**
     * Builds the act and section list for the latest crime-detail record of an FIR or NCR, chosen
     * by isIsFir(). Unlike the search variant, each row also carries the act code, the section
     * code and CRIME_ACT_SRNO as keys.
     */
    private void getActsSectionList(FinalFormBaseDto finalFormBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getActsSectionList(LoggedInUserDto loginDTO,String regNum,Connection con)");        
        List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
        String column_name="";
         if(finalFormBaseDto.isIsFir()){
             column_name="FIR_REG_NUM";
         }else{
             column_name="NCR_REG_NUM";
         }
         // This method uses a local statement rather than the smt field, but it still writes its
         // results to the shared rs field.
         PreparedStatement pst = null; 
        String query = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title ,CRIME_ACT_SRNO "
                + "from  t_crime_act_section t_crime_act  "
                + "left join  m_act act on  t_crime_act.act_cd=act.act_cd  and act.LANG_CD = t_crime_act.Lang_cd"
                + "    left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect_title.section_title_cd = IFNULL(sect.section_title_cd,'0')"
                + "\tand sect_title.LANG_CD=t_crime_act.LANG_CD"
                + " where  t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where " + column_name + "=? ) and "
                + "   t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D' ";
                
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, finalFormBaseDto.getFirNCRNumber());
            pst.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();                 
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
                tableModelDto.setColumnThreeKey(rs.getString("CRIME_ACT_SRNO"));
                actsSectionList.add(tableModelDto);
            }
            finalFormBaseDto.setActsSectionList(actsSectionList);
        }  finally {
            releaseJDBCResources(con, rs, pst);
        }
    }
    
    /**
     * Same complainant query as getSearchComplainantDetails, except that the FIR or NCR table and
     * key column are picked by isIsFir() instead of by a null check.
     */
    private void getComplainantDetails(FinalFormBaseDto finalFormBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getComplainantDetails(LoggedInUserDto loginDTO,String regNum,Connection con)");
         String tableName="";
         String column_name="";
         if(finalFormBaseDto.isIsFir()){
             tableName="t_fir_complainant_info";
             column_name="FIR_REG_NUM";
         }else{
             tableName="t_ncr_complainant_info";
              column_name="NCR_REG_NUM";
         }
        String complQuery = "select person_info.FIRST_NAME,IFNULL(person_info.MIDDLE_NAME,'') as MIDDLE_NAME,"
                + "IFNULL(person_info.LAST_NAME,'') as LAST_NAME,IFNULL(person_info.RELATIVE_NAME,'') as RELATIVE_NAME,relation_type.RELATION_TYPE FROM"
                + " " + tableName + "" + " fir_compl inner join  t_person_info person_info "
                + "on person_info.PERSON_CODE=fir_compl.PERSON_CODE "
                + " left join m_relation_type relation_type "
                + "on relation_type.RELATION_TYPE_CD= person_info.RELATION_TYPE_CD and "
                + "relation_type.LANG_CD=fir_compl.LANG_CD"
                + " where fir_compl."+column_name+"=? "
                + "and fir_compl.LANG_CD=?";
       
        try {
            smt = con.prepareStatement(complQuery);
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    
    /**
     * Loads every accused on the crime-detail record whose record_status is not 'D', where a null
     * status counts as ''. For each row it fills an AccusedDetailsDto, then calls the
     * person-detail, conviction and chargesheet lookups before adding the DTO to the list.
     * Exceptions are logged and not rethrown, so if one occurs, setAccusedList is never reached
     * and the DTO keeps its previous list.
     */
    public void getAccusedList(FinalFormBaseDto finalFormBaseDto, ResourceBundle resourceBundle) {
        jalvoviaLogger.log(6, "Inside getAccusedList(LoggedInUserDto loginDTO,FinalFormBaseDto finalFormBaseDto)");
        String query = "select acc.ACCUSED_SRNO,acc.ACCUSED_KNOWN,IFNULL(acc.FIRST_NAME,'') as FIRST_NAME "
                + ",acc.ACCUSED_UNIQ_NUM,IFNULL(acc.MIDDLE_NAME,'') as MIDDLE_NAME "
                + ",IFNULL(acc.LAST_NAME,'') as LAST_NAME "
                + ",acc.RELATIVE_NAME "
                + ",acc.CHRGSHT_OR_NOT "
                + ",acc.NPR_NUM,acc.UID_NUM,acc.DOB,acc.YOB,acc.AGE,acc.AGE_FROM_YRS,acc.AGE_TO_YRS,acc.AGE_MONTHS,rel.relation_type ,gen.gender , "
                + "acc.arrest_surr_dt ,IFNULL(n.NATIONALITY,'')as NATIONALITY ,arrest.PREV_CONVICTION_DETAIL ,religion.RELIGION,occ.occupation,category.category  "
                + "from t_accused_info acc  "
                + "LEFT JOIN m_relation_type rel on  rel.RELATION_TYPE_CD=acc.RELATION_TYPE_CD and rel.lang_cd=acc.lang_cd "
                + "left join m_gender gen on gen.gender_cd=acc.gender_cd and gen.lang_cd=acc.lang_cd  "
                + " left join  m_nationality n on n.NATIONALITY_CD= acc.NATIONALITY_CD and n.LANG_CD=acc.lang_cd "
                + " left join  m_religion religion on religion.RELIGION_CD= acc.RELIGION_CD and religion.LANG_CD=acc.lang_cd "
                + "left join t_arrest_memo arrest on arrest.accused_srno=acc.accused_srno "
                + " and arrest.lang_cd=acc.lang_cd "
                + " left join  m_occupation occ on occ.occupation_CD= acc.occupation_CD and occ.LANG_CD=acc.lang_cd "
                + "left join  m_category category on category.CATEGORY_CD= acc.CATEGORY_CD and category.LANG_CD=acc.lang_cd "
                + "where acc.crm_detail_srno= ? and acc.lang_cd=? "
                + "and IFNULL(acc.record_status,'')  <> 'D' ";
        List<AccusedDetailsDto> accusedList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        // This local rs hides the field; smt is still the shared field.
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The crime-detail serial number is converted with String.valueOf and bound as a
            // string parameter.
            smt.setString(1, String.valueOf(finalFormBaseDto.getCrmeDetailSerialNum()));
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
                accusedDetailsDto.setAccusedSerialNum(rs.getString("ACCUSED_SRNO"));
                accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
                // The name parts are already IFNULL'd to '', so a missing middle name leaves a
                // double space: first "A", no middle, last "B" gives "A  B".
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME")
                        + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                // Only 'N' sets the known flag to false; 'Y' leaves its default. A value other
                // than Y or N sets no label. A null ACCUSED_KNOWN makes equalsIgnoreCase throw a
                // NullPointerException, which ends the whole loop in the catch below.
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N"))
                    accusedDetailsDto.setAccusedKnownUnknown(false);
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("Y"))
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_known"));
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N"))
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_unknown"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto()
                        .setRelationType(rs.getString("relation_type"));
                accusedDetailsDto.setIsAccusedChargesheetedForDisplay(rs.getString("CHRGSHT_OR_NOT"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // For a SQL NULL, getInt returns 0, so a missing year of birth, age or age range
                // is stored as 0 rather than as absent.
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfArrst(rs.getString("arrest_surr_dt"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setReligion(rs.getString("RELIGION"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("category"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto()
                        .setPreviousConvictionDetail(rs.getString("PREV_CONVICTION_DETAIL"));
                // These lookups run in this order for each accused, while this method's result set
                // is still open. The chargesheet lookup receives this method's connection.
                getAccusedPersonDetail(accusedDetailsDto, finalFormBaseDto.getLoggedInUserDto()); 
                getConvictionDetails(accusedDetailsDto, finalFormBaseDto, false);  
              // fall back to the accused serial number when no unique accused number is stored
              if(rs.getString("ACCUSED_UNIQ_NUM")!=null && !rs.getString("ACCUSED_UNIQ_NUM").isEmpty()){
                    getContinuedChargeSheetDetails(accusedDetailsDto,rs.getString("ACCUSED_UNIQ_NUM"),finalFormBaseDto.getLoggedInUserDto().getLanguageId(),con);                   
              }else{
                   getContinuedChargeSheetDetails(accusedDetailsDto,rs.getString("ACCUSED_SRNO"),finalFormBaseDto.getLoggedInUserDto().getLanguageId(),con);                    
              }
                accusedList.add(accusedDetailsDto);
            }
            finalFormBaseDto.setAccusedList(accusedList);
        } catch (Exception e) {
            // Failures are logged at SEVERE with no message and then swallowed.
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
           releaseJDBCResources(con, rs, smt);
        }
    }
    
    /**
     * Loads the chargesheet entry for one accused by matching the given value against
     * ACCUSED_UNIQ_NUM. getAccusedList may pass either the unique number or, as a fallback, the
     * serial number. The subquery picks the highest ACCUSED_SRNO for that value, and the outer
     * query returns that accused's chargesheet rows in the given language.
     */
    public void getContinuedChargeSheetDetails(AccusedDetailsDto accusedDetailsDto, String accused_Uniq_Num,int lang_cd,Connection con) {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // IFNULL turns a missing verified flag or crime number into '' rather than null.
        // FR_COURT_FRWD_DT passes through the database function FN_GET_DATE_INFO and is then read
        // with getDate.
        String query = "Select crg.CHARGESHEET_SRNO,crg.IS_CHRGSHEETED"
                + ",IFNULL(crg.IS_CHARGESHEET_VERIFIED,'') as IS_CHARGESHEET_VERIFIED"
                + ",IFNULL(crg.ACCUSSED_RCN,'') as ACCUSSED_RCN "
                + ",FN_GET_DATE_INFO(crg.FR_COURT_FRWD_DT) as FR_COURT_FRWD_DT, "
                + "acs.ACCUSED_STATUS,crg.ACCUSED_STATUS_CD,crg.IS_SUSPICION_APPROVED,crg.OTHER_REMARKS,crg.NOT_CHARGSHEET_REMARK " 
                + " from t_accused_chargesheet crg "
                + "LEFT JOIN m_accused_status acs On  crg.ACCUSED_STATUS_CD=acs.ACCUSED_STATUS_CD And crg.LANG_CD=acs.LANG_CD"
                + " where ACCUSED_SRNO = (Select max(ACCUSED_SRNO) from t_accused_chargesheet where ACCUSED_UNIQ_NUM=?) AND crg.LANG_CD=? ";        
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accused_Uniq_Num);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            // Each row overwrites the same chargesheet fields, so the last row wins. For each row,
            // the acts and sections of that CHARGESHEET_SRNO are also loaded, on the same
            // connection.
            while (rs.next()) {
                accusedDetailsDto.setIsAccusedChargesheeted(rs.getString("IS_CHRGSHEETED"));
                accusedDetailsDto.getFinalFormChargesheet().setIsVerified(rs.getString("IS_CHARGESHEET_VERIFIED"));
                accusedDetailsDto.getFinalFormChargesheet().setRegularCrimeNo(rs.getString("ACCUSSED_RCN"));
                accusedDetailsDto.getFinalFormChargesheet().setDateOfForwardingToCourt(rs.getDate("FR_COURT_FRWD_DT"));                
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatus(rs.getString("ACCUSED_STATUS"));
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatusID(rs.getInt("ACCUSED_STATUS_CD"));
                accusedDetailsDto.getFinalFormChargesheet().setIsSuspicionApproved(rs.getString("IS_SUSPICION_APPROVED"));
                accusedDetailsDto.getFinalFormChargesheet().setOtherRemarks(rs.getString("OTHER_REMARKS")); 
                accusedDetailsDto.getFinalFormChargesheet().setRemarksForNotChargesheeted(rs.getString("NOT_CHARGSHEET_REMARK"));
                getContinuedChargeSheetedAccusedActsSection(accusedDetailsDto, rs.getString("CHARGESHEET_SRNO"),con);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so the caller keeps iterating over its own accused
            // rows.
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, e);
            
        } finally {
             // The connection passed in is handed to releaseJDBCResources here, as well as this
             // method's own result set and statement.
             this.releaseJDBCResources(con, rs, psmt);
        }
    }
    
    
}
