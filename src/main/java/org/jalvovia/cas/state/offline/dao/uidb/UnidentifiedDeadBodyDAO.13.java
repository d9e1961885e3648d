/*
 * Reads and writes records of unidentified dead bodies. It batch-inserts uploaded documents and
 * photos into t_deadbody_files, lists the non-photo files for an inquest number, and loads
 * hospital combo items and a hospital address. It also marks a registration as sent for
 * post-mortem and lists bodies still waiting for one. The two upload methods work on a connection
 * and starting sequence number supplied by the caller and share closeUploadResources for cleanup.
 * The other methods open their own connection through getConnection and most release it through
 * releaseJDBCResources. Most queries filter on the language id of the user returned by
 * CCTNSAPP.getLoggedInUserDto().
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    /**
     * Used only to sort the hospital map before loadHospitalNameComboItems returns it.
     */
    private JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
    /**
     * Resolved once, when the DAO is constructed, from the inherited propFileName and the
     * logged-in user's locale, so a user must already be logged in at that point. It supplies the
     * fallback name and address texts in the post-mortem listing.
     */
    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

//------------------------------------Entering files in t_deadbody_files uploading files documents properties local pc-------------    
    public void uploadedFileListForUIDB(List<FileUploadDto> fileList, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, int lastSeqNum)
            throws Exception {
        // Inserts one t_deadbody_files row per entry of fileList, tagged as belonging to the dead
        // person. It uses the caller's connection and neither commits nor rolls back, so the
        // transaction stays with whoever owns con. An empty fileList still prepares, executes and
        // closes an empty batch.
        jalvoviaLogger.log(6, "Inside uploadedFileListForUIDB(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_deadbody_files"
                + "(LANG_CD,FILE_UPLOAD_SRNO,DB_INQUEST_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM)"
                + "Values"
                + "(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,?,'PS' )";
        // The counter starts at the caller's lastSeqNum and goes up by one per file. Distinct
        // numbers across calls depend on the caller passing the next free value, and this counter
        // range is shared with the photo upload method.
        int i = lastSeqNum;
        // Each stream stays open until executeBatch has read it, so the streams are gathered here
        // and closed only in the finally block.
        List<FileInputStream> openStreams = new ArrayList<FileInputStream>();
        // Prepared before the try, so if preparation fails there is nothing for the finally block
        // to close.
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        try {
            for (FileUploadDto uploadFileDto : fileList) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());                                                                             //LANG_CD 
                // The upload key is the registration number followed by the counter padded by
                // StringPadding.leftPad. For registration R100 and counter 3, the padded counter
                // is appended to R100 to form the key.
                psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));                          //FILE_UPLOAD_SRNO
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());                                                                                     //DB_INQUEST_NUM 
                psmt.setInt(4, i);                                                                                                         //FILE_SRNO
                
                // The bytes are read from getFileUrl(), while the declared length and the stored
                // path come from getFile(). Both must point at the same content for the stream
                // length to match.
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                openStreams.add(file1);
                // The long file length is cast to int. A size above Integer.MAX_VALUE does not fit
                // and would wrap.
                psmt.setBinaryStream(5, file1, (int) uploadFileDto.getFile().length());                  //UPLOADED_FILE 
                psmt.setString(6, uploadFileDto.getFileName());                                                            //FILE_NAME
                psmt.setString(7, uploadFileDto.getFile().getPath());                                                      //FILE_PATH
                psmt.setString(8, uploadFileDto.getFileUploadedDescription());                                             //FILE_DESC
                psmt.setInt(9, (int) uploadFileDto.getFile().length());                                                           //FILE_SIZE
                // This tag keeps these rows visible to getFileDownloaded, which excludes only rows
                // tagged PHOTO_UPLOAD.
                psmt.setString(10, "Dead Person");                                                  //FILE_BELONGS_TO

                psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());                                                    //RECORD_CREATED_BY
                // The remaining placeholders skip RECORD_CREATED_ON and RECORD_SYNC_FROM, which
                // the SQL fills with Now() and 'PS'. That is why only 14 parameters are bound.
                psmt.setInt(12, 1) ;                                                    //ORIGINAL_RECORD
                psmt.setInt(13, uploadFileDto.getFileTypeCode());
                psmt.setInt(14, uploadFileDto.getFileSubTypeCode());

                psmt.addBatch();

                i++;
            }
            // All rows go to the database in a single batch after the loop, so an unreadable file
            // stops the method before anything is sent.
            psmt.executeBatch();

        } catch (SQLException ex) {
            // Only SQL failures are logged before being rethrown. A missing file raises an
            // IOException from the FileInputStream constructor, which propagates unlogged, and the
            // finally block still closes the streams opened so far.
            jalvoviaLogger.log(6, "Error while inserting in t_deadbody_files ");
           throw ex;     
        } finally {
            closeUploadResources(openStreams, psmt);
        }

    }
    
     public void uploadedPhotoFilesForUIDB(List<FileUploadDto> fileList, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, int lastSeqNum)
            throws Exception {
        // Uses the same SQL, numbering and cleanup as uploadedFileListForUIDB. The only difference
        // is the FILE_BELONGS_TO tag, which marks each row as a photo.
        jalvoviaLogger.log(6, "Inside uploadedFileListForUIDB(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_deadbody_files"
                + "(LANG_CD,FILE_UPLOAD_SRNO,DB_INQUEST_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM)"
                + "Values"
                + "(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,?,'PS' )";
        int i = lastSeqNum;
        List<FileInputStream> openStreams = new ArrayList<FileInputStream>();
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        try {
            for (FileUploadDto uploadFileDto : fileList) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());                                                                            //LANG_CD 
                // Because photos share the key format with documents, the caller's lastSeqNum must
                // not collide with numbers already used for documents of the same registration.
                psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));                          //FILE_UPLOAD_SRNO
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());                                                                    //DB_INQUEST_NUM 
                psmt.setInt(4, i);                                                                                                         //FILE_SRNO
                
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                openStreams.add(file1);
                psmt.setBinaryStream(5, file1, (int) uploadFileDto.getFile().length());                                                   //UPLOADED_FILE 
                psmt.setString(6, uploadFileDto.getFileName());                                                                           //FILE_NAME
                psmt.setString(7, uploadFileDto.getFile().getPath());                                                                     //FILE_PATH
                psmt.setString(8, uploadFileDto.getFileUploadedDescription());                                                            //FILE_DESC
                psmt.setInt(9, (int) uploadFileDto.getFile().length());                                                                   //FILE_SIZE
                // The PHOTO_UPLOAD tag is what makes getFileDownloaded leave these rows out of the
                // document list.
                psmt.setString(10, "PHOTO_UPLOAD");                                                  //FILE_BELONGS_TO
                psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());                                                    //RECORD_CREATED_BY
                psmt.setInt(12, 1) ;                                                    //ORIGINAL_RECORD
                psmt.setInt(13, uploadFileDto.getFileTypeCode());
                psmt.setInt(14, uploadFileDto.getFileSubTypeCode());

                psmt.addBatch();

                i++;
            }
            // As in the document upload, no commit happens here; the rows become permanent only
            // according to how the caller manages con.
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_deadbody_files ");
           throw ex;     
        } finally {
            closeUploadResources(openStreams, psmt);
        }

    }
     
    /**
     * Each stream is closed in its own try, so one failing close is logged at level 3 and does not
     * stop the others from closing. The statement is closed last. Both callers prepare the
     * statement before their try, so psmt is set whenever this runs.
     */
    private void closeUploadResources(List<FileInputStream> streams, PreparedStatement psmt) {
        for (FileInputStream stream : streams) {
            try {
                stream.close();
            } catch (IOException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        try {
            psmt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        }
    }

    /**
     * Despite its name, this method reads no file contents. It appends one TableModelDto per
     * document row of the inquest (name, type, description and upload key) to the list already
     * held by the passed DTO. Earlier entries are not cleared, so repeated calls on the same DTO
     * accumulate rows. Any exception is logged and the DTO is returned with whatever rows were
     * read.
     */
    public UnidentifiedDeadBodyBaseDto getFileDownloaded(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(6, "getFileDownloaded(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

     // The inner join with m_upload_file_type on both type code and language means a file whose
     // type code has no master entry in that language is not listed.
     String idQuery =  "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t,m_upload_file_type M "
                + "where T.FILE_TYPE_CD = m.FILE_TYPE_CD "
                + "and t.DB_INQUEST_NUM=? "
                + "and t.lang_cd = m.lang_cd "
                + "and t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                + " and FILE_BELONGS_TO <>'PHOTO_UPLOAD'";

        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, inquestNum);
            System.out.println("file is====="+idQuery);
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("FILE_NAME"));
                tableModelDto.setColumnTwoName(rs.getString("FILE_TYPE"));
                tableModelDto.setColumnThreeName(rs.getString("FILE_DESC"));
                // Column four carries FILE_UPLOAD_SRNO, the per-file key built by the upload
                // methods.
                tableModelDto.setColumnFourName(rs.getString("file_upload_srno"));
                unidentifiedDeadBodyBaseDto.getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
            return unidentifiedDeadBodyBaseDto;
    }
    
    /**
     * Returns hospital code to name for the user's state and the given district, sorted through
     * jalvoviaUtil.
     */
    public Map<String, String> loadHospitalNameComboItems(LoggedInUserDto loggedInUserDto, int districtCode) {
      jalvoviaLogger.log(6, "Inside loadHospitalNameComboItems()");
        // Keyed by hospital_cd, so if two rows share a code, the name read later replaces the
        // earlier one.
        Map<String, String> hospitalNameMap = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadLanguageQuery = "select m.hospital_cd,m.hospital_name from m_hospital m where  m.lang_cd = '" + loggedInUserDto.getLanguageId() + "'"
                    + " and m.state_cd= ? and m.district_cd = ?";
            smt = con.prepareStatement(loadLanguageQuery);
            smt.setInt(1, loggedInUserDto.getLoggedInUserStateId());
            smt.setInt(2, districtCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                hospitalNameMap.put(rs.getString("hospital_cd"), rs.getString("hospital_name"));
            }
        } catch (SQLException ex) {
            // On a SQL error the message is logged at level 7, and the rows read so far are still
            // sorted and returned, so the caller may receive an empty map.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(hospitalNameMap);
    }
    
    /**
     * Sets the post-mortem details on the registration, flags it as sent, sets RECORD_SYNC_FROM to
     * 'PS' and clears RECORD_SYNC_TO, PS_RECORD_SYNC_ON and RECORD_SYNC_ON. Returns true once the
     * commit succeeds. The executeUpdate count is not checked, so an inquest number that matches
     * no row still returns true.
     */
    public boolean updatePostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,ResourceBundle resourceBundle) {
        jalvoviaLogger.log(6, "UpdatePostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        boolean submit = false;
        PreparedStatement psmt = null;

        String query = "update t_dead_body_registration "
                + "set  pm_sent_dt=?, "
                + " pm_carried_pol_cd=?, "
                + "pm_items_sent=?,  hospital_cd=? , is_pm_lady_doc_req=?, "
                + " is_sent_for_pm='Y', RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
                + "RECORD_UPDATED_ON=Now(),  RECORD_UPDATED_BY=? "
                + "where db_inquest_num=? and lang_cd = '"
                +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";

        try {
            con = getConnection();
            // Auto-commit is turned off so the update is committed explicitly, and can be rolled
            // back in the catch block if it fails.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemSentDate());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyCarryOfficerCode());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyProperty());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getHospitalCode());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getIs_request_lady_doctor());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            // The inquest number used in the WHERE clause comes from the nested post-mortem DTO,
            // not from the base DTO.
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            psmt.executeUpdate();   
            con.commit();
            submit = true;
        } catch (SQLException ex) {
            // After a failure, submit stays false and the update is rolled back. An error during
            // rollback is only logged.
            jalvoviaLogger.log(6, "Error while updating  in t_dead_body_registration ");
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException rollbackEx) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, rollbackEx);
            }
           
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return submit;
    }
    
    
     // ---------------Post Mortem Autoloading----------
    public UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyPostMortom(int lang_cd) throws SQLException, Exception {
        // Lists bodies in the given language that have neither a post-mortem sent date nor a
        // waiver, skipping those whose ENQ_END_ACTION_CD is 1 or 2. A null action code counts as
        // '' and stays in the list. The grouping yields one entry per inquest number, ordered with
        // the newest inquest date first.
        jalvoviaLogger.log(6, "getInformationUnidentifiedDeadBodyPostMortom()");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String fullAddress = null;
        // Every text column is wrapped in IFNULL, and PINCODE maps both null and 0 to ''. Missing
        // parts therefore arrive as empty strings rather than null.
        String query = " SELECT t_dead_regs.pm_sent_dt,db_inquest_num,t_dead_regs.reg_year,  "
                + "t_dead_regs.ENQ_OFFICER_CD,t_dead_regs.REASSIGN_EO_CD,  "
                + "FN_GET_DATE_INFO(date(inquest_dt)) as inquestDate,inquest_by,is_sent_for_pm,"
                + "IFNULL(t_perInfo.first_name,'') as first_name,"
                + "IFNULL(t_perInfo.middle_name,'') as middle_name,"
                + "IFNULL(t_perInfo.last_name,'') as last_name,"
                + "IFNULL(t_perAddrs.address_line_1,'') as address_line_1,"
                + "IFNULL(t_perAddrs.address_line_2 ,'') as address_line_2 ,  "
                + "IFNULL(t_perAddrs.ADDRESS_LINE_3 ,'') as ADDRESS_LINE_3,"
                + "IFNULL(t_perAddrs.VILLAGE ,'') as village,"
                + "IFNULL(t_perAddrs.Tehsil ,'') as Tehsil,  "
                + "IF(t_perAddrs.PINCODE is null or t_perAddrs.PINCODE=0  ,'',t_perAddrs.PINCODE) as PINCODE,"
                + "IFNULL(m.State ,'') as State,"
                + "IFNULL(dis.District ,'') as District,"
                + "IFNULL(nation.nationality ,'') as Country,"
                + "IFNULL(pstation.PS,'')as PS  "
                + "FROM t_dead_body_registration t_dead_regs  "
                + "join t_person_info t_perInfo on t_perInfo.person_code = t_dead_regs.person_code and  "
                + "t_perInfo.lang_cd=t_dead_regs.lang_cd  "
                + "AND ifnull(ENQ_END_ACTION_CD,'') not in (1,2)  "
                + "left join t_person_address t_perAddrs on t_perAddrs.person_code=t_dead_regs.person_code and t_perAddrs.lang_cd=t_dead_regs.lang_cd   "
                + "left join m_state m on t_perAddrs.state_cd=m.state_cd and t_perAddrs.lang_cd=m.lang_cd  "
                + "left join m_district dis on t_perAddrs.district_Cd=dis.district_cd and t_perAddrs.lang_cd=dis.lang_cd  "
                + "left join m_nationality nation on t_perAddrs.country_cd=nation.nationality_cd and t_perAddrs.lang_cd=nation.lang_cd  "
                + "left join m_police_station pstation on t_perAddrs.ps_cd=pstation.ps_cd and t_perAddrs.lang_cd=pstation.lang_cd   "
                + "where t_dead_regs.pm_waiver_action is null  "
                + "and t_dead_regs.pm_sent_dt is null "
                + "and t_dead_regs.lang_cd=?"
                + " group by t_dead_regs.db_inquest_num "
                + "order by inquest_dt desc ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, lang_cd);
            System.out.println("uidb post mortem "+psmt.toString());
            rs = psmt.executeQuery();
            
            while (rs.next()) {
                DeadBodyPostMortomDto deadBodyPostMortom = new DeadBodyPostMortomDto();
                deadBodyPostMortom.setInquestNumber(rs.getString("db_inquest_num"));
                deadBodyPostMortom.setUidbRegYear(rs.getString("reg_year"));
                // The post-mortem sent date field receives the formatted inquest date. This is
                // possible because the WHERE clause guarantees pm_sent_dt is null for every row.
                deadBodyPostMortom.setPostMortemSentDate(rs.getString("inquestDate"));
                deadBodyPostMortom.setIs_sent_for_pm(rs.getString("is_sent_for_pm"));
               
                // Because of IFNULL, an unknown first name is an empty string, which selects the
                // localized unidentified-name text. Empty middle or last names leave extra spaces
                // between the parts of the joined name.
                if (rs.getString("first_name") != null && !rs.getString("first_name").equals("")) {
                    deadBodyPostMortom.getPersonalInfoDto().setNameOfDeadPerson(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
                } else {
                    deadBodyPostMortom.getPersonalInfoDto().setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                deadBodyPostMortom.getAddressdtoSimple().setHouseNumber(rs.getString("address_line_1"));
                deadBodyPostMortom.getAddressdtoSimple().setStreetName(rs.getString("address_line_2"));
                deadBodyPostMortom.getAddressdtoSimple().setColonyLocalityArea(rs.getString("address_line_3"));
                // The parts are joined with single spaces, so a row with every part empty gives a
                // string of spaces. The trim check below catches that case.
                fullAddress = (rs.getString("address_line_1") + " "
                        + rs.getString("address_line_2") + " "
                        + rs.getString("address_line_3") + " "
                        + rs.getString("village") + " "
                        + rs.getString("Tehsil") + " "
                        + rs.getString("PS") + " "                    
                        + rs.getString("district") + " "
                        + rs.getString("state") + " "
                        + rs.getString("country")).replaceAll("null","");
                // The pincode is appended after a hyphen. For example, an address ending in
                // Country X with pincode 560001 ends in "Country X-560001"; a null or 0 pincode
                // adds nothing.
                if (rs.getString("pincode") != null && !rs.getString("pincode").equals("")) {
                    fullAddress = fullAddress + "-" + rs.getString("pincode");
                }
                // When every address part and the pincode are empty, the localized
                // unidentified-address text from the field bundle is used instead.
                if (fullAddress != null && !fullAddress.trim().equals("")) {
                    deadBodyPostMortom.getAddressdtoSimple().setDeadPersonAddress(fullAddress);
                } else {
                    deadBodyPostMortom.getAddressdtoSimple().setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }
                // The DTO is added to the list before its officer codes are set. This still works
                // because the list holds the same object that the next lines fill in.
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortom);
                deadBodyPostMortom.setEoIoCode(rs.getString("t_dead_regs.ENQ_OFFICER_CD"));
                deadBodyPostMortom.setAssignedEoIoCode(rs.getString("t_dead_regs.REASSIGN_EO_CD"));
                deadBodyPostMortom.setEnquiryInvestigationName(query);
                
            }
        } catch (SQLException ex) {
            psmt.close();
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Releases the connection, result set and statement on both success and error. A SQL
            // error is logged and the entries collected so far are returned.
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
     public UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyHospitalAddress(int key) throws SQLException, Exception {
        // Looks up the address of the hospital with the given code in the user's language. If no
        // row matches, the returned list stays empty. The single DeadBodyPostMortomDto is created
        // before the loop, so if several rows match, the list holds that same object several
        // times, carrying the last address read.
        jalvoviaLogger.log(6, "getInformationUnidentifiedDeadBodyHospitalAddress(String hospitalName)");
        Connection con = null;
        PreparedStatement psmt = null;

        ResultSet rs = null;
        String query = "select hospital_address from m_hospital where hospital_cd=? and lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
           
            psmt.setInt(1, key);
            rs = psmt.executeQuery();
            DeadBodyPostMortomDto deadBodyPostMortom = new DeadBodyPostMortomDto();
            while (rs.next()) {
                deadBodyPostMortom.setHospitalAddress(rs.getString("hospital_address"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortom);
            }
        } catch (SQLException ex) {
            psmt.close();
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
    
}
