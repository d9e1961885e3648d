package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Read-only lookups of FIR content, GD details and uploaded files. Each one comes either from the
 * registered t_ tables or from the tmp_ tables of an interim save. Every method opens its own
 * connection and releases it in finally.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    String isKnown;
    TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();
    private ResourceBundle resourceBundle;

    /**
     * Needs a logged-in user when the DAO is built. The bundle name already carries the locale
     * suffix, e.g. properties.FIRProperties_en_IN for en_IN, and getBundle then applies its usual
     * fallback.
     */
    public FIRSearchDao() {
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        //load the FIRProperties bundle for the logged-in user's locale
        String propFileName = "properties.FIRProperties" + "_" + locale;
        resourceBundle = ResourceBundle.getBundle(propFileName, locale);
    }

    /**
     * Returns the content of the registered FIR in the caller's language. Any failure is logged
     * and yields an empty list, so no rows and an error look the same to the caller.
     */
    public List<TFirRegistration> getFirContent(final String searchFirContnetId, LoggedInUserDto loginDto) {

        logger.log(6, "Inside getFirContent(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> firContentList = new ArrayList<>();
        Connection con = null;
        try {
            con = getConnection();
            String query1 = "Select fr.FIR_CONTENTS from t_fir_registration fr Where fr.FIR_REG_NUM=? and fr.lang_cd=? ";

            stm = con.prepareStatement(query1);

            stm.setString(1, searchFirContnetId);
            stm.setInt(2, loginDto.getLanguageId());

            rs = stm.executeQuery();

            while (rs.next()) {

                TFirRegistration firRegistration = new TFirRegistration();

                firRegistration.setFirContents(rs.getString("FIR_CONTENTS"));

                firContentList.add(firRegistration);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return firContentList;

    }

    /**
     * Reads the interim copy identified by FIR number plus temp sequence number. The language
     * comes from the logged-in user at call time, not from firBaseDto.
     */
    public List<TFirRegistration> getFirContentInterinSave(final String firNum, FirBaseDto firBaseDto) {

        logger.log(6, "Inside getFirContent(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> firContentList = new ArrayList<>();
        Connection con = null;
        try {
            con = getConnection();
            String query1 = "Select fr.FIR_CONTENTS from tmp_fir_registration fr  "
                    + "Where  fr.lang_cd=? and fr.rec_seq_num = ? and fr.FIR_REG_NUM = ?";

            stm = con.prepareStatement(query1);
            // All three parameters are bound as strings, so the sequence number and language code
            // are sent as text.
            stm.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);

            rs = stm.executeQuery();

            while (rs.next()) {

                TFirRegistration firRegistration = new TFirRegistration();

                firRegistration.setFirContents(rs.getString("FIR_CONTENTS"));

                firContentList.add(firRegistration);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return firContentList;

    }

    /**
     * Usually one row per FIR number and language, but every matching row becomes its own entry.
     */
    public List<TFirRegistration> getFirGDDetails(final String searchFirContnetId, LoggedInUserDto loginDto) {

        logger.log(6, "Inside getFirGDDetails(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> gdDetails = new ArrayList<>();
        Connection con = null;
        try {
            con = getConnection();
            // The name parts are joined with no separator, so "Ram", null, "Kumar" gives
            // "RamKumar". Staff rows are always joined at lang_cd 99, while rank and person follow
            // the FIR's language.
            String query1 = "select fr.REG_DT,fr.DELAY_REASON_POL,fr.OTHER_COMPL_SRC, concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, ps.pis_code,ps.beltno, mor.officer_rank,"
                    + "fr.IS_FIR_HEINOUS,fr.IS_FIR_SENSITIVE, fr.GD_NUM,gd.GD_DT as GD_ENTRY_DT,fr.SUO_OFFICER_CD,fr.OTHER_PS_POLICE_COGNZ,"
                    + "inf.INFORMATION_SOURCE,fr.COMPL_SRC,fr.SRC_COURT_NAME,fr.SRC_COURT_ORDER_NO,fr.INFORM_TYPE,fr.COMPL_REG_NUM,"
                    + " IFNULL(ct.court_type,' ') as court_type ,ps.PERSON_FULL_NAME as OfficerID from t_fir_registration fr  "
                    + "left join m_information_source inf on fr.COMPL_SRC=inf.INFORMATION_SOURCE_CD  and fr.lang_cd = inf.lang_cd "
                    + " left join t_gd_entry gd on gd.gd_num = fr.gd_num and gd.lang_cd = fr.lang_cd  left join  m_court_type ct on ct.court_type_cd=fr.SRC_COURT_TYPE_CD and ct.lang_cd = fr.lang_cd "
                    + " left join m_ps_staff_info ps on  ps.ps_staff_cd=fr.SUO_OFFICER_CD and ps.lang_cd = 99 "
                    + " left join m_officer_rank mor on mor.officer_rank_cd=ps.rank_cd and mor.lang_cd=fr.lang_cd "
                    + " left join t_person_info person on person.PERSON_CODE=ps.person_code and person.lang_cd=fr.lang_cd "
                    + " where fr.FIR_REG_NUM=? and fr.LANG_CD=? ";

            stm = con.prepareStatement(query1);

            stm.setString(1, searchFirContnetId);
            stm.setInt(2, loginDto.getLanguageId());

            rs = stm.executeQuery();

            while (rs.next()) {
                TFirRegistration gdInfoDetails = new TFirRegistration();

                gdInfoDetails.setGdNumber(rs.getString("GD_NUM"));
                gdInfoDetails.setGdDate(rs.getString("GD_ENTRY_DT"));

                gdInfoDetails.setInformationSourceType(rs.getString("INFORMATION_SOURCE"));
                gdInfoDetails.setInformationSourceTypeID(rs.getInt("COMPL_SRC"));
                gdInfoDetails.setInformType(rs.getInt("INFORM_TYPE"));
                gdInfoDetails.setCourtType(rs.getString("court_type"));
                gdInfoDetails.setSrcCourtName(rs.getString("SRC_COURT_NAME"));
                gdInfoDetails.setSrcCourtOrderNo(rs.getString("SRC_COURT_ORDER_NO"));

                gdInfoDetails.setSetCogniganceByPoliceId(rs.getString("SUO_OFFICER_CD"));

                // Officer code 9999 takes the staff full name as it stands. Any other non-null
                // code gets a composite label, and a null code leaves the label unset.
                if ("9999".equalsIgnoreCase(rs.getString("SUO_OFFICER_CD"))) {
                    gdInfoDetails.setCogniganceByPolice(rs.getString("OfficerID"));
                } else {
                    if (rs.getString("SUO_OFFICER_CD") != null) {
                        // String concatenation prints a missing part as "null", e.g. "Inspector /
                        // null / 12 / 345" when no person row joined.
                        gdInfoDetails.setCogniganceByPolice(rs.getString("officer_rank") + " / " + rs.getString("person_full_name") + " / " + rs.getString("beltno") + " / " + rs.getString("pis_code"));
                    }
                }

                gdInfoDetails.setSuoOfficerName(rs.getString("OTHER_PS_POLICE_COGNZ"));

                // The complaint number is kept as decimal text, e.g. 1205 becomes "1205". It is
                // left unset when the column is NULL.
                if (rs.getBigDecimal("COMPL_REG_NUM") != null) {
                    gdInfoDetails.setCompRegNum(rs.getBigDecimal("COMPL_REG_NUM").toString());
                }

                // Without a registration date the delay remarks are not copied either.
                if (rs.getString("REG_DT") != null) {
                    gdInfoDetails.setFirOrgnlRegDateandTm(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("REG_DT")));
                    gdInfoDetails.setFirOrgnlDtandTmRemarks(rs.getString("DELAY_REASON_POL"));
                }
                // Only "Y" or "y" sets the flag. Null or any other value clears it.
                if (rs.getString("IS_FIR_HEINOUS") != null && "Y".equalsIgnoreCase(rs.getString("IS_FIR_HEINOUS"))) {
                    gdInfoDetails.setHeinous(true);
                } else {
                    gdInfoDetails.setHeinous(false);
                }

                if (rs.getString("IS_FIR_SENSITIVE") != null && "Y".equalsIgnoreCase(rs.getString("IS_FIR_SENSITIVE"))) {
                    gdInfoDetails.setSensitive(true);
                } else {
                    gdInfoDetails.setSensitive(false);
                }

                // An empty OTHER_COMPL_SRC is treated like NULL and leaves othersDetail unset.
                if (rs.getString("OTHER_COMPL_SRC") != null && !"".equalsIgnoreCase(rs.getString("OTHER_COMPL_SRC"))) {
                    gdInfoDetails.setOthersDetail(rs.getString("OTHER_COMPL_SRC"));
                }
                gdDetails.add(gdInfoDetails);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return gdDetails;

    }

    /**
     * This is the interim-save counterpart of getFirGDDetails, reading tmp_fir_registration by
     * sequence number. It does not join the GD entry, so GD_ENTRY_DT is taken from the interim row
     * itself.
     */
    public List<TFirRegistration> getFirGDInterinSaveSearchDetails(final String firNum, FirBaseDto firBaseDto) {

        logger.log(6, "Inside getFirGDDetails(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> gdDetails = new ArrayList<>();
        Connection con = null;
        try {
            con = getConnection();
            // A zero COMPL_REG_NUM comes back as an empty string here, so an unset complaint
            // number shows as blank rather than "0".
            String query1 = "select fr.GD_NUM,fr.REG_DT,fr.DELAY_REASON_POL,ps.person_code,fr.IS_FIR_LINKED,SUO_OFFICER_CD,"
                    + " fr.OTHER_PS_POLICE_COGNZ,fr.GD_ENTRY_DT,inf.INFORMATION_SOURCE,fr.COMPL_SRC,fr.OTHER_COMPL_SRC,fr.SRC_COURT_NAME,fr.SRC_COURT_ORDER_NO, "
                    + " fr.INFORM_TYPE,if(fr.COMPL_REG_NUM = 0,'',fr.COMPL_REG_NUM) as COMPL_REG_NUM, IFNULL(ct.court_type,' ') as court_type ,ps.PERSON_FULL_NAME as OfficerID,fr.REG_YEAR,fr.IS_FIR_HEINOUS,fr.IS_FIR_SENSITIVE "
                    + "  from tmp_fir_registration fr  left join m_information_source inf on fr.COMPL_SRC=inf.INFORMATION_SOURCE_CD  "
                    + " and fr.lang_cd = inf.lang_cd "
                    + " left join  m_court_type ct on ct.court_type_cd=fr.SRC_COURT_TYPE_CD and ct.lang_cd = fr.lang_cd "
                    + " left join m_ps_staff_info ps on  ps.ps_staff_cd=fr.SUO_OFFICER_CD and ps.lang_cd = 99 "
                    + "where fr.lang_cd = ? and fr.rec_seq_num = ? and fr.FIR_REG_NUM = ?";

            stm = con.prepareStatement(query1);
            stm.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);

            rs = stm.executeQuery();

            while (rs.next()) {
                TFirRegistration gdInfoDetails = new TFirRegistration();

                gdInfoDetails.setGdNumber(rs.getString("GD_NUM"));
                gdInfoDetails.setGdDate(rs.getString("GD_ENTRY_DT"));

                gdInfoDetails.setInformationSourceType(rs.getString("INFORMATION_SOURCE"));
                // getInt returns 0 when COMPL_SRC or INFORM_TYPE is NULL, so 0 also means unset.
                gdInfoDetails.setInformationSourceTypeID(rs.getInt("COMPL_SRC"));
                gdInfoDetails.setInformType(rs.getInt("INFORM_TYPE"));
                gdInfoDetails.setCourtType(rs.getString("court_type"));
                gdInfoDetails.setSrcCourtName(rs.getString("SRC_COURT_NAME"));
                gdInfoDetails.setSrcCourtOrderNo(rs.getString("SRC_COURT_ORDER_NO"));
                // Here the officer is always the staff full name, with no 9999 special case and no
                // composite label.
                gdInfoDetails.setCogniganceByPolice(rs.getString("OfficerID"));
                gdInfoDetails.setSetCogniganceByPoliceId(rs.getString("SUO_OFFICER_CD"));
                gdInfoDetails.setSetCogniganceByPoliceIdPersonCode(rs.getString("ps.person_code"));
                gdInfoDetails.setSuoOfficerName(rs.getString("OTHER_PS_POLICE_COGNZ"));
                gdInfoDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));

                gdInfoDetails.setRegYear(rs.getInt("REG_YEAR"));
                // The flags go onto firBaseDto, not the row object, so with several matching rows
                // the last row read decides heinous and sensitive.
                if (rs.getString("IS_FIR_HEINOUS") != null && "Y".equalsIgnoreCase(rs.getString("IS_FIR_HEINOUS"))) {
                    firBaseDto.setHeinous(true);
                } else {
                    firBaseDto.setHeinous(false);
                }

                if (rs.getString("IS_FIR_SENSITIVE") != null && "Y".equalsIgnoreCase(rs.getString("IS_FIR_SENSITIVE"))) {
                    firBaseDto.setSensitive(true);
                } else {
                    firBaseDto.setSensitive(false);
                }

                // The value is read with getString so that the query's empty-string mapping for
                // zero is kept.
                if (rs.getBigDecimal("COMPL_REG_NUM") != null) {
                    gdInfoDetails.setCompRegNum(rs.getString("COMPL_REG_NUM"));
                }

                if (rs.getString("REG_DT") != null) {
                    gdInfoDetails.setFirOrgnlRegDateandTm(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("REG_DT")));
                    gdInfoDetails.setFirOrgnlDtandTmRemarks(rs.getString("DELAY_REASON_POL"));
                }

                if (rs.getString("OTHER_COMPL_SRC") != null && !"".equals(rs.getString("OTHER_COMPL_SRC"))) {
                    gdInfoDetails.setOthersDetail(rs.getString("OTHER_COMPL_SRC"));
                }
                gdDetails.add(gdInfoDetails);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return gdDetails;

    }

    /**
     * Lists only files marked as FIR content for the registered FIR. The type and sub type names
     * are NULL when no master row exists in that language.
     */
    public List<TFirRegistration> getFirContentFileUpload(final String searchFirContnetId, LoggedInUserDto loginDto) {

        logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> firContentList = new ArrayList<>();
        Connection con = null;
        try {
            con = getConnection();
            // uploaded FIR content files with their file type and sub type
            String query1 = "Select fu.FILE_NAME, fu.FILE_DESC ,fu.fir_file_srno, fu.file_belongs_to ,uft.file_type,upst.file_sub_type from t_fir_file_uploads fu   "
                    + " left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd  "
                    + " left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                    + " where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? ";

            stm = con.prepareStatement(query1);

            stm.setString(1, searchFirContnetId);
            stm.setInt(2, loginDto.getLanguageId());
            // FILE_BELONGS_TO must equal the text stored under FIR_Content_s in the user's locale
            // bundle. A different translation matches no rows, and a missing key throws
            // MissingResourceException, which the generic catch turns into an empty list.
            stm.setString(3, resourceBundle.getString("FIR_Content_s"));

            rs = stm.executeQuery();

            while (rs.next()) {

                TFirRegistration firRegistration = new TFirRegistration();

                firRegistration.setFileName(rs.getString("FILE_NAME"));
                firRegistration.setFileDesc(rs.getString("FILE_DESC"));
                firRegistration.setFileSerialNumber(rs.getString("fir_file_srno"));
                firRegistration.setFileType(rs.getString("file_type"));
                firRegistration.setSubFileType(rs.getString("file_sub_type"));
                firRegistration.setFileBelongsTo(rs.getString("file_belongs_to"));

                firContentList.add(firRegistration);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return firContentList;

    }

    /**
     * Interim-save file list keyed by FIR number, language, content marker and sequence number.
     * Unlike the registered list it also carries path, stored blob, linked case and the raw type
     * codes.
     */
    public List<FileUploadDto> getFirContentInterinSaveFileUpload(final String firNum, FirBaseDto firBaseDto) {

        logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> firContentList = new ArrayList<>();
        Connection con = null;
        try {
            con = getConnection();
            // interim-saved FIR content files with their file type and sub type
            String query1 = "Select fu.FILE_NAME,fu.fir_file_srno ,fu.FILE_PATH,fu.UPLOADED_FILE,fu.FILE_DESC , uft.file_type,upst.file_sub_type,fu.OTHER_CASE_NUM,fu.OTHER_CASE_TYPE_CD,fu.file_type_cd,fu.FILE_SUBTYPE_CD"
                    + " from tmp_fir_file_uploads fu "
                    + " left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd "
                    + " left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                    + " where fu.FIR_REG_NUM=? and fu.lang_cd=?"
                    + " and fu.FILE_BELONGS_TO=? and fu.rec_seq_num = ?";

            stm = con.prepareStatement(query1);
            stm.setString(1, firNum);
            stm.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            stm.setString(3, resourceBundle.getString("FIR_Content_s"));
            stm.setString(4, String.valueOf(firBaseDto.getTempSequenceNumber()));

            rs = stm.executeQuery();

            while (rs.next()) {

                FileUploadDto fileUploadDto = new FileUploadDto();

                fileUploadDto.setFileName(rs.getString("FILE_NAME"));

                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));

                fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));

                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));

                fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));

                fileUploadDto.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));

                fileUploadDto.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));

                fileUploadDto.setFileType(rs.getString("file_type"));
                fileUploadDto.setSubFileType(rs.getString("file_sub_type"));

                // The type codes come back as 0 when NULL, while the type names stay null.
                fileUploadDto.setFileTypeCode(rs.getInt("file_type_cd"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));

                firContentList.add(fileUploadDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return firContentList;

    }
}
