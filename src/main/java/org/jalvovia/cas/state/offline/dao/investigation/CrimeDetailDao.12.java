/*
 * Reads the stored details of one property item back into its DTO, for five kinds of item: drugs,
 * electrical goods, documents, explosives and jewelry. Each loader takes a DTO that already holds
 * the property registration number, and most also hold a type code. Four of them first look up the
 * type name in m_property_type; the electrical loader instead joins that table into its single
 * query. Each then runs a detail query filtered by the registration number and the logged-in
 * user's language id from CCTNSAPP, and copies the columns onto the caller's DTO in place.
 * Failures inside each try block are logged rather than thrown, and each loader ends by passing
 * its connection, result set and statements to releaseJDBCResources.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Loads property details for drugs, electrical goods, documents, explosives
 * and jewelry from the database.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Logger on each instance, shared by every loader; each one logs at level 6 on entry and logs
     * caught exceptions at level 3.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

    /**
     * Fills a drugs DTO in two steps: the drug type name and code from m_property_type, then the
     * seizure details from t_property_drugs. It also calls getDrugsFile with crimeDetailsDto once
     * per detail row. The DTO must already carry the drug name id and the property registration
     * number.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, CrimeDetailsDto crimeDetailsDto, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // The drug name id and the language id are written into the SQL text as quoted literals,
        // so this statement binds no parameters. If the logged-in user lookup fails here, the
        // exception is not caught, because this line comes before the try block.
        String sql = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and PROPERTY_CD = '"
                + pOIDrugsDto.getDrugsNameId() + "' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                + "'";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        PreparedStatement stm1 = null;
        try {
            stm1 = con.prepareStatement(sql);
            rs1 = stm1.executeQuery();
            // Every matching row overwrites both fields, so the last row wins. With no row, the
            // DTO keeps the drug type and id it came with.
            while (rs1.next()) {
                pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
                pOIDrugsDto.setDrugsNameId(rs1.getInt("PROPERTY_CD"));
            }

            // The left join keeps drug rows that have no matching concealment type; IFNULL then
            // turns the missing name into an empty string, while concealment_method_cd still comes
            // from the drug row.
            sql = "SELECT  pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,pd.BULK_SEALED_CODE,pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,pd.WEIGHT_UNITS,pd.packets_count,pd.VALUE_RECOVERED,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro  FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            // Both this query and the lookup use the language id, so the rows read here must be
            // stored in the user's current language.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // Each row overwrites the same DTO fields, so with several rows for one registration
            // number only the last row's values remain.
            while (rs1.next()) {
                pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
                pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));

                pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
                pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
                pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
                pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
                pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));

                // Each flag pair maps "Y" to true and "N" to false, ignoring case. A null or any
                // other value leaves the flag unchanged. For example, "y" gives true, while "" or
                // "X" keeps whatever value the DTO already had.
                if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
                if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
                if (rs1.getString("lab_analysis_form") != null
                        && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
                if (rs1.getString("lab_analysis_form") != null
                        && rs1.getString("lab_analysis_form").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
                if (rs1.getString("is_peddler_addict") != null
                        && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsPeddlerAddict(true);
                if (rs1.getString("is_peddler_addict") != null
                        && rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsPeddlerAddict(false);
                if (rs1.getString("is_acc_gang_member") != null
                        && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsAccGangMember(true);
                if (rs1.getString("is_acc_gang_member") != null
                        && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsAccGangMember(false);
                if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
                if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
                if (rs1.getString("is_network_formation") != null
                        && rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setIsEmergencyFormation(true);
                if (rs1.getString("is_network_formation") != null
                        && rs1.getString("is_network_formation").equalsIgnoreCase("N"))
                    pOIDrugsDto.setIsEmergencyFormation(false);
                if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setIsJointInterroDone(true);
                if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
                    pOIDrugsDto.setIsJointInterroDone(false);

                // These seven columns are copied as raw strings, with no Y/N conversion, so
                // sample-drawn and bulk-sealed keep whatever text the table holds.
                pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
                pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
                pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
                pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
                pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
                pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));
                // Runs once per detail row while that row is still open; if t_property_drugs has
                // no row for this property, it is never called.
                getDrugsFile(pOIDrugsDto, crimeDetailsDto);
            }

        } catch (Exception ex) {
            // Any failure in either query, in reading a column or in getDrugsFile ends the loop
            // and is only logged. The caller gets no exception and may receive a partly filled
            // DTO.
            logger.log(3, ex);
        } finally {
            // The first call releases the detail result set and statement; the second releases the
            // lookup statement, passing null for its result set.
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }

    }

    /**
     * Fills an electrical-goods DTO from one query that joins the goods row with its type name and
     * file upload. It calls loadElectricMultipleIdType for every row read.
     */
    private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // The left join with t_property_file_uploads gives one row per uploaded file. A goods row
        // with no upload still appears, with empty strings for the file columns. The type-name
        // join matches on type code and language only, with no parent-code filter.
        String sql = "SELECT tpp.property,eg.VALUE_RECOVERED,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno  FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD  where eg.prop_reg_num=? and eg.lang_cd=?";
        PreparedStatement psmt = null;
        ResultSet rs1 = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIElectrical.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // With several upload rows, each pass overwrites the item fields and the nested file
            // fields, so only the last file's details remain.
            while (rs1.next()) {

                pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
                pOIElectrical.setElectricalItemName(rs1.getString("property"));
                pOIElectrical.setItemNumber(rs1.getString("item_number"));
                pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
                pOIElectrical.setElectricalMake(rs1.getString("make"));
                pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
                // Writes into the nested upload DTO returned by the getter. If that getter
                // returned null, the NullPointerException would be caught and logged, and the loop
                // would stop.
                pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

                // Called on every row with the registration number, the same open connection and
                // the language id; two upload rows mean two calls for the same property.
                loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con,
                        CCTNSAPP.getLoggedInUserDto().getLanguageId(), pOIElectrical);
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }
    }

    /**
     * Fills a documents DTO: the document type name from m_property_type, then the document
     * number, values and file upload from t_property_documents joined with
     * t_property_file_uploads.
     */
    private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql = " select property from m_property_type where parent_cd = 11 and property_cd=? and lang_cd=? ";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;

        try {
            stm1 = con.prepareStatement(sql);
            // The numeric document type is bound as text through String.valueOf, so type 5 is sent
            // as "5" against property_cd.
            stm1.setString(1, String.valueOf(pOIDocumentDto.getdocumentType()));
            stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                // With no matching row, the English type name is left as it was; with several, the
                // last one wins.
                pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
            }

            sql = "SELECT pd.document_num,pd.OTHER_DOC_TYPE,pd.value_lost,pd.VALUE_RECOVERED,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // A single FileUploadDto is created before the loop and reused. Each row overwrites
            // its fields, so after the loop it holds the last row's file details. With no rows, it
            // is never attached to the DTO.
            FileUploadDto fileUploadDto = new FileUploadDto();
            while (rs1.next()) {
                pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
                pOIDocumentDto.setOtherDocumentsDetails(rs1.getString("OTHER_DOC_TYPE"));
                pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));

                fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));

                fileUploadDto.setFileName(rs1.getString("file_name"));
                fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
                fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
                // The same FileUploadDto instance is stored here and again two lines below. Both
                // DTO fields therefore point to one object, and a change made through either one
                // is seen through the other.
                pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);

                pOIDocumentDto.setFileUploadDto(fileUploadDto);
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }
    }

    /**
     * Fills an explosives DTO: the explosive type name first, then material, blast type, disposal
     * flags and the file upload from t_property_explosives joined with three lookup or upload
     * tables.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)
            throws SQLException, Exception {
        logger.log(6,
                "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
        // As in the drugs loader, the type id and language id are written into the SQL text as
        // quoted literals and the statement binds no parameters. This string is built before the
        // try block.
        String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = '"
                + pOIExplosivesDto.getExplosivesTypeId() + "' and lang_cd= '"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;
        try {
            stm1 = con.prepareStatement(sql);
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
            }
            // All three joins are left joins, so an explosive row still appears when its material,
            // blast type or upload is missing. In that case IFNULL supplies empty strings for the
            // named text columns.
            sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,pe.VALUE_RECOVERED,pe.OTHER_CHEMICALS, pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
                // Reads the code from the explosive row itself, so the id is kept even when the
                // material name came back empty.
                pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
                pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
                pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
                pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
                pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
                pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));
                // OTHER_CHEMICALS is stored trimmed, and only when it is not null and not blank;
                // otherwise the DTO keeps its previous value.
                if (rs1.getString("OTHER_CHEMICALS") != null && !rs1.getString("OTHER_CHEMICALS").trim().equals(""))
                    pOIExplosivesDto.setOthersChemicalDetails(rs1.getString("OTHER_CHEMICALS").trim());
                // Each of these three flags keeps only the first character of the trimmed text.
                // For example, " Y " becomes 'Y' and "No" becomes 'N'. A null or blank column
                // leaves the flag unchanged.
                if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals(""))
                    pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
                if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals(""))
                    pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
                if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals(""))
                    pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));

                // As with the electrical goods, these write into the nested upload DTO, and the
                // last upload row's details win.
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
            }

        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }
    }

    /**
     * Fills a jewelry DTO from a type-name lookup and a detail query joined with the type and
     * upload tables. It has package access, unlike the other loaders, which are private.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;
        try {
            stm1 = con.prepareStatement(sql);
            // Unlike the drugs and explosives lookups, the type id and language are bound as
            // parameters here.
            stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
            stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIJewelryDto.setJewelryType(rs1.getString("property"));
            }
            // One row is returned per uploaded file for the property. The join to m_property_type
            // on type_cd has no parent-code filter.
            sql = "SELECT pj.weight_units,pj.RECOVERED_VAL,pj.quantity,pj.weight_gm,pj.lost_value,pj.description,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.type_cd,m.property  FROM t_property_jewelry pj left join m_property_type m on m.property_cd = pj.type_cd and m.lang_cd = pj.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
                pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
                // The weight unit is parsed only when weight_gm is neither null nor empty.
                // "".equals(null) is false, so a null weight_gm passes the first test and is
                // stopped by the second. A weight_units value that is not an integer string makes
                // parseInt throw; the catch logs it and the loop ends.
                if (!"".equals(rs1.getString("weight_gm")) && rs1.getString("weight_gm") != null)
                    pOIJewelryDto.setJewelryWeightUnit(Integer.parseInt(rs1.getString("pj.weight_units")));
                pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
                pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("pj.RECOVERED_VAL"));
                pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
                // Replaces the type name set by the first lookup with the joined name from this
                // row, which is null when no type row matched.
                pOIJewelryDto.setJewelryType(rs1.getString("property"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            // Releases the detail result set and statement first, then the lookup statement, just
            // as the other loaders do.
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }
    }

}
