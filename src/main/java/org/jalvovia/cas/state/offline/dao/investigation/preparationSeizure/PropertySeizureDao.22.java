/*
 * Inserts seized jewelry and other-property items from a PropertySeizureBaseDto into either final
 * tables or temporary tables, chosen by isSeizureSubmitFired. Each save method builds one INSERT,
 * with extra RECORD_STATUS and REC_SEQ_NUM columns on the temporary path, prepares it once and
 * binds and executes it for each selected item in the DTO's list. After each row, an attached file
 * is passed to firFileUploadedSave when submitted, or to firFileInterimUploadedSave otherwise. The
 * record_seq_num_value field is reset at the start of each call and then used while that call
 * builds its query, so one instance should not run two saves at once. The statement is released in
 * a finally block through the inherited releaseJDBCResources.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants
{

    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    /**
     * Text appended after the VALUES placeholders to fill REC_SEQ_NUM on the temporary path. It is
     * an instance field, so every save method clears it first and then rewrites it.
     */
    String record_seq_num_value;

    /**
     * Used as the sequence suffix on the temporary path when the DTO carries no rec_seq_num.
     */
    String record_seq_number = null;

    boolean other = false;

    boolean jewelry = false;

    /**
     * This method is being used to save jewelry details
     *
     * @param con                     java.sql.Connection
     * @param propertySeizureBaseDto  org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto
     * @throws SQLException Basic SQL Exception
     */


    public void saveJewelryBaseDto(Connection con, PropertySeizureBaseDto propertySeizureBaseDto)

            throws SQLException, Exception
    {
        logger.log(6, "inside saveJewelryBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        String tableName = "";
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        record_seq_num_value = "";
        // A submitted seizure goes to the final table with no status or sequence columns, so all
        // four suffix strings stay empty.
        if (propertySeizureBaseDto.isSeizureSubmitFired())
        {
            tableName = "t_property_jewelry";
        }
        // On the draft path, RECORD_STATUS is filled with the literal 'C' and REC_SEQ_NUM is
        // filled from the suffix decided below.
        if (!propertySeizureBaseDto.isSeizureSubmitFired())
        {
            tableName = "tmp_property_jewelry";

            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";
            // The inner check repeats this one, so a non-empty rec_seq_num always produces the
            // inline suffix ",<seq>".
            if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
            {
                if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))

                {
                    record_seq_num_value = "," + propertySeizureBaseDto.getRec_seq_num();

                }

            } else
            {
                // With no sequence on the DTO, the field record_seq_number is appended as it
                // stands.
                record_seq_num_value = record_seq_number;
            }
        }
        // Passed unchanged, together with the item's serial number, to whichever file-save helper
        // runs.
        String propertyTypeCode = "17";

        String recSeqNumParam = null;
        // Same condition as the inline branch above, so any inline sequence is replaced by a bound
        // placeholder. For example, rec_seq_num "42" ends as suffix ",?" with "42" bound as
        // parameter 15.
        if (!propertySeizureBaseDto.isSeizureSubmitFired() && propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
        {
            recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
            record_seq_num_value = ",?";
        }

        // Submitted gives 14 columns and 14 placeholders. Draft gives 16 columns: the 14, then
        // 'C', then the sequence suffix.
        String jewelryQuery = new StringBuilder()

                .append("insert into ").append(tableName)


                .append("(PROP_JEWELRY_SRNO,QUANTITY,WEIGHT_GM,LOST_VALUE,")

                .append("DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,TYPE_CD,RECOVERED_VAL,QUANTITY_UNITS,weight_units")


                .append(record_status_column)
                .append(record_seq_num)
                .append(")")
                .append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?")
                .append(record_status_value)
                .append(record_seq_num_value)
                .append(")")
                .toString();

        // Prepared once before the loop and reused for every row; each row rebinds all of its
        // parameters before executing.
        psmt = con.prepareStatement(jewelryQuery);


        List<POIJewelryDto> jewelryList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
        try

        {
            if (!jewelryList.isEmpty())
            {
                for (POIJewelryDto poiJewelryDto : jewelryList)
                {
                    // Only items marked for insertion whose status flag is N or C, ignoring case,
                    // are written; all other items are skipped without notice.
                    if (poiJewelryDto.isIsToBeInserted() && (poiJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N") || poiJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C")))
                    {

                        // The jewelry serial number fills both PROP_JEWELRY_SRNO and, at parameter
                        // 10, PROP_REG_NUM.
                        psmt.setString(1, poiJewelryDto.getJewelrySerialNumber());
                        // The quantity is stored as text with its measurement appended after a
                        // space. For example, quantity "3" and measurement "pcs" give "3 pcs"; a
                        // null or empty measurement leaves just "3".
                        if (poiJewelryDto.getQuantityMeasurement() != null && !poiJewelryDto.getQuantityMeasurement().isEmpty())
                        {
                            psmt.setString(2, poiJewelryDto.getJewelryQuantity() + " " + poiJewelryDto.getQuantityMeasurement());
                        } else
                        {
                            psmt.setString(2, poiJewelryDto.getJewelryQuantity());
                        }
                        psmt.setString(3, poiJewelryDto.getJewelryWeight());

                        // A non-empty estimate is parsed into a BigDecimal. Non-numeric text
                        // throws NumberFormatException, which skips the SQLException log below but
                        // still reaches the finally block.
                        if (poiJewelryDto.getJewelryEstimatedValue() != null && !poiJewelryDto.getJewelryEstimatedValue().equals(""))

                        {
                            psmt.setBigDecimal(4, new BigDecimal(poiJewelryDto.getJewelryEstimatedValue()));
                        } else
                        {
                            // A null or empty estimate becomes SQL NULL, typed as BIGINT.
                            psmt.setNull(4, Types.BIGINT);
                        }


                        psmt.setString(5, poiJewelryDto.getJewelryDescription());

                        psmt.setInt(6, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());

                        // ORIGINAL_RECORD is set to 1 for every row inserted here.
                        psmt.setInt(7, 1);
                        // RECORD_CREATED_ON takes the current clock time, wrapped as
                        // java.sql.Date.
                        java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                        psmt.setDate(8, sqlDate);
                        psmt.setString(9, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        psmt.setString(10, poiJewelryDto.getJewelrySerialNumber());
                        psmt.setInt(11, poiJewelryDto.getJewelryTypeId());
                        if (poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized().equals(""))

                        {
                            // The recovered value is bound as a string here, while LOST_VALUE
                            // above is bound as a BigDecimal.
                            psmt.setString(12, poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
                        } else
                        {
                            psmt.setNull(12, Types.BIGINT);
                        }
                        psmt.setInt(13, poiJewelryDto.getQuantityUnit());

                        psmt.setInt(14, poiJewelryDto.getJewelryWeightUnit());
                        // Only the draft path with a sequence has a 15th placeholder. Everywhere
                        // else, the statement has exactly 14.
                        if (recSeqNumParam != null)
                        {
                            psmt.setString(15, recSeqNumParam);
                        }
                        // Rows are executed one at a time, not in a batch. If a later row fails,
                        // whether the earlier rows stay depends on the connection's commit mode,
                        // which the caller controls.
                        psmt.executeUpdate();

                        // A file is saved only when the item has an upload DTO with a non-null
                        // file name. The submit flag then picks the final store here or the
                        // interim store below, never both.
                        if (propertySeizureBaseDto.isSeizureSubmitFired() && poiJewelryDto.getPoiJewelryFileUploadedDTO() != null && poiJewelryDto.getPoiJewelryFileUploadedDTO().getFileName() != null)
                        {
                            firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiJewelryDto.getPoiJewelryFileUploadedDTO(), poiJewelryDto.getJewelrySerialNumber());

                        }

                        if (!propertySeizureBaseDto.isSeizureSubmitFired() && poiJewelryDto.getPoiJewelryFileUploadedDTO() != null && poiJewelryDto.getPoiJewelryFileUploadedDTO().getFileName() != null)
                        {

                            firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiJewelryDto.getPoiJewelryFileUploadedDTO(), poiJewelryDto.getJewelrySerialNumber());
                        }

                        jewelry = false;
                    }
                }
            }
        }
        catch (SQLException ex)
        {
            // The target table is logged before the exception is rethrown unchanged to the caller.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        }
        finally
        {
            // Runs on success and on failure. No result set was opened, so null is passed for it
            // alongside the connection and statement.
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Saves the jewelry records whose property registration number matches commonCode
     *
     * @param con                     java.sql.Connection
     * @param propertySeizureBaseDto  org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto
     * @param commonCode              property registration number to save under
     * @throws SQLException Basic SQL Exception
     */
    public void saveJewelryBaseDtoSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode)

            throws SQLException, Exception
    {
        // The log text names saveJewelryBaseDto even though this is the commonCode variant.
        logger.log(6, "inside saveJewelryBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        String tableName = "";
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        record_seq_num_value = "";
        if (propertySeizureBaseDto.isSeizureSubmitFired())
        {
            tableName = "t_property_jewelry";
        }
        if (!propertySeizureBaseDto.isSeizureSubmitFired())
        {
            tableName = "tmp_property_jewelry";

            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";
            if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
            {
                if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))

                {
                    record_seq_num_value = "," + propertySeizureBaseDto.getRec_seq_num();

                }

            } else
            {
                record_seq_num_value = record_seq_number;
            }
        }
        // Passed unchanged to the file-save helpers, as in saveJewelryBaseDto.
        String propertyTypeCode = "17";

        String recSeqNumParam = null;
        // As in saveJewelryBaseDto, a present sequence ends up bound through a placeholder, here
        // parameter 14.
        if (!propertySeizureBaseDto.isSeizureSubmitFired() && propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
        {
            recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
            record_seq_num_value = ",?";
        }

        // Unlike saveJewelryBaseDto, QUANTITY_UNITS is absent, so the base statement has 13
        // placeholders and the sequence, when bound, takes position 14.
        String jewelryQuery = new StringBuilder()

                .append("insert into ").append(tableName)


                .append("(PROP_JEWELRY_SRNO,QUANTITY,WEIGHT_GM,LOST_VALUE,")

                .append("DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,TYPE_CD,RECOVERED_VAL,weight_units")

                .append(record_status_column)
                .append(record_seq_num)
                .append(")")
                .append("values(?,?,?,?,?,?,?,?,?,?,?,?,?")
                .append(record_status_value)
                .append(record_seq_num_value)
                .append(")")
                .toString();

        // Prepared once and reused for every matching item.
        psmt = con.prepareStatement(jewelryQuery);


        List<POIJewelryDto> jewelryList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
        try
        {
            if (!jewelryList.isEmpty())
            {
                for (POIJewelryDto poiJewelryDto : jewelryList)
                {
                    // Items are selected by PROP_REG_NUM equal to commonCode, ignoring case, with
                    // status N or C; isToBeInserted is not consulted. A null registration number
                    // or status flag would throw a NullPointerException.
                    if (poiJewelryDto.getPropertyRegNum().equalsIgnoreCase(commonCode) && (poiJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N") || poiJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C")))
                    {
                        // commonCode, not the item's serial number, fills both PROP_JEWELRY_SRNO
                        // and PROP_REG_NUM (parameter 10).
                        psmt.setString(1, commonCode);
                        if (poiJewelryDto.getQuantityMeasurement() != null && !poiJewelryDto.getQuantityMeasurement().isEmpty())
                        {
                            // For example, quantity "2" and measurement "sets" give "2 sets".
                            psmt.setString(2, poiJewelryDto.getJewelryQuantity() + " " + poiJewelryDto.getQuantityMeasurement());
                        } else
                        {
                            psmt.setString(2, poiJewelryDto.getJewelryQuantity());
                        }
                        psmt.setString(3, poiJewelryDto.getJewelryWeight());

                        if (poiJewelryDto.getJewelryEstimatedValue() != null && !poiJewelryDto.getJewelryEstimatedValue().equals(""))

                        {
                            // Non-numeric text throws NumberFormatException, which is not logged
                            // below but still triggers the finally block.
                            psmt.setBigDecimal(4, new BigDecimal(poiJewelryDto.getJewelryEstimatedValue()));
                        } else
                        {
                            psmt.setNull(4, Types.BIGINT);
                        }


                        psmt.setString(5, poiJewelryDto.getJewelryDescription());

                        psmt.setInt(6, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());

                        psmt.setInt(7, 1);
                        java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                        psmt.setDate(8, sqlDate);
                        psmt.setString(9, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        psmt.setString(10, commonCode);
                        psmt.setInt(11, poiJewelryDto.getJewelryTypeId());
                        if (poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized().equals(""))

                        {
                            // Here the recovered value is parsed as a BigDecimal, so it must be
                            // numeric text, unlike the string binding in saveJewelryBaseDto.
                            psmt.setBigDecimal(12, new BigDecimal(poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized()));

                        } else
                        {
                            psmt.setNull(12, Types.BIGINT);
                        }

                        // Parameter 13 is the weight unit, because this statement has no
                        // quantity-unit column.
                        psmt.setInt(13, poiJewelryDto.getJewelryWeightUnit());
                        if (recSeqNumParam != null)
                        {
                            // Present only on the draft path with a non-empty rec_seq_num.
                            psmt.setString(14, recSeqNumParam);
                        }
                        // Executed per matching item. The commit mode of the caller's connection
                        // decides whether earlier rows survive a later failure.
                        psmt.executeUpdate();

                        if (propertySeizureBaseDto.isSeizureSubmitFired() && poiJewelryDto.getPoiJewelryFileUploadedDTO() != null && poiJewelryDto.getPoiJewelryFileUploadedDTO().getFileName() != null)
                        {
                            // The attachment is keyed by the item's own serial number, even though
                            // the row above was keyed by commonCode.
                            firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiJewelryDto.getPoiJewelryFileUploadedDTO(), poiJewelryDto.getJewelrySerialNumber());

                        }

                        if (!propertySeizureBaseDto.isSeizureSubmitFired() && poiJewelryDto.getPoiJewelryFileUploadedDTO() != null && poiJewelryDto.getPoiJewelryFileUploadedDTO().getFileName() != null)
                        {

                            firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiJewelryDto.getPoiJewelryFileUploadedDTO(), poiJewelryDto.getJewelrySerialNumber());
                        }

                        jewelry = false;
                    }
                }
            }
        }
        catch (SQLException ex)
        {
            // Logs the target table and rethrows the exception unchanged.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        }
        finally
        {
            // Releases the statement on every exit path, with null for the result set.
            releaseJDBCResources(con, null, psmt);
        }

    }


    /**
     * This method is being used to save Other Property details
     *
     * @param con                     java.sql.Connection
     * @param propertySeizureBaseDto  org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto
     * @throws SQLException Basic SQL Exception
     */
    public void saveOtherPropertyBaseDto(Connection con, PropertySeizureBaseDto propertySeizureBaseDto)
            throws SQLException, Exception
    {
        logger.log(6, "inside saveOtherPropertyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        String tableName = "";
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        record_seq_num_value = "";
        if (propertySeizureBaseDto.isSeizureSubmitFired())
        {
            // Submitted other-property items go to the final table with no status or sequence
            // columns.
            tableName = "t_property_others";
        }
        if (!propertySeizureBaseDto.isSeizureSubmitFired())
        {
            // On the draft path, RECORD_STATUS is filled with 'C' and REC_SEQ_NUM is filled from
            // the suffix decided here.
            tableName = "tmp_property_others";

            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";
            if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
            {
                if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))

                {
                    record_seq_num_value = "," + propertySeizureBaseDto.getRec_seq_num();

                }

            } else
            {
                record_seq_num_value = record_seq_number;
            }
        }
        // Passed unchanged, with the item's serial number, to whichever file-save helper runs.
        String propertyTypeCode = "00";

        String recSeqNumParam = null;
        // A non-empty rec_seq_num is moved into a bound placeholder, parameter 12, replacing the
        // inline text.
        if (!propertySeizureBaseDto.isSeizureSubmitFired() && propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()))
        {
            recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
            record_seq_num_value = ",?";
        }

        // Submitted gives 11 columns and 11 placeholders. Draft gives 13 columns: the 11, then
        // 'C', then the sequence suffix.
        String otherQuery = new StringBuilder()

                .append("insert into ").append(tableName)

                .append("(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,RECOVERED_VALUE,")

                .append("OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,OTHER_TYPE_CD,OTHER_SUBTYPE_CD")

                .append(record_status_column)
                .append(record_seq_num)
                .append(")")
                .append("values(?,?,?,?,?,?,?,?,?,?,?")
                .append(record_status_value)
                .append(record_seq_num_value)
                .append(")")
                .toString();

        // Prepared once and reused for every selected item.
        psmt = con.prepareStatement(otherQuery);

        List<POIOtherPropertyDto> otherList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
        try
        {
            if (!otherList.isEmpty())
            {
                for (POIOtherPropertyDto poiOtherPropertyDto : otherList)
                {

                    // Same selection rule as jewelry: marked for insertion and status N or C,
                    // ignoring case.
                    if (poiOtherPropertyDto.isIsToBeInserted() && (poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")))
                    {

                        // The serial number fills both PROP_REG_NUM and PROP_OTHERS_SRNO.
                        psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
                        psmt.setString(2, poiOtherPropertyDto.getOtherSerialNumber());
                        if (poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals(""))

                        {
                            // The lost value is bound as text, so any conversion is left to the
                            // database. Null or empty becomes SQL NULL typed as BIGINT.
                            psmt.setString(3, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
                        } else
                        {
                            psmt.setNull(3, Types.BIGINT);
                        }

                        if (poiOtherPropertyDto.getOtherPropertyRecovered() != null && !poiOtherPropertyDto.getOtherPropertyRecovered().equals(""))

                        {
                            // The recovered value follows the same rule: text when present,
                            // otherwise SQL NULL typed as BIGINT.
                            psmt.setString(4, poiOtherPropertyDto.getOtherPropertyRecovered());
                        } else
                        {
                            psmt.setNull(4, Types.BIGINT);
                        }


                        psmt.setString(5, poiOtherPropertyDto.getOtherPropertyDescription());

                        psmt.setInt(6, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());

                        // ORIGINAL_RECORD is set to 1 for every row, as in the jewelry inserts.
                        psmt.setInt(7, 1);
                        java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                        psmt.setDate(8, sqlDate);
                        psmt.setString(9, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        // The type and sub-type identifiers fill OTHER_TYPE_CD and
                        // OTHER_SUBTYPE_CD in that order.
                        psmt.setInt(10, poiOtherPropertyDto.getOtherTypePropertyId());
                        psmt.setInt(11, poiOtherPropertyDto.getOtherMinorCategoryId());
                        if (recSeqNumParam != null)
                        {
                            // Only bound when the draft path carried a sequence; otherwise the
                            // statement has 11 placeholders.
                            psmt.setString(12, recSeqNumParam);
                        }
                        // Each item is executed on its own. A failure stops the loop at that item,
                        // leaving the caller's transaction to decide what happens to earlier rows.
                        psmt.executeUpdate();

                        if (propertySeizureBaseDto.isSeizureSubmitFired() && poiOtherPropertyDto.getPoiOtherFileUploadedDTO() != null && poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName() != null)
                        {
                            // The attachment goes to the final store when submitted, or to the
                            // interim store below otherwise, and only when a file name is present.
                            firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(), poiOtherPropertyDto.getOtherSerialNumber());

                        }

                        if (!propertySeizureBaseDto.isSeizureSubmitFired() && poiOtherPropertyDto.getPoiOtherFileUploadedDTO() != null && poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName() != null)
                        {

                            firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(), poiOtherPropertyDto.getOtherSerialNumber());
                        }

                        other = false;
                    }
                }
            }
        }
        catch (SQLException ex)
        {
            // Logs the target table, then rethrows the exception unchanged.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        }
        finally
        {
            // Releases the statement on every exit path, with null for the result set.
            releaseJDBCResources(con, null, psmt);
        }

    }

}
