/*
 * Writes the items in a seizure's property-of-interest lists into TMP_PROPERTY_INFO, one block per
 * property category, all through one insert statement. For each item marked to be inserted with
 * status N or C, the method calls updateCrimePropertyTableInterim, binds 25 row values plus a
 * shared REC_SEQ_NUM, runs the insert and writes an audit entry through updateHAuditRrial. Ten
 * categories set an instance flag, so that a category-level save runs once after their loop.
 * Cyber-crime and wildlife items are instead handed one by one to their own DAOs. The seizure
 * number, fallback sequence number, flags and helper DAOs are instance state shared across these
 * steps.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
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
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * updateCrimePropertyTableInterim, updateHAuditRrial, releaseJDBCResources and the category save
 * methods are called unqualified but not declared here, so they come from the supertypes. Every
 * one of them is given the caller's connection except updateCrimePropertyTableInterimInCaseDelete.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	/**
	 * Logger keyed by this class's name; the method writes one level-6 entry on entry and nothing
	 * else.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

		/**
		 * Bound as SEIZURE_NUM (placeholder 14) for every inserted row of every category. Nothing
		 * in this class assigns it, so it holds whatever was set on this package-visible field
		 * before the call, or null. The audit calls take the seizure number from
		 * propertySeizureBaseDto instead, so the two sources can differ.
		 */
		String seizureNumber = null;
		
		/**
		 * Fallback sequence number, read only when the DTO carries no rec_seq_num. In that case it
		 * must already hold numeric text, because the method trims it, strips commas and parses
		 * it. A null value would fail at the trim.
		 */
		String record_seq_number=null;
		
		/**
		 * One marker per batch-saved category. Each starts false, and the method sets it to true
		 * after a row of that category has been inserted and audited, which triggers that
		 * category's save after its loop. The method never sets a marker back to false, so a
		 * marker keeps its value across calls on the same instance.
		 */
		boolean fireArms=false;
		boolean cultural=false;
		boolean auto=false;
		boolean explosive=false;
		boolean electrical=false;
		boolean other=false;
		boolean currency=false;
		boolean drugs=false;
		boolean jewelry=false;
		boolean document=false;
		/**
		 * These two helper DAOs receive each inserted cyber-crime and wildlife item individually,
		 * together with the sequence string and the caller's connection, in place of a
		 * category-level save after the loop.
		 */
		CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
		WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
		
		/**
		 * Saves the interim property information rows for a seizure, one block per
		 * property category, and writes the matching audit and category-specific records.
		 */
		public void saveInterimPropertyInformationTable(PropertySeizureBaseDto propertySeizureBaseDto,Connection con) throws SQLException, Exception{
			logger.log(6,"inside savePropertyInformationTable(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)");		
			
			String REC_SEQ_NUM= null;
			String propertyInfoQuery = null; 
			
			String seq_num="";
			String seq_num_cyber=null;
			// This timestamp is taken once on entry and is bound as RECORD_CREATED_ON for every
			// row of every category in the call, so rows written together share one creation time.
			// SEIZURE_DT is not bound at all: the SQL text fills it with the database's Now().
			Timestamp sqlDate=new Timestamp(new Date().getTime());
				
			
				// Chooses the sequence number for the whole call. It is the DTO's rec_seq_num when
				// that is non-empty, otherwise record_seq_number with its outer spaces and all
				// commas removed; for example " 1,024" becomes "1024". The chosen string,
				// seq_num_cyber, is parsed into REC_SEQ_NUM and is also passed as text to the
				// cyber-crime and wildlife DAOs.
				if(propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					REC_SEQ_NUM = propertySeizureBaseDto.getRec_seq_num();
					seq_num_cyber = propertySeizureBaseDto.getRec_seq_num();
				}
				else if(propertySeizureBaseDto.getRec_seq_num() == null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					seq_num = record_seq_number;
					seq_num_cyber = record_seq_number.trim().replaceAll(",", "");
				}
				
				// Both branches build identical SQL text, so the insert does not depend on where
				// the sequence number came from. Of the 26 placeholders, 1 to 20 precede
				// SEIZURE_DT, which uses Now(); 21 and 22 are NCR_REG_NUM and LP_REG_NUM.
				// RECORD_STATUS is written into the text as 'C', and 23 to 26 are REMARKS,
				// IS_PERISHABLE, VALUE_RECOVERED and REC_SEQ_NUM.
				if(propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
						propertyInfoQuery = "insert INTO TMP_PROPERTY_INFO(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,"
								+"PROPERTY_TYPE_CD,  STATE_CD,DISTRICT_CD,PS_CD,FIR_REGN_NUM,PROP_SUBTYPE_CD,"
								+"VALUE,SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD ,PERISHABLE_ACTION_TAKEN,"
								+" KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,SEIZURE_DT,NCR_REG_NUM,LP_REG_NUM,RECORD_STATUS,"
								+"REMARKS,IS_PERISHABLE,VALUE_RECOVERED,REC_SEQ_NUM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'C',?,?,?,?)";
				}
				else if(propertySeizureBaseDto.getRec_seq_num() == null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){	
						propertyInfoQuery = "insert INTO TMP_PROPERTY_INFO(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,"
								+"PROPERTY_TYPE_CD,  STATE_CD,DISTRICT_CD,PS_CD,FIR_REGN_NUM,PROP_SUBTYPE_CD,"
								+"VALUE,SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD ,PERISHABLE_ACTION_TAKEN,"
								+" KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,SEIZURE_DT,NCR_REG_NUM,LP_REG_NUM,RECORD_STATUS,"
								+"REMARKS,IS_PERISHABLE,VALUE_RECOVERED,REC_SEQ_NUM) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'C',?,?,?,?)";
				}
						
						// The sequence string is parsed once, before any insert. A value such as
						// "12a" throws NumberFormatException here, before the statement exists and
						// before any row is written. This one BigDecimal is bound as placeholder
						// 26 in every category block.
						BigDecimal recSeqNum = new BigDecimal(seq_num_cyber.trim());
						PreparedStatement psmt = null;
						// This statement is prepared outside the try block, so a failure at this
						// point never reaches the finally release. The firearms block uses this
						// first statement; each later non-empty category prepares a fresh one from
						// the same text and stores it in psmt.
						psmt = con.prepareStatement(propertyInfoQuery);
					try{
						/* insert into database for fire arms type of property*/
						
						if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null &&  !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()){
							// Firearms is the only category whose list is tested for null before
							// isEmpty. Every later block calls isEmpty directly, so those lists
							// must be non-null. A category with an empty list is skipped
							// completely, including statement preparation and its batch save.
							List<POIFireArmsDto> fireArmsList= propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
							final int propertyTypeCode=4;
							// Bound once before the loop. A PreparedStatement keeps parameter
							// values across executeUpdate calls until they are replaced, so every
							// row in this block carries the same REC_SEQ_NUM while placeholders 1
							// to 25 are rebound for each item.
							psmt.setBigDecimal(26, recSeqNum);
							
							for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
								
								// An item is written only when it is flagged for insertion and its
								// status flag is N or C in either case. The status is read only
								// after isIsToBeInserted returns true, so it must be non-null for
								// those items. Any other item, for example one with status "D",
								// gets no insert, no audit and no flag change.
								if(pOIFireArmsDto.isIsToBeInserted() && 
										(pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("C"))){	
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto,pOIFireArmsDto.getPropertyRegNum(),con,propertyTypeCode);
									
									// By this point updateCrimePropertyTableInterim has run for
									// this item with the block's category code. The item's
									// registration number is then copied into its serial-number
									// field, which changes the item object held in the list before
									// the batch save after the loop is called.
									pOIFireArmsDto.setArmsSerialNum(pOIFireArmsDto.getPropertyRegNum());
									
									// Placeholder 1, PROP_REG_NUM, binds the registration number
									// as text. The same number must also be integer text, because
									// the audit call after the insert parses it with BigInteger.
									psmt.setString(1,pOIFireArmsDto.getPropertyRegNum());
									// JalvoviaFormatUtils.YEAR must hold an integer string, otherwise
									// every insert fails with NumberFormatException.
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									// Language (3), creator name (5) and the state, district and
									// station codes (8 to 10) come from the logged-in user stored
									// on propertySeizureBaseDto. The audit call after the insert
									// reads the station, language and user name from
									// CCTNSAPP.getLoggedInUserDto() instead.
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
							 	 	psmt.setTimestamp(4,sqlDate); 
							 		psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
							 		// ORIGINAL_RECORD is bound as 1 in every block.
							 		// PROPERTY_TYPE_CD is the block's category code, which here is
							 		// 4, the same code passed to updateCrimePropertyTableInterim
							 		// for the firearms list.
							 		psmt.setInt(6,1); 
							 		psmt.setInt(7,propertyTypeCode);
							 		
							 		psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());				
							 		psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
							 		psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
							 		
							 		// The FIR, NCR and LP registration numbers (placeholders 11,
							 		// 21 and 22) are bound as NULL when absent. When present they
							 		// must parse as decimals: "45" binds 45, while "45A" throws
							 		// NumberFormatException in the middle of the loop, after
							 		// earlier rows have already been inserted.
							 		if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
							 			psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
							 		} else{
							 			psmt.setBigDecimal(11,null);
							 		}
									
							 		// Placeholder 12, PROP_SUBTYPE_CD, is the firearm category id,
							 		// bound as an int without a zero check.
							 		psmt.setInt(12,pOIFireArmsDto.getFireArmsCategoryId());
							 		// The estimated value counts as missing when it is null,
							 		// empty, or the two-character text made of two single quotes;
							 		// VALUE is then bound as a BIGINT-typed NULL. Any other text
							 		// is sent unchanged, and converting it into the VALUE column
							 		// is left to the driver or the database.
							 		if(pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !pOIFireArmsDto.getFireArmsEstimatedVlaue().equals("") && !pOIFireArmsDto.getFireArmsEstimatedVlaue().equals("''")) {
							 			
							 			psmt.setString(13,pOIFireArmsDto.getFireArmsEstimatedVlaue());
							 		}
							 		else {
							 			psmt.setNull(13,java.sql.Types.BIGINT);
							 		}
							 		// SEIZURE_NUM is taken from the seizureNumber field, not from
							 		// propertySeizureBaseDto.getSeizureNumber(), which is what the
							 		// audit call uses.
							 		psmt.setString(14,seizureNumber);
							 		psmt.setInt(15,pOIFireArmsDto.getNatureOfPropertyId());
							 		
							 		psmt.setInt(16,pOIFireArmsDto.getPropertyBelongsId());
							 		// Placeholders 17 to 20 pass the item's perishable-disposal,
							 		// keeping, identification and signature choices through as
							 		// text, null included, into PERISHABLE_ACTION_TAKEN,
							 		// KEEP_ACTION_TAKEN_CD, IS_IDENTIFICATION_REQD and
							 		// IS_SIGNED_ON.
							 		psmt.setString(17,pOIFireArmsDto.getDisposalOfPerishable());	
							 		psmt.setString(18,pOIFireArmsDto.getKeepingValuable());
							 		psmt.setString(19,pOIFireArmsDto.getIdentificationReq());
							 		psmt.setString(20,pOIFireArmsDto.getSignatureObtained());	
							 		
							 		if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
							 			psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
							 		} else{
							 			psmt.setBigDecimal(21,null);
							 		}							 		
							 		
							 		if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
							 			psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
							 		} else{
							 			psmt.setBigDecimal(22,null);
							 		}
							 		
							 		
							 		psmt.setString(23,pOIFireArmsDto.getRemarks());
							 		
							 		psmt.setString(24,pOIFireArmsDto.getPerishableRadioButton());
							 		
							 		// VALUE_RECOVERED is bound as NULL when the recovered value is
							 		// null or an empty string. Any other text, including text of
							 		// only spaces, is sent unchanged.
							 		if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() !=null && !"".equals(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()) && !pOIFireArmsDto.getFireArmsEstimatedRecoveredValue().isEmpty()){
							 			psmt.setString(25,pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());	
							 		}else{
							 			psmt.setNull(25,java.sql.Types.BIGINT);
							 		}
									
							 		// Each qualifying item is inserted on its own. Nothing here
							 		// batches rows or rolls them back, so if a later item throws,
							 		// rows already executed on this connection stay as the
							 		// connection's own transaction handling leaves them.
							 		psmt.executeUpdate();
							 		
							 		/*method for updating h_audit_trial table*/
							 		updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
							 				4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
							 				CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
							 				new BigInteger(pOIFireArmsDto.getPropertyRegNum()),
							 				propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
							 				CCTNSAPP.getLoggedInUserDto().getUserName(), "PS",
							 						new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
							 		
							 		// This flag is set only after both the insert and the audit
							 		// call succeed for this item. The audit call receives the
							 		// constant 4, the seizure number, language, registration
							 		// number, FIR number, "N", user name, "PS" and crime serial
							 		// number. Seizure number, registration number and crime serial
							 		// number are parsed with BigInteger, so "102" works, while
							 		// null or "10.5" throws.
							 		fireArms = true;
								}					
							}							
							
							
							
							// saveFireArmsBaseDto runs once, after every firearm item has been
							// processed, and only while the fireArms flag is true.
							if(fireArms){								
								saveFireArmsBaseDto(con,propertySeizureBaseDto);								
							}
						}
						
						/*insert into database for currency type of property*/
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty() && 
								!propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()) {
							// Currency is the first block to prepare its own statement. A new
							// statement starts with no parameters bound, so REC_SEQ_NUM is bound
							// again before the loop and then stays fixed for all currency rows.
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<POICurrencyDto> 	pOICurrencyDtoList=propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
							
							// Currency rows use category code 8, both for PROPERTY_TYPE_CD and in
							// the updateCrimePropertyTableInterim call. Apart from the value
							// getters and the serial field, the row layout matches the firearms
							// block.
							final int propertyTypeCode=8;
							psmt.setBigDecimal(26, recSeqNum);
							for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
								if (pOICurrencyDto.isIsToBeInserted() &&
										(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, pOICurrencyDto.getPropertyRegNum(), con, propertyTypeCode);
									
									// For currency, the registration number is copied into the
									// item's general property serial number, not into a
									// category-specific field.
									pOICurrencyDto.setPropertySerialNo(pOICurrencyDto.getPropertyRegNum());
									
									psmt.setString(1,pOICurrencyDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}

									
									// PROP_SUBTYPE_CD is the currency type id, and VALUE takes the
									// lost or stolen value text, with null or empty binding NULL.
									// Unlike the firearms rule, text made of two single quotes is
									// sent unchanged here.
									psmt.setInt(12,pOICurrencyDto.getCurrencyTypeId());
									if(pOICurrencyDto.getLostStolenValue() !=null && !pOICurrencyDto.getLostStolenValue().equals("")) {
									psmt.setString(13,pOICurrencyDto.getLostStolenValue());
									}
									else {
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									psmt.setString(14,seizureNumber);
									psmt.setInt(15,pOICurrencyDto.getNatureOfPropertyId());
									
									psmt.setInt(16,pOICurrencyDto.getPropertyBelongsId());
									psmt.setString(17,pOICurrencyDto.getDisposalOfPerishable());
									psmt.setString(18,pOICurrencyDto.getKeepingValuable());
									psmt.setString(19,pOICurrencyDto.getIdentificationReq());
									psmt.setString(20,pOICurrencyDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,pOICurrencyDto.getRemarks());									
									
									psmt.setString(24,pOICurrencyDto.getPerishableRadioButton());	
									
									// VALUE_RECOVERED takes the seized or recovered value text;
									// null or empty binds a BIGINT-typed NULL.
									if(pOICurrencyDto.getSeizedRecoveredValue() != null && !pOICurrencyDto.getSeizedRecoveredValue().isEmpty()){
										psmt.setString(25,pOICurrencyDto.getSeizedRecoveredValue());									
									} else{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4,new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
											 new BigInteger(pOICurrencyDto.getPropertyRegNum()),
											 propertySeizureBaseDto.getFirRegistrationNumber(), "N",
											 CCTNSAPP.getLoggedInUserDto().getUserName(), "PS",
											 new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
									
									currency = true;
								}
							}
							// saveCurrencyBaseDtoNew runs once after the currency loop, and only
							// while the currency flag is true.
							if(currency) {
								saveCurrencyBaseDtoNew(con,propertySeizureBaseDto);
							}
						}
							
						
						/*Insert into database for cultural type of property*/
						
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty() && 
								!propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()){
							// The cultural-property block prepares its own statement and follows
							// the same per-item order as currency: crime-property update, serial
							// copy, bind, insert, audit, flag.
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<CulturalPropertyDto> 	culturalPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
							
							// Cultural property rows use category code 10 for PROPERTY_TYPE_CD and
							// for the crime-property update.
							final int propertyTypeCode = 10;
							psmt.setBigDecimal(26, recSeqNum);
							for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
								if (culturalPropertyDto.isIsToBeInserted() &&
										(culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, culturalPropertyDto.getPropertyRegNum(), con, propertyTypeCode);
									
									culturalPropertyDto.setPropertySerialNo(culturalPropertyDto.getPropertyRegNum());
									
									psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
									psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4, sqlDate);
									psmt.setString(5, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6, 1);
									psmt.setInt(7,propertyTypeCode);
									psmt.setInt(8, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}									
									
									// PROP_SUBTYPE_CD is the cultural property type id. The
									// estimated value binds NULL when it is null or empty and is
									// otherwise sent as unparsed text.
									psmt.setInt(12, culturalPropertyDto.getCulturalPropertyTypeId());
									if(culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValue().isEmpty()){
										psmt.setString(13,culturalPropertyDto.getCulturalPropertyEstimatedValue());										
									} else{
										psmt.setNull(13,java.sql.Types.BIGINT);
									}									
									psmt.setString(14,seizureNumber);
									
									psmt.setInt(15,culturalPropertyDto.getNatureOfPropertyId());
									
									psmt.setInt(16,culturalPropertyDto.getPropertyBelongsId());
									psmt.setString(17, culturalPropertyDto.getDisposalOfPerishable());
									
									psmt.setString(18,culturalPropertyDto.getKeepingValuable());
									
									psmt.setString(19,culturalPropertyDto.getIdentificationReq());
									
									psmt.setString(20,culturalPropertyDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}								
									
									
									psmt.setString(23, culturalPropertyDto.getRemarks());
									
									psmt.setString(24,culturalPropertyDto.getPerishableRadioButton());
									
									// The seized or recovered value is compared after toString().
									// The getter returns a String, since the value is bound with
									// setString, so this amounts to a plain null-or-empty test.
									if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && 
											!"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().toString())){
										
										psmt.setString(25, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
									} else{
										psmt.setNull(25, java.sql.Types.BIGINT);
									}
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
											new BigInteger(culturalPropertyDto.getPropertyRegNum()),
											propertySeizureBaseDto.getFirRegistrationNumber(), "N",
											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
									
									cultural = true;
								}
							}
							
							// saveCulturalPropertyBaseDto runs once after the loop, and only while
							// the cultural flag is true.
							if(cultural){
								saveCulturalPropertyBaseDto(con,propertySeizureBaseDto);								
							}
						}							
							
						/*insert into database for drugs Type of property*/					
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()){
							// The drugs block prepares its own statement. Its list must be
							// non-null, because isEmpty is called on it directly.
							psmt = con.prepareStatement(propertyInfoQuery);
							// The first drug item is read before the loop because its
							// property-of-category value is later passed to saveDrugsBaseDto for
							// the whole list. get(0) cannot fail here, because the list was just
							// found non-empty. That first item supplies the category even if it is
							// not itself inserted.
							POIDrugsDto pOIDrugsDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
							
							List<POIDrugsDto>	 drugList =   propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();

							final int propertyTypeCode = 12;
							psmt.setBigDecimal(26, recSeqNum);
							for (POIDrugsDto pOIDrugsDto : drugList ) {
								
								if(pOIDrugsDto.isIsToBeInserted()  && (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("C")))
								{	
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto,pOIDrugsDto.getPropertyRegNum(),con,propertyTypeCode);
									
									pOIDrugsDto.setDrugSerialNum(pOIDrugsDto.getPropertyRegNum());
									
									psmt.setString(1,pOIDrugsDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate); 
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1); 
									 psmt.setInt(7,propertyTypeCode);
									 
									 psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());				
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}
									
									
									
									// PROP_SUBTYPE_CD is the drug name id, and the drug rows use
									// category code 12. The estimated and recovered values follow
									// the currency rule: null or empty binds NULL, and anything
									// else goes through as text.
									psmt.setInt(12,pOIDrugsDto.getDrugsNameId());
									
									if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals("")) {
									psmt.setString(13,pOIDrugsDto.getdrugsEstimatedVlaue());
									}else {
										
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									psmt.setString(14,seizureNumber);
									psmt.setInt(15,pOIDrugsDto.getNatureOfPropertyId());
									
									
									psmt.setInt(16,pOIDrugsDto.getPropertyBelongsId());
									psmt.setString(17,pOIDrugsDto.getDisposalOfPerishable());	
									
									psmt.setString(18,pOIDrugsDto.getKeepingValuable());
									
									psmt.setString(19,pOIDrugsDto.getIdentificationReq());
									
									psmt.setString(20,pOIDrugsDto.getSignatureObtained());	
									
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									
									psmt.setString(23,pOIDrugsDto.getRemarks());
									
									psmt.setString(24,pOIDrugsDto.getPerishableRadioButton());
									
									if(pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().isEmpty()){
										psmt.setString(25,pOIDrugsDto.getDrugsEstimatedRecoveredValue());
									} else{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
								
										
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
											new BigInteger(pOIDrugsDto.getPropertyRegNum()),
											propertySeizureBaseDto.getFirRegistrationNumber(), "N",
											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);									
									
									drugs = true;
								}
							}
							
							// saveDrugsBaseDto gets the first drug item's category. For example,
							// if the list holds two items with different categories, only the
							// first item's category is passed, even when only the second item was
							// inserted.
							if(drugs) {
								saveDrugsBaseDto(con,propertySeizureBaseDto,pOIDrugsDto1.getPropertyOfCategory());
							}
						}
						
						/*Insert into database for Jewelry type of property*/
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
							
							// The jewelry block prepares its own statement; its list must be
							// non-null.
							psmt = con.prepareStatement(propertyInfoQuery);							
							List<POIJewelryDto> 	 jewelryList =      propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
							// Jewelry rows use category code 17 for PROPERTY_TYPE_CD and for the
							// crime-property update.
							final int propertyTypeCode = 17;
							psmt.setBigDecimal(26, recSeqNum);
							for (POIJewelryDto pOIJewelryDto : jewelryList) {
								if (pOIJewelryDto.isIsToBeInserted() && 
										(pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, pOIJewelryDto.getPropertyRegNum(), con, propertyTypeCode);
									
									pOIJewelryDto.setJewelrySerialNumber(pOIJewelryDto.getPropertyRegNum());
									
									psmt.setString(1,pOIJewelryDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}									
	
									psmt.setInt(12,pOIJewelryDto.getJewelryTypeId());
									if(pOIJewelryDto.getJewelryEstimatedValue() !=null && !pOIJewelryDto.getJewelryEstimatedValue().equals("")) {
										
									// The jewelry estimated value is converted with new BigDecimal
									// before binding, so it must be plain numeric text: "2500.50"
									// works, but "2,500" throws NumberFormatException. The
									// firearms, currency and cultural blocks send this value as
									// unparsed text instead.
									psmt.setBigDecimal(13,new BigDecimal(pOIJewelryDto.getJewelryEstimatedValue()));
									}
									else {
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									psmt.setString(14,seizureNumber);
									psmt.setInt(15,pOIJewelryDto.getNatureOfPropertyId());
									
									psmt.setInt(16,pOIJewelryDto.getPropertyBelongsId());
									psmt.setString(17,pOIJewelryDto.getDisposalOfPerishable());
									
									psmt.setString(18,pOIJewelryDto.getKeepingValuable());
									
									psmt.setString(19,pOIJewelryDto.getIdentificationReq());
									
									psmt.setString(20,pOIJewelryDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,pOIJewelryDto.getRemarks());
									
									psmt.setString(24,pOIJewelryDto.getPerishableRadioButton());
									
									// The recovered value is tested with equals against an empty
									// string instead of isEmpty; the result is the same, and null
									// or empty binds NULL.
									if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !"".equals(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())){
										psmt.setString(25,pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
									} else{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4,new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(),
											new BigInteger(pOIJewelryDto.getPropertyRegNum()),
 											propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
									
									jewelry = true;
								}
							}						

							// saveJewelryBaseDto runs once after the loop, and only while the
							// jewelry flag is true.
							if(jewelry) {
								saveJewelryBaseDto(con,propertySeizureBaseDto);								
							}						
							
						}						
						
						/*Insert into database for Other type of property*/
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()){
							
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<POIOtherPropertyDto> 	otherList=propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
							
							// Other-property rows use category code 0, both for PROPERTY_TYPE_CD
							// and in the call to updateCrimePropertyTableInterim.
							final int propertyTypeCode = 0;
							psmt.setBigDecimal(26, recSeqNum);
							for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
								if (poiOtherPropertyDto.isIsToBeInserted() && 
										(poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, poiOtherPropertyDto.getPropertyRegNum(), con, propertyTypeCode);
									
									poiOtherPropertyDto.setOtherSerialNumber(poiOtherPropertyDto.getPropertyRegNum());
									
									psmt.setString(1,poiOtherPropertyDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}									

									// PROP_SUBTYPE_CD is the other-property type id. VALUE takes
									// the estimated value text, or NULL when it is null or empty.
									psmt.setInt(12,poiOtherPropertyDto.getOtherTypePropertyId());
									if(poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals("")) {
										
									psmt.setString(13,poiOtherPropertyDto.getOtherPropertyEstimatedValue());
									}
									else {
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									psmt.setString(14,seizureNumber);
									psmt.setInt(15,poiOtherPropertyDto.getNatureOfPropertyId());
									
									psmt.setInt(16,poiOtherPropertyDto.getPropertyBelongsId());
									psmt.setString(17,poiOtherPropertyDto.getDisposalOfPerishable());
									
									psmt.setString(18,poiOtherPropertyDto.getKeepingValuable());
									
									psmt.setString(19,poiOtherPropertyDto.getIdentificationReq());
									
									psmt.setString(20,poiOtherPropertyDto.getSignatureObtained());	
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,poiOtherPropertyDto.getRemarks());
									
									psmt.setString(24,poiOtherPropertyDto.getPerishableRadioButton());
									
									// As in the cultural block, the recovered value is tested
									// through toString() on a String, so only null or empty text
									// binds NULL.
									if(poiOtherPropertyDto.getOtherPropertyRecovered() != null &&
											!"".equalsIgnoreCase(poiOtherPropertyDto.getOtherPropertyRecovered().toString())){
										
										psmt.setString(25, poiOtherPropertyDto.getOtherPropertyRecovered());
									} else{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4,new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(),
											new BigInteger(poiOtherPropertyDto.getPropertyRegNum()),
 											propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);									
									
									other = true;
								}
							}
							
							// saveOtherPropertyBaseDto runs once after the loop, and only while
							// the other flag is true.
							if(other) {
								saveOtherPropertyBaseDto(con,propertySeizureBaseDto);								
							}						
						}

						/* Insert into database for Document type of property*/
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty() && 
								!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()) {
							
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<POIDocumentDto> 	pOIDocumentDtoList=propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
							
							// Document rows use category code 11. Their list, like the others
							// after firearms, must be non-null.
							final int propertyTypeCode = 11;
							psmt.setBigDecimal(26, recSeqNum);
							for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
								if (pOIDocumentDto.isIsToBeInserted() && 
										(pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, pOIDocumentDto.getPropertyRegNum(), con, propertyTypeCode);
									
									pOIDocumentDto.setPropertySerialNo(pOIDocumentDto.getPropertyRegNum());
									
									psmt.setString(1,pOIDocumentDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}									
									
									/*THIS FIELD PROPERTY_SUB_TYPE_CD FOR INSERTION*/
									
									if(pOIDocumentDto.getDocumentId() != null && !pOIDocumentDto.getDocumentId().equals("") ) {
									// This is the only block that binds PROP_SUBTYPE_CD as text,
									// taken from the document id. It falls back to an
									// INTEGER-typed NULL when the id is null or empty, and
									// converting the text for the column is left to the driver or
									// the database.
									psmt.setString(12,pOIDocumentDto.getDocumentId());
									}
									else {
										psmt.setNull(12,java.sql.Types.INTEGER);
									}
									if(pOIDocumentDto.getDocumentEstimatedValue() != null && !pOIDocumentDto.getDocumentEstimatedValue().equals("")) {
									// The document estimated value goes through new BigDecimal, so
									// non-numeric text such as "1 000" throws before the insert.
									psmt.setBigDecimal(13,new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
									}else {
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									psmt.setString(14,seizureNumber);
									
									psmt.setInt(15,pOIDocumentDto.getNatureOfPropertyId());
									
									psmt.setInt(16,pOIDocumentDto.getPropertyBelongsId());
									psmt.setString(17,pOIDocumentDto.getDisposalOfPerishable());
									
									psmt.setString(18,pOIDocumentDto.getKeepingValuable());
									
									psmt.setString(19,pOIDocumentDto.getIdentificationReq());
									
									psmt.setString(20,pOIDocumentDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,pOIDocumentDto.getRemarks());						
									
									psmt.setString(24,pOIDocumentDto.getPerishableRadioButton());
									
									if(pOIDocumentDto.getRecoveredValue() != null && !pOIDocumentDto.getRecoveredValue().isEmpty()){
									// The recovered document value is also parsed with BigDecimal.
									// When it is missing, its NULL is typed INTEGER, whereas every
									// other block types the VALUE_RECOVERED NULL as BIGINT.
									psmt.setBigDecimal(25,new BigDecimal(pOIDocumentDto.getRecoveredValue()));
									}
									else{
										psmt.setNull(25,java.sql.Types.INTEGER);
									}
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4,new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(),
											new BigInteger(pOIDocumentDto.getPropertyRegNum()),
 											propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);									
									
									document = true;
								}
							}
							
							// saveDocumentValuableBase runs once after the loop, and only while
							// the document flag is true.
							if(document) {
								saveDocumentValuableBase(con,propertySeizureBaseDto);								
							}							
						}

						/* Insert into database for Explosive type of property*/
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty() &&
								!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()) {
							
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<POIExplosivesDto> 	pOIExplosivesDtoList=propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
							
							// Explosive rows use category code 14 for PROPERTY_TYPE_CD and for the
							// crime-property update.
							final int propertyTypeCode = 14;
							psmt.setBigDecimal(26, recSeqNum);
							for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
								if (pOIExplosivesDto.isIsToBeInserted() && 
										(pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, pOIExplosivesDto.getPropertyRegNum(), con, propertyTypeCode);
									
									pOIExplosivesDto.setPropertySerialNo(pOIExplosivesDto.getPropertyRegNum());
									
									psmt.setString(1,pOIExplosivesDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}									
									
									/*our pOIExplosivesDto.getExplosivesTypeId()--> property_sub_type_cd*/
									psmt.setInt(12,pOIExplosivesDto.getExplosivesTypeId());
									if(pOIExplosivesDto.getExplosivesEstimatedValues() != null && !pOIExplosivesDto.getExplosivesEstimatedValues().equals("")) {
									// The explosive estimated value is parsed with BigDecimal, as
									// in the jewelry and document blocks, so it must be numeric
									// text or null or empty.
									psmt.setBigDecimal(13,new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
									}
									else {
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									psmt.setString(14,seizureNumber);
									
									psmt.setInt(15,pOIExplosivesDto.getNatureOfPropertyId());
									
									psmt.setInt(16,pOIExplosivesDto.getPropertyBelongsId());
									psmt.setString(17,pOIExplosivesDto.getDisposalOfPerishable());
									
									psmt.setString(18,pOIExplosivesDto.getKeepingValuable());
									
									psmt.setString(19,pOIExplosivesDto.getIdentificationReq());
									
									psmt.setString(20,pOIExplosivesDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,pOIExplosivesDto.getRemarks());
									
									psmt.setString(24,pOIExplosivesDto.getPerishableRadioButton());
									
									// The recovered value counts as missing when it is null,
									// empty, or text made of two single quotes, the same rule
									// firearms apply to their estimated value; it then binds NULL.
									if(pOIExplosivesDto.getEstimatedValueRecovered() != null && !pOIExplosivesDto.getEstimatedValueRecovered().isEmpty() && !"''".equals(pOIExplosivesDto.getEstimatedValueRecovered())){
										psmt.setString(25,pOIExplosivesDto.getEstimatedValueRecovered());
									}else{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
																
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4,new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
											new BigInteger(pOIExplosivesDto.getPropertyRegNum()),
 											propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);									
									
									explosive = true;
								}
							}
							
							// saveExplosiveBaseDto runs once after the loop, and only while the
							// explosive flag is true.
							if(explosive) {
								saveExplosiveBaseDto(con, propertySeizureBaseDto);								
							}	
						}						

						/*insert into database for automobile type of property*/					
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty())
						{
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<AutomobileDto> 	automobileDtoList=propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
							
							// Automobile rows use category code 9 for PROPERTY_TYPE_CD and for the
							// crime-property update.
							final int propertyTypeCode = 9;
							psmt.setBigDecimal(26, recSeqNum);
							for (AutomobileDto automobileDto : automobileDtoList) {
								
								if(automobileDto.isIsToBeInserted() && (automobileDto.getRecordStatusFlag().equalsIgnoreCase("N") || automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")))
								{
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto,automobileDto.getPropertyRegNum(),con,propertyTypeCode);
									
									automobileDto.setAutomobileSerialNum(automobileDto.getPropertyRegNum());
									psmt.setString(1,automobileDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}
									
									// PROP_SUBTYPE_CD is the automobile type id. The estimated
									// rupee value and the recovered value are each sent as text,
									// or as NULL when null or empty.
									psmt.setInt(12,automobileDto.getTypeOfAutomobileId());
									if(automobileDto.getAutomobileEstimatedRuppes() !=null && !automobileDto.getAutomobileEstimatedRuppes().equals(""))
									{
									psmt.setString(13,automobileDto.getAutomobileEstimatedRuppes());
									}
									else
									{
										psmt.setNull(13,java.sql.Types.BIGINT);
									
									}
									
									psmt.setString(14,seizureNumber);
									psmt.setInt(15,automobileDto.getNatureOfPropertyId());
									psmt.setInt(16,automobileDto.getPropertyBelongsId());
									psmt.setString(17,automobileDto.getDisposalOfPerishable());
									psmt.setString(18,automobileDto.getKeepingValuable());
									psmt.setString(19,automobileDto.getIdentificationReq());
									psmt.setString(20,automobileDto.getSignatureObtained());
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,automobileDto.getRemarks());
								
									psmt.setString(24,automobileDto.getPerishableRadioButton());
									if(automobileDto.getAutomobileEstimatedRecoveredValue()!= null && !automobileDto.getAutomobileEstimatedRecoveredValue().equals(""))
									{
									psmt.setString(25,automobileDto.getAutomobileEstimatedRecoveredValue());
									}
									else
									{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
									
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
										    new BigInteger(automobileDto.getPropertyRegNum()),
 											propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);									
									
									auto = true;
									
								}
								
							}
							
							// saveAutomobile runs once after the loop, and only while the auto
							// flag is true.
							if(auto){
								saveAutomobile(con,propertySeizureBaseDto);
								
							}	
							
							
						}
						
						/*Insert into database for Electrical type of property*/	
						
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
							
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<POIElectrical> electricalGoodsList=propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();		
							
							// Electrical rows use category code 13 for PROPERTY_TYPE_CD and for
							// the crime-property update.
							final int propertyTypeCode = 13;
							psmt.setBigDecimal(26, recSeqNum);
							for (POIElectrical pOIElectricalDto : electricalGoodsList) {
								if (pOIElectricalDto.isIsToBeInserted() && 
										(pOIElectricalDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIElectricalDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, pOIElectricalDto.getPropertyRegNum(), con, propertyTypeCode);
									
									pOIElectricalDto.setElectricalSerialNumber(pOIElectricalDto.getPropertyRegNum());
									
									psmt.setString(1,pOIElectricalDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}
									
									// An electrical item id of 0 is treated as unset: id 0 binds
									// an INTEGER-typed NULL for PROP_SUBTYPE_CD, while id 7 binds
									// 7.
									if(pOIElectricalDto.getElectricalItemId() !=0) {
									psmt.setInt(12,pOIElectricalDto.getElectricalItemId());
									}
									else {
										psmt.setNull(12,java.sql.Types.INTEGER);
									}
									if(pOIElectricalDto.getElectricalEstimatedValues() != null && !pOIElectricalDto.getElectricalEstimatedValues().equals("")) {
									psmt.setString(13,pOIElectricalDto.getElectricalEstimatedValues());
									} else {
										psmt.setNull(13,java.sql.Types.BIGINT);
									}
									
									psmt.setString(14,seizureNumber);
									
									psmt.setInt(15,pOIElectricalDto.getNatureOfPropertyId());
									
									psmt.setInt(16,pOIElectricalDto.getPropertyBelongsId());
									psmt.setString(17,pOIElectricalDto.getDisposalOfPerishable());
									
									psmt.setString(18,pOIElectricalDto.getKeepingValuable());
									
									psmt.setString(19,pOIElectricalDto.getIdentificationReq());
									
									psmt.setString(20,pOIElectricalDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,pOIElectricalDto.getRemarks());
										
									psmt.setString(24,pOIElectricalDto.getPerishableRadioButton());
									
									// VALUE_RECOVERED binds NULL when the recovered value is null
									// or empty, and otherwise the text unchanged.
									if(pOIElectricalDto.getRecoveredValue() != null && !pOIElectricalDto.getRecoveredValue().isEmpty()){
										psmt.setString(25,pOIElectricalDto.getRecoveredValue());
									} else{
										psmt.setNull(25,java.sql.Types.BIGINT);
									}
									
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
											 new BigInteger(pOIElectricalDto.getPropertyRegNum()),
 											propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);									
									electrical = true;
								}
							}
								
							// saveElectricalBaseDto runs once after the loop, and only while the
							// electrical flag is true.
							if(electrical){
								saveElectricalBaseDto(con,propertySeizureBaseDto);
							}
						}						
						
						/* Insert into database for CyberCrime type of property*/	
						
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()) {
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<CyberCrimeDto> cyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
							
							// Cyber-crime rows use category code 27 for PROPERTY_TYPE_CD and for
							// the crime-property update.
							final int propertyTypeCode = 27;
							psmt.setBigDecimal(26, recSeqNum);
							for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
								// Cyber-crime has no flag and no save after the loop. Each
								// qualifying item is passed on its own to the cyber-crime DAO
								// right after its row and audit entry are written.
								if (cyberCrimeDto.isIsToBeInserted() && (cyberCrimeDto.getRecordStatusFlag().equalsIgnoreCase("N") || cyberCrimeDto.getRecordStatusFlag().equalsIgnoreCase("C")) ) {
									
									/*update crime property table*/
									updateCrimePropertyTableInterim(propertySeizureBaseDto, cyberCrimeDto.getPropertyRegNum(), con, propertyTypeCode);
									
									cyberCrimeDto.setCyberSrNo(cyberCrimeDto.getPropertyRegNum());
									
									psmt.setString(1,cyberCrimeDto.getPropertyRegNum());
									psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
									psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
									psmt.setTimestamp(4,sqlDate);
									psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
									psmt.setInt(6,1);
									psmt.setInt(7,propertyTypeCode);
									
									psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
									psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
									psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

									if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
										psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
									} else{
										psmt.setBigDecimal(11,null);
									}
									
									// A content type of 0 means unset and binds NULL for
									// PROP_SUBTYPE_CD. VALUE is bound as NULL for every
									// cyber-crime row, because the item supplies no estimated
									// value.
									if(cyberCrimeDto.getContentTypeCD() !=0) {
									psmt.setInt(12,cyberCrimeDto.getContentTypeCD());
									}
									else {
										psmt.setNull(12,java.sql.Types.INTEGER);
									}
									psmt.setNull(13,java.sql.Types.BIGINT);
									
									psmt.setString(14,seizureNumber);
									
									// Nature and belongs-to codes come from the cyber item's own
									// CD getters. Its action-taken text fills
									// PERISHABLE_ACTION_TAKEN, KEEP_ACTION_TAKEN_CD and REMARKS
									// are bound as null, and IS_PERISHABLE takes the perishable or
									// non-perishable choice.
									psmt.setInt(15,cyberCrimeDto.getNatureOfPropertyCD());
									
									psmt.setInt(16,cyberCrimeDto.getPropertyBelongsToCD());
									psmt.setString(17,cyberCrimeDto.getActionTaken());
									
									psmt.setString(18,null);
									
									psmt.setString(19,cyberCrimeDto.getIdentificationRequired());
									
									psmt.setString(20,cyberCrimeDto.getSignatureObtained());
									
									if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
										psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
									} else{
										psmt.setBigDecimal(21,null);
									}
									
									if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
										psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
									} else{
										psmt.setBigDecimal(22,null);
									}
									
									psmt.setString(23,null);
										
									psmt.setString(24,cyberCrimeDto.getPerishableNonPerishable());
									
									psmt.setNull(25,java.sql.Types.BIGINT);
									
									
									psmt.executeUpdate();
									
									/*method for updating h_audit_trial table*/
									updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
											4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
											 new BigInteger(cyberCrimeDto.getPropertyRegNum()),
 										 propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
									
									// interimSaveCyberCrime receives the item, the caller's
									// connection and seq_num_cyber, the same sequence string that
									// was parsed into REC_SEQ_NUM, so its writes share this
									// connection.
									cyberCrimePropertyDAO.interimSaveCyberCrime(cyberCrimeDto,con, seq_num_cyber);
								}
							}
						}
						
						/* Insert into database for Wild Life type of property*/	
						if(!propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
							psmt = con.prepareStatement(propertyInfoQuery);
							
							List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
							
							// Wildlife rows use category code 26 for PROPERTY_TYPE_CD, for the
							// crime-property update and for the delete update below.
							final int propertyTypeCode = 26;
							psmt.setBigDecimal(26, recSeqNum);
							for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
								// Wildlife is the only block that acts on items not marked for
								// insertion: those go to the else branch below, which may record a
								// deletion instead of an insert.
								if(wildLifePropertyDto.isIsToBeInserted()){
									// The status test is nested inside the insertion test. An item
									// marked for insertion whose status is neither N nor C is
									// therefore neither inserted nor treated as a deletion.
									if (wildLifePropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || wildLifePropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
										
										/*update crime property table*/
										updateCrimePropertyTableInterim(propertySeizureBaseDto, wildLifePropertyDto.getPropertyRegNum(), con, propertyTypeCode);
										
										wildLifePropertyDto.setPropertySrNo(wildLifePropertyDto.getPropertyRegNum());
										
										psmt.setString(1,wildLifePropertyDto.getPropertyRegNum());
										psmt.setInt(2,Integer.parseInt(JalvoviaFormatUtils.YEAR));
										psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
										psmt.setTimestamp(4,sqlDate);
										psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
										psmt.setInt(6,1);
										psmt.setInt(7,propertyTypeCode);
										
										psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
										psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
										psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

										if(propertySeizureBaseDto.getFirRegistrationNumber() != null){
											psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
										} else{
											psmt.setBigDecimal(11,null);
										}
										
										// A species key that is null or "0" binds an INTEGER-typed
										// NULL for PROP_SUBTYPE_CD. Any other key must be integer
										// text: "12" binds 12, but "" reaches Integer.parseInt and
										// throws.
										if(wildLifePropertyDto.getTypeOfSpeciesKey() !=null && !"0".equals(wildLifePropertyDto.getTypeOfSpeciesKey()))
										{
										psmt.setInt(12,Integer.parseInt(wildLifePropertyDto.getTypeOfSpeciesKey()));
										}
										else {
											psmt.setNull(12,java.sql.Types.INTEGER);
										}
										psmt.setNull(13,java.sql.Types.BIGINT);
										
										psmt.setString(14,seizureNumber);
										
										// The nature and belongs-to keys bind NULL only when they
										// are null. A non-null key goes straight to
										// Integer.parseInt, so an empty or non-numeric key throws.
										if(wildLifePropertyDto.getNatureOfPropertyKey() !=null)
										{
										psmt.setInt(15,Integer.parseInt(wildLifePropertyDto.getNatureOfPropertyKey()));
										}
										else{
											psmt.setNull(15,java.sql.Types.INTEGER);	
										}
										
										if(wildLifePropertyDto.getPropertyBelongsToKey() != null)
										{
										psmt.setInt(16,Integer.parseInt(wildLifePropertyDto.getPropertyBelongsToKey()));
										}
										else{
											psmt.setNull(16,java.sql.Types.INTEGER);
										}
										// Action taken fills PERISHABLE_ACTION_TAKEN,
										// KEEP_ACTION_TAKEN_CD and REMARKS are bound as null, and
										// IS_PERISHABLE takes the item's property type value.
										// VALUE and VALUE_RECOVERED are bound as NULL for every
										// wildlife row.
										psmt.setString(17,wildLifePropertyDto.getActionTaken());
										
										psmt.setString(18,null);
										
										psmt.setString(19,wildLifePropertyDto.getIdentificationRequired());
										
										psmt.setString(20,wildLifePropertyDto.getSignatureObtained());
										
										if(propertySeizureBaseDto.getNcrRegistrationNumber() != null){
											psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
										} else{
											psmt.setBigDecimal(21,null);
										}
										
										if(propertySeizureBaseDto.getLpRegistrationNumber() != null){
											psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
										} else{
											psmt.setBigDecimal(22,null);
										}
										
										psmt.setString(23,null);
											
										psmt.setString(24,wildLifePropertyDto.getPropertyType());
										
										psmt.setNull(25,java.sql.Types.BIGINT);
										
										
										psmt.executeUpdate();
										
										/*method for updating h_audit_trial table*/
										updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
												4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
												CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
												 new BigInteger(wildLifePropertyDto.getPropertyRegNum()),
	 										 propertySeizureBaseDto.getFirRegistrationNumber(), "N", 
	 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
	 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
										
										// After the row and the audit entry are written, the
										// wildlife DAO saves the item's details with the same
										// sequence string and the caller's connection.
										wildLifePropertyDAO.saveWildLifePropertyDetails(wildLifePropertyDto,seq_num_cyber,con);
										}
								}else {
									// For an item not marked for insertion, a deletion is recorded
									// only when the item has a registration number and the call's
									// sequence number is above 1. With "1" nothing happens; with
									// "2" the delete update runs, followed by an audit entry that
									// passes "D" where inserts pass "N". The sequence is parsed
									// here without trimming, so "3 " throws, although the
									// REC_SEQ_NUM parse trims it.
									if(wildLifePropertyDto.getPropertyRegNum()!= null && Integer.parseInt(seq_num_cyber)>1 ){
										this.updateCrimePropertyTableInterimInCaseDelete(wildLifePropertyDto.getPropertyRegNum(),propertyTypeCode);
										/*method for updating h_audit_trial table*/
										updateHAuditRrial(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
												4, new BigInteger(propertySeizureBaseDto.getSeizureNumber()),
												CCTNSAPP.getLoggedInUserDto().getLanguageId(), 
												 new BigInteger(wildLifePropertyDto.getPropertyRegNum()) ,
	 										 propertySeizureBaseDto.getFirRegistrationNumber(), "D", 
	 											CCTNSAPP.getLoggedInUserDto().getUserName(), "PS", 
	 											new BigInteger(propertySeizureBaseDto.getCrimeSerialNumber()),con);
									}
								}
									
							}
						}
						
				}finally{
					
					
					// Runs whether the method finishes or throws, and hands the connection
					// argument and the statement held in psmt at that point to the inherited
					// release helper. Exceptions from the body still reach the caller after this
					// runs.
					releaseJDBCResources(con,null, psmt);
				}
			
			
			
		}
		

	
}
