/*
 * Inserts seized-property rows for documents and explosives from a PropertySeizureBaseDto into
 * either final or temporary tables, chosen by whether seizure submit has fired. Each save method
 * builds its INSERT text on every call. The submit path writes to a t_ table. The interim path
 * writes to the matching tmp_ table and appends a RECORD_STATUS of 'C' plus a REC_SEQ_NUM column.
 * Each method then walks the DTO's item list, binds and executes one row per qualifying item, and
 * routes any attached file to the final or interim upload helper. The methods share the instance
 * field record_seq_num_value, and each call resets it before building its query.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Rows are bound by hand, so any column added to a query needs a matching bind index in the loop
 * that follows.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao
    implements JalvoviaConstants {

    /**
     * Level 6 is used for method-entry traces and level 7 for insert failures in the methods
     * below.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    /**
     * Holds the VALUES-clause tail for REC_SEQ_NUM: ",?" when the DTO carries a sequence number,
     * otherwise whatever record_seq_number holds; it is reset to "" at the start of each save
     * method so a previous call's value never leaks into the next query.
     */
    String record_seq_num_value;
    /**
     * Copied into the VALUES clause on interim saves that have no sequence number of their own.
     */
    String record_seq_number = null;

    /**
     * Cleared after each explosive row is inserted; shared by both explosive save methods.
     */
    boolean explosive = false;
    /**
     * Cleared after each document row is inserted.
     */
    boolean document = false;

    /**
     * Saves only the document items whose property reg num equals commonCode (case-insensitive)
     * and whose status flag is N or C; the item's reg num and flag must be non-null for the test
     * to run.
     */
    public void saveDocumentValuableBaseSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {

        logger.log(6,
            "inside saveDocumentValuableBase(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");

        PreparedStatement psmt = null;
        String cultuarlPropertyQuery = null;
        String tableName = "";

        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";

        record_seq_num_value = "";
        String recSeqNum = null;

        // Submit and interim are exclusive, so exactly one of this and the next block sets
        // tableName.
        if(propertySeizureBaseDto.isSeizureSubmitFired())
            tableName = "t_property_documents";

        // Interim saves go to the temporary table with a status and sequence number
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_documents";

            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";

            record_status_value = ",'C'";

            // With a non-empty sequence number it is bound as a parameter; for example, with rec
            // seq "5" the query ends ",'C',?)" and index 10 receives "5".
            if( propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()) ){
                if( propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
                    record_seq_num_value = ",?";
                    recSeqNum = propertySeizureBaseDto.getRec_seq_num();
                }
            } else{
                record_seq_num_value = record_seq_number;
            }
        }

        // Passed to the file-upload helpers to tag the attachment's property kind; explosives use
        // "14" instead.
        String propertyTypeCode = "11";
        
        // The submit form has 9 placeholders, since record_created_on comes from sysdate() in SQL
        // rather than from a bind; the interim form with a sequence number adds ',C' as a literal
        // and one more placeholder, giving 10.
        cultuarlPropertyQuery =
        "insert into " + tableName + "(prop_doc_srno,lang_cd,prop_reg_num,doc_type,document_num,value_lost,record_created_on,record_created_by,original_record,VALUE_RECOVERED" + record_status_column + record_seq_num + ")" +
        " values(?,?,?,?,?,?,sysdate(),?,?,?" + record_status_value + record_seq_num_value + ")";
        
        // Prepared once and reused for every item in the loop, so only the parameters change
        // between executions.
        psmt = con.prepareStatement(cultuarlPropertyQuery);

        List<POIDocumentDto> pOIDocumentDtoList =
            propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();

        try {
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if( pOIDocumentDto.getPropertyRegNum().equalsIgnoreCase(commonCode) && ( pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("C") )){
                        // commonCode fills both prop_doc_srno and prop_reg_num, so every inserted
                        // document row for one call shares the same serial and registration
                        // number.
                        psmt.setString(1, commonCode);
                        // Language comes from the application-wide logged-in user, while the
                        // creator name below comes from the item's own user DTO.
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.setString(3, commonCode);

                        // DOC_TYPE is sent as a string when present; an empty or null id becomes
                        // an SQL NULL typed as INTEGER.
                        if (pOIDocumentDto.getDocumentId() != null &&
                            !pOIDocumentDto.getDocumentId().equals(""))
                            psmt.setString(4, pOIDocumentDto.getDocumentId());
                        else
                            psmt.setNull(4, Types.INTEGER);

                        psmt.setString(5, pOIDocumentDto.getDocumentNo());


                        // A non-numeric estimated value makes the BigDecimal constructor throw
                        // NumberFormatException, which skips the SQLException handler but still
                        // runs the finally block.
                        if (pOIDocumentDto.getDocumentEstimatedValue() != null &&
                            !pOIDocumentDto.getDocumentEstimatedValue().equals(""))
                            psmt.setBigDecimal(6,
                                               new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
                        else
                            psmt.setNull(6, Types.BIGINT);


                        psmt.setString(7, pOIDocumentDto.getLoggedInUserDto().getUserName());
                        // ORIGINAL_RECORD is always written as 1 on this path.
                        psmt.setInt(8, 1);

                        if (pOIDocumentDto.getRecoveredValue() != null &&
                    !pOIDocumentDto.getRecoveredValue().equals(""))
                    psmt.setBigDecimal(9,
                                       new BigDecimal(pOIDocumentDto.getRecoveredValue()));
                else
                    psmt.setNull(9, Types.BIGINT);

                        // Set only on the interim path with a sequence number, which is the only
                        // case where a tenth placeholder exists.
                        if (recSeqNum != null)
                            psmt.setString(10, recSeqNum);


                        // Runs once per qualifying item; rows inserted before a failure are not
                        // undone here.
                        psmt.executeUpdate();
                        
                        
                        // The file is saved only after its row is inserted, and it goes to exactly
                        // one of the two helpers, depending on the submit flag.
                        if(propertySeizureBaseDto.isSeizureSubmitFired() && pOIDocumentDto.getFileUploadDto() != null && pOIDocumentDto.getFileUploadDto().getFileName() != null ){
                            firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOIDocumentDto.getFileUploadDto(), pOIDocumentDto.getPropertySerialNo());
                        }
                        if(!propertySeizureBaseDto.isSeizureSubmitFired() && pOIDocumentDto.getFileUploadDto() != null && pOIDocumentDto.getFileUploadDto().getFileName() != null ){
                            firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOIDocumentDto.getFileUploadDto(), pOIDocumentDto.getPropertySerialNo());
                        }
                        
                        document = false;
                }
            }
        }
        catch (SQLException ex) {
            // Logs which table failed and rethrows, so the caller decides how to handle the
            // partial insert.
            logger.log(7,
                "Property Seizure: Error while inserting data in table : " +
                tableName);
            throw ex;
        } finally {
            // Runs on success and on any exception, after the loop finishes or aborts.
            releaseJDBCResources(con, null, psmt);
        }
    }


    /**
     * Saves explosive items flagged as to-be-inserted with status N or C, using each item's own
     * property serial number as both PROP_EXPL_SRNO and PROP_REG_NUM, not an external code.
     */
    public void saveExplosiveBaseDto(Connection con,
                                     PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException,
                                                                                           Exception {
        logger.log(6,
                   "inside saveExplosiveBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        String explosiveQuery = null;
        String tableName = "";
        
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";

        record_seq_num_value = "";
        String recSeqNum = null;

        if(propertySeizureBaseDto.isSeizureSubmitFired())
            tableName = "t_property_explosives";

        // Interim saves go to the temporary table with a status and sequence number
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_explosives";

            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";

            record_status_value = ",'C'";

            // As with documents, a non-empty sequence number becomes a bound parameter at index
            // 17, after the 16 fixed placeholders and the literal 'C'.
            if( propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()) ){
                if( propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
                    record_seq_num_value = ",?";
                    recSeqNum = propertySeizureBaseDto.getRec_seq_num();
                }
            } else{
                record_seq_num_value = record_seq_number;
            }
        }

        String propertyTypeCode = "14";
        
        // The submit form has 16 placeholders; the interim form with a sequence number has 17, and
        // the status 'C' is inlined rather than bound.
        explosiveQuery =
        "insert into " + tableName + "(PROP_EXPL_SRNO,TYPE_CD,CHEMICAL_CD,"+
        "QUANTITY,ESTIMATED_VALUE,SENT_TO_FSL,IS_DESTROYED,SOURCE,IS_BLASTED,LANG_CD,"+
        "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,blast_cd,VALUE_RECOVERED" + record_status_column + record_seq_num + ")" +
        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + record_status_value + record_seq_num_value +")";
        
        psmt = con.prepareStatement(explosiveQuery);

        List<POIExplosivesDto> pOIExplosivesDtoList =
            propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();

        try {
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                // Unlike the document method, the selection here depends on the item's own
                // isToBeInserted flag rather than on a matching registration code.
                if( pOIExplosivesDto.isIsToBeInserted() && ( pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C") )){                                   
                        psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());

                        psmt.setInt(2, pOIExplosivesDto.getExplosivesTypeId());
                        psmt.setInt(3, pOIExplosivesDto.getExplosivesChemicalId());

                        // Quantity and unit are stored as one string; for example, quantity "5"
                        // with measurement "kg" becomes "5 kg", while an empty unit leaves just
                        // "5".
                        if (pOIExplosivesDto.getQuantityMeasurement() != null &&
                            !pOIExplosivesDto.getQuantityMeasurement().isEmpty())
                            psmt.setString(4,
                                           pOIExplosivesDto.getExplosivesQuantity() +
                                           " " +    
                                           pOIExplosivesDto.getQuantityMeasurement());
                        else
                            psmt.setString(4,
                                           pOIExplosivesDto.getExplosivesQuantity());


                        if (pOIExplosivesDto.getExplosivesEstimatedValues() != null &&
                            !pOIExplosivesDto.getExplosivesEstimatedValues().equals(""))
                            psmt.setBigDecimal(5,
                                               new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                        else
                            psmt.setNull(5, Types.BIGINT);


                        // The FSL, destroyed and blasted indicators are stored as the
                        // String.valueOf text of whatever the getters return.
                        psmt.setString(6,
                                       String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()));
                        psmt.setString(7,
                                       String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()));
                        psmt.setString(8, pOIExplosivesDto.getExplosivesSources());
                        psmt.setString(9,
                                       String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()));
                        // Language comes from the base DTO's user here, while the creator name
                        // below comes from the property-of-interest DTO's user.
                        psmt.setInt(10,
                                    propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        psmt.setInt(11, 1);
                        // RECORD_CREATED_ON is bound from the JVM clock as a java.sql.Date instead
                        // of using a database function as the document insert does.
                        java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                        psmt.setDate(12, sqlDate);
                        psmt.setString(13,
                                       propertySeizureBaseDto.getPropertyOfInterestDto().getLoggedInUserDto().getUserName());

                        psmt.setString(14, pOIExplosivesDto.getPropertySerialNo());
                        // JDBC binds by index, so setting 17 before 15 and 16 is harmless; it
                        // exists only in the interim query that has a sequence number.
                        if (recSeqNum != null)
                            psmt.setString(17, recSeqNum);
                        psmt.setInt(15, pOIExplosivesDto.getExplosivesAttackTypeId());

                        // Recovered value is bound as a string, unlike the estimated value, which
                        // is parsed to BigDecimal; blank becomes a NULL typed BIGINT.
                        if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !pOIExplosivesDto.getEstimatedValueRecovered().equals("")) {
                            psmt.setString(16, pOIExplosivesDto.getEstimatedValueRecovered());
                        } else {
                            psmt.setNull(16, Types.BIGINT);
                        }

                        psmt.executeUpdate();
                        // The attachment is keyed by the item's serial number, matching the serial
                        // used for the row itself in this method.
                        if(propertySeizureBaseDto.isSeizureSubmitFired() && pOIExplosivesDto.getFileUploadDto() != null && pOIExplosivesDto.getFileUploadDto().getFileName() != null ){
                            firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOIExplosivesDto.getFileUploadDto(), pOIExplosivesDto.getPropertySerialNo());
                        }
                        if(!propertySeizureBaseDto.isSeizureSubmitFired() && pOIExplosivesDto.getFileUploadDto() != null && pOIExplosivesDto.getFileUploadDto().getFileName() != null ){
                            firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOIExplosivesDto.getFileUploadDto(), pOIExplosivesDto.getPropertySerialNo());
                        }
                        
                        // Cleared for every inserted item, so after the loop it is false if at
                        // least one row was written.
                        explosive = false;
                }
            }
        }
        catch (SQLException ex) {
            // The message names the table so submit and interim failures can be told apart in the
            // log.
            logger.log(7,
                "Property Seizure: Error while inserting data in table : " +
                tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }


    /**
     * Same insert as saveExplosiveBaseDto, but it selects items whose property reg num equals
     * commonCode (case-insensitive) and writes commonCode into both PROP_EXPL_SRNO and
     * PROP_REG_NUM.
     */
    public void saveExplosiveBaseDtoSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {
        logger.log(6,
                   "inside saveExplosiveBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        String explosiveQuery = null;
        String tableName = "";
        
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";

        record_seq_num_value = "";
        String recSeqNum = null;

        if(propertySeizureBaseDto.isSeizureSubmitFired())
            tableName = "t_property_explosives";

        // Interim saves go to the temporary table with a status and sequence number
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_explosives";

            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";

            record_status_value = ",'C'";

            // Only this branch binds a sequence number; otherwise record_seq_num_value takes
            // record_seq_number's text.
            if( propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()) ){
                if( propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
                    record_seq_num_value = ",?";
                    recSeqNum = propertySeizureBaseDto.getRec_seq_num();
                }
            } else{
                record_seq_num_value = record_seq_number;
            }
        }

        String propertyTypeCode = "14";
        
        // Column order must stay aligned with the bind indexes below: blast_cd is index 15,
        // VALUE_RECOVERED is 16, and REC_SEQ_NUM is 17 when present.
        explosiveQuery =
        "insert into " + tableName + "(PROP_EXPL_SRNO,TYPE_CD,CHEMICAL_CD,"+
        "QUANTITY,ESTIMATED_VALUE,SENT_TO_FSL,IS_DESTROYED,SOURCE,IS_BLASTED,LANG_CD,"+
        "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,blast_cd,VALUE_RECOVERED" + record_status_column + record_seq_num + ")" +
        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + record_status_value + record_seq_num_value +")";
        
        psmt = con.prepareStatement(explosiveQuery);

        List<POIExplosivesDto> pOIExplosivesDtoList =
            propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();

        try {
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                // Item status must be N or C in any case; items with other flags are skipped
                // without error.
                if( pOIExplosivesDto.getPropertyRegNum().equalsIgnoreCase(commonCode) && ( pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C") )){                                   
                        // All rows from one call share commonCode as their serial number, so
                        // duplicates arise if several items match and the table keys on
                        // PROP_EXPL_SRNO.
                        psmt.setString(1, commonCode);

                        psmt.setInt(2, pOIExplosivesDto.getExplosivesTypeId());
                        psmt.setInt(3, pOIExplosivesDto.getExplosivesChemicalId());

                        if (pOIExplosivesDto.getQuantityMeasurement() != null &&
                            !pOIExplosivesDto.getQuantityMeasurement().isEmpty())
                            psmt.setString(4,
                                           pOIExplosivesDto.getExplosivesQuantity() +
                                           " " +    
                                           pOIExplosivesDto.getQuantityMeasurement());
                        else
                            psmt.setString(4,
                                           pOIExplosivesDto.getExplosivesQuantity());


                        if (pOIExplosivesDto.getExplosivesEstimatedValues() != null &&
                            !pOIExplosivesDto.getExplosivesEstimatedValues().equals(""))
                            psmt.setBigDecimal(5,
                                               new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                        else
                            psmt.setNull(5, Types.BIGINT);


                        psmt.setString(6,
                                       String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()));
                        psmt.setString(7,
                                       String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()));
                        psmt.setString(8, pOIExplosivesDto.getExplosivesSources());
                        psmt.setString(9,
                                       String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()));
                        psmt.setInt(10,
                                    propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        psmt.setInt(11, 1);
                        java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                        psmt.setDate(12, sqlDate);
                        psmt.setString(13,
                                       propertySeizureBaseDto.getPropertyOfInterestDto().getLoggedInUserDto().getUserName());

                        // Registration number here is the caller's code rather than the item's
                        // serial, keeping it equal to the value the filter matched on.
                        psmt.setString(14, commonCode);
                        if (recSeqNum != null)
                            psmt.setString(17, recSeqNum);
                        psmt.setInt(15, pOIExplosivesDto.getExplosivesAttackTypeId());

                        if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !pOIExplosivesDto.getEstimatedValueRecovered().equals("")) {
                            psmt.setString(16, pOIExplosivesDto.getEstimatedValueRecovered());
                        } else {
                            psmt.setNull(16, Types.BIGINT);
                        }

                        psmt.executeUpdate();
                        if(propertySeizureBaseDto.isSeizureSubmitFired() && pOIExplosivesDto.getFileUploadDto() != null && pOIExplosivesDto.getFileUploadDto().getFileName() != null ){
                            // Attachments still use the item's own serial number, not commonCode,
                            // so the file link and the row's PROP_EXPL_SRNO can differ.
                            firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOIExplosivesDto.getFileUploadDto(), pOIExplosivesDto.getPropertySerialNo());
                        }
                        if(!propertySeizureBaseDto.isSeizureSubmitFired() && pOIExplosivesDto.getFileUploadDto() != null && pOIExplosivesDto.getFileUploadDto().getFileName() != null ){
                            firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOIExplosivesDto.getFileUploadDto(), pOIExplosivesDto.getPropertySerialNo());
                        }
                        
                        explosive = false;
                }
            }
        }
        catch (SQLException ex) {
            // Failures are logged with the target table and rethrown unchanged.
            logger.log(7,
                "Property Seizure: Error while inserting data in table : " +
                tableName);
            throw ex;
        } finally {
            // The statement prepared above is handed to the inherited release helper along with
            // the connection, whatever the outcome of the loop.
            releaseJDBCResources(con, null, psmt);
        }
    }
}
