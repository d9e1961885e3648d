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

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Loads every property row registered under propRegNum and sorts each into the list for its
     * category code, filling each entry's details through the populate methods. Failures are
     * logged and whatever was built so far is returned.
     */
    public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Fetching PropertyInterestDeatils by firRegNum for Editing");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        // Stays false unless the query returns at least one row, so callers can tell "nothing
        // registered" from an empty result.
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement pst = null;
        // MAJOR_PROPERTY=1 is in the join condition rather than the WHERE clause, so property rows
        // are kept even without a matching parent code; CODE_TYPE is then null.
        String sql = "SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n"
                + "FROM t_property_info pro\n"
                + "LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 \n"
                + "WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";
        try {
            con = JalvoviaBaseDao.getConnection();
            pst = con.prepareStatement(sql);
            // A non-numeric propRegNum throws here and lands in the catch below, so the method
            // returns with the flag still false.
            pst.setLong(1, Long.parseLong(propRegNum));
            // Language comes from the application-wide logged-in user, not from the loginDto
            // parameter. Every query in this class filters on that same language.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                // Set for every row, including rows whose category code matches none of the
                // branches below.
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                //----------------Firearms--------------------
                if (rs.getString("property_type_cd").equals("4")) {
                    POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
                    pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
                    pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    // Every branch overwrites these two fields. Rows are ordered by
                    // record_created_on, so the most recently created matching row decides the
                    // top-level category.
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
                    // The open connection is passed down so the detail query runs on it; this
                    // method does not close it.
                    populateFireArmsEditDetails(pOIFireArmsDto, Long.parseLong(propRegNum), con);

                    propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
                }
                //-----------------------Currency--------------------------
                if (rs.getString("property_type_cd").equals("8")) {
                    POICurrencyDto pOICurrencyDto = new POICurrencyDto();
                    pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));

                    populateCurrencyDetails(pOICurrencyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOICurrencyDtos().add(pOICurrencyDto);
                }
                //------------------------Automobile-------------------------
                if (rs.getString("property_type_cd").equals("9")) {
                    AutomobileDto automobileDto = new AutomobileDto();
                    automobileDto.setPropertyOfCategory(rs.getString("code_type"));
                    automobileDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));

                    populateAutomobileEditDetails(automobileDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
                }
                //----------------------Cultural property--------------------
                if (rs.getString("property_type_cd").equals("10")) {
                    CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
                    culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOICulturalEditDetails(culturalPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);

                }
                //---------------------Document-----------------------------
                if (rs.getString("property_type_cd").equals("11")) {
                    POIDocumentDto pOIDocumentDto = new POIDocumentDto();
                    pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    populatePOIDocumentEditDetails(pOIDocumentDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
                }
                //----------------Drugs--------------------------------------
                if (rs.getString("property_type_cd").equals("12")) {
                    POIDrugsDto pOIDrugsDto = new POIDrugsDto();
                    pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
                    populatePOIDrugEditDetails(pOIDrugsDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
                }
                //--------------Electrical---------------------------
                if (rs.getString("property_type_cd").equals("13")) {

                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
                    pOIElectrical.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    populatePOIElectricalEditDetails(pOIElectrical, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
                }
                //--------------------Explosives-----------------------------
                if (rs.getString("property_type_cd").equals("14")) {
                    POIExplosivesDto pOIExplosives = new POIExplosivesDto();
                    pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
                    pOIExplosives.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOIExplosivesEditDetails(pOIExplosives, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
                }

                //-------------Jewelry----------------------------
                if (rs.getString("property_type_cd").equals("17")) {
                    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
                    pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));

                    populatePOIJewelleryEditDetails(pOIJewelryDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
                }
                //-----Other Property ------------------------------------
                if (rs.getString("property_type_cd").equals("0")) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
                    populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);

                }

            }
        } catch (Exception ex) {
            // Logged at level 3 and swallowed. Lists filled before the failure stay in the
            // returned DTO.
            logger.log(3, ex);
        }
        return propertyOfInterestDto;
    }

    /**
     * Fills an existing firearms DTO from t_property_arms and its lookup tables. con must be open
     * and is left open for the caller.
     */
    public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto, Long propRegNum, Connection con) {
        //fire arms details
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
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = pst.executeQuery();
            // The query filters only by registration number and language. If several arms rows
            // match, each later row overwrites the earlier values, so the DTO ends up holding the
            // last row read.
            while (resultSet.next()) {
                // The lookup joins are LEFT JOINs on both code and LANG_CD, so a code with no
                // entry in the user's language gives a null label instead of dropping the row.
                pOIFireArmsDto.setFireArmsCategoryType(resultSet.getString("ARMS_CATEGORY"));
                pOIFireArmsDto.setStrFireArmstype(resultSet.getString("FIRE_ARMS"));
                pOIFireArmsDto.setStrFireArmsSubType(resultSet.getString("ARMS_SUBTYPE"));
                pOIFireArmsDto.setStrFireArmsMade(resultSet.getString("ARMS_MADE"));
                pOIFireArmsDto.setStrFireArmsCountry(resultSet.getString("NATIONALITY"));
                pOIFireArmsDto.setStrFireArmsManufacturer(resultSet.getString("ARMS_MAKER"));
                pOIFireArmsDto.setStrFireArmsbore(resultSet.getString("ARMS_BORE"));
                pOIFireArmsDto.setFireArmsWeaponNo(resultSet.getString("REGISTRATION_NUM"));
                pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
                pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
                // JDBC getInt returns 0 for a SQL NULL, so a missing quantity reads as 0.
                pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
                pOIFireArmsDto.setFireArmsIdentity(resultSet.getString("IDENTITY_MARKS"));
                pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet.getString("INSURANCE_COMPANY"));
                pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet.getString("INSURANCE_NUM"));
            }
        } catch (Exception e) {
            // Errors are only logged, so the DTO may be partly filled when the method returns.
            logger.log(3, e);
        } finally {
            // Only the statement is closed because the connection belongs to the caller, which
            // keeps using it for the next category.
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (Exception e) {
                logger.log(3, e);
            }
        }
    }

}
