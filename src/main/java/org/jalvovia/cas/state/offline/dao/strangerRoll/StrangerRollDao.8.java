/*
 * Loads the files uploaded against a stranger enquiry into a caller's SubmissionEnquiryReportDto.
 * Each method runs one query over t_stranger_file_uploads, left-joined to the file type and sub
 * type lookups in the logged-in user's language, and turns each row into a FileUploadDto. The two
 * methods differ only in how they choose the enquiry: the first takes an enquiry serial number
 * directly, while the second finds the latest enquiry for a stranger number. Both fill and return
 * the same dto instance they were given.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class StrangerRollDao extends JalvoviaBaseDao{
	
	 /**
	  * One logger is shared by every instance and call of this dao.
	  */
	 private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	 /**
	  * Loads the files uploaded for the given enquiry serial number into the dto's file list.
	  *
	  */
	
	 
	  public SubmissionEnquiryReportDto getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto, String srno) {
	    	jalvoviaLogger.log(6, "getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");	    
	    	Connection con = null;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			// The left joins keep an upload row even when its type or sub type code has no lookup
			// row in that language, in which case FILE_TYPE or FILE_SUB_TYPE is read as null.
			String  idQuery =	"Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file " + 
	    		        		" from t_stranger_file_uploads t " + 
	    		        		" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD " + 
	    		        		" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " + 
	    		        		" where t.FILE_BELONGS_TO_SRNO=? " + 
	    		        		" and t.LANG_CD = ?";
			try { 
				 con = getConnection();
				 psmt = con.prepareStatement(idQuery);
				 psmt.setString(1, srno);
				 // The language id filters both the upload rows and the lookup names, so uploads
				 // stored under another language are not returned.
				 psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			     rs = psmt.executeQuery();		        
				 // The list is cleared only after the query has executed, so if getting the
				 // connection, preparing or executing throws, the dto keeps its earlier files.
				 submissionEnquiryReportDto.getFileUploadDtoList().clear();
				 while (rs.next()) {
					 FileUploadDto fileUploadDto=new FileUploadDto();
					 fileUploadDto.setFileName(rs.getString("FILE_NAME"));
					 fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					 fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					 fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					 fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
					 fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					 submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
				 }
			} 
			catch(SQLException ex) {
			  // SQL errors are logged at level 6 and other errors at level 3, and neither is
			  // rethrown, so the caller gets the dto with whatever rows were added before the
			  // failure.
			  jalvoviaLogger.log(6, ex);
			} 
	    	catch (Exception e) {
				jalvoviaLogger.log(3, e);
			}
	      finally
		  { 		  
			try {
				if (psmt != null) { psmt.close();}
				if (rs != null) {rs.close();}
				 				
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
		  
		  }
		    	
	    	
	        // The returned object is the dto passed in, not a new one.
	        return submissionEnquiryReportDto;
	  }
	  
	  /**
	   * Loads the files uploaded for the latest enquiry of the given stranger number into the dto's file list.
	   */
	  public SubmissionEnquiryReportDto getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto, String regNum) {
	    	jalvoviaLogger.log(6, "getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");	    
	    	Connection con = null;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String  idQuery =	"Select t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file " + 
	    		        		" from t_stranger_file_uploads t  " + 
	    		        		" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD " + 
	    		        		" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " + 
	    		        		" where t.FILE_BELONGS_TO_SRNO = (select max(g.STRANG_EO_SRNO) from t_stranger_roll_enquiry g where g.STRANGER_NUM = ?) " + 
	    		        		" and t.LANG_CD = ?";
			try { 
				 con = getConnection();
				 psmt = con.prepareStatement(idQuery);
				 psmt.setString(1, regNum);
				 psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			     rs = psmt.executeQuery();		        
				 submissionEnquiryReportDto.getFileUploadDtoList().clear();
				 while (rs.next()) {
					 FileUploadDto fileUploadDto=new FileUploadDto();
					 fileUploadDto.setFileName(rs.getString("FILE_NAME"));
					 fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					 fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					 // JDBC getInt gives 0 for a null code column, so a missing type or sub type
					 // code reads as 0.
					 fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					 fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					 fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					 fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
					 fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					 submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
				 }
			} 
			catch(SQLException ex) {
			  jalvoviaLogger.log(6, ex);
			} 
	    	catch (Exception e) {
				jalvoviaLogger.log(3, e);
			}
	      finally { 		  
			try {
				if (psmt != null) { psmt.close();}
				if (rs != null) {rs.close();}
				 				
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
		  
		  }
	        // As in the method above, the caller's own dto is returned after its list has been
	        // refilled.
	        return submissionEnquiryReportDto;
	  }
	  
	  

}
