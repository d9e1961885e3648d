/*
 * Writes the items of an unclaimed or abandoned property record into database tables over a JDBC
 * Connection that the caller passes in. The public method turns each non-empty property-category
 * list on the record's property-of-interest object into rows of t_seized_property. Two private
 * helpers write per-item rows: electrical ID numbers to t_property_electric_id, and uploaded files
 * to t_property_file_uploads. The language code and, in the helpers, the creating user come from
 * the logged-in user held by CCTNSAPP. Each method prepares its own statements and passes the
 * connection and its last statement to releaseJDBCResources in a finally block, whether it
 * succeeds or fails.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits releaseJDBCResources from JalvoviaBaseDao. Keeps no per-call state apart from the
 * seizureCommonCode field, so results depend on that field's value when a method runs.
 */
public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao {

    /**
     * Written into the SEIZURE_NUM column of every t_seized_property row. No code here assigns it,
     * so each row gets whatever value the field holds at call time, which is null unless it is set
     * elsewhere beforehand.
     */
    String seizureCommonCode = null;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());



    /**
     * Goes through eleven property categories in a fixed order: fire arms, currency, cultural,
     * drugs, jewelry, other, documents, explosives, automobiles, electricals, cyber crime and
     * wildlife. For each non-empty list it adds one row per item to a batch and runs that batch
     * before moving to the next category. Every category uses the same seven-column insert. Only
     * the category-specific serial getter changes between blocks, so a new category can copy one
     * block and change the getter.
     */
    public void savePropertySeizedInformationTable(UnclaimedBaseDto unclaimedBaseDto, Connection con) throws Exception {
        String propertyInfoQuery = "insert into t_seized_property(PROP_REG_NUM,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,SEIZURE_NUM,SIEZED_PROP_SRNO) values(?,?,?,?,?,?,?)";

        PreparedStatement psmt = null;
        // Taken once before any insert, so every row written in one call gets the same
        // RECORD_CREATED_ON value, whichever category it belongs to and whenever its batch runs.
        Timestamp sqlDate = new java.sql.Timestamp(new Date().getTime());

        try {
            // This first statement serves only the fire arms block. Each later category prepares a
            // fresh statement into the same variable, so the finally block receives only the last
            // one prepared.
            psmt = con.prepareStatement(propertyInfoQuery);

            // Only the fire arms list is checked for null. The other category lists are called
            // straight away with isEmpty(), so each of them must be non-null or the call ends with
            // a NullPointerException.
            if (unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()) {
                List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
                for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
                    // The item's serial number fills both PROP_REG_NUM (index 1) and
                    // SIEZED_PROP_SRNO (index 7). For example, an arms serial of 4500101 produces
                    // a row where both columns hold 4500101.
                    psmt.setString(1, pOIFireArmsDto.getArmsSerialNum());
                    // The language comes from the application-wide logged-in user, while the
                    // creator name at index 4 comes from the user stored on the DTO. The two can
                    // differ if the DTO carries a different user.
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    // ORIGINAL_RECORD is always 1 for rows inserted by this method.
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIFireArmsDto.getArmsSerialNum());
                    psmt.addBatch();
                }
                // Sends all fire arms rows in one round trip. A failure here skips every later
                // category, because the SQLException goes straight to the catch block.
                psmt.executeBatch();
            }

            // Needs a non-null currency list. Each currency item supplies its property serial
            // number for both serial columns.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
                for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
                    psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOICurrencyDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Cultural property rows are written with the same column layout as the other
            // categories, keyed by each item's property serial number.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
                for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
                    psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, culturalPropertyDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Drug rows use the drug serial number. An empty list skips the block without
            // preparing a statement.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
                for (POIDrugsDto pOIDrugsDto : drugList) {
                    psmt.setString(1, pOIDrugsDto.getDrugSerialNum());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIDrugsDto.getDrugSerialNum());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Jewelry rows use the jewelry serial number for both serial columns.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
                for (POIJewelryDto pOIJewelryDto : jewelryList) {
                    psmt.setString(1, pOIJewelryDto.getJewelrySerialNumber());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIJewelryDto.getJewelrySerialNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Rows for other property use the other-property serial number.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
                for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
                    psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, poiOtherPropertyDto.getOtherSerialNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }
            // Document rows use the document's property serial number.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
                for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                    psmt.setString(1, pOIDocumentDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIDocumentDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Explosive rows use the explosive's property serial number.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()
                    && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
                for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                    psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIExplosivesDto.getPropertySerialNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Automobile rows use the automobile serial number.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<AutomobileDto> automobileDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();

                for (AutomobileDto automobileDto : automobileDtoList) {
                    psmt.setString(1, automobileDto.getAutomobileSerialNum());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, automobileDto.getAutomobileSerialNum());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Electrical rows use the electrical serial number. This method writes no ID-type
            // detail; that goes to a separate table through saveMultipleElectricalIdType.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
                for (POIElectrical pOIElectricalDto : electricalGoodsList) {
                    psmt.setString(1, pOIElectricalDto.getElectricalSerialNumber());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, pOIElectricalDto.getElectricalSerialNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Cyber crime rows use the cyber serial number.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<CyberCrimeDto> cyberCrimeDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();

                for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
                    psmt.setString(1, cyberCrimeDto.getCyberSrNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, cyberCrimeDto.getCyberSrNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }

            // Wildlife rows, the last category, use the property serial number. After this block
            // the method returns normally.
            if (!unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
                psmt = con.prepareStatement(propertyInfoQuery);
                List<WildLifePropertyDto> wildLifePropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();

                for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
                    psmt.setString(1, wildLifePropertyDto.getPropertySrNo());
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setTimestamp(3, sqlDate);
                    psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(5, 1);
                    psmt.setString(6, seizureCommonCode);
                    psmt.setString(7, wildLifePropertyDto.getPropertySrNo());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }



        } catch (SQLException ex) {
            // Batches run before the failure have already been sent. Whether their rows last
            // depends on the connection's commit mode, which the caller controls.
            logger.log(6, "Error while inserting in t_seized_property");
            // Rethrows the original SQLException so the caller still sees the driver's error.
            // Other exception types are not logged here.
            throw ex;
        } finally {
            // Runs on success and on failure. It passes the caller's connection along with the
            // statement, so the caller should expect the inherited helper to act on that
            // connection.
            releaseJDBCResources(con, null, psmt);
        }
    }



    /**
     * Writes one t_property_electric_id row per entry in the item's ID-type list. Every row is
     * linked to the electrical serial number through PROP_ELEC_SRNO and PROP_REG_NUM, and each row
     * gets its own ELEC_ID_SRNO. The SQL fills the created time, the sync source and the record
     * status, so only eight parameters are bound for each row.
     */
    private void saveMultipleElectricalIdType(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {

        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String sqlquery = "INSERT INTO t_property_electric_id(ELEC_ID_SRNO, LANG_CD, PROP_ELEC_SRNO, PROP_REG_NUM, ELEC_ID_TYPE_CD,ELEC_ID_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,RECORD_STATUS)"
                + "VALUES( ?,?,?,?,?,?,sysdate(),?,?,'PS','C')";
        // Prepared before the try block, so an SQLException thrown while preparing skips both the
        // error log and the finally release.
        psmt = con.prepareStatement(sqlquery);

        try {
            List<TableModelDto> idTypeList = pOIElectrical.getIdTypeList();
            // Builds a numeric base by appending a left-padded "1" to the electrical serial
            // number. The serial number must contain only digits, or the BigInteger parse below
            // throws NumberFormatException.
            String generatedIdSerialNumber = pOIElectrical.getElectricalSerialNumber() + StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0;
            if (idTypeList != null) {
                for (TableModelDto tableModelDto : idTypeList) {
                    // Adds the zero-based row index to the base so each ID gets its own number. If
                    // the base is 1234501, the first entry gets 1234501, the second 1234502 and
                    // the third 1234503.
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, pOIElectrical.getElectricalSerialNumber());
                    psmt.setString(4, pOIElectrical.getElectricalSerialNumber());
                    // A null or empty key is stored as SQL NULL rather than an empty string. The
                    // name at index 6 gets the same treatment.
                    if ((tableModelDto.getColumnOneKey() != null && !tableModelDto.getColumnOneKey().equals(""))) {
                        psmt.setString(5, tableModelDto.getColumnOneKey());
                    } else {
                        psmt.setNull(5, -5);
                    }
                    if (tableModelDto.getColumnTwoName() != null && !tableModelDto.getColumnTwoName().equals("")) {
                        psmt.setString(6, tableModelDto.getColumnTwoName());
                    } else {
                        psmt.setNull(6, -5);
                    }
                    // Unlike the seizure insert, the creator here is the application-wide
                    // logged-in user.
                    psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setInt(8, 1);
                    psmt.addBatch();
                    // Goes up only after the row is added, so the first entry's serial equals the
                    // base itself.
                    serialNumber++;
                }
                // Runs only when the list is non-null. A null list writes nothing and still
                // releases the statement.
                psmt.executeBatch();
            }

        } catch (SQLException ex) {
            logger.log(7, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }




    /**
     * Inserts one t_property_file_uploads row per non-null upload, running each insert on its own
     * without batching. Each row gets a file serial built from a property code plus a two-digit
     * index, the file content taken from a blob or a file stream, and commonCode as PROP_REG_NUM.
     * propTypeCode and the logged-in user's police station select the property code, and
     * unclaimedBaseDto is not read.
     */
    private void drugsFileUploads(Connection con, String propTypeCode, UnclaimedBaseDto unclaimedBaseDto,
            List<FileUploadDto> fileUploadDtoList, String commonCode) throws SQLException, FileNotFoundException, Exception {
        logger.log(6, "inside firFileUploadedSave(Connection con, String propertyTypeCode,CrimeDetailsDto crimeDetailsDto, FileUploadDto fileUploadDto, String commonCode)");
        PreparedStatement pst = null;
        StringBuffer addressSqlQuery = new StringBuffer();
        addressSqlQuery.append("INSERT into t_property_file_uploads");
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
        addressSqlQuery.append(",FILE_TYPE");
        addressSqlQuery.append(",FILE_TYPE_CD");
        addressSqlQuery.append(",FILE_SUBTYPE_CD");
        addressSqlQuery.append(",PROP_REG_NUM )");
        // RECORD_CREATED_ON comes from the database's Now(), so 14 parameters are bound against 15
        // columns.
        addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?)");

        // The per-file index starts at 1 and also fills FILE_SRNO, so the first stored file is
        // number 1.
        int count = 1;
        String num = "";
        try {
            pst = con.prepareStatement(addressSqlQuery.toString());
            // Fetched once before the loop, so every file in this call shares one property-code
            // prefix.
            String commonCodeReg = new JALVOVIANumberGeneratorBo().getCodeOfProperty(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propTypeCode, con);

            // The list must be non-null. An empty list writes nothing.
            if (!fileUploadDtoList.isEmpty() && fileUploadDtoList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileUploadDtoList) {
                    // Null entries are skipped without moving count forward, so the numbering
                    // stays continuous across the uploads that are present.
                    if (fileUploadDto != null) {
                        //set property file serial number as a two-digit suffix
                        if (count >= 0 && count < 10) {
                            // Counts below 10 get a leading zero, so count 3 gives "03".
                            num = "0" + String.valueOf(count);

                        } else if (count >= 10 && count < 100) {
                            num = String.valueOf(count);
                        }
                        // With a prefix of P100 and count 12, the serial is P10012. With count 3
                        // it is P10003.
                        String propfilesrno = commonCodeReg + num;
                        pst.setString(1, propfilesrno);
                        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        pst.setInt(3, 1);
                        // FILE_SRNO stores the plain integer index, without padding or prefix.
                        pst.setInt(4, count);

                        FileInputStream fin = null;
                        File file = fileUploadDto.getFile();
                        if (fileUploadDto.getFile() != null) {
                            // A stream is opened only when a File is present. The else branch
                            // below uses both the stream and the File, so an upload with neither a
                            // blob nor a file throws NullPointerException.
                            fin = new FileInputStream(file);
                        }
                        // An existing blob takes precedence: when one is set, the opened file
                        // stream is not bound.
                        if (fileUploadDto.getUploadedFileBlob() != null) {
                            pst.setBlob(5, fileUploadDto.getUploadedFileBlob());
                        } else {
                            pst.setBinaryStream(5, fin, fileUploadDto.getFile().length());
                        }

                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());
                        // Path and size come from the File when there is one. Blob-only uploads
                        // store an empty path and size 0, even though they have content.
                        if (fileUploadDto.getFile() != null) {
                            pst.setString(8, fileUploadDto.getFile().getPath());
                            // The long length is cast to int, so sizes above Integer.MAX_VALUE
                            // bytes wrap.
                            pst.setInt(9, (int) fileUploadDto.getFile().length());
                        } else {
                            pst.setString(8, "");
                            pst.setInt(9, 0);
                        }

                        pst.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
                        // The FILE_TYPE column receives the file name, the same value as
                        // FILE_NAME.
                        pst.setString(11, fileUploadDto.getFileName());
                        pst.setInt(12, fileUploadDto.getFileTypeCode());
                        pst.setInt(13, fileUploadDto.getFileSubTypeCode());
                        // Links every uploaded file to the property registration code supplied by
                        // the caller, not to the generated prefix.
                        pst.setString(14, commonCode);
                        // Goes up before the update runs, but index 4 and the serial suffix are
                        // already bound for this row, so the next file gets the next number.
                        count++;
                        // Runs straight away for each file. A failure partway through leaves the
                        // earlier files already inserted, subject to the connection's commit mode.
                        pst.executeUpdate();
                    }
                }
            }


        } catch (SQLException ex) {
            // Logs before rethrowing, so the caller still sees the original SQLException.
            // FileNotFoundException from opening a missing file passes through without this log
            // entry.
            logger.log(7, "Property Seizure: Error while inserting data in table : t_property_file_uploads");
            throw ex;
        } finally {
            // Releases the caller's connection and the single statement used for every file, on
            // success and on failure.
            releaseJDBCResources(con, null, pst);
        }
    }

}
