/*
 * Reads crime and property records for the logged-in user's language. getCountforVictim counts
 * crime-detail rows linked to one victim person code. getPropertyInterestEditInfo loads the
 * property rows for one registration number and picks a detail DTO by each row's type code. It
 * passes its open connection to a matching populate method, such as populateFireArmsEditDetails,
 * which fills that DTO before it joins the result. Every query filters on the language id from
 * CCTNSAPP.getLoggedInUserDto(), so a logged-in user must exist first, and errors are logged and
 * swallowed, so callers get defaults instead of exceptions.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Takes getConnection and releaseJDBCResources from JalvoviaBaseDao; each public method opens or
 * reuses a connection and releases it in a finally block.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by all instances; log(3, ...) records every caught exception and log(6, ...) the
	 * progress message.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Returns 0 both when no crime row matches and when any exception occurs, since num starts at
	 * 0 and both catch blocks only log.
	 */
	public Integer getCountforVictim(String person_Code) {
		// The WHERE clause tests tcv columns, so crime rows with no victim row are dropped and the
		// left join gives the same rows as an inner join.
		String query = "select count(tcr.crm_detail_srno)as count from t_crime_detail tcr left join t_crime_victim tcv on tcr.fir_reg_num=tcv.fir_reg_num  and tcr.lang_cd=tcv.lang_cd where tcv.PERSON_CODE=? and tcv.lang_cd = ? ";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection con = null;
		int num = 0;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, person_Code);
			// The language id binds to the second placeholder, which tests tcv.lang_cd;
			// tcr.lang_cd matches it through the join condition.
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			// A COUNT without GROUP BY returns exactly one row, so this loop reads the count once.
			while (rs.next()) {
				num = rs.getInt("count");
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return num;
	}

	/**
	 * The returned DTO is never null; isPropertyOfInterest stays false when no row matches or when
	 * the lookup fails before the first row.
	 */
	public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum) {
		logger.log(6, "Fetching PropertyInterestDeatils by firRegNum for Editing");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement pst = null;
		// The language id is written into the SQL text as a quoted literal, not bound. The
		// m_parentcode join only matches major-property codes other than 8, so CODE_TYPE is null
		// for other rows. Rows come oldest first, so with several rows the last matching branch
		// sets propertyCategory.
		String sql = "SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n"
				+ "FROM t_property_info pro\n"
				+ "LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 AND pa.parent_cd<>8\n"
				+ "WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by pro.record_created_on ";
		try {
			con = JalvoviaBaseDao.getConnection();
			pst = con.prepareStatement(sql);
			// Long.parseLong throws for a null or non-numeric propRegNum; the generic catch logs
			// it and the DTO returns with the flag still false.
			pst.setLong(1, Long.parseLong(propRegNum));
			rs = pst.executeQuery();
			// Any row sets the flag, even one whose type code matches no branch below. For
			// example, a row with code "8" sets it true but adds no detail DTO.
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				// The branches use separate ifs, not else-if, but their codes differ, so at most
				// one runs per row. Code "4" builds a firearms DTO whose subtype id is the
				// firearms type.
				if (rs.getString("property_type_cd").equals("4")) {
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					// Passing con lets the detail query run on the same connection while rs is
					// still open and being iterated.
					this.populateFireArmsEditDetails(pOIFireArmsDto, Long.parseLong(propRegNum), con);
					// The DTO is added after it is populated, so a detail failure that is logged
					// inside the populate method still leaves a partly filled entry in the list.
					propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				if (rs.getString("property_type_cd").equals("9")) {
					AutomobileDto automobileDto = new AutomobileDto();
					automobileDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					this.populateAutomobileEditDetails(automobileDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
				}
				if (rs.getString("property_type_cd").equals("10")) {
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					this.populatePOICulturalEditDetails(culturalPropertyDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				if (rs.getString("property_type_cd").equals("11")) {
					// The document branch, like the electrical one at code 13, sets no subtype id;
					// only the category text and the populate call fill it.
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					this.populatePOIDocumentEditDetails(pOIDocumentDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
				}
				if (rs.getString("property_type_cd").equals("12")) {
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();
					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					this.populatePOIDrugEditDetails(pOIDrugsDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
				}
				if (rs.getString("property_type_cd").equals("13")) {
					POIElectrical pOIElectrical = new POIElectrical();
					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					this.populatePOIElectricalEditDetails(pOIElectrical, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
				}
				if (rs.getString("property_type_cd").equals("14")) {
					POIExplosivesDto pOIExplosives = new POIExplosivesDto();
					pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					this.populatePOIExplosivesEditDetails(pOIExplosives, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
				}
				if (rs.getString("property_type_cd").equals("17")) {
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					this.populatePOIJewelleryEditDetails(pOIJewelryDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
				}
				// Code "0" falls to the catch-all other-property DTO.
				if (rs.getString("property_type_cd").equals("0")) {
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					this.populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}

			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}

		return propertyOfInterestDto;
	}

	/**
	 * Fills the given DTO in place and returns nothing, adding display names from the lookup
	 * tables to the type id the caller already set.
	 */
	public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto, Long propRegNum, Connection con) {
		// Each lookup is a left join, so an arms row is still returned when a code has no lookup
		// entry, and that name field is then null.
		String sql = "SELECT tarms.PROP_REG_NUM,tarms.VALUE_RECOVERED,tarms.REGISTRATION_NUM,tarms.ESTIMATED_VALUE,tarms.MODEL,tarms.QUANTITY,\n"
				+ "tarms.IDENTITY_MARKS,tarms.INSURANCE_COMPANY,tarms.INSURANCE_NUM,mcat.ARMS_CATEGORY,mtype.FIRE_ARMS,msub.ARMS_SUBTYPE,\n"
				+ "md.ARMS_MADE,mn.NATIONALITY,mk.ARMS_MAKER,mbore.ARMS_BORE\n"
				+ "FROM t_property_arms tarms LEFT JOIN m_firearms_category mcat ON tarms.ARMS_CATEGORY_CD=mcat.ARMS_CATEGORY_CD AND tarms.LANG_CD=mcat.LANG_CD\n"
				+ "LEFT JOIN m_fire_arms_type mtype ON tarms.ARMS_TYPE_CD=mtype.FIRE_ARMS_CD AND tarms.LANG_CD=mtype.LANG_CD\n"
				+ "LEFT JOIN m_firearms_subtype msub ON tarms.ARMS_SUBTYPE_CD=msub.ARMS_SUBTYPE_CD AND tarms.LANG_CD=msub.LANG_CD\n"
				+ "LEFT JOIN m_firearms_made md ON tarms.ARMS_MADE_CD=md.ARMS_MADE_CD AND tarms.LANG_CD=md.LANG_CD\n"
				+ "LEFT JOIN m_nationality mn ON tarms.COUNTRY=mn.NATIONALITY_CD AND tarms.LANG_CD=mn.LANG_CD\n"
				+ "LEFT JOIN m_firearms_maker mk ON tarms.ARMS_MAKER_CD=mk.ARMS_MAKER_CD AND tarms.LANG_CD=mk.LANG_CD \n"
				+ "LEFT JOIN m_firearms_bore mbore ON tarms.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND tarms.LANG_CD=mbore.LANG_CD\n"
				+ "WHERE tarms.PROP_REG_NUM=? AND tarms.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			// With several arms rows, each pass overwrites the same fields, leaving the last row's
			// values. With none, the DTO keeps only what the caller set.
			while (resultSet.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(resultSet.getString("ARMS_CATEGORY"));
				pOIFireArmsDto.setStrFireArmstype(resultSet.getString("FIRE_ARMS"));
				pOIFireArmsDto.setStrFireArmsSubType(resultSet.getString("ARMS_SUBTYPE"));
				pOIFireArmsDto.setStrFireArmsMade(resultSet.getString("ARMS_MADE"));
				pOIFireArmsDto.setStrFireArmsCountry(resultSet.getString("NATIONALITY"));
				pOIFireArmsDto.setStrFireArmsManufacturer(resultSet.getString("ARMS_MAKER"));
				pOIFireArmsDto.setStrFireArmsbore(resultSet.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsWeaponNo(resultSet.getString("REGISTRATION_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
				// getInt yields 0 for a SQL NULL quantity, so a missing quantity cannot be told
				// apart from zero.
				pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
				pOIFireArmsDto.setFireArmsIdentity(resultSet.getString("IDENTITY_MARKS"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet.getString("INSURANCE_COMPANY"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet.getString("INSURANCE_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		} catch (Exception e) {
			// A failure is logged and not rethrown, so the caller goes on adding this partly
			// filled DTO.
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}

	}

}
