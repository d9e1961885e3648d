/*
 * Loads the stored details of one property record into a DTO, with separate paths for automobiles
 * and cultural property, using a caller-supplied JDBC connection. Each method first resolves a
 * type label from a lookup table by type code. It then runs one joined query keyed by property
 * registration number, copying every column into the DTO. Both queries filter by the logged-in
 * user's language, so CCTNSAPP.getLoggedInUserDto() must be non-null before either method runs.
 * Errors inside the try block are logged at level 3 and not rethrown, and JDBC resources go back
 * through the base class helper in finally.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits releaseJDBCResources from JalvoviaBaseDao, which both methods call in their finally
 * blocks.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants{

	/**
	 * One logger per instance, named after this class; level 6 is used for entry traces and level
	 * 3 for caught exceptions.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
	
	
	/**
	 * Fills automobileDto in place, so the caller must set typeOfAutomobileId and propertyRegNum
	 * first. If the main query matches no row, the DTO keeps whatever it held, apart from the type
	 * label set by the first query. If a step throws, the exception is only logged, so the caller
	 * gets a DTO filled up to the failing setter.
	 */
	private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException,Exception{
		logger.log(6,"Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
		String sql ="select mv_type from m_mv_type where mv_type_cd =? "
				+ " and lang_cd=? ";
		ResultSet rs1 = null;
		 // Two statement variables are kept so the lookup statement and the main-query statement
		 // can each be released in finally.
		 PreparedStatement stm1 = null;
		PreparedStatement psmt= null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, automobileDto.getTypeOfAutomobileId());
			// The language code limits the lookup to the label row in the user's language; the
			// main query below applies the same filter to the property row and to every joined
			// table.
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			// If several lookup rows match, each overwrites the label, so the last row read wins.
			while (rs1.next()) {
				automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
				
			}
			// Every lookup table is left-joined, so a missing code or translation leaves that
			// label NULL (or '' where IFNULL wraps it) instead of dropping the property row. The
			// join on t_property_file_uploads can return one row per uploaded file for the same
			// property.
			sql = "Select pa.estimated_value,pa.VALUE_RECOVERED,au.mv_type,pa.DRIVER_SIDE_CD,ma.mv_make,mo.mv_model,au.mv_type_cd,pa.variant_cd," +
					"ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year," +
					"pa.mv_color_cd,pa.classification,st.state_cd,mo.mv_model_cd, IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color," +
					"di.district_cd,li.mv_license_class_cd, pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class," +
					"rto_plc,IFNULL(st.state,'') as rto_state, IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,pa.LANG_CD,pa.rto_distrct),'') as rto_district," +
					"pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length," +
					"pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num," +
					"pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name," +
					"IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,  "+
					" pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN,mv.Variant " +
					"from t_property_automobile pa " +
					"left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd left join m_mv_make ma " +
					"on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd " +
					"left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd " +
					"and pa.lang_cd=ut.lang_cd left join m_mv_color co on pa.mv_color_cd=co.mv_color_type_cd and pa.lang_cd=co.lang_cd " +
					"left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd " +
					"left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on pa.rto_distrct=di.district_cd " +
					"and pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd " +
					" left join m_variant mv on mv.VARIANT_CD=pa.VARIANT_CD and mv.lang_cd=pa.lang_cd " +
					"left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd " +
					"and pa.lang_cd=li.lang_cd where pa.prop_reg_num=? and pa.lang_cd=? ";
			// A separate statement from stm1 is used here, so the lookup statement is still
			// referenced and can be released in finally.
			psmt = con.prepareStatement(sql);
			psmt.setString(1, automobileDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// rs1 is reused for the main query's result set, and this is the one passed to the
			// first release call.
			rs1 = psmt.executeQuery();
			// Each row overwrites every field, so when several uploaded files match, the DTO ends
			// up with the last row's file details and identical property fields.
			while (rs1.next()) {
				automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
				// This overwrites the label from the first query with the joined m_mv_type value,
				// which is NULL when the join finds no row for the stored code.
				automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
				// The id is read from the lookup table, not from pa. getInt returns 0 for SQL
				// NULL, so if pa.mv_type_cd is 7 but m_mv_type has no row for code 7 in this
				// language, the DTO gets 0.
				automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
				automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
				automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
				automobileDto.setAutomobileModel(rs1.getString("mv_model"));
				automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
				automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
				automobileDto.setAutomobileVariant(rs1.getString("Variant"));
				automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
				automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
				// Month and year are stored as plain integers, and a NULL month or year becomes 0.
				automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
				 automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
				automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
				automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
				automobileDto.setAutomobileColor(rs1.getString("mv_color"));
				// The colour id is read from pa rather than the lookup table, so it stays set even
				// when the colour label falls back to ''.
				automobileDto.setAutomobileColorId(rs1.getInt("pa.mv_color_cd"));
				automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
				automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
				automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
				automobileDto.setAutomobileClassificationId(rs1.getInt("classification"));
				automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
				automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
				automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
				// The district name comes from a database function called with 0, the row's
				// language and the stored district, and IFNULL makes it '' on no result.
				automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
				automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
				automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
				automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
				automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
				automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
				automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
				automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
				automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
				automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
				automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
				automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
				automobileDto.setAutomobileMade(rs1.getString("is_imported"));
				automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
				automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
				automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
				automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
				automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
				automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
				// getPoiAutomobileFileUploadDTO() must return a non-null object here, or the
				// NullPointerException is caught and logged and the remaining fields stay unset.
				automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
				automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				automobileDto.setAutomobileDriverSide(rs1.getInt("DRIVER_SIDE_CD"));
				// The same upload DTO object is stored under the second property, so both getters
				// return one shared instance.
				automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
				automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
				automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
				automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));
				
			}
		}catch (Exception ex) {
				logger.log(3,ex);
			} finally {
				// Releases the main query's result set and statement.
				releaseJDBCResources(con, rs1, psmt);
				// Releases the lookup statement; null is passed because its result set variable
				// was reassigned to the main query's result set.
				releaseJDBCResources(con, null, stm1);
			}
	}
	
	/**
	 * Fills culturalPropertyDto in place from its culturalPropertyTypeId and propertyRegNum, which
	 * the caller must set first. Error handling and empty-result behaviour match the automobile
	 * path: failures are logged, and with no matching row the DTO keeps its prior values apart
	 * from the type label.
	 */
	private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException,Exception{
		logger.log(6,"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		// parent_cd = 10 restricts the label lookup to property types under that parent code; the
		// main query's join on m_property_type repeats the same restriction.
		String sql ="select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =? "
				+ " and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
				
			}
			// As in the automobile query, every lookup is a left join. m_cult_prop_spl_feature is
			// joined three times (sf, sf2, sf3) and m_measure_unit four times, one alias per unit
			// column. Unit labels have no IFNULL, so a missing unit row yields null rather than
			// ''.
			sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.VALUE_RECOVERED,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material," +
					"pc.NOMENCLATURE, IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH," +
					"pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT," +
					"pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name," +
					"IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno," +
					"pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD," +
					" IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,"
					+"pc.weight_units,pc.AGE_IN_AD_BC, hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,"
					+ "dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts "
					+"from t_property_cultural pc " +
					"left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 " +
					"left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd " +
					"left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd " +
					"left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd " +
					"left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd " +
					"left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd " +
					"left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd " +
					"left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd "+
					"left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd "+
					"left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd "+
					"left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd "+
					"where pc.prop_reg_num=? and pc.lang_cd=? ";
			
			
			// The psmt variable is reassigned to the main query's statement, and that statement is
			// what finally releases.
			psmt = con.prepareStatement(sql);
			psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
				// The material code is read straight from pc, so it survives even when the
				// material name falls back to ''.
				culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
				
				culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
				// Two similarly named setters differ only in case: the first takes the joined
				// name, this one the raw NOMENCLATURE code.
				culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
				 // getInt returns 0 for a NULL dimension, so an unmeasured height, depth or
				 // breadth is not distinguishable from 0 here.
				 culturalPropertyDto.setCulPropHeight(rs1.getInt("PROP_HEIGHT"));
				 culturalPropertyDto.setCulPropDepth(rs1.getInt("PROP_DEPTH")); 
				culturalPropertyDto.setCulPropBreadth(rs1.getInt("PROP_BREADTH"));
				
				 culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
					
				 // This holds the unit label from the join, and the next line holds the raw unit
				 // code.
				 culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));
				 culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
				//setting Age value here
				culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
				// The same age column is stored twice, as an int above and as a string here; the
				// AD/BC qualifier is read separately from AGE_IN_AD_BC.
				culturalPropertyDto.setAgeADBC(rs1.getString("age"));
				
				
				culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures2(rs1.getString("CULTURAL_PROP_FEAT2"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures3(rs1.getString("CULTURAL_PROP_FEAT3"));
				
				// Each of the three feature codes is paired with its label above; a code with no
				// lookup row keeps its number while the label becomes ''.
				culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("spl_feature_cd"));
				culturalPropertyDto.setCulturalPropertySpecialFeature2(rs1.getInt("SPL_FEATURE_2_CD"));
				culturalPropertyDto.setCulturalPropertySpecialFeature3(rs1.getInt("SPL_FEATURE_3_CD"));
				
				culturalPropertyDto.setHeightUnit(rs1.getInt("PROP_HEIGHT_UNITS"));
				culturalPropertyDto.setBreadthUnit(rs1.getInt("PROP_BREADTH_UNITS"));
				culturalPropertyDto.setDepthUnit(rs1.getInt("PROP_DEPTH_UNITS"));
				culturalPropertyDto.setHeightUnits(rs1.getString("height_Unts"));
				
				culturalPropertyDto.setBreadthUnits(rs1.getString("breadth_Unts"));
				culturalPropertyDto.setDepthUnits(rs1.getString("depth_Unts"));
				culturalPropertyDto.setSelect_AD_BC(rs1.getString("AGE_IN_AD_BC"));
				
				
				// The photo flag is only copied when non-null and non-empty, so an existing DTO
				// value is kept when the column is NULL or ''.
				if(rs1.getString("PHOTO_COLLECTED")!=null && !"".equals(rs1.getString("PHOTO_COLLECTED"))){
					culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
				
				} 
				culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
				// getPoiCulturalFileUploadDTO() must be non-null, as in the automobile path, or
				// the rest of the row is skipped after the error is logged.
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				culturalPropertyDto.setCulturalPropertyEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				// Stores the same upload DTO instance under the second property, so both
				// references point at one object.
				culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
			}
			}catch (Exception ex) {
				logger.log(3,ex);
			} finally {
				// Releases the statement and result set currently held, which belong to the main
				// query.
				releaseJDBCResources(con, rs1, psmt);
			}
	}
	
}
