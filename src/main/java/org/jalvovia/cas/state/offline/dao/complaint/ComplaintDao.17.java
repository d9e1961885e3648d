/*
 * Reads complaint data over JDBC for the complaint screens. It covers complaints linked to a given
 * complaint, the next link serial number, the mode-of-receipt label, the description, the
 * complainant's latest mobile number and uploaded-file metadata. Each public method gets a
 * connection from the base class through getConnection, binds values into a prepared statement,
 * and maps the rows into DTOs or plain values. An SQLException is only logged, so callers receive
 * whatever was collected before the failure. Most queries filter on the language of the
 * application-wide logged-in user held by CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao  extends JalvoviaBaseDao{

	/**
	 * One logger is shared by every instance; the first argument of each log call is a numeric
	 * level.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Returns complaints stored as the second number of a link whose first number is compl_reg_num
	 * and whose status is 'C', in the logged-in user's language. The list is empty when nothing
	 * matches or the query fails.
	 */
	public List<ComplaintBaseDTO> getOtherComplaintDelinkDetails(String compl_reg_num, LoggedInUserDto loginDto)
	{
		jalvoviaLogger.log(6,"Inside getFIRDetailsForAdvanceSearch(List searclList)");
		
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement smt=null;
		
		String sqlQuery=null;
		List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
		
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		char status='C';
		
		// Only the registration number is a bound parameter; status and language are concatenated
		// into the text. IFNULL turns missing name parts into empty strings, and DISTINCT folds
		// duplicate join rows.
		sqlQuery = "Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC,IFNULL(t.first_name,'') as first_name,IFNULL(t.middle_name,'') as middle_name,IFNULL(t.last_name,'') as last_name,lk.COMPL_REG_NUM_1,lk.COMPL_REG_NUM_2,lk.RECORD_STATUS from t_complaint_reg_info cp, t_person_info t, t_complaint_linking lk where cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and lk.COMPL_REG_NUM_2 = cp.COMPL_REG_NUM and lk.COMPL_REG_NUM_1 = ? and lk.RECORD_STATUS = '"+status+"' and cp.LANG_CD = "+lang_cd;
		try {
			con = getConnection();
			smt=con.prepareStatement(sqlQuery);
			smt.setString(1, compl_reg_num);
			 rs=smt.executeQuery();
			 
			 while(rs.next())
			 {
				 ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();
				 
				 // JDBC column labels are case-insensitive, so the lowercase aliases such as
				 // first_name are found by the uppercase names used below.
				 complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
				 complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
				 complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));
				 complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setFirstName(rs.getString("FIRST_NAME"));
				 complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(rs.getString("MIDDLE_NAME"));
				 complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setLastName(rs.getString("LAST_NAME"));
				 
				 complaintBaseDtoList.add(complaintBaseDto);
			 }
			 
		} catch (SQLException e) {
			jalvoviaLogger.log(3,e);
		}
		finally {
			try {
				// Only the statement is closed here.
				smt.close();
			} catch (SQLException e) {
				jalvoviaLogger.log(3,e);
			}
		}
		
		return complaintBaseDtoList;
	}
	/**
	 * Builds the next link serial for comp_reg1. It takes the two characters starting one before
	 * the end of the highest compl_link_srno, adds 1, left-pads the result with '0' to width 2,
	 * and appends it to comp_reg1. For example, a highest serial of ABC07 has length 5, so the
	 * substring starts at 4, giving 07, then 8, then ABC08. The result is null if the query fails.
	 */
	public String updateSerialNumber( String comp_reg1) {
		
		PreparedStatement psmt=null;		
		Connection con = getConnection();
		ResultSet rs=null;
		
		String generatedNumber=null;
		String query= "select substring(max(compl_link_srno),length(compl_link_srno)-1,2)+1 as srno from t_complaint_linking where compl_reg_num_1=? ";
		
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, comp_reg1);
			
			rs=psmt.executeQuery();
			// MAX makes this an aggregate, so at most one row comes back. A null value means
			// comp_reg1 has no links yet, and the serial becomes comp_reg1 followed by 01.
			while(rs.next())
			{
				if(rs.getString(1)==null)
				{
					generatedNumber=comp_reg1+StringPadding.leftPad("1", 2, "0");
				}
				else
				{
				generatedNumber=comp_reg1+StringPadding.leftPad(rs.getString(1), 2, "0");
				}		
				
			}
			
		} catch (SQLException e) {
			jalvoviaLogger.log(3, e);
		}
		finally{
			try{
				psmt.close();
				rs.close();
			}
			catch(SQLException e){
				jalvoviaLogger.log(3, e);
			}
		}		
		return generatedNumber;
	}

	/**
	 * Looks up the RECEPTION_MODE text for a code in the given language. If several rows match,
	 * the last one wins. The result is null when nothing matches.
	 */
	public String loadModeOfReceipt(String receipt_mode_cd,int langCd){
		
		Connection con=null;
		PreparedStatement smt=null;
		ResultSet rs=null;
		String modeOfReceiptEng=null;
		String loadModeOfReceiptQuery;
		
		
		try {
			con=getConnection();
			loadModeOfReceiptQuery ="select RECEPTION_MODE_CD,RECEPTION_MODE from M_RECEPTION_MODE where RECEPTION_MODE_CD=? And lang_cd=? ";
			smt=con.prepareStatement(loadModeOfReceiptQuery);
			smt.setString(1,receipt_mode_cd);
			smt.setInt(2,langCd);
			rs=null;
			rs=smt.executeQuery();
			while(rs.next()){
				modeOfReceiptEng=rs.getString("RECEPTION_MODE");
				
				rs.getString("RECEPTION_MODE_CD");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			// The base-class helper releases the connection, result set and statement together.
			this.releaseJDBCResources(con, rs, smt);
		}
		return modeOfReceiptEng;
	}
	
	/**
	 * Returns an untyped list holding the description at index 0 and the accused person code at
	 * index 1. The list is empty when no row matches.
	 */
	public List getComplaintDescription(String complaintNo) {

		
	List lst=new ArrayList();
		Connection con=null;
		ResultSet rs=null;
		PreparedStatement smt =null;
		
		try {
			
			
			con=getConnection();
			
			String query="SELECT compl_desc,accused_person_cd FROM t_complaint_reg_info where compl_reg_num=? and lang_cd=?";	
			
			smt=con.prepareStatement(query);
			smt.setString(1, complaintNo);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=smt.executeQuery();
			
			while (rs.next()) {
				
				// add(0, ...) and add(1, ...) insert rather than append. A second row's values
				// therefore land at indices 0 and 1 and push the earlier pair to 2 and 3.
				lst.add(0,rs.getString("compl_desc"));
				lst.add(1,rs.getString("accused_person_cd"));
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		}finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return lst;
	}
	/**
	 * Writes the complainant's STD code and mobile number into the personal info of the first
	 * element of complaintList. The source row is the one with the highest PERSON_MOBILE_SRNO for
	 * that person and language. The list must hold at least one element whenever a row is found.
	 */
	public void setComplainantrMblNoFrmLostProp(String complainantPersCd, List<ComplaintDto> complaintList) {
		
		Connection con=null;
		ResultSet rs=null;
		PreparedStatement smt =null;
		
		try {
			
			
			con=getConnection();
			
			String query="select MOBILE_STD_CD,MOBILE_NUM from T_PERSON_MOBILE where PERSON_MOBILE_SRNO = (select MAX(PERSON_MOBILE_SRNO)  from T_PERSON_MOBILE where person_code=? AND LANG_CD= ?)";
			smt=con.prepareStatement(query);
			smt.setString(1, complainantPersCd);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=smt.executeQuery();
			
			while(rs.next()){
				
               // A null column leaves the matching DTO field unchanged. Non-numeric text makes new
               // BigInteger throw NumberFormatException, which the SQLException handler does not
               // catch.
               if(rs.getString("MOBILE_STD_CD")!=null){
					
					complaintList.get(0).getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_STD_CD")));
				  }
               
                  if(rs.getString("MOBILE_NUM")!=null){
					
					complaintList.get(0).getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_NUM")));
					
				  }
				
				
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		}	
		
		finally {
			this.releaseJDBCResources(con, rs, smt);
		}
	
	
	}
	
	/**
	 * Loads metadata for the files uploaded against complaintBaseDTO's number and stores the list
	 * on that same DTO, which is then returned.
	 */
	public ComplaintBaseDTO viewUploadedFileDetails(ComplaintBaseDTO complaintBaseDTO ) {
		jalvoviaLogger.log(6,"Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt=null;		
		ResultSet rs=null;
		Connection con = null;
		List<FileUploadDto> mLCBaseDtoList=new ArrayList<FileUploadDto>();
		try {
			con = getConnection();
			// The left joins keep a file whose type or sub-type code has no name in that language;
			// FILE_TYPE or SUB_TYPE is then null.
			String query= "Select f.FILE_NAME,f.file_belongs_to,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_files f left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where f.COMPLAINT_REG_NUM = ? And f.LANG_CD=?";			
			psmt = con.prepareStatement(query);
			psmt.setString(1, complaintBaseDTO.getComplaintNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();
			while(rs.next())
			{
				FileUploadDto  mlcBaseDto = new FileUploadDto();
				mlcBaseDto.setFileName(rs.getString("FILE_NAME"));
				mlcBaseDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				mlcBaseDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
				mlcBaseDto.setFileType(rs.getString("FILE_TYPE"));
				mlcBaseDto.setSubFileType(rs.getString("SUB_TYPE"));
				mlcBaseDto.setFileBelongsTo(rs.getString("file_belongs_to"));
				mLCBaseDtoList.add(mlcBaseDto);
			}
			// This line is reached only after every row is read, so after a failure the DTO keeps
			// its previous file list.
			complaintBaseDTO.setFileUploadDtoList(mLCBaseDtoList);
		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		}
		finally{
			try{
				psmt.close();
				rs.close();
			}
			catch(SQLException ex){
				jalvoviaLogger.log(3, ex);
			}
		}
		return complaintBaseDTO;
	}
	 
	/**
	 * Runs one query per non-empty complaint number and returns one DTO per such number. Each DTO
	 * holds the complaint's registration data and its files marked 'Complainant'. A number with no
	 * complaint row still adds a DTO, with the number left unset.
	 */
	public  List<ComplaintBaseDTO> getLinkedComplaintUploadFileDetails(String[] complRegNum ) {
		jalvoviaLogger.log(6,"Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt=null;		
		ResultSet rs=null;
		Connection con = null;
		List<ComplaintBaseDTO> complaintBaseDTOList = new ArrayList<>();
		try {
			con = getConnection();
			// The complaint table is the left side of the join, so a complaint without files
			// yields a single row with a null FILE_NAME.
			String query= "Select tci.compl_reg_num,tci.compl_reg_dt,f.FILE_NAME,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_reg_info tci left join t_complaint_files f on tci.compl_reg_num=f.COMPLAINT_REG_NUM and tci.lang_cd = f.lang_cd and f.FILE_BELONGS_TO = 'Complainant'left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where tci.COMPL_REG_NUM = ? And tci.LANG_CD=? ";			
			psmt = con.prepareStatement(query);
			for(String complaintNum :complRegNum) {
				if(null!=complaintNum && !"".equalsIgnoreCase(complaintNum)) {
					psmt.setString(1, complaintNum);
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					// Re-executing the same statement closes the previous ResultSet, so only the
					// last one needs closing in finally.
					rs=psmt.executeQuery();
					ComplaintBaseDTO complaintBaseDTO = new ComplaintBaseDTO();
					while(rs.next())
					{
							
							complaintBaseDTO.setComplaintNumber(rs.getString("compl_reg_num"));
							complaintBaseDTO.setComplaintRegDate(rs.getString("compl_reg_dt"));
							
							// A null FILE_NAME marks the file-less row, which sets the number and
							// date but adds no file entry.
							if(rs.getString("FILE_NAME") != null) {
								FileUploadDto  fileUploadDto = new FileUploadDto();
								fileUploadDto.setFileName(rs.getString("FILE_NAME"));
								fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
								fileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
								fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
								fileUploadDto.setSubFileType(rs.getString("SUB_TYPE"));
								complaintBaseDTO.getFileUploadDtoList().add(fileUploadDto);
							}
							
					}
					complaintBaseDTOList.add(complaintBaseDTO);
				}
			}
			
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		}
		finally{
			try{
				psmt.close();
				// no query runs when every complaint number is empty
				if(rs!=null){
					rs.close();
				}
			}
			catch(SQLException ex){
				jalvoviaLogger.log(3, ex);
			}
		}
		return complaintBaseDTOList;
	}
	
	/**
	 * Returns the files of complNum together with the files of every complaint whose
	 * LINKED_COMPL_NUM is complNum and whose LINKED_FLAG is 'Y', including the file blob.
	 * Everything is filtered on the logged-in user's language.
	 */
	public List<FileUploadDto> viewUploadedFileDetailsForComplaint(String complNum ) {
		jalvoviaLogger.log(6,"Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt=null;		
		ResultSet rs=null;
		Connection con = null;
		List<FileUploadDto> mLCBaseDtoList = new ArrayList<FileUploadDto>();
		FileUploadDto  mlcBaseDto =null;
		try {
			con = getConnection();
			String query= "Select f.UPLOADED_FILE,f.FILE_TYPE_CD,f.file_belongs_to,f.FILE_SUB_TYPE_CD,f.FILE_NAME,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_files f left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where (f.COMPLAINT_REG_NUM = ?  or f.COMPLAINT_REG_NUM in (select t.compl_reg_num from t_complaint_reg_info t where t.LINKED_COMPL_NUM = ? and t.LINKED_FLAG = 'Y' and t.lang_cd = f.lang_cd)) And f.LANG_CD=?";			
			psmt = con.prepareStatement(query);
			psmt.setString(1, complNum);
			// The same number is bound twice: once for the complaint itself and once for the
			// linked-complaint subquery.
			psmt.setString(2, complNum);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();
			while(rs.next())
			{
				
				mlcBaseDto=new FileUploadDto();
				mlcBaseDto.setFileName(rs.getString("FILE_NAME"));
				mlcBaseDto.setFileBelongsTo(rs.getString("file_belongs_to"));
				mlcBaseDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				mlcBaseDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
				mlcBaseDto.setFileType(rs.getString("FILE_TYPE"));
				// getInt returns 0 for SQL NULL, so a file without a type or sub-type code gets
				// code 0.
				mlcBaseDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				mlcBaseDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				mlcBaseDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
				mlcBaseDto.setSubFileType(rs.getString("SUB_TYPE"));
				mLCBaseDtoList.add(mlcBaseDto);
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		}
		finally{
			try{
				psmt.close();
				rs.close();
			}
			catch(SQLException ex){
				jalvoviaLogger.log(3, ex);
			}
		}
		return mLCBaseDtoList;
	}
	
	/**
	 * Sets the DTO's comma-separated list of complaints linked to it with status 'C', or null when
	 * there are none. The caller supplies the connection and handles the thrown exceptions.
	 */
	private void getLinkingDelinkingDetails(ComplaintBaseDTO complaintBaseDTO, Connection con) throws SQLException, Exception
	{
		
		// Without GROUP BY this aggregates all matching links into one row. It concatenates the
		// other side's number with its status, then strips the complaint's own number. For
		// example, complaint 100 with links (100,101) and (100,102) yields 101C,102C.
		String linkedQuery="select record_status, COMPL_REG_NUM_1,COMPL_REG_NUM_2, REPLACE( IF (COMPL_REG_NUM_2 = ?, IFNULL(GROUP_CONCAT(COMPL_REG_NUM_1,record_status),''), IFNULL(GROUP_CONCAT(COMPL_REG_NUM_2,record_status),'')) , ?, '') as linked from t_complaint_linking where (COMPL_REG_NUM_1=? or COMPL_REG_NUM_2=?)  and record_status='C' and lang_cd=? ";
		
		PreparedStatement psmt=con.prepareStatement(linkedQuery);
		psmt.setString(1,complaintBaseDTO.getComplaintNumber());
		psmt.setString(2,complaintBaseDTO.getComplaintNumber());
		psmt.setString(3,complaintBaseDTO.getComplaintNumber());
		psmt.setString(4,complaintBaseDTO.getComplaintNumber());
		psmt.setInt(5,complaintBaseDTO.getLoggedInUserDto().getLanguageId());
		ResultSet rs=psmt.executeQuery();
		String str="";
		while(rs.next())
		{
			// A later non-empty value replaces an earlier one.
			if(!"".equals(rs.getString("linked"))){
				str=rs.getString("linked");
			}
		}
		
		// Splitting an empty string yields one empty element, which the loop skips.
		String[] linkedRegNum=str.split(",");
		
		
		String linkedNo="";
		String lastDigit;
		for(String value:linkedRegNum)
		{
			if(value==null || value.isEmpty())
				continue;
			// The last character is the status that GROUP_CONCAT appended. Removing it turns
			// 101C,102C into 101,102, with a trailing comma.
			lastDigit=value.substring(value.length() - 1);
			if("C".equalsIgnoreCase(lastDigit)){
				linkedNo=linkedNo+value.replace("C", "")+",";
			}
			
		}
		if(linkedNo==null || linkedNo.isEmpty()){
			complaintBaseDTO.setLinkedDelinkedRegNums(null);
		}else{
			complaintBaseDTO.setLinkedDelinkedRegNums(linkedNo);
		}
	}

	}
