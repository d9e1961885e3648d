/*
 * Loads enclosure file records for a case from the database into EnclosureUploadDto objects and
 * appends them to the list held by a FinalFormBaseDto. Flags passed in decide which file table,
 * which filters and which extra placeholders each query gets. Each query method opens its own
 * connection with getConnection and hands the connection, statement and result set to
 * releaseJDBCResources in a finally block. Rows are kept only when validateEnclosureFile accepts
 * their FILE_NAME. Display labels come from a resource bundle in the logged-in user's locale.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Every read is logged rather than thrown: SQLException and other exceptions are caught, logged,
 * and the partly filled DTO or empty value is returned.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants{
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
		
	/**
	 * Built when the DAO is constructed, so a logged-in user must already exist; its locale picks
	 * which translation of the enclosure labels is used.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(this.propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * Lists files of one FIR registration number, in the user's language and of the given
	 * belongs-to code, optionally narrowed to one upload serial number. Rows are appended to the
	 * DTO's existing enclosure list, not a fresh one.
	 */
	public FinalFormBaseDto getExtraLetterLookoutFiles(FinalFormBaseDto finalFormBaseDto,Connection con,String fileSrNo,Boolean searchView,String fileBelongs)
	{
		jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs=null;
		String idQuery = null;
		
		idQuery = "select distinct t.FILE_UPLOAD_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FIR_REG_NUM,t.RECORD_CREATED_ON"
				+ " from t_fir_investigation_files t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
				+ "  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
				+ "  where  t.LANG_CD = ? and t.fir_reg_num =  ? "
				+ "and t.FILE_BELONGS_TO= ? ";

		
		// searchView is a Boolean compared with ==, so it is unboxed here; a null value throws
		// before the try block and is not caught.
		if(searchView==true)
		{
			 idQuery= idQuery+" AND t.FILE_UPLOAD_SRNO = ?";
		}

		try {	
			// The connection argument is replaced by a new one, and that new connection is
			// released in finally.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
			psmt.setString(3, fileBelongs);
			if(searchView==true)
			{
				psmt.setString(4, fileSrNo);
			}
			rs = psmt.executeQuery();
			while(rs.next()){
				// Rows whose file name fails validation are skipped silently, so the list can hold
				// fewer entries than the query returned.
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					// Only the codes "EX", "LR" and "LO" set a label, read from the keys
					// Enclosure_Extradiction, Enclosure_Letter and Enclosure_Lookout; any other
					// code leaves fileRegType unset. A null fileBelongs throws at the first row
					// that passes validation, which the generic catch logs.
					if(fileBelongs.equalsIgnoreCase("EX"))
					{
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Extradiction"));
					}
					else if(fileBelongs.equalsIgnoreCase("LR"))
					{
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Letter"));
					}
					else if(fileBelongs.equalsIgnoreCase("LO"))
					{
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Lookout"));
					}
					
					if(rs.getString("FIR_REG_NUM")!=null && !"".equals(rs.getString("FIR_REG_NUM"))){
						enclosureFileUploadDto.setFileRegNum(rs.getString("FIR_REG_NUM"));
					}else{
						enclosureFileUploadDto.setFileRegNum(rs.getString(""));
					}
					enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
					// Stores the table, key column and blob column that hold this row, alongside
					// its serial number.
					enclosureFileUploadDto.setFileSerialColumn("FILE_UPLOAD_SRNO");
					enclosureFileUploadDto.setTableName("t_fir_investigation_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					// Appending to the shared list means calling this and getFinalFormFiles on the
					// same DTO accumulates both sets of files.
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}
		}catch (SQLException e) {
			jalvoviaLogger.log(6, e);
		}catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {				releaseJDBCResources(con, rs, psmt);
				}
		return finalFormBaseDto;
	}
	
	/**
	 * Lists final report files in one of three ways: by final report serial number from the saved
	 * table, by final report serial number from the interim table limited to its latest record
	 * sequence, or by FIR number across all final reports of the case.
	 */
	public FinalFormBaseDto getFinalFormFiles(FinalFormBaseDto finalFormBaseDto,Connection con,String fileSrNo,Boolean searchView)
	{
		jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs=null;
		String idQuery = null;
		String tableName="";
		
		String rec_seq_num="";
		// searchView true always uses the saved table; only an interim-saved report viewed without
		// a search uses the tmp table.
		if(searchView==true || "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())==false){
			
			tableName="t_final_report_files";
			rec_seq_num = "";
		}else{
			tableName="tmp_final_report_files";
			// This filter adds a third placeholder, again bound to the final report serial number,
			// so only files of the newest interim save are returned.
			rec_seq_num = " and t.rec_seq_num = (select max(rec_seq_num) from tmp_final_report where FINAL_REP_SRNO = ?)";
			
		}
		
		idQuery =
			"select t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO"+
	        " from "+tableName+" t"+
			" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "+
	        " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "+ 
	        " where  t.LANG_CD = ? and FINAL_REP_SRNO = ? "+rec_seq_num+" ";

		if(searchView==true)
		{
			 idQuery= idQuery+" AND t.FR_FILE_SRNO = ?";
		}
		
		// Joins t_final_report so files can be found by FIR number instead of a single report
		// serial number; it is used only when neither searchView nor the interim flag is set.
		String idQueryForContinued = 
				"select t.final_rep_srno,t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO"+
		        " from "+tableName+" t"+
		        " left join t_final_report tfr on tfr.final_rep_srno=t.final_rep_srno and tfr.LANG_CD = t.LANG_CD "+
				" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "+
		        " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "+ 
		        " where  t.LANG_CD = ? and tfr.FIR_REG_NUM = ?  ";
		
		try {	
			con = getConnection();
			// The same flags as above pick the query: any case using the tmp table or a search
			// runs idQuery, the remaining case runs idQueryForContinued.
			if(searchView==true || "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))	{
				psmt = con.prepareStatement(idQuery);
				psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(2, finalFormBaseDto.getFinalReportSRNO());	
				// Placeholders after the second are numbered as they are bound. Interim without
				// search: 3 is the serial number for the max subquery. Search: rec_seq_num is
				// empty, so 3 is fileSrNo.
				int paramIndex = 3;
				if(!rec_seq_num.isEmpty()){
					psmt.setString(paramIndex++, finalFormBaseDto.getFinalReportSRNO());
				}
				if(searchView==true){
					psmt.setString(paramIndex, fileSrNo);
				}
				rs = psmt.executeQuery();
			}else{
				psmt = con.prepareStatement(idQueryForContinued);
				psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(2, finalFormBaseDto.getFirNCRNumber());	
				rs = psmt.executeQuery();
			}
			while(rs.next()){
				
					if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("FR_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF5"));
					// In the by-FIR query rows can belong to different reports, so each row's own
					// final_rep_srno is used; otherwise every row shares the DTO's serial number.
					if(searchView==false && "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())==false){
						enclosureFileUploadDto.setFileRegNum(rs.getString("final_rep_srno"));
					}else{
						enclosureFileUploadDto.setFileRegNum(finalFormBaseDto.getFinalReportSRNO());
					}
					// The date comes from JalvoviaFormatUtils.getDateAndTimeFromDatabase(), not from
					// the file row.
					enclosureFileUploadDto.setFileRegDate(JalvoviaFormatUtils.getDateAndTimeFromDatabase());
					enclosureFileUploadDto.setIsInterimFile(true);
					enclosureFileUploadDto.setFileSerialColumn("FR_FILE_SRNO");
					// Records tmp_final_report_files or t_final_report_files depending on the
					// branch above, so each entry carries the table its blob was read from.
					enclosureFileUploadDto.setTableName(tableName);
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
					}
			}
	
		}catch (SQLException e) {
			jalvoviaLogger.log(6, e);
		}catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {				releaseJDBCResources(con, rs, psmt);
				}
		return finalFormBaseDto;
		
	
	}
	/**
	 * Looks up IS_DEATH_NATURAL for an inquest number in the logged-in user's language.
	 */
	public String getDeathType(String regNum){
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String isDeath= "";
		
		String query = " Select distinct IS_DEATH_NATURAL  from t_dead_body_registration  " + 
						 "  where DB_INQUEST_NUM = ? and lang_cd = ? " ;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			// Uses the global logged-in user rather than a DTO for the language, unlike the file
			// queries.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		
		return isDeath;
	}
	/**
	 * Fills the accused's charged acts and sections from the interim or saved chargesheet table,
	 * keyed by accused serial number and language.
	 */
	private void getChargeSheetedAccusedActsSection(AccusedDetailsDto accusedDetailsDto,Connection con,String isInInterim,String rec_seq_num) {
		ResultSet rs = null;
		PreparedStatement pst = null;
		try {
			List<TableModelDto> actsSectionList=new ArrayList<TableModelDto>();
			String tableName="";
			String interimCondition="";
			// Interim mode switches to tmp_chargesheet_acts and adds a third placeholder for
			// rec_seq_num; in saved mode only two placeholders are bound.
			if("Y".equalsIgnoreCase(isInInterim)){
				tableName=" tmp_chargesheet_acts ";
				interimCondition=" and crime_act.rec_seq_num = ?";
			}else{
				tableName=" t_chargesheet_acts ";
			}

			
			pst = null;
			// All joins are inner, so an act-section row appears only if its act, section and
			// section title all exist in the same language; a null section title code is matched
			// against title code '0'.
			String query = 
				"Select distinct crime_act.ACT_CD, act.ACT_LONG,sec.SECTION,crime_act.SECTION_CD, '' as section_title from "
				+tableName+" crime_act  "
				+"inner join m_act act  on act.ACT_CD=crime_act.ACT_CD  "
				+"and act.LANG_CD=crime_act.LANG_CD   "
				+"inner join m_section sec  on sec.SECTION_CODE=crime_act.SECTION_CD  "
				+"and sec.LANG_CD=crime_act.LANG_CD "
				+"inner join  m_section_title sect_title on sect_title.section_title_cd = IFNULL(sec.section_title_cd,'0') "
				+"and sect_title.LANG_CD=crime_act.LANG_CD "
				+ " where crime_act." + "ACCUSED_SRNO" + "=?  " + "And crime_act.LANG_CD =? "+interimCondition;
			pst = con.prepareStatement(query);
			pst.setString(1, accusedDetailsDto.getAccusedSerialNum());
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if(!interimCondition.isEmpty()){
				pst.setString(3, rec_seq_num);
			}
			rs = pst.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto =new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				// section_title is selected as the empty literal, so the second column is the
				// section followed by one space, for example "302 ".
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "+rs.getString("section_title"));
				tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
				actsSectionList.add(tableModelDto);
			}
			accusedDetailsDto.setActSectionChargedOnAccused(actsSectionList);

			
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			// The caller's connection is passed to releaseJDBCResources here together with this
			// method's statement and result set.
			releaseJDBCResources(con,rs,pst);
		}
	
	}
}
