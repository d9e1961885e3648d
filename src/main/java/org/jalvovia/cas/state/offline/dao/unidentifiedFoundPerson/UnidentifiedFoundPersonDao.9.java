/*
 * Reads and updates records of unidentified found persons over JDBC: physical identity marks,
 * uploaded file metadata, enquiry details with the found person's personal and address data, and
 * the GD entry tied to a registration. Queries are filtered by a language code taken from the
 * logged-in user, either through CCTNSAPP or through a passed LoggedInUserDto. Some methods open
 * their own connection with getConnection, while the file methods take the caller's connection and
 * hand it to releaseJDBCResources when they finish. Most failures are logged and swallowed, so
 * callers get back a partly filled or empty DTO rather than an exception.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	

	/**
	 * Fills the caller's map with feature code to feature text for every identity mark whose code
	 * appears in any of the six PLACE_ columns (burn mark, leucoderma, mole, scar, tattoo, black
	 * mark) of the person behind this registration; inquestNum is bound to UNIDENT_REG_NUM. A code
	 * that matches twice overwrites its earlier entry. basedto is returned whether or not the
	 * query succeeds.
	 */
	private UnidentifiedFoundPersonDto getDeceasedOtherIDentityMarks(UnidentifiedFoundPersonDto basedto, String inquestNum,
			Map physicalDescMap) {
		logger.log(6,
				" getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// All four tables must share the logged-in user's language code, so marks recorded in
		// another language are not returned.
		String phyQuery = new StringBuilder()
				.append("select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE  from t_person_identity_marks p ,"
						+ " t_person_info f,t_unidentified_person  r, m_physical_features phy where p.person_code = f.person_code and r.FOUND_PERSON_CD = f.person_code and r.UNIDENT_REG_NUM=?")
				.append(" and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE,")
				.append(" p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK)"
						+ " and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?")
				.toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, inquestNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next())
				physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
			// The map is set even when no rows match, so it keeps whatever entries the caller put
			// in before.
			basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (psmt != null)
					psmt.close();
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
		return basedto;
	}

	/**
	 * Returns a single FileUploadDto for the 'PersonDescription' file. With several matching rows
	 * each one overwrites the previous, so the last row read wins; with none, an empty DTO comes
	 * back.
	 */
	public FileUploadDto getDescriptionFileUpload(String regNo, Connection conn) {
		FileUploadDto fileUploadDto = new FileUploadDto();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection connection = conn;
		try {
			String q = (new StringBuilder())
					.append("select * from t_unidentified_person_files where UNIDENT_REG_NUM=?")
							.append(" and FILE_BELONGS_TO='PersonDescription'").toString();
			psmt = connection.prepareStatement(q);
			psmt.setString(1, regNo);
			for (rs = psmt.executeQuery(); rs.next();) {
				// StringBuilder.append turns a SQL NULL into the text "null", so a missing name,
				// description or serial becomes "null", while FILE_PATH stays a real null.
				fileUploadDto.setFileName((new StringBuilder()).append(rs.getString("FILE_NAME")).toString());
				fileUploadDto.setFileUploadedDescription(
						(new StringBuilder()).append(rs.getString("FILE_DESC")).toString());
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				fileUploadDto.setFileSerialNumber((new StringBuilder()).append(rs.getString("FILE_UPLOAD_SRNO"))
						.toString());
			}

		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			// The caller's connection is passed to releaseJDBCResources together with the result
			// set and statement.
			releaseJDBCResources(connection, rs, psmt);
		}
		return fileUploadDto;
	}

	/**
	 * Collects every 'OtherDetails' file of the registration, calling setFileUploadDtoList once
	 * per row. The left joins keep files that have no matching type or subtype in the row's
	 * language, and for those FILE_TYPE and FILE_SUB_TYPE read as null.
	 */
	public FileUploadListDto getOtherDetailsPanelFiles(
			String regNo, Connection conn) {
		FileUploadListDto fileUploadDto = new FileUploadListDto();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			String q = (new StringBuilder())
					.append("select und.FILE_NAME, und.FILE_DESC, und.FILE_UPLOAD_SRNO, m.FILE_TYPE,")
					.append("fst.FILE_SUB_TYPE, und.FILE_DESC from t_unidentified_person_files und ")
					.append("left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and ")
					.append("m.LANG_CD = und.LANG_CD ")
					.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = und.FILE_SUBTYPE_CD and fst.LANG_CD = und.LANG_CD")
					.append(" where und.UNIDENT_REG_NUM=?")
					.append(" and  und.FILE_BELONGS_TO='OtherDetails'").toString();
			psmt = conn.prepareStatement(q);
			psmt.setString(1, regNo);
			for (rs = psmt.executeQuery(); rs.next();) {
				FileUploadDto fileDto = new FileUploadDto();
				fileDto.setFileName(rs.getString("FILE_NAME"));
				fileDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				fileDto.setFileType(rs.getString("FILE_TYPE"));
				fileDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileUploadDtoList(fileDto);
			}

		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(conn, rs, psmt);
		}
		return fileUploadDto;
	}

	/**
	 * Marks the GD number as used, clears the three sync columns and stamps the update time and
	 * user, for the GD number in the DTO and the user's language. A SQLException is logged and
	 * rethrown, so the caller sees the failure.
	 */
	private int updateGDEntryTable(UnidentifiedFoundPersonDto unidentifiedBaseDto, Connection con) throws Exception {
		PreparedStatement psmt = null;
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), "+
												"RECORD_UPDATED_BY=? where gd_num=? and lang_cd = ?";
		try {
			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2, unidentifiedBaseDto.getGeneralInfoUnIdentifiedDto().getGdNo());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.executeUpdate();
		} catch (SQLException ex) {	
			logger.log(6, "Error while updating in t_gd_entry "); 
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		// Always returns 0; failure is reported only through the thrown exception.
		return 0;
	}

	/**
	 * Loads the enquiry with this registration number and officer serial in the user's language,
	 * skipping rows whose start date is null. The officer name is looked up in staff info under
	 * language code 99.
	 */
	public UnidentifiedFoundPersonDto getRegisteredEnquiryDetailsForUifpRegNumber(String serialNum, String uifpRegNumber, LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getRegisteredEnquiryDetailsForUifpRegNumber(String serialNum, String uifpregNumber, LoggedInUserDto loginDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		UnidentifiedFoundPersonDto addUifpEnquiryDetailDTO = new UnidentifiedFoundPersonDto();
		try {
			con = this.getConnection();
			String query ="SELECT uifp_enq.uifp_eo_srno,uifp_enq.unident_reg_num,uifp_enq.enq_start_dt,mp.PERSON_FULL_NAME,uifp_enq.enq_details, uifp_enq.IS_UIFP_IDENTIFIED,uifp.FOUND_PERSON_CD "+ 
							"FROM t_unidentified_person_enquiry uifp_enq LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD and mp.lang_cd = 99 "+
							"LEFT JOIN t_unidentified_person uifp on  uifp.unident_reg_num=uifp_enq.unident_reg_num and uifp.lang_cd = uifp_enq.lang_cd  where  uifp_enq.enq_start_dt  is  not  null " + 
							"and uifp_enq.lang_cd=? and  uifp_enq.unident_reg_num=? and uifp_enq.uifp_eo_srno =? ORDER BY uifp_enq.enq_start_dt DESC" ;
			psmt = con.prepareStatement(query);
			psmt.setInt(1,loginDTO.getLanguageId());
			psmt.setString(2, uifpRegNumber);
			psmt.setString(3, serialNum);
			rs = psmt.executeQuery();
			// Each row overwrites the same DTO, and rows come newest first, so the oldest row read
			// is what remains. For example, with start dates in March and January, the January
			// row's fields are returned.
			while (rs.next()) {
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpSrno(serialNum);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpNo(uifpRegNumber);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(rs.getString("PERSON_FULL_NAME"));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setEnquiryDate(rs.getString("enq_start_dt"));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setDetailsOfEnquiry(rs.getString("enq_details"));
				addUifpEnquiryDetailDTO.getEnquiryDetailsDto().setIsUIFPIdentified(rs.getString("IS_UIFP_IDENTIFIED"));
				
				String foundPersonCd = rs.getString("FOUND_PERSON_CD");
				// A null FOUND_PERSON_CD from the left join leaves the person and address details
				// unset.
				if (foundPersonCd != null) {
					// getPersonDetails needs a BigDecimal, so the code string is parsed here.
					addUifpEnquiryDetailDTO.getEnquiryDetailsDto().setPersonalInfoDto(getPersonDetails(new BigDecimal(foundPersonCd)));
					// The returned object is the same DTO that was passed in, now holding the
					// address fields.
					addUifpEnquiryDetailDTO = getAddressInfoForFoundPerson(foundPersonCd, addUifpEnquiryDetailDTO);
				}
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return addUifpEnquiryDetailDTO;
	}

	/**
	 * Reads all addresses of the person with its own connection and places them by ADDR_TYPE: 1 is
	 * the present address, 2 the permanent one, and any other type is read but dropped. The
	 * subselects resolve state, district, station and country names in each row's own language,
	 * because TP is not filtered by language. When several rows share a type, the last one read
	 * wins. Although the method declares SQLException, exceptions are logged and the DTO is
	 * returned.
	 */
	public UnidentifiedFoundPersonDto getAddressInfoForFoundPerson(String personCode, UnidentifiedFoundPersonDto addUifpEnquiryDetailDTO) throws SQLException {
		logger.log(6, "In getAddressInfo(String addressCode)");
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, " + "TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "
				+ "TP.ADDR_TYPE,  " + "(SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,  "
				+ "DISTRICT_CD, " + "(SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,  " + "PS_CD, "
				+ "(SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,  " + "COUNTRY_CD, "
				+ "(SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,  "
				+ "IS_PERM_ADDR_SAME from t_person_address TP where TP.person_code=? ";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet result = null;
		try {

			con = getConnection();
			psmt = con.prepareStatement(sql_query);
			psmt.setString(1, personCode);
			result = psmt.executeQuery();
			while (result.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				// getInt yields 0 for a NULL PINCODE.
				addressDto.setPinCode(result.getInt("PINCODE"));
				if (result.getString("STATE_NAME") != null) {
					// Removes the literal marker DEFAULT_VALUE from the state name; a name that is
					// only that marker becomes an empty string.
					addressDto.setStateName(result.getString("STATE_NAME").replace("DEFAULT_VALUE", ""));
				}
				addressDto.setAddressType(result.getInt("ADDR_TYPE"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Only an exact "N" means the permanent address differs; NULL or any other value
				// is treated as the same.
				if ("N".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				} else {
					addressDto.setIsSameForPermanent(true);
				}
				if (result.getInt("ADDR_TYPE") == 1) {
					addUifpEnquiryDetailDTO.getEnquiryDetailsDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (result.getInt("ADDR_TYPE") == 2) {
					addUifpEnquiryDetailDTO.getEnquiryDetailsDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return addUifpEnquiryDetailDTO;
	}

}
