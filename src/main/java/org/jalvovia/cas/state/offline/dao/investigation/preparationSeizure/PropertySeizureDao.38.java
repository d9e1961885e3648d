/*
 * Reads the property items saved in a seizure's newest unsubmitted interim record and rebuilds
 * them as category-specific DTOs inside the caller's PropertySeizureBaseDto. The single method
 * runs one joined query on a connection from the inherited getConnection, walks the rows, and
 * dispatches on property_type_cd to build a firearm, currency, automobile, cultural, document,
 * drug, electrical, explosive, jewelry, other, cyber-crime or wildlife DTO. Each built DTO is
 * handed, with the same open connection, to a per-category detail loader (the cyber-crime and
 * wildlife loaders live in the two DAO fields) and then appended to the matching list of the base
 * DTO's property-of-interest object. The connection, statement and result set are shared by all of
 * these calls and are released once, after the loop ends or fails.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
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

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	/**
	 * Logger shared by every call on this instance; messages in this method are written at levels
	 * 6 and 3.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	/**
	 * Helper used only for rows with property_type_cd 27; it is created with this DAO instance,
	 * reused across calls, and is handed this method's open connection together with the temp
	 * sequence number.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
	/**
	 * Helper used only for rows with property_type_cd 26; like the cyber-crime helper it lives as
	 * long as this DAO instance and works on the connection this method opened.
	 */
	WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
	
 

	/**
	 * Loads the interim property-of-interest records of a seizure and sorts each
	 * row into the list of its property category.
	 */
	public PropertySeizureBaseDto getPropertyInterestInterinDeatilsNew(String firRegNum, LoggedInUserDto loginDto,
			PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// Resets the found-any-row flag before querying; it is switched to true inside the loop,
		// so it ends false only when the query returns no rows or fails before the first row is
		// read.
		propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		// Declared outside the try so the finally block can release whatever was opened even when
		// a failure happens partway, e.g. after prepareStatement but before executeQuery, when rs
		// is still null.
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		// Selects every property row of the FIR in the user's language that belongs to the
		// seizure's newest unsubmitted interim audit entry: the subquery takes the highest
		// rec_seq_num among audit rows with REG_NUM equal to the seizure number, Is_submitted 'N',
		// reg_type_cd 4 and the user's language, and only properties whose PROP_REG_NUM equals
		// that entry's SUB_REG_NUM survive the join. With no unsubmitted entry the subquery yields
		// NULL, the equality matches nothing and the loop runs zero times.
		query = "select pro.record_created_on,pa1.CODE_TYPE as type_other_cd,pro.SEIZURE_NUM,pro.RECORD_CREATED_ON,pro.FIR_REGN_NUM,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,  "
				+ " pro.property_nature_cd,pro.prop_belong_to_cd,pro.REMARKS,pro.value,IFNULL(property_nature,'') as property_nature,  "
				+ " pro.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,DISPOSAL_ACTION_TAKEN_CD,  "
				+ " is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pt.property, pro.is_perishable, pro.perishable_action_taken,pro.VALUE_RECOVERED from t_property_info pro  "
				+ " join h_interim_save_audit_trail h on h.SUB_REG_NUM = pro.PROP_REG_NUM and  "
				+ " rec_seq_num=(select max(rec_seq_num) from h_interim_save_audit_trail hi where hi.REG_NUM = ? and hi.Is_submitted='N'  "
				+ " and hi.reg_type_cd=4 and hi.lang_cd=?) and  "
				+ " h.LANG_CD = pro.LANG_CD and h.REG_NUM = ?  "
				+ " left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=pro.lang_cd   "
				+ " left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd   "
				+ " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd  "
				+ " where  pro.FIR_REGN_NUM = ? and pro.lang_cd = ? order by pro.property_type_cd desc ";

		// The left joins only add labels (category code_type, the subtype label type_other_cd,
		// nature, belongs_to and property); a row without a matching label still comes back, with
		// IFNULL turning a missing nature or belongs_to into an empty string while the other
		// labels arrive as null.
		try {
			// The same connection is passed to every per-row detail lookup below, so it has to
			// stay open until the loop finishes.
			con = getConnection();
			stm = con.prepareStatement(query);
			// Parameters 1 and 3 both carry the seizure number: the first filters the audit rows
			// the subquery scans, the second pins the joined audit row to that same REG_NUM.
			stm.setString(1, propertySeizureBaseDto.getSeizureNumber());
			// Parameters 2 and 5 both use the logged-in user's language, keeping the audit
			// subquery and the property rows in one language; the lookup joins then follow
			// pro.lang_cd.
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, propertySeizureBaseDto.getSeizureNumber());
			// The FIR number is bound as a BigDecimal for the FIR_REGN_NUM filter; a value the
			// BigDecimal constructor cannot convert throws here, before the query runs, and ends
			// in the catch block with no rows loaded.
			stm.setBigDecimal(4, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
			stm.setInt(5, loginDto.getLanguageId());
			rs = stm.executeQuery();
			// Rows arrive in descending property_type_cd order; since each category goes to its
			// own list, that order only decides which category's detail lookups run first, while
			// items within one list keep query order.
			while (rs.next()) {

				// Set for every row, including rows whose code matches none of the branches below,
				// so the flag can be true while every category list stays empty; e.g. a single row
				// with code 5 yields true and no DTO.
				propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
				// Dispatch is an exact string match on the code, with code 4 building a firearm
				// DTO; a null property_type_cd makes equals throw, which stops the loop and keeps
				// only the items already added.
				if (rs.getString("property_type_cd").equals("4")) {
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
					// VALUE is copied only when it is neither null nor empty, so otherwise the DTO
					// keeps its own default estimate; every branch that reads VALUE uses this same
					// check.
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					}
					pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIFireArmsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIFireArmsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIFireArmsDto.setSignatureObtained(rs.getString("is_signed_on"));
					// getInt returns 0 for a SQL NULL, so a row without a nature or belongs-to
					// code gets ids of 0 here, while the matching label columns arrive as empty
					// strings through IFNULL.
					pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIFireArmsDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIFireArmsDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
					pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIFireArmsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// Overwrites the RECORD_STATUS just read, so every loaded item leaves with
					// status flag N whatever the stored status is; the same override follows in
					// each branch.
					pOIFireArmsDto.setRecordStatusFlag("N");
					// Each loaded item, in every branch, is marked with isToBeInserted true and
					// deleteFlag true and stamped with the FIR number turned into a string by
					// String.valueOf.
					pOIFireArmsDto.setIsToBeInserted(true);
					pOIFireArmsDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIFireArmsDto.setDeleteFlag(true);
					// Fills the firearm-specific fields through the still-open connection before
					// the add below; an exception from this lookup leaves the item out of the list
					// and ends the loop.
					getFireArmsInterinDetails(pOIFireArmsDto, con, propertySeizureBaseDto);
					// Items are appended to the existing list, which this method never clears, so
					// a second call with the same base DTO adds each item again.
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
				} else if (rs.getString("property_type_cd").equals("8")) {
					POICurrencyDto pOICurrencyDto = new POICurrencyDto();
					pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
					pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
					}
					pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOICurrencyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOICurrencyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOICurrencyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOICurrencyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOICurrencyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOICurrencyDto.setRemarks(rs.getString("REMARKS"));
					pOICurrencyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOICurrencyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOICurrencyDto.setRecordStatusFlag("N");
					pOICurrencyDto.setIsToBeInserted(true);
					pOICurrencyDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOICurrencyDto.setDeleteFlag(true);
					getCurrencyInterinDetails(pOICurrencyDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
				} else if (rs.getString("property_type_cd").equals("9")) {
					AutomobileDto automobileDtoDto = new AutomobileDto();
					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					}
					automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
					automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
					automobileDtoDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					automobileDtoDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					automobileDtoDto.setSignatureObtained(rs.getString("is_signed_on"));
					automobileDtoDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					automobileDtoDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					automobileDtoDto.setRemarks(rs.getString("REMARKS"));
					automobileDtoDto.setPerishableRadioButton(rs.getString("is_perishable"));
					automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					automobileDtoDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					automobileDtoDto.setAutomobileEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					automobileDtoDto.setRecordStatusFlag("N");
					automobileDtoDto.setIsToBeInserted(true);
					automobileDtoDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					automobileDtoDto.setDeleteFlag(true);
					getAutomobileInterinDetails(automobileDtoDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
				} else if (rs.getString("property_type_cd").equals("10")) {
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					}
					culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					culturalPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					culturalPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					culturalPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					culturalPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					culturalPropertyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					culturalPropertyDto.setRemarks(rs.getString("REMARKS"));
					culturalPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					culturalPropertyDto.setRecordStatusFlag("N");
					culturalPropertyDto.setIsToBeInserted(true);
					culturalPropertyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
					culturalPropertyDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					culturalPropertyDto.setDeleteFlag(true);


					// Cultural details are loaded on the shared connection before the item joins
					// the cultural property list.
					getCulturalInterinDetails(culturalPropertyDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
				} else if (rs.getString("property_type_cd").equals("11")) {
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					// Unlike the other branches, prop_subtype_cd is read as a string and stored
					// twice, as both document type and document id, so a subtype 3 gives "3" in
					// each.
					pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
					pOIDocumentDto.setDocumentId(rs.getString("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					}
					pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDocumentDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDocumentDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDocumentDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDocumentDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIDocumentDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
					pOIDocumentDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIDocumentDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOIDocumentDto.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDocumentDto.setRecordStatusFlag("N");
					pOIDocumentDto.setIsToBeInserted(true);
					pOIDocumentDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIDocumentDto.setDeleteFlag(true);
					getDocumentInterinDetails(pOIDocumentDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
				} else if (rs.getString("property_type_cd").equals("12")) {
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();
					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					}
					pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDrugsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDrugsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDrugsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDrugsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIDrugsDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
					pOIDrugsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIDrugsDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDrugsDto.setRecordStatusFlag("N");
					pOIDrugsDto.setIsToBeInserted(true);
					pOIDrugsDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIDrugsDto.setDeleteFlag(true);
					getDrugInterinDetails(pOIDrugsDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
				} else if (rs.getString("property_type_cd").equals("13")) {
					POIElectrical pOIElectrical = new POIElectrical();
					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
					}
					pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIElectrical.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
					pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
					pOIElectrical.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIElectrical.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIElectrical.setSignatureObtained(rs.getString("is_signed_on"));
					pOIElectrical.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIElectrical.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIElectrical.setRemarks(rs.getString("REMARKS"));
					pOIElectrical.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIElectrical.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOIElectrical.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIElectrical.setRecordStatusFlag("N");
					pOIElectrical.setIsToBeInserted(true);
					pOIElectrical.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIElectrical.setDeleteFlag(true);
					getElectricalInterinDetails(pOIElectrical, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
				} else if (rs.getString("property_type_cd").equals("14")) {
					POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
					pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					}
					pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIExplosivesDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIExplosivesDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIExplosivesDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIExplosivesDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIExplosivesDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
					pOIExplosivesDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIExplosivesDto.setRecCreatedON(rs.getString("RECORD_CREATED_ON"));
					pOIExplosivesDto.setEstimatedValueRecovered(rs.getString("VALUE_RECOVERED"));
					pOIExplosivesDto.setRecordStatusFlag("N");
					pOIExplosivesDto.setIsToBeInserted(true);
					pOIExplosivesDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIExplosivesDto.setDeleteFlag(true);
					getExplosiveInterinDetails(pOIExplosivesDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
				} else if (rs.getString("property_type_cd").equals("17")) {
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					}
					pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIJewelryDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIJewelryDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIJewelryDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIJewelryDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIJewelryDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIJewelryDto.setRemarks(rs.getString("REMARKS"));
					pOIJewelryDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIJewelryDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));
					pOIJewelryDto.setRecordStatusFlag("N");
					pOIJewelryDto.setIsToBeInserted(true);
					pOIJewelryDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIJewelryDto.setDeleteFlag(true);
					getJewelryInterinDetails(pOIJewelryDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				} else if (rs.getString("property_type_cd").equals("0")) {
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					if (rs.getString("VALUE") != null && !"".equals(rs.getString("VALUE"))) {
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					}
					pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
					pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIOtherPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIOtherPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIOtherPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIOtherPropertyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));
					pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
					// This branch alone reads type_other_cd, the subtype label from the second
					// m_parentcode join with MAJOR_PROPERTY 0, next to the numeric subtype id set
					// just above.
					pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
					pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIOtherPropertyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					pOIOtherPropertyDto.setOtherPropertyRecovered(rs.getString("VALUE_RECOVERED"));
					pOIOtherPropertyDto.setRecordStatusFlag("N");
					pOIOtherPropertyDto.setIsToBeInserted(true);
					pOIOtherPropertyDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					pOIOtherPropertyDto.setDeleteFlag(true);
					getOthersInterinDetails(pOIOtherPropertyDto, con, propertySeizureBaseDto);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				} else if (rs.getString("property_type_cd").equals("27")) {
					CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
					cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
					cyberCrimeDto.setPropertyCategoryCD(rs.getInt("PROPERTY_TYPE_CD"));
					cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					cyberCrimeDto.setNatureOfProperty(rs.getString("property_nature"));
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					cyberCrimeDto.setActionTaken(rs.getString("perishable_action_taken"));
					cyberCrimeDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					cyberCrimeDto.setSignatureObtained(rs.getString("is_signed_on"));
					cyberCrimeDto.setNatureOfPropertyCD(rs.getInt("property_nature_cd"));
					cyberCrimeDto.setPropertyBelongsToCD(rs.getInt("prop_belong_to_cd"));
					cyberCrimeDto.setPerishableNonPerishable(rs.getString("is_perishable"));
					// The subtype code is kept as the content type code.
					cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
					cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					cyberCrimeDto.setRecordCreatedOn(rs.getString("RECORD_CREATED_ON"));
					cyberCrimeDto.setRecordStatusFlag("N");
					cyberCrimeDto.setIsToBeInserted(true);
					cyberCrimeDto.setfIRNCRNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					cyberCrimeDto.setDeleteFlag(true);
					// Details come from the cyber-crime DAO field, which receives the open
					// connection and the base DTO's temp sequence number instead of the base DTO
					// itself.
					cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, propertySeizureBaseDto.getTempSequenceNumber());

					propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
				} else if (rs.getString("property_type_cd").equals("26")) {
					WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("PROPERTY_TYPE_CD")));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					// Text columns are copied only when not empty; because IFNULL makes a missing
					// property_nature or belongs_to an empty string, those setters are skipped,
					// while for the other text columns a SQL NULL is not equal to "" and is passed
					// through as null.
					if (!"".equals(rs.getString("property_nature"))) {
						wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					}
					if (!"".equals(rs.getString("belongs_to"))) {
						wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					}
					if (!"".equals(rs.getString("perishable_action_taken"))) {
						wildLifePropertyDto.setActionTaken(rs.getString("perishable_action_taken"));
					}
					if (!"".equals(rs.getString("is_identification_reqd"))) {
						wildLifePropertyDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					}
					if (!"".equals(rs.getString("is_signed_on"))) {
						wildLifePropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					}
					// The code keys are checked as strings first, so a NULL code leaves the key
					// unset instead of becoming "0", the value getInt would give and the other
					// branches store.
					if (rs.getString("property_nature_cd")!=null && !"".equals(rs.getString("property_nature_cd"))) {
						wildLifePropertyDto.setNatureOfPropertyKey(String.valueOf(rs.getInt("property_nature_cd")));
					}
					if (rs.getString("prop_belong_to_cd")!=null && !"".equals(rs.getString("prop_belong_to_cd"))) {
						wildLifePropertyDto.setPropertyBelongsToKey(String.valueOf(rs.getInt("prop_belong_to_cd")));
					}
					if (!"".equals(rs.getString("is_perishable"))) {
						wildLifePropertyDto.setPropertyType(rs.getString("is_perishable"));
					}
					// The species key has no such check, so a NULL subtype is stored as "0".
					wildLifePropertyDto.setTypeOfSpeciesKey(String.valueOf(rs.getInt("prop_subtype_cd")));
					wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					wildLifePropertyDto.setRecordCreatedOn(rs.getString("RECORD_CREATED_ON"));
					wildLifePropertyDto.setRecordStatusFlag("N");
					wildLifePropertyDto.setIsToBeInserted(true);
					wildLifePropertyDto.setFirNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					wildLifePropertyDto.setDeleteFlag(true);
					// Wildlife details come from the wildlife DAO field; its argument order puts
					// the temp sequence number before the connection, the reverse of the
					// cyber-crime call.
					wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, propertySeizureBaseDto.getTempSequenceNumber(), con);
							
					propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
				}
			}
				
		} catch (Exception ex) {
			// Any failure, whether SQL, number conversion or a null code, is printed and logged at
			// level 3 and not rethrown, so the caller gets the base DTO holding whatever items
			// were added before the failure.
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			// Runs on success and failure alike, releasing connection, result set and statement
			// only after every per-row lookup that shared the connection has finished.
			releaseJDBCResources(con, rs, stm);
		}
		// Returns the same instance that was passed in, now filled in place, so the argument and
		// the return value hold the same lists.
		return propertySeizureBaseDto;
	}

	 


}
