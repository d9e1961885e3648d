/*
 * Loads every seized property recorded under one seizure number into a PropertySeizureBaseDto,
 * sorting the rows by category code into typed DTO lists held by its PropertyOfInterestDto. A
 * single query joins the property table with the seized-property link, the category master and
 * optional lookup tables, filtered by seizure number and the user's language. Each row is mapped
 * by its category code to a DTO, passed with the same open connection to a per-category detail
 * helper, then appended to the matching list. The fir, ncr and isFromSeizure arguments only set
 * flags; the seizure number already on the DTO drives the query.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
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
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * No field is written by the method; per-call state lives in locals and in the caller's DTO, while
 * the two helper DAOs below are built once per instance and reused across calls.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	/**
	 * Used for every category 27 row to load the cyber-crime child details on the shared
	 * connection.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
	/**
	 * Used for every category 26 row to load the wildlife child details on the shared connection.
	 */
	WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	/**
	 * Fills and returns the same propertySeizureBaseDto it receives, so the caller must already
	 * have set its seizure number and must supply a non-null PropertyOfInterestDto whose lists
	 * exist; loginDto supplies the language bound into the query. The method returns normally even
	 * after a database error, so an empty result, a partial result and a failure all look alike to
	 * the caller.
	 */
	public PropertySeizureBaseDto getPropertyInterestDeatils(String fir, String ncr,
			PropertySeizureBaseDto propertySeizureBaseDto, LoggedInUserDto loginDto, Boolean isFromSeizure) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// Reset before the query so the flag ends true only if at least one row is read; an empty
		// result, or a failure before the first row, leaves it false.
		propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		// if firNum is other than NULL then the request is from FIR Id
		if (fir != null) {
			// These flags are only ever set to true, never cleared, so a DTO that arrives with
			// either flag already true keeps it even when fir or ncr is null.
			propertySeizureBaseDto.setIsFir(true);
		}
		// if NCrNum is other than NULL then the request is from NCR Id
		if (ncr != null) {
			propertySeizureBaseDto.setIsNCR(true);
		}
		// Both branches select the same columns with the same joins, filter and ordering, and
		// differ only in column order and spacing; every value is read by column name, so the
		// branch chosen does not change what is loaded. The inner joins drop any property with no
		// t_seized_property row or whose category has no major_property '1' entry in that
		// language, while the three left joins let the nature, owner and subtype names be missing.
		if (propertySeizureBaseDto.isIsFir()) {
			query = new StringBuilder()
					.append(" select distinct pro.record_created_on,pro.SEIZURE_NUM,sp.SEIZURE_NUM,pro.RECORD_STATUS,property_type_cd,prop_subtype_cd,"
							+ "pro.PROP_REG_NUM,pa.code_type,pro.value,property_nature,belongs_to, DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,"
							+ "KEEP_ACTION_TAKEN_CD,is_signed_on,REMARKS,pt.property, pro.is_perishable, pro.perishable_action_taken,pro.VALUE_RECOVERED , pn.property_nature_cd,pb.belongs_to_cd  "
							+ " from t_property_info pro  "
							+ " inner join  m_parentcode pa on  pro.property_type_cd=pa.parent_cd And pa.major_property='1'"
							+ "    and pro.lang_cd = pa.lang_cd    "
							+ " inner join t_seized_property sp on pro.PROP_REG_NUM=sp.PROP_REG_NUM"
							+ "       And pro.lang_cd=sp.lang_cd    "
							+ "left join  m_property_nature pn on  pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd   "
							+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  "
							+ "left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
							+ " where  pro.SEIZURE_NUM=?")
					.append(" and pro.LANG_CD = ? ")
					.append("order by pro.property_type_cd desc").toString();
		} else {
			// Taken for NCR requests and for any DTO whose isFir is false, including when both fir
			// and ncr are null.
			query = new StringBuilder()
					.append(" select distinct pro.record_created_on,pro.SEIZURE_NUM,sp.SEIZURE_NUM,pro.RECORD_STATUS,property_type_cd,prop_subtype_cd,"
							+ "pro.PROP_REG_NUM,pa.code_type,pro.value,property_nature,belongs_to,pt.property, DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,"
							+ "KEEP_ACTION_TAKEN_CD,is_signed_on,REMARKS, pro.is_perishable, pro.perishable_action_taken,pro.VALUE_RECOVERED , pn.property_nature_cd,pb.belongs_to_cd"
							+ " from t_property_info pro "
							+ " inner join m_parentcode pa on   pro.property_type_cd=pa.parent_cd And pa.major_property='1'"
							+ " and  pro.lang_cd = pa.lang_cd "
							+ " inner join t_seized_property sp on pro.PROP_REG_NUM=sp.PROP_REG_NUM    "
							+ " And pro.lang_cd=sp.lang_cd   "
							+ " left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd   "
							+ " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd   "
							+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd   "
							+ " where pro.SEIZURE_NUM=?")
					.append(" and pro.LANG_CD = ? ")
					.append("order by pro.property_type_cd desc ").toString();
		}

		try {
			// This connection is handed to every detail helper below, so their lookups run while
			// this result set is still open; it has to stay open until the finally block, because
			// closing a connection also closes rs and would end the loop.
			con = getConnection();
			stm = con.prepareStatement(query);
			// Binds the seizure number already held on the DTO, not the fir or ncr argument.
			stm.setString(1, propertySeizureBaseDto.getSeizureNumber());
			// The language must match on t_property_info and, through the join conditions, on the
			// category master and seized-property tables, so only rows present in the user's
			// language are returned.
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();

			// Each row is tested against every category code in turn; the codes are distinct, so a
			// row fills at most one DTO, and a row whose code is not listed is skipped even though
			// it still marks the seizure as having property of interest. A null property_type_cd
			// makes the equals call throw, and the catch then ends the loop.
			while (rs.next()) {
				propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
				/* fire arms details */
				if (rs.getString("property_type_cd").equals("4")) {
					// Each category follows the same pattern: copy the shared columns, link the
					// DTO to the seizure number, call that category's helper with the open
					// connection, then append the DTO. Integer ids come from getInt, which returns
					// 0 for SQL NULL, so a missing nature or owner shows as id 0 beside a null
					// name.
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
					// Amounts stay as strings from getString with no numeric parsing here, so a
					// NULL VALUE leaves the estimated value null.
					pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIFireArmsDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));
					pOIFireArmsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIFireArmsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIFireArmsDto.setSignatureObtained(rs.getString("is_signed_on"));


					pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
					pOIFireArmsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIFireArmsDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					// Rows loaded for callers other than the seizure screen are marked with status
					// flag C; when isFromSeizure is true the flag keeps the DTO's default.
					// isFromSeizure is unboxed at this point, so a null value throws inside the
					// try and stops loading at the first matching row.
					if (!isFromSeizure) {
						pOIFireArmsDto.setRecordStatusFlag("C");
					}
					getFireArmsDetails(pOIFireArmsDto, con);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				/* currency details */
				if (rs.getString("property_type_cd").equals("8")) {
					// Currency code 8: VALUE becomes the lost or stolen value and VALUE_RECOVERED
					// the seized recovered value. The status flag is set only after the helper has
					// run, which reverses the firearms order.
					POICurrencyDto pOICurrencyDto = new POICurrencyDto();
					pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
					pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
					pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOICurrencyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOICurrencyDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));
					pOICurrencyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOICurrencyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOICurrencyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOICurrencyDto.setRemarks(rs.getString("REMARKS"));
					pOICurrencyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOICurrencyDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					getCurrencyDetails(pOICurrencyDto, con);
					if (!isFromSeizure) {
						pOICurrencyDto.setRecordStatusFlag("C");
					}

					propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
				}
				/* automobile Details */
				if (rs.getString("property_type_cd").equals("9")) {
					// Automobile code 9: the subtype column is read as the automobile type id.
					AutomobileDto automobileDtoDto = new AutomobileDto();
					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
					automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
					automobileDtoDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					automobileDtoDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));


					automobileDtoDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					automobileDtoDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					automobileDtoDto.setSignatureObtained(rs.getString("is_signed_on"));
					automobileDtoDto.setRemarks(rs.getString("REMARKS"));
					automobileDtoDto.setPerishableRadioButton(rs.getString("is_perishable"));
					automobileDtoDto.setAutomobileEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					automobileDtoDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());

					getAutomobileDetails(automobileDtoDto, con);
					if (!isFromSeizure) {
						automobileDtoDto.setRecordStatusFlag("C");
					}


					propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
				}
				/* cultural Property details */
				if (rs.getString("property_type_cd").equals("10")) {
					// Cultural property code 10 maps the same shared columns into the
					// CulturalPropertyDto type.
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					culturalPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					culturalPropertyDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));


					culturalPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					culturalPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					culturalPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					culturalPropertyDto.setRemarks(rs.getString("REMARKS"));
					culturalPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
					culturalPropertyDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					getCulturalDetails(culturalPropertyDto, con);
					if (!isFromSeizure) {
						culturalPropertyDto.setRecordStatusFlag("C");
					}


					propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				/* Document Details */
				if (rs.getString("property_type_cd").equals("11")) {
					// Document code 11 keeps its subtype as a string code instead of an integer
					// id.
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					// The same subtype code string goes into both the English and the general
					// document type fields, so the two start out equal.
					pOIDocumentDto.setDocumentTypeEng(rs.getString("prop_subtype_cd"));
					pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
					pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDocumentDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIDocumentDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));

					pOIDocumentDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDocumentDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDocumentDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
					pOIDocumentDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDocumentDto.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDocumentDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					// Copies the caller's language onto the DTO's own user object, which requires
					// getLoggedInUserDto to return an existing object; otherwise this line throws,
					// and the catch ends the load.
					pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					// The helper's third argument is the inverse of the status flag: false when
					// the C flag was set, true when loading for the seizure screen.
					if (!isFromSeizure) {
						pOIDocumentDto.setRecordStatusFlag("C");
						getDocumentDetails(pOIDocumentDto, con, false);
					} else {
						getDocumentDetails(pOIDocumentDto, con, true);
					}

					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
				}
				/* Drugs Details */
				if (rs.getString("property_type_cd").equals("12")) {
					// Drugs code 12. Unlike the other categories, its helper also receives the
					// whole seizure DTO.
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();
					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDrugsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIDrugsDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));

					pOIDrugsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDrugsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDrugsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
					pOIDrugsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDrugsDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getDrugDetails(pOIDrugsDto, propertySeizureBaseDto, con);
					if (!isFromSeizure) {
						pOIDrugsDto.setRecordStatusFlag("C");
					}

					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
				}
				/* Electrical Details */
				if (rs.getString("property_type_cd").equals("13")) {

					// Electrical code 13 stores the recovered value in a general recoveredValue
					// field, as the document branch does.
					POIElectrical pOIElectrical = new POIElectrical();
					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
					pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
					pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
					pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
					pOIElectrical.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIElectrical.setPropertyBelongsId(rs.getInt("belongs_to_cd"));


					pOIElectrical.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIElectrical.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIElectrical.setSignatureObtained(rs.getString("is_signed_on"));
					pOIElectrical.setRemarks(rs.getString("REMARKS"));
					pOIElectrical.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIElectrical.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIElectrical.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					// Placing the language on the nested user object gives the helper the caller's
					// language without passing loginDto to it.
					pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getElectricalDetails(pOIElectrical, con);
					if (!isFromSeizure) {
						pOIElectrical.setRecordStatusFlag("C");
					}

					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
				}
				/* Explosives Details */
				if (rs.getString("property_type_cd").equals("14")) {
					// Explosives code 14: the subtype is read as the explosives type id, and the
					// recovered value goes into estimatedValueRecovered.
					POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
					pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIExplosivesDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIExplosivesDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));


					pOIExplosivesDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIExplosivesDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIExplosivesDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
					pOIExplosivesDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIExplosivesDto.setEstimatedValueRecovered(rs.getString("VALUE_RECOVERED"));
					pOIExplosivesDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getExplosiveDetails(pOIExplosivesDto, con);
					if (!isFromSeizure) {
						pOIExplosivesDto.setRecordStatusFlag("C");
					}

					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);

				}
				/* Jewelery Details */
				if (rs.getString("property_type_cd").equals("17")) {
					// Jewellery code 17 follows the shared pattern and adds the subtype name.
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIJewelryDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIJewelryDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));

					pOIJewelryDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIJewelryDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIJewelryDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIJewelryDto.setRemarks(rs.getString("REMARKS"));
					pOIJewelryDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// Only jewellery copies pt.property, the subtype name from the left-joined
					// M_PROPERTY_TYPE; it is null when no subtype row exists in that language.
					pOIJewelryDto.setJewelryType(rs.getString("property"));
					pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));
					pOIJewelryDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getJewelryDetails(pOIJewelryDto, con);

					if (!isFromSeizure) {
						pOIJewelryDto.setRecordStatusFlag("C");
					}
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				}

				/* Others Property Details */
				if (rs.getString("property_type_cd").equals("0")) {
					// Other property code 0 sets no category id, and its two amount fields are
					// filled conditionally.
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));

					// A stored VALUE of "0" leaves the estimated value unset instead of showing
					// zero. For example, "0" is skipped and "1500" is copied, while a null VALUE
					// is copied as null because "0".equals(null) is false.
					if (!"0".equals(rs.getString("VALUE"))) {
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					}
					pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
					pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIOtherPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIOtherPropertyDto.setPropertyBelongsId(rs.getInt("belongs_to_cd"));


					pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIOtherPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIOtherPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));
					pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// The same "0" rule applies to the recovered value.
					if (!"0".equals(rs.getString("VALUE_RECOVERED"))) {
						pOIOtherPropertyDto.setOtherPropertyRecovered(rs.getString("VALUE_RECOVERED"));
					}
					// Here the seizure number goes into linkingRegNum, where the other categories
					// use linkSeizureNum.
					pOIOtherPropertyDto.setLinkingRegNum(propertySeizureBaseDto.getSeizureNumber());
					pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getOthersDetails(pOIOtherPropertyDto, con);

					if (!isFromSeizure) {
						pOIOtherPropertyDto.setRecordStatusFlag("C");
					}
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}
				/* CyberCrime Property Details */
				if (rs.getString("property_type_cd").equals("27")) {
					// Cyber-crime code 27 reads a narrower set of columns, with no value,
					// recovered value, remarks or keeping action, and it stores
					// perishable_action_taken as the action taken.
					CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
					cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
					cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
					cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
					cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

					cyberCrimeDto.setNatureOfProperty(rs.getString("property_nature"));
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					cyberCrimeDto.setNatureOfPropertyCD(rs.getInt("property_nature_cd"));
					cyberCrimeDto.setPropertyBelongsToCD(rs.getInt("belongs_to_cd"));


					cyberCrimeDto.setActionTaken(rs.getString("perishable_action_taken"));
					cyberCrimeDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					cyberCrimeDto.setSignatureObtained(rs.getString("is_signed_on"));
					cyberCrimeDto.setPerishableNonPerishable(rs.getString("is_perishable"));
					cyberCrimeDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					// The status flag is set before the cyber helper runs, and the helper is
					// called with null as its third argument.
					if (!isFromSeizure) {
						cyberCrimeDto.setRecordStatusFlag("C");
					}
					// Method to get child elements details
					cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, null);
					propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
				}

				/* WildLife Property Details */
				if (rs.getString("property_type_cd").equals("26")) {
					// Wildlife code 26 keeps its keys as strings. The subtype goes through getInt
					// and then String.valueOf, so a NULL subtype becomes "0", while the nature and
					// owner keys use getString and stay null when the left join finds nothing.
					WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					wildLifePropertyDto.setPropertyCategoryKey(rs.getString("property_type_cd"));
					wildLifePropertyDto.setTypeOfSpeciesKey(String.valueOf(rs.getInt("prop_subtype_cd")));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));


					wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					wildLifePropertyDto.setNatureOfPropertyKey(rs.getString("property_nature_cd"));
					wildLifePropertyDto.setPropertyBelongsToKey(rs.getString("belongs_to_cd"));

					wildLifePropertyDto.setActionTaken(rs.getString("perishable_action_taken"));
					wildLifePropertyDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					wildLifePropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					wildLifePropertyDto.setPropertyType(rs.getString("is_perishable"));
					wildLifePropertyDto.setLinkSeizureNum(propertySeizureBaseDto.getSeizureNumber());
					if (!isFromSeizure) {
						wildLifePropertyDto.setRecordStatusFlag("C");
					}
					// The argument order differs from the cyber helper: null comes second and the
					// connection third.
					wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, null, con);
					propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
				}
			} // While
		} catch (Exception ex) {
			// Any exception, including one thrown by a detail helper, is logged here, and the DTO
			// is returned holding whatever rows were mapped before the failure.
			logger.log(3, ex);
			// The finally block still runs after this return, so resources are released on the
			// failure path as well.
			return propertySeizureBaseDto;
		} finally {
			// Connection, result set and statement are released together only after every nested
			// helper call has finished with the shared connection.
			releaseJDBCResources(con, rs, stm);
		}
		// Entries are appended to the DTO's existing lists, which this method never clears, so
		// calling it twice with the same DTO lists each property twice.
		return propertySeizureBaseDto;
	}

}
