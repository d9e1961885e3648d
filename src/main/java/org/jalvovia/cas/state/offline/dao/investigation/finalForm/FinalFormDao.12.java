/*
 * Builds a final form's enclosure list from the files uploaded for its FIR or NCR in the crime,
 * accused and arrest tables, appending one EnclosureUploadDto per file whose name passes the
 * offline validation. Outside search view, getCrimeFiles and getArrestFiles first add generated
 * PDF entries: IIF2 through getCrimeSerialNum and IIF3 through getArrestFormsPDF. In search view,
 * an extra condition narrows each query to a single file serial number. The regDate field carries
 * a creation date from getCrimeSerialNum to getCrimeFiles, so that call must come first. Every
 * method but getCrimeSerialCount opens its own connection through getConnection and releases it in
 * finally, and all of them log errors instead of rethrowing, so a failure leaves the list partly
 * filled.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Looks up crime, accused and arrest enclosure files for a final form and
 * collects them into its enclosure list.
 */
public class FinalFormDao extends JalvoviaBaseDao implements  JalvoviaConstants{

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Resolved once per instance from propFileName and the logged-in user's locale, so a user must
	 * be logged in when the DAO is built; it supplies the localized labels Enclosure_IIF2 and
	 * Enclosure_IIF3.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
	
	/**
	 * Judges each fetched row by its file name alone; rows it rejects are skipped without any log
	 * entry.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * Shared between calls: getCrimeSerialNum writes it only when it reads a row, so otherwise it
	 * keeps its earlier value (initially empty), and getCrimeFiles copies it into the IIF2 entry.
	 */
	private String regDate ="";
	
	//---------------------------------------------------------------Final form--------------------------------------------------------------------------
	
