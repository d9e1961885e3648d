/*
 * Handles database access for unidentified-dead-body cases: it reassigns a case's enquiry officer,
 * lists cases for selection, and saves post-mortem report details. Each write gets a connection
 * from the base DAO and turns auto-commit off. It then runs its own update and its helper calls on
 * that one connection and commits, or rolls back on any exception. Finally it restores auto-commit
 * and releases the connection and statement. Each update shown here also resets the sync columns
 * with RECORD_SYNC_FROM set to 'PS'. The two readers each run one joined query in the logged-in
 * user's language and fall back to localized labels when a name or address is missing.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao{

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
    /**
     * Built once per DAO instance from the inherited propFileName and the logged-in user's locale.
     * A user must already be logged in when the DAO is constructed, and later locale changes are
     * not picked up by an existing instance.
     */
    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());


    /**
     * Moves a case to a new enquiry officer. It updates t_dead_body_enquiry, then
     * t_dead_body_registration through updateChangeEnquiryDetailsNew, in one transaction, and
     * returns true only after the commit succeeds.
     */
    public boolean updateChangeEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) throws SQLException, Exception{
        Connection con = null;
        boolean isSaved = false;

        con = getConnection();
        // Auto-commit is off so that both table updates commit together. Without this, the enquiry
        // row could change while the registration update fails.
        con.setAutoCommit(false);
        PreparedStatement psmt = null;
        // The ASSIGN_EO_CD filter uses the previous officer code, so only the enquiry row still
        // held by that officer is changed. Both this statement and the one below stamp the time
        // with Now().
        String query = "update t_dead_body_enquiry set REASSIGN_EO_CD=?,REASSIGN_DT=Now(),REASSIGN_REASON=?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
                + "RECORD_UPDATED_ON=Now() where  db_inquest_num = ? and lang_cd=? and ASSIGN_EO_CD=? ";

        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getEnqOfficer());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getReasonChange());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            
            psmt.setInt(4, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getPrevEnqOfficer());

            // The updated row count is not checked. If no enquiry row matches the previous
            // officer, the registration update still runs and the method still returns true.
            psmt.executeUpdate();

            // This passes the same connection, so the registration update belongs to this
            // uncommitted transaction, and the commit below covers both statements.
            updateChangeEnquiryDetailsNew(unidentifiedDeadBodyBaseDto,con);
            con.commit();
            isSaved = true;

        } catch (SQLException ex)

        {
            // Any SQLException from either update lands here, including one rethrown by
            // updateChangeEnquiryDetailsNew, and both updates are rolled back.
            jalvoviaLogger.log(6, "Error while updating in t_dead_body_enquiry ");
            ex.printStackTrace();
            try

            {
                isSaved = false;
                con.rollback();
            } catch (SQLException ex1)

            {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex1);
            }

        } catch (Exception ex)

        {
            // Non-SQL failures, for example a null nested DTO while binding parameters, also roll
            // back both updates and return false instead of propagating.
            ex.printStackTrace();
            try

            {
                isSaved = false;
                con.rollback();
            } catch (SQLException ex1)

            {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            try {
                // Auto-commit is restored before release so the connection is not handed back in
                // manual-commit mode.
                con.setAutoCommit(true);
            } catch (SQLException ex1) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex1);
            }
            this.releaseJDBCResources(con, (ResultSet) null, psmt);
        }
        
        return isSaved;
    }

    /**
     * Updates the reassignment columns of t_dead_body_registration for the case's inquest number
     * and language. It neither commits nor rolls back, so it must be called with a connection
     * whose auto-commit is off, and the caller decides the outcome.
     */
    public void updateChangeEnquiryDetailsNew(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception{
        jalvoviaLogger.log(6," Inside updateChangeEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        PreparedStatement psmt = null;

        String query = "update t_dead_body_registration set REASSIGN_EO_CD = ?,REASSIGN_EO_DT = ?,REASSIGN_REASON = ?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, "
                + " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where db_inquest_num=?"
                + " and lang_cd = ?  ";

        try

        {

            psmt = con.prepareStatement(query);
            String enquiryOfficer="";
            // An empty officer code stays "", and any other value, null included, is copied as is.
            // For example, "" binds "", "EO12" binds "EO12", and null binds null.
            if(!"".equals(unidentifiedDeadBodyBaseDto.getEnqOfficer())){
                enquiryOfficer= unidentifiedDeadBodyBaseDto.getEnqOfficer();
            } 
            psmt.setString(1, enquiryOfficer);
            // The reassignment date comes from the DTO's current date, not from the database
            // clock.
            psmt.setDate(2, unidentifiedDeadBodyBaseDto.getCurrentDate());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getReasonChange());
            // RECORD_UPDATED_BY is the logged-in user's name, not a value taken from the DTO.
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            psmt.setInt(6, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();

        } catch (SQLException ex)

        {
            jalvoviaLogger.log(6, "Error while updating  in t_dead_body_registration ");
            // The error is rethrown so that updateChangeEnquiryDetails rolls back the enquiry
            // update as well.
            throw ex;
        } 
    }
    
    /**
     * Lists registrations in the user's language whose end-action code is null or 0, newest
     * inquest date first. Each row becomes a GeneralInfoDto with the officer codes, a display
     * name, an address and an identified flag. It never returns null.
     */
    public List<GeneralInfoDto> getUIDBAddEnquiryDetails() {        
        jalvoviaLogger.log(6," Inside getUIDBAddEnquiryDetails()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        
        String firstName =null;
        String midName =null;
        String lastName =null;
        String name =null;
        String country =null;
        String ps =null;
        String district =null;
        String state =null;
        String address4=null;
        String address3=null;
        String address2=null;
        String address1=null;
        String fullAddress=null;
        String pincode=null;
        
        String query=null;
        
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<>();
        
        try {
            con = getConnection();

            // Address parts are joined with commas, and empty strings are skipped. The pincode is
            // dropped when it is 0, and otherwise follows the state as "-PIN", or as ",PIN" when
            // the state is empty, e.g. "Town,District,State-123456,Nationality". In MySQL, CONCAT
            // returns NULL if any argument is NULL. Police station, district, state and
            // nationality are not wrapped in IFNULL, so a missing address row or lookup makes
            // full_address NULL.
            query = "select distinct d.db_inquest_num,d.reg_year,d.ENQ_OFFICER_CD, d.REASSIGN_EO_CD,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
                    + "concat( "
                    + "if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
                    + "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
                    + "if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
                    + "if(addr.village='','',IFNULL(concat(addr.village),'')), "
                    + "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), "
                    + "if(mps.PS='','',concat(',',mps.PS)), "
                    + "if(dist.DISTRICT='','',concat(',',dist.DISTRICT)), "
                    + "if(mst.STATE='','',concat(',',mst.STATE)), "
                    + "if(addr.PINCODE=0,'',IFNULL(if(mst.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), "
                    + "if(mnat.nationality='','',concat(',',mnat.nationality)))"
                    + " as full_address,"
                    + " IFNULL(d.IS_DB_IDENTIFIED,'') IS_DB_IDENTIFIED"
                    + " from t_dead_body_registration d "
                    + "INNER JOIN  t_person_info p ON p.person_code= d.person_code AND  p.lang_cd=d.lang_cd "
                    + "LEFT JOIN t_person_address addr ON p.person_code=addr.person_code AND addr.addr_type=1 and p.lang_cd=addr.lang_cd "
                    + "left join m_state mst on mst.state_cd = addr.state_cd and mst.lang_cd = addr.lang_cd "
                    + "left join m_district dist on dist.district_cd = addr.district_cd and dist.lang_cd = addr.lang_cd "
                    + "left join m_police_station mps on mps.PS_CD = addr.PS_CD and mps.lang_cd = addr.lang_cd "
                    + "left join m_nationality mnat on mnat.NATIONALITY_CD = addr.COUNTRY_CD and mnat.lang_cd = addr.lang_cd "
                    + " WHERE IFNULL(d.enq_end_action_cd,0)=0     and d.lang_cd ='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while(rs.next()) {
                GeneralInfoDto generalInfoDto=new GeneralInfoDto();
                firstName=rs.getString("p.first_name");
                midName=rs.getString("p.middle_name");
                lastName=rs.getString("p.last_name");
                
                // Null name parts become the text "null" in the concatenation and are then
                // stripped. For first "Ravi" with middle and last null, "Ravi null null" becomes
                // "Ravi  ". When all three are null, only spaces remain and the localized
                // unidentified-name label is used.
                name =(firstName +" "+midName+" "+lastName).replaceAll("null","");
                    generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                    generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                    generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                    generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                    generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                if (name != null &&!name.trim().equals(""))
                {
                    generalInfoDto.setNameOfDeadPerson(name);
                }
                else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                // A NULL full_address, produced as described in the query, is replaced by the
                // localized unidentified-address label.
                if(rs.getString("full_address")!=null){
                    generalInfoDto.setDeadPersonAddress(rs.getString("full_address"));
                }else {
                    generalInfoDto.setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }
                // The query wraps IS_DB_IDENTIFIED in IFNULL, so it is never null here. Only "Y"
                // or "N", in any case, sets the flag, and any other value leaves the DTO default.
                if(rs.getString("IS_DB_IDENTIFIED").equalsIgnoreCase("Y"))   
                {
                    generalInfoDto.setIsIdentifiedDeadBodyy('Y');
                }
                if(rs.getString("IS_DB_IDENTIFIED").equalsIgnoreCase("N"))   {
                generalInfoDto.setIsIdentifiedDeadBodyy('N');
                }
                
                unIdentifiedSearchList.add(generalInfoDto);              
            }
            
        } catch (SQLException ex) {
            // A failure is logged and not rethrown, so the caller gets the rows read before the
            // error, or an empty list.
            jalvoviaLogger.log(3, ex);
        } finally{
            this.releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;
    }

    /**
     * Lists registrations in the user's language whose end-action code is null or anything other
     * than 1 or 2, newest first. Each row also carries the end-action description and the officer
     * currently responsible, for use as the previous officer in a reassignment.
     */
    public List<GeneralInfoDto> getUIDBChangeEnquiryDetails() {
        jalvoviaLogger.log(6," Inside getUIDBChangeEnquiryDetails()");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName =null;
        String midName =null;
        String lastName =null;
        String name =null;
        String address1 =null;
        String address2=null;
        String address3=null;
        String address4=null;
        String fullAddress=null;
        String query=null;
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<>();
        
        try {
            con = getConnection();

            // The language and action-code filters sit in the inner join's ON clause, which for an
            // inner join limits rows exactly as a WHERE would. The left join to m_deadbody_action
            // gives an empty action text when no code matches. Address assembly and its NULL
            // behaviour are the same as in getUIDBAddEnquiryDetails.
            query="select distinct d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
                    + "concat( "
                    + "if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
                    + "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
                    + "if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
                    + "if(addr.village='','',IFNULL(concat(addr.village),'')), "
                    + "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), "
                    + "if(ps.PS='','',concat(',',ps.PS)), "
                    + "if(district.DISTRICT='','',concat(',',district.DISTRICT)), "
                    + "if(state.STATE='','',concat(',',state.STATE)), "
                    + "if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), "
                    + "if(nationality.nationality='','',concat(',',nationality.nationality))) as full_address, "
                    + "IFNULL(action.db_action_taken,'') as  db_action_taken,"
                    + "d.lang_cd,"
                    + "d.REASSIGN_EO_CD,d.ENQ_OFFICER_CD from "
                    + "t_dead_body_registration d "
                    + "INNER JOIN t_person_info p ON p.person_code= d.person_code and d.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
                    + " and p.lang_cd=d.lang_cd AND ((ENQ_END_ACTION_CD <> 2 and ENQ_END_ACTION_CD <> 1) OR ENQ_END_ACTION_CD IS NULL)"
                    + " LEFT JOIN t_person_address addr ON"
                    + " p.person_code=addr.person_code and p.lang_cd=addr.lang_cd AND addr.addr_type=1"
                    + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_deadbody_action action on action.db_action_cd= d.ENQ_END_ACTION_CD and action.lang_cd=d.lang_cd"
                    + " order by inquest_DT desc";

            
            psmt= con.prepareStatement(query);            
            rs = psmt.executeQuery(); 
            System.out.println("change enquiry officer====="+psmt.toString());
            
            while(rs.next()) {
                GeneralInfoDto generalInfoDto=new GeneralInfoDto();
                firstName=rs.getString("p.first_name");
                midName=rs.getString("p.middle_name");
                lastName=rs.getString("p.last_name");
                name =(firstName +" "+midName+" "+lastName).replaceAll("null","");
                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                if (name != null &&!name.trim().equals(""))
                {
                    generalInfoDto.setNameOfDeadPerson(name);
                }
                else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                
                if(rs.getString("full_address")!=null){
                    generalInfoDto.setDeadPersonAddress(rs.getString("full_address"));
                }else {
                    generalInfoDto.setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }
                generalInfoDto.setActionTaken(rs.getString("db_action_taken"));
                
                // The current officer is the reassigned one when present, otherwise the original
                // enquiry officer. After updateChangeEnquiryDetailsNew sets REASSIGN_EO_CD, the
                // next load reports that new officer here.
                if(rs.getString("REASSIGN_EO_CD")==null){
                    generalInfoDto.setPrevEOCode(rs.getString("ENQ_OFFICER_CD"));
                
                }else{
                    generalInfoDto.setPrevEOCode(rs.getString("REASSIGN_EO_CD"));
                }
                unIdentifiedSearchList.add(generalInfoDto);            
            }
            
        } catch (SQLException ex) {
            // As in the other reader, errors are only logged, and the rows gathered so far are
            // returned.
            jalvoviaLogger.log(3, ex);

        }finally{
            this.releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;
    }


    

    /**
     * Delegates to savePostMoretemReportDetailsForDeadBody and returns its result unchanged.
     */
    public boolean savePostMortemRepotDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6,"savePostMortemRepotDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean flag = false;

        flag = savePostMoretemReportDetailsForDeadBody(unidentifiedDeadBodyBaseDto);

        return flag;
    }

    /**
     * Saves the post-mortem report in one transaction. It writes relative person info, updates the
     * registration's post-mortem and release columns, saves doctor details and the relative's
     * address, and stores any uploaded files after the last existing sequence number. It returns
     * true only after the commit; failures are shown to the user and give false.
     */
    private boolean savePostMoretemReportDetailsForDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6,"savePostMoretemReportDetailsForDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved=false;      
        Connection con=null;
        PreparedStatement psmt=null;
        // The connection is taken before the try block, so a failure here escapes the method
        // rather than being shown through ShowError.
        con = getConnection();
        try
        {
            String postMortemQuery= "update t_dead_body_registration set PM_REP_NUM=? ,RELEASE_DT=?,"
                    + "PM_REP_UPLOAD_DT=? ,IS_PM_REP_UPLOAD='Y',PM_RELEASE_RELAT_PERSON_CD=?,PM_RELEASE_RELAT_TYPE=?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, "
                    + "PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null , PM_RELEASE_TO_WHOM=?,DB_RELEASE_DT=? ,RECORD_UPDATED_ON=Now(), RECORD_UPDATED_BY=? where DB_INQUEST_NUM=? AND LANG_CD=?";
            con.setAutoCommit(false);
            // This runs before the registration update and on the same connection, so its writes
            // commit or roll back with everything else below.
            insertRelativePersonalInfo(unidentifiedDeadBodyBaseDto,con);
            psmt=con.prepareStatement(postMortemQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportNumber());
            // A null or empty release date is bound as SQL NULL, here and in parameter 7 below.
            if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate()!=null &&
                    !unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate().equals("")){
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate());
            }else{
                psmt.setNull(2, Types.DATE);
            }
            // The upload date is converted to a string with JalvoviaFormatUtils before binding.
            // The release dates, by contrast, are bound as given.
            psmt.setString(3, JalvoviaFormatUtils.getStringSqlDate(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportUploadDate()));
            psmt.setString(4,unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                    getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            psmt.setInt(5,unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                    getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            
            psmt.setString(6,unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getBodyReleasedTo());
            if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate()!=null &&
                    !unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate().equals("")){
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate());
            }else{                
                psmt.setNull(7, Types.DATE);
            }
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            // The registration is matched on the DTO's registration number against DB_INQUEST_NUM.
            // The language comes from the logged-in user, not from the DTO's user as in the
            // reassignment methods.
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            
            psmt.executeUpdate();

            saveDoctorDetails(unidentifiedDeadBodyBaseDto,con);

            insertRelativeAddressInfo(unidentifiedDeadBodyBaseDto,con);

            // New files are numbered from one past the highest existing sequence number. For
            // example, if the last stored number is 3, the first new file gets 4. When the list is
            // empty, this lookup is skipped.
            if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList().size()> 0){
                int lastSeqNum = getLastFileSeqNumber(unidentifiedDeadBodyBaseDto,con);
                List<FileUploadDto> fileList=unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList();
                uploadedFileListForUIDB(fileList,con,unidentifiedDeadBodyBaseDto,lastSeqNum+1);
            }
            // The commit is reached only after the update and every helper call have succeeded on
            // this connection.
            con.commit();
            saved=true;
        }    catch(SQLException e){
            jalvoviaLogger.log(6,"Error while updating in t_dead_body_registration ");
            e.printStackTrace();
            jalvoviaLogger.log(7, e);
            try{
                con.rollback();
            }catch(SQLException e1){
                e1.printStackTrace();
                jalvoviaLogger.log(7, e1);
            }
            // After the rollback, the error is shown to the user through the application window,
            // and the method reports false instead of throwing.
            ShowError.show(CCTNSAPP.getInstance(), e);
            saved=false;
        }
        catch(Exception e){
            e.printStackTrace();
            jalvoviaLogger.log(7, e);
            // Unlike the SQLException branch, this rollback is not wrapped in its own try.
            con.rollback();
            ShowError.show(CCTNSAPP.getInstance(), e);
            saved=false;
        }finally{
            // Any failure, including one from the rollback above, still yields the current result
            try{
                con.setAutoCommit(true);
            }catch(SQLException e){
                jalvoviaLogger.log(7, e);
            }
            this.releaseJDBCResources(con, (ResultSet) null, psmt);
            return saved;
        }
    }

    

}
