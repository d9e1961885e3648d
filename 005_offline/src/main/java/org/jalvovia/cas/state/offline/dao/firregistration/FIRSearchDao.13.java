/*
 * Reads property-of-interest and witness records from the database into DTOs for display or
 * editing. The package-private helpers each fill one jewelry or other-property DTO that the caller
 * has already created. The jewelry helpers first look up the type name, and then every helper
 * left-joins the detail table with its file-upload row. The "Interin" variants read the tmp_
 * tables instead, keep only rows with record_status 'C' that are linked to a temporary FIR number
 * through tmp_property_info, and also read the uploaded file blob. getPropertyInterestDeatilsNCR
 * walks the major property rows of an NCR number and routes each row by type code into a per-type
 * list. getWitnessGeneralDetailsEditInfo fills a GeneralDto for one person code.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no instance state. The property queries take their language code from CCTNSAPP's logged-in
 * user, so the same property number returns rows in that user's language, while the witness query
 * takes the language from its caller.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Shared logger for the class. Level 6 is used for method-entry messages and level 3 for
     * caught exceptions.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * The caller must set jewelryTypeId and propertyRegNum before calling, and it owns the
     * connection, which stays open here. SQL errors propagate to the caller, and the DTO is filled
     * in place.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        // The parent_cd 17 filter matches the code that getPropertyInterestDeatilsNCR routes to
        // jewelry, so only jewelry subtypes can match the id.
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // If no row matches, jewelryType keeps its previous value. If several rows match, the last
        // one read wins.
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }
        // get jewelry details
        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + " FROM t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
        // The left join keeps the jewelry row even when no file was uploaded. IFNULL then turns
        // the missing file columns into empty strings, so the upload DTO receives "" rather than
        // null.
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // Each row overwrites the same fields, so a property with two uploaded files ends with the
        // second file's name, description and serial number.
        while (rs1.next()) {
            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
            // Writes into the nested upload DTO returned by the getter, so that getter must not
            // return null.
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

    /**
     * Same two steps as getJewelryDetails, but the detail query reads the temporary tables.
     * firBaseDto supplies the temporary FIR number that the property must belong to.
     */
    void getJewelryInterinDetails(POIJewelryDto pOIJewelryDto, Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
        
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }
        // get jewelry details
        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file "
                + " FROM tmp_property_jewelry pj left join  tmp_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd "
                + " inner join tmp_property_info p on p.PROP_REG_NUM =pj.PROP_REG_NUM and p.LANG_CD = pj.LANG_CD where pj.prop_reg_num=? and pj.lang_cd=? and pj.record_status = 'C' and p.FIR_REGN_NUM = ? ";
        // The inner join to tmp_property_info drops jewelry whose property row is not linked to
        // the given FIR. Rows whose record_status is not 'C' are excluded. The uploaded_file
        // column has no IFNULL, so it arrives as SQL NULL when no upload exists.
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // The third parameter binds FIR_REGN_NUM on tmp_property_info, not a column of the jewelry
        // table.
        psmt.setString(3, firBaseDto.getTempRegistrationNumber());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
            // Fills getFileUploadDto, a different nested object from the one getJewelryDetails
            // writes to, so callers must read the matching getter.
            pOIJewelryDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            // getBlob returns null when the left join found no upload row.
            pOIJewelryDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
        }
    }

    /**
     * The caller must set propertyRegNum. There is no type lookup, only a single query, and the
     * caller owns and closes the connection.
     */
    void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        // As in the jewelry query, the left join plus IFNULL yields empty strings for the file
        // fields when no upload exists.
        String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + "FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd where po.prop_reg_num=? and po.lang_cd=? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // One row per matching upload, each overwriting the last, so only the final file's details
        // remain.
        while (rs1.next()) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
            pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
            pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

    /**
     * Temporary-table counterpart of getOthersDetails. It returns data only when the property is
     * linked to firBaseDto's temporary FIR number and its row has record_status 'C'.
     */
    void getOthersInterinDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        // The inner join on tmp_property_info enforces the FIR link. The uploaded_file column is
        // read raw and may be null.
        String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file "
                + "FROM tmp_property_others po left join tmp_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
                + " inner join tmp_property_info p on p.PROP_REG_NUM =po.PROP_REG_NUM and p.LANG_CD = po.LANG_CD where po.prop_reg_num=? and po.lang_cd=? and po.record_status = 'C' and p.FIR_REGN_NUM = ? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Binds the temporary registration number against p.FIR_REGN_NUM.
        psmt.setString(3, firBaseDto.getTempRegistrationNumber());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
            pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
            pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
            pOIOtherPropertyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
            pOIOtherPropertyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIOtherPropertyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            // Stores the blob reference, or null when no upload matched.
            pOIOtherPropertyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
        }
    }

 /**
  * Always returns a DTO, never null. Any exception is logged and the lists filled so far are
  * returned, so a partial result and a complete one look alike to the caller.
  */
 public PropertyOfInterestDto getPropertyInterestDeatilsNCR(String NCRRegNum) {
        logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        // Defaults to false so that an NCR with no major property rows reports no property of
        // interest.
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        // The implicit join with m_parentcode keeps only type codes flagged major_property '1'.
        // Ordering by record_created_on keeps each per-type list in entry order.
        String query = "select pro.record_created_on,property_type_cd,prop_subtype_cd,pa.code_type,pro.value from t_property_info pro,m_parentcode pa where pro.NCR_REG_NUM=? And pro.property_type_cd=pa.parent_cd And pa.major_property='1' order by pro.record_created_on ";
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, NCRRegNum);
            rs = stm.executeQuery();
            while (rs.next()) {
                // Set on every row, so any single major row makes the flag true.
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                // Type codes are compared as strings through independent ifs, so a row matches at
                // most one literal, and a code such as "5" matches none and is skipped. A null
                // code would throw here, ending the loop through the catch below.
                if (rs.getString("property_type_cd").equals("4")) {
                    POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
                    pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
                    pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
                    // The detail loader reuses the same connection while rs is still being
                    // iterated.
                    getFireArmsDetails(pOIFireArmsDto, con);
                    propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
                }
                if (rs.getString("property_type_cd").equals("8")) {
                    POICurrencyDto pOICurrencyDto = new POICurrencyDto();
                    pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
                    pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
                    // Currency rows (code "8") keep the subtype id and value from this row before
                    // the detail loader adds its fields.
                    getCurrencyDetails(pOICurrencyDto, con);
                    propertyOfInterestDto.getpOICurrencyDtos().add(pOICurrencyDto);
                }
                if (rs.getString("property_type_cd").equals("9")) {
                    AutomobileDto automobileDtoDto = new AutomobileDto();
                    automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
                    automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
                    automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
                    // Automobile rows (code "9") store the value from the VALUE column into the
                    // estimated-rupees field.
                    getAutomobileDetails(automobileDtoDto, con);
                    propertyOfInterestDto.getAutomobileDtos().add(automobileDtoDto);
                }
                if (rs.getString("property_type_cd").equals("10")) {
                    CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
                    culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
                    culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
                    // Cultural property rows (code "10") are also enriched through a detail loader
                    // that shares this connection.
                    getCulturalDetails(culturalPropertyDto, con);
                    propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
                }
                if (rs.getString("property_type_cd").equals("11")) {
                    // Document rows (code "11") get only category and value: no subtype id is read
                    // and no detail lookup runs.
                    POIDocumentDto pOIDocumentDto = new POIDocumentDto();
                    pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
                }
                if (rs.getString("property_type_cd").equals("12")) {
                    POIDrugsDto pOIDrugsDto = new POIDrugsDto();
                    pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
                    pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
                    // Drug rows (code "12") store prop_subtype_cd as the drug name id used by the
                    // detail loader.
                    getDrugDetails(pOIDrugsDto, con);
                    propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
                }
                if (rs.getString("property_type_cd").equals("13")) {
                    // Electrical rows (code "13") store the subtype id, but this method runs no
                    // detail lookup for them.
                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
                    pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
                    pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
                }
                if (rs.getString("property_type_cd").equals("14")) {
                    POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
                    pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
                    pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
                    // Explosive rows (code "14") are enriched by a detail loader before being
                    // added to the list.
                    getExplosiveDetails(pOIExplosivesDto, con);
                    propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosivesDto);

                }
                // getJewelryDetails is not called here, so jewelry entries carry only category and
                // value, with type, quantity and file fields left unset.
                if (rs.getString("property_type_cd").equals("17")) {
                    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
                    pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
                }
                // Code "0" maps to other property, again with no detail lookup, so description and
                // file fields stay empty.
                if (rs.getString("property_type_cd").equals("0")) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
                }
            }

        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            // Closes the result set before its statement. A close failure is logged and does not
            // replace the returned DTO.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stm != null) {
                    stm.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return propertyOfInterestDto;
    }


    
    /**
     * Takes the language from the given loggedInUserDto rather than from CCTNSAPP. Returns an
     * empty GeneralDto when the person code has no row, or when an exception is caught.
     */
    public GeneralDto getWitnessGeneralDetailsEditInfo(String personcode, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "Inside getWitnessGeneralDetailsEditInfo(String personcode)");
        // The left joins keep the person row even when the relation, marital-status or gender code
        // has no lookup entry in that language; those text fields then come back null.
        // FN_GET_DATE_INFO is a database function applied to dob before it is read as a date.
        String generalquery = "select p.first_name,p.RELATION_TYPE_CD,p.GENDER_CD,p.MARITAL_STATUS_CD,IFNULL(p.middle_name,'') as middle_name,IFNULL(p.last_name,'') as last_name ,p.alias1,p.relative_name,p.age,IFNULL(p.mobile_1,'') as mobile_1,IFNULL(p.mobile_2,'') as mobile_2,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as dob,p.uid_num,mrel.relation_type ,p.person_code,mar.marital_status,gen.gender,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS"
                + " from  t_person_info  p left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=p.lang_cd left join m_marital_status mar  on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd "
                + "left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd where p.person_code=? and p.lang_cd=? ";
        PreparedStatement psmt = null;
        ResultSet rt = null;

        GeneralDto generaldto = new GeneralDto();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(generalquery);
            psmt.setString(1, personcode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rt = psmt.executeQuery();
            // One row is expected per person code and language. If several match, the last row's
            // values win and the mobile list is reloaded once per row.
            while (rt.next()) {
                generaldto.setFirstName(rt.getString("p.first_name"));
                generaldto.setMidName(rt.getString("middle_name"));
                generaldto.setLastName(rt.getString("last_name"));
                generaldto.setAlias(rt.getString("p.alias1"));
                // getInt returns 0 for SQL NULL, so a missing age, YOB, age range or code shows up
                // as 0.
                generaldto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
                generaldto.setGender(rt.getString("gen.gender"));
                generaldto.setMaritalStatus(rt.getString("mar.marital_status"));
                generaldto.getPersonalInfoDto().setDateOfBirth(rt.getDate("dob"));
                generaldto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
                generaldto.getPersonalInfoDto().setAgeFrom(rt.getInt("AGE_FROM_YRS"));
                generaldto.getPersonalInfoDto().setAgeTo(rt.getInt("AGE_TO_YRS"));
                generaldto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
                generaldto.setRelationType(rt.getString("mrel.relation_type"));
                generaldto.setRelativeName(rt.getString("p.relative_name"));
                generaldto.setLandlineNo(rt.getString("p.telephone"));
                // mobile_1 and mobile_2 are wrapped in IFNULL, so missing numbers arrive as empty
                // strings while telephone and email may be null.
                generaldto.setMobileNo(rt.getString("mobile_1"));
                generaldto.setMobileNumerTwo(rt.getString("mobile_2"));
                generaldto.setEmailId(rt.getString("p.email"));
                generaldto.setUidNo(rt.getString("p.uid_num"));
                generaldto.setGenderId(rt.getInt("p.GENDER_CD"));
                generaldto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
                generaldto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));

                // multiple mobile numbers
                List<TableModelDto> mobList = loadMultipleMobileNumbers(personcode, loggedInUserDto);
                // Replaces the list on each row with a fresh lookup for the same person code and
                // language.
                generaldto.setMobileNumberTableModelDtoList(mobList);
            }

        } catch (Exception er) {
            // Any failure is logged and whatever fields were set so far are returned.
            logger.log(3, er);
        } finally {
            // Closes the statement before the connection, which this method opened itself.
            try {
                psmt.close();
                con.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return generaldto;
    }

    
}
