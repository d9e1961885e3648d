/*
 * Stores the property items listed on an unclaimed or abandoned property record into per-type
 * tables: fire arms, currency with its per-note detail rows, and cultural property. Each public
 * save method prepares one insert, walks the matching list from the record's property-of-interest
 * data, binds one row per item and runs the whole batch once. An item with an attached file has
 * that file written first through the shared upload helper, keyed by the caller's commonCode.
 * Language and creating user come from the logged-in user held by CCTNSAPP. Zero ids and empty or
 * missing values are mostly stored as SQL NULL.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Saves fire arms, currency, and cultural property records for unclaimed or abandoned
 * property into their database tables, plus a helper that stores attached files.
 */
public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao{
	/**
 * Logger Object. 
 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());
	/**
	 * Looked up for the localized yes and no words when mapping the cultural photo-collected
	 * answer; it must be set before saveCulturalPropertyBaseDto reaches an item with that answer
	 * filled in.
	 */
	ResourceBundle resourceBundleFIR;

	/**
	 * Inserts one t_property_arms row per fire arm and runs them as a single batch;
	 * propertyTypeCode is not read, commonCode only keys attached files. The connection and
	 * statement go to the base release helper in finally.
	 */
	public void saveFireArmsBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,String commonCode) throws Exception
	{
		PreparedStatement psmt = null;
		// 22 placeholders, bound in column order; the serial number fills both PROP_ARMS_SRNO and
		// PROP_REG_NUM.
		String armsQuery ="insert into t_property_arms(PROP_ARMS_SRNO,ARMS_CATEGORY_CD,ARMS_TYPE_CD,COUNTRY,REGISTRATION_NUM,ESTIMATED_VALUE,ARMS_MAKER_CD,MODEL,QUANTITY,IDENTITY_MARKS,INSURANCE_COMPANY,INSURANCE_NUM,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,ARMS_MADE_CD,PROP_REG_NUM,ARMS_SUBTYPE_CD,ARMS_REMARKS,arms_bore_cd,VALUE_RECOVERED)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(armsQuery);
			List<POIFireArmsDto> fireArmsList=unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
			// With an empty list no rows are bound, but the empty batch is still executed below.
			if(!fireArmsList.isEmpty()){
			for (POIFireArmsDto poiFireArmDTO : fireArmsList) {

				// The file row is written before the arms row is even queued, so it is stored even
				// if the later batch fails.
				if (poiFireArmDTO.getPoiArmsFileUploadDTO() != null) {
					firFileUploadedSave(con,poiFireArmDTO.getPoiArmsFileUploadDTO(),commonCode);
				}
				psmt.setString(1,poiFireArmDTO.getArmsSerialNum());
				psmt.setInt(2,poiFireArmDTO.getFireArmsCategoryId());
				psmt.setInt(3,poiFireArmDTO.getFireArmsTypeId());
				psmt.setInt(4,poiFireArmDTO.getFireArmsCountryId());
				psmt.setString(5,poiFireArmDTO.getFireArmsWeaponNo());
				// Both null and the text "0" count as no value; "1500" is sent as the string
				// "1500", while "0" becomes NULL.
				if (poiFireArmDTO.getFireArmsEstimatedVlaue()!= null && !"0".equals(poiFireArmDTO.getFireArmsEstimatedVlaue())) {
				psmt.setString(6,poiFireArmDTO.getFireArmsEstimatedVlaue());
				}else{
					psmt.setNull(6, Types.BIGINT);
				}
				// A manufacturer id of 0 means none chosen and is stored as NULL rather than as a
				// code 0.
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
				// ORIGINAL_RECORD is fixed at 1 for rows written here.
				psmt.setInt(14,1);
				// Only the date part is kept in RECORD_CREATED_ON, unlike the other tables, which
				// use the database clock.
				java.sql.Date sqlDate = new java.sql.Date(new Date().getTime()); 
				psmt.setDate(15,sqlDate);
				psmt.setString(16,CCTNSAPP.getLoggedInUserDto().getUserName());
				
				// Same zero-to-NULL rule as the manufacturer; subtype and bore further down are
				// stored as given, 0 included.
				if(poiFireArmDTO.getFireArmsMade() != 0)
				{
					psmt.setInt(17,poiFireArmDTO.getFireArmsMade());
	
				}else{
					psmt.setNull(17, Types.INTEGER) ;	
				}
			
				psmt.setString(18,poiFireArmDTO.getArmsSerialNum());
				  psmt.setInt(19, poiFireArmDTO.getFireArmsSubTypeId());
				  psmt.setString(20,poiFireArmDTO.getArmsRemarks());
				  psmt.setInt(21, poiFireArmDTO.getFireArmsBoreId());
				  // Recovered value follows the same null-or-"0" rule as the estimated value.
				  if(poiFireArmDTO.getFireArmsEstimatedRecoveredValue()!=null && !"0".equals(poiFireArmDTO.getFireArmsEstimatedRecoveredValue())){
					  psmt.setString(22,poiFireArmDTO.getFireArmsEstimatedRecoveredValue());
				  }else{
					  psmt.setNull(22, Types.BIGINT);
				  }
				
				psmt.addBatch();
			}
		}	
			psmt.executeBatch();
			}catch (SQLException ex) {
			// Log level 6 with a fixed message; the original SQLException is rethrown unchanged to
			// the caller.
			logger.log(6,"Error while inserting in t_property_arms");
			throw ex;
		} 
		finally
		{
			releaseJDBCResources(con, null, psmt);	
		}
	}

	/**
	 * Writes one t_property_file_uploads row holding the file's bytes, name, description, path and
	 * size, with a serial built from commonCode plus a running count. It uses the caller's
	 * connection and runs its own count query and insert on it.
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
		// RECORD_CREATED_ON is filled by the database's sysdate(), so only 11 values are bound.
		addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,?,sysdate(),?)");
		
		// count starts at 1 plus the rows already stored for this commonCode, so each file gets
		// the next suffix. With commonCode "AB12" and no earlier rows, PROP_FILE_SRNO becomes "AB1201".
		int count = 1;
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
		   // The temporary FirBaseDto only carries the logged-in user, for language and user name.
		   FirBaseDto firBaseDto = new FirBaseDto();
		   firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
	 
			// zero-padded suffix for the file serial number
			if (count >= 0 && count < 10) {
				num = "0" + String.valueOf(count);
			} else if (count >= 10 && count < 100) {
				num = "0" + String.valueOf(count);
			}
			// The serial is plain string concatenation, so its form depends on commonCode as
			// passed in.
			String propfilesrno=commonCode+num;
			pst.setString(1,propfilesrno);
			pst.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
			pst.setInt(3 , 1);
			// FILE_SRNO takes the numeric count, the same one used in the serial suffix.
			pst.setInt(4 , count);
			File file = fileUploadDto.getFile();
            FileInputStream fin = new FileInputStream(file);            
			// The file bytes are streamed into UPLOADED_FILE with the length cast to int, so a
			// file of 2 GB or more would not fit that length.
			pst.setBinaryStream(5, fin,((int)fileUploadDto.getFile().length()));
	        pst.setString(6, fileUploadDto.getFile().getName());
	        pst.setString(7, fileUploadDto.getFileUploadedDescription());
	        pst.setString(8, fileUploadDto.getFile().getPath());
	        // FILE_SIZE also uses the int cast of File.length(), in bytes.
	        pst.setInt(9, (int) fileUploadDto.getFile().length());
            pst.setString(10, commonCode);
            pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
            pst.addBatch();
			count ++;
        // The batch holds this single row; a failure here propagates as SQLException to the save
        // method.
        pst.executeBatch();
		 if(pst != null) {
					try {
						pst.close();
					}
					catch ( SQLException e ) {
						logger.log(6, e);
					}
				}
	 }
	


	/**
	 * Inserts one t_property_currency row per currency item, runs the batch, then adds the
	 * matching detail rows through saveCurrencyDetBaseDto on the same connection. propertyTypeCode
	 * is unused.
	 */
	public void saveCurrencyBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,String commonCode) throws Exception
	{
		PreparedStatement psmt = null;
		// RECORD_CREATED_ON comes from Now(), so eight values are bound; the serial fills both
		// PROP_CURR_SRNO and PROP_REG_NUM.
		String culturalPropertyQuery ="insert into  t_property_currency(COUNTRY_CD,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,DENOMINATION,CURRENCY_TYPE,PROP_REG_NUM) values(?,?,?,Now(),?,?,?,?,?)";
				
		try {
			psmt = con.prepareStatement(culturalPropertyQuery);
			List<POICurrencyDto> pOICurrencyDtoList=unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			// There is no empty check here; an empty list just executes an empty batch.
			for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
				// As with arms, an attached file is saved before its currency row is queued.
				if (pOICurrencyDto.getPoicurrencyFileUploadDTO() != null) {
					firFileUploadedSave(con,pOICurrencyDto.getPoicurrencyFileUploadDTO(),commonCode);
					}
				psmt.setInt(1,pOICurrencyDto.getCurrencyCountryId());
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
			// Detail rows are written only after the parent currency batch has run, from a second
			// pass over the same list.
			saveCurrencyDetBaseDto(con,unclaimedBaseDto);
			
	 } catch (SQLException ex) {
			logger.log(6,"Error while inserting in t_property_currency");
			// The stack trace is printed in addition to the log line before rethrowing.
			ex.printStackTrace();
			throw ex ; 
		} finally
		{
			releaseJDBCResources(con, null, psmt);	
		}

	
	}
	/**
	 * Inserts one t_property_currency_det row per currency item. It has no catch, so any
	 * SQLException reaches the caller, and it releases its statement and the connection through
	 * the base helper in finally.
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
				// An empty or null serial is sent as NULL, typed INTEGER.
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
				// An empty loss value becomes NULL in ESTIMATED_VALUE instead of an empty string.
				if(pOICurrencyDto.getLostStolenValue() != null && !pOICurrencyDto.getLostStolenValue().isEmpty()){
					psmt.setString(5, pOICurrencyDto.getLostStolenValue());
				}else{
				psmt.setNull(5, Types.BIGINT);
				}
				   psmt.setInt(6,1);
				   // Each security feature flag is stored as the text String.valueOf gives for it,
				   // not as a Y/N code.
				   psmt.setString(7, String.valueOf(pOICurrencyDto.getCurrencyIsWaterMark()));
				   psmt.setString(8, String.valueOf(pOICurrencyDto.getCurrencyIsAhoka()));
				   psmt.setString(9, String.valueOf(pOICurrencyDto.getCurrencyIsMGMark()));
				   psmt.setString(10,String.valueOf(pOICurrencyDto.getCurrencyIsFluorescene()));
				   psmt.setString(11,String.valueOf(pOICurrencyDto.getCurrencyIsSecurityThreat()));
				   psmt.setString(12,String.valueOf(pOICurrencyDto.getCurrencyIsCrackSound()));
				   psmt.setString(13, pOICurrencyDto.getCurrencyAnyOtherVisibilty());
				   // PROP_CURR_SRNO repeats the item serial, tying this detail row to the currency
				   // row saved under the same serial.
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
					psmt.setString(21, pOICurrencyDto.getCoinNotesId());
					psmt.setString(22, pOICurrencyDto.getCounterfeitRealId());
					// Null or empty recovered value becomes NULL; the two emptiness checks here
					// give the same result.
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
	 * Inserts one t_property_cultural row per cultural item and runs them as a single batch;
	 * propertyTypeCode is not read and commonCode only keys attached files.
	 */
	public void saveCulturalPropertyBaseDto(Connection con,
			UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode,
			String commonCode) throws Exception {
		PreparedStatement psmt = null;
		String culturalPropertyQuery ="insert into t_property_cultural(PROP_CULT_SRNO,TYPE_CD,ESTIMATED_VALUE,MATERIAL,NOMENCLATURE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,SPL_FEATURE_CD,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,INSURANCE_COMPANY ,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PROP_REG_NUM,WEIGHT_UNITS,VALUE_RECOVERED,PROP_HEIGHT_UNITS,PROP_DEPTH_UNITS,PROP_BREADTH_UNITS,SPL_FEATURE_2_CD,SPL_FEATURE_3_CD,AGE_IN_AD_BC,OTHER_NOMENCLATURE) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			List<CulturalPropertyDto> culturalPropertyDtoList= unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos(); 
			psmt = con.prepareStatement(culturalPropertyQuery);

	for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
			
	// The test is on the upload DTO's file, so every cultural item needs a non-null upload DTO
	// even when no file is attached.
	if (culturalPropertyDto.getPoiCulturalFileUploadDTO().getFile() != null) {
			firFileUploadedSave(con , culturalPropertyDto.getPoiCulturalFileUploadDTO(),commonCode);
	
		}
	
	psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
	int pType = culturalPropertyDto.getCulturalPropertyTypeId();
	// Type, material, nomenclature and first special feature all map 0 to NULL; features two and
	// three below do not.
	if(pType != 0)
	{
		pType = culturalPropertyDto.getCulturalPropertyTypeId();
		psmt.setInt(2, pType);
	}else{
	psmt.setNull(2, Types.INTEGER) ;
	}
	// An empty estimated value string becomes NULL.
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
	// Height, depth and breadth are stored as given, 0 included; their units go to parameters 22
	// to 24.
	psmt.setInt(6, culturalPropertyDto.getCulPropHeight());
	psmt.setInt(7, culturalPropertyDto.getCulPropDepth()); 
	psmt.setInt(8, culturalPropertyDto.getCulPropBreadth());
	
	
	psmt.setString(9, culturalPropertyDto.getCulturalPropertyWeight());
	// AGE holds the AD/BC age text when present, otherwise NULL.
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
	// The answer is matched case-insensitively against the localized yes and no words and stored
	// as "Y" or "N"; null or empty stores NULL.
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
		// The item serial fills both PROP_CULT_SRNO and PROP_REG_NUM.
		psmt.setString(19, culturalPropertyDto.getPropertySerialNo());
		psmt.setInt(20, culturalPropertyDto.getWeightUnit());
		// An empty recovered value is stored as NULL in VALUE_RECOVERED.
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
		// Rows accumulate until the loop ends and are sent together in one batch.
		psmt.addBatch();
		}	
	psmt.executeBatch();
	}
	catch (SQLException ex) {
			logger.log(6,"Error while inserting in t_property_cultural");
			throw ex ; 
		} 
	finally
	{
		// Runs after success or failure, passing the connection and statement, with no result set,
		// to the base class helper.
		releaseJDBCResources(con, null, psmt);	
	}
	}
	
}
