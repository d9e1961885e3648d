/*
 * Reads the records that link an FIR to other cases and turns each result row into a DTO. It
 * covers the link list for an FIR, occurrence details taken from unidentified-person, NCR and
 * fire-incident records, and property lists taken from NCR and lost-property records. Every method
 * opens its own connection with getConnection, binds its parameters, maps the rows and releases
 * the JDBC resources in a finally block. Exceptions are logged rather than thrown, so callers get
 * an empty or partial result instead of an error. The property methods do not build a new result:
 * they append to the property list of the FirBaseDto the caller passes in and return that same
 * object.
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

/**
 * Connection handling (getConnection, releaseJDBCResources) comes from JalvoviaBaseDao, and
 * implementing JalvoviaConstants lets the constants be used unqualified; the class keeps no
 * per-call state in fields.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared static logger: level 6 is used for entry trace messages and level 3 for caught
	 * exceptions throughout the class.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Returns the current (record_status 'C') links of one FIR in the user's language; with no
	 * rows or on any failure the result is an empty list, never null.
	 */
	public List<FirLinkingDto> getFirLinkingDTOList(String firNum, LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getFirLinkingDTOList(String firNum,LoggedInUserDto loginDTO)");
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// The left join makes FIR_LINKED_TO null when no label row matches the link's type
			// code, and REG_DATE comes back as text in day/month/four-digit-year form.
			String Sql = "Select fl.FIR_REG_NUM,fl.OTHER_CASE_TYPE_CD,fl.OTHER_CASE_NUM,ft.FIR_LINKED_TO,DATE_FORMAT(fl.OTHER_CASE_REG_DT,'%d/%m/%Y') as REG_DATE from t_fir_link_other_case fl "
					+ "  left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=fl.OTHER_CASE_TYPE_CD and ft.lang_cd=fl.lang_cd "
					+ " where fl.LANG_CD=" + loginDTO.getLanguageId() + "  and fl.record_status = 'C'"
					+ " and fl.FIR_REG_NUM = ? ";
			con = getConnection();
			smt = con.prepareStatement(Sql);
			smt.setString(1, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				// regNum receives the linked case's own number, not the FIR number passed in.
				firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
				firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));
				firLinkingDtoList.add(firLinkingDto);
			}
		} catch (Exception er) {
			// Rows mapped before the failure stay in the returned list.
			logger.log(3, er);
		} finally {
			// Runs on both the success and the failure path, so the connection is handed back even
			// when the query throws.
			releaseJDBCResources(con, rs, smt);
		}
		return firLinkingDtoList;
	}

	/**
	 * otherCaseTypeCD does not filter rows; because the left join compares the label table to this
	 * bound value, it only supplies the same type label for every matching unidentified-person
	 * row.
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFORMATION_RECV_DT FROM t_unidentified_person td "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd "
					+ " where td.UNIDENT_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			// Placeholder order follows the SQL text: the join's type code comes first, then the
			// registration number and language of the WHERE clause.
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				// Every occurrence built from a linked case is flagged with occurrence time not
				// known ("N"), and only the information-received time is copied.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFORMATION_RECV_DT"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;
	}

	/**
	 * Same mapping as the unidentified-person lookup, but against the NCR registration table and
	 * its INFO_RECV_DT column.
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromNCR(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFO_RECV_DT FROM t_ncr_registration td "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd "
					+ " where td.NCR_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFO_RECV_DT"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;
	}

	/**
	 * Appends one PropertyDto per matching NCR property to firBaseDto's existing list and returns
	 * the same object. If that list were null, the NullPointerException would be caught and logged
	 * and nothing would be appended.
	 */
	public FirBaseDto getPropertyInterestFromNCRForLinking(String ncrRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getPropertyInterestFromNCRForLinking(String ncrRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		// The inner join with major_property '1' keeps only properties whose type code is a major
		// parent category, and IFNULL turns a missing link label into an empty string. The results
		// are ordered by creation time.
		String query = "select IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,pro.record_created_on,prop_type_cd,pa.code_type,pro.prop_value,pro.PROP_REG_NUM,pro.prop_desc  "
				+ " from t_ncr_prop_details pro inner join m_parentcode pa on pro.prop_type_cd=pa.parent_cd  "
				+ " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd  and  pro.RECORD_STATUS = 'C' "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.ncr_reg_num= ?  and pro.lang_cd = ? order by pro.record_created_on ";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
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
				// NCR-sourced properties get deleteFlag true; the lost-property methods below do
				// not set it.
				propertyDto.setDeleteFlag(true);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}

	/**
	 * Builds occurrence DTOs from a fire-incident record, using the incident report date and time
	 * as the information-received time.
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(6,
				"Inside getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// The date is formatted as year-month-day and the time is taken with TIME(), so the
			// two parts can be joined into one date-time string.
			String sql = "SELECT DATE_FORMAT(fi.INCIDENT_REPORT_DT,'%Y-%m-%d') as INCIDENT_REPORT_DT "
					+ " ,time(fi.INCIDENT_REPORT_TIME) as INCIDENT_REPORT_TIME,ft.FIR_LINKED_TO  "
					+ " FROM t_fire_incident fi "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=fi.lang_cd "
					+ " where fi.FIRE_INCIDENT_NUM= ? and fi.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				// The result is "<date> <time>"; if either column is null, Java string
				// concatenation puts the text "null" in that part.
				occurancePlace.setInformationReceivedAtPsDateTime(
						rs.getString("INCIDENT_REPORT_DT") + " " + rs.getString("INCIDENT_REPORT_TIME"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;
	}

	/**
	 * Collects a person's mobile numbers in the user's language, with the STD code in column one
	 * and the number in column two. IFNULL turns missing values into empty strings. Despite the
	 * throws clause, exceptions are caught and logged here, so the caller receives whatever was
	 * collected.
	 */
	private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto)
			throws SQLException, Exception {
		logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM "
				+ " ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD " + " from  t_person_mobile "
				+ " where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, personCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

		return mobileList;

	}

	/**
	 * Same purpose as getPropertyInterestFromLostPropertyForLinking, but it does not filter on
	 * record_status and it stores the subtype code rather than the parent type code as
	 * propertyTypeId.
	 */
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking1(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getPropertyInterestFromLostPropertyForLinking(String lpRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// The subtype code is looked up in the vehicle, firearm, currency, minor-parent-code and
		// generic property tables. Each left join yields at most a label, and the parent type code
		// decides below which label is used.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.fir_linked_to,'') as fir_linked_to,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd "
				+ " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd "
				+ " And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=? and pro.lang_cd = ? " + "order by pro.record_created_on ";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				PropertyDto propertyDto = new PropertyDto();
				// Two selected columns carry the label code_type (Other.code_type, then
				// pa.code_type), and a JDBC lookup by a repeated label returns the first match, so
				// the category is read by its qualified name pa.code_type, the major parent code.
				propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
				propertyDto.setPropertyTypeId(rs.getString("prop_subtype_cd"));
				// Dispatch on the parent type code: "9" uses mv_type, "4" arms_category, "8"
				// currency_type, "0" the minor parent code's label, and anything else the generic
				// property label. For example, a row with code "4" takes its type from the firearm
				// lookup. A null code fails every comparison and falls to the else branch.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("mv_type"));
				} else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("arms_category"));
				} else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("currency_type"));
				} else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					// Only the "0" branch also sets the category id, from the subtype code.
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
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}

	/**
	 * Appends the current lost-property items of one registration to firBaseDto's property list,
	 * ordered by creation time. Each item carries the linked case's number, type code and type
	 * label.
	 */
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// Unlike the NCR query, fir_linked_to is not wrapped in IFNULL, so otherCaseType is null
		// when no label matches the bound type code.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro " + " inner join m_parentcode pa "
				+ " on pro.property_type_cd=pa.parent_cd " + " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other " + " on pro.prop_subtype_cd=Other.parent_cd "
				+ " And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=? and pro.lang_cd = ? " + "and pro.record_status = 'C' "
				+ "order by pro.record_created_on ";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				// Here propertyTypeId holds the parent type code, while the subtype code goes into
				// propertyCategoryId in every branch.
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
				// Every branch sets the category from the major parent code's label; the branches
				// differ only in which lookup supplies the type label.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("27".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
					getCyberPropertyDetails(propertyDto);
				} else {
					propertyDto.setPropertyType(rs.getString("pt.property"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setDescription(rs.getString("property_desc"));
				// Items are appended in creation order after any items the caller's list already
				// holds.
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			// Items appended before a failure remain in firBaseDto, which is still returned.
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}

}
