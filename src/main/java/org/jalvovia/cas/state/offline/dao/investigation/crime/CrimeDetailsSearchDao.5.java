/*
 * Loads the property items tied to one crime detail record and files each result row into a
 * category-specific DTO inside the caller's CrimeDetailsDto. A single joined query over
 * t_crime_property and its lookup tables supplies the fields common to every category. The
 * property type code on each row picks the target list. When a crime number is given, a
 * per-category detail loader then fills in the rest, using the same open connection. Cyber and
 * wildlife items go through the two helper DAOs held as fields; the other categories use loader
 * methods called on this object.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * Instances keep no connection state; each call opens its own connection through getConnection and
 * gives it back through releaseJDBCResources, so only the logger and the two helper DAOs outlive a
 * call.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Static, so one logger serves every instance; the method below logs its entry at level 6 and
	 * caught exceptions at level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Created with each instance and reused across calls; it only receives the connection passed
	 * to it per row.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();

	/**
	 * Like the cyber helper, it is given the caller's open connection on each use rather than
	 * opening its own.
	 */
	private WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	/*
	 * Loads the property of interest linked to a crime record and sorts each row into the
	 * matching property category, loading the category details when a number is given.
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime(String crmRegNum, CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// This runs before the try block, so if the caller's CrimeDetailsDto holds no
		// PropertyOfInterestDto the resulting exception reaches the caller instead of being
		// logged.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		try {
			// The left joins keep a crime-property row even when its property or lookup rows are
			// missing; such rows come back with null columns. IFNULL turns a null IS_FROM_FIR into
			// an empty string, so for null the test is '' <> 'A', which is true and keeps the row.
			// Without IFNULL, null <> 'A' is unknown and the row would be dropped. Ordering by
			// record_created_on fixes the order in which items are appended to each list.
			query = "select distinct pro.record_created_on,property_type_cd,"
					+ "prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,pt.property, pro.value, mpn.PROPERTY_NATURE, "
					+ "mpbt.BELONGS_TO, cp.RECORD_STATUS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED,"
					+ "fc.arms_category,  " + " mcp.PROPERTY_TYPE as cyber_sub_type from t_crime_property cp "
					+ " left join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd "
					+ "  left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd "
					+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
					+ " left join m_property_nature mpn on mpn.property_nature_cd = pro.property_nature_cd and mpn.lang_cd = cp.lang_cd "
					+ "left join m_property_belongs_to mpbt on mpbt.belongs_to_cd = pro.PROP_BELONG_TO_CD and mpbt.lang_cd = cp.lang_cd "
					+ "left join m_firearms_category fc on pro.prop_subtype_cd=fc.arms_category_cd and pro.lang_cd=fc.lang_cd "
					+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
					+ " where cp.CRM_DETAIL_SRNO =? and " + "  cp.lang_cd=? "
					+ " and IFNULL(cp.IS_FROM_FIR,'') <> 'A' order by pro.record_created_on ";
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, crmRegNum);
			// The language id is bound as an int while crmRegNum is bound as a string; both must
			// match the column types for the filter to find rows.
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			if (rs != null) {
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				// The caller's PropertyOfInterestDto is swapped for a new one here, so lists it
				// already held are not in the returned result. The flag cleared earlier was set on
				// the replaced object.
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()) {
					// The flag is set before the null check below, so a crime whose only rows lack
					// a property_info match still reports a property of interest while adding
					// nothing to any list.
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
					// If t_property_info has no matching row, property_type_cd is null and the
					// row is skipped, so the later rows are still read.
					if (rs.getString("property_type_cd") == null) {
						continue;
					}
					// The checks are separate ifs, but the codes differ, so a row lands in at most
					// one list. A code not listed here only sets the flag.
					if (rs.getString("property_type_cd").equals("4")) {
						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						pOIFireArmsDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIFireArmsDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						// The type code comes back as text and is read again as an int for the id;
						// for example, the code "4" gives 4.
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						// Every detail loader in this loop runs only when crmRegNum is not empty.
						// A null crmRegNum throws here, which sends control to the catch block
						// with whatever lists have been filled so far.
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							// The helper gets the same connection while rs is still open, so its
							// work happens inside the loop, before the finally block releases the
							// resources.
							getFireArmsDetails(pOIFireArmsDto, con);
						}
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						pOIFireArmsDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
					}

					if (rs.getString("property_type_cd").equals("8")) {
						POICurrencyDto pOICurrencyDto = new POICurrencyDto();
						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOICurrencyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						// Currency rows also read VALUE_RECOVERED, as the cultural and jewelry
						// branches do; the other categories read only VALUE.
						pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOICurrencyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
							getCurrencyDetails(pOICurrencyDto, con);
						}
						pOICurrencyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
					}

					if (rs.getString("property_type_cd").equals("9")) {
						AutomobileDto automobileDtoDto = new AutomobileDto();
						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						automobileDtoDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						automobileDtoDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						automobileDtoDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
							getAutomobileDetails(automobileDtoDto, con);
						}
						automobileDtoDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
					}

					if (rs.getString("property_type_cd").equals("10")) {
						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						culturalPropertyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						culturalPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						// VALUE_RECOVERED is stored apart from VALUE, so the estimated value and
						// the seized or recovered value both reach the DTO.
						culturalPropertyDto
								.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
							getCulturalDetails(culturalPropertyDto, con);
						}
						culturalPropertyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
					}

					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDocumentDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIDocumentDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						// The user's language id is copied into the DTO's own LoggedInUserDto
						// before the detail loader runs. The drugs, electrical, explosives,
						// jewelry and other branches do the same.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							// The document branch stores the subtype code as a string, whereas
							// most other branches store it with getInt.
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							getDocumentDetails(pOIDocumentDto, con);
						}
						pOIDocumentDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}

					if (rs.getString("property_type_cd").equals("12")) {
						POIDrugsDto pOIDrugsDto = new POIDrugsDto();
						pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDrugsDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIDrugsDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDrugsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
							getDrugDetails(pOIDrugsDto, con);
						}
						pOIDrugsDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
					}

					if (rs.getString("property_type_cd").equals("13")) {
						POIElectrical pOIElectrical = new POIElectrical();
						pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
						pOIElectrical.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIElectrical.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIElectrical.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						// No subtype id is copied into this DTO before its loader is called; the
						// loader gets only the fields set above.
						if (!crmRegNum.equalsIgnoreCase("")) {
							getElectricalDetails(pOIElectrical, con);
						}
						pOIElectrical.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
					}

					if (rs.getString("property_type_cd").equals("14")) {
						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
						pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIExplosivesDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIExplosivesDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIExplosivesDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
							getExplosiveDetails(pOIExplosivesDto, con);
						}
						pOIExplosivesDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					}

					if (rs.getString("property_type_cd").equals("17")) {
						POIJewelryDto pOIJewelryDto = new POIJewelryDto();
						pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIJewelryDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIJewelryDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIJewelryDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));
						// The jewelry type name is taken from pt.property, the M_PROPERTY_TYPE row
						// matched on the subtype code, so it is null when that lookup finds no
						// row.
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
							getJewelryDetails(pOIJewelryDto, con);
						}
						pOIJewelryDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}

					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						// The other-property subtype id is set whether or not crmRegNum is empty,
						// unlike branches that set it only before calling a loader.
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							getOthersDetails(pOIOtherPropertyDto, con);
						}
						pOIOtherPropertyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}

					if (rs.getString("property_type_cd").equals("27")) {
						CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
						// Cyber DTOs use their own setter names (PropertyCategory,
						// PropertyCategoryCD, PropertyBelongsTo) and get no value or perishable
						// fields from this query.
						cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
						cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
						cyberCrimeDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						cyberCrimeDto.setPropertyBelongsTo(rs.getString("mpbt.BELONGS_TO"));
						cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						// cyber_sub_type is the alias given to mcp.PROPERTY_TYPE in the query,
						// joined on the property's subtype code.
						cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
						cyberCrimeDto.setDeleteFlag(false);
						if (!crmRegNum.equalsIgnoreCase("")) {
							// The helper's third argument is passed as null here; the open
							// connection goes in as the second argument.
							cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, null);
						}
						crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					}

					if (rs.getString("property_type_cd").equals("26")) {
						WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
						wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
						// The wildlife category key is kept as the raw string code, not converted
						// with getInt as in the other branches.
						wildLifePropertyDto.setPropertyCategoryKey(rs.getString("property_type_cd"));
						wildLifePropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						wildLifePropertyDto.setPropertyBelongsTo(rs.getString("mpbt.BELONGS_TO"));
						wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						wildLifePropertyDto.setDeleteFlag(false);
						if (!crmRegNum.equalsIgnoreCase("")) {
							// Here the connection is the third argument and null the second, the
							// reverse of the cyber helper call.
							wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, null, con);
						}
						crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
					}
				}
			}
		} catch (Exception ex) {
			// Any failure, including one thrown by a detail loader, is only logged. The same
			// CrimeDetailsDto is returned holding whatever rows were added before the failure, so
			// callers cannot tell a partial load from a complete one.
			logger.log(3, ex);
			return crimeDetailsDto;
		} finally {
			// This runs on both the normal and the exception path, after the loop and all loader
			// calls that shared the connection have finished.
			releaseJDBCResources(con, rs, stm);
		}
		// Returns the caller's own CrimeDetailsDto, now holding the new PropertyOfInterestDto. If
		// the query found no rows, the lists stay as a freshly built PropertyOfInterestDto leaves
		// them.
		return crimeDetailsDto;
	}
}
