/*
 * Writes seized-property rows into T_PROPERTY_INFO over one caller-supplied JDBC connection,
 * covering twelve property categories held on the seizure DTO's property-of-interest object. A
 * category block runs only when its list is non-empty and the DTO's checkSubmit flag is set. Each
 * item then follows its record status flag: "D" retires its existing rows, while "N" or "C"
 * retires them, generates a fresh property code and inserts a new row under it. After each insert
 * the code may write an audit-trail row, then always writes a crime-property link row. Category
 * save methods run either once after a category's loop or, for cyber-crime and wildlife entries,
 * once per item.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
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
 * Data-access class whose work runs on the connection each caller passes in; the helper methods it
 * calls unqualified receive that same connection wherever they take one.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
		JalvoviaConstants {

	/**
	 * Used at level 6 when the save method is entered and at level 7 when an SQLException is
	 * caught, just before it is rethrown.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
			.getName());
	/**
	 * Bound as SEIZURE_NUM, parameter 14, on every row the save method inserts, so all rows from
	 * one call carry the same value. The save method reads this field but never assigns it. The
	 * audit-trail calls take the seizure number from the DTO's getSeizureNumber instead, so the
	 * two values come from separate places.
	 */
	String seizureNumber = null;
	/**
	 * One instance per DAO object, reused for each cyber-crime item inserted; each call receives
	 * the same connection as the surrounding inserts.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
	/**
	 * One instance per DAO object, reused for each wildlife item inserted; it is handed the
	 * caller's connection and a null second argument.
	 */
	WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	/**
	 * Saves every flagged property item of the seizure in a fixed category order: firearms,
	 * currency, cultural property, drugs, jewelry, other property, documents, explosives,
	 * automobiles, electrical goods, cyber-crime and wildlife. Nothing is returned. Results flow
	 * back by mutating the DTOs, which receive their new serial codes and insert flags. Wildlife
	 * items also receive a new registration number. If isCheckSubmit() is false, no category runs,
	 * and the method only prepares the statement and then releases resources. The method never
	 * commits, rolls back or changes auto-commit.
	 */
	public void savePropertyInformationTable(
			PropertySeizureBaseDto propertySeizureBaseDto, Connection con) throws SQLException, Exception {
		logger.log(6,
				"inside savePropertyInformationTable(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)");
		// The column list names 27 columns but only 26 placeholders follow, because SEIZURE_DT
		// takes the database's Now() in the 21st value position. From NCR_REG_NUM onward, each
		// parameter index is therefore one less than the column's position: NCR_REG_NUM is column
		// 22 but parameter 21, and PROPERTY_RELATED_TO is column 27 but parameter 26. Adding a
		// column before SEIZURE_DT would shift every later index in all twelve blocks.
		String propertyInfoQuery = "insert INTO T_PROPERTY_INFO"
				+ "(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,"
				+ "PROPERTY_TYPE_CD,  STATE_CD,DISTRICT_CD,PS_CD,FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,"
				+ "SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD ,PERISHABLE_ACTION_TAKEN, "
				+ "KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,SEIZURE_DT,NCR_REG_NUM,LP_REG_NUM,"
				+ "REMARKS,IS_PERISHABLE,VALUE_RECOVERED,PROPERTY_RELATED_TO) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,"
				+ "?,?,?,?)";
		PreparedStatement psmt = null;
		// Prepared before the try block, so an SQLException thrown here leaves the method without
		// reaching the catch logging or the finally release.
		psmt = con.prepareStatement(propertyInfoQuery);
		// Holds the most recently generated property code. It is shared by all category blocks,
		// overwritten for each inserted item, bound as PROP_REG_NUM and passed to
		// insertIntoCrimePropertyTable for the same item.
		String commonCode = null;
		// Taken once per call, so every row inserted in one call gets the same RECORD_CREATED_ON
		// value. SEIZURE_DT is instead filled by the database's Now() at each execution, so the
		// two can differ on a long save.
		Timestamp sqlDate = new Timestamp(
				new Date().getTime());
		// The try covers all twelve blocks; an SQLException in any block skips the blocks after
		// it. Whether rows already executed on the connection persist depends on the connection's
		// commit settings, which this method leaves untouched.
		try {

			// for FireArm
			if (propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIFireArmsDtos() != null
					&& !propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIFireArmsDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// The null and empty checks in the condition above guarantee that get(0) finds an
				// element; only this first firearm feeds the type code below.
				POIFireArmsDto poiFireArmsDTO = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIFireArmsDtos().get(0);
				List<POIFireArmsDto> fireArmsList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIFireArmsDtos();
				// The first entry's category id becomes the type code for every firearm in the
				// list. It is used for code generation, PROPERTY_TYPE_CD and the crime-property
				// link. A later entry with a different category id is still stored under the first
				// one's code.
				int propertyTypeCode = poiFireArmsDTO
						.getPropertyOfCategoryId();
				// Each firearm is handled on its own, so one list can mix deletions, re-saves and
				// untouched items; all of them reuse the single prepared statement.
				for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {

					// A GD submission ("S", any case) marks every item for insertion. A null
					// marker counts as not GD, because the literal is the receiver of
					// equalsIgnoreCase and no exception is thrown.
					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						pOIFireArmsDto.setIsToBeInserted(true);
					}

					// Items whose insert flag is false are skipped entirely in this block: no
					// update, no insert and no audit row.
					if (pOIFireArmsDto.isIsToBeInserted()) {
						// equalsIgnoreCase is called on the flag itself, so the flag must be
						// non-null for any item that reaches this point. "D" or "d" retires the
						// item. "N"/"n" and "C"/"c" re-insert it. Any other value leaves the item
						// untouched.
						if (pOIFireArmsDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							// The property-info row and the crime-property link are both retired
							// by the item's current registration number. The continue then skips
							// code generation, insertion, audit and flag updates, so the DTO keeps
							// its old serial values.
							updatePropertyInfoTable(
									pOIFireArmsDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIFireArmsDto.getPropertyRegNum(), con);
							continue;
						} else if (pOIFireArmsDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOIFireArmsDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOIFireArmsDto.getPropertyRegNum(), con);
							// The same two updates run before a new insert, so repeating a save
							// retires the previously stored rows instead of leaving them live
							// beside the new ones.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIFireArmsDto.getPropertyRegNum(), con);
							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);

							// The code comes from the number generator, called on the same
							// connection with the logged-in station id from CCTNSAPP and the
							// category type code. Written back as the arms serial number, it lets
							// saveFireArmsBaseDto after the loop see the code just generated.
							pOIFireArmsDto.setArmsSerialNum(commonCode);
							// PROP_REG_NUM is the freshly generated code, not the item's earlier
							// registration number used in the updates above.
							psmt.setString(1, commonCode);
							// REG_YEAR comes from JalvoviaFormatUtils.YEAR, which must hold integer
							// text. Otherwise parseInt throws a NumberFormatException before the
							// row is inserted.
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							// Language, creator name, state, district and station come from the
							// seizure DTO's logged-in user. The code generator and audit trail
							// read CCTNSAPP's logged-in user instead, so both must describe the
							// same user for a row and its audit entry to agree.
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							// ORIGINAL_RECORD is set to 1 for each row this method inserts, in
							// every category.
							psmt.setInt(6, 1);
							// PROPERTY_TYPE_CD repeats the first entry's category code derived
							// above the loop.
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							// A null FIR number is bound as SQL NULL; otherwise it is converted
							// with new BigDecimal before binding. NCR and LP numbers below follow
							// the same pattern for their own columns.
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD is per item, taken here from the firearm category
							// id; each block supplies its own subtype getter at this position.
							psmt.setInt(12,
									pOIFireArmsDto.getFireArmsCategoryId());
							// VALUE is bound as text only when the estimate is non-null and
							// non-empty, leaving conversion to the driver or database. For
							// example, "45000" is sent as that string, while "" or null becomes
							// NULL typed as BIGINT.
							if ((pOIFireArmsDto.getFireArmsEstimatedVlaue() != null)
									&& (!pOIFireArmsDto
											.getFireArmsEstimatedVlaue()
											.equals(""))
									&& (!pOIFireArmsDto
											.getFireArmsEstimatedVlaue()
											.isEmpty())) {
								psmt.setString(13,
										pOIFireArmsDto
												.getFireArmsEstimatedVlaue());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							// The field, not the DTO's own seizure number, fills SEIZURE_NUM.
							psmt.setString(14, seizureNumber);
							// Parameters 15 to 20 copy the item's nature, ownership,
							// perishable-disposal, keeping, identification and signature values as
							// given. The two int getters cannot yield SQL NULL here.
							psmt.setInt(15,
									pOIFireArmsDto.getNatureOfPropertyId());
							psmt.setInt(16,
									pOIFireArmsDto.getPropertyBelongsId());
							psmt.setString(17,
									pOIFireArmsDto.getDisposalOfPerishable());
							psmt.setString(18,
									pOIFireArmsDto.getKeepingValuable());
							psmt.setString(19,
									pOIFireArmsDto.getIdentificationReq());
							psmt.setString(20,
									pOIFireArmsDto.getSignatureObtained());
							// The NCR and LP numbers are the same for every item in the call; a
							// null one is bound as SQL NULL rather than skipped.
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							// REMARKS and IS_PERISHABLE (parameters 23 and 24) are copied as they
							// are, so a null getter result becomes SQL NULL through setString.
							psmt.setString(23, pOIFireArmsDto.getRemarks());
							psmt.setString(24,
									pOIFireArmsDto.getPerishableRadioButton());
							// VALUE_RECOVERED uses the same rule as VALUE: "12000" is sent as
							// text, and null or "" becomes NULL typed as BIGINT.
							if (pOIFireArmsDto
									.getFireArmsEstimatedRecoveredValue() != null
									&& !pOIFireArmsDto
											.getFireArmsEstimatedRecoveredValue()
											.equals("")
									&& !pOIFireArmsDto
											.getFireArmsEstimatedRecoveredValue()
											.isEmpty()) {
								psmt.setString(25, pOIFireArmsDto
										.getFireArmsEstimatedRecoveredValue());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}
							// PROPERTY_RELATED_TO is NULL when either the FIR or the NCR number is
							// present with non-empty text, and "GD" only when both are absent or
							// empty. For example, FIR null and NCR "17" gives NULL, while FIR null
							// and NCR null gives "GD".
							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							// Inserts one row per N or C item. JDBC keeps bound parameters between
							// executions of the same statement, which is why every index from 1 to
							// 26 is set again on each pass; skipping one would carry over the
							// previous item's value.
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								// The audit row is written only when the seizure is neither a GD
								// submission nor an NCR case. It passes action 4, flag "Y" and
								// source "PS", and is keyed by the DTO's seizure number, the
								// item's earlier registration number (not the new code) and the
								// crime serial number. Each of those three is converted with new
								// BigInteger, so each must hold integer text whenever this branch
								// runs.
								if (!propertySeizureBaseDto.isIsNCR()) {
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOIFireArmsDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// For GD submissions and NCR cases the insert flag is set to true
							// again, keeping the item marked after this save. In the firearm block
							// this happens before the crime-property link is written; the other
							// blocks do it afterwards.
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOIFireArmsDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								pOIFireArmsDto.setIsToBeInserted(true);
							}
							// Links the newly inserted property code to the crime record, passing
							// the category type code so the link carries the same PROPERTY_TYPE_CD
							// as the row.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
						}
					}

				}
				// Runs once for the whole firearm list after every item is handled. By then each
				// inserted DTO carries its new serial code.
				saveFireArmsBaseDto(con, propertySeizureBaseDto);

			}

			// for Currency
			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOICurrencyDtos().isEmpty()
					&& !propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOICurrencyDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement is prepared from the same SQL, so currency rows start with no
				// parameters bound from the firearm block.
				psmt = con.prepareStatement(propertyInfoQuery);
				// This block and the ones after it call isEmpty on the list getter without a null
				// check, so each list getter must return a list, possibly an empty one.
				POICurrencyDto pOICurrencyDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOICurrencyDtos()
						.get(0);
				List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOICurrencyDtos();
				// The first currency entry supplies the type code for all currency items, as in
				// the firearm block.
				int propertyTypeCode = pOICurrencyDto1
						.getPropertyOfCategoryId();
				for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// The same GD rule as for firearms: an "S" marker forces every currency
						// item into the insert path.
						pOICurrencyDto.setIsToBeInserted(true);
					}

					if (pOICurrencyDto.isIsToBeInserted()) {
						// The status flag must be non-null here too; "D" retires the rows and
						// continues, while "N" and "C" retire and re-insert.
						if (pOICurrencyDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									pOICurrencyDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOICurrencyDto.getPropertyRegNum(), con);
							continue;
						} else if (pOICurrencyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOICurrencyDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {

							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOICurrencyDto.getPropertyRegNum(), con);
							// The earlier rows of a re-saved currency item are retired before the
							// new code is generated, keeping at most one live pair per item.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOICurrencyDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);

							// The generated code is stored as the item's property serial number
							// through String.valueOf. For non-null text this yields the same text;
							// a null code would become the four-letter string "null".
							pOICurrencyDto.setPropertySerialNo(String
									.valueOf((commonCode)));
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the currency type id.
							psmt.setInt(12, pOICurrencyDto.getCurrencyTypeId());
							// VALUE is filled from the lost or stolen value; only null and the
							// empty string are mapped to NULL, so text made of spaces is bound as
							// it is.
							if (pOICurrencyDto.getLostStolenValue() != null
									&& !(pOICurrencyDto.getLostStolenValue()
											.equals(""))) {
								psmt.setString(13, pOICurrencyDto
										.getLostStolenValue());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}

							// Currency rows share the field-based seizure number and the same NCR,
							// LP and PROPERTY_RELATED_TO rules as firearms.
							psmt.setString(14, seizureNumber);
							psmt.setInt(15, pOICurrencyDto.getNatureOfPropertyId());
							psmt.setInt(16, pOICurrencyDto.getPropertyBelongsId());
							psmt.setString(17, pOICurrencyDto.getDisposalOfPerishable());
							psmt.setString(18, pOICurrencyDto.getKeepingValuable());
							psmt.setString(19,
									pOICurrencyDto.getIdentificationReq());
							psmt.setString(20,
									pOICurrencyDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, pOICurrencyDto.getRemarks());
							psmt.setString(24,
									pOICurrencyDto.getPerishableRadioButton());
							// VALUE_RECOVERED takes the seized or recovered value, with null or ""
							// bound as NULL typed as BIGINT.
							if (pOICurrencyDto.getSeizedRecoveredValue() != null
									&& !pOICurrencyDto.getSeizedRecoveredValue()
											.equals("")) {
								psmt.setString(25,
										pOICurrencyDto
												.getSeizedRecoveredValue());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Same audit call as for firearms, keyed by the currency
									// item's earlier registration number and skipped for GD
									// submissions and NCR cases.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOICurrencyDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}
							// In the currency block, the crime-property link is written before the
							// insert flag is touched, the reverse of the firearm order.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOICurrencyDto.setIsToBeInserted(true);
							}
							// After this line, every inserted currency item is marked for
							// insertion regardless of GD or NCR status, unlike the other blocks.
							pOICurrencyDto.setIsToBeInserted(true);
						}
					}
				}
				// Called once after the loop with the whole seizure DTO, whose currency items now
				// carry their new serial codes.
				saveCurrencyBaseDto(con, propertySeizureBaseDto);
			}
			// for CulturalProperty

			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getCulturalPropertyDtos().isEmpty()
					&& !propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCulturalPropertyDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement again, so no cultural-property row inherits values from the
				// currency block.
				psmt = con.prepareStatement(propertyInfoQuery);
				CulturalPropertyDto culturalPropertyDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getCulturalPropertyDtos()
						.get(0);
				List<CulturalPropertyDto> culturalPropertyDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getCulturalPropertyDtos();

				// The first cultural entry's category id is the type code for every cultural item
				// in the list.
				int propertyTypeCode = culturalPropertyDto1
						.getPropertyOfCategoryId();
				for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each cultural item into the insert path.
						culturalPropertyDto.setIsToBeInserted(true);
					}

					if (culturalPropertyDto.isIsToBeInserted()) {
						// Same status dispatch as the blocks above, with a non-null flag required.
						if (culturalPropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									culturalPropertyDto.getPropertyRegNum(),
									con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									culturalPropertyDto.getPropertyRegNum(),
									con);
							continue;
						} else if (culturalPropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| culturalPropertyDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									culturalPropertyDto.getPropertyRegNum(),
									con);
							// Both tables are cleared for the item's current registration number
							// before a replacement is inserted.
							updateCrimePropertyTable(propertySeizureBaseDto,
									culturalPropertyDto.getPropertyRegNum(),
									con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The new code becomes the item's property serial number, which the
							// save method after the loop can read.
							culturalPropertyDto.setPropertySerialNo(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the cultural property type id.
							psmt.setInt(12, culturalPropertyDto
									.getCulturalPropertyTypeId());
							// The estimate is sent as text when present; null or "" becomes NULL
							// typed as BIGINT.
							if ((culturalPropertyDto
									.getCulturalPropertyEstimatedValue() != null)
									&& (!culturalPropertyDto
											.getCulturalPropertyEstimatedValue()
											.equals(""))) {

								psmt.setString(13, culturalPropertyDto
										.getCulturalPropertyEstimatedValue());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);
							psmt.setInt(15, culturalPropertyDto.getNatureOfPropertyId());
							psmt.setInt(16, culturalPropertyDto.getPropertyBelongsId());
							psmt.setString(17,
									culturalPropertyDto.getDisposalOfPerishable());
							psmt.setString(18,
									culturalPropertyDto.getKeepingValuable());
							psmt.setString(19,
									culturalPropertyDto.getIdentificationReq());
							psmt.setString(20,
									culturalPropertyDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, culturalPropertyDto.getRemarks());

							psmt.setString(24,
									culturalPropertyDto.getPerishableRadioButton());

							// The seized or recovered estimate fills VALUE_RECOVERED by the same
							// null-or-empty rule.
							if (culturalPropertyDto
									.getCulturalPropertyEstimatedValueSeizedRecovered() != null
									&& !culturalPropertyDto
											.getCulturalPropertyEstimatedValueSeizedRecovered()
											.equals("")) {
								psmt.setString(
										25,
										culturalPropertyDto
												.getCulturalPropertyEstimatedValueSeizedRecovered());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Audit for the cultural item, written only outside GD and
									// NCR, using its earlier registration number.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													culturalPropertyDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// The link row is written before the GD and NCR flag updates, as in
							// the other blocks after firearms.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								culturalPropertyDto.setIsToBeInserted(true);
							}
							// NCR cases keep the item marked for insertion after the save.
							if (propertySeizureBaseDto.isIsNCR()) {
								culturalPropertyDto.setIsToBeInserted(true);
							}
						}
					}

				}
				// Once the loop ends, the cultural save method receives the seizure DTO with the
				// updated serial codes.
				saveCulturalPropertyBaseDto(con, propertySeizureBaseDto);
			}
			// for Drugs
			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIDrugsDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for the drug rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIDrugsDto pOIDrugsDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
				List<POIDrugsDto> drugList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIDrugsDtos();
				// The first drug entry's category id serves as the type code for all drugs in the
				// list.
				int propertyTypeCode = pOIDrugsDto1.getPropertyOfCategoryId();
				for (POIDrugsDto pOIDrugsDto : drugList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each drug into the insert path.
						pOIDrugsDto.setIsToBeInserted(true);
					}

					if (pOIDrugsDto.isIsToBeInserted()) {
						// The drug status flag must be non-null; values other than D, N and C
						// leave the item untouched.
						if (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase(
								"D")) {
							updatePropertyInfoTable(
									pOIDrugsDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIDrugsDto.getPropertyRegNum(), con);
							continue;
						} else if (pOIDrugsDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOIDrugsDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOIDrugsDto.getPropertyRegNum(), con);
							// Retires the earlier drug rows before the new insert, so a repeated
							// save does not leave duplicates live.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIDrugsDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The generated code is written back as the drug serial number.
							pOIDrugsDto.setDrugSerialNum(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the drug name id.
							psmt.setInt(12, pOIDrugsDto.getDrugsNameId());
							// The estimate is bound as text when non-null and non-empty; otherwise
							// it becomes NULL typed as BIGINT.
							if (pOIDrugsDto.getdrugsEstimatedVlaue() != null
									&& !pOIDrugsDto.getdrugsEstimatedVlaue()
											.equals("")) {
								psmt.setString(13,
										pOIDrugsDto.getdrugsEstimatedVlaue());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}

							psmt.setString(14, seizureNumber);
							psmt.setInt(15, pOIDrugsDto.getNatureOfPropertyId());
							psmt.setInt(16, pOIDrugsDto.getPropertyBelongsId());
							psmt.setString(17,
									pOIDrugsDto.getDisposalOfPerishable());
							psmt.setString(18,
									pOIDrugsDto.getKeepingValuable());
							psmt.setString(19,
									pOIDrugsDto.getIdentificationReq());
							psmt.setString(20,
									pOIDrugsDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, pOIDrugsDto.getRemarks());

							psmt.setString(24,
									pOIDrugsDto.getPerishableRadioButton());
							// The recovered estimate fills VALUE_RECOVERED by the same rule.
							if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null
									&& !pOIDrugsDto
											.getDrugsEstimatedRecoveredValue()
											.equals("")) {
								psmt.setString(25,
										pOIDrugsDto
												.getDrugsEstimatedRecoveredValue());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table

							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Drug audit row, skipped for GD and NCR, keyed by the drug's
									// earlier registration number.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOIDrugsDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new drug code to the crime record with the shared type
							// code.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOIDrugsDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								pOIDrugsDto.setIsToBeInserted(true);
							}
						}
					}
				}
				// Unlike the other post-loop saves, this one also receives the first drug's
				// property category, taken from the first entry as the type code was.
				saveDrugsBaseDto(con, propertySeizureBaseDto,
						pOIDrugsDto1.getPropertyOfCategory());

			}
			// for Jewelry

			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for the jewelry rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIJewelryDto pOIJewelryDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIJewelryDtos().get(0);
				List<POIJewelryDto> jewelryList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIJewelryDtos();

				// The first jewelry entry supplies the type code for every jewelry item.
				int propertyTypeCode = pOIJewelryDto1.getPropertyOfCategoryId();
				for (POIJewelryDto pOIJewelryDto : jewelryList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each jewelry item into the insert path.
						pOIJewelryDto.setIsToBeInserted(true);
					}

					if (pOIJewelryDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (pOIJewelryDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									pOIJewelryDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIJewelryDto.getPropertyRegNum(), con);
							continue;
						} else if (pOIJewelryDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOIJewelryDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOIJewelryDto.getPropertyRegNum(), con);
							// The earlier jewelry rows are retired before the replacement is
							// inserted.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIJewelryDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The generated code is written back as the jewelry serial number.
							pOIJewelryDto.setJewelrySerialNumber(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the jewelry type id.
							psmt.setInt(12, pOIJewelryDto.getJewelryTypeId());
							// Unlike the text binding used for firearms or currency, the jewelry
							// estimate is converted with new BigDecimal. A non-empty value that is
							// not a decimal numeral throws NumberFormatException before the row is
							// written. For example, "12500.50" binds as 12500.50, while "12,500"
							// fails.
							if ((pOIJewelryDto.getJewelryEstimatedValue() != null)
									&& (!pOIJewelryDto.getJewelryEstimatedValue()
											.equals(""))) {
								psmt.setBigDecimal(13, new BigDecimal(
										pOIJewelryDto.getJewelryEstimatedValue()));
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);
							psmt.setInt(15, pOIJewelryDto.getNatureOfPropertyId());
							psmt.setInt(16, pOIJewelryDto.getPropertyBelongsId());
							psmt.setString(17,
									pOIJewelryDto.getDisposalOfPerishable());
							psmt.setString(18,
									pOIJewelryDto.getKeepingValuable());
							psmt.setString(19,
									pOIJewelryDto.getIdentificationReq());
							psmt.setString(20,
									pOIJewelryDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, pOIJewelryDto.getRemarks());
							psmt.setString(24,
									pOIJewelryDto.getPerishableRadioButton());

							// The literal is the receiver of equals, so a null value falls to the
							// NULL branch through the explicit null check; other text is sent
							// unconverted as VALUE_RECOVERED.
							if (pOIJewelryDto
									.getJewelryEstimatedRecoveredStolenSeized() != null
									&& !"".equals(pOIJewelryDto
											.getJewelryEstimatedRecoveredStolenSeized())) {
								psmt.setString(
										25,
										pOIJewelryDto
												.getJewelryEstimatedRecoveredStolenSeized());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}
							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Jewelry audit row, written only outside GD and NCR and keyed
									// by the earlier registration number.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOIJewelryDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new jewelry code to the crime record.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOIJewelryDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								pOIJewelryDto.setIsToBeInserted(true);
							}
						}
					}
				}
				// Saves the jewelry detail data once, after every item has its new serial code.
				saveJewelryBaseDto(con, propertySeizureBaseDto);

			}
			// for Other Property
			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIOtherPropertyDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for other-property rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIOtherPropertyDto poiOtherPropertyDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIOtherPropertyDtos()
						.get(0);
				List<POIOtherPropertyDto> otherList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIOtherPropertyDtos();

				// Integer.valueOf accepts either an int or numeric text; the result is unboxed
				// into the int type code shared by all other-property items.
				int propertyTypeCode = Integer
						.valueOf(poiOtherPropertyDto1.getPropertyOfCategoryId());
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each other-property item into the insert path.
						poiOtherPropertyDto.setIsToBeInserted(true);
					}

					if (poiOtherPropertyDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (poiOtherPropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									poiOtherPropertyDto.getPropertyRegNum(),
									con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									poiOtherPropertyDto.getPropertyRegNum(),
									con);
							continue;
						} else if (poiOtherPropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| poiOtherPropertyDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									poiOtherPropertyDto.getPropertyRegNum(),
									con);
							// Retires the earlier other-property rows before the new insert.
							updateCrimePropertyTable(propertySeizureBaseDto,
									poiOtherPropertyDto.getPropertyRegNum(),
									con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);

							// The generated code is written back as the item's other serial
							// number.
							poiOtherPropertyDto.setOtherSerialNumber(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the other-property type id.
							psmt.setInt(12,
									poiOtherPropertyDto.getOtherTypePropertyId());

							// The estimate is bound as text when present; null or "" gives NULL
							// typed as BIGINT.
							if (poiOtherPropertyDto
									.getOtherPropertyEstimatedValue() != null
									&& !poiOtherPropertyDto
											.getOtherPropertyEstimatedValue()
											.equals("")) {
								psmt.setString(13,
										poiOtherPropertyDto
												.getOtherPropertyEstimatedValue());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);

							psmt.setInt(15,
									poiOtherPropertyDto.getNatureOfPropertyId());
							psmt.setInt(16, poiOtherPropertyDto.getPropertyBelongsId());
							psmt.setString(17,
									poiOtherPropertyDto.getDisposalOfPerishable());
							psmt.setString(18,
									poiOtherPropertyDto.getKeepingValuable());
							psmt.setString(19,
									poiOtherPropertyDto.getIdentificationReq());
							psmt.setString(20,
									poiOtherPropertyDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, poiOtherPropertyDto.getRemarks());
							psmt.setString(24,
									poiOtherPropertyDto.getPerishableRadioButton());

							// The recovered value follows the same rule for VALUE_RECOVERED.
							if (poiOtherPropertyDto.getOtherPropertyRecovered() != null
									&& !poiOtherPropertyDto
											.getOtherPropertyRecovered().equals(
													"")) {
								psmt.setString(25,
										poiOtherPropertyDto
												.getOtherPropertyRecovered());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Audit row for the other-property item, skipped for GD and
									// NCR.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													poiOtherPropertyDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new code to the crime record with the shared type code.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								poiOtherPropertyDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								poiOtherPropertyDto.setIsToBeInserted(true);
							}
						}
					}
				}
				// Post-loop save for the other-property list.
				saveOtherPropertyBaseDto(con, propertySeizureBaseDto);

			}
			// for Document

			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIDocumentDtos().isEmpty()
					&& !propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDocumentDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for document rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIDocumentDto pOIDocumentDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIDocumentDtos().get(0);
				List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIDocumentDtos();

				// As for other property, Integer.valueOf yields the single type code used for
				// every document.
				int propertyTypeCode = Integer
						.valueOf(pOIDocumentDto1.getPropertyOfCategoryId());
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each document into the insert path.
						pOIDocumentDto.setIsToBeInserted(true);
					}

					if (pOIDocumentDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (pOIDocumentDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									pOIDocumentDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIDocumentDto.getPropertyRegNum(), con);
							continue;
						} else if (pOIDocumentDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOIDocumentDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOIDocumentDto.getPropertyRegNum(), con);
							// Retires the earlier document rows first.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIDocumentDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The generated code becomes the document's property serial number.
							pOIDocumentDto.setPropertySerialNo(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// The document subtype is a string: null or "" becomes NULL typed as
							// INTEGER, and anything else is bound as text into PROP_SUBTYPE_CD.
							if (pOIDocumentDto.getDocumentId() != null
									&& !pOIDocumentDto.getDocumentId().equals(
											"")) {
								psmt.setString(12,
										pOIDocumentDto.getDocumentId());
							} else {
								psmt.setNull(12, Types.INTEGER); // nullable field
							}
							// The document estimate is converted with new BigDecimal, so non-empty
							// text must be a decimal numeral; "800" binds as 800, and "eight
							// hundred" throws NumberFormatException.
							if ((pOIDocumentDto.getDocumentEstimatedValue() != null)
									&& (!pOIDocumentDto.getDocumentEstimatedValue()
											.equals(""))) {
								psmt.setBigDecimal(13, new BigDecimal(
										pOIDocumentDto.getDocumentEstimatedValue()));
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);
							psmt.setInt(15, pOIDocumentDto.getNatureOfPropertyId());
							psmt.setInt(16, pOIDocumentDto.getPropertyBelongsId());
							psmt.setString(17,
									pOIDocumentDto.getDisposalOfPerishable());
							psmt.setString(18,
									pOIDocumentDto.getKeepingValuable());
							psmt.setString(19,
									pOIDocumentDto.getIdentificationReq());
							psmt.setString(20,
									pOIDocumentDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, pOIDocumentDto.getRemarks());
							psmt.setString(24,
									pOIDocumentDto.getPerishableRadioButton());
							// The recovered value is also converted with new BigDecimal. Its NULL
							// branch is typed INTEGER, unlike the BIGINT used for VALUE above.
							if (pOIDocumentDto.getRecoveredValue() != null
									&& !pOIDocumentDto.getRecoveredValue()
											.equals("")) {
								psmt.setBigDecimal(25, new BigDecimal(
										pOIDocumentDto.getRecoveredValue()));
							} else {
								psmt.setNull(25, Types.INTEGER); // nullable field
							}

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Document audit row, written only outside GD and NCR.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOIDocumentDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new document code to the crime record.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOIDocumentDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								pOIDocumentDto.setIsToBeInserted(true);
							}
						}
					}
				}
				// Post-loop save for documents, reading the serial codes set above.
				saveDocumentValuableBase(con, propertySeizureBaseDto);

			}
			// for Explosives

			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIExplosivesDtos().isEmpty()
					&& !propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIExplosivesDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for explosive rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIExplosivesDto pOIExplosivesDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIExplosivesDtos()
						.get(0);
				List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIExplosivesDtos();
				// The first explosive entry's category id is the type code for all explosives.
				int propertyTypeCode = pOIExplosivesDto1
						.getPropertyOfCategoryId();
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each explosive into the insert path.
						pOIExplosivesDto.setIsToBeInserted(true);
					}

					if (pOIExplosivesDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (pOIExplosivesDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									pOIExplosivesDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIExplosivesDto.getPropertyRegNum(), con);
							continue;
						} else if (pOIExplosivesDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOIExplosivesDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOIExplosivesDto.getPropertyRegNum(), con);
							// Retires the earlier explosive rows before inserting.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIExplosivesDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The new code becomes the explosive's property serial number.
							pOIExplosivesDto.setPropertySerialNo(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the explosive type id.
							psmt.setInt(12,
									pOIExplosivesDto.getExplosivesTypeId());
							// The explosive estimate is converted with new BigDecimal, so
							// non-empty text must be a decimal numeral or the insert fails with
							// NumberFormatException.
							if ((pOIExplosivesDto.getExplosivesEstimatedValues() != null)
									&& (!pOIExplosivesDto
											.getExplosivesEstimatedValues().equals(
													""))) {
								psmt.setBigDecimal(13, new BigDecimal(
										pOIExplosivesDto
												.getExplosivesEstimatedValues()));
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);
							psmt.setInt(15,
									pOIExplosivesDto.getNatureOfPropertyId());
							psmt.setInt(16,
									pOIExplosivesDto.getPropertyBelongsId());
							psmt.setString(17, pOIExplosivesDto.getDisposalOfPerishable());
							psmt.setString(18, pOIExplosivesDto.getKeepingValuable());
							psmt.setString(19,
									pOIExplosivesDto.getIdentificationReq());
							psmt.setString(20,
									pOIExplosivesDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, pOIExplosivesDto.getRemarks());
							psmt.setString(24,
									pOIExplosivesDto.getPerishableRadioButton());
							// Besides null and "", the two-character text made of two single
							// quotes is also mapped to NULL. For example, "''" becomes NULL typed
							// as BIGINT, while "300" is sent as text.
							if (pOIExplosivesDto
									.getEstimatedValueRecovered() != null
									&& !pOIExplosivesDto
											.getEstimatedValueRecovered()
											.equals("")
									&& !"''".equals(pOIExplosivesDto
											.getEstimatedValueRecovered())) {
								psmt.setString(25, pOIExplosivesDto
										.getEstimatedValueRecovered());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}
							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Explosive audit row, skipped for GD and NCR.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOIExplosivesDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new explosive code to the crime record.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOIExplosivesDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								pOIExplosivesDto.setIsToBeInserted(true);
							}

						}
					}
				}
				// Post-loop save for explosives.
				saveExplosiveBaseDto(con, propertySeizureBaseDto);

			}
			// for Automobile

			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getAutomobileDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for automobile rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				AutomobileDto automobileDTO = propertySeizureBaseDto
						.getPropertyOfInterestDto().getAutomobileDtos().get(0);
				List<AutomobileDto> automobileDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getAutomobileDtos();
				// The first automobile's category id serves every automobile in the list.
				int propertyTypeCode = automobileDTO.getPropertyOfCategoryId();
				for (AutomobileDto automobileDto : automobileDtoList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each automobile into the insert path.
						automobileDto.setIsToBeInserted(true);
					}

					if (automobileDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (automobileDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									automobileDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									automobileDto.getPropertyRegNum(), con);
							continue;
						} else if (automobileDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| automobileDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									automobileDto.getPropertyRegNum(), con);
							// Retires the earlier automobile rows before inserting.
							updateCrimePropertyTable(propertySeizureBaseDto,
									automobileDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The generated code becomes the automobile serial number.
							automobileDto.setAutomobileSerialNum(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// PROP_SUBTYPE_CD takes the automobile type id.
							psmt.setInt(12,
									automobileDto.getTypeOfAutomobileId());
							// The estimate is bound as text when non-null and non-empty, otherwise
							// NULL typed as BIGINT.
							if ((automobileDto.getAutomobileEstimatedRuppes() != null)
									&& (!automobileDto
											.getAutomobileEstimatedRuppes().equals(
													""))) {
								psmt.setString(13,
										automobileDto
												.getAutomobileEstimatedRuppes());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);
							psmt.setInt(15, automobileDto.getNatureOfPropertyId());
							psmt.setInt(16, automobileDto.getPropertyBelongsId());
							psmt.setString(17,
									automobileDto.getDisposalOfPerishable());
							psmt.setString(18,
									automobileDto.getKeepingValuable());
							psmt.setString(19,
									automobileDto.getIdentificationReq());
							psmt.setString(20,
									automobileDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, automobileDto.getRemarks());
							psmt.setString(24,
									automobileDto.getPerishableRadioButton());
							// The recovered value fills VALUE_RECOVERED by the same rule.
							if (automobileDto
									.getAutomobileEstimatedRecoveredValue() != null
									&& !automobileDto
											.getAutomobileEstimatedRecoveredValue()
											.equals("")) {
								psmt.setString(25, automobileDto
										.getAutomobileEstimatedRecoveredValue());
							} else {
								psmt.setNull(25, Types.BIGINT); // nullable field
							}
							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Automobile audit row, written only outside GD and NCR.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													automobileDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new automobile code to the crime record.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								automobileDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								automobileDto.setIsToBeInserted(true);
							}

						}
					}
				}
				// Post-loop save for automobiles.
				saveAutomobile(con, propertySeizureBaseDto);
			}
			// for Electrical

			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIElectricals().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {

				// A fresh statement for electrical-goods rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				POIElectrical pOIElectricalDto1 = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIElectricals().get(0);
				List<POIElectrical> electricalGoodsList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIElectricals();
				// Integer.valueOf turns the first item's category id into the shared type code.
				int propertyTypeCode = Integer
						.valueOf(pOIElectricalDto1.getPropertyOfCategoryId());
				for (POIElectrical pOIElectricalDto : electricalGoodsList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each electrical item into the insert path.
						pOIElectricalDto.setIsToBeInserted(true);
					}

					if (pOIElectricalDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (pOIElectricalDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									pOIElectricalDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIElectricalDto.getPropertyRegNum(), con);
							continue;
						} else if (pOIElectricalDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| pOIElectricalDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									pOIElectricalDto.getPropertyRegNum(), con);
							// Retires the earlier electrical rows before inserting.
							updateCrimePropertyTable(propertySeizureBaseDto,
									pOIElectricalDto.getPropertyRegNum(), con);
							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);

							// The generated code becomes the electrical serial number.
							pOIElectricalDto.setElectricalSerialNumber(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// an item id of 0 is stored as null
							if (pOIElectricalDto.getElectricalItemId() != 0) {
								psmt.setInt(12,
										pOIElectricalDto.getElectricalItemId());
							} else {
								psmt.setNull(12, Types.INTEGER); // nullable field
							}
							// The estimate is bound as text when present, otherwise NULL typed as
							// BIGINT.
							if (pOIElectricalDto
									.getElectricalEstimatedValues() != null
									&& !pOIElectricalDto
											.getElectricalEstimatedValues()
											.equals("")) {
								psmt.setString(
										13,
										pOIElectricalDto
												.getElectricalEstimatedValues());
							} else {
								psmt.setNull(13, Types.BIGINT); // nullable field
							}
							psmt.setString(14, seizureNumber);
							psmt.setInt(15,
									pOIElectricalDto.getNatureOfPropertyId());
							psmt.setInt(16,
									pOIElectricalDto.getPropertyBelongsId());
							psmt.setString(17,
									pOIElectricalDto.getDisposalOfPerishable());
							psmt.setString(18,
									pOIElectricalDto.getKeepingValuable());
							psmt.setString(19,
									pOIElectricalDto.getIdentificationReq());
							psmt.setString(20,
									pOIElectricalDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}
							psmt.setString(23, pOIElectricalDto.getRemarks());

							psmt.setString(24,
									pOIElectricalDto.getPerishableRadioButton());
							// Here emptiness is tested with isEmpty, and the NULL branch is typed
							// INTEGER; "1500" is sent as text.
							if (pOIElectricalDto.getRecoveredValue() != null
									&& !pOIElectricalDto.getRecoveredValue()
											.isEmpty()) {
								psmt.setString(25,
										pOIElectricalDto.getRecoveredValue());
							} else {
								psmt.setNull(25, Types.INTEGER); // nullable field
							}

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Electrical audit row, skipped for GD and NCR.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													pOIElectricalDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new electrical code to the crime record.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);
							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								pOIElectricalDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								pOIElectricalDto.setIsToBeInserted(true);
							}
						}
					}
				}
				// Post-loop save for electrical goods.
				saveElectricalBaseDto(con, propertySeizureBaseDto);
			}
			// for Cyber Crime Property Data
			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getCyberCrimePropertyDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {
				// A fresh statement for cyber-crime rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				List<CyberCrimeDto> cyberCrimeDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
				// The type code is the literal 27, not a value read from an entry, and is used for
				// code generation, PROPERTY_TYPE_CD and the link row.
				int propertyTypeCode = 27;
				for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {

					if ("S".equalsIgnoreCase(propertySeizureBaseDto
							.getIsSubmitThroughGD())) {
						// A GD submission forces each cyber-crime item into the insert path.
						cyberCrimeDto.setIsToBeInserted(true);
					}

					if (cyberCrimeDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (cyberCrimeDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									cyberCrimeDto.getPropertyRegNum(), con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									cyberCrimeDto.getPropertyRegNum(), con);
							continue;
						} else if (cyberCrimeDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| cyberCrimeDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {
							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									cyberCrimeDto.getPropertyRegNum(), con);
							// Retires the earlier cyber-crime rows before inserting.
							updateCrimePropertyTable(propertySeizureBaseDto,
									cyberCrimeDto.getPropertyRegNum(), con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The new code is stored as the cyber serial number before the
							// per-item detail save below reads the DTO.
							cyberCrimeDto.setCyberSrNo(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// a content type of 0 is stored as null
							if (cyberCrimeDto.getContentTypeCD() != 0) {
								psmt.setInt(12, cyberCrimeDto.getContentTypeCD());
							} else {
								psmt.setNull(12, Types.INTEGER); // nullable field
							}
							// Cyber-crime rows never carry an estimated VALUE; it is always NULL
							// typed as BIGINT.
							psmt.setNull(13, Types.BIGINT); // nullable field

							psmt.setString(14, seizureNumber);
							// Nature and ownership come from cyber-specific code getters, and the
							// action taken fills PERISHABLE_ACTION_TAKEN.
							psmt.setInt(15, cyberCrimeDto.getNatureOfPropertyCD());
							psmt.setInt(16, cyberCrimeDto.getPropertyBelongsToCD());
							psmt.setString(17, cyberCrimeDto.getActionTaken());
							// KEEP_ACTION_TAKEN_CD is always NULL for cyber-crime rows.
							psmt.setString(18, null);
							psmt.setString(19, cyberCrimeDto.getIdentificationRequired());
							psmt.setString(20, cyberCrimeDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}

							// REMARKS is always NULL here, and IS_PERISHABLE comes from the
							// perishable/non-perishable getter.
							psmt.setString(23, null);

							psmt.setString(24, cyberCrimeDto
									.getPerishableNonPerishable());

							// VALUE_RECOVERED is always NULL typed as INTEGER for cyber-crime
							// rows.
							psmt.setNull(25, Types.INTEGER); // nullable field

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}
							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Cyber-crime audit row, written only outside GD and NCR.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													cyberCrimeDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Links the new cyber-crime code to the crime record with type code
							// 27.
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);

							// The detail save runs for each item inside the loop, on the same
							// connection, rather than once after it; no post-loop save follows
							// this block.
							cyberCrimePropertyDAO.saveCyberCrimePropertyDetails(
									cyberCrimeDto, con);

							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								cyberCrimeDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								cyberCrimeDto.setIsToBeInserted(true);
							}
						}
					}
				}

			}

			// for Wild Life Property Data
			if (!propertySeizureBaseDto.getPropertyOfInterestDto()
					.getWildLifePropertyDtos().isEmpty()
					&& propertySeizureBaseDto.isCheckSubmit()) {
				// A fresh statement for wildlife rows.
				psmt = con.prepareStatement(propertyInfoQuery);
				List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto
						.getPropertyOfInterestDto().getWildLifePropertyDtos();
				// The type code is the literal 26, used the same way as the cyber-crime literal.
				int propertyTypeCode = 26;
				// Unlike the other eleven blocks, this loop does not force the insert flag for GD
				// submissions, so a wildlife item takes the insert path only when its own flag is
				// already set.
				for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {

					if (wildLifePropertyDto.isIsToBeInserted()) {
						// Same status dispatch; the flag must be non-null.
						if (wildLifePropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("D")) {
							updatePropertyInfoTable(
									wildLifePropertyDto.getPropertyRegNum(),
									con);
							updateCrimePropertyTable(propertySeizureBaseDto,
									wildLifePropertyDto.getPropertyRegNum(),
									con);
							continue;
						} else if (wildLifePropertyDto.getRecordStatusFlag()
								.equalsIgnoreCase("N")
								|| wildLifePropertyDto.getRecordStatusFlag()
										.equalsIgnoreCase("C")) {

							// first update the old record if it is repeatedly
							// saving
							updatePropertyInfoTable(
									wildLifePropertyDto.getPropertyRegNum(),
									con);
							// Retires the earlier wildlife rows before inserting.
							updateCrimePropertyTable(propertySeizureBaseDto,
									wildLifePropertyDto.getPropertyRegNum(),
									con);

							// now insert new record
							commonCode = new JALVOVIANumberGeneratorBo()
									.getPropertyInfoCode(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											propertyTypeCode, con);
							// The new code is stored as the wildlife property serial number.
							wildLifePropertyDto.setPropertySrNo(commonCode);
							psmt.setString(1, commonCode);
							psmt.setInt(2,
									Integer
											.parseInt(JalvoviaFormatUtils.YEAR));
							psmt.setInt(3, propertySeizureBaseDto
									.getLoggedInUserDto().getLanguageId());
							psmt.setTimestamp(4, sqlDate);
							psmt.setString(5, propertySeizureBaseDto
									.getLoggedInUserDto().getUserName());
							psmt.setInt(6, 1);
							psmt.setInt(7, propertyTypeCode);
							psmt.setInt(8, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserStateId());
							psmt.setInt(9, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserDistrictId());
							psmt.setInt(10, propertySeizureBaseDto
									.getLoggedInUserDto()
									.getLoggedInUserPoliceStationId());
							if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
								psmt.setBigDecimal(11, new BigDecimal(
										propertySeizureBaseDto
												.getFirRegistrationNumber()));
							} else {
								psmt.setBigDecimal(11, null);
							}
							// a missing or "0" species key is stored as null
							if (wildLifePropertyDto.getTypeOfSpeciesKey() != null && !"0".equals(wildLifePropertyDto.getTypeOfSpeciesKey())) {
								// Integer.parseInt requires the species key to be integer text;
								// "7" binds as 7, and "seven" throws NumberFormatException before
								// the insert.
								psmt.setInt(
										12,
										Integer.parseInt(wildLifePropertyDto
												.getTypeOfSpeciesKey()));
							} else {
								psmt.setNull(12, Types.INTEGER); // nullable field
							}

							// Wildlife rows never carry an estimated VALUE.
							psmt.setNull(13, Types.BIGINT); // nullable field

							psmt.setString(14, seizureNumber);
							// A null nature key becomes NULL; any other value must be integer text
							// for parseInt.
							if(wildLifePropertyDto.getNatureOfPropertyKey() != null) {
								psmt.setInt(15, Integer.parseInt(wildLifePropertyDto.getNatureOfPropertyKey()));
							} else {
								psmt.setNull(15, Types.INTEGER); // nullable field
							}
							// The ownership key follows the same rule: null gives NULL, and other
							// text must parse as an integer.
							if(wildLifePropertyDto.getPropertyBelongsToKey() != null) {
								psmt.setInt(16, Integer.parseInt(wildLifePropertyDto.getPropertyBelongsToKey()));
							} else {
								psmt.setNull(16, Types.INTEGER); // nullable field
							}
							
							// The action taken fills PERISHABLE_ACTION_TAKEN, and
							// KEEP_ACTION_TAKEN_CD is always NULL.
							psmt.setString(17,
									wildLifePropertyDto.getActionTaken());
							psmt.setString(18, null);
							psmt.setString(19, wildLifePropertyDto.getIdentificationRequired());
							psmt.setString(20, 
									wildLifePropertyDto.getSignatureObtained());
							if (propertySeizureBaseDto
									.getNcrRegistrationNumber() != null) {
								psmt.setBigDecimal(21, new BigDecimal(
										propertySeizureBaseDto
												.getNcrRegistrationNumber()));
							} else {
								psmt.setBigDecimal(21, null);
							}
							if (propertySeizureBaseDto.getLpRegistrationNumber() != null) {
								psmt.setBigDecimal(22, new BigDecimal(
										propertySeizureBaseDto
												.getLpRegistrationNumber()));
							} else {
								psmt.setBigDecimal(22, null);
							}

							psmt.setString(23, null);

							// IS_PERISHABLE is filled from the wildlife property type getter;
							// REMARKS above is always NULL.
							psmt.setString(24, wildLifePropertyDto
									.getPropertyType());

							// VALUE_RECOVERED is always NULL typed as INTEGER for wildlife rows.
							psmt.setNull(25, Types.INTEGER); // nullable field

							if ((propertySeizureBaseDto
									.getFirRegistrationNumber() != null && !propertySeizureBaseDto
									.getFirRegistrationNumber().toString()
									.isEmpty())
									|| (propertySeizureBaseDto
											.getNcrRegistrationNumber() != null && !propertySeizureBaseDto
											.getNcrRegistrationNumber()
											.toString().isEmpty())) {
								psmt.setString(26, null);
							} else {
								psmt.setString(26, "GD");
							}

							psmt.executeUpdate();

							// insert into H_Audit_trial table
							if ((!"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD()))) {
								if (!propertySeizureBaseDto.isIsNCR()) {
									// Wildlife audit row with flag "Y", written only outside GD
									// and NCR and still keyed by the earlier registration number.
									updateHAuditRrial(
											CCTNSAPP.getLoggedInUserDto()
													.getLoggedInUserPoliceStationId(),
											4,
											new BigInteger(
													propertySeizureBaseDto
															.getSeizureNumber()),
											CCTNSAPP.getLoggedInUserDto()
													.getLanguageId(),
											new BigInteger(
													wildLifePropertyDto
															.getPropertyRegNum()),
											propertySeizureBaseDto
													.getFirRegistrationNumber(),
											"Y",
											CCTNSAPP.getLoggedInUserDto()
													.getUserName(), "PS",
											new BigInteger(
													propertySeizureBaseDto
															.getCrimeSerialNumber()),
											con);
								}

							}

							// Only the wildlife block overwrites the item's registration number
							// with the new code. Because this happens after the audit call, the
							// audit records the old number, while the detail save below receives
							// the DTO already carrying the new one.
							wildLifePropertyDto.setPropertyRegNum(commonCode);
							insertIntoCrimePropertyTable(con,
									propertySeizureBaseDto, commonCode,
									propertyTypeCode);

							// Per-item detail save on the same connection, with null as the second
							// argument.
							wildLifePropertyDAO.saveWildLifePropertyDetails(
									wildLifePropertyDto, null, con);

							if ("S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())) {
								wildLifePropertyDto.setIsToBeInserted(true);
							}
							if (propertySeizureBaseDto.isIsNCR()) {
								// NCR cases keep the wildlife item marked for insertion after the
								// save.
								wildLifePropertyDto.setIsToBeInserted(true);
							}
						}
					} else if (wildLifePropertyDto.getPropertyRegNum() != null
							&& !"S".equalsIgnoreCase(propertySeizureBaseDto
									.getIsSubmitThroughGD())
							&& !propertySeizureBaseDto.isIsNCR()) {
						// Items not flagged for insertion but holding a registration number are
						// treated as removals when the seizure is neither a GD submission nor an
						// NCR case. The crime-property link is updated by registration number and
						// type 26 without passing the connection, and an audit row is written with
						// flag "D" instead of "Y".
						updateCrimePropertyTableInterimInCaseDelete(
								wildLifePropertyDto.getPropertyRegNum(),
								propertyTypeCode);
						updateHAuditRrial(
								CCTNSAPP.getLoggedInUserDto()
										.getLoggedInUserPoliceStationId(),
								4,
								new BigInteger(
										propertySeizureBaseDto
												.getSeizureNumber()),
								CCTNSAPP.getLoggedInUserDto()
										.getLanguageId(),
								new BigInteger(
										wildLifePropertyDto
												.getPropertyRegNum()),
								propertySeizureBaseDto
										.getFirRegistrationNumber(),
								"D",
								CCTNSAPP.getLoggedInUserDto()
										.getUserName(), "PS",
								new BigInteger(
										propertySeizureBaseDto
												.getCrimeSerialNumber()),
								con);
					}
				}
			}
		} catch (SQLException ex) {
			// Only SQLException is logged here; other exceptions, such as NumberFormatException
			// from the conversions above, leave the method unlogged, though the finally block
			// still runs.
			logger.log(7,
					"Property Seizure: Error while inserting data in table : t_property_info");
			// Rethrows the same exception object, so callers see the original driver error and its
			// details.
			throw ex;
		} finally {
			// Runs on success and on any exception raised inside the try. It hands the caller's
			// connection and the statement psmt currently refers to, the one prepared last, to
			// releaseJDBCResources.
			releaseJDBCResources(con, null, psmt);
		}

	}

}
