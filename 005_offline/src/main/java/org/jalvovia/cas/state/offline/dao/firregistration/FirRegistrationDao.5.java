/*
 * Writes the interim (tmp_) rows of an FIR into the local database over JDBC, one private method
 * per table: the victim, the accused identification marks, the accused national IDs and the
 * accused uploaded files. Each method works on a Connection supplied by the caller and never
 * commits or closes it, so the caller controls the transaction. Every row gets RECORD_SYNC_FROM
 * 'PS' and RECORD_STATUS 'C' as SQL literals. For the accused tables, each child-row serial is the
 * accused serial plus a two-digit running counter, and the counter keeps rising across all accused
 * of the FIR. Any SQLException is logged at level 7 with the table name and rethrown, while other
 * exceptions, such as NumberFormatException from parsing, pass through without being logged.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Keeps mutable state in the instance fields below, so calls on the same instance share it.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Read only by the crime-detail branch of interimVictimInfoSubmit, and never assigned in this
     * class.
     */
    String crimeDetailSrNo = null;

    /**
     * Running offset added to crime-detail victim serials. It is incremented only in that branch
     * and is what interimVictimInfoSubmit returns, so its value carries over between calls on the
     * same instance.
     */
    int n = 0;

    /**
     * Inserts one victim row and returns the field n. The victim data comes from victimDto,
     * REC_SEQ_NUM comes from firBaseDto, and the language and user come from the victim's
     * logged-in user DTO. The tmp_fir_victim_info path leaves n unchanged, so the result is
     * whatever earlier calls left in it.
     */
    private int interimVictimInfoSubmit(Connection con, VictimInformationDto victimDto, String crime_srno, FirBaseDto firBaseDto) throws SQLException, Exception {
        PreparedStatement psm = null;
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        String victim_statment = " ";
        String victim_link_Column = " ";
        String victim_link_Column_value = " ";
        // values bound to the "?" placeholders of the linked case columns
        ArrayList<String> victimLinkValues = new ArrayList<String>();
        // The loop runs once for each table name, and with only tmp_fir_victim_info listed, the
        // FIR branch below is the one taken.
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_victim_info");
        for (String tableName : tableList) {
            // Cleared for each table so that link values from an earlier iteration are never bound
            // to the next statement.
            victimLinkValues.clear();
            if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                // If FIR then save victim statement in this column
                victim_statment = "FIR_VICTIM_STATEMENT";
                // Both link columns are always named, and each gets either a ? placeholder or a
                // literal NULL. Only the ? ones have a value queued in victimLinkValues, kept in
                // column order.
                victim_link_Column = " , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
                // A code that is null, empty or the text "null" in any letter case counts as
                // absent.
                if (victimDto.getLinkToOtherCaseTypeCd() != null && !victimDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
                    // type code of the linked other case
                    victim_link_Column_value = " ,?";
                    victimLinkValues.add(victimDto.getLinkToOtherCaseTypeCd());
                } else {
                    victim_link_Column_value = " ," + "NULL";
                }
                if (victimDto.getLinkToOtherCaseNum() != null && !victimDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
                    // number of the linked other case
                    victim_link_Column_value = victim_link_Column_value + " ,?";
                    victimLinkValues.add(victimDto.getLinkToOtherCaseNum());
                } else {
                    victim_link_Column_value = victim_link_Column_value + " ," + "NULL";
                }
            } else {
                // If Crime Detail then save victim statement in this column
                victim_statment = "VICTIM_STATEMENT ";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = crime_srno;
                generatedSerialNumber = crimeDetailSrNo + "01";
                victim_link_Column = " ";
                victim_link_Column_value = " ";
            }
            // For the victim table the crime-detail pieces are blanks, so the placeholders are
            // 1-11 for LANG_CD through ORIGINAL_RECORD, 12 for IS_MANDATORY_CHKD, 13 for
            // REC_SEQ_NUM, 14 for IS_VICTIM_KNOWN, and 15 onward for the link values. For example,
            // a type code with no number gives " ,? ,NULL", so one extra value is bound at 15.
            String save_victim = "INSERT INTO " + tableName + " (LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,PERSON_CODE,VICTIM_TYPE_CD," + victim_statment + ",IS_JUVENILE,MED_EXAMIN_REQ,RECORD_CREATED_BY,"
                    + "RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,IS_MANDATORY_CHKD " + crime_detail_srno_column_name + ",REC_SEQ_NUM,IS_VICTIM_KNOWN " + victim_link_Column + " )" + "values(?,?,?,?,?,?,?,?,?,?,?,'PS','C',?" + crime_detail_srno + ",?,?" + victim_link_Column_value + ")";
            psm = con.prepareStatement(save_victim);
            try {
                String personCode = victimDto.getPersonCode();
                psm.setInt(1, (victimDto.getLoggedInUserDto().getLanguageId()));
                if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                    // The victim number must be a decimal string within long range. Otherwise
                    // NumberFormatException is thrown, and the SQLException handler below does not
                    // log it.
                    psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
                } else {
                    // The crime-detail serial is the prefix plus "01" read as a number, then plus
                    // n. For example, prefix "5" and n=2 give 501+2=503, and n then becomes 3.
                    BigDecimal actSecSerialNumber = new BigDecimal(generatedSerialNumber).add(new BigDecimal(String.valueOf(n)));
                    psm.setBigDecimal(2, actSecSerialNumber);
                    n++;
                }
                // The FIR number and the person code are bound as BigDecimal, so each must be a
                // numeric string.
                psm.setBigDecimal(3, new BigDecimal(victimDto.getFirNumber()));
                psm.setBigDecimal(4, new BigDecimal(personCode));
                psm.setInt(5, victimDto.getVictimTypeId());
                psm.setString(6, victimDto.getOtherInfoDto().getVictimStatement().toString());
                // Maps the juvenile flag: 1 becomes Y, 2 becomes N, and any other value becomes an
                // empty string.
                if (victimDto.getVictimJuvenile() == 1) {
                    psm.setString(7, "Y");
                } else if (victimDto.getVictimJuvenile() == 2) {
                    psm.setString(7, "N");
                } else {
                    psm.setString(7, "");
                }
                if (victimDto.isMedicalExaminationRequired()) {
                    psm.setString(8, "Y");
                } else if (!victimDto.isMedicalExaminationRequired()) {
                    psm.setString(8, "N");
                } else {
                    psm.setString(8, "");
                }
                psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
                psm.setDate(10, victimDto.getRecordCreatedOn());
                psm.setInt(11, 1);
                if (victimDto.isIsMandatoryFieldCompleted()) {
                    psm.setString(12, "Y");
                } else {
                    psm.setString(12, "N");
                }
                // REC_SEQ_NUM is taken from the FIR-level DTO rather than computed for each row.
                psm.setString(13, firBaseDto.getRecordSequenceNumber());
                if ("Y".equalsIgnoreCase(victimDto.getIsKnown())) {
                    psm.setString(14, "Y");
                } else {
                    psm.setString(14, "N");
                }
                // Link values start after the 14 fixed placeholders and are bound in the order
                // they were queued, which matches the order of the ? marks in
                // victim_link_Column_value.
                int linkIndex = 15;
                for (String linkValue : victimLinkValues) {
                    psm.setString(linkIndex++, linkValue);
                }
                psm.executeUpdate();
            } catch (SQLException ex) {
                // Only SQLExceptions reach this handler, and they are rethrown unchanged after
                // logging.
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
        return n;
    }

    /**
     * Inserts one tmp_fir_accused_id_marks row for each identification-mark entry of every accused
     * in firBaseDto, executing each insert at once. The language and user come from the static
     * logged-in user held by CCTNSAPP rather than from the DTO. An empty accused list inserts
     * nothing.
     */
    private void interimSaveAccusedOtherIdentityMarks(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        String acc_id_srno = "";
        String accIdSerialNum = "";
        PreparedStatement psmt = null;
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_id_marks");
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                acc_id_srno = "FIR_ACC_ID_MARKS_SRNO";
            } else {
                acc_id_srno = "IDENTIY_MARKS_SRNO";
            }
            // The placeholders are 1 for the mark serial, 2 for ACCUSED_SRNO, 3-7 for burn,
            // leucoderma, mole, scar and tattoo, 8 for LANG_CD, 9 for RECORD_CREATED_BY and 10 for
            // PLACE_BLACKMARK. REC_SEQ_NUM is one past the table's highest rec_seq_num, or 1 when
            // the table has no rows.
            String sqlQuery = "INSERT INTO " + tableName + " ( " + acc_id_srno + " ,ACCUSED_SRNO,"
                    + "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,"
                    + "PLACE_TATTOO,LANG_CD,RECORD_CREATED_ON,"
                    + "RECORD_CREATED_BY,ORIGINAL_RECORD,PLACE_BLACKMARK,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "VALUES(?,?,?,?,?,?,?,?,Now(),?,1,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_id_marks t))";
            psmt = con.prepareStatement(sqlQuery);
            String num = "01";
            // The count is not reset for each accused, so suffixes keep rising across accused. For
            // example, accused A with two marks gets A01 and A02, and the next accused B starts at
            // B03.
            int count = 1;
            List<AccusedDetailsDto> accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();
            try {
                if (!accusedDetailsDtoList.isEmpty()) {
                    for (AccusedDetailsDto accusedDetailsDto : accusedDetailsDtoList) {
                        if (tableName.equalsIgnoreCase("tmp_fir_accused_id_marks")) {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNum();
                        } else {
                            accIdSerialNum = accusedDetailsDto.getAccusedSerialNumForCrimeDetail();
                        }
                        List<MultipleIdentificationDto> multipleIdentificationMarkList = accusedDetailsDto.getMultipleIdentificationMarkList();
                        for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentificationMarkList) {
                            // Counts 0-9 are zero-padded to two digits, and from 10 on the plain
                            // number is used, so the 100th mark gets a three-digit suffix.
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
                            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                            psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                            psmt.setInt(10, multipleIdentificationDto.getBlackMarks());
                            // Each row is executed on its own, so the REC_SEQ_NUM subquery of the
                            // next row sees the rows inserted earlier in this loop.
                            psmt.executeUpdate();
                            count++;
                        }
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
    }

    /**
     * Inserts one tmp_fir_accused_national_id row for each ID entry of each accused, batching each
     * accused's rows and executing that batch before moving on to the next accused. It returns
     * true whenever it finishes, and a failure comes back as an exception, never as false.
     */
    private boolean interimSaveAccusedNationalIDDetails(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        boolean saved = false;
        String accIdSerialNum = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_accused_national_id");
        for (String tableName : tableList) {
            // The count is set once per table but shared across accused, so accused A with two IDs
            // gets A01 and A02, and accused B continues from B03.
            int count = 1;
            String num = "";
            String sqlQuery = "INSERT INTO " + tableName + " (lang_cd,NATIONAL_ID_SRNO,"
                    + "ACCUSED_SRNO,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
                    + "PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,"
                    + "RECORD_CREATED_BY,ORIGINAL_RECORD,FIR_REG_NUM,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "VALUES(?,?,?,?,"
                    + "?,?,?,?,Now(),?,?,?,'PS','C',(select ifnull(max(rec_seq_num)+1,1) from tmp_fir_accused_national_id t))";
            psmt = con.prepareStatement(sqlQuery);
            List<AccusedDetailsDto> accusedList = firBaseDto.getAccusedDetailsDtoList();
            try {
                for (AccusedDetailsDto accusedDetailsDto : accusedList) {
                    List<TableModelDto> idTypeList = accusedDetailsDto.getOtherInfoDto().getTableModelDtoList();
                    // An accused with no ID entries adds nothing to the batch and does not advance
                    // the count.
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
                            String SerialNumber = accIdSerialNum + num;
                            psmt.setInt(1, (firBaseDto.getLoggedInUserDto().getLanguageId()));
                            psmt.setString(2, SerialNumber);
                            psmt.setString(3, accIdSerialNum);
                            // A nationality id of 0 is stored as SQL NULL rather than as 0.
                            if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() != 0) {
                                psmt.setInt(4, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId());
                            } else {
                                psmt.setNull(4, Types.INTEGER);
                            }
                            // Column one key holds the ID type code and column two key holds the
                            // ID number, and both are stored as strings.
                            psmt.setString(5, tableModelDto.getColumnOneKey());
                            psmt.setString(6, tableModelDto.getColumnTwoKey());
                            // The type key must parse as an int, or NumberFormatException escapes
                            // without being logged. Type 1 stores the passport issue date and
                            // place, and any other type stores a NULL date and an empty place.
                            if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
                                psmt.setDate(7, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
                                psmt.setString(8, accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
                            } else {
                                psmt.setDate(7, null);
                                psmt.setString(8, "");
                            }
                            psmt.setString(9, firBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(10, 1);
                            // FIR_REG_NUM is bound here as a string, while the victim insert binds
                            // it as BigDecimal.
                            psmt.setString(11, firBaseDto.getFirNumber());
                            psmt.addBatch();
                            count++;
                        }
                        // Rows are sent one batch per accused, so if a later accused fails, the
                        // batches of earlier accused have already been executed on the connection.
                        psmt.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
        saved = true;
        return saved;
    }

    /**
     * Inserts one tmp_fir_accused_files row for each uploaded file of each accused, storing the
     * file content in UPLOADED_FILE. Like the national-ID method, it sends one batch per accused.
     */
    private void firAccusedFileUploadedInterimSave(Connection con, FirBaseDto firBaseDto) throws SQLException, FileNotFoundException, Exception {
        ArrayList<String> tableList = new ArrayList<String>();
        String fileNumber = "";
        tableList.add("tmp_fir_accused_files");
        for (String tableName : tableList) {
            String SqlAddress = "INSERT into " + tableName + "  ("
                    + "ACCUSED_FILE_SRNO,LANG_CD,ACCUSED_SRNO ,FILE_SRNO,"
                    + "FILE_TYPE_CD ,UPLOADED_FILE ,FILE_NAME  ,FILE_DESC ,"
                    + "FILE_PATH  ,FILE_SIZE  ,RECORD_CREATED_ON ,"
                    + "RECORD_CREATED_BY ,ORIGINAL_RECORD,FILE_SUBTYPE_CD,"
                    + "RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
                    + "values(?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,'PS','C',?)";
            // The count spans all accused and is not advanced for null entries, so skipped entries
            // leave no gaps in the suffixes.
            int count = 1;
            String num = "";
            PreparedStatement pst = con.prepareStatement(SqlAddress);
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
                            if (fileUploadDto == null) {
                                continue;
                            }
                            // Builds a two-digit suffix: 1-9 become 01-09 and 10-99 are used as
                            // they are. For example, count 3 gives num "03", the serial
                            // fileNumber+"03" and FILE_SRNO 3 after Integer.parseInt.
                            if (count >= 0 && count < 10) {
                                num = "0" + String.valueOf(count);
                            } else if (count >= 10 && count < 100) {
                                num = String.valueOf(count);
                            }
                            String SerialNumber = fileNumber + num;
                            pst.setString(1, SerialNumber);
                            pst.setInt(2, (firBaseDto.getLoggedInUserDto().getLanguageId()));
                            pst.setString(3, fileNumber);
                            pst.setInt(4, Integer.parseInt(num));
                            // FILE_TYPE_CD is fixed at 2, and further down ORIGINAL_RECORD and
                            // FILE_SUBTYPE_CD are both fixed at 1.
                            pst.setInt(5, 2);
                            // A file on disk is read from the DTO's current directory under the
                            // File's name, with its length taken from getFile() and cast to int.
                            // Without a File object, the DTO's existing Blob is bound instead.
                            if (fileUploadDto.getFile() != null) {
                                File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
                                FileInputStream fin = new FileInputStream(file);
                                pst.setBinaryStream(6, fin, (int) (fileUploadDto.getFile()).length());
                            } else {
                                pst.setBlob(6, fileUploadDto.getUploadedFileBlob());
                            }
                            pst.setString(7, fileUploadDto.getFileName());
                            pst.setString(8, fileUploadDto.getFileUploadedDescription());
                            pst.setString(9, fileUploadDto.getFileUrl());
                            // FILE_SIZE follows the same choice: the file length in bytes for a
                            // disk file, or 0 when only a Blob is supplied.
                            if (fileUploadDto.getFile() != null) {
                                pst.setInt(10, (int) (fileUploadDto.getFile()).length());
                            } else {
                                pst.setInt(10, 0);
                            }
                            pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
                            pst.setInt(12, 1);
                            pst.setInt(13, 1);
                            // Every file row gets the same REC_SEQ_NUM taken from the FIR DTO,
                            // unlike the other two accused tables, which compute it with a
                            // subquery.
                            pst.setString(14, firBaseDto.getRecordSequenceNumber());
                            pst.addBatch();
                            count++;
                        }
                        // Executes the batch for the current accused before the loop moves on to
                        // the next accused.
                        pst.executeBatch();
                    }
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            }
        }
    }
}
