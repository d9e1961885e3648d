/*
 * Fills seized-property DTOs with automobile and cultural-property details read from the database,
 * turning stored codes into labels in the logged-in user's language. Each method first looks up a
 * type label for the code already held in the DTO. It then runs one joined query keyed by property
 * registration number and language code, and copies each result row's columns into the same DTO.
 * The caller supplies the Connection, and the inherited releaseJDBCResources helper is called in
 * finally. Both methods read the language id from CCTNSAPP.getLoggedInUserDto() on every query, so
 * a logged-in user must exist before either is called.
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
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
        JalvoviaConstants {

    /**
     * Shared by both methods, which log their entry at level 6 before touching the database.
     */
    JalvoviaLogger logger = JalvoviaLogger
            .getInstance(PropertySeizureDao.class.getName());

    ResourceBundle rbJLabel;

    /**
     * Reads one automobile property into automobileDto. The DTO must already carry
     * getTypeOfAutomobileId and getPropertyRegNum, because the two queries are keyed on them.
     * Every setter call overwrites, so the DTO ends up holding the values of the last matching
     * row.
     */
    private void getAutomobileDetails(AutomobileDto automobileDto,
            Connection con)throws SQLException ,Exception {
        logger.log(6,
                "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
        String sql = "";
        // Resolves the type label from the type code already in the DTO and the user's language.
        // The main query below selects au.mv_type again and overwrites this value, so the label
        // found here only survives when no t_property_automobile row matches the registration
        // number.
        sql = "select mv_type from m_mv_type where mv_type_cd ='"
                + (automobileDto.getTypeOfAutomobileId())+ "' "
                + "and lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() +"' " ;
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;
        stm1 = con.prepareStatement(sql);
        rs1 = stm1.executeQuery();
        // If the code has no label in this language, the loop runs zero times and the DTO keeps
        // whatever type label it held before.
        while (rs1.next()) {
            automobileDto.setTypeOfAutomobile(rs1.
                            getString("mv_type"));
        }
        
        try {
                // Every lookup table is left-joined on both its code and lang_cd, so a missing or
                // untranslated code still returns the automobile row, with NULL in that table's
                // columns. IFNULL turns most of those label columns into empty strings. The left
                // join to t_property_file_uploads adds one row for each uploaded file, so a
                // vehicle with three files returns three rows that differ only in the file
                // columns.
                sql = "Select pa.REG_DT,pa.estimated_value,pa.VALUE_RECOVERED,pa.DRIVER_SIDE_CD,au.mv_type,ma.mv_make,"
                    + "IFNULL(var.variant,' ') as variant,mo.mv_model,au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd, "
                    + "IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,"
                    + "co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd,driver.driver_side, "
                    + "IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd, "
                    + "pa.mv_color_type_cd,IFNULL(cot.mv_color_type,'') as mv_color_type,pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,"
                    + "rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no," 
                    + "IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,"
                    + "pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,"
                    + "pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,"
                    + "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
                    + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno, "
                    + "  pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN "
                    + "from t_property_automobile pa "
                    + "left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and "
                    + "pa.lang_cd=au.lang_cd left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and "
                    + "pa.lang_cd=ma.lang_cd left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and "
                    + "pa.lang_cd=mo.lang_cd left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and "
                    + "pa.lang_cd=fu.lang_cd left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and "
                    + "pa.lang_cd=ut.lang_cd left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and "
                    + "pa.lang_cd=co.lang_cd left join m_mv_color_type cot on pa.mv_color_type_cd=cot.mv_color_type_cd and "
                    + "pa.lang_cd=cot.lang_cd left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and "
                    + "pa.lang_cd=cl.lang_cd left join m_state st on pa.rto_state=st.state_cd and "
                    + "pa.lang_cd=st.lang_cd left join m_district di on pa.rto_distrct=di.district_cd and "
                    + "pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and "
                    + "pfu.lang_cd=pa.lang_cd left join m_variant var on pa.variant_cd=var.variant_cd and "
                    + "var.lang_cd=pa.lang_cd left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and "
                    + "pa.lang_cd=li.lang_cd "
                    + " left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd "
                    + "where pa.prop_reg_num=? and pa.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, automobileDto.getPropertyRegNum());
            // The second placeholder binds the user's numeric language id, the same value that
            // filters every joined table through pa.lang_cd.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // With several rows, each pass overwrites every field, so the DTO keeps the values of
            // the last row. Only one file's name, description and serial number end up attached.
            while (rs1.next()) {
                    automobileDto.setAutomobileEstimatedRuppes(rs1.
                            getString("estimated_value"));
                    automobileDto.setTypeOfAutomobile(rs1.
                            getString("mv_type"));
                    // The code columns use getInt, which returns 0 for SQL NULL, so a vehicle with
                    // no type code ends up with id 0, not null. The same holds for every getInt
                    // call below.
                    automobileDto.setTypeOfAutomobileId(rs1.
                            getInt("au.mv_type_cd"));
                    automobileDto.setAutomobileDriverSideId(rs1.
                            getInt("DRIVER_SIDE_CD"));
                    automobileDto.setAutomobileDriverSideValue(rs1.
                            getString("driver_side"));

                    automobileDto.setAutomobileManufacturer(rs1.
                            getString("mv_make"));
                    automobileDto.setAutomobileManufacturerId(rs1.
                            getInt("ma.mv_make_cd"));
                    automobileDto.setAutomobileModel(rs1.
                            getString("mv_model"));
                    automobileDto.setAutomobileModelId(rs1.
                            getInt("mo.mv_model_cd"));
                    automobileDto.setAutomobileVariantId(rs1.
                            getInt("variant_cd"));
                    automobileDto.setAutomobileVariant(rs1.
                            getString("variant"));
                    automobileDto.setAutomobileFuel(rs1.
                            getString("mv_fuel"));
                    automobileDto.setAutomobileFuelId(rs1.
                            getInt("fu.mv_fuel_cd"));
                    // REG_DT is read twice, once as a String for setAutoRegDate and once as a
                    // java.sql.Date for setAutomobileRegistrationDate, so the DTO carries the date
                    // in both forms.
                    automobileDto.setAutoRegDate(rs1.getString("REG_DT"));
                    automobileDto
                            .setAutomobileManufacturerMonthId(rs1
                            .getInt("manufacture_month"));
                    automobileDto
                            .setAutomobileManufacturerYearId(rs1.
                            getInt("manufacture_year"));
                    automobileDto.setAutomobileMVUtility(rs1.
                            getString("mv_utility"));
                    automobileDto.setAutomobileMVUtilityId(rs1.
                            getInt("ut.mv_utility_cd"));
                    automobileDto.setAutomobileColor(rs1.
                            getString("mv_color"));
                    automobileDto.setAutomobileColorId(rs1.
                            getInt("mv_color_cd"));
                    automobileDto.setAutomobileColorType(rs1.
                            getString("mv_color_type"));
                    automobileDto.setAutomobileColorTypeID(rs1.
                            getInt("mv_color_type_cd"));
                    automobileDto.setAutomobileRegistrationNo(rs1.
                            getString("registration_no"));
                    automobileDto.setAutomobileRegistrationDate((rs1.
                            getDate("reg_dt")));
                    automobileDto.setAutomobileClassification(rs1.
                            getString("vehicle_class"));
                    automobileDto.setAutomobileClassificationId(rs1.
                            getInt("cl.vehicle_class_cd"));
                    automobileDto.setRegistrationPlace(rs1.
                            getString("rto_plc"));
                    automobileDto.setAutomobileRegistrationState(rs1.
                            getString("rto_state"));
                    automobileDto.setAutomobileRegistrationStateId(rs1.
                            getInt("st.state_cd"));
                    automobileDto.setAutomobileReigistrationDistric(rs1.
                            getString("rto_district"));
                    automobileDto.setAutomobileReigistrationDistricId(rs1.
                            getInt("di.district_cd"));
                    automobileDto.setAutomobileChasisNo(rs1.
                            getString("chassis_no"));
                    automobileDto.setAutomobileEngineNo(rs1.
                            getString("engine_no"));
                    automobileDto.setAutomobileLicense(rs1.
                            getString("mv_license_class"));
                    automobileDto.setAutomobileLicenseClassId(rs1.
                            getInt("li.mv_license_class_cd"));
                    
                    // The three known-flags are copied as raw strings with no mapping. The form's
                    // radio buttons must therefore accept whatever values the column stores.
                    automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
                    automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
                    automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));

                    // These measurements come back as int, so an empty database value becomes 0
                    // and cannot be told apart from a true zero.
                    automobileDto.setAutomobileEngineCapacityCC(rs1.
                            getInt("engine_cc"));
                    automobileDto.setAutomobileSeatCapacity(rs1.
                            getInt("seat_capcity"));
                    automobileDto
                            .setAutomobileOverallLengthCM(rs1.getInt("length"));
                    automobileDto.setAutomobileWheelbase(rs1.
                            getInt("wheel_base"));
                    automobileDto.setAutomobileULWWeight(rs1.
                            getInt("ulw_kg"));
                    automobileDto
                            .setAutomobileMaxCarryingCapacity(rs1
                            .getInt("load_capcity"));
                    if ("I".equalsIgnoreCase(rs1.getString("is_imported"))) {
                        automobileDto.setAutomobileMade(rbJLabel
                                .getString("Indianmade"));
                    } else if ("F".equalsIgnoreCase(rs1
                            .getString("is_imported"))) {
                        automobileDto.setAutomobileMade(rbJLabel
                                .getString("ForeignImported"));
                    } else {
                        automobileDto.setAutomobileMade("");
                    }
                    automobileDto.setAutomobileRegisOwner(rs1.
                            getString("reg_owner"));
                    automobileDto.setAutomobileInsuranceCompanyName(rs1.
                            getString("insurance_comp"));
                    automobileDto.setAutomobileInsuredCertificateNo(rs1.
                            getString("insurance_cert_num"));
                    automobileDto.setAutomobileSlogan(rs1.
                            getString("any_picture_slogan"));
                    automobileDto.setAutomobileSpecialIdentification(rs1.
                            getString("spl_identity_marks"));
                    automobileDto.setAutomobileRemarks(rs1.
                            getString("oth_remrks"));
                    automobileDto.setAutomobileEstimatedRecoveredValue
                            (rs1.
                              getString("VALUE_RECOVERED"));
                    // The file columns are written into the DTO's own POI upload object. When the
                    // vehicle has no upload row, file_name, file_desc and prop_file_srno come back
                    // as empty strings through IFNULL.
                    automobileDto.getPoiAutomobileFileUploadDTO()
                            .setUploadedFileBlob(rs1.getBlob(
                            "uploaded_file"));
                    automobileDto.getPoiAutomobileFileUploadDTO().
                            setFileName(rs1.getString("file_name"));
                    automobileDto.getPoiAutomobileFileUploadDTO().
                            setFileUploadedDescription(rs1.
                            getString("file_desc"));
                    automobileDto.getPoiAutomobileFileUploadDTO().
                            setFileSerialNumber(rs1.getString(
                            "prop_file_srno"));
                    // Hands the just-filled POI upload object to the uploaded-file setter, so both
                    // DTO properties are fed from the same source.
                    automobileDto
                            .setAutomobileFileUploadedDTO(automobileDto
                            .getPoiAutomobileFileUploadDTO());
            }
        } finally {
            // The first statement's result set variable was reused for the second query, so both
            // release calls receive the second result set. stm1 is still released on its own. The
            // caller-owned con is passed to the helper each time.
            releaseJDBCResources(con, rs1, stm1);
            releaseJDBCResources(con, rs1, psmt);
        }
    }

    /**
     * Reads one cultural property into culturalPropertyDto. getCulturalPropertyTypeId and
     * getPropertyRegNum must already be set, because they key the two queries. As with
     * automobiles, every field is overwritten on each result row.
     */
    private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto,
            Connection con)throws SQLException ,Exception {
        logger.log(6,
                "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
        String sql = "";
        // Looks up the property type label restricted to parent_cd 10, the same restriction the
        // main query's join on m_property_type uses. This is the only place setTypeOfCultural is
        // called, so the label found here is final even though the main query also selects
        // cp.PROPERTY.
        sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  "
                + "and lang_cd= ? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(sql);
        // Both placeholders are bound as int: the type id and the user's language id.
        psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        try {
            while (rs1.next()) {
                culturalPropertyDto.setTypeOfCultural(rs1
                        .getString("PROPERTY"));
            }
                // Mirrors the automobile query. Each code column is left-joined to its label table
                // on code and lang_cd, and the upload table can multiply rows.
                // m_cult_prop_spl_feature is joined three times under aliases sf, sf2 and sf3, one
                // per feature slot. m_measure_unit is joined four times, for height, breadth,
                // depth and weight units, and each join is aliased so its label gets its own
                // column name.
                sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.value_recovered,"
                    + "IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,"
                    + "pc.NOMENCLATURE, IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,"
                    + "pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'')"
                    + " as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.OTHER_NOMENCLATURE,pc.INSURANCE_NUM,"
                    + "pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') "
                    + "as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
                    + "as prop_file_srno,pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, "
                    + "pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD, IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,"
                    + "IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC, "
                    + "hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts "
                    + "from t_property_cultural pc "
                    + "left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 "
                    + "left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and "
                    + "cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE "
                    + "and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and "
                    + "pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd "
                    + "and sf.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD "
                    + "and sf2.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD "
                    + "and sf3.lang_cd=pc.lang_cd "
                    + "left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS"
                                    + " and hunit.lang_cd = pc.lang_cd "
                                    + "left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS"
                                    + " and bunit.lang_cd = pc.lang_cd "
                                    + "left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS"
                                    + " and dunit.lang_cd = pc.lang_cd "
                                    + "left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units"
                                    + " and wunit.lang_cd = pc.lang_cd "
                    + "where pc.prop_reg_num=? and pc.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
                // Each row overwrites the DTO, so with several uploaded files the last row's file
                // columns win, and all the other fields come out the same anyway.
                while (rs1.next()) {
                    culturalPropertyDto
                            .setCulturalPropertyEstimatedValue(rs1
                            .getString("estimated_value"));
                    culturalPropertyDto
                            .setCulturalPropertyMaterialUsedName(rs1
                            .getString("cult_prop_mat"));
                    // The code is read through the qualified label pc.material next to the IFNULL
                    // label column cult_prop_mat, giving the DTO both the numeric code and the
                    // display name.
                    culturalPropertyDto
                            .setCulturalPropertyMaterialUsed(rs1
                            .getInt("pc.material"));
                    culturalPropertyDto
                            .setCulturalPropertyNomenClature(rs1
                            .getString("CULTURAL_PROP_NAME"));
                    culturalPropertyDto
                            .setCulturalPropertyNomenclature(rs1
                            .getInt("pc.NOMENCLATURE"));
                    // Height, depth and breadth are read as int, so a NULL or empty dimension
                    // becomes 0. Their unit codes and unit labels are read separately further
                    // down.
                    culturalPropertyDto.setCulPropHeight(rs1
                            .getInt("PROP_HEIGHT"));
                    culturalPropertyDto.setCulPropDepth(rs1
                            .getInt("PROP_DEPTH"));
                    culturalPropertyDto.setCulPropBreadth(rs1
                            .getInt("PROP_BREADTH"));
                    culturalPropertyDto.setCulturalPropertyWeight(rs1
                            .getString("weight"));
                    // The unit label comes from the aliased join column weight_Unts, while the
                    // unit code comes from pc.weight_units. Labels for codes with no match in
                    // m_measure_unit arrive as null here, because these four columns are not
                    // wrapped in IFNULL.
                    culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));
                    culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
                    // Age is stored into two properties: as an int, where NULL becomes 0, and as
                    // its raw string. The era marker comes separately from AGE_IN_AD_BC below.
                    culturalPropertyDto
                            .setCulturalPropertyAgeAdBc(rs1.getInt("age"));
                    culturalPropertyDto.setAgeADBC(rs1.getString("age"));
                    culturalPropertyDto
                            .setCulturalPropertySpecialFeatures(rs1
                            .getString("CULTURAL_PROP_FEAT"));
                    // The three feature labels are IFNULL-wrapped, so an unused slot gives an
                    // empty string while its code, read below, gives 0.
                    culturalPropertyDto
                            .setCulturalPropertySpecialFeatures2(rs1
                            .getString("CULTURAL_PROP_FEAT2"));
                    culturalPropertyDto
                            .setCulturalPropertySpecialFeatures3(rs1
                            .getString("CULTURAL_PROP_FEAT3"));
                    culturalPropertyDto
                            .setCulturalPropertySpecialFeature(rs1
                            .getInt("spl_feature_cd"));
                    culturalPropertyDto
                            .setCulturalPropertySpecialFeature2(rs1
                            .getInt("SPL_FEATURE_2_CD"));
                    culturalPropertyDto
                            .setCulturalPropertySpecialFeature3(rs1
                            .getInt("SPL_FEATURE_3_CD"));
                    culturalPropertyDto
                            .setHeightUnit(rs1.getInt("PROP_HEIGHT_UNITS"));
                    culturalPropertyDto.setBreadthUnit(rs1.getInt("PROP_BREADTH_UNITS"));
                    culturalPropertyDto.setDepthUnit(rs1.getInt("PROP_DEPTH_UNITS"));
                    culturalPropertyDto.setHeightUnits(rs1.getString("height_Unts"));
                    culturalPropertyDto.setBreadthUnits(rs1.getString("breadth_Unts"));
                    culturalPropertyDto.setDepthUnits(rs1.getString("depth_Unts"));

                    culturalPropertyDto.setSelect_AD_BC(rs1
                            .getString("AGE_IN_AD_BC"));
                    
                    // Only a non-null, non-empty value is copied. When the column is blank, the
                    // DTO keeps whatever photo-collected value it already had, rather than being
                    // cleared.
                    if (rs1.getString("PHOTO_COLLECTED") != null
                           && !"".equals(rs1.getString("PHOTO_COLLECTED"))) {
                        culturalPropertyDto
                                .setCulturalPropertyPhotoCollected(rs1
                               .getString("PHOTO_COLLECTED"));
                    }
                    culturalPropertyDto.setCulPropASICertificateNo(rs1
                            .getString("ASI_NUM"));
                    culturalPropertyDto
                            .setCulPropInsuranceCertificateNo(rs1
                            .getString("INSURANCE_NUM"));
                    culturalPropertyDto
                            .setCulpropInsuranceCompanyName(rs1
                            .getString("INSURANCE_COMPANY"));
                    // Same guard as for PHOTO_COLLECTED: a blank OTHER_NOMENCLATURE leaves the
                    // DTO's existing free-text nomenclature untouched.
                    if (rs1.getString("OTHER_NOMENCLATURE") != null
                            && !"".equals(rs1
                            .getString("OTHER_NOMENCLATURE"))) {
                        culturalPropertyDto
                                .setOtherNomenclatureDetails(rs1
                                    .getString("OTHER_NOMENCLATURE"));
                    }
                    culturalPropertyDto
                            .setCulturalPropertyEstimatedValueSeizedRecovered((rs1
                            .getString("value_recovered")));
                    // Fills the DTO's POI cultural upload object. With no upload row, the name,
                    // description and serial number come back as empty strings through IFNULL.
                    culturalPropertyDto.getPoiCulturalFileUploadDTO()
                            .setUploadedFileBlob(rs1
                            .getBlob("uploaded_file"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO()
                            .setFileName(rs1.getString("file_name"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO()
                            .setFileUploadedDescription(rs1
                            .getString("file_desc"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO()
                            .setFileSerialNumber(rs1
                            .getString("prop_file_srno"));
                    // Passes that same upload object to setFileUploadDto, so both DTO properties
                    // are fed from the one source.
                    culturalPropertyDto.setFileUploadDto(culturalPropertyDto
                            .getPoiCulturalFileUploadDTO());
                }
        } finally {
            // Releases the main statement and its result set. The statement prepared for the type
            // lookup was assigned to the same variable, so only the last one is passed here. The
            // caller-owned con goes to the helper as well.
            releaseJDBCResources(con, rs1, psmt);
        }
    }
}
