/*
 * Reads and writes extradition request records for an offline police-station client over JDBC. The
 * two search methods append optional FIR-number and date filters to a fixed base query, bind the
 * values by position in the order they were appended, and map each row to a search bean. The
 * lookup methods fill a DTO with the files attached to an extradition record, the latest
 * occurrence dates, the act and section list, or the assigned officer. saveExtraditionValues
 * generates the request serial and stores it on the DTO, and saveExtraditionDetailFiles reads that
 * serial as the owner of each uploaded file, so the two must run in that order on the caller's
 * connection. Several read methods keep their result set in the instance field rs, and every
 * method releases its JDBC resources in finally.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.TExtraditionSearchBean;
import org.jalvovia.cas.state.offline.bean.TFirRegistrationSearchBean;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JALVOVIANumberGeneratorDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.ExtraditionDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for extradition requests; the read methods log SQL failures and return whatever they
 * collected, while the save methods log and rethrow so the caller sees the failure.
 */
public class ExtraditionRequestDao extends JalvoviaBaseDao implements JalvoviaConstants {

   Statement smt;
   /**
    * Shared result set used by getFirDetailsSatisfyingSearchCriteria,
    * getExtraditionDetailsSatisfyingSearchCriteria, getSearchActSectionById and loadIO; each of
    * these resets it to null before use and releases it in its finally block.
    */
   ResultSet rs;
   private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

   JalvoviaFormatUtils jalvoviaFormatUtil = new JalvoviaFormatUtils();
   public static String latestCrimeSrno;
   /**
    * Upload serial most recently issued in saveExtraditionDetailFiles; it is overwritten for every
    * file row written.
    */
   private String count = null;
   /**
    * Used only by saveExtraditionValues, to record each new extradition request in the sync lookup
    * table after the insert.
    */
   GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
   
   

   public ExtraditionRequestDao() {
      logger.log(JalvoviaLogger.INFO, "Inside ExtraditionRequestDao()");
   }

   /**
    * Lists FIRs whose current reassignment (record_status 'C') names the logged-in officer as IO.
    * It excludes status 2 or 103, secret FIRs whose secret date is today or later, and FIRs that
    * appear as the second FIR of an active link. firNum must not be null; pass an empty string to
    * skip that filter. Null dates skip their bounds, and both bounds compare only the date part
    * and are inclusive.
    */
   public List<TFirRegistrationSearchBean> getFirDetailsSatisfyingSearchCriteria(String firNum, Date fromDate, Date toDate, LoggedInUserDto loggedInUserDto) {
      logger.log(JalvoviaLogger.INFO, "Inside  findFirDetailsForArrestMemo");
      List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
      PreparedStatement smt = null;
      rs = null;
      Connection con = null;
      ArrayList<Object> param = new ArrayList<Object>();
      try {
         con = JalvoviaBaseDao.getConnection();
         String strSql = "select  tira.FIR_REG_NUM ,tfir.REG_YEAR,  tfir.REG_DT,tfir.fir_status,  tfir.fir_contents,m.beat_name,ps.PS " +
                 " from t_fir_registration  tfir  left join  t_fir_re_assign tira  on tira.FIR_REG_NUM = tfir.fir_reg_num  and tira.record_status = 'C' and tira.lang_cd=tfir.lang_cd " +
                 " inner join t_fir_occurance_place occ on occ.fir_reg_num = tfir.fir_reg_num  and occ.lang_cd = tfir.lang_cd  left join m_ps_beat m on m.beat_cd = occ.OCC_BEAT_CD and m.lang_cd = occ.lang_cd  " +
                 " left join m_police_station ps on ps.ps_cd = tfir.ps_cd and ps.lang_cd = tfir.lang_cd  where tfir.LANG_CD=" + loggedInUserDto.getLanguageId() + " and  tira.assign_io_cd=? and tfir.FIR_STATUS not in(2,103) " +
                 " and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) " +
                 " and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ";
         // The staff code binds to the first placeholder (tira.assign_io_cd=?). Each optional
         // filter below appends its placeholder and its value together, so list position i always
         // matches placeholder i+1.
         param.add(loggedInUserDto.getPsStaffCd());
         if (!firNum.equals("")) {
            strSql = strSql + " AND tfir.FIR_REG_NUM like ?";
            // Only a leading wildcard is added, so this is a suffix match: firNum "15" matches any
            // FIR number ending in 15.
            param.add("%" + firNum);
         }
         if (fromDate != null) {
            strSql = strSql + " AND date(tfir.REG_DT) >= ?";
            param.add(fromDate);
         }
         if (toDate != null) {
            strSql = strSql + " AND date(tfir.REG_DT) <= ?";
            param.add(toDate);
         }
         // Grouping on the reassignment FIR number collapses the extra rows produced when several
         // occurrence places join to one FIR, giving one row per FIR.
         strSql = strSql + " group by tira.fir_reg_num ";

         smt = con.prepareStatement(strSql);
         if (!param.isEmpty() && param.size() > 0) {
            for (int i = 0; i < param.size(); i++) {
               smt.setObject((i + 1), param.get(i));
            }
         }

         rs = smt.executeQuery();
         while (rs.next()) {
            TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean();
            firSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
            firSearchBean.setFirDateTime(rs.getString("REG_DT"));
            firSearchBean.setRegYear(rs.getString("REG_YEAR"));
            firSearchBean.setFirBrifDiscription(rs.getString("fir_contents"));
            firSearchBean.setFirstatus(rs.getString("fir_status"));
            firSearchBean.setBeatName(rs.getString("beat_name"));
            firSearchBean.setPsName(rs.getString("PS"));
            firList.add(firSearchBean);
         }
      } catch (SQLException error) {
         // Failures are only logged; the caller receives the rows mapped before the error,
         // possibly an empty list.
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } catch (Exception error) {
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } finally {
         releaseJDBCResources(con, rs, smt);
      }
      return firList;
   }

