/*
 * Writes the accused persons of an FIR into database tables: their addresses, identification
 * marks, national ID records and uploaded files. Each method picks its target tables from the
 * FIR-submit flag. When submit fired it writes to two permanent tables, one keyed by the accused's
 * FIR serial number and one by the crime-detail serial number. Otherwise it writes to a single
 * tmp_ table with an extra mandatory-check flag and, except for files, a record sequence number.
 * All methods use the caller's Connection and build child serial numbers by appending a two-digit
 * counter to the accused serial number.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * The Class FirRegistrationDao.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {


	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private void saveAccusedAddress(FirBaseDto firBaseDto, Connection con)
			throws SQLException, Exception {
		PreparedStatement psmt = null;
		String addressCode = "";
		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		// Name of the last column, which receives the generated address code; each table replaces
		// the initial blank with its own column name.
		String link_col_name=" ";
		ArrayList<String> tableList = new ArrayList<>();
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_addresses");
			tableList.add("t_accused_addresses");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_addresses");
			tmp_col_name = ",IS_MANDATORY_CHKD";
			tmp_col_rec_seq = ",REC_SEQ_NUM";
			tmp_col_rec_seq_val = ","+firBaseDto.getRecordSequenceNumber();
		}

		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto
				.getAccusedDetailsDtoList();
		// An empty accused list writes nothing to any table.
		if(!accusedDetailsDtoList.isEmpty()){
			for (String tableName : tableList) {
				if(tableName.equalsIgnoreCase("t_accused_addresses")){
					link_col_name=" ,ACC_ADDR_SRNO ";
				}
				if(tableName.equalsIgnoreCase("t_fir_accused_addresses")||tableName.equalsIgnoreCase("tmp_fir_accused_addresses")){
					link_col_name=" ,FIR_ACC_ADDR_SRNO ";
				}
				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
					// Reset for each accused, so each accused's addresses are numbered from 01.
					int count = 0;
					// Only draft saves set the flag value; for permanent tables it stays empty, so
					// the VALUES list gets no extra entries.
					if (accusedDetailsDto.isMandatoryFieldCompleted()
							&& !firBaseDto.isFIRSubmitFired()) {
						tmp_col_value = ",'Y'";
					} else if (!accusedDetailsDto.isMandatoryFieldCompleted()
							&& !firBaseDto.isFIRSubmitFired()) {
						tmp_col_value = ",'N'";
					}
					// Fifteen placeholders, then the fixed sync source and status, then the
					// optional draft values, then a final placeholder (parameter 16) for the
					// address code.
					String addressQuery = "insert into "+tableName+"("
							+ "LANG_CD,ACCUSED_SRNO,ADDRESS_TYPE,ADDRESS_LINE_1,"
							+ "ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
							+ "COUNTRY_CD,STATE_CD,DISTRCT_CD," + "PS_CD,PINCODE,IS_PERM_ADDR_SAME,"
							+ "ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS"
							+ tmp_col_name + tmp_col_rec_seq
							+ link_col_name
							+ ")"
							+ "values(?,?,?,?,"
							+ "?,?,?,?,"
							+ "?,?,?,?,"
							+ "?,?,?,'PS','C'"
							+ tmp_col_value + tmp_col_rec_seq_val + ",?" + ")";

					// One statement per accused, batched over that accused's addresses and closed
					// in the finally block.
					psmt = con.prepareStatement(addressQuery);

					List<AddressDto> addressList = accusedDetailsDto
							.getAddressDtoList();

					try {

						// With no addresses, the statement is prepared and closed without running.
						if (addressList.size() > 0) {
							for (AddressDto addressDto : addressList) {
								psmt.setInt(1, firBaseDto.getLoggedInUserDto()
										.getLanguageId());

								// The crime-detail table is keyed by the crime-detail serial; both
								// FIR tables use the FIR serial.
								if(!tableName.equalsIgnoreCase("t_accused_addresses")){
								psmt.setBigDecimal(2,
										new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
								}
								else {
									psmt.setBigDecimal(2,
											new BigDecimal(accusedDetailsDto.getAccusedSerialNumForCrimeDetail()));									
								}
								psmt.setInt(3, addressDto.getAddressType());
								psmt.setString(4, addressDto.getHouseNumber());
								psmt.setString(5, addressDto.getStreetName());
								psmt.setString(6,addressDto.getColonyLocalityArea());
								psmt.setString(7, addressDto.getVillageTownCity());
								psmt.setString(8,addressDto.getTehsilBlockMandal());
								psmt.setInt(9, addressDto.getCountryNameId());
								psmt.setInt(10, addressDto.getStateId());
								psmt.setInt(11, addressDto.getDistrictId());
								psmt.setInt(12,addressDto.getPoliceStationId());
								psmt.setInt(13,addressDto.getPinCode());
								psmt.setString(14, addressDto.isSameForPresent());
								// ORIGINAL_RECORD is always bound as 1.
								psmt.setInt(15, 1);
								if(!tableName.equalsIgnoreCase("t_accused_addresses")){
								// The code is the serial plus the counter left-padded with '0' to
								// two places: serial 12345 and the second address give 1234502.
								addressCode=accusedDetailsDto.getAccusedSerialNum()+StringPadding.leftPad((""+(++count)), 2, "0");
									}
								else {
								addressCode=accusedDetailsDto.getAccusedSerialNumForCrimeDetail()+StringPadding.leftPad((""+(++count)), 2, "0");	
								}
								
								// Overwritten for each address, so after the loop the DTO holds
								// the last code generated.
								firBaseDto.setAddressCode(addressCode);
								psmt.setString(16, addressCode);

								psmt.addBatch();
							

							}
							psmt.executeBatch();
						}
					
						}catch (SQLException ex) {
						// The message names t_accused_addresses whichever table was being written;
						// the exception is rethrown after logging.
						logger.log(7,
								"FIR: Error while inserting data in table :  t_accused_addresses");
						throw ex;
					} finally {
						if (psmt != null) {
							try {
								psmt.close();
							} catch (SQLException e) {

								// A failure while closing is only logged, so it does not hide the
								// insert result.
								logger.log(6, e);
							}
						}
					}
				
				}
			}
		}
	}

	/**
	 * For each table and each accused, inserts one row per identification-mark entry, running each
	 * insert at once instead of batching.
	 */
	private void saveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException,
	Exception {
		String acc_id_srno="";
		String accIdSerialNum = "";
		String tmp_col_name = "";
		String tmp_col_value = "";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		PreparedStatement psmt = null;
		ArrayList<String> tableList=new ArrayList<>();
		if(firBaseDto.isFIRSubmitFired())
		{
			tableList.add("t_fir_accused_id_marks");
			tableList.add("t_accused_identity_marks");
		}
		else
		{
			tableList.add("tmp_fir_accused_id_marks");
		}

		// The serial column is FIR_ACC_ID_MARKS_SRNO for both FIR tables and IDENTIY_MARKS_SRNO
		// for the crime-detail table; only the tmp table adds the draft columns.
		for(String tableName :tableList){
			if(tableName.equalsIgnoreCase("t_fir_accused_id_marks"))
			{
				acc_id_srno="FIR_ACC_ID_MARKS_SRNO";
			}
			else if(tableName.equalsIgnoreCase("tmp_fir_accused_id_marks"))
			{
				acc_id_srno="FIR_ACC_ID_MARKS_SRNO";
				tmp_col_name=",IS_MANDATORY_CHKD";
				tmp_col_rec_seq = ",REC_SEQ_NUM";
				tmp_col_rec_seq_val = ", "+firBaseDto.getRecordSequenceNumber();
			}
			else
			{
				acc_id_srno="IDENTIY_MARKS_SRNO";
			}

			String num = "01";
			// Set once per table, not per accused, so numbering runs on across accused: if accused
			// A has two marks (01, 02), accused B's first mark gets 03.
			int count=1;
			List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

			try {
				if (!accusedDetailsDtoList.isEmpty()
						&& accusedDetailsDtoList.size() > 0)
					for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
						if (accusedDetailsDto.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'Y'";
						} else if (!accusedDetailsDto
								.isMandatoryFieldCompleted()
								&& !firBaseDto.isFIRSubmitFired()) {
							tmp_col_value = ",'N'";
						}
						String sqlQuery="INSERT INTO "+tableName+" ( "
								+ acc_id_srno
								+" ,ACCUSED_SRNO,"
								+ "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,"
								+ "PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON,"
								+ "RECORD_CREATED_BY,ORIGINAL_RECORD," 
								+"PLACE_BLACKMARK,RECORD_SYNC_FROM,RECORD_STATUS "
								+ tmp_col_name + tmp_col_rec_seq
								+ " )"
								+ "VALUES(?,?,?,?,?,?,?,?,Now(),?,1,?,'PS','C'"
								+ tmp_col_value + tmp_col_rec_seq_val + " )";
						

						
						psmt = con.prepareStatement(sqlQuery);


						if(tableName.equalsIgnoreCase("t_fir_accused_id_marks")||tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")){
							accIdSerialNum=accusedDetailsDto.getAccusedSerialNum();
						}
						else{
							accIdSerialNum=accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
						}

						List<MultipleIdentificationDto> multipleIdentificationMarkList=accusedDetailsDto.getMultipleIdentificationMarkList();
						for(MultipleIdentificationDto multipleIdentificationDto:multipleIdentificationMarkList){

							// Counts below 10 get a leading zero; from 10 up the number is used as
							// is, so 10 gives "10" and 100 gives "100".
							if(count >=0 && count < 10){
								num = "0"+String.valueOf(count);
							}
							else{
								num = String.valueOf(count);
							}

							// Mark serial is the accused serial plus the number, e.g. 12345 and 03
							// give 1234503.
							psmt.setString(1, accIdSerialNum+num);
							psmt.setString(2, accIdSerialNum);
							psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
							psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
							psmt.setInt(5, multipleIdentificationDto.getMoles());
							psmt.setInt(6, multipleIdentificationDto.getScarMarks());
							psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
							// Language and user come from the application's static logged-in user,
							// not from the FIR DTO.
							psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
							psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
							psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
							psmt.executeUpdate();
							count++;
							// Both sides are the same string literal, so this reference comparison
							// holds for the crime-detail table, which therefore gets only the
							// first mark of each accused.
							if(tableName=="t_accused_identity_marks"){
								break;
							}
						}
					}
			} catch (SQLException ex) {
				logger.log(7,
						"FIR: Error while inserting data in table:: "+tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (SQLException e) {
						logger.log(6, e);
					}
				}
			}
		}
	}

	/**
	 * Inserts one row per national-ID entry of each accused. It returns true whenever no exception
	 * is thrown, including when nothing was written.
	 */
	private boolean saveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		boolean saved = false;
		String accIdSerialNum = "";
		String tmp_col_value = "";
		String tmp_col_name="";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		ArrayList<String> tableList=new ArrayList<>();
		if(firBaseDto.isFIRSubmitFired())
		{
			tableList.add("t_fir_accused_national_id");
			tableList.add("t_accused_national_id");
		}
		else if(!firBaseDto.isFIRSubmitFired())
		{
			tableList.add("tmp_fir_accused_national_id");
			tmp_col_name=",IS_MANDATORY_CHKD";
			tmp_col_rec_seq = ",REC_SEQ_NUM";
			tmp_col_rec_seq_val = ","+firBaseDto.getRecordSequenceNumber();
		}



		for(String tableName :tableList){
			// Set per table and never reset per accused, so serial offsets keep rising across
			// accused.
			int count = 0;
			List<AccusedDetailsDto> accusedList=firBaseDto.getAccusedDetailsDtoList();
			for(AccusedDetailsDto accusedDetailsDto:accusedList){

				if (accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'Y'";
				} else if (!accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'N'";
				}
				String sqlQuery= "INSERT INTO "+tableName+" (lang_cd,NATIONAL_ID_SRNO," +
						"ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM," +
						"PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON," +
						"RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS "
						+tmp_col_name+tmp_col_rec_seq+")"+
						"VALUES(?,?,?,?,"+
						"?,?,?,?,Now(),?,?,?,'PS','C'"+tmp_col_value+ tmp_col_rec_seq_val+" )";

				psmt = con.prepareStatement(sqlQuery);

				// Each row model holds the ID type in column one key, the ID number in column two
				// key, and passport place and date in column three and four names.
				List<TableModelDto> idTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
				if(!idTypeList.isEmpty() && idTypeList.size() > 0)
				{		
					if(tableName.equalsIgnoreCase("t_fir_accused_national_id")||tableName.equalsIgnoreCase("tmp_fir_accused_national_id")){
						accIdSerialNum=accusedDetailsDto.getAccusedSerialNum();
					}
					else{
						accIdSerialNum=accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
					}
					try {
						for(TableModelDto tableModelDto : idTypeList)
						{
							// Serial is the accused serial with "01" appended, read as a number,
							// plus the running count: 12345 gives 1234501, and with count 2 it
							// gives 1234503.
							String generatedSerialNumber=accIdSerialNum+StringPadding.leftPad("1", 2, "0");

							BigDecimal SerialNumber=new BigDecimal(generatedSerialNumber).add(new BigDecimal(String.valueOf(count)));

							psmt.setInt(1,firBaseDto.getLoggedInUserDto().getLanguageId());
							psmt.setBigDecimal(2,SerialNumber);  //NATIONAL_ID_SRNO
							psmt.setString(3, accIdSerialNum);
							// A nationality id of 0 is treated as unset and stored as SQL NULL.
							if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId()!= 0)
							{
								psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
							}
							else 
							{
								psmt.setNull(4, Types.INTEGER);
							}

							psmt.setString(5, tableModelDto.getColumnOneKey());
							psmt.setString(6, tableModelDto.getColumnTwoKey());
							// Only ID type 1 stores an issue date and place; other types get a
							// null date and an empty place. A non-numeric type key throws
							// NumberFormatException.
							if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
								psmt.setDate(7, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
								psmt.setString(8, tableModelDto.getColumnThreeName());
							}else{
								psmt.setDate(7, null);
								psmt.setString(8, "");
							}
							psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
							psmt.setInt(10, 1);
							psmt.setString(11, firBaseDto.getFirNumber());
							psmt.executeUpdate();

							count++;
						}
					} catch (SQLException ex) {
						logger.log(7,
								"FIR: Error while inserting data in table: "+tableName);
						throw ex;
					} finally {
						if (psmt != null) {
							try {
								psmt.close();
							} catch (SQLException e) {
								logger.log(6,e);
							}
						}
					}
				}
			}
		}
		saved = true;	
		return saved;

	}

	/**
	 * Inserts each accused's uploaded files as batched rows, streaming file content from disk when
	 * a File is set, or else reusing an existing blob.
	 */
	private void firAccusedFileUploadedSave(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {
		PreparedStatement pst = null;
		ArrayList<String> tableList = new ArrayList<>();
		String fileNumber = "";
		String tmp_col_value = "";
		String tmp_col_name = "";
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_files");
			tableList.add("t_accused_files");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_files");
			// The draft table gets only the mandatory-check flag; no record sequence column is
			// added here.
			tmp_col_name = ",IS_MANDATORY_CHKD";
		}
		for (String tableName : tableList) {

			List<AccusedDetailsDto> accusedList = firBaseDto
					.getAccusedDetailsDtoList();

			for (AccusedDetailsDto accusedDetailsDto : accusedList) {
				// Numbering restarts at 1 for each accused.
				int count = 1;
				String num = "";
				if (accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'Y'";
				} else if (!accusedDetailsDto.isMandatoryFieldCompleted()
						&& !firBaseDto.isFIRSubmitFired()) {
					tmp_col_value = ",'N'";
				}

				// Fourteen parameters: ten before Now(), then creator, original-record flag, file
				// subtype and file owner; the sync source is fixed at 'PS'.
				String SqlAddress = "INSERT into " + tableName + "  ("
						+ "ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO ,FILE_SRNO,"
						+ "FILE_TYPE_CD ,UPLOADED_FILE ,FILE_NAME  ,FILE_DESC ,"
						+ "FILE_PATH  ,FILE_SIZE  ,RECORD_CREATED_ON ,"
						+ "RECORD_CREATED_BY ,ORIGINAL_RECORD,FILE_SUBTYPE_CD,FILE_BELONGS_TO,RECORD_SYNC_FROM"
						+ tmp_col_name + " )" + "values(?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,'PS'"
						+ tmp_col_value + ")";
				
				// Input streams stay open until the batch runs and are closed in the finally
				// block.
				List<FileInputStream> streams = new ArrayList<>();
				pst = con.prepareStatement(SqlAddress);
				try {
				List<FileUploadDto> fileList = accusedDetailsDto
						.getAccusedFileUploadDtoList();
				
					if (!fileList.isEmpty() && fileList.size() > 0) {
						// Only t_fir_accused_files uses the FIR serial; every other table,
						// including the draft table, uses the crime-detail serial.
						if (tableName.equalsIgnoreCase("t_fir_accused_files")) {
							fileNumber = accusedDetailsDto.getAccusedSerialNum();
						} else {
							fileNumber = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
						}
						
						for (FileUploadDto fileUploadDto : fileList) {
							// Null entries are skipped and do not use up a number.
							if(fileUploadDto == null){
								continue;
							}

							// Counts 1 to 9 become "01" to "09"; 10 to 99 are used as they are.
							if (count >=0 && count < 10) {
								num = "0"+String.valueOf(count);
								
							} else if (count >= 10 && count < 100) {
								num = String.valueOf(count);
							} 

							String SerialNumber = fileNumber + num;

							pst.setString(1, SerialNumber);
							pst.setInt(2, firBaseDto.getLoggedInUserDto()
									.getLanguageId());
							pst.setString(3, fileNumber);
							// FILE_SRNO is the numeric form of the two-digit number, so "03" is
							// stored as 3.
							pst.setInt(4, Integer.parseInt(num));
							// FILE_TYPE_CD is always 2.
							pst.setInt(5, 2);

							if (fileUploadDto.getFile() != null) {
								File file = new File(fileUploadDto
										.getFileCurrentDirectory(),
										fileUploadDto.getFile().getName());
								// The file is read from the DTO's current directory under the
								// File's own name.
								FileInputStream fin = new FileInputStream(file);
								streams.add(fin);
								// File length is cast to int, both for the stream length and for
								// FILE_SIZE below.
								pst.setBinaryStream(6, fin, (int) fileUploadDto
										.getFile().length());
							} else {
								pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
							}

							pst.setString(7, fileUploadDto.getFileName());
							pst.setString(8, fileUploadDto.getFileUploadedDescription());

							pst.setString(9, fileUploadDto.getFileUrl());
							if (fileUploadDto.getFile() != null) {
								pst.setInt(10, (int) fileUploadDto.getFile().length());
							} else {
								// A reused blob is recorded with size 0.
								pst.setInt(10, 0);
							}

							pst.setString(11, firBaseDto.getLoggedInUserDto()
									.getUserName());
							pst.setInt(12, 1);
							pst. setInt(13, 1);
							// FILE_BELONGS_TO is always "AGE_ASSESMENT".
							pst. setString(14,"AGE_ASSESMENT");
							pst.addBatch();
							count++;
						}
						pst.executeBatch();
					}
				} finally {
					// The nested finally blocks close the streams even if closing the statement
					// throws.
					try {
						pst.close();
					} finally {
						for (FileInputStream in : streams) {
							in.close();
						}
					}
				}
				
			}
		}
	}



}
