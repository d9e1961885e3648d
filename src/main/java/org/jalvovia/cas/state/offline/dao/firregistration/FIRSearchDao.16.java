/*
 * Reads witness addresses, witness statements and the property-of-interest list for a person or
 * registration number, and returns them as DTOs. Each public method builds its SQL, takes a
 * connection from getConnection, binds its parameters, maps the rows, and passes connection,
 * result set and statement to releaseJDBCResources in a finally block. The methods share no
 * instance state, only the static logger. The language filter comes from the logged-in user held
 * by CCTNSAPP, or from a LoggedInUserDto passed by the caller. Exceptions are logged at level 3
 * and never rethrown, so callers get an empty, partial or null result instead.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

// Database lookups that read witness addresses, witness statements and property-of-interest
// lists for an FIR or NCR record, mapping each result row onto the matching data transfer object.
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	/**
	 * One instance shared by every method: level 6 traces method entry and level 3 records caught
	 * exceptions.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Returns the permanent address (addr_type=2) of one person, with country, state, district and
	 * police-station names in the logged-in user's language. The result is null when no row
	 * matches. Each row builds a fresh DTO, so if several rows match, the last one is returned.
	 */
	public AddressDto getWitnessPermanentAddressDetailsInfo(String personcode) {
		logger.log(6,"Inside getWitnessDetails(String personcode)");
		String addressquery="select p.address_line_1,p.address_line_2,"+
				"p.address_line_3,p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD,"+
				" EY_FN_GET_UPDATED_DISCRICT_CD(p.PS_CD,p.DISTRICT_CD)"+
				" as DISTRICT_CD, p.PS_CD,p.is_perm_addr_same,nat.nationality,"+
				"stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district, pol.ps,"+
				"p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,"+
				"m_district dis,m_police_station pol where p.person_code=?";
		addressquery+=" and p.addr_type=2";
		// The language id is fetched from CCTNSAPP on every append and concatenated as a quoted
		// literal, so language 1 gives nat.lang_cd='1'. The last clause also pins the address row
		// itself to that language.
		addressquery+=" and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		addressquery+=" and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		addressquery+=" and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		addressquery+=" and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+" and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		PreparedStatement stm=null;
		ResultSet rt=null;
		AddressDto addressDto =null;
		Connection con = null;

		try {
			con=JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(addressquery);
			// Only the person code is a bound parameter; every language filter is already inline
			// in the SQL text.
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while(rt.next()){
				addressDto=new AddressDto();
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));
				// Only Y or N, in any case, set the flag; null or any other value leaves the DTO's
				// default unchanged.
				if("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else if ("N".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(false);
				}
				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				// district and DISTRICT_CD are the aliases of the two function columns, so they
				// are read without a table prefix. The stored id here is the function-mapped code,
				// not the raw p.DISTRICT_CD.
				addressDto.setDistrict(rt.getString("district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				// JDBC getInt returns 0 for SQL NULL, so a missing pincode or code reaches the DTO
				// as 0.
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		} catch (Exception er) {
			logger
			.log(3,er);
			// On failure the caller gets null, or the DTO already built from rows read before the
			// error.
			return addressDto;
		}finally{
			releaseJDBCResources(con,rt, stm);
		}
		return addressDto;
	}


	/**
	 * Lists every property recorded under one FIR number in the caller's language, oldest first by
	 * record_created_on. Returns an empty list, never null, when nothing matches.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestLists(String firRegNum,LoggedInUserDto loginDto) {
		// The LEFT JOIN keeps a property whose type code has no major-property parent entry; its
		// CODE_TYPE, and so its category name, is then null.
		String sql = "SELECT pro.record_created_on,pro.FIR_REGN_NUM,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD,pa.CODE_TYPE,pro.VALUE "
				+ "FROM t_property_info pro LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD "
				+ "AND pa.MAJOR_PROPERTY=1 WHERE pro.FIR_REGN_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";
		
		PreparedStatement pst = null;
		ResultSet rs = null;
		List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection(); 
			pst = con.prepareStatement(sql);
			pst.setString(1, firRegNum);
			// A null loginDto throws inside the try block; that exception is caught and logged,
			// and the empty list is returned.
			pst.setInt(2,loginDto.getLanguageId());
			rs = pst.executeQuery();

			while (rs.next()) {
				PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
				propertyOfInterestDto.setPropertyRegNo(rs.getString("PROP_REG_NUM"));
				propertyOfInterestDto.setFirNumber(rs.getString("FIR_REGN_NUM"));
				propertyOfInterestDto.setPropertyCategory(rs.getString("CODE_TYPE"));
				propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
				// The query never selects a property type, so this field is always a single space.
				propertyOfInterestDto.setTypeOfProperty(" ");
				propertyOfInterestDto.setEstimatedValue(rs.getString("VALUE"));
				propertyInfoList.add(propertyOfInterestDto);

			}// end of while

		} catch (Exception er) {
			logger.log(3,er);
			// If a row fails partway through, the rows already added are still returned.
			return propertyInfoList;
		} finally {
			releaseJDBCResources(con, rs,pst);

		}

		return propertyInfoList;
	}

	/**
	 * Builds the statement and uploaded-file details of one witness on one FIR. The DTO is
	 * returned even when no row matches, with all fields left unset.
	 */
	public StatementDto getWitnessStatementDetailsEditInfo(
			String personcode, String firregnum) {
		logger.log(6,"Inside getStatementDetails(String personcode)");
		// The witness row drives both left joins. A witness with no crime-witness record, or none
		// in status C with the same language, still yields a row whose statement is null. The file
		// join is on person code alone.
		String statementquery=" select crm.WITNESS_STATEMENT,file.file_name,"
				+ "file.file_desc,file.file_path,p.WITN_EVID_TENDER_CD  "
				+ " from    t_fir_witness_info p  left join t_crime_witness crm on crm.person_code = p.person_code and p.lang_cd = crm.lang_cd and crm.record_status='C'  left join t_crime_file_uploads file  "
				+ "on p.person_code=file.file_belongs_to_srno  where p.person_code=?  and p.fir_reg_num=? ";

		PreparedStatement psmt=null;
		ResultSet rt=null;
		StatementDto statementDto = new StatementDto();
		Connection con = null;

		try {
			con=getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, firregnum);
			rt = psmt.executeQuery();
			// Each row overwrites every field, so with several uploaded files only the last row's
			// file details survive.
			while(rt.next()){
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt.getString("witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				// A missing evidence-tender code arrives as 0 through getInt.
				statementDto.setEvidTenderID(rt.getInt("p.WITN_EVID_TENDER_CD"));
			}
		}catch (Exception er) {
			logger
			.log(3,er);
			return statementDto;
		}finally{
			releaseJDBCResources(con,rt, psmt);
		}
		return statementDto;
	}

	/**
	 * Returns the present address (addr_type=1) of one person, used for editing. The DTO is never
	 * null; it stays empty when no row matches.
	 */
	public AddressDto getWitnessPresentAddressDetailsEditInfo(
			String personcode) {
		logger.log(6,"Inside getWitnessDetails(String personcode)");
		// Unlike the permanent-address query, this one binds the language as the second parameter.
		// Each master table is matched on p.lang_cd, so every name shares the address row's
		// language.
		String addressquery="select p.address_line_1,p.address_line_2,"+
				"p.address_line_3,p.village,p.tehsil,p.pincode, p.COUNTRY_CD,p.STATE_CD,"
				+ " EY_FN_GET_UPDATED_DISCRICT_CD(p.PS_CD,p.DISTRICT_CD) as DISTRICT_CD, p.PS_CD,p.is_perm_addr_same,nat.nationality,"+
				"stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district, pol.ps,"+
				"p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,"+
				"m_district dis,m_police_station pol where p.person_code=? "
				+ "and p.addr_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd "
				+ "and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";

		PreparedStatement psmt=null;
		ResultSet rt=null;
		AddressDto addressDto = new AddressDto();
		Connection con = null;
		try {
			con=JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			// Language comes from the user held by CCTNSAPP, not from a parameter of this method.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();

			// One DTO is reused across rows, so each field ends with the last row's value. The
			// permanent-address flag is the exception: it keeps an earlier value when the last row
			// holds neither Y nor N.
			while(rt.next()){
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));
				if("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else if ("N".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(false);
				}
				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		} catch (Exception er) {
			logger
			.log(3,er);
			return addressDto;
		}finally{
			releaseJDBCResources(con,rt, psmt);
		}
		return addressDto;
	}

	/**
	 * Reads the same present address as the edit variant, but the language filters are inline
	 * literals. District name and id come straight from m_district and p.DISTRICT_CD rather than
	 * through the district functions.
	 */
	public AddressDto getWitnessPresentAddressDetailsInfo(String personcode) {
		logger.log(6,"Inside getWitnessDetails(String personcode)");
		String addressquery="select p.address_line_1,p.address_line_2,"+
				"p.address_line_3,p.village,p.tehsil,p.pincode,"+
				"p.is_perm_addr_same,nat.nationality,"+
				"stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,"+
				"p.DISTRICT_CD,p.PS_CD,IS_PERM_ADDR_SAME from t_person_address p,"+
				"m_nationality nat,m_state stat,"+
				"m_district dis,m_police_station pol"+
				" where p.person_code=?"+
				" and p.addr_type=1"+
				" and p.country_cd=nat.nationality_cd"+
				" and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
				" and p.state_cd=stat.state_cd"+
				" and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
				" and p.district_cd=dis.district_cd"+
				" and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
				" and p.ps_cd=pol.ps_cd"+
				" and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		PreparedStatement stm=null;
		ResultSet rt=null;
		AddressDto addressDto =new AddressDto();
		Connection con = null;
		try {
			con=JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while(rt.next()){
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));
				if("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else if ("N".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(false);
				}
				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				// Read with its table prefix because this query has no district alias.
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		} catch (Exception er) {
			logger
			.log(3,er);
			return addressDto;
		}finally{
			releaseJDBCResources(con,rt, stm);
		}
		return addressDto;
	}
	
	/**
	 * Loads a witness statement for an NCR. It first looks in the crime witness table by person
	 * and NCR number, and only if that finds no row does it query the NCR witness tables by person
	 * code alone.
	 */
	public StatementDto getWitnessStatementDetailsEditInfoNCR(
			String personcode, String ncrregnum) {
		logger.log(6,"Inside getStatementDetails(String personcode)");
		String statementquery=" select p.witness_statement,file.file_name,"+
				"file.file_desc,file.file_path  "+ 
				" from    t_crime_witness p  left join t_crime_file_uploads file "+ 
				" on p.person_code=file.file_belongs_to_srno  where p.person_code=? "+ 
				" and p.ncr_reg_num=? ";

		// Its statement column is witn_statement, not witness_statement, and the mapping below
		// reads it by that name.
		String statementQueryNCR = " select p.witn_statement,file.file_name,"+
				"file.file_desc,file.file_path  "+ 
				" from    t_ncr_witness_info p  left join t_ncr_file_uploads file "+ 
				" on p.person_code=file.file_belongs_to_srno  where p.person_code=? ";

		PreparedStatement psmt=null;
		ResultSet rt=null;
		// Stays true only while the first query has returned no rows; it decides whether the
		// fallback query runs.
		boolean proceed=true;
		StatementDto statementDto = new StatementDto();
		Connection con = null;

		try {
			con=JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, ncrregnum);
			rt = psmt.executeQuery();
			while(rt.next()){
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				// Any single crime-witness row, even one with a null statement, is enough to skip
				// the fallback.
				proceed = false;
			}

			// no crime witness statement found, fall back to the NCR witness tables
			if(proceed){
				// The fallback has no NCR-number filter, so any NCR witness row for this person
				// matches. When several do, the last row's values are kept.
				psmt = con.prepareStatement(statementQueryNCR);
				psmt.setString(1, personcode);
				rt = psmt.executeQuery();
				while(rt.next()){
					statementDto.setDescription(rt.getString("file.file_desc"));
					statementDto.setFileUpload(rt.getString("file.file_path"));
					statementDto.setWitnessStatement(rt.getString("p.witn_statement"));
					statementDto.setFilename(rt.getString("file.file_name"));
				}
			}

		}catch (Exception er) {
			logger
			.log(3,er);
			// A failure in either query returns whatever the DTO held at that point, possibly
			// fields from the first query.
			return statementDto;
		}finally{
			releaseJDBCResources(con,rt, psmt);
		}
		return statementDto;
	}

}
