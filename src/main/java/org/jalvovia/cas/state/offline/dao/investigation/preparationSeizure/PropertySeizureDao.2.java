/*
 * Reads lost-property registrations and act/section listings from the database for property
 * seizure work. Each method opens its own connection, binds values to a prepared statement, maps
 * the rows into DTOs, and releases the connection, result set and statement in a finally block.
 * The act/section lookups use the passed PropertySeizureBaseDto as both input and output. They
 * read a FIR, NCR or seizure number from it, put TableModelDto rows on it and return the same
 * object. SQLExceptions are logged rather than thrown, so on failure the caller gets an empty or
 * partial result.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants{

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * @param propertySeizureBaseDto
	 * @return List<PropertySeizureBaseDto> of lost property registrations matching the search
	 */
	public List<PropertySeizureBaseDto> getLostPropertyRegistrationDetailsFromSearch(PropertySeizureBaseDto propertySeizureBaseDto, String lostPropertyRegNum,
			String fromDate, String toDate) {

		logger.log(6, "inside getLostPropertyRegistrationDetailsFromSearch(PropertySeizureBaseDto propertySeizureBaseDto,String lostPropertyRegNum, String fromDate, String toDate)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// The language id is read before the try block, so the DTO must carry a logged-in user.
		// The language id is always the first bound parameter.
		int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<>();
		// Values are added in the same order their placeholders are appended to the query, which
		// lets the loop below bind element i to parameter i + 1.
		List<Object> registrationDetailsFromSearchList = new ArrayList<>();

		try {
			con = getConnection();
			String query = "select t.lost_prop_reg_num,FN_GET_DATE_INFO(t.lost_dt) as lost_dt  " + "from t_lost_property_registration t where t.lang_cd = ? ";

			registrationDetailsFromSearchList.add(lang_cd);

			// Each filter argument must be non-null. An empty string leaves that filter out of the
			// query.
			if (!lostPropertyRegNum.equals("")) {
				// Only the last four characters of the stored number are searched, and the text
				// may appear anywhere inside them. For example, with 5550123 the search covers
				// "0123", so "12" matches but "55" does not.
				query = query + " and substr(t.LOST_PROP_REG_NUM,length(t.LOST_PROP_REG_NUM)-3,4) like ? ";
				String likeStr = "%" + lostPropertyRegNum + "%";
				registrationDetailsFromSearchList.add(likeStr);
			}
			// Both date bounds are inclusive and compare against the registration date, while
			// results are ordered by the loss date.
			if (!fromDate.equals("")) {
				query = query + " and date(t.REG_DT) >= ?";
				registrationDetailsFromSearchList.add(JalvoviaFormatUtils.getStringSqlDate(fromDate));
			}
			if (!toDate.equals("")) {
				query = query + " and date(t.REG_DT) <= ?";
				registrationDetailsFromSearchList.add(JalvoviaFormatUtils.getStringSqlDate(toDate));
			}
			query = query + " ORDER BY t.LOST_DT DESC";

			smt = con.prepareStatement(query);

			for (int i = 0; i < registrationDetailsFromSearchList.size(); i++) {
				smt.setObject(i + 1, registrationDetailsFromSearchList.get(i));
			}
			rs = smt.executeQuery();

			while (rs.next()) {

				PropertySeizureBaseDto seizurelpDto = new PropertySeizureBaseDto();
				// The stored number is parsed as a BigInteger. Non-numeric text would raise
				// NumberFormatException, which the SQLException handler does not catch.
				seizurelpDto.setLpRegistrationNumber(new BigInteger(rs.getString("LOST_PROP_REG_NUM")));
				seizurelpDto.setLpRegDate(rs.getString("LOST_DT"));
				// Marks each row as a lost-property entry.
				seizurelpDto.setIsLP(true);
				propertySeizureDtoList.add(seizurelpDto);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	} // end of method

	// Gets FIR Acts name and section
	public PropertySeizureBaseDto getFIRActsSection(PropertySeizureBaseDto propertySeizureBaseDto) {

		logger.log(6, "Inside getFIRActsSection(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;

		List<TableModelDto> actsSectionList = new ArrayList<>();
		try {
			con = getConnection();
			// Only rows from the highest crime detail serial number for the FIR are kept, and rows
			// whose alter status is 'D' are excluded. ifnull lets a null status pass the filter.
			// section_title is always an empty literal.
			String query = "Select distinct act.ACT_LONG,sect.SECTION,t_crime_act.act_cd,'' as section_title  from  t_crime_act_section t_crime_act " + "left join  m_act act "
					+ "on  t_crime_act.act_cd=act.act_cd and act.lang_cd=t_crime_act.lang_cd " + "left join  m_section sect "
					+ "on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.lang_cd " + "Left join m_section_title st "
					+ "on st.section_title_cd = sect.section_title_cd and st.lang_cd = sect.lang_cd " + "where t_crime_act.fir_reg_num=? and "
					+ " t_crime_act.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_act_section  where fir_reg_num=?) and "
					+ "ifnull(t_crime_act.ALTER_STATUS,'') <> 'D' And t_crime_act.LANG_CD =? ";
			psmt = con.prepareStatement(query);
			// The same FIR number fills both the outer filter and the max() subquery.
			psmt.setBigDecimal(1, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
			psmt.setBigDecimal(2, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
			psmt.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnOneKey(rs.getString("act_cd"));
				// Because section_title is empty, a section "302" becomes "302 ", with a trailing
				// space.
				tableModelDto.setColumnTwoName(rs.getString("SECTION")+" "+rs.getString("section_title"));
				actsSectionList.add(tableModelDto);

			}
			// The list is set on the DTO only after all rows are read. If an error occurs, the DTO
			// keeps its previous list.
			propertySeizureBaseDto.setActsAndSectionTableList(actsSectionList);
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return propertySeizureBaseDto;
	}

	/**
	 * Rows are appended to the list inside the general information DTO instead of replacing it, so
	 * calling this twice adds duplicate rows. A missing general information DTO or list fails with
	 * an exception that the general catch logs.
	 */
	public PropertySeizureBaseDto searchSeizureActsSection(PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6, " Inside searchSeizureActsSection(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String sqlQuery = "Select act.ACT_LONG,sect.SECTION,'' as section_title from t_property_seize_acts psz "
				+ "left join m_act act on act.act_cd=psz.act_cd and psz.lang_cd=act.lang_cd "
				+ "left join m_section sect on psz.section_cd=sect.section_code and psz.lang_cd=sect.lang_cd "
				+ "left join m_section_title st on sect.section_title_cd = st.section_title_cd and st.lang_cd=psz.lang_cd "
				+ "where psz.SEIZURE_NUM=? and psz.lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			// Unlike the FIR and NCR numbers, the seizure number is bound as text.
			psmt.setString(1, propertySeizureBaseDto.getSeizureNumber());
			psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnTwoName(rs.getString("SECTION")+" "+rs.getString("section_title"));
				propertySeizureBaseDto.getGeneralInformationDto().getActsAndSectionTableList().add(tableModelDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return propertySeizureBaseDto;
	}

	public PropertySeizureBaseDto getNCRActsSection(PropertySeizureBaseDto propertySeizureBaseDto) {

		logger.log(6, "Inside  getNCRActsSection(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;

		List<TableModelDto> actsSectionList = new ArrayList<>();
		try {
			con = getConnection();
			// The status filter compares against a lowercase 'd'. The language filter is on the
			// act table, so NCR rows with no matching act are dropped despite the left join.
			String query = "Select distinct act.ACT_LONG,sect.SECTION,act.act_cd ,'' as section_title from  t_ncr_act_section t_ncr_act "
					+ " left join  m_act act on  t_ncr_act.act_cd=act.act_cd and t_ncr_act.lang_cd=act.lang_cd "
					+ " left join    m_section sect on  t_ncr_act.section_cd=sect.section_code and sect.LANG_CD=act.LANG_CD "
					+ "  Left join m_section_title st on st.section_title_cd = sect.section_title_cd and st.lang_cd = sect.lang_cd "
					+ " where  t_ncr_act.NCR_REG_NUM=? and ifnull(t_ncr_act.RECORD_STATUS,'') <> 'd' And act.LANG_CD =? ";

			psmt = con.prepareStatement(query);
			// The NCR number must be numeric text, because it is converted to a BigDecimal before
			// binding.
			psmt.setBigDecimal(1, new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
			psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnOneKey(rs.getString("act_cd"));
				tableModelDto.setColumnTwoName(rs.getString("SECTION")+" "+rs.getString("section_title"));
				actsSectionList.add(tableModelDto);

			}
			// As in the FIR lookup, the act/section list is replaced only after a successful read.
			propertySeizureBaseDto.setActsAndSectionTableList(actsSectionList);
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return propertySeizureBaseDto;
	}

} // end of class
