/*
 * Fills property DTOs for FIR records by reading code tables and property tables in the database,
 * writing results through setters and returning nothing. getCyberPropertyDetails opens its own
 * connection, while the three private detail methods take a connection from the caller and hand it
 * to releaseJDBCResources in their finally blocks, so a caller sharing one connection must account
 * for that release. Each detail method runs two queries in order: a name lookup by the DTO's type
 * id, then a wide left-join query by property registration number. Every query filters on the
 * logged-in user's language id from CCTNSAPP, and every failure is logged and swallowed.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets getConnection and releaseJDBCResources from JalvoviaBaseDao, and every method here acquires
 * or releases JDBC resources through them.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * One static logger shared by all instances; each method logs its entry with it, and every
     * catch block logs the caught exception with it.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Sets the DTO's property type from the cyber property code table, using the DTO's category id
     * and the user's language; the caller reads the result back from the same DTO.
     */
    public void getCyberPropertyDetails(PropertyDto propertyDto) {
        logger.log(6, "Inside getCyberPropertyDetails(PropertyDto propertyDto)");
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        // The WHERE clause fixes cyber_prop_cd to a single value, so grouping on it returns at
        // most one row, even if the table holds several rows for that code and language.
        String query = "select PROPERTY_TYPE from m_cyber_property where cyber_prop_cd = ? and lang_cd = ? group by cyber_prop_cd";
        try {
            // The connection is opened here and not passed in, so this method owns it and must
            // release it in the finally block.
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, propertyDto.getPropertyCategoryId());
            // Rows stored under other language codes are never matched, so a category that exists
            // only in another language leaves the property type unset.
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();
            // With at most one row, the setter runs once or not at all; on no match the DTO keeps
            // whatever property type it held before the call.
            while (rs.next()) {
                propertyDto.setPropertyType(rs.getString("PROPERTY_TYPE"));
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            // Runs after both success and failure; if getConnection threw, all three references
            // are still null when released.
            this.releaseJDBCResources(con, rs, stm);
        }
    }

      /**
       * Fills a firearms DTO in two steps: it resolves the type name from the type id, then loads
       * the full property record by registration number and overwrites the DTO fields with it.
       */
      private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
        // The first query only resolves the display name for the type id the DTO already holds, in
        // the user's language.
        String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd=? and lang_cd = ? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // If no type row matches, the DTO keeps its previous fire arms type text; the second
            // query may still replace it below.
            while (rs1.next()) {
                pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
            }
            
            // Every join is a left join on the code plus the row's language, so a property row
            // with an unknown code still comes back, with nulls in that code table's columns. The
            // upload join can return one row per uploaded file for the same property.
            sql = "select fmb.arms_bore,fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,"
                    + "ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,"
                    + "registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,"
                    + "insurance_num,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
                    + " from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd = fc.lang_cd "
                    + " left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd = ft.lang_cd "
                    + "left join m_firearms_bore fmb on pa.ARMS_BORE_CD=fmb.ARMS_BORE_CD and pa.lang_cd = fmb.lang_cd "
                    + "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd "
                    + "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd = fm.lang_cd "
                    + "left join m_nationality n on pa.country=n.nationality_cd and pa.lang_cd = n.lang_cd "
                    + "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd = fma.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "
                    + "where pa.prop_reg_num=? And pa.lang_cd=?";
            // The first statement and its result set are replaced by the second query's objects;
            // only the objects still referenced at the end are passed to releaseJDBCResources.
            psmt = con.prepareStatement(sql);
            // The registration number selects the property, and the same language id as the first
            // query keeps the joined names in one language.
            psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // Each row overwrites every field, so the last row wins. Two uploaded files with
            // serials 1 and 2 leave the DTO holding only the file fields of whichever row the
            // database returns last, because the query has no ORDER BY.
            while (rs1.next()) {
                pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
                // Under JDBC, getInt returns 0 for SQL NULL, so a property with no matching
                // category ends with category id 0.
                pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
                // The type name and id from this query replace the ones set by the first query,
                // and the name is null when the type join finds no match.
                pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
                pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("fire_arms_cd"));
                pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
                pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("fs.arms_subtype_cd"));
                // The made name is wrapped in IFNULL and becomes an empty string when missing,
                // unlike the category, subtype and country names, which stay null.
                pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
                pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
                pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
                pOIFireArmsDto.setFireArmsCountryId(rs1.getInt("n.nationality_cd"));
                pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
                pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
                pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
                pOIFireArmsDto.setFireArmsManufacturerId(rs1.getInt("fma.arms_maker_cd"));
                pOIFireArmsDto.setFireArmsboreName(rs1.getString("fmb.arms_bore"));
                pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
                pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
                pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
                pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
                pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
                // The file fields go into the object returned by getFileUploadDto; if that
                // returned null, the resulting exception would be caught and logged below, leaving
                // the DTO partly filled.
                pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
                pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            // This is the only method here that also prints the stack trace to standard error
            // before logging.
            ex.printStackTrace();
            logger.log(3, ex);
        } finally {
            // The connection passed in by the caller is released together with this method's
            // statement and result set.
            this.releaseJDBCResources(con, rs1, psmt);
        }
    }

    /**
     * Fills a currency DTO in two steps: it resolves the type name from the type id, then loads
     * the currency record, its detail rows and any uploads by registration number.
     */
    private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
        // Resolves the currency type name for the id the DTO already carries, in the user's
        // language.
        String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd =? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
            }
            
            // The detail table is joined per currency serial number, so one currency property with
            // several detail rows returns several rows. The upload join multiplies them again, one
            // for each uploaded file.
            sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,"
                    + "pcd.series,pcd.serial_from,de.denomination,pcd.estimated_value,"
                    + "IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,"
                    + "IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
                    + "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,"
                    + "IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
                    + "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
                    + "IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
                    + "pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name,"
                    + "IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
                    + " FROM t_property_currency pc "
                    + "left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno "
                    + "and pcd.lang_cd=pc.lang_cd "
                    + "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd "
                    + "and pc.lang_cd = ct.lang_cd "
                    + "left join m_nationality na on pc.country_cd=na.nationality_cd "
                    + "and pc.lang_cd = na.lang_cd "
                    + "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd "
                    + "and pcd.lang_cd = cq.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
                    + "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd "
                    + "left join m_denomination de on pc.denomination=de.denomination_cd "
                    + "and de.lang_cd=pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
            // The lookup query's statement and result set are replaced here by the detail query's.
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                // This replaces the name set by the first query, and sets it to null when the
                // currency type join finds no match.
                pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
                pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
                // JDBC getLong returns 0 for SQL NULL, so a currency with no detail row ends with
                // 0 pieces.
                pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
                pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
                pOICurrencyDto.setCurrencySerialNo(rs1.getString("serial_from"));
                pOICurrencyDto.setCurrencyDenominationName(rs1.getString("denomination"));
                pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
                pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
                // Only the exact strings Y and N change a flag. A null column, turned into an
                // empty string by IFNULL, or any other value leaves the flag as it was. equals is
                // called on the constant, so it returns false for null instead of throwing.
                if ("Y".equals(rs1.getString("is_watermark"))) {
                    pOICurrencyDto.setCurrencyIsWaterMark('Y');
                }
                if ("N".equals(rs1.getString("is_watermark"))) {
                    pOICurrencyDto.setCurrencyIsWaterMark('N');
                }
                // The same two-check pattern repeats for each remaining feature flag, each read
                // from its own aliased column.
                if ("Y".equals(rs1.getString("IS_ASHOKA"))) {
                    pOICurrencyDto.setCurrencyIsAhoka('Y');
                }
                if ("N".equals(rs1.getString("IS_ASHOKA"))) {
                    pOICurrencyDto.setCurrencyIsAhoka('N');
                }
                if ("Y".equals(rs1.getString("IS_MG_MARK"))) {
                    pOICurrencyDto.setCurrencyIsMGMark('Y');
                }
                if ("N".equals(rs1.getString("IS_MG_MARK"))) {
                    pOICurrencyDto.setCurrencyIsMGMark('N');
                }
                if ("Y".equals(rs1.getString("IS_FLUORESCENCE"))) {
                    pOICurrencyDto.setCurrencyIsFluorescene('Y');
                }
                if ("N".equals(rs1.getString("IS_FLUORESCENCE"))) {
                    pOICurrencyDto.setCurrencyIsFluorescene('N');
                }
                if ("Y".equals(rs1.getString("IS_SECURITY_THREAD"))) {
                    pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
                }
                if ("N".equals(rs1.getString("IS_SECURITY_THREAD"))) {
                    pOICurrencyDto.setCurrencyIsSecurityThreat('N');
                }
                if ("Y".equals(rs1.getString("IS_CRACK_SOUND"))) {
                    pOICurrencyDto.setCurrencyIsCrackSound('Y');
                }
                if ("N".equals(rs1.getString("IS_CRACK_SOUND"))) {
                    pOICurrencyDto.setCurrencyIsCrackSound('N');
                }
                // The other-features text is not wrapped in IFNULL, so it is null when there is no
                // detail row or the column is empty.
                pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
                // As with firearms, all three file fields come from the same joined row, so they
                // always describe a single upload, or are all empty strings when there is none.
                pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
                pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
                pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            // Errors are logged and not rethrown, so the DTO may hold fields from rows read before
            // the failure.
            logger.log(3, ex);
        } finally {
            // Releases the caller's connection along with the current statement and result set.
            this.releaseJDBCResources(con, rs1, psmt);
        }
    }

     /**
      * Fills an automobile DTO in two steps: it resolves the vehicle type name from the type id,
      * then loads the full automobile record by registration number.
      */
     private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
        // Resolves the vehicle type display name for the id the DTO holds, in the user's language.
        String sql = "select mv_type from m_mv_type where mv_type_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setInt(1, automobileDto.getTypeOfAutomobileId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
            }
            
            // A missing variant becomes a single space, while the other IFNULL columns become
            // empty strings, so a check for an empty variant sees ' ' and not ''. reg_dt is
            // returned as text produced by the database function FN_GET_DATE_INFO.
            sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,IFNULL(var.variant,' ') as variant  ,IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,"
                    + "IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,"
                    + "IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,"
                    + "pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,"
                    + "pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,"
                    + "pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                    + "from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd = au.lang_cd "
                    + "left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd = ma.lang_cd "
                    + "left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd = mo.lang_cd "
                    + "left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd = fu.lang_cd "
                    + "left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd = ut.lang_Cd "
                    + "left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd = co.lang_cd "
                    + "left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd =cl.lang_cd "
                    + "left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd "
                    + "left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
                    + "left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd "
                    + "left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd "
                    + "left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd "
                    + "where pa.prop_reg_num=? and pa.lang_cd=? ";
            // The lookup statement and result set are replaced by those of the main query.
            psmt = con.prepareStatement(sql);
            psmt.setString(1, automobileDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // The upload left join can produce several rows per vehicle, and each one overwrites
            // every field, so the last returned row decides the file fields.
            while (rs1.next()) {
                automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
                // Replaces the type name from the first query, and sets it to null if the type
                // join finds no match.
                automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
                automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
                automobileDto.setAutomobileModel(rs1.getString("mv_model"));
                automobileDto.setAutomobileVariant(rs1.getString("variant"));
                automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
                // Month and year are stored as numeric ids; under JDBC a NULL column reads as 0,
                // which is indistinguishable from an actual value of 0.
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
                // Engine capacity, seat capacity, length, wheelbase, weight and load are all read
                // as ints, so each NULL column becomes 0 in the DTO.
                automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
                automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
                automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
                automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
                automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
                automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
                // The raw is_imported column value is stored in the made field unchanged, with no
                // mapping.
                automobileDto.setAutomobileMade(rs1.getString("is_imported"));
                automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
                automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
                automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
                automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
                automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
                // The driver side is read from a column that is not wrapped in IFNULL, so it is
                // null when the driver side join finds no match.
                automobileDto.setAutomobileDriverSideStr(rs1.getString("driver_side"));
                automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
                // The automobile DTO exposes its upload object through
                // getPoiAutomobileFileUploadDTO, not getFileUploadDto as the other DTOs do.
                automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            // As in the other detail methods, failures are only logged, and the caller gets no
            // signal apart from fields that are missing.
            logger.log(3, ex);
        } finally {
            // The caller's connection is handed to releaseJDBCResources here, like in the other
            // two detail methods.
            this.releaseJDBCResources(con, rs1, psmt);
        }
    }
}
