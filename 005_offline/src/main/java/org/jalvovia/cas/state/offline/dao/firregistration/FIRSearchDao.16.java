/*
 * Loads one stored property record, chosen by property registration number and the logged-in
 * user's language, into a DTO the caller passes in for editing, with one method for each property
 * kind. Each method builds a fixed SQL string, binds the language id and the registration number,
 * and runs it on the caller's connection. It copies every returned row into the DTO, so the last
 * row's values are the ones that remain. Stored codes are turned into display text through LEFT
 * JOINs on lookup tables matched on LANG_CD. Errors are logged and not thrown, and each method
 * closes its statement but leaves the connection open for the caller.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO methods that run a query for a property record and copy the returned
 * columns into the matching DTO for the edit screens.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by every method here; all caught exceptions, including those from closing statements,
	 * are passed to it and not rethrown.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();


	/**
	 * Fills automobileDto in place and returns nothing, so a missing record or a failed query
	 * looks to the caller like the DTO simply keeping its earlier values. The connection must
	 * already be open and is not closed here.
	 */
	public void populateAutomobileEditDetails(AutomobileDto automobileDto,Long propRegNum,Connection con){
		StringBuilder sqlstr=new StringBuilder("");
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT ");
		sqlstr.append("ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,\n");
		sqlstr.append("mf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,\n");
		sqlstr.append("ta.REG_DT,ta.RTO_PLC,ms.STATE,mds.DISTRICT,ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,\n");
		sqlstr.append("ta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,\n");
		sqlstr.append("ta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS\n");
		sqlstr.append("FROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD\n");
		// Each of the eleven LEFT JOINs matches on both the code and LANG_CD, so lookup names come
		// back in the row's language. A code with no lookup row in that language still returns the
		// automobile row, with that name column null.
		sqlstr.append("WHERE ta.LANG_CD=? AND ta.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			// Parameter 1 is the logged-in user's language id, read at call time, so the same
			// registration number can return different text, or no row at all, depending on who is
			// signed in.
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			// Each row overwrites every field set below, so if several rows match, the last one
			// read wins; with no rows the DTO is left untouched.
			while(resultSet.next()){
				automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
				automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
				automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
				automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
				automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
				automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
				// getInt returns 0 for SQL NULL, so an unset month or year, and the numeric sizes
				// further down, reach the DTO as 0 and not as empty.
				automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
				automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
				automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
				automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
				automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
				// getDate returns null for a NULL REG_DT, so the date can be null while the
				// numeric fields default to 0.
				automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
				automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
				automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
				automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
				automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
				automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
				automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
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
			}
		}catch (Exception e){
			// Any failure, including one thrown by a setter or by the logged-in user lookup, is
			// logged here and swallowed; fields set before the failure keep their new values.
			logger.log(3, e);
		}finally{
			// Under JDBC, closing the statement also closes its result set, so only pst is closed;
			// the connection belongs to the caller.
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}


	/**
	 * Fills the currency DTO from a currency header joined to its detail rows. The INNER JOIN on
	 * PROP_CURR_SRNO and LANG_CD means a header with no detail row in the same language returns
	 * nothing, leaving the DTO unchanged.
	 */
	public void populateCurrencyDetails(POICurrencyDto pOICurrencyDto,Long propRegNum,Connection con){
		StringBuilder sqlstr=new StringBuilder("");
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT mcur.CURRENCY_TYPE,mc.NATIONALITY,mcq.QUALITY,mcd.DESIGN_TYPE,tcdet.PIECES,\n");
		sqlstr.append("tcdet.SERIES,tcdet.SERIAL_FROM,md.DENOMINATION,tcdet.ESTIMATED_VALUE,tcdet.IS_WATERMARK,tcdet.IS_ASHOKA,\n");
		sqlstr.append("tcdet.IS_MG_MARK,tcdet.IS_FLUORESCENCE,tcdet.IS_SECURITY_THREAD,\n");
		sqlstr.append("tcdet.IS_CRACK_SOUND,tcdet.ANY_OTHER_FEAT FROM t_property_currency tcur\n");
		sqlstr.append("INNER JOIN t_property_currency_det tcdet ON tcdet.PROP_CURR_SRNO=tcur.PROP_CURR_SRNO AND tcdet.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_currency_type mcur ON mcur.CURRENCY_TYPE_CD=tcur.CURRENCY_TYPE AND mcur.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_nationality mc ON mc.NATIONALITY_CD=tcur.COUNTRY_CD AND mc.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_currency_quality mcq ON mcq.QUALITY_CD=tcdet.QUALITY_CD AND mcq.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_currency_design_type mcd ON mcd.DESIGN_TYPE_CD=tcdet.DESIGN_TYPE AND mcd.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_denomination md ON md.DENOMINATION_CD=tcdet.DENOMINATION_CD AND md.LANG_CD=tcur.LANG_CD\n");
		// Quality, design and denomination are detail-level codes, but their lookups are matched
		// on the header's LANG_CD, which the INNER JOIN guarantees equals the detail row's.
		sqlstr.append("WHERE tcur.LANG_CD=? AND tcur.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			resultSet=pst.executeQuery();
			// There is one row per detail record. With three detail rows for a registration
			// number, the DTO ends up with only the third row's pieces, series, denomination and
			// flags, since each pass calls the same setters.
			while(resultSet.next()){
				pOICurrencyDto.setCurrencyType(resultSet.getString("CURRENCY_TYPE"));
				pOICurrencyDto.setCurrencyCountry(resultSet.getString("NATIONALITY"));
				// getLong returns 0 for SQL NULL, so missing pieces, series or serial start show
				// up as 0.
				pOICurrencyDto.setCurrencyPieces(resultSet.getLong("PIECES"));
				pOICurrencyDto.setCurrencySeries(resultSet.getLong("SERIES"));
				pOICurrencyDto.setCurrencySerialFrom(resultSet.getLong("SERIAL_FROM"));
				pOICurrencyDto.setCurrencyDenominationName(resultSet.getString("DENOMINATION"));
				pOICurrencyDto.setCurrencyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				pOICurrencyDto.setCurrencyDesignType(resultSet.getString("DESIGN_TYPE"));
				// A NULL flag column skips its setter and keeps whatever the DTO already held. A
				// non-null value maps to 'Y' only on an exact, case-sensitive "Y", so both "y" and
				// "N" become 'N'.
				if(resultSet.getString("IS_WATERMARK")!=null){
					pOICurrencyDto.setCurrencyIsWaterMark(("Y".equals(resultSet.getString("IS_WATERMARK")))?'Y':'N');
				}if(resultSet.getString("IS_ASHOKA")!=null){
					pOICurrencyDto.setCurrencyIsAhoka(("Y".equals(resultSet.getString("IS_ASHOKA")))?'Y':'N');
				}if(resultSet.getString("IS_MG_MARK")!=null){
					pOICurrencyDto.setCurrencyIsMGMark(("Y".equals(resultSet.getString("IS_MG_MARK")))?'Y':'N');
				}if(resultSet.getString("IS_FLUORESCENCE")!=null){
					pOICurrencyDto.setCurrencyIsFluorescene(("Y".equals(resultSet.getString("IS_FLUORESCENCE")))?'Y':'N');
				}if(resultSet.getString("IS_SECURITY_THREAD")!=null){
					pOICurrencyDto.setCurrencyIsSecurityThreat(("Y".equals(resultSet.getString("IS_SECURITY_THREAD")))?'Y':'N');
				}if(resultSet.getString("IS_CRACK_SOUND")!=null){
					pOICurrencyDto.setCurrencyIsCrackSound(("Y".equals(resultSet.getString("IS_CRACK_SOUND")))?'Y':'N');
				}
				// The column is read twice; a NULL is stored as an empty string, so this field
				// never receives null.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty((resultSet.getString("ANY_OTHER_FEAT")==null?"":resultSet.getString("ANY_OTHER_FEAT")));
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			// Here only SQLException from close is caught and logged.
			try{
				if (pst != null) {
					pst.close();
				}
			}catch(SQLException e){
				logger.log(3, e);
			}
		}

	}


	/**
	 * Fills the cultural property DTO from t_property_cultural, with the material, nomenclature
	 * and type codes replaced by names from lookup tables matched on LANG_CD.
	 */
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum, Connection con){
		StringBuilder sqlstr= new StringBuilder();
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT ");
		// These column names carry no table prefix, so the database resolves each one across tc
		// and the four joined tables; adding a column of the same name to any of those tables
		// would make the query ambiguous.
		sqlstr.append("PROP_REG_NUM,PROPERTY,CULTURAL_PROP_NAME,CULT_PROP_MAT,ESTIMATED_VALUE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,\n");
		sqlstr.append("INSURANCE_COMPANY FROM t_property_cultural tc LEFT JOIN m_cultural_property_material pm ON tc.MATERIAL=pm.CULT_PROP_MAT_CD AND tc.LANG_CD=pm.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_cultural_property_name pna ON tc.NOMENCLATURE=pna.CULTURAL_PROP_NAME_CD AND tc.LANG_CD=pna.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_cult_prop_spl_feature sp ON tc.SPL_FEATURE_CD=sp.CULTURAL_PROP_FEATURE_CD AND tc.LANG_CD=sp.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_property_type pt ON tc.TYPE_CD=pt.PROPERTY_CD AND tc.LANG_CD=pt.LANG_CD\n");
		sqlstr.append("WHERE tc.LANG_CD=? AND tc.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				culturalPropertyDto.setCulturalPropertyTypeName(resultSet.getString("PROPERTY"));
				culturalPropertyDto.setCulturalPropertyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(resultSet.getString("CULT_PROP_MAT"));
				culturalPropertyDto.setCulturalPropertyNomenClature(resultSet.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyWeight(resultSet.getString("WEIGHT"));
				// AGE is read with getInt, so a NULL age becomes 0.
				culturalPropertyDto.setCulturalPropertyAgeAdBc(resultSet.getInt("AGE"));
				// Only the first character of PHOTO_COLLECTED is kept. A NULL value makes
				// toCharArray throw NullPointerException and an empty string throws
				// ArrayIndexOutOfBoundsException; either is logged by the catch below, and the
				// three fields after this line keep their old values.
				culturalPropertyDto.setCulPropIsPhotgraphedCollected(resultSet.getString("PHOTO_COLLECTED").toCharArray()[0]);
				culturalPropertyDto.setCulPropASICertificateNo(resultSet.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(resultSet.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(resultSet.getString("INSURANCE_COMPANY"));
			}
		}catch (Exception e){
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}

	/**
	 * Fills the document DTO with the type name, document number and the lost and recovered
	 * values, all read as strings.
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto,Long propRegNum,Connection con){
		StringBuilder sqlstr= new StringBuilder();
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT td.PROP_REG_NUM,td.DOCUMENT_NUM,td.VALUE_LOST,td.VALUE_RECOVERED,mp.PROPERTY\n");
		sqlstr.append("FROM t_property_documents td\n");
		// DOC_TYPE is looked up in the same m_property_type table that the cultural and drug
		// queries use, so the document type name arrives in the PROPERTY column.
		sqlstr.append("LEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD\n");
		sqlstr.append("WHERE td.LANG_CD=? AND td.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		}catch (Exception e){
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}
	/**
	 * Fills the drug DTO with the drug name, counts, weight, estimated value, concealment name,
	 * description and seven yes/no flags.
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto,Long propRegNum,Connection con){
		StringBuilder sqlstr= new StringBuilder();
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT tg.PROP_REG_NUM,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,\n");
		sqlstr.append("mdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,\n");
		sqlstr.append("tg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO\n");
		// DRUG_NAME holds a code resolved through m_property_type, so an unknown code or a missing
		// lookup row in the user's language gives a null drug name.
		sqlstr.append("FROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD\n");
		sqlstr.append("WHERE tg.LANG_CD=? AND tg.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
				// PACKETS_COUNT and WEIGHT_GM are read with getInt, so NULL becomes 0.
				pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
				pOIDrugsDto.setDrugsWeight(resultSet.getInt("WEIGHT_GM"));
				pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
				pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
				// Each flag becomes a boolean through a case-insensitive match on "Y": "Y" or "y"
				// gives true, while "N", any other text, or NULL gives false. Unlike the currency
				// flags, a NULL here overwrites the DTO with false.
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}
		}catch (Exception e){
			// Logged and not rethrown, as in the other methods, so the caller gets the DTO with
			// whatever was set before the failure.
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}
}
