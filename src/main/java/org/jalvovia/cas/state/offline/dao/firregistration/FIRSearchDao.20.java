/*
 * Reads a victim's interim-saved addresses and identity documents, and the victim's nationality,
 * into the victim dto, and searches registered FIRs for linking. Every method opens its own
 * connection, binds the person code or the search filters plus a language code, and maps each row
 * onto dtos. The victim methods mutate the VictimInformationDto they are given rather than
 * returning data. SQL failures are logged and swallowed, so callers receive whatever was filled in
 * before the failure. JDBC resources are released in each finally block.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection, releaseJDBCResources and getLinkedFirCount from the base dao; holds no
 * per-instance state, so every call works only on the dtos passed in.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/** The logger. */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Loads the interim-saved addresses of the victim into the victim dto.
	 *
	 * @param tempSeqNum the temp seq num
	 * @param victimInformationDto the victim information dto
	 */
	public void getVictimAddressInterinSave(String tempSeqNum,
			VictimInformationDto victimInformationDto) {
		logger.log(6,"getaddressDto(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Stays 1 until the first present-address row is seen; it makes only that first type 1 row
		// become the present address.
		int count = 1;

		try {
			con = getConnection();
			// Left joins keep an address row even when its station, nationality, state or district
			// code has no master row in the same language; the matching name columns then read as
			// null. Rows come in ADDRESS_CD order, which decides which row wins where later rows
			// overwrite earlier ones.
			String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from "
					+" tmp_person_address  pa "
					+" left join m_police_station ps on ps.PS_CD=pa.PS_CD "
					+" And ps.LANG_CD=pa.LANG_CD "
					+" left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd "
					+" left join m_state state on state.STATE_CD=pa.STATE_CD "
					+" And state.LANG_CD=pa.LANG_CD "
					+" left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD "
					+" And dist.LANG_CD=pa.LANG_CD "
					+" where pa.person_code = ? "
					+" and pa.LANG_CD= ? "
					+" and pa.REC_SEQ_NUM = ? order by pa.ADDRESS_CD";

			psmt = con.prepareStatement(query);
			psmt.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, tempSeqNum);
			rs = psmt.executeQuery();

			while (rs.next()) {

				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));

				// getInt returns 0 for a SQL NULL, so a missing country code is treated like code
				// 0 and shows the select-combo label from common properties instead of a
				// nationality name.
				if (rs.getInt("COUNTRY_CD") == 0) {
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setCountryName(rs.getString("NATIONALITY"));
				}

				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));

				// The state shows the placeholder label when the country code is 0, or when the
				// country code is 80 and no state is set; otherwise the joined STATE name is used,
				// even if it is null.
				if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0)
						|| ((rs.getInt("COUNTRY_CD") == 0))) {
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setStateName(rs.getString("STATE"));
				}

				addressDto.setStateId(rs.getInt("STATE_CD"));

				// Unlike the state, the district placeholder depends only on country code 80 with
				// district 0; for country 0 the joined DISTRICT name, possibly null, is used.
				if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}

				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
				addressDto.setPoliceStation(rs.getString("PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));

				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));

				// Any ADDR_TYPE 2 row replaces the victim's top-level address, so with several
				// type 2 rows the one with the highest ADDRESS_CD is kept.
				if (rs.getInt("ADDR_TYPE") == 2) {
					victimInformationDto.setAddressDto(addressDto);
				}
				// add present address and permanent address

				victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);

				// Example: rows of type 1, 1, 2 set the present address from the first row only,
				// since count becomes 2. The type 2 row sets the permanent address, and a later
				// type 2 row would replace it.
				if ((addressDto.getAddressType() == 1) && count == 1) {

					victimInformationDto.getCoreInfoDto()
							.getAddressInformationDto()
							.setPresentAddressDto(addressDto);
					count++;
				} else if (addressDto.getAddressType() == 2) {
					victimInformationDto
							.getCoreInfoDto()
							.getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}

				// Every row, whatever its type, is appended here, so calling this method twice on
				// the same dto adds the rows a second time.
				victimInformationDto.getAddressDtoList().add(addressDto);
			}
		} catch (SQLException ex) {
			// Errors are only logged; the dto keeps the addresses mapped before the failure and
			// the caller is not told.
			logger.log(3, ex);
			
		} catch (Exception ex) {
			logger.log(3, ex);
			
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}

	/**
	 * Sets the victim's nationality from the person info.
	 *
	 * @param victimInformationDto the victim information dto
	 * @param loginDTO the login dto
	 */
	private void getVictimNationalityId(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)  {

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		// The left join keeps the person row even without a matching nationality, and IFNULL then
		// turns the name into an empty string.
		String query = "select ifnull(nationality.nationality,'') as NATIONALITY,nationality.NATIONALITY_CD " +
				"from t_person_info person " +
				" left join m_nationality nationality on nationality.nationality_Cd = person.nationality_cd " +
				" and nationality.lang_Cd = person.lang_cd where person.PERSON_CODE=? and    person.LANG_CD=?";
				
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, loginDTO.getLanguageId());
			
			rs = stm.executeQuery();
			
			// With several matching rows, the last row whose code is not "0" sets the nationality.
			while(rs.next())
			{
				// A code of "0" leaves any existing nationality unchanged. A null code, which
				// happens when no nationality row matched, is not equal to "0", so the nationality
				// is set to the empty string.
				if(!"0".equals(rs.getString("NATIONALITY_CD")))
				{
					victimInformationDto.getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				}
			}
			
		} catch (SQLException sqlex) {
			logger.log(3, sqlex);
			
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}

	/**
	 * Loads the victim's identity documents and nationality.
	 *
	 * @param victimInformationDto the victim information dto
	 * @param loginDTO the login dto
	 */
	private void getVictimIDDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		// Reads the saved identity documents from t_person_nationality. The document type name
		// comes from the type master table, and the raw type code is aliased NationalId.
		String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE," +
						"na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId,"+
				        " FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT," +
				        "IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality " +
						"left join m_national_id_doc_type id_doc_type on " +
						"id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and "+
						"id_doc_type.LANG_CD= nationality.LANG_CD "+
						"left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD " +
					    "where nationality.PERSON_CODE=? and    nationality.LANG_CD=?";
		
		TableModelDto tableModelDto;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, loginDTO.getLanguageId());
			rs = stm.executeQuery();
			// The list is cleared before filling, so repeated loads replace the documents instead
			// of appending to them.
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
				
			// Runs on its own connection while this result set is still open. It fills the
			// nationality name separately from the document rows.
			getVictimNationalityId(victimInformationDto, loginDTO);  
			while (rs.next()) {
				
					tableModelDto = new TableModelDto();

					tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
					tableModelDto.setColumnOneKey(rs.getString("NationalId"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
					
					// The null test on the string form guards the toString call, which would throw
					// on a missing issue date.
					if(rs.getString("PASSPORT_ISSUE_DT") != null)
					{
						tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
						
					}
					// IFNULL in the query turns a missing issue place into a single space, so this
					// column is never null.
					tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
					
					
					victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);

				}

		} catch (SQLException sqlex) {
			logger.log(3, sqlex);
			
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}

	/**
	 * Loads the victim's interim-saved identity documents.
	 *
	 * @param tempSeqNum the temp seq num
	 * @param victimInformationDto the victim information dto
	 */
	private void getVictimIDInterinSaveDetails(String tempSeqNum,
			 VictimInformationDto victimInformationDto) {
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		// Same mapping as the saved-document query, but reads tmp_person_nationality and also
		// filters on REC_SEQ_NUM, so only the rows of one interim save are returned.
		String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE," +
				"na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId," +
				" FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT," +
		        "IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from tmp_person_nationality nationality " +
				"left join m_national_id_doc_type id_doc_type on " +
				"id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and "+
				"id_doc_type.LANG_CD= nationality.LANG_CD "+
				"left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD " +
				"where nationality.PERSON_CODE=? and " +
				"   nationality.LANG_CD=? and nationality.REC_SEQ_NUM = ?";
		TableModelDto tableModelDto;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, tempSeqNum);

			rs = stm.executeQuery();
			// Clearing first means that an interim load replaces any documents already shown on
			// the dto.
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
			while (rs.next()) {
				
					tableModelDto = new TableModelDto();
					
					tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
					tableModelDto.setColumnOneKey(rs.getString("NationalId"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
					// Only this interim variant also stores the id number as the column-two key.
					tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
					if(rs.getString("PASSPORT_ISSUE_DT") != null)
					{
						tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
						
					}
					// Because of the IFNULL in the query, an empty place arrives as " " and is
					// still copied.
					if(rs.getString("PASSPORT_ISSUE_PLC") != null)
					{
						tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
						
					}
					victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);

				}

		} catch (SQLException sqlex) {
			logger.log(3, sqlex);
			
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}
	
	/**
	 * Builds the SQL text and its parameter list side by side, binds them in order and maps each
	 * row to a FirBaseDto. searclList needs at least three entries: a number fragment, a from date
	 * and a to date, with "" meaning no filter. A shorter list, or null entries, throws inside the
	 * try, so the error is logged and an empty list is returned.
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList,LoggedInUserDto loginDto) {
		logger.log(6, "Inside getFirLinkDetails(List searclList)");
		boolean flag = false;
		// When this is true, the query also leaves out FIRs that already appear as fir_reg_num_2
		// in an active ('A') link.
		flag = getLinkedFirCount();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		// The language comes from the application's logged-in user, while loginDto is used only
		// for the role check below.
		int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<Object>();

		try {
			if (flag) {
				// Both base queries keep an FIR that is not flagged secret, or whose FIR_SECRET_DT
				// is before today, and drop FIR_STATUS 2 and 103.
				sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD = ? and "
						+ "f.FIR_REG_NUM not in "
						+ "(select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
						+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd "
						+ "and f.FIR_STATUS  not in(2,103) "
						+ "and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
				                arrParams.add(lang_cd);
				// In the "0" branch the empty check below always passes, so "0" becomes the
				// pattern "%0%". The search then also gets the REG_DT descending order, which the
				// other branch does not add.
				if (!searclList.get(0).equals("0") ) {
					if (!searclList.get(0).equals("")) {
						sqlQuery +=  " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
				} 
				else {
					
					// The fragment is matched anywhere within the last four characters of the FIR
					// number. Example: "12" gives "%12%", which matches an FIR number ending in
					// 2012.
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
					// Each placeholder is appended together with its value in arrParams, so new
					// filters must be added in the same order as their placeholders.
					sqlQuery+=" order by f.REG_DT desc";

				}
			} 
			else {
				// Same filters as above, without excluding already-linked FIRs.
				sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD = ? "
						+"and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd "
						+ "and f.FIR_STATUS  not in(2,103) "
						+ "and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
				arrParams.add(lang_cd);
				if (!searclList.get(0).equals("0") ) {
					if (!searclList.get(0).equals("")) {
						sqlQuery +=  " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
				} 
				else {
					
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery+=" order by f.REG_DT desc";

				}
			}
			
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			// JDBC parameters are 1-based, hence i+1. Index 0 is always the language code added
			// first.
			for(int i=0;i<arrParams.size();i++){
				psmt.setObject(i+1, arrParams.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				// The utility is called for every row before the role test. A row is skipped only
				// when the role list contains 2 and this returns true.
				boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"),loginDto);
				// skip Special Cell FIRs for users holding role code 2
				if(loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer|| !loginDto.getRoleCodeList().contains(2))){
					continue;
				}
					firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
					firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
					firBaseDto.getFirContentsDto().setFirContent(
							new StringBuffer(rs.getString("fir_contents")));
					firBaseDto.getPoliceStationInfo().setPoliceStationState(
							rs.getString("PS"));
					firBaseDtoList.add(firBaseDto);
				}
			
		} catch (SQLException e) {
			logger.log(3, e);
			// Returns only the rows mapped before the failure; the finally block still releases
			// the connection first.
			return firBaseDtoList;
		} catch (Exception e) {
			logger.log(3, e);
			return firBaseDtoList;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

		return firBaseDtoList;
	}

}
