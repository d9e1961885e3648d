/*
 * Inserts seized fire-arm rows from a PropertySeizureBaseDto into either t_property_arms or
 * tmp_property_arms, chosen by isSeizureSubmitFired, and then stores any file attached to each
 * inserted row. Both public save methods build one INSERT up front, bind and execute it once per
 * qualifying fire-arm DTO, then pass the row's FileUploadDto to firFileUploadedSave on submit or
 * to firFileInterimUploadedSave on draft. The draft path adds RECORD_STATUS 'C' and a REC_SEQ_NUM
 * value, taken either from the DTO as a bound parameter or from the record_seq_number field as raw
 * SQL text. The instance field record_seq_num_value is rewritten at the start of each save call,
 * so two saves running at once on one instance would overwrite each other's fragment. Every method
 * releases its statement through releaseJDBCResources in a finally block and rethrows SQL errors
 * after logging the target table.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Saves fire-arm property records and their uploaded files, both to the
// final and the temporary property tables.
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
        JalvoviaConstants {
    /**
     * One logger per DAO instance, registered under this class's name.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
            .getName());

    /**
     * SQL text for the REC_SEQ_NUM value in the draft arms insert. Both save methods reset it to
     * empty, then set it to ",?" when the DTO carries a rec_seq_num, or copy record_seq_number
     * otherwise. Its last value stays on the instance until the next save resets it.
     */
    String record_seq_num_value;
    /**
     * Fallback REC_SEQ_NUM text spliced verbatim into draft inserts when the DTO has no
     * rec_seq_num. The methods here only initialize it and never assign it.
     */
    String record_seq_number = null;

    /**
     * Set back to false after each fire-arm row that saveFireArmsBaseDto inserts.
     */
    boolean fireArms = false;

    /**
     * Inserts every fire-arm DTO that is marked isIsToBeInserted and whose status flag is N or C,
     * using the DTO's own serial number for both PROP_ARMS_SRNO and PROP_REG_NUM, then saves its
     * attached file. The statement is prepared before the try block, so only failures after
     * preparation reach the finally release.
     */
    public void saveFireArmsBaseDto(Connection con,
            PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException,
            Exception {
        logger.log(6, "inside saveFireArmsBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        // Exactly one of the two complementary ifs below sets this, so it is never left empty.
        String tableName = "";

        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        record_seq_num_value = "";
        String recSeqNumParam = null;

        // On submit the row goes straight to the final table with none of the draft columns, so
        // the column and value lists both end at VALUE_RECOVERED.
        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "t_property_arms";
        }

        // Draft path: these fragments add RECORD_STATUS and REC_SEQ_NUM to the column list and a
        // literal 'C' to the values. The REC_SEQ_NUM value itself comes from record_seq_num_value.
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_arms";
            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";

            // A non-empty rec_seq_num becomes bound parameter 23. For example, with rec_seq_num
            // "R7" the values end ,'C',? and setString(23, "R7") fills it. A null or empty value
            // takes the else branch, which splices record_seq_number in as text and binds nothing
            // extra.
            if ((propertySeizureBaseDto.getRec_seq_num() != null)
                    && (!"".equalsIgnoreCase(propertySeizureBaseDto
                            .getRec_seq_num()))) {
                if (propertySeizureBaseDto.getRec_seq_num() != null) {
                    record_seq_num_value = ",?";
                    recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
                }
            } else {
                record_seq_num_value = record_seq_number;
            }
        }

        // Twenty-two placeholders match the twenty-two fixed columns, and the setter indexes 1 to
        // 22 below follow this column order. Adding a column means adding a ? here and shifting
        // every later index.
        String armsQuery = "insert into " + tableName + "(PROP_ARMS_SRNO,"
                + "ARMS_CATEGORY_CD,ARMS_TYPE_CD," + "COUNTRY,REGISTRATION_NUM,"
                + "ESTIMATED_VALUE,ARMS_MAKER_CD,MODEL,"
                + "QUANTITY,IDENTITY_MARKS,"
                + "INSURANCE_COMPANY,INSURANCE_NUM,LANG_CD,"
                + "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "ARMS_MADE_CD,PROP_REG_NUM,ARMS_SUBTYPE_CD,arms_bore_cd,ARMS_REMARKS,VALUE_RECOVERED"
                + record_status_column + record_seq_num + ")" + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                + record_status_value + record_seq_num_value + ")";

        // Prepared once and reused for every row. Each iteration overwrites the parameters before
        // executing.
        psmt = con.prepareStatement(armsQuery);
        // Property type code handed to the file helpers, which pass it to getCodeOfProperty when
        // building the file serial number.
        String propertyTypeCode = "04";
        // Both getPropertyOfInterestDto and getpOIFireArmsDtos are dereferenced without a null
        // check, so each must return non-null. An empty list inserts nothing.
        List<POIFireArmsDto> fireArmsList = propertySeizureBaseDto
                .getPropertyOfInterestDto().getpOIFireArmsDtos();

        try {
            if (!fireArmsList.isEmpty()) {
                for (POIFireArmsDto poiFireArmDTO : fireArmsList) {
                    // If isIsToBeInserted is false, the short-circuit skips the flag check. If it
                    // is true, getRecordStatusFlag must be non-null, because equalsIgnoreCase is
                    // called on it directly.
                    if ((poiFireArmDTO.isIsToBeInserted())
                            && ((poiFireArmDTO.getRecordStatusFlag()
                                    .equalsIgnoreCase("N")) || (poiFireArmDTO
                                    .getRecordStatusFlag().equalsIgnoreCase("C")))) {
                        psmt.setString(1, poiFireArmDTO.getArmsSerialNum());
                        psmt.setInt(2, poiFireArmDTO.getFireArmsCategoryId());
                        psmt.setInt(3, poiFireArmDTO.getFireArmsTypeId());
                        psmt.setInt(4, poiFireArmDTO.getFireArmsCountryId());
                        psmt.setString(5, poiFireArmDTO.getFireArmsWeaponNo());
                        // The estimated value is bound as a string. A null or empty value is
                        // stored as SQL NULL typed BIGINT rather than as an empty string.
                        if ((poiFireArmDTO.getFireArmsEstimatedVlaue() != null)
                                && (!poiFireArmDTO.getFireArmsEstimatedVlaue()
                                        .equals(""))) {
                            psmt.setString(6,
                                    poiFireArmDTO.getFireArmsEstimatedVlaue());
                        } else {
                            psmt.setNull(6, Types.BIGINT);
                        }
                        // Zero counts as "not chosen" for the maker, the quantity and the made
                        // code, and each is stored as NULL. Category, type, country, sub type and
                        // bore are bound as given, including zero.
                        if (poiFireArmDTO.getFireArmsManufacturerId() == 0) {
                            psmt.setNull(7, Types.INTEGER);
                        } else {
                            psmt.setInt(7,
                                    poiFireArmDTO.getFireArmsManufacturerId());
                        }
                        psmt.setString(8, poiFireArmDTO.getFireArmsModel());
                        if (poiFireArmDTO.getFireArmsQuantity() != 0) {
                            psmt.setInt(9, poiFireArmDTO.getFireArmsQuantity());
                        } else {
                            psmt.setNull(9, Types.INTEGER);
                        }
                        psmt.setString(10, poiFireArmDTO.getFireArmsIdentity());
                        psmt.setString(11,
                                poiFireArmDTO.getFireArmsInsuranceCompany());
                        psmt.setString(12,
                                poiFireArmDTO.getFireArmsInsuranceNumber());
                        psmt.setInt(13,
                                propertySeizureBaseDto.getLoggedInUserDto()
                                        .getLanguageId());
                        // ORIGINAL_RECORD is written as 1 for every row inserted here.
                        psmt.setInt(14, 1);
                        // The creation date is taken from the current clock and bound through
                        // setDate, so the column receives the day rather than the time of day.
                        java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                        psmt.setDate(15, sqlDate);
                        psmt.setString(16, propertySeizureBaseDto
                                .getLoggedInUserDto().getUserName());

                        if (poiFireArmDTO.getFireArmsMade() != 0) {
                            psmt.setInt(17, poiFireArmDTO.getFireArmsMade());
                        } else {
                            psmt.setNull(17, Types.INTEGER);
                        }

                        // The serial number is written twice, as PROP_ARMS_SRNO and PROP_REG_NUM.
                        // It is also passed as commonCode to the file helpers, so the file row
                        // carries the same registration number.
                        psmt.setString(18, poiFireArmDTO.getArmsSerialNum());
                        psmt.setInt(19, poiFireArmDTO.getFireArmsSubTypeId());
                        psmt.setInt(20, poiFireArmDTO.getFireArmsBoreId());
                        psmt.setString(21, poiFireArmDTO.getArmsRemarks());
                        // The recovered value follows the same rule as the estimated value: blank
                        // becomes NULL typed BIGINT.
                        if ((poiFireArmDTO.getFireArmsEstimatedRecoveredValue() != null)
                                && (!poiFireArmDTO
                                        .getFireArmsEstimatedRecoveredValue()
                                        .equals(""))) {
                            psmt.setString(22,
                                    poiFireArmDTO
                                            .getFireArmsEstimatedRecoveredValue());
                        } else {
                            psmt.setNull(22, Types.BIGINT);
                        }
                        // Parameter 23 exists only when the draft query used ",?". On submit, or
                        // when record_seq_number was spliced in, the statement has 22 placeholders
                        // and this step is skipped.
                        if (recSeqNumParam != null) {
                            psmt.setString(23, recSeqNumParam);
                        }

                        // Each row executes on its own, without batching. Whether earlier rows
                        // persist after a later failure depends on the connection's commit mode.
                        psmt.executeUpdate();
                        /* For File upload */
                        if ((propertySeizureBaseDto.isSeizureSubmitFired())
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO() != null)
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO()
                                        .getFileName() != null)) {
                            // On submit, the attached file goes to the helper that writes the
                            // final uploads table. A file is saved only when a FileUploadDto with
                            // a non-null file name is present.
                            firFileUploadedSave(con, propertyTypeCode,
                                    propertySeizureBaseDto,
                                    poiFireArmDTO.getPoiArmsFileUploadedDTO(),
                                    poiFireArmDTO.getArmsSerialNum());
                        }

                        if ((!propertySeizureBaseDto.isSeizureSubmitFired())
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO() != null)
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO()
                                        .getFileName() != null)) {
                            // On draft, the attached file goes to the interim helper, which also
                            // records the REC_SEQ_NUM.
                            firFileInterimUploadedSave(con, propertyTypeCode,
                                    propertySeizureBaseDto,
                                    poiFireArmDTO.getPoiArmsFileUploadedDTO(),
                                    poiFireArmDTO.getArmsSerialNum());
                        }

                        fireArms = false;
                    }
                }
            }
        } catch (SQLException ex) {
            // The log names the target table so that draft and final failures can be told apart.
            // The exception is rethrown unchanged.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Writes only the rows whose PropertyRegNum equals commonCode (ignoring case) and whose status
     * flag is N or C, storing commonCode itself as PROP_ARMS_SRNO and PROP_REG_NUM. Unlike
     * saveFireArmsBaseDto, it does not check isIsToBeInserted and leaves out arms_bore_cd. It
     * therefore has 21 fixed placeholders, with the draft REC_SEQ_NUM at index 22.
     */
    public void saveFireArmsBaseDtoSubmit(Connection con,
            PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException,
            Exception {
        logger.log(6, "inside saveFireArmsBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        PreparedStatement psmt = null;
        String tableName = "";

        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        // Resets the shared fragment so a value left by a previous call cannot leak into this
        // query.
        record_seq_num_value = "";
        String recSeqNumParam = null;

        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "t_property_arms";
        }

        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_arms";
            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";

            // Same choice as in saveFireArmsBaseDto. A non-empty rec_seq_num is bound later at
            // index 22. Otherwise record_seq_number is spliced in as text and nothing extra is
            // bound.
            if ((propertySeizureBaseDto.getRec_seq_num() != null)
                    && (!"".equalsIgnoreCase(propertySeizureBaseDto
                            .getRec_seq_num()))) {
                if (propertySeizureBaseDto.getRec_seq_num() != null) {
                    record_seq_num_value = ",?";
                    recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
                }
            } else {
                record_seq_num_value = record_seq_number;
            }
        }

        // Without arms_bore_cd, the sub type sits at index 19, the remarks at 20 and the recovered
        // value at 21. These indexes must stay in step with this column list.
        String armsQuery = "insert into " + tableName + "(PROP_ARMS_SRNO,"
                + "ARMS_CATEGORY_CD,ARMS_TYPE_CD," + "COUNTRY,REGISTRATION_NUM,"
                + "ESTIMATED_VALUE,ARMS_MAKER_CD,MODEL,"
                + "QUANTITY,IDENTITY_MARKS,"
                + "INSURANCE_COMPANY,INSURANCE_NUM,LANG_CD,"
                + "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "ARMS_MADE_CD,PROP_REG_NUM,ARMS_SUBTYPE_CD,ARMS_REMARKS,VALUE_RECOVERED"
                + record_status_column + record_seq_num + ")" + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                + record_status_value + record_seq_num_value + ")";

        psmt = con.prepareStatement(armsQuery);
        String propertyTypeCode = "04";
        List<POIFireArmsDto> fireArmsList = propertySeizureBaseDto
                .getPropertyOfInterestDto().getpOIFireArmsDtos();

        try {
            if (!fireArmsList.isEmpty()) {
                for (POIFireArmsDto poiFireArmDTO : fireArmsList) {
                    // getPropertyRegNum is called first on every row, so it must be non-null. A
                    // null commonCode matches no row, because equalsIgnoreCase(null) returns
                    // false.
                    if ((poiFireArmDTO.getPropertyRegNum().equalsIgnoreCase(commonCode))
                            && ((poiFireArmDTO.getRecordStatusFlag()
                                    .equalsIgnoreCase("N")) || (poiFireArmDTO
                                    .getRecordStatusFlag().equalsIgnoreCase("C")))) {
                        // commonCode replaces the DTO's serial number for both serial columns of
                        // the inserted row.
                        psmt.setString(1, commonCode);
                        psmt.setInt(2, poiFireArmDTO.getFireArmsCategoryId());
                        psmt.setInt(3, poiFireArmDTO.getFireArmsTypeId());
                        psmt.setInt(4, poiFireArmDTO.getFireArmsCountryId());
                        psmt.setString(5, poiFireArmDTO.getFireArmsWeaponNo());
                        if ((poiFireArmDTO.getFireArmsEstimatedVlaue() != null)
                                && (!poiFireArmDTO.getFireArmsEstimatedVlaue()
                                        .equals(""))) {
                            psmt.setString(6,
                                    poiFireArmDTO.getFireArmsEstimatedVlaue());
                        } else {
                            psmt.setNull(6, Types.BIGINT);
                        }
                        if (poiFireArmDTO.getFireArmsManufacturerId() == 0) {
                            psmt.setNull(7, Types.INTEGER);
                        } else {
                            psmt.setInt(7,
                                    poiFireArmDTO.getFireArmsManufacturerId());
                        }
                        psmt.setString(8, poiFireArmDTO.getFireArmsModel());
                        if (poiFireArmDTO.getFireArmsQuantity() != 0) {
                            psmt.setInt(9, poiFireArmDTO.getFireArmsQuantity());
                        } else {
                            psmt.setNull(9, Types.INTEGER);
                        }
                        psmt.setString(10, poiFireArmDTO.getFireArmsIdentity());
                        psmt.setString(11,
                                poiFireArmDTO.getFireArmsInsuranceCompany());
                        psmt.setString(12,
                                poiFireArmDTO.getFireArmsInsuranceNumber());
                        psmt.setInt(13,
                                propertySeizureBaseDto.getLoggedInUserDto()
                                        .getLanguageId());
                        psmt.setInt(14, 1);
                        java.sql.Date sqlDate = new java.sql.Date(new Date().getTime());
                        psmt.setDate(15, sqlDate);
                        psmt.setString(16, propertySeizureBaseDto
                                .getLoggedInUserDto().getUserName());

                        if (poiFireArmDTO.getFireArmsMade() != 0) {
                            psmt.setInt(17, poiFireArmDTO.getFireArmsMade());
                        } else {
                            psmt.setNull(17, Types.INTEGER);
                        }

                        psmt.setString(18, commonCode);
                        psmt.setInt(19, poiFireArmDTO.getFireArmsSubTypeId());
                        psmt.setString(20, poiFireArmDTO.getArmsRemarks());
                        if ((poiFireArmDTO.getFireArmsEstimatedRecoveredValue() != null)
                                && (!poiFireArmDTO
                                        .getFireArmsEstimatedRecoveredValue()
                                        .equals(""))) {
                            psmt.setString(21,
                                    poiFireArmDTO
                                            .getFireArmsEstimatedRecoveredValue());
                        } else {
                            psmt.setNull(21, Types.BIGINT);
                        }
                        // Bound only when the draft query contains ",?" for REC_SEQ_NUM, which
                        // makes it the 22nd placeholder.
                        if (recSeqNumParam != null) {
                            psmt.setString(22, recSeqNumParam);
                        }

                        psmt.executeUpdate();

                        /* For File upload */
                        if ((propertySeizureBaseDto.isSeizureSubmitFired())
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO() != null)
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO()
                                        .getFileName() != null)) {
                            // The file row is linked by the DTO's getArmsSerialNum, not by
                            // commonCode, so PROP_REG_NUM in the uploads table comes from the DTO.
                            firFileUploadedSave(con, propertyTypeCode,
                                    propertySeizureBaseDto,
                                    poiFireArmDTO.getPoiArmsFileUploadedDTO(),
                                    poiFireArmDTO.getArmsSerialNum());
                        }

                        if ((!propertySeizureBaseDto.isSeizureSubmitFired())
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO() != null)
                                && (poiFireArmDTO.getPoiArmsFileUploadedDTO()
                                        .getFileName() != null)) {
                            firFileInterimUploadedSave(con, propertyTypeCode,
                                    propertySeizureBaseDto,
                                    poiFireArmDTO.getPoiArmsFileUploadedDTO(),
                                    poiFireArmDTO.getArmsSerialNum());
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Inserts one file row for a property into t_property_file_uploads or
     * tmp_property_file_uploads, chosen by the same submit flag. Both callers here invoke it only
     * on submit. PROP_FILE_SRNO is the code from getCodeOfProperty for the logged-in user's police
     * station plus a two-digit suffix, and PROP_REG_NUM is the commonCode passed in.
     */
    private void firFileUploadedSave(Connection con, String propertyTypeCode,
            PropertySeizureBaseDto propertySeizureBaseDto,
            FileUploadDto fileUploadDto, String commonCode) throws SQLException,
            FileNotFoundException, Exception {

        logger.log(6, "inside firFileUploadedSave(Connection con, String propertyTypeCode,"
                + "PropertySeizureBaseDto propertySeizureBaseDto, FileUploadDto fileUploadDto, String commonCode)");
        String tableName = "";

        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "t_property_file_uploads";
        }

        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_file_uploads";
        }

        // RECORD_CREATED_ON is filled by the database's sysdate() rather than by a bound value, so
        // the statement has 11 placeholders.
        StringBuffer addressSqlQuery = new StringBuffer();
        addressSqlQuery.append("INSERT into " + tableName + " ");
        addressSqlQuery.append("(PROP_FILE_SRNO");
        addressSqlQuery.append(",LANG_CD");
        addressSqlQuery.append(",ORIGINAL_RECORD");
        addressSqlQuery.append(",FILE_SRNO");
        addressSqlQuery.append(",UPLOADED_FILE");
        addressSqlQuery.append(",FILE_NAME");
        addressSqlQuery.append(",FILE_DESC");
        addressSqlQuery.append(",FILE_PATH");
        addressSqlQuery.append(",FILE_SIZE");
        addressSqlQuery.append(",RECORD_CREATED_ON");
        addressSqlQuery.append(",RECORD_CREATED_BY");
        addressSqlQuery.append(",PROP_REG_NUM )");
        addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,sysdate(),?,?)");

        // count is local and starts at 1, so each call produces num "01" and, after the increment,
        // binds FILE_SRNO as 2. For example, a generated code X gives PROP_FILE_SRNO X01.
        int count = 1;
        String num = "";
        PreparedStatement pst = con.prepareStatement(addressSqlQuery
                .toString());
        // The station comes from CCTNSAPP.getLoggedInUserDto(), while the language and creator
        // below come from the DTO's own logged-in user. The generator runs on the same connection
        // as the insert.
        String commonCodeReg = new JALVOVIANumberGeneratorBo()
                .getCodeOfProperty(CCTNSAPP.getLoggedInUserDto()
                        .getLoggedInUserPoliceStationId(), propertyTypeCode, con);

        try {
            if (count >= 0 && count < 10) {
                num = "0" + String.valueOf(count);
            } else if (count >= 10 && count < 100) {
                num = "0" + String.valueOf(count);
            }
            count++;
            String propfilesrno = commonCodeReg + num;
            pst.setString(1, propfilesrno);
            pst.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
                    .getLanguageId());
            pst.setInt(3, 1);
            pst.setInt(4, count);
            // A java.io.File is streamed using its length cast to int. Without a File, the blob
            // from getUploadedFileBlob is bound instead.
            if (fileUploadDto.getFile() != null) {
                File file = fileUploadDto.getFile();
                FileInputStream fin = new FileInputStream(file);
                pst.setBinaryStream(5, fin, (int) fileUploadDto.getFile()
                        .length());
            } else {
                pst.setBlob(5, fileUploadDto.getUploadedFileBlob());
            }
            pst.setString(6, fileUploadDto.getFileName());
            pst.setString(7, fileUploadDto.getFileUploadedDescription());
            // The path and size are taken from the File when there is one. For a blob-only upload
            // they are stored as an empty path and size 0.
            if (fileUploadDto.getFile() != null) {
                pst.setString(8, fileUploadDto.getFile().getPath());
                pst.setInt(9, (int) fileUploadDto.getFile().length());
            } else {
                pst.setString(8, "");
                pst.setInt(9, 0);
            }

            pst.setString(10, propertySeizureBaseDto.getLoggedInUserDto()
                    .getUserName());
            // commonCode ties this file row to the arms row's PROP_REG_NUM.
            pst.setString(11, commonCode);

            pst.executeUpdate();

        } catch (SQLException ex) {
            // The exception is rethrown after logging, so the caller's insert loop stops at this
            // row.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }

    /**
     * Draft counterpart of firFileUploadedSave. It always writes to tmp_property_file_uploads,
     * adds RECORD_STATUS 'C' and a REC_SEQ_NUM value, and uses the same serial-number, blob and
     * path rules.
     */
    private void firFileInterimUploadedSave(Connection con,
            String propertyTypeCode,
            PropertySeizureBaseDto propertySeizureBaseDto,
            FileUploadDto fileUploadDto, String commonCode) throws SQLException,
            FileNotFoundException, Exception {

        logger.log(6, "inside firFileUploadedSave(Connection con, String propertyTypeCode,"
                + "PropertySeizureBaseDto propertySeizureBaseDto, FileUploadDto fileUploadDto, String commonCode)");

        String record_seq_num = "";
        String recSeqNumParam = null;
        // The only caller here invokes this method when submit is not fired, so this branch runs
        // for every call made from this class.
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {

            record_seq_num = ",REC_SEQ_NUM";

            // A non-empty rec_seq_num gives the fragment ",?" plus a bound parameter. Otherwise
            // record_seq_number is spliced in as literal SQL, as in the arms insert.
            if ((propertySeizureBaseDto.getRec_seq_num() != null)
                    && (!"".equalsIgnoreCase(propertySeizureBaseDto
                            .getRec_seq_num()))) {
                if (propertySeizureBaseDto.getRec_seq_num() != null) {
                    record_seq_num = ",?";
                    recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
                }
            } else {
                record_seq_num = record_seq_number;
            }
        }

        StringBuffer addressSqlQuery = new StringBuffer();
        addressSqlQuery.append("INSERT into tmp_property_file_uploads ");
        addressSqlQuery.append("(PROP_FILE_SRNO");
        addressSqlQuery.append(",LANG_CD");
        addressSqlQuery.append(",ORIGINAL_RECORD");
        addressSqlQuery.append(",FILE_SRNO");
        addressSqlQuery.append(",UPLOADED_FILE");
        addressSqlQuery.append(",FILE_NAME");
        addressSqlQuery.append(",FILE_DESC");
        addressSqlQuery.append(",FILE_PATH");
        addressSqlQuery.append(",FILE_SIZE");
        addressSqlQuery.append(",RECORD_CREATED_ON");
        addressSqlQuery.append(",RECORD_CREATED_BY");
        addressSqlQuery.append(",RECORD_STATUS");
        addressSqlQuery.append(",REC_SEQ_NUM");
        addressSqlQuery.append(",PROP_REG_NUM )");
        // With a bound sequence number the values end sysdate(),?,'C' ,?,?, giving 12
        // placeholders: 10 for the creator, 11 for REC_SEQ_NUM and 12 for PROP_REG_NUM.
        addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,sysdate(),?,'C' " + record_seq_num + ",?)");

        int count = 1;
        String num = "";
        PreparedStatement pst = con.prepareStatement(addressSqlQuery
                .toString());
        String commonCodeReg = new JALVOVIANumberGeneratorBo()
                .getCodeOfProperty(CCTNSAPP.getLoggedInUserDto()
                        .getLoggedInUserPoliceStationId(), propertyTypeCode, con);

        try {
            // The suffix is fixed in the same way as in firFileUploadedSave: num is "01" and
            // FILE_SRNO is bound as 2.
            if (count >= 0 && count < 10) {
                num = "0" + String.valueOf(count);
            } else if (count >= 10 && count < 100) {
                num = "0" + String.valueOf(count);
            }
            count++;
            String propfilesrno = commonCodeReg + num;
            pst.setString(1, propfilesrno);
            pst.setInt(2, propertySeizureBaseDto.getLoggedInUserDto()
                    .getLanguageId());
            pst.setInt(3, 1);
            pst.setInt(4, count);
            // The upload content is either streamed from the File or, failing that, bound from the
            // stored blob.
            if (fileUploadDto.getFile() != null) {
                File file = fileUploadDto.getFile();
                FileInputStream fin = new FileInputStream(file);
                pst.setBinaryStream(5, fin, (int) fileUploadDto.getFile()
                        .length());
            } else {
                pst.setBlob(5, fileUploadDto.getUploadedFileBlob());
            }
            pst.setString(6, fileUploadDto.getFileName());
            pst.setString(7, fileUploadDto.getFileUploadedDescription());
            if (fileUploadDto.getFile() != null) {
                pst.setString(8, fileUploadDto.getFile().getPath());
                pst.setInt(9, (int) fileUploadDto.getFile().length());
            } else {
                pst.setString(8, "");
                pst.setInt(9, 0);
            }

            pst.setString(10, propertySeizureBaseDto.getLoggedInUserDto()
                    .getUserName());

            // paramIndex moves PROP_REG_NUM from 11 to 12 only when REC_SEQ_NUM was bound, which
            // keeps the indexes aligned with whichever VALUES list was built.
            int paramIndex = 11;
            if (recSeqNumParam != null) {
                pst.setString(paramIndex++, recSeqNumParam);
            }
            pst.setString(paramIndex, commonCode);

            pst.executeUpdate();

        } catch (SQLException ex) {
            // Only one table is possible here, so the message names it directly before rethrowing.
            logger.log(7, "Property Seizure: Error while inserting data in table : tmp_property_file_uploads");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }

}
