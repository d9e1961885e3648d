/*
 * Loads stored property-of-interest records (automobile, documents, drugs, electrical goods,
 * explosives, jewellery) by property registration number and copies their columns into a DTO
 * supplied by the caller. Each method follows the same path: it builds a SELECT that keeps only
 * rows in the logged-in user's language and joins master tables to turn stored codes into display
 * labels. It then binds the registration number as the only parameter, copies every row into the
 * DTO, logs any exception at level 3 and releases JDBC resources in a finally block. The methods
 * share only the static logger and can be called in any order.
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets releaseJDBCResources from the base DAO. It declares no instance fields of its own, so each
 * populate method depends only on its arguments and the logged-in user's language.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	/**
	 * A single logger shared by every method; each catch block reports failures through it at
	 * level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * AutomobileEdit
	 */
	public void populateAutomobileEditDetails(AutomobileDto automobileDto, Long propRegNum, Connection  con){
		// Each LEFT JOIN matches on both the code and LANG_CD, so every label comes from the same
		// language as the property row. If a code has no master entry, that label column is null
		// but the row is still returned. The district name comes from a database function given 0,
		// the row's language code and the district code.
		String sql = "SELECT ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,ta.VALUE_RECOVERED,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,"+ 
					 "\nmf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,"+ 
					 "\nta.REG_DT,ta.RTO_PLC,ms.STATE, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,ta.LANG_CD,ta.RTO_DISTRCT) AS DISTRICT, ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,"+ 
					 "\nta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,"+ 
					 "\nta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS"+ 
					 "\nFROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD"+ 
					 "\nLEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD"+ 
					 "\nLEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD"+ 
					 "\nLEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD"+ 
					 "\nWHERE ta.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND ta.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			// propRegNum is unboxed here, so a null value throws a NullPointerException inside the
			// try; it is logged like any SQL error and the DTO is left unchanged.
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			// Each row overwrites the same DTO, so if several rows share the registration number
			// the last one read wins. If no row matches, the DTO keeps whatever values it already
			// had.
			while(resultSet.next()){
				automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
				automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
				automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
				automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
				automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
				automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
				// getInt returns 0 for SQL NULL, so a missing month or year reaches the DTO as 0.
				// The engine CC, seat, length, wheel base, weight and load capacity reads below do
				// the same.
				automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
				automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
				automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
				automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
				automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
				// getDate yields null when REG_DT is NULL, so the DTO's registration date may be
				// null.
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
				automobileDto.setAutomobileEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			// Runs on success and on failure, and hands the caller's connection, the result set
			// and the statement to the base class helper.
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POICulturalEdit
	 */
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum, Connection  con){
						
		String sql ="SELECT * FROM t_property_cultural t"+
						"\nWHERE t.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND t.PROP_REG_NUM=?";
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			pst.executeQuery();
	
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, null, pst);
		}
	}
	/**
	 * POIDocumentEdit
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto, Long propRegNum, Connection  con){
		// The document type is stored as a code in DOC_TYPE and resolved to its label through the
		// shared property-type master.
		String sql ="SELECT td.PROP_REG_NUM,td.VALUE_RECOVERED,td.DOCUMENT_NUM,td.VALUE_LOST,mp.PROPERTY"+
						"\nFROM t_property_documents td"+
						"\nLEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD"+
						"\nWHERE td.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND td.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			// With several matching rows, the last one's type, values and document number end up
			// in the DTO.
			while(resultSet.next()){
				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIDrugsEdit
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto, Long propRegNum, Connection  con){
		
		// The drug name and concealment method are stored as codes and resolved through two
		// language-matched lookups. The seven flag columns are read as text and converted below.
		String sql ="SELECT tg.PROP_REG_NUM,tg.VALUE_RECOVERED,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,"+
						"\nmdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,"+
						"\ntg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO"+
						"\nFROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD"+
						"\nLEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD"+
						"\nWHERE tg.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tg.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
				// A NULL packet count becomes 0 through getInt. Weight and values stay as strings,
				// so a NULL there arrives as null.
				pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
				pOIDrugsDto.setWeightInDecimal(resultSet.getString("WEIGHT_GM"));
				pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
				pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
				pOIDrugsDto.setDrugsEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				
				// Calling equalsIgnoreCase on the literal is null-safe. "Y" or "y" gives true,
				// while "N", an empty string or NULL gives false. Each of the seven flags below
				// uses this same rule.
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIElectricalEdit
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum, Connection  con){
		
		// Selects both the resolved label and the raw type_cd, so the DTO gets the item name and
		// its numeric id. The lowercase column labels still resolve, because JDBC matches column
		// labels without regard to case.
		String sql="SELECT tpp.property,te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST"+
							"\nFROM t_property_electric_goods te "+
							"\n left join m_property_type tpp on tpp.PROPERTY_CD = te.type_cd and tpp.LANG_CD = te.LANG_CD WHERE te.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND te.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIElectrical.setElectricalItemName(resultSet.getString("property"));
				// A NULL type_cd is stored as item id 0.
				pOIElectrical.setElectricalItemId(resultSet.getInt("type_cd"));
				pOIElectrical.setItemNumber(resultSet.getString("ITEM_NUMBER"));
				pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
				pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
				pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
				
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIExplosivesEdit
	 */
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum, Connection  con){
		// The condition met.parent_cd = 14 sits in the ON clause, not the WHERE clause. So a type
		// code under another parent makes PROPERTY null instead of dropping the explosives row.
		String sql ="SELECT met.PROPERTY,tex.VALUE_RECOVERED,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,"+
							"\ntex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED"+
							"\nFROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD"+
							"\nLEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14"+
							"\nWHERE tex.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tex.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
				pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
				pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
				pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
				pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
				
				pOIExplosives.setEstimatedValueRecovered(resultSet.getString("VALUE_RECOVERED"));
			
				// Only the first character of the stored text is kept. NULL is turned into an
				// empty string and then '\0', "Y" gives 'Y', and "Yes" also gives 'Y'. The
				// destroyed and blasted flags below use the same conversion.
				char []fsl= (resultSet.getString("SENT_TO_FSL")==null?"":resultSet.getString("SENT_TO_FSL")).toCharArray();
				pOIExplosives.setExplosivesIsSendToFSL(fsl.length==0?'\0':fsl[0]);
				
				char []isDestroyed= (resultSet.getString("IS_DESTROYED")==null?"":resultSet.getString("IS_DESTROYED")).toCharArray();
				pOIExplosives.setExplosivesIsDestroyed(isDestroyed.length==0?'\0':isDestroyed[0]);
				
				char []isBlasted= (resultSet.getString("IS_BLASTED")==null?"":resultSet.getString("IS_BLASTED")).toCharArray();
				pOIExplosives.setExplosivesIsBlastes(isBlasted.length==0?'\0':isBlasted[0]);
				
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIJewelryEdit
	 */
	public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum, Connection  con){
		// The jewellery type lookup only matches entries whose parent_cd is 17, in the ON clause,
		// so an unmatched type leaves PROPERTY null but keeps the row. The measure unit label
		// comes from a second language-matched join on QUANTITY_UNITS.
		String sql ="SELECT tj.QUANTITY,tj.RECOVERED_VAL,mj.PROPERTY,tj.WEIGHT_GM,tj.LOST_VALUE,tj.DESCRIPTION,mmu.measure_unit"+
						"\nFROM t_property_jewelry tj LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 "+
						"\nleft join m_measure_unit mmu on tj.QUANTITY_UNITS=mmu.measure_unit_cd and tj.lang_cd=mmu.lang_cd WHERE tj.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tj.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				// The quantity is read as text and its unit label is stored separately, so the DTO
				// keeps the number and its unit apart.
				pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
				pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
				pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
				pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
				pOIJewelryDto.setQuantityUnits(resultSet.getString("measure_unit"));
				// The recovered value comes from RECOVERED_VAL, while the other property tables in
				// this class use VALUE_RECOVERED.
				pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	
}
