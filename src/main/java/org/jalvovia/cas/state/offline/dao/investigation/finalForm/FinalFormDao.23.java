/*
 * Handles the database work behind the final report form for a FIR. The save side writes the
 * previous convictions chosen for each accused into tmp_chargesheet_convictions, adds acts and
 * sections rows to t_final_report_acts, and updates the status and reopened flag on
 * T_FIR_REGISTRATION. The load side fills DTOs with an accused's interrogation convictions (with
 * their saved checkbox state), a property's electric ID types, a drugs property's uploaded files,
 * and an IO's personal details for preview. Connections come from JalvoviaBaseDao.getConnection or
 * from the caller. Every method except getIODetailsForPreview hands its connection to
 * releaseJDBCResources in its finally block, so a caller-supplied connection is passed on to that
 * routine when the method ends.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets getConnection and releaseJDBCResources from JalvoviaBaseDao, and the shared constants
 * through the JalvoviaConstants interface.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Shared logger instance. The first argument of each log call is a numeric level, and this
     * class uses 6 and 3.
     */
    private  JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    
    /**
     * Instance-level result set that only getIODetailsForPreview uses. The other methods declare a
     * local rs that hides this field.
     */
    ResultSet rs;
    
    
    /**
     * For each accused, gets the next conviction counter from the temp table and inserts one row
     * per selected previous conviction, all through a single prepared statement. A SQLException is
     * logged and rethrown, and any other exception goes straight to the caller.
     */
    private void saveAccusedConvictionInterimData(FinalFormBaseDto finalFormBaseDto,Connection con) throws Exception{
        /*
         * insert in to tmp_chargesheet_convictions the previous conviction details of accused
         */
        String insertQuery = "insert into tmp_chargesheet_convictions  (ACC_CONVICT_SRNO, LANG_CD, FIR_REG_NUM,  "
                + " FINAL_REP_SRNO, CHARGESHEET_SRNO, CONVICT_CASE_SRNO, INTERRO_SRNO, ACCUSED_SRNO, RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,REC_SEQ_NUM,IS_CHECKED,ORIGINAL_RECORD)"
                + "values(?,?,? ,?,?,?, ?,?,'C',Now(),?,?,?,1)";

        PreparedStatement pst = null;

        try {
            pst = con.prepareStatement(insertQuery);

            for(AccusedDetailsDto accusedDetailsDto : finalFormBaseDto.getAccusedList()){
                // The counter is the number after the highest two-digit suffix already stored for
                // this accused in the temp table. When the accused has no rows yet, the counter is
                // 0 (see getConvictSeqNo).
                int count = getConvictSeqNo(con, finalFormBaseDto, accusedDetailsDto, true);
        
                for(PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()){
                    // Unselected convictions are skipped completely, so no row records them as
                    // unchecked.
                    if(previousConvictionDetails.isIsConvictionSelected()){

                        // The key is the accused serial followed by the counter padded to two
                        // digits. For example, accused "1234" with count 3 gives "123403", which
                        // is stored as the number 123403. A non-numeric serial makes the
                        // BigDecimal constructor throw NumberFormatException.
                        pst.setBigDecimal(1, new BigDecimal(accusedDetailsDto.getAccusedSerialNum() + StringPadding.leftPad(String.valueOf(count), 2,"0")));
                        
                        pst.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                        pst.setString(3,finalFormBaseDto.getFirNCRNumber());
                        
                        // The final report serial must be a numeric string, or BigDecimal throws.
                        pst.setBigDecimal(4,new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
                        pst.setString(5,accusedDetailsDto.getChargeSheetSrno());
                        
                        pst.setString(6,previousConvictionDetails.getConvictCaseSrno());
                        pst.setString(7,previousConvictionDetails.getInterroSrno());
                        pst.setString(8,accusedDetailsDto.getAccusedSerialNum());
                        
                        
                        pst.setString(9,finalFormBaseDto.getLoggedInUserDto().getLangugeName());
                        pst.setString(10,finalFormBaseDto.getNewRecordSeqNum());
                        // The check above guarantees this branch, so every inserted row gets
                        // IS_CHECKED "Y".
                        pst.setString(11,previousConvictionDetails.isIsConvictionSelected() ? "Y" : "N");

                        pst.executeUpdate();
                        // The counter goes up only after the insert succeeds, so one accused's
                        // rows in a single call get consecutive suffixes.
                        count++;
                    }
                }
            }        
            

        } catch (SQLException ex) {
            jalvoviaLogger.log(6,"Error while inserting in tmp_chargesheet_convictions ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, pst);

        }
        
        
    }
    
    /**
     * Opens its own connection and appends one PreviousConvictionDetails to the accused's list for
     * each conviction recorded in that accused's interrogations, in the given language. The list
     * is not cleared first, so calling this twice adds duplicates. A SQLException is printed and
     * logged but not rethrown, so the list can end up partly filled.
     */
    private void getAccusedInterimConvDetails(AccusedDetailsDto accusedDetailsDto,LoggedInUserDto loggedInUserDto,String rec_seq_num) {

        jalvoviaLogger.log(6,"getAccusedInterimConvDetails(FinalFormBaseDto finalFormBaseDto, Connection conn)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection conn=null;
        // The rec_seq_num filter sits in the ON clause of the temp-table left join. That way,
        // convictions with no saved temp row are still returned, with IS_CHECKED as an empty
        // string.
        String query = new StringBuilder().append("select conv.CASE_FIR_NUM, conv.CASE_STATE_CD, ")
                .append(" EY_FN_GET_UPDATED_DISCRICT_CD(conv.CASE_PS_CD ,conv.CASE_DISTRICT_CD) as CASE_DISTRICT_CD, ")
                .append(" conv.CASE_PS_CD, IFNULL(chargesheet_conv.IS_CHECKED,'') IS_CHECKED, ")
                .append(" conv.CONVICT_ACQUIT_DETAILS, conv.CASE_BRIEF_DESCRIPTION, mst.STATE, ")
                .append(" EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(conv.PS_CD,conv.LANG_CD,conv.CASE_DISTRICT_CD) AS DISTRICT, conv.CONVICT_CASE_SRNO, ")
                .append(" mps.PS ,conv.INTERRO_SRNO from t_interrogation_info interro inner join t_interro_person_convictions conv")
                .append(" on interro.INTERRO_SRNO = conv.INTERRO_SRNO and interro.lang_cd = conv.lang_cd")
                .append(" left join tmp_chargesheet_convictions chargesheet_conv")
                .append(" on conv.CONVICT_CASE_SRNO=chargesheet_conv.CONVICT_CASE_SRNO and conv.lang_cd = chargesheet_conv.lang_cd and chargesheet_conv.rec_seq_num = ?")
                .append(" left join m_state mst on mst.state_cd = conv.CASE_STATE_CD and mst.lang_cd = conv.lang_cd")
                .append(" left join m_district dist on dist.district_cd = conv.CASE_DISTRICT_CD and dist.lang_cd = conv.lang_cd")
                .append(" left join m_police_station mps on mps.ps_cd = conv.CASE_PS_CD and mps.lang_cd = conv.lang_cd")
                .append(" where interro.ACCUSED_SRNO = ? and interro.lang_cd = ? ").toString();

        try {
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            // Parameter order follows the placeholders: the temp-table sequence first, then the
            // accused serial and language in the WHERE clause.
            psmt.setString(1, rec_seq_num);
            psmt.setString(2, accusedDetailsDto.getAccusedSerialNum());
            psmt.setInt(3, loggedInUserDto.getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {

                PreviousConvictionDetails previousDto = new PreviousConvictionDetails();
                previousDto.setConvictionFirNumber(rs.getString("conv.CASE_FIR_NUM"));
                previousDto.setConvictionStateCd(rs.getInt("conv.CASE_STATE_CD"));
                // Read by its alias because the district code comes from a database function, not
                // straight from the table.
                previousDto.setConvictionDistrictCd(rs.getInt("CASE_DISTRICT_CD"));
                previousDto.setConvictionPSCd(rs.getInt("conv.CASE_PS_CD"));
                previousDto.setConvictionCaseDescription(rs.getString("conv.CASE_BRIEF_DESCRIPTION"));
                previousDto.setConvictionDetails(rs.getString("conv.CONVICT_ACQUIT_DETAILS"));
                previousDto.setConvictionState(rs.getString("mst.STATE"));
                previousDto.setConvictionDistrict(rs.getString("DISTRICT"));
                previousDto.setConvictionPS(rs.getString("mps.PS"));
                previousDto.setConvictCaseSrno(rs.getString("CONVICT_CASE_SRNO"));
                previousDto.setInterroSrno(rs.getString("INTERRO_SRNO"));
                // The IFNULL in the query makes this column never null, so equalsIgnoreCase is
                // safe. The checkbox is set only when the saved value is "Y" in any letter case,
                // and an empty string counts as unchecked.
                previousDto.setIsConvictionSelected(rs.getString("IS_CHECKED").equalsIgnoreCase("Y") ? true : false);

                accusedDetailsDto.getPreviousConvictionList().add(previousDto);
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(6,ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }

    }
	
	/**
	 * Returns the next conviction counter for an accused in one FIR and language. It reads the
	 * temp table when isFromTemp is true and t_chargesheet_convictions otherwise. The counter is
	 * the last two characters of the highest ACC_CONVICT_SRNO plus one. For example, a maximum of
	 * 123405 gives "05" + 1 = 6.
	 */
	private int getConvictSeqNo(Connection con, FinalFormBaseDto finalFormBaseDto, AccusedDetailsDto accusedDetailsDto,boolean isFromTemp) throws SQLException, Exception {

        // An aggregate without GROUP BY always returns one row, so this default of 1 is replaced
        // whenever the query runs.
        int count = 1;
        String query = "";
        
        if (isFromTemp)  {
            // When no rows match, MAX is NULL and NULL + 1 stays NULL. getInt reads SQL NULL as 0,
            // so the first counter for a new accused is 0.
            query =   "select RIGHT(max(ACC_CONVICT_SRNO),2)+1  as seq from tmp_chargesheet_convictions where ACCUSED_SRNO =? "
                    + " and fir_reg_num=? and lang_cd=?";
        } else  {
            query = "select RIGHT(max(ACC_CONVICT_SRNO),2)+1  as seq from t_chargesheet_convictions where ACCUSED_SRNO =? "
                    + " and fir_reg_num=? and lang_cd=?";
        }
        
        

        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = con.prepareStatement(query);

            pst.setString(1, accusedDetailsDto.getAccusedSerialNum());
            pst.setString(2, finalFormBaseDto.getFirNCRNumber());
            pst.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();

            while (rs.next()) {
                count = rs.getInt("seq");
            }
         
        } finally {
            // The caller's connection is passed to releaseJDBCResources here as well, not just the
            // statement and result set.
            releaseJDBCResources(con, rs, pst);
        }
        
        return count;
    }
    
    /**
     * Sets the FIR's status, clears PS_RECORD_SYNC_ON, RECORD_SYNC_TO and RECORD_SYNC_ON, and
     * stamps the update time and user. A SQLException is logged and rethrown.
     */
    private void updateFIRTable(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {
        PreparedStatement updatePST = null;
        String updateQuery = "update T_FIR_REGISTRATION  set FIR_STATUS=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null"
                + ", RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where fir_reg_num=? ";
        try {

            updatePST = con.prepareStatement(updateQuery);

            // Report type 0 or 1 with investigation status 1, or report type 10, gets FIR status 7; any other gets 38
            if(((finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID() == 1) || (finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID() == 0))
                    && (finalFormBaseDto.getFinalReportInformation().getInvestigationStatusID() == 1)
                    || (finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID() == 10)){
                updatePST.setInt(1, 7);
            }else{
                updatePST.setInt(1, 38);
            }
            // The updating user comes from the application-wide logged-in user on CCTNSAPP, not
            // from the DTO's user.
            updatePST.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            updatePST.setString(3, finalFormBaseDto.getFirNCRNumber());
            updatePST.executeUpdate();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6,"Error while updating in T_FIR_REGISTRATION ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, updatePST);

        }
    }//updateFIRTable(FinalFormBaseDto finalFormBaseDto) close
	
	/**
     * Sets IS_CASE_REOPENED and RECORD_SYNC_ON to null for the given FIR.
     */
    private void updateFIRTableCaseReopenedFlag(String FirNumber, Connection con) throws Exception {
        PreparedStatement updatePST = null;
        String updateQuery = "update T_FIR_REGISTRATION  set IS_CASE_REOPENED = null, RECORD_SYNC_ON = null where fir_reg_num=? ";
        try {
            updatePST = con.prepareStatement(updateQuery);
            updatePST.setString(1, FirNumber);
            // Matches on the FIR number alone. A number that matches nothing updates zero rows and
            // raises no error.
            updatePST.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6,"Error while updating  in T_FIR_REGISTRATION ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, updatePST);
        }
    }
	
	/**
	 * Inserts one t_final_report_acts row per acts-section entry. The key is the final report
	 * serial followed by a two-digit counter that starts at 1. For example, serial "2301" gives
	 * "230101", then "230102". An empty list inserts nothing, but the list itself must not be
	 * null.
	 */
	private void insertActsSection(FinalFormBaseDto finalFormBaseDto,Connection con) throws Exception {
        PreparedStatement insertPST = null;
        String sql = "insert into t_final_report_acts (FR_ACT_SEC_SRNO,LANG_CD,FIR_REG_NUM,FINAL_REP_SRNO,ACT_CD,SECTION_CD,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,CRIME_ACT_SRNO,ORIGINAL_RECORD) "
                + "values(?,?,?,?,?,?,'C',Now(),?,?,1)";
        
        int count = 1;
       
        try {
            insertPST = con.prepareStatement(sql);
            if(!finalFormBaseDto.getActsSectionList().isEmpty()){
                for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {


                    String SerialNumber = finalFormBaseDto.getFinalReportSRNO() + StringPadding.leftPad(String.valueOf(count), 2,"0");
                    
                    insertPST.setString(1, SerialNumber);
                    insertPST.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                    
                    // Non-FIR reports store FIR_REG_NUM as a typed SQL NULL.
                    if(finalFormBaseDto.isIsFir()){
                        insertPST.setString(3,finalFormBaseDto.getFirNCRNumber());
                    }else{
                        insertPST.setNull(3,Types.BIGINT);
                    }
                    insertPST.setString(4,finalFormBaseDto.getFinalReportSRNO());
                    // Column one key holds the act code, column two key the section code, and
                    // column three key the crime act serial bound to CRIME_ACT_SRNO.
                    insertPST.setString(5,tableModelDto.getColumnOneKey());
                    insertPST.setString(6, tableModelDto.getColumnTwoKey());
                    insertPST.setString(7,finalFormBaseDto.getLoggedInUserDto().getUserName());
                    insertPST.setString(8,tableModelDto.getColumnThreeKey());

                    // The counter goes up before the insert runs. A failed insert throws out of
                    // the loop, so the early increment never produces a gap in saved keys.
                    count++;
                    insertPST.executeUpdate();
                }

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6,"Error while inserting in t_final_report_acts");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, insertPST);
        }
    }
	
	/**
	 * Replaces the electric property's ID type list with one row per stored ID: the type name in
	 * column one and the ID number in column two. Any exception is logged at level 3 and
	 * swallowed, and on failure the earlier list is left as it was.
	 */
	private void loadElectricMultipleIdType(String prop_reg_num, Connection con,int langCd,POIElectrical pOIElectrical) {
        jalvoviaLogger.log(6," Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        
        
            // The left join keeps IDs whose type code has no master row in this language, and
            // their type name comes back null.
            String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid "
                    + " left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd "
                + "where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
        try {

            // The connection passed as an argument is replaced by a new one from getConnection
            // before any query runs.
            con = getConnection();
           psmt = con.prepareStatement(idQuery);
           psmt.setString(1, prop_reg_num);
           psmt.setInt(2, langCd);
           rs = psmt.executeQuery();
           List<TableModelDto> list = new ArrayList<>();
           while (rs.next()) {
              TableModelDto tableModelDto  = new TableModelDto();
              tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
              tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
              list.add(tableModelDto);
           }
           pOIElectrical.setIdTypeList(list);
        } catch (SQLException e) {
            jalvoviaLogger.log(3, e);

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
	
	/**
	 * Loads the property's current uploaded files (record status 'C') in the logged-in user's
	 * language. Each file is added to two lists: the list on the passed DTO and the drugs DTO list
	 * held inside finalFormBaseDto. Errors are logged and swallowed, and the passed DTO is
	 * returned either way.
	 */
	private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto,FinalFormBaseDto finalFormBaseDto){
        jalvoviaLogger.log(6,"getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String idQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_property_file_uploads t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";
        try {

            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            // The language comes from the global logged-in user on CCTNSAPP, not from
            // finalFormBaseDto.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // Only the form's own list is cleared, and only after the query succeeds. The passed
            // DTO's list keeps its earlier entries, so repeated calls add to it.
            finalFormBaseDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("PROP_FILE_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                // The file content is kept as a JDBC Blob handle, not copied into a byte array.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                
                pOIDrugsDto.getFileUploadDtoList().add(fileUploadDto);
                finalFormBaseDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(6,e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);

       } finally {
                releaseJDBCResources(con, rs, psmt);
        }
        return pOIDrugsDto;
    }
    
    /*
     * this method is used to fetch  io details for preview
     */

    public void getIODetailsForPreview(IoEoDetailsDto ioEoDetailsDto, Connection con) {

        
        try {
            jalvoviaLogger.log(6," Inside getIODetailsForPreview(IoEoDetailsDto ioEoDetailsDto, Connection con)");
            PreparedStatement psmt = null;
            // Resets the shared instance field that this method uses as its result set.
            rs = null;
            
            
            String query = " select ifnull(tpi.relative_name,'') as relative_name, date_format(tpi.dob,'%d/%m/%Y')  as dob, "
                    + " ifnull(occ.occupation,'') as occupation, addr.ADDR_TYPE, "
                    + " concat(if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
                    + " if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
                    + " if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
                    + " if(addr.village='','',IFNULL(concat(addr.village),'')), " 
                    + " if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), " 
                    + " if(ps.PS='','',IFNULL(concat(',',ps.PS),'')), " 
                    + " if(district.DISTRICT='','',IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd)),'')), "

                    + " if(state.STATE='','',IFNULL(concat(',',state.STATE),'')), "
                    + " if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), " 
                    + " if(nationality.nationality='','',IFNULL(concat(',',nationality.nationality),''))) "
                    + " as full_address "
                    + " from t_person_info as tpi "
                    + " left join m_occupation as occ on tpi.occupation_cd=occ.occupation_cd and tpi.lang_cd=occ.lang_cd "
                    + " left JOIN T_PERSON_ADDRESS addr on addr.PERSON_CODE=tpi.PERSON_CODE AND addr.LANG_CD=tpi.LANG_CD "
                    + " LEFT JOIN m_nationality nationality "
                    + "  on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=tpi.LANG_CD "
                    + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD "
                    + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD "
                    + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD "
                    + " where tpi.person_code=? and tpi.lang_cd=?  ";

            

            // Runs on the caller's connection. The statement and result set are not handed to
            // releaseJDBCResources in this method.
            psmt = con.prepareStatement(query);
            psmt.setString(1, ioEoDetailsDto.getPersonCode());
            psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            // A person with several address rows, one per ADDR_TYPE, returns one row each. With no
            // ORDER BY, the DTO ends up holding whichever row comes last.
            while (rs.next()) {
                
                ioEoDetailsDto.getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
                // The query has already formatted the date of birth as dd/mm/yyyy. A null dob
                // gives a null string.
                ioEoDetailsDto.getPersonalInfoDto().setDob(rs.getString("dob"));
                ioEoDetailsDto.getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                ioEoDetailsDto.getPersonalInfoDto().setFullAddress(rs.getString("full_address"));
                
            }

        } catch (SQLException ex) {
            // Only SQLException is caught, and it goes to java.util.logging instead of the project
            // logger. Fields set from rows read before the failure keep their values.
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

}
