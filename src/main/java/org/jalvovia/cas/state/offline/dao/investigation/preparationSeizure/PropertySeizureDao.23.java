/*
 * Inserts seized property rows from the lists held in a PropertySeizureBaseDto over a connection
 * the caller supplies, with one method for "other" property and one for automobiles. Each method
 * uses the permanent table when the seizure submit flag is set, and otherwise the matching tmp_
 * table, where it also writes a literal 'C' record status and a sequence number. The SQL text is
 * built once per call and prepared, then executed once for each qualifying DTO with fresh
 * parameter values. After each insert, any attached upload goes to the permanent or the interim
 * file-save helper. Both methods share the instance field record_seq_num_value, which each call
 * resets and then rewrites before building its query.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	/**
	 * Entry messages are logged at level 6 and insert failures at level 7.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	/**
	 * Tail of the VALUES list for REC_SEQ_NUM: empty for a permanent-table insert, ",?" when the
	 * DTO carries a sequence number to bind, and otherwise the text of record_seq_number.
	 */
	String record_seq_num_value;
	/**
	 * Appended verbatim into the SQL when the DTO has no sequence number, so any value placed here
	 * must itself begin with the comma and be valid SQL for the REC_SEQ_NUM column.
	 */
	String record_seq_number = null;
	boolean auto = false;
	boolean other = false;
	/**
	 * Bundle whose "Indianmade" and "ForeignImported" labels saveAutomobile compares against each
	 * vehicle's made text. It must be set before saveAutomobile runs, because getString is called
	 * on it for every inserted vehicle.
	 */
	ResourceBundle rbJLabel;
	
	/**
	 * Method used to save OtherProperty Details related to property seizure,
	 * into the permanent table on seizure submit and into the temporary table otherwise
	 * 
	 * @param con
	 * @param propertySeizureBaseDto
	 * @param commonCode
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveOtherPropertyBaseDtoSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {
		logger.log(6, "inside saveOtherPropertyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");		
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		// Reset because the field still holds the previous call's tail; without this, a
		// permanent-table insert after a tmp-table insert would carry an extra value with no
		// matching column.
		record_seq_num_value = "";
		String recSeqNumParam = null;
		// On submit no status or sequence columns are added, so the statement has exactly nine
		// placeholders.
		if(propertySeizureBaseDto.isSeizureSubmitFired()) {			
			tableName = "t_property_others";
		}
		// For the tmp table, RECORD_STATUS gets the literal 'C' inside the SQL rather than a
		// placeholder, so the bound parameter count grows only when REC_SEQ_NUM is sent as ",?".
		if(!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_others";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			// Example: with rec_seq_num "5" the VALUES list ends "?,?,?,?,?,?,?,?,?,'C',?" and "5"
			// is bound as parameter 10 for every row; with it null or empty, no tenth parameter is
			// bound.
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null
						&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
					record_seq_num_value = ",?";
				}	
			}else{
				record_seq_num_value = record_seq_number;
			}			
		}
		// Type code passed to the file-save helpers to mark uploads as other property;
		// saveAutomobile passes "09" instead.
		String propertyTypeCode = "00";
		StringBuilder builder = new StringBuilder();
		String otherQuery = builder.append("insert into ").append(tableName).append("(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,RECOVERED_VALUE,")
		.append("OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY")
		.append(record_status_column).append(record_seq_num).append(")").append("values(?,?,?,?,?,?,?,?,?")
		.append(record_status_value).append(record_seq_num_value).append(")")
		.toString();

		// Prepared before the try, so a failure here skips both the catch logging and the release
		// in finally.
		psmt = con.prepareStatement(otherQuery);
		List<POIOtherPropertyDto> otherList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIOtherPropertyDtos();		
		try{
			if(!otherList.isEmpty()) {					
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
					// Only entries whose property registration number matches commonCode, ignoring
					// case, are written; an entry with a null registration number throws here.
					if(poiOtherPropertyDto.getPropertyRegNum().equalsIgnoreCase(commonCode))
					{
						// Entries flagged with any record status other than N or C are skipped
						// without an insert.
						if(poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
							// commonCode fills both the registration number and the serial number
							// columns.
							psmt.setString(1, commonCode);
							psmt.setString(2,commonCode);
							// A missing or empty lost value is stored as SQL NULL; otherwise the
							// text is bound as a string. The recovered value below follows the
							// same rule.
							if(poiOtherPropertyDto.getOtherPropertyEstimatedValue()!=null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals("")) {
								psmt.setString(3,poiOtherPropertyDto.getOtherPropertyEstimatedValue());										
							}else{
								psmt.setNull(3, Types.BIGINT);
							}
							if(poiOtherPropertyDto.getOtherPropertyRecovered()!=null && !poiOtherPropertyDto.getOtherPropertyRecovered().equals("")) {
								psmt.setString(4,poiOtherPropertyDto.getOtherPropertyRecovered());										
							}else{
								psmt.setNull(4, Types.BIGINT);
							}
							psmt.setString(5, poiOtherPropertyDto.getOtherPropertyDescription());
							psmt.setInt(6, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
							psmt.setInt(7,1);
							// Bound with setDate, so only the current date is sent for
							// RECORD_CREATED_ON.
							java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
							psmt.setDate(8,sqlDate); 
							psmt.setString(9, propertySeizureBaseDto.getLoggedInUserDto().getUserName()); 								
							// Bound only when the SQL contains the tenth placeholder, which is
							// exactly when recSeqNumParam was set above.
							if(recSeqNumParam != null) {
								psmt.setString(10, recSeqNumParam);
							}
							psmt.executeUpdate();
						    // Uploads follow the same split as the row: on submit they go through
						    // firFileUploadedSave, otherwise through firFileInterimUploadedSave,
						    // keyed by the entry's serial number. An upload with no file name is
						    // ignored.
						    if(propertySeizureBaseDto.isSeizureSubmitFired() &&  poiOtherPropertyDto.getPoiOtherFileUploadedDTO()!=null
									&& poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()!=null){
										firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(), poiOtherPropertyDto.getOtherSerialNumber());
									}
							 if(!propertySeizureBaseDto.isSeizureSubmitFired() &&  poiOtherPropertyDto.getPoiOtherFileUploadedDTO()!=null
										&& poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()!=null){
											firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(),poiOtherPropertyDto.getOtherSerialNumber());
										}
							other=false;
					}
				}
				}					
			}
		}catch (SQLException ex) {
			// Only SQLException is logged, with the table name, and then rethrown; other
			// exceptions propagate without logging.
			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);			
			throw ex;
		}finally {
			// Runs whether the inserts finish or throw, so the statement is handed back after
			// every call.
			releaseJDBCResources(con, null, psmt);
		}
	}
	
	/**
	 * Method used to save Automobile Details related to property seizure
	 * 
	 * @param con
	 * @param propertySeizureBaseDto
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveAutomobile(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
		logger.log(6, "inside saveAutomobile(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");		
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		// Reset for the same reason as in the other-property method, since the field is shared
		// across calls.
		record_seq_num_value = "";
		String recSeqNumParam = null;
		if(propertySeizureBaseDto.isSeizureSubmitFired()) {			
			tableName = "t_property_automobile";
		}
		if(!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_automobile";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null
						&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
					record_seq_num_value = ",?";
				}	
			}else{
				// Used verbatim in the SQL, so record_seq_number must already begin with the
				// comma.
				record_seq_num_value = record_seq_number;
			}			
		}
		// Tags uploads saved below as automobile property.
		String propertyTypeCode = "09";
		StringBuilder builder = new StringBuilder();
		// The query has 42 placeholders, one per column except record_created_on, which takes the
		// database's sysdate(). For the tmp table with a sequence number, a 43rd placeholder
		// follows the literal 'C'.
		String automobileQuery = builder.append("insert into ").append(tableName).append("(")
		.append("prop_auto_srno,").append("lang_cd,prop_reg_num,estimated_value,")
		.append("mv_type_cd,").append("record_created_on,").append("record_created_by,")
		.append("original_record,").append("MANUFACTURE_MONTH,").append("MANUFACTURE_YEAR,")
		.append("REGISTRATION_NO,REG_DT,").append("MV_MAKE_CD,MV_MODEL_CD,").append("MV_UTILITY_CD,")
		.append("MV_COLOR_CD,").append("VARIANT_CD,").append("MV_FUEL_CD,MV_LICENSE_CLASS_CD,")
		.append("CHASSIS_NO,").append("ENGINE_NO,").append("CLASSIFICATION,")
		.append("RTO_STATE,RTO_PLC,").append("RTO_DISTRCT,ENGINE_CC,").append("LENGTH,")
		.append("WHEEL_BASE,ULW_KG,").append("LOAD_CAPCITY,").append("IS_IMPORTED,")
		.append("INSURANCE_COMP,").append("INSURANCE_CERT_NUM,ANY_PICTURE_SLOGAN,").append("SPL_IDENTITY_MARKS,OTH_REMRKS,REG_OWNER,SEAT_CAPCITY,driver_side_cd,VALUE_RECOVERED, IS_REG_NUM_KNOWN, IS_CHASIS_KNOWN, IS_ENGINE_KNOWN")
		.append(record_status_column).append(record_seq_num).append(") ")
		.append("values(?,?,?,?,?,sysdate(),?,?,?,?,").append("?,?,?,?,?,?,?,?,?,?,")
		.append("?,?,?,?,?,?,?,?,?,?,")
		.append("?,?,?,?,?,?,?,?,?,?,?,?,?")
		.append(record_status_value).append(record_seq_num_value).append(")")
		.toString();		
		// An empty list simply leaves the loop without inserting anything.
		List<AutomobileDto> poiAutomobileList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();		
		psmt = con.prepareStatement(automobileQuery);		
		try {
			for (AutomobileDto automobileDto : poiAutomobileList) {
				// Unlike other property, vehicles are chosen by the DTO's isIsToBeInserted flag
				// and then the N or C status, not by matching a registration number.
				if(automobileDto.isIsToBeInserted())
				{
					if(automobileDto.getRecordStatusFlag().equalsIgnoreCase("N") || automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
						// The serial number fills both prop_auto_srno and prop_reg_num.
						psmt.setString(1,automobileDto.getAutomobileSerialNum());
						psmt.setInt(2,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
						psmt.setString(3,automobileDto.getAutomobileSerialNum()); 								
						if(automobileDto.getAutomobileEstimatedRuppes()!=null && !automobileDto.getAutomobileEstimatedRuppes().equals("")) {
							psmt.setString(4,automobileDto.getAutomobileEstimatedRuppes());										
						}else{
							psmt.setNull(4, Types.BIGINT);
						}
						psmt.setInt(5,automobileDto.getTypeOfAutomobileId());
						psmt.setString(6,propertySeizureBaseDto.getLoggedInUserDto().getUserName()); 								
						psmt.setInt(7,1);
						// For the optional lookups, zero means nothing was chosen and is stored as
						// NULL; a month id of 0 binds NULL, while 3 binds 3. Make, model, variant,
						// type and driver side are bound as they are, so 0 is written for them.
						if(automobileDto.getAutomobileManufacturerMonthId()!=0) {
							psmt.setInt(8,automobileDto.getAutomobileManufacturerMonthId());										
						}else{
							psmt.setNull(8, Types.INTEGER);
						}
						if(automobileDto.getAutomobileManufacturerYearId()!=0) {
							psmt.setInt(9,automobileDto.getAutomobileManufacturerYearId());										
						}else{
							psmt.setNull(9, Types.INTEGER);
						}
						psmt.setString(10,automobileDto.getAutomobileRegistrationNo()); 								
						if(automobileDto.getAutomobileRegistrationDate()!=null) {
							psmt.setDate(11,automobileDto.getAutomobileRegistrationDate());										
						}else{
							psmt.setDate(11, null);
						}
						psmt.setInt(12,automobileDto.getAutomobileManufacturerId());
						psmt.setInt(13,automobileDto.getAutomobileModelId());
						if(automobileDto.getAutomobileMVUtilityId()!=0) {
							psmt.setInt(14,automobileDto.getAutomobileMVUtilityId());										
						}else{
							psmt.setNull(14, Types.INTEGER);
						}
						if(automobileDto.getAutomobileColorId()!=0) {
							psmt.setInt(15,automobileDto.getAutomobileColorId());										
						}else{
							psmt.setNull(15, Types.INTEGER);
						}
						psmt.setInt(16,automobileDto.getAutomobileVariantId());
						if(automobileDto.getAutomobileFuelId()!=0) {
							psmt.setInt(17,automobileDto.getAutomobileFuelId());										
						}else{
							psmt.setNull(17, Types.INTEGER);
						}
						if(automobileDto.getAutomobileLicenseClassId()!=0) {
							psmt.setInt(18,automobileDto.getAutomobileLicenseClassId());										
						}else{
							psmt.setNull(18, Types.INTEGER);
						}
						
						psmt.setString(19,automobileDto.getAutomobileChasisNo());
						psmt.setString(20,automobileDto.getAutomobileEngineNo());
						if(automobileDto.getAutomobileClassificationId()!=0) {
							psmt.setInt(21,automobileDto.getAutomobileClassificationId());										
						}else{
							psmt.setNull(21, Types.INTEGER);
						}
						if(automobileDto.getAutomobileRegistrationStateId()!=0) {
							psmt.setInt(22,automobileDto.getAutomobileRegistrationStateId());										
						}else{
							psmt.setNull(22, Types.INTEGER);
						}
						psmt.setString(23,automobileDto.getRegistrationPlace());
						if(automobileDto.getAutomobileReigistrationDistricId()!=0) {
							psmt.setInt(24,automobileDto.getAutomobileReigistrationDistricId());										
						}else{
							psmt.setNull(24, Types.INTEGER);
						}
						// The measurements follow the same zero-as-NULL rule, so a true value of 0
						// cannot be stored.
						if(automobileDto.getAutomobileEngineCapacityCC()!=0) {
							psmt.setInt(25,automobileDto.getAutomobileEngineCapacityCC());										
						}else{
							psmt.setNull(25, Types.INTEGER);
						}
						if(automobileDto.getAutomobileOverallLengthCM()!=0) {
							psmt.setInt(26,automobileDto.getAutomobileOverallLengthCM());										
						}else{
							psmt.setNull(26, Types.INTEGER);
						}
						if(automobileDto.getAutomobileWheelbase()!=0) {
							psmt.setInt(27,automobileDto.getAutomobileWheelbase());										
						}else{
							psmt.setNull(27, Types.INTEGER);
						}
						if(automobileDto.getautomobileULWWeight()!=0) {
							psmt.setInt(28,automobileDto.getautomobileULWWeight());										
						}else{
							psmt.setNull(28, Types.INTEGER);
						}
						if(automobileDto.getAutomobileMaxCarryingCapacity()!=0) {
							psmt.setInt(29,automobileDto.getAutomobileMaxCarryingCapacity());										
						}else{
							psmt.setNull(29, Types.INTEGER);
						}
						// Maps the displayed made label to a code: text equal to the bundle's
						// "Indianmade" label becomes "I", text equal to "ForeignImported" becomes
						// "F", and anything else, including null, is stored unchanged.
						if(rbJLabel.getString("Indianmade").equalsIgnoreCase(automobileDto.getAutomobileMade())) {
							psmt.setString(30,"I"); 
						}else if(rbJLabel.getString("ForeignImported").equalsIgnoreCase(automobileDto.getAutomobileMade())) {
							psmt.setString(30,"F");
						}else{
							psmt.setString(30, automobileDto.getAutomobileMade());
						}
						
						psmt.setString(31,automobileDto.getAutomobileInsuranceCompanyName());
						psmt.setString(32,automobileDto.getAutomobileInsuredCertificateNo());
						psmt.setString(33,automobileDto.getAutomobileSlogan());
						psmt.setString(34,automobileDto.getAutomobileSpecialIdentification());
						psmt.setString(35,automobileDto.getAutomobileRemarks());
						psmt.setString(36,automobileDto.getautomobileRegisOwner());
						if(automobileDto.getAutomobileSeatCapacity()!=0) {
							psmt.setInt(37,automobileDto.getAutomobileSeatCapacity());										
						}else{
							psmt.setNull(37, Types.INTEGER);
						}
						psmt.setInt(38,automobileDto.getAutomobileDriverSideId());
						// A string of two single quotes counts as empty, along with null and "",
						// and is stored as NULL.
						if(automobileDto.getAutomobileEstimatedRecoveredValue()!=null && !"".equals(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"''".equals(automobileDto.getAutomobileEstimatedRecoveredValue())) {
							psmt.setString(39,automobileDto.getAutomobileEstimatedRecoveredValue());										
						}else{
							psmt.setNull(39, Types.BIGINT);
						}
						// The three known-number flags are stored as given, with null passed
						// through as NULL.
						if(automobileDto.getRegNumberOfVehicleRadioButton()!=null) {
							psmt.setString(40,(automobileDto.getRegNumberOfVehicleRadioButton()));										
						}else{
							psmt.setString(40,null);
						}
						if(automobileDto.getFullChasisNumberRadioButton()!=null) {
							psmt.setString(41,(automobileDto.getFullChasisNumberRadioButton()));										
						}else{
							psmt.setString(41,null);
						}
						if(automobileDto.getFullEngineNumberRadioButton()!=null) {
							psmt.setString(42,(automobileDto.getFullEngineNumberRadioButton()));										
						}else{
							psmt.setString(42,null);
						}						
						// Present only when the 43rd placeholder was added for a tmp-table insert
						// with a sequence number.
						if(recSeqNumParam != null) {
							psmt.setString(43, recSeqNumParam);
						}
						psmt.executeUpdate();			
						// Uploads are split as for other property, keyed by the automobile serial
						// number.
						if(propertySeizureBaseDto.isSeizureSubmitFired() &&  automobileDto.getAutomobileFileUploadedDTO()!=null
								&& automobileDto.getAutomobileFileUploadedDTO().getFileName()!=null){
							firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, automobileDto.getAutomobileFileUploadedDTO(),automobileDto.getAutomobileSerialNum());
						}
						 if(!propertySeizureBaseDto.isSeizureSubmitFired() &&  automobileDto.getAutomobileFileUploadedDTO()!=null
									&& automobileDto.getAutomobileFileUploadedDTO().getFileName()!=null){
										firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, automobileDto.getAutomobileFileUploadedDTO(),automobileDto.getAutomobileSerialNum());
									}
						auto=false;
					}
				}
			}
		}catch (SQLException ex) {
			// Only SQLException is logged, with the table name, before it is rethrown.
			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);			
			throw ex;
		}finally {
			// Runs on both success and failure, after the loop has finished or thrown.
			releaseJDBCResources(con, null, psmt);
		}
	}
	
}
