/*
 * Writes parts of an FIR to database tables through JDBC prepared statements, and reads back the
 * highest stored FIR registration number. A victim goes into an FIR victim table and then a crime
 * victim table. Identity documents go into a person nationality table. Uploaded files go into FIR
 * and crime upload tables, or into a temporary upload table for an interim FIR. The private save
 * methods use the caller's Connection and close only their own statements, leaving commit,
 * rollback and closing the connection to the caller. The instance fields crimeDetailSrNo and n
 * carry serial-number state across calls on the same object.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

	/**
	 * One shared logger for every instance; level 7 entries name the failing table before the
	 * SQLException is rethrown.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Prefix for crime-table serial numbers. victimInfoSubmit appends "01" and parses the result
	 * as a BigDecimal, and saveFIRFiles inlines it as a quoted SQL literal, so it must hold a
	 * numeric string before either method writes to a crime table.
	 */
	String crimeDetailSrNo = null;
	/**
	 * Running offset added to crime victim serial numbers. It is incremented once per crime victim
	 * row and never reset here, so successive victims saved through one instance get ascending
	 * serials.
	 */
	int n = 0;

	/**
	 * Inserts one victim row into t_fir_victim_info and then into t_crime_victim on the same
	 * connection, building each table's column list and VALUES list separately. Here crime_srno is
	 * pasted straight after the last placeholder to match ", CRM_DETAIL_SRNO", so it must carry
	 * its own leading comma and be a valid SQL value. Returns n, the instance-wide crime victim
	 * counter after this call, not a row count for this call.
	 */
	private int victimInfoSubmit(Connection con, final VictimInformationDto victimDto, final String crime_srno)
			throws Exception {

		logger.log(6,
				"Inside " + "victimInfoSubmit(Connection con, " + "VictimInformationDto victimDto, String crime_srno)");

		PreparedStatement psm = null;
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedSerialNumber = ("");
		String isFromFIRColName = " ";
		String isFIRColValue = " ";
		String victim_statment = " ";
		String victim_link_Column = " ";
		String victim_link_Column_value = " ";
		String linkCaseTypeCd = null;
		String linkCaseNum = null;
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("t_fir_victim_info");
		tableList.add("t_crime_victim");

		// The FIR table must come first: its branch never assigns the crime-only fragments, which
		// therefore still hold their blank defaults.
		for (String tableName : tableList) {

			if (tableName.equalsIgnoreCase("t_fir_victim_info")) {
				victim_statment = "FIR_VICTIM_STATEMENT";
				victim_link_Column = " , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,IS_VICTIM_COMPLAINANT ";
				// An empty value, or the literal text "null" in any case, counts as no link, and
				// is later bound as SQL NULL at parameter 13.
				if ((victimDto.getLinkToOtherCaseTypeCd() == null) || victimDto.getLinkToOtherCaseTypeCd().isEmpty()
						|| "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
					linkCaseTypeCd = null;
				} else {
					linkCaseTypeCd = victimDto.getLinkToOtherCaseTypeCd();
				}
				// The two link placeholders become parameters 13 and 14. IS_VICTIM_COMPLAINANT is
				// inlined as 'Y' or 'N', so it takes no parameter index.
				victim_link_Column_value = " ," + "?";
				if ((victimDto.getLinkToOtherCaseNum() == null) || victimDto.getLinkToOtherCaseNum().isEmpty()
						|| "null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
					linkCaseNum = null;
				} else {
					linkCaseNum = victimDto.getLinkToOtherCaseNum();
				}
				victim_link_Column_value = victim_link_Column_value + " ," + "?";

				if (victimDto.isComplainantSameAsVictim()) {
					victim_link_Column_value = victim_link_Column_value + " ," + "'Y'";
				} else {
					victim_link_Column_value = victim_link_Column_value + " ," + "'N'";
				}

			} else {
				// The crime table gets no link columns, adds CRM_DETAIL_SRNO and IS_FROM_FIR='Y',
				// and blanks the link fragments so the first pass's values do not carry into this
				// statement.
				victim_statment = "VICTIM_STATEMENT ";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				crime_detail_srno = crime_srno;
				// Example: crimeDetailSrNo "4502" gives "450201"; with n at 0 the first crime
				// victim gets 450201 and the next call gets 450202.
				generatedSerialNumber = (crimeDetailSrNo + "01");
				isFromFIRColName = " ,IS_FROM_FIR";
				isFIRColValue = ",'Y'";
				victim_link_Column = " ";
				victim_link_Column_value = " ";
			}
			// Placeholder count: eleven before the 'PS' literal plus one for IS_VICTIM_KNOWN makes
			// 12 for the crime table, and the two link placeholders make 14 for the FIR table.
			String save_victim = "INSERT INTO " + tableName + " " + "(LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,"
					+ "PERSON_CODE,VICTIM_TYPE_CD,"
					+ victim_statment
					+ ",IS_JUVENILE,MED_EXAMIN_REQ,"
					+ "RECORD_CREATED_BY,RECORD_CREATED_ON,"
					+ "ORIGINAL_RECORD,RECORD_SYNC_FROM,IS_VICTIM_KNOWN "
					+ crime_detail_srno_column_name
					+ isFromFIRColName
					+ victim_link_Column + " )" + "values(?,?,?,?,?,?,?,?,?,?,?,'PS',?" + crime_detail_srno
					+ isFIRColValue
					+ victim_link_Column_value + ")";
			psm = con.prepareStatement(save_victim);

			String personCode = victimDto.getPersonCode();
			try {
				psm.setInt(1, victimDto.getLoggedInUserDto().getLanguageId());
				if (tableName.equalsIgnoreCase("t_fir_victim_info")) {
					// Only the FIR table uses the dto's victim number. Long.valueOf throws
					// NumberFormatException on non-numeric text, which the SQLException handler
					// below does not log.
					psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
				} else {
					// Crime victim serial numbers continue from the crime detail number
					BigDecimal actSecSerialNumber = (new BigDecimal(generatedSerialNumber))
							.add(new BigDecimal(String.valueOf(n)));
					psm.setBigDecimal(2, actSecSerialNumber);
					n++;
				}

				psm.setBigDecimal(3, new BigDecimal(victimDto.getFirNumber()));
				psm.setBigDecimal(4, new BigDecimal(personCode));
				psm.setInt(5, victimDto.getVictimTypeId());
				// The statement is taken from the nested other-info dto and converted with
				// toString, so that dto and its statement must be non-null.
				psm.setString(6, victimDto.getOtherInfoDto().getVictimStatement().toString());

				// Juvenile code 1 stores "Y", 2 stores "N", and any other value stores an empty
				// string.
				if (victimDto.getVictimJuvenile() == 1) {
					psm.setString(7, "Y");
				} else if (victimDto.getVictimJuvenile() == 2) {
					psm.setString(7, "N");
				} else {
					psm.setString(7, "");
				}

				if (victimDto.isMedicalExaminationRequired()) {
					psm.setString(8, "Y");
				} else if (!victimDto.isMedicalExaminationRequired()) {
					psm.setString(8, "N");
				} else {
					psm.setString(8, "");
				}
				psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
				psm.setDate(10, victimDto.getRecordCreatedOn());

				// ORIGINAL_RECORD is always 1 for rows written here.
				psm.setInt(11, 1);
				if ("Y".equalsIgnoreCase(victimDto.getIsKnown())) {
					psm.setString(12, "Y");
				} else {
					psm.setString(12, "N");
				}
				// Parameters 13 and 14 exist only in the FIR table's statement, so the crime table
				// binds nothing past 12.
				if (tableName.equalsIgnoreCase("t_fir_victim_info")) {
					if (linkCaseTypeCd == null) {
						psm.setNull(13, Types.VARCHAR);
					} else {
						psm.setString(13, linkCaseTypeCd);
					}
					if (linkCaseNum == null) {
						psm.setNull(14, Types.VARCHAR);
					} else {
						psm.setString(14, linkCaseNum);
					}
				}
				psm.executeUpdate();
			} catch (SQLException ex) {
				// If the crime insert fails, the FIR row from the first pass stays written unless
				// the caller rolls back.
				logger.log(7, "FIR: Error while inserting data in table: : " + tableName);
				throw ex;
			} finally {
				// Each pass prepares its own statement, so closing it here, inside the loop,
				// releases it before the next table's statement is prepared.
				if (psm != null) {
					try {
						psm.close();
					} catch (SQLException e) {
						logger.log(6, e);
					}
				}
			}
		}
		return n;
	}

	/**
	 * Save the other personal information of person like which governmental id of
	 * person is provided
	 *
	 * @param con
	 *            {@link java.sql.Connection}
	 * @param victimInfoDto
	 *            victim whose identity documents are saved
	 * @return int
	 * @throws java.sql.SQLException
	 */
	private int saveOtherInformation(Connection con, VictimInformationDto victimInfoDto)
			throws SQLException, Exception {
		int savedCount = 0;
		// Identity rows are numbered from the person code followed by "01". Example: person code
		// "7788" gives 778801, 778802 and so on, one per table row.
		String generatedPersonalSerialNumber = (victimInfoDto.getPersonCode() + StringPadding.leftPad("1", 2, "0"));

		int serialNumber = 0;

		PreparedStatement psm = null;

		// An empty list inserts nothing and returns 0.
		List<TableModelDto> victimOtherInformationDtoLst = victimInfoDto.getOtherInfoDto().getTableModelDtoList();
		try {
			for (TableModelDto tableModelDto : victimOtherInformationDtoLst) {

				String save_victimOtherInfo = "INSERT INTO t_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,"
						+ "NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
						+ "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,"
						+ "RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC)"
						+ " VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?)";

				psm = con.prepareStatement(save_victimOtherInfo);

				// serialNumber is added before it is incremented, so the first row gets the base
				// number unchanged.
				BigInteger peridSerialNumber = (new BigInteger(generatedPersonalSerialNumber))
						.add((new BigInteger(String.valueOf(serialNumber))));
				String personCode = victimInfoDto.getPersonCode();

				psm.setBigDecimal(1, new BigDecimal(peridSerialNumber));
				// The language comes from the application-wide logged-in user, while the creator
				// name comes from the dto's own user.
				CCTNSAPP.getInstance();
				psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setBigDecimal(3, new BigDecimal(personCode));
				psm.setInt(4, victimInfoDto.getOtherInfoDto().getNationalityId());
				// Column one holds the ID type and column two the ID number. Column three is
				// always stored as the issue place.
				psm.setString(5, tableModelDto.getColumnOneKey());
				psm.setString(6, tableModelDto.getColumnTwoKey());
				psm.setString(7, victimInfoDto.getLoggedInUserDto().getUserName());
				psm.setDate(8, victimInfoDto.getRecordCreatedOn());

				psm.setInt(9, 1);
				// Only type "1" parses column four into PASSPORT_ISSUE_DT through the format
				// utility; every other type stores a NULL date.
				if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
					psm.setDate(10, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
					psm.setString(11, tableModelDto.getColumnThreeName());
				} else {
					psm.setDate(10, null);
					psm.setString(11, tableModelDto.getColumnThreeName());
				}
				serialNumber++;
				// savedCount is overwritten on each pass, so the method returns the update count
				// of the last insert, not the total.
				savedCount = psm.executeUpdate();
			}
		} catch (SQLException ex) {
			logger.log(7, "FIR: Error while inserting data in table: t_person_nationality");
			throw ex;
		} finally {
			if (psm != null) {
				try {
					psm.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}
		return savedCount;
	}

	/**
	 * Save the files uploaded with the FIR contents and the hurt case into the FIR
	 * and crime file upload tables.
	 *
	 * @param con
	 *            {@link java.sql.Connection}
	 * @param firBaseDto
	 *            FIR whose files are saved
	 * @throws java.sql.SQLException
	 * @throws FileNotFoundException
	 */
	private void saveFIRFiles(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {

		String srno = "";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("t_fir_file_uploads");
		tableList.add("t_crime_file_uploads");

		List<FileUploadDto> fileList = new ArrayList<>();
		// The contents list is dereferenced without a null check, so it must exist. Null entries
		// are dropped, and the rest are labelled "FIR_Contents".
		if (!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList()) {
				if (fileUploadDto == null) {
					continue;
				}
				fileUploadDto.setFileType("FIR_Contents");
				fileList.add(fileUploadDto);
			}
		}

		// The hurt-case list may be null. Its entries are kept only when they hold either a file
		// on disk or an uploaded blob.
		if (firBaseDto.getHurtCaseDto().getFileUploadDtoList() != null
				&& !firBaseDto.getHurtCaseDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getHurtCaseDto().getFileUploadDtoList()) {
				if (fileUploadDto.getFile() != null) {
					fileUploadDto.setFileType("HURT_CASE");
					fileList.add(fileUploadDto);
				} else if (fileUploadDto.getUploadedFileBlob() != null) {
					fileUploadDto.setFileType("HURT_CASE");
					fileList.add(fileUploadDto);
				}
			}
		}

		// Both tables receive the same file set. The crime table also gets CRM_DETAIL_SRNO, filled
		// from crimeDetailSrNo as an inline quoted literal rather than a parameter.
		for (String tableName : tableList) {
			if (tableName.equalsIgnoreCase("t_fir_file_uploads")) {
				srno = "FIR_FILE_SRNO";
			} else {

				srno = "CRIME_FILE_SRNO";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				crime_detail_srno = ", '" + crimeDetailSrNo + "'";

			}

			StringBuffer SqlAddress = new StringBuffer();
			SqlAddress.append("INSERT into " + tableName);
			SqlAddress.append("(" + srno);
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
			SqlAddress.append(",RECORD_SYNC_FROM " + crime_detail_srno_column_name + " )");
			// Fifteen placeholders. RECORD_CREATED_ON uses the database's Now(), not the dto's
			// date.
			SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,'PS'" + crime_detail_srno + " )");
			int count = 1;
			String regNumber = "";
			PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
			try {
				if (!fileList.isEmpty()) {
					if (fileList.size() > 0) {

						// The serial prefix is the FIR number for the FIR table and
						// crimeDetailSrNo for the crime table.
						if (tableName.equals("t_fir_file_uploads")) {
							regNumber = firBaseDto.getFirNumber();
						} else {
							regNumber = crimeDetailSrNo;

						}
						for (FileUploadDto fileUploadDto : fileList) {
							if (fileUploadDto != null) {
								if (fileUploadDto.getFile() != null || fileUploadDto.getUploadedFileBlob() != null) {
									// The serial is plain string concatenation. Example: prefix
									// "123" gives "1231" for the first file and "12310" for the
									// tenth. count advances only for rows actually batched, so
									// skipped entries leave no gap.
									String SerialNumber = regNumber + String.valueOf(count);
									pst.setString(1, SerialNumber);
									pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
									// A file on disk is streamed with its length cast to int, and
									// otherwise the stored blob is bound. FILE_SIZE likewise
									// records the file length, or 0 for a blob.
									if (fileUploadDto.getFile() != null) {
										File file = fileUploadDto.getFile();
										FileInputStream fin = new FileInputStream(file);
										pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
									} else {
										pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
									}

									pst.setString(4, firBaseDto.getFirNumber());
									pst.setInt(5, count);
									pst.setString(6, fileUploadDto.getFileName());
									pst.setString(7, fileUploadDto.getFileUploadedDescription());
									pst.setString(8, fileUploadDto.getFileUrl());
									if (fileUploadDto.getFile() != null) {
										pst.setInt(9, (int) fileUploadDto.getFile().length());
									} else {
										pst.setInt(9, 0);
									}
									pst.setString(10, firBaseDto.getLoggedInUserDto().getUserName());
									pst.setInt(11, 1);
									pst.setString(12, fileUploadDto.getFileType());
									pst.setString(13, fileUploadDto.getFileBelongsTo());

									// Type and subtype codes of zero or below are stored as NULL.
									if (fileUploadDto.getFileTypeCode() > 0) {
										pst.setInt(14, fileUploadDto.getFileTypeCode());
									} else {
										pst.setNull(14, Types.INTEGER);
									}

									if (fileUploadDto.getFileSubTypeCode() > 0) {
										pst.setInt(15, fileUploadDto.getFileSubTypeCode());
									} else {
										pst.setNull(15, Types.INTEGER);
									}

									pst.addBatch();
									count++;
								}

							}

						}
						// All rows for one table go to the database in a single batch. With an
						// empty file list, the statement is prepared and closed without running.
						pst.executeBatch();
					}
				}

			} catch (SQLException ex) {
				logger.log(7, "FIR: Error while inserting data in table : " + tableName);
				throw ex;
			} finally
			{
				if (pst != null) {
					try {
						pst.close();
					} catch (SQLException e) {
						logger.log(6, e);
					}
				}
			}
		}

	}

	/**
	 * Save the files uploaded with an interim FIR into the temporary file upload
	 * table.
	 *
	 * @param con
	 *            {@link java.sql.Connection}
	 * @param firBaseDto
	 *            interim FIR whose files are saved
	 * @throws java.sql.SQLException
	 * @throws FileNotFoundException
	 */
	private void saveInterimFIRFiles(Connection con, FirBaseDto firBaseDto)
			throws SQLException, FileNotFoundException, Exception {
		// One statement variable serves the single temporary table, so the finally block closes it
		// once.
		PreparedStatement pst = null;
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_file_uploads");

		List<FileUploadDto> fileList = new ArrayList<>();
		// Contents files are labelled "FIR_CONTENTS" here, and the contents list must be non-null
		// as in saveFIRFiles.
		if (!firBaseDto.getFirContentsDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getFirContentsDto().getFileUploadDtoList()) {
				if (fileUploadDto == null) {
					continue;
				}
				fileUploadDto.setFileType("FIR_CONTENTS");
				fileList.add(fileUploadDto);
			}
		}

		if (firBaseDto.getHurtCaseDto().getFileUploadDtoList() != null
				&& !firBaseDto.getHurtCaseDto().getFileUploadDtoList().isEmpty()) {
			for (FileUploadDto fileUploadDto : firBaseDto.getHurtCaseDto().getFileUploadDtoList()) {
				if(fileUploadDto != null) {
					if (fileUploadDto.getFile() != null) {
						fileUploadDto.setFileType("HURT_CASE");
						fileList.add(fileUploadDto);
					} else if (fileUploadDto.getUploadedFileBlob() != null) {
						fileUploadDto.setFileType("HURT_CASE");
						fileList.add(fileUploadDto);
					}
				}
			}
		}


		try {

			for (String tableName : tableList) {

				StringBuffer SqlAddress = new StringBuffer();
				SqlAddress.append("INSERT into " + tableName);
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
				SqlAddress.append(",RECORD_SYNC_FROM");
				SqlAddress.append(",REC_SEQ_NUM");
				SqlAddress.append(",FILE_BELONGS_TO");
				SqlAddress.append(",FILE_TYPE_CD");
				SqlAddress.append(",FILE_SUBTYPE_CD");
				SqlAddress.append(",OTHER_CASE_NUM");
				SqlAddress.append(",OTHER_CASE_TYPE_CD");
				SqlAddress.append(",record_status )");
				// Eighteen placeholders. RECORD_SYNC_FROM and record_status are inlined as 'PS'
				// and 'C', and the creation time comes from the database's Now().
				SqlAddress.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS',?,?,?,?,?,?,'C')");
				int count = 1;
				String regNumber = "";
				pst = con.prepareStatement(SqlAddress.toString());
				if (!fileList.isEmpty()) {
					if (fileList.size() > 0) {
						// The temporary table always uses the FIR number as the serial prefix,
						// concatenated with count as in saveFIRFiles.
						if (tableName.equals("tmp_fir_file_uploads")) {
							regNumber = firBaseDto.getFirNumber();
						}

						for (FileUploadDto fileUploadDto : fileList) {
							if(fileUploadDto == null){
								continue;
							}
							String SerialNumber = regNumber + String.valueOf(count);
							pst.setString(1, SerialNumber);
							pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
							if(fileUploadDto.getFile() != null) {
								File file = fileUploadDto.getFile();
								FileInputStream fin = new FileInputStream(file);
								pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
							} else {
								pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
							}
							pst.setString(4, firBaseDto.getFirNumber());
							pst.setInt(5, count);
							pst.setString(6, fileUploadDto.getFileName());
							pst.setString(7, fileUploadDto.getFileUploadedDescription());
							pst.setString(8, fileUploadDto.getFileUrl());
							if(fileUploadDto.getFile()!=null) {
								pst.setInt(9, (int) fileUploadDto.getFile().length());
							}
							else{
								pst.setInt(9,0);
							}
							pst.setString(10, firBaseDto.getLoggedInUserDto().getUserName());
							pst.setInt(11, 1);
							pst.setString(12, fileUploadDto.getFileType());
							// REC_SEQ_NUM comes from the FIR's record sequence number, which ties
							// each file row to that interim record.
							pst.setString(13, firBaseDto.getRecordSequenceNumber());
							pst.setString(14, fileUploadDto.getFileBelongsTo());

							if (fileUploadDto.getFileTypeCode() > 0) {
								pst.setInt(15, fileUploadDto.getFileTypeCode());
							} else {
								pst.setNull(15, Types.INTEGER);
							}

							if (fileUploadDto.getFileSubTypeCode() > 0) {
								pst.setInt(16, fileUploadDto.getFileSubTypeCode());
							} else {
								pst.setNull(16, Types.INTEGER);
							}

							// Each file carries its own link to another case, taken from the file
							// dto rather than from the victim.
							pst.setString(17, fileUploadDto.getLinkToOtherCaseNum());
							pst.setString(18, fileUploadDto.getLinkToOtherCaseTypeCD());
							pst.addBatch();
							count++;

						}
						pst.executeBatch();
					}
				}
			}
		} catch (SQLException ex) {
			// Failures here are logged at level 3 without a table name, then rethrown for the
			// caller to roll back.
			logger.log(3, ex);
			throw ex;
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}
	}




	/**
	 * Opens its own connection from the base class and returns the largest FIR_REG_NUM as a
	 * string. It returns null when the table has no rows, and also when an SQLException occurs,
	 * which is logged and not rethrown.
	 */
	public String getMaxFIRNumber() {

		String lastFIRCode = null;
		PreparedStatement pd = null;
		Connection con = getConnection();
		ResultSet rs = null;

		try {
			String maxSql = "Select max(FIR_REG_NUM) from t_fir_registration;";
			pd = con.prepareStatement(maxSql);
			rs = pd.executeQuery();

			while (rs.next()) {

				// The column is read by the label "max(FIR_REG_NUM)", so the query's unaliased
				// expression must keep exactly that text.
				lastFIRCode = rs.getString("max(FIR_REG_NUM)");
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			// Releases the connection, result set and statement together, whether or not the query
			// succeeded.
			releaseJDBCResources(con, rs, pd);

		}

		return lastFIRCode;

	}

}
