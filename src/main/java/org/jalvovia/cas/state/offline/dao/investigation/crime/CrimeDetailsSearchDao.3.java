/*
 * Looks up the records attached to a crime detail or NCR number: accused persons, linked cases,
 * uploaded files and act/section pairs. Each public method runs one parameterised query on a
 * connection from the base DAO, maps the rows into DTOs or beans, and releases the connection,
 * result set and statement in a finally block. Failures are logged at level 3 rather than thrown,
 * so callers get an empty or partly filled result instead of an exception. Language filtering uses
 * the logged-in user's language id, passed in or read from CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Data-access methods that look up accused persons, crime linking records,
 * uploaded files and act/section details for a crime or NCR record.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Evaluated once per DAO instance at construction, so the known/unknown labels use the locale
	 * of the user logged in when the DAO was created.
	 */
	ResourceBundle commonResource = ResourceBundle.getBundle("properties.CrimeDetailsProperties",
			CCTNSAPP.getLoggedInUserDto().getLocale());

	/*
	 * Returns the accused persons recorded against the given crime detail,
	 * each with its full name and known/unknown status.
	 */
	public AccusedSearchResultdto getAccusedPersonsByFir(String crmRegNum) {

		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		// Created before the try so a failed query still returns an empty result object rather
		// than null.
		AccusedSearchResultdto accusedSearchResultdto = new AccusedSearchResultdto();

		try {
			con = getConnection();

			// The left join keeps accused rows without a type-1 address, but an accused appears
			// once per matching type-1 address. Rows whose IS_FROM_FIR is null become '' through
			// IFNULL and are therefore kept; only 'A' is excluded.
			sql = "SELECT ta.accused_srno ,ta.FIRST_NAME,ta.MIDDLE_NAME,ta.LAST_NAME,IFNULL(ta.ACCUSED_KNOWN,'') as ACCUSED_KNOWN,tadd.ADDRESS_LINE_1,tadd.ADDRESS_LINE_2,tadd.ADDRESS_LINE_3,tadd.VILLAGE,tadd.TEHSIL,mn.NATIONALITY, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tadd.PS_CD,ta.LANG_CD,tadd.DISTRCT_CD) AS DISTRICT, ms.STATE,mps.PS,tadd.PINCODE\n"
					+ "FROM t_accused_info ta left join t_accused_addresses tadd on tadd.ACCUSED_SRNO = ta.ACCUSED_SRNO AND tadd.LANG_CD=ta.LANG_CD and tadd.address_type=1\n"

					+ "left join m_district md on md.DISTRICT_CD=tadd.DISTRCT_CD AND md.LANG_CD=ta.LANG_CD\n"
					+ "left join m_state ms on ms.STATE_CD=tadd.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
					+ "left join m_nationality mn on mn.NATIONALITY_CD=tadd.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
					+ "left join m_police_station mps on mps.PS_CD=tadd.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
					+ "where ta.CRM_DETAIL_SRNO=? AND ta.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and IFNULL(ta.IS_FROM_FIR ,'') <> 'A'";

			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				// The full name is built by appending each non-null part after a space. For
				// example FIRST "Ram", MIDDLE null, LAST "Das" gives "Ram Das"; a null first name
				// with a middle name leaves a leading space.
				String name="";
				String type="";
		        
		        if(resultSet.getString("FIRST_NAME")!=null) {
		        	name=resultSet.getString("FIRST_NAME");
		        }
		        if(resultSet.getString("MIDDLE_NAME")!=null) {
		        	name=name+" "+resultSet.getString("MIDDLE_NAME");
		        }
		        if(resultSet.getString("LAST_NAME")!=null) {
		        	name=name+" "+resultSet.getString("LAST_NAME");
		        }
		        // IFNULL in the query turns a null ACCUSED_KNOWN into '', so type is not null here
		        // and any value other than Y, y or 1 maps to the unknown label.
		        type=resultSet.getString("ACCUSED_KNOWN");
		        if(type.equalsIgnoreCase("Y") || type.equalsIgnoreCase("1")) {
		        	type=commonResource.getString("Crime_Accuse_Known");
		        }else {
		        	type=commonResource.getString("Crime_Accuse_Unknown");
		        }
				accusedSearchResultdto.addAccused(name,
						type, resultSet.getString("accused_srno"));
			}

		} catch (Exception e) {
			logger.log(3, e);

		} finally {

			releaseJDBCResources(con, resultSet, pst);
		}

		return accusedSearchResultdto;
	}

	/**
	 * This method is used to get the list for Crime Linking against a crime
	 * detail serial number
	 * 
	 * @param crimeDetailSRNO
	 * @return crimeLinkingDtoList
	 */
	public List<CrimeLinkingDto> getCrimeLinkingDTOList(String crimeDetailSRNO, LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getCrimeLinkingDTOList(String crimeDetailSRNO,LoggedInUserDto loginDTO)");
		// Only rows with record_status 'C' are returned. DATE_FORMAT renders OTHER_REG_DT as
		// day/month/four-digit year text, so the DTO receives a string rather than a date.
		String Sql = "select FIR_REG_NUM , OTHER_REG_TYPE,OTHER_REG_NUM ,DATE_FORMAT(OTHER_REG_DT,'%d/%m/%Y') as OTHER_REG_DT from t_crime_link_cases "
				+ " where lang_cd = " + loginDTO.getLanguageId() + " and record_status = 'C' and CRM_DETAIL_SRNO = ? ";

		List<CrimeLinkingDto> crimeLinkingDtoList = new ArrayList<CrimeLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		try {

			con = getConnection();
			smt = con.prepareStatement(Sql);
			smt.setString(1, crimeDetailSRNO);
			rs = smt.executeQuery();
			// One CrimeLinkingDto per linked-case row, in the order the database returns them; no
			// rows yields an empty list.
			while (rs.next()) {
				CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
				crimeLinkingDto.setRegistrationType(rs.getString("OTHER_REG_TYPE"));
				crimeLinkingDto.setRegNum(rs.getString("OTHER_REG_NUM"));
				crimeLinkingDto.setRegDate(rs.getString("OTHER_REG_DT"));
				crimeLinkingDto.setFirRegNum(rs.getString("FIR_REG_NUM"));

				crimeLinkingDtoList.add(crimeLinkingDto);
			}

		} catch (Exception er) {
			logger.log(3, er);

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return crimeLinkingDtoList;
	}

	/*
	 * Returns the files uploaded against the given crime detail, with their
	 * description, type and sub type.
	 */
	public OthersSearchResultdto getOtherDetailsByFir(String crmRegNum, LoggedInUserDto loginDTO) {

		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();

		try {
			con = getConnection();
			// The language is bound as the second parameter from loginDTO, so the file list
			// follows the caller's language rather than the language used in the constructor.
			String file = " select IFNULL(crime_file.file_path,'') as file_path ,IFNULL(crime_file.file_desc,'') as file_desc,"
					+ "IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,fst.FILE_SUB_TYPE,IFNULL(crime_file.uploaded_file,'') as uploaded_file ,crime_file.file_name,crime_file.crime_file_srno  from  t_crime_file_uploads crime_file "
					+ " left join m_upload_file_type file_type on file_type.file_type_cd=crime_file.file_type_cd and file_type.lang_cd=crime_file.lang_cd"
					+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = crime_file.FILE_SUBTYPE_CD and fst.LANG_CD = crime_file.LANG_CD"
					+ " where crm_detail_srno=? "
					+ " and crime_file.lang_cd=?";

			pst = con.prepareStatement(file);
			pst.setString(1, crmRegNum);
			pst.setInt(2, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// The third argument is the fixed text "crime_file_srno", passed alongside the
				// row's serial number; the FILE_NAME and FILE_DESC labels resolve to the lowercase
				// aliases because JDBC column labels are case-insensitive.
				othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"),
						"crime_file_srno", resultSet.getString("crime_file_srno"), resultSet.getString("FILE_TYPE"),
						resultSet.getString("FILE_SUB_TYPE"));
			}

		} catch (Exception e) {
			logger.log(3, e);

		} finally {

			releaseJDBCResources(con, resultSet, pst);
		}

		return othersSearchResultdto;

	}

	/**
	 * This method is used to get the Act Section against NCR REG NUMBER
	 *
	 * @param ncrRegNum
	 * @return
	 */
	public List<TFirActSection> getSearchActSectionByIdNCR(String ncrRegNum) {
		logger.log(6, "Inside getSearchActSectionById(String ncrRegNum)");
		// The inner joins drop any act/section row that lacks a matching act, section or section
		// title in the same language. section_title is selected as a constant empty string.
		String query = "Select ncr_act.ACT_CD, act.ACT_LONG,sec.SECTION,ncr_act.SECTION_CD, '' as section_title " + " from  t_ncr_act_section ncr_act "
				+ "  inner join m_act act " + " on act.ACT_CD=ncr_act.ACT_CD   and act.LANG_CD=ncr_act.LANG_CD   "
				+ " inner join m_section sec "
				+ " on sec.SECTION_CODE=ncr_act.SECTION_CD   and sec.LANG_CD=ncr_act.LANG_CD "
				+ " inner join  m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd "
				+ "  and sect_title.LANG_CD=ncr_act.LANG_CD "
				+ " where ncr_act.NCR_REG_NUM=? "
				+ "  And ncr_act.LANG_CD =? ";
		PreparedStatement pst = null;
		Connection con = null;
		ResultSet rs = null;
		List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();
		try {
			con = getConnection();

			pst = con.prepareStatement(query);
			pst.setString(1, ncrRegNum);
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(rs.getString("ACT_LONG"));
				// Because section_title is always '', the section name gets a trailing space, e.g.
				// SECTION "302" becomes "302 ". SECTION_CD and ACT_CD are fetched but not copied
				// into the bean.
				firActSection.setSecName(rs.getString("SECTION") +" "+ rs.getString("section_title"));
				actSectionList.add(firActSection);

			}

		} catch (Exception error) {
			logger.log(3, error);

		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		// Returns an empty list when nothing matches or the query fails, never null.
		return actSectionList;

	}
}
