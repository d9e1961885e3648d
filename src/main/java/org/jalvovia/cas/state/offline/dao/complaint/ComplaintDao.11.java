/*
 * Saves a complaint's related records through JDBC prepared statements: the complainant's identity
 * documents, the accused persons, and the files attached to the complaint.
 * saveComplaintAccusedInfo generates a person code for each accused and writes it, with the person
 * type, back into the accused DTOs. It then calls the personal-info save and the address save,
 * which read those values back, so that order must hold. Row serial numbers are built by appending
 * a zero-padded counter to a person code or to the complaint number. SQL failures are logged and
 * rethrown, and every method runs on the connection its caller passes in.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintAccusedDTO;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each method shown uses the Connection passed to it and never commits, rolls back or closes it,
 * so the caller owns transaction boundaries and cleanup.
 */
public class ComplaintDao extends JalvoviaBaseDao {

	/**
	 * One shared logger instance, used at the same level for entry traces and error messages
	 * throughout the class.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Batches one t_person_nationality row per entry of the complainant's ID-type table, where
	 * column one holds the ID type and column two the ID number. All rows are sent in a single
	 * executeBatch, and the method returns 0 whenever it does not throw.
	 */
	private int saveComplainantIDTypeAndIDNum(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(6,
				" Inside saveComplainantIDTypeAndIDNum(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		// Row counter starting at 1; its padded form becomes the suffix of each NATIONAL_ID_SRNO.
		int count = 1;
		String num = "";
		String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?,'PS')";
		try {
			psmt = con.prepareStatement(sqlQuery);

			/**********************************************************************
			 * Save list of complainant documents & their document number.
			 */
			List<TableModelDto> idTypeList = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getOtherInfoDto().getTableModelDtoList();

			for (TableModelDto tableModelDto : idTypeList) {
				psmt.setInt(1, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
				String idSerialNumber = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode();
				// The counter is prefixed with a single "0" without regard to its width. With
				// person code "123", row 1 gives "01" and serial "12301", while row 12 gives "012"
				// and serial "123012".
				if (count >= 0 && count < 100) {
					num = "0" + String.valueOf(count);
				}
				idSerialNumber = idSerialNumber + num;
				// The serial and the person code are parsed as BigDecimal, so a person code that
				// is not numeric throws NumberFormatException; the SQLException handler below does
				// not log it.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setBigDecimal(3, new BigDecimal(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto()
						.getNationalityId());
				psmt.setString(5, tableModelDto.getColumnOneKey());

				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// passport issue date and place are stored only for ID type "1"
				if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1")) {
					// A null or blank column-four value is stored as a NULL date; otherwise it is
					// converted with the format utility.
					if (tableModelDto.getColumnFourName() != null && !"".equals(tableModelDto.getColumnFourName()))
						psmt.setDate(7, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
					else
						psmt.setNull(7, Types.DATE);
					psmt.setString(8, tableModelDto.getColumnThreeName());

				} else {
					// Any ID type other than "1" gets a NULL issue date and an empty issue place
					// rather than NULL.
					psmt.setNull(7, Types.DATE);
					psmt.setString(8, "");
				}
				psmt.setString(9, complaintBaseDTO.getLoggedInUserDto().getUserName());
				// ORIGINAL_RECORD is always 1 for rows written here.
				psmt.setInt(10, 1);

				psmt.addBatch();
				count++;
			}

			// executing t_person_nationality batch
			psmt.executeBatch();
		} catch (SQLException ex) {
			// Only SQLException is logged before being rethrown; other exceptions, such as
			// number-format failures, propagate without this log line.
			jalvoviaLogger.log(6, "Error while inserting in t_person_nationality");
			throw ex;
		}

		/**
		 * End Save list of complainant documents & their document number.
		 ************************************************************************/
		return 0;
	}

