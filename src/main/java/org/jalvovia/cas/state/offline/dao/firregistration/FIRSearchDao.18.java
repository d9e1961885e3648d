/*
 * Fills one property-detail DTO for a property registration number, with one method per property
 * kind: currency, cultural, document, drugs, electrical, explosives, jewellery and other. Every
 * method follows the same path. It builds a SQL string and binds the logged-in user's language id
 * and the registration number. It copies each result row's columns into the caller's DTO, then
 * passes the connection, result set and statement to the inherited releaseJDBCResources.
 * Exceptions are logged, not rethrown, so a caller may get back a DTO that is unfilled or only
 * partly filled.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Takes releaseJDBCResources from JalvoviaBaseDao and holds no instance state; each method works
 * only on its arguments and the shared logger.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	/**
	 * One static logger shared by all methods; each catch block passes it the exception together
	 * with the level value 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * This method is for getting currency POI details according to given
	 * PROPERTY registration no
	 * 
	 * @param pOICurrencyDto : POICurrencyDto to fill
	 * @param propRegNum :Long
	 */

	public void populateCurrencyDetails(POICurrencyDto pOICurrencyDto, Long propRegNum, final Connection con) {

		// The detail table is inner-joined, so a currency row with no detail rows returns nothing.
		// The master tables are left-joined, so an unmatched code gives a null name instead of
		// dropping the row. Each join also matches on tcur.LANG_CD, so names come back in the
		// user's language.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT mcur.CURRENCY_TYPE,mc.NATIONALITY,mcq.QUALITY,mcd.DESIGN_TYPE,tcdet.PIECES,")
						.append("\n").append(
								"tcdet.SERIES,tcdet.SERIAL_FROM,md.DENOMINATION,tcdet.ESTIMATED_VALUE,tcdet.IS_WATERMARK,tcdet.IS_ASHOKA,")
						.append("\n")
						.append("tcdet.IS_MG_MARK,tcdet.IS_FLUORESCENCE,tcdet.IS_SECURITY_THREAD,").append("\n")
						.append("tcdet.IS_CRACK_SOUND,tcdet.ANY_OTHER_FEAT FROM t_property_currency tcur")
						.append("\n")
						.append("INNER JOIN t_property_currency_det tcdet ON tcdet.PROP_CURR_SRNO=tcur.PROP_CURR_SRNO AND tcdet.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_currency_type mcur ON mcur.CURRENCY_TYPE_CD=tcur.CURRENCY_TYPE AND mcur.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_nationality mc ON mc.NATIONALITY_CD=tcur.COUNTRY_CD AND mc.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_currency_quality mcq ON mcq.QUALITY_CD=tcdet.QUALITY_CD AND mcq.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_currency_design_type mcd ON mcd.DESIGN_TYPE_CD=tcdet.DESIGN_TYPE AND mcd.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_denomination md ON md.DENOMINATION_CD=tcdet.DENOMINATION_CD AND md.LANG_CD=tcur.LANG_CD")
						.append("\n").append("WHERE tcur.LANG_CD=? AND tcur.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			// The language id comes from the logged-in user held by CCTNSAPP, so this must run
			// after a user is logged in. Both values are bound parameters, not concatenated into
			// the SQL.
			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// setLong unboxes propRegNum, so a null registration number throws here and is caught
			// below, leaving the DTO untouched.
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			// Every row overwrites the same DTO fields, so with several detail rows the last row's
			// values remain. With no rows, the DTO keeps whatever it held before.
			while (resultSet.next()) {

				pOICurrencyDto.setCurrencyType(resultSet.getString("CURRENCY_TYPE"));
				pOICurrencyDto.setCurrencyCountry(resultSet.getString("NATIONALITY"));
				// getLong returns 0 for SQL NULL, so a missing piece count or serial start looks
				// the same as zero.
				pOICurrencyDto.setCurrencyPieces(resultSet.getLong("PIECES"));
				pOICurrencyDto.setCurrencySeries(resultSet.getString("SERIES"));
				pOICurrencyDto.setCurrencySerialFrom(resultSet.getLong("SERIAL_FROM"));
				pOICurrencyDto.setCurrencyDenominationName(resultSet.getString("DENOMINATION"));
				pOICurrencyDto.setCurrencyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				pOICurrencyDto.setCurrencyDesignType(resultSet.getString("DESIGN_TYPE"));
				// Each flag is set only when its column is non-null; otherwise the DTO keeps its
				// earlier value. A non-null value maps to 'Y' only for exactly "Y", so "N", "y" or
				// "1" all become 'N'.
				if (resultSet.getString("IS_WATERMARK") != null)
					pOICurrencyDto.setCurrencyIsWaterMark("Y".equals(resultSet.getString("IS_WATERMARK")) ? 'Y':'N');
				if (resultSet.getString("IS_ASHOKA") != null)
					pOICurrencyDto.setCurrencyIsAhoka("Y".equals(resultSet.getString("IS_ASHOKA")) ? 'Y':'N');
				if (resultSet.getString("IS_MG_MARK") != null)
					pOICurrencyDto.setCurrencyIsMGMark("Y".equals(resultSet.getString("IS_MG_MARK")) ? 'Y':'N');
				if (resultSet.getString("IS_FLUORESCENCE") != null)
					pOICurrencyDto.setCurrencyIsFluorescene("Y".equals(resultSet.getString("IS_FLUORESCENCE")) ? 'Y':'N');
				if (resultSet.getString("IS_SECURITY_THREAD") != null)
					pOICurrencyDto.setCurrencyIsSecurityThreat("Y".equals(resultSet.getString("IS_SECURITY_THREAD")) ? 'Y':'N');
				if (resultSet.getString("IS_CRACK_SOUND") != null)
					pOICurrencyDto.setCurrencyIsCrackSound("Y".equals(resultSet.getString("IS_CRACK_SOUND")) ? 'Y':'N');
				// A null ANY_OTHER_FEAT becomes an empty string, whereas the other text fields are
				// set to null as read.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(
						resultSet.getString("ANY_OTHER_FEAT") == null ? "" : resultSet.getString("ANY_OTHER_FEAT"));
			}

		} catch (Exception exception) {
			// Any failure, from an SQL error to a missing logged-in user, is logged here and
			// swallowed; fields set before the failure stay set.
			logger.log(3, exception);
		} finally {
			// Runs on success and on failure alike. The caller's connection is passed in as well,
			// so whatever the base method does with it applies after every call.
			releaseJDBCResources(con, resultSet, pst);
		}

	}
	
	/**
	 * This method is used to populate the cultural property edit details into the
	 * DTO. The details shall be from DB
	 *
	 * @param culturalPropertyDto
	 */

	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum,Connection con) {

		// Every join is a left join from t_property_cultural, so the row appears even when its
		// material, name, feature or type code has no master entry in the user's language. The
		// matching name columns then read null.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT PROP_REG_NUM,PROPERTY,CULTURAL_PROP_NAME,CULT_PROP_MAT,ESTIMATED_VALUE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,")
				.append("\n")
				.append("INSURANCE_COMPANY FROM t_property_cultural tc LEFT JOIN m_cultural_property_material pm ON tc.MATERIAL=pm.CULT_PROP_MAT_CD AND tc.LANG_CD=pm.LANG_CD")
				.append("\n")
				.append("LEFT JOIN m_cultural_property_name pna ON tc.NOMENCLATURE=pna.CULTURAL_PROP_NAME_CD AND tc.LANG_CD=pna.LANG_CD")
				.append("\n")
				.append("LEFT JOIN m_cult_prop_spl_feature sp ON tc.SPL_FEATURE_CD=sp.CULTURAL_PROP_FEATURE_CD AND tc.LANG_CD=sp.LANG_CD")
				.append("\n")
				.append("LEFT JOIN m_property_type pt ON tc.TYPE_CD=pt.PROPERTY_CD AND tc.LANG_CD=pt.LANG_CD")
				.append("\n").append("WHERE tc.LANG_CD=? AND tc.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement(QUERY.toString());
			// Binding order follows the two placeholders: the language id first, then the
			// registration number.
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				culturalPropertyDto.setCulturalPropertyTypeName(resultSet.getString("PROPERTY"));
				culturalPropertyDto.setCulturalPropertyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(resultSet.getString("CULT_PROP_MAT"));
				culturalPropertyDto.setCulturalPropertyNomenClature(resultSet.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyWeight(resultSet.getString("WEIGHT"));
				// getInt yields 0 when AGE is null.
				culturalPropertyDto.setCulturalPropertyAgeAdBc(resultSet.getInt("AGE"));
				String photoCollected = resultSet.getString("PHOTO_COLLECTED");
				// Only the first character is kept: "Yes" gives 'Y', while null or "" gives the
				// char '\0' as a no-value marker.
				culturalPropertyDto.setCulPropIsPhotgraphedCollected(
						photoCollected == null || photoCollected.isEmpty() ? '\0' : photoCollected.charAt(0));
				culturalPropertyDto.setCulPropASICertificateNo(resultSet.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(resultSet.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(resultSet.getString("INSURANCE_COMPANY"));
			}

		} catch (Exception exception) {
			// Logged and swallowed like the currency lookup; the DTO keeps any fields set before
			// the error.
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}

	}
	
	/**
	 * This method is for getting document POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto, Long propRegNum, Connection con) {
		// PROPERTY is the document type's name from m_property_type, matched on DOC_TYPE. An
		// unmatched code leaves the type null while the document row is still returned.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT td.PROP_REG_NUM,td.DOCUMENT_NUM,td.VALUE_LOST,td.VALUE_RECOVERED,mp.PROPERTY").append("\n")
						.append("FROM t_property_documents td").append("\n")
						.append("LEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD")
						.append("\n").append("WHERE td.LANG_CD=? AND td.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// As in the other lookups, a null propRegNum fails on unboxing here and is handled by
			// the catch block.
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				// VALUE_LOST is stored as the document's estimated value; both values stay strings
				// as read.
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));

			}

		} catch (Exception exception) {
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}

	/**
	 * This method is for getting drugs POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto, Long propRegNum, Connection con) {
		final StringBuilder QUERY = new StringBuilder(
				"SELECT tg.PROP_REG_NUM,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,")
						.append("\n")
						.append("mdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,")
						.append("\n")
						.append("tg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO")
						.append("\n")
						.append("FROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD")
						.append("\n").append("WHERE tg.LANG_CD=? AND tg.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			// As in the other lookups, rows overwrite each other and the last one wins.
			while (resultSet.next()) {

				pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
				// The packet count and weight are read with getInt, so a NULL in either arrives as
				// 0.
				pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
				pOIDrugsDto.setDrugsWeight(resultSet.getInt("WEIGHT_GM"));
				pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
				pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
				// Flags become booleans through a case-insensitive match on "Y": "Y" or "y" give
				// true, while null, "N" or any other text give false. An absent value and a "no"
				// therefore look the same.
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}

		} catch (Exception exception) {
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}

	/**
	 * This method is for getting electrical POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum, Connection con) {
		// There is no master-table join here, and only LANG_CD and PROP_REG_NUM filter the
		// electric-goods rows.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST,te.VALUE_RECOVERED")
						.append("\n").append("FROM t_property_electric_goods te").append("\n")
						.append("WHERE te.LANG_CD=? AND te.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// The item name receives the raw type_cd value, not a translated name; quantity
				// and values are copied as strings without conversion.
				pOIElectrical.setElectricalItemName(resultSet.getString("type_cd"));
				pOIElectrical.setElectricalPropertyId(resultSet.getString("ITEM_NUMBER"));
				pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
				pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
				pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
				pOIElectrical.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));

			}

		} catch (Exception exception) {
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}

	/**
	 * This method is for getting explosives POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum : Long
	 */
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum, Connection con) {
		// The property-type join also requires met.parent_cd = 14. An explosive whose TYPE_CD has
		// no type row under that parent leaves PROPERTY null but still returns its row.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT met.PROPERTY,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,")
						.append("\n").append("tex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED").append("\n")
						.append("FROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14").append("\n")
						.append("WHERE tex.LANG_CD=? AND tex.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// explosives details
				pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
				pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
				pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
				pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
				pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
				// Each flag column is reduced to its first character. A null value is first turned
				// into "", whose empty array gives '\0'; "Y" gives 'Y', and "Yes" also gives 'Y'.
				// The same three steps repeat for IS_DESTROYED and IS_BLASTED, reusing resultStr.
				String resultStr = resultSet.getString("SENT_TO_FSL")==null?"":resultSet.getString("SENT_TO_FSL");
				char[] fsl = resultStr.toCharArray();
				pOIExplosives.setExplosivesIsSendToFSL(fsl.length == 0?'\0':fsl[0]);
				resultStr = resultSet.getString("IS_DESTROYED")==null?"":resultSet.getString("IS_DESTROYED");
				char[] isDestroyed = resultStr.toCharArray();
				pOIExplosives.setExplosivesIsDestroyed(isDestroyed.length == 0?'\0':isDestroyed[0]);
				resultStr = resultSet.getString("IS_BLASTED")==null?"":resultSet.getString("IS_BLASTED");
				char[] isBlasted = resultStr.toCharArray();
				pOIExplosives.setExplosivesIsBlastes(isBlasted.length == 0?'\0':isBlasted[0]);
			}

		} catch (Exception exception) {
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}

	/**
	 * This method is for getting Jewellery POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum : Long
	 */
	public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum, Connection con) {
		// The join is limited to type rows with parent_cd = 17, so an unmatched type code yields a
		// null jewellery type without dropping the row. The leading space before LEFT JOIN keeps
		// it apart from the table name on the same line.
		final StringBuilder QUERY = new StringBuilder("SELECT tj.QUANTITY,mj.PROPERTY,tj.WEIGHT_GM,tj.RECOVERED_VAL,"
				+ "tj.LOST_VALUE,tj.DESCRIPTION").append("\n").append("FROM t_property_jewelry tj")
				.append(" LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 ")
				.append("\n").append("WHERE tj.LANG_CD=? AND tj.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// QUANTITY and WEIGHT_GM are kept as strings, so no NULL-to-zero conversion
				// happens for them.
				pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
				pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
				pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
				// LOST_VALUE feeds the estimated value, and RECOVERED_VAL the recovered value.
				pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
				pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));

			}

		} catch (Exception exception) {
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}

	/**
	 * This method is for getting other POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum : Long
	 */
	public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto, Long propRegNum,
			Connection con) {
		// Reads straight from t_property_others with no joins; only LANG_CD and PROP_REG_NUM
		// filter the rows, and three string columns are copied.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t").append("\n")
						.append("WHERE t.LANG_CD=? AND t.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {
			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			// With several matching rows, the description and values of the last row are the ones
			// left in the DTO.
			while (resultSet.next()) {

				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));
			}

		} catch (Exception exception) {
			// Errors end here as in every other lookup: they are logged, not rethrown, and any
			// fields already copied are left in place.
			logger.log(3, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}

	}
}
