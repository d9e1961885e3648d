/*
 * Loads the stored details of three kinds of registered property (motor vehicles, cultural
 * property and drugs) into DTOs supplied by the caller. The text is in the language of the
 * logged-in user. Each private method uses two prepared statements on the caller's connection. The
 * first looks up a type name by its code. The second is a wide query that left-joins the property
 * table with master tables and the file-uploads table, matching on the property registration
 * number and language code. Each row of the second query overwrites the DTO fields, so the last
 * row returned wins. Statements and result sets are handed to the inherited releaseJDBCResources
 * in finally blocks.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Inherits releaseJDBCResources from JalvoviaGenericUtilityDao. Its methods return nothing and
 * report their results by mutating the DTO they receive.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

    /**
     * One logger per instance, named after this class; every method logs its entry at level 6.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    /**
     * Fills automobileDto in place. It reads getTypeOfAutomobileId() and getPropertyRegNum() as
     * inputs, so both must be set before the call. getPoiAutomobileFileUploadDTO() must return a
     * non-null object, or the row loop throws a NullPointerException.
     */
    private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

        // First lookup: resolves the vehicle type name from its code and the language code. If no
        // row matches, typeOfAutomobile keeps its previous value. The second query may overwrite
        // it again from au.mv_type.
        String sql = "select mv_type from "
                + "m_mv_type where "
                + "mv_type_cd = ? and lang_cd = ?";
        // A single ResultSet variable serves both queries; it is reassigned to the second query's
        // results before the finally block runs.
        ResultSet rs = null;
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;

        try {
            psmt1 = con.prepareStatement(sql);
            psmt1.setInt(1, automobileDto.getTypeOfAutomobileId());
            // Both queries filter on this same language id, so master names and property rows come
            // from the user's language only.
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt1.executeQuery();
            while (rs.next()) {
                automobileDto.setTypeOfAutomobile(rs.getString("mv_type"));
            }

            // Left joins keep the property row even when a master-table entry is missing. IFNULL
            // turns a missing name into an empty string, but a missing code column stays NULL,
            // which ResultSet.getInt reads as 0. For example, with no matching m_mv_color row,
            // mv_color is "" and the colour id becomes 0. The rto_district column comes from the
            // database function EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME, called with 0, the
            // language and the district code.
            sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,au.mv_type_cd,"
                    + "variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,"
                    + "cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd, IFNULL(ut.mv_utility,'') as mv_utility,"
                    + "IFNULL(co.mv_color,'') as mv_color, di.district_cd, li.mv_license_class_cd, pa.registration_no,pa.reg_dt,"
                    + "IFNULL(cl.vehicle_class,'') as vehicle_class,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,pa.lang_cd,pa.rto_distrct),'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,"
                    + "pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,"
                    + "pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_automobile pa left join m_mv_type au on "
                    + "pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd left join m_mv_make ma on "
                    + "pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd left join m_mv_model mo on "
                    + "pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd left join m_mv_fuel fu on "
                    + "pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd left join m_mv_utility ut on "
                    + "pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd left join m_mv_color co on "
                    + "pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd left join m_mv_classification cl on "
                    + "pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd left join m_state st on "
                    + "pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on "
                    + "pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on "
                    + "pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd left join m_mv_license_class li on "
                    + "pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd"
                    + " where pa.prop_reg_num=? and pa.lang_cd=? ";

            psmt2 = con.prepareStatement(sql);

            // Parameter order follows the WHERE clause: first the registration number as a string,
            // then the language id.
            psmt2.setString(1, automobileDto.getPropertyRegNum());
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt2.executeQuery();
            // The join with t_property_file_uploads can return one row per uploaded file for the
            // same property. Each row rewrites every field, so only the last row's values remain.
            // With no rows, the DTO keeps whatever the first lookup and the caller left in it.
            while (rs.next()) {
                automobileDto.setAutomobileEstimatedRuppes(rs.getString("estimated_value"));
                automobileDto.setTypeOfAutomobile(rs.getString("mv_type"));
                // Several columns are read by table-qualified label, such as au.mv_type_cd, so any
                // alias renamed in the SQL must be renamed here too.
                automobileDto.setTypeOfAutomobileId(rs.getInt("au.mv_type_cd"));
                automobileDto.setAutomobileManufacturer(rs.getString("mv_make"));
                automobileDto.setAutomobileManufacturerId(rs.getInt("ma.mv_make_cd"));
                automobileDto.setAutomobileModel(rs.getString("mv_model"));
                automobileDto.setAutomobileModelId(rs.getInt("mo.mv_model_cd"));
                automobileDto.setAutomobileVariantId(rs.getInt("variant_cd"));
                automobileDto.setAutomobileFuel(rs.getString("mv_fuel"));
                automobileDto.setAutomobileFuelId(rs.getInt("fu.mv_fuel_cd"));
                automobileDto.setAutomobileManufacturerMonthId(rs.getInt("manufacture_month"));
                automobileDto.setAutomobileManufacturerYearId(rs.getInt("manufacture_year"));
                automobileDto.setAutomobileMVUtility(rs.getString("mv_utility"));
                automobileDto.setAutomobileMVUtilityId(rs.getInt("ut.mv_utility_cd"));
                automobileDto.setAutomobileColor(rs.getString("mv_color"));
                automobileDto.setAutomobileColorId(rs.getInt("co.mv_color_cd"));
                automobileDto.setAutomobileRegistrationNo(rs.getString("registration_no"));
                // getDate returns null when reg_dt is NULL, so the registration date can be null.
                automobileDto.setAutomobileRegistrationDate(rs.getDate("reg_dt"));
                automobileDto.setAutomobileClassification(rs.getString("vehicle_class"));
                automobileDto.setAutomobileClassificationId(rs.getInt("cl.vehicle_class_cd"));
                automobileDto.setRegistrationPlace(rs.getString("rto_plc"));
                automobileDto.setAutomobileRegistrationState(rs.getString("rto_state"));
                automobileDto.setAutomobileRegistrationStateId(rs.getInt("st.state_cd"));
                automobileDto.setAutomobileReigistrationDistric(rs.getString("rto_district"));
                automobileDto.setAutomobileReigistrationDistricId(rs.getInt("di.district_cd"));
                automobileDto.setAutomobileChasisNo(rs.getString("chassis_no"));
                automobileDto.setAutomobileEngineNo(rs.getString("engine_no"));
                automobileDto.setAutomobileLicense(rs.getString("mv_license_class"));
                automobileDto.setAutomobileLicenseClassId(rs.getInt("li.mv_license_class_cd"));
                // Numeric columns read with getInt become 0 when NULL, so a 0 here cannot be told
                // apart from a missing value.
                automobileDto.setAutomobileEngineCapacityCC(rs.getInt("engine_cc"));
                automobileDto.setAutomobileSeatCapacity(rs.getInt("seat_capcity"));
                automobileDto.setAutomobileOverallLengthCM(rs.getInt("length"));
                automobileDto.setAutomobileWheelbase(rs.getInt("wheel_base"));
                automobileDto.setAutomobileULWWeight(rs.getInt("ulw_kg"));
                automobileDto.setAutomobileMaxCarryingCapacity(rs.getInt("load_capcity"));
                automobileDto.setAutomobileMade(rs.getString("is_imported"));
                automobileDto.setAutomobileRegisOwner(rs.getString("reg_owner"));
                automobileDto.setAutomobileInsuranceCompanyName(rs.getString("insurance_comp"));
                automobileDto.setAutomobileInsuredCertificateNo(rs.getString("insurance_cert_num"));
                automobileDto.setAutomobileSlogan(rs.getString("any_picture_slogan"));
                automobileDto.setAutomobileSpecialIdentification(rs.getString("spl_identity_marks"));
                automobileDto.setAutomobileRemarks(rs.getString("oth_remrks"));

                // The file fields are written into the object returned by
                // getPoiAutomobileFileUploadDTO(). That same object is then passed to
                // setAutomobileFileUploadedDTO, so both setters receive one instance.
                automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs.getString("file_name"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
                automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
            }

        } finally {
            // Releases the second statement with the current result set first, then the first
            // statement with no result set. This runs even if a query throws, and psmt2 may still
            // be null if the failure happened before it was prepared.
            releaseJDBCResources(con, rs, psmt2);
            releaseJDBCResources(con, null, psmt1);
        }

    }

    /**
     * Fills culturalPropertyDto in place from getCulturalPropertyTypeId() and getPropertyRegNum().
     * getPoiCulturalFileUploadDTO() must be non-null because the row loop writes into it.
     */
    private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
        // The parent code 10 in this lookup also appears in the join on m_property_type in the
        // second query, so the two must change together. With no matching row, typeOfCultural
        // keeps its earlier value.
        String sql = "select PROPERTY from m_property_type where parent_cd"
                + " = 10 and PROPERTY_CD = ?  and lang_cd = ?";
        ResultSet rs = null;
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;
        try {
            psmt1 = con.prepareStatement(sql);
            psmt1.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt1.executeQuery();
            while (rs.next()) {
                culturalPropertyDto.setTypeOfCultural(rs.getString("PROPERTY"));
            }

            // As in the vehicle query, IFNULL gives empty names for missing master rows while the
            // raw codes (material, NOMENCLATURE, spl_feature_cd) are selected separately. This
            // lets the DTO hold both the display name and the code.
            sql = "SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE, "
                    + "IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.weight,pc.age,pc.spl_feature_cd, "
                    + "IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_cultural pc "
                    + "left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd"
                    + " and cp.parent_cd = 10 left join m_cultural_property_material cpm on "
                    + "cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn "
                    + "on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu "
                    + "on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"
                    + " left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"
                    + " where pc.prop_reg_num=? and pc.lang_cd=? ";
            psmt2 = con.prepareStatement(sql);
            psmt2.setString(1, culturalPropertyDto.getPropertyRegNum());
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt2.executeQuery();

            // Rows multiply with each uploaded file of the property; each one overwrites the DTO,
            // so only the last file's data survives.
            while (rs.next()) {
                culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("estimated_value"));
                culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs.getString("cult_prop_mat"));
                // Material, nomenclature and special feature are each stored twice: the joined
                // name through one setter and the int code through another. For example,
                // setCulturalPropertyNomenClature receives the name string and
                // setCulturalPropertyNomenclature the code read from pc.NOMENCLATURE.
                culturalPropertyDto.setCulturalPropertyMaterialUsed(rs.getInt("pc.material"));
                culturalPropertyDto.setCulturalPropertyNomenClature(rs.getString("CULTURAL_PROP_NAME"));
                culturalPropertyDto.setCulturalPropertyNomenclature(rs.getInt("pc.NOMENCLATURE"));
                culturalPropertyDto.setCulPropHeightBreadthDepth(rs.getInt("prop_height"));
                culturalPropertyDto.setCulturalPropertyWeight(rs.getString("weight"));
                // The age column is read as an int, so a NULL age becomes 0.
                culturalPropertyDto.setCulturalPropertyAgeAdBc(rs.getInt("age"));
                culturalPropertyDto.setCulturalPropertySpecialFeatures(rs.getString("CULTURAL_PROP_FEAT"));
                culturalPropertyDto.setCulturalPropertySpecialFeature(rs.getInt("pc.spl_feature_cd"));
                // Only the first character of PHOTO_COLLECTED is stored; "Y" and "Yes" both give
                // 'Y'. A NULL or empty value is skipped, because charAt(0) would throw on an empty
                // string, and the DTO's flag keeps its previous value.
                if (rs.getString("PHOTO_COLLECTED") != null
                        && !"".equals(rs.getString("PHOTO_COLLECTED"))) {
                    culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs.getString("PHOTO_COLLECTED").charAt(0));
                }
                culturalPropertyDto.setCulPropASICertificateNo(rs.getString("ASI_NUM"));
                culturalPropertyDto.setCulPropInsuranceCertificateNo(rs.getString("INSURANCE_NUM"));
                culturalPropertyDto.setCulpropInsuranceCompanyName(rs.getString("INSURANCE_COMPANY"));

                // Same pattern as the vehicle method: the DTO's own upload object is filled and
                // then passed to setFileUploadDto as the same instance.
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs.getString("file_name"));
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
                culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
            }

        } finally {
            releaseJDBCResources(con, rs, psmt2);
            releaseJDBCResources(con, null, psmt1);
        }

    }

    /**
     * Fills pOIDrugsDto in place. getDrugsNameId() serves as the PROPERTY_CD for the type lookup,
     * and getPropertyRegNum() selects the drug record. getPoidrugsFileUploadDTO() must be
     * non-null.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // The lookup is restricted to parent code 12, and its result goes to drugsType. With no
        // match, drugsType is left unchanged.
        String sql = "select PROPERTY from m_property_type"
                + " where parent_cd = 12 and "
                + "PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs = null;
        PreparedStatement psmt2 = null;
        PreparedStatement psmt1 = null;
        try {
            psmt1 = con.prepareStatement(sql);
            psmt1.setInt(1, pOIDrugsDto.getDrugsNameId());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt1.executeQuery();
            while (rs.next()) {
                pOIDrugsDto.setDrugsType(rs.getString("PROPERTY"));
            }

            // Joins the drug row with its concealment type and any uploaded files. The seven flag
            // columns are selected as raw values and mapped to booleans in the loop below.
            sql = "SELECT  pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, "
                    + "pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,"
                    + "pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_drugs pd left join m_drug_concealment_type ct on "
                    + "ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join "
                    + "t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd"
                    + " where pd.prop_reg_num=? and pd.lang_cd=? ";

            psmt2 = con.prepareStatement(sql);
            psmt2.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt2.executeQuery();

            while (rs.next()) {
                // Packet count and weight are read with getInt, so NULL gives 0 and fractional
                // grams are cut off by the driver's conversion.
                pOIDrugsDto.setDrugsNoOfPacket(rs.getInt("packets_count"));
                pOIDrugsDto.setDrugsWeight(rs.getInt("weight_gm"));
                pOIDrugsDto.setDrugsConcealmentMethodName(rs.getString("conceal_type"));
                pOIDrugsDto.setDrugsConcealmentMethod(rs.getInt("pd.concealment_method_cd"));
                pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("estimated_value"));
                pOIDrugsDto.setDrugsDescription(rs.getString("packet_desc"));
                // Each flag pair maps "Y" or "y" to true and "N" or "n" to false. NULL or any
                // other text, such as "X", leaves the DTO's existing value untouched. Each check
                // calls getString again on the same column, and the null test must come first to
                // avoid a NullPointerException on equalsIgnoreCase.
                if (rs.getString("under_ndps_act") != null
                        && rs.getString("under_ndps_act").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
                }
                if (rs.getString("under_ndps_act") != null
                        && rs.getString("under_ndps_act").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
                }
                if (rs.getString("lab_analysis_form") != null
                        && rs.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
                }
                if (rs.getString("lab_analysis_form") != null
                        && rs.getString("lab_analysis_form").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
                }
                if (rs.getString("is_peddler_addict") != null
                        && rs.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsPeddlerAddict(true);
                }
                if (rs.getString("is_peddler_addict") != null
                        && rs.getString("is_peddler_addict").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsPeddlerAddict(false);
                }
                if (rs.getString("is_acc_gang_member") != null
                        && rs.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsAccGangMember(true);
                }
                if (rs.getString("is_acc_gang_member") != null
                        && rs.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsAccGangMember(false);
                }
                // The column is_ndps_pit_act feeds setIsDetainedUnderPITNDPS, and
                // is_network_formation below feeds setIsEmergencyFormation. The column names and
                // setter names differ, so keep these pairings when editing.
                if (rs.getString("is_ndps_pit_act") != null
                        && rs.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
                }
                if (rs.getString("is_ndps_pit_act") != null
                        && rs.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
                }
                if (rs.getString("is_network_formation") != null
                        && rs.getString("is_network_formation").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsEmergencyFormation(true);
                }
                if (rs.getString("is_network_formation") != null
                        && rs.getString("is_network_formation").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsEmergencyFormation(false);
                }
                if (rs.getString("is_joint_interro") != null
                        && rs.getString("is_joint_interro").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsJointInterroDone(true);
                }
                if (rs.getString("is_joint_interro") != null
                        && rs.getString("is_joint_interro").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsJointInterroDone(false);
                }

                // File fields are written into the DTO's existing upload object in place. Here no
                // other setter receives that object afterwards.
                pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
                pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs.getString("file_name"));
                pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
                pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
            }

        } finally {
            // Same release order as the other methods: the second statement and the last result
            // set first, then the first statement. It also runs when a query or a column read
            // throws.
            releaseJDBCResources(con, rs, psmt2);
            releaseJDBCResources(con, null, psmt1);
        }
    }

}
