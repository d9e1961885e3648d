/*
 * Reads witness addresses, witness statements and FIR property records over JDBC and copies the
 * result rows onto DTOs. Each public method opens its own connection from the base DAO, binds its
 * keys to a prepared statement and maps the rows. Exceptions raised by the query are logged rather
 * than thrown, so the caller gets back a DTO or list that may be empty or only partly filled.
 * Address lookups choose present (addr_type 1) or permanent (addr_type 2) rows and take country,
 * state, district and police station names from master tables in the logged-in user's language.
 * The NCR statement lookup reads the NCR witness tables only when the crime witness table has
 * nothing.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for FIR search. Loads witness address and statement details,
 * plus property of interest records, and maps the result rows onto DTOs.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/** The logger. */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();


	/**
	 * Loads one person's permanent address (addr_type 2) for editing. The language id is bound as
	 * the second parameter, and every master table is joined on p.lang_cd, so the names come back
	 * in the same language as the address row. If no row matches, a fresh empty AddressDto is
	 * returned.
	 */
	public AddressDto getWitnessPermanentAddressDetailsEditInfo(
			String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code=? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";
		AddressDto addressDto = new AddressDto();
		try {
			con = getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			// The language comes from the application-wide logged-in user, not from a parameter. A
			// missing user fails inside the try, so the DTO comes back empty.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();
			// Every row writes into the same DTO, so when several rows match, the fields of the
			// last row read are the ones kept.
			while (rt.next()) {
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				// Only Y or N, in either case, sets the flag. Null or any other value leaves the
				// DTO's flag as it was.
				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N"
						.equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				// getInt gives 0 for a SQL NULL, so a missing pin code or code id reads as 0.
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}

		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}

	/**
	 * Gives the same permanent-address result as the edit variant, but the language id is written
	 * into the SQL text as a quoted literal for every table. Only the person code is bound as a
	 * parameter.
	 */
	public AddressDto getWitnessPermanentAddressDetailsInfo(String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rt = null;
		// The string is built before the try, so the logged-in user is read five times outside the
		// exception handling. If that read fails, the failure propagates to the caller instead of
		// being logged.
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3," +
				"p.village,p.tehsil,p.pincode," +
				"p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,p.is_perm_addr_same," +
				"nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,"
				+ "m_state stat,m_district dis,m_police_station pol where p.person_code=?"
				+ " and p.addr_type=2"
				+ " and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		AddressDto addressDto = new AddressDto();
		try {
			con = getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while (rt.next()) {
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N"
						.equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}

		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				stm.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}

	/**
	 * Lists the property records of one FIR, one new DTO per row, in order of record_created_on.
	 * The language comes from the loginDto passed in, not from the application-wide user.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestLists(
			String firRegNum, LoggedInUserDto loginDto) {
		Connection con = null;
		PreparedStatement pst = null;

		ResultSet rs = null;
		// The LEFT JOIN keeps property rows that have no major-property category in m_parentcode.
		// For those rows CODE_TYPE is null, so propertyCategory is null, while PROPERTY_TYPE_CD
		// still fills the category id.
		String sql = "SELECT pro.record_created_on,pro.FIR_REGN_NUM,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD,pa.CODE_TYPE,pro.VALUE FROM t_property_info pro LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 WHERE pro.FIR_REGN_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";
		List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
		try {
			con = JalvoviaBaseDao.getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, firRegNum);
			pst.setInt(2, loginDto.getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
				propertyOfInterestDto.setPropertyRegNo(rs
						.getString("PROP_REG_NUM"));
				propertyOfInterestDto
						.setFirNumber(rs.getString("FIR_REGN_NUM"));
				propertyOfInterestDto.setPropertyCategory(rs
						.getString("CODE_TYPE"));
				propertyOfInterestDto.setPropertyCategoryId(rs
						.getInt("PROPERTY_TYPE_CD"));
				// The query selects no type of property, so a single space is stored for every
				// row.
				propertyOfInterestDto.setTypeOfProperty(" ");
				propertyOfInterestDto.setEstimatedValue(rs.getString("VALUE"));
				propertyInfoList.add(propertyOfInterestDto);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				pst.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

		return propertyInfoList;
	}

	/**
	 * Gets the witness statement details edit info.
	 * 
	 * @param personcode
	 *            the personcode
	 * @param firregnum
	 *            the firregnum
	 * @return the witness statement details edit info
	 */

	public StatementDto getWitnessStatementDetailsEditInfo(String personcode,
			String firregnum) {
		// The left join gives one row per upload filed against the person. A witness with no
		// upload still gives one row, with null file fields.
		logger.log(6, "Inside getStatementDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path,"
				+ "p.EVIDENCE_TYPE_CD,p.WITN_EVID_TENDER_CD  "
				+ " from    t_crime_witness p  left join t_crime_file_uploads file  on "
				+ "p.person_code=file.file_belongs_to_srno  where p.person_code=?  and p.fir_reg_num=? ";
		StatementDto statementDto = new StatementDto();
		try {
			con = getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, firregnum);
			rt = psmt.executeQuery();
			// Each row overwrites the DTO, so when there are several uploads only the last file's
			// name, path and description are kept.
			while (rt.next()) {

				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt
						.getString("p.witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				// A null tender code reads as 0.
				statementDto.setEvidTenderID(rt.getInt("p.WITN_EVID_TENDER_CD"));

			}

		} catch (Exception er) {

			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return statementDto;
	}

	/**
	 * Loads the present address (addr_type 1) for editing. Apart from the address type it matches
	 * the permanent edit lookup: the language id is bound and every master table is joined on
	 * p.lang_cd.
	 */
	public AddressDto getWitnessPresentAddressDetailsEditInfo(String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3,"
				+ "p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,p.is_perm_addr_same,"
				+ "nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,"
				+ "m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code=? and p.addr_type=1 "
				+ "and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd and p.district_cd=dis.district_cd"
				+ " and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";
		AddressDto addressDto = new AddressDto();
		try {
			// This is the same static base-class call that the other methods make without
			// qualification.
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();
			while (rt.next()) {

				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N"
						.equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}
		} catch (Exception er) {

			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}

	/**
	 * Present-address counterpart of getWitnessPermanentAddressDetailsInfo, with the language
	 * written as literals for the master tables. p.lang_cd is not filtered here, so if the address
	 * is stored in several languages each copy can match, and the last row read fills the DTO.
	 */
	public AddressDto getWitnessPresentAddressDetailsInfo(String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,"
				+ "p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,"
				+ "pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,IS_PERM_ADDR_SAME"
				+ " from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.person_code=?"
				+ " and p.addr_type=1"
				+ " and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		AddressDto addressDto = new AddressDto();
		try {
			con = getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while (rt.next()) {

				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N"
						.equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				stm.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}
	
	/**
	 * Loads a witness statement for an NCR, first from t_crime_witness keyed by person code and
	 * NCR number. File fields come from the matching upload table through a left join, and when
	 * there are several uploads the last row wins.
	 */
	public StatementDto getWitnessStatementDetailsEditInfoNCR(String personcode,String ncrregnum) {
		logger.log(6, "Inside getStatementDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path   from    t_crime_witness p  left join t_crime_file_uploads file  on p.person_code=file.file_belongs_to_srno  where p.person_code=?  and p.ncr_reg_num=? ";
		String statementQueryNCR = " select p.witn_statement,file.file_name,file.file_desc,file.file_path   from    t_ncr_witness_info p  left join t_ncr_file_uploads file  on p.person_code=file.file_belongs_to_srno  where p.person_code=? ";
		// Stays true only while the first query returns no row. Any row, even one whose file
		// fields are null from the left join, skips the NCR lookup.
		boolean proceed = true;
		StatementDto statementDto = new StatementDto();
		try {
			con = getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, ncrregnum);
			rt = psmt.executeQuery();
			while (rt.next()) {
				proceed = false;
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
			}
			// no crime witness row: fall back to the NCR witness tables
			if(proceed) {
				// psmt now points to the second statement, which the finally block closes. This
				// query is keyed by person code alone, so ncrregnum has no effect on it.
				psmt = con.prepareStatement(statementQueryNCR);
				psmt.setString(1, personcode);
				rt = psmt.executeQuery();
				while (rt.next()) {
					statementDto.setDescription(rt.getString("file.file_desc"));
					statementDto.setFileUpload(rt.getString("file.file_path"));
					// In the NCR table the statement column is witn_statement, not
					// witness_statement as in the crime table.
					statementDto.setWitnessStatement(rt.getString("p.witn_statement"));
					statementDto.setFilename(rt.getString("file.file_name"));

				}
			}
		} catch (Exception er) {

			// An error in either query is logged, and whatever had already been copied is
			// returned.
			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		// The DTO is empty when neither table has a row for the person.
		return statementDto;
	}

}
