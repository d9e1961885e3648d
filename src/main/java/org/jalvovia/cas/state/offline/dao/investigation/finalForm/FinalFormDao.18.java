/*
 * Stores and reads the enclosures and uploaded files of a final investigation report over JDBC,
 * and reads an accused person's earlier convictions. The submit flag on FinalFormBaseDto picks the
 * table set: t_ tables for a submitted report, or tmp_ tables keyed by a record sequence number
 * for a saved draft. Results are written back into the passed DTOs rather than returned as new
 * objects. The three readers each open their own connection and release it in finally, while the
 * enclosure writer works on a connection supplied by its caller.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao
        implements
            JalvoviaConstants {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Resolved once, when the DAO is built, for the locale of the user logged in at that moment,
     * so a logged-in user must exist by then. Its Enclosure_IIF5 text marks the enclosure type
     * that gets special handling when saving.
     */
    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName,
            CCTNSAPP.getLoggedInUserDto().getLocale());

    /**
     * Inserts one row per non-null enclosure of the DTO's save/submit list, reusing one prepared
     * statement for every row. SQL errors are logged with the table name and rethrown; other
     * failures, such as a non-numeric file order, propagate without the log line. The caller's
     * connection is passed to releaseJDBCResources in finally, along with the statement.
     */
    private void saveSubmitEnclosureFile(Connection con,
            FinalFormBaseDto finalFormBaseDto) throws Exception {
        String column = "";
        String table = "";
        String Column_Value = "";
        String comma = "";
        // On submit, rows go to the permanent table; otherwise the draft table also needs
        // REC_SEQ_NUM, so the column name, its value and a trailing comma are spliced in before
        // the common column list.
        if (finalFormBaseDto.isIsSubmitBtnClicked()) {
            table = "t_final_report_enclosures";
        } else {
            table = "tmp_final_report_enclosures";
            column = "REC_SEQ_NUM,";
            Column_Value = finalFormBaseDto.getNewRecordSeqNum();
            comma = ",";
        }
        List<EnclosureUploadDto> enclosureDtoList = finalFormBaseDto
                .getSaveSubmitEnclosureUploadDtoList();
        PreparedStatement pst = null;
        // Thirteen placeholders in order: ENCLOSURE_SRNO through IS_CHECK_ENABLED take 1 to 11,
        // RECORD_CREATED_BY takes 12 and lang_cd 13. Creation time, ORIGINAL_RECORD,
        // RECORD_SYNC_FROM and RECORD_STATUS are fixed literals. In draft mode the sequence number
        // is written into the SQL text itself, not bound.
        String filesQuery = "insert into " + table + "(" + column
                + "ENCLOSURE_SRNO,FINAL_REP_SRNO,FILE_ORDER,FILE_REG_TYPE,"
                + "FILE_REG_NUM,FILE_REG_DT,FILE_DESC,FILE_TABLE_NAME,FILE_TABLE_PK,IS_CHECKED,IS_CHECK_ENABLED,RECORD_CREATED_ON "
                + ",RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,"
                + "RECORD_STATUS,lang_cd) values(" + Column_Value + "" + comma
                + "?,?,?,?,?,?,?,?,?,?,?,Now(),?,1,'PS','C',?)";
        // Numbers only the rows actually inserted: it starts at 1 and advances after each executed
        // insert, so null entries in the list do not use up a number.
        int count = 1;
        try {
            pst = con.prepareStatement(filesQuery);
            // Position in the DTO's serial number list, advanced once per Enclosure_IIF5 enclosure
            // so that those enclosures take the list entries in order.
            int serial = 0;
            for (EnclosureUploadDto enclosureUploadDto : enclosureDtoList) {
                if (enclosureUploadDto != null) {
                    // Enclosure key is the report number followed by the count padded to two
                    // characters with zeros, so the third inserted enclosure of report R1 gets
                    // R103.
                    String SerialNumber = finalFormBaseDto
                            .getFinalReportSRNO()
                            + StringPadding
                                    .leftPad(String.valueOf(count), 2, "0");
                    pst.setString(1, SerialNumber);
                    pst.setString(2, finalFormBaseDto.getFinalReportSRNO());
                    // A null or empty file order is stored as SQL NULL; any other value must parse
                    // as an int.
                    if (enclosureUploadDto.getFileOrder() != null
                            && !"".equals(enclosureUploadDto.getFileOrder())) {
                        pst.setInt(3,
                                Integer.parseInt(enclosureUploadDto
                                        .getFileOrder()));
                    } else {
                        pst.setNull(3, Types.INTEGER);
                    }
                    pst.setString(4, enclosureUploadDto.getFileRegType());
                    // The comparison runs on the bundle text, so a null registration type simply
                    // does not match. A matching enclosure refers to the report itself, so its
                    // registration number is the report number.
                    if (resourceBundle.getString("Enclosure_IIF5")
                            .equalsIgnoreCase(
                                    enclosureUploadDto.getFileRegType())) {
                        pst.setString(5, finalFormBaseDto.getFinalReportSRNO());
                    } else {
                        pst.setString(5, enclosureUploadDto.getFileRegNum());

                    }
                    // The date is bound as text exactly as held in the DTO; an empty value becomes
                    // NULL.
                    if (enclosureUploadDto.getFileRegDate() != null
                            && !"".equals(enclosureUploadDto.getFileRegDate())) {
                        pst.setString(6, enclosureUploadDto.getFileRegDate());
                    } else {
                        pst.setNull(6, Types.VARCHAR);
                    }
                    pst.setString(7, enclosureUploadDto.getFileName());
                    // Drafts always keep the enclosure's own table name. On submit, an
                    // Enclosure_IIF5 enclosure is pointed at t_final_report_files, the table
                    // getFileDownloaded reads in submit mode.
                    if (!finalFormBaseDto.isIsSubmitBtnClicked()) {
                        pst.setString(8, enclosureUploadDto.getTableName());
                    } else {
                        if (!resourceBundle.getString("Enclosure_IIF5")
                                .equalsIgnoreCase(
                                        enclosureUploadDto.getFileRegType())) {
                            pst.setString(8, enclosureUploadDto.getTableName());
                        } else {
                            pst.setString(8, "t_final_report_files");
                        }
                    }

                    // For Enclosure_IIF5 with a non-empty serial number list, the primary key
                    // comes from the list, which must then hold at least one entry per such
                    // enclosure. With an empty list, the enclosure's own file serial number is
                    // used, as for every other type.
                    if (resourceBundle.getString("Enclosure_IIF5")
                            .equalsIgnoreCase(
                                    enclosureUploadDto.getFileRegType())
                            && !finalFormBaseDto.getSerialNumberList()
                                    .isEmpty()) {
                        pst.setString(9,
                                (String) finalFormBaseDto.getSerialNumberList()
                                        .get(serial));
                        serial++;
                    } else {
                        pst.setString(9,
                                enclosureUploadDto.getFileSerialNumber());
                    }
                    if (enclosureUploadDto.isIsChecked()) {
                        pst.setString(10, "Y");
                    } else {
                        pst.setString(10, "N");
                    }
                    if (enclosureUploadDto.isIsCheckEnabled()) {
                        pst.setString(11, "Y");
                    } else {
                        pst.setString(11, "N");
                    }
                    // Creator name and language are both taken from the DTO's logged-in user at
                    // each insert.
                    pst.setString(12, finalFormBaseDto.getLoggedInUserDto()
                            .getUserName());
                    pst.setInt(13, finalFormBaseDto.getLoggedInUserDto()
                            .getLanguageId());
                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
            // Only SQLException is logged here, and it is rethrown unchanged so the caller still
            // sees the failure.
            jalvoviaLogger
                    .log(6, "Error while inserting in "
                            + table + " ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }

    /**
     * Fills the DTO's file upload list with the files of one report and returns the same DTO.
     * Failures are only logged, so the caller gets the DTO back either way and cannot tell an
     * error from an empty result.
     */
    public FinalFormBaseDto getFileDownloaded(FinalFormBaseDto finalFormBaseDto) {

        jalvoviaLogger
                .log(6,
                        "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String tableName = "";
        String idQuery = null;
        if (finalFormBaseDto.isIsSubmitBtnClicked()) {
            tableName = "t_final_report_files";
        } else {
            tableName = "tmp_final_report_files";
        }
        // A submitted report reads rows with status C. A draft reads only rows whose rec_seq_num
        // equals the highest one in tmp_final_report for the report, so files from older saves of
        // the same draft are left out.
        if(finalFormBaseDto.isIsSubmitBtnClicked()){
            idQuery = "select t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO from "+tableName+" t "+
                  " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "+
                  " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "+
                  " where t.LANG_CD = ? and FINAL_REP_SRNO = ? and t.RECORD_STATUS = 'C' ";
        }else{
            idQuery = "select t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO from "+tableName+" t "+
                   " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "+
                   " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "+
                   " where  t.LANG_CD = ? and FINAL_REP_SRNO = ? and t.rec_seq_num = (select max(rec_seq_num) from tmp_final_report where FINAL_REP_SRNO = ?)";    
        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
                    .getLanguageId());
            psmt.setString(2, finalFormBaseDto.getFinalReportSRNO());
            // The submit query has only two placeholders, so this third bind must stay inside the
            // draft check.
            if (!finalFormBaseDto.isIsSubmitBtnClicked()) {
                // serial number for the latest temporary record subquery
                psmt.setString(3, finalFormBaseDto.getFinalReportSRNO());
            }
            rs = psmt.executeQuery();
            // Cleared only after the query has run, so a failure while connecting or querying
            // leaves the previous list as it was, while a failure during row reading leaves it
            // partly filled.
            finalFormBaseDto.getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs
                        .getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                // getInt returns 0 for a NULL code, so a file without a type or subtype gets code
                // 0. The type names come from left joins and are null when no master row matches
                // in the row's language.
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto
                        .setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto
                        .setFileSerialNumber(rs.getString("FR_FILE_SRNO"));
                fileUploadDto
                        .setUploadedFileBlob(rs.getBlob("uploaded_file"));
                // Only this reader fills the file URL; getFileDownloadedSubmit does not select
                // FILE_PATH.
                fileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
                finalFormBaseDto.getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(6, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return finalFormBaseDto;
    }

    /**
     * Appends the accused person's earlier convictions to the accused DTO's list without clearing
     * it, so repeated calls add the same rows again. Errors are printed and logged, not thrown,
     * and rows read before an error stay in the list.
     */
    private void getConvictionDetails(AccusedDetailsDto accusedDetailsDto,
            FinalFormBaseDto finalFormBaseDto, boolean isForSearch) {
        jalvoviaLogger
                .log(6,
                        "getConvictionDetails(FinalFormBaseDto finalFormBaseDto, Connection conn)");
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "";
        Connection conn = null;
        // Outside search, convictions are found through the accused's interrogation records in the
        // user's language. For search, they are found through the convictions linked to this
        // accused in this final report.
        if (!isForSearch) {

            query = "select conv.CASE_FIR_NUM, conv.CASE_STATE_CD,  EY_FN_GET_UPDATED_DISCRICT_CD(conv.CASE_PS_CD,conv.CASE_DISTRICT_CD) AS CASE_DISTRICT_CD,  conv.CASE_PS_CD, conv.CONVICT_ACQUIT_DETAILS, conv.CASE_BRIEF_DESCRIPTION, mst.STATE,  EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(conv.CASE_PS_CD,conv.lang_cd,conv.CASE_DISTRICT_CD) AS DISTRICT, conv.CONVICT_CASE_SRNO, mps.PS ,conv.INTERRO_SRNO "
                    + "from t_interrogation_info interro inner join t_interro_person_convictions conv on interro.INTERRO_SRNO = conv.INTERRO_SRNO AND "
                    + "interro.lang_cd = conv.lang_cd "
                    + "left join m_state mst on mst.state_cd = conv.CASE_STATE_CD  "
                    + "AND mst.lang_cd = interro.lang_cd "
                    + "left join m_district dist on dist.district_cd = conv.CASE_DISTRICT_CD  "
                    + "AND dist.lang_cd = interro.lang_cd "
                    + "left join m_police_station mps on mps.ps_cd = conv.CASE_PS_CD  "
                    + "AND mps.lang_cd = interro.lang_cd "
                    + "where interro.ACCUSED_SRNO = ? and interro.lang_cd = ?";

        } else {
            query = " select conv.CASE_FIR_NUM, conv.CASE_STATE_CD,  EY_FN_GET_UPDATED_DISCRICT_CD(conv.CASE_PS_CD,conv.CASE_DISTRICT_CD) AS CASE_DISTRICT_CD,  conv.CASE_PS_CD,   conv.CONVICT_ACQUIT_DETAILS, conv.CASE_BRIEF_DESCRIPTION, mst.STATE,  EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(conv.CASE_PS_CD,conv.lang_cd,conv.CASE_DISTRICT_CD) AS DISTRICT, conv.CONVICT_CASE_SRNO,   mps.PS ,conv.INTERRO_SRNO "
                    + "from t_chargesheet_convictions chargesheet_conv  inner join  t_interro_person_convictions conv on conv.CONVICT_CASE_SRNO=chargesheet_conv.CONVICT_CASE_SRNO "
                    + "  and conv.lang_cd = chargesheet_conv.lang_cd  "
                    + " left join m_state mst on mst.state_cd = conv.CASE_STATE_CD AND mst.lang_cd = conv.lang_cd "
                    + " left join m_district dist on dist.district_cd = conv.CASE_DISTRICT_CD  AND dist.lang_cd = conv.lang_cd  "
                    + " left join m_police_station mps on mps.ps_cd = conv.CASE_PS_CD  AND mps.lang_cd = conv.lang_cd  "
                    + " where chargesheet_conv.ACCUSED_SRNO = ? and chargesheet_conv.lang_cd = ? and chargesheet_conv.FINAL_REP_SRNO=? ";
        }
        try {
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            psmt.setString(1, accusedDetailsDto.getAccusedSerialNum());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto()
                    .getLanguageId());
            // Only the search query filters by report number, so only it has a third placeholder.
            if (isForSearch) {
                psmt.setString(3, finalFormBaseDto.getFinalReportSRNO());
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                PreviousConvictionDetails previousDto = new PreviousConvictionDetails();
                previousDto.setConvictionFirNumber(rs
                        .getString("conv.CASE_FIR_NUM"));
                previousDto
                        .setConvictionStateCd(rs.getInt("conv.CASE_STATE_CD"));
                // CASE_DISTRICT_CD is the alias of the database function result, which is given
                // the police station and the stored district code, so it may differ from the
                // stored column.
                previousDto.setConvictionDistrictCd(rs
                        .getInt("CASE_DISTRICT_CD"));
                previousDto.setConvictionPSCd(rs.getInt("conv.CASE_PS_CD"));
                previousDto.setConvictionCaseDescription(rs
                        .getString("conv.CASE_BRIEF_DESCRIPTION"));
                previousDto.setConvictionDetails(rs
                        .getString("conv.CONVICT_ACQUIT_DETAILS"));
                previousDto.setConvictionState(rs.getString("mst.STATE"));
                previousDto.setConvictionDistrict(rs.getString("DISTRICT"));
                previousDto.setConvictionPS(rs.getString("mps.PS"));
                previousDto
                        .setConvictCaseSrno(rs.getString("CONVICT_CASE_SRNO"));
                previousDto.setInterroSrno(rs.getString("INTERRO_SRNO"));
                accusedDetailsDto.getPreviousConvictionList().add(previousDto);
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(6, ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }
    }

    /**
     * Reads like getFileDownloaded in submit mode, but always uses t_final_report_files and leaves
     * the file URL unset. Failures are likewise only logged, and the DTO is returned.
     */
    public FinalFormBaseDto getFileDownloadedSubmit(
            FinalFormBaseDto finalFormBaseDto) {

        jalvoviaLogger
                .log(6,
                        "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String tableName = "";
        tableName = "t_final_report_files";
        String idQuery = "select t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO from "
                + tableName
                + " t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
                + " where  t.LANG_CD = ? and FINAL_REP_SRNO = ? and t.RECORD_STATUS = 'C' ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
                    .getLanguageId());
            psmt.setString(2, finalFormBaseDto.getFinalReportSRNO());
            rs = psmt.executeQuery();
            // Same clearing rule as getFileDownloaded: the old list survives a failure before this
            // point.
            finalFormBaseDto.getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs
                        .getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto
                        .setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto
                        .setFileSerialNumber(rs.getString("FR_FILE_SRNO"));
                fileUploadDto
                        .setUploadedFileBlob(rs.getBlob("uploaded_file"));

                finalFormBaseDto.getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(6, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return finalFormBaseDto;
    }

}