   /**
    * Despite its name, this method keys on the extradition serial: it reads files whose
    * FILE_BELONGS_TO_SRNO equals extraditionRegNum and whose FILE_BELONGS_TO is 'EX', the same
    * values saveExtraditionDetailFiles writes. Path, description, type and the stored file come
    * back as empty strings when null; file name and sub type can still be null.
    */
   public OthersSearchResultdto getFileDetailsByFir(String extraditionRegNum, LoggedInUserDto loginDTO) {
      Connection con = null;
      ResultSet resultSet = null;
      PreparedStatement pst = null;
      OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();
      try {
         con = JalvoviaBaseDao.getConnection();
         String file = " select IFNULL(crime_file.file_path,'') as file_path ,"
                 + "IFNULL(crime_file.file_desc,'') as file_desc,"
                 + "IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,"
                 + "fst.FILE_SUB_TYPE,"
                 + "IFNULL(crime_file.uploaded_file,'') as uploaded_file ,"
                 + "crime_file.file_name,"
                 + "crime_file.FILE_UPLOAD_SRNO "
                 + " from  t_fir_investigation_files crime_file "
                 + " left join m_upload_file_type file_type on file_type.file_type_cd=crime_file.file_type_cd and file_type.LANG_CD = crime_file.LANG_CD and file_type.lang_cd=crime_file.lang_cd"
                 + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = crime_file.FILE_SUBTYPE_CD and fst.LANG_CD = crime_file.LANG_CD"
                 + " where crime_file.FILE_BELONGS_TO_SRNO=? and crime_file.FILE_BELONGS_TO = 'EX' and crime_file.lang_cd=?";
         pst = con.prepareStatement(file);
         pst.setString(1, extraditionRegNum);
         pst.setInt(2, loginDTO.getLanguageId());
         resultSet = pst.executeQuery();
         while (resultSet.next()) {
            // The literal "FILE_UPLOAD_SRNO" is passed as the key name that goes with the serial
            // value that follows it.
            othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"), "FILE_UPLOAD_SRNO", resultSet.getString("FILE_UPLOAD_SRNO"), resultSet.getString("FILE_TYPE"), resultSet.getString("FILE_SUB_TYPE"));
         }
      } catch (Exception error) {
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } finally {
         releaseJDBCResources(con, resultSet, pst);
      }
      return othersSearchResultdto;
   }

