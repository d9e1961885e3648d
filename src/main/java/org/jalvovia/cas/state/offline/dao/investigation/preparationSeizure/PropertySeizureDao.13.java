/*
 * Inserts one row per seized item into a seized-property table. A submitted seizure goes to the
 * final table; a draft goes to a temporary table that also gets a record status and a sequence
 * number. The single method builds one INSERT text, then walks twelve property lists held by the
 * DTO's property-of-interest holder. For each non-empty list it prepares a fresh statement, binds
 * every qualifying item and runs that list as one JDBC batch. The caller supplies and owns the
 * connection, and this class never commits or rolls back. The seizure number and the fallback
 * sequence-number text come from instance fields rather than parameters, so every call on one
 * instance shares them.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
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

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
		JalvoviaConstants {

	/**
	 * Logger keyed by this class name; the save method logs its entry through it.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
			.getName());

	/**
	 * Bound as SEIZURE_NUM, parameter 6, on every row of every batch; it starts null and the save
	 * method only reads it.
	 */
	String seizureNumber = null;
	/**
	 * SQL fragment appended after the status literal in the VALUES list. It is empty for the final
	 * table, ",?" when the DTO carries a sequence number, or a copy of record_seq_number
	 * otherwise. It is reset at the start of each save but lives on the instance.
	 */
	String record_seq_num_value;
	/**
	 * Text spliced verbatim into the VALUES list when the DTO has no sequence number of its own;
	 * it starts null and is only read here.
	 */
	String record_seq_number=null;
	
	
	// Writes seized property rows, one batch per property kind.
	public void savePropertySeizedInformationTable(
			PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
			throws SQLException, Exception {

		logger.log(6, "inside savePropertySeizedInformationTable(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)");

		// These fragments stay empty for a submitted seizure, so the insert then names only the
		// seven common columns and seven placeholders.
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		// Non-null only when the sequence number is bound as parameter 8; every statement prepared
		// below re-binds it from this local.
		String recSeqNumParam = null;
		record_seq_num_value = "";

		if (propertySeizureBaseDto.isSeizureSubmitFired())
			tableName = "t_seized_property";

		// A draft seizure adds RECORD_STATUS, fixed to the literal 'C' in the SQL itself, and a
		// REC_SEQ_NUM column.
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_seized_property";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";

			
			
			// A non-empty DTO sequence number becomes an eighth placeholder; null or empty falls
			// back to the field text. Example: rec_seq_num "42" yields
			// "values(?,?,?,?,?,?,?,'C',?)" with "42" bound at index 8.
			if(null!=propertySeizureBaseDto.getRec_seq_num() && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
			
				if(null!=propertySeizureBaseDto.getRec_seq_num() && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					
					record_seq_num_value = ",?";
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			}else{
				
				// This value is concatenated, not bound, so it must already be a comma followed by
				// a valid SQL value expression, since it lands right after ",'C'".
				record_seq_num_value=record_seq_number;
			}
			
			
		}

		// Column order must match the setter indexes below: 1 PROP_REG_NUM, 2 LANG_CD, 3
		// RECORD_CREATED_ON, 4 RECORD_CREATED_BY, 5 ORIGINAL_RECORD, 6 SEIZURE_NUM, 7
		// SIEZED_PROP_SRNO, then the optional status and sequence columns. For a submitted seizure
		// this gives "insert into t_seized_property(...,SIEZED_PROP_SRNO) values(?,?,?,?,?,?,?)".
		String propertyInfoQuery = new StringBuilder()
				.append("insert into ")
				.append(tableName)
				.append("(PROP_REG_NUM,LANG_CD,RECORD_CREATED_ON,")
				.append("RECORD_CREATED_BY,ORIGINAL_RECORD,SEIZURE_NUM,SIEZED_PROP_SRNO")
				.append(record_status_column).append(record_seq_num)
				.append(") ")
				.append("values(?,?,?,?,?,?,?")
				.append(record_status_value).append(record_seq_num_value)
				.append(")").toString();

		PreparedStatement psmt = null;
		// Taken once, so every row written by this call, across all twelve batches, carries the
		// same creation time.
		java.sql.Timestamp sqlDate = new java.sql.Timestamp(
				new java.util.Date().getTime());

		// Prepared outside the try, so a failure here propagates without reaching the finally
		// block.
		psmt = con.prepareStatement(propertyInfoQuery);
		try {
		// JDBC keeps a bound parameter in force across addBatch calls until it is cleared, so
		// binding index 8 once per statement covers every row of that batch.
		if (recSeqNumParam != null)
			psmt.setString(8, recSeqNumParam);

		// Only this list is checked for null. Every later block calls isEmpty directly, so those
		// lists must be non-null or a NullPointerException ends the save.
		if (propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOIFireArmsDtos() != null
				&& !propertySeizureBaseDto.getPropertyOfInterestDto()
						.getpOIFireArmsDtos().isEmpty()) {
			List<POIFireArmsDto> fireArmsList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIFireArmsDtos();

			for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
				// A row is written only when it is flagged for insertion and its status flag is N
				// or C, ignoring case. The flag is read only for flagged rows, so it must be
				// non-null there. Example: flagged with "c" is inserted; flagged with "U", or not
				// flagged, is skipped.
				if (pOIFireArmsDto.isIsToBeInserted()
						&& (pOIFireArmsDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || pOIFireArmsDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// The item's serial fills both PROP_REG_NUM and SIEZED_PROP_SRNO, and every
					// later kind repeats this pattern with its own serial getter.
					psmt.setString(1, pOIFireArmsDto.getArmsSerialNum());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					// ORIGINAL_RECORD is always 1 for rows inserted by this method.
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, pOIFireArmsDto.getArmsSerialNum());

					psmt.addBatch();
				}
			}

			// Runs the firearm rows as one batch; if no item passed the filter, the batch is empty
			// and nothing is inserted.
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOICurrencyDtos().isEmpty()
				&& !propertySeizureBaseDto.getPropertyOfInterestDto()
						.getpOICurrencyDtos().isEmpty()) {

			// Each kind closes the previous statement and prepares a fresh one from the same SQL,
			// so index 8 must be bound again right after.
			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOICurrencyDtos();

			for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
				if (pOICurrencyDto.isIsToBeInserted()
						&& (pOICurrencyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || pOICurrencyDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {

					// Currency items key on their property serial number.
					psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, pOICurrencyDto.getPropertySerialNo());

					psmt.addBatch();
				}
			}
			// Batches run one kind at a time in this fixed order. If a later one fails, earlier
			// kinds have already been sent, and whether they persist depends on the caller's
			// commit mode.
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getCulturalPropertyDtos().isEmpty()
				&& !propertySeizureBaseDto.getPropertyOfInterestDto()
						.getCulturalPropertyDtos().isEmpty()) {

			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<CulturalPropertyDto> culturalPropertyDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getCulturalPropertyDtos();

			for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
				if (culturalPropertyDto.isIsToBeInserted()
						&& (culturalPropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || culturalPropertyDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {

					// Cultural property items also key on their property serial number.
					psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, culturalPropertyDto.getPropertySerialNo());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos()
				.isEmpty()) {
			// Drug items follow the same close, re-prepare and re-bind sequence as the other
			// kinds.
			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<POIDrugsDto> drugList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIDrugsDtos();

			for (POIDrugsDto pOIDrugsDto : drugList) {
				if (pOIDrugsDto.isIsToBeInserted()
						&& (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase(
								"N") || pOIDrugsDto.getRecordStatusFlag()
								.equalsIgnoreCase("C"))) {
					// Drug rows key on the drug serial number.
					psmt.setString(1, pOIDrugsDto.getDrugSerialNum());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, pOIDrugsDto.getDrugSerialNum());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOIJewelryDtos().isEmpty()) {
			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<POIJewelryDto> jewelryList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIJewelryDtos();

			for (POIJewelryDto pOIJewelryDto : jewelryList) {
				if (pOIJewelryDto.isIsToBeInserted()
						&& (pOIJewelryDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || pOIJewelryDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// Jewelry rows key on the jewelry serial number.
					psmt.setString(1, pOIJewelryDto.getJewelrySerialNumber());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, pOIJewelryDto.getJewelrySerialNumber());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOIOtherPropertyDtos().isEmpty()) {
			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<POIOtherPropertyDto> otherList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIOtherPropertyDtos();

			for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
				if (poiOtherPropertyDto.isIsToBeInserted()
						&& (poiOtherPropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || poiOtherPropertyDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// Other-property rows key on their own serial number getter.
					psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, poiOtherPropertyDto.getOtherSerialNumber());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOIDocumentDtos().isEmpty()
				&& !propertySeizureBaseDto.getPropertyOfInterestDto()
						.getpOIDocumentDtos().isEmpty()) {

			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIDocumentDtos();

			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if (pOIDocumentDto.isIsToBeInserted()
						&& (pOIDocumentDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || pOIDocumentDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {

					// Document items key on their property serial number.
					psmt.setString(1, pOIDocumentDto.getPropertySerialNo());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, pOIDocumentDto.getPropertySerialNo());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOIExplosivesDtos().isEmpty()
				&& !propertySeizureBaseDto.getPropertyOfInterestDto()
						.getpOIExplosivesDtos().isEmpty()) {

			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIExplosivesDtos();

			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if (pOIExplosivesDto.isIsToBeInserted()
						&& (pOIExplosivesDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || pOIExplosivesDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// Explosive items key on their property serial number.
					psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, pOIExplosivesDto.getPropertySerialNo());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getAutomobileDtos().isEmpty()) {

			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getAutomobileDtos();

			for (AutomobileDto automobileDto : automobileDtoList) {
				if (automobileDto.isIsToBeInserted()
						&& (automobileDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || automobileDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// Automobile rows key on the automobile serial number.
					psmt.setString(1, automobileDto.getAutomobileSerialNum());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, automobileDto.getAutomobileSerialNum());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getpOIElectricals().isEmpty()) {
			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			// This list holds POIElectrical objects, not DTO-suffixed types, but they are filtered
			// and bound the same way.
			List<POIElectrical> electricalGoodsList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getpOIElectricals();

			for (POIElectrical pOIElectricalDto : electricalGoodsList) {
				if (pOIElectricalDto.isIsToBeInserted()
						&& (pOIElectricalDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || pOIElectricalDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// Electrical goods key on the electrical serial number.
					psmt.setString(1,
							pOIElectricalDto.getElectricalSerialNumber());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7,
							pOIElectricalDto.getElectricalSerialNumber());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getCyberCrimePropertyDtos().isEmpty()) {

			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<CyberCrimeDto> cyberCrimeDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getCyberCrimePropertyDtos();

			for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
				if (cyberCrimeDto.isIsToBeInserted()
						&& (cyberCrimeDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || cyberCrimeDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {

					// Cyber-crime items key on their cyber serial number.
					psmt.setString(1, cyberCrimeDto.getCyberSrNo());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, cyberCrimeDto.getCyberSrNo());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}

		if (!propertySeizureBaseDto.getPropertyOfInterestDto()
				.getWildLifePropertyDtos().isEmpty()) {

			psmt.close();
			psmt = con.prepareStatement(propertyInfoQuery);
			if (recSeqNumParam != null)
				psmt.setString(8, recSeqNumParam);
			List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto
					.getPropertyOfInterestDto().getWildLifePropertyDtos();

			for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
				if (wildLifePropertyDto.isIsToBeInserted()
						&& (wildLifePropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N") || wildLifePropertyDto
								.getRecordStatusFlag().equalsIgnoreCase("C"))) {
					// Wildlife items key on their property serial number; this is the last of the
					// twelve kinds.
					psmt.setString(1, wildLifePropertyDto.getPropertySrNo());
					psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
							.getLanguageId());

					psmt.setTimestamp(3, sqlDate);
					psmt.setString(4, propertySeizureBaseDto
							.getLoggedInUserDto().getUserName());
					psmt.setInt(5, 1);
					psmt.setString(6, seizureNumber);
					psmt.setString(7, wildLifePropertyDto.getPropertySrNo());

					psmt.addBatch();
				}
			}
			psmt.executeBatch();
		}
		} finally {
			// Closes the statement psmt refers to at this point. Earlier ones were closed before
			// each re-prepare, and closing an already closed JDBC statement has no effect, so a
			// failed re-prepare still ends here without a second error from close.
			psmt.close();
		}

	}

	
}
