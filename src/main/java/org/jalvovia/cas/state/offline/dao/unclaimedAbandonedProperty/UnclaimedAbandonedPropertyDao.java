/*
 * Saves an unclaimed or abandoned property record as one database transaction, and also reads
 * code-to-label lookup maps and checks GD numbers. saveUnclaimedAbandonedProperty drives the save
 * on the connection held in con. It first writes the seizure memo, which creates the unclaimed
 * register number and stores it on the UnclaimedBaseDto. It then writes the acts and sections, the
 * persons the property came from, the witnesses, one t_property_info row per item with its
 * category detail rows and files, and finally the t_seized_property links. Later steps read values
 * that earlier steps leave on the DTOs or in the fields seizureCommonCode, personTypeCode,
 * witnessCount and personCount, so the call order matters. The lookup and GD-number methods open
 * their own connections and stay outside that transaction.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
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
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.StatementDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;

/**
 * Relies on JalvoviaBaseDao for getConnection and releaseJDBCResources. The counters and generated
 * codes below live on the instance. A new instance therefore starts its witness and
 * seized-from-person suffixes at 1, while reusing one instance keeps counting from where the last
 * submission stopped.
 */
public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao{

	/**
	 * Person type written to PERSON_TYPE_CD by savePersonInfoTab and savePersonInfoWitnessTab.
	 * savePersonDetails sets it to 7 and saveWitnessDetails sets it to 5 before they call those
	 * writers. Calling a writer on its own uses whatever value the last setter left, or the
	 * default 0.
	 */
	int personTypeCode;
	/**
	 * Holds the most recent code produced by getUpdatePersonAddressCode in savepersonalAddress; it
	 * is overwritten for each address row written.
	 */
	private String addressCode;
	/**
	 * Sorts the code-to-label maps returned by loadPropertyBelongsToItem and
	 * loadFireArmsBoreCombo.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
	Random rand = new Random();
	String gdNo;
	/**
	 * Suffix counter for WITNS_SRNO in saveWitnessStatementTab. It starts at 1 and grows by one
	 * per witness statement, and no shown code resets it. Witness numbers therefore keep rising
	 * across submissions saved through the same instance.
	 */
	int witnessCount = 1;
	/**
	 * Suffix counter for SEIZED_PERSON_SRNO in saveSeizedFromPerson. It follows the same rule as
	 * witnessCount: it starts at 1, grows by one per person and is not reset by the shown code.
	 */
	int personCount=1;

	/**
	 * Connection taken once, when the instance is created, and shared by the whole save flow.
	 * saveUnclaimedAbandonedProperty turns off auto-commit on it, so the inserts of every helper
	 * that receives it belong to one transaction. The lookup and check methods below use local
	 * connections from getConnection instead.
	 */
	private Connection con = getConnection();
	/**
	 * Seizure number generated in savePlaceDetailsTab and reused by
	 * savePropertySeizedInformationTable as SEIZURE_NUM. It stays null until savePlaceDetailsTab
	 * has run on this instance.
	 */
	String seizureCommonCode = null;
	private JalvoviaLogger logger 	= JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());
	/**
	 * POI label bundle for the user's locale. saveAutomobile compares its Indianmade and
	 * ForeignImported texts with the vehicle's made value.
	 */
	ResourceBundle rbJLabel;
	/**
	 * FIR label bundle for the user's locale. saveCulturalPropertyBaseDto compares its FIR_Yes and
	 * FIR_No texts with the photo-collected value.
	 */
	ResourceBundle resourceBundleFIR;
	
	/**
	 * CCTNSAPP must already hold a logged-in user with a locale. Both bundles are loaded here, at
	 * construction, so a missing bundle makes the constructor throw MissingResourceException, and
	 * a missing user or locale makes it throw NullPointerException.
	 */
	public UnclaimedAbandonedPropertyDao(){
		/*
		 * Load the label bundles for the logged-in user's locale
		 */
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		// The locale's toString is appended to the base name. A locale of en_US therefore looks up
		// properties.POIProperties_en_US, and getBundle still applies its usual locale fallback to
		// that name.
		String propFileName = "properties.POIProperties"+"_"+locale;
		rbJLabel = ResourceBundle.getBundle(propFileName,locale);
		String propFileNameFIR = "properties.FIRProperties"+"_"+locale;
		resourceBundleFIR = ResourceBundle.getBundle(propFileNameFIR,locale);
	}
	
	/*
	 * Submit final details of unclaimed dto details into tables (save)
	 */
	public boolean saveUnclaimedAbandonedProperty(UnclaimedBaseDto unclaimedBaseDto) throws SQLException{
		boolean retu_true_false=true;
		try {
			// With auto-commit off, every insert the helper methods make on con joins one
			// transaction. The commit below or the rollback in the catch settles it.
			con.setAutoCommit(false);
			// The order of these calls is required. savePlaceDetailsTab generates the unclaimed
			// register number and stores it on the DTO and in seizureCommonCode, and every later
			// step reads it from one of those two places.
			savePlaceDetailsTab(unclaimedBaseDto, con);
			saveActsAndSectionDto(unclaimedBaseDto, con);
			savePersonDetails(unclaimedBaseDto, con);
			saveWitnessDetails(unclaimedBaseDto, con);
			// savePropertyInfoTable assigns a serial number to each property item DTO.
			// savePropertySeizedInformationTable reads those serials, so it has to stay after this
			// call.
			savePropertyInfoTable(unclaimedBaseDto, con);
			savePropertySeizedInformationTable(unclaimedBaseDto, con);
			// The audit key is the last four digits of the unclaimed serial number, a slash, and
			// JalvoviaFormatUtils.YEAR. It is written before the commit, so a failure here also rolls
			// back the property data.
			new GenericRegistrationDao().insertIntoAuditTrailTable("Unclaimed Property Submitted", JalvoviaFormatUtils.getLastFourDigit(unclaimedBaseDto.getUnclaimedAbandonedSrNo()) + "/" + JalvoviaFormatUtils.YEAR);
			// The commit is reached only if every helper and the audit insert returned without
			// throwing; any exception skips it and goes to the catch.
			con.commit();
			if (con != null) {

				con.close();
			}
			retu_true_false = true;
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			con.rollback();
			retu_true_false = false;
		}
		// Callers learn of a failure only through this boolean; the cause is in the log.
		return retu_true_false;
	}
	
	/**
	 * Save Property Info data.
	 * 
	 * @param unclaimedBaseDto
	 * @param con
	 * @throws Exception
	 */
	public void savePropertyInfoTable(
			UnclaimedBaseDto unclaimedBaseDto, Connection con) throws Exception {
		// Shared INSERT for t_property_info, with 24 parameters bound the same way in every
		// category block below. The positions are: 1 the generated property code; 2 the year; 3
		// the language; 4 the creation time; 5 the user; 6 the original-record value 1; 7 the
		// property type; 8 to 10 the state, district and police station; 11 a NULL FIR number; 12
		// the item's sub-type; 13 the estimated value; 14 the unclaimed register number; 15 to 22
		// the nature, ownership, handling flags and remarks; 23 the recovered value; 24 the
		// literal UAP.
		String propertyInfoQuery = "insert into t_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD,PERISHABLE_ACTION_TAKEN,KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,REMARKS,IS_PERISHABLE,VALUE_RECOVERED,PROPERTY_RELATED_TO) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		PreparedStatement psmt = null;
		// A single timestamp is taken before any category is processed, so every t_property_info
		// row of one submission carries the same RECORD_CREATED_ON.
		Timestamp sqlDate = new Timestamp(new Date().getTime());
		try {
			// Holds the most recently generated property code. When a category loop ends it is the
			// code of that category's last item, and that value is what the category's detail
			// method receives as commonCode.
			String commonCode = null;
			psmt = con.prepareStatement(propertyInfoQuery);

			// For FirearmsDetails
			if (unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null
					&& unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() != 0) {
				// Firearms is the only category here whose list is checked for null; the later
				// blocks call isEmpty directly, so their lists must be non-null. The property type
				// code comes from the first item and is used for every item in the list.
				POIFireArmsDto poiFireArmsDTO = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().get(0);
				List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
				int propertyTypeCode = poiFireArmsDTO.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
					// A new code is generated for each item from the user's police station and the
					// property type, on the transaction connection. It is written back onto the
					// DTO, so saveFireArmsBaseDto and savePropertySeizedInformationTable use the
					// same value that becomes PROP_REG_NUM here.
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					pOIFireArmsDto.setArmsSerialNum(commonCode);
					psmt.setString(1, commonCode);
					// REG_YEAR is the first four characters of the string from
					// JalvoviaFormatUtils.getDateFromDatabase, parsed as an int. If those four
					// characters are not digits, Integer.parseInt throws NumberFormatException and
					// the whole submission rolls back.
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					// The FIR number column is left NULL. The item is tied to the unclaimed record
					// through SEIZURE_NUM at parameter 14 instead.
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, pOIFireArmsDto.getFireArmsCategoryId());
					// For firearms, null or the text "0" becomes SQL NULL, but an empty string is
					// bound as an empty string. The other categories test for null or empty
					// instead.
					if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"0".equals(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
						psmt.setString(13, pOIFireArmsDto.getFireArmsEstimatedVlaue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					// SEIZURE_NUM takes the register number that savePlaceDetailsTab stored on the
					// DTO; every category block writes the same value here.
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, pOIFireArmsDto.getNatureOfPropertyId());
					psmt.setInt(16, pOIFireArmsDto.getPropertyBelongsId());
					psmt.setString(17, pOIFireArmsDto.getDisposalOfPerishable());
					psmt.setString(18, pOIFireArmsDto.getKeepingValuable());
					psmt.setString(19, pOIFireArmsDto.getIdentificationReq());
					psmt.setString(20, pOIFireArmsDto.getSignatureObtained());
					psmt.setString(21, pOIFireArmsDto.getRemarks());
					psmt.setString(22, pOIFireArmsDto.getPerishableRadioButton());
					if (pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"0".equals(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())) {
						psmt.setString(23, pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					// The literal UAP is written to PROPERTY_RELATED_TO in every category block of
					// this method.
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				// The firearm rows go to the database in one batch after the loop. The firearm
				// detail rows are written only afterwards, by saveFireArmsBaseDto.
				psmt.executeBatch();
				
				// commonCode here is the last firearm's code, and saveFireArmsBaseDto files every
				// firearm's upload under it.
				saveFireArmsBaseDto(con, unclaimedBaseDto, propertyTypeCode,commonCode);
			}

			// For CurrencyDetails
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()
					&& unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() != 0) {
				// Each later category prepares a new statement from the same query and keeps it in
				// psmt. As with firearms, the property type code comes from the first item of the
				// list.
				psmt = con.prepareStatement(propertyInfoQuery);
				POICurrencyDto pOICurrencyDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().get(0);
				List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
				int propertyTypeCode = pOICurrencyDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					// The generated code becomes the currency item's property serial number.
					// saveCurrencyBaseDto and saveCurrencyDetBaseDto later use it for
					// PROP_CURR_SRNO, PROP_REG_NUM and PROP_SRNO.
					pOICurrencyDto.setPropertySerialNo(String.valueOf(commonCode));
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setInt(12, pOICurrencyDto.getCurrencyTypeId());
					// A null or empty lost or stolen value becomes SQL NULL. Any other text is
					// bound as a string and left to the database to convert.
					if (pOICurrencyDto.getLostStolenValue() != null && !pOICurrencyDto.getLostStolenValue().equals("") && !pOICurrencyDto.getLostStolenValue().isEmpty()) {
						psmt.setString(13, pOICurrencyDto.getLostStolenValue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					// Parameter 11 is set after 12 to 14 here. JDBC parameters are addressed by
					// index, so the order of the set calls does not change the row.
					psmt.setNull(11, java.sql.Types.BIGINT);				
					psmt.setInt(15, pOICurrencyDto.getNatureOfPropertyId());
					psmt.setInt(16, pOICurrencyDto.getPropertyBelongsId());
					psmt.setString(17, pOICurrencyDto.getDisposalOfPerishable());
					psmt.setString(18, pOICurrencyDto.getKeepingValuable());
					psmt.setString(19, pOICurrencyDto.getIdentificationReq());
					psmt.setString(20, pOICurrencyDto.getSignatureObtained());
					psmt.setString(21, pOICurrencyDto.getRemarks());
					psmt.setString(22, pOICurrencyDto.getPerishableRadioButton());
					
					if (pOICurrencyDto.getSeizedRecoveredValue() != null && !pOICurrencyDto.getSeizedRecoveredValue().equals("") && !pOICurrencyDto.getSeizedRecoveredValue().isEmpty()) {
						psmt.setString(23, pOICurrencyDto.getSeizedRecoveredValue());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				// saveCurrencyBaseDto also writes the t_property_currency_det rows, through
				// saveCurrencyDetBaseDto.
				saveCurrencyBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
			}

			// For Cultural Property Details
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()
					&& unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() != 0) {
				// Cultural property follows the firearms pattern. The type code comes from the
				// first item, and a code is generated and stored on each item.
				psmt = con.prepareStatement(propertyInfoQuery);
				CulturalPropertyDto culturalPropertyDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().get(0);
				List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
				int propertyTypeCode = culturalPropertyDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					// Stored as the item's property serial number. saveCulturalPropertyBaseDto
					// uses it for both PROP_CULT_SRNO and PROP_REG_NUM.
					culturalPropertyDto.setPropertySerialNo(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, culturalPropertyDto.getCulturalPropertyTypeId());
					// Unlike firearms, the text "0" is kept here as a value. Only null or empty
					// becomes NULL.
					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValue().equals("")) {
						psmt.setString(13, culturalPropertyDto.getCulturalPropertyEstimatedValue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, culturalPropertyDto.getNatureOfPropertyId());
					psmt.setInt(16, culturalPropertyDto.getPropertyBelongsId());
					psmt.setString(17, culturalPropertyDto.getDisposalOfPerishable());
					psmt.setString(18, culturalPropertyDto.getKeepingValuable());
					psmt.setString(19, culturalPropertyDto.getIdentificationReq());
					psmt.setString(20, culturalPropertyDto.getSignatureObtained());
					psmt.setString(21, culturalPropertyDto.getRemarks());
					psmt.setString(22, culturalPropertyDto.getPerishableRadioButton());
					if (culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().equals("")) {
						psmt.setString(23, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveCulturalPropertyBaseDto(con, unclaimedBaseDto, propertyTypeCode,commonCode);
			}

			// For DrugsDetails
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()) {
				// Drugs, jewelry, other property, automobiles, electrical items, cyber crime and
				// wildlife are tested only with isEmpty, which needs a non-null list.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIDrugsDto pOIDrugsDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
				List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
				int propertyTypeCode = pOIDrugsDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIDrugsDto pOIDrugsDto : drugList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					// The drug code must be numeric text. saveDrugsBaseDto converts it with new
					// BigDecimal for PROP_DRUG_SRNO and PROP_REG_NUM.
					pOIDrugsDto.setDrugSerialNum(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, pOIDrugsDto.getDrugsNameId());
					if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals("")) {
						psmt.setString(13, pOIDrugsDto.getdrugsEstimatedVlaue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, pOIDrugsDto.getNatureOfPropertyId());
					psmt.setInt(16, pOIDrugsDto.getPropertyBelongsId());
					psmt.setString(17, pOIDrugsDto.getDisposalOfPerishable());
					psmt.setString(18, pOIDrugsDto.getKeepingValuable());
					psmt.setString(19, pOIDrugsDto.getIdentificationReq());
					psmt.setString(20, pOIDrugsDto.getSignatureObtained());
					psmt.setString(21, pOIDrugsDto.getRemarks());
					psmt.setString(22, pOIDrugsDto.getPerishableRadioButton());
					
					if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals("")) {
						psmt.setString(23, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				// Along with the shared arguments, saveDrugsBaseDto receives the category text of
				// the first drug and the code of the last drug.
				saveDrugsBaseDto(con,unclaimedBaseDto,pOIDrugsDto1.getPropertyOfCategory(),propertyTypeCode,commonCode);
			}

			// For JewelryDetails
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
				psmt = con.prepareStatement(propertyInfoQuery);
				POIJewelryDto pOIJewelryDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().get(0);
				List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
				int propertyTypeCode = pOIJewelryDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIJewelryDto pOIJewelryDto : jewelryList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					pOIJewelryDto.setJewelrySerialNumber(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, pOIJewelryDto.getJewelryTypeId());
					if (pOIJewelryDto.getJewelryEstimatedValue() != null && !pOIJewelryDto.getJewelryEstimatedValue().equals("")) {
						// Jewelry, document and explosive estimated values go through new
						// BigDecimal. A non-numeric entry such as "12,000" throws
						// NumberFormatException, which the catch in saveUnclaimedAbandonedProperty
						// turns into a rollback of the whole submission.
						psmt.setBigDecimal(13, new BigDecimal(pOIJewelryDto.getJewelryEstimatedValue()));
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, pOIJewelryDto.getNatureOfPropertyId());
					psmt.setInt(16, pOIJewelryDto.getPropertyBelongsId());
					psmt.setString(17, pOIJewelryDto.getDisposalOfPerishable());
					psmt.setString(18, pOIJewelryDto.getKeepingValuable());
					psmt.setString(19, pOIJewelryDto.getIdentificationReq());
					psmt.setString(20, pOIJewelryDto.getSignatureObtained());
					psmt.setString(21, pOIJewelryDto.getRemarks());
					psmt.setString(22, pOIJewelryDto.getPerishableRadioButton());
					// The jewelry recovered value is bound as a string here. saveJewelryBaseDto
					// converts it with new BigDecimal, so non-numeric text gets past this insert
					// and fails there.
					if (pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !""
							.equals(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())) {
						psmt.setString(23, pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveJewelryBaseDto(con, unclaimedBaseDto, propertyTypeCode,commonCode);
			}

			// For OtherPropertyDetails
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()) {
				psmt = con.prepareStatement(propertyInfoQuery);
				POIOtherPropertyDto poiOtherPropertyDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(0);
				List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
				// Integer.valueOf is applied to the category id here, as it is for documents and
				// electrical items; the result is unboxed into the int local.
				int propertyTypeCode = Integer.valueOf(poiOtherPropertyDto1.getPropertyOfCategoryId());
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					// Stored as the other-property serial number. saveOtherPropertyBaseDto uses it
					// for both PROP_REG_NUM and PROP_OTHERS_SRNO.
					poiOtherPropertyDto.setOtherSerialNumber(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, poiOtherPropertyDto.getOtherTypePropertyId());
					if (poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals("")) {
						psmt.setString(13, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, poiOtherPropertyDto.getNatureOfPropertyId());
					psmt.setInt(16, poiOtherPropertyDto.getPropertyBelongsId());
					psmt.setString(17, poiOtherPropertyDto.getDisposalOfPerishable());
					psmt.setString(18, poiOtherPropertyDto.getKeepingValuable());
					psmt.setString(19, poiOtherPropertyDto.getIdentificationReq());
					psmt.setString(20, poiOtherPropertyDto.getSignatureObtained());
					psmt.setString(21, poiOtherPropertyDto.getRemarks());
					psmt.setString(22, poiOtherPropertyDto.getPerishableRadioButton());
					if (poiOtherPropertyDto.getOtherPropertyRecovered() != null && !poiOtherPropertyDto.getOtherPropertyRecovered().equals("")) {
						psmt.setString(23, poiOtherPropertyDto.getOtherPropertyRecovered());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveOtherPropertyBaseDto(con, unclaimedBaseDto, propertyTypeCode, commonCode);
			}

			// For DocumentValuableDetails
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()
					&& unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() != 0) {
				// Documents are handled like the other categories, apart from the type and value
				// bindings noted below.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIDocumentDto pOIDocumentDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().get(0);
				List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
				int propertyTypeCode = Integer.valueOf(pOIDocumentDto1.getPropertyOfCategoryId());
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					pOIDocumentDto.setPropertySerialNo(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					// The document type is bound as a string into PROP_SUBTYPE_CD, where the other
					// categories bind an int id.
					psmt.setString(12, pOIDocumentDto.getdocumentType());
					if (pOIDocumentDto.getDocumentEstimatedValue() != null && !pOIDocumentDto.getDocumentEstimatedValue().equals("")) {
						psmt.setBigDecimal(13, new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, pOIDocumentDto.getNatureOfPropertyId());
					psmt.setInt(16, pOIDocumentDto.getPropertyBelongsId());
					psmt.setString(17, pOIDocumentDto.getDisposalOfPerishable());
					psmt.setString(18, pOIDocumentDto.getKeepingValuable());
					psmt.setString(19, pOIDocumentDto.getIdentificationReq());
					psmt.setString(20, pOIDocumentDto.getSignatureObtained());
					psmt.setString(21, pOIDocumentDto.getRemarks());
					psmt.setString(22, pOIDocumentDto.getPerishableRadioButton());
					if (pOIDocumentDto.getRecoveredValue() != null && !pOIDocumentDto.getRecoveredValue().equals("")) {
						psmt.setBigDecimal(23, new BigDecimal(pOIDocumentDto.getRecoveredValue()));
					} else {
						// For documents, electrical items, cyber crime and wildlife, a missing
						// recovered value is bound as NULL of type INTEGER. The other categories
						// use BIGINT.
						psmt.setNull(23, java.sql.Types.INTEGER);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveDocumentValuableBase(con, unclaimedBaseDto, propertyTypeCode, commonCode);
			}

			// For Explosives Details
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()
					&& unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() != 0) {
				// Explosives follow the same per-item pattern. Their estimated value is converted
				// to BigDecimal, while the recovered value stays text.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIExplosivesDto pOIExplosivesDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().get(0);
				List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
				int propertyTypeCode = pOIExplosivesDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					pOIExplosivesDto.setPropertySerialNo(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, pOIExplosivesDto.getExplosivesTypeId());
					if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !pOIExplosivesDto.getExplosivesEstimatedValues().equals("")) {
						psmt.setBigDecimal(13, new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, pOIExplosivesDto.getNatureOfPropertyId());
					psmt.setInt(16, pOIExplosivesDto.getPropertyBelongsId());
					psmt.setString(17, pOIExplosivesDto.getDisposalOfPerishable());
					psmt.setString(18, pOIExplosivesDto.getKeepingValuable());
					psmt.setString(19, pOIExplosivesDto.getIdentificationReq());
					psmt.setString(20, pOIExplosivesDto.getSignatureObtained());
					psmt.setString(21, pOIExplosivesDto.getRemarks());
					psmt.setString(22, pOIExplosivesDto.getPerishableRadioButton());
					// Besides null and empty, the two-character text made of two apostrophes also
					// counts as no recovered value.
					if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !pOIExplosivesDto.getEstimatedValueRecovered().equals("") && !"''".equals(pOIExplosivesDto.getEstimatedValueRecovered())) {
						psmt.setString(23, pOIExplosivesDto.getEstimatedValueRecovered());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveExplosiveBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
			}

			// For Automobiles
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()) {
				// Automobiles follow the same per-item pattern, and saveAutomobile receives the
				// last vehicle's code.
				psmt = con.prepareStatement(propertyInfoQuery);
				AutomobileDto automobileDTO = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().get(0);
				List<AutomobileDto> automobileDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
				int propertyTypeCode = automobileDTO.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (AutomobileDto automobileDto : automobileDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					// Stored as the vehicle serial. saveAutomobile reuses it for prop_auto_srno
					// and prop_reg_num.
					automobileDto.setAutomobileSerialNum(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, automobileDto.getTypeOfAutomobileId());
					if (automobileDto.getAutomobileEstimatedRuppes() != null && !automobileDto.getAutomobileEstimatedRuppes().equals("")) {
						psmt.setString(13, automobileDto.getAutomobileEstimatedRuppes());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, automobileDto.getNatureOfPropertyId());
					psmt.setInt(16, automobileDto.getPropertyBelongsId());
					psmt.setString(17, automobileDto.getDisposalOfPerishable());
					psmt.setString(18, automobileDto.getKeepingValuable());
					psmt.setString(19, automobileDto.getIdentificationReq());
					psmt.setString(20, automobileDto.getSignatureObtained());
					psmt.setString(21, automobileDto.getRemarks());
					psmt.setString(22, automobileDto.getPerishableRadioButton());
					if (automobileDto.getAutomobileEstimatedRecoveredValue() != null && !automobileDto.getAutomobileEstimatedRecoveredValue().equals("")) {
						psmt.setString(23, automobileDto.getAutomobileEstimatedRecoveredValue());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveAutomobile(con, unclaimedBaseDto, propertyTypeCode,commonCode);
			}
			
			// For ElectricalItem Details
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
				// Electrical items follow the same pattern. The sub-type and recovered value are
				// handled differently, as described below.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIElectrical pOIElectricalDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().get(0);
				List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
				int propertyTypeCode = Integer.valueOf(pOIElectricalDto1.getPropertyOfCategoryId());
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIElectrical pOIElectricalDto : electricalGoodsList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					pOIElectricalDto.setElectricalSerialNumber(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					// An electrical item id of 0 is stored as NULL in PROP_SUBTYPE_CD. The other
					// categories bind their sub-type id as given, 0 included.
					if (pOIElectricalDto.getElectricalItemId() != 0) {
						psmt.setInt(12, pOIElectricalDto.getElectricalItemId());
					} else {
						psmt.setNull(12, java.sql.Types.INTEGER);
					}
					if (pOIElectricalDto.getElectricalEstimatedValues() != null && !pOIElectricalDto.getElectricalEstimatedValues().equals("")) {
						psmt.setString(13, pOIElectricalDto.getElectricalEstimatedValues());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, pOIElectricalDto.getNatureOfPropertyId());
					psmt.setInt(16, pOIElectricalDto.getPropertyBelongsId());
					psmt.setString(17, pOIElectricalDto.getDisposalOfPerishable());
					psmt.setString(18, pOIElectricalDto.getKeepingValuable());
					psmt.setString(19, pOIElectricalDto.getIdentificationReq());
					psmt.setString(20, pOIElectricalDto.getSignatureObtained());
					psmt.setString(21, pOIElectricalDto.getRemarks());
					psmt.setString(22, pOIElectricalDto.getPerishableRadioButton());
					// The recovered value is tested with null and isEmpty only, so a blank made of
					// spaces is bound as text.
					if (pOIElectricalDto.getRecoveredValue() != null && !pOIElectricalDto.getRecoveredValue().isEmpty()) {
						psmt.setString(23, pOIElectricalDto.getRecoveredValue());
					} else {
						psmt.setNull(23, java.sql.Types.INTEGER);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveElectricalBaseDto(con, unclaimedBaseDto, propertyTypeCode,commonCode);
			}

			// cyberCrime
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()) {
				// Cyber crime and wildlife use a fixed property type code instead of one read from
				// the first DTO.
				psmt = con.prepareStatement(propertyInfoQuery);
				List<CyberCrimeDto> cyberCrimeDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
				// Code generation for cyber crime uses this fixed type code in the same way the
				// other categories use the first item's category id.
				int propertyTypeCode = 27;
				for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					cyberCrimeDto.setCyberSrNo(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, cyberCrimeDto.getContentTypeCD());
					// No estimated value, keep-action, remarks or recovered value is taken from
					// cyber crime items; those positions are bound as NULL.
					psmt.setNull(13, java.sql.Types.BIGINT);
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, cyberCrimeDto.getNatureOfPropertyCD());
					psmt.setInt(16, cyberCrimeDto.getPropertyBelongsToCD());
					psmt.setString(17, cyberCrimeDto.getActionTaken());
					psmt.setString(18, null);
					psmt.setString(19, cyberCrimeDto.getIdentificationRequired());
					psmt.setString(20, cyberCrimeDto.getSignatureObtained());
					psmt.setString(21, null);
					psmt.setString(22, cyberCrimeDto.getPerishableNonPerishable());
					psmt.setNull(23, java.sql.Types.INTEGER);
					psmt.setString(24, "UAP");
					// Each row is executed at once instead of batched. The t_property_info row is
					// therefore already inserted when CyberCrimePropertyDAO writes the item's
					// details, on the connection passed in.
					psmt.executeUpdate();
					new CyberCrimePropertyDAO().saveCyberCrimePropertyDetails(cyberCrimeDto, con);
				}
			}

			// wildLife
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
				// Wildlife uses a single WildLifePropertyDAO for the whole list and executes each
				// row at once, like cyber crime.
				psmt = con.prepareStatement(propertyInfoQuery);
				List<WildLifePropertyDto> wildLifePropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
				int propertyTypeCode = 26;
				WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
				for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					wildLifePropertyDto.setPropertySrNo(commonCode);
					// The generated code is set as both the serial and the registration number on
					// the DTO before WildLifePropertyDAO receives it.
					wildLifePropertyDto.setPropertyRegNum(commonCode);
					psmt.setString(1, commonCode);
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					psmt.setNull(11, java.sql.Types.BIGINT);
					// The species, nature and belongs-to keys are strings on this DTO and are
					// parsed with Integer.parseInt. A null or non-numeric key throws
					// NumberFormatException.
					psmt.setInt(12, Integer.parseInt(wildLifePropertyDto.getTypeOfSpeciesKey()));
					psmt.setNull(13, java.sql.Types.BIGINT);
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					psmt.setInt(15, Integer.parseInt(wildLifePropertyDto.getNatureOfPropertyKey()));
					psmt.setInt(16, Integer.parseInt(wildLifePropertyDto.getPropertyBelongsToKey()));
					psmt.setString(17, wildLifePropertyDto.getActionTaken());
					psmt.setString(18, null);
					psmt.setString(19, wildLifePropertyDto.getIdentificationRequired());
					psmt.setString(20, wildLifePropertyDto.getSignatureObtained());
					psmt.setString(21, null);
					psmt.setString(22, wildLifePropertyDto.getPropertyType());
					psmt.setNull(23, java.sql.Types.INTEGER);
					psmt.setString(24, "UAP");
					psmt.executeUpdate();
					// Receives null as its second argument and con, the connection of the open
					// transaction, as its third.
					wildLifePropertyDAO.saveWildLifePropertyDetails(wildLifePropertyDto, null, con);
				}
			}
		} catch (SQLException ex) {

			// Only a SQLException is logged here, at INFO level, before it is rethrown. Other
			// exceptions, such as a NumberFormatException from the parsing above, pass unlogged to
			// saveUnclaimedAbandonedProperty, which logs them and rolls back.
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_info");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}


	/**
	 * Writes one t_property_arms row per firearm, keyed by the serial that savePropertyInfoTable
	 * stored on the DTO. A firearm's file is uploaded before its row is bound. The file is stored
	 * under commonCode, the last firearm's property code, which all uploads of this call share.
	 */
	public void saveFireArmsBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,String commonCode) throws Exception
	{
		PreparedStatement psmt = null;
		String armsQuery ="insert into t_property_arms(PROP_ARMS_SRNO,ARMS_CATEGORY_CD,ARMS_TYPE_CD,COUNTRY,REGISTRATION_NUM,ESTIMATED_VALUE,ARMS_MAKER_CD,MODEL,QUANTITY,IDENTITY_MARKS,INSURANCE_COMPANY,INSURANCE_NUM,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,ARMS_MADE_CD,PROP_REG_NUM,ARMS_SUBTYPE_CD,ARMS_REMARKS,arms_bore_cd,VALUE_RECOVERED)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(armsQuery);
			List<POIFireArmsDto> fireArmsList=unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
			if(!fireArmsList.isEmpty()){
			for (POIFireArmsDto poiFireArmDTO : fireArmsList) {

				// The upload DTO is checked for null, but its file is not. firFileUploadedSave
				// opens the file directly, so a non-null upload DTO has to carry a file.
				if (poiFireArmDTO.getPoiArmsFileUploadDTO() != null) {
					firFileUploadedSave(con,poiFireArmDTO.getPoiArmsFileUploadDTO(),commonCode);
				}
				psmt.setString(1,poiFireArmDTO.getArmsSerialNum());
				psmt.setInt(2,poiFireArmDTO.getFireArmsCategoryId());
				psmt.setInt(3,poiFireArmDTO.getFireArmsTypeId());
				psmt.setInt(4,poiFireArmDTO.getFireArmsCountryId());
				psmt.setString(5,poiFireArmDTO.getFireArmsWeaponNo());
				// Same rule as in savePropertyInfoTable: null or "0" becomes NULL, so the
				// estimated value agrees in both tables.
				if (poiFireArmDTO.getFireArmsEstimatedVlaue()!= null && !"0".equals(poiFireArmDTO.getFireArmsEstimatedVlaue())) {
				psmt.setString(6,poiFireArmDTO.getFireArmsEstimatedVlaue());
				}else{
					psmt.setNull(6, Types.BIGINT);
				}
				// A manufacturer id of 0 is stored as NULL, and so is a made code of 0 below. The
				// category, type, country, sub-type and bore ids are bound as given, 0 included.
				if(poiFireArmDTO.getFireArmsManufacturerId() == 0)
				{
				psmt.setNull(7, Types.INTEGER);
				}else{
					psmt.setInt(7, poiFireArmDTO.getFireArmsManufacturerId()) ;
					
				}
				psmt.setString(8,poiFireArmDTO.getFireArmsModel());
				psmt.setInt(9,poiFireArmDTO.getFireArmsQuantity());
				psmt.setString(10,poiFireArmDTO.getFireArmsIdentity());
				psmt.setString(11,poiFireArmDTO.getFireArmsInsuranceCompany());
				psmt.setString(12,poiFireArmDTO.getFireArmsInsuranceNumber());
				psmt.setInt(13,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setInt(14,1);
				// RECORD_CREATED_ON is bound with setDate from a java.sql.Date built per row,
				// whereas t_property_info received a Timestamp.
				java.sql.Date sqlDate = new java.sql.Date(new Date().getTime()); 
				psmt.setDate(15,sqlDate);
				psmt.setString(16,CCTNSAPP.getLoggedInUserDto().getUserName());
				
				if(poiFireArmDTO.getFireArmsMade() != 0)
				{
					psmt.setInt(17,poiFireArmDTO.getFireArmsMade());
	
				}else{
					psmt.setNull(17, Types.INTEGER) ;	
				}
			
				// PROP_REG_NUM repeats the arms serial, which links this row to the
				// t_property_info row with the same code.
				psmt.setString(18,poiFireArmDTO.getArmsSerialNum());
				  psmt.setInt(19, poiFireArmDTO.getFireArmsSubTypeId());
				  psmt.setString(20,poiFireArmDTO.getArmsRemarks());
				  psmt.setInt(21, poiFireArmDTO.getFireArmsBoreId());
				  if(poiFireArmDTO.getFireArmsEstimatedRecoveredValue()!=null && !"0".equals(poiFireArmDTO.getFireArmsEstimatedRecoveredValue())){
					  psmt.setString(22,poiFireArmDTO.getFireArmsEstimatedRecoveredValue());
				  }else{
					  psmt.setNull(22, Types.BIGINT);
				  }
				
				psmt.addBatch();
			}
		}	
			// The batch runs after the loop, so the file rows inserted inside the loop are already
			// in the database by then.
			psmt.executeBatch();
			}catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_property_arms");
			throw ex;
		} 
		finally
		{
			releaseJDBCResources(con, null, psmt);	
		}
	}
	/**
	 * Inserts one uploaded file into t_property_file_uploads under the property code commonCode.
	 * Its number is based on how many rows already exist for that code. The file content is read
	 * from disk through a FileInputStream handed to the driver, and the name, path and size come
	 * from the File object. A null file makes new FileInputStream throw NullPointerException.
	 */
	private void firFileUploadedSave( Connection con,FileUploadDto fileUploadDto , String commonCode) throws SQLException,FileNotFoundException, Exception{
		
		StringBuffer addressSqlQuery = new StringBuffer();
		addressSqlQuery.append("INSERT into t_property_file_uploads");
		addressSqlQuery.append("(PROP_FILE_SRNO");
		addressSqlQuery.append(",LANG_CD");
		addressSqlQuery.append(",ORIGINAL_RECORD");
		addressSqlQuery.append(",FILE_SRNO");
		addressSqlQuery.append(",UPLOADED_FILE");
		addressSqlQuery.append(",FILE_NAME");
		addressSqlQuery.append(",FILE_DESC");
		addressSqlQuery.append(",FILE_PATH"); 
		addressSqlQuery.append(",FILE_SIZE");
		addressSqlQuery.append(",PROP_REG_NUM");
		addressSqlQuery.append(",RECORD_CREATED_ON");
		addressSqlQuery.append(",RECORD_CREATED_BY)"); 
		// RECORD_CREATED_ON is filled by the database's sysdate(); the other eleven columns are
		// bound below.
		addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,?,sysdate(),?)");
		
		// count starts at 1 plus the rows already stored for this commonCode, so each file gets
		// the next suffix. With commonCode "AB12" and no earlier rows, PROP_FILE_SRNO becomes "AB1201".
		int count = 1;
		// The count runs on the transaction connection, so files inserted earlier under this code
		// in the same uncommitted submission are counted too.
		PreparedStatement countPst = con.prepareStatement("select count(*) from t_property_file_uploads where PROP_REG_NUM = ?");
		countPst.setString(1, commonCode);
		ResultSet countRs = countPst.executeQuery();
		if (countRs.next()) {
			count += countRs.getInt(1);
		}
		countRs.close();
		countPst.close();
		String num = "";
		   PreparedStatement pst = con.prepareStatement(addressSqlQuery.toString());
		   FirBaseDto firBaseDto = new FirBaseDto();
		   firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
	 
			// zero-padded suffix for the file serial number
			if (count >= 0 && count < 10) {
				num = "0" + String.valueOf(count);
			} else if (count >= 10 && count < 100) {
				num = "0" + String.valueOf(count);
			}
			// PROP_FILE_SRNO is the property code followed by the suffix, while FILE_SRNO holds
			// the plain count. With two earlier rows, count is 3, FILE_SRNO is 3 and the suffix is
			// "03".
			String propfilesrno=commonCode+num;
			pst.setString(1,propfilesrno);
			pst.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
			pst.setInt(3 , 1);
			pst.setInt(4 , count);
			File file = fileUploadDto.getFile();
            FileInputStream fin = new FileInputStream(file);            
			// The driver reads the content from the stream, with the length given as the file size
			// in bytes cast to int; FILE_SIZE receives the same cast value.
			pst.setBinaryStream(5, fin,((int)fileUploadDto.getFile().length()));
	        pst.setString(6, fileUploadDto.getFile().getName());
	        pst.setString(7, fileUploadDto.getFileUploadedDescription());
	        pst.setString(8, fileUploadDto.getFile().getPath());
	        pst.setInt(9, (int) fileUploadDto.getFile().length());
            pst.setString(10, commonCode);
            pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
            // A batch with a single row is executed at once, so the file row exists before the
            // caller binds its own detail row.
            pst.addBatch();
			count ++;
        pst.executeBatch();
		 if(pst != null) {
					try {
						pst.close();
					}
					catch ( SQLException e ) {
						logger.log(JalvoviaLogger.INFO, e);
					}
				}
	 }
	/**
	 * Writes one t_property_currency row per currency item, uploading an item's file first when
	 * its upload DTO is non-null. It then leaves the denomination-level rows to
	 * saveCurrencyDetBaseDto on the same connection.
	 */
	public void saveCurrencyBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,String commonCode) throws Exception
	{
		PreparedStatement psmt = null;
		// The table has nine columns. RECORD_CREATED_ON comes from Now(), so eight parameters are
		// bound per row.
		String culturalPropertyQuery ="insert into  t_property_currency(COUNTRY_CD,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,DENOMINATION,CURRENCY_TYPE,PROP_REG_NUM) values(?,?,?,Now(),?,?,?,?,?)";
				
		try {
			psmt = con.prepareStatement(culturalPropertyQuery);
			List<POICurrencyDto> pOICurrencyDtoList=unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
				if (pOICurrencyDto.getPoicurrencyFileUploadDTO() != null) {
					firFileUploadedSave(con,pOICurrencyDto.getPoicurrencyFileUploadDTO(),commonCode);
					}
				psmt.setInt(1,pOICurrencyDto.getCurrencyCountryId());
				// PROP_CURR_SRNO and PROP_REG_NUM both take the serial assigned in
				// savePropertyInfoTable.
				psmt.setString(2, pOICurrencyDto.getPropertySerialNo());
				psmt.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setString(4,CCTNSAPP.getLoggedInUserDto().getUserName());
				
				psmt.setInt(5,1);
				psmt.setInt(6, pOICurrencyDto.getCurrencyDenomination());
				psmt.setInt(7, pOICurrencyDto.getCurrencyTypeId());
				psmt.setString(8,pOICurrencyDto.getPropertySerialNo());
				
				psmt.addBatch();
						 
			} 
			psmt.executeBatch();
			// Called after this batch has run, so the header rows exist when the detail rows that
			// carry the same serials are inserted.
			saveCurrencyDetBaseDto(con,unclaimedBaseDto);
			
	 } catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_property_currency");
			ex.printStackTrace();
			throw ex ; 
		} finally
		{
			releaseJDBCResources(con, null, psmt);	
		}

	
	}
	/**
	 * Writes one t_property_currency_det row per currency item, holding pieces, the serial range,
	 * values and note features. It has no catch block, so a SQLException goes straight up to
	 * saveCurrencyBaseDto, which logs and rethrows it.
	 */
	public void saveCurrencyDetBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto) throws SQLException, Exception
	{
		PreparedStatement psmt = null;
		try 
		{
		String culturalPropertyQuery ="insert into  t_property_currency_det(PROP_SRNO,PIECES,SERIES,SERIAL_FROM,ESTIMATED_VALUE, ORIGINAL_RECORD,IS_WATERMARK,IS_ASHOKA,IS_MG_MARK,IS_FLUORESCENCE,IS_SECURITY_THREAD,IS_CRACK_SOUND,ANY_OTHER_FEAT,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,QUALITY_CD,DESIGN_TYPE, DENOMINATION_CD,SERIAL_TO,IS_COIN_NOTE,IS_REAL_COUNTERFEIT,VALUE_RECOVERED) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?)";
		
			psmt = con.prepareStatement(culturalPropertyQuery);
			List<POICurrencyDto> pOICurrencyDtoList=unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
				// An empty serial, piece count, series or start serial becomes NULL. Pieces and
				// serial-from are objects: their toString is compared with the empty string before
				// setLong binds their numeric value.
				if(pOICurrencyDto.getPropertySerialNo() != null && !"".equalsIgnoreCase(pOICurrencyDto.getPropertySerialNo())){
					psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
				}else{
				psmt.setNull(1, Types.INTEGER);
				}if(pOICurrencyDto.getCurrencyPieces() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString())){
					psmt.setLong(2, pOICurrencyDto.getCurrencyPieces());
					}else{
					psmt.setNull(2, Types.INTEGER);
					}if(pOICurrencyDto.getcurrencySeries() != null && !"".equalsIgnoreCase(pOICurrencyDto.getcurrencySeries())){
						psmt.setString(3, pOICurrencyDto.getcurrencySeries());
					}else{
					psmt.setNull(3, Types.VARCHAR);
					}if(pOICurrencyDto.getCurrencySerialFrom() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialFrom().toString())){
						psmt.setLong(4, pOICurrencyDto.getCurrencySerialFrom());
					}else{
					psmt.setNull(4, Types.INTEGER);
					}
				if(pOICurrencyDto.getLostStolenValue() != null && !pOICurrencyDto.getLostStolenValue().isEmpty()){
					psmt.setString(5, pOICurrencyDto.getLostStolenValue());
				}else{
				psmt.setNull(5, Types.BIGINT);
				}
				   psmt.setInt(6,1);
				   // Each feature flag is stored as the String.valueOf text of its getter's value,
				   // not as a Y or N code.
				   psmt.setString(7, String.valueOf(pOICurrencyDto.getCurrencyIsWaterMark()));
				   psmt.setString(8, String.valueOf(pOICurrencyDto.getCurrencyIsAhoka()));
				   psmt.setString(9, String.valueOf(pOICurrencyDto.getCurrencyIsMGMark()));
				   psmt.setString(10,String.valueOf(pOICurrencyDto.getCurrencyIsFluorescene()));
				   psmt.setString(11,String.valueOf(pOICurrencyDto.getCurrencyIsSecurityThreat()));
				   psmt.setString(12,String.valueOf(pOICurrencyDto.getCurrencyIsCrackSound()));
				   psmt.setString(13, pOICurrencyDto.getCurrencyAnyOtherVisibilty());
				   // PROP_CURR_SRNO repeats the serial, which ties the detail row to the
				   // t_property_currency row written just before.
				   psmt.setString(14, pOICurrencyDto.getPropertySerialNo()); 
				   psmt.setInt(15, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				   psmt.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(17, pOICurrencyDto.getCurrencyQualityId());
					psmt.setInt(18, pOICurrencyDto.getCurrencyDesignTypeId());
					psmt.setInt(19, pOICurrencyDto.getCurrencyDenomination());
					if(pOICurrencyDto.getCurrencySerialTo() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialTo().toString())){
						psmt.setLong(20, pOICurrencyDto.getCurrencySerialTo());
					}else{
					psmt.setNull(20, Types.INTEGER);
					}
					// The coin-or-note and real-or-counterfeit selections are stored as the
					// strings the DTO holds.
					psmt.setString(21, pOICurrencyDto.getCoinNotesId());
					psmt.setString(22, pOICurrencyDto.getCounterfeitRealId());
					if(pOICurrencyDto.getSeizedRecoveredValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue()) && !pOICurrencyDto.getSeizedRecoveredValue().isEmpty()){
						psmt.setString(23, pOICurrencyDto.getSeizedRecoveredValue());
					}else{
					psmt.setNull(23, Types.BIGINT);
					}
					psmt.addBatch();
				}
			psmt.executeBatch();
		}
		finally
		{
			releaseJDBCResources(con, null, psmt);	
		}
	}
	/**
	 * Writes one t_property_cultural row per cultural item, uploading the item's file first when
	 * it has one. The upload DTO must be non-null, because getFile is called on it directly.
	 */
	public void saveCulturalPropertyBaseDto(Connection con,
			UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode,
			String commonCode) throws Exception {
		PreparedStatement psmt = null;
		// The table has 29 columns and RECORD_CREATED_ON takes Now(), leaving 28 parameters. From
		// RECORD_CREATED_BY, bound as parameter 17, each index is one less than its column's
		// position in the list.
		String culturalPropertyQuery ="insert into t_property_cultural(PROP_CULT_SRNO,TYPE_CD,ESTIMATED_VALUE,MATERIAL,NOMENCLATURE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,SPL_FEATURE_CD,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,INSURANCE_COMPANY ,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PROP_REG_NUM,WEIGHT_UNITS,VALUE_RECOVERED,PROP_HEIGHT_UNITS,PROP_DEPTH_UNITS,PROP_BREADTH_UNITS,SPL_FEATURE_2_CD,SPL_FEATURE_3_CD,AGE_IN_AD_BC,OTHER_NOMENCLATURE) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			List<CulturalPropertyDto> culturalPropertyDtoList= unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos(); 
			psmt = con.prepareStatement(culturalPropertyQuery);

	for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
			
	if (culturalPropertyDto.getPoiCulturalFileUploadDTO().getFile() != null) {
			firFileUploadedSave(con , culturalPropertyDto.getPoiCulturalFileUploadDTO(),commonCode);
	
		}
	
	psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
	int pType = culturalPropertyDto.getCulturalPropertyTypeId();
	// Type, material, nomenclature and special-feature ids of 0 are stored as NULL. Height, depth,
	// breadth, their units and the second and third special features are bound as given, 0
	// included.
	if(pType != 0)
	{
		pType = culturalPropertyDto.getCulturalPropertyTypeId();
		psmt.setInt(2, pType);
	}else{
	psmt.setNull(2, Types.INTEGER) ;
	}
	if(culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValue().equals(""))
    {
	psmt.setString(3, culturalPropertyDto.getCulturalPropertyEstimatedValue());	
    }else{
    	psmt.setNull(3, Types.BIGINT) ;
    }
	int mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
	if(mat != 0)
	{
	mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
	psmt.setInt(4, mat);
	}else{
	psmt.setNull(4, Types.INTEGER) ;
	}
	
	int nomen = culturalPropertyDto.getCulturalPropertyNomenclature();
	if(nomen != 0)
	{
	psmt.setInt(5, nomen);
	}else{
	psmt.setNull(5, Types.INTEGER) ;
	}
	psmt.setInt(6, culturalPropertyDto.getCulPropHeight());
	psmt.setInt(7, culturalPropertyDto.getCulPropDepth()); 
	psmt.setInt(8, culturalPropertyDto.getCulPropBreadth());
	
	
	psmt.setString(9, culturalPropertyDto.getCulturalPropertyWeight());
	// AGE receives the text of getAgeADBC when it is non-null, and NULL otherwise. The separate
	// AD/BC selection goes to AGE_IN_AD_BC as parameter 27.
	if(culturalPropertyDto.getAgeADBC()!=null)
	{
		psmt.setString(10, culturalPropertyDto.getAgeADBC());
	}
	else{
		psmt.setNull(10, Types.INTEGER) ;		
	}
	int spl = culturalPropertyDto.getCulturalPropertySpecialFeature();
	if(spl != 0)
	{
	psmt.setInt(11, spl);
	}else{
	psmt.setNull(11, Types.INTEGER);
	}
	// The photo-collected value is a localized label. It becomes Y or N by comparing it, ignoring
	// case, with the FIR_Yes and FIR_No texts of the user's FIR bundle; null or empty becomes
	// NULL.
	if (culturalPropertyDto.getCulturalPropertyPhotoCollected() != null && !culturalPropertyDto.getCulturalPropertyPhotoCollected().isEmpty()) {
		if(resourceBundleFIR.getString("FIR_Yes").equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
		psmt.setString(12, "Y");
		}
		if(resourceBundleFIR.getString("FIR_No").equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
		psmt.setString(12, "N");
		}
		} else {
		psmt.setString(12, null);
		}
        psmt.setString(13, culturalPropertyDto.getCulPropASICertificateNo());
        psmt.setString(14, culturalPropertyDto.getCulPropInsuranceCertificateNo());
        psmt.setString(15, culturalPropertyDto.getCulpropInsuranceCompanyName());
		psmt.setInt(16, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.setInt(18, 1);
		psmt.setString(19, culturalPropertyDto.getPropertySerialNo());
		psmt.setInt(20, culturalPropertyDto.getWeightUnit());
		if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().isEmpty()){
		psmt.setString(21, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
		}else{
		psmt.setNull(21, Types.INTEGER);
		}
		psmt.setInt(22, culturalPropertyDto.getHeightUnit());
		psmt.setInt(23, culturalPropertyDto.getDepthUnit());
		psmt.setInt(24, culturalPropertyDto.getBreadthUnit());
		psmt.setInt(25, culturalPropertyDto.getCulturalPropertySpecialFeature2());
		psmt.setInt(26, culturalPropertyDto.getCulturalPropertySpecialFeature3());
		psmt.setString(27, culturalPropertyDto.getSelect_AD_BC());
		if(culturalPropertyDto.getOtherNomenclatureDetails() != null && !"".equals(culturalPropertyDto.getOtherNomenclatureDetails())){
			psmt.setString(28, culturalPropertyDto.getOtherNomenclatureDetails());
		}else{
		psmt.setNull(28, Types.VARCHAR);
		}
		psmt.addBatch();
		}	
	psmt.executeBatch();
	}
	catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_property_cultural");
			throw ex ; 
		} 
	finally
	{
		releaseJDBCResources(con, null, psmt);	
	}
	}

    /**
     * Writes one t_property_drugs row per drug item. The item's single file is uploaded first when
     * present, and after the row is batched its list of extra files is inserted through
     * drugsFileUploads. Those extra files are executed immediately, so they reach the database
     * before the batched drug rows, which run after the loop.
     */
    public void saveDrugsBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, String category, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        // Passed to drugsFileUploads, which hands it to getCodeOfProperty to build the prefix of
        // the file serial numbers.
        String propTypeCode = "12";
        String drugsQuery = "insert into t_property_drugs(PROP_DRUG_SRNO,DRUG_NAME,CONCEALMENT_METHOD_CD,WEIGHT_GM,PACKETS_COUNT,ESTIMATED_VALUE,"
                + "PACKET_DESC,UNDER_NDPS_ACT,LAB_ANALYSIS_FORM,IS_PEDDLER_ADDICT,IS_ACC_GANG_MEMBER,LANG_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM, IS_JOINT_INTERRO, IS_NETWORK_FORMATION, IS_NDPS_PIT_ACT,IS_SEIZED_GAZ_OFFICER,  GAZ_OFFICER_NAME,ADDICT_DET,GANG_DETAILS,PIT_ACT_DETAIL,INTERRO_DETAIL,NETWORK_DETAIL,WEIGHT_UNITS,VALUE_RECOVERED,"
                + "IS_SAMPLE_DRAWN,SAMPLE_DRAWN_CODE,IS_BULK_SEALED,BULK_SEALED_CODE,SEIZURE_ORIGIN_PLC,INTENDED_DESTINATION)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            psmt = con.prepareStatement(drugsQuery);
            List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            if (!drugList.isEmpty()) {
                for (POIDrugsDto pOIDrugsDto : drugList) {

                    // The drug's upload DTO must be non-null, since getFile is called on it
                    // directly. When it carries a file, that file is stored under the commonCode
                    // argument.
                    if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIDrugsDto.getPoidrugsFileUploadDTO(), commonCode);
                    }

                    // The drug serial set by savePropertyInfoTable has to be numeric text, because
                    // it is converted with new BigDecimal both here and for PROP_REG_NUM.
                    psmt.setBigDecimal(1, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
                    psmt.setInt(2, pOIDrugsDto.getDrugsNameId());
                    psmt.setInt(3, pOIDrugsDto.getDrugsConcealmentMethod());
                    // A missing weight is stored as an empty string rather than NULL.
                    if (pOIDrugsDto.getWeightInDecimal() != null && !"".equalsIgnoreCase(pOIDrugsDto.getWeightInDecimal())) {
                        psmt.setString(4, pOIDrugsDto.getWeightInDecimal());
                    } else {
                        psmt.setString(4, "");
                    }

                    // A packet count of 0 is stored as NULL.
                    if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                        psmt.setInt(5, pOIDrugsDto.getDrugsNoOfPacket());
                    } else {
                        psmt.setNull(5, Types.INTEGER);
                    }
                    if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals("")) {
                        psmt.setString(6, pOIDrugsDto.getdrugsEstimatedVlaue());
                    } else {
                        psmt.setNull(6, Types.BIGINT);
                    }
                    psmt.setString(7, pOIDrugsDto.getDrugsDescription());

                    // Each yes/no flag of the drug is turned from a boolean into Y or N.
                    psmt.setString(8, pOIDrugsDto.getDrugsIsUnderNDPSAct() ? "Y" : "N");
                    psmt.setString(9, pOIDrugsDto.getDrugsIsLabAnalysisForm() ? "Y" : "N");
                    psmt.setString(10, pOIDrugsDto.getDrugsIsPeddlerAddict() ? "Y" : "N");
                    psmt.setString(11, pOIDrugsDto.getDrugsIsAccGangMember() ? "Y" : "N");
                    psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setInt(13, 1);

                    java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                    psmt.setDate(14, sqlDate);
                    psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setBigDecimal(16, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
                    psmt.setString(17, pOIDrugsDto.isIsJointInterroDone() ? "Y" : "N");
                    psmt.setString(18, pOIDrugsDto.isIsEmergencyFormation() ? "Y" : "N");
                    psmt.setString(19, pOIDrugsDto.isIsDetainedUnderPITNDPS() ? "Y" : "N");
                    psmt.setString(20, pOIDrugsDto.getisGazOfficer() ? "Y" : "N");
                    psmt.setString(21, pOIDrugsDto.getGazOfficerName());
                    psmt.setString(22, pOIDrugsDto.getAddictDet());
                    psmt.setString(23, pOIDrugsDto.getGangDetails());
                    psmt.setString(24, pOIDrugsDto.getPitActDetails());
                    psmt.setString(25, pOIDrugsDto.getInterriDetails());
                    psmt.setString(26, pOIDrugsDto.getNetworkDetails());
                    psmt.setInt(27, pOIDrugsDto.getDrugWeightUnitId());
                    if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals("")) {
                        psmt.setString(28, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
                    } else {
                        psmt.setNull(28, Types.BIGINT);
                    }
                    if (pOIDrugsDto.getSampleDrawnFromBulk() != null) {
                        psmt.setString(29, pOIDrugsDto.getSampleDrawnFromBulk());
                    } else {
                        // A type code of 0 is java.sql.Types.NULL. Each of the six optional text
                        // fields up to INTENDED_DESTINATION becomes NULL when its getter returns
                        // null, while an empty string is stored as it is.
                        psmt.setNull(29, 0);
                    }
                    if (pOIDrugsDto.getSampleCodes() != null) {
                        psmt.setString(30, pOIDrugsDto.getSampleCodes());
                    } else {
                        psmt.setNull(30, 0);
                    }
                    if (pOIDrugsDto.getBulkSealed() != null) {
                        psmt.setString(31, pOIDrugsDto.getBulkSealed());
                    } else {
                        psmt.setNull(31, 0);
                    }
                    if (pOIDrugsDto.getSealedYesValue() != null) {
                        psmt.setString(32, pOIDrugsDto.getSealedYesValue());
                    } else {
                        psmt.setNull(32, 0);
                    }
                    if (pOIDrugsDto.getPlaceOrigin() != null) {
                        psmt.setString(33, pOIDrugsDto.getPlaceOrigin());
                    } else {
                        psmt.setNull(33, 0);
                    }
                    if (pOIDrugsDto.getIntendedDestination() != null) {
                        psmt.setString(34, pOIDrugsDto.getIntendedDestination());
                    } else {
                        psmt.setNull(34, 0);
                    }
                    psmt.addBatch();
                    // The extra files receive the drug's own serial as their commonCode, not the
                    // commonCode argument of this method.
                    if (pOIDrugsDto.getFileUploadDtoList() != null && !pOIDrugsDto.getFileUploadDtoList().isEmpty()) {
                        drugsFileUploads(con, propTypeCode, unclaimedBaseDto, pOIDrugsDto.getFileUploadDtoList(), pOIDrugsDto.getDrugSerialNum());
                    }
                }
            }
            // This single batch holds the drug rows added in the loop above.
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_drugs");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Writes one t_property_electric_goods row per electrical item. Right after each row,
     * saveMultipleElectricalIdType writes the item's identification numbers. Rows are executed one
     * at a time, so each goods row exists before its id rows.
     */
    public void saveElectricalBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        String electricalQuery = "insert into t_property_electric_goods(PROP_ELEC_SRNO,ITEM_NAME,ITEM_NUMBER,QUANTITY,MAKE,VALUE_LOST, "
                + "LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,type_cd,VALUE_RECOVERED)values(?,?,?,?,?,?,?,?,Now(),?,?,?,?)";
        try {
            psmt = con.prepareStatement(electricalQuery);
            List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            if (!electricalGoodsList.isEmpty()) {

                for (POIElectrical pOIElectrical : electricalGoodsList) {

                    if (pOIElectrical.getPoiElectricalFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIElectrical.getPoiElectricalFileUploadDTO(), commonCode);
                    }
                    psmt.setString(1, pOIElectrical.getElectricalSerialNumber());
                    psmt.setString(2, pOIElectrical.getElectricalItemName());
                    psmt.setString(3, pOIElectrical.getItemNumber());
                    // QUANTITY is free text. A quantity of 3 with measurement "pcs" is stored as
                    // "3 pcs", and without a measurement as "3".
                    if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
                        psmt.setString(4, String.valueOf(pOIElectrical.getEelectricalQuantity()) + " " + pOIElectrical.getQuantityMeasurement());
                    } else {
                        psmt.setString(4, String.valueOf(pOIElectrical.getEelectricalQuantity()));
                    }
                    psmt.setString(5, pOIElectrical.getElectricalMake());
                    if (pOIElectrical.getElectricalEstimatedValues() != null && !pOIElectrical.getElectricalEstimatedValues().equals("")) {
                        psmt.setString(6, pOIElectrical.getElectricalEstimatedValues());
                    } else {
                        psmt.setNull(6, Types.BIGINT);
                    }
                    psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    // ORIGINAL_RECORD is bound as 11 for electrical goods, explosives, jewelry and
                    // other property, while the other tables written in this class get 1.
                    psmt.setInt(8, 11);
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setString(10, pOIElectrical.getElectricalSerialNumber());
                    // type_cd takes the item id as given, 0 included, although t_property_info
                    // stored 0 as NULL.
                    psmt.setInt(11, pOIElectrical.getElectricalItemId());
                    if (pOIElectrical.getRecoveredValue() != null && !pOIElectrical.getRecoveredValue().equals("")) {
                        // The recovered value goes through new BigDecimal here. Non-numeric text
                        // therefore fails this insert even though the t_property_info insert
                        // accepted it as a string.
                        psmt.setBigDecimal(12, new BigDecimal(pOIElectrical.getRecoveredValue()));
                    } else {
                        psmt.setNull(12, Types.BIGINT);
                    }
                    psmt.executeUpdate();
                    saveMultipleElectricalIdType(pOIElectrical, con);
                }
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_electric_goods");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /**
     * Writes one t_property_documents row per document item, uploading the item's file first when
     * present; the upload DTO must be non-null.
     */
    public void saveDocumentValuableBase(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        // RECORD_CREATED_ON comes from sysdate(), leaving nine parameters, so parameter 7 is
        // RECORD_CREATED_BY.
        String culturalPropertyQuery = "insert into t_property_documents(prop_doc_srno,lang_cd,prop_reg_num,doc_type,document_num,value_lost,record_created_on,record_created_by,original_record,VALUE_RECOVERED) values(?,?,?,?,?,?,sysdate(),?,?,?)";
        try {
            psmt = con.prepareStatement(culturalPropertyQuery);
            List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if (pOIDocumentDto.getPoiDocumentFileUploadDTO().getFile() != null) {
                    firFileUploadedSave(con, pOIDocumentDto.getPoiDocumentFileUploadDTO(), commonCode);
                }

                FirBaseDto firBaseDto = new FirBaseDto();
                firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                psmt.setString(1, pOIDocumentDto.getPropertySerialNo());

                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(3, pOIDocumentDto.getPropertySerialNo());
                psmt.setString(4, pOIDocumentDto.getdocumentType());
                psmt.setString(5, pOIDocumentDto.getDocumentNo());
                if (pOIDocumentDto.getDocumentEstimatedValue() != null && !pOIDocumentDto.getDocumentEstimatedValue().equals("")) {
                    psmt.setBigDecimal(6, new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
                } else {
                    psmt.setNull(6, Types.BIGINT);
                }
                // The creating user is read from the document DTO's own LoggedInUserDto rather
                // than from CCTNSAPP, so that DTO must carry a logged-in user.
                psmt.setString(7, pOIDocumentDto.getLoggedInUserDto().getUserName());
                psmt.setInt(8, 1);
                if (pOIDocumentDto.getRecoveredValue() != null && !pOIDocumentDto.getRecoveredValue().equals("")) {
                    psmt.setString(9, pOIDocumentDto.getRecoveredValue());
                } else {
                    psmt.setNull(9, Types.BIGINT);
                }
                psmt.addBatch();
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_documents");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /**
     * Writes one t_property_explosives row per explosive item, uploading its file first when
     * present. All 16 columns, RECORD_CREATED_ON included, are bound as parameters.
     */
    public void saveExplosiveBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        String explosiveQuery = "insert into t_property_explosives(PROP_EXPL_SRNO,TYPE_CD,CHEMICAL_CD,QUANTITY,ESTIMATED_VALUE,SENT_TO_FSL,IS_DESTROYED,SOURCE,IS_BLASTED,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,BLAST_CD,VALUE_RECOVERED)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        try {
            psmt = con.prepareStatement(explosiveQuery);
            List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {

                if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFile() != null) {
                    firFileUploadedSave(con, pOIExplosivesDto.getPoiexplosivesFileUploadDTO(), commonCode);
                }
                psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
                psmt.setInt(2, pOIExplosivesDto.getExplosivesTypeId());
                psmt.setInt(3, pOIExplosivesDto.getExplosivesChemicalId());
                // Quantity and measurement are joined with a space, as for electrical goods: 5
                // with "kg" becomes "5 kg".
                if (pOIExplosivesDto.getQuantityMeasurement() != null && !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
                    psmt.setString(4, String.valueOf(pOIExplosivesDto.getExplosivesQuantity()) + " " + pOIExplosivesDto.getQuantityMeasurement());
                } else {
                    psmt.setString(4, String.valueOf(pOIExplosivesDto.getExplosivesQuantity()));
                }
                if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !pOIExplosivesDto.getExplosivesEstimatedValues().equals("")) {
                    psmt.setBigDecimal(5, new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                } else {
                    psmt.setNull(5, Types.BIGINT);
                }
                // SENT_TO_FSL is written as an empty string whenever the String.valueOf text of
                // the flag is one character long, for example "Y". Longer texts are stored as they
                // are.
                String tt = String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL());
                int len = tt.length();
                if (len == 1) {
                    psmt.setString(6, "");
                } else {
                    psmt.setString(6, String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()));
                }

                // IS_DESTROYED and IS_BLASTED take the String.valueOf text of their flags without
                // any length test.
                psmt.setString(7, String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()));
                psmt.setString(8, pOIExplosivesDto.getExplosivesSources());
                psmt.setString(9, String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()));
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setInt(11, 11);
                java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                psmt.setDate(12, sqlDate);
                psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setString(14, pOIExplosivesDto.getPropertySerialNo());
                // BLAST_CD takes the attack type id as given, 0 included.
                psmt.setInt(15, pOIExplosivesDto.getExplosivesAttackTypeId());
                if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !pOIExplosivesDto.getEstimatedValueRecovered().equals("")) {
                    psmt.setString(16, pOIExplosivesDto.getEstimatedValueRecovered());
                } else {
                    psmt.setNull(16, Types.BIGINT);
                }
                psmt.addBatch();
            }
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_explosives");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /**
     * Writes one t_property_jewelry row per jewelry item, uploading its file first when present.
     * The batch runs only when the list is non-empty.
     */
    public void saveJewelryBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        String jewelryQuery = "insert into t_property_jewelry(PROP_JEWELRY_SRNO,QUANTITY,WEIGHT_GM,LOST_VALUE,DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,TYPE_CD,Recovered_val,QUANTITY_UNITS,weight_units)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            psmt = con.prepareStatement(jewelryQuery);
            List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            if (!jewelryList.isEmpty()) {
                for (POIJewelryDto poiJewelryDto : jewelryList) {
                    if (poiJewelryDto.getPoiJewelryFileUploadedDTO().getFile() != null) {
                        firFileUploadedSave(con, poiJewelryDto.getPoiJewelryFileUploadedDTO(), commonCode);
                    }
                    psmt.setString(1, poiJewelryDto.getJewelrySerialNumber());
                    // The quantity text and measurement are joined with a space, as for electrical
                    // goods and explosives.
                    if (poiJewelryDto.getQuantityMeasurement() != null && !poiJewelryDto.getQuantityMeasurement().isEmpty()) {
                        psmt.setString(2, poiJewelryDto.getJewelryQuantity() + " " + poiJewelryDto.getQuantityMeasurement());
                    } else
                    {
                        psmt.setString(2, poiJewelryDto.getJewelryQuantity());
                    }
                    psmt.setString(3, poiJewelryDto.getJewelryWeight());
                    if (poiJewelryDto.getJewelryEstimatedValue() != null && !poiJewelryDto.getJewelryEstimatedValue().equals("")) {
                        // The estimated and recovered values both go through new BigDecimal, so
                        // each must be numeric text when it is neither null nor empty.
                        psmt.setBigDecimal(4, new BigDecimal(poiJewelryDto.getJewelryEstimatedValue()));
                    } else {
                        psmt.setNull(4, Types.BIGINT);
                    }
                    psmt.setString(5, poiJewelryDto.getJewelryDescription());
                    psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setInt(7, 11);
                    java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                    psmt.setDate(8, sqlDate);
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setString(10, poiJewelryDto.getJewelrySerialNumber());
                    psmt.setInt(11, poiJewelryDto.getJewelryTypeId());
                    if (poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized().equals("")) {
                        psmt.setBigDecimal(12, new BigDecimal(poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized()));
                    } else {
                        psmt.setNull(12, Types.BIGINT);
                    }
                    psmt.setInt(13, poiJewelryDto.getQuantityUnit());
                    psmt.setInt(14, poiJewelryDto.getJewelryWeightUnit());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_jewelry");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

	/**
	 * Writes one t_property_others row per other-property item, uploading its file first when
	 * present. PROP_REG_NUM and PROP_OTHERS_SRNO both take the serial set by
	 * savePropertyInfoTable.
	 */
	public void saveOtherPropertyBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode , String commonCode) throws Exception {

		PreparedStatement psmt = null;
		String otherQuery = "insert into t_property_others(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,RECOVERED_VALUE,OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,OTHER_TYPE_CD,OTHER_SUBTYPE_CD)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(otherQuery);
			List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
			
			if (!otherList.isEmpty()) {
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
					if(poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFile() !=null)
						firFileUploadedSave(con, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(), commonCode);
					
					psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
					psmt.setString(2, poiOtherPropertyDto.getOtherSerialNumber());
					// The type code -5 is java.sql.Types.BIGINT, so a missing estimated or
					// recovered value becomes a BIGINT NULL.
					if (poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals(""))
						psmt.setString(3, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
					else
						psmt.setNull(3, -5);
					if (poiOtherPropertyDto.getOtherPropertyRecovered() != null && !poiOtherPropertyDto.getOtherPropertyRecovered().equals(""))
						psmt.setString(4, poiOtherPropertyDto.getOtherPropertyRecovered());
					else 
						psmt.setNull(4, -5);
					psmt.setString(5, poiOtherPropertyDto.getOtherPropertyDescription());
					psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setInt(7, 11);
					java.sql.Date sqlDate = new java.sql.Date((new java.util.Date())
							.getTime()); // java sql Date
					psmt.setDate(8, sqlDate);
					psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(10, poiOtherPropertyDto.getOtherTypePropertyId());
					// The minor category goes into OTHER_SUBTYPE_CD through Integer.parseInt, so
					// it must hold digits; null or empty throws NumberFormatException.
					psmt.setInt(11, Integer.parseInt(poiOtherPropertyDto.getOtherMinorCategory()));
					psmt.addBatch();
				}
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in t_property_others");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Writes one t_property_automobile row per vehicle, uploading its file first when present. The
	 * table has 44 columns and record_created_on comes from sysdate(), leaving 43 parameters. From
	 * record_created_by onward, each index is one less than its column's position.
	 */
	public void saveAutomobile(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode , String commonCode) throws Exception {
		PreparedStatement psmt = null;
		String automobileQuery = "insert into t_property_automobile(prop_auto_srno,lang_cd,prop_reg_num,estimated_value,mv_type_cd,record_created_on,record_created_by,original_record,"
								+ "MANUFACTURE_MONTH,MANUFACTURE_YEAR,REGISTRATION_NO,REG_DT,MV_MAKE_CD,MV_MODEL_CD,MV_UTILITY_CD,MV_COLOR_CD,VARIANT_CD,MV_FUEL_CD,MV_LICENSE_CLASS_CD,CHASSIS_NO,ENGINE_NO,CLASSIFICATION,"
								+ "RTO_STATE,RTO_PLC,RTO_DISTRCT,ENGINE_CC,LENGTH,WHEEL_BASE,ULW_KG,LOAD_CAPCITY,IS_IMPORTED,INSURANCE_COMP,INSURANCE_CERT_NUM,ANY_PICTURE_SLOGAN,SPL_IDENTITY_MARKS,OTH_REMRKS"
								+ ",REG_OWNER, SEAT_CAPCITY, DRIVER_SIDE_CD" +","
								+ "VALUE_RECOVERED, IS_REG_NUM_KNOWN, IS_CHASIS_KNOWN, IS_ENGINE_KNOWN,MV_COLOR_TYPE_CD) "
								+ "values(?,?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			List<AutomobileDto> poiAutomobileList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
			psmt = con.prepareStatement(automobileQuery);
			if (!poiAutomobileList.isEmpty()) {
				for (AutomobileDto automobileDto : poiAutomobileList) {
					if(automobileDto.getPoiAutomobileFileUploadDTO().getFile() !=null)
						firFileUploadedSave(con, automobileDto.getPoiAutomobileFileUploadDTO(), commonCode);
					
					psmt.setString(1, automobileDto.getAutomobileSerialNum());
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setString(3, automobileDto.getAutomobileSerialNum());
					// An empty estimated value becomes a BIGINT NULL. Any other text is bound as a
					// string for the database to convert.
					if(automobileDto.getAutomobileEstimatedRuppes()!=null && !automobileDto.getAutomobileEstimatedRuppes().equals(""))
						psmt.setString(4, automobileDto.getAutomobileEstimatedRuppes());
					else
						psmt.setNull(4, -5);
					psmt.setInt(5, automobileDto.getTypeOfAutomobileId());
					psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(7, 1);
					psmt.setInt(8, automobileDto.getAutomobileManufacturerMonthId());
					psmt.setInt(9, automobileDto.getAutomobileManufacturerYearId());
					psmt.setString(10, automobileDto.getAutomobileRegistrationNo());
					if (automobileDto.getAutomobileRegistrationDate() != null)
						psmt.setDate(11, automobileDto.getAutomobileRegistrationDate());
					else
						psmt.setDate(11, null);
					psmt.setInt(12, automobileDto.getAutomobileManufacturerId());
					psmt.setInt(13, automobileDto.getAutomobileModelId());
					// Ids of 0 become NULL for utility, colour, variant, fuel, licence class,
					// classification, registration state, registration district, seat capacity and
					// colour type. Month, year, make, model, engine size, length, wheelbase,
					// weight, carrying capacity and driver side are bound as given.
					if (automobileDto.getAutomobileMVUtilityId() != 0)
						psmt.setInt(14, automobileDto.getAutomobileMVUtilityId());
					else
						psmt.setNull(14, Types.INTEGER);
					if (automobileDto.getAutomobileColorId() != 0)
						psmt.setInt(15, automobileDto.getAutomobileColorId());
					else
						psmt.setNull(15, Types.INTEGER);
					if (automobileDto.getAutomobileVariantId() != 0)
						psmt.setInt(16, automobileDto.getAutomobileVariantId());
					else
						psmt.setNull(16, Types.INTEGER);
					if (automobileDto.getAutomobileFuelId() != 0)
						psmt.setInt(17, automobileDto.getAutomobileFuelId());
					else
						psmt.setNull(17, Types.INTEGER);
					if (automobileDto.getAutomobileLicenseClassId() != 0)
						psmt.setInt(18, automobileDto.getAutomobileLicenseClassId());
					else
						psmt.setNull(18, Types.INTEGER);
					psmt.setString(19, automobileDto.getAutomobileChasisNo());
					psmt.setString(20, automobileDto.getAutomobileEngineNo());
					if (automobileDto.getAutomobileClassificationId() != 0)
						psmt.setInt(21, automobileDto.getAutomobileClassificationId());
					else
						psmt.setNull(21, Types.INTEGER);
					if (automobileDto.getAutomobileRegistrationStateId() != 0)
						psmt.setInt(22, automobileDto.getAutomobileRegistrationStateId());
					else
						psmt.setNull(22, Types.INTEGER);
					psmt.setString(23, automobileDto.getRegistrationPlace());
					if (automobileDto.getAutomobileReigistrationDistricId() != 0)
					psmt.setInt(24, automobileDto.getAutomobileReigistrationDistricId());
					else
						psmt.setNull(24, Types.INTEGER);
					psmt.setInt(25, automobileDto.getAutomobileEngineCapacityCC());
					psmt.setInt(26, automobileDto.getAutomobileOverallLengthCM());
					psmt.setInt(27, automobileDto.getAutomobileWheelbase());
					psmt.setInt(28, automobileDto.getautomobileULWWeight());
					psmt.setInt(29, automobileDto.getAutomobileMaxCarryingCapacity());
					if (rbJLabel.getString("Indianmade").equalsIgnoreCase(automobileDto.getAutomobileMade()))
						psmt.setString(30, "I");
					else if (rbJLabel.getString("ForeignImported").equalsIgnoreCase(automobileDto.getAutomobileMade()))
						psmt.setString(30, "F");
					else
						psmt.setString(30, automobileDto.getAutomobileMade());
					psmt.setString(31, automobileDto.getAutomobileInsuranceCompanyName());
					psmt.setString(32, automobileDto.getAutomobileInsuredCertificateNo());
					psmt.setString(33, automobileDto.getAutomobileSlogan());
					psmt.setString(34, automobileDto.getAutomobileSpecialIdentification());
					psmt.setString(35, automobileDto.getAutomobileRemarks());
					psmt.setString(36, automobileDto.getautomobileRegisOwner());
					if(automobileDto.getAutomobileSeatCapacity() != 0)
						psmt.setInt(37, automobileDto.getAutomobileSeatCapacity());
					else 
						psmt.setNull(37, Types.INTEGER);
					 psmt.setInt(38, automobileDto.getAutomobileDriverSide());
					 // Null, empty and the text made of two apostrophes all count as no recovered
					 // value, as for explosives in t_property_info.
					 if(automobileDto.getAutomobileEstimatedRecoveredValue() !=null && !"".equals(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"''".equals(automobileDto.getAutomobileEstimatedRecoveredValue()))
						 psmt.setString(39, automobileDto.getAutomobileEstimatedRecoveredValue());
					 else
						 psmt.setNull(39, Types.BIGINT);
					 psmt.setString(40, automobileDto.getRegNumberOfVehicleRadioButton());
					 psmt.setString(41, automobileDto.getFullChasisNumberRadioButton());
					 psmt.setString(42, automobileDto.getFullEngineNumberRadioButton());
					 if(automobileDto.getAutomobileColorTypeID() != 0)
						 psmt.setInt(43, automobileDto.getAutomobileColorTypeID());
					 else
						 psmt.setNull(43, Types.INTEGER);
					psmt.addBatch();
				}

			}
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in t_property_automobile");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Inserts one t_property_seize_acts row per act-and-section entry of the general information.
	 * The rows are numbered 001, 002 and so on after the unclaimed register number.
	 */
	public void saveActsAndSectionDto(UnclaimedBaseDto unclaimedBaseDto,Connection con)
            throws Exception {
        PreparedStatement psmt = null;
        // GD_DT takes the entry's GD time text, and SIEZED_PROP_SRNO is left NULL.
        String actsAndSectionQuery = "insert into t_property_seize_acts(SEIZE_ACT_SRNO,GD_NUM,ACT_CD,SECTION_CD,"
                        + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,LANG_CD,SEIZURE_NUM,SIEZED_PROP_SRNO,GD_DT) "
                + "values(?,?,?,?,Now(),?,?,?,?,?,?)";
        try {
        	// Local counter, so the numbering restarts at 1 on every call, unlike the witness and
        	// person counters kept on the instance.
        	int count = 1;
        	 String num = "";
            List<ActsAndSectionDto> actsAndSectionDtoList = unclaimedBaseDto
                    .getUnclaimedGeneralInformationDto()
                    .getActsAndSectionTableList();
            for (ActsAndSectionDto actsAndSectionDto : actsAndSectionDtoList) {
                // A statement is prepared inside the loop for each entry, and each row is executed
                // on its own.
                psmt = con.prepareStatement(actsAndSectionQuery);
                String unclaimedAbandonedSrNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo() ;
                // three-digit serial suffix appended to the register number
                if (count >= 0 && count < 10) {
					num = "00" + String.valueOf(count);
				}else if (count >= 10 && count < 100) {
					num = "0" + String.valueOf(count);
				}
                count ++;
                // With register number "AB12", the first entry gets SEIZE_ACT_SRNO "AB12001" and
                // the twelfth "AB12012".
                psmt.setString(1, unclaimedAbandonedSrNo + num);
                psmt.setString(2, actsAndSectionDto.getGdNumber());
                psmt.setString(3, actsAndSectionDto.getAct_code());
                psmt.setString(4, actsAndSectionDto.getSectionId());
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setFloat(6, 1);
                psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // SEIZURE_NUM is the register number itself, which links the act rows to the
                // t_seizure_memo row written by savePlaceDetailsTab.
                psmt.setString(8, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setString(9, null);
                psmt.setString(10, actsAndSectionDto.getGdDdSdTime());
                psmt.execute();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO,
                    "Error while inserting in t_property_seize_acts");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
	/**
	 * Writes a person's present and permanent addresses to t_person_address, in both branches as
	 * two rows with ADDR_TYPE 1 and 2. Each row gets a code generated for its own address type.
	 */
	public void savepersonalAddress(AddressInformationDto addressDto,Connection con, String personCode) throws  Exception{
		PreparedStatement psm = null;
		String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";
		try{
			psm = con.prepareStatement(savePersonalInfo);			
			// When the permanent address is the same as the present one, the present address is
			// written twice, once per address type, with IS_PERM_ADDR_SAME set to Y on both rows.
			// getPermanentAddressDto is not read in this case.
			if (addressDto.isIsSameAsPermanentAddress()) {
				for (int i = 1; i <=2 ; i++) {
					// The loop index i is passed to the code generator as the address type, so
					// each of the two rows gets a code for its own type.
					addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i, con);
					psm.setString(1, addressCode);
					psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psm.setString(3, personCode);
					psm.setInt(4, i);
					psm.setString(5, addressDto.getPresentAddressDto().getHouseNumber());
					psm.setString(6, addressDto.getPresentAddressDto().getStreetName());
					psm.setString(7, addressDto.getPresentAddressDto().getVillageTownCity());
					psm.setString(8, addressDto.getPresentAddressDto().getTehsilBlockMandal());
					psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
					psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
					psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
					psm.setInt(12, addressDto.getPresentAddressDto().getPoliceStationId());
					psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
					// The creating user comes from the address DTO's logged-in user, so the
					// present address DTO must carry one.
					psm.setString(14, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
					psm.setInt(15, 1);
					if(addressDto.isIsSameAsPermanentAddress()){
						psm.setString(16, "Y");
					}
					else {
						psm.setString(16, "N");
					}
					psm.setString(17, addressDto.getPresentAddressDto().getColonyLocalityArea());
					psm.executeUpdate();
				}
			} else {
				// Otherwise the present address becomes type 1 and the permanent address type 2,
				// both flagged N.
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),1, con);
				psm.setString(1, addressCode);
				psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setString(3, personCode);
				psm.setInt(4, 1);
				psm.setString(5, addressDto.getPresentAddressDto().getHouseNumber());
				psm.setString(6, addressDto.getPresentAddressDto().getStreetName());
				psm.setString(7, addressDto.getPresentAddressDto().getVillageTownCity());
				psm.setString(8, addressDto	.getPresentAddressDto().getTehsilBlockMandal());
				psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
				psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
				psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
				psm.setInt(12, addressDto.getPresentAddressDto().getPoliceStationId());
				psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
				psm.setString(14, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
				psm.setInt(15, 1);
				if (addressDto.isIsSameAsPermanentAddress()) {
					psm.setString(16, "Y");
				} else {
					psm.setString(16, "N");
				}
				psm.setString(17, addressDto.getPresentAddressDto().getColonyLocalityArea());
				psm.executeUpdate();
				
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
						2, con);
				// A second statement is prepared for the permanent address row.
				psm = null;
				psm = con.prepareStatement(savePersonalInfo);
				psm.setString(1, addressCode);
				psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setString(3, personCode);
				psm.setInt(4, 2);
				psm.setString(5, addressDto.getPermanentAddressDto().getHouseNumber());
				psm.setString(6, addressDto.getPermanentAddressDto().getStreetName());
				
				psm.setString(7, addressDto.getPermanentAddressDto().getVillageTownCity());
				psm.setString(8, addressDto.getPermanentAddressDto().getTehsilBlockMandal());
				
				psm.setInt(9, addressDto.getPermanentAddressDto().getCountryNameId());
				psm.setInt(10, addressDto.getPermanentAddressDto().getStateId());
				psm.setInt(11, addressDto.getPermanentAddressDto().getDistrictId());
				
				psm.setInt(12, addressDto.getPermanentAddressDto().getPoliceStationId());
				psm.setInt(13, addressDto.getPermanentAddressDto().getPinCode());
				// The permanent address DTO must also carry a logged-in user for
				// RECORD_CREATED_BY.
				psm.setString(14, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName());
			
				psm.setInt(15, 1);
				
				if(addressDto.isIsSameAsPermanentAddress())
					{psm.setString(16, "Y");}
				else
					{psm.setString(16, "N");}
				
				psm.setString(17, addressDto.getPermanentAddressDto().getColonyLocalityArea());
				
				psm.executeUpdate();
			}
			
		}catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,
					"Error while inserting in t_person_address");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psm);
		}
		
	}
	/**
	 * Saves every person the property was recovered from, walking the person list from its last
	 * entry back to its first.
	 */
	public void savePersonDetails(UnclaimedBaseDto unclaimedBaseDto, Connection con) throws Exception {
		// Sets the shared person type before savePersonInfoTab reads it for PERSON_TYPE_CD.
		personTypeCode = 7 ;
		
		// The loop runs from the list size down to 1 and uses counter - 1 as the index. The
		// address list must therefore have at least as many entries as the person list, matched to
		// it by index.
		int counter = unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().size();
		String unclaimedRegNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo();
		for(;counter>0;){
			// generate a new person code for the given person type
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode( personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			
			// For each person, in order: the t_seized_from_person link, then t_person_info, then
			// the addresses, all under the same generated person code. Because the list is walked
			// backwards, the last person gets the first suffix: with two persons and a new
			// instance, index 1 gets 001 and index 0 gets 002.
			saveSeizedFromPerson(unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().get(counter-1), con, personCode, unclaimedRegNo);
			savePersonInfoTab(unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().get(counter-1), con, personCode);
			savepersonalAddress(unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getAddressInformationDtoTableList().get(counter-1), con, personCode);
			
			counter--;
		}
		
	}

    /**
     * Saves each witness with its person record, addresses and statement, in list order.
     */
    public void saveWitnessDetails(UnclaimedBaseDto unclaimedBaseDto,
                                   Connection con) throws Exception {
        // Sets the shared person type that savePersonInfoWitnessTab writes to PERSON_TYPE_CD.
        personTypeCode = 5;
        int counter = 0;
        // The iterator only decides how many times the loop runs. counter indexes the person,
        // address and statement lists in parallel, so the other two lists need at least as many
        // entries as the person list.
        Iterator itr = unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList().iterator();
        String unclaimedRegNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo();
        while (itr.hasNext()) {
            String personCode = new JALVOVIANumberGeneratorBo().
                    getPersonCode(personTypeCode,
                                  CCTNSAPP.getLoggedInUserDto().
                                  getLoggedInUserPoliceStationId(), con);

            savePersonInfoWitnessTab(unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList().
                                     get(counter), con, personCode);

            savepersonalAddress(unclaimedBaseDto.getUnclaimedWitnessDetailsDto().
                                getAddressInformationDtoTableList().get(counter),
                                con, personCode);

            // Each statement takes the next witnessCount suffix, so on a new instance the
            // witnesses are numbered 001, 002 and so on in list order.
            saveWitnessStatementTab(unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getStatementDtoTableList().
                                    get(counter), con, personCode, unclaimedRegNo);
            counter++;
            itr.next();
        }
    }
    /**
     * Returns the property belongs-to options for the user's language as a code-to-label map,
     * sorted by jalvoviaUtil.sortHashMap. On a SQLException it logs and returns whatever was read
     * so far, which may be an empty map.
     */
    public final Map<String, String> loadPropertyBelongsToItem(LoggedInUserDto loginDto) {
        Map<String, String> belongsToComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            // Uses its own connection from getConnection, separate from the transaction connection
            // held in con.
            con = getConnection();
            String belongsToComboQuery = "SELECT BELONGS_TO_CD,BELONGS_TO FROM m_property_belongs_to where  LANG_CD=?  order by BELONGS_TO";
            smt = con.prepareStatement(belongsToComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                belongsToComboItems.put(rs.getString("BELONGS_TO_CD"), rs.getString("BELONGS_TO"));
            }
        } catch (SQLException ex) {
           logger.log(JalvoviaLogger.ERROR,ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return jalvoviaUtil.sortHashMap(belongsToComboItems);
    }
    /**
     * Returns true when t_gd_entry has at least one row with the given GD number. Any exception
     * also gives true, so a failed lookup reads the same as an existing number.
     */
    public boolean gdNoExists(String gdNo) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String gdNoExistsQuery = "select * from t_gd_entry where gd_num = ?";
        boolean retu_true_false = false;
        try {  con = getConnection();
            psmt = con.prepareStatement(gdNoExistsQuery);
            psmt.setString(1, gdNo);
            rs = psmt.executeQuery();
            if (rs.next()) {  retu_true_false = true;
            }
        } catch (SQLException e) {
          logger.log(JalvoviaLogger.ERROR,e);
            retu_true_false = true;
        } catch (Exception e) {
            retu_true_false = true;
          logger.log(JalvoviaLogger.ERROR,e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return retu_true_false;
    }
    /**
     * Returns a denomination code-to-label map for the user's language, without sorting. On a
     * SQLException it logs and returns what was read; the finally block closes only the statement.
     */
    public final Map<String, String> loadDenomination(LoggedInUserDto loginDto) {
        Map<String, String> denominationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs;
        try {
            con = getConnection();
            String query1 = "select DENOMINATION_CD,DENOMINATION from m_denomination where  LANG_CD=?";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {
                denominationComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION"));
            }
        } catch (SQLException ex) {
           logger.log(JalvoviaLogger.ERROR,ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR,ex);
            }
        }
        return denominationComboItems;
    }
    /**
     * Returns parent code to code type for the major property categories in the user's language.
     * The query orders by CODE_TYPE, but the rows go into a HashMap, which keeps no insertion
     * order. The declared SQLException is caught and logged inside.
     */
    public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws
            SQLException {
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPOICategoriesComboQuery =
                    "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=?  and major_property=1  order by CODE_TYPE ";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"),
                                                      rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
           logger.log(JalvoviaLogger.ERROR,ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return automobilePOICategoriesComboItems;
    }
    /**
     * Returns a bore code-to-label map for the user's language, sorted by
     * jalvoviaUtil.sortHashMap; errors are logged and leave only the entries read so far.
     */
    public final Map<String, String> loadFireArmsBoreCombo(LoggedInUserDto loginDto) {
        Map<String, String> boreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery =
                    "select arms_bore_CD,arms_bore from m_firearms_bore  where  LANG_CD=?";
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                boreComboItems.put(rs.getString("arms_bore_CD"), rs.getString("arms_bore"));

            }
        } catch (SQLException ex) {
           logger.log(JalvoviaLogger.ERROR,ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return jalvoviaUtil.sortHashMap(boreComboItems);
    }
    /**
     * Creates the t_seizure_memo row that heads the submission. It generates the unclaimed
     * register number, stores it on the DTO and in seizureCommonCode, inserts the memo, records a
     * sync lookup entry and saves the seizure files.
     */
    public void savePlaceDetailsTab(UnclaimedBaseDto unclaimedBaseDto,
                                    Connection con) throws Exception {
        PreparedStatement psmt = null;
        // RECORD_CREATED_ON comes from Now(), SEIZURE_MEMO_PREP_DT from sysdate() and
        // RECORD_SYNC_FROM from the literal PS, leaving 20 of the 23 columns as parameters.
        String placeDetailsQuery = "insert into t_seizure_memo(SEIZURE_NUM," +
        "LANG_CD,STATE_CD,DISTRICT_CD,SEIZURE_CITY,SEIZURE_GROUNDS,SEIZURE_PLACE_DESC,SEIZURE_REMARKS," +
                                   "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PS_CD,REG_YEAR," +
                                   "GD_NUM,SEIZURE_MEMO_PREP_DT,SEIZURE_PLACE,SEIZURE_DT,RECORD_SYNC_FROM," +
                                   "SEIZURE_STATE_CD,SEIZURE_DISTRICT_CD,GD_ENTRY_DT,SEIZURE_PS_CD,SEIZ_UNIQ_CODE) " +
                                   "values(?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?)";
        try {
            psmt = con.prepareStatement(placeDetailsQuery);
            // Four-digit calendar year from the JVM clock; substring(0, 4) keeps such a year
            // whole. savePropertyInfoTable instead takes REG_YEAR from the database date string.
            String currentDateYear =
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0, 4);
            // Generated without passing con. It becomes the register number that the acts,
            // persons, witnesses and property rows read later in the same submission, from the DTO
            // or from seizureCommonCode.
            seizureCommonCode =
                    new JALVOVIANumberGeneratorBo().getUnclaimedPropertyNumber(CCTNSAPP.getLoggedInUserDto().
                                                                      getLoggedInUserPoliceStationId());
            unclaimedBaseDto.setUnclaimedAbandonedSrNo(seizureCommonCode);
            psmt.setString(1, seizureCommonCode);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setString(5, unclaimedBaseDto.getCityName());
            psmt.setString(6, unclaimedBaseDto.getGroundsForSeizure());
            psmt.setString(7, unclaimedBaseDto.getDescriptionOfPlaceFromWhereSeized());
            psmt.setString(8, unclaimedBaseDto.getRemarks());
            psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setFloat(10, 1);
            psmt.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setString(12, currentDateYear);
            psmt.setString(13, unclaimedBaseDto.getUnclaimedGeneralInformationDto().getGdNumber());
            psmt.setString(14, unclaimedBaseDto.getPlaceFromWherePropertySeized());
            // A null or empty seizure date-time becomes a TIMESTAMP NULL; otherwise the text is
            // bound as a string for the database to convert.
            if (unclaimedBaseDto.getDateTimeOfPropertySeized() != null &&
                !unclaimedBaseDto.getDateTimeOfPropertySeized().equals("")) {
                psmt.setString(15, unclaimedBaseDto.getDateTimeOfPropertySeized());
            } else {
                psmt.setNull(15, Types.TIMESTAMP);
            }
            psmt.setInt(16, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(17, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setString(18, unclaimedBaseDto.getUnclaimedGeneralInformationDto().getGdDateTime());
            psmt.setInt(19, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setString(20, unclaimedBaseDto.getUniCode());
            psmt.execute();
            new GenericRegistrationDao().insertIntoSyncLookUpTable("t_seizure_memo",
                                                                   seizureCommonCode,
                                                                   "SEIZURE_NUM",
                                                                   "I");
            // Runs after the memo insert, so the file rows carry the seizure number just created.
            saveSeizedFiles(con, unclaimedBaseDto);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_seizure_memo");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    public void saveSeizedFiles(Connection con, UnclaimedBaseDto unclaimedBaseDto) throws SQLException,
            Exception, FileNotFoundException {
      saveSeizureDetailFiles(con, unclaimedBaseDto, unclaimedBaseDto.getFileUploadDtoList());
    }
    /**
     * Inserts the submission's seizure files into t_seizure_files. The fileList argument is
     * replaced by the DTO's own list before use, so the rows always come from
     * unclaimedBaseDto.getFileUploadDtoList.
     */
    private void saveSeizureDetailFiles(Connection con, UnclaimedBaseDto unclaimedBaseDto, List<FileUploadDto> fileList) throws
        SQLException, FileNotFoundException, Exception {
        PreparedStatement pst = null;
        StringBuffer SqlAddress = new StringBuffer();
        SqlAddress.append("INSERT into t_seizure_files");
        SqlAddress.append("(SEIZURE_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",FILE_BELONGS_TO_SRNO");
        SqlAddress.append(",RECORD_STATUS");
        SqlAddress.append(",FILE_TYPE_CD");
        SqlAddress.append(",FILE_SUB_TYPE_CD");
        SqlAddress.append(",SEIZURE_NUM) ");
        // RECORD_STATUS is the literal C, leaving 13 parameters for the 14 columns.
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?)");
        int count = 1;
        try {  pst = con.prepareStatement(SqlAddress.toString());
            fileList = unclaimedBaseDto.getFileUploadDtoList();
            if ((!fileList.isEmpty()) && (fileList.size() > 0)) {
                for (FileUploadDto fileUploadDto : fileList) {

                    // SEIZURE_FILE_SRNO is the register number with the count appended unpadded:
                    // with "AB12", the first file is "AB121" and the tenth "AB1210". Null entries
                    // are skipped and do not use up a number.
                    if (fileUploadDto != null) {  pst.setString(1, (unclaimedBaseDto.getUnclaimedAbandonedSrNo() + count));
                        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        // The content comes from the file on disk when there is one, and otherwise
                        // from an already loaded Blob. FILE_SIZE is the disk length, or 0 when
                        // only a Blob is present.
                        if (fileUploadDto.getFile() != null) {
                            File file = fileUploadDto.getFile();
                            FileInputStream fin = new FileInputStream(file);
                            pst.setBinaryStream(3, fin, (int)fileUploadDto.getFile().length());
                        } else if (fileUploadDto.getUploadedFileBlob() != null) {
                            pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                        }
                        pst.setInt(4, count);
                        pst.setString(5, fileUploadDto.getFileType());
                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());
                        if (fileUploadDto.getFile() != null) {
                            pst.setInt(8, (int)fileUploadDto.getFile().length());
                        } else {
                            pst.setInt(8, 0);
                        }
                        pst.setInt(9, 1);
                        // FILE_BELONGS_TO_SRNO is written as 0.
                        pst.setBigDecimal(10, new BigDecimal(0));
                        pst.setInt(11, fileUploadDto.getFileTypeCode());
                        pst.setInt(12, fileUploadDto.getFileSubTypeCode());
                        pst.setString(13, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                        pst.executeUpdate();
                        count++;
                    }
                }
            }
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }
    /**
     * Inserts one witness's statement into t_property_seize_witness under the register number plus
     * the next witness suffix.
     */
    public void saveWitnessStatementTab(StatementDto statementDto, Connection con, String personCode,
                                        String unclaimedRegNo) throws
            Exception {
        PreparedStatement psmt = null;
        String witnessStatementQuery = "insert into t_property_seize_witness(WITNS_SRNO," +
                                       "LANG_CD,SEIZURE_NUM,PERSON_CODE,WITNESS_STATEMENT,EVID_TENDERED_CD,RECORD_CREATED_ON, RECORD_CREATED_BY," +
                                       "ORIGINAL_RECORD) values(?,?,?,?,?,?,Now(),?,?)";
        try {
            String num = "";
            psmt = con.prepareStatement(witnessStatementQuery);
            // zero-padded serial suffix for the witness record number
            if (witnessCount>=0 && witnessCount<10) {
                num = "00" + String.valueOf(witnessCount);
                } else if (witnessCount>=10 && witnessCount<100) {
                num = "0" + String.valueOf(witnessCount);
                } 
            witnessCount++;
            // With register number "AB12" and witnessCount 1, WITNS_SRNO becomes "AB12001", and
            // the counter has already moved on to 2 for the next witness.
            psmt.setString(1, unclaimedRegNo+num);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, unclaimedRegNo);
            psmt.setString(4, personCode);
            psmt.setString(5, statementDto.getWitnessStatement());
            psmt.setInt(6,statementDto.getTypeOfEvidencetobeTenderedCD());
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setFloat(8, 1);
            psmt.execute();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_seize_witness");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
        /**
         * Returns true when a seizure memo already uses the GD number; as in gdNoExists, any
         * exception also gives true.
         */
        public boolean sameGdNoExists(String gdNo) {
                ResultSet rs = null;
                Connection con = null;
                PreparedStatement psmt = null;
                String gdNoExistsQuery = "select * from t_seizure_memo where gd_num = ?";
                boolean retu_true_false = false;
                try {  con = getConnection();
                    psmt = con.prepareStatement(gdNoExistsQuery);
                    psmt.setString(1, gdNo);
                    rs = psmt.executeQuery();
                    if (rs.next()) {  retu_true_false = true;
                    }
                } catch (SQLException e) {
                  logger.log(JalvoviaLogger.ERROR,e);
                    retu_true_false = true;
                } catch (Exception e) {
                  logger.log(JalvoviaLogger.ERROR,e);
                    retu_true_false = true;
                } finally {
                    releaseJDBCResources(con, null, psmt);
                }
                return retu_true_false;
            }
    /**
     * Links one person to the seizure in t_seized_from_person under the register number plus the
     * next personCount suffix. PROP_REG_NUM and PERSON_ADDR_CD are written as NULL.
     */
    public void saveSeizedFromPerson(PersonInfoDto personInfoDto, Connection con, String personCode,
                                        String unclaimedRegNo) throws
            Exception {
        PreparedStatement psmt = null;
        String personInfoQuery = "insert into t_seized_from_person (" +
                "SEIZED_PERSON_SRNO,LANG_CD,PROP_REG_NUM,SEIZURE_NUM,PERSON_CODE,PERSON_ADDR_CD,SIEZE_FRM_PROF_RECVR," +
                "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD) " +
                "values(?,?,?,?,?,?,?,Now(),?,?)";
        try {
            String num = "";
            psmt = con.prepareStatement(personInfoQuery);
            // zero-padded serial suffix for the seized-from-person record number
            if (personCount>=0 && personCount<10) {
                num = "00" + String.valueOf(personCount);
                } else if (personCount>=10 && personCount<100) {
                num = "0" + String.valueOf(personCount);
                } 
            personCount++;   
            psmt.setString(1, unclaimedRegNo+num);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, null);
            psmt.setString(4, unclaimedRegNo);
            psmt.setString(5, personCode);
            psmt.setString(6, null);
            // Stores the DTO's text on whether the property was seized from a professional
            // receiver.
            psmt.setString(7, personInfoDto.getSeizeFromProfessionalReceiver());
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setFloat(9, 1);
            psmt.execute();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_seized_from_person");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

 /**
  * Inserts the t_person_info row of a person the property was recovered from, under the given
  * person code. PERSON_TYPE_CD comes from the personTypeCode field, and the jurisdiction columns
  * come from the logged-in user.
  */
 public void savePersonInfoTab(PersonInfoDto personInfoDto,Connection con, String personCode) throws Exception {

  PreparedStatement psmt = null;
  // The table has 24 columns and RECORD_CREATED_ON takes Now(), leaving 23 parameters. From
  // RECORD_CREATED_BY on, each index is one less than its column's position.
  String personInfoQuery = "insert into t_person_info("
    + "PERSON_CODE,"
    + "STATE_CD,"
    + "DISTRICT_CD,"
    + "PS_ID,"
    + "FIRST_NAME,"
    + "MIDDLE_NAME,"
    + "LAST_NAME,"
    + "RELATION_TYPE_CD,"
    + "RELATIVE_NAME,"
    + "GENDER_CD,"
    + "AGE,"
    + "OCCUPATION_CD,"
    + "PERSON_TYPE_CD,"
    + "UID_NUM,"
    + "RECORD_CREATED_ON,"
    + " RECORD_CREATED_BY,"
    + "ORIGINAL_RECORD,"
    + "LANG_CD,"
    +"yob,"
    +"AGE_FROM_YRS,"
    +"AGE_TO_YRS,"
    +"AGE_MONTHS,"
    +"dob,"
    +"OTHER_OCCUPATION)"
    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?)";
  try {

   psmt = con.prepareStatement(personInfoQuery);
   psmt.setString(1, personCode);
   psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
   psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
   psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
   psmt.setString(5, personInfoDto.getFirstName());
   psmt.setString(6, personInfoDto.getMiddleName());
   psmt.setString(7, personInfoDto.getLastName());
   psmt.setInt(8, personInfoDto.getRelationTypeCd());
   psmt.setString(9, personInfoDto.getRelativeName());
   psmt.setInt(10, personInfoDto.getGenderCd());
   psmt.setInt(11, personInfoDto.getAge());
   psmt.setInt(12, personInfoDto.getOccupationCd());
   psmt.setInt(13, personTypeCode);
   psmt.setString(14, personInfoDto.getUid());
   psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
   psmt.setFloat(16, 1);
   psmt.setInt(17,CCTNSAPP.getLoggedInUserDto().getLanguageId());
   psmt.setInt(18, personInfoDto.getYearOfBirth());
   psmt.setInt(19, personInfoDto.getAgeFrom());
   psmt.setInt(20, personInfoDto.getAgeTo());
   psmt.setInt(21, personInfoDto.getAgeInMonths());
   // setDate receives the DTO's date of birth directly. The age, year-of-birth and age-range ints
   // are bound even when they are 0.
   psmt.setDate(22, personInfoDto.getDateOfBirth());
   psmt.setString(23, personInfoDto.getOccupationDetails());
   psmt.execute();
   

  } catch (SQLException ex) {
   logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info");
   throw ex;
  } finally {
   releaseJDBCResources(con, null, psmt);
  }

 }
 /**
  * Inserts a witness's t_person_info row. Compared with savePersonInfoTab, it also stores
  * nationality, a landline and two mobile numbers.
  */
 public void savePersonInfoWitnessTab(PersonInfoDto personInfoDto,Connection con, String personCode) throws Exception {

  PreparedStatement psmt = null;
  String personInfoWitnessQuery = "insert into t_person_info("
    + "PERSON_CODE,"
    + "STATE_CD,"
    + "DISTRICT_CD,"
    + "PS_ID,"
    + "FIRST_NAME,"
    + "MIDDLE_NAME,"
    + "LAST_NAME,"
    + "RELATION_TYPE_CD,"
    + "RELATIVE_NAME,"
    + "GENDER_CD,"
    + "AGE,"
    + "NATIONALITY_CD,"
    + "PERSON_TYPE_CD,"
    + "UID_NUM,"
    + "RECORD_CREATED_ON,"
    + " RECORD_CREATED_BY,"
    + "ORIGINAL_RECORD,"
    + "LANG_CD,"
    + "TELEPHONE,"
    + "MOBILE_1,"
    + "MOBILE_2,"
    + "OCCUPATION_CD,"              
    + "yob,"
    + "AGE_FROM_YRS,"
    + "AGE_TO_YRS,"
    + "AGE_MONTHS,"
    + "dob,"
    + "OTHER_OCCUPATION)"
    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  try {

   psmt = con.prepareStatement(personInfoWitnessQuery);
   psmt.setString(1, personCode);
   psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
   psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
   psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
   psmt.setString(5, personInfoDto.getFirstName());
   psmt.setString(6, personInfoDto.getMiddleName());
   psmt.setString(7, personInfoDto.getLastName());
   psmt.setInt(8, personInfoDto.getRelationTypeCd());
   psmt.setString(9, personInfoDto.getRelativeName());
   psmt.setInt(10, personInfoDto.getGenderCd());
   psmt.setInt(11, personInfoDto.getAge());
   psmt.setInt(12, personInfoDto.getNationalityCd());
   psmt.setInt(13, personTypeCode);
   psmt.setString(14, personInfoDto.getUid());
   psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
   psmt.setFloat(16, 1);
   psmt.setInt(17,CCTNSAPP.getLoggedInUserDto().getLanguageId());
   psmt.setString(18, personInfoDto.getLandlineNumber());
   // The STD-code mobile value goes to MOBILE_1 and the mobile number to MOBILE_2. A null or empty
   // value becomes a BIGINT NULL.
   if (personInfoDto.getStdCodeMobile() != null && !personInfoDto.getStdCodeMobile().equals(""))
    psmt.setString(19, personInfoDto.getStdCodeMobile() );
   else
    psmt.setNull(19, Types.BIGINT);
   if (personInfoDto.getMobileNumber() != null && !personInfoDto.getMobileNumber().equals("") )
    psmt.setString(20, personInfoDto.getMobileNumber());
   else
    psmt.setNull(20, Types.BIGINT);
   psmt.setInt(21, personInfoDto.getOccupationCd());
   psmt.setInt(22, personInfoDto.getYearOfBirth());
   psmt.setInt(23, personInfoDto.getAgeFrom());
   psmt.setInt(24, personInfoDto.getAgeTo());
   psmt.setInt(25, personInfoDto.getAgeInMonths());
   psmt.setDate(26, personInfoDto.getDateOfBirth());
   psmt.setString(27, personInfoDto.getOccupationDetails());
   psmt.execute();
  } catch (SQLException ex) {
   logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info");
   throw ex;
  } finally {
   releaseJDBCResources(con, null, psmt);
  }

 }
    // Returns true when the entry's type code is 6 or 7, or when the lookup fails.
    public boolean gdNoTypeNotToBeUsed(String gdNo) {
 
  ResultSet rs = null;
  Connection con = null;
  PreparedStatement psmt = null;
  String gdTypeCd = null;
  String gdNoExistsQuery = "select gd_type_cd from t_gd_entry where gd_num = ?"; 
 
 boolean retu_true_false = false;
  
  
  try {
   con = getConnection();
   psmt = con.prepareStatement(gdNoExistsQuery);
   psmt.setString(1, gdNo);
  
  
   rs = psmt.executeQuery();
   // If no row matches, the result stays false. A row whose gd_type_cd is NULL makes equals throw
   // NullPointerException, which the Exception branch turns into true.
   if (rs.next()) {
   
   gdTypeCd = rs.getString("gd_type_cd");
   if(gdTypeCd.equals("6") ||gdTypeCd.equals("7"))
    retu_true_false = true;
   }
   
  } catch (SQLException e) {
   logger.log(JalvoviaLogger.ERROR, e);
   retu_true_false = true;
  } catch (Exception e) {
   logger.log(JalvoviaLogger.ERROR, e);
   retu_true_false = true;
  } finally {
   releaseJDBCResources(con, null, psmt);
  }
  return retu_true_false;

 }

    /**
     * Links every property item of the submission to the seizure by writing one t_seized_property
     * row per item. PROP_REG_NUM and SIEZED_PROP_SRNO hold the item's serial, and SEIZURE_NUM
     * holds seizureCommonCode. The serials come from savePropertyInfoTable and the seizure code
     * from savePlaceDetailsTab, so this method must run after both.
     */
    public void savePropertySeizedInformationTable(UnclaimedBaseDto unclaimedBaseDto, Connection con) throws Exception {
        String propertyInfoQuery = "insert into t_seized_property(PROP_REG_NUM,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,SEIZURE_NUM,SIEZED_PROP_SRNO) values(?,?,?,?,?,?,?)";

        PreparedStatement psmt = null;
        // A single timestamp is shared by every row of this call.
        Timestamp sqlDate = new java.sql.Timestamp(new Date().getTime());

        try {
            psmt = con.prepareStatement(propertyInfoQuery);

            if (unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()) {
                List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
                for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
                    psmt.setString(1, pOIFireArmsDto.getArmsSerialNum());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    // RECORD_CREATED_BY is read from the base DTO's LoggedInUserDto rather than
                    // from CCTNSAPP, so the DTO must carry a logged-in user.
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIFireArmsDto.getArmsSerialNum());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // The categories come in the same order as in savePropertyInfoTable, and only firearms
            // accepts a null list.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
                for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
                    psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOICurrencyDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
                for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
                    psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, culturalPropertyDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
                for (POIDrugsDto pOIDrugsDto : drugList) {
                    psmt.setString(1, pOIDrugsDto.getDrugSerialNum());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIDrugsDto.getDrugSerialNum());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
                for (POIJewelryDto pOIJewelryDto : jewelryList) {
                    psmt.setString(1, pOIJewelryDto.getJewelrySerialNumber());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIJewelryDto.getJewelrySerialNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
                for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
                    psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, poiOtherPropertyDto.getOtherSerialNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
                for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                    psmt.setString(1, pOIDocumentDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIDocumentDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
                for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                    psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIExplosivesDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<AutomobileDto> automobileDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();

                for (AutomobileDto automobileDto : automobileDtoList) {
                    psmt.setString(1, automobileDto.getAutomobileSerialNum());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, automobileDto.getAutomobileSerialNum());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
                for (POIElectrical pOIElectricalDto : electricalGoodsList) {
                    psmt.setString(1, pOIElectricalDto.getElectricalSerialNumber());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIElectricalDto.getElectricalSerialNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<CyberCrimeDto> cyberCrimeDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();

                for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
                    // Cyber crime and wildlife items are linked by the serials set in the cyber
                    // crime and wildlife blocks of savePropertyInfoTable.
                    psmt.setString(1, cyberCrimeDto.getCyberSrNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, cyberCrimeDto.getCyberSrNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            if (!unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<WildLifePropertyDto> wildLifePropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();

                for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
                    psmt.setString(1, wildLifePropertyDto.getPropertySrNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, wildLifePropertyDto.getPropertySrNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }



        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_seized_property");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Inserts the identification numbers of one electrical item into t_property_electric_id,
     * numbering them from the item serial followed by 01.
     */
    private void saveMultipleElectricalIdType(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {

        logger.log(JalvoviaLogger.INFO, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String sqlquery = "INSERT INTO t_property_electric_id(ELEC_ID_SRNO, LANG_CD, PROP_ELEC_SRNO, PROP_REG_NUM, ELEC_ID_TYPE_CD,ELEC_ID_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,RECORD_STATUS)"
                + "VALUES( ?,?,?,?,?,?,sysdate(),?,?,'PS','C')";
        // Prepared before the try, so a SQLException from prepareStatement skips the logging
        // handler below.
        psmt = con.prepareStatement(sqlquery);

        try {
            List<TableModelDto> idTypeList = pOIElectrical.getIdTypeList();
            // The serial must be numeric for BigInteger. With serial "5007" the base is "500701",
            // and the first, second and third ids get 500701, 500702 and 500703.
            String generatedIdSerialNumber = pOIElectrical.getElectricalSerialNumber() + StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0;
            // A null id list writes nothing and skips the batch.
            if (idTypeList != null) {
                for (TableModelDto tableModelDto : idTypeList) {
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, pOIElectrical.getElectricalSerialNumber());
                    psmt.setString(4, pOIElectrical.getElectricalSerialNumber());
                    // An empty id type key or id number becomes a BIGINT NULL; -5 is
                    // java.sql.Types.BIGINT.
                    if ((tableModelDto.getColumnOneKey() != null && !tableModelDto.getColumnOneKey().equals(""))) {
                        psmt.setString(5, tableModelDto.getColumnOneKey());
                    } else {
                        psmt.setNull(5, -5);
                    }
                    if (tableModelDto.getColumnTwoName() != null && !tableModelDto.getColumnTwoName().equals("")) {
                        psmt.setString(6, tableModelDto.getColumnTwoName());
                    } else {
                        psmt.setNull(6, -5);
                    }
                    psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setInt(8, 1);
                    psmt.addBatch();
                    serialNumber++;
                }
                psmt.executeBatch();
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Inserts each extra file of one drug into t_property_file_uploads, one row at a time. The
     * serial prefix comes once from getCodeOfProperty for the user's police station and
     * propTypeCode, and each file adds a two-digit count. PROP_REG_NUM takes commonCode, which the
     * caller passes as the drug serial.
     */
    private void drugsFileUploads(Connection con, String propTypeCode, UnclaimedBaseDto unclaimedBaseDto,
            List<FileUploadDto> fileUploadDtoList, String commonCode) throws SQLException, FileNotFoundException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside firFileUploadedSave(Connection con, String propertyTypeCode,CrimeDetailsDto crimeDetailsDto, FileUploadDto fileUploadDto, String commonCode)");
        PreparedStatement pst = null;
        StringBuffer addressSqlQuery = new StringBuffer();
        addressSqlQuery.append("INSERT into t_property_file_uploads");
        addressSqlQuery.append("(PROP_FILE_SRNO");
        addressSqlQuery.append(",LANG_CD");
        addressSqlQuery.append(",ORIGINAL_RECORD");
        addressSqlQuery.append(",FILE_SRNO");
        addressSqlQuery.append(",UPLOADED_FILE");
        addressSqlQuery.append(",FILE_NAME");
        addressSqlQuery.append(",FILE_DESC");
        addressSqlQuery.append(",FILE_PATH");
        addressSqlQuery.append(",FILE_SIZE");
        addressSqlQuery.append(",RECORD_CREATED_ON");
        addressSqlQuery.append(",RECORD_CREATED_BY");
        addressSqlQuery.append(",FILE_TYPE");
        addressSqlQuery.append(",FILE_TYPE_CD");
        addressSqlQuery.append(",FILE_SUBTYPE_CD");
        addressSqlQuery.append(",PROP_REG_NUM )");
        addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?)");

        int count = 1;
        String num = "";
        try {
            pst = con.prepareStatement(addressSqlQuery.toString());
            // Generated on the transaction connection, and every file of this call shares it as a
            // prefix.
            String commonCodeReg = new JALVOVIANumberGeneratorBo().getCodeOfProperty(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propTypeCode, con);

            if (!fileUploadDtoList.isEmpty() && fileUploadDtoList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileUploadDtoList) {
                    if (fileUploadDto != null) {
                        //set property file serial number as a two-digit suffix
                        if (count >= 0 && count < 10) {
                            num = "0" + String.valueOf(count);

                        } else if (count >= 10 && count < 100) {
                            num = String.valueOf(count);
                        }
                        // With prefix "AB12", the first file becomes "AB1201" and the tenth
                        // "AB1210"; FILE_SRNO gets the plain count.
                        String propfilesrno = commonCodeReg + num;
                        pst.setString(1, propfilesrno);
                        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        pst.setInt(3, 1);
                        pst.setInt(4, count);

                        FileInputStream fin = null;
                        File file = fileUploadDto.getFile();
                        if (fileUploadDto.getFile() != null) {
                            fin = new FileInputStream(file);
                        }
                        // An already loaded Blob takes priority over the disk file. Without a Blob
                        // the file must be present, because its length is read for the stream.
                        if (fileUploadDto.getUploadedFileBlob() != null) {
                            pst.setBlob(5, fileUploadDto.getUploadedFileBlob());
                        } else {
                            pst.setBinaryStream(5, fin, fileUploadDto.getFile().length());
                        }

                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());
                        // Without a disk file, FILE_PATH is empty and FILE_SIZE is 0.
                        if (fileUploadDto.getFile() != null) {
                            pst.setString(8, fileUploadDto.getFile().getPath());
                            pst.setInt(9, (int) fileUploadDto.getFile().length());
                        } else {
                            pst.setString(8, "");
                            pst.setInt(9, 0);
                        }

                        pst.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
                        // FILE_TYPE receives the file name.
                        pst.setString(11, fileUploadDto.getFileName());
                        pst.setInt(12, fileUploadDto.getFileTypeCode());
                        pst.setInt(13, fileUploadDto.getFileSubTypeCode());
                        pst.setString(14, commonCode);
                        // The count advances before the insert runs and only for non-null entries,
                        // so null entries do not use up a suffix.
                        count++;
                        pst.executeUpdate();
                    }
                }
            }


        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "Property Seizure: Error while inserting data in table : t_property_file_uploads");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }
}