	//fetches the IIF2 files and other crime files related to final form
		public FinalFormBaseDto getCrimeFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String fileSrNo, Boolean searchView) {
			jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String idQuery = null;
			String firNcrColumn ="";
			String regNum="";
			
			// In search view no IIF2 entry is generated, so only the requested uploaded file can
			// be returned.
			if(!searchView) {
				regNum = getCrimeSerialNum(finalFormBaseDto, con);
			}
			// regNum is non-empty only when the case has two or more crime detail rows in the
			// user's language; a count of 1 gives "" and no IIF2.pdf entry, while a count of 3
			// makes the newest CRM_DETAIL_SRNO both the serial and the registration number.
			if(!searchView && regNum !=null && !"".equals(regNum)) {
				EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
				enclosureUploadDto.setFileName("IIF2.pdf");
				enclosureUploadDto.setFileSerialNumber(regNum);
				enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF2"));
				enclosureUploadDto.setFileRegNum(regNum);
				enclosureUploadDto.setFileRegDate(regDate);
				finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
			}
			
			// The case number is matched against fir_reg_num for a FIR and NCR_REG_NUM otherwise;
			// the chosen name is spliced into the SQL text, so it must stay one of these two
			// literals.
			if(finalFormBaseDto.isIsFir()) {
				firNcrColumn = "fir_reg_num"; 
			}
			else {
				firNcrColumn = "NCR_REG_NUM"; 
			}
			
			 // Joins each uploaded crime file to the case's newest crime detail row (highest
			 // CRM_DETAIL_SRNO) and keeps only files attached to that row in the user's language;
			 // type and subtype names come from left joins, so missing master rows give null
			 // names.
			 idQuery = new StringBuilder()
							.append("select distinct t.CRIME_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcr.CRM_DETAIL_SRNO,tcr.RECORD_CREATED_ON from t_crime_file_uploads t ")		
							.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD ")	
							.append("  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD ")	
							.append("  left join t_crime_detail tcr on t.").append(firNcrColumn).append("=tcr.").append(firNcrColumn).append(" and t.lang_cd=tcr.lang_cd and ")
							.append(" tcr.CRM_DETAIL_SRNO=(Select max(CRM_DETAIL_SRNO) from t_crime_detail where ").append(firNcrColumn).append("=?)")
							.append(" where  tcr.LANG_CD = ? and t.CRM_DETAIL_SRNO=tcr.CRM_DETAIL_SRNO and tcr.").append(firNcrColumn).append(" =  ?").toString();
			
			// Adds a fourth placeholder, filled with fileSrNo below.
			if(searchView) {
				idQuery += " AND t.CRIME_FILE_SRNO = ?";
			}
			
			try {
				// The con argument only reaches getCrimeSerialNum; from here on it is replaced by
				// a fresh connection that the finally block releases.
				con = getConnection();
				psmt = con.prepareStatement(idQuery);
				
				// Placeholder order follows the SQL text: the subquery's case number, then the
				// language, then the outer case number.
				psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
				psmt.setInt(2,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
				if(searchView) {
					psmt.setString(4, fileSrNo);
				}
				
				rs = psmt.executeQuery();
					while (rs.next()) {
						// Accepted rows store their source table, serial column and blob column
						// names alongside the blob itself.
						if(jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
							EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
							enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
							enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
							enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
							enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
							enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
							enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
							enclosureFileUploadDto.setFileSerialNumber(rs.getString("CRIME_FILE_SRNO"));
							enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
							enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
							// Crime files get the IIF2 label and take the crime detail's serial
							// and creation time as registration number and date, like the
							// generated IIF2.pdf entry.
							enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF2"));
							enclosureFileUploadDto.setFileRegNum(rs.getString("CRM_DETAIL_SRNO"));
							enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
							enclosureFileUploadDto.setFileSerialColumn("CRIME_FILE_SRNO");
							enclosureFileUploadDto.setTableName("t_crime_file_uploads");
							enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
							finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
						}
						
					}

				} catch (SQLException e) {
					// Errors are only logged; the caller still receives the dto with whatever
					// entries were added before the failure.
					jalvoviaLogger.log(6, e);
				} catch (Exception e) {
					jalvoviaLogger.log(3, e);
				} finally {
					releaseJDBCResources(con, rs, psmt);
				}
			// Returns the dto it was given, with entries appended to its existing list, so calling
			// it twice adds every entry twice.
			return finalFormBaseDto;
		}
	
		
		//returns the latest crime detail serial number when the case has more than one crime detail record,
		//remembering its creation date and whether crime property is attached
		public String getCrimeSerialNum(FinalFormBaseDto finalFormBaseDto, Connection con) {
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String idQuery = null;
			String firNcrColumn =""; 
			String crimeNum="";
			// If the count cannot be obtained, the value 1 makes the detail query be skipped as
			// for a single record.
			int count = 1;
			if(finalFormBaseDto.isIsFir()) {
				firNcrColumn = "fir_reg_num"; 
			}
			else {
				firNcrColumn = "NCR_REG_NUM"; 
			}
			 // Selects the case's newest crime detail row with any linked property serial; LIMIT 1
			 // keeps one row even when several properties are attached.
			 idQuery = new StringBuilder()
					 .append(" Select tcr.CRM_DETAIL_SRNO,tcr.RECORD_CREATED_ON,tcp.CRM_PROP_SRNO from t_crime_detail tcr ")
					 .append(" left join t_crime_property tcp on tcp.CRM_DETAIL_SRNO=tcr.CRM_DETAIL_SRNO and tcp.Lang_cd=tcr.Lang_cd ")
					 .append(" where tcr.").append(firNcrColumn).append("= ? ")
					 .append(" and tcr.Lang_cd = ? and tcr.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_detail where ")
					 .append(firNcrColumn).append(" = ?)limit 1 ").toString();	
			
			try {
				con = getConnection();
				count = getCrimeSerialCount(firNcrColumn,finalFormBaseDto.getLoggedInUserDto().getLanguageId(),finalFormBaseDto.getFirNCRNumber(),con);
				// Only a count of two or more runs the query; zero or one leaves crimeNum empty
				// and regDate unchanged.
				if(count!=0 && count !=1) {
					psmt = con.prepareStatement(idQuery);
					
					psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
					psmt.setInt(2,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
					rs = psmt.executeQuery();
					
					// Because of LIMIT 1, the loop reads at most one row; count is neither 0 nor 1
					// here, so the count test never ends it early.
					while (rs.next()&& count !=1) {
						crimeNum= rs.getString("CRM_DETAIL_SRNO");
						regDate= rs.getString("RECORD_CREATED_ON");
						// The property flag is only ever set to true here; a case without property
						// leaves the dto's flag as it was.
						if(rs.getString("CRM_PROP_SRNO") !=null && ! "".equals(rs.getString("CRM_PROP_SRNO"))) {
							finalFormBaseDto.setIsCrimeProperty(true);
						}
					}
				}
			} catch (SQLException e) {
				jalvoviaLogger.log(6, e);
			} catch (Exception e) {
				jalvoviaLogger.log(3, e);
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}
			// Returns "" when the query did not run or found no row.
			return crimeNum;	
		}
	
		/**
		 * Counts crime detail rows for the case number in the given language, using the caller's
		 * connection. firNcrColumn is concatenated into the SQL, so callers pass only fir_reg_num
		 * or NCR_REG_NUM. If the query fails or yields no row, it returns 1, which
		 * getCrimeSerialNum treats like a single record.
		 */
		public int getCrimeSerialCount(String firNcrColumn,int lang_cd, String firNcrRegNum,Connection con) {
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String query = "Select count(*) from t_crime_detail where lang_cd = ? and "+firNcrColumn+" = ? ";		
			int count=1;
			try {
				psmt = con.prepareStatement(query);
				
				psmt.setInt(1, lang_cd);
				psmt.setString(2, firNcrRegNum);
				
				rs = psmt.executeQuery();
				while (rs.next()) {
					count = rs.getInt(1);
				}
				
			} catch (SQLException e) {
				jalvoviaLogger.log(6, e);
			} catch (Exception e) {
				jalvoviaLogger.log(3, e);
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}
			return count;
		}

		
		//fetches the files attached to the accused in a final form.
		public FinalFormBaseDto getCrimeAccusedFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String fileSrNo, Boolean searchView) {
			jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String idQuery = null;
			String firNcrColumn ="";
			if(finalFormBaseDto.isIsFir()) {
				firNcrColumn = "fir_reg_num"; 
			}
			else {
				firNcrColumn = "NCR_REG_NUM"; 
			}
			
			 // Links accused files to the accused records of the newest crime detail and then to
			 // that crime detail; because the WHERE clause tests tcr columns, files without such a
			 // crime detail drop out despite the left joins.
			 idQuery = new StringBuilder()
							.append("select distinct t.ACCUSED_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcr.CRM_DETAIL_SRNO,tcr.RECORD_CREATED_ON from t_accused_files t ")		
							.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD ")	
							.append("  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD ")	
							.append("  left join t_accused_info tacc on t.ACCUSED_SRNO=tacc.ACCUSED_SRNO and t.lang_cd=tacc.lang_cd ")	
							.append(" and tacc.CRM_DETAIL_SRNO=(Select max(CRM_DETAIL_SRNO) from t_crime_detail where ").append(firNcrColumn).append("=?)")
							.append(" left join t_crime_detail tcr on tacc.")
							.append(firNcrColumn).append("=tcr.").append(firNcrColumn).append(" and tacc.lang_cd=tcr.lang_cd and ")
							.append(" tcr.CRM_DETAIL_SRNO=(Select max(CRM_DETAIL_SRNO) from t_crime_detail where ").append(firNcrColumn).append("=?)")
							.append(" where  tcr.LANG_CD = ? and tcr.").append(firNcrColumn).append(" =  ?").toString();

			if(searchView) {
				idQuery += " AND t.ACCUSED_FILE_SRNO = ?";
			}
			
			try {
				con = getConnection();
				psmt = con.prepareStatement(idQuery);			
				// Placeholders are two case numbers for the two max subqueries, then the language,
				// then the outer case number, with the file serial fifth in search view.
				psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
				psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
				psmt.setInt(3,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(4, finalFormBaseDto.getFirNCRNumber());
				if(searchView) {
					psmt.setString(5, fileSrNo);
				}
				rs = psmt.executeQuery();
					while (rs.next()) {
						if(jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
							EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
							enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
							enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
							enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
							enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
							enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
							enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
							enclosureFileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
							enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
							enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
							// Accused files share the IIF2 label and the crime detail serial and
							// date, but are keyed by ACCUSED_FILE_SRNO in t_accused_files.
							enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF2"));
							enclosureFileUploadDto.setFileRegNum(rs.getString("CRM_DETAIL_SRNO"));
							enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
							enclosureFileUploadDto.setFileSerialColumn("ACCUSED_FILE_SRNO");
							enclosureFileUploadDto.setTableName("t_accused_files");
							enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
							finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
						}
						
					}

				} catch (SQLException e) {
					jalvoviaLogger.log(6, e);
				} catch (Exception e) {
					jalvoviaLogger.log(3, e);
				} finally {
					releaseJDBCResources(con, rs, psmt);
				}
			return finalFormBaseDto;
		}
		
		
		//fetches the files attached to the Arrest in a final form.
				public FinalFormBaseDto getArrestFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String fileSrNo, Boolean searchView) {
					jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
					PreparedStatement psmt = null;
					ResultSet rs = null;
					String idQuery = null;
					
					// Outside search view the IIF3 PDF entries are appended before any uploaded
					// arrest file, so they come first; the dto returned by that call is the same
					// object and is not used here.
					if(!searchView) {
						getArrestFormsPDF(finalFormBaseDto, con);
					}

					// Files are matched to arrest memos by accused serial and filtered on
					// fir_reg_num whatever isIsFir says; since the distinct row includes the memo
					// serial and date, an accused with several memos yields the file once per
					// memo.
					idQuery ="select distinct t.ACCUSED_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tar.ARR_SURR_SRNO,tar.RECORD_CREATED_ON from t_accused_files t "
							  +" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
							  +"  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "	
							  +" left join t_Arrest_memo tar on t.ACCUSED_SRNO=tar.ACCUSED_SRNO and t.lang_cd=tar.lang_cd  " 
							  +" where  tar.LANG_CD = ? and tar.fir_reg_num = ?";

					if(searchView) {
						idQuery += " AND t.ACCUSED_FILE_SRNO = ?";
					}
					
					try {
						con = getConnection();
						psmt = con.prepareStatement(idQuery);			
						// Here the language is the first placeholder and the case number the
						// second, the reverse of the crime queries.
						psmt.setInt(1,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
						psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
						if(searchView) {
							psmt.setString(3, fileSrNo);
						}
						rs = psmt.executeQuery();
						while (rs.next()) { 
							if(jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
								EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
								enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
								enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
								enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
								enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
								enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
								enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
								enclosureFileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
								enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
								enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
								// Arrest files carry the IIF3 label, with the arrest memo serial
								// and creation date as registration number and date.
								enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
								enclosureFileUploadDto.setFileRegNum(rs.getString("ARR_SURR_SRNO"));
								enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
								enclosureFileUploadDto.setFileSerialColumn("ACCUSED_FILE_SRNO");
								enclosureFileUploadDto.setTableName("t_accused_files");
								enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
								finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
							}
							
						}

					} catch (SQLException e) {
						jalvoviaLogger.log(6, e);
					} catch (Exception e) {
						jalvoviaLogger.log(3, e);
					} finally {
						releaseJDBCResources(con, rs, psmt);
					}
					return finalFormBaseDto;
				}
				
				
				//adds one numbered IIF3 PDF entry per arrest memo of the FIR
				public FinalFormBaseDto getArrestFormsPDF(FinalFormBaseDto finalFormBaseDto, Connection con) {
					PreparedStatement psmt = null;
					ResultSet rs = null;
					String idQuery = null;
					
					
					// Lists every arrest memo of the FIR in the user's language; there is no ORDER
					// BY, so the numbering follows the order the database returns.
					idQuery = new StringBuilder()
							 .append(" Select tar.ARR_SURR_SRNO,tar.RECORD_CREATED_ON from t_Arrest_memo tar ")
							 .append(" where tar.fir_reg_num= ? ")					 
							 .append(" and tar.Lang_cd = ? ") 
							.toString();	
					
					try {
						
						
						con = getConnection();
						psmt = con.prepareStatement(idQuery);
						
						psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
						psmt.setInt(2,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
						
						rs = psmt.executeQuery();
						// Numbering starts at 1 and rises by one per memo, so three memos give
						// IIF3_1.pdf, IIF3_2.pdf and IIF3_3.pdf.
						int number = 1;
						while (rs.next()) {	
							// The first memo and each later one are built alike: the name takes
							// the current number, and both serial and registration number take the
							// memo's ARR_SURR_SRNO.
							if(number==1) {
								EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
								enclosureUploadDto.setFileName("IIF3_"+number+".pdf");
								enclosureUploadDto.setFileSerialNumber(rs.getString("ARR_SURR_SRNO"));
								enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
								enclosureUploadDto.setFileRegNum(rs.getString("ARR_SURR_SRNO"));
								enclosureUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
								finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);	
							}
							if(number!=1) {
							EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
							enclosureUploadDto.setFileName("IIF3_"+number+".pdf");
							enclosureUploadDto.setFileSerialNumber(rs.getString("ARR_SURR_SRNO"));
							enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
							enclosureUploadDto.setFileRegNum(rs.getString("ARR_SURR_SRNO"));
							enclosureUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
							finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);	
							}	
							number++;
						}
				
						
					} catch (SQLException e) {
						// Entries added before a failure stay in the list; the error is only
						// logged.
						jalvoviaLogger.log(6, e);
					} catch (Exception e) {
						jalvoviaLogger.log(3, e);
					} finally {
						releaseJDBCResources(con, rs, psmt);
					}
					// Returns the same dto it was given, with its list extended in place.
					return finalFormBaseDto;
				}
	
}
