/*
 * Fills an automobile DTO or a cultural-property DTO from the database for one property
 * registration number. Each private method first looks up a type name from the type id already on
 * the DTO. It then runs one wide left-joined query on the property table, keyed by prop_reg_num
 * and the logged-in user's language, and copies the columns of each returned row onto the DTO.
 * Both methods take a Connection from the caller and expect the DTO's type id and registration
 * number to be set beforehand. Lookup names come back in the user's language because every join
 * also matches lang_cd.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Loads the details of automobile and cultural property records from the
 * database and copies them into the matching DTOs.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants
{
    /**
     * Shared by every instance of this DAO, because it is static and obtained once from
     * JalvoviaLogger.getInstance().
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    ResourceBundle rbJLabel;
    
        private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException,Exception
        {
            // Runs two queries against the same connection. The first is a name lookup by the
            // DTO's type id, so the DTO gets a type name even when no automobile row exists for
            // the registration number. The second fills the full vehicle record and overwrites
            // that name when a row is found.
            logger.log(6,"Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
            String sql = "select mv_type from m_mv_type where mv_type_cd = ?  and lang_cd=? ";
            ResultSet rs1 = null;
            PreparedStatement stm1 = null;
            PreparedStatement psmt = null;
            
            try{
            
                stm1 = con.prepareStatement(sql);
                // The type id must already be set on the DTO. If the lookup finds no row, the loop
                // does not run and the type name keeps whatever value it had.
                stm1.setInt( 1, automobileDto.getTypeOfAutomobileId() );
                // The language id is read again from the logged-in user on each call, so results
                // follow whatever language that user has at call time.
                stm1.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                rs1 = stm1.executeQuery();
                while(rs1.next())
                {
                    automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
                    
                }
                // Every master table is joined with LEFT JOIN on both its code and lang_cd, so a
                // missing master entry yields nulls rather than dropping the automobile row.
                // IFNULL turns most of the display names into an empty string, but variant
                // defaults to a single space. Joining t_property_file_uploads can return one row
                // per uploaded file for the same vehicle.
                sql="Select pa.estimated_value,au.mv_type,ma.mv_make,IFNULL(var.variant,' ') as variant,mo.mv_model,au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd,pa.VALUE_RECOVERED, "
                        + "IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd, "
                        + "IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd, "
                        + "pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,IFNULL(st.state,'') as rto_state, "
                        + "IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,pa.lang_cd,pa.rto_distrct),'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,"
                        + "pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
                        + "   pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN "
                        + "from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd "
                        + "left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd "
                        + "left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd left join m_mv_fuel fu "
                        + "on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd "
                        + "left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd "
                        + "left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd "
                        + "left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd "
                        + "left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd "
                        + " left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd "
                        + "left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd "
                        + " left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd "
                        + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
                        + "left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd "
                        + "where pa.prop_reg_num=? and pa.lang_cd=? ";
                psmt = con.prepareStatement(sql);
                psmt.setString(1,automobileDto.getPropertyRegNum());
                psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                // rs1 is reused for the second result set. The finally block only sees the value
                // it holds last.
                rs1 = psmt.executeQuery();
                // Each row overwrites every field set in the previous iteration. For example, if
                // two upload rows exist, the loop runs twice and the DTO ends up with the vehicle
                // data plus the second row's file name, description and serial number.
                while(rs1.next()){ 
                    automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
                    automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
                    
                    // The id is taken from the joined type table, not from the automobile table.
                    // When that join matches nothing, the column is null and getInt returns 0,
                    // which replaces the id used by the first query.
                    automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
                    
                    automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
                    
                    automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
                    automobileDto.setAutomobileModel(rs1.getString("mv_model"));
                    
                    automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
                    
                    // variant_cd is read from the automobile table itself. A null code becomes 0
                    // here, while the name on the next line falls back to a single space.
                    automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
                    
                    automobileDto.setAutomobileVariant(rs1.getString("variant"));
                    
                    automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
                    automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
                    automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
                    automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
                    automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
                    automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
                    automobileDto.setAutomobileColor(rs1.getString("mv_color"));
                    automobileDto.setAutomobileColorId(rs1.getInt("co.mv_color_cd"));
                    automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
                    // The registration date is carried as the driver's string form of reg_dt, with
                    // no date parsing.
                    automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
                    automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
                    automobileDto.setAutomobileClassificationId(rs1.getInt("cl.vehicle_class_cd"));
                    automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
                    automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
                    automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
                    // The district name comes from a database function applied to the stored
                    // district code, and empty string stands in when the function yields null.
                    automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
                    automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
                    automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
                    automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
                    automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
                    automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
                    automobileDto.setAutomobileDriverSideStr(rs1.getString("driver_side"));
                    automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
                    automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
                    automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
                    automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
                    automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
                    automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
                    // The flag is compared case-insensitively. "I" selects the Indianmade label
                    // and "F" selects the ForeignImported label. Any other value, including null
                    // (equalsIgnoreCase returns false for null), leaves an empty string.
                    if("I".equalsIgnoreCase(rs1.getString("is_imported")))
                    {
                        
                        automobileDto.setAutomobileMade(rbJLabel.getString("Indianmade"));
                    }
                    else if("F".equalsIgnoreCase(rs1.getString("is_imported")))
                    {
                        
                        automobileDto.setAutomobileMade(rbJLabel.getString("ForeignImported"));
                    }
                    else{
                        automobileDto.setAutomobileMade("");
                    }
                    automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
                    automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
                    automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
                    automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
                    automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
                    automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));   
                    // The upload fields are written into the DTO returned by
                    // getPoiAutomobileFileUploadDTO. That object is then also stored as the
                    // automobile file-upload DTO two lines below.
                    automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                    automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
                    automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                    automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                    automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
                    // JDBC column labels are matched case-insensitively, so "value_Recovered"
                    // reads the VALUE_RECOVERED column.
                    automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("value_Recovered"));
                    
                    // The three "known" flags are copied as raw strings for the matching radio
                    // buttons.
                    automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
                    automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
                    automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));
                }
            }finally{
                // Both statements are handed to the inherited releaseJDBCResources, each with the
                // same connection. The result set is passed only once, with the first statement,
                // and holds the second query's result by this point.
                releaseJDBCResources( con,rs1,stm1);
                releaseJDBCResources( con,null,psmt);
    		}	
	}   
        
        private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException,Exception
        {
            // Follows the same two-step pattern as the automobile method, for cultural property.
            // It first resolves the type name from the type id on the DTO, then loads the full
            // record for the registration number.
            logger.log(6,"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
            // Only property types whose parent_cd is 10 are considered here. The same filter is
            // repeated in the join of the detail query below.
            String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";
            ResultSet rs1 = null;
            
            PreparedStatement psmt = null;
            
            try{
            
                psmt = con.prepareStatement(sql);
                psmt.setInt( 1, culturalPropertyDto.getCulturalPropertyTypeId() );
                psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                rs1 = psmt.executeQuery();
                // If several rows match, the last one's name is kept. If none match, the type name
                // is left as it was.
                while(rs1.next())
                {
                    culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
                }
                // The first result set and statement are closed here because the same two
                // variables are reassigned for the detail query. The finally block can only
                // release the objects they hold last.
                rs1.close();
                psmt.close();
                // Master names come from LEFT JOINs on code and lang_cd, so a cultural row is
                // returned even when a lookup is missing. Three separate joins to
                // m_cult_prop_spl_feature resolve the three feature codes. Four joins to
                // m_measure_unit resolve the height, breadth, depth and weight units. Those four
                // unit names have no IFNULL, so they can be null.
                sql="SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE, pc.OTHER_NOMENCLATURE,IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, "
                    + "pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD, IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC, hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts from t_property_cultural pc "
                    + "left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 "
                    + "left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd "
                    + "left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE "
                    + "and cpn.lang_cd=pc.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
                    + "left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd "
                    + "and sf.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD "
                    + "and sf2.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD "
                    + "and sf3.lang_cd=pc.lang_cd left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd "
                    + "left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd "
                    + "left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd "
                    + "left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd "
                    + "where pc.prop_reg_num=? and pc.lang_cd=? ";
                psmt = con.prepareStatement(sql);
                psmt.setString(1,culturalPropertyDto.getPropertyRegNum());
                psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rs1 = psmt.executeQuery();
                // As in the automobile loop, each row overwrites the previous one. When several
                // upload rows exist for the property, the file fields end with the values from the
                // last row.
                while(rs1.next()){ 
                    culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
                    culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
                    // The material code is read from the cultural table as an int, and a null code
                    // becomes 0. The display name on the previous line defaults to an empty
                    // string.
                    culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
                    culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
                    culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
                    culturalPropertyDto.setCulPropHeight(rs1.getInt("PROP_HEIGHT"));
                    culturalPropertyDto.setCulPropDepth(rs1.getInt("PROP_DEPTH"));
                    culturalPropertyDto.setCulPropBreadth(rs1.getInt("PROP_BREADTH"));
                    // Weight is kept as a string, while height, depth and breadth are read as
                    // ints, so a null dimension becomes 0.
                    culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
                    // The resolved unit name and the raw unit code are stored in separate
                    // properties. The same pairing is repeated for height, breadth and depth
                    // below.
                    culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));
                    culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
                    // The age column is read twice: once as an int and once as its string form,
                    // for two different DTO properties.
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
                    culturalPropertyDto.setSelect_AD_BC(rs1.getString("AGE_IN_AD_BC"));
                    // The photo flag is only set when the column is non-null and non-empty.
                    // Otherwise the DTO keeps its previous value instead of being cleared.
                    if(rs1.getString("PHOTO_COLLECTED")!=null && !"".equals(rs1.getString("PHOTO_COLLECTED")))
                    {
                        culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
                    }
                    culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
                    culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
                    culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                    // Other nomenclature is normalised so that a null or empty column always ends
                    // up as an empty string on the DTO.
                    if(rs1.getString("OTHER_NOMENCLATURE")!=null && !"".equals(rs1.getString("OTHER_NOMENCLATURE")))
                    {
                        culturalPropertyDto.setOtherNomenclatureDetails(rs1.getString("OTHER_NOMENCLATURE"));
                    }else{
                        culturalPropertyDto.setOtherNomenclatureDetails("");
                    }
                    // The nested upload DTO filled above is stored again as the cultural
                    // property's file-upload DTO.
                    culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
                }
            }finally{
                // Releases the detail query's result set and statement through the inherited
                // helper, together with the connection. The first query's resources were already
                // closed inside the try block.
                releaseJDBCResources( con,rs1, psmt );
    		}	
	}
}
