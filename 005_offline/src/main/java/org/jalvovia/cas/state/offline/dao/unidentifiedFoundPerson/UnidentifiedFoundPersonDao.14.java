/*
 * Reads the uploaded-file records attached to a person registration and records a match between
 * two registrations. The three read methods differ only in the file table, the column holding the
 * registration number and the serial-number column. Each joins the file-type master table in the
 * logged-in user's language and maps every row to a FileUploadDto. saveMatchFoundDetailData only
 * delegates to saveMatchFoundDetails, which inserts one row into app_match_person_search and
 * commits it explicitly.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by every instance; level 6 is used for method-entry traces and level 3 for
	 * caught exceptions.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(6,
				" uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		FileUploadDto fileUploadDto;
		// The left join keeps a file row even when no file type matches its code and language, in
		// which case FILE_TYPE comes back null. Only rows in the user's language are returned.
		String idQuery = "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t" + " "
				+ " left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD" + " "
				+ " where t.DB_INQUEST_NUM=? and t.LANG_CD = ?" + " ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
			// Both the file rows and the joined type names are filtered by this language id, so a
			// file stored under another language is not listed.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				fileUploadDto = new FileUploadDto();

				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				// The serial number is read as a string whatever its column type, so it can be
				// passed on unchanged.
				fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));

				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}
		return list;
	}

	public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(6,
				" mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		FileUploadDto fileUploadDto;
		// Same shape as the dead-body query, but read from the missing-person upload table keyed
		// by MPERSON_REG_NUM, with MPERSON_FILE_SRNO as the serial number.
		String idQuery = "select r.FILE_NAME,r.FILE_DESC,r.MPERSON_FILE_SRNO,m.FILE_TYPE"
				+ " from t_missing_person_file_uploads r" + " "
				+ " left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD" + " "
				+ " where r.MPERSON_REG_NUM = ? and r.LANG_CD = ?" + " ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				fileUploadDto = new FileUploadDto();

				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));

				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}
		return list;
	}

	public List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(6,
				" unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<FileUploadDto> list = new ArrayList<FileUploadDto>();
		FileUploadDto fileUploadDto;
		// Unidentified-person variant keyed by UNIDENT_REG_NUM; the result columns match the other
		// two queries, so callers can treat all three lists alike.
		String idQuery = "select und.FILE_NAME,und.FILE_DESC,und.FILE_UPLOAD_SRNO,m.FILE_TYPE"
				+ " from t_unidentified_person_files und" + " "
				+ " left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD" + " "
				+ " where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ?" + " ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				fileUploadDto = new FileUploadDto();

				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));

				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}
		return list;
	}

	/**
	 * Exceptions from saveMatchFoundDetails propagate unchanged; on normal return the result is
	 * whatever that method returned.
	 */
	public boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum, int currState, int currDistrict, int currPS,
			String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		logger.log(6,
				"registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
		boolean flag = false;
		flag = saveMatchFoundDetails(unidentifiedFoundPersonDto, currRegNum, currState, currDistrict, currPS, currPcode, resourceBundle);
		return flag;
	}

	public boolean saveMatchFoundDetails(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum, int currState, int currDistrict, int currPS, String currPcode,
			ResourceBundle resourceBundle) throws Exception {

		logger.log(6,
				" saveMatchFoundDetails(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum,"
				+ " int currState, int currDistrict,  int currPS, String currPcode, ResourceBundle resourceBundle)");
		PreparedStatement psmt = null;
		boolean saved = false;
		// Fourteen placeholders: eight describe the current registration and five the matched one,
		// and the last holds the creating user. The creation time comes from the database's now().
		String sqlQuery = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM,"
				+ " CURR_LANG_CD,CURR_PER_TYPE_CD,CURR_REG_TYPE,CURR_PERSON_CODE,"
				+ " MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE,"
				+ " RECORD_CREATED_ON,RECORD_CREATED_BY) values"
				+ " (?,?,?,?,?,?,?,?,?,?,?,?,?,now(),?)";
		try {
			Connection con = getConnection();

			// Auto-commit is turned off, so the insert only becomes permanent through the explicit
			// commit after executeUpdate.
			con.setAutoCommit(false);
			psmt = con.prepareStatement(sqlQuery);

			// Registration(for incoming details)
			psmt.setInt(1, currState);
			psmt.setInt(2, currDistrict);
			psmt.setInt(3, currPS);
			psmt.setString(4, currRegNum);

			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The current side is stored with person type code "1" and the matched side with "0".
			// Both sides share the same registration type, read from the resource bundle.
			psmt.setString(6, "1");
			// ResourceBundle.getString throws MissingResourceException if this key is absent. That
			// exception is not an SQLException, so it passes the catch below unlogged.
			psmt.setString(7, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
			psmt.setString(8, currPcode);

			// Dead Body(for searched details)
			psmt.setString(9, unidentifiedFoundPersonDto.getRegistrationNumber());
			psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(11, "0");
			psmt.setString(12, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
			psmt.setString(13, unidentifiedFoundPersonDto.getPersonCode());
			psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
			con.commit();
			saved = true;
		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in app_match_person_search ");
			throw ex;
		}
		return saved;
	}
}
