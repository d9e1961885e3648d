/*
 * Loads the saved details of one registered property item into the DTO that an edit screen shows.
 * Each public method takes a property registration number, an open Connection that the caller
 * owns, and a DTO. It runs one query on a property table joined to lookup tables and, in all but
 * the cultural method, copies the columns into the DTO's setters. Rows and lookup labels are
 * limited to the logged-in user's language code, read from CCTNSAPP when the SQL string is built.
 * The methods share only the static logger and can be called in any order.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Loads saved property details (automobile, cultural, document, drug,
 * electrical and explosive records) into the DTOs used by the edit screens.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by every method; all exceptions go to it at level 3 rather than to the caller.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Fills automobileDto from the first, and in practice only, matching row. The loop assigns
	 * every field on each row, so if several rows matched, the last one's values would be the ones
	 * kept. When nothing matches, the DTO is left as it was passed in. A null propRegNum makes
	 * setLong's unboxing throw, and the catch below logs that exception.
	 */
	public void populateAutomobileEditDetails(AutomobileDto automobileDto, Long propRegNum, Connection con) {
		// Every lookup is a LEFT JOIN on both code and LANG_CD. A code with no label in the user's
		// language therefore yields a null label and does not drop the row. The language id is
		// read here, outside the try, so an exception from it reaches the caller instead of being
		// logged.
		String sql = "SELECT ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,ta.VALUE_RECOVERED,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,\n"
				+ "mf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,\n"
				+ "ta.REG_DT,ta.RTO_PLC,ms.STATE,mds.DISTRICT,ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,\n"
				+ "ta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,\n"
				+ "ta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS\n"
				+ "FROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD\n"
				+ "LEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD\n"
				+ "LEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD\n"
				+ "LEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD\n"
				+ "LEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD\n"
				+ "LEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD\n"
				+ "LEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD\n"
				+ "LEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD\n"
				+ "LEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD\n"
				+ "LEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD\n"
				+ "LEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD\n"
				+ "WHERE ta.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND ta.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			// Binds the registration number as the only parameter; the language code is already
			// part of the SQL text.
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
				automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
				automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
				automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
				automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
				automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
				// getInt returns 0 for a SQL NULL, so an unset month or year reads as 0 rather
				// than as missing.
				automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
				automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
				automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
				automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
				automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
				// getDate gives a java.sql.Date, or null when REG_DT is NULL.
				automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
				automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
				automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
				automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
				automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
				automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
				automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
				// The same NULL-to-0 rule holds for the engine, seat, size and weight figures
				// below.
				automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("ENGINE_CC"));
				automobileDto.setAutomobileSeatCapacity(resultSet.getInt("SEAT_CAPCITY"));
				automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("LENGTH"));
				automobileDto.setAutomobileWheelbase(resultSet.getInt("WHEEL_BASE"));
				automobileDto.setautomobileULWWeight(resultSet.getInt("ULW_KG"));
				automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("LOAD_CAPCITY"));
				automobileDto.setStrAutomobileDriverSide(resultSet.getString("DRIVER_SIDE"));
				automobileDto.setAutomobileRegisOwner(resultSet.getString("REG_OWNER"));
				automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("INSURANCE_COMP"));
				automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("INSURANCE_CERT_NUM"));
				automobileDto.setAutomobileSlogan(resultSet.getString("ANY_PICTURE_SLOGAN"));
				automobileDto.setAutomobileSpecialIdentification(resultSet.getString("SPL_IDENTITY_MARKS"));
				automobileDto.setAutomobileRemarks(resultSet.getString("OTH_REMRKS"));
				automobileDto.setAutomobileEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		} catch (Exception e) {
			// A failure after some setters have run leaves the DTO partly filled, and the caller
			// gets no signal.
			logger.log(3, e);
		} finally {
			// The ResultSet is never closed directly; JDBC closes it when its statement is closed
			// here. The connection stays open for the caller.
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * Runs the language-filtered query for the cultural property but returns nothing to the
	 * caller, and culturalPropertyDto is left untouched.
	 */
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum,
			Connection con) {
		String sql = "SELECT * FROM t_property_cultural t\n"
				+ "WHERE t.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND t.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		try {
			// The same single-parameter pattern as the other methods, so a bad connection or a
			// null propRegNum is logged and not thrown.
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			// The result is not read into the DTO.
			pst.executeQuery();
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}

	/**
	 * Fills pOIDocumentDto with the document type label, document number, lost value and recovered
	 * value; the last matching row wins.
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto, Long propRegNum, Connection con) {

		// DOC_TYPE is resolved through the shared m_property_type lookup, so setDocumentType gets
		// a display label and not a code.
		String sql = "SELECT td.PROP_REG_NUM,td.VALUE_RECOVERED,td.DOCUMENT_NUM,td.VALUE_LOST,mp.PROPERTY\n"
				+ "FROM t_property_documents td\n"
				+ "LEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD\n"
				+ "WHERE td.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND td.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			// The values are read as strings, so a NULL amount comes through as null and not as 0.
			while(resultSet.next()) {
				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
			}
			
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}

	/**
	 * Fills pOIDrugsDto with the drug label, counts, values, concealment method and yes/no flags
	 * for one registration number.
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto, Long propRegNum, Connection con) {

		// The drug name and the concealment method are both LEFT JOIN labels, so either one can be
		// null when the code has no entry in the user's language.
		String sql = "SELECT tg.PROP_REG_NUM,tg.VALUE_RECOVERED,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,\n"
				+ "mdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,\n"
				+ "tg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO\n"
				+ "FROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD\n"
				+ "LEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD\n"
				+ "WHERE tg.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tg.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			// Packet count and weight use getInt, so NULL becomes 0; the money values stay as
			// strings.
			while(resultSet.next()) {
			pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
			pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
			pOIDrugsDto.setDrugsWeight(resultSet.getInt("WEIGHT_GM"));
			pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
			pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
			pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
			pOIDrugsDto.setDrugsEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				// These columns are read but not stored in the DTO.
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				// Each flag is true only when its column equals "Y" in either case: "y" gives
				// true, while "N", "Yes", an empty string and NULL all give false.
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}

	/**
	 * Fills pOIElectrical with both the item type code and its label, plus the item number,
	 * quantity, make and lost value.
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum, Connection con) {
		// The join compares PROPERTY_CD with type_cd and both LANG_CD columns, so the label
		// follows the user's language like the WHERE clause does.
		String query ="SELECT tpp.property,te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST\n" + 
				"FROM t_property_electric_goods te \n" + 
				" left join m_property_type tpp on tpp.PROPERTY_CD = te.type_cd and tpp.LANG_CD = te.LANG_CD " + 
				"WHERE te.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND te.PROP_REG_NUM=?";
		
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(query);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()) {
			pOIElectrical.setElectricalItemName(resultSet.getString("property"));
			// The raw type_cd is kept alongside the label; a NULL code is read as 0 by getInt.
			pOIElectrical.setElectricalItemId(resultSet.getInt("type_cd"));
			pOIElectrical.setItemNumber(resultSet.getString("ITEM_NUMBER"));
			pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
			pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
			pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	
	}

	/**
	 * Fills pOIExplosives with the type and material labels, quantity, values, source and three
	 * single-character flags.
	 */
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum, Connection con) {
		// The property-type join also requires parent_cd 14. A TYPE_CD outside that parent matches
		// nothing, so its PROPERTY label comes back null while the row itself is still returned.
		String sql ="SELECT met.PROPERTY,tex.VALUE_RECOVERED,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,\n" + 
				"tex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED\n" + 
				"FROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD\n" + 
				"LEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14\n" + 
				"WHERE tex.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tex.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()) {
			// A null PROPERTY here can come from the parent_cd condition in the join as well as
			// from a missing label.
			pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
			pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
			pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
			pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
			pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
			pOIExplosives.setEstimatedValueRecovered(resultSet.getString("VALUE_RECOVERED"));
			
			// Flag columns hold a single character; a null or empty value maps to '\0'.
			char[] fsl = (resultSet.getString("SENT_TO_FSL")==null?"":resultSet.getString("SENT_TO_FSL")).toCharArray();
			pOIExplosives.setExplosivesIsSendToFSL((fsl.length == 0? '\0' : fsl[0]));
			
			// Works like the FSL flag: "Y" gives 'Y', and NULL or an empty string gives '\0'.
			char[] isDestroyed = (resultSet.getString("IS_DESTROYED")==null?"":resultSet.getString("IS_DESTROYED")).toCharArray();
			pOIExplosives.setExplosivesIsDestroyed((isDestroyed.length == 0? '\0' : isDestroyed[0]));
			// Only the first character is kept, so "YES" also gives 'Y'. The column is fetched
			// twice on purpose: once for the null test and once for the value.
			char[] isBlasted = (resultSet.getString("IS_BLASTED")==null?"":resultSet.getString("IS_BLASTED")).toCharArray();
			pOIExplosives.setExplosivesIsBlastes((isBlasted.length == 0? '\0' : isBlasted[0]));
			}
			
		} catch (Exception e) {
			// The flags are set last, so an exception while reading them leaves the text fields of
			// that row already stored.
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	
	}



}
