/*
 * Data access for sanction orders raised against FIRs. It lists the FIRs and sanction orders
 * currently assigned to the logged-in investigating officer, creates an order with its uploaded
 * files, loads an order for display or editing, and stores the approval outcome. The list queries
 * filter by the user's language code, the officer's staff code on the current reassignment row and
 * the FIR secrecy rule, and they sort in descending order. Saving generates the order number on
 * the same connection and then writes the order, a sync lookup entry, the file rows and an audit
 * entry. Several methods share the smt and rs fields, so one instance must not run them at the
 * same time. The public methods log errors instead of throwing them: lists come back with the rows
 * read so far, and save and update return false.
 */
package org.jalvovia.cas.state.offline.dao.SanctionOrder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JALVOVIANumberGeneratorDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Gets getConnection and releaseJDBCResources from JalvoviaBaseDao; JALVOVIAFrame is the reason
 * close(boolean) is implemented below.
 */
public class SanctionOrderDao extends JalvoviaBaseDao implements JALVOVIAFrame,
		JalvoviaConstants {
	private static final long serialVersionUID = 1L;
	/**
	 * Single logger instance. INFO lines mark method entry, and ERROR or DEBUG lines carry the
	 * caught exceptions.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * The list methods and getFlagCount store their statement and result set in these instance
	 * fields. Each list method sets them to null and releases them in finally, so two such calls
	 * overlapping on one instance would overwrite each other's handles.
	 */
	PreparedStatement smt;
	ResultSet rs;
	/**
	 * Set by the constructor. saveSanctionOrderData and updateSanctionOrderData take a
	 * ResourceBundle parameter of the same name, which hides this field inside them.
	 */
	ResourceBundle resourceBundle;
	/**
	 * Writes the t_sync_lookup and audit trail entries after the order is inserted or updated.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * CCTNSAPP must already hold a logged-in user. That user's locale is appended to
	 * properties.SanctionOrder_ to form the bundle base name, and the same locale is used for the
	 * lookup.
	 */
	public SanctionOrderDao() {
		String propFile = "properties.SanctionOrder_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP
				.getLoggedInUserDto().getLocale());
	}

	/**
	 * Lists FIRs assigned to the officer in loginDto that a new sanction order can be raised
	 * against. Each row fills only the FIR number, the registration year and the registration
	 * date.
	 */
	public List<SanctionOrderDto> getSearchResultForFir(LoggedInUserDto loginDto) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getSearchResultForFir(LoggedInUserDto loginDto)");
		List<SanctionOrderDto> firList = new ArrayList<SanctionOrderDto>();
		this.smt = null;
		this.rs = null;
		Connection con = null;
		// The reassignment join keeps only current rows (record_status 'C') in the same language.
		// The WHERE test on assign_io_cd then drops any FIR without such a row, because a null
		// code never equals the parameter. FIR status codes 2 and 103 are excluded. Secrecy rule:
		// a FIR shows when IS_FIR_SECRET is null or not 'Y', or when its secret date lies before
		// today. For example, a secret date of yesterday gives datediff 1 and the FIR shows; today
		// gives 0 and it hides; a null date gives null and it hides.
		String query = "select * from t_fir_registration tfr  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfr.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfr.lang_cd  where tfr.lang_Cd=? and fir_reassign.assign_io_cd=?  and tfr.FIR_STATUS not in(2,103)  and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) order by tfr.REG_DT desc ";
		try {
			con = getConnection();
			this.smt = con.prepareStatement(query);
			// Binds follow the placeholder order: 1 is the language code, 2 is the officer staff
			// code.
			this.smt.setInt(1, loginDto.getLanguageId());
			this.smt.setString(2, loginDto.getPsStaffCd());
			this.rs = this.smt.executeQuery();
			while (this.rs.next()) {
				SanctionOrderDto sanctionOrderDto = new SanctionOrderDto();
				sanctionOrderDto.setFirNumber(this.rs.getString("FIR_REG_NUM"));
				sanctionOrderDto.setRegYear(this.rs.getString("REG_YEAR"));
				sanctionOrderDto.setFirRegDate(this.rs.getString("REG_DT"));
				
				firList.add(sanctionOrderDto);
			}
		} catch (SQLException ex) {
			// On SQLException the method logs and returns the rows gathered so far. The finally
			// block still runs first and hands con, rs and smt to releaseJDBCResources.
			this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return firList;
		} finally {
			releaseJDBCResources(con, this.rs, this.smt);
		}
		return firList;
	}

	/**
	 * Narrows the FIR list of getSearchResultForFir with searchList. Index 0 is a FIR-number
	 * fragment, index 1 a from date and index 2 a to date, and a filter is skipped when its
	 * element equals "". All three elements must be present and non-null, because get and equals
	 * are called on them directly.
	 */
	public List<SanctionOrderDto> getAndvanceSearchForFIR(List searchList, LoggedInUserDto loginDto) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, " getAndvanceSearchForFIR(List searchList,LoggedInUserDto loginDto)");
		this.smt = null;
		this.rs = null;
		Connection con = null;
		List<SanctionOrderDto> advanceSearchList = new ArrayList();
		String sqlQuery = null;

			// Selects only the three columns that are read below, instead of select *.
			sqlQuery = "select  tfr.FIR_REG_NUM, tfr.REG_YEAR, tfr.REG_DT from t_fir_registration tfr  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfr.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfr.lang_cd  where tfr.lang_Cd=? and fir_reassign.assign_io_cd=?  and tfr.FIR_STATUS not in(2,103)  and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) ";
			if (!searchList.get(0).equals("")) {
				// Matches against the last four characters of the FIR number. For FIR_REG_NUM
				// 1234560123 (length 10), substring starts at position 7 and yields 0123, so the
				// fragment 12, bound as %12%, matches it.
				sqlQuery = sqlQuery
						+ " and substring(tfr.FIR_REG_NUM,length(tfr.FIR_REG_NUM)-3,4) like ?";
			}
			if (!searchList.get(1).equals("")) {
				JalvoviaFormatUtils form = new JalvoviaFormatUtils();
				// The date from getSqlDate is written into the SQL as a quoted literal, not a
				// placeholder, so the bind indexes stay 1, 2 and optionally 3.
				Date fromDate = form.getSqlDate(searchList.get(1).toString());
				sqlQuery = sqlQuery + " and date(tfr.REG_DT) >= '" + fromDate
						+ "'";
			}
			if (!searchList.get(2).equals("")) {
				JalvoviaFormatUtils form = new JalvoviaFormatUtils();
				Date ToDate = form.getSqlDate(searchList.get(2).toString());
				// date() drops the time part of REG_DT, so every registration on the to date
				// itself is still included.
				sqlQuery = sqlQuery + " and date(tfr.REG_DT) <= '" + ToDate
						+ "'";
			}
	
		// The ORDER BY is appended last so that all the optional conditions above stay inside the
		// WHERE clause.
		sqlQuery = sqlQuery
				+ " "
				+ " order by tfr.REG_DT desc";
		try {
			con = getConnection();
			this.smt = con.prepareStatement(sqlQuery);
			this.smt.setInt(1, loginDto.getLanguageId());
			this.smt.setString(2, loginDto.getPsStaffCd());
			// The fragment placeholder was appended after the language and staff placeholders, so
			// it is always index 3. It is wrapped in % for a contains match within the four
			// characters.
			if (!searchList.get(0).equals("")) {
				this.smt.setString(3, "%" + searchList.get(0) + "%");
			}
			this.rs = this.smt.executeQuery();
			while (this.rs.next()) {
				SanctionOrderDto sanctionOrderDto = new SanctionOrderDto();
				sanctionOrderDto.setFirNumber(this.rs.getString("FIR_REG_NUM"));
				sanctionOrderDto.setRegYear(this.rs.getString("REG_YEAR"));
				sanctionOrderDto.setFirRegDate(this.rs.getString("REG_DT"));
				advanceSearchList.add(sanctionOrderDto);
			}
		} catch (SQLException ex) {
			this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return advanceSearchList;
		} finally {
			releaseJDBCResources(con, this.rs, this.smt);
		}
		return advanceSearchList;
	}
	//This method is used for getting details of Act & Section by using FIR Reg number
		public List<SanctionOrderDto> getSearchActSectionById(String firNum) {
			
			// Returns the act and section pairs recorded for one FIR, skipping rows whose
			// alter_status is 'D'; a null status counts as 'C'. Act and section rows must share
			// the crime record's language, and the user's language is applied to the section-title
			// table. Any exception is logged and the rows read so far are returned.
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getSearchActSectionById(String firRegNum)");
			String sql = "Select act.ACT_LONG,act.act_cd,sec.SECTION, '' as section_title from t_crime_act_section tas,m_act act,m_section sec, m_section_title st where tas.FIR_REG_NUM=? And tas.ACT_CD=act.ACT_CD And tas.SECTION_CD=sec.SECTION_CODE " +
					" and sec.section_title_cd = st.section_title_cd " +
					"And act.LANG_CD= sec.LANG_cd And tas.LANG_CD= act.LANG_CD " +
					"and st.LANG_CD =? and IFNULL(tas.alter_status,'C')<>'D'";
			PreparedStatement stm = null;
			ResultSet rs= null;
			Connection con = null;
			List<SanctionOrderDto> actSectionList = new ArrayList<SanctionOrderDto>();
			try 
			{
				con = getConnection();
				stm = con.prepareStatement(sql);
				stm.setString(1, firNum);
				// The language comes from the logged-in user, not from a parameter, so CCTNSAPP
				// must hold a user.
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs = stm.executeQuery();
				while(rs.next())
				{
					SanctionOrderDto sanctionOrderDto = new SanctionOrderDto();
					sanctionOrderDto.setActName(rs.getString("ACT_LONG"));
					
					// section_title is the literal '' in the query, so secName becomes the section
					// followed by one space; for example, 12A becomes "12A ".
					sanctionOrderDto.setSecName(rs.getString("SECTION") + " "
							+ rs.getString("section_title"));

					actSectionList.add(sanctionOrderDto);
				}
				
			}catch(Exception error)
			{
				jalvoviaLogger.log(JalvoviaLogger.ERROR, error);
			}
			finally
			{
				releaseJDBCResources(con, rs, stm);
			}
			return actSectionList;
		}
	
		/**
		 * Creates one sanction order for firNum. Auto-commit is turned off on con, the order
		 * number is generated, and the order row and file rows written through con are committed
		 * together at the end. The method returns true only after that commit; any exception rolls
		 * back and returns false.
		 */
		public boolean  saveSanctionOrderData(SanctionOrderDto sanctionOrderDto,ResourceBundle resourceBundle,String firNum,List<FileUploadDto> fileList) {
			boolean saved  = false;
			PreparedStatement psmt =null;
			ResultSet rs = null;
			Connection con =getConnection();
			JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();
			String Query ="insert  into t_fir_sanction_order(SANCTION_ORDER_NUM,LANG_CD, FIR_REG_NUM,SANC_REQ_SEND_DT,RECORD_CREATED_ON,RECORD_SYNC_FROM,RECORD_STATUS,ORIGINAL_RECORD,SANCTION_BY_NAME,SANCTION_BY_RANK,SANCTION_BY_NUM, PS_CD)  values(?,?,?,?,Now(),'PS','C',1,?,?,?,?) ";
			try {
				con.setAutoCommit(false);
				String sanctionOrderNum  = null;
				// The number is derived from the logged-in user's police station id and firNum,
				// and it is generated over con so that it belongs to the same transaction as the
				// insert.
				sanctionOrderNum  =	new JALVOVIANumberGeneratorBo().getSanctionOrderNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),firNum,con);
				// The number is stored on the dto before the inserts because
				// saveSanctionOrderFiles reads it from there to link the file rows.
				sanctionOrderDto.setSanctionOrderNumber(sanctionOrderNum);
				psmt = con.prepareStatement(Query);
				// The generated number must be a numeric string. Otherwise new BigDecimal throws
				// NumberFormatException, which reaches the generic catch and rolls back.
				psmt.setBigDecimal(1, new BigDecimal(sanctionOrderNum));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setString(3, sanctionOrderDto.getFirNumber());
				// A null or blank sending date is stored as SQL NULL. Any other value is
				// reformatted by getStringSqlDate before it is bound.
				if(sanctionOrderDto.getDateOfSending()!=null && sanctionOrderDto.getDateOfSending().trim().length()!=0)
				{
					psmt.setString(4, JalvoviaFormatUtils.getStringSqlDate(sanctionOrderDto.getDateOfSending()));
				
				}else
				{
					psmt.setNull(4, Types.DATE);
				}
				// Elements 0, 1 and 2 of the returned array fill SANCTION_BY_NAME,
				// SANCTION_BY_RANK and SANCTION_BY_NUM in that order, so the array needs at least
				// three entries.
				String officerDetails[]=jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.setString(5, officerDetails[0]);
				psmt.setString(6, officerDetails[1]);
				psmt.setString(7, officerDetails[2]);
				psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				
				// After the order row, these steps follow in order: a sync lookup 'I' entry for
				// the order number, the file inserts on con, and an audit entry built from
				// getLastFourDigit of the number, a slash and JalvoviaFormatUtils.YEAR.
				psmt.executeUpdate();
				//inserting into t_sync_lookup 
				genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_sanction_order",sanctionOrderNum,"SANCTION_ORDER_NUM", "I");
				//inserting into uploadFIle 
				saveSanctionOrderFiles(con,sanctionOrderDto,sanctionOrderDto.getFirNumber(),fileList);
				//Audit trail
				genericRegistrationDao.insertIntoAuditTrailTable("Sanction Order Submitted", 
						JalvoviaFormatUtils.getLastFourDigit(sanctionOrderNum)+"/"+JalvoviaFormatUtils.YEAR);
				// The commit is reached only when every step above succeeded, and saved becomes
				// true only after it.
				con.commit();
				saved  = true;
			} 
			catch (SQLException e) {
				// A SQLException rolls the transaction back. If the rollback fails too, that
				// failure is only logged, and the result is false either way.
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
				e.printStackTrace();
				try {
					con.rollback();
					saved  = false;
				} catch (SQLException e1) {
					jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
					saved  = false;
				}
			}catch (Exception e) {
				// Other exceptions, such as a missing upload file or a non-numeric order number,
				// also roll back and return false.
				e.printStackTrace();
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
				try {
					con.rollback();
				} catch (SQLException e1) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
				}
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
				saved  = false;
			}finally {
				releaseJDBCResources(con, rs, psmt);
			}
			return saved;
		}

		@Override
		public boolean close(boolean flage) {
			return false;
		}
		/**
		 * Inserts one t_fir_investigation_files row for each non-null FileUploadDto of the order.
		 * Each row is tagged FILE_BELONGS_TO 'SO' and linked through FILE_BELONGS_TO_SRNO to the
		 * order number already set on the dto. The file list is read from sanctionOrderDto,
		 * replacing the fileList argument. Errors propagate so that the caller can roll back.
		 */
		private void saveSanctionOrderFiles(Connection con,
				SanctionOrderDto sanctionOrderDto,String sanctionOrderNum,List<FileUploadDto> fileList)
				throws SQLException, FileNotFoundException, Exception {
			PreparedStatement pst = null;
			FileInputStream fin = null;
			String fileData = "INSERT into t_fir_investigation_files(FILE_UPLOAD_SRNO,LANG_CD,UPLOADED_FILE,FIR_REG_NUM, "+
					" FILE_NAME,FILE_DESC,FILE_PATH,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY,FILE_BELONGS_TO, "+
					" FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,ORIGINAL_RECORD,FILE_BELONGS_TO_SRNO,RECORD_STATUS,STATUS_FLAG)"+
					" values(?,?,?,?,?,?,?,?,Now(),?,?,?,?,'PS',1,?,'C',?) ";
			String regNumber = "";

			pst = con.prepareStatement(fileData);

			try {
				fileList=sanctionOrderDto.getFileUploadDtoList();
				regNumber = sanctionOrderDto.getSanctionOrderNumber();
				// An empty list returns before any insert. The dto's list must not be null,
				// because isEmpty is called on it.
				if(fileList.isEmpty() || fileList.size()<=0)
					return;

				for (FileUploadDto fileUploadDto : fileList) {
					if(fileUploadDto!=null){			
						
						// Each file gets a fresh serial, fetched from the FIR number over the same
						// connection.
						String SerialNumber = new JALVOVIANumberGeneratorDao().getNextUploadFileNo(sanctionOrderDto.getFirNumber(),con);
						pst.setString(1, SerialNumber);
						pst.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
						// The content comes from the local File when one is set, and otherwise
						// from the stored Blob.
						if(fileUploadDto.getFile() !=null){
							File file = fileUploadDto.getFile();
							fin = new FileInputStream(file);
							pst.setBinaryStream(3,fin, (int)fileUploadDto.getFile().length());
						}else if(fileUploadDto.getUploadedFileBlob()!=null){
							pst.setBlob(3,fileUploadDto.getUploadedFileBlob());
						}
						pst.setString(4, sanctionOrderDto.getFirNumber());
						pst.setString(5, fileUploadDto.getFileName());
						pst.setString(6, fileUploadDto.getFileUploadedDescription());
						pst.setString(7, fileUploadDto.getFileUrl());
						// FILE_SIZE is read from getFile() even on the Blob path, so each entry
						// needs a File here.
						pst.setInt(8, (int)fileUploadDto.getFile().length());
						pst.setString(9,CCTNSAPP.getLoggedInUserDto().getUserName());
						// 'SO' marks the row as a sanction-order file; fileUploadSearch selects
						// files by this same value.
						pst.setString(10, "SO");
						pst.setInt(11, fileUploadDto.getFileTypeCode());
						
						pst.setInt(12, fileUploadDto.getFileSubTypeCode());
						pst.setString(13, sanctionOrderDto.getSanctionOrderNumber());
						pst.setString(14, sanctionOrderDto.getFileUploadStausFlag());
						// Each batch holds one row and runs at once, so every row is written
						// before the next serial number is fetched on con.
						pst.addBatch();
						pst.executeBatch();
												
					}
				}
			} catch (SQLException ex) {
				// SQL errors are logged and rethrown so that saveSanctionOrderData rolls the order
				// back.
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_fir_file_uploads");
				throw ex;
			} finally {
				releaseJDBCResources(con, null, pst);
			}
		}
		
		/**
		 * Fills the passed dto with FIR details for the sanction form: occurrence from and to
		 * dates, registration date and year, police station, and the investigating officer's name
		 * and office type. The officer lookups use language code 99. When several rows match, each
		 * one overwrites the fields, so the last row wins. Errors are logged, and the same dto is
		 * returned as filled so far.
		 */
		public SanctionOrderDto showSanctionOrderData(String firnum,SanctionOrderDto sanctionOrderDto)
		{
			boolean saved  = false;
			PreparedStatement stm =null;
			ResultSet rs = null;
			Connection con =getConnection();
			String Query ="select tfr.FIR_REG_NUM,tfocurr.FROM_DT,tfocurr.TO_DT,tfr.REG_YEAR,tfr.REG_DT,mps.PS,tfocurr.PS_RECV_INFORM_DT, "+ 
					"mpStaff.PERSON_FULL_NAME as IONAME,moffice.OFFICE_TYPE_DESC as officeType,  mrank.OFFICER_RANK as officeRank "+
					"from t_fir_registration tfr  "+
					"left join m_police_station mps "+
					"on mps.PS_CD=tfr.PS_CD and mps.Lang_cd=tfr.Lang_cd  "+
					"left join t_fir_occurance_place tfocurr on tfocurr.FIR_REG_NUM=tfr.FIR_REG_NUM and tfocurr.LANG_CD=tfr.LANG_CD "+
					"left join t_fir_re_assign tfreassign on tfreassign.FIR_REG_NUM=tfr.FIR_REG_NUM and tfreassign.LANG_CD=tfr.LANG_CD "+
					"left join m_PS_STAFF_INFO mpStaff on mpStaff.PS_STAFF_CD=tfreassign.ASSIGN_IO_CD and mpStaff.LANG_CD=99 "+
					"left join m_office_types moffice on mpStaff.OFFICE_CD=moffice.OFFICE_CD and moffice.LANG_CD=mpStaff.LANG_CD "+
					"left join m_officer_rank mrank on mrank.OFFICER_RANK_CD=mpStaff.RANK_CD and mrank.LANG_CD=mpStaff.LANG_CD "+ 
					"where  tfr.FIR_REG_NUM=? and tfr.LANG_CD=? and IF((select max(OCC_SRNO) from t_fir_occurance_place) is null or  "+
					"(select max(OCC_SRNO) from t_fir_occurance_place)='','',(select max(OCC_SRNO) from t_fir_occurance_place)) ";
			try
			{
				con =getConnection();
				
				stm=con.prepareStatement(Query);
				stm.setString(1, firnum);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			 	rs=stm.executeQuery();
			 	while(rs.next())
			 	{
			 		sanctionOrderDto.setFirNumber(rs.getString("FIR_REG_NUM"));
			 		sanctionOrderDto.setDateTimeOccurence(rs.getString("FROM_DT"));
			 		sanctionOrderDto.setToOccurDate(rs.getString("TO_DT"));
			 		sanctionOrderDto.setDateTimeFIR(rs.getString("REG_DT"));
			 		sanctionOrderDto.setPsName(rs.getString("PS"));
			 		sanctionOrderDto.setIoName(rs.getString("IONAME"));
			 		// The office name is filled from the police station column, the same value as
			 		// psName.
			 		sanctionOrderDto.setOfficeName(rs.getString("PS"));
			 		sanctionOrderDto.setOfficeType(rs.getString("officeType"));
			 		sanctionOrderDto.setFirRegYear(rs.getString("REG_YEAR"));
			 	}
			}catch(Exception error)
			{
				jalvoviaLogger.log(JalvoviaLogger.ERROR, error);
			}
			finally
			{
				releaseJDBCResources(con, rs, stm);
			}
			return sanctionOrderDto;
		}
		
		/**
		 * Lists the officer's sanction orders that have no approval value yet (IS_PROS_REQ_APPRV
		 * null), in descending order number. The same current-reassignment and secrecy rules as
		 * the FIR list apply. Each entry carries the FIR number, the order number, the FIR
		 * registration year and the order's creation time as its registration date.
		 */
		public List<SanctionOrderDto> getSanctionOrderRegList(LoggedInUserDto loginDto) {
			this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getSearchResultForFir(LoggedInUserDto loginDto)");
			List<SanctionOrderDto> sanctionOrderRegList = new ArrayList<SanctionOrderDto>();
			this.smt = null;
			this.rs = null;
			Connection con = null;
			// tso.* supplies sanction_order_num, FIR_REG_NUM and RECORD_CREATED_ON; only REG_YEAR
			// is taken from tfr. A sanction order with no matching tfr row has a null
			// IS_FIR_SECRET, which counts as 'N', so it still passes the secrecy test.
			String query = "select tfr.REG_YEAR,tso.* from t_fir_sanction_order tso  left join t_fir_registration tfr on tfr.fir_reg_num=tso.fir_reg_num and tfr.lang_cd=tso.lang_cd  left join  t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = tso.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tso.lang_cd where  tso.lang_cd=? and IS_PROS_REQ_APPRV is null and fir_reassign.assign_io_cd=?  and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) order by tso.SANCTION_ORDER_NUM desc ";
			try {
				con = getConnection();
				this.smt = con.prepareStatement(query);
				this.smt.setInt(1, loginDto.getLanguageId());
				this.smt.setString(2, loginDto.getPsStaffCd());
				this.rs = this.smt.executeQuery();
				while (this.rs.next()) {
					SanctionOrderDto sanctionOrderDto = new SanctionOrderDto();
					sanctionOrderDto.setFirNumber(this.rs.getString("FIR_REG_NUM"));
					sanctionOrderDto.setSanctionOrderNumber(this.rs.getString("sanction_order_num"));
		
					sanctionOrderDto.setFirRegYear(this.rs.getString("REG_YEAR"));
					sanctionOrderDto.setSanctionOrderRegDate(this.rs.getString("RECORD_CREATED_ON"));
					
					sanctionOrderRegList.add(sanctionOrderDto);
				}
			} catch (SQLException ex) {
				this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				return sanctionOrderRegList;
			} finally {
				releaseJDBCResources(con, this.rs, this.smt);
			}
			return sanctionOrderRegList;
		}

		/**
		 * Advance search over the pending sanction orders. searchList index 0 filters the last
		 * four characters of the FIR number, indexes 1 and 2 bound the order's creation date, and
		 * an empty string skips that filter. All three elements must be non-null.
		 */
		public List<SanctionOrderDto> getAdvanceSearchForSanctionOrderReg(List searchList, LoggedInUserDto loginDto) {
			this.jalvoviaLogger.log(JalvoviaLogger.INFO, " getAndvanceSearchForFIR(List searchList,LoggedInUserDto loginDto)");
			this.smt = null;
			this.rs = null;
			Connection con = null;
			List<SanctionOrderDto> advanceSearchList = new ArrayList();
			String sqlQuery = null;

				sqlQuery = "select  tso.FIR_REG_NUM, tfr.REG_YEAR, tso.RECORD_CREATED_ON,tso.SANCTION_ORDER_NUM from t_fir_sanction_order tso  left join  t_fir_registration tfr " +
						" on tfr.fir_reg_num=tso.fir_reg_num and tfr.lang_cd=tso.lang_cd  " +
						"left join  t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = tso.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tso.lang_cd " +
						"where tso.lang_Cd=?  and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) ";
				if (!searchList.get(0).equals("")) {
					sqlQuery = sqlQuery
							+ " and substring(tso.FIR_REG_NUM,length(tso.FIR_REG_NUM)-3,4) like ?";
				}
				if (!searchList.get(1).equals("")) {
					JalvoviaFormatUtils form = new JalvoviaFormatUtils();
					Date fromDate = form.getSqlDate(searchList.get(1).toString());
					// The from date is compared against the order's creation day, not the FIR
					// registration date.
					sqlQuery = sqlQuery + " and date(tso.RECORD_CREATED_ON) >= '" + fromDate
							+ "'";
				}
				if (!searchList.get(2).equals("")) {
					JalvoviaFormatUtils form = new JalvoviaFormatUtils();
					Date ToDate = form.getSqlDate(searchList.get(2).toString());
					sqlQuery = sqlQuery + " and date(tso.RECORD_CREATED_ON) <= '" + ToDate
							+ "'";
				}
		
			// The pending-approval and officer conditions are appended after the optional filters,
			// so the staff-code placeholder is always the last one.
			sqlQuery = sqlQuery
					+ " "
					+ " and IS_PROS_REQ_APPRV is null and fir_reassign.assign_io_cd=?"
					+ " order by tso.SANCTION_ORDER_NUM desc ";
			try {
				con = getConnection();
				this.smt = con.prepareStatement(sqlQuery);
				// With a fragment, the language is bound at 1, %fragment% at 2 and the staff code
				// at 3. Without a fragment, the staff code moves to 2.
				int paramIndex = 1;
				this.smt.setInt(paramIndex++, loginDto.getLanguageId());
				// optional FIR number filter sits between the language and IO parameters
				if (!searchList.get(0).equals("")) {
					this.smt.setString(paramIndex++, "%" + searchList.get(0) + "%");
				}
				
				this.smt.setString(paramIndex, loginDto.getPsStaffCd());
				this.rs = this.smt.executeQuery();
				SanctionOrderDto sanctionOrderDto ;
				while (this.rs.next()) {
					 sanctionOrderDto = new SanctionOrderDto();
					sanctionOrderDto.setFirNumber(this.rs.getString("FIR_REG_NUM"));
					sanctionOrderDto.setSanctionOrderNumber(this.rs.getString("SANCTION_ORDER_NUM"));
					
					sanctionOrderDto.setFirRegYear(this.rs.getString("REG_YEAR"));
					// Both the FIR registration date and the order registration date take the
					// order's creation time here.
					sanctionOrderDto.setFirRegDate(this.rs.getString("RECORD_CREATED_ON"));
					sanctionOrderDto.setSanctionOrderRegDate(this.rs.getString("RECORD_CREATED_ON"));
					advanceSearchList.add(sanctionOrderDto);
				}
			} catch (SQLException ex) {
				this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				return advanceSearchList;
			} finally {
				releaseJDBCResources(con, this.rs, this.smt);
			}
			return advanceSearchList;
		}
		
		/**
		 * Builds the edit view of one order in three steps. First the FIR detail query, identical
		 * to showSanctionOrderData. Then fileUploadSearch attaches the order's 'SO' files. Finally
		 * a read of the order row supplies the sending, receiving and outcome fields. Any
		 * exception is logged, and the partly filled dto is returned.
		 */
		public SanctionOrderDto showSanctionOrderUpdateData(String firnum, String sanctionOrderNum,SanctionOrderDto sanctionOrderDto)
		{
			 jalvoviaLogger.log(JalvoviaLogger.INFO, " showSanctionOrderUpdateData(String firnum)");
			boolean saved  = false;
			PreparedStatement stm =null;
			ResultSet rs = null;
			Connection con =getConnection();
			String Query ="select tfr.FIR_REG_NUM,tfocurr.FROM_DT,tfocurr.TO_DT,tfr.REG_YEAR,tfr.REG_DT,mps.PS,tfocurr.PS_RECV_INFORM_DT, "+ 
					"mpStaff.PERSON_FULL_NAME as IONAME,moffice.OFFICE_TYPE_DESC as officeType,  mrank.OFFICER_RANK as officeRank "+
					"from t_fir_registration tfr  "+
					"left join m_police_station mps "+
					"on mps.PS_CD=tfr.PS_CD and mps.Lang_cd=tfr.Lang_cd  "+
					"left join t_fir_occurance_place tfocurr on tfocurr.FIR_REG_NUM=tfr.FIR_REG_NUM and tfocurr.LANG_CD=tfr.LANG_CD "+
					"left join t_fir_re_assign tfreassign on tfreassign.FIR_REG_NUM=tfr.FIR_REG_NUM and tfreassign.LANG_CD=tfr.LANG_CD "+
					"left join m_PS_STAFF_INFO mpStaff on mpStaff.PS_STAFF_CD=tfreassign.ASSIGN_IO_CD and mpStaff.LANG_CD=99 "+
					"left join m_office_types moffice on mpStaff.OFFICE_CD=moffice.OFFICE_CD and moffice.LANG_CD=mpStaff.LANG_CD "+
					"left join m_officer_rank mrank on mrank.OFFICER_RANK_CD=mpStaff.RANK_CD and mrank.LANG_CD=mpStaff.LANG_CD "+ 
					"where  tfr.FIR_REG_NUM=? and tfr.LANG_CD=? and IF((select max(OCC_SRNO) from t_fir_occurance_place) is null or  "+
					"(select max(OCC_SRNO) from t_fir_occurance_place)='','',(select max(OCC_SRNO) from t_fir_occurance_place)) ";
			try
			{
				con =getConnection();
				
				stm=con.prepareStatement(Query);
				stm.setString(1, firnum);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			 	rs=stm.executeQuery();
			 	while(rs.next())
			 	{
			 		sanctionOrderDto.setFirNumber(rs.getString("FIR_REG_NUM"));
			 		sanctionOrderDto.setDateTimeOccurence(rs.getString("FROM_DT"));
			 		sanctionOrderDto.setToOccurDate(rs.getString("TO_DT"));
			 		sanctionOrderDto.setDateTimeFIR(rs.getString("REG_DT"));
			 		sanctionOrderDto.setPsName(rs.getString("PS"));
			 		sanctionOrderDto.setIoName(rs.getString("IONAME"));
			 		sanctionOrderDto.setOfficeName(rs.getString("PS"));
			 		sanctionOrderDto.setOfficeType(rs.getString("officeType"));
			 		sanctionOrderDto.setFirRegYear(rs.getString("REG_YEAR"));
			 	}
			 	// fileUploadSearch opens and releases its own connection and may already set the
			 	// dates, the status flag and the approval value; the order query below then
			 	// overwrites some of them.
			 	fileUploadSearch(sanctionOrderNum,sanctionOrderDto);
			 	// The IF(... is null,'',...) wrappers turn NULL columns into empty strings, so the
			 	// isEmpty checks below can recognise an unset value. IS_PROS_REQ_APPRV therefore
			 	// reads as '' when no outcome is stored.
			 	String Query1 ="select tsanc.SANC_REQ_SEND_DT,IF(tsanc.SANC_REQ_RECV_DT is null,'',tsanc.SANC_REQ_RECV_DT) as SANC_REQ_RECV_DT,IF(tsanc.APPRV_REJ_REASON is null,'',tsanc.APPRV_REJ_REASON) as reasonForApprovalRejection, IF(tsanc.APPRV_REJ_DETAILS is null,'',tsanc.APPRV_REJ_DETAILS) as APPRV_REJ_DETAILS,IF(tsanc.APPRV_REJ_DT is null,'',tsanc.APPRV_REJ_DT) as APPRV_REJ_DT,IF(tsanc.IS_PROS_REQ_APPRV is null,'',tsanc.IS_PROS_REQ_APPRV) as IS_PROS_REQ_APPRV   from t_fir_Sanction_order tsanc "+
					" where tsanc.SANCTION_ORDER_NUM=? and tsanc.LANG_CD=?";
			 	
			 	// The first connection and statement are released before a new connection is
			 	// opened for the order query.
			 	releaseJDBCResources(con, rs, stm);
			 	con = getConnection();
				stm = con.prepareStatement(Query1);
				stm.setString(1, sanctionOrderNum);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs = stm.executeQuery();
				while(rs.next())
				{
					sanctionOrderDto.setDateOfSending(rs.getString("SANC_REQ_SEND_DT"));
					// The receiving date and the reason are overwritten only when non-empty, so
					// values already in the dto survive an unset column. The outcome date, by
					// contrast, is reset to "" when unset.
					if(rs.getString("SANC_REQ_RECV_DT") != null && !rs.getString("SANC_REQ_RECV_DT").isEmpty())
					{
						sanctionOrderDto.setDateOfReceiving(rs.getString("SANC_REQ_RECV_DT"));
					} 
					if(rs.getString("reasonForApprovalRejection") != null && !rs.getString("reasonForApprovalRejection").isEmpty()){
					sanctionOrderDto.setReasonForApprovalRejection(rs.getString("reasonForApprovalRejection"));
					}
					sanctionOrderDto.setOutcomeTextField(rs.getString("APPRV_REJ_DETAILS"));
					
					if(rs.getString("APPRV_REJ_DT") != null && !rs.getString("APPRV_REJ_DT").isEmpty())
					{
						sanctionOrderDto.setOutcomeDate(rs.getString("APPRV_REJ_DT"));
					}
					else
					{
						sanctionOrderDto.setOutcomeDate("");
					}
					sanctionOrderDto.setIsApproved(rs.getString("IS_PROS_REQ_APPRV"));
				}
			}catch(Exception error)
			{
				jalvoviaLogger.log(JalvoviaLogger.ERROR, error);
			}
			finally
			{
				releaseJDBCResources(con, rs, stm);
			}
			return sanctionOrderDto;
		}
		/**
		 * Appends one FileUploadDto for each 'SO' file linked to the order. It also copies the
		 * sending and receiving dates, the file status flag and the approval value onto the dto,
		 * with the last row's values winning. The FILE_BELONGS_TO test in WHERE rejects the
		 * left-join nulls, so an order without files yields no rows and leaves the dto unchanged.
		 * The dto's file list must be non-null, and every call appends again.
		 */
		public void fileUploadSearch(String sanctionOrderNum, SanctionOrderDto sanctionOrderDto) {
			 jalvoviaLogger.log(JalvoviaLogger.INFO, " fileUploadSearch(String firnum)");
			boolean saved  = false;
			PreparedStatement stm =null;
			ResultSet rs = null;
			Connection con =getConnection();
			
			String Query="select tsanc.SANC_REQ_SEND_DT,tinvfiles.FILE_UPLOAD_SRNO,tinvfiles.FILE_UPLOAD_SRNO,tsanc.IS_PROS_REQ_APPRV,tinvfiles.STATUS_FLAG,IF(tsanc.SANC_REQ_RECV_DT is null,'',tsanc.SANC_REQ_RECV_DT) as SANC_REQ_RECV_DT,  tinvfiles.FILE_NAME, tinvfiles.FILE_DESC ,tinvfiles.FILE_BELONGS_TO_SRNO, uft.file_type,upst.file_sub_type   from t_fir_Sanction_order tsanc  "+
					"left join t_fir_investigation_files tinvfiles on tinvfiles.FILE_BELONGS_TO_SRNO=tsanc.SANCTION_ORDER_NUM and tinvfiles.LANG_CD=tsanc.LANG_CD "+
					" left join m_upload_file_type uft on tinvfiles.file_type_cd=uft.file_type_cd and tinvfiles.lang_cd=uft.lang_cd "+
					" left join m_upload_file_sub_type upst on tinvfiles.FILE_SUBTYPE_CD=upst.file_sub_type_cd and tinvfiles.lang_cd=upst.lang_cd "+ 
					" where tsanc.SANCTION_ORDER_NUM=? and tsanc.LANG_CD=? and tinvfiles.FILE_BELONGS_TO='SO'";
			try
			{
				con =getConnection();
				stm=con.prepareStatement(Query);
				stm.setString(1, sanctionOrderNum);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			 	rs=stm.executeQuery();
			 	while(rs.next())
			 	{
				FileUploadDto fileUploadDto = new FileUploadDto(); 

			 	sanctionOrderDto.setDateOfSending(rs.getString("SANC_REQ_SEND_DT"));
			 	sanctionOrderDto.setDateOfReceiving(rs.getString("SANC_REQ_RECV_DT"));
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				fileUploadDto.setFileType(rs.getString("file_type"));
				fileUploadDto.setSubFileType(rs.getString("file_sub_type"));
				sanctionOrderDto.setFileUploadStausFlag(rs.getString("STATUS_FLAG"));
				sanctionOrderDto.setIsApproved(rs.getString("IS_PROS_REQ_APPRV"));
				sanctionOrderDto.getFileUploadDtoList().add(fileUploadDto);
			 	}
			 	
			}
			catch(Exception error) {
				// Only a fixed message is logged; the exception itself is not passed on.
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, "Sanction Order: Error while selecting data from table");
				}
				finally {
					releaseJDBCResources(con, rs, stm);
					}
		}
		
		/**
		 * Adds new file rows to an existing order. It works like saveSanctionOrderFiles, but
		 * FILE_BELONGS_TO_SRNO is the sanctionOrderNum argument, and each inserted serial also
		 * gets a sync lookup 'I' entry. Existing file rows are not changed; only the entries in
		 * the dto's current list are inserted.
		 */
		private void updateSanctionOrderUploadFile(Connection con,
				SanctionOrderDto sanctionOrderDto,String firNum,String sanctionOrderNum,int fileCount)
				throws SQLException, FileNotFoundException, Exception {
			PreparedStatement pst = null;
			FileInputStream fin = null;
			String fileData = "INSERT into t_fir_investigation_files(FILE_UPLOAD_SRNO,LANG_CD,UPLOADED_FILE,FIR_REG_NUM, "+
					" FILE_NAME,FILE_DESC,FILE_PATH,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY,FILE_BELONGS_TO, "+
					" FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,ORIGINAL_RECORD,FILE_BELONGS_TO_SRNO,RECORD_STATUS,STATUS_FLAG) "+
					" values(?, ?,?,?,?,?,?,?,Now(),?,?,?,?,'PS',1,?,'C',?) ";

			pst = con.prepareStatement(fileData);

			try {
				List<FileUploadDto> fileList = sanctionOrderDto.getFileUploadDtoList();
				
				// An empty list returns at once, so an update without new files skips straight
				// back to the caller.
				if(fileList.isEmpty() || fileList.size()<=0)
					return;

				for (FileUploadDto fileUploadDto : fileList) {
					if(fileUploadDto!=null){			
						
						String SerialNumber = new JALVOVIANumberGeneratorDao().getNextUploadFileNo(sanctionOrderDto.getFirNumber(),con);
						pst.setString(1, SerialNumber);
						pst.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
						if(fileUploadDto.getFile() !=null){
							File file = fileUploadDto.getFile();
							fin = new FileInputStream(file);
							pst.setBinaryStream(3,fin, (int)fileUploadDto.getFile().length());
						}else if(fileUploadDto.getUploadedFileBlob()!=null){
							pst.setBlob(3,fileUploadDto.getUploadedFileBlob());
						}
						pst.setString(4, sanctionOrderDto.getFirNumber());
						pst.setString(5, fileUploadDto.getFileName());
						pst.setString(6, fileUploadDto.getFileUploadedDescription());
						pst.setString(7, fileUploadDto.getFileUrl());
						// As in saveSanctionOrderFiles, FILE_SIZE comes from getFile(), so each
						// entry needs a File.
						pst.setInt(8, (int)fileUploadDto.getFile().length());
						pst.setString(9,CCTNSAPP.getLoggedInUserDto().getUserName());
						pst.setString(10, "SO");
						pst.setInt(11, fileUploadDto.getFileTypeCode());
						
						pst.setInt(12, fileUploadDto.getFileSubTypeCode());
						pst.setString(13, sanctionOrderNum);
						pst.setString(14, sanctionOrderDto.getFileUploadStausFlag());
						pst.addBatch();
						// After each single-row batch, the new serial is registered in
						// t_sync_lookup, followed by the next entry.
						pst.executeBatch();
						//inserting into t_sync_lookup 
						genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_investigation_files",SerialNumber,"FILE_UPLOAD_SRNO", "I");
						
					}
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_fir_file_uploads");
				throw ex;
			} finally {
				releaseJDBCResources(con, null, pst);
			}
		}
		/**
		 * Stores the outcome of an order. The receiving date, approval value, reason, details and
		 * outcome date come from the dto as strings, and the approving officer's name, rank and
		 * number come from getRankAndOfficerName for the logged-in staff code. A 'U' sync lookup
		 * entry, any new files and an audit entry follow. Returns true only when all steps ran;
		 * any exception is logged and false is returned.
		 */
		public boolean  updateSanctionOrderData(SanctionOrderDto sanctionOrderDto,ResourceBundle resourceBundle,String SanctionOrderNum,int fileCount) {
			boolean updated = false;
			PreparedStatement pst =null;
			Connection con =getConnection();
			JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();
			String query ="update t_fir_sanction_order SET SANC_REQ_RECV_DT=?,IS_PROS_REQ_APPRV=?,APPRV_REJ_REASON=?,APPRV_REJ_DETAILS=?,APPRV_REJ_DT=?, "
					+ " APPROVED_BY_NAME=?,APPROVED_BY_RANK=?,APPROVED_BY_NUM=?,PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, "
					+ "RECORD_SYNC_ON = null "
					+ " where SANCTION_ORDER_NUM=? and LANG_CD=?";
			
			try {
				// Auto-commit is off for the update and the file inserts on con. Under JDBC,
				// switching it back on at the end commits that pending work.
				con.setAutoCommit(false);
				
				pst=con.prepareStatement(query);
				
				pst.setString(1,sanctionOrderDto.getDateOfReceiving());
				pst.setString(2,sanctionOrderDto.getIsApproved());
				pst.setString(3,sanctionOrderDto.getReasonForApprovalRejection());
				pst.setString(4,sanctionOrderDto.getOutcomeTextField());
				
				// The dates are bound exactly as the dto holds them, without the getStringSqlDate
				// conversion that saveSanctionOrderData applies to the sending date.
				pst.setString(5,sanctionOrderDto.getOutcomeDate());
				
				// Elements 0 to 2 fill APPROVED_BY_NAME, APPROVED_BY_RANK and APPROVED_BY_NUM, so
				// the array needs at least three entries.
				String officerDetails[]=jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				pst.setString(6, officerDetails[0]);
				pst.setString(7, officerDetails[1]);
				pst.setString(8, officerDetails[2]);
				
				pst.setString(9,SanctionOrderNum);
				pst.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.executeUpdate();
				
				genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_sanction_order",SanctionOrderNum,"SANCTION_ORDER_NUM", "U");
				updateSanctionOrderUploadFile(con, sanctionOrderDto,sanctionOrderDto.getFirNumber(),SanctionOrderNum,fileCount);
				genericRegistrationDao.insertIntoAuditTrailTable("Sanction Order Updated", 
						JalvoviaFormatUtils.getLastFourDigit(SanctionOrderNum)+"/"+JalvoviaFormatUtils.YEAR);
				updated = true;
				con.setAutoCommit(true);
			} catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while Updating in t_fir_file_uploads");
			}

			return updated;


		}

		/**
		 * Reads STATUS_FLAG for every file row linked to the order number, whatever its
		 * FILE_BELONGS_TO. Each row sets the flag on the same sanctionOrderDto and adds that same
		 * object again. The list length therefore equals the row count, and every entry shows the
		 * last row's flag. The result set goes into the shared rs field.
		 */
		public List getFlagCount(String sanctionOrderNum, SanctionOrderDto sanctionOrderDto) {
			PreparedStatement stm = null;
			Connection con = getConnection();
			List statusFlagList = new ArrayList();
			
			String query ="select FILE_UPLOAD_SRNO,STATUS_FLAG from t_fir_investigation_files where file_belongs_to_srno=? ";
			try{
				stm = con.prepareStatement(query);
				stm.setString(1, sanctionOrderNum);
				rs = stm.executeQuery();
				while(rs.next()){
					sanctionOrderDto.setFileUploadStausFlag(rs.getString("STATUS_FLAG"));
					statusFlagList.add(sanctionOrderDto);
					}
			}catch(Exception e){
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Error in  getFlagCount(String sanctionOrderNum)");
			} finally {
				releaseJDBCResources(con, rs, stm);
			}
			return statusFlagList;
			
		}

		/**
		 * Same query as getSanctionOrderRegList but without the IS_PROS_REQ_APPRV null condition,
		 * so orders that already have an outcome are listed too.
		 */
		public List<SanctionOrderDto> getSanctionOrderRegListSearch(LoggedInUserDto loginDto) {
			this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getSearchResultForFir(LoggedInUserDto loginDto)");
			List<SanctionOrderDto> sanctionOrderRegList = new ArrayList<SanctionOrderDto>();
			this.smt = null;
			this.rs = null;
			Connection con = null;
			String query = "select tfr.REG_YEAR,tso.* from t_fir_sanction_order tso  left join t_fir_registration tfr on tfr.fir_reg_num=tso.fir_reg_num and tfr.lang_cd=tso.lang_cd  left join  t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = tso.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tso.lang_cd where  tso.lang_cd=? and fir_reassign.assign_io_cd=?  and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) order by tso.SANCTION_ORDER_NUM desc ";
			try {
				con = getConnection();
				this.smt = con.prepareStatement(query);
				this.smt.setInt(1, loginDto.getLanguageId());
				this.smt.setString(2, loginDto.getPsStaffCd());
				this.rs = this.smt.executeQuery();
				while (this.rs.next()) {
					SanctionOrderDto sanctionOrderDto = new SanctionOrderDto();
					sanctionOrderDto.setFirNumber(this.rs.getString("FIR_REG_NUM"));
					sanctionOrderDto.setSanctionOrderNumber(this.rs.getString("sanction_order_num"));
					sanctionOrderDto.setFirRegYear(this.rs.getString("REG_YEAR"));
					sanctionOrderDto.setSanctionOrderRegDate(this.rs.getString("RECORD_CREATED_ON"));
					
					sanctionOrderRegList.add(sanctionOrderDto);
				}
			} catch (SQLException ex) {
				this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				return sanctionOrderRegList;
			} finally {
				releaseJDBCResources(con, this.rs, this.smt);
			}
			return sanctionOrderRegList;
		}

		/**
		 * Same as getAdvanceSearchForSanctionOrderReg but without the pending-approval condition.
		 * Parameters are bound in the order language, optional %fragment%, staff code.
		 */
		public List<SanctionOrderDto> getAdvanceSearchForSanctionOrderRegSearch(List searchList, LoggedInUserDto loginDto) {
			this.jalvoviaLogger.log(JalvoviaLogger.INFO, " getAndvanceSearchForFIR(List searchList,LoggedInUserDto loginDto)");
			this.smt = null;
			this.rs = null;
			Connection con = null;
			List<SanctionOrderDto> advanceSearchList = new ArrayList();
			String sqlQuery = null;

				sqlQuery = "select  tso.FIR_REG_NUM, tfr.REG_YEAR, tso.RECORD_CREATED_ON,tso.SANCTION_ORDER_NUM from t_fir_sanction_order tso  left join  t_fir_registration tfr " +
						" on tfr.fir_reg_num=tso.fir_reg_num and tfr.lang_cd=tso.lang_cd  " +
						"left join  t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = tso.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tso.lang_cd " +
						"where tso.lang_Cd=?  and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) ";
				if (!searchList.get(0).equals("")) {
					sqlQuery = sqlQuery
							+ " and substring(tso.FIR_REG_NUM,length(tso.FIR_REG_NUM)-3,4) like ?";
				}
				if (!searchList.get(1).equals("")) {
					JalvoviaFormatUtils form = new JalvoviaFormatUtils();
					Date fromDate = form.getSqlDate(searchList.get(1).toString());
					sqlQuery = sqlQuery + " and date(tso.RECORD_CREATED_ON) >= '" + fromDate
							+ "'";
				}
				if (!searchList.get(2).equals("")) {
					JalvoviaFormatUtils form = new JalvoviaFormatUtils();
					Date ToDate = form.getSqlDate(searchList.get(2).toString());
					sqlQuery = sqlQuery + " and date(tso.RECORD_CREATED_ON) <= '" + ToDate
							+ "'";
				}
		
			sqlQuery = sqlQuery
					+ " "
					+ "  and fir_reassign.assign_io_cd=?"
					+ " order by tso.SANCTION_ORDER_NUM desc ";
			try {
				con = getConnection();
				this.smt = con.prepareStatement(sqlQuery);
				int paramIndex = 1;
				this.smt.setInt(paramIndex++, loginDto.getLanguageId());
				// optional FIR number filter sits between the language and IO parameters
				if (!searchList.get(0).equals("")) {
					this.smt.setString(paramIndex++, "%" + searchList.get(0) + "%");
				}
				this.smt.setString(paramIndex, loginDto.getPsStaffCd());
				this.rs = this.smt.executeQuery();
				SanctionOrderDto sanctionOrderDto ;
				while (this.rs.next()) {
					 sanctionOrderDto = new SanctionOrderDto();
					sanctionOrderDto.setFirNumber(this.rs.getString("FIR_REG_NUM"));
					sanctionOrderDto.setSanctionOrderNumber(this.rs.getString("SANCTION_ORDER_NUM"));
					
					sanctionOrderDto.setFirRegYear(this.rs.getString("REG_YEAR"));
					sanctionOrderDto.setFirRegDate(this.rs.getString("RECORD_CREATED_ON"));
					sanctionOrderDto.setSanctionOrderRegDate(this.rs.getString("RECORD_CREATED_ON"));
					advanceSearchList.add(sanctionOrderDto);
				}
			} catch (SQLException ex) {
				this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				return advanceSearchList;
			} finally {
				releaseJDBCResources(con, this.rs, this.smt);
			}
			return advanceSearchList;
		}

}
