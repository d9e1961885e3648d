package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	String record_seq_num_value;

	String record_seq_number = null;

	boolean auto = false;

	ResourceBundle rbJLabel;

	
	/**
	 * Inserts the automobile whose registration number matches commonCode, into the final
	 * table on submit or into the interim table otherwise, and saves its uploaded file.
	 */
	public void saveAutomobileSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {
		
		logger.log(6, "inside saveAutomobile(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;

		String tableName = "";
 		String record_status_column = "";
 		String record_seq_num = "";
 		String record_status_value = "";
 		record_seq_num_value = "";

		
		// Submit writes to the final table without RECORD_STATUS and REC_SEQ_NUM; any other save
		// writes to the interim table with status 'C'.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_property_automobile";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_automobile";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",\'C\'";
			if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
				if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					// bound as parameter 42 below
					record_seq_num_value = ",?";
				}
			} else {
				// With a blank rec_seq_num, the REC_SEQ_NUM value is the text of the
				// record_seq_number field, spliced into the SQL rather than bound, so no parameter
				// 42 exists in this case.
				record_seq_num_value = record_seq_number;
			}
		}
		String propertyTypeCode = "09";

		// There are 41 placeholders, or 42 when ",?" is appended. record_created_on takes
		// sysdate(), so from record_created_by on, each parameter index is one lower than its
		// column's position.
		String automobileQuery = "insert into " + tableName + "("
				+ "prop_auto_srno,"
				+ "lang_cd,prop_reg_num,estimated_value,"
				+ "mv_type_cd,"
				+ "record_created_on,"
					+ "record_created_by,"
					+ "original_record,"
							+ "MANUFACTURE_MONTH,"
							+ "MANUFACTURE_YEAR,"
							+ "REGISTRATION_NO,REG_DT,"
					+ "MV_MAKE_CD,MV_MODEL_CD,"
					+ "MV_UTILITY_CD,"
					+ "MV_COLOR_CD,"
					+ "VARIANT_CD,"
					+ "MV_FUEL_CD,MV_LICENSE_CLASS_CD,"
					+ "CHASSIS_NO,"
					+ "ENGINE_NO,"
					+ "CLASSIFICATION,"
					+ "RTO_STATE,RTO_PLC,"
					+ "RTO_DISTRCT,ENGINE_CC,"
					+ "LENGTH,"
					+ "WHEEL_BASE,ULW_KG,"
					+ "LOAD_CAPCITY,"
					+ "IS_IMPORTED,"
					+ "INSURANCE_COMP,"
					+ "INSURANCE_CERT_NUM,ANY_PICTURE_SLOGAN,"
					+ "SPL_IDENTITY_MARKS,OTH_REMRKS,REG_OWNER,SEAT_CAPCITY,VALUE_RECOVERED, IS_REG_NUM_KNOWN, IS_CHASIS_KNOWN, IS_ENGINE_KNOWN "
		 		+ record_status_column + record_seq_num
				+") "
				+ "values(?,?,?,?,?,sysdate(),?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?"
				 + record_status_value + record_seq_num_value
				+")";       
				
		
		List<AutomobileDto> poiAutomobileList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
		psmt = con.prepareStatement(automobileQuery);
		try {

			// Only rows whose registration number equals commonCode, ignoring case, and whose flag
			// is N or C are inserted. Both values must be non-null. Every parameter is set again
			// on each pass, so no value carries over from an earlier row.
			for (AutomobileDto automobileDto : poiAutomobileList) {
				// only the record matching commonCode with a new or changed status
				
				if(automobileDto.getPropertyRegNum().equalsIgnoreCase(commonCode) && (automobileDto.getRecordStatusFlag().equalsIgnoreCase("N") || automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")))
				{
			
				
				// commonCode is bound as both the serial number and the registration number.
				psmt.setString(1, commonCode);
				// language code
				psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
				// registration number
				psmt.setString(3, commonCode);
				// Estimated Value in Rupees
				if (automobileDto.getAutomobileEstimatedRuppes() != null && !(automobileDto.getAutomobileEstimatedRuppes().equals("")) && !(automobileDto.getAutomobileEstimatedRuppes().equals("''"))) {
					// An empty string or a literal pair of quotes counts as no value and is stored
					// as NULL.
					psmt.setString(4, automobileDto.getAutomobileEstimatedRuppes());
				}else { psmt.setNull(4, java.sql.Types.BIGINT); }
				// type of automobile
				psmt.setInt(5, automobileDto.getTypeOfAutomobileId());
				// record created by
				psmt.setString(6, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
				
				// original record
				psmt.setInt(7, 1);
				
				// An id of 0 means nothing was chosen and is stored as NULL. The manufacturer,
				// model and variant ids at 12, 13 and 16 have no such check, so 0 is stored as
				// given.
				if(automobileDto.getAutomobileManufacturerMonthId() != 0) {
					psmt.setInt(8, automobileDto.getAutomobileManufacturerMonthId());
				} else {
					psmt.setNull(8, java.sql.Types.INTEGER);
				}
				
				
				if(automobileDto.getAutomobileManufacturerYearId() != 0) {
					psmt.setInt(9, automobileDto.getAutomobileManufacturerYearId());
				} else {
					psmt.setNull(9, java.sql.Types.INTEGER);
				}
				
				
				psmt.setString(10, automobileDto.getAutomobileRegistrationNo());
				
				if (automobileDto.getAutomobileRegistrationDate() != null) {
					psmt.setDate(11, automobileDto.getAutomobileRegistrationDate());
				} else {
					psmt.setDate(11, null);
				}
				psmt.setInt(12, automobileDto.getAutomobileManufacturerId());
				psmt.setInt(13, automobileDto.getAutomobileModelId());
				
				if(automobileDto.getAutomobileMVUtilityId() != 0) {
					psmt.setInt(14, automobileDto.getAutomobileMVUtilityId());
				} else {
					psmt.setNull(14, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileColorId() != 0) {
					psmt.setInt(15, automobileDto.getAutomobileColorId());
				} else {
					psmt.setNull(15, java.sql.Types.INTEGER);
				}
				
				psmt.setInt(16, automobileDto.getAutomobileVariantId());
				
				if(automobileDto.getAutomobileFuelId() != 0) {
					psmt.setInt(17, automobileDto.getAutomobileFuelId());
				} else {
					psmt.setNull(17, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileLicenseClassId() != 0) {
					psmt.setInt(18, automobileDto.getAutomobileLicenseClassId());
				} else {
					psmt.setNull(18, java.sql.Types.INTEGER);
				}
				
				psmt.setString(19, automobileDto.getAutomobileChasisNo());
				psmt.setString(20, automobileDto.getAutomobileEngineNo());
				
				if(automobileDto.getAutomobileClassificationId() != 0) {
					psmt.setInt(21, automobileDto.getAutomobileClassificationId());
				} else {
					psmt.setNull(21, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileRegistrationStateId() != 0) {
					psmt.setInt(22, automobileDto.getAutomobileRegistrationStateId());
				} else {
					psmt.setNull(22, java.sql.Types.INTEGER);
				}
				
				psmt.setString(23, automobileDto.getRegistrationPlace());
				
				if(automobileDto.getAutomobileReigistrationDistricId() != 0) {
					psmt.setInt(24, automobileDto.getAutomobileReigistrationDistricId());
				} else {
					psmt.setNull(24, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileEngineCapacityCC() != 0) {
					psmt.setInt(25, automobileDto.getAutomobileEngineCapacityCC());
				} else {
					psmt.setNull(25, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileOverallLengthCM() != 0) {
					psmt.setInt(26, automobileDto.getAutomobileOverallLengthCM());
				} else {
					psmt.setNull(26, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileWheelbase() != 0) {
					psmt.setInt(27, automobileDto.getAutomobileWheelbase());
				} else {
					psmt.setNull(27, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getautomobileULWWeight() != 0) {
					psmt.setInt(28, automobileDto.getautomobileULWWeight());
				} else {
					psmt.setNull(28, java.sql.Types.INTEGER);
				}
				
				if(automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
					psmt.setInt(29, automobileDto.getAutomobileMaxCarryingCapacity());
				} else {
					psmt.setNull(29, java.sql.Types.INTEGER);
				}
				
				// rbJLabel must be set before this call. A matching localized label is stored as
				// the code "I" or "F"; any other text is stored unchanged.
				if((rbJLabel.getString("Indianmade")).equalsIgnoreCase(automobileDto.getAutomobileMade())) {
					psmt.setString(30, "I");
				} else if((rbJLabel.getString("ForeignImported")).equalsIgnoreCase(automobileDto.getAutomobileMade())) {
					psmt.setString(30, "F");
				} else {
					psmt.setString(30, automobileDto.getAutomobileMade());
				}
				
				psmt.setString(31, automobileDto.getAutomobileInsuranceCompanyName());
				psmt.setString(32, automobileDto.getAutomobileInsuredCertificateNo());
				psmt.setString(33, automobileDto.getAutomobileSlogan());
				
				
				psmt.setString(34, automobileDto.getAutomobileSpecialIdentification());
				psmt.setString(35, automobileDto.getAutomobileRemarks());
				
				psmt.setString(36, automobileDto.getautomobileRegisOwner());	
				
				if(automobileDto.getAutomobileSeatCapacity() != 0) {
					psmt.setInt(37, automobileDto.getAutomobileSeatCapacity());
				} else {
					psmt.setNull(37, java.sql.Types.INTEGER);
				}
				
				// Unlike the estimated value, only null or an empty string becomes NULL here.
				if (automobileDto.getAutomobileEstimatedRecoveredValue() != null && !(automobileDto.getAutomobileEstimatedRecoveredValue().equals(""))) {
					psmt.setString(38, automobileDto.getAutomobileEstimatedRecoveredValue());
				}else { psmt.setNull(38, java.sql.Types.BIGINT); }
				
			
				if (automobileDto.getRegNumberOfVehicleRadioButton() != null) {
					psmt.setString(39, automobileDto.getRegNumberOfVehicleRadioButton());
				} else {
					psmt.setString(39, null);
				}
				
			
				if (automobileDto.getFullChasisNumberRadioButton() != null) {
					psmt.setString(40, automobileDto.getFullChasisNumberRadioButton());
				} else {
					psmt.setString(40, null);
				}
				
			
				if (automobileDto.getFullEngineNumberRadioButton() != null) {
					psmt.setString(41, automobileDto.getFullEngineNumberRadioButton());
				} else {
					psmt.setString(41, null);
				}

				// This test must match the one that appended ",?" above; if the two differ, index
				// 42 is either out of range or left unbound and the insert fails.
				if (!propertySeizureBaseDto.isSeizureSubmitFired() && propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					psmt.setString(42, propertySeizureBaseDto.getRec_seq_num());
				}

				psmt.executeUpdate();
				
				/** save the uploaded file on final submit */
				
				if (propertySeizureBaseDto.isSeizureSubmitFired()) {
					
					// The file is saved after the row insert, on the same connection, and only
					// when both the upload and its file name are present.
					if ((automobileDto.getAutomobileFileUploadedDTO() != null) && (automobileDto.getAutomobileFileUploadedDTO().getFileName() != null)) {
					    firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, automobileDto.getAutomobileFileUploadedDTO(), automobileDto.getAutomobileSerialNum());
					  }
				}
				
				/** save the uploaded file on interim save */
				
				if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
					if ((automobileDto.getAutomobileFileUploadedDTO() != null) && (automobileDto.getAutomobileFileUploadedDTO().getFileName() != null)) {	
						firFileInterimUploadedSave(con,propertyTypeCode,propertySeizureBaseDto,automobileDto.getAutomobileFileUploadedDTO(),automobileDto.getAutomobileSerialNum());
					}
				}
				auto=false;
				}	
			}

		} catch (SQLException ex) {

			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
			// Only SQLException is logged with the table name before it is rethrown; other
			// exceptions pass up without this log.
			throw ex;
		} finally {

			// This runs on both success and failure, so the statement is released even when an
			// insert throws.
			releaseJDBCResources(con, null, psmt);
		}

	}
	
	
	}
