package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	String seizureNumber = null;
	String record_seq_num_value = null;
	String record_seq_number = null;
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/** This method will store all the Seizure data in db. */
	private boolean savePropertySeizureDetails(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
		logger.log(6, "Inside  savePropertySeizureDetails(PropertySeizureBaseDto propertySeizureBaseDto)");

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		Connection con = null;
		boolean saved = false;
		PreparedStatement pst = null;
		String record_seq_num_sync_value = null;

		String tableName = "";
		String record_status_column = "";

		String record_seq_num = "";
		String record_status_value = "";
		record_seq_num_value = "";

		String uniqueCode = "";
		String unicode_Value = "";
		String[] officerDetails = null;

		/** If Seizure memo is submited then all the data will directly enter into main table */
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_seizure_memo";
			officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			record_status_column = ",IO_NAME,IO_RANK,IO_PIS_NUM";
			record_status_value = ",?,?,?";

			uniqueCode = ",SEIZ_UNIQ_CODE";
			unicode_Value = ",?";

		}// end of if isSeizureSubmitFired

		/** If Seizure memo is saved then all the data will directly enter into Temporary table */
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_seizure_memo";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";

			String query = null;

			if (propertySeizureBaseDto.getRec_seq_num() == null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {

				query = "select max(rec_seq_num) as REC_SEQ_NUM  from h_interim_save_audit_trail  hi  where hi.parent_reg_num= ?"
						+ " and reg_num is null  and hi.LANG_CD = ?" + " and "
						+ " hi.reg_num is null " + " and hi.reg_type_cd = '4' "
						+ " group by hi.reg_num having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1"
						+ " and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0 ";

				PreparedStatement pst1 = null;
				ResultSet rs = null;
				con = getConnection();
				try {
					pst1 = con.prepareStatement(query);
					pst1.setString(1, String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pst1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
					rs = pst1.executeQuery();
					record_seq_num_value = ",1";
					while (rs.next()) {
						record_seq_num_value = "," + rs.getString("REC_SEQ_NUM");
					}
					record_seq_number = record_seq_num_value;
					record_seq_num_sync_value = record_seq_number;
				}
				finally {
					releaseJDBCResources(con, rs, pst1);
				}
			}
			else {
				if (propertySeizureBaseDto.getRec_seq_num() != null) {
					record_seq_num_value = "," + propertySeizureBaseDto.getRec_seq_num();
					record_seq_num_sync_value = record_seq_num_value;
				}
			}
		}

		String propertySeizureQuery = "insert into " + tableName
				+ " (LANG_CD,SEIZURE_NUM,STATE_CD,DISTRICT_CD,PS_CD,"
				+ "REG_YEAR,FIR_REG_NUM,NCR_REG_NUM,GD_NUM,GD_ENTRY_DT,SEIZURE_STATE_CD,SEIZURE_DISTRICT_CD,"
				+ "SEIZURE_DT,SEIZURE_PLACE,SEIZURE_PLACE_DESC,PROP_SEIZED_DETAILS,SEIZURE_GROUNDS,SEIZURE_MEMO_PREP_DT,"
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,SEIZURE_CITY,RECORD_SYNC_FROM,SEIZURE_PS_CD,SEIZURE_REMARKS"
				+ record_status_column + record_seq_num + ",IS_FIR_NCR_REGISTERED " + uniqueCode + ") values"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),NOW(),?,1,?,'PS',?,? " + record_status_value + record_seq_num_value
				+ ",? " + unicode_Value + ")";

		try {
			con = getConnection();
			con.setAutoCommit(false);
			pst = con.prepareStatement(propertySeizureQuery);

			/** Checking Seizure referred during submit or in interim mode */

			/** when seized through interim mode.*/
			if (propertySeizureBaseDto.getIsInInterimMode().equalsIgnoreCase("Y")) {
				seizureNumber = propertySeizureBaseDto.getSeizureNumber();
			}
			/** when saved through interim mode*/
			else if (propertySeizureBaseDto.getIsInInterimMode().equalsIgnoreCase("N") || propertySeizureBaseDto.getIsInInterimMode().equalsIgnoreCase("C")) {
				seizureNumber = new JALVOVIANumberGeneratorBo().getPropertySeizureCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			}
			/** when seized through submit through GD.*/
			if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
				seizureNumber = new JALVOVIANumberGeneratorBo().getPropertySeizureCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			}

			propertySeizureBaseDto.setSeizureNumber(seizureNumber);

			pst.setInt(1, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());

			/** Setting the Seizure number*/
			pst.setString(2, propertySeizureBaseDto.getSeizureNumber());

			pst.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(4, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(5, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

			/** Setting current registration year*/
			pst.setInt(6, Integer.valueOf(JalvoviaFormatUtils.YEAR));

			/** Setting the FIR Number*/
			if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
				pst.setBigDecimal(7, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
			}
			else {
				pst.setBigDecimal(7, null);
			}

			/** Setting the NCR Number*/
			if (propertySeizureBaseDto.getNcrRegistrationNumber() != null) {
				pst.setBigDecimal(8, new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
			}
			else {
				pst.setBigDecimal(8, null);
			}

			if (!"".equalsIgnoreCase(propertySeizureBaseDto.getGeneralInformationDto().getGdNumber()) && propertySeizureBaseDto.getGeneralInformationDto().getGdNumber() != null) {
				/** General Information Tab : Setting GD Number*/
				pst.setString(9, propertySeizureBaseDto.getGeneralInformationDto().getGdNumber());
			}
			else {
				pst.setString(9, null);
			}

			/** General Information Tab : Setting GD Date*/
			pst.setString(10, propertySeizureBaseDto.getGeneralInformationDto().getGdDateTime());

			/** Place Details : State Id*/
			pst.setInt(11, propertySeizureBaseDto.getPlaceDetailsDto().getStateId());

			/** Place Details : District Id*/
			pst.setInt(12, propertySeizureBaseDto.getPlaceDetailsDto().getDistrictId());

			/** Place Details : Data and Time when property was seized*/
			if (propertySeizureBaseDto.getPlaceDetailsDto().getDateTimeOfPropertySeized() != null && !propertySeizureBaseDto.getPlaceDetailsDto().getDateTimeOfPropertySeized().equalsIgnoreCase("Invalid Date")) {
				pst.setString(13, propertySeizureBaseDto.getPlaceDetailsDto().getDateTimeOfPropertySeized());
			}
			else {
				pst.setNull(13, Types.DATE);
			}

			/** Place Details : Place from where property was Seized*/
			pst.setString(14, propertySeizureBaseDto.getPlaceDetailsDto().getPlaceFromWherePropertySeized());

			/** Place Details : Description of the place from where property was seized*/
			pst.setString(15, propertySeizureBaseDto.getPlaceDetailsDto().getDescriptionofPlacefromPropertySeized());

			/** Place Details : Remarks*/
			pst.setString(16, propertySeizureBaseDto.getPlaceDetailsDto().getRemarks());

			/** Place Details : Circumstances*/
			pst.setString(17, propertySeizureBaseDto.getPlaceDetailsDto().getCircumstances());

			/** auditing details*/
			pst.setString(18, propertySeizureBaseDto.getLoggedInUserDto().getUserName());

			/** Place Details : City from where the property was seized*/
			pst.setString(19, propertySeizureBaseDto.getPlaceDetailsDto().getCityName());

			/** Place Details : Police station of the seizure*/
			pst.setInt(20, propertySeizureBaseDto.getPlaceDetailsDto().getPoliceStationId());

			/** Place Details : Tab remarks*/
			pst.setString(21, propertySeizureBaseDto.getPlaceDetailsDto().getPlaceDetailTabRemarks());;

			/** Investigating officer details of a submitted seizure*/
			int paramIndex = 22;
			if (officerDetails != null) {
				pst.setString(paramIndex++, officerDetails[0]);
				pst.setString(paramIndex++, officerDetails[1]);
				pst.setString(paramIndex++, officerDetails[2]);
			}

			/**  Seizure during FIR/NCR registration.*/
			if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
				pst.setString(paramIndex, "Y");
			}

			else if (propertySeizureBaseDto.getNcrRegistrationNumber() != null) {
				pst.setString(paramIndex, "N");
			}
			else {
				pst.setString(paramIndex, null);
			}
			paramIndex++;

			/** Unique code of a submitted seizure*/
			if (propertySeizureBaseDto.isSeizureSubmitFired()) {
				pst.setString(paramIndex, String.valueOf(propertySeizureBaseDto.getUniCode()));
			}
			/** if Seizure is submitted then all the records of the temporary tables are deleted. */
			if (propertySeizureBaseDto.isSeizureSubmitFired()) {
				deleteAllRecordInTempTables(con);
			}

			/** Saving the seizure memo record */
			pst.executeUpdate();

			/** This method will store associated data of Seizure.*/
			saveAllChildObjects(propertySeizureBaseDto, con);

			/** Saving the property information of the seizure */
			if (propertySeizureBaseDto.isSeizureSubmitFired()) {
				savePropertyInformationTable(propertySeizureBaseDto, con);
				savePropertySeizedInformationTable(propertySeizureBaseDto, con);

				/** This method will save all the uploaded files*/
				saveSeizedFiles(con, propertySeizureBaseDto);

				/** This method will insert the seizure number inside for synchronization */
				genericRegistrationDao.insertIntoSyncLookUpTable("t_seizure_memo", propertySeizureBaseDto.getSeizureNumber(), "SEIZURE_NUM", "I");

			}

			/** Saving the interim property information of the seizure */
			if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
				saveInterimPropertyInformationTable(propertySeizureBaseDto, con);
				savePropertySeizedInformationTable(propertySeizureBaseDto, con);

				/** This method will save all the uploaded files*/
				saveSeizedInterimFiles(con, propertySeizureBaseDto);

				/** This method will insert the seizure number inside for synchronization */
				if (record_seq_num_sync_value != null) {
					record_seq_num_sync_value = record_seq_num_sync_value.replace(",", "");
				}
				genericRegistrationDao.insertIntoInterimSyncLookUpTable("tmp_seizure_memo", propertySeizureBaseDto.getSeizureNumber(),
						"SEIZURE_NUM", "I", record_seq_num_sync_value);
			}

			/** Updating the GD entry table*/
			updateGDEntryTable(propertySeizureBaseDto, con);

			con.commit();
			saved = true;
		}
		catch (SQLException e) {
			logger.log(7, e);
			try {
				con.rollback();
			}
			catch (SQLException ex) {
				logger.log(7, ex);
			}
		}

		catch (Exception ex) {
			logger.log(7, ex);
			con.rollback();
			ShowError.show(CCTNSAPP.getInstance(), ex);
			saved = false;
		}
		finally {
			releaseJDBCResources(con, null, pst);
			return saved;
		}

	}// end of savePropertySeizureDetails()

	/** This method will get the downloaded file from database and set to UI.*/
	public PropertySeizureBaseDto getFileDownloaded(PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = "select t.FILE_NAME,t.FILE_DESC,t.SEIZURE_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_TYPE_CD,t.FILE_SUB_TYPE_CD  "
				+ " from t_seizure_files t left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD"
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUB_TYPE_CD and fst.LANG_CD = t.LANG_CD"
				+ " where  t.SEIZURE_NUM=?" + " and " + " t.lang_cd = ?"
				+ " and t.record_status = 'C' ";

		try {

			con = getConnection();

			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, propertySeizureBaseDto.getSeizureNumber());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("SEIZURE_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
				propertySeizureBaseDto.getFileUploadDtoList().add(fileUploadDto);
			}
		}
		catch (SQLException e) {
			logger.log(6, e);
		}
		catch (Exception e) {
			logger.log(3, e);
		}
		finally {
			releaseJDBCResources(con, rs, psmt);
		}

		return propertySeizureBaseDto;
	} // end of getFileDownloaded()

	/** This method will get the downloaded Interim file from database and set to UI.*/
	public PropertySeizureBaseDto getFileInterimDownloaded(PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = "select t.FILE_NAME,t.FILE_DESC,t.SEIZURE_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_TYPE_CD,t.FILE_SUB_TYPE_CD  "
				+ " from tmp_seizure_files t left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD"
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUB_TYPE_CD and fst.LANG_CD = t.LANG_CD"
				+ " where  t.SEIZURE_NUM=?" + " and " + " t.lang_cd = ?"
				+ " and t.rec_seq_num=?" + " ";

		try {

			con = getConnection();

			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, propertySeizureBaseDto.getSeizureNumber());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			psmt.setString(3, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));

			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("SEIZURE_FILE_SRNO"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
				propertySeizureBaseDto.getFileUploadDtoList().add(fileUploadDto);
			}
		}
		catch (SQLException e) {
			logger.log(6, e);
		}
		catch (Exception e) {
			logger.log(3, e);
		}
		finally {
			releaseJDBCResources(con, rs, psmt);
		}

		return propertySeizureBaseDto;
	} // end of getFileInterimDownloaded()

	/** @param con
	 * @param seizureNum
	 * @return next sequence number */
	public String getFileSeqNumber(Connection con, String seizureNum) throws SQLException, Exception {
		/** fetching the unique file serial number*/
		String fileSeq = "select right(max(SEIZURE_FILE_SRNO),2) as seq from t_seizure_files where SEIZURE_NUM=?";
		PreparedStatement pst = null;
		ResultSet rs = null;
		int seqNum = 1;
		try {
			pst = con.prepareStatement(fileSeq);
			pst.setString(1, seizureNum);
			rs = pst.executeQuery();
			while (rs.next()) {
				if (rs.getString("seq") != null) {
					seqNum = Integer.parseInt(rs.getString("seq")) + 1;
				}
				else {
					/** no file stored yet: starting from 1*/
					seqNum = 1;
				}
			}// end of while loop
		}
		finally {
			releaseJDBCResources(con, rs, pst);
		}
		return String.valueOf(seqNum);
	}// end of getFileSeqNumber()

	/** This method will save all the files uploaded for the Seizure.*/
	public void saveSeizedFiles(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception,
			FileNotFoundException {
		/** This method will call another method to save uploaded files of the Seizure*/
		saveSeizureDetailFiles(con, propertySeizureBaseDto, propertySeizureBaseDto.getFileUploadDtoList());
	}

	/** This method will iterate through List and save all the uploaded files.*/
	private void saveSeizureDetailFiles(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, List<FileUploadDto> fileList)
			throws SQLException, FileNotFoundException, Exception {
		PreparedStatement pst = null;
		StringBuffer SqlAddress = new StringBuffer();
		SqlAddress.append("INSERT into " + "t_seizure_files");
		SqlAddress.append("(SEIZURE_FILE_SRNO");
		SqlAddress.append(",LANG_CD");
		SqlAddress.append(",UPLOADED_FILE");
		SqlAddress.append(",FILE_SRNO");
		SqlAddress.append(",FILE_TYPE");
		SqlAddress.append(",FILE_NAME");
		SqlAddress.append(",FILE_DESC");
		SqlAddress.append(",FILE_SIZE");
		SqlAddress.append(",ORIGINAL_RECORD");
		SqlAddress.append(",FILE_BELONGS_TO_SRNO");
		SqlAddress.append(",RECORD_STATUS");
		SqlAddress.append(",FILE_TYPE_CD");
		SqlAddress.append(",FILE_SUB_TYPE_CD");
		SqlAddress.append(",SEIZURE_NUM) ");
		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?)");
		FileInputStream fin = null;
		File file = null;
		int count = 1;
		FileUploadDto fileUploadDto = null;
		pst = con.prepareStatement(SqlAddress.toString());
		try {

			fileList = propertySeizureBaseDto.getFileUploadDtoList();
			if (!fileList.isEmpty() && fileList.size() > 0) {
				Iterator<FileUploadDto> itr = fileList.iterator();
				while (itr.hasNext()) {
					fileUploadDto = (FileUploadDto) itr.next();
					if (fileUploadDto != null) {

						pst.setString(1, (propertySeizureBaseDto.getSeizureNumber() + count));

						pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

						if (fileUploadDto.getFile() != null) {
							file = fileUploadDto.getFile();
							fin = new FileInputStream(file);
							pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
						}
						else if (fileUploadDto.getUploadedFileBlob() != null) {
							pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
						}

						pst.setInt(4, count);
						pst.setString(5, fileUploadDto.getFileType());
						pst.setString(6, fileUploadDto.getFileName());
						pst.setString(7, fileUploadDto.getFileUploadedDescription());

						if (fileUploadDto.getFile() != null) {
							pst.setInt(8, (int) fileUploadDto.getFile().length());
						}
						else {
							pst.setInt(8, 0);
						}

						pst.setInt(9, 1);

						/** keeping  the default value*/
						pst.setBigDecimal(10, new BigDecimal(0));
						pst.setInt(11, fileUploadDto.getFileTypeCode());
						pst.setInt(12, fileUploadDto.getFileSubTypeCode());
						pst.setString(13, propertySeizureBaseDto.getSeizureNumber());

						pst.executeUpdate();
						count++;
					}
				}// end of while loop
			}
		}
		catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : t_seizure_files");
			throw ex;
		}
		finally {
			releaseJDBCResources(con, null, pst);
		}
	}// end saveSeizureDetailFiles()

	/** This method will save all the files uploaded for the Interim Seizure.*/
	public void saveSeizedInterimFiles(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception,
			FileNotFoundException {
		/** This method will call another method to save uploaded interim files of the Seizure*/
		saveSeizureDetailInterimFiles(con, propertySeizureBaseDto, propertySeizureBaseDto.getFileUploadDtoList());
	}

} // end of class
