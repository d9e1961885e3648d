package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// Compares the next FIR sequence number with the last submitted FIR number to detect skipped numbers
	public boolean isFirSkipped(){
		logger.log(6, " Inside isFirSkipped()");
		boolean skipped = false;
		int regNoFromSeq = 0;
		int regYearFromSeq = 0;
		int regNoFromAudit = 0;
		int regYearFromAudit = 0;
		try{
			Connection con = (Connection) getConnection();
			String queryForRegSeqNumTable = "select REG_NEXT_SEQ_SRNO,REG_YEAR from m_registration_seq_num where reg_type_cd=?  and PS_CD=?";
			PreparedStatement psmt = (PreparedStatement) con.prepareStatement(queryForRegSeqNumTable);
			psmt.setInt(1, 1);//FIR registration type
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			ResultSet rs = psmt.executeQuery();
			// If several rows match, the last one read wins; with none, both values stay 0.
			while (rs.next()) {
				regNoFromSeq = rs.getInt("REG_NEXT_SEQ_SRNO");
				regYearFromSeq = rs.getInt("REG_YEAR");
			}
			// The number is taken from the last four characters of the lexicographically largest
			// REG_NUM, e.g. a number ending in 0014 gives 14. With no submitted rows the
			// aggregates are NULL and getInt yields 0 for both.
			String queryForAuditTrailTable = "select SUBSTRING(MAX(REG_NUM),LENGTH(MAX(REG_NUM))-3) as REG_NUM,YEAR(MAX(RECORD_CREATED_ON)) as REG_YEAR from h_interim_save_audit_trail where reg_type_cd=? and PS_CD=? and is_submitted='Y'";
			psmt = (PreparedStatement) con.prepareStatement(queryForAuditTrailTable);
			psmt.setInt(1, 1);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				regNoFromAudit = rs.getInt("REG_NUM");
				regYearFromAudit = rs.getInt("REG_YEAR");
			}
			// Within one year REG_NEXT_SEQ_SRNO should be exactly one past the last submitted
			// number, e.g. next 15 and last 14 gives 1 (no skip), next 15 and last 13 gives 2
			// (skip).
			if(regYearFromSeq == regYearFromAudit && ((regNoFromSeq-regNoFromAudit)>1)){
				skipped = true;
			}
			else if((regYearFromSeq > regYearFromAudit) && (regNoFromSeq!=1)){
					skipped=true;
			}else{
				skipped=false;
			}
		}
		catch (SQLException sqlEx) {
			logger.log(6, "FIR: Error while Comparing Fir's For skipping issue");
		}catch (Exception ex) {
			logger.log(6, "FIR: Error while Comparing Fir's For skipping issue");
		} 
		// Any failure leaves the result false, so errors never report a skip.
		return skipped;
	}

	public void storeAttachedSignature(FirBaseDto firBaseDto){
		logger.log(6, "Inside storeAttachedSignature() for FIR");
		Connection con = (Connection) getConnection();
		PreparedStatement pst = null;
		FileInputStream is = null;
		String tableName = "";
		try {
			if (firBaseDto.isIsInterimSave()) {
				tableName = "tmp_fir_file_uploads ";
			} else {
				tableName = "t_fir_file_uploads ";
			}

			StringBuffer SqlAddress = new StringBuffer();
			SqlAddress.append("INSERT into " + tableName);

			//for t_fir_file_uploads and tmp_fir_file_uploads - Start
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
			SqlAddress.append(",FILE_BELONGS_TO");
			SqlAddress.append(",FILE_TYPE_CD");
			SqlAddress.append(",FILE_SUBTYPE_CD");
			//for t_fir_file_uploads and tmp_fir_file_uploads - End	
			
			SqlAddress.append(",RECORD_SYNC_FROM  ");

			// The trailing space in the table name is part of this comparison and must match the
			// assignments above.
			if (tableName.equalsIgnoreCase("tmp_fir_file_uploads ")) {
				SqlAddress.append(",REC_SEQ_NUM");		
			}
			SqlAddress.append(",record_status ");
			SqlAddress.append(")");

			
			// The temporary table takes one extra placeholder for REC_SEQ_NUM, 16 in all against
			// 15 for the final table.
			if (tableName.equalsIgnoreCase("tmp_fir_file_uploads ")) {
				SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS',?,'C')");
			}
			else {
			SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS','C')");
			}
			
			String serialNumber = firBaseDto.getFirNumber();
			pst = (PreparedStatement) con.prepareStatement(SqlAddress.toString());

				// With no signature stream, nothing is inserted.
				if (firBaseDto.getEpenFileInputStream() != null) {

					pst.setString(1, serialNumber); //FIR_FILE_SRNO
					pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
					pst.setBinaryStream(3, firBaseDto.getEpenFileInputStream());//UPLOADED_FILE
					pst.setString(4, firBaseDto.getFirNumber());//FIR_REG_NUM 
					pst.setInt(5, 1);//FILE_SRNO
					pst.setString(6, "");//FILE_NAME
					pst.setString(7, "");//FILE_DESC
					pst.setString(8, "");//FILE_PATH
					pst.setInt(9, 0);//FILE_SIZE
					pst.setString(10, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
					pst.setInt(11, 1);//ORIGINAL_RECORD
					pst.setString(12,"FIR Signature"); //FILE_TYPE
					pst.setString(13,"Signature"); //FILE_BELONGS_TO
					pst.setInt(14,0); //FILE_TYPE_CD
					pst.setInt(15,0); //FILE_SUBTYPE_CD
					if(tableName.equalsIgnoreCase("tmp_fir_file_uploads ")){
						pst.setString(16, firBaseDto.getRecordSequenceNumber());// REC_SEQ_NUM for tmp_fir_file_uploads
			}
					pst.executeUpdate(); 
				}
		} catch (SQLException sqlEx) {
			sqlEx.printStackTrace();
			logger.log(6, " SQL Exception in  storeAttachedSignature() for FIR");
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(6, " Exception in  storeAttachedSignature() for FIR");
		}
		
	}
	
		public void getSignatureImage(FirBaseDto firBaseDto, String firRegNum){
		
		logger.log(6, "Inside storeAttachedSignature() for FIR");
		Connection con = (Connection) getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "";
		try {
			// A non-null temporary registration number selects the temporary table even when not
			// an interim save.
			if(firBaseDto.isIsInterimSave() || firBaseDto.getTempRegistrationNumber()!=null){
				tableName="tmp_fir_file_uploads ";
			}
			else{
				tableName="t_fir_file_uploads ";
			}
			
			String query = "select ifnull(file_upload.uploaded_file,'')as UPLOADED_FILE from "+ tableName +" file_upload "
							+ "WHERE file_upload.FIR_REG_NUM=? AND file_upload.LANG_CD=? and FILE_TYPE='FIR Signature'";
			
			psmt = (PreparedStatement) con.prepareStatement(query);
			psmt.setString(1,firRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			 rs = psmt.executeQuery();

			// If several signatures match, the last row's stream is kept; with none, the DTO's
			// stream is left unchanged.
			while (rs.next()) {

				InputStream is = rs.getBinaryStream("UPLOADED_FILE");
				firBaseDto.setEpenFileInputStream(is);
			}
		}catch (SQLException sqlEx) {
			sqlEx.printStackTrace();
			logger.log(6, " SQL Exception in  storeAttachedSignature() for FIR");
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(6, " Exception in  storeAttachedSignature() for FIR");
		}
		
}
		
		
		public int getVersion(){
		int count=0;

		Connection con = (Connection) getConnection();
		String query = "SELECT FN_CHECK_COUNT_FIR_VERSION()";
		
		PreparedStatement cs = null;
		ResultSet rs = null;

		try {
			cs = con.prepareStatement(query);
			rs = cs.executeQuery();

			// Returns 0 when the function yields no row or the query fails.
			while (rs.next()) {
				count = rs.getInt(1);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		
		return count;
	}
		
}
