/*
 * Reads crime and property records for the logged-in user's language, whose id comes from
 * CCTNSAPP.getLoggedInUserDto() and filters every query. One path counts the crime-detail rows
 * linked to a victim's person code. The other loads a property-of-interest record for editing. It
 * reads the t_property_info rows for one registration number and turns each row into a DTO typed
 * by its property type code. It then hands that DTO, with the same open connection, to a matching
 * populate helper, which fills in more fields. That connection belongs to
 * getPropertyInterestEditInfo and is released only in its finally block, so the helpers must not
 * close it.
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
 * getConnection and releaseJDBCResources come from JalvoviaBaseDao; each public query method here
 * opens its own connection unless one is passed in.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements
		JalvoviaConstants {
	/**
	 * One static logger is shared by every instance; errors are logged at level 3 and not
	 * rethrown.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Counts t_crime_detail rows matched to t_crime_victim by FIR registration number and language
	 * for one person code; returns 0 when nothing matches or when an SQLException is caught, so
	 * the result is never null.
	 */
	public Integer getCountforVictim(String person_Code) {
		String query = "select count(tcr.crm_detail_srno)as count from t_crime_detail tcr left join t_crime_victim tcv on tcr.fir_reg_num=tcv.fir_reg_num  and tcr.lang_cd=tcv.lang_cd where tcv.PERSON_CODE=? and tcv.lang_cd = ? ";

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection con = null;
		int num = 0;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, person_Code);
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			// The count query yields a single row, so the loop runs at most once and num keeps 0
			// if no row comes back.
			while (rs.next()) {
				num = rs.getInt("count");
			}

		} catch (SQLException ex) {

			logger.log(3, ex);

		} finally {

			// Runs on success and on failure, so the connection, result set and statement are
			// handed back even after a logged SQLException.
			releaseJDBCResources(con, rs, pstmt);
		}

		return num;

	}

	/*
	 * This method is used to fetch the whole property info for editing
	 * @param String propRegNum
	 * @return PropertyOfInterestDto
	 */
	public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum) {
		logger.log(6,
				"Fetching PropertyInterestDeatils by firRegNum for Editing");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		// The flag stays false unless at least one property row is read, letting callers tell "no
		// such property" from a filled DTO; the DTO itself is always returned, never null.
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement pst = null;
		// The registration number is bound as a parameter, while the language id is placed into
		// the SQL text. The left join keeps property rows whose type has no major-property entry
		// in m_parentcode, leaving CODE_TYPE null. Rows come in creation order, so each typed list
		// fills in that order.
		String sql="SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n" + 
				"FROM t_property_info pro\n" + 
				"LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 AND pa.parent_cd<>8\n" + 
				"WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by pro.record_created_on ";
		
		// property_type_cd=4 represent the firearms.
		// property_type_cd=9 represent the Automobile.
		// property_type_cd=10 represent the Cultural.
		// property_type_cd=11 represent the Documents.
		// property_type_cd=12 represent the Drugs.
		// property_type_cd=13 represent the Electrical.
		// property_type_cd=14 represent the Explosives.
		// property_type_cd=17 represent the Jewelry.
		// property_type_cd=0 represent the Others.

		try {

			// This connection is reused by every populate helper below and stays open until the
			// finally block.
			con = getConnection();
			pst = con.prepareStatement(sql);
			// A null or non-numeric propRegNum throws here, before any row is read; the catch logs
			// it and the DTO comes back with the flag still false.
			pst.setLong(1, Long.parseLong(propRegNum));
			rs = pst.executeQuery();

			while (rs.next()) {

				// Set for any row, even one whose type code matches none of the branches below,
				// which then adds nothing to the lists.
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				/*
				 * This will set the values in the 
				 * dto based on the property_type_cd.
				 * One case can have many properties,
				 * so every row is added to its list.
				 */
				if(rs.getString("property_type_cd").equals("4")) {
					
					// The subtype code of a firearm row is kept as its type id, and CODE_TYPE as
					// its category.
					POIFireArmsDto pOIFireArmsDto=new POIFireArmsDto();
					
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
					// Every branch overwrites the shared category, so after the loop it holds the
					// CODE_TYPE of the last row read.
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					
					// The helper looks up by registration number only, so each firearm DTO gets
					// the fields of the last t_property_arms row the helper reads for that number.
					populateFireArmsEditDetails(pOIFireArmsDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				if(rs.getString("property_type_cd").equals("9")) {
					
					AutomobileDto automobileDto=new AutomobileDto();
					
					automobileDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					
					populateAutomobileEditDetails(automobileDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
				}
				if(rs.getString("property_type_cd").equals("10")) {
					
					CulturalPropertyDto culturalPropertyDto=new CulturalPropertyDto();
					
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					
					populatePOICulturalEditDetails(culturalPropertyDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				// Document rows set no subtype id; only the category and what the helper fills are
				// kept.
				if(rs.getString("property_type_cd").equals("11")) {
					
					POIDocumentDto pOIDocumentDto=new POIDocumentDto();
					
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					
					
					populatePOIDocumentEditDetails(pOIDocumentDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
				}
				if(rs.getString("property_type_cd").equals("12")) {
					
					POIDrugsDto pOIDrugsDto=new POIDrugsDto();
					
					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					
					populatePOIDrugEditDetails(pOIDrugsDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
				}
				// Like documents, electrical rows carry no subtype id into the DTO.
				if(rs.getString("property_type_cd").equals("13")) {
					
					POIElectrical pOIElectrical=new POIElectrical();
					
					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					
					populatePOIElectricalEditDetails(pOIElectrical,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
				}
				if(rs.getString("property_type_cd").equals("14")) {
					
					POIExplosivesDto pOIExplosives=new POIExplosivesDto();
					
					pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					
					populatePOIExplosivesEditDetails(pOIExplosives,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
				}
				if(rs.getString("property_type_cd").equals("17")) {
					
					POIJewelryDto pOIJewelryDto=new POIJewelryDto();
					
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					
					populatePOIJewelleryEditDetails(pOIJewelryDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
				}
				// Type code "0" must match exactly; a null type code makes equals throw, which
				// ends the loop through the catch below.
				if(rs.getString("property_type_cd").equals("0")) {
					
					POIOtherPropertyDto pOIOtherPropertyDto=new POIOtherPropertyDto();
					
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					
					populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}
			}

		} catch (Exception ex) {

			logger.log(3, ex);

		} finally {

			// Released only after all helpers have run, since they use this connection.
			releaseJDBCResources(con, rs, pst);
		}

		return propertyOfInterestDto;

	}

	/*
	 * This method is to fetch the firearms' info with PROP_REG_NUM, this method
	 * will be called from getPropertyInterestEditInfo method
	 * @param POIFireArmsDto pOIFireArmsDto has to be updated based on prop_reg_num
	 * @param Long propRegNum
	 * @param Connection con
	 * @return void
	 */
	public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto,
			Long propRegNum, Connection con) {

		// Every master table is left-joined on both its code and the language, so a missing or
		// untranslated code gives a null name while the arms row is still returned.
		String sql = "SELECT "
				+ "tarms.PROP_REG_NUM,tarms.VALUE_RECOVERED,tarms.REGISTRATION_NUM,tarms.ESTIMATED_VALUE,tarms.MODEL,tarms.QUANTITY,"
				+ "\ntarms.IDENTITY_MARKS,tarms.INSURANCE_COMPANY,tarms.INSURANCE_NUM,mcat.ARMS_CATEGORY,mtype.FIRE_ARMS,msub.ARMS_SUBTYPE,"
				+ "\nmd.ARMS_MADE,mn.NATIONALITY,mk.ARMS_MAKER,mbore.ARMS_BORE"
				+ "\nFROM t_property_arms tarms LEFT JOIN m_firearms_category mcat ON tarms.ARMS_CATEGORY_CD=mcat.ARMS_CATEGORY_CD AND tarms.LANG_CD=mcat.LANG_CD"
				+ "\nLEFT JOIN m_fire_arms_type mtype ON tarms.ARMS_TYPE_CD=mtype.FIRE_ARMS_CD AND tarms.LANG_CD=mtype.LANG_CD"
				+ "\nLEFT JOIN m_firearms_subtype msub ON tarms.ARMS_SUBTYPE_CD=msub.ARMS_SUBTYPE_CD AND tarms.LANG_CD=msub.LANG_CD"
				+ "\nLEFT JOIN m_firearms_made md ON tarms.ARMS_MADE_CD=md.ARMS_MADE_CD AND tarms.LANG_CD=md.LANG_CD"
				+ "\nLEFT JOIN m_nationality mn ON tarms.COUNTRY=mn.NATIONALITY_CD AND tarms.LANG_CD=mn.LANG_CD"
				+ "\nLEFT JOIN m_firearms_maker mk ON tarms.ARMS_MAKER_CD=mk.ARMS_MAKER_CD AND tarms.LANG_CD=mk.LANG_CD "
				+ "\nLEFT JOIN m_firearms_bore mbore ON tarms.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND tarms.LANG_CD=mbore.LANG_CD"
				+ "\nWHERE tarms.PROP_REG_NUM=? AND tarms.LANG_CD='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			// The caller's connection is used and not closed, so the caller can keep reusing it
			// for the other property types.
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();

			// Each row overwrites the same DTO fields, so with several rows the last one wins;
			// with no rows the DTO keeps only what the caller set.
			while (resultSet.next()) {
				pOIFireArmsDto
						.setFireArmsCategoryType(resultSet
								.getString("ARMS_CATEGORY"));
				pOIFireArmsDto.setStrFireArmstype(resultSet
						.getString("FIRE_ARMS"));
				pOIFireArmsDto.setStrFireArmsSubType(resultSet
						.getString("ARMS_SUBTYPE"));
				pOIFireArmsDto.setStrFireArmsMade(resultSet
						.getString("ARMS_MADE"));
				pOIFireArmsDto.setStrFireArmsCountry(resultSet
						.getString("NATIONALITY"));
				pOIFireArmsDto.setStrFireArmsManufacturer(resultSet
						.getString("ARMS_MAKER"));
				pOIFireArmsDto.setStrFireArmsbore(resultSet
						.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsWeaponNo(resultSet
						.getString("REGISTRATION_NUM"));
				// Estimated and recovered values are read as strings, as the DTO setters take
				// them.
				pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet
						.getString("ESTIMATED_VALUE"));
				pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
				// getInt gives 0 when QUANTITY is SQL NULL, so a missing quantity and a zero
				// quantity look the same.
				pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
				pOIFireArmsDto.setFireArmsIdentity(resultSet
						.getString("IDENTITY_MARKS"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet
						.getString("INSURANCE_COMPANY"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet
						.getString("INSURANCE_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(resultSet
						.getString("VALUE_RECOVERED"));
			}

		} catch (Exception e) {
			// Errors are only logged, so the caller goes on with a firearm DTO that may be partly
			// filled.
			logger.log(3, e);
		} finally {

			// Only the statement is closed here; the connection stays open for the caller, which
			// releases it in its own finally block.
			try {
				if (pst != null) {
					pst.close();
				}
			} catch (Exception ex) {
				logger.log(3, ex);
			}
		}

	}


}
