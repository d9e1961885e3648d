/*
 * Writes the draft (tmp_) rows of an FIR record through a JDBC Connection that the caller
 * supplies. Accused identity marks, accused national IDs, accused uploaded files and occurrence
 * places each get their own insert, and a final method maps an action-taken id to a status code.
 * Child rows get serials built by appending a two-digit counter to the parent accused serial, and
 * each row is stamped with language, user, sync source 'PS' and status 'C'. The occurrence save
 * generates a missing FIR number and stores it on the shared FirBaseDto. The national-ID insert
 * reads that number back, so it gets the generated value only if the occurrence save ran first.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access helper for the temporary FIR tables. It inherits releaseJDBCResources from
 * JalvoviaBaseDao and shares one static logger across all calls.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Saves Accused other identity marks details in SQLConnection
     *
     */
    private void interimSaveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        // Holds the name of the serial column. The table-name check in the loop sets it, so the
        // same insert text can serve another table with a different key column.
        String acc_id_srno = "";
        String accIdSerialNum = "";
        PreparedStatement psmt = null;
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_id_marks");
        // One statement is prepared per listed table, and the finally block below closes it at the
        // end of that table's pass.
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
            } else {
                acc_id_srno = "IDENTIY_MARKS_SRNO";
            }
            String sqlQuery = new StringBuilder().append("INSERT INTO ").append(tableName).append(" ( ").append(acc_id_srno).append(" ,ACCUSED_SRNO,").append("PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,").append("PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON,").append("RECORD_CREATED_BY,ORIGINAL_RECORD,PLACE_BLACKMARK,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "VALUES(?,?,?,?,?,?,?,?,Now(),?,1,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_id_marks t))").toString();
            psmt = con.prepareStatement(sqlQuery);
            String num = "01";
            // The counter starts at 1 and is not reset between accused. If the first accused has
            // two marks (suffixes 01, 02), the second accused's first mark gets 03.
            int count = 1;
            List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();
            try {
                // An empty accused list skips the inserts entirely, and the statement is still
                // closed in finally.
                if (!accusedDetailsDtoList.isEmpty()) {
                    for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        List<MultipleIdentificationDto> multipleIdentificationMarkList = accusedDetailsDto.getMultipleIdentificationMarkList();
                        for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentificationMarkList) {
                            // Pads single-digit counts to two characters. A count of 3 gives "03"
                            // and 12 gives "12", so serial "5001" plus the counter yields "500103"
                            // or "500112".
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else {
                                num = String.valueOf(count);
                            }
                            psmt.setString(1, accIdSerialNum + num);
                            psmt.setString(2, accIdSerialNum);
                            psmt.setInt(3, multipleIdentificationDto.getBurnMarks());
                            psmt.setInt(4, multipleIdentificationDto.getLeucoderma());
                            psmt.setInt(5, multipleIdentificationDto.getMoles());
                            psmt.setInt(6, multipleIdentificationDto.getScarMarks());
                            psmt.setInt(7, multipleIdentificationDto.getTattoMarks());
                            // Language and user come from the application's static logged-in user
                            // here, while the other inserts read them from the DTO's logged-in
                            // user.
                            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                            psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                            psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
                            // Each mark row runs immediately rather than being batched. A failure
                            // partway leaves the earlier rows written through the same connection.
                            psmt.executeUpdate();
                            count++;
                        }
                    }
                }
            } catch (SQLException ex) {
                // Logs which table failed and rethrows, so the caller decides what to do with the
                // connection. The finally block still closes the statement.
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        // A failure to close is only logged, so it cannot replace an exception
                        // already being thrown from the try block.
                        logger.log(6, e);
                    }
                }
            }
        }
    }

    /**
     * Saves Accused national Identity crimes details in SQLConnection
     *
     * @param firBaseDto
     * @param con
     * @return boolean
     * @throws SQLException,Exception
     */
    private boolean interimSaveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        PreparedStatement psmt = null;
        boolean saved = false;
        String accIdSerialNum = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_national_id");
        for (String tableName : tableList) {
            // The counter lives outside the accused loop, so ID suffixes keep increasing across
            // accused, as in the identity-marks insert.
            int count = 1;
            String num = "";
            String sqlQuery = new StringBuilder().append("INSERT INTO ").append(tableName).append(" (lang_cd,NATIONAL_ID_SRNO,").append("ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,").append("PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,").append("RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)")
                    .append("VALUES(?,?,?,?,").append("?,?,?,?,Now(),?,?,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_national_id t))").toString();
            psmt = con.prepareStatement(sqlQuery);
            List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
            try {
                for (AccusedDetailsDto accusedDetailsDto : accusedList) {
                    List<TableModelDto> idTypeList = accusedDetailsDto.getOtherInfoDto().getTableModelDtoList();
                    // Accused with no ID rows are skipped. Each accused with IDs sends its own
                    // batch at the end of that accused's loop.
                    if (!idTypeList.isEmpty() && idTypeList.size() > 0) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_national_id")) {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        for (TableModelDto tableModelDto : idTypeList) {
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else {
                                num = String.valueOf(count);
                            }
                            // Worked example: accused serial "7002" with the second ID row gives
                            // "700202" as NATIONAL_ID_SRNO, and ACCUSED_SRNO stays "7002".
                            String SerialNumber = accIdSerialNum + num;
                            psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                            psmt.setString(2, SerialNumber);
                            psmt.setString(3, accIdSerialNum);
                            // A nationality id of 0 is taken to mean none was chosen and is stored
                            // as SQL NULL.
                            if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0) {
                                psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
                            } else {
                                psmt.setNull(4, java.sql.Types.INTEGER);
                            }
                            psmt.setString(5, tableModelDto.getColumnOneKey());
                            psmt.setString(6, tableModelDto.getColumnTwoKey());
                            // The first column key is the ID type code and must parse as an
                            // integer, otherwise NumberFormatException is thrown. Type 1 gets the
                            // accused's passport issue date and place; every other type gets a
                            // null date and an empty place.
                            if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
                                psmt.setDate(7, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
                                psmt.setString(8, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
                            } else {
                                psmt.setDate(7, null);
                                psmt.setString(8, "");
                            }
                            psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
                            // ORIGINAL_RECORD is always 1 for rows written here.
                            psmt.setInt(10, 1);
                            // FIR_REG_NUM is read from the DTO as it stands at call time; the
                            // occurrence save is the method that fills it when missing.
                            psmt.setString(11, firBaseDto.getFirNumber());
                            psmt.addBatch();
                            count++;
                        }
                        psmt.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        }
        // True is returned whenever the loops finish. Any SQL failure reaches the caller as an
        // exception instead of a false result.
        saved = true;
        return saved;
    }

    /**
     * Saves file upload details of Accused in SQLConnection
     *
     * @param con
     * @param firBaseDto
     * @throws SQLException,FileNotFoundException,Exception
     */
    private void firAccusedFileUploadedInterimSave(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception {
        PreparedStatement pst = null;
        ArrayList<String> tableList = new ArrayList<String>();
        String fileNumber = "";
        tableList.add("tmp_fir_accused_files");
        for (String tableName : tableList) {
            // Unlike the other inserts, REC_SEQ_NUM here is a bound parameter taken from the DTO,
            // not computed by a subquery.
            String SqlAddress = new StringBuilder().append("INSERT into ").append(tableName).append("  (").append("ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO ,FILE_SRNO,").append("FILE_TYPE_CD ,UPLOADED_FILE ,FILE_NAME  ,FILE_DESC ,").append("FILE_PATH  ,FILE_SIZE  ,RECORD_CREATED_ON ,").append("RECORD_CREATED_BY ,ORIGINAL_RECORD,FILE_SUBTYPE_CD,").append("RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)")
                    .append("values(?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS','C',?)").toString();
            // File counters also run across all accused in one pass, so file suffixes do not
            // restart per accused.
            int count = 1;
            String num = "";
            pst = con.prepareStatement(SqlAddress);
            List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
            try {
                for (AccusedDetailsDto accusedDetailsDto : accusedList) {
                    List<FileUploadDto> fileList = accusedDetailsDto.getAccusedFileUploadDtoList();
                    if (!fileList.isEmpty() && fileList.size() > 0) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_files")) {
                            fileNumber = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            fileNumber = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        for (FileUploadDto fileUploadDto : fileList) {
                            // Null entries are skipped before the counter is used, so they do not
                            // take up a serial suffix.
                            if (fileUploadDto == null) {
                                continue;
                            }
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else if (count >= 10 && count < 100) {
                                num = String.valueOf(count);
                            }
                            String SerialNumber = fileNumber + num;
                            pst.setString(1, SerialNumber);
                            pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                            pst.setString(3, fileNumber);
                            // FILE_SRNO holds the numeric value of the suffix, so "03" is stored
                            // as 3.
                            pst.setInt(4, Integer.parseInt(num));
                            pst.setInt(5, 2);
                            // When a local File is present, its contents are streamed from the
                            // file's current directory under its own name. Otherwise the blob
                            // already held on the DTO is bound.
                            if (fileUploadDto.getFile() != null) {
                                File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
                                FileInputStream fin = new FileInputStream(file);
                                pst.setBinaryStream(6, fin, (int) fileUploadDto.getFile().length());
                            } else {
                                pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
                            }
                            pst.setString(7, fileUploadDto.getFileName());
                            pst.setString(8, fileUploadDto.getFileUploadedDescription());
                            pst.setString(9, fileUploadDto.getFileUrl());
                            // The size is the on-disk length for local files and 0 when the
                            // content came from the stored blob.
                            if (fileUploadDto.getFile() != null) {
                                pst.setInt(10, (int) fileUploadDto.getFile().length());
                            } else {
                                pst.setInt(10, 0);
                            }
                            pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
                            pst.setInt(12, 1);
                            pst.setInt(13, 1);
                            pst.setString(14, firBaseDto.getRecordSequenceNumber());
                            pst.addBatch();
                            count++;
                        }
                        // One batch is sent per accused that has files, after all of that
                        // accused's file rows are added.
                        pst.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (pst != null) {
                    try {
                        pst.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        }
    }

    /**
     * Saves occurrence details in the data base
     *
     * @param firBaseDto
     * @param con
     * @return boolean
     * @throws SQLException
     */
    public boolean interimSaveOccurenceInformation(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement fir_psmt = null;
        String firNo = firBaseDto.getFirNumber();
        // A missing FIR number is generated for the logged-in user's police station. It is then
        // written back to the DTO so later inserts in the same save use the same number.
        if (firNo == null) {
            firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        }
        firBaseDto.setFirNumber(firNo);

        int updateCounts[] = null;
        // for generation of serial number
        String generatedOccSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
        int serialNumber = 0;
        // The statement has 37 placeholders. Now(), 'PS' and 'C' are literals between them, so
        // parameter indexes do not match column positions one to one.
        String fir_occ_Query = "INSERT "
                + "INTO tmp_fir_occurance_place (LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,"
                + "FROM_DT,TO_DT,OCC_BEAT_CD ,LOCALITY,ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, "
                + "CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,OUTSIDE_PS_CD,PINCODE,"
                + "DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,"
                + "DELAY_REASON_COMPL,DELAY_REASON_POLICE,PS_RECV_INFORM_DT,RECORD_STATUS,IS_MANDATORY_CHKD,TEHSIL,REC_SEQ_NUM,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,"
                + "OTHER_CASE_NUM,IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION,IS_TRANSNATIONAL_CRIME)"
                + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?,?,'C',?,?,?,?,?,?,?,?,?,?,?)";
        try {
            fir_psmt = con.prepareStatement(fir_occ_Query);
            List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
            //Loading Values in a single for loop
            for (OccurenceDto occurenceDto : occurenceDtoLst) {
                // The FIR number must be purely numeric, because it is parsed as a BigInteger here
                // and as a BigDecimal for FIR_REG_NUM. With a base serial B, the occurrences get
                // B, B+1, B+2 and so on.
                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
                fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
                // Date-times are bound as strings, and the database converts them. A null or empty
                // value becomes SQL NULL.
                if (occurenceDto.getOccurenceFromDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) {
                    fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
                } else {
                    fir_psmt.setNull(5, java.sql.Types.DATE);
                }
                if (occurenceDto.getOccurenceToDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) {
                    fir_psmt.setString(6, occurenceDto.getOccurenceToDateTime());
                } else {
                    fir_psmt.setNull(6, java.sql.Types.DATE);
                }
                fir_psmt.setInt(7, occurenceDto.getBeatNumber());
                fir_psmt.setString(8, occurenceDto.getAddressDto().getColonyLocalityArea());
                // ADDRESS_LINE_1 through ADDRESS_LINE_3 take the house number, street name and
                // colony/locality. LOCALITY receives the same colony/locality value as the third
                // line.
                fir_psmt.setString(9, occurenceDto.getAddressDto().getHouseNumber());
                fir_psmt.setString(10, occurenceDto.getAddressDto().getStreetName());
                fir_psmt.setString(11, occurenceDto.getAddressDto().getColonyLocalityArea());
                fir_psmt.setString(12, occurenceDto.getAddressDto().getVillageTownCity());
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId()))) {
                    fir_psmt.setInt(13, occurenceDto.getAddressDto().getStateId());
                } else {
                    fir_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId()))) {
                    fir_psmt.setInt(14, occurenceDto.getAddressDto().getDistrictId());
                } else {
                    fir_psmt.setNull(14, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId()))) {
                    fir_psmt.setInt(15, occurenceDto.getAddressDto().getPoliceStationId());
                } else {
                    fir_psmt.setNull(15, java.sql.Types.INTEGER);
                }
                fir_psmt.setInt(16, occurenceDto.getAddressDto().getPinCode());
                fir_psmt.setString(17, occurenceDto.getDistancefromPs());
                fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());
                fir_psmt.setString(19, firBaseDto.getLoggedInUserDto().getUserName());
                fir_psmt.setInt(20, 1);//Original Record
                // STATE_CD, DISTRICT_CD and PS_CD record the logged-in user's station. Any
                // outside-state location uses parameters 13 to 15.
                fir_psmt.setInt(21, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                fir_psmt.setInt(22, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                fir_psmt.setInt(23, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());
                fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());
                if (occurenceDto.getInformationReceivedAtPsDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) {
                    fir_psmt.setString(26, occurenceDto.getInformationReceivedAtPsDateTime());
                } else {
                    fir_psmt.setNull(26, java.sql.Types.DATE);
                }

                // Stored as 'Y' or 'N' depending on whether the occurrence screen's mandatory
                // fields were completed.
                if (occurenceDto.isMandatoryFieldCompleted()) {
                    fir_psmt.setString(27, "Y");
                } else {
                    fir_psmt.setString(27, "N");
                }
                fir_psmt.setString(28, occurenceDto.getAddressDto().getTehsilBlockMandal());
                fir_psmt.setString(29, firBaseDto.getRecordSequenceNumber());
                fir_psmt.setString(30, occurenceDto.getOutSidePSOrganizedCrime());
                // The literal text "null" is treated the same as null or empty and stores SQL
                // NULL, so a stringified missing value does not reach the column.
                if (occurenceDto.getLinkToOtherCaseTypeCd() == null || occurenceDto.getLinkToOtherCaseTypeCd().isEmpty() || "null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd())) {
                    fir_psmt.setNull(31, java.sql.Types.INTEGER);
                } else {
                    fir_psmt.setString(31, occurenceDto.getLinkToOtherCaseTypeCd());
                }
                if (occurenceDto.getLinkToOtherCaseNum() == null || occurenceDto.getLinkToOtherCaseNum().isEmpty() || "null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum())) {
                    fir_psmt.setNull(32, java.sql.Types.BIGINT);
                } else {
                    fir_psmt.setString(32, occurenceDto.getLinkToOtherCaseNum());
                }
                fir_psmt.setString(33, occurenceDto.getAreaOfCrimeInForest());
                fir_psmt.setString(34, occurenceDto.getNameOfForest());
                fir_psmt.setString(35, occurenceDto.getRange());
                fir_psmt.setString(36, occurenceDto.getGpsLocation());
                fir_psmt.setString(37, occurenceDto.getOccTransOrgCrime());

                // Occurrence rows are batched and sent together after the loop. An empty
                // occurrence list sends an empty batch.
                fir_psmt.addBatch();
                serialNumber++;
            }
            updateCounts = fir_psmt.executeBatch();
        } catch (Exception e) {
            logger.log(3, e);
            throw e;
        } finally {
            // Runs on success and on failure. The connection is passed to the inherited release
            // helper together with the statement.
            releaseJDBCResources(con, null, fir_psmt);
        }
        boolean uCount = false;
        // A non-null result only shows that executeBatch returned. An empty batch still yields
        // true, and failures never get here because they throw.
        if (updateCounts != null) {
            uCount = true;
        } else {
            uCount = false;
        }
        return uCount;
    }

    /**
     * This method is implemented for mapping the action taken with the status.
     *
     * @param firBaseDto
     *
     * @return int
     */
    private int getStatusOfFirBasedOnActionTaken(FirBaseDto firBaseDto) {
        // The action-taken id is converted to an int before the switch.
        int firActionTaken = Integer.valueOf(firBaseDto.getActionTakenDto().getActionTakenNameId());
        int statusOfFir = 0;
        // Ids 1 and 4 both map to status 1, id 2 maps to 2, id 3 maps to 15, and any other id
        // gives 0. For example, an action-taken id of 3 yields status 15.
        switch (firActionTaken) {
            case 1:
                statusOfFir = 1;
                break;
            case 2:
                statusOfFir = 2;
                break;
            case 3:
                statusOfFir = 15;
                break;
            case 4:
                statusOfFir = 1;
                break;
            default:
                statusOfFir = 0;
                break;
        }
        return statusOfFir;
    }
}
