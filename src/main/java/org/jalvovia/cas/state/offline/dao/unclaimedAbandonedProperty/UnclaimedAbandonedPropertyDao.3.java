/*
 * Writes the property-of-interest items held in an UnclaimedBaseDto into five property tables:
 * drugs, electrical goods, documents, explosives and jewelry, with one public method for each
 * kind. Each method takes a connection from its caller, reads one item list from the record's
 * property-of-interest DTO, and for each item first saves any attached file through
 * firFileUploadedSave and then binds one insert row. Drug, document, explosive and jewelry rows
 * are queued in a JDBC batch and sent together by executeBatch. Electrical rows are executed one
 * at a time, and saveMultipleElectricalIdType is called after each. Every method logs and rethrows
 * a SQLException and passes its statement and the connection to releaseJDBCResources in a finally
 * block.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Save routines that write drug, electrical, document, explosive and jewelry property rows
// to the database.
public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao {

    /**
     * Logger named after this class; each catch block below writes one message to it at level 6
     * and then rethrows.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());

    /**
     * Inserts each drug item into t_property_drugs as a batched row. commonCode is passed on only
     * to firFileUploadedSave.
     */
    public void saveDrugsBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, String category, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        // Fixed property type code that every drugsFileUploads call below receives.
        String propTypeCode = "12";
        // 34 columns and 34 placeholders; the parameter indexes below follow this column order, so
        // adding or moving a column here means shifting every later index.
        String drugsQuery = "insert into t_property_drugs(PROP_DRUG_SRNO,DRUG_NAME,CONCEALMENT_METHOD_CD,WEIGHT_GM,PACKETS_COUNT,ESTIMATED_VALUE,"
                + "PACKET_DESC,UNDER_NDPS_ACT,LAB_ANALYSIS_FORM,IS_PEDDLER_ADDICT,IS_ACC_GANG_MEMBER,LANG_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM, IS_JOINT_INTERRO, IS_NETWORK_FORMATION, IS_NDPS_PIT_ACT,IS_SEIZED_GAZ_OFFICER,  GAZ_OFFICER_NAME,ADDICT_DET,GANG_DETAILS,PIT_ACT_DETAIL,INTERRO_DETAIL,NETWORK_DETAIL,WEIGHT_UNITS,VALUE_RECOVERED,"
                + "IS_SAMPLE_DRAWN,SAMPLE_DRAWN_CODE,IS_BULK_SEALED,BULK_SEALED_CODE,SEIZURE_ORIGIN_PLC,INTENDED_DESTINATION)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            psmt = con.prepareStatement(drugsQuery);
            // isEmpty is called directly, so the DTO must return a non-null list; an empty list
            // skips the loop but executeBatch still runs with nothing queued.
            List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            if (!drugList.isEmpty()) {
                for (POIDrugsDto pOIDrugsDto : drugList) {

                    // The upload DTO itself must be non-null because only its file is checked; a
                    // present file is saved on the same connection before the row is bound.
                    if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIDrugsDto.getPoidrugsFileUploadDTO(), commonCode);
                    }

                    // If the serial number is text that is not a valid number, the BigDecimal
                    // constructor throws NumberFormatException. That is not a SQLException, so it
                    // skips the log line, but the finally block still runs.
                    psmt.setBigDecimal(1, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
                    psmt.setInt(2, pOIDrugsDto.getDrugsNameId());
                    psmt.setInt(3, pOIDrugsDto.getDrugsConcealmentMethod());
                    // A missing or empty weight is written as an empty string, not SQL NULL,
                    // unlike the packet count and the values below.
                    if (pOIDrugsDto.getWeightInDecimal() != null && !"".equalsIgnoreCase(pOIDrugsDto.getWeightInDecimal())) {
                        psmt.setString(4, pOIDrugsDto.getWeightInDecimal());
                    } else {
                        psmt.setString(4, "");
                    }

                    // A packet count of zero is stored as NULL, so a real count of 0 cannot be
                    // recorded.
                    if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                        psmt.setInt(5, pOIDrugsDto.getDrugsNoOfPacket());
                    } else {
                        psmt.setNull(5, Types.INTEGER);
                    }
                    // A present value is bound as text for the driver to convert; null or empty
                    // becomes a NULL typed BIGINT.
                    if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals("")) {
                        psmt.setString(6, pOIDrugsDto.getdrugsEstimatedVlaue());
                    } else {
                        psmt.setNull(6, Types.BIGINT);
                    }
                    psmt.setString(7, pOIDrugsDto.getDrugsDescription());

                    // Boolean flags are stored as the single characters Y or N.
                    psmt.setString(8, pOIDrugsDto.getDrugsIsUnderNDPSAct() ? "Y" : "N");
                    psmt.setString(9, pOIDrugsDto.getDrugsIsLabAnalysisForm() ? "Y" : "N");
                    psmt.setString(10, pOIDrugsDto.getDrugsIsPeddlerAddict() ? "Y" : "N");
                    psmt.setString(11, pOIDrugsDto.getDrugsIsAccGangMember() ? "Y" : "N");
                    // Language and creator come from the logged-in user held by CCTNSAPP, so a
                    // user must be logged in before any save here or in the other methods that
                    // read it.
                    psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    // ORIGINAL_RECORD is 1 here and in the document insert, and 11 in the
                    // electrical, explosive and jewelry inserts.
                    psmt.setInt(13, 1);

                    // The creation date comes from this JVM's clock as a java.sql.Date; the
                    // electrical and document inserts use the database's Now() and sysdate()
                    // instead.
                    java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                    psmt.setDate(14, sqlDate);
                    psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
                    // PROP_REG_NUM repeats the serial number bound at index 1.
                    psmt.setBigDecimal(16, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
                    psmt.setString(17, pOIDrugsDto.isIsJointInterroDone() ? "Y" : "N");
                    psmt.setString(18, pOIDrugsDto.isIsEmergencyFormation() ? "Y" : "N");
                    // Index 19 is IS_NDPS_PIT_ACT; index 18, set just above, is
                    // IS_NETWORK_FORMATION.
                    psmt.setString(19, pOIDrugsDto.isIsDetainedUnderPITNDPS() ? "Y" : "N");
                    psmt.setString(20, pOIDrugsDto.getisGazOfficer() ? "Y" : "N");
                    psmt.setString(21, pOIDrugsDto.getGazOfficerName());
                    psmt.setString(22, pOIDrugsDto.getAddictDet());
                    psmt.setString(23, pOIDrugsDto.getGangDetails());
                    psmt.setString(24, pOIDrugsDto.getPitActDetails());
                    psmt.setString(25, pOIDrugsDto.getInterriDetails());
                    psmt.setString(26, pOIDrugsDto.getNetworkDetails());
                    psmt.setInt(27, pOIDrugsDto.getDrugWeightUnitId());
                    if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals("")) {
                        psmt.setString(28, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
                    } else {
                        psmt.setNull(28, Types.BIGINT);
                    }
                    // From here on, each optional text column is NULL when its getter returns
                    // null, while an empty string is stored as is. The type code 0 is the value of
                    // Types.NULL.
                    if (pOIDrugsDto.getSampleDrawnFromBulk() != null) {
                        psmt.setString(29, pOIDrugsDto.getSampleDrawnFromBulk());
                    } else {
                        psmt.setNull(29, 0);
                    }
                    if (pOIDrugsDto.getSampleCodes() != null) {
                        psmt.setString(30, pOIDrugsDto.getSampleCodes());
                    } else {
                        psmt.setNull(30, 0);
                    }
                    if (pOIDrugsDto.getBulkSealed() != null) {
                        psmt.setString(31, pOIDrugsDto.getBulkSealed());
                    } else {
                        psmt.setNull(31, 0);
                    }
                    if (pOIDrugsDto.getSealedYesValue() != null) {
                        psmt.setString(32, pOIDrugsDto.getSealedYesValue());
                    } else {
                        psmt.setNull(32, 0);
                    }
                    if (pOIDrugsDto.getPlaceOrigin() != null) {
                        psmt.setString(33, pOIDrugsDto.getPlaceOrigin());
                    } else {
                        psmt.setNull(33, 0);
                    }
                    if (pOIDrugsDto.getIntendedDestination() != null) {
                        psmt.setString(34, pOIDrugsDto.getIntendedDestination());
                    } else {
                        psmt.setNull(34, 0);
                    }
                    // The row is only queued here; it reaches the table when executeBatch runs
                    // after the loop.
                    psmt.addBatch();
                    // Extra uploads are written at once through drugsFileUploads on the same
                    // connection, so they are sent before this item's queued drug row.
                    if (pOIDrugsDto.getFileUploadDtoList() != null && !pOIDrugsDto.getFileUploadDtoList().isEmpty()) {
                        drugsFileUploads(con, propTypeCode, unclaimedBaseDto, pOIDrugsDto.getFileUploadDtoList(), pOIDrugsDto.getDrugSerialNum());
                    }
                }
            }
            // Sends every queued drug row together; a failure surfaces as a SQLException and is
            // logged and rethrown below.
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_drugs");
            throw ex;
        } finally {
            // Runs on both success and failure, and receives the caller's connection as well as
            // the statement.
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Inserts each electrical item into t_property_electric_goods, executing each row before
     * saveMultipleElectricalIdType is called for that item on the same connection.
     */
    public void saveElectricalBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        // Thirteen columns but twelve placeholders because RECORD_CREATED_ON is filled by the
        // database's Now(), so from RECORD_CREATED_BY onward each index is one lower than the
        // column's position.
        String electricalQuery = "insert into t_property_electric_goods(PROP_ELEC_SRNO,ITEM_NAME,ITEM_NUMBER,QUANTITY,MAKE,VALUE_LOST, "
                + "LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,type_cd,VALUE_RECOVERED)values(?,?,?,?,?,?,?,?,Now(),?,?,?,?)";
        try {
            psmt = con.prepareStatement(electricalQuery);
            List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            if (!electricalGoodsList.isEmpty()) {

                for (POIElectrical pOIElectrical : electricalGoodsList) {

                    if (pOIElectrical.getPoiElectricalFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIElectrical.getPoiElectricalFileUploadDTO(), commonCode);
                    }
                    psmt.setString(1, pOIElectrical.getElectricalSerialNumber());
                    psmt.setString(2, pOIElectrical.getElectricalItemName());
                    psmt.setString(3, pOIElectrical.getItemNumber());
                    // Quantity is stored as text with the unit appended after a space: quantity 3
                    // with measurement Nos gives "3 Nos", and with no measurement only "3" is
                    // stored.
                    if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
                        psmt.setString(4, String.valueOf(pOIElectrical.getEelectricalQuantity()) + " " + pOIElectrical.getQuantityMeasurement());
                    } else {
                        psmt.setString(4, String.valueOf(pOIElectrical.getEelectricalQuantity()));
                    }
                    psmt.setString(5, pOIElectrical.getElectricalMake());
                    if (pOIElectrical.getElectricalEstimatedValues() != null && !pOIElectrical.getElectricalEstimatedValues().equals("")) {
                        psmt.setString(6, pOIElectrical.getElectricalEstimatedValues());
                    } else {
                        psmt.setNull(6, Types.BIGINT);
                    }
                    psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setInt(8, 11);
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setString(10, pOIElectrical.getElectricalSerialNumber());
                    // The item id goes into type_cd.
                    psmt.setInt(11, pOIElectrical.getElectricalItemId());
                    if (pOIElectrical.getRecoveredValue() != null && !pOIElectrical.getRecoveredValue().equals("")) {
                        // The recovered value is converted to BigDecimal here, while the estimated
                        // value at index 6 is passed as text.
                        psmt.setBigDecimal(12, new BigDecimal(pOIElectrical.getRecoveredValue()));
                    } else {
                        psmt.setNull(12, Types.BIGINT);
                    }
                    // Executed for each item, so the row is written before
                    // saveMultipleElectricalIdType runs for the same item.
                    psmt.executeUpdate();
                    saveMultipleElectricalIdType(pOIElectrical, con);
                }
            }

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_electric_goods");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Inserts each document item into t_property_documents in one batch. There is no empty check,
     * so an empty list still reaches executeBatch with nothing queued.
     */
    public void saveDocumentValuableBase(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        // Ten columns and nine placeholders; record_created_on comes from the database's
        // sysdate().
        String culturalPropertyQuery = "insert into t_property_documents(prop_doc_srno,lang_cd,prop_reg_num,doc_type,document_num,value_lost,record_created_on,record_created_by,original_record,VALUE_RECOVERED) values(?,?,?,?,?,?,sysdate(),?,?,?)";
        try {
            psmt = con.prepareStatement(culturalPropertyQuery);
            List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if (pOIDocumentDto.getPoiDocumentFileUploadDTO().getFile() != null) {
                    firFileUploadedSave(con, pOIDocumentDto.getPoiDocumentFileUploadDTO(), commonCode);
                }

                FirBaseDto firBaseDto = new FirBaseDto();
                firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                // The property serial number fills both prop_doc_srno and prop_reg_num at index 3.
                psmt.setString(1, pOIDocumentDto.getPropertySerialNo());

                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(3, pOIDocumentDto.getPropertySerialNo());
                psmt.setString(4, pOIDocumentDto.getdocumentType());
                psmt.setString(5, pOIDocumentDto.getDocumentNo());
                // A non-numeric estimated value makes the BigDecimal constructor throw before the
                // row is queued, and any rows already queued in this call are never sent.
                if (pOIDocumentDto.getDocumentEstimatedValue() != null && !pOIDocumentDto.getDocumentEstimatedValue().equals("")) {
                    psmt.setBigDecimal(6, new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
                } else {
                    psmt.setNull(6, Types.BIGINT);
                }
                // The creator name is read from the user stored on the document item, not from
                // CCTNSAPP, so each item must carry a logged-in user.
                psmt.setString(7, pOIDocumentDto.getLoggedInUserDto().getUserName());
                psmt.setInt(8, 1);
                if (pOIDocumentDto.getRecoveredValue() != null && !pOIDocumentDto.getRecoveredValue().equals("")) {
                    psmt.setString(9, pOIDocumentDto.getRecoveredValue());
                } else {
                    psmt.setNull(9, Types.BIGINT);
                }
                psmt.addBatch();
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_documents");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Inserts each explosive item into t_property_explosives in one batch; like the document
     * method, it runs executeBatch even when the list is empty.
     */
    public void saveExplosiveBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        String explosiveQuery = "insert into t_property_explosives(PROP_EXPL_SRNO,TYPE_CD,CHEMICAL_CD,QUANTITY,ESTIMATED_VALUE,SENT_TO_FSL,IS_DESTROYED,SOURCE,IS_BLASTED,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,BLAST_CD,VALUE_RECOVERED)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        try {
            psmt = con.prepareStatement(explosiveQuery);
            List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {

                if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFile() != null) {
                    firFileUploadedSave(con, pOIExplosivesDto.getPoiexplosivesFileUploadDTO(), commonCode);
                }
                // The serial number fills both PROP_EXPL_SRNO and PROP_REG_NUM at index 14.
                psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
                psmt.setInt(2, pOIExplosivesDto.getExplosivesTypeId());
                psmt.setInt(3, pOIExplosivesDto.getExplosivesChemicalId());
                // Same quantity text as in the electrical insert: quantity 5 with measurement kg
                // gives "5 kg".
                if (pOIExplosivesDto.getQuantityMeasurement() != null && !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
                    psmt.setString(4, String.valueOf(pOIExplosivesDto.getExplosivesQuantity()) + " " + pOIExplosivesDto.getQuantityMeasurement());
                } else {
                    psmt.setString(4, String.valueOf(pOIExplosivesDto.getExplosivesQuantity()));
                }
                if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !pOIExplosivesDto.getExplosivesEstimatedValues().equals("")) {
                    psmt.setBigDecimal(5, new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                } else {
                    psmt.setNull(5, Types.BIGINT);
                }
                // A value whose text form is one character long, such as "Y", is written as an
                // empty string; longer text such as "true" is stored as is.
                String tt = String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL());
                int len = tt.length();
                if (len == 1) {
                    psmt.setString(6, "");
                } else {
                    psmt.setString(6, String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()));
                }

                // The destroyed and blasted flags are stored as the String.valueOf text of their
                // getters, not mapped to Y or N as in the drug insert.
                psmt.setString(7, String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()));
                psmt.setString(8, pOIExplosivesDto.getExplosivesSources());
                psmt.setString(9, String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()));
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setInt(11, 11);
                java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                psmt.setDate(12, sqlDate);
                psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setString(14, pOIExplosivesDto.getPropertySerialNo());
                // Index 15 is BLAST_CD, taken from the attack type id.
                psmt.setInt(15, pOIExplosivesDto.getExplosivesAttackTypeId());
                if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !pOIExplosivesDto.getEstimatedValueRecovered().equals("")) {
                    psmt.setString(16, pOIExplosivesDto.getEstimatedValueRecovered());
                } else {
                    psmt.setNull(16, Types.BIGINT);
                }
                psmt.addBatch();
            }
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_explosives");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Inserts each jewelry item into t_property_jewelry in one batch; executeBatch is called only
     * when the list has items.
     */
    public void saveJewelryBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode) throws Exception {
        PreparedStatement psmt = null;
        String jewelryQuery = "insert into t_property_jewelry(PROP_JEWELRY_SRNO,QUANTITY,WEIGHT_GM,LOST_VALUE,DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,TYPE_CD,Recovered_val,QUANTITY_UNITS,weight_units)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            psmt = con.prepareStatement(jewelryQuery);
            List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            if (!jewelryList.isEmpty()) {
                for (POIJewelryDto poiJewelryDto : jewelryList) {
                    if (poiJewelryDto.getPoiJewelryFileUploadedDTO().getFile() != null) {
                        firFileUploadedSave(con, poiJewelryDto.getPoiJewelryFileUploadedDTO(), commonCode);
                    }
                    psmt.setString(1, poiJewelryDto.getJewelrySerialNumber());
                    if (poiJewelryDto.getQuantityMeasurement() != null && !poiJewelryDto.getQuantityMeasurement().isEmpty()) {
                        // The quantity text gets the measurement appended after a space, so "2"
                        // with "pairs" gives "2 pairs"; the numeric unit id is also stored
                        // separately in QUANTITY_UNITS at index 13.
                        psmt.setString(2, poiJewelryDto.getJewelryQuantity() + " " + poiJewelryDto.getQuantityMeasurement());
                    } else
                    {
                        psmt.setString(2, poiJewelryDto.getJewelryQuantity());
                    }
                    // Weight is bound as given, with no null or empty handling, unlike the drug
                    // weight.
                    psmt.setString(3, poiJewelryDto.getJewelryWeight());
                    if (poiJewelryDto.getJewelryEstimatedValue() != null && !poiJewelryDto.getJewelryEstimatedValue().equals("")) {
                        psmt.setBigDecimal(4, new BigDecimal(poiJewelryDto.getJewelryEstimatedValue()));
                    } else {
                        psmt.setNull(4, Types.BIGINT);
                    }
                    psmt.setString(5, poiJewelryDto.getJewelryDescription());
                    psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setInt(7, 11);
                    java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                    psmt.setDate(8, sqlDate);
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                    // PROP_REG_NUM repeats the jewelry serial number bound at index 1.
                    psmt.setString(10, poiJewelryDto.getJewelrySerialNumber());
                    psmt.setInt(11, poiJewelryDto.getJewelryTypeId());
                    if (poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized().equals("")) {
                        psmt.setBigDecimal(12, new BigDecimal(poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized()));
                    } else {
                        psmt.setNull(12, Types.BIGINT);
                    }
                    // Both unit ids are bound with setInt, so these columns are always written as
                    // numbers and never NULL.
                    psmt.setInt(13, poiJewelryDto.getQuantityUnit());
                    psmt.setInt(14, poiJewelryDto.getJewelryWeightUnit());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_jewelry");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

}
