/*
 * Loads the properties of interest recorded for one crime detail and turns each joined database
 * row into a typed DTO inside the caller's CrimeDetailsDto. A single query over t_crime_property,
 * t_property_info and several code tables runs on a connection taken from the base DAO. Each row
 * is routed by its property type code to a branch that builds one DTO, fills the shared fields
 * plus a few type-specific ones, and, when the crime key is non-empty, passes the DTO and the
 * still-open connection to a per-type detail helper. Finished DTOs are appended to per-type lists
 * of a fresh PropertyOfInterestDto, and failures inside the read are logged rather than thrown.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * Reads the properties of interest linked to a crime and sorts each row into
 * the matching property DTO list.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * A single logger, obtained from JalvoviaLogger.getInstance, is shared by every instance of
	 * this DAO.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Fills and returns the same crimeDetailsDto it receives rather than building a new one.
	 * crmRegNum is bound to CRM_DETAIL_SRNO, and loginDto supplies the language id that filters
	 * the crime rows and every joined code table.
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime(String crmRegNum, CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDto) {

		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// This runs before the try block, so crimeDetailsDto must already hold a
		// PropertyOfInterestDto. If it does not, the NullPointerException reaches the caller
		// instead of being logged.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		try {
			// Every join is a left join starting from t_crime_property, so each crime property row
			// appears even when its property or code rows are missing. Every code table is matched
			// on the same language code. Rows whose IS_FROM_FIR is 'A' are excluded, while a null
			// IS_FROM_FIR becomes '' through IFNULL and is kept. DISTINCT drops identical joined
			// rows, and ordering by pro.record_created_on puts each per-type list in creation
			// order.
			query = "select distinct pro.record_created_on,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,"
					+ "pt.property, pro.value, mpn.PROPERTY_NATURE, mpbt.BELONGS_TO, cp.RECORD_STATUS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,"
					+ "pro.VALUE_RECOVERED,fc.arms_category   from t_crime_property cp  left join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num"
					+ " and cp.lang_cd=pro.lang_cd  " + " left join  m_parentcode pa on "
					+ "pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd "
					+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
					+ " left join m_property_nature mpn on mpn.property_nature_cd = pro.property_nature_cd and mpn.lang_cd = cp.lang_cd"
					+ " left join m_property_belongs_to mpbt on mpbt.belongs_to_cd = pro.PROP_BELONG_TO_CD and mpbt.lang_cd = cp.lang_cd"
					+ " left join m_firearms_category fc on pro.prop_subtype_cd=fc.arms_category_cd and pro.lang_cd=fc.lang_cd "
					+ " where cp.CRM_DETAIL_SRNO =? and   cp.lang_cd=?  and IFNULL(cp.IS_FROM_FIR,'') <> 'A' order by pro.record_created_on ";

			con = this.getConnection();
			stm = con.prepareStatement(query);
			// The crime key is bound as a string and the language id as an int, in the same order
			// as the two placeholders in the where clause.
			stm.setString(1, crmRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			if (rs != null) {
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				// A fresh PropertyOfInterestDto replaces the caller's, so lists left from an
				// earlier call are not carried over. Its flag becomes true only if at least one
				// row is read.
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()) {

					// The flag is set for every row read, including rows skipped just below or
					// whose type code matches none of the branches.
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					// Each type code matches at most one branch. A null property_type_cd, from a
					// crime row with no matching t_property_info, is skipped and the loop goes on.
					if (rs.getString("property_type_cd") == null) {
						continue;
					}
					// The type code is compared as a string, and the same column is then stored as
					// an int through getInt. For example, a row with property_type_cd "4" yields
					// PropertyOfCategoryId 4. A code outside the ten handled here (0, 4, 8, 9, 10,
					// 11, 12, 13, 14, 17) matches no branch, and that row adds nothing to any
					// list.
					if (rs.getString("property_type_cd").equals("4")) {
						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						pOIFireArmsDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIFireArmsDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						// The subtype id and the detail helper run only for a non-empty crime key.
						// The helper gets the same connection while rs is still open on it, so the
						// outer result set and the helper's statements share one connection.
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							getFireArmsDetails(pOIFireArmsDto, con);
						}
						// arms_category comes from the m_firearms_category join on the subtype
						// code. It is null when no category row matches.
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
						// Currency rows also carry VALUE_RECOVERED as the seized or recovered
						// value. Of the branches, only currency, cultural property and jewelry
						// read that column.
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

					// Code 9 fills an AutomobileDto and follows the same order as the other
					// branches: shared fields first, then the subtype id and detail lookup, then
					// the delete flag.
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

					// Code 10 fills a CulturalPropertyDto, storing the recovered value alongside
					// the estimated value.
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
						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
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
						// This relies on the DTO already holding a LoggedInUserDto, and copies the
						// caller's language id into it. The document, drugs, electrical,
						// explosives, jewelry and other branches do this.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							// Unlike the other branches, the document subtype is stored as the raw
							// string from prop_subtype_cd rather than as an int.
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							getDocumentDetails(pOIDocumentDto, con);
						}

						pOIDocumentDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}
					// Code 12 fills a POIDrugsDto, where the subtype code becomes the drugs name
					// id before getDrugDetails runs.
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
					// Code 13 fills a POIElectrical. Only the shared fields are set before
					// getElectricalDetails receives the DTO and the connection.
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

						if (!crmRegNum.equalsIgnoreCase("")) {
							getElectricalDetails(pOIElectrical, con);
						}
						pOIElectrical.setDeleteFlag(false);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
					}
					// Code 14 fills a POIExplosivesDto, with the subtype code stored as the
					// explosives type id.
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
					// Code 17 fills a POIJewelryDto. For a row with prop_subtype_cd 3, for
					// example, the result is PropertyOfCategoryId 17 and JewelryTypeId 3.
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

						// The jewelry type text is the property name from the M_PROPERTY_TYPE join
						// on subtype and language. It is null when no type row matches.
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
							getJewelryDetails(pOIJewelryDto, con);
						}

						pOIJewelryDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}
					// Code 0 fills a POIOtherPropertyDto.
					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();

						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						// Here the subtype id is set for every row, before and apart from the
						// non-empty key check that guards getOthersDetails.
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));

						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));

						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {

							getOthersDetails(pOIOtherPropertyDto, con);
						}

						// Every DTO built here starts with its delete flag cleared before it joins
						// its list.
						pOIOtherPropertyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}

				}
			}
		} catch (Exception ex) {
			// Any exception from the query, a branch or a detail helper is logged, and the loop
			// stops. The method still returns crimeDetailsDto holding the DTOs added before the
			// failure.
			logger.log(3, ex);
		} finally {
			// The result set is closed before its statement, and each close has its own try, so a
			// failure closing one does not skip the other.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				logger.log(3, e);
			}
			try {
				if (stm != null) {
					stm.close();
				}
			} catch (Exception e) {
				logger.log(3, e);
			}
		}

		// The caller receives the object it passed in, now holding the new PropertyOfInterestDto
		// and its per-type lists.
		return crimeDetailsDto;
	}
}
