/*
 * Writes a first information report's victims, uploaded files and personal ID records through a
 * Connection passed in by the caller, and reads the highest registration number through the base
 * class's connection. Victim and file rows go twice, first to an FIR table and then to a matching
 * crime table. The crime-table serials come from the crimeDetailSrNo field and, for victims, the
 * counter n, so both fields carry state between calls on one instance. ID records for a victim or
 * complainant go to t_person_nationality, with serials built from the person code. Interim files
 * go to one temporary table with record status 'C'. None of the writers commits or closes the
 * connection.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Prefix for crime-table serial numbers, read by victimInfoSubmit and saveFIRFiles. It has to
     * hold a numeric string before victimInfoSubmit runs, because that method appends "01" and
     * parses the result as a BigDecimal.
     */
    String crimeDetailSrNo = null;
    /**
     * Offset added to each crime-victim serial. It is incremented after every t_crime_victim
     * insert and never reset here, so it grows across all victims saved by this instance.
     */
    int n = 0;


    // The same victim row is written to the FIR table and to the crime table.
    private int victimInfoSubmit(Connection con,VictimInformationDto victimDto, String crime_srno) throws Exception 
    {
        PreparedStatement psm = null;
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String SerialNumber = "";
        String isFromFIRColName = " ",isFIRColValue=" ";
         String victim_statment=" ";
        String victim_link_Column=" ",victim_link_Column_value=" ";
         // Order matters: the crime-only column fragments are set in the else branch and never
         // cleared, so t_fir_victim_info must be handled first or its insert would carry
         // CRM_DETAIL_SRNO and IS_FROM_FIR.
         ArrayList<String>tableList =new ArrayList();
         tableList.add("t_fir_victim_info");
         tableList.add("t_crime_victim");
         String tableName;
       
        for(int i=0;i<tableList.size();i++)
        {
         tableName = tableList.get(i);
         if(tableName.equalsIgnoreCase("t_fir_victim_info"))
         {
             victim_statment="FIR_VICTIM_STATEMENT";
            // Only the FIR table links a victim to another case, through two extra bound
            // parameters, 13 and 14.
            victim_link_Column=" , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
            victim_link_Column_value=" ,?,?";
         }
         else{
        victim_statment="VICTIM_STATEMENT " ;
        crime_detail_srno_column_name=", CRM_DETAIL_SRNO";
        // crime_srno is joined into the statement text as the CRM_DETAIL_SRNO value rather than
        // bound, so for the crime table parameter 12 stays the last placeholder.
        crime_detail_srno=crime_srno;
        SerialNumber =crimeDetailSrNo+"01";
        isFromFIRColName=" ,IS_FROM_FIR";
        // IS_FROM_FIR is written as the literal 'Y' on every crime-victim row, marking it as
        // copied from the FIR.
        isFIRColValue=",'Y'";
        victim_link_Column=" ";
			victim_link_Column_value=" ";
         }
         // Eleven placeholders come before the literal 'PS' for RECORD_SYNC_FROM, and
         // IS_VICTIM_KNOWN is parameter 12. The crime and link fragments are appended after it in
         // the same column order.
         String save_victim = "INSERT INTO "+tableName+" (LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,PERSON_CODE,VICTIM_TYPE_CD,"+victim_statment+",IS_JUVENILE,MED_EXAMIN_REQ,RECORD_CREATED_BY,"
                      + "RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,IS_VICTIM_KNOWN "+crime_detail_srno_column_name+isFromFIRColName+victim_link_Column+" )"
                              +"values(?,?,?,?,?,?,?,?,?,?,?,'PS',?"+crime_detail_srno+isFIRColValue+victim_link_Column_value+")";
         // A new statement is prepared on each pass, one for each table.
         psm = con.prepareStatement(save_victim);
         String personCode = victimDto.getPersonCode();
         try{
         psm.setInt(1, victimDto.getLoggedInUserDto().getLanguageId());
         if(tableName.equalsIgnoreCase("t_fir_victim_info"))
         {
         // The FIR table keeps the victim's own number as FIR_VICTIM_SRNO.
         psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
         }
         else{
          // The crime serial is crimeDetailSrNo + "01" plus n. For example, a prefix of "4500"
          // with n = 0 gives 450001, and the next victim, with n = 1, gives 450002.
          BigDecimal actSecSerialNumber = (new BigDecimal(SerialNumber)).add(new BigDecimal(String.valueOf(n)));
          psm.setBigDecimal(2, actSecSerialNumber);
           n++;
         }
        
         psm.setBigDecimal(3,new BigDecimal(victimDto.getFirNumber()));
         psm.setBigDecimal(4, new BigDecimal(personCode));
         psm.setInt(5,victimDto.getVictimTypeId());
         psm.setString(6, victimDto.getOtherInfoDto().getVictimStatement().toString());
        // A juvenile code of 1 maps to Y and 2 maps to N; any other value stores an empty string.
        if(victimDto.getVictimJuvenile()==1)
        {
            psm.setString(7,"Y");
        }else if(victimDto.getVictimJuvenile()==2){
            psm.setString(7,"N");
        }else{
        psm.setString(7,"");
        }
         
        if(victimDto.isMedicalExaminationRequired())
        {
            psm.setString(8,"Y");
        }
        else if(!victimDto.isMedicalExaminationRequired())
        {
         psm.setString(8,"N");
        }
         else{
        psm.setString(8,"");
        }
         psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
         psm.setDate(10, victimDto.getRecordCreatedOn());
         psm.setInt(11,1);
         // The comparison is made on the constant, so a null or any value other than "Y" (in any
         // case) stores N.
         if("Y".equalsIgnoreCase(victimDto.getIsKnown())){
                psm.setString(12,"Y");
            }
            else{
                psm.setString(12,"N");
            }
         if(tableName.equalsIgnoreCase("t_fir_victim_info"))
         {
           // A null value, an empty string or the literal text "null" is stored as SQL NULL rather
           // than as text. The same rule applies to the case number below.
           if(victimDto.getLinkToOtherCaseTypeCd()==null ||victimDto.getLinkToOtherCaseTypeCd().isEmpty() || "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())){
              psm.setNull(13, Types.VARCHAR);
           }
           else{
            psm.setString(13, victimDto.getLinkToOtherCaseTypeCd());
           }
          
           if(victimDto.getLinkToOtherCaseNum()==null || victimDto.getLinkToOtherCaseNum().isEmpty() || "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())){
              psm.setNull(14, Types.VARCHAR);
           }
           else{
            psm.setString(14, victimDto.getLinkToOtherCaseNum());
           }
         }
         psm.executeUpdate(); 
          
         
        }catch(SQLException ex)
        {
          // The failing table's name is logged before rethrowing. When the crime insert fails, the
          // FIR row inserted just before it stays on the connection.
          logger.log(7,"FIR: Error while inserting data in table: : "+tableName);
          throw(ex);  
        }
    }
       
    // Returns the instance counter, not a row count. It is the running total of crime-victim
    // inserts so far.
    return n;
   
    }
    
     /**
      * Inserts one t_person_nationality row per ID entry in the victim's other-info table list.
      * The serials run from the person code with the padded "1" suffix, adding 0, 1, 2 and so on,
      * so consecutive rows get consecutive IDs. It returns the update count of the last row only,
      * and 0 when the list is empty.
      */
     private int saveOtherInformation(Connection con,VictimInformationDto victimInfoDto) throws SQLException, Exception
    {
        int savedChild7 = 0;
        String generatedPersonalSerialNumber = victimInfoDto.getPersonCode() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
       
        List<TableModelDto> victimOtherInformationDtoLst = victimInfoDto.getOtherInfoDto().getTableModelDtoList();
         try
        {
        for(TableModelDto tableModelDto : victimOtherInformationDtoLst)
           {
        String save_victimOtherInfo ="INSERT INTO t_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC) "
                + "VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?)";
        PreparedStatement psm = con.prepareStatement(save_victimOtherInfo);
        BigInteger peridSerialNumber =(new BigInteger(generatedPersonalSerialNumber)).add(new BigInteger(String.valueOf(serialNumber)));
        String personCode =  victimInfoDto.getPersonCode();
        psm.setBigDecimal(1, new BigDecimal(peridSerialNumber));
        CCTNSAPP.getInstance();
        // The language comes from the static logged-in user on CCTNSAPP, while the creator name
        // below comes from the victim DTO's own user.
        psm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psm.setBigDecimal(3,new BigDecimal(personCode));
        psm.setInt(4,victimInfoDto.getOtherInfoDto().getNationalityId());
        psm.setString(5, tableModelDto.getColumnOneKey());
        psm.setString(6, tableModelDto.getColumnTwoKey());
        psm.setString(7,victimInfoDto.getLoggedInUserDto().getUserName());
        psm.setDate(8, victimInfoDto.getRecordCreatedOn());
        psm.setInt(9,1);
        // Only ID type "1" gets a passport issue date. Every other type binds a null date but
        // still stores the passport issue place.
        if(tableModelDto.getColumnOneKey().equalsIgnoreCase("1")){
        psm.setDate(10, victimInfoDto.getOtherInfoDto().getPassportIssueDate());
        psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
        } 
        else{
        psm.setDate(10, null);
        psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
        }
        serialNumber++;
        savedChild7 = psm.executeUpdate();   
    }
          return savedChild7;
        }catch(SQLException ex)
        {
          logger.log(7,"FIR: Error while inserting data in table: t_person_nationality");
          throw(ex);  
        }
    }
    
    
    /**
     * Collects the FIR content uploads and the hurt-case upload, then batch-inserts them into
     * t_fir_file_uploads and again into t_crime_file_uploads. Each collected DTO has its file type
     * overwritten as a side effect.
     */
    private void saveFIRFiles(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception
    {
  
      String srno = "";
      String crime_detail_srno_column_name = " ";
      String crime_detail_srno = " ";
      ArrayList<String>tableList = new ArrayList();
      String tableName;
      tableList.add("t_fir_file_uploads");
      tableList.add("t_crime_file_uploads");
      List<FileUploadDto> fileList = new ArrayList<>();
      if(!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty())
        {
        for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList())
        {
            // Null entries in the content list are dropped. The rest are tagged FIR_CONTENT even
            // when they carry neither a file nor a blob; those are filtered later.
            if(fileUploadDto==null){
                continue;
            }
            else{
             fileUploadDto.setFileType("FIR_CONTENT");
            fileList.add(fileUploadDto);
            }
        }
        }
      // The hurt-case upload is added once, whether it holds a local File or an already loaded
      // blob. The File check comes first.
      if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getFile()!=null)
        {
            firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
            fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
        }
        else if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getUploadedFileBlob()!=null)
        {
            firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
            fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
        }
     
        
     for(int i=0;i<tableList.size();i++)
    {
        tableName =tableList.get(i);
        // As with victims, the crime-only fragments are set in the else branch and never cleared,
        // so the FIR table must stay first in tableList.
        if(tableName.equalsIgnoreCase("t_fir_file_uploads"))
        {
         srno ="FIR_FILE_SRNO";
        }
        else{
        srno ="CRIME_FILE_SRNO";
        crime_detail_srno_column_name=", CRM_DETAIL_SRNO";
        // crimeDetailSrNo is quoted into the SQL text as CRM_DETAIL_SRNO rather than bound, so the
        // fifteen bound parameters are the same for both tables.
        crime_detail_srno=", '"+crimeDetailSrNo+"'";
        }    
    StringBuffer SqlAddress = new StringBuffer();
    SqlAddress.append("INSERT into "+tableName);
    SqlAddress.append("("+srno);
    SqlAddress.append(",LANG_CD");
    SqlAddress.append(",UPLOADED_FILE");
    SqlAddress.append(",FIR_REG_NUM");
    SqlAddress.append(",FILE_SRNO");
    SqlAddress.append(",FILE_NAME");
    SqlAddress.append(",FILE_DESC");
    SqlAddress.append(",FILE_PATH");
    SqlAddress.append(",FILE_SIZE");
    SqlAddress.append(",RECORD_CREATED_ON");
    SqlAddress.append(",RECORD_CREATED_BY");
    SqlAddress.append(",ORIGINAL_RECORD");
    SqlAddress.append(",FILE_TYPE");
    SqlAddress.append(",FILE_BELONGS_TO");
    SqlAddress.append(",FILE_TYPE_CD");
    SqlAddress.append(",FILE_SUBTYPE_CD");
    SqlAddress.append(",RECORD_SYNC_FROM "+ crime_detail_srno_column_name +" )");
    // RECORD_CREATED_ON uses the database's Now(), so bound parameters 10 to 15 follow it in the
    // column order.
    SqlAddress.append( "values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS'" + crime_detail_srno +" )");
    
    int count =1;
    String regNumber="";
    PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
    try{ 
    // With no collected files, the statement is prepared but nothing is executed for this table.
    if (!fileList.isEmpty() && fileList.size() > 0)
    {
       // The FIR table builds its serials from the FIR number, the crime table from
       // crimeDetailSrNo.
       if(tableName.equals("t_fir_file_uploads"))
       {
         regNumber =firBaseDto.getFirNumber();
       }
       else{
        regNumber = crimeDetailSrNo;
       }
       for (FileUploadDto fileUploadDto : fileList)
       { 
         // Entries with neither a file nor a blob are skipped and do not use up a count, so
         // FILE_SRNO values stay contiguous.
         if((fileUploadDto==null ) || (fileUploadDto.getFile()==null && fileUploadDto.getUploadedFileBlob()==null))
         {
               continue;
         }
          // The serial is built by string joining, not by addition. FIR number "123" gives "1231",
          // then "1232", and the tenth file gives "12310". The count starts again at 1 for the
          // second table.
          String SerialNumber = regNumber+ String.valueOf(count);
          pst.setString(1, SerialNumber);
          pst.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());


          if (fileUploadDto.getFile() != null) 
          {
                File file = fileUploadDto.getFile();
                FileInputStream fin = new FileInputStream(file);
                // A local file is streamed from disk, with its length cast to int. A preloaded
                // blob is bound as it is.
                pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
          }else {
                pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
          }
                pst.setString(4, firBaseDto.getFirNumber());
                pst.setInt(5, count); 
                pst.setString(6, fileUploadDto.getFileName());  
                pst.setString(7, fileUploadDto.getFileUploadedDescription()); 
                pst.setString(8, fileUploadDto.getFileUrl());  
             if(fileUploadDto.getFile()!=null)
               {
                  // FILE_SIZE is recorded only for local files; blob uploads store 0.
                  pst.setInt(9,(int) fileUploadDto.getFile().length());
               }else{
                  pst.setInt(9, 0);
               }
                pst.setString(10,firBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(11, 1);
                pst.setString(12,fileUploadDto.getFileType());
                // FILE_BELONGS_TO gets the same FIR_CONTENT or HURT_CASE tag as FILE_TYPE.
                pst.setString(13,fileUploadDto.getFileType()); 
                pst.setInt(14,fileUploadDto.getFileTypeCode());  
                pst.setInt(15,fileUploadDto.getFileSubTypeCode());  
                pst.addBatch();
                count++;
          }
             // One batch is executed per table, after all rows for that table are added.
             pst.executeBatch();
     }
    }catch(SQLException ex)
    {
      logger.log(7,"FIR: Error while inserting data in table : "+tableName);
      throw(ex);  
    }
    }
        
    
    }
    
     /**
      * Batch-inserts the same FIR content and hurt-case uploads into tmp_fir_file_uploads only. It
      * also writes the record sequence number, each file's link to another case, and record_status
      * 'C'. It has no catch block, so SQL errors propagate without being logged here.
      */
     private void saveInterimFIRFiles(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException,Exception
    {

      ArrayList<String>tableList = new ArrayList();
      String tableName;
      tableList.add("tmp_fir_file_uploads");
      List<FileUploadDto> fileList = new ArrayList<>();
      if(!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty())
        {
        for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList())
        {
            if(fileUploadDto==null){
                continue;
            }
            else{
             fileUploadDto.setFileType("FIR_CONTENT");
            fileList.add(fileUploadDto);
            }
        }
        }
        // Unlike saveFIRFiles, this checks the hurt-case upload DTO itself for null before reading
        // its file or blob.
        if(firBaseDto.getHurtCaseDto().getFileUploadDTO() !=null)
        {
        if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getFile()!=null)
            {
                firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
                fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
            }
            else if(firBaseDto.getHurtCaseDto().getFileUploadDTO().getUploadedFileBlob()!=null)
            {
                firBaseDto.getHurtCaseDto().getFileUploadDTO().setFileType("HURT_CASE");
                fileList.add(firBaseDto.getHurtCaseDto().getFileUploadDTO());
            }
        }
        
     for(int i=0;i<tableList.size();i++)
    {
    tableName =tableList.get(i);
    StringBuffer SqlAddress = new StringBuffer();
    SqlAddress.append("INSERT into "+tableName);
    SqlAddress.append("(FIR_FILE_SRNO");
    SqlAddress.append(",LANG_CD");
    SqlAddress.append(",UPLOADED_FILE");
    SqlAddress.append(",FIR_REG_NUM");
    SqlAddress.append(",FILE_SRNO");
    SqlAddress.append(",FILE_NAME");
    SqlAddress.append(",FILE_DESC");
    SqlAddress.append(",FILE_PATH");
    SqlAddress.append(",FILE_SIZE");
    SqlAddress.append(",RECORD_CREATED_ON");
    SqlAddress.append(",RECORD_CREATED_BY");
    SqlAddress.append(",ORIGINAL_RECORD");
    SqlAddress.append(",FILE_TYPE");
    SqlAddress.append(",RECORD_SYNC_FROM");
    SqlAddress.append(",REC_SEQ_NUM");
    SqlAddress.append(",FILE_BELONGS_TO");
    SqlAddress.append(",FILE_TYPE_CD");
    SqlAddress.append(",FILE_SUBTYPE_CD");
    SqlAddress.append(",OTHER_CASE_NUM");
    SqlAddress.append(",OTHER_CASE_TYPE_CD");
    SqlAddress.append(",record_status )");
    // Twelve placeholders come before 'PS'. REC_SEQ_NUM is parameter 13, and the other-case number
    // and type code are 17 and 18, in that column order.
    SqlAddress.append( "values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS',?,?,?,?,?,?,'C')");
    
    int count =1;
    String regNumber="";
    PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
       if (!fileList.isEmpty() && fileList.size() > 0)
       {
                if(tableName.equals("tmp_fir_file_uploads"))
                {
                regNumber =firBaseDto.getFirNumber();
                }
                for (FileUploadDto fileUploadDto : fileList)
                {   
                   // Only null entries are skipped here. A content entry with no local file
                   // reaches the blob branch and binds whatever its blob getter returns.
                   if(fileUploadDto==null)
                   {
                       continue;
                   }
                   // Serials follow the same string-joined pattern as saveFIRFiles, for example
                   // "123" with count 1 gives "1231".
                   String SerialNumber = regNumber+ String.valueOf(count);
                   pst.setString(1, SerialNumber);
                  pst.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
                  if (fileUploadDto.getFile() != null) 
                  {
                    File file = fileUploadDto.getFile();
                    FileInputStream fin = new FileInputStream(file);
                    pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                  }else {
                    pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                  }
                  pst.setString(4, firBaseDto.getFirNumber());
                  pst.setInt(5, count); 
                  pst.setString(6, fileUploadDto.getFileName());  
                  pst.setString(7, fileUploadDto.getFileUploadedDescription());  
                  pst.setString(8, fileUploadDto.getFileUrl());  
                  if(fileUploadDto.getFile()!=null)
                  {
                  pst.setInt(9,(int) fileUploadDto.getFile().length());
                  }else{
                  pst.setInt(9, 0);
                  }
                  pst.setString(10,firBaseDto.getLoggedInUserDto().getUserName());
                  pst.setInt(11, 1);
                  pst.setString(12,fileUploadDto.getFileType());
                  pst.setString(13,firBaseDto.getRecordSequenceNumber());
                  pst.setString(14,fileUploadDto.getFileType());   
                  pst.setInt(15,fileUploadDto.getFileTypeCode()); 
                  pst.setInt(16,fileUploadDto.getFileSubTypeCode()); 
                  pst.setString(17,fileUploadDto.getLinkToOtherCaseNum() ); 
                  pst.setString(18,fileUploadDto.getLinkToOtherCaseTypeCD() ); 
                  pst.addBatch();
                  count++;
                }
             pst.executeBatch();
      }
   }
   }
    
    
    /**
     * Returns the highest FIR_REG_NUM as text, using the base class's connection. It returns null
     * when the table has no rows, because MAX yields a single NULL, or when the query throws; in
     * that case the SQLException is logged at level 3 rather than propagated.
     */
    public String getMaxFIRNumber()
    {
        String lastFIRCode = null;
        Connection con = getConnection();
        ResultSet rs = null;
        try {
            String maxSql = "Select max(FIR_REG_NUM) from t_fir_registration;";
            PreparedStatement pd = con.prepareStatement(maxSql);
            rs = pd.executeQuery();
            while (rs.next()) {
                // The value is read by the aggregate's generated column label. The aggregate
                // yields one row, so the loop runs once.
                lastFIRCode = rs.getString("max(FIR_REG_NUM)");
            }
        } catch (SQLException ex) {
            logger.log(3,ex);
        }
        return lastFIRCode;
    }
    
    
    /**
     * Batch-inserts the complainant's ID documents into t_person_nationality. All rows share the
     * complainant's person code and nationality, and the serials are person code plus the padded
     * "1" suffix, adding 0, 1, 2 and so on, as in saveOtherInformation.
     */
    private boolean savePersonIdData(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        boolean savedChild = false;
        int numberOfRowsInserted[] = null;
        PreparedStatement psmt =null;
        String generatedPersonalSerialNumber = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
       
        try {
            // RECORD_CREATED_ON uses sysdate() and ORIGINAL_RECORD is the literal 1, so only nine
            // parameters are bound per row.
            String savePersonIdInfo = "INSERT INTO t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,   NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT,  PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM)  values(?,?,?,?,?,?,?,?,sysdate(),?,1,'PS')";
            psmt = con.prepareStatement(savePersonIdInfo);
            List<TPersonInfo> personIdInfoList = firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList();
            for (TPersonInfo personIdInfo : personIdInfoList) {
                BigInteger peridSerialNumber =(new BigInteger(generatedPersonalSerialNumber)).add(new BigInteger(String.valueOf(serialNumber)));
                psmt.setBigDecimal(1, new BigDecimal(peridSerialNumber));
                psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
                psmt.setInt(4, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
                psmt.setString(5, personIdInfo.getColumnOneKey());
                psmt.setString(6, personIdInfo.getColumnTwoKey()); 
                // For ID type "1", checked safely when the key is null, the issue date comes from
                // column four as a string, or NULL when it is blank, and the place comes from
                // column three. Other types get a NULL date and an empty place.
                if(personIdInfo.getColumnOneKey() !=null && personIdInfo.getColumnOneKey().equals("1")){
                 if(personIdInfo.getColumnFourName() !=null && !"".equals(personIdInfo.getColumnFourName()))
                     {
                         psmt.setString(7, personIdInfo.getColumnFourName());   
                     }else{
                       
                         psmt.setNull(7,Types.DATE);  
                     }
                     psmt.setString(8, personIdInfo.getColumnThreeName());
                }else{
                     psmt.setNull(7,Types.DATE);  
                     psmt.setString(8, "");
                }
                psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
                serialNumber++;
                psmt.addBatch();
               
            }
           // executeBatch returns an array even for an empty batch, so the result is true whenever
           // no exception is thrown.
           numberOfRowsInserted= psmt.executeBatch();
            if(numberOfRowsInserted !=null){
                savedChild = true;
            }
             return savedChild;
        }catch(SQLException ex)
        {
          // The SQLException is logged with the table name and rethrown to the caller.
          logger.log(7,"FIR: Error while inserting data in table: t_person_nationality");
          throw(ex);  
        }
        
    }

}
