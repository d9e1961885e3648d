/*
 * Loads the stored details of a seized property item into its DTO, with one private loader each
 * for drugs, electrical goods, documents and explosives. Each loader reads the item's property
 * registration number from the DTO and binds the logged-in user's language id from CCTNSAPP, so
 * only rows in that language are read. Three loaders first resolve the item's type name from
 * m_property_type under a fixed parent code (12 drugs, 11 documents, 14 explosives), then query
 * the matching t_property_* table. Every loader runs on a Connection supplied by the caller and
 * hands its statements and result set to the inherited releaseJDBCResources in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    /**
     * Logger shared by all four loaders; level 6 is used for entry traces and level 3 for the
     * exception that the drug loader catches.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    /**
     * Fills pOIDrugsDto from m_property_type and t_property_drugs, and calls getDrugsFile once for
     * each drug row, passing the base DTO. Errors from the first lookup propagate to the caller.
     * Errors from the second query are logged and swallowed, so the caller cannot tell a failed
     * read from an empty one.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, PropertySeizureBaseDto propertySeizureBaseDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql;
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        PreparedStatement stm1 = null;
        // Drug type name lookup: parent_cd 12 groups the drug property types, and PROPERTY_CD is
        // matched against the DTO's drug name id.
        sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ?  and lang_cd=? ";
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIDrugsDto.getDrugsNameId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();

        // If several rows match, each one overwrites drugsType, so the last row read wins; with no
        // rows the DTO keeps its earlier value.
        while (rs1.next()) {
            pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
        }
        try {
            // The left join on m_drug_concealment_type keeps a drug row even when it has no
            // concealment type, and IFNULL turns the missing name into an empty string rather than
            // null. The join also matches on lang_cd, so the name comes in the same language as
            // the drug row.
            sql = "SELECT  pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,pd.BULK_SEALED_CODE,pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,pd.WEIGHT_UNITS,pd.VALUE_RECOVERED,pd.packets_count,pd.weight_gm,"
                    + "IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,"
                    + " IS_SEIZED_GAZ_OFFICER,  GAZ_OFFICER_NAME,ADDICT_DET,GANG_DETAILS,PIT_ACT_DETAIL,INTERRO_DETAIL,NETWORK_DETAIL, "
                    + "pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro FROM t_property_drugs pd "
                    + "left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // Each matching drug row overwrites the same DTO fields, so with more than one row the
            // final values come from the last row.
            while (rs1.next()) {
                pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
                pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
                pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));
                pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
                pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
                pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
                pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));

                // Each Y/N column from here on is compared without regard to case, so "y" counts
                // as true and "n" as false. A null or any other value leaves that flag as it
                // already was in the DTO.
                if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
                }
                if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
                }
                if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
                }
                if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
                }
                if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsPeddlerAddict(true);
                }
                if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsPeddlerAddict(false);
                }
                if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsAccGangMember(true);
                }
                if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsAccGangMember(false);
                }
                if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
                }
                if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
                }
                if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsEmergencyFormation(true);
                }
                if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsEmergencyFormation(false);
                }
                if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsJointInterroDone(true);
                }
                if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsJointInterroDone(false);
                }
                // "Y" or "N" sets the gazetted-officer flag. A null or any other value
                // leaves whatever the DTO already holds.
                if (rs1.getString("IS_SEIZED_GAZ_OFFICER") != null && rs1.getString("IS_SEIZED_GAZ_OFFICER").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsGazOfficer(true);
                }
                if (rs1.getString("IS_SEIZED_GAZ_OFFICER") != null && rs1.getString("IS_SEIZED_GAZ_OFFICER").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsGazOfficer(false);
                }
                // The free-text detail columns and the sample and seal codes are copied as they
                // are, so a null in the table becomes null in the DTO.
                pOIDrugsDto.setGazOfficerName(rs1.getString("GAZ_OFFICER_NAME"));
                pOIDrugsDto.setAddictDet(rs1.getString("ADDICT_DET"));
                pOIDrugsDto.setGangDetails(rs1.getString("GANG_DETAILS"));
                pOIDrugsDto.setPitActDetails(rs1.getString("PIT_ACT_DETAIL"));
                pOIDrugsDto.setInterriDetails(rs1.getString("INTERRO_DETAIL"));
                pOIDrugsDto.setNetworkDetails(rs1.getString("NETWORK_DETAIL"));
                pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
                pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
                pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
                pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
                pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
                pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));
                // getDrugsFile runs once per drug row, inside the try, so any exception it throws
                // is logged and swallowed together with errors from this query.
                getDrugsFile(pOIDrugsDto, propertySeizureBaseDto);
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            // Both statements are released in the finally block. The result set passed each time
            // is the last one assigned to rs1, which belongs to the second query once it has run.
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, rs1, stm1);
        }

    }

    /**
     * Fills pOIElectrical from t_property_electric_goods. The query joins the type name and any
     * uploaded file, so one item with several uploads yields several rows. Exceptions from
     * preparing or running the query propagate to the caller.
     */
    private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql;
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        // Each IFNULL defaults a missing upload to an empty string, so an item with no file still
        // returns one row, with blank file fields instead of nulls.
        sql = "SELECT tpp.property,eg.VALUE_RECOVERED,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,eg.VALUE_RECOVERED,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
                + "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,eg.ITEM_MODEL  FROM t_property_electric_goods eg "
                + " left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num"
                + " and pfu.lang_cd=eg.lang_cd where eg.prop_reg_num=? and eg.lang_cd=?";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIElectrical.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        try {
            // Every row overwrites the same DTO fields and the same file upload DTO. For example,
            // with two uploaded files the DTO ends up holding the second file's name, description
            // and serial number.
            while (rs1.next()) {
                pOIElectrical.setElectricalItemName(rs1.getString("property"));
                pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
                pOIElectrical.setItemNumber(rs1.getString("item_number"));
                pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
                pOIElectrical.setElectricalMake(rs1.getString("make"));
                pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
                pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                // Writes into the file upload DTO returned by getPoiElectricalFileUploadDTO, so
                // the caller must have set that object before calling. It is not created here.
                pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                pOIElectrical.setItemModel(rs1.getString("ITEM_MODEL"));
                // loadElectricMultipleIdType receives this method's connection and is called once
                // for each row returned, so an item with two uploaded files triggers it twice.
                loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con, CCTNSAPP.getLoggedInUserDto().getLanguageId(), pOIElectrical);
            }
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }
    }

    /**
     * Fills pOIDocumentDto with the document type name, number, values and uploaded file.
     * isFromSeizure decides whether doc_type is stored as read or passed through loadDocutype
     * first.
     */
    private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con, boolean isFromSeizure) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

        String sql;
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;

        // parent_cd 11 groups the document property types. The code from getdocumentType is bound
        // as a string here, unlike the integer binding used for drugs.
        sql = " select property from m_property_type where parent_cd = 11 and property_cd=?  and lang_cd=? ";

        stm1 = con.prepareStatement(sql);
        try {
            stm1.setString(1, pOIDocumentDto.getdocumentType());
            stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
            }
            // The upload join matches on registration number and language, so a document with two
            // uploaded files comes back as two rows, one for each file.
            sql = "SELECT pd.doc_type,pd.document_num,pd.value_lost,pd.VALUE_RECOVERED,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                    + "FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? "
                    + "and pd.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // One FileUploadDto is created before the loop and reused for every row, so after the
            // loop it holds the last row's file. With no rows it is never attached to
            // pOIDocumentDto.
            FileUploadDto fileUploadDto = new FileUploadDto();
            while (rs1.next()) {
                // When isFromSeizure is false the raw doc_type code is stored. When it is true,
                // the value returned by loadDocutype for that code is stored instead.
                if (!isFromSeizure) {
                    pOIDocumentDto.setDocumentType(rs1.getString("doc_type"));
                } else {
                    pOIDocumentDto.setDocumentType(loadDocutype(rs1.getString("doc_type")));
                }
                pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
                pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
                pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));

                fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                fileUploadDto.setFileName(rs1.getString("file_name"));
                fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
                fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
                // The same FileUploadDto instance is set on both properties, so a change made
                // through one is visible through the other.
                pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
                pOIDocumentDto.setFileUploadDto(fileUploadDto);
            }
        } finally {
            // The type lookup statement is released first and the data query statement second.
            // Both calls receive the same rs1, which by then refers to the second query's result
            // set.
            releaseJDBCResources(con, rs1, stm1);
            releaseJDBCResources(con, rs1, psmt);
        }
    }

    /**
     * Fills pOIExplosivesDto with the type name, chemical, blast type, values, the three status
     * flags and the uploaded file. Exceptions are not caught here and reach the caller.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
        String sql;
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd= ? ";
        stm1 = con.prepareStatement(sql);
        // The integer type id is converted with String.valueOf and bound as a string against
        // PROPERTY_CD, under parent_cd 14.
        stm1.setString(1, String.valueOf(pOIExplosivesDto.getExplosivesTypeId()));
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        PreparedStatement psmt = null;
        rs1 = stm1.executeQuery();
        // As in the other lookups, the last matching row sets explosiveType, and with no row the
        // DTO keeps its earlier value.
        while (rs1.next()) {
            pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
        }
        try {
            // All three master joins are left joins, so a row with no chemical, blast type or
            // upload still returns. IFNULL turns the missing names and file fields into empty
            // strings.
            sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.VALUE_RECOVERED,pe.quantity,pe.chemical_cd,bt.blast_cd, "
                    + "pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,"
                    + "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                    + "FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd "
                    + "left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";

            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
                pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
                pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
                // Both null and the exact string "0" are stored as an empty string, so a value of
                // 0 shows blank. Any other text, such as "0.00" or "500", is stored as it is.
                if (rs1.getString("estimated_value") != null && !"0".equalsIgnoreCase(rs1.getString("estimated_value"))) {
                    pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
                } else {
                    pOIExplosivesDto.setExplosivesEstimatedValues("");
                }
                pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
                pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
                pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));
                pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
                // Each status flag keeps only the first character of the trimmed value, so " Y "
                // is stored as 'Y' and "Yes" as 'Y' too. A null or blank value leaves that flag
                // unchanged in the DTO.
                if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals("")) {
                    pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
                }
                if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals("")) {
                    pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
                }
                if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals("")) {
                    pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
                }

                // Writes into the file upload DTO that the caller must already have placed on
                // pOIExplosivesDto. When there are several uploads, the last row's file replaces
                // the earlier ones.
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } finally {
            // Released in reverse order of creation. Each call also receives the connection and
            // the final result set.
            releaseJDBCResources(con, rs1, stm1);
            releaseJDBCResources(con, rs1, psmt);
        }
    }

}
