/*
 * Gathers the enclosure files that can be attached to a final report and adds them to a
 * FinalFormBaseDto. getNcrEnclosureFiles and getFirEnclosureFiles each call a fixed series of
 * per-module file readers. getFirEnclosureFiles also reads the cases linked to the FIR and adds
 * the files of each linked case. When the report was saved as interim, getSaveEnclosureFile then
 * loads the enclosure rows of the latest save into a separate list. The caught exceptions are
 * logged, and the DTO is returned holding whatever was added before the failure.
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

/**
 * Dao class to read/write final form details
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Built when the object is created, from the logged-in user's locale, so a logged-in user must
	 * exist first. Its keys such as Enclosure_NCR supply the section label passed to each file
	 * reader.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(this.propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Set to a form file name for most linked-case types in getFirEnclosureFiles.
	 */
	private String formName="";
	/**
	 * Only linked-case types 2, 4 and 8 assign this field; types 1, 3, 5, 6 and 9 keep their date
	 * in a local variable instead.
	 */
	private String regDate="";

	/**
	 * Read all the Enclosure Files
	 */
	public FinalFormBaseDto getNcrEnclosureFiles(FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(6, "Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// For an NCR, getFirNCRNumber holds the NCR number, which is passed on as the case
			// whose files are read.
			getNCRFiles(finalFormBaseDto,con,finalFormBaseDto.getFirNCRNumber(),resourceBundle.getString("Enclosure_NCR"), "",false);
			getCrimeFiles(finalFormBaseDto,con,"",false);
			getCrimeAccusedFiles(finalFormBaseDto,con,"",false);

			getCaseDiaryFiles(finalFormBaseDto,con,"",false);
			// A single reader covers several categories, chosen by its last argument; this path
			// requests INTERRO, FPBREPORT, EXT1 and EXT2.
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"INTERRO");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"FPBREPORT");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT1");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT2");
			// The saved selection loads only after every category is read, so a saved report gets
			// the full file lists plus its stored choices.
			if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
				getSaveEnclosureFile(con,finalFormBaseDto);
		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		}
		// Returns the same DTO it was given, filled in; on an exception the categories read before
		// the failure stay in it.
		return finalFormBaseDto;
	}


	/**
	 * Read all the Enclosure Files
	 */
	public FinalFormBaseDto getFirEnclosureFiles(FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(6, "Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {

			// FIR files are read before any connection is opened here, so con is still null at
			// this call.
			getFIRFiles(finalFormBaseDto,con,"",false);

			// Each row links the FIR to another case; OTHER_CASE_TYPE_CD selects the module, and
			// OTHER_CASE_NUM is that case's registration number.
			String query ="select OTHER_CASE_TYPE_CD,OTHER_CASE_NUM from t_fir_link_other_case "
					+ "where fir_reg_num=? and lang_cd=? ";
			con = this.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
			// Only the links recorded in the user's language are returned.
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// A FIR can have several linked cases, and each row adds that case's files; a code
			// outside 1 to 9 adds nothing.
			while(rs.next()){

				if("1".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// MLC
					formName = "MLC.pdf";
					// The registration date comes from the module's own table and is passed on
					// with that module's files.
					String regDate = getRegDate(con, "t_mlc_reg", "RECORD_CREATED_ON", "MLC_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_mlc_files","t.MLC_REG_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_MLC"),regDate,"",false);
				}
				if("2".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// MISSING PERSON

					formName = "MissingPerson.pdf";
					regDate = getRegDate(con, "t_missing_person_registration", "MPERS_REG_DT", "MPERSON_REG_NUM", rs.getString("OTHER_CASE_NUM"));

					getMissingPersonFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Missing_Person"),"",false);
				}
				if("3".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// UID Body
					formName = "UIDB.pdf";
					String regDate = getRegDate(con, "t_dead_body_registration", "RECORD_CREATED_ON", "DB_INQUEST_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_deadbody_files","t.DB_INQUEST_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Dead_Body"),regDate,"",false);
				}
				if("4".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Complaint
					formName = "Complaint.pdf";
					regDate = getRegDate(con, "t_complaint_reg_info", "COMPL_REG_DT", "COMPL_REG_NUM", rs.getString("OTHER_CASE_NUM"));

					getComplaintFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Complaint"),"",false);
				}
				if("5".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Unidentified
					// Person
					formName = "UIFP.pdf";
					String regDate = getRegDate(con, "t_unidentified_person", "RECORD_CREATED_ON", "UNIDENT_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_unidentified_person_files","t.UNIDENT_REG_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Un_Identified"),regDate,"",false);
				}
				if("6".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Fire Incident
					formName = "FireIncident.pdf";
					String regDate = getRegDate(con, "t_fire_incident", "RECORD_CREATED_ON", "FIRE_INCIDENT_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_fire_incident_files","t.FIRE_INCIDENT_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Fire_Incident"),regDate,"",false);
				}
				// A linked NCR reuses the same NCR reader as getNcrEnclosureFiles, with the linked
				// number in place of the report's own.
				if("7".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// NCR
					getNCRFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_NCR"),"",false);
				}
				if("8".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Missing Cattle
					formName = "MissingCattle.pdf";
					regDate = getRegDate(con, "t_missing_cattle_registration", "CATTLE_REG_DT", "CATTLE_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getMissingCattleFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Missing_Cattle"),"",false);
				}
				if("9".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Lost Property
					formName = "LostProperty.pdf";
					String regDate = getRegDate(con, "t_lost_property_registration", "RECORD_CREATED_ON", "LOST_PROP_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_lost_property_files","t.LOST_PROP_REG_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Lost_Property"),regDate,"",false);
				}

			}
			// These categories belong to the FIR itself and follow the linked-case files, so they
			// are added after them.
			getCrimeFiles(finalFormBaseDto,con,"",false);
			getCrimeAccusedFiles(finalFormBaseDto,con,"",false);
			getArrestFiles(finalFormBaseDto,con,"",false);
			getSeizureFiles(finalFormBaseDto,con,"",false);
			getCaseDiaryFiles(finalFormBaseDto,con,"",false);
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"INTERRO");
			// Unlike the NCR path, the FIR path also reads category B through this reader.
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"B");
			getExtraLetterLookoutFiles(finalFormBaseDto,con,"",false,"EX");
			getExtraLetterLookoutFiles(finalFormBaseDto,con,"",false,"LR");
			getExtraLetterLookoutFiles(finalFormBaseDto,con,"",false,"LO");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"FPBREPORT");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT1");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT2");
			// Final-form files are read only on the FIR path.
			getFinalFormFiles(finalFormBaseDto,con,"",false);

			if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
				getSaveEnclosureFile(con,finalFormBaseDto);
		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {
			// Releases the connection and statement opened for the link query; the result set is
			// not passed in.
			releaseJDBCResources(con, null, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * Opens its own connection and replaces the one passed in, then releases it in the finally
	 * block, so the caller's connection is left untouched.
	 */
	private void getSaveEnclosureFile(Connection con, FinalFormBaseDto finalFormBaseDto) throws Exception {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The subquery finds the highest rec_seq_num for the report in any language, and only rows
		// of that save in the user's language are returned. For example, with saves 1 and 2 only
		// the rows of save 2 load.
		String query = "Select distinct ENCLOSURE_SRNO,FILE_ORDER,FILE_REG_TYPE,FILE_REG_NUM,FILE_REG_DT,FILE_DESC,FILE_TABLE_NAME,FILE_TABLE_PK,IS_CHECKED,IS_CHECK_ENABLED "
				+ "from tmp_final_report_enclosures  "
				+ "where FINAL_REP_SRNO=? and lang_cd = ? and rec_seq_num = (select max(rec_seq_num) from tmp_final_report_enclosures where FINAL_REP_SRNO=?)";

		try {
			con = this.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, finalFormBaseDto.getFinalReportSRNO());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, finalFormBaseDto.getFinalReportSRNO());

			rs = psmt.executeQuery();
			while (rs.next()) {
				EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
				enclosureUploadDto.setEnclosureSerialNumber(rs.getString("ENCLOSURE_SRNO"));
				// FILE_TABLE_PK is the key of the file row in the table named by FILE_TABLE_NAME,
				// so the entry can be traced back to that file.
				enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
				enclosureUploadDto.setFileOrder(rs.getString("FILE_ORDER"));
				enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
				enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
				enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
				enclosureUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				enclosureUploadDto.setTableName(rs.getString("FILE_TABLE_NAME"));
				// Any value other than Y, ignoring case, including null, counts as false;
				// IS_CHECK_ENABLED below is read the same way.
				if("Y".equalsIgnoreCase(rs.getString("IS_CHECKED")))
					enclosureUploadDto.setIsChecked(true);
				else
					enclosureUploadDto.setIsChecked(false);
				if("Y".equalsIgnoreCase(rs.getString("IS_CHECK_ENABLED")))
					enclosureUploadDto.setIsCheckEnabled(true);
				else
					enclosureUploadDto.setIsCheckEnabled(false);
				// Entries go to the save/submit list, which is separate from the lists the file
				// readers fill.
				finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().add(enclosureUploadDto);
			}

		} catch (SQLException ex) {
			// The SQLException is rethrown after logging, so the caller's catch logs it again and
			// stops adding files.
			jalvoviaLogger.log(6, "Error while inserting in tmp_final_report_files ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

}
