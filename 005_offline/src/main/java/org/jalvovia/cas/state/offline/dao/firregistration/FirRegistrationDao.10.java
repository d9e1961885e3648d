/*
 * Writes an FIR's accused-person details (addresses, identity marks, national IDs and uploaded
 * files) into the database over a caller-supplied JDBC connection. Each private save method reads
 * the same FirBaseDto and first picks its target tables from the submit flag: before submission
 * only one tmp_ table is written, with an IS_MANDATORY_CHKD flag and usually a REC_SEQ_NUM column
 * added. After submission both a t_fir_ table and a final accused table are written. Child serial
 * numbers are built by appending a two-digit counter to the accused serial number, and SQL
 * failures are logged and rethrown so the caller decides what happens to the connection.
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
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for FIR registration. Saves accused persons' addresses,
 * identity marks, national ID details and uploaded files, using temporary or
 * final tables depending on whether the FIR has been submitted.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

	/**
	 * Shared by every method here; each catch block logs through it at level 7 before rethrowing.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	
	/**
	 * Inserts one row per address of each accused, once per target table, and stores the last
	 * generated address code on firBaseDto. Column list and VALUES text are rebuilt for each
	 * accused because the Y/N mandatory flag is spliced into the SQL text rather than bound.
	 */
	private void saveAccusedAddress(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;
		String addressCode = "";

		/*
		 * Note : t_accused_addresses is inserted only when the FIR is
		 * submitted. The address serial number is the accused serial number
		 * followed by a 01,02,03 sequence.
		 */

		String tmp_col_name = "";
		String tmp_col_value = "";
		final String tmp_comma = ",";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";
		String link_col_name = " ";

		ArrayList<String> tableList = new ArrayList<String>();

		// On submit the t_fir_ table comes first, then t_accused_addresses; the temp-only columns
		// stay empty strings, so the SQL carries no extra columns.
		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_addresses");
			tableList.add("t_accused_addresses");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_addresses");
			tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
			tmp_col_rec_seq = tmp_comma + "REC_SEQ_NUM";
			// The record sequence number is concatenated into the VALUES text, so it lines up with
			// the REC_SEQ_NUM column added just above.
			tmp_col_rec_seq_val = tmp_comma + firBaseDto.getRecordSequenceNumber();
		}

		List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

		if (!accusedDetailsDtoList.isEmpty()) {

			// The link column is the last column in the list and takes the sixteenth bound
			// parameter, the generated address code.
			for (String tableName : tableList) {

				if (tableName.equalsIgnoreCase("t_accused_addresses")) {
					link_col_name = " " + tmp_comma + "ACC_ADDR_SRNO" + " ";
				}
				if (tableName.equalsIgnoreCase("t_fir_accused_addresses")
						|| tableName.equalsIgnoreCase("tmp_fir_accused_addresses")) {
					link_col_name = " " + tmp_comma + "FIR_ACC_ADDR_SRNO" + " ";
				}

				for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {

					// Reset for each accused, so every accused's address codes restart at 01 in
					// every table.
					int count = 0;
					if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

						// Only set when not submitted; after submission it stays empty and no flag
						// value is added to the SQL.
						tmp_col_value = tmp_comma + "'Y'";

					} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

						tmp_col_value = tmp_comma + "'N'";

					}

					// Fifteen placeholders are bound, then RECORD_SYNC_FROM 'PS' and RECORD_STATUS
					// 'C' are literals, then the optional flag and sequence values, and the final
					// placeholder is parameter 16.
					String addressQuery = "insert into " + tableName
							+ "(LANG_CD,ACCUSED_SRNO,ADDRESS_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
							+ "COUNTRY_CD,STATE_CD,DISTRCT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS"
							+ tmp_col_name + tmp_col_rec_seq + link_col_name + ")" + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
							+ "'" + "PS" + "'," + "'" + "C" + "'" + tmp_col_value
							+ tmp_col_rec_seq_val + ",?)";

					psmt = con.prepareStatement(addressQuery);
					List<AddressDto> addressList = accusedDetailsDto.getAddressDtoList();

					try {
						if (addressList.size() > 0) {

							for (AddressDto addressDto : addressList) {
								psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId()); // langcd
								// Both the t_fir_ and tmp_ tables key on the accused serial
								// number; only t_accused_addresses uses the crime-detail serial.
								if (!tableName.equalsIgnoreCase("t_accused_addresses")) {
									psmt.setBigDecimal(2, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
								} else {
									psmt.setBigDecimal(2, new BigDecimal(accusedDetailsDto.getAccusedSerialNumForCrimeDetail()));
								}

								psmt.setInt(3, addressDto.getAddressType());
								psmt.setString(4, addressDto.getHouseNumber());
								psmt.setString(5, addressDto.getStreetName());
								psmt.setString(6, addressDto.getColonyLocalityArea());
								psmt.setString(7, addressDto.getVillageTownCity());
								psmt.setString(8, addressDto.getTehsilBlockMandal());
								psmt.setInt(9, addressDto.getCountryNameId());
								psmt.setInt(10, addressDto.getStateId());
								psmt.setInt(11, addressDto.getDistrictId());
								psmt.setInt(12, addressDto.getPoliceStationId());
								psmt.setInt(13, addressDto.getPinCode());
								psmt.setString(14, addressDto.isSameForPresent());
								// ORIGINAL_RECORD is always bound as 1.
								psmt.setInt(15, 1);
								if (!tableName.equalsIgnoreCase("t_accused_addresses")) {
									// Pre-increment makes the first address suffix 01; for example
									// serial 12345 with a second address gives 1234502.
									addressCode = accusedDetailsDto.getAccusedSerialNum()
											+ StringPadding.leftPad("" + ++count, 2, "0");
								} else {
									addressCode = accusedDetailsDto.getAccusedSerialNumForCrimeDetail()
											+ StringPadding.leftPad("" + ++count, 2, "0");
								}

								// Overwritten on each address, so after the loops it holds the
								// code of the last address inserted into the last table.
								firBaseDto.setAddressCode(addressCode);
								psmt.setString(16, addressCode);
								psmt.addBatch();

							}
							// Runs once per accused, sending all of that accused's addresses
							// together; an accused with no addresses prepares a statement but
							// sends nothing.
							psmt.executeBatch();
						}

					} catch (SQLException ex) {
						logger.log(7, "FIR: Error while inserting data in table :  "
								+ "t_accused_addresses");

						throw ex;
					}
				}
			}
		}
	}

	/**
	 * Inserts each accused's identification marks into every target table, one executeUpdate per
	 * mark, building the mark serial number from the accused serial number plus a two-digit
	 * counter.
	 */
	private void saveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
		String acc_id_srno = "";
		String accIdSerialNum = "";
		/*
		 * Note : the identity mark serial number is the accused serial number
		 * followed by a 01,02 sequence value.
		 */

		String tmp_col_name = "";
		String tmp_col_value = "";
		final String tmp_comma = ",";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";

		PreparedStatement psmt = null;
		ArrayList<String> tableList = new ArrayList<String>();

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_id_marks");
			tableList.add("t_accused_identity_marks");
		} else {
			tableList.add("tmp_fir_accused_id_marks");
		}

		for (String tableName : tableList) {

			// The temp columns are set only when the tmp_ table is processed, which happens only
			// when the FIR is not submitted, so final-table inserts never include them.
			if (tableName.equalsIgnoreCase("t_fir_accused_id_marks")) {
				acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
			} else if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
				acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
				tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
				tmp_col_rec_seq = tmp_comma + "REC_SEQ_NUM";
				// Unlike the other methods, a space is placed before the sequence value; it is
				// still spliced into the VALUES text.
				tmp_col_rec_seq_val = tmp_comma + " " + firBaseDto.getRecordSequenceNumber();
			} else {
				acc_id_srno = "IDENTIY_MARKS_SRNO";

			}

			String num = "01";
			// Set once per table rather than per accused, so numbering carries on across accused:
			// accused A with two marks gets A01 and A02, and the next accused's first mark gets
			// suffix 03.
			int count = 1;
			List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();

			try {

				if (!accusedDetailsDtoList.isEmpty() && accusedDetailsDtoList.size() > 0) {

					for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {

						if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

							tmp_col_value = tmp_comma + "'Y'";

						} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

							tmp_col_value = tmp_comma + "'N'";

						}

						// Ten parameters are bound; RECORD_CREATED_ON uses the database Now(),
						// ORIGINAL_RECORD is the literal 1, and sync source and status are the
						// literals 'PS' and 'C'.
						String sqlQuery = "INSERT INTO " + tableName + " ( " + acc_id_srno + " ,ACCUSED_SRNO," + "PLACE_BURNMARK,"
								+ "PLACE_LEUCODERMA," + "PLACE_MOLE," + "PLACE_SCAR,"
								+ "PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON," + "RECORD_CREATED_BY,ORIGINAL_RECORD,"
								+ "PLACE_BLACKMARK" + ",RECORD_SYNC_FROM,RECORD_STATUS " + tmp_col_name + tmp_col_rec_seq
								+ " )" + "VALUES(?,?,?,?,?," + "?,?,?,Now(),?,1,?," + "'" + "PS" + "'," + "'"
								+ "C" + "'" + tmp_col_value + tmp_col_rec_seq_val + " )";

						psmt = con.prepareStatement(sqlQuery);

						if (tableName.equalsIgnoreCase("t_fir_accused_id_marks")
								|| tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
							accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
						} else {
							accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
						}

						List<MultipleIdentificationDto> multipleIdentificationMarkList = accusedDetailsDto.getMultipleIdentificationMarkList();
						for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentificationMarkList) {

							// Pads single-digit counts with a leading zero; from 10 upward the
							// number is used as-is, so suffixes stay two digits only up to 99.
							if ((count >= 0) && (count < 10)) {
								num = "0" + String.valueOf(count);
							} else {
								num = String.valueOf(count);
							}
							psmt.setString(1, accIdSerialNum + num);
							psmt.setString(2, accIdSerialNum);
							psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
							psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
							psmt.setInt(5, multipleIdentificationDto.getMoles());
							psmt.setInt(6, multipleIdentificationDto.getScarMarks());
							psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
							// Language and creating user come from the application-wide logged-in
							// user on CCTNSAPP, not from firBaseDto as in the other methods.
							psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
							psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
							psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
							psmt.executeUpdate();
							count++;
							// The tableList entries and this literal are the same compile-time
							// constant string, so the reference comparison matches. Only the first
							// mark of each accused reaches t_accused_identity_marks, while its
							// counter still advances.
							if (tableName == "t_accused_identity_marks") {
								break;
							}
						}
					}
				}

			} catch (SQLException ex) {
				logger.log(7, "FIR: Error while inserting data in table:: " + tableName);

				throw ex;

			}
		}

	}

	/**
	 * Inserts each accused's national ID entries into every target table and returns true once all
	 * rows are written; failures reach the caller as exceptions rather than a false result.
	 */
	private boolean saveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;
		boolean saved = false;
		String accIdSerialNum = "";
		String tmp_col_value = "";
		String tmp_col_name = "";
		final String tmp_comma = ",";
		String tmp_col_rec_seq = "";
		String tmp_col_rec_seq_val = "";

		ArrayList<String> tableList = new ArrayList<String>();

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_national_id");
			tableList.add("t_accused_national_id");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			tableList.add("tmp_fir_accused_national_id");
			tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
			tmp_col_rec_seq = tmp_comma + "REC_SEQ_NUM";
			tmp_col_rec_seq_val = tmp_comma + firBaseDto.getRecordSequenceNumber();
		}

		for (String tableName : tableList) {
			// Counter lives per table, not per accused, so offsets keep growing across the whole
			// accused list.
			int count = 0;
			List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
			for (AccusedDetailsDto accusedDetailsDto : accusedList) {

				if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'Y'";

				} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'N'";

				}

				String sqlQuery = "INSERT INTO " + tableName
						+ " (lang_cd,NATIONAL_ID_SRNO,"
						+ "ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
						+ "PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,"
						+ "RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS "
						+ tmp_col_name + tmp_col_rec_seq + ")" + "VALUES(?,?,?,?,"
						+ "?,?,?,?,Now(),?,?,?,'" + "PS" + "','" + "C" + "'"
						+ tmp_col_value + tmp_col_rec_seq_val + " )";

				psmt = con.prepareStatement(sqlQuery);
				// The ID rows come from the accused's own OtherInfoDto, while nationality and
				// passport data are read through getCoreInfoDto().getOtherInfoDto().
				List<TableModelDto> idTypeList = accusedDetailsDto.getOtherInfoDto().getTableModelDtoList();
				if (!idTypeList.isEmpty() && idTypeList.size() > 0) {

					if (tableName.equalsIgnoreCase("t_fir_accused_national_id")
							|| tableName.equalsIgnoreCase("tmp_fir_accused_national_id")) {
						accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
					} else {
						accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
					}

					try {
						for (TableModelDto tableModelDto : idTypeList) {
							// Serial is the accused serial with "01" appended, read as a number,
							// plus the running count; for example serial 500 with count 2 gives
							// 50001 + 2 = 50003.
							String generatedSerialNumber = accIdSerialNum + StringPadding.leftPad("1", 2, "0");
							BigDecimal SerialNumber = new BigDecimal(generatedSerialNumber)
									.add(new BigDecimal(String.valueOf(count)));
							psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());

							psmt.setBigDecimal(2, SerialNumber);
							psmt.setString(3, accIdSerialNum);
							// A nationality id of 0 is stored as SQL NULL instead of 0.
							if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0) {
								psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
							} else {
								psmt.setNull(4, Types.INTEGER);
							}
							psmt.setString(5, tableModelDto.getColumnOneKey());
							psmt.setString(6, tableModelDto.getColumnTwoKey());
							// Column one holds the ID type code and must parse as an integer; type
							// 1 gets the passport issue date and place, and any other type gets a
							// null date and empty place.
							if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
								psmt.setDate(7, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
								psmt.setString(8, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
							} else {
								psmt.setDate(7, null);
								psmt.setString(8, "");
							}
							psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
							psmt.setInt(10, 1);
							// Each national ID row also records the FIR number in FIR_REG_NUM.
							psmt.setString(11, firBaseDto.getFirNumber());
							psmt.executeUpdate();
							count++;
						}
					} catch (SQLException ex) {
						logger.log(7, "FIR: Error while inserting data in table: " + tableName);

						throw ex;
					}
				}
			}
		}
		saved = true;
		return saved;
	}

	/**
	 * Inserts each accused's uploaded files into every target table, batching one accused's files
	 * per statement. Each file's content comes from a file on disk or from an already loaded blob.
	 */
	private void firAccusedFileUploadedSave(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {

		ArrayList<String> tableList = new ArrayList<String>();
		String fileNumber = "";
		String tmp_col_value = "";
		String tmp_col_name = "";
		final String tmp_comma = ",";

		if (firBaseDto.isFIRSubmitFired()) {
			tableList.add("t_fir_accused_files");
			tableList.add("t_accused_files");
		} else if (!firBaseDto.isFIRSubmitFired()) {
			// Only the mandatory-check column is added here; these tables get no REC_SEQ_NUM
			// column.
			tableList.add("tmp_fir_accused_files");
			tmp_col_name = tmp_comma + "IS_MANDATORY_CHKD";
		}

		for (String tableName : tableList) {
			List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
			for (AccusedDetailsDto accusedDetailsDto : accusedList) {

				// Per-accused counter, so each accused's files are numbered from 01 in every
				// table.
				int count = 1;
				String num = "";

				if (accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'Y'";

				} else if (!accusedDetailsDto.isMandatoryFieldCompleted() && !firBaseDto.isFIRSubmitFired()) {

					tmp_col_value = tmp_comma + "'N'";

				}

				// Thirteen parameters are bound; RECORD_CREATED_ON uses Now() and RECORD_SYNC_FROM
				// is the literal 'PS', with no RECORD_STATUS column.
				String SqlAddress = "INSERT into " + tableName + "  (" + "ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO "
						+ ",FILE_SRNO," + "FILE_TYPE_CD " + ",UPLOADED_FILE " + ",FILE_NAME  " + ",FILE_DESC " + ","
						+ "FILE_PATH  " + ",FILE_SIZE  " + ",RECORD_CREATED_ON " + "," + "RECORD_CREATED_BY "
						+ ",ORIGINAL_RECORD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM" + tmp_col_name + " )"
						+ "values(?,?,?,?,?,?," + "?,?,?,?,Now(),?,?,?," + "'" + "PS" + "'" + tmp_col_value + ")";

				PreparedStatement pst = con.prepareStatement(SqlAddress);
				List<FileUploadDto> fileList = accusedDetailsDto.getAccusedFileUploadDtoList();
				if (!fileList.isEmpty() && fileList.size() > 0) {
					// Only t_fir_accused_files takes the accused serial number; both
					// t_accused_files and tmp_fir_accused_files take the crime-detail serial.
					if (tableName.equalsIgnoreCase("t_fir_accused_files")) {
						fileNumber = accusedDetailsDto.getAccusedSerialNum();
					} else {
						fileNumber = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
					}
					for (FileUploadDto fileUploadDto : fileList) {
						// Null entries are skipped without advancing the counter, so the files
						// that follow keep contiguous numbers.
						if (fileUploadDto == null) {
							continue;
						}
						// Counts 1-9 become 01-09 and 10-99 are used as-is; from 100 on, num keeps
						// its previous value.
						if ((count >= 0) && (count < 10)) {
							num = "0" + String.valueOf(count);
						} else if ((count >= 10) && (count < 100)) {
							num = String.valueOf(count);
						}
						// For example accused serial 777 and third file gives ACCUSED_FILE_SRNO
						// 77703, with FILE_SRNO 3 from parsing num.
						String SerialNumber = fileNumber + num;

						pst.setString(1, SerialNumber);
						pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
						pst.setString(3, fileNumber);
						pst.setInt(4, Integer.parseInt(num));
						// FILE_TYPE_CD is always 2; ORIGINAL_RECORD and FILE_SUBTYPE_CD are bound
						// below as 1.
						pst.setInt(5, 2);
						if (fileUploadDto.getFile() != null) {

							// Content is read from the file's name inside getFileCurrentDirectory,
							// while the length comes from getFile() itself; a missing file throws
							// FileNotFoundException.
							File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
							FileInputStream fin = new FileInputStream(file);

							pst.setBinaryStream(6, fin, (int) fileUploadDto.getFile().length());
						} else {
							// When no File object is present, the stored blob is written and
							// FILE_SIZE is recorded as 0.
							pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
						}
						pst.setString(7, fileUploadDto.getFileName());
						pst.setString(8, fileUploadDto.getFileUploadedDescription());
						pst.setString(9, fileUploadDto.getFileUrl());
						if (fileUploadDto.getFile() != null) {
							pst.setInt(10, (int) fileUploadDto.getFile().length());
						} else {
							pst.setInt(10, 0);
						}
						pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
						pst.setInt(12, 1);
						pst.setInt(13, 1);

						pst.addBatch();
						count++;
					}
					pst.executeBatch();
				}
			}
		}

	}

}
