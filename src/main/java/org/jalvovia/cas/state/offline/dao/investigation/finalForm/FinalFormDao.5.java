/*
 * Loads the stored details of one registered property into a DTO, with one loader for a motor
 * vehicle and one for a cultural property. Each private loader first looks up the localized type
 * name for the type code already on the DTO. It then runs one wide query that left-joins the
 * property row to its lookup tables and to the file-uploads table by property registration number
 * and language, and copies each column onto the DTO. Both queries take the language code from the
 * logged-in user, so names come back in that user's language. When done, each loader passes its
 * connection, last statement and result set to the base class's release method.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants
{
	private JalvoviaLogger jalvoviaLogger  = JalvoviaLogger.getInstance();

	ResourceBundle rbJLabel;

	/**
	 * Fills automobileDto in place and returns nothing; the inputs it reads from the DTO are the
	 * type id for the name lookup and the property registration number for the main query.
	 */
	private void getAutomobileDetails(AutomobileDto automobileDto, Connection con, FinalFormBaseDto finalFormBaseDto) throws SQLException, Exception 
	{
		jalvoviaLogger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

		//To get type of Automobile name
		String query = "select mv_type from m_mv_type where mv_type_cd =?  and lang_cd = ?";

			PreparedStatement preStmt = null;
			ResultSet resultSet = null;
			try {
				// The type lookup runs first so the DTO carries a type name even when the main
				// query finds no row; if both return rows, mv_type from the main query overwrites
				// this value.
				preStmt = con.prepareStatement(query);
				preStmt.setInt(1, automobileDto.getTypeOfAutomobileId());
				// Master rows are stored once per language, so the lookup matches on the user's
				// language id as well as the type code.
				preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				resultSet = preStmt.executeQuery();
				// Each row overwrites the name, so the last matching row wins; with no match the
				// DTO keeps whatever type name it already had.
				while (resultSet.next()) {
					automobileDto.setTypeOfAutomobile(resultSet.getString("mv_type"));
				}
				// Left joins keep the property row even when a code has no lookup entry. IFNULL
				// turns a missing name into an empty string, or a single space for variant, so
				// those string getters never return null. Columns without IFNULL, such as
				// driver_side, rto_plc and the qualified code columns, can still be NULL. The
				// file-uploads join yields one row per uploaded file for the property.
				query ="Select pa.estimated_value,au.mv_type,ma.mv_make,IFNULL(var.variant,' ') as variant,mo.mv_model" +
						",au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd,pa.VALUE_RECOVERED, IFNULL(fu.mv_fuel,'') as mv_fuel," +
						"pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd" +
						", IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color, di.district_cd, li.mv_license_class_cd" +
						", pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc" +
						",IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no" +
						",IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base" +
						",pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num" +
						",pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc" +
						",IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno," +
						"   pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN"+
						" from t_property_automobile pa"+
						" left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd"+
						" left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd"+
						" left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd"+
						" left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd"+
						" left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd"+
						" left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd"+
						" left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd"+
						" left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd "+
						" left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd"+
						" left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd "+
						" left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd"+
						" left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd"+
						" left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd"+
						" where pa.prop_reg_num=? and pa.lang_cd=? ";


				preStmt = con.prepareStatement(query);
				// Reads the registration number already on the DTO, so the caller must set it
				// before this call.
				preStmt.setString(1, automobileDto.getPropertyRegNum());
				preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				resultSet = preStmt.executeQuery();

					// Every field is rewritten on each row. If one vehicle has three uploaded
					// files, the query returns three rows with the same vehicle columns, and the
					// DTO ends with the third row's file fields.
					while(resultSet.next())
					{
						automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("estimated_value"));
						automobileDto.setTypeOfAutomobile(resultSet.getString("mv_type"));
						// The id comes from the joined lookup row, not from the property row. When
						// no lookup row matches in the user's language, getInt reads SQL NULL as
						// 0, so the DTO's type id becomes 0. The make, model, fuel, utility,
						// color, class, state, district and license ids behave the same way.
						automobileDto.setTypeOfAutomobileId(resultSet.getInt("au.mv_type_cd"));
						automobileDto.setAutomobileManufacturer(resultSet.getString("mv_make"));
						automobileDto.setAutomobileManufacturerId(resultSet.getInt("ma.mv_make_cd"));

						automobileDto.setAutomobileModel(resultSet.getString("mv_model"));
						automobileDto.setAutomobileModelId(resultSet.getInt("mo.mv_model_cd"));

						// variant_cd is read from the property row, so the stored code survives
						// even when the variant name falls back to a single space.
						automobileDto.setAutomobileVariantId(resultSet.getInt("variant_cd"));
						automobileDto.setAutomobileVariant(resultSet.getString("variant"));

						automobileDto.setAutomobileFuel(resultSet.getString("mv_fuel"));
						automobileDto.setAutomobileFuelId(resultSet.getInt("fu.mv_fuel_cd"));

						automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("manufacture_month"));
						automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("manufacture_year"));

						automobileDto.setAutomobileMVUtility(resultSet.getString("mv_utility"));
						automobileDto.setAutomobileMVUtilityId(resultSet.getInt("ut.mv_utility_cd"));

						automobileDto.setAutomobileColor(resultSet.getString("mv_color"));
						automobileDto.setAutomobileColorId(resultSet.getInt("co.mv_color_cd"));
						automobileDto.setAutomobileRegistrationNo(resultSet.getString("registration_no"));
						automobileDto.setRegistrationDate(resultSet.getString("reg_dt"));
						automobileDto.setAutomobileClassification(resultSet.getString("vehicle_class"));
						automobileDto.setAutomobileClassificationId(resultSet.getInt("cl.vehicle_class_cd"));
						automobileDto.setRegistrationPlace(resultSet.getString("rto_plc"));
						// rto_state and rto_district are aliases of the state and district names,
						// not the raw codes stored on the property row.
						automobileDto.setAutomobileRegistrationState(resultSet.getString("rto_state"));
						automobileDto.setAutomobileRegistrationStateId(resultSet.getInt("st.state_cd"));
						automobileDto.setAutomobileReigistrationDistric(resultSet.getString("rto_district"));
						automobileDto.setAutomobileReigistrationDistricId(resultSet.getInt("di.district_cd"));
						automobileDto.setAutomobileChasisNo(resultSet.getString("chassis_no"));
						automobileDto.setAutomobileEngineNo(resultSet.getString("engine_no"));
						automobileDto.setAutomobileLicense(resultSet.getString("mv_license_class"));	
						automobileDto.setAutomobileLicenseClassId(resultSet.getInt("li.mv_license_class_cd"));
						automobileDto.setAutomobileDriverSideStr(resultSet.getString("driver_side"));
						// Measurements are read with getInt, so a NULL in the property row becomes
						// 0 on the DTO rather than an absent value.
						automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("engine_cc"));
						automobileDto.setAutomobileSeatCapacity(resultSet.getInt("seat_capcity"));
						automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("length"));
						automobileDto.setAutomobileWheelbase(resultSet.getInt("wheel_base"));
						automobileDto.setAutomobileULWWeight(resultSet.getInt("ulw_kg"));
						automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("load_capcity"));

						if("I".equalsIgnoreCase(resultSet.getString("is_imported"))){
							automobileDto.setAutomobileMade(rbJLabel.getString("Indianmade"));
						}
						else if("F".equalsIgnoreCase(resultSet.getString("is_imported"))){
							automobileDto.setAutomobileMade(rbJLabel.getString("ForeignImported"));	
						}
						else{
							automobileDto.setAutomobileMade("");
						}

						automobileDto.setAutomobileRegisOwner(resultSet.getString("reg_owner"));	
						automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("insurance_comp"));
						automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("insurance_cert_num"));
						automobileDto.setAutomobileSlogan(resultSet.getString("any_picture_slogan"));
						automobileDto.setAutomobileSpecialIdentification(resultSet.getString("spl_identity_marks"));

						automobileDto.setAutomobileRemarks(resultSet.getString("oth_remrks"));

						//FileUpload DTO mapping..
						automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(resultSet.getBlob("uploaded_file"));
						// File columns are written onto the DTO's own upload object. With no
						// upload row, IFNULL makes name, description and serial number empty
						// strings.
						automobileDto.getPoiAutomobileFileUploadDTO().setFileName(resultSet.getString("file_name"));
						automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(resultSet.getString("file_desc"));
						automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(resultSet.getString("prop_file_srno"));

						// Stores that same upload object as the uploaded-file DTO, so both getters
						// share one instance and a later change through either is seen by both.
						automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
						// Column labels are matched case-insensitively, so value_Recovered reads
						// the VALUE_RECOVERED column.
						automobileDto.setAutomobileEstimatedRecoveredValue(resultSet.getString("value_Recovered"));//Recovered Value
						
						// The three known-or-not flags are passed through as the stored strings,
						// with no mapping to labels.
						automobileDto.setRegNumberOfVehicleRadioButton(resultSet.getString("IS_REG_NUM_KNOWN"));
						automobileDto.setFullChasisNumberRadioButton(resultSet.getString("IS_CHASIS_KNOWN"));
						automobileDto.setFullEngineNumberRadioButton(resultSet.getString("IS_ENGINE_KNOWN"));
					}	

				}
				finally {
					// Runs on success and on any exception from the queries or the mapping above;
					// only the statement and result set from the main query are still referenced
					// here.
					releaseJDBCResources(con, resultSet, preStmt);
				}
		}

		/**
		 * Fills culturalPropertyDto in place from its property type id and registration number,
		 * following the same two-step lookup as the automobile loader.
		 */
		private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con, FinalFormBaseDto finalFormBaseDto) throws SQLException, Exception 
		{
			jalvoviaLogger.log(6, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");

			// parent_cd = 10 limits the lookup to property types under that parent code; the main
			// query's join on cp repeats the same filter.
			String query = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";

				PreparedStatement preStmt = null;
				ResultSet resultSet = null;
				try 
				{
					preStmt = con.prepareStatement(query);
					preStmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
					// Uses the logged-in user's language, matching the language filter of the main
					// query below.
					preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					resultSet = preStmt.executeQuery();

					// The last matching row wins; with no row the DTO keeps its previous type
					// name.
					while(resultSet.next()) 
					{
						culturalPropertyDto.setTypeOfCultural(resultSet.getString("PROPERTY"));
					}
					// m_measure_unit is joined four times under separate aliases so height,
					// breadth, depth and weight each get their own unit name.
					// m_cult_prop_spl_feature is joined three times for the three feature codes.
					// The unit names have no IFNULL, so a missing unit code leaves them NULL.
					query="SELECT  cp.PROPERTY,pc.estimated_value,pc.value_recovered,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE," +
							" IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd"+
							", IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY"+
							",IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file"+
							",IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"+
							",pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS"+
							", pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD"+
							", IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC"+
							", hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts"+
							" from t_property_cultural pc"+
							" left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10"+
							" left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd"+
							" left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd"+
							" left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"+
							" left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"+
							" left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd"+
							" left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd"+
							" left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd"+
							" left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd"+ 
							" left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd"+ 
							" left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd"+
							" where pc.prop_reg_num=? and pc.lang_cd=? ";

					preStmt = con.prepareStatement(query);
					// Reads the registration number already on the DTO, so the caller must set it
					// before this call.
					preStmt.setString(1, culturalPropertyDto.getPropertyRegNum());
					preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					resultSet = preStmt.executeQuery();

					// As in the automobile loader, one row is returned per uploaded file, and each
					// row overwrites all fields.
					while(resultSet.next()) {
						culturalPropertyDto.setCulturalPropertyEstimatedValue(resultSet.getString("estimated_value"));
						culturalPropertyDto.setCulturalPropertyMaterialUsedName(resultSet.getString("cult_prop_mat"));
						// The material and nomenclature codes are read from the property row, so
						// they keep their stored values even when the joined names fall back to
						// empty strings.
						culturalPropertyDto.setCulturalPropertyMaterialUsed(resultSet.getInt("pc.material"));
						culturalPropertyDto.setCulturalPropertyNomenClature(resultSet.getString("CULTURAL_PROP_NAME"));
						culturalPropertyDto.setCulturalPropertyNomenclature(resultSet.getInt("pc.NOMENCLATURE"));
						// Dimensions are read with getInt, so a NULL dimension becomes 0; the unit
						// codes and names below are stored separately from the number.
						culturalPropertyDto.setCulPropHeight(resultSet.getInt("PROP_HEIGHT"));
						culturalPropertyDto.setCulPropDepth(resultSet.getInt("PROP_DEPTH"));
						culturalPropertyDto.setCulPropBreadth(resultSet.getInt("PROP_BREADTH"));
						culturalPropertyDto.setCulturalPropertyWeight(resultSet.getString("weight"));
						culturalPropertyDto.setWeightUnits(resultSet.getString("weight_Unts"));
						// Weight keeps both the unit code, read with getInt, and the joined unit
						// name, read as a string.
						culturalPropertyDto.setWeightUnit(resultSet.getInt("weight_units"));
						// Age is read twice: an age of 1200 gives 1200 on the int setter and
						// "1200" on the string setter. The AD or BC designation comes separately
						// from AGE_IN_AD_BC.
						culturalPropertyDto.setCulturalPropertyAgeAdBc(resultSet.getInt("age"));
						culturalPropertyDto.setAgeADBC(resultSet.getString("age"));
						
						culturalPropertyDto.setCulturalPropertySpecialFeatures(resultSet.getString("CULTURAL_PROP_FEAT"));
						culturalPropertyDto.setCulturalPropertySpecialFeatures2(resultSet.getString("CULTURAL_PROP_FEAT2"));
						culturalPropertyDto.setCulturalPropertySpecialFeatures3(resultSet.getString("CULTURAL_PROP_FEAT3"));
						// Feature codes come from the property row; a missing code reads as 0,
						// while its joined name reads as an empty string.
						culturalPropertyDto.setCulturalPropertySpecialFeature(resultSet.getInt("spl_feature_cd"));
						culturalPropertyDto.setCulturalPropertySpecialFeature2(resultSet.getInt("SPL_FEATURE_2_CD"));
						culturalPropertyDto.setCulturalPropertySpecialFeature3(resultSet.getInt("SPL_FEATURE_3_CD"));
						culturalPropertyDto.setHeightUnit(resultSet.getInt("PROP_HEIGHT_UNITS"));
						culturalPropertyDto.setBreadthUnit(resultSet.getInt("PROP_BREADTH_UNITS"));
						culturalPropertyDto.setDepthUnit(resultSet.getInt("PROP_DEPTH_UNITS"));
						culturalPropertyDto.setHeightUnits(resultSet.getString("height_Unts"));
						culturalPropertyDto.setBreadthUnits(resultSet.getString("breadth_Unts"));
						culturalPropertyDto.setDepthUnits(resultSet.getString("depth_Unts"));
						culturalPropertyDto.setSelect_AD_BC(resultSet.getString("AGE_IN_AD_BC"));
						
						// Overwrites the photo-collected value only when the column is non-null
						// and non-empty, so a value already on the DTO is kept otherwise.
						if(resultSet.getString("PHOTO_COLLECTED") !=null && !"".equals(resultSet.getString("PHOTO_COLLECTED"))){
							culturalPropertyDto.setCulturalPropertyPhotoCollected(resultSet.getString("PHOTO_COLLECTED"));
						}
						
						culturalPropertyDto.setCulPropASICertificateNo(resultSet.getString("ASI_NUM"));
						culturalPropertyDto.setCulPropInsuranceCertificateNo(resultSet.getString("INSURANCE_NUM"));
						culturalPropertyDto.setCulpropInsuranceCompanyName(resultSet.getString("INSURANCE_COMPANY"));
						// value_recovered is the recovered amount, kept separate from
						// estimated_value read at the top of the loop.
						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(resultSet.getString("value_recovered"));//Recovered Value

						//FileUpload DTO mapping..
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(resultSet.getBlob("uploaded_file"));
						// With no upload row, IFNULL makes the file name, description and serial
						// number empty strings.
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(resultSet.getString("file_name"));
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(resultSet.getString("file_desc"));
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(resultSet.getString("prop_file_srno"));
						// Stores the same upload object that was just filled, so both getters
						// return one shared instance.
						culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());

					}	

				}
				finally {
					// Runs whether the queries succeed or throw, releasing the resources from the
					// main query together with the connection passed in.
					releaseJDBCResources(con, resultSet, preStmt);
				}

		}
	}
