/*
 * Writes and reads NCR records over JDBC. The save methods insert one row per list entry from an
 * NcrBaseDto into act/section or file-upload tables, and the two getters read file metadata and
 * non-complainant person details back into a DTO. Each save method builds a row's serial number by
 * appending a one-based, two-digit, zero-padded counter to a base key. That key is either the NCR
 * number or the crime detail serial "8" + NCR number + "00". Save methods use a Connection passed
 * in by the caller, while getters open their own with getConnection; every method calls
 * releaseJDBCResources in its finally block. Both getters fill and return the single ncrBaseDto
 * field.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao; every method below uses
 * one or both of them to get or release its JDBC resources.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * The getters add rows to lists inside this one object and return it, so later calls on the
	 * same instance add to whatever earlier calls put there.
	 */
	NcrBaseDto ncrBaseDto = new NcrBaseDto();

	/**
	 * Inserts one t_ncr_act_section row per entry in the acts-and-sections table list. Column one
	 * key becomes ACT_CD and column two key becomes SECTION_CD; ORIGINAL_RECORD is fixed at 1 and
	 * RECORD_SYNC_FROM at 'PS'.
	 */
	private void saveActAndSection(Connection con, NcrBaseDto ncrBaseDto) throws Exception {

		logger.log(6,"saveActAndSection(Connection con,NcrBaseDto ncrBaseDto)");
		PreparedStatement psmt = null;
		String sqlQuery = "INSERT INTO  t_ncr_act_section"
				+ "(NCR_ACT_SRNO,NCR_REG_NUM,ACT_CD,SECTION_CD,lang_cd,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,'PS')";
		psmt = con.prepareStatement(sqlQuery);
		List<TableModelDto> actSectionList = ncrBaseDto.getActsAndSectionDto().getActsAndSectionTableList();
		int c = 1;
		try {
			for (TableModelDto tableModelDto : actSectionList) {
				// Example: NCR number "12345" and the third entry give "03", so the serial becomes
				// 1234503.
				String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
				String ncrActSectionSerialNumber = ncrBaseDto.getNcrNumber() + actSectionSequenceNumber;
				// new BigDecimal throws NumberFormatException for a non-numeric NCR number; the
				// SQLException clause does not catch it, but the finally block still runs.
				psmt.setBigDecimal(1, new BigDecimal(ncrActSectionSerialNumber));
				psmt.setBigDecimal(2, new BigDecimal(ncrBaseDto.getNcrNumber()));
				psmt.setString(3, tableModelDto.getColumnOneKey());
				psmt.setString(4, tableModelDto.getColumnTwoKey());
				// The language code is parsed from its string form on every row.
				psmt.setInt(5, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setInt(6, 1);
				psmt.executeUpdate();
				c++;
			}
		} catch (SQLException ex) {
			// Logs, then rethrows the same exception so the caller sees the original failure.
			logger.log(6,"Error while inserting in t_ncr_act_section ");
			throw ex;
		} finally {
			// Runs on success and failure alike; null is passed for the result set because an
			// insert opens none.
			releaseJDBCResources(con, null, psmt);

		}

	}

	/**
	 * Inserts the same acts and sections into t_crime_act_section. Rows are keyed by the crime
	 * detail serial instead of the NCR number, and the NCR number goes into NCR_REG_NUM.
	 */
	private void saveActAndSectionForCrime(Connection con, NcrBaseDto ncrBaseDto) throws Exception {

		logger.log(6,"saveActAndSection(Connection con,NcrBaseDto ncrBaseDto)");
		PreparedStatement psmt = null;
		String sqlQuery = "INSERT INTO  t_crime_act_section"
				+ "(CRIME_ACT_SRNO,CRM_DETAIL_SRNO,LANG_CD,ACT_CD,SECTION_CD,NCR_REG_NUM,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,'PS')";
		psmt = con.prepareStatement(sqlQuery);
		List<TableModelDto> actSectionList = ncrBaseDto.getActsAndSectionDto().getActsAndSectionTableList();
		int c = 1;
		String crimeDetailSrNo = "";
		// crime detail serial number of an NCR: "8" + NCR number + "00"
		crimeDetailSrNo =  "8" + ncrBaseDto.getNcrNumber() + "00";
		try {
			for (TableModelDto tableModelDto : actSectionList) {
				String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
				// Example: NCR "12345" gives crime detail serial "81234500", so the first entry
				// gets "8123450001".
				String ncrActSectionSerialNumber = crimeDetailSrNo + actSectionSequenceNumber;
				psmt.setBigDecimal(1, new BigDecimal(ncrActSectionSerialNumber));
				// Every row in the loop gets the same CRM_DETAIL_SRNO, so all of them link to one
				// crime detail.
				psmt.setString(2, crimeDetailSrNo);
				psmt.setInt(3, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setString(4, tableModelDto.getColumnOneKey());
				psmt.setString(5, tableModelDto.getColumnTwoKey());
				psmt.setBigDecimal(6, new BigDecimal(ncrBaseDto.getNcrNumber()));
				psmt.setInt(7, 1);
				psmt.executeUpdate();
				c++;
			}
		} catch (SQLException ex) {
			logger.log(6,"Error while inserting in t_crime_act_section ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}

	/**
	 * Inserts one t_ncr_file_uploads row per uploaded file. Each row stores the path and also
	 * reads the file at that path into UPLOADED_FILE, and the database's sysdate() stamps
	 * record_created_on.
	 */
	public void saveNcrFileUpload(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
	  logger.log(6,"saveNcrFileUpload(Connection con,NcrBaseDto ncrBaseDto)");
		PreparedStatement psmt = null;
		String sqlQuery = "INSERT INTO t_ncr_file_uploads"
				+ "(NCR_FILE_SRNO,Lang_Cd,File_Type,File_Name,ORIGINAL_RECORD,File_path,File_Desc,ncr_reg_num,record_created_on,UPLOADED_FILE,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,?,sysdate(),?,'PS')";
		psmt = con.prepareStatement(sqlQuery);
		List<FileUploadDto> fileUploadList = ncrBaseDto.getNcrContentsDto().getFileUploadDtoList();
		int c = 1;
		try {
			for (FileUploadDto fileUploadDto : fileUploadList) {
				String seqActionTakenNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
				// Example: NCR "12345" and the first file give serial 1234501.
				String actionTakenUploadSerialNo = ncrBaseDto.getNcrNumber() + seqActionTakenNumber;
				psmt.setBigDecimal(1, new BigDecimal(actionTakenUploadSerialNo));
				psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setString(3, fileUploadDto.getFileType());
				psmt.setString(4, fileUploadDto.getFileName());
				psmt.setInt(5, 1);
				psmt.setString(6, fileUploadDto.getFileUrl());
				psmt.setString(7, fileUploadDto.getFileUploadedDescription());
				// Here ncr_reg_num is bound as a string, while the act/section insert binds its
				// NCR column as a BigDecimal.
				psmt.setString(8, ncrBaseDto.getNcrNumber());
				// The file is opened from the same path stored in File_path; a missing file makes
				// FileInputStream throw FileNotFoundException.
				File file = new File(fileUploadDto.getFileUrl());
				FileInputStream fileInputStream = new FileInputStream(file);
				psmt.setBinaryStream(9, fileInputStream, (int) file.length());
				psmt.executeUpdate();
				c++;
			}
		} catch (SQLException ex) {
		logger.log(6,"Error while inserting in t_ncr_file_uploads ");
			throw ex;
		} catch (Exception ex) {
		logger.log(6,"Error while inserting in t_ncr_file_uploads ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Inserts one t_crime_file_uploads row per uploaded file, linked to the crime detail serial.
	 * The content comes from the File when one is set, otherwise from the stored blob.
	 */
	private void saveCrimeDetailFiles(final Connection con, final NcrBaseDto ncrBaseDto) throws Exception {
        PreparedStatement pst = null;
        StringBuffer sqlAddress = new StringBuffer();
        sqlAddress.append("INSERT into t_crime_file_uploads");
        sqlAddress.append("(Crime_FILE_SRNO");
        sqlAddress.append(",LANG_CD");
        sqlAddress.append(",UPLOADED_FILE");
        sqlAddress.append(",FIR_REG_NUM");
        sqlAddress.append(",FILE_SRNO");
        sqlAddress.append(",FILE_TYPE");
        sqlAddress.append(",FILE_NAME");
        sqlAddress.append(",FILE_PATH");
        sqlAddress.append(",FILE_DESC");
        sqlAddress.append(",FILE_SIZE");
        sqlAddress.append(",NCR_REG_NUM");
        sqlAddress.append(",ORIGINAL_RECORD");
        sqlAddress.append(",FILE_BELONGS_TO_SRNO");
        sqlAddress.append(",CRM_DETAIL_SRNO");
        sqlAddress.append(",RECORD_CREATED_ON");
        sqlAddress.append(",RECORD_CREATED_BY");
        sqlAddress.append(",RECORD_SYNC_FROM,FILE_TYPE_CD,FILE_SUBTYPE_CD) ");
        // Has 17 placeholders. RECORD_CREATED_ON comes from Now() and RECORD_SYNC_FROM is the
        // literal 'PS', so neither is bound.
        sqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,'PS',?,?)");

        try {
            int count = 1;
            String crimeDetailSrNo = "";
            // crime detail serial number of an NCR: "8" + NCR number + "00"
            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";

            pst = con.prepareStatement(sqlAddress.toString());
            final List<FileUploadDto> fileList = ncrBaseDto.getNcrContentsDto().getFileUploadDtoList();
            // With an empty list no insert runs, but the statement is still released in finally.
            if (!fileList.isEmpty() && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                	String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(count), 2, "0");
    				// Example: NCR "12345" and the second file give "8123450002".
    				String actionTakenUploadSerialNo = crimeDetailSrNo + actSectionSequenceNumber;
    				pst.setString(1, actionTakenUploadSerialNo);
                    // The language comes from the logged-in user held by CCTNSAPP, not from
                    // ncrBaseDto.getLangCd as in the other save methods.
                    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    // A File takes precedence; the stored blob is used only when no File is
                    // present.
                    if (fileUploadDto.getFile() != null) {
                        File file = fileUploadDto.getFile();
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                    }

                    // An empty FIR number stores SQL NULL instead of being parsed as a number.
                    if (!ncrBaseDto.getFirNumber().equalsIgnoreCase("")) {
                        pst.setBigDecimal(4, new BigDecimal(ncrBaseDto.getFirNumber()));
                    } else {
                        pst.setNull(4, Types.NULL);
                    }
                    // FILE_SRNO gets the plain counter 1, 2, 3, without the serial prefix.
                    pst.setInt(5, count);
                    pst.setString(6, fileUploadDto.getFileType());
                    pst.setString(7, fileUploadDto.getFileName());
                    pst.setString(8, fileUploadDto.getFileUrl());
                    pst.setString(9, fileUploadDto.getFileUploadedDescription());
                    // The size comes from the File's length; content taken from a blob is recorded
                    // as size 0.
                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(10, (int) fileUploadDto.getFile().length());
                    } else {
                        pst.setInt(10, 0);
                    }
                    // An empty NCR number stores NULL; otherwise it is parsed as a BigDecimal.
                    if (!ncrBaseDto.getNcrNumber().equalsIgnoreCase("")) {
                        pst.setBigDecimal(11, new BigDecimal(ncrBaseDto.getNcrNumber()));
                    } else {
                        pst.setNull(11, Types.NULL);
                    }

                    pst.setInt(12, 1);// for original record
                    // FILE_BELONGS_TO_SRNO is 0 for every row.
                    pst.setBigDecimal(13, new BigDecimal(0));
                    pst.setString(14, crimeDetailSrNo);
                    // The creator name comes from the user attached to the DTO, while the language
                    // came from CCTNSAPP.
                    pst.setString(15, ncrBaseDto.getLoggedInUserDto().getUserName());

                    // A type code of 0 means none and is stored as an INTEGER NULL; the subtype
                    // code below follows the same rule.
                    if(fileUploadDto.getFileTypeCode() == 0){
                        pst.setNull(16, Types.INTEGER);
                    }else{
                        pst.setInt(16, fileUploadDto.getFileTypeCode()); // setting file
                                                                         // type code
                    }
                    if(fileUploadDto.getFileSubTypeCode() == 0){
                        pst.setNull(17, Types.INTEGER);
                    }else{
                        pst.setInt(17, fileUploadDto.getFileSubTypeCode()); // setting file
                                                                         // subtype code
                    }
                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
        	// Only SQLException is logged here; other exceptions propagate unlogged, though
        	// finally still releases the statement.
        	logger.log(6, "Error while inserting in t_crime_file_uploads");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
}

	/**
	 * Overview : Method will called when user want download of ncr.
	 *
	 * @param String
	 *            ncrNumber
	 * @return ncr dto.
	 */
	public NcrBaseDto getNCRDocumentDownload(String ncrNumber, int langCd) throws SQLException, Exception {
		// Reads only the description, name and serial of each file for the given NCR and language,
		// not the file content. Each row becomes a FileUploadDto that is passed to
		// setFileUploadDtoList on the shared DTO.
		logger.log(6,"getNCRDocumentDownload(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String query = "select File_Desc, File_Name,ncr_file_srno from t_ncr_file_uploads where ncr_reg_num=?"
				+ " and lang_cd=? ";
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// The NCR number is bound as a string against ncr_reg_num.
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			rs = pstmt.executeQuery();

			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("File_Name"));
				fileUploadDto.setFileUploadedDescription(rs.getString("File_Desc"));
				fileUploadDto.setFileSerialNumber(rs.getString("ncr_file_srno"));
				ncrBaseDto.getNcrContentsDto().setFileUploadDtoList(fileUploadDto);
			}
		} catch (SQLException e) {
			// Wraps the original exception as the cause of a new one, so callers get a wrapper
			// rather than the original instance.
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, rs, pstmt);

		}

		// Returns the instance field, which also holds anything earlier calls on this instance put
		// into it.
		return ncrBaseDto;
	}


	/**
	 * Overview : This method is used to preview of ncr non complainant
	 * information that has been saved in the database.
	 *
	 * @param String
	 *            ncrNumber
	 * @return NcrBaseDto dto containing ncr information.
	 * @throws SQLException
	 */
	public NcrBaseDto getNCRNonComplInformation(String ncrNumber, int langCd) throws SQLException, Exception {
		// The query joins a person's address to district, state, police station and nationality
		// names, and through t_ncr_noncomplainant_info to the person record. Only addresses with
		// addr_type '2' are kept, and only in the requested language; category and relation type
		// are left joins and may come back null.
		logger.log(6,"getNCRWitnessInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		String personalQuery = "SELECT "
		+ " nat.nationality," + "person.person_code," + " person.uid_num," + "person.AGE,"
				+ " mstat.state as state_cd," + "person.NPR_NUM, "
				+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd,tper.lang_cd,tper.district_cd ) as District_cd,"
				+ " mps.ps ," + " tper.addr_type," + " tper.address_cd ," + " tper.is_perm_addr_same,"
				+ " IFNULL(person.first_name,'') as first_name ,"
				+ "IFNULL(person.last_name,'') as last_name, "

				+ "IFNULL(person.middle_name,'') as middle_name," + "IFNULL(tper.ADDRESS_LINE_1,'') as ADDRESS_LINE_1,"
				+ "IFNULL(tper.ADDRESS_LINE_2,'') as ADDRESS_LINE_2, "
				+ "IFNULL(tper.ADDRESS_LINE_3,'') as ADDRESS_LINE_3,"
				+ "IFNULL(tper.village,'') as village,tper.PINCODE, "
				+ "IFNULL(tper.tehsil,'') as tehsil,tper.Addr_type, " + "person.YOB,"
				+ "FN_GET_DATE_INFO(person.DOB)as DOB, "
				+ "PERSON.AGE_MONTHS,PERSON.AGE_FROM_YRS,PERSON.AGE_TO_YRS,"
				+ "ifnull(cate.category,'')as CATEGORY,"

				+ "person.RELATIVE_NAME," + "mrel.relation_type "
				+ "FROM m_district mdis " + "join t_person_address tper "
				+ "on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd "
				+ "join  m_state mstat on tper.state_cd = mstat.state_cd "
				+ "and mstat.lang_cd=mdis.lang_cd "
				+ "join m_police_station mps on tper.ps_cd = mps.ps_cd "
				+ "and mps.lang_cd=mdis.lang_cd "
				+ "join t_ncr_noncomplainant_info cmp_info "
				+ "on tper.person_code=cmp_info.person_code and cmp_info.lang_cd=tper.lang_cd "
				+ "join t_person_info person "
				+ " on cmp_info.person_code =person.person_code and person.lang_cd=mdis.lang_cd "
				+ "left join M_CATEGORY cate "
				+ "on cate.category_cd=person.category_cd and cate.lang_cd=person.lang_cd "
				+ "left join m_relation_type  mrel "
				+ "on person.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=person.lang_cd "
				+ "join m_nationality nat on nat.nationality_cd=tper.country_cd and nat.lang_cd=mdis.lang_cd "
				+ "where ncr_reg_num=? and addr_type='2' and mdis.lang_cd=? ";

		try {
			con = getConnection();
			pstmt = con.prepareStatement(personalQuery);
			// Each result row produces one CoreInfoDto; a person with several matching addresses
			// yields several entries.
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {
				CoreInfoDto coreInfoDto = new CoreInfoDto();
				coreInfoDto.setPersonCode(resultSet.getString("person_code"));
				coreInfoDto.getPersonalInfoDto().setUID(resultSet.getString("uid_num"));
				coreInfoDto.getPersonalInfoDto().setNPR(resultSet.getString("NPR_NUM"));
				coreInfoDto.getPersonalInfoDto().setFirstName(resultSet.getString("first_name"));
				coreInfoDto.getPersonalInfoDto().setLastName(resultSet.getString("last_name"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(resultSet.getString("middle_name"));
				coreInfoDto.getPersonalInfoDto().setCategory(resultSet.getString("CATEGORY"));

				// A null or empty relation type is stored as "", so callers never see null here.
				if (resultSet.getString("relation_type") != null
						&& !resultSet.getString("relation_type").isEmpty()) {
					coreInfoDto.getPersonalInfoDto().setRelationType(resultSet.getString("relation_type"));
				} else {
					coreInfoDto.getPersonalInfoDto().setRelationType("");

				}
				// Unlike relation type, a null or empty relative name leaves the field untouched
				// instead of setting "".
				if (resultSet.getString("RELATIVE_NAME") != null
						&& !resultSet.getString("RELATIVE_NAME").isEmpty()) {
					coreInfoDto.getPersonalInfoDto().setRelativeName(resultSet.getString("RELATIVE_NAME"));
				}
				// A null AGE or an AGE of "0" leaves the age unset; any other value is parsed as
				// an Integer.
				if (resultSet.getString("AGE") != null && !resultSet.getString("AGE").equalsIgnoreCase("0")) {
					coreInfoDto.getPersonalInfoDto().setAge(Integer.valueOf(resultSet.getString("AGE")));
				}
				coreInfoDto.getAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
				coreInfoDto.getAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
				coreInfoDto.getAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
				coreInfoDto.getAddressDto().setVillageTownCity(resultSet.getString("village"));
				coreInfoDto.getAddressDto().setTehsilBlockMandal(resultSet.getString("tehsil"));
				coreInfoDto.getAddressDto().setCountryName(resultSet.getString("nationality"));
				coreInfoDto.getAddressDto().setStateName(resultSet.getString("state_cd"));
				coreInfoDto.getAddressDto().setDistrict(resultSet.getString("District_cd"));
				// JDBC getInt returns 0 for SQL NULL, so a missing pincode shows up as 0; YOB and
				// the age columns below behave the same way.
				coreInfoDto.getAddressDto().setPinCode(resultSet.getInt("PINCODE"));
				// The placeholder station name "default_value", or a null name, is shown as a
				// single space.
				if (resultSet.getString("ps") != null
						&& !resultSet.getString("ps").equalsIgnoreCase("default_value")) {
					coreInfoDto.getAddressDto().setPoliceStation(resultSet.getString("ps"));
				} else {
					coreInfoDto.getAddressDto().setPoliceStation(" ");
				}
				coreInfoDto.getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
				// DOB is the value returned by FN_GET_DATE_INFO, read back as a SQL date.
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				coreInfoDto.getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				coreInfoDto.getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				// Adds the person to the shared DTO's non-complainant list, which keeps entries
				// from earlier calls.
				ncrBaseDto.getNonCompInformationDtoList().add(coreInfoDto);
			}
		} catch (SQLException e) {
			// Wraps the error with the original as its cause; the finally block below still
			// releases the connection, result set and statement.
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);

		}

		return ncrBaseDto;
	}


}
