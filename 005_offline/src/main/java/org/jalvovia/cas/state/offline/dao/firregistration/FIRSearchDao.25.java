/*
 * Reads FIR-linking data over JDBC: the other cases already linked to an FIR, a date/time summary
 * of a candidate case taken from unidentified-person, NCR or fire-incident records, and the
 * property rows of an NCR or lost-property record. Each public method gets its own connection from
 * the inherited getConnection, binds its parameters in placeholder order, turns every result row
 * into a DTO and hands connection, result set and statement to releaseJDBCResources in a finally
 * block. Calls share no state apart from the static logger. SQLExceptions are caught and logged,
 * and in several methods so is any Exception, so callers get an empty or partly filled result
 * rather than an exception.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;

// FIR search data access: FIR linking entries, occurrence details for linking from
// several source records, and property-of-interest details for linking.
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by every instance; each method logs its entry and any caught exception through it.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	public List<FirLinkingDto> getFirLinkingDTOList(String firNum, LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getFirLinkingDTOList(String firNum,LoggedInUserDto loginDTO)");
		// The language id is joined straight into the SQL text while the FIR number is bound as
		// the single placeholder. The left join matches each link row's OTHER_CASE_TYPE_CD to its
		// label in the same language, so a code with no label still returns a row, with a null
		// FIR_LINKED_TO. DATE_FORMAT with '%d/%m/%Y' returns the registration date as a
		// day/month/year string. Only rows with record_status 'C' are read.
		String Sql = "Select fl." + "FIR_REG_NUM" + "," + "fl." + "OTHER_CASE_TYPE_CD" + "," + "fl." + "OTHER_CASE_NUM"
				+ "," + "ft." + "FIR_LINKED_TO" + "," + "DATE_FORMAT(fl."
						+ "OTHER_CASE_REG_DT"
						+ ",'%d/%m/%Y') as " + "REG_DATE" + " from t_fir_link_other_case fl "
						+ "  left join m_fir_linked_to ft on ft." + "FIR_LINKED_TO_CD" + "=fl." + "OTHER_CASE_TYPE_CD" + " and ft.lang_cd=fl.lang_cd  "
						+ "where fl." + "LANG_CD"
				+ "=" + loginDTO.getLanguageId() + "  and fl.record_status = 'C'" + " and fl." + "FIR_REG_NUM" + " = ? ";
		FirLinkingDto firLinkingDto;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;

		Connection con = null;

		try {

			con = getConnection();
			smt = con.prepareStatement(Sql);
			// Binds the FIR number to the one placeholder in the WHERE clause.
			smt.setString(1, firNum);
			rs = smt.executeQuery();

			while (rs.next()) {
				firLinkingDto = new FirLinkingDto();

				// RegNum takes the linked case's number (OTHER_CASE_NUM), not the FIR number used
				// as the filter.
				firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
				firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));

				firLinkingDtoList.add(firLinkingDto);

			}

		} catch (Exception er) {
			// Any exception, including one thrown while rows are being read, is logged and not
			// rethrown, so the caller gets the rows collected so far, or an empty list.
			logger.log(3, er);
		}

		finally {

			// Runs on success and on failure, so the connection is handed back even when the query
			// throws.
			releaseJDBCResources(con, rs, smt);

		}

		return firLinkingDtoList;
	}

	/**
	 * Method to get occurrenceOfPlace details from t_unidentified_person table
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;

		Connection con = null;
		OccurenceDto occurancePlace;
		try {
			// The link-type code is compared with a bound value rather than a column, so every
			// returned row carries the same FIR_LINKED_TO label, or null when that code has no
			// entry in the row's language.
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFORMATION_RECV_DT FROM t_unidentified_person td  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd  where td.UNIDENT_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			// Index order follows the placeholders: 1 is the link-type code in the join, 2 is the
			// registration number, 3 is the language code.
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				// This source record has no occurrence time, so the flag is always "N" and only
				// the information-received value is filled in.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFORMATION_RECV_DT"));
				// The case number and type code are copied from the arguments, not from the row,
				// so every DTO points back at the case that was asked for.
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}

		} catch (SQLException ex) {
			// Only SQLException is caught; a runtime exception still propagates, after the finally
			// block has released the resources.
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return occurancePalceList;
	}

	/**
	 * Method to get occurrenceOfPlace details from t_ncr_registration table
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromNCR(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		OccurenceDto occurancePlace;
		try {
			// Same shape as the unidentified-person lookup, but against NCR registrations keyed by
			// NCR_REG_NUM and reading INFO_RECV_DT.
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFO_RECV_DT FROM t_ncr_registration td  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd  where td.NCR_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			// Index 1 is the link-type code for the join, 2 is the NCR number, 3 is the language
			// code.
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				// As for the other sources, the occurrence time is marked as not known and only
				// the received date/time is set.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFO_RECV_DT"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				
				occurancePalceList.add(occurancePlace);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return occurancePalceList;
	}

	public FirBaseDto getPropertyInterestFromNCRForLinking(String ncrRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getPropertyInterestFromNCRForLinking(String ncrRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// The inner join on m_parentcode with major_property '1' keeps only property rows whose
		// type code has a matching parent entry in the same language; other rows are silently left
		// out. IFNULL turns a missing link-type label into an empty string. Rows come back oldest
		// first by record_created_on.
		String query = "select IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,pro.record_created_on,prop_type_cd,pa.code_type,pro.prop_value,pro.PROP_REG_NUM,pro.prop_desc " + " from t_ncr_prop_details pro "
				+ "inner join m_parentcode pa on pro.prop_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " and  pro.RECORD_STATUS = 'C' "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.ncr_reg_num= ? "
				+ " and pro.lang_cd = ? order by pro.record_created_on ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);

			// Placeholders: 1 is the link-type code in the m_fir_linked_to join, 2 is the NCR
			// number, 3 is the user's language id.
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, ncrRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			rs = stm.executeQuery();

			while (rs.next()) {

				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setPropertyCategory(rs.getString("code_type"));
				propertyDto.setPropertyCategoryId(rs.getString("prop_type_cd"));
				propertyDto.setValue(rs.getString("prop_value"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setDescription(rs.getString("prop_desc"));
				// Every property row built here gets the delete flag set to true.
				propertyDto.setDeleteFlag(true);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));

				// Rows are appended to the list already held by the caller's FirBaseDto, so
				// repeated calls build up one list; getPropertyDtoList must return a non-null list
				// or the NullPointerException is caught below and nothing is added.
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		}
		
		catch (Exception ex) {
			// The stack trace goes to standard error as well as to the logger; the same firBaseDto
			// is still returned with any rows added before the failure.
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}

	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		OccurenceDto occurancePlace;
		try {
			// The report date is formatted as year-month-day and the report time is passed through
			// TIME(), so the two can be joined into one date-time string below.
			String sql = "SELECT DATE_FORMAT(fi.INCIDENT_REPORT_DT,'%Y-%m-%d') as INCIDENT_REPORT_DT"
					+ "  ,time(fi.INCIDENT_REPORT_TIME) as INCIDENT_REPORT_TIME,ft.FIR_LINKED_TO "
					+ " FROM t_fire_incident fi  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=fi.lang_cd "
					+ " where fi.FIRE_INCIDENT_NUM= ? and fi.lang_cd=?";
			
			con = getConnection();
			smt = con.prepareStatement(sql);
			// Index 1 is the link-type code for the join, 2 is the fire incident number, 3 is the
			// language code.
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				// Joins date and time with one space. If either column is NULL, getString returns
				// null and string concatenation puts the text "null" in that place.
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INCIDENT_REPORT_DT") + " "
						+ rs.getString("INCIDENT_REPORT_TIME"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return occurancePalceList;
	}

	/**
	 * Reads the STD code and mobile number pairs for a person in the user's language; IFNULL makes
	 * each missing value an empty string. Column one of each TableModelDto holds the STD code and
	 * column two the number.
	 */
	private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto)
			throws SQLException, Exception {

		logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

		Connection con = null;
		PreparedStatement psmt = null;

		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as "
				+ "  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);

			psmt.setString(1, personCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());

			// The result set is local to the try block; the finally clause closes only the
			// statement.
			ResultSet rs = psmt.executeQuery();

			TableModelDto tableModelDto;
			while (rs.next()) {
				tableModelDto = new TableModelDto();

				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));

				mobileList.add(tableModelDto);

			}

		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Closes only the statement; the connection is not passed to releaseJDBCResources here
			// as it is in the other methods.
			psmt.close();
		}

		return mobileList;
	}

	public FirBaseDto getPropertyInterestFromLostPropertyForLinking1(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getPropertyInterestFromLostPropertyForLinking(String lpRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// Lost-property rows are joined to several subtype name tables, all keyed on
		// prop_subtype_cd in the row's language, and the loop below picks one name per row
		// according to property_type_cd. Unlike the method after this one, it has no record_status
		// filter.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.fir_linked_to,'') as fir_linked_to,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=?"
				+ " and pro.lang_cd = ? order by pro.record_created_on ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);

			// Placeholders: 1 is the link-type code, 2 is the lost-property number, 3 is the
			// language id.
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			rs = stm.executeQuery();

			while (rs.next()) {

				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setPropertyCategory(rs.getString("code_type"));
				propertyDto.setPropertyTypeId(rs.getString("prop_subtype_cd"));
				// The subtype name source depends on the type code: "9" reads mv_type, "4"
				// arms_category, "8" currency_type, "0" the Other m_parentcode entry, and any
				// other value the M_PROPERTY_TYPE name. For example, a row with PROPERTY_TYPE_CD
				// "8" gets its type name from m_currency_type matched on its prop_subtype_cd.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("mv_type"));
				}

				else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("arms_category"));
				}

				else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("currency_type"));
				}

				else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					// Only the "0" branch sets the category id, using the subtype code; the other
					// branches leave it unset.
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else {
					propertyDto.setPropertyType(rs.getString("property"));
				}

				propertyDto.setDescription(rs.getString("property_desc"));
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);

				// Appended to the caller's list in created-on order, as in the NCR variant.
				firBaseDto.getPropertyDtoList().add(propertyDto);

			}

		}

		catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}

	public FirBaseDto getPropertyInterestFromLostPropertyForLinking(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// The flag starts false and is set to true once at least one row is read.
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// Same joins as the variant above, plus IS_PROP_AUTHENTIC in the select list and a
		// record_status 'C' filter, so only rows with that status are returned. fir_linked_to has
		// no IFNULL here, so a code without a label gives null.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,pro.record_created_on,"
				+ "pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,"
				+ "pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=? and pro.lang_cd = ? and pro.record_status = 'C' order by pro.record_created_on ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);

			// Index 1 is the link-type code, 2 is the lost-property number, 3 is the user's
			// language id.
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			rs = stm.executeQuery();

			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				// Here the type id is the main property_type_cd, while the category id set in each
				// branch is the subtype code.
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));

				// Every branch sets the category from the parent code and the category id from
				// prop_subtype_cd; only the source of the type name changes. For example, code "4"
				// takes it from the firearms category join and code "9" from the motor vehicle
				// type join.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}

				else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}

				else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}

				else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}	else {
					// Any code other than 9, 4, 8 or 0 uses the general M_PROPERTY_TYPE name,
					// which is null when that table has no matching subtype.
					propertyDto.setPropertyType(rs.getString("pt.property"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}
				
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setDescription(rs.getString("property_desc"));


				// Appended to the caller's FirBaseDto list, so what the caller sees is what that
				// list already held plus these rows in created-on order.
				firBaseDto.getPropertyDtoList().add(propertyDto);

			}

		}

		catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}
	
}
