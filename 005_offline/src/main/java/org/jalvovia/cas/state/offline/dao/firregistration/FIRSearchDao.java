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
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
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
 * Reads FIR details for search and display. The t_ tables are keyed by FIR number and language.
 * The tmp_ tables hold interim saves, so they are also keyed by rec_seq_num. Every method logs SQL
 * failures at level 3 and returns the list built so far, so a caller cannot tell a failed query
 * from no matching data.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    String isKnown;
    TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();
    private ResourceBundle resourceBundle;

    /**
     * The bundle name is built from Locale.toString(). For example, locale en_IN gives
     * "properties.FIRProperties_en_IN". A logged-in user must exist before this DAO is
     * constructed.
     */
    public FIRSearchDao() {
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.FIRProperties_" + locale;
        resourceBundle = ResourceBundle.getBundle(propFileName, locale);
    }

    public List<TFirRegistration> getFirContent(String searchFirContnetId, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getFirContent(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();
        Connection con = null;
        try {
            con = this.getConnection();

            String query1 = "Select fr.FIR_CONTENTS,fr.IS_VIDEO_AVAILABLE from t_fir_registration fr "
                    + "Where fr.FIR_REG_NUM=? and fr.lang_cd=? ";

            stm = con.prepareStatement(query1);
            stm.setString(1, searchFirContnetId);
            // Rows are filtered by the caller's language ID, so the same FIR number in another
            // language is not returned.
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();

            // Every matching row is returned. Callers that expect a single FIR content must pick
            // from the list themselves.
            while (rs.next()) {
                TFirRegistration firRegistration = new TFirRegistration();
                firRegistration.setFirContents(rs.getString("FIR_CONTENTS"));
                firRegistration.setVideoFootageType(rs.getString("IS_VIDEO_AVAILABLE"));
                firContentList.add(firRegistration);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return firContentList;

    }

    /**
     * Section: Interinsave Section: Fir Content
     */
    public List<TFirRegistration> getFirContentInterinSave(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getFirContent(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();
        Connection con = null;
        try {
            con = this.getConnection();

            // The language code comes from the application's logged-in user, not from firBaseDto.
            // The interim row is identified by language, rec_seq_num and FIR number together.
            String query1 = "Select fr.FIR_CONTENTS,fr.IS_VIDEO_AVAILABLE from tmp_fir_registration fr "
                    + " Where  fr.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                    + " and fr.rec_seq_num = ?"
                    + " and fr.FIR_REG_NUM = ?";

            stm = con.prepareStatement(query1);
            // The temp sequence number is bound as text and compared against rec_seq_num.
            stm.setString(1, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(2, firNum);
            rs = stm.executeQuery();

            while (rs.next()) {
                TFirRegistration firRegistration = new TFirRegistration();
                firRegistration.setFirContents(rs.getString("FIR_CONTENTS"));
                firRegistration.setVideoFootageType(rs.getString("IS_VIDEO_AVAILABLE"));

                firContentList.add(firRegistration);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                rs.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return firContentList;

    }

    /**
     * Section: Fir GD Details
     */
    public List<TFirRegistration> getFirGDDetails(String searchFirContnetId, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getFirGDDetails(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> gdDetails = new ArrayList<TFirRegistration>();
        Connection con = null;
        try {
            con = this.getConnection();
            // IFNULL wraps each name part because a MySQL CONCAT returns NULL when any argument is
            // NULL. The parts are joined with no separator, so "A", null, "B" gives "AB". Staff
            // info always joins on lang_cd 99, whatever the user's language. The rank and person
            // names still follow the FIR's language.
            String query1 = "select fr.REG_DT,fr.DELAY_REASON_POL,"
                    + " concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, ps.pis_code,ps.beltno, mor.officer_rank,"
                    + " fr.GD_NUM,gd.GD_DT as GD_ENTRY_DT,fr.SUO_OFFICER_CD,fr.OTHER_PS_POLICE_COGNZ,inf.INFORMATION_SOURCE,fr.COMPL_SRC,fr.SRC_COURT_NAME,fr.SRC_COURT_ORDER_NO,"
                    + "fr.INFORM_TYPE,fr.COMPL_REG_NUM, IFNULL(ct.court_type,' ') as court_type ,ps.PERSON_FULL_NAME as OfficerID from t_fir_registration fr "
                    + " left join m_information_source inf on fr.COMPL_SRC=inf.INFORMATION_SOURCE_CD  and fr.lang_cd = inf.lang_cd  left join t_gd_entry gd on "
                    + "gd.gd_num = fr.gd_num and gd.lang_cd = fr.lang_cd "
                    + " left join  m_court_type ct on ct.court_type_cd=fr.SRC_COURT_TYPE_CD and ct.lang_cd = fr.lang_cd "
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

                // JDBC getInt returns 0 for SQL NULL, so a missing COMPL_SRC or INFORM_TYPE
                // arrives as 0, not as an absent value.
                gdInfoDetails.setInformationSourceTypeID(rs.getInt("COMPL_SRC"));
                gdInfoDetails.setInformType(rs.getInt("INFORM_TYPE"));
                gdInfoDetails.setCourtType(rs.getString("court_type"));
                gdInfoDetails.setSrcCourtName(rs.getString("SRC_COURT_NAME"));
                gdInfoDetails.setSrcCourtOrderNo(rs.getString("SRC_COURT_ORDER_NO"));
                gdInfoDetails.setSetCogniganceByPoliceId(rs.getString("SUO_OFFICER_CD"));

                // A SUO_OFFICER_CD of "9999" shows the staff member's stored full name as it is.
                // Any other non-null code builds "rank / name / belt no / PIS code" from the
                // joined staff, rank and person rows. A null code leaves the cognizance field
                // unset.
                if ("9999".equalsIgnoreCase(rs.getString("SUO_OFFICER_CD"))) {
                    gdInfoDetails.setCogniganceByPolice(rs.getString("OfficerID"));
                } else if (rs.getString("SUO_OFFICER_CD") != null) {
                    gdInfoDetails.setCogniganceByPolice(rs.getString("officer_rank") + " / " + rs.getString("person_full_name") + " / " + rs.getString("beltno") + " / " + rs.getString("pis_code"));
                }

                gdInfoDetails.setSuoOfficerName(rs.getString("OTHER_PS_POLICE_COGNZ"));
                // A null complaint number leaves compRegNum unset rather than setting it to a
                // "null" string. toString on the BigDecimal gives the plain numeric text.
                if (rs.getBigDecimal("COMPL_REG_NUM") != null) {
                    gdInfoDetails.setCompRegNum(rs.getBigDecimal("COMPL_REG_NUM").toString());
                }
                // The delay reason is copied only when REG_DT is present. A null registration date
                // leaves both the display date and its remarks unset.
                if (rs.getString("REG_DT") != null) {
                    gdInfoDetails.setFirOrgnlRegDateandTm(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("REG_DT")));
                    gdInfoDetails.setFirOrgnlDtandTmRemarks(rs.getString("DELAY_REASON_POL")
                    );
                }
                gdDetails.add(gdInfoDetails);

            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(3, ex);
        }
        return gdDetails;

    }

    /**
     * Section: Interinsave Section: Fir GD Details
     *
     * @param firBaseDto
     */
    public List<TFirRegistration> getFirGDInterinSaveSearchDetails(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getFirGDDetails(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> gdDetails = new ArrayList<TFirRegistration>();
        Connection con = null;
        try {
            con = this.getConnection();
            // A COMPL_REG_NUM of 0 is returned as an empty string, and only here: the t_ query in
            // getFirGDDetails returns the raw number.
            String query1 = "select fr.GD_NUM,fr.REG_DT,fr.DELAY_REASON_POL,ps.person_code,fr.IS_FIR_LINKED,SUO_OFFICER_CD, "
                    + "fr.OTHER_PS_POLICE_COGNZ,fr.GD_ENTRY_DT,inf.INFORMATION_SOURCE,fr.COMPL_SRC,fr.SRC_COURT_NAME,fr.SRC_COURT_ORDER_NO,  "
                    + "fr.INFORM_TYPE,if(fr.COMPL_REG_NUM = 0,'',fr.COMPL_REG_NUM) as COMPL_REG_NUM, IFNULL(ct.court_type,' ') as court_type ,ps.PERSON_FULL_NAME as OfficerID,fr.REG_YEAR  "
                    + " from tmp_fir_registration fr  "
                    + "left join m_information_source inf on fr.COMPL_SRC=inf.INFORMATION_SOURCE_CD   and fr.lang_cd = inf.lang_cd  "
                    + "left join  m_court_type ct on ct.court_type_cd=fr.SRC_COURT_TYPE_CD and ct.lang_cd = fr.lang_cd  "
                    + "left join m_ps_staff_info ps on  ps.ps_staff_cd=fr.SUO_OFFICER_CD and ps.lang_cd = 99 "
                    + "where fr.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                    + " and fr.rec_seq_num = ?"
                    + " and fr.FIR_REG_NUM = ?";

            stm = con.prepareStatement(query1);
            stm.setString(1, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(2, firNum);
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
                // The interim view always uses the staff full name. It does not build the rank /
                // name / belt form that getFirGDDetails uses.
                gdInfoDetails.setCogniganceByPolice(rs.getString("OfficerID"));
                gdInfoDetails.setSetCogniganceByPoliceId(rs.getString("SUO_OFFICER_CD"));
                // Holds the staff person code, which exists only when SUO_OFFICER_CD matched a
                // staff row.
                gdInfoDetails.setSetCogniganceByPoliceIdPersonCode(rs.getString("ps.person_code"));

                gdInfoDetails.setSuoOfficerName(rs.getString("OTHER_PS_POLICE_COGNZ"));
                gdInfoDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
                gdInfoDetails.setRegYear(rs.getInt("REG_YEAR"));
                if (rs.getBigDecimal("COMPL_REG_NUM") != null) {
                    gdInfoDetails.setCompRegNum(rs.getString("COMPL_REG_NUM"));
                }
                // FIR ORG Registration Date and Remakrs
                if (rs.getString("REG_DT") != null) {
                    gdInfoDetails.setFirOrgnlRegDateandTm(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("REG_DT")));
                    gdInfoDetails.setFirOrgnlDtandTmRemarks(rs.getString("DELAY_REASON_POL")
                    );
                }

                gdDetails.add(gdInfoDetails);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                rs.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return gdDetails;

    }

    /**
     * Section: Fir Content
     */
    public List<TFirRegistration> getFirContentFileUpload(String searchFirContnetId, LoggedInUserDto loginDto) {
        logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();
        Connection con = null;

        try {
            con = this.getConnection();
            // Both type lookups are left joins. An upload whose type or subtype has no row in the
            // user's language is still returned, with null type names.
            String query1 = "Select fu.FILE_NAME, fu.FILE_DESC ,fu.fir_file_srno, uft.file_type,upst.file_sub_type from t_fir_file_uploads fu  "
                    + "  left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd "
                    + "  left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                    + " where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? ";

            stm = con.prepareStatement(query1);
            stm.setString(1, searchFirContnetId);
            stm.setInt(2, loginDto.getLanguageId());
            // Only uploads tagged FIR_CONTENT are returned. Files attached to other sections of
            // the same FIR are excluded.
            stm.setString(3, "FIR_CONTENT");
            rs = stm.executeQuery();

            while (rs.next()) {
                TFirRegistration firRegistration = new TFirRegistration();
                firRegistration.setFileName(rs.getString("FILE_NAME"));
                firRegistration.setFileDesc(rs.getString("FILE_DESC"));
                firRegistration.setFileSerialNumber(rs.getString("fir_file_srno"));
                firRegistration.setFileType(rs.getString("file_type"));
                firRegistration.setSubFileType(rs.getString("file_sub_type"));
                firContentList.add(firRegistration);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                rs.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return firContentList;

    }

    /**
     * Section: Interinsave Section: Fir Content
     */
    public List<FileUploadDto> getFirContentInterinSaveFileUpload(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
        Connection con = null;
        try {
            con = this.getConnection();
            String query1 = "Select fu.FILE_NAME,fu.fir_file_srno ,fu.FILE_PATH,fu.UPLOADED_FILE,fu.FILE_DESC , uft.file_type,upst.file_sub_type,fu.OTHER_CASE_NUM,fu.OTHER_CASE_TYPE_CD,fu.file_type_cd,fu.FILE_SUBTYPE_CD from tmp_fir_file_uploads fu "
                    + " left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd "
                    + " left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                    + " where fu.FIR_REG_NUM=? and fu.lang_cd='"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and fu.FILE_BELONGS_TO=? "
                    + "and fu.rec_seq_num = ?";
            stm = con.prepareStatement(query1);
            stm.setString(1, firNum);
            // This is the same FIR_CONTENT restriction as the permanent-table query, applied to
            // the interim upload table.
            stm.setString(2, "FIR_CONTENT");
            stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));

            rs = stm.executeQuery();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));
                // The file content is passed on as the driver's Blob object, not read into bytes
                // here.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
                fileUploadDto.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                fileUploadDto.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                fileUploadDto.setFileType(rs.getString("file_type"));
                fileUploadDto.setSubFileType(rs.getString("file_sub_type"));
                // JDBC getInt returns 0 for a null file type or subtype code. The left-joined type
                // names are then null.
                fileUploadDto.setFileTypeCode(rs.getInt("file_type_cd"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                firContentList.add(fileUploadDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
            try {
                if (stm != null) {
                    stm.close();
                }

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return firContentList;

    }

    /**
     * Section: Fir Registration <To get the Fir Heads>
     */
    public List<TFirMajorMinorHeads> getSearchMajorMinerHeadById(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getSearchMajorMinerHeadById(String firRegNum)");
        // These are inner joins, so a head code with no master row in the user's language drops
        // the whole pair from the result. The language filter applies to the master tables only.
        // t_fir_major_minor_heads is matched on FIR number alone.
        String Sql = "Select mah.MAJOR_HEAD,mih.MINOR_HEAD " + " from t_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih " + " where mmh.FIR_REG_NUM= ? " + " And mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE " + " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD " + " And mah.LANG_CD= mih.LANG_CD And mah.LANG_CD=?";

        List<TFirMajorMinorHeads> majorHeadList = new ArrayList<TFirMajorMinorHeads>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = this.getConnection();
            smt = con.prepareStatement(Sql);
            smt.setString(1, firRegNum);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                TFirMajorMinorHeads majormin = new TFirMajorMinorHeads();
                majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
                majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
                majorHeadList.add(majormin);
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return majorHeadList;

    }

}
