/*
 * Fills property detail objects from the database for one registered property, each private method
 * working on a connection the caller supplies. Every method runs two prepared queries in a fixed
 * order: the first turns the object's type code into a display label, and the second reads the
 * detail row for the object's property registration number, left-joining lookup tables for labels
 * and the uploads table for file data. Both queries filter on the language id of the logged-in
 * user taken from CCTNSAPP, so that user must be set before any method runs. The results are
 * written into the passed object and nothing is returned.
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access class for property details; it gets shared base behaviour from JalvoviaBaseDao and
 * the constants from JalvoviaConstants.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * One logger instance shared by all instances of this class and used only for entry trace
     * messages.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Fills an automobile object in place: first the type label from its type id, then every
     * detail field from its property registration number. If no detail row matches, only the type
     * label is set. The upload object returned by getPoiAutomobileFileUploadDTO must already
     * exist, because its setters are called on it directly.
     */
    private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

        // Looks up the label for the vehicle type code in the user's language; if there is no
        // match, the loop below never runs and the object keeps its current label.
        String sql = "select mv_type from m_mv_type where mv_type_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(sql);
        psmt.setInt(1, automobileDto.getTypeOfAutomobileId());
        // The language id comes from the logged-in user, not from the object, so the same property
        // can yield labels in different languages for different users.
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
        }

        // Every lookup join also matches lang_cd to the row's language, so labels stay in one
        // language. Nullable labels are wrapped in IFNULL so a failed join gives an empty string,
        // except variant, which falls back to a single space. Joining the uploads table gives one
        // row per uploaded file.
        sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,IFNULL(var.variant,' ') as variant  ,IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd = au.lang_cd left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd = ma.lang_cd left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd = mo.lang_cd left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd = fu.lang_cd left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd = ut.lang_Cd left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd = co.lang_cd left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd =cl.lang_cd left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd where pa.prop_reg_num=? and pa.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, automobileDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        // When the uploads join yields several rows, each pass overwrites the same fields, so the
        // object keeps the last row's values. For example, two uploaded files produce two rows and
        // only the second file's name, description and serial remain. The query has no ORDER BY,
        // so which row is last is up to the database.
        while (rs1.next()) {
            automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
            // This overwrites the label from the first query. mv_type is not wrapped in IFNULL, so
            // if the type join finds no match the label becomes null.
            automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
            automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
            automobileDto.setAutomobileModel(rs1.getString("mv_model"));
            automobileDto.setAutomobileVariant(rs1.getString("variant"));
            automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
            // getInt returns 0 for SQL NULL, so a missing month or year arrives as 0, not as an
            // absent value.
            automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
            automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
            automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
            automobileDto.setAutomobileColor(rs1.getString("mv_color"));
            automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
            automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
            automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
            automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
            automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
            automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
            automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
            automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
            automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
            // The size, capacity and weight columns are read as integers, so NULL values also
            // become 0.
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
            automobileDto.setAutomobileDriverSideStr(rs1.getString("driver_side"));
            automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
            // File fields go into the nested upload object; with no upload the IFNULL defaults
            // make each field an empty string.
            automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
            automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

        }
    }

    /**
     * Fills a cultural property object in place in the same two steps: the type label, then the
     * detail row joined to the material, name, special feature and uploads tables. The upload
     * object returned by getPoiCulturalFileUploadDTO must be non-null before the call.
     */
    private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");

        // The type label is taken only from m_property_type rows with parent_cd 10, so a code
        // stored under another parent code finds no label.
        String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(sql);
        psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
        }

        // The cp join repeats the parent_cd 10 filter. The query reads both the raw codes
        // (material, NOMENCLATURE, spl_feature_cd) and their joined labels, so the object holds
        // each id together with its text.
        sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.material,pc.NOMENCLATURE,pc.spl_feature_cd,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_cultural pc left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // As with automobiles, several upload rows mean the last row's values win. cp.PROPERTY is
        // selected but not read in this loop, so the label from the first query stays in place.
        while (rs1.next()) {
            culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
            culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
            // Each code is read twice: once as its IFNULL label string and once as the raw integer
            // through the prefixed label, which sets a separate id field.
            culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
            culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
            culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
            // prop_height goes into the combined height/breadth/depth field, while depth and
            // breadth each also get a field of their own.
            culturalPropertyDto.setCulPropHeightBreadthDepth(rs1.getInt("prop_height"));
            culturalPropertyDto.setDepth(rs1.getInt("PROP_DEPTH"));
            culturalPropertyDto.setBreadth(rs1.getInt("PROP_BREADTH"));
            culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
            culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
            culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
            culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("pc.spl_feature_cd"));
            // Reads the stored flag only when it is not null and keeps just its first character,
            // so "Y" gives 'Y'. A null value leaves the object's current flag in place.
            if (rs1.getString("PHOTO_COLLECTED") != null) {
                culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
            }
            culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
            culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
            culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

    /**
     * Fills a drugs object in place: the drug type label from its name id, then counts, weight,
     * concealment method, value, description, six yes/no flags and upload data. The upload object
     * returned by getPoidrugsFileUploadDTO must be non-null before the call.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

        // The label comes from m_property_type rows with parent_cd 12, keyed by the object's drug
        // name id rather than a type id.
        String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd = ? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIDrugsDto.getDrugsNameId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
        }

        // Only the concealment type and the uploads are joined; the Y/N flag columns come back as
        // stored text and are turned into booleans in the loop.
        sql = "SELECT  pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
            // weight_gm is read with getInt, so a fractional value in the column is truncated, and
            // a NULL value becomes 0.
            pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
            pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
            pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
            pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
            // Each flag has two checks: "Y" in any case sets true and "N" in any case sets false.
            // Null or any other text matches neither, so the object keeps its previous value. For
            // example, "y" gives true and "X" changes nothing.
            if ((rs1.getString("under_ndps_act")) != null && (rs1.getString("under_ndps_act").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
            }
            if ((rs1.getString("under_ndps_act")) != null && (rs1.getString("under_ndps_act").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
            }
            if ((rs1.getString("lab_analysis_form")) != null && (rs1.getString("lab_analysis_form").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
            }
            if ((rs1.getString("lab_analysis_form")) != null && (rs1.getString("lab_analysis_form").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
            }
            if ((rs1.getString("is_peddler_addict")) != null && (rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsPeddlerAddict(true);
            }
            if ((rs1.getString("is_peddler_addict")) != null && (rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsPeddlerAddict(false);
            }
            if ((rs1.getString("is_acc_gang_member")) != null && (rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsAccGangMember(true);
            }
            if ((rs1.getString("is_acc_gang_member")) != null && (rs1.getString("is_acc_gang_member").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsAccGangMember(false);
            }
            // The is_ndps_pit_act column sets the PIT NDPS detention flag, and the two columns
            // below feed setters whose names differ from their column names: is_network_formation
            // sets setIsEmergencyFormation and is_joint_interro sets setIsJointInterroDone.
            if ((rs1.getString("is_ndps_pit_act")) != null && (rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
            }
            if ((rs1.getString("is_ndps_pit_act")) != null && (rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
            }
            if ((rs1.getString("is_network_formation")) != null && (rs1.getString("is_network_formation").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setIsEmergencyFormation(true);
            }
            if ((rs1.getString("is_network_formation")) != null && (rs1.getString("is_network_formation").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setIsEmergencyFormation(false);
            }
            if ((rs1.getString("is_joint_interro")) != null && (rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setIsJointInterroDone(true);
            }
            if ((rs1.getString("is_joint_interro")) != null && (rs1.getString("is_joint_interro").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setIsJointInterroDone(false);
            }
            // Upload fields are overwritten on each row, so with several uploads only the last
            // row's file remains.
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

    /**
     * Fills an explosives object in place: the type label from its type id, then material,
     * quantity, value, source, blast type, three single-character flags and upload data. The
     * upload object returned by getPoiexplosivesFileUploadDTO must be non-null before the call.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");

        // The label is taken only from m_property_type rows with parent_cd 14.
        String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
        }

        // The material and blast labels are wrapped in IFNULL, so a missing lookup gives an empty
        // string. quantity and estimated_value are read as strings, not as numbers.
        sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
            // The label is upper case while the select list uses chemical_cd. This works because
            // JDBC matches column labels without regard to case; a NULL code gives 0.
            pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("CHEMICAL_CD"));
            pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
            pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
            pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
            pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
            // The flag is set only when the column is non-null and not blank after trimming; then
            // its first character is stored, so " Y " gives 'Y'. A blank or null value leaves the
            // object's flag as it was.
            if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals("")) {
                pOIExplosivesDto.setExplosivesIsSendToFSL((rs1.getString("sent_to_fsl")).trim().charAt(0));
            }
            if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals("")) {
                pOIExplosivesDto.setExplosivesIsDestroyed((rs1.getString("is_destroyed").trim().charAt(0)));
            }
            if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals("")) {
                pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
            }
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

}
