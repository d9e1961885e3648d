/*
 * Reads and writes medico-legal case records over JDBC. It checks FIR numbers by their last four
 * characters, loads code-to-label maps for combo boxes, lists cases still awaiting a report,
 * stores attached files and saves the case report. Several methods open their own connection
 * through getConnection, while uploadedFileListForMLC, getLastFileSeqNumber and
 * uploadedFileForReport work on a connection handed in by their caller. saveReport turns off
 * auto-commit and runs its update, its file insert and its injury-detail insert on one connection,
 * taking each new sequence number as the stored maximum plus one. The language code comes from
 * CCTNSAPP's logged-in user, and writes are recorded through GenericRegistrationDao.
 */
package org.jalvovia.cas.state.offline.dao.mlc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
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

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao, which supplies getConnection and releaseJDBCResources to every method
 * here.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

    /**
     * The static logger records method entry at level 6, and the instance logger below records SQL
     * failures.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());
    /**
     * Message bundle that supplies the MLC_Valid_FIR dialog text and the injured-person type code
     * used by getPendingMLC.
     */
    ResourceBundle resourceBundal;

    /**
     * Used after writes to add sync lookup entries and, in saveReport, an audit trail entry.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

   
    /**
     * Marks the returned DTO's FIR number as valid when any registration in the user's language
     * ends with the given digits, and shows a message dialog otherwise.
     */
    public MLCBaseDto isValidFIRNum(String firNumber) {
        jalvoviaLogger.log(6, "Inside isValidFIRNum(String firNumber)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        MLCBaseDto mlcBaseDto=new MLCBaseDto();
        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
        try {
            con = getConnection();

            // The substr takes the last four characters of FIR_REG_NUM, and the LIKE puts a
            // wildcard before the input. With a registration number ending "0042", an input of
            // "42" or "0042" matches, but "004" does not.
            String query = "Select FIR_REG_NUM from t_fir_registration where lang_cd = " + lang_cd + " and substr(fir_reg_num,length(fir_reg_num)-3,4) like ?";
            smt = con.prepareStatement(query);
            smt.setString(1, "%" + firNumber);
            System.out.println("FIR Query : "+smt.toString());
            rs = smt.executeQuery();

            // Only whether a row exists matters, so the count is never returned.
            int c = 0;
            while (rs.next()) {
                c++;
            }

            if (c > 0) {
                mlcBaseDto.getGeneralInformationDto().setIsValidFirNum(true);
            } else {
                mlcBaseDto.getGeneralInformationDto().setIsValidFirNum(false);
                // With a null parent the dialog is not tied to any window, and the call blocks
                // until the user dismisses it.
                JOptionPane.showMessageDialog(null,resourceBundal.getString("MLC_Valid_FIR"));
            }
        } catch (SQLException ex) {
            // On a SQL failure neither branch above runs, so the DTO comes back without its valid
            // flag being set here.
            logger.log(3, ex);
        }
        finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if(rs!=null)
                    rs.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
            
        return mlcBaseDto;    
    }

    /**
     * Returns the largest FILE_UPLOAD_SRNO across all cases as a string. MAX over an empty table
     * yields one row holding NULL, so the result is then null.
     */
    public String getMaxMlcFileID() {
        jalvoviaLogger.log(6, "Inside getMaxMlcFileID()");
        String lastComplaintFile_CODE = null;
        PreparedStatement pd = null;
        Connection con = getConnection();
        ResultSet rs=null;
        try {

            String maxSql = "select max(FILE_UPLOAD_SRNO) from t_mlc_files";
            pd = con.prepareStatement(maxSql);

            rs = pd.executeQuery();
            while (rs.next()) {
                // The column is read by the label of the unaliased aggregate, so this label and
                // the select text must change together.
                lastComplaintFile_CODE = rs.getString("max(FILE_UPLOAD_SRNO)");
            }

        } catch (SQLException ex) {
            Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if(rs!=null)
                    rs.close();
                if (pd != null) {
                    pd.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return lastComplaintFile_CODE;
    }

    /**
     * Queues one t_mlc_files row per file in the place-of-occurrence list, with file serials
     * numbered from 1, and sends them in one batch. The passed connection is released in finally,
     * so the caller cannot reuse it afterwards.
     */
    public void uploadedFileListForMLC(MLCBaseDto mlcBaseDto,Connection con) throws Exception {
        jalvoviaLogger.log(6, "Inside UploadedFileListForMLC(MLCBaseDto mlcBaseDto)");

        PreparedStatement psmt = null;
        try {
            String mlc_query_uploadFiles = "Insert into t_mlc_files(LANG_CD,FILE_UPLOAD_SRNO,MLC_REG_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,RECORD_SYNC_FROM,FILE_SUBTYPE_CD) Values(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,sysdate() ,? ,?,?,'PS',?)";
            int i = 1;
            psmt = con.prepareStatement(mlc_query_uploadFiles);
            for (FileUploadDto uploadFileDto : mlcBaseDto.getPlaceOfOccurenceDto().getFileUploadDtoList()) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // FILE_UPLOAD_SRNO is the registration number followed by i, padded through
                // StringPadding with a width of two and '0' as filler. Column 4 stores i itself.
                psmt.setBigDecimal(2, new BigDecimal((mlcBaseDto.getMlcRegNum().toString() + StringPadding.leftPad(String.valueOf(i), 2, "0"))));
                psmt.setBigDecimal(3, new BigDecimal(mlcBaseDto.getMlcRegNum()));
                psmt.setInt(4, i);
                File file = new File(uploadFileDto.getFileCurrentDirectory(), uploadFileDto.getFile().getName());
                FileInputStream file1 = new FileInputStream(file);
                // The stream is bound with the file length cast to int, the same value that column
                // 9 stores as FILE_SIZE.
                psmt.setBinaryStream(5, file1, (int) uploadFileDto.getFile().length());
                psmt.setString(6, uploadFileDto.getFileName());
                psmt.setString(7, uploadFileDto.getFile().getPath());
                psmt.setString(8, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(9, (int) uploadFileDto.getFile().length());
                // Every row from this list is tagged as belonging to the injured person and
                // created by the fixed user "jalvovia".
                psmt.setString(10, "Injured Person");
                psmt.setString(11, "jalvovia");
                psmt.setInt(12, 1);
                psmt.setInt(13, uploadFileDto.getFileTypeCode());
                psmt.setInt(14, uploadFileDto.getFileSubTypeCode());
                psmt.addBatch();

                // The sync entry is written for each file before executeBatch runs, and it uses
                // the same serial as column 2.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_files", mlcBaseDto.getMlcRegNum().toString() + StringPadding.leftPad(String.valueOf(i), 2, "0"), "FILE_UPLOAD_SRNO", "I");
                i++;
            }

            // All rows are sent in one batch after the loop. With an empty file list nothing is
            // inserted. A SQLException is logged and rethrown to the caller.
            psmt.executeBatch();

        } catch (SQLException e) {
            jalvoviaLogger.log(6, "Error while inserting in table t_mlc_files");
            throw e;
        }
        finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Returns the last four characters, so "FIR00123" gives "0123". A null or empty value comes
     * back unchanged. Any other value needs at least four characters, because startIndex is the
     * length minus four.
     */
    public String getLastFourDigit(String value) {
        if (value == null || "".equals(value)) {
            return value;
        }
        int lastIndex = value.length();
        int startIndex = lastIndex - 4;
        return value.substring(startIndex, lastIndex);
    }

    /**
     * This method load the injury item 
     */
    public Map<String, String> loadInjuryLocationComboItems(int lang_cd) {
        jalvoviaLogger.log(6, "Inside loadInjuryLocationComboItems()");
        // Maps INJURY_LOC_CD to its label in the given language and leaves out code '0'. A
        // repeated code would overwrite the earlier label. On a SQL failure, the rows read so far
        // are returned, possibly none.
        Map<String, String> injuryLocationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String injuryLocationComboItemQuery = "select INJURY_LOC_CD, INJURY_LOCATION from m_injury_location WHERE lang_cd=? and INJURY_LOC_CD<>'0' ORDER BY INJURY_LOCATION ";
            smt = con.prepareStatement(injuryLocationComboItemQuery);
            smt.setInt(1,lang_cd);
            rs = smt.executeQuery();
            while (rs.next()) {
                injuryLocationComboItems.put(rs.getString("INJURY_LOC_CD"), rs.getString("INJURY_LOCATION"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        finally {
            releaseJDBCResources(con, rs, smt);
        }
        return injuryLocationComboItems;
    }

    /**
     * This method load the Action Taken item 
     */
    public Map<String, String> loadActionTakenComboItems(int lang_code) {
        jalvoviaLogger.log(6, "Inside loadActionTakenComboItems()");
        // Maps action codes to labels in the same way, leaving out code 0 and returning a partial
        // or empty map on a SQL failure.
        Map<String, String> actionTakenComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();

            String actionTakenComboItemQuery = "select mlc_action_cd,mlc_action from m_mlc_action where mlc_action_cd <> 0 and lang_cd=? order by mlc_action";
            smt = con.prepareStatement(actionTakenComboItemQuery);
            smt.setInt(1, lang_code);
            rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("mlc_action_cd"), rs.getString("mlc_action"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        finally {
            releaseJDBCResources(con, rs, smt);
        }
        return actionTakenComboItems;
    }
    /**
     * Lists the cases assigned to the given staff member that still await a report, newest first,
     * each with its registration number, year, reporting date and injured person's name.
     */
    public List<MLCBaseDto> getPendingMLC(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6, "Inside getMLCSearchDetails()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
        try {

            con = getConnection();
            // IFNULL turns a missing pending flag into '', so only rows marked 'N' drop out, and
            // saveReport sets that mark. The join keeps only persons of the injured-person type.
            String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,FN_GET_DATE_INFO(m.RECORD_CREATED_ON) as RECORD_CREATED_ON,IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(p.LAST_NAME,'') as  LAST_NAME from t_mlc_reg m,t_person_info p where m.MLC_PERSON_CODE=p.PERSON_CODE And p.Person_Type_CD=? And IFNULL(m.IS_MLC_REP_PENDING,'') <> 'N' And m.LANG_CD=? And p.LANG_CD=? And m.REASSIGN_EO_CD=? ORDER BY m.RECORD_CREATED_ON DESC ";
            psmt = con.prepareStatement(query);
            psmt.setString(1,resourceBundal.getString("MLC_InjuredPersonCode"));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Only the staff code comes from the parameter. The language for both tables comes
            // from CCTNSAPP's logged-in user.
            psmt.setString(4, loggedInUserDto.getPsStaffCd());
            
            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
                mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
                mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rs.getDate("REPORTING_DT"));
                // Name parts were null-coalesced in SQL, so a missing part leaves a doubled space
                // instead of the word null: "First", "" and "Last" become "First  Last".
                mlcBaseDto.setInjuredPersonName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                mLCBaseDtoList.add(mlcBaseDto);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
        finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mLCBaseDtoList;
    }   
    
    /**
     * Delegates to saveReport and returns whether the report was committed.
     */
    public boolean addMedicoLegalCaseReport(MLCBaseDto mlcBaseDto) {
        jalvoviaLogger.log(6, "addMedicoLegalCaseReport(MLCBaseDto mlcBaseDto)");
        boolean flag=false;
        flag = saveReport(mlcBaseDto);
        return flag;
    }

    /**
     * This method update the status of Medico Legal Case and insert the injury details.
     */
    private boolean saveReport(MLCBaseDto mlcBaseDto) {  
        // Returns true only after con.commit succeeds, and false after any exception.
        jalvoviaLogger.log(6, "saveReport(MLCBaseDto mlcBaseDto)");
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        // Setting IS_MLC_REP_PENDING to 'N' removes the case from getPendingMLC, and the statement
        // also clears its three sync columns and stamps the update time.
        String mlcReportQuery = "update t_mlc_reg set HOSP_ARRIVAL_DT=?, MED_INSPECTION_DT=?,DOCTOR_NAME=?,DOCTOR_DESGN=?,DOCTOR_LANDLINE=?, DOCTOR_MOBILE=?,DOCTOR_EMAIL=?,DOCTOR_OPINION=?,ANY_DYING_DECLARE=?,EXHIBITS_COLLECTED=?,ACTION_TAKEN_CD=?,OTHER_DETAILS=?,IS_MLC_REP_PENDING = 'N' , RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, MED_OFFICER_CD = ?, MED_OFFICER_DESG = ?, MLC_REP_GENERATE_DT = ?, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where MLC_REG_NUM=? and lang_cd = ? ";
        
        con = getConnection();
        try {
            // With auto-commit off, the statements run on con below take effect only at the
            // commit, or are undone by a rollback.
            con.setAutoCommit(false);
            pst = con.prepareStatement(mlcReportQuery);
            pst.setString(1, mlcBaseDto.getMlcReportDto().getDatetimeArrivalOfInjuredPerson());
            pst.setString(2, mlcBaseDto.getMlcReportDto().getDatetimeMedicalInspection());
            pst.setString(3, mlcBaseDto.getMlcReportDto().getMedicalOfficerName());
            pst.setString(4, mlcBaseDto.getMlcReportDto().getMedicalOfficerDesignation());
            pst.setString(5, mlcBaseDto.getMlcReportDto().getLandlineNumber());
            // A null or empty mobile number is stored as 0, not as NULL or an empty string.
            if (mlcBaseDto.getMlcReportDto().getMobileNumer() != null && !"".equals(mlcBaseDto.getMlcReportDto().getMobileNumer())) {
                pst.setString(6, mlcBaseDto.getMlcReportDto().getMobileNumer().toString());
            } else {
                pst.setBigDecimal(6, new BigDecimal(0));
            }

            pst.setString(7, mlcBaseDto.getMlcReportDto().getEmailId());
            pst.setString(8, mlcBaseDto.getMlcReportDto().getDoctorsOpinion());
            pst.setString(9, mlcBaseDto.getMlcReportDto().getDyingDeclaration());           
            pst.setString(10, mlcBaseDto.getMlcReportDto().getExhibitsCollected());
            pst.setInt(11, mlcBaseDto.getMlcReportDto().getActionTakenId());
            pst.setString(12, mlcBaseDto.getMlcReportDto().getOthers());
            pst.setString(13, mlcBaseDto.getMlcReportDto().getMedicalOfficerName());
            pst.setString(14, mlcBaseDto.getMlcReportDto().getMedicalOfficerDesignation());
            pst.setString(15, mlcBaseDto.getMlcReportDto().getDateofMLCPrepration());
            pst.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(17, mlcBaseDto.getMlcRegistrationNumber());
            pst.setInt(18, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.executeUpdate();

            // The report file is optional. When present, it takes the serial after the highest
            // suffix stored for this case.
            if (mlcBaseDto.getMlcReportDto().getFileUploadDTO() != null) {
               int lastSeqNum = getLastFileSeqNumber(mlcBaseDto, con);
                uploadedFileForReport(con, mlcBaseDto, lastSeqNum + 1);
            }
            
            // Injury details keep their own sequence and are numbered on from the last stored one.
            int injuryDetailsLastSeqNum=getLastInjuryDetailsSeqNumber(mlcBaseDto, con);
            
            saveInjuryDetailsReport(con, mlcBaseDto, injuryDetailsLastSeqNum+1);

            genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_reg", mlcBaseDto.getMlcRegistrationNumber(), "MLC_REG_NUM", "U");
             // The audit entry is labelled with the last four characters of the registration
             // number, a slash, and JalvoviaFormatUtils.YEAR.
             genericRegistrationDao.insertIntoAuditTrailTable("MLC Report Added", JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()) + "/" + JalvoviaFormatUtils.YEAR);

            // The commit is reached only when every step above succeeded, and any exception skips
            // it on the way to a rollback.
            con.commit();
            saved = true;
            
        } catch (SQLException e) {
            jalvoviaLogger.log(3, e);
            try {
                con.rollback();

            } catch (SQLException e1) {
                jalvoviaLogger.log(7, e1);
            }
            // Only SQL failures are shown to the user. Other exceptions are logged and rolled back
            // without a dialog.
            ShowError.show(CCTNSAPP.getInstance(), e);
            saved = false;
        } catch (Exception e) {
            jalvoviaLogger.log(7, e);
            con.rollback();
            saved = false;
        } finally {
            releaseJDBCResources(con, null, pst);
            // returning here swallows any failure of the rollback above
            return saved;
        }
    }
    
    /**
     * This method reads the last file sequence number.
     */
    private int getLastFileSeqNumber(MLCBaseDto mlcBaseDto,Connection con) throws SQLException,Exception
    {
        // Runs on the caller's connection, so it sees rows inserted earlier in saveReport's open
        // transaction.
        jalvoviaLogger.log(6, "getLastFileSeqNumber(MLCBaseDto mlcBaseDto, Connection con) ");
        PreparedStatement pst = null;
        ResultSet result = null;
         int lastSeqNum=1;
          // substr starts at the fourteenth character of FILE_UPLOAD_SRNO, which is the serial
          // suffix when the registration number is thirteen characters long.
          String lastSeqNumQuery="select max(substr(FILE_UPLOAD_SRNO,14,15)) from t_mlc_files where MLC_REG_NUM=? and lang_cd = ?";
            pst=con.prepareStatement(lastSeqNumQuery);
            pst.setString(1,mlcBaseDto.getMlcRegistrationNumber());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            
            result=pst.executeQuery();
           while(result.next())
           {
                // MAX without GROUP BY returns exactly one row, NULL when the case has no files,
                // and getInt turns NULL into 0, so the starting value 1 is replaced. The first
                // file then gets serial 1. If the stored suffixes are 01 and 02, this returns 2
                // and the next file gets 3.
                lastSeqNum = result.getInt(1); 
           }
           if(result!=null)
            result.close();
           if(pst!=null)
            pst.close();
           return lastSeqNum;
     
    }

    /**
     * This method stores the file attached to the Medico Legal Case report.
     */
    public void uploadedFileForReport(Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum) throws SQLException,
            FileNotFoundException, Exception {
        // Inserts the single report file at serial lastSeqNum, with file type 3 and the logged-in
        // user as creator. It neither commits nor closes con, leaving both to saveReport.
        jalvoviaLogger.log(6, "Inside uploadedFileForReport( Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum)");
        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_mlc_files(LANG_CD,FILE_UPLOAD_SRNO,MLC_REG_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,RECORD_SYNC_FROM)Values(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,'PS' )";
        int i = lastSeqNum;
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // The serial and registration number are bound as strings here, while
        // uploadedFileListForMLC binds them as BigDecimal.
        psmt.setString(2, mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 2, "0"));
        psmt.setString(3, mlcBaseDto.getMlcRegistrationNumber());
        psmt.setInt(4, i);
        // The content is read from the path given by getFileUrl, while name, path and size come
        // from getFile(), so both must refer to the same file.
        File file = new File(mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFileUrl());
        FileInputStream file1 = new FileInputStream(file);
        psmt.setBinaryStream(5, file1, (int) mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFile().length());
        psmt.setString(6, mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFileName());
        psmt.setString(7, mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFile().getPath());
        psmt.setString(8, mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFileUploadedDescription());
        psmt.setInt(9, (int) mlcBaseDto.getMlcReportDto().getFileUploadDTO().getFile().length());
        psmt.setString(10, "Medico Legal Case Report");
        psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setInt(12, 1);
        psmt.setInt(13, 3);
        psmt.executeUpdate();
        // The sync entry repeats the serial bound to column 2, so it names the row just inserted.
        genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_files",
                mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 2, "0"),
                "FILE_UPLOAD_SRNO", "I");
        if (psmt != null) {
            psmt.close();
        }
    }

}
