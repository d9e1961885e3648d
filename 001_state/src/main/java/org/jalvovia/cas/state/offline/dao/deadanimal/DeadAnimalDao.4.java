package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class DeadAnimalDao extends JalvoviaBaseDao {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    
    private void insertIntoEnquiryTable(String inquestNum, String eoCD, String assignAction, String isDBIdenfified, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6,"Inside insertIntoEnquiryTable(String inquestNum,String eoCD,char assignAction,char isDBIdenfified)");
        PreparedStatement psmt = null;
        String insertQuery =  "INSERT INTO t_dead_animal_enquiry(DB_EO_SRNO,LANG_CD,ANIMAL_INQUEST_NUM, " +
                        "ASSIGN_EO_CD,ASSIGN_ACTION,ASSIGN_DT,IS_ENQ_DB_IDENTIFIIED, RECORD_STATUS," +
                        "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) " +
                        "VALUES(?,?,?,?,?,now(),?,'C',now(),?,'PS','1')";
        try {
            psmt = con.prepareStatement(insertQuery);
                      
            // The new serial is the inquest number plus a two-digit suffix one above the last one
            // stored for it. For example, a last suffix of 4 gives inquestNum + "05".
            int lastSerialNum = getLastDigitsOfSerialNumber("t_dead_animal_enquiry", "DB_EO_SRNO", inquestNum, 2, con);
            String dbEoSrNo = inquestNum + StringPadding.leftPad(String.valueOf((lastSerialNum + 1)), 2, "0");
            psmt.setString(1,dbEoSrNo);
            // Language and creator name come from the logged-in user, so a user must be logged in
            // before this runs.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, inquestNum);
            psmt.setString(4, eoCD);
            psmt.setString(5, assignAction);
            psmt.setString(6, isDBIdenfified);
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());

            psmt.executeUpdate();
            // The sync lookup entry uses the same DB_EO_SRNO key as the inserted row and is
            // written only after executeUpdate has returned.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_enquiry", dbEoSrNo, "DB_EO_SRNO","I");
        } catch (SQLException ex) {
            jalvoviaLogger.log(6,"Error while inserting in t_dead_animal_enquiry ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    
    private void insertDeadAnimalUploadedFileList(List<FileUploadDto> fileList, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, int lastSeqNum, String fileBelongTo) throws Exception {
        jalvoviaLogger.log(6,"Inside insertDeadAnimalUploadedFileList(List<FileUploadDto> fileList, Connection con,UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,int lastSeqNum, String fileBelongTo)");

        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_dead_animal_files(LANG_CD,FILE_UPLOAD_SRNO,ANIMAL_INQUEST_NUM,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,RECORD_CREATED_ON," +
                                        "RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,RECORD_STATUS,RECORD_SYNC_TO)" +
                                        " Values(? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,?,'PS','C','STATE')";

        // Numbering starts at lastSeqNum itself, not one above it, so the caller must pass the
        // first free number. With lastSeqNum 3 and three files, the suffixes are 03, 04 and 05.
        int i = lastSeqNum;
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        try {
            for (FileUploadDto uploadFileDto : fileList) {
                
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()+ StringPadding.leftPad(String.valueOf(i), 2, "0"));
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
                psmt.setBlob(4, uploadFileDto.getUploadedFileBlob());
                psmt.setString(5, uploadFileDto.getFileName());
                psmt.setString(6, uploadFileDto.getFile().getPath());
                psmt.setString(7, uploadFileDto.getFileUploadedDescription());//FILE_DESC
                psmt.setInt(8, (int) uploadFileDto.getFile().length());
                psmt.setString(9, fileBelongTo);
                psmt.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(11, 1);
                psmt.setInt(12, uploadFileDto.getFileTypeCode());//FILE_TYPE_CD
                psmt.setInt(13, uploadFileDto.getFileSubTypeCode());//FILE_SUBTYPE_CD
                psmt.addBatch();
                // This sync lookup entry is recorded while each row is queued, before executeBatch
                // runs. The key must match the FILE_UPLOAD_SRNO bound at parameter 2.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_files", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()+ StringPadding.leftPad(String.valueOf(i), 2, "0"), "FILE_UPLOAD_SRNO", "I");
                i++;
            }
            // All queued rows go to the database in one batch. An empty list queues nothing.
            psmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6,"Error while inserting in t_dead_animal_files ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    
    private int updateGDEntryTable(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6,"Inside updateGDEntryTable(            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        // Every row with this gd_num is marked used and has its sync columns set to null. No match
        // updates nothing and raises no error.
        String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null , RECORD_SYNC_ON = null where gd_num=?";
        try {
            psmt = con.prepareStatement(updateGDEntryDetails);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
            psmt.executeUpdate();
        } catch (SQLException e) {
            jalvoviaLogger.log(6, e);
            throw e;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        // The result is always 0, whatever number of rows the update touched.
        return 0;
    }
    
    /**
     * Any failure is logged and swallowed. The caller still gets a DTO holding the inquest number,
     * filled only as far as loading got.
     */
    public UnidentifiedDeadBodyBaseDto getDeadAnimalRecordForInquestNo(String animalInquestNo) {
        jalvoviaLogger.log(6,"Inside getDeadAnimalRecordForInquestNo(String animalInquestNo)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(animalInquestNo);

        try {
            Connection con = getConnection();
            // This must run first, because the identified-body check below reads the general info
            // it sets.
            setDeadAnimalRegDataFromMainTableToDto(unidentifiedDeadBodyBaseDto, con); //set the general info of the Dead Animal
            
            //get the informant information
            getDeadAnimalInformantPersonalInfo(unidentifiedDeadBodyBaseDto, con);
            getDeadAnimalInformantAddress(unidentifiedDeadBodyBaseDto, con);            
            getDeadAnimalInformantOtherInfo(unidentifiedDeadBodyBaseDto, con);
            //informant information is set.
            
            //get the dead animal identifier information
            if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()){
                getDeadAnimalIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, con);
                getDeadAnimalIdentifierAddress(unidentifiedDeadBodyBaseDto, con);
            }
            getDeadAnimalUploadedFiles(unidentifiedDeadBodyBaseDto, con);
        } catch (Exception ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return unidentifiedDeadBodyBaseDto;
    }


}
