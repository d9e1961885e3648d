/*
 * Reads and writes lost-property registration data over JDBC for the user held by CCTNSAPP,
 * turning rows into LostPropertyBaseDto and TableModelDto objects. The search and listing methods
 * open a connection from the base class, run one query, build DTOs row by row and release
 * resources in finally. They log errors instead of throwing, so callers get an empty or partial
 * result. The main search calls a private helper once per row, on the same open connection, to
 * find a linked FIR. The upload and mobile-number writers take the caller's connection, bind each
 * list item into a batch, run it once, and rethrow failures after logging them. Uploaded files are
 * stored with PROP_REG_NUM taken from the DTO's serial number, which is the key the file listing
 * later filters on.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for lost-property registrations, built on JalvoviaBaseDao's getConnection and
 * releaseJDBCResources.
 */
public class LostPropertyDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
		
	/**
	 * Person code used both as PERSON_CODE and as the prefix of mobile serial numbers in
	 * saveMultipleMobileNumbers. No method here sets it, so it must hold a numeric string before
	 * that method runs.
	 */
	String lostPropertyPerCode;
	
	
	/*
	 * FOR CHECKING GD NUMBER EXIST OR NOT
	 */
	public boolean isGDNumExistsOrNot(String gdNum) {
		logger.log(6, "isGDNumExistsOrNot(String gdNum)");
		boolean flag = false;
		PreparedStatement smtforGdExistence = null;
		ResultSet rsforGdExistence = null;
		Connection con = null;
		con = getConnection();
		
		String gdNumber = gdNum;
		// Matches on the slice of gd_num starting at position 16, not on the whole value, and any
		// matching row makes the result true. Errors are logged and false is returned, so a failed
		// query looks the same as no match.
		String query =  "select gd_subject, gd_num from t_gd_entry t where  substring(gd_num, 16, 18) = ? ";
		try {
			smtforGdExistence = con.prepareStatement(query); 
			smtforGdExistence.setString(1, gdNumber);
			rsforGdExistence  = smtforGdExistence.executeQuery();
			if (rsforGdExistence.next())
				flag = true;
			
		} catch (Exception e) {
			logger.log(6, e);
			
		} finally {
			releaseJDBCResources(con, rsforGdExistence, smtforGdExistence);
		}
		return flag;
	}
	/*
	 * Get List of All Lost Property
	 */
	@SuppressWarnings("resource")
	public List<LostPropertyBaseDto> getLostPropertySearch() {
		logger.log(6, "getLostPropertySearch()");

		Connection con = null;
		PreparedStatement psmt = null;
		String query="";
		// Records whether the extra filter was added, so placeholders 2 and 3 are bound only when
		// they exist in the SQL.
		boolean restrictToUser = false;
		ResultSet rs = null;
		List<LostPropertyBaseDto> lostPropDtoLst = new ArrayList<LostPropertyBaseDto>();
		try {
			con = getConnection();
            
			// users without role 7 or 2 only see their own registrations
			if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7) && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))
			{
				query =
				" and (l.EO_CD=? or l.RECORD_CREATED_BY = ?) ";
				restrictToUser = true;
			}
			// The optional filter is spliced in between the language condition and ORDER BY; its
			// leading and trailing spaces keep the SQL tokens apart.
			String query1 =
					"select l.LOST_PROP_REG_NUM,l.ENQ_REP_STATUS,l.ENQ_DETAILS,l.reg_year,l.RECORD_CREATED_ON,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME" +
					" from t_lost_property_registration l ,t_person_info p" +
					" where l.COMPLAINANT_CD=p.PERSON_CODE and l.lang_cd = p.lang_cd and p.lang_cd =? "+query+ "ORDER BY l.RECORD_CREATED_ON desc";
			
			psmt = con.prepareStatement(query1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (restrictToUser) {
				psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				LostPropertyBaseDto lostPropDtoList = new LostPropertyBaseDto();
				 lostPropDtoList.setNum(rs.getString("LOST_PROP_REG_NUM"));
				 lostPropDtoList.setLpRegyear(rs.getString("reg_year"));
				 lostPropDtoList.setLostDate(rs.getString("RECORD_CREATED_ON"));
				 // ifnull in the query turns missing name parts into empty strings, so a first
				 // name "A" with no middle or last name becomes "A" followed by two spaces rather
				 // than containing "null".
				 lostPropDtoList.setFirstMiddleLastName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "+ rs.getString("LAST_NAME"));
			     
			
				 // Uses the same open connection for every row, with registration type 7, which
				 // the helper maps to other_case_type_cd 9. As a side effect it also stores the
				 // linked date in the DTO.
				 String linkedToFirNo = isRegistrationModuleLinkedTOFIR(lostPropDtoList.getNum() ,CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, lostPropDtoList, 7);
          		 // An FIR link takes precedence over all else. Otherwise, non-empty ENQ_DETAILS
          		 // with ENQ_REP_STATUS "Y" gives status _1 and "N" gives _2, while any other
          		 // status leaves statusKey unset. Null or empty details give
          		 // UIFP_STATUS_REG_ASSIGNED.
          		 if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
          		 {
          			lostPropDtoList.setStatusKey("LP_FIR_STATUS_LINKED");
          			lostPropDtoList.setLinkedRegNo(linkedToFirNo);

          		 }
          		 else{
				 if(rs.getString("ENQ_DETAILS") !=null && !rs.getString("ENQ_DETAILS").isEmpty())
				 {
					 if("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS")))
					 {
					 lostPropDtoList.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
					 }
					 else if("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
						 lostPropDtoList.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
					 }
					 
				 }
				 else{
					 lostPropDtoList.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				 }
				 }
				 lostPropDtoLst.add(lostPropDtoList);

		    }
		}
		catch (SQLException ex) {
			logger.log(6, ex);
		} catch (Exception ex) {
			logger.log(6, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return lostPropDtoLst;
	}
/**
 * Returns fir_reg_num from t_fir_link_other_case for this registration, or null when no row
 * matches. When several rows match, the last row read supplies both the FIR number and the linked
 * date. The caller owns the connection, so only the statement and result set are closed here.
 */
private String isRegistrationModuleLinkedTOFIR(String regNum ,int lang_cd , Connection con, LostPropertyBaseDto lpBaseDto, int registrationType) throws SQLException
{
	logger.log(6, "insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
	String fir_num = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	int regLinkedToCd = 0;
	
// maps the registration type to the other-case type code used in t_fir_link_other_case
if(registrationType == 3 ){
	regLinkedToCd = 1;}
   else if(registrationType == 11){
	   regLinkedToCd = 8;}
   else if(registrationType == 15){
	   regLinkedToCd = 5;}
   else if(registrationType == 7){
	   regLinkedToCd = 9;}
   else if(registrationType == 13){
	   regLinkedToCd = 6;}
   
   // A registrationType outside the mapping leaves the code at 0, so the query then matches only
   // rows with other_case_type_cd 0. The type code is concatenated into the SQL, while the
   // registration number and language are bound.
   String query ="select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd="+regLinkedToCd +" and lang_cd=?";
   psmt = con.prepareStatement(query);
   try {
   psmt.setString(1,regNum);
   psmt.setInt(2,lang_cd);
   rs = psmt.executeQuery();
   while(rs.next()){
	   fir_num = rs.getString("fir_reg_num");
	   lpBaseDto.setLinkedDate(rs.getString("record_created_on"));
   }
   } finally {
	   if (rs != null) {
		   rs.close();
	   }
	   psmt.close();
   }
   return fir_num;

}
/*
 * Get List of Lost Property of the enquiry officer without an enquiry report status
 */
@SuppressWarnings("resource")
public List<LostPropertyBaseDto> getLostPropertyActionTakenSearch(LoggedInUserDto loggedInUserDto) {
	logger.log(6, "getLostPropertySearch()");

	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	List<LostPropertyBaseDto> lostPropDtoLst = new ArrayList<LostPropertyBaseDto>();
	try {
		con = getConnection();
		// Keeps only registrations whose enquiry officer is the given user's staff code and whose
		// ENQ_REP_STATUS is null or empty. The language filter, however, comes from CCTNSAPP's
		// logged-in user, not from the argument.
		String query =
				"select l.LOST_PROP_REG_NUM,l.reg_year,l.RECORD_CREATED_ON,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME" +
				" from t_lost_property_registration l ,t_person_info p" +
				" where l.COMPLAINANT_CD=p.PERSON_CODE And l.EO_CD=? AND ifnull(l.ENQ_REP_STATUS,'') = '' and l.lang_cd = p.lang_cd and p.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'  ORDER BY l.RECORD_CREATED_ON desc";
		psmt = con.prepareStatement(query);
		psmt.setString(1, loggedInUserDto.getPsStaffCd());
		rs = psmt.executeQuery();

		while (rs.next()) {
			LostPropertyBaseDto lostPropDtoList = new LostPropertyBaseDto();
			 lostPropDtoList.setNum(rs.getString("LOST_PROP_REG_NUM"));
			 lostPropDtoList.setLpRegyear(rs.getString("reg_year"));
			 lostPropDtoList.setLostDate(rs.getString("RECORD_CREATED_ON"));
			 lostPropDtoList.setFirstMiddleLastName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "+ rs.getString("LAST_NAME"));
		     
			 lostPropDtoLst.add(lostPropDtoList);

	    }
	}
	catch (SQLException ex) {
		logger.log(6, ex);
	} catch (Exception ex) {
		logger.log(6, ex);
	} finally {
		releaseJDBCResources(con, rs, psmt);
	}
	return lostPropDtoLst;
}


//List is passed for saving data into database

public void uploadedFileListForLP(List<FileUploadDto> fileList, Connection con ,LostPropertyBaseDto lostPropertyBaseDto) throws SQLException,FileNotFoundException,Exception 
{
	
	PreparedStatement psmt = null;
	
	String lp_UploadFiles_Query="Insert into t_lost_property_files(LANG_CD,FILE_UPLOAD_SRNO,LOST_PROP_REG_NUM,UPLOADED_FILE,FILE_NAME, FILE_PATH,FILE_DESC,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY, ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,FILE_BELONGS_TO,PROP_REG_NUM)Values(? ,? ,? ,? ,? ,? ,? ,? ,Now(),? ,?,?,?,'PS','Registration',?)";
   
	psmt=con.prepareStatement(lp_UploadFiles_Query);
	
	String lostRegNumber = lostPropertyBaseDto.getLostPropertyRegNum();
	
	// The value returned by getFileUpload for this registration is the counter's starting point,
	// so new files are numbered after it.
	int bb =	new LostPropertyDao().getFileUpload(lostPropertyBaseDto, lostRegNumber);
	BigDecimal Num = null;
	List<FileInputStream> openStreams = new ArrayList<FileInputStream>();
	try
	{
		if(fileList!=null && fileList.size()>0){
			for(FileUploadDto uploadFileDto : fileList)
			{
				bb = bb+1 ;
				// The serial number is the registration number followed by the padded counter. For
				// example, registration 2023001 with a starting value of 3 gives counter 4; if
				// leftPad yields "04", FILE_UPLOAD_SRNO is 202300104. Because BigDecimal parses
				// the joined string, both parts must be digits.
				String seqNum = StringPadding.leftPad(String.valueOf(bb), 2, "0");
			   String LpNum = lostRegNumber+seqNum;
				Num = new BigDecimal(LpNum);
				psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setLong(2,Num.longValue());
				psmt.setString(3,lostPropertyBaseDto.getLostPropertyRegNum());
				File file=new File(uploadFileDto.getFileUrl());
				FileInputStream Myfile = new FileInputStream(file);
				// The streams are collected so they stay open until executeBatch. setBinaryStream
				// gives the stream to the driver rather than reading it on the spot. The finally
				// block closes each one and only logs close errors.
				openStreams.add(Myfile);
				// The length comes from getFile() while the bytes come from getFileUrl(), so both
				// must refer to the same file.
				psmt.setBinaryStream(4,Myfile,(int)uploadFileDto.getFile().length());
				psmt.setString(5,uploadFileDto.getFileName());
				psmt.setString(6,uploadFileDto.getFile().getPath());
				
				psmt.setString(7,uploadFileDto.getFileUploadedDescription());
				psmt.setInt(8,(int)uploadFileDto.getFile().length());
				psmt.setString(9,CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.setInt(10,1);
				psmt.setInt(11,uploadFileDto.getFileTypeCode());
				psmt.setInt(12,uploadFileDto.getFileSubTypeCode());
				// PROP_REG_NUM is bound from getSerialNum, the value that getFileDownloaded later
				// filters on.
				psmt.setString(13,lostPropertyBaseDto.getSerialNum());
				psmt.addBatch();
					
			}
			
			psmt.executeBatch();
			// At this point Num holds the last row's serial number; it is non-null because the
			// list was non-empty.
			System.out.println("in function uploadedFileListForLP:::lostRegNumber:::"+lostRegNumber+"FILE_UPLOAD_SRNO:::"+Num.longValue());
		}
		
	}catch(SQLException ex)
	{
		System.out.println("uploadedFileListForLP error" + getStackTraceDetail(ex));
		logger.log(7, "LP: Error while inserting data in table : t_lost_property_files");
	throw ex;
	}catch (Exception ex) {
		System.out.println("uploadedFileListForLP error" + getStackTraceDetail(ex));
		logger.log(7, "LP: Error while inserting data in table : t_lost_property_files");
	throw ex;
	}
	finally{
		for (FileInputStream stream : openStreams) {
			try {
				stream.close();
			} catch (IOException e) {
				logger.log(3, e);
			}
		}
		releaseJDBCResources(con, null, psmt);
	}
}

/**
 * Fills the DTO's table model list with one row per stored file for the given PROP_REG_NUM in the
 * user's language. The list is cleared first, so repeated calls replace the rows rather than
 * append to them. Errors are logged, and the DTO comes back with whatever rows were read.
 */
public LostPropertyBaseDto getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto,String lostNumber){
	logger.log(6, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
	lostPropertyBaseDto.getTableModelDtoList().clear();
	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	
	// The left joins keep files whose type or subtype code has no name row in that language; those
	// rows get null FILE_TYPE or FILE_SUB_TYPE.
	String idQuery="select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_UPLOAD_SRNO from t_lost_property_files t "
            + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
            + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  " 
            + " where  t.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and t.PROP_REG_NUM = ?";
	try {
		con = getConnection();
		psmt = con.prepareStatement(idQuery); 
		psmt.setString(1, lostNumber);
		rs = psmt.executeQuery();
		while (rs.next()) {
			TableModelDto tableModelDto =new TableModelDto();
			tableModelDto.setColumnOneName(rs.getString("FILE_NAME"));
			tableModelDto.setColumnThreeName(rs.getString("FILE_DESC"));
			tableModelDto.setColumnFourName(rs.getString("FILE_TYPE"));
			tableModelDto.setColumnFiveName(rs.getString("FILE_SUB_TYPE"));
			// FILE_UPLOAD_SRNO is read as a string; it is the registration number plus counter
			// built during upload.
			tableModelDto.setSerialNum(rs.getString("FILE_UPLOAD_SRNO"));
			lostPropertyBaseDto.getTableModelDtoList().add(tableModelDto);
		} 
	}
	catch (SQLException e) {
		System.out.println("getFileDownloaded error" + getStackTraceDetail(e));
		logger.log(6, e);
	} catch (Exception e) {
		System.out.println("getFileDownloaded error" + getStackTraceDetail(e));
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
	return lostPropertyBaseDto;
}

/*
 * For Saving Multiple mobile Numbers of the complainant
 */
private int saveMultipleMobileNumbers(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
	logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
	PreparedStatement psmt = null;
	int count = 1;
	String num = "";
	String sqlquery = "INSERT INTO T_PERSON_MOBILE(PERSON_MOBILE_SRNO, LANG_CD, PERSON_CODE, MOBILE_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,MOBILE_STD_CD)VALUES( ?,?,?,?,sysdate(),?,?,'PS',?)";
	psmt = con.prepareStatement(sqlquery);
	try {
		List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();
		for (TableModelDto tableModelDto : mobileList) {
			// The counter starts at 1. Positions 1 to 9 become "01" to "09" and positions 10 to 99
			// are used as they are, so with person code 500 the third number gets serial 50003.
			if(count>=0 && count<10){
				num = "0"+ String.valueOf(count);
			}
			if(count>=10 && count<100){
				num = ""+ String.valueOf(count);
			}
			String mobileSerialNumber = lostPropertyPerCode + num;
			psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
			psmt.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, lostPropertyPerCode);
			// A null or empty mobile number is stored as SQL NULL, and column one's key goes to
			// MOBILE_STD_CD.
			if(tableModelDto.getColumnTwoKey() != null && !tableModelDto.getColumnTwoKey().equals("")){
				psmt.setString(4, tableModelDto.getColumnTwoKey());
			}
			else{
				psmt.setNull(4, Types.BIGINT);
			}
			psmt.setString(5, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(6, 1);
			psmt.setString(7, tableModelDto.getColumnOneKey());
			psmt.addBatch();
			count++;
		}
		psmt.executeBatch();
	}
	catch (SQLException ex) {
		logger.log(7, "LP: Error while inserting data in table : T_PERSON_MOBILE");
		throw ex;
	} catch (Exception ex) {
		logger.log(7, "LP: Error while inserting data in table : T_PERSON_MOBILE");
		throw ex;
	} finally {
		releaseJDBCResources(con, null, psmt);
	}
	return 0;
}

/*
 * For Loading Electronic ID types of the property
 */
private void loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd, LostPropertyBaseDto lostPropertyBaseDto) {
    logger.log(6," Inside loadElectricMultipleIdType(LostPropertyBaseDto lostPropertyBaseDto,Connection con)");
    PreparedStatement psmt = null;  
    ResultSet rs = null;          
    // The left join keeps IDs whose type code has no name in that language; those rows get a null
    // ELEC_ID_TYPE.
    String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid  left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
    try {
        // Takes a new connection from getConnection instead of using the con argument.
        con = getConnection();
        psmt =con.prepareStatement(idQuery);                
        psmt.setString(1, prop_reg_num);
        psmt.setInt(2, langCd);
        rs = psmt.executeQuery();
        List<TableModelDto> list = new ArrayList<TableModelDto>();
        while(rs.next()){
            TableModelDto tableModelDto=new TableModelDto();
            tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
            tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
            list.add(tableModelDto);  
        }
        lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().setIdTypeList(list);
    } 
    catch (SQLException e) 
    {
        logger.log(3, e);
    } 
    catch (Exception e) 
    {
        logger.log(3, e);
    }
    finally 
    {
            try 
            {
                if (psmt != null) 
                {
                    psmt.close();
                }
                if (rs != null) 
                {
                    rs.close();
                }
            } 
            catch (SQLException ex) 
            {
                logger.log(3, ex);
            }
	}

}

}