   /**
    * Takes the occurrence row with the highest OCC_SRNO for the FIR in the user's language and
    * copies its from and to dates into the DTO, with nulls turned into empty strings. If several
    * rows are returned, the loop leaves the dates of the last one. If none are found, the dates
    * stay unset.
    */
   public OthersSearchResultdto getOccurrenceDetailsByFir(String firRegNum, LoggedInUserDto loginDTO) {
      Connection con = null;
      ResultSet resultSet = null;
      PreparedStatement pst = null;
      OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();
      try {
         con = JalvoviaBaseDao.getConnection();

         String file = "select IFNull(FROM_DT,'') as From_Date "
                 + " ,IFNULL(TO_DT,'') as To_Date "
                 + " from t_fir_occurance_place  where FIR_REG_NUM = ? and Occ_srno = (Select max(OCC_SRNO) as maxOcc "
                 + " from t_fir_occurance_place where  FIR_REG_NUM = ?" + " and lang_cd = " + loginDTO.getLanguageId() + ")";
         pst = con.prepareStatement(file);
         pst.setString(1, firRegNum);
         pst.setString(2, firRegNum);
         resultSet = pst.executeQuery();
         while (resultSet.next()) {
            othersSearchResultdto.setMaxOccurenceFromDate(resultSet.getString("From_Date"));
            othersSearchResultdto.setMaxOccurenceToDate(resultSet.getString("To_Date"));
         }

      } catch (Exception error) {
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } finally {
         releaseJDBCResources(con, resultSet, pst);
      }
      return othersSearchResultdto;
   }

