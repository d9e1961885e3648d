/*
 * Loads one property registration for editing. The top query reads each t_property_info row for a
 * registration number in the logged-in user's language, oldest first. Each row's type code picks a
 * category DTO, and a second query for that category, run on the same connection, fills it. The
 * category queries turn stored codes into display text through LEFT JOINs on master tables that
 * match the language. Everything collects in one PropertyOfInterestDto, and exceptions are logged
 * instead of thrown, so callers get a DTO back even when reading fails.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for the property-of-interest edit screen; database connections come from the
 * inherited getConnection and are released through the inherited releaseJDBCResources.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * One logger shared by every instance, since the field is static.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Builds the result by walking the property rows for propRegNum and adding one category DTO
     * per recognised type code to the matching list on the returned object. Each category DTO is
     * filled by its populate helper before it is added. The parent DTO's category name and id end
     * up describing the last row that matched a branch.
     */
    public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Fetching PropertyInterestDeatils by firRegNum for Editing");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        // Starts false, so a registration with no rows, or a failure before the first row is read,
        // comes back flagged as having no property of interest.
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement pst = null;
        // The LEFT JOIN keeps property rows that have no major parent code in m_parentcode; for
        // those rows CODE_TYPE is read as null. Ordering by record_created_on makes later rows
        // overwrite the parent category fields set by earlier ones.
        String sql = "SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n"
                + "FROM t_property_info pro\n"
                + "LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 \n"
                + "WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";

        try {
            con = getConnection();
            pst = con.prepareStatement(sql);
            // Long.parseLong throws for a null or non-numeric propRegNum; the catch below logs it
            // and the still-empty DTO is returned with its flag false.
            pst.setLong(1, Long.parseLong(propRegNum));
            // The language comes from the application's current logged-in user. The same value
            // filters the property rows and, through the join condition, the parent code names.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            // Each row is one property entry. The branches below are separate ifs, but the codes
            // they compare are all different, so a row enters at most one branch. A row with an
            // unlisted code, for example "5", still sets the flag to true and adds nothing.
            while (rs.next()) {
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                //FireArms
                if (rs.getString("property_type_cd").equals("4")) {
                    POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
                    pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
                    pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    // These two parent setters repeat in every branch. With rows of type 4 and
                    // then 8, the parent ends with code 8 and the currency CODE_TYPE.
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
                    // The registration number is parsed again for each call, and the open
                    // connection is passed so the helper can run its own query on it.
                    populateFireArmsEditDetails(pOIFireArmsDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
                }

                //Currency
                if (rs.getString("property_type_cd").equals("8")) {
                    POICurrencyDto pOICurrencyDto = new POICurrencyDto();
                    pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
                    // Fills the currency DTO with a query on the same connection, keyed by
                    // registration number, after the subtype id is copied into currencyTypeId.
                    populateCurrencyDetails(pOICurrencyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOICurrencyDtos().add(pOICurrencyDto);
                }
                //Automobile
                if (rs.getString("property_type_cd").equals("9")) {
                    AutomobileDto automobileDto = new AutomobileDto();
                    automobileDto.setPropertyOfCategory(rs.getString("code_type"));
                    automobileDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
                    populateAutomobileEditDetails(automobileDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
                }

                //Cultural
                if (rs.getString("property_type_cd").equals("10")) {
                    CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
                    culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
                    // The cultural branch reuses CulturalPropertyDto from the lost-property DTOs;
                    // its subtype goes into culturalPropertyTypeId before the helper runs.
                    populatePOICulturalEditDetails(culturalPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
                }

                //Documents
                if (rs.getString("property_type_cd").equals("11")) {
                    POIDocumentDto pOIDocumentDto = new POIDocumentDto();
                    pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    // Unlike most branches, the documents branch copies no PROP_SUBTYPE_CD into
                    // its DTO before calling the helper.
                    populatePOIDocumentEditDetails(pOIDocumentDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
                }

                //Drug
                if (rs.getString("property_type_cd").equals("12")) {
                    POIDrugsDto pOIDrugsDto = new POIDrugsDto();
                    pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
                    populatePOIDrugEditDetails(pOIDrugsDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
                }

                //Electrical
                if (rs.getString("property_type_cd").equals("13")) {
                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
                    pOIElectrical.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    // Like documents, the electrical branch sets only the category fields before
                    // handing the DTO to its helper.
                    populatePOIElectricalEditDetails(pOIElectrical, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
                }

                //Explosives
                if (rs.getString("property_type_cd").equals("14")) {
                    POIExplosivesDto pOIExplosives = new POIExplosivesDto();
                    pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
                    pOIExplosives.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOIExplosivesEditDetails(pOIExplosives, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
                }
                //Jewellery
                if (rs.getString("property_type_cd").equals("17")) {
                    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
                    pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOIJewelleryEditDetails(pOIJewelryDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
                }
                //Other
                if (rs.getString("property_type_cd").equals("0")) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
                    populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
                }
            }
        } catch (Exception ex) {
            // Any failure, whether parsing, SQL or a helper exception that escapes, ends the loop.
            // The DTO keeps whatever lists were filled before it.
            logger.log(3, ex);
        } finally {
            // Runs on both success and failure, releasing the connection, result set and statement
            // opened by this method.
            releaseJDBCResources(con, rs, pst);
        }
        // Returned in all handled cases; the caller tells an empty result from a filled one by
        // isPropertyOfInterest and the list contents.
        return propertyOfInterestDto;
    }

    /**
     * Fills the given firearms DTO in place from t_property_arms for one registration number and
     * returns nothing. Display names come from the firearm master tables in the user's language.
     */
    public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto, Long propRegNum, Connection con) {
        // Every master table is LEFT JOINed on both its code and LANG_CD. An arms row whose code
        // has no entry in that language still comes back, with that name column null, instead of
        // being dropped.
        String sql = "SELECT tarms.PROP_REG_NUM,tarms.REGISTRATION_NUM,tarms.ESTIMATED_VALUE,tarms.MODEL,tarms.QUANTITY,\n"
                + "tarms.IDENTITY_MARKS,tarms.INSURANCE_COMPANY,tarms.INSURANCE_NUM,mcat.ARMS_CATEGORY,mtype.FIRE_ARMS,msub.ARMS_SUBTYPE,\n"
                + "md.ARMS_MADE,mn.NATIONALITY,mk.ARMS_MAKER,mbore.ARMS_BORE\n"
                + "FROM t_property_arms tarms LEFT JOIN m_firearms_category mcat ON tarms.ARMS_CATEGORY_CD=mcat.ARMS_CATEGORY_CD AND tarms.LANG_CD=mcat.LANG_CD\n"
                + "LEFT JOIN m_fire_arms_type mtype ON tarms.ARMS_TYPE_CD=mtype.FIRE_ARMS_CD AND tarms.LANG_CD=mtype.LANG_CD\n"
                + "LEFT JOIN m_firearms_subtype msub ON tarms.ARMS_SUBTYPE_CD=msub.ARMS_SUBTYPE_CD AND tarms.LANG_CD=msub.LANG_CD\n"
                + "LEFT JOIN m_firearms_made md ON tarms.ARMS_MADE_CD=md.ARMS_MADE_CD AND tarms.LANG_CD=md.LANG_CD\n"
                + "LEFT JOIN m_nationality mn ON tarms.COUNTRY=mn.NATIONALITY_CD AND tarms.LANG_CD=mn.LANG_CD\n"
                + "LEFT JOIN m_firearms_maker mk ON tarms.ARMS_MAKER_CD=mk.ARMS_MAKER_CD AND tarms.LANG_CD=mk.LANG_CD \n"
                + "LEFT JOIN m_firearms_bore mbore ON tarms.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND tarms.LANG_CD=mbore.LANG_CD\n"
                + "WHERE tarms.PROP_REG_NUM=? AND tarms.LANG_CD=?";
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum);
            // Placeholder order follows the WHERE clause: registration number first, then language
            // id.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = pst.executeQuery();
            // Each row overwrites the same DTO fields, so if several arms rows share the
            // registration number, the last row returned decides the values.
            while (resultSet.next()) {
                // The category, type, subtype, make, country, maker and bore values are the joined
                // display names, not the stored codes.
                pOIFireArmsDto.setFireArmsCategoryType(resultSet.getString("ARMS_CATEGORY"));
                pOIFireArmsDto.setStrFireArmstype(resultSet.getString("FIRE_ARMS"));
                pOIFireArmsDto.setStrFireArmsSubType(resultSet.getString("ARMS_SUBTYPE"));
                pOIFireArmsDto.setStrFireArmsMade(resultSet.getString("ARMS_MADE"));
                pOIFireArmsDto.setStrFireArmsCountry(resultSet.getString("NATIONALITY"));
                pOIFireArmsDto.setStrFireArmsManufacturer(resultSet.getString("ARMS_MAKER"));
                pOIFireArmsDto.setStrFireArmsbore(resultSet.getString("ARMS_BORE"));
                pOIFireArmsDto.setFireArmsWeaponNo(resultSet.getString("REGISTRATION_NUM"));

                // The estimated value is read as text, so no numeric conversion happens here.
                pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
                pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
                // By the JDBC getInt contract, a NULL QUANTITY is read as 0.
                pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
                pOIFireArmsDto.setFireArmsIdentity(resultSet.getString("IDENTITY_MARKS"));
                pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet.getString("INSURANCE_COMPANY"));
                pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet.getString("INSURANCE_NUM"));

            }
        } catch (Exception e) {
            // Errors are logged and swallowed. The DTO keeps the fields set before the failure,
            // and the caller still adds it to its list.
            logger.log(3, e);
        } finally {
            // Runs on both outcomes, passing the connection received from the caller along with
            // this method's statement and result set.
            releaseJDBCResources(con, resultSet, pst);
        }
    }

    /**
     * Fills the given automobile DTO in place from t_property_automobile, converting vehicle,
     * location, licence and driver-side codes into names in the user's language. As with firearms,
     * the last matching row decides the values.
     */
    public void populateAutomobileEditDetails(AutomobileDto automobileDto, Long propRegNum, Connection con) {
        // Eleven master tables are LEFT JOINed on code and LANG_CD, so a missing translation gives
        // a null name without losing the vehicle row. In this query the WHERE clause lists the
        // language before the registration number.
        String sql = "SELECT ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,\n"
                + "mf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,\n"
                + "ta.REG_DT,ta.RTO_PLC,ms.STATE,mds.DISTRICT,ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,\n"
                + "ta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,\n"
                + "ta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS\n"
                + "FROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD\n"
                + "LEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD\n"
                + "LEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD\n"
                + "LEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD\n"
                + "LEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD\n"
                + "LEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD\n"
                + "LEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD\n"
                + "LEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD\n"
                + "LEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD\n"
                + "LEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD\n"
                + "LEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD\n"
                + "WHERE ta.LANG_CD=? AND ta.PROP_REG_NUM=?";
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            // Bound in the order the WHERE clause needs, language first and registration number
            // second; this is the reverse of the firearms query.
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setLong(2, propRegNum);
            resultSet = pst.executeQuery();
            while (resultSet.next()) {
                automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
                automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
                automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
                automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
                automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
                automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
                // Month and year are kept as numeric ids, not names; a NULL in either becomes 0
                // through getInt.
                automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
                automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
                automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
                automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
                automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
                // getDate yields a java.sql.Date, or null when REG_DT is NULL.
                automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
                automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
                // State and district are the names joined through RTO_STATE and RTO_DISTRCT, not
                // the stored codes.
                automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
                automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
                automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
                automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
                automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
                // Each size and capacity figure from here on is read with getInt, so a NULL column
                // and a stored zero both arrive in the DTO as 0.
                automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("ENGINE_CC"));
                automobileDto.setAutomobileSeatCapacity(resultSet.getInt("SEAT_CAPCITY"));
                automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("LENGTH"));
                automobileDto.setAutomobileWheelbase(resultSet.getInt("WHEEL_BASE"));
                automobileDto.setautomobileULWWeight(resultSet.getInt("ULW_KG"));
                automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("LOAD_CAPCITY"));
                // Driver side goes into the string-named field as the joined name; no id for it is
                // set here.
                automobileDto.setStrAutomobileDriverSide(resultSet.getString("DRIVER_SIDE"));
                automobileDto.setAutomobileRegisOwner(resultSet.getString("REG_OWNER"));
                automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("INSURANCE_COMP"));
                automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("INSURANCE_CERT_NUM"));
                automobileDto.setAutomobileSlogan(resultSet.getString("ANY_PICTURE_SLOGAN"));
                automobileDto.setAutomobileSpecialIdentification(resultSet.getString("SPL_IDENTITY_MARKS"));
                automobileDto.setAutomobileRemarks(resultSet.getString("OTH_REMRKS"));
            }
        } catch (Exception e) {
            // As with firearms, a failure is logged and the partly filled DTO is still added by
            // the caller.
            logger.log(3, e);
        } finally {
            // Runs whether or not the query succeeded, releasing this method's statement and
            // result set together with the connection it was given.
            releaseJDBCResources(con, resultSet, pst);
        }
    }

}
