/*
 * Loads the uploaded-file lists for three kinds of registration: dead body inquest, missing person
 * and unidentified found person. It also records a match between two person records and reassigns
 * the enquiry officer of an unidentified found person case. Every query is filtered by the
 * logged-in user's language code, read through CCTNSAPP. The three file-list methods share one
 * pattern: open a connection, run a prepared select, map each row to a FileUploadDto, log any
 * error and return the list built so far. The write methods turn auto-commit off and commit once
 * at the end, so their statements take effect together.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access methods that load physical description files and save or update
 * match and enquiry records for unidentified found persons.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao
{
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Used only by the officer reassignment, to look up the name, rank and belt number for an
     * officer ID.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Writes the sync lookup rows and the audit trail entry during officer reassignment.
     */
    GenericRegistrationDao genericRegDao = new GenericRegistrationDao();

    /* This method returns the list of files uploaded  */
    public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
       // Selects the files whose DB_INQUEST_NUM equals the DTO's registration number. The left
       // join keeps files whose type code has no type row in that language; FILE_TYPE is then
       // null.
       logger.log(6, " uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<FileUploadDto> list = new ArrayList<FileUploadDto>();
        String idQuery = "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t " +
        		" left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD " +
        		" where t.DB_INQUEST_NUM=? and t.LANG_CD = ? ";
        try {

            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            // The same language code filters the file rows and, through the join condition, picks
            // the type name in that language.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            FileUploadDto fileUploadDto = null;
            // Each row becomes a new FileUploadDto; no rows gives an empty list, never null.
            while(rs.next()) {
            	fileUploadDto = new FileUploadDto();
            	fileUploadDto.setFileName(rs.getString("FILE_NAME"));
            	fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
            	fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
            	fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));
            	list.add(fileUploadDto);
            }
            
        }
        catch (SQLException e) {
            // Failures are logged, not thrown, so callers get whatever rows were added before the
            // error, possibly none.
            logger.log(3, e);
            
        }
        catch (Exception e) {
            logger.log(3, e);
        }

        finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
           
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return list;
    }

	/* This method returns the list of files uploaded  */
    public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
       // Same mapping as the inquest lookup, but against missing person uploads keyed by
       // MPERSON_REG_NUM, with the serial number taken from MPERSON_FILE_SRNO.
       logger.log(6, " mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<FileUploadDto> list = new ArrayList<FileUploadDto>();
        String idQuery = "select r.FILE_NAME,r.FILE_DESC,r.MPERSON_FILE_SRNO,m.FILE_TYPE from t_missing_person_file_uploads r " +
        		" left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD " +
        		" where r.MPERSON_REG_NUM = ? and r.LANG_CD = ? ";
        try {


            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            FileUploadDto fileUploadDto = null;
            while(rs.next()) {
            	fileUploadDto = new FileUploadDto();
            	fileUploadDto.setFileName(rs.getString("FILE_NAME"));
            	fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
            	fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
            	fileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
            	list.add(fileUploadDto);
            }
            
        }
        catch (SQLException e) {
            logger.log(3, e);
            
        }
        catch (Exception e) {
            logger.log(3, e);
        }

        finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
               
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return list;
    }

	
	/**
	 * Same mapping again, against unidentified person files keyed by UNIDENT_REG_NUM, with the
	 * serial number taken from FILE_UPLOAD_SRNO.
	 */
	public  List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto){
	
      logger.log(6, " unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<FileUploadDto> list = new ArrayList<FileUploadDto>();
        String idQuery = "select und.FILE_NAME,und.FILE_DESC,und.FILE_UPLOAD_SRNO,m.FILE_TYPE from t_unidentified_person_files und " +
        		" left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD " +
        		" where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ? ";
        try {


            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            FileUploadDto fileUploadDto = null;
            while(rs.next()) {
            	fileUploadDto = new FileUploadDto();
            	fileUploadDto.setFileName(rs.getString("FILE_NAME"));
            	fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
            	fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
            	fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO")); 
            	list.add(fileUploadDto);
            }
            
        }
        catch (SQLException e) {
            logger.log(3, e);
            
        }
        catch (Exception e) {
            logger.log(3, e);
        }

        finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
               
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return list;
	}


/**
 * Passes every argument straight to saveMatchFoundDetails and returns its result; exceptions from
 * it propagate to the caller.
 */
public boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,String currRegNum,int currState,int currDistrict,int currPS,String currPcode,ResourceBundle resourceBundle) throws SQLException,Exception{

    logger.log(6, "registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
    boolean flag = false;
    
    flag = saveMatchFoundDetails(unidentifiedFoundPersonDto,currRegNum,currState,currDistrict,currPS,currPcode,resourceBundle);

    return flag;
}


/**
 * Inserts one row pairing the current record (location codes, registration number, person code)
 * with the matched record from the DTO. Returns true once the insert is committed and throws on
 * any failure, so it never returns false.
 */
public boolean saveMatchFoundDetails(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,String currRegNum,int currState,int currDistrict,int currPS,String currPcode,ResourceBundle resourceBundle)throws Exception{
    logger.log(6, " saveMatchFoundDetails(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum, int currState, int currDistrict, " +
    		" int currPS, String currPcode, ResourceBundle resourceBundle)");
    PreparedStatement psmt = null;
    Connection con = null;
    boolean saved = false;

    // RECORD_CREATED_ON is filled by the database's now(), not by a bound parameter; the query has
    // 14 placeholders, bound in order below.
    String registerMissingPerson = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM, CURR_LANG_CD," +
    "CURR_PER_TYPE_CD,CURR_REG_TYPE,CURR_PERSON_CODE, " +
    "MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE, RECORD_CREATED_ON,RECORD_CREATED_BY) values " +
            "(?,?,?,?,?,?,?,?,?,?,?,?,?,now(),?)";

    try {

        con = getConnection();
        // With auto-commit off, the row only persists through the commit below; an exception
        // before it leaves the insert uncommitted.
        con.setAutoCommit(false);
        psmt = con.prepareStatement(registerMissingPerson);

        psmt.setInt(1, currState);
        psmt.setInt(2, currDistrict);
        psmt.setInt(3, currPS);
        psmt.setString(4, currRegNum);
        psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // The current side is stored with person type "1" and the matched side with "0"; both
        // sides get the same registration type text from the bundle key.
        psmt.setString(6, "1");
        psmt.setString(7,resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
        psmt.setString(8, currPcode); // person code
        psmt.setString(9, unidentifiedFoundPersonDto.getRegistrationNumber());
        psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.setString(11,"0");
        psmt.setString(12, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
        psmt.setString(13,unidentifiedFoundPersonDto.getPersonCode());
        psmt.setString(14,CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.executeUpdate();
        con.commit();

        saved = true;
    } catch (SQLException ex) {
	    logger.log(6,"Error while inserting in app_match_person_search ");
        // The SQLException is logged and rethrown unchanged; other exceptions pass through
        // uncaught. Either way the finally block still releases the statement and connection.
        throw ex;
    } finally {
        releaseJDBCResources(con, null, psmt);
    }

    return saved;
}

/**
 * Reassigns the enquiry officer in one transaction. It marks the latest enquiry row as reassigned
 * ('R'), inserts a new enquiry row for the new officer, writes sync lookup rows for the updated
 * and inserted serials plus an audit entry, then commits. It returns true only if every step
 * reaches the commit; any exception is logged and false is returned.
 */
public boolean updateEnquiryOfficerInUIFP(String uifpNum,UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) throws SQLException,Exception{
    logger.log(6,"updateEnquiryOfficerInUIFP(String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto)");
    boolean changeEOSaved = false;
    PreparedStatement psmt = null;
    PreparedStatement pst = null;
	PreparedStatement pst2 = null;
	PreparedStatement pst3 = null;
	ResultSet rs = null;
	ResultSet rs1 = null;
    Connection con = null;
	String uifp_eo_srno = null;
	String latest_uifp_eo_srno = null;
	
    try{
    // The order by and limit restrict the update to the most recently created enquiry row for this
    // registration and language. Its three sync columns are reset to null and its update stamp and
    // user are set.
    String changeEOquery = "update t_unidentified_person_enquiry set REASSIGN_REASON=?,REASSIGN_EO_CD=?,REASSIGN_DT=Now(), " +
                    "RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON = now(), " +
                    "RECORD_UPDATED_BY = ?,REASSIGN_EO_NAME=?,REASSIGN_EO_RANK=?,REASSIGN_EO_BELT_NUM=?, ASSIGN_ACTION='R' " +
                    "where UNIDENT_REG_NUM=? and LANG_CD = ? order by RECORD_CREATED_ON DESC limit 1";
	// This select has no language filter, and the loop keeps only the last row returned. With no
	// rows, uifp_eo_srno stays null and the update-sync entry is skipped.
	String query1 = "select UIFP_EO_SRNO from t_unidentified_person_enquiry where UNIDENT_REG_NUM=?";
        con = getConnection();
        con.setAutoCommit(false);
		pst2 = con.prepareStatement(query1);
        pst2.setString(1, uifpNum);
        rs = pst2.executeQuery();	
		while(rs.next()) {
			 uifp_eo_srno = rs.getString("uifp_eo_srno");
		 }
        psmt = con.prepareStatement(changeEOquery);
        psmt.setString(1, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReasonForReassigningEO());
        psmt.setString(2, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());

        psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setString(4, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerName());
        psmt.setString(5, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerRank());
        psmt.setString(6, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerBeltNumber());

        psmt.setString(7, uifpNum);
		psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.executeUpdate();
		// The update-sync entry is keyed by the serial read before the update, with operation code
		// "U".
		if(uifp_eo_srno != null){
			genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry",uifp_eo_srno,"UIFP_EO_SRNO","U");
		}
/*************************Copy the new enquiry data to table start********************/
    String enqQuery = "insert into t_unidentified_person_enquiry (UIFP_EO_SRNO,LANG_CD,UNIDENT_REG_NUM," +
		"ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,ASSIGN_EO_CD," +
		"ASSIGN_EO_NAME,ASSIGN_EO_RANK,ASSIGN_EO_BELT_NUM) values" +
		"((Select max(enq.UIFP_EO_SRNO)+1 from t_unidentified_person_enquiry enq where enq.UNIDENT_REG_NUM =?)," +
		"?,?,1,?,Now(),?,?,?,?)";
	// The new serial is computed inside the insert as the highest existing UIFP_EO_SRNO for the
	// registration plus one. For example, rows 1 and 2 give 3. The row is marked ORIGINAL_RECORD 1
	// and created now.
	pst = con.prepareStatement(enqQuery);
	pst.setString(1, uifpNum);
	pst.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
	pst.setString(3, uifpNum);
	pst.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
	pst.setString(5, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());
	
	// official details
	String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());
	// Elements 0, 1 and 2 fill ASSIGN_EO_NAME, ASSIGN_EO_RANK and ASSIGN_EO_BELT_NUM in that
	// order. An array shorter than three throws, is caught below, and leaves the transaction
	// uncommitted.
	pst.setString(6, officerDetails[0]);
	pst.setString(7, officerDetails[1]);
	pst.setString(8, officerDetails[2]);
	pst.executeUpdate();
	/** Retrieve the max serial number of the enquiry so the new row is synced */
		String eoQuery = "select max(UIFP_EO_SRNO) from t_unidentified_person_enquiry where UNIDENT_REG_NUM=?";
		// The serial was generated inside the database, so it is read back here on the same
		// connection, which also sees the uncommitted insert. With no column alias, the result
		// column label is the expression text used in getString.
		pst3 = con.prepareStatement(eoQuery);
        pst3.setString(1, uifpNum);
        rs1 = pst3.executeQuery();
		
		while(rs1.next()){
			latest_uifp_eo_srno = rs1.getString("max(UIFP_EO_SRNO)");
		}
	// Records the newly inserted enquiry row for sync with operation code "I".
	genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry",latest_uifp_eo_srno,"UIFP_EO_SRNO","I");
/*************************Copy the new enquiry data to table end********************/
genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Enquiry Officer Changed", JalvoviaFormatUtils.getLastFourDigit(uifpNum) + "/" + JalvoviaFormatUtils.YEAR);
    con.commit();
    changeEOSaved = true;
    }
    catch(Exception error){
	    // Any failure, including the SQLException from a statement, ends here, so changeEOSaved
	    // stays false and commit is skipped.
	    logger.log(3,error);
    }
    finally {
        releaseJDBCResources(con, null, psmt);
        releaseJDBCResources(con, null, pst);
    }
    return changeEOSaved;
}

/**
 * Returns true only when the registration exists in the user's language, its LINKED_FIR_NUM is
 * null or 0, and it does not appear as other_case_num with other_case_type_cd 5. So true means the
 * record is not yet linked to an FIR by either route.
 */
public boolean chkIsUIFPLinkedToFIR(String regNO) {
    logger.log(6,"chkIsUIFPLinkedToFIR(String regNO)");
    boolean flag = false;

    String sql = "select UNIDENT_REG_NUM from t_unidentified_person " +
            " where UNIDENT_REG_NUM =? and lang_cd=? and " +
            "(IFNULL(LINKED_FIR_NUM ,0)=0) " 
                + "and UNIDENT_REG_NUM not in " +
                 "(SELECT other_case_num FROM t_fir_link_other_case " +
                " where other_case_type_cd=5 group by other_case_num)";

    PreparedStatement stm = null;
    Connection con = null;
    ResultSet rs = null;
    try {
        con = getConnection();
        stm = con.prepareStatement(sql);
        stm.setString(1, regNO);
        stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs = stm.executeQuery();
        while(rs.next()){
            // A row counts only if its registration number is non-null and non-empty; one such row
            // is enough to set the flag.
            if(rs.getString("UNIDENT_REG_NUM")!=null && !rs.getString("UNIDENT_REG_NUM").isEmpty()){
                flag = true;
            }

        }
    } catch (Exception error) {
        // Errors are logged and the method answers false, the same as when no matching row is
        // found.
        logger.log(3, error);
    } finally {
        releaseJDBCResources(con, rs, stm);
    }

    return flag;
}

}