   /**
    * Lists current (RECORD_STATUS 'C') extradition requests whose IO_NUM is the logged-in officer.
    * It uses the same filter pattern as the FIR search, but the date bounds apply to the FIR
    * registration date stored on the extradition row. DISTINCT removes duplicates introduced by
    * the office-type join. firNum must not be null.
    */
   public List<TExtraditionSearchBean> getExtraditionDetailsSatisfyingSearchCriteria(String firNum, Date fromDate, Date toDate, LoggedInUserDto loggedInUserDto) {
      logger.log(JalvoviaLogger.INFO, "Inside  getExtraditionByFirFromToDate");
      List<TExtraditionSearchBean> extraditionList = new ArrayList<TExtraditionSearchBean>();
      PreparedStatement smt = null;
      rs = null;
      Connection con = null;
      ArrayList<Object> param = new ArrayList<Object>();
      try {
         con = JalvoviaBaseDao.getConnection();
         String sqlStr = "select distinct office.office_type_desc, extradition.EXTRADIT_REQ_NUM,fir.REG_YEAR,extradition.FIR_REG_NUM ,ps.PS,fir.REG_DT,extradition.FIR_REG_DT,extradition.IO_NAME,  extradition.IO_OFFICE_NAME , extradition.EXTRADIT_PREP_DT,extradition.PREPARATION_REASON,year(extradition.RECORD_CREATED_ON) "
                 + " from t_fir_extradition_request extradition left join t_fir_registration fir on fir.FIR_REG_NUM = extradition.FIR_REG_NUM  and fir.lang_cd = extradition.LANG_CD "
                 + " left join m_police_station ps on ps.ps_cd = fir.ps_cd and ps.lang_cd = fir.lang_cd  left join m_office_types office on office.office_type_cd = extradition.IO_OFFICE_TYPE_CD "
                 + " and office.ps_cd=fir.ps_cd where extradition.LANG_CD= " + loggedInUserDto.getLanguageId() + " and extradition.IO_NUM = ?" + " and extradition.RECORD_STATUS = 'C' ";
         param.add(loggedInUserDto.getPsStaffCd());
         if (!firNum.equals("")) {
            sqlStr = sqlStr + " AND extradition.FIR_REG_NUM like ?";
            param.add("%" + firNum);
         }
         if (fromDate != null) {
            sqlStr = sqlStr + " AND date(extradition.FIR_REG_DT) >= ?";
            param.add(fromDate);
         }
         if (toDate != null) {
            sqlStr = sqlStr + " AND date(extradition.FIR_REG_DT) <= ?";
            param.add(toDate);
         }
         smt = con.prepareStatement(sqlStr);
         if (!param.isEmpty() && param.size() > 0) {
            for (int loopVar = 0; loopVar < param.size(); loopVar++) {
               smt.setObject((loopVar + 1), param.get(loopVar));
            }

         }
         rs = smt.executeQuery();

         while (rs.next()) {
            TExtraditionSearchBean extraditionSearchBean = new TExtraditionSearchBean();

            extraditionSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
            extraditionSearchBean.setFirRegDate(rs.getString("FIR_REG_DT"));
            extraditionSearchBean.setExtraditionNo(rs.getString("EXTRADIT_REQ_NUM"));
            extraditionSearchBean.setPsName(rs.getString("PS"));
            extraditionSearchBean.setRegYear(rs.getString("REG_YEAR"));
            extraditionSearchBean.setFirDateTime(rs.getString("REG_DT"));
            extraditionSearchBean.setIoName(rs.getString("IO_NAME"));
            extraditionSearchBean.setIoOfficeName(rs.getString("IO_OFFICE_NAME"));
            extraditionSearchBean.setPreparingOrderDateTime(rs.getString("EXTRADIT_PREP_DT"));
            extraditionSearchBean.setReason(rs.getString("PREPARATION_REASON"));
            extraditionSearchBean.setOfficeType(rs.getString("office_type_desc"));
            // The year expression has no alias, so it is read back using its expression text as
            // the column label; editing that select expression means editing this string too.
            extraditionSearchBean.setExtraditionYear(rs.getString("year(extradition.RECORD_CREATED_ON)"));
            extraditionList.add(extraditionSearchBean);

         }
      } catch (SQLException error) {
         // Only SQLException is caught here; any other exception propagates after finally releases
         // the resources.
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } finally {
         releaseJDBCResources(con, rs, smt);
      }
      return extraditionList;
   }

