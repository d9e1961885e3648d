/*
 * Gathers the enclosure entries of one FIR or NCR record from the seizure, case diary and crime
 * upload tables and appends each as an EnclosureUploadDto to the list held by the FinalFormBaseDto
 * passed in. Every method mutates and then returns that same dto. Each one picks the fir_reg_num
 * or NCR_REG_NUM column from isIsFir, binds the language id and registration number, and, when
 * searchView is true, narrows the query to a single file serial number. Uploaded files are kept
 * only if their FILE_NAME passes validateEnclosureFile. Each method opens its own connection,
 * releases it in finally, and logs failures instead of rethrowing them.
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
 * Fetches enclosure file records (seizure files, seizure forms, case diary files and
 * interrogation, bail, fingerprint and external files) for a final form and adds
 * them to the form's enclosure list.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared logger: SQL failures are logged at level 6 and any other exception at level 3, and
	 * neither is rethrown to callers.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Loaded once per DAO instance with the logged-in user's locale, so the Enclosure_* labels
	 * keep that locale for the object's lifetime; a logged-in user must exist when the DAO is
	 * constructed.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Decides, by file name alone, whether an uploaded row becomes an enclosure entry; rows that
	 * fail it are skipped without any log.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Adds the uploaded seizure files of the record to the enclosure list; with searchView true
	 * only the file whose SEIZURE_FILE_SRNO equals fileSrNo is returned, and the generated seizure
	 * form entries are not added.
	 */
	public FinalFormBaseDto getSeizureFiles(final FinalFormBaseDto finalFormBaseDto, Connection con,
			final String fileSrNo, final Boolean searchView) {
		jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		String firNcrColumn = "";

		// Runs first and only for FIR list views, so the generated IIF4 form entries come before
		// the uploaded seizure files in the list.
		if (!searchView && finalFormBaseDto.isIsFir()) {
			getSeizureFormsPDF(finalFormBaseDto, con);
		}

		// Only one of these two fixed column names is spliced into the SQL text; the registration
		// number itself is always bound as a parameter.
		if (finalFormBaseDto.isIsFir()) {
			firNcrColumn = "fir_reg_num";
		} else {
			firNcrColumn = "NCR_REG_NUM";
		}
		// The memo join is limited to the highest SEIZURE_NUM for this record, and the WHERE
		// clause tests tsz columns, so only files belonging to the latest seizure memo come back;
		// parameters are 1 registration number (subquery), 2 language id, 3 registration number.
		idQuery = new StringBuilder()
				.append("select distinct t.SEIZURE_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,")
				.append(" t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUB_TYPE_CD,t.uploaded_file,tsz.SEIZURE_NUM,tsz.SEIZURE_DT")
				.append(" from t_seizure_files t ")
				.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  ")
				.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUB_TYPE_CD and fst.LANG_CD = t.LANG_CD  ")
				.append(" left join t_seizure_memo tsz on t.seizure_num=tsz.seizure_num and t.lang_cd=tsz.lang_cd and ")
				.append(" tsz.SEIZURE_NUM=(Select max(SEIZURE_NUM) from t_seizure_memo where ")
				.append(firNcrColumn).append("=?)")
				.append(" where  tsz.LANG_CD = ? and tsz.").append(firNcrColumn)
				.append(" = ?")
				.toString();

		// Appended after the WHERE clause, so the serial number becomes parameter 4.
		if (searchView) {
			idQuery += " AND t.SEIZURE_FILE_SRNO = ?";
		}
		try {
			// The connection argument is replaced here, and the fresh connection is the one
			// released in finally.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
			if (searchView) {
				psmt.setString(4, fileSrNo);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {

				// Upload file name validation
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					final EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("SEIZURE_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
					// Every seizure file gets the same localized label; the memo number and date
					// identify which seizure it came from.
					enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureFileUploadDto.setFileRegNum(rs.getString("SEIZURE_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("SEIZURE_DT"));
					// Records the source table, key column and blob column alongside the serial
					// number, so the entry identifies exactly which stored row holds the file.
					enclosureFileUploadDto.setFileSerialColumn("SEIZURE_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_seizure_files");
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
	 * Adds one generated entry per seizure memo of the record, named IIF4_n.pdf with n counting
	 * rows from 1; three memos give IIF4_1.pdf, IIF4_2.pdf and IIF4_3.pdf. The query always
	 * filters on fir_reg_num and has no ORDER BY, so numbering follows the order the database
	 * returns.
	 */
	public FinalFormBaseDto getSeizureFormsPDF(final FinalFormBaseDto finalFormBaseDto, Connection con) {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;

		// Parameters are 1 registration number and 2 language id.
		idQuery = new StringBuilder()
				.append(" Select tsz.SEIZURE_NUM,tsz.SEIZURE_DT from t_seizure_memo tsz where tsz.fir_reg_num= ? ")
				.append(" and tsz.Lang_cd = ?  ").toString();

		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// Counts returned rows so each entry gets its own file name suffix.
			int number = 1;
			while (rs.next()) {
				if (number == 1) {
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF4_" + number + ".pdf");
					// These entries have no uploaded-file row, so the seizure number also serves
					// as the serial number; no table, blob or serial column is set.
					enclosureUploadDto.setFileSerialNumber(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureUploadDto.setFileRegNum(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("SEIZURE_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);

				}
				if(number != 1)
				{
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF4_" + number + ".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureUploadDto.setFileRegNum(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("SEIZURE_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);

				}
				number++;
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
	 * Adds case diary uploads for the record; in list view a generated CaseDiary.pdf entry is
	 * added first. Because of the inner join, a record with no uploaded diary files yields no
	 * entries at all, not even CaseDiary.pdf.
	 */
	public FinalFormBaseDto getCaseDiaryFiles(final FinalFormBaseDto finalFormBaseDto, Connection con,
			final String fileSrNo, final Boolean searchView) {
		jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		String firNcrColumn = "";

		if (finalFormBaseDto.isIsFir()) {
			firNcrColumn = "fir_reg_num";
		} else {
			firNcrColumn = "NCR_REG_NUM";
		}
		// Parameters are 1 language id, 2 registration number and, in search view, 3 the
		// CD_FILE_SRNO to match.
		idQuery = new StringBuilder()
				.append("select distinct t.CD_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,")
				.append(" t.FILE_PATH,  t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcr.case_diary_srno,tcr.RECORD_CREATED_ON  ")
				.append(" from t_case_diary tcr ")
				.append(" inner join t_case_diary_files t on t.CASE_DIARY_SRNO=tcr.CASE_DIARY_SRNO and t.lang_cd=tcr.lang_cd")
				.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD")
				.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD ")
				.append(" where  tcr.LANG_CD = ? and tcr.")
				.append(firNcrColumn)
				.append(" =  ?")
				.toString();

		if (searchView) {
			idQuery += " AND t.CD_FILE_SRNO = ?";
		}
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
			if (searchView) {
				psmt.setString(3, fileSrNo);
			}
			System.out.println("MMMMMMMMMMMMM= "+psmt);
			rs = psmt.executeQuery();
			System.out.println("HHHHHHHHHHHH= "+psmt);
			int number = 1;
			while (rs.next()) {
				// The generated case diary PDF is listed once, before the uploaded files
				if(!searchView && number == 1)
				{
				EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
				enclosureUploadDto.setFileName("CaseDiary.pdf");
				enclosureUploadDto.setFileSerialNumber(rs.getString("CD_FILE_SRNO"));
				enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Case_Diary"));
				enclosureUploadDto.setFileRegNum(rs.getString("case_diary_srno"));
				enclosureUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
				finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				// The counter only changes inside this branch, so the CaseDiary.pdf entry is added
				// at most once, using the first row's serial number, diary number and creation
				// date.
				number++;
				}
				
				// Upload file name validation
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					final EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("CD_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					// Every uploaded diary file carries the same localized label; case_diary_srno
					// and its creation date distinguish the diary entries.
					enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Case_Diary"));
					enclosureFileUploadDto.setFileRegNum(rs.getString("case_diary_srno"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
					enclosureFileUploadDto.setFileSerialColumn("CD_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_case_diary_files");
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
	 * Adds rows from t_crime_file_uploads whose FILE_BELONGS_TO equals fileBelongs; the same value
	 * chooses the label, so one call covers one category such as interrogation, bail, fingerprint
	 * or external files.
	 */
	public FinalFormBaseDto getInterroBailFingerExtranalFiles(final FinalFormBaseDto finalFormBaseDto, Connection con,
			final String fileSrNo, final Boolean searchView, final String fileBelongs) {
		jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		String firNcrColumn = "";

		if (finalFormBaseDto.isIsFir()) {
			firNcrColumn = "fir_reg_num";
		} else {
			firNcrColumn = "NCR_REG_NUM";
		}
		// Parameters are 1 language id, 2 registration number, 3 fileBelongs and, in search view,
		// 4 the CRIME_FILE_SRNO to match.
		idQuery = new StringBuilder()
				.append("select distinct t.CRIME_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,")
				.append(" t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.CRM_DETAIL_SRNO,t.RECORD_CREATED_ON")
				.append(" from t_crime_file_uploads t ")
				.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  ")
				.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  ")
				.append(" where  t.LANG_CD = ? and t.")
				.append(firNcrColumn)
				.append(" =  ?")
				.append(" and t.FILE_BELONGS_TO= ? ")
				.toString();
 
		if (searchView) {
			idQuery += " AND t.CRIME_FILE_SRNO = ?";
		}
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
			psmt.setString(3, fileBelongs);
			if (searchView) {
				psmt.setString(4, fileSrNo);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {

				// Upload file name validation
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					final EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("CRIME_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					// Compared case-insensitively; EXT1 and EXT2 share one label, and any other
					// value leaves the registration type unset on the entry.
					if (fileBelongs.equalsIgnoreCase("INTERRO")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Interrogation"));
					} else if (fileBelongs.equalsIgnoreCase("B")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Bail_Details"));

					} else if (fileBelongs.equalsIgnoreCase("FPBREPORT")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Finger"));
					} else if (fileBelongs.equalsIgnoreCase("EXT1") || fileBelongs.equalsIgnoreCase("EXT2")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_External"));
					}
						// Unlike the other methods, a null CRM_DETAIL_SRNO is turned into an empty
						// string, so this field is never null for these entries.
						if(rs.getString("CRM_DETAIL_SRNO") != null && !"".equals(rs.getString("CRM_DETAIL_SRNO")))
					{
							enclosureFileUploadDto.setFileRegNum(rs.getString("CRM_DETAIL_SRNO"));
					} else {
						enclosureFileUploadDto.setFileRegNum("");
					}
					// The row's own creation date serves as the registration date, since these
					// uploads have no parent memo or diary row joined in.
					enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
					enclosureFileUploadDto.setFileSerialColumn("CRIME_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_crime_file_uploads");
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

}
