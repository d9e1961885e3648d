/*
 * Rebuilds the seized items recorded against a seizure memo in the temporary property tables as
 * one typed DTO per item, grouped by category on a PropertySeizureBaseDto. One joined query
 * returns a row per item together with its looked-up names. Each row's type code selects a DTO
 * class, and the columns shared by all categories are copied into it. A per-category detail loader
 * then runs on the same open connection, and the DTO is appended to the matching list on the
 * property-of-interest holder. The caller's DTO is mutated in place and also returned, and a
 * second lookup fills it only when the query returns no rows at all.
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
 * Uses getConnection and releaseJDBCResources for the JDBC lifecycle; implementing
 * JalvoviaConstants makes that interface's constants usable here without qualification.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants
{
	/**
	 * Logger named after this class, created once per DAO instance.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	/**
	 * Each DAO instance builds its own cyber-crime helper; it is used only for rows whose type
	 * code is "27" and is handed this method's open connection.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
	/**
	 * Each DAO instance builds its own wildlife helper; it is used only for rows whose type code
	 * is "26" and, like the cyber helper, works on the connection opened below.
	 */
	WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	/*
	 * Reads the seized property of interest for a seizure memo, sorts each row by its
	 * property type, fills the matching DTO and hands it to the type-specific helper.
	 * When no row is found, the lookup falls back to getPropertyInterestInterinDeatilsNew.
	 */
	public PropertySeizureBaseDto getPropertyInterestInterinDeatils(String firRegNum,LoggedInUserDto loginDto, PropertySeizureBaseDto propertySeizureBaseDto)
	{
		logger.log(6,"Inside getPropertyInterestDeatils(String firRegNum)");
		// The flag is cleared before querying so a reused DTO cannot keep a stale true; only a
		// returned row or the fallback lookup turns it back on. This line runs outside the try
		// block, so a missing property-of-interest holder throws straight to the caller instead of
		// being logged.
		propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;

		// The inner join to m_parentcode with major_property '1' drops any item whose type code
		// has no major parent code in the row's language, and it also means property_type_cd is
		// never null, so the equals checks below cannot fail on null. The inner join to
		// tmp_seizure_memo requires a memo row with the same FIR number, language and temporary
		// sequence, and distinct collapses the duplicates that several matching memo rows would
		// produce. Every lookup left join keys on prop_subtype_cd, and each branch reads only the
		// name column of the table that belongs to its category.
		query = "select distinct pro.value_recovered,pa1.CODE_TYPE as type_other_cd,curr.currency_type,arms.arms_category,auto.mv_type,pt.property,pro.RECORD_CREATED_ON,sm.RECORD_STATUS,"
		 +"pro.SEIZURE_NUM,property_type_cd,prop_subtype_cd,  pro.PROP_REG_NUM,pa.code_type,pro.value,property_nature,belongs_to,pro.property_nature_cd,  "
		 +"DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro.prop_belong_to_cd,pro.REMARKS,pro.is_perishable,pro.perishable_action_taken "
		 +" from tmp_property_info pro "
		 +" inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd And pa.major_property='1' and pa.LANG_CD = pro.LANG_CD "
		 +" left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd "
		 +" left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd "
		 +" left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
		 +" left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
		 +" left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
		 +" left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
		 +" left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
		 +" inner join tmp_seizure_memo sm on sm.FIR_REG_NUM = pro.FIR_REGN_NUM  and sm.LANG_CD = pro.LANG_CD and sm.rec_seq_num = ? "
		 +" where  pro.rec_seq_num = ? and "
		 +"pro.SEIZURE_NUM =  ? and pro.LANG_CD = ? "
		 +"order by pro.record_created_on ";
			// Everything from opening the connection through the fallback call sits in this try
			// block, so any failure in the query, a helper or the fallback ends up in the single
			// catch below.
			try
			{
				// This connection stays open for the whole loop because every per-category loader
				// and both field DAOs receive it; it is closed only in the finally block.
				con = getConnection();
				stm =con.prepareStatement(query);
				// The temporary sequence number is bound twice: the first placeholder is in the
				// seizure memo join and the second is in the WHERE clause on the property rows, so
				// the memo and its items must share one sequence.
				stm.setObject(1,propertySeizureBaseDto.getTempSequenceNumber());
				stm.setObject(2,propertySeizureBaseDto.getTempSequenceNumber());
				stm.setString(3,propertySeizureBaseDto.getSeizureNumber());
				// The language id fills the fourth placeholder; because every join also matches on
				// lang_cd, all looked-up names come back in the logged-in user's language.
				stm.setInt(4,loginDto.getLanguageId());
			    rs= stm.executeQuery();
				// Counts every returned row, including rows whose type code matches no branch
				// below, and decides whether the fallback lookup runs.
				int count=0;
				while(rs.next())
				{
					// This is set for every row, even one whose type code is skipped, so the flag
					// means "at least one row matched" rather than "at least one item was built".
					propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
	
						// Worked example: rows with type codes "4", "8" and "99" give one firearms
						// DTO, one currency DTO and nothing for "99". The flag is still true and
						// count ends at 3, so no fallback runs.
						if(rs.getString("property_type_cd").equals("4"))//FirearmDetails
						{
							POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
							pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
							pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));							
							pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
							pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
							pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOIFireArmsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
							pOIFireArmsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
							pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
							pOIFireArmsDto.setSignatureObtained(rs.getString("is_signed_on"));
							// ResultSet.getInt returns 0 for SQL NULL, so an item with no nature
							// or belongs-to code gets the ids 0 in this and every branch except
							// wildlife.
							pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
							pOIFireArmsDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
							pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
							// The arms_category name comes from the firearms lookup, and both the
							// category id and the type id receive the same prop_subtype_cd.
							pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							pOIFireArmsDto.setPerishableRadioButton(rs.getString("is_perishable"));								
							// Every branch sets record status "N", isToBeInserted true and
							// deleteFlag true, so all items loaded here carry identical flags
							// whatever their category.
							pOIFireArmsDto.setRecordStatusFlag("N");
							pOIFireArmsDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							pOIFireArmsDto.setIsToBeInserted(true);
							// The seizure number is rewritten from each row; since the WHERE
							// clause restricts SEIZURE_NUM to the bound value, it only takes the
							// database's stored form of that same number.
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							// The FIR number comes from the base DTO, not from the row, so every
							// item carries the caller's FIR number.
							pOIFireArmsDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIFireArmsDto.setDeleteFlag(true);
							// The detail loader runs before the item is added, so an item enters
							// its list only after its details load; if the loader throws, the item
							// is left out and the catch returns what was added so far.
							getFireArmsInterinDetails(pOIFireArmsDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
						}
						else if(rs.getString("property_type_cd").equals("8"))//currency
						{
							POICurrencyDto pOICurrencyDto = new POICurrencyDto();
							pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
							pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
							pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));							
							// For currency, the generic VALUE column lands in the lost/stolen
							// value field.
							pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
							pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
							pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOICurrencyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
							pOICurrencyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
							pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
							pOICurrencyDto.setSignatureObtained(rs.getString("is_signed_on"));
							pOICurrencyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
							pOICurrencyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOICurrencyDto.setRemarks(rs.getString("REMARKS"));
							// currency_type is the name from the currency lookup joined on the
							// same subtype code.
							pOICurrencyDto.setCurrencyType(rs.getString("currency_type"));
							pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
							pOICurrencyDto.setRecordStatusFlag("N");
							pOICurrencyDto.setIsToBeInserted(true);
							pOICurrencyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							pOICurrencyDto.setPerishableRadioButton(rs.getString("is_perishable"));
							pOICurrencyDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOICurrencyDto.setDeleteFlag(true);
							getCurrencyInterinDetails(pOICurrencyDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
						}
						else if(rs.getString("property_type_cd").equals("9"))//Automobile
						{
							AutomobileDto automobileDto = new AutomobileDto();
							automobileDto.setPropertyOfCategory(rs.getString("code_type"));
							automobileDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
							automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));							
							automobileDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
							automobileDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							automobileDto.setNatureOfProperty(rs.getString("property_nature"));
							automobileDto.setPropertyBelongs(rs.getString("belongs_to"));
							automobileDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
							automobileDto.setIdentificationReq(rs.getString("is_identification_reqd"));
							automobileDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
							automobileDto.setSignatureObtained(rs.getString("is_signed_on"));
							automobileDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
							automobileDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							automobileDto.setRemarks(rs.getString("REMARKS"));
							// mv_type is the vehicle-type name from the motor vehicle lookup.
							automobileDto.setTypeOfAutomobile(rs.getString("mv_type"));
							automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
							automobileDto.setRecordStatusFlag("N");
							automobileDto.setIsToBeInserted(true);
							automobileDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							automobileDto.setPerishableRadioButton(rs.getString("is_perishable"));
							automobileDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							automobileDto.setDeleteFlag(true);
							// Automobile details load through the same open connection and base
							// DTO as every other category.
							getAutomobileInterinDetails(automobileDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDto);
						}
						else if(rs.getString("property_type_cd").equals("10"))//CulturalPropertyDto 
						{
							CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
							culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
							culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));							
							culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
							culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
							culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
							culturalPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
							culturalPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
							culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
							culturalPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
							culturalPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
							culturalPropertyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							culturalPropertyDto.setRemarks(rs.getString("REMARKS"));
							// Cultural, document, drugs, electrical, explosives and jewelry items
							// take their display name from the M_PROPERTY_TYPE "property" column.
							culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
							culturalPropertyDto.setRecordStatusFlag("N");
							culturalPropertyDto.setIsToBeInserted(true);
							culturalPropertyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							culturalPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
							// Only the cultural branch reads value_recovered; the other categories
							// ignore that column.
							culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("value_recovered"));
							culturalPropertyDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							culturalPropertyDto.setDeleteFlag(true);
							getCulturalInterinDetails(culturalPropertyDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
						}
						else if(rs.getString("property_type_cd").equals("11"))//DocumentDto
						{
							POIDocumentDto pOIDocumentDto= new POIDocumentDto();
							pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
							// Here the document type holds the subtype code as text, not a name;
							// the name from "property" goes to documentTypeEng a few lines below.
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							pOIDocumentDto.setDocumentId(rs.getString("prop_subtype_cd"));
							pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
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
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
							pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							pOIDocumentDto.setRecordStatusFlag("N");
							pOIDocumentDto.setIsToBeInserted(true);
							pOIDocumentDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							pOIDocumentDto.setPerishableRadioButton(rs.getString("is_perishable"));
							pOIDocumentDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIDocumentDto.setDeleteFlag(true);
							getDocumentInterinDetails(pOIDocumentDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
						}
						else if(rs.getString("property_type_cd").equals("12"))//DrugsDto
						{
							POIDrugsDto pOIDrugsDto = new POIDrugsDto();
							pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
							pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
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
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
							// The drug type name comes from M_PROPERTY_TYPE, while drugsNameId
							// holds the numeric subtype code.
							pOIDrugsDto.setDrugsType(rs.getString("property"));
							pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
							pOIDrugsDto.setRecordStatusFlag("N");
							pOIDrugsDto.setIsToBeInserted(true);
							pOIDrugsDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							pOIDrugsDto.setPerishableRadioButton(rs.getString("is_perishable"));
							pOIDrugsDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIDrugsDto.setDeleteFlag(true);
							// The drug details load before the DTO is appended to the drugs list.
							getDrugInterinDetails(pOIDrugsDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
						}
						else if(rs.getString("property_type_cd").equals("13"))//ElectricalDto
						{
							POIElectrical pOIElectrical = new POIElectrical();
							pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
							pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
							pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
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
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOIElectrical.setRemarks(rs.getString("REMARKS"));
							// The electrical item name and id follow the same name/code pairing as
							// the other M_PROPERTY_TYPE categories.
							pOIElectrical.setElectricalItemName(rs.getString("property"));
							pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
							pOIElectrical.setRecordStatusFlag("N");
							pOIElectrical.setIsToBeInserted(true);
							pOIElectrical.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							// This needs the registration number copied a few lines above, so it
							// must stay after that copy; it also takes the user's language and the
							// temporary sequence number to read the electrical identifier rows.
							loadTmpElectricMultipleIdType(pOIElectrical.getPropertyRegNum(),con,loginDto.getLanguageId(),pOIElectrical,propertySeizureBaseDto.getTempSequenceNumber());
							pOIElectrical.setPerishableRadioButton(rs.getString("is_perishable"));
							pOIElectrical.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIElectrical.setDeleteFlag(true);
							getElectricalInterinDetails(pOIElectrical,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
						}
						else if(rs.getString("property_type_cd").equals("14"))//ExplosivesDto
						{
							POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
							pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
							pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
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
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
							// The explosive type name comes from the "property" lookup column, and
							// the subtype code goes into explosivesTypeId.
							pOIExplosivesDto.setExplosiveType(rs.getString("property"));
							pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
							pOIExplosivesDto.setRecordStatusFlag("N");
							pOIExplosivesDto.setIsToBeInserted(true);
							pOIExplosivesDto.setRecCreatedON(rs.getString("RECORD_CREATED_ON"));
							pOIExplosivesDto.setPerishableRadioButton(rs.getString("is_perishable"));
							pOIExplosivesDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIExplosivesDto.setDeleteFlag(true);
							// Explosives details load with the shared connection before the DTO
							// joins its list.
							getExplosiveInterinDetails(pOIExplosivesDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
						}
						else if(rs.getString("property_type_cd").equals("17"))//JewelryDto
						{
							POIJewelryDto pOIJewelryDto = new POIJewelryDto();
							pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
							pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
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
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOIJewelryDto.setRemarks(rs.getString("REMARKS"));
							// The jewelry type name and id come from the same subtype code pairing
							// as the other categories.
							pOIJewelryDto.setJewelryType(rs.getString("property"));
							pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
							pOIJewelryDto.setRecordStatusFlag("N");
							pOIJewelryDto.setIsToBeInserted(true);
							pOIJewelryDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							pOIJewelryDto.setPerishableRadioButton(rs.getString("is_perishable"));
							pOIJewelryDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIJewelryDto.setDeleteFlag(true);
							// Jewelry details load before the DTO is appended to the jewelry list.
							getJewelryInterinDetails(pOIJewelryDto,con,propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
						}
						else if(rs.getString("property_type_cd").equals("0"))//OthersDto
						{
							POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
							pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
							// The other-type name is assigned twice: the "property" value set next
							// is later overwritten by type_other_cd, the code_type of the
							// m_parentcode entry whose MAJOR_PROPERTY is 0. The later value is the
							// one kept.
							pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
							pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("property"));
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
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));
							pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
							pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
							pOIOtherPropertyDto.setRecordStatusFlag("N");
							pOIOtherPropertyDto.setIsToBeInserted(true);
							pOIOtherPropertyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
							pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
							pOIOtherPropertyDto.setFirNcrNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							pOIOtherPropertyDto.setDeleteFlag(true);
							// Other-property details load with the same connection and base DTO
							// before the append below.
							getOthersInterinDetails(pOIOtherPropertyDto, con, propertySeizureBaseDto);
							propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
						}
						else if(rs.getString("property_type_cd").equals("27"))
						{
							// The cyber-crime branch copies no VALUE, REMARKS or
							// KEEP_ACTION_TAKEN_CD, and it uses CyberCrimeDto's own setter names
							// for the shared columns.
							CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
							cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
							cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
							cyberCrimeDto.setPropertyCategoryCD(rs.getInt("PROPERTY_TYPE_CD"));
							cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							cyberCrimeDto.setNatureOfProperty(rs.getString("property_nature"));
							cyberCrimeDto.setPropertyBelongsTo(rs.getString("belongs_to"));
							cyberCrimeDto.setActionTaken(rs.getString("perishable_action_taken"));
							cyberCrimeDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
							cyberCrimeDto.setSignatureObtained(rs.getString("is_signed_on"));
							cyberCrimeDto.setNatureOfPropertyCD(rs.getInt("property_nature_cd"));
							cyberCrimeDto.setPropertyBelongsToCD(rs.getInt("prop_belong_to_cd"));
							propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							cyberCrimeDto.setRecordStatusFlag("N");
							cyberCrimeDto.setIsToBeInserted(true);
							cyberCrimeDto.setRecordCreatedOn(rs.getString("RECORD_CREATED_ON"));
							cyberCrimeDto.setPerishableNonPerishable(rs.getString("is_perishable"));
							cyberCrimeDto.setfIRNCRNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							cyberCrimeDto.setDeleteFlag(true);
							// The cyber helper takes the connection before the sequence number,
							// which is the reverse of the wildlife helper's argument order.
							cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto,con, propertySeizureBaseDto.getTempSequenceNumber());
							propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
						}
						else if(rs.getString("property_type_cd").equals("26"))
						{
							// The wildlife DTO stores its codes as strings, so the numeric columns
							// are read with getInt and turned into text.
							WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
							wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
							// Because getInt turns SQL NULL into 0, a missing subtype or type code
							// becomes the string "0" here.
							wildLifePropertyDto.setTypeOfSpeciesKey(String.valueOf(rs.getInt("prop_subtype_cd")));
							wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("PROPERTY_TYPE_CD")));
							wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							// "".equals(null) is false, so a null column still reaches the setter;
							// only an empty string is skipped and leaves the field at its default.
							if(!"".equals(rs.getString("property_nature")))
								wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
							if(!"".equals(rs.getString("belongs_to")))
								wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
							if(!"".equals(rs.getString("perishable_action_taken")))
								wildLifePropertyDto.setActionTaken(rs.getString("perishable_action_taken"));
							if(!"".equals(rs.getString("is_identification_reqd")))
								wildLifePropertyDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
							if(!"".equals(rs.getString("is_signed_on")))
								wildLifePropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
							// Null and empty are both checked before getInt, so a missing nature
							// code leaves the key unset instead of storing "0" as the other
							// branches do.
							if(rs.getString("property_nature_cd") != null && !"".equals(rs.getString("property_nature_cd")))
								wildLifePropertyDto.setNatureOfPropertyKey(String.valueOf(rs.getInt("property_nature_cd")));
							if(rs.getString("prop_belong_to_cd") != null && !"".equals(rs.getString("prop_belong_to_cd")))
								wildLifePropertyDto.setPropertyBelongsToKey(String.valueOf(rs.getInt("prop_belong_to_cd")));
							// An empty stored seizure number leaves the base DTO's existing value
							// in place.
							if(!"".equals(rs.getString("SEIZURE_NUM")))
								propertySeizureBaseDto.setSeizureNumber(rs.getString("SEIZURE_NUM"));
							wildLifePropertyDto.setRecordStatusFlag("N");
							wildLifePropertyDto.setIsToBeInserted(true);
							wildLifePropertyDto.setRecordCreatedOn(rs.getString("RECORD_CREATED_ON"));
							// For wildlife, the is_perishable column is stored as the property
							// type.
							if(!"".equals(rs.getString("is_perishable")))
								wildLifePropertyDto.setPropertyType(rs.getString("is_perishable"));
							wildLifePropertyDto.setFirNumber(String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
							wildLifePropertyDto.setDeleteFlag(true);
							// The wildlife helper takes the sequence number before the connection,
							// the reverse of the cyber helper's order.
							wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, propertySeizureBaseDto.getTempSequenceNumber(),con);
							propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
						}
						// The count rises once per row whether or not a branch matched.
						count++;
				}
				// The fallback runs while this method's connection and result set are still open.
				// It gets firRegNum, which this query itself never binds, and the same base DTO,
				// so anything it loads lands in the same lists.
				if(count==0)
					getPropertyInterestInterinDeatilsNew(firRegNum, loginDto, propertySeizureBaseDto);
			}
			catch (Exception ex)
			{
				// Any exception, including one from a detail loader or the fallback, is printed
				// and logged, and the partly filled DTO is returned; the finally block still runs
				// before that return.
				ex.printStackTrace();
				logger.log(3,ex);
				return propertySeizureBaseDto;
			}finally
			{
				// This runs on both the normal and the exception path, so the connection shared
				// with every helper is released only here.
				releaseJDBCResources(con, rs, stm);
			}
		// This returns the same object the caller passed in, now holding every item built above.
		return propertySeizureBaseDto;
	}
}
