/*
 * Loads the stored details of one seized or reported property item (drugs, electrical goods, a
 * document, explosives or jewelry) into the DTO passed in, using a connection the caller owns.
 * Most loaders run two queries: they first resolve the item's type label from m_property_type
 * under a fixed parent_cd, then read the item's own row left-joined to its file-upload row, keyed
 * on the DTO's property registration number. Every query is filtered by the logged-in user's
 * language id read from CCTNSAPP, so a user must be logged in before any loader runs. The loaders
 * return nothing: they only mutate the DTO and pass SQL errors to the caller.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Apart from the logger it keeps no fields, so the loaders share nothing except the caller's
 * connection and the language id they each read from CCTNSAPP at call time.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

    /**
     * Each loader writes an entry message through this logger at level 6 before querying.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    /**
     * The DTO must already carry drugsNameId and propertyRegNum, and getPoidrugsFileUploadDTO()
     * must return a non-null object, because the loop dereferences it directly.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // Resolves the drug type label under parent_cd 12 for the user's language. With no
        // matching row, drugsType keeps its prior value; with several rows, the last one read
        // wins.
        String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd = ?";

        ResultSet rs1 = null;
        PreparedStatement stm1 = null;

        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIDrugsDto.getDrugsNameId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
        }

        // The left joins keep the drug row even when it has no concealment type or upload, and
        // IFNULL turns those absent join columns into empty strings. Each upload for the same
        // registration number and language yields another row. Because the loop overwrites the
        // DTO, it ends holding the last row's values; with two uploads, the file fields describe
        // whichever row came second.
        sql = "SELECT "
                + " pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd,"
                + " pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,"
                + "pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM "
                + "t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd "
                + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
            pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
            pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
            // Reads the concealment code through its table-qualified label rather than the plain
            // column name used for the other fields.
            pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
            pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
            pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
            // Each flag pair maps 'Y' or 'N', compared case-insensitively, to true or false. A
            // null or any other value calls no setter, so the DTO keeps its earlier flag; for
            // example, "y" sets true while "X" leaves it unchanged.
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
            // Fills the upload DTO already held by the drug DTO in place, rather than replacing
            // it.
            pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }

    }

    /**
     * Needs only one query, because the type label comes from joining m_property_type on type_cd
     * and language inside the same statement, with no parent_cd filter.
     */
    private void getElectricalDetails(POIElectrical pOIElectrical, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql = "SELECT tpp.property,eg.type_cd,eg.item_name,eg.item_number,eg.quantity,eg.make,eg.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + " FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "
                + " left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD where eg.prop_reg_num=? and eg.lang_cd=? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIElectrical.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {

            // Because this join has no IFNULL, "property" is null when no type row matches the
            // item's type_cd.
            pOIElectrical.setElectricalItemName(rs1.getString("property"));
            pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
            pOIElectrical.setElectricalPropertyId(rs1.getString("item_number"));
            pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
            pOIElectrical.setElectricalMake(rs1.getString("make"));
            pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
            // As with drugs, the DTO's existing upload object is filled in place, and the last
            // joined row's file values are the ones kept.
            pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

        }
    }

    /**
     * The DTO's documentType is held as text and parsed to an int before querying. A null or
     * non-numeric value throws NumberFormatException before any statement runs.
     */
    private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // Resolves the document type label under parent_cd 11. With no match, documentTypeEng is
        // not set.
        String sql = " select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;

        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, Integer.parseInt(pOIDocumentDto.getdocumentType()));
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
        }

        // Reads the document number and lost value together with any upload row for the same
        // registration number and language.
        sql = "SELECT pd.document_num,pd.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM "
                + "t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // A single FileUploadDto is created before the loop and reused, so both upload references
        // on the document DTO point to the same object. With no rows, neither setter runs and the
        // DTO keeps whatever upload DTOs it had. With several rows, that one object ends with the
        // last row's values.
        FileUploadDto fileUploadDto = new FileUploadDto();
        while (rs1.next()) {
            pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
            pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
            fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            fileUploadDto.setFileName(rs1.getString("file_name"));
            fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
            fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
            pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
            pOIDocumentDto.setFileUploadDto(fileUploadDto);
        }

    }

    /**
     * The DTO must carry explosivesTypeId and propertyRegNum, and it must expose a non-null
     * explosives upload DTO.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)
            throws SQLException, Exception {

        logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
        // Resolves the explosive type label under parent_cd 14, leaving explosiveType unchanged
        // when nothing matches.
        String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;

        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
        }

        // Left-joins the material and blast type tables on their codes and language, with IFNULL
        // giving empty labels where no match exists. blast_cd is selected from the joined blast
        // table, not from the explosives row.
        sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,"
                + " pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
                + " IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
                + " FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd"
                + " left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd"
                + " left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();

        while (rs1.next()) {

            pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
            // Under JDBC, getInt returns 0 for SQL NULL. An unmatched blast type therefore yields
            // an attack type id of 0, alongside the empty "blast" label from IFNULL.
            pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
            pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
            pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
            pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
            pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
            pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));
            // Each of these three flags stores the first character after trimming, so " Y "
            // becomes 'Y'. Unlike the drug flags, any letter is accepted, not just Y or N. A null
            // or blank value calls no setter and leaves the field as it was.
            if (rs1.getString("sent_to_fsl") != null && !"".equals(rs1.getString("sent_to_fsl").trim())) {
                pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
            }
            if (rs1.getString("is_destroyed") != null && !"".equals(rs1.getString("is_destroyed").trim())) {
                pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
            }
            if (rs1.getString("is_blasted") != null && !"".equals(rs1.getString("is_blasted").trim())) {
                pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
            }

            // Upload fields are written into the DTO's existing explosives upload object, and the
            // last joined row wins when several uploads exist.
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }

    }

    /**
     * Unlike the other loaders, this one is package-private. It needs jewelryTypeId,
     * propertyRegNum and a non-null jewelry upload DTO already set on the argument.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)
            throws SQLException, Exception {

        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        // Resolves the jewelry type label under parent_cd 17 for the user's language.
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";

        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }

        // Quantity, weight and value are read as strings, so any conversion is left to whoever
        // uses the DTO. The description is read by its table-qualified label.
        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno  FROM"
                + " t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {

            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            // Fills the jewelry upload DTO in place. When several uploads share the registration
            // number, the last row returned decides the file fields.
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

        }
    }

}
