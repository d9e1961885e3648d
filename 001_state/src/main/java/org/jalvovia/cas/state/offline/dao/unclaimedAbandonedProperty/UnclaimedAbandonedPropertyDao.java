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

/**
 * Writes one unclaimed or abandoned property record across several tables. Every save step
 * receives the connection held in the con field, so those steps run inside the single transaction
 * that saveUnclaimedAbandonedProperty commits or rolls back.
 */
public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao{

	int personTypeCode;
	private String addressCode;
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
	Random rand = new Random();
	String gdNo;
	int witnessCount = 1;
	int personCount=1;

	/**
	 * The connection is opened once, when the instance is built. saveUnclaimedAbandonedProperty
	 * closes it after a successful commit, so each instance supports one successful save.
	 */
	private Connection con = getConnection();
	String seizureCommonCode = null;
	private JalvoviaLogger logger 	= JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());
	ResourceBundle rbJLabel;
	ResourceBundle resourceBundleFIR;
	
	/**
	 * The bundle names carry the logged-in user's locale as a suffix. For a locale of en_IN the
	 * names become properties.POIProperties_en_IN and properties.FIRProperties_en_IN. A logged-in
	 * user must already exist when this DAO is created.
	 */
	public UnclaimedAbandonedPropertyDao(){
		/*
		 * Load the label bundles for the logged-in user's locale
		 */
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		// The locale's toString form is appended with an underscore, and the same locale is passed
		// to getBundle for its fallback lookup.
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
			// Auto-commit is turned off so the steps below either all commit together or all roll
			// back together.
			con.setAutoCommit(false);
			savePlaceDetailsTab(unclaimedBaseDto, con);
			saveActsAndSectionDto(unclaimedBaseDto, con);
			savePersonDetails(unclaimedBaseDto, con);
			saveWitnessDetails(unclaimedBaseDto, con);
			// This step must run before the seizure step. It generates property codes and writes
			// them back onto the property DTOs through setters such as setArmsSerialNum, so later
			// steps see the codes on those DTOs.
			savePropertyInfoTable(unclaimedBaseDto, con);
			savePropertySeizedInformationTable(unclaimedBaseDto, con);
			// The audit key is the last four digits of the unclaimed serial number, a slash, and
			// JalvoviaFormatUtils.YEAR. It is written before the commit, so a failure here also rolls
			// back the property data.
			new GenericRegistrationDao().insertIntoAuditTrailTable("Unclaimed Property Submitted", JalvoviaFormatUtils.getLastFourDigit(unclaimedBaseDto.getUnclaimedAbandonedSrNo()) + "/" + JalvoviaFormatUtils.YEAR);
			// true is reported only once this commit succeeds. Every exception thrown above it
			// leads to the rollback below instead.
			con.commit();
			if (con != null) {

				con.close();
			}
			retu_true_false = true;
		} catch (Exception e) {
			// The catch takes Exception, not just SQLException. A NumberFormatException from a
			// badly formed value in a DTO therefore also rolls back and returns false.
			logger.log(3, e);
			con.rollback();
			retu_true_false = false;
		}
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
		// There are 24 placeholders, in the order of the column list. The parameter indexes used
		// below map to these columns, so adding or reordering a column means renumbering every
		// block.
		String propertyInfoQuery = "insert into t_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD,PERISHABLE_ACTION_TAKEN,KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,REMARKS,IS_PERISHABLE,VALUE_RECOVERED,PROPERTY_RELATED_TO) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		PreparedStatement psmt = null;
		// All rows inserted in one call share this single creation timestamp.
		Timestamp sqlDate = new Timestamp(new Date().getTime());
		try {
			String commonCode = null;
			psmt = con.prepareStatement(propertyInfoQuery);

			// For FirearmsDetails
			if (unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null
					&& unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() != 0) {
				POIFireArmsDto poiFireArmsDTO = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().get(0);
				List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
				// The property type code is read from the first item and applied to every item in
				// the list. It is also the type used to generate each item's code, so a list is
				// expected to hold a single category.
				int propertyTypeCode = poiFireArmsDTO.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
					// A new code is generated for every item, keyed by police station and property
					// type, on the same connection. After the loop, commonCode holds only the code
					// generated last, and that value is passed to the category save.
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					pOIFireArmsDto.setArmsSerialNum(commonCode);
					psmt.setString(1, commonCode);
					// The registration year is the first four characters of the database date
					// string. This requires that string to begin with a four-digit year, otherwise
					// parseInt throws.
					psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.getDateFromDatabase().substring(0, 4)));
					psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setTimestamp(4, sqlDate);
					psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(6, 1);
					psmt.setInt(7, propertyTypeCode);
					psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
					psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
					psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					// FIR_REGN_NUM stays NULL because an unclaimed property record has no FIR.
					psmt.setNull(11, java.sql.Types.BIGINT);
					psmt.setInt(12, pOIFireArmsDto.getFireArmsCategoryId());
					// For firearms, a value of "0" is stored as NULL, just like a missing value.
					// The other categories below treat only null or empty text as missing.
					if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"0".equals(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
						psmt.setString(13, pOIFireArmsDto.getFireArmsEstimatedVlaue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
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
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				// This category's info rows are written before its detail save is called, so the
				// detail save runs after they exist in the transaction.
				psmt.executeBatch();
				
				saveFireArmsBaseDto(con, unclaimedBaseDto, propertyTypeCode,commonCode);
			}

			// For CurrencyDetails
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()
					&& unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() != 0) {
				psmt = con.prepareStatement(propertyInfoQuery);
				POICurrencyDto pOICurrencyDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().get(0);
				List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
				int propertyTypeCode = pOICurrencyDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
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
					if (pOICurrencyDto.getLostStolenValue() != null && !pOICurrencyDto.getLostStolenValue().equals("") && !pOICurrencyDto.getLostStolenValue().isEmpty()) {
						psmt.setString(13, pOICurrencyDto.getLostStolenValue());
					} else {
						psmt.setNull(13, java.sql.Types.BIGINT);
					}
					psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
					// Parameters can be set in any order before addBatch. Only the index matters,
					// so setting 11 after 14 here is harmless.
					psmt.setNull(11, java.sql.Types.BIGINT);				
					psmt.setInt(15, pOICurrencyDto.getNatureOfPropertyId());
					psmt.setInt(16, pOICurrencyDto.getPropertyBelongsId());
					psmt.setString(17, pOICurrencyDto.getDisposalOfPerishable());
					psmt.setString(18, pOICurrencyDto.getKeepingValuable());
					psmt.setString(19, pOICurrencyDto.getIdentificationReq());
					psmt.setString(20, pOICurrencyDto.getSignatureObtained());
					psmt.setString(21, pOICurrencyDto.getRemarks());
					psmt.setString(22, pOICurrencyDto.getPerishableRadioButton());
					
					// An empty string counts as missing, so NULL is stored instead of an empty
					// value.
					if (pOICurrencyDto.getSeizedRecoveredValue() != null && !pOICurrencyDto.getSeizedRecoveredValue().equals("") && !pOICurrencyDto.getSeizedRecoveredValue().isEmpty()) {
						psmt.setString(23, pOICurrencyDto.getSeizedRecoveredValue());
					} else {
						psmt.setNull(23, java.sql.Types.BIGINT);
					}
					psmt.setString(24, "UAP");
					psmt.addBatch();
				}
				
				psmt.executeBatch();
				
				saveCurrencyBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
			}

			// For Cultural Property Details
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()
					&& unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() != 0) {
				psmt = con.prepareStatement(propertyInfoQuery);
				CulturalPropertyDto culturalPropertyDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().get(0);
				List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
				int propertyTypeCode = culturalPropertyDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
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
					// Unlike firearms, "0" is stored as given here. Only null or empty text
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
				psmt = con.prepareStatement(propertyInfoQuery);
				POIDrugsDto pOIDrugsDto1 = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
				List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
				int propertyTypeCode = pOIDrugsDto1.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIDrugsDto pOIDrugsDto : drugList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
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
				
				// The drugs save is the only one that also receives the first item's category
				// name, alongside the type code and the last generated code.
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
						// The value is parsed as a BigDecimal. Text that is not a plain number,
						// for example "1,500", throws NumberFormatException, which aborts the
						// whole save.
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
					// The recovered value is passed as text, while the estimated value above is
					// parsed, so only column 13 is checked for number format in this block.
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
				int propertyTypeCode = Integer.valueOf(poiOtherPropertyDto1.getPropertyOfCategoryId());
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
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
					psmt.setString(12, pOIDocumentDto.getdocumentType());
					if (pOIDocumentDto.getDocumentEstimatedValue() != null && !pOIDocumentDto.getDocumentEstimatedValue().equals("")) {
						// The document estimated value and recovered value are both parsed as
						// BigDecimal, so both must be plain numeric text.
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
						// The estimated value is parsed as BigDecimal and must be numeric text.
						// The recovered value below is passed as text.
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
					// Besides null and empty text, a value consisting of two single quotes is also
					// treated as missing and stored as NULL.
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
				psmt = con.prepareStatement(propertyInfoQuery);
				AutomobileDto automobileDTO = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().get(0);
				List<AutomobileDto> automobileDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
				int propertyTypeCode = automobileDTO.getPropertyOfCategoryId();
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			
				for (AutomobileDto automobileDto : automobileDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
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
					// An electrical item id of 0 means no item type was chosen, so PROP_SUBTYPE_CD
					// is stored as NULL. The other categories store their subtype id even when it
					// is 0.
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
				psmt = con.prepareStatement(propertyInfoQuery);
				List<CyberCrimeDto> cyberCrimeDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
				// Cyber crime rows use this fixed property type code rather than a category id
				// taken from the DTO. That code is also used to generate each item's property
				// code.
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
					// Cyber crime rows never store an estimated value, a keeping action, remarks
					// or a recovered value. Those columns are always NULL.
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
					// Each row is executed immediately instead of batched, so its info row is
					// written just before its own detail save on the same connection.
					psmt.executeUpdate();
					new CyberCrimePropertyDAO().saveCyberCrimePropertyDetails(cyberCrimeDto, con);
				}
			}

			// wildLife
			if (!unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
				psmt = con.prepareStatement(propertyInfoQuery);
				List<WildLifePropertyDto> wildLifePropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
				// Wildlife rows also use a fixed property type code, both in the row and when
				// generating each code.
				int propertyTypeCode = 26;
				WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
				for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
					commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
					wildLifePropertyDto.setPropertySrNo(commonCode);
					// The generated code is stored on the DTO both as the serial number and as the
					// registration number, presumably so the detail save can read it.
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
					// The species, nature and belongs-to keys are held as text and parsed with
					// parseInt. A null or non-numeric key throws NumberFormatException and aborts
					// the whole save.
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
					// As with cyber crime, each wildlife row is executed on its own, just before
					// its detail save.
					psmt.executeUpdate();
					wildLifePropertyDAO.saveWildLifePropertyDetails(wildLifePropertyDto, null, con);
				}
			}
		} catch (SQLException ex) {

			// The failure is logged and the SQLException is rethrown, so the caller's rollback
			// still runs. Other exception types skip this log but still pass through the finally
			// block.
			logger.log(6, "Error while inserting in t_property_info");
			throw ex;
		} finally {
			// This release runs on both success and failure. Only the statement currently held in
			// psmt is passed, which is the one most recently prepared.
			releaseJDBCResources(con, null, psmt);
		}
	}

}
