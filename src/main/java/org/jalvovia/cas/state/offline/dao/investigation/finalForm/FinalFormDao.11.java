/*
 * Builds the enclosure list of a final form by appending EnclosureUploadDto entries for one
 * registration, either for a fixed registration kind or for a table the caller names. Each query
 * method first appends a placeholder entry for the registration itself unless searchView is set.
 * It then selects that registration's uploaded file rows in the logged-in user's language, keeps
 * those whose name passes validateEnclosureFile, and appends one entry per kept row. The regDate
 * field is shared across calls: getNCRFiles overwrites it, and the placeholder entries of the
 * missing person, complaint and cattle methods read it, so the order of calls on one instance
 * decides which date they carry. Every method returns the same dto it was given, changed in place.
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

/*
 * Loads enclosure file records for the final form, for the various
 * registration types, and adds them to the form's enclosure list.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Loaded once at construction with the logged-in user's locale, so the text compared in
	 * getLinkedModuleFiles is the localized value for that user.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(this.propFileName,
			CCTNSAPP.getLoggedInUserDto().getLocale());
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Name given to each placeholder entry except the NCR one, which uses a fixed file name.
	 */
	private String formName = "";
	/**
	 * Shared between calls: getNCRFiles writes it, and the placeholder entries of the missing
	 * person, complaint and cattle methods read it; getLinkedModuleFiles uses its own regDate
	 * parameter instead.
	 */
	private String regDate = "";

/**
 * Appends missing person enclosures for regNum; searchView must be non-null because it is unboxed,
 * and the con argument is replaced by a fresh connection before use. Example: with searchView
 * false and three file rows of which two pass validation, the list grows by three, the placeholder
 * plus two files.
 */
