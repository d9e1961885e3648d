/*
 * Writes and reads property seizure records over JDBC: it stores a seizure's uploaded files in a
 * temporary files table, inserts or soft-deletes the linked crime property row for an FIR or NCR,
 * soft-deletes property info rows, and loads seizure memo details back into a
 * PropertySeizureBaseDto. Each write to t_crime_property is followed by an update that clears the
 * sync timestamps of the related t_crime_detail row, found through the property registration
 * number. Statement values come from the dto and from the logged-in user returned by CCTNSAPP. The
 * private helpers work on a caller's Connection and pass it with each statement to
 * releaseJDBCResources in a finally block, while the two public methods open their own connection
 * through getConnection.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Dao methods of the property seizure (seizure memo).
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Reset to an empty string at the start of every saveSeizureDetailInterimFiles call.
	 */
	String record_seq_num_value;

	/**
	 * Spliced verbatim into the VALUES clause of the tmp_seizure_files insert when the dto has no
	 * rec_seq_num; in that branch no parameter is bound for REC_SEQ_NUM, so the fragment must
	 * supply that value itself with a leading comma and no placeholder.
	 */
	String record_seq_number = null;

	/**
	 * Used by updatePropertyInfoTable to record a property info update in the sync lookup table.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * This method saves data in tmp_seizure_files.
	 * 
	 * @param con
	 * @param propertySeizureBaseDto
	 * @param fileList
	 * @throws SQLException
	 * @throws FileNotFoundException
	 * @throws Exception
	 */
	private void saveSeizureDetailInterimFiles(Connection con, PropertySeizureBaseDto propertySeizureBaseDto,
			List<FileUploadDto> fileList) throws SQLException, FileNotFoundException, Exception {
		PreparedStatement pst = null;
		String record_seq_num = "";
		String recSeqNumParam = null;
		record_seq_num_value = "";
		// A non-empty rec_seq_num adds a ',?' placeholder for REC_SEQ_NUM, and recSeqNumParam
		// carries the value to bind at index 11; otherwise the field fragment stands in for that
		// column.
		if (propertySeizureBaseDto.getRec_seq_num() != null
				&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {

			if (propertySeizureBaseDto.getRec_seq_num() != null) {
				record_seq_num = ",?";
				recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
			}
		} else {
			record_seq_num = this.record_seq_number;
		}

		StringBuffer SqlAddress = new StringBuffer();
		SqlAddress.append("INSERT into tmp_seizure_files");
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
		SqlAddress.append(",REC_SEQ_NUM");
		SqlAddress.append(",RECORD_STATUS");

		SqlAddress.append(",FILE_TYPE_CD");
		SqlAddress.append(",FILE_SUB_TYPE_CD");
		SqlAddress.append(",SEIZURE_NUM) ");

		// With rec_seq_num set the clause has 10 + 1 + 4 = 15 placeholders, one per listed column.
		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,? ").append(record_seq_num).append(",?,?,?,?)");

		int count = 1;
		// One prepared statement is reused for every file; each loop pass overwrites its
		// parameters before executing.
		pst = con.prepareStatement(SqlAddress.toString());
		try {
			// The fileList argument is replaced by the dto's own list, so the caller's list is not
			// what gets inserted.
			fileList = propertySeizureBaseDto.getFileUploadDtoList();
			if (!fileList.isEmpty() && fileList.size() > 0) {
				for (FileUploadDto fileUploadDto : fileList) {

					// Null entries are skipped without advancing count, so for the list [a, null,
					// b] the rows get FILE_SRNO 1 and 2.
					if (fileUploadDto != null) {
						// getSeizureNumber is a String here, so this is concatenation: seizure
						// number "57" and the second file give "572".
						pst.setString(1, propertySeizureBaseDto.getSeizureNumber() + count);
						pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						// Content is streamed from the local file when one was chosen, otherwise
						// taken from the blob already held in the dto; the stream length is the
						// file length cast to int.
						if (fileUploadDto.getFile() != null) {
							File file = fileUploadDto.getFile();
							final FileInputStream fin = new FileInputStream(file);
							pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
						} else if (fileUploadDto.getUploadedFileBlob() != null) {
							pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
						}
						pst.setInt(4, count);
						pst.setString(5, fileUploadDto.getFileType());
						pst.setString(6, fileUploadDto.getFileName());
						pst.setString(7, fileUploadDto.getFileUploadedDescription());
						// FILE_SIZE records the local file length in bytes; a row that reuses an
						// existing blob records 0.
						if (fileUploadDto.getFile() != null) {
							pst.setInt(8, (int) fileUploadDto.getFile().length());
						} else {
							// In case of edit of any picture if the user
							// doesn't select anyfile.
							pst.setInt(8, 0);
						}

						// ORIGINAL_RECORD is fixed at 1 and FILE_BELONGS_TO_SRNO at 0 for every
						// row.
						pst.setInt(9, 1);
						pst.setBigDecimal(10, new BigDecimal(0));
						// Indexes after 10 shift by one when REC_SEQ_NUM is bound: RECORD_STATUS
						// 'C' lands at 12 and SEIZURE_NUM at 15, otherwise at 11 and 14.
						int paramIndex = 11;
						if (recSeqNumParam != null) {
							pst.setString(paramIndex++, recSeqNumParam);
						}
						pst.setString(paramIndex++, "C");
						pst.setInt(paramIndex++, fileUploadDto.getFileTypeCode());
						pst.setInt(paramIndex++, fileUploadDto.getFileSubTypeCode());
						pst.setString(paramIndex, propertySeizureBaseDto.getSeizureNumber());

						pst.executeUpdate();
						// count only advances after a successful insert, keeping FILE_SRNO and the
						// SEIZURE_FILE_SRNO suffix in step.
						count++;
					}
				}
			}
		} catch (SQLException ex) {
			// Only SQL failures are logged before rethrowing; a FileNotFoundException from opening
			// the file propagates without a log entry.
			logger.log(7, "Property Seizure: Error while inserting data in table : tmp_seizure_files");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, pst);
		}

	}

	/**
	 * This method inserts data in t_crime_property when the property seizure is
	 * related to either FIR or NCR, and resets the sync columns of the related
	 * row in t_crime_detail.
	 * 
	 * @param con
	 * @param propertySeizureBaseDto
	 * @param seizureRegistrationNumber
	 * @param propertyTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void insertIntoCrimePropertyTable(Connection con, PropertySeizureBaseDto propertySeizureBaseDto,
			String seizureRegistrationNumber, int propertyTypeCode) throws SQLException, Exception {
		logger.log(6,
				"inside insertIntoCrimePropertyTable(Connection con,PropertySeizureBaseDto propertySeizureBaseDto, String commonCode,int propertyTypeCode)");
		// Nothing is written for a seizure that is not tied to an FIR or NCR.
		if (propertySeizureBaseDto.isIsSeziureRelatedToFirNcr()) {// check
			// whether
			// seizure
			// is related
			// to Fir/NCR.
			PreparedStatement psmt1 = null;
			String columnName = "";
			String firNumber = "";
			String is_from_fir = "";
			String statusFromFir = "";
			String is_interim = "";
			String interimStatus = "";
			// The FIR number wins when present; otherwise the NCR number must be non-null, since
			// toString is called on it.
			if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
				firNumber = propertySeizureBaseDto.getFirRegistrationNumber().toString();
				// When no property exists yet for this FIR/NCR, the serial
				// number starts with the registration number followed by '01'.
				columnName = "fir_reg_num";
			} else {
				firNumber = propertySeizureBaseDto.getNcrRegistrationNumber().toString();
				columnName = "ncr_reg_num";
			}

			// IS_FROM_FIR = 'A' is added unless checkSubmit is true while seizureSubmitFired is
			// false; both the unchecked case and the fully submitted case get it.
			if (!propertySeizureBaseDto.isCheckSubmit()) {
				is_from_fir = ",IS_FROM_FIR";
				statusFromFir = ",'A'";
			}

			if (propertySeizureBaseDto.isSeizureSubmitFired() && propertySeizureBaseDto.isCheckSubmit()) {
				is_from_fir = ",IS_FROM_FIR";
				statusFromFir = ",'A'";
			}

			// IS_INTERIM_SAVED = 'S' is written only when the submit has fired and checkSubmit is
			// set.
			if (propertySeizureBaseDto.isSeizureSubmitFired() && propertySeizureBaseDto.isCheckSubmit()) {
				is_interim = ",IS_INTERIM_SAVED";
				interimStatus = ",'S'";
			}

			// CRM_PROP_SRNO is the highest serial for the same registration number plus one, or
			// the number with '01' appended when none exists: registration 4501 with no rows gives
			// 450101, and with 450103 present it gives 450104. columnName is always one of two
			// fixed literals, so only those can reach the SQL text.
			String propQuery = "insert into  t_crime_property  ( CRM_PROP_SRNO "
					+ " ,LANG_CD,PROP_REG_NUM, PROP_TYPE_CD, RECORD_CREATED_ON,RECORD_CREATED_BY,"
					+ "ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM, " + " CRM_DETAIL_SRNO,NCR_REG_NUM,RECORD_STATUS "
					+ is_from_fir + " " + is_interim + " " + ") " + "values((Select IF(IFNULL(max(cp.crm_prop_srno),'')='"
					+ "',cast(concat(?,'01')" + " as unsigned) "
					+ ",max(cp.crm_prop_srno)+1) from t_crime_property cp where cp." + columnName + " = ?"
					+ " ),?,?,?,NOW(),?,1,'PS',?," + "(Select max(cp.CRM_DETAIL_SRNO) from t_crime_detail cp where "
					+ columnName + " = ? ),?,'C' " + statusFromFir + " " + interimStatus + ")";

			psmt1 = con.prepareStatement(propQuery);
			try {
				// Parameters 1 and 2 are both the registration number, one for the '01' seed and
				// one for the max lookup; 3 to 6 are language, property registration number,
				// property type and creating user.
				psmt1.setString(1, firNumber);
				psmt1.setString(2, firNumber);
				psmt1.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
				psmt1.setString(4, seizureRegistrationNumber);
				psmt1.setInt(5, propertyTypeCode);
				psmt1.setString(6, propertySeizureBaseDto.getLoggedInUserDto().getUserName());

				// FIR_REG_NUM is null for an NCR-only seizure.
				if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
					psmt1.setBigDecimal(7, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
				} else {
					psmt1.setBigDecimal(7, null);
				}

				// Parameter 8 feeds the CRM_DETAIL_SRNO subquery and uses the same number that
				// chose columnName, so the detail row is looked up under the matching column.
				if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
					psmt1.setBigDecimal(8, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
				} else if (propertySeizureBaseDto.getNcrRegistrationNumber() != null) {
					psmt1.setBigDecimal(8, new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
				}

				// NCR_REG_NUM is stored whenever an NCR number exists, even if an FIR number was
				// also set.
				if (propertySeizureBaseDto.getNcrRegistrationNumber() != null) {
					psmt1.setBigDecimal(9, new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
				} else {
					psmt1.setBigDecimal(9, null);
				}

				psmt1.executeUpdate();
			} catch (SQLException ex) {
				logger.log(7, "Property Seizure: Error while inserting data in table : t_crime_property");
				throw ex;
			} finally {
				this.releaseJDBCResources(con, null, psmt1);
			}

			// Updation in t_crime_detail
			String query = "update t_crime_detail t, (select crm_detail_srno from t_crime_property where prop_reg_num = ?)"
					+ " t1  set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,   "
					+ "t.RECORD_UPDATED_ON= now(), t.RECORD_UPDATED_BY=? where t.crm_detail_srno = t1.crm_detail_srno and lang_cd = ?";
			// The property row just inserted links back to its crime detail row through
			// PROP_REG_NUM; clearing that row's three sync columns and stamping the update time
			// and user flags it for syncing again.
			PreparedStatement psmt2 = null;
			psmt2 = con.prepareStatement(query);
			try {
				psmt2.setString(1, seizureRegistrationNumber);
				// The updating user and language come from CCTNSAPP's logged-in user, whereas the
				// insert above used the dto's LoggedInUserDto.
				psmt2.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt2.executeUpdate();
			} catch (SQLException ex) {
				logger.log(7, "Property Seizure: Error while inserting data in table : updating t_crime_detail");
				throw ex;
			} finally {
				this.releaseJDBCResources(con, null, psmt2);
			}
		}
	}

	/**
	 * This method marks the property as deleted in t_crime_property and resets
	 * the sync columns of the related row in t_crime_detail.
	 * 
	 * @param propertySeizureBaseDto
	 * @param seizureRegistrationNumber
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	private void updateCrimePropertyTable(PropertySeizureBaseDto propertySeizureBaseDto,
			String seizureRegistrationNumber, Connection con) throws SQLException, Exception {
		logger.log(6, "inside updateCrimePropertyTable(String commonCode, Connection con)");

		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		// A soft delete: RECORD_STATUS becomes 'D' and the sync columns are cleared on every row
		// with this registration number, rather than the rows being removed.
		String propQuery = "UPDATE t_crime_property  SET "
				+ "RECORD_STATUS='D' ,IS_INTERIM_SAVED = ?,RECORD_UPDATED_BY=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where  prop_reg_num=? ";
		String query = "update t_crime_detail t, (select crm_detail_srno from t_crime_property where prop_reg_num = ?) t1 "
				+ " set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,"
				+ " t.RECORD_UPDATED_ON= now(), t.RECORD_UPDATED_BY=? where t.crm_detail_srno = t1.crm_detail_srno "
				+ " and lang_cd = ?";

		psmt1 = con.prepareStatement(propQuery);

		try {

			// IS_INTERIM_SAVED is 'Y' while the seizure is only saved and null once the submit has
			// fired; the else-if covers every remaining case.
			if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
				psmt1.setString(1, "Y");
			} else if (propertySeizureBaseDto.isSeizureSubmitFired()) {
				psmt1.setString(1, null);
			}
			psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt1.setString(3, seizureRegistrationNumber);
			psmt1.executeUpdate();
			// The detail update runs after the soft delete; its subquery still finds the property
			// because the row stays in the table.
			psmt2 = con.prepareStatement(query);
			psmt2.setString(1, seizureRegistrationNumber);
			psmt2.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt2.executeUpdate();
		} catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : updating t_crime_detail");
			throw ex;
		} finally {
			// psmt2 is still null here if the property update failed, since it is only prepared
			// after that update.
			this.releaseJDBCResources(con, null, psmt1);
			this.releaseJDBCResources(con, null, psmt2);
		}
	}

	/**
	 * This method updates the interim flag in t_crime_property, resets the sync
	 * columns of the related row in t_crime_detail and removes the property
	 * from the temporary data.
	 * 
	 * @param propertySeizureBaseDto
	 * @param seizureRegistrationNumber
	 * @param con
	 * @param propertyTypeCode
	 * @throws SQLException
	 * @throws Exception
	 */
	private void updateCrimePropertyTableInterim(PropertySeizureBaseDto propertySeizureBaseDto,
			String seizureRegistrationNumber, Connection con, int propertyTypeCode)
			throws SQLException, Exception {
		logger.log(6, "inside updateCrimePropertyTable(String commonCode, Connection con)");

		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		String geet = "";
		// Unlike updateCrimePropertyTable, RECORD_STATUS is left unchanged; only the interim flag,
		// updating user and sync columns are touched.
		String propQuery = "UPDATE t_crime_property  SET "
				+ "IS_INTERIM_SAVED = ?,RECORD_UPDATED_BY=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where  prop_reg_num=? ";
		String query = "update t_crime_detail t, (select crm_detail_srno from t_crime_property where prop_reg_num = ?) t1 "
				+ " set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,"
				+ " t.RECORD_UPDATED_ON= now(), t.RECORD_UPDATED_BY=? where t.crm_detail_srno = t1.crm_detail_srno "
				+ " and lang_cd = ?";

		psmt1 = con.prepareStatement(propQuery);

		try {

			// Same rule as in updateCrimePropertyTable: 'Y' before submit, null after.
			if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
				psmt1.setString(1, "Y");
			} else if (propertySeizureBaseDto.isSeizureSubmitFired()) {
				psmt1.setString(1, null);
			}

			psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt1.setString(3, seizureRegistrationNumber);
			psmt1.executeUpdate();
			psmt2 = con.prepareStatement(query);
			psmt2.setString(1, seizureRegistrationNumber);
			psmt2.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt2.executeUpdate();
			// Temporary data is removed only after both updates succeed, on the same connection;
			// an SQLException from it is logged and rethrown by the catch below.
			deletePropertyFromTemp(con, seizureRegistrationNumber, propertyTypeCode);

		}

		catch (SQLException ex) {
			logger.log(7,
					"Property Seizure: Error while inserting data in table : updating t_crime_detail/t_crime_detail");
			throw ex;
		}

		finally {
			this.releaseJDBCResources(con, null, psmt1);
			this.releaseJDBCResources(con, null, psmt2);
		}

	}

	/**
	 * This method clears the interim flag in t_crime_property, resets the sync
	 * columns of the related row in t_crime_detail and removes the property
	 * from the temporary data.
	 * 
	 * @param propRegNum
	 * @param propertyTypeCode
	 * @throws Exception
	 */

	public void updateCrimePropertyTableInterimInCaseDelete(String propRegNum, int propertyTypeCode)
			throws Exception {
		logger.log(6, "inside updateCrimePropertyTable(String commonCode, Connection con)");

		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		Connection con = null;
		String propQuery = "UPDATE t_crime_property  SET "
				+ "IS_INTERIM_SAVED = ?, PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where  prop_reg_num=? ";

		String query = "update t_crime_detail t, (select crm_detail_srno from t_crime_property where prop_reg_num = ?) t1 "
				+ " set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,"
				+ " t.RECORD_UPDATED_ON= now(), t.RECORD_UPDATED_BY=? where t.crm_detail_srno = t1.crm_detail_srno "
				+ " and lang_cd = ?";

		// Opens its own connection, so callers need only the registration number and type code.
		con = getConnection();
		psmt1 = con.prepareStatement(propQuery);
		try {

			// The interim flag is cleared to null whatever the submit state, and no updating user
			// is written to the property row, only to the detail row.
			psmt1.setString(1, null);
			psmt1.setString(2, propRegNum);
			psmt1.executeUpdate();
			psmt2 = con.prepareStatement(query);
			psmt2.setString(1, propRegNum);
			psmt2.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt2.executeUpdate();
			// Runs only after both updates succeed, reusing this method's connection.
			deletePropertyFromTemp(con, propRegNum, propertyTypeCode);

		}

		catch (Exception ex) {
			logger.log(7,
					"Property Seizure: Error while inserting data in table : updating t_crime_detail/t_crime_detail");
			throw ex;
		}

		finally {
			this.releaseJDBCResources(con, null, psmt1);
			this.releaseJDBCResources(con, null, psmt2);
		}

	}

	/**
	 * This method marks the property as deleted in t_property_info.
	 * 
	 * @param commonCode
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	private void updatePropertyInfoTable(String commonCode, Connection con) throws SQLException, Exception {
		logger.log(6, "inside updatePropertyInfoTable(String commonCode, Connection con)");
		PreparedStatement psmt1 = null;
		// Soft delete of the property info row: status 'D', sync columns cleared, update time and
		// user stamped.
		String propQuery = "UPDATE t_property_info  SET "
				+ "RECORD_STATUS='D' , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
				+ " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where  prop_reg_num=? ";
		psmt1 = con.prepareStatement(propQuery);
		try {

			psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt1.setString(2, commonCode);
			psmt1.executeUpdate();
			// Record the update in the sync lookup table
			if (commonCode != null && !commonCode.isEmpty()) {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_property_info", commonCode, "PROP_REG_NUM",
						"U");
			}
		} catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : t_property_info");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt1);
		}

	}

	/**
	 * This method fetches data from t_seizure_memo and populates the general
	 * information, place details and logged in user details of the dto.
	 * 
	 * @param propertySeizureBaseDto
	 * @return PropertySeizureBaseDto
	 */

	public PropertySeizureBaseDto getPlaceDetailSearch(PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6,
				"PropertySeizureBaseDto getPlaceDetailSearch(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();

			// Left joins keep the memo row when a state, district or police station master row is
			// missing, leaving those names null; dates pass through FN_GET_DATE_INFO, and the
			// district name comes from a stored function given the station, language and district
			// codes.
			String query = "select t.RECORD_CREATED_ON,ps.PS,GD_NUM,FN_GET_DATE_INFO(GD_ENTRY_DT) as GD_ENTRY_DT,FN_GET_DATE_INFO(SEIZURE_DT) as "
					+ "SEIZURE_DT,SEIZURE_PLACE,SEIZURE_PLACE_DESC,SEIZURE_GROUNDS,PROP_SEIZED_DETAILS,STATE,"
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.SEIZURE_PS_CD,t.LANG_CD,t.SEIZURE_DISTRICT_CD)"
					+ " as DISTRICT, SEIZURE_CITY,"
					+ "REG_YEAR,SEIZURE_REMARKS "
					+ " from t_seizure_memo t "
					+ "left join M_STATE st on st.STATE_CD=t.SEIZURE_STATE_CD AND st.LANG_CD=t.LANG_CD  "
					+ "left join M_DISTRICT dt on dt.DISTRICT_CD=t.SEIZURE_DISTRICT_CD AND dt.LANG_CD=t.LANG_CD"
					+ "  left join m_police_station ps on  ps.ps_cd=t.SEIZURE_PS_CD and ps.LANG_CD=t.LANG_CD   where  t.LANG_CD =? AND t.SEIZURE_NUM =?";

			psmt = con.prepareStatement(query);

			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, propertySeizureBaseDto.getSeizureNumber());

			rs = psmt.executeQuery();

			// If several memo rows match, each overwrites the dto fields, so the last row's values
			// remain.
			while (rs.next()) {
				// The short GD number is set only for a non-empty GD_NUM, while the complete
				// number is copied as-is, null included.
				if (rs.getString("GD_NUM") != null && !"".equalsIgnoreCase(rs.getString("GD_NUM"))) {
					propertySeizureBaseDto.getGeneralInformationDto()
							.setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("GD_NUM"), 3));
				}
				propertySeizureBaseDto.getGeneralInformationDto().setGdNumberComplete(rs.getString("GD_NUM"));
				propertySeizureBaseDto.getGeneralInformationDto().setSeizureRegistrationYear(rs.getString("REG_YEAR"));
				propertySeizureBaseDto.getGeneralInformationDto().setGdDateTime(rs.getString("GD_ENTRY_DT"));
				propertySeizureBaseDto.getPlaceDetailsDto().setDateTimeOfPropertySeized(rs.getString("SEIZURE_DT"));
				propertySeizureBaseDto.getPlaceDetailsDto()
						.setPlaceFromWherePropertySeized(rs.getString("SEIZURE_PLACE"));
				propertySeizureBaseDto.getPlaceDetailsDto()
						.setDescriptionofPlacefromPropertySeized(rs.getString("SEIZURE_PLACE_DESC"));
				propertySeizureBaseDto.getPlaceDetailsDto().setCircumstances(rs.getString("SEIZURE_GROUNDS"));
				propertySeizureBaseDto.getPlaceDetailsDto().setRemarks(rs.getString("PROP_SEIZED_DETAILS"));
				// State and district names go into the dto's logged-in user details, and the
				// police station column PS is stored as the city name.
				propertySeizureBaseDto.getLoggedInUserDto().setLoggedInUserStateName(rs.getString("STATE"));
				propertySeizureBaseDto.getLoggedInUserDto().setLoggedInUserDistrictName(rs.getString("DISTRICT"));
				propertySeizureBaseDto.getPlaceDetailsDto().setCityName(rs.getString("PS"));
				propertySeizureBaseDto.getPlaceDetailsDto().setRecordCreadedOn(rs.getString("RECORD_CREATED_ON"));
				propertySeizureBaseDto.getPlaceDetailsDto().setPlaceDetailTabRemarks(rs.getString("SEIZURE_REMARKS"));

			}

		}

		catch (SQLException ex) {
			// An SQL failure is logged and the dto is returned with whatever fields were already
			// filled; no exception reaches the caller.
			logger.log(3, ex);
			return propertySeizureBaseDto;
		}

		finally {
			// Runs before either return, releasing the result set, statement and this method's own
			// connection.
			this.releaseJDBCResources(con, rs, psmt);
		}
		return propertySeizureBaseDto;

	}

}
