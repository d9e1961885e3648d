/*
 * Writes and reads the records behind an NCR registration over JDBC: a complainant's person row
 * and two address rows, the assigned IO as a witness row, and one person's addresses loaded back
 * into a DTO. saveComplaintInformation first generates a person code, stores it on the NcrBaseDto,
 * inserts t_person_info, and then passes that code on to the address insert and the later NCR and
 * witness steps. Methods that take a Connection run their statements on the caller's connection.
 * The two lookup methods open their own connection through getConnection and release it
 * themselves.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources, which the methods below use to open and free
 * their JDBC resources.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Each DAO instance has its own helper, and it is used only to add the witness insert to the
	 * sync lookup table.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	
	
	/**
	 * Saving the assigned IO as witness info
	 * 
	 * @param ncrBaseDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveAssignedIoAsWitness(NcrBaseDto ncrBaseDto, Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		// The serial number comes from getlatestWitnessSrno, keyed by the NCR number. The same
		// value is the row key and the key recorded in the sync lookup.
		String generatedNo = getlatestWitnessSrno(3, ncrBaseDto.getNcrNumber());
		// The lookup runs on its own connection, not on con. If the staff code has no match it
		// returns null, and that null is inserted as the person code.
		String person_Code=getPersonCodeForPsStaffCd(ncrBaseDto.getAssignIoDto().getAssignIOId());
		// Only five values are bound. The tender code, status 'C', original flag, creation time
		// and sync source are fixed in the SQL.
		String insertCompAsWitn = "insert into t_fir_witness_info(WITNESS_SRNO, LANG_CD, NCR_REG_NUM,PERSON_CODE, WITN_EVID_TENDER_CD, RECORD_STATUS,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM,RECORD_CREATED_BY) values(?,?,?,?,23,'C',1,sysdate(),'PS',?);";
		try {
			psmt = con.prepareStatement(insertCompAsWitn);
			psmt.setString(1, generatedNo);
			// The language comes from the user held by CCTNSAPP, while the creator name comes from
			// the user stored on the DTO.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, ncrBaseDto.getNcrNumber());
			psmt.setString(4, person_Code);
			psmt.setString(5, ncrBaseDto.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
			// Runs only after executeUpdate returns, so an "I" lookup entry is written only for a
			// row that was inserted.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_witness_info", generatedNo, "WITNESS_SRNO", "I");
		} catch (SQLException ex) {
			logger.log(3, ex);
			// The error is logged and rethrown so the caller sees the failure. Only the statement
			// is closed here; con is left open.
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(6, e);
				}
			}
		}
	}
	
	/**
	 * Returns the person_code stored for a police station staff code, or null when nothing matches
	 * or the query fails.
	 */
	public String getPersonCodeForPsStaffCd(String PS_STAFF_CD){
		PreparedStatement psmt = null;
		Connection con = getConnection();
		ResultSet rs = null;
		String person_code=null;
		String query = "select person_code from m_ps_staff_info where ps_staff_cd = ? ";
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, PS_STAFF_CD);
			rs = psmt.executeQuery();
			 // If several rows match, the value from the last row read is the one returned.
			 while(rs.next()){
				 person_code= rs.getString(1);
			}
		} catch (SQLException e) {
			// SQL errors are only logged, so the caller gets null and cannot tell a failure from a
			// missing row.
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Frees the connection this method opened itself, along with the result set and
			// statement.
			releaseJDBCResources(con, rs, psmt);
		}
		return person_code;
	}
	
	/**
	 * Loads the addresses of a person into the address list of the given
	 * coreInfoDto
	 * 
	 * @param coreInfoDto
	 * @param loginDTO
	 */
	public void getNCRNonComplainantAddressInformation(CoreInfoDto coreInfoDto, LoggedInUserDto loginDTO) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		logger.log(6,
				"getNCRNonComplainantAddressInformation(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO)");
		// The joins are inner joins on both code and language, so an address appears only if its
		// country, state, district and police station all have master rows in the user's language.
		String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd ,t_addr.lang_cd,t_addr.district_cd) as district, m_police.ps from t_person_address t_addr join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd   join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd    where t_addr.person_code=? and t_addr.lang_cd=?";
		try {
			smt = null;
			rs = null;
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, coreInfoDto.getPersonCode());
			smt.setInt(2, loginDTO.getLanguageId());
			rs = smt.executeQuery();
			// The list is cleared only after the query has run, so repeated calls replace the
			// addresses instead of appending duplicates.
			coreInfoDto.getAddressDtoList().clear();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				// A null or non-numeric ADDR_TYPE throws here and stops the load at the catch
				// below.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// Names equal to "DEFAULT_VALUE" (in any case) are treated as placeholders, and
				// the DTO field stays unset.
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
					addressDto.setStateName(rs.getString("STATE"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
					addressDto.setDistrict(rs.getString("DISTRICT"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
					addressDto.setPoliceStation(rs.getString("ps"));
				}
				// The pincode is parsed only when present, so a null column leaves the DTO's
				// default value.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Only "y" or "Y" sets the flag; any other value leaves it at its default.
				if (rs.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("y")) {
					addressDto.setIsSameForPermanent(true);
				}
				coreInfoDto.getAddressDtoList().add(addressDto);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}

	/**
	 * Storing complainant info
	 * 
	 * @param con
	 * @param ncrBaseDto
	 * @throws Exception
	 */
	private void saveComplaintInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
		logger.log(6,
				"saveComplaintInformation(Connection con,NcrBaseDto ncrBaseDto)");
		String personCode = "";
		PreparedStatement psmt = null;
		String save_Complainant_PersonalInfo = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,AGE,MOBILE_1,TELEPHONE,DOB,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,MOBILE_2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,NATIONALITY_CD,RELATION_TYPE_CD,RELATIVE_NAME)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?,?,?,?,?)";
		// Code 18 is used both to generate the person code and as PERSON_TYPE_CD, so the two
		// always agree.
		int personTypeCode = 18;
		try {
			psmt = con.prepareStatement(save_Complainant_PersonalInfo);
			// The code depends on the police station of the user held by CCTNSAPP. It is set on
			// the DTO before the insert so the later steps can read it.
			personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			ncrBaseDto.setPersonCode(personCode);
			psmt = con.prepareStatement(save_Complainant_PersonalInfo);
			// The generated code must be a numeric string, because it is bound as a BigDecimal.
			psmt.setBigDecimal(1, new java.math.BigDecimal(personCode));
			psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
			psmt.setInt(3, personTypeCode);
			psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// Registration year is the current year from the default calendar; the String round
			// trip yields the same int.
			psmt.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			psmt.setString(8, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			psmt.setString(9, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			psmt.setString(10, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			// An age of zero means not given and is stored as NULL. Year of birth, age in months
			// and the age range below follow the same rule.
			if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge() == 0) {
				psmt.setNull(11, java.sql.Types.INTEGER);
			}
			else {
				psmt.setInt(11, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
			}
			BigInteger mobileno = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne();
			String landlinenumber = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber();
			// A missing mobile number is stored as "000000", which BigDecimal parses to the value
			// 0.
			if (mobileno != null) {
				psmt.setBigDecimal(12, new BigDecimal(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()));
			} else {
				psmt.setBigDecimal(12, new BigDecimal("000000"));
			}
			// An empty landline or "--" is written as the decimal 0. Any other value is bound as
			// the string it holds.
			if (!landlinenumber.isEmpty() && !"--".equals(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber())) {
				psmt.setString(13, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			} else {
				psmt.setBigDecimal(13, new BigDecimal("000000"));
			}
			psmt.setDate(14, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			psmt.setString(15, ncrBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(16, 1);
			psmt.setString(17, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
			BigInteger mobilenoTwo = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo();
			if (mobilenoTwo != null) {
				psmt.setBigDecimal(18, new BigDecimal(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()));
			} else {
				psmt.setBigDecimal(18, new BigDecimal("000000"));
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
				psmt.setNull(19, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(19, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
				psmt.setNull(20, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(20, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
				psmt.setNull(21, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(21, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
				psmt.setNull(22, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(22, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationalityId() == 0) {
				// Zero nationality and relation ids are also stored as NULL, here bound with
				// Types.NULL.
				psmt.setNull(23, java.sql.Types.NULL);
			}else {
				psmt.setInt(23, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationalityId());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() == 0) {
				psmt.setNull(24, java.sql.Types.NULL);
			}else {
				psmt.setInt(24, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			}
			psmt.setString(25, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			// Only SQL errors are logged before being rethrown. Other exceptions, such as a
			// failing number generator, propagate without a log entry.
			logger.log(6, "Error while inserting in t_person_info ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		// After the person row, the address rows are written with the same person code. Then
		// saveNcrComplainatInfo and saveCompainantAsWitness run, in that order.
		saveComplainantAddess(con, ncrBaseDto, personCode);
		saveNcrComplainatInfo(con, ncrBaseDto);
		saveCompainantAsWitness(ncrBaseDto, con);
	}

	/**
	 * Saving present and permanent address of complainant
	 * 
	 * @param con
	 * @param ncrBaseDto
	 * @param personCode
	 * @throws Exception
	 */

	public void saveComplainantAddess(Connection con, NcrBaseDto ncrBaseDto, String personCode) throws Exception {
		logger.log(6,
				"saveComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
		PreparedStatement psmt = null;
		String addressCode = "";
		String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
		AddressDto addressDto = null;
		try {
			// address type 1 is the present address, 2 the permanent one
			for (int i = 1; i < 3; i++) {
				psmt = con.prepareStatement(save_Complainant_AddressQuery);
				// A new address code is generated on each pass, with i as the address type, so the
				// two rows get different codes. After the loop the DTO holds the permanent
				// address's code.
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
				ncrBaseDto.setAddressCode(addressCode);
				// The present address DTO supplies the type 1 row and the permanent address DTO
				// the type 2 row; both must be non-null.
				if (i == 1) {
					addressDto = ncrBaseDto.getComplainantInformationDto().getAddressInformationDto()
							.getPresentAddressDto();
				} else if (i == 2) {
					addressDto = ncrBaseDto.getComplainantInformationDto().getAddressInformationDto()
							.getPermanentAddressDto();
				}
				psmt.setBigDecimal(1, new java.math.BigDecimal(addressCode));
				psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setBigDecimal(3, new java.math.BigDecimal(personCode));
				psmt.setInt(4, i);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				// Country, state, district and police station are stored as ids, not the names
				// that the read method returns.
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				// The boolean flag is stored as "Y" or "N", which the read method maps back
				// case-insensitively.
				psmt.setString(15, !addressDto.isIsSameForPermanent() ? "N" : "Y");
				psmt.setInt(16, 1);
				psmt.executeUpdate();
			}
		} catch (SQLException ex) {
			// Only SQL errors are logged before being rethrown to saveComplaintInformation, so the
			// later steps there do not run.
			logger.log(6, "Error while inserting in t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	

}