public FinalFormBaseDto getMissingPersonFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(6,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		// The placeholder stands for the registration form itself and uses regNum as both its
		// serial number and registration number; it is added before the query, so it stays in the
		// list even if the query fails.
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		// The WHERE clause tests columns of the registration table, so file rows with no
		// registration matching in the user's language drop out despite the left join; the type
		// and subtype joins stay optional and give null names when no master row exists for that
		// language.
		idQuery = "select distinct t.MPERSON_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tmpr.MPERSON_REG_NUM,tmpr.MPERS_REG_DT "
				+ "from t_missing_person_file_uploads t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " left join t_missing_person_registration tmpr on t.MPERSON_REG_NUM=tmpr.MPERSON_REG_NUM and t.lang_cd=tmpr.lang_cd "
				+ " where  tmpr.LANG_CD = ? and tmpr.MPERSON_REG_NUM = ?";
		
		// In search view the result narrows to one file serial number and no placeholder is added,
		// so the list receives only the matching file rows.
		if(searchView) {
			idQuery += " AND t.MPERSON_FILE_SRNO = ?";
		}

		try {
			// The passed connection is discarded here; the connection obtained here is the one
			// released in the finally block.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			// Parameter 1 is the language id, 2 the registration number, and 3, only in search
			// view, the file serial number, matching the order of placeholders in the built query.
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				// Rows whose file name fails validateEnclosureFile are skipped without any log
				// entry.
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto
							.setFileType(rs.getString("FILE_TYPE"));
					// getInt returns 0 when the code column is SQL NULL, so a missing code shows
					// up as 0 rather than as an error.
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					// Unlike the placeholder, file entries take the registration number and date
					// from the joined registration row.
					enclosureFileUploadDto.setFileRegNum(rs.getString("MPERSON_REG_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("MPERS_REG_DT"));
					// These three names record where the file's blob is stored: the table, the
					// serial column that identifies the row, and the blob column.
					enclosureFileUploadDto.setFileSerialColumn("MPERSON_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_missing_person_file_uploads");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(
							enclosureFileUploadDto);
				}
			}

		} catch (SQLException e) {
			// A SQL failure is logged at level 6 and any other exception at level 3; neither is
			// rethrown, so the caller gets the dto with whatever entries were added before the
			// failure.
			jalvoviaLogger.log(6, e);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {
			// Runs on success and failure alike, releasing the connection obtained by
			// getConnection together with the result set and statement.
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}

	/**
	 * Same flow as getMissingPersonFiles, reading complaint files joined to complaint
	 * registrations by complaint number.
	 */
	public FinalFormBaseDto getComplaintFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(6,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		// As with missing persons, the WHERE on the complaint registration table keeps only files
		// whose complaint registration exists in the user's language.
		idQuery = "select distinct t.COMPLAINT_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcom.COMPL_REG_NUM,tcom.COMPL_REG_DT "
				+ "from t_complaint_files t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " left join t_complaint_reg_info tcom on t.COMPLAINT_REG_NUM=tcom.COMPL_REG_NUM and t.lang_cd=tcom.lang_cd "
				+ " where  tcom.LANG_CD = ? and tcom.COMPL_REG_NUM = ?";
		
		if(searchView) {
			idQuery += " AND t.COMPLAINT_FILE_SRNO = ?";
		}

		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto
							.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					// COMPLAINT_FILE_SRNO identifies the file row and is reused below as the
					// serial column name.
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					enclosureFileUploadDto.setFileRegNum(rs.getString("COMPL_REG_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("COMPL_REG_DT"));
					enclosureFileUploadDto.setFileSerialColumn("COMPLAINT_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_complaint_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(
							enclosureFileUploadDto);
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
	/**
	 * Adds only an NCR placeholder and runs no file query; it also stores the registration date in
	 * the shared regDate field, which later placeholder entries built on this instance will carry.
	 */
	public FinalFormBaseDto getNCRFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(6,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		// Uses the passed connection, unlike the query methods, which replace it; the date is
		// looked up even in search view, where no entry is added.
		regDate = getRegDate(con, "t_ncr_registration", "REG_DT", "NCR_REG_NUM", regNum);
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			// The NCR placeholder takes a fixed file name instead of formName.
			enclosureUploadDto.setFileName("NCR.pdf");
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}
		return finalFormBaseDto;
	}
	/**
	 * Same flow as getMissingPersonFiles for cattle files joined to cattle registrations; its
	 * placeholder date is whatever regDate holds from an earlier getNCRFiles call on this
	 * instance, or the field's initial value.
	 */
	public FinalFormBaseDto getMissingCattleFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(6,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		// The WHERE on the cattle registration table filters out file rows that have no matching
		// registration in the user's language.
		idQuery = "select distinct t.CATTLE_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tmsc.CATTLE_REG_NUM,tmsc.CATTLE_REG_DT "
				+ "from m_missing_cattle_files t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " left join t_missing_cattle_registration tmsc on t.CATTLE_REG_NUM=tmsc.CATTLE_REG_NUM and t.lang_cd=tmsc.lang_cd "
				+ " where  tmsc.LANG_CD = ? and tmsc.CATTLE_REG_NUM = ?";
		
		if(searchView) {
			idQuery += " AND t.CATTLE_FILE_SRNO = ?";
		}

		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto
							.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("CATTLE_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					enclosureFileUploadDto.setFileRegNum(rs.getString("CATTLE_REG_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("CATTLE_REG_DT"));
					enclosureFileUploadDto.setFileSerialColumn("CATTLE_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_missing_cattle_files");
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
	/**
	 * Handles modules whose file table the caller names: table and Column are inserted into the
	 * SQL text. regNum, regDate and regType are copied onto every entry rather than read from a
	 * registration join.
	 */
	public FinalFormBaseDto getLinkedModuleFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String table, String Column, String regNum, String regType, String regDate, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(6,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		// No placeholder is added when regType equals the localized Enclosure_Fire_Incident text,
		// compared ignoring case, so fire incident registrations list only their uploaded files.
		if(!searchView && !resourceBundle.getString("Enclosure_Fire_Incident").equalsIgnoreCase(regType)){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		// With no registration join, the language filter applies to the file table itself, and the
		// named Column is matched against regNum.
		idQuery = "select distinct t.FILE_UPLOAD_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file "
				+ "from " + table +" t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " where  t.LANG_CD = ? and "
				+ Column + " = ? ";
		
		if(searchView) {
			// The query assumes the named table has a FILE_UPLOAD_SRNO column, and search view
			// filters on it whatever table is passed.
			idQuery += " AND t.FILE_UPLOAD_SRNO = ?";
		}

		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					enclosureFileUploadDto.setFileRegNum(regNum);
					// This regDate is the parameter, which shadows the shared field, so earlier
					// getNCRFiles calls do not affect it.
					enclosureFileUploadDto.setFileRegDate(regDate);
					enclosureFileUploadDto.setFileSerialColumn("FILE_UPLOAD_SRNO");
					// The caller's table name is stored so that the blob can be addressed in
					// whichever table the row came from.
					enclosureFileUploadDto.setTableName(table);
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}

		} catch (SQLException e) {
			// As in the other methods, failures are logged and not rethrown, and the placeholder,
			// if one was added, remains in the list.
			jalvoviaLogger.log(6, e);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
}