   /**
    * Fills the DTO's act and section table from the act rows of the FIR's latest crime detail,
    * meaning the one with the highest crm_detail_srno. Rows whose alter_status is 'D' are skipped,
    * and the inner join drops sections that have no title entry. Because section_title is selected
    * as an empty literal, column two reads, for example, "302 " for section 302.
    */
   public void getSearchActSectionById(ExtraditionDetailDto extraditionDetailsDto, LoggedInUserDto loginDto) {
      logger.log(JalvoviaLogger.INFO, "Inside getSearchActSectionById(String firRegNum)");
      String crm_srno = "";
      // columnName is spliced into the subquery text rather than bound, and both branches set it
      // to fir_reg_num.
      String columnName = "fir_reg_num";
      if (extraditionDetailsDto.getFirNumber() != null && !extraditionDetailsDto.getFirNumber().equals("")) {
         columnName = "fir_reg_num";
         crm_srno = extraditionDetailsDto.getFirNumber();
      }
      String sql = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title "
              + " ,IFNULL(t_crime_act.IS_FROM_FIR,'N') as IS_FROM_FIR"
              + " from  t_crime_act_section t_crime_act"
              + " left join  m_act act on  t_crime_act.act_cd=act.act_cd"
              + " and act.LANG_CD = t_crime_act.Lang_cd "
              + "   left join    m_section sect on  t_crime_act.section_cd=sect.section_code "
              + " and sect.LANG_CD=t_crime_act.LANG_CD "
              + " inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd"
              + "	and sect_title.LANG_CD=t_crime_act.LANG_CD where  t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where " + columnName + "=? )"
              + " and "
              + "   t_crime_act.LANG_CD =?"
              + " and IFNULL(t_crime_act.alter_status,'C')<>'D' ";

      PreparedStatement stm = null;
      Connection con = null;
      rs = null;
      List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
      try {
         con = JalvoviaBaseDao.getConnection();
         stm = con.prepareStatement(sql);
         // The FIR number is parsed as a BigDecimal. If it is empty or non-numeric, this throws
         // NumberFormatException, which the catch below only logs, so the DTO's list is left
         // unchanged.
         stm.setBigDecimal(1, new BigDecimal(crm_srno));
         stm.setInt(2, loginDto.getLanguageId());
         rs = stm.executeQuery();

         while (rs.next()) {
            TableModelDto tableModelDto = new TableModelDto();
            tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
            tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
            tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));

            tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
            actSectionList.add(tableModelDto);
         }
         // The list is set only after every row has been read, so a failure part way through
         // leaves the DTO's previous list in place.
         extraditionDetailsDto.setActsAndSectionTableList(actSectionList);
      } catch (Exception error) {
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } finally {
         releaseJDBCResources(con, rs, stm);
      }
   }

   /**
    * Looks up the officer on the FIR's current reassignment, joining staff info, office type and
    * rank, and copies name, rank and office into the DTO. It returns true if at least one row
    * matched; with several rows, the last one wins. An empty FIR number binds "" and finds
    * nothing, so the result is false.
    */
   public boolean loadIO(ExtraditionDetailDto extraditionDetailsDto, LoggedInUserDto loginDto) {
      boolean loadingIO = false;
      logger.log(JalvoviaLogger.INFO, "Inside loadIO(ExtraditionDetailDto extraditionDetailsDto, LoggedInUserDto loginDto)");
      String firNum = "";
      if (extraditionDetailsDto.getFirNumber() != null && !extraditionDetailsDto.getFirNumber().equals("")) {
         firNum = extraditionDetailsDto.getFirNumber();
      }
      String sql = "select  tira.FIR_REG_NUM ,tira.assign_io_cd ,tira.ASSIGN_IO_NUM,o.OFFICE_Type_CD ,o.Office_Name, ps.person_full_name, rank.officer_rank "
              + "from t_fir_registration  tfir  left join  t_fir_re_assign tira on tira.FIR_REG_NUM = tfir.fir_reg_num "
              + " and tira.record_status = 'C' and tira.lang_cd=tfir.lang_cd inner join m_ps_staff_info ps on ps.ps_staff_cd = tira.assign_io_cd "
              + "left join m_office_types o on ps.Office_cd = o.Office_cd left join m_officer_rank rank on ps.rank_cd = rank.officer_rank_cd and ps.lang_cd = rank.lang_Cd "
              + "where tfir.LANG_CD=" + loginDto.getLanguageId() + " and tira.FIR_REG_NUM = ? and tfir.FIR_STATUS != 2 ";
      PreparedStatement stm = null;
      Connection con = null;
      rs = null;

      try {
         con = JalvoviaBaseDao.getConnection();
         stm = con.prepareStatement(sql);
         stm.setString(1, firNum);

         rs = stm.executeQuery();
         while (rs.next()) {

            extraditionDetailsDto.setIoName(rs.getString("person_full_name"));
            extraditionDetailsDto.setIoRank(rs.getString("officer_rank"));
            // The IO number comes from the logged-in user's staff code, not from the row's
            // assign_io_cd.
            extraditionDetailsDto.setIoNum(loginDto.getPsStaffCd());
            extraditionDetailsDto.setIoOfficeTypeCd(rs.getString("OFFICE_Type_CD"));
            extraditionDetailsDto.setIoOfficeName(rs.getString("Office_Name"));
            loadingIO = true;

         }
      } catch (SQLException error) {
         logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
      } finally {
         releaseJDBCResources(con, rs, stm);
      }
      return loadingIO;
   }

   /**
    * Inserts one t_fir_investigation_files row per non-null entry in the DTO's upload list. The
    * fileList argument is replaced by that list at the start of the try block. The DTO must
    * already carry its extradition serial and a non-null FIR number, which saveExtraditionValues
    * provides. Serial generation and the inserts both run on the supplied connection.
    */
   public void saveExtraditionDetailFiles(Connection con, ExtraditionDetailDto extraditionDetailDto, List<FileUploadDto> fileList) throws Exception {
      PreparedStatement pst = null;

      StringBuilder SqlAddress = new StringBuilder();
      SqlAddress.append("INSERT into t_fir_investigation_files");
      SqlAddress.append("(FILE_UPLOAD_SRNO");
      SqlAddress.append(",LANG_CD");
      SqlAddress.append(",FIR_REG_NUM");
      SqlAddress.append(",FILE_TYPE_CD");
      SqlAddress.append(",FILE_SUBTYPE_CD");
      SqlAddress.append(",UPLOADED_FILE");
      SqlAddress.append(",FILE_BELONGS_TO");
      SqlAddress.append(",FILE_BELONGS_TO_SRNO");
      SqlAddress.append(",FILE_NAME");
      SqlAddress.append(",FILE_PATH");
      SqlAddress.append(",FILE_DESC");
      SqlAddress.append(",FILE_SIZE");
      SqlAddress.append(",RECORD_STATUS");
      SqlAddress.append(",RECORD_CREATED_ON");
      SqlAddress.append(",RECORD_SYNC_FROM");
      SqlAddress.append(",ORIGINAL_RECORD)");
      // Eleven placeholders; the constants fix FILE_BELONGS_TO as 'EX', which getFileDetailsByFir
      // filters on, status 'C', creation time Now(), sync source 'PS' and ORIGINAL_RECORD 1.
      SqlAddress.append("values(?,?,?,?,?,?,'EX',?,?,?,?,?,'C',Now(),'PS',1)");

      try {
         JALVOVIANumberGeneratorDao JALVOVIANumberGeneratorDao = new JALVOVIANumberGeneratorDao();
         pst = con.prepareStatement(SqlAddress.toString());
         fileList = extraditionDetailDto.getFileUploadDtoList();
         // The loop calls isEmpty on the list, so getFileUploadDtoList must not return null.
         if (!fileList.isEmpty() && fileList.size() > 0) {
            for (FileUploadDto fileUploadDto : fileList) {
               if (fileUploadDto != null) {
               // A fresh upload serial is drawn for each file from the generator, using the same
               // connection as the insert.
               count = JALVOVIANumberGeneratorDao.getNextUploadFileNo(extraditionDetailDto.getFirNumber(), con);
               pst.setString(1, count);
               pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
               if (!extraditionDetailDto.getFirNumber().equalsIgnoreCase("")) {
                  pst.setBigDecimal(3, new BigDecimal(extraditionDetailDto.getFirNumber()));
               } else {
                  // Type code 0 is java.sql.Types.NULL, used when the DTO has an empty FIR number.
                  pst.setNull(3, 0);
               }
               pst.setInt(4, fileUploadDto.getFileTypeCode());
               pst.setInt(5, fileUploadDto.getFileSubTypeCode());
               // The stored content comes from the local file if there is one, otherwise from an
               // already loaded blob; for a local file, the byte length is narrowed to int.
               if (fileUploadDto.getFile() != null) {
                  File file = fileUploadDto.getFile();
                  FileInputStream fin = new FileInputStream(file);
                  pst.setBinaryStream(6, fin, (int) fileUploadDto.getFile().length());
               } else if (fileUploadDto.getUploadedFileBlob() != null) {
                  pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
               }
               pst.setString(7, extraditionDetailDto.getExtraditionDetailSrno());
               pst.setString(8, fileUploadDto.getFileName());
               pst.setString(9, fileUploadDto.getFileUrl());
               pst.setString(10, fileUploadDto.getFileUploadedDescription());
               if (fileUploadDto.getFile() != null) {
                  // FILE_SIZE is the local file's byte length, or 0 when the content came from a
                  // blob.
                  pst.setInt(11, (int) fileUploadDto.getFile().length());
               } else {
                  pst.setInt(11, 0);
               }
               pst.executeUpdate();
               }
            }
         }

      } catch (SQLException error) {
         // Logs the stack trace and rethrows the same SQLException, so the caller can see that the
         // file save failed.
         Logger.getLogger(ExtraditionRequestDao.class.getName()).log(Level.SEVERE, null, error.getStackTrace());
         throw error;
      } finally {
         releaseJDBCResources(con, null, pst);
      }

   }

   /**
    * Creates one extradition request row. The serial comes from the number generator for the FIR
    * and the user's police station on the caller's connection, and it is stored on the DTO before
    * the insert so saveExtraditionDetailFiles can use it. The preparation date and creation time
    * are both Now(), REQUEST_STATUS is "EX", and RECORD_CREATED_BY receives the IO name.
    */
   public void saveExtraditionValues(Connection con,
           ExtraditionDetailDto extraditionDetailDto, LoggedInUserDto loginDto) throws SQLException, Exception {
      logger.log(JalvoviaLogger.INFO, "saveExtraditionValues(ExtraditionDetailDto extraditionDetailDto)");
      PreparedStatement psmt = null;
      String extraditionDetailSrno = null;

      String Query = "insert into t_fir_extradition_request(EXTRADIT_REQ_NUM,LANG_CD,PS_CD,FIR_REG_NUM,FIR_REG_DT,IO_NAME,IO_RANK,"
              + "IO_NUM, IO_OFFICE_TYPE_CD,IO_OFFICE_NAME,EXTRADIT_PREP_DT,PREPARATION_REASON,REQUEST_STATUS,RECORD_STATUS,"
              + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM) "
              + "values (?,?,?,?,?,?,?,?,?,?,Now(),?,?,'C',Now(),?,1,'PS') ";
      try {
         if (extraditionDetailDto.getFirNumber() != null && !"".equals(extraditionDetailDto.getFirNumber())) {
            extraditionDetailSrno = new JALVOVIANumberGeneratorBo().getExtraditionDetailSrNo(extraditionDetailDto.getFirNumber(), CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
         }
         // The serial is written to the DTO even if it is null, which happens when the FIR number
         // is empty.
         extraditionDetailDto.setExtraditionDetailSrno(extraditionDetailSrno);

         psmt = con.prepareStatement(Query);

         // With a null serial, new BigDecimal throws NullPointerException. The SQLException catch
         // does not handle it, so it propagates through the declared Exception.
         psmt.setBigDecimal(1, new BigDecimal(extraditionDetailSrno));
         psmt.setInt(2, loginDto.getLanguageId());
         psmt.setInt(3, loginDto.getLoggedInUserPoliceStationId());
         psmt.setBigDecimal(4, new BigDecimal(extraditionDetailDto.getFirNumber()));
         // The FIR registration date-time from the DTO is converted with getSqlDateTM and bound as
         // a java.sql.Date.
         psmt.setDate(5, JalvoviaFormatUtils.getSqlDateTM(extraditionDetailDto.getFirRegDateWithTime()));
         psmt.setString(6, extraditionDetailDto.getIoName());
         psmt.setString(7, extraditionDetailDto.getIoRank());
         psmt.setString(8, loginDto.getPsStaffCd());
         psmt.setString(9, extraditionDetailDto.getIoOfficeTypeCd());
         psmt.setString(10, extraditionDetailDto.getIoOfficeName());
         psmt.setString(11, extraditionDetailDto.getPreprationReason());
         psmt.setString(12, "EX");
         psmt.setString(13, extraditionDetailDto.getIoName());
         psmt.execute();
         // The sync entry is written only after execute succeeds; it is keyed by the new serial
         // and the EXTRADIT_REQ_NUM column, with operation code "I".
         genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_extradition_request", extraditionDetailSrno, "EXTRADIT_REQ_NUM", "I");
      } catch (SQLException error) {
           Logger.getLogger(ExtraditionRequestDao.class.getName()).log(Level.SEVERE, null, error.getStackTrace());
            throw error;
      } finally {
         releaseJDBCResources(con, null, psmt);
      }
   }

}
