/*
 * Writes the seized-drug entries of a property seizure into one of two tables, chosen by the
 * seizure's submit flag: t_property_drugs when submit has fired, otherwise tmp_property_drugs.
 * Each method builds one INSERT, prepares it once, and executes it for each selected drug. The two
 * methods differ in which drugs they pick and where the serial number comes from. The SQL
 * fragments are kept in instance fields, and each call resets record_seq_num_value, so calls on
 * one instance must not overlap.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

/**
 * Inherits releaseJDBCResources from JalvoviaGenericUtilityDao, and both methods call it in their
 * finally blocks.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants
{
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	
	/**
	 * Holds the SQL text added after the 'C' literal in the VALUES list: empty, ",?", or whatever
	 * record_seq_number holds. It is reset at the start of each save call.
	 */
	String record_seq_num_value;
	/**
	 * Used only when the temporary table is the target and the DTO has no sequence number. Its
	 * text is then appended verbatim to the VALUES list.
	 */
	String record_seq_number=null;
	boolean drugs=false;
	
	/**
	 * Inserts each drug marked for insertion whose status flag is N or C. The same serial number
	 * fills both PROP_DRUG_SRNO and PROP_REG_NUM. The drug list and each drug's record status flag
	 * must be non-null, since both are dereferenced without checks.
	 */
	public void saveDrugsBaseDto(Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto, String category)
			throws SQLException, Exception {
		logger.log(6, "inside saveDrugsBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto, String category)");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		

		record_seq_num_value = "";

		
		// The two checks are exact complements, so exactly one table is chosen. Only the temporary
		// table gets the RECORD_STATUS and REC_SEQ_NUM columns.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_property_drugs";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_drugs";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			// With rec_seq_num "45", the VALUES list becomes 27 markers plus ",'C',?". That makes
			// 28 markers, and marker 28 is bound inside the loop.
			if (propertySeizureBaseDto.getRec_seq_num() != null 
					&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {

				if (propertySeizureBaseDto.getRec_seq_num() != null 
						&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
				{
					record_seq_num_value = ",?";
				}
			} 
			else
			{
				record_seq_num_value = record_seq_number;
			}
		}
		
		String propertyTypeCode = "12";
		// Example with submit fired: 27 columns and 27 markers. With submit not fired and a
		// sequence number: 29 columns, the literal 'C', and 28 markers. Column order must match
		// the setter indexes below.
		String drugsQuery = "insert into "
				+ tableName
				+ "(PROP_DRUG_SRNO,DRUG_NAME,CONCEALMENT_METHOD_CD,"
				+ "WEIGHT_GM,PACKETS_COUNT,ESTIMATED_VALUE,PACKET_DESC,UNDER_NDPS_ACT,LAB_ANALYSIS_FORM,"
				+ "IS_PEDDLER_ADDICT,IS_ACC_GANG_MEMBER,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,"
				+ "RECORD_CREATED_BY,PROP_REG_NUM, IS_JOINT_INTERRO, IS_NETWORK_FORMATION, IS_NDPS_PIT_ACT,WEIGHT_UNITS,VALUE_RECOVERED,IS_SAMPLE_DRAWN,SAMPLE_DRAWN_CODE,IS_BULK_SEALED,BULK_SEALED_CODE,SEIZURE_ORIGIN_PLC,INTENDED_DESTINATION"
				+ record_status_column+record_seq_num+")"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
				+ record_status_value+record_seq_num_value+")";
		// Adding parameters to insert query
		psmt = con.prepareStatement(drugsQuery);
		List<POIDrugsDto> drugList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDrugsDtos();
		try {
			// An empty list means no insert runs. The prepared statement is still released in
			// finally.
			if (!drugList.isEmpty()) {
				for (POIDrugsDto pOIDrugsDto : drugList)
				{
					// Drugs not flagged for insertion, or whose flag is neither N nor C (case
					// ignored), are skipped without error.
					if (pOIDrugsDto.isIsToBeInserted() && 
							(pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("N")
									|| pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("C")))
					{
						psmt.setBigDecimal(1, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
						// Repeats the exact condition that added the ",?" marker. Binding index 28
						// without that marker would fail, and leaving it unbound when present
						// would fail too. JDBC allows parameters to be set in any order.
						if (!propertySeizureBaseDto.isSeizureSubmitFired()
								&& propertySeizureBaseDto.getRec_seq_num() != null 
								&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
						{
							psmt.setString(28, propertySeizureBaseDto.getRec_seq_num());
						}
						psmt.setInt(2, pOIDrugsDto.getDrugsNameId());
						psmt.setInt(3, pOIDrugsDto.getDrugsConcealmentMethod());
						// A null or empty weight is stored as an empty string, not SQL NULL. Other
						// optional fields below use NULL.
						if(pOIDrugsDto.getWeightInDecimal()!=null && !"".equalsIgnoreCase(pOIDrugsDto.getWeightInDecimal()))
						{
							psmt.setString(4, pOIDrugsDto.getWeightInDecimal());
						}
						else
							psmt.setString(4, "");
						// A packet count of 0 is treated as "not given" and stored as NULL, so an
						// actual zero count cannot be recorded.
						if (pOIDrugsDto.getDrugsNoOfPacket()!=0)
						{
							psmt.setInt(5, pOIDrugsDto.getDrugsNoOfPacket());
						}
						else
						{
							psmt.setNull(5, Types.INTEGER);
						}
						// The estimated value is bound as text. Only its null/empty case is typed
						// as BIGINT.
						if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals(""))
						{
							psmt.setString(6, pOIDrugsDto.getdrugsEstimatedVlaue());
						}
						else
						{
							psmt.setNull(6, Types.BIGINT);
						}						
						psmt.setString(7, pOIDrugsDto.getDrugsDescription());
						psmt.setString(8, pOIDrugsDto.getDrugsIsUnderNDPSAct() ? "Y"
								: "N");
						psmt.setString(9, pOIDrugsDto
								.getDrugsIsLabAnalysisForm() ? "Y" : "N");
						psmt.setString(10, pOIDrugsDto.getDrugsIsPeddlerAddict() ? "Y"
								: "N");
						psmt.setString(11, pOIDrugsDto
								.getDrugsIsAccGangMember() ? "Y" : "N");
						// The language comes from the seizure DTO's logged-in user. The creator
						// name at index 15 comes from the property-of-interest DTO's user instead.
						psmt.setInt(12,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
						// ORIGINAL_RECORD is always 1 for rows inserted here.
						psmt.setInt(13, 1);
						// A fresh timestamp is taken per drug, so rows from one call can differ if
						// the loop spans midnight.
						java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
						psmt.setDate(14, sqlDate);
						psmt.setString(15, propertySeizureBaseDto.getPropertyOfInterestDto().
								getLoggedInUserDto().getUserName());
						// Same value as index 1, so PROP_REG_NUM equals PROP_DRUG_SRNO for every
						// row from this method.
						psmt.setBigDecimal(16, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
						psmt.setString(17, pOIDrugsDto.isIsJointInterroDone() ?  "Y" : "N");
						psmt.setString(18, pOIDrugsDto.isIsEmergencyFormation() ? "Y" : "N");
						psmt.setString(19, pOIDrugsDto.isIsDetainedUnderPITNDPS() ? "Y" : "N");
						psmt.setInt(20, pOIDrugsDto.getDrugWeightUnitId());
					
						if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals(""))
						{
							psmt.setString(21, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
						}
						
						else
						{
							psmt.setNull(21, Types.BIGINT);
						}
						// Unlike the earlier optional fields, an empty string here is stored
						// as-is. Only null becomes SQL NULL.
						if(pOIDrugsDto.getSampleDrawnFromBulk()!=null)
						{
							psmt.setString(22, pOIDrugsDto.getSampleDrawnFromBulk());
						}
						else
						{
							psmt.setNull(22, Types.NULL);
						}
						if(pOIDrugsDto.getSampleCodes()!=null)
						{
							psmt.setString(23, pOIDrugsDto.getSampleCodes());
						}
						else
						{
							psmt.setNull(23, Types.NULL);
						}
						if(pOIDrugsDto.getBulkSealed()!=null)
						{
							psmt.setString(24, pOIDrugsDto.getBulkSealed());
						}
						else
						{
							psmt.setNull(24, Types.NULL);
						}
						if(pOIDrugsDto.getSealedYesValue()!=null)
						{
						psmt.setString(25, pOIDrugsDto.getSealedYesValue());
						}
						else
						{
							psmt.setNull(25, Types.NULL);
						}
						if(pOIDrugsDto.getPlaceOrigin()!=null)
						{
						psmt.setString(26, pOIDrugsDto.getPlaceOrigin());
						}
						else
						{
							psmt.setNull(26, Types.NULL);
						}
						if(pOIDrugsDto.getIntendedDestination()!=null)
						{
						psmt.setString(27, pOIDrugsDto.getIntendedDestination());
						}
						else
						{
							psmt.setNull(27, Types.NULL);
						}
						// Each drug is inserted on its own, before its uploaded files are saved.
						// drugsFileUploads receives the same connection, type code "12" and the
						// drug's serial number.
						psmt.executeUpdate();
						
						// saving files if uploaded
						if(pOIDrugsDto.getFileUploadDtoList()!=null && !pOIDrugsDto.getFileUploadDtoList().isEmpty())
							drugsFileUploads(con, propertyTypeCode, propertySeizureBaseDto, pOIDrugsDto.getFileUploadDtoList(), pOIDrugsDto.getDrugSerialNum());
						drugs = false;
						
					}
				}					
			}
		} catch (SQLException ex) {
			// Only SQLException is logged here, with the table name, before being rethrown. Other
			// exceptions pass through unlogged.
			logger.log(7, "Property Seizure: Error while inserting data in table : "+tableName);
			throw ex;
		}
		finally {
			// Runs whether the loop completes or throws, handing both the connection and the
			// statement to the inherited release method.
			releaseJDBCResources(con, null, psmt);
		}
	
	}
	
	/**
	 * Same insert as saveDrugsBaseDto, but it selects drugs by property registration number rather
	 * than by the insert flag. It uses commonCode as the serial number for both PROP_DRUG_SRNO and
	 * PROP_REG_NUM. commonCode must parse as a BigDecimal, or the BigDecimal constructor throws
	 * NumberFormatException.
	 */
	public void saveDrugsBaseDtoSubmit(Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto, String category, String commonCode)
			throws SQLException, Exception {
		logger.log(6, "inside saveDrugsBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto, String category)");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		

		record_seq_num_value = "";

		
		// Table and column selection follow the same rules as in saveDrugsBaseDto.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_property_drugs";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_drugs";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			if (propertySeizureBaseDto.getRec_seq_num() != null 
					&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {

				if (propertySeizureBaseDto.getRec_seq_num() != null 
						&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
				{
					record_seq_num_value = ",?";
				}
			} 
			else
			{
				record_seq_num_value = record_seq_number;
			}
		}
		
		String propertyTypeCode = "12";
		String drugsQuery = "insert into "
				+ tableName
				+ "(PROP_DRUG_SRNO,DRUG_NAME,CONCEALMENT_METHOD_CD,"
				+ "WEIGHT_GM,PACKETS_COUNT,ESTIMATED_VALUE,PACKET_DESC,UNDER_NDPS_ACT,LAB_ANALYSIS_FORM,"
				+ "IS_PEDDLER_ADDICT,IS_ACC_GANG_MEMBER,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,"
				+ "RECORD_CREATED_BY,PROP_REG_NUM, IS_JOINT_INTERRO, IS_NETWORK_FORMATION, IS_NDPS_PIT_ACT,WEIGHT_UNITS,VALUE_RECOVERED,IS_SAMPLE_DRAWN,SAMPLE_DRAWN_CODE,IS_BULK_SEALED,BULK_SEALED_CODE,SEIZURE_ORIGIN_PLC,INTENDED_DESTINATION"
				+ record_status_column+record_seq_num+")"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
				+ record_status_value+record_seq_num_value+")";
		// Adding parameters to insert query
		psmt = con.prepareStatement(drugsQuery);
		List<POIDrugsDto> drugList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDrugsDtos();
		try {
			if (!drugList.isEmpty()) {
				for (POIDrugsDto pOIDrugsDto : drugList)
				{
					// Drugs match when their registration number equals commonCode ignoring case,
					// and their status flag is N or C. getPropertyRegNum must be non-null for
					// every drug in the list.
					if (pOIDrugsDto.getPropertyRegNum().equalsIgnoreCase(commonCode) 
							&& 
							(pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("N")
									|| pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("C")))
					{
						// Every matching drug gets the same serial number. If several drugs match,
						// they share PROP_DRUG_SRNO and PROP_REG_NUM.
						psmt.setBigDecimal(1, new BigDecimal(commonCode));
						if (!propertySeizureBaseDto.isSeizureSubmitFired()
								&& propertySeizureBaseDto.getRec_seq_num() != null 
								&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
						{
							// Bound only when the ",?" marker was added, using the same condition
							// as the query build.
							psmt.setString(28, propertySeizureBaseDto.getRec_seq_num());
						}
						psmt.setInt(2, pOIDrugsDto.getDrugsNameId());
						psmt.setInt(3, pOIDrugsDto.getDrugsConcealmentMethod());
						if(pOIDrugsDto.getWeightInDecimal()!=null && !"".equalsIgnoreCase(pOIDrugsDto.getWeightInDecimal()))
						{
							psmt.setString(4, pOIDrugsDto.getWeightInDecimal());
						}
						else
							psmt.setString(4, "");
						if (pOIDrugsDto.getDrugsNoOfPacket()!=0)
						{
							psmt.setInt(5, pOIDrugsDto.getDrugsNoOfPacket());
						}
						else
						{
							psmt.setNull(5, Types.INTEGER);
						}
						if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals(""))
						{
							psmt.setString(6, pOIDrugsDto.getdrugsEstimatedVlaue());
						}
						else
						{
							psmt.setNull(6, Types.BIGINT);
						}						
						psmt.setString(7, pOIDrugsDto.getDrugsDescription());
						psmt.setString(8, pOIDrugsDto.getDrugsIsUnderNDPSAct() ? "Y"
								: "N");
						psmt.setString(9, pOIDrugsDto
								.getDrugsIsLabAnalysisForm() ? "Y" : "N");
						psmt.setString(10, pOIDrugsDto.getDrugsIsPeddlerAddict() ? "Y"
								: "N");
						psmt.setString(11, pOIDrugsDto
								.getDrugsIsAccGangMember() ? "Y" : "N");
						psmt.setInt(12,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
						psmt.setInt(13, 1);
						java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
						psmt.setDate(14, sqlDate);
						psmt.setString(15, propertySeizureBaseDto.getPropertyOfInterestDto().
								getLoggedInUserDto().getUserName());
						// Matches index 1, so both serial columns hold commonCode.
						psmt.setBigDecimal(16, new BigDecimal(commonCode));
						psmt.setString(17, pOIDrugsDto.isIsJointInterroDone() ?  "Y" : "N");
						psmt.setString(18, pOIDrugsDto.isIsEmergencyFormation() ? "Y" : "N");
						psmt.setString(19, pOIDrugsDto.isIsDetainedUnderPITNDPS() ? "Y" : "N");
						psmt.setInt(20, pOIDrugsDto.getDrugWeightUnitId());
					
						if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals(""))
						{
							psmt.setString(21, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
						}
						
						else
						{
							psmt.setNull(21, Types.BIGINT);
						}
						if(pOIDrugsDto.getSampleDrawnFromBulk()!=null)
						{
							psmt.setString(22, pOIDrugsDto.getSampleDrawnFromBulk());
						}
						else
						{
							psmt.setNull(22, Types.NULL);
						}
						if(pOIDrugsDto.getSampleCodes()!=null)
						{
							psmt.setString(23, pOIDrugsDto.getSampleCodes());
						}
						else
						{
							psmt.setNull(23, Types.NULL);
						}
						if(pOIDrugsDto.getBulkSealed()!=null)
						{
							psmt.setString(24, pOIDrugsDto.getBulkSealed());
						}
						else
						{
							psmt.setNull(24, Types.NULL);
						}
						if(pOIDrugsDto.getSealedYesValue()!=null)
						{
						psmt.setString(25, pOIDrugsDto.getSealedYesValue());
						}
						else
						{
							psmt.setNull(25, Types.NULL);
						}
						if(pOIDrugsDto.getPlaceOrigin()!=null)
						{
						psmt.setString(26, pOIDrugsDto.getPlaceOrigin());
						}
						else
						{
							psmt.setNull(26, Types.NULL);
						}
						if(pOIDrugsDto.getIntendedDestination()!=null)
						{
						psmt.setString(27, pOIDrugsDto.getIntendedDestination());
						}
						else
						{
							psmt.setNull(27, Types.NULL);
						}
						// After the insert, file uploads are keyed by the drug's own serial
						// number, not by commonCode. Those two can differ.
						psmt.executeUpdate();
						
						// saving files if uploaded
						if(pOIDrugsDto.getFileUploadDtoList()!=null && !pOIDrugsDto.getFileUploadDtoList().isEmpty())
							drugsFileUploads(con, propertyTypeCode, propertySeizureBaseDto, pOIDrugsDto.getFileUploadDtoList(), pOIDrugsDto.getDrugSerialNum());
						drugs = false;
						
					}
				}					
			}
		} catch (SQLException ex) {
			// As in saveDrugsBaseDto, only SQL errors are logged, and the exception is rethrown
			// unchanged.
			logger.log(7, "Property Seizure: Error while inserting data in table : "+tableName);
			throw ex;
		}
		finally {
			// Releases the connection and statement on both success and failure paths.
			releaseJDBCResources(con, null, psmt);
		}
	
	}
	
}
