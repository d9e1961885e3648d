/*
 * Reads an unidentified found person's record from the database into DTOs, and updates the GD
 * entry table. getUnidentifireFoundPersonDescribtion runs on the caller's connection. It fills a
 * feature-code map and the physical fields, resolves gender, blood group and dialect names through
 * lookup tables, then hands the same map to getDeceasedOtherIDentityMarks, which adds
 * identity-mark features. Most queries filter by the logged-in user's language id from CCTNSAPP;
 * the two file queries do not, and the staff-name join in the enquiry query fixes lang_cd at 99.
 * The read methods log errors and return whatever their DTO holds so far, while updateGDEntryTable
 * logs and rethrows.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Database lookups for the physical description, other identity marks, uploaded files
// and registered enquiry details of an unidentified found person.
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();



	/**
	 * Loads the physical description, dress, blood group and dialect of the
	 * found person with the given registration number into basedto.
	 */

	public UnidentifiedFoundPersonDto getUnidentifireFoundPersonDescribtion(Connection conn, String unidentifedRegNum,
			UnidentifiedFoundPersonDto basedto) {
		logger.log(6,
				"In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");

		// Maps each feature code to its text in the user's language; getDeceasedOtherIDentityMarks
		// later adds identity marks to this same map, so both sets end up together.
		Map<String, String> physicalDescMap = new HashMap<String, String>();
		PreparedStatement psmt = null;
		try {
			// Matches every master feature whose code appears in any of the person's description,
			// habit, voice or dress columns, so one query resolves all of them at once.
			String physicalDescribtionSql = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_unidentified_person d,"
					+ "  m_physical_features phy where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd"
					+ " and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE, p.CHIN_TYPE, "
					+ "p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND,  p.EYE_COLOR,  p.EYE_USING_SPECS,"
					+ "p.EYE_SPECS_TYPE, p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, "
					+ "p.DEAF_DUMB, p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, "
					+ "p.TOE_EXTRA, p.TOE_MISSING,  p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, "
					+ "p.HAIR_TYPE, p.IS_USING_WIG ,  p.HAIR_LENGTH,  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE "
					+ ", p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD,"
					+ "  p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD"
					+ " )";
			psmt = conn.prepareStatement(physicalDescribtionSql);
			// The registration number is parsed as a BigDecimal; a non-numeric value throws
			// NumberFormatException, which the outer catch logs, leaving basedto unchanged.
			psmt.setBigDecimal(1,new BigDecimal(unidentifedRegNum));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());

			ResultSet result = psmt.executeQuery();
			while (result.next()) {
				physicalDescMap.put(result.getString("PHYSICAL_FEATURE_CD"), result.getString("PHYSICAL_FEATURE"));
			}
			basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);

			// Column order here matters because the loop below reads by position: column 1 is
			// GENDER_CD, 9 BLOOD_GROUP_CD, 10 LANG_DIALECT_CD, 11 OTHER_IDENTIFY_MARKS and 17
			// IS_DRESS_FOR_M_F.
			String dressSql = "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, "
					+ "p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, p.DRESS_FOOTWEAR_CD, "
					+ "p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,"
					+ "p.HEIGHT_TO_CM ,p.IS_POXPITTED,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F "
					+ "FROM t_person_info p,t_unidentified_person d where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

			String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";

			String langdialectcd = "select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";

			psmt = conn.prepareStatement(dressSql);
			psmt.setBigDecimal(1,new BigDecimal(unidentifedRegNum));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();

			// Code columns 1 to 10 are kept by column index for the lookups below
			int arr[] = new int[result.getMetaData().getColumnCount()];

			int i = 0;
			// Only the first row is read; if there is none, the getters below throw SQLException,
			// the catch logs it, and the name lookups and identity marks are skipped.
			result.next();
			// With 17 columns arr has length 17, so the code columns at indexes 1 to 10 fit;
			// columns 11 to 17 are copied straight into the DTO instead of into arr.
			for (i = 1; i <= arr.length; i++) {
				if (i <= 9) {
					arr[i] = result.getInt(i);
				} else if (i == 10) {
					arr[i] = result.getInt(i);
				} else if (i == 11) {
					basedto.getPersonPhysicalInfomation().setOtherIfAny(result.getString(i));

				}
				if (i == 12) {
					basedto.getPersonPhysicalInfomation().setHeightFromStr(result.getString(i));

				}
				if (i == 13) {
					basedto.getPersonPhysicalInfomation().setHeightToStr(result.getString(i));

				}
				if (i == 14) {
					// getInt returns 0 for a SQL NULL, so a missing IS_POXPITTED value arrives as
					// 0.
					basedto.getPersonPhysicalInfomation().setPoxpitted(result.getInt(i));
				}

				if (i == 15) {
					basedto.getPersonPhysicalInfomation().setAgeRangeFrom(result.getInt(i));
				}

				if (i == 16) {
					basedto.getPersonPhysicalInfomation().setAgeRangeTo(result.getInt(i));
				}

				if (i == 17) {
					// IS_DRESS_FOR_M_F is the value stored as the person's sex.
					basedto.getPersonPhysicalInfomation().setPersonSex(result.getString(i));
				}

			}

			String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";

			psmt = conn.prepareStatement(genderEng);
			// arr[1] holds GENDER_CD; when no m_gender row matches, the gender name is left unset.
			psmt.setInt(1, arr[1]);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				basedto.getPersonPhysicalInfomation().setGenderTypeName(result.getString(1));
			}

			psmt = conn.prepareStatement(bloodGrpSql);
			// arr[9] holds BLOOD_GROUP_CD.
			psmt.setInt(1, arr[9]);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				basedto.getPersonPhysicalInfomation().setBloodGroupName(result.getString(1));
			}
			psmt = conn.prepareStatement(langdialectcd);
			// arr[10] holds LANG_DIALECT_CD.
			psmt.setInt(1, arr[10]);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			if (result.next()) {
				basedto.getPersonPhysicalInfomation().setLanguageDialectName(result.getString(1));
			}
			// Identity marks are read on a connection from getConnection, not on conn, and are
			// merged into physicalDescMap.
			basedto = getDeceasedOtherIDentityMarks(basedto, unidentifedRegNum, physicalDescMap);
		} catch (Exception ex) {
			// Any failure, parsing included, skips the remaining steps; basedto is returned with
			// whatever was set before it.
			logger.log(3, ex);
		}
		return basedto;
	}

	/**
	 * Adds the identity mark features of the found person to physicalDescMap
	 * and stores the map in basedto.
	 */
	private UnidentifiedFoundPersonDto getDeceasedOtherIDentityMarks(UnidentifiedFoundPersonDto basedto,
			String inquestNum, Map physicalDescMap) {
		logger.log(6,
				" getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String phyQuery = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE " +
        " from t_person_identity_marks p , t_person_info f," +
        "t_unidentified_person  r, m_physical_features phy" +
        " where p.person_code = f.person_code " +
        "and r.FOUND_PERSON_CD = f.person_code and r.UNIDENT_REG_NUM=?" +
				" and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE," +
				" p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK)" +
				" and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?";

		try {
			// This method takes its own connection rather than the caller's, so its reads are not
			// tied to the caller's connection.
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			// The registration number is bound as a string here, whereas the caller binds it as a
			// BigDecimal.
			psmt.setString(1, inquestNum);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				// A code already in the map from the description query is replaced by this row's
				// text.
				physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
			}
			basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				// Only the statement is closed here.
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return basedto;
	}

	/**
	 * Returns the person description file uploaded for the given registration number.
	 */
	public FileUploadDto getDescriptionFileUpload(String regNo, Connection conn) {
		FileUploadDto fileUploadDto = new FileUploadDto();
		try {
			String q = "select * from t_unidentified_person_files where UNIDENT_REG_NUM=?"
					+ " and FILE_BELONGS_TO='PersonDescription'";
			PreparedStatement psmt = conn.prepareStatement(q);
			psmt.setString(1, regNo);
			ResultSet rs = psmt.executeQuery();

			// Each matching row overwrites the previous one, so the last row returned is kept;
			// with no rows the new, empty dto is returned.
			while (rs.next()) {
			
				// Concatenating with "" turns a null column into the text "null"; FILE_PATH is not
				// wrapped this way and stays null.
				fileUploadDto.setFileName("" + rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription("" + rs.getString("FILE_DESC"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				fileUploadDto.setFileSerialNumber("" + rs.getString("FILE_UPLOAD_SRNO"));
				
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		}
		return fileUploadDto;
	}

	/**
	 * Returns the other details files uploaded for the given registration number.
	 */
	public FileUploadListDto getOtherDetailsPanelFiles(String regNo, Connection conn) {
		FileUploadListDto fileUploadDto = new FileUploadListDto();
		try {
			String q = "select * from t_unidentified_person_files where UNIDENT_REG_NUM=?"
					+ " and  FILE_BELONGS_TO='OtherDetails'";
			PreparedStatement psmt = conn.prepareStatement(q);
			psmt.setString(1, regNo);
			ResultSet rs = psmt.executeQuery();

			// Each row becomes its own FileUploadDto passed to setFileUploadDtoList; FILE_PATH is
			// not read for these files.
			while (rs.next()) {
				FileUploadDto fileDto = new FileUploadDto();
				fileDto.setFileName(rs.getString("FILE_NAME"));
				fileDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				fileUploadDto.setFileUploadDtoList(fileDto);
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		}
		return fileUploadDto;
	}

	// ================================= GD

	// ENTRY==========================

	/**
	 * Marks the GD number of the given record as used.
	 */

	private int updateGDEntryTable(UnidentifiedFoundPersonDto unidentifiedBaseDto, Connection con) throws Exception {

		PreparedStatement psmt = null;
		int value = 0;

		// Flags the GD number as used, sets RECORD_SYNC_FROM to 'PS', clears PS_RECORD_SYNC_ON and
		// RECORD_SYNC_TO, and stamps the current user and time.
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , "
				+ "PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), "
				+ "RECORD_UPDATED_BY=? where gd_num=? and lang_cd = ?";

		try {
			psmt = con.prepareStatement(updateGDEntryDetails);
			
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			
			psmt.setString(2, unidentifiedBaseDto.getGeneralInfoUnIdentifiedDto().getGdNo());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(6, "Error while updating in t_gd_entry ");
			// Rethrown after logging so the failure reaches the caller, unlike the read methods,
			// which swallow their errors.
			throw ex;
		}

		return value;
	}
	
	/**
	 * Returns the registered enquiry details for the given serial number and
	 * registration number.
	 */
	public UnidentifiedFoundPersonDto getRegisteredEnquiryDetailsForUifpRegNumber(String serialNum, String uifpRegNumber,
			LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getEnquiryDetailsForMPRegNumber(String regNumber)");
		Connection con = null;
		PreparedStatement psmt = null;

		ResultSet rs;
		UnidentifiedFoundPersonDto addUifpEnquiryDetailDTO = new UnidentifiedFoundPersonDto();
		try {
			con = getConnection();
			// The LEFT JOIN keeps enquiries with no matching staff row and gives them a null
			// officer name; staff names are always read with lang_cd 99, not the user's language.
			String query = "SELECT uifp_enq.uifp_eo_srno,uifp_enq.unident_reg_num,"
					+ "uifp_enq.enq_start_dt,mp.PERSON_FULL_NAME,uifp_enq.enq_details "
					+ "FROM t_unidentified_person_enquiry uifp_enq "
					+ "LEFT JOIN m_ps_staff_info mp on  "
					+ "mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD and mp.lang_cd = 99 "
					+ "where  uifp_enq.enq_start_dt  is  not  null and uifp_enq.lang_cd=? and "
					+ " uifp_enq.unident_reg_num=? and uifp_enq.uifp_eo_srno =? "
					+ " ORDER BY uifp_enq.enq_start_dt DESC";

			psmt = con.prepareStatement(query);
			psmt.setInt(1, loginDTO.getLanguageId());
			psmt.setString(2, uifpRegNumber);
			psmt.setString(3, serialNum);
			rs = psmt.executeQuery();
			// Rows arrive newest start date first and each one overwrites the DTO fields, so the
			// earliest-started matching enquiry is what remains; serial and registration numbers
			// come from the arguments, not the row.
			while (rs.next()) {
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpSrno(serialNum);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpNo(uifpRegNumber);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto()
						.setEnquiryOfficer((rs.getString("PERSON_FULL_NAME")));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto()
						.setEnquiryDate(rs.getString("enq_start_dt"));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setDetailsOfEnquiry(rs.getString("enq_details"));

			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			try {
				// Closes only the statement; the connection from getConnection is left as it is.
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addUifpEnquiryDetailDTO;
	}


	
}
