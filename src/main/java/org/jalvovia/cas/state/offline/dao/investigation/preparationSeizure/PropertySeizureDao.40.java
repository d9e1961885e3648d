/*
 * Reads interim records of seized property from the tmp_ tables and copies them into DTOs, with
 * one private method for automobiles and one for cultural property. Each method first looks up a
 * localized type name by its code and then runs one large join over the tmp_ record and its master
 * lookup tables, copying each column into the DTO row by row. Both methods use the connection
 * passed in by the caller. Both take the language from the logged-in user held by CCTNSAPP, so
 * they assume a user is logged in. Both hand their JDBC objects to the inherited
 * releaseJDBCResources in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO for seizure property details; releaseJDBCResources comes from JalvoviaGenericUtilityDao, and
 * the constants come from the implemented JalvoviaConstants interface.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	/**
	 * Each DAO instance gets its own logger, named after this class.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	ResourceBundle rbJLabel;

	/**
	 * Loads the interim automobile details of a seized property into the given DTO.
	 *
	 * @param automobileDto automobile to fill
	 * @param con database connection
	 * @param propertySeizureBaseDto seizure holding the sequence and seizure numbers
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getAutomobileInterinDetails(AutomobileDto automobileDto, Connection con, PropertySeizureBaseDto propertySeizureBaseDto)throws SQLException, Exception {
		logger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
		// First query, which finds the vehicle type name for the DTO's type code in the user's
		// language.
		String sql = "select mv_type from m_mv_type where mv_type_cd =? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null, psmt = null;
		stm1 = con.prepareStatement(sql);
		// The type id is bound as a string through String.valueOf, so an unset id of 0 is sent as
		// "0"; if no row matches, the type name keeps its earlier value.
		stm1.setString(1, String.valueOf(automobileDto.getTypeOfAutomobileId()));
		stm1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		rs1 = stm1.executeQuery();
		// Everything after the first query sits inside try, so the finally block below also covers
		// the second query.
		try {
			// If several rows match, the last one wins; if none match, the DTO is left unchanged.
			while (rs1.next()) {
				automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
			}
			// The left joins keep the vehicle row even when a lookup code has no match, and IFNULL
			// turns most missing names into empty strings. The two inner joins keep only property
			// that belongs to the given seizure memo. The file-upload join can return one row per
			// uploaded file for the same vehicle.
			sql = "Select pa.estimated_value,"+
					"pa.VALUE_RECOVERED,"+
					"au.mv_type,"+
					"ma.mv_make,"+
					"mo.mv_model,"+
					"IFNULL(var.variant,' ') as variant "+
					" ,pa.MV_MAKE_CD," + 
					"  pa.MV_MODEL_CD," + 
					"  IFNULL(fu.mv_fuel,'') as mv_fuel,"+
					"pa.manufacture_month," + 
					"pa.manufacture_year," +
					"pa.DRIVER_SIDE_CD," + 
					"  IFNULL(ut.mv_utility,'') as mv_utility,"+
					"IFNULL(co.mv_color,'') as mv_color," + 
					"pa.MV_UTILITY_CD," +
					"  pa.registration_no,"+
					"pa.reg_dt,"+
					"IFNULL(cl.vehicle_class,'') as vehicle_class," + 
					"driver.driver_side," +
					"  rto_plc,"+
					"IFNULL(st.state,'') as state,"+
					"IFNULL(di.district,'') as district," + 
					"pa.MV_FUEL_CD," +
					"  pa.chassis_no,pa.engine_no,"+
					"IFNULL(mv_license_class,'') as mv_license_class," +
					"pa.VARIANT_CD," +
					"  pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.MV_COLOR_CD," + 
					"  pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.CLASSIFICATION,pa.MV_LICENSE_CLASS_CD," + 
					"  pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,pa.RTO_STATE,pa.RTO_DISTRCT," + 
					"IFNULL(pfu.file_name,'')  as file_name,"+
					"IFNULL(pfu.file_desc,'') as file_desc,"+
					"IFNULL(pfu.prop_file_srno,'') as prop_file_srno," + 
					"pfu.uploaded_file, "+
					"  pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN "+
					" from tmp_property_automobile pa " + 
					" left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd = au.lang_cd " + 
					" left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd = ma.lang_cd " + 
					" left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd = mo.lang_cd  " + 
					" left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd = fu.lang_cd  " + 
					" left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd = ut.lang_Cd  " + 
					" left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd = co.lang_cd  " + 
					" left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd =cl.lang_cd  " + 
					" left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd  " + 
					" left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd  " + 
					" left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd  " + 
					" left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd  " + 
					" left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd  " + 
					" left join tmp_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "+
					" inner join tmp_property_info p on p.PROP_REG_NUM =pa.PROP_REG_NUM and p.LANG_CD = pa.LANG_CD "+
					" inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD   "+
					" where pa.prop_reg_num=? And pa.lang_cd=? and pa.rec_seq_num=? "
					+"   and mm.SEIZURE_NUM = ?";

			// A second statement is used, while rs1 is reused to hold its results.
			psmt = con.prepareStatement(sql);
			psmt.setString(1, automobileDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The record sequence column is matched against the seizure's temporary sequence
			// number, converted to a string.
			psmt.setString(3, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
			psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
			rs1 = psmt.executeQuery();
			// Each row overwrites every field. With two uploaded files, the DTO ends up with the
			// second row's file data. With no rows, the DTO keeps only the type name from the
			// first query.
			while (rs1.next()) {
				automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
				// This replaces the type name from the first lookup. au.mv_type has no IFNULL, so
				// the name becomes null when the type code has no match.
				automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
				automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
				// Standard JDBC getInt returns 0 for SQL NULL, so a missing make code gives 0
				// rather than an error; the same holds for every numeric code below.
				automobileDto.setAutomobileManufacturerId(rs1.getInt("MV_MAKE_CD")); 
				automobileDto.setAutomobileModel(rs1.getString("mv_model"));
				automobileDto.setAutomobileModelId(rs1.getInt("MV_MODEL_CD"));
				automobileDto.setAutomobileVariant(rs1.getString("variant"));
				automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
				automobileDto.setAutomobileFuelId(rs1.getInt("MV_FUEL_CD"));
				automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
				automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
				automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
				automobileDto.setAutomobileMVUtilityId(rs1.getInt("MV_UTILITY_CD"));
				automobileDto.setAutomobileColor(rs1.getString("mv_color"));
				automobileDto.setAutomobileColorId(rs1.getInt("MV_COLOR_CD"));
				automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
				automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
				// reg_dt is stored twice, once as text and once as a java.sql.Date.
				automobileDto.setAutomobileRegistrationDate(rs1.getDate("reg_dt"));
				automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
				automobileDto.setAutomobileClassificationId(rs1.getInt("CLASSIFICATION"));
				automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
				automobileDto.setAutomobileRegistrationState(rs1.getString("state"));
				// The state and district codes come from the pa.RTO_STATE and pa.RTO_DISTRCT
				// columns, which sit next to their joined names.
				automobileDto.setAutomobileRegistrationStateId(rs1.getInt("rto_state"));
				automobileDto.setAutomobileReigistrationDistric(rs1.getString("district"));
				automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("RTO_DISTRCT"));
				automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
				automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
				automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
				automobileDto.setAutomobileLicenseClassId(rs1.getInt("MV_LICENSE_CLASS_CD"));
				automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
				automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
				automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
				automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
				automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
				automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
				
				// The comparison ignores case, so "i" and "I" both give the Indian-made label, and
				// "f" or "F" gives the foreign label. A null or any other value gives an empty
				// string.
				if ("I".equalsIgnoreCase(rs1.getString("is_imported"))) {
					automobileDto.setAutomobileMade(rbJLabel.getString("Indianmade"));
				} else if ("F".equalsIgnoreCase(rs1.getString("is_imported"))) {
					automobileDto.setAutomobileMade(rbJLabel.getString("ForeignImported"));
				} else {
					automobileDto.setAutomobileMade("");
				}
				
				automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
				automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
				automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
				automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
				automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
				automobileDto.setAutomobileDriverSideValue(rs1.getString("driver_side"));
				automobileDto.setAutomobileDriverSideId(rs1.getInt("DRIVER_SIDE_CD"));
				automobileDto.setAutomobileVariantId(rs1.getInt("VARIANT_CD"));
				automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
				automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));

				// The three known/unknown flags are copied as stored, for the radio buttons of the
				// form.
				automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
				automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
				automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));
				
				// The file fields go into the nested DTO returned by getAutomobileFileUploadedDTO,
				// so that getter must not return null.
				automobileDto.getAutomobileFileUploadedDTO().setFileName(rs1.getString("file_name"));
				automobileDto.getAutomobileFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				automobileDto.getAutomobileFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// uploaded_file has no IFNULL, so the blob is null when no upload row joins.
				automobileDto.getAutomobileFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			}
		} finally {
			// Both statements are released in turn, each passed the same connection and the latest
			// result set.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, rs1, psmt);
		}
	}// End Automobile

	/**
	 * Loads the interim cultural property details of a seized property into the given DTO.
	 *
	 * @param culturalPropertyDto cultural property to fill
	 * @param con database connection
	 * @param propertySeizureBaseDto seizure the property belongs to
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getCulturalInterinDetails(CulturalPropertyDto culturalPropertyDto, Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
		logger.log(6,"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		// Finds the cultural property type name. The parent_cd filter is the same one used on the
		// cp join in the main query below.
		String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		psmt = con.prepareStatement(sql);
		// The type id is bound as an int here, while the automobile method binds its code as a
		// string.
		psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		try {
			// The last matching row wins; with no match, the type name stays unchanged.
			while (rs1.next()) {
				culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
			}
			// Unlike the automobile query, this one filters only by property registration number
			// and language, with no seizure or sequence condition. m_measure_unit is joined four
			// times, for the height, breadth, depth and weight labels. The feature table is joined
			// three times, once for each special-feature code.
			sql = "SELECT  pc.TYPE_CD," + 
					"pc.VALUE_RECOVERED,"+
					"pc.spl_feature_cd,"+
					"pc.NOMENCLATURE," +
					"pc.material," +
					"ifnull(cp.PROPERTY,'') as PROPERTY,"+
					"pc.estimated_value,"+
					"IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,"+
					"pc.material,"+
					"pc.NOMENCLATURE," + 
					" IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,"+
					"pc.prop_height," +
					"pc.PROP_HEIGHT,"+
					"pc.PROP_DEPTH," + 
					"pc.PROP_BREADTH," +
					"pc.weight," +
					"pc.age," +
					"pc.spl_feature_cd,"+
					" IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,"+
					"pc.PHOTO_COLLECTED,"+
					"pc.ASI_NUM,"+
					"pc.OTHER_NOMENCLATURE," + 
					"pc.INSURANCE_NUM," + 
					"pc.INSURANCE_COMPANY," + 
					"IFNULL(pfu.file_name,'') as file_name,"+
					"IFNULL(pfu.uploaded_file,'') as uploaded_file,"+
					"IFNULL(pfu.file_desc,'') as file_desc,"+
					"IFNULL(pfu.prop_file_srno,'') as prop_file_srno," +
					"pc.PROP_HEIGHT_UNITS," + 
					"pc.PROP_DEPTH_UNITS," + 
					"pc.PROP_BREADTH_UNITS," + 
					" pc.SPL_FEATURE_2_CD,"+
					"pc.SPL_FEATURE_3_CD,"+
					" IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,"+
					"IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3," +
					"pc.weight_units," + 
					"pc.AGE_IN_AD_BC," +
					" hunit.measure_unit as height_Unts," + 
					"bunit.measure_unit as breadth_Unts," + 
					"dunit.measure_unit as depth_Unts," + 
					"wunit.measure_unit as weight_Unts" + 
					" from tmp_property_cultural pc" + 
					" left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10" + 
					" left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd" + 
					" left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd" + 
					" left join tmp_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"+
					" left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"+
					" left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd"+
					" left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd"+
					" left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd"+
					" left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd"+
					" left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd"+
					" left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd"+
					" where pc.prop_reg_num=? and pc.lang_cd=? ";

			// The first result set and statement are closed here, before psmt and rs1 are
			// reassigned, because the finally block only sees the second pair.
			rs1.close();
			psmt.close();
			psmt = con.prepareStatement(sql);
			psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			
			// Each row overwrites every field, so with several uploaded files the last row's file
			// data remains.
			while (rs1.next()) {
				culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
				// The material name and its code are stored separately; the code is read under the
				// table-qualified label used in the query.
				culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
				culturalPropertyDto.setCulturalPropertyTypeName(rs1.getString("PROPERTY"));
				culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
				// Dimensions are read as ints, so a NULL height, depth or breadth becomes 0.
				culturalPropertyDto.setCulPropHeight(rs1.getInt("PROP_HEIGHT"));
				culturalPropertyDto.setCulPropDepth(rs1.getInt("PROP_DEPTH"));
				culturalPropertyDto.setCulPropBreadth(rs1.getInt("PROP_BREADTH"));
				culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
				culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));
				culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
				// age is stored twice, once as an int and once as a string, alongside the AD/BC
				// selection set below.
				culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
				culturalPropertyDto.setAgeADBC(rs1.getString("age"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures2(rs1.getString("CULTURAL_PROP_FEAT2"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures3(rs1.getString("CULTURAL_PROP_FEAT3"));
				culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("spl_feature_cd"));
				culturalPropertyDto.setCulturalPropertySpecialFeature2(rs1.getInt("SPL_FEATURE_2_CD")); 
				culturalPropertyDto.setCulturalPropertySpecialFeature3(rs1.getInt("SPL_FEATURE_3_CD")); 
				
				culturalPropertyDto.setHeightUnit(rs1.getInt("PROP_HEIGHT_UNITS"));
				culturalPropertyDto.setBreadthUnit(rs1.getInt("PROP_BREADTH_UNITS")); 
				culturalPropertyDto.setDepthUnit(rs1.getInt("PROP_DEPTH_UNITS")); 
				
				culturalPropertyDto.setHeightUnits(rs1.getString("height_Unts"));
				culturalPropertyDto.setBreadthUnits(rs1.getString("breadth_Unts")); 
				culturalPropertyDto.setDepthUnits(rs1.getString("depth_Unts"));
				
				culturalPropertyDto.setCulturalPropertyEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				// The first character is taken only when the flag is neither null nor empty. For
				// example, "Y" gives 'Y', while null or "" leaves the field unchanged and avoids
				// charAt on an empty string.
				if (rs1.getString("PHOTO_COLLECTED") !=null && !"".equalsIgnoreCase(rs1.getString("PHOTO_COLLECTED"))) {
					culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
				}
				culturalPropertyDto.setSelect_AD_BC(rs1.getString("AGE_IN_AD_BC"));
				// The same non-empty check protects the full-string copy of the photo flag.
				if (rs1.getString("PHOTO_COLLECTED") !=null && !"".equals(rs1.getString("PHOTO_COLLECTED"))) {
					culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
				}
				culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
				// Other nomenclature is copied only when it is present, so an empty value does not
				// clear an earlier one.
				if (rs1.getString("OTHER_NOMENCLATURE") !=null && !"".equals(rs1.getString("OTHER_NOMENCLATURE"))) {
					culturalPropertyDto.setOtherNomenclatureDetails(rs1.getString("OTHER_NOMENCLATURE"));
				}
				// The query uses IFNULL to put an empty string in place of a missing upload, so
				// this column is not SQL NULL when no upload row joins.
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));

				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// The nested cultural file DTO, filled just above, is also passed to
				// setFileUploadDto.
				culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
			}
		} finally {
			// Only the second statement and its result set are left to release here.
			releaseJDBCResources(con, rs1, psmt);
		}
	}
}