	/**
	 * For each accused it generates a person code under type 34, builds a serial from the
	 * complaint number, and batches a t_complaint_accused row. It then saves the person records
	 * and the addresses, which depend on the codes stored into the DTOs here. It returns 0
	 * whenever it does not throw.
	 */
	private int saveComplaintAccusedInfo(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(6, " Inside saveComplaintAccusedInfo(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement pst1 = null;
		String accusedPersonalQuery = "insert into t_complaint_accused(COMPL_ACC_SRNO,LANG_CD,COMPL_REG_NUM,ACCUSED_PERSON_CD,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM) values(?,?,?,?,'C',now(),?,1,'PS')";

		try {
			pst1 = con.prepareStatement(accusedPersonalQuery);
			// person type code of an accused
			int personTypeCode = 34;
			// One-based accused counter, used only to build the two-digit serial suffix.
			int accusedNo = 1;
			for (ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()) {
				// A fresh generator is created for each accused; every code is requested with the
				// connection in use here, under the police station of the globally logged-in user.
				JALVOVIANumberGeneratorBo jalvoviaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
				/**
				 * Set Accused code
				 */
				String accusedPersonCode = jalvoviaNumberGeneratorBo.getPersonCode(personTypeCode,
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
				// These values are written into the shared DTO because
				// saveComplaintAccusedPersonalInfo and saveComplaiantAccusedAddress read them
				// back.
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setPersonCode(accusedPersonCode);

				/**
				 * Set complaint accused serial number
				 */

				String accusedSrNo = "";
				// Numbers below 10 are zero-padded. With complaint number "5001", accused 3
				// becomes "500103" and accused 12 becomes "500112".
				if (accusedNo < 10) {
					accusedSrNo = complaintBaseDTO.getComplaintNumber() + "0" + accusedNo;
				} else {
					accusedSrNo = complaintBaseDTO.getComplaintNumber() + accusedNo;
				}
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAccusedSrNo(accusedSrNo);
				accusedNo++;

				// Complaint ACCUSED TABLE DATA

				pst1.setBigDecimal(1, new BigDecimal(
						complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAccusedSrNo()));
				// The language comes from the globally logged-in user, while the creator name
				// comes from the user attached to the complaint DTO.
				pst1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst1.setBigDecimal(3, new BigDecimal(complaintBaseDTO.getComplaintNumber()));
				pst1.setBigDecimal(4, new BigDecimal(
						complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				pst1.setString(5, complaintBaseDTO.getLoggedInUserDto().getUserName());
				pst1.addBatch();
			}

			// executing t_complaint_accused batch
			if (complaintBaseDTO.getComplaintAccusedList().size() > 0) {
				// An empty accused list adds no rows, so executing the batch is skipped.
				pst1.executeBatch();
			}
			// These two calls must follow the loop above, because they read the person codes and
			// type codes it assigned.
			saveComplaintAccusedPersonalInfo(complaintBaseDTO, con);
			saveComplaiantAccusedAddress(complaintBaseDTO, con);
		} catch (SQLException ex) {
			// SQL failures raised by the two nested saves reach this handler too, so they are
			// logged here as well as in their own handlers.
			jalvoviaLogger.log(6, "Error while inserting in t_person_info");
			throw ex;
		} finally {
			pst1.close();
		}
		return 0;
	}

	/**
	 * Batches one t_person_info row per accused, using the person code and type code set by
	 * saveComplaintAccusedInfo. Numeric fields that are zero or blank are stored as NULL. It
	 * returns 0 whenever it does not throw.
	 */
	private int saveComplaintAccusedPersonalInfo(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(6, " Inside saveComplaintAccusedInfo(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement pst = null;
		String complPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,MOBILE_1,TELEPHONE,LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,MOBILE_2,YOB,AGE,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,DOB,CATEGORY_CD,NPR_NUM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?,?,?,?,?,?,?,?,?)";

		try {

			pst = con.prepareStatement(complPersonalQuery);

			for (ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()) {

				// ACCUSED PERSON INFO TABLE DATA

				pst.setBigDecimal(1, new BigDecimal(
						complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				// The type code read here was set to 34 by saveComplaintAccusedInfo.
				pst.setInt(2, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
				pst.setString(3, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getUID());
				pst.setString(4, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName());
				pst.setString(5, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				pst.setString(6, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName());
				String mobileOne = null;
				String mobileTwo = null;

				// The mobile value is turned into a string, then parsed to BigInteger and wrapped
				// as BigDecimal. A value containing non-digits throws NumberFormatException, which
				// the SQLException handler does not catch.
				if (complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
					mobileOne = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()
							.toString();
				}
				if (mobileOne != null && !"".equals(mobileOne)) {
					BigInteger bigOne = new BigInteger(mobileOne);
					BigDecimal bigDec = new BigDecimal(bigOne);
					pst.setBigDecimal(7, bigDec);
				} else {
					pst.setNull(7, Types.BIGINT);
				}

				// String.split drops trailing empty strings, so a landline of "-" or "--" splits
				// to zero parts and is stored as NULL. Any other non-null value, including "",
				// splits to at least one part and is stored as given.
				if (complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null
						&& complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-")
								.length > 0) {

					pst.setString(8, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				} else {
					pst.setString(8, null);
				}
				pst.setInt(9, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(10, 1);
				// REG_YEAR is the current calendar year at the moment of saving, not a year taken
				// from the complaint.
				pst.setInt(11, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
				pst.setInt(12, complaintBaseDTO.getLoggedInUserDto().getLoggedInUserStateId());
				pst.setInt(13, complaintBaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId());
				pst.setInt(14, complaintBaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				pst.setString(15, complaintBaseDTO.getLoggedInUserDto().getUserName());
				if (complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {

					mobileTwo = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()
							.toString();
				}
				if (mobileTwo != null && !"".equals(mobileTwo)) {
					BigInteger bigTwo = new BigInteger(mobileTwo);
					BigDecimal bigDec = new BigDecimal(bigTwo);
					pst.setBigDecimal(16, bigDec);
				} else {
					pst.setNull(16, Types.BIGINT);
				}

				// zero values are stored as NULL
				int yob = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
				if (0 != yob) {
					pst.setInt(17, yob);
				} else {
					pst.setNull(17, Types.INTEGER);
				}

				int ageInYears = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAge();
				if (0 != ageInYears) {
					pst.setInt(18, ageInYears);
				} else {
					pst.setNull(18, Types.INTEGER);
				}

				int ageInMonths = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
				if (0 != ageInMonths) {
					pst.setInt(19, ageInMonths);
				} else {
					pst.setNull(19, Types.INTEGER);
				}
				int ageFrom = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
				if (0 != ageFrom) {
					pst.setInt(20, ageFrom);
				} else {
					pst.setNull(20, Types.INTEGER);
				}
				int ageTo = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAgeTo();
				if (0 != ageTo) {
					pst.setInt(21, ageTo);
				} else {
					pst.setNull(21, Types.INTEGER);
				}
				// The date of birth is passed as-is without a zero or NULL check, unlike the
				// numeric age fields above.
				pst.setDate(22, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
				pst.setInt(23, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getCategorycd());
				pst.setString(24, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getNPR());

				pst.addBatch();

			}
			// The batch is executed only when there is at least one accused.
			if (complaintBaseDTO.getComplaintAccusedList().size() > 0) {
				// executing t_person_info
				pst.executeBatch();
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_info");
			throw ex;
		} finally {
			pst.close();
		}
		return 0;
	}

	/**
	 * For each accused it writes two t_person_address rows, one present and one permanent, each
	 * with a newly generated address code. It returns 0 whenever it does not throw.
	 */
	private int saveComplaiantAccusedAddress(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(6, " Inside saveComplaiantAccusedAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");

		String complAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(complAddressInfo);

			for (ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()) {

				// ACCUSED ADDRESS TABLE DATA
				AddressDto addressDto = null;
				// address type 1 is the present address, 2 the permanent one
				for (int i = 1; i < 3; i++) {
					// A separate code is generated for each row, keyed by police station and
					// address type, so each accused uses two codes.
					String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
							CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
					if (i == 1) {
						addressDto = complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto()
								.getPresentAddressDto();
					} else if (i == 2) {
						addressDto = complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto()
								.getPermanentAddressDto();
					}
					// The generated code is also stored back into the address DTO held by the
					// accused.
					addressDto.setAddressCode(addressCode);
					psmt.setBigDecimal(1, new BigDecimal(addressCode));
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setBigDecimal(3, new BigDecimal(
							complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
					psmt.setInt(4, i);
					psmt.setString(5, addressDto.getHouseNumber());
					psmt.setString(6, addressDto.getStreetName());
					psmt.setString(7, addressDto.getColonyLocalityArea());
					psmt.setString(8, addressDto.getVillageTownCity());
					psmt.setString(9, addressDto.getTehsilBlockMandal());
					psmt.setInt(10, addressDto.getCountryNameId());
					psmt.setInt(11, addressDto.getStateId());
					psmt.setInt(12, addressDto.getDistrictId());
					psmt.setInt(13, addressDto.getPoliceStationId());
					psmt.setInt(14, addressDto.getPinCode());
					// The same-as-permanent flag is stored as "Y" or "N".
					psmt.setString(15, addressDto.isIsSameForPermanent()?"Y":"N");
					psmt.setInt(16, 1);
					psmt.setString(17, complaintBaseDTO.getLoggedInUserDto().getUserName());

					// Both rows are added even when the present address is flagged as the same as
					// the permanent one.
					psmt.addBatch();
				}
			}
			// executing t_person_address batch
			if (complaintBaseDTO.getComplaintAccusedList().size() > 0) {
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_person_address");
			throw ex;
		} finally {
			psmt.close();
		}

		return 0;
	}

	/**
	 * Inserts one t_complaint_files row per non-null upload. File content comes either from a
	 * local File, streamed, or from an existing Blob. Rows are executed one at a time so that each
	 * file stream can be closed right after its insert.
	 */
	private void saveComplaintDetailFiles(Connection con, ComplaintBaseDTO complaintBaseDto)
			throws FileNotFoundException, Exception {
		PreparedStatement pst = null;
		/** INSERT SQL for t_complaint_files **/
		StringBuffer SqlAddress = new StringBuffer();
		SqlAddress.append("INSERT into t_complaint_files").append("(COMPLAINT_FILE_SRNO").append(",LANG_CD")
				.append(",UPLOADED_FILE").append(",FILE_SRNO").append(",FILE_TYPE_CD").append(",FILE_NAME")
				.append(",FILE_DESC").append(",FILE_SIZE").append(",ORIGINAL_RECORD").append(",FILE_BELONGS_TO_SRNO")
				.append(",RECORD_STATUS").append(",FILE_BELONGS_TO").append(",COMPLAINT_REG_NUM")
				.append(",FILE_SUB_TYPE_CD").append(",COMPL_REG_NUM) ")
				.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?,?)");
		// Counts only the uploads actually written. It supplies both the serial suffix and
		// FILE_SRNO.
		int count=1;
		try {
			pst = con.prepareStatement(SqlAddress.toString());

			List<FileUploadDto> fileList = complaintBaseDto.getFileUploadDtoList();

			if (!fileList.isEmpty() && fileList.size() > 0) {
				for (FileUploadDto fileUploadDto : fileList) {
					if (fileUploadDto != null) {
						// Same two-digit padding as the accused serials: complaint "5001", file 2
						// gives "500102".
						if (count<10) {
							pst.setString(1, complaintBaseDto.getComplaintNumber()+"0"+count);
						}else
						{
							pst.setString(1, complaintBaseDto.getComplaintNumber()+count);
						}
						

						pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						// The stream stays open until executeUpdate has run, because the driver
						// reads the content at execution time.
						FileInputStream fin = null;
						if (fileUploadDto.getFile() != null) {
							File file = fileUploadDto.getFile();
							fin = new FileInputStream(file);
							// The file length is cast to int for the stream length, so files over
							// Integer.MAX_VALUE bytes would have a truncated length.
							pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
						} else if (fileUploadDto.getUploadedFileBlob() != null) {
							pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
						}
						
						// FILE_SRNO is the plain counter without padding, so the second file
						// stored gets 2.
						pst.setInt(4,count);

						if (fileUploadDto.getFileTypeCode() > 0) {
							pst.setInt(5, fileUploadDto.getFileTypeCode());
						} else {
							pst.setNull(5, Types.INTEGER);
						}
						pst.setString(6, fileUploadDto.getFileName());
						pst.setString(7, fileUploadDto.getFileUploadedDescription());
						// FILE_SIZE is the local file's length; uploads supplied as a Blob are
						// recorded with size 0.
						if (fileUploadDto.getFile() != null) {
							pst.setInt(8, (int) fileUploadDto.getFile().length());
						} else {
							pst.setInt(8, 0);
						}
						pst.setInt(9, 1);
						// FILE_BELONGS_TO_SRNO is always 0 for rows written here.
						pst.setBigDecimal(10, new BigDecimal(0));
						pst.setString(11, fileUploadDto.getFileBelongsTo());
						pst.setString(12, complaintBaseDto.getComplaintNumber());
						if (fileUploadDto.getFileSubTypeCode() > 0) {
							pst.setInt(13, fileUploadDto.getFileSubTypeCode());
						} else {
							pst.setNull(13, Types.INTEGER);
						}
						pst.setString(14, complaintBaseDto.getComplaintNumber());

						// The finally block closes the stream whether the insert succeeds or
						// fails.
						try {
							pst.executeUpdate();
						} finally {
							if (fin != null) {
								fin.close();
							}
						}
						// The counter advances only after a successful insert, so null entries do
						// not use up serial numbers.
						count++;

					}
				}
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_complaint_files");
			throw ex;
		} finally {
			pst.close();
		}

	}
}
